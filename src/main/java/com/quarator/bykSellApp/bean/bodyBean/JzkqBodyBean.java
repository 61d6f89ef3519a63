/*
 * Gson target for a result, msg and data array whose rows carry kq_id, kq_money, zk_value and
 * related text fields, each bound to its key by @SerializedName.
 */
package com.quarator.bykSellApp.bean.bodyBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class JzkqBodyBean implements Serializable{

    @SerializedName("result")
    public String result;
    @SerializedName("msg")
    public String msg;
    @SerializedName("data")
    public List<DataBean> data;

    public static class DataBean implements Serializable{

        @SerializedName("kq_id")
        public String kq_id;
        @SerializedName("kq_money")
        public String kq_money;
        @SerializedName("cls_name")
        public String cls_name;
        @SerializedName("zk_value")
        public String zk_value;
        @SerializedName("rule_xf_money")
        public String rule_xf_money;
        @SerializedName("start_time")
        public String start_time;
        @SerializedName("over_time")
        public String over_time;
        @SerializedName("use_fw")
        public String use_fw;

        /**
         * transient keeps check out of both Gson and Java serialization, so it is false right
         * after either one reads a row and reflects only later in-memory changes.
         */
        public transient boolean check=false;
    }
}
