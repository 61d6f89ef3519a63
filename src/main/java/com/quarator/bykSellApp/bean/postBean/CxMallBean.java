/*
 * Four String fields mapped by @SerializedName to upper-case JSON keys. The class only holds
 * values, so the meaning of each OPER value and the comma-joined MALL_ID list depend on whoever
 * reads the JSON. toString prints all four fields.
 */
package com.quarator.bykSellApp.bean.postBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CxMallBean implements Serializable {
    @SerializedName("OPER")
    public String oper; //操作  str_query 查询  mall_creat 创建
    @SerializedName("SEARCH_STR")
    public String search_str; //查询参数
    @SerializedName("DH_ID")
    public String dh_id; //当oper值为str_query 查询时，此处传空即可
    @SerializedName("MALL_ID")
    public String mall_id; //根据商品ID创建到不同商城，多个用,分隔

    @Override
    public String toString() {
        return "CxMallBean{" +
                "oper='" + oper + '\'' +
                ", search_str='" + search_str + '\'' +
                ", dh_id='" + dh_id + '\'' +
                ", mall_id='" + mall_id + '\'' +
                '}';
    }
}
