package com.quarator.bykSellApp.stock;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import com.google.gson.JsonObject;
import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.activity.main.stockroom.stock_query.GoodsStockTzActivity;
import com.quarator.bykSellApp.activity.main.stockroom.stock_query.StockBaoSunActivity;
import com.quarator.bykSellApp.activity.main.stockroom.stock_query.StockBsMXActivity;
import com.quarator.bykSellApp.activity.main.stockroom.stock_query.StockBsTableActivity;
import com.quarator.bykSellApp.activity.main.stockroom.stock_query.StockKcBaoBiaoActivity;
import com.quarator.bykSellApp.activity.main.stockroom.stock_query.StockShopSelActivity;
import com.quarator.bykSellApp.activity.main.stockroom.stock_query.Stock_QueryActivity;
import com.quarator.bykSellApp.activity.main.stockroom.stock_taking.KcPdGoodsSelActivity;
import com.quarator.bykSellApp.activity.main.stockroom.stock_taking.PdDjDetialActivity;
import com.quarator.bykSellApp.activity.main.stockroom.stock_taking.StockTakingActivity;
import com.quarator.bykSellApp.activity.main2.Main2Activity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The rules the stock jobs rest on: input checks, refused operations, differences and totals. */
public class StockRulesTest extends StockTest {

    /** An adjustment needs a new stock; the server refuses bad numbers, crossed limits and unknown goods. */
    @Test
    public void adjustmentChecks() {
        goods("690001", "可乐", "3", "2", "10");
        Stock_QueryActivity q = open(signIn(), "库存查询", Stock_QueryActivity.class);
        waitFor(() -> rows(q, R.id.rc_flDetial_list) == 1);
        clickInRow(q, R.id.rc_flDetial_list, 0, R.id.tx_tiaozeng);
        GoodsStockTzActivity tz = next(q, GoodsStockTzActivity.class);
        click(tz, R.id.tx_queding);
        waitToast("请输入调后库存!");
        assertEquals("调后库存必须是数字", refused("Pro_Stock_Chg", "CK_ID", CK, "PRO_ID", "690001", "NOW_STOCK", "五"));
        assertEquals("库存下限不能大于上限", refused("Pro_Stock_Chg", "CK_ID", CK, "PRO_ID", "690001",
                "NOW_STOCK", "5", "LOW_STOCK", "20", "MAX_STOCK", "10"));
        assertEquals("没有商品 999", refused("Pro_Stock_Chg", "CK_ID", CK, "PRO_ID", "999", "NOW_STOCK", "5"));
        assertEquals(10, stock("690001"), 0);
        assertEquals(1, moves("690001").size());
    }

    /** Counting: only on an open sheet (one per store), counts add up or are replaced, cy_num = counted - stock. */
    @Test
    public void stocktakeDifferences() {
        goods("690001", "可乐", "3", "2", "10");
        goods("690002", "雪碧", "3.5", "2.5", "4");
        assertEquals("请先发起盘点!", refused("Ck_Pd_Mx_Lr", "OPER", "ADD", "DH_ID", "", "CK_ID", CK, "PRO_ID", "690001", "LR_NUM", "1"));
        String dh = ok("Ck_Pd_Manger", "OPER", "CREAT", "DH_ID", "", "CK_ID", CK, "CHG_USER_ID", "1001").get("dh_id").getAsString();
        assertTrue(refused("Ck_Pd_Manger", "OPER", "CREAT", "DH_ID", "", "CK_ID", CK).contains(dh));
        assertEquals("请先录入盘点商品", refused("Ck_Pd_Manger", "OPER", "CHECK", "DH_ID", dh, "CK_ID", CK, "ZERO_YN", "N"));
        assertEquals("请输入正确的盘点数量", refused("Ck_Pd_Mx_Lr", "OPER", "ADD", "DH_ID", dh, "PRO_ID", "690001", "LR_NUM", "abc"));
        assertEquals("请输入正确的盘点数量", refused("Ck_Pd_Mx_Lr", "OPER", "EDIT", "DH_ID", dh, "PRO_ID", "690001", "LR_NUM", "-1"));
        assertEquals("没有商品 999", refused("Ck_Pd_Mx_Lr", "OPER", "ADD", "DH_ID", dh, "PRO_ID", "999", "LR_NUM", "1"));
        ok("Ck_Pd_Mx_Lr", "OPER", "ADD", "DH_ID", dh, "PRO_ID", "690001", "LR_NUM", "3");
        JsonObject add = ok("Ck_Pd_Mx_Lr", "OPER", "ADD", "DH_ID", dh, "PRO_ID", "690001", "LR_NUM", "2");
        assertEquals("5 -5 -15.00", line(add));
        JsonObject edit = ok("Ck_Pd_Mx_Lr", "OPER", "EDIT", "DH_ID", dh, "PRO_ID", "690001", "LR_NUM", "4");
        assertEquals("4 -6 -18.00", line(edit));
        assertEquals("1 4 -18.00", edit.get("t_count").getAsString() + " " + edit.get("t_lr_num").getAsString() + " "
                + edit.get("t_cy_sale_money").getAsString());
        //stock moved while counting: the difference follows it until the sheet is posted
        ok("Pro_Stock_Chg", "CK_ID", CK, "PRO_ID", "690001", "NOW_STOCK", "9");
        JsonObject open = ok("Get_Pdimg_Data", "OPER", "PDING", "DH_ID", "", "CK_ID", CK);
        assertEquals("-5", open.getAsJsonArray("data").get(0).getAsJsonObject().get("cy_num").getAsString());
        //posted with "zero the uncounted": 雪碧 (not counted) goes to 0
        ok("Ck_Pd_Manger", "OPER", "CHECK", "DH_ID", dh, "CK_ID", CK, "ZERO_YN", "Y", "CYCL_MEMO", "月底盘点");
        assertEquals(4, stock("690001"), 0);
        assertEquals(0, stock("690002"), 0);
        JsonObject bill = ok("Get_Pro_Pd_Data", "OPER", "DH_ID", "DH_ID", dh, "CK_ID", CK);
        JsonObject doc = bill.getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("已处理 2 -29.00 -5 1 -4 1 月底盘点", get(doc, "state") + " " + get(doc, "t_count") + " " + get(doc, "cy_money")
                + " " + get(doc, "lose_num") + " " + get(doc, "lose_count") + " " + get(doc, "fail_num") + " " + get(doc, "fail_count")
                + " " + get(doc, "cycl_memo"));
        assertEquals("未盘清零", get(bill.getAsJsonArray("detail").get(1).getAsJsonObject(), "state"));
        assertEquals(0, ok("Get_Pdimg_Data", "OPER", "PDING", "CK_ID", CK).getAsJsonArray("master").size());
        assertEquals("请先发起盘点!", refused("Ck_Pd_Mx_Lr", "OPER", "ADD", "DH_ID", dh, "PRO_ID", "690001", "LR_NUM", "1"));
    }

    static String line(JsonObject ans) {
        JsonObject l = ans.getAsJsonArray("pded_data").get(0).getAsJsonObject();
        return get(l, "lr_num") + " " + get(l, "cy_num") + " " + get(l, "cy_sale_money");
    }

    /** The screen asks for a started count and a quantity; a changed count replaces it; cancelling moves no stock. */
    @Test
    public void stocktakeCancel() {
        goods("690001", "可乐", "3", "2", "10");
        Main2Activity main = signIn();
        StockTakingActivity pd = open(main, "库存盘点", StockTakingActivity.class);
        waitFor(() -> text(pd, R.id.tx_ps).equals("0"));
        click(pd, R.id.lin_cg);
        waitToast("请先发起盘点!");
        pd.finish();
        StockTakingActivity counted = StockJobsTest.count(main, null, "3");
        clickInRow(counted, R.id.rec_cgjh, 0, R.id.tx_name);
        Dialog d = dialogWith(R.id.tx_srk);
        d.findViewById(R.id.tx_queren).performClick();
        waitToast("请输入数量");
        d.findViewById(R.id.five).performClick();
        d.findViewById(R.id.tx_shanchu).performClick();
        waitFor(() -> text(counted, R.id.tx_lrs).equals("5"));
        assertEquals("差异数量\n-5", rowText(counted, R.id.rec_cgjh, 0, R.id.tx_cysl));
        click(counted, R.id.tx_click_fqpd);
        clickDialog(counted, "确定");
        waitFor(() -> text(counted, R.id.tx_click_fqpd).equals("发起盘点"));
        assertEquals(10, stock("690001"), 0);
        assertEquals("已取消", db().t("pd_doc").get(0).get("state").getAsString());
        assertEquals(1, moves("690001").size());
    }

    /** A loss report needs goods; an edited line goes out of stock; voided from 查单 it comes back. */
    @Test
    public void lossChecksAndVoid() {
        goods("690001", "可乐", "3", "2", "10");
        Main2Activity main = signIn();
        StockBaoSunActivity empty = open(main, "商品报损", StockBaoSunActivity.class);
        click(empty, R.id.lin_cg);
        waitToast("请选择商品!");
        assertEquals("购物车里没有商品", refused("Bs_Save_Or_Check", "OPER", "bs_check", "CART_TYPE", "WEB_BS",
                "CK_ID", CK, "CHG_USER_ID", "1001"));
        empty.finish();
        StockBaoSunActivity bs = StockJobsTest.lossCart(main, 1);
        //a line changed by hand still goes out of stock
        clickInRow(bs, R.id.rec_cgjh, 0, R.id.tx_name);
        Dialog d = dialogWith(R.id.tx_srk);
        d.findViewById(R.id.five).performClick();
        d.findViewById(R.id.tx_queren).performClick();
        waitFor(() -> text(bs, R.id.tx_pro_ztotal_num).equals("5"));
        StockJobsTest.postLoss(bs);
        assertEquals(5, stock("690001"), 0);
        openBills(bs);
        StockKcBaoBiaoActivity bills = next(bs, StockKcBaoBiaoActivity.class);
        waitFor(() -> rows(bills, R.id.rc_dj_list) == 1);
        assertEquals("已报损", rowText(bills, R.id.rc_dj_list, 0, R.id.tx_type));
        clickInRow(bills, R.id.rc_dj_list, 0, R.id.tx_th_zdzf);
        waitToast("操作成功!");
        assertEquals(10, stock("690001"), 0);
        assertEquals("已作废", db().t("doc").get(0).get("state").getAsString());
    }

    /** 开新单 empties the loss cart on the screen too: a draft of the new document asks for goods. */
    @Test
    public void lossNewDocument() {
        goods("690001", "可乐", "3", "2", "10");
        StockBaoSunActivity bs = StockJobsTest.lossCart(signIn(), 1);
        click(bs, R.id.tx_QueryData);
        popup().findViewById(R.id.tv_kaixd).performClick();
        waitToast("开新单成功!");
        click(bs, R.id.lin_cg);
        waitToast("请选择商品!");
    }

    /** In the goods picker's keypad a discount that is no number (a lone point) is refused. */
    @Test
    public void pickerDiscountNotANumber() {
        goods("690001", "可乐", "3", "2", "10");
        StockBaoSunActivity bs = open(signIn(), "商品报损", StockBaoSunActivity.class);
        click(bs, R.id.lin_sp);
        StockShopSelActivity sel = next(bs, StockShopSelActivity.class);
        waitFor(() -> rows(sel, R.id.rc_flDetial_list) == 1);
        clickInRow(sel, R.id.rc_flDetial_list, 0, R.id.tx_name);
        keypad(R.id.rad_but3, ".");
        waitToast("请输入值");
    }

    /** The loss bills list offers a draft its own actions (delete, copy, continue) and hides the posted ones. */
    @Test
    public void lossBillsDraftActions() {
        goods("690001", "可乐", "3", "2", "10");
        Main2Activity main = signIn();
        StockBaoSunActivity bs = StockJobsTest.lossCart(main, 1);
        click(bs, R.id.lin_cg);
        waitToast("保存草稿成功!");
        StockBsTableActivity table = open(main, "报损单据", StockBsTableActivity.class);
        waitFor(() -> rows(table, R.id.rc_dj_list) == 1);
        View row = row(table, R.id.rc_dj_list, 0);
        assertEquals(View.VISIBLE + " " + View.GONE, row.findViewById(R.id.lin_cgd).getVisibility() + " "
                + row.findViewById(R.id.lin_th).getVisibility());
    }

    /** A search that finds no loss lines shows zero sums, not those of the last answer. */
    @Test
    public void lossLinesNoneFound() {
        goods("690001", "可乐", "3", "2", "10");
        Main2Activity main = signIn();
        StockJobsTest.postLoss(StockJobsTest.lossCart(main, 2));
        StockBsMXActivity mx = open(main, "报损明细", StockBsMXActivity.class);
        waitFor(() -> rows(mx, R.id.rc_dj_list) == 1);
        type(mx, R.id.ed_pm, "雪碧");
        click(mx, R.id.tx_ss);
        waitFor(() -> rows(mx, R.id.rc_dj_list) == 0);
        assertEquals("0 0 0", text(mx, R.id.tx_top1) + " " + text(mx, R.id.tx_top2) + " " + text(mx, R.id.tx_top3));
    }

    /** Counting needs a started count: a hand scan asks for one, and a start the server refuses opens none. */
    @Test
    public void stocktakeNeedsAStartedCount() {
        goods("690001", "可乐", "3", "2", "10");
        StockTakingActivity pd = open(signIn(), "库存盘点", StockTakingActivity.class);
        waitFor(() -> text(pd, R.id.tx_ps).equals("0"));
        scan("690001");
        waitToast("请先发起盘点!");
        //another device starts a count of the store meanwhile
        String dh = ok("Ck_Pd_Manger", "OPER", "CREAT", "DH_ID", "", "CK_ID", CK, "CHG_USER_ID", "1001").get("dh_id").getAsString();
        click(pd, R.id.tx_click_fqpd);
        waitToast("该门店已有进行中的盘点单 " + dh);
        assertEquals("发起盘点 ", text(pd, R.id.tx_click_fqpd) + " " + text(pd, R.id.tx_pdz));
    }

    /** The zero-stock box of the count screen follows a tap on itself as on its row. */
    @Test
    public void stocktakeZeroStockBox() {
        StockTakingActivity pd = open(signIn(), "库存盘点", StockTakingActivity.class);
        CheckBox box = pd.findViewById(R.id.ck_zk);
        click(pd, R.id.ck_zk);
        assertTrue(box.isChecked());
        assertEquals(View.VISIBLE, pd.findViewById(R.id.lin_none).getVisibility());
        click(pd, R.id.lin_zk);
        assertFalse(box.isChecked());
        assertEquals(View.GONE, pd.findViewById(R.id.lin_none).getVisibility());
    }

    /** The count's goods picker shows a search from its first page after a further page was loaded. */
    @Test
    public void stocktakePickerSearchAfterAFurtherPage() {
        for (int i = 10; i <= 30; i++) {
            goods("6900" + i, "商品" + i, "3", "2", "10");
        }
        signIn();
        KcPdGoodsSelActivity sel = start(KcPdGoodsSelActivity.class, new Intent().putExtra("dh_id", ""));
        waitFor(() -> rows(sel, R.id.rc_flDetial_list) == 20);
        ((SmartRefreshLayout) sel.findViewById(R.id.refuts)).autoLoadMore();
        waitFor(() -> rows(sel, R.id.rc_flDetial_list) == 21);
        type(sel, R.id.ed_pm, "商品15");
        click(sel, R.id.tx_ss);
        settled();
        assertEquals(1, rows(sel, R.id.rc_flDetial_list));
        assertEquals("商品15", rowText(sel, R.id.rc_flDetial_list, 0, R.id.tx_name));
    }

    /**
     * The count's goods picker leaves sealed goods out once 不含封存 is ticked in its filter, and searches for the
     * exact name or code once 模糊查询 is unticked.
     */
    @Test
    public void stocktakePickerFilters() {
        goods("690001", "可乐", "3", "2", "10");
        goods("690002", "雪碧", "3", "2", "10", "STATE", "停用");
        signIn();
        KcPdGoodsSelActivity sel = start(KcPdGoodsSelActivity.class, new Intent().putExtra("dh_id", ""));
        waitFor(() -> rows(sel, R.id.rc_flDetial_list) == 2);
        click(sel, R.id.tx_saixuan);
        dialogWith(R.id.tx_fzc).findViewById(R.id.tx_fzc).performClick();
        waitFor(() -> rows(sel, R.id.rc_flDetial_list) == 1);
        assertEquals("可乐", rowText(sel, R.id.rc_flDetial_list, 0, R.id.tx_name));
        click(sel, R.id.tx_saixuan);
        dialogWith(R.id.tx_mhcx).findViewById(R.id.tx_mhcx).performClick();
        settled();
        type(sel, R.id.ed_pm, "可");
        click(sel, R.id.tx_ss);
        waitToast("未找到商品 可");
    }

    /** A count bill's detail keeps its lines when a pull for more finds no further page. */
    @Test
    public void stocktakeBillKeepsItsLinesAtTheEnd() {
        goods("690001", "可乐", "3", "2", "10");
        String dh = ok("Ck_Pd_Manger", "OPER", "CREAT", "DH_ID", "", "CK_ID", CK, "CHG_USER_ID", "1001").get("dh_id").getAsString();
        ok("Ck_Pd_Mx_Lr", "OPER", "ADD", "DH_ID", dh, "PRO_ID", "690001", "LR_NUM", "8");
        signIn();
        PdDjDetialActivity detail = start(PdDjDetialActivity.class, new Intent().putExtra("dh_id", dh));
        waitFor(() -> rows(detail, R.id.rc_djdetial_list) == 1);
        ((SmartRefreshLayout) detail.findViewById(R.id.refuts)).autoLoadMore();
        settled();
        assertEquals(1, rows(detail, R.id.rc_djdetial_list));
    }
}
