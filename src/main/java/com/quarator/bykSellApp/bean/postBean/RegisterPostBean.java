package com.quarator.bykSellApp.bean.postBean;

import com.google.gson.annotations.SerializedName;

public class RegisterPostBean {

    /*"phone_no":"",   //    是    String      登陆用手机号(用户名)
            "sh_phone":"",       //    是    String      商户手机号
            "dh_id":"",    //    是    String      商户编号
            "sh_user_name":"",  //    是    String      商户联系人
            "sh_mall_name":"",   //    是    String      商铺名称
            "bus_type":"",    //    是    String       商铺业务类型：
            "bus_memo":"",   //    是    String        商铺详细地址
            "shen":"",     //    是    String        省编码
            "shi":"",     //    是    String        市区编码
            "qu":"",     //    是    String        县县编码
            "adr":"",     //    是    String       商铺地址
            "oper":""      //    是   String      oper
                */

    @SerializedName("PHONE_NO")
    public String phone_no;
    @SerializedName("SH_PHONE")
    public String sh_phone;
    @SerializedName("DH_ID")
    public String dh_id;
    @SerializedName("SH_USER_NAME")
    public String sh_user_name;
    @SerializedName("SH_MALL_NAME")
    public String sh_mall_name;
    @SerializedName("BUS_TYPE")
    public String bus_type;
    @SerializedName("BUS_MEMO")
    public String bus_memo;
    @SerializedName("SHEN")
    public String shen;
    @SerializedName("SHI")
    public String shi;
    @SerializedName("QU")
    public String qu;
    @SerializedName("ADR")
    public String adr;
    /**
     * oper travels inside the body next to the data fields, so it must be set on every instance
     * before sending.
     */
    @SerializedName("OPER")
    public String oper;

    @Override
    public String toString() {
        return "RegisterPostBean{" +
                "phone_no='" + phone_no + '\'' +
                ", sh_phone='" + sh_phone + '\'' +
                ", dh_id='" + dh_id + '\'' +
                ", sh_user_name='" + sh_user_name + '\'' +
                ", sh_mall_name='" + sh_mall_name + '\'' +
                ", bus_type='" + bus_type + '\'' +
                ", bus_memo='" + bus_memo + '\'' +
                ", shen='" + shen + '\'' +
                ", shi='" + shi + '\'' +
                ", qu='" + qu + '\'' +
                ", adr='" + adr + '\'' +
                ", oper='" + oper + '\'' +
                '}';
    }
}
