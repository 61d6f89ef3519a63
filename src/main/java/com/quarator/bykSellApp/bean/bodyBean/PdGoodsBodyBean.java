/*
 * Serves as the Gson target for a reply made of result and msg strings, a data array of item rows
 * and a cart_total array, each row mapped into a nested static class. Every value, numbers
 * included, is kept as a String, and every class is Serializable, so a parsed reply can travel
 * whole through Java serialization.
 */
package com.quarator.bykSellApp.bean.bodyBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PdGoodsBodyBean implements Serializable {

    public String result;
    public String msg;
    public List<DataBean> data;
    /**
     * Left null when the reply has no cart_total key, because the field has no initializer; check
     * for null before taking an element.
     */
    public List<CartTotalBean> cart_total;

    public static class DataBean implements Serializable {
        /**
         * The upper-case keys RC, TP and TR reach these lower-case fields only through the
         * annotations, so the annotation text must match the server key while the field name may
         * change freely.
         */
        @SerializedName("RC")
        public String rc;
        @SerializedName("TP")
        public String tp;
        @SerializedName("TR")
        public String tr;
        public String pro_id;
        public String pro_name;
        public String pro_num;
        public String stock;
        public String color_size_num;
        public String unit_num;
        public String pro_price;
        public String sale_price;
        public String old_price;
        public String pf_price;
        public String ps_price;
        public String vip_price;
        public String in_price;
        public String lr_num;
        public String chg_time;
        public String sale_zk_yn;
        public String unit;
        public String pro_img_url;
        public String pro_memo;
        public String asc_desc;
    }

    //购物车汇总
    public static class CartTotalBean implements Serializable{
        /**
         * Distinct type from the other CartTotalBean classes with the same fields, so instances
         * cannot be assigned across them.
         */
        public String t_count;
        public String t_lr_num;
        public String t_cy_sale_money;

    }
}
