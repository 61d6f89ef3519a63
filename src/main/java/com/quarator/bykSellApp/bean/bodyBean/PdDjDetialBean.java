/*
 * Holds the reply for one record's detail view. The data list holds header rows with the same
 * more_, lose_ and fail_ groups as PdDjBodyBean.DataBean. The detail list holds item rows with
 * stock, lr_num, cy_num and the cy_ money figures. These nested types are separate from those in
 * PdCzBodyBean and PdDjBodyBean even where fields match, so a change to one does not reach the
 * others. Any list is null when its key is absent.
 */
package com.quarator.bykSellApp.bean.bodyBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PdDjDetialBean implements Serializable{

    public String result;
    public String msg;
    public List<DataBean> data;
    public List<DetailBean> detail;

    /**
     * Its field set matches PdDjBodyBean.DataBean except that it has no tr, tp and rc fields, so
     * converting between the two means copying fields by hand.
     */
    public static class DataBean implements Serializable{

        public String dh_id;
        public String ck_id;
        public String ck_name;
        public String creat_time;
        public String creat_user_id;
        public String creat_user_name;
        public String creat_memo;
        public String over_time;
        public String over_user_id;
        public String over_user_name;
        public String over_memo;
        public String cancel_memo;
        public String mall_id;
        public String mall_name;
        public String img_url;
        public String cycl_memo;
        public String t_from;
        public String chg_time;
        public String chg_user_id;
        public String chg_user_name;
        public String t_count;
        public String time_len;
        public String more_in_money;
        public String more_num;
        public String more_count;
        public String more_sale_money;
        public String fail_num;
        public String fail_count;
        public String fail_in_money;
        public String fail_sale_money;
        public String cy_money;
        public String state;
        public String lose_num;
        public String lose_count;
        public String lose_in_money;
        public String lose_sale_money;
    }

    /**
     * Its field set equals PdCzBodyBean.PdedDataBean's plus rc, tp and tr, yet the types are
     * unrelated, so one cannot be assigned to the other.
     */
    public static class DetailBean implements Serializable{

        public String id;
        public String dh_id;
        public String pro_id;
        public String pro_name;
        public String pro_memo;
        public String size;
        public String size_id;
        public String size_name;
        public String more_unit_pro_id;
        public String stock;
        public String sale_price;
        public String in_price;
        public String unit;
        /**
         * lr_num, stock and cy_num are kept as text, so comparing them needs parsing first.
         * Integer.parseInt and new BigDecimal throw on null or empty text.
         */
        public String lr_num;
        public String lr_time;
        public String lr_user_id;
        public String lr_user_name;
        public String state;
        public String cy_num;
        public String cy_sale_money;
        public String cy_in_money;
        public String ck_id;
        public String ck_name;
        public String mall_name;
        public String mall_id;
        public String pym;
        public String img_url;
        public String color_id;
        public String color_name;
        public String chg_time;
        public String chg_user_id;
        public String chg_user_name;
        public String dj_state;
        public String dj_user_name;
        public String dj_creat_time;
        public String dj_creat_user_id;
        public String dj_chg_time;
        public String dj_chg_user_id;
        public String dj_chg_user_name;
        /**
         * The RC, TP and TR keys reach these lowercase fields through annotations; removing an
         * annotation makes Gson look for a lowercase key instead.
         */
        @SerializedName("RC")
        public String rc;
        @SerializedName("TP")
        public String tp;
        @SerializedName("TR")
        public String tr;
    }
}
