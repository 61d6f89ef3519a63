/*
 * Holds a reply that lists records in data and summary rows in total. Each record has more_, lose_
 * and fail_ groups of num, count, in_money and sale_money values. Fields without annotations bind
 * to keys equal to their names.
 */
package com.quarator.bykSellApp.bean.bodyBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PdDjBodyBean implements Serializable{

    public String result;
    public String msg;
    public List<TotalBean> total;
    public List<DataBean> data;

    public static class TotalBean implements Serializable {

        /**
         * tCount and tMoney use camel case, so their JSON keys must be exactly tCount and tMoney;
         * a snake_case key such as t_count would not fill them.
         */
        public String tCount;
        public String tMoney;
        public String fail_num;
        public String lose_count;
    }

    public static class DataBean implements Serializable {

        public String dh_id;
        public String ck_id;
        public String time_len;
        public String more_num;
        public String more_count;
        public String more_in_money;
        public String more_sale_money;
        public String lose_num;
        public String lose_count;
        public String lose_in_money;
        public String lose_sale_money;
        public String fail_num;
        public String fail_count;
        public String fail_in_money;
        public String fail_sale_money;
        public String cy_money;
        public String state;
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
        public String ck_name;
        public String img_url;
        public String cycl_memo;
        public String t_from;
        public String chg_time;
        public String chg_user_id;
        public String chg_user_name;
        public String t_count;
        /**
         * The uppercase keys TR, TP and RC land in these lowercase fields only through the
         * annotations.
         */
        @SerializedName("TR") public String tr;
        @SerializedName("TP") public String tp;
        @SerializedName("RC") public String rc;
    }
}
