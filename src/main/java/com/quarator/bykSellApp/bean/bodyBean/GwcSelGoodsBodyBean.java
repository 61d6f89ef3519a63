/*
 * Parsed response with result, msg, a data list of row beans and a cart_total list of summary
 * beans. Field names double as JSON keys, except for RC, TR and TP. Those carry @SerializedName
 * because their keys are upper case while the Java fields are lower case.
 */
package com.quarator.bykSellApp.bean.bodyBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GwcSelGoodsBodyBean implements Serializable {

    public String result;
    public String msg;
    public List<DataBean> data;
    public List<CartTotalBean> cart_total;

    public static class DataBean implements Serializable {

        public String pro_id;
        public String cds_id;
        public String pro_num;
        public String pro_price;
        public String in_price;
        public String sale_price;
        public String ps_price;
        public String pf_price;
        public String stock;
        public String pro_img_url;
        public String unit_num;
        public String zs_num;
        public String unit;
        public String old_price;
        public String pro_name;
        public String sale_zk_yn;
        public String vip_price;
        public String pro_memo;
        public String chg_time;
        public String asc_desc;
        public String dc_md_stock;
        public String dr_md_stock;
        public String color_size_num;
        /**
         * Gson matches keys case-sensitively, so without this annotation the lower-case rc field
         * would stay null.
         */
        @SerializedName("RC")
        public String rc;
        @SerializedName("TR")
        public String tr;
        @SerializedName("TP")
        public String tp;
    }

    /**
     * Uses the same JSON key as GwcLsBodyBean's cart_total but is a separate class with an extra
     * t_zs_num field, so instances of the two are not interchangeable.
     */
    public static class CartTotalBean  implements Serializable {

        public String t_num;
        public String yf_money;
        public String t_zs_num;
        public String t_count;
    }
}
