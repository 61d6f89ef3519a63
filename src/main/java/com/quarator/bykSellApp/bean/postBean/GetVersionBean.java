/*
 * Request body for a version endpoint where OPER picks the action and FILE_NAME carries a file
 * name; unlike the other request beans it is not Serializable.
 */
package com.quarator.bykSellApp.bean.postBean;

import com.google.gson.annotations.SerializedName;

/**
 * 获取版本信息
 */
public class GetVersionBean {

    @SerializedName("OPER")
    public String oper;//1获取版本信息专用，2获取所有PDA信息，3上传APP新版的信息
    @SerializedName("FILE_NAME")
    public String file_name;


    @Override
    public String toString() {
        return "GetVersionBean{" +
                "oper='" + oper + '\'' +
                ", file_name='" + file_name + '\'' +
                '}';
    }
}
