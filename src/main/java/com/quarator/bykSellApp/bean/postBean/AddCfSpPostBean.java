/*
 * Carries request parameters that Gson writes under upper-case JSON keys such as "PRO_ID", one
 * String per key. toString lists every field in single quotes, so a null field prints as 'null',
 * the same as the literal text "null".
 */
package com.quarator.bykSellApp.bean.postBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AddCfSpPostBean implements Serializable {

    @SerializedName("OPER")
    public String oper;
    @SerializedName("PRO_ID")
    public String pro_id;
    @SerializedName("AREA_ID")
    public String area_id;
    @SerializedName("SUB_PRO_ID")
    public String sub_pro_id;
    @SerializedName("SUB_PRO_NUM")
    public String sub_pro_num;
    @SerializedName("CHG_USER_ID")
    public String chg_user_id;
    @SerializedName("ASC_DESC")
    public String asc_desc;

    @Override
    public String toString() {
        return "AddCfSpPostBean{" +
                "oper='" + oper + '\'' +
                ", pro_id='" + pro_id + '\'' +
                ", area_id='" + area_id + '\'' +
                ", sub_pro_id='" + sub_pro_id + '\'' +
                ", sub_pro_num='" + sub_pro_num + '\'' +
                ", chg_user_id='" + chg_user_id + '\'' +
                ", asc_desc='" + asc_desc + '\'' +
                '}';
    }
}
