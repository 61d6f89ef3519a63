/*
 * Gson target for a reply made of a result string, a text msg, a total array and a data array of
 * records, with every value kept as a String. Each field is bound to its key by @SerializedName,
 * so the order of fields here has no effect on parsing. A key missing from the JSON leaves its
 * field null and an extra key is ignored, so the server can add keys without breaking parsing.
 */
package com.quarator.bykSellApp.bean.bodyBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ZjzhBodyBean implements Serializable {

    @SerializedName("result")
    public String result;
    @SerializedName("msg")
    public String msg;
    /**
     * total arrives as a JSON array, so count and zh_now_money are read from one of its elements,
     * after checking that the list is non-null and non-empty.
     */
    @SerializedName("total")
    public List<TotalBean> total;
    @SerializedName("data")
    public List<DataBean> data;

    public static class TotalBean implements Serializable {

        @SerializedName("count")
        public String count;
        @SerializedName("zh_now_money")
        public String zh_now_money;
    }

    /**
     * Carries the same thirty keys as ZjZhDetialBodyBean.DataBean in a separate class, so
     * converting between the two means copying field by field.
     */
    public static class DataBean implements Serializable {

        @SerializedName("zh_now_money")
        public String zh_now_money;
        @SerializedName("kjj")
        public String kjj;
        @SerializedName("ali_kb_id")
        public String ali_kb_id;
        @SerializedName("wx_sub_id")
        public String wx_sub_id;
        @SerializedName("user_name")
        public String user_name;
        @SerializedName("t_from")
        public String t_from;
        @SerializedName("user_memo")
        public String user_memo;
        @SerializedName("asc_desc")
        public String asc_desc;
        @SerializedName("can_del")
        public String can_del;
        @SerializedName("pos_use_yn")
        public String pos_use_yn;
        @SerializedName("mall_id")
        public String mall_id;
        @SerializedName("creat_user_id")
        public String creat_user_id;
        @SerializedName("creat_user_name")
        public String creat_user_name;
        @SerializedName("img_url")
        public String img_url;
        @SerializedName("state")
        public String state;
        @SerializedName("creat_time")
        public String creat_time;
        @SerializedName("ali_id")
        public String ali_id;
        @SerializedName("zh_memo")
        public String zh_memo;
        @SerializedName("pym")
        public String pym;
        @SerializedName("ht_use_yn")
        public String ht_use_yn;
        @SerializedName("zh_name")
        public String zh_name;
        @SerializedName("chg_user_id")
        public String chg_user_id;
        @SerializedName("zh_old_total_money")
        public String zh_old_total_money;
        @SerializedName("zh_no")
        public String zh_no;
        @SerializedName("other_use_yn")
        public String other_use_yn;
        @SerializedName("app_secret")
        public String app_secret;
        @SerializedName("app_mall_id")
        public String app_mall_id;
        @SerializedName("app_id")
        public String app_id;
        @SerializedName("chg_user_name")
        public String chg_user_name;
        @SerializedName("chg_time")
        public String chg_time;
    }
}
