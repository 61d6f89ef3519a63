/*
 * Gson target for a response made of result, msg and a data array of DataBean records. Every JSON
 * key maps to a String field through @SerializedName, keys that are not sent leave their field
 * null, and both classes implement Serializable.
 */
package com.quarator.bykSellApp.bean.bodyBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CzRzBodyBean implements Serializable {

    @SerializedName("result")
    public String result;
    @SerializedName("msg")
    public String msg;
    @SerializedName("data")
    public List<DataBean> data;

    public static class DataBean implements Serializable {
        @SerializedName("id")
        public String id;
        @SerializedName("oper")
        public String oper;
        @SerializedName("mall_id")
        public String mall_id;
        @SerializedName("mall_name")
        public String mall_name;
        @SerializedName("oper_type")
        public String oper_type;
        /**
         * The upper-case TR, TP and RC keys land in the lower-case fields tr, tp and rc; the
         * annotation value, not the field name, must match the payload.
         */
        @SerializedName("TR")
        public String tr;
        @SerializedName("TP")
        public String tp;
        @SerializedName("chg_user_id")
        public String chg_user_id;
        @SerializedName("chg_user_name")
        public String chg_user_name;
        @SerializedName("chg_time")
        public String chg_time;
        @SerializedName("RC")
        public String rc;
        @SerializedName("ip_address")
        public String ip_address;
        @SerializedName("t_from")
        public String t_from;
        @SerializedName("user_memo")
        public String user_memo;
    }
}
