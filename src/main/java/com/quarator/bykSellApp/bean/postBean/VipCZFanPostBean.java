package com.quarator.bykSellApp.bean.postBean;

import com.google.gson.annotations.SerializedName;

public class VipCZFanPostBean {


    /**
     * "oper":"insert_cz_zk_rule",
     * "rule_id":"", // 是 String 若为更改和删除需要传值
     * "rule_name":"", // 是 String 规则编码
     * "rule_type":"", // 是 String 09 充值返券 10 充值返积分
     * "cz_money":"", // 是 String 返利充值金额
     * "zs_money":"", // 是 String 返券金额
     * "zs_jf_value":"", // 是 String 信用积分比例
     * "zs_kq_cls_id":"", // 是 String 返券规则ID
     * "state":"", // 是 String 10 启用 90 停用
     * "asc_desc":"", // 是 String 排序
     * "user_memo":"", // 否 String 备注
     * "img_url":"", // 否 String 图片路径
     * "start_time":"", // 否 String 开始时间,用于限制返劵使用时间,非必填
     * "over_time":"", // 否 String 结束时间,按前几天显示标识？
     * "use_fw":"", // 否 String 使用范围, 不填  02:折上卷 ,03;折上拆,04:叠卷,05:叠加折扣
     * "creat_mall_id":"", // 可空 String POS 商户号
     * "chg_user_id":"" // 是 String POS 收银员
     */


    @SerializedName("OPER")
    public String oper;
    /**
     * One class serves insert, change and delete. rule_id is what separates a new rule from an
     * existing one.
     */
    @SerializedName("RULE_ID")
    public String rule_id;
    @SerializedName("RULE_NAME")
    public String rule_name;
    @SerializedName("RULE_TYPE")
    public String rule_type;
    @SerializedName("CZ_MONEY")
    public String cz_money;
    @SerializedName("ZS_MONEY")
    public String zs_money;
    @SerializedName("ZS_JF_VALUE")
    public String zs_jf_value;
    @SerializedName("ZS_KQ_CLS_ID")
    public String zs_kq_cls_id;
    @SerializedName("STATE")
    public String state;
    @SerializedName("ASC_DESC")
    public String asc_desc;
    @SerializedName("USER_MEMO")
    public String user_memo;
    @SerializedName("IMG_URL")
    public String img_url;
    /**
     * start_time and over_time are optional. A default Gson leaves a null one out of the body,
     * while an empty string is sent as "".
     */
    @SerializedName("START_TIME")
    public String start_time;
    @SerializedName("OVER_TIME")
    public String over_time;
    @SerializedName("USE_FW")
    public String use_fw;
    @SerializedName("CREAT_MALL_ID")
    public String creat_mall_id;
    @SerializedName("CHG_USER_ID")
    public String chg_user_id;

    @Override
    public String toString() {
        return "VipCZFanPostBean{" +
                "oper='" + oper + '\'' +
                ", rule_id='" + rule_id + '\'' +
                ", rule_name='" + rule_name + '\'' +
                ", rule_type='" + rule_type + '\'' +
                ", cz_money='" + cz_money + '\'' +
                ", zs_money='" + zs_money + '\'' +
                ", zs_jf_value='" + zs_jf_value + '\'' +
                ", zs_kq_cls_id='" + zs_kq_cls_id + '\'' +
                ", state='" + state + '\'' +
                ", asc_desc='" + asc_desc + '\'' +
                ", user_memo='" + user_memo + '\'' +
                ", img_url='" + img_url + '\'' +
                ", start_time='" + start_time + '\'' +
                ", over_time='" + over_time + '\'' +
                ", use_fw='" + use_fw + '\'' +
                ", creat_mall_id='" + creat_mall_id + '\'' +
                ", chg_user_id='" + chg_user_id + '\'' +
                '}';
    }
}
