/*
 * Holds five public String fields. For psUserId, psOldPsw and psNewPsw the Java names differ from
 * their JSON keys USER_ID, OLD_PSW and NEW_PSW, so only the annotation decides which key each
 * value is sent under.
 */
package com.quarator.bykSellApp.bean.postBean;

import com.google.gson.annotations.SerializedName;

public class LogingShopSettingBean {
    @SerializedName("OPER")
    public String oper;
    @SerializedName("MALL_ID")
    public String mall_id;
    @SerializedName("USER_ID")
    public String psUserId;
    @SerializedName("OLD_PSW")
    public String psOldPsw;
    @SerializedName("NEW_PSW")
    public String psNewPsw;

    /**
     * Prints the fields by their Java names, not by their JSON keys.
     */
    @Override
    public String toString() {
        return "LogingShopSettingBean{" +
                "oper='" + oper + '\'' +
                ", mall_id='" + mall_id + '\'' +
                ", psUserId='" + psUserId + '\'' +
                ", psOldPsw='" + psOldPsw + '\'' +
                ", psNewPsw='" + psNewPsw + '\'' +
                '}';
    }
}
