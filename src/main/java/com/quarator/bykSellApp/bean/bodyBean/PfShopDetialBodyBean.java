/*
 * Serves as the Gson target for a detail reply: result and msg strings, a data array of line rows
 * and a total array of summaries. Upper-case RC, TP and TR are bound by annotation, and the
 * remaining keys must equal the field names. Values stay Strings, so prices and counts are parsed
 * where used, and unknown keys in the reply are skipped by Gson rather than failing the parse.
 */
package com.quarator.bykSellApp.bean.bodyBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PfShopDetialBodyBean implements Serializable {

    public String result;
    public String msg;
    public List<DataBean> data;
    public List<TotalBean> total;

    /**
     * Any field whose key is missing from a row stays null, since none has an initializer.
     */
    public static class DataBean implements Serializable {

        @SerializedName("RC")
        public String rc;
        @SerializedName("TP")
        public String tp;
        /**
         * Gson's String adapter also accepts JSON numbers and booleans, so a key sent as 12.5
         * arrives here as "12.5"; a nested object or array under a String field makes parsing fail
         * instead.
         */
        @SerializedName("TR")
        public String tr;
        public String id;
        public String dh_id;
        public String oper_type;
        public String pro_id;
        public String pro_size;
        public String pro_name;
        public String kw;
        public String pro_num;
        public String pro_zked_price;
        /**
         * Both the per-unit and the total price fields come from the server; nothing here checks
         * that one equals the other times pro_num.
         */
        public String pro_zked_total_price;
        public String pro_old_price;
        public String pro_old_total_price;
        public String in_price;
        public String in_total_price;
        public String pro_total_price;
        public String size_id;
        public String size_name;
        public String color_id;
        public String color_name;
        public String more_unit_pro_id;
        public String cds_id;
        public String cls_id;
        public String cls_name;
        public String pro_unit;
        public String state;
        public String creat_user_id;
        public String creat_user_name;
        public String creat_time;
        public String chg_user_id;
        public String chg_user_name;
        public String chg_time;
        public String rk_state;
        public String mlr_money;
        public String ml_zk_value;
        public String kq_zk_value;
        public String kh_zk_value;
        public String pro_memo;
        public String mall_id;
        public String mall_name;
        public String now_stock;
        public String unit_num;
        public String zs_num;
        public String pro_pym;
        public String pro_price;
        public String pro_jf;
        public String stock;
        public String jf_value;
        public String jf_yn;
        public String jf_way;
        public String jf_way_money;
        public String tc_way;
        public String tc_value;
        public String tc_money;
        public String zd_zk_value;
        public String sale_price;
        public String gl_kc_yn;
        public String kh_id;
        public String kh_name;
        public String inout_mark;
        public String sale_mll;
        public String sale_lrl;
        public String yw_user_name;
        public String chg_user;
        /**
         * Held as raw text with no date parsing; comparing two such strings orders them by
         * characters, not by time.
         */
        public String timestamp;

        public String cx_dh_id;

        public String dj_state;
        public String printed_num;
        public String t_from;
        public String t_type;

        public String yw_time;

        /**
         * Counts such as th_num need parsing; Integer.parseInt("2.00") throws
         * NumberFormatException, so Double.parseDouble is the form that accepts both "2" and
         * "2.00".
         */
        public String th_num;
        public String th_printed_num;
        public String color_size_name;

        public String yh_memo;
    }

    /**
     * Summary strings as sent by the server; they are not recomputed from the data rows.
     */
    public static class TotalBean implements Serializable {

        public String zs_num;
        public String pro_num;
        public String pro_old_total_price;
        public String pro_zked_total_price;
        public String mlr_money;
    }
}
