package com.quarator.bykSellApp.bean.bodyBean;

import com.google.gson.annotations.SerializedName;

/**
 * 云端商品条码 (Clould_Pro_Manger) 返回: 先只读 result; 成功时 msg 是数组, 所以这里不读 msg
 */
public class BeBean {

    @SerializedName("result")
    public String result;
}
