/*
 * Models one document request as a plain object tree: top-level routing fields, plus a TableBean
 * holding one list of header records and one list of line records. No member computes or checks
 * anything; callers fill the public fields and hand the whole tree on. Every value is a String,
 * including prices and quantities, so whoever fills or reads it handles number formatting. Several
 * names (oper_type, ck_id, t_from, chg_user, mall_id, dh_id) are separate fields at more than one
 * level, and no value is copied between them, so each must be set where it is needed.
 */
package com.quarator.bykSellApp.bean.postBean;

import java.io.Serializable;
import java.util.List;

/**
 * No field carries a naming annotation, so any name-based mapper sees the lowercase field names
 * exactly as written.
 */
public class PfShopSelBean implements Serializable {

    public String cmd;
    public String oper;
    public String token;
    public String chg_user;
    public String t_from;
    public String ck_id;
    public String oper_type;
    public TableBean table;

    /**
     * The whole tree survives Java serialization only because every nested class also implements
     * Serializable, and only when the List fields hold serializable implementations such as
     * ArrayList.
     */
    public static class TableBean implements Serializable {
        public List<TPfMasterTmpBean> t_pf_master_tmp;
        public List<TPfDetialTmpBean> t_pf_detial_tmp;

        public static class TPfMasterTmpBean implements Serializable {

            public String oper_type;
            public String dh_id;
            public String gl_dh_id;
            public String gl_dh_type;
            public String yw_user_id;
            public String chg_user_id;
            public String kh_id;
            public String kq_id;
            public String kh_address;
            public String ck_id;
            public String pay_way;
            public String pay_money;
            public String pay_way_no;
            public String pay_way1;
            public String pay_way1_money;
            public String pay_way1_no;
            public String kq_dk_money;
            public String yw_time;
            public String timestamp;
            public String user_memo;
            public String mall_id;
            public String yh_memo;
            public String t_from;
            public String sub_dh_arr;
            public String img_url;
            public String adv_dj_type;
            public String adv_dh_id;
            public String chg_user;
            public String qt_fy_name;
            public String qt_fy_money;
            public String yh_money;
        }

        public static class TPfDetialTmpBean implements Serializable {

            public String id;
            public String oper_type;
            public String dh_id;
            public String cx_dh_id;
            public String pro_id;
            public String inout_mark;
            public String pro_price;
            public String pro_num;
            /**
             * pro_total_price is not derived here from pro_price and pro_num; all three are set
             * independently and disagree if a caller updates only one.
             */
            public String pro_total_price;
            public String kw;
            public String ml_zk_value;
            public String pro_zked_total_price;
            public String pro_old_price;
            public String pro_old_total_price;
            public String kh_zk_value;
            public String kq_zk_value;
            public String yh_memo;
            public String rk_state;
            public String chg_user;
            public String mall_id;
            public String zd_zk_value;
            public String printed_num;
            public String pro_name;
            public String t_from;
            public String cds_id;
            public String timestamp;
            public String pro_unit;
            public String zs_num;
            public String stock;
            public String th_num;
            public String th_printed_num;
            public String pro_size;
            public String color_id;
            public String color_name;
            public String size_id;
            public String size_name;
            public String color_size_name;
            public String sale_price;
            public String sale_mll;
            public String sale_lrl;
            public String pro_memo;
            public String in_price;
            public String more_unit_pro_id;
            public String unit_num;
            public String pro_zked_price;
            public String tc_value;
            public String tc_way;
            public String tc_money;
        }
    }
}
