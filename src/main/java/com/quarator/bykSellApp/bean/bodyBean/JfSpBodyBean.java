/*
 * Gson target for a response with result, msg, an untyped vip_info array and a data array of
 * DataBean rows; unannotated fields are matched by their own names.
 */
package com.quarator.bykSellApp.bean.bodyBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class JfSpBodyBean implements Serializable{

    public String result;
    public String msg;
    /**
     * With the wildcard element type Gson has no class to bind to, so vip_info elements arrive as
     * generic maps, lists, strings, doubles or booleans.
     */
    public List<?> vip_info;
    public List<DataBean> data;

    public static class DataBean implements Serializable{

        public String gl_kc_yn;
        @SerializedName("RC")
        public String rc;
        @SerializedName("TP")
        public String tp;
        @SerializedName("TR")
        public String tr;
        public String use_fw;
        public String over_time;
        public String start_time;
        public String t_from;
        public String img_url;
        public String mall_name;
        public String mall_id;
        public String chg_user_name;
        public String chg_user_id;
        public String chg_time;
        public String user_memo;
        public String jf_value;
        public String total_count;
        public String pro_id;
        public String pro_name;
        public String size;
        public String unit;
    }
}
