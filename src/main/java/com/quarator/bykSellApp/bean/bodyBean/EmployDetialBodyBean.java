/*
 * Gson target for a response with result, msg and a data array whose DataBean elements form one
 * wide, flat record of String fields. Its key set covers every key that EmployBodyBean.DataBean
 * declares, plus many more. The two are separate classes, so going from one to the other means
 * copying values field by field. As in the sibling beans, an absent key leaves its field null.
 */
package com.quarator.bykSellApp.bean.bodyBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class EmployDetialBodyBean implements Serializable {

    @SerializedName("result")
    public String result;
    @SerializedName("msg")
    public String msg;
    @SerializedName("data")
    public List<DataBean> data;

    public static class DataBean implements Serializable {

        /**
         * Ids and names arrive as separate keys (area_id/area_name, zj_id/zj_name,
         * cls_id/cls_name, zw_id/zw_name, p_zw_id/p_zw_name), and nothing here ties them together,
         * so either half of a pair can be null on its own.
         */
        @SerializedName("area_id")
        public String area_id;
        @SerializedName("area_name")
        public String area_name;
        @SerializedName("sfz_id")
        public String sfz_id;
        @SerializedName("user_memo")
        public String user_memo;
        @SerializedName("asc_desc")
        public String asc_desc;
        @SerializedName("bir")
        public String bir;
        @SerializedName("img_url")
        public String img_url;
        @SerializedName("chg_user_name")
        public String chg_user_name;
        @SerializedName("state")
        public String state;
        @SerializedName("now_address")
        public String now_address;
        @SerializedName("mall_state")
        public String mall_state;
        @SerializedName("ht_id")
        public String ht_id;
        @SerializedName("zj_name")
        public String zj_name;
        @SerializedName("fy_money")
        public String fy_money;
        /**
         * Values named can_... are Strings, not booleans, so code testing them must compare
         * against the exact text sent and treat null as a separate case.
         */
        @SerializedName("can_del")
        public String can_del;
        @SerializedName("can_see_in_price")
        public String can_see_in_price;
        @SerializedName("user_name")
        public String user_name;
        @SerializedName("chg_time")
        public String chg_time;
        @SerializedName("creat_time")
        public String creat_time;
        @SerializedName("max_zk_value")
        public String max_zk_value;
        /**
         * Upper-case TR, and later RC and TP, are mapped onto lower-case field names.
         */
        @SerializedName("TR")
        public String tr;
        @SerializedName("mall_id")
        public String mall_id;
        @SerializedName("mall_name")
        public String mall_name;
        /**
         * age, bir, fy_money and max_zk_value are kept as text; parse them before doing
         * arithmetic, and expect a NumberFormatException from Integer.parseInt on empty or
         * non-numeric content.
         */
        @SerializedName("age")
        public String age;
        @SerializedName("zj_id")
        public String zj_id;
        @SerializedName("p_zw_name")
        public String p_zw_name;
        @SerializedName("hj_address")
        public String hj_address;
        @SerializedName("user_id")
        public String user_id;
        @SerializedName("phone")
        public String phone;
        @SerializedName("creat_user_id")
        public String creat_user_id;
        @SerializedName("mall_cls_state")
        public String mall_cls_state;
        @SerializedName("only_one_login")
        public String only_one_login;
        @SerializedName("user_psw")
        public String user_psw;
        @SerializedName("pos_qx_yn")
        public String pos_qx_yn;
        @SerializedName("login_show_jm")
        public String login_show_jm;
        @SerializedName("cls_id")
        public String cls_id;
        @SerializedName("can_see_all_mall")
        public String can_see_all_mall;
        @SerializedName("cls_name")
        public String cls_name;
        @SerializedName("only_kh")
        public String only_kh;
        @SerializedName("edu")
        public String edu;
        @SerializedName("p_zw_id")
        public String p_zw_id;
        @SerializedName("only_gys")
        public String only_gys;
        @SerializedName("login_to_mall")
        public String login_to_mall;
        @SerializedName("can_see_gys")
        public String can_see_gys;
        @SerializedName("email")
        public String email;
        @SerializedName("sex")
        public String sex;
        @SerializedName("chg_user_id")
        public String chg_user_id;
        @SerializedName("zb_xf_yn")
        public String zb_xf_yn;
        @SerializedName("creat_user_name")
        public String creat_user_name;
        @SerializedName("last_login_time")
        public String last_login_time;
        @SerializedName("pym")
        public String pym;
        @SerializedName("RC")
        public String rc;
        @SerializedName("stop_time")
        public String stop_time;
        @SerializedName("t_from")
        public String t_from;
        @SerializedName("TP")
        public String tp;
        @SerializedName("zw_id")
        public String zw_id;
        @SerializedName("zw_name")
        public String zw_name;
    }
}
