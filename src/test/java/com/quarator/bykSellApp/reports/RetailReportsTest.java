/*
 * Tests for the retail report screens, run against the stub server. Each test signs in, books
 * sales through the ReportTest helpers, opens a report and waits for the rows and header figures
 * it expects. The retailDay() figures are the ones checked most often: 4 lines (A 2, A 1, B 1, A
 * −1), quantity 2 + 1 + 1 − 1 = 3, amount 20 + 10 + 5 − 10 = 25.00, and profit 4·2 + 4 + 3 − 4 =
 * 11.00 at the costs 6.00 and 2.00. Other tests check paging and searching across pages of 20
 * rows.
 */
package com.quarator.bykSellApp.reports;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.activity.main.statisticsData.import_gather.Order_LsDz_ListActivity;
import com.quarator.bykSellApp.activity.main.statisticsData.market_busin.Order_LSDj_DetialActivity;
import com.quarator.bykSellApp.activity.main.statisticsData.market_busin.Order_LsCls_CollectActivity;
import com.quarator.bykSellApp.activity.main.statisticsData.market_busin.Order_LsXs_RankedActivity;
import com.quarator.bykSellApp.activity.main.statisticsData.market_busin.SkMxActivity;
import com.quarator.bykSellApp.activity.main2.Main2Activity;
import com.quarator.bykSellApp.activity.main2.baobiao.LsMxDetialBbActivity;
import com.quarator.bykSellApp.activity.main2.baobiao.MallSkHzActivity;
import com.quarator.bykSellApp.bean.bodyBean.AscDescBodyBean;
import com.quarator.bykSellApp.bean.bodyBean.BaoBiaoShopMxBodyBean;
import com.quarator.bykSellApp.bean.bodyBean.MallSkMxBodyBean;
import com.quarator.bykSellApp.bean.bodyBean.ProClsOrderBodyBean;
import com.quarator.bykSellApp.bean.bodyBean.SkMxBodyBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;

import java.time.LocalDate;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The retail reports over a day of sales, a member sale and a return. */
public class RetailReportsTest extends ReportTest {

    /** 零售明细 lists each sold line; the header sums quantity, amount and profit, the return counted negative. */
    @Test
    public void retailLines() {
        Main2Activity main = signIn();
        retailDay();
        LsMxDetialBbActivity report = open(main, "零售明细", LsMxDetialBbActivity.class);
        waitRows(report, 4);
        // The header fills in after the rows do, so the test waits for the amount before it reads
        // quantity and profit from the same answer.
        waitFor(() -> text(report, R.id.tx_top2).equals("25.00"));
        assertEquals("3", text(report, R.id.tx_top1));
        assertEquals("11.00", text(report, R.id.tx_top3));
        // The returned line is the one with quantity −1; it is found by quantity because the order
        // of the list is not relied on.
        BaoBiaoShopMxBodyBean.DataBean back = (BaoBiaoShopMxBodyBean.DataBean) rows(report).stream()
                .filter(o -> ((BaoBiaoShopMxBodyBean.DataBean) o).pro_num.equals("-1")).findFirst().get();
        assertEquals("已退款", back.state);
    }

    /** A search that finds no lines shows zero totals beside the empty list, not the last query's. */
    @Test
    public void retailLinesEmptySearchZeroesTheTotals() {
        Main2Activity main = signIn();
        retailDay();
        LsMxDetialBbActivity report = open(main, "零售明细", LsMxDetialBbActivity.class);
        waitFor(() -> text(report, R.id.tx_top2).equals("25.00"));
        // Nothing matches, so the totals must fall back to "0" and not keep the earlier 25.00.
        search(report, "无此商品");
        assertEquals("0", text(report, R.id.tx_top2));
    }

    /** A page that fails to load is asked for again by the next pull, not skipped. */
    @Test
    public void failedLoadMoreIsAskedAgain() throws Exception {
        Main2Activity main = signIn();
        shop();
        // 21 one-unit sales fill page one (20 rows) with one row left over for page two.
        for (int i = 0; i < 21; i++) {
            retail(MALL, "pos_check", "", "", new String[]{A, "1"}, "现金", "10");
        }
        LsMxDetialBbActivity report = open(main, "零售明细", LsMxDetialBbActivity.class);
        waitRows(report, 20);
        SmartRefreshLayout pull = report.findViewById(R.id.refuts);
        // With the server down, the load-more fails; finally restarts the server so the retry and
        // later tests can reach it.
        StubServer.stop();
        try {
            pull.autoLoadMore();
            settled();
        } finally {
            StubServer.start();
        }
        // The retry must ask for page two again; 21 rows shows the page was not skipped.
        pull.autoLoadMore();
        settled();
        assertEquals(21, rows(report).size());
    }

    /** 零售汇总: takings, member-card part and income of the day, then the store's collection per day. */
    @Test
    public void storeCollectionSummary() {
        Main2Activity main = signIn();
        retailDay();
        MallSkHzActivity report = open(main, "零售汇总", MallSkHzActivity.class);
        // Takings 20 + 15 − 10 = 25.00; the other two header figures are each expected to be
        // 10.00.
        waitFor(() -> text(report, R.id.tx_top3).equals("25.00"));
        assertEquals("10.00", text(report, R.id.tx_top2));
        assertEquals("10.00", text(report, R.id.tx_top1));
        tab(report, R.id.tab_top, 1);
        waitFor(() -> rows(report, R.id.rec_mdMx) == 1);
        MallSkMxBodyBean.DataBean day = (MallSkMxBodyBean.DataBean) data(report, R.id.rec_mdMx).get(0);
        // The day's collection counts only the cash, 20 − 10 = 10.00; the card payment of 15 is
        // not in it.
        assertEquals("10.00", day.xs_sr);
        assertEquals("现金:10.00", day.pay_way_all);
        waitFor(() -> text(report, R.id.tx_moneHj).equals("10.00"));
    }

    /** In the store detail, a new start date after paging lists the new range from its first page. */
    @Test
    public void newDateAfterPagingListsFirstPage() {
        Main2Activity main = signIn();
        shop();
        for (int i = 0; i < 22; i++) {
            retail(MALL, "pos_check", "", "", new String[]{A, "1"}, "现金", "10");
        }
        // the takings of the 22 sales, one a day over the last 22 days
        int day = 0;
        // zjzh_log holds one record per sale here; moving each chg_time back one more day gives 22
        // distinct days, and so 22 rows in the per-day list.
        for (JsonObject log : db().t("zjzh_log")) {
            log.addProperty("chg_time", LocalDate.now().minusDays(day++) + " 10:00:00");
        }
        MallSkHzActivity report = open(main, "零售汇总", MallSkHzActivity.class);
        tab(report, R.id.tab_top, 1);
        settled();
        // A start 30 days back covers all 22 days, so the first page shows 20 and a load-more
        // brings the list to 22.
        type(report, R.id.tx_kssj, LocalDate.now().minusDays(30) + " 00:00:01");
        waitFor(() -> rows(report, R.id.rec_mdMx) == 20);
        ((SmartRefreshLayout) report.findViewById(R.id.refuts)).autoLoadMore();
        waitFor(() -> rows(report, R.id.rec_mdMx) == 22);
        type(report, R.id.tx_kssj, LocalDate.now().minusDays(40) + " 00:00:01");
        settled();
        // After the date changes, the list must restart at page one with 20 rows, not keep the 22
        // or add to them.
        assertEquals(20, rows(report, R.id.rec_mdMx));
    }

    /** 销售排行: goods by quantity sold, returns netted; another store chosen shows its own sales. */
    @Test
    public void salesRanking() {
        Main2Activity main = signIn();
        retailDay();
        secondStore();
        // The second store's sale of 4 B must stay out of the signed-in store's ranking and
        // totals.
        retail(MALL2, "pos_check", "", "", new String[]{B, "4"}, "现金", "20");
        Order_LsXs_RankedActivity report = open(main, "销售排行", Order_LsXs_RankedActivity.class);
        waitRows(report, 2);
        AscDescBodyBean.DataBean first = (AscDescBodyBean.DataBean) rows(report).get(0);
        assertEquals(A, first.pro_id);
        // A nets 2 + 1 − 1 = 2 units for 20.00, so it ranks above B, which sold 1.
        assertEquals("2", first.t_num);
        assertEquals("20.00", first.t_money);
        waitFor(() -> text(report, R.id.tx_top2).equals("25.00"));
        assertEquals("3", text(report, R.id.tx_top1));
        assertEquals("11.00", text(report, R.id.tx_top3));
        // Once the other store is chosen, only its B sale is left: quantity 4 in one row.
        pickStore(report, R.id.tx_sx_tj1, "城东店");
        waitFor(() -> text(report, R.id.tx_top1).equals("4"));
        assertEquals(1, rows(report).size());
        assertEquals(B, ((AscDescBodyBean.DataBean) rows(report).get(0)).pro_id);
    }

    /** 分类汇总: sales summed per goods category. */
    @Test
    public void retailCategorySummary() {
        Main2Activity main = signIn();
        retailDay();
        Order_LsCls_CollectActivity report = open(main, "分类汇总", Order_LsCls_CollectActivity.class);
        waitRows(report, 2);
        ProClsOrderBodyBean.DataBean drinks = (ProClsOrderBodyBean.DataBean) rows(report).get(0);
        assertEquals("饮料", drinks.cls_name);
        assertEquals("20.00", drinks.zked_money);
        // The drinks cost is the 2 net units of A at 6.00 each, 12.00.
        assertEquals("12.00", drinks.in_money);
        waitFor(() -> text(report, R.id.tx_top2).equals("25.00"));
        assertEquals("11.00", text(report, R.id.tx_top3));
        assertEquals("共:2条", text(report, R.id.tx_butomTx));
    }

    /** 收款明细 by bill (amounts and payments of each bill), then by payment. */
    @Test
    public void collectionByBillAndByPayment() {
        Main2Activity main = signIn();
        retailDay();
        SkMxActivity report = open(main, "收款明细", SkMxActivity.class);
        // One row per bill: the cash sale, the card sale and the return.
        waitRows(report, 3);
        waitFor(() -> text(report, R.id.tx_top3).equals("25.00"));
        assertEquals("25.00", text(report, R.id.tx_top1));
        SkMxBodyBean.DataBean card = (SkMxBodyBean.DataBean) rows(report).stream()
                .filter(o -> ((SkMxBodyBean.DataBean) o).vip_id.equals("9001")).findFirst().get();
        // The card sale is found by its member 9001, and its only payment is the 15.00 card
        // payment.
        assertEquals("会员卡:15.00", card.pay_way_all);
        // The second tab lists one row per payment; again there are three.
        tab(report, R.id.tab_top, 1);
        waitRows(report, 3);
        SkMxBodyBean.DataBean cardPay = (SkMxBodyBean.DataBean) rows(report).stream()
                .filter(o -> ((SkMxBodyBean.DataBean) o).pay_way.equals("会员卡")).findFirst().get();
        assertEquals("15.00", cardPay.yf_money);
        assertEquals("9001", cardPay.dj_vip_id);
        assertEquals("25.00", text(report, R.id.tx_top3));
    }

    /** The older retail line report opens on today's lines with its summary line. */
    @Test
    public void olderRetailLineReport() {
        signIn();
        retailDay();
        Order_LSDj_DetialActivity report = start(Order_LSDj_DetialActivity.class);
        waitRows(report, 4);
        // The bottom line reads: 4 lines, quantity 3, free items 0, discounted amount 25.00,
        // profit 11.00.
        waitFor(() -> text(report, R.id.tx_butomTx).equals("共:4条,数量:3,赠送:0,折后:25.00,毛利:11.00"));
    }

    /** A search that finds nothing shows zero totals beside the empty list, not the last query's. */
    @Test
    public void emptySearchZeroesTheTotals() {
        Main2Activity main = signIn();
        retailDay();
        // The same empty-search rule is checked on three reports in turn, each first waiting for
        // its full 25.00 so that a later "0" can only come from the search.
        Order_LsXs_RankedActivity rank = open(main, "销售排行", Order_LsXs_RankedActivity.class);
        waitFor(() -> text(rank, R.id.tx_top2).equals("25.00"));
        search(rank, "无此商品");
        assertEquals("0", text(rank, R.id.tx_top2));
        Order_LsCls_CollectActivity cls = open(main, "分类汇总", Order_LsCls_CollectActivity.class);
        waitFor(() -> text(cls, R.id.tx_top2).equals("25.00"));
        search(cls, "无此分类");
        assertEquals("0", text(cls, R.id.tx_top2));
        SkMxActivity bills = open(main, "收款明细", SkMxActivity.class);
        waitFor(() -> text(bills, R.id.tx_top3).equals("25.00"));
        search(bills, "无此单");
        assertEquals("0", text(bills, R.id.tx_top3));
    }

    /** A search after paging to the end lists page 1 of its matches and pages on from there. */
    @Test
    public void searchAfterPagingStartsAtPageOne() {
        signIn();
        shop();
        for (int i = 0; i < 21; i++) {
            retail(MALL, "pos_check", "", "", new String[]{A, "1"}, "现金", "10");
        }
        Order_LSDj_DetialActivity report = start(Order_LSDj_DetialActivity.class);
        waitRows(report, 20);
        SmartRefreshLayout pull = report.findViewById(R.id.refuts);
        pull.autoLoadMore();
        waitRows(report, 21);
        // This pull is past the last page and adds nothing.
        pull.autoLoadMore();
        settled();
        // Every bill sells 可乐, so all 21 lines match; the search must show page one (20 rows) and
        // not the 21 already loaded.
        search(report, "可乐");
        assertEquals(20, rows(report).size());
        // Paging goes on from page one, so the next pull brings page two and the list reaches 21.
        pull.autoLoadMore();
        waitRows(report, 21);
    }

    /** The retail reconciliation list opens (its buttons do nothing) and closes. */
    @Test
    public void reconciliationListOpens() {
        signIn();
        Order_LsDz_ListActivity list = start(Order_LsDz_ListActivity.class);
        // The list has 4 tabs and no rows, and tapping the back image finishes the screen.
        assertEquals(4, ((TabLayout) list.findViewById(R.id.tab_top)).getTabCount());
        assertTrue(rows(list).isEmpty());
        click(list, R.id.img_finish);
        assertTrue(list.isFinishing());
    }
}
