/*
 * Gson target for a JSON response carrying result and msg, a total array of summary rows and a
 * data array of per-row records. Most fields are pinned to their keys with @SerializedName. The
 * unannotated ones (ck_sr, cz_sr, t_sr, xs_sr, ck_xs_money) are matched by field name under Gson's
 * default naming. DataBean also carries a checkk flag that, unlike the transient flags in sibling
 * beans, travels through both Java serialization and Gson.
 */
package com.quarator.bykSellApp.bean.bodyBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class JBanListBodyBean implements Serializable{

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
         * The Java name differs from the key here: JSON tCount lands in t_count, so code reading
         * the count must use t_count.
         */
        @SerializedName("tCount")
        public String t_count;
        /**
         * tSr and t_sr are distinct fields bound to distinct keys, tSr to "tSr" and t_sr to the
         * unannotated name "t_sr". A response that sends only one of them leaves the other null.
         */
        @SerializedName("tSr")
        public String tSr;

        public String ck_sr;
        public String cz_sr;
        public String t_sr;
        public String xs_sr;

    }

    public static class DataBean implements Serializable{

        @SerializedName("by_money")
        public String by_money;
        @SerializedName("cash_money")
        public String cash_money;
        /**
         * ck_sr, ck_xs_money, cz_sr, t_sr and xs_sr have no annotation, so they are filled only
         * when the JSON key matches the field name exactly.
         */
        public String ck_sr;
        public String ck_xs_money;
        @SerializedName("cz_count")
        public String cz_count;
        @SerializedName("cz_jf")
        public String cz_jf;
        @SerializedName("cz_money")
        public String cz_money;
        public String cz_sr;
        @SerializedName("cz_sr_money")
        public String cz_sr_money;
        @SerializedName("cz_ss_money")
        public String cz_ss_money;
        @SerializedName("cz_st_money")
        public String cz_st_money;
        @SerializedName("cz_tk_count")
        public String cz_tk_count;
        @SerializedName("cz_tk_money")
        public String cz_tk_money;
        @SerializedName("dj_total_count")
        public String dj_total_count;
        @SerializedName("dj_total_money")
        public String dj_total_money;
        @SerializedName("kdj")
        public String kdj;
        @SerializedName("mall_id")
        public String mall_id;
        @SerializedName("mall_name")
        public String mall_name;
        @SerializedName("new_vip_count")
        public String new_vip_count;
        @SerializedName("now_jf")
        public String now_jf;
        @SerializedName("now_money")
        public String now_money;
        @SerializedName("over_dh_id")
        public String over_dh_id;
        @SerializedName("over_dh_time")
        public String over_dh_time;
        @SerializedName("over_time")
        public String over_time;
        @SerializedName("pay_way")
        public String pay_way;
        @SerializedName("pos_dj_count")
        public String pos_dj_count;
        @SerializedName("pos_dj_money")
        public String pos_dj_money;
        @SerializedName("pot_dj_count")
        public String pot_dj_count;
        @SerializedName("pot_dj_money")
        public String pot_dj_money;
        /**
         * The uppercase keys RC, TP and TR are bound to the lowercase fields rc, tp and tr.
         */
        @SerializedName("RC")
        public String rc;
        @SerializedName("sr_money")
        public String sr_money;
        @SerializedName("start_dh_id")
        public String start_dh_id;
        @SerializedName("start_dh_time")
        public String start_dh_time;
        @SerializedName("start_time")
        public String start_time;
        public String t_sr;
        @SerializedName("total_sr_money")
        public String total_sr_money;
        @SerializedName("TP")
        public String tp;
        @SerializedName("TR")
        public String tr;
        @SerializedName("trade_sr_money")
        public String trade_sr_money;
        @SerializedName("user_id")
        public String user_id;
        @SerializedName("user_name")
        public String user_name;
        @SerializedName("vip_id")
        public String vip_id;
        @SerializedName("vip_name")
        public String vip_name;
        @SerializedName("vip_xf_count")
        public String vip_xf_count;
        @SerializedName("vip_xf_money")
        public String vip_xf_money;
        public String xs_sr;
        @SerializedName("yf_now_money")
        public String yf_now_money;
        @SerializedName("zs_money")
        public String zs_money;
        /**
         * checkk is not transient, so Java serialization keeps its value, and Gson writes it out
         * and reads a "checkk" key if one arrives. With no such key it stays false from this
         * initializer, because Gson builds the nested class through its no-arg constructor.
         */
        public boolean checkk=false;
    }
}
