/*
 * Holds the parameters of a request that adds or updates a product category as a flat set of
 * public String fields. Gson writes each field out under the upper-case key given by its
 * @SerializedName. Callers assign the fields directly, and none has a default, so anything not set
 * stays null. Every value travels as text, including flags, ids and discounts such as a zk_value
 * between 1 and 100, so numbers must already be formatted as strings. Serializable allows Java
 * serialization of the whole bean as one object.
 */
package com.quarator.bykSellApp.bean.postBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 局部修改分类信息   添加分类的Bean
 * ADD_OR_UPDATE_CLS
 */
public class AddOrUpDataFlPostBean implements Serializable {
    //ADD  修改为ADD
    //UPDATE  修改为UPDATE
    @SerializedName("OPER")
    public String oper;
   // 当前分类的id
    @SerializedName("CLS_ID")
    public String cls_id;
   //当前分类的名字
    @SerializedName("CLS_NAME")
    public String cls_name;
   //当前分类的父级分类
    @SerializedName("PCLS_ID")
    public String pcls_id;
    //1为查询所有的子分类 0为不查询
    @SerializedName("ASC_DESC")
    public String asc_desc;
   //当前登录的id
    @SerializedName("CHG_USER_ID")
    public String chg_user_id;
    //独立售价上打折
    @SerializedName("DR_PRICE_ZK_VALUE")
    public String dr_price_zk_value;
   //单独售价调整方式0 叠加到小票折扣上   1覆盖到小票折扣上
    @SerializedName("DC_PRICE_WAY")
    public String dc_price_way;
    //分类描述
    @SerializedName("USER_MEMO")
    public String user_memo;
    //图片地址
    @SerializedName("IMG_URL")
    public String img_url;
    //门店id
    @SerializedName("MALL_ID")
    public String mall_id;
   //状态
    @SerializedName("STATE")
    public String state;
    //零售折扣1%-100%或价格(优先使用独立设置的零售折扣)
    @SerializedName("ZK_VALUE")
    public String zk_value;
   //商品调整方式0按零售折扣调价1按零利润
    @SerializedName("PRICE_WAY")
    public String price_way;
    //积分是否按照多少金额赠送1积分  0 现金 PRICE_WAY
    @SerializedName("JF_WAY")
    public String jf_way;
    //多少零售值赠送一积分
    @SerializedName("JF_WAY_MONEY")
    public String jf_way_money;
    //商城独立名称（商铺接口需要）
    @SerializedName("ONLINE_NAME")
    public String online_name;
    //商场独立售价是否对外展示
    @SerializedName("ONLINE_SHOW_YN")
    public String online_show_yn;
    //Pos独立售价是否对外展示
    @SerializedName("POS_SHOW_YN")
    public String pos_show_yn;
    //积分抵现设置
    @SerializedName("JF_TO_MONEY_VALUE")
    public String jf_to_money_value;
    //推荐积分
    @SerializedName("TJ_JF_YN")
    public String tj_jf_yn;
    //积分清零
    @SerializedName("JF_QZ_YN")
    public String jf_qz_yn;
    //自动反结
    @SerializedName("AUTO_FK_YN")
    public String auto_fk_yn;
    //储值卡支持折扣卡
    @SerializedName("CZ_ZKK_YN")
    public String cz_zkk_yn;
    //使用范围
    @SerializedName("USE_FW")
    public String use_fw;

    /**
     * Defines only the text form of the object. Gson builds its JSON from the fields and their
     * annotations, not from this method, so changing it alters logs and debug output but never the
     * request body.
     */
    @Override
    public String toString() {
        // Lists all 25 fields in declaration order under their Java names, not their JSON keys, so
        // the category id shows as cls_id rather than CLS_ID. Java string concatenation turns an
        // unset field into the word null inside the quotes: a bean with only cls_name set to "A"
        // prints oper='null', cls_id='null', cls_name='A' and so on. A field added to the class
        // appears here only if a matching line is added.
        return "AddOrUpDataFlPostBean{" +
                "oper='" + oper + '\'' +
                ", cls_id='" + cls_id + '\'' +
                ", cls_name='" + cls_name + '\'' +
                ", pcls_id='" + pcls_id + '\'' +
                ", asc_desc='" + asc_desc + '\'' +
                ", chg_user_id='" + chg_user_id + '\'' +
                ", dr_price_zk_value='" + dr_price_zk_value + '\'' +
                ", dc_price_way='" + dc_price_way + '\'' +
                ", user_memo='" + user_memo + '\'' +
                ", img_url='" + img_url + '\'' +
                ", mall_id='" + mall_id + '\'' +
                ", state='" + state + '\'' +
                ", zk_value='" + zk_value + '\'' +
                ", price_way='" + price_way + '\'' +
                ", jf_way='" + jf_way + '\'' +
                ", jf_way_money='" + jf_way_money + '\'' +
                ", online_name='" + online_name + '\'' +
                ", online_show_yn='" + online_show_yn + '\'' +
                ", pos_show_yn='" + pos_show_yn + '\'' +
                ", jf_to_money_value='" + jf_to_money_value + '\'' +
                ", tj_jf_yn='" + tj_jf_yn + '\'' +
                ", jf_qz_yn='" + jf_qz_yn + '\'' +
                ", auto_fk_yn='" + auto_fk_yn + '\'' +
                ", cz_zkk_yn='" + cz_zkk_yn + '\'' +
                ", use_fw='" + use_fw + '\'' +
                '}';
    }
}
