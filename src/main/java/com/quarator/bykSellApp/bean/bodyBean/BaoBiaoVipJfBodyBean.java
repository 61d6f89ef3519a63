/*
 * Parses a report with result and msg strings and a data list of rows carrying vip, document,
 * value-change and user fields as Strings. It has no total field, so any total key in the JSON is
 * skipped.
 */
package com.quarator.bykSellApp.bean.bodyBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BaoBiaoVipJfBodyBean implements Serializable {

    @SerializedName("result")
    public String result;
    @SerializedName("msg")
    public String msg;
    @SerializedName("data")
    public List<DataBean> data;

    public static class DataBean implements Serializable {

        @SerializedName("TR")
        public String tr;
        @SerializedName("RC")
        public String rc;
        @SerializedName("TP")
        public String tp;
        @SerializedName("vip_name")
        public String vip_name;
        @SerializedName("dh_id")
        public String dh_id;
        @SerializedName("mall_id")
        public String mall_id;
        @SerializedName("t_memo")
        public String t_memo;
        @SerializedName("chg_user_name")
        public String chg_user_name;
        /**
         * now_value and chg_value are both Strings, so any arithmetic between them needs parsing
         * first.
         */
        @SerializedName("now_value")
        public String now_value;
        @SerializedName("chg_value")
        public String chg_value;
        @SerializedName("chg_time")
        public String chg_time;
        @SerializedName("t_from")
        public String t_from;
        @SerializedName("user_memo")
        public String user_memo;
        @SerializedName("vip_id")
        public String vip_id;
    }
}
