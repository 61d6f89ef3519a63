/*
 * Part of the stand-in for the app's shop server and cloud server: what the main screens show.
 * User_Menu (QUERY / EDIT: the shortcut tiles of a user, table user_menu), Partner_File_Url_Manger
 * (cloud: the banner pictures of a partner, table partner_file, seed key "partner_file"),
 * Day_Waring (stock warnings KC_WARING, shelf life BZQ, member birthdays VIP_BIR, from the goods
 * pro, the stock rows of Ledger and the members vip), and the figures computed from the booked
 * documents (doc, doc_line, doc_pay of Docs) and the fund / account logs of Ledger:
 * Get_Min_Page_Data (SALE_PAGE, TJ_PAGE, CK_PAGE), Get_Mall_Ls_Sk_Data (BB_MAIN_PAGE),
 * Get_Quick_pro (IN, PF, LS, PFTJ, SCTJ, GZ).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.Util.*;

public class ShellOps {

    static void register() {
        StubServer.op("User_Menu", ShellOps::menu);
        StubServer.op("Partner_File_Url_Manger", ShellOps::banner);
        StubServer.op("Day_Waring", ShellOps::waring);
        StubServer.op("Get_Min_Page_Data", ShellOps::minPage);
        StubServer.op("Get_Mall_Ls_Sk_Data", ShellOps::mallSk);
        StubServer.op("Get_Quick_pro", ShellOps::quickPro);
    }

    // ---- 常用功能 (工作台的快捷图标) ----

    /** QUERY: 工号 USER_ID 的菜单, 按 asc_desc 排; EDIT: 用 MENU_LIST 替换该工号的菜单 */
    static JsonObject menu(Req r) {
        String user = r.s("USER_ID");
        String type = r.has("MENU_TYPE") ? r.s("MENU_TYPE") : "app";
        if (r.shop.one("user", "user_id", user) == null) {
            return fail("工号 " + user + " 不存在");
        }
        if (r.oper().equals("QUERY")) {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject m : r.shop.where("user_menu", "user_id", user)) {
                if (s(m, "menu_type").equals(type)) {
                    JsonObject o = m.deepCopy();
                    o.addProperty("top_name", s(m, "icon_name"));
                    rows.add(o);
                }
            }
            rows.sort(Comparator.comparingDouble(m -> d(s(m, "asc_desc"))));
            JsonObject ans = ok();
            ans.add("data", arr(rows));
            return ans;
        }
        if (!r.oper().equals("EDIT")) {
            return badOper(r);
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : r.list("MENU_LIST")) {
            JsonObject m = e.getAsJsonObject();
            if (s(m, "menu_name").isEmpty()) {
                return fail("菜单名称不能为空");
            }
            rows.add(row("user_id", user, "menu_type", type, "menu_name", s(m, "menu_name"),
                    "icon_name", s(m, "icon_name"), "icon_url", s(m, "icon_url"), "menu_url", s(m, "menu_url"),
                    "seled_yn", s(m, "seled_yn"), "asc_desc", String.valueOf(rows.size()), "chg_time", now()));
        }
        r.shop.t("user_menu").removeIf(m -> s(m, "user_id").equals(user) && s(m, "menu_type").equals(type));
        r.shop.t("user_menu").addAll(rows);
        return ok("保存成功");
    }

    // ---- 云端: 服务商的轮播图 ----

    /** 服务商 PARTNER_PHONE 的 FILE_TYPE 类图片, 按 asc_desc 排 */
    public static JsonObject banner(Req r) {
        if (!r.oper().equals("GET")) {
            return badOper(r);
        }
        String partner = r.s("PARTNER_PHONE");
        String type = r.s("FILE_TYPE");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject f : partnerFiles(r.cloud)) {
            if (s(f, "partner_phone").equals(partner) && (type.isEmpty() || s(f, "file_type").equals(type))) {
                rows.add(pick(f, "file_name", "file_type", "url", "to_url", "open_web_yn", "asc_desc"));
            }
        }
        rows.sort(Comparator.comparingDouble(f -> d(s(f, "asc_desc"))));
        JsonObject ans = ok();
        ans.add("data", arr(rows));
        return ans;
    }

    /** 云端 partner_file 表; 云端库新建 (reset) 后第一次用时从种子的 "partner_file" 载入 */
    static List<JsonObject> partnerFiles(Store cloud) {
        if (!cloud.tables.containsKey("partner_file")) {
            List<JsonObject> rows = cloud.t("partner_file");
            InputStream in = StubServer.class.getResourceAsStream(StubServer.SEED);
            if (in != null) {
                JsonElement seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8))
                        .getAsJsonObject().get("partner_file");
                if (seed != null && seed.isJsonArray()) {
                    for (JsonElement e : seed.getAsJsonArray()) {
                        rows.add(e.getAsJsonObject().deepCopy());
                    }
                }
            }
        }
        return cloud.t("partner_file");
    }

    // ---- 提醒: 库存预警, 保质期, 会员生日 ----

    static JsonObject waring(Req r) {
        switch (r.oper()) {
            case "KC_WARING":
                return stockWaring(r);
            case "BZQ":
                return shelfLife(r);
            case "VIP_BIR":
                return birthdays(r);
            default:
                return badOper(r);
        }
    }

    /** 商品在门店的库存视图: pro 行 + 该店的 stock, low_stock, max_stock (库存行没有上下限时取商品的) */
    static JsonObject stockView(Store db, String mall, JsonObject pro) {
        JsonObject st = Ledger.stockRow(db, mall, s(pro, "pro_id"));
        JsonObject o = pick(pro, "pro_id", "pro_name", "unit", "pro_create_time", "pro_stop_time");
        o.addProperty("pro_img_url", s(pro, "img_url"));
        o.addProperty("mall_id", mall);
        o.addProperty("stock", num(d(s(st, "stock"))));
        o.addProperty("low_stock", num(d(s(st == null || d(s(st, "low_stock")) == 0 ? pro : st, "low_stock"))));
        o.addProperty("max_stock", num(d(s(st == null || d(s(st, "max_stock")) == 0 ? pro : st, "max_stock"))));
        return o;
    }

    /** 负库存 / 低于下限 / 高于上限 (上下限为 0 表示未设) */
    static boolean stockIs(JsonObject v, String kind) {
        double stock = d(s(v, "stock"));
        double low = d(s(v, "low_stock"));
        double max = d(s(v, "max_stock"));
        switch (kind) {
            case "-1":
                return stock < 0;
            case "LOW_STOCK":
                return low > 0 && stock < low;
            case "HIGH_STOCK":
                return max > 0 && stock > max;
            default:
                return true;
        }
    }

    /** 库存异常: 负库存, 低于下限或高于上限 */
    static boolean stockAbnormal(JsonObject v) {
        return stockIs(v, "-1") || stockIs(v, "LOW_STOCK") || stockIs(v, "HIGH_STOCK");
    }

    /** 门店各商品 (正常的) 的库存视图, 按查询串过滤 */
    static List<JsonObject> stockViews(Req r, String mall) {
        boolean fuzzy = !r.s("MH_YN").equals("N");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject pro : r.shop.t("pro")) {
            if (!s(pro, "state").equals("停用") && like(pro, r.s("SEARCH_STR"), fuzzy, "pro_id", "pro_name", "zbm")) {
                rows.add(stockView(r.shop, mall, pro));
            }
        }
        return rows;
    }

    /** KC_WARING: WHERE_VALUE "全部" / "-1" 负库存 / LOW_STOCK 低于下限 / HIGH_STOCK 高于上限 */
    static JsonObject stockWaring(Req r) {
        String kind = r.s("WHERE_VALUE");
        List<JsonObject> all = stockViews(r, r.mall());
        List<JsonObject> rows = filter(all, v -> stockIs(v, kind));
        JsonObject total = row("zeroCount", String.valueOf(filter(all, v -> stockIs(v, "-1")).size()),
                "lowStockCount", String.valueOf(filter(all, v -> stockIs(v, "LOW_STOCK")).size()),
                "maxStockCount", String.valueOf(filter(all, v -> stockIs(v, "HIGH_STOCK")).size()));
        JsonObject ans = ok();
        ans.add("data", page(rows, r));
        ans.add("total", arr(total));
        return ans;
    }

    /** 商品的到期日: pro_stop_time, 没有时生产日期 + 保质期天数 bzq; 都没有时 null */
    static LocalDate stopDate(JsonObject pro) {
        LocalDate stop = date(s(pro, "pro_stop_time"));
        LocalDate made = date(s(pro, "pro_create_time"));
        if (stop == null && made != null && d(s(pro, "bzq")) > 0) {
            stop = made.plusDays((long) d(s(pro, "bzq")));
        }
        return stop;
    }

    /** "yyyy-MM-dd..." 的日期部分, 不是日期时 null */
    static LocalDate date(String v) {
        try {
            return v.length() < 10 ? null : LocalDate.parse(v.substring(0, 10));
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** WHERE_VALUE 天数 n: 距到期 (或生日) 不到 n 天; 空或不是数字时不限 */
    static boolean within(long days, String where) {
        double n = d(where);
        return n <= 0 || days < n;
    }

    /** BZQ: 有到期日的商品 (含已过期), 距到期不到 WHERE_VALUE 天, 近的在前 */
    static JsonObject shelfLife(Req r) {
        LocalDate today = LocalDate.now();
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject v : stockViews(r, r.mall())) {
            LocalDate stop = stopDate(r.shop.one("pro", "pro_id", s(v, "pro_id")));
            if (stop != null) {
                v.addProperty("pro_stop_time", stop.toString());
                v.addProperty("last_pro_stop_to_now_day", String.valueOf(ChronoUnit.DAYS.between(today, stop)));
                all.add(v);
            }
        }
        all.sort(Comparator.comparingDouble(v -> d(s(v, "last_pro_stop_to_now_day"))));
        String where = r.s("WHERE_VALUE");
        JsonObject total = row("bzq_day", count(all, "last_pro_stop_to_now_day", "1"),
                "bzq_7day", count(all, "last_pro_stop_to_now_day", "7"),
                "bzq_30day", count(all, "last_pro_stop_to_now_day", "30"));
        JsonObject ans = ok();
        ans.add("data", page(filter(all, v -> within((long) d(s(v, "last_pro_stop_to_now_day")), where)), r));
        ans.add("total", arr(total));
        return ans;
    }

    private static String count(List<JsonObject> rows, String daysKey, String where) {
        return String.valueOf(filter(rows, v -> within((long) d(s(v, daysKey)), where)).size());
    }

    /** 距下一个生日的天数 (今天生日为 0), 没有生日时 -1 */
    static long daysToBirthday(String bir, LocalDate today) {
        LocalDate b = date(bir);
        if (b == null) {
            return -1;
        }
        LocalDate next = birthdayIn(b, today.getYear());
        if (next.isBefore(today)) {
            next = birthdayIn(b, today.getYear() + 1);
        }
        return ChronoUnit.DAYS.between(today, next);
    }

    private static LocalDate birthdayIn(LocalDate b, int year) {
        LocalDate first = LocalDate.of(year, b.getMonthValue(), 1);
        return first.withDayOfMonth(Math.min(b.getDayOfMonth(), first.lengthOfMonth()));
    }

    /** VIP_BIR: 门店 MALL_ID 的会员, 生日在 WHERE_VALUE 天内, 近的在前 */
    static JsonObject birthdays(Req r) {
        LocalDate today = LocalDate.now();
        String mall = r.mall();
        boolean fuzzy = !r.s("MH_YN").equals("N");
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject vip : r.shop.t("vip")) {
            long days = daysToBirthday(s(vip, "vip_bir"), today);
            if (days >= 0 && (mall.isEmpty() || s(vip, "mall_id").equals(mall))
                    && like(vip, r.s("SEARCH_STR"), fuzzy, "vip_id", "vip_name", "phone")) {
                JsonObject o = pick(vip, "vip_id", "vip_name", "phone", "vip_bir", "mall_id", "yf_now_money", "now_jf");
                o.addProperty("mall_name", Ledger.mallName(r.shop, s(vip, "mall_id")));
                o.addProperty("bir_days", String.valueOf(days));
                all.add(o);
            }
        }
        all.sort(Comparator.comparingDouble(v -> d(s(v, "bir_days"))));
        String where = r.s("WHERE_VALUE");
        JsonObject total = row("bir_day", count(all, "bir_days", "1"), "bir_day_1", count(all, "bir_days", "7"),
                "bir_day_2", count(all, "bir_days", "30"));
        JsonObject ans = ok();
        ans.add("data", page(filter(all, v -> within((long) d(s(v, "bir_days")), where)), r));
        ans.add("total", arr(total));
        return ans;
    }

    // ---- 单据汇总 ----

    /** 已记账的单据 (草稿、挂单、删除、作废的不算) */
    static boolean booked(JsonObject doc) {
        String st = s(doc, "state");
        return !st.equals("草稿单") && !st.equals("挂单中") && !st.equals("已删除") && !st.equals("已作废");
    }

    /** 门店 mall ("" 或 "全部" 为所有门店) 在 [start, over] 内已记账的 types 类单据 */
    static List<JsonObject> docs(Store db, String mall, String start, String over, String... types) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject doc : db.t("doc")) {
            if (booked(doc) && Arrays.asList(types).contains(s(doc, "cart_type"))
                    && (mall.isEmpty() || mall.equals("全部") || s(doc, "mall_id").equals(mall))
                    && between(s(doc, "yw_time"), start, over)) {
                list.add(doc);
            }
        }
        return list;
    }

    static boolean isReturn(JsonObject doc) {
        return d(s(doc, "in_out_mark")) < 0;
    }

    /** 会员卡、积分、卡券付的钱不进资金账户, 不算收入 */
    static boolean income(String payWay) {
        return !payWay.equals("会员卡") && !payWay.equals("积分") && !payWay.equals("卡券") && !payWay.equals("代金券");
    }

    /** 这些单据的付款, 按付款方式合计 (LinkedHashMap: 付款方式 -> 金额) */
    static Map<String, Double> pays(Store db, List<JsonObject> docs, boolean incomeOnly) {
        Map<String, Double> byWay = new LinkedHashMap<>();
        for (JsonObject doc : docs) {
            for (JsonObject pay : db.where("doc_pay", "dh_id", s(doc, "dh_id"))) {
                String way = s(pay, "pay_way");
                if (!incomeOnly || income(way)) {
                    byWay.merge(way, d(s(pay, "pay_money")), Double::sum);
                }
            }
        }
        return byWay;
    }

    static double paid(Store db, JsonObject doc, String payWay) {
        double t = 0;
        for (JsonObject pay : db.where("doc_pay", "dh_id", s(doc, "dh_id"))) {
            if (s(pay, "pay_way").equals(payWay)) {
                t += d(s(pay, "pay_money"));
            }
        }
        return t;
    }

    /** {pay_way, ss_money} 行 */
    static JsonArray payRows(Map<String, Double> byWay) {
        List<JsonObject> rows = new ArrayList<>();
        for (Map.Entry<String, Double> e : byWay.entrySet()) {
            rows.add(row("pay_way", e.getKey(), "ss_money", money(e.getValue())));
        }
        return arr(rows);
    }

    static String div(double a, double b) {
        return money(b == 0 ? 0 : a / b);
    }

    /** 门店 (空为全部) 时段内新建的会员数 */
    static int newVips(Store db, String mall, String start, String over) {
        return filter(db.t("vip"), v -> (mall.isEmpty() || s(v, "mall_id").equals(mall))
                && between(s(v, "creat_time"), start, over)).size();
    }

    /** Get_Min_Page_Data: 门店 MALL_ID 在 START_TIME..OVER_TIME 的经营数字 (门店的, 不分收银员) */
    static JsonObject minPage(Req r) {
        Store db = r.shop;
        String mall = r.mall();
        String start = r.s("START_TIME");
        String over = Docs.over(r.s("OVER_TIME"));
        JsonObject o = row("mall_id", mall, "mall_name", Ledger.mallName(db, mall));
        switch (r.oper()) {
            case "SALE_PAGE": {
                List<JsonObject> ls = docs(db, mall, start, over, "Ls");
                List<JsonObject> pf = docs(db, mall, start, over, "Pf");
                List<JsonObject> pfBack = filter(pf, ShellOps::isReturn);
                double pos = sum(filter(ls, x -> !isReturn(x)), "yf_money");
                double pot = sum(filter(ls, ShellOps::isReturn), "yf_money");
                double pfMoney = sum(filter(pf, x -> !isReturn(x)), "yf_money");
                double pt = -sum(pfBack, "yf_money");
                double srPos = total(pays(db, ls, true));
                double srPf = total(pays(db, pf, true));
                double czSr = 0;
                for (JsonObject log : db.t("zjzh_log")) {
                    if ("cz_sr".equals(MarketOps.jbKind(db, log)) && s(log, "mall_id").equals(mall)
                            && between(s(log, "chg_time"), start, over)) {
                        czSr += d(s(log, "chg_value"));
                    }
                }
                double zkKh = sum(pf, "wl_money");
                double zkVip = sum(ls, "wl_money");
                List<JsonObject> stock = stockViews(r, mall);
                o.addProperty("trade_pos_money", money(pos));
                o.addProperty("trade_pot_money", money(pot));
                o.addProperty("trade_pf_money", money(pfMoney));
                o.addProperty("trade_pt_money", money(pt));
                o.addProperty("trade_money", money(pos + pot + pfMoney - pt));
                o.addProperty("trade_count", String.valueOf(ls.size() + pf.size()));
                o.addProperty("trade_pos_count", String.valueOf(ls.size()));
                o.addProperty("sr_pos_money", money(srPos));
                o.addProperty("sr_pf_money", money(srPf));
                o.addProperty("sr_money", money(srPos + srPf));
                o.addProperty("cz_sr_money", money(czSr));
                o.addProperty("pos_mlr_money", money(sum(ls, "ml_money")));
                o.addProperty("pf_mlr_money", money(sum(pf, "ml_money")));
                o.addProperty("mlr_money", money(sum(ls, "ml_money") + sum(pf, "ml_money")));
                o.addProperty("zk_kh_money", money(zkKh));
                o.addProperty("zk_vip_money", money(zkVip));
                o.addProperty("zk_money", money(zkKh + zkVip));
                o.addProperty("kdj_pos_money", div(pos + pot, ls.size()));
                o.addProperty("kdj_pf_money", div(pfMoney - pt, pf.size()));
                o.addProperty("kdj", div(pos + pot + pfMoney - pt, ls.size() + pf.size()));
                o.addProperty("new_vip_num", String.valueOf(newVips(db, mall, start, over)));
                o.addProperty("yc_stock_count", String.valueOf(filter(stock, ShellOps::stockAbnormal).size()));
                o.addProperty("jr_bzq_pro_count", String.valueOf(filter(stock, v -> {
                    LocalDate stop = stopDate(db.one("pro", "pro_id", s(v, "pro_id")));
                    return stop != null && within(ChronoUnit.DAYS.between(LocalDate.now(), stop), "1");
                }).size()));
                o.addProperty("jr_bir_vip_count", String.valueOf(filter(db.t("vip"), v -> s(v, "mall_id").equals(mall)
                        && daysToBirthday(s(v, "vip_bir"), LocalDate.now()) == 0).size()));
                break;
            }
            case "TJ_PAGE": {
                List<JsonObject> in = docs(db, mall, start, over, "In");
                List<JsonObject> ls = docs(db, mall, start, over, "Ls");
                List<JsonObject> pf = docs(db, mall, start, over, "Pf");
                o.addProperty("in_count", String.valueOf(in.size()));
                o.addProperty("in_money", money(sum(in, "yf_money")));
                o.addProperty("in_num", num(sum(in, "pro_t_num")));
                o.addProperty("pos_pf_num", String.valueOf(ls.size() + pf.size()));
                o.addProperty("pos_pf_money", money(sum(ls, "yf_money") + sum(pf, "yf_money")));
                o.addProperty("pos_num", num(sum(ls, "pro_t_num")));
                o.addProperty("pf_num", num(sum(pf, "pro_t_num")));
                o.addProperty("stock", num(sum(stockViews(r, mall), "stock")));
                break;
            }
            case "CK_PAGE": {
                List<JsonObject> stock = stockViews(r, mall);
                double value = 0;
                for (JsonObject v : stock) {
                    value += d(s(v, "stock")) * d(s(db.one("pro", "pro_id", s(v, "pro_id")), "in_price"));
                }
                o.addProperty("total_stock", num(sum(stock, "stock")));
                o.addProperty("stock", num(sum(stock, "stock")));
                o.addProperty("in_money", money(value));
                o.addProperty("zero_stock", String.valueOf(filter(stock, v -> d(s(v, "stock")) == 0).size()));
                o.addProperty("xy_zero_stock", String.valueOf(filter(stock, v -> stockIs(v, "-1")).size()));
                o.addProperty("dy_low_stock", String.valueOf(filter(stock, v -> stockIs(v, "LOW_STOCK")).size()));
                o.addProperty("dy_max_stock", String.valueOf(filter(stock, v -> stockIs(v, "HIGH_STOCK")).size()));
                break;
            }
            default:
                return badOper(r);
        }
        JsonObject ans = ok();
        ans.add("data", arr(o));
        return ans;
    }

    /** 各付款方式金额之和 */
    private static double total(Map<String, Double> byWay) {
        double t = 0;
        for (double v : byWay.values()) {
            t += v;
        }
        return t;
    }

    /**
     * Get_Mall_Ls_Sk_Data BB_MAIN_PAGE: 门店 (MALL_ID, 空为全部) 收银员 (USER_ID, 空为全部) 在时段内的零售、
     * 会员充值与次卡销售的收款汇总; 充值与次卡按资金流水的种类 (MarketOps.jbKind) 算, 与交班对账一致
     */
    static JsonObject mallSk(Req r) {
        if (!r.oper().equals("BB_MAIN_PAGE")) {
            return badOper(r);
        }
        Store db = r.shop;
        String mall = r.s("MALL_ID");
        String user = r.s("USER_ID");
        String start = r.s("START_TIME");
        String over = Docs.over(r.s("OVER_TIME"));
        List<JsonObject> ls = filter(docs(db, mall, start, over, "Ls"), x -> (user.isEmpty() || s(x, "chg_user_id").equals(user))
                && is(s(x, "state"), r.s("STATE")) && is(s(x, "dj_type"), r.s("DJ_TYPE")));
        ls.sort(Comparator.comparing(x -> s(x, "yw_time")));
        List<JsonObject> sale = filter(ls, x -> !isReturn(x));
        List<JsonObject> back = filter(ls, ShellOps::isReturn);
        double total = sum(ls, "yf_money");
        double card = 0;
        int cardCount = 0;
        for (JsonObject x : ls) {
            double c = paid(db, x, "会员卡");
            card += c;
            cardCount += c != 0 ? 1 : 0;
        }
        Map<String, Double> income = pays(db, ls, true);
        double tradeSr = total(income);

        //充值 (资金流水) 与次卡
        Map<String, Double> czByWay = new LinkedHashMap<>();
        double czSs = 0, czSt = 0, ckXs = 0, ckTk = 0;
        int ckXsCount = 0, ckTkCount = 0;
        for (JsonObject log : db.t("zjzh_log")) {
            String kind = MarketOps.jbKind(db, log);
            if (kind == null || (!mall.isEmpty() && !s(log, "mall_id").equals(mall))
                    || (!user.isEmpty() && !s(log, "chg_user_id").equals(user)) || !between(s(log, "chg_time"), start, over)) {
                continue;
            }
            double m = d(s(log, "chg_value"));
            if (kind.equals("cz_sr")) {
                czByWay.merge(s(log, "zh_name"), m, Double::sum);
                czSs += Math.max(m, 0);
                czSt += Math.max(-m, 0);
            } else if (kind.equals("ck_sr")) {
                ckXs += Math.max(m, 0);
                ckTk += Math.max(-m, 0);
                ckXsCount += m > 0 ? 1 : 0;
                ckTkCount += m < 0 ? 1 : 0;
            }
        }
        //充值记到会员余额上的钱 (含赠送), 按来源
        double czMoney = 0, czTk = 0;
        int czCount = 0, czTkCount = 0;
        Map<String, Double> byFrom = new LinkedHashMap<>();
        for (JsonObject log : db.where("zk_log", "kind", "vip")) {
            if ((s(log, "t_type").contains("充值") || s(log, "t_type").equals("会员退款")) && (mall.isEmpty() || s(log, "mall_id").equals(mall))
                    && (user.isEmpty() || s(log, "chg_user_id").equals(user)) && between(s(log, "chg_time"), start, over)) {
                double m = d(s(log, "chg_value"));
                if (m >= 0) {
                    czMoney += m;
                    czCount++;
                    byFrom.merge(s(log, "t_from"), m, Double::sum);
                } else {
                    czTk -= m;
                    czTkCount++;
                }
            }
        }
        List<JsonObject> fromRows = new ArrayList<>();
        for (Map.Entry<String, Double> e : byFrom.entrySet()) {
            fromRows.add(row("t_from", e.getKey(), "cz_money", money(e.getValue())));
        }
        double czSr = czSs - czSt;

        JsonObject o = row("mall_id", mall, "mall_name", mall.isEmpty() ? "全部门店" : Ledger.mallName(db, mall),
                "user_id", user, "user_name", user.isEmpty() ? "全部" : Ledger.userName(db, user),
                "start_time", start, "over_time", over,
                "start_dh_id", ls.isEmpty() ? "" : s(ls.get(0), "dh_id"),
                "start_dh_time", ls.isEmpty() ? "" : s(ls.get(0), "yw_time"),
                "over_dh_id", ls.isEmpty() ? "" : s(ls.get(ls.size() - 1), "dh_id"),
                "over_dh_time", ls.isEmpty() ? "" : s(ls.get(ls.size() - 1), "yw_time"),
                "pos_dj_count", String.valueOf(sale.size()), "pos_dj_money", money(sum(sale, "yf_money")),
                "pot_dj_count", String.valueOf(back.size()), "pot_dj_money", money(sum(back, "yf_money")),
                "dj_total_count", String.valueOf(ls.size()), "dj_total_money", money(total),
                "kdj", div(total, ls.size()), "vip_xf_money", money(card), "vip_xf_count", String.valueOf(cardCount),
                "total_ls_money", money(total), "total_ls_xs_money", money(total - card),
                "trade_sr_money", money(tradeSr),
                "cz_money", money(czMoney), "cz_count", String.valueOf(czCount),
                "cz_ss_money", money(czSs), "cz_st_money", money(czSt), "cz_tk_money", money(czTk),
                "cz_tk_count", String.valueOf(czTkCount), "cz_sr_money", money(czSr), "cz_ss_total_money", money(czSr),
                "ck_xs_money", money(ckXs), "ck_tk_money", money(ckTk), "ck_xs_count", String.valueOf(ckXsCount),
                "ck_tk_count", String.valueOf(ckTkCount), "ck_total_money", money(ckXs - ckTk),
                "total_sr_money", money(tradeSr + czSr + ckXs - ckTk),
                "new_vip_count", String.valueOf(newVips(db, mall, start, over)));
        JsonObject ans = ok();
        ans.add("data", arr(o));
        ans.add("ls_sk_detail", payRows(pays(db, ls, false)));
        ans.add("ls_sr_detail", payRows(income));
        ans.add("vip_cz_sk_detail", payRows(czByWay));
        ans.add("cz_tfrom_money", arr(fromRows));
        return ans;
    }

    // ---- 常用商品 ----

    /** 最近一次 types 类单据 (任何时间) 中有该商品的业务时间, 没有时 "" */
    static String lastTime(Store db, String mall, String proId, String... types) {
        String last = "";
        for (JsonObject line : db.where("doc_line", "pro_id", proId)) {
            JsonObject doc = db.one("doc", "dh_id", s(line, "dh_id"));
            if (doc != null && booked(doc) && Arrays.asList(types).contains(s(doc, "cart_type"))
                    && s(doc, "mall_id").equals(mall) && s(doc, "yw_time").compareTo(last) > 0) {
                last = s(doc, "yw_time");
            }
        }
        return last;
    }

    /** 各商品在这些单据里的数量、金额、毛利 (商品号 -> 汇总行) */
    static Map<String, JsonObject> byPro(Store db, List<JsonObject> docs) {
        Map<String, JsonObject> m = new LinkedHashMap<>();
        for (JsonObject doc : docs) {
            for (JsonObject line : db.where("doc_line", "dh_id", s(doc, "dh_id"))) {
                JsonObject o = m.computeIfAbsent(s(line, "pro_id"), k -> row("sale_num", "0", "sale_money", "0", "ml_money", "0", "in_money", "0"));
                double n = d(s(line, "pro_num"));
                double amount = d(s(line, s(line, "pro_zked_total_price").isEmpty() ? "pro_total_price" : "pro_zked_total_price"));
                o.addProperty("sale_num", num(d(s(o, "sale_num")) + n));
                o.addProperty("sale_money", money(d(s(o, "sale_money")) + amount));
                o.addProperty("ml_money", money(d(s(o, "ml_money")) + d(s(line, "mlr_money"))));
                o.addProperty("in_money", money(d(s(o, "in_money")) + (s(doc, "cart_type").equals("In") ? amount : n * d(s(line, "in_price")))));
            }
        }
        return m;
    }

    /**
     * Get_Quick_pro: IN/PF/LS 门店时段内采购/批发/零售的商品 (按数量多的在前); PFTJ 订货推荐: 低于库存下限, 或
     * 时段内卖过而库存已不大于 0 的; SCTJ 商城推荐: 所有门店时段内零售+批发卖得多的; GZ 关注: 门店有库存而时段内
     * 没卖过的 (进货早的在前)
     */
    static JsonObject quickPro(Req r) {
        Store db = r.shop;
        String mall = r.mall();
        String start = r.s("START_TIME");
        String over = Docs.over(r.s("OVER_TIME"));
        Map<String, JsonObject> moved;
        switch (r.oper()) {
            case "IN":
                moved = byPro(db, docs(db, mall, start, over, "In"));
                break;
            case "PF":
                moved = byPro(db, docs(db, mall, start, over, "Pf"));
                break;
            case "LS":
                moved = byPro(db, docs(db, mall, start, over, "Ls"));
                break;
            case "PFTJ":
            case "GZ":
                moved = byPro(db, docs(db, mall, start, over, "Ls", "Pf"));
                break;
            case "SCTJ":
                moved = byPro(db, docs(db, "", start, over, "Ls", "Pf"));
                break;
            default:
                return badOper(r);
        }
        LocalDate today = LocalDate.now();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject v : stockViews(r, mall)) {
            String id = s(v, "pro_id");
            JsonObject m = moved.get(id);
            double stock = d(s(v, "stock"));
            boolean take;
            switch (r.oper()) {
                case "PFTJ":
                    take = stockIs(v, "LOW_STOCK") || (m != null && stock <= 0);
                    break;
                case "GZ":
                    take = m == null && stock > 0;
                    break;
                default:
                    take = m != null;
            }
            if (!take) {
                continue;
            }
            JsonObject o = m == null ? row("sale_num", "0", "sale_money", "0.00", "ml_money", "0.00", "in_money", "0.00") : m.deepCopy();
            for (String k : new String[]{"pro_id", "pro_name", "unit", "stock", "mall_id", "pro_img_url"}) {
                o.addProperty(k, s(v, k));
            }
            o.addProperty("mall_name", Ledger.mallName(db, mall));
            o.addProperty("last_sale_time", lastTime(db, mall, id, "Ls", "Pf"));
            String lastIn = lastTime(db, mall, id, "In");
            o.addProperty("last_in_time", lastIn);
            LocalDate in = date(lastIn);
            o.addProperty("last_in_to_now_day", in == null ? "" : String.valueOf(ChronoUnit.DAYS.between(in, today)));
            rows.add(o);
        }
        if (r.oper().equals("GZ")) {
            rows.sort(Comparator.comparing(o -> s(o, "last_in_time")));
        } else {
            rows.sort(Comparator.comparingDouble((JsonObject o) -> d(s(o, "sale_num"))).reversed());
        }
        JsonObject ans = ok();
        ans.add("data", page(rows, r));
        return ans;
    }
}
