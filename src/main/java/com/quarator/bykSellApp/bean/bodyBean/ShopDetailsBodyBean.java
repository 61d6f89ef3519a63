/*
 * Serves as the Gson target for a reply holding result and msg strings, a data array of detailed
 * item rows and a group_detail array of rows that refer to other items by sub_pro_id. Every field
 * carries an explicit @SerializedName, so the JSON keys stay fixed even if the Gson instance uses
 * a field-naming policy or a field is renamed. All values, figures and coordinates included, are
 * kept as Strings and parsed only where a caller needs them. Both nested classes are Serializable
 * along with the outer class, so a parsed reply can be passed on whole.
 */
package com.quarator.bykSellApp.bean.bodyBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ShopDetailsBodyBean implements Serializable {

    @SerializedName("result")
    public String result;
    @SerializedName("msg")
    public String msg;
    /**
     * Null when the reply has no data key and empty for an empty array; guard both before reading
     * element 0.
     */
    @SerializedName("data")
    public List<DataBean> data;
    /**
     * Parsed independently of data; a caller that pairs group rows with items must match pro_id
     * strings itself.
     */
    @SerializedName("group_detail")
    public List<GroupDetailBean> group_detail;

    /**
     * Keys that the reply omits leave their fields null, while keys in the reply with no matching
     * field are skipped without error.
     */
    public static class DataBean implements Serializable {

        @SerializedName("pro_id")
        public String pro_id;
        @SerializedName("pro_name")
        public String pro_name;
        @SerializedName("pro_type")
        public String pro_type;
        @SerializedName("pym")
        public String pym;
        @SerializedName("cls_id")
        public String cls_id;
        @SerializedName("cls_name")
        public String cls_name;
        @SerializedName("unit")
        public String unit;
        /**
         * Stock bounds arrive as text, so comparing them as Strings orders by characters: "9"
         * sorts after "10". Parse them to numbers before comparing.
         */
        @SerializedName("stock")
        public String stock;
        @SerializedName("low_stock")
        public String low_stock;
        @SerializedName("max_stock")
        public String max_stock;
        /**
         * Each price is a separate string from the server; nothing here derives one price from
         * another or keeps them consistent.
         */
        @SerializedName("in_price")
        public String in_price;
        @SerializedName("sale_price")
        public String sale_price;
        @SerializedName("low_sale_price")
        public String low_sale_price;
        @SerializedName("pf_price")
        public String pf_price;
        @SerializedName("ps_price")
        public String ps_price;
        @SerializedName("vip_price1")
        public String vip_price1;
        @SerializedName("tj_sale_price")
        public String tj_sale_price;
        @SerializedName("sh_money")
        public String sh_money;
        @SerializedName("qs_money")
        public String qs_money;
        @SerializedName("sh_memo")
        public String sh_memo;
        @SerializedName("user_memo")
        public String user_memo;
        @SerializedName("size")
        public String size;
        @SerializedName("asc_desc")
        public String asc_desc;
        @SerializedName("state")
        public String state;
        @SerializedName("li_liao")
        public String li_liao;
        @SerializedName("mian_liao")
        public String mian_liao;
        /**
         * Timestamps stay unparsed text; formatting or date arithmetic is left to the caller.
         */
        @SerializedName("chg_time")
        public String chg_time;
        @SerializedName("chg_user_id")
        public String chg_user_id;
        @SerializedName("chg_user_name")
        public String chg_user_name;
        @SerializedName("img_url")
        public String img_url;
        @SerializedName("print_count")
        public String print_count;
        @SerializedName("sale_zk_yn")
        public String sale_zk_yn;
        @SerializedName("jf_yn")
        public String jf_yn;
        @SerializedName("tc_way")
        public String tc_way;
        @SerializedName("tc_value")
        public String tc_value;
        @SerializedName("mall_id")
        public String mall_id;
        @SerializedName("mall_name")
        public String mall_name;
        @SerializedName("online_price")
        public String online_price;
        @SerializedName("total_in_money")
        public String total_in_money;
        @SerializedName("last_in_time")
        public String last_in_time;
        /**
         * A day count sent as text; Integer.parseInt fails on null, an empty value or a decimal
         * form such as "3.0".
         */
        @SerializedName("last_in_to_now_day")
        public String last_in_to_now_day;
        @SerializedName("last_sale_time")
        public String last_sale_time;
        @SerializedName("sh_money_to_zero_money")
        public String sh_money_to_zero_money;
        @SerializedName("pro_stop_time")
        public String pro_stop_time;
        @SerializedName("sale_show_yn")
        public String sale_show_yn;
        @SerializedName("creat_user_id")
        public String creat_user_id;
        @SerializedName("creat_user_name")
        public String creat_user_name;
        @SerializedName("jf_value")
        public String jf_value;
        @SerializedName("area_id")
        public String area_id;
        @SerializedName("price_way")
        public String price_way;
        @SerializedName("online_show_sale_num")
        public String online_show_sale_num;
        @SerializedName("vip_price2")
        public String vip_price2;
        @SerializedName("vip_price3")
        public String vip_price3;
        @SerializedName("zbm")
        public String zbm;
        @SerializedName("pp_id")
        public String pp_id;
        @SerializedName("pp_name")
        public String pp_name;
        @SerializedName("pro_create_time")
        public String pro_create_time;
        /**
         * The three sub-class id and name pairs are independent fields; nothing here keeps each id
         * matched with its name.
         */
        @SerializedName("sub_cls_id1")
        public String sub_cls_id1;
        @SerializedName("sub_cls_id2")
        public String sub_cls_id2;
        @SerializedName("sub_cls_id3")
        public String sub_cls_id3;
        @SerializedName("sub_cls_name1")
        public String sub_cls_name1;
        @SerializedName("sub_cls_name2")
        public String sub_cls_name2;
        @SerializedName("sub_cls_name3")
        public String sub_cls_name3;
        @SerializedName("online_state")
        public String online_state;
        @SerializedName("online_pro_name")
        public String online_pro_name;
        @SerializedName("total_sale_money")
        public String total_sale_money;
        @SerializedName("bzq")
        public String bzq;
        @SerializedName("pro_address")
        public String pro_address;
        @SerializedName("pro_user_memo")
        public String pro_user_memo;
        @SerializedName("online_memo")
        public String online_memo;
        @SerializedName("pro_img_url")
        public String pro_img_url;
        @SerializedName("vip_price")
        public String vip_price;
        @SerializedName("can_del")
        public String can_del;
        @SerializedName("gl_kc_yn")
        public String gl_kc_yn;
        @SerializedName("gys_id")
        public String gys_id;
        @SerializedName("gys_name")
        public String gys_name;
        /**
         * Coordinates are Strings; Double.parseDouble("31.2") gives 31.2, and a missing key leaves
         * null, which throws NullPointerException if parsed.
         */
        @SerializedName("latitude")
        public String latitude;
        @SerializedName("longitude")
        public String longitude;
        @SerializedName("sale_mrl")
        public String sale_mrl;
        @SerializedName("sale_lrl")
        public String sale_lrl;
        @SerializedName("pf_mrl")
        public String pf_mrl;
        @SerializedName("pf_lrl")
        public String pf_lrl;
        @SerializedName("t_from")
        public String t_from;
        @SerializedName("mall_state")
        public String mall_state;
        /**
         * Each paired money and count total is read as sent; nothing here checks them against one
         * another.
         */
        @SerializedName("t_in_money")
        public String t_in_money;
        @SerializedName("t_in_num")
        public String t_in_num;
        @SerializedName("t_it_money")
        public String t_it_money;
        @SerializedName("t_it_num")
        public String t_it_num;
        @SerializedName("t_pf_money")
        public String t_pf_money;
        @SerializedName("t_pf_num")
        public String t_pf_num;
        @SerializedName("t_sale_money")
        public String t_sale_money;
        @SerializedName("t_sale_num")
        public String t_sale_num;
        @SerializedName("t_in_zs_num")
        public String t_in_zs_num;
        @SerializedName("t_it_zs_num")
        public String t_it_zs_num;
        @SerializedName("t_pf_zs_num")
        public String t_pf_zs_num;
        @SerializedName("t_sale_zs_num")
        public String t_sale_zs_num;
        @SerializedName("t_sale_pf_num")
        public String t_sale_pf_num;
        @SerializedName("t_sale_pf_zs_num")
        public String t_sale_pf_zs_num;
        @SerializedName("t_user_in_num")
        public String t_user_in_num;
        /**
         * Flags like this stay text, so a check compares strings with equals rather than using a
         * boolean.
         */
        @SerializedName("mall_chg_price_yn")
        public String mall_chg_price_yn;
        @SerializedName("pro_asc_desc")
        public String pro_asc_desc;
        @SerializedName("sale_chg_price_yn")
        public String sale_chg_price_yn;
        @SerializedName("sh_fw_km")
        public String sh_fw_km;
        @SerializedName("mall_tel")
        public String mall_tel;
        @SerializedName("mall_address")
        public String mall_address;
        @SerializedName("mall_img_url")
        public String mall_img_url;

        /**
         * These grouped totals follow the same rule as the other t_ fields: raw Strings, null when
         * absent.
         */
        @SerializedName("t_lose_num")
        public String t_lose_num;
        @SerializedName("t_lose_in_money")
        public String t_lose_in_money;
        @SerializedName("t_lose_sale_money")
        public String t_lose_sale_money;

        @SerializedName("t_more_num")
        public String t_more_num;
        @SerializedName("t_more_in_money")
        public String t_more_in_money;
        @SerializedName("t_more_sale_money")
        public String t_more_sale_money;

    }

    /**
     * Every field is annotated with a fixed key, as in DataBean, and all values stay Strings.
     */
    public static class GroupDetailBean implements Serializable {

        @SerializedName("mall_id")
        public String mall_id;
        @SerializedName("pro_id")
        public String pro_id;
        @SerializedName("pro_name")
        public String pro_name;
        /**
         * Links this row to another item only by id text; nothing here resolves it to a DataBean.
         */
        @SerializedName("sub_pro_id")
        public String sub_pro_id;
        /**
         * Parse before multiplying: a sub_pro_num of "2" with an item stock of "10" only gives 20
         * after both are converted to numbers.
         */
        @SerializedName("sub_pro_num")
        public String sub_pro_num;
        @SerializedName("size")
        public String size;
        @SerializedName("unit")
        public String unit;
        @SerializedName("stock")
        public String stock;
        @SerializedName("state")
        public String state;
        @SerializedName("asc_desc")
        public String asc_desc;
        @SerializedName("area_id")
        public String area_id;
        @SerializedName("chg_time")
        public String chg_time;
        @SerializedName("chg_user_id")
        public String chg_user_id;
        @SerializedName("chg_user_name")
        public String chg_user_name;
        @SerializedName("t_from")
        public String t_from;

    }
}
