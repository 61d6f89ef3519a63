/*
 * Gson target for a list response made of result, msg and a data array of DataBean rows, with each
 * JSON key bound to a String field by @SerializedName. The element type also has a boolean, check,
 * which has no annotation and starts as false. Missing keys leave their fields null.
 */
package com.quarator.bykSellApp.bean.bodyBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CxListBodyBean implements Serializable {

    @SerializedName("result")
    public String result;
    @SerializedName("msg")
    public String msg;
    @SerializedName("data")
    public List<DataBean> data;

    public static class DataBean implements Serializable {
        @SerializedName("t_from")
        public String t_from;
        @SerializedName("dh_id")
        public String dh_id;
        @SerializedName("mall_id")
        public String mall_id;
        @SerializedName("mall_name")
        public String mall_name;
        @SerializedName("title")
        public String title;
        @SerializedName("use_fw")
        public String use_fw;
        @SerializedName("start_time")
        public String start_time;
        @SerializedName("over_time")
        public String over_time;
        @SerializedName("img_url")
        public String img_url;
        @SerializedName("state")
        public String state;
        @SerializedName("creat_user_id")
        public String creat_user_id;
        @SerializedName("creat_time")
        public String creat_time;
        @SerializedName("chg_user_id")
        public String chg_user_id;
        @SerializedName("chg_user_name")
        public String chg_user_name;
        @SerializedName("chg_time")
        public String chg_time;
        @SerializedName("user_memo")
        public String user_memo;
        @SerializedName("vip_only_yn")
        public String vip_only_yn;
        @SerializedName("t_type")
        public String t_type;
        /**
         * The upper-case keys RC, TP and TR are bound to lower-case Java names; renaming the field
         * is harmless, but changing the annotation string stops the value from being read.
         */
        @SerializedName("RC")
        public String rc;
        @SerializedName("TP")
        public String tp;
        @SerializedName("TR")
        public String tr;
        @SerializedName("dh_time")
        public String dh_time;


        @SerializedName("creat_user_name")
        public String creat_user_name;

        /**
         * Not annotated, so Gson binds it to a key named after the field. The nested class has an
         * implicit no-arg constructor, so Gson runs this initializer, and the flag reads false
         * whenever the payload lacks that key.
         */
        public boolean check = false;
    }
}
