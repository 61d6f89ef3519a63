/*
 * Gson fills this class from a response with result, msg, total and data keys, each data element
 * becoming a DataBean whose flat String fields are bound by @SerializedName. The total key has no
 * row type of its own, and every data value, including in_value, out_value, now_value and
 * chg_value, stays as JSON text.
 */
package com.quarator.bykSellApp.bean.bodyBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CgSkMxBodyBean implements Serializable {

    @SerializedName("result")
    public String result;
    @SerializedName("msg")
    public String msg;
    /**
     * Declared with a wildcard, so Gson reads its elements as untyped values: JSON objects become
     * LinkedTreeMap instances, numbers become Double and strings stay String, and nothing here
     * converts them further.
     */
    @SerializedName("total")
    public List<?> total;
    @SerializedName("data")
    public List<DataBean> data;

    /**
     * Static and Serializable so rows can be written on their own and the outer data list
     * serializes with them.
     */
    public static class DataBean implements Serializable {
        @SerializedName("area_id")
        public String area_id;
        @SerializedName("dh_id")
        public String dh_id;
        @SerializedName("mall_id")
        public String mall_id;
        @SerializedName("rn")
        public String rn;
        @SerializedName("inout_mark")
        public String inout_mark;
        @SerializedName("pay_time")
        public String pay_time;
        @SerializedName("pay_way")
        public String pay_way;
        @SerializedName("pay_way_no")
        public String pay_way_no;
        @SerializedName("pay_memo")
        public String pay_memo;
        @SerializedName("yh_money")
        public String yh_money;
        @SerializedName("gys_name")
        public String gys_name;
        @SerializedName("gys_id")
        public String gys_id;
        @SerializedName("user_memo")
        public String user_memo;
        @SerializedName("dj_user_memo")
        public String dj_user_memo;
        @SerializedName("chg_time")
        public String chg_time;
        @SerializedName("chg_user_name")
        public String chg_user_name;
        @SerializedName("chg_user_id")
        public String chg_user_id;
        @SerializedName("in_value")
        public String in_value;
        @SerializedName("out_value")
        public String out_value;
        @SerializedName("now_value")
        public String now_value;
        @SerializedName("t_memo")
        public String t_memo;
        @SerializedName("zf_yn")
        public String zf_yn;
        @SerializedName("id")
        public String id;
        @SerializedName("t_from")
        public String t_from;
        /**
         * The upper-case RC, TR and TP keys land in lower-case fields through their annotations.
         */
        @SerializedName("RC")
        public String rc;
        @SerializedName("TR")
        public String tr;
        @SerializedName("chg_value")
        public String chg_value;
        @SerializedName("TP")
        public String tp;
    }
}
