/*
 * Transfer request body with separate store and account fields for the outgoing and the incoming
 * side. Gson writes each String under its SerializedName key, so the amount YW_MONEY and the time
 * YW_TIME travel as text that the caller formats.
 */
package com.quarator.bykSellApp.bean.postBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 资金账户互转请求 (Zj_Zh_To_Zh)
 */
public class ZjZhHzPostBean implements Serializable {
    @SerializedName("ZC_MALL_ID")
    public String zc_mall_id;//转出门店
    @SerializedName("ZC_ZH_NAME")
    public String zc_zh_name;//转出账户
    @SerializedName("ZR_MALL_ID")
    public String zr_mall_id;//转入门店
    @SerializedName("ZR_ZH_NAME")
    public String zr_zh_name;//转入账户
    @SerializedName("YW_MONEY")
    public String yw_money;
    @SerializedName("YW_TIME")
    public String yw_time;
    @SerializedName("YW_MEMO")
    public String yw_memo;
    @SerializedName("CHG_USER_ID")
    public String chg_user_id;
}
