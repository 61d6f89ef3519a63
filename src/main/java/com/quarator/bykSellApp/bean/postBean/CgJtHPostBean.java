/*
 * Holds the fields posted for a cart checkout: one header object whose public String fields Gson
 * maps to upper-case JSON keys through @SerializedName, plus a list of TInDetialTmpBean line items
 * under the lower-case key t_in_detial_tmp. Callers fill the public fields directly and pass the
 * object to Gson. Nothing here validates or converts a value, so amounts and counts are sent as
 * JSON strings exactly as they were set. Both classes are Serializable and override toString to
 * give a readable dump of their values.
 */
package com.quarator.bykSellApp.bean.postBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 功能描述:购物车结算post传值
 */


public class CgJtHPostBean implements Serializable {
    @SerializedName("OPER")
    public String oper;
    @SerializedName("CART_TYPE")
    public String cart_type;
    @SerializedName("CK_ID")
    public String ck_id;
    @SerializedName("USER_ID")
    public String user_id;
    @SerializedName("DH_ID")
    public String dh_id;
    @SerializedName("GYS_ID")
    public String gys_id;
    @SerializedName("GYS_ADR")
    public String gys_adr;
    @SerializedName("YW_USER_ID")
    public String yw_user_id;
    @SerializedName("USER_MEMO")
    public String user_memo;
    @SerializedName("GL_DH_TYPE")
    public String gl_dh_type;
    @SerializedName("GL_DH_ID")
    public String gl_dh_id;
    @SerializedName("DJ_ZKQ_ID")
    public String dj_zkq_id;
    /**
     * Amounts such as this are plain Strings, so the JSON carries them quoted, e.g. "12.50" rather
     * than 12.5. No rounding or format check happens in this class.
     */
    @SerializedName("DJ_ZKQ_DK_MONEY")
    public String dj_zkq_dk_money;
    @SerializedName("QT_FY_NAME")
    public String qt_fy_name;
    @SerializedName("QT_FY_MONEY")
    public String qt_fy_money;
    @SerializedName("PAY_WAY")
    public String pay_way;
    @SerializedName("PAY_MONEY")
    public String pay_money;
    /**
     * PAY_WAY1 and PAY_WAY1_MONEY are a second pair with the same shape as PAY_WAY and PAY_MONEY.
     * Any field left unset stays null, and a Gson instance with default settings leaves null
     * fields out of the JSON.
     */
    @SerializedName("PAY_WAY1")
    public String pay_way1;
    @SerializedName("PAY_WAY1_MONEY")
    public String pay_way1_money;
    @SerializedName("TRADE_DETAIL")
    public String trade_detail;
    @SerializedName("DJ_YF_MONEY")
    public String dj_yf_money;
    /**
     * Unlike the other keys, this one is lower-case and maps to a JSON array. With Gson defaults a
     * null list is omitted, while an empty list is written as [].
     */
    @SerializedName("t_in_detial_tmp")
    public List<TInDetialTmpBean> t_in_detial_tmp;

    /**
     * The nested t_in_detial_tmp list is not part of this text, so a printed instance shows only
     * the header fields. Each value is wrapped in single quotes, and a null prints as 'null'.
     */
    @Override
    public String toString() {
        return "CgJtHPostBean{" +
                "oper='" + oper + '\'' +
                ", cart_type='" + cart_type + '\'' +
                ", ck_id='" + ck_id + '\'' +
                ", user_id='" + user_id + '\'' +
                ", dh_id='" + dh_id + '\'' +
                ", gys_id='" + gys_id + '\'' +
                ", gys_adr='" + gys_adr + '\'' +
                ", yw_user_id='" + yw_user_id + '\'' +
                ", user_memo='" + user_memo + '\'' +
                ", gl_dh_type='" + gl_dh_type + '\'' +
                ", gl_dh_id='" + gl_dh_id + '\'' +
                ", dj_zkq_id='" + dj_zkq_id + '\'' +
                ", dj_zkq_dk_money='" + dj_zkq_dk_money + '\'' +
                ", qt_fy_name='" + qt_fy_name + '\'' +
                ", qt_fy_money='" + qt_fy_money + '\'' +
                ", pay_way='" + pay_way + '\'' +
                ", pay_money='" + pay_money + '\'' +
                ", pay_way1='" + pay_way1 + '\'' +
                ", pay_way1_money='" + pay_way1_money + '\'' +
                ", trade_detail='" + trade_detail + '\'' +
                ", dj_yf_money='" + dj_yf_money + '\'' +
                '}';
    }

    /**
     * One element of the t_in_detial_tmp array. Its keys are lower-case, unlike the outer
     * object's. Several of them (cart_type, ck_id, gys_id, yw_user_id, user_memo, user_id) repeat
     * header fields, and nothing copies values between the two, so the caller fills each copy
     * separately.
     */
    public static class TInDetialTmpBean implements Serializable {
        @SerializedName("cart_type")
        public String cart_type;
        @SerializedName("cds_id")
        public String cds_id;
        @SerializedName("ck_id")
        public String ck_id;
        @SerializedName("inout_mark")
        public String inout_mark;
        @SerializedName("gys_id")
        public String gys_id;
        @SerializedName("yw_user_id")
        public String yw_user_id;
        @SerializedName("user_memo")
        public String user_memo;
        @SerializedName("pro_id")
        public String pro_id;
        /**
         * old_price and pro_price are kept as separate strings exactly as given. Nothing here
         * derives a value from them, such as a difference or a line total with pro_num.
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
        @SerializedName("unit_num")
        public String unit_num;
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
        @SerializedName("t_from")
        public String t_from;

        /**
         * Prints every field of the item in declaration order, each single-quoted.
         */
        @Override
        public String toString() {
            return "TInDetialTmpBean{" +
                    "cart_type='" + cart_type + '\'' +
                    ", cds_id='" + cds_id + '\'' +
                    ", ck_id='" + ck_id + '\'' +
                    ", inout_mark='" + inout_mark + '\'' +
                    ", gys_id='" + gys_id + '\'' +
                    ", yw_user_id='" + yw_user_id + '\'' +
                    ", user_memo='" + user_memo + '\'' +
                    ", pro_id='" + pro_id + '\'' +
                    ", old_price='" + old_price + '\'' +
                    ", pro_num='" + pro_num + '\'' +
                    ", zs_num='" + zs_num + '\'' +
                    ", pro_price='" + pro_price + '\'' +
                    ", pro_unit='" + pro_unit + '\'' +
                    ", unit_num='" + unit_num + '\'' +
                    ", color_id='" + color_id + '\'' +
                    ", size_id='" + size_id + '\'' +
                    ", pro_memo='" + pro_memo + '\'' +
                    ", yh_memo='" + yh_memo + '\'' +
                    ", chg_time='" + chg_time + '\'' +
                    ", user_id='" + user_id + '\'' +
                    ", t_from='" + t_from + '\'' +
                    '}';
        }
    }
}
