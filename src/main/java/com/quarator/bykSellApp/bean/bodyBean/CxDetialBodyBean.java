/*
 * Gson target for a JSON response whose top level carries result and msg strings plus two arrays,
 * data and cx_pro, both decoded into the same nested DataBean type. Each JSON key is bound to a
 * public field through @SerializedName, so a key absent from the payload leaves its field null,
 * and an absent array leaves its list null. Every leaf value is a String, so numeric, time and
 * flag values have to be parsed by the caller. Both classes implement Serializable, so a decoded
 * response can go through Java serialization as a whole, lists included.
 */
package com.quarator.bykSellApp.bean.bodyBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CxDetialBodyBean implements Serializable {

    @SerializedName("result")
    public String result;
    @SerializedName("msg")
    public String msg;
    /**
     * Both arrays decode into DataBean, so that one class holds the union of the keys either array
     * may carry; for any element, fields whose keys were not sent stay null.
     */
    @SerializedName("data")
    public List<DataBean> data;
    /**
     * Same element type as data; an empty JSON array gives an empty list, while a missing cx_pro
     * key leaves this field null, so check both cases before iterating.
     */
    @SerializedName("cx_pro")
    public List<DataBean> cx_pro;

    /**
     * Flat element record; it must be Serializable because default Java serialization writes the
     * enclosing lists, and their elements, along with the outer object.
     */
    public static class DataBean implements Serializable {
        @SerializedName("t_from")
        public String t_from;
        @SerializedName("dh_id")
        public String dh_id;
        @SerializedName("mall_id")
        public String mall_id;
        @SerializedName("mall_name")
        public String mall_name;
        @SerializedName("title")
        public String title;
        @SerializedName("cf_num")
        public String cf_num;
        /**
         * This price, and zk_value, vip_price and cx_price to cx_price4, are kept as the text
         * sent; parse them before comparing, since a String comparison ranks "100" below "99".
         */
        @SerializedName("sale_price")
        public String sale_price;
        @SerializedName("zk_value")
        public String zk_value;
        @SerializedName("vip_price")
        public String vip_price;
        @SerializedName("img_url")
        public String img_url;
        @SerializedName("state")
        public String state;
        @SerializedName("creat_user_id")
        public String creat_user_id;
        @SerializedName("creat_time")
        public String creat_time;
        @SerializedName("chg_user_id")
        public String chg_user_id;
        @SerializedName("chg_user_name")
        public String chg_user_name;
        @SerializedName("chg_time")
        public String chg_time;
        @SerializedName("user_memo")
        public String user_memo;
        @SerializedName("vip_only_yn")
        public String vip_only_yn;
        /**
         * The numbered series over_sub_time4 to over_sub_time, start_sub_time4 to start_sub_time,
         * and cx_price to cx_price4 are independent keys, so any member can be null while its
         * neighbours are set.
         */
        @SerializedName("over_sub_time4")
        public String over_sub_time4;
        @SerializedName("over_sub_time3")
        public String over_sub_time3;
        @SerializedName("over_sub_time2")
        public String over_sub_time2;
        @SerializedName("over_sub_time")
        public String over_sub_time;
        @SerializedName("de_money")
        public String de_money;
        @SerializedName("me_money")
        public String me_money;
        @SerializedName("t_type")
        public String t_type;
        @SerializedName("pro_img_url")
        public String pro_img_url;
        @SerializedName("pro_id")
        public String pro_id;
        @SerializedName("pro_name")
        public String pro_name;
        @SerializedName("color_id")
        public String color_id;
        @SerializedName("size_id")
        public String size_id;
        @SerializedName("start_sub_time4")
        public String start_sub_time4;
        @SerializedName("start_sub_time3")
        public String start_sub_time3;
        @SerializedName("start_sub_time2")
        public String start_sub_time2;
        @SerializedName("start_sub_time")
        public String start_sub_time;
        @SerializedName("cx_price")
        public String cx_price;
        @SerializedName("cx_price2")
        public String cx_price2;
        @SerializedName("cx_price3")
        public String cx_price3;
        @SerializedName("cx_price4")
        public String cx_price4;
        @SerializedName("dh_time")
        public String dh_time;
        @SerializedName("start_time")
        public String start_time;
        @SerializedName("over_time")
        public String over_time;
        @SerializedName("tc_id")
        public String tc_id;
        @SerializedName("tc_name")
        public String tc_name;
        @SerializedName("unit_id")
        public String unit_id;
        @SerializedName("unit_name")
        public String unit_name;
        @SerializedName("day")
        public String day;
        @SerializedName("cf_pro_id")
        public String cf_pro_id;
        /**
         * wk1_yn through wk7_yn are seven separate String keys with no array grouping them, so
         * code that walks all of them has to name each field.
         */
        @SerializedName("wk1_yn")
        public String wk1_yn;
        @SerializedName("wk2_yn")
        public String wk2_yn;
        @SerializedName("wk3_yn")
        public String wk3_yn;
        @SerializedName("wk4_yn")
        public String wk4_yn;
        @SerializedName("wk5_yn")
        public String wk5_yn;
        @SerializedName("wk6_yn")
        public String wk6_yn;
        @SerializedName("wk7_yn")
        public String wk7_yn;
        @SerializedName("creat_user_name")
        public String creat_user_name;
        @SerializedName("use_fw")
        public String use_fw;
        @SerializedName("shop_index_show")
        public String shop_index_show;
    }
}
