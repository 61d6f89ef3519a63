/*
 * Tests the wholesale rules through server calls rather than screens, except for the refusals that
 * happen on screen. The tests cover refused bills, customer pricing, totals on posting and return,
 * voiding, copying drafts, and customer settlement and adjustment. Every test asserts exact stored
 * amounts, derived from a 5.00 wholesale price that KH buys at 4.50, and stock starting at 100.
 */
package com.quarator.bykSellApp.wholesale;

import com.google.gson.JsonObject;
import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.activity.main.market.pf_cust_dz.Pf_BillingActivity;
import com.quarator.bykSellApp.activity.main.market.pf_cust_dz.Pf_ShopSelActivity;
import com.quarator.bykSellApp.activity.main.market.pf_cust_dz.Pf_SkActivity;
import com.quarator.bykSellApp.activity.main2.Main2Activity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

/** The rules the wholesale jobs rest on: refused bills, customer prices, receivable, return, void, settlement. */
public class WholesaleRulesTest extends WholesaleTest {

    /** No customer or an empty cart: the screen refuses, and so does the server, writing nothing. */
    @Test
    public void emptyCartOrNoCustomerRefused() {
        Main2Activity main = signIn();
        prerequisites();
        Pf_BillingActivity bill = open(main, "批发销售", Pf_BillingActivity.class);
        // Both saving a draft (lin_cg) and opening payment (lin_sh) are refused on screen before
        // any request when no customer is picked.
        click(bill, R.id.lin_cg);
        assertEquals("请选择客户", ShadowToast.getTextOfLatestToast());
        click(bill, R.id.lin_sh);
        assertEquals("请选择客户", ShadowToast.getTextOfLatestToast());

        ok("Pf_Cart_Oper", "OPER", "ADD_PRO", "CHG_USER_ID", "1001", "MALL_ID", MALL, "PRO_ID", PRO, "PRO_NUM", "1");
        // A server check for the missing customer comes before the one for the empty cart, because
        // this cart still holds a line.
        assertEquals("请选择客户", refused("Pf_Save_Or_Check", "OPER", "pf_check", "CHG_USER_ID", "1001"));
        assertEquals("没有这个客户: K999", refused("Pf_Save_Or_Check", "OPER", "pf_save", "CHG_USER_ID", "1001", "KH_ID", "K999"));
        ok("Pf_Cart_Oper", "OPER", "CLEAR_ALL", "CHG_USER_ID", "1001");
        // After CLEAR_ALL the customer is valid, so the empty cart becomes the refusal.
        assertEquals("购物车里没有商品", refused("Pf_Save_Or_Check", "OPER", "pf_check", "CHG_USER_ID", "1001", "KH_ID", KH));
        assertEquals(0, db().t("doc").size());
        // None of the refusals wrote a bill or moved stock.
        assertEquals(100, stock(PRO), 0.001);
    }

    /** The cart prices a line by the customer's price way and discount; 最近价格 = what the customer paid last time. */
    @Test
    public void customerPrices() {
        signIn();
        prerequisites();
        JsonObject line = ok("Pf_Cart_Oper", "OPER", "ADD_PRO", "CHG_USER_ID", "1001", "KH_ID", KH, "PRO_ID", PRO,
                "PRO_NUM", "1").getAsJsonArray("data").get(0).getAsJsonObject();
        // KH's cart line is priced at 4.50, 90% of the 5.00 wholesale price.
        assertEquals("4.50", line.get("pro_price").getAsString());
        ok("Pf_Cart_Oper", "OPER", "CLEAR_ALL", "CHG_USER_ID", "1001");

        customer("K002", "城西饭店", "PRICE_WAY", "最近价格", "ZK_VALUE", "100");
        // With no past sale, 最近价格 at 100% falls back to the 5.00 wholesale price.
        assertEquals("5.00", pickerPrice("K002"));
        ok("Pf_Cart_Oper", "OPER", "ADD_PRO", "CHG_USER_ID", "1001", "KH_ID", "K002", "PRO_ID", PRO, "PRO_NUM", "1");
        ok("Pf_Cart_Oper", "OPER", "EDIT_PRO", "CHG_USER_ID", "1001", "PRO_ID", PRO, "PRO_NUM", "1", "PRO_PRICE", "4.20");
        ok("Pf_Save_Or_Check", "OPER", "pf_check", "CHG_USER_ID", "1001", "KH_ID", "K002");
        // After posting at the edited 4.20, K002's last price is 4.20, while KH keeps its own
        // 4.50.
        assertEquals("4.20", pickerPrice("K002"));
        assertEquals("4.50", pickerPrice(KH));
    }

    /**
     * The edit keypad's discount and subtotal must be numbers: a lone point is refused on the entry screen, in the picker
     * and by the payment screen's 修改应收, which also refuses taking off more than is due.
     */
    @Test
    public void keypadRefusesLonePoint() {
        Main2Activity main = signIn();
        prerequisites();
        cart("1", "2");
        Pf_BillingActivity bill = open(main, "批发销售", Pf_BillingActivity.class);
        waitFor(() -> rows(bill, R.id.rec_cgjh) == 1);
        clickInRow(bill, R.id.rec_cgjh, 0, R.id.img_bianji);
        keypad(R.id.rad_but3, ".");
        assertEquals("请输入值", ShadowToast.getTextOfLatestToast());

        click(bill, R.id.lin_sp);
        Pf_ShopSelActivity sel = next(bill, Pf_ShopSelActivity.class);
        waitFor(() -> rows(sel, R.id.rc_flDetial_list) == 1);
        clickInRow(sel, R.id.rc_flDetial_list, 0, R.id.img_bianji);
        keypad(R.id.rad_but5, ".");
        assertEquals("请输入值", ShadowToast.getTextOfLatestToast());
        // The picker's refused keypad left the cart line at its customer price.
        assertEquals("4.50", ok("Pf_Cart_Oper", "OPER", "GET_CART", "CHG_USER_ID", "1001")
                .getAsJsonArray("data").get(0).getAsJsonObject().get("pro_price").getAsString());

        click(bill, R.id.lin_sh);
        Pf_SkActivity sk = next(bill, Pf_SkActivity.class);
        // Two bottles at 4.50 give 9.0 due.
        waitFor(() -> "9.0".equals(text(sk, R.id.tx_ys)));
        click(sk, R.id.tx_fkje);
        keypad(0, ".");
        assertEquals("请输入值", ShadowToast.getTextOfLatestToast());
        keypad(R.id.rad_but3, "9.5");
        assertEquals("金额不能大于应收", ShadowToast.getTextOfLatestToast());
        // The refused 9.5, larger than the 9.0 due, leaves the due amount unchanged.
        assertEquals("9.0", text(sk, R.id.tx_ys));
    }

    /**
     * Reads the price that the goods picker shows customer kh in the first row of class 00, page
     * 1.
     */
    private static String pickerPrice(String kh) {
        return ok("Pf_Pro_And_Cart", "OPER", "ASC_DESC", "CHG_USER_ID", "1001", "KH_ID", kh, "CLS_ID", "00",
                "PAGE_SIZE", "20", "NOW_PAGE", "1").getAsJsonArray("data").get(0).getAsJsonObject().get("pro_price").getAsString();
    }

    /**
     * Posting: stock falls, two pay ways go to their fund accounts, the customer owes payable + fee - paid;
     * a return raises stock and lowers the receivable by its unpaid part.
     */
    @Test
    public void receivableIsTotalMinusPaid() {
        signIn();
        prerequisites();
        cart("1", "4");
        // Four bottles at 4.50 are 18; DJ_YF_MONEY 19.0 includes the fee of 2, paid 6 cash plus 4
        // scanned.
        String dh = ok("Pf_Save_Or_Check", "OPER", "pf_check", "CART_TYPE", "WEB_PF", "CK_ID", MALL + "01",
                "CHG_USER_ID", "1001", "KH_ID", KH, "DJ_YF_MONEY", "19.0", "QT_FY_NAME", "运费", "QT_FY_MONEY", "2",
                "PAY_WAY", "现金", "PAY_MONEY", "6", "PAY_WAY1", "扫码", "PAY_WAY1_MONEY", "4").get("dh_id").getAsString();
        JsonObject doc = stored("doc", "dh_id", dh);
        assertEquals("已出库", doc.get("state").getAsString());
        // The bill's payable excludes the fee: 19 - 2 = 17; the discount 3.00 is measured from the
        // 20.00 wholesale total.
        assertEquals("17.00", doc.get("yf_money").getAsString());
        assertEquals("3.00", doc.get("yh_money").getAsString());
        // The unpaid part is 19 - 6 - 4 = 9, which becomes the customer's balance.
        assertEquals("9.00", doc.get("wl_money").getAsString());
        assertEquals("9.00", doc.get("kh_now_wl_money").getAsString());
        assertEquals(96, stock(PRO), 0.001);
        assertEquals(9.0, receivable(), 0.001);
        assertEquals(6.0, fund("现金"), 0.001);
        assertEquals(4.0, fund("扫码"), 0.001);

        cart("-1", "2");
        // A return of 2 bottles is 9.00 with 3 refunded in cash, so its unpaid 6 lowers the
        // receivable to 9 - 6 = 3 and cash to 6 - 3 = 3.
        String back = book("pt_check", "现金", "3");
        assertEquals("已入库", state(back));
        assertEquals(98, stock(PRO), 0.001);
        assertEquals(3.0, receivable(), 0.001);
        assertEquals(3.0, fund("现金"), 0.001);
    }

    /** Voiding a posted bill reverses stock, receivable and cash once; a draft is deleted; the list filters by the app's labels. */
    @Test
    public void voidReverses() {
        signIn();
        prerequisites();
        cart("1", "2");
        String draft = book("pf_save", "", "0");
        cart("1", "4");
        String posted = book("pf_check", "现金", "5");
        // The draft adds nothing; the posted bill leaves 18 - 5 = 13 owed.
        assertEquals(13.0, receivable(), 0.001);
        assertEquals(2, bills("批发销售", "全部"));
        assertEquals(0, bills("批发退货", "全部"));

        ok("Dj_Del_Zf", "DH_ID", posted, "CMD", "p_pf_del_zf", "CHG_USER_ID", "1001", "USER_MEMO", "");
        assertEquals("已作废", state(posted));
        assertEquals(100, stock(PRO), 0.001);
        assertEquals(0, receivable(), 0.001);
        assertEquals(0, fund("现金"), 0.001);
        // Voiding again is refused, and the receivable stays at 0, so the reversal happens only
        // once.
        assertEquals("单据已作废", refused("Dj_Del_Zf", "DH_ID", posted, "CMD", "p_pf_del_zf"));
        assertEquals(0, receivable(), 0.001);

        ok("Dj_Del_Zf", "DH_ID", draft, "CMD", "p_pf_del_zf");
        // Voiding a draft marks it deleted rather than voided.
        assertEquals("已删除", state(draft));
        // Both the voided bill and the deleted draft count under the 已删除 filter.
        assertEquals(2, bills("全部", "已删除"));
    }

    /** 复制新开 of a draft (DJ_COPY) copies its goods into the cart as a new bill: saving leaves the draft as it was. */
    @Test
    public void copyOfDraftIsNewBill() {
        signIn();
        prerequisites();
        cart("1", "2");
        String draft = book("pf_save", "", "0");
        // DJ_COPY loads the draft's two bottles into the cart; the extra bottle below makes three.
        ok("Pf_Cg_To_Trade", "OPER", "DJ_COPY", "IN_OUT_MARK", "1", "DH_ID", draft, "CK_ID", MALL + "01", "CHG_USER_ID", "1001");
        cart("1", "1");
        String copy = book("pf_save", "", "0");
        assertNotEquals(draft, copy);
        assertEquals("草稿单", state(draft));
        assertEquals("9.00", stored("doc", "dh_id", draft).get("yf_money").getAsString());
        // The copy is 3 x 4.50 = 13.50, while the draft keeps its own 9.00.
        assertEquals("13.50", stored("doc", "dh_id", copy).get("yf_money").getAsString());
    }

    /**
     * Counts the bills on the first page of up to 20 for a type and state label.
     */
    private static int bills(String type, String state) {
        return ok("Get_Pf_Trade_Data", "OPER", "TRADE_LIST", "USER_ID", "1001", "MALL_ID", MALL, "DJ_TYPE", type,
                "STATE", state, "PAGE_SIZE", "20", "NOW_PAGE", "1").getAsJsonArray("data").size();
    }

    /** Receipts lower the receivable by amount + discount and raise the fund account; adjustments move only the receivable. */
    @Test
    public void settlementAndAdjustment() {
        signIn();
        prerequisites();
        cart("1", "4");
        book("pf_check", "", "0");
        assertEquals("结算金额不正确", refused("Kh_Money_Oper", "OPER", "JS", "KH_ID", KH, "PAY_WAY", "现金", "PAY_MONEY", "0"));
        assertEquals("没有这个结算账户: 银行", refused("Kh_Money_Oper", "OPER", "JS", "KH_ID", KH, "PAY_WAY", "银行", "PAY_MONEY", "5"));
        assertEquals("没有这个客户: K999", refused("Kh_Money_Oper", "OPER", "JS", "KH_ID", "K999", "PAY_WAY", "现金", "PAY_MONEY", "5"));
        assertEquals("调整金额不正确", refused("Kh_Money_Oper", "OPER", "ADD_MONEY", "KH_ID", KH, "PAY_MONEY", ""));
        // None of the refused calls touched the 18 owed for four bottles.
        assertEquals(18.0, receivable(), 0.001);

        ok("Kh_Money_Oper", "OPER", "JS", "KH_ID", KH, "PAY_WAY", "现金", "PAY_MONEY", "10", "YH_MONEY", "0.5", "MALL_ID", MALL);
        // Paid 10 plus discount 0.5 take 10.5 off: 18 - 10.5 = 7.5.
        assertEquals(7.5, receivable(), 0.001);
        assertEquals(10.0, fund("现金"), 0.001);
        ok("Kh_Money_Oper", "OPER", "ADD_MONEY", "KH_ID", KH, "PAY_WAY", "", "PAY_MONEY", "-1", "MALL_ID", MALL);
        // A negative adjustment lowers the receivable by 1 without touching any fund account.
        assertEquals(6.5, receivable(), 0.001);
        assertEquals(10.0, fund("现金"), 0.001);

        JsonObject zk = ok("Get_Kh_Zk_Detatl", "OPER", "ZK_LIST", "SEARCH_STR", KH, "PAGE_SIZE", "20", "NOW_PAGE", "1", "MH_YN", "Y");
        assertEquals(3, zk.getAsJsonArray("data").size());
        JsonObject total = zk.getAsJsonArray("total").get(0).getAsJsonObject();
        assertEquals("18.00", total.get("in_value").getAsString());
        // The ledger has three movements: 18.00 in from the posting, and 10.5 + 1 = 11.50 out.
        assertEquals("11.50", total.get("out_value").getAsString());
    }
}
