/*
 * Gson target for a single response object holding result, msg, dh_id, zl_money, state and a
 * vip_info array of VipInfoBean entries, with all text values kept as strings.
 */
package com.quarator.bykSellApp.bean.bodyBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class JzBodyBean implements Serializable{

    @SerializedName("result")
    public String result;
    @SerializedName("msg")
    public String msg;
    @SerializedName("dh_id")
    public String dh_id;
    @SerializedName("zl_money")
    public String zl_money;
    @SerializedName("state")
    public String state;
    @SerializedName("vip_info")
    public List<VipInfoBean> vip_info;

    /**
     * These accessors only read or write the public fields. Gson fills fields directly by
     * reflection, so the accessors play no part in parsing, and vip_info has none.
     */
    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getDh_id() {
        return dh_id;
    }

    public void setDh_id(String dh_id) {
        this.dh_id = dh_id;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getZl_money() {
        return zl_money;
    }

    public void setZl_money(String zl_money) {
        this.zl_money = zl_money;
    }

    /**
     * VipInfoBean is an inner (non-static) class, unlike the nested beans elsewhere in this
     * package. Java code constructing one therefore needs an enclosing JzBodyBean instance, as in
     * outer.new VipInfoBean().
     */
    public class VipInfoBean implements  Serializable{

        @SerializedName("mall_id")
        public String mall_id;
        @SerializedName("mall_name")
        public String mall_name;
        @SerializedName("yf_money")
        public String yf_money;
        @SerializedName("vip_now_jf")
        public String vip_now_jf;
        @SerializedName("vip_id")
        public String vip_id;
        @SerializedName("check_user_name")
        public String check_user_name;
        @SerializedName("vip_name")
        public String vip_name;
        @SerializedName("vip_wx_open_id")
        public String vip_wx_open_id;
        @SerializedName("vip_phone")
        public String vip_phone;
        @SerializedName("vip_yf_now_money")
        public String vip_yf_now_money;
    }
}
