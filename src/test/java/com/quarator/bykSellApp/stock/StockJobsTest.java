/*
 * End-to-end tests that drive the stock screens (query, adjustment, movements, detail report, loss
 * reports, stock taking and their bills) the way a user would, then check both what the screens
 * show and what the stub server's ledger and documents hold. Each test seeds goods through
 * goods(...), signs in and opens a screen from the main menu. The static helpers adjust, count,
 * countAndPost, lossCart and postLoss chain screens through next and deliver, so a child screen's
 * result reaches its parent. StockRulesTest reuses these helpers for the same flows. Every step
 * waits for the screen or server to settle before reading results.
 */
package com.quarator.bykSellApp.stock;

import android.app.Dialog;
import android.view.View;

import com.google.gson.JsonObject;
import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.activity.main.stockroom.stock_query.GoodsOrderListActivity;
import com.quarator.bykSellApp.activity.main.stockroom.stock_query.GoodsStockTzActivity;
import com.quarator.bykSellApp.activity.main.stockroom.stock_query.KcMxActivity;
import com.quarator.bykSellApp.activity.main.stockroom.stock_query.StockBaoSunActivity;
import com.quarator.bykSellApp.activity.main.stockroom.stock_query.StockBsMXActivity;
import com.quarator.bykSellApp.activity.main.stockroom.stock_query.StockBsTableActivity;
import com.quarator.bykSellApp.activity.main.stockroom.stock_query.StockKcBaoBiaoActivity;
import com.quarator.bykSellApp.activity.main.stockroom.stock_query.StockShopSelActivity;
import com.quarator.bykSellApp.activity.main.stockroom.stock_query.Stock_QueryActivity;
import com.quarator.bykSellApp.activity.main.stockroom.stock_taking.KcPdGoodsSelActivity;
import com.quarator.bykSellApp.activity.main.stockroom.stock_taking.PdDjDetialActivity;
import com.quarator.bykSellApp.activity.main.stockroom.stock_taking.PdDjMxActivity;
import com.quarator.bykSellApp.activity.main.stockroom.stock_taking.StockDjActivity;
import com.quarator.bykSellApp.activity.main.stockroom.stock_taking.StockTakingActivity;
import com.quarator.bykSellApp.activity.main.statisticsData.market_busin.Order_DjXqActivity;
import com.quarator.bykSellApp.activity.main2.Main2Activity;

import org.junit.Test;

import java.util.List;

import stubserver.Docs;
import stubserver.Ledger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** One test per job of the stock area, through the real screens. */
public class StockJobsTest extends StockTest {

    /**
     * Keypad button ids indexed by digit value, so KEYS[c - '0'] turns a character such as '7'
     * into the id of the seven key; index 0 must stay R.id.zero for this to hold.
     */
    static final int[] KEYS = {R.id.zero, R.id.one, R.id.two, R.id.three, R.id.four, R.id.five, R.id.six,
            R.id.seven, R.id.eight, R.id.nine};

    /** 库存查询 → 调整 on the first listed goods: new stock, limits, memo. */
    static void adjust(Stock_QueryActivity q, String now, String low, String max, String memo) {
        // Needs at least one row in the query list, since it always adjusts row 0.
        clickInRow(q, R.id.rc_flDetial_list, 0, R.id.tx_tiaozeng);
        GoodsStockTzActivity tz = next(q, GoodsStockTzActivity.class);
        // An empty string leaves that field blank; tests pass "" for limits and memo they do not
        // care about.
        type(tz, R.id.tx_thkc, now);
        type(tz, R.id.tx_xiax, low);
        type(tz, R.id.tx_sx, max);
        type(tz, R.id.tx_thbz, memo);
        click(tz, R.id.tx_queding);
        // The adjustment screen closes itself only after the server accepts the change, and
        // deliver then hands its result back to the query screen so the list can refresh.
        waitFor(tz::isFinishing);
        deliver(q, tz);
    }

    /** 库存盘点: starts a count, counts the first goods of the picker (found by search) by the keypad. */
    static StockTakingActivity count(Main2Activity main, String search, String digits) {
        // A tx_ps of "0" is the sign that the screen has loaded and holds no counted lines yet.
        StockTakingActivity pd = open(main, "库存盘点", StockTakingActivity.class);
        waitFor(() -> text(pd, R.id.tx_ps).equals("0"));
        // Starting a count asks the server for a sheet; its number appearing in tx_shdj proves the
        // sheet is open before goods are picked.
        click(pd, R.id.tx_click_fqpd);
        waitFor(() -> !text(pd, R.id.tx_shdj).isEmpty());
        click(pd, R.id.lin_sp);
        KcPdGoodsSelActivity sel = next(pd, KcPdGoodsSelActivity.class);
        waitFor(() -> rows(sel, R.id.rc_flDetial_list) > 0);
        // With a search, the picker must narrow to exactly one row with that name, so row 0 is
        // certain to be the wanted goods; with null, row 0 of the unfiltered list is counted.
        if (search != null) {
            type(sel, R.id.ed_pm, search);
            click(sel, R.id.tx_ss);
            waitFor(() -> rows(sel, R.id.rc_flDetial_list) == 1
                    && rowText(sel, R.id.rc_flDetial_list, 0, R.id.tx_name).equals(search));
        }
        clickInRow(sel, R.id.rc_flDetial_list, 0, R.id.tx_name);
        Dialog d = dialogWith(R.id.tx_srk);
        // digits must hold only '0' to '9'; any other character gives an index outside KEYS. For
        // "12" the loop presses one, then two.
        for (char c : digits.toCharArray()) {
            d.findViewById(KEYS[c - '0']).performClick();
        }
        d.findViewById(R.id.tx_queren).performClick();
        // The picker's total equals the typed quantity only because a single goods was counted, so
        // this proves the keypad entry reached the picker.
        waitFor(() -> text(sel, R.id.tx_pro_ztotal_num).equals(digits));
        click(sel, R.id.tx_okShop);
        deliver(pd, sel);
        // Back on the count screen the one counted goods must appear as one line before the caller
        // reads totals or posts.
        waitFor(() -> rows(pd, R.id.rec_cgjh) == 1);
        return pd;
    }

    /** The count above, then 差异处理: the counted quantities become the stock; answers the sheet number. */
    static String countAndPost(Main2Activity main, String digits) {
        StockTakingActivity pd = count(main, null, digits);
        // The sheet number is read before posting, because the screen resets once the sheet is
        // handled.
        String dh = text(pd, R.id.tx_shdj);
        click(pd, R.id.lin_cysl);
        clickDialog(pd, "处理");
        // The start button showing 发起盘点 again means no sheet is open any more, so the post has
        // finished.
        waitFor(() -> text(pd, R.id.tx_click_fqpd).equals("发起盘点"));
        return dh;
    }

    /** 商品报损: adds the first goods of the picker to the loss cart, taps times; answers the screen. */
    static StockBaoSunActivity lossCart(Main2Activity main, int taps) {
        StockBaoSunActivity bs = open(main, "商品报损", StockBaoSunActivity.class);
        click(bs, R.id.lin_sp);
        StockShopSelActivity sel = next(bs, StockShopSelActivity.class);
        waitFor(() -> rows(sel, R.id.rc_flDetial_list) > 0);
        // The loop waits for the total to reach i after each tap, so a tap is never sent before
        // the previous one is counted; with taps = 2 the total goes 1 then 2.
        for (int i = 1; i <= taps; i++) {
            //a second tap within 300 ms is taken for a double tap
            sleep(310);
            clickInRow(sel, R.id.rc_flDetial_list, 0, R.id.img_jia);
            String n = String.valueOf(i);
            waitFor(() -> text(sel, R.id.tx_pro_ztotal_num).equals(n));
        }
        click(sel, R.id.tx_okShop);
        deliver(bs, sel);
        waitFor(() -> rows(bs, R.id.rec_cgjh) == 1);
        return bs;
    }

    /** 报损 (confirmed) of the loss cart. */
    static void postLoss(StockBaoSunActivity bs) {
        // Posting asks twice, first to confirm (是) and then to acknowledge (确定); the dialogs must
        // be answered in that order.
        click(bs, R.id.lin_sh);
        clickDialog(bs, "是");
        clickDialog(bs, "确定");
    }

    /** The stock list shows each goods' stock and the totals; 调整 shows the new stock in the list. */
    @Test
    public void stockQuery() {
        goods("690001", "可乐", "3", "2", "10");
        goods("690002", "雪碧", "3.5", "2.5", "4");
        Stock_QueryActivity q = open(signIn(), "库存查询", Stock_QueryActivity.class);
        waitFor(() -> rows(q, R.id.rc_flDetial_list) == 2);
        assertEquals("10", rowText(q, R.id.rc_flDetial_list, 0, R.id.tx_kc));
        assertEquals("4", rowText(q, R.id.rc_flDetial_list, 1, R.id.tx_kc));
        String bottom = text(q, R.id.tx_butomTx);
        // 14 is 10 + 4 units, and 30.00 matches 10×2 + 4×2.5, each stock times the fourth goods
        // argument.
        assertTrue(bottom, bottom.contains("14") && bottom.contains("30.00"));
        adjust(q, "7", "", "", "");
        waitFor(() -> rowText(q, R.id.rc_flDetial_list, 0, R.id.tx_kc).equals("7"));
    }

    /** An adjustment sets the stock and the limits in the ledger and logs the difference. */
    @Test
    public void adjustStock() {
        goods("690001", "可乐", "3", "2", "10");
        Stock_QueryActivity q = open(signIn(), "库存查询", Stock_QueryActivity.class);
        waitFor(() -> rows(q, R.id.rc_flDetial_list) == 1);
        adjust(q, "12", "5", "50", "补录");
        // 10 raised to 12 is logged as a change of 2 with 12 as the new value; the sheet number of
        // an adjustment starts with TZ.
        assertEquals(12, stock("690001"), 0);
        JsonObject st = Ledger.stockRow(db(), MALL, "690001");
        assertEquals("5 50", st.get("low_stock").getAsString() + " " + st.get("max_stock").getAsString());
        List<JsonObject> log = moves("690001");
        JsonObject last = log.get(log.size() - 1);
        assertEquals("库存调整 2 12 补录", last.get("t_type").getAsString() + " " + last.get("chg_value").getAsString()
                + " " + last.get("now_value").getAsString() + " " + last.get("oper_memo").getAsString());
        assertTrue(last.get("dh_id").getAsString().startsWith("TZ"));
    }

    /** A goods' movements, newest first, with the change and the stock after it. */
    @Test
    public void goodsMovements() {
        goods("690001", "可乐", "3", "2", "10");
        Stock_QueryActivity q = open(signIn(), "库存查询", Stock_QueryActivity.class);
        waitFor(() -> rows(q, R.id.rc_flDetial_list) == 1);
        // Adjusting 10 down to 7 makes the newest movement -3, leaving 7 with memo 破损, and the
        // opening stock of +10 is listed after it.
        adjust(q, "7", "", "", "破损");
        waitFor(() -> rowText(q, R.id.rc_flDetial_list, 0, R.id.tx_kc).equals("7"));
        clickRow(q, R.id.rc_flDetial_list, 0);
        GoodsOrderListActivity list = next(q, GoodsOrderListActivity.class);
        waitFor(() -> rows(list, R.id.rc_dj_list) == 2);
        assertEquals("库存调整 -3 7 破损", rowText(list, R.id.rc_dj_list, 0, R.id.tx_lx) + " "
                + rowText(list, R.id.rc_dj_list, 0, R.id.tx_money_jiajian) + " "
                + rowText(list, R.id.rc_dj_list, 0, R.id.tx_money) + " " + rowText(list, R.id.rc_dj_list, 0, R.id.tx_yhje));
        assertEquals("期初库存 +10 10", rowText(list, R.id.rc_dj_list, 1, R.id.tx_lx) + " "
                + rowText(list, R.id.rc_dj_list, 1, R.id.tx_money_jiajian) + " " + rowText(list, R.id.rc_dj_list, 1, R.id.tx_money));
    }

    /** The stock detail report lists the shop's movements of the day with their net sums. */
    @Test
    public void stockDetailReport() {
        goods("690001", "可乐", "3", "2", "10");
        goods("690002", "雪碧", "3.5", "2.5", "4");
        Main2Activity main = signIn();
        Stock_QueryActivity q = open(main, "库存查询", Stock_QueryActivity.class);
        waitFor(() -> rows(q, R.id.rc_flDetial_list) == 2);
        adjust(q, "7", "", "", "");
        KcMxActivity mx = open(main, "库存明细", KcMxActivity.class);
        // The three rows are the two opening stocks plus the adjustment. 11 = 7 + 4, 24.00 = 7×2 +
        // 4×2.5 and 35.00 = 7×3 + 4×3.5.
        waitFor(() -> rows(mx, R.id.rc_dj_list) == 3);
        assertEquals("共:3条 11 24.00 35.00", text(mx, R.id.tx_butomTx) + " " + text(mx, R.id.tx_top1) + " "
                + text(mx, R.id.tx_top2) + " " + text(mx, R.id.tx_top3));
        type(mx, R.id.ed_pm, "雪碧");
        click(mx, R.id.tx_ss);
        waitFor(() -> rows(mx, R.id.rc_dj_list) == 1);
        // After searching for 雪碧 only its own row remains, so the sum drops to its stock of 4.
        assertEquals("4", text(mx, R.id.tx_top1));
    }

    /** Goods picked into the loss cart and reported (confirmed) go out of stock. */
    @Test
    public void lossReport() {
        goods("690001", "可乐", "3", "2", "10");
        StockBaoSunActivity bs = lossCart(signIn(), 2);
        // Two taps on one goods give a quantity of 2 on a single line; posting the loss then
        // lowers the stock from 10 to 8.
        assertEquals("2 1", text(bs, R.id.tx_pro_ztotal_num) + " " + text(bs, R.id.tx_pro_zl_total_num));
        postLoss(bs);
        assertEquals(8, stock("690001"), 0);
        List<JsonObject> log = moves("690001");
        JsonObject last = log.get(log.size() - 1);
        assertEquals("报损 -2", last.get("t_type").getAsString() + " " + last.get("chg_value").getAsString());
        assertTrue(last.get("dh_id").getAsString().startsWith("BS"));
        // No Bs lines remain for 1001 once the loss is posted.
        assertTrue(Docs.lines(db(), Docs.kind("Bs"), "1001").isEmpty());
    }

    /** A draft saved, found again by 查单, continued and reported; the bills list shows it booked. */
    @Test
    public void lossReportBills() {
        goods("690001", "可乐", "3", "2", "10");
        Main2Activity main = signIn();
        StockBaoSunActivity bs = lossCart(main, 3);
        click(bs, R.id.lin_cg);
        waitToast("保存草稿成功!");
        // Saving a draft moves no stock; only posting does.
        assertEquals(10, stock("690001"), 0);
        openBills(bs);
        StockKcBaoBiaoActivity bills = next(bs, StockKcBaoBiaoActivity.class);
        waitFor(() -> rows(bills, R.id.rc_dj_list) == 1);
        assertEquals("草稿单", rowText(bills, R.id.rc_dj_list, 0, R.id.tx_type));
        String dh = rowText(bills, R.id.rc_dj_list, 0, R.id.tx_bh);
        // Continuing the draft closes the bills list and returns its sheet number, which the loss
        // screen must show together with the draft's one line before it is posted.
        clickInRow(bills, R.id.rc_dj_list, 0, R.id.tx_jxlr);
        waitFor(bills::isFinishing);
        deliver(bs, bills);
        waitFor(() -> text(bs, R.id.tx_shdj).equals(dh) && rows(bs, R.id.rec_cgjh) == 1);
        postLoss(bs);
        // Three units were posted, so 10 becomes 7, and the sum of 6.00 is 3×2.
        assertEquals(7, stock("690001"), 0);
        StockBsTableActivity table = open(main, "报损单据", StockBsTableActivity.class);
        waitFor(() -> rows(table, R.id.rc_dj_list) == 1);
        assertEquals(dh + " 已报损 6.00", rowText(table, R.id.rc_dj_list, 0, R.id.tx_bh) + " "
                + rowText(table, R.id.rc_dj_list, 0, R.id.tx_type) + " " + text(table, R.id.tx_top1));
        // A posted loss bill shows the lin_th actions, whereas StockRulesTest checks that a draft
        // hides them.
        assertEquals(View.VISIBLE, row(table, R.id.rc_dj_list, 0).findViewById(R.id.lin_th).getVisibility());
    }

    /** The loss-report lines with their sums; a line's detail is its loss report. */
    @Test
    public void lossReportLines() {
        goods("690001", "可乐", "3", "2", "10");
        Main2Activity main = signIn();
        postLoss(lossCart(main, 2));
        StockBsMXActivity mx = open(main, "报损明细", StockBsMXActivity.class);
        waitFor(() -> rows(mx, R.id.rc_dj_list) == 1);
        String dh = rowText(mx, R.id.rc_dj_list, 0, R.id.tx_dh);
        // The line reads as 2 units at 2.00; its detail must open the bill whose number the line
        // shows.
        assertEquals("2个 * 2.00 已报损 ", rowText(mx, R.id.rc_dj_list, 0, R.id.tx_sl_dj) + " "
                + rowText(mx, R.id.rc_dj_list, 0, R.id.tx_dj_state));
        clickInRow(mx, R.id.rc_dj_list, 0, R.id.tx_ckxq);
        Order_DjXqActivity detail = next(mx, Order_DjXqActivity.class);
        waitFor(() -> text(detail, R.id.tx_bh).equals("单号:" + dh));
    }

    /** Start a count, count a goods in the picker, post the differences: the count becomes the stock. */
    @Test
    public void stockTaking() {
        goods("690001", "可乐", "3", "2", "10");
        goods("690002", "雪碧", "3.5", "2.5", "4");
        Main2Activity main = signIn();
        // Counting 8 of 可乐 against a stock of 10 gives a difference of -2, and -6.00 is -2×3. The
        // sheet holds 1 line with 8 counted.
        StockTakingActivity pd = count(main, "可乐", "8");
        assertEquals("1 8 -6.00", text(pd, R.id.tx_ps) + " " + text(pd, R.id.tx_lrs) + " " + text(pd, R.id.tx_cyje));
        assertEquals("差异数量\n-2", rowText(pd, R.id.rec_cgjh, 0, R.id.tx_cysl));
        click(pd, R.id.lin_cysl);
        clickDialog(pd, "处理");
        waitFor(() -> text(pd, R.id.tx_click_fqpd).equals("发起盘点"));
        assertEquals(8, stock("690001"), 0);
        // 雪碧 was not counted and keeps its stock of 4, because posting from this screen does not
        // zero goods that were left uncounted.
        assertEquals(4, stock("690002"), 0);
        List<JsonObject> log = moves("690001");
        assertEquals("库存盘点 -2", log.get(log.size() - 1).get("t_type").getAsString() + " "
                + log.get(log.size() - 1).get("chg_value").getAsString());
    }

    /** The stock-taking bills with their difference totals; a bill's detail shows its lines; a store picked filters them. */
    @Test
    public void stockTakingBills() {
        goods("690001", "可乐", "3", "2", "10");
        secondStore();
        Main2Activity main = signIn();
        String dh = countAndPost(main, "8");
        StockDjActivity bills = open(main, "盘点单据", StockDjActivity.class);
        waitFor(() -> rows(bills, R.id.rc_dj_list) == 1);
        // The list shows -6.00 while the detail shows -6.0; each screen formats the same
        // difference its own way.
        assertEquals(dh + " 已处理 -6.00", rowText(bills, R.id.rc_dj_list, 0, R.id.tx_bh) + " "
                + rowText(bills, R.id.rc_dj_list, 0, R.id.tx_type) + " " + text(bills, R.id.tx_top1));
        clickInRow(bills, R.id.rc_dj_list, 0, R.id.tx_ckxq);
        PdDjDetialActivity detail = next(bills, PdDjDetialActivity.class);
        waitFor(() -> rows(detail, R.id.rc_djdetial_list) == 1);
        assertEquals(dh + " 已处理 1 -6.0", text(detail, R.id.tx_pddh) + " " + text(detail, R.id.tx_state) + " "
                + text(detail, R.id.tx_pdps) + " " + text(detail, R.id.tx_cyje));
        assertEquals("盘点数量\n8", rowText(detail, R.id.rc_djdetial_list, 0, R.id.tx_lrsl));
        // the store picked (MDXZ1103) filters the list
        pickStore(bills, R.id.tx_sx_tj1, "城东店");
        assertEquals("城东店", text(bills, R.id.tx_sx_tj1));
        waitFor(() -> rows(bills, R.id.rc_dj_list) == 0);
    }

    /** The stock-taking lines; a line's detail is its stock-taking bill (not a loss report). */
    @Test
    public void stockTakingLines() {
        goods("690001", "可乐", "3", "2", "10");
        Main2Activity main = signIn();
        // Counting 12 against a stock of 10 gives a difference of +2, and 6.00 is 2×3; the line's
        // detail must open the count bill, not a loss report.
        String dh = countAndPost(main, "12");
        PdDjMxActivity mx = open(main, "盘点明细", PdDjMxActivity.class);
        waitFor(() -> rows(mx, R.id.rc_dj_list) == 1);
        assertEquals("差异数量\n2 6.00", rowText(mx, R.id.rc_dj_list, 0, R.id.tx_cysl) + " " + text(mx, R.id.tx_top1));
        clickInRow(mx, R.id.rc_dj_list, 0, R.id.tx_ckxq);
        PdDjDetialActivity detail = next(mx, PdDjDetialActivity.class);
        waitFor(() -> text(detail, R.id.tx_pddh).equals(dh));
        assertEquals("已处理", text(detail, R.id.tx_state));
    }
}
