/*
 * Carries one request's parameters as String fields mapped by @SerializedName to upper-case JSON
 * keys, plus an int smpc that has no annotation and is not transient. With Gson's default naming,
 * smpc is written under the key smpc. Because an int can never be null, that key is sent even when
 * the caller never set it. The class implements Serializable, so Java serialization keeps every
 * field, smpc included.
 */
package com.quarator.bykSellApp.bean.postBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LsGwcPostBean implements Serializable {

    @SerializedName("OPER")
    public String oper;
    @SerializedName("USER_ID")
    public String user_id;
    @SerializedName("CHG_USER_ID")
    public String chg_user_id;
    @SerializedName("CK_ID")
    public String ck_id;
    @SerializedName("MALL_ID")
    public String mall_id;
    @SerializedName("YW_USER_ID")
    public String yw_user_id;
    @SerializedName("YW_TIME")
    public String yw_time;
    @SerializedName("VIP_ID")
    public String vip_id;
    @SerializedName("IN_OUT_MARK")
    public String in_out_mark;
    /**
     * Quantities and prices such as PRO_NUM, PRO_PRICE and ZS_NUM are text; a quantity of 1.5 goes
     * out as "1.5" with no check here.
     */
    @SerializedName("PRO_NUM")
    public String pro_num;
    @SerializedName("PRO_ID")
    public String pro_id;
    @SerializedName("KH_ID")
    public String kh_id;
    /**
     * DR_CK_ID and DC_CK_ID sit beside CK_ID as separate keys; the bean does not require any of
     * them to be set.
     */
    @SerializedName("DR_CK_ID")
    public String dr_ck_id;
    @SerializedName("CREAT_MALL_ID")
    public String creat_mall_id;
    @SerializedName("DC_CK_ID")
    public String dc_ck_id;
    @SerializedName("USER_MEMO")
    public String user_memo;
    @SerializedName("SIZE_ID")
    public String size_id;
    @SerializedName("COLOR_ID")
    public String color_id;
    /**
     * PRO_UNIT and PRO_UNIT_ID are two separate keys, so setting one does not fill the other.
     */
    @SerializedName("PRO_UNIT")
    public String pro_unit;
    @SerializedName("PRO_UNIT_ID")
    public String pro_unit_id;
    @SerializedName("PRO_MEMO")
    public String pro_memo;
    @SerializedName("TMC_QZ_STR")
    public String tmc_qz_str;
    @SerializedName("CDS_ID")
    public String cds_id;
    @SerializedName("PRO_PRICE")
    public String pro_price;
    @SerializedName("ZS_NUM")
    public String zs_num;
    @SerializedName("GYS_ID")
    public String gys_id;
    @SerializedName("TMC_WEIGHT_CODE")
    public String tmc_weight_code;
    /**
     * The explicit 0 matches the default for an int field, so a fresh bean and one whose smpc was
     * reset to 0 look the same.
     */
    public int smpc = 0;

    /**
     * Prints smpc first, then every string field in declaration order, showing null for unset
     * ones.
     */
    @Override
    public String toString() {
        return "LsGwcPostBean{" +
                "smpc=" + smpc +
                ", oper='" + oper + '\'' +
                ", user_id='" + user_id + '\'' +
                ", chg_user_id='" + chg_user_id + '\'' +
                ", ck_id='" + ck_id + '\'' +
                ", mall_id='" + mall_id + '\'' +
                ", yw_user_id='" + yw_user_id + '\'' +
                ", yw_time='" + yw_time + '\'' +
                ", vip_id='" + vip_id + '\'' +
                ", in_out_mark='" + in_out_mark + '\'' +
                ", pro_num='" + pro_num + '\'' +
                ", pro_id='" + pro_id + '\'' +
                ", kh_id='" + kh_id + '\'' +
                ", dr_ck_id='" + dr_ck_id + '\'' +
                ", creat_mall_id='" + creat_mall_id + '\'' +
                ", dc_ck_id='" + dc_ck_id + '\'' +
                ", user_memo='" + user_memo + '\'' +
                ", size_id='" + size_id + '\'' +
                ", color_id='" + color_id + '\'' +
                ", pro_unit='" + pro_unit + '\'' +
                ", pro_unit_id='" + pro_unit_id + '\'' +
                ", pro_memo='" + pro_memo + '\'' +
                ", tmc_qz_str='" + tmc_qz_str + '\'' +
                ", cds_id='" + cds_id + '\'' +
                ", pro_price='" + pro_price + '\'' +
                ", zs_num='" + zs_num + '\'' +
                ", gys_id='" + gys_id + '\'' +
                ", tmc_weight_code='" + tmc_weight_code + '\'' +
                '}';
    }
}
