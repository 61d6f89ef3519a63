/*
 * Gson target for a response of result, msg and a file_info array, where each FileInfoBean carries
 * ver, file_name, chg_time, file_memo and url as Strings. The array key is file_info, not data as
 * in the sibling beans, so readers of this response must use file_info.
 */
package com.quarator.bykSellApp.bean.bodyBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FileApkBodyBean implements Serializable {

    @SerializedName("result")
    public String result;
    @SerializedName("msg")
    public String msg;
    @SerializedName("file_info")
    public List<FileInfoBean> file_info;

    public static class FileInfoBean implements Serializable {
        @SerializedName("ver")
        public String ver;
        @SerializedName("file_name")
        public String file_name;
        @SerializedName("chg_time")
        public String chg_time;
        @SerializedName("file_memo")
        public String file_memo;
        @SerializedName("url")
        public String url;
    }
}
