/*
 * Holds a Gson-parsed reply with result, msg, a total list of summary figures and a data list of
 * per-dh rows, all values as text.
 */
package com.quarator.bykSellApp.bean.bodyBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class VipXfMxBean implements Serializable {

    public String result;
    public String msg;
    /**
     * total is declared before data, but Gson matches JSON keys by name, so field order has no
     * effect on parsing.
     */
    public List<TotalBean> total;
    public List<DataBean> data;

    public static class TotalBean implements Serializable {
        public String t_ml_money;
        public String pro_t_num;
        public String yf_money;
    }

    public static class DataBean implements Serializable {

        public String mall_id;
        public String mall_name;
        public String dh_id;
        public String vip_id;
        public String vip_name;
        public String yw_time;
        public String state;
        public String pay_money;
        public String yf_money;
        public String yh_money;
        public String user_memo;
        public String check_user_id;
        public String check_user_name;
        public String yw_user_name;
        public String pro_old_total_money;
        /**
         * RC, TR and TP are the only uppercase keys, so only they need annotations; every other
         * key matches its field name.
         */
        @SerializedName("RC")
        public String rc;
        @SerializedName("TR")
        public String tr;
        @SerializedName("TP")
        public String tp;
    }
}
