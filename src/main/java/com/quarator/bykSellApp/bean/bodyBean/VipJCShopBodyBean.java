/*
 * Holds a reply with result, msg, a top-level jc_num and pro_id, and three lists: vip_info, data
 * rows and total. Only RC, TR and TP carry annotations, so every other key must match its field
 * name exactly, including the camel-case tVipCount and tProCount.
 */
package com.quarator.bykSellApp.bean.bodyBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class VipJCShopBodyBean implements Serializable {

    public String result;
    public String msg;
    /**
     * A primitive float, so a missing key leaves 0 rather than null, unlike the String jc_num
     * inside each DataBean row.
     */
    public float jc_num;
    public String pro_id;
    public List<VipInfoBean> vip_info;
    public List<DataBean> data;
    public List<TotalBean> total;

    public static class TotalBean implements Serializable {
        public String tVipCount;
        public String tProCount;
    }

    public static class VipInfoBean implements Serializable {
        public String vip_id;
        public String vip_name;
        public String yf_now_money;
        public String now_jf;
    }

    public static class DataBean implements Serializable {

        public String mall_id;
        public String mall_name;
        public String jc_user_id;
        public String jc_user_name;
        public String jc_time;
        public String inout_mark;
        public String pro_id;
        public String pro_name;
        public String jc_num;
        public String now_num;
        public String user_memo;
        public String chg_user_id;
        public String chg_user_name;
        public String chg_time;
        public String t_from;
        @SerializedName("RC")
        public String rc;
        @SerializedName("TR")
        public String tr;
        @SerializedName("TP")
        public String tp;
        /**
         * chg_num, jc_num and now_num are separate strings, and no relation between them is
         * enforced here.
         */
        public String chg_num;
        public String pro_unit;
        public String vip_id;
        public String vip_name;
        public String pro_pym;
        public String phone;
        public String jc_memo;
    }
}
