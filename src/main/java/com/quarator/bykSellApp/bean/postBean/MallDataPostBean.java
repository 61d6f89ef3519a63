/*
 * Holds a large set of String parameters, each tied by @SerializedName to an upper-case JSON key,
 * and is Serializable for Java serialization. Most Java field names follow their keys in lower
 * case. TS_PHONE1, TS_PHONE2, USER1_ID and USER2_ID keep the upper-case form, but since the
 * annotation decides the key, this casing has no effect on the JSON. Unset fields remain null, and
 * the class only stores and prints values, with no validation.
 */
package com.quarator.bykSellApp.bean.postBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MallDataPostBean implements Serializable {
    @SerializedName("OPER")
    public String oper;
    @SerializedName("AREA_ID")
    public String area_id;
    @SerializedName("CLS_ID")
    public String cls_id;
    @SerializedName("MALL_ID")
    public String mall_id;
    @SerializedName("MALL_NAME")
    public String mall_name;
    @SerializedName("ADDRESS")
    public String address; //地址
    @SerializedName("TEL")
    public String tel;
    @SerializedName("EMAIL")
    public String email;
    /**
     * Like every other field this is a string, so a value of 12 travels as "12" and is not
     * range-checked here.
     */
    @SerializedName("DR_PRICE_ZK_VALUE")
    public String dr_price_zk_value;
    @SerializedName("DC_PRICE_WAY")
    public String dc_price_way;
    @SerializedName("MJ")
    public String mj; //面积
    @SerializedName("IMG_URL")
    public String img_url;
    @SerializedName("SHEN")
    public String shen;//省份
    @SerializedName("SHI")
    public String shi;//城市
    @SerializedName("QU")
    public String qu;
    @SerializedName("DW_ADR")
    public String dw_adr;
    /**
     * Coordinates are kept as text, so a value such as "31.2304" passes through unchanged with no
     * floating-point rounding; the annotation string is exactly the key sent, so changing it
     * changes what the receiver sees.
     */
    @SerializedName("LATIUDE")
    public String latiude;
    @SerializedName("LONGITUDE")
    public String longitude;
    @SerializedName("ONLINE_SHOW")
    public String online_show;
    @SerializedName("ONLINE_SALE_YN")
    public String online_sale_yn;
    @SerializedName("ONLINE_GL_KC_YN")
    public String online_gl_kc_yn;
    /**
     * QS_MONEY, SH_MONEY and SH_MONEY_TO_ZERO_MONEY are strings, so "5.00" and "5" are different
     * values to this bean, and no arithmetic is done on them here.
     */
    @SerializedName("QS_MONEY")
    public String qs_money;
    @SerializedName("SH_MONEY")
    public String sh_money;
    @SerializedName("SH_MONEY_TO_ZERO_MONEY")
    public String sh_money_to_zero_money;
    @SerializedName("SH_MEMO")
    public String sh_memo;
    @SerializedName("SH_FW_KM") //可配送距离
    public String sh_fw_km;
    @SerializedName("TS_PHONE1")
    public String TS_PHONE1;
    @SerializedName("TS_PHONE2")
    public String TS_PHONE2;
    /**
     * ASC_DESC is a free string; the bean does not restrict it to any set of values.
     */
    @SerializedName("ASC_DESC")
    public String asc_desc;
    @SerializedName("USER_MEMO")
    public String user_memo;
    @SerializedName("USER1_ID")
    public String USER1_ID;
    @SerializedName("USER2_ID")
    public String USER2_ID;
    @SerializedName("CHG_USER_ID")
    public String chg_user_id;
    @SerializedName("STATE")
    public String state;
    @SerializedName("STORE_MEMO")
    public String store_memo;
    @SerializedName("BUS_TIME") //营业时间
    public String bus_time;

    /**
     * Prints all thirty-six fields in declaration order, showing null for unset ones.
     */
    @Override
    public String toString() {
        return "MallDataPostBean{" +
                "oper='" + oper + '\'' +
                ", area_id='" + area_id + '\'' +
                ", cls_id='" + cls_id + '\'' +
                ", mall_id='" + mall_id + '\'' +
                ", mall_name='" + mall_name + '\'' +
                ", address='" + address + '\'' +
                ", tel='" + tel + '\'' +
                ", email='" + email + '\'' +
                ", dr_price_zk_value='" + dr_price_zk_value + '\'' +
                ", dc_price_way='" + dc_price_way + '\'' +
                ", mj='" + mj + '\'' +
                ", img_url='" + img_url + '\'' +
                ", shen='" + shen + '\'' +
                ", shi='" + shi + '\'' +
                ", qu='" + qu + '\'' +
                ", dw_adr='" + dw_adr + '\'' +
                ", latiude='" + latiude + '\'' +
                ", longitude='" + longitude + '\'' +
                ", online_show='" + online_show + '\'' +
                ", online_sale_yn='" + online_sale_yn + '\'' +
                ", online_gl_kc_yn='" + online_gl_kc_yn + '\'' +
                ", qs_money='" + qs_money + '\'' +
                ", sh_money='" + sh_money + '\'' +
                ", sh_money_to_zero_money='" + sh_money_to_zero_money + '\'' +
                ", sh_memo='" + sh_memo + '\'' +
                ", sh_fw_km='" + sh_fw_km + '\'' +
                ", TS_PHONE1='" + TS_PHONE1 + '\'' +
                ", TS_PHONE2='" + TS_PHONE2 + '\'' +
                ", asc_desc='" + asc_desc + '\'' +
                ", user_memo='" + user_memo + '\'' +
                ", USER1_ID='" + USER1_ID + '\'' +
                ", USER2_ID='" + USER2_ID + '\'' +
                ", chg_user_id='" + chg_user_id + '\'' +
                ", state='" + state + '\'' +
                ", store_memo='" + store_memo + '\'' +
                ", bus_time='" + bus_time + '\'' +
                '}';
    }
}
