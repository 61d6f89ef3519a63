/*
 * Holds the reply that lists menu entries, one DataBean per entry. Each entry has names, URLs,
 * icon data, an asc_desc value and a seled_yn flag, all as strings bound by explicit
 * @SerializedName keys.
 */
package com.quarator.bykSellApp.bean.bodyBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MenuBodyBean implements Serializable{

    @SerializedName("result")
    public String result;
    @SerializedName("msg")
    public String msg;
    @SerializedName("data")
    public List<DataBean> data;

    public static class DataBean implements Serializable{

        @SerializedName("user_id")
        public String user_id;
        @SerializedName("menu_type")
        public String menu_type;
        @SerializedName("menu_name")
        public String menu_name;
        @SerializedName("menu_url")
        public String menu_url;
        @SerializedName("icon_url")
        public String icon_url;
        @SerializedName("asc_desc")
        public String asc_desc;
        @SerializedName("top_name")
        public String top_name;
        @SerializedName("chg_time")
        public String chg_time;
        @SerializedName("icon_name")
        public String icon_name;
        /**
         * Declared as a string, not a boolean. Gson's string reader also accepts a JSON boolean or
         * number here and stores its text.
         */
        @SerializedName("seled_yn")
        public String seled_yn;
    }
}
