/*
 * Drives the promotions list and its seven editors through the app, then checks what the stub
 * server stored with direct Get_Cx_Data calls. openList must run first in each test: it signs in,
 * opens the list into the list field that add and shown use, and seeds milk 690001 at 10 and bread
 * 690002 at 6. Editors are reached through the add dialog by position, goods come from answering
 * the goods picker with extras, and save waits until the editor finishes. The last test prices the
 * retail cart through the checkout operations and MarketOps to show which promotions take effect.
 */
package com.quarator.bykSellApp.market;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.JsonObject;
import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.activity.main.basis.goods_manage.GoodsManageActivity;
import com.quarator.bykSellApp.activity.main.market.cuxiao.All_CuXiaoActivity;
import com.quarator.bykSellApp.activity.main.market.cuxiao.CxCyMallActivity;
import com.quarator.bykSellApp.activity.main.market.cuxiao.DpMjActivity;
import com.quarator.bykSellApp.activity.main.market.cuxiao.DpZkActivity;
import com.quarator.bykSellApp.activity.main.market.cuxiao.DqZkActivity;
import com.quarator.bykSellApp.activity.main.market.cuxiao.GdTcActivity;
import com.quarator.bykSellApp.activity.main.market.cuxiao.QcMjActivity;
import com.quarator.bykSellApp.activity.main.market.cuxiao.QcZkActivity;
import com.quarator.bykSellApp.activity.main.market.cuxiao.XsTjActivity;
import com.quarator.bykSellApp.base.BaseRequestCode;
import com.quarator.bykSellApp.bean.bodyBean.CxListBodyBean;
import com.quarator.bykSellApp.util.DataUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import stubserver.MarketOps;
import stubserver.Util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Promotions list, the seven editors, the stores a promotion applies to; their rules. */
public class PromotionTest extends MarketTest {

    /**
     * Set by openList; add, shown and the row clicks all act on this list, so they need openList
     * to run first.
     */
    private All_CuXiaoActivity list;

    private All_CuXiaoActivity openList() {
        list = open(signIn(), "促销管理", All_CuXiaoActivity.class);
        // These prices drive the cart test: milk at 10, bread at 6.
        goods("690001", "牛奶", "10", "", "");
        goods("690002", "面包", "6", "", "");
        return list;
    }

    /** Add dialog: choose the type at this position, confirm, the editor opens. */
    private <T extends Activity> T add(int type, Class<T> cls) {
        // The type is a position in the dialog's list: 0 全场折扣, 1 全场满减, 2 定期折扣, 3 限时特价, 4 单品折扣, 5
        // 单品满减, 6 固定套餐, as the editor classes and listed types in the tests show.
        click(list, R.id.tx_addCx);
        RecyclerView rec = dialog(list).findViewById(R.id.rec_cxfs);
        clickRow(rec, type);
        clickDialog(list, "确定");
        return next(list, cls);
    }

    /** Goods picker answer for the editor. */
    private static void pick(Activity editor, String id, String name, String price) {
        // The add-goods button starts the picker; the answer carries id, name, unit and the sale
        // price, reused as the member price, with the GOODS2112 result code.
        click(editor, R.id.tx_tjsp);
        Intent data = new Intent();
        data.putExtra("pro_id", id);
        data.putExtra("pro_name", name);
        data.putExtra("pro_unit", "个");
        data.putExtra("pro_sale_price", price);
        data.putExtra("pro_vipPrice", price);
        picked(editor, GoodsManageActivity.class, BaseRequestCode.GOODS2112, data);
    }

    /** 全场九折 through its editor. */
    private void nineTenths() {
        QcZkActivity qz = add(0, QcZkActivity.class);
        type(qz, R.id.tx_xycs, "全场九折");
        // The discount is entered as a percentage, so 90 means ten percent off.
        type(qz, R.id.tx_qczk, "90");
        save(qz);
    }

    /** 牛奶特价: milk at 7.50 through the special-price editor. */
    private void milkSpecial() {
        XsTjActivity xs = add(3, XsTjActivity.class);
        type(xs, R.id.tx_xycs, "牛奶特价");
        pick(xs, "690001", "牛奶", "10");
        // The special price is typed after the pick, then tx_addShop puts the goods with that
        // price into the promotion's list before saving.
        type(xs, R.id.tx_cxjg, "7.5");
        click(xs, R.id.tx_addShop);
        save(xs);
    }

    private static void save(Activity editor) {
        click(editor, R.id.tx_bcsz);
        // A successful save closes the editor and a refused one leaves it open, so tests that
        // expect refusals click tx_bcsz themselves.
        waitFor(editor::isFinishing);
    }

    /** Searches again and waits for the new answer's n rows. */
    private List<CxListBodyBean.DataBean> shown(int n) {
        // Reads the adapter data on each call, because a search replaces the list.
        java.util.function.Supplier<List<CxListBodyBean.DataBean>> data = () -> data(list, R.id.rc_dj_list);
        List<CxListBodyBean.DataBean> before = data.get();
        click(list, R.id.tx_ss);
        // The identity check against the earlier list waits for a new answer instead of the old
        // rows, and the size check then waits for exactly n rows; the caller gets a separate copy.
        waitFor(() -> data.get() != before && data.get().size() == n);
        return new ArrayList<>(data.get());
    }

    private static JsonObject detail(String dhId) {
        return ok("Get_Cx_Data", "OPER", "DH_ID", "SEARCH_STR", dhId);
    }

    @Test
    public void listShowsSavedPromotionsAndTheChooserOpensTheEditor() {
        openList();
        click(list, R.id.tx_addCx);
        // Confirming with no type chosen is refused, and the dialog stays open until cancelled.
        clickDialog(list, "确定");
        waitToast("请选择促销方式");
        clickDialog(list, "取消");
        QcZkActivity qc = add(0, QcZkActivity.class);
        assertEquals("添加全场折扣促销", text(qc, R.id.tx_title));
        type(qc, R.id.tx_xycs, "全场九折");
        type(qc, R.id.tx_qczk, "90");
        save(qc);
        List<CxListBodyBean.DataBean> rows = shown(1);
        assertEquals("全场折扣", rows.get(0).t_type);
        assertEquals("促销中", rows.get(0).state);
        // Tapping a row opens the matching editor in edit mode, which fills in the saved values.
        clickRow(list, R.id.rc_dj_list, 0);
        QcZkActivity edit = next(list, QcZkActivity.class);
        waitFor(() -> text(edit, R.id.tx_xycs).equals("全场九折"));
        assertEquals("90", text(edit, R.id.tx_qczk));
    }

    @Test
    public void eachOfTheSevenTypesIsSavedAndEdited() {
        openList();
        nineTenths();
        QcMjActivity qm = add(1, QcMjActivity.class);
        type(qm, R.id.tx_xycs, "满100减10");
        type(qm, R.id.tx_mjje, "100");
        type(qm, R.id.tx_lijan, "10");
        save(qm);
        DqZkActivity dq = add(2, DqZkActivity.class);
        type(dq, R.id.tx_xycs, "会员日八折");
        // Today's day of the month makes the periodic discount fall on today.
        type(dq, R.id.tx_dqzk, "" + Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        type(dq, R.id.tx_zk, "80");
        save(dq);
        milkSpecial();
        DpZkActivity dz = add(4, DpZkActivity.class);
        type(dz, R.id.tx_xycs, "面包五折");
        type(dz, R.id.tx_spzk, "50");
        pick(dz, "690002", "面包", "6");
        save(dz);
        DpMjActivity dm = add(5, DpMjActivity.class);
        type(dm, R.id.tx_xycs, "面包满30减5");
        type(dm, R.id.tx_mjje, "30");
        type(dm, R.id.tx_lijan, "5");
        pick(dm, "690002", "面包", "6");
        save(dm);
        GdTcActivity tc = add(6, GdTcActivity.class);
        type(tc, R.id.tx_xycs, "早餐套餐");
        // The package gets a barcode and a name, then two parts: one milk at 8 and two bread at 4,
        // each added with tx_addShop.
        type(tc, R.id.tx_tctm, "TC01");
        type(tc, R.id.tx_tcmc, "早餐");
        pick(tc, "690001", "牛奶", "10");
        type(tc, R.id.tx_cfsl, "1");
        type(tc, R.id.tx_cxjg, "8");
        click(tc, R.id.tx_addShop);
        pick(tc, "690002", "面包", "6");
        type(tc, R.id.tx_cfsl, "2");
        type(tc, R.id.tx_cxjg, "4");
        click(tc, R.id.tx_addShop);
        save(tc);

        List<CxListBodyBean.DataBean> rows = shown(7);
        List<String> types = new ArrayList<>();
        for (CxListBodyBean.DataBean r : rows) {
            types.add(r.t_type);
        }
        assertEquals(7, rows.size());
        assertTrue(types.containsAll(java.util.Arrays.asList("全场折扣", "全场满减", "定期折扣", "限时特价", "单品折扣", "单品满减", "固定套餐")));
        // the package answers one row per part; the special price keeps its goods
        JsonObject gd = detail(rows.get(types.indexOf("固定套餐")).dh_id);
        assertEquals(2, gd.getAsJsonArray("data").size());
        assertEquals("2", gd.getAsJsonArray("data").get(1).getAsJsonObject().get("cf_num").getAsString());

        // edit the special price: the saved goods come back, a new title is stored
        clickRow(list, R.id.rc_dj_list, types.indexOf("限时特价"));
        XsTjActivity edit = next(list, XsTjActivity.class);
        assertEquals("修改限时特价促销", text(edit, R.id.tx_title));
        // A single goods row shows that the saved special-price goods were loaded back.
        waitFor(() -> rows(edit, R.id.rec_cxSpList) == 1);
        type(edit, R.id.tx_xycs, "牛奶周末特价");
        save(edit);
        JsonObject xsd = detail(rows.get(types.indexOf("限时特价")).dh_id);
        assertEquals("牛奶周末特价", xsd.getAsJsonArray("data").get(0).getAsJsonObject().get("title").getAsString());
        // The new title is stored, and the special price typed as 7.5 comes back as 7.50.
        assertEquals("7.50", xsd.getAsJsonArray("cx_pro").get(0).getAsJsonObject().get("cx_price").getAsString());
    }

    @Test
    public void storesOfAPromotionAreToggled() {
        openList();
        nineTenths();
        // The promotion's id is kept so its stores can be queried on the server.
        String dhId = shown(1).get(0).dh_id;
        clickInRow(list, R.id.rc_dj_list, 0, R.id.tx_cymd);
        CxCyMallActivity malls = next(list, CxCyMallActivity.class);
        RecyclerView rec = malls.findViewById(R.id.rc_cymd_list);
        // the store that made it takes part from the start
        waitFor(() -> rows(malls, R.id.rc_cymd_list) == 1 && ((CheckBox) row(rec, 0).findViewById(R.id.ck_selmall)).isChecked());
        // Each tick change is saved at once: unticking leaves 0 stores and ticking again gives 1.
        clickInRow(rec, 0, R.id.ck_selmall);
        waitFor(() -> mallsOf(dhId) == 0);
        clickInRow(rec, 0, R.id.ck_selmall);
        waitFor(() -> mallsOf(dhId) == 1);
        click(malls, R.id.tx_buttom);
        waitToast("设置成功!");
    }

    @Test
    public void storesPastTheFirstPageAreLoadedAndToggled() {
        openList();
        // Twenty more stores, i from 2 to 21, make 21 with the creating store, one more than a
        // first page of 20.
        for (int i = 2; i <= 21; i++) {
            db().add("mall", Util.row("mall_id", String.format("000100%02d", i), "mall_name", "分店" + i,
                    "area_id", "0001", "cls_id", "0001", "state", "正常"));
        }
        nineTenths();
        String dhId = shown(1).get(0).dh_id;
        clickInRow(list, R.id.rc_dj_list, 0, R.id.tx_cymd);
        CxCyMallActivity malls = next(list, CxCyMallActivity.class);
        waitFor(() -> rows(malls, R.id.rc_cymd_list) == 20);
        ((SmartRefreshLayout) malls.findViewById(R.id.refuts)).autoLoadMore();
        waitFor(() -> rows(malls, R.id.rc_cymd_list) == 21);
        clickInRow(malls.findViewById(R.id.rc_cymd_list), 20, R.id.ck_selmall);
        // Ticking it adds a second store to the promotion beside the creating one.
        waitFor(() -> mallsOf(dhId) == 2);
    }

    private static int mallsOf(String dhId) {
        return ok("Get_Cx_Data", "OPER", "CX_MALL", "SEARCH_STR", dhId).getAsJsonArray("data").size();
    }

    @Test
    public void editorsAndServerRefuseWrongValues() {
        openList();
        QcZkActivity qz = add(0, QcZkActivity.class);
        // An empty title is refused first; after that, a discount of 0 and a non-number are both
        // refused with the same message.
        click(qz, R.id.tx_bcsz);
        waitToast("促销标题不能为空!");
        type(qz, R.id.tx_xycs, "折扣");
        type(qz, R.id.tx_qczk, "0");
        click(qz, R.id.tx_bcsz);
        waitToast("折扣值不正确!");
        type(qz, R.id.tx_qczk, "九折");
        click(qz, R.id.tx_bcsz);
        waitToast("折扣值不正确!");
        // the screen lets a reduction above the threshold through; the server refuses it
        DpMjActivity dm = add(5, DpMjActivity.class);
        type(dm, R.id.tx_xycs, "满减");
        type(dm, R.id.tx_mjje, "10");
        type(dm, R.id.tx_lijan, "20");
        pick(dm, "690002", "面包", "6");
        // The editor sends a reduction of 20 at a threshold of 10, and the server's refusal comes
        // back as the toast.
        click(dm, R.id.tx_bcsz);
        waitToast("立减金额不正确!");
        // the reset drops the picked goods too: nothing is saved without a new pick
        click(dm, R.id.tx_dycs);
        type(dm, R.id.tx_xycs, "满减");
        click(dm, R.id.tx_bcsz);
        waitToast("商品条码不能为空!");
        // a special price without goods is refused
        XsTjActivity xs = add(3, XsTjActivity.class);
        type(xs, R.id.tx_xycs, "特价");
        click(xs, R.id.tx_bcsz);
        // A special price with no goods added is refused on the screen.
        waitToast("请添加促销商品");
        // None of the refused saves stored anything: the list of all types is empty.
        assertEquals(0, ok("Get_Cx_Data", "OPER", "CX_LIST", "CX_TYPE", "ALL").getAsJsonArray("data").size());
        // Editing an unknown id is refused by id.
        assertEquals("促销单 CX1 不存在", call("Cx_Qc_Zk", "OPER", "EDIT", "DH_ID", "CX1", "TITLE", "x").get("msg").getAsString());
    }

    @Test
    public void listShownAgainStartsAtItsFirstPage() {
        openList();
        String today = DataUtils.getCurrentDate();
        for (int i = 1; i <= 25; i++) {
            // Twenty-five whole-store discounts valid today, titled 折扣1 to 折扣25, are created
            // directly on the server.
            ok("Cx_Qc_Zk", "OPER", "ADD", "MALL_ID", MALL, "TITLE", "折扣" + i, "ZK_VALUE", "90",
                    "START_TIME", today + " 00:00:00", "OVER_TIME", today + " 23:59:59");
        }
        // The first page shows 20 rows, and loading more brings the list to 25.
        shown(20);
        ((SmartRefreshLayout) list.findViewById(R.id.refuts)).autoLoadMore();
        waitFor(() -> rows(list, R.id.rc_dj_list) == 25);
        // back from an editor: the first page again, not the second page alone
        List<?> before = data(list, R.id.rc_dj_list);
        // Resuming stands in for coming back from an editor; the reload replaces the list with the
        // first page of 20, newest first, so 折扣25 is at the top.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(list);
        waitFor(() -> data(list, R.id.rc_dj_list) != before);
        List<CxListBodyBean.DataBean> rows = data(list, R.id.rc_dj_list);
        assertEquals(20, rows.size());
        assertEquals("折扣25", rows.get(0).title);
    }

    /** Puts qty of the product into the retail cart of 1001; answers the cart's totals. */
    private static JsonObject cart(String proId, int qty) {
        // Adds to the cart of till 0001000101 and user 1001, which keeps earlier lines until
        // CLEAR_ALL, then reads the cart's totals with promotions applied.
        ok("Ls_Cart_Oper", "OPER", "ADD_PRO", "PRO_ID", proId, "PRO_NUM", "" + qty, "CK_ID", "0001000101", "USER_ID", "1001");
        return ok("Ls_Cart_Js_Jm", "CK_ID", "0001000101", "USER_ID", "1001").getAsJsonArray("total_money").get(0).getAsJsonObject();
    }

    @Test
    public void promotionsPriceTheRetailCartWhileRunningAndNotWhenVoided() {
        openList();
        milkSpecial();
        QcMjActivity qm = add(1, QcMjActivity.class);
        type(qm, R.id.tx_xycs, "满20减3");
        type(qm, R.id.tx_mjje, "20");
        type(qm, R.id.tx_lijan, "3");
        save(qm);
        // 3 x 7.50 (special price) = 22.50 reaches 20: 3.00 off the bill
        JsonObject t = cart("690001", 3);
        // The old money is the list price, 3 × 10 = 30.00; the saving of 10.50 is 7.50 from the
        // special price plus the 3.00 reduction, leaving 19.50 to pay.
        assertEquals("30.00", t.get("old_money").getAsString());
        assertEquals("19.50", t.get("yf_money").getAsString());
        assertEquals("10.50", t.get("yh_money").getAsString());
        // a members-only promotion leaves other customers at full price
        ok("Cx_Qc_Zk", "OPER", "ADD", "MALL_ID", MALL, "TITLE", "会员九折", "ZK_VALUE", "90", "VIP_ONLY_YN", "是",
                "START_TIME", DataUtils.getCurrentDate() + " 00:00:00", "OVER_TIME", DataUtils.getCurrentDate() + " 23:59:59");
        stubserver.Store db = db();
        JsonObject line = new JsonObject();
        line.addProperty("pro_id", "690002");
        line.addProperty("pro_num", "1");
        line.addProperty("pro_price", "6");
        List<JsonObject> bread = java.util.Collections.singletonList(line);
        // cartOff runs on the stub's store directly, and its last argument marks a member: one
        // bread at 6 gets nothing without it and 0.60, ten percent, with it.
        assertEquals("0.00", MarketOps.cartOff(db, MALL, bread, false).get("yh_money").getAsString());
        assertEquals("0.60", MarketOps.cartOff(db, MALL, bread, true).get("yh_money").getAsString());
        // The members-only discount is the only QC_ZK promotion here, so the first row is the one
        // voided on the server.
        ok("Cx_Qc_Zk", "OPER", "EDIT", "DH_ID", ok("Get_Cx_Data", "OPER", "CX_LIST", "CX_TYPE", "QC_ZK")
                .getAsJsonArray("data").get(0).getAsJsonObject().get("dh_id").getAsString(), "STATE", "已作废");

        // voided through the editor: listed as voided, no longer prices the cart
        List<CxListBodyBean.DataBean> rows = shown(3);
        int at = 0;
        // Finds the special price's position by type, since the test fixes no order for the list.
        while (!rows.get(at).t_type.equals("限时特价")) {
            at++;
        }
        clickRow(list, R.id.rc_dj_list, at);
        XsTjActivity edit = next(list, XsTjActivity.class);
        waitFor(() -> rows(edit, R.id.rec_cxSpList) == 1);
        // The state is chosen on a wheel in the editor.
        click(edit, R.id.tx_dqzt);
        wheel("已作废");
        save(edit);
        // With the special price voided, linePrice finds no promotional price for milk.
        assertNull(MarketOps.linePrice(db, MALL, "690001", 10, false));
        // The cart is cleared so the three milk added earlier are not counted twice.
        ok("Ls_Cart_Oper", "OPER", "CLEAR_ALL", "CK_ID", "0001000101", "USER_ID", "1001");
        // Now 3 × 10 = 30 reaches 20 at full price, so only the 3.00 reduction applies.
        assertEquals("3.00", cart("690001", 3).get("yh_money").getAsString());
        List<String> states = new ArrayList<>();
        for (CxListBodyBean.DataBean r : shown(3)) {
            states.add(r.t_type + r.state);
        }
        // The voided special price is listed as voided, while the 满减 promotion is not.
        assertTrue(states.toString(), states.contains("限时特价已作废"));
        assertFalse(states.contains("全场满减已作废"));
        // rows comes from the listing before the edit and shows the special price ran until the
        // end of today.
        assertEquals(DataUtils.getCurrentDate() + " 23:59:59", rows.get(at).over_time);
    }
}
