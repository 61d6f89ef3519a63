/*
 * Serves as the Gson target for a reply of result and msg strings, data rows describing vip
 * records and a total array of counts. Each row also carries a check flag beside the server
 * fields, and all server values are Strings matched by field name, except RC, TP and TR, which are
 * bound by annotation.
 */
package com.quarator.bykSellApp.bean.bodyBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class StTxBodyBean implements Serializable {

    public String result;
    public String msg;
    public List<DataBean> data;
    public List<TotalBean> total;

    public static class DataBean implements Serializable {

        /**
         * Starts false and is set by Gson only if the reply has a key named check, so it can hold
         * per-row selection set after parsing.
         */
        public boolean check=false;
        @SerializedName("RC")
        public String rc;
        @SerializedName("TP")
        public String tp;
        @SerializedName("TR")
        public String tr;
        public String vip_id;
        public String vip_name;
        public String p_vip_name;
        public String phone;
        public String vip_bir;
        public String mall_name;
        public String cls_name;
        public String zk_value;
        public String price_way;
        public String chg_time;
        public String chg_user_name;
        /**
         * Balances arrive as text; Double.parseDouble("8.50") gives 8.5, while a null value
         * throws.
         */
        public String yf_now_money;
        public String now_jf;
        public String can_used_cs;
        public String bir_to_now_day;
        public String stop_time;
        public String last_xf_time;
        public String last_xf_mall_name;
        public String user_memo;

    }

    /**
     * Camel-case names such as maxStockCount must match the JSON keys exactly under Gson's default
     * naming, while bir_day_1 and the other snake-case ones follow the row style.
     */
    public static class TotalBean implements Serializable {

        public String maxStockCount;
        public String zeroCount;
        public String bir_day;
        public String bir_day_1;
        public String bir_day_2;
        public String lowStockCount;
        public String bzq_day;
        public String bzq_7day;
        public String bzq_30day;

    }
}
