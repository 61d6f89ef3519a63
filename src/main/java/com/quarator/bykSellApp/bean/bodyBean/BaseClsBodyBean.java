/*
 * Receives result, msg and six lists: five class lists share ProClsInfoBean, each holding cls_id
 * and cls_name, and gys_info uses GysInfoBean with gys_id and gys_name.
 */
package com.quarator.bykSellApp.bean.bodyBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BaseClsBodyBean implements Serializable {

    @SerializedName("result")
    public String result;
    @SerializedName("msg")
    public String msg;
    /**
     * Each list is bound to its own JSON key; a key missing from the response leaves that list
     * null while the others still fill.
     */
    @SerializedName("gys_cls_info")
    public List<ProClsInfoBean> gys_cls_info;
    @SerializedName("gys_info")
    public List<GysInfoBean> gys_info;
    @SerializedName("kh_cls_info")
    public List<ProClsInfoBean> kh_cls_info;
    @SerializedName("pro_cls_info")
    public List<ProClsInfoBean> pro_cls_info;
    @SerializedName("user_cls_info")
    public List<ProClsInfoBean> user_cls_info;
    @SerializedName("vip_cls_info")
    public List<ProClsInfoBean> vip_cls_info;

    public static class ProClsInfoBean implements Serializable {

        @SerializedName("cls_id")
        public String cls_id;
        @SerializedName("cls_name")
        public String cls_name;
    }

    public static class GysInfoBean implements Serializable {

        @SerializedName("gys_id")
        public String gys_id;
        @SerializedName("gys_name")
        public String gys_name;
    }
}
