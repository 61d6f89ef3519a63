/*
 * Holds the parsed reply of a store detail request: a result string, a message, and a list of
 * DataBean records, one per store row. Every field has an explicit @SerializedName, so a Java
 * field can be renamed without changing the JSON key it reads. Gson matches those keys
 * case-sensitively and leaves a field null when its key is absent. All values stay strings,
 * including coordinates and money amounts, so callers parse numbers themselves and must handle
 * null or non-numeric text.
 */
package com.quarator.bykSellApp.bean.bodyBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable, so a parsed reply can be stored or passed as a whole. No serialVersionUID is
 * declared, so the JVM computes one from the class shape, and adding or removing a field makes
 * earlier serialized copies unreadable.
 */
public class MallDetialBodyBean implements Serializable{

    @SerializedName("result")
    public String result;
    @SerializedName("msg")
    public String msg;
    @SerializedName("data")
    public List<DataBean> data;

    /**
     * Static, so Gson can build each element without an enclosing MallDetialBodyBean instance.
     */
    public static class DataBean implements Serializable{

        @SerializedName("mall_id")
        public String mall_id;
        @SerializedName("mall_name")
        public String mall_name;
        @SerializedName("email")
        public String email;
        @SerializedName("user1_name")
        public String user1_name;
        @SerializedName("user2_name")
        public String user2_name;
        @SerializedName("address")
        public String address;
        @SerializedName("area_id")
        public String area_id;
        @SerializedName("user1_id")
        public String user1_id;
        @SerializedName("user2_id")
        public String user2_id;
        @SerializedName("bus_time")
        public String bus_time;
        @SerializedName("ts_phone1")
        public String ts_phone1;
        @SerializedName("ts_phone2")
        public String ts_phone2;
        /**
         * Bound to the uppercase key, separately from ts_phone1 above. Key matching is
         * case-sensitive, so both fields can be filled from one reply with different values, and
         * callers must choose which one to read.
         */
        @SerializedName("TS_PHONE1")
        public String TS_PHONE1;
        @SerializedName("TS_PHONE2")
        public String TS_PHONE2;
        /**
         * Follows the same case rule as TS_PHONE1, so it is filled independently of the lowercase
         * user1_id field.
         */
        @SerializedName("USER1_ID")
        public String USER1_ID;
        @SerializedName("USER2_ID")
        public String USER2_ID;
        @SerializedName("area_name")
        public String area_name;
        @SerializedName("img_url")
        public String img_url;
        @SerializedName("dw_address")
        public String dw_address;
        @SerializedName("dw_adr")
        public String dw_adr;
        @SerializedName("t_from")
        public String t_from;
        @SerializedName("creat_user_id")
        public String creat_user_id;
        @SerializedName("creat_user_name")
        public String creat_user_name;
        @SerializedName("creat_time")
        public String creat_time;
        @SerializedName("chg_user_id")
        public String chg_user_id;
        @SerializedName("chg_user_name")
        public String chg_user_name;
        @SerializedName("chg_time")
        public String chg_time;
        /**
         * The field name differs from its key, so renaming oper is harmless, but changing the
         * annotation changes which key is read.
         */
        @SerializedName("OPER")
        public String oper;
        @SerializedName("user1_phone")
        public String user1_phone;
        @SerializedName("user2_phone")
        public String user2_phone;
        @SerializedName("user1_email")
        public String user1_email;
        @SerializedName("user2_email")
        public String user2_email;
        @SerializedName("store_memo")
        public String store_memo;
        @SerializedName("dc_price_way")
        public String dc_price_way;
        @SerializedName("dr_price_zk_value")
        public String dr_price_zk_value;
        @SerializedName("online_show")
        public String online_show;
        @SerializedName("mj")
        public String mj;
        @SerializedName("qs_money")
        public String qs_money;
        @SerializedName("sh_fw_km")
        public String sh_fw_km;
        @SerializedName("sh_money")
        public String sh_money;
        @SerializedName("sh_money_to_zero_money")
        public String sh_money_to_zero_money;
        @SerializedName("fy_money")
        public String fy_money;
        @SerializedName("qu")
        public String qu;
        @SerializedName("shen")
        public String shen;
        @SerializedName("shi")
        public String shi;
        @SerializedName("sh_memo")
        public String sh_memo;
        @SerializedName("online_gl_kc_yn")
        public String online_gl_kc_yn;
        @SerializedName("online_sale_yn")
        public String online_sale_yn;
        @SerializedName("tel")
        public String tel;
        @SerializedName("latitude")
        public String latitude;
        @SerializedName("longitude")
        public String longitude;
        /**
         * Bound to the key spelled latiude, which is distinct from latitude above; a reply
         * carrying only one of them leaves the other null.
         */
        @SerializedName("latiude")
        public String latiude;
        @SerializedName("cls_id")
        public String cls_id;
        @SerializedName("can_del")
        public String can_del;
        @SerializedName("asc_desc")
        public String asc_desc;
        @SerializedName("cls_name")
        public String cls_name;
        @SerializedName("pym")
        public String pym;
        @SerializedName("user_memo")
        public String user_memo;
        @SerializedName("zb_xf_yn")
        public String zb_xf_yn;
        @SerializedName("state")
        public String state;
        @SerializedName("stop_time")
        public String stop_time;
    }



}
