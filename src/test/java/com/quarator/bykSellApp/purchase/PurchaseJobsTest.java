/*
 * Runs the purchase jobs through the real screens: entry with supplier and goods, the payment
 * screen with discount, expense item and partial or full payment, drafts, the bills list with
 * continue, copy-as-return and void, and supplier settlement, adjustment and account movements.
 * Tests seed data through prerequisites, cart and book, then check screen text against stock,
 * payable and fund balances read back from the store. Unit price is 2.5 throughout, so 3 units
 * give 7.50 and 4 give 10.0.
 */
package com.quarator.bykSellApp.purchase;

import android.widget.TextView;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.activity.main.basis.gys_manage.GysManageActivity;
import com.quarator.bykSellApp.activity.main.stockroom.gys_account.GysAccountActivity;
import com.quarator.bykSellApp.activity.main.stockroom.gys_account.GysDzActivity;
import com.quarator.bykSellApp.activity.main.stockroom.gys_account.Gys_ZkDetialActivity;
import com.quarator.bykSellApp.activity.main.stockroom.make_goods.MakeGoodsActivity;
import com.quarator.bykSellApp.activity.main.stockroom.make_goods.MakeGoodsSelActivity;
import com.quarator.bykSellApp.activity.main.stockroom.make_goods.Order_Cg_ListActivity;
import com.quarator.bykSellApp.activity.main.stockroom.make_goods.TakeGoodsActivity;
import com.quarator.bykSellApp.activity.main2.Main2Activity;
import com.quarator.bykSellApp.util.SPUtils;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The purchase jobs through the real screens. */
public class PurchaseJobsTest extends PurchaseTest {

    /** Purchase entry: supplier picked, goods scanned and picked, quantity and price changed, saved as a draft. */
    @Test
    public void purchaseEntry() {
        Main2Activity main = signIn();
        prerequisites();
        MakeGoodsActivity make = open(main, "采购进货", MakeGoodsActivity.class);
        // Opened as 采购进货, the entry screen is titled 采购开单.
        assertEquals("采购开单", text(make, R.id.tx_title));

        // Picking goods before a supplier only gives the 请选择供应商 toast.
        click(make, R.id.lin_sp);
        assertEquals("请选择供应商", ShadowToast.getTextOfLatestToast());
        click(make, R.id.tx_gysm);
        GysManageActivity gysPicker = next(make, GysManageActivity.class);
        waitFor(() -> rows(gysPicker, R.id.rc_flDetial_list) == 1);
        clickInRow(gysPicker, R.id.rc_flDetial_list, 0, R.id.tx_updata);
        // Hands the picker's choice back, which fills the supplier name on the entry screen.
        deliver(make, gysPicker);
        assertEquals("供应商甲", text(make, R.id.tx_gysm));

        // 扫码枪扫一件
        scan(PRO);
        // One scan adds one row with a total quantity of 1.
        waitFor(() -> rows(make, R.id.rec_cgjh) == 1);
        assertEquals("1", text(make, R.id.tx_pro_ztotal_num));

        // 选商品页再加一件
        click(make, R.id.lin_sp);
        MakeGoodsSelActivity sel = next(make, MakeGoodsSelActivity.class);
        waitFor(() -> rows(sel, R.id.rc_flDetial_list) == 1);
        // The plus button in the picker raises the cart to 2 units, and 2 × 2.5 gives the 5.0
        // total checked after returning.
        clickInRow(sel, R.id.rc_flDetial_list, 0, R.id.img_jia);
        waitFor(() -> "2".equals(text(sel, R.id.tx_pro_ztotal_num)));
        click(sel, R.id.tx_okShop);
        deliver(make, sel);
        waitFor(() -> "2".equals(text(make, R.id.tx_pro_ztotal_num)));
        assertEquals("5.0", text(make, R.id.tx_pro_ztotal_price));

        // 改价 3 元, 改数量 4
        clickInRow(make, R.id.rec_cgjh, 0, R.id.img_bianji);
        // With the rad_but2 mode the keypad sets the price: 2 units at 3 give 6.0.
        keypad(R.id.rad_but2, "3");
        waitFor(() -> "6.0".equals(text(make, R.id.tx_pro_ztotal_price)));
        clickInRow(make, R.id.rec_cgjh, 0, R.id.img_bianji);
        // With mode argument 0 the keypad sets the quantity, as the total shows: 4 units at 3 give
        // 12.0.
        keypad(0, "4");
        waitFor(() -> "12.0".equals(text(make, R.id.tx_pro_ztotal_price)));

        // Saving a draft clears the supplier and leaves one doc in state 草稿单 with yf_money 12.00,
        // while the stock stays at 0.
        click(make, R.id.lin_cg);
        waitFor(() -> "".equals(text(make, R.id.tx_gysm)));
        List<JsonObject> docs = db().t("doc");
        assertEquals(1, docs.size());
        assertEquals("草稿单", docs.get(0).get("state").getAsString());
        assertEquals("12.00", docs.get(0).get("yf_money").getAsString());
        assertEquals(0, stock(PRO), 0.001);

        // The same activity opened from 采购退货 shows the return title and the 退货 button text.
        MakeGoodsActivity back = open(main, "采购退货", MakeGoodsActivity.class);
        assertEquals("采购退货", text(back, R.id.tx_title));
        assertEquals("退货", text(back, R.id.tx_sh_th));
    }

    /** Payment screen: discount, expense item, paid part from a fund account; posted and printed on the Bluetooth printer. */
    @Test
    public void paymentAndPosting() throws Exception {
        Main2Activity main = signIn();
        prerequisites();
        ok("Ex_Zh_Manger", "OPER", "ADD", "EX_TYPE", "费用项目", "EX_NAME", "运费", "MALL_ID", MALL, "STATE", "正常");
        // A purchase cart of 4 units, so the payment screen opens with 4 × 2.5 = 10.0 due.
        cart("1", "4");
        printer("BT-58");
        // Storing the printer name marks BT-58 as chosen, so that posting prints.
        SPUtils.setString("name", "BT-58");
        MakeGoodsActivity make = open(main, "采购进货", MakeGoodsActivity.class);
        waitFor(() -> "供应商甲".equals(text(make, R.id.tx_gysm)));
        click(make, R.id.lin_sh);
        TakeGoodsActivity take = next(make, TakeGoodsActivity.class);
        waitFor(() -> "10.0".equals(text(take, R.id.tx_ys)));
        assertEquals("供应商甲", text(take, R.id.tx_gys));

        // 应付改为 9 (优惠 1), 加运费 1, 现金付 6
        click(take, R.id.tx_fkje);
        keypad(0, "9");
        // The discount shows as 10 − 9 = 1.0.
        assertEquals("1.0", text(take, R.id.tx_yh));
        click(take, R.id.tx_fyxm);
        wheel("运费");
        type(take, R.id.ed_fyXmMoney, "1");
        // The 1 of freight brings the due back to 9 + 1 = 10.0.
        assertEquals("10.0", text(take, R.id.tx_ys));
        click(take, R.id.tx_zffs1);
        wheel("现金");
        type(take, R.id.ed_payMoney1, "6");
        // Paying 6 in cash leaves 10 − 6 = 4.0 owed.
        assertEquals("4.0", text(take, R.id.tx_priceMoney));

        click(take, R.id.tx_souhuo);
        String ticket = printed(take);
        assertTrue(ticket, ticket.contains("采购单据") && ticket.contains("供应商甲") && ticket.contains("矿泉水"));
        // Posting adds 4 units of stock, leaves 4.0 payable and takes 6 from the cash account; the
        // doc records the discount and the freight.
        assertEquals(4, stock(PRO), 0.001);
        assertEquals(4.0, payable(), 0.001);
        assertEquals(-6.0, fund("现金"), 0.001);
        JsonObject doc = db().t("doc").get(0);
        assertEquals("已入库", doc.get("state").getAsString());
        assertEquals("1.00", doc.get("yh_money").getAsString());
        assertEquals("1.00", doc.get("qt_fy_money").getAsString());

        // The dialog's button closes the payment screen, and the entry screen comes back empty.
        dialogView(take, R.id.tx_jxxs).performClick();
        deliver(make, take);
        waitFor(() -> "0".equals(text(make, R.id.tx_pro_ztotal_num)) && "".equals(text(make, R.id.tx_gysm)));
    }

    /** Full payment after a part paid: the first payment becomes the whole payable, nothing stays owed. */
    @Test
    public void fullPaymentAfterPart() {
        Main2Activity main = signIn();
        prerequisites();
        cart("1", "4");
        MakeGoodsActivity make = open(main, "采购进货", MakeGoodsActivity.class);
        waitFor(() -> "供应商甲".equals(text(make, R.id.tx_gysm)));
        click(make, R.id.lin_sh);
        TakeGoodsActivity take = next(make, TakeGoodsActivity.class);
        waitFor(() -> "10.0".equals(text(take, R.id.tx_ys)));
        click(take, R.id.tx_zffs1);
        wheel("现金");
        type(take, R.id.ed_payMoney1, "4");
        // Full payment replaces the 4 typed with the whole 10.0, leaving 0.0 owed.
        click(take, R.id.tx_qefk);
        assertEquals("10.0", text(take, R.id.ed_payMoney1));
        assertEquals("0.0", text(take, R.id.tx_priceMoney));

        click(take, R.id.tx_souhuo);
        // Nothing is owed after posting, and cash drops by the full 10.
        waitFor(() -> stock(PRO) == 4);
        assertEquals(0, payable(), 0.001);
        assertEquals(-10.0, fund("现金"), 0.001);
    }

    /** A draft saved on the payment screen is shown as a draft, not as a stock-in. */
    @Test
    public void draftFromPaymentScreen() {
        Main2Activity main = signIn();
        prerequisites();
        cart("1", "4");
        MakeGoodsActivity make = open(main, "采购进货", MakeGoodsActivity.class);
        waitFor(() -> "供应商甲".equals(text(make, R.id.tx_gysm)));
        click(make, R.id.lin_sh);
        TakeGoodsActivity take = next(make, TakeGoodsActivity.class);
        waitFor(() -> "10.0".equals(text(take, R.id.tx_ys)));
        // The saved dialog is titled 草稿单据, the doc state is 草稿单 and no stock is added.
        click(take, R.id.tx_caogao);
        assertEquals("草稿单据", ((TextView) dialogView(take, R.id.tx_title)).getText().toString());
        assertEquals("草稿单", db().t("doc").get(0).get("state").getAsString());
        assertEquals(0, stock(PRO), 0.001);
    }

    /** The bills list: a draft continued into the cart, a posted bill copied as a return, then voided. */
    @Test
    public void billsList() {
        Main2Activity main = signIn();
        prerequisites();
        // The draft of 2 units changes nothing; only the posted 3 units count, giving stock 3 and
        // payable 3 × 2.5 = 7.5.
        cart("1", "2");
        String draft = book("in_save", "", "0");
        cart("1", "3");
        String posted = book("in_check", "", "0");
        assertEquals(3, stock(PRO), 0.001);
        assertEquals(7.5, payable(), 0.001);
        MakeGoodsActivity make = open(main, "采购进货", MakeGoodsActivity.class);

        Order_Cg_ListActivity list = bills(make);
        // Continuing the draft loads its bill number and its 2 units into the entry screen.
        clickInRow(list, R.id.rc_dj_list, rowOf(list, R.id.rc_dj_list, "dh_id", draft), R.id.tx_jxlr);
        deliver(make, list);
        waitFor(() -> draft.equals(text(make, R.id.tx_shdj)) && "2".equals(text(make, R.id.tx_pro_ztotal_num)));

        list = bills(make);
        // Copying the posted bill as a return switches the title to 采购退货 and loads its 3 units and
        // the same supplier.
        clickInRow(list, R.id.rc_dj_list, rowOf(list, R.id.rc_dj_list, "dh_id", posted), R.id.tx_th_zdth);
        deliver(make, list);
        waitFor(() -> "采购退货".equals(text(make, R.id.tx_title)) && "3".equals(text(make, R.id.tx_pro_ztotal_num)));
        assertEquals("供应商甲", text(make, R.id.tx_gysm));

        list = bills(make);
        // Voiding the posted bill takes stock and payable back to 0.
        clickInRow(list, R.id.rc_dj_list, rowOf(list, R.id.rc_dj_list, "dh_id", posted), R.id.tx_th_zdzf);
        waitFor(() -> "已作废".equals(state(posted)));
        waitToast("操作成功!");
        assertEquals(0, stock(PRO), 0.001);
        assertEquals(0, payable(), 0.001);
    }

    /** A draft continued from the bills list keeps its own direction, whichever entry screen opened the list. */
    @Test
    public void continuedDraftKeepsDirection() {
        Main2Activity main = signIn();
        prerequisites();
        cart("1", "2");
        String purchase = book("in_save", "", "0");
        // Direction -1 makes a return cart of 1 unit, booked with it_save.
        cart("-1", "1");
        String ret = book("it_save", "", "0");
        // Opened as a return, the screen still switches to 采购开单 with in_out_mark 1 when the
        // purchase draft is continued, and back to -1 for the return draft.
        MakeGoodsActivity make = open(main, "采购退货", MakeGoodsActivity.class);

        Order_Cg_ListActivity list = bills(make);
        clickInRow(list, R.id.rc_dj_list, rowOf(list, R.id.rc_dj_list, "dh_id", purchase), R.id.tx_jxlr);
        deliver(make, list);
        waitFor(() -> purchase.equals(text(make, R.id.tx_shdj)) && "2".equals(text(make, R.id.tx_pro_ztotal_num)));
        assertEquals("采购开单", text(make, R.id.tx_title));
        assertEquals("1", stored("cart_head", "cart_type", "In").get("in_out_mark").getAsString());

        list = bills(make);
        clickInRow(list, R.id.rc_dj_list, rowOf(list, R.id.rc_dj_list, "dh_id", ret), R.id.tx_jxlr);
        deliver(make, list);
        waitFor(() -> ret.equals(text(make, R.id.tx_shdj)) && "1".equals(text(make, R.id.tx_pro_ztotal_num)));
        assertEquals("采购退货", text(make, R.id.tx_title));
        assertEquals("-1", stored("cart_head", "cart_type", "In").get("in_out_mark").getAsString());
    }

    /** The bills list, from the entry screen's menu (查单). */
    private static Order_Cg_ListActivity bills(MakeGoodsActivity make) {
        openBills(make);
        Order_Cg_ListActivity list = next(make, Order_Cg_ListActivity.class);
        // Waits for exactly 2 bills, so each caller must have booked two.
        waitFor(() -> rows(list, R.id.rc_dj_list) == 2);
        return list;
    }

    /** The supplier settlement list shows what is owed and is reloaded after a settlement. */
    @Test
    public void settlementList() {
        Main2Activity main = signIn();
        prerequisites();
        cart("1", "3");
        book("in_check", "", "0");
        GysDzActivity dz = open(main, "供应商结算", GysDzActivity.class);
        waitFor(() -> rows(dz, R.id.rc_flDetial_list) == 1);
        // 3 units posted at 2.5 each show ¥7.50 owed.
        assertEquals("￥7.50", rowText(dz, R.id.rc_flDetial_list, 0, R.id.tx_dzPrice));

        clickInRow(dz, R.id.rc_flDetial_list, 0, R.id.tx_fukuan);
        GysAccountActivity acc = next(dz, GysAccountActivity.class);
        waitFor(() -> "7.50".equals(text(acc, R.id.tx_wjzk_money)));
        type(acc, R.id.ed_bcjs, "7.5");
        type(acc, R.id.tx_jszh, "现金");
        click(acc, R.id.tx_jiesuan);
        deliver(dz, acc);
        // After the settlement the list row is reloaded and shows ¥0.00.
        waitFor(() -> "￥0.00".equals(rowText(dz, R.id.rc_flDetial_list, 0, R.id.tx_dzPrice)));
    }

    /** Settling part of the payable from a fund account picked in the list, then adjusting it. */
    @Test
    public void settleAndAdjust() {
        Main2Activity main = signIn();
        prerequisites();
        cart("1", "3");
        book("in_check", "", "0");
        GysDzActivity dz = open(main, "供应商结算", GysDzActivity.class);
        waitFor(() -> rows(dz, R.id.rc_flDetial_list) == 1);
        clickInRow(dz, R.id.rc_flDetial_list, 0, R.id.tx_fukuan);
        GysAccountActivity acc = next(dz, GysAccountActivity.class);
        waitFor(() -> "7.50".equals(text(acc, R.id.tx_wjzk_money)));

        // An empty amount is refused with 结算金额不正确, and a valid amount with no account with
        // 请选择结算账户.
        click(acc, R.id.tx_jiesuan);
        assertEquals("结算金额不正确", ShadowToast.getTextOfLatestToast());
        type(acc, R.id.ed_bcjs, "5");
        type(acc, R.id.ed_yhje, "0.5");
        click(acc, R.id.tx_jiesuan);
        assertEquals("请选择结算账户", ShadowToast.getTextOfLatestToast());
        pickFund(acc, R.id.tx_jszh, "现金");
        assertEquals("现金", text(acc, R.id.tx_jszh));
        click(acc, R.id.tx_jiesuan);
        waitToast("操作成功");
        Gys_ZkDetialActivity detail = next(acc, Gys_ZkDetialActivity.class);
        // 7.5 − 5 paid − 0.5 discount leaves 2.00; cash drops only by the 5 actually paid.
        assertEquals("2.00", text(detail, R.id.tx_wjzk_money));
        assertEquals(2.0, payable(), 0.001);
        assertEquals(-5.0, fund("现金"), 0.001);

        // 调整账款: 欠款加 3, 资金不动
        clickInRow(dz, R.id.rc_flDetial_list, 0, R.id.tx_fukuan);
        GysAccountActivity adjust = next(dz, GysAccountActivity.class);
        waitFor(() -> "2.00".equals(text(adjust, R.id.tx_wjzk_money)));
        // The second tab adjusts the debt: 2 + 3 = 5.0 payable, with cash unchanged at −5.
        tab(adjust, R.id.tab_top, 1);
        type(adjust, R.id.ed_thje, "3");
        click(adjust, R.id.tx_jiesuan);
        waitToast("操作成功");
        // Waits until the adjust screen closes before reading the balances.
        waitFor(adjust::isFinishing);
        assertEquals(5.0, payable(), 0.001);
        assertEquals(-5.0, fund("现金"), 0.001);
    }

    /** A supplier's account movements, opened from the settlement list: posting and settlement in order. */
    @Test
    public void accountMovements() {
        Main2Activity main = signIn();
        prerequisites();
        cart("1", "3");
        String posted = book("in_check", "", "0");
        // A direct settlement of 5 with a 0.5 discount, the same figures as the settlement in the
        // UI test above.
        ok("Gys_Money_Oper", "OPER", "JS", "GYS_ID", GYS, "PAY_WAY", "现金", "PAY_MONEY", "5", "YH_MONEY", "0.5",
                "MALL_ID", MALL, "PAY_MEMO", "", "CHG_USER_ID", "1001");
        GysDzActivity dz = open(main, "供应商结算", GysDzActivity.class);
        waitFor(() -> rows(dz, R.id.rc_flDetial_list) == 1);
        // Clicking row 0 with child id 0 opens the supplier's detail screen, showing 2.00 still
        // owed.
        clickInRow(dz, R.id.rc_flDetial_list, 0, 0);
        Gys_ZkDetialActivity detail = next(dz, Gys_ZkDetialActivity.class);
        assertEquals("2.00", text(detail, R.id.tx_wjzk_money));
        waitFor(() -> rows(detail, R.id.rc_dj_list) == 2);
        // Newest first: the settlement of −5.50 (5 paid plus 0.5 discount) leaves 2.00, then the
        // posting of +7.50 with its bill number.
        assertEquals("-5.50", rowText(detail, R.id.rc_dj_list, 0, R.id.tx_money_jiajian));
        assertEquals("2.00", rowText(detail, R.id.rc_dj_list, 0, R.id.tx_money));
        assertEquals("+7.50", rowText(detail, R.id.rc_dj_list, 1, R.id.tx_money_jiajian));
        assertEquals(posted, rowText(detail, R.id.rc_dj_list, 1, R.id.tx_bm));
    }
}
