/*
 * Collects the fields of one request into a flat object whose Gson annotations give each field an
 * upper-case JSON key, such as OPER for oper. Callers set the public fields and serialize the
 * object; this class does not validate or link them, and toString prints every field for logging.
 * Every field is a String, including amounts, counts and the Y/N flags, so the caller supplies
 * them already formatted.
 */
package com.quarator.bykSellApp.bean.postBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * With Gson's default settings a field left null is omitted from the JSON entirely, while an empty
 * string is sent as an empty value, so the two are not interchangeable on the wire.
 */
public class SetPostShop implements Serializable {


    /**
     * oper : sell_repair_pmt_quote
     * ck_id : 1001
     * user_id :
     * search_str :
     * mh_yn : N
     * zc_yn : N
     * page_size : 5
     * now_page : 1
     * mall_id : 100205
     * pay_money : 1
     * pay_way : 1
     * pay_way_no :
     * user_memo : 1
     * vip_id :
     * chg_user_id :
     * xm_num : 1
     * xm_id : 1
     * tc_yn : N
     * cls_id :
     * in_out_mark : 1
     * gl_dh_id :
     * gl_dh_type : 1
     * dh_id :
     * dj_yf_money :
     * dj_zkq_dk_money :
     * dj_zkq_id :
     * qt_fy_name :
     * qt_fy_money :
     * PAY_WAY1 :
     * PAY_WAY1_MONEY :
     * trade_detail : [{"pass_word":"","tc_yn":"","order_total_fee":"800","zk_id":"0","trade_state":"","cz_zk_id":"","cls_id":"12","pro_name":"全景式社工","order_fee":"2","xm_id":"100994","xm_num":"1","order_pay_fee":"800","pmt_id":"12","det_id":"0","pro_id":"1570940663604","order_pmt_fee":"800","cu_zk_money":"","order_pmt_type":"N","use_cu_mm":"","src_type":"1","use_cu_zk":"","shift_way":"","cz_zk_value":"","cu_name":"正常","evt_djmm_yn":"N","cu_id":"0","degree_id":"","emp_id":"","apmt_id":"0","zk_max_money":"","mb_cz_card_id":"","use_cu_djmm":"","has_apmt_info":"N","createTime":1570942146384}]
     * pay_detail : [{"pay_way":"1","pay_way_no":"","pay_money":"800"}]
     */
    @SerializedName("OPER")
    public String oper;
    @SerializedName("CK_ID")
    public String ck_id;
    @SerializedName("USER_ID")
    public String user_id;
    @SerializedName("SEARCH_STR")
    public String search_str;
    @SerializedName("MH_YN")
    public String mh_yn;
    @SerializedName("ZC_YN")
    public String zc_yn;
    @SerializedName("PAGE_SIZE")
    public String page_size;
    @SerializedName("NOW_PAGE")
    public String now_page;
    @SerializedName("MALL_ID")
    public String mall_id;
    /**
     * PAY_MEMO has no entry in the sample above; under Gson's defaults it reaches the JSON only
     * when a caller sets it to a non-null value.
     */
    @SerializedName("PAY_MEMO")
    public String pay_memo;
    @SerializedName("PAY_WAY")
    public String pay_way;
    /**
     * pay_money is not kept consistent with PAY_WAY1_MONEY or with the amounts inside pay_detail;
     * each is set separately by the caller.
     */
    @SerializedName("PAY_MONEY")
    public String pay_money;
    @SerializedName("PAY_WAY_NO")
    public String pay_way_no;
    @SerializedName("USER_MEMO")
    public String user_memo;
    @SerializedName("VIP_ID")
    public String vip_id;
    @SerializedName("CHG_USER_ID")
    public String chg_user_id;
    @SerializedName("XM_NUM")
    public String xm_num;
    @SerializedName("XM_ID")
    public String xm_id;
    @SerializedName("TC_YN")
    public String tc_yn;
    @SerializedName("CLS_ID")
    public String cls_id;
    @SerializedName("IN_OUT_MARK")
    public String in_out_mark;
    @SerializedName("GL_DH_ID")
    public String gl_dh_id;
    @SerializedName("GL_DH_TYPE")
    public String gl_dh_type;
    @SerializedName("DH_ID")
    public String dh_id;
    @SerializedName("DJ_YF_MONEY")
    public String dj_yf_money;
    @SerializedName("DJ_ZKQ_DK_MONEY")
    public String dj_zkq_dk_money;
    @SerializedName("DJ_ZKQ_ID")
    public String dj_zkq_id;
    @SerializedName("QT_FY_NAME")
    public String qt_fy_name;
    @SerializedName("QT_FY_MONEY")
    public String qt_fy_money;
    /**
     * These two fields keep upper-case Java names, but the JSON key comes from the annotation, so
     * renaming the field would not change the output.
     */
    @SerializedName("PAY_WAY1")
    public String PAY_WAY1;
    @SerializedName("PAY_WAY1_MONEY")
    public String PAY_WAY1_MONEY;
    /**
     * The sample shows trade_detail as an array of objects, but the field is a String: a caller
     * must first encode the array to text, and Gson then writes that text as one quoted JSON
     * string rather than a nested array. pay_detail below works the same way.
     */
    @SerializedName("TRADE_DETAIL")
    public String trade_detail;
    @SerializedName("PAY_DETAIL")
    public String pay_detail;

    @Override
    public String toString() {
        // In a few places the field order here differs from the declaration order, for example
        // gl_dh_type before gl_dh_id. This affects only the log text, not the JSON.
        return "SetPostShop{" +
                "oper='" + oper + '\'' +
                ", ck_id='" + ck_id + '\'' +
                ", user_id='" + user_id + '\'' +
                ", search_str='" + search_str + '\'' +
                ", mh_yn='" + mh_yn + '\'' +
                ", zc_yn='" + zc_yn + '\'' +
                ", page_size='" + page_size + '\'' +
                ", now_page='" + now_page + '\'' +
                ", mall_id='" + mall_id + '\'' +
                ", pay_memo='" + pay_memo + '\'' +
                ", pay_way='" + pay_way + '\'' +
                ", pay_money='" + pay_money + '\'' +
                ", pay_way_no='" + pay_way_no + '\'' +
                ", user_memo='" + user_memo + '\'' +
                ", vip_id='" + vip_id + '\'' +
                ", chg_user_id='" + chg_user_id + '\'' +
                ", xm_num='" + xm_num + '\'' +
                ", xm_id='" + xm_id + '\'' +
                ", tc_yn='" + tc_yn + '\'' +
                ", cls_id='" + cls_id + '\'' +
                ", in_out_mark='" + in_out_mark + '\'' +
                ", dh_id='" + dh_id + '\'' +
                ", dj_yf_money='" + dj_yf_money + '\'' +
                ", gl_dh_type='" + gl_dh_type + '\'' +
                ", gl_dh_id='" + gl_dh_id + '\'' +
                ", dj_zkq_id='" + dj_zkq_id + '\'' +
                ", dj_zkq_dk_money='" + dj_zkq_dk_money + '\'' +
                ", qt_fy_name='" + qt_fy_name + '\'' +
                ", qt_fy_money='" + qt_fy_money + '\'' +
                ", PAY_WAY1='" + PAY_WAY1 + '\'' +
                ", PAY_WAY1_MONEY='" + PAY_WAY1_MONEY + '\'' +
                ", trade_detail='" + trade_detail + '\'' +
                ", pay_detail='" + pay_detail + '\'' +
                '}';
    }
}
