/*
 * Drives the purchase screens under Robolectric and the server's purchase operations, then checks
 * the resulting stock, supplier payable and fund-account balance. Each test signs in and saves
 * supplier 0001 and goods 690001, whose purchase price is 2.50, through the inherited helpers.
 * Screen refusals are read from the latest toast. Server refusals are read with msg from the
 * answer of call, while ok is used where the operation must succeed.
 */
package com.quarator.bykSellApp.purchase;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.activity.main.basis.gys_manage.GysManageActivity;
import com.quarator.bykSellApp.activity.main.stockroom.make_goods.MakeGoodsActivity;
import com.quarator.bykSellApp.activity.main2.Main2Activity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The rules the purchase jobs rest on: refused entries, stock and supplier balance on posting, return, void, settlement. */
public class PurchaseRulesTest extends PurchaseTest {

    /** No supplier or an empty cart is refused by the screens, and by the server when posted anyway. */
    @Test
    public void emptyCartOrNoSupplierRefused() {
        Main2Activity main = signIn();
        prerequisites();
        MakeGoodsActivity make = open(main, "采购进货", MakeGoodsActivity.class);
        // With no supplier chosen, the purchase button only raises a toast.
        click(make, R.id.lin_cg);
        assertEquals("请选择供应商", ShadowToast.getTextOfLatestToast());
        click(make, R.id.tx_gysm);
        // One row is awaited because prerequisites saved a single supplier; deliver hands the
        // picker's result back to the entry screen.
        GysManageActivity picker = next(make, GysManageActivity.class);
        waitFor(() -> rows(picker, R.id.rc_flDetial_list) == 1);
        clickInRow(picker, R.id.rc_flDetial_list, 0, R.id.tx_updata);
        deliver(make, picker);
        click(make, R.id.lin_cg);
        assertEquals("请选择商品!", ShadowToast.getTextOfLatestToast());
        click(make, R.id.lin_sh);
        assertEquals("请选择商品!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(make).getNextStartedActivity());

        // 另一个操作员的购物车里有货, 但没有供应商 / 供应商不存在
        ok("In_Cart_Oper", "OPER", "ADD_PRO", "USER_ID", "1009", "MALL_ID", MALL, "IN_OUT_MARK", "1", "PRO_ID", PRO, "PRO_NUM", "1");
        // User 1009's cart holds goods but names no supplier, so posting is refused both without
        // GYS_ID and with an unknown one, and stock stays 0.
        assertEquals("请选择供应商", msg(call("In_Save_Or_Check", "OPER", "in_check", "USER_ID", "1009")));
        assertEquals("没有这个供应商: 9999", msg(call("In_Save_Or_Check", "OPER", "in_check", "USER_ID", "1009", "GYS_ID", "9999")));
        assertEquals(0, stock(PRO), 0.001);
    }

    /** Posting raises stock and the payable by the unpaid part, a return lowers both, voiding reverses the bill. */
    @Test
    public void postingReturnAndVoid() {
        signIn();
        prerequisites();
        cart("1", "4");
        // Four units at 2.50 make a 10.00 bill; paying 4 in cash leaves 10 - 4 = 6.00 owed and
        // cash at -4.
        String in = book("in_check", "现金", "4");
        assertEquals(4, stock(PRO), 0.001);
        assertEquals(6.0, payable(), 0.001);
        assertEquals(-4.0, fund("现金"), 0.001);

        cart("-1", "1");
        // Returning one unit with 1 refunded gives stock 4 - 1 = 3, payable 6 - (2.50 - 1) = 4.5
        // and cash -4 + 1 = -3.
        String back = book("it_check", "现金", "1");
        assertEquals(3, stock(PRO), 0.001);
        assertEquals(4.5, payable(), 0.001);
        assertEquals(-3.0, fund("现金"), 0.001);

        // Voiding the purchase bill reverses all of it while the return stays: stock 3 - 4 = -1,
        // payable 4.5 - 6 = -1.5, cash -3 + 4 = 1. A second void of the same bill is refused.
        ok("Dj_Del_Zf", "CK_ID", MALL + "01", "CHG_USER_ID", "1001", "DH_ID", in, "CMD", "p_in_del_zf", "USER_MEMO", "");
        assertEquals(-1, stock(PRO), 0.001);
        assertEquals(-1.5, payable(), 0.001);
        assertEquals(1.0, fund("现金"), 0.001);
        assertEquals("单据已作废", msg(call("Dj_Del_Zf", "DH_ID", in, "CMD", "p_in_del_zf")));

        // 单据列表按 app 的类型与状态文字过滤, 合计来自单据
        JsonObject ins = list("采购进货", "全部");
        assertEquals(in, ins.getAsJsonArray("data").get(0).getAsJsonObject().get("dh_id").getAsString());
        assertEquals("1", total(ins, "t_count"));
        JsonObject backs = list("采购退货", "已出库");
        assertEquals(back, backs.getAsJsonArray("data").get(0).getAsJsonObject().get("dh_id").getAsString());
        // The return bill is summed as a negative amount, -2.50 for one unit, and only the voided
        // bill counts as deleted.
        assertEquals("-2.50", total(backs, "t_yf_money"));
        assertEquals("1", total(list("全部", "已删除"), "t_count"));
    }

    /**
     * Asks for the first page of 20 bills filtered by the app's bill type and state texts.
     */
    private static JsonObject list(String type, String state) {
        return ok("Get_In_Trade_Data", "OPER", "TRADE_LIST_ALL", "MALL_ID", MALL, "DJ_TYPE", type, "STATE", state,
                "SEARCH_STR", "", "PAGE_SIZE", "20", "NOW_PAGE", "1", "MH_YN", "Y");
    }

    private static String total(JsonObject ans, String key) {
        return ans.getAsJsonArray("total").get(0).getAsJsonObject().get(key).getAsString();
    }

    /** Settling lowers the payable by amount + discount and the fund account by the amount; adjusting moves only the payable. */
    @Test
    public void settlementAndAdjustment() {
        signIn();
        prerequisites();
        cart("1", "3");
        // Three units posted with nothing paid leave 7.50 owed, which the refused settlements and
        // adjustment below must not change.
        book("in_check", "", "0");
        assertEquals("结算金额不正确", msg(settle("JS", GYS, "现金", "0", "0")));
        assertEquals("没有这个结算账户: 银行卡", msg(settle("JS", GYS, "银行卡", "5", "0")));
        assertEquals("没有这个供应商: 9999", msg(settle("JS", "9999", "现金", "5", "0")));
        assertEquals("调整金额不正确", msg(settle("ADD_MONEY", GYS, "", "0", "0")));
        assertEquals(7.5, payable(), 0.001);

        // Settling 5 with a 0.5 discount lowers the payable by 5.5 to 2.00, while cash drops by 5
        // only; adjusting by -1 then gives 1.00 and leaves cash at -5.
        assertEquals("2.00", settle("JS", GYS, "现金", "5", "0.5").get("wl_money").getAsString());
        assertEquals(-5.0, fund("现金"), 0.001);
        assertEquals("1.00", settle("ADD_MONEY", GYS, "", "-1", "0").get("wl_money").getAsString());
        assertEquals(-5.0, fund("现金"), 0.001);

        JsonObject zk = ok("Get_Gys_Zk_Detatl", "OPER", "ZK_LIST", "GYS_ID", GYS, "SEARCH_STR", "", "PAGE_SIZE", "20",
                "NOW_PAGE", "1", "MALL_ID", MALL, "MH_YN", "Y");
        JsonArray rows = zk.getAsJsonArray("data");
        // Rows come newest first: the adjustment leaving 1.00, the cash settlement with its 0.50
        // discount, then the bill. In is 7.50 and out is 5 + 0.5 + 1 = 6.50.
        assertEquals(3, rows.size());
        assertEquals("1.00", rows.get(0).getAsJsonObject().get("now_value").getAsString());
        assertEquals("现金", rows.get(1).getAsJsonObject().get("pay_way").getAsString());
        assertEquals("0.50", rows.get(1).getAsJsonObject().get("yh_money").getAsString());
        assertEquals("7.50", total(zk, "in_value"));
        assertEquals("6.50", total(zk, "out_value"));
        assertEquals(0, ok("Get_Gys_Zk_Detatl", "OPER", "ZK_LIST", "GYS_ID", "0002").getAsJsonArray("data").size());
    }

    /**
     * Uses call rather than ok, so one helper serves both the refused cases, read with msg, and
     * the accepted ones, read for wl_money.
     */
    private static JsonObject settle(String oper, String gys, String way, String money, String yh) {
        return call("Gys_Money_Oper", "OPER", oper, "GYS_ID", gys, "PAY_WAY", way, "PAY_MONEY", money, "YH_MONEY", yh,
                "PAY_TIME", "", "PAY_WAY_NO", "", "PAY_MEMO", "", "MALL_ID", MALL, "CHG_USER_ID", "1001");
    }
}
