/*
 * Calls the report operations directly and checks their answers. Data holds one page of rows, and
 * the first entry of total sums the whole filtered set. Each test seeds sales, returns, voids,
 * top-ups or count-card sales through the server's operations, then compares amounts across
 * reports, stores, date ranges and search strings. Refused calls arrive as an AssertionError whose
 * message carries the server's text, which is how an unknown OPER is detected.
 */
package com.quarator.bykSellApp.reports;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.time.LocalDate;

import stubserver.Util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/** The rules the reports rest on: totals of the whole filtered set, filters, returns and voids, agreement between reports. */
public class ReportRulesTest extends ReportTest {

    /**
     * Rows of one page of a report answer.
     */
    static JsonArray data(JsonObject ans) {
        return ans.getAsJsonArray("data");
    }

    /**
     * One field of the given row, read through get.
     */
    static String cell(JsonObject ans, int row, String key) {
        return get(data(ans).get(row).getAsJsonObject(), key);
    }

    /** Paged rows carry RC/TP/TR, total[0] sums every page; the retail reports agree on the same day's sales. */
    @Test
    public void totalsCoverEveryPageAndTheReportsAgree() {
        signIn();
        retailDay();
        // With a page size of 1, the day's sales fill two pages: TP reads 2 on page one, RC reads
        // 2 on page two, and page three is empty.
        JsonObject p1 = report("Get_Sp_Xl_Ph", "OPER", "LS", "PAGE_SIZE", "1");
        JsonObject p2 = report("Get_Sp_Xl_Ph", "OPER", "LS", "PAGE_SIZE", "1", "NOW_PAGE", "2");
        assertEquals(1, data(p1).size());
        assertEquals("2", cell(p1, 0, "TP"));
        assertEquals("2", cell(p2, 0, "RC"));
        // total[0] counts all 3 units although page one holds a single row, and the two pages' own
        // t_num values add up to the same 3.
        assertEquals("3", get(total(p1), "t_num"));
        assertEquals(3, Integer.parseInt(cell(p1, 0, "t_num")) + Integer.parseInt(cell(p2, 0, "t_num")));
        assertEquals(0, data(report("Get_Sp_Xl_Ph", "OPER", "LS", "PAGE_SIZE", "1", "NOW_PAGE", "3")).size());
        //同一天的零售: 明细、排行、分类、按单、按付款的合计一致
        assertEquals("25.00", get(total(report("Get_Ls_Sp_Detail", "OPER", "SP_LIST_ALL")), "pro_zked_total_price"));
        assertEquals("25.00", get(total(p1), "t_money"));
        JsonObject cls = report("Get_Sp_Fl_Hh", "OPER", "LS");
        assertEquals("25.00", get(total(cls), "zked_money"));
        // In the class report, in_money plus ml_money adds back up to the 25.00 sales amount;
        // Util.money turns the double sum into two-decimal text so it can be compared.
        assertEquals("25.00", Util.money(Double.parseDouble(get(total(cls), "in_money")) + Double.parseDouble(get(total(cls), "ml_money"))));
        assertEquals("25.00", get(total(report("Get_Ls_Sk_Detatl", "OPER", "MALL_LIST")), "yf_money"));
        assertEquals("25.00", get(total(report("Get_Ls_Sk_Pay_Detatl", "OPER", "MALL_LIST")), "tTotalMoney"));
        //会员的: 商品排行与消费明细
        assertEquals("15.00", get(total(report("Get_Vip_Sp_TOTAL", "OPER", "VIP_LIST")), "t_money"));
        assertEquals("15.00", get(total(report("Get_Vip_Xf_Detatl", "OPER", "DJ_LIST")), "yf_money"));
        //查询串缩小合计
        JsonObject a = report("Get_Sp_Xl_Ph", "OPER", "LS", "SEARCH_STR", "可乐");
        assertEquals(1, data(a).size());
        assertEquals("20.00", get(total(a), "t_money"));
    }

    /** Only bills of the chosen store and dates are summed; "全部" takes every store. */
    @Test
    public void dateRangeAndStoreNarrowTheSums() {
        signIn();
        shop();
        secondStore();
        // LocalDate.toString gives yyyy-MM-dd, so the first 10 characters of this string are
        // yesterday's date, used below for a one-day range.
        String yesterday = LocalDate.now().minusDays(1) + " 10:00:00";
        // Three bills: today 2 of A in MALL for 20, yesterday 1 of B in MALL for 5, today 1 of A
        // in MALL2 for 10.
        retail(MALL, "pos_check", "", "", new String[]{A, "2"}, "现金", "20");
        retail(MALL, "pos_check", "", yesterday, new String[]{B, "1"}, "现金", "5");
        retail(MALL2, "pos_check", "", "", new String[]{A, "1"}, "现金", "10");
        // With the defaults of report, only today's MALL bill is counted, 2 units. MALL2 alone
        // gives 1, and 全部 gives 2 + 1 = 3, because yesterday's bill lies outside the date range.
        assertEquals("2", get(total(report("Get_Sp_Xl_Ph", "OPER", "LS")), "t_num"));
        assertEquals("1", get(total(report("Get_Sp_Xl_Ph", "OPER", "LS", "MALL_ID", MALL2)), "t_num"));
        assertEquals("3", get(total(report("Get_Sp_Xl_Ph", "OPER", "LS", "MALL_ID", "全部")), "t_num"));
        JsonObject before = report("Get_Sp_Xl_Ph", "OPER", "LS", "START_TIME", yesterday.substring(0, 10) + " 00:00:01",
                "OVER_TIME", yesterday.substring(0, 10) + " 23:59:59");
        assertEquals(B, cell(before, 0, "pro_id"));
        assertEquals("5.00", get(total(before), "t_money"));
        assertEquals("1", get(total(report("Get_Ls_Sk_Detatl", "OPER", "MALL_LIST", "MALL_ID", MALL2)), "t_count"));
        //收款按门店按天: 钱进账户的那天 (补录昨天的单子, 钱是今天收的)
        JsonObject days = report("Get_Ls_Sk_Data", "OPER", "MALL_LIST", "MALL_ID", "");
        assertEquals(2, data(days).size());
        assertEquals("35.00", get(total(days), "ss_money"));
        JsonObject east = report("Get_Ls_Sk_Data", "OPER", "MALL_LIST", "MALL_ID", MALL2);
        assertEquals("城东店", cell(east, 0, "mall_name"));
        assertEquals("10.00", cell(east, 0, "total_money"));
    }

    /**
     * A return nets out its sale and a voided bill is not counted; the store's collection per day adds sales,
     * top-ups and count-card sales as the store summary does.
     */
    @Test
    public void returnsAndVoidsNetOutAndCollectionsMatchTheSummary() {
        signIn();
        shop();
        // Three sales set the scene: 3 of A for 30, a return of 1 for 10 through pot_check, and a
        // B sale for 5 that is voided at once.
        retail(MALL, "pos_check", "", "", new String[]{A, "3"}, "现金", "30");
        retail(MALL, "pot_check", "", "", new String[]{A, "1"}, "现金", "10");
        String voided = retail(MALL, "pos_check", "", "", new String[]{B, "1"}, "现金", "5");
        ok("Dj_Del_Zf", "DH_ID", voided, "MALL_ID", MALL);
        // After the return, one row remains: A at 3 - 1 = 2 units with 8.00 margin. The voided B
        // bill adds no row, and only the sale and the return count as bills.
        JsonObject rank = report("Get_Sp_Xl_Ph", "OPER", "LS");
        assertEquals(1, data(rank).size());
        assertEquals("2", cell(rank, 0, "t_num"));
        assertEquals("8.00", cell(rank, 0, "t_mlr"));
        assertEquals("2", get(total(report("Get_Ls_Sk_Detatl", "OPER", "MALL_LIST")), "t_count"));
        ok("Vip_Cz_Manger", "OPER", "ADD", "VIP_ID", "9001", "CZ_MONEY", "50", "PAY_WAY", "扫码", "MALL_ID", MALL);
        ok("Ck_Xm_Manger", "OPER", "ADD", "XM_ID", "X01", "XM_NAME", "洗车", "SALE_PRICE", "30", "TC_YN", "N");
        ok("Ck_Xs_Oper", "OPER", "CK_XS", "VIP_ID", "9001", "XM_ID", "X01", "XM_NUM", "1", "PAY_WAY", "现金",
                "PAY_MONEY", "30", "MALL_ID", MALL);
        JsonObject day = report("Get_Ls_Sk_Data", "OPER", "MALL_LIST");
        assertEquals(1, data(day).size());
        // Sales of 30 - 10 = 20, the 50 top-up and the 30 count card sum to 100.00 on the single
        // day row.
        assertEquals("20.00", cell(day, 0, "xs_sr"));
        assertEquals("50.00", cell(day, 0, "cz_sr"));
        assertEquals("30.00", cell(day, 0, "ck_sr"));
        assertEquals("100.00", get(total(day), "ss_money"));
        // After the sum entry, total lists collections per pay way. Cash holds 20 from sales plus
        // 30 from the count card, because the 50 top-up was paid by 扫码.
        JsonArray ways = day.getAsJsonArray("total");
        assertEquals("现金", get(ways.get(1).getAsJsonObject(), "pay_way"));
        assertEquals("50.00", get(ways.get(1).getAsJsonObject(), "ss_money"));
        // The store summary's collection agrees with the per-day report at 100.00.
        JsonObject summary = report("Get_Mall_Ls_Sk_Data", "OPER", "BB_MAIN_PAGE", "USER_ID", "");
        assertEquals("100.00", cell(summary, 0, "total_sr_money"));
    }

    /** Member ranking by card payment or spending, all or spending members only; points views; unknown OPER refused. */
    @Test
    public void memberReportsFollowTheirFilters() {
        signIn();
        retailDay();
        cards("0101", "9002", 2, "0");
        // Member 9002 buys one B for 5 in cash, so it spends without paying by card.
        retail(MALL, "pos_check", "9002", "", new String[]{B, "1"}, "现金", "5");
        // By card payment with all members there are three rows, but only 9001's 15.00 enters the
        // sum. By spending with spenders only there are two rows, 15 + 5 = 20.00.
        JsonObject card = report("Get_Vip_Xf_Total", "OPER", "VIP_LIST", "XF_TYPE", "余额付款", "ALL_VIP_YN", "Y");
        assertEquals(3, data(card).size());
        assertEquals("15.00", get(total(card), "ss_money"));
        JsonObject spent = report("Get_Vip_Xf_Total", "OPER", "VIP_LIST", "XF_TYPE", "消费金额", "ALL_VIP_YN", "N");
        assertEquals(2, data(spent).size());
        assertEquals("20.00", get(total(spent), "ss_money"));
        assertEquals("9002", cell(report("Get_Vip_Xf_Total", "OPER", "VIP_LIST", "XF_TYPE", "消费金额", "ALL_VIP_YN", "N",
                "SEARCH_STR", "9002"), 0, "vip_id"));
        //积分: 一个会员的变动; 兑换明细只有换出去的积分
        ok("Vip_Jf_Manger", "OPER", "DESC", "VIP_ID", "9001", "CZ_JF", "5", "MALL_ID", MALL);
        // Member 9001's points show two movements summing to 10, while the exchange detail lists
        // only the 5 points deducted.
        JsonObject one = report("Get_Vip_Jf_Detail", "OPER", "VIP_ID", "VIP_ID", "9001", "MALL_ID", "");
        assertEquals(2, data(one).size());
        assertEquals("10", get(total(one), "t_jf"));
        JsonObject dh = report("Get_Jf_Dh_Detail", "OPER", "DH_LIST");
        assertEquals(1, data(dh).size());
        assertEquals("5", get(total(dh), "tDeJf"));
        // The message check also fails when nothing is thrown, because fail's own message lacks
        // the server's text.
        try {
            report("Get_Sp_Xl_Ph", "OPER", "XX");
            fail("unknown OPER answered");
        } catch (AssertionError e) {
            assertTrue(e.getMessage(), e.getMessage().contains("不支持的 OPER"));
        }
    }

    /** The operation log keeps successful writes only, with the store, user and what was saved; filters apply. */
    @Test
    public void operationLogKeepsSuccessfulWritesOnly() {
        signIn();
        shop();
        // The log size is taken after shop, so only the steps below could change it: a report
        // query and a refused duplicate goods add, neither of which may be logged.
        int n = data(report("Cx_Oper_Log", "OPER", "OPER_LIST_All")).size();
        report("Get_Sp_Xl_Ph", "OPER", "LS");
        try {
            ok("Pro_Info_ManGer", "OPER", "ADD", "PRO_ID", A, "PRO_NAME", "重复", "MALL_ID", MALL);
            fail("duplicate goods saved");
        } catch (AssertionError expected) {
            // refused: not logged
        }
        JsonObject log = report("Cx_Oper_Log", "OPER", "OPER_LIST_All");
        assertEquals(n, data(log).size());
        assertEquals(String.valueOf(n), get(total(log), "count"));
        // The search finds the single log entry for adding the 可乐 goods, made by user 1001 from
        // 安卓收银机.
        JsonObject goods = report("Cx_Oper_Log", "OPER", "OPER_LIST_All", "SEARCH_STR", "可乐");
        assertEquals(1, data(goods).size());
        assertEquals("商品新增", cell(goods, 0, "oper_type"));
        assertEquals("1001", cell(goods, 0, "chg_user_id"));
        assertEquals("安卓收银机", cell(goods, 0, "t_from"));
        // Nothing was written for MALL2 or for yesterday, so both filters give no rows.
        assertEquals(0, data(report("Cx_Oper_Log", "OPER", "OPER_LIST_All", "MALL_ID", MALL2)).size());
        String yesterday = LocalDate.now().minusDays(1).toString();
        assertEquals(0, data(report("Cx_Oper_Log", "OPER", "OPER_LIST_All", "START_TIME", yesterday + " 00:00:01",
                "OVER_TIME", yesterday + " 23:59:59")).size());
    }
}
