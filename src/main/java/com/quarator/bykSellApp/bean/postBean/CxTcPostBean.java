/*
 * Describes one entry as a flat set of String fields, each mapped by @SerializedName to a
 * lower-case JSON key with the same spelling. Unlike the neighbouring beans, every field starts as
 * an empty string. A partly filled instance therefore still produces every key with "" instead of
 * null. Gson deserialization also runs the implicit no-argument constructor, so keys missing from
 * incoming JSON stay "". The class is not Serializable, so writing it with Java object
 * serialization throws NotSerializableException.
 */
package com.quarator.bykSellApp.bean.postBean;

import com.google.gson.annotations.SerializedName;

/**
 * 功能描述: 促销添加套餐
 */

public class CxTcPostBean {
    //套餐编号
    @SerializedName("dh_id")
    public String dh_id = "";
    /**
     * Because of the "" default, a caller that never sets this field still sends "tc_id":"" rather
     * than leaving the key out.
     */
    @SerializedName("tc_id")
    public String tc_id = "";
    //套餐名称
    @SerializedName("tc_name")
    public String tc_name = "";
    /**
     * cf_pro_id and pro_id are separate keys that this class neither links nor compares. cf_num is
     * likewise a string, so a count of 2 is sent as "2".
     */
    @SerializedName("cf_pro_id")
    public String cf_pro_id = "";
    @SerializedName("pro_id")
    public String pro_id = "";
    @SerializedName("unit_id")
    public String unit_id = "";
    @SerializedName("cf_num")
    public String cf_num = "";
    @SerializedName("cx_price")
    public String cx_price = "";
    /**
     * wk1_yn through wk7_yn are seven independent flags, indexed 1 to 7. Leaving one untouched
     * sends "" rather than any yes or no value, so code that reads them must handle the empty
     * case.
     */
    @SerializedName("wk1_yn")
    public String wk1_yn = "";
    @SerializedName("wk2_yn")
    public String wk2_yn = "";
    @SerializedName("wk3_yn")
    public String wk3_yn = "";
    @SerializedName("wk4_yn")
    public String wk4_yn = "";
    @SerializedName("wk5_yn")
    public String wk5_yn = "";
    @SerializedName("wk6_yn")
    public String wk6_yn = "";
    @SerializedName("wk7_yn")
    public String wk7_yn = "";
    /**
     * Four start/over pairs are declared (no suffix here, then 2, 3 and 4 below), as are four
     * cx_price fields. The class keeps no relation between them, so any pairing by suffix is up to
     * the code that fills and reads them.
     */
    @SerializedName("start_sub_time")
    public String start_sub_time = "";
    @SerializedName("over_sub_time")
    public String over_sub_time = "";
    //商城首页显示
    @SerializedName("shop_index_show")
    public String shop_index_show = "";
    //颜色
    @SerializedName("color_id")
    public String color_id = "";
    //尺码型号
    @SerializedName("size_id")
    public String size_id = "";
    @SerializedName("start_sub_time2")
    public String start_sub_time2 = "";
    @SerializedName("over_sub_time2")
    public String over_sub_time2 = "";
    @SerializedName("start_sub_time3")
    public String start_sub_time3 = "";
    @SerializedName("over_sub_time3")
    public String over_sub_time3 = "";
    @SerializedName("start_sub_time4")
    public String start_sub_time4 = "";
    @SerializedName("over_sub_time4")
    public String over_sub_time4 = "";
    @SerializedName("cx_price2")
    public String cx_price2 = "";
    @SerializedName("cx_price3")
    public String cx_price3 = "";
    @SerializedName("cx_price4")
    public String cx_price4 = "";

    //商城编号
    @SerializedName("mall_id")
    public String mall_id = "";
    /**
     * Display fields such as mall_name, pro_name and unit_name are sent next to their IDs. Each is
     * set independently, so changing an ID does not update its name here.
     */
    @SerializedName("mall_name")
    public String mall_name = "";
    @SerializedName("title")
    public String title = "";
    @SerializedName("t_type")
    public String t_type = "";
    @SerializedName("use_fw")
    public String use_fw = "";
    @SerializedName("vip_only_yn")
    public String vip_only_yn = "";
    @SerializedName("img_url")
    public String img_url = "";
    @SerializedName("start_time")
    public String start_time = "";
    @SerializedName("over_time")
    public String over_time = "";
    @SerializedName("dh_time")
    public String dh_time = "";
    @SerializedName("user_memo")
    public String user_memo = "";
    @SerializedName("state")
    public String state = "";
    /**
     * The creat_ and chg_ groups each hold an id, a name and a time as strings. The creat_
     * spelling is part of the JSON key, so changing the annotation text changes what is sent.
     */
    @SerializedName("creat_user_id")
    public String creat_user_id = "";
    @SerializedName("creat_user_name")
    public String creat_user_name = "";
    @SerializedName("creat_time")
    public String creat_time = "";
    @SerializedName("chg_user_id")
    public String chg_user_id = "";
    @SerializedName("chg_user_name")
    public String chg_user_name = "";
    @SerializedName("chg_time")
    public String chg_time = "";
    @SerializedName("t_from")
    public String t_from = "";
    @SerializedName("pro_name")
    public String pro_name = "";
    @SerializedName("pro_img_url")
    public String pro_img_url = "";
    @SerializedName("sale_price")
    public String sale_price = "";
    @SerializedName("vip_price")
    public String vip_price = "";
    @SerializedName("unit_name")
    public String unit_name = "";

    /**
     * Lists every field in declaration order, each in single quotes. Since the defaults are "", an
     * unset field shows as '' rather than 'null', unless it was set to null explicitly.
     */
    @Override
    public String toString() {
        return "CxTcPostBean{" +
                "dh_id='" + dh_id + '\'' +
                ", tc_id='" + tc_id + '\'' +
                ", tc_name='" + tc_name + '\'' +
                ", cf_pro_id='" + cf_pro_id + '\'' +
                ", pro_id='" + pro_id + '\'' +
                ", unit_id='" + unit_id + '\'' +
                ", cf_num='" + cf_num + '\'' +
                ", cx_price='" + cx_price + '\'' +
                ", wk1_yn='" + wk1_yn + '\'' +
                ", wk2_yn='" + wk2_yn + '\'' +
                ", wk3_yn='" + wk3_yn + '\'' +
                ", wk4_yn='" + wk4_yn + '\'' +
                ", wk5_yn='" + wk5_yn + '\'' +
                ", wk6_yn='" + wk6_yn + '\'' +
                ", wk7_yn='" + wk7_yn + '\'' +
                ", start_sub_time='" + start_sub_time + '\'' +
                ", over_sub_time='" + over_sub_time + '\'' +
                ", shop_index_show='" + shop_index_show + '\'' +
                ", color_id='" + color_id + '\'' +
                ", size_id='" + size_id + '\'' +
                ", start_sub_time2='" + start_sub_time2 + '\'' +
                ", over_sub_time2='" + over_sub_time2 + '\'' +
                ", start_sub_time3='" + start_sub_time3 + '\'' +
                ", over_sub_time3='" + over_sub_time3 + '\'' +
                ", start_sub_time4='" + start_sub_time4 + '\'' +
                ", over_sub_time4='" + over_sub_time4 + '\'' +
                ", cx_price2='" + cx_price2 + '\'' +
                ", cx_price3='" + cx_price3 + '\'' +
                ", cx_price4='" + cx_price4 + '\'' +
                ", mall_id='" + mall_id + '\'' +
                ", mall_name='" + mall_name + '\'' +
                ", title='" + title + '\'' +
                ", t_type='" + t_type + '\'' +
                ", use_fw='" + use_fw + '\'' +
                ", vip_only_yn='" + vip_only_yn + '\'' +
                ", img_url='" + img_url + '\'' +
                ", start_time='" + start_time + '\'' +
                ", over_time='" + over_time + '\'' +
                ", dh_time='" + dh_time + '\'' +
                ", user_memo='" + user_memo + '\'' +
                ", state='" + state + '\'' +
                ", creat_user_id='" + creat_user_id + '\'' +
                ", creat_user_name='" + creat_user_name + '\'' +
                ", creat_time='" + creat_time + '\'' +
                ", chg_user_id='" + chg_user_id + '\'' +
                ", chg_user_name='" + chg_user_name + '\'' +
                ", chg_time='" + chg_time + '\'' +
                ", t_from='" + t_from + '\'' +
                ", pro_name='" + pro_name + '\'' +
                ", pro_img_url='" + pro_img_url + '\'' +
                ", sale_price='" + sale_price + '\'' +
                ", vip_price='" + vip_price + '\'' +
                ", unit_name='" + unit_name + '\'' +
                '}';
    }
}
