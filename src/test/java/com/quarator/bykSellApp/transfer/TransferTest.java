package com.quarator.bykSellApp.transfer;

import com.google.gson.JsonObject;
import com.quarator.bykSellApp.AppTest;
import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.activity.login.LoginSettingActivity;
import com.quarator.bykSellApp.activity.main2.Main2Activity;
import com.quarator.bykSellApp.util.SPUtils;

import stubserver.Ledger;

import static org.junit.Assert.assertEquals;

/** Helpers of the transfer tests: two stores, goods, transfers posted as the screens post them, the stores' balance. */
abstract class TransferTest extends AppTest {

    /** The signed-in store (sends) and the second store (receives). */
    static final String A = MALL;
    static final String B = "00010002";
    static final String PRO = "690001";

    /** The second store 城东店 and goods 690001 (cost 2.50) with 10 in stock at the signed-in store. */
    static void prerequisites() {
        secondStore();
        goods(PRO, "矿泉水", "4.00", "2.50", "10", "UNIT", "瓶");
    }

    /** Puts goods in user 1001's transfer cart (out of dc, into dr) as the entry screen does. */
    static void cart(String dc, String dr, String num) {
        ok("Mddh_Cart_Oper", "OPER", "ADD_PRO", "CHG_USER_ID", "1001", "MALL_ID", A, "CK_ID", A + "01",
                "DC_CK_ID", dc + "01", "DR_CK_ID", dr + "01", "CREAT_MALL_ID", A, "PRO_ID", PRO, "PRO_NUM", num);
    }

    /** Saves (save) or ships (dc) the cart as the payment screen does, from the signed-in store. */
    static JsonObject book(String oper, String dc, String dr, String payWay, String pay) {
        return call("Mddh_Save_Or_Check", "OPER", oper, "CART_TYPE", "WEB_MDDH", "CK_ID", A + "01", "CHG_USER_ID", "1001",
                "DC_CK_ID", dc + "01", "DR_CK_ID", dr + "01", "CREAT_MALL_ID", A, "PAY_WAY", payWay, "PAY_MONEY", pay,
                "PAY_WAY1", "", "PAY_WAY1_MONEY", "0", "QT_FY_MONEY", "0");
    }

    /** Ships num bottles from A to B, pay paid in cash; answers the bill number. */
    static String ship(String num, String pay) {
        cart(A, B, num);
        JsonObject ans = book("dc", A, B, "现金", pay);
        assertEquals(ans.toString(), "已出库", ans.get("state").getAsString());
        return ans.get("dh_id").getAsString();
    }

    /** What store dr owes store dc for transfers. */
    static double owed(String dc, String dr) {
        return balance("mall", Ledger.mallKey(dc, dr));
    }

    /** Signs in as 1001 at another store of the shop through the shop-setting and log-in screens. */
    static Main2Activity signInAt(String mall) {
        LoginSettingActivity setting = start(LoginSettingActivity.class);
        type(setting, R.id.ed_registerPhone, OWNER);
        type(setting, R.id.ed_loginMall, mall);
        click(setting, R.id.tx_save);
        waitFor(setting::isFinishing);
        Main2Activity main = next(login("1001", "123456"), Main2Activity.class);
        waitFor(() -> SPUtils.getString("qxBody", "").contains("qx_name") && mall.equals(SPUtils.getString("mall_id", "")));
        return main;
    }
}
