/*
 * Builds two permission structures from scratch on each call, with every flag created as false: a
 * three-level tree for the back office and a flat list for the retail screen. The back-office tree
 * is built from the bottom up. Lists of leaf actions come first, then the page lists that hold
 * them, then the top-level module nodes that hold the pages, so each list must be declared before
 * the list that names it. Both methods are static and share no state, so they can be called in any
 * order. Every node is built from an id, a label, a false flag and a child list.
 */
package com.quarator.bykSellApp.util;

import com.quarator.bykSellApp.bean.localBean.LsMissBean;
import com.quarator.bykSellApp.bean.localBean.PerMissBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static factory methods and no fields, so nothing built by one call is kept for the
 * next.
 */
public class PerMissClass {

    /**
     * Returns ten module nodes, each wrapping page nodes that in turn wrap action nodes, and
     * builds them purely by construction without reading input or outside state. Every list uses
     * the anonymous-subclass idiom. The outer braces declare a subclass of ArrayList, and the
     * inner braces form an instance initializer whose add calls run when the list is created. A
     * list written with one pair of braces therefore has no initializer and stays empty. Each call
     * allocates new lists and beans, so results from separate calls are distinct objects.
     */
    public static List<PerMissBean> JcDan() {
        // 供应商档案权限（所有字段初始化为 false）
        List<PerMissBean.PerMiss1Bean.PerMiss2Bean> missGYSBeans = new ArrayList<PerMissBean.PerMiss1Bean.PerMiss2Bean>() {{
            // Leaf entries take an id, a label and a flag. The list keeps insertion order, so the
            // order of these add calls is the order the actions appear in the returned tree.
            add(new PerMissBean.PerMiss1Bean.PerMiss2Bean(0L, "增加供应商", false));
            add(new PerMissBean.PerMiss1Bean.PerMiss2Bean(1L, "修改供应商", false));
            add(new PerMissBean.PerMiss1Bean.PerMiss2Bean(2L, "删除供应商", false));
            add(new PerMissBean.PerMiss1Bean.PerMiss2Bean(3L, "增加供应商分类", false));
            add(new PerMissBean.PerMiss1Bean.PerMiss2Bean(5L, "修改供应商分类", false));
            add(new PerMissBean.PerMiss1Bean.PerMiss2Bean(6L, "删除供应商分类", false));
        }};

        // 商品档案权限（所有字段初始化为 false）
        List<PerMissBean.PerMiss1Bean.PerMiss2Bean> missSPDNBean = new ArrayList<PerMissBean.PerMiss1Bean.PerMiss2Bean>() {{
            // Ids in this list continue from the supplier list above, running from 7 through 12 in
            // the order written.
            add(new PerMissBean.PerMiss1Bean.PerMiss2Bean(7L, "增加商品分类", false));
            add(new PerMissBean.PerMiss1Bean.PerMiss2Bean(8L, "修改商品分类", false));
            add(new PerMissBean.PerMiss1Bean.PerMiss2Bean(9L, "删除商品分类", false));
            add(new PerMissBean.PerMiss1Bean.PerMiss2Bean(10L, "增加商品", false));
            add(new PerMissBean.PerMiss1Bean.PerMiss2Bean(11L, "修改商品", false));
            add(new PerMissBean.PerMiss1Bean.PerMiss2Bean(12L, "删除商品", false));
        }};

        // 标签打印权限（所有字段初始化为 false）
        List<PerMissBean.PerMiss1Bean.PerMiss2Bean> missBqDYBean = new ArrayList<PerMissBean.PerMiss1Bean.PerMiss2Bean>() {
        };

        // 散装传秤权限（所有字段初始化为 false）
        List<PerMissBean.PerMiss1Bean.PerMiss2Bean> missSZCcBean = new ArrayList<PerMissBean.PerMiss1Bean.PerMiss2Bean>() {
        };

        // 通用信息权限（所有字段初始化为 false）
        List<PerMissBean.PerMiss1Bean.PerMiss2Bean> missTyxxBean = new ArrayList<PerMissBean.PerMiss1Bean.PerMiss2Bean>() {{
            add(new PerMissBean.PerMiss1Bean.PerMiss2Bean(115L, "资金账户", false));
            add(new PerMissBean.PerMiss1Bean.PerMiss2Bean(116L, "费用项目", false));
            add(new PerMissBean.PerMiss1Bean.PerMiss2Bean(117L, "单位信息", false));
            add(new PerMissBean.PerMiss1Bean.PerMiss2Bean(118L, "品牌信息", false));
        }};

        // 员工档案权限（所有字段初始化为 false）
        List<PerMissBean.PerMiss1Bean.PerMiss2Bean> missYGDABean = new ArrayList<PerMissBean.PerMiss1Bean.PerMiss2Bean>() {{
            add(new PerMissBean.PerMiss1Bean.PerMiss2Bean(13L, "增加员工组", false));
            add(new PerMissBean.PerMiss1Bean.PerMiss2Bean(14L, "修改员工组", false));
            add(new PerMissBean.PerMiss1Bean.PerMiss2Bean(15L, "删除员工组", false));
            add(new PerMissBean.PerMiss1Bean.PerMiss2Bean(16L, "增加员工", false));
            add(new PerMissBean.PerMiss1Bean.PerMiss2Bean(17L, "修改员工", false));
            add(new PerMissBean.PerMiss1Bean.PerMiss2Bean(18L, "删除员工", false));
        }};

        // 员工权限（所有字段初始化为 false）
        List<PerMissBean.PerMiss1Bean.PerMiss2Bean> missYGQxBean = new ArrayList<PerMissBean.PerMiss1Bean.PerMiss2Bean>() {{
            add(new PerMissBean.PerMiss1Bean.PerMiss2Bean(25L, "保存权限", false));
            add(new PerMissBean.PerMiss1Bean.PerMiss2Bean(26L, "复制权限", false));
        }};

        // 门店档案权限（所有字段初始化为 false）
        List<PerMissBean.PerMiss1Bean.PerMiss2Bean> missMDDABean = new ArrayList<PerMissBean.PerMiss1Bean.PerMiss2Bean>() {{
            add(new PerMissBean.PerMiss1Bean.PerMiss2Bean(27L, "增加门店分类", false));
            add(new PerMissBean.PerMiss1Bean.PerMiss2Bean(28L, "修改门店分类", false));
            add(new PerMissBean.PerMiss1Bean.PerMiss2Bean(29L, "删除门店分类", false));
            add(new PerMissBean.PerMiss1Bean.PerMiss2Bean(30L, "修改门店", false));
            add(new PerMissBean.PerMiss1Bean.PerMiss2Bean(31L, "删除门店", false));
        }};

        // ========== 零售报表权限（所有字段初始化为 false） ==========
        List<PerMissBean.PerMiss1Bean.PerMiss2Bean> missLsBBABean = new ArrayList<PerMissBean.PerMiss1Bean.PerMiss2Bean>() {{
            // Entries are appended in the order written, which is not ascending id order here: the
            // entry with id 115 sits between ids 34 and 35. Code reading this list should match
            // entries by their id field rather than assume sorted ids.
            add(new PerMissBean.PerMiss1Bean.PerMiss2Bean(32L, "零售交班对账", false));
            add(new PerMissBean.PerMiss1Bean.PerMiss2Bean(33L, "零售单据明细", false));
            add(new PerMissBean.PerMiss1Bean.PerMiss2Bean(34L, "零售商品明细", false));
            add(new PerMissBean.PerMiss1Bean.PerMiss2Bean(115L, "零售明细报表", false));
            add(new PerMissBean.PerMiss1Bean.PerMiss2Bean(35L, "门店收款汇总", false));
            add(new PerMissBean.PerMiss1Bean.PerMiss2Bean(36L, "单据收款明细", false));
            add(new PerMissBean.PerMiss1Bean.PerMiss2Bean(37L, "会员余额明细", false));
            add(new PerMissBean.PerMiss1Bean.PerMiss2Bean(38L, "会员积分明细", false));
            add(new PerMissBean.PerMiss1Bean.PerMiss2Bean(39L, "会员消费排行", false));
            add(new PerMissBean.PerMiss1Bean.PerMiss2Bean(40L, "会员商品排行", false));
        }};

        // ========== 促销管理权限（所有字段初始化为 false） ==========
        List<PerMissBean.PerMiss1Bean.PerMiss2Bean> missCxglABean = new ArrayList<PerMissBean.PerMiss1Bean.PerMiss2Bean>() {{
            add(new PerMissBean.PerMiss1Bean.PerMiss2Bean(41L, "全场折扣促销", false));
            add(new PerMissBean.PerMiss1Bean.PerMiss2Bean(42L, "全场满减促销", false));
            add(new PerMissBean.PerMiss1Bean.PerMiss2Bean(43L, "定期折扣促销", false));
            add(new PerMissBean.PerMiss1Bean.PerMiss2Bean(44L, "限时特价促销", false));
            add(new PerMissBean.PerMiss1Bean.PerMiss2Bean(45L, "单品折扣促销", false));
            add(new PerMissBean.PerMiss1Bean.PerMiss2Bean(46L, "单品满减促销", false));
            add(new PerMissBean.PerMiss1Bean.PerMiss2Bean(47L, "固定套餐促销", false));
        }};

        // ========== 会员管理权限（所有字段初始化为 false） ==========
        List<PerMissBean.PerMiss1Bean.PerMiss2Bean> missHYGLABean = new ArrayList<PerMissBean.PerMiss1Bean.PerMiss2Bean>() {{
            add(new PerMissBean.PerMiss1Bean.PerMiss2Bean(48L, "增加会员等级", false));
            add(new PerMissBean.PerMiss1Bean.PerMiss2Bean(49L, "修改会员等级", false));
            add(new PerMissBean.PerMiss1Bean.PerMiss2Bean(50L, "删除会员等级", false));
            add(new PerMissBean.PerMiss1Bean.PerMiss2Bean(51L, "增加会员", false));
            add(new PerMissBean.PerMiss1Bean.PerMiss2Bean(52L, "修改会员", false));
            add(new PerMissBean.PerMiss1Bean.PerMiss2Bean(53L, "删除会员", false));
            // Ids in this list jump from 53 to 109, so an entry's position does not give its id.
            // For example, this entry sits at index 6 but carries id 109, and lookups need the id
            // field.
            add(new PerMissBean.PerMiss1Bean.PerMiss2Bean(109L, "会员批量修改", false));
            add(new PerMissBean.PerMiss1Bean.PerMiss2Bean(110L, "短信通知设置", false));
            add(new PerMissBean.PerMiss1Bean.PerMiss2Bean(111L, "充值方案设置", false));
            add(new PerMissBean.PerMiss1Bean.PerMiss2Bean(112L, "次卡项目管理", false));
            add(new PerMissBean.PerMiss1Bean.PerMiss2Bean(113L, "积分兑换设置", false));
            add(new PerMissBean.PerMiss1Bean.PerMiss2Bean(114L, "微信推送设置", false));
            add(new PerMissBean.PerMiss1Bean.PerMiss2Bean(115L, "会员商品寄存", false));
            add(new PerMissBean.PerMiss1Bean.PerMiss2Bean(116L, "次卡消费明细", false));
        }};

        // ========== 卡券管理权限（所有字段初始化为 false） ==========
        List<PerMissBean.PerMiss1Bean.PerMiss2Bean> missKQGLABean = new ArrayList<PerMissBean.PerMiss1Bean.PerMiss2Bean>() {{
            add(new PerMissBean.PerMiss1Bean.PerMiss2Bean(54L, "增加卡券分类", false));
            add(new PerMissBean.PerMiss1Bean.PerMiss2Bean(55L, "修改卡券分类", false));
            add(new PerMissBean.PerMiss1Bean.PerMiss2Bean(56L, "删除卡券分类", false));
            add(new PerMissBean.PerMiss1Bean.PerMiss2Bean(57L, "增加卡券", false));
            add(new PerMissBean.PerMiss1Bean.PerMiss2Bean(58L, "修改卡券", false));
            add(new PerMissBean.PerMiss1Bean.PerMiss2Bean(59L, "删除卡券", false));
        }};

        // ========== 库存查询权限（所有字段初始化为 false） ==========
        List<PerMissBean.PerMiss1Bean.PerMiss2Bean> missKCCxABean = new ArrayList<PerMissBean.PerMiss1Bean.PerMiss2Bean>() {{
            // A list with a single entry still uses the double-brace form, so extra actions for
            // this page are added as further add calls inside the same initializer.
            add(new PerMissBean.PerMiss1Bean.PerMiss2Bean(60L, "调整库存", false));
        }};

        // ========== 库存门店调货权限（所有字段初始化为 false） ==========
        List<PerMissBean.PerMiss1Bean.PerMiss2Bean> missKCMddhABean = new ArrayList<PerMissBean.PerMiss1Bean.PerMiss2Bean>() {{
            add(new PerMissBean.PerMiss1Bean.PerMiss2Bean(61L, "新开门店调货单", false));
            add(new PerMissBean.PerMiss1Bean.PerMiss2Bean(62L, "门店调货复制新开", false));
            add(new PerMissBean.PerMiss1Bean.PerMiss2Bean(63L, "门店调货保存草稿", false));
            add(new PerMissBean.PerMiss1Bean.PerMiss2Bean(64L, "门店调货出库调出", false));
            add(new PerMissBean.PerMiss1Bean.PerMiss2Bean(65L, "门店调货要货申请", false));
            add(new PerMissBean.PerMiss1Bean.PerMiss2Bean(66L, "门店调货删除作废", false));
            add(new PerMissBean.PerMiss1Bean.PerMiss2Bean(67L, "门店调货打印单据", false));
        }};

        // ========== 库存盘点权限（所有字段初始化为 false） ==========
        List<PerMissBean.PerMiss1Bean.PerMiss2Bean> missKCPdABean = new ArrayList<PerMissBean.PerMiss1Bean.PerMiss2Bean>() {{
            add(new PerMissBean.PerMiss1Bean.PerMiss2Bean(68L, "发起库存盘点", false));
            add(new PerMissBean.PerMiss1Bean.PerMiss2Bean(69L, "库存盘点保存草稿", false));
            add(new PerMissBean.PerMiss1Bean.PerMiss2Bean(70L, "库存盘点差异处理", false));
            add(new PerMissBean.PerMiss1Bean.PerMiss2Bean(71L, "库存盘点打印单据", false));
        }};

        // ========== 采购进货权限（所有字段初始化为 false） ==========
        List<PerMissBean.PerMiss1Bean.PerMiss2Bean> missCgJhABean = new ArrayList<PerMissBean.PerMiss1Bean.PerMiss2Bean>() {{
            add(new PerMissBean.PerMiss1Bean.PerMiss2Bean(72L, "采购进货复制新开", false));
            add(new PerMissBean.PerMiss1Bean.PerMiss2Bean(73L, "采购进货保存草稿", false));
            add(new PerMissBean.PerMiss1Bean.PerMiss2Bean(74L, "采购进货收货入库", false));
            add(new PerMissBean.PerMiss1Bean.PerMiss2Bean(75L, "采购进货删除作废", false));
            add(new PerMissBean.PerMiss1Bean.PerMiss2Bean(76L, "采购进货打印单据", false));
        }};

        // ========== 采购退货权限（所有字段初始化为 false） ==========
        List<PerMissBean.PerMiss1Bean.PerMiss2Bean> missCgThABean = new ArrayList<PerMissBean.PerMiss1Bean.PerMiss2Bean>() {{
            add(new PerMissBean.PerMiss1Bean.PerMiss2Bean(77L, "采购退货复制新开", false));
            add(new PerMissBean.PerMiss1Bean.PerMiss2Bean(78L, "采购退货保存草稿", false));
            add(new PerMissBean.PerMiss1Bean.PerMiss2Bean(79L, "采购退货收货入库", false));
            add(new PerMissBean.PerMiss1Bean.PerMiss2Bean(80L, "采购退货删除作废", false));
            add(new PerMissBean.PerMiss1Bean.PerMiss2Bean(81L, "采购退货打印单据", false));
        }};

        // ========== 供应商结算权限（所有字段初始化为 false） ==========
        List<PerMissBean.PerMiss1Bean.PerMiss2Bean> missCgGysJsABean = new ArrayList<PerMissBean.PerMiss1Bean.PerMiss2Bean>() {{
            add(new PerMissBean.PerMiss1Bean.PerMiss2Bean(83L, "供应商账款结算", false));
        }};

        // ========== 客户档案权限（所有字段初始化为 false） ==========
        List<PerMissBean.PerMiss1Bean.PerMiss2Bean> missKhDaABean = new ArrayList<PerMissBean.PerMiss1Bean.PerMiss2Bean>() {{
            add(new PerMissBean.PerMiss1Bean.PerMiss2Bean(84L, "增加客户分类", false));
            add(new PerMissBean.PerMiss1Bean.PerMiss2Bean(85L, "修改客户分类", false));
            add(new PerMissBean.PerMiss1Bean.PerMiss2Bean(86L, "删除客户分类", false));
            add(new PerMissBean.PerMiss1Bean.PerMiss2Bean(87L, "增加客户", false));
            add(new PerMissBean.PerMiss1Bean.PerMiss2Bean(88L, "修改客户", false));
            add(new PerMissBean.PerMiss1Bean.PerMiss2Bean(89L, "删除客户", false));
            add(new PerMissBean.PerMiss1Bean.PerMiss2Bean(90L, "导入客户", false));
            add(new PerMissBean.PerMiss1Bean.PerMiss2Bean(91L, "导出客户", false));
        }};

        // ========== 批发销售权限（所有字段初始化为 false） ==========
        List<PerMissBean.PerMiss1Bean.PerMiss2Bean> missPfXsBean = new ArrayList<PerMissBean.PerMiss1Bean.PerMiss2Bean>() {{
            add(new PerMissBean.PerMiss1Bean.PerMiss2Bean(92L, "新开批发销售单", false));
            add(new PerMissBean.PerMiss1Bean.PerMiss2Bean(93L, "批发销售复制新开", false));
            add(new PerMissBean.PerMiss1Bean.PerMiss2Bean(94L, "批发销售保存草稿", false));
            add(new PerMissBean.PerMiss1Bean.PerMiss2Bean(95L, "批发销售批发出库", false));
            add(new PerMissBean.PerMiss1Bean.PerMiss2Bean(96L, "批发销售删除作废", false));
            add(new PerMissBean.PerMiss1Bean.PerMiss2Bean(97L, "批发销售打印单据", false));
            add(new PerMissBean.PerMiss1Bean.PerMiss2Bean(98L, "批发销售打印格式", false));
            add(new PerMissBean.PerMiss1Bean.PerMiss2Bean(99L, "批发销售零点对账", false));
        }};

        // ========== 批发退货权限（所有字段初始化为 false） ==========
        List<PerMissBean.PerMiss1Bean.PerMiss2Bean> missPfThBean = new ArrayList<PerMissBean.PerMiss1Bean.PerMiss2Bean>() {{
            add(new PerMissBean.PerMiss1Bean.PerMiss2Bean(100L, "新开批发退货单", false));
            add(new PerMissBean.PerMiss1Bean.PerMiss2Bean(101L, "批发退货复制新开", false));
            add(new PerMissBean.PerMiss1Bean.PerMiss2Bean(102L, "批发退货保存草稿", false));
            add(new PerMissBean.PerMiss1Bean.PerMiss2Bean(103L, "批发退货退货入库", false));
            add(new PerMissBean.PerMiss1Bean.PerMiss2Bean(104L, "批发退货删除作废", false));
            add(new PerMissBean.PerMiss1Bean.PerMiss2Bean(105L, "批发退货打印单据", false));
            add(new PerMissBean.PerMiss1Bean.PerMiss2Bean(106L, "批发退货打印格式", false));
            add(new PerMissBean.PerMiss1Bean.PerMiss2Bean(107L, "批发退货零点对账", false));
        }};

        // ========== 客户结算权限（所有字段初始化为 false） ==========
        List<PerMissBean.PerMiss1Bean.PerMiss2Bean> missKhjsBean = new ArrayList<PerMissBean.PerMiss1Bean.PerMiss2Bean>() {{
            add(new PerMissBean.PerMiss1Bean.PerMiss2Bean(108L, "客户账款结算", false));
        }};

        // ========== 基础档案（所有字段初始化为 false） ==========
        List<PerMissBean.PerMiss1Bean> missjcBeans = new ArrayList<PerMissBean.PerMiss1Bean>() {{
            // Anonymous initializer bodies may read only effectively final local variables. The
            // action-list variables named here must therefore never be reassigned after creation,
            // or this initializer and the later ones will not compile. Page ids at this level are
            // distinct across the whole method, running from 0 to 31 over all modules, so a page
            // id identifies one page in the entire tree, not just within its module.
            add(new PerMissBean.PerMiss1Bean(0L, "供应商档案", false, missGYSBeans));
            add(new PerMissBean.PerMiss1Bean(1L, "商品档案", false, missSPDNBean));
            // missBqDYBean is declared with a single pair of braces and has no initializer, so
            // this page node gets an empty action list. Giving this page actions means switching
            // that declaration to the double-brace form with add calls.
            add(new PerMissBean.PerMiss1Bean(2L, "标签打印", false, missBqDYBean));
            // missSZCcBean is also empty, and the same list object is passed here and to many page
            // nodes below, including POS retail, settings, logs, both report pages, SMS marketing,
            // funds and the two data-view pages. Any add call placed in its initializer would run
            // before all of those constructor calls, so every one of those pages would receive the
            // same actions.
            add(new PerMissBean.PerMiss1Bean(3L, "散装传秤", false, missSZCcBean));
            add(new PerMissBean.PerMiss1Bean(4L, "通用信息", false, missTyxxBean));
            add(new PerMissBean.PerMiss1Bean(5L, "员工档案", false, missYGDABean));
            add(new PerMissBean.PerMiss1Bean(6L, "员工权限", false, missYGQxBean));
            add(new PerMissBean.PerMiss1Bean(7L, "门店档案", false, missMDDABean));
        }};

        // ========== 系统首页（所有字段初始化为 false） ==========
        List<PerMissBean.PerMiss1Bean> mixtBeans = new ArrayList<PerMissBean.PerMiss1Bean>() {
        };

        // ========== 零售管理（所有字段初始化为 false） ==========
        List<PerMissBean.PerMiss1Bean> missLsGlBeans = new ArrayList<PerMissBean.PerMiss1Bean>() {{
            // The retail module's pages point to the report, promotion, member and card-voucher
            // action lists built above. The last page reuses the shared empty list instead of
            // having actions of its own.
            add(new PerMissBean.PerMiss1Bean(8L, "零售报表", false, missLsBBABean));
            add(new PerMissBean.PerMiss1Bean(9L, "促销管理", false, missCxglABean));
            add(new PerMissBean.PerMiss1Bean(10L, "会员管理", false, missHYGLABean));
            add(new PerMissBean.PerMiss1Bean(11L, "卡券管理", false, missKQGLABean));
            add(new PerMissBean.PerMiss1Bean(12L, "POS零售", false, missSZCcBean));
        }};

        // ========== 系统设置（所有字段初始化为 false） ==========
        List<PerMissBean.PerMiss1Bean> missXTSzBeans = new ArrayList<PerMissBean.PerMiss1Bean>() {{
            // Both settings pages receive the shared empty list, so they have no child actions.
            // Page ids 13 and 15 are used here, and id 14 does not appear at this level.
            add(new PerMissBean.PerMiss1Bean(13L, "参数设置", false, missSZCcBean));
            add(new PerMissBean.PerMiss1Bean(15L, "操作日志", false, missSZCcBean));
        }};

        // ========== 仓库连锁（所有字段初始化为 false） ==========
        List<PerMissBean.PerMiss1Bean> missCkLsBeans = new ArrayList<PerMissBean.PerMiss1Bean>() {{
            // The pages are added in the order transfer, stocktake, query, which is the order the
            // warehouse module lists them. Their ids 16 to 18 follow the same order.
            add(new PerMissBean.PerMiss1Bean(16L, "门店调货", false, missKCMddhABean));
            add(new PerMissBean.PerMiss1Bean(17L, "库存盘点", false, missKCPdABean));
            add(new PerMissBean.PerMiss1Bean(18L, "库存查询", false, missKCCxABean));
        }};

        // ========== 采购管理（所有字段初始化为 false） ==========
        List<PerMissBean.PerMiss1Bean> CgGlBeans = new ArrayList<PerMissBean.PerMiss1Bean>() {{
            // Purchase receiving, purchase returns and supplier settlement each get their own
            // action lists. The purchase report page receives the shared empty list.
            add(new PerMissBean.PerMiss1Bean(19L, "采购进货", false, missCgJhABean));
            add(new PerMissBean.PerMiss1Bean(20L, "采购退货", false, missCgThABean));
            add(new PerMissBean.PerMiss1Bean(21L, "采购报表", false, missSZCcBean));
            add(new PerMissBean.PerMiss1Bean(22L, "供应商结算", false, missCgGysJsABean));
        }};

        // ========== 推广营销（所有字段初始化为 false） ==========
        List<PerMissBean.PerMiss1Bean> TGYxBeans = new ArrayList<PerMissBean.PerMiss1Bean>() {{
            add(new PerMissBean.PerMiss1Bean(23L, "短信营销", false, missSZCcBean));
        }};

        // ========== 财务管理（所有字段初始化为 false） ==========
        List<PerMissBean.PerMiss1Bean> CWGLBeans = new ArrayList<PerMissBean.PerMiss1Bean>() {{
            add(new PerMissBean.PerMiss1Bean(24L, "资金管理", false, missSZCcBean));
        }};

        // ========== 数据权限（所有字段初始化为 false） ==========
        List<PerMissBean.PerMiss1Bean> SjQxBeans = new ArrayList<PerMissBean.PerMiss1Bean>() {{
            // These two data-view pages carry ids 30 and 31, which follow the wholesale page ids
            // 25 to 29. This keeps page ids unique even though this list is declared before the
            // wholesale list.
            add(new PerMissBean.PerMiss1Bean(30L, "查看收入", false, missSZCcBean));
            add(new PerMissBean.PerMiss1Bean(31L, "查看毛利", false, missSZCcBean));
        }};

        // ========== 批发管理（所有字段初始化为 false） ==========
        List<PerMissBean.PerMiss1Bean> PFGLBeans = new ArrayList<PerMissBean.PerMiss1Bean>() {{
            // Customer records, wholesale sales, wholesale returns and customer settlement use
            // their own action lists. The wholesale report page reuses the shared empty list.
            add(new PerMissBean.PerMiss1Bean(25L, "客户档案", false, missKhDaABean));
            add(new PerMissBean.PerMiss1Bean(26L, "批发销售", false, missPfXsBean));
            add(new PerMissBean.PerMiss1Bean(27L, "批发退货", false, missPfThBean));
            add(new PerMissBean.PerMiss1Bean(28L, "批发报表", false, missSZCcBean));
            add(new PerMissBean.PerMiss1Bean(29L, "客户结算", false, missKhjsBean));
        }};

        // Module ids 0 to 9 equal their list positions one for one, unlike the page and action
        // levels. Reordering these add calls would break that match.
        List<PerMissBean> permissionTree = new ArrayList<PerMissBean>() {{
            // mixtBeans was declared with single braces, so the first module is created with an
            // empty page list and has no pages under it.
            add(new PerMissBean(0L, "系统首页", false, mixtBeans));
            add(new PerMissBean(1L, "基础档案", false, missjcBeans));
            add(new PerMissBean(2L, "零售管理", false, missLsGlBeans));
            add(new PerMissBean(3L, "仓库连锁", false, missCkLsBeans));
            add(new PerMissBean(4L, "系统设置", false, missXTSzBeans));
            add(new PerMissBean(5L, "采购管理", false, CgGlBeans));
            add(new PerMissBean(6L, "批发管理", false, PFGLBeans));
            add(new PerMissBean(7L, "推广营销", false, TGYxBeans));
            add(new PerMissBean(8L, "财务管理", false, CWGLBeans));
            add(new PerMissBean(9L, "数据权限", false, SjQxBeans));
        }};
        // The returned object is an anonymous subclass of ArrayList and is mutable. Code that
        // compares its class exactly against ArrayList.class will not match, although List
        // equality and iteration behave as for any ArrayList.
        return permissionTree;
    }

    // ================================================
    // 零售界面权限生成方法（27个独立权限项）
    // ================================================
    public static List<LsMissBean> LSQx() {
        // 零售界面权限（所有字段初始化为 false）
        List<LsMissBean.Ls1MissBean> ls1MissLSJMBeans = new ArrayList<LsMissBean.Ls1MissBean>() {
        };

        // 组装零售界面权限树
        List<LsMissBean> retailPermissionTree = new ArrayList<LsMissBean>() {{
            // Every retail entry receives the same list object ls1MissLSJMBeans, which was
            // declared with single braces and is empty. No entry here has children, and adding
            // items in that list's initializer would give every entry the same children.
            add(new LsMissBean(0L, "零售进入后台", false, ls1MissLSJMBeans));
            add(new LsMissBean(1L, "零售查询", false, ls1MissLSJMBeans));
            add(new LsMissBean(2L, "零售挂单", false, ls1MissLSJMBeans));
            add(new LsMissBean(3L, "零售赠送", false, ls1MissLSJMBeans));
            add(new LsMissBean(4L, "零售清空", false, ls1MissLSJMBeans));
            add(new LsMissBean(5L, "零售退货", false, ls1MissLSJMBeans));
            add(new LsMissBean(6L, "零售重打", false, ls1MissLSJMBeans));
            add(new LsMissBean(7L, "零售钱箱", false, ls1MissLSJMBeans));
            add(new LsMissBean(8L, "零售订单", false, ls1MissLSJMBeans));
            add(new LsMissBean(9L, "零售更多功能", false, ls1MissLSJMBeans));
            add(new LsMissBean(10L, "零售新增商品", false, ls1MissLSJMBeans));
            add(new LsMissBean(11L, "零售下载数据", false, ls1MissLSJMBeans));
            add(new LsMissBean(12L, "零售收银设置", false, ls1MissLSJMBeans));
            add(new LsMissBean(13L, "零售打印格式", false, ls1MissLSJMBeans));
            add(new LsMissBean(14L, "零售员工交班", false, ls1MissLSJMBeans));
            add(new LsMissBean(15L, "零售删除挂单", false, ls1MissLSJMBeans));
            add(new LsMissBean(16L, "零售新增会员", false, ls1MissLSJMBeans));
            add(new LsMissBean(17L, "零售会员充值", false, ls1MissLSJMBeans));
            add(new LsMissBean(18L, "零售积分充减", false, ls1MissLSJMBeans));
            add(new LsMissBean(19L, "零售删除商品", false, ls1MissLSJMBeans));
            add(new LsMissBean(20L, "零售单品折扣", false, ls1MissLSJMBeans));
            add(new LsMissBean(21L, "零售修改单价", false, ls1MissLSJMBeans));
            add(new LsMissBean(22L, "零售修改数量", false, ls1MissLSJMBeans));
            add(new LsMissBean(23L, "零售赠送数量", false, ls1MissLSJMBeans));
            // Ids skip from 23 to 25 here, so from this entry onward an entry's id is one more
            // than its index. For example, this entry sits at index 24 with id 25, and the last
            // entry sits at index 26 with id 27.
            add(new LsMissBean(25L, "零售修改小计", false, ls1MissLSJMBeans));
            add(new LsMissBean(26L, "零售整单作废", false, ls1MissLSJMBeans));
            add(new LsMissBean(27L, "零售会员寄存", false, ls1MissLSJMBeans));
        }};

        // Returns a flat list of retail entries in the order added, built fresh on each call like
        // the back-office tree. It shares no objects with the result of the other method.
        return retailPermissionTree;
    }
}
