/*
 * Part of the stand-in for the app's shop server: the books behind its documents. Stock per
 * (store, product), party accounts (supplier gys, customer kh, member vip balance and points,
 * store-to-store md_zk) and fund accounts (zjzh); every change is written to a log row
 * (stock_log, zk_log, zjzh_log) carrying the document number, so reports read the logs and a
 * voided document is reversed from them.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import static stubserver.Util.*;

public class Ledger {

    //往来账种类 -> {表, 主键, 余额字段}; 其他业务可再登记 (如 Ledger.ACCOUNTS.put("xx", new String[]{...}))
    public static final Map<String, String[]> ACCOUNTS = new LinkedHashMap<>();

    static {
        ACCOUNTS.put("gys", new String[]{"gys", "gys_id", "wl_money"});
        ACCOUNTS.put("kh", new String[]{"kh", "kh_id", "wl_money"});
        ACCOUNTS.put("vip", new String[]{"vip", "vip_id", "yf_now_money"});
        ACCOUNTS.put("jf", new String[]{"vip", "vip_id", "now_jf"});
        ACCOUNTS.put("mall", new String[]{"md_zk", "zk_key", "wl_money"});
    }

    /** 仓库号 -> 门店号: 每店一个仓库, ck_id = mall_id + "01"; 传门店号时原样 */
    public static String mallOf(String ck) {
        return ck != null && ck.length() > 8 ? ck.substring(0, 8) : ck == null ? "" : ck;
    }

    /** 商品 (货品表 pro, GOODS 维护) */
    public static JsonObject pro(Store db, String proId) {
        return db.one("pro", "pro_id", proId);
    }

    public static String userName(Store db, String userId) {
        return s(db.one("user", "user_id", userId), "user_name");
    }

    public static String mallName(Store db, String mallId) {
        return s(db.one("mall", "mall_id", mallOf(mallId)), "mall_name");
    }

    // ---- 库存 ----

    /** 库存行 (门店+商品), 没有时 null */
    public static JsonObject stockRow(Store db, String ck, String proId) {
        String mall = mallOf(ck);
        for (JsonObject row : db.t("stock")) {
            if (s(row, "mall_id").equals(mall) && s(row, "pro_id").equals(proId)) {
                return row;
            }
        }
        return null;
    }

    /** 当前库存, 没有库存行时 0 */
    public static double stock(Store db, String ck, String proId) {
        return d(s(stockRow(db, ck, proId), "stock"));
    }

    private static JsonObject stockRowOrNew(Store db, String ck, String proId) {
        JsonObject row = stockRow(db, ck, proId);
        if (row == null) {
            String mall = mallOf(ck);
            row = db.add("stock", row("mall_id", mall, "ck_id", mall + "01", "pro_id", proId,
                    "stock", "0", "low_stock", "0", "max_stock", "0"));
        }
        return row;
    }

    /**
     * 库存变动 chg (入库正, 出库负), 记 stock_log (t_type 如 "零售出库", dh_id 单号); 返回日志行 (调用方可再加字段)
     */
    public static JsonObject moveStock(Req r, String ck, String proId, double chg, String tType, String dhId, String memo) {
        JsonObject row = stockRowOrNew(r.shop, ck, proId);
        double now = d(s(row, "stock")) + chg;
        row.addProperty("stock", num(now));
        return stockLog(r, row, chg, now, tType, dhId, memo);
    }

    /** 库存设为 now (盘点、调整), 记变动量 */
    public static JsonObject setStock(Req r, String ck, String proId, double now, String tType, String dhId, String memo) {
        JsonObject row = stockRowOrNew(r.shop, ck, proId);
        double chg = now - d(s(row, "stock"));
        row.addProperty("stock", num(now));
        return stockLog(r, row, chg, now, tType, dhId, memo);
    }

    private static JsonObject stockLog(Req r, JsonObject stock, double chg, double now, String tType, String dhId, String memo) {
        Store db = r.shop;
        JsonObject pro = pro(db, s(stock, "pro_id"));
        JsonObject log = row("id", db.nextId("stock_log", "id", "", 8), "mall_id", s(stock, "mall_id"),
                "ck_id", s(stock, "ck_id"), "pro_id", s(stock, "pro_id"), "pro_name", s(pro, "pro_name"),
                "unit", s(pro, "unit"), "chg_value", num(chg), "now_value", num(now), "t_type", tType,
                "t_from", r.from(), "dh_id", dhId, "oper_memo", memo, "chg_time", now(),
                "chg_user_id", r.user(), "chg_user_name", userName(db, r.user()));
        return db.add("stock_log", log);
    }

    // ---- 往来账: 供应商 gys, 客户 kh, 会员余额 vip, 会员积分 jf, 门店间 mall ----

    /** 门店间往来的主键: 调出店|调入店 (余额 = 调入店欠调出店的钱) */
    public static String mallKey(String dcMall, String drMall) {
        return mallOf(dcMall) + "|" + mallOf(drMall);
    }

    /** 往来对象的行 (mall 种类没有时新建), 没有时 null */
    public static JsonObject party(Store db, String kind, String id) {
        String[] a = ACCOUNTS.get(kind);
        if (a == null) {
            return null;
        }
        JsonObject row = db.one(a[0], a[1], id);
        if (row == null && kind.equals("mall")) {
            String[] m = id.split("\\|", -1);
            row = db.add("md_zk", row("zk_key", id, "dc_mall_id", m[0], "dr_mall_id", m.length > 1 ? m[1] : "",
                    "wl_money", "0"));
        }
        return row;
    }

    /** 余额 (没有该对象时 0) */
    public static double balance(Store db, String kind, String id) {
        String[] a = ACCOUNTS.get(kind);
        return a == null ? 0 : d(s(db.one(a[0], a[1], id), a[2]));
    }

    /**
     * 往来账变动 chg (余额 += chg), 记 zk_log (in_value/out_value/now_value); 对象不存在时 null (不记).
     * 积分 jf 增加时也加累计积分 total_jf. 返回日志行 (调用方可再加 pay_way, yh_money 等字段)
     */
    public static JsonObject account(Req r, String kind, String id, double chg, String tType, String dhId, String memo) {
        JsonObject row = party(r.shop, kind, id);
        if (row == null) {
            return null;
        }
        String field = ACCOUNTS.get(kind)[2];
        double now = d(s(row, field)) + chg;
        row.addProperty(field, kind.equals("jf") ? num(now) : money(now));
        if (kind.equals("jf") && chg > 0) {
            row.addProperty("total_jf", num(d(s(row, "total_jf")) + chg));
        }
        Store db = r.shop;
        JsonObject log = row("id", db.nextId("zk_log", "id", "", 8), "kind", kind, "party_id", id,
                "mall_id", r.mall(), "dh_id", dhId, "chg_value", kind.equals("jf") ? num(chg) : money(chg),
                "in_value", kind.equals("jf") ? num(Math.max(chg, 0)) : money(Math.max(chg, 0)),
                "out_value", kind.equals("jf") ? num(Math.max(-chg, 0)) : money(Math.max(-chg, 0)),
                "now_value", kind.equals("jf") ? num(now) : money(now), "t_type", tType, "t_memo", memo,
                "t_from", r.from(), "chg_time", now(), "chg_user_id", r.user(), "chg_user_name", userName(db, r.user()));
        String[] a = ACCOUNTS.get(kind);
        if (!kind.equals("mall")) {
            log.addProperty(a[1], id);
        } else {
            log.addProperty("dc_mall_id", s(row, "dc_mall_id"));
            log.addProperty("dr_mall_id", s(row, "dr_mall_id"));
        }
        return db.add("zk_log", log);
    }

    /** 单据的其他费用 fy (运费等, 记账后) 记到往来对象 kind/id 的账上 (单据类型、单号, 备注费用名), 单据的 wl_money 也加上; 记了时 true */
    public static boolean fee(Req r, JsonObject doc, String kind, String id, double fy) {
        if (Math.abs(fy) > 0.005) {
            account(r, kind, id, fy, s(doc, "dj_type"), s(doc, "dh_id"), s(doc, "qt_fy_name"));
            doc.addProperty("wl_money", money(d(s(doc, "wl_money")) + fy));
            return true;
        }
        return false;
    }

    /**
     * 往来结算、调整 (Gys_Money_Oper, Kh_Money_Oper, Mddh_Money_Oper; OPER 与往来对象调用方已查过). JS 结算: 余额减
     * PAY_MONEY + YH_MONEY (优惠), 门店 mall 的资金账户 PAY_WAY 收入 (sign 1) 或付出 (sign -1) PAY_MONEY (资金日志备注
     * memo), t_type jsType; ADD_MONEY 调整: 余额加 PAY_MONEY (可为负), 不动资金, t_type "账款调整". 各记一笔 zk_log
     * (单号 JS/TZ + 日期 + 序号, 带 pay_way 等); 应答 dh_id 与新余额 wl_money
     */
    public static JsonObject settle(Req r, String kind, String id, String mall, int sign, String jsType, String memo) {
        Store db = r.shop;
        boolean js = r.oper().equals("JS");
        double pay = r.d("PAY_MONEY");
        double yh = js ? r.d("YH_MONEY") : 0;
        String way = r.s("PAY_WAY");
        if (js) {
            if (pay < 0 || yh < 0 || pay + yh <= 0) {
                return fail("结算金额不正确");
            }
            if (pay > 0 && fundRow(db, mall, way) == null) {
                return fail("没有这个结算账户: " + way);
            }
        } else if (pay == 0) {
            return fail("调整金额不正确");
        }
        String type = js ? jsType : "账款调整";
        String dh = db.nextId("zk_log", "dh_id", (js ? "JS" : "TZ") + new SimpleDateFormat("yyyyMMdd").format(new Date()), 4);
        JsonObject log = account(r, kind, id, js ? -(pay + yh) : pay, type, dh, r.s("PAY_MEMO"));
        log.addProperty("pay_way", js ? way : "");
        log.addProperty("pay_way_no", r.s("PAY_WAY_NO"));
        log.addProperty("pay_money", money(pay));
        log.addProperty("yh_money", money(yh));
        log.addProperty("pay_memo", r.s("PAY_MEMO"));
        log.addProperty("pay_time", r.has("PAY_TIME") ? r.s("PAY_TIME") : now());
        if (js && pay > 0) {
            fund(r, mall, way, sign * pay, type, dh, memo);
        }
        JsonObject ans = ok("操作成功");
        ans.addProperty("dh_id", dh);
        ans.addProperty("wl_money", money(balance(db, kind, id)));
        return ans;
    }

    /** 供应商、客户的结算/调整: 对象按请求的 GYS_ID / KH_ID (没有时 unknown + 编号), 当前门店的资金账户, 备注对象名称 */
    public static JsonObject settle(Req r, String kind, int sign, String jsType, String unknown) {
        String[] a = ACCOUNTS.get(kind);
        String id = r.s(a[1].toUpperCase());
        JsonObject row = r.shop.one(a[0], a[1], id);
        if (row == null) {
            return fail(unknown + id);
        }
        if (!r.oper().equals("JS") && !r.oper().equals("ADD_MONEY")) {
            return badOper(r);
        }
        return settle(r, kind, id, r.mall(), sign, jsType, s(row, a[0] + "_name"));
    }

    /**
     * ZK_LIST 往来流水 (Get_Gys_Zk_Detatl, Get_Kh_Zk_Detatl, Get_Md_Zk_Detatl): kind 种类中 mine 选中的 zk_log, 时间段
     * (START_TIME/OVER_TIME, 按 chg_time) 内, 带对象名称 (gys_name / kh_name, 门店的 dc_mall_name、dr_mall_name) 与类型文字;
     * search 按 keys 查 (MH_YN 模糊); 新的在前, 分页; total[0] 进出合计
     */
    public static JsonObject movements(Req r, String kind, Predicate<JsonObject> mine, String search, String... keys) {
        if (!r.oper().equals("ZK_LIST")) {
            return badOper(r);
        }
        Store db = r.shop;
        boolean fuzzy = !r.s("MH_YN").equals("N");
        String[] a = ACCOUNTS.get(kind);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject l : db.where("zk_log", "kind", kind)) {
            if (mine.test(l) && between(s(l, "chg_time"), r.s("START_TIME"), Docs.over(r.s("OVER_TIME")))) {
                JsonObject o = l.deepCopy();
                if (kind.equals("mall")) {
                    o.addProperty("dc_mall_name", mallName(db, s(l, "dc_mall_id")));
                    o.addProperty("dr_mall_name", mallName(db, s(l, "dr_mall_id")));
                } else {
                    o.addProperty(a[0] + "_name", s(db.one(a[0], a[1], s(l, a[1])), a[0] + "_name"));
                }
                //类型: 单据类型 / 结算 / 调整, 有备注时带上
                o.addProperty("t_memo", s(l, "t_type") + (s(l, "t_memo").isEmpty() ? "" : " " + s(l, "t_memo")));
                o.addProperty("dj_user_memo", s(l, "t_memo"));
                o.addProperty("zf_yn", s(l, "cx_yn").equals("Y") ? "Y" : "N");
                for (String key : new String[]{"pay_way", "pay_way_no", "pay_memo", "pay_time"}) {
                    o.addProperty(key, s(l, key));
                }
                o.addProperty("yh_money", money(d(s(l, "yh_money"))));
                if (like(o, search, fuzzy, keys)) {
                    rows.add(o);
                }
            }
        }
        rows.sort(Comparator.comparing((JsonObject o) -> s(o, "chg_time") + s(o, "id")).reversed());
        JsonObject ans = ok();
        ans.add("data", page(rows, r));
        ans.add("total", arr(row("count", String.valueOf(rows.size()), "in_value", money(sum(rows, "in_value")),
                "out_value", money(sum(rows, "out_value")))));
        return ans;
    }

    // ---- 资金账户 (zjzh: zh_name + mall_id, 余额 zh_now_money; PARTNERS 维护账户本身) ----

    public static JsonObject fundRow(Store db, String mall, String zhName) {
        for (JsonObject row : db.t("zjzh")) {
            if (s(row, "zh_name").equals(zhName) && s(row, "mall_id").equals(mallOf(mall))) {
                return row;
            }
        }
        return null;
    }

    /** 资金账户变动 chg (收入正, 支出负), 账户不存在时新建; 记 zjzh_log; 返回日志行 */
    public static JsonObject fund(Req r, String mall, String zhName, double chg, String tType, String dhId, String memo) {
        Store db = r.shop;
        mall = mallOf(mall);
        JsonObject row = fundRow(db, mall, zhName);
        if (row == null) {
            row = db.add("zjzh", row("zh_name", zhName, "mall_id", mall, "zh_now_money", "0", "state", "正常",
                    "pos_use_yn", "是", "ht_use_yn", "是", "other_use_yn", "是", "creat_time", now(), "chg_user_id", r.user()));
        }
        double now = d(s(row, "zh_now_money")) + chg;
        row.addProperty("zh_now_money", money(now));
        JsonObject log = row("id", db.nextId("zjzh_log", "id", "", 8), "mall_id", mall, "zh_name", zhName,
                "dh_id", dhId, "chg_value", money(chg), "in_value", money(Math.max(chg, 0)),
                "out_value", money(Math.max(-chg, 0)), "now_value", money(now), "t_type", tType, "t_memo", memo,
                "yw_time", now(), "chg_time", now(), "chg_user_id", r.user(), "chg_user_name", userName(db, r.user()));
        return db.add("zjzh_log", log);
    }

    // ---- 作废: 冲回一张单据的全部变动 ----

    /** 把单号 dhId 记过的库存、往来、资金变动各反向记一笔 (t_type 为 tType), 返回冲回的笔数 */
    public static int reverse(Req r, String dhId, String tType) {
        Store db = r.shop;
        int n = 0;
        for (JsonObject log : new ArrayList<>(db.where("stock_log", "dh_id", dhId))) {
            if (!s(log, "cx_yn").equals("Y")) {
                log.addProperty("cx_yn", "Y");
                moveStock(r, s(log, "mall_id"), s(log, "pro_id"), -d(s(log, "chg_value")), tType, dhId, "冲回").addProperty("cx_yn", "Y");
                n++;
            }
        }
        for (JsonObject log : new ArrayList<>(db.where("zk_log", "dh_id", dhId))) {
            if (!s(log, "cx_yn").equals("Y")) {
                log.addProperty("cx_yn", "Y");
                JsonObject back = account(r, s(log, "kind"), s(log, "party_id"), -d(s(log, "chg_value")), tType, dhId, "冲回");
                if (back != null) {
                    back.addProperty("cx_yn", "Y");
                }
                n++;
            }
        }
        for (JsonObject log : new ArrayList<>(db.where("zjzh_log", "dh_id", dhId))) {
            if (!s(log, "cx_yn").equals("Y")) {
                log.addProperty("cx_yn", "Y");
                fund(r, s(log, "mall_id"), s(log, "zh_name"), -d(s(log, "chg_value")), tType, dhId, "冲回").addProperty("cx_yn", "Y");
                n++;
            }
        }
        return n;
    }
}
