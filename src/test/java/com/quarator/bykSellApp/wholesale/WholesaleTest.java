package com.quarator.bykSellApp.wholesale;

import com.quarator.bykSellApp.AppTest;

/** Helpers of the wholesale area's tests: customer, goods, the wholesale cart and bills through the server's operations. */
abstract class WholesaleTest extends AppTest {

    static final String KH = "K001";
    static final String PRO = "690001";

    /**
     * Customer K001 (wholesale price, 90 % of it) and goods 690001 (wholesale price 5.00, cost 2.50, 100 in
     * stock), as the partners and goods screens save them.
     */
    static void prerequisites() {
        customer(KH, "城东超市", "BG_ADDRESS", "东街1号", "PRICE_WAY", "批发价格", "ZK_VALUE", "90");
        goods(PRO, "矿泉水", "6.00", "2.50", "100", "UNIT", "瓶", "PF_PRICE", "5.00");
    }

    /** Puts goods in user 1001's wholesale cart (IN_OUT_MARK 1 sale / -1 return) as the entry screen does. */
    static void cart(String mark, String num) {
        ok("Pf_Cart_Oper", "OPER", "ADD_PRO", "CHG_USER_ID", "1001", "MALL_ID", MALL, "CK_ID", MALL + "01",
                "IN_OUT_MARK", mark, "KH_ID", KH, "PRO_ID", PRO, "PRO_NUM", num);
    }

    /** Saves (pf_save) or posts (pf_check, pt_check) the cart as the payment screen does; answers the bill number. */
    static String book(String oper, String payWay, String pay) {
        return ok("Pf_Save_Or_Check", "OPER", oper, "CART_TYPE", "WEB_PF", "CK_ID", MALL + "01", "CHG_USER_ID", "1001",
                "KH_ID", KH, "PAY_WAY", payWay, "PAY_MONEY", pay, "PAY_WAY1", "", "PAY_WAY1_MONEY", "0", "QT_FY_MONEY", "0")
                .get("dh_id").getAsString();
    }

    /** What customer K001 owes the shop. */
    static double receivable() {
        return balance("kh", KH);
    }
}
