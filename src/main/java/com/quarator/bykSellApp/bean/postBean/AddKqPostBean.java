/*
 * Carries a seventeen-field request whose String values Gson writes under upper-case JSON keys,
 * with null fields left out under Gson's default settings. Times and amounts are all text, so the
 * caller chooses their format; nothing here parses or checks them.
 */
package com.quarator.bykSellApp.bean.postBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AddKqPostBean implements Serializable {

    @SerializedName("OPER")
    public String oper;
    @SerializedName("IMG_URL")
    public String img_url;
    /**
     * An amount of 50 is set as "50" and written as a JSON string, not a number.
     */
    @SerializedName("KQ_MONEY")
    public String kq_money;
    @SerializedName("CHG_USER_ID")
    public String chg_user_id;
    @SerializedName("RULE_XF_MONEY")
    public String rule_xf_money;
    @SerializedName("ZK_VALUE")
    public String zk_value;
    @SerializedName("JF_GET_VALUE")
    public String jf_get_value;
    @SerializedName("OVER_TIME")
    public String over_time;
    @SerializedName("MALL_ID")
    public String mall_id;
    @SerializedName("START_TIME")
    public String start_time;
    @SerializedName("STATE")
    public String state;
    @SerializedName("USE_FW")
    public String use_fw;
    @SerializedName("CAN_USE_CS")
    public String can_use_cs;
    @SerializedName("CLS_ID")
    public String cls_id;
    @SerializedName("CLS_NAME")
    public String cls_name;
    @SerializedName("ASC_DESC")
    public String asc_desc;
    @SerializedName("USER_MEMO")
    public String user_memo;

    @Override
    public String toString() {
        return "AddKqPostBean{" +
                "oper='" + oper + '\'' +
                ", cls_id='" + cls_id + '\'' +
                ", cls_name='" + cls_name + '\'' +
                ", asc_desc='" + asc_desc + '\'' +
                ", chg_user_id='" + chg_user_id + '\'' +
                ", user_memo='" + user_memo + '\'' +
                ", img_url='" + img_url + '\'' +
                ", mall_id='" + mall_id + '\'' +
                ", state='" + state + '\'' +
                ", kq_money='" + kq_money + '\'' +
                ", zk_value='" + zk_value + '\'' +
                ", rule_xf_money='" + rule_xf_money + '\'' +
                ", start_time='" + start_time + '\'' +
                ", over_time='" + over_time + '\'' +
                ", jf_get_value='" + jf_get_value + '\'' +
                ", can_use_cs='" + can_use_cs + '\'' +
                ", use_fw='" + use_fw + '\'' +
                '}';
    }
}
