/*
 * Holds a five-field query posted as JSON, with @SerializedName giving upper-case keys for the
 * operation, mall, user and a START_TIME/OVER_TIME range. The range values are plain strings, so
 * their format is whatever the caller sets. toString prints all five fields.
 */
package com.quarator.bykSellApp.bean.postBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 功能描述:仓库页面消耗情况,销售页面销售情况post传值
 */

public class CkOrXsPostBean implements Serializable {
    @SerializedName("OPER")
    public String oper;
    @SerializedName("MALL_ID")
    public String mall_id;
    @SerializedName("USER_ID")
    public String user_id;
    @SerializedName("START_TIME")
    public String start_time;
    @SerializedName("OVER_TIME")
    public String over_time;

    @Override
    public String toString() {
        return "CkOrXsPostBean{" +
                "oper='" + oper + '\'' +
                ", mall_id='" + mall_id + '\'' +
                ", user_id='" + user_id + '\'' +
                ", start_time='" + start_time + '\'' +
                ", over_time='" + over_time + '\'' +
                '}';
    }
}
