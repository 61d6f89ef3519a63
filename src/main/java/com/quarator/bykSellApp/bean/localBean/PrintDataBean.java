/*
 * Holds a print layout: four layout-wide settings followed by a block of fields for each printable
 * element. Each block has its text, an x and y position, width and height values, and flags for
 * whether it is shown. Every field is public and mutable and already has a default, so a new
 * instance is a complete sample layout that callers adjust field by field. Only the name, the
 * barcode with its digits, the price with its text flag and the unit are switched on by default;
 * every other element starts off.
 */
package com.quarator.bykSellApp.bean.localBean;

import com.quarator.bykSellApp.util.DataUtils;

/**
 * Field initializers run for every new instance in declaration order, so pro_date and pro_bzq each
 * call DataUtils.getCurrentDate() once, at construction. The stored value does not change
 * afterwards, so an instance kept for a long time holds the date it was created with unless a
 * caller overwrites it.
 */
public class PrintDataBean {
    /**
     * Layout-wide settings. No element field is derived from them, so changing them moves or
     * resizes nothing else in this class.
     */
    public int bq_width = 80;
    public int bq_height = 39;
    public int bq_jx = 2;
    /**
     * Held as free text rather than an enum, so code that reads it must compare strings exactly. A
     * value it does not expect is not caught here.
     */
    public String bq_dyfx = "正向";
    //产品名称
    public String pro_name = "测试品名";
    /**
     * The name starts at (10, 20), away from the (100, 100) point that most other elements default
     * to.
     */
    public int pro_namex = 10;//位置x
    public int pro_namey = 20;//位置y
    /**
     * The name defaults to 2 for both width and height, while most other text elements default to
     * 1.
     */
    public int pro_name_width = 2;//宽度
    public int pro_name_height = 2;//高度
    /**
     * Each element has its own Yn flag, and the bean does not tie that flag to the text, so an
     * empty string with the flag on is still marked as shown.
     */
    public boolean pro_nameYn = true;//是否显示，默认显示
    //条形码
    public String pro_bm = "6971184061061";
    /**
     * The barcode defaults to (10, 150): the same x as the name, with a y 130 greater.
     */
    public int pro_bmx = 10;
    public int pro_bmy = 150;
    public int pro_bm_width = 1;//条码宽度
    public int pro_bm_height = 30;//条码高度
    /**
     * The type is a free String, so any barcode type name can be set. Nothing here checks that
     * pro_bm has the characters or length that the named type accepts.
     */
    public String pro_bm_type = "EAN128";
    public boolean pro_bmYn = true;
    /**
     * Kept apart from pro_bmYn, so the barcode can be on with its digits off. Turning the barcode
     * off leaves this flag unchanged, so what happens to the digits then depends on the reading
     * code.
     */
    public boolean pro_bmNumberYn = true;//条形码下面的数字
    //价格
    public String pro_price = "0.00";
    /**
     * Price, VIP price and every later element default to (100, 100), so turning on more than one
     * without moving it places them at the same point. Price and unit are both on by default at
     * that point.
     */
    public int pro_pricex = 100;
    public int pro_pricey = 100;
    public int pro_price_width = 1;//宽度
    public int pro_price_height = 1;//高度
    public boolean pro_priceYn = true;
    /**
     * The TextYn flags are separate from the Yn flags. Price starts with both on, and every later
     * element starts with both off, except unit, whose Yn starts on while its TextYn starts off.
     */
    public boolean pro_priceTextYn = true;
    //会员价格
    public String pro_vip_price = "0.00";
    /**
     * Same defaults as the price block except that both flags start off, so a default layout shows
     * no VIP price.
     */
    public int pro_vip_pricex = 100;
    public int pro_vip_pricey = 100;
    public int pro_vip_price_width = 1;//宽度
    public int pro_vip_price_height = 1;//高度
    public boolean pro_vip_priceYn = false;
    public boolean pro_vip_priceTextYn = false;
    //单位
    public String pro_unit = "个";
    public int pro_unit_x = 100;
    public int pro_unit_y = 100;
    public int pro_unit_width = 1;//宽度
    public int pro_unit_height = 1;//高度
    public boolean pro_unit_Yn = true;
    public boolean pro_unit_TextYn = false;
    //产地
    public String pro_address = "测试产地";
    /**
     * From here through pro_gg2, every block repeats the same seven fields with the same defaults:
     * its text, (100, 100), width and height 1, and both flags off.
     */
    public int pro_address_x = 100;
    public int pro_address_y = 100;
    public int pro_address_width = 1;//宽度
    public int pro_address_height = 1;//高度
    public boolean pro_address_Yn = false;
    public boolean pro_address_TextYn = false;
    //等级
    public String pro_grade = "s级";
    public int pro_grade_x = 100;
    public int pro_grade_y = 100;
    public int pro_grade_width = 1;//宽度
    public int pro_grade_height = 1;//高度
    public boolean pro_grade_Yn = false;
    public boolean pro_grade_TextYn = false;
    //生产日期
    public String pro_date = DataUtils.getCurrentDate();
    public int pro_date_x = 100;
    public int pro_date_y = 100;
    public int pro_date_width = 1;//宽度
    public int pro_date_height = 1;//高度
    public boolean pro_date_Yn = false;
    public boolean pro_date_TextYn = false;
    //门店名称
    public String pro_mallName = "测试门店名";
    public int pro_mallName_x = 100;
    public int pro_mallName_y = 100;
    public int pro_mallName_width = 1;//宽度
    public int pro_mallName_height = 1;//高度
    public boolean pro_mallName_Yn = false;
    public boolean pro_mallName_TextYn = false;
    //保质期
    public String pro_bzq = DataUtils.getCurrentDate();
    public int pro_bzq_x = 100;
    public int pro_bzq_y = 100;
    public int pro_bzq_width = 1;//宽度
    public int pro_bzq_height = 1;//高度
    public boolean pro_bzq_Yn = false;
    public boolean pro_bzq_TextYn = false;
    //净重
    public String pro_weight = "净重:0.5g";
    public int pro_weight_x = 100;
    public int pro_weight_y = 100;
    public int pro_weight_width = 1;//宽度
    public int pro_weight_height = 1;//高度
    public boolean pro_weight_Yn = false;
    public boolean pro_weight_TextYn = false;
    //规格1
    public String pro_gg1 = "规格1";
    public int pro_gg1_x = 100;
    public int pro_gg1_y = 100;
    public int pro_gg1_width = 1;//宽度
    public int pro_gg1_height = 1;//高度
    public boolean pro_gg1_Yn = false;
    public boolean pro_gg1_TextYn = false;
    //规格2
    public String pro_gg2 = "规格2";
    public int pro_gg2_x = 100;
    public int pro_gg2_y = 100;
    public int pro_gg2_width = 1;//宽度
    public int pro_gg2_height = 1;//高度
    public boolean pro_gg2_Yn = false;
    public boolean pro_gg2_TextYn = false;
    //  自定义文字1
    public String pro_zdyText1 = "自定义文本1";
    /**
     * The three custom text blocks have no TextYn flag, unlike the blocks above them, so code that
     * handles every element alike must treat these three separately.
     */
    public int pro_zdyText1_x = 100;
    public int pro_zdyText1_y = 100;
    public int pro_zdyText1_width = 1;//宽度
    public int pro_zdyText1_height = 1;//高度
    public boolean pro_zdyText1_Yn = false;//不可用
    //  自定义文字2
    public String pro_zdyText2 = "自定义文本2";
    public int pro_zdyText2_x = 100;
    public int pro_zdyText2_y = 100;
    public int pro_zdyText2_width = 1;//宽度
    public int pro_zdyText2_height = 1;//高度
    public boolean pro_zdyText2_Yn = false;//不可用
    //  自定义文字3
    public String pro_zdyText3 = "自定义文本3";
    public int pro_zdyText3_x = 100;
    public int pro_zdyText3_y = 100;
    public int pro_zdyText3_width = 1;//宽度
    public int pro_zdyText3_height = 1;//高度
    public boolean pro_zdyText3_Yn = false;//不可用

    /**
     * Lists every element field in declaration order but leaves out bq_width, bq_height, bq_jx and
     * bq_dyfx, so a logged layout does not show the layout-wide settings.
     */
    @Override
    public String toString() {
        // Text values appear between single quotes exactly as stored, and a null one prints as the
        // word null, so the output is meant for reading, not for parsing back.
        return "PrintDataBean{" +
                "pro_name='" + pro_name + '\'' +
                ", pro_namex=" + pro_namex +
                ", pro_namey=" + pro_namey +
                ", pro_name_width=" + pro_name_width +
                ", pro_name_height=" + pro_name_height +
                ", pro_nameYn=" + pro_nameYn +
                ", pro_bm='" + pro_bm + '\'' +
                ", pro_bmx=" + pro_bmx +
                ", pro_bmy=" + pro_bmy +
                ", pro_bm_width=" + pro_bm_width +
                ", pro_bm_height=" + pro_bm_height +
                ", pro_bmYn=" + pro_bmYn +
                ", pro_bmNumberYn=" + pro_bmNumberYn +
                ", pro_price='" + pro_price + '\'' +
                ", pro_pricex=" + pro_pricex +
                ", pro_pricey=" + pro_pricey +
                ", pro_price_width=" + pro_price_width +
                ", pro_price_height=" + pro_price_height +
                ", pro_priceYn=" + pro_priceYn +
                ", pro_priceTextYn=" + pro_priceTextYn +
                ", pro_vip_price='" + pro_vip_price + '\'' +
                ", pro_vip_pricex=" + pro_vip_pricex +
                ", pro_vip_pricey=" + pro_vip_pricey +
                ", pro_vip_price_width=" + pro_vip_price_width +
                ", pro_vip_price_height=" + pro_vip_price_height +
                ", pro_vip_priceYn=" + pro_vip_priceYn +
                ", pro_vip_priceTextYn=" + pro_vip_priceTextYn +
                ", pro_unit='" + pro_unit + '\'' +
                ", pro_unit_x=" + pro_unit_x +
                ", pro_unit_y=" + pro_unit_y +
                ", pro_unit_width=" + pro_unit_width +
                ", pro_unit_height=" + pro_unit_height +
                ", pro_unit_Yn=" + pro_unit_Yn +
                ", pro_unit_TextYn=" + pro_unit_TextYn +
                ", pro_address='" + pro_address + '\'' +
                ", pro_address_x=" + pro_address_x +
                ", pro_address_y=" + pro_address_y +
                ", pro_address_width=" + pro_address_width +
                ", pro_address_height=" + pro_address_height +
                ", pro_address_Yn=" + pro_address_Yn +
                ", pro_address_TextYn=" + pro_address_TextYn +
                ", pro_grade='" + pro_grade + '\'' +
                ", pro_grade_x=" + pro_grade_x +
                ", pro_grade_y=" + pro_grade_y +
                ", pro_grade_width=" + pro_grade_width +
                ", pro_grade_height=" + pro_grade_height +
                ", pro_grade_Yn=" + pro_grade_Yn +
                ", pro_grade_TextYn=" + pro_grade_TextYn +
                ", pro_date='" + pro_date + '\'' +
                ", pro_date_x=" + pro_date_x +
                ", pro_date_y=" + pro_date_y +
                ", pro_date_width=" + pro_date_width +
                ", pro_date_height=" + pro_date_height +
                ", pro_date_Yn=" + pro_date_Yn +
                ", pro_date_TextYn=" + pro_date_TextYn +
                ", pro_mallName='" + pro_mallName + '\'' +
                ", pro_mallName_x=" + pro_mallName_x +
                ", pro_mallName_y=" + pro_mallName_y +
                ", pro_mallName_width=" + pro_mallName_width +
                ", pro_mallName_height=" + pro_mallName_height +
                ", pro_mallName_Yn=" + pro_mallName_Yn +
                ", pro_mallName_TextYn=" + pro_mallName_TextYn +
                ", pro_bzq='" + pro_bzq + '\'' +
                ", pro_bzq_x=" + pro_bzq_x +
                ", pro_bzq_y=" + pro_bzq_y +
                ", pro_bzq_width=" + pro_bzq_width +
                ", pro_bzq_height=" + pro_bzq_height +
                ", pro_bzq_Yn=" + pro_bzq_Yn +
                ", pro_bzq_TextYn=" + pro_bzq_TextYn +
                ", pro_weight='" + pro_weight + '\'' +
                ", pro_weight_x=" + pro_weight_x +
                ", pro_weight_y=" + pro_weight_y +
                ", pro_weight_width=" + pro_weight_width +
                ", pro_weight_height=" + pro_weight_height +
                ", pro_weight_Yn=" + pro_weight_Yn +
                ", pro_weight_TextYn=" + pro_weight_TextYn +
                ", pro_gg1='" + pro_gg1 + '\'' +
                ", pro_gg1_x=" + pro_gg1_x +
                ", pro_gg1_y=" + pro_gg1_y +
                ", pro_gg1_width=" + pro_gg1_width +
                ", pro_gg1_height=" + pro_gg1_height +
                ", pro_gg1_Yn=" + pro_gg1_Yn +
                ", pro_gg1_TextYn=" + pro_gg1_TextYn +
                ", pro_gg2='" + pro_gg2 + '\'' +
                ", pro_gg2_x=" + pro_gg2_x +
                ", pro_gg2_y=" + pro_gg2_y +
                ", pro_gg2_width=" + pro_gg2_width +
                ", pro_gg2_height=" + pro_gg2_height +
                ", pro_gg2_Yn=" + pro_gg2_Yn +
                ", pro_gg2_TextYn=" + pro_gg2_TextYn +
                ", pro_zdyText1='" + pro_zdyText1 + '\'' +
                ", pro_zdyText1_x=" + pro_zdyText1_x +
                ", pro_zdyText1_y=" + pro_zdyText1_y +
                ", pro_zdyText1_width=" + pro_zdyText1_width +
                ", pro_zdyText1_height=" + pro_zdyText1_height +
                ", pro_zdyText1_Yn=" + pro_zdyText1_Yn +
                ", pro_zdyText2='" + pro_zdyText2 + '\'' +
                ", pro_zdyText2_x=" + pro_zdyText2_x +
                ", pro_zdyText2_y=" + pro_zdyText2_y +
                ", pro_zdyText2_width=" + pro_zdyText2_width +
                ", pro_zdyText2_height=" + pro_zdyText2_height +
                ", pro_zdyText2_Yn=" + pro_zdyText2_Yn +
                ", pro_zdyText3='" + pro_zdyText3 + '\'' +
                ", pro_zdyText3_x=" + pro_zdyText3_x +
                ", pro_zdyText3_y=" + pro_zdyText3_y +
                ", pro_zdyText3_width=" + pro_zdyText3_width +
                ", pro_zdyText3_height=" + pro_zdyText3_height +
                ", pro_zdyText3_Yn=" + pro_zdyText3_Yn +
                '}';
    }
}
