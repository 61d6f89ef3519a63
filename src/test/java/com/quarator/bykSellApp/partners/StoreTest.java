/*
 * Drives the store archive screens end to end: each test seeds a second store, signs in, opens the
 * 门店档案 list and checks filtering, picker results, edits, deletes and the refusals the edit screen
 * shows. Screen state is awaited through waitFor, waitRow and waitToast, and saved rows are
 * checked in the mall table under store id 00010002. The last test strips one right from user
 * group 0001 and confirms that the category editor still opens in edit mode.
 */
package com.quarator.bykSellApp.partners;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.activity.main.SelClassActivity;
import com.quarator.bykSellApp.activity.main.basis.mall.MallGlActivity;
import com.quarator.bykSellApp.activity.main.basis.mall.MallUpDataActivity;
import com.quarator.bykSellApp.activity.main.basis.staff_manage.Staff_ManageActivity;
import com.quarator.bykSellApp.activity.main2.Main2Activity;
import com.quarator.bykSellApp.base.BaseApp;
import com.quarator.bykSellApp.base.BaseRequestCode;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** Stores list and picker, edit / delete a store. */
public class StoreTest extends PartnersTest {

    /**
     * Row list id shared by the store list, the store picker and the staff picker; tests count its
     * rows or match its text.
     */
    private static final int LIST = R.id.rc_flDetial_list;

    @Test
    public void storesAndPicker() {
        // A second store is seeded beside the signed-in one, so the unfiltered list below is
        // expected to hold two rows.
        secondStore("address", "城东路 2 号");
        MallGlActivity m = open(signIn(), "门店档案", MallGlActivity.class);
        waitFor(() -> texts(m, LIST).size() == 2);
        // Selecting the 直营店 node still shows two rows, so both stores are expected under that
        // category.
        node(m, R.id.rc_tree_list, "直营店");
        waitFor(() -> texts(m, LIST).size() == 2);
        // The search on 城东 must narrow the list to the single row that carries the seeded address
        // 城东路 2 号.
        type(m, R.id.ed_pm, "城东");
        click(m, R.id.tx_ss);
        waitFor(() -> texts(m, LIST).size() == 1 && texts(m, LIST).get(0).contains("城东路 2 号"));
        // 报表以 selMall + selMallAll 打开: 第一行是 "全部门店", 选一家返回门店号与名称
        MallGlActivity pick = startWith(MallGlActivity.class, "selMall", "选择门店", "selMallAll", "全部门店");
        // Three rows: the 全部门店 entry first, then the two stores.
        waitFor(() -> texts(pick, LIST).size() == 3 && texts(pick, LIST).get(0).contains("全部门店"));
        clickInRow(pick, LIST, waitRow(pick, LIST, "城东店"), R.id.tx_updata);
        // The picker answers with request code MDXZ1103 and carries the seeded store's id 00010002
        // and its name as extras.
        Intent got = result(pick, BaseRequestCode.MDXZ1103);
        assertEquals("00010002", got.getStringExtra("mallId"));
        assertEquals("城东店", got.getStringExtra("mallName"));
    }

    @Test
    public void editAndDeleteStore() {
        // The email is seeded so that a later check can show that saving through the edit screen
        // leaves it unchanged.
        secondStore("address", "城东路 2 号", "email", "cd@shop.cn");
        MallGlActivity m = open(signIn(), "门店档案", MallGlActivity.class);
        clickInRow(m, LIST, waitRow(m, LIST, "城东店"), R.id.tx_updata);
        MallUpDataActivity edit = next(m, MallUpDataActivity.class);
        waitFor(() -> text(edit, R.id.ed_mdmc).equals("城东店"));
        // The category field is filled from the stored store before anything is typed.
        assertEquals("直营店", text(edit, R.id.ed_xzfl));
        type(edit, R.id.ed_mdmc, "城东旗舰店");
        type(edit, R.id.ed_tsdh1, "0571-1234");
        // 负责人在员工档案里选
        click(edit, R.id.ed_fzr1);
        Staff_ManageActivity st = next(edit, Staff_ManageActivity.class);
        clickInRow(st, LIST, waitRow(st, LIST, "张店长"), R.id.tx_updata);
        // Hands the staff picker's result back to the edit screen, which fills the manager field
        // before the save.
        deliver(edit, st);
        click(edit, R.id.tx_baocun);
        deliver(m, edit);
        waitRow(m, LIST, "城东旗舰店");
        // The chosen manager is stored as user id 1001, not as a name.
        assertEquals("1001", stored("mall", "mall_id", "00010002").get("user1_id").getAsString());

        assertEquals("cd@shop.cn", stored("mall", "mall_id", "00010002").get("email").getAsString());

        // 再改一次 (不重选负责人): 负责人与投诉电话不丢
        clickInRow(m, LIST, waitRow(m, LIST, "城东旗舰店"), R.id.tx_updata);
        MallUpDataActivity again = next(m, MallUpDataActivity.class);
        waitFor(() -> text(again, R.id.ed_fzr1).equals("张店长"));
        type(again, R.id.ed_mdmc, "城东店");
        click(again, R.id.tx_baocun);
        deliver(m, again);
        // After the second save the list row shows the manager as 姓名:张店长, so the manager chosen
        // earlier was kept.
        waitRow(m, LIST, "姓名:张店长");
        assertEquals("1001", stored("mall", "mall_id", "00010002").get("user1_id").getAsString());
        assertEquals("0571-1234", stored("mall", "mall_id", "00010002").get("ts_phone1").getAsString());

        clickInRow(m, LIST, waitRow(m, LIST, "城东店"), R.id.tx_updata);
        MallUpDataActivity del = next(m, MallUpDataActivity.class);
        waitFor(() -> text(del, R.id.ed_mdmc).equals("城东店"));
        // Delete goes through with no confirm dialog on this screen, and the store row is removed
        // from the table.
        click(del, R.id.tx_clear);
        deliver(m, del);
        assertNull(stored("mall", "mall_id", "00010002"));
    }

    @Test
    public void storeChecksAndRefusedDeletes() {
        secondStore("address", "城东路 2 号");
        Main2Activity main = signIn();
        MallGlActivity m = open(main, "门店档案", MallGlActivity.class);
        clickInRow(m, LIST, waitRow(m, LIST, "城东店"), R.id.tx_updata);
        MallUpDataActivity edit = next(m, MallUpDataActivity.class);
        waitFor(() -> text(edit, R.id.ed_mdmc).equals("城东店"));
        // An empty store name must block the save with the 门店名不能为空 toast.
        type(edit, R.id.ed_mdmc, "");
        click(edit, R.id.tx_baocun);
        waitToast("门店名不能为空");
        // 有员工的门店不能删除
        ok("User_ManGer", "OPER", "ADD", "USER_ID", "2001", "USER_NAME", "小东",
                "USER_PSW", "2001", "CLS_ID", "0001", "MALL_ID", "00010002", "STATE", "正常");
        // The name is typed back so that the delete attempt is judged only on the staff reference.
        type(edit, R.id.ed_mdmc, "城东店");
        click(edit, R.id.tx_clear);
        waitToast("门店 00010002 已被员工使用, 不能删除");
        // 正在登录的门店不能删除
        clickInRow(m, LIST, waitRow(m, LIST, "城西便利店"), R.id.tx_updata);
        MallUpDataActivity home = next(m, MallUpDataActivity.class);
        waitFor(() -> text(home, R.id.ed_mdmc).equals("城西便利店"));
        click(home, R.id.tx_clear);
        waitToast("不能删除当前登录的门店");
    }

    /** A group that may edit store categories but not add them opens a category for editing. */
    @Test
    public void editingAStoreCategoryNeedsTheEditRight() {
        signIn();
        // Copies every right of group 0001 except 增加门店分类, so the group keeps its edit right and
        // loses only the add right.
        JsonArray kept = new JsonArray();
        for (JsonObject q : db().where("user_cls_qx", "cls_id", "0001")) {
            if (!q.get("qx_name").getAsString().equals("增加门店分类")) {
                kept.add(q.deepCopy());
            }
        }
        ok("Pl_Set_User_Menu_Qx", "CLS_ID", "0001", "CHG_USER_ID", "1001", "MALL_ID", MALL,
                "QX_DETAIL", kept.toString());
        // A fresh main screen is started, and the test waits until BaseApp reports that the add
        // right is gone.
        Main2Activity main = start(Main2Activity.class);
        waitFor(() -> !BaseApp.queryQxGzt("增加门店分类"));
        MallGlActivity m = open(main, "门店档案", MallGlActivity.class);
        click(m, R.id.tx_bjfl);
        SelClassActivity sel = next(m, SelClassActivity.class);
        clickInRow(sel, R.id.rec_xzfl, waitRow(sel, R.id.rec_xzfl, "直营店"), R.id.tv_updata);
        // The dialog is found by its delete button; its name field filled with 直营店 shows that it
        // opened for editing, not for adding.
        Dialog edit = dialogWith(R.id.tx_delete);
        waitFor(() -> ((TextView) edit.findViewById(R.id.tx_flmc)).getText().toString().equals("直营店"));
    }
}
