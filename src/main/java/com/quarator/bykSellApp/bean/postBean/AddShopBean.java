/*
 * Carries the parameters for creating or changing a product as public String fields that Gson
 * writes under their @SerializedName keys. They cover naming, several price levels, category ids,
 * stock limits, pricing and commission rules, points settings and material details. The oper field
 * selects the operation as its comment describes; nothing in the class checks or converts any
 * value. The one extra field, pro_num, is transient, which keeps it out of Java serialization and,
 * by Gson's default rules, out of the JSON as well. It therefore lives only on the in-memory
 * object and shows up in toString.
 */
package com.quarator.bykSellApp.bean.postBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 添加商品的
 */
public class AddShopBean implements Serializable {
    //   oper 操作类型1为新增商品   	2为修改商品
    @SerializedName("OPER")
    public String oper;
    //   商品对应的门店id
    @SerializedName("MALL_ID")
    public String mall_id;
    //    商品id
    @SerializedName("PRO_ID")
    public String pro_id;
    //    商品名字
    @SerializedName("PRO_NAME")
    public String pro_name;
    // 专卖店名称
    @SerializedName("ONLINE_PRO_NAME")
    public String online_pro_name;
    //    商品单位
    @SerializedName("UNIT")
    public String unit;
    //   商品规格
    @SerializedName("SIZE")
    public String size;
    //    商品的库存
    @SerializedName("STOCK")
    public String stock;
    //    商品的批发价
    @SerializedName("PF_PRICE")
    public String pf_price;
    //    商品的销售价
    @SerializedName("SALE_PRICE")
    public String sale_price;
    //    商品的推荐价格
    @SerializedName("TJ_SALE_PRICE")
    public String tj_sale_price;
    //       商品的最低售价
    @SerializedName("LOW_SALE_PRICE")
    public String low_sale_price;
    //    商品VIP价格
    @SerializedName("VIP_PRICE")
    public String vip_price;
    //    商品VIP价格
    @SerializedName("VIP_PRICE1")
    public String VIP_PRICE1;
    //    商品VIP价格
    @SerializedName("VIP_PRICE2")
    public String VIP_PRICE2;
    //    商品VIP价格
    @SerializedName("VIP_PRICE3")
    public String VIP_PRICE3;
    //    商品进货价格
    @SerializedName("IN_PRICE")
    public String in_price;
    //    商品配送价格
    @SerializedName("PS_PRICE")
    public String ps_price;
    //    商品专卖店价格
    @SerializedName("ONLINE_PRICE")
    public String online_price;
    //   商品分类cls_id
    @SerializedName("CLS_ID")
    public String cls_id;
    //商品分类cls_id1  SUB_CLS_ID1 小分类1
    @SerializedName("SUB_CLS_ID1")
    public String SUB_CLS_ID1;
    //商品的小分类2SUB_CLS_ID2
    @SerializedName("SUB_CLS_ID2")
    public String SUB_CLS_ID2;
    //    修改人id
    @SerializedName("CHG_USER_ID")
    public String chg_user_id;
    //    商品备注
    @SerializedName("USER_MEMO")
    public String user_memo;
    //    商品创建时间
    @SerializedName("PRO_CREATE_TIME")
    public String pro_create_time;
    //    商品停止时间
    @SerializedName("PRO_STOP_TIME")
    public String pro_stop_time;
    //    商品专卖店描述
    @SerializedName("ONLINE_MEMO")
    public String online_memo;
    //    商品供应商
    @SerializedName("GYS_ID")
    public String gys_id;
    //    商品品牌ID
    @SerializedName("PP_ID")
    public String pp_id;
    //    商品状态
    @SerializedName("STATE")
    public String state;
    //   排序0升序1降序
    @SerializedName("ASC_DESC")
    public String asc_desc;
    //    商品图片地址
    @SerializedName("IMG_URL")
    public String img_url;
    //   最小库存
    @SerializedName("LOW_STOCK")
    public String low_stock;
//   最大库存
    @SerializedName("MAX_STOCK")
    public String max_stock;
    //  调价方式0 按百分比 1  按定价
    @SerializedName("PRICE_WAY")
    public String price_way;
    //    商品类型
    @SerializedName("PRO_TYPE")
    public String pro_type;
    //    商品地址
    @SerializedName("PRO_ADDRESS")
    public String pro_address;
    //    商品是否关联库存
    @SerializedName("GL_KC_YN")
    public String gl_kc_yn;
    //    商品销售价格外部是否显示
    @SerializedName("SALE_SHOW_YN")
    public String sale_show_yn;
    //    商品-是否同会员中商品共同变价
    @SerializedName("MALL_CHG_PRICE_YN")
    public String mall_chg_price_yn;
    //     售价是否随会员商城改动而改变
    @SerializedName("SALE_CHG_PRICE_YN")
    public String sale_chg_price_yn;
    //   销售是否根据零售折扣设置修改
    @SerializedName("SALE_ZK_YN")
    public String sale_zk_yn;
    //   TC_WAY 提成方式0按百分比提成 1 按定额提成
    @SerializedName("TC_WAY")
    public String tc_way;
    //    TC_VALUE 提成值
    @SerializedName("TC_VALUE")
    public String tc_value;
    //  JF_YN 是否设置了积分规则0为未设置 1为设置了
    @SerializedName("JF_YN")
    public String jf_yn;
    //    JF_VALUE积分价值  	结合设置积分的规则用来便于统计
    @SerializedName("JF_VALUE")
    public String jf_value;
    //   ZBM 整包码
    @SerializedName("ZBM")
    public String zbm;
    //    BZQ 保质期
    @SerializedName("BZQ")
    public String bzq;
    //    MIAN_LIAO 面料
    @SerializedName("MIAN_LIAO")
    public String mian_liao;
    //    LI_LIAO 里料
    @SerializedName("LI_LIAO")
    public String li_liao;
    //    ONLINE_STATE 商品在线销售状态
    @SerializedName("ONLINE_STATE")
    public String online_state;



    /**
     * Defines only the text form of the product. JSON keys still come from the annotations, so
     * renaming a label here changes nothing that is sent. A field added to the class shows up in
     * this output only if a matching line is also added below, because the method spells out each
     * field by hand rather than reading them by reflection.
     */
    @Override
    public String toString() {
        // Starts with pro_num, even though it is declared last and never serialized, so this
        // string shows more than the request body does. For example, a bean with only pro_num set
        // to "3" prints pro_num='3' followed by oper='null', mall_id='null' and so on for every
        // other field. A default Gson instance would emit no key for those null fields and none
        // for the transient pro_num. Fields named in upper case, such as VIP_PRICE1 and
        // SUB_CLS_ID2, keep that spelling as their labels, while the rest use their lower-case
        // Java names rather than the JSON keys.
        return "AddShopBean{" +
                "pro_num='" + pro_num + '\'' +
                ", oper='" + oper + '\'' +
                ", mall_id='" + mall_id + '\'' +
                ", pro_id='" + pro_id + '\'' +
                ", pro_name='" + pro_name + '\'' +
                ", online_pro_name='" + online_pro_name + '\'' +
                ", unit='" + unit + '\'' +
                ", size='" + size + '\'' +
                ", stock='" + stock + '\'' +
                ", pf_price='" + pf_price + '\'' +
                ", sale_price='" + sale_price + '\'' +
                ", tj_sale_price='" + tj_sale_price + '\'' +
                ", low_sale_price='" + low_sale_price + '\'' +
                ", vip_price='" + vip_price + '\'' +
                ", VIP_PRICE1='" + VIP_PRICE1 + '\'' +
                ", VIP_PRICE2='" + VIP_PRICE2 + '\'' +
                ", VIP_PRICE3='" + VIP_PRICE3 + '\'' +
                ", in_price='" + in_price + '\'' +
                ", ps_price='" + ps_price + '\'' +
                ", online_price='" + online_price + '\'' +
                ", cls_id='" + cls_id + '\'' +
                ", SUB_CLS_ID1='" + SUB_CLS_ID1 + '\'' +
                ", SUB_CLS_ID2='" + SUB_CLS_ID2 + '\'' +
                ", chg_user_id='" + chg_user_id + '\'' +
                ", user_memo='" + user_memo + '\'' +
                ", pro_create_time='" + pro_create_time + '\'' +
                ", pro_stop_time='" + pro_stop_time + '\'' +
                ", online_memo='" + online_memo + '\'' +
                ", gys_id='" + gys_id + '\'' +
                ", pp_id='" + pp_id + '\'' +
                ", state='" + state + '\'' +
                ", asc_desc='" + asc_desc + '\'' +
                ", img_url='" + img_url + '\'' +
                ", low_stock='" + low_stock + '\'' +
                ", max_stock='" + max_stock + '\'' +
                ", price_way='" + price_way + '\'' +
                ", pro_type='" + pro_type + '\'' +
                ", pro_address='" + pro_address + '\'' +
                ", gl_kc_yn='" + gl_kc_yn + '\'' +
                ", sale_show_yn='" + sale_show_yn + '\'' +
                ", mall_chg_price_yn='" + mall_chg_price_yn + '\'' +
                ", sale_chg_price_yn='" + sale_chg_price_yn + '\'' +
                ", sale_zk_yn='" + sale_zk_yn + '\'' +
                ", tc_way='" + tc_way + '\'' +
                ", tc_value='" + tc_value + '\'' +
                ", jf_yn='" + jf_yn + '\'' +
                ", jf_value='" + jf_value + '\'' +
                ", zbm='" + zbm + '\'' +
                ", bzq='" + bzq + '\'' +
                ", mian_liao='" + mian_liao + '\'' +
                ", li_liao='" + li_liao + '\'' +
                ", online_state='" + online_state + '\'' +
                '}';
    }

    // 不参与序列化
    public transient String pro_num;
}
