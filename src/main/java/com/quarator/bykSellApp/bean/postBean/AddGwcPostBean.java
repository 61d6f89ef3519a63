/*
 * Carries a request whose seventeen String fields Gson writes under upper-case keys such as
 * "USER_ID" and "PAGE_SIZE". With Gson's default settings, null fields are left out of the JSON,
 * so the output holds only the keys the caller filled in. A Gson instance built with
 * serializeNulls would write them all as null.
 */
package com.quarator.bykSellApp.bean.postBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AddGwcPostBean implements Serializable {

    @SerializedName("OPER")
    public String oper;
    @SerializedName("USER_ID")
    public String user_id;
    @SerializedName("CHG_USER_ID")
    public String chg_user_id;
    @SerializedName("KH_ID")
    public String kh_id;
    @SerializedName("CREAT_MALL_ID")
    public String creat_mall_id;
    @SerializedName("MALL_ID")
    public String mall_id;
    @SerializedName("CK_ID")
    public String ck_id;
    @SerializedName("DR_CK_ID")
    public String dr_ck_id;
    @SerializedName("DC_CK_ID")
    public String dc_ck_id;
    @SerializedName("PAGE_SIZE")
    public String page_size;
    @SerializedName("SEARCH_STR")
    public String search_str;
    @SerializedName("CLS_ID")
    public String cls_id;
    @SerializedName("NOW_PAGE")
    public String now_page;
    @SerializedName("GYS_ID")
    public String gys_id;
    @SerializedName("IN_OUT_MARK")
    public String in_out_mark;
    @SerializedName("ZC_YN")
    public String zc_yn;
    @SerializedName("MH_YN")
    public String mh_yn;

    @Override
    public String toString() {
        return "AddGwcPostBean{" +
                "oper='" + oper + '\'' +
                ", user_id='" + user_id + '\'' +
                ", chg_user_id='" + chg_user_id + '\'' +
                ", kh_id='" + kh_id + '\'' +
                ", creat_mall_id='" + creat_mall_id + '\'' +
                ", mall_id='" + mall_id + '\'' +
                ", ck_id='" + ck_id + '\'' +
                ", dr_ck_id='" + dr_ck_id + '\'' +
                ", dc_ck_id='" + dc_ck_id + '\'' +
                ", page_size='" + page_size + '\'' +
                ", search_str='" + search_str + '\'' +
                ", cls_id='" + cls_id + '\'' +
                ", now_page='" + now_page + '\'' +
                ", gys_id='" + gys_id + '\'' +
                ", in_out_mark='" + in_out_mark + '\'' +
                ", zc_yn='" + zc_yn + '\'' +
                ", mh_yn='" + mh_yn + '\'' +
                '}';
    }
}
