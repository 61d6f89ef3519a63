/*
 * Carries the parameters for batch operations on member records, where oper picks the action from
 * the list in its comment, such as batch add, change, cancel, reopen or delete. The other fields
 * supply what that action needs: store scope, card class, price, commission and points rules, SMS
 * switches and text, member balances, numbering and a time range. All values are public Strings
 * written by Gson under their @SerializedName keys, none has a default, and the class performs no
 * checks of its own.
 */
package com.quarator.bykSellApp.bean.postBean;

import com.google.gson.annotations.SerializedName;

/**
 * Some Java names differ from their keys: sms_countent is sent as SMS_CONTENT, so code that sets
 * the SMS text must use sms_countent. Per the field comments, mall_id matters only when
 * chg_all_mall does not select all stores, and pro_id carries several values packed into one
 * string. The class has no Serializable marker, so Gson conversion is the route by which it leaves
 * the app.
 */
public class BatchVipBean {
    //是否修改全部门店
    @SerializedName("CHG_ALL_MALL")
    public String chg_all_mall;
    //  非全部门店修改时的门店id
    @SerializedName("MALL_ID")
    public String mall_id;
    //    会员类型id
    @SerializedName("CLS_ID")
    public String cls_id;
    //    修改人id
    @SerializedName("CHG_USER_ID")
    public String chg_user_id;
    //    价格方式
    @SerializedName("PRICE_WAY")
    public String price_way;
    //    新卡类id
    @SerializedName("NEW_CLS_ID")
    public String new_cls_id;
    //    商品类型
    @SerializedName("PRO_TYPE")
    public String pro_type;
    //    商品是否关联库存
    @SerializedName("GL_KC_YN")
    public String gl_kc_yn;
    //    售价随价格变化
    @SerializedName("MALL_CHG_PRICE_YN")
    public String mall_chg_price_yn;
    //    售价外部是否展示
    @SerializedName("SALE_SHOW_YN")
    public String sale_show_yn;
    //    售价是否随价格变化
    @SerializedName("SALE_CHG_PRICE_YN")
    public String sale_chg_price_yn;
    //    零售是否随等级变化
    @SerializedName("SALE_ZK_YN")
    public String sale_zk_yn;
    //    提成方式  0按百分比提成  1按定额提成
    @SerializedName("TC_WAY")
    public String tc_way;
    //    提成的值
    @SerializedName("TC_VALUE")
    public String tc_value;
    //    是否开启积分
    @SerializedName("JF_YN")
    public String jf_yn;
    //    当前使用钱积分
    @SerializedName("JF_VALUE")
    public String jf_value;
    //    供应商id
    @SerializedName("GYS_ID")
    public String gys_id;
    //    品牌id
    @SerializedName("PP_ID")
    public String pp_id;

    //        状态 0 初始化 1启用 2由新增 变更用户 STATE
    @SerializedName("STATE")
    public String state;
    //        保质期
    @SerializedName("BZQ")
    public String bzq;
    //        可使用次数
    @SerializedName("CAN_USED_CS")
    public String can_used_cs;
    //        停售时间
    @SerializedName("STOP_TIME")
    public String stop_time;
    //        折扣卡积分
    @SerializedName("CARD_JF")
    public String card_jf;
    //        门店id
    @SerializedName("VIP_MALL_ID")
    public String vip_mall_id;
    //        操作属性
    /*
       ADD_BATCH=批量新增 UPDATE_BATCH=批量变更 CANCEL=批量注销 REOPEN=批量开卡 DEL=批量删除 ADD_CLS_YN=新增拓展类型
	  */
    @SerializedName("OPER")
    public String oper;
    //        短信标识
    @SerializedName("SMS_SIGN")
    public String sms_sign;
    //        短信备注
    @SerializedName("SMS_USER_MEMO")
    public String sms_user_memo;
    //        变更余额是否发送短信
    @SerializedName("VIP_MONEY_CHG_SEND_SMS_YN")
    public String vip_money_chg_send_sms_yn;
    //   变更积分是否发送短信
    @SerializedName("VIP_JF_CHG_SEND_SMS_YN")
    public String vip_jf_chg_send_sms_yn;
    //    变化次数
    @SerializedName("VIP_CK_CHG_SEND_SMS_YN")
    public String vip_ck_chg_send_sms_yn;
    //    消费是否发短信次数
    @SerializedName("VIP_XF_CHG_SEND_SMS_YN")
    public String vip_xf_chg_send_sms_yn;
    //    注销是否发送短信
    @SerializedName("VIP_JC_CHG_SEND_SMS_YN")
    public String vip_jc_chg_send_sms_yn;
    //        电话列表
    @SerializedName("PHONE_LIST")
    public String phone_list;
    //        短信内容
    @SerializedName("SMS_CONTENT")
    public String sms_countent;
    //        短信类型
    @SerializedName("SMS_TYPE")
    public String sms_type;
    //        变更人
    @SerializedName("CHG_PERSON")
    public String chg_person;
    //        会员id
    @SerializedName("VIP_ID")
    public String vip_id;
    //        会员名称
    @SerializedName("VIP_NAME")
    public String vip_name;
    //        当前金额
    @SerializedName("NOW_MONEY")
    public String now_money;
    //        当前积分
    @SerializedName("NOW_JF")
    public String now_jf;
    //        会员备注
    @SerializedName("USER_MEMO")
    public String user_memo;
    //        卡余额
    @SerializedName("CARD_QZ_STR")
    public String card_qz_str;
    //        开始编号
    @SerializedName("START_NO")
    public String start_no;
    //        新增数量
    @SerializedName("ADD_NUM")
    public String add_num;
    //        修改商品的pro _type 和pro_id
    /*
    13&@qwer&13&@qwer
     */
    @SerializedName("PRO_ID")
    public String pro_id;
    //        开始时间
    @SerializedName("START_TIME")
    public String start_time;
    //        结束时间
    @SerializedName("OVER_TIME")
    public String over_time;
    //        使用范围
    @SerializedName("USE_FW")
    public String use_fw;
    //        总数
    @SerializedName("TOTAL_COUNT")
    public String total_count;

    /**
     * Defines only the text form of the request. Gson still builds the JSON from the annotated
     * fields, so editing this method never changes what is sent.
     */
    @Override
    public String toString() {
        // Prints all 49 fields in declaration order under their Java names, so the SMS text
        // appears as sms_countent rather than SMS_CONTENT. Java string concatenation turns an
        // unset field into the word null inside quotes. For example, a bean with only oper set to
        // "DEL" prints 24 'null' entries, then oper='DEL' as the 25th entry, then 24 more 'null'
        // entries. Any field added to the class needs its own line here to appear in the output.
        return "BatchVipBean{" +
                "chg_all_mall='" + chg_all_mall + '\'' +
                ", mall_id='" + mall_id + '\'' +
                ", cls_id='" + cls_id + '\'' +
                ", chg_user_id='" + chg_user_id + '\'' +
                ", price_way='" + price_way + '\'' +
                ", new_cls_id='" + new_cls_id + '\'' +
                ", pro_type='" + pro_type + '\'' +
                ", gl_kc_yn='" + gl_kc_yn + '\'' +
                ", mall_chg_price_yn='" + mall_chg_price_yn + '\'' +
                ", sale_show_yn='" + sale_show_yn + '\'' +
                ", sale_chg_price_yn='" + sale_chg_price_yn + '\'' +
                ", sale_zk_yn='" + sale_zk_yn + '\'' +
                ", tc_way='" + tc_way + '\'' +
                ", tc_value='" + tc_value + '\'' +
                ", jf_yn='" + jf_yn + '\'' +
                ", jf_value='" + jf_value + '\'' +
                ", gys_id='" + gys_id + '\'' +
                ", pp_id='" + pp_id + '\'' +
                ", state='" + state + '\'' +
                ", bzq='" + bzq + '\'' +
                ", can_used_cs='" + can_used_cs + '\'' +
                ", stop_time='" + stop_time + '\'' +
                ", card_jf='" + card_jf + '\'' +
                ", vip_mall_id='" + vip_mall_id + '\'' +
                ", oper='" + oper + '\'' +
                ", sms_sign='" + sms_sign + '\'' +
                ", sms_user_memo='" + sms_user_memo + '\'' +
                ", vip_money_chg_send_sms_yn='" + vip_money_chg_send_sms_yn + '\'' +
                ", vip_jf_chg_send_sms_yn='" + vip_jf_chg_send_sms_yn + '\'' +
                ", vip_ck_chg_send_sms_yn='" + vip_ck_chg_send_sms_yn + '\'' +
                ", vip_xf_chg_send_sms_yn='" + vip_xf_chg_send_sms_yn + '\'' +
                ", vip_jc_chg_send_sms_yn='" + vip_jc_chg_send_sms_yn + '\'' +
                ", phone_list='" + phone_list + '\'' +
                ", sms_countent='" + sms_countent + '\'' +
                ", sms_type='" + sms_type + '\'' +
                ", chg_person='" + chg_person + '\'' +
                ", vip_id='" + vip_id + '\'' +
                ", vip_name='" + vip_name + '\'' +
                ", now_money='" + now_money + '\'' +
                ", now_jf='" + now_jf + '\'' +
                ", user_memo='" + user_memo + '\'' +
                ", card_qz_str='" + card_qz_str + '\'' +
                ", start_no='" + start_no + '\'' +
                ", add_num='" + add_num + '\'' +
                ", pro_id='" + pro_id + '\'' +
                ", start_time='" + start_time + '\'' +
                ", over_time='" + over_time + '\'' +
                ", use_fw='" + use_fw + '\'' +
                ", total_count='" + total_count + '\'' +
                '}';
    }
}
