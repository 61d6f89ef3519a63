package com.quarator.bykSellApp.bean.postBean;

import com.google.gson.annotations.SerializedName;

public class PayPostBean {

    /*  "vip_id":"",           //  是    String       会员卡号
       "kq_id":"",           //  是    String       会员卡号
       "user_memo":"",       //  是    String       会员名字
       "ck_id":"",     //是  String      仓库ID
       "user_id":"",   //  是  String      收银员
       "t_from":"",   //  是  String      来源
       "cart_type":"",    //  是  String       仓库类型 零售:01 ；批发：07
       "inout_mark":"",    //  是  String       进/销类型：1-销售 ；2-采购
       "pay_way":"",    //  是  String       支付方式 1：现金 2：微信 3：支付宝 4：银联 5：储值卡
       "pay_money":"",    //  是  String       实收金额
       "gys_id":""    //  是  String       供应商ID  零售都传空
              */

    @SerializedName("vip_id")
    public String vip_id;

    @SerializedName("kq_id")
    public String kq_id;

    @SerializedName("user_memo")
    public String user_memo;

    @SerializedName("ck_id")
    public String ck_id;

    @SerializedName("user_id")
    public String user_id;

    @SerializedName("t_from")
    public String t_from;

    @SerializedName("cart_type")
    public String cart_type;

    @SerializedName("inout_mark")
    public String inout_mark;

    @SerializedName("pay_way")
    public String pay_way;

    @SerializedName("pay_money")
    public String pay_money;

    /**
     * Unlike every other key here, this one goes out upper case as GYS_ID. The lower-case gys_id
     * in the comment above is not the key that is sent.
     */
    @SerializedName("GYS_ID")
    public String gys_id;

    @Override
    public String toString() {
        // Unset fields print as null through string concatenation.
        return "PayPostBean{" +
                "vip_id='" + vip_id + '\'' +
                ", kq_id='" + kq_id + '\'' +
                ", user_memo='" + user_memo + '\'' +
                ", ck_id='" + ck_id + '\'' +
                ", user_id='" + user_id + '\'' +
                ", t_from='" + t_from + '\'' +
                ", cart_type='" + cart_type + '\'' +
                ", inout_mark='" + inout_mark + '\'' +
                ", pay_way='" + pay_way + '\'' +
                ", pay_money='" + pay_money + '\'' +
                ", gys_id='" + gys_id + '\'' +
                '}';
    }
}
