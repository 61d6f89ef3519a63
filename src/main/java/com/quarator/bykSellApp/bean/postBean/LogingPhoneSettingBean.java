/*
 * Keeps two private String fields behind getters and setters, bound by @SerializedName to OPER and
 * USER_PHONE; Gson reads private fields by reflection, so the annotations take effect without
 * going through the accessors.
 */
package com.quarator.bykSellApp.bean.postBean;

import com.google.gson.annotations.SerializedName;

public class LogingPhoneSettingBean {
    @SerializedName("OPER")
    private String oper;
    @SerializedName("USER_PHONE")
    private String user_phone;

    /**
     * Prints user_phone before oper under the label LogingSettingBean.
     */
    @Override
    public String toString() {
        return "LogingSettingBean{" +
                "user_phone='" + user_phone + '\'' +
                ", oper='" + oper + '\'' +
                '}';
    }

    public String getUser_phone() {
        return user_phone;
    }

    public void setUser_phone(String user_phone) {
        this.user_phone = user_phone;
    }

    public String getOper() {
        return oper;
    }

    public void setOper(String oper) {
        this.oper = oper;
    }
}
