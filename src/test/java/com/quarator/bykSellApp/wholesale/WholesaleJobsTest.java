/*
 * Drives the wholesale screens end to end under Robolectric: each test signs in, seeds data, then
 * moves between the entry, goods picker, customer picker, payment, bills list and receivables
 * screens. Results a screen sends back reach its caller only through deliver(). Each test then
 * checks the stored bill, stock, receivable and fund balances. Prices come from the 5.00 wholesale
 * price at the customer's 90%, so one bottle costs 4.5, and the asserted stock figures start at
 * 100.
 */
package com.quarator.bykSellApp.wholesale;

import android.widget.CheckBox;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.activity.main.basis.cust_manage.CustManageActivity;
import com.quarator.bykSellApp.activity.main.market.pf_cust_dz.Kh_ZkMxActivity;
import com.quarator.bykSellApp.activity.main.market.pf_cust_dz.Pf_BillingActivity;
import com.quarator.bykSellApp.activity.main.market.pf_cust_dz.Pf_Cust_KhDzActivity;
import com.quarator.bykSellApp.activity.main.market.pf_cust_dz.Pf_Cust_ZkJsActivity;
import com.quarator.bykSellApp.activity.main.market.pf_cust_dz.Pf_OrderLsActivity;
import com.quarator.bykSellApp.activity.main.market.pf_cust_dz.Pf_ShopSelActivity;
import com.quarator.bykSellApp.activity.main.market.pf_cust_dz.Pf_SkActivity;
import com.quarator.bykSellApp.activity.main.statisticsData.market_busin.Order_DjXqActivity;
import com.quarator.bykSellApp.activity.main2.Main2Activity;
import com.quarator.bykSellApp.util.SPUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The wholesale jobs through the real screens. */
public class WholesaleJobsTest extends WholesaleTest {

    /** Wholesale entry: customer picked (its price), goods scanned and picked, price changed, saved as a draft. */
    @Test
    public void wholesaleEntry() {
        Main2Activity main = signIn();
        prerequisites();
        Pf_BillingActivity bill = open(main, "批发销售", Pf_BillingActivity.class);
        assertEquals("批发开单", text(bill, R.id.tx_title));

        // Before a customer is picked, the goods button only shows a toast, so picking goods
        // depends on picking the customer first.
        click(bill, R.id.lin_sp);
        assertEquals("请选择客户", ShadowToast.getTextOfLatestToast());
        click(bill, R.id.tx_gysm);
        CustManageActivity khPicker = next(bill, CustManageActivity.class);
        waitFor(() -> rows(khPicker, R.id.rc_flDetial_list) == 1);
        clickInRow(khPicker, R.id.rc_flDetial_list, 0, R.id.tx_updata);
        // The picker's choice reaches the entry screen only through deliver(), so the customer
        // name can be checked only after it.
        deliver(bill, khPicker);
        assertEquals("城东超市", text(bill, R.id.tx_gysm));

        // 扫码枪扫一件: 客户价 = 批发价 5.00 x 90%
        scan(PRO);
        waitFor(() -> rows(bill, R.id.rec_cgjh) == 1);
        assertEquals("4.5", text(bill, R.id.tx_pro_ztotal_price));

        // 选商品页再加一件
        click(bill, R.id.lin_sp);
        Pf_ShopSelActivity sel = next(bill, Pf_ShopSelActivity.class);
        waitFor(() -> rows(sel, R.id.rc_flDetial_list) == 1);
        assertEquals("￥4.5", rowText(sel, R.id.rc_flDetial_list, 0, R.id.tx_lsj));
        clickInRow(sel, R.id.rc_flDetial_list, 0, R.id.img_jia);
        // The picker count rises to 2 because the scanned bottle is already in the cart and
        // img_jia adds one more.
        waitFor(() -> "2".equals(text(sel, R.id.tx_pro_ztotal_num)));
        click(sel, R.id.tx_okShop);
        deliver(bill, sel);
        // Two bottles at 4.5 give 9.0.
        waitFor(() -> "9.0".equals(text(bill, R.id.tx_pro_ztotal_price)));

        // 改价 4 元
        clickInRow(bill, R.id.rec_cgjh, 0, R.id.img_bianji);
        keypad(R.id.rad_but2, "4");
        // Two bottles at the edited price of 4 give 8.0.
        waitFor(() -> "8.0".equals(text(bill, R.id.tx_pro_ztotal_price)));

        click(bill, R.id.lin_cg);
        // An empty customer field shows that saving the draft reset the entry screen.
        waitFor(() -> "".equals(text(bill, R.id.tx_gysm)));
        List<JsonObject> docs = db().t("doc");
        assertEquals(1, docs.size());
        assertEquals("草稿单", docs.get(0).get("state").getAsString());
        assertEquals("8.00", docs.get(0).get("yf_money").getAsString());
        // A draft holds no stock, so stock stays at 100.
        assertEquals(100, stock(PRO), 0.001);

        // The same activity class serves returns; opening it from the 批发退货 entry switches the
        // title and the 收货 label to 退货.
        Pf_BillingActivity back = open(main, "批发退货", Pf_BillingActivity.class);
        assertEquals("批发退货", text(back, R.id.tx_title));
        assertEquals("退货", text(back, R.id.tx_sh_th));
    }

    /** Payment screen: discount, expense item, part paid in cash; posted and printed on the Bluetooth printer; the bill's detail. */
    @Test
    public void paymentPostingAndPrint() throws Exception {
        Main2Activity main = signIn();
        prerequisites();
        ok("Ex_Zh_Manger", "OPER", "ADD", "EX_TYPE", "费用项目", "EX_NAME", "运费", "MALL_ID", MALL, "STATE", "正常");
        cart("1", "4");
        printer("BT-58");
        // The name written here points the app at the printer that printer() registered, so
        // posting prints a ticket that printed() can read.
        SPUtils.setString("name", "BT-58");
        Pf_BillingActivity bill = open(main, "批发销售", Pf_BillingActivity.class);
        waitFor(() -> "城东超市".equals(text(bill, R.id.tx_gysm)));
        click(bill, R.id.lin_sh);
        Pf_SkActivity sk = next(bill, Pf_SkActivity.class);
        waitFor(() -> "18.0".equals(text(sk, R.id.tx_ys)));
        assertEquals("城东超市", text(sk, R.id.tx_gys));

        // 原价 20 (批发价), 客户价 18; 应收改为 17 (优惠 3), 加运费 2, 现金收 10
        assertEquals("20.0", text(sk, R.id.tx_yj));
        // tx_fkje opens a keypad that sets the amount due; the discount follows as 20 - 17 = 3.
        click(sk, R.id.tx_fkje);
        keypad(0, "17");
        assertEquals("3.0", text(sk, R.id.tx_yh));
        click(sk, R.id.tx_fyxm);
        wheel("运费");
        type(sk, R.id.ed_fyXmMoney, "2");
        // The fee is added on top of the due amount: 17 + 2 = 19.
        assertEquals("19.0", text(sk, R.id.tx_ys));
        click(sk, R.id.tx_zffs1);
        wheel("现金");
        type(sk, R.id.ed_payMoney1, "10");
        assertEquals("9.0", text(sk, R.id.tx_priceMoney));

        click(sk, R.id.tx_souhuo);
        String ticket = printed(sk);
        assertTrue(ticket, ticket.contains("批发销售单") && ticket.contains("城东超市") && ticket.contains("矿泉水"));
        // Four bottles leave stock: 100 - 4 = 96.
        assertEquals(96, stock(PRO), 0.001);
        assertEquals(9.0, receivable(), 0.001);
        assertEquals(10.0, fund("现金"), 0.001);
        JsonObject doc = db().t("doc").get(0);
        assertEquals("已出库", doc.get("state").getAsString());
        // The stored discount 3.00 is measured from the 20.00 wholesale total, not from the 18.00
        // customer total.
        assertEquals("3.00", doc.get("yh_money").getAsString());
        assertEquals("2.00", doc.get("qt_fy_money").getAsString());
        assertEquals("9.00", doc.get("wl_money").getAsString());

        // After posting, the result dialog offers the bill detail (tx_ckdj) and continue selling
        // (tx_jxxs).
        dialogView(sk, R.id.tx_ckdj).performClick();
        Order_DjXqActivity detail = next(sk, Order_DjXqActivity.class);
        waitFor(() -> "本单金额:20.00".equals(text(detail, R.id.tx_detial1)));
        // The detail shows the 17.00 due before the fee, while 本单金额 shows the 20.00 original.
        assertEquals("应付:17.00", text(detail, R.id.tx_detial3));

        dialogView(sk, R.id.tx_jxxs).performClick();
        deliver(bill, sk);
        // Continue selling returns to the entry screen, which clears both the cart and the
        // customer.
        waitFor(() -> "0".equals(text(bill, R.id.tx_pro_ztotal_num)) && "".equals(text(bill, R.id.tx_gysm)));
    }

    /** Payment screen: 已收 counts both payments; 全额付款 and 补款 fill what the other payment leaves open; 修改应收 keeps the fee. */
    @Test
    public void paymentTotalsFollowPaymentsAndFee() {
        Main2Activity main = signIn();
        prerequisites();
        ok("Ex_Zh_Manger", "OPER", "ADD", "EX_TYPE", "费用项目", "EX_NAME", "运费", "MALL_ID", MALL, "STATE", "正常");
        cart("1", "4");
        Pf_BillingActivity bill = open(main, "批发销售", Pf_BillingActivity.class);
        waitFor(() -> "城东超市".equals(text(bill, R.id.tx_gysm)));
        click(bill, R.id.lin_sh);
        Pf_SkActivity sk = next(bill, Pf_SkActivity.class);
        waitFor(() -> "18.0".equals(text(sk, R.id.tx_ys)));
        click(sk, R.id.tx_zffs1);
        wheel("现金");
        type(sk, R.id.ed_payMoney1, "5");
        // 全额付款 puts the whole 18 due into the first payment and replaces the 5 typed before,
        // leaving 0 open.
        click(sk, R.id.tx_qefk);
        assertEquals("18.0", text(sk, R.id.ed_payMoney1));
        assertEquals("0.0", text(sk, R.id.tx_priceMoney));

        // img_tjOrQx adds a second payment line, with its own pay way and amount.
        click(sk, R.id.img_tjOrQx);
        click(sk, R.id.tx_zffs2);
        wheel("扫码");
        type(sk, R.id.ed_payMoney1, "10");
        type(sk, R.id.ed_payMoney2, "3");
        assertEquals("13.0", text(sk, R.id.tx_yis));
        // Received 10 + 3 = 13; open 18 - 13 = 5.
        assertEquals("5.0", text(sk, R.id.tx_priceMoney));
        click(sk, R.id.tx_bukuan);
        // 补款 fills the second payment with what the first leaves open: 18 - 10 = 8.
        assertEquals("8.0", text(sk, R.id.ed_payMoney2));
        assertEquals("18.0", text(sk, R.id.tx_yis));
        type(sk, R.id.ed_payMoney1, "4");
        // The received total follows any edit: 4 + 8 = 12.
        assertEquals("12.0", text(sk, R.id.tx_yis));
        click(sk, R.id.tx_qefk);
        // 全额付款 with a second payment fills the first with 18 - 8 = 10, not the whole 18.
        assertEquals("10.0", text(sk, R.id.ed_payMoney1));
        assertEquals("18.0", text(sk, R.id.tx_yis));
        assertEquals("0.0", text(sk, R.id.tx_priceMoney));

        click(sk, R.id.tx_fyxm);
        wheel("运费");
        type(sk, R.id.ed_fyXmMoney, "2");
        click(sk, R.id.tx_fkje);
        keypad(0, "17");
        assertEquals("19.0", text(sk, R.id.tx_ys));
        // After the fee of 2 and the due amount changed to 17, the total is 19, and the open
        // amount shown equals the whole 19.
        assertEquals("19.0", text(sk, R.id.tx_priceMoney));
    }

    /** A draft saved on the payment screen is shown as a draft, not as a collection. */
    @Test
    public void draftFromPaymentScreen() {
        Main2Activity main = signIn();
        prerequisites();
        cart("1", "4");
        Pf_BillingActivity bill = open(main, "批发销售", Pf_BillingActivity.class);
        waitFor(() -> "城东超市".equals(text(bill, R.id.tx_gysm)));
        click(bill, R.id.lin_sh);
        Pf_SkActivity sk = next(bill, Pf_SkActivity.class);
        waitFor(() -> "18.0".equals(text(sk, R.id.tx_ys)));
        click(sk, R.id.tx_caogao);
        // The dialog title shows the saved bill was treated as a draft, not as a collection.
        assertEquals("草稿单据", ((TextView) dialogView(sk, R.id.tx_title)).getText().toString());
        assertEquals("草稿单", db().t("doc").get(0).get("state").getAsString());
        // Saving a draft moves no stock.
        assertEquals(100, stock(PRO), 0.001);
    }

    /** The bills list: a draft continued into the cart, a posted bill copied as a return, then voided. */
    @Test
    public void billsList() {
        Main2Activity main = signIn();
        prerequisites();
        cart("1", "2");
        // The draft is 2 x 4.5 = 9 and does not count toward stock or the receivable.
        String draft = book("pf_save", "", "0");
        cart("1", "3");
        String posted = book("pf_check", "", "0");
        // Only the posted 3 bottles leave stock and the receivable is 3 x 4.5 = 13.5.
        assertEquals(97, stock(PRO), 0.001);
        assertEquals(13.5, receivable(), 0.001);
        Pf_BillingActivity bill = open(main, "批发销售", Pf_BillingActivity.class);

        Pf_OrderLsActivity list = bills(bill);
        // The list's header total adds drafts and posted bills: 9 + 13.5 = 22.50.
        assertEquals("22.50", text(list, R.id.tx_top1));
        // rowOf finds the row by bill number, because the list's order is not relied on.
        clickInRow(list, R.id.rc_dj_list, rowOf(list, R.id.rc_dj_list, "dh_id", draft), R.id.tx_jxlr);
        deliver(bill, list);
        // The bill number shown on the entry screen marks the cart as continuing that draft.
        waitFor(() -> draft.equals(text(bill, R.id.tx_shdj)) && "2".equals(text(bill, R.id.tx_pro_ztotal_num)));
        assertEquals("城东超市", text(bill, R.id.tx_gysm));

        list = bills(bill);
        clickInRow(list, R.id.rc_dj_list, rowOf(list, R.id.rc_dj_list, "dh_id", posted), R.id.tx_th_zdth);
        deliver(bill, list);
        // Copying a posted bill as a return switches the entry screen to 批发退货 and loads its 3
        // bottles.
        waitFor(() -> "批发退货".equals(text(bill, R.id.tx_title)) && "3".equals(text(bill, R.id.tx_pro_ztotal_num)));
        assertEquals("城东超市", text(bill, R.id.tx_gysm));

        list = bills(bill);
        clickInRow(list, R.id.rc_dj_list, rowOf(list, R.id.rc_dj_list, "dh_id", posted), R.id.tx_th_zdzf);
        waitToast("操作成功!");
        assertEquals("已作废", state(posted));
        // Voiding the posted bill puts its 3 bottles back and clears its 13.5 receivable.
        assertEquals(100, stock(PRO), 0.001);
        assertEquals(0, receivable(), 0.001);
    }

    /** A draft continued while another customer is chosen on the entry screen keeps its own customer. */
    @Test
    public void continuedDraftKeepsItsCustomer() {
        Main2Activity main = signIn();
        prerequisites();
        // A second customer gives the picker a different one to choose before the draft is
        // continued.
        customer("K002", "城西饭店");
        cart("1", "2");
        String draft = book("pf_save", "", "0");
        Pf_BillingActivity bill = open(main, "批发销售", Pf_BillingActivity.class);
        click(bill, R.id.tx_gysm);
        CustManageActivity khPicker = next(bill, CustManageActivity.class);
        clickInRow(khPicker, R.id.rc_flDetial_list, waitRow(khPicker, R.id.rc_flDetial_list, "城西饭店"), R.id.tx_updata);
        deliver(bill, khPicker);
        assertEquals("城西饭店", text(bill, R.id.tx_gysm));

        openBills(bill);
        Pf_OrderLsActivity list = next(bill, Pf_OrderLsActivity.class);
        waitFor(() -> rows(list, R.id.rc_dj_list) == 1);
        clickInRow(list, R.id.rc_dj_list, 0, R.id.tx_jxlr);
        deliver(bill, list);
        waitFor(() -> draft.equals(text(bill, R.id.tx_shdj)) && "2".equals(text(bill, R.id.tx_pro_ztotal_num)));
        // Continuing the draft overrides the customer picked on the screen with the draft's own
        // KH.
        assertEquals("城东超市", text(bill, R.id.tx_gysm));
        click(bill, R.id.lin_cg);
        waitFor(() -> "".equals(text(bill, R.id.tx_gysm)));
        // Saving again writes the draft's original customer to the stored bill, not 城西饭店.
        assertEquals(KH, stored("doc", "dh_id", draft).get("kh_id").getAsString());
    }

    /** A continued draft opens in its own direction, sale or return, whatever the entry screen showed. */
    @Test
    public void continuedDraftKeepsDirection() {
        Main2Activity main = signIn();
        prerequisites();
        cart("1", "2");
        String sale = book("pf_save", "", "0");
        // A first argument of -1 builds a return, so the two drafts differ in direction.
        cart("-1", "1");
        String ret = book("pt_save", "", "0");
        Pf_BillingActivity bill = open(main, "批发销售", Pf_BillingActivity.class);
        // The return comes first, while the screen is in sale mode, so both switches are tested:
        // sale to return, then return to sale.
        for (String dh : new String[]{ret, sale}) {
            openBills(bill);
            Pf_OrderLsActivity list = next(bill, Pf_OrderLsActivity.class);
            waitFor(() -> rows(list, R.id.rc_dj_list) == 2);
            clickInRow(list, R.id.rc_dj_list, rowOf(list, R.id.rc_dj_list, "dh_id", dh), R.id.tx_jxlr);
            deliver(bill, list);
            waitFor(() -> dh.equals(text(bill, R.id.tx_shdj)));
            // The checkbox is checked for sale and unchecked for return.
            assertEquals(dh.equals(sale), ((CheckBox) bill.findViewById(R.id.ch_jhOrTh)).isChecked());
            // The stored cart head must follow the continued draft, 1 for sale and -1 for return,
            // not just the checkbox.
            assertEquals(dh.equals(sale) ? "1" : "-1", stored("cart_head", "cart_type", "Pf").get("in_out_mark").getAsString());
        }
    }

    /** The bills list, from the entry screen's menu (查单). */
    private static Pf_OrderLsActivity bills(Pf_BillingActivity bill) {
        openBills(bill);
        Pf_OrderLsActivity list = next(bill, Pf_OrderLsActivity.class);
        // Waits for exactly two rows, so it suits only tests that hold exactly two bills.
        waitFor(() -> rows(list, R.id.rc_dj_list) == 2);
        return list;
    }

    /** The customer receivables list: balances, search, reloaded after a receipt. */
    @Test
    public void receivablesList() {
        Main2Activity main = signIn();
        prerequisites();
        customer("K002", "城西饭店");
        cart("1", "3");
        book("pf_check", "", "0");
        Pf_Cust_KhDzActivity dz = open(main, "客户结算", Pf_Cust_KhDzActivity.class);
        // Both customers are listed, including the one with no balance.
        waitFor(() -> rows(dz, R.id.rc_flDetial_list) == 2);
        assertEquals("￥13.50", rowText(dz, R.id.rc_flDetial_list, 0, R.id.tx_hk));
        // Rows are read by index, with the owing customer KH first and K002 after it with 0.00.
        assertEquals("￥0.00", rowText(dz, R.id.rc_flDetial_list, 1, R.id.tx_hk));

        clickInRow(dz, R.id.rc_flDetial_list, 0, R.id.tx_soukuan);
        Pf_Cust_ZkJsActivity js = next(dz, Pf_Cust_ZkJsActivity.class);
        waitFor(() -> "13.5".equals(text(js, R.id.tx_wjzk_money)));
        type(js, R.id.ed_bcjs, "13.5");
        type(js, R.id.tx_jszh, "现金");
        click(js, R.id.tx_jiesuan);
        deliver(dz, js);
        // Settling the whole 13.5 and delivering back makes the list reload and show 0.00.
        waitFor(() -> "￥0.00".equals(rowText(dz, R.id.rc_flDetial_list, 0, R.id.tx_hk)));

        type(dz, R.id.ed_pm, "城西");
        click(dz, R.id.tx_ss);
        waitFor(() -> rows(dz, R.id.rc_flDetial_list) == 1);
        // The search keeps only the customer whose name contains 城西.
        assertEquals("城西饭店", rowText(dz, R.id.rc_flDetial_list, 0, R.id.tx_mall_id));
    }

    /** Receiving part of the balance into a fund account picked in the list, then adjusting it. */
    @Test
    public void settleAndAdjust() {
        Main2Activity main = signIn();
        prerequisites();
        cart("1", "3");
        book("pf_check", "", "0");
        Pf_Cust_KhDzActivity dz = open(main, "客户结算", Pf_Cust_KhDzActivity.class);
        waitFor(() -> rows(dz, R.id.rc_flDetial_list) == 1);
        clickInRow(dz, R.id.rc_flDetial_list, 0, R.id.tx_soukuan);
        Pf_Cust_ZkJsActivity js = next(dz, Pf_Cust_ZkJsActivity.class);
        waitFor(() -> "13.5".equals(text(js, R.id.tx_wjzk_money)));

        click(js, R.id.tx_jiesuan);
        // With no amount typed, settling is refused before the account is checked.
        assertEquals("结算金额不正确", ShadowToast.getTextOfLatestToast());
        type(js, R.id.ed_bcjs, "10");
        type(js, R.id.ed_yhje, "0.5");
        click(js, R.id.tx_jiesuan);
        // With an amount typed, the missing fund account is the next refusal.
        assertEquals("请选择结算账户", ShadowToast.getTextOfLatestToast());
        pickFund(js, R.id.tx_jszh, "现金");
        assertEquals("现金", text(js, R.id.tx_jszh));
        click(js, R.id.tx_jiesuan);
        waitToast("操作成功");
        Kh_ZkMxActivity detail = next(js, Kh_ZkMxActivity.class);
        // Paid 10 plus discount 0.5 clear 10.5 of the 13.5: 13.5 - 10.5 = 3.0.
        assertEquals("3.0", text(detail, R.id.tx_wjzk_money));
        assertEquals(3.0, receivable(), 0.001);
        // Only the paid 10 reaches the cash account; the 0.5 discount does not.
        assertEquals(10.0, fund("现金"), 0.001);

        // 调整账款: 欠款加 2, 资金不动
        clickInRow(dz, R.id.rc_flDetial_list, 0, R.id.tx_soukuan);
        Pf_Cust_ZkJsActivity adjust = next(dz, Pf_Cust_ZkJsActivity.class);
        waitFor(() -> "3.0".equals(text(adjust, R.id.tx_wjzk_money)));
        // Tab 1 switches the screen to adjusting the balance, which uses ed_thje instead of the
        // settlement fields.
        tab(adjust, R.id.tab_top, 1);
        type(adjust, R.id.ed_thje, "2");
        click(adjust, R.id.tx_jiesuan);
        waitToast("操作成功");
        waitFor(adjust::isFinishing);
        // The adjustment raises the debt 3 + 2 = 5 and leaves cash at 10.
        assertEquals(5.0, receivable(), 0.001);
        assertEquals(10.0, fund("现金"), 0.001);
    }

    /** A customer's account movements, opened from the receivables list: posting, receipt, adjustment. */
    @Test
    public void accountMovements() {
        Main2Activity main = signIn();
        prerequisites();
        cart("1", "3");
        String posted = book("pf_check", "", "0");
        ok("Kh_Money_Oper", "OPER", "JS", "KH_ID", KH, "PAY_WAY", "现金", "PAY_MONEY", "10", "YH_MONEY", "0.5",
                "MALL_ID", MALL, "PAY_MEMO", "", "CHG_USER_ID", "1001");
        ok("Kh_Money_Oper", "OPER", "ADD_MONEY", "KH_ID", KH, "PAY_MONEY", "2", "YH_MONEY", "0.00", "MALL_ID", MALL,
                "PAY_MEMO", "运费补记", "CHG_USER_ID", "1001");
        Pf_Cust_KhDzActivity dz = open(main, "客户结算", Pf_Cust_KhDzActivity.class);
        waitFor(() -> rows(dz, R.id.rc_flDetial_list) == 1);
        // A view id of 0 clicks the row itself, which opens the customer's movements.
        clickInRow(dz, R.id.rc_flDetial_list, 0, 0);
        Kh_ZkMxActivity detail = next(dz, Kh_ZkMxActivity.class);
        // 13.5 posted - 10.5 settled + 2 adjusted = 5.00.
        assertEquals("5.00", text(detail, R.id.tx_wjzk_money));
        waitFor(() -> rows(detail, R.id.rc_dj_list) == 3);
        // Movements are newest first: the adjustment, with its memo after the 账款调整 label.
        assertEquals("+2.00", rowText(detail, R.id.rc_dj_list, 0, R.id.tx_money_jiajian));
        assertEquals("账款调整 运费补记", rowText(detail, R.id.rc_dj_list, 0, R.id.tx_lx));
        assertEquals("-10.50", rowText(detail, R.id.rc_dj_list, 1, R.id.tx_money_jiajian));
        // The settlement row shows its amount with the discount (-10.50) and the balance after it
        // (3.00).
        assertEquals("3.00", rowText(detail, R.id.rc_dj_list, 1, R.id.tx_money));
        assertEquals("+13.50", rowText(detail, R.id.rc_dj_list, 2, R.id.tx_money_jiajian));
        // The oldest row is the posting, carrying the bill number.
        assertEquals(posted, rowText(detail, R.id.rc_dj_list, 2, R.id.tx_bm));

        // 近7天: 同样三笔 (重新查询, 不重复)
        tab(detail, R.id.tab_top, 1);
        settled();
        // Switching tabs reloads the list in place, so all three movements appear once each, not
        // added to the earlier three.
        assertEquals(3, rows(detail, R.id.rc_dj_list));
    }
}
