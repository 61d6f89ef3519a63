/*
 * Walks each job of the members area through its real screens. These cover the member list with
 * paging, fuzzy and exact search and pick mode, and the member form. They also cover batch add and
 * modify, top-up plans, count-card items and packages, and the member detail and report screens.
 * Data comes from screen steps or from direct operations through ok. Tests wait on row counts or
 * field text because the lists load asynchronously, then check stored records with vip or the
 * operations. After a form opened with next saves, deliver passes it back to the screen beneath,
 * and only then do tests wait for that list to change.
 */
package com.quarator.bykSellApp.members;

import android.content.Intent;
import android.widget.CheckBox;

import com.google.gson.JsonObject;
import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.activity.main.basis.sc_card.AddXmActivity;
import com.quarator.bykSellApp.activity.main.basis.sc_card.ExPenActivity;
import com.quarator.bykSellApp.activity.main.basis.sc_card.UpDataAddTcActivity;
import com.quarator.bykSellApp.activity.main.basis.vip_czfan.UpDataAddCzFanActivity;
import com.quarator.bykSellApp.activity.main.basis.vip_czfan.Vip_CzFanActivity;
import com.quarator.bykSellApp.activity.main.basis.vip_manage.VipMangeActivity;
import com.quarator.bykSellApp.activity.main.basis.vip_manage.VipUpDataActivity;
import com.quarator.bykSellApp.activity.main.market.addvip.BatchAddOrUpDataActivity;
import com.quarator.bykSellApp.activity.main.market.retail.Vip_CzActivity;
import com.quarator.bykSellApp.activity.main.market.retail.Vip_JfCZActivity;
import com.quarator.bykSellApp.activity.main.statisticsData.market_busin.Vip_DetialActivity;
import com.quarator.bykSellApp.activity.main.statisticsData.market_busin.Vip_GaiKuangActivity;
import com.quarator.bykSellApp.activity.main.statisticsData.market_busin.vip.Vip_CiKa_DetialActivity;
import com.quarator.bykSellApp.activity.main.statisticsData.market_busin.vip.Vip_Yue_DetialActivity;
import com.quarator.bykSellApp.activity.main2.Main2Activity;
import com.quarator.bykSellApp.base.BaseRequestCode;
import com.quarator.bykSellApp.util.DataUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** One test per job of the members area, through the real screens. */
public class MembersJobsTest extends MembersTest {

    /** The member list pages, searches (fuzzy or exact) and serves as the member picker. */
    @Test
    public void memberListSearchPagingAndPicker() {
        Main2Activity main = signIn();
        level("0101", "金卡");
        // Adds 25 cards, prefix 8 plus a five-digit running number from 00001, so 800001 to
        // 800025, with no opening balance.
        batchAdd(main, "8", "00001", 25, "0");
        VipMangeActivity list = open(main, "会员管理", VipMangeActivity.class);
        // The list shows 20 rows a page, so 25 members make two pages. Loading more appends the
        // last 5.
        waitFor(() -> rows(list, R.id.rc_flDetial_list) == 20);
        assertEquals("当前页码:1/2页", text(list, R.id.tx_butomTx));
        ((SmartRefreshLayout) list.findViewById(R.id.refuts)).autoLoadMore();
        waitFor(() -> rows(list, R.id.rc_flDetial_list) == 25);
        assertEquals("当前页码:2/2页", text(list, R.id.tx_butomTx));
        // A fuzzy search for 00025 matches inside card 800025.
        type(list, R.id.ed_pm, "00025");
        click(list, R.id.tx_ss);
        waitFor(() -> rows(list, R.id.rc_flDetial_list) == 1);
        assertEquals("卡号:800025", rowText(list, R.id.rc_flDetial_list, 0, R.id.tx_item2));
        // exact search: a part of a card number finds nothing
        click(list, R.id.tx_saixuan);
        ((CheckBox) dialogWith(R.id.tx_mhcx).findViewById(R.id.tx_mhcx)).setChecked(false);
        // With fuzzy search unchecked, 00025 matches no whole card number and the list empties.
        // The full number 800007 then finds one row.
        waitFor(() -> rows(list, R.id.rc_flDetial_list) == 0);
        type(list, R.id.ed_pm, "800007");
        click(list, R.id.tx_ss);
        waitFor(() -> rows(list, R.id.rc_flDetial_list) == 1);

        // picker: the editor's referrer field opens the list in pick mode
        click(list, R.id.tx_addData);
        // The form's referrer field opens the member list as a picker titled 选择会员.
        VipUpDataActivity form = next(list, VipUpDataActivity.class);
        click(form, R.id.ed_tjhy);
        VipMangeActivity picker = next(form, VipMangeActivity.class);
        assertEquals("选择会员", text(picker, R.id.tx_title));
        waitFor(() -> rows(picker, R.id.rc_flDetial_list) == 20);
        // Choosing row 2 (the third card, 800003) finishes the picker with result code VIP1117.
        // The intent carries the member's id and balance 0.00, and deliver hands them to the form.
        clickInRow(picker, R.id.rc_flDetial_list, 2, R.id.tx_updata);
        assertEquals(BaseRequestCode.VIP1117, shadowOf(picker).getResultCode());
        Intent chosen = shadowOf(picker).getResultIntent();
        assertEquals("800003", chosen.getStringExtra("vipId"));
        assertEquals("0.00", chosen.getStringExtra("vipPrice"));
        deliver(form, picker);
    }

    /** Emptying the search box after paging lists the first page again. */
    @Test
    public void memberListClearedSearchStartsOnPageOne() {
        Main2Activity main = signIn();
        level("0101", "金卡");
        batchAdd(main, "8", "00001", 25, "0");
        VipMangeActivity list = open(main, "会员管理", VipMangeActivity.class);
        waitFor(() -> rows(list, R.id.rc_flDetial_list) == 20);
        ((SmartRefreshLayout) list.findViewById(R.id.refuts)).autoLoadMore();
        waitFor(() -> rows(list, R.id.rc_flDetial_list) == 25);
        // Typing and then clearing the box must reset to the first page: 20 rows starting at
        // 800001, not the 25 loaded before.
        type(list, R.id.ed_pm, "8000");
        type(list, R.id.ed_pm, "");
        waitFor(() -> "当前页码:1/2页".equals(text(list, R.id.tx_butomTx)));
        assertEquals(20, rows(list, R.id.rc_flDetial_list));
        assertEquals("卡号:800001", rowText(list, R.id.rc_flDetial_list, 0, R.id.tx_item2));
    }

    /** Add a member: level from the list's tree, generated card number, state, validity. */
    @Test
    public void addMember() {
        Main2Activity main = signIn();
        level("0101", "金卡");
        VipMangeActivity list = open(main, "会员管理", VipMangeActivity.class);
        addMember(list, "张三", "13700000001");
        waitFor(() -> rows(list, R.id.rc_flDetial_list) == 1);
        assertEquals("张三", rowText(list, R.id.rc_flDetial_list, 0, R.id.tx_item1));
        // The row text combines balance and points, both zero for a new member.
        assertEquals("余额:0.00  积分:0", rowText(list, R.id.rc_flDetial_list, 0, R.id.tx_item5));
        // The stored record keeps the level name, phone, state 已发卡, end date 2030-12-31 and the
        // store.
        JsonObject vip = vip("000001");
        assertEquals("金卡", get(vip, "cls_name"));
        assertEquals("13700000001", get(vip, "phone"));
        assertEquals("已发卡", get(vip, "state"));
        assertEquals("2030-12-31", get(vip, "stop_time"));
        assertEquals(MALL, get(vip, "mall_id"));
    }

    /** A new member's validity, left as the form fills it (also after 清空), has not already passed. */
    @Test
    public void addMemberDefaultValidityIsAhead() {
        Main2Activity main = signIn();
        level("0101", "金卡");
        VipMangeActivity list = open(main, "会员管理", VipMangeActivity.class);
        // Selecting tree row 1 picks a level before the form opens.
        waitFor(() -> rows(list, R.id.rc_tree_list) >= 2);
        clickInRow(list, R.id.rc_tree_list, 1, R.id.tv_name);
        click(list, R.id.tx_addData);
        VipUpDataActivity form = next(list, VipUpDataActivity.class);
        // The validity field and today's date are compared as strings. The form's default must
        // sort after today.
        String today = DataUtils.getCurrentDate();
        assertTrue(text(form, R.id.ed_yxq).compareTo(today) > 0);
        type(form, R.id.tx_hymc, "张三");
        click(form, R.id.tx_bmsc);
        // Generating the card number fills tx_hykh asynchronously. Waiting keeps the save from
        // running before the number arrives.
        waitFor(() -> !text(form, R.id.tx_hykh).isEmpty());
        type(form, R.id.tx_sjhm, "13700000001");
        wheel(form, R.id.ed_dqzt, "已发卡");
        click(form, R.id.tx_baocun);
        waitToast("操作成功!");
        assertTrue(get(vip("000001"), "stop_time").compareTo(today) > 0);
        deliver(list, form);
        // A second form, reset with 清空, must again show a validity after today.
        click(list, R.id.tx_addData);
        VipUpDataActivity again = next(list, VipUpDataActivity.class);
        click(again, R.id.tx_clear);
        assertTrue(text(again, R.id.ed_yxq).compareTo(today) > 0);
    }

    /** Edit a member (the form loads the record), then delete it. */
    @Test
    public void editAndDeleteMember() {
        Main2Activity main = signIn();
        level("0101", "金卡");
        VipMangeActivity list = open(main, "会员管理", VipMangeActivity.class);
        addMember(list, "张三", "13700000001");
        waitFor(() -> rows(list, R.id.rc_flDetial_list) == 1);
        // The edit form loads the record, so the test waits for the name. An empty birthday shows
        // as an empty string.
        clickInRow(list, R.id.rc_flDetial_list, 0, R.id.tx_updata);
        VipUpDataActivity form = next(list, VipUpDataActivity.class);
        waitFor(() -> "张三".equals(text(form, R.id.tx_hymc)));
        assertEquals("13700000001", text(form, R.id.tx_sjhm));
        assertEquals("", text(form, R.id.tx_hysr));
        // The new name and birthday are saved and show in the list row and in the stored vip_bir.
        type(form, R.id.tx_hymc, "张三丰");
        type(form, R.id.tx_hysr, "1990-05-01");
        click(form, R.id.tx_baocun);
        waitToast("操作成功!");
        deliver(list, form);
        waitFor(() -> "张三丰".equals(rowText(list, R.id.rc_flDetial_list, 0, R.id.tx_item1)));
        assertEquals("1990-05-01", get(vip("000001"), "vip_bir"));

        clickInRow(list, R.id.rc_flDetial_list, 0, R.id.tx_updata);
        VipUpDataActivity again = next(list, VipUpDataActivity.class);
        waitFor(() -> "张三丰".equals(text(again, R.id.tx_hymc)));
        assertEquals("1990-05-01", text(again, R.id.tx_hysr));
        // On an existing member, the clear button deletes after confirmation. The member then
        // leaves the list, and looking up 000001 is refused.
        click(again, R.id.tx_clear);
        clickDialog(again, "确定");
        waitToast("操作成功!");
        deliver(list, again);
        waitFor(() -> rows(list, R.id.rc_flDetial_list) == 0);
        assertEquals("没有找到会员 000001", refused("Get_Vip_Info", "OPER", "VIP_ID", "SEARCH_STR", "000001"));
    }

    /** Batch add numbered cards with an opening balance, then batch modify the level's members. */
    @Test
    public void batchAddAndModify() {
        Main2Activity main = signIn();
        level("0101", "金卡");
        // Adds three cards, 800001 to 800003, each opening with 50, so the level's total balance
        // is 3 × 50 = 150. Batch-added cards start as 未发卡.
        BatchAddOrUpDataActivity batch = batchAdd(main, "8", "00001", 3, "50");
        JsonObject list = ok("Get_Vip_Info", "OPER", "VIP_LIST", "CLS_ID", "0101");
        assertEquals("800001", get(first(list), "vip_id"));
        assertEquals("3", get(list.getAsJsonArray("total").get(0).getAsJsonObject(), "count"));
        assertEquals("150", get(list.getAsJsonArray("total").get(0).getAsJsonObject(), "yf_now_money"));
        assertEquals("50.00", get(vip("800003"), "yf_now_money"));
        assertEquals("未发卡", get(vip("800003"), "state"));

        // Tab 0 sets 5 usable times, end date 2031-01-31, and 200 in ed_yhje, which is stored as
        // card_jf.
        tab(batch, R.id.tab_top, 0);
        type(batch, R.id.tx_xycs, "5");
        type(batch, R.id.tx_yxqz, "2031-01-31");
        type(batch, R.id.ed_yhje, "200");
        click(batch, R.id.tx_addOrUpdata);
        clickDialog(batch, "确定");
        waitToast("操作成功!");
        // Each of the three cards must carry all three changed values.
        for (String id : new String[]{"800001", "800002", "800003"}) {
            assertEquals("5", get(vip(id), "can_used_cs"));
            assertEquals("2031-01-31", get(vip(id), "stop_time"));
            assertEquals("200", get(vip(id), "card_jf"));
        }
    }

    /** The top-up plan list; add a plan, edit it, delete it. */
    @Test
    public void topUpPlans() {
        Main2Activity main = signIn();
        Vip_CzFanActivity plans = open(main, "充值方案", Vip_CzFanActivity.class);
        click(plans, R.id.tx_addData);
        UpDataAddCzFanActivity form = next(plans, UpDataAddCzFanActivity.class);
        // The add form is titled 新增方案. With no gift points typed, the list shows 0 for them.
        assertEquals("新增方案", text(form, R.id.tx_title));
        type(form, R.id.tx_fabm, "CZ01");
        type(form, R.id.ed_famc, "充100送20");
        type(form, R.id.ed_czje, "100");
        type(form, R.id.ed_zsje, "20");
        wheel(form, R.id.ed_kyfw, "全部通用");
        wheel(form, R.id.ed_dqzt, "正常");
        click(form, R.id.tx_baocun);
        waitToast("操作成功!");
        deliver(plans, form);
        waitFor(() -> rows(plans, R.id.rec_dcOrTc) == 1);
        assertEquals("充100送20", rowText(plans, R.id.rec_dcOrTc, 0, R.id.ic_mc));
        assertEquals("0", rowText(plans, R.id.rec_dcOrTc, 0, R.id.tx_zsjf));

        // The edit icon reopens the form filled from the plan. Waiting on the amount avoids typing
        // before loading ends; the gift then changes from 20 to 30.
        clickInRow(plans, R.id.rec_dcOrTc, 0, R.id.img_beij);
        UpDataAddCzFanActivity edit = next(plans, UpDataAddCzFanActivity.class);
        waitFor(() -> "100".equals(text(edit, R.id.ed_czje)));
        type(edit, R.id.ed_zsje, "30");
        click(edit, R.id.tx_baocun);
        waitToast("操作成功!");
        deliver(plans, edit);
        waitFor(() -> "30".equals(rowText(plans, R.id.rec_dcOrTc, 0, R.id.tx_zsje)));

        // Opened once more, the form deletes the plan after confirmation. Both the screen list and
        // the server's plan list are then empty.
        clickInRow(plans, R.id.rec_dcOrTc, 0, R.id.img_beij);
        UpDataAddCzFanActivity del = next(plans, UpDataAddCzFanActivity.class);
        waitFor(() -> "CZ01".equals(text(del, R.id.tx_fabm)));
        click(del, R.id.tx_delete);
        clickDialog(del, "确定");
        waitToast("操作成功!");
        deliver(plans, del);
        waitFor(() -> rows(plans, R.id.rec_dcOrTc) == 0);
        assertEquals(0, ok("Get_Cz_Rule", "OPER", "RULE_LIST").getAsJsonArray("data").size());
    }

    /** Count-card items: add a single item, edit its price, delete it. */
    @Test
    public void countCardItems() {
        Main2Activity main = signIn();
        ExPenActivity items = open(main, "次卡项目", ExPenActivity.class);
        click(items, R.id.tx_addData);
        AddXmActivity form = next(items, AddXmActivity.class);
        type(form, R.id.ed_xmbm, "X01");
        type(form, R.id.ed_xmmc, "洗车");
        type(form, R.id.ed_smjg, "30");
        wheel(form, R.id.ed_kyfw, "全部通用");
        click(form, R.id.tx_baocun);
        waitToast("操作成功!");
        deliver(items, form);
        waitFor(() -> rows(items, R.id.rec_dcOrTc) == 1);
        assertEquals("洗车", rowText(items, R.id.rec_dcOrTc, 0, R.id.ic_mc));
        // A new item shows as 正常 in the list.
        assertEquals("正常", rowText(items, R.id.rec_dcOrTc, 0, R.id.tx_zt));

        // The edit form changes the price from 30 to 25.
        clickInRow(items, R.id.rec_dcOrTc, 0, R.id.img_beij);
        AddXmActivity edit = next(items, AddXmActivity.class);
        waitFor(() -> "30".equals(text(edit, R.id.ed_smjg)));
        type(edit, R.id.ed_smjg, "25");
        click(edit, R.id.tx_baocun);
        waitToast("操作成功!");
        deliver(items, edit);
        waitFor(() -> "25".equals(rowText(items, R.id.rec_dcOrTc, 0, R.id.tx_sj)));

        clickInRow(items, R.id.rec_dcOrTc, 0, R.id.img_beij);
        AddXmActivity del = next(items, AddXmActivity.class);
        waitFor(() -> "X01".equals(text(del, R.id.ed_xmbm)));
        // For an existing item, the clear button deletes after confirmation.
        click(del, R.id.tx_clear);
        clickDialog(del, "确定");
        waitToast("操作成功!");
        deliver(items, del);
        waitFor(() -> rows(items, R.id.rec_dcOrTc) == 0);
    }

    /** A package of two single items; its detail view lists them. */
    @Test
    public void countCardPackage() {
        Main2Activity main = signIn();
        // Two single items are created directly so the package form's sub-item picker has two
        // rows.
        ok("Ck_Xm_Manger", "OPER", "ADD", "XM_ID", "X01", "XM_NAME", "洗车", "SALE_PRICE", "30", "TC_YN", "N");
        ok("Ck_Xm_Manger", "OPER", "ADD", "XM_ID", "X02", "XM_NAME", "打蜡", "SALE_PRICE", "80", "TC_YN", "N");
        ExPenActivity items = open(main, "次卡项目", ExPenActivity.class);
        // Tab 1 lists packages; adding from there opens the package form.
        tab(items, R.id.tab_top, 1);
        click(items, R.id.tx_addData);
        UpDataAddTcActivity form = next(items, UpDataAddTcActivity.class);
        type(form, R.id.tx_tctm, "T01");
        type(form, R.id.ed_tcmc, "洗车套餐");
        type(form, R.id.ed_smjg, "200");
        // Picker row 0 is 洗车 with 10 uses, and row 1 is 打蜡 with 2.
        addSub(form, 0, "10");
        addSub(form, 1, "2");
        assertEquals(2, rows(form, R.id.rec_tc_mx));
        click(form, R.id.tx_baocun);
        waitToast("操作成功!");
        deliver(items, form);
        waitFor(() -> rows(items, R.id.rec_dcOrTc) == 1);
        assertEquals("洗车套餐", rowText(items, R.id.rec_dcOrTc, 0, R.id.ic_mc));

        // The detail button opens the same form titled 套餐明细, which loads the two sub-items in
        // their saved order.
        clickInRow(items, R.id.rec_dcOrTc, 0, R.id.tx_ckmx);
        UpDataAddTcActivity detail = next(items, UpDataAddTcActivity.class);
        assertEquals("套餐明细", text(detail, R.id.tx_title));
        waitFor(() -> rows(detail, R.id.rec_tc_mx) == 2);
        assertEquals("洗车", rowText(detail, R.id.rec_tc_mx, 0, R.id.tx_zxmmc));
        assertEquals("10", rowText(detail, R.id.rec_tc_mx, 0, R.id.tx_cs));
        assertEquals("2", rowText(detail, R.id.rec_tc_mx, 1, R.id.tx_cs));
    }

    /** A new package's sub-item can be removed again with its delete icon before saving. */
    @Test
    public void countCardPackageSubItemRemovedWhileAdding() {
        Main2Activity main = signIn();
        ok("Ck_Xm_Manger", "OPER", "ADD", "XM_ID", "X01", "XM_NAME", "洗车", "SALE_PRICE", "30", "TC_YN", "N");
        ok("Ck_Xm_Manger", "OPER", "ADD", "XM_ID", "X02", "XM_NAME", "打蜡", "SALE_PRICE", "80", "TC_YN", "N");
        ExPenActivity items = open(main, "次卡项目", ExPenActivity.class);
        tab(items, R.id.tab_top, 1);
        click(items, R.id.tx_addData);
        UpDataAddTcActivity form = next(items, UpDataAddTcActivity.class);
        addSub(form, 0, "10");
        addSub(form, 1, "2");
        // Deleting the first sub-item leaves only 打蜡.
        clickInRow(form, R.id.rec_tc_mx, 0, R.id.ic_sc);
        assertEquals(1, rows(form, R.id.rec_tc_mx));
        assertEquals("打蜡", rowText(form, R.id.rec_tc_mx, 0, R.id.tx_zxmmc));
    }

    /** Adds the single item of this row of the sub-item picker with a count. */
    private static void addSub(UpDataAddTcActivity form, int row, String count) {
        // The sub-item picker is a dialog. The helper picks the row, sets the count, confirms,
        // then lets pending work finish so the form's list shows the new row.
        click(form, R.id.tx_tj_zxm);
        android.app.Dialog d = dialogWith(R.id.rec_seldc);
        row(d.findViewById(R.id.rec_seldc), row).performClick();
        ((android.widget.TextView) d.findViewById(R.id.ed_num)).setText(count);
        d.findViewById(R.id.tx_xztc).performClick();
        idle();
    }

    /** Member detail from the list: header with balance, the recharge screens it opens, the balance movements tab. */
    @Test
    public void memberDetail() {
        Main2Activity main = signIn();
        level("0101", "金卡");
        // Adds one card, 9001 (prefix 9 plus 001), opening with 50.
        batchAdd(main, "9", "001", 1, "50");
        VipMangeActivity list = open(main, "会员管理", VipMangeActivity.class);
        waitFor(() -> rows(list, R.id.rc_flDetial_list) == 1);
        // Clicking the row opens the detail, whose header shows the card, balance and points.
        clickInRow(list, R.id.rc_flDetial_list, 0, 0);
        Vip_DetialActivity detail = next(list, Vip_DetialActivity.class);
        assertEquals("9001", text(detail, R.id.tx_bm));
        assertEquals("余额:50.00", text(detail, R.id.tx_yue));
        assertEquals("积分:0", text(detail, R.id.tx_jf));
        // Tab 3 lists balance movements: the opening 50 appears as +50.00 with 50.00 after it.
        tab(detail, R.id.tab_top, 3);
        waitFor(() -> rows(detail, R.id.rec_vipGk) == 1);
        assertEquals("+50.00", rowText(detail, R.id.rec_vipGk, 0, R.id.tx_vip6));
        assertEquals("50.00", rowText(detail, R.id.rec_vipGk, 0, R.id.tx_vip4));
        // The top-up screen opened from the detail shows the same balance and points.
        click(detail, R.id.tx_vipcz);
        Vip_CzActivity topUp = next(detail, Vip_CzActivity.class);
        assertEquals("余额:50.00", text(topUp, R.id.tx_yue));
        assertEquals("积分:0", text(topUp, R.id.tx_jf));
        // The points screen is reached from tab 4.
        tab(detail, R.id.tab_top, 4);
        click(detail, R.id.tx_Jfcz);
        Vip_JfCZActivity points = next(detail, Vip_JfCZActivity.class);
        assertEquals("余额:50.00", text(points, R.id.tx_yue));
        assertEquals("积分:0", text(points, R.id.tx_jf));
    }

    /** The member overview screen (started by nothing) opens with its empty list and closes. */
    @Test
    public void memberOverview() {
        signIn();
        Vip_GaiKuangActivity overview = start(Vip_GaiKuangActivity.class);
        // Started with no extras and no member data, the list is empty; the back icon finishes the
        // screen.
        assertEquals(0, rows(overview, R.id.rc_flDetial_list));
        click(overview, R.id.img_finish);
        assertTrue(overview.isFinishing());
    }

    /** One member's count-card movements, member chosen with the picker. */
    @Test
    public void memberCountCardUsage() {
        Main2Activity main = signIn();
        level("0101", "金卡");
        batchAdd(main, "9", "001", 1, "0");
        ok("Ck_Xm_Manger", "OPER", "ADD", "XM_ID", "X01", "XM_NAME", "洗车", "SALE_PRICE", "30", "TC_YN", "N");
        // the count-card sale and use are the member-money area's operations
        ok("Ck_Xs_Oper", "OPER", "CK_XS", "VIP_ID", "9001", "XM_ID", "X01", "XM_NUM", "5",
                "PAY_WAY", "现金", "PAY_MONEY", "150", "MALL_ID", MALL);
        // Five uses bought and one used give two movements.
        ok("Ck_Vip_Use", "VIP_ID", "9001", "XM_ID", "X01", "XM_NUM", "1", "MALL_ID", MALL);
        Vip_CiKa_DetialActivity usage = start(Vip_CiKa_DetialActivity.class);
        // This field opens the member picker; the chosen card 9001 fills the header.
        click(usage, R.id.tx_dqmd);
        VipMangeActivity picker = next(usage, VipMangeActivity.class);
        waitFor(() -> rows(picker, R.id.rc_flDetial_list) == 1);
        clickInRow(picker, R.id.rc_flDetial_list, 0, R.id.tx_updata);
        deliver(usage, picker);
        assertEquals("9001", text(usage, R.id.tx_gysbm));
        waitFor(() -> rows(usage, R.id.rc_dj_list) == 2);
        // The first row is the use: -1, with 4 left.
        assertEquals("4", rowText(usage, R.id.rc_dj_list, 0, R.id.tx_vip4));
        assertEquals("-1", rowText(usage, R.id.rc_dj_list, 0, R.id.tx_vip6));
    }

    /** One member's balance movements, member chosen with the picker, source filter. */
    @Test
    public void memberBalanceMovements() {
        Main2Activity main = signIn();
        level("0101", "金卡");
        // Adds two cards, 9001 and 9002, each opening with 50; picker row 1 is 9002.
        batchAdd(main, "9", "001", 2, "50");
        Vip_Yue_DetialActivity yue = start(Vip_Yue_DetialActivity.class);
        click(yue, R.id.tx_dqmd);
        VipMangeActivity picker = next(yue, VipMangeActivity.class);
        waitFor(() -> rows(picker, R.id.rc_flDetial_list) == 2);
        clickInRow(picker, R.id.rc_flDetial_list, 1, R.id.tx_updata);
        deliver(yue, picker);
        // The header shows 9002's 50.00 and its single opening movement, numbered 1 with the card.
        assertEquals("50.00", text(yue, R.id.tx_wjzk_money));
        waitFor(() -> rows(yue, R.id.rc_dj_list) == 1);
        assertEquals("1.|9002", rowText(yue, R.id.rc_dj_list, 0, R.id.tx_view1).replace(" ", ""));
        // The source filter hides the movement under 手机端 and shows it again under 安卓收银机, where the
        // batch add's movement is listed.
        wheel(yue, R.id.tx_czly, "手机端");
        waitFor(() -> rows(yue, R.id.rc_dj_list) == 0);
        wheel(yue, R.id.tx_czly, "安卓收银机");
        waitFor(() -> rows(yue, R.id.rc_dj_list) == 1);
    }
}
