/*
 * Describes a vip detail report: result and msg strings, a data list of per-entry rows and a total
 * list of summary values. Every field names its JSON key explicitly, so Java names can change
 * freely as long as the annotation strings stay the same.
 */
package com.quarator.bykSellApp.bean.bodyBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BaoBiaoVipMxBodyBean implements Serializable {

    @SerializedName("result")
    public String result;
    @SerializedName("msg")
    public String msg;
    @SerializedName("data")
    public List<DataBean> data;
    @SerializedName("total")
    public List<TotalBean> total;

    public static class TotalBean implements Serializable {

        @SerializedName("t_cz_money")
        public String t_cz_money;
        /**
         * The key is spelled t_ss_oney and the annotation matches it; the string must equal the
         * server's key exactly or the value stays null.
         */
        @SerializedName("t_ss_oney")
        public String t_ss_oney;
        @SerializedName("t_zs_money")
        public String t_zs_money;
        @SerializedName("t_zs_jf")
        public String t_zs_jf;
    }

    public static class DataBean implements Serializable {

        @SerializedName("TR")
        public String tr;
        @SerializedName("RC")
        public String rc;
        @SerializedName("TP")
        public String tp;
        @SerializedName("vip_name")
        public String vip_name;
        @SerializedName("dh_id")
        public String dh_id;
        @SerializedName("mall_id")
        public String mall_id;
        @SerializedName("now_value")
        public String now_value;
        @SerializedName("pay_way")
        public String pay_way;
        @SerializedName("chg_value")
        public String chg_value;
        @SerializedName("chg_time")
        public String chg_time;
        @SerializedName("zs_money")
        public String zs_money;
        @SerializedName("ss_money")
        public String ss_money;
        @SerializedName("mall_name")
        public String mall_name;
        @SerializedName("t_memo")
        public String t_memo;
        @SerializedName("vip_id")
        public String vip_id;
        @SerializedName("pay_memo")
        public String pay_memo;
        @SerializedName("chg_user_name")
        public String chg_user_name;
        @SerializedName("zs_jf_value")
        public String zs_jf_value;
        /**
         * Gson creates rows with the no-arg constructor, so a row without a t_from key keeps ""
         * instead of null, while an explicit JSON null still replaces it.
         */
        @SerializedName("t_from")
        public String t_from = "";
    }
}
