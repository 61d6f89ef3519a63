/*
 * Parses one reply that bundles several lists for an order: totals, kh, gys and vip records, dc
 * and dr mall lists, fy and pay_way names, wl figures and paid amounts, each a list of its own
 * nested class. Gson fills every list from the key in its @SerializedName and leaves it null when
 * the key is absent, and all values are kept as Strings. Only PayedMoneyBean sets field defaults,
 * which changes how its two qt_fy fields look when the reply omits them.
 */
package com.quarator.bykSellApp.bean.bodyBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class LsDataOrderBodyBean implements Serializable {

    @SerializedName("result")
    public String result;
    @SerializedName("msg")
    public String msg;
    @SerializedName("total_money")
    public List<TotalMoneyBean> total_money;
    @SerializedName("kh_info")
    public List<KhInfoBean> kh_info;
    @SerializedName("fy_info")
    public List<FyInfoBean> fy_info;
    @SerializedName("dc_mall_info")
    public List<DcMallInfoBean> dc_mall_info;
    @SerializedName("dr_mall_info")
    public List<DrMallInfoBean> dr_mall_info;
    @SerializedName("vip_info")
    public List<VipInfoBean> vip_info;
    @SerializedName("gys_info")
    public List<GysInfoBean> gys_info;
    @SerializedName("wl_info")
    public List<WlInfoBean> wl_info;
    @SerializedName("pay_way")
    public List<PayWayBean> pay_way;
    @SerializedName("payed_money")
    public List<PayedMoneyBean> payed_money;

    /**
     * WlInfoBean, KhInfoBean and GysInfoBean share the key names zq_day, sx_money and wl_money.
     * Each class is filled from its own list, so the same key name carries separate values in each
     * class.
     */
    public static class WlInfoBean implements Serializable {

        @SerializedName("yf_now_money")
        public String yf_now_money;
        @SerializedName("yf_total_money")
        public String yf_total_money;
        @SerializedName("zs_total_money")
        public String zs_total_money;
        @SerializedName("zq_day")
        public String zq_day;
        @SerializedName("wl_money")
        public String wl_money;
        @SerializedName("sx_money")
        public String sx_money;
    }

    /**
     * DrMallInfoBean and DcMallInfoBean have identical fields but remain separate types, bound to
     * the dr_mall_info and dc_mall_info keys. Merging them would require retyping both list fields
     * together.
     */
    public static class DrMallInfoBean implements Serializable {

        @SerializedName("mall_id")
        public String mall_id;
        @SerializedName("mall_name")
        public String mall_name;
    }

    public static class DcMallInfoBean implements Serializable {

        @SerializedName("mall_id")
        public String mall_id;
        @SerializedName("mall_name")
        public String mall_name;
    }

    public static class FyInfoBean implements Serializable {

        @SerializedName("ex_name")
        public String ex_name;
    }

    /**
     * Holds two payment groups, the pay_way trio and the pay_way1 trio, plus pay_memo and
     * pay_time, all as raw text.
     */
    public static class PayedMoneyBean implements Serializable {

        @SerializedName("pay_way")
        public String pay_way;
        @SerializedName("pay_way_no")
        public String pay_way_no;
        @SerializedName("pay_money")
        public String pay_money;
        @SerializedName("pay_way1")
        public String pay_way1;
        @SerializedName("pay_way1_no")
        public String pay_way1_no;
        @SerializedName("pay_way1_money")
        public String pay_way1_money;
        @SerializedName("pay_memo")
        public String pay_memo;
        @SerializedName("pay_time")
        public String pay_time;
        /**
         * The "" default survives when the key is missing, because Gson builds the object through
         * its no-arg constructor first. An explicit JSON null still overwrites it with null, so
         * null checks are still needed.
         */
        @SerializedName("qt_fy_name")
        public String qt_fy_name = "";
        @SerializedName("qt_fy_money")
        public String qt_fy_money = "";
    }

    public static class KhInfoBean implements Serializable {

        @SerializedName("mall_id")
        public String mall_id;
        @SerializedName("kh_id")
        public String kh_id;
        @SerializedName("kh_name")
        public String kh_name;
        @SerializedName("zq_day")
        public String zq_day;
        @SerializedName("sx_money")
        public String sx_money;
        @SerializedName("zq_stop_time")
        public String zq_stop_time;
        @SerializedName("wl_money")
        public String wl_money;
    }

    /**
     * Same layout as KhInfoBean, with gys_id and gys_name in place of the kh keys. The classes are
     * not shared, so a change to one does not reach the other.
     */
    public static class GysInfoBean implements Serializable {

        @SerializedName("mall_id")
        public String mall_id;
        @SerializedName("gys_id")
        public String gys_id;
        @SerializedName("gys_name")
        public String gys_name;
        @SerializedName("zq_day")
        public String zq_day;
        @SerializedName("sx_money")
        public String sx_money;
        @SerializedName("zq_stop_time")
        public String zq_stop_time;
        @SerializedName("wl_money")
        public String wl_money;
    }

    /**
     * Three amounts stored as text, so any sum needs parsing first. For example, "100" + "20" as
     * Strings concatenates to "10020" instead of adding to 120.
     */
    public static class TotalMoneyBean implements Serializable {

        @SerializedName("old_money")
        public String old_money;
        @SerializedName("yf_money")
        public String yf_money;
        @SerializedName("yh_money")
        public String yh_money;
    }

    public static class VipInfoBean implements Serializable {

        @SerializedName("vip_id")
        public String vip_id;
        @SerializedName("vip_name")
        public String vip_name;
        @SerializedName("phone")
        public String phone;
        @SerializedName("wx_open_id")
        public String wx_open_id;
        @SerializedName("cls_id")
        public String cls_id;
        @SerializedName("yf_now_money")
        public String yf_now_money;
        @SerializedName("jf_to_money_value")
        public String jf_to_money_value;
        @SerializedName("state")
        public String state;
        @SerializedName("now_jf")
        public String now_jf;
    }

    /**
     * Only the zh_name key is kept from each pay_way object, and Gson drops any other keys in
     * those objects.
     */
    public static class PayWayBean implements Serializable {

        @SerializedName("zh_name")
        public String zh_name;
    }
}
