/*
 * Carries a fourteen-field request whose String values Gson writes under upper-case keys such as
 * "CLS_NAME" and "PCLS_ID". It declares no toString, so printing an instance falls back to
 * Object's output of the class name and a hexadecimal hash code.
 */
package com.quarator.bykSellApp.bean.postBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AddOrUpDataClsBean implements Serializable {

    @SerializedName("OPER")
    public String oper;
    @SerializedName("CLS_NAME")
    public String cls_name;
    @SerializedName("CLS_ID")
    public String cls_id;
    @SerializedName("PCLS_ID")
    public String pcls_id;
    @SerializedName("ASC_DESC")
    public String asc_desc;
    @SerializedName("STATE")
    public String state;
    @SerializedName("PRICE_WAY")
    public String price_way;
    @SerializedName("ZK_VALUE")
    public String zk_value;
    @SerializedName("JF_WAY")
    public String jf_way;
    @SerializedName("JF_WAY_MONEY")
    public String jf_way_money;
    @SerializedName("IMG_URL")
    public String img_url;
    @SerializedName("MALL_ID")
    public String mall_id;
    @SerializedName("CHG_USER_ID")
    public String chg_user_id;
    @SerializedName("USER_MEMO")
    public String user_memo;

}
