/*
 * Part of the stand-in for the app's shop server: the partners and staff of a shop. Expense items
 * and units (ex_info), fund accounts (zjzh), suppliers (gys), customers (kh), stores (mall), staff
 * (user), staff groups (user_cls) and their permissions (user_cls_qx), registered with the
 * master-data engine MdOps. A record that goods, documents or ledgers still name can't be deleted.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;

import static stubserver.Util.*;

public class PartnerOps {

    //员工档案里以 "是"/"否" 存的开关
    static final String[] USER_FLAGS = {"can_see_in_price", "can_see_gys", "can_see_all_mall", "only_gys", "only_kh",
            "login_to_mall", "only_one_login", "pos_qx_yn"};
    //员工详情 (EmployDetialBodyBean) 读的字段, 缺少时给 ""
    static final String[] USER_FIELDS = {"sfz_id", "user_memo", "asc_desc", "bir", "img_url", "now_address", "ht_id",
            "max_zk_value", "hj_address", "phone", "user_psw", "login_show_jm", "edu", "email", "sex", "zw_id"};
    //表名 -> 删除被拒时提示的名称
    static final String[][] NAMES = {{"pro", "商品"}, {"zk_log", "往来账"}, {"zjzh_log", "资金流水"}, {"stock_log", "库存流水"},
            {"user", "员工"}, {"gys", "供应商"}, {"kh", "客户"}, {"vip", "会员"}, {"mall", "门店"}, {"stock", "库存"}};

    static void register() {
        // ---- 费用项目 / 单位: 同一张表 ex_info, 按 EX_TYPE 分 ----
        MdOps.list("Get_Ex_Info", "ex_info", "mall_id", "ex_type", "ex_name").what("项目").cls(null).mall("mall_id")
                .search("ex_name", "user_memo").order(byAsc("ex_name"))
                .where((r, row) -> is(s(row, "ex_type"), r.s("EX_TYPE")) ? null : "类型不同");
        MdOps.Md ex = MdOps.save("Ex_Zh_Manger", "ex_info", "mall_id", "ex_type", "ex_name").what("项目")
                .guard((r, row) -> used(r, "项目 " + s(row, "ex_name"), s(row, "ex_type").equals("单位")
                        ? hit(s(row, "ex_name"), "unit", "pro_unit") : hit(s(row, "ex_name"), "ex_name", "fy_name"), "ex_info"));
        wrap("Ex_Zh_Manger", ex, r -> {
            if (!r.has("EX_NAME")) {
                return "名称不能为空";
            }
            return r.oper().equals("ADD") && ex.find(r.shop, MdOps.fields(ex, r)) != null
                    ? r.s("EX_TYPE") + " " + r.s("EX_NAME") + " 已存在" : null;
        });

        // ---- 资金账户: 每店一行, zh_name 即结账的付款方式, zh_now_money 为余额 (Ledger 记账) ----
        MdOps.Md zh = MdOps.list("Get_Zjzh_Info", "zjzh", "mall_id", "zh_name").what("资金账户").cls(null).mall("mall_id")
                .search("zh_name", "zh_no", "user_name").sum("zh_now_money").order(byAsc("creat_time"))
                .join((r, row) -> {
                    defaults(row, "zh_now_money", "0.00", "zh_old_total_money", "0.00");
                    defaults(row, "zh_no", "", "zh_memo", "", "kjj", "", "user_name", "", "user_memo", "", "asc_desc", "99",
                            "pos_use_yn", "否", "ht_use_yn", "否", "other_use_yn", "否");
                    yesNo(row, "pos_use_yn", "ht_use_yn", "other_use_yn");
                    row.addProperty("chg_user_name", s(r.shop.one("user", "user_id", s(row, "chg_user_id")), "user_name"));
                });
        zh.oper("ZJZH_NAME", r -> {
            JsonObject row = Ledger.fundRow(r.shop, r.mall(), r.s("SEARCH_STR"));
            if (row == null) {
                return fail("没有找到资金账户 " + r.s("SEARCH_STR"));
            }
            JsonObject ans = ok();
            ans.add("data", arr(zh.answerRow(r, row)));
            return ans;
        });
        MdOps.Md zhSave = MdOps.save("Sk_Zh_Manger", "zjzh", "mall_id", "zh_name").what("资金账户").skip("EX_TYPE")
                .check((r, row) -> state(row))
                .guard((r, row) -> d(s(row, "zh_now_money")) != 0 ? "资金账户 " + s(row, "zh_name") + " 余额为 "
                        + money(d(s(row, "zh_now_money"))) + ", 不能删除" : null)
                .guard((r, row) -> used(r, "资金账户 " + s(row, "zh_name"), o -> sameMall(o, s(row, "mall_id"))
                        && hit(s(row, "zh_name"), k -> k.equals("zh_name") || k.equals("zr_zh_name") || k.equals("zc_zh_name")
                        || k.startsWith("pay_way") && !k.endsWith("_money") && !k.endsWith("_no") && !k.endsWith("_memo")).test(o), "zjzh"))
                .after((r, oper, row) -> {
                    if (oper.equals("ADD")) {
                        defaults(row, "zh_now_money", "0.00", "zh_old_total_money", "0.00");
                    }
                });
        wrap("Sk_Zh_Manger", zhSave, r -> {
            if (!r.has("ZH_NAME")) {
                return "账户名称不能为空";
            }
            return r.oper().equals("ADD") && Ledger.fundRow(r.shop, r.mall(), r.s("ZH_NAME")) != null
                    ? "资金账户 " + r.s("ZH_NAME") + " 已存在" : null;
        });

        // ---- 供应商 / 客户: 编号由用户给, 余额 wl_money 由 Ledger 记账 ----
        party("Get_Gys_Info", "Gys_Info_Mancer", "gys", "供应商", "GYS_MALL_ID");
        MdOps.Md kh = party("Get_Kh_Info", "Kh_Info_Manger", "kh", "客户", "KH_MALL_ID");
        //最近交易: 全部客户, 有交易的按最近交易时间在前
        kh.oper("LAST_TRADE", r -> {
            List<JsonObject> rows = MdOps.rows(kh, r);
            for (JsonObject o : rows) {
                o.addProperty("last_trade_time", lastTrade(r.shop, s(o, "kh_id")));
            }
            rows.sort(Comparator.comparing((JsonObject o) -> s(o, "last_trade_time")).reversed()
                    .thenComparing(o -> s(o, "kh_id")));
            return MdOps.listAnswer(kh, r, rows);
        });

        // ---- 门店: app 只修改与删除 ----
        MdOps.list("Get_Mall_Infos", "mall", "mall_id").what("门店").search("mall_id", "mall_name", "tel", "address")
                .join((r, row) -> {
                    defaults(row, "address", s(row, "mall_adr"), "tel", s(row, "mall_phone"));
                    row.addProperty("cls_name", s(r.shop.one("mall_cls", "cls_id", s(row, "cls_id")), "cls_name"));
                    row.addProperty("area_name", s(r.shop.one("area", "area_id", s(row, "area_id")), "area_name"));
                    for (String n : new String[]{"1", "2"}) {
                        JsonObject u = r.shop.one("user", "user_id", s(row, "user" + n + "_id"));
                        row.addProperty("user" + n + "_name", s(u, "user_name"));
                        row.addProperty("user" + n + "_phone", userPhone(u));
                        row.addProperty("USER" + n + "_ID", s(row, "user" + n + "_id"));
                        row.addProperty("TS_PHONE" + n, s(row, "ts_phone" + n));
                    }
                    row.addProperty("latiude", s(row, "latitude"));
                    row.addProperty("dw_address", s(row, "dw_adr"));
                });
        MdOps.Md mall = MdOps.save("Mall_ManGer", "mall", "mall_id").what("门店").col("LATIUDE", "latitude")
                .need("MALL_NAME", "门店名不能为空").check((r, row) -> clsOk(r, "mall_cls", s(row, "cls_id"), "门店分类"))
                .check((r, row) -> state(row))
                .guard((r, row) -> s(row, "mall_id").equals(s(r.login, "mall_id")) ? "不能删除当前登录的门店" : null)
                .guard((r, row) -> used(r, "门店 " + s(row, "mall_id"), hit(s(row, "mall_id"), k -> k.endsWith("mall_id"))
                        .or(hit(s(row, "mall_id") + "01", k -> k.endsWith("ck_id"))), "mall", "zjzh", "user_token", "sys_param",
                        "vip_option", "online_sk_zh"))
                //门店删掉后, 它的 (没有流水的) 资金账户一并删掉
                .after((r, oper, row) -> {
                    if (oper.equals("DEL")) {
                        r.shop.del("zjzh", "mall_id", s(row, "mall_id"));
                    }
                });
        wrap("Mall_ManGer", mall, r -> r.oper().equals("ADD") ? "门店不能在这里新增" : null);

        // ---- 员工: USER_PSW 是登录 (User_Longin) 的密码 ----
        MdOps.list("Get_User_Info", "user", "user_id").what("员工").search("user_id", "user_name", "phone")
                .join((r, row) -> {
                    defaults(row, "state", s(row, "user_state"), "phone", s(row, "user_phone"));
                    defaults(row, "state", "正常");
                    for (String k : USER_FIELDS) {
                        defaults(row, k, "");
                    }
                    for (String k : USER_FLAGS) {
                        defaults(row, k, "否");
                    }
                    yesNo(row, USER_FLAGS);
                    row.addProperty("cls_name", s(r.shop.one("user_cls", "cls_id", s(row, "cls_id")), "cls_name"));
                    row.addProperty("mall_name", Ledger.mallName(r.shop, s(row, "mall_id")));
                    row.addProperty("chg_user_name", s(r.shop.one("user", "user_id", s(row, "chg_user_id")), "user_name"));
                    row.remove("user_state");
                });
        MdOps.Md user = MdOps.save("User_ManGer", "user", "user_id").what("员工")
                .need("USER_NAME", "请输入员工姓名").need("USER_PSW", "请输入登录密码")
                .check((r, row) -> s(row, "cls_id").equals("00") ? "请选择员工分组"
                        : clsOk(r, "user_cls", s(row, "cls_id"), "员工分组"))
                .check((r, row) -> r.shop.one("mall", "mall_id", s(row, "mall_id")) == null ? "请选择所属门店" : null)
                .check((r, row) -> {
                    String v = s(row, "max_zk_value");
                    return v.isEmpty() || v.matches("\\d+(\\.\\d+)?") && d(v) >= 1 && d(v) <= 100 ? null : "最大折扣应为 1 到 100";
                })
                .guard((r, row) -> s(row, "user_id").equals("1001") ? "系统管理员 1001 不能删除" : null)
                .guard((r, row) -> s(row, "user_id").equals(r.user()) ? "不能删除正在登录的员工" : null)
                .guard((r, row) -> used(r, "员工 " + s(row, "user_id"), hit(s(row, "user_id"), k -> k.endsWith("user_id")),
                        "user", "user_token", "user_cls_qx", "user_menu"))
                //登录看 user_state: 不是 "正常" 的员工不能登录
                .after((r, oper, row) -> {
                    if (!oper.equals("DEL")) {
                        row.addProperty("user_state", s(row, "state").equals("正常") ? "正常" : "停用");
                    } else {
                        r.shop.del("user_token", "user_id", s(row, "user_id"));
                        r.shop.del("user_menu", "user_id", s(row, "user_id"));
                    }
                });
        wrap("User_ManGer", user, r -> r.oper().equals("DEL") || r.has("USER_ID") ? null : "请输入员工工号");

        // ---- 员工分组 (权限组): 删除分组时一并删除它的权限 ----
        MdOps.cls("Get_User_Cls_Info", "User_Cls_ManGer", "user_cls").usedBy("user", "cls_id", "员工")
                .after((r, oper, row) -> {
                    if (oper.equals("DEL")) {
                        r.shop.del("user_cls_qx", "cls_id", s(row, "cls_id"));
                    }
                });
        StubServer.op("Pl_Set_User_Menu_Qx", PartnerOps::setQx);
    }

    /** 供应商/客户: 查询 (列表+一条) 与保存; 行的 mall_id 是所属门店 (请求的 XX_MALL_ID) */
    static MdOps.Md party(String query, String save, String table, String what, String mallKey) {
        String key = table + "_id";
        MdOps.Md q = MdOps.list(query, table, key).what(what).search(key, table + "_name", "phone", "lnk_person", "pym")
                .sum("wl_money").join((r, row) -> {
                    defaults(row, "wl_money", "0.00");
                    row.addProperty("cls_name", s(r.shop.one(table + "_cls", "cls_id", s(row, "cls_id")), "cls_name"));
                    row.addProperty("mall_name", Ledger.mallName(r.shop, s(row, "mall_id")));
                    row.addProperty("chg_user_name", s(r.shop.one("user", "user_id", s(row, "chg_user_id")), "user_name"));
                    row.addProperty("yw_user_name", s(r.shop.one("user", "user_id", s(row, "yw_user_id")), "user_name"));
                    row.addProperty("zz_person_name", s(row, "lnk_person"));
                    row.addProperty("zq_stop_time", s(row, "zq_day"));
                });
        MdOps.Md m = MdOps.save(save, table, key).what(what).skip("MALL_ID", "PSW").col(mallKey, "mall_id")
                .need(table.toUpperCase() + "_NAME", what + "名称不能为空")
                .check((r, row) -> clsOk(r, table + "_cls", s(row, "cls_id"), what + "分类"))
                .check((r, row) -> r.shop.one("mall", "mall_id", s(row, "mall_id")) == null ? "请选择门店" : null)
                .check((r, row) -> s(row, "zk_value").isEmpty() || s(row, "zk_value").matches("\\d+(\\.\\d+)?") ? null
                        : "折扣应为数字")
                .check((r, row) -> state(row))
                .guard((r, row) -> d(s(row, "wl_money")) != 0 ? what + " " + s(row, key) + " 还有往来余额 "
                        + money(d(s(row, "wl_money"))) + ", 不能删除" : null)
                .guard((r, row) -> used(r, what + " " + s(row, key), hit(s(row, key), k -> k.equals(key)), table))
                .after((r, oper, row) -> {
                    if (oper.equals("ADD")) {
                        defaults(row, "wl_money", "0.00");
                    }
                });
        wrap(save, m, r -> r.oper().equals("DEL") || r.has(key) ? null : "请输入" + what + "编码");
        return q;
    }

    /** 先做本类的检查 (返回提示则拒绝), 再交给引擎保存 */
    static void wrap(String name, MdOps.Md m, Function<Req, String> pre) {
        StubServer.op(name, r -> {
            String bad = pre.apply(r);
            return bad != null ? fail(bad) : MdOps.save(m, r);
        });
    }

    /** Pl_Set_User_Menu_Qx: 用 QX_DETAIL (整套) 替换分组 CLS_ID 的权限 */
    static JsonObject setQx(Req r) {
        String cls = r.s("CLS_ID");
        if (cls.isEmpty() || cls.equals("00") || r.shop.one("user_cls", "cls_id", cls) == null) {
            return fail("没有员工分组 " + cls);
        }
        JsonArray list;
        try {
            list = r.list("QX_DETAIL");
        } catch (RuntimeException e) {
            return fail("权限明细格式不对");
        }
        String name = MdOps.userName(r);
        r.shop.del("user_cls_qx", "cls_id", cls);
        int n = 0;
        for (JsonElement e : list) {
            if (!e.isJsonObject()) {
                continue;
            }
            String qx = s(e.getAsJsonObject(), "qx_name").trim();
            boolean dup = false;
            for (JsonObject q : r.shop.where("user_cls_qx", "cls_id", cls)) {
                dup |= s(q, "qx_name").equals(qx);
            }
            if (qx.isEmpty() || dup) {
                continue;
            }
            JsonObject row = row("cls_id", cls, "qx_name", qx, "user_memo", s(e.getAsJsonObject(), "user_memo"),
                    "img_url", s(e.getAsJsonObject(), "img_url"), "chg_user_id", r.user(), "chg_user_name", name,
                    "chg_time", now(), "t_from", s(e.getAsJsonObject(), "t_from"));
            r.shop.add("user_cls_qx", row);
            n++;
        }
        return ok("已保存 " + n + " 项权限");
    }

    // ---------------- 小工具 ----------------

    /** 店里除 skip 表之外, 有 hit 的行时返回 "<what> 已被<表>使用, 不能删除", 否则 null */
    static String used(Req r, String what, Predicate<JsonObject> hit, String... skip) {
        List<String> sk = Arrays.asList(skip);
        for (Map.Entry<String, List<JsonObject>> e : r.shop.tables.entrySet()) {
            if (sk.contains(e.getKey())) {
                continue;
            }
            for (JsonObject row : e.getValue()) {
                if (hit.test(row)) {
                    String t = e.getKey();
                    for (String[] n : NAMES) {
                        t = t.equals(n[0]) ? n[1] : t;
                    }
                    return what + " 已被" + (t.matches("[a-z_0-9]+") ? "单据 (" + t + ")" : t) + "使用, 不能删除";
                }
            }
        }
        return null;
    }

    /** 行里有名称满足 col 的字段等于 value */
    static Predicate<JsonObject> hit(String value, Predicate<String> col) {
        return row -> {
            for (String k : row.keySet()) {
                if (col.test(k) && s(row, k).equals(value)) {
                    return true;
                }
            }
            return false;
        };
    }

    static Predicate<JsonObject> hit(String value, String... cols) {
        List<String> c = Arrays.asList(cols);
        return hit(value, c::contains);
    }

    /** 行没有门店字段, 或门店 (或仓库) 是 mall */
    static boolean sameMall(JsonObject row, String mall) {
        String m = s(row, "mall_id").isEmpty() ? Ledger.mallOf(s(row, "ck_id")) : s(row, "mall_id");
        return m.isEmpty() || m.equals(mall);
    }

    /** 分类须存在 (根 "00" 也可以) */
    static String clsOk(Req r, String table, String cls, String what) {
        if (cls.isEmpty()) {
            return "请选择" + what;
        }
        return cls.equals("00") || r.shop.one(table, "cls_id", cls) != null ? null : "没有" + what + " " + cls;
    }

    /** 状态只能是界面给的几种 */
    static String state(JsonObject row) {
        String st = s(row, "state");
        return st.isEmpty() || Arrays.asList("正常", "删除", "停用", "停购", "封存").contains(st) ? null : "状态不对: " + st;
    }

    /** 与客户有关的行 (单据、往来账) 中最晚的时间 */
    static String lastTrade(Store db, String khId) {
        String last = "";
        for (Map.Entry<String, List<JsonObject>> e : db.tables.entrySet()) {
            if (e.getKey().equals("kh")) {
                continue;
            }
            for (JsonObject row : e.getValue()) {
                if (s(row, "kh_id").equals(khId)) {
                    for (String k : new String[]{"dh_time", "yw_time", "chg_time", "creat_time"}) {
                        if (s(row, k).compareTo(last) > 0) {
                            last = s(row, k);
                        }
                    }
                }
            }
        }
        return last;
    }

    /** 缺少或为空的字段给默认值 (k, v, k, v...) */
    static void defaults(JsonObject row, String... kv) {
        for (int i = 0; i + 1 < kv.length; i += 2) {
            if (s(row, kv[i]).isEmpty()) {
                row.addProperty(kv[i], kv[i + 1]);
            }
        }
    }

    /** 开关统一为 "是"/"否" (种子数据里是 Y/N) */
    static void yesNo(JsonObject row, String... keys) {
        for (String k : keys) {
            row.addProperty(k, yes(s(row, k)) ? "是" : "否");
        }
    }

    /** 开关为真: "是" 或 "Y" */
    public static boolean yes(String v) {
        return v.equals("是") || v.equalsIgnoreCase("Y");
    }

    static String userPhone(JsonObject u) {
        return s(u, "phone").isEmpty() ? s(u, "user_phone") : s(u, "phone");
    }

    /** 按 asc_desc (数字, 空为 99) 再按 col 排 */
    static Comparator<JsonObject> byAsc(String col) {
        return Comparator.comparingDouble((JsonObject o) -> s(o, "asc_desc").isEmpty() ? 99 : d(s(o, "asc_desc")))
                .thenComparing(o -> s(o, col));
    }
}
