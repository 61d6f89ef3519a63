/*
 * Holds fixed lists of Chinese option labels for pickers across the app: industry, price source,
 * status, unit, document type, printer setting, source channel and member record choices. Each
 * list is built once at class load as an anonymous ArrayList subclass whose initializer block
 * calls add in sequence. The order of those add calls fixes each label's index. The fields are
 * public, static and neither final nor unmodifiable, so every caller shares the same list objects,
 * and a change made through one reference is seen by all others.
 */
package com.quarator.bykSellApp.util;

import java.util.ArrayList;
import java.util.List;

/**
 * Has no methods or instance state; code reads the static fields directly, and they are filled
 * when the class is first initialized.
 */
public class SelectDloagManager
{
    //所属行业列表
    public static List<String> ssHyList = new ArrayList<String>()
    {{
        // Twenty-five industry labels run from index 0 here to index 24, where 其他 (other) closes
        // the list as the catch-all choice.
        add("饮品奶茶");
        add("中式餐厅");
        add("西式餐厅");
        add("火锅店");
        add("果蔬生鲜");
        add("便利店");
        add("小型超市");
        add("休闲食品");
        add("烟酒糖茶");
        add("母婴用品");
        add("化妆品");
        add("饰品礼品");
        add("家居家纺");
        add("保健食品");
        add("办公用品");
        add("体育用品");
        add("服装鞋帽");
        add("皮具箱包");
        add("家电数码");
        add("户外用品");
        add("汽车用品");
        add("农资用品");
        add("农副用品");
        add("宠物店");
        add("其他");
    }};

    //采购参考价格
    public static List<String> cgjgList = new ArrayList<String>()
    {{
        // Only the purchase price list starts with 最近价格 (latest price); its next five labels match
        // MallDcList in the same order.
        add("最近价格");
        add("档案进价");
        add("档案售价");
        add("批发价格");
        add("会员价格");
        add("配送价格");
    }};

    //状态
    public static List<String> ztList = new ArrayList<String>()
    {{
        add("正常");
        add("停购");
        add("删除");
    }};
    //是否
    public static List<String> YSList = new ArrayList<String>()
    {{
        add("是");
        add("否");
    }};
    //零售收银
    public static List<String> LssyList = new ArrayList<String>()
    {{
        add("零售收银");
        add("管理后台统计首页");
        add("管理后台基础资料");
    }};
    //当前状态
    public static List<String> DqztList = new ArrayList<String>()
    {{
        // DqztList holds 删除 (deleted) at index 1, but ztList holds it at index 2, so the same
        // index does not mean the same status across these lists.
        add("正常");
        add("删除");
    }};
    //商品状态
    public static List<String> SPZTList = new ArrayList<String>()
    {{
        add("正常");
        add("已上架");
        add("未上架");
    }};
    //员工性别
    public static List<String> YgXbList = new ArrayList<String>()
    {{
        add("男");
        add("女");
    }};
    //商城价格
    public static List<String> MallDcList = new ArrayList<String>()
    {{
        add("档案进价");
        add("档案售价");
        add("批发价格");
        add("会员价格");
        add("配送价格");
    }};
    //会员管理会员状态
    public static List<String> VipZTList = new ArrayList<String>()
    {{
        add("未发卡");
        add("已发卡");
        add("已删除");
        add("挂失中");
        add("已作废");
    }};
    //会员管理添加会员价格
    public static List<String> VipJGList = new ArrayList<String>()
    {{
        // Uses the same five labels as MallDcList but with the first two swapped, so index 0 is
        // the file sale price here and the file purchase price there.
        add("档案售价");
        add("档案进价");
        add("批发价格");
        add("会员价格");
        add("配送价格");
    }};
    //会员管理添加适用范围
    public static List<String> VipFwList = new ArrayList<String>()
    {{
        add("全部");
        add("本区域");
        add("本门店");
    }};
    //会员管理添加提成方式
    public static List<String> TCFSList = new ArrayList<String>()
    {{
        add("按金额");
        add("按比例");
        add("按毛利");
    }};
    //会员管理添加积分方式
    public static List<String> VipJFList = new ArrayList<String>()
    {{
        add("按总金额");
        add("按档案值");
    }};

    /*------------------------------------促销管理--------------------------------------------------*/
    //添加促销的使用模式
    public static List<String> CXList = new ArrayList<String>()
    {{
        add("全部通用");
        add("线上使用");
        add("线下使用");
    }};

    //添加促销的状态
    public static List<String> CXZtList = new ArrayList<String>()
    {{
        // Promotion states are listed in lifecycle order: not started, running, ended, then voided
        // at index 3.
        add("未开始");
        add("促销中");
        add("已结束");
        add("已作废");
    }};

    //促销的商品属性
    public static List<String> SPSXList = new ArrayList<String>()
    {{
        add("普通商品");
        add("组合商品");
    }};

    // 计价方式
    public static List<String> JJFSList = new ArrayList<String>()
    {{
        add("普通");
        add("计重");
    }};

    // 基本单位
    public static List<String> JBDWList = new ArrayList<String>()
    {{
        // Counting units fill indexes 0 to 7; weight units 斤, 克 and 千克 sit at indexes 8 to 10.
        add("个");
        add("包");
        add("箱");
        add("只");
        add("支");
        add("份");
        add("套");
        add("盒");
        add("斤");
        add("克");
        add("千克");
    }};

    /*------------------------------------单据--------------------------------------------------*/
    // 零售单据类型
    public static List<String> DJLXList = new ArrayList<String>()
    {{
        // Like the other document, source and member lists that open with 全部 (all), index 0 here
        // is an all-records choice, so real types start at index 1.
        add("全部");
        add("零售开单");
        add("零售退货");
    }};

    // 批发单据类型
    public static List<String> DJPfList = new ArrayList<String>()
    {{
        add("全部");
        add("批发销售");
        add("批发退货");
    }};

    // 采购单据类型
    public static List<String> DJLXCGList = new ArrayList<String>()
    {{
        add("全部");
        add("采购进货");
        add("采购退货");
    }};

    // 单据状态
    public static List<String> DJZtList = new ArrayList<String>()
    {{
        add("全部");
        add("挂单中");
        add("已结账");
        add("已退款");
        add("已删除");
    }};

    // 采购单据状态
    public static List<String> DJZtCgList = new ArrayList<String>()
    {{
        add("全部");
        // Purchase document states add draft, shipped-out, received and voided to the shared all
        // and deleted labels, giving six entries.
        add("草稿单");
        add("已出库");
        add("已入库");
        add("已删除");
        add("已作废");
    }};

    // 盘点单据
    public static List<String> PDDJList = new ArrayList<String>()
    {{
        add("全部");
        add("盘点中");
        add("已处理");
        add("已取消");
    }};

    /*------------------------------------打印机--------------------------------------------------*/
    // 打印机类型
    public static List<String> DyjLx = new ArrayList<String>()
    {{
        add("经典蓝牙");
        add("商米V2内置");
        add("信雅达内置");
    }};
    // 纸张宽度
    public static List<String> ZZkd = new ArrayList<String>()
    {{
        // Paper widths are stored as display text including the mm suffix, not as numbers.
        add("58mm");
        add("80mm");
    }};
    // 打印方向
    public static List<String> DYFX = new ArrayList<String>()
    {{
        add("正向");
        add("反向");
    }};
    //打印份数
    public static List<String> DYBS = new ArrayList<String>()
    {{
        // Copy counts are text, so index i holds the digits of i + 1; for example, index 2 is "3".
        // A numeric count needs parsing or the index plus one.
        add("1");
        add("2");
        add("3");
        add("4");
        add("5");
        add("6");
        add("7");
        add("8");
        add("9");
        add("10");
    }};
    //打印码制
    public static List<String> DYBM = new ArrayList<String>()
    {{
        // Twenty-one barcode symbology names run from index 0 to 20, stored exactly as shown to
        // the user.
        add("EAN128");
        add("128M");
        add("EAN13");
        add("EAN8");
        add("CODA");
        add("POST");
        add("UPCA");
        add("MSIC");
        add("PLESSEY");
        add("ITF14");
        add("EAN14");
        add("EAN8+2");
        add("EAN8+5");
        add("EAN13+2");
        add("EAN13+5");
        add("25");
        add("25C");
        add("39");
        add("39C");
        add("39S");
        add("93");
    }};
    /*------------------------------------来源--------------------------------------------------*/
    // 来源端
    public static List<String> YeLy = new ArrayList<String>()
    {{
        // The source-channel list adds the all choice before the phone, computer and Android
        // cash-register labels.
        add("全部");
        add("手机端");
        add("电脑端");
        add("安卓收银机");
    }};
    /*------------------------------------会员--------------------------------------------------*/
    // 会员类型
    public static List<String>VipLx=new ArrayList<String>()
    {{
        // Member record types list top-up, refund and file import after the all choice at index 0.
        add("全部");
        add("会员充值");
        add("会员退款");
        add("档案导入");
    }};

}
