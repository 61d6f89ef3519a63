/*
 * Parses a reply with result and msg, a total list whose rows carry a count, and a data list of
 * mall records. Each record holds two user contacts, address, coordinates and change info, all as
 * Strings.
 */
package com.quarator.bykSellApp.bean.bodyBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MallBodyBean implements Serializable {

    @SerializedName("result")
    public String result;
    @SerializedName("msg")
    public String msg;
    @SerializedName("total")
    public List<TotalBean> total;
    @SerializedName("data")
    public List<DataBean> data;

    public static class TotalBean implements Serializable {

        /**
         * The count is text, so Integer.parseInt("25") gives 25 but throws on null or an empty
         * string.
         */
        @SerializedName("count")
        public String count;
    }

    public static class DataBean implements Serializable {

        @SerializedName("mall_id")
        public String mall_id;
        @SerializedName("mall_name")
        public String mall_name;
        @SerializedName("user1_id")
        public String user1_id;
        @SerializedName("user1_name")
        public String user1_name;
        @SerializedName("user1_phone")
        public String user1_phone;
        @SerializedName("user2_id")
        public String user2_id;
        @SerializedName("user2_name")
        public String user2_name;
        @SerializedName("user2_phone")
        public String user2_phone;
        @SerializedName("tel")
        public String tel;
        @SerializedName("address")
        public String address;
        @SerializedName("mj")
        public String mj;
        @SerializedName("state")
        public String state;
        /**
         * Latitude and longitude are text. Double.parseDouble turns "31.2" into 31.2 and throws
         * NumberFormatException on empty input.
         */
        @SerializedName("latitude")
        public String latitude;
        @SerializedName("longitude")
        public String longitude;
        @SerializedName("img_url")
        public String img_url;
        @SerializedName("asc_desc")
        public String asc_desc;
        @SerializedName("chg_time")
        public String chg_time;
        @SerializedName("chg_user_id")
        public String chg_user_id;
        @SerializedName("chg_user_name")
        public String chg_user_name;
        @SerializedName("RC")
        public String rc;
        @SerializedName("TR")
        public String tr;
        @SerializedName("TP")
        public String tp;
        /**
         * This field has no annotation, so Gson maps it under the key "check". When the reply
         * lacks that key, it keeps the initializer's false.
         */
        public boolean check = false;
    }
}
