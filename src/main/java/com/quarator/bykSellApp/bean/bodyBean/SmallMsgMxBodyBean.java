/*
 * Serves as the Gson target for a message list reply of result and msg strings and data rows.
 * Upper-case RC, TP and TR are bound by annotation, other keys by field name, and every value is a
 * String.
 */
package com.quarator.bykSellApp.bean.bodyBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SmallMsgMxBodyBean implements Serializable {

    public String result;
    public String msg;
    public List<DataBean> data;

    public static class DataBean implements Serializable {

        @SerializedName("RC")
        public String rc;
        @SerializedName("TP")
        public String tp;
        @SerializedName("TR")
        public String tr;
        public String dh_id;
        public String vip_id;
        public String vip_name;
        public String t_from;
        public String id;
        public String sms_content;
        /**
         * Held as text; parse before arithmetic, since a missing key leaves null.
         */
        public String now_count;
        public String to_phone;
        public String chg_person;
        public String chg_time;
    }
}
