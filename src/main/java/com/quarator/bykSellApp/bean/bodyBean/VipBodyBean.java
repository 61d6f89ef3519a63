/*
 * Holds a Gson-parsed reply with result and msg, a data list of per-vip rows and a separate total
 * list of summary rows. All values are strings as sent, so any arithmetic on amounts needs parsing
 * by the caller. Any key missing from the JSON leaves its field null.
 */
package com.quarator.bykSellApp.bean.bodyBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class VipBodyBean implements Serializable {


    @SerializedName("result")
    public String result;
    @SerializedName("msg")
    public String msg;
    @SerializedName("data")
    public List<DataBean> data;
    /**
     * total is a list even though it holds summary figures, so reading a summary means taking an
     * element after checking that the list is neither null nor empty.
     */
    @SerializedName("total")
    public List<TotalBean> total;

    public static class TotalBean implements Serializable {
        @SerializedName("count")
        public String count;
        @SerializedName("yf_now_money")
        public String yf_now_money;
    }

    public static class DataBean implements Serializable {
        @SerializedName("vip_id")
        public String vip_id;
        @SerializedName("vip_name")
        public String vip_name;
        @SerializedName("state")
        public String state;
        @SerializedName("stop_time")
        public String stop_time;
        @SerializedName("phone")
        public String phone;
        @SerializedName("sx_money")
        public String sx_money;
        @SerializedName("yf_now_money")
        public String yf_now_money;
        @SerializedName("now_jf")
        public String now_jf;
        @SerializedName("chg_user_id")
        public String chg_user_id;
        @SerializedName("chg_user_name")
        public String chg_user_name;
        @SerializedName("chg_time")
        public String chg_time;
        @SerializedName("mall_id")
        public String mall_id;
        @SerializedName("mall_name")
        public String mall_name;
        @SerializedName("asc_desc")
        public String asc_desc;
        @SerializedName("img_url")
        public String img_url;
        /**
         * The JSON keys TR, TP and RC are uppercase while the fields are lowercase; these
         * annotations are what join them.
         */
        @SerializedName("TR")
        public String tr;
        @SerializedName("TP")
        public String tp;
        @SerializedName("RC")
        public String rc;
    }
}
