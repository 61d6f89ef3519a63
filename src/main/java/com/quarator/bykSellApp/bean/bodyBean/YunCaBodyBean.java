/*
 * Holds a Gson-parsed response whose msg key carries a list of item records, not a text message.
 * Each @SerializedName names the JSON key a field is read from and written to, so a Java field can
 * be renamed safely but changing an annotation value changes which key is used. Every value,
 * prices included, is kept as a String. A key absent from the JSON leaves its field null, so
 * callers check before parsing numbers.
 */
package com.quarator.bykSellApp.bean.bodyBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class YunCaBodyBean  implements Serializable {

    @SerializedName("result")
    public String result;
    /**
     * The JSON must hold an array under msg. A plain string there makes Gson fail on the whole
     * response rather than on this field alone.
     */
    @SerializedName("msg")
    public List<MsgBean> msg;

    public static class MsgBean implements Serializable {

        @SerializedName("pro_id")
        public String pro_id;
        @SerializedName("pro_name")
        public String pro_name;
        @SerializedName("pro_img_path")
        public String pro_img_path;
        @SerializedName("pro_img_lb1")
        public String pro_img_lb1;
        @SerializedName("pro_img_lb2")
        public String pro_img_lb2;
        @SerializedName("pro_img_lb3")
        public String pro_img_lb3;
        @SerializedName("pro_img_memo1")
        public String pro_img_memo1;
        @SerializedName("pro_img_memo2")
        public String pro_img_memo2;
        @SerializedName("pro_img_memo3")
        public String pro_img_memo3;
        @SerializedName("pro_img_memo4")
        public String pro_img_memo4;
        @SerializedName("pro_img_memo5")
        public String pro_img_memo5;
        @SerializedName("pro_img_memo6")
        public String pro_img_memo6;
        @SerializedName("vip_price")
        public String vip_price;
        @SerializedName("sale_price")
        public String sale_price;
        @SerializedName("pro_sim_name")
        public String pro_sim_name;
        @SerializedName("pro_area")
        public String pro_area;
        @SerializedName("pro_unit")
        public String pro_unit;
        @SerializedName("pro_size")
        public String pro_size;
        @SerializedName("in_price")
        public String in_price;
        @SerializedName("pf_price")
        public String pf_price;
        @SerializedName("chg_time")
        public String chg_time;
    }
}
