package com.quarator.bykSellApp.reports;

import android.app.Activity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quarator.bykSellApp.AppTest;
import com.quarator.bykSellApp.R;

import java.util.List;

import stubserver.Util;


/**
 * Helpers of the report tests: the documents the reports read, made through the server's operations
 * as the retail, wholesale, purchase and member screens post them.
 */
abstract class ReportTest extends AppTest {

    static final String MALL2 = "00010002";
    static final String A = "690001";
    static final String B = "690002";

    /** Types text in the report's search box, taps 搜索 and lets the answer arrive. */
    static void search(Activity report, String text) {
        type(report, R.id.ed_pm, text);
        click(report, R.id.tx_ss);
        settled();
    }

    /** Categories 饮料 / 零食, goods A 可乐 (10.00, cost 6.00) and B 薯片 (5.00, cost 2.00), member 9001 with 100.00. */
    static void shop() {
        ok("Pro_Cls_ManGer", "OPER", "ADD", "CLS_ID", "00", "PCLS_ID", "00", "CLS_NAME", "饮料");
        ok("Pro_Cls_ManGer", "OPER", "ADD", "CLS_ID", "00", "PCLS_ID", "00", "CLS_NAME", "零食");
        goods(A, "可乐", "10", "6", "100", "CLS_ID", "0001", "PF_PRICE", "10");
        goods(B, "薯片", "5", "2", "100", "CLS_ID", "0002", "PF_PRICE", "5");
        level("0101", "金卡", "PRICE_WAY", "档案售价", "ZK_VALUE", "100");
        cards("0101", "9001", 1, "100");
    }

    /**
     * A retail bill booked as the POS checkout posts it: oper pos_check (sale) or pot_check (return),
     * goods id, qty... then pay way and amount; vip may be empty; ywTime empty = now.
     */
    static String retail(String mall, String oper, String vip, String ywTime, String[] lines, String way, String paid) {
        for (int i = 0; i + 1 < lines.length; i += 2) {
            ok("Ls_Cart_Oper", "OPER", "ADD_PRO", "PRO_ID", lines[i], "PRO_NUM", lines[i + 1], "USER_ID", "1001",
                    "MALL_ID", mall, "CK_ID", mall + "01");
        }
        if (!vip.isEmpty()) {
            ok("Ls_Cart_Oper", "OPER", "VIP_SEl", "VIP_ID", vip, "USER_ID", "1001", "MALL_ID", mall, "CK_ID", mall + "01");
        }
        JsonArray pay = new JsonArray();
        JsonObject p = new JsonObject();
        p.addProperty("pay_way", way);
        p.addProperty("pay_money", paid);
        pay.add(p);
        return ok("Ls_Gd_Or_Check", "OPER", oper, "USER_ID", "1001", "MALL_ID", mall, "CK_ID", mall + "01",
                "YW_TIME", ywTime, "PAY_DETAIL", pay.toString()).get("dh_id").getAsString();
    }

    /**
     * The retail day at the signed-in store: 2 A for cash 20; member 9001 buys 1 A + 1 B with the card 15;
     * 1 A returned for cash 10. Net: A 2 (20.00, profit 8.00), B 1 (5.00, profit 3.00); bills 25.00.
     */
    static void retailDay() {
        shop();
        sales();
    }

    /** The retail bills of retailDay() (goods and member already there). */
    static void sales() {
        retail(MALL, "pos_check", "", "", new String[]{A, "2"}, "现金", "20");
        retail(MALL, "pos_check", "9001", "", new String[]{A, "1", B, "1"}, "会员卡", "15");
        retail(MALL, "pot_check", "", "", new String[]{A, "1"}, "现金", "10");
    }

    /** Customer K001 buys 3 A at the wholesale price 10.00, paying 30 cash; and returns 1 A. */
    static void wholesale() {
        customer("K001", "城东超市", "PRICE_WAY", "批发价格");
        pf("1", "pf_check", "30");
        pf("-1", "pt_check", "10");
    }

    static void pf(String mark, String oper, String pay) {
        ok("Pf_Cart_Oper", "OPER", "ADD_PRO", "CHG_USER_ID", "1001", "MALL_ID", MALL, "CK_ID", MALL + "01",
                "IN_OUT_MARK", mark, "KH_ID", "K001", "PRO_ID", A, "PRO_NUM", mark.equals("1") ? "3" : "1");
        ok("Pf_Save_Or_Check", "OPER", oper, "CART_TYPE", "WEB_PF", "CK_ID", MALL + "01", "CHG_USER_ID", "1001",
                "KH_ID", "K001", "PAY_WAY", "现金", "PAY_MONEY", pay, "PAY_WAY1", "", "PAY_WAY1_MONEY", "0", "QT_FY_MONEY", "0");
    }

    /** Supplier 0001 delivers 10 B at the purchase price 2.00, paid 20 cash. */
    static void purchase() {
        supplier("0001", "供应商甲");
        ok("In_Cart_Oper", "OPER", "ADD_PRO", "USER_ID", "1001", "MALL_ID", MALL, "CK_ID", MALL + "01",
                "IN_OUT_MARK", "1", "GYS_ID", "0001", "PRO_ID", B, "PRO_NUM", "10");
        ok("In_Save_Or_Check", "OPER", "in_check", "CART_TYPE", "WEB_IN", "CK_ID", MALL + "01", "USER_ID", "1001",
                "GYS_ID", "0001", "PAY_WAY", "现金", "PAY_MONEY", "20", "PAY_WAY1", "", "PAY_WAY1_MONEY", "0");
    }

    /** A report operation as the report screens post it (BaoBiaoPostBean): the given keys over today's defaults. */
    static JsonObject report(String method, String... kv) {
        String today = Util.today();
        String[] base = {"SEARCH_STR", "", "PAGE_SIZE", "20", "NOW_PAGE", "1", "START_TIME", today + " 00:00:01",
                "OVER_TIME", today + " 23:59:59", "MALL_ID", MALL, "STATE", "全部", "DJ_TYPE", "全部", "MH_YN", "Y", "USER_ID", "1001"};
        String[] all = new String[base.length + kv.length];
        System.arraycopy(base, 0, all, 0, base.length);
        System.arraycopy(kv, 0, all, base.length, kv.length);
        return ok(method, all);
    }

    static JsonObject total(JsonObject ans) {
        return ans.getAsJsonArray("total").get(0).getAsJsonObject();
    }

    /** The rows of the report list. */
    static <T> List<T> rows(Activity a) {
        return data(a, R.id.rc_dj_list);
    }

    /** Waits until the report list shows n rows. */
    static void waitRows(Activity a, int n) {
        waitFor(() -> rows(a).size() == n);
    }
}
