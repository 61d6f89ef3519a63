/*
 * Holds a Gson-parsed reply of result, msg and a data list of full vip records. Each record is a
 * flat set of text fields, one per JSON key, with @SerializedName naming the key so a Java field
 * can be renamed while its annotation stays. There is no logic here: amounts, counts, times and
 * flags all arrive as strings, a missing key leaves its field null, and callers parse or compare
 * the text themselves.
 */
package com.quarator.bykSellApp.bean.bodyBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class VipDataBodyBean implements Serializable {


    @SerializedName("result")
    public String result;
    @SerializedName("msg")
    public String msg;
    @SerializedName("data")
    public List<DataBean> data;

    public static class DataBean implements Serializable {

        @SerializedName("vip_id")
        public String vip_id;
        @SerializedName("vip_name")
        public String vip_name;
        @SerializedName("state")
        public String state;
        @SerializedName("cls_id")
        public String cls_id;
        @SerializedName("cls_name")
        public String cls_name;
        @SerializedName("area_id")
        public String area_id;
        @SerializedName("stop_time")
        public String stop_time;
        @SerializedName("sex")
        public String sex;
        /**
         * phone, phone1 and phone2 are three separate keys; nothing here picks one as primary or
         * checks their format.
         */
        @SerializedName("phone")
        public String phone;
        @SerializedName("phone1")
        public String phone1;
        @SerializedName("phone2")
        public String phone2;
        @SerializedName("wx")
        public String wx;
        @SerializedName("qq")
        public String qq;
        @SerializedName("email")
        public String email;
        @SerializedName("hj_adr")
        public String hj_adr;
        @SerializedName("now_adr")
        public String now_adr;
        @SerializedName("vip_bir")
        public String vip_bir;
        /**
         * total_jf/now_jf, yf_total_money/yf_now_money and qb_total_money/qb_now_money come in
         * total-and-now pairs, but no code here keeps the two values of a pair consistent.
         */
        @SerializedName("total_jf")
        public String total_jf;
        @SerializedName("now_jf")
        public String now_jf;
        @SerializedName("yf_total_money")
        public String yf_total_money;
        @SerializedName("yf_now_money")
        public String yf_now_money;
        @SerializedName("zs_total_money")
        public String zs_total_money;
        @SerializedName("zk_value")
        public String zk_value;
        @SerializedName("zq_day")
        public String zq_day;
        @SerializedName("user_memo")
        public String user_memo;
        @SerializedName("psw")
        public String psw;
        /**
         * The creat_, chg_, fk_ and last_xf_ groups each hold id, name and time values as separate
         * strings. An id and its matching name are set independently, so one can be present
         * without the other.
         */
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
        @SerializedName("last_xf_time")
        public String last_xf_time;
        @SerializedName("last_xf_mall_id")
        public String last_xf_mall_id;
        @SerializedName("last_xf_mall_name")
        public String last_xf_mall_name;
        @SerializedName("last_login_time")
        public String last_login_time;
        @SerializedName("p_vip_id")
        public String p_vip_id;
        @SerializedName("p_vip_name")
        public String p_vip_name;
        @SerializedName("can_used_cs")
        public String can_used_cs;
        @SerializedName("t_used_cs")
        public String t_used_cs;
        @SerializedName("fk_time")
        public String fk_time;
        @SerializedName("fk_user_id")
        public String fk_user_id;
        @SerializedName("fk_user_name")
        public String fk_user_name;
        @SerializedName("fk_mall_id")
        public String fk_mall_id;
        @SerializedName("fk_mall_name")
        public String fk_mall_name;
        @SerializedName("price_way")
        public String price_way;
        @SerializedName("wl_total_money")
        public String wl_total_money;
        @SerializedName("wl_money")
        public String wl_money;
        @SerializedName("img_url")
        public String img_url;
        @SerializedName("mall_id")
        public String mall_id;
        @SerializedName("mall_name")
        public String mall_name;
        @SerializedName("asc_desc")
        public String asc_desc;
        /**
         * tj_jf_yn, jf_qz_yn and cz_zkk_yn are flags held as text, so a check must compare against
         * the exact string the server sends rather than test a boolean.
         */
        @SerializedName("tj_jf_yn")
        public String tj_jf_yn;
        @SerializedName("jf_qz_yn")
        public String jf_qz_yn;
        /**
         * weight and height are text too, so numeric use needs parsing that copes with null and
         * empty values.
         */
        @SerializedName("weight")
        public String weight;
        @SerializedName("height")
        public String height;
        @SerializedName("cz_zkk_yn")
        public String cz_zkk_yn;
        @SerializedName("kq_count")
        public String kq_count;
        @SerializedName("qb_total_money")
        public String qb_total_money;
        @SerializedName("qb_now_money")
        public String qb_now_money;
        /**
         * al_open_id and wx_open_id are distinct keys, and either may be null when absent.
         */
        @SerializedName("al_open_id")
        public String al_open_id;
        @SerializedName("wx_open_id")
        public String wx_open_id;
        @SerializedName("t_from")
        public String t_from;
        @SerializedName("sx_money")
        public String sx_money;
        @SerializedName("can_del")
        public String can_del;
        @SerializedName("yw_user_id")
        public String yw_user_id;
        @SerializedName("yw_user_name")
        public String yw_user_name;


        @SerializedName("pym")
        public String pym;

        @SerializedName("jf_way")
        public String jf_way;
        @SerializedName("jf_way_money")
        public String jf_way_money;
        /**
         * jf_way_money and jf_to_money_value stay as text, so any arithmetic combining them with
         * now_jf needs a parse first and handling for null.
         */
        @SerializedName("jf_to_money_value")
        public String jf_to_money_value;
    }
}
