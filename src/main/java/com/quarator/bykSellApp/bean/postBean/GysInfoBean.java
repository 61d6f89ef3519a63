/*
 * Holds one request's parameters as public String fields, each tied by Gson's @SerializedName to
 * an upper-case JSON key such as OPER or PAGE_SIZE. A caller fills only the fields it needs and
 * lets Gson write the body. Fields left unset stay null, and Gson by default omits null fields
 * unless its builder is told to serialize nulls, so one bean can carry several differently shaped
 * requests. It implements Serializable, so Java serialization can carry the whole object as well.
 */
package com.quarator.bykSellApp.bean.postBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GysInfoBean implements Serializable {
    @SerializedName("OPER")
    public String oper;
    @SerializedName("CHG_USER_ID")
    public String chg_user_id;
    @SerializedName("USER_CLS_ID")
    public String user_cls_id;
    @SerializedName("MENU")
    public String menu;
    @SerializedName("MALL_ID")
    public String mall_id;
    @SerializedName("DC_MALL_ID")
    public String dc_mall_id;
    @SerializedName("AREA_ID")
    public String area_id;//地区
    @SerializedName("SEARCH_STR")
    public String search_str;
    @SerializedName("IMG_TYPE")
    public String img_type;
    @SerializedName("CLS_ID")
    public String cls_id;
    @SerializedName("PRO_ID")
    public String pro_id;
    /**
     * Paging values stay text, so a page number of 2 is sent as the JSON string "2", not as a
     * number; this class does no parsing or range check on them.
     */
    @SerializedName("PAGE_SIZE")
    public String page_size;
    @SerializedName("NOW_PAGE")
    public String now_page;
    @SerializedName("PAGE_NO")
    public String page_no;
    /**
     * START_TIME and OVER_TIME are free strings; nothing here checks their format or compares one
     * with the other.
     */
    @SerializedName("START_TIME")
    public String start_time;
    @SerializedName("OVER_TIME")
    public String over_time;
    @SerializedName("ZC_YN")
    public String zc_yn;
    @SerializedName("MH_YN")
    public String mh_yn;
    @SerializedName("TABLE_NAME")
    public String table_name;
    @SerializedName("EX_TYPE")
    public String ex_type;
    @SerializedName("LAST_CHG_TIME")
    public String last_chg_time;
    @SerializedName("QX_DETAIL")
    public String qx_detail;
    @SerializedName("CMD")
    public String cmd;
    @SerializedName("DH_ID")
    public String dh_id;
    @SerializedName("USER_MEMO")
    public String user_memo;


    /**
     * Builds a debug string with every field in declaration order; an unset field shows as null
     * inside the quotes, e.g. oper='null', which looks the same as the literal text null.
     */
    @Override
    public String toString() {
        return "GysInfoBean{" +
                "oper='" + oper + '\'' +
                ", chg_user_id='" + chg_user_id + '\'' +
                ", user_cls_id='" + user_cls_id + '\'' +
                ", menu='" + menu + '\'' +
                ", mall_id='" + mall_id + '\'' +
                ", dc_mall_id='" + dc_mall_id + '\'' +
                ", area_id='" + area_id + '\'' +
                ", search_str='" + search_str + '\'' +
                ", img_type='" + img_type + '\'' +
                ", cls_id='" + cls_id + '\'' +
                ", pro_id='" + pro_id + '\'' +
                ", page_size='" + page_size + '\'' +
                ", now_page='" + now_page + '\'' +
                ", page_no='" + page_no + '\'' +
                ", start_time='" + start_time + '\'' +
                ", over_time='" + over_time + '\'' +
                ", zc_yn='" + zc_yn + '\'' +
                ", mh_yn='" + mh_yn + '\'' +
                ", table_name='" + table_name + '\'' +
                ", ex_type='" + ex_type + '\'' +
                ", last_chg_time='" + last_chg_time + '\'' +
                ", qx_detail='" + qx_detail + '\'' +
                ", cmd='" + cmd + '\'' +
                ", dh_id='" + dh_id + '\'' +
                ", user_memo='" + user_memo + '\'' +
                '}';
    }
}
