/*
 * Serves as the Gson target for an item reply whose data rows each hold six strings, matched to
 * JSON keys by field name; a missing key leaves null.
 */
package com.quarator.bykSellApp.bean.bodyBean;

import java.io.Serializable;
import java.util.List;

public class SmShopBodyBean implements Serializable {

    public String result;
    public String msg;
    public List<DataBean> data;

    public static class DataBean implements Serializable {

        public String pro_name;
        public String sale_price;
        public String unit;
        public String pro_id;
        public String stock;
        public String img_url;

    }
}
