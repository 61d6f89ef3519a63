package com.quarator.bykSellApp.bean.postBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Request for a paged list. The keys go out upper case (OPER, PAGE_SIZE, and so on), even though
 * the comment below lists them in lower case.
 */
public class QueryCxPostBean implements Serializable {

    /**
     * "oper":"query_cx_pro_list",
     * "search_str":"",
     * "cx_type":"",   //    是    String        搜索条件  传空
     * "mall_id":"",   //    是    String        商铺ID
     * "state":"",   //    是    String
     * "start_time":"",   //    是    String
     * "over_time":"",   //    是    String
     * "page_size":"",   //    是    String        每页几条
     * "now_page":"",   //    是    String        第几页
     * "mh_yn":""   //    是    String        模糊查询: Y 精确查询: N
     */


    @SerializedName("OPER")
    public String oper;

    @SerializedName("SEARCH_STR")
    public String search_str;

    @SerializedName("CX_TYPE")
    public String cx_type;

    @SerializedName("MALL_ID")
    public String mall_id;

    @SerializedName("STATE")
    public String state;

    @SerializedName("START_TIME")
    public String start_time;

    @SerializedName("OVER_TIME")
    public String over_time;

    /**
     * page_size and now_page are Strings, so paging numbers go out quoted, for example "10" and
     * "1".
     */
    @SerializedName("PAGE_SIZE")
    public String page_size;

    @SerializedName("NOW_PAGE")
    public String now_page;

    @SerializedName("MH_YN")
    public String mh_yn;

    @Override
    public String toString() {
        return "QueryCxPostBean{" +
                "oper='" + oper + '\'' +
                ", search_str='" + search_str + '\'' +
                ", cx_type='" + cx_type + '\'' +
                ", mall_id='" + mall_id + '\'' +
                ", state='" + state + '\'' +
                ", start_time='" + start_time + '\'' +
                ", over_time='" + over_time + '\'' +
                ", page_size='" + page_size + '\'' +
                ", now_page='" + now_page + '\'' +
                ", mh_yn='" + mh_yn + '\'' +
                '}';
    }
}
