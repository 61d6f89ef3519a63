/*
 * Part of the stand-in for the app's shop server: store transfers (门店调货) and the accounts between
 * stores. The transfer cart, checkout and bills are the document engine's (Docs, cart type Mddh);
 * this class adds what is particular to transfers: a transfer needs two different stores, only the
 * sending store ships (dc: goods out of it, payments into its fund accounts, the unpaid part and the
 * extra cost owed by the receiving store), only the receiving store receives a shipped bill (dr from
 * the cart, DR with TRADE_DETAIL from the receiving screen: goods into it, state 已完成), both stores
 * see the bills, and the store-to-store account: balances (Get_Md_zk), settle or adjust
 * (Mddh_Money_Oper JS/ADD_MONEY) and its movements (Get_Md_Zk_Detatl ZK_LIST, from zk_log).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.Util.*;

public class TransferOps {

    //收货完成的状态 (单据列表按 已完成 显示作废、复制按钮)
    static final String DONE = "已完成";

    static void register() {
        Docs.Kind k = Docs.kind("Mddh");
        k.opers.put("save", r -> book(r, k, true));
        k.opers.put("dc", r -> book(r, k, false));
        k.opers.put("dr", r -> receive(r, k, null));
        k.opers.put("DR", r -> receive(r, k, r.list("TRADE_DETAIL")));
        k.onCheck = TransferOps::paid;
        StubServer.op("Mddh_Cg_To_Trade", r -> toTrade(r, k));
        //单据列表: 调出、调入两家门店都看得到 (不按制单人过滤)
        StubServer.op("Get_Mddh_Trade_Data", r -> Docs.bills(r, k, q -> Docs.with(state(q), "USER_ID", "")));
        StubServer.op("Get_Mddh_Sp_Detatl", r -> Docs.lineReport(state(r), k));
        StubServer.op("Get_Md_zk", TransferOps::balances);
        StubServer.op("Mddh_Money_Oper", TransferOps::settle);
        StubServer.op("Get_Md_Zk_Detatl", TransferOps::zkList);
    }

    /** 操作的门店: 调货各页都把登录门店放在 CREAT_MALL_ID */
    static String here(Req r) {
        return r.has("CREAT_MALL_ID") ? r.s("CREAT_MALL_ID") : r.mall();
    }

    static boolean isMall(Store db, String mall) {
        return db.one("mall", "mall_id", mall) != null;
    }

    // ================= 保存 / 要货 / 发货 =================

    /**
     * save 草稿 (也是要货单), dc 发货: 两家不同的门店; 只有调出店能发货. DJ_YF_MONEY 含其他费用 (付款页的 应收),
     * 引擎的应收只算商品, 先减去费用, 记账后 (paid) 费用记在调入店欠的账上
     */
    static JsonObject book(Req r, Docs.Kind k, boolean save) {
        Store db = r.shop;
        JsonObject h = Docs.head(db, k, Docs.cartUser(r));
        //调货没有客户 (付款页把没收到的 kh_id 当 "null" 发来)
        h.addProperty("kh_id", "");
        String dc = Ledger.mallOf(r.has("DC_CK_ID") ? r.s("DC_CK_ID") : s(h, "dc_ck_id"));
        String dr = Ledger.mallOf(r.has("DR_CK_ID") ? r.s("DR_CK_ID") : s(h, "dr_ck_id"));
        if (!isMall(db, dc)) {
            return fail("请选择调出门店");
        }
        if (!isMall(db, dr)) {
            return fail("请选择调入门店");
        }
        if (dc.equals(dr)) {
            return fail("调入门店不能为调出门店");
        }
        if (!save && !dc.equals(here(r))) {
            return fail("只有调出门店能发货");
        }
        return Docs.bookLessFee(r, k, save);
    }

    /** 发货记账后: 收到的付款进调出店的资金账户; 其他费用 (运费等) 也由调入店欠着 */
    static JsonObject paid(Req r, JsonObject doc, List<JsonObject> lines) {
        Store db = r.shop;
        String dh = s(doc, "dh_id");
        for (JsonObject p : db.where("doc_pay", "dh_id", dh)) {
            String way = s(p, "pay_way");
            //会员卡、积分、卡券 引擎已另外处理
            if (!way.equals("会员卡") && !way.equals("积分") && !way.equals("卡券") && !way.equals("代金券")) {
                Ledger.fund(r, s(doc, "dc_mall_id"), way, d(s(p, "pay_money")), "调货收款", dh, s(doc, "dr_mall_name"));
            }
        }
        Ledger.fee(r, doc, "mall", Ledger.mallKey(s(doc, "dc_ck_id"), s(doc, "dr_ck_id")), d(s(doc, "qt_fy_money")));
        return null;
    }

    // ================= 收货 =================

    /**
     * 调入店收货: 已出库的调货单, 收到的数量来自收货页的明细 (DR 的 TRADE_DETAIL) 或购物车 (dr, 单子调入购物车后);
     * 货进调入店; 与发出数量的差额按单价冲减调入店的欠款; 状态 已完成
     */
    static JsonObject receive(Req r, Docs.Kind k, JsonArray detail) {
        Store db = r.shop;
        String user = Docs.cartUser(r);
        String dhId = r.has("DH_ID") ? r.s("DH_ID") : s(Docs.head(db, k, user), "dh_id");
        JsonObject doc = db.one("doc", "dh_id", dhId);
        if (doc == null || !s(doc, "cart_type").equals(k.type)) {
            return fail("没有这张调货单: " + dhId);
        }
        if (!s(doc, "state").equals("已出库")) {
            return fail("调货单" + s(doc, "state") + ", 不能收货");
        }
        if (!s(doc, "dr_mall_id").equals(here(r))) {
            return fail("只有调入门店能收货");
        }
        Map<String, Double> got = new LinkedHashMap<>();
        if (detail != null) {
            for (JsonElement e : detail) {
                JsonObject l = e.getAsJsonObject();
                got.merge(s(l, "pro_id"), d(s(l, "pro_num")) + d(s(l, "zs_num")), Double::sum);
            }
        } else {
            for (JsonObject c : Docs.lines(db, k, user)) {
                got.merge(s(c, "pro_id"), d(s(c, "pro_num")) + d(s(c, "zs_num")), Double::sum);
            }
        }
        List<JsonObject> lines = db.where("doc_line", "dh_id", dhId);
        for (String proId : got.keySet()) {
            if (got.get(proId) < 0 || lines.stream().noneMatch(l -> s(l, "pro_id").equals(proId))) {
                return fail("收货数量不对: " + proId);
            }
        }
        double diff = 0, total = 0;
        for (JsonObject l : lines) {
            double n = got.getOrDefault(s(l, "pro_id"), 0.0);
            l.addProperty("sh_num", num(n));
            if (n != 0) {
                Ledger.moveStock(r, s(doc, "dr_ck_id"), s(l, "pro_id"), n, "调货收货", dhId, s(doc, "user_memo"));
            }
            diff += (n - d(s(l, "pro_num")) - d(s(l, "zs_num"))) * d(s(l, "pro_price"));
            total += n;
        }
        if (Math.abs(diff) > 0.005) {
            Ledger.account(r, "mall", Ledger.mallKey(s(doc, "dc_ck_id"), s(doc, "dr_ck_id")), diff, "调货收货差额", dhId, "");
        }
        doc.addProperty("state", DONE);
        doc.addProperty("sh_t_num", num(total));
        doc.addProperty("sh_time", now());
        doc.addProperty("sh_user_id", r.user());
        doc.addProperty("sh_user_name", Ledger.userName(db, r.user()));
        if (detail == null) {
            Docs.clearCart(db, k, user);
        }
        JsonObject ans = ok("收货成功");
        ans.addProperty("dh_id", dhId);
        ans.addProperty("state", DONE);
        ans.addProperty("zl_money", "0.00");
        ans.add("vip_info", new JsonArray());
        return ans;
    }

    /** 已出库、调入本店的调货单 (CG_TO_TRADE): 复制进购物车并带上单号与状态, 付款页按 收货 提交 dr; 其他照引擎 */
    static JsonObject toTrade(Req r, Docs.Kind k) {
        JsonObject doc = r.shop.one("doc", "dh_id", r.s("DH_ID"));
        if (doc == null || !r.oper().equals("CG_TO_TRADE") || !s(doc, "state").equals("已出库")) {
            return Docs.toTrade(r, k);
        }
        if (!s(doc, "dr_mall_id").equals(here(r))) {
            return fail("只有调入门店能收货");
        }
        JsonObject ans = Docs.toTrade(Docs.with(r, "OPER", "DJ_COPY"), k);
        JsonObject h = Docs.head(r.shop, k, Docs.cartUser(r));
        h.addProperty("dh_id", s(doc, "dh_id"));
        h.addProperty("state", s(doc, "state"));
        return ans;
    }

    // ================= 单据 =================

    /** 状态条件: app 的 已入库 就是收货完成的 已完成 */
    static Req state(Req r) {
        return r.s("STATE").equals("已入库") ? Docs.with(r, "STATE", DONE) : r;
    }

    // ================= 门店往来 =================

    /**
     * MD_LIST: 本店 (DC_MALL_ID) 与其他每家门店的往来: dc_money 对方欠本店的 (本店调出的货), dr_money 本店欠对方的;
     * 按门店分类、查询串过滤, ZC_YN "N" 只列正常的门店; 分页, total[0] 合计
     */
    static JsonObject balances(Req r) {
        if (!r.oper().equals("MD_LIST")) {
            return badOper(r);
        }
        Store db = r.shop;
        String dc = r.has("DC_MALL_ID") ? r.s("DC_MALL_ID") : r.mall();
        boolean fuzzy = !r.s("MH_YN").equals("N");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : db.t("mall")) {
            String dr = s(m, "mall_id");
            if (dr.equals(dc) || !under(s(m, "cls_id"), r.s("CLS_ID")) || !like(m, r.s("SEARCH_STR"), fuzzy, "mall_id", "mall_name")
                    || (r.s("ZC_YN").equals("N") && !s(m, "state").isEmpty() && !s(m, "state").equals("正常"))) {
                continue;
            }
            JsonObject zk = db.one("md_zk", "zk_key", Ledger.mallKey(dc, dr));
            rows.add(row("dc_mall_id", dc, "dc_mall_name", Ledger.mallName(db, dc), "dr_mall_id", dr,
                    "dr_mall_name", s(m, "mall_name"), "dc_money", money(Ledger.balance(db, "mall", Ledger.mallKey(dc, dr))),
                    "dr_money", money(Ledger.balance(db, "mall", Ledger.mallKey(dr, dc))), "chg_time", s(zk, "chg_time")));
        }
        JsonObject ans = ok();
        ans.add("data", page(rows, r));
        ans.add("total", arr(row("count", String.valueOf(rows.size()), "dc_money", money(sum(rows, "dc_money")),
                "dr_money", money(sum(rows, "dr_money")))));
        return ans;
    }

    /**
     * JS 结算: 调入店 DR_MALL_ID 欠调出店 DC_MALL_ID 的减 PAY_MONEY + YH_MONEY (优惠), 调出店的资金账户 PAY_WAY 收入
     * PAY_MONEY; ADD_MONEY 调整: 欠款加 PAY_MONEY (可为负), 不动资金. 各记一笔 zk_log (JS/TZ + 日期 + 序号); 应答 wl_money
     */
    static JsonObject settle(Req r) {
        String oper = r.oper();
        if (!oper.equals("JS") && !oper.equals("ADD_MONEY")) {
            return badOper(r);
        }
        String dc = r.s("DC_MALL_ID");
        String dr = r.s("DR_MALL_ID");
        if (!isMall(r.shop, dc) || !isMall(r.shop, dr) || dc.equals(dr)) {
            return fail("请选择要结算的门店");
        }
        return Ledger.settle(r, "mall", Ledger.mallKey(dc, dr), dc, 1, "调货结算", Ledger.mallName(r.shop, dr));
    }

    /** ZK_LIST: 调出店 DC_MALL_ID 的门店往来流水 (DR_MALL_ID 一家, 否则全部), 时间段内, 新的在前, 分页; total[0] 进出合计 */
    static JsonObject zkList(Req r) {
        String dc = r.has("DC_MALL_ID") ? r.s("DC_MALL_ID") : r.mall();
        return Ledger.movements(r, "mall", l -> s(l, "dc_mall_id").equals(dc)
                && (!r.has("DR_MALL_ID") || s(l, "dr_mall_id").equals(r.s("DR_MALL_ID"))), r.s("SEARCH_STR"),
                "dh_id", "dr_mall_id", "dr_mall_name", "t_memo");
    }
}
