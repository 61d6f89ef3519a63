/*
 * Serves as one shared request body for several management endpoints, with OPER choosing among
 * create, update, list, fetch one, delete, enable, disable and various lookups. Only the fields
 * the chosen action needs are filled; the rest stay null. Gson writes each field under its
 * upper-case annotated key, and under Gson's default settings null fields are left out of the
 * JSON. Every value, including the flags, is a String.
 */
package com.quarator.bykSellApp.bean.postBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 搜索相关POST接口参数实体类
 */
public class GeneralPostBean implements Serializable {

    @SerializedName("OPER")
    public String oper;//0新增，1修改，2搜索全部,3查询单条，4、删除，5 enable使能 6disable去能，7,搜索 8.获取批发报价 9.获取按周期打印 10.获取按指定时间打印 11.获取指定商品是否促销
    @SerializedName("MALL_ID")
    public String mall_id;
    @SerializedName("EX_TYPE")
    public String ex_type;//人员身份；1 营业员，2 会员，3经理，4 送货员
    @SerializedName("EX_NAME")
    public String ex_name;//人员名称
    @SerializedName("USER_MEMO")
    public String user_memo;//备注
    @SerializedName("CHG_USER_ID")
    public String chg_user_id;//经手人
    @SerializedName("ASC_DESC")
    public String asc_desc;//降序 或升序；0降序 1升序 默认 0
    @SerializedName("STATE")
    public String state;//状态 1可用 2不可用
    @SerializedName("ZH_NAME")
    public String zh_name;//支付信息
    @SerializedName("ZH_MEMO")
    public String zh_memo;//支付信息简介
    @SerializedName("ZH_NO")
    public String zh_no;//账号
    @SerializedName("USER_NAME")
    public String user_name;//所属人
    @SerializedName("KJJ")
    public String kjj;//会计信息
    /**
     * The three *_USE_YN flags are independent, one per channel, so a record can be usable in some
     * channels and not in others.
     */
    @SerializedName("HT_USE_YN")
    public String ht_use_yn;//后台是否可用
    @SerializedName("POS_USE_YN")
    public String pos_use_yn;//POS机是否可用
    @SerializedName("OTHER_USE_YN")
    public String other_use_yn;//其他渠道是否可用

    @Override
    public String toString() {
        // Lists every field in declaration order; unset fields print as the word null in quotes.
        return "GeneralPostBean{" +
                "oper='" + oper + '\'' +
                ", mall_id='" + mall_id + '\'' +
                ", ex_type='" + ex_type + '\'' +
                ", ex_name='" + ex_name + '\'' +
                ", user_memo='" + user_memo + '\'' +
                ", chg_user_id='" + chg_user_id + '\'' +
                ", asc_desc='" + asc_desc + '\'' +
                ", state='" + state + '\'' +
                ", zh_name='" + zh_name + '\'' +
                ", zh_memo='" + zh_memo + '\'' +
                ", zh_no='" + zh_no + '\'' +
                ", user_name='" + user_name + '\'' +
                ", kjj='" + kjj + '\'' +
                ", ht_use_yn='" + ht_use_yn + '\'' +
                ", pos_use_yn='" + pos_use_yn + '\'' +
                ", other_use_yn='" + other_use_yn + '\'' +
                '}';
    }
}
