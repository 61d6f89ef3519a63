/*
 * Serves as the Gson target for a reply with result and msg strings plus three arrays: master
 * rows, detail rows in data, and cart_total rows. No field carries @SerializedName, so under
 * Gson's default naming each JSON key must equal the Java field name exactly, and renaming a field
 * silently leaves it null after parsing. Every value is a String that callers parse themselves.
 * With no serialVersionUID declared, the serialization ID is computed from the class shape, so
 * adding or removing a field makes earlier serialized copies unreadable.
 */
package com.quarator.bykSellApp.bean.bodyBean;

import java.io.Serializable;
import java.util.List;

public class PdZDjBodyBean implements Serializable {

    public String result;
    public String msg;
    /**
     * Typed as a list even though each master row describes a whole document; nothing here limits
     * it to one element or checks that it is non-empty.
     */
    public List<MasterBean> master;
    public List<DataBean> data;
    public List<CartTotalBean> cart_total;

    public static class MasterBean implements Serializable {

        public String t_from;
        public String dh_id;
        public String mall_id;
        public String mall_name;
        public String state;
        public String more_num;
        public String more_count;
        public String more_sale_money;
        public String more_in_money;
        public String lose_num;
        public String lose_count;
        public String lose_sale_money;
        public String lose_in_money;
        public String fail_num;
        public String fail_count;
        public String fail_sale_money;
        public String fail_in_money;
        public String ck_id;
        public String ck_name;
        public String creat_user_id;
        public String creat_user_name;
        public String creat_time;
        public String chg_user_id;
        public String chg_user_name;
        public String chg_time;
        public String creat_memo;
        public String over_memo;
        public String over_time;
        public String cancel_memo;
        public String over_user_id;
        public String over_user_name;
        public String img_url;
        public String cycl_memo;
    }

    /**
     * Both this class and MasterBean carry dh_id, but nothing here links a row to its master; any
     * matching is done by comparing the strings.
     */
    public static class DataBean implements Serializable {

        public String id;
        public String dh_id;
        public String pro_id;
        public String pro_name;
        public String pro_memo;
        public String stock;
        /**
         * Numeric text such as in_price must be parsed before arithmetic:
         * Double.parseDouble("12.50") gives 12.5, while a null field throws NullPointerException.
         */
        public String in_price;
        public String lr_num;
        public String cy_sale_money;
        public String cy_in_money;
        public String cy_num;
        public String ck_id;
        public String ck_name;
        public String state;
        public String lr_user_id;
        public String lr_user_name;
        public String lr_time;
        public String chg_user_id;
        public String chg_user_name;
        public String chg_time;
        public String dj_creat_user_id;
        public String dj_state;
        public String dj_creat_time;
        public String dj_chg_time;
        public String dj_chg_user_id;
        public String dj_chg_user_name;
        public String unit;
        public String size_id;
        public String size_name;
        public String color_id;
        public String color_name;
        public String size;
        public String sale_price;
        public String mall_id;
        public String mall_name;
        public String dj_user_name;
        public String img_url;
        public String pym;
        public String more_unit_pro_id;
    }

    /**
     * Same three fields as PdGoodsBodyBean.CartTotalBean, but a separate type, so values must be
     * copied field by field.
     */
    public static class CartTotalBean implements Serializable {

        public String t_count;
        public String t_lr_num;
        public String t_cy_sale_money;
    }
}
