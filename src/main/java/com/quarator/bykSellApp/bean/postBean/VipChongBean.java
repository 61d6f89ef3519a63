/*
 * Request body shared by several member operations. Gson writes each public field under its
 * SerializedName key, so the server sees the upper-case JSON names, not the Java names. Every
 * value is a String, amounts and counts included, so callers format numbers before setting them.
 */
package com.quarator.bykSellApp.bean.postBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 会员充值/积分/计次/卡券/充值方案等请求 (Vip_Cz_Manger, Vip_Jf_Manger, Vip_Store, Get_Cz_Rule, Get_Kq_Info ...)
 */
public class VipChongBean implements Serializable {
    /**
     * Under Gson's default settings, fields left null are omitted, so each operation sends only
     * the keys it sets.
     */
    @SerializedName("OPER")
    public String oper;
    @SerializedName("MALL_ID")
    public String mall_id;
    @SerializedName("VIP_ID")
    public String vip_id;
    @SerializedName("SEARCH_STR")
    public String search_str;
    @SerializedName("RULE_ID")
    public String rule_id;
    @SerializedName("USE_FW")
    public String use_fw;
    @SerializedName("ZC_YN")
    public String zc_yn;
    @SerializedName("PARTNER_PHONE")
    public String partner_phone;
    @SerializedName("PRO_ID")
    public String pro_id;//计次商品
    @SerializedName("CHG_NUM")
    public String chg_num;//数量
    @SerializedName("CHG_MEMO")
    public String chg_memo;
    @SerializedName("CHG_USER_ID")
    public String chg_user_id;
    @SerializedName("CZ_JF")
    public String cz_jf;//积分
    @SerializedName("USER_MEMO")
    public String user_memo;
    @SerializedName("CZ_MONEY")
    public String cz_money;//充值金额
    @SerializedName("ZS_MONEY")
    public String zs_money;//赠送金额
    @SerializedName("CZ_RULE_ID")
    public String cz_rule_id;//充值方案
    @SerializedName("DH_ID")
    public String dh_id;
    @SerializedName("PAY_WAY")
    public String pay_way;
    @SerializedName("PAY_WAY_NO")
    public String pay_way_no;
    @SerializedName("PAY_WAY_MEMO")
    public String pay_way_memo;
}
