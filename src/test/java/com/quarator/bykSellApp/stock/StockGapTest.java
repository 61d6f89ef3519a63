package com.quarator.bykSellApp.stock;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.activity.main.basis.mall.MallGlActivity;
import com.quarator.bykSellApp.activity.main.stockroom.stock_taking.StockDjActivity;
import com.quarator.bykSellApp.activity.main2.Main2Activity;

import org.junit.Test;

import stubserver.StubServer;
import stubserver.Util;

import static org.junit.Assert.assertEquals;

/** Audit: what the stock jobs' tests left out. */
public class StockGapTest extends StockTest {

    /** J68: the store picked in the stock-taking bills list filters the list (MDXZ1103 handled). */
    @Test
    public void stockTakingBillsFilteredByThePickedStore() {
        goods("690001", "可乐", "2", "3", "10");
        StubServer.shop(OWNER).add("mall", Util.row("mall_id", "00010002", "mall_name", "城东店", "area_id", "0001",
                "cls_id", "0001", "state", "正常"));
        Main2Activity main = signIn();
        StockJobsTest.countAndPost(main, "8");
        StockDjActivity bills = open(main, "盘点单据", StockDjActivity.class);
        waitFor(() -> rows(bills, R.id.rc_dj_list) == 1);

        click(bills, R.id.tx_sx_tj1);
        MallGlActivity pick = next(bills, MallGlActivity.class);
        waitFor(() -> rows(pick, R.id.rc_flDetial_list) == 2);
        int east = rowText(pick, R.id.rc_flDetial_list, 0, R.id.tx_mall_id).equals("城东店") ? 0 : 1;
        clickInRow(pick, R.id.rc_flDetial_list, east, R.id.tx_updata);
        deliver(bills, pick);
        assertEquals("城东店", text(bills, R.id.tx_sx_tj1));
        waitFor(() -> rows(bills, R.id.rc_dj_list) == 0);
    }
}
