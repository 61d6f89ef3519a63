/*
 * Holds three public String fields bound by @SerializedName to the keys USER_ID, USER_PSW and
 * MALL_ID, and is Serializable for Java serialization.
 */
package com.quarator.bykSellApp.bean.postBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LogingBean implements Serializable {
    @SerializedName("USER_ID")
    public String user_id;
    @SerializedName("USER_PSW")
    public String user_psw;
    @SerializedName("MALL_ID")
    public String mall_id;

    /**
     * The label printed is LoginBean, which differs from the class name.
     */
    @Override
    public String toString() {
        return "LoginBean{" +
                "user_id='" + user_id + '\'' +
                ", user_psw='" + user_psw + '\'' +
                ", mall_id='" + mall_id + '\'' +
                '}';
    }
}
