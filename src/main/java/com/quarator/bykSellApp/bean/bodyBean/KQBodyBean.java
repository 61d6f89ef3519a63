/*
 * Gson target for a list response: result and msg, a total array of summary rows and a data array
 * of detail rows, with every field pinned to its JSON key by @SerializedName. All values,
 * including counts, amounts and timestamps, are held as strings, so nothing is validated or
 * converted during parsing, and a missing key leaves its field null. Every class implements
 * Serializable, so a parsed response can be carried as one Java-serialized graph.
 */
package com.quarator.bykSellApp.bean.bodyBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class KQBodyBean implements Serializable{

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
         * The keys mix styles, t_count in snake case and tMoney in camel case, and each field must
         * keep its exact annotation value for the match to work.
         */
        @SerializedName("t_count")
        public String t_count;
        @SerializedName("tMoney")
        public String tMoney;
    }

    public static class DataBean implements Serializable{

        @SerializedName("kq_id")
        public String kq_id;
        /**
         * The uppercase keys TP, TR and RC are mapped onto the lowercase fields tp, tr and rc. The
         * Java names can change freely as long as the annotations stay.
         */
        @SerializedName("TP")
        public String tp;
        @SerializedName("TR")
        public String tr;
        @SerializedName("RC")
        public String rc;
        @SerializedName("psw")
        public String psw;
        @SerializedName("over_time")
        public String over_time;
        @SerializedName("start_time")
        public String start_time;
        @SerializedName("mall_id")
        public String mall_id;
        @SerializedName("zk_value")
        public String zk_value;
        @SerializedName("rule_xf_money")
        public String rule_xf_money;
        @SerializedName("img_url")
        public String img_url;
        @SerializedName("state")
        public String state;
        @SerializedName("kq_money")
        public String kq_money;
        /**
         * cls_id, cls_name and cls_state arrive as separate flat fields on each row rather than as
         * a nested object.
         */
        @SerializedName("cls_id")
        public String cls_id;
        @SerializedName("cls_name")
        public String cls_name;
        @SerializedName("cls_state")
        public String cls_state;
        @SerializedName("asc_desc")
        public String asc_desc;
        @SerializedName("creat_user_id")
        public String creat_user_id;
        @SerializedName("creat_user_name")
        public String creat_user_name;
        @SerializedName("creat_time")
        public String creat_time;
        @SerializedName("web_mr")
        public String web_mr;
        /**
         * cx_jf_get_value and jf_get_value are separate keys, so a response may fill one and leave
         * the other null.
         */
        @SerializedName("cx_jf_get_value")
        public String cx_jf_get_value;
        @SerializedName("hx_memo")
        public String hx_memo;
        @SerializedName("hx_time")
        public String hx_time;
        @SerializedName("t_from")
        public String t_from;
        @SerializedName("jf_get_value")
        public String jf_get_value;
        @SerializedName("vip_id")
        public String vip_id;
        @SerializedName("vip_name")
        public String vip_name;
        @SerializedName("use_fw")
        public String use_fw;
        @SerializedName("cx_over_time")
        public String cx_over_time;
        @SerializedName("cx_start_time")
        public String cx_start_time;
        /**
         * The fq_mall_* and hx_mall_* pairs are separate from mall_id, and each field is filled
         * only from its own key.
         */
        @SerializedName("fq_mall_id")
        public String fq_mall_id;
        @SerializedName("fq_mall_name")
        public String fq_mall_name;
        @SerializedName("can_use_cs")
        public String can_use_cs;
        @SerializedName("used_cs")
        public String used_cs;
        @SerializedName("hx_mall_id")
        public String hx_mall_id;
        @SerializedName("hx_mall_name")
        public String hx_mall_name;
        @SerializedName("user_memo")
        public String user_memo;
        @SerializedName("vip_get_time")
        public String vip_get_time;
        @SerializedName("vip_get_memo")
        public String vip_get_memo;
        @SerializedName("area_id")
        public String area_id;
        @SerializedName("chg_user_id")
        public String chg_user_id;
        @SerializedName("chg_user_name")
        public String chg_user_name;
        @SerializedName("chg_time")
        public String chg_time;
        @SerializedName("can_del")
        public String can_del;
    }
}
