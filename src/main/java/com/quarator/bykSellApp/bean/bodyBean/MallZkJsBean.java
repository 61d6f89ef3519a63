/*
 * Holds a reply whose data rows each link a dr_mall id and name pair with a dc_mall id and name
 * pair, carrying money totals as strings.
 */
package com.quarator.bykSellApp.bean.bodyBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MallZkJsBean implements Serializable{

    public String result;
    public String msg;
    /**
     * This list has a wildcard element type, so Gson fills it with generic maps, strings or
     * numbers instead of beans.
     */
    public List<?> total;
    public List<DataBean> data;

    public static class DataBean  implements Serializable{

        public String dr_mall_id;
        public String dr_mall_name;
        public String dc_mall_id;
        public String dc_mall_name;
        public String t_pro_num;
        public String t_pro_count;
        public String zq_day;
        public String t_total_money;
        public String zs_total_money;
        public String dr_money;
        public String dc_money;
        public String sx_money;
        public String yf_now_money;
        public String yf_total_money;
        /**
         * The uppercase keys TR, TP and RC reach these lowercase fields only through the
         * annotations.
         */
        @SerializedName("TR")
        public String tr;
        @SerializedName("TP")
        public String tp;
        @SerializedName("RC")
        public String rc;
        public String chg_user_name;
        public String chg_user_id;
        public String chg_time;
    }
}
