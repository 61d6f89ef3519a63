/*
 * Parses a result and msg reply whose data list gives, per JSON object, a mall id and name with
 * its area and cls ids and names, all as Strings left null when absent.
 */
package com.quarator.bykSellApp.bean.bodyBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class LogingSetingShop implements Serializable {

    @SerializedName("result")
    public String result;
    @SerializedName("msg")
    public String msg;
    @SerializedName("data")
    public List<DataBean> data;

    /**
     * The ids are text, so compare them with equals rather than ==.
     */
    public static class DataBean implements Serializable {

        @SerializedName("mall_id")
        public String mall_id;
        @SerializedName("mall_name")
        public String mall_name;
        @SerializedName("area_id")
        public String area_id;
        @SerializedName("area_name")
        public String area_name;
        @SerializedName("cls_id")
        public String cls_id;
        @SerializedName("cls_name")
        public String cls_name;
    }
}
