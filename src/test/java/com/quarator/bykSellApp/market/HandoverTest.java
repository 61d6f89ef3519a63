/*
 * Books retail bills directly through the checkout operations, then checks the handover totals on
 * the handover screen and in the Get_Jb_Data answer. Takings come from the signed-in cashier's
 * unvoided bills within the requested period. Fund adjustments and transfers change the account
 * balances but not the takings.
 */
package com.quarator.bykSellApp.market;

import com.google.gson.JsonObject;
import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.activity.main.market.jb_check.JbDzActivity;
import com.quarator.bykSellApp.activity.main2.Main2Activity;
import com.quarator.bykSellApp.util.DataUtils;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** Shift handover, what each cashier took, from the booked retail bills; its sums. */
public class HandoverTest extends MarketTest {

    /** A retail bill booked through the checkout's operations: qty of 690001 (10.00 each), paid as given. */
    private static String sale(int qty, String payDetail) {
        // The cart comes first, then the checkout of that cart for till 0001000101 and user 1001;
        // the due amount is qty × 10 to match the price of 10 each test gives 690001, so 2 gives
        // 20.
        ok("Ls_Cart_Oper", "OPER", "ADD_PRO", "PRO_ID", "690001", "PRO_NUM", "" + qty, "CK_ID", "0001000101", "USER_ID", "1001");
        return ok("Ls_Gd_Or_Check", "OPER", "pos_check", "CK_ID", "0001000101", "USER_ID", "1001",
                "DJ_YF_MONEY", "" + qty * 10, "PAY_DETAIL", payDetail).get("dh_id").getAsString();
    }

    private static String pay(String way, String money) {
        // Builds one payment entry as JSON text; callers wrap the entries in [ ] to form
        // PAY_DETAIL.
        return "{\"pay_way\":\"" + way + "\",\"pay_money\":\"" + money + "\"}";
    }

    private static JsonObject jb(String... kv) {
        // The six fixed entries (operation, shop, start of today) come first and the caller's
        // key-value pairs follow, so jb() with none lists today's handover for the shop.
        String[] all = new String[kv.length + 6];
        System.arraycopy(new String[]{"OPER", "JB_LIST", "MALL_ID", MALL, "START_TIME", DataUtils.getCurrentDate() + " 00:00:00"}, 0, all, 0, 6);
        System.arraycopy(kv, 0, all, 6, kv.length);
        return ok("Get_Jb_Data", all);
    }

    @Test
    public void handoverShowsWhatTheCashierTook() {
        Main2Activity main = signIn();
        goods("690001", "牛奶", "10", "", "");
        sale(2, "[" + pay("现金", "15") + "," + pay("扫码", "5") + "]");
        sale(1, "[" + pay("现金", "10") + "]");
        JbDzActivity jb = open(main, "交班对账", JbDzActivity.class);
        // Bills of 20 and 10 give takings of 30.00; the two middle figures stay 0.00 and the last
        // equals the takings.
        waitFor(() -> text(jb, R.id.tx_top1).equals("30.00"));
        assertEquals("0.00", text(jb, R.id.tx_top2));
        assertEquals("0.00", text(jb, R.id.tx_top3));
        assertEquals("30.00", text(jb, R.id.tx_top4));
        assertEquals("共:1条", text(jb, R.id.tx_butomTx));
        // Both bills belong to the same cashier, so there is one row, numbered 1, with the
        // cashier's name and user id.
        assertEquals("1.张店长  1001", rowText(jb, R.id.rc_dj_list, 0, R.id.tx_title));
        assertEquals("总收入:30.00", rowText(jb, R.id.rc_dj_list, 0, R.id.ed_zgys));
    }

    @Test
    public void handoverSumsEqualThePaymentsIntoTheFundAccounts() {
        signIn();
        goods("690001", "牛奶", "10", "", "");
        sale(2, "[" + pay("现金", "15") + "," + pay("扫码", "5") + "]");
        String voided = sale(1, "[" + pay("现金", "10") + "]");
        // Voiding the 10.00 bill leaves only the 20.00 bill in the takings.
        ok("Dj_Del_Zf", "DH_ID", voided);
        // moves that are not takings: an adjustment and a transfer
        ok("Zj_Zh_Money_Chg", "OPER", "ADD", "MALL_ID", MALL, "ZH_NAME", "现金", "YW_MONEY", "100");
        ok("Zj_Zh_To_Zh", "ZC_MALL_ID", MALL, "ZC_ZH_NAME", "现金", "ZR_MALL_ID", MALL,
                "ZR_ZH_NAME", "扫码", "YW_MONEY", "40");
        // The total row shows 20.00 both as sales takings and as total takings.
        JsonObject total = jb().getAsJsonArray("total").get(0).getAsJsonObject();
        assertEquals("20.00", total.get("xs_sr").getAsString());
        assertEquals("20.00", total.get("t_sr").getAsString());
        // the fund accounts hold the takings plus the adjustment
        double funds = 0;
        for (com.google.gson.JsonElement e : ok("Get_Zjzh_Info", "OPER", "ZJZH_LIST", "MALL_ID", MALL).getAsJsonArray("data")) {
            funds += Double.parseDouble(e.getAsJsonObject().get("zh_now_money").getAsString());
        }
        // 15 + 5 from the kept bill plus the 100 adjustment make 120; the voided bill's 10 is not
        // held, and the transfer of 40 nets to zero across the accounts.
        assertEquals(120.0, funds, 0.001);
        // other cashiers and other periods took nothing
        assertEquals(0, jb("SEARCH_STR", "1002").getAsJsonArray("data").size());
        assertEquals(0, jb("OVER_TIME", DataUtils.getCurrentDate() + " 00:00:00").getAsJsonArray("data").size());
    }
}
