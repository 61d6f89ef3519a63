/*
 * Holds a reply made of result and msg strings, a data list of per-mall rows whose figures are all
 * kept as text, and a user_menu list with untyped elements. No field carries a mapping annotation,
 * so each field name has to match its key exactly. pfTradeCount is the only computed value, and it
 * reads two of those text fields.
 */
package com.quarator.bykSellApp.bean.bodyBean;

import java.io.Serializable;
import java.util.List;

public class TjBodyBean implements Serializable {


    public String result;
    public String msg;
    public List<DataBean> data;
    /**
     * Declared with a wildcard element type, so any reader gets untyped elements and must cast
     * them.
     */
    public List<?> user_menu;

    public static class DataBean implements Serializable {

        public String mall_id;
        public String mall_name;
        public String new_pro_num;
        public String new_kh_num;
        public String total_stock;
        public String trade_pos_count;
        public String pos_mlr_money;
        public String trade_count;
        public String trade_money;
        public String mlr_money;
        public String vip_add_jf;
        public String cz_sr_money;
        public String trade_pt_count;
        public String trade_pt_money;
        public String trade_pf_count;
        public String trade_pf_money;
        public String trade_pos_money;
        public String pro_num;
        public String kh_num;
        public String pf_mlr_money;
        public String jr_bir_vip_count;
        public String zk_kh_money;
        public String vip_jf_chg;
        public String yc_stock_count;
        public String sr_pf_money;
        public String zk_money;
        public String kdj_pos_money;
        public String jr_bzq_pro_count;
        public String vip_de_jf;
        public String zk_vip_money;
        public String jy_money;
        public String kdj_pf_money;
        public String sr_pos_money;
        public String cz_st_money;
        public String sr_money;
        public String kdj;
        public String cz_ss_money;
        public String new_vip_num;
        public String vip_num;
        public String trade_pot_count;
        public String trade_pot_money;

        /** Wholesale sales count: all sales less retail ones; empty when either count is no whole number. */
        public String pfTradeCount() {
            // Integer.parseInt throws NumberFormatException for null as well as for text like
            // "4.5", so both cases give the empty result. trade_count "12" with trade_pos_count
            // "5" gives "7", and a larger second count gives a negative string such as "-2".
            try {
                return "" + (Integer.parseInt(trade_count) - Integer.parseInt(trade_pos_count));
            } catch (NumberFormatException e) {
                return "";
            }
        }
    }
}
