/*
 * Part of the stand-in for the app's shop server: the statistics and reports. They only read what
 * the other operations stored: the booked documents of Docs (doc, doc_line, doc_pay; drafts, hung,
 * deleted and voided bills are not counted, returns are negative and net out), the fund-account
 * log of Ledger (zjzh_log, classed like the shift handover by MarketOps.jbKind), the points log
 * (zk_log kind "jf"), members (vip) and goods categories (pro_cls). Every list is filtered by
 * MALL_ID (empty or "全部" = all stores) and START_TIME..OVER_TIME, paged with RC/TP/TR, and
 * total[0] holds the sums of the whole filtered set.
 * Also the operation log (Cx_Oper_Log): log(r, ans) records every successful write operation a
 * user makes (table oper_log); StubServer.dispatch calls it after each operation.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import static stubserver.Util.*;

public class ReportOps {

    static void register() {
        StubServer.op("Get_Ls_Sk_Data", ReportOps::skByDay);
        StubServer.op("Get_Ls_Sk_Detatl", r -> skDetail(r, false));
        StubServer.op("Get_Ls_Sk_Pay_Detatl", r -> skDetail(r, true));
        StubServer.op("Get_Sp_Xl_Ph", ReportOps::proRank);
        StubServer.op("Get_Sp_Fl_Hh", ReportOps::clsSum);
        StubServer.op("Get_Vip_Jf_Detail", r -> jfDetail(r, false));
        StubServer.op("Get_Jf_Dh_Detail", r -> jfDetail(r, true));
        StubServer.op("Get_Vip_Xf_Total", ReportOps::vipRank);
        StubServer.op("Get_Vip_Sp_TOTAL", ReportOps::vipProRank);
        StubServer.op("Get_Vip_Xf_Detatl", ReportOps::vipDocs);
        StubServer.op("Cx_Oper_Log", ReportOps::operLog);
    }

    // ================= 公用 =================

    /** 门店条件: 空或 "全部" 不限 */
    static boolean mallIs(String mall, String want) {
        return want.isEmpty() || want.equals("全部") || mall.equals(want);
    }

    static boolean fuzzy(Req r) {
        return !r.s("MH_YN").equalsIgnoreCase("N");
    }

    /**
     * 报表的单据: 门店 MALL_ID 在时段内已记账的 type 类单据, 再按状态 STATE、单据类型 DJ_TYPE (app 的文字
     * 批发销售/采购进货 即 批发/采购) 过滤
     */
    static List<JsonObject> docs(Req r, String type) {
        String dj = r.s("DJ_TYPE");
        String want = dj.equals("批发销售") ? "批发" : dj.equals("采购进货") ? "采购" : dj;
        String mall = r.s("MALL_ID");
        return filter(ShellOps.docs(r.shop, mall.equals("全部") ? "" : mall, r.s("START_TIME"), Docs.over(r.s("OVER_TIME")), type),
                d -> is(s(d, "state"), r.s("STATE")) && is(s(d, "dj_type"), want));
    }

    /** 零售 LS / 批发 PF */
    static String type(Req r) {
        return r.oper().equalsIgnoreCase("PF") ? "Pf" : "Ls";
    }

    static JsonObject answer(List<JsonObject> rows, Req r, JsonObject total) {
        total.addProperty("count", String.valueOf(rows.size()));
        total.addProperty("t_count", String.valueOf(rows.size()));
        total.addProperty("TR", String.valueOf(rows.size()));
        JsonObject ans = ok();
        ans.add("data", page(rows, r));
        ans.add("total", arr(total));
        return ans;
    }

    /** 按 key 汇总到行 (key -> 行), 行不存在时由 make 建 */
    static JsonObject group(Map<String, JsonObject> m, String key, Supplier<JsonObject> make) {
        return m.computeIfAbsent(key, k -> make.get());
    }

    static void add(JsonObject o, String key, double v, boolean isMoney) {
        double t = d(s(o, key)) + v;
        o.addProperty(key, isMoney ? money(t) : num(t));
    }

    // ================= 零售收款 =================

    /**
     * Get_Ls_Sk_Data MALL_LIST: 各门店每天收进资金账户的钱 (资金流水, 与交班对账、零售汇总同一口径): 销售 xs_sr,
     * 充值 cz_sr, 次卡 ck_sr, 合计 total_money, 各账户 pay_way_all; total[0] 合计 ss_money, 其后每个付款方式一行
     */
    static JsonObject skByDay(Req r) {
        if (!r.oper().equals("MALL_LIST")) {
            return badOper(r);
        }
        Store db = r.shop;
        Map<String, JsonObject> byDay = new LinkedHashMap<>();
        Map<String, Map<String, Double>> ways = new HashMap<>();
        Map<String, Double> allWays = new LinkedHashMap<>();
        for (JsonObject log : db.t("zjzh_log")) {
            String kind = MarketOps.jbKind(db, log);
            String time = s(log, "chg_time");
            if (kind == null || !mallIs(s(log, "mall_id"), r.s("MALL_ID"))
                    || !between(time, r.s("START_TIME"), Docs.over(r.s("OVER_TIME")))) {
                continue;
            }
            String day = time.substring(0, 10);
            String key = s(log, "mall_id") + "|" + day;
            JsonObject o = group(byDay, key, () -> row("mall_id", s(log, "mall_id"), "mall_name", Ledger.mallName(db, s(log, "mall_id")),
                    "yw_time", day, "xs_sr", "0.00", "cz_sr", "0.00", "ck_sr", "0.00", "total_money", "0.00"));
            double m = d(s(log, "chg_value"));
            add(o, kind, m, true);
            add(o, "total_money", m, true);
            ways.computeIfAbsent(key, k -> new LinkedHashMap<>()).merge(s(log, "zh_name"), m, Double::sum);
            allWays.merge(s(log, "zh_name"), m, Double::sum);
        }
        List<JsonObject> rows = new ArrayList<>();
        for (Map.Entry<String, JsonObject> e : byDay.entrySet()) {
            StringBuilder all = new StringBuilder();
            for (Map.Entry<String, Double> w : ways.get(e.getKey()).entrySet()) {
                all.append(all.length() == 0 ? "" : " ").append(w.getKey()).append(":").append(money(w.getValue()));
            }
            e.getValue().addProperty("pay_way_all", all.toString());
            if (like(e.getValue(), r.s("SEARCH_STR"), fuzzy(r), "mall_id", "mall_name", "pay_way_all")) {
                rows.add(e.getValue());
            }
        }
        rows.sort(Comparator.comparing((JsonObject o) -> s(o, "yw_time")).reversed().thenComparing(o -> s(o, "mall_id")));
        JsonObject ans = answer(rows, r, row("pay_way", "合计", "ss_money", money(sum(rows, "total_money")),
                "tMoney", money(sum(rows, "total_money")), "dj_count", String.valueOf(rows.size())));
        if (r.s("SEARCH_STR").isEmpty()) {
            for (Map.Entry<String, Double> w : allWays.entrySet()) {
                ans.getAsJsonArray("total").add(row("pay_way", w.getKey(), "ss_money", money(w.getValue())));
            }
        }
        return ans;
    }

    /**
     * Get_Ls_Sk_Detatl (pay = false): 零售收款按单据, 每张已记账的零售单一行 (total_money 应收, pay_way_all 各付款);
     * Get_Ls_Sk_Pay_Detatl (pay = true): 按付款方式, 每笔付款一行 (yf_money 该笔金额). total[0]: pro_old_total_money,
     * yh_money, yf_money (单据的), tTotalMoney (行金额之和)
     */
    static JsonObject skDetail(Req r, boolean pay) {
        if (!r.oper().equals("MALL_LIST")) {
            return badOper(r);
        }
        Store db = r.shop;
        List<JsonObject> list = docs(r, "Ls");
        list.sort(Comparator.comparing((JsonObject d) -> s(d, "yw_time") + s(d, "dh_id")).reversed());
        List<JsonObject> rows = new ArrayList<>();
        List<JsonObject> shownDocs = new ArrayList<>();
        for (JsonObject doc : list) {
            List<JsonObject> pays = db.where("doc_pay", "dh_id", s(doc, "dh_id"));
            JsonObject base = pick(doc, "dh_id", "mall_id", "mall_name", "yw_time", "state", "check_user_name",
                    "chg_user_name", "vip_id", "user_memo", "pro_old_total_money", "yh_money");
            base.addProperty("t_type", s(doc, "dj_type"));
            base.addProperty("dj_vip_id", s(doc, "vip_id"));
            base.addProperty("dj_vip_name", s(doc, "vip_name"));
            StringBuilder all = new StringBuilder();
            for (JsonObject p : pays) {
                all.append(all.length() == 0 ? "" : " ").append(s(p, "pay_way")).append(":").append(money(d(s(p, "pay_money"))));
            }
            base.addProperty("pay_way_all", all.toString());
            boolean shown = false;
            if (!pay) {
                JsonObject o = base.deepCopy();
                o.addProperty("id", s(doc, "dh_id"));
                o.addProperty("pay_way", s(doc, "pay_way"));
                o.addProperty("yf_money", s(doc, "yf_money"));
                o.addProperty("total_money", s(doc, "yf_money"));
                if (like(o, r.s("SEARCH_STR"), fuzzy(r), "dh_id", "vip_id", "dj_vip_name", "pay_way_all", "user_memo")) {
                    rows.add(o);
                    shown = true;
                }
            } else {
                for (JsonObject p : pays) {
                    JsonObject o = base.deepCopy();
                    o.addProperty("id", s(p, "id"));
                    o.addProperty("pay_way", s(p, "pay_way"));
                    o.addProperty("yf_money", money(d(s(p, "pay_money"))));
                    o.addProperty("total_money", money(d(s(p, "pay_money"))));
                    if (like(o, r.s("SEARCH_STR"), fuzzy(r), "dh_id", "vip_id", "dj_vip_name", "pay_way", "user_memo")) {
                        rows.add(o);
                        shown = true;
                    }
                }
            }
            if (shown) {
                shownDocs.add(doc);
            }
        }
        return answer(rows, r, row("pro_old_total_money", money(sum(shownDocs, "pro_old_total_money")),
                "yh_money", money(sum(shownDocs, "yh_money")), "yf_money", money(sum(shownDocs, "yf_money")),
                "tTotalMoney", money(sum(rows, "total_money")), "dj_count", String.valueOf(shownDocs.size())));
    }

    // ================= 商品排行 / 分类汇总 =================

    /**
     * Get_Sp_Xl_Ph LS / PF: 零售 / 批发各商品的数量 t_num, 赠送 t_zs_num, 金额 t_money (整单优惠后), 毛利 t_mlr;
     * 按数量排 (ASC_DESC "0" 升序, 否则降序)
     */
    static JsonObject proRank(Req r) {
        if (!r.oper().equalsIgnoreCase("LS") && !r.oper().equalsIgnoreCase("PF")) {
            return badOper(r);
        }
        Map<String, JsonObject> m = new LinkedHashMap<>();
        for (JsonObject doc : docs(r, type(r))) {
            for (JsonObject l : r.shop.where("doc_line", "dh_id", s(doc, "dh_id"))) {
                JsonObject o = group(m, s(l, "pro_id"), () -> row("pro_id", s(l, "pro_id"), "pro_name", s(l, "pro_name"),
                        "pro_unit", s(l, "pro_unit"), "t_num", "0", "t_zs_num", "0", "t_money", "0.00", "t_mlr", "0.00"));
                add(o, "t_num", d(s(l, "pro_num")), false);
                add(o, "t_zs_num", d(s(l, "zs_num")), false);
                add(o, "t_money", d(s(l, "pro_zked_total_price")), true);
                add(o, "t_mlr", d(s(l, "mlr_money")), true);
            }
        }
        List<JsonObject> rows = filter(new ArrayList<>(m.values()), o -> like(o, r.s("SEARCH_STR"), fuzzy(r), "pro_id", "pro_name"));
        Comparator<JsonObject> byNum = Comparator.comparingDouble(o -> d(s(o, "t_num")));
        rows.sort((r.s("ASC_DESC").equals("0") ? byNum : byNum.reversed()).thenComparing(o -> s(o, "pro_id")));
        return answer(rows, r, row("t_num", num(sum(rows, "t_num")), "t_zs_num", num(sum(rows, "t_zs_num")),
                "t_money", money(sum(rows, "t_money")), "t_mlr", money(sum(rows, "t_mlr"))));
    }

    /**
     * Get_Sp_Fl_Hh LS / PF: 按商品分类汇总零售 / 批发: 数量 t_num, 金额 zked_money, 毛利 ml_money, 成本 in_money
     * (= 金额 - 毛利); 金额多的在前
     */
    static JsonObject clsSum(Req r) {
        if (!r.oper().equalsIgnoreCase("LS") && !r.oper().equalsIgnoreCase("PF")) {
            return badOper(r);
        }
        Store db = r.shop;
        Map<String, JsonObject> m = new LinkedHashMap<>();
        for (JsonObject doc : docs(r, type(r))) {
            for (JsonObject l : db.where("doc_line", "dh_id", s(doc, "dh_id"))) {
                String cls = s(Ledger.pro(db, s(l, "pro_id")), "cls_id");
                JsonObject c = db.one("pro_cls", "cls_id", cls);
                JsonObject o = group(m, cls, () -> row("cls_id", cls,
                        "cls_name", c == null || cls.isEmpty() || cls.equals("00") ? "未分类" : s(c, "cls_name"),
                        "t_num", "0", "zked_money", "0.00", "ml_money", "0.00", "in_money", "0.00"));
                double zked = d(s(l, "pro_zked_total_price"));
                double ml = d(s(l, "mlr_money"));
                add(o, "t_num", d(s(l, "pro_num")), false);
                add(o, "zked_money", zked, true);
                add(o, "ml_money", ml, true);
                add(o, "in_money", zked - ml, true);
            }
        }
        List<JsonObject> rows = filter(new ArrayList<>(m.values()), o -> like(o, r.s("SEARCH_STR"), fuzzy(r), "cls_id", "cls_name"));
        rows.sort(Comparator.comparingDouble((JsonObject o) -> d(s(o, "zked_money"))).reversed().thenComparing(o -> s(o, "cls_id")));
        return answer(rows, r, row("t_num", num(sum(rows, "t_num")), "zked_money", money(sum(rows, "zked_money")),
                "ml_money", money(sum(rows, "ml_money")), "in_money", money(sum(rows, "in_money"))));
    }

    // ================= 会员 =================

    /** 会员条件: 查询串查卡号、姓名、手机 (及给出的其他字段) */
    static boolean vipLike(Req r, JsonObject vip, JsonObject row, String... more) {
        JsonObject o = row.deepCopy();
        o.addProperty("vip_id", s(vip, "vip_id"));
        o.addProperty("vip_name", s(vip, "vip_name"));
        o.addProperty("phone", s(vip, "phone"));
        String[] keys = new String[more.length + 3];
        keys[0] = "vip_id";
        keys[1] = "vip_name";
        keys[2] = "phone";
        System.arraycopy(more, 0, keys, 3, more.length);
        return like(o, r.s("SEARCH_STR"), fuzzy(r), keys);
    }

    /**
     * Get_Vip_Jf_Detail (dh = false): 会员积分的变动 (zk_log 中 kind "jf"); VIP_ID 一个会员 (VIP_ID 或查询串, 不限门店),
     * VIP_LIST 按门店、查询串; DJ_TYPE 变动类型, FROM 来源. total[0]: t_add_jf 增加, t_de_jf 减少, t_jf 净变动.
     * Get_Jf_Dh_Detail (dh = true) DH_LIST: 积分换出去的记录 (t_type 含 "兑换" 或手工 "积分扣减"), de_jf_value 用去的积分,
     * de_memo 说明; total[0].tDeJf 合计
     */
    static JsonObject jfDetail(Req r, boolean dh) {
        String oper = r.oper().toUpperCase();
        if (dh ? !oper.equals("DH_LIST") : !oper.equals("VIP_LIST") && !oper.equals("VIP_ID")) {
            return badOper(r);
        }
        Store db = r.shop;
        boolean one = oper.equals("VIP_ID");
        String vipId = r.has("VIP_ID") ? r.s("VIP_ID") : r.s("SEARCH_STR");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject log : db.where("zk_log", "kind", "jf")) {
            String t = s(log, "t_type");
            JsonObject vip = db.one("vip", "vip_id", s(log, "vip_id"));
            if (!between(s(log, "chg_time"), r.s("START_TIME"), Docs.over(r.s("OVER_TIME")))
                    || !is(t, r.s("DJ_TYPE")) || !is(s(log, "t_from"), r.s("FROM"))
                    || (dh && !t.contains("兑换") && !t.equals("积分扣减"))
                    || (one ? !s(log, "vip_id").equals(vipId)
                    : !mallIs(s(log, "mall_id"), r.s("MALL_ID")) || !vipLike(r, vip, log, "dh_id", "pro_id", "pro_name", "t_memo"))) {
                continue;
            }
            JsonObject o = log.deepCopy();
            o.addProperty("vip_name", s(vip, "vip_name"));
            o.addProperty("mall_name", Ledger.mallName(db, s(log, "mall_id")));
            o.addProperty("user_memo", s(log, "t_memo"));
            o.addProperty("de_jf_value", num(-d(s(log, "chg_value"))));
            o.addProperty("de_memo", s(log, "t_memo"));
            o.addProperty("pro_id", s(log, "pro_id"));
            o.addProperty("pro_name", s(log, "pro_name"));
            rows.add(o);
        }
        rows.sort(Comparator.comparing((JsonObject o) -> s(o, "chg_time")).thenComparing(o -> s(o, "id")).reversed());
        double in = sum(filter(rows, o -> d(s(o, "chg_value")) > 0), "chg_value");
        double out = -sum(filter(rows, o -> d(s(o, "chg_value")) < 0), "chg_value");
        return answer(rows, r, row("t_add_jf", num(in), "t_de_jf", num(out), "t_jf", num(in - out),
                "tDeJf", num(sum(rows, "de_jf_value"))));
    }

    /** 会员卡付的钱 (退货为负) */
    static double cardPaid(Store db, JsonObject doc) {
        return ShellOps.paid(db, doc, "会员卡");
    }

    /**
     * Get_Vip_Xf_Total VIP_LIST: 会员消费排行. XF_TYPE "余额付款" 按会员卡付的钱, 否则按消费金额 (应收); ALL_VIP_YN "Y"
     * 也列出时段内没有消费的会员 (门店的会员). 行: ss_money, yf_now_money (现余额), 最近消费门店 mall_name 与时间
     * last_xf_time; 多的在前. total[0]: ss_money, yf_now_money
     */
    static JsonObject vipRank(Req r) {
        if (!r.oper().equals("VIP_LIST")) {
            return badOper(r);
        }
        Store db = r.shop;
        boolean card = r.s("XF_TYPE").equals("余额付款");
        Map<String, JsonObject> m = new LinkedHashMap<>();
        List<JsonObject> list = filter(docs(r, "Ls"), d -> !s(d, "vip_id").isEmpty());
        list.sort(Comparator.comparing(d -> s(d, "yw_time")));
        for (JsonObject doc : list) {
            JsonObject o = group(m, s(doc, "vip_id"), () -> row("vip_id", s(doc, "vip_id"), "ss_money", "0.00"));
            add(o, "ss_money", card ? cardPaid(db, doc) : d(s(doc, "yf_money")), true);
            o.addProperty("mall_id", s(doc, "mall_id"));
            o.addProperty("mall_name", s(doc, "mall_name"));
            o.addProperty("last_xf_mall_name", s(doc, "mall_name"));
            o.addProperty("last_xf_time", s(doc, "yw_time"));
        }
        if (r.s("ALL_VIP_YN").equals("Y")) {
            for (JsonObject vip : db.t("vip")) {
                if (mallIs(s(vip, "mall_id"), r.s("MALL_ID")) && !s(vip, "state").equals("已删除")) {
                    group(m, s(vip, "vip_id"), () -> row("vip_id", s(vip, "vip_id"), "ss_money", "0.00",
                            "mall_id", "", "mall_name", "", "last_xf_time", ""));
                }
            }
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : m.values()) {
            JsonObject vip = db.one("vip", "vip_id", s(o, "vip_id"));
            o.addProperty("vip_name", s(vip, "vip_name"));
            o.addProperty("yf_now_money", money(d(s(vip, "yf_now_money"))));
            if (vipLike(r, vip, o)) {
                rows.add(o);
            }
        }
        rows.sort(Comparator.comparingDouble((JsonObject o) -> d(s(o, "ss_money"))).reversed().thenComparing(o -> s(o, "vip_id")));
        return answer(rows, r, row("ss_money", money(sum(rows, "ss_money")), "yf_now_money", money(sum(rows, "yf_now_money"))));
    }

    /**
     * Get_Vip_Sp_TOTAL VIP_LIST: 会员买的商品排行, 每个会员每个商品一行: 数量 t_num, 金额 t_money, 毛利 mlr_money;
     * 金额多的在前. total[0]: t_num, t_money, t_mlr_money
     */
    static JsonObject vipProRank(Req r) {
        if (!r.oper().equals("VIP_LIST")) {
            return badOper(r);
        }
        Store db = r.shop;
        Map<String, JsonObject> m = new LinkedHashMap<>();
        for (JsonObject doc : docs(r, "Ls")) {
            if (s(doc, "vip_id").isEmpty()) {
                continue;
            }
            JsonObject vip = db.one("vip", "vip_id", s(doc, "vip_id"));
            for (JsonObject l : db.where("doc_line", "dh_id", s(doc, "dh_id"))) {
                if (!vipLike(r, vip, l, "pro_id", "pro_name")) {
                    continue;
                }
                JsonObject o = group(m, s(doc, "vip_id") + "|" + s(l, "pro_id"), () -> row("vip_id", s(doc, "vip_id"),
                        "vip_name", s(vip, "vip_name"), "pro_id", s(l, "pro_id"), "pro_name", s(l, "pro_name"),
                        "pro_unit", s(l, "pro_unit"), "t_num", "0", "t_money", "0.00", "mlr_money", "0.00"));
                add(o, "t_num", d(s(l, "pro_num")), false);
                add(o, "t_money", d(s(l, "pro_zked_total_price")), true);
                add(o, "mlr_money", d(s(l, "mlr_money")), true);
            }
        }
        List<JsonObject> rows = new ArrayList<>(m.values());
        rows.sort(Comparator.comparingDouble((JsonObject o) -> d(s(o, "t_money"))).reversed()
                .thenComparing(o -> s(o, "vip_id") + s(o, "pro_id")));
        return answer(rows, r, row("t_num", num(sum(rows, "t_num")), "t_money", money(sum(rows, "t_money")),
                "t_mlr_money", money(sum(rows, "mlr_money"))));
    }

    /** Get_Vip_Xf_Detatl DJ_LIST: 会员的零售单 (有会员的已记账零售单), 新的在前. total[0]: pro_t_num, yf_money, t_ml_money */
    static JsonObject vipDocs(Req r) {
        if (!r.oper().equals("DJ_LIST")) {
            return badOper(r);
        }
        Store db = r.shop;
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject doc : docs(r, "Ls")) {
            JsonObject vip = db.one("vip", "vip_id", s(doc, "vip_id"));
            if (!s(doc, "vip_id").isEmpty() && vipLike(r, vip, doc, "dh_id", "user_memo")) {
                rows.add(doc.deepCopy());
            }
        }
        rows.sort(Comparator.comparing((JsonObject d) -> s(d, "yw_time") + s(d, "dh_id")).reversed());
        return answer(rows, r, row("pro_t_num", num(sum(rows, "pro_t_num")), "yf_money", money(sum(rows, "yf_money")),
                "t_ml_money", money(sum(rows, "ml_money"))));
    }

    // ================= 操作日志 =================

    //记日志的写操作 (METHOD_NAME -> 业务名); 查询、购物车、结算页不记
    static final Map<String, String> LOGGED = new HashMap<>();

    static {
        String[] kv = {"Pro_Info_ManGer", "商品", "Pl_Edit_Pro", "商品批量修改", "Pro_Cls_ManGer", "商品分类",
                "Pro_Stock_Chg", "库存调整", "Gys_Info_Mancer", "供应商", "Gys_Cls_Mancer", "供应商分类",
                "Gys_Money_Oper", "供应商账款", "Kh_Info_Manger", "客户", "Kh_Cls_Manager", "客户分类", "Kh_Money_Oper", "客户账款",
                "Vip_Info_ManGer", "会员", "Vip_Cls_ManGer", "会员等级", "Vip_Pl_ADD", "会员批量新增", "Vip_Pl_Edit", "会员批量修改",
                "Vip_Cz_Manger", "会员充值", "Vip_Jf_Manger", "会员积分", "Vip_Store", "会员寄存", "Vip_Cz_Rule_Manger", "充值方案",
                "Ck_Xm_Manger", "次卡项目", "Ck_Xs_Oper", "次卡销售", "Ck_Vip_Use", "次卡使用", "Kq_Info_Manger", "卡券",
                "Kq_Cls_Manger", "卡券分类", "Get_Jf_Pro_Manger", "积分兑换商品", "Hx_Send_Sms", "会员短信", "Vip_Param_Option", "短信设置",
                "Ls_Gd_Or_Check", "零售单", "Pf_Save_Or_Check", "批发单", "In_Save_Or_Check", "采购单", "Mddh_Save_Or_Check", "调货单",
                "Bs_Save_Or_Check", "报损单", "Dj_Del_Zf", "单据作废", "GD_Del", "挂单删除", "Mddh_Money_Oper", "门店往来",
                "Ck_Pd_Manger", "盘点单", "Ck_Pd_Mx_Lr", "盘点录入", "Cx_Qc_Zk", "促销活动", "Cx_Qc_Mj", "促销活动", "Cx_Dq_Zk", "促销活动",
                "Cx_Dp_Cx", "促销活动", "Cx_Dp_Zk", "促销活动", "Cx_Dp_Mj", "促销活动", "Gd_Tc_Cx", "促销活动", "Cx_Mall_Manger", "促销门店",
                "Zj_Zh_Money_Chg", "资金收支调整", "Zj_Zh_To_Zh", "资金划转", "Sk_Zh_Manger", "资金账户", "Ex_Zh_Manger", "费用项目",
                "Mall_ManGer", "门店", "Mall_Cls_ManGer", "门店分类", "User_ManGer", "员工", "User_Cls_ManGer", "员工分组",
                "Pl_Set_User_Menu_Qx", "权限设置", "Set_Sys_Optton", "系统参数", "USER_CHG_PSW", "修改密码", "User_Longin", "登录"};
        for (int i = 0; i + 1 < kv.length; i += 2) {
            LOGGED.put(kv[i], kv[i + 1]);
        }
    }

    /** OPER 的说法 */
    static String verb(String oper) {
        switch (oper.toUpperCase()) {
            case "ADD":
                return "新增";
            case "EDIT":
                return "修改";
            case "DEL":
            case "BS_DEL":
                return "删除";
            case "":
                return "";
            default:
                return oper.toLowerCase().endsWith("save") ? "保存" : oper.toLowerCase().endsWith("check") ? "记账" : oper;
        }
    }

    /** 每个成功的写操作之后 (StubServer.dispatch 调用): 记一行 oper_log (门店、操作人、时间、来源、摘要) */
    static void log(Req r, JsonObject ans) {
        String what = LOGGED.get(r.name);
        if (what == null || r.shop == null || !s(ans, "result").equals("sucess")) {
            return;
        }
        String user = r.user().isEmpty() || r.name.equals("User_Longin") ? r.s("USER_ID") : r.user();
        StringBuilder memo = new StringBuilder();
        String dh = s(ans, "dh_id").isEmpty() ? r.s("DH_ID") : s(ans, "dh_id");
        for (String v : new String[]{dh, r.s("PRO_ID"), r.s("VIP_ID"), r.s("GYS_ID"), r.s("KH_ID"), r.s("PRO_NAME"),
                r.s("VIP_NAME"), r.s("GYS_NAME"), r.s("KH_NAME"), r.s("CLS_NAME"), r.s("ZH_NAME"), r.s("USER_NAME"), s(ans, "msg")}) {
            if (!v.isEmpty()) {
                memo.append(memo.length() == 0 ? "" : " ").append(v);
            }
        }
        //门店、工号存为 log_mall / log_user: 删除门店、员工时查 "*mall_id" / "*user_id" 字段是否被用, 日志不算
        String mall = Ledger.mallOf(r.mall());
        r.shop.add("oper_log", row("id", r.shop.nextId("oper_log", "id", "", 8), "oper", r.oper(), "method_name", r.name,
                "oper_type", what + verb(r.oper()), "log_mall", mall, "mall_name", Ledger.mallName(r.shop, mall),
                "log_user", user, "chg_user_name", Ledger.userName(r.shop, user), "chg_time", now(),
                "t_from", s(r.env, "T_FROM"), "ip_address", "", "user_memo", memo.toString()));
    }

    /** Cx_Oper_Log OPER_LIST_All: 操作日志, 按门店、时段、查询串 (业务、摘要、操作人), 新的在前 */
    static JsonObject operLog(Req r) {
        if (!r.oper().equalsIgnoreCase("OPER_LIST_All")) {
            return badOper(r);
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject log : r.shop.t("oper_log")) {
            JsonObject o = log.deepCopy();
            o.addProperty("mall_id", s(log, "log_mall"));
            o.addProperty("chg_user_id", s(log, "log_user"));
            if (mallIs(s(o, "mall_id"), r.s("MALL_ID")) && between(s(o, "chg_time"), r.s("START_TIME"), Docs.over(r.s("OVER_TIME")))
                    && like(o, r.s("SEARCH_STR"), fuzzy(r), "oper_type", "user_memo", "chg_user_id", "chg_user_name")) {
                rows.add(o);
            }
        }
        rows.sort(Comparator.comparing((JsonObject o) -> s(o, "id")).reversed());
        return answer(rows, r, new JsonObject());
    }
}
