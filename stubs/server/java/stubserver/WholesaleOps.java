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

import java.util.List;

import static stubserver.Util.*;

public class WholesaleOps {

    static void register() {
        Docs.Kind pf = Docs.kind("Pf");
        pf.price = WholesaleOps::price;
        for (String oper : new String[]{"pf_save", "pt_save", "pf_check", "pt_check"}) {
            pf.opers.put(oper, r -> Docs.bookParty(r, pf, oper.endsWith("save"), "请选择客户", "没有这个客户: "));
        }
        pf.onCheck = WholesaleOps::fee;
        StubServer.op("Get_Pf_Trade_Data", r -> Docs.bills(r, pf, WholesaleOps::types));
        StubServer.op("Get_Pf_Sp_Detial", r -> Docs.lineReport(types(r), pf));
        //JS 结算 (收款): 欠款减 PAY_MONEY + YH_MONEY, 资金账户 PAY_WAY 收入 PAY_MONEY; ADD_MONEY 调整欠款, 不动资金
        StubServer.op("Kh_Money_Oper", r -> Ledger.settle(r, "kh", 1, "客户结算", "没有这个客户: "));
        StubServer.op("Get_Kh_Zk_Detatl", WholesaleOps::zkList);
    }

    /** 单据列表的类型条件: app 的 "批发销售" 就是引擎的 "批发" */
    static Req types(Req r) {
        String type = r.s("DJ_TYPE");
        return Docs.with(r, "DJ_TYPE", type.equals("批发销售") ? Docs.kind("Pf").djType(1) : type);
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
    // 批发单要有客户; DJ_YF_MONEY 含其他费用 (出库收款页的 应收), 先减去 (Docs.bookParty), 记账后 (fee) 记到客户账上

    /** 记账后: 其他费用 (运费等) 也由客户付 (退货时退给客户) */
    static JsonObject fee(Req r, JsonObject doc, List<JsonObject> lines) {
        if (Ledger.fee(r, doc, "kh", s(doc, "kh_id"), d(s(doc, "qt_fy_money")) * d(s(doc, "in_out_mark")))) {
            doc.addProperty("kh_now_wl_money", money(Ledger.balance(r.shop, "kh", s(doc, "kh_id"))));
        }
        return null;
    }

    // ================= 客户账款 =================

    /**
     * ZK_LIST: 客户往来流水, 时间段内, 新的在前, 分页; total[0] 进出合计. 客户: KH_ID, 否则 SEARCH_STR 是客户编号时
     * (明细页这样发), 否则 SEARCH_STR 查客户名/单号/类型
     */
    static JsonObject zkList(Req r) {
        String search = r.s("SEARCH_STR");
        String khId = r.has("KH_ID") ? r.s("KH_ID") : r.shop.one("kh", "kh_id", search) != null ? search : "";
        return Ledger.movements(r, "kh", l -> khId.isEmpty() || s(l, "kh_id").equals(khId), khId.isEmpty() ? search : "",
                "kh_id", "kh_name", "dh_id", "t_memo");
    }
}
