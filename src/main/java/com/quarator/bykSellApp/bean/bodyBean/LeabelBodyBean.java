/*
 * Parses a result and msg reply whose data list holds one row per JSON object, each with pro_name,
 * pro_id, sale_price and change info as Strings, plus a local checks flag that starts false.
 */
package com.quarator.bykSellApp.bean.bodyBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class LeabelBodyBean implements Serializable {

    @SerializedName("result")
    public String result;
    @SerializedName("msg")
    public String msg;
    @SerializedName("data")
    public List<DataBean> data;

    public static class DataBean implements Serializable {

        @SerializedName("TR")
        public String tr;
        @SerializedName("TP")
        public String tp;
        @SerializedName("RC")
        public String rc;
        @SerializedName("pro_name")
        public String pro_name;
        @SerializedName("chg_time")
        public String chg_time;
        @SerializedName("chg_user_name")
        public String chg_user_name;
        @SerializedName("sale_price")
        public String sale_price;
        @SerializedName("pro_id")
        public String pro_id;

        /**
         * This field has no annotation, so Gson still maps it under the key "checks". When the
         * reply lacks that key, the initializer leaves it false, and Java serialization keeps it.
         */
        public boolean checks = false;
    }
}
