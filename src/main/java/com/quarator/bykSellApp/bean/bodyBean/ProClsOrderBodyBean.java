/*
 * Serves as the Gson target for a grouped report: result and msg strings, data rows keyed by
 * cls_id and a total array. Upper-case RC, TP and TR are mapped by annotation, and all other keys
 * by field name. Every figure is a String to be parsed by the caller.
 */
package com.quarator.bykSellApp.bean.bodyBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ProClsOrderBodyBean implements Serializable {

    public String result;
    public String msg;
    public List<DataBean> data;
    public List<TotalBean> total;

    public static class DataBean implements Serializable {

        @SerializedName("RC")
        public String rc;
        @SerializedName("TP")
        public String tp;
        @SerializedName("TR")
        public String tr;
        public String cls_id;
        public String cls_name;
        public String t_num;
        public String old_money;
        public String zked_money;
        public String ml_money;
        public String in_money;
        public String t_zs_num;

    }

    public static class TotalBean implements Serializable {

        public String t_num;
        /**
         * t_count appears only in the totals and has no counterpart in the data rows.
         */
        public String t_count;
        public String old_money;
        public String zked_money;
        public String ml_money;
        public String in_money;
        public String t_zs_num;
    }
}
