/*
 * Receives a per-mall summary report with result and msg strings and two lists, data and total.
 * Both lists use DataBean, so summary rows are read with the same field set as detail rows.
 */
package com.quarator.bykSellApp.bean.bodyBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BaoBiaoMallHzBodyBean implements Serializable {

    @SerializedName("result")
    public String result;
    @SerializedName("msg")
    public String msg;
    @SerializedName("data")
    public List<DataBean> data;
    /**
     * Shares DataBean with data, so a total row fills only the fields whose keys it actually
     * carries and leaves the rest null.
     */
    @SerializedName("total")
    public List<DataBean> total;

    public static class DataBean implements Serializable {

        @SerializedName("TR")
        public String tr;
        @SerializedName("RC")
        public String rc;
        @SerializedName("TP")
        public String tp;
        /**
         * tMoney is camel-case while its neighbours use underscores; the annotation string must
         * match the JSON key exactly.
         */
        @SerializedName("tMoney")
        public String tMoney;
        @SerializedName("mall_id")
        public String mall_id;
        @SerializedName("total_money")
        public String total_money;
        @SerializedName("mall_name")
        public String mall_name;
        @SerializedName("ss_money")
        public String ss_money;
        @SerializedName("pay_way_all")
        public String pay_way_all;
        @SerializedName("dj_count")
        public String dj_count;
        @SerializedName("yw_time")
        public String yw_time;
        @SerializedName("pay_way")
        public String pay_way;
    }
}
