/*
 * Part of the stand-in for the app's shop server: wholesale (批发) and customer accounts. The
 * wholesale cart, checkout and bills are the document engine's (Docs, cart type Pf); this class
 * adds what is particular to wholesale: the customer's price (price_way and zk_value of the
 * customer), a bill needs a known customer, the extra cost (QT_FY_NAME/QT_FY_MONEY) is charged
 * to the customer, the bill lists take the app's type labels (批发销售/批发退货), and the customer
 * account operations: settle or adjust (Kh_Money_Oper JS/ADD_MONEY) and its movements
 * (Get_Kh_Zk_Detatl ZK_LIST, from zk_log).
 */
package stubserver;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import static stubserver.Util.*;

public class WholesaleOps {

    static void register() {
        Docs.Kind pf = Docs.kind("Pf");
        pf.price = WholesaleOps::price;
        for (String oper : new String[]{"pf_save", "pt_save", "pf_check", "pt_check"}) {
            pf.opers.put(oper, r -> book(r, pf, oper.endsWith("save")));
        }
        pf.onCheck = WholesaleOps::fee;
        StubServer.op("Get_Pf_Trade_Data", r -> bills(r, pf));
        StubServer.op("Get_Pf_Sp_Detial", r -> Docs.lineReport(with(r, "DJ_TYPE", djType(r.s("DJ_TYPE"))), pf));
        StubServer.op("Kh_Money_Oper", WholesaleOps::khMoney);
        StubServer.op("Get_Kh_Zk_Detatl", WholesaleOps::zkList);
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

    /** app 的单据类型 "批发销售" 就是引擎的 "批发" */
    static String djType(String type) {
        return type.equals("批发销售") ? Docs.kind("Pf").djType(1) : type;
    }

    // ================= 客户价格 =================

    /**
     * 批发单价: 客户档案的 price_way 取哪个价 (最近价格 = 该客户上次买这个商品的单价, 没有时批发价),
     * 再乘客户的批发折扣 zk_value (100 或空为不打折); 没有客户时批发价
     */
    static double price(Store db, JsonObject head, JsonObject pro, JsonObject line) {
        double pf = d(s(pro, "pf_price"));
        JsonObject kh = db.one("kh", "kh_id", s(head, "kh_id"));
        if (kh == null) {
            return pf;
        }
        String way = s(kh, "price_way");
        if (way.equals("最近价格")) {
            String last = lastPrice(db, s(kh, "kh_id"), s(pro, "pro_id"));
            if (last != null) {
                return d(last);
            }
        }
        String key = way.equals("档案进价") ? "in_price" : way.equals("档案售价") ? "sale_price"
                : way.equals("会员价格") ? "vip_price" : way.equals("配送价格") ? "ps_price" : "pf_price";
        double base = d(s(pro, key)) > 0 ? d(s(pro, key)) : pf;
        //折扣: 0.95, 9.5 (折) 或 95 (%) 都按 95% 算
        double zk = d(s(kh, "zk_value"));
        zk = zk > 10 ? zk / 100 : zk > 1 ? zk / 10 : zk;
        return base * (zk > 0 ? zk : 1);
    }

    /** 该客户最近一张已出库的批发单上这个商品的单价, 没有时 null */
    static String lastPrice(Store db, String khId, String proId) {
        String time = "", price = null;
        for (JsonObject doc : db.where("doc", "kh_id", khId)) {
            if (s(doc, "cart_type").equals("Pf") && s(doc, "state").equals("已出库") && s(doc, "yw_time").compareTo(time) >= 0) {
                for (JsonObject l : db.where("doc_line", "dh_id", s(doc, "dh_id"))) {
                    if (s(l, "pro_id").equals(proId)) {
                        time = s(doc, "yw_time");
                        price = s(l, "pro_price");
                    }
                }
            }
        }
        return price;
    }

    // ================= 保存草稿 / 出库入库 =================

    /**
     * 批发单: 要有客户; DJ_YF_MONEY 是含其他费用的应收 (出库收款页的 应收 = 原价 - 优惠 + 费用), 引擎的应收只算
     * 商品, 所以先减去费用, 费用在记账后 (fee) 记到客户账上
     */
    static JsonObject book(Req r, Docs.Kind k, boolean save) {
        Store db = r.shop;
        JsonObject h = Docs.head(db, k, Docs.cartUser(r));
        String khId = r.has("KH_ID") ? r.s("KH_ID") : s(h, "kh_id");
        if (khId.isEmpty()) {
            return fail("请选择客户");
        }
        if (db.one("kh", "kh_id", khId) == null) {
            return fail("没有这个客户: " + khId);
        }
        if (r.has("DJ_YF_MONEY") && r.d("QT_FY_MONEY") != 0) {
            r = with(r, "DJ_YF_MONEY", money(r.d("DJ_YF_MONEY") - r.d("QT_FY_MONEY")));
        }
        return Docs.book(r, k, save);
    }

    /** 记账后: 其他费用 (运费等) 也由客户付 (退货时退给客户) */
    static JsonObject fee(Req r, JsonObject doc, List<JsonObject> lines) {
        double fy = d(s(doc, "qt_fy_money")) * d(s(doc, "in_out_mark"));
        if (Math.abs(fy) > 0.005) {
            Ledger.account(r, "kh", s(doc, "kh_id"), fy, s(doc, "dj_type"), s(doc, "dh_id"), s(doc, "qt_fy_name"));
            doc.addProperty("wl_money", money(d(s(doc, "wl_money")) + fy));
            doc.addProperty("kh_now_wl_money", money(Ledger.balance(r.shop, "kh", s(doc, "kh_id"))));
        }
        return null;
    }

    // ================= 批发单据 =================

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

    // ================= 客户账款 =================

    /**
     * JS 结算 (收款): 欠款 wl_money 减 PAY_MONEY + YH_MONEY (优惠), 资金账户 PAY_WAY 收入 PAY_MONEY;
     * ADD_MONEY 调整: 欠款加 PAY_MONEY (可为负), 不动资金. 各记一笔 zk_log (单号 JS/TZ + 日期 + 序号)
     */
    static JsonObject khMoney(Req r) {
        Store db = r.shop;
        JsonObject kh = db.one("kh", "kh_id", r.s("KH_ID"));
        if (kh == null) {
            return fail("没有这个客户: " + r.s("KH_ID"));
        }
        String oper = r.oper();
        if (!oper.equals("JS") && !oper.equals("ADD_MONEY")) {
            return badOper(r);
        }
        boolean js = oper.equals("JS");
        double pay = r.d("PAY_MONEY");
        double yh = js ? r.d("YH_MONEY") : 0;
        String mall = r.mall();
        String way = r.s("PAY_WAY");
        if (js) {
            if (pay < 0 || yh < 0 || pay + yh <= 0) {
                return fail("结算金额不正确");
            }
            if (pay > 0 && Ledger.fundRow(db, mall, way) == null) {
                return fail("没有这个结算账户: " + way);
            }
        } else if (pay == 0) {
            return fail("调整金额不正确");
        }
        String type = js ? "客户结算" : "账款调整";
        String dh = db.nextId("zk_log", "dh_id", (js ? "JS" : "TZ") + new SimpleDateFormat("yyyyMMdd").format(new Date()), 4);
        JsonObject log = Ledger.account(r, "kh", s(kh, "kh_id"), js ? -(pay + yh) : pay, type, dh, r.s("PAY_MEMO"));
        log.addProperty("pay_way", js ? way : "");
        log.addProperty("pay_way_no", r.s("PAY_WAY_NO"));
        log.addProperty("pay_money", money(pay));
        log.addProperty("yh_money", money(yh));
        log.addProperty("pay_memo", r.s("PAY_MEMO"));
        log.addProperty("pay_time", r.has("PAY_TIME") ? r.s("PAY_TIME") : now());
        if (js && pay > 0) {
            Ledger.fund(r, mall, way, pay, type, dh, s(kh, "kh_name"));
        }
        JsonObject ans = ok("操作成功");
        ans.addProperty("dh_id", dh);
        ans.addProperty("wl_money", s(kh, "wl_money"));
        return ans;
    }

    /**
     * ZK_LIST: 客户往来流水, 时间段内, 新的在前, 分页; total[0] 进出合计. 客户: KH_ID, 否则 SEARCH_STR 是客户编号时
     * (明细页这样发), 否则 SEARCH_STR 查客户名/单号/类型
     */
    static JsonObject zkList(Req r) {
        if (!r.oper().equals("ZK_LIST")) {
            return badOper(r);
        }
        Store db = r.shop;
        boolean fuzzy = !r.s("MH_YN").equals("N");
        String search = r.s("SEARCH_STR");
        String khId = r.has("KH_ID") ? r.s("KH_ID") : db.one("kh", "kh_id", search) != null ? search : "";
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject l : db.where("zk_log", "kind", "kh")) {
            if ((khId.isEmpty() || s(l, "kh_id").equals(khId))
                    && between(s(l, "chg_time"), r.s("START_TIME"), Docs.over(r.s("OVER_TIME")))) {
                JsonObject o = l.deepCopy();
                o.addProperty("kh_name", s(db.one("kh", "kh_id", s(l, "kh_id")), "kh_name"));
                //类型: 单据类型 / 结算 / 调整, 有备注时带上
                o.addProperty("t_memo", s(l, "t_type") + (s(l, "t_memo").isEmpty() ? "" : " " + s(l, "t_memo")));
                o.addProperty("dj_user_memo", s(l, "t_memo"));
                o.addProperty("zf_yn", s(l, "cx_yn").equals("Y") ? "Y" : "N");
                for (String key : new String[]{"pay_way", "pay_way_no", "pay_memo", "pay_time"}) {
                    o.addProperty(key, s(l, key));
                }
                o.addProperty("yh_money", money(d(s(l, "yh_money"))));
                if (!khId.isEmpty() || like(o, search, fuzzy, "kh_id", "kh_name", "dh_id", "t_memo")) {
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
