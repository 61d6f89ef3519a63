/*
 * Gives Gson a target for one JSON response object: result and msg strings plus four arrays,
 * jb_master, sr_detail, trade_sk_detail and cz_sk_detail, with each element parsed into the
 * matching nested static class. Every field is pinned to its JSON key with @SerializedName, so a
 * Java field can be renamed without changing the wire format as long as the annotation value
 * stays. The outer class and every nested class implement Serializable, so the whole parsed tree
 * can go through Java serialization as one graph.
 */
package com.quarator.bykSellApp.bean.bodyBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class JBanDetialBodyBean implements Serializable{

    /**
     * result and msg are kept as raw strings with no conversion or check, and a key absent from
     * the JSON leaves the field null.
     */
    @SerializedName("result")
    public String result;
    @SerializedName("msg")
    public String msg;
    /**
     * A missing array key leaves the list null rather than empty, so callers must null-check
     * before iterating or indexing.
     */
    @SerializedName("jb_master")
    public List<JbMasterBean> jb_master;
    @SerializedName("sr_detail")
    public List<SrDetailBean> sr_detail;
    @SerializedName("trade_sk_detail")
    public List<TradeSkDetailBean> trade_sk_detail;
    @SerializedName("cz_sk_detail")
    public List<CzSkDetailBean> cz_sk_detail;

    /**
     * Every value here is a String, including numeric-looking ones such as now_money or
     * vip_xf_count. Gson accepts either a JSON number or a string for them, and any arithmetic
     * needs explicit parsing.
     */
    public static class JbMasterBean implements Serializable{

        @SerializedName("start_time")
        public String start_time;
        @SerializedName("over_time")
        public String over_time;
        @SerializedName("now_money")
        public String now_money;
        @SerializedName("kdj")
        public String kdj;
        @SerializedName("by_money")
        public String by_money;
        @SerializedName("mall_id")
        public String mall_id;
        @SerializedName("mall_name")
        public String mall_name;
        @SerializedName("user_id")
        public String user_id;
        @SerializedName("over_dh_id")
        public String over_dh_id;
        @SerializedName("start_dh_id")
        public String start_dh_id;
        @SerializedName("start_dh_time")
        public String start_dh_time;
        @SerializedName("user_name")
        public String user_name;
        @SerializedName("yf_now_money")
        public String yf_now_money;
        @SerializedName("vip_id")
        public String vip_id;
        @SerializedName("total_sr_money")
        public String total_sr_money;
        @SerializedName("vip_xf_count")
        public String vip_xf_count;
        @SerializedName("vip_xf_money")
        public String vip_xf_money;
        @SerializedName("vip_name")
        public String vip_name;
        @SerializedName("over_dh_time")
        public String over_dh_time;
        @SerializedName("trade_sr_money")
        public String trade_sr_money;
        @SerializedName("cz_money")
        public String cz_money;
        @SerializedName("cz_count")
        public String cz_count;
        @SerializedName("pay_way")
        public String pay_way;
        @SerializedName("zs_money")
        public String zs_money;
        @SerializedName("cash_money")
        public String cash_money;
        @SerializedName("new_vip_count")
        public String new_vip_count;
        @SerializedName("cz_tk_count")
        public String cz_tk_count;
        @SerializedName("cz_tk_money")
        public String cz_tk_money;
        @SerializedName("cz_st_money")
        public String cz_st_money;
        @SerializedName("cz_ss_money")
        public String cz_ss_money;
        @SerializedName("cz_sr_money")
        public String cz_sr_money;
        @SerializedName("cz_jf")
        public String cz_jf;
        @SerializedName("now_jf")
        public String now_jf;
        @SerializedName("pos_dj_count")
        public String pos_dj_count;
        @SerializedName("pos_dj_money")
        public String pos_dj_money;
        @SerializedName("pot_dj_count")
        public String pot_dj_count;
        @SerializedName("pot_dj_money")
        public String pot_dj_money;
        @SerializedName("dj_total_count")
        public String dj_total_count;
        @SerializedName("dj_total_money")
        public String dj_total_money;
    }

    /**
     * The three detail classes below have the same two-field shape but are distinct types, so a
     * list of one cannot be assigned to a field of another.
     */
    public static class SrDetailBean implements Serializable{

        @SerializedName("pay_way")
        public String pay_way;
        /**
         * ss_money is a primitive float. A missing key leaves 0.0f, a JSON number or numeric
         * string is converted, a non-numeric string makes Gson throw while parsing, and precision
         * is that of a 32-bit float.
         */
        @SerializedName("ss_money")
        public float ss_money;
    }

    public static class TradeSkDetailBean implements Serializable{

        @SerializedName("pay_way")
        public String pay_way;
        @SerializedName("ss_money")
        public float ss_money;
    }

    public static class CzSkDetailBean implements Serializable{

        @SerializedName("pay_way")
        public String pay_way;
        @SerializedName("ss_money")
        public float ss_money;
    }
}
