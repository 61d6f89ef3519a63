/*
 * Drives the member-money operations end to end against the test back end. Each test seeds
 * members, goods, plans or coupons, then sends named operations with key/value pairs. Steps meant
 * to succeed go through ok; steps meant to be turned down go through refused, whose returned
 * message the test compares. Balances, points, the cash fund and shift totals are then read back.
 * Some tests first go through a real screen to check its toast before any server call. Every test
 * builds its own data, and later assertions depend on all earlier calls in the same method.
 */
package com.quarator.bykSellApp.membermoney;

import com.google.gson.JsonObject;
import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.activity.main.market.jfdh.AddOr_UpDataDhActivity;
import com.quarator.bykSellApp.activity.main.market.retail.AddOrUpdata_Card_CouponActivity;
import com.quarator.bykSellApp.activity.main.market.retail.Vip_CzActivity;
import com.quarator.bykSellApp.activity.main.market.retail.Vip_JfCZActivity;
import com.quarator.bykSellApp.activity.main2.Main2Activity;

import org.junit.Test;

import stubserver.Util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Rules of the member-money operations: input checks, refusals, balances, counts and logs. */
public class MoneyRulesTest extends MoneyTest {

    /** Balance = top-ups + gifts - refunds - card spending; nothing beyond it; plans offered and applied by rule. */
    @Test
    public void balanceTopUpsGiftsAndSpending() {
        Main2Activity main = signIn();
        member("8001", "张三", "13700000001");
        Vip_CzActivity cz = open(main, "会员充值", Vip_CzActivity.class);
        // The payment-way list loads asynchronously. Waiting for its two rows keeps the click from
        // landing on an empty list.
        waitFor(() -> rows(cz, R.id.rec_fkfs) == 2);
        clickInRow(cz, R.id.rec_fkfs, 1, 0);
        // With no member chosen, the screen stops at its own check with a toast. Once a member is
        // picked, the next check it hits is the empty amount.
        waitToast("请选择会员");
        pickVip(cz, R.id.tx_vipName, 0);
        clickInRow(cz, R.id.rec_fkfs, 1, 0);
        waitToast("实收不能为空");

        // Plan CZ01 gives 20 extra and 50 points for a top-up of 100. CZ02 has an end date already
        // passed, so it must not be offered.
        ok("Vip_Cz_Rule_Manger", "OPER", "ADD", "RULE_ID", "CZ01", "RULE_NAME", "充100送20", "CZ_MONEY", "100",
                "ZS_MONEY", "20", "ZS_JF_VALUE", "50", "USE_FW", "全部通用");
        ok("Vip_Cz_Rule_Manger", "OPER", "ADD", "RULE_ID", "CZ02", "RULE_NAME", "过期", "CZ_MONEY", "10",
                "OVER_TIME", "2020-01-01");
        // Only CZ01 is listed in cz_fa because CZ02 has expired. The first payment way offered is
        // cash.
        JsonObject page = ok("Get_Min_Page_Vip_Cz", "MALL_ID", MALL);
        assertEquals(1, page.getAsJsonArray("cz_fa").size());
        assertEquals("现金", get(first(page, "pay_way"), "zh_name"));

        // Shared member, store and cash fields. join extends them with each call's own pairs.
        String[] vip = {"VIP_ID", "8001", "MALL_ID", MALL, "PAY_WAY", "现金"};
        // Each refusal spoils one field: the member is missing, the amount is negative, or the
        // member card is used to pay for a top-up.
        assertEquals("请选择会员", refused("Vip_Cz_Manger", "OPER", "ADD", "CZ_MONEY", "10", "PAY_WAY", "现金"));
        assertEquals("请输入正确的实收金额", refused("Vip_Cz_Manger", join(vip, "OPER", "ADD", "CZ_MONEY", "-5")));
        assertEquals("请选择正确的付款方式", refused("Vip_Cz_Manger", "OPER", "ADD", "VIP_ID", "8001",
                "CZ_MONEY", "10", "PAY_WAY", "会员卡"));
        // This top-up of 100 with the 20 gift reaches CZ01's amount, so the plan's 50 points are
        // granted.
        ok("Vip_Cz_Manger", join(vip, "OPER", "ADD", "CZ_MONEY", "100", "ZS_MONEY", "20", "CZ_RULE_ID", "CZ01"));
        //没达到方案金额: 不送方案积分
        ok("Vip_Cz_Manger", join(vip, "OPER", "ADD", "CZ_MONEY", "30", "CZ_RULE_ID", "CZ01"));
        // The balance is 150.00 = 100 + 20 gift + 30. Points stay at 50 because the 30 top-up was
        // below the plan's 100.
        assertEquals("150.00", balance("8001"));
        assertEquals("50", points("8001"));
        // A refund of 151 exceeds the 150.00 balance and is refused with the balance in the
        // message. The refund of 10 that follows leaves 140.00.
        assertEquals("会员余额不足: 余额 150.00", refused("Vip_Cz_Manger", join(vip, "OPER", "DESC", "CZ_MONEY", "151")));
        ok("Vip_Cz_Manger", join(vip, "OPER", "DESC", "CZ_MONEY", "10"));

        //会员卡消费 60, 超出余额的付款被拒
        goods("6900000000001", "红酒", "60", "40", "10");
        // Putting the member on cashier 1001's cart first lets the checkout charge the member
        // card.
        ok("Ls_Cart_Oper", "OPER", "VIP_SEl", "VIP_ID", "8001", "USER_ID", "1001", "MALL_ID", MALL, "CK_ID", MALL + "01");
        sell("6900000000001", "1", "会员卡", "60");
        // 140.00 - 60 = 80.00.
        assertEquals("80.00", balance("8001"));
        // Two bottles at 60 cost 120, above the 80.00 left. The member-card payment is refused and
        // the balance stays unchanged.
        ok("Ls_Cart_Oper", "OPER", "VIP_SEl", "VIP_ID", "8001", "USER_ID", "1001", "MALL_ID", MALL, "CK_ID", MALL + "01");
        ok("Ls_Cart_Oper", "OPER", "ADD_PRO", "PRO_ID", "6900000000001", "PRO_NUM", "2", "USER_ID", "1001", "MALL_ID", MALL);
        refused("Ls_Gd_Or_Check", "OPER", "pos_check", "USER_ID", "1001", "MALL_ID", MALL,
                "PAY_DETAIL", "[{\"pay_way\":\"会员卡\",\"pay_money\":\"120\"}]");
        assertEquals("80.00", balance("8001"));

        //余额明细的合计与现金账户、交班的充值收入一致
        JsonObject total = first(ok("Get_Vip_Money_Detail", "OPER", "VIP_ID", "VIP_ID", "8001"), "total");
        // Top-ups total 150.00 including the gift (100 + 20 + 30). Money received is 120.00 (100 +
        // 30 - 10 refunded), and gifts are 20.00. The cash fund and the shift's top-up income both
        // show the same 120.
        assertEquals("150.00", get(total, "t_cz_money"));
        assertEquals("120.00", get(total, "t_ss_oney"));
        assertEquals("20.00", get(total, "t_zs_money"));
        assertEquals(120, fund("现金"), 0.001);
        assertEquals("120.00", get(first(ok("Get_Jb_Data", "OPER", "JB_LIST", "MALL_ID", MALL), "total"), "cz_sr"));
    }

    /** A top-up code scanned before the member is chosen is refused, and the customer is not charged. */
    @Test
    public void scannedTopUpNeedsMember() {
        // An online collection account is seeded so the screen takes a scanned payment code.
        db().add("online_sk_zh", Util.row("mall_id", MALL, "zh_name", "乐刷"));
        Main2Activity main = signIn();
        Vip_CzActivity cz = open(main, "会员充值", Vip_CzActivity.class);
        waitFor(() -> rows(cz, R.id.rec_fkfs) == 2);
        // An amount of 50 is typed but no member is picked. The scan must stop at the member
        // check, and no payment order is written.
        type(cz, R.id.tx_vipSsOrStPrice, "50");
        scan("134567890123456789");
        waitToast("请选择会员");
        assertTrue(db().t("pay_order").isEmpty());
    }

    /** Points: the screen's checks, deduction beyond the points refused, wrong numbers refused; an exchange lowers points. */
    @Test
    public void pointsNeverBelowZero() {
        Main2Activity main = signIn();
        member("8001", "张三", "13700000001");
        Vip_JfCZActivity jf = open(main, "积分充减", Vip_JfCZActivity.class);
        // The screen checks the member first, then the amount.
        click(jf, R.id.tx_jiesuan);
        waitToast("请选择会员");
        pickVip(jf, R.id.rel_selVip, 0);
        click(jf, R.id.tx_jiesuan);
        waitToast("输入金额不能为空");

        // After 40 points are added, deducting 41 is refused with the current 40 in the message.
        // Non-numeric points and an unknown member are refused as well.
        ok("Vip_Jf_Manger", "OPER", "ADD", "VIP_ID", "8001", "CZ_JF", "40", "MALL_ID", MALL);
        assertEquals("会员积分不足: 现有 40", refused("Vip_Jf_Manger", "OPER", "DESC", "VIP_ID", "8001", "CZ_JF", "41"));
        assertEquals("请输入正确的积分", refused("Vip_Jf_Manger", "OPER", "ADD", "VIP_ID", "8001", "CZ_JF", "abc"));
        assertEquals("没有会员 9999", refused("Vip_Jf_Manger", "OPER", "ADD", "VIP_ID", "9999", "CZ_JF", "5"));
        //积分换礼品: 扣减 15, 记为兑换
        JsonObject ans = ok("Vip_Jf_Manger", "OPER", "DESC", "VIP_ID", "8001", "CZ_JF", "15", "MALL_ID", MALL,
                "USER_MEMO", "兑换毛巾");
        // Deducting 15 with a memo leaves 40 - 15 = 25, both in the answer and on the stored
        // member. The exchange log totals the 15 and keeps the memo.
        assertEquals("25", get(ans, "now_jf"));
        assertEquals("25", points("8001"));
        JsonObject dh = ok("Get_Jf_Dh_Detail", "OPER", "DH_LIST", "MALL_ID", MALL);
        assertEquals("15", get(first(dh, "total"), "tDeJf"));
        assertEquals("兑换毛巾", get(first(dh, "data"), "de_memo"));
    }

    /** Count cards: a package gives each item uses x number; each use takes one; never below zero. */
    @Test
    public void countCardUsesCountDown() {
        signIn();
        member("8001", "张三", "13700000001");
        ok("Ck_Xm_Manger", "OPER", "ADD", "XM_ID", "X01", "XM_NAME", "洗车", "SALE_PRICE", "30", "TC_YN", "N");
        // X02's end date has passed, so it cannot be sold. Package T01 holds five uses of X01.
        ok("Ck_Xm_Manger", "OPER", "ADD", "XM_ID", "X02", "XM_NAME", "打蜡", "SALE_PRICE", "80", "TC_YN", "N",
                "OVER_TIME", "2020-01-01");
        ok("Ck_Xm_Manger", "OPER", "ADD", "XM_ID", "T01", "XM_NAME", "洗车套餐", "SALE_PRICE", "100", "TC_YN", "Y",
                "SUB_XM_ARR", "[{\"sub_xm_id\":\"X01\",\"sub_xm_count\":\"5\"}]");
        String[] sale = {"OPER", "CK_XS", "VIP_ID", "8001", "PAY_WAY", "现金", "MALL_ID", MALL};
        // These sales are refused: no item given, the expired X02, and a quantity of zero.
        assertEquals("请选择次卡项目", refused("Ck_Xs_Oper", join(sale, "XM_NUM", "1", "PAY_MONEY", "30")));
        assertEquals("次卡项目 打蜡 不在销售期内", refused("Ck_Xs_Oper", join(sale, "XM_ID", "X02", "XM_NUM", "1", "PAY_MONEY", "80")));
        assertEquals("请输入正确的购买数量", refused("Ck_Xs_Oper", join(sale, "XM_ID", "X01", "XM_NUM", "0", "PAY_MONEY", "0")));
        // Two T01 packages give 2 × 5 = 10 uses of X01, for 200 in cash.
        ok("Ck_Xs_Oper", join(sale, "XM_ID", "T01", "XM_NUM", "2", "PAY_MONEY", "200"));
        String[] use = {"VIP_ID", "8001", "XM_ID", "X01", "MALL_ID", MALL};
        assertEquals("10", get(first(ok("Get_Vip_Ower_Ck", "OPER", "CK_LIST", "VIP_ID", "8001"), "data"), "xm_count"));
        // Using 1 leaves 9. Asking for 10 of the 9 is refused and changes nothing, so using 8 then
        // leaves 1.
        assertEquals("9", get(ok("Ck_Vip_Use", join(use, "XM_NUM", "1")), "xm_count"));
        assertEquals("次卡剩余次数不足", refused("Ck_Vip_Use", join(use, "XM_NUM", "10")));
        assertEquals("1", get(ok("Ck_Vip_Use", join(use, "XM_NUM", "8")), "xm_count"));
        // X02 was never sold to this member, so using it is refused.
        assertEquals("会员 8001 没有次卡项目 X02", refused("Ck_Vip_Use", "VIP_ID", "8001", "XM_ID", "X02"));
        // The 200 paid for the packages shows in the cash fund and as count-card income on the
        // shift.
        assertEquals(200, fund("现金"), 0.001);
        assertEquals("200.00", get(first(ok("Get_Jb_Data", "OPER", "JB_LIST", "MALL_ID", MALL), "total"), "ck_sr"));
    }

    /** Coupons: class required, numbers unique, a used or expired coupon can't be taken, a used one can't be deleted. */
    @Test
    public void couponRules() {
        Main2Activity main = signIn();
        // KQ01 is worth 10, has a 50 spending rule and a far end date. KQ02's end date has already
        // passed.
        ok("Kq_Cls_Manger", "OPER", "ADD", "CLS_ID", "KQ01", "CLS_NAME", "十元券", "KQ_MONEY", "10",
                "RULE_XF_MONEY", "50", "OVER_TIME", "2099-12-31");
        ok("Kq_Cls_Manger", "OPER", "ADD", "CLS_ID", "KQ02", "CLS_NAME", "旧券", "KQ_MONEY", "5", "OVER_TIME", "2020-01-01");
        // Class 00 (全部分类) is not a real class. The screen stops the save, and the same add sent
        // straight to the operation is refused too.
        AddOrUpdata_Card_CouponActivity add = start(AddOrUpdata_Card_CouponActivity.class,
                new android.content.Intent().putExtra("cls_id", "00").putExtra("cls_name", "全部分类"));
        type(add, R.id.ed_kqhm, "Q1");
        click(add, R.id.tx_baocun);
        waitToast("请选择分类");
        assertEquals("请选择分类", refused("Kq_Info_Manger", "OPER", "ADD", "KQ_ID", "Q1", "CLS_ID", "00"));

        // Q1 is added under KQ01 and Q2 under KQ02. A second Q1 is refused as a duplicate number.
        ok("Kq_Info_Manger", "OPER", "ADD", "KQ_ID", "Q1", "CLS_ID", "KQ01", "PSW", "1");
        ok("Kq_Info_Manger", "OPER", "ADD", "KQ_ID", "Q2", "CLS_ID", "KQ02");
        assertEquals("卡券编号 Q1 已存在", refused("Kq_Info_Manger", "OPER", "ADD", "KQ_ID", "Q1", "CLS_ID", "KQ01"));
        // No scope was given when Q1's class was added, yet Q1 reads back as 全部通用. Looking up Q2
        // is refused because its class has expired.
        JsonObject q1 = first(ok("Get_Kq_Info", "OPER", "KQ_ID", "SEARCH_STR", "Q1"), "data");
        assertEquals("10", get(q1, "kq_money"));
        assertEquals("全部通用", get(q1, "use_fw"));
        assertEquals("卡券 Q2 已过期或停用", refused("Get_Kq_Info", "OPER", "KQ_ID", "SEARCH_STR", "Q2"));
        // The list over all classes totals 10 + 5 = 15 for the two coupons.
        JsonObject list = ok("Get_Kq_Info", "OPER", "KQ_LIST", "CLS_ID", "00", "PAGE_SIZE", "20", "NOW_PAGE", "1");
        assertEquals("15", get(first(list, "total"), "kq_money"));

        //收银用掉 Q1: 不能再用, 也不能删除
        goods("6900000000001", "红酒", "60", "40", "10");
        ok("Ls_Cart_Oper", "OPER", "ADD_PRO", "PRO_ID", "6900000000001", "PRO_NUM", "1", "USER_ID", "1001",
                "MALL_ID", MALL, "CK_ID", MALL + "01");
        // The 60 sale is paid 10 with coupon Q1 and 50 in cash.
        ok("Ls_Gd_Or_Check", "OPER", "pos_check", "USER_ID", "1001", "MALL_ID", MALL, "PAY_DETAIL",
                "[{\"pay_way\":\"代金券\",\"pay_money\":\"10\",\"kq_id\":\"Q1\"},{\"pay_way\":\"现金\",\"pay_money\":\"50\"}]");
        // Once used, Q1 can neither be looked up nor deleted. The unused Q2 is deleted and is gone
        // from the kq table.
        assertEquals("卡券 Q1 已使用", refused("Get_Kq_Info", "OPER", "KQ_ID", "SEARCH_STR", "Q1"));
        assertEquals("卡券 Q1 已使用, 不能删除", refused("Kq_Info_Manger", "OPER", "DEL", "KQ_ID", "Q1"));
        ok("Kq_Info_Manger", "OPER", "DEL", "KQ_ID", "Q2");
        assertNull(stored("kq", "kq_id", "Q2"));
    }

    /** Points-exchange goods: the screen's checks; the product must exist and cost points. */
    @Test
    public void pointsExchangeGoodsChecks() {
        signIn();
        AddOr_UpDataDhActivity add = start(AddOr_UpDataDhActivity.class);
        // The screen asks for a product before any server call.
        click(add, R.id.tx_baocun);
        waitToast("请选择商品");
        String[] kv = {"OPER", "ADD", "MALL_ID", MALL, "TOTAL_COUNT", "5"};
        // The product must exist and cost more than zero points. Adding the same product twice is
        // refused as an existing exchange item.
        assertEquals("没有商品 6900000000009", refused("Get_Jf_Pro_Manger", join(kv, "PRO_ID", "6900000000009", "JF_VALUE", "10")));
        goods("6900000000001", "毛巾", "15", "8", "10");
        assertEquals("兑换积分不正确必须大于0", refused("Get_Jf_Pro_Manger", join(kv, "PRO_ID", "6900000000001", "JF_VALUE", "0")));
        ok("Get_Jf_Pro_Manger", join(kv, "PRO_ID", "6900000000001", "JF_VALUE", "10"));
        assertEquals("兑换商品编号 00010001/6900000000001 已存在",
                refused("Get_Jf_Pro_Manger", join(kv, "PRO_ID", "6900000000001", "JF_VALUE", "10")));
        // Searching by part of the name finds the product.
        assertEquals("毛巾", get(first(ok("Get_Jf_Dh_Pro", "OPER", "PRO_LIST", "MALL_ID", MALL, "SEARCH_STR", "毛"), "data"), "pro_name"));
    }

    /** SMS: a sign is required, phones and content are checked; a set balance notice is recorded and counted. */
    @Test
    public void smsRules() {
        signIn();
        member("8001", "张三", "13700000001");
        // Balance-change notices start off (N).
        assertEquals("N", get(first(ok("Get_Vip_Param_Option", "MALL_ID", MALL), "data"), "vip_money_chg_send_sms_yn"));
        // A sign with nothing between its brackets counts as empty. A bad number in the phone list
        // is named in the refusal. Content that is only the sign counts as empty, and an empty
        // phone list is refused.
        assertEquals("短信签名不能为空", refused("Vip_Param_Option", "OPER", "SMS", "MALL_ID", MALL, "SMS_SIGN", "【】"));
        assertEquals("手机号不正确: 12345", refused("Hx_Send_Sms", "PHONE_LIST", "13700000001,12345", "SMS_CONTENT", "你好"));
        assertEquals("发送内容不能为空", refused("Hx_Send_Sms", "PHONE_LIST", "13700000001", "SMS_CONTENT", "【店】"));
        assertEquals("请选择会员手机号", refused("Hx_Send_Sms", "PHONE_LIST", "", "SMS_CONTENT", "你好"));
        // Sets the sign and turns both notices on. The spending flag reads back under the key
        // vip_xf_sms_yn.
        ok("Vip_Param_Option", "OPER", "SMS", "MALL_ID", MALL, "SMS_SIGN", "【店】", "VIP_MONEY_CHG_SEND_SMS_YN", "Y",
                "VIP_XF_CHG_SEND_SMS_YN", "Y");
        assertEquals("Y", get(first(ok("Get_Vip_Param_Option", "MALL_ID", MALL), "data"), "vip_xf_sms_yn"));
        // Two sends plus the notice from the 10 top-up give three log rows. The first row is the
        // notice, with count 3, showing the 10.00 top-up and the 10.00 balance.
        ok("Hx_Send_Sms", "PHONE_LIST", "13700000001,13700000002", "SMS_CONTENT", "【店】你好", "CHG_PERSON", "张店长");
        ok("Vip_Cz_Manger", "OPER", "ADD", "VIP_ID", "8001", "CZ_MONEY", "10", "PAY_WAY", "现金", "MALL_ID", MALL);
        JsonObject log = ok("Get_Sms_Send_Detail", "MALL_ID", MALL, "SEARCH_STR", "", "PAGE_SIZE", "20", "NOW_PAGE", "1");
        assertEquals(3, log.getAsJsonArray("data").size());
        JsonObject notice = first(log, "data");
        assertEquals("【店】张三, 您的会员卡充值10.00元, 当前余额10.00元", get(notice, "sms_content"));
        assertEquals("3", get(notice, "now_count"));
        // Searching 你好 matches the two sends. The second row carries the member name 张三, since
        // 13700000001 is member 8001's phone.
        JsonObject sent = ok("Get_Sms_Send_Detail", "MALL_ID", MALL, "SEARCH_STR", "你好");
        assertEquals("张三", get(sent.getAsJsonArray("data").get(1).getAsJsonObject(), "vip_name"));
    }

    /** Deposits and WeChat templates: store totals of the deposit records; a partner without templates is told so. */
    @Test
    public void depositTotalsAndWeChatPartner() {
        signIn();
        member("8001", "张三", "13700000001");
        member("8002", "李四", "13700000002");
        goods("6900000000001", "红酒", "98", "60", "10");
        // Deposits 3 for 8001 and 2 for 8002, then takes 1 back for 8001.
        for (String[] d : new String[][]{{"JC", "8001", "3"}, {"JC", "8002", "2"}, {"TQ", "8001", "1"}}) {
            ok("Vip_Store", "OPER", d[0], "VIP_ID", d[1], "PRO_ID", "6900000000001", "CHG_NUM", d[2], "MALL_ID", MALL);
        }
        JsonObject all = ok("Get_Vip_Jc_Pro", "OPER", "JC_LIST", "MALL_ID", MALL, "PAGE_SIZE", "20", "NOW_PAGE", "1");
        // Three records for two members. Items held are 3 + 2 - 1 = 4, and 8001 holds 3 - 1 = 2.
        assertEquals(3, all.getAsJsonArray("data").size());
        assertEquals("2", get(first(all, "total"), "tVipCount"));
        assertEquals("4", get(first(all, "total"), "tProCount"));
        JsonObject held = ok("Get_Vip_Jc_Pro", "OPER", "PRO_LIST", "VIP_ID", "8001", "MALL_ID", MALL);
        assertEquals("2", get(first(held, "data"), "jc_num"));
        // A partner phone with no official account set up is refused. The other partner's push
        // template list has four entries.
        assertEquals("服务商 13900000000 还没有设置微信公众号,",
                refused("Get_Partner_Wx_Base_Info", "PARTNER_PHONE", "13900000000"));
        assertEquals(4, ok("Get_Partner_Wx_Base_Info", "PARTNER_PHONE", "13800000000").getAsJsonArray("push_base_info").size());
    }
}
