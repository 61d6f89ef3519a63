/*
 * Covers the supplier and customer archives: two helpers seed categories and parties through
 * server calls, then the tests open the list screens and check the category tree, fuzzy search,
 * paging, the picker results, and the add, edit and delete flows with their validation toasts.
 * Categories are created first so that party rows can point at the cls_id they get back. The
 * supplier and customer tests follow the same shape and differ in save call names, table names and
 * the request codes their pickers answer with.
 */
package com.quarator.bykSellApp.partners;

import android.content.Intent;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.activity.main.basis.cust_manage.CustManageActivity;
import com.quarator.bykSellApp.activity.main.basis.cust_manage.CustUpDataActivity;
import com.quarator.bykSellApp.activity.main.basis.gys_manage.GysManageActivity;
import com.quarator.bykSellApp.activity.main.basis.gys_manage.GysUpDataActivity;
import com.quarator.bykSellApp.activity.main.basis.staff_manage.Staff_ManageActivity;
import com.quarator.bykSellApp.base.BaseRequestCode;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Suppliers and customers, their lists (tree, search, paging), pickers and edit screens. */
public class SupplierCustomerTest extends PartnersTest {

    /**
     * Row list of parties, and the staff list inside the staff picker.
     */
    private static final int LIST = R.id.rc_flDetial_list;
    /**
     * Category tree beside the list; node selects an entry in it by its text.
     */
    private static final int TREE = R.id.rc_tree_list;

    /** A category made as the category screen does (ADD sends the parent's id). */
    private static String cls(String save, String table, String name) {
        // Both CLS_ID and PCLS_ID are sent as 00, then the new id is looked up by name in the
        // category table.
        ok(save, "OPER", "ADD", "CLS_ID", "00", "PCLS_ID", "00", "CLS_NAME", name,
                "MALL_ID", MALL);
        // When two categories share a name, the first one found in the table is returned.
        for (com.google.gson.JsonObject c : table(table)) {
            if (c.get("cls_name").getAsString().equals(name)) {
                return c.get("cls_id").getAsString();
            }
        }
        // No row with that name means the add did not take effect, so the test fails here with the
        // name as its message.
        throw new AssertionError(name);
    }

    /**
     * kind is upper-cased to build the field names, so gys gives GYS_ID, GYS_NAME and GYS_MALL_ID;
     * the discount is fixed at 100 and the pricing at 最近价格.
     */
    private static void party(String save, String kind, String id, String name, String cls) {
        String k = kind.toUpperCase();
        ok(save, "OPER", "ADD", k + "_ID", id, k + "_NAME", name, "CLS_ID", cls,
                "MALL_ID", MALL, k + "_MALL_ID", MALL, "ZK_VALUE", "100", "PRICE_WAY", "最近价格");
    }

    @Test
    public void suppliersTreeSearchPagingAndPicker() {
        String food = cls("Gys_Cls_Mancer", "gys_cls", "食品");
        String misc = cls("Gys_Cls_Mancer", "gys_cls", "日杂");
        // The first category created gets id 0001.
        assertEquals("0001", food);
        // G001 to G021 are 21 suppliers; with G100 there are 22 in all, so the first page shows 20
        // rows and the footer reads 当前页码:1/2页.
        for (int i = 1; i <= 21; i++) {
            party("Gys_Info_Mancer", "gys", String.format("G%03d", i), "食品商" + i, food);
        }
        party("Gys_Info_Mancer", "gys", "G100", "日杂批发", misc);
        GysManageActivity g = open(signIn(), "供应商档案", GysManageActivity.class);
        waitFor(() -> texts(g, LIST).size() == 20);
        assertEquals("当前页码:1/2页", text(g, R.id.tx_butomTx));
        ((SmartRefreshLayout) g.findViewById(R.id.refuts)).autoLoadMore();
        waitFor(() -> texts(g, LIST).size() == 22);
        // 模糊搜索 (翻过页之后, 从第一页查)
        type(g, R.id.ed_pm, "商2");
        click(g, R.id.tx_ss);
        waitFor(() -> texts(g, LIST).size() == 3);
        // 分类树: 点 "日杂" 只列它的供应商
        node(g, TREE, "日杂");
        // Only G100 sits under 日杂, so the list shrinks to that one row.
        waitFor(() -> texts(g, LIST).size() == 1 && texts(g, LIST).get(0).contains("日杂批发"));
        // 选择模式 (进货、商品等界面以 selMall 打开): 返回所选的供应商
        GysManageActivity pick = startWith(GysManageActivity.class, "selMall", "选择供应商");
        type(pick, R.id.ed_pm, "日杂");
        click(pick, R.id.tx_ss);
        clickInRow(pick, LIST, waitRow(pick, LIST, "日杂批发"), R.id.tx_updata);
        // The supplier picker answers with request code GYS1119, carrying gys_id and gys_name.
        Intent got = result(pick, BaseRequestCode.GYS1119);
        assertEquals("G100", got.getStringExtra("gys_id"));
        assertEquals("日杂批发", got.getStringExtra("gys_name"));
    }

    @Test
    public void addEditDeleteSupplier() {
        GysManageActivity g = open(signIn(), "供应商档案", GysManageActivity.class);
        // Waits for the tree's 全部分类 root before adding.
        waitRow(g, TREE, "全部分类");
        click(g, R.id.tx_addData);
        GysUpDataActivity add = next(g, GysUpDataActivity.class);
        type(add, R.id.tx_gysbm, "G001");
        type(add, R.id.tx_gysm, "鲜果供应");
        // tx_cgzk holds the purchase discount as a number; 95 passes the numeric check that 九五折
        // fails in the next test.
        type(add, R.id.tx_cgzk, "95");
        type(add, R.id.tx_sjhm, "13700000001");
        click(add, R.id.tx_baocun);
        deliver(g, add);
        int pos = waitRow(g, LIST, "鲜果供应");
        // A new supplier is stored with wl_money 0.00.
        assertEquals("0.00", stored("gys", "gys_id", "G001").get("wl_money").getAsString());

        clickInRow(g, LIST, pos, R.id.tx_updata);
        GysUpDataActivity edit = next(g, GysUpDataActivity.class);
        waitFor(() -> text(edit, R.id.tx_gysm).equals("鲜果供应"));
        // The salesman field shows 张店长 on edit, though none was picked when adding.
        assertEquals("张店长", text(edit, R.id.tx_ywyg));
        type(edit, R.id.tx_bgdz, "果品市场 8 号");
        click(edit, R.id.tx_baocun);
        deliver(g, edit);
        // The edited address must appear in the first list row after the save.
        waitFor(() -> texts(g, LIST).get(0).contains("果品市场 8 号"));

        // Row 0 is the only supplier at this point.
        clickInRow(g, LIST, 0, R.id.tx_updata);
        GysUpDataActivity del = next(g, GysUpDataActivity.class);
        waitFor(() -> text(del, R.id.tx_gysm).equals("鲜果供应"));
        click(del, R.id.tx_clear);
        // Deleting a supplier asks for confirmation, answered with 确定.
        clickDialog(del, "确定");
        deliver(g, del);
        assertNull(stored("gys", "gys_id", "G001"));
        waitFor(() -> !texts(g, LIST).toString().contains("鲜果供应"));
    }

    @Test
    public void supplierChecksAndRefusedDelete() {
        GysManageActivity g = open(signIn(), "供应商档案", GysManageActivity.class);
        waitRow(g, TREE, "全部分类");
        click(g, R.id.tx_addData);
        GysUpDataActivity add = next(g, GysUpDataActivity.class);
        // The checks fire in this order: code, then name, then a numeric discount, each blocking
        // the save with its own toast.
        click(add, R.id.tx_baocun);
        waitToast("请输入供应商码");
        type(add, R.id.tx_gysbm, "G001");
        click(add, R.id.tx_baocun);
        waitToast("请输入供应商名");
        type(add, R.id.tx_gysm, "鲜果供应");
        type(add, R.id.tx_cgzk, "九五折");
        click(add, R.id.tx_baocun);
        waitToast("折扣应为数字");
        type(add, R.id.tx_cgzk, "95");
        click(add, R.id.tx_baocun);
        deliver(g, add);
        // 同一编码不能再加
        click(g, R.id.tx_addData);
        GysUpDataActivity again = next(g, GysUpDataActivity.class);
        type(again, R.id.tx_gysbm, "G001");
        type(again, R.id.tx_gysm, "另一家");
        type(again, R.id.tx_cgzk, "90");
        click(again, R.id.tx_baocun);
        waitToast("供应商编号 G001 已存在");
        // 商品的主供应商不能删除
        ok("Pro_Info_ManGer", "OPER", "ADD", "PRO_ID", "P001", "PRO_NAME", "苹果",
                "CLS_ID", "00", "UNIT", "个", "SALE_PRICE", "5", "GYS_ID", "G001", "MALL_ID", MALL);
        clickInRow(g, LIST, waitRow(g, LIST, "鲜果供应"), R.id.tx_updata);
        GysUpDataActivity del = next(g, GysUpDataActivity.class);
        waitFor(() -> text(del, R.id.tx_gysm).equals("鲜果供应"));
        click(del, R.id.tx_clear);
        clickDialog(del, "确定");
        waitToast("供应商 G001 已被商品使用, 不能删除");
    }

    @Test
    public void customersTreeSearchAndPicker() {
        // One customer goes into 大客户 and the other into the root category 00, so the two filters
        // below each match one row.
        String big = cls("Kh_Cls_Manager", "kh_cls", "大客户");
        party("Kh_Info_Manger", "kh", "K001", "城东超市", big);
        party("Kh_Info_Manger", "kh", "K002", "城西饭店", "00");
        CustManageActivity c = open(signIn(), "客户档案", CustManageActivity.class);
        // 先列最近交易 (全部客户)
        waitFor(() -> texts(c, LIST).size() == 2);
        // The 大客户 node leaves only 城东超市.
        node(c, TREE, "大客户");
        waitFor(() -> texts(c, LIST).size() == 1 && texts(c, LIST).get(0).contains("城东超市"));
        // Back to 全部客户, so the search below runs over both customers.
        node(c, TREE, "全部客户");
        type(c, R.id.ed_pm, "饭店");
        click(c, R.id.tx_ss);
        waitFor(() -> texts(c, LIST).size() == 1 && texts(c, LIST).get(0).contains("城西饭店"));
        // 批发开单以 selMall 打开: 返回所选的客户
        CustManageActivity pick = startWith(CustManageActivity.class, "selMall", "选择客户");
        clickInRow(pick, LIST, waitRow(pick, LIST, "城东超市"), R.id.tx_updata);
        // The customer picker answers with request code KH2111, carrying kh_id and kh_name.
        Intent got = result(pick, BaseRequestCode.KH2111);
        assertEquals("K001", got.getStringExtra("kh_id"));
        assertEquals("城东超市", got.getStringExtra("kh_name"));
    }

    @Test
    public void addEditDeleteCustomer() {
        String big = cls("Kh_Cls_Manager", "kh_cls", "大客户");
        CustManageActivity c = open(signIn(), "客户档案", CustManageActivity.class);
        // Selecting a tree node before adding fills in the add screen's category, as the assertion
        // below shows.
        node(c, TREE, "大客户");
        click(c, R.id.tx_addData);
        CustUpDataActivity add = next(c, CustUpDataActivity.class);
        assertEquals("大客户", text(add, R.id.tx_ssfl));
        // The code button fills in 0001 for the first customer.
        click(add, R.id.tx_bmsc);
        waitFor(() -> text(add, R.id.tx_khbm).equals("0001"));
        type(add, R.id.tx_khmc, "城东超市");
        type(add, R.id.tx_pfzk, "98");
        type(add, R.id.tx_lxrm, "王经理");
        // 业务员在员工档案里选
        click(add, R.id.tx_ywyg);
        Staff_ManageActivity st = next(add, Staff_ManageActivity.class);
        clickInRow(st, LIST, waitRow(st, LIST, "张店长"), R.id.tx_updata);
        // Hands the staff picker's result back to the add screen before the save.
        deliver(add, st);
        click(add, R.id.tx_baocun);
        deliver(c, add);
        waitRow(c, LIST, "城东超市");
        // The stored cls_id must equal the id that cls returned for 大客户, and the salesman is
        // stored as user id 1001.
        assertEquals(big, stored("kh", "kh_id", "0001").get("cls_id").getAsString());
        assertEquals("1001", stored("kh", "kh_id", "0001").get("yw_user_id").getAsString());

        clickInRow(c, LIST, waitRow(c, LIST, "城东超市"), R.id.tx_updata);
        CustUpDataActivity edit = next(c, CustUpDataActivity.class);
        waitFor(() -> text(edit, R.id.tx_khmc).equals("城东超市"));
        assertEquals("王经理", text(edit, R.id.tx_lxrm));
        assertEquals("张店长", text(edit, R.id.tx_ywyg));
        type(edit, R.id.tx_khmc, "城东大超市");
        click(edit, R.id.tx_baocun);
        deliver(c, edit);
        waitRow(c, LIST, "城东大超市");
        // A save without picking the salesman again keeps yw_user_id 1001.
        assertEquals("1001", stored("kh", "kh_id", "0001").get("yw_user_id").getAsString());

        clickInRow(c, LIST, waitRow(c, LIST, "城东大超市"), R.id.tx_updata);
        CustUpDataActivity del = next(c, CustUpDataActivity.class);
        waitFor(() -> text(del, R.id.tx_khmc).equals("城东大超市"));
        click(del, R.id.tx_clear);
        clickDialog(del, "确定");
        deliver(c, del);
        assertNull(stored("kh", "kh_id", "0001"));
        // After the delete the customer table is empty.
        assertTrue(table("kh").isEmpty());
    }
}
