/*
 * Holds a server JSON reply that Gson fills in: a result and msg pair plus lists of nested
 * records. DataBean rows come from "data", DetailBean rows from "detail", VipBean rows from both
 * "pay_vip" and "vip", and PayBean rows from "pay". Every leaf value is a String, so amounts and
 * counts arrive as text and must be parsed before any arithmetic. A key missing from the reply
 * leaves its field null, so check each list before use.
 */
package com.quarator.bykSellApp.bean.localBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ShopDataBean implements Serializable {

    /**
     * Gson's String adapter also accepts a JSON number or boolean here and keeps its text, so a
     * reply value of 1 arrives as "1".
     */
    public String result;
    public String msg;
    public List<DataBean> data;
    @SerializedName("detail")
    public List<DetailBean> proList;
    @SerializedName("pay_vip")
    public List<VipBean> pay_vip;
    @SerializedName("vip")
    public List<VipBean> vip;
    @SerializedName("pay")
    public List<PayBean> pay;


    /**
     * One record per element of the "data" array. Its flat String fields are copied straight from
     * the matching JSON keys, with no validation and no defaults.
     */
    public static class DataBean implements Serializable {

        public String dh_id;
        public String state;
        public String adv_dj_type;
        public String bg_address;
        public String gys_id;
        public String inout_mark;
        public String creat_user_id;
        public String creat_time;
        public String mall_id;
        public String ck_id;
        public String vip_id;
        public String user_memo;
        public String pay_time;
        public String pay_user_id;
        /**
         * Like the other money fields this is text, so "12.50" must be parsed before summing.
         * Float.parseFloat throws on null and on an empty string.
         */
        public String pay_money;
        public String zf_memo;
        public String finish_time;
        public String timestamp;
        public String t_jf_value;
        public String t_ml_money;
        public String t_tc_money;
        public String oper_type;
        public String t_type;
        public String pay_way;
        public String pay_memo;
        public String no_pay_money;
        public String in_money;
        public String vip_sx_money;
        public String pay_way1;
        public String pay_way1_money;
        public String chg_user;
        public String other_money;
        public String kh_address;
        public String lnk_person;
        public String check_time;
        public String can_sh_time;
        public String gl_dh_id;
        public String adv_dh_id;
        public String check_user_name;
        public String finish_person_name;
        public String gys_now_wl_money;
        public String kh_name;
        public String kh_now_wl_money;
        public String pay_user_name;
        public String phone;
        public String sub_dh_arr;
        public String check_user_id;
        public String img_url;
        public String yf_money;
        public String pay_way_no;
        public String qb_old_money;
        public String vip_wx_open_id;
        public String vip_now_yf_money;
        public String vip_old_jf;
        public String qt_fy_name;
        public String wl_memo;
        public String jd_yn;
        public String yw_user_name;
        public String qh_code;
        public String wl_no;
        public String pay_way1_no;
        public String t_from;
        public String kq_id;
        public String vip_zq_day;
        public String vip_now_jf;
        public String fish_person_type;
        public String yw_user_id;
        public String vip_phone;
        public String pro_old_total_money;
        public String qb_now_money;
        public String order_state;
        public String yw_time;
        public String vip_address;
        public String qt_fy_money;
        public String pro_t_count;
        public String vip_pym;
        public String yh_money;
        public String gys_name;
        public String gl_dh_type;
        public String wl_money;
        public String chg_user_name;
        public String vip_yf_now_money;
        public String kq_dk_money;
        public String yh_memo;
        public String now_jf;
        public String vip_old_wl_money;
        public String vip_old_yf_money;
        public String pro_zs_num;
        public String user_adr_id;
        public String vip_now_wl_money;
        public String pro_t_num;
        public String chg_user_id;
        public String vip_name;
        public String mall_name;
        public String chg_time;
        public String creat_user_name;
        public String kh_id;
        public String other_memo;
        public String sh_type;
        public String wl_num;

    }

    /**
     * One record per element of the "detail" array, read into proList. Both this class and
     * DataBean declare dh_id, but nothing in these classes ties the two lists together.
     */
    public static class DetailBean implements Serializable {

        public String tc_way;
        public String dh_id;
        public String cds_id;
        public String sale_price; //促销价
        public String timestamp;
        public String pro_name;
        public String mlr_money;
        public String sale_zk_yn;
        public String pro_memo;
        public String kq_zk_value;
        public String pro_total_price;
        public String pro_old_total_price;
        public String size_name;
        public String color_name;
        public String chg_time;
        public String zd_zk_value;
        public String pro_num;
        public String zs_num;
        public String sale_mll;
        public String printed_num;//补打打印数量
        public String color_size_name;
        public String pro_price;
        public String pro_id;
        public String unit_num;
        public String pro_old_price;
        public String mall_id;
        public String kw;
        public String more_unit_pro_id;
        public String yh_price;
        public String in_price; //进货价
        public String oper_type;
        public String chg_user;
        public String pro_unit;
        public String inout_mark;
        public String tc_money;
        public String vip_zk_value;
        public String vip_price;
        public String sale_lrl;
        public String jf_yn;
        public String pro_jf;
        public String cx_dh_id;
        public String rk_state;
        public String yh_memo;
        public String ml_zk_value;
        public String t_from;
        public String tc_value;
        public String stock;
        public String th_num;
        public String pro_size;
        public String size_id;
        public String jf_value;
        public String color_id;
        /**
         * The plain key "id" is read here, separate from pro_id, size_id and color_id.
         */
        public String id;

        public String pro_zked_price;
        public String pro_zked_total_price;
        public String th_printed_num;
        public String jf_way;
        public String jf_way_money;

    }

    /**
     * One entry from the "pay" array; its two text fields are not checked against each other.
     */
    public static class PayBean implements Serializable {

        public String pay_way;
        public String ss_money;

    }

    /**
     * One entry from either the "vip" or the "pay_vip" array. Only these six keys are read, and
     * Gson ignores any other keys in those objects.
     */
    public static class VipBean implements Serializable {

        public String now_jf; //积分余额
        public String vip_name;
        public String price_way;
        public String zk_value;
        public String yf_now_money;
        public String mall_name;

    }
}
