package com.quarator.bykSellApp.members;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.quarator.bykSellApp.AppTest;
import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.activity.main.SelClassActivity;
import com.quarator.bykSellApp.activity.main.basis.vip_manage.VipMangeActivity;
import com.quarator.bykSellApp.activity.main.basis.vip_manage.VipUpDataActivity;
import com.quarator.bykSellApp.activity.main.market.addvip.BatchAddOrUpDataActivity;
import com.quarator.bykSellApp.activity.main2.Main2Activity;

import static org.junit.Assert.assertEquals;

/** Helpers of the members area's tests: a member's record, the level picker, adding members through the screens. */
abstract class MembersTest extends AppTest {

    /** One member by card number, as the member editor loads it. */
    static JsonObject vip(String id) {
        return first(ok("Get_Vip_Info", "OPER", "VIP_ID", "SEARCH_STR", id));
    }

    /** Picks a value in the wheel dialog a field opens (BaseActivity.showDolagSelData); the field shows it. */
    static void wheel(Activity a, int id, String value) {
        click(a, id);
        wheel(value);
        assertEquals(value, text(a, id));
    }

    /** Picks the member level at this row of the level picker (SelClassActivity) a field opens. */
    static void pickLevel(Activity form, int id, int row) {
        click(form, id);
        SelClassActivity sel = next(form, SelClassActivity.class);
        waitFor(() -> rows(sel, R.id.rec_xzfl) > row);
        clickInRow(sel, R.id.rec_xzfl, row, R.id.tv_name);
        click(sel, R.id.tx_ok);
        deliver(form, sel);
    }

    /** Adds one member through the member list's add button with the level chosen in the list's tree (row 1). */
    static void addMember(VipMangeActivity list, String name, String phone) {
        waitFor(() -> rows(list, R.id.rc_tree_list) >= 2);
        clickInRow(list, R.id.rc_tree_list, 1, R.id.tv_name);
        click(list, R.id.tx_addData);
        VipUpDataActivity form = next(list, VipUpDataActivity.class);
        type(form, R.id.tx_hymc, name);
        click(form, R.id.tx_bmsc);
        waitFor(() -> !text(form, R.id.tx_hykh).isEmpty());
        type(form, R.id.tx_sjhm, phone);
        wheel(form, R.id.ed_dqzt, "已发卡");
        type(form, R.id.ed_yxq, "2030-12-31");
        click(form, R.id.tx_baocun);
        waitToast("操作成功!");
        deliver(list, form);
    }

    /** Batch-adds cards through 「会员批量修改」, tab 批量新增, in the first level; returns the screen. */
    static BatchAddOrUpDataActivity batchAdd(Main2Activity main, String prefix, String start, int n, String money) {
        BatchAddOrUpDataActivity batch = open(main, "会员批量修改", BatchAddOrUpDataActivity.class);
        tab(batch, R.id.tab_top, 1);
        pickLevel(batch, R.id.tx_hydj, 1);
        type(batch, R.id.ed_khqz, prefix);
        type(batch, R.id.ed_qskh, start);
        type(batch, R.id.ed_zjsl, String.valueOf(n));
        type(batch, R.id.ed_csye, money);
        click(batch, R.id.tx_addOrUpdata);
        clickDialog(batch, "确定");
        waitToast("操作成功!");
        return batch;
    }
}
