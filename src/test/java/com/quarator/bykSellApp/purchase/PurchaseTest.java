package com.quarator.bykSellApp.purchase;

import com.quarator.bykSellApp.AppTest;

/** Helpers of the purchase area's tests: supplier, goods, the purchase cart and bills through the server's operations. */
abstract class PurchaseTest extends AppTest {

    static final String GYS = "0001";
    static final String PRO = "690001";

    /** Supplier 0001 and goods 690001 (purchase price 2.50), as the partners and goods screens save them. */
    static void prerequisites() {
        supplier(GYS, "供应商甲", "BG_ADDRESS", "东街1号");
        goods(PRO, "矿泉水", "4.00", "2.50", "", "UNIT", "瓶");
    }

    /** Puts goods in user 1001's purchase cart (IN_OUT_MARK 1 in / -1 return) as the entry screen does. */
    static void cart(String mark, String num) {
        ok("In_Cart_Oper", "OPER", "ADD_PRO", "USER_ID", "1001", "MALL_ID", MALL, "CK_ID", MALL + "01",
                "IN_OUT_MARK", mark, "GYS_ID", GYS, "PRO_ID", PRO, "PRO_NUM", num);
    }

    /** Saves (in_save) or posts (in_check, it_check) the cart as the payment screen does; answers the bill number. */
    static String book(String oper, String payWay, String pay) {
        return ok("In_Save_Or_Check", "OPER", oper, "CART_TYPE", "WEB_IN", "CK_ID", MALL + "01", "USER_ID", "1001",
                "GYS_ID", GYS, "PAY_WAY", payWay, "PAY_MONEY", pay, "PAY_WAY1", "", "PAY_WAY1_MONEY", "0")
                .get("dh_id").getAsString();
    }

    /** What the shop owes supplier 0001. */
    static double payable() {
        return balance("gys", GYS);
    }
}
