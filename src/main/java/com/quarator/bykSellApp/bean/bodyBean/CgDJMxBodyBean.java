/*
 * Holds a server response parsed by Gson: the top-level status text in result and msg, a list of
 * summary rows in total, and one DataBean per element of the data array. Gson matches each JSON
 * key to the field carrying the same @SerializedName value, so field names can differ from the
 * keys. Every scalar is declared as String, so no arithmetic or type checking happens here, and
 * callers parse numbers themselves. Keys missing from the JSON leave their fields null.
 */
package com.quarator.bykSellApp.bean.bodyBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The outer class and both nested classes implement Serializable because Java serialization walks
 * the whole object graph. Any non-serializable element in total or data would raise
 * NotSerializableException. For List fields Gson builds an ArrayList, which is itself
 * serializable.
 */
public class CgDJMxBodyBean implements Serializable {

    /**
     * total is a list even when the server sends a single summary row, so readers index into it.
     * It is null when the key is absent or JSON null, and an empty JSON array yields an empty
     * list, so check for both before using get(0).
     */
    @SerializedName("total")
    public List<TotalBean> total;
    /**
     * result is kept as raw text, so any status check is a string comparison done by the caller
     * rather than a parsed flag.
     */
    @SerializedName("result")
    public String result;
    @SerializedName("msg")
    public String msg;
    /**
     * data has the same null-versus-empty rule as total: no key or JSON null gives null, and []
     * gives an empty list.
     */
    @SerializedName("data")
    public List<DataBean> data;

    /**
     * The class is static nested, so it carries no hidden reference to an outer instance. Gson can
     * construct it alone, and serializing it does not pull in the enclosing response.
     */
    public static class TotalBean implements Serializable {
        /**
         * A JSON number read into a String field keeps its literal text. A value sent as 12.50
         * arrives as "12.50", with no rounding and the trailing zero kept. Callers must parse it
         * before doing any arithmetic.
         */
        @SerializedName("t_money")
        public String t_money;
        @SerializedName("t_yf_money")
        public String t_yf_money;
        @SerializedName("t_ml_money")
        public String t_ml_money;
        @SerializedName("t_yh_money")
        public String t_yh_money;
        @SerializedName("t_count")
        public String t_count;
        @SerializedName("t_tc_money")
        public String t_tc_money;
    }

    /**
     * Holds one record of the data array. All of its fields are optional from Gson's point of
     * view, and any key the server omits stays null rather than an empty string.
     */
    public static class DataBean implements Serializable {
        @SerializedName("pay_memo")
        public String pay_memo;
        @SerializedName("can_sh_time")
        public String can_sh_time;
        @SerializedName("mall_name")
        public String mall_name;
        @SerializedName("zq_day")
        public String zq_day;
        @SerializedName("pay_user_id")
        public String pay_user_id;
        @SerializedName("gys_id")
        public String gys_id;
        @SerializedName("dh_id")
        public String dh_id;
        @SerializedName("sx_money")
        public String sx_money;
        @SerializedName("oper_type")
        public String oper_type;
        @SerializedName("gys_wl_money")
        public String gys_wl_money;
        @SerializedName("inout_mark")
        public String inout_mark;
        @SerializedName("creat_user_id")
        public String creat_user_id;
        @SerializedName("pay_user_name")
        public String pay_user_name;
        @SerializedName("pay_way_no")
        public String pay_way_no;
        @SerializedName("wl_num")
        public String wl_num;
        @SerializedName("qb_now_money")
        public String qb_now_money;
        @SerializedName("gys_name")
        public String gys_name;
        @SerializedName("t_type")
        public String t_type;
        @SerializedName("gys_old_wl_money")
        public String gys_old_wl_money;
        @SerializedName("phone")
        public String phone;
        @SerializedName("kq_dk_money")
        public String kq_dk_money;
        @SerializedName("pay_way1_no")
        public String pay_way1_no;
        @SerializedName("gl_dh_type")
        public String gl_dh_type;
        @SerializedName("t_from")
        public String t_from;
        @SerializedName("gys_old_yf_money")
        public String gys_old_yf_money;
        @SerializedName("creat_user_name")
        public String creat_user_name;
        @SerializedName("gys_address")
        public String gys_address;
        @SerializedName("gys_now_yf_money")
        public String gys_now_yf_money;
        @SerializedName("yh_memo")
        public String yh_memo;
        @SerializedName("print_num")
        public String print_num;
        @SerializedName("yw_time")
        public String yw_time;
        @SerializedName("yf_now_money")
        public String yf_now_money;
        @SerializedName("gys_now_jf")
        public String gys_now_jf;
        @SerializedName("pro_total_money")
        public String pro_total_money;
        @SerializedName("jj_address")
        public String jj_address;
        @SerializedName("no_pay_money")
        public String no_pay_money;
        @SerializedName("bank_hm")
        public String bank_hm;
        @SerializedName("user_adr_id")
        public String user_adr_id;
        @SerializedName("chg_user_id")
        public String chg_user_id;
        @SerializedName("check_time")
        public String check_time;
        @SerializedName("ck_id")
        public String ck_id;
        @SerializedName("chg_user")
        public String chg_user;
        @SerializedName("bank_name")
        public String bank_name;
        @SerializedName("check_user_name")
        public String check_user_name;

        @SerializedName("creat_time")
        public String creat_time;
        @SerializedName("pay_money")
        public String pay_money;
        @SerializedName("wl_memo")
        public String wl_memo;
        @SerializedName("img_url")
        public String img_url;
        @SerializedName("adv_dj_type")
        public String adv_dj_type;
        @SerializedName("gys_old_jf")
        public String gys_old_jf;
        @SerializedName("pay_way1_money")
        public String pay_way1_money;
        @SerializedName("in_money")
        public String in_money;
        @SerializedName("jj_bus")
        public String jj_bus;
        @SerializedName("yw_user_name")
        public String yw_user_name;
        @SerializedName("gl_dh_id")
        public String gl_dh_id;
        @SerializedName("bg_address")
        public String bg_address;
        @SerializedName("qh_code")
        public String qh_code;
        @SerializedName("adv_dh_id")
        public String adv_dh_id;
        @SerializedName("qb_old_money")
        public String qb_old_money;
        @SerializedName("lnk_person")
        public String lnk_person;
        /**
         * Key matching is case-sensitive, so only the uppercase JSON key "TP" fills this lowercase
         * field. A lowercase "tp" in the payload would be ignored.
         */
        @SerializedName("TP")
        public String tp;
        @SerializedName("zs_total_money")
        public String zs_total_money;
        @SerializedName("now_jf")
        public String now_jf;
        @SerializedName("check_user_id")
        public String check_user_id;
        @SerializedName("zf_memo")
        public String zf_memo;
        @SerializedName("order_state")
        public String order_state;
        @SerializedName("qt_fy")
        public String qt_fy;
        /**
         * As with tp, only the exact key "RC" fills rc.
         */
        @SerializedName("RC")
        public String rc;
        @SerializedName("other_memo")
        public String other_memo;
        @SerializedName("other_money")
        public String other_money;
        @SerializedName("finish_time")
        public String finish_time;
        @SerializedName("gys_pym")
        public String gys_pym;
        @SerializedName("pay_time")
        public String pay_time;
        @SerializedName("kq_id")
        public String kq_id;
        @SerializedName("phone2")
        public String phone2;
        /**
         * This record-level t_ml_money reuses the key name found in TotalBean, but the two fields
         * are read from different JSON objects and are never linked here. The summary value does
         * not get recomputed from these per-record values.
         */
        @SerializedName("t_ml_money")
        public String t_ml_money;
        @SerializedName("chg_user_name")
        public String chg_user_name;
        @SerializedName("pay_way")
        public String pay_way;
        /**
         * The timestamp is kept as text in whatever format the server sends. Numeric JSON is kept
         * as its literal digits.
         */
        @SerializedName("timestamp")
        public String timestamp;
        @SerializedName("qt_fy_name")
        public String qt_fy_name;
        @SerializedName("yw_user_id")
        public String yw_user_id;
        /**
         * As with tp, only the exact key "TR" fills tr.
         */
        @SerializedName("TR")
        public String tr;
        @SerializedName("pro_t_count")
        public String pro_t_count;
        @SerializedName("bank_no")
        public String bank_no;
        @SerializedName("pay_way1")
        public String pay_way1;
        @SerializedName("qt_fy_money")
        public String qt_fy_money;
        @SerializedName("user_memo")
        public String user_memo;
        @SerializedName("wl_no")
        public String wl_no;
        @SerializedName("yf_total_money")
        public String yf_total_money;
        @SerializedName("wl_money")
        public String wl_money;
        @SerializedName("gys_sx_money")
        public String gys_sx_money;
        @SerializedName("yh_money")
        public String yh_money;
        @SerializedName("state")
        public String state;
        @SerializedName("fish_person_type")
        public String fish_person_type;
        @SerializedName("pro_old_total_money")
        public String pro_old_total_money;
        @SerializedName("finish_person_name")
        public String finish_person_name;
        @SerializedName("total_jf")
        public String total_jf;
        @SerializedName("mall_id")
        public String mall_id;
        @SerializedName("pro_t_num")
        public String pro_t_num;
        @SerializedName("yf_money")
        public String yf_money;
        /**
         * Because this field is a String, the JSON value must be a string, number or boolean. If
         * the server sends a nested array or object under this key, Gson's string adapter throws
         * JsonSyntaxException, and the whole response fails to parse instead of just this field.
         */
        @SerializedName("sub_dh_arr")//子单数据
        public String sub_dh_arr;
        @SerializedName("phone1")
        public String phone1;
        @SerializedName("unit_name")
        public String unit_name;
        /**
         * This is separate from TotalBean.t_tc_money. Each record carries its own value under the
         * same key.
         */
        @SerializedName("t_tc_money")
        public String t_tc_money;
        @SerializedName("sh_type")
        public String sh_type;
        @SerializedName("bus")
        public String bus;
        @SerializedName("chg_time")
        public String chg_time;
        @SerializedName("gys_now_wl_money")
        public String gys_now_wl_money;
        @SerializedName("gys_zq_day")
        public String gys_zq_day;
        @SerializedName("pro_zs_num")
        public String pro_zs_num;
        @SerializedName("wl_total_money")
        public String wl_total_money;
    }
}
