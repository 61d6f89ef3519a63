/*
 * Holds a response with result, msg and three typed lists: data rows, tc_detail rows and pay_way
 * rows. No field carries a name annotation, so a mapper that names keys after fields binds keys
 * spelled exactly like these field names. DataBean mixes server strings with flags and a quantity
 * whose starting values come from field initializers.
 */
package com.quarator.bykSellApp.bean.bodyBean;

import java.io.Serializable;
import java.util.List;

public class CkDcBodyBean implements Serializable {

    public String result;
    public String msg;
    public List<DataBean> data;
    public List<TcDetailBean> tc_detail;
    public List<PayWayBean> pay_way;

    public static class DataBean implements Serializable {

        public String xm_id;
        public String user_memo;
        public String chg_time;
        public String chg_user_name;
        /**
         * Initializers here run only when a row is built through the implicit no-arg constructor;
         * an absent key then leaves false in place.
         */
        public boolean sel = false;
        public String state;
        public String over_time;
        public String use_fw;
        public String sale_price;
        public String xm_name;
        public String start_time;

        // Local selection state and quantity, not part of the server response
        public boolean check = false;
        /**
         * Starts at 1.0 instead of 0; a float keeps about seven significant digits, so very large
         * quantities lose precision.
         */
        public float number = 1.0f;
    }

    public static class TcDetailBean implements Serializable {

        public String xm_id;
        public String sub_xm_id;
        public String sub_xm_count;
        public String chg_time;
        public String chg_user_id;
        public String chg_user_name;
        public String t_from;
        public String xm_name;
        public String sale_price;
        public String sub_xm_name;
        public String sub_sale_price;

        /**
         * Prints all eleven fields in declaration order, each wrapped in single quotes, so a null
         * prints as 'null' and looks identical to the text "null"; new fields must be added here
         * by hand.
         */
        @Override
        public String toString() {
            return "TcDetailBean{" +
                    "xm_id='" + xm_id + '\'' +
                    ", sub_xm_id='" + sub_xm_id + '\'' +
                    ", sub_xm_count='" + sub_xm_count + '\'' +
                    ", chg_time='" + chg_time + '\'' +
                    ", chg_user_id='" + chg_user_id + '\'' +
                    ", chg_user_name='" + chg_user_name + '\'' +
                    ", t_from='" + t_from + '\'' +
                    ", xm_name='" + xm_name + '\'' +
                    ", sale_price='" + sale_price + '\'' +
                    ", sub_xm_name='" + sub_xm_name + '\'' +
                    ", sub_sale_price='" + sub_sale_price + '\'' +
                    '}';
        }
    }

    public static class PayWayBean implements Serializable {

        public String zh_name;
        public String kjj;
    }
}
