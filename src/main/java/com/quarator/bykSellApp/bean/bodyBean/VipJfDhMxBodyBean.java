/*
 * Holds a reply with result, msg, data rows and a total list, plus a vip_info list whose element
 * type is left open, so its elements are untyped.
 */
package com.quarator.bykSellApp.bean.bodyBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class VipJfDhMxBodyBean implements Serializable {

    public String result;
    public String msg;
    public List<?> vip_info;
    public List<DataBean> data;
    public List<TotalBean> total;

    public static class TotalBean implements Serializable {
        /**
         * The summary row reads TR through an annotation but reads tDeJf by its field name, so
         * that key must match in exact camel case.
         */
        @SerializedName("TR")
        public String tr;
        public String tDeJf;
    }

    public static class DataBean implements Serializable {

        public String mall_id;
        public String mall_name;
        public String dh_id;
        public String vip_id;
        public String vip_name;
        public String de_jf_value;
        public String chg_user_id;
        public String chg_user_name;
        public String chg_time;
        public String t_from;
        @SerializedName("RC")
        public String rc;
        @SerializedName("TR")
        public String tr;
        @SerializedName("TP")
        public String tp;
        public String de_memo;
        public String pro_id;
        public String pro_name;

    }
}
