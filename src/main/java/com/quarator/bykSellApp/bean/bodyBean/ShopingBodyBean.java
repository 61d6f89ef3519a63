/*
 * Serves as the Gson target for an item list reply: result and msg strings, data rows and a total
 * array. Unlike the other rows, DataBean also holds fields with initial values and a selection
 * flag, so a row carries both server data and state set by the screen.
 */
package com.quarator.bykSellApp.bean.bodyBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ShopingBodyBean implements Serializable {

    public String result;
    public String msg;
    public List<DataBean> data;
    /**
     * A list even for a single summary; guard against null and empty before reading it.
     */
    public List<TotalBean> total;


    public static class DataBean implements Serializable {

        @SerializedName("RC")
        public String rc;
        @SerializedName("TP")
        public String tp;
        @SerializedName("TR")
        public String tr;
        public String pro_id;
        public String pro_name;
        public String pro_type;
        public String stock;
        public String sale_price;
        public String state;
        public String cls_id;
        public String cls_name;
        public String unit;
        public String chg_time;
        public String chg_user_id;
        public String chg_user_name;
        public String gys_id;
        public String gys_name;
        public String price_way;
        public String pro_img_url;
        public String pro_asc_desc;

        /**
         * Gson builds rows through the implicit no-argument constructor, so these initial values
         * survive whenever the reply omits the key; a key sent as JSON null overwrites them with
         * null.
         */
        public String cx_price = "0.00";
        public String tc_id = "";
        public String tc_name = "";
        public String cf_num = "";
        //vip
        public String vip_price = "";

        /**
         * Starts false; Gson fills it only if the reply has a key of the same name, so it can hold
         * per-row selection set after parsing.
         */
        public boolean havchek = false;
    }



    public static class TotalBean implements Serializable {
        /**
         * Both keys are fixed by annotation, and each value is a String.
         */
        @SerializedName("stock")
        public String stock;
        @SerializedName("count")
        public String count;

    }
}
