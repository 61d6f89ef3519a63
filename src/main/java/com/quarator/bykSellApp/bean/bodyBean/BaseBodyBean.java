/*
 * Reads only result and msg from a response and ignores any other keys.
 */
package com.quarator.bykSellApp.bean.bodyBean;

import com.google.gson.annotations.SerializedName;

public class BaseBodyBean {

    @SerializedName("result")
    public String result;
    @SerializedName("msg")
    public String msg;
}
