/*
 * Gson target for a response with result, msg and a data array of DataBean rows, each JSON key
 * bound to a String field through @SerializedName. Absent keys leave their fields null. Both
 * classes implement Serializable, so a decoded response can go through Java serialization.
 */
package com.quarator.bykSellApp.bean.bodyBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FyxmBodyBean  implements Serializable {

    @SerializedName("result")
    public String result;
    @SerializedName("msg")
    public String msg;
    @SerializedName("data")
    public List<DataBean> data;

    public static class DataBean  implements Serializable {

        @SerializedName("t_from")
        public String t_from;
        @SerializedName("mall_id")
        public String mall_id;
        @SerializedName("ex_type")
        public String ex_type;
        @SerializedName("ex_name")
        public String ex_name;
        @SerializedName("pym")
        public String pym;
        @SerializedName("creat_user_id")
        public String creat_user_id;
        @SerializedName("creat_user_name")
        public String creat_user_name;
        @SerializedName("creat_time")
        public String creat_time;
        @SerializedName("chg_user_id")
        public String chg_user_id;
        @SerializedName("chg_user_name")
        public String chg_user_name;
        @SerializedName("chg_time")
        public String chg_time;
        @SerializedName("state")
        public String state;
        @SerializedName("user_memo")
        public String user_memo;
        /**
         * asc_desc is text as sent; if it is used to order rows, parse it first, because a String
         * comparison puts "10" before "9".
         */
        @SerializedName("asc_desc")
        public String asc_desc;
        /**
         * can_del is a String rather than a boolean, so checks must match the exact text sent and
         * handle null.
         */
        @SerializedName("can_del")
        public String can_del;
        @SerializedName("img_url")
        public String img_url;
    }
}
