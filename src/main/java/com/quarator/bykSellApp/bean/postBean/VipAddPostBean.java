/*
 * Holds the fields of a member-add request in one flat object; each is a public String with a Gson
 * annotation giving an upper-case key, such as VIP_NAME for vip_name. Callers fill the fields and
 * serialize the object; the class does not validate, default or relate them, and toString prints
 * every field. It implements Serializable, so an instance can also go through Java serialization.
 */
package com.quarator.bykSellApp.bean.postBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * With Gson's default settings, fields left null are dropped from the JSON, so a request with only
 * a few fields set carries only those keys.
 */
public class VipAddPostBean implements Serializable {


    /**
     * oper : vip_insert
     * mall_id :
     * vip_mall_id :
     * vip_id :
     * pvip_id :
     * wx_open_id :
     * ali_open_id :
     * vip_name :
     * can_used_cs : false
     * vip_bir :
     * stop_time :
     * cls_id :
     * state :
     * asc_desc :
     * sex :
     * phone :
     * PHONE1 :
     * PHONE2 :
     * hj_adr :
     * now_adr :
     * height :
     * weight :
     * qq :
     * wx :
     * email :
     * chg_user_id :
     * psw :
     * yw_user_id :
     * user_memo :
     * img_url :
     * sx_money :
     * zq_day :
     */

    @SerializedName("OPER")
    public String oper;
    @SerializedName("MALL_ID")
    public String mall_id;
    @SerializedName("VIP_MALL_ID")
    public String vip_mall_id;
    @SerializedName("VIP_ID")
    public String vip_id;
    @SerializedName("PVIP_ID")
    public String pvip_id;
    @SerializedName("WX_OPEN_ID")
    public String wx_open_id;
    @SerializedName("ALI_OPEN_ID")
    public String ali_open_id;
    @SerializedName("VIP_NAME")
    public String vip_name;
    /**
     * The sample gives can_used_cs as false, but the field is a String, so a caller passes the
     * text "false" and Gson writes it as a quoted string, not a JSON boolean.
     */
    @SerializedName("CAN_USED_CS")
    public String can_used_cs;
    @SerializedName("VIP_BIR")
    public String vip_bir;
    @SerializedName("STOP_TIME")
    public String stop_time;
    @SerializedName("CLS_ID")
    public String cls_id;
    @SerializedName("STATE")
    public String state;
    @SerializedName("ASC_DESC")
    public String asc_desc;
    @SerializedName("SEX")
    public String sex;
    @SerializedName("PHONE")
    public String phone;
    /**
     * PHONE1 and PHONE2 keep upper-case Java names; their JSON keys still come from the
     * annotations, so renaming the fields would not change them.
     */
    @SerializedName("PHONE1")
    public String PHONE1;
    @SerializedName("PHONE2")
    public String PHONE2;
    @SerializedName("HJ_ADR")
    public String hj_adr;
    @SerializedName("NOW_ADR")
    public String now_adr;
    /**
     * height, weight, sx_money and zq_day are numbers held as text; no conversion or range check
     * happens here, so a value such as 1.5 or an empty string is passed on unchanged.
     */
    @SerializedName("HEIGHT")
    public String height;
    @SerializedName("WEIGHT")
    public String weight;
    @SerializedName("QQ")
    public String qq;
    @SerializedName("WX")
    public String wx;
    @SerializedName("EMAIL")
    public String email;
    @SerializedName("CHG_USER_ID")
    public String chg_user_id;
    @SerializedName("PSW")
    public String psw;
    @SerializedName("YW_USER_ID")
    public String yw_user_id;
    @SerializedName("USER_MEMO")
    public String user_memo;
    @SerializedName("IMG_URL")
    public String img_url;
    @SerializedName("SX_MONEY")
    public String sx_money;
    @SerializedName("ZQ_DAY")
    public String zq_day;

    /**
     * toString joins every field by string concatenation, so a null field appears as the text null
     * instead of being skipped.
     */
    @Override
    public String toString() {
        return "VipAddPostBean{" +
                "oper='" + oper + '\'' +
                ", mall_id='" + mall_id + '\'' +
                ", vip_mall_id='" + vip_mall_id + '\'' +
                ", vip_id='" + vip_id + '\'' +
                ", pvip_id='" + pvip_id + '\'' +
                ", wx_open_id='" + wx_open_id + '\'' +
                ", ali_open_id='" + ali_open_id + '\'' +
                ", vip_name='" + vip_name + '\'' +
                ", can_used_cs='" + can_used_cs + '\'' +
                ", vip_bir='" + vip_bir + '\'' +
                ", stop_time='" + stop_time + '\'' +
                ", cls_id='" + cls_id + '\'' +
                ", state='" + state + '\'' +
                ", asc_desc='" + asc_desc + '\'' +
                ", sex='" + sex + '\'' +
                ", phone='" + phone + '\'' +
                ", PHONE1='" + PHONE1 + '\'' +
                ", PHONE2='" + PHONE2 + '\'' +
                ", hj_adr='" + hj_adr + '\'' +
                ", now_adr='" + now_adr + '\'' +
                ", height='" + height + '\'' +
                ", weight='" + weight + '\'' +
                ", qq='" + qq + '\'' +
                ", wx='" + wx + '\'' +
                ", email='" + email + '\'' +
                ", chg_user_id='" + chg_user_id + '\'' +
                ", psw='" + psw + '\'' +
                ", yw_user_id='" + yw_user_id + '\'' +
                ", user_memo='" + user_memo + '\'' +
                ", img_url='" + img_url + '\'' +
                ", sx_money='" + sx_money + '\'' +
                ", zq_day='" + zq_day + '\'' +
                '}';
    }
}
