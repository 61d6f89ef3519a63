/*
 * Serves as the Gson target for a list reply: result and msg strings, a data array of document
 * rows and a total array of summary rows. The upper-case keys RC, TP and TR are bound through
 * annotations, and every other key must match its field name. All values stay Strings, including
 * money amounts.
 */
package com.quarator.bykSellApp.bean.bodyBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PfDjListBodyBean implements Serializable {

    public String result;
    public String msg;
    public List<DataBean> data;
    /**
     * A list even though it holds summary figures; it is null when the key is absent and may be
     * empty, so guard before reading element 0.
     */
    public List<TotalBean> total;

    public static class DataBean implements Serializable {

        @SerializedName("RC")
        public String rc;
        @SerializedName("TP")
        public String tp;
        @SerializedName("TR")
        public String tr;
        public String dh_id;
        public String mall_id;
        public String mall_name;
        public String dr_mall_id;
        public String dr_mall_name;
        public String dc_mall_id;
        public String dc_mall_name;
        public String kh_id;
        public String kh_name;
        public String t_type;
        public String state;
        public String inout_mark;
        public String yw_time;
        public String yw_user_id;
        public String yw_user_name;
        public String creat_mall_id;
        public String chg_user_id;
        public String chg_user_name;
        public String pro_old_total_money;
        public String in_money;
        /**
         * Row-level bs_money is separate from TotalBean.bs_money; nothing here sums the rows, so
         * the total is whatever the server sent.
         */
        public String bs_money;
        public String yh_money;
        public String yf_money;
        public String user_memo;
    }

    /**
     * Holds totals as received; changing a row does not update these strings.
     */
    public static class TotalBean implements Serializable {

        public String t_count;
        public String pro_t_num;
        public String pro_t_count;
        public String t_money;
        public String t_yh_money;
        public String t_yf_money;
        public String t_ml_money;
        public String bs_money;
        public String t_tc_money;
    }
}
