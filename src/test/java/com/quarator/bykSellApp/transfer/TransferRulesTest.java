/*
 * Calls the transfer server operations directly, with a few screen checks, to pin down the rules
 * behind transfers. It covers refused entries, stock in both stores, the balance one store owes
 * the other, voiding, bill lists and settlement. Each test signs in and runs prerequisites()
 * first; call(...) returns a reply whose message msg(...) reads, and ok(...) returns the data of a
 * reply that must succeed. Stockroom ids are the store id followed by "01", as with CK in
 * StockTest. After every shipment the sender's stock starts from 10.
 */
package com.quarator.bykSellApp.transfer;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.activity.main.stockroom.mall_tran_goods.MallShopDiaoHuoActivity;
import com.quarator.bykSellApp.activity.main2.Main2Activity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/** The rules the transfer jobs rest on: refused entries, stock of both stores, the store-to-store balance, settlement. */
public class TransferRulesTest extends TransferTest {

    /** No in-store, the own store as in-store, an empty cart: refused by the screen, and by the server when posted anyway. */
    @Test
    public void emptyCartOrWrongStoresRefused() {
        Main2Activity main = signIn();
        prerequisites();
        MallShopDiaoHuoActivity dh = open(main, "门店调货", MallShopDiaoHuoActivity.class);
        click(dh, R.id.lin_cg);
        assertEquals("请选择调入门店", ShadowToast.getTextOfLatestToast());
        pickStore(dh, R.id.tx_drmd, text(dh, R.id.tx_dcmd));
        assertEquals("调入门店不能为调出门店，请重新选择!", ShadowToast.getTextOfLatestToast());
        // Picking the out-store as the in-store is refused and leaves the in-store field empty.
        assertEquals("", text(dh, R.id.tx_drmd));
        pickStore(dh, R.id.tx_drmd, "城东店");
        click(dh, R.id.lin_cg);
        assertEquals("请选择商品!", ShadowToast.getTextOfLatestToast());

        assertEquals("购物车里没有商品", msg(book("dc", A, B, "", "0")));
        cart(A, B, "1");
        assertEquals("调入门店不能为调出门店", msg(book("dc", A, A, "", "0")));
        assertEquals("请选择调入门店", msg(book("dc", A, "", "", "0")));
        // 要货单 (城东店调给本店) 只能由城东店发货
        assertEquals("只有调出门店能发货", msg(book("dc", B, A, "", "0")));
        // None of the refused calls changed stock or wrote a bill.
        assertEquals(10, stock(A, PRO), 0.001);
        assertEquals(0, db().t("doc").size());
        // The store that will receive can still save a requisition as a draft; only shipping it is
        // kept to the out-store.
        assertEquals("草稿单", ok("Mddh_Save_Or_Check", "OPER", "save", "CHG_USER_ID", "1001", "DC_CK_ID", B + "01",
                "DR_CK_ID", A + "01", "CREAT_MALL_ID", A).get("state").getAsString());
    }

    /**
     * Shipping lowers the sender's stock and books the unpaid part and the extra cost as owed by the receiver, the
     * payment into the sender's cash; only the receiver receives, once, and its stock rises by what arrived (a
     * shortfall comes off what it owes); voiding reverses both stores.
     */
    @Test
    public void shippingReceivingAndVoid() {
        signIn();
        prerequisites();
        cart(A, B, "4");
        String dh = ok("Mddh_Save_Or_Check", "OPER", "dc", "CHG_USER_ID", "1001", "DC_CK_ID", A + "01", "DR_CK_ID", B + "01",
                "CREAT_MALL_ID", A, "DJ_YF_MONEY", "11", "QT_FY_NAME", "运费", "QT_FY_MONEY", "1", "PAY_WAY", "现金",
                "PAY_MONEY", "3").get("dh_id").getAsString();
        // The shipped 4 leave the sender (10 → 6) and nothing reaches the receiver until it takes
        // the goods in.
        assertEquals(6, stock(A, PRO), 0.001);
        assertEquals(0, stock(B, PRO), 0.001);
        // The owed amount is the bill total minus what was paid: 11 − 3 = 8, and the paid 3 goes
        // into cash.
        assertEquals(8.0, owed(A, B), 0.001);
        assertEquals(3.0, fund(A, "现金"), 0.001);

        assertEquals("只有调入门店能收货", msg(receive(dh, A, "4")));
        // A product that is not on the bill is refused, and the message names the product id.
        assertEquals("收货数量不对: 690002", msg(call("Mddh_Save_Or_Check", "OPER", "DR", "DH_ID", dh, "CREAT_MALL_ID", B,
                "TRADE_DETAIL", "[{\"pro_id\":\"690002\",\"pro_num\":\"1\"}]")));
        assertEquals("已完成", ok("Mddh_Save_Or_Check", "OPER", "DR", "DH_ID", dh, "CREAT_MALL_ID", B, "TRADE_DETAIL",
                "[{\"pro_id\":\"" + PRO + "\",\"pro_num\":\"3\",\"zs_num\":\"0\"}]").get("state").getAsString());
        assertEquals(3, stock(B, PRO), 0.001);
        // Receiving 3 of the 4 shipped takes the 1-unit shortfall at 2.50 off the balance: 8 − 2.5
        // = 5.5.
        assertEquals(5.5, owed(A, B), 0.001);
        // A completed bill cannot be received a second time.
        assertEquals("调货单已完成, 不能收货", msg(receive(dh, B, "3")));

        // 作废: 两家的库存、欠款、收款都冲回
        ok("Mddh_Save_Or_Check", "OPER", "DEL", "DH_ID", dh, "CHG_USER_ID", "1001");
        assertEquals("已作废", state(dh));
        // Voiding a received bill puts 10 back at the sender, takes the 3 back out of the
        // receiver, and clears both the balance and the cash payment.
        assertEquals(10, stock(A, PRO), 0.001);
        assertEquals(0, stock(B, PRO), 0.001);
        assertEquals(0, owed(A, B), 0.001);
        assertEquals(0, fund(A, "现金"), 0.001);

        // 已出库的单调入收货店的购物车 (带单号与状态), 按购物车收货
        String second = ship("2", "0");
        assertEquals("只有调入门店能收货", msg(call("Mddh_Cg_To_Trade", "OPER", "CG_TO_TRADE", "DH_ID", second,
                "CHG_USER_ID", "1001", "CREAT_MALL_ID", A)));
        ok("Mddh_Cg_To_Trade", "OPER", "CG_TO_TRADE", "DH_ID", second, "CHG_USER_ID", "1001", "CREAT_MALL_ID", B);
        JsonObject line = ok("Mddh_Cart_Oper", "OPER", "GET_CART", "CHG_USER_ID", "1001").getAsJsonArray("data")
                .get(0).getAsJsonObject();
        assertEquals("已出库", line.get("state").getAsString());
        assertEquals(second, line.get("dh_id").getAsString());
        // Receiving without TRADE_DETAIL takes in what is in the cart, so the full 2 arrive.
        ok("Mddh_Save_Or_Check", "OPER", "dr", "DH_ID", second, "CHG_USER_ID", "1001", "CREAT_MALL_ID", B);
        assertEquals(2, stock(B, PRO), 0.001);
        // The sender holds 8 because the voided bill's 4 were restored before this second shipment
        // of 2.
        assertEquals(8, stock(A, PRO), 0.001);
        assertEquals("已完成", state(second));

        // 两家门店的单据列表都有它; 已入库 即收货完成的
        assertEquals(second, bills(B, "已入库").get(0).getAsJsonObject().get("dh_id").getAsString());
        assertEquals(1, bills(A, "已入库").size());
        // The sender's lists show both the completed bill and the voided one, which is listed
        // under the deleted state.
        assertEquals(1, bills(A, "已删除").size());
    }

    /**
     * Sends a receive call for the given quantity of PRO, acting as store here and with no zs_num;
     * the reply is returned unchecked so that tests can read its refusal.
     */
    private static JsonObject receive(String dh, String here, String num) {
        return call("Mddh_Save_Or_Check", "OPER", "DR", "DH_ID", dh, "CREAT_MALL_ID", here, "TRADE_DETAIL",
                "[{\"pro_id\":\"" + PRO + "\",\"pro_num\":\"" + num + "\"}]");
    }

    /**
     * Reads the first page of up to 20 bills of a store in the given state.
     */
    private static JsonArray bills(String mall, String state) {
        return ok("Get_Mddh_Trade_Data", "OPER", "TRADE_LIST", "MALL_ID", mall, "STATE", state, "USER_ID", "9999",
                "SEARCH_STR", "", "PAGE_SIZE", "20", "NOW_PAGE", "1", "MH_YN", "Y").getAsJsonArray("data");
    }

    /** Settling lowers what the other store owes by amount + discount and raises the fund account by the amount; adjusting moves only the balance. */
    @Test
    public void settlementAndBalances() {
        signIn();
        prerequisites();
        ship("4", "0");
        assertEquals("结算金额不正确", msg(settle("JS", B, "现金", "0", "0")));
        assertEquals("没有这个结算账户: 银行卡", msg(settle("JS", B, "银行卡", "5", "0")));
        // The other store must differ from the settling store.
        assertEquals("请选择要结算的门店", msg(settle("JS", A, "现金", "5", "0")));
        assertEquals("调整金额不正确", msg(settle("ADD_MONEY", B, "", "0", "0")));
        assertEquals(10.0, owed(A, B), 0.001);

        // Settling 5 with a discount of 1 lowers the 10 owed to 4.00, and cash rises by the 5
        // alone.
        assertEquals("4.00", settle("JS", B, "现金", "5", "1").get("wl_money").getAsString());
        assertEquals(5.0, fund(A, "现金"), 0.001);
        // An adjustment of −1 moves only the balance (4 → 3.00), so cash stays at 5.
        assertEquals("3.00", settle("ADD_MONEY", B, "", "-1", "0").get("wl_money").getAsString());
        assertEquals(5.0, fund(A, "现金"), 0.001);

        // 往来: 本店看城东店欠的 (dc_money) 与欠城东店的 (dr_money)
        JsonObject md = ok("Get_Md_zk", "OPER", "MD_LIST", "DC_MALL_ID", A, "CLS_ID", "00", "SEARCH_STR", "",
                "PAGE_SIZE", "20", "NOW_PAGE", "1", "MH_YN", "Y", "ZC_YN", "Y");
        JsonObject row = md.getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals(B, row.get("dr_mall_id").getAsString());
        assertEquals("3.00", row.get("dc_money").getAsString());
        assertEquals("0.00", row.get("dr_money").getAsString());
        JsonObject other = ok("Get_Md_zk", "OPER", "MD_LIST", "DC_MALL_ID", B).getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("3.00", other.get("dr_money").getAsString());

        JsonObject zk = ok("Get_Md_Zk_Detatl", "OPER", "ZK_LIST", "DC_MALL_ID", A, "SEARCH_STR", "", "PAGE_SIZE", "20",
                "NOW_PAGE", "1", "MALL_ID", A, "MH_YN", "Y");
        JsonArray rows = zk.getAsJsonArray("data");
        // Three movements are listed newest first: the adjustment, the settlement with its 1.00
        // discount, then the shipment; the totals give 10 in and 5 + 1 + 1 = 7 out.
        assertEquals(3, rows.size());
        assertEquals("3.00", rows.get(0).getAsJsonObject().get("now_value").getAsString());
        assertEquals("现金", rows.get(1).getAsJsonObject().get("pay_way").getAsString());
        assertEquals("1.00", rows.get(1).getAsJsonObject().get("yh_money").getAsString());
        assertEquals("10.00", zk.getAsJsonArray("total").get(0).getAsJsonObject().get("in_value").getAsString());
        assertEquals("7.00", zk.getAsJsonArray("total").get(0).getAsJsonObject().get("out_value").getAsString());
        // The ledger is listed only from the side of the store that is owed, so the owing store's
        // own list is empty.
        assertEquals(0, ok("Get_Md_Zk_Detatl", "OPER", "ZK_LIST", "DC_MALL_ID", B).getAsJsonArray("data").size());
    }

    /**
     * Settles (JS) or adjusts (ADD_MONEY) the balance that store dr owes the fixed settling store,
     * and returns the raw reply so that refusals can be read.
     */
    private static JsonObject settle(String oper, String dr, String way, String money, String yh) {
        return call("Mddh_Money_Oper", "OPER", oper, "DC_MALL_ID", A, "DR_MALL_ID", dr, "PAY_WAY", way, "PAY_MONEY", money,
                "YH_MONEY", yh, "PAY_TIME", "", "PAY_WAY_NO", "", "PAY_MEMO", "", "MALL_ID", A, "CHG_USER_ID", "1001");
    }
}
