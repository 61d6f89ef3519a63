/*
 * Holds a parsed product report response: result and msg strings, a data list of per-product rows
 * and a total list of summary rows. Every value is a String, so callers parse amounts themselves.
 */
package com.quarator.bykSellApp.bean.bodyBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AscDescBodyBean implements Serializable {
    public String result;
    public String msg;
    public List<DataBean> data;
    public List<TotalBean> total;

    public static class DataBean implements Serializable {
        public String pro_id;
        public String pro_name;
        public String pro_unit;
        /**
         * Maps the upper-case JSON key onto a lowercase field; the unannotated fields here take
         * their JSON key from the field name.
         */
        @SerializedName("RC")
        public String rc;
        @SerializedName("TR")
        public String tr;
        @SerializedName("TP")
        public String tp;
        public String t_num;
        public String t_money;
        public String t_old_money;
        public String t_mlr;
        public String t_zs_num;
    }

    public static class TotalBean implements Serializable {
        public String t_num;
        public String t_money;
        public String t_old_money;
        public String t_mlr;
        public String t_count;
        public String t_zs_num;
    }
}
