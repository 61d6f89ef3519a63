/*
 * Carries a goods detail report: result and msg strings, a data list of line rows with many
 * product, price, user and vip fields, and a total list of summary rows. All values are Strings,
 * including prices and quantities, so callers parse them before any arithmetic. Fields without
 * @SerializedName rely on their Java names matching the JSON keys, so renaming one silently leaves
 * it null after parsing.
 */
package com.quarator.bykSellApp.bean.bodyBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BaoBiaoShopMxBodyBean implements Serializable {

    @SerializedName("result")
    public String result;
    @SerializedName("msg")
    public String msg;
    /**
     * Filled from the JSON data array; an absent or null data key leaves this field null rather
     * than an empty list, so readers check it before iterating.
     */
    @SerializedName("data")
    public List<DataBean> data;
    @SerializedName("total")
    public List<TotalBean> total;

    /**
     * Declares no fields, so any JSON mapped onto it keeps nothing.
     */
    public static class DetialBean implements Serializable {}

    public static class TotalBean implements Serializable {

        public String tMoney;
        public String fail_num;
        public String pro_count;
        public String bs_money;
        public String t_ml_money;
        public String lose_count;
        public String pro_total_price;
        public String pro_old_total_price;
        @SerializedName("mlr_money")
        public String mlr_money;
        @SerializedName("t_num")
        public String t_num;
        @SerializedName("zs_num")
        public String zs_num;
        //销售的赠送量
        @SerializedName("t_zs_num")
        public String t_zs_num;
        @SerializedName("t_mlr")
        public String t_mlr;
        @SerializedName("t_count")
        public String t_count;
        @SerializedName("t_money")
        public String t_money;
        @SerializedName("t_old_money")
        public String t_old_money;
        @SerializedName("pro_num")
        public String pro_num;
        @SerializedName("pro_zked_total_price")
        public String pro_zked_total_price;
    }

    /**
     * Each instance is one report line with many String fields; Gson fills a field only when a key
     * of exactly that name, or its annotated name, is present, and leaves the rest null.
     */
    public static class DataBean implements Serializable {
        public String zs_num;
        public String t_zs_num;
        public String dj_chg_user_name;
        public String dj_chg_time;
        public String dj_chg_user_id;
        public String dj_creat_user_id;
        public String lr_num;
        public String lr_user_name;
        public String dj_creat_time;
        public String dj_user_name;
        public String lr_time;
        public String lr_user_id;
        public String pro_price;
        public String pro_zked_price;
        public String pro_total_price;
        public String pro_pym;
        public String pro_old_price;
        public String cx_dh_id;
        public String cy_in_money;
        public String cy_num;
        public String cy_sale_money;
        public String gl_kc_yn;
        public String vip_id;
        public String unit_num;
        public String zd_zk_value;
        public String th_num;
        public String oper_type;
        public String th_printed_num;
        public String printed_num;
        public String tc_money;
        public String state;
        public String pro_memo;
        public String cds_id;
        public String pro_num;
        public String pro_old_total_price;
        public String t_mlr;
        public String size_id;
        public String color_name;
        public String more_unit_pro_id;
        public String yh_memo;
        public String t_money;
        public String unit;
        public String color_size_name;
        public String creat_time;
        public String check_user_name;
        public String in_total_price;
        public String size;
        public String timestamp;
        public String in_price;
        public String chg_time;
        public String pro_id;
        public String vip_pym;
        public String creat_user_id;
        public String creat_user_name;
        public String mall_id;
        public String pro_size;
        /**
         * TP, RC and TR arrive as upper-case keys and are mapped onto lowercase fields, as in the
         * other report beans.
         */
        @SerializedName("TP")
        public String tp;
        public String t_old_money;
        public String chg_user_name;
        public String vip_phone;
        public String check_user_id;
        public String chg_user;
        public String color_id;
        public String inout_mark;
        public String ml_zk_value;
        public String tc_way;
        @SerializedName("RC")
        public String rc;
        public String pro_zked_total_price;
        public String t_num;
        public String mall_name;
        public String cls_id;
        public String cls_name;
        public String dj_state;

        public String vip_price;
        public String kq_zk_value;
        public String sale_price;
        public String yw_user_name;
        public String pro_unit;
        public String id;
        public String tc_value;
        public String jf_value;
        public String jf_way;
        public String jf_way_money;
        public String img_url;
        public String stock;
        public String pro_jf;
        public String vip_name;
        public String rk_state;
        @SerializedName("TR")
        public String tr;
        public String t_type;
        public String t_from;
        public String yw_time;
        public String dh_id;
        public String kw;
        public String vip_zk_value;

        public String jf_yn;
        public String sale_mll;
        public String pro_name;
        public String sale_lrl;
        /**
         * Gson builds rows through this class's no-arg constructor, so the initializer runs and
         * the value stays "0" when the response has no mlr_money key; an explicit JSON null still
         * overwrites it with null.
         */
        @SerializedName("mlr_money")
        public String mlr_money = "0";

        public String size_name;
        public String chg_user_id;
    }
}
