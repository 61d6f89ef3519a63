/*
 * Drives the member-money screens end to end against a stub server. Each test seeds data first,
 * through helpers inherited from MoneyTest or direct server calls, then signs in or starts a
 * screen. It moves between activities with open, next and deliver, where deliver hands one
 * screen's result back to the screen that launched it. It waits for asynchronous work with waitFor
 * or settled, and checks both the visible views and the rows the server stored.
 */
package com.quarator.bykSellApp.membermoney;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.activity.main.SelClassActivity;
import com.quarator.bykSellApp.activity.main.basis.goods_manage.GoodsManageActivity;
import com.quarator.bykSellApp.activity.main.market.jfdh.AddOr_UpDataDhActivity;
import com.quarator.bykSellApp.activity.main.market.jfdh.JfDhSettingActivity;
import com.quarator.bykSellApp.activity.main.market.jfdh.JfDhShopListActivity;
import com.quarator.bykSellApp.activity.main.market.retail.AddJcSpActivity;
import com.quarator.bykSellApp.activity.main.market.retail.AddOrUpdata_Card_CouponActivity;
import com.quarator.bykSellApp.activity.main.market.retail.Card_CouponActivity;
import com.quarator.bykSellApp.activity.main.market.retail.CkPosActivity;
import com.quarator.bykSellApp.activity.main.market.retail.CkSyActivity;
import com.quarator.bykSellApp.activity.main.market.retail.Vip_CzActivity;
import com.quarator.bykSellApp.activity.main.market.retail.Vip_JcSpActivity;
import com.quarator.bykSellApp.activity.main.statisticsData.market_busin.Vip_DetialActivity;
import com.quarator.bykSellApp.activity.main.basis.vip_manage.VipMangeActivity;
import com.quarator.bykSellApp.activity.main.market.retail.Vip_JfCZActivity;
import com.quarator.bykSellApp.activity.main.market.smallmsg.SelVipMsgActivity;
import com.quarator.bykSellApp.activity.main.market.smallmsg.SmallMsgActivity;
import com.quarator.bykSellApp.activity.main.market.wxts.WxTsSettingActivity;
import com.quarator.bykSellApp.activity.main.statisticsData.market_busin.vip.VipLsJcSpActivity;
import com.quarator.bykSellApp.activity.main2.Main2Activity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;

import stubserver.StubServer;
import stubserver.Util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** One test per job of the member-money area, through the real screens. */
public class MoneyJobsTest extends MoneyTest {

    /** Top-up with a plan (gift money, points, coupon) in cash, a scanned top-up, a refund. */
    @Test
    public void topUpAndRefund() {
        //门店开通的收款通道 (登录时带给 SP zh_name)
        db().add("online_sk_zh", Util.row("mall_id", MALL, "zh_name", "乐刷"));
        // Sign-in comes after the channel row is added, since that row is only carried into the
        // session when logging in.
        Main2Activity main = signIn();
        member("8001", "张三", "13700000001");
        ok("Kq_Cls_Manger", "OPER", "ADD", "CLS_ID", "KQ01", "CLS_NAME", "十元券", "KQ_MONEY", "10",
                "USE_FW", "全部通用", "OVER_TIME", "2099-12-31");
        // The plan names coupon class KQ01, so the class is created first. Paying 100 credits 100
        // plus 20 gift money, for a balance of 120, and adds 50 points and one coupon.
        ok("Vip_Cz_Rule_Manger", "OPER", "ADD", "RULE_ID", "CZ01", "RULE_NAME", "充100送20", "RULE_TYPE", "会员充值",
                "CZ_MONEY", "100", "ZS_MONEY", "20", "ZS_JF_VALUE", "50", "ZS_KQ_CLS_ID", "KQ01", "USE_FW", "全部通用");
        Vip_CzActivity cz = open(main, "会员充值", Vip_CzActivity.class);
        // Both lists fill asynchronously. Payment row 1 is cash, which is the row clicked below.
        waitFor(() -> rows(cz, R.id.rec_czfan) == 1 && rows(cz, R.id.rec_fkfs) == 2);
        assertEquals("现金", rowText(cz, R.id.rec_fkfs, 1, R.id.tx_item));
        pickVip(cz, R.id.tx_vipName, 0);
        assertEquals("8001", text(cz, R.id.tx_bm));
        // Choosing plan row 0 fills in the paid amount and the gift amount from the plan.
        clickInRow(cz, R.id.rec_czfan, 0, 0);
        assertEquals("100.00", text(cz, R.id.tx_vipSsOrStPrice));
        assertEquals("20.00", text(cz, R.id.tx_zsje));
        // Clicking a payment row is what settles the top-up. The cash fund grows by only the 100
        // paid, not by the 20 gift.
        clickInRow(cz, R.id.rec_fkfs, 1, 0);
        waitFor(() -> text(cz, R.id.tx_yue).equals("余额: 120.00"));
        assertEquals("120.00", balance("8001"));
        assertEquals("50", points("8001"));
        assertEquals(100, fund("现金"), 0.001);
        // The plan's coupon is stored against member 8001.
        assertEquals("8001", get(stored("kq", "cls_id", "KQ01"), "vip_id"));

        //继续充值: 扫码收 50
        clickDialog(cz, "继续充值");
        // Each new round picks the member again before the amounts are typed.
        pickVip(cz, R.id.tx_vipName, 0);
        type(cz, R.id.tx_vipSsOrStPrice, "50");
        // Clearing the gift field keeps this round to the 50 paid: 120 + 50 = 170.
        type(cz, R.id.tx_zsje, "");
        // Paying by scanned code books the 50 under the 扫码 fund instead of cash.
        scan("134567890123456789");
        waitFor(() -> text(cz, R.id.tx_yue).equals("余额: 170.00"));
        assertEquals(50, fund("扫码"), 0.001);

        //退款 30 现金
        clickDialog(cz, "继续充值");
        pickVip(cz, R.id.tx_vipName, 0);
        // Tab 1 is refund mode. The trace is 170 − 30 = 140 on the balance and 100 − 30 = 70 on
        // the cash fund.
        tab(cz, R.id.tab_top, 1);
        type(cz, R.id.tx_vipSsOrStPrice, "30");
        clickInRow(cz, R.id.rec_fkfs, 1, 0);
        waitFor(() -> text(cz, R.id.tx_yue).equals("余额: 140.00"));
        assertEquals(70, fund("现金"), 0.001);
    }

    /** Points added, then deducted, for a member chosen with the picker. */
    @Test
    public void pointsAddAndDeduct() {
        Main2Activity main = signIn();
        member("8001", "张三", "13700000001");
        Vip_JfCZActivity jf = open(main, "积分充减", Vip_JfCZActivity.class);
        pickVip(jf, R.id.rel_selVip, 0);
        type(jf, R.id.tx_vipSsOrStPrice, "50");
        type(jf, R.id.ed_jsbz, "开卡赠送");
        click(jf, R.id.tx_jiesuan);
        // The first settlement adds 50 to a member who had no points.
        waitFor(() -> text(jf, R.id.tx_jf).equals("积分:50"));
        // Tab 1 deducts, so 50 − 20 leaves 30.
        tab(jf, R.id.tab_top, 1);
        type(jf, R.id.tx_vipSsOrStPrice, "20");
        click(jf, R.id.tx_jiesuan);
        waitFor(() -> text(jf, R.id.tx_jf).equals("积分:30"));
        assertEquals("30", points("8001"));
        // Index 1 is the second points log row, the deduction. Index 0 is the addition.
        assertEquals("积分扣减", get(db().where("zk_log", "kind", "jf").get(1), "t_type"));
    }

    /** A deposit made from the member detail shows on its deposits tab when it comes back. */
    @Test
    public void depositFromMemberDetailRefreshesItsTab() {
        Main2Activity main = signIn();
        member("8001", "张三", "13700000001");
        goods("6900000000001", "红酒", "98", "60", "10");
        VipMangeActivity list = open(main, "会员管理", VipMangeActivity.class);
        waitFor(() -> rows(list, R.id.rc_flDetial_list) == 1);
        clickInRow(list, R.id.rc_flDetial_list, 0, 0);
        Vip_DetialActivity detail = next(list, Vip_DetialActivity.class);
        // Tab 1 of the detail holds deposits, and it is empty before the deposit.
        tab(detail, R.id.tab_top, 1);
        assertEquals(0, rows(detail, R.id.rec_vipGk));
        click(detail, R.id.tx_addjc);
        AddJcSpActivity add = next(detail, AddJcSpActivity.class);
        click(add, R.id.ed_jcsp);
        GoodsManageActivity goods = next(add, GoodsManageActivity.class);
        waitFor(() -> rows(goods, R.id.rc_flDetial_list) == 1);
        clickInRow(goods, R.id.rc_flDetial_list, 0, 0);
        // The goods picker's choice is handed back to the add screen before a quantity is typed.
        deliver(add, goods);
        type(add, R.id.ed_jcsl, "3");
        click(add, R.id.tx_jcSp);
        // The prompt after saving is answered with 取消寄存 before the add screen's result goes back
        // to the detail.
        clickDialog(add, "取消寄存");
        deliver(detail, add);
        waitFor(() -> rows(detail, R.id.rec_vipGk) == 1);
        assertEquals("寄存数量:3", rowText(detail, R.id.rec_vipGk, 0, R.id.tx_v4));
        ((SmartRefreshLayout) detail.findViewById(R.id.refuts)).autoLoadMore();
        settled();
        assertEquals(1, rows(detail, R.id.rec_vipGk));
    }

    /** Deposit goods for a member, see them listed, take one out, see the record. */
    @Test
    public void depositedGoods() {
        Main2Activity main = signIn();
        member("8001", "张三", "13700000001");
        goods("6900000000001", "红酒", "98", "60", "10");
        Vip_JcSpActivity jc = open(main, "会员寄存", Vip_JcSpActivity.class);
        pickVip(jc, R.id.rel_selVip, 0);
        click(jc, R.id.tx_addjc);
        AddJcSpActivity add = next(jc, AddJcSpActivity.class);
        click(add, R.id.ed_jcsp);
        GoodsManageActivity goods = next(add, GoodsManageActivity.class);
        waitFor(() -> rows(goods, R.id.rc_flDetial_list) == 1);
        clickInRow(goods, R.id.rc_flDetial_list, 0, 0);
        deliver(add, goods);
        // The picker's result fills the goods field with the product name.
        assertEquals("红酒", text(add, R.id.ed_jcsp));
        type(add, R.id.ed_jcsl, "3");
        click(add, R.id.tx_jcSp);
        clickDialog(add, "取消寄存");
        deliver(jc, add);
        // The list is reloaded on resume, which is how the new deposit shows up.
        resume(jc);
        waitFor(() -> rows(jc, R.id.rec_jcsp) == 1);
        assertEquals("寄存数量:3", rowText(jc, R.id.rec_jcsp, 0, R.id.tx_v4));

        // The take-out button inside row 0 opens a dialog that asks for a count.
        clickInRow(jc, R.id.rec_jcsp, 0, R.id.tx_viptq);
        ((TextView) dialogView(jc, R.id.tx_goodsNum)).setText("1");
        dialogView(jc, R.id.but_baocun).performClick();
        // 3 − 1 leaves 2, which the list shows as 2.0.
        waitFor(() -> rowText(jc, R.id.rec_jcsp, 0, R.id.tx_v4).equals("寄存数量:2.0"));

        click(jc, R.id.tx_QueryData);
        VipLsJcSpActivity log = next(jc, VipLsJcSpActivity.class);
        // The log holds two rows, one for the deposit and one for the take-out. Row 0 shows the
        // count as 2.
        waitFor(() -> rows(log, R.id.rc_dj_list) == 2);
        assertEquals("寄存数量:2", rowText(log, R.id.rc_dj_list, 0, R.id.tx_sl_dj));
    }

    /** A count card sold (cash) from the use screen, its balance passed on, then used once. */
    @Test
    public void countCardSaleAndUse() {
        Main2Activity main = signIn();
        member("8001", "张三", "13700000001");
        // Cash top-up of 10 through the server, giving the member a balance and the cash fund 10
        // before the sale.
        ok("Vip_Cz_Manger", "OPER", "ADD", "VIP_ID", "8001", "CZ_MONEY", "10", "PAY_WAY", "现金", "MALL_ID", MALL);
        ok("Ck_Xm_Manger", "OPER", "ADD", "XM_ID", "X01", "XM_NAME", "洗车", "SALE_PRICE", "30", "TC_YN", "N");
        CkSyActivity sy = open(main, "次卡销售", CkSyActivity.class);
        pickVip(sy, R.id.rel_selVip, 0);
        click(sy, R.id.tx_xsck);
        CkPosActivity pos = next(sy, CkPosActivity.class);
        assertEquals("余额:10.00", text(pos, R.id.tx_yue));
        waitFor(() -> rows(pos, R.id.rec_czfan) == 1);
        // Picking item row 0 fills in its sale price of 30.00.
        clickInRow(pos, R.id.rec_czfan, 0, 0);
        assertEquals("30.00", text(pos, R.id.ed_srk_price));
        type(pos, R.id.tx_vipSsOrStPrice, "2");
        // Other-payment row 1 pays in cash. The fund then reads 10 seeded + 30 charged = 40, and
        // the card holds 2 uses.
        clickInRow(pos, R.id.rec_qtfk, 1, 0);
        clickDialog(pos, "返回");
        assertEquals("2", get(stored("vip_ck", "xm_id", "X01"), "xm_count"));
        assertEquals(40, fund("现金"), 0.001);

        // The sale screen finishes on its own. Only then is the use screen resumed so it reloads
        // its cards.
        waitFor(pos::isFinishing);
        resume(sy);
        waitFor(() -> rows(sy, R.id.rec_vipGk) == 1);
        assertEquals("剩余次数:2", rowText(sy, R.id.rec_vipGk, 0, R.id.tx_vip3));
        // The use button in the card's row, confirmed in the dialog, spends one use: 2 − 1 = 1.
        clickInRow(sy, R.id.rec_vipGk, 0, R.id.tx_vip4);
        clickDialog(sy, "确定");
        waitFor(() -> rowText(sy, R.id.rec_vipGk, 0, R.id.tx_vip3).equals("剩余次数:1"));
    }

    /** Coupons: add one in a class chosen with the class picker, edit its password, delete it. */
    @Test
    public void coupons() {
        Main2Activity main = signIn();
        ok("Kq_Cls_Manger", "OPER", "ADD", "CLS_ID", "KQ01", "CLS_NAME", "十元券", "KQ_MONEY", "10",
                "USE_FW", "全部通用", "OVER_TIME", "2099-12-31");
        Card_CouponActivity list = open(main, "卡券管理", Card_CouponActivity.class);
        // The class tree loads two rows, and row 1 is the seeded 十元券 class, as picked below.
        waitFor(() -> rows(list, R.id.rc_tree_list) == 2);
        click(list, R.id.tx_addData);
        AddOrUpdata_Card_CouponActivity add = next(list, AddOrUpdata_Card_CouponActivity.class);
        click(add, R.id.tx_ssfl);
        SelClassActivity sel = next(add, SelClassActivity.class);
        waitFor(() -> rows(sel, R.id.rec_xzfl) == 2);
        clickInRow(sel, R.id.rec_xzfl, 1, R.id.tv_name);
        click(sel, R.id.tx_ok);
        // The class picker's choice returns to the add screen, which shows the class name.
        deliver(add, sel);
        assertEquals("十元券", text(add, R.id.tx_ssfl));
        type(add, R.id.ed_kqhm, "Q0001");
        type(add, R.id.ed_kqmm, "1234");
        type(add, R.id.ed_bzxx, "节日赠送");
        type(add, R.id.ed_pxxh, "5");
        click(add, R.id.tx_baocun);
        waitToast("操作成功!");
        deliver(list, add);
        waitFor(() -> rows(list, R.id.rc_flDetial_list) == 1);
        assertEquals("Q0001", rowText(list, R.id.rc_flDetial_list, 0, R.id.tx_kq_id));
        // The coupon's value is not typed here. It comes from the class's KQ_MONEY of 10.
        assertEquals("10.00", get(stored("kq", "kq_id", "Q0001"), "kq_money"));

        clickInRow(list, R.id.rc_flDetial_list, 0, 0);
        AddOrUpdata_Card_CouponActivity edit = next(list, AddOrUpdata_Card_CouponActivity.class);
        // The edit screen is filled from the stored coupon, including its password.
        assertEquals("1234", text(edit, R.id.ed_kqmm));
        type(edit, R.id.ed_kqmm, "5678");
        click(edit, R.id.tx_baocun);
        waitToast("操作成功!");
        deliver(list, edit);
        // Only the password was changed, and the memo and sort value saved on creation are kept.
        assertEquals("5678", get(stored("kq", "kq_id", "Q0001"), "psw"));
        assertEquals("节日赠送", get(stored("kq", "kq_id", "Q0001"), "user_memo"));
        assertEquals("5", get(stored("kq", "kq_id", "Q0001"), "asc_desc"));

        // The list reloads after the edit, so the wait keeps the next click off a stale row.
        waitFor(() -> rows(list, R.id.rc_flDetial_list) == 1);
        clickInRow(list, R.id.rc_flDetial_list, 0, 0);
        AddOrUpdata_Card_CouponActivity del = next(list, AddOrUpdata_Card_CouponActivity.class);
        click(del, R.id.tx_clear);
        clickDialog(del, "确定");
        deliver(list, del);
        waitFor(() -> rows(list, R.id.rc_flDetial_list) == 0);
        // After the delete, the lookup finds no stored row.
        assertNull(stored("kq", "kq_id", "Q0001"));
    }

    /** A points-exchange product added with the goods picker, then its points edited. */
    @Test
    public void pointsExchangeGoods() {
        Main2Activity main = signIn();
        goods("6900000000001", "毛巾", "15", "8", "10");
        JfDhShopListActivity list = open(main, "积分兑换", JfDhShopListActivity.class);
        click(list, R.id.tx_addData);
        AddOr_UpDataDhActivity add = next(list, AddOr_UpDataDhActivity.class);
        click(add, R.id.tx_sptm);
        GoodsManageActivity goods = next(add, GoodsManageActivity.class);
        waitFor(() -> rows(goods, R.id.rc_flDetial_list) == 1);
        clickInRow(goods, R.id.rc_flDetial_list, 0, 0);
        // Picking the product sets the exchange item's product id to its barcode, which keys the
        // stored row below.
        deliver(add, goods);
        type(add, R.id.ed_sxjf, "100");
        type(add, R.id.ed_sysl, "5");
        click(add, R.id.tx_baocun);
        clickDialog(add, "取消");
        deliver(list, add);
        waitFor(() -> rows(list, R.id.rc_flDetial_list) == 1);
        assertEquals("所需积分:100", rowText(list, R.id.rc_flDetial_list, 0, R.id.tx_sxjf));
        // The start time set on creation is kept to check that editing preserves it.
        String start = get(stored("jf_pro", "pro_id", "6900000000001"), "start_time");

        clickInRow(list, R.id.rc_flDetial_list, 0, 0);
        AddOr_UpDataDhActivity edit = next(list, AddOr_UpDataDhActivity.class);
        assertEquals(start, text(edit, R.id.tx_kssj));
        type(edit, R.id.ed_sxjf, "80");
        click(edit, R.id.tx_baocun);
        deliver(list, edit);
        waitFor(() -> rowText(list, R.id.rc_flDetial_list, 0, R.id.tx_sxjf).equals("所需积分:80"));
        assertEquals(start, get(stored("jf_pro", "pro_id", "6900000000001"), "start_time"));
    }

    /** SMS settings saved and read back, members chosen from the birthday list, sent, logged. */
    @Test
    public void memberSms() {
        Main2Activity main = signIn();
        member("8001", "张三", "13700000001", "VIP_BIR", "1990-05-01");
        SmallMsgActivity sms = open(main, "短信通知", SmallMsgActivity.class);
        // The signature is typed with square brackets and is stored and shown with 【】 brackets.
        type(sms, R.id.ed_dxqm, "[城西]");
        ((CheckBox) sms.findViewById(R.id.ck_yebd)).setChecked(true);
        click(sms, R.id.tx_buttom);
        waitToast("发送成功成功!");
        JsonObject set = stored("vip_param", "mall_id", MALL);
        assertEquals("【城西】", get(set, "sms_sign"));
        // Only the balance-change box was ticked, so its flag is Y and the consumption flag stays
        // N.
        assertEquals("Y", get(set, "vip_money_chg_send_sms_yn"));
        assertEquals("N", get(set, "vip_xf_sms_yn"));
        // A fresh screen reads the settings back. The signature then appears in the send tab's
        // field.
        SmallMsgActivity again = open(main, "短信通知", SmallMsgActivity.class);
        waitFor(() -> ((CheckBox) again.findViewById(R.id.ck_yebd)).isChecked());
        assertEquals("【城西】", text(again, R.id.ed_fs_dxqm));

        tab(again, R.id.tab_top, 1);
        click(again, R.id.tx_xzhy);
        SelVipMsgActivity pick = next(again, SelVipMsgActivity.class);
        // The member seeded with a birthday is the single row offered.
        waitFor(() -> rows(pick, R.id.rc_flDetial_list) == 1);
        ((CheckBox) pick.findViewById(R.id.ck_selvip)).setChecked(true);
        click(pick, R.id.tx_buttom);
        deliver(again, pick);
        // Returning one checked member sets the recipient count to 1.
        assertEquals("1", text(again, R.id.tx_vipNum));
        type(again, R.id.ed_fs_dxnr, "周末全场八折");
        click(again, R.id.tx_buttom);
        clickDialog(again, "确定");
        waitToast("发送成功!");
        tab(again, R.id.tab_top, 2);
        waitFor(() -> rows(again, R.id.rc_dh_list) == 1);
        assertEquals("13700000001", rowText(again, R.id.rc_dh_list, 0, R.id.tx_phone));
        // The log shows the sent text as signature followed by content.
        assertEquals("【城西】周末全场八折", rowText(again, R.id.rc_dh_list, 0, R.id.tx_msg));
    }

    /** The partner's WeChat push templates are read from the cloud and shown per message kind. */
    @Test
    public void weChatPushSettings() {
        Main2Activity main = signIn();
        WxTsSettingActivity wx = open(main, "微信推送", WxTsSettingActivity.class);
        click(wx, R.id.tx_getwx);
        // After fetching, the default kind shows TM00004. Switching to the count-card kind then
        // shows TM00001 with its own fourth keyword.
        waitFor(() -> text(wx, R.id.ed_mbid).equals("TM00004"));
        assertEquals("您好, 您的会员卡余额有变动", text(wx, R.id.ed_first));
        click(wx, R.id.rad_ckxf);
        assertEquals("TM00001", text(wx, R.id.ed_mbid));
        assertEquals("剩余次数", text(wx, R.id.ed_keyWord4));
    }

    /** The points-exchange settings form switches between its edit and list layouts. */
    @Test
    public void pointsExchangeSettingsForm() {
        // Started directly, without sign-in, since only the layout switching is checked.
        JfDhSettingActivity set = start(JfDhSettingActivity.class);
        tab(set, R.id.tab_top, 2);
        assertEquals(View.VISIBLE, set.findViewById(R.id.lin_dhdx).getVisibility());
        assertEquals(View.GONE, set.findViewById(R.id.lin_fsdx).getVisibility());
        tab(set, R.id.tab_top, 1);
        assertEquals(View.VISIBLE, set.findViewById(R.id.lin_fsdx).getVisibility());
        // Only "not visible" is required here, so either GONE or INVISIBLE passes.
        assertTrue(set.findViewById(R.id.lin_dhdx).getVisibility() != View.VISIBLE);
    }

    /** Pulling up past the last page of a member's deposit record keeps the rows shown. */
    @Test
    public void depositRecordKeepsRowsAtItsEnd() {
        Main2Activity main = signIn();
        member("8001", "张三", "13700000001");
        goods("6900000000001", "红酒", "98", "60", "10");
        // A deposit of 3 and a take-out of 1 through the server make two log rows.
        ok("Vip_Store", "OPER", "JC", "VIP_ID", "8001", "PRO_ID", "6900000000001", "CHG_NUM", "3", "MALL_ID", MALL);
        ok("Vip_Store", "OPER", "TQ", "VIP_ID", "8001", "PRO_ID", "6900000000001", "CHG_NUM", "1", "MALL_ID", MALL);
        Vip_JcSpActivity jc = open(main, "会员寄存", Vip_JcSpActivity.class);
        pickVip(jc, R.id.rel_selVip, 0);
        click(jc, R.id.tx_QueryData);
        VipLsJcSpActivity log = next(jc, VipLsJcSpActivity.class);
        waitFor(() -> rows(log, R.id.rc_dj_list) == 2);
        ((SmartRefreshLayout) log.findViewById(R.id.refuts)).autoLoadMore();
        settled();
        assertEquals(2, rows(log, R.id.rc_dj_list));
        assertEquals("共: 2  条", text(log, R.id.tx_butomTx));
    }

    /** Members checked, then a search that finds none: confirming returns none of the hidden members. */
    @Test
    public void hiddenMembersAreNotReturned() {
        Main2Activity main = signIn();
        member("8001", "张三", "13700000001", "VIP_BIR", "1990-05-01");
        SmallMsgActivity sms = open(main, "短信通知", SmallMsgActivity.class);
        tab(sms, R.id.tab_top, 1);
        click(sms, R.id.tx_xzhy);
        SelVipMsgActivity pick = next(sms, SelVipMsgActivity.class);
        waitFor(() -> rows(pick, R.id.rc_flDetial_list) == 1);
        ((CheckBox) pick.findViewById(R.id.ck_selvip)).setChecked(true);
        // The member is checked before a search for a name that matches nobody, and the count then
        // drops to 0.
        type(pick, R.id.ed_pm, "李四");
        click(pick, R.id.tx_ss);
        waitFor(() -> rows(pick, R.id.rc_flDetial_list) == 0);
        assertEquals("0", text(pick, R.id.tx_vipNum));
        click(pick, R.id.tx_buttom);
        // The confirm result is read from the picker's own intent, and it must not carry the
        // checked member that the search hid.
        assertTrue(pick.getIntent().getStringArrayListExtra("selVip").isEmpty());
    }

    /** A partner with only the first push template: a kind whose template is missing leaves the form as it was. */
    @Test
    public void missingTemplateLeavesTheForm() {
        // Only this one row is present for the partner, with asc_desc 0 and template TM00001.
        StubServer.cloud().t("wx_push").add(Util.row("partner_phone", "13800000000", "asc_desc", "0", "mb_id", "TM00001",
                "first", "您好, 您的次卡已使用"));
        Main2Activity main = signIn();
        WxTsSettingActivity wx = open(main, "微信推送", WxTsSettingActivity.class);
        click(wx, R.id.rad_ckxf);
        assertEquals("TM00001", text(wx, R.id.ed_mbid));
        // The balance kind has no template row, so its click keeps the TM00001 left by the
        // previous kind.
        click(wx, R.id.rad_hyye);
        assertEquals("TM00001", text(wx, R.id.ed_mbid));
    }
}
