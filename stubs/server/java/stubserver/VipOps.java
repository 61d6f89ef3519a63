/*
 * Part of the stand-in for the app's shop server: members (会员). Member cards (vip), top-up plans
 * (vip_cz_rule), count-card items and packages (ck_xm, ck_xm_sub), what members own (count cards
 * vip_ck, deposited goods vip_jc, each move logged) and the member reports of the member screens.
 * Balance and points move through Ledger (zk_log kinds "vip" and "jf"). Levels (vip_cls) are the
 * category tree GoodsOps registers.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static stubserver.Util.*;

public class VipOps {

    static void register() {
        //会员: 卡号 vip_id, 手机号不重复; 余额积分只经 Ledger 变动
        MdOps.list("Get_Vip_Info", "vip", "vip_id").what("会员").search("vip_id", "vip_name", "phone")
                .join(VipOps::vipView).sum("yf_now_money").oper("VIP_ID_OR_PHONE", VipOps::byIdOrPhone);
        MdOps.save("Vip_Info_ManGer", "vip", "vip_id").what("会员")
                .col("VIP_MALL_ID", "mall_id").col("PVIP_ID", "p_vip_id")
                .skip("MALL_ID", "YF_NOW_MONEY", "NOW_JF", "TOTAL_JF", "YF_TOTAL_MONEY", "ZS_TOTAL_MONEY")
                .need("VIP_NAME", "会员姓名不能为空").check(VipOps::vipCheck).guard(VipOps::vipInUse)
                .after((r, oper, row) -> {
                    if (oper.equals("ADD")) {
                        opened(r, row);
                    }
                });
        MdOps.batch("Vip_Pl_Edit", "vip").what("会员")
                .skip("VIP_MALL_ID", "NOW_MONEY", "NOW_JF", "CARD_QZ_STR", "START_NO", "ADD_NUM", "CHG_USER_ID")
                .check((r, row) -> noLevel(r, r.s("CLS_ID")) ? "请选择会员等级" : null);
        StubServer.op("Vip_Pl_ADD", VipOps::batchAdd);

        //充值方案
        MdOps.list("Get_Cz_Rule", "vip_cz_rule", "rule_id").what("充值方案").cls(null)
                .join((r, row) -> row.addProperty("zs_kq_cls_name",
                        s(r.shop.one("kq_cls", "cls_id", s(row, "zs_kq_cls_id")), "cls_name")))
                .where((r, row) -> fw(s(row, "use_fw"), r.s("USE_FW")) ? null : "范围不符");
        MdOps.save("Vip_Cz_Rule_Manger", "vip_cz_rule", "rule_id").what("充值方案")
                .need("RULE_NAME", "方案名称不能为空").check(VipOps::ruleCheck);

        //次卡项目与套餐
        MdOps.list("Get_Ck_Xm_Info", "ck_xm", "xm_id").what("次卡项目").cls(null).search("xm_id", "xm_name")
                .where((r, row) -> r.oper().equalsIgnoreCase("CK_TC_LIST") == s(row, "tc_yn").equals("Y") ? null : "种类不符")
                .extra((r, row, ans) -> ans.add("tc_detail", arr(subs(r.shop, s(row, "xm_id")))));
        MdOps.save("Ck_Xm_Manger", "ck_xm", "xm_id").what("次卡项目").skip("SUB_XM_ARR")
                .need("XM_NAME", "项目名称不能为空").check(VipOps::xmCheck).guard(VipOps::xmInUse)
                .after(VipOps::xmSaved);

        //寄存商品, 会员报表
        StubServer.op("Vip_Store", VipOps::store);
        StubServer.op("Get_Ck_Detatl", VipOps::ckDetail);
        StubServer.op("Get_Vip_Money_Detail", VipOps::moneyDetail);
    }

    // ---------------- 会员 ----------------

    /** 会员: 先按卡号, 再按手机号; 没有时 null */
    public static JsonObject vip(Store db, String idOrPhone) {
        if (idOrPhone == null || idOrPhone.isEmpty()) {
            return null;
        }
        JsonObject row = db.one("vip", "vip_id", idOrPhone);
        return row != null ? row : db.one("vip", "phone", idOrPhone);
    }

    /** 应答里的会员: 等级名与等级的折扣/积分设置, 门店名, 推荐人, 业务员 */
    static void vipView(Req r, JsonObject row) {
        Store db = r.shop;
        JsonObject cls = db.one("vip_cls", "cls_id", s(row, "cls_id"));
        row.addProperty("cls_name", s(cls, "cls_name"));
        for (String k : new String[]{"zk_value", "price_way", "jf_way", "jf_way_money", "jf_to_money_value",
                "tj_jf_yn", "jf_qz_yn", "cz_zkk_yn"}) {
            row.addProperty(k, s(cls, k));
        }
        row.addProperty("mall_name", s(db.one("mall", "mall_id", s(row, "mall_id")), "mall_name"));
        row.addProperty("p_vip_name", s(db.one("vip", "vip_id", s(row, "p_vip_id")), "vip_name"));
        row.addProperty("yw_user_name", s(db.one("user", "user_id", s(row, "yw_user_id")), "user_name"));
        row.addProperty("al_open_id", s(row, "ali_open_id"));
        row.addProperty("yf_now_money", money(d(s(row, "yf_now_money"))));
        row.addProperty("sx_money", money(d(s(row, "sx_money"))));
        row.addProperty("now_jf", num(d(s(row, "now_jf"))));
    }

    /** VIP_ID_OR_PHONE: SEARCH_STR 是卡号或手机号 */
    static JsonObject byIdOrPhone(Req r) {
        JsonObject row = vip(r.shop, r.s("SEARCH_STR"));
        if (row == null) {
            return fail("没有找到会员 " + r.s("SEARCH_STR"));
        }
        JsonObject o = row.deepCopy();
        vipView(r, o);
        JsonObject ans = ok();
        ans.add("data", arr(o));
        return ans;
    }

    /** 等级没选或不存在 (根 "00" 不是等级) */
    static boolean noLevel(Req r, String cls) {
        return cls.equals("00") || r.shop.one("vip_cls", "cls_id", cls) == null;
    }

    /** 保存前: 等级存在, 手机号不与别的会员重复 */
    static String vipCheck(Req r, JsonObject row) {
        if (noLevel(r, s(row, "cls_id"))) {
            return "请选择会员等级";
        }
        String phone = s(row, "phone");
        for (JsonObject o : r.shop.where("vip", "phone", phone)) {
            if (!phone.isEmpty() && !s(o, "vip_id").equals(s(row, "vip_id"))) {
                return "手机号 " + phone + " 已被会员 " + s(o, "vip_id") + " 使用";
            }
        }
        return null;
    }

    /** 删除前: 还有余额、积分、次卡或寄存商品的会员不能删除 */
    static String vipInUse(Req r, JsonObject row) {
        String id = s(row, "vip_id");
        if (d(s(row, "yf_now_money")) != 0 || d(s(row, "now_jf")) != 0) {
            return "会员 " + id + " 还有余额或积分, 不能删除";
        }
        for (JsonObject o : r.shop.where("vip_ck", "vip_id", id)) {
            if (d(s(o, "xm_count")) > 0) {
                return "会员 " + id + " 还有次卡, 不能删除";
            }
        }
        return r.shop.one("vip_jc", "vip_id", id) == null ? null : "会员 " + id + " 还有寄存商品, 不能删除";
    }

    /** 开卡: 账户字段从 0 开始 */
    static void opened(Req r, JsonObject row) {
        for (String k : new String[]{"yf_now_money", "yf_total_money", "zs_total_money"}) {
            row.addProperty(k, "0.00");
        }
        row.addProperty("now_jf", "0");
        row.addProperty("total_jf", "0");
        row.addProperty("fk_time", now());
        row.addProperty("fk_user_id", r.user());
        row.addProperty("fk_mall_id", r.has("MALL_ID") ? r.s("MALL_ID") : s(row, "mall_id"));
    }

    /** 批量新增: 卡号 = CARD_QZ_STR + (START_NO 起的 ADD_NUM 个号, 位数同 START_NO), 有一个已存在则都不建 */
    static JsonObject batchAdd(Req r) {
        Store db = r.shop;
        String cls = r.s("CLS_ID");
        if (noLevel(r, cls)) {
            return fail("请选择会员等级");
        }
        String start = r.s("START_NO");
        int n = (int) r.d("ADD_NUM");
        if (!start.matches("\\d{1,15}")) {
            return fail("请输入正确的起始卡号");
        }
        if (n < 1 || n > 1000) {
            return fail("请输入正确新增数量1-1000之间");
        }
        double money = r.d("NOW_MONEY");
        double jf = r.d("NOW_JF");
        if (money < 0 || jf < 0) {
            return fail("初始余额与积分不能小于 0");
        }
        List<String> ids = new ArrayList<>();
        long first = Long.parseLong(start);
        for (int i = 0; i < n; i++) {
            String no = String.valueOf(first + i);
            while (no.length() < start.length()) {
                no = "0" + no;
            }
            String id = r.s("CARD_QZ_STR") + no;
            if (db.one("vip", "vip_id", id) != null) {
                return fail("会员卡号 " + id + " 已存在");
            }
            ids.add(id);
        }
        String mall = r.has("VIP_MALL_ID") ? r.s("VIP_MALL_ID") : r.mall();
        String state = r.has("STATE") ? r.s("STATE") : "未发卡";
        for (String id : ids) {
            JsonObject row = row("vip_id", id, "vip_name", "", "phone", "", "cls_id", cls, "mall_id", mall,
                    "state", state, "stop_time", r.s("STOP_TIME"), "can_used_cs", r.s("CAN_USED_CS"),
                    "card_jf", r.s("CARD_JF"), "user_memo", r.s("USER_MEMO"), "creat_user_id", r.user(),
                    "creat_time", now(), "chg_user_id", r.user(), "chg_time", now(), "t_from", "批量新增");
            opened(r, row);
            db.add("vip", row);
            //初始余额与积分记为档案导入
            if (money > 0) {
                Ledger.account(r, "vip", id, money, "档案导入", "", "批量新增初始余额");
            }
            if (jf > 0) {
                Ledger.account(r, "jf", id, jf, "档案导入", "", "批量新增初始积分");
            }
        }
        return ok("已新增 " + n + " 张会员卡");
    }

    // ---------------- 充值方案 ----------------

    /** 可用范围: 请求为空或 "全部" 时不限; 方案为 "全部通用" 时都可用 */
    private static boolean fw(String value, String want) {
        return want.isEmpty() || want.equals("全部") || value.isEmpty() || value.equals("全部通用") || value.equals(want);
    }

    static String ruleCheck(Req r, JsonObject row) {
        if (!isNum(s(row, "cz_money")) || d(s(row, "cz_money")) <= 0) {
            return "充值金额不正确";
        }
        if (d(s(row, "zs_money")) < 0 || d(s(row, "zs_jf_value")) < 0) {
            return "赠送金额与赠送积分不能小于 0";
        }
        String kq = s(row, "zs_kq_cls_id");
        if (!kq.isEmpty() && r.shop.one("kq_cls", "cls_id", kq) == null) {
            return "没有卡券分类 " + kq;
        }
        String from = s(row, "start_time");
        String to = s(row, "over_time");
        return !from.isEmpty() && !to.isEmpty() && from.substring(0, Math.min(10, from.length())).compareTo(to) > 0
                ? "开始时间不能晚于结束时间" : null;
    }

    private static boolean isNum(String v) {
        return v.matches("-?\\d+(\\.\\d+)?");
    }

    // ---------------- 次卡项目与套餐 ----------------

    /** 套餐的子项目行 (应答用的拷贝) */
    static List<JsonObject> subs(Store db, String xmId) {
        List<JsonObject> list = new ArrayList<>();
        JsonObject tc = db.one("ck_xm", "xm_id", xmId);
        for (JsonObject sub : db.where("ck_xm_sub", "xm_id", xmId)) {
            JsonObject item = db.one("ck_xm", "xm_id", s(sub, "sub_xm_id"));
            JsonObject o = sub.deepCopy();
            o.addProperty("xm_name", s(tc, "xm_name"));
            o.addProperty("sub_xm_name", s(item, "xm_name"));
            o.addProperty("sub_sale_price", s(item, "sale_price"));
            o.addProperty("sale_price", s(item, "sale_price"));
            list.add(o);
        }
        return list;
    }

    /** 保存前: 价格是数字; 套餐至少一个子项目, 子项目是已有的单次项目, 次数大于 0 */
    static String xmCheck(Req r, JsonObject row) {
        if (!isNum(s(row, "sale_price")) || d(s(row, "sale_price")) < 0) {
            return "请输入正确的售卖价格";
        }
        if (!s(row, "tc_yn").equals("Y")) {
            return null;
        }
        JsonArray a = r.list("SUB_XM_ARR");
        if (a.size() == 0) {
            return "套餐至少要有一个子项目";
        }
        for (JsonElement e : a) {
            JsonObject sub = e.getAsJsonObject();
            JsonObject item = r.shop.one("ck_xm", "xm_id", s(sub, "sub_xm_id"));
            if (item == null || s(item, "tc_yn").equals("Y")) {
                return "没有单次项目 " + s(sub, "sub_xm_id");
            }
            if (d(s(sub, "sub_xm_count")) <= 0) {
                return "子项目 " + s(item, "xm_name") + " 的次数应大于 0";
            }
        }
        return null;
    }

    /** 删除前: 被套餐包含或会员还有剩余次数的项目不能删除 */
    static String xmInUse(Req r, JsonObject row) {
        String id = s(row, "xm_id");
        if (r.shop.one("ck_xm_sub", "sub_xm_id", id) != null) {
            return "次卡项目 " + id + " 已被套餐使用, 不能删除";
        }
        for (JsonObject o : r.shop.where("vip_ck", "xm_id", id)) {
            if (d(s(o, "xm_count")) > 0) {
                return "次卡项目 " + id + " 还有会员在使用, 不能删除";
            }
        }
        return null;
    }

    /** 保存后: 套餐的子项目按 SUB_XM_ARR 重写; 删除时一并删除 */
    static void xmSaved(Req r, String oper, JsonObject row) {
        String id = s(row, "xm_id");
        r.shop.del("ck_xm_sub", "xm_id", id);
        if (oper.equals("DEL") || !s(row, "tc_yn").equals("Y")) {
            return;
        }
        for (JsonElement e : r.list("SUB_XM_ARR")) {
            JsonObject sub = e.getAsJsonObject();
            r.shop.add("ck_xm_sub", row("xm_id", id, "sub_xm_id", s(sub, "sub_xm_id"),
                    "sub_xm_count", num(d(s(sub, "sub_xm_count"))), "chg_time", now(), "chg_user_id", r.user(),
                    "chg_user_name", MdOps.userName(r), "t_from", r.from()));
        }
    }

    /** 会员拥有的次卡行, 没有时 null */
    public static JsonObject ckRow(Store db, String vipId, String xmId) {
        for (JsonObject o : db.where("vip_ck", "vip_id", vipId)) {
            if (s(o, "xm_id").equals(xmId)) {
                return o;
            }
        }
        return null;
    }

    /**
     * 会员次卡次数变动 chg (购买正, 使用负), 记 vip_ck_log; 次数不够 (结果小于 0) 时不变动并返回 null.
     * 返回日志行 (调用方可再加字段)
     */
    public static JsonObject ck(Req r, String vipId, String xmId, double chg, String tType, String dhId, String memo) {
        Store db = r.shop;
        JsonObject row = ckRow(db, vipId, xmId);
        double now = d(s(row, "xm_count")) + chg;
        if (now < 0) {
            return null;
        }
        if (row == null) {
            row = db.add("vip_ck", row("vip_id", vipId, "xm_id", xmId, "xm_count", "0", "mall_id", r.mall()));
        }
        row.addProperty("xm_count", num(now));
        JsonObject vip = db.one("vip", "vip_id", vipId);
        JsonObject log = row("id", db.nextId("vip_ck_log", "id", "", 8), "vip_id", vipId, "vip_name", s(vip, "vip_name"),
                "xm_id", xmId, "xm_name", s(db.one("ck_xm", "xm_id", xmId), "xm_name"), "chg_value", num(chg),
                "now_value", num(now), "t_type", tType, "t_memo", memo, "t_from", r.from(), "dh_id", dhId,
                "mall_id", r.mall(), "chg_time", now(), "chg_user_id", r.user(), "chg_user_name", MdOps.userName(r));
        return db.add("vip_ck_log", log);
    }

    /** 卖出次卡: 单次项目得 num 次; 套餐得每个子项目 sub_xm_count x num 次. 返回日志行 */
    public static List<JsonObject> ckSell(Req r, String vipId, String xmId, double num, String dhId, String memo) {
        List<JsonObject> logs = new ArrayList<>();
        JsonObject xm = r.shop.one("ck_xm", "xm_id", xmId);
        if (s(xm, "tc_yn").equals("Y")) {
            for (JsonObject sub : r.shop.where("ck_xm_sub", "xm_id", xmId)) {
                logs.add(ck(r, vipId, s(sub, "sub_xm_id"), d(s(sub, "sub_xm_count")) * num, "次卡购买", dhId,
                        "套餐 " + s(xm, "xm_name") + (memo.isEmpty() ? "" : " " + memo)));
            }
        } else {
            logs.add(ck(r, vipId, xmId, num, "次卡购买", dhId, memo));
        }
        return logs;
    }

    // ---------------- 寄存商品 ----------------

    /** Vip_Store: JC 寄存 CHG_NUM 个 PRO_ID, TQ 提取; 应答 pro_id 与剩余 jc_num (数字) */
    static JsonObject store(Req r) {
        Store db = r.shop;
        String oper = r.oper().toUpperCase();
        if (!oper.equals("JC") && !oper.equals("TQ")) {
            return badOper(r);
        }
        JsonObject vip = db.one("vip", "vip_id", r.s("VIP_ID"));
        if (vip == null) {
            return fail("没有会员 " + r.s("VIP_ID"));
        }
        String proId = r.s("PRO_ID");
        JsonObject pro = Ledger.pro(db, proId);
        if (pro == null) {
            return fail("没有商品 " + proId);
        }
        double num = r.d("CHG_NUM");
        if (!isNum(r.s("CHG_NUM")) || num <= 0) {
            return fail("请输入正确的数量");
        }
        JsonObject row = null;
        for (JsonObject o : db.where("vip_jc", "vip_id", s(vip, "vip_id"))) {
            if (s(o, "pro_id").equals(proId)) {
                row = o;
            }
        }
        double held = d(s(row, "jc_num"));
        if (oper.equals("TQ") && num > held) {
            return fail("寄存数量不足, 现有 " + num(held));
        }
        double now = held + (oper.equals("JC") ? num : -num);
        if (row == null) {
            row = db.add("vip_jc", row("vip_id", s(vip, "vip_id"), "pro_id", proId, "jc_num", "0", "mall_id", r.mall(),
                    "jc_time", now(), "jc_user_id", r.user(), "user_memo", r.s("CHG_MEMO")));
        }
        row.addProperty("jc_num", num(now));
        row.addProperty("chg_time", now());
        row.addProperty("chg_user_id", r.user());
        if (now <= 0) {
            db.t("vip_jc").remove(row);
        }
        db.add("vip_jc_log", row("id", db.nextId("vip_jc_log", "id", "", 8), "vip_id", s(vip, "vip_id"),
                "vip_name", s(vip, "vip_name"), "pro_id", proId, "pro_name", s(pro, "pro_name"),
                "pro_unit", s(pro, "unit"), "chg_num", num(oper.equals("JC") ? num : -num), "now_num", num(now),
                "inout_mark", oper.equals("JC") ? "1" : "-1", "t_from", oper.equals("JC") ? "寄存" : "提取",
                "jc_memo", r.s("CHG_MEMO"), "mall_id", r.mall(), "chg_time", now(), "chg_user_id", r.user(),
                "chg_user_name", MdOps.userName(r)));
        JsonObject ans = ok(oper.equals("JC") ? "寄存成功" : "提取成功");
        ans.addProperty("pro_id", proId);
        ans.addProperty("jc_num", now);
        ans.add("vip_info", arr(pick(vip, "vip_id", "vip_name", "yf_now_money", "now_jf")));
        return ans;
    }

    // ---------------- 报表 ----------------

    /** 日志行的公共过滤: 时间段, 门店 (非空时), 单据类型 DJ_TYPE (t_type), 来源 FROM (t_from) */
    private static boolean logWanted(Req r, JsonObject log, boolean byMall) {
        return between(s(log, "chg_time"), r.s("START_TIME"), r.s("OVER_TIME"))
                && (!byMall || !r.has("MALL_ID") || s(log, "mall_id").equals(r.s("MALL_ID")))
                && is(s(log, "t_type"), r.s("DJ_TYPE")) && is(s(log, "t_from"), r.s("FROM"));
    }

    /** 会员条件: VIP_ID (或 OPER 为 VIP_ID / DETAIL_LIST 时的 SEARCH_STR) 为一个会员, 否则 SEARCH_STR 查卡号/姓名/手机 */
    private static boolean vipWanted(Req r, JsonObject log, boolean one) {
        String vipId = one ? (r.has("VIP_ID") ? r.s("VIP_ID") : r.s("SEARCH_STR")) : "";
        if (one) {
            return s(log, "vip_id").equals(vipId);
        }
        JsonObject vip = r.shop.one("vip", "vip_id", s(log, "vip_id"));
        JsonObject o = row("vip_id", s(log, "vip_id"), "vip_name", s(vip, "vip_name"), "phone", s(vip, "phone"),
                "xm_name", s(log, "xm_name"));
        return like(o, r.s("SEARCH_STR"), !r.s("MH_YN").equalsIgnoreCase("N"), "vip_id", "vip_name", "phone", "xm_name");
    }

    private static final Comparator<JsonObject> NEWEST =
            Comparator.comparing((JsonObject o) -> s(o, "chg_time")).thenComparing(o -> s(o, "id")).reversed();

    /** Get_Ck_Detatl DETAIL_LIST: 次卡次数的变动 (vip_ck_log); SEARCH_STR 为会员卡号, 或 VIP_ID 为空时查卡号/姓名/项目 */
    static JsonObject ckDetail(Req r) {
        if (!r.oper().equalsIgnoreCase("DETAIL_LIST")) {
            return badOper(r);
        }
        //会员次卡页发来卡号 (未选会员时为 "null"), 次卡明细页发来查询文字
        String search = r.s("SEARCH_STR");
        boolean one = r.has("VIP_ID") || search.equals("null") || r.shop.one("vip", "vip_id", search) != null;
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject log : r.shop.t("vip_ck_log")) {
            if (logWanted(r, log, !one) && vipWanted(r, log, one)) {
                rows.add(log);
            }
        }
        rows.sort(NEWEST);
        JsonObject ans = ok();
        ans.add("data", page(rows, r));
        ans.add("total", arr(row("count", String.valueOf(rows.size()),
                "t_use", num(-sum(filter(rows, o -> d(s(o, "chg_value")) < 0), "chg_value")),
                "t_buy", num(sum(filter(rows, o -> d(s(o, "chg_value")) > 0), "chg_value")))));
        return ans;
    }

    /**
     * Get_Vip_Money_Detail: 会员余额的变动 (zk_log 中 kind "vip"). VIP_ID 一个会员 (不限门店), VIP_LIST 全部会员
     * (按门店、SEARCH_STR). total[0]: t_cz_money 存入合计, t_ss_oney 充值实收 (有付款方式的行), t_zs_money 赠送, t_zs_jf 赠送积分
     */
    static JsonObject moneyDetail(Req r) {
        String oper = r.oper().toUpperCase();
        if (!oper.equals("VIP_ID") && !oper.equals("VIP_LIST")) {
            return badOper(r);
        }
        boolean one = oper.equals("VIP_ID");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject log : r.shop.where("zk_log", "kind", "vip")) {
            if (logWanted(r, log, !one) && vipWanted(r, log, one)) {
                JsonObject o = log.deepCopy();
                o.addProperty("vip_name", s(r.shop.one("vip", "vip_id", s(log, "vip_id")), "vip_name"));
                o.addProperty("mall_name", Ledger.mallName(r.shop, s(log, "mall_id")));
                o.addProperty("ss_money", money(d(s(log, "ss_money"))));
                o.addProperty("zs_money", money(d(s(log, "zs_money"))));
                o.addProperty("zs_jf_value", num(d(s(log, "zs_jf_value"))));
                for (String k : new String[]{"pay_way", "pay_memo"}) {
                    o.addProperty(k, s(log, k));
                }
                rows.add(o);
            }
        }
        rows.sort(NEWEST);
        JsonObject ans = ok();
        ans.add("data", page(rows, r));
        ans.add("total", arr(row("count", String.valueOf(rows.size()),
                "t_cz_money", money(sum(filter(rows, o -> d(s(o, "chg_value")) > 0), "chg_value")),
                "t_ss_oney", money(sum(filter(rows, o -> !s(o, "pay_way").isEmpty()), "ss_money")),
                "t_zs_money", money(sum(rows, "zs_money")), "t_zs_jf", num(sum(rows, "zs_jf_value")))));
        return ans;
    }
}
