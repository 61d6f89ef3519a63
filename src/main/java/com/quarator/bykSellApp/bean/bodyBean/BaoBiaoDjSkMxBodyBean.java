/*
 * Maps a document report response through Gson: result and msg strings, a data list with one row
 * per document and a total list of summary values. The nested types are Serializable too, which
 * Java serialization of the outer object needs because it holds lists of them.
 */
package com.quarator.bykSellApp.bean.bodyBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BaoBiaoDjSkMxBodyBean implements Serializable {

    @SerializedName("result")
    public String result;
    @SerializedName("msg")
    public String msg;
    @SerializedName("data")
    public List<DataBean> data;
    @SerializedName("total")
    public List<TotalBean> total;

    public static class DataBean implements Serializable {

        /**
         * The annotation binds upper-case keys to lowercase fields, so renaming the field leaves
         * parsing intact but changing the string does not.
         */
        @SerializedName("TR")
        public String tr;
        @SerializedName("RC")
        public String rc;
        @SerializedName("TP")
        public String tp;
        @SerializedName("vip_name")
        public String vip_name;
        @SerializedName("dh_id")
        public String dh_id;
        @SerializedName("yw_time")
        public String yw_time;
        @SerializedName("mall_id")
        public String mall_id;
        @SerializedName("mall_name")
        public String mall_name;
        @SerializedName("pay_way_all")
        public String pay_way_all;
        @SerializedName("total_money")
        public String total_money;
        @SerializedName("t_type")
        public String t_type;
        @SerializedName("chg_user_id")
        public String chg_user_id;
        @SerializedName("vip_id")
        public String vip_id;
        @SerializedName("chg_user_name")
        public String chg_user_name;
    }

    public static class TotalBean implements Serializable {

        /**
         * The JSON key t_cz_money fills the field named t_count, so code reading t_count gets that
         * key's value; changing either side breaks the binding.
         */
        @SerializedName("t_cz_money")
        public String t_count;
        @SerializedName("pro_old_total_money")
        public String pro_old_total_money;
        @SerializedName("yh_money")
        public String yh_money;
        @SerializedName("yf_money")
        public String yf_money;
    }
}
