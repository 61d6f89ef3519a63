/*
 * Part of the stand-in for the app's shop server: promotions (Get_Cx_Data, Cx_Qc_Zk, Cx_Qc_Mj,
 * Cx_Dq_Zk, Cx_Dp_Cx, Cx_Dp_Zk, Cx_Dp_Mj, Gd_Tc_Cx, Cx_Mall_Manger) and the prices they give in the
 * retail cart (linePrice, cartOff); fund management (Zj_Zh_Money_Chg, Zj_Zh_To_Zh: moves on the fund
 * accounts through Ledger.fund); shift handover (Get_Jb_Data: what each cashier took into the fund
 * accounts, read from Ledger's zjzh_log). Tables: cx (one promotion), cx_pro (its goods / package parts),
 * cx_mall (the stores it applies to).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.Util.*;

public class MarketOps {

    //促销类型代码 -> 名称 (t_type)
    static final Map<String, String> CX_TYPES = new LinkedHashMap<>();

    static {
        CX_TYPES.put("QC_ZK", "全场折扣");
        CX_TYPES.put("QC_MJ", "全场满减");
        CX_TYPES.put("DQ_ZK", "定期折扣");
        CX_TYPES.put("XS_TJ", "限时特价");
        CX_TYPES.put("DP_ZK", "单品折扣");
        CX_TYPES.put("DP_MJ", "单品满减");
        CX_TYPES.put("GD_TC", "固定套餐");
    }

    //保存时从请求取的促销字段
    static final String[] CX_FIELDS = {"title", "zk_value", "me_money", "de_money", "day", "pro_id", "unit_id",
            "tc_id", "tc_name", "use_fw", "vip_only_yn", "img_url", "wk1_yn", "wk2_yn", "wk3_yn", "wk4_yn",
            "wk5_yn", "wk6_yn", "wk7_yn", "start_time", "over_time", "dh_time", "start_sub_time", "over_sub_time",
            "start_sub_time2", "over_sub_time2", "start_sub_time3", "over_sub_time3", "start_sub_time4",
            "over_sub_time4", "user_memo"};

    static void register() {
        StubServer.op("Get_Cx_Data", MarketOps::cxQuery);
        StubServer.op("Cx_Qc_Zk", r -> cxSave(r, "QC_ZK"));
        StubServer.op("Cx_Qc_Mj", r -> cxSave(r, "QC_MJ"));
        StubServer.op("Cx_Dq_Zk", r -> cxSave(r, "DQ_ZK"));
        StubServer.op("Cx_Dp_Cx", r -> cxSave(r, "XS_TJ"));
        StubServer.op("Cx_Dp_Zk", r -> cxSave(r, "DP_ZK"));
        StubServer.op("Cx_Dp_Mj", r -> cxSave(r, "DP_MJ"));
        StubServer.op("Gd_Tc_Cx", r -> cxSave(r, "GD_TC"));
        StubServer.op("Cx_Mall_Manger", MarketOps::cxMall);
        StubServer.op("Zj_Zh_Money_Chg", MarketOps::zjChg);
        StubServer.op("Zj_Zh_To_Zh", MarketOps::zjToZh);
        StubServer.op("Get_Jb_Data", MarketOps::jbList);
    }

    // ---- 促销 ----

    /** 促销的状态: 手工作废/结束的保持, 否则按起止时间算 未开始 / 促销中 / 已结束 */
    static String cxState(JsonObject cx, String now) {
        String state = s(cx, "state");
        if (state.equals("已作废") || state.equals("已结束")) {
            return state;
        }
        if (now.compareTo(s(cx, "start_time")) < 0) {
            return "未开始";
        }
        return now.compareTo(s(cx, "over_time")) > 0 ? "已结束" : "促销中";
    }

    /** 应答用的促销行: 加上门店名、建单/修改员工名与当前状态 */
    static JsonObject cxView(Store db, JsonObject cx) {
        JsonObject o = cx.deepCopy();
        o.addProperty("state", cxState(cx, now()));
        o.addProperty("mall_name", s(db.one("mall", "mall_id", s(cx, "mall_id")), "mall_name"));
        o.addProperty("creat_user_name", s(db.one("user", "user_id", s(cx, "creat_user_id")), "user_name"));
        o.addProperty("chg_user_name", s(db.one("user", "user_id", s(cx, "chg_user_id")), "user_name"));
        if (!s(cx, "pro_id").isEmpty()) {
            JsonObject pro = goods(db, s(cx, "pro_id"));
            o.addProperty("pro_name", s(pro, "pro_name"));
            o.addProperty("sale_price", s(pro, "sale_price"));
            o.addProperty("unit_name", s(pro, "unit"));
        }
        return o;
    }

    /** 商品 (商品表由商品一方维护), 没有时 null */
    static JsonObject goods(Store db, String proId) {
        return db.one("pro", "pro_id", proId);
    }

    /** Get_Cx_Data: CX_LIST 促销列表 / DH_ID 一个促销 / CX_MALL 促销的参与门店 */
    static JsonObject cxQuery(Req r) {
        Store db = r.shop;
        String search = r.s("SEARCH_STR");
        String type = r.s("CX_TYPE");
        JsonObject ans = ok();
        switch (r.oper()) {
            case "CX_LIST": {
                String mall = r.s("MALL_ID");
                String start = r.s("START_TIME");
                String over = r.s("OVER_TIME");
                String now = now();
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject cx : db.t("cx")) {
                    //本店建的或本店参与的; 促销期与查询时段有重叠
                    boolean mine = mall.isEmpty() || s(cx, "mall_id").startsWith(mall)
                            || !filter(db.where("cx_mall", "dh_id", s(cx, "dh_id")),
                            m -> s(m, "mall_id").startsWith(mall)).isEmpty();
                    if (mine && (type.isEmpty() || type.equals("ALL") || s(cx, "cx_type").equals(type))
                            && is(cxState(cx, now), r.s("STATE"))
                            && like(cx, search, !r.s("MH_YN").equals("N"), "dh_id", "title")
                            && (start.isEmpty() || s(cx, "over_time").compareTo(start) >= 0)
                            && (over.isEmpty() || s(cx, "start_time").compareTo(over) <= 0)) {
                        rows.add(0, cxView(db, cx));
                    }
                }
                ans.add("data", page(rows, r));
                return ans;
            }
            case "DH_ID": {
                JsonObject cx = db.one("cx", "dh_id", search);
                if (cx == null || !(type.isEmpty() || type.equals("ALL") || s(cx, "cx_type").equals(type))) {
                    return fail("促销单 " + search + " 不存在");
                }
                JsonObject head = cxView(db, cx);
                JsonArray data = new JsonArray();
                JsonArray pros = new JsonArray();
                for (JsonObject p : db.where("cx_pro", "dh_id", search)) {
                    pros.add(p.deepCopy());
                    //套餐: 每个成分一行 (促销字段 + 成分字段)
                    if (s(cx, "cx_type").equals("GD_TC")) {
                        JsonObject o = head.deepCopy();
                        for (Map.Entry<String, JsonElement> e : p.entrySet()) {
                            o.add(e.getKey(), e.getValue().deepCopy());
                        }
                        data.add(o);
                    }
                }
                if (data.size() == 0) {
                    data.add(head);
                }
                ans.add("data", data);
                ans.add("cx_pro", pros);
                return ans;
            }
            case "CX_MALL": {
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject m : db.where("cx_mall", "dh_id", search)) {
                    JsonObject o = m.deepCopy();
                    o.addProperty("mall_name", s(db.one("mall", "mall_id", s(m, "mall_id")), "mall_name"));
                    o.addProperty("chg_user_name", s(db.one("user", "user_id", s(m, "chg_user_id")), "user_name"));
                    rows.add(o);
                }
                ans.add("data", arr(rows));
                return ans;
            }
            default:
                return badOper(r);
        }
    }

    /** 七种促销的保存: ADD 新建 (发新单号, 建单门店即参与门店) / EDIT 修改; 检查各类型的必填值 */
    static JsonObject cxSave(Req r, String type) {
        Store db = r.shop;
        String oper = r.oper();
        if (!oper.equals("ADD") && !oper.equals("EDIT")) {
            return badOper(r);
        }
        JsonObject old = null;
        if (oper.equals("EDIT")) {
            old = db.one("cx", "dh_id", r.s("DH_ID"));
            if (old == null || !s(old, "cx_type").equals(type)) {
                return fail("促销单 " + r.s("DH_ID") + " 不存在");
            }
        }
        //新值: 原有的值, 再盖上请求里发来的值
        JsonObject cx = old == null ? new JsonObject() : old.deepCopy();
        for (String k : CX_FIELDS) {
            if (old == null || r.p.has(k.toUpperCase()) || r.p.has(k)) {
                cx.addProperty(k, r.s(k));
            }
        }
        String msg = cxCheck(db, type, cx);
        JsonArray pros = r.list("PRO_LIST");
        //商品行: 新建时必有; 修改时发来才换
        boolean withPros = (type.equals("XS_TJ") || type.equals("GD_TC")) && (old == null || r.p.has("PRO_LIST"));
        if (msg == null && withPros) {
            msg = proCheck(db, type, pros);
        }
        if (msg != null) {
            return fail(msg);
        }
        String state = r.s("STATE");
        if (!state.isEmpty()) {
            //只有作废、结束是手工定的, 其余按起止时间
            cx.addProperty("state", state.equals("已作废") || state.equals("已结束") ? state : "");
        }
        String user = r.has("CHG_USER_ID") ? r.s("CHG_USER_ID") : r.user();
        cx.addProperty("chg_user_id", user);
        cx.addProperty("chg_time", now());
        if (old == null) {
            String dhId = db.nextId("cx", "dh_id", "CX" + today().replace("-", ""), 3);
            cx.addProperty("dh_id", dhId);
            cx.addProperty("cx_type", type);
            cx.addProperty("t_type", CX_TYPES.get(type));
            cx.addProperty("mall_id", r.mall());
            cx.addProperty("creat_user_id", user);
            cx.addProperty("creat_time", now());
            if (!cx.has("state")) {
                cx.addProperty("state", "");
            }
            db.add("cx", cx);
            db.add("cx_mall", row("dh_id", dhId, "mall_id", r.mall(), "creat_mall_id", r.mall(),
                    "chg_user_id", user, "chg_time", now()));
        } else {
            for (Map.Entry<String, JsonElement> e : cx.entrySet()) {
                old.add(e.getKey(), e.getValue());
            }
        }
        String dhId = s(cx, "dh_id");
        if (withPros) {
            db.del("cx_pro", "dh_id", dhId);
            for (JsonElement e : pros) {
                JsonObject p = e.getAsJsonObject();
                String proId = s(p, "pro_id").isEmpty() ? s(p, "cf_pro_id") : s(p, "pro_id");
                JsonObject pro = goods(db, proId);
                db.add("cx_pro", row("dh_id", dhId, "pro_id", proId, "cf_pro_id", proId,
                        "pro_name", s(p, "pro_name").isEmpty() ? s(pro, "pro_name") : s(p, "pro_name"),
                        "sale_price", s(p, "sale_price").isEmpty() ? s(pro, "sale_price") : s(p, "sale_price"),
                        "unit_name", s(p, "unit_name").isEmpty() ? s(pro, "unit") : s(p, "unit_name"),
                        "cf_num", type.equals("GD_TC") ? num(d(s(p, "cf_num"))) : "1",
                        "cx_price", money(d(s(p, "cx_price"))),
                        "tc_id", s(cx, "tc_id"), "tc_name", s(cx, "tc_name")));
            }
        }
        return ok(oper.equals("ADD") ? "添加成功" : "修改成功");
    }

    /** 促销的值检查, 不对时的提示; 对时 null */
    static String cxCheck(Store db, String type, JsonObject cx) {
        if (s(cx, "title").isEmpty()) {
            return "促销标题不能为空!";
        }
        if (s(cx, "start_time").isEmpty() || s(cx, "over_time").isEmpty()) {
            return "请选择促销开始、结束时间";
        }
        if (s(cx, "start_time").compareTo(s(cx, "over_time")) > 0) {
            return "开始时间不能晚于结束时间";
        }
        double zk = d(s(cx, "zk_value"));
        if ((type.equals("QC_ZK") || type.equals("DQ_ZK") || type.equals("DP_ZK")) && (zk <= 0 || zk > 100)) {
            return "折扣值不正确!";
        }
        double day = d(s(cx, "day"));
        if (type.equals("DQ_ZK") && (day < 1 || day > 31 || day != Math.floor(day))) {
            return "每月日期不正确!";
        }
        double me = d(s(cx, "me_money"));
        double de = d(s(cx, "de_money"));
        if (type.endsWith("_MJ") && me <= 0) {
            return "满减金额不正确!";
        }
        if (type.endsWith("_MJ") && (de <= 0 || de > me)) {
            return "立减金额不正确!";
        }
        if (type.startsWith("DP_")) {
            if (s(cx, "pro_id").isEmpty()) {
                return "商品条码不能为空!";
            }
            if (goods(db, s(cx, "pro_id")) == null) {
                return "商品 " + s(cx, "pro_id") + " 不存在";
            }
        }
        if (type.equals("GD_TC") && (s(cx, "tc_id").isEmpty() || s(cx, "tc_name").isEmpty())) {
            return "请输入套餐条码和套餐名称";
        }
        return null;
    }

    /** 特价商品 / 套餐成分的检查 */
    static String proCheck(Store db, String type, JsonArray pros) {
        if (pros.size() == 0) {
            return type.equals("GD_TC") ? "请添加套餐成分" : "请添加促销商品";
        }
        for (JsonElement e : pros) {
            JsonObject p = e.getAsJsonObject();
            String proId = s(p, "pro_id").isEmpty() ? s(p, "cf_pro_id") : s(p, "pro_id");
            if (goods(db, proId) == null) {
                return "商品 " + proId + " 不存在";
            }
            if (d(s(p, "cx_price")) < 0 || s(p, "cx_price").isEmpty()) {
                return "促销价不正确: " + s(p, "pro_name");
            }
            if (type.equals("GD_TC") && d(s(p, "cf_num")) <= 0) {
                return "成分数量不正确: " + s(p, "pro_name");
            }
        }
        return null;
    }

    /** Cx_Mall_Manger: ADD / DEL 促销 DH_ID 的参与门店 MALL_ID (可用逗号分隔多个) */
    static JsonObject cxMall(Req r) {
        Store db = r.shop;
        String dhId = r.has("DH_ID") ? r.s("DH_ID") : r.s("SEARCH_STR");
        JsonObject cx = db.one("cx", "dh_id", dhId);
        if (cx == null) {
            return fail("促销单 " + dhId + " 不存在");
        }
        String oper = r.oper();
        if (!oper.equals("ADD") && !oper.equals("DEL")) {
            return badOper(r);
        }
        for (String mall : r.s("MALL_ID").split(",")) {
            if (db.one("mall", "mall_id", mall.trim()) == null) {
                return fail("门店 " + mall + " 不存在");
            }
        }
        for (String m : r.s("MALL_ID").split(",")) {
            String mall = m.trim();
            db.t("cx_mall").removeIf(row -> s(row, "dh_id").equals(dhId) && s(row, "mall_id").equals(mall));
            if (oper.equals("ADD")) {
                db.add("cx_mall", row("dh_id", dhId, "mall_id", mall, "creat_mall_id", s(cx, "mall_id"),
                        "chg_user_id", r.user(), "chg_time", now()));
            }
        }
        return ok("设置成功");
    }

    // ---- 零售购物车里的促销价 (单据一方在计价时调用) ----

    /** 促销此刻在门店 mall 对会员 (vip) / 非会员是否生效: 促销中、门店参与、线下可用、会员专享、星期、每月日期、时段 */
    static boolean active(Store db, JsonObject cx, String mall, boolean vip, String now) {
        if (!cxState(cx, now).equals("促销中") || s(cx, "use_fw").equals("线上使用")) {
            return false;
        }
        String dhId = s(cx, "dh_id");
        if (filter(db.where("cx_mall", "dh_id", dhId), m -> s(m, "mall_id").equals(mall)).isEmpty()) {
            return false;
        }
        if (s(cx, "vip_only_yn").equals("是") && !vip) {
            return false;
        }
        Calendar c = Calendar.getInstance();
        //星期: 没勾任何一天时每天都有效; wk1 为周一
        int wk = (c.get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1;
        boolean anyWk = false;
        for (int i = 1; i <= 7; i++) {
            anyWk |= s(cx, "wk" + i + "_yn").equals("是");
        }
        if (anyWk && !s(cx, "wk" + wk + "_yn").equals("是")) {
            return false;
        }
        if (s(cx, "cx_type").equals("DQ_ZK") && (int) d(s(cx, "day")) != c.get(Calendar.DAY_OF_MONTH)) {
            return false;
        }
        //时段: 任一填了的时段包含此刻 (没填时段时全天)
        String time = now.substring(11);
        boolean anySlot = false;
        for (String n : new String[]{"", "2", "3", "4"}) {
            String a = dayTime(s(cx, "start_sub_time" + n));
            String b = dayTime(s(cx, "over_sub_time" + n));
            if (!a.isEmpty() && !b.isEmpty()) {
                anySlot = true;
                if (time.compareTo(a) >= 0 && time.compareTo(b) <= 0) {
                    return true;
                }
            }
        }
        return !anySlot;
    }

    /** 时刻 HH:mm:ss ("2024-01-01 08:00:00" 与 "08:00:00" 都可) */
    static String dayTime(String t) {
        return t.length() > 8 ? t.substring(t.length() - 8) : t;
    }

    /**
     * 单品的促销价: 门店 mall 此刻生效的限时特价 (cx_price) 与单品折扣 (原价 x 折扣) 中最低的;
     * 没有促销时 null. 答 {price, cx_dh_id, yh_memo}
     */
    public static JsonObject linePrice(Store db, String mall, String proId, double salePrice, boolean vip) {
        String now = now();
        JsonObject best = null;
        for (JsonObject cx : db.t("cx")) {
            String type = s(cx, "cx_type");
            double price = -1;
            if (type.equals("XS_TJ")) {
                for (JsonObject p : db.where("cx_pro", "dh_id", s(cx, "dh_id"))) {
                    if (s(p, "pro_id").equals(proId)) {
                        price = d(s(p, "cx_price"));
                    }
                }
            } else if (type.equals("DP_ZK") && s(cx, "pro_id").equals(proId)) {
                price = salePrice * d(s(cx, "zk_value")) / 100;
            }
            if (price >= 0 && price < salePrice && (best == null || price < d(s(best, "price")))
                    && active(db, cx, mall, vip, now)) {
                best = row("price", money(price), "cx_dh_id", s(cx, "dh_id"),
                        "yh_memo", s(cx, "t_type") + ":" + s(cx, "title"));
            }
        }
        return best;
    }

    /**
     * 整单的促销优惠: lines 为购物车行 {pro_id, pro_num, pro_price (已是单品促销价), cx_dh_id (有单品促销时)}.
     * 依次: 单品满减 (该商品金额满 me_money 减 de_money), 固定套餐 (凑齐的套数 x 成分按成分价),
     * 全场/定期折扣 (没有单品促销的行, 取最低折扣), 全场满减 (满额的最大立减). 答 {yh_money, yh_memo}
     */
    public static JsonObject cartOff(Store db, String mall, List<JsonObject> lines, boolean vip) {
        String now = now();
        List<JsonObject> act = filter(db.t("cx"), cx -> active(db, cx, mall, vip, now));
        double off = 0;
        StringBuilder memo = new StringBuilder();
        for (JsonObject cx : act) {
            double got = 0;
            switch (s(cx, "cx_type")) {
                case "DP_MJ": {
                    double amount = 0;
                    for (JsonObject l : lines) {
                        if (s(l, "pro_id").equals(s(cx, "pro_id"))) {
                            amount += d(s(l, "pro_num")) * d(s(l, "pro_price"));
                        }
                    }
                    got = amount >= d(s(cx, "me_money")) ? d(s(cx, "de_money")) : 0;
                    break;
                }
                case "GD_TC": {
                    List<JsonObject> parts = db.where("cx_pro", "dh_id", s(cx, "dh_id"));
                    double sets = parts.isEmpty() ? 0 : Double.MAX_VALUE;
                    double per = 0;
                    for (JsonObject p : parts) {
                        double qty = 0;
                        double price = 0;
                        for (JsonObject l : lines) {
                            if (s(l, "pro_id").equals(s(p, "pro_id"))) {
                                qty += d(s(l, "pro_num"));
                                price = d(s(l, "pro_price"));
                            }
                        }
                        sets = Math.min(sets, Math.floor(qty / d(s(p, "cf_num"))));
                        per += d(s(p, "cf_num")) * Math.max(0, price - d(s(p, "cx_price")));
                    }
                    got = sets * per;
                    break;
                }
                default:
                    break;
            }
            if (got > 0) {
                off += got;
                memo.append(s(cx, "t_type")).append(':').append(s(cx, "title")).append(' ');
            }
        }
        //全场折扣 / 定期折扣: 取最低折扣, 只算没有单品促销的行
        JsonObject zk = null;
        for (JsonObject cx : act) {
            String type = s(cx, "cx_type");
            if ((type.equals("QC_ZK") || type.equals("DQ_ZK"))
                    && (zk == null || d(s(cx, "zk_value")) < d(s(zk, "zk_value")))) {
                zk = cx;
            }
        }
        if (zk != null) {
            double base = 0;
            for (JsonObject l : lines) {
                if (s(l, "cx_dh_id").isEmpty()) {
                    base += d(s(l, "pro_num")) * d(s(l, "pro_price"));
                }
            }
            double got = base * (100 - d(s(zk, "zk_value"))) / 100;
            if (got > 0) {
                off += got;
                memo.append(s(zk, "t_type")).append(':').append(s(zk, "title")).append(' ');
            }
        }
        //全场满减: 优惠后的金额满额时, 取最大的立减
        double total = -off;
        for (JsonObject l : lines) {
            total += d(s(l, "pro_num")) * d(s(l, "pro_price"));
        }
        JsonObject mj = null;
        for (JsonObject cx : act) {
            if (s(cx, "cx_type").equals("QC_MJ") && total >= d(s(cx, "me_money"))
                    && (mj == null || d(s(cx, "de_money")) > d(s(mj, "de_money")))) {
                mj = cx;
            }
        }
        if (mj != null) {
            off += Math.min(d(s(mj, "de_money")), total);
            memo.append(s(mj, "t_type")).append(':').append(s(mj, "title")).append(' ');
        }
        return row("yh_money", money(off), "yh_memo", memo.toString().trim());
    }

    // ---- 资金管理 ----

    /** 金额文本: 大于 0 的数时为该数, 否则 -1 */
    static double amount(String v) {
        try {
            double m = Double.parseDouble(v.trim());
            return m > 0 && !Double.isInfinite(m) ? m : -1;
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** 资金变动记账: 业务时间取请求的 YW_TIME */
    static void fundMove(Req r, String mall, String zhName, double chg, String tType, String dhId) {
        JsonObject log = Ledger.fund(r, mall, zhName, chg, tType, dhId, r.s("YW_MEMO"));
        if (r.has("YW_TIME")) {
            log.addProperty("yw_time", r.s("YW_TIME"));
        }
    }

    /** Zj_Zh_Money_Chg: 门店 MALL_ID 的资金账户 ZH_NAME 增加 (ADD) / 减少 (DESC) YW_MONEY; 减少不能超过余额 */
    static JsonObject zjChg(Req r) {
        String oper = r.oper();
        if (!oper.equals("ADD") && !oper.equals("DESC")) {
            return badOper(r);
        }
        JsonObject zh = Ledger.fundRow(r.shop, r.mall(), r.s("ZH_NAME"));
        if (zh == null) {
            return fail("资金账户 " + r.s("ZH_NAME") + " 不存在");
        }
        double m = amount(r.s("YW_MONEY"));
        if (m < 0) {
            return fail("金额不正确");
        }
        if (oper.equals("DESC") && m > d(s(zh, "zh_now_money")) + 0.001) {
            return fail("账户余额不足, 当前余额 " + s(zh, "zh_now_money"));
        }
        String dhId = r.shop.nextId("zjzh_log", "dh_id", "ZJTZ" + today().replace("-", ""), 3);
        fundMove(r, r.mall(), r.s("ZH_NAME"), oper.equals("ADD") ? m : -m, oper.equals("ADD") ? "收支调整增加" : "收支调整减少", dhId);
        return ok("操作成功");
    }

    /** Zj_Zh_To_Zh: 从门店 ZC_MALL_ID 的账户 ZC_ZH_NAME 转 YW_MONEY 到门店 ZR_MALL_ID 的账户 ZR_ZH_NAME */
    static JsonObject zjToZh(Req r) {
        Store db = r.shop;
        JsonObject zc = Ledger.fundRow(db, r.s("ZC_MALL_ID"), r.s("ZC_ZH_NAME"));
        JsonObject zr = Ledger.fundRow(db, r.s("ZR_MALL_ID"), r.s("ZR_ZH_NAME"));
        if (zc == null) {
            return fail("转出账户 " + r.s("ZC_ZH_NAME") + " 不存在");
        }
        if (zr == null) {
            return fail("转入账户 " + r.s("ZR_ZH_NAME") + " 不存在");
        }
        if (zc == zr) {
            return fail("相同门店转出/转入账户不能相同!");
        }
        double m = amount(r.s("YW_MONEY"));
        if (m < 0) {
            return fail("转账金额不能小于等于零");
        }
        if (m > d(s(zc, "zh_now_money")) + 0.001) {
            return fail("转出账户余额不足, 当前余额 " + s(zc, "zh_now_money"));
        }
        String dhId = db.nextId("zjzh_log", "dh_id", "ZJHZ" + today().replace("-", ""), 3);
        fundMove(r, r.s("ZC_MALL_ID"), r.s("ZC_ZH_NAME"), -m, "资金划转转出", dhId);
        fundMove(r, r.s("ZR_MALL_ID"), r.s("ZR_ZH_NAME"), m, "资金划转转入", dhId);
        return ok("操作成功");
    }

    // ---- 交班对账 ----

    /**
     * 资金流水一笔的收入种类: 零售单 (及其作废冲回) 的收款 xs_sr, 会员充值/退款 cz_sr, 次卡销售 ck_sr;
     * 其他 (批发、采购、收支调整、资金划转...) 不算收银员的当班收入, 为 null
     */
    static String jbKind(Store db, JsonObject log) {
        JsonObject doc = db.one("doc", "dh_id", s(log, "dh_id"));
        if (doc != null) {
            return s(doc, "cart_type").equals("Ls") ? "xs_sr" : null;
        }
        String t = s(log, "t_type");
        return t.contains("次卡") ? "ck_sr" : t.contains("充值") ? "cz_sr" : null;
    }

    /**
     * Get_Jb_Data JB_LIST: 时段内每个收银员在每个门店 (MALL_ID 为门店号或区域前缀) 收进资金账户的钱:
     * 销售 xs_sr, 充值 cz_sr, 次卡 ck_sr, 合计 t_sr; SEARCH_STR 查工号/姓名; 分页, total[0] 为合计
     */
    static JsonObject jbList(Req r) {
        if (!r.oper().equals("JB_LIST")) {
            return badOper(r);
        }
        Store db = r.shop;
        String mall = r.s("MALL_ID");
        Map<String, JsonObject> byUser = new LinkedHashMap<>();
        for (JsonObject log : db.t("zjzh_log")) {
            String kind = jbKind(db, log);
            String time = s(log, "chg_time");
            if (kind == null || !s(log, "mall_id").startsWith(mall)
                    || !between(time, r.s("START_TIME"), r.s("OVER_TIME"))) {
                continue;
            }
            String user = s(log, "chg_user_id");
            JsonObject o = byUser.get(s(log, "mall_id") + "|" + user);
            if (o == null) {
                o = row("mall_id", s(log, "mall_id"), "mall_name", Ledger.mallName(db, s(log, "mall_id")),
                        "user_id", user, "user_name", Ledger.userName(db, user), "start_time", time,
                        "xs_sr", "0.00", "cz_sr", "0.00", "ck_sr", "0.00", "t_sr", "0.00");
                byUser.put(s(log, "mall_id") + "|" + user, o);
            }
            double m = d(s(log, "chg_value"));
            o.addProperty(kind, money(d(s(o, kind)) + m));
            o.addProperty("t_sr", money(d(s(o, "t_sr")) + m));
            o.addProperty("over_time", time);
        }
        List<JsonObject> rows = filter(new ArrayList<>(byUser.values()),
                o -> like(o, r.s("SEARCH_STR"), !r.s("MH_YN").equals("N"), "user_id", "user_name"));
        JsonObject total = row("tCount", String.valueOf(rows.size()));
        for (String k : new String[]{"xs_sr", "cz_sr", "ck_sr", "t_sr"}) {
            total.addProperty(k, money(sum(rows, k)));
        }
        total.addProperty("tSr", s(total, "t_sr"));
        JsonObject ans = ok();
        ans.add("data", page(rows, r));
        ans.add("total", arr(total));
        return ans;
    }
}
