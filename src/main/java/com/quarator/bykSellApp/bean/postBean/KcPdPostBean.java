/*
 * Carries one request's parameters as String fields that Gson maps to upper-case JSON keys through
 * @SerializedName, and is Serializable, so Java serialization can carry it too. Apart from
 * toString it has no methods: callers set the public fields directly and leave unused ones null,
 * and Gson omits those unless null serialization is switched on.
 */
package com.quarator.bykSellApp.bean.postBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class KcPdPostBean implements Serializable {
    @SerializedName("OPER")
    public String oper;
    @SerializedName("DH_ID")
    public String dh_id;
    @SerializedName("CK_ID")
    public String ck_id;
    @SerializedName("CHG_USER_ID")
    public String chg_user_id;
    @SerializedName("CYCL_MEMO")
    public String cycl_memo;
    @SerializedName("IMG_URL")
    public String img_url;
    @SerializedName("CANCEL_MEMO")
    public String cancel_memo;
    @SerializedName("CREAT_MEMO")
    public String creat_memo;
    @SerializedName("ZERO_YN")
    public String zero_yn;
    /**
     * Paging and search values are strings, so a page size of 20 goes out as "20".
     */
    @SerializedName("PAGE_SIZE")
    public String page_size;
    @SerializedName("SEARCH_STR")
    public String search_str;
    @SerializedName("CLS_ID")
    public String cls_id;
    @SerializedName("NOW_PAGE")
    public String now_page;
    @SerializedName("MH_YN")
    public String mh_yn;
    @SerializedName("ZC_YN")
    public String zc_yn;
    @SerializedName("PRO_ID")
    public String pro_id;
    @SerializedName("COLOR_ID")
    public String color_id;
    /**
     * LR_NUM is a string as well, so a count of 5 is sent as "5" and is never checked here.
     */
    @SerializedName("LR_NUM")
    public String lr_num;
    @SerializedName("PRO_MEMO")
    public String pro_memo;
    @SerializedName("MORE_UNIT_PRO_ID")
    public String more_unit_pro_id;
    @SerializedName("SIZE_ID")
    public String size_id;

    /**
     * Prints all twenty-one fields in declaration order, showing null for any field that was never
     * set.
     */
    @Override
    public String toString() {
        return "KcPdPostBean{" +
                "oper='" + oper + '\'' +
                ", dh_id='" + dh_id + '\'' +
                ", ck_id='" + ck_id + '\'' +
                ", chg_user_id='" + chg_user_id + '\'' +
                ", cycl_memo='" + cycl_memo + '\'' +
                ", img_url='" + img_url + '\'' +
                ", cancel_memo='" + cancel_memo + '\'' +
                ", creat_memo='" + creat_memo + '\'' +
                ", zero_yn='" + zero_yn + '\'' +
                ", page_size='" + page_size + '\'' +
                ", search_str='" + search_str + '\'' +
                ", cls_id='" + cls_id + '\'' +
                ", now_page='" + now_page + '\'' +
                ", mh_yn='" + mh_yn + '\'' +
                ", zc_yn='" + zc_yn + '\'' +
                ", pro_id='" + pro_id + '\'' +
                ", color_id='" + color_id + '\'' +
                ", lr_num='" + lr_num + '\'' +
                ", pro_memo='" + pro_memo + '\'' +
                ", more_unit_pro_id='" + more_unit_pro_id + '\'' +
                ", size_id='" + size_id + '\'' +
                '}';
    }
}
