/*
 * Describes one JSON response for Gson to read: top-level msg and result strings plus four arrays,
 * each element of which becomes one of the nested static classes. Gson fills the public fields by
 * reflection. Each @SerializedName gives the exact JSON key, and TotalBean falls back to its plain
 * field names. Every value is held as a String, so callers parse numbers and times themselves. The
 * outer class and all four nested classes implement Serializable, so a filled response can go
 * through Java object serialization as a whole.
 */
package com.quarator.bykSellApp.bean.bodyBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * With no serialVersionUID declared, the JVM derives one from the class shape. Adding, removing or
 * retyping a field therefore makes objects serialized before the change fail to deserialize. Keys
 * absent from the JSON, or sent as null, leave the matching field null.
 */
public class CgDjDetialBodyBean implements Serializable {

    /**
     * Gson's String adapter also accepts a JSON number or boolean for a String field and stores
     * its text form. A numeric result such as 1 therefore arrives here as "1" rather than failing
     * the parse.
     */
    @SerializedName("msg")
    public String msg;
    @SerializedName("result")
    public String result;
    /**
     * Gson builds a declared List as an ArrayList. An empty JSON array gives an empty list, while
     * a missing key leaves this null. Callers must null-check before iterating.
     */
    @SerializedName("data")
    public List<DataBean> data;
    @SerializedName("total")
    public List<TotalBean> total;
    /**
     * Holds elements of DetialBean, the widest class here. It repeats most keys of DataBean and
     * adds per-product keys such as pro_name and color_id.
     */
    @SerializedName("detail")
    public List<DetialBean> detail;
    /**
     * Nested classes must be Serializable too. ArrayList writes its elements during serialization,
     * and a non-serializable element would make writing the whole response throw
     * NotSerializableException.
     */
    @SerializedName("gys")
    public List<GysBean> gys;

    /**
     * Seven string keys per element. All of them also appear, some under a gys_ prefix, in
     * DetialBean and DataBean. Nothing in this class links an entry here to rows in the other
     * lists.
     */
    public static class GysBean implements  Serializable{
        /**
         * Gson rejects a class that declares two fields with the same serialized name by throwing
         * IllegalArgumentException. Any key added to this or another nested class must be unique
         * within that class.
         */
        @SerializedName("gys_id")
        public String gys_id;
        @SerializedName("wl_money")
        public String wl_money;
        @SerializedName("zq_day")
        public String zq_day;
        @SerializedName("mall_name")
        public String mall_name;
        @SerializedName("mall_id")
        public String mall_id;
        @SerializedName("sx_money")
        public String sx_money;
        @SerializedName("gys_name")
        public String gys_name;
    }

    /**
     * Unlike its siblings, this class relies on Gson's field-name matching rather than
     * annotations. Renaming a field here silently changes which JSON key it reads, and the old key
     * is then ignored without error.
     */
    public static class TotalBean implements Serializable{

        /**
         * The key t_ml_money is also declared on DetialBean and DataBean. Those copies are
         * separate fields filled from each row's own JSON, not from this object.
         */
        public String t_ml_money;
        public String t_yh_money;
        public String t_money;
        public String t_tc_money;
        public String t_count;
        public String t_yf_money;
    }

    /**
     * Each element is one JSON object from the detail array. Every value, including counts, prices
     * and times, stays a String, and a key left out of a given object leaves its field null.
     */
    public static class DetialBean implements Serializable{


        /**
         * Of all the nested classes, only this one declares an id key.
         */
        @SerializedName("id")
        public String id;
        @SerializedName("adv_dh_id")
        public String adv_dh_id;
        @SerializedName("dh_id")
        public String dh_id;
        @SerializedName("ck_id")
        public String ck_id;
        @SerializedName("kq_id")
        public String kq_id;
        @SerializedName("yw_time")
        public String yw_time;
        @SerializedName("inout_mark")
        public String inout_mark;
        @SerializedName("oper_type")
        public String oper_type;
        @SerializedName("qh_code")
        public String qh_code;
        @SerializedName("other_memo")
        public String other_memo;
        @SerializedName("pay_way1_no")
        public String pay_way1_no;
        @SerializedName("pay_time")
        public String pay_time;
        @SerializedName("pay_user_id")
        public String pay_user_id;
        @SerializedName("pay_user_name")
        public String pay_user_name;
        @SerializedName("pay_money")
        public String pay_money;
        @SerializedName("state")
        public String state;
        @SerializedName("creat_user_id")
        public String creat_user_id;
        @SerializedName("creat_user_name")
        public String creat_user_name;
        @SerializedName("creat_time")
        public String creat_time;
        @SerializedName("chg_time")
        public String chg_time;
        @SerializedName("chg_user_id")
        public String chg_user_id;
        @SerializedName("chg_user_name")
        public String chg_user_name;
        /**
         * Stored as text as sent; no parsing or time-zone handling happens in this class.
         */
        @SerializedName("timestamp")
        public String timestamp;
        @SerializedName("gys_id")
        public String gys_id;
        @SerializedName("gys_name")
        public String gys_name;
        @SerializedName("gys_address")
        public String gys_address;
        @SerializedName("lnk_person")
        public String lnk_person;
        @SerializedName("phone")
        public String phone;
        @SerializedName("now_jf")
        public String now_jf;
        @SerializedName("yf_total_money")
        public String yf_total_money;
        @SerializedName("gys_old_yf_money")
        public String gys_old_yf_money;
        @SerializedName("gys_now_yf_money")
        public String gys_now_yf_money;
        @SerializedName("gys_wl_money")
        public String gys_wl_money;
        @SerializedName("wl_num")
        public String wl_num;
        @SerializedName("gys_zq_day")
        public String gys_zq_day;
        @SerializedName("gys_sx_money")
        public String gys_sx_money;
        @SerializedName("gys_old_wl_money")
        public String gys_old_wl_money;
        @SerializedName("gys_now_wl_money")
        public String gys_now_wl_money;
        @SerializedName("qt_fy")
        public String qt_fy;
        @SerializedName("qt_fy_money")
        public String qt_fy_money;
        @SerializedName("gys_pym")
        public String gys_pym;
        @SerializedName("qb_old_money")
        public String qb_old_money;
        @SerializedName("qb_now_money")
        public String qb_now_money;
        @SerializedName("gys_old_jf")
        public String gys_old_jf;
        @SerializedName("gys_now_jf")
        public String gys_now_jf;
        @SerializedName("yf_money")
        public String yf_money;
        @SerializedName("yf_now_money")
        public String yf_now_money;
        @SerializedName("pay_memo")
        public String pay_memo;
        @SerializedName("yw_user_id")
        public String yw_user_id;
        @SerializedName("qt_fy_name")
        public String qt_fy_name;
        @SerializedName("wl_money")
        public String wl_money;
        @SerializedName("can_sh_time")
        public String can_sh_time;
        @SerializedName("total_jf")
        public String total_jf;
        @SerializedName("pay_way")
        public String pay_way;
        @SerializedName("sh_type")
        public String sh_type;
        @SerializedName("no_pay_money")
        public String no_pay_money;
        @SerializedName("sub_dh_arr")
        public String sub_dh_arr;
        @SerializedName("zf_memo")
        public String zf_memo;
        @SerializedName("pay_way1")
        public String pay_way1;
        @SerializedName("pay_way1_money")
        public String pay_way1_money;
        @SerializedName("user_memo")
        public String user_memo;
        /**
         * These two keys match TotalBean fields by name but are read per row. A row value and the
         * totals value are independent strings and need not agree.
         */
        @SerializedName("t_ml_money")
        public String t_ml_money;
        @SerializedName("t_tc_money")
        public String t_tc_money;
        @SerializedName("check_user_id")
        public String check_user_id;
        @SerializedName("img_url")
        public String img_url;
        @SerializedName("gl_dh_id")
        public String gl_dh_id;
        @SerializedName("fish_person_type")
        public String fish_person_type;
        @SerializedName("finish_person_name")
        public String finish_person_name;
        @SerializedName("mall_name")
        public String mall_name;
        @SerializedName("rk_state")
        public String rk_state;
        @SerializedName("yw_user_name")
        public String yw_user_name;
        @SerializedName("bg_address")
        public String bg_address;
        @SerializedName("jj_address")
        public String jj_address;
        @SerializedName("gl_kc_yn")
        public String gl_kc_yn;
        @SerializedName("mall_id")
        public String mall_id;
        @SerializedName("check_time")
        public String check_time;
        @SerializedName("pro_name")
        public String pro_name;
        @SerializedName("more_unit_pro_id")
        public String more_unit_pro_id;
        @SerializedName("pro_unit")
        public String pro_unit;
        @SerializedName("stock")
        public String stock;
        @SerializedName("pro_zked_price")
        public String pro_zked_price;
        @SerializedName("pro_num")
        public String pro_num;
        @SerializedName("pro_old_total_money")
        public String pro_old_total_money;
        @SerializedName("pro_t_count")
        public String pro_t_count;
        @SerializedName("pro_t_num")
        public String pro_t_num;
        @SerializedName("dj_state")
        public String dj_state;
        @SerializedName("pro_memo")
        public String pro_memo;
        @SerializedName("size_id")
        public String size_id;
        @SerializedName("cx_dh_id")
        public String cx_dh_id;
        @SerializedName("color_size_name")
        public String color_size_name;
        @SerializedName("sale_price")
        public String sale_price;
        @SerializedName("sale_lrl")
        public String sale_lrl;
        @SerializedName("ml_zk_value")
        public String ml_zk_value;
        @SerializedName("gys_zk_value")
        public String gys_zk_value;
        @SerializedName("pro_size")
        public String pro_size;
        @SerializedName("pym")
        public String pym;
        @SerializedName("now_stock")
        public String now_stock;
        @SerializedName("adv_dj_type")
        public String adv_dj_type;
        @SerializedName("color_id")
        public String color_id;
        @SerializedName("pro_total_money")
        public String pro_total_money;
        @SerializedName("price_way")
        public String price_way;
        @SerializedName("t_from")
        public String t_from;
        @SerializedName("bus")
        public String bus;
        @SerializedName("jj_bus")
        public String jj_bus;
        @SerializedName("tc_way")
        public String tc_way;
        @SerializedName("in_money")
        public String in_money;
        @SerializedName("pro_old_price")
        public String pro_old_price;
        @SerializedName("yh_memo")
        public String yh_memo;
        @SerializedName("yh_money")
        public String yh_money;
        @SerializedName("color_name")
        public String color_name;
        @SerializedName("other_money")
        public String other_money;
        @SerializedName("size_name")
        public String size_name;
        @SerializedName("kq_zk_value")
        public String kq_zk_value;
        @SerializedName("th_num")
        public String th_num;
        @SerializedName("pro_old_total_price")
        public String pro_old_total_price;
        @SerializedName("wl_no")
        public String wl_no;
        @SerializedName("zq_day")
        public String zq_day;
        @SerializedName("print_num")
        public String print_num;
        @SerializedName("bank_no")
        public String bank_no;
        @SerializedName("cds_id")
        public String cds_id;
        @SerializedName("bank_name")
        public String bank_name;
        @SerializedName("tc_value")
        public String tc_value;
        @SerializedName("chg_user")
        public String chg_user;
        @SerializedName("kw")
        public String kw;
        @SerializedName("wl_memo")
        public String wl_memo;
        @SerializedName("zs_num")
        public String zs_num;
        @SerializedName("zd_zk_value")
        public String zd_zk_value;
        @SerializedName("pro_id")
        public String pro_id;
        @SerializedName("cls_id")
        public String cls_id;
        @SerializedName("pro_price")
        public String pro_price;
        @SerializedName("th_printed_num")
        public String th_printed_num;
        @SerializedName("kq_dk_money")
        public String kq_dk_money;
        @SerializedName("cls_name")
        public String cls_name;
        @SerializedName("pro_zs_num")
        public String pro_zs_num;
        @SerializedName("unit_num")
        public String unit_num;
        @SerializedName("bank_hm")
        public String bank_hm;
        @SerializedName("check_user_name")
        public String check_user_name;
        @SerializedName("finish_time")
        public String finish_time;
        @SerializedName("gl_dh_type")
        public String gl_dh_type;
        @SerializedName("in_price")
        public String in_price;
        @SerializedName("order_state")
        public String order_state;
        @SerializedName("pay_way_no")
        public String pay_way_no;
        @SerializedName("phone1")
        public String phone1;
        @SerializedName("phone2")
        public String phone2;
        @SerializedName("printed_num")
        public String printed_num;
        @SerializedName("pro_total_price")
        public String pro_total_price;
        @SerializedName("pro_zked_total_price")
        public String pro_zked_total_price;
        /**
         * Unlike the other keys, RC, TP and TR are upper case in the JSON. Without these
         * annotations Gson would look for lower-case keys rc, tp and tr and leave the fields null.
         */
        @SerializedName("RC")
        public String rc;
        @SerializedName("sale_mll")
        public String sale_mll;
        @SerializedName("sx_money")
        public String sx_money;
        @SerializedName("t_type")
        public String t_type;
        @SerializedName("tc_money")
        public String tc_money;
        /**
         * Same case mapping as rc: the JSON key TP fills the lower-case Java field tp.
         */
        @SerializedName("TP")
        public String tp;
        /**
         * The JSON key TR fills tr. Renaming the Java field is harmless as long as this annotation
         * keeps the upper-case key.
         */
        @SerializedName("TR")
        public String tr;
        @SerializedName("unit_name")
        public String unit_name;
        @SerializedName("user_adr_id")
        public String user_adr_id;
        @SerializedName("wl_total_money")
        public String wl_total_money;
        @SerializedName("zs_total_money")
        public String zs_total_money;
    }

    /**
     * Each element is one object from the data array. It shares most key names with DetialBean,
     * but the two are separate types, so a key added to one is not picked up by the other.
     */
    public static class DataBean implements Serializable{

        @SerializedName("adv_dh_id")
        public String adv_dh_id;
        @SerializedName("creat_user_name")
        public String creat_user_name;
        @SerializedName("gys_zq_day")
        public String gys_zq_day;
        /**
         * Upper-case JSON key mapped to a lower-case field, as in DetialBean.
         */
        @SerializedName("RC")
        public String rc;
        @SerializedName("dh_id")
        public String dh_id;
        @SerializedName("gys_id")
        public String gys_id;
        @SerializedName("check_time")
        public String check_time;

        @SerializedName("zf_memo")
        public String zf_memo;

        @SerializedName("yf_total_money")
        public String yf_total_money;
        @SerializedName("pay_user_name")
        public String pay_user_name;
        @SerializedName("t_tc_money")
        public String t_tc_money;
        @SerializedName("pay_way1")
        public String pay_way1;
        @SerializedName("TP")
        public String tp;
        @SerializedName("mall_name")
        public String mall_name;
        @SerializedName("adv_dj_type")
        public String adv_dj_type;
        @SerializedName("timestamp")
        public String timestamp;
        @SerializedName("user_adr_id")
        public String user_adr_id;
        @SerializedName("pay_way1_money")
        public String pay_way1_money;
        @SerializedName("t_from")
        public String t_from;
        @SerializedName("order_state")
        public String order_state;
        @SerializedName("t_ml_money")
        public String t_ml_money;
        @SerializedName("pay_memo")
        public String pay_memo;
        @SerializedName("chg_user_name")
        public String chg_user_name;
        @SerializedName("other_money")
        public String other_money;
        @SerializedName("creat_time")
        public String creat_time;
        @SerializedName("pay_user_id")
        public String pay_user_id;
        @SerializedName("t_type")
        public String t_type;
        @SerializedName("pay_time")
        public String pay_time;
        @SerializedName("qt_fy")
        public String qt_fy;
        @SerializedName("qh_code")
        public String qh_code;

        @SerializedName("yf_now_money")
        public String yf_now_money;
        @SerializedName("bank_name")
        public String bank_name;
        @SerializedName("chg_time")
        public String chg_time;
        @SerializedName("wl_no")
        public String wl_no;

        @SerializedName("kq_id")
        public String kq_id;
        @SerializedName("mall_id")
        public String mall_id;
        @SerializedName("bg_address")
        public String bg_address;
        @SerializedName("chg_user")
        public String chg_user;
        @SerializedName("bus")
        public String bus;
       /**
        * Indentation drifts from here on, but every field up to the second-to-last closing brace
        * still belongs to DataBean. Braces, not indentation, decide which class a new field joins.
        */
       @SerializedName("can_sh_time")
       public String can_sh_time;
       @SerializedName("jj_bus")
               public String jj_bus;

       @SerializedName("user_memo")
       public String user_memo;

       @SerializedName("pay_way1_no")
       public String pay_way1_no;


       @SerializedName("pay_way_no")
       public String pay_way_no;

       @SerializedName("check_user_id")
       public String check_user_id;


       @SerializedName("bank_hm")
       public String bank_hm;
       @SerializedName("inout_mark")
        public String inout_mark;

       @SerializedName("yw_user_id")
       public String yw_user_id;
       @SerializedName("qb_old_money")
       public String qb_old_money;

        @SerializedName("wl_money")
       public String wl_money;
       @SerializedName("yh_money")
       public String yh_money;
    /**
     * These shallower-indented declarations are still members of DataBean, not of the outer class.
     * A field meant for the top-level JSON object must go above the nested classes instead.
     */
    @SerializedName("state")
    public String state;

    @SerializedName("gys_pym")
    public String gys_pym;
    @SerializedName("qt_fy_name")
    public String qt_fy_name;


    @SerializedName("sh_type")
    public String sh_type;
    @SerializedName("no_pay_money")
    public String no_pay_money;
    @SerializedName("sub_dh_arr")
    public String sub_dh_arr;
    @SerializedName("pay_money")
    public String pay_money;
    @SerializedName("phone")
    public String phone;

    @SerializedName("check_user_name")
    public String check_user_name;
    @SerializedName("lnk_person")
    public String lnk_person;
    @SerializedName("creat_user_id")
    public String creat_user_id;
    @SerializedName("yw_time")
    public String yw_time;
    @SerializedName("sx_money")
    public String sx_money;
    @SerializedName("yw_user_name")
    public String yw_user_name;
    @SerializedName("gys_name")
    public String gys_name;
    @SerializedName("finish_person_name")
    public String finish_person_name;


    /**
     * Amount fields here keep whatever text the server sends, for example "12.50". Summing them
     * needs explicit conversion, and a null or empty string must be handled before calling a
     * numeric parser, which would throw on either.
     */
    @SerializedName("qt_fy_money")
    public String qt_fy_money;
    @SerializedName("wl_num")
    public String wl_num;
    @SerializedName("qb_now_money")
    public String qb_now_money;
    @SerializedName("pay_way")
    public String pay_way;

    @SerializedName("gys_old_jf")
    public String gys_old_jf;
    @SerializedName("gys_now_jf")
    public String gys_now_jf;
    @SerializedName("phone1")
    public String phone1;
    @SerializedName("now_jf")
    public String now_jf;

    @SerializedName("phone2")
    public String phone2;
    @SerializedName("yf_money")
    public String yf_money;


    @SerializedName("in_money")
    public String in_money;
    @SerializedName("finish_time")
    public String finish_time;
    @SerializedName("total_jf")
    public String total_jf;
    @SerializedName("yh_memo")
    public String yh_memo;

    @SerializedName("pro_zs_num")
    public String pro_zs_num;
   /**
    * Further DataBean fields. Their JSON keys repeat ones declared on DetialBean and are filled
    * only from objects in the data array.
    */
   @SerializedName("wl_total_money")
   public String wl_total_money;
   @SerializedName("gys_sx_money")
   public String gys_sx_money;
   @SerializedName("jj_address")
   public String jj_address;
   @SerializedName("img_url")
   public String img_url;
   @SerializedName("pro_total_money")
   public String pro_total_money;
   @SerializedName("other_memo")
   public String other_memo;
    @SerializedName("bank_no")
    public String bank_no;
    @SerializedName("chg_user_id")
    public String chg_user_id;
    @SerializedName("ck_id")
    public String ck_id;
    @SerializedName("fish_person_type")
    public String fish_person_type;
    @SerializedName("gl_dh_id")
    public String gl_dh_id;
    @SerializedName("gl_dh_type")
    public String gl_dh_type;
    @SerializedName("gys_address")
    public String gys_address;
    @SerializedName("gys_now_wl_money")
    public String gys_now_wl_money;
    @SerializedName("gys_now_yf_money")
    public String gys_now_yf_money;
    @SerializedName("gys_old_wl_money")
    public String gys_old_wl_money;
    @SerializedName("gys_old_yf_money")
    public String gys_old_yf_money;
    @SerializedName("gys_wl_money")
    public String gys_wl_money;
    @SerializedName("kq_dk_money")
    public String kq_dk_money;
    @SerializedName("oper_type")
    public String oper_type;
    @SerializedName("print_num")
    public String print_num;
    @SerializedName("pro_old_total_money")
    public String pro_old_total_money;
    @SerializedName("pro_t_count")
    public String pro_t_count;
    @SerializedName("pro_t_num")
    public String pro_t_num;
    /**
     * Upper-case key TR again mapped to lower-case tr.
     */
    @SerializedName("TR")
    public String tr;
    @SerializedName("unit_name")
    public String unit_name;
    @SerializedName("wl_memo")
    public String wl_memo;
    @SerializedName("zq_day")
    public String zq_day;
    /**
     * Last DataBean field; the brace after it closes DataBean and the final brace closes the outer
     * class.
     */
    @SerializedName("zs_total_money")
    public String zs_total_money;


}

}
