/*
 * Gson target for a response of result, msg and a data array whose elements carry only
 * creat_mall_id, mall_id, mall_name, chg_user_name and chg_time, all as Strings that stay null
 * when their key is absent.
 */
package com.quarator.bykSellApp.bean.bodyBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CyCxBodyBean implements Serializable {

    @SerializedName("result")
    public String result;
    @SerializedName("msg")
    public String msg;
    @SerializedName("data")
    public List<DataBean> data;

    public static class DataBean implements Serializable {
        @SerializedName("creat_mall_id")
        public String creat_mall_id;
        @SerializedName("mall_id")
        public String mall_id;
        @SerializedName("mall_name")
        public String mall_name;
        @SerializedName("chg_user_name")
        public String chg_user_name;
        @SerializedName("chg_time")
        public String chg_time;
    }
}
