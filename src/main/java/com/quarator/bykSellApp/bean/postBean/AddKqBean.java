/*
 * Carries a nine-field request whose String values Gson writes under upper-case JSON keys such as
 * "KQ_ID" and "CLS_ID". toString builds a one-line listing of all nine fields in declaration
 * order, each in single quotes, with an unset field printed as 'null'.
 */
package com.quarator.bykSellApp.bean.postBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AddKqBean implements Serializable {

    @SerializedName("OPER")
    public String oper; //oper标志 ins为默认插入 upd修改 sel查询
    @SerializedName("KQ_ID")
    public String kq_id;
    @SerializedName("PSW")
    public String psw;
    @SerializedName("MALL_ID")
    public String mall_id;
    @SerializedName("CLS_ID")
    public String cls_id; //标签类型
    @SerializedName("ASC_DESC")
    public String asc_desc;
    @SerializedName("USER_MEMO")
    public String user_memo;
    @SerializedName("IMG_URL")
    public String img_url;
    @SerializedName("CHG_USER_ID")
    public String chg_user_id;

    @Override
    public String toString() {
        // Output begins with KqBean{ followed by the fields, so a fresh instance prints as
        // KqBean{oper='null', kq_id='null', ...}.
        return "KqBean{" +
                "oper='" + oper + '\'' +
                ", kq_id='" + kq_id + '\'' +
                ", psw='" + psw + '\'' +
                ", mall_id='" + mall_id + '\'' +
                ", cls_id='" + cls_id + '\'' +
                ", asc_desc='" + asc_desc + '\'' +
                ", user_memo='" + user_memo + '\'' +
                ", img_url='" + img_url + '\'' +
                ", chg_user_id='" + chg_user_id + '\'' +
                '}';
    }
}
