/*
 * Holds ten public String fields bound by @SerializedName to upper-case JSON keys, and is
 * Serializable for Java serialization; besides the fields it has only toString.
 */
package com.quarator.bykSellApp.bean.postBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class KcTZPostBean implements Serializable {
    @SerializedName("CK_ID")
    public String ck_id;
    @SerializedName("PRO_ID")
    public String pro_id;
    @SerializedName("COLOR_ID")
    public String color_id;
    @SerializedName("SIZE_ID")
    public String size_id;
    /**
     * The stock values are strings; nothing here checks that they are numeric or compares them
     * with MAX_STOCK and LOW_STOCK.
     */
    @SerializedName("NOW_STOCK")
    public String now_stock;
    @SerializedName("CHG_USER_ID")
    public String chg_user_id;
    @SerializedName("CHG_TIME")
    public String chg_time;
    @SerializedName("USER_MEMO")
    public String user_memo;
    @SerializedName("MAX_STOCK")
    public String max_stock;
    @SerializedName("LOW_STOCK")
    public String low_stock;

    /**
     * Prints every field in declaration order, with null for fields never set.
     */
    @Override
    public String toString() {
        return "KcTZPostBean{" +
                "ck_id='" + ck_id + '\'' +
                ", pro_id='" + pro_id + '\'' +
                ", color_id='" + color_id + '\'' +
                ", size_id='" + size_id + '\'' +
                ", now_stock='" + now_stock + '\'' +
                ", chg_user_id='" + chg_user_id + '\'' +
                ", chg_time='" + chg_time + '\'' +
                ", user_memo='" + user_memo + '\'' +
                ", max_stock='" + max_stock + '\'' +
                ", low_stock='" + low_stock + '\'' +
                '}';
    }
}
