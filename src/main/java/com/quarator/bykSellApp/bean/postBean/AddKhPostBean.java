/*
 * Carries a request of thirty-five String fields that Gson writes under upper-case JSON keys. Its
 * fields match AddGysPostBean one for one except kh_mall_id, kh_id and kh_name, and the two
 * classes share no code, so a key added to one must be added to the other by hand. With Gson's
 * default settings, null fields are omitted, so the output holds only the keys that were set. No
 * serialVersionUID is declared, so the Serializable version number is computed from the class
 * shape and changes whenever a field is added or removed.
 */
package com.quarator.bykSellApp.bean.postBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AddKhPostBean implements Serializable {

    @SerializedName("OPER")
    public String oper;
    @SerializedName("MALL_ID")
    public String mall_id;
    @SerializedName("KH_MALL_ID")
    public String kh_mall_id;
    @SerializedName("KH_ID")
    public String kh_id;
    @SerializedName("KH_NAME")
    public String kh_name;
    @SerializedName("CLS_ID")
    public String cls_id;
    @SerializedName("STATE")
    public String state;
    @SerializedName("ASC_DESC")
    public String asc_desc;
    @SerializedName("BG_ADDRESS")
    public String bg_address;
    @SerializedName("PHONE")
    public String phone;
    /**
     * PHONE1 and PHONE2 keep upper-case names, but the key comes from the annotation, so renaming
     * them in Java leaves the JSON unchanged.
     */
    @SerializedName("PHONE1")
    public String PHONE1;
    @SerializedName("PHONE2")
    public String PHONE2;
    @SerializedName("BUS")
    public String bus;
    @SerializedName("BANK_HM")
    public String bank_hm;
    @SerializedName("BANK_NAME")
    public String bank_name;
    @SerializedName("BANK_NO")
    public String bank_no;
    @SerializedName("UNIT_NAME")
    public String unit_name;
    @SerializedName("ZZ_CODE")
    public String zz_code;
    @SerializedName("REG_TIME")
    public String reg_time;
    @SerializedName("ZT_TYPE")
    public String zt_type;
    @SerializedName("JJ_ADDRESS")
    public String jj_address;
    @SerializedName("JJ_BUS")
    public String jj_bus;
    @SerializedName("CHG_USER_ID")
    public String chg_user_id;
    @SerializedName("PSW")
    public String psw;
    @SerializedName("LNK_PERSON")
    public String lnk_person;
    @SerializedName("YW_USER_ID")
    public String yw_user_id;
    @SerializedName("ZZ_PERSON_NAME")
    public String zz_person_name;
    @SerializedName("ZK_VALUE")
    public String zk_value;
    @SerializedName("PRICE_WAY")
    public String price_way;
    @SerializedName("JF_WAY")
    public String jf_way;
    @SerializedName("JF_WAY_MONEY")
    public String jf_way_money;
    @SerializedName("USER_MEMO")
    public String user_memo;
    @SerializedName("IMG_URL")
    public String img_url;
    @SerializedName("SX_MONEY")
    public String sx_money;
    @SerializedName("ZQ_DAY")
    public String zq_day;

    @Override
    public String toString() {
        return "AddKhPostBean{" +
                "oper='" + oper + '\'' +
                ", mall_id='" + mall_id + '\'' +
                ", kh_mall_id='" + kh_mall_id + '\'' +
                ", kh_id='" + kh_id + '\'' +
                ", kh_name='" + kh_name + '\'' +
                ", cls_id='" + cls_id + '\'' +
                ", state='" + state + '\'' +
                ", asc_desc='" + asc_desc + '\'' +
                ", bg_address='" + bg_address + '\'' +
                ", phone='" + phone + '\'' +
                ", PHONE1='" + PHONE1 + '\'' +
                ", PHONE2='" + PHONE2 + '\'' +
                ", bus='" + bus + '\'' +
                ", bank_hm='" + bank_hm + '\'' +
                ", bank_name='" + bank_name + '\'' +
                ", bank_no='" + bank_no + '\'' +
                ", unit_name='" + unit_name + '\'' +
                ", zz_code='" + zz_code + '\'' +
                ", reg_time='" + reg_time + '\'' +
                ", zt_type='" + zt_type + '\'' +
                ", jj_address='" + jj_address + '\'' +
                ", jj_bus='" + jj_bus + '\'' +
                ", chg_user_id='" + chg_user_id + '\'' +
                ", psw='" + psw + '\'' +
                ", lnk_person='" + lnk_person + '\'' +
                ", yw_user_id='" + yw_user_id + '\'' +
                ", zz_person_name='" + zz_person_name + '\'' +
                ", zk_value='" + zk_value + '\'' +
                ", price_way='" + price_way + '\'' +
                ", jf_way='" + jf_way + '\'' +
                ", jf_way_money='" + jf_way_money + '\'' +
                ", user_memo='" + user_memo + '\'' +
                ", img_url='" + img_url + '\'' +
                ", sx_money='" + sx_money + '\'' +
                ", zq_day='" + zq_day + '\'' +
                '}';
    }
}
