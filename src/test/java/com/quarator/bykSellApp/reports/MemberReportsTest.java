/*
 * Seeds member data through the server's operations, opens each member report screen from the main
 * screen, and checks both the list rows, cast to that report's row bean, and the sums shown beside
 * them. Most tests start from retailDay, after which member 9001 shows 15.00 paid by card; the
 * rest start from shop and add their own movements. Rows are awaited with waitRows. Sums are
 * awaited with waitFor, which polls until a text shows the expected value, and the remaining sums
 * are then asserted directly. Two tests search a screen that already holds data, to check that
 * paging and totals start over.
 */
package com.quarator.bykSellApp.reports;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.activity.main.statisticsData.market_busin.vip.Vip_CkMxListActivity;
import com.quarator.bykSellApp.activity.main.statisticsData.market_busin.vip.Vip_Jf_DetialActivity;
import com.quarator.bykSellApp.activity.main.statisticsData.market_busin.vip.Vip_MoneyDetialActivity;
import com.quarator.bykSellApp.activity.main2.Main2Activity;
import com.quarator.bykSellApp.activity.main2.baobiao.JfDhMxActivity;
import com.quarator.bykSellApp.activity.main2.baobiao.VipJcMxActivity;
import com.quarator.bykSellApp.activity.main2.baobiao.VipSpPhActivity;
import com.quarator.bykSellApp.activity.main2.baobiao.VipXfMxActivity;
import com.quarator.bykSellApp.activity.main2.baobiao.VipXfPhActivity;
import com.quarator.bykSellApp.bean.bodyBean.BaoBiaoVipJfBodyBean;
import com.quarator.bykSellApp.bean.bodyBean.BaoBiaoVipMxBodyBean;
import com.quarator.bykSellApp.bean.bodyBean.BaoBiaoVipShopHzBodyBean;
import com.quarator.bykSellApp.bean.bodyBean.BaoBiaoXFPhBodyBean;
import com.quarator.bykSellApp.bean.bodyBean.VipCkXfBodyBean;
import com.quarator.bykSellApp.bean.bodyBean.VipJCShopBodyBean;
import com.quarator.bykSellApp.bean.bodyBean.VipJfDhMxBodyBean;
import com.quarator.bykSellApp.bean.bodyBean.VipXfMxBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** The member reports over a member's top-up, card payment, points, count cards and deposits. */
public class MemberReportsTest extends ReportTest {

    /** 会员余额: the card's movements (opening balance, top-up with a gift, card payment) and their sums. */
    @Test
    public void memberBalanceMovements() {
        Main2Activity main = signIn();
        retailDay();
        ok("Vip_Cz_Manger", "OPER", "ADD", "VIP_ID", "9001", "CZ_MONEY", "50", "ZS_MONEY", "10", "PAY_WAY", "现金", "MALL_ID", MALL);
        Vip_MoneyDetialActivity report = open(main, "会员余额", Vip_MoneyDetialActivity.class);
        waitRows(report, 3);
        // The top-up given just above appears in the sums: tx_top2 holds its 10.00 gift and
        // tx_top3 its 50.00. The card payment is a -15.00 movement.
        waitFor(() -> text(report, R.id.tx_top1).equals("160.00"));
        assertEquals("-15.00", ((BaoBiaoVipMxBodyBean.DataBean) rows(report).get(1)).ss_money);
        assertEquals("10.00", text(report, R.id.tx_top2));
        assertEquals("50.00", text(report, R.id.tx_top3));
        assertEquals("共 3 条", text(report, R.id.tx_butomTx));
    }

    /** A search after a second page was loaded shows the first page of what it finds. */
    @Test
    public void searchAfterPagingStartsAtFirstPage() {
        Main2Activity main = signIn();
        shop();
        // Twenty-one top-ups of 1 each leave 22 rows in all once the second page is loaded, so the
        // first page holds 20.
        for (int i = 0; i < 21; i++) {
            ok("Vip_Cz_Manger", "OPER", "ADD", "VIP_ID", "9001", "CZ_MONEY", "1", "PAY_WAY", "现金", "MALL_ID", MALL);
        }
        Vip_MoneyDetialActivity report = open(main, "会员余额", Vip_MoneyDetialActivity.class);
        waitRows(report, 20);
        ((SmartRefreshLayout) report.findViewById(R.id.refuts)).autoLoadMore();
        waitRows(report, 22);
        search(report, "9001");
        // Every loaded row matches 9001. A search that appended to the old rows would show more
        // than 20, and one that kept page two would show 2, so exactly 20 means it started from
        // page one.
        assertEquals(20, rows(report).size());
    }

    /** 会员积分: points earned by a purchase, added and deducted by hand. */
    @Test
    public void memberPointsMovements() {
        Main2Activity main = signIn();
        retailDay();
        // Twenty points are added by hand, then 5 are deducted with a memo.
        ok("Vip_Jf_Manger", "OPER", "ADD", "VIP_ID", "9001", "CZ_JF", "20", "MALL_ID", MALL);
        ok("Vip_Jf_Manger", "OPER", "DESC", "VIP_ID", "9001", "CZ_JF", "5", "USER_MEMO", "换购 薯片", "MALL_ID", MALL);
        Vip_Jf_DetialActivity report = open(main, "会员积分", Vip_Jf_DetialActivity.class);
        waitRows(report, 3);
        // Row 0 is the latest movement, the -5 leaving 30. So the member held 35 before it, and 15
        // before the hand-added 20.
        BaoBiaoVipJfBodyBean.DataBean last = (BaoBiaoVipJfBodyBean.DataBean) rows(report).get(0);
        assertEquals("-5", last.chg_value);
        assertEquals("30", last.now_value);
        assertEquals("9001", last.vip_id);
    }

    /** 积分兑换明细: the points given up for goods, summed. */
    @Test
    public void pointsExchangeDetail() {
        Main2Activity main = signIn();
        retailDay();
        // Only a deduction with a memo is made here, and the report lists it as an exchange of 5
        // points carrying that memo.
        ok("Vip_Jf_Manger", "OPER", "DESC", "VIP_ID", "9001", "CZ_JF", "5", "USER_MEMO", "换购 薯片", "MALL_ID", MALL);
        JfDhMxActivity report = open(main, "积分兑换明细", JfDhMxActivity.class);
        waitRows(report, 1);
        VipJfDhMxBodyBean.DataBean row = (VipJfDhMxBodyBean.DataBean) rows(report).get(0);
        assertEquals("5", row.de_jf_value);
        assertEquals("换购 薯片", row.de_memo);
        waitFor(() -> text(report, R.id.tx_dhjf).equals("5"));
    }

    /** 消费排行: members by what they paid with the card; all members listed, the spender first. */
    @Test
    public void memberSpendingRanking() {
        Main2Activity main = signIn();
        retailDay();
        cards("0101", "9002", 1, "0");
        VipXfPhActivity report = open(main, "消费排行", VipXfPhActivity.class);
        // Two rows are awaited. The shown total equals the first row's 15.00, so the second member
        // listed paid nothing by card.
        waitRows(report, 2);
        BaoBiaoXFPhBodyBean.DataBean first = (BaoBiaoXFPhBodyBean.DataBean) rows(report).get(0);
        assertEquals("9001", first.vip_id);
        assertEquals("15.00", first.ss_money);
        assertEquals("85.00", first.yf_now_money);
        waitFor(() -> text(report, R.id.tx_xfhj).equals("15.00"));
    }

    /** 商品排行: what each member bought, with amount and profit. */
    @Test
    public void memberGoodsRanking() {
        Main2Activity main = signIn();
        retailDay();
        VipSpPhActivity report = open(main, "商品排行", VipSpPhActivity.class);
        waitRows(report, 2);
        // Goods A bought by 9001 ranks first. The three sums are awaited through tx_top2 and then
        // read directly.
        BaoBiaoVipShopHzBodyBean.DataBean first = (BaoBiaoVipShopHzBodyBean.DataBean) rows(report).get(0);
        assertEquals(A, first.pro_id);
        assertEquals("9001", first.vip_id);
        waitFor(() -> text(report, R.id.tx_top2).equals("15.00"));
        assertEquals("2", text(report, R.id.tx_top1));
        assertEquals("7.00", text(report, R.id.tx_top3));
    }

    /** 次卡消费明细: a count card sold (5 uses) and one use. */
    @Test
    public void countCardConsumption() {
        Main2Activity main = signIn();
        shop();
        // Count-card item X01 is priced at 30. Five uses are then sold for 150 = 5 × 30, and one
        // of them is used.
        ok("Ck_Xm_Manger", "OPER", "ADD", "XM_ID", "X01", "XM_NAME", "洗车", "SALE_PRICE", "30", "TC_YN", "N");
        ok("Ck_Xs_Oper", "OPER", "CK_XS", "VIP_ID", "9001", "XM_ID", "X01", "XM_NUM", "5", "PAY_WAY", "现金",
                "PAY_MONEY", "150", "MALL_ID", MALL);
        ok("Ck_Vip_Use", "VIP_ID", "9001", "XM_ID", "X01", "XM_NUM", "1", "MALL_ID", MALL);
        Vip_CkMxListActivity report = open(main, "次卡消费明细", Vip_CkMxListActivity.class);
        waitRows(report, 2);
        // Newest row first: the use of one, leaving 4 of the 5.
        VipCkXfBodyBean.DataBean use = (VipCkXfBodyBean.DataBean) rows(report).get(0);
        assertEquals("-1", use.chg_value);
        assertEquals("4", use.now_value);
    }

    /** 寄存明细: goods a member left in the shop and took back, members and quantity held summed. */
    @Test
    public void depositDetail() {
        Main2Activity main = signIn();
        shop();
        // Three units of A are deposited and 1 is taken back, leaving 2 held by one member, which
        // is what the two sums show.
        ok("Vip_Store", "OPER", "JC", "VIP_ID", "9001", "PRO_ID", A, "CHG_NUM", "3", "MALL_ID", MALL);
        ok("Vip_Store", "OPER", "TQ", "VIP_ID", "9001", "PRO_ID", A, "CHG_NUM", "1", "MALL_ID", MALL);
        VipJcMxActivity report = open(main, "寄存明细", VipJcMxActivity.class);
        waitRows(report, 2);
        VipJCShopBodyBean.DataBean last = (VipJCShopBodyBean.DataBean) rows(report).get(0);
        assertEquals("2", last.now_num);
        waitFor(() -> text(report, R.id.tx_top2).equals("2"));
        assertEquals("1", text(report, R.id.tx_top1));
    }

    /** 会员消费明细: the member's bills with quantity, amount and profit. */
    @Test
    public void memberConsumptionDetail() {
        Main2Activity main = signIn();
        retailDay();
        VipXfMxActivity report = open(main, "会员消费明细", VipXfMxActivity.class);
        // One bill for 9001 of 15.00, whose sums equal those of the goods ranking for the same
        // day.
        waitRows(report, 1);
        VipXfMxBean.DataBean bill = (VipXfMxBean.DataBean) rows(report).get(0);
        assertEquals("9001", bill.vip_id);
        assertEquals("15.00", bill.yf_money);
        waitFor(() -> text(report, R.id.tx_top2).equals("15.00"));
        assertEquals("2", text(report, R.id.tx_top1));
        assertEquals("7.00", text(report, R.id.tx_top3));
    }

    /** A search that finds nothing shows zero totals beside the empty list, not the last query's. */
    @Test
    public void emptySearchZeroesTheTotals() {
        // Each screen is first awaited until its total shows the seeded value, so a zero after
        // searching for an unknown member can only come from the empty answer replacing the old
        // sums. Point and quantity sums read "0"; money sums read "0.00".
        Main2Activity main = signIn();
        retailDay();
        ok("Vip_Jf_Manger", "OPER", "DESC", "VIP_ID", "9001", "CZ_JF", "5", "USER_MEMO", "换购 薯片", "MALL_ID", MALL);
        ok("Vip_Store", "OPER", "JC", "VIP_ID", "9001", "PRO_ID", A, "CHG_NUM", "3", "MALL_ID", MALL);
        JfDhMxActivity points = open(main, "积分兑换明细", JfDhMxActivity.class);
        waitFor(() -> text(points, R.id.tx_dhjf).equals("5"));
        search(points, "无此会员");
        assertEquals("0", text(points, R.id.tx_dhjf));
        VipXfPhActivity spending = open(main, "消费排行", VipXfPhActivity.class);
        waitFor(() -> text(spending, R.id.tx_xfhj).equals("15.00"));
        search(spending, "无此会员");
        assertEquals("0.00", text(spending, R.id.tx_xfhj));
        VipSpPhActivity goods = open(main, "商品排行", VipSpPhActivity.class);
        waitFor(() -> text(goods, R.id.tx_top2).equals("15.00"));
        search(goods, "无此会员");
        assertEquals("0", text(goods, R.id.tx_top2));
        VipJcMxActivity deposits = open(main, "寄存明细", VipJcMxActivity.class);
        // No take-back is made here, so the deposit total is 3, not the 2 of depositDetail.
        waitFor(() -> text(deposits, R.id.tx_top2).equals("3"));
        search(deposits, "无此会员");
        assertEquals("0", text(deposits, R.id.tx_top2));
        VipXfMxActivity bills = open(main, "会员消费明细", VipXfMxActivity.class);
        waitFor(() -> text(bills, R.id.tx_top2).equals("15.00"));
        search(bills, "无此会员");
        assertEquals("0.00", text(bills, R.id.tx_top2));
    }
}
