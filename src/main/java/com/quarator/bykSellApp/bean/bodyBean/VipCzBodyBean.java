/*
 * Holds a flat Gson-parsed reply: result and msg together with vip_id, vip_name, yf_now_money and
 * now_jf, all as text.
 */
package com.quarator.bykSellApp.bean.bodyBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VipCzBodyBean implements Serializable {


    @SerializedName("now_jf")
    public String now_jf;
    @SerializedName("msg")
    public String msg;
    @SerializedName("vip_id")
    public String vip_id;
    @SerializedName("result")
    public String result;
    @SerializedName("vip_name")
    public String vip_name;
    @SerializedName("yf_now_money")
    public String yf_now_money;
}
