/*
 * Gson target for a result, msg and data response whose DataBean rows are flat records of 64
 * string fields. None carry annotations, so each is filled only when a JSON key equals the field
 * name exactly under Gson's default naming.
 */
package com.quarator.bykSellApp.bean.bodyBean;

import java.io.Serializable;
import java.util.List;

public class KhDetialBodyBean implements Serializable{

    public String result;
    public String msg;
    public List<DataBean> data;

    /**
     * Because no field is annotated, renaming any of them changes the key Gson looks for, and the
     * value then stays null with no parse error.
     */
    public static class DataBean implements Serializable{

        public String kh_id;
        public String kh_name;
        public String psw;
        public String state;
        public String phone;
        public String phone1;
        public String phone2;
        public String bg_address;
        public String jf_way;
        /**
         * Amount-like fields such as jf_way_money, sx_money, wl_money and the *_total_money /
         * *_now_money pairs are strings, so arithmetic on them needs explicit parsing with a null
         * check for missing keys.
         */
        public String jf_way_money;
        public String zk_value;
        public String user_memo;
        public String img_url;
        public String area_id;
        public String pym;
        public String t_from;
        public String cls_id;
        public String cls_name;
        public String reg_time;
        public String last_xf_time;
        public String last_login_time;
        public String now_jf;
        public String total_jf;
        public String zq_day;
        public String yw_user_id;
        public String yw_user_name;
        public String chg_user_id;
        public String chg_user_name;
        public String chg_time;
        public String creat_user_id;
        public String creat_user_name;
        public String creat_time;
        public String asc_desc;
        public String jj_address;
        public String jj_bus;
        public String lnk_person;
        public String bus;
        /**
         * sx_money and sx_sy_money are separate keys, and no relation between them is computed or
         * checked here.
         */
        public String sx_money;
        public String sx_sy_money;
        public String can_del;
        public String hc_state;
        public String hc_person;
        public String zt_type;
        public String unit_name;
        public String bank_name;
        public String bank_no;
        public String bank_hm;
        public String wl_total_money;
        public String wl_money;
        public String qb_total_money;
        public String qb_now_money;
        public String yf_total_money;
        public String yf_now_money;
        public String zs_total_money;
        public String zz_code;
        public String zz_state;
        public String zz_person_name;
        public String last_xf_mall_id;
        public String last_xf_mall_name;
        public String zq_stop_time;
        public String zq_sy_day;
        public String mall_id;
        public String mall_name;
        public String price_way;
    }
}
