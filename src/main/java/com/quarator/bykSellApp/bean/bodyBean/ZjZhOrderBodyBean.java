/*
 * Parses, through Gson, a reply holding a total list and a data list of rows. Under Gson's default
 * naming policy an unannotated field is matched by its exact name, so renaming one changes the key
 * it reads.
 */
package com.quarator.bykSellApp.bean.bodyBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ZjZhOrderBodyBean implements Serializable {

    public String result;
    public String msg;
    public List<TotalBean> total;
    public List<DataBean> data;

    public static class TotalBean implements Serializable {

        public String t_count;
        public String t_money;
    }

    public static class DataBean implements Serializable {

        public String chg_time;
        /**
         * Needed because the JSON key TP is upper-case. RC and TR below work the same way.
         */
        @SerializedName("TP")
        public String tp;
        public String chg_value;
        public String t_memo;
        public String chg_user_id;
        public String now_value;
        public String dh_id;
        @SerializedName("RC")
        public String rc;
        @SerializedName("TR")
        public String tr;
        public String t_from;
        public String chg_user_name;
    }
}
