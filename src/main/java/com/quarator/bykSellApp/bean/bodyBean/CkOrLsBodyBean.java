/*
 * Holds per-mall rows in which ten values stay as text while eight are primitive floats, so only
 * those eight can take part in arithmetic without parsing.
 */
package com.quarator.bykSellApp.bean.bodyBean;

import java.io.Serializable;
import java.util.List;

public class CkOrLsBodyBean implements Serializable{

    public String result;
    public String msg;
    public List<DataBean> data;

    public static class DataBean implements Serializable{

        public String mall_name;
        public String mall_id;
        public String bs_money;
        public String total_stock;
        public String pos_money;
        public String pf_money;
        public String in_count;
        public String pos_pf_num;
        public String pos_pf_money;
        public String in_money;

        /**
         * Primitive floats cannot hold null, so a value absent from the source reads as 0.0 and
         * looks the same as a real zero.
         */
        public float zero_stock;
        public float xy_zero_stock;
        public float pf_num;
        public float in_num;
        public float pos_num;
        public float stock;
        public float dy_max_stock;
        public float dy_low_stock;
    }
}
