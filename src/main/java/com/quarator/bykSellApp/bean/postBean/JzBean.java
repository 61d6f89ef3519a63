/*
 * Holds a record as String fields, each bound by @SerializedName to a lower-case JSON key, next to
 * transient fields that hold extra values on the instance only. Gson and Java serialization both
 * skip transient fields, so pro_name, pro_total_price, pro_ticketNum and the later transient
 * strings are lost when the bean becomes JSON, or is written through Serializable and read back;
 * the strings return as null and pro_ticketNum as 0. Accessor pairs cover the serialized fields
 * from cart_type through t_from, plus pro_name and pro_total_price. Gson reads and writes fields
 * directly, so the accessors matter only to Java callers.
 */
package com.quarator.bykSellApp.bean.postBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class JzBean implements Serializable {
    /**
     * Each annotation here repeats the field's own name, so the JSON key equals the Java name;
     * renaming the field alone leaves the key unchanged, while editing the annotation string
     * changes what is sent.
     */
    @SerializedName("cart_type")
    public String cart_type;
    @SerializedName("cds_id")
    public String cds_id;
    @SerializedName("ck_id")
    public String ck_id;
    @SerializedName("inout_mark")
    public String inout_mark;
    @SerializedName("vip_id")
    public String vip_id;
    @SerializedName("yw_user_id")
    public String yw_user_id;
    @SerializedName("user_memo")
    public String user_memo;
    @SerializedName("pro_id")
    public String pro_id;
    /**
     * Prices and quantities travel as strings, e.g. pro_num "2" and pro_price "3.50"; the bean
     * does no arithmetic and keeps whatever text it is given.
     */
    @SerializedName("old_price")
    public String old_price;
    @SerializedName("pro_num")
    public String pro_num;
    @SerializedName("zs_num")
    public String zs_num;
    @SerializedName("pro_price")
    public String pro_price;
    @SerializedName("pro_unit")
    public String pro_unit;
    @SerializedName("color_id")
    public String color_id;
    @SerializedName("size_id")
    public String size_id;
    @SerializedName("pro_memo")
    public String pro_memo;
    @SerializedName("yh_memo")
    public String yh_memo;
    @SerializedName("chg_time")
    public String chg_time;
    @SerializedName("user_id")
    public String user_id;

    public String getCart_type() {
        return cart_type;
    }

    public void setCart_type(String cart_type) {
        this.cart_type = cart_type;
    }

    public String getCds_id() {
        return cds_id;
    }

    public void setCds_id(String cds_id) {
        this.cds_id = cds_id;
    }

    public String getCk_id() {
        return ck_id;
    }

    public void setCk_id(String ck_id) {
        this.ck_id = ck_id;
    }

    public String getInout_mark() {
        return inout_mark;
    }

    public void setInout_mark(String inout_mark) {
        this.inout_mark = inout_mark;
    }

    public String getVip_id() {
        return vip_id;
    }

    public void setVip_id(String vip_id) {
        this.vip_id = vip_id;
    }

    public String getYw_user_id() {
        return yw_user_id;
    }

    public void setYw_user_id(String yw_user_id) {
        this.yw_user_id = yw_user_id;
    }

    public String getUser_memo() {
        return user_memo;
    }

    public void setUser_memo(String user_memo) {
        this.user_memo = user_memo;
    }

    public String getPro_id() {
        return pro_id;
    }

    public void setPro_id(String pro_id) {
        this.pro_id = pro_id;
    }

    public String getOld_price() {
        return old_price;
    }

    public void setOld_price(String old_price) {
        this.old_price = old_price;
    }

    public String getPro_num() {
        return pro_num;
    }

    public void setPro_num(String pro_num) {
        this.pro_num = pro_num;
    }

    public String getZs_num() {
        return zs_num;
    }

    public void setZs_num(String zs_num) {
        this.zs_num = zs_num;
    }

    public String getPro_price() {
        return pro_price;
    }

    public void setPro_price(String pro_price) {
        this.pro_price = pro_price;
    }

    public String getPro_unit() {
        return pro_unit;
    }

    public void setPro_unit(String pro_unit) {
        this.pro_unit = pro_unit;
    }

    public String getColor_id() {
        return color_id;
    }

    public void setColor_id(String color_id) {
        this.color_id = color_id;
    }

    public String getSize_id() {
        return size_id;
    }

    public void setSize_id(String size_id) {
        this.size_id = size_id;
    }

    public String getPro_memo() {
        return pro_memo;
    }

    public void setPro_memo(String pro_memo) {
        this.pro_memo = pro_memo;
    }

    public String getYh_memo() {
        return yh_memo;
    }

    public void setYh_memo(String yh_memo) {
        this.yh_memo = yh_memo;
    }

    public String getChg_time() {
        return chg_time;
    }

    public void setChg_time(String chg_time) {
        this.chg_time = chg_time;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    /**
     * Reads t_from, which is declared further down; Java lets a method use a field declared later
     * in the class body.
     */
    public String getT_from() {
        return t_from;
    }

    public void setT_from(String t_from) {
        this.t_from = t_from;
    }

    /**
     * Declared after its accessors but serialized like the fields above, under the key t_from.
     */
    @SerializedName("t_from")
    public String t_from;
    /**
     * transient, so it is left out of JSON, and a copy rebuilt through Java serialization has null
     * here.
     */
    public transient String pro_name;
    /**
     * A transient int comes back as 0 after deserialization, whatever value it held before.
     */
    public transient int pro_ticketNum;
    /**
     * These three serialized fields have no accessors; callers set and read them directly.
     */
    @SerializedName("vip_now_jf")
    public String vip_now_jf;
    @SerializedName("vip_yf_now_money")
    public String vip_yf_now_money;
    @SerializedName("vip_name")
    public String vip_name;
    /**
     * Further transient strings, absent from JSON and from serialized copies.
     */
    public transient String pro_vipPrice;
    public transient String pro_Gg;
    public transient String pro_Dd_Id;

    public String getPro_name() {
        return pro_name;
    }

    public void setPro_name(String pro_name) {
        this.pro_name = pro_name;
    }

    /**
     * Returns the transient pro_total_price declared below, which Gson never fills; it holds only
     * what a caller set on this instance.
     */
    public String getPro_total_price() {
        return pro_total_price;
    }

    public void setPro_total_price(String pro_total_price) {
        this.pro_total_price = pro_total_price;
    }

    /**
     * Nothing in this class computes it from pro_num and pro_price; the stored string is returned
     * as is.
     */
    public transient String pro_total_price;

    /**
     * This block of transient strings has no accessors and is left out of toString, so these
     * values never show in the printed form of the bean.
     */
    public transient String bzhiData;
    public transient String bzData;
    public transient String ddDataTime;
    public transient String gys_name;
    public transient String gys_address;
    public transient String weight;
    public transient String shop_pp;
    public transient String rank;
    public transient String mallName;
    public transient String address;

    /**
     * Starts with the transient pro_name, pro_total_price and pro_ticketNum, then lists the
     * serialized fields; pro_vipPrice, pro_Gg, pro_Dd_Id and the transient fields from bzhiData to
     * address are not printed.
     */
    @Override
    public String toString() {
        return "JzBean{" +
                "pro_name='" + pro_name + '\'' +
                ", pro_total_price='" + pro_total_price + '\'' +
                ", pro_ticketNum=" + pro_ticketNum +
                ", cart_type='" + cart_type + '\'' +
                ", cds_id='" + cds_id + '\'' +
                ", ck_id='" + ck_id + '\'' +
                ", inout_mark='" + inout_mark + '\'' +
                ", vip_id='" + vip_id + '\'' +
                ", yw_user_id='" + yw_user_id + '\'' +
                ", user_memo='" + user_memo + '\'' +
                ", pro_id='" + pro_id + '\'' +
                ", old_price='" + old_price + '\'' +
                ", pro_num='" + pro_num + '\'' +
                ", zs_num='" + zs_num + '\'' +
                ", pro_price='" + pro_price + '\'' +
                ", pro_unit='" + pro_unit + '\'' +
                ", color_id='" + color_id + '\'' +
                ", size_id='" + size_id + '\'' +
                ", pro_memo='" + pro_memo + '\'' +
                ", yh_memo='" + yh_memo + '\'' +
                ", chg_time='" + chg_time + '\'' +
                ", user_id='" + user_id + '\'' +
                ", t_from='" + t_from + '\'' +
                ", vip_now_jf='" + vip_now_jf + '\'' +
                ", vip_yf_now_money='" + vip_yf_now_money + '\'' +
                ", vip_name='" + vip_name + '\'' +
                '}';
    }

}
