/*
 * Gathers one flat request of public String fields, each written by Gson under the upper-case key
 * in its @SerializedName. The caller sets OPER and the other values directly. The class performs
 * no checks, so the START_TIME/OVER_TIME pair, the four sub-time slots and the seven weekday-style
 * flags are sent exactly as filled. List-like data is flattened into a delimited string, as
 * PRO_LIST shows, instead of nested objects. toString prints every field.
 */
package com.quarator.bykSellApp.bean.postBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CxAddOrUpDataPostBean implements Serializable {
    @SerializedName("OPER")
    public String oper;
    @SerializedName("DH_ID")
    public String dh_id;
    @SerializedName("MALL_ID")
    public String mall_id;
    @SerializedName("TITLE")
    public String title;  //标题
    @SerializedName("ZK_VALUE")
    public String zk_value; //赠送会员折扣
    @SerializedName("USE_FW")
    public String use_fw; //使用范围
    @SerializedName("TC_ID")
    public String tc_id;  //题封面ID
    @SerializedName("TC_NAME")
    public String tc_name; //题封面名称  图片
    @SerializedName("VIP_ONLY_YN")
    public String vip_only_yn; //VIP有限购买
    @SerializedName("IMG_URL")
    public String img_url; //图片
    @SerializedName("START_TIME")
    public String start_time; //开始时间
    @SerializedName("OVER_TIME")
    public String over_time; //结束时间
    @SerializedName("DH_TIME")
    public String dh_time; //兑换生效时间
    @SerializedName("USER_MEMO")
    public String user_memo; //备注
    @SerializedName("CHG_USER_ID")
    public String chg_user_id; //录入人
    @SerializedName("PRO_ID")
    public String pro_id;  //兑换商品
    @SerializedName("UNIT_ID")
    public String unit_id; //兑换单位
    @SerializedName("ME_MONEY")//TEXT	满足交易金额
    public String me_money;
    @SerializedName("DE_MONEY")//REAL	折扣消费金额
    public String de_money;
    /**
     * The seven WKn_YN flags are independent strings, indexed 1 to 7. Unlike the other fields they
     * keep upper-case Java names, but only the annotation decides the JSON key, so renaming the
     * Java field would not change the output.
     */
    @SerializedName("WK1_YN")
    public String WK1_YN; //重复日期
    @SerializedName("WK2_YN")
    public String WK2_YN; //重复日期
    @SerializedName("WK3_YN")
    public String WK3_YN; //重复日期
    @SerializedName("WK4_YN")
    public String WK4_YN; //重复日期
    @SerializedName("WK5_YN")
    public String WK5_YN; //重复日期
    @SerializedName("WK6_YN")
    public String WK6_YN; //重复日期
    @SerializedName("WK7_YN")
    public String WK7_YN; //重复日期
    /**
     * Four start/over pairs follow: no suffix, then 2, 3 and 4. Each value is set on its own, and
     * nothing here checks that a start comes before its over time or that slots do not overlap.
     */
    @SerializedName("START_SUB_TIME")
    public String start_sub_time; //开始时间第一个
    @SerializedName("OVER_SUB_TIME")
    public String over_sub_time; //结束时间第一个
    @SerializedName("START_SUB_TIME2")
    public String start_sub_time2; //开始时间第二个
    @SerializedName("OVER_SUB_TIME2")
    public String over_sub_time2; //结束时间第二个
    @SerializedName("START_SUB_TIME3")
    public String start_sub_time3; //开始时间第三个
    @SerializedName("OVER_SUB_TIME3")
    public String over_sub_time3; //结束时间第三个
    @SerializedName("START_SUB_TIME4")
    public String start_sub_time4; //开始时间第四个
    @SerializedName("OVER_SUB_TIME4")
    public String over_sub_time4; //结束时间第四个
    @SerializedName("DAY")
    public String day; //指定日期之后多久(天)有效
    @SerializedName("STATE")
    public String state; //状态（0暂停，1正常，2作废）
    /**
     * Following the format given beside this field, two entries would be written as
     * 101|3|2^102|3|5, with values joined by | and entries joined by ^. The caller builds this
     * string, and the class neither parses nor validates it.
     */
    @SerializedName("PRO_LIST")
    public String pro_list; //商品兑换列表；pro_id|unit_id|num	商品ID|计量单位|兑换数量，多个用^分隔

    /**
     * Every declared field appears once. The sub-time slots come after pro_list in the order 3, 2,
     * 4, not in declaration order, so read a printed instance by field name.
     */
    @Override
    public String toString() {
        return "CxAddOrUpDataPostBean{" +
                "oper='" + oper + '\'' +
                ", dh_id='" + dh_id + '\'' +
                ", mall_id='" + mall_id + '\'' +
                ", title='" + title + '\'' +
                ", zk_value='" + zk_value + '\'' +
                ", use_fw='" + use_fw + '\'' +
                ", tc_id='" + tc_id + '\'' +
                ", tc_name='" + tc_name + '\'' +
                ", vip_only_yn='" + vip_only_yn + '\'' +
                ", img_url='" + img_url + '\'' +
                ", start_time='" + start_time + '\'' +
                ", over_time='" + over_time + '\'' +
                ", dh_time='" + dh_time + '\'' +
                ", user_memo='" + user_memo + '\'' +
                ", chg_user_id='" + chg_user_id + '\'' +
                ", pro_id='" + pro_id + '\'' +
                ", unit_id='" + unit_id + '\'' +
                ", me_money='" + me_money + '\'' +
                ", de_money='" + de_money + '\'' +
                ", WK1_YN='" + WK1_YN + '\'' +
                ", WK2_YN='" + WK2_YN + '\'' +
                ", WK3_YN='" + WK3_YN + '\'' +
                ", WK4_YN='" + WK4_YN + '\'' +
                ", WK5_YN='" + WK5_YN + '\'' +
                ", WK6_YN='" + WK6_YN + '\'' +
                ", WK7_YN='" + WK7_YN + '\'' +
                ", start_sub_time='" + start_sub_time + '\'' +
                ", over_sub_time='" + over_sub_time + '\'' +
                ", day='" + day + '\'' +
                ", state='" + state + '\'' +
                ", pro_list='" + pro_list + '\'' +
                ", over_sub_time3='" + over_sub_time3 + '\'' +
                ", start_sub_time3='" + start_sub_time3 + '\'' +
                ", over_sub_time2='" + over_sub_time2 + '\'' +
                ", start_sub_time2='" + start_sub_time2 + '\'' +
                ", over_sub_time4='" + over_sub_time4 + '\'' +
                ", start_sub_time4='" + start_sub_time4 + '\'' +
                '}';
    }
}
