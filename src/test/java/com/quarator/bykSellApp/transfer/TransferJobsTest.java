/*
 * Drives the store-to-store transfer screens end to end, from entry and payment to receiving, line
 * listing and settlement, and checks both what each screen shows and what the database holds
 * afterwards. Each test signs in, sets up shared data through prerequisites(), then moves from
 * screen to screen with next(...) and deliver(...). Waits cover loading that finishes after a
 * click. The numbers all come from one product at a unit cost of 2.50 and a starting sender stock
 * of 10.
 */
package com.quarator.bykSellApp.transfer;

import com.google.gson.JsonObject;
import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.activity.main.stockroom.mall_tran_goods.MallDhDjMxActivity;
import com.quarator.bykSellApp.activity.main.stockroom.mall_tran_goods.MallDh_SkActivity;
import com.quarator.bykSellApp.activity.main.stockroom.mall_tran_goods.MallShopDhSelListActivity;
import com.quarator.bykSellApp.activity.main.stockroom.mall_tran_goods.MallShopDiaoHuoActivity;
import com.quarator.bykSellApp.activity.main.stockroom.mall_tran_goods.MallShopDjActivity;
import com.quarator.bykSellApp.activity.main.stockroom.mall_tran_goods.MallSouHuoActivity;
import com.quarator.bykSellApp.activity.main.stockroom.mall_tran_goods.MallZkJSActivity;
import com.quarator.bykSellApp.activity.main.stockroom.mall_tran_goods.MallZkListActivity;
import com.quarator.bykSellApp.activity.main2.Main2Activity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The transfer jobs through the real screens. */
public class TransferJobsTest extends TransferTest {

    /** Transfer entry: in-store picked, goods picked (sender's stock shown), quantity changed, saved; a requisition locks the in-store. */
    @Test
    public void transferEntry() {
        Main2Activity main = signIn();
        prerequisites();
        MallShopDiaoHuoActivity dh = open(main, "门店调货", MallShopDiaoHuoActivity.class);
        String here = text(dh, R.id.tx_dcmd);
        click(dh, R.id.lin_sp);
        // With no in-store picked yet, opening the goods picker is refused with this toast, so the
        // store must be picked first.
        assertEquals("请选择调入门店", ShadowToast.getTextOfLatestToast());
        pickStore(dh, R.id.tx_drmd, "城东店");
        assertEquals("城东店", text(dh, R.id.tx_drmd));
        assertEquals("调货", text(dh, R.id.tx_sh_th));

        click(dh, R.id.lin_sp);
        MallShopDhSelListActivity sel = next(dh, MallShopDhSelListActivity.class);
        waitFor(() -> rows(sel, R.id.rc_flDetial_list) == 1);
        // The picker shows the sender's stock, 10 here, before anything is added to the cart.
        assertEquals("库存:10", rowText(sel, R.id.rc_flDetial_list, 0, R.id.tx_kc));
        clickInRow(sel, R.id.rc_flDetial_list, 0, R.id.img_jia);
        waitFor(() -> "1".equals(text(sel, R.id.tx_pro_ztotal_num)));
        click(sel, R.id.tx_okShop);
        deliver(dh, sel);
        waitFor(() -> rows(dh, R.id.rec_cgjh) == 1 && "1".equals(text(dh, R.id.tx_pro_ztotal_num)));

        // 数量改为 4 (按进价 2.50)
        clickInRow(dh, R.id.rec_cgjh, 0, R.id.img_bianji);
        // The keypad edits the quantity of row 0; 4 × 2.50 gives the total of 10.0 waited for
        // next.
        keypad(0, "4");
        waitFor(() -> "10.0".equals(text(dh, R.id.tx_pro_ztotal_price)));
        click(dh, R.id.lin_cg);
        waitToast("操作成功!");
        JsonObject doc = db().t("doc").get(0);
        assertEquals("草稿单", doc.get("state").getAsString());
        assertEquals(A, doc.get("dc_mall_id").getAsString());
        assertEquals(B, doc.get("dr_mall_id").getAsString());
        assertEquals("10.00", doc.get("yf_money").getAsString());
        // Saving a draft does not touch stock, so the sender still holds all 10.
        assertEquals(10, stock(A, PRO), 0.001);

        // 要货: 调出店选城东店, 调入店是本店且锁定
        pickStore(dh, R.id.tx_dcmd, "城东店");
        assertEquals("城东店", text(dh, R.id.tx_dcmd));
        // Once the other store is the out-store, the in-store becomes the own store and keeps that
        // value, which is why it still equals here.
        assertEquals(here, text(dh, R.id.tx_drmd));
        assertEquals("要货", text(dh, R.id.tx_sh_th));

        // 查单: 草稿继续录入, 购物车带回单号、门店与商品
        String draft = doc.get("dh_id").getAsString();
        openBills(dh);
        MallShopDjActivity list = next(dh, MallShopDjActivity.class);
        waitFor(() -> rows(list, R.id.rc_dj_list) == 1);
        clickInRow(list, R.id.rc_dj_list, 0, R.id.tx_jxlr);
        deliver(dh, list);
        // Continuing the draft reloads its number and its quantity of 4; the wait covers the cart
        // loading after the bills list is closed.
        waitFor(() -> draft.equals(text(dh, R.id.tx_shdj)) && "4".equals(text(dh, R.id.tx_pro_ztotal_num)));
        assertEquals("城东店", text(dh, R.id.tx_drmd));
    }

    /** Payment screen: part paid in cash, posted: goods leave the sending store, the bill is printed on the Bluetooth printer. */
    @Test
    public void paymentPostingAndPrint() throws Exception {
        Main2Activity main = signIn();
        prerequisites();
        cart(A, B, "4");
        // The printer is set before the payment screen opens so that posting can print.
        printer("BT-58");
        MallShopDiaoHuoActivity dh = open(main, "门店调货", MallShopDiaoHuoActivity.class);
        waitFor(() -> "城东店".equals(text(dh, R.id.tx_drmd)) && rows(dh, R.id.rec_cgjh) == 1);
        String here = text(dh, R.id.tx_dcmd);
        click(dh, R.id.lin_sh);
        MallDh_SkActivity sk = next(dh, MallDh_SkActivity.class);
        // The receivable on the payment screen is the cart total: 4 × 2.50 = 10.0.
        waitFor(() -> "10.0".equals(text(sk, R.id.tx_ys)));
        assertEquals("调货付款", text(sk, R.id.tx_title));
        assertEquals(here, text(sk, R.id.tx_gys));
        assertEquals("城东店", text(sk, R.id.tx_zq));
        click(sk, R.id.tx_zffs1);
        wheel("现金");
        type(sk, R.id.ed_payMoney1, "6");

        click(sk, R.id.tx_souhuo);
        String ticket = printed(sk);
        assertTrue(ticket, ticket.contains("门店调货单") && ticket.contains("矿泉水") && ticket.contains("现金"));
        assertEquals(6, stock(A, PRO), 0.001);
        // Paying 6 of the 10 leaves 4 owed by the receiving store, and the 6 goes into the
        // sender's cash.
        assertEquals(4.0, owed(A, B), 0.001);
        assertEquals(6.0, fund(A, "现金"), 0.001);
        assertEquals("已出库", db().t("doc").get(0).get("state").getAsString());

        // Choosing to continue in the dialog goes back to the entry screen, which the wait shows
        // with an empty in-store and a count of 0.
        dialogView(sk, R.id.tx_jxxs).performClick();
        deliver(dh, sk);
        waitFor(() -> "".equals(text(dh, R.id.tx_drmd)) && "0".equals(text(dh, R.id.tx_pro_ztotal_num)));
    }

    /** Full payment after a part paid: payment 1 becomes the whole receivable, nothing stays owed. */
    @Test
    public void fullPaymentAfterPart() {
        Main2Activity main = signIn();
        prerequisites();
        cart(A, B, "4");
        MallShopDiaoHuoActivity dh = open(main, "门店调货", MallShopDiaoHuoActivity.class);
        waitFor(() -> "城东店".equals(text(dh, R.id.tx_drmd)) && rows(dh, R.id.rec_cgjh) == 1);
        click(dh, R.id.lin_sh);
        MallDh_SkActivity sk = next(dh, MallDh_SkActivity.class);
        waitFor(() -> "10.0".equals(text(sk, R.id.tx_ys)));
        click(sk, R.id.tx_zffs1);
        wheel("现金");
        type(sk, R.id.ed_payMoney1, "6");
        click(sk, R.id.tx_qefk);
        // The full-payment button overwrites the typed 6 with the whole receivable of 10.0.
        assertEquals("10.0", text(sk, R.id.ed_payMoney1));

        click(sk, R.id.tx_souhuo);
        waitFor(() -> stock(A, PRO) == 6);
        // With 10 of 10 paid, nothing is owed and all of it is in cash.
        assertEquals(0.0, owed(A, B), 0.001);
        assertEquals(10.0, fund(A, "现金"), 0.001);
    }

    /** The receiving store finds the shipped bill in its bills list and takes in what arrived; goods enter it. */
    @Test
    public void billsAndReceiving() {
        signIn();
        prerequisites();
        // Ships 4 units with nothing paid, so the full 10.00 is owed before the receiving store
        // signs in.
        String dh = ship("4", "0");
        Main2Activity main = signInAt(B);
        MallShopDjActivity list = open(main, "调货单据", MallShopDjActivity.class);
        waitFor(() -> rows(list, R.id.rc_dj_list) == 1);
        assertEquals(dh, rowText(list, R.id.rc_dj_list, 0, R.id.tx_bh));
        assertEquals("已出库", rowText(list, R.id.rc_dj_list, 0, R.id.tx_type));
        // The store column joins the store name and its id with a vertical bar.
        assertEquals("城东店|" + B, rowText(list, R.id.rc_dj_list, 0, R.id.tx_md));
        clickInRow(list, R.id.rc_dj_list, 0, R.id.tx_ckjxlr);

        MallSouHuoActivity sh = next(list, MallSouHuoActivity.class);
        waitFor(() -> rows(sh, R.id.rec_cgjh) == 1);
        assertEquals(dh, text(sh, R.id.tx_shdj));
        assertEquals("已出库", text(sh, R.id.tx_sxqk));
        // The receiving screen shows the shipped value, 4 × 2.50 = 10.00.
        assertEquals("10.00", text(sh, R.id.tx_pro_ztotal_price));
        click(sh, R.id.tx_shouhuo);
        waitToast("收货成功!");
        assertEquals(4, stock(B, PRO), 0.001);
        assertEquals(6, stock(A, PRO), 0.001);
        assertEquals("已完成", state(dh));
        // Receiving the full quantity leaves the balance at 10, because only a shortfall would
        // lower it.
        assertEquals(10.0, owed(A, B), 0.001);
    }

    /** The transfer lines of today with their totals. */
    @Test
    public void transferLines() {
        Main2Activity main = signIn();
        prerequisites();
        ship("4", "0");
        // Two shipments of 4 and 2 give the two detail rows counted below.
        ship("2", "0");
        MallDhDjMxActivity mx = open(main, "调货明细", MallDhDjMxActivity.class);
        waitFor(() -> rows(mx, R.id.rc_dj_list) == 2);
        assertEquals("6", text(mx, R.id.tx_top1));
        // The totals add both shipments: 4 + 2 = 6 units and 6 × 2.50 = 15.00.
        assertEquals("15.00", text(mx, R.id.tx_top2));
        // The first two characters of the name cell are skipped before the product name is
        // compared.
        assertEquals("矿泉水", rowText(mx, R.id.rc_dj_list, 0, R.id.tx_proname).substring(2));
    }

    /** What the other store owes is settled from the list: the balance drops by amount + discount, cash rises by the amount. */
    @Test
    public void settlement() {
        Main2Activity main = signIn();
        prerequisites();
        ship("4", "0");
        MallZkListActivity zk = open(main, "调货结算", MallZkListActivity.class);
        // the store classes fill the tree on the left; a class filters the list
        clickRow(zk, R.id.rc_tree_list, waitRow(zk, R.id.rc_tree_list, "直营店"));
        waitFor(() -> rows(zk, R.id.rc_flDetial_list) == 1);
        assertEquals("￥:10.00", rowText(zk, R.id.rc_flDetial_list, 0, R.id.tx_dcPrice));
        clickInRow(zk, R.id.rc_flDetial_list, 0, R.id.tx_fukuan);

        MallZkJSActivity js = next(zk, MallZkJSActivity.class);
        assertEquals("10.00", text(js, R.id.tx_wjzk_money));
        click(js, R.id.tx_jiesuan);
        // Settling with no amount typed is refused.
        assertEquals("结算金额不正确", ShadowToast.getTextOfLatestToast());
        type(js, R.id.ed_bcjs, "6");
        type(js, R.id.ed_yhje, "1");
        pickFund(js, R.id.tx_jszh, "现金");
        assertEquals("现金", text(js, R.id.tx_jszh));
        click(js, R.id.tx_jiesuan);
        // The balance drops by amount plus discount: 10 − (6 + 1) = 3.00, while cash rises by the
        // 6 alone.
        waitFor(() -> "3.00".equals(text(js, R.id.tx_wjzk_money)));
        assertEquals(3.0, owed(A, B), 0.001);
        assertEquals(6.0, fund(A, "现金"), 0.001);

        // The third tab lists the balance movements: row 0 is the current balance of 3.00 and row
        // 1 is the +10.00 booked by the shipment.
        tab(js, R.id.tab_top, 2);
        waitFor(() -> rows(js, R.id.rec_zkmx) == 2);
        assertEquals("3.00", rowText(js, R.id.rec_zkmx, 0, R.id.tx_money));
        assertEquals("+10.00", rowText(js, R.id.rec_zkmx, 1, R.id.tx_money_jiajian));
    }
}
