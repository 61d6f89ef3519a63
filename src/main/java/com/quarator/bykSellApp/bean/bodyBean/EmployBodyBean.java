/*
 * Gson target for a response holding result, msg, a data array of DataBean rows and a total array
 * of TotalBean entries, each entry carrying only a count string. The toString override renders the
 * top-level values as one line of text.
 */
package com.quarator.bykSellApp.bean.bodyBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class EmployBodyBean implements Serializable {

    @SerializedName("result")
    public String result;
    @SerializedName("msg")
    public String msg;
    @SerializedName("data")
    public List<DataBean> data;
    /**
     * total is an array, not a scalar, so a caller reading the count must check that the list is
     * non-null and non-empty before taking an element, then parse count from its String.
     */
    @SerializedName("total")
    public List<TotalBean> total;


    /**
     * Concatenates the four top-level fields, and null fields print as null. The two lists print
     * through List.toString, and their elements do not override toString, so each element shows as
     * class name and hash code rather than its fields.
     */
    @Override
    public String toString() {
        return "EmployBodyBean{" +
                "result='" + result + '\'' +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                ", total=" + total +
                '}';
    }

    public static class DataBean implements Serializable {
        @SerializedName("max_zk_value")
        public String max_zk_value;
        @SerializedName("user_id")
        public String user_id;
        @SerializedName("user_name")
        public String user_name;
        @SerializedName("login_show_jm")
        public String login_show_jm;
        @SerializedName("phone")
        public String phone;
        @SerializedName("cls_name")
        public String cls_name;
        @SerializedName("mall_id")
        public String mall_id;
        @SerializedName("mall_name")
        public String mall_name;
        @SerializedName("asc_desc")
        public String asc_desc;
        @SerializedName("state")
        public String state;
        /**
         * Upper-case TR, TP and RC are mapped onto the lower-case fields tr, tp and rc.
         */
        @SerializedName("TR")
        public String tr;
        @SerializedName("TP")
        public String tp;
        @SerializedName("chg_user_id")
        public String chg_user_id;
        @SerializedName("chg_user_name")
        public String chg_user_name;
        @SerializedName("chg_time")
        public String chg_time;
        @SerializedName("RC")
        public String rc;
        @SerializedName("img_url")
        public String img_url;
    }

    public static class TotalBean implements Serializable {

        @SerializedName("count")
        public String count;
    }
}
