/*
 * Parses a result and msg reply whose data list carries one DataBean per JSON object, with every
 * field held as a String and left null when its key is absent.
 */
package com.quarator.bykSellApp.bean.bodyBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * This class, its nested class and the ArrayList that Gson creates for data are all Serializable,
 * so a parsed instance can go through Java serialization whole.
 */
public class LoginBean implements Serializable {

    @SerializedName("result")
    public String result;
    @SerializedName("msg")
    public String msg;
    @SerializedName("data")
    public List<DataBean> data;

    /**
     * Keys such as qu, shen and shi are copied exactly as sent. No field here is derived or
     * checked after parsing.
     */
    public static class DataBean implements Serializable {

        @SerializedName("user_name")
        public String user_name;
        @SerializedName("user_ip")
        public String user_ip;
        @SerializedName("user_type")
        public String user_type;
        @SerializedName("state")
        public String state;
        @SerializedName("mall_name")
        public String mall_name;
        @SerializedName("qu")
        public String qu;
        @SerializedName("shen")
        public String shen;
        @SerializedName("shi")
        public String shi;
        @SerializedName("address")
        public String address;
        @SerializedName("user_phone")
        public String user_phone;
        @SerializedName("bus_type")
        public String bus_type;
        @SerializedName("bus_memo")
        public String bus_memo;
        @SerializedName("creat_time")
        public String creat_time;
        @SerializedName("bz_memo")
        public String bz_memo;
        @SerializedName("db_name")
        public String db_name;
        @SerializedName("partner_name")
        public String partner_name;
        @SerializedName("partner_phone")
        public String partner_phone;
        @SerializedName("wx_push_yn")
        public String wx_push_yn;
        @SerializedName("nf_money")
        public String nf_money;
        @SerializedName("oem_yn")
        public String oem_yn;
        /**
         * The version and the two stop times arrive as text, so compare them only after parsing.
         * Strings compare character by character, which puts "10" before "9".
         */
        @SerializedName("soft_bb")
        public String soft_bb;//version
        @SerializedName("dh_stop_time")
        public String dh_stop_time;//stop time
        @SerializedName("sc_stop_time")
        public String sc_stop_time;//stop time
        @SerializedName("chg_time")
        public String chg_time;
        @SerializedName("mall_count")
        public String mall_count;
        @SerializedName("last_login_time")
        public String last_login_time;
        @SerializedName("last_from")
        public String last_from;
        @SerializedName("wx_open_id")
        public String wx_open_id;
    }
}
