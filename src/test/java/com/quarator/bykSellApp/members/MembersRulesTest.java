/*
 * Drives the member screens and the server calls behind them to check the rules for members,
 * batch-added cards, balances, deposits, top-up plans and count-card items. Each test signs in
 * through the shared base and seeds what it needs, such as the level "0101", members or products,
 * either with direct `ok` calls or through the screens. It then presses save and reads the
 * resulting toast. Toasts asserted straight after a click are read from `ShadowToast`, while the
 * ones that arrive later are awaited with `waitToast`; `refused` answers the message of a call
 * that is turned down. Results are then confirmed by reading records back with `Get_Vip_Info`,
 * `Get_Vip_Money_Detail` or the stored tables.
 */
package com.quarator.bykSellApp.members;

import com.google.gson.JsonObject;
import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.activity.main.basis.sc_card.AddXmActivity;
import com.quarator.bykSellApp.activity.main.basis.sc_card.ExPenActivity;
import com.quarator.bykSellApp.activity.main.basis.vip_czfan.UpDataAddCzFanActivity;
import com.quarator.bykSellApp.activity.main.basis.vip_czfan.Vip_CzFanActivity;
import com.quarator.bykSellApp.activity.main.basis.vip_manage.VipMangeActivity;
import com.quarator.bykSellApp.activity.main.basis.vip_manage.VipUpDataActivity;
import com.quarator.bykSellApp.activity.main.market.addvip.BatchAddOrUpDataActivity;
import com.quarator.bykSellApp.activity.main2.Main2Activity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/** The rules the member jobs rest on: form checks, refused saves, generated cards, balances that add up. */
public class MembersRulesTest extends MembersTest {

    /** The member form's checks, then the server's: level required, card number and phone unique. */
    @Test
    public void memberFormRefusesMissingAndDuplicateData() {
        // A first member is needed so the later save can clash with both its card number and its
        // phone, 13700000001.
        Main2Activity main = signIn();
        level("0101", "金卡");
        VipMangeActivity list = open(main, "会员管理", VipMangeActivity.class);
        // `addMember` picks tree row 1, the level "金卡", and generates the card number; the later
        // clash on 000001 shows this first member got 000001.
        addMember(list, "张三", "13700000001");
        // back to the tree's root "全部等级", which is no level
        clickInRow(list, R.id.rc_tree_list, 0, R.id.tv_name);
        // Because the tree root is selected, the form opens with no level, so the level rule is
        // reached only once the earlier checks pass.
        click(list, R.id.tx_addData);
        VipUpDataActivity form = next(list, VipUpDataActivity.class);
        // The form checks name, card number, phone and state in that order, and each step fills
        // exactly one field so the next message shows.
        click(form, R.id.tx_baocun);
        assertEquals("请输入会员姓名", ShadowToast.getTextOfLatestToast());
        type(form, R.id.tx_hymc, "李四");
        click(form, R.id.tx_baocun);
        assertEquals("请生成会员卡号", ShadowToast.getTextOfLatestToast());
        type(form, R.id.tx_hykh, "000001");
        click(form, R.id.tx_baocun);
        assertEquals("请输出手机号码", ShadowToast.getTextOfLatestToast());
        type(form, R.id.tx_sjhm, "13700000001");
        click(form, R.id.tx_baocun);
        assertEquals("请选择当前装态", ShadowToast.getTextOfLatestToast());
        wheel(form, R.id.ed_dqzt, "已发卡");
        click(form, R.id.tx_baocun);
        // From here the messages are awaited, and the order is card-number uniqueness, then the
        // missing level, then the phone clash; each fix reveals the next rule.
        waitToast("会员编号 000001 已存在");
        type(form, R.id.tx_hykh, "000002");
        click(form, R.id.tx_baocun);
        waitToast("请选择会员等级");
        pickLevel(form, R.id.tx_ssfl, 1);
        click(form, R.id.tx_baocun);
        waitToast("手机号 13700000001 已被会员 000001 使用");
        type(form, R.id.tx_sjhm, "13700000002");
        click(form, R.id.tx_baocun);
        waitToast("操作成功!");
        // Reading the member back by 000002 shows the save landed under the corrected card number
        // with the typed name.
        assertEquals("李四", get(vip("000002"), "vip_name"));
        // the phone also finds the member
        assertEquals("000002", get(first(ok("Get_Vip_Info", "OPER", "VIP_ID_OR_PHONE", "SEARCH_STR", "13700000002")), "vip_id"));
    }

    /** The member form saves the password and the WeChat fields back to the fields it loads them from. */
    @Test
    public void memberFormKeepsPasswordAndWeChatFields() {
        Main2Activity main = signIn();
        level("0101", "金卡");
        // The member is seeded straight through the server with `PSW`, `WX` and `WX_OPEN_ID`,
        // values the editor must carry through its own save.
        ok("Vip_Info_ManGer", "OPER", "ADD", "VIP_ID", "000001", "VIP_NAME", "张三", "CLS_ID", "0101",
                "PHONE", "13700000001", "STATE", "已发卡", "VIP_MALL_ID", MALL, "YW_USER_ID", "1001",
                "PSW", "1234", "WX", "zs001", "WX_OPEN_ID", "o_zs");
        VipMangeActivity list = open(main, "会员管理", VipMangeActivity.class);
        // `waitRow` answers the row index of "张三", and that row's `tx_updata` opens the editor on
        // this member.
        clickInRow(list, R.id.rc_flDetial_list, waitRow(list, R.id.rc_flDetial_list, "张三"), R.id.tx_updata);
        VipUpDataActivity form = next(list, VipUpDataActivity.class);
        // Waits until the loaded password shows, so the edit is made on the loaded record and not
        // on a still-empty form.
        waitFor(() -> "1234".equals(text(form, R.id.tx_hymm)));
        type(form, R.id.tx_hymm, "5678");
        click(form, R.id.tx_baocun);
        waitToast("操作成功!");
        JsonObject vip = vip("000001");
        // The password takes the typed value, while `wx` and `wx_open_id`, which the test never
        // touched, must come back exactly as seeded.
        assertEquals("5678", get(vip, "psw"));
        assertEquals("zs001", get(vip, "wx"));
        assertEquals("o_zs", get(vip, "wx_open_id"));
    }

    /** Batch add: the screen's checks, numbers that already exist refuse the whole batch. */
    @Test
    public void batchAddChecksAndRefusesTakenNumbers() {
        Main2Activity main = signIn();
        level("0101", "金卡");
        BatchAddOrUpDataActivity batch = open(main, "会员批量修改", BatchAddOrUpDataActivity.class);
        // Tab 1 is the batch-add page; its first check is the level, before the count is looked
        // at.
        tab(batch, R.id.tab_top, 1);
        click(batch, R.id.tx_addOrUpdata);
        assertEquals("请选择会员等级", ShadowToast.getTextOfLatestToast());
        pickLevel(batch, R.id.tx_hydj, 1);
        // A count of 0 is outside the allowed 1-1000.
        type(batch, R.id.ed_zjsl, "0");
        click(batch, R.id.tx_addOrUpdata);
        assertEquals("请输入正确新增数量1-1000之间", ShadowToast.getTextOfLatestToast());
        // Prefix "A", start "098" and count 3 give A098, A099, A100: the number keeps the start's
        // three-digit width as it counts up past 099.
        type(batch, R.id.ed_khqz, "A");
        type(batch, R.id.ed_qskh, "098");
        type(batch, R.id.ed_zjsl, "3");
        click(batch, R.id.tx_addOrUpdata);
        // The add only runs after the confirm dialog is accepted.
        clickDialog(batch, "确定");
        waitToast("操作成功!");
        assertEquals("[A098, A099, A100]", ids());
        // 097..099: 098 and 099 are taken, nothing is added
        type(batch, R.id.ed_qskh, "097");
        // The count field still holds "3", so this batch is A097..A099.
        click(batch, R.id.tx_addOrUpdata);
        clickDialog(batch, "确定");
        // The refusal names the first taken number, A098.
        waitToast("会员卡号 A098 已存在");
        // The list is unchanged, so not even the free A097 was written: the batch is all or
        // nothing.
        assertEquals("[A098, A099, A100]", ids());
        // batch modify needs a use count within 1-99999
        tab(batch, R.id.tab_top, 0);
        type(batch, R.id.tx_xycs, "0");
        click(batch, R.id.tx_addOrUpdata);
        assertEquals("请输入正确使用次数1-99999次之间", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Joins the `vip_id` of every member in `VIP_LIST` order into a bracketed list, e.g. "[A098,
     * A099, A100]". The separator is added only once `b` is non-empty, so one member gives
     * "[A098]" and none gives "[]".
     */
    private static String ids() {
        StringBuilder b = new StringBuilder();
        ok("Get_Vip_Info", "OPER", "VIP_LIST").getAsJsonArray("data").forEach(e ->
                b.append(b.length() == 0 ? "" : ", ").append(get(e.getAsJsonObject(), "vip_id")));
        return "[" + b + "]";
    }

    /** Balances: opening balances are logged; list totals and movement totals add up; a member with money stays. */
    @Test
    public void balanceMovementsSumUp() {
        Main2Activity main = signIn();
        level("0101", "金卡");
        // Prefix "9", start "001", 3 cards and opening money "50" give cards 9001, 9002 and 9003,
        // each holding 50.
        batchAdd(main, "9", "001", 3, "50");
        JsonObject total = ok("Get_Vip_Info", "OPER", "VIP_LIST").getAsJsonArray("total").get(0).getAsJsonObject();
        // The list's total row sums the balances: 3 × 50 = 150, shown without decimals here.
        assertEquals("150", get(total, "yf_now_money"));
        // Each opening balance is logged as a movement of type 档案导入: three rows whose charged
        // total reads 150.00 with two decimals.
        JsonObject moves = ok("Get_Vip_Money_Detail", "OPER", "VIP_LIST", "MALL_ID", MALL, "DJ_TYPE", "档案导入");
        assertEquals(3, moves.getAsJsonArray("data").size());
        assertEquals("150.00", get(moves.getAsJsonArray("total").get(0).getAsJsonObject(), "t_cz_money"));
        // 9002 has only its opening movement, in which the balance after it (`now_value`) and the
        // change (`chg_value`) are both 50.00.
        JsonObject one = ok("Get_Vip_Money_Detail", "OPER", "VIP_ID", "SEARCH_STR", "9002");
        assertEquals(1, one.getAsJsonArray("data").size());
        assertEquals("50.00", get(first(one), "now_value"));
        assertEquals("50.00", get(first(one), "chg_value"));
        // No top-up was made, so filtering on 会员充值 finds nothing.
        assertEquals(0, ok("Get_Vip_Money_Detail", "OPER", "VIP_LIST", "DJ_TYPE", "会员充值").getAsJsonArray("data").size());
        // 来源筛选: 收银机上做的都在 "安卓收银机" 下
        assertEquals(3, ok("Get_Vip_Money_Detail", "OPER", "VIP_LIST", "FROM", "安卓收银机").getAsJsonArray("data").size());
        // The other source, 手机端, finds none of the three.
        assertEquals(0, ok("Get_Vip_Money_Detail", "OPER", "VIP_LIST", "FROM", "手机端").getAsJsonArray("data").size());
        // Deleting 9002 is refused because it still holds its 50.
        assertEquals("会员 9002 还有余额或积分, 不能删除",
                refused("Vip_Info_ManGer", "OPER", "DEL", "VIP_ID", "9002", "MALL_ID", MALL));
    }

    /** Deposits: JC adds, TQ takes out, never more than held; both are logged. */
    @Test
    public void depositsCannotGoBelowZero() {
        Main2Activity main = signIn();
        level("0101", "金卡");
        // One card, 9001, with an opening balance of 0, so only deposits are in play.
        batchAdd(main, "9", "001", 1, "0");
        // Product P01 has to exist before it can be deposited.
        ok("Pro_Info_ManGer", "OPER", "ADD", "PRO_ID", "P01", "PRO_NAME", "红酒", "UNIT", "瓶", "SALE_PRICE", "99",
                "CLS_ID", "00", "MALL_ID", MALL);
        // `JC` of 3 leaves 3 held.
        ok("Vip_Store", "OPER", "JC", "VIP_ID", "9001", "PRO_ID", "P01", "CHG_NUM", "3", "MALL_ID", MALL);
        // `TQ` of 5 is more than the 3 held, and the message names the amount held.
        assertEquals("寄存数量不足, 现有 3",
                refused("Vip_Store", "OPER", "TQ", "VIP_ID", "9001", "PRO_ID", "P01", "CHG_NUM", "5"));
        // A count that is not a number is refused before any stock check.
        assertEquals("请输入正确的数量",
                refused("Vip_Store", "OPER", "TQ", "VIP_ID", "9001", "PRO_ID", "P01", "CHG_NUM", "x"));
        // `TQ` of exactly 3 is allowed, and its reply carries the amount left in `jc_num`, 0.
        JsonObject tq = ok("Vip_Store", "OPER", "TQ", "VIP_ID", "9001", "PRO_ID", "P01", "CHG_NUM", "3");
        assertEquals(0, tq.get("jc_num").getAsDouble(), 0);
        // With nothing left, the member's row in `vip_jc` is gone, while `vip_jc_log` keeps the
        // `JC` and the `TQ`; the two refused calls logged nothing.
        assertEquals(0, db().t("vip_jc").size());
        assertEquals(2, db().t("vip_jc_log").size());
    }

    /** Top-up plans: the form's checks; the server refuses a zero amount and a taken code. */
    @Test
    public void topUpPlanChecks() {
        Main2Activity main = signIn();
        Vip_CzFanActivity plans = open(main, "充值方案", Vip_CzFanActivity.class);
        click(plans, R.id.tx_addData);
        UpDataAddCzFanActivity form = next(plans, UpDataAddCzFanActivity.class);
        // The form checks plan code, name and amount in that order.
        click(form, R.id.tx_baocun);
        assertEquals("方案编码不能为空", ShadowToast.getTextOfLatestToast());
        type(form, R.id.tx_fabm, "CZ01");
        click(form, R.id.tx_baocun);
        assertEquals("方案名不能为空", ShadowToast.getTextOfLatestToast());
        type(form, R.id.ed_famc, "充值");
        click(form, R.id.tx_baocun);
        assertEquals("充值金额不正确", ShadowToast.getTextOfLatestToast());
        // An amount of 0 fails like the empty one, but this message is awaited.
        type(form, R.id.ed_czje, "0");
        click(form, R.id.tx_baocun);
        waitToast("充值金额不正确");
        // After the refusal, `ed_zsje` still reads "0".
        assertEquals("0", text(form, R.id.ed_zsje));
        type(form, R.id.ed_czje, "100");
        click(form, R.id.tx_baocun);
        waitToast("操作成功!");
        // A second plan with the same code, sent straight to the server, is refused by code.
        assertEquals("充值方案编号 CZ01 已存在", refused("Vip_Cz_Rule_Manger", "OPER", "ADD", "RULE_ID", "CZ01",
                "RULE_NAME", "又一个", "CZ_MONEY", "50"));
    }

    /** Clearing a new top-up plan's form also drops the coupon class picked before. */
    @Test
    public void topUpPlanClearDropsTheCoupon() {
        Main2Activity main = signIn();
        // Coupon class 0101 is seeded, so it is the row the picker shows at index 1.
        ok("Kq_Cls_Manger", "OPER", "ADD", "CLS_ID", "0101", "CLS_NAME", "十元券", "KQ_MONEY", "10");
        Vip_CzFanActivity plans = open(main, "充值方案", Vip_CzFanActivity.class);
        click(plans, R.id.tx_addData);
        UpDataAddCzFanActivity form = next(plans, UpDataAddCzFanActivity.class);
        // `pickLevel` serves for the coupon field too, since this field opens the same
        // `SelClassActivity` picker.
        pickLevel(form, R.id.ed_zskq, 1);
        assertEquals("十元券", text(form, R.id.ed_zskq));
        // `tx_delete` clears the form, which is why code, name and amount are typed again
        // afterwards.
        click(form, R.id.tx_delete);
        type(form, R.id.tx_fabm, "CZ01");
        type(form, R.id.ed_famc, "充100");
        type(form, R.id.ed_czje, "100");
        click(form, R.id.tx_baocun);
        waitToast("操作成功!");
        // The saved plan's `zs_kq_cls_id` is empty, so the clear dropped the picked class id and
        // not only its label.
        assertEquals("", get(stored("vip_cz_rule", "rule_id", "CZ01"), "zs_kq_cls_id"));
    }

    /** Count cards: the form's checks; a package needs sub-items; an item in a package can't be deleted. */
    @Test
    public void countCardChecks() {
        Main2Activity main = signIn();
        ExPenActivity items = open(main, "次卡项目", ExPenActivity.class);
        click(items, R.id.tx_addData);
        AddXmActivity form = next(items, AddXmActivity.class);
        // The item form checks code, name and price in that order.
        click(form, R.id.tx_baocun);
        assertEquals("请输入项目编码!", ShadowToast.getTextOfLatestToast());
        type(form, R.id.ed_xmbm, "X01");
        click(form, R.id.tx_baocun);
        assertEquals("请输入项目名称!", ShadowToast.getTextOfLatestToast());
        type(form, R.id.ed_xmmc, "洗车");
        click(form, R.id.tx_baocun);
        assertEquals("请输入售卖价格!", ShadowToast.getTextOfLatestToast());
        // "abc" passes the empty-price check, so the number check answers with an awaited message.
        type(form, R.id.ed_smjg, "abc");
        click(form, R.id.tx_baocun);
        waitToast("请输入正确的售卖价格");
        type(form, R.id.ed_smjg, "30");
        click(form, R.id.tx_baocun);
        waitToast("操作成功!");
        // A package (`TC_YN` "Y") with an empty `SUB_XM_ARR` is refused.
        assertEquals("套餐至少要有一个子项目", refused("Ck_Xm_Manger", "OPER", "ADD", "XM_ID", "T01",
                "XM_NAME", "套餐", "SALE_PRICE", "100", "TC_YN", "Y", "SUB_XM_ARR", ""));
        // A sub-item that does not exist, X09, is named in the refusal.
        assertEquals("没有单次项目 X09", refused("Ck_Xm_Manger", "OPER", "ADD", "XM_ID", "T01", "XM_NAME", "套餐",
                "SALE_PRICE", "100", "TC_YN", "Y", "SUB_XM_ARR", "[{\"sub_xm_id\":\"X09\",\"sub_xm_count\":\"1\"}]"));
        // A package T01 holding 10 of X01 is accepted.
        ok("Ck_Xm_Manger", "OPER", "ADD", "XM_ID", "T01", "XM_NAME", "套餐", "SALE_PRICE", "100", "TC_YN", "Y",
                "SUB_XM_ARR", "[{\"sub_xm_id\":\"X01\",\"sub_xm_count\":\"10\"}]");
        // X01 can no longer be deleted once T01 uses it.
        assertEquals("次卡项目 X01 已被套餐使用, 不能删除", refused("Ck_Xm_Manger", "OPER", "DEL", "XM_ID", "X01"));
        // The package detail keeps the sub-item count, "10", as sent.
        assertEquals("10", get(ok("Get_Ck_Xm_Info", "OPER", "CK_ID", "XM_ID", "T01")
                .getAsJsonArray("tc_detail").get(0).getAsJsonObject(), "sub_xm_count"));
    }
}
