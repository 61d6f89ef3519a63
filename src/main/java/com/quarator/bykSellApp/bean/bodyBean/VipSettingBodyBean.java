/*
 * Holds a Gson-parsed reply of result, msg and a data list of per-mall setting rows. Every setting
 * is a string named by @SerializedName, with no defaults or checks, so a missing key reads as null
 * and callers must handle that case.
 */
package com.quarator.bykSellApp.bean.bodyBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class VipSettingBodyBean implements Serializable {


    @SerializedName("result")
    public String result;
    @SerializedName("msg")
    public String msg;
    @SerializedName("data")
    public List<DataBean> data;

    public static class DataBean implements Serializable {

        @SerializedName("mall_id")
        public String mall_id;
        @SerializedName("wx_app_id")
        public String wx_app_id;
        @SerializedName("wx_app_secret")
        public String wx_app_secret;
        @SerializedName("sms_sign")
        public String sms_sign;
        /**
         * Fields ending in _yn are flags kept as text, so code reading them compares strings and
         * needs an exact match on the server's spelling.
         */
        @SerializedName("wx_vip_xf_send_yn")
        public String wx_vip_xf_send_yn;
        @SerializedName("wx_card_title")
        public String wx_card_title;
        @SerializedName("wx_card_sub_title")
        public String wx_card_sub_title;
        @SerializedName("wx_card_2d_code")
        public String wx_card_2d_code;
        /**
         * The wx_ send settings come in parallel groups for xf, ck, money and jf, each with its
         * own _yn, _mb_id and _mb_url keys. Each group is read on its own, and the fields of one
         * group are spread through the class rather than kept together.
         */
        @SerializedName("wx_vip_xf_send_mb_id")
        public String wx_vip_xf_send_mb_id;
        @SerializedName("wx_vip_xf_send_mb_url")
        public String wx_vip_xf_send_mb_url;
        @SerializedName("sms_user_memo")
        public String sms_user_memo;
        /**
         * card_read_port and card_read_bit hold text even where the value looks numeric, so using
         * them as numbers needs a parse.
         */
        @SerializedName("card_read_type")
        public String card_read_type;
        @SerializedName("card_read_port")
        public String card_read_port;
        @SerializedName("card_read_bit")
        public String card_read_bit;
        /**
         * The sms flags are separate keys from the wx_ flags for the same kind of change, so the
         * two are switched independently.
         */
        @SerializedName("vip_ck_chg_send_sms_yn")
        public String vip_ck_chg_send_sms_yn;
        @SerializedName("vip_money_chg_send_sms_yn")
        public String vip_money_chg_send_sms_yn;
        @SerializedName("vip_jc_sms_yn")
        public String vip_jc_sms_yn;
        @SerializedName("vip_jf_chg_send_sms_yn")
        public String vip_jf_chg_send_sms_yn;
        @SerializedName("wx_vip_money_chg_send_mb_id")
        public String wx_vip_money_chg_send_mb_id;
        @SerializedName("wx_vip_ck_chg_send_yn")
        public String wx_vip_ck_chg_send_yn;
        @SerializedName("wx_vip_ck_chg_send_mb_id")
        public String wx_vip_ck_chg_send_mb_id;
        @SerializedName("wx_vip_ck_chg_send_mb_url")
        public String wx_vip_ck_chg_send_mb_url;
        @SerializedName("chg_time")
        public String chg_time;
        @SerializedName("chg_user_id")
        public String chg_user_id;
        @SerializedName("chg_user_name")
        public String chg_user_name;
        @SerializedName("t_from")
        public String t_from;
        @SerializedName("vip_xf_sms_yn")
        public String vip_xf_sms_yn;
        @SerializedName("wx_vip_money_chg_send_yn")
        public String wx_vip_money_chg_send_yn;
        @SerializedName("wx_vip_jf_chg_send_yn")
        public String wx_vip_jf_chg_send_yn;
        @SerializedName("card_type")
        public String card_type;
        @SerializedName("wx_vip_money_chg_send_mb_url")
        public String wx_vip_money_chg_send_mb_url;
        @SerializedName("wx_vip_jf_chg_send_mb_id")
        public String wx_vip_jf_chg_send_mb_id;
        @SerializedName("wx_vip_jf_chg_send_mb_url")
        public String wx_vip_jf_chg_send_mb_url;
    }
}
