/*
 * Tests for the wholesale, purchase and operation-log report screens against the stub server. They
 * use the ReportTest helpers: wholesale() books a sale of 3 A for 30 and a return of 1 A for 10,
 * and purchase() books 10 B at 2.00. Netted, this gives wholesale quantity 2, receivable 30 − 10 =
 * 20.00 and profit 3·4 − 4 = 8.00 at A's cost 6.00, and a purchase payable of 20.00. Other tests
 * check paging after a failed load and after a search, the empty-search totals, and the
 * newest-first order of the operation log.
 */
package com.quarator.bykSellApp.reports;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.activity.main.my.operate_log.OperAteLogActivity;
import com.quarator.bykSellApp.activity.main.statisticsData.make_busin.Order_CgDj_DetialActivity;
import com.quarator.bykSellApp.activity.main.statisticsData.make_busin.Order_CgDz_ListActivity;
import com.quarator.bykSellApp.activity.main.statisticsData.pf_busin.Order_PdDj_DetialActivity;
import com.quarator.bykSellApp.activity.main.statisticsData.pf_busin.Order_PfCls_ListActivity;
import com.quarator.bykSellApp.activity.main.statisticsData.pf_busin.Order_Pf_ListActivity;
import com.quarator.bykSellApp.activity.main.statisticsData.pf_busin.Order_Pf_RankedActivity;
import com.quarator.bykSellApp.activity.main2.Main2Activity;
import com.quarator.bykSellApp.bean.bodyBean.AscDescBodyBean;
import com.quarator.bykSellApp.bean.bodyBean.CgShopMXBodyBean;
import com.quarator.bykSellApp.bean.bodyBean.CzRzBodyBean;
import com.quarator.bykSellApp.bean.bodyBean.PfDjListBodyBean;
import com.quarator.bykSellApp.bean.bodyBean.ProClsOrderBodyBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;

import java.util.List;

import stubserver.Ledger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The wholesale and purchase reports, and the operation log. */
public class TradeReportsTest extends ReportTest {

    /** 批发单据: the sale and the return, receivable and profit netted. */
    @Test
    public void wholesaleBills() {
        Main2Activity main = signIn();
        shop();
        wholesale();
        Order_Pf_ListActivity report = open(main, "批发单据", Order_Pf_ListActivity.class);
        // Two bills, the sale and the return, both for customer 城东超市.
        waitRows(report, 2);
        assertEquals("城东超市", ((PfDjListBodyBean.DataBean) rows(report).get(0)).kh_name);
        waitFor(() -> text(report, R.id.tx_top1).equals("20.00"));
        assertEquals("8.00", text(report, R.id.tx_top2));
    }

    /** 批发单据 over two pages: a load-more lost to the network, then a new search after the end, still reach page 2. */
    @Test
    public void wholesaleBillsPageOnAfterAFailedLoadMoreAndANewSearch() {
        Main2Activity main = signIn();
        shop();
        wholesale();
        // Together with wholesale()'s two bills, 19 more sales make 21, one more than a page of
        // 20.
        for (int i = 0; i < 19; i++) {
            pf("1", "pf_check", "30");
        }
        Order_Pf_ListActivity report = open(main, "批发单据", Order_Pf_ListActivity.class);
        waitRows(report, 20);
        // After the lost load-more, the next pull must still fetch page two and reach 21 rows.
        loadMoreOffline(report);
        ((SmartRefreshLayout) report.findViewById(R.id.refuts)).autoLoadMore();
        waitRows(report, 21);
        ((SmartRefreshLayout) report.findViewById(R.id.refuts)).autoLoadMore();
        settled();
        // The empty search is a new query: the list restarts at 20 rows and the pull after it
        // reaches page two again.
        search(report, "");
        waitRows(report, 20);
        ((SmartRefreshLayout) report.findViewById(R.id.refuts)).autoLoadMore();
        waitRows(report, 21);
    }

    /** 批发明细: the bills' lines, quantity and amount netted. */
    @Test
    public void wholesaleLines() {
        Main2Activity main = signIn();
        shop();
        wholesale();
        Order_PdDj_DetialActivity report = open(main, "批发明细", Order_PdDj_DetialActivity.class);
        waitRows(report, 2);
        waitFor(() -> text(report, R.id.tx_top2).equals("20.00"));
        assertEquals("2", text(report, R.id.tx_top1));
        assertEquals("8.00", text(report, R.id.tx_top3));
    }

    /** 批发销量排行: goods by wholesale quantity. */
    @Test
    public void wholesaleRanking() {
        Main2Activity main = signIn();
        shop();
        wholesale();
        // The retail bills of sales() are booked as well, and must not show in the wholesale
        // ranking, which keeps one row with A at 2 units.
        sales();
        Order_Pf_RankedActivity report = open(main, "批发销量排行", Order_Pf_RankedActivity.class);
        waitRows(report, 1);
        AscDescBodyBean.DataBean row = (AscDescBodyBean.DataBean) rows(report).get(0);
        assertEquals(A, row.pro_id);
        assertEquals("2", row.t_num);
        waitFor(() -> text(report, R.id.tx_top2).equals("20.00"));
        assertEquals("8.00", text(report, R.id.tx_top3));
    }

    /** 批发分类汇总: wholesale per category. */
    @Test
    public void wholesaleCategorySummary() {
        Main2Activity main = signIn();
        shop();
        wholesale();
        Order_PfCls_ListActivity report = open(main, "批发分类汇总", Order_PfCls_ListActivity.class);
        waitRows(report, 1);
        ProClsOrderBodyBean.DataBean row = (ProClsOrderBodyBean.DataBean) rows(report).get(0);
        // Only A, in 饮料, was sold wholesale, so the summary has a single category row.
        assertEquals("饮料", row.cls_name);
        assertEquals("2", row.t_num);
        waitFor(() -> text(report, R.id.tx_top2).equals("20.00"));
        assertEquals("共:1条", text(report, R.id.tx_butomTx));
    }

    /** A search that finds no category clears the figures of the previous result. */
    @Test
    public void searchWithoutMatchClearsTotals() {
        Main2Activity main = signIn();
        shop();
        wholesale();
        Order_PfCls_ListActivity report = open(main, "批发分类汇总", Order_PfCls_ListActivity.class);
        waitRows(report, 1);
        waitFor(() -> text(report, R.id.tx_top2).equals("20.00"));
        // B's category 零食 had no wholesale, so the search finds nothing; the bottom text then
        // reads "共 0 条".
        search(report, "零食");
        assertEquals(0, rows(report).size());
        assertEquals("0", text(report, R.id.tx_top2));
        assertEquals("共 0 条", text(report, R.id.tx_butomTx));
    }

    /** 采购单据: the delivery with its payable. */
    @Test
    public void purchaseBills() {
        Main2Activity main = signIn();
        shop();
        purchase();
        Order_CgDz_ListActivity report = open(main, "采购单据", Order_CgDz_ListActivity.class);
        waitRows(report, 1);
        // The payable is 10 B × 2.00 = 20.00 on one bill.
        waitFor(() -> text(report, R.id.tx_top1).equals("20.00"));
        assertEquals("共 1 条", text(report, R.id.tx_butomTx));
    }

    /** 采购明细: the delivered lines. */
    @Test
    public void purchaseLines() {
        Main2Activity main = signIn();
        shop();
        purchase();
        Order_CgDj_DetialActivity report = open(main, "采购明细", Order_CgDj_DetialActivity.class);
        waitRows(report, 1);
        assertEquals(B, ((CgShopMXBodyBean.DataBean) rows(report).get(0)).pro_id);
        waitFor(() -> text(report, R.id.tx_top2).equals("20.00"));
        // The line quantity is the 10 units of B delivered.
        assertEquals("10", text(report, R.id.tx_top1));
    }

    /** 操作日志: the sign-ins (each by whoever signed in) and what was saved, newest first, with store, user and summary. */
    @Test
    public void operationLog() {
        signIn();
        shop();
        // The new user 2046 is added so that a second sign-in by another user is logged.
        ok("User_ManGer", "OPER", "ADD", "USER_ID", "2046", "USER_NAME", "小夜", "USER_PSW", "2046", "CLS_ID", "0001",
                "MALL_ID", MALL, "STATE", "正常");
        // User 2046 signs in and closes its main screen; 1001 then signs in again, so the newest
        // two entries are 1001's sign-in, then 2046's.
        next(login("2046", "2046"), Main2Activity.class).finish();
        Main2Activity main = signIn();
        OperAteLogActivity log = open(main, "操作日志", OperAteLogActivity.class);
        waitFor(() -> rows(log, R.id.rc_czrz) >= 10);
        List<CzRzBodyBean.DataBean> rows = data(log, R.id.rc_czrz);
        assertEquals("登录", rows.get(0).oper_type);
        assertEquals("1001", rows.get(0).chg_user_id);
        assertEquals("登录", rows.get(1).oper_type);
        assertEquals("2046", rows.get(1).chg_user_id);
        // Next, going back in time, come the user addition and the entry that shop()'s final
        // cards() call is expected to log.
        assertEquals("员工新增", rows.get(2).oper_type);
        assertEquals("会员批量新增", rows.get(3).oper_type);
        // The goods entry is searched for anywhere in the list, and its summary must begin with
        // the goods id and name.
        assertTrue(rows.stream().anyMatch(o -> o.oper_type.equals("商品新增") && o.user_memo.startsWith(A + " 可乐")));
        assertEquals(Ledger.mallName(db(), MALL), rows.get(0).mall_name);
    }

    /** A search that finds nothing shows zero totals beside the empty list, not the last query's. */
    @Test
    public void emptySearchZeroesTheTradeTotals() {
        Main2Activity main = signIn();
        shop();
        wholesale();
        purchase();
        // Each report first waits for its 20.00 total, so a later "0" can only come from the empty
        // search.
        Order_Pf_ListActivity pf = open(main, "批发单据", Order_Pf_ListActivity.class);
        waitFor(() -> text(pf, R.id.tx_top1).equals("20.00"));
        search(pf, "无此单");
        assertEquals("0", text(pf, R.id.tx_top1));
        Order_CgDz_ListActivity bills = open(main, "采购单据", Order_CgDz_ListActivity.class);
        waitFor(() -> text(bills, R.id.tx_top1).equals("20.00"));
        search(bills, "无此单");
        assertEquals("0", text(bills, R.id.tx_top1));
        Order_CgDj_DetialActivity lines = open(main, "采购明细", Order_CgDj_DetialActivity.class);
        waitFor(() -> text(lines, R.id.tx_top2).equals("20.00"));
        search(lines, "无此商品");
        assertEquals("0", text(lines, R.id.tx_top2));
    }
}
