/*
 * Takes a report with result and msg strings, a data list of per-vip rows holding counts, amounts
 * and last-visit mall and time, and a total list. In TotalBean several field names differ from
 * their JSON keys, so values must be read through the field that the annotation binds, not the one
 * whose name matches the key.
 */
package com.quarator.bykSellApp.bean.bodyBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BaoBiaoXFPhBodyBean implements Serializable {

    @SerializedName("result")
    public String result;
    @SerializedName("msg")
    public String msg;
    @SerializedName("data")
    public List<DataBean> data;
    @SerializedName("total")
    public List<TotalBean> total;

    public static class TotalBean implements Serializable {

        @SerializedName("ss_money")
        public String ss_money;
        /**
         * now_jf is filled from key t_ss_oney, t_count from t_cz_money and t_num from t_zs_jf,
         * while the same-named DataBean fields read now_jf, t_count and t_num.
         */
        @SerializedName("t_ss_oney")
        public String now_jf;
        @SerializedName("t_cz_money")
        public String t_count;
        @SerializedName("t_old_money")
        public String t_old_money;
        @SerializedName("t_zs_jf")
        public String t_num;
        @SerializedName("yf_now_money")
        public String yf_now_money;
        @SerializedName("t_zs_num")
        public String t_zs_num;
    }

    public static class DataBean implements Serializable {

        @SerializedName("TR")
        public String tr;
        @SerializedName("RC")
        public String rc;
        @SerializedName("TP")
        public String tp;
        @SerializedName("last_xf_mall_name")
        public String last_xf_mall_name;
        @SerializedName("mall_name")
        public String mall_name;
        @SerializedName("ss_money")
        public String ss_money;
        @SerializedName("now_jf")
        public String now_jf;
        @SerializedName("vip_id")
        public String vip_id;
        @SerializedName("last_xf_time")
        public String last_xf_time;
        @SerializedName("yf_now_money")
        public String yf_now_money;
        @SerializedName("vip_name")
        public String vip_name;
        @SerializedName("t_count")
        public String t_count;
        @SerializedName("t_zs_num")
        public String t_zs_num;
        @SerializedName("t_old_money")
        public String t_old_money;
        @SerializedName("t_num")
        public String t_num;
    }
}
