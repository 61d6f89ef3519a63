/*
 * Part of the stand-in for the app's shop server: stock family. Adjusting one product's stock and
 * limits (Pro_Stock_Chg), its movements (Get_Sp_Stock STOCK_DETAIL, read from Ledger's stock_log),
 * and stock taking: the count sheet of a warehouse (Ck_Pd_Manger CREAT / CANCEL / SAVE / CHECK),
 * its counted lines (Ck_Pd_Mx_Lr ADD / EDIT / DEL / CLEAR), the open sheet (Get_Pdimg_Data PDING),
 * the goods picker with counted quantities (Pd_Pro_And_Cart) and the sheet lists and lines
 * (Get_Pro_Pd_Data TRADE_LIST / DH_ID / SP_DETAIL). Stock itself is Ledger's (table stock);
 * a CHECK writes the counted quantities into it, each difference logged.
 * Tables: pd_doc, pd_line.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;

import static stubserver.Util.*;

public class StockOps {

    //盘点单状态: 进行中的两种, 结束的两种
    static final String PDING = "盘点中";
    static final String DRAFT = "草稿单";
    static final String DONE = "已处理";
    static final String CANCELED = "已取消";
    //盘点行状态
    static final String LINE_IN = "已录入";
    static final String LINE_OK = "成功";
    static final String LINE_ZERO = "未盘清零";

    static void register() {
        StubServer.op("Pro_Stock_Chg", StockOps::stockChg);
        StubServer.op("Get_Sp_Stock", StockOps::stockDetail);
        StubServer.op("Ck_Pd_Manger", StockOps::pdManger);
        StubServer.op("Ck_Pd_Mx_Lr", StockOps::pdLine);
        StubServer.op("Get_Pdimg_Data", StockOps::pding);
        StubServer.op("Pd_Pro_And_Cart", StockOps::pdGoods);
        StubServer.op("Get_Pro_Pd_Data", StockOps::pdQuery);
        //报损单记账后的状态是 "已报损" (报损单据列表按它显示作废、复制、退货)
        Docs.kind("Bs").onCheck = (r, doc, lines) -> {
            if (!s(doc, "in_out_mark").equals("-1")) {
                doc.addProperty("state", "已报损");
            }
            return null;
        };
    }

    static boolean isNum(String v) {
        return v.matches("-?\\d+(\\.\\d+)?");
    }

    /** 单号: 前缀 + 年月日 + 4 位序号 (在 table.key 中取下一个) */
    static String newId(Store db, String table, String key, String prefix) {
        return db.nextId(table, key, prefix + new SimpleDateFormat("yyyyMMdd").format(new Date()), 4);
    }

    // ================= 库存调整 =================

    /** Pro_Stock_Chg: 把 CK_ID 中 PRO_ID 的库存设为 NOW_STOCK (差额记库存流水), 并设上下限 */
    static JsonObject stockChg(Req r) {
        String ck = r.s("CK_ID");
        String proId = r.s("PRO_ID");
        JsonObject pro = Ledger.pro(r.shop, proId);
        if (pro == null) {
            return fail("没有商品 " + proId);
        }
        if (ck.isEmpty()) {
            return fail("请选择仓库");
        }
        String now = r.s("NOW_STOCK");
        if (!isNum(now)) {
            return fail(now.isEmpty() ? "请输入调后库存!" : "调后库存必须是数字");
        }
        String low = r.s("LOW_STOCK");
        String max = r.s("MAX_STOCK");
        if (!low.isEmpty() && !isNum(low) || !max.isEmpty() && !isNum(max)) {
            return fail("库存上下限必须是数字");
        }
        if (d(max) > 0 && d(low) > d(max)) {
            return fail("库存下限不能大于上限");
        }
        if (d(now) != Ledger.stock(r.shop, ck, proId)) {
            Ledger.setStock(r, ck, proId, d(now), "库存调整", newId(r.shop, "stock_log", "dh_id", "TZ"), r.s("USER_MEMO"));
        } else if (Ledger.stockRow(r.shop, ck, proId) == null) {
            //只改上下限: 先建 (空的) 库存行
            String mall = Ledger.mallOf(ck);
            r.shop.add("stock", row("mall_id", mall, "ck_id", mall + "01", "pro_id", proId, "stock", "0",
                    "low_stock", "0", "max_stock", "0"));
        }
        JsonObject row = Ledger.stockRow(r.shop, ck, proId);
        if (!low.isEmpty()) {
            row.addProperty("low_stock", num(d(low)));
        }
        if (!max.isEmpty()) {
            row.addProperty("max_stock", num(d(max)));
        }
        return ok("操作成功");
    }

    // ================= 库存流水 =================

    /** Get_Sp_Stock STOCK_DETAIL: 库存流水 (门店, 时间段, 商品/单号查找, 单据类型), 新的在前; 合计为变动之和 */
    static JsonObject stockDetail(Req r) {
        if (!r.oper().equals("STOCK_DETAIL")) {
            return badOper(r);
        }
        String mall = Ledger.mallOf(r.s("MALL_ID"));
        boolean fuzzy = !r.s("MH_YN").equals("N");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject log : r.shop.t("stock_log")) {
            if ((mall.isEmpty() || s(log, "mall_id").equals(mall))
                    && between(s(log, "chg_time"), r.s("START_TIME"), r.s("OVER_TIME"))
                    && is(s(log, "t_type"), r.s("DJ_TYPE"))
                    && like(log, r.s("SEARCH_STR"), fuzzy, "pro_id", "pro_name", "dh_id")) {
                JsonObject o = log.deepCopy();
                JsonObject pro = Ledger.pro(r.shop, s(log, "pro_id"));
                JsonObject st = Ledger.stockRow(r.shop, s(log, "mall_id"), s(log, "pro_id"));
                double chg = d(s(log, "chg_value"));
                o.addProperty("pro_unit", s(pro, "unit"));
                o.addProperty("unit", s(pro, "unit"));
                o.addProperty("sale_price", s(pro, "sale_price"));
                o.addProperty("in_price", s(pro, "in_price"));
                o.addProperty("pro_img_url", s(pro, "img_url"));
                o.addProperty("stock", num(d(s(st, "stock"))));
                o.addProperty("low_stock", num(d(s(st, "low_stock"))));
                o.addProperty("max_stock", num(d(s(st, "max_stock"))));
                o.addProperty("total_in_money", money(chg * d(s(pro, "in_price"))));
                o.addProperty("total_sale_money", money(chg * d(s(pro, "sale_price"))));
                o.addProperty("mall_name", Ledger.mallName(r.shop, s(log, "mall_id")));
                o.addProperty("state", "");
                rows.add(o);
            }
        }
        rows.sort(Comparator.comparing((JsonObject o) -> s(o, "id")).reversed());
        JsonObject total = row("count", String.valueOf(rows.size()), "t_count", String.valueOf(rows.size()),
                "stock", num(sum(rows, "chg_value")), "total_in_money", money(sum(rows, "total_in_money")),
                "total_sale_money", money(sum(rows, "total_sale_money")));
        JsonObject ans = ok();
        ans.add("data", page(rows, r));
        ans.add("total", arr(total));
        return ans;
    }

    // ================= 盘点 =================

    static boolean open(JsonObject doc) {
        return doc != null && (s(doc, "state").equals(PDING) || s(doc, "state").equals(DRAFT));
    }

    /** 仓库 (或门店) 进行中的盘点单, 没有时 null */
    static JsonObject openDoc(Store db, String ck) {
        String mall = Ledger.mallOf(ck);
        for (JsonObject doc : db.t("pd_doc")) {
            if (open(doc) && s(doc, "mall_id").equals(mall)) {
                return doc;
            }
        }
        return null;
    }

    /** 请求所指的进行中的盘点单: DH_ID, 没有时 CK_ID 的 */
    static JsonObject reqDoc(Req r) {
        JsonObject doc = r.has("DH_ID") ? r.shop.one("pd_doc", "dh_id", r.s("DH_ID")) : openDoc(r.shop, r.s("CK_ID"));
        return open(doc) ? doc : null;
    }

    static List<JsonObject> lines(Store db, String dhId) {
        return db.where("pd_line", "dh_id", dhId);
    }

    static JsonObject line(Store db, String dhId, String proId) {
        for (JsonObject l : lines(db, dhId)) {
            if (s(l, "pro_id").equals(proId)) {
                return l;
            }
        }
        return null;
    }

    /** 盘点行的应答 (拷贝): 进行中的单用当前库存, 差异 cy_num = lr_num - stock, 差异金额按售价/进价 */
    static JsonObject lineView(Store db, JsonObject doc, JsonObject l) {
        JsonObject o = l.deepCopy();
        double stock = open(doc) ? Ledger.stock(db, s(l, "ck_id"), s(l, "pro_id")) : d(s(l, "stock"));
        double cy = d(s(l, "lr_num")) - stock;
        o.addProperty("stock", num(stock));
        o.addProperty("cy_num", num(cy));
        o.addProperty("cy_sale_money", money(cy * d(s(l, "sale_price"))));
        o.addProperty("cy_in_money", money(cy * d(s(l, "in_price"))));
        o.addProperty("dj_state", s(doc, "state"));
        o.addProperty("mall_name", s(doc, "mall_name"));
        o.addProperty("dj_creat_time", s(doc, "creat_time"));
        o.addProperty("dj_creat_user_id", s(doc, "creat_user_id"));
        o.addProperty("dj_user_name", s(doc, "creat_user_name"));
        o.addProperty("dj_chg_time", s(doc, "chg_time"));
        o.addProperty("dj_chg_user_id", s(doc, "chg_user_id"));
        o.addProperty("dj_chg_user_name", s(doc, "chg_user_name"));
        o.addProperty("pro_unit", s(l, "unit"));
        return o;
    }

    static List<JsonObject> lineViews(Store db, JsonObject doc) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject l : lines(db, s(doc, "dh_id"))) {
            list.add(lineView(db, doc, l));
        }
        return list;
    }

    /** 行合计: 品数, 盘点数, 差异金额 */
    static JsonObject lineTotal(List<JsonObject> views) {
        return row("t_count", String.valueOf(views.size()), "t_lr_num", num(sum(views, "lr_num")),
                "t_cy_sale_money", money(sum(views, "cy_sale_money")));
    }

    /** 盘点单的应答 (拷贝): 品数, 差异金额, 盘盈 more_ / 盘亏 lose_ / 未盘清零 fail_ 的数量、品数、金额 */
    static JsonObject docView(Store db, JsonObject doc) {
        JsonObject o = doc.deepCopy();
        List<JsonObject> views = lineViews(db, doc);
        o.addProperty("t_count", String.valueOf(views.size()));
        o.addProperty("cy_money", money(sum(views, "cy_sale_money")));
        String[] kinds = {"more", "lose", "fail"};
        for (String k : kinds) {
            List<JsonObject> part = filter(views, v -> kind(v).equals(k));
            o.addProperty(k + "_num", num(sum(part, "cy_num")));
            o.addProperty(k + "_count", String.valueOf(part.size()));
            o.addProperty(k + "_sale_money", money(sum(part, "cy_sale_money")));
            o.addProperty(k + "_in_money", money(sum(part, "cy_in_money")));
        }
        return o;
    }

    /** 一行属于: 未盘清零 fail, 盘盈 more, 盘亏 lose, 无差异 "" */
    static String kind(JsonObject view) {
        double cy = d(s(view, "cy_num"));
        return s(view, "state").equals(LINE_ZERO) ? "fail" : cy > 0 ? "more" : cy < 0 ? "lose" : "";
    }

    /** Ck_Pd_Manger: CREAT 发起, CANCEL 取消 (库存不变), SAVE 存草稿, CHECK 差异处理 (盘点数写入库存) */
    static JsonObject pdManger(Req r) {
        Store db = r.shop;
        String oper = r.oper();
        if (oper.equals("CREAT")) {
            String ck = r.s("CK_ID");
            if (ck.isEmpty()) {
                return fail("请选择盘点仓库");
            }
            JsonObject old = openDoc(db, ck);
            if (old != null) {
                return fail("该门店已有进行中的盘点单 " + s(old, "dh_id"));
            }
            String mall = Ledger.mallOf(ck);
            String user = r.has("CHG_USER_ID") ? r.s("CHG_USER_ID") : r.user();
            JsonObject doc = row("dh_id", newId(db, "pd_doc", "dh_id", "PD"), "mall_id", mall,
                    "mall_name", Ledger.mallName(db, mall), "ck_id", mall + "01", "ck_name", Ledger.mallName(db, mall),
                    "state", PDING, "creat_time", now(), "creat_user_id", user, "creat_user_name", Ledger.userName(db, user),
                    "creat_memo", r.s("CREAT_MEMO"), "img_url", r.s("IMG_URL"), "t_from", r.from());
            touch(r, doc);
            db.add("pd_doc", doc);
            return docAnswer(doc);
        }
        if (!oper.equals("CANCEL") && !oper.equals("SAVE") && !oper.equals("CHECK")) {
            return badOper(r);
        }
        JsonObject doc = reqDoc(r);
        if (doc == null) {
            return fail("没有进行中的盘点单, 请先发起盘点");
        }
        if (oper.equals("SAVE")) {
            doc.addProperty("state", DRAFT);
            touch(r, doc);
            return docAnswer(doc);
        }
        if (oper.equals("CHECK") && lines(db, s(doc, "dh_id")).isEmpty()) {
            return fail("请先录入盘点商品");
        }
        String dhId = s(doc, "dh_id");
        //库存定格在结束时
        for (JsonObject l : lines(db, dhId)) {
            l.addProperty("stock", num(Ledger.stock(db, s(l, "ck_id"), s(l, "pro_id"))));
        }
        if (oper.equals("CANCEL")) {
            doc.addProperty("state", CANCELED);
            doc.addProperty("cancel_memo", r.s("CANCEL_MEMO"));
        } else {
            for (JsonObject l : lines(db, dhId)) {
                if (d(s(l, "lr_num")) != d(s(l, "stock"))) {
                    Ledger.setStock(r, s(l, "ck_id"), s(l, "pro_id"), d(s(l, "lr_num")), "库存盘点", dhId, r.s("CYCL_MEMO"));
                }
                l.addProperty("state", LINE_OK);
            }
            //未盘到的商品库存清零
            if (r.s("ZERO_YN").equals("Y")) {
                for (JsonObject st : new ArrayList<>(db.where("stock", "mall_id", s(doc, "mall_id")))) {
                    if (d(s(st, "stock")) != 0 && line(db, dhId, s(st, "pro_id")) == null) {
                        JsonObject l = newLine(r, doc, Ledger.pro(db, s(st, "pro_id")), s(st, "pro_id"));
                        l.addProperty("stock", s(st, "stock"));
                        l.addProperty("state", LINE_ZERO);
                        Ledger.setStock(r, s(doc, "ck_id"), s(st, "pro_id"), 0, "库存盘点", dhId, "未盘清零");
                    }
                }
            }
            doc.addProperty("state", DONE);
            doc.addProperty("cycl_memo", r.s("CYCL_MEMO"));
            doc.addProperty("zero_yn", r.s("ZERO_YN"));
        }
        String user = r.has("CHG_USER_ID") ? r.s("CHG_USER_ID") : r.user();
        doc.addProperty("over_time", now());
        doc.addProperty("over_user_id", user);
        doc.addProperty("over_user_name", Ledger.userName(db, user));
        touch(r, doc);
        return docAnswer(doc);
    }

    static void touch(Req r, JsonObject doc) {
        String user = r.has("CHG_USER_ID") ? r.s("CHG_USER_ID") : r.user();
        doc.addProperty("chg_time", now());
        doc.addProperty("chg_user_id", user);
        doc.addProperty("chg_user_name", Ledger.userName(r.shop, user));
    }

    static JsonObject docAnswer(JsonObject doc) {
        JsonObject ans = ok("操作成功");
        ans.addProperty("dh_id", s(doc, "dh_id"));
        ans.addProperty("state", s(doc, "state"));
        return ans;
    }

    /** 新的盘点行 (录入数 0) */
    static JsonObject newLine(Req r, JsonObject doc, JsonObject pro, String proId) {
        Store db = r.shop;
        String user = r.has("CHG_USER_ID") ? r.s("CHG_USER_ID") : r.user();
        JsonObject l = row("id", db.nextId("pd_line", "id", "", 8), "dh_id", s(doc, "dh_id"),
                "mall_id", s(doc, "mall_id"), "ck_id", s(doc, "ck_id"), "ck_name", s(doc, "ck_name"),
                "pro_id", proId, "pro_name", s(pro, "pro_name"), "unit", s(pro, "unit"), "size", s(pro, "size"),
                "sale_price", s(pro, "sale_price"), "in_price", s(pro, "in_price"), "img_url", s(pro, "img_url"),
                "color_id", r.has("COLOR_ID") ? r.s("COLOR_ID") : "001", "size_id", r.has("SIZE_ID") ? r.s("SIZE_ID") : "001",
                "more_unit_pro_id", r.s("MORE_UNIT_PRO_ID"), "lr_num", "0", "stock", "0", "state", LINE_IN,
                "lr_time", now(), "lr_user_id", user, "lr_user_name", Ledger.userName(db, user));
        l.addProperty("chg_time", now());
        l.addProperty("chg_user_id", user);
        l.addProperty("chg_user_name", Ledger.userName(db, user));
        return db.add("pd_line", l);
    }

    /** Ck_Pd_Mx_Lr: ADD 加上 LR_NUM, EDIT 改为 LR_NUM, DEL 删一行, CLEAR 清空; 应答带全单合计与该行 */
    static JsonObject pdLine(Req r) {
        Store db = r.shop;
        String oper = r.oper();
        if (!oper.equals("ADD") && !oper.equals("EDIT") && !oper.equals("DEL") && !oper.equals("CLEAR")) {
            return badOper(r);
        }
        JsonObject doc = reqDoc(r);
        if (doc == null) {
            return fail("请先发起盘点!");
        }
        String dhId = s(doc, "dh_id");
        String proId = r.s("PRO_ID");
        JsonObject l = line(db, dhId, proId);
        JsonArray pded = new JsonArray();
        if (oper.equals("CLEAR")) {
            db.del("pd_line", "dh_id", dhId);
        } else if (oper.equals("DEL")) {
            if (l != null) {
                db.t("pd_line").remove(l);
            }
        } else {
            JsonObject pro = Ledger.pro(db, proId);
            if (pro == null) {
                return fail("没有商品 " + proId);
            }
            String n = r.s("LR_NUM");
            if (!isNum(n) || d(n) < 0) {
                return fail("请输入正确的盘点数量");
            }
            if (l == null) {
                l = newLine(r, doc, pro, proId);
            }
            double lr = oper.equals("ADD") ? d(s(l, "lr_num")) + d(n) : d(n);
            String user = r.has("CHG_USER_ID") ? r.s("CHG_USER_ID") : r.user();
            l.addProperty("lr_num", num(lr));
            l.addProperty("chg_time", now());
            l.addProperty("chg_user_id", user);
            l.addProperty("chg_user_name", Ledger.userName(db, user));
            pded.add(lineView(db, doc, l));
        }
        JsonObject ans = ok("操作成功");
        for (Map.Entry<String, JsonElement> e : lineTotal(lineViews(db, doc)).entrySet()) {
            ans.add(e.getKey(), e.getValue());
        }
        ans.addProperty("dh_id", dhId);
        ans.addProperty("data", "");
        ans.add("pded_data", pded);
        return ans;
    }

    /** Get_Pdimg_Data PDING: 仓库进行中的盘点单 master[0] (没有时空), 其录入行 data[], 合计 cart_total[0] */
    static JsonObject pding(Req r) {
        if (!r.oper().equals("PDING")) {
            return badOper(r);
        }
        JsonObject doc = openDoc(r.shop, r.s("CK_ID"));
        JsonObject ans = ok();
        List<JsonObject> views = doc == null ? new ArrayList<>() : lineViews(r.shop, doc);
        ans.add("master", doc == null ? new JsonArray() : arr(docView(r.shop, doc)));
        ans.add("data", arr(views));
        ans.add("cart_total", arr(lineTotal(views)));
        return ans;
    }

    /**
     * Pd_Pro_And_Cart ASC_DESC: 商品 (分类, 查找, ZC_YN "Y" 才含停用的; 编码相同的排在前) 带本仓库存与该盘点单的录入数 (lr_num, pro_num);
     * 查找了却一个也没有时失败 (扫码找不到)
     */
    static JsonObject pdGoods(Req r) {
        if (!r.oper().equals("ASC_DESC")) {
            return badOper(r);
        }
        Store db = r.shop;
        String ck = r.s("CK_ID");
        String search = r.s("SEARCH_STR");
        boolean fuzzy = !r.s("MH_YN").equals("N");
        JsonObject doc = r.has("DH_ID") ? db.one("pd_doc", "dh_id", r.s("DH_ID")) : openDoc(db, ck);
        if (doc != null) {
            ck = s(doc, "ck_id");
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : db.t("pro")) {
            if ((r.s("ZC_YN").equals("Y") || !s(p, "state").equals("停用")) && under(s(p, "cls_id"), r.s("CLS_ID"))
                    && like(p, search, fuzzy, "pro_id", "pro_name", "zbm", "pym")) {
                JsonObject l = doc == null ? null : line(db, s(doc, "dh_id"), s(p, "pro_id"));
                String lr = l == null ? "0" : num(d(s(l, "lr_num")));
                JsonObject o = pick(p, "pro_id", "pro_name", "unit", "sale_price", "in_price", "pf_price",
                        "ps_price", "vip_price", "pro_memo", "sale_zk_yn", "asc_desc", "chg_time");
                o.addProperty("stock", num(Ledger.stock(db, ck, s(p, "pro_id"))));
                o.addProperty("pro_price", s(p, "sale_price").isEmpty() ? "0" : s(p, "sale_price"));
                o.addProperty("old_price", s(p, "sale_price"));
                o.addProperty("pro_img_url", s(p, "img_url"));
                o.addProperty("img_url", s(p, "img_url"));
                o.addProperty("lr_num", lr);
                o.addProperty("pro_num", lr);
                rows.add(o);
            }
        }
        if (!search.isEmpty() && rows.isEmpty()) {
            return fail("未找到商品 " + search);
        }
        rows.sort(Comparator.comparing((JsonObject o) -> !s(o, "pro_id").equals(search)).thenComparing(o -> s(o, "pro_id")));
        JsonObject ans = ok();
        ans.add("data", page(rows, r));
        ans.add("cart_total", arr(lineTotal(doc == null ? new ArrayList<>() : lineViews(db, doc))));
        return ans;
    }

    /** Get_Pro_Pd_Data: TRADE_LIST 盘点单列表, DH_ID 一张单与其行, SP_DETAIL 盘点明细行 */
    static JsonObject pdQuery(Req r) {
        Store db = r.shop;
        String oper = r.oper();
        String mall = Ledger.mallOf(r.s("MALL_ID"));
        boolean fuzzy = !r.s("MH_YN").equals("N");
        if (oper.equals("DH_ID")) {
            JsonObject doc = db.one("pd_doc", "dh_id", r.s("DH_ID"));
            if (doc == null) {
                return fail("没有盘点单 " + r.s("DH_ID"));
            }
            List<JsonObject> views = filter(lineViews(db, doc), v -> like(v, r.s("SEARCH_STR"), fuzzy, "pro_id", "pro_name"));
            JsonObject ans = ok();
            ans.add("data", arr(docView(db, doc)));
            ans.add("detail", page(views, r));
            return ans;
        }
        if (!oper.equals("TRADE_LIST") && !oper.equals("SP_DETAIL")) {
            return badOper(r);
        }
        List<JsonObject> docs = new ArrayList<>();
        for (JsonObject doc : db.t("pd_doc")) {
            if ((mall.isEmpty() || s(doc, "mall_id").equals(mall)) && is(s(doc, "state"), r.s("STATE"))
                    && between(s(doc, "creat_time"), r.s("START_TIME"), r.s("OVER_TIME"))) {
                docs.add(doc);
            }
        }
        docs.sort(Comparator.comparing((JsonObject o) -> s(o, "dh_id")).reversed());
        JsonObject ans = ok();
        if (oper.equals("TRADE_LIST")) {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject doc : docs) {
                if (like(doc, r.s("SEARCH_STR"), fuzzy, "dh_id", "creat_memo", "cycl_memo", "creat_user_name")) {
                    rows.add(docView(db, doc));
                }
            }
            ans.add("data", page(rows, r));
            ans.add("total", arr(row("tCount", String.valueOf(rows.size()), "tMoney", money(sum(rows, "cy_money")),
                    "fail_num", num(sum(rows, "fail_num")), "lose_count", num(sum(rows, "lose_count")))));
            return ans;
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject doc : docs) {
            for (JsonObject v : lineViews(db, doc)) {
                if (like(v, r.s("SEARCH_STR"), fuzzy, "pro_id", "pro_name", "dh_id")) {
                    rows.add(v);
                }
            }
        }
        List<JsonObject> fail = filter(rows, v -> kind(v).equals("fail"));
        List<JsonObject> lose = filter(rows, v -> kind(v).equals("lose"));
        ans.add("data", page(rows, r));
        ans.add("total", arr(row("t_count", String.valueOf(rows.size()), "pro_count", String.valueOf(rows.size()),
                "t_num", num(sum(rows, "lr_num")), "tMoney", money(sum(rows, "cy_sale_money")),
                "fail_num", num(sum(fail, "cy_num")), "lose_count", String.valueOf(lose.size()))));
        return ans;
    }
}
