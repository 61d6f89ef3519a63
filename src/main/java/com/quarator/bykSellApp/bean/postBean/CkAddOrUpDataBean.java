package com.quarator.bykSellApp.bean.postBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 功能描述:添加,编辑项目post传值使用
 * 如果同一类型(商品,项目,组合)没有选中,就传空字符串,被选中的数据,拼接id,使用"|"隔开,例如:项目ID是101,109,108,那么传值就时101|109|108
 */

public class CkAddOrUpDataBean implements Serializable {
    //操作,新增(传add),编辑(传edit)
    @SerializedName("OPER")
    public String oper;
    //ID
    @SerializedName("XM_ID")
    public String xm_id;
    //价格
    @SerializedName("SALE_PRICE")
    public String sale_price;
    //商城
    @SerializedName("MALL_ID")
    public String mall_id;
    //名称
    @SerializedName("XM_NAME")
    public String xm_name;
    //组合
    @SerializedName("TC_YN")
    public String tc_yn;
    //附项目数组
    @SerializedName("SUB_XM_ARR")
    public String sub_xm_arr;
    //状态
    @SerializedName("STATE")
    public String state;
    //录入人
    @SerializedName("CHG_USER_ID")
    public String chg_user_id;
    //开始日期
    @SerializedName("START_TIME")
    public String start_time;
    //结束日期
    @SerializedName("OVER_TIME")
    public String over_time;
    //使用范围
    @SerializedName("USE_FW")
    public String use_fw;
    //备注
    @SerializedName("USER_MEMO")
    public String user_memo;
}
