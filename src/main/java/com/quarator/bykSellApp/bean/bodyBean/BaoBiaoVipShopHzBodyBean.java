/*
 * Reads a per-vip, per-product summary: result and msg strings, a data list whose rows pair a vip
 * with a product and its amounts, and a total list of summary values. All amounts are Strings, and
 * every field names its JSON key explicitly.
 */
package com.quarator.bykSellApp.bean.bodyBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BaoBiaoVipShopHzBodyBean implements Serializable {

    @SerializedName("result")
    public String result;
    @SerializedName("msg")
    public String msg;
    @SerializedName("data")
    public List<DataBean> data;
    @SerializedName("total")
    public List<TotalBean> total;

    public static class TotalBean implements Serializable {

        /**
         * The summary uses t_mlr_money while each data row uses mlr_money, so totals and rows
         * cannot be read through the same key.
         */
        @SerializedName("t_mlr_money")
        public String t_mlr_money;
        @SerializedName("t_count")
        public String t_count;
        @SerializedName("t_zs_num")
        public String t_zs_num;
        @SerializedName("t_money")
        public String t_money;
        @SerializedName("t_old_money")
        public String t_old_money;
        @SerializedName("t_num")
        public String t_num;
    }

    /**
     * Rows hold vip and product keys side by side with TR, RC and TP, which are mapped from
     * upper-case JSON keys.
     */
    public static class DataBean implements Serializable {

        @SerializedName("TR")
        public String tr;
        @SerializedName("RC")
        public String rc;
        @SerializedName("TP")
        public String tp;
        @SerializedName("vip_name")
        public String vip_name;
        @SerializedName("pro_id")
        public String pro_id;
        @SerializedName("t_money")
        public String t_money;
        @SerializedName("vip_id")
        public String vip_id;
        @SerializedName("mlr_money")
        public String mlr_money;
        @SerializedName("t_old_money")
        public String t_old_money;
        @SerializedName("pro_unit")
        public String pro_unit;
        @SerializedName("pro_name")
        public String pro_name;
        @SerializedName("t_zs_num")
        public String t_zs_num;
        @SerializedName("t_num")
        public String t_num;
    }
}
