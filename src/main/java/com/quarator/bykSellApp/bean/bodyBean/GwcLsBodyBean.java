/*
 * Holds a parsed response with result, msg, a data list of row beans and a cart_total list of
 * summary beans. No field carries @SerializedName, so under Gson's default naming each Java field
 * name is itself the JSON key. Renaming any field quietly stops it from being filled.
 */
package com.quarator.bykSellApp.bean.bodyBean;

import java.io.Serializable;
import java.util.List;

public class GwcLsBodyBean implements Serializable {

    public String result;
    public String msg;
    public List<DataBean> data;
    /**
     * The underscore name doubles as the JSON key under default naming, so changing it to
     * camelCase needs an annotation that keeps the old key.
     */
    public List<CartTotalBean> cart_total;

    /**
     * Row bean with only string fields. A key missing from a row leaves its field null, so every
     * read needs a null check before parsing numbers.
     */
    public static class DataBean implements Serializable {

        public String id;
        public String mall_id;
        public String mall_name;
        public String user_id;
        public String dh_id;
        public String state;
        public String pro_id;
        public String pro_name;
        public String cds_id;
        public String pro_num;
        public String pro_price;
        public String pro_total_price;
        public String old_total_price;
        public String old_price;
        public String unit_num;
        public String zs_num;
        public String size_name;
        public String color_name;
        public String color_id;
        public String tc_way;
        public String tc_value;
        public String jf_value;
        public String jf_yn;
        public String yw_user_name;
        public String yw_user_id;
        public String vip_id;
        public String vip_name;
        public String kh_id;
        public String kh_name;
        public String gys_id;
        public String dc_ck_id;
        public String dc_mall_name;
        public String dr_ck_id;
        public String dr_mall_name;
        public String t_from;
        public String img_url;
        public String pro_unit;
        public String pro_memo;
        public String ck_id;
        public String yh_memo;
        public String yh_total_price;
        public String size_id;
        public String user_memo;
        public String gys_name;
        public String gys_adr;
        public String chg_time;
        public String inout_mark;
        public String cart_type;
        /**
         * Flag-like values such as seled stay strings; compare them with equals and expect null
         * when the key is absent.
         */
        public String seled;
    }

    /**
     * Its t_num, t_count and yf_money are read as sent, not computed from the data rows.
     */
    public static class CartTotalBean implements Serializable {

        public String t_num;
        public String t_count;
        public String yf_money;
    }
}
