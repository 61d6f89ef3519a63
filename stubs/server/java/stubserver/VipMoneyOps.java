/*
 * Part of the stand-in for the app's shop server (and, for the WeChat templates, its cloud server):
 * member money. Top-up and refund of the member balance with the top-up plans' gifts, points add and
 * deduct, count-card sale and use, what members keep in the shop, coupons, points-exchange goods,
 * member SMS settings / sending / send log, and the partner's WeChat push templates.
 * Balance and points move only through Ledger (zk_log kinds "vip" and "jf"), payments through
 * Ledger.fund (zjzh_log t_type "会员充值" / "充值退款" / "次卡销售", which the shift handover counts),
 * count cards through VipOps.ck / ckSell.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static stubserver.Util.*;

public class VipMoneyOps {

    //不能用来充值、售卡收款的付款方式 (不是资金账户)
    private static final List<String> NOT_FUND = java.util.Arrays.asList("会员卡", "积分", "卡券", "代金券");

    static void register() {
        //会员充值 / 退款, 积分充减
        StubServer.op("Get_Min_Page_Vip_Cz", VipMoneyOps::czPage);
        StubServer.op("Vip_Cz_Manger", VipMoneyOps::topUp);
        StubServer.op("Vip_Jf_Manger", VipMoneyOps::points);
        //寄存商品的查询 (寄存 / 提取本身是 VipOps 的 Vip_Store)
        StubServer.op("Get_Vip_Jc_Pro", VipMoneyOps::deposits);
        //次卡: 会员拥有的次卡, 销售, 使用
        StubServer.op("Get_Vip_Ower_Ck", VipMoneyOps::ownCards);
        StubServer.op("Ck_Xs_Oper", VipMoneyOps::cardSale);
        StubServer.op("Ck_Vip_Use", VipMoneyOps::cardUse);

        //卡券: 卡号 kq_id, 面额等取自卡券分类 (kq_cls)
        MdOps.list("Get_Kq_Info", "kq", "kq_id").what("卡券").search("kq_id", "cls_name", "vip_name", "vip_id")
                .join(VipMoneyOps::kqView).sum("kq_money").oper("KQ_ID", VipMoneyOps::kqUse);
        MdOps.save("Kq_Info_Manger", "kq", "kq_id").what("卡券").skip("MALL_ID")
                .check(VipMoneyOps::kqCheck).guard(VipMoneyOps::kqInUse)
                .after((r, oper, row) -> {
                    if (!oper.equals("DEL")) {
                        fromCls(r.shop, row);
                    }
                });

        //积分兑换商品: 每店每商品一行
        MdOps.list("Get_Jf_Dh_Pro", "jf_pro", "mall_id", "pro_id").what("兑换商品").cls(null).mall("mall_id")
                .search("pro_id", "pro_name").join(VipMoneyOps::jfProView)
                .where((r, row) -> under(s(Ledger.pro(r.shop, s(row, "pro_id")), "cls_id"), r.s("CLS_ID")) ? null : "分类不符");
        MdOps.save("Get_Jf_Pro_Manger", "jf_pro", "mall_id", "pro_id").what("兑换商品").check(VipMoneyOps::jfProCheck);

        //短信: 设置, 发送, 发送明细
        StubServer.op("Vip_Param_Option", VipMoneyOps::smsSave);
        StubServer.op("Get_Vip_Param_Option", VipMoneyOps::smsParam);
        StubServer.op("Hx_Send_Sms", VipMoneyOps::smsSend);
        StubServer.op("Get_Sms_Send_Detail", VipMoneyOps::smsLog);

        //云端: 服务商的微信推送模板
        StubServer.op("Get_Partner_Wx_Base_Info", VipMoneyOps::wxPush);
    }

    // ---------------- 会员充值 ----------------

    /** 会员: 卡号存在且不是挂失/作废/删除的卡; 不可用时 r 的提示放在 why[0] */
    private static JsonObject vipFor(Req r, String[] why) {
        String id = r.s("VIP_ID");
        JsonObject vip = id.isEmpty() || id.equals("null") ? null : r.shop.one("vip", "vip_id", id);
        if (vip == null) {
            why[0] = id.isEmpty() || id.equals("null") ? "请选择会员" : "没有会员 " + id;
            return null;
        }
        String st = s(vip, "state");
        if (st.equals("挂失中") || st.equals("已作废") || st.equals("已删除")) {
            why[0] = "会员卡 " + id + " " + st + ", 不能操作";
            return null;
        }
        return vip;
    }

    private static boolean isNum(String v) {
        return v.matches("\\d+(\\.\\d+)?");
    }

    /** 方案正在有效期内 (开始、结束时间为空不限; 只写日期的结束时间含当天) */
    private static boolean inTime(JsonObject row) {
        String now = now();
        String from = s(row, "start_time");
        String to = s(row, "over_time");
        return (from.isEmpty() || from.compareTo(now) <= 0) && (to.isEmpty() || Docs.over(to).compareTo(now) >= 0);
    }

    /** 充值方案是否可在本店 (线下) 使用 */
    private static boolean ruleUsable(JsonObject rule) {
        String st = s(rule, "state");
        return (st.isEmpty() || st.equals("正常")) && inTime(rule) && !s(rule, "use_fw").equals("线上使用");
    }

    /** Get_Min_Page_Vip_Cz: 可用的充值方案 cz_fa (及 data), 本店可收款的资金账户 pay_way (扫码另有按钮) */
    static JsonObject czPage(Req r) {
        List<JsonObject> rules = new ArrayList<>();
        for (JsonObject rule : r.shop.t("vip_cz_rule")) {
            if (ruleUsable(rule)) {
                JsonObject o = rule.deepCopy();
                o.addProperty("zs_kq_cls_name", s(r.shop.one("kq_cls", "cls_id", s(rule, "zs_kq_cls_id")), "cls_name"));
                for (String k : new String[]{"cz_money", "zs_money"}) {
                    o.addProperty(k, money(d(s(rule, k))));
                }
                o.addProperty("zs_jf_value", num(d(s(rule, "zs_jf_value"))));
                rules.add(o);
            }
        }
        rules.sort(Comparator.comparingDouble((JsonObject o) -> d(s(o, "asc_desc"))).thenComparingDouble(o -> d(s(o, "cz_money"))));
        List<JsonObject> ways = new ArrayList<>();
        for (JsonObject zh : r.shop.where("zjzh", "mall_id", r.mall())) {
            String name = s(zh, "zh_name");
            if (!name.equals("扫码") && !NOT_FUND.contains(name) && !s(zh, "state").equals("停用")
                    && PartnerOps.yes(s(zh, "pos_use_yn"))) {
                ways.add(pick(zh, "zh_name", "kjj"));
            }
        }
        JsonObject ans = ok();
        ans.add("cz_fa", arr(rules));
        ans.add("data", arr(rules));
        ans.add("pay_way", arr(ways));
        return ans;
    }

    /**
     * Vip_Cz_Manger ADD 充值: 余额 += CZ_MONEY (实收) + ZS_MONEY (赠送), 资金账户 PAY_WAY += CZ_MONEY; 选了方案
     * CZ_RULE_ID 且实收达到方案金额时另送方案的积分与卡券. DESC 退款: 余额 -= CZ_MONEY + ZS_MONEY (超出余额拒绝),
     * 资金账户 -= CZ_MONEY. 应答 yf_now_money, now_jf
     */
    static JsonObject topUp(Req r) {
        String oper = r.oper().toUpperCase();
        if (!oper.equals("ADD") && !oper.equals("DESC")) {
            return badOper(r);
        }
        boolean add = oper.equals("ADD");
        String[] why = new String[1];
        JsonObject vip = vipFor(r, why);
        if (vip == null) {
            return fail(why[0]);
        }
        String czText = r.s("CZ_MONEY");
        String zsText = r.s("ZS_MONEY");
        if (!isNum(czText) || (!zsText.isEmpty() && !isNum(zsText))) {
            return fail(add ? "请输入正确的实收金额" : "请输入正确的实退金额");
        }
        double cz = d(czText);
        double zs = d(zsText);
        if (cz + zs <= 0) {
            return fail("金额必须大于0");
        }
        String way = r.s("PAY_WAY");
        if (way.isEmpty() || NOT_FUND.contains(way)) {
            return fail("请选择正确的付款方式");
        }
        JsonObject rule = null;
        if (add && r.has("CZ_RULE_ID")) {
            rule = r.shop.one("vip_cz_rule", "rule_id", r.s("CZ_RULE_ID"));
            if (rule == null || !ruleUsable(rule)) {
                return fail("充值方案 " + r.s("CZ_RULE_ID") + " 不可用");
            }
            //改了金额没达到方案金额: 不按方案, 不送方案的积分与卡券
            if (cz + 0.005 < d(s(rule, "cz_money"))) {
                rule = null;
            }
        }
        String vipId = s(vip, "vip_id");
        double balance = d(s(vip, "yf_now_money"));
        if (!add && cz + zs > balance + 0.005) {
            return fail("会员余额不足: 余额 " + money(balance));
        }
        String dh = r.shop.nextId("zk_log", "dh_id", "CZ" + today().replace("-", ""), 4);
        String memo = r.s("USER_MEMO");
        double sign = add ? 1 : -1;
        double jf = rule == null ? 0 : d(s(rule, "zs_jf_value"));
        JsonObject log = Ledger.account(r, "vip", vipId, sign * (cz + zs), add ? "会员充值" : "会员退款", dh, memo);
        log.addProperty("ss_money", money(sign * cz));
        log.addProperty("zs_money", money(sign * zs));
        log.addProperty("zs_jf_value", num(jf));
        log.addProperty("pay_way", way);
        log.addProperty("pay_way_no", r.s("PAY_WAY_NO"));
        log.addProperty("pay_memo", memo);
        log.addProperty("cz_rule_id", rule == null ? "" : s(rule, "rule_id"));
        if (cz > 0) {
            Ledger.fund(r, r.mall(), way, sign * cz, add ? "会员充值" : "充值退款", dh, vipId + " " + s(vip, "vip_name"));
        }
        vip.addProperty("yf_total_money", money(d(s(vip, "yf_total_money")) + sign * cz));
        vip.addProperty("zs_total_money", money(d(s(vip, "zs_total_money")) + sign * zs));
        //方案赠送的积分与卡券
        if (jf > 0) {
            Ledger.account(r, "jf", vipId, jf, "会员充值", dh, "充值赠送积分");
        }
        JsonObject kqCls = rule == null ? null : r.shop.one("kq_cls", "cls_id", s(rule, "zs_kq_cls_id"));
        if (kqCls != null) {
            JsonObject kq = row("kq_id", r.shop.nextId("kq", "kq_id", "ZS", 8), "cls_id", s(kqCls, "cls_id"),
                    "psw", "", "vip_id", vipId, "vip_get_time", now(), "vip_get_memo", "充值赠送 " + dh,
                    "fq_mall_id", r.mall(), "t_from", "充值赠送", "state", "正常", "creat_time", now(),
                    "creat_user_id", r.user(), "chg_time", now(), "chg_user_id", r.user());
            fromCls(r.shop, kq);
            r.shop.add("kq", kq);
        }
        notice(r, vip, "vip_money_chg_send_sms_yn", "余额变动", "您的会员卡" + (add ? "充值" : "退款")
                + money(cz + zs) + "元, 当前余额" + s(vip, "yf_now_money") + "元");
        JsonObject ans = ok(add ? "充值成功" : "退款成功");
        ans.addProperty("dh_id", dh);
        return withVip(ans, vip);
    }

    private static JsonObject withVip(JsonObject ans, JsonObject vip) {
        ans.addProperty("vip_id", s(vip, "vip_id"));
        ans.addProperty("vip_name", s(vip, "vip_name"));
        ans.addProperty("yf_now_money", money(d(s(vip, "yf_now_money"))));
        ans.addProperty("now_jf", num(d(s(vip, "now_jf"))));
        return ans;
    }

    /** Vip_Jf_Manger ADD / DESC: 积分 +/- CZ_JF (扣减超出现有积分拒绝); 应答 now_jf */
    static JsonObject points(Req r) {
        String oper = r.oper().toUpperCase();
        if (!oper.equals("ADD") && !oper.equals("DESC")) {
            return badOper(r);
        }
        String[] why = new String[1];
        JsonObject vip = vipFor(r, why);
        if (vip == null) {
            return fail(why[0]);
        }
        if (!isNum(r.s("CZ_JF")) || r.d("CZ_JF") <= 0) {
            return fail("请输入正确的积分");
        }
        double jf = r.d("CZ_JF");
        boolean add = oper.equals("ADD");
        if (!add && jf > d(s(vip, "now_jf")) + 0.00005) {
            return fail("会员积分不足: 现有 " + num(d(s(vip, "now_jf"))));
        }
        Ledger.account(r, "jf", s(vip, "vip_id"), add ? jf : -jf, add ? "积分增加" : "积分扣减", "", r.s("USER_MEMO"));
        notice(r, vip, "vip_jf_chg_send_sms_yn", "积分变动", "您的会员积分" + (add ? "增加" : "扣减") + num(jf)
                + ", 当前积分" + num(d(s(vip, "now_jf"))));
        return withVip(ok(add ? "积分增加成功" : "积分扣减成功"), vip);
    }

    // ---------------- 寄存商品 ----------------

    /** 请求里的会员卡号: VIP_ID, 没有时 (或 "null") SEARCH_STR */
    private static String vipOf(Req r) {
        String v = r.s("VIP_ID");
        return v.isEmpty() || v.equals("null") ? r.s("SEARCH_STR") : v;
    }

    /**
     * Get_Vip_Jc_Pro: PRO_LIST 会员 (VIP_ID, 空为全部会员) 现寄存的商品; VIP_ID 一个会员的寄存/提取记录;
     * JC_LIST 门店 (MALL_ID, 空为全部) 全部会员的寄存/提取记录 (SEARCH_STR 查会员或商品, FROM 寄存/提取).
     * 记录按时间段 START_TIME..OVER_TIME; total[0]: tVipCount 会员数, tProCount 数量合计
     */
    static JsonObject deposits(Req r) {
        String oper = r.oper().toUpperCase();
        Store db = r.shop;
        List<JsonObject> rows = new ArrayList<>();
        String qty;
        if (oper.equals("PRO_LIST")) {
            String vipId = r.s("VIP_ID").equals("null") ? "" : r.s("VIP_ID");
            for (JsonObject jc : db.t("vip_jc")) {
                if (vipId.isEmpty() ? like(jc, r.s("SEARCH_STR"), true, "vip_id", "pro_id") : s(jc, "vip_id").equals(vipId)) {
                    JsonObject o = jc.deepCopy();
                    JsonObject pro = Ledger.pro(db, s(jc, "pro_id"));
                    o.addProperty("pro_name", s(pro, "pro_name"));
                    o.addProperty("pro_unit", s(pro, "unit"));
                    o.addProperty("now_num", s(jc, "jc_num"));
                    o.addProperty("vip_name", s(db.one("vip", "vip_id", s(jc, "vip_id")), "vip_name"));
                    o.addProperty("jc_user_name", Ledger.userName(db, s(jc, "jc_user_id")));
                    o.addProperty("chg_user_name", Ledger.userName(db, s(jc, "jc_user_id")));
                    o.addProperty("mall_name", Ledger.mallName(db, s(jc, "mall_id")));
                    rows.add(o);
                }
            }
            rows.sort(Comparator.comparing((JsonObject o) -> s(o, "jc_time")).reversed());
            qty = "jc_num";
        } else if (oper.equals("VIP_ID") || oper.equals("JC_LIST")) {
            boolean one = oper.equals("VIP_ID");
            String vipId = vipOf(r);
            String mall = r.s("MALL_ID");
            for (JsonObject log : db.t("vip_jc_log")) {
                if (between(s(log, "chg_time"), r.s("START_TIME"), Docs.over(r.s("OVER_TIME")))
                        && (one ? s(log, "vip_id").equals(vipId)
                        : (mall.isEmpty() || mall.equals("全部") || s(log, "mall_id").equals(mall))
                        && like(log, r.s("SEARCH_STR"), !r.s("MH_YN").equalsIgnoreCase("N"), "vip_id", "vip_name", "pro_id", "pro_name")
                        && is(s(log, "t_from"), r.s("FROM")))) {
                    JsonObject o = log.deepCopy();
                    o.addProperty("jc_num", s(log, "chg_num"));
                    o.addProperty("mall_name", Ledger.mallName(db, s(log, "mall_id")));
                    rows.add(o);
                }
            }
            rows.sort(Comparator.comparing((JsonObject o) -> s(o, "chg_time")).thenComparing(o -> s(o, "id")).reversed());
            qty = "chg_num";
        } else {
            return badOper(r);
        }
        Set<String> vips = new HashSet<>();
        for (JsonObject o : rows) {
            vips.add(s(o, "vip_id"));
        }
        JsonObject ans = ok();
        ans.add("data", page(rows, r));
        ans.add("total", arr(row("count", String.valueOf(rows.size()), "tVipCount", String.valueOf(vips.size()),
                "tProCount", num(sum(rows, qty)))));
        JsonObject vip = db.one("vip", "vip_id", vipOf(r));
        ans.add("vip_info", vip == null ? arr() : arr(pick(vip, "vip_id", "vip_name", "yf_now_money", "now_jf")));
        return ans;
    }

    // ---------------- 次卡 ----------------

    /** Get_Vip_Ower_Ck CK_LIST: 会员 VIP_ID 还有剩余次数的次卡 (余数是现状, 不按时间段) */
    static JsonObject ownCards(Req r) {
        if (!r.oper().equalsIgnoreCase("CK_LIST")) {
            return badOper(r);
        }
        String vipId = vipOf(r);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject ck : r.shop.where("vip_ck", "vip_id", vipId)) {
            if (d(s(ck, "xm_count")) > 0) {
                JsonObject o = ck.deepCopy();
                o.addProperty("xm_name", s(r.shop.one("ck_xm", "xm_id", s(ck, "xm_id")), "xm_name"));
                rows.add(o);
            }
        }
        rows.sort(Comparator.comparing(o -> s(o, "xm_id")));
        JsonObject vip = r.shop.one("vip", "vip_id", vipId);
        JsonObject ans = ok();
        ans.add("data", page(rows, r));
        ans.add("vip_info", vip == null ? arr() : arr(pick(vip, "vip_id", "vip_name", "yf_now_money", "now_jf")));
        return ans;
    }

    /**
     * Ck_Xs_Oper CK_XS: 卖给会员 XM_NUM 份次卡项目 XM_ID (套餐给每个子项目 次数 x 份数), 收 PAY_MONEY 记入资金账户
     * PAY_WAY (t_type "次卡销售")
     */
    static JsonObject cardSale(Req r) {
        if (!r.oper().equalsIgnoreCase("CK_XS")) {
            return badOper(r);
        }
        String[] why = new String[1];
        JsonObject vip = vipFor(r, why);
        if (vip == null) {
            return fail(why[0]);
        }
        JsonObject xm = r.has("XM_ID") ? r.shop.one("ck_xm", "xm_id", r.s("XM_ID")) : null;
        if (xm == null) {
            return fail(r.has("XM_ID") ? "没有次卡项目 " + r.s("XM_ID") : "请选择次卡项目");
        }
        if (!(s(xm, "state").isEmpty() || s(xm, "state").equals("正常")) || !inTime(xm)) {
            return fail("次卡项目 " + s(xm, "xm_name") + " 不在销售期内");
        }
        if (!r.s("XM_NUM").matches("\\d+") || r.d("XM_NUM") <= 0) {
            return fail("请输入正确的购买数量");
        }
        if (!isNum(r.s("PAY_MONEY"))) {
            return fail("请输入正确的收款金额");
        }
        String way = r.s("PAY_WAY");
        if (way.isEmpty() || NOT_FUND.contains(way)) {
            return fail("请选择正确的付款方式");
        }
        if (s(xm, "tc_yn").equals("Y") && r.shop.one("ck_xm_sub", "xm_id", s(xm, "xm_id")) == null) {
            return fail("套餐 " + s(xm, "xm_name") + " 没有子项目");
        }
        String dh = r.shop.nextId("vip_ck_log", "dh_id", "CK" + today().replace("-", ""), 4);
        double pay = r.d("PAY_MONEY");
        for (JsonObject log : VipOps.ckSell(r, s(vip, "vip_id"), s(xm, "xm_id"), r.d("XM_NUM"), dh, r.s("USER_MEMO"))) {
            log.addProperty("pay_way", way);
            log.addProperty("pay_money", money(pay));
        }
        if (pay > 0) {
            Ledger.fund(r, r.mall(), way, pay, "次卡销售", dh, s(vip, "vip_id") + " " + s(xm, "xm_name") + " x" + r.s("XM_NUM"));
        }
        notice(r, vip, "vip_ck_chg_send_sms_yn", "次卡变动", "您购买了次卡 " + s(xm, "xm_name") + " " + r.s("XM_NUM") + " 份");
        JsonObject ans = ok("销售成功");
        ans.addProperty("dh_id", dh);
        return ans;
    }

    /** Ck_Vip_Use: 会员 VIP_ID 的次卡项目 XM_ID 用 XM_NUM 次 (缺省 1); 剩余不够时拒绝 */
    static JsonObject cardUse(Req r) {
        String[] why = new String[1];
        JsonObject vip = vipFor(r, why);
        if (vip == null) {
            return fail(why[0]);
        }
        String xmId = r.s("XM_ID");
        double n = r.has("XM_NUM") ? r.d("XM_NUM") : 1;
        if (n <= 0 || n != Math.floor(n)) {
            return fail("请输入正确的使用次数");
        }
        if (VipOps.ckRow(r.shop, s(vip, "vip_id"), xmId) == null) {
            return fail("会员 " + s(vip, "vip_id") + " 没有次卡项目 " + xmId);
        }
        JsonObject log = VipOps.ck(r, s(vip, "vip_id"), xmId, -n, "次卡使用", "", r.s("USER_MEMO"));
        if (log == null) {
            return fail("次卡剩余次数不足");
        }
        notice(r, vip, "vip_ck_chg_send_sms_yn", "次卡变动", "您的次卡 " + s(log, "xm_name") + " 使用" + num(n)
                + "次, 剩余" + s(log, "now_value") + "次");
        JsonObject ans = ok("使用成功");
        ans.addProperty("xm_count", s(log, "now_value"));
        return ans;
    }

    // ---------------- 卡券 ----------------

    //卡券从分类得到的字段
    private static final String[] KQ_CLS_FIELDS = {"kq_money", "zk_value", "rule_xf_money", "start_time", "over_time",
            "use_fw", "jf_get_value", "can_use_cs"};

    /** 卡券行按其分类写上面额、折扣、门槛、有效期、范围 */
    static void fromCls(Store db, JsonObject kq) {
        JsonObject cls = db.one("kq_cls", "cls_id", s(kq, "cls_id"));
        for (String k : KQ_CLS_FIELDS) {
            kq.addProperty(k, s(cls, k));
        }
        for (String k : new String[]{"kq_money", "rule_xf_money"}) {
            kq.addProperty(k, money(d(s(kq, k))));
        }
        if (s(kq, "use_fw").isEmpty()) {
            kq.addProperty("use_fw", "全部通用");
        }
    }

    /** 应答里的卡券: 分类名, 持有会员, 有效期显示, 状态 (过期的显示 已过期) */
    static void kqView(Req r, JsonObject row) {
        row.addProperty("cls_name", s(r.shop.one("kq_cls", "cls_id", s(row, "cls_id")), "cls_name"));
        row.addProperty("vip_name", s(r.shop.one("vip", "vip_id", s(row, "vip_id")), "vip_name"));
        row.addProperty("cx_start_time", s(row, "start_time"));
        row.addProperty("cx_over_time", s(row, "over_time"));
        row.addProperty("used_cs", s(row, "state").equals("已使用") ? "1" : "0");
        if (!Docs.kqUsable(row) && !s(row, "state").equals("已使用")) {
            row.addProperty("state", "已过期");
        }
        for (String k : new String[]{"kq_money", "zk_value", "rule_xf_money"}) {
            row.addProperty(k, num(d(s(row, k))));
        }
    }

    /** KQ_ID: 收银时按卡号 (SEARCH_STR) 找一张能用的卡券 */
    static JsonObject kqUse(Req r) {
        String id = r.has("SEARCH_STR") ? r.s("SEARCH_STR") : r.s("KQ_ID");
        JsonObject kq = r.shop.one("kq", "kq_id", id);
        if (kq == null) {
            return fail("没有找到卡券 " + id);
        }
        if (s(kq, "state").equals("已使用")) {
            return fail("卡券 " + id + " 已使用");
        }
        if (!Docs.kqUsable(kq)) {
            return fail("卡券 " + id + " 已过期或停用");
        }
        if (!s(kq, "start_time").isEmpty() && s(kq, "start_time").compareTo(now()) > 0) {
            return fail("卡券 " + id + " 还未到使用时间");
        }
        JsonObject o = kq.deepCopy();
        kqView(r, o);
        JsonObject ans = ok();
        ans.add("data", arr(o));
        return ans;
    }

    static String kqCheck(Req r, JsonObject row) {
        String cls = s(row, "cls_id");
        if (cls.isEmpty() || cls.equals("00")) {
            return "请选择分类";
        }
        if (r.shop.one("kq_cls", "cls_id", cls) == null) {
            return "没有卡券分类 " + cls;
        }
        return null;
    }

    /** 已用过的卡券不能删除 */
    static String kqInUse(Req r, JsonObject row) {
        return s(row, "state").equals("已使用") || r.shop.one("doc_pay", "kq_id", s(row, "kq_id")) != null
                ? "卡券 " + s(row, "kq_id") + " 已使用, 不能删除" : null;
    }

    // ---------------- 积分兑换商品 ----------------

    static void jfProView(Req r, JsonObject row) {
        JsonObject pro = Ledger.pro(r.shop, s(row, "pro_id"));
        for (String k : new String[]{"pro_name", "unit", "size", "img_url"}) {
            row.addProperty(k, s(pro, k));
        }
        row.addProperty("mall_name", Ledger.mallName(r.shop, s(row, "mall_id")));
        row.addProperty("jf_value", num(d(s(row, "jf_value"))));
        row.addProperty("total_count", num(d(s(row, "total_count"))));
    }

    static String jfProCheck(Req r, JsonObject row) {
        if (Ledger.pro(r.shop, s(row, "pro_id")) == null) {
            return "没有商品 " + s(row, "pro_id");
        }
        if (!isNum(s(row, "jf_value")) || d(s(row, "jf_value")) <= 0) {
            return "兑换积分不正确必须大于0";
        }
        if (!isNum(s(row, "total_count"))) {
            return "剩余数量不正确";
        }
        String from = s(row, "start_time");
        String to = s(row, "over_time");
        return !from.isEmpty() && !to.isEmpty() && from.compareTo(to) > 0 ? "开始时间不能晚于结束时间" : null;
    }

    // ---------------- 短信 ----------------

    //设置的请求字段 -> 存的 (也是查询应答的) 字段: 消费与寄存两项读出时名字不同
    private static final String[][] SMS_KEYS = {{"SMS_SIGN", "sms_sign"}, {"SMS_USER_MEMO", "sms_user_memo"},
            {"VIP_MONEY_CHG_SEND_SMS_YN", "vip_money_chg_send_sms_yn"}, {"VIP_CK_CHG_SEND_SMS_YN", "vip_ck_chg_send_sms_yn"},
            {"VIP_JF_CHG_SEND_SMS_YN", "vip_jf_chg_send_sms_yn"}, {"VIP_XF_CHG_SEND_SMS_YN", "vip_xf_sms_yn"},
            {"VIP_JC_CHG_SEND_SMS_YN", "vip_jc_sms_yn"}};

    /** 门店的短信设置行 (vip_param), 没有时 null */
    static JsonObject smsRow(Store db, String mall) {
        return db.one("vip_param", "mall_id", mall);
    }

    /** Vip_Param_Option SMS: 保存门店 MALL_ID 的短信签名、后缀与各种变动是否发短信 (Y/N) */
    static JsonObject smsSave(Req r) {
        if (!r.oper().equalsIgnoreCase("SMS")) {
            return badOper(r);
        }
        if (r.s("SMS_SIGN").replaceAll("[【】\\[\\]\\s]", "").isEmpty()) {
            return fail("短信签名不能为空");
        }
        JsonObject row = smsRow(r.shop, r.mall());
        if (row == null) {
            row = r.shop.add("vip_param", row("mall_id", r.mall()));
        }
        for (String[] k : SMS_KEYS) {
            String v = r.s(k[0]);
            row.addProperty(k[1], k[1].endsWith("_yn") ? (v.equals("Y") ? "Y" : "N") : v);
        }
        row.addProperty("chg_user_id", r.user());
        row.addProperty("chg_time", now());
        return ok("保存成功");
    }

    /** Get_Vip_Param_Option: data[0] = 门店的短信设置 (未设置时各项 "N", 签名为空) */
    static JsonObject smsParam(Req r) {
        JsonObject row = smsRow(r.shop, r.mall());
        JsonObject o = row("mall_id", r.mall(), "chg_user_id", s(row, "chg_user_id"), "chg_time", s(row, "chg_time"),
                "chg_user_name", Ledger.userName(r.shop, s(row, "chg_user_id")));
        for (String[] k : SMS_KEYS) {
            String v = s(row, k[1]);
            o.addProperty(k[1], k[1].endsWith("_yn") && v.isEmpty() ? "N" : v);
        }
        JsonObject ans = ok();
        ans.add("data", arr(o));
        return ans;
    }

    /**
     * 记一条短信. 这里没有短信通道, 发不出真的短信: 替身只把短信记为已发送 (sms_log), now_count 为本店
     * 到这一条为止发送的条数
     */
    private static JsonObject smsAdd(Req r, String phone, JsonObject vip, String content, String type, String from, String person) {
        Store db = r.shop;
        String mall = r.mall();
        int sent = db.where("sms_log", "mall_id", mall).size() + 1;
        return db.add("sms_log", row("id", db.nextId("sms_log", "id", "", 8), "mall_id", mall, "to_phone", phone,
                "vip_id", s(vip, "vip_id"), "vip_name", s(vip, "vip_name"), "sms_content", content, "sms_type", type,
                "t_from", from, "now_count", String.valueOf(sent), "chg_person", person, "chg_user_id", r.user(),
                "chg_time", now()));
    }

    /**
     * Hx_Send_Sms: 给 PHONE_LIST (逗号分隔) 的每个手机号发 SMS_CONTENT (记为已发送, 见 smsAdd); 手机号须为
     * 1 开头的 11 位数字, 内容不能为空
     */
    static JsonObject smsSend(Req r) {
        List<String> phones = new ArrayList<>();
        for (String p : r.s("PHONE_LIST").split(",")) {
            if (!p.trim().isEmpty()) {
                phones.add(p.trim());
            }
        }
        if (phones.isEmpty()) {
            return fail("请选择会员手机号");
        }
        for (String p : phones) {
            if (!p.matches("1\\d{10}")) {
                return fail("手机号不正确: " + p);
            }
        }
        String content = r.s("SMS_CONTENT");
        if (content.replaceAll("【[^】]*】", "").trim().isEmpty()) {
            return fail("发送内容不能为空");
        }
        String person = r.has("CHG_PERSON") ? r.s("CHG_PERSON") : MdOps.userName(r);
        for (String p : phones) {
            JsonObject vip = r.has("VIP_ID") ? r.shop.one("vip", "vip_id", r.s("VIP_ID")) : r.shop.one("vip", "phone", p);
            smsAdd(r, p, vip, content, r.s("SMS_TYPE"), "短信通知", person);
        }
        return ok("发送成功, 共 " + phones.size() + " 条");
    }

    /** 会员账户变动时, 门店设置了该项 (flag 为 Y) 且会员有手机号, 发一条通知短信 (记为已发送) */
    private static void notice(Req r, JsonObject vip, String flag, String from, String text) {
        JsonObject set = smsRow(r.shop, r.mall());
        String phone = s(vip, "phone");
        if (s(set, flag).equals("Y") && phone.matches("1\\d{10}")) {
            smsAdd(r, phone, vip, s(set, "sms_sign") + s(vip, "vip_name") + ", " + text + s(set, "sms_user_memo"),
                    "TZ", from, MdOps.userName(r));
        }
    }

    /** Get_Sms_Send_Detail: 发送记录, 门店 MALL_ID, 时间段, SEARCH_STR 查手机号/会员/内容; 新的在前, 分页 */
    static JsonObject smsLog(Req r) {
        String mall = r.s("MALL_ID");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject log : r.shop.t("sms_log")) {
            if ((mall.isEmpty() || s(log, "mall_id").equals(mall))
                    && between(s(log, "chg_time"), r.s("START_TIME"), Docs.over(r.s("OVER_TIME")))
                    && like(log, r.s("SEARCH_STR"), !r.s("MH_YN").equalsIgnoreCase("N"), "to_phone", "vip_id", "vip_name", "sms_content")) {
                rows.add(log);
            }
        }
        rows.sort(Comparator.comparing((JsonObject o) -> s(o, "id")).reversed());
        JsonObject ans = ok();
        ans.add("data", page(rows, r));
        ans.add("total", arr(row("count", String.valueOf(rows.size()))));
        return ans;
    }

    // ---------------- 微信推送模板 (云端) ----------------

    /** 云端 wx_push 表 (服务商的微信模板消息); 云端库新建 (reset) 后第一次用时从资源 wx_push.json 载入 */
    static List<JsonObject> wxRows(Store cloud) {
        if (!cloud.tables.containsKey("wx_push")) {
            List<JsonObject> rows = cloud.t("wx_push");
            InputStream in = StubServer.class.getResourceAsStream("/wx_push.json");
            if (in != null) {
                for (JsonElement e : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8))
                        .getAsJsonObject().getAsJsonArray("wx_push")) {
                    rows.add(e.getAsJsonObject().deepCopy());
                }
            }
        }
        return cloud.t("wx_push");
    }

    /**
     * Get_Partner_Wx_Base_Info: 服务商 PARTNER_PHONE 的 4 个推送模板 push_base_info, 按界面所取的次序
     * (0 次卡消费, 1 次卡销售, 2 会员消费, 3 余额变动); 服务商没有公众号时 fail
     */
    static JsonObject wxPush(Req r) {
        String partner = r.s("PARTNER_PHONE");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : wxRows(r.cloud)) {
            if (s(o, "partner_phone").equals(partner)) {
                rows.add(o);
            }
        }
        if (rows.isEmpty()) {
            return fail("服务商 " + partner + " 还没有设置微信公众号,");
        }
        rows.sort(Comparator.comparingDouble(o -> d(s(o, "asc_desc"))));
        JsonObject reg = r.cloud.one("user_reg", "user_phone", partner);
        JsonObject ans = ok();
        ans.add("push_base_info", arr(rows));
        ans.add("base_info", arr(row("partner_phone", partner, "partner_name", s(reg, "partner_name"))));
        return ans;
    }
}
