/*
 * Gson target for a response with result, msg, total and data. DataBean fields are bound to keys
 * with @SerializedName, while TotalBean's fields are matched by field name. Every value is a
 * string, so day counts and stock levels such as low_stock and max_stock must be parsed before
 * comparing.
 */
package com.quarator.bykSellApp.bean.bodyBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class KcYjBodyBean implements Serializable{

    @SerializedName("result")
    public String result;
    @SerializedName("msg")
    public String msg;
    @SerializedName("total")
    public List<TotalBean> total;
    @SerializedName("data")
    public List<DataBean> data;

    public static class TotalBean implements Serializable{

        /**
         * No annotations here, so each JSON key must equal the field name exactly, including
         * suffixes like _1 and _2 and the camel-case maxStockCount, lowStockCount and zeroCount. A
         * renamed field silently stops receiving its value.
         */
        public String bir_day_1;
        public String bir_day;
        public String bir_day_2;
        public String bzq_30day;
        public String bzq_7day;
        public String bzq_day;
        public String maxStockCount;
        public String lowStockCount;
        public String zeroCount;
    }

    public static class DataBean implements Serializable{

        /**
         * stock, low_stock and max_stock are separate strings on each row, and no relation among
         * them is checked here.
         */
        @SerializedName("stock")
        public String stock;
        @SerializedName("low_stock")
        public String low_stock;
        @SerializedName("last_in_time")
        public String last_in_time;
        @SerializedName("max_stock")
        public String max_stock;
        @SerializedName("kc_age")
        public String kc_age;
        @SerializedName("last_in_to_now_day")
        public String last_in_to_now_day;
        @SerializedName("last_sale_time")
        public String last_sale_time;
        @SerializedName("unit_stock_name")
        public String unit_stock_name;
        @SerializedName("gys_name")
        public String gys_name;
        @SerializedName("cls_name")
        public String cls_name;
        @SerializedName("unit")
        public String unit;
        @SerializedName("pro_name")
        public String pro_name;
        @SerializedName("pro_id")
        public String pro_id;
        /**
         * The uppercase keys RC, TP and TR are mapped to the lowercase fields rc, tp and tr.
         */
        @SerializedName("RC")
        public String rc;
        @SerializedName("TP")
        public String tp;
        @SerializedName("TR")
        public String tr;
        @SerializedName("pro_create_time")
        public String pro_create_time;
        @SerializedName("last_pro_stop_to_now_day")
        public String last_pro_stop_to_now_day;
        @SerializedName("pro_stop_time")
        public String pro_stop_time;
        @SerializedName("pro_img_url")
        public String pro_img_url;
        @SerializedName("asc_desc")
        public String asc_desc;
    }
}
