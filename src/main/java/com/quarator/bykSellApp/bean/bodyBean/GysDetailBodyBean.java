/*
 * Gson mapping for a response with result, msg and a data array of wide records, each with 61
 * String fields. Every @SerializedName key currently equals its Java name. Only the annotation
 * string matters to parsing, so a Java field can be renamed as long as its key stays. A missing
 * data key leaves the list null, and a missing key inside a record leaves that field null.
 */
package com.quarator.bykSellApp.bean.bodyBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GysDetailBodyBean  implements Serializable {

    @SerializedName("result")
    public String result;
    @SerializedName("msg")
    public String msg;
    @SerializedName("data")
    public List<DataBean> data;

    /**
     * One record of the data array. Phone, bank, address, money and time fields all arrive as
     * text, so numeric fields such as qb_total_money or zq_day must be parsed by the reader, which
     * also has to handle null.
     */
    public static class DataBean implements Serializable {

        @SerializedName("gys_id")
        public String gys_id;
        @SerializedName("gys_name")
        public String gys_name;
        @SerializedName("cls_id")
        public String cls_id;
        @SerializedName("cls_name")
        public String cls_name;
        @SerializedName("bank_name")
        public String bank_name;
        @SerializedName("bank_no")
        public String bank_no;
        @SerializedName("bank_hm")
        public String bank_hm;
        @SerializedName("lnk_person")
        public String lnk_person;
        /**
         * Three separate phone keys, each filled only from its own key, so an empty phone never
         * falls back to phone1 or phone2.
         */
        @SerializedName("phone")
        public String phone;
        @SerializedName("phone1")
        public String phone1;
        @SerializedName("phone2")
        public String phone2;
        @SerializedName("bg_address")
        public String bg_address;
        @SerializedName("jj_address")
        public String jj_address;
        @SerializedName("area_id")
        public String area_id;
        @SerializedName("bus")
        public String bus;
        @SerializedName("jj_bus")
        public String jj_bus;
        @SerializedName("price_way")
        public String price_way;
        @SerializedName("asc_desc")
        public String asc_desc;
        @SerializedName("zt_type")
        public String zt_type;
        /**
         * Kept as the server's text. Any arithmetic with it must parse it first, and
         * Double.parseDouble throws NumberFormatException on null or non-numeric text.
         */
        @SerializedName("zk_value")
        public String zk_value;
        @SerializedName("creat_time")
        public String creat_time;
        @SerializedName("chg_time")
        public String chg_time;
        @SerializedName("creat_user_id")
        public String creat_user_id;
        @SerializedName("creat_user_name")
        public String creat_user_name;
        @SerializedName("chg_user_id")
        public String chg_user_id;
        @SerializedName("chg_user_name")
        public String chg_user_name;
        @SerializedName("mall_id")
        public String mall_id;
        @SerializedName("mall_name")
        public String mall_name;
        @SerializedName("qb_total_money")
        public String qb_total_money;
        @SerializedName("state")
        public String state;
        @SerializedName("t_from")
        public String t_from;
        @SerializedName("unit_name")
        public String unit_name;
        @SerializedName("user_memo")
        public String user_memo;
        @SerializedName("wl_money")
        public String wl_money;
        @SerializedName("yf_total_money")
        public String yf_total_money;
        @SerializedName("wl_total_money")
        public String wl_total_money;
        @SerializedName("zs_total_money")
        public String zs_total_money;
        @SerializedName("now_jf")
        public String now_jf;
        @SerializedName("total_jf")
        public String total_jf;
        @SerializedName("psw")
        public String psw;
        @SerializedName("qb_now_money")
        public String qb_now_money;
        @SerializedName("yf_now_money")
        public String yf_now_money;
        @SerializedName("pym")
        public String pym;
        @SerializedName("zq_day")
        public String zq_day;
        /**
         * A flag kept as a string. Test it with equals against the server's text, never with ==,
         * which compares references.
         */
        @SerializedName("can_del")
        public String can_del;
        /**
         * Time values are unparsed text. Sorting or comparing them needs parsing unless every
         * value shares one fixed-width format.
         */
        @SerializedName("last_login_time")
        public String last_login_time;
        @SerializedName("reg_time")
        public String reg_time;
        @SerializedName("hc_state")
        public String hc_state;
        @SerializedName("last_xf_time")
        public String last_xf_time;
        @SerializedName("last_xf_mall_id")
        public String last_xf_mall_id;
        @SerializedName("last_xf_mall_name")
        public String last_xf_mall_name;
        @SerializedName("yw_user_id")
        public String yw_user_id;
        @SerializedName("yw_user_name")
        public String yw_user_name;
        @SerializedName("img_url")
        public String img_url;
        @SerializedName("zz_person_name")
        public String zz_person_name;
        @SerializedName("zz_code")
        public String zz_code;
        @SerializedName("zz_state")
        public String zz_state;
        @SerializedName("jf_way")
        public String jf_way;
        @SerializedName("jf_way_money")
        public String jf_way_money;
        @SerializedName("hc_person")
        public String hc_person;
        @SerializedName("sx_money")
        public String sx_money;
    }
}
