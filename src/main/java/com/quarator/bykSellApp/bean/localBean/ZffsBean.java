/*
 * Holds one payment entry, built either by Gson or by the four-argument constructor, which leaves
 * every other field null, 0 or false.
 */
package com.quarator.bykSellApp.bean.localBean;

import com.google.gson.annotations.SerializedName;

public class ZffsBean {

    public String kq_id;
    public String user_memo;
    public String vip_id;
    public String gys_id;
    public boolean check = false;
    @SerializedName("pay_way")
    public String pay_way;
    @SerializedName("pay_money")
    public float pay_money;
    public float yh_money;
    public float yj_money;
    public float ys_money;
    public float zl_money;
    public int img_file;

    public ZffsBean() {
    }

    public ZffsBean(String pay_way, float pay_money, boolean check, int img_file) {
        this.pay_way = pay_way;
        this.pay_money = pay_money;
        this.check = check;
        this.img_file = img_file;
    }
}
