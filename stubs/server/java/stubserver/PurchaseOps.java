/*
 * Part of the stand-in for the app's shop server: purchasing (采购) and supplier accounts. The
 * purchase cart, checkout and bills are the document engine's (Docs, cart type In); this class
 * adds what is particular to purchases: a purchase needs a known supplier, the extra cost
 * (QT_FY_NAME/QT_FY_MONEY) is part of what is owed to the supplier, the bill lists take the app's
 * type labels (采购进货/采购退货), and the supplier account operations: settle or adjust
 * (Gys_Money_Oper JS/ADD_MONEY) and its movements (Get_Gys_Zk_Detatl ZK_LIST, from zk_log).
 */
package stubserver;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import static stubserver.Util.*;

public class PurchaseOps {

    static void register() {
        Docs.Kind in = Docs.kind("In");
        for (String oper : new String[]{"in_save", "it_save", "in_check", "it_check"}) {
            in.opers.put(oper, r -> book(r, in, oper.endsWith("save")));
        }
        in.onCheck = PurchaseOps::fee;
        StubServer.op("Get_In_Trade_Data", r -> bills(r, in));
        StubServer.op("Get_In_Table_Data", r -> bills(r, in));
        StubServer.op("Get_In_Sp_Detatl", r -> Docs.lineReport(with(r, "DJ_TYPE", djType(r.s("DJ_TYPE"))), in));
        StubServer.op("Gys_Money_Oper", PurchaseOps::gysMoney);
        StubServer.op("Get_Gys_Zk_Detatl", PurchaseOps::zkList);
    }

    /** 同一请求, 换掉几个业务参数 */
    static Req with(Req r, String... kv) {
        JsonObject p = r.p.deepCopy();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            p.remove(kv[i].toLowerCase());
            p.addProperty(kv[i], kv[i + 1]);
        }
        return new Req(r.name, r.env, p, r.cloud, r.phone, r.shop, r.login);
    }

    /** app 的单据类型 "采购进货" 就是引擎的 "采购" */
    static String djType(String type) {
        return type.equals("采购进货") ? Docs.kind("In").djType(1) : type;
    }

    // ================= 保存草稿 / 入库出库 =================

    /**
     * 采购单: 要有供应商; DJ_YF_MONEY 是含其他费用的应付 (收货付款页的 应付 = 原价 - 优惠 + 费用), 引擎的应付只算
     * 商品, 所以先减去费用, 费用在记账后 (fee) 记到供应商账上
     */
    static JsonObject book(Req r, Docs.Kind k, boolean save) {
        Store db = r.shop;
        JsonObject h = Docs.head(db, k, Docs.cartUser(r));
        String gysId = r.has("GYS_ID") ? r.s("GYS_ID") : s(h, "gys_id");
        if (gysId.isEmpty()) {
            return fail("请选择供应商");
        }
        if (db.one("gys", "gys_id", gysId) == null) {
            return fail("没有这个供应商: " + gysId);
        }
        if (r.has("DJ_YF_MONEY") && r.d("QT_FY_MONEY") != 0) {
            r = with(r, "DJ_YF_MONEY", money(r.d("DJ_YF_MONEY") - r.d("QT_FY_MONEY")));
        }
        return Docs.book(r, k, save);
    }

    /** 记账后: 其他费用 (运费等) 也欠供应商 (退货时冲减) */
    static JsonObject fee(Req r, JsonObject doc, List<JsonObject> lines) {
        double fy = d(s(doc, "qt_fy_money")) * d(s(doc, "in_out_mark"));
        if (Math.abs(fy) > 0.005) {
            Ledger.account(r, "gys", s(doc, "gys_id"), fy, s(doc, "dj_type"), s(doc, "dh_id"), s(doc, "qt_fy_name"));
            doc.addProperty("wl_money", money(d(s(doc, "wl_money")) + fy));
        }
        return null;
    }

    // ================= 采购单据 =================

    /** 单据列表: 类型按 app 的文字; 状态 "已删除" 也含作废的单据. 单张单据 (DH_ID) 照引擎 */
    static JsonObject bills(Req r, Docs.Kind k) {
        if (!r.oper().startsWith("TRADE_LIST")) {
            return Docs.docQuery(r, k);
        }
        boolean del = r.s("STATE").equals("已删除");
        List<JsonObject> list = Docs.docs(with(r, "DJ_TYPE", djType(r.s("DJ_TYPE")), "STATE", del ? "" : r.s("STATE")), k);
        if (del) {
            list = filter(list, d -> s(d, "state").equals("已删除") || s(d, "state").equals("已作废"));
        }
        JsonObject ans = ok();
        ans.add("data", page(list, r));
        ans.add("total", arr(Docs.docTotal(list)));
        return ans;
    }

    // ================= 供应商账款 =================

    /**
     * JS 结算: 欠款 wl_money 减 PAY_MONEY + YH_MONEY (优惠), 资金账户 PAY_WAY 付出 PAY_MONEY;
     * ADD_MONEY 调整: 欠款加 PAY_MONEY (可为负), 不动资金. 各记一笔 zk_log (结算单号 JS/TZ + 日期 + 序号)
     */
    static JsonObject gysMoney(Req r) {
        Store db = r.shop;
        JsonObject gys = db.one("gys", "gys_id", r.s("GYS_ID"));
        if (gys == null) {
            return fail("没有这个供应商: " + r.s("GYS_ID"));
        }
        String oper = r.oper();
        if (!oper.equals("JS") && !oper.equals("ADD_MONEY")) {
            return badOper(r);
        }
        double pay = r.d("PAY_MONEY");
        double yh = oper.equals("JS") ? r.d("YH_MONEY") : 0;
        String mall = r.mall();
        String way = r.s("PAY_WAY");
        if (oper.equals("JS")) {
            if (pay < 0 || yh < 0 || pay + yh <= 0) {
                return fail("结算金额不正确");
            }
            if (pay > 0 && Ledger.fundRow(db, mall, way) == null) {
                return fail("没有这个结算账户: " + way);
            }
        } else if (pay == 0) {
            return fail("调整金额不正确");
        }
        String type = oper.equals("JS") ? "供应商结算" : "账款调整";
        String dh = db.nextId("zk_log", "dh_id", (oper.equals("JS") ? "JS" : "TZ")
                + new SimpleDateFormat("yyyyMMdd").format(new Date()), 4);
        JsonObject log = Ledger.account(r, "gys", s(gys, "gys_id"), oper.equals("JS") ? -(pay + yh) : pay,
                type, dh, r.s("PAY_MEMO"));
        log.addProperty("pay_way", oper.equals("JS") ? way : "");
        log.addProperty("pay_way_no", r.s("PAY_WAY_NO"));
        log.addProperty("pay_money", money(pay));
        log.addProperty("yh_money", money(yh));
        log.addProperty("pay_memo", r.s("PAY_MEMO"));
        log.addProperty("pay_time", r.has("PAY_TIME") ? r.s("PAY_TIME") : now());
        if (oper.equals("JS") && pay > 0) {
            Ledger.fund(r, mall, way, -pay, type, dh, s(gys, "gys_name"));
        }
        JsonObject ans = ok("操作成功");
        ans.addProperty("dh_id", dh);
        ans.addProperty("wl_money", s(gys, "wl_money"));
        return ans;
    }

    /** ZK_LIST: 供应商往来流水 (GYS_ID 一家, 否则全部), 时间段内, 新的在前, 分页; total[0] 进出合计 */
    static JsonObject zkList(Req r) {
        if (!r.oper().equals("ZK_LIST")) {
            return badOper(r);
        }
        Store db = r.shop;
        boolean fuzzy = !r.s("MH_YN").equals("N");
        String gysId = r.s("GYS_ID");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject l : db.where("zk_log", "kind", "gys")) {
            if ((gysId.isEmpty() || s(l, "gys_id").equals(gysId))
                    && between(s(l, "chg_time"), r.s("START_TIME"), Docs.over(r.s("OVER_TIME")))) {
                JsonObject o = l.deepCopy();
                o.addProperty("gys_name", s(db.one("gys", "gys_id", s(l, "gys_id")), "gys_name"));
                //类型: 单据类型 / 结算 / 调整, 有备注时带上
                o.addProperty("t_memo", s(l, "t_type") + (s(l, "t_memo").isEmpty() ? "" : " " + s(l, "t_memo")));
                o.addProperty("dj_user_memo", s(l, "t_memo"));
                o.addProperty("zf_yn", s(l, "cx_yn").equals("Y") ? "Y" : "N");
                for (String key : new String[]{"pay_way", "pay_way_no", "pay_memo", "pay_time"}) {
                    o.addProperty(key, s(l, key));
                }
                o.addProperty("yh_money", money(d(s(l, "yh_money"))));
                if (like(o, r.s("SEARCH_STR"), fuzzy, "gys_id", "gys_name", "dh_id", "t_memo")) {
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
}
