/*
 * Parses the reply to a sign-in: top-level status, token and flags, then five lists covering
 * user_info, vip_option, online_sk_zh_info, user_reg_info and fp_gg_info. Gson fills each field
 * from the JSON key in its @SerializedName and leaves missing keys null, so null-check each list
 * before use. All typed values are Strings, and every named nested class is Serializable so a
 * parsed instance can pass through Java serialization. fp_gg_info is the only list with no element
 * class and is parsed differently from the rest.
 */
package com.quarator.bykSellApp.bean.bodyBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class LoginSuccessBean implements Serializable {

    @SerializedName("result")
    public String result;
    @SerializedName("msg")
    public String msg;
    @SerializedName("partner_phone")
    public String partner_phone;
    /**
     * Held as plain text exactly as sent. Nothing in this class refreshes or validates it.
     */
    @SerializedName("token")
    public String token;
    /**
     * Kept as raw text, so tests against a literal need equals. The == operator compares
     * references and is false for strings that Gson creates.
     */
    @SerializedName("color_yn")
    public String color_yn;
    /**
     * get(0) throws IndexOutOfBoundsException when the reply sends [] and NullPointerException
     * when the key is absent, so check both.
     */
    @SerializedName("user_info")
    public List<UserInfoBean> user_info;
    /**
     * With a wildcard element type Gson has no class to target, so it builds plain values: objects
     * become LinkedTreeMap, numbers become Double and strings stay String. A server value of 3
     * reads back as 3.0.
     */
    @SerializedName("fp_gg_info")
    public List<?> fp_gg_info;
    @SerializedName("vip_option")
    public List<VipOptionBean> vip_option;
    @SerializedName("online_sk_zh_info")
    public List<OnlineSkZhInfoBean> online_sk_zh_info;
    @SerializedName("user_reg_info")
    public List<UserRegInfoBean> user_reg_info;

    /**
     * Each key maps to one String copied as received. For example, a JSON number 0.9 under
     * max_zk_value becomes the text "0.9".
     */
    public static class UserInfoBean implements Serializable {

        @SerializedName("user_id")
        public String user_id;
        @SerializedName("user_psw")
        public String user_psw;
        @SerializedName("user_name")
        public String user_name;
        @SerializedName("user_cls_name")
        public String user_cls_name;
        @SerializedName("user_state")
        public String user_state;
        @SerializedName("max_zk_value")
        public String max_zk_value;
        @SerializedName("only_kh")
        public String only_kh;
        @SerializedName("pos_qx_yn")
        public String pos_qx_yn;
        @SerializedName("fy_money")
        public String fy_money;
        @SerializedName("user_zw")
        public String user_zw;
        @SerializedName("only_gys")
        public String only_gys;
        @SerializedName("zb_xf_yn")
        public String zb_xf_yn;
        @SerializedName("login_show_jm")
        public String login_show_jm;
        @SerializedName("cls_id")
        public String cls_id;
        @SerializedName("can_see_gys")
        public String can_see_gys;
        @SerializedName("img_url")
        public String img_url;
        /**
         * stop_day and stop_time are separate keys. Nothing here ties them together or checks one
         * against the other.
         */
        @SerializedName("stop_day")
        public String stop_day;
        @SerializedName("stop_time")
        public String stop_time;
        @SerializedName("can_see_all_mall")
        public String can_see_all_mall;
        @SerializedName("area_id")
        public String area_id;
        @SerializedName("area_name")
        public String area_name;
        /**
         * mall_name here shares its key name with UserRegInfoBean, but the two live in different
         * classes, so Gson fills each from its own object.
         */
        @SerializedName("mall_id")
        public String mall_id;
        @SerializedName("mall_name")
        public String mall_name;
        @SerializedName("mall_state")
        public String mall_state;
        @SerializedName("mall_cls_id")
        public String mall_cls_id;
        @SerializedName("mall_cls_name")
        public String mall_cls_name;
        @SerializedName("mall_cls_state")
        public String mall_cls_state;
        @SerializedName("mall_area_state")
        public String mall_area_state;
        @SerializedName("can_see_in_price")
        public String can_see_in_price;
    }

    /**
     * Keys come in groups that share a stem, such as wx_vip_ck_chg_send_yn with
     * wx_vip_ck_chg_send_mb_id. Gson reads each key on its own, so a missing partner key leaves
     * only that field null.
     */
    public static class VipOptionBean implements Serializable {

        @SerializedName("card_type")
        public String card_type;
        @SerializedName("wx_card_title")
        public String wx_card_title;
        @SerializedName("wx_card_sub_title")
        public String wx_card_sub_title;
        @SerializedName("wx_card_2d_code")
        public String wx_card_2d_code;
        @SerializedName("wx_vip_ck_chg_send_yn")
        public String wx_vip_ck_chg_send_yn;
        @SerializedName("wx_vip_ck_chg_send_mb_id")
        public String wx_vip_ck_chg_send_mb_id;
        @SerializedName("vip_ck_chg_send_sms_yn")
        public String vip_ck_chg_send_sms_yn;
        @SerializedName("sms_sign")
        public String sms_sign;
        @SerializedName("sms_user_memo")
        public String sms_user_memo;
        @SerializedName("wx_vip_jf_chg_send_yn")
        public String wx_vip_jf_chg_send_yn;
        @SerializedName("wx_vip_jf_chg_send_mb_id")
        public String wx_vip_jf_chg_send_mb_id;
        @SerializedName("vip_jf_chg_send_sms_yn")
        public String vip_jf_chg_send_sms_yn;
        @SerializedName("wx_vip_money_chg_send_yn")
        public String wx_vip_money_chg_send_yn;
        @SerializedName("wx_vip_money_chg_send_mb_id")
        public String wx_vip_money_chg_send_mb_id;
        @SerializedName("vip_money_chg_send_sms_yn")
        public String vip_money_chg_send_sms_yn;
        @SerializedName("wx_vip_xf_send_mb_id")
        public String wx_vip_xf_send_mb_id;
        @SerializedName("wx_vip_xf_send_yn")
        public String wx_vip_xf_send_yn;
        @SerializedName("vip_xf_sms_yn")
        public String vip_xf_sms_yn;
        /**
         * card_read_type, card_read_port and card_read_bit are stored as text. Converting them
         * with Integer.parseInt throws on a null or empty value.
         */
        @SerializedName("card_read_type")
        public String card_read_type;
        @SerializedName("card_read_port")
        public String card_read_port;
        @SerializedName("card_read_bit")
        public String card_read_bit;
        @SerializedName("wx_app_id")
        public String wx_app_id;
        @SerializedName("wx_app_secret")
        public String wx_app_secret;
    }

    /**
     * Holds one element per JSON object in online_sk_zh_info, with every key held as a String.
     */
    public static class OnlineSkZhInfoBean implements Serializable {

        @SerializedName("mall_id")
        public String mall_id;
        @SerializedName("ali_id")
        public String ali_id;
        @SerializedName("ali_token")
        public String ali_token;
        @SerializedName("wx_sub_id")
        public String wx_sub_id;
        @SerializedName("ali_kb_id")
        public String ali_kb_id;
        @SerializedName("app_id")
        public String app_id;
        @SerializedName("app_secret")
        public String app_secret;
        @SerializedName("zh_name")
        public String zh_name;
        @SerializedName("state")
        public String state;
        @SerializedName("img_url")
        public String img_url;
        @SerializedName("mr_mark")
        public String mr_mark;
        @SerializedName("alipay_gfyn")
        public String alipay_gfyn;
        @SerializedName("creat_person")
        public String creat_person;
        @SerializedName("creat_time")
        public String creat_time;
        @SerializedName("chg_person")
        public String chg_person;
        @SerializedName("chg_time")
        public String chg_time;
        @SerializedName("t_from")
        public String t_from;
        @SerializedName("zh_user_name")
        public String zh_user_name;
        @SerializedName("zh_user_phone")
        public String zh_user_phone;
        @SerializedName("user_memo")
        public String user_memo;
        @SerializedName("chg_person_phone")
        public String chg_person_phone;
        @SerializedName("app_mall_id")
        public String app_mall_id;
        /**
         * ex_info1 through ex_info6 are six separate keys, and a reply that sends fewer leaves the
         * rest null.
         */
        @SerializedName("ex_info1")
        public String ex_info1;
        @SerializedName("ex_info2")
        public String ex_info2;
        @SerializedName("ex_info3")
        public String ex_info3;
        @SerializedName("ex_info4")
        public String ex_info4;
        @SerializedName("ex_info5")
        public String ex_info5;
        @SerializedName("ex_info6")
        public String ex_info6;
    }

    /**
     * Shares key names such as soft_bb, db_name and oem_yn with LoginBean.DataBean. It is a
     * separate class, so the two are filled from different JSON objects.
     */
    public static class UserRegInfoBean implements Serializable {

        @SerializedName("user_type")
        public String user_type;
        @SerializedName("state")
        public String state;
        @SerializedName("mall_name")
        public String mall_name;
        @SerializedName("qu")
        public String qu;
        @SerializedName("shen")
        public String shen;
        @SerializedName("shi")
        public String shi;
        @SerializedName("address")
        public String address;
        @SerializedName("main_url")
        public String main_url;
        @SerializedName("shop_url")
        public String shop_url;
        @SerializedName("gg_url")
        public String gg_url;
        @SerializedName("shop_url_to_yn")
        public String shop_url_to_yn;
        @SerializedName("partner_phone")
        public String partner_phone;
        @SerializedName("soft_bb")
        public String soft_bb;
        /**
         * andriod_ver is spelled exactly as the key the server sends. Correcting the spelling in
         * the annotation would stop the key from matching.
         */
        @SerializedName("andriod_ver")
        public String andriod_ver;
        @SerializedName("win_ver")
        public String win_ver;
        @SerializedName("gg_ty_yn")
        public String gg_ty_yn;
        @SerializedName("user_name")
        public String user_name;
        @SerializedName("bus_type")
        public String bus_type;
        @SerializedName("bus_memo")
        public String bus_memo;
        @SerializedName("oem_yn")
        public String oem_yn;
        @SerializedName("db_name")
        public String db_name;
        /**
         * db_ver is the last mapped key. Gson ignores extra keys in the reply instead of failing.
         */
        @SerializedName("db_ver")
        public String db_ver;
    }
}
