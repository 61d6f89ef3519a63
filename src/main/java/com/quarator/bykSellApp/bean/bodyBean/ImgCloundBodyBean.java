/*
 * Gson mapping for a response with result, msg, the page strings total_count, now_page and
 * total_page, and a data list of rows. The page values are text, so comparing now_page with
 * total_page needs Integer.parseInt first and a null check when a key is absent.
 */
package com.quarator.bykSellApp.bean.bodyBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ImgCloundBodyBean implements Serializable {

    public String result;
    public String msg;
    public String total_count;
    public String now_page;
    public String total_page;
    public List<DataBean> data;
    public static class DataBean implements Serializable {

        @SerializedName("RC")
        public String rc;
        @SerializedName("TR")
        public String tr;
        @SerializedName("TP")
        public String tp;
        public String img_name;
        public String img_mark;
        public String pym;
        public String chg_person;
        public String img_url;
        public String chg_time;

    }
}
