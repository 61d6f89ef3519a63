/*
 * Holds the body of a request that saves one pending order or bookkeeping entry. Header data such
 * as warehouse, customer, operator, fees, discount coupon and payments sit in flat fields, while
 * the line items and the payment breakdown come as ready-made JSON text in TRADE_DETAIL and
 * PAY_DETAIL. Because those two are plain String fields, Gson writes them as escaped JSON string
 * values rather than nested objects, so the caller must serialize the details before filling the
 * bean. All amounts are strings, so no arithmetic or rounding happens here.
 */
package com.quarator.bykSellApp.bean.postBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * GD：挂单 JZ：记账
 * POST接口参数实体类
 */
public class GdOrJzPostBean implements Serializable {


    @SerializedName("OPER")
    public String oper;//操作类型：1挂单，2记账
    @SerializedName("CK_ID")
    public String ck_id;//仓库id
    @SerializedName("KH_ID")
    public String kh_id;//客户id
    @SerializedName("USER_ID")
    public String user_id;//操作员id
    @SerializedName("CHG_USER_ID")
    public String chg_user_id;//经手人
    @SerializedName("CART_TYPE")
    public String cart_type;//区分是商品还是配件：1：商品，2：配件
    @SerializedName("YW_USER_ID")
    public String yw_user_id;//业务员
    @SerializedName("DJ_YF_MONEY")
    public String dj_yf_money;//运费
    /**
     * GL_DH_TYPE and GL_DH_ID go together: the type letter says which kind of document the id in
     * GL_DH_ID points to, so setting one without the other leaves the link incomplete.
     */
    @SerializedName("GL_DH_TYPE")
    public String gl_dh_type;//关联单号类型:H 盘点     D   生产单    F   返利单 G 调价单
    @SerializedName("GL_DH_ID")
    public String gl_dh_id;//关联的单号
    @SerializedName("DJ_ZKQ_ID")
    public String dj_zkq_id;//折扣券id
    @SerializedName("DJ_ZKQ_DK_MONEY")
    public String dj_zkq_dk_money;//抵扣金额
    @SerializedName("QT_FY_MONEY")
    public String qt_fy_money;//其他费用
    /**
     * PAY_WAY1 and PAY_WAY are two separate payment slots, each with its own amount key; their
     * Java names match the wire keys exactly, unlike most fields in this class.
     */
    @SerializedName("PAY_WAY1")
    public String PAY_WAY1;//支付方式
    @SerializedName("PAY_WAY1_MONEY")
    public String PAY_WAY1_MONEY;//该支付方式的支付金额
    @SerializedName("PAY_WAY")
    public String PAY_WAY;//支付方式
    @SerializedName("PAY_WAY_MONEY")
    public String PAY_WAY_MONEY;//该支付方式的支付金额
    @SerializedName("PAY_DETAIL")
    public String pay_detail;//支付信息（JSON）
    @SerializedName("IN_OUT_MARK")
    public String in_out_mark;//区分是入库还是出库：0入库，1出库
    /**
     * Java names such as dhId and trade_detatl differ from their wire keys; renaming a field is
     * harmless, but editing an annotation changes what the server receives.
     */
    @SerializedName("DH_ID")
    public String dhId;//出库单时传入，单号id。入库单时不传
    @SerializedName("TRADE_DETAIL")
    public String trade_detatl;//交易明细（JSON数组）
    @SerializedName("VIP_ID")
    public String vipId;//有会员则传
    @SerializedName("GYS_ID")
    public String gys_id;//供应商
    @SerializedName("GYS_ADR")
    public String gys_adr;//供应地址
    @SerializedName("KH_ADR")
    public String kh_adr;//客户地址
    @SerializedName("YW_TIME")
    public String yw_time;//业务时间日期，格式：yyyy-MM-dd
    @SerializedName("QT_FY_NAME")
    public String qt_fy_name;//其他费用名
    @SerializedName("PAY_MONEY")
    public String pay_money;//金额
    @SerializedName("USER_MEMO")
    public String user_memo;//备注
    @SerializedName("DR_CK_ID")
    public String dr_ck_id;//移入仓库id
    @SerializedName("DC_CK_ID")
    public String dc_ck_id;//移出仓库id
    @SerializedName("CREAT_MALL_ID")
    public String creat_mall_id;//创建商家id

    /**
     * Prints every field in declaration order; the TRADE_DETAIL and PAY_DETAIL JSON texts appear
     * in full, so a log line grows with the number of items.
     */
    @Override
    public String toString() {
        return "GdOrJzPostBean{" +
                "oper='" + oper + '\'' +
                ", ck_id='" + ck_id + '\'' +
                ", kh_id='" + kh_id + '\'' +
                ", user_id='" + user_id + '\'' +
                ", chg_user_id='" + chg_user_id + '\'' +
                ", cart_type='" + cart_type + '\'' +
                ", yw_user_id='" + yw_user_id + '\'' +
                ", dj_yf_money='" + dj_yf_money + '\'' +
                ", gl_dh_type='" + gl_dh_type + '\'' +
                ", gl_dh_id='" + gl_dh_id + '\'' +
                ", dj_zkq_id='" + dj_zkq_id + '\'' +
                ", dj_zkq_dk_money='" + dj_zkq_dk_money + '\'' +
                ", qt_fy_money='" + qt_fy_money + '\'' +
                ", PAY_WAY1='" + PAY_WAY1 + '\'' +
                ", PAY_WAY1_MONEY='" + PAY_WAY1_MONEY + '\'' +
                ", PAY_WAY='" + PAY_WAY + '\'' +
                ", PAY_WAY_MONEY='" + PAY_WAY_MONEY + '\'' +
                ", pay_detail='" + pay_detail + '\'' +
                ", in_out_mark='" + in_out_mark + '\'' +
                ", dhId='" + dhId + '\'' +
                ", trade_detatl='" + trade_detatl + '\'' +
                ", vipId='" + vipId + '\'' +
                ", gys_id='" + gys_id + '\'' +
                ", gys_adr='" + gys_adr + '\'' +
                ", kh_adr='" + kh_adr + '\'' +
                ", yw_time='" + yw_time + '\'' +
                ", qt_fy_name='" + qt_fy_name + '\'' +
                ", pay_money='" + pay_money + '\'' +
                ", user_memo='" + user_memo + '\'' +
                ", dr_ck_id='" + dr_ck_id + '\'' +
                ", dc_ck_id='" + dc_ck_id + '\'' +
                ", creat_mall_id='" + creat_mall_id + '\'' +
                '}';
    }
}
