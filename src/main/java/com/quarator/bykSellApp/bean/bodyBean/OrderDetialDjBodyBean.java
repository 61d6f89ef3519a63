/*
 * Holds the full reply for one document view. The data list holds header rows, detail holds line
 * items, and pay holds payment rows, with kh and vip rows for the customer and member side. No
 * field has @SerializedName, so each JSON key must equal its Java field name exactly, and renaming
 * a field drops its value without any error. Any list is null when its key is absent, and reading
 * a header through data.get(0) throws on a null or empty list, so check first.
 */
package com.quarator.bykSellApp.bean.bodyBean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so changing the field set changes the computed serial identity,
 * and copies serialized before the change fail to load.
 */
public class OrderDetialDjBodyBean implements Serializable {

    public String result;
    public String msg;
    /**
     * Holds one element per row of the pay array, each a pay_way with its ss_money amount.
     */
    public List<PayBean> pay;
    public List<DataBean> data;
    public List<DetailBean> detail;
    public List<KhBean> kh;
    public List<VipBean> vip;

    public static class PayBean implements Serializable {

        public String ss_money;
        public String pay_way;
    }

    /**
     * Many values come in old/now pairs, such as vip_old_jf with vip_now_jf, or
     * dr_mall_old_yf_money with dr_mall_now_yf_money. Each is a separate key, and nothing in this
     * class links or checks them, so the caller must compute any difference from the parsed
     * strings.
     */
    public static class DataBean implements Serializable {

        public String dh_id;
        public String mall_id;
        public String creat_time;
        public String creat_mall_id;
        public String t_type;
        public String yw_time;
        public String state;
        public String mall_name;
        public String vip_id;
        public String vip_name;
        public String qt_fy_name;
        public String vip_now_jf;
        public String vip_old_jf;
        public String dr_mall_id;
        public String dr_mall_now_jf;
        public String dr_mall_old_jf;
        public String now_jf;
        public String t_jf_value;
        public String sh_type;
        public String t_tc_money;
        public String pay_memo;
        public String oper_type;
        public String dr_mall_name;
        public String bs_money;
        public String pay_money;
        public String other_money;
        public String other_memo;
        public String in_money;
        public String qt_fy_money;
        public String yh_money;
        public String yf_money;
        public String t_ml_money;
        public String pro_zs_num;
        public String pro_t_num;
        public String pro_t_count;
        public String zf_memo;
        public String user_adr_id;
        public String img_url;
        public String qb_old_money;
        public String gl_dh_id;
        public String fish_person_type;
        public String chg_user;
        public String check_time;
        public String user_memo;
        public String vip_address;
        public String vip_phone;
        public String adv_dh_id;
        public String adv_dj_type;
        public String can_sh_time;
        public String check_user_id;
        public String check_user_name;
        public String chg_time;
        public String chg_user_id;
        public String chg_user_name;
        public String ck_id;
        public String creat_mall_name;
        public String creat_user_id;
        public String creat_user_name;
        public String dc_mall_id;
        public String dc_mall_name;
        public String dc_user_id;
        public String dc_user_name;
        public String dr_mall_now_wl_money;
        public String dr_mall_now_yf_money;
        public String dr_mall_old_wl_money;
        public String dr_mall_old_yf_money;
        public String dr_mall_sx_money;
        public String dr_mall_zq_day;
        public String finish_person_name;
        public String finish_time;
        public String gl_dh_type;
        public String gys_id;
        public String gys_name;
        public String inout_mark;
        public String jd_yn;
        public String kh_id;
        public String kh_name;
        public String kh_now_wl_money;
        public String kq_dk_money;
        public String kq_id;
        public String no_pay_money;
        public String order_state;
        public String pay_time;
        public String pay_user_id;
        public String pay_user_name;
        /**
         * pay_way and pay_way1, together with pay_way1_money and pay_way1_no, are separate keys;
         * this class holds them side by side without combining them.
         */
        public String pay_way;
        public String pay_way1;
        public String pay_way1_money;
        public String pay_way1_no;
        public String pay_way_no;
        public String pro_old_total_money;
        public String qb_now_money;
        public String qh_code;
        public String sub_dh_arr;
        public String t_from;
        /**
         * Held as text like every other field. Gson's string reader accepts a JSON number here, so
         * a numeric timestamp arrives as its decimal text.
         */
        public String timestamp;
        public String vip_now_wl_money;
        public String vip_now_yf_money;
        public String vip_old_wl_money;
        public String vip_old_yf_money;
        public String vip_pym;
        public String vip_sx_money;
        public String vip_wx_open_id;
        public String vip_yf_now_money;
        public String vip_zq_day;
        public String wl_memo;
        public String wl_money;
        public String wl_no;
        public String wl_num;
        public String yh_memo;
        public String yw_user_id;
        public String yw_user_name;
    }

    /**
     * Holds one element per line item. Amounts such as pro_price, pro_num and pro_total_price stay
     * strings, so any arithmetic needs parsing first, and BigDecimal avoids binary rounding on
     * money values.
     */
    public static class DetailBean implements Serializable {

        public String dh_id;
        public String pro_id;
        public String pro_name;
        public String more_unit_pro_id;
        public String pro_memo;
        public String pro_price;
        public String vip_price;
        public String vip_zk_value;
        public String yh_price;
        public String zd_zk_value;
        public String ml_zk_value;
        public String pro_zked_price;
        public String cds_id;
        public String kw;
        public String timestamp;
        public String color_id;
        public String color_name;
        public String size_id;
        public String size_name;
        public String pro_num;
        public String pro_unit_id;
        public String pro_zked_total_price;
        public String pro_total_price;
        public String pro_unit;
        public String pro_size;
        public String stock;
        public String chg_time;
        public String chg_user;
        public String chg_user_id;
        public String tc_money;
        public String tc_value;
        public String inout_mark;
        public String dc_ck_id;
        public String old_price;
        public String color_size_name;
        public String dr_ck_id;
        public String t_from;
        public String rk_state;
        public String in_price;
        public String jf_yn;
        public String jf_value;
        public String oper_type;
        public String jf_way_money;
        public String jf_way;
        public String pro_jf;
        public String id;
        public String printed_num;
        public String zs_num;
        public String th_num;
        public String unit_num;
        public String yh_memo;
        /**
         * dcmall_stock and dc_mall_stock are distinct keys, as are drmall_stock and dr_mall_stock.
         * Gson fills whichever ones appear, so either member of a pair can be null.
         */
        public String dcmall_stock;
        public String dc_mall_stock;
        public String drmall_stock;
        public String dr_mall_stock;
        public String mlr_money;
        public String kq_zk_value;
        public String tc_way;
        public String sale_zk_yn;
        public String pro_old_total_price;
        public String cart_type;
        public String pro_old_price;
        public String sale_mll;
        public String sale_price;
        public String sale_lrl;
        public String th_printed_num;
        public String cx_dh_id;
        public String mall_id;
    }

    /**
     * kh and vip are separate lists; a reply may fill either, both or neither, and each stays null
     * if its key is absent.
     */
    public static class KhBean implements Serializable {

        public String mall_name;
        public String kh_name;
        public String mall_id;
        public String wl_money;
    }

    public static class VipBean implements Serializable {

        public String now_jf;
        public String yf_now_money;
        public String mall_name;
        public String vip_name;
        public String price_way;
        public String zk_value;
    }
}
