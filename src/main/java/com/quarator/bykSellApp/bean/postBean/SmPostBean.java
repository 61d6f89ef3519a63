package com.quarator.bykSellApp.bean.postBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

//"comp_name":"" //  是 String   公司名称
//"mall_id":""  //  是 String   商户ID
//"pay_zh_type":""//  是 String   支付账号： 微信 50  支付宝 40
//"pay_code":""  //  是 String   商品号
//"pay_money":"" //  是 String   金额
//"subject":""   //  是 String   商品名称
//"good_detail":""//  是 String   商品描述
//"sh_server_ip":"" //  是 String   服务器IP地址:建议用服务端
//"dj_type":"" //  是 String   M：积分、S：单据；用于支付宝的回调类型
//"dj_params":"" //  是 String   M：传积分条数；S：传单据参数[5批发单据 1零售单据]；用于支付宝回调
//"t_from":""  //  是 String   T_FROM; 用于Select生成动态密钥且登陆.
//"pay_way":"" //  是 String   选项; 此支付方式
//"pay_dh_id":""//  是 String   支付宝、微信都是传【单号】,通联 充值传=mall_id，其他传单号。交易成功后 返回前端 用于返回对应页面

public class SmPostBean implements Serializable {
    @SerializedName("COMP_NAME")
    public String comp_name;

    @SerializedName("MALL_ID")
    public String mall_id;

    @SerializedName("PAY_ZH_TYPE")
    public String pay_zh_type;

    @SerializedName("PAY_CODE")
    public String pay_code;

    @SerializedName("PAY_MONEY")
    public String pay_money;

    @SerializedName("SUBJECT")
    public String subject;

    @SerializedName("GOOD_DETAIL")
    public String good_detail;

    @SerializedName("SH_SERVER_IP")
    public String sh_server_ip;

    /**
     * dj_type and dj_params go together: per the notes above, the meaning of dj_params changes
     * with whether dj_type is M or S.
     */
    @SerializedName("DJ_TYPE")
    public String dj_type;

    @SerializedName("DJ_PARAMS")
    public String dj_params;

    @SerializedName("T_FROM")
    public String t_from;

    @SerializedName("PAY_WAY")
    public String pay_way;

    @SerializedName("PAY_DH_ID")
    public String pay_dh_id;

    @Override
    public String toString() {
        return "SmPostBean{" +
                "comp_name='" + comp_name + '\'' +
                ", mall_id='" + mall_id + '\'' +
                ", pay_zh_type='" + pay_zh_type + '\'' +
                ", pay_code='" + pay_code + '\'' +
                ", pay_money='" + pay_money + '\'' +
                ", subject='" + subject + '\'' +
                ", good_detail='" + good_detail + '\'' +
                ", sh_server_ip='" + sh_server_ip + '\'' +
                ", dj_type='" + dj_type + '\'' +
                ", dj_params='" + dj_params + '\'' +
                ", t_from='" + t_from + '\'' +
                ", pay_way='" + pay_way + '\'' +
                ", pay_dh_id='" + pay_dh_id + '\'' +
                '}';
    }
}
