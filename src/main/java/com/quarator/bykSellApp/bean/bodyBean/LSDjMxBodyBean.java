/*
 * Holds one parsed server reply for Gson: a result and msg status pair, a list of summary rows in
 * total, and a list of detail rows in data. Each row is a nested class whose fields Gson fills by
 * matching the JSON key named in @SerializedName. Every value, amounts and times included, is kept
 * as a String, so a JSON number such as 12.5 arrives as the text "12.5" and must be parsed before
 * any arithmetic. A key absent from the reply leaves its field null, and the whole graph is
 * Serializable so Java serialization can write it.
 */
package com.quarator.bykSellApp.bean.bodyBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class LSDjMxBodyBean implements Serializable {

    /**
     * Read as text even when the server sends a number or boolean, because Gson's String adapter
     * turns true into "true". A JSON object or array under this key makes parsing fail.
     */
    @SerializedName("result")
    public String result;
    @SerializedName("msg")
    public String msg;
    /**
     * Null when the key is missing and empty when the reply sends [], so check both before reading
     * element 0.
     */
    @SerializedName("total")
    public List<TotalBean> total;
    /**
     * Gson builds this as an ArrayList, which keeps the bean Serializable. It holds one DataBean
     * per JSON object, in the order the reply lists them.
     */
    @SerializedName("data")
    public List<DataBean> data;

    /**
     * Only t_ml_money and t_tc_money also appear in DataBean. Because the two classes are
     * separate, Gson fills each pair from its own object.
     */
    public static class TotalBean implements Serializable {

        @SerializedName("t_count")
        public String t_count;
        @SerializedName("t_money")
        public String t_money;
        @SerializedName("t_yh_money")
        public String t_yh_money;
        @SerializedName("t_yf_money")
        public String t_yf_money;
        @SerializedName("t_ml_money")
        public String t_ml_money;
        @SerializedName("t_tc_money")
        public String t_tc_money;
    }

    /**
     * Detail row with one String per key. Gson rejects a class in which two fields carry the same
     * serialized name, so a key added here must not repeat an existing one.
     */
    public static class DataBean implements Serializable {

        @SerializedName("chg_user")
        public String chg_user;
        @SerializedName("chg_time")
        public String chg_time;
        @SerializedName("t_type")
        public String t_type;
        @SerializedName("gl_dh_type")
        public String gl_dh_type;
        @SerializedName("t_from")
        public String t_from;
        /**
         * The upper-case keys TR, TP and RC map onto lower-case fields. Matching on the JSON side
         * is exact and case-sensitive.
         */
        @SerializedName("TR")
        public String tr;
        @SerializedName("TP")
        public String tp;
        @SerializedName("RC")
        public String rc;
        @SerializedName("timestamp")
        public String timestamp;
        @SerializedName("dh_id")
        public String dh_id;
        @SerializedName("adv_dh_id")
        public String adv_dh_id;
        @SerializedName("vip_id")
        public String vip_id;
        @SerializedName("t_ml_money")
        public String t_ml_money;
        @SerializedName("t_tc_money")
        public String t_tc_money;
        @SerializedName("t_jf_value")
        public String t_jf_value;
        @SerializedName("yh_money")
        public String yh_money;
        @SerializedName("yh_memo")
        public String yh_memo;
        @SerializedName("yf_money")
        public String yf_money;
        @SerializedName("creat_time")
        public String creat_time;
        @SerializedName("creat_user_id")
        public String creat_user_id;
        @SerializedName("creat_user_name")
        public String creat_user_name;
        @SerializedName("check_user_id")
        public String check_user_id;
        @SerializedName("check_user_name")
        public String check_user_name;
        @SerializedName("check_time")
        public String check_time;
        @SerializedName("finish_time")
        public String finish_time;
        @SerializedName("finish_person_name")
        public String finish_person_name;
        @SerializedName("pay_time")
        public String pay_time;
        @SerializedName("pay_user_id")
        public String pay_user_id;
        @SerializedName("pay_user_name")
        public String pay_user_name;
        /**
         * pay_way, pay_way_no and pay_money form one group, and pay_way1, pay_way1_no and
         * pay_way1_money form a second group with the same layout. The amounts stay as text, so
         * Double.parseDouble on a null or empty value throws and must be guarded.
         */
        @SerializedName("pay_way")
        public String pay_way;
        @SerializedName("pay_way_no")
        public String pay_way_no;
        @SerializedName("pay_money")
        public String pay_money;
        @SerializedName("no_pay_money")
        public String no_pay_money;
        @SerializedName("zf_memo")
        public String zf_memo;
        @SerializedName("fish_person_type")
        public String fish_person_type;
        @SerializedName("pay_way1")
        public String pay_way1;
        @SerializedName("pay_way1_no")
        public String pay_way1_no;
        @SerializedName("pay_way1_money")
        public String pay_way1_money;
        @SerializedName("pay_memo")
        public String pay_memo;
        @SerializedName("pro_t_num")
        public String pro_t_num;
        @SerializedName("pro_t_count")
        public String pro_t_count;
        @SerializedName("pro_zs_num")
        public String pro_zs_num;
        @SerializedName("state")
        public String state;
        @SerializedName("chg_user_id")
        public String chg_user_id;
        @SerializedName("chg_user_name")
        public String chg_user_name;
        @SerializedName("can_sh_time")
        public String can_sh_time;
        @SerializedName("sh_type")
        public String sh_type;
        @SerializedName("gl_dh_id")
        public String gl_dh_id;
        @SerializedName("adv_dj_type")
        public String adv_dj_type;
        @SerializedName("ck_id")
        public String ck_id;
        @SerializedName("kq_id")
        public String kq_id;
        @SerializedName("order_state")
        public String order_state;
        @SerializedName("oper_type")
        public String oper_type;
        @SerializedName("pro_old_total_money")
        public String pro_old_total_money;
        @SerializedName("inout_mark")
        public String inout_mark;
        @SerializedName("sub_dh_arr")
        public String sub_dh_arr;
        @SerializedName("jd_yn")
        public String jd_yn;
        @SerializedName("vip_zq_day")
        public String vip_zq_day;
        @SerializedName("vip_now_yf_money")
        public String vip_now_yf_money;
        @SerializedName("vip_old_yf_money")
        public String vip_old_yf_money;
        /**
         * vip_yf_now_money is a different key from vip_now_yf_money above and differs only in word
         * order. Each field is filled from its own key alone.
         */
        @SerializedName("vip_yf_now_money")
        public String vip_yf_now_money;
        @SerializedName("vip_now_wl_money")
        public String vip_now_wl_money;
        @SerializedName("vip_old_wl_money")
        public String vip_old_wl_money;
        @SerializedName("vip_now_jf")
        public String vip_now_jf;
        @SerializedName("vip_old_jf")
        public String vip_old_jf;
        @SerializedName("vip_sx_money")
        public String vip_sx_money;
        @SerializedName("vip_pym")
        public String vip_pym;
        @SerializedName("vip_address")
        public String vip_address;
        @SerializedName("vip_wx_open_id")
        public String vip_wx_open_id;
        @SerializedName("user_memo")
        public String user_memo;
        @SerializedName("in_money")
        public String in_money;
        @SerializedName("yw_user_id")
        public String yw_user_id;
        @SerializedName("yw_user_name")
        public String yw_user_name;
        @SerializedName("yw_time")
        public String yw_time;
        @SerializedName("kq_dk_money")
        public String kq_dk_money;
        @SerializedName("qb_now_money")
        public String qb_now_money;
        @SerializedName("qb_old_money")
        public String qb_old_money;
        @SerializedName("qt_fy_money")
        public String qt_fy_money;
        @SerializedName("qt_fy_name")
        public String qt_fy_name;
        @SerializedName("other_money")
        public String other_money;
        @SerializedName("other_memo")
        public String other_memo;
        @SerializedName("qh_code")
        public String qh_code;
        @SerializedName("wl_no")
        public String wl_no;
        @SerializedName("wl_num")
        public String wl_num;
        @SerializedName("wl_money")
        public String wl_money;
        @SerializedName("wl_memo")
        public String wl_memo;
        @SerializedName("img_url")
        public String img_url;
        @SerializedName("mall_id")
        public String mall_id;
        @SerializedName("mall_name")
        public String mall_name;
        @SerializedName("vip_name")
        public String vip_name;
        @SerializedName("vip_phone")
        public String vip_phone;
        @SerializedName("now_jf")
        public String now_jf;
        /**
         * This is the last mapped key. Gson skips any key in the reply that has no field here,
         * without raising an error.
         */
        @SerializedName("user_adr_id")
        public String user_adr_id;
    }
}
