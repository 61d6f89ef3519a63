/*
 * Holds a Gson-parsed reply that carries three lists beside result and msg: data and cz_fa rows,
 * which are rule records with the same keys, and pay_way rows pairing zh_name with kjj. Because
 * DataBean and CzFaBean map the same keys, one JSON rule object parses into either, and copying
 * values across is a field-for-field assignment. Only CzFaBean adds the check flag, which gives
 * its rows a per-row boolean next to the server data. A key the server omits leaves its field
 * null, and numeric-looking values such as cz_money stay text.
 */
package com.quarator.bykSellApp.bean.bodyBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class VipCzFanBodyBean implements Serializable {

    @SerializedName("result")
    public String result;
    @SerializedName("msg")
    public String msg;
    @SerializedName("data")
    public List<DataBean> data;
    /**
     * pay_way and cz_fa are independent lists; nothing in this class links a pay_way row to a rule
     * row.
     */
    @SerializedName("pay_way")
    public List<PayWayBean> pay_way;
    @SerializedName("cz_fa")
    public List<CzFaBean> cz_fa;

    /**
     * A two-value row: zh_name and kjj are both text, and either may be null if its key is
     * missing.
     */
    public static class PayWayBean implements Serializable {

        @SerializedName("zh_name")
        public String zh_name;
        @SerializedName("kjj")
        public String kjj;
    }

    /**
     * A rule record with thirty-four keys. CzFaBean repeats the same list, so a key added to one
     * class is not picked up by the other unless it is added there too.
     */
    public static class DataBean implements Serializable {

        @SerializedName("rule_id")
        public String rule_id;
        @SerializedName("rule_name")
        public String rule_name;
        @SerializedName("rule_type")
        public String rule_type;
        @SerializedName("rule_xf_money")
        public String rule_xf_money;
        @SerializedName("cz_money")
        public String cz_money;
        @SerializedName("zs_money")
        public String zs_money;
        @SerializedName("zk_value")
        public String zk_value;
        @SerializedName("zs_kq_cls_id")
        public String zs_kq_cls_id;
        @SerializedName("zs_kq_cls_name")
        public String zs_kq_cls_name;
        @SerializedName("zs_jf_value")
        public String zs_jf_value;
        /**
         * start_time/over_time and cx_start_time/cx_over_time come as two separate pairs of text
         * values. Nothing here parses them or checks that a start comes before its end.
         */
        @SerializedName("start_time")
        public String start_time;
        @SerializedName("over_time")
        public String over_time;
        @SerializedName("cx_start_time")
        public String cx_start_time;
        @SerializedName("cx_over_time")
        public String cx_over_time;
        @SerializedName("jf_get_value")
        public String jf_get_value;
        @SerializedName("cx_jf_get_value")
        public String cx_jf_get_value;
        @SerializedName("can_use_cs")
        public String can_use_cs;
        @SerializedName("use_fw")
        public String use_fw;
        @SerializedName("img_url")
        public String img_url;
        @SerializedName("user_memo")
        public String user_memo;
        @SerializedName("creat_user_id")
        public String creat_user_id;
        @SerializedName("creat_user_name")
        public String creat_user_name;
        @SerializedName("creat_time")
        public String creat_time;
        @SerializedName("chg_user_id")
        public String chg_user_id;
        @SerializedName("chg_user_name")
        public String chg_user_name;
        @SerializedName("chg_time")
        public String chg_time;
        @SerializedName("kq_money")
        public String kq_money;
        @SerializedName("state")
        public String state;
        @SerializedName("t_from")
        public String t_from;
        @SerializedName("asc_desc")
        public String asc_desc;
        @SerializedName("area_id")
        public String area_id;
        /**
         * can_del and state, like every flag here, are strings, so tests must compare text rather
         * than use a boolean.
         */
        @SerializedName("can_del")
        public String can_del;
        @SerializedName("cls_id")
        public String cls_id;
        @SerializedName("creat_mall_id")
        public String creat_mall_id;
    }

    /**
     * Same thirty-four keys as DataBean, in the same order, plus check.
     */
    public static class CzFaBean implements Serializable {
        @SerializedName("rule_id")
        public String rule_id;
        @SerializedName("rule_name")
        public String rule_name;
        @SerializedName("rule_type")
        public String rule_type;
        @SerializedName("rule_xf_money")
        public String rule_xf_money;
        @SerializedName("cz_money")
        public String cz_money;
        @SerializedName("zs_money")
        public String zs_money;
        @SerializedName("zk_value")
        public String zk_value;
        @SerializedName("zs_kq_cls_id")
        public String zs_kq_cls_id;
        @SerializedName("zs_kq_cls_name")
        public String zs_kq_cls_name;
        @SerializedName("zs_jf_value")
        public String zs_jf_value;
        @SerializedName("start_time")
        public String start_time;
        @SerializedName("over_time")
        public String over_time;
        @SerializedName("cx_start_time")
        public String cx_start_time;
        @SerializedName("cx_over_time")
        public String cx_over_time;
        @SerializedName("jf_get_value")
        public String jf_get_value;
        @SerializedName("cx_jf_get_value")
        public String cx_jf_get_value;
        @SerializedName("can_use_cs")
        public String can_use_cs;
        @SerializedName("use_fw")
        public String use_fw;
        @SerializedName("img_url")
        public String img_url;
        @SerializedName("user_memo")
        public String user_memo;
        @SerializedName("creat_user_id")
        public String creat_user_id;
        @SerializedName("creat_user_name")
        public String creat_user_name;
        @SerializedName("creat_time")
        public String creat_time;
        @SerializedName("chg_user_id")
        public String chg_user_id;
        @SerializedName("chg_user_name")
        public String chg_user_name;
        @SerializedName("chg_time")
        public String chg_time;
        @SerializedName("kq_money")
        public String kq_money;
        @SerializedName("state")
        public String state;
        @SerializedName("t_from")
        public String t_from;
        @SerializedName("asc_desc")
        public String asc_desc;
        @SerializedName("area_id")
        public String area_id;
        @SerializedName("can_del")
        public String can_del;
        @SerializedName("cls_id")
        public String cls_id;
        @SerializedName("creat_mall_id")
        public String creat_mall_id;


        public boolean check=false;

    }
}
