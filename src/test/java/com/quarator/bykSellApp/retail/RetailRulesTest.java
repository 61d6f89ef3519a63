/*
 * Checks the retail rules mostly by calling StubServer operations directly, without screens.
 * cart() posts Ls_Cart_Oper actions for user 1001 in warehouse MALL + "01". total() reads the
 * cart_total summary that each cart answer carries. check() posts Ls_Gd_Or_Check with a list of
 * payment lines. Results are read back through the stock, balance, fund and state helpers and the
 * db() tables. The last three tests drive the POS and payment screens to check what those screens
 * refuse or show themselves.
 */
package com.quarator.bykSellApp.retail;

import android.widget.CheckBox;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.activity.main.market.retail.Order_Ls_ListActivity;
import com.torvarix.deviceservice.aidl.Retail_BillingActivity;
import com.torvarix.deviceservice.aidl.Retail_SkActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The rules the retail jobs rest on: cart sums and prices, checkout refusals and bookings, voiding, scan payment. */
public class RetailRulesTest extends RetailTest {

    static final String A = "6902000000017";
    static final String B = "6902000000024";

    /** A retail cart operation of user 1001 (as Retail_BillingActivity posts it). */
    static JsonObject cart(String oper, String... kv) {
        // The fixed pairs go first and the caller's pairs are appended, so all holds kv.length + 8
        // strings alternating key and value. kv is expected to alternate the same way.
        String[] all = new String[kv.length + 8];
        System.arraycopy(new String[]{"OPER", oper, "USER_ID", "1001", "CK_ID", MALL + "01", "IN_OUT_MARK", "1"}, 0, all, 0, 8);
        System.arraycopy(kv, 0, all, 8, kv.length);
        return call("Ls_Cart_Oper", all);
    }

    /**
     * Reads the first cart_total element. It holds t_num (items), t_count (lines) and yf_money.
     */
    static JsonObject total(JsonObject ans) {
        return ans.getAsJsonArray("cart_total").get(0).getAsJsonObject();
    }

    /** pos_check (or another OPER) with these payment lines {pay_way, pay_money, kq_id}. */
    static JsonObject check(String oper, String yf, String... pays) {
        JsonArray a = new JsonArray();
        // Payment entries are read two at a time as way and amount. A trailing odd entry is
        // skipped by the i + 1 < length test. With no entries the list stays empty, as in the
        // pos_save call.
        for (int i = 0; i + 1 < pays.length; i += 2) {
            JsonObject p = new JsonObject();
            p.addProperty("pay_way", pays[i]);
            p.addProperty("pay_money", pays[i + 1]);
            a.add(p);
        }
        // The payment lines travel as a JSON array string in PAY_DETAIL, next to the amount due in
        // DJ_YF_MONEY.
        return call("Ls_Gd_Or_Check", "OPER", oper, "USER_ID", "1001", "CK_ID", MALL + "01", "DJ_YF_MONEY", yf,
                "PAY_DETAIL", a.toString());
    }

    @Test
    public void cartSumsPricesAndScan() {
        goods(A, "牛奶", "6", "2", "10", "VIP_PRICE", "5");
        goods(B, "饼干", "4", "2", "10", "VIP_PRICE", "3");
        member("9001", "0");
        // Two milks at 6, plus biscuits scanned once and added once, make 4 items on 2 lines: 2 ×
        // 6 + 2 × 4 = 20.00.
        cart("ADD_PRO", "PRO_ID", A, "PRO_NUM", "2");
        cart("SCAN", "PRO_ID", B);
        JsonObject ans = cart("ADD_PRO", "PRO_ID", B, "PRO_NUM", "1");
        assertEquals("4", get(total(ans), "t_num"));
        assertEquals("2", get(total(ans), "t_count"));
        assertEquals("20.00", get(total(ans), "yf_money"));
        //手改单价, 数量设为 1; 数量 0 删行
        ans = cart("EDIT_PRO", "PRO_ID", A, "PRO_NUM", "1", "PRO_PRICE", "5.5");
        // Milk is now 1 at 5.5, so the total is 5.5 + 2 × 4 = 13.50.
        assertEquals("13.50", get(total(ans), "yf_money"));
        //会员等级价 (会员价格) 只给没手改过的行
        ans = cart("VIP_SEl", "VIP_ID", "9001");
        // Only the biscuit line takes its level price: 5.5 + 2 × 3 = 11.50. Clearing the member
        // afterwards brings the total back to 13.50.
        assertEquals("11.50", get(total(ans), "yf_money"));
        assertEquals("9001", get(ans.getAsJsonArray("data").get(0).getAsJsonObject(), "vip_id"));
        ans = cart("VIP_CLEAR");
        assertEquals("13.50", get(total(ans), "yf_money"));
        // A quantity of 0 removes the biscuit line, leaving one line.
        ans = cart("EDIT_PRO", "PRO_ID", B, "PRO_NUM", "0");
        assertEquals("1", get(total(ans), "t_count"));
        //没有的条码: 失败且没有候选; 结算汇总的付款方式
        JsonObject miss = cart("SCAN", "PRO_ID", "123");
        assertEquals("fail", get(miss, "result"));
        assertFalse(miss.has("data"));
        // The checkout summary totals the remaining milk line at 5.50. With the member cleared,
        // the pay ways include 现金 and 代金券 but not 会员卡.
        JsonObject js = ok("Ls_Cart_Js_Jm", "OPER", "pos_check", "USER_ID", "1001", "CK_ID", MALL + "01");
        assertEquals("5.50", get(js.getAsJsonArray("total_money").get(0).getAsJsonObject(), "yf_money"));
        String ways = js.getAsJsonArray("pay_way").toString();
        assertTrue(ways, ways.contains("现金") && ways.contains("代金券") && !ways.contains("会员卡"));
        ans = cart("CLEAR_ALL");
        assertEquals(0, ans.getAsJsonArray("data").size());
        assertEquals("0", get(total(ans), "t_count"));
    }

    @Test
    public void checkoutRefusalsAndBookings() {
        goods(A, "牛奶", "6", "2", "10", "VIP_PRICE", "5");
        member("9001", "8");
        cart("ADD_PRO", "PRO_ID", A, "PRO_NUM", "2");
        // Two milks at 6 make 12. Paying 10 in cash is refused, and the message carries both the
        // due and paid amounts.
        assertEquals("付款金额不足: 应收 12.00, 已付 10.00", get(check("pos_check", "12", "现金", "10"), "msg"));
        cart("VIP_SEl", "VIP_ID", "9001");
        // With the member set, the due is 2 × 5 = 10, which is more than the card balance of 8.
        // Both refusals leave the stock at 10 and the cart line at 2.
        assertTrue(get(check("pos_check", "10", "会员卡", "10"), "msg").startsWith("会员卡余额不足"));
        assertEquals(10, stock(A), 0);
        assertEquals(2, db().where("cart", "user_id", "1001").get(0).get("pro_num").getAsInt());

        //整单抹零到 9.5: 会员卡 8 + 现金 2, 找零 0.5 从现金里出
        JsonObject ans = check("pos_check", "9.5", "会员卡", "8", "现金", "2");
        assertEquals("sucess", get(ans, "result"));
        // Paying 8 + 2 = 10 against 9.5 gives 0.50 in change. The cash fund nets 2 − 0.5 = 1.5,
        // and yh_money records 12 − 9.5 = 2.50 off the full price.
        assertEquals("0.50", get(ans, "zl_money"));
        JsonObject doc = db().one("doc", "dh_id", get(ans, "dh_id"));
        assertEquals("9.50", get(doc, "yf_money"));
        assertEquals("2.50", get(doc, "yh_money"));
        assertEquals(8, stock(A), 0);
        assertEquals(0, balance("9001"), 0.001);
        assertEquals(1.5, fund("现金"), 0.001);
        assertEquals("9", get(db().one("vip", "vip_id", "9001"), "now_jf"));
        // A successful checkout empties the cart, so the next check is refused as an empty cart.
        assertTrue(db().where("cart", "user_id", "1001").isEmpty());
        assertEquals("购物车里没有商品", get(check("pos_check", "0", "现金", "1"), "msg"));
    }

    @Test
    public void voidingReversesAndHungBillsDelete() {
        goods(A, "牛奶", "6", "2", "10", "VIP_PRICE", "5");
        member("9001", "20");
        cart("VIP_SEl", "VIP_ID", "9001");
        cart("ADD_PRO", "PRO_ID", A, "PRO_NUM", "3");
        // Three milks at the member price of 5 are paid by card. Stock falls to 10 − 3 = 7 and the
        // balance to 20 − 15 = 5.
        String dh = get(check("pos_check", "15", "会员卡", "15"), "dh_id");
        assertEquals(7, stock(A), 0);
        assertEquals(5, balance("9001"), 0.001);
        assertEquals("只能删除挂单中的单据", refused("GD_Del", "OPER", "DH_ID", "DH_ID", dh));
        // Voiding restores the stock, the card balance and the points. A second void of the same
        // bill is refused.
        ok("Dj_Del_Zf", "DH_ID", dh, "USER_MEMO", "录错");
        assertEquals("已作废", state(dh));
        assertEquals(10, stock(A), 0);
        assertEquals(20, balance("9001"), 0.001);
        assertEquals("0", get(db().one("vip", "vip_id", "9001"), "now_jf"));
        assertEquals("单据已作废", refused("Dj_Del_Zf", "DH_ID", dh));

        cart("ADD_PRO", "PRO_ID", A, "PRO_NUM", "1");
        // pos_save with no payment lines hangs the bill. Deleting it leaves the stock at 10, since
        // the hung bill took none.
        String hung = get(check("pos_save", "6"), "dh_id");
        assertEquals("挂单中", state(hung));
        ok("GD_Del", "OPER", "DH_ID", "DH_ID", hung);
        assertEquals("已删除", state(hung));
        assertEquals(10, stock(A), 0);
    }

    @Test
    public void scanPaymentPaidOrPaying() {
        // Scan_Pay works without a cart. One code pays at once as 扫码. Another answers PAYING with
        // a pay_dh_id, which Pay_Query then reports as paid. An empty code fails.
        JsonObject paid = call("Scan_Pay", "PAY_CODE", "134567890123456789", "PAY_MONEY", "12.5");
        assertEquals("sucess", get(paid, "result"));
        assertEquals("扫码", get(paid, "pay_way"));
        JsonObject paying = call("Scan_Pay", "PAY_CODE", "284567890123456789", "PAY_MONEY", "1500");
        assertEquals("PAYING", get(paying, "result"));
        assertEquals("sucess", get(call("Pay_Query", "PAY_DH_ID", get(paying, "pay_dh_id")), "result"));
        assertEquals("fail", get(call("Scan_Pay", "PAY_CODE", "", "PAY_MONEY", "5"), "result"));
    }

    /** The screens' own checks: no payment screen for an empty cart; a member card beyond the balance. */
    @Test
    public void screenChecks() {
        goods(A, "牛奶", "6", "2", "10", "VIP_PRICE", "5");
        member("9001", "3");
        Retail_BillingActivity pos = pos();
        // With an empty cart, the pay button only shows a toast; it does not open the payment
        // screen.
        click(pos, R.id.lin_sk);
        waitToast("请添加商品!");
        cart("VIP_SEl", "VIP_ID", "9001");
        Retail_SkActivity sk = toPay(pos, A);
        assertEquals("9001", text(sk, R.id.tx_vipCard));
        // The screen refuses 5 against a balance of 3, and the stock stays at 10.
        pay(sk, "会员卡", "5");
        waitToast("会员余额不足!无法支付!");
        assertEquals(10, stock(A), 0);
    }

    /** Tapping an applied member-card line again undoes it and gives its amount back to the shown balance. */
    @Test
    public void memberCardUndoGivesBalanceBack() {
        goods(A, "牛奶", "6", "2", "10", "VIP_PRICE", "5");
        member("9001", "20");
        Retail_BillingActivity pos = pos();
        cart("VIP_SEl", "VIP_ID", "9001");
        Retail_SkActivity sk = toPay(pos, A);
        // Paying 2 by card lowers the shown balance from 20 to 18.0. Tapping the applied line
        // again brings it back to 20.0.
        pay(sk, "会员卡", "2");
        assertEquals("18.0", text(sk, R.id.tx_vipYue));
        clickRow(sk, R.id.rec_qtfk, rowOf(sk, R.id.rec_qtfk, "pay_way", "会员卡"));
        assertEquals("20.0", text(sk, R.id.tx_vipYue));
    }

    /** A hung sale bill continued while the POS is in return mode switches the POS back to sale. */
    @Test
    public void hungSaleContinuedFromReturnModeSells() {
        goods(A, "牛奶", "6", "2", "10", "VIP_PRICE", "5");
        Retail_BillingActivity pos = pos();
        scan(A);
        waitFor(() -> rows(pos, R.id.rec_cgjh) == 1);
        click(pos, R.id.lin_gd);
        waitToast("操作成功!");
        // The POS is switched to return mode after the bill is hung. Continuing that sale bill
        // must set the title back to 零售开单.
        reloaded(pos, () -> ((CheckBox) pos.findViewById(R.id.ch_jhOrTh)).setChecked(false));
        assertEquals("零售退货", text(pos, R.id.tx_title));
        click(pos, R.id.lin_gd);
        Order_Ls_ListActivity list = next(pos, Order_Ls_ListActivity.class);
        waitFor(() -> rows(list, R.id.rc_dj_list) == 1);
        clickInRow(list, R.id.rc_dj_list, 0, R.id.tx_gd_jxxs);
        deliver(pos, list);
        waitFor(() -> rows(pos, R.id.rec_cgjh) == 1);
        assertEquals("零售开单", text(pos, R.id.tx_title));
    }
}
