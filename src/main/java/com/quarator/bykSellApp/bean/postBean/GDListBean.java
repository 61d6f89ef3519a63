/*
 * Carries the parameters of a list-and-query request over pending-order and bookkeeping records.
 * Gson writes each public field under the upper-case key in its @SerializedName, so the server
 * reads that key, not the Java name. Every value is a String, so operation codes, dates and page
 * numbers travel as text and are parsed on the receiving side. The meaning of SEARCH_STR changes
 * with OPER, so callers fill the bean to match the operation they pick.
 */
package com.quarator.bykSellApp.bean.postBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * GD：挂单 JZ：记账
 * POST接口参数实体类
 */
public class GDListBean implements Serializable {

    @SerializedName("OPER")
    public String oper;//1挂单列表，2 捞单 3挂单列表状态翻转，4删除挂单/记账 5模糊查询
    @SerializedName("SEARCH_STR")
    public String search_str;//3的传全部，4的传单号,5传客户卡号
    @SerializedName("MALL_ID")
    public String mall_id;
    @SerializedName("USER_ID")
    public String user_id;
    @SerializedName("STATE")
    public String state;//1挂单，2记账
    /**
     * START_TIME and OVER_TIME bound the query range; no format is checked here, so the text must
     * match what the server parses.
     */
    @SerializedName("START_TIME")
    public String start_time;//传起始时间
    @SerializedName("OVER_TIME")
    public String over_time;//传结束时间
    /**
     * The bean keeps no paging state: to get the next page a caller sets NOW_PAGE itself and sends
     * the request again.
     */
    @SerializedName("PAGE_SIZE")
    public String page_size;
    @SerializedName("NOW_PAGE")
    public String now_page;
    @SerializedName("MH_YN")
    public String mh_yn;//1精确 2模糊
    @SerializedName("CK_ID")
    public String ck_id;
    @SerializedName("IN_OUT_MARK")
    public String in_out_mark;//0入1出2退货入3退货出
    @SerializedName("DH_ID")
    public String dh_id;
    @SerializedName("CMD")
    public String cmd;//D生产单/F返利单
    @SerializedName("USER_MEMO")
    public String user_memo;
    @SerializedName("CHG_USER_ID")
    public String chg_user_id;
    @SerializedName("DJ_TYPE")
    public String dj_type;//1：商品，2：配件
    @SerializedName("CREAT_MALL_ID")
    public String creat_mall_id;
    @SerializedName("DC_CK_ID")
    public String dc_ck_id;
    @SerializedName("DR_CK_ID")
    public String dr_ck_id;

    @Override
    public String toString() {
        // Lists every field in declaration order; a null field prints as the word null inside
        // quotes, e.g. oper='null', which reads like a real value in logs.
        return "GDListBean{" +
                "oper='" + oper + '\'' +
                ", search_str='" + search_str + '\'' +
                ", mall_id='" + mall_id + '\'' +
                ", user_id='" + user_id + '\'' +
                ", state='" + state + '\'' +
                ", start_time='" + start_time + '\'' +
                ", over_time='" + over_time + '\'' +
                ", page_size='" + page_size + '\'' +
                ", now_page='" + now_page + '\'' +
                ", mh_yn='" + mh_yn + '\'' +
                ", ck_id='" + ck_id + '\'' +
                ", in_out_mark='" + in_out_mark + '\'' +
                ", dh_id='" + dh_id + '\'' +
                ", cmd='" + cmd + '\'' +
                ", user_memo='" + user_memo + '\'' +
                ", chg_user_id='" + chg_user_id + '\'' +
                ", dj_type='" + dj_type + '\'' +
                ", creat_mall_id='" + creat_mall_id + '\'' +
                ", dc_ck_id='" + dc_ck_id + '\'' +
                ", dr_ck_id='" + dr_ck_id + '\'' +
                '}';
    }
}
