/*
 * Gson mapping for a response with result, msg and a data array whose rows hold cls_id, cls_name,
 * p_cls_id and s_cls_name strings. Nothing here groups rows by p_cls_id; that is left to the
 * reader.
 */
package com.quarator.bykSellApp.bean.bodyBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GysClsInfoBean implements Serializable {

    @SerializedName("result")
    public String result;
    @SerializedName("msg")
    public String msg;
    @SerializedName("data")
    public List<DataBean> data;

    public static class DataBean implements Serializable {

        @SerializedName("cls_id")
        public String cls_id;
        @SerializedName("cls_name")
        public String cls_name;
        @SerializedName("p_cls_id")
        public String p_cls_id;
        @SerializedName("s_cls_name")
        public String s_cls_name;
    }
}
