/*
 * Gson target for a response with result, msg and data. DataBean rows hold pro_*, sale_*, stock
 * and time values as strings, matched by field name, except the uppercase RC, TP and TR keys,
 * which are mapped to rc, tp and tr.
 */
package com.quarator.bykSellApp.bean.bodyBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class KjSpBean implements Serializable{

    @SerializedName("result")
    public String result;
    @SerializedName("msg")
    public String msg;
    @SerializedName("data")
    public List<DataBean> data;

    public static class DataBean implements Serializable{

        public String pro_id;
        public String pro_name;
        public String stock;
        public String in_money;
        @SerializedName("RC")
        public String rc;
        @SerializedName("TP")
        public String tp;
        @SerializedName("TR")
        public String tr;
        public String unit;
        /**
         * sale_money, ml_money and sale_num arrive as separate strings, and no value is derived
         * from another here.
         */
        public String sale_money;
        public String ml_money;
        public String sale_num;
        public String last_sale_time;
        public String mall_id;
        public String last_in_to_now_day;
        public String last_in_time;
        public String chg_time;
        public String asc_desc;
        public String mall_name;
        public String pro_img_url;
    }
}
