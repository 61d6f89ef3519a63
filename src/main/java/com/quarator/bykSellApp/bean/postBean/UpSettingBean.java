package com.quarator.bykSellApp.bean.postBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UpSettingBean implements Serializable {


    /**
     * "color_yn":"",                //是 String     是否启用颜色
     * "size_yn":"",                 //是 String     是否启用尺码
     * "area_id":"",                 //是 String     商品树地区ID
     * "chg_price_type":"",          //是 String     商品价格取价方式
     * "pro_id_param_value":"",      //是 String     整体控制参数
     * "fkc_it":"",                  //是 String     零售是否负库存
     * "fkc_pf":"",                  //是 String     批发是否负库存
     * "fkc_ls":"",                  //是 String     零售是否负库存
     * "low_price_ls":"",            //是 String     是否允许低于最低售价进行销售
     * "low_price_pf":"",            //是 String     是否允许低于最低销售价进行采购
     * "sx_money_yn":"",             //是 String     单据是否显示上欠，库存金额
     * "sx_money_pf":"",             //是 String     单据是否显示上欠，库存金额
     * "mall_id":"",                 //是 String     商户号
     */

    @SerializedName("COLOR_YN")
    public String color_yn;
    @SerializedName("SIZE_YN")
    public String size_yn;
    @SerializedName("AREA_ID")
    public String area_id;
    @SerializedName("CHG_PRICE_TYPE")
    public String chg_price_type;
    @SerializedName("PRO_ID_PARAM_VALUE")
    public String pro_id_param_value;
    @SerializedName("FKC_IT")
    public String fkc_it;
    @SerializedName("FKC_PF")
    public String fkc_pf;
    @SerializedName("FKC_LS")
    public String fkc_ls;
    /**
     * AUTO_PRO_ID is sent although the list above lacks it. toString leaves it out, so a logged
     * instance does not show it.
     */
    @SerializedName("AUTO_PRO_ID")
    public String auto_pro_id;
    @SerializedName("LOW_PRICE_LS")
    public String low_price_ls;
    @SerializedName("LOW_PRICE_PF")
    public String low_price_pf;
    /**
     * The key sent is SX_MONEY_IN; the field name sx_money_yn has no effect on it.
     */
    @SerializedName("SX_MONEY_IN")
    public String sx_money_yn;
    @SerializedName("SX_MONEY_PF")
    public String sx_money_pf;
    @SerializedName("MALL_ID")
    public String mall_id;


    @Override
    public String toString() {
        return "UpSettingBean{" +
                "color_yn='" + color_yn + '\'' +
                ", size_yn='" + size_yn + '\'' +
                ", area_id='" + area_id + '\'' +
                ", chg_price_type='" + chg_price_type + '\'' +
                ", pro_id_param_value='" + pro_id_param_value + '\'' +
                ", fkc_it='" + fkc_it + '\'' +
                ", fkc_pf='" + fkc_pf + '\'' +
                ", fkc_ls='" + fkc_ls + '\'' +
                ", low_price_ls='" + low_price_ls + '\'' +
                ", low_price_pf='" + low_price_pf + '\'' +
                ", sx_money_yn='" + sx_money_yn + '\'' +
                ", sx_money_pf='" + sx_money_pf + '\'' +
                ", mall_id='" + mall_id + '\'' +
                '}';
    }
}
