/*
 * Serves as the Gson target for a flat reply of four strings, with no arrays and no nested rows;
 * each key is fixed by annotation.
 */
package com.quarator.bykSellApp.bean.bodyBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SmSacnPayBodyBean implements Serializable {
    @SerializedName("result")
    public String result;
    @SerializedName("msg")
    public String msg;
    @SerializedName("pay_way")
    public String pay_way;
    @SerializedName("pay_dh_id")
    public String pay_dh_id;


}
