/*
 * Maps one JSON response with Gson into top-level result and msg strings plus four arrays under
 * detail, vip, pay and data, each parsed into a list of its own nested static bean. Every field is
 * a public String tagged with @SerializedName, so the annotation string alone decides which key
 * fills it. Response keys with no matching field are skipped, and fields whose key is absent stay
 * null. No method runs any logic; readers use the public fields directly after parsing. The whole
 * tree can go through Java serialization only because every nested class also implements
 * Serializable, since the lists hold their instances.
 */
package com.quarator.bykSellApp.bean.bodyBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared here or in the nested classes, so the JVM computes one from each
 * class's shape. Adding, removing or retyping a field changes it, and any copy serialized before
 * the change then fails to deserialize with InvalidClassException.
 */
public class GdDetialBodybean implements Serializable {

    /**
     * Status and message are kept as raw strings; nothing in this class interprets them, so any
     * success test has to compare the text with equals, not with ==.
     */
    @SerializedName("result")
    public String result;
    @SerializedName("msg")
    public String msg;
    /**
     * Gson fills a List field with an ArrayList of DetailBean, one element per array entry, in
     * array order. An absent or JSON-null key leaves the field null rather than empty, so guard
     * before iterating or calling get(0).
     */
    @SerializedName("detail")
    public List<DetailBean> detail;
    /**
     * Typed as a list, so the server must send an array under vip. A bare JSON object here makes
     * Gson fail with a JsonSyntaxException instead of filling a single bean.
     */
    @SerializedName("vip")
    public List<VipBean> vip;
    /**
     * Each element holds one pay_way with its ss_money. Several elements can arrive in one
     * response, and they are kept in array order.
     */
    @SerializedName("pay")
    public List<PayBean> pay;
    /**
     * The element type is this class's own nested DataBean. Other classes in this package declare
     * nested types with the same simple name, so references must use the outer class qualifier to
     * pick the right one.
     */
    @SerializedName("data")
    public List<DataBean> data;

    /**
     * One element of the detail array. Amounts, counts and flags all arrive as strings. Gson's
     * String adapter also accepts a JSON number or boolean and stores its text, so callers must
     * parse values such as pro_price themselves and handle null or non-numeric text.
     */
    public static class DetailBean implements Serializable {
        @SerializedName("dh_id")
        public String dh_id;
        @SerializedName("cds_id")
        public String cds_id;
        @SerializedName("pro_id")
        public String pro_id;
        @SerializedName("pro_name")
        public String pro_name;
        @SerializedName("kw")
        public String kw;
        @SerializedName("size_id")
        public String size_id;
        @SerializedName("size_name")
        public String size_name;
        @SerializedName("color_id")
        public String color_id;
        @SerializedName("color_name")
        public String color_name;
        /**
         * Price, count and total fields are stored exactly as sent, and none is derived from
         * another. For example, changing pro_num in memory does not update pro_total_price,
         * because the fields are plain public strings with no recalculation.
         */
        @SerializedName("pro_price")
        public String pro_price;
        @SerializedName("pro_num")
        public String pro_num;
        @SerializedName("pro_total_price")
        public String pro_total_price;
        @SerializedName("in_price")
        public String in_price;
        @SerializedName("sale_price")
        public String sale_price;
        @SerializedName("vip_price")
        public String vip_price;
        /**
         * stock is text as well, so a zero or negative check has to parse it first. A missing key
         * leaves null, which Integer.parseInt rejects with NumberFormatException.
         */
        @SerializedName("stock")
        public String stock;
        @SerializedName("mlr_money")
        public String mlr_money;
        @SerializedName("pro_old_price")
        public String pro_old_price;
        @SerializedName("pro_old_total_price")
        public String pro_old_total_price;
        @SerializedName("unit_num")
        public String unit_num;
        @SerializedName("zs_num")
        public String zs_num;
        @SerializedName("pro_unit")
        public String pro_unit;
        /**
         * Flag-like fields such as jf_yn are plain strings, so tests must use equals on the exact
         * text the server sends. Using == compares references and can fail even for equal text.
         */
        @SerializedName("jf_yn")
        public String jf_yn;
        @SerializedName("jf_value")
        public String jf_value;
        @SerializedName("jf_way")
        public String jf_way;
        @SerializedName("jf_way_money")
        public String jf_way_money;
        @SerializedName("cx_dh_id")
        public String cx_dh_id;
        @SerializedName("vip_zk_value")
        public String vip_zk_value;
        @SerializedName("zd_zk_value")
        public String zd_zk_value;
        @SerializedName("more_unit_pro_id")
        public String more_unit_pro_id;
        @SerializedName("sale_mll")
        public String sale_mll;
        @SerializedName("sale_lrl")
        public String sale_lrl;
        @SerializedName("pro_memo")
        public String pro_memo;
        @SerializedName("yh_memo")
        public String yh_memo;
        @SerializedName("t_from")
        public String t_from;
        @SerializedName("th_num")
        public String th_num;
        @SerializedName("th_printed_num")
        public String th_printed_num;
        @SerializedName("mall_id")
        public String mall_id;
        /**
         * chg_time and chg_user are filled only from their own keys in each detail element and are
         * independent of the same-named keys in DataBean.
         */
        @SerializedName("chg_time")
        public String chg_time;
        @SerializedName("chg_user")
        public String chg_user;
        @SerializedName("printed_num")
        public String printed_num;
        @SerializedName("sale_zk_yn")
        public String sale_zk_yn;
        @SerializedName("tc_way")
        public String tc_way;

        @SerializedName("ml_zk_value")
        public String ml_zk_value;
        @SerializedName("tc_money")
        public String tc_money;
        @SerializedName("tc_value")
        public String tc_value;

        /**
         * Several price variants for one row, such as pro_price, pro_old_price, pro_zked_price,
         * sale_price, vip_price and yh_price, are separate keys. The class does not choose among
         * them, so code reading a price must pick the key deliberately.
         */
        @SerializedName("pro_zked_price")
        public String pro_zked_price;
        @SerializedName("pro_zked_total_price")
        public String pro_zked_total_price;
        @SerializedName("pro_jf")
        public String pro_jf;
        @SerializedName("rk_state")
        public String rk_state;
        /**
         * Kept as unparsed text. Ordering by comparing strings only works if every value has the
         * same fixed-width format; otherwise it has to be parsed first.
         */
        @SerializedName("timestamp")
        public String timestamp;
        @SerializedName("inout_mark")
        public String inout_mark;
        @SerializedName("oper_type")
        public String oper_type;
        @SerializedName("kq_zk_value")
        public String kq_zk_value;
        @SerializedName("color_size_name")
        public String color_size_name;
        /**
         * id sits alongside dh_id and cds_id as its own key. Gson maps each key only to its own
         * field, so a missing one never falls back to another.
         */
        @SerializedName("id")
        public String id;
        @SerializedName("pro_size")
        public String pro_size;
        @SerializedName("yh_price")
        public String yh_price;
    }

    /**
     * Element of the vip array. It shares the keys vip_name and now_jf with DataBean, but Gson
     * fills each class only from objects in its own array, so the two copies can differ and
     * nothing here keeps them in step.
     */
    public static class VipBean implements Serializable {

        @SerializedName("mall_name")
        public String mall_name;
        @SerializedName("vip_name")
        public String vip_name;
        @SerializedName("now_jf")
        public String now_jf;
        @SerializedName("yf_now_money")
        public String yf_now_money;

        @SerializedName("price_way")
        public String price_way;
        @SerializedName("zk_value")
        public String zk_value;

    }

    /**
     * Element of the pay array with only two keys; any other keys in each pay object are skipped
     * during parsing.
     */
    public static class PayBean implements Serializable {
        @SerializedName("pay_way")
        public String pay_way;
        @SerializedName("ss_money")
        public String ss_money;
    }

    /**
     * Order header. Gson matches only the key string, so that string must stay exactly as the
     * server sends it. The Java name can be renamed without affecting parsing.
     */
    public static class DataBean implements Serializable {

        /**
         * Same key as DetailBean.dh_id, but the two are filled independently from different
         * arrays. Matching rows to this record by dh_id is left to the reader.
         */
        @SerializedName("dh_id")
        public String dh_id;
        @SerializedName("mall_id")
        public String mall_id;
        @SerializedName("mall_name")
        public String mall_name;
        @SerializedName("yf_money")
        public String yf_money;

        @SerializedName("chg_user_id")
        public String chg_user_id;
        @SerializedName("chg_user_name")
        public String chg_user_name;
        @SerializedName("yw_user_id")
        public String yw_user_id;
        @SerializedName("yw_user_name")
        public String yw_user_name;
        @SerializedName("yw_time")
        public String yw_time;
        @SerializedName("vip_id")
        public String vip_id;
        @SerializedName("vip_name")
        public String vip_name;
        //销售价
        @SerializedName("pro_old_total_money")
        public String pro_old_total_money;

        //降价_金额
        @SerializedName("yh_money")
        public String yh_money;
        //应收金额
        @SerializedName("in_money")
        public String in_money;
        @SerializedName("state")
        public String state;
        @SerializedName("user_memo")
        public String user_memo;

        @SerializedName("adv_dh_id")
        public String adv_dh_id;
        @SerializedName("adv_dj_type")
        public String adv_dj_type;
        @SerializedName("can_sh_time")
        public String can_sh_time;
        @SerializedName("check_time")
        public String check_time;
        @SerializedName("check_user_id")
        public String check_user_id;
        @SerializedName("check_user_name")
        public String check_user_name;
        @SerializedName("chg_time")
        public String chg_time;
        @SerializedName("chg_user")
        public String chg_user;
        @SerializedName("ck_id")
        public String ck_id;
        @SerializedName("creat_time")
        public String creat_time;
        @SerializedName("creat_user_id")
        public String creat_user_id;
        @SerializedName("creat_user_name")
        public String creat_user_name;
        @SerializedName("finish_person_name")
        public String finish_person_name;
        @SerializedName("finish_time")
        public String finish_time;
        @SerializedName("fish_person_type")
        public String fish_person_type;
        @SerializedName("gl_dh_id")
        public String gl_dh_id;
        @SerializedName("gl_dh_type")
        public String gl_dh_type;
        @SerializedName("img_url")
        public String img_url;
        @SerializedName("inout_mark")
        public String inout_mark;
        @SerializedName("jd_yn")
        public String jd_yn;
        @SerializedName("kq_dk_money")
        public String kq_dk_money;
        @SerializedName("kq_id")
        public String kq_id;
        /**
         * Each money value here is a separate string from the server. No total or remainder is
         * recomputed from the pay list or from the other amounts.
         */
        @SerializedName("no_pay_money")
        public String no_pay_money;
        @SerializedName("now_jf")
        public String now_jf;
        @SerializedName("oper_type")
        public String oper_type;
        @SerializedName("order_state")
        public String order_state;
        @SerializedName("other_memo")
        public String other_memo;
        @SerializedName("other_money")
        public String other_money;
        @SerializedName("pay_memo")
        public String pay_memo;
        @SerializedName("pay_money")
        public String pay_money;
        @SerializedName("pay_time")
        public String pay_time;
        @SerializedName("pay_user_id")
        public String pay_user_id;
        @SerializedName("pay_user_name")
        public String pay_user_name;
        @SerializedName("pay_way")
        public String pay_way;
        /**
         * This record carries its own pay_way, pay_way1 and pay_way1_money besides the pay array.
         * Gson fills the two sources separately and nothing reconciles them.
         */
        @SerializedName("pay_way1")
        public String pay_way1;
        @SerializedName("pay_way1_money")
        public String pay_way1_money;
        @SerializedName("pay_way1_no")
        public String pay_way1_no;
        @SerializedName("pay_way_no")
        public String pay_way_no;
        @SerializedName("pro_t_count")
        public String pro_t_count;
        @SerializedName("pro_t_num")
        public String pro_t_num;
        @SerializedName("pro_zs_num")
        public String pro_zs_num;
        /**
         * Paired old and now values, such as qb_old_money with qb_now_money or vip_old_jf with
         * now_jf, are independent strings. Any difference between them must be computed by the
         * reader after parsing both.
         */
        @SerializedName("qb_now_money")
        public String qb_now_money;
        @SerializedName("qb_old_money")
        public String qb_old_money;
        @SerializedName("qh_code")
        public String qh_code;
        @SerializedName("qt_fy_money")
        public String qt_fy_money;
        @SerializedName("qt_fy_name")
        public String qt_fy_name;
        @SerializedName("sh_type")
        public String sh_type;
        /**
         * Declared as String, so this key must hold a string, number or boolean in the JSON. A
         * JSON array here would make Gson throw, because its String adapter cannot read arrays.
         */
        @SerializedName("sub_dh_arr")
        public String sub_dh_arr;
        @SerializedName("t_from")
        public String t_from;
        @SerializedName("t_jf_value")
        public String t_jf_value;
        @SerializedName("t_ml_money")
        public String t_ml_money;
        @SerializedName("t_tc_money")
        public String t_tc_money;
        @SerializedName("t_type")
        public String t_type;
        @SerializedName("timestamp")
        public String timestamp;
        @SerializedName("user_adr_id")
        public String user_adr_id;
        @SerializedName("vip_address")
        public String vip_address;
        @SerializedName("vip_now_wl_money")
        public String vip_now_wl_money;
        @SerializedName("vip_now_yf_money")
        public String vip_now_yf_money;
        @SerializedName("vip_old_jf")
        public String vip_old_jf;
        @SerializedName("vip_old_wl_money")
        public String vip_old_wl_money;
        @SerializedName("vip_old_yf_money")
        public String vip_old_yf_money;
        @SerializedName("vip_phone")
        public String vip_phone;
        @SerializedName("vip_pym")
        public String vip_pym;
        @SerializedName("vip_sx_money")
        public String vip_sx_money;
        @SerializedName("vip_zq_day")
        public String vip_zq_day;
        @SerializedName("wl_memo")
        public String wl_memo;
        @SerializedName("wl_money")
        public String wl_money;
        @SerializedName("wl_no")
        public String wl_no;
        @SerializedName("wl_num")
        public String wl_num;
        @SerializedName("yh_memo")
        public String yh_memo;
        @SerializedName("zf_memo")
        public String zf_memo;
    }
}
