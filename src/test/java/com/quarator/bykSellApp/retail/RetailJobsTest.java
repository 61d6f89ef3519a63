/*
 * Drives the retail screens from end to end through the shared RetailTest helpers. Each test seeds
 * goods, and some seed members, in the StubServer database. It then opens the POS with pos(), taps
 * views, and waits for list rows, labels or toasts. Finally it checks the resulting documents and
 * the stock, fund and balance figures. Screens started from the POS are reached with next(), and
 * deliver() gives their outcome back to it. Any step that makes the POS rebuild its cart is
 * wrapped in reloaded(), so the next step starts from the new adapter.
 */
package com.quarator.bykSellApp.retail;

import android.app.Dialog;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.activity.main.basis.vip_manage.VipMangeActivity;
import com.quarator.bykSellApp.activity.main.market.retail.GwcSelGoodsActivity;
import com.quarator.bykSellApp.activity.main.market.retail.Order_Ls_ListActivity;
import com.quarator.bykSellApp.activity.main.statisticsData.market_busin.Order_DjXqActivity;
import com.quarator.bykSellApp.bean.bodyBean.GdListBodyBean;
import com.torvarix.deviceservice.aidl.Retail_BillingActivity;
import com.torvarix.deviceservice.aidl.Retail_SkActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.torvarix.deviceservice.stub.PrinterDevice;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The POS cart, payment and receipt, the retail bills, a document's detail. */
public class RetailJobsTest extends RetailTest {

    /**
     * Two barcodes shared by the tests. BREAD is found in picker rows by its pro_id, not by its
     * position.
     */
    static final String WATER = "6901000000011";
    static final String BREAD = "6901000000028";

    /** Pick and scan goods, change a quantity, choose a member (level price), hang the bill. */
    @Test
    public void buildCartAndHang() {
        // Water sells at 3 with a member price of 2.5 and a stock of 50. Bread sells at 5 with a
        // member price of 4.5. Every cart sum below follows from these figures.
        goods(WATER, "矿泉水", "3", "2", "50", "VIP_PRICE", "2.5");
        goods(BREAD, "面包", "5", "2", "20", "VIP_PRICE", "4.5");
        member("8001", "100");
        Retail_BillingActivity pos = pos();

        // Opens the goods picker. Bread gets one tap on its + button and the choice is confirmed.
        // The POS cart then shows that single line.
        click(pos, R.id.lin_sp);
        GwcSelGoodsActivity sel = next(pos, GwcSelGoodsActivity.class);
        waitFor(() -> rows(sel, R.id.rc_flDetial_list) == 2);
        // The row index is looked up by pro_id, so the test does not depend on the order of the
        // picker list.
        int bread = rowOf(sel, R.id.rc_flDetial_list, "pro_id", BREAD);
        clickInRow(sel, R.id.rc_flDetial_list, bread, R.id.img_jia);
        waitFor(() -> "1".equals(text(sel, R.id.tx_pro_ztotal_num)));
        click(sel, R.id.tx_okShop);
        deliver(pos, sel);
        waitFor(() -> rows(pos, R.id.rec_cgjh) == 1);

        scan(WATER);
        waitFor(() -> rows(pos, R.id.rec_cgjh) == 2);
        sleep(320); // the cart's +/- buttons refuse a second tap within 300 ms (ButOnClick)
        // Row 1 is the water line that the scan added. One more tap makes it 2, so the cart holds
        // 3 items at 5 + 2 × 3 = 11.0.
        clickInRow(pos, R.id.rec_cgjh, 1, R.id.img_jia);
        waitFor(() -> "3".equals(text(pos, R.id.tx_pro_ztotal_num)));
        assertEquals("11.0", text(pos, R.id.tx_pro_ztotal_price));

        // Choosing the member switches the cart to level prices: 4.5 + 2 × 2.5 = 9.5.
        click(pos, R.id.tx_selvip);
        VipMangeActivity vips = next(pos, VipMangeActivity.class);
        waitFor(() -> rows(vips, R.id.rc_flDetial_list) == 1);
        clickInRow(vips, R.id.rc_flDetial_list, 0, R.id.tx_updata);
        deliver(pos, vips);
        waitFor(() -> "9.5".equals(text(pos, R.id.tx_pro_ztotal_price)));

        // Hanging saves the bill as 挂单中 with the member-price total and the member id. Stock stays
        // at 50 because nothing was sold, and the cart is emptied.
        click(pos, R.id.lin_gd);
        waitToast("操作成功!");
        JsonObject doc = lastDoc();
        assertEquals("挂单中", get(doc, "state"));
        assertEquals("9.50", get(doc, "yf_money"));
        assertEquals("8001", get(doc, "vip_id"));
        assertEquals(50, stock(WATER), 0);
        assertEquals("0", text(pos, R.id.tx_pro_ztotal_num));
    }

    /**
     * Cash payment with change and receipt on the built-in printer, then a refund; then a member picked on the
     * member screen (a batch-issued card, no credit amount) pays with the card.
     */
    @Test
    public void payChangeReceiptRefund() {
        goods(WATER, "矿泉水", "3", "2", "50", "VIP_PRICE", "2.5");
        member("8001", "10");
        Retail_BillingActivity pos = pos();
        // Two scans of the same code make one line of 2 waters, so the amount due is 2 × 3 = 6.0.
        Retail_SkActivity sk = toPay(pos, WATER, WATER);
        assertEquals("6.0", text(sk, R.id.tx_ys));
        // Paying 10 in cash against 6 gives change of 10 − 6 = 4.0. The sale books 6 into the cash
        // fund and takes 50 − 2 = 48 out of stock.
        pay(sk, "现金", "10");
        assertEquals("4.0", ((TextView) dialogView(sk, R.id.tx_zlPrice)).getText().toString());
        JsonObject doc = lastDoc();
        assertEquals("已结账", get(doc, "state"));
        assertEquals("6.00", get(doc, "ss_money"));
        assertEquals(48, stock(WATER), 0);
        assertEquals(6, fund("现金"), 0.001);
        // The receipt is not checked at once. The test waits until the printed text holds the bill
        // number, then looks for the goods name and the change line.
        waitFor(() -> PrinterDevice.printedText().contains(get(doc, "dh_id")));
        assertTrue(PrinterDevice.printedText().contains("矿泉水"));
        assertTrue(PrinterDevice.printedText().contains("找零:4"));

        // Tapping the dialog's continue button and returning to the POS reloads the cart.
        // reloaded() holds until the new adapter is in place.
        reloaded(pos, () -> {
            dialogView(sk, R.id.tx_jxxs).performClick();
            deliver(pos, sk);
        });
        // Unchecking ch_jhOrTh puts the POS in return mode, so the next payment screen is titled
        // 零售退款.
        reloaded(pos, () -> ((CheckBox) pos.findViewById(R.id.ch_jhOrTh)).setChecked(false));
        Retail_SkActivity refund = toPay(pos, WATER);
        assertEquals("零售退款", text(refund, R.id.tx_title));
        // Refunding one water at 3 puts it back in stock (48 + 1 = 49) and takes 3 out of cash (6
        // − 3 = 3).
        pay(refund, "现金", "3");
        // The view is fetched only so the refund's dialog is up before the document is read.
        dialogView(refund, R.id.tx_zlPrice);
        assertEquals("已退款", get(lastDoc(), "state"));
        assertEquals(49, stock(WATER), 0);
        assertEquals(3, fund("现金"), 0.001);

        reloaded(pos, () -> {
            dialogView(refund, R.id.tx_jxxs).performClick();
            deliver(pos, refund);
        });
        // With the level-price member picked, the water costs 2.5. The card is paid with an empty
        // amount, yet the balance falls from 10 to 7.5, so the whole amount due was taken.
        click(pos, R.id.tx_selvip);
        VipMangeActivity vips = next(pos, VipMangeActivity.class);
        waitFor(() -> rows(vips, R.id.rc_flDetial_list) == 1);
        clickInRow(vips, R.id.rc_flDetial_list, 0, R.id.tx_updata);
        deliver(pos, vips);
        Retail_SkActivity card = toPay(pos, WATER);
        pay(card, "会员卡", "");
        dialogView(card, R.id.tx_zlPrice);
        assertEquals("已结账", get(lastDoc(), "state"));
        assertEquals("8001", get(lastDoc(), "vip_id"));
        assertEquals(7.5, balance("8001"), 0.001);
    }

    /** After a refund the POS turns back to sale and reloads its cart twice at once; no loading dialog stays on it. */
    @Test
    public void afterARefundNoLoadingDialogStays() {
        // Seeds one plain item, which is enough for a single refund line.
        goods(WATER, "矿泉水", "3", "2", "50");
        Retail_BillingActivity pos = pos();
        reloaded(pos, () -> ((CheckBox) pos.findViewById(R.id.ch_jhOrTh)).setChecked(false));
        Retail_SkActivity refund = toPay(pos, WATER);
        pay(refund, "现金", "3");
        dialogView(refund, R.id.tx_zlPrice);
        reloaded(pos, () -> {
            dialogView(refund, R.id.tx_jxxs).performClick();
            deliver(pos, refund);
        });
        // Once settled() returns, every dialog shown during the run is checked. Any dialog that is
        // still showing and contains the loading text view fails the test.
        settled();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            assertFalse(d.isShowing() && d.findViewById(R.id.id_tv_loading_dialog_text) != null);
        }
    }

    /** In the goods picker, a page that fails to load is asked for again by the next pull, not skipped. */
    @Test
    public void goodsPickerLoadMoreAfterALostConnectionShowsTheNextPage() {
        // Seeds 21 goods with codes 690010 to 690030. The first page shows 20 rows, so the second
        // page holds exactly one.
        for (int i = 10; i < 31; i++) {
            goods("6900" + i, "酸奶" + i, "5", "3", "10");
        }
        Retail_BillingActivity pos = pos();
        click(pos, R.id.lin_sp);
        GwcSelGoodsActivity sel = next(pos, GwcSelGoodsActivity.class);
        waitFor(() -> rows(sel, R.id.rc_flDetial_list) == 20);
        // The next load-more fails. The following autoLoadMore() must fetch that same page again
        // and add the 21st row.
        loadMoreOffline(sel);
        ((SmartRefreshLayout) sel.findViewById(R.id.refuts)).autoLoadMore();
        waitFor(() -> rows(sel, R.id.rc_flDetial_list) == 21);
    }

    /** Hang two bills; from the POS list delete one, continue the other and check it out; return it whole. */
    @Test
    public void retailBills() {
        goods(WATER, "矿泉水", "3", "2", "50", "VIP_PRICE", "2.5");
        goods(BREAD, "面包", "5", "2", "20", "VIP_PRICE", "4.5");
        Retail_BillingActivity pos = pos();
        scan(BREAD);
        waitFor(() -> rows(pos, R.id.rec_cgjh) == 1);
        // The first hang stores the bread bill. Its dh_id is kept so that bill can be deleted
        // later.
        click(pos, R.id.lin_gd);
        waitToast("操作成功!");
        String first = get(lastDoc(), "dh_id");
        scan(WATER);
        waitFor(() -> rows(pos, R.id.rec_cgjh) == 1);
        click(pos, R.id.lin_gd);
        // The second hang's toast is not awaited. The test waits instead for two retail documents
        // and an empty cart.
        waitFor(() -> docs().size() == 2 && rows(pos, R.id.rec_cgjh) == 0);

        // With the cart empty, the same hang button opens the hung-bill list instead of saving a
        // bill.
        click(pos, R.id.lin_gd);
        Order_Ls_ListActivity list = next(pos, Order_Ls_ListActivity.class);
        waitFor(() -> rows(list, R.id.rc_dj_list) == 2);
        assertEquals("共 2 条", text(list, R.id.tx_butomTx));
        int del = rowOf(list, R.id.rc_dj_list, "dh_id", first);
        // Deleting marks the bill 已删除 in the database and drops its row from the list that is
        // open.
        clickInRow(list, R.id.rc_dj_list, del, R.id.tx_gd_sc);
        waitToast("操作成功!");
        assertEquals(1, rows(list, R.id.rc_dj_list));
        assertEquals("已删除", state(first));
        // The list is closed and opened again. The reloaded list still shows two rows, deleted
        // bill included, so the hung bill is picked by its state, not by its position.
        list.finish();

        click(pos, R.id.lin_gd);
        Order_Ls_ListActivity list2 = next(pos, Order_Ls_ListActivity.class);
        waitFor(() -> rows(list2, R.id.rc_dj_list) == 2);
        int hung = rowOf(list2, R.id.rc_dj_list, "state", "挂单中");
        String dhId = ((GdListBodyBean.DataBean) data(list2, R.id.rc_dj_list).get(hung)).dh_id;
        // Continuing the hung bill loads its line into the POS and shows its number in tx_shdj.
        // Checkout then reuses that dh_id rather than making a new one.
        clickInRow(list2, R.id.rc_dj_list, hung, R.id.tx_gd_jxxs);
        deliver(pos, list2);
        waitFor(() -> rows(pos, R.id.rec_cgjh) == 1);
        assertEquals(dhId, text(pos, R.id.tx_shdj));
        Retail_SkActivity sk = toPay(pos);
        // An empty cash amount still settles the bill: it turns 已结账 under the same number shown in
        // the dialog.
        pay(sk, "现金", "");
        assertEquals(dhId, ((TextView) dialogView(sk, R.id.tx_dh)).getText().toString());
        assertEquals("已结账", state(dhId));
        reloaded(pos, () -> {
            dialogView(sk, R.id.tx_jxxs).performClick();
            deliver(pos, sk);
        });

        click(pos, R.id.lin_gd);
        Order_Ls_ListActivity list3 = next(pos, Order_Ls_ListActivity.class);
        waitFor(() -> rows(list3, R.id.rc_dj_list) == 2);
        // A whole return of the paid bill puts the POS in return mode with the bill's line loaded.
        int paid = rowOf(list3, R.id.rc_dj_list, "state", "已结账");
        clickInRow(list3, R.id.rc_dj_list, paid, R.id.tx_th_zdth);
        deliver(pos, list3);
        waitFor(() -> rows(pos, R.id.rec_cgjh) == 1);
        assertEquals("零售退货", text(pos, R.id.tx_title));
    }

    /** After a scan payment: a bill's detail from the retail bills label, and its reprint. */
    @Test
    public void detailAndReprint() {
        goods(WATER, "矿泉水", "3", "2", "50", "VIP_PRICE", "2.5");
        //门店开通的收款通道 (登录时带给 SP zh_name)
        db().add("online_sk_zh", Util.row("mall_id", MALL, "zh_name", "乐刷"));
        Retail_BillingActivity pos = pos();
        Retail_SkActivity sk = toPay(pos, WATER);
        // A payment code scanned on the payment screen pays the 3 due, and the 扫码 fund takes 3.
        scan("134567890123456789");
        dialogView(sk, R.id.tx_dh);
        assertEquals(3, fund("扫码"), 0.001);
        String dhId = get(lastDoc(), "dh_id");
        // The paper is cleared here, so the wait at the end can only be met by the reprint.
        PrinterDevice.clearPaper();

        // The bills list opened from the main shell's label shows the total of 3.00 at its top.
        Order_Ls_ListActivity bills = open(main, "零售单据", Order_Ls_ListActivity.class);
        waitFor(() -> rows(bills, R.id.rc_dj_list) == 1);
        assertEquals("3.00", text(bills, R.id.tx_top1));
        clickInRow(bills, R.id.rc_dj_list, 0, R.id.tx_ckxq);
        Order_DjXqActivity detail = next(bills, Order_DjXqActivity.class);
        // The detail screen puts 单号: before the number. It also shows one goods row, the pay way
        // and the amount.
        waitFor(() -> ("单号:" + dhId).equals(text(detail, R.id.tx_bh)));
        assertEquals(1, rows(detail, R.id.rec_view));
        assertEquals("扫码", text(detail, R.id.tx_detils));
        assertEquals("3.00", text(detail, R.id.tx_detial4));
        click(detail, R.id.tx_dayiin);
        waitFor(() -> PrinterDevice.printedText().contains(dhId));
    }
}
