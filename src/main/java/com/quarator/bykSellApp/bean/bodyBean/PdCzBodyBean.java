/*
 * Holds a reply with summary values for one dh_id, namely t_count, t_lr_num and t_cy_sale_money.
 * It also carries a pded_data list of item rows with stock, lr_num and cy_num values, all as
 * strings.
 */
package com.quarator.bykSellApp.bean.bodyBean;

import java.io.Serializable;
import java.util.List;

public class PdCzBodyBean implements Serializable{

    public String result;
    public String msg;
    /**
     * Declared as a String, unlike the list-typed data in the other replies; an array or object
     * under data makes Gson fail the parse.
     */
    public String data;
    public String dh_id;
    public String t_count;
    public String t_lr_num;
    public String t_cy_sale_money;
    /**
     * Null when pded_data is absent. Each element repeats a dh_id, so rows can be matched against
     * the outer dh_id field.
     */
    public List<PdedDataBean> pded_data;

    public static class PdedDataBean  implements Serializable{

        public String id;
        public String dh_id;
        public String pro_id;
        public String pro_name;
        public String pro_memo;
        public String size;
        public String size_id;
        public String more_unit_pro_id;
        public String stock;
        public String sale_price;
        public String in_price;
        public String unit;
        public String lr_num;
        public String lr_time;
        public String lr_user_id;
        public String lr_user_name;
        public String state;
        public String cy_num;
        public String ck_id;
        public String ck_name;
        public String dj_state;
        public String dj_chg_user_id;
        public String mall_name;
        public String mall_id;
        public String pym;
        public String img_url;
        public String dj_chg_time;
        public String color_id;
        public String color_name;
        public String size_name;
        public String cy_sale_money;
        public String cy_in_money;
        public String dj_creat_time;
        public String dj_creat_user_id;
        public String dj_chg_user_name;
        public String dj_user_name;
        public String chg_time;
        public String chg_user_id;
        public String chg_user_name;
    }
}
