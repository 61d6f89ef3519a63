/*
 * Part of the stand-in for the app's shop server: the document engine behind its carts and
 * bills. One engine for the cart types Ls (retail POS), Pf (wholesale), In (purchase), Mddh
 * (store transfer) and Bs (loss report): the server-side cart (*_Cart_Oper), the product
 * picker joined with the cart (*_Pro_And_Cart), the checkout summary (*_Cart_Js_Jm), saving a
 * draft / hanging a bill or booking it (*_Save_Or_Check, Ls_Gd_Or_Check: stock, accounts and
 * payments through Ledger), the document lists, one document, line reports, re-opening or
 * copying into the cart, deleting and voiding.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.function.UnaryOperator;

import static stubserver.Util.*;

public class Docs {

    /** 单据记账时的钩子: 返回 null 继续, 否则是失败应答 (不再记账) */
    public interface Hook {
        JsonObject run(Req r, JsonObject doc, List<JsonObject> lines);
    }

    /** 定价: 购物车表头 (含往来对象) 与商品 -> 单价; line 为购物车行 (选商品列表时 null), 可在行上记促销单号等 */
    public interface Price {
        double of(Store db, JsonObject head, JsonObject pro, JsonObject line);
    }

    /** 整单优惠: 购物车表头与行 -> 优惠金额 */
    public interface Off {
        double of(Store db, JsonObject head, List<JsonObject> lines);
    }

    /** 一种购物车/单据 */
    public static class Kind {
        //Ls Pf In Mddh Bs
        public final String type;
        //单据名 (零售 批发 采购 调货 报损) 与单号前缀
        public final String name;
        public final String prefix;
        //默认单价字段 (sale_price / pf_price / in_price)
        public final String priceKey;
        //往来对象: vip kh gys mall 或 ""
        public final String party;
        //库存方向 (出库 -1, 入库 1), 再乘 in_out_mark
        public final int stockSign;
        //收款方向 (收入 1, 支出 -1, 不收付 0), 再乘 in_out_mark
        public final int fundSign;
        //草稿状态 (零售挂单 "挂单中"); 记账后出库/入库方向的状态; 单据类型文字 (销售方向, 退货方向)
        public String saveState = "草稿单";
        public String outState = "已出库";
        public String inState = "已入库";
        public String djName;
        public String djReturnName;
        public Price price;
        //整单优惠 (零售: 促销的满减、折扣), 没有时 null
        public Off off;
        //记账后 (库存、收付、往来已记) 调用; 其他业务在自己的类里设置
        public Hook onCheck;
        //其他业务自己的 OPER (如调货的 dc/dr), 先于通用处理
        public final Map<String, Op> opers = new HashMap<>();

        Kind(String type, String name, String prefix, String priceKey, String party, int stockSign, int fundSign) {
            this.type = type;
            this.name = name;
            this.prefix = prefix;
            this.priceKey = priceKey;
            this.party = party;
            this.stockSign = stockSign;
            this.fundSign = fundSign;
            this.price = (db, head, pro, line) -> d(s(pro, priceKey));
            this.djName = name;
            this.djReturnName = name + "退货";
        }

        /** 记账后的状态 */
        public String checkState(int mark) {
            return stockSign * mark < 0 ? outState : inState;
        }

        /** 单据类型文字 (也是库存日志的 t_type) */
        public String djType(int mark) {
            return mark < 0 ? djReturnName : djName;
        }
    }

    public static final Map<String, Kind> KINDS = new LinkedHashMap<>();

    static {
        KINDS.put("Ls", new Kind("Ls", "零售", "LS", "sale_price", "vip", -1, 1));
        KINDS.put("Pf", new Kind("Pf", "批发", "PF", "pf_price", "kh", -1, 1));
        KINDS.put("In", new Kind("In", "采购", "CG", "in_price", "gys", 1, -1));
        KINDS.put("Mddh", new Kind("Mddh", "调货", "DH", "in_price", "mall", -1, 0));
        KINDS.put("Bs", new Kind("Bs", "报损", "BS", "in_price", "", -1, 0));
        Kind ls = KINDS.get("Ls");
        ls.saveState = "挂单中";
        ls.outState = "已结账";
        ls.inState = "已退款";
        ls.djName = "零售开单";
        ls.price = Docs::lsPrice;
        ls.off = (db, head, lines) -> {
            JsonObject off = MarketOps.cartOff(db, Ledger.mallOf(s(head, "mall_id")), lines, !s(head, "vip_id").isEmpty());
            return off == null ? 0 : d(s(off, "yh_money"));
        };
    }

    public static Kind kind(String type) {
        return KINDS.get(type);
    }

    /** 零售单价: 会员等级价 (price_way 取哪个价, zk_value 折扣) 与门店当前的单品促销价 (MARKET) 中低的 */
    static double lsPrice(Store db, JsonObject head, JsonObject pro, JsonObject line) {
        double sale = d(s(pro, "sale_price"));
        double price = sale;
        JsonObject vip = db.one("vip", "vip_id", s(head, "vip_id"));
        if (vip != null) {
            String way = vipCls(db, vip, "price_way");
            String key = way.equals("档案进价") ? "in_price" : way.equals("批发价格") ? "pf_price"
                    : way.equals("会员价格") ? "vip_price" : way.equals("配送价格") ? "ps_price" : "sale_price";
            double base = d(s(pro, key)) > 0 ? d(s(pro, key)) : sale;
            //折扣: 0.95, 9.5 (折) 或 95 (%) 都按 95% 算
            double zk = d(vipCls(db, vip, "zk_value"));
            zk = zk > 10 ? zk / 100 : zk > 1 ? zk / 10 : zk;
            price = base * (zk > 0 ? zk : 1);
        }
        JsonObject cx = MarketOps.linePrice(db, Ledger.mallOf(s(head, "mall_id")), s(pro, "pro_id"), sale, vip != null);
        boolean useCx = cx != null && d(s(cx, "price")) < price;
        if (line != null) {
            line.addProperty("cx_dh_id", useCx ? s(cx, "cx_dh_id") : "");
            line.addProperty("yh_memo", useCx ? s(cx, "yh_memo") : "");
        }
        return useCx ? d(s(cx, "price")) : price;
    }

    /** 扫码/编码找商品: 商品编号, 再自编码/条码字段; GOODS 可换成自己的 (多单位条码等) */
    public static BiFunction<Store, String, List<JsonObject>> finder = (db, code) -> {
        JsonObject one = db.one("pro", "pro_id", code);
        if (one != null) {
            List<JsonObject> l = new ArrayList<>();
            l.add(one);
            return l;
        }
        return filter(db.t("pro"), p -> code.equals(s(p, "zbm")) || code.equals(s(p, "tm")) || code.equals(s(p, "bar_code")));
    };

    static void register() {
        for (Kind k : KINDS.values()) {
            StubServer.op(k.type + "_Cart_Oper", r -> cartOper(r, k));
            StubServer.op(k.type + "_Pro_And_Cart", r -> proAndCart(r, k));
            if (!k.type.equals("Bs")) {
                StubServer.op(k.type + "_Cart_Js_Jm", r -> jsJm(r, k));
            }
            StubServer.op(k.type.equals("Ls") ? "Ls_Gd_Or_Check" : k.type + "_Save_Or_Check", r -> saveOrCheck(r, k));
            StubServer.op(k.type.equals("Ls") ? "Ls_Gd_To_Trade" : k.type + "_Cg_To_Trade", r -> toTrade(r, k));
            StubServer.op("Get_" + k.type + "_Trade_Data", r -> docQuery(r, k));
        }
        StubServer.op("Get_Ls_Ttable_Data", r -> docQuery(r, kind("Ls")));
        StubServer.op("Get_In_Table_Data", r -> docQuery(r, kind("In")));
        StubServer.op("Get_Ls_Sp_Detail", r -> lineReport(r, kind("Ls")));
        StubServer.op("Get_BS_Sp_Detail", r -> lineReport(r, kind("Bs")));
        StubServer.op("Get_Mddh_Sp_Detatl", r -> lineReport(r, kind("Mddh")));
        StubServer.op("Dj_Del_Zf", Docs::delOrVoid);
        StubServer.op("GD_Del", Docs::delOrVoid);
        StubServer.op("Scan_Pay", Docs::scanPay);
        StubServer.op("Pay_Query", Docs::payQuery);
    }

    // ================= 购物车 =================

    /** 购物车的主人: USER_ID, 否则 CHG_USER_ID, 否则登录人 */
    public static String cartUser(Req r) {
        return r.has("USER_ID") ? r.s("USER_ID") : r.has("CHG_USER_ID") ? r.s("CHG_USER_ID") : r.user();
    }

    /** 购物车表头 (单号、状态、往来对象、仓库), 没有时新建 */
    public static JsonObject head(Store db, Kind k, String user) {
        for (JsonObject h : db.t("cart_head")) {
            if (s(h, "cart_type").equals(k.type) && s(h, "user_id").equals(user)) {
                return h;
            }
        }
        return db.add("cart_head", row("cart_type", k.type, "user_id", user, "dh_id", "", "state", "", "in_out_mark", "1"));
    }

    /** 购物车的行 */
    public static List<JsonObject> lines(Store db, Kind k, String user) {
        return filter(db.t("cart"), c -> s(c, "cart_type").equals(k.type) && s(c, "user_id").equals(user));
    }

    /** 清空购物车 (行与表头) */
    public static void clearCart(Store db, Kind k, String user) {
        db.t("cart").removeIf(c -> s(c, "cart_type").equals(k.type) && s(c, "user_id").equals(user));
        db.t("cart_head").removeIf(c -> s(c, "cart_type").equals(k.type) && s(c, "user_id").equals(user));
    }

    /** 请求里带来的表头字段 (非空的才记) */
    static void takeHead(Req r, Kind k, JsonObject h) {
        for (String key : new String[]{"CK_ID", "IN_OUT_MARK", "KH_ID", "GYS_ID", "GYS_ADR", "DC_CK_ID", "DR_CK_ID",
                "CREAT_MALL_ID", "YW_USER_ID", "USER_MEMO", "YW_TIME"}) {
            if (r.has(key)) {
                h.addProperty(key.toLowerCase(), r.s(key));
            }
        }
        if (!k.type.equals("Ls") && r.has("VIP_ID")) {
            h.addProperty("vip_id", r.s("VIP_ID"));
        }
        String mall = r.has("MALL_ID") ? r.s("MALL_ID") : Ledger.mallOf(s(h, "ck_id"));
        if (mall.isEmpty()) {
            mall = r.mall();
        }
        h.addProperty("mall_id", mall);
        if (s(h, "ck_id").isEmpty()) {
            h.addProperty("ck_id", mall + "01");
        }
    }

    /** 该购物车的仓库 (调货: 调出仓) */
    static String ck(Kind k, JsonObject h) {
        return k.type.equals("Mddh") && !s(h, "dc_ck_id").isEmpty() ? s(h, "dc_ck_id") : s(h, "ck_id");
    }

    static JsonObject cartOper(Req r, Kind k) {
        Store db = r.shop;
        String user = cartUser(r);
        JsonObject h = head(db, k, user);
        takeHead(r, k, h);
        String oper = r.oper();
        switch (oper) {
            case "GET_CART":
                break;
            case "CLEAR_ALL":
                clearCart(db, k, user);
                break;
            case "VIP_SEl": {
                JsonObject vip = findVip(db, r.s("VIP_ID"));
                if (vip == null) {
                    return fail("没有这个会员: " + r.s("VIP_ID"));
                }
                h.addProperty("vip_id", s(vip, "vip_id"));
                reprice(db, k, h, user);
                break;
            }
            case "VIP_CLEAR":
                h.addProperty("vip_id", "");
                reprice(db, k, h, user);
                break;
            case "SCAN": {
                String code = r.s("PRO_ID");
                double num = 1;
                List<JsonObject> found = finder.apply(db, code);
                //称重条码: 前缀 + 5 位商品号 + 5 位重量(克) + 校验位
                if (found.isEmpty() && r.s("TMC_WEIGHT_CODE").equals("Y") && code.length() == 13
                        && code.startsWith(r.s("TMC_QZ_STR"))) {
                    found = finder.apply(db, code.substring(2, 7));
                    num = d(code.substring(7, 12)) / 1000;
                }
                if (found.size() != 1) {
                    JsonObject ans = fail(found.isEmpty() ? "没有找到商品: " + code : "该编码对应多个商品, 请选择");
                    if (!found.isEmpty()) {
                        JsonArray a = new JsonArray();
                        for (JsonObject p : found) {
                            JsonObject o = pick(p, "pro_id", "pro_name", "sale_price", "unit");
                            o.addProperty("stock", num(Ledger.stock(db, ck(k, h), s(p, "pro_id"))));
                            o.addProperty("img_url", s(p, "img_url"));
                            a.add(o);
                        }
                        ans.add("data", a);
                    }
                    return ans;
                }
                addPro(r, k, h, user, found.get(0), num, null);
                break;
            }
            case "ADD_PRO":
            case "EDIT_PRO": {
                JsonObject pro = Ledger.pro(db, r.s("PRO_ID"));
                if (pro == null) {
                    return fail("没有这个商品: " + r.s("PRO_ID"));
                }
                if (oper.equals("ADD_PRO")) {
                    addPro(r, k, h, user, pro, r.has("PRO_NUM") ? r.d("PRO_NUM") : 1, null);
                } else {
                    addPro(r, k, h, user, pro, 0, r.has("PRO_NUM") ? r.d("PRO_NUM") : null);
                }
                break;
            }
            default:
                return badOper(r);
        }
        return cartAnswer(db, k, user);
    }

    /** 加数量 delta, 或设为 set (不为 null 时); 也取请求的 PRO_PRICE/ZS_NUM/PRO_MEMO/PRO_UNIT; 数量 <= 0 删行 */
    static void addPro(Req r, Kind k, JsonObject h, String user, JsonObject pro, double delta, Double set) {
        Store db = r.shop;
        String proId = s(pro, "pro_id");
        JsonObject line = null;
        for (JsonObject c : lines(db, k, user)) {
            if (s(c, "pro_id").equals(proId)) {
                line = c;
            }
        }
        if (line == null) {
            line = db.add("cart", row("cart_type", k.type, "user_id", user, "id", db.nextId("cart", "id", "", 8),
                    "pro_id", proId, "pro_name", s(pro, "pro_name"), "pro_num", "0", "pro_price", "0",
                    "old_price", money(d(s(pro, k.priceKey))), "zs_num", "0", "pro_unit", s(pro, "unit"),
                    "pro_memo", "", "color_id", "001", "size_id", "001", "cds_id", "0", "price_set", "N"));
            line.addProperty("pro_price", money(k.price.of(db, h, pro, line)));
        }
        double n = set != null ? set : d(s(line, "pro_num")) + delta;
        //改了单价 (与行上的不同) 才算手改, 之后换会员不再重新定价
        if (r.has("PRO_PRICE") && !money(r.d("PRO_PRICE")).equals(s(line, "pro_price"))) {
            line.addProperty("pro_price", money(r.d("PRO_PRICE")));
            line.addProperty("price_set", "Y");
        }
        if (r.has("ZS_NUM")) {
            line.addProperty("zs_num", num(r.d("ZS_NUM")));
        }
        for (String key : new String[]{"PRO_MEMO", "PRO_UNIT", "COLOR_ID", "SIZE_ID", "CDS_ID", "YW_USER_ID"}) {
            if (r.has(key)) {
                line.addProperty(key.toLowerCase(), r.s(key));
            }
        }
        if (n <= 0 && d(s(line, "zs_num")) <= 0) {
            db.t("cart").remove(line);
            return;
        }
        line.addProperty("pro_num", num(Math.max(n, 0)));
        line.addProperty("pro_total_price", money(Math.max(n, 0) * d(s(line, "pro_price"))));
    }

    /** 往来对象变了: 没改过单价的行重新定价 */
    static void reprice(Store db, Kind k, JsonObject h, String user) {
        for (JsonObject c : lines(db, k, user)) {
            JsonObject pro = Ledger.pro(db, s(c, "pro_id"));
            if (pro != null && !s(c, "price_set").equals("Y")) {
                c.addProperty("pro_price", money(k.price.of(db, h, pro, c)));
                c.addProperty("pro_total_price", money(d(s(c, "pro_num")) * d(s(c, "pro_price"))));
            }
        }
    }

    /** 会员: 卡号, 否则手机号 */
    public static JsonObject findVip(Store db, String idOrPhone) {
        if (idOrPhone.isEmpty()) {
            return null;
        }
        JsonObject v = db.one("vip", "vip_id", idOrPhone);
        return v != null ? v : db.one("vip", "phone", idOrPhone);
    }

    /** 表头的往来对象名字等 (行与单据共用) */
    static void names(Store db, JsonObject h, JsonObject o) {
        o.addProperty("vip_name", s(db.one("vip", "vip_id", s(h, "vip_id")), "vip_name"));
        o.addProperty("kh_name", s(db.one("kh", "kh_id", s(h, "kh_id")), "kh_name"));
        o.addProperty("gys_name", s(db.one("gys", "gys_id", s(h, "gys_id")), "gys_name"));
        o.addProperty("dc_mall_id", Ledger.mallOf(s(h, "dc_ck_id")));
        o.addProperty("dr_mall_id", Ledger.mallOf(s(h, "dr_ck_id")));
        o.addProperty("dc_mall_name", Ledger.mallName(db, s(h, "dc_ck_id")));
        o.addProperty("dr_mall_name", Ledger.mallName(db, s(h, "dr_ck_id")));
        o.addProperty("mall_name", Ledger.mallName(db, s(h, "mall_id")));
    }

    /** 购物车应答: data[] 行 (带表头的单号、状态、往来对象), cart_total[0] */
    public static JsonObject cartAnswer(Store db, Kind k, String user) {
        JsonObject h = head(db, k, user);
        JsonArray data = new JsonArray();
        double tNum = 0, tZs = 0, yf = 0;
        for (JsonObject c : lines(db, k, user)) {
            JsonObject o = c.deepCopy();
            o.remove("price_set");
            for (String key : new String[]{"mall_id", "ck_id", "dh_id", "state", "vip_id", "kh_id", "gys_id", "gys_adr",
                    "dc_ck_id", "dr_ck_id", "creat_mall_id", "in_out_mark", "user_memo"}) {
                o.addProperty(key, s(h, key));
            }
            if (s(o, "yw_user_id").isEmpty()) {
                o.addProperty("yw_user_id", s(h, "yw_user_id"));
            }
            names(db, h, o);
            o.addProperty("stock", num(Ledger.stock(db, ck(k, h), s(c, "pro_id"))));
            data.add(o);
            tNum += d(s(c, "pro_num"));
            tZs += d(s(c, "zs_num"));
            yf += d(s(c, "pro_total_price"));
        }
        JsonObject ans = ok();
        ans.add("data", data);
        ans.add("cart_total", arr(row("t_num", num(tNum), "t_zs_num", num(tZs), "t_count", String.valueOf(data.size()),
                "yf_money", money(yf))));
        return ans;
    }

    // ================= 选商品 (商品列表 + 购物车数量) =================

    static JsonObject proAndCart(Req r, Kind k) {
        Store db = r.shop;
        String user = cartUser(r);
        JsonObject h = head(db, k, user);
        takeHead(r, k, h);
        boolean fuzzy = !r.s("MH_YN").equals("N");
        List<JsonObject> pros = filter(db.t("pro"), p -> under(s(p, "cls_id"), r.s("CLS_ID"))
                && like(p, r.s("SEARCH_STR"), fuzzy, "pro_id", "pro_name", "zbm", "pym")
                && !s(p, "state").equals("停用"));
        if (r.oper().equals("QUICK_PRO") || r.oper().equals("KH_LAST_PRO")) {
            //常用: 本类单据卖过的次数多的在前; 客户上次: 该客户的单据里的
            Map<String, Integer> count = new HashMap<>();
            for (JsonObject doc : filter(db.t("doc"), d -> s(d, "cart_type").equals(k.type)
                    && (!r.oper().equals("KH_LAST_PRO") || s(d, "kh_id").equals(r.s("KH_ID"))))) {
                for (JsonObject l : db.where("doc_line", "dh_id", s(doc, "dh_id"))) {
                    count.merge(s(l, "pro_id"), 1, Integer::sum);
                }
            }
            pros = filter(pros, p -> count.containsKey(s(p, "pro_id")));
            pros.sort(Comparator.comparing(p -> -count.get(s(p, "pro_id"))));
        }
        Map<String, JsonObject> inCart = new HashMap<>();
        for (JsonObject c : lines(db, k, user)) {
            inCart.put(s(c, "pro_id"), c);
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : pros) {
            JsonObject o = pick(p, "pro_id", "pro_name", "unit", "sale_price", "pf_price", "in_price", "sale_zk_yn", "cls_id");
            o.addProperty("pro_img_url", s(p, "pro_img_url").isEmpty() ? s(p, "img_url") : s(p, "pro_img_url"));
            o.addProperty("old_price", money(d(s(p, k.priceKey))));
            o.addProperty("stock", num(Ledger.stock(db, ck(k, h), s(p, "pro_id"))));
            o.addProperty("dc_md_stock", num(Ledger.stock(db, s(h, "dc_ck_id"), s(p, "pro_id"))));
            o.addProperty("dr_md_stock", num(Ledger.stock(db, s(h, "dr_ck_id"), s(p, "pro_id"))));
            o.addProperty("color_size_num", "0");
            JsonObject c = inCart.get(s(p, "pro_id"));
            o.addProperty("pro_num", c == null ? "0" : s(c, "pro_num"));
            o.addProperty("zs_num", c == null ? "0" : s(c, "zs_num"));
            o.addProperty("cds_id", c == null ? "0" : s(c, "cds_id"));
            o.addProperty("pro_memo", c == null ? "" : s(c, "pro_memo"));
            o.addProperty("pro_price", c == null ? money(k.price.of(db, h, p, null)) : s(c, "pro_price"));
            rows.add(o);
        }
        JsonObject ans = cartAnswer(db, k, user);
        ans.add("data", page(rows, r));
        return ans;
    }

    // ================= 结算汇总 =================

    /** 购物车金额: {old_money 原价合计, yf_money 应付 (减去整单优惠), yh_money 优惠} */
    public static double[] totals(Store db, Kind k, JsonObject head, List<JsonObject> lines) {
        double old = 0, yf = 0;
        for (JsonObject c : lines) {
            old += d(s(c, "pro_num")) * d(s(c, "old_price"));
            yf += d(s(c, "pro_total_price"));
        }
        if (k.off != null && !lines.isEmpty() && mark(head) > 0) {
            yf -= Math.min(Math.max(k.off.of(db, head, lines), 0), yf);
        }
        return new double[]{old, yf, old - yf};
    }

    static int mark(JsonObject head) {
        return s(head, "in_out_mark").equals("-1") ? -1 : 1;
    }

    static JsonObject jsJm(Req r, Kind k) {
        Store db = r.shop;
        String user = cartUser(r);
        JsonObject h = head(db, k, user);
        takeHead(r, k, h);
        if (k.type.equals("Ls") && r.has("VIP_ID") && !r.s("VIP_ID").equals(s(h, "vip_id"))) {
            JsonObject vip = findVip(db, r.s("VIP_ID"));
            if (vip != null) {
                h.addProperty("vip_id", s(vip, "vip_id"));
                reprice(db, k, h, user);
            }
        }
        double[] t = totals(db, k, h, lines(db, k, user));
        JsonObject ans = ok();
        ans.add("total_money", arr(row("old_money", money(t[0]), "yf_money", money(t[1]), "yh_money", money(t[2]))));
        String mall = Ledger.mallOf(s(h, "mall_id"));
        String use = k.type.equals("Ls") ? "pos_use_yn" : "ht_use_yn";
        JsonArray pay = new JsonArray();
        for (JsonObject z : db.t("zjzh")) {
            String name = s(z, "zh_name");
            if (s(z, "mall_id").equals(mall) && !s(z, use).equals("否") && !s(z, use).equals("N") && !s(z, "state").equals("停用")
                    && !(k.type.equals("Ls") && (name.equals("扫码") || name.equals("会员卡")))) {
                //零售收款屏自带 扫码、会员卡 两行; 卡券在那里叫 代金券
                pay.add(row("zh_name", k.type.equals("Ls") && name.equals("卡券") ? "代金券" : name));
            }
        }
        if (k.type.equals("Ls") && !s(h, "vip_id").isEmpty()) {
            pay.add(row("zh_name", "积分"));
        }
        ans.add("pay_way", pay);
        JsonArray fy = new JsonArray();
        for (JsonObject e : db.t("ex_info")) {
            if (s(e, "ex_type").equals("费用项目") && (s(e, "mall_id").isEmpty() || s(e, "mall_id").equals(mall))
                    && !s(e, "state").equals("停用")) {
                fy.add(pick(e, "ex_name", "ex_type"));
            }
        }
        ans.add("fy_info", fy);
        JsonObject doc = s(h, "dh_id").isEmpty() ? null : db.one("doc", "dh_id", s(h, "dh_id"));
        JsonObject payed = pick(doc, "pay_way", "pay_way1", "qt_fy_name");
        payed.addProperty("pay_money", money(d(s(doc, "pay_money"))));
        payed.addProperty("pay_way1_money", money(d(s(doc, "pay_way1_money"))));
        payed.addProperty("qt_fy_money", money(d(s(doc, "qt_fy_money"))));
        ans.add("payed_money", arr(payed));
        JsonObject vip = db.one("vip", "vip_id", s(h, "vip_id"));
        ans.add("vip_info", vip == null ? new JsonArray() : arr(vipInfo(db, vip)));
        JsonObject kh = db.one("kh", "kh_id", s(h, "kh_id"));
        ans.add("kh_info", kh == null ? new JsonArray() : arr(party(kh, mall, "kh_id", "kh_name")));
        JsonObject gys = db.one("gys", "gys_id", s(h, "gys_id"));
        ans.add("gys_info", gys == null ? new JsonArray() : arr(party(gys, mall, "gys_id", "gys_name")));
        ans.add("dc_mall_info", arr(row("mall_id", Ledger.mallOf(s(h, "dc_ck_id")), "mall_name", Ledger.mallName(db, s(h, "dc_ck_id")))));
        ans.add("dr_mall_info", arr(row("mall_id", Ledger.mallOf(s(h, "dr_ck_id")), "mall_name", Ledger.mallName(db, s(h, "dr_ck_id")))));
        JsonObject wl = kh != null ? kh : gys != null ? gys : vip;
        double wlMoney = k.type.equals("Mddh")
                ? Ledger.balance(db, "mall", Ledger.mallKey(s(h, "dc_ck_id"), s(h, "dr_ck_id"))) : d(s(wl, "wl_money"));
        ans.add("wl_info", arr(row("wl_money", money(wlMoney), "zq_day", num(d(s(wl, "zq_day"))),
                "sx_money", money(d(s(wl, "sx_money"))), "yf_now_money", money(d(s(vip, "yf_now_money"))),
                "zs_total_money", money(d(s(vip, "zs_total_money"))))));
        return ans;
    }

    static JsonObject party(JsonObject p, String mall, String idKey, String nameKey) {
        JsonObject o = pick(p, idKey, nameKey, "zq_day", "zq_stop_time");
        o.addProperty("mall_id", mall);
        o.addProperty("sx_money", money(d(s(p, "sx_money"))));
        o.addProperty("wl_money", money(d(s(p, "wl_money"))));
        return o;
    }

    /** 会员等级 (vip_cls, MEMBERS 维护) 的字段, 没有时 "" */
    public static String vipCls(Store db, JsonObject vip, String key) {
        return s(db.one("vip_cls", "cls_id", s(vip, "cls_id")), key);
    }

    /** 积分抵现比例: 多少积分抵 1 元 (会员等级 jf_to_money_value, 没有时 100) */
    public static double jfRate(Store db, JsonObject vip) {
        double v = d(vipCls(db, vip, "jf_to_money_value"));
        return v > 0 ? v : 100;
    }

    public static JsonObject vipInfo(Store db, JsonObject vip) {
        JsonObject o = pick(vip, "vip_id", "vip_name", "phone", "cls_id", "state", "mall_id");
        o.addProperty("cls_name", vipCls(db, vip, "cls_name"));
        o.addProperty("yf_now_money", money(d(s(vip, "yf_now_money"))));
        o.addProperty("now_jf", num(d(s(vip, "now_jf"))));
        o.addProperty("sx_money", money(d(s(vip, "sx_money"))));
        o.addProperty("jf_to_money_value", num(jfRate(db, vip)));
        return o;
    }

    // ================= 保存 / 挂单 / 记账 =================

    /** OPER 的记账方向: pos_/pf_/in_ 1, pot_/pt_/it_ -1, 否则 IN_OUT_MARK */
    static int mark(Req r, JsonObject h) {
        String o = r.oper().toLowerCase();
        if (o.startsWith("pot_") || o.startsWith("pt_") || o.startsWith("it_")) {
            return -1;
        }
        if (o.startsWith("pos_") || o.startsWith("pf_") || o.startsWith("in_")) {
            return 1;
        }
        String m = r.has("IN_OUT_MARK") ? r.s("IN_OUT_MARK") : s(h, "in_out_mark");
        return m.equals("-1") ? -1 : 1;
    }

    static JsonObject saveOrCheck(Req r, Kind k) {
        Op own = k.opers.get(r.oper());
        if (own != null) {
            return own.run(r);
        }
        String o = r.oper().toLowerCase();
        if (o.equals("bs_del") || o.equals("del")) {
            return delOrVoid(r);
        }
        boolean save = o.endsWith("save");
        if (!save && !o.endsWith("check") && !o.equals("dc") && !o.equals("dr")) {
            return badOper(r);
        }
        return book(r, k, save);
    }

    /** 单据的付款行: PAY_DETAIL (JSON 文本), 否则 PAY_WAY + PAY_MONEY (或 PAY_WAY_MONEY) 与 PAY_WAY1 + PAY_WAY1_MONEY */
    static List<JsonObject> payments(Req r) {
        List<JsonObject> pays = new ArrayList<>();
        for (JsonElement e : r.list("PAY_DETAIL")) {
            JsonObject p = e.getAsJsonObject();
            if (d(s(p, "pay_money")) != 0 && !s(p, "pay_way").isEmpty()) {
                pays.add(row("pay_way", s(p, "pay_way").trim(), "pay_money", money(d(s(p, "pay_money"))),
                        "kq_id", s(p, "kq_id"), "vip_id", s(p, "vip_id")));
            }
        }
        if (pays.isEmpty()) {
            double m = r.has("PAY_MONEY") ? r.d("PAY_MONEY") : r.d("PAY_WAY_MONEY");
            if (r.has("PAY_WAY") && m != 0) {
                pays.add(row("pay_way", r.s("PAY_WAY"), "pay_money", money(m), "kq_id", "", "vip_id", ""));
            }
            if (r.has("PAY_WAY1") && r.d("PAY_WAY1_MONEY") != 0) {
                pays.add(row("pay_way", r.s("PAY_WAY1"), "pay_money", money(r.d("PAY_WAY1_MONEY")), "kq_id", "", "vip_id", ""));
            }
        }
        return pays;
    }

    /** 新单号: 前缀 + 日期 + 4 位序号 */
    public static String newDhId(Store db, Kind k) {
        return db.nextId("doc", "dh_id", k.prefix + new SimpleDateFormat("yyyyMMdd").format(new Date()), 4);
    }

    /**
     * 批发、采购单: 要有往来对象 (k.party 的客户 KH_ID / 供应商 GYS_ID, 请求里或购物车表头上的; 没选时 none,
     * 没有这个对象时 unknown + 编号), 再按 bookLessFee 记
     */
    static JsonObject bookParty(Req r, Kind k, boolean save, String none, String unknown) {
        Store db = r.shop;
        String[] a = Ledger.ACCOUNTS.get(k.party);
        String key = a[1].toUpperCase();
        JsonObject h = head(db, k, cartUser(r));
        String id = r.has(key) ? r.s(key) : s(h, a[1]);
        if (id.isEmpty()) {
            return fail(none);
        }
        if (db.one(a[0], a[1], id) == null) {
            return fail(unknown + id);
        }
        return bookLessFee(r, k, save);
    }

    /**
     * 批发、采购、调货单: DJ_YF_MONEY 是含其他费用 QT_FY_MONEY 的应收/应付 (付款页的 = 原价 - 优惠 + 费用), 引擎的只算
     * 商品, 所以先减去费用再记; 费用由业务的 onCheck 在记账后记到往来账上 (Ledger.fee)
     */
    static JsonObject bookLessFee(Req r, Kind k, boolean save) {
        if (r.has("DJ_YF_MONEY") && r.d("QT_FY_MONEY") != 0) {
            r = with(r, "DJ_YF_MONEY", money(r.d("DJ_YF_MONEY") - r.d("QT_FY_MONEY")));
        }
        return book(r, k, save);
    }

    /** 购物车 -> 单据 (草稿/挂单, 或记账), 清空购物车 */
    static JsonObject book(Req r, Kind k, boolean save) {
        Store db = r.shop;
        String user = cartUser(r);
        JsonObject h = head(db, k, user);
        takeHead(r, k, h);
        List<JsonObject> cart = lines(db, k, user);
        if (cart.isEmpty()) {
            return fail("购物车里没有商品");
        }
        int mark = mark(r, h);
        String vipId = k.type.equals("Ls") && r.has("VIP_ID") ? r.s("VIP_ID") : s(h, "vip_id");
        JsonObject vip = findVip(db, vipId);
        h.addProperty("vip_id", vip == null ? "" : s(vip, "vip_id"));
        h.addProperty("in_out_mark", String.valueOf(mark));
        double[] t = totals(db, k, h, cart);
        //整单应付: DJ_YF_MONEY (整单折扣、抹零后) 不超过购物车金额时取它, 差额计入优惠
        double yf = r.has("DJ_YF_MONEY") && r.d("DJ_YF_MONEY") >= 0 && r.d("DJ_YF_MONEY") <= t[1] ? r.d("DJ_YF_MONEY") : t[1];
        double fy = r.d("QT_FY_MONEY");
        List<JsonObject> pays = save ? new ArrayList<>() : payments(r);
        double paid = 0;
        for (JsonObject p : pays) {
            paid += d(s(p, "pay_money"));
        }
        //草稿里原有的单号 (重开的草稿/挂单), 已记账的不能再改
        String dhId = s(h, "dh_id");
        JsonObject old = dhId.isEmpty() ? null : db.one("doc", "dh_id", dhId);
        if (old != null && !s(old, "state").equals(k.saveState) && !s(old, "state").equals("草稿单")) {
            old = null;
            dhId = "";
        }
        if (!save) {
            JsonObject bad = checkPays(db, k, vip, pays, paid, yf, mark);
            if (bad != null) {
                return bad;
            }
        }
        if (dhId.isEmpty()) {
            dhId = newDhId(db, k);
        }
        String mall = Ledger.mallOf(s(h, "mall_id"));
        String now = now();
        String ywTime = r.has("YW_TIME") ? r.s("YW_TIME") : now;
        JsonObject doc = old != null ? old : db.add("doc", row("dh_id", dhId));
        doc.addProperty("cart_type", k.type);
        doc.addProperty("oper", r.oper());
        doc.addProperty("in_out_mark", String.valueOf(mark));
        doc.addProperty("inout_mark", String.valueOf(mark));
        doc.addProperty("dj_type", k.djType(mark));
        doc.addProperty("oper_type", k.djType(mark));
        doc.addProperty("mall_id", mall);
        doc.addProperty("creat_mall_id", r.has("CREAT_MALL_ID") ? r.s("CREAT_MALL_ID") : mall);
        doc.addProperty("creat_mall_name", Ledger.mallName(db, s(doc, "creat_mall_id")));
        doc.addProperty("ck_id", s(h, "ck_id"));
        for (String key : new String[]{"vip_id", "kh_id", "gys_id", "gys_adr", "dc_ck_id", "dr_ck_id", "user_memo"}) {
            doc.addProperty(key, s(h, key));
        }
        names(db, h, doc);
        doc.addProperty("kh_adr", r.s("KH_ADR"));
        String yw = r.has("YW_USER_ID") ? r.s("YW_USER_ID") : s(h, "yw_user_id");
        doc.addProperty("yw_user_id", yw);
        doc.addProperty("yw_user_name", Ledger.userName(db, yw));
        doc.addProperty("yw_time", ywTime);
        doc.addProperty("chg_time", now);
        doc.addProperty("chg_user_id", r.user());
        doc.addProperty("chg_user_name", Ledger.userName(db, r.user()));
        if (s(doc, "creat_user_name").isEmpty()) {
            doc.addProperty("creat_user_name", Ledger.userName(db, r.user()));
        }
        //关联单据: 请求的, 否则整单退货时复制来源的单号
        doc.addProperty("gl_dh_type", r.s("GL_DH_TYPE"));
        doc.addProperty("gl_dh_id", r.has("GL_DH_ID") ? r.s("GL_DH_ID") : s(h, "gl_dh_id"));
        doc.addProperty("t_from", r.from());
        //行: 数量与金额按方向带符号 (退货为负)
        db.del("doc_line", "dh_id", dhId);
        List<JsonObject> lines = new ArrayList<>();
        double tNum = 0, cost = 0;
        for (JsonObject c : cart) {
            JsonObject pro = Ledger.pro(db, s(c, "pro_id"));
            double n = d(s(c, "pro_num")), zs = d(s(c, "zs_num")), total = d(s(c, "pro_total_price"));
            //整单优惠按金额摊到行
            double zked = t[1] == 0 ? 0 : total * yf / t[1];
            double in = d(s(pro, "in_price"));
            JsonObject l = row("id", db.nextId("doc_line", "id", "", 8), "dh_id", dhId, "cart_type", k.type,
                    "mall_id", mall, "ck_id", s(h, "ck_id"), "dc_ck_id", s(h, "dc_ck_id"), "dr_ck_id", s(h, "dr_ck_id"),
                    "pro_id", s(c, "pro_id"), "pro_name", s(c, "pro_name"), "pro_unit", s(c, "pro_unit"),
                    "pro_memo", s(c, "pro_memo"), "color_id", s(c, "color_id"), "size_id", s(c, "size_id"),
                    "cds_id", s(c, "cds_id"), "pro_num", num(n * mark), "zs_num", num(zs * mark),
                    "pro_price", s(c, "pro_price"), "old_price", s(c, "old_price"), "pro_old_price", s(c, "old_price"),
                    "yh_price", money(d(s(c, "old_price")) - d(s(c, "pro_price"))),
                    "pro_total_price", money(total * mark), "pro_zked_total_price", money(zked * mark),
                    "in_price", money(in), "mlr_money", money((zked - in * (n + zs)) * mark),
                    "in_out_mark", String.valueOf(mark), "yw_time", ywTime, "yw_user_id", s(c, "yw_user_id"),
                    "chg_time", now, "chg_user_id", r.user(), "t_from", r.from(), "oper_type", k.djType(mark));
            lines.add(db.add("doc_line", l));
            tNum += n + zs;
            cost += in * (n + zs);
        }
        doc.addProperty("pro_t_num", num(tNum * mark));
        doc.addProperty("pro_t_count", String.valueOf(lines.size()));
        doc.addProperty("pro_old_total_money", money(t[0] * mark));
        doc.addProperty("old_money", money(t[0] * mark));
        doc.addProperty("yh_money", money((t[0] - yf) * mark));
        doc.addProperty("yf_money", money(yf * mark));
        doc.addProperty("ml_money", money((yf - cost) * mark));
        doc.addProperty("bs_money", money(k.type.equals("Bs") ? cost * mark : 0));
        doc.addProperty("qt_fy_name", r.s("QT_FY_NAME"));
        doc.addProperty("qt_fy_money", money(fy));
        doc.addProperty("pay_way", pays.isEmpty() ? r.s("PAY_WAY") : s(pays.get(0), "pay_way"));
        doc.addProperty("pay_money", money(pays.isEmpty() ? 0 : d(s(pays.get(0), "pay_money"))));
        doc.addProperty("pay_way1", pays.size() > 1 ? s(pays.get(1), "pay_way") : r.s("PAY_WAY1"));
        doc.addProperty("pay_way1_money", money(pays.size() > 1 ? d(s(pays.get(1), "pay_money")) : 0));
        JsonObject ans = ok(save ? "保存成功" : "结账成功");
        double zl = 0;
        if (save) {
            doc.addProperty("state", k.saveState);
            doc.addProperty("ss_money", "0.00");
            doc.addProperty("zl_money", "0.00");
        } else {
            zl = k.type.equals("Ls") ? Math.max(paid - yf, 0) : 0;
            doc.addProperty("state", k.checkState(mark));
            doc.addProperty("check_user_name", Ledger.userName(db, r.user()));
            doc.addProperty("ss_money", money((paid - zl) * mark));
            doc.addProperty("zl_money", money(zl));
            JsonObject bad = post(r, k, doc, lines, vip, pays, yf, zl, mark);
            if (bad != null) {
                return bad;
            }
        }
        clearCart(db, k, user);
        ans.addProperty("dh_id", dhId);
        ans.addProperty("state", s(doc, "state"));
        ans.addProperty("zl_money", money(zl));
        JsonArray vi = new JsonArray();
        if (vip != null) {
            JsonObject o = vipInfo(db, vip);
            o.addProperty("yf_money", money(d(s(vip, "yf_now_money"))));
            o.addProperty("mall_name", Ledger.mallName(db, mall));
            vi.add(o);
        }
        ans.add("vip_info", vi);
        return ans;
    }

    /** 付款检查 (不记账): 零售付款不足; 销售时会员卡超过余额加授信、积分不足、卡券不可用 */
    static JsonObject checkPays(Store db, Kind k, JsonObject vip, List<JsonObject> pays, double paid, double yf, int mark) {
        if (k.type.equals("Ls") && paid + 0.005 < yf) {
            return fail("付款金额不足: 应收 " + money(yf) + ", 已付 " + money(paid));
        }
        double card = 0, jf = 0;
        for (JsonObject p : pays) {
            String way = s(p, "pay_way");
            if (way.equals("会员卡") || way.equals("积分")) {
                if (vip == null) {
                    return fail(way + "付款需要先选会员");
                }
                if (way.equals("会员卡")) {
                    card += d(s(p, "pay_money"));
                } else {
                    jf += d(s(p, "pay_money")) * jfRate(db, vip);
                }
            } else if ((way.equals("卡券") || way.equals("代金券")) && mark > 0) {
                JsonObject kq = db.one("kq", "kq_id", s(p, "kq_id"));
                if (kq == null || !kqUsable(kq)) {
                    return fail("卡券不可用: " + s(p, "kq_id"));
                }
            }
        }
        if (mark > 0 && card > d(s(vip, "yf_now_money")) + d(s(vip, "sx_money")) + 0.005) {
            return fail("会员卡余额不足: 余额 " + money(d(s(vip, "yf_now_money"))));
        }
        if (mark > 0 && jf > d(s(vip, "now_jf")) + 0.005) {
            return fail("会员积分不足: 现有 " + num(d(s(vip, "now_jf"))));
        }
        return null;
    }

    /** 卡券可用: 状态正常 (未使用) 且未过期 */
    public static boolean kqUsable(JsonObject kq) {
        String st = s(kq, "state");
        String over = s(kq, "over_time");
        return !st.equals("已使用") && !st.equals("停用") && !st.equals("已作废")
                && (over.isEmpty() || over.compareTo(today()) >= 0);
    }

    /** 记账: 库存, 付款 (资金账户/会员卡/卡券/积分), 欠款记往来, 会员积分, 付款行 doc_pay */
    static JsonObject post(Req r, Kind k, JsonObject doc, List<JsonObject> lines, JsonObject vip,
                           List<JsonObject> pays, double yf, double zl, int mark) {
        Store db = r.shop;
        String dhId = s(doc, "dh_id");
        String djType = s(doc, "dj_type");
        String mall = s(doc, "mall_id");
        if (k.stockSign != 0) {
            String ck = k.type.equals("Mddh") && !s(doc, "dc_ck_id").isEmpty() ? s(doc, "dc_ck_id") : s(doc, "ck_id");
            for (JsonObject l : lines) {
                double q = (d(s(l, "pro_num")) + d(s(l, "zs_num"))) * k.stockSign;
                Ledger.moveStock(r, ck, s(l, "pro_id"), q, djType, dhId, s(doc, "user_memo"));
            }
        }
        double paid = 0;
        double change = zl;
        for (int i = pays.size() - 1; i >= 0; i--) {
            JsonObject p = pays.get(i);
            String way = s(p, "pay_way");
            double m = d(s(p, "pay_money"));
            //找零从现金行 (没有时从最后一行) 扣出
            if (change > 0 && (way.equals("现金") || i == 0 || pays.stream().noneMatch(x -> s(x, "pay_way").equals("现金")))) {
                double c = Math.min(change, m);
                m -= c;
                change -= c;
            }
            paid += m;
            db.add("doc_pay", row("id", db.nextId("doc_pay", "id", "", 8), "dh_id", dhId, "cart_type", k.type,
                    "mall_id", mall, "pay_way", way, "pay_money", money(m * mark), "ss_money", money(m * mark),
                    "kq_id", s(p, "kq_id"), "vip_id", vip == null ? "" : s(vip, "vip_id"), "yw_time", s(doc, "yw_time"),
                    "chg_user_id", r.user(), "in_out_mark", String.valueOf(mark)));
            if (way.equals("会员卡")) {
                Ledger.account(r, "vip", s(vip, "vip_id"), -m * mark, djType + "消费", dhId, "")
                        .addProperty("ss_money", money(-m * mark));
            } else if (way.equals("积分")) {
                Ledger.account(r, "jf", s(vip, "vip_id"), -m * jfRate(db, vip) * mark, "积分抵现", dhId, "");
            } else if ((way.equals("卡券") || way.equals("代金券")) && db.one("kq", "kq_id", s(p, "kq_id")) != null) {
                JsonObject kq = db.one("kq", "kq_id", s(p, "kq_id"));
                kq.addProperty("state", mark > 0 ? "已使用" : "正常");
                kq.addProperty("use_dh_id", mark > 0 ? dhId : "");
                kq.addProperty("use_time", now());
            } else if (k.fundSign != 0) {
                Ledger.fund(r, mall, way, m * k.fundSign * mark, djType, dhId, "");
            }
        }
        //欠款记往来: 客户欠我们 (批发), 我们欠供应商 (采购), 调入店欠调出店 (调货)
        double unpaid = yf - paid;
        if (Math.abs(unpaid) > 0.005 && !k.party.isEmpty() && !k.type.equals("Ls")) {
            String id = k.party.equals("mall") ? Ledger.mallKey(s(doc, "dc_ck_id"), s(doc, "dr_ck_id")) : s(doc, k.party + "_id");
            if (!id.isEmpty()) {
                Ledger.account(r, k.party, id, unpaid * mark, djType, dhId, "");
            }
        }
        doc.addProperty("wl_money", money(unpaid * mark));
        doc.addProperty("kh_now_wl_money", money(Ledger.balance(db, "kh", s(doc, "kh_id"))));
        //会员积分: 消费金额 (不含会员卡/积分付的?) 按等级 jf_way_money 元一分 (没有时 1 元 1 分)
        if (k.type.equals("Ls") && vip != null) {
            double per = d(vipCls(db, vip, "jf_way_money"));
            double jf = Math.floor(yf / (per > 0 ? per : 1));
            if (jf > 0) {
                Ledger.account(r, "jf", s(vip, "vip_id"), jf * mark, djType + "积分", dhId, "");
                doc.addProperty("jf_value", num(jf * mark));
            }
        }
        return k.onCheck == null ? null : k.onCheck.run(r, doc, lines);
    }

    // ================= 单据操作 =================

    /** 草稿/挂单 -> 购物车 (CG_TO_TRADE, 零售挂单的 DJ_COPY: 保留单号, 再保存时更新它), 或复制 (DJ_COPY, IN_OUT_MARK -1 为退货) */
    static JsonObject toTrade(Req r, Kind k) {
        Store db = r.shop;
        JsonObject doc = db.one("doc", "dh_id", r.s("DH_ID"));
        if (doc == null || !s(doc, "cart_type").equals(k.type)) {
            return fail("没有这张单据: " + r.s("DH_ID"));
        }
        String user = cartUser(r);
        boolean draft = s(doc, "state").equals(k.saveState) || s(doc, "state").equals("草稿单");
        boolean reopen = r.oper().equals("CG_TO_TRADE") || (draft && k.type.equals("Ls") && !r.s("IN_OUT_MARK").equals("-1"));
        if (reopen && !draft) {
            return fail("只有草稿单/挂单能继续录入");
        }
        clearCart(db, k, user);
        JsonObject h = head(db, k, user);
        for (String key : new String[]{"mall_id", "ck_id", "vip_id", "kh_id", "gys_id", "gys_adr", "dc_ck_id", "dr_ck_id",
                "creat_mall_id", "yw_user_id", "user_memo"}) {
            h.addProperty(key, s(doc, key));
        }
        int mark = reopen ? (int) d(s(doc, "in_out_mark")) : (r.s("IN_OUT_MARK").equals("-1") ? -1 : 1) * (int) d(s(doc, "in_out_mark"));
        h.addProperty("in_out_mark", String.valueOf(mark == 0 ? 1 : mark));
        h.addProperty("dh_id", reopen ? s(doc, "dh_id") : "");
        h.addProperty("state", reopen ? s(doc, "state") : "");
        if (!reopen && r.s("IN_OUT_MARK").equals("-1")) {
            h.addProperty("gl_dh_id", s(doc, "dh_id"));
        }
        for (JsonObject l : db.where("doc_line", "dh_id", s(doc, "dh_id"))) {
            double n = Math.abs(d(s(l, "pro_num")));
            db.add("cart", row("cart_type", k.type, "user_id", user, "id", db.nextId("cart", "id", "", 8),
                    "pro_id", s(l, "pro_id"), "pro_name", s(l, "pro_name"), "pro_num", num(n),
                    "pro_price", s(l, "pro_price"), "old_price", s(l, "old_price"),
                    "pro_total_price", money(n * d(s(l, "pro_price"))), "zs_num", num(Math.abs(d(s(l, "zs_num")))),
                    "pro_unit", s(l, "pro_unit"), "pro_memo", s(l, "pro_memo"), "color_id", s(l, "color_id"),
                    "size_id", s(l, "size_id"), "cds_id", s(l, "cds_id"), "yw_user_id", s(l, "yw_user_id"), "price_set", "Y"));
        }
        return ok(reopen ? "已调入购物车" : "已复制到购物车");
    }

    /** 删除草稿/挂单 (已删除), 作废已记账的单据 (冲回库存、往来、资金, 退回卡券; 已作废) */
    static JsonObject delOrVoid(Req r) {
        Store db = r.shop;
        JsonObject doc = db.one("doc", "dh_id", r.s("DH_ID"));
        if (doc == null) {
            return fail("没有这张单据: " + r.s("DH_ID"));
        }
        String st = s(doc, "state");
        Kind k = kind(s(doc, "cart_type"));
        if (st.equals("已删除") || st.equals("已作废")) {
            return fail("单据已" + st.substring(1));
        }
        if (st.equals(k.saveState) || st.equals("草稿单")) {
            doc.addProperty("state", "已删除");
        } else if (r.name.equals("GD_Del")) {
            return fail("只能删除挂单中的单据");
        } else {
            Ledger.reverse(r, s(doc, "dh_id"), s(doc, "dj_type") + "作废");
            for (JsonObject p : db.where("doc_pay", "dh_id", s(doc, "dh_id"))) {
                JsonObject kq = db.one("kq", "kq_id", s(p, "kq_id"));
                if (kq != null && s(kq, "use_dh_id").equals(s(doc, "dh_id"))) {
                    kq.addProperty("state", "正常");
                    kq.addProperty("use_dh_id", "");
                }
            }
            doc.addProperty("state", "已作废");
        }
        doc.addProperty("chg_time", now());
        doc.addProperty("chg_user_id", r.user());
        doc.addProperty("del_memo", r.s("USER_MEMO"));
        return ok("单据" + s(doc, "state"));
    }

    // ================= 单据查询 =================

    /** 结束时间只有日期时算到当天末 */
    static String over(String t) {
        return t.length() == 10 ? t + " 23:59:59" : t;
    }

    /** 本类单据, 按门店、状态、单据类型、时间、查询串、操作人过滤, 新的在前 */
    public static List<JsonObject> docs(Req r, Kind k) {
        Store db = r.shop;
        String mall = r.s("MALL_ID");
        boolean fuzzy = !r.s("MH_YN").equals("N");
        List<JsonObject> list = filter(db.t("doc"), d -> s(d, "cart_type").equals(k.type)
                && (mall.isEmpty() || mall.equals("全部") || s(d, "mall_id").equals(mall)
                || s(d, "dc_mall_id").equals(mall) || s(d, "dr_mall_id").equals(mall))
                && is(s(d, "state"), r.s("STATE")) && is(s(d, "dj_type"), r.s("DJ_TYPE"))
                && between(s(d, "yw_time"), r.s("START_TIME"), over(r.s("OVER_TIME")))
                && like(d, r.s("SEARCH_STR"), fuzzy, "dh_id", "vip_id", "vip_name", "kh_name", "gys_name", "user_memo")
                && (!r.oper().equals("TRADE_LIST") || !r.has("USER_ID") || k.type.equals("Ls") || s(d, "chg_user_id").equals(r.s("USER_ID"))));
        list.sort(Comparator.comparing((JsonObject d) -> s(d, "yw_time") + s(d, "dh_id")).reversed());
        return list;
    }

    static JsonObject docQuery(Req r, Kind k) {
        Store db = r.shop;
        String oper = r.oper();
        if (oper.equals("DH_ID")) {
            JsonObject doc = db.one("doc", "dh_id", r.s("DH_ID").isEmpty() ? r.s("SEARCH_STR") : r.s("DH_ID"));
            if (doc == null) {
                return fail("没有这张单据");
            }
            return one(db, doc);
        }
        List<JsonObject> list;
        if (oper.equals("VIP_ID")) {
            String vip = r.has("VIP_ID") ? r.s("VIP_ID") : r.s("SEARCH_STR");
            list = filter(docs(r, k), d -> s(d, "vip_id").equals(vip));
        } else if (oper.equals("TRADE_LIST") || oper.equals("TRADE_LIST_ALL")) {
            list = docs(r, k);
        } else {
            return badOper(r);
        }
        JsonObject ans = ok();
        ans.add("data", page(list, r));
        ans.add("total", arr(docTotal(list)));
        return ans;
    }

    /**
     * 各业务的单据列表 (TRADE_LIST...): 请求先经 map 换成引擎的条件 (如 app 的类型文字 采购进货 -> 采购);
     * 状态 "已删除" 也含作废的单据. 其他 OPER (单张单据 DH_ID 等) 照 docQuery
     */
    static JsonObject bills(Req r, Kind k, UnaryOperator<Req> map) {
        if (!r.oper().startsWith("TRADE_LIST")) {
            return docQuery(r, k);
        }
        Req q = map.apply(r);
        boolean del = q.s("STATE").equals("已删除");
        List<JsonObject> list = docs(with(q, "STATE", del ? "" : q.s("STATE")), k);
        if (del) {
            list = filter(list, d -> s(d, "state").equals("已删除") || s(d, "state").equals("已作废"));
        }
        JsonObject ans = ok();
        ans.add("data", page(list, r));
        ans.add("total", arr(docTotal(list)));
        return ans;
    }

    /** 同一请求, 换掉几个业务参数 (KEY, 值, ...) */
    public static Req with(Req r, String... kv) {
        JsonObject p = r.p.deepCopy();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            p.remove(kv[i].toLowerCase());
            p.addProperty(kv[i], kv[i + 1]);
        }
        return new Req(r.name, r.env, p, r.cloud, r.phone, r.shop, r.login);
    }

    public static JsonObject docTotal(List<JsonObject> list) {
        return row("t_count", String.valueOf(list.size()), "count", String.valueOf(list.size()),
                "t_money", money(sum(list, "old_money")), "t_yh_money", money(sum(list, "yh_money")),
                "t_yf_money", money(sum(list, "yf_money")), "t_ml_money", money(sum(list, "ml_money")),
                "pro_t_num", num(sum(list, "pro_t_num")), "pro_t_count", num(sum(list, "pro_t_count")),
                "bs_money", money(sum(list, "bs_money")), "t_tc_money", "0.00");
    }

    /** 一张单据: data[0] 表头, detail[] 行 (带当前库存), pay[] 付款, vip[] / kh[] */
    public static JsonObject one(Store db, JsonObject doc) {
        JsonObject ans = ok();
        ans.add("data", arr(doc.deepCopy()));
        JsonArray detail = new JsonArray();
        for (JsonObject l : db.where("doc_line", "dh_id", s(doc, "dh_id"))) {
            JsonObject o = l.deepCopy();
            o.addProperty("stock", num(Ledger.stock(db, s(l, "ck_id"), s(l, "pro_id"))));
            o.addProperty("dc_mall_stock", num(Ledger.stock(db, s(l, "dc_ck_id"), s(l, "pro_id"))));
            o.addProperty("dr_mall_stock", num(Ledger.stock(db, s(l, "dr_ck_id"), s(l, "pro_id"))));
            detail.add(o);
        }
        ans.add("detail", detail);
        JsonArray pay = new JsonArray();
        for (JsonObject p : db.where("doc_pay", "dh_id", s(doc, "dh_id"))) {
            pay.add(pick(p, "pay_way", "ss_money", "pay_money", "kq_id"));
        }
        ans.add("pay", pay);
        ans.add("vip", s(doc, "vip_id").isEmpty() ? new JsonArray()
                : arr(row("vip_id", s(doc, "vip_id"), "vip_name", s(doc, "vip_name"), "mall_name", s(doc, "mall_name"))));
        ans.add("kh", s(doc, "kh_id").isEmpty() ? new JsonArray()
                : arr(row("kh_id", s(doc, "kh_id"), "kh_name", s(doc, "kh_name"), "mall_id", s(doc, "mall_id"),
                "mall_name", s(doc, "mall_name"))));
        return ans;
    }

    /** 商品明细报表: 本类单据的行 (表头按单据查询同样过滤), 查询串也匹配商品 */
    static JsonObject lineReport(Req r, Kind k) {
        Store db = r.shop;
        String search = r.s("SEARCH_STR");
        boolean fuzzy = !r.s("MH_YN").equals("N");
        JsonObject q = r.p.deepCopy();
        q.remove("SEARCH_STR");
        q.remove("search_str");
        Req all = new Req(r.name, r.env, q, r.cloud, r.phone, r.shop, r.login);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject doc : docs(all, k)) {
            for (JsonObject l : db.where("doc_line", "dh_id", s(doc, "dh_id"))) {
                if (like(l, search, fuzzy, "pro_id", "pro_name", "dh_id")) {
                    JsonObject o = l.deepCopy();
                    o.addProperty("state", s(doc, "state"));
                    o.addProperty("dj_state", s(doc, "state"));
                    o.addProperty("t_num", s(l, "pro_num"));
                    o.addProperty("t_zs_num", s(l, "zs_num"));
                    o.addProperty("mall_name", s(doc, "mall_name"));
                    rows.add(o);
                }
            }
        }
        JsonObject ans = ok();
        ans.add("data", page(rows, r));
        ans.add("total", arr(row("t_count", String.valueOf(rows.size()), "pro_count", String.valueOf(rows.size()),
                "pro_num", num(sum(rows, "pro_num")), "t_num", num(sum(rows, "pro_num")),
                "t_zs_num", num(sum(rows, "zs_num")), "pro_total_price", money(sum(rows, "pro_total_price")),
                "pro_zked_total_price", money(sum(rows, "pro_zked_total_price")), "tMoney", money(sum(rows, "pro_zked_total_price")),
                "mlr_money", money(sum(rows, "mlr_money")), "fail_num", "0", "lose_count", "0")));
        return ans;
    }

    // ================= 扫码支付 (收款通道的替身) =================

    /**
     * Scan_Pay: 记一笔收款单 (pay_order). 1000 元以内免密, 当即 "sucess"; 超过时 "PAYING" (等顾客输密码),
     * 下一次 Pay_Query 时付款完成. 单据本身由随后的 *_check 记账
     */
    static JsonObject scanPay(Req r) {
        Store db = r.shop;
        if (!r.has("PAY_CODE") || r.d("PAY_MONEY") <= 0) {
            return fail("付款码或金额不对");
        }
        String id = db.nextId("pay_order", "pay_dh_id", "SM" + new SimpleDateFormat("yyyyMMdd").format(new Date()), 6);
        boolean paying = r.d("PAY_MONEY") > 1000;
        String way = r.has("PAY_WAY") ? r.s("PAY_WAY") : "扫码";
        db.add("pay_order", row("pay_dh_id", id, "pay_code", r.s("PAY_CODE"), "pay_money", money(r.d("PAY_MONEY")),
                "pay_way", way, "mall_id", r.mall(), "subject", r.s("SUBJECT"), "dj_type", r.s("DJ_TYPE"),
                "state", paying ? "PAYING" : "sucess", "chg_time", now()));
        JsonObject ans = paying ? row("result", "PAYING", "msg", "等待顾客确认付款") : ok("付款成功");
        ans.addProperty("pay_way", way);
        ans.addProperty("pay_dh_id", id);
        return ans;
    }

    static JsonObject payQuery(Req r) {
        JsonObject o = r.shop.one("pay_order", "pay_dh_id", r.s("PAY_DH_ID"));
        if (o == null) {
            return fail("没有这笔付款: " + r.s("PAY_DH_ID"));
        }
        o.addProperty("state", "sucess");
        JsonObject ans = ok("付款成功");
        ans.addProperty("pay_way", s(o, "pay_way"));
        ans.addProperty("pay_dh_id", s(o, "pay_dh_id"));
        return ans;
    }
}
