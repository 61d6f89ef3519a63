/*
 * Serves as the Gson target for a payment list reply: result and msg strings, data rows and a
 * total array. Upper-case RC, TP and TR are mapped by annotation, and the other keys by field
 * name. Amounts stay Strings, parsed where needed.
 */
package com.quarator.bykSellApp.bean.bodyBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SkMxBodyBean implements Serializable {

    public String result;
    public String msg;
    public List<DataBean> data;
    public List<TotalBean> total;


    public static class DataBean implements Serializable {

        @SerializedName("RC")
        public String rc;
        @SerializedName("TP")
        public String tp;
        @SerializedName("TR")
        public String tr;
        public String id;
        public String dh_id;
        public String mall_id;
        public String mall_name;
        public String yw_time;
        public String kq_id;
        public String state;
        /**
         * Money values come as text; summing rows needs each parsed, and a null field throws when
         * passed to Double.parseDouble.
         */
        public String pay_money;
        public String check_user_id;
        public String check_user_name;
        public String chg_user_id;
        public String chg_user_name;
        public String pay_way;
        public String dj_vip_name;
        public String dj_vip_id;
        public String t_type;
        public String oper_type;
        public String vip_id;
        public String ss_money;
        public String yf_money;
        /**
         * Held as one raw string; nothing here splits or interprets it.
         */
        public String pay_way_all;
        public String pay_vip_name;
        public String pay_vip_phone;
        public String pay_vip_wx_open_id;
        public String pay_vip_yf_now_money;
        public String pay_vip_now_jf;
        public String total_money;
        public String user_memo;
        public String vip_name;
    }

    /**
     * Totals as sent; they are not recomputed from the data rows.
     */
    public static class TotalBean implements Serializable {
        /**
         * Camel-case unlike its neighbours; under Gson's default naming the key must be exactly
         * tTotalMoney.
         */
        public String tTotalMoney;
        public String t_count;
        public String yf_money;
        public String yh_money;
        public String pro_old_total_money;

    }
}
