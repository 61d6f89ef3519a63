package com.quarator.bykSellApp.bean.postBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TzZjZhPostBean implements Serializable {


    /**
     * "oper":"",              //是     String   oper
     * "mall_id":"",         //是     String    商铺ID
     * "zh_name":"",          //是     String    转入账户
     * "yw_time":"",          //是     String    业务日期
     * "yw_money":"",          //是     String    金额
     * "yw_memo":"",          //是     String    备注
     * "chg_user_id":""        // 是     String    收银员
     */

    @SerializedName("OPER")
    public String oper;
    @SerializedName("MALL_ID")
    public String mall_id;
    @SerializedName("ZH_NAME")
    public String zh_name;
    @SerializedName("YW_TIME")
    public String yw_time;
    @SerializedName("YW_MONEY")
    public String yw_money;
    @SerializedName("YW_MEMO")
    public String yw_memo;
    @SerializedName("CHG_USER_ID")
    public String chg_user_id;

    @Override
    public String toString() {
        return "TzZjZhPostBean{" +
                "oper='" + oper + '\'' +
                ", mall_id='" + mall_id + '\'' +
                ", zh_name='" + zh_name + '\'' +
                ", yw_time='" + yw_time + '\'' +
                ", yw_money='" + yw_money + '\'' +
                ", yw_memo='" + yw_memo + '\'' +
                ", chg_user_id='" + chg_user_id + '\'' +
                '}';
    }
}
