/*
 * Holds a reply of result, msg and a data list of change rows. Fields without annotations use
 * their own names as JSON keys.
 */
package com.quarator.bykSellApp.bean.bodyBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class VipCkXfBodyBean implements Serializable {


    public String result;
    public String msg;
    public List<DataBean> data;

    public static class DataBean implements Serializable {
        public String chg_value;
        public String t_memo;
        /**
         * Only RC, TR and TP need annotations here, because their keys are uppercase while the
         * fields are not.
         */
        @SerializedName("RC")
        public String rc;
        public String chg_user_id;
        public String chg_user_name;
        public String chg_time;
        public String now_value;
        public String t_from;
        public String dh_id;
        public String vip_id;
        public String vip_name;
        @SerializedName("TR")
        public String tr;
        @SerializedName("TP")
        public String tp;
    }
}
