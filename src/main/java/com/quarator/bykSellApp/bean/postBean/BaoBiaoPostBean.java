/*
 * Gathers the query parameters of a report request as public String fields that Gson sends under
 * their @SerializedName keys. They cover the period named by oper, start and end times, paging and
 * sort settings, and filters such as store, category, supplier, warehouse, member and document
 * number. Java names and keys do not always match: int_out_mark, for example, goes out as
 * IN_OUT_MARK. The field comments name fixed values some callers are expected to pass, such as 10
 * for page_size and 0 for now_page, but the class itself sets no defaults.
 */
package com.quarator.bykSellApp.bean.postBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 请求从0点0分0秒开始的
 * W报表的请求BEAN
 */
public class BaoBiaoPostBean implements Serializable {
     //  WEEK 请求一周 YEAR请求12个柱形的全年 MONTH以当前月分来区分每周的数据 UNDEFINE 自定义请求
    @SerializedName("OPER")
    public  String oper;
   //   传递WEEK
    @SerializedName("STATE")
    public  String state;
    //  我在总账的报表  MY_REPORT_FORM  其它在当前门店
    @SerializedName("FROM")
    public  String from;
    //    当前选中的门店   传递你的qxMallid
    @SerializedName("MALL_ID")
    public  String mall_id;
    //    搜索框中的内容  当前不会传
    @SerializedName("SEARCH_STR")
    public  String search_str;
    //    请求条数  10
    @SerializedName("PAGE_SIZE")
    public  String page_size;
    //    0  请求第一页的数据
    @SerializedName("NOW_PAGE")
    public  String now_page;
    //    0升序 1降序   当前写死为0吧
    @SerializedName("ASC_DESC")
    public  String asc_desc;
    //    是否开启模糊查询
    @SerializedName("MH_YN")
    public  String mh_yn;
    //    开始时间 格式 '0000-00-00 00:00:00'
    @SerializedName("START_TIME")
    public  String start_time;
    //    结束时间 格式 '0000-00-00 00:00:00'
    @SerializedName("OVER_TIME")
    public  String over_time;
    //    单据类型
    @SerializedName("DJ_TYPE")
    public  String dj_type;
    //    售卖类型   写0
    @SerializedName("XF_TYPE")
    public  String xf_type;
    //    是否为全零售VIP
    @SerializedName("ALL_VIP_YN")
    public  String all_vip_yn;
    //    分类id
    @SerializedName("CLS_ID")
    public  String cls_id;
    //    供应商id
    @SerializedName("GYS_ID")
    public  String gys_id;
    //    zc 0
    @SerializedName("ZC_YN")
    public  String zc_yn;
    //    零售出库 5  店铺商品助手
    @SerializedName("IN_OUT_MARK")
    public  String int_out_mark;
    //    出库单号
    @SerializedName("DH_ID")
    public  String dh_id;
    //    写0
    @SerializedName("XM_ID")
    public  String xm_id;
    //    写0
    @SerializedName("XM_NUM")
    public  String xm_num;
    //    修改商品的人
    @SerializedName("CHG_USER_ID")
    public  String chg_user_id;
    //    门店id  写你的qxMalll
    @SerializedName("DC_MALL_ID")
    public  String dc_mall_id;
    //   仓库id
    @SerializedName("CK_ID")
    public  String ck_id;
    //   当前会员的ID
    @SerializedName("VIP_ID")
    public  String vip_id;
// 登陆的ID phone_no  也可以写USER_ID
    @SerializedName("USER_ID")
    public  String user_id;

    /**
     * Defines only the text form of the request; Gson builds the JSON from the annotated fields,
     * so this method has no effect on what is sent.
     */
    @Override
    public String toString() {
        // Prints all 26 fields, but not in declaration order. vip_id comes right after search_str,
        // and ck_id and user_id sit between zc_yn and int_out_mark, so a log line should be
        // matched to the class by label rather than by position. Labels are Java names, so
        // IN_OUT_MARK appears as int_out_mark, and unset fields print as 'null'.
        return "BaoBiaoPostBean{" +
                "oper='" + oper + '\'' +
                ", state='" + state + '\'' +
                ", from='" + from + '\'' +
                ", mall_id='" + mall_id + '\'' +
                ", search_str='" + search_str + '\'' +
                ", vip_id='" + vip_id + '\'' +
                ", page_size='" + page_size + '\'' +
                ", now_page='" + now_page + '\'' +
                ", asc_desc='" + asc_desc + '\'' +
                ", mh_yn='" + mh_yn + '\'' +
                ", start_time='" + start_time + '\'' +
                ", over_time='" + over_time + '\'' +
                ", dj_type='" + dj_type + '\'' +
                ", xf_type='" + xf_type + '\'' +
                ", all_vip_yn='" + all_vip_yn + '\'' +
                ", cls_id='" + cls_id + '\'' +
                ", gys_id='" + gys_id + '\'' +
                ", zc_yn='" + zc_yn + '\'' +
                ", ck_id='" + ck_id + '\'' +
                ", user_id='" + user_id + '\'' +
                ", int_out_mark='" + int_out_mark + '\'' +
                ", dh_id='" + dh_id + '\'' +
                ", xm_id='" + xm_id + '\'' +
                ", xm_num='" + xm_num + '\'' +
                ", chg_user_id='" + chg_user_id + '\'' +
                ", dc_mall_id='" + dc_mall_id + '\'' +
                '}';
    }
}
