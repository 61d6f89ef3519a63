/*
 * Holds a Gson-parsed reply with result, msg, a data list of xm rows (id, name and count) and a
 * vip_info list of rows holding yf_now_money, now_jf, vip_id and vip_name, all as text.
 */
package com.quarator.bykSellApp.bean.bodyBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class VipCkYyBodyBean implements Serializable {


    @SerializedName("result")
    public String result;
    @SerializedName("msg")
    public String msg;
    @SerializedName("data")
    public List<DataBean> data;
    /**
     * vip_info arrives as a list, so a reader must check it for null or empty before taking an
     * element.
     */
    @SerializedName("vip_info")
    public List<VipInfoBean> vip_info;

    public static class VipInfoBean implements Serializable{
        @SerializedName("yf_now_money")
        public String yf_now_money;
        @SerializedName("now_jf")
        public String now_jf;
        @SerializedName("vip_id")
        public String vip_id;
        @SerializedName("vip_name")
        public String vip_name;
    }

    public static class DataBean implements Serializable {
        @SerializedName("xm_count")
        public String xm_count;
        @SerializedName("xm_id")
        public String xm_id;
        @SerializedName("xm_name")
        public String xm_name;
    }
}
