/*
 * Holds a store statistics reply made of a summary DataBean list plus many per-day, ranked and
 * breakdown lists, each bound to a JSON array. No field carries @SerializedName, so under Gson's
 * default naming each key must equal the Java field name exactly. Renaming any field here silently
 * stops it from being filled, with no error. A list is null when its key is absent, so each list
 * needs a null check before iteration, and every value inside is a string.
 */
package com.quarator.bykSellApp.bean.bodyBean;

import java.io.Serializable;
import java.util.List;

public class MallSkHzBodyBean implements Serializable{

    public String result;
    public String msg;
    /**
     * These three lists have a wildcard element type, so Gson fills them with generic values such
     * as maps, strings and numbers rather than beans. Reading them means casting and looking up
     * keys by hand.
     */
    public List<?> day_in_money_total;
    public List<?> day_pf_money_total;
    public List<?> day_vip_xf_money_total;
    /**
     * Each element pairs a day_time with that day's totals, kept in the same order as the JSON
     * array.
     */
    public List<DayLsMoneyTotalBean> day_ls_money_total;
    public List<DaySaleMoneyTotalBean> day_sale_money_total;
    /**
     * Summary figures arrive as rows of a list, and calling get(0) throws on a null or empty list,
     * so check the size first.
     */
    public List<DataBean> data;
    public List<SpTop10Bean> sp_top10;
    public List<LsSkDetailBean> ls_sk_detail;
    /**
     * ls_sr_detail and vip_cz_sk_detail share LsSrDetailBean, while ls_sk_detail uses
     * LsSkDetailBean. The two types have the same two fields but are not interchangeable in Java,
     * so code handling both needs separate paths or a copy step.
     */
    public List<LsSrDetailBean> ls_sr_detail;
    public List<UserPhTop10Bean> user_ph_top10;
    public List<CzTfromMoneyBean> cz_tfrom_money;
    public List<ZhMoneySzBean> zh_money_sz;
    public List<VipYnMoneyBean> vip_yn_money;
    public List<VipGcBean> vip_gc;
    public List<CkTotalBean> ck_total;
    /**
     * Reuses LsSrDetailBean, so any field added to that type also appears in this list's elements.
     */
    public List<LsSrDetailBean> vip_cz_sk_detail;

    public static class DayLsMoneyTotalBean  implements Serializable{

        public String day_time;
        public String t_money;
        public String dj_count;
    }

    public static class DaySaleMoneyTotalBean  implements Serializable{

        public String day_time;
        public String t_money;
    }

    /**
     * Counts and money totals arrive as strings. Converting them with Integer.parseInt or new
     * BigDecimal throws on null or empty text, so guard each read.
     */
    public static class DataBean  implements Serializable{

        public String mall_id;
        public String mall_name;
        public String user_id;
        public String user_name;
        public String vip_count;
        public String jr_bir_vip_count;
        public String new_vip_count;
        public String new_kh_count;
        public String vip_xf_count;
        public String vip_xf_money;
        public String cz_count;
        public String cz_money;
        public String yc_stock_count;
        public String kc_total;
        public String kc_in_money;
        public String kc_sale_money;
        public String kh_count;
        public String kh_ys_money;
        public String kh_pay_money;
        public String pay_gys_money;
        public String total_zc_money;
        public String total_ls_money;
        public String total_ls_xs_money;
        public String trade_sr_money;
        public String total_sr_money;
        public String dj_total_count;
        public String in_pro_count;
        public String in_pro_num;
        public String in_total_money;
        public String in_dj_count;
        public String in_dj_money;
        public String gys_count;
        public String pf_pro_count;
        public String pf_pro_num;
        public String pf_total_money;
        public String pf_dj_count;
        public String pf_dj_money;
        public String pos_pro_count;
        public String pos_pro_num;
        public String pos_dj_count;
        /**
         * pos_dj_count and pot_dj_count are separate keys, and the same holds for the matching
         * money fields; a one-letter change to either name changes which key Gson reads.
         */
        public String pot_dj_count;
        public String pos_pf_total_money;
        public String pos_dj_money;
        public String pot_dj_money;
        public String kdj;
        public String by_money;
        public String cash_money;
        public String it_dj_count;
        public String it_dj_money;
        public String start_time;
        public String over_time;
        public String ck_total_money;
        public String cz_total_money;
        public String cz_zs_money;
        public String cz_sr_money;
        public String cz_ss_money;
        public String zh_money;
        public String new_gys_count;
        public String jr_bzq_pro_count;
        public String gys_yf_money;
        public String pt_dj_count;
        public String pt_dj_money;
        public String over_dh_id;
        public String over_dh_time;
        public String start_dh_id;
        public String start_dh_time;
        public String ck_tk_money;
        public String ck_xs_money;
        public String cz_st_money;
        public String cz_ss_total_money;
        public String cz_tk_money;
        public String ck_tk_count;
        public String ck_xs_count;
        public String cz_tk_count;
        public String dj_total_money;
    }

    /**
     * 商品Top10
     */
    public static class SpTop10Bean implements Serializable {

        public String pro_name;
        public String t_num;
        public String t_money;
    }

    /**
     * 流水收款详细
     */
    public static class LsSkDetailBean implements Serializable {

        public String pay_way;
        public String ss_money;
    }

    /**
     * 经手人Top10
     */
    public static class UserPhTop10Bean implements Serializable {

        public String chg_user_name;
        public String t_money;
    }

    /**
     * Pairs a t_from value with its cz_money total.
     */
    public static class CzTfromMoneyBean implements Serializable {

        public String t_from;
        public String cz_money;
    }

    public static class ZhMoneySzBean implements Serializable {

        public String day_time;
        public String t_in_value;
        public String t_out_value;
    }

    /**
     * VipYnMoneyBean and VipGcBean share the same name/value shape but are separate types bound to
     * different lists.
     */
    public static class VipYnMoneyBean implements Serializable {

        public String name;
        public String value;
    }

    /**
     * 会员数量统计
     */
    public static class VipGcBean implements Serializable {

        public String name;
        public String value;
    }

    /**
     * 库存
     */
    public static class CkTotalBean implements Serializable {

        public String cls_name;
        public String kc_total;
        public String kc_in_money;
        public String kc_sale_money;
    }

    public static class LsSrDetailBean implements Serializable {

        public String pay_way;
        public String ss_money;
    }
}
