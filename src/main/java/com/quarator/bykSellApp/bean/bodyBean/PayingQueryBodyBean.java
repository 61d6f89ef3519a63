/*
 * Holds a payment status reply: top-level result, pay_way, msg and pay_dh_id, plus one nested
 * DataBean object. That object carries a code, a message, trade numbers, buyer identifiers and
 * amounts, all strings bound by explicit keys.
 */
package com.quarator.bykSellApp.bean.bodyBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PayingQueryBodyBean implements Serializable {

    @SerializedName("result")
    public String result;
    @SerializedName("pay_way")
    public String pay_way;
    @SerializedName("msg")
    public String msg;
    @SerializedName("pay_dh_id")
    public String pay_dh_id;
    /**
     * A single object, not a list. If the reply sends an array or a plain string under data, Gson
     * fails the whole parse; an absent key leaves it null.
     */
    @SerializedName("data")
    public DataBean data;


    public static class DataBean implements Serializable {

        @SerializedName("code")
        public String code;
        /**
         * Kept separately from the outer msg, so both can be present with different text.
         */
        @SerializedName("msg")
        public String msg;
        @SerializedName("buyer_logon_id")
        public String buyer_logon_id;
        @SerializedName("buyer_pay_amount")
        public String buyer_pay_amount;
        @SerializedName("invoice_amount")
        public String invoice_amount;
        @SerializedName("out_trade_no")
        public String out_trade_no;
        @SerializedName("point_amount")
        public String point_amount;
        @SerializedName("receipt_amount")
        public String receipt_amount;
        @SerializedName("total_amount")
        public String total_amount;
        @SerializedName("trade_no")
        public String trade_no;
        @SerializedName("buyer_user_id")
        public String buyer_user_id;
    }
}
