/*
 * One settlement request body covers three kinds of counterparty, with GYS_ID, KH_ID and the
 * DC_MALL_ID/DR_MALL_ID pair as the party fields. Gson writes each String under its SerializedName
 * key, so PAY_MONEY, YH_MONEY and PAY_TIME travel as text that the caller must format.
 */
package com.quarator.bykSellApp.bean.postBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 账款结算请求: 供应商 (Gys_Money_Oper), 客户 (Kh_Money_Oper), 门店调货 (Mddh_Money_Oper)
 */
public class ZkJsPostBean implements Serializable {
    @SerializedName("OPER")
    public String oper;//JS结算 ADD_MONEY调整
    @SerializedName("MALL_ID")
    public String mall_id;
    @SerializedName("GYS_ID")
    public String gys_id;
    @SerializedName("KH_ID")
    public String kh_id;
    @SerializedName("DC_MALL_ID")
    public String dc_mall_id;//调出门店
    @SerializedName("DR_MALL_ID")
    public String dr_mall_id;//调入门店
    @SerializedName("PAY_WAY")
    public String pay_way;//结算账户
    @SerializedName("PAY_TIME")
    public String pay_time;
    @SerializedName("PAY_MONEY")
    public String pay_money;
    @SerializedName("YH_MONEY")
    public String yh_money;//优惠金额
    @SerializedName("PAY_WAY_NO")
    public String pay_way_no;
    @SerializedName("PAY_MEMO")
    public String pay_memo;
    @SerializedName("CHG_USER_ID")
    public String chg_user_id;
}
