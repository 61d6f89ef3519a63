/*
 * Holds a reply with a total array of summary rows and a data array of per-store rows, all values
 * as strings. Fields without @SerializedName are bound to keys equal to their names.
 */
package com.quarator.bykSellApp.bean.bodyBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MallSkMxBodyBean implements Serializable{

    @SerializedName("result") public String result;
    @SerializedName("msg") public String msg;
    @SerializedName("total") public List<TotalBean> total;
    @SerializedName("data") public List<DataBean> data;

    public static class TotalBean  implements Serializable{

        public String ss_money;
        public String pay_way;
        public String dj_count;
        public String tMoney;
    }

    public static class DataBean  implements Serializable{

        public String mall_name;
        public String mall_id;
        public String yw_time;
        public String total_money;
        /**
         * The lowercase fields rc, tp and tr are bound to the uppercase keys RC, TP and TR; only
         * the annotation decides which key is read.
         */
        @SerializedName("RC") public String rc;
        public String xs_sr;
        public String cz_sr;
        public String ck_sr;
        @SerializedName("TP") public String tp;
        @SerializedName("TR") public String tr;
        public String pay_way_all;
    }
}
