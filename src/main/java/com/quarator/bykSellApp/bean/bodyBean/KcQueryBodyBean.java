/*
 * Gson target for a response with result, msg, total and data, in which every field is bound to
 * its JSON key with @SerializedName except the transient checkk flag that Gson skips. TotalBean
 * gathers summary values and DataBean holds one row per record. Both keep numeric-looking values
 * such as stock, in_price and lose_count as strings, so any sum or comparison must parse them
 * first and handle null for absent keys.
 */
package com.quarator.bykSellApp.bean.bodyBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class KcQueryBodyBean implements Serializable{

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
         * count and t_count are bound to different keys, "count" and "t_count", so both can be
         * present with different values, or either can be null.
         */
        @SerializedName("count")
        public String count;
        @SerializedName("stock")
        public String stock;
        /**
         * Keys here switch between camel case (tCyMoney, tLoseNum, tLoseMoney) and snake case
         * (total_in_money). The annotation values, not the field names, are what must match.
         */
        @SerializedName("tCyMoney")
        public String tCyMoney;
        @SerializedName("tLoseNum")
        public String tLoseNum;
        @SerializedName("tLoseMoney")
        public String tLoseMoney;
        @SerializedName("total_in_money")
        public String total_in_money;
        @SerializedName("total_sale_money")
        public String total_sale_money;
        @SerializedName("t_count")
        public String t_count;
        /**
         * The uppercase TR key lands in the lowercase field tr, as it does in DataBean below.
         */
        @SerializedName("TR")
        public String tr;

    }

    public static class DataBean implements Serializable{

        @SerializedName("stock")
        public String stock;
        @SerializedName("unit_stock_name")
        public String unit_stock_name;
        @SerializedName("total_in_money")
        public String total_in_money;
        /**
         * Row-level total_in_money and total_sale_money use the same keys as the TotalBean fields
         * but sit on each row, so Gson fills them independently.
         */
        @SerializedName("total_sale_money")
        public String total_sale_money;
        @SerializedName("t_count")
        public String t_count;
        @SerializedName("t_type")
        public String t_type;
        @SerializedName("t_from")
        public String t_from;
        @SerializedName("t_in_money")
        public String t_in_money;
        @SerializedName("time_len")
        public String time_len;
        @SerializedName("cy_money")
        public String cy_money;
        @SerializedName("dh_id")
        public String dh_id;
        @SerializedName("pro_id")
        public String pro_id;
        @SerializedName("pro_name")
        public String pro_name;
        /**
         * pro_unit and unit are separate keys, and each field is filled only from its own key.
         */
        @SerializedName("pro_unit")
        public String pro_unit;
        @SerializedName("unit")
        public String unit;
        @SerializedName("lose_count")
        public String lose_count;
        @SerializedName("lose_in_money")
        public String lose_in_money;
        @SerializedName("more_num")
        public String more_num;
        @SerializedName("more_in_money")
        public String more_in_money;
        @SerializedName("gys_name")
        public String gys_name;
        @SerializedName("last_in_to_now_day")
        public String last_in_to_now_day;
        @SerializedName("last_in_time")
        public String last_in_time;
        @SerializedName("last_sale_time")
        public String last_sale_time;
        @SerializedName("kc_age")
        public String kc_age;
        @SerializedName("sale_price")
        public String sale_price;
        @SerializedName("in_price")
        public String in_price;
        @SerializedName("chg_value")
        public String chg_value;
        @SerializedName("now_value")
        public String now_value;
        @SerializedName("low_stock")
        public String low_stock;
        @SerializedName("max_stock")
        public String max_stock;
        @SerializedName("creat_time")
        public String creat_time;
        @SerializedName("creat_user_name")
        public String creat_user_name;
        @SerializedName("chg_time")
        public String chg_time;
        @SerializedName("chg_user_name")
        public String chg_user_name;
        @SerializedName("oper_memo")
        public String oper_memo;
        @SerializedName("user_memo")
        public String user_memo;
        @SerializedName("creat_memo")
        public String creat_memo;
        @SerializedName("cancel_memo")
        public String cancel_memo;
        @SerializedName("state")
        public String state;
        @SerializedName("mall_name")
        public String mall_name;
        @SerializedName("mall_id")
        public String mall_id;
        @SerializedName("asc_desc")
        public String asc_desc;
        @SerializedName("pro_img_url")
        public String pro_img_url;
        /**
         * RC, TP and TR map to the lowercase fields rc, tp and tr.
         */
        @SerializedName("RC")
        public String rc;
        @SerializedName("TP")
        public String tp;
        @SerializedName("TR")
        public String tr;
        /**
         * transient excludes checkk from Gson and Java serialization. It starts false on every
         * freshly parsed or deserialized row and holds only state set in memory afterwards.
         */
        public transient boolean checkk=false;
    }
}
