/*
 * Gson fills result and msg as strings, so this class fits only replies whose msg is text.
 */
package com.quarator.bykSellApp.bean.bodyBean;

import com.google.gson.annotations.SerializedName;

/**
 * 云端商品条码 (Clould_Pro_Manger) 失败时的返回: msg 为提示文字
 */
public class BeUseBean {

    @SerializedName("result")
    public String result;
    @SerializedName("msg")
    public String msg;
}
