/*
 * Gson target for a response with result, msg, total and data. Fields are matched by name, except
 * RC, TP and TR, which are mapped to the lowercase fields rc, tp and tr.
 */
package com.quarator.bykSellApp.bean.bodyBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class KhBodyBean implements Serializable{

    @SerializedName("result")
    public String result;
    @SerializedName("msg")
    public String msg;
    @SerializedName("total")
    public List<TotalBean> total;
    @SerializedName("data")
    public List<DataBean> data;

    public static class TotalBean implements Serializable{

        /**
         * count and wl_money are strings and are null when the key is absent, so summing or
         * formatting them needs a parse and a null check.
         */
        public String count;
        public String wl_money;
    }

    public static class DataBean implements Serializable{

        public String bg_address;
        public String kh_name;
        public String kh_id;
        public String phone;
        public String lnk_person;
        public String wl_money;
        public String asc_desc;
        public String img_url;
        public String mall_id;
        public String mall_name;
        @SerializedName("RC")
        public String rc;
        @SerializedName("TP")
        public String tp;
        @SerializedName("TR")
        public String tr;
    }
}
