/*
 * Carries the fields of a staff add-or-edit request as public Strings, each written by Gson under
 * the upper-case key in its @SerializedName. OPER is just one field among the rest, and the class
 * never branches on it. Nothing here requires, fills or clears a field for a given operation.
 * Fields such as CAN_SEE_ALL_MALL and ONLY_ONE_LOGIN are strings as well, so whatever values the
 * receiving side accepts must be set by the caller as text. toString prints every field.
 */
package com.quarator.bykSellApp.bean.postBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 功能描述: 员工管理增加,修改
 */

public class EmployPostBean implements Serializable {
    @SerializedName("OPER")
    public String oper;
    @SerializedName("USER_ID")
    public String user_id;
    @SerializedName("USER_NAME")
    public String user_name;
    @SerializedName("USER_PSW")
    public String user_psw;
    @SerializedName("ZW_ID")
    public String zw_id;
    @SerializedName("CLS_ID")
    public String cls_id;
    @SerializedName("STATE")
    public String state;
    @SerializedName("SEX")
    public String sex;
    @SerializedName("PHONE")
    public String phone;
    @SerializedName("HJ_ADDRESS")
    public String hj_address;
    @SerializedName("SFZ_ID")
    public String sfz_id;
    @SerializedName("HT_ID")
    public String ht_id;
    /**
     * BIR, like every other field, is a free-form String. Its date format is whatever the caller
     * writes, since nothing here parses it.
     */
    @SerializedName("BIR")
    public String bir;
    @SerializedName("EDU")
    public String edu;
    @SerializedName("EMAIL")
    public String email;
    @SerializedName("NOW_ADDRESS")
    public String now_address;
    @SerializedName("CHG_USER_ID")
    public String chg_user_id;
    @SerializedName("MALL_ID")
    public String mall_id;
    @SerializedName("USER_MEMO")
    public String user_memo;
    @SerializedName("IMG_URL")
    public String img_url;
    /**
     * ASC_DESC is also a String. Any ordering value it carries is passed through without being
     * interpreted here.
     */
    @SerializedName("ASC_DESC")
    public String asc_desc;
    /**
     * MAX_ZK_VALUE is text, so a numeric limit reaches the JSON quoted, e.g. "0.8", and nothing
     * checks its range.
     */
    @SerializedName("MAX_ZK_VALUE")
    public String max_zk_value;
    @SerializedName("POS_QX_YN")
    public String pos_qx_yn;
    @SerializedName("CAN_SEE_IN_PRICE")
    public String can_see_in_price;
    @SerializedName("CAN_SEE_GYS")
    public String can_see_gys;
    @SerializedName("CAN_SEE_ALL_MALL")
    public String can_see_all_mall;
    @SerializedName("LOGIN_SHOW_JM")
    public String login_show_jm;
    @SerializedName("ONLY_ONE_LOGIN")
    public String only_one_login;
    @SerializedName("ONLY_GYS")
    public String only_gys;
    @SerializedName("ONLY_KH")
    public String only_kh;
    @SerializedName("LOGIN_TO_MALL")
    public String login_to_mall;

    /**
     * Lists the fields in declaration order, each single-quoted. A field that was never set prints
     * as 'null'.
     */
    @Override
    public String toString() {
        return "EmployPostBean{" +
                "oper='" + oper + '\'' +
                ", user_id='" + user_id + '\'' +
                ", user_name='" + user_name + '\'' +
                ", user_psw='" + user_psw + '\'' +
                ", zw_id='" + zw_id + '\'' +
                ", cls_id='" + cls_id + '\'' +
                ", state='" + state + '\'' +
                ", sex='" + sex + '\'' +
                ", phone='" + phone + '\'' +
                ", hj_address='" + hj_address + '\'' +
                ", sfz_id='" + sfz_id + '\'' +
                ", ht_id='" + ht_id + '\'' +
                ", bir='" + bir + '\'' +
                ", edu='" + edu + '\'' +
                ", email='" + email + '\'' +
                ", now_address='" + now_address + '\'' +
                ", chg_user_id='" + chg_user_id + '\'' +
                ", mall_id='" + mall_id + '\'' +
                ", user_memo='" + user_memo + '\'' +
                ", img_url='" + img_url + '\'' +
                ", asc_desc='" + asc_desc + '\'' +
                ", max_zk_value='" + max_zk_value + '\'' +
                ", pos_qx_yn='" + pos_qx_yn + '\'' +
                ", can_see_in_price='" + can_see_in_price + '\'' +
                ", can_see_gys='" + can_see_gys + '\'' +
                ", can_see_all_mall='" + can_see_all_mall + '\'' +
                ", login_show_jm='" + login_show_jm + '\'' +
                ", only_one_login='" + only_one_login + '\'' +
                ", only_gys='" + only_gys + '\'' +
                ", only_kh='" + only_kh + '\'' +
                ", login_to_mall='" + login_to_mall + '\'' +
                '}';
    }
}
