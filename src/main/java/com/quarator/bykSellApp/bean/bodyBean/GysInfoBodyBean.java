/*
 * Gson mapping for a list response: result, msg, a data list of row beans and a total list of
 * summary beans. Row fields are strings, and @SerializedName maps the upper-case keys RC, TP and
 * TR onto lower-case Java fields.
 */
package com.quarator.bykSellApp.bean.bodyBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GysInfoBodyBean implements Serializable {

    @SerializedName("result")
    public String result;
    @SerializedName("msg")
    public String msg;
    @SerializedName("data")
    public List<DataBean> data;
    @SerializedName("total")
    public List<TotalBean> total;

    /**
     * Declared before DataBean, but Gson ignores declaration order. Each element carries count and
     * wl_money exactly as sent, not summed from the rows.
     */
    public static class TotalBean implements Serializable {
        @SerializedName("count")
        public String count;
        @SerializedName("wl_money")
        public String wl_money;
    }

    /**
     * A narrower row than GysDetailBodyBean.DataBean. The two share keys such as gys_id and
     * wl_money but are separate classes, so converting one into the other means copying field by
     * field.
     */
    public static class DataBean implements Serializable {

        @SerializedName("gys_id")
        public String gys_id;
        @SerializedName("mall_id")
        public String mall_id;
        @SerializedName("mall_name")
        public String mall_name;
        @SerializedName("gys_name")
        public String gys_name;
        @SerializedName("price_way")
        public String price_way;
        @SerializedName("zk_value")
        public String zk_value;
        @SerializedName("last_xf_time")
        public String last_xf_time;
        @SerializedName("last_xf_mall_id")
        public String last_xf_mall_id;
        @SerializedName("last_xf_mall_name")
        public String last_xf_mall_name;
        @SerializedName("wl_money")
        public String wl_money;
        @SerializedName("user_memo")
        public String user_memo;
        @SerializedName("lnk_person")
        public String lnk_person;
        @SerializedName("phone")
        public String phone;
        @SerializedName("state")
        public String state;
        @SerializedName("chg_user_id")
        public String chg_user_id;
        @SerializedName("chg_user_name")
        public String chg_user_name;
        @SerializedName("chg_time")
        public String chg_time;
        @SerializedName("bg_address")
        public String bg_address;
        @SerializedName("asc_desc")
        public String asc_desc;
        /**
         * Key matching is case-sensitive, so the annotation strings must keep their upper case
         * even though the Java names are lower case.
         */
        @SerializedName("RC")
        public String rc;
        @SerializedName("TP")
        public String tp;
        @SerializedName("TR")
        public String tr;
        @SerializedName("img_url")
        public String img_url;
    }
}
