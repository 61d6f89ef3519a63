/*
 * Maps a list response with Gson into result, msg, a data list of row beans and a total list of
 * summary beans. Each row also has two transient booleans, check and checkjy, which Gson skips and
 * which start false on every parsed row. The outer toString prints both lists through the nested
 * toString methods, so logging the parsed object shows every row and summary.
 */
package com.quarator.bykSellApp.bean.bodyBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GdListBodyBean implements Serializable {

    @SerializedName("result")
    public String result;
    @SerializedName("msg")
    public String msg;
    @SerializedName("data")
    public List<DataBean> data;
    @SerializedName("total")
    public List<TotalBean> total;

    /**
     * Concatenation calls toString on each list, and ArrayList.toString in turn formats every
     * DataBean and TotalBean. A missing list prints as null instead of throwing.
     */
    @Override
    public String toString() {
        return "GdListBodyBean{" +
                "result='" + result + '\'' +
                ", msg='" + msg + '\'' +

                ", data=" + data +
                ", total=" + total +
                '}';
    }

    /**
     * One element of the data array. Besides the JSON keys, it holds two flags that exist only in
     * memory.
     */
    public static class DataBean implements Serializable {
        /**
         * transient keeps this flag out of Gson parsing and output and out of Java serialization.
         * After a round trip through Serializable a row comes back with check false, because the
         * JVM leaves transient fields at their default instead of rerunning the initializer.
         */
        public transient boolean check = false;
        /**
         * Follows the same rules as check but is independent of it. Parsing never sets it, and
         * Java deserialization resets it to false.
         */
        public transient boolean checkjy = false;

        /**
         * The upper-case keys TR, TP and RC map to lower-case Java fields. Gson matches keys
         * case-sensitively, so only the annotation strings must keep the server's case.
         */
        @SerializedName("TR")
        public String tr;
        @SerializedName("TP")
        public String tp;
        @SerializedName("RC")
        public String rc;
        @SerializedName("dh_id")
        public String dh_id;
        @SerializedName("yf_money")
        public String yf_money;
        @SerializedName("mall_id")
        public String mall_id;
        @SerializedName("mall_name")
        public String mall_name;
        @SerializedName("vip_id")
        public String vip_id;
        @SerializedName("vip_name")
        public String vip_name;
        @SerializedName("chg_user_id")
        public String chg_user_id;
        @SerializedName("chg_user_name")
        public String chg_user_name;
        @SerializedName("yw_user_id")
        public String yw_user_id;
        @SerializedName("yw_user_name")
        public String yw_user_name;

        @SerializedName("yw_time")
        public String yw_time;
        @SerializedName("pro_old_total_money")
        public String pro_old_total_money;
        @SerializedName("yh_money")
        public String yh_money;
        @SerializedName("in_money")
        public String in_money;
        @SerializedName("state")
        public String state;
        @SerializedName("user_memo")
        public String user_memo;

        /**
         * Also prints check and checkjy, so logged rows show in-memory state even though those
         * flags are absent from the JSON. The printing order differs from declaration order.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "check=" + check +
                    ", checkjy=" + checkjy +
                    ", dh_id='" + dh_id + '\'' +
                    ", yf_money='" + yf_money + '\'' +
                    ", vip_id='" + vip_id + '\'' +
                    ", vip_name='" + vip_name + '\'' +
                    ", chg_user_id='" + chg_user_id + '\'' +
                    ", chg_user_name='" + chg_user_name + '\'' +
                    ", yw_user_id='" + yw_user_id + '\'' +
                    ", yw_user_name='" + yw_user_name + '\'' +
                    ", yw_time='" + yw_time + '\'' +
                    ", mall_id='" + mall_id + '\'' +
                    ", mall_name='" + mall_name + '\'' +
                    ", user_memo='" + user_memo + '\'' +

                    ", pro_old_total_money='" + pro_old_total_money + '\'' +
                    ", yh_money='" + yh_money + '\'' +
                    ", in_money='" + in_money + '\'' +
                    ", state='" + state + '\'' +
                    ", rc='" + rc + '\'' +
                    ", tr='" + tr + '\'' +
                    ", tp='" + tp + '\'' +
                    '}';
        }
    }

    /**
     * Element of the total array. Its t_ values are separate strings from the server and are not
     * summed from the data rows here.
     */
    public static class TotalBean implements Serializable {

        @SerializedName("t_money")
        public String t_money;
        @SerializedName("t_yh_money")
        public String t_yh_money;
        @SerializedName("t_yf_money")
        public String t_yf_money;
        @SerializedName("t_ml_money")
        public String t_ml_money;
        @SerializedName("t_count")
        public String t_count;
        @SerializedName("t_tc_money")
        public String t_tc_money;

        @Override
        public String toString() {
            return "TotalBean{" +
                    "t_count='" + t_count + '\'' +
                    ", t_money='" + t_money + '\'' +
                    ", t_yh_money='" + t_yh_money + '\'' +
                    ", t_yf_money='" + t_yf_money + '\'' +
                    ", t_ml_money='" + t_ml_money + '\'' +
                    ", t_tc_money='" + t_tc_money + '\'' +
                    '}';
        }
    }
}
