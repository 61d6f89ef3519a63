/*
 * Maps a response made of a result string, a text msg and a data array of records onto public
 * fields through Gson, with one @SerializedName per JSON key. The record class carries the same
 * thirty keys as ZjzhBodyBean.DataBean but is declared separately, so an instance of one is not an
 * instance of the other. A key added to the server reply is kept only by the classes that declare
 * it.
 */
package com.quarator.bykSellApp.bean.bodyBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ZjZhDetialBodyBean implements Serializable {

    @SerializedName("result")
    public String result;
    @SerializedName("msg")
    public String msg;
    /**
     * Arrives as a list even when the reply describes a single record. An empty array gives an
     * empty list and a missing key leaves data null, so check both before calling data.get(0).
     */
    @SerializedName("data")
    public List<DataBean> data;

    /**
     * Every field is a String, so the _yn flags are compared as text and money amounts are parsed
     * by the caller. Gson also accepts a JSON number for a String field and stores its text.
     */
    public static class DataBean implements Serializable {

        @SerializedName("pym")
        public String pym;
        @SerializedName("kjj")
        public String kjj;
        @SerializedName("mall_id")
        public String mall_id;
        @SerializedName("img_url")
        public String img_url;
        @SerializedName("pos_use_yn")
        public String pos_use_yn;
        @SerializedName("other_use_yn")
        public String other_use_yn;
        @SerializedName("ali_id")
        public String ali_id;
        @SerializedName("ali_kb_id")
        public String ali_kb_id;
        @SerializedName("app_id")
        public String app_id;
        @SerializedName("app_secret")
        public String app_secret;
        @SerializedName("app_mall_id")
        public String app_mall_id;
        @SerializedName("wx_sub_id")
        public String wx_sub_id;
        @SerializedName("ht_use_yn")
        public String ht_use_yn;
        @SerializedName("zh_name")
        public String zh_name;
        @SerializedName("zh_no")
        public String zh_no;
        @SerializedName("zh_memo")
        public String zh_memo;
        @SerializedName("zh_old_total_money")
        public String zh_old_total_money;
        @SerializedName("zh_now_money")
        public String zh_now_money;
        @SerializedName("can_del")
        public String can_del;
        @SerializedName("state")
        public String state;
        @SerializedName("creat_user_id")
        public String creat_user_id;
        @SerializedName("creat_user_name")
        public String creat_user_name;
        @SerializedName("creat_time")
        public String creat_time;
        @SerializedName("chg_user_id")
        public String chg_user_id;
        @SerializedName("chg_user_name")
        public String chg_user_name;
        @SerializedName("chg_time")
        public String chg_time;
        @SerializedName("user_memo")
        public String user_memo;
        @SerializedName("user_name")
        public String user_name;
        @SerializedName("t_from")
        public String t_from;
        @SerializedName("asc_desc")
        public String asc_desc;
    }
}
