/*
 * Gson binds a JSON response with result and msg strings, a total list and a data list into this
 * class and its two nested row types, matching each key through its @SerializedName annotation.
 * Every leaf value is a String, so counts, amounts and times arrive as their JSON text, and any
 * parsing happens in the code that reads them. TotalBean rows hold four summary keys and DataBean
 * rows hold the much larger per-record set, and all four TotalBean keys are also declared on
 * DataBean. The outer class and both nested classes implement Serializable, so a whole parsed
 * response, lists included, can go through Java serialization.
 */
package com.quarator.bykSellApp.bean.bodyBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape; adding,
 * removing or retyping any field here or in the nested classes makes previously serialized
 * instances fail to load with InvalidClassException.
 */
public class CgShopMXBodyBean implements Serializable{

    /**
     * A response that omits the result key leaves this null, because Gson only assigns fields
     * whose keys are present, so comparisons against it need a null check or a constant on the
     * left.
     */
    @SerializedName("result")
    public String result;
    @SerializedName("msg")
    public String msg;
    /**
     * Gson builds this list from the total array; when the key is absent or holds JSON null the
     * field stays null rather than becoming an empty list, while an empty array [] gives an empty
     * list, so readers must tell the two apart before iterating.
     */
    @SerializedName("total")
    public List<TotalBean> total;
    /**
     * Follows the same null rule as total; the list owns its DataBean elements, and serializing
     * the outer object writes each of them too.
     */
    @SerializedName("data")
    public List<DataBean> data;

    /**
     * Static so Gson can create rows without an enclosing instance, and Serializable on its own
     * because writing the outer object also writes every element of total, where a
     * non-serializable element would throw NotSerializableException.
     */
    public static class TotalBean implements Serializable {

        /**
         * pro_num, zs_num, pro_old_total_price and pro_zked_total_price are declared again on
         * DataBean under identical keys; the two classes are filled independently, so changing one
         * annotation's text does not change the other's.
         */
        @SerializedName("pro_num")
        public String pro_num;
        @SerializedName("zs_num")
        public String zs_num;
        @SerializedName("pro_old_total_price")
        public String pro_old_total_price;
        @SerializedName("pro_zked_total_price")
        public String pro_zked_total_price;
    }

    /**
     * One element of the data array, static and Serializable for the same reasons as TotalBean;
     * JSON keys that have no matching annotation here are skipped by Gson without error, and keys
     * that are missing leave their fields null.
     */
    public static class DataBean implements Serializable {

        @SerializedName("dh_id")
        public String dh_id;
        @SerializedName("ck_id")
        public String ck_id;
        @SerializedName("gys_id")
        public String gys_id;
        /**
         * Kept as raw server text with no mapping to constants, so any test on it is a string
         * comparison and is case-sensitive.
         */
        @SerializedName("state")
        public String state;
        @SerializedName("inout_mark")
        public String inout_mark;
        @SerializedName("bg_address")
        public String bg_address;
        @SerializedName("bus")
        public String bus;
        @SerializedName("jj_address")
        public String jj_address;
        @SerializedName("jj_bus")
        public String jj_bus;
        /**
         * Gson's String adapter keeps number tokens as their literal text, so a JSON 12.50 arrives
         * as "12.50" and a JSON true as "true"; only an object or an array under a String key
         * fails the whole parse with JsonSyntaxException.
         */
        @SerializedName("yh_money")
        public String yh_money;
        @SerializedName("dj_state")
        public String dj_state;
        /**
         * Like every time field here, no date parsing happens in this class, so the stored format
         * is exactly what the server emitted.
         */
        @SerializedName("pay_time")
        public String pay_time;
        @SerializedName("pay_way")
        public String pay_way;
        @SerializedName("pay_way1_no")
        public String pay_way1_no;
        @SerializedName("pay_way1_money")
        public String pay_way1_money;
        @SerializedName("no_pay_money")
        public String no_pay_money;
        @SerializedName("in_money")
        public String in_money;
        @SerializedName("sx_money")
        public String sx_money;
        /**
         * Amounts stay as text; turning them into numbers is left to callers, and Float.parseFloat
         * or new BigDecimal throws NumberFormatException on null or non-numeric text.
         */
        @SerializedName("in_price")
        public String in_price;
        @SerializedName("pay_user_id")
        public String pay_user_id;
        @SerializedName("pay_user_name")
        public String pay_user_name;
        @SerializedName("zd_zk_value")
        public String zd_zk_value;
        @SerializedName("ml_zk_value")
        public String ml_zk_value;
        @SerializedName("chg_user")
        public String chg_user;
        @SerializedName("chg_time")
        public String chg_time;
        @SerializedName("chg_user_name")
        public String chg_user_name;
        @SerializedName("chg_user_id")
        public String chg_user_id;
        @SerializedName("creat_time")
        public String creat_time;
        @SerializedName("creat_user_name")
        public String creat_user_name;
        @SerializedName("creat_user_id")
        public String creat_user_id;
        @SerializedName("yw_user_name")
        public String yw_user_name;
        @SerializedName("yw_time")
        public String yw_time;
        @SerializedName("other_memo")
        public String other_memo;
        @SerializedName("pay_memo")
        public String pay_memo;
        @SerializedName("check_user_id")
        public String check_user_id;
        @SerializedName("check_user_name")
        public String check_user_name;
        @SerializedName("check_time")
        public String check_time;
        @SerializedName("user_memo")
        public String user_memo;
        @SerializedName("wl_memo")
        public String wl_memo;
        @SerializedName("lnk_person")
        public String lnk_person;
        @SerializedName("wl_money")
        public String wl_money;
        @SerializedName("phone")
        public String phone;
        @SerializedName("printed_num")
        public String printed_num;
        @SerializedName("print_num")
        public String print_num;
        @SerializedName("t_type")
        public String t_type;
        @SerializedName("t_from")
        public String t_from;
        @SerializedName("yh_memo")
        public String yh_memo;
        @SerializedName("order_state")
        public String order_state;
        @SerializedName("phone1")
        public String phone1;
        @SerializedName("phone2")
        public String phone2;
        @SerializedName("gys_address")
        public String gys_address;
        @SerializedName("timestamp")
        public String timestamp;
        @SerializedName("id")
        public String id;
        @SerializedName("zs_total_money")
        public String zs_total_money;
        @SerializedName("wl_no")
        public String wl_no;
        @SerializedName("yf_money")
        public String yf_money;
        @SerializedName("bank_no")
        public String bank_no;
        @SerializedName("price_way")
        public String price_way;
        @SerializedName("pay_way_no")
        public String pay_way_no;
        @SerializedName("adv_dh_id")
        public String adv_dh_id;
        @SerializedName("pro_old_total_money")
        public String pro_old_total_money;
        @SerializedName("wl_total_money")
        public String wl_total_money;
        @SerializedName("other_money")
        public String other_money;
        @SerializedName("cx_dh_id")
        public String cx_dh_id;
        /**
         * Declared as a single String, so this key must carry a JSON string, number or boolean; if
         * it arrives as a JSON array the String adapter rejects it and the entire response fails
         * to parse.
         */
        @SerializedName("sub_dh_arr")
        public String sub_dh_arr;
        @SerializedName("gl_dh_id")
        public String gl_dh_id;
        @SerializedName("pro_old_price")
        public String pro_old_price;
        @SerializedName("more_unit_pro_id")
        public String more_unit_pro_id;
        @SerializedName("unit_num")
        public String unit_num;
        @SerializedName("unit_name")
        public String unit_name;
        @SerializedName("can_sh_time")
        public String can_sh_time;
        @SerializedName("rk_state")
        public String rk_state;
        /**
         * Bound to the key fish_person_type exactly as spelled, while the neighbouring keys use
         * the finish_ prefix; the annotation text, not the field name, decides which key fills it.
         */
        @SerializedName("fish_person_type")
        public String fish_person_type;
        @SerializedName("finish_person_name")
        public String finish_person_name;
        @SerializedName("finish_time")
        public String finish_time;
        @SerializedName("kq_id")
        public String kq_id;
        @SerializedName("kq_dk_money")
        public String kq_dk_money;
        @SerializedName("adv_dj_type")
        public String adv_dj_type;
        @SerializedName("tc_value")
        public String tc_value;
        @SerializedName("tc_way")
        public String tc_way;
        @SerializedName("t_ml_money")
        public String t_ml_money;
        @SerializedName("t_tc_money")
        public String t_tc_money;
        @SerializedName("pay_way1")
        public String pay_way1;
        @SerializedName("total_jf")
        public String total_jf;
        @SerializedName("mall_id")
        public String mall_id;
        @SerializedName("wl_num")
        public String wl_num;
        @SerializedName("yf_total_money")
        public String yf_total_money;
        @SerializedName("mall_name")
        public String mall_name;
        /**
         * The server sends RC, TR and TP in upper case; the annotations map them onto lower-case
         * fields, so renaming these Java fields leaves binding intact, but editing the quoted key
         * breaks it and leaves the field null.
         */
        @SerializedName("RC")
        public String rc;
        @SerializedName("TR")
        public String tr;
        @SerializedName("TP")
        public String tp;
        @SerializedName("bank_hm")
        public String bank_hm;
        @SerializedName("bank_name")
        public String bank_name;
        @SerializedName("cds_id")
        public String cds_id;
        @SerializedName("cls_id")
        public String cls_id;
        @SerializedName("cls_name")
        public String cls_name;
        @SerializedName("color_id")
        public String color_id;
        @SerializedName("color_name")
        public String color_name;
        @SerializedName("color_size_name")
        public String color_size_name;
        @SerializedName("gl_dh_type")
        public String gl_dh_type;
        @SerializedName("gl_kc_yn")
        public String gl_kc_yn;
        @SerializedName("gys_name")
        public String gys_name;
        @SerializedName("gys_now_jf")
        public String gys_now_jf;
        @SerializedName("gys_now_wl_money")
        public String gys_now_wl_money;
        @SerializedName("gys_now_yf_money")
        public String gys_now_yf_money;
        @SerializedName("gys_old_jf")
        public String gys_old_jf;
        @SerializedName("gys_old_wl_money")
        public String gys_old_wl_money;
        @SerializedName("gys_old_yf_money")
        public String gys_old_yf_money;
        @SerializedName("gys_pym")
        public String gys_pym;
        @SerializedName("gys_sx_money")
        public String gys_sx_money;
        @SerializedName("gys_wl_money")
        public String gys_wl_money;
        @SerializedName("gys_zk_value")
        public String gys_zk_value;
        @SerializedName("gys_zq_day")
        public String gys_zq_day;
        @SerializedName("img_url")
        public String img_url;
        @SerializedName("kq_zk_value")
        public String kq_zk_value;
        @SerializedName("kw")
        public String kw;
        @SerializedName("now_jf")
        public String now_jf;
        @SerializedName("now_stock")
        public String now_stock;
        @SerializedName("oper_type")
        public String oper_type;
        @SerializedName("pay_money")
        public String pay_money;
        @SerializedName("pro_id")
        public String pro_id;
        @SerializedName("pro_memo")
        public String pro_memo;
        @SerializedName("pro_name")
        public String pro_name;
        /**
         * Per-row counterpart of TotalBean.pro_num, read from the same key name but inside each
         * data element instead of the total array.
         */
        @SerializedName("pro_num")
        public String pro_num;
        @SerializedName("pro_old_total_price")
        public String pro_old_total_price;
        @SerializedName("pro_price")
        public String pro_price;
        @SerializedName("pro_size")
        public String pro_size;
        @SerializedName("pro_t_count")
        public String pro_t_count;
        @SerializedName("pro_t_num")
        public String pro_t_num;
        @SerializedName("pro_total_money")
        public String pro_total_money;
        @SerializedName("pro_total_price")
        public String pro_total_price;
        @SerializedName("pro_unit")
        public String pro_unit;
        @SerializedName("pro_zked_price")
        public String pro_zked_price;
        @SerializedName("pro_zked_total_price")
        public String pro_zked_total_price;
        @SerializedName("pro_zs_num")
        public String pro_zs_num;
        @SerializedName("pym")
        public String pym;
        @SerializedName("qb_now_money")
        public String qb_now_money;
        @SerializedName("qb_old_money")
        public String qb_old_money;
        @SerializedName("qh_code")
        public String qh_code;
        @SerializedName("qt_fy")
        public String qt_fy;
        @SerializedName("qt_fy_money")
        public String qt_fy_money;
        @SerializedName("qt_fy_name")
        public String qt_fy_name;
        @SerializedName("sale_lrl")
        public String sale_lrl;
        @SerializedName("sale_mll")
        public String sale_mll;
        @SerializedName("sale_price")
        public String sale_price;
        @SerializedName("sh_type")
        public String sh_type;
        @SerializedName("size_id")
        public String size_id;
        @SerializedName("size_name")
        public String size_name;
        @SerializedName("stock")
        public String stock;
        @SerializedName("tc_money")
        public String tc_money;
        @SerializedName("th_num")
        public String th_num;
        @SerializedName("th_printed_num")
        public String th_printed_num;
        @SerializedName("user_adr_id")
        public String user_adr_id;
        @SerializedName("yf_now_money")
        public String yf_now_money;
        @SerializedName("yw_user_id")
        public String yw_user_id;
        @SerializedName("zf_memo")
        public String zf_memo;
        @SerializedName("zq_day")
        public String zq_day;
        /**
         * Gson matches by key name and not by position, so new keys can be declared anywhere in
         * this class, though each addition changes the derived serialization id.
         */
        @SerializedName("zs_num")
        public String zs_num;
    }
}
