/*
 * Part of the stand-in for the app's shop server: the generic master-data engine. It serves the
 * families of operations that only store and list rows of one table: category trees
 * (CLS_Q: ALL / CLS_LIST / CLS_ID; CLS_SAVE: ADD / EDIT / DEL), master-data queries (MD_Q: *_LIST
 * paged and filtered with RC/TP/TR and total[0], *_ID one row with joined names), master-data saves
 * (MD_SAVE: ADD refusing a duplicate key, EDIT, DEL refusing a record still in use), batch edits
 * (BATCH) and the code generator Get_Auto_Code (next free code of a kind, in msg).
 * Each method name is registered with a small table configuration, from any XxxOps class:
 *   MdOps.cls("Get_Pro_Cls_Info", "Pro_Cls_ManGer", "pro_cls").usedBy("pro", "cls_id", "商品");
 *   MdOps.list("Get_Gys_Info", "gys", "gys_id").join("cls_id", "gys_cls", "cls_name");
 *   MdOps.save("Gys_Info_Mancer", "gys", "gys_id").need("GYS_NAME", "名称不能为空");
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.Util.*;

public class MdOps {

    /** 钩子: 给应答里的行 (拷贝) 补上派生字段, 如 cls_name, mall_name, stock */
    public interface Join {
        void run(Req r, JsonObject row);
    }

    /** 钩子: 检查一行, 不可以时返回提示, 可以时 null */
    public interface Check {
        String run(Req r, JsonObject row);
    }

    /** 钩子: 一条记录的应答再加其它列表 (group_detail...) 或别的字段 */
    public interface Extra {
        void run(Req r, JsonObject row, JsonObject ans);
    }

    /** 钩子: 保存之后 (ADD/EDIT 的行; DEL 时是删掉的行) */
    public interface After {
        void run(Req r, String oper, JsonObject row);
    }

    /** 一张表的配置; 查询、保存、分类、批量共用, 方法都返回自己以便连写 */
    public static class Md {
        final String table;
        final String[] keys;
        //查询
        String[] search;
        String clsCol = "cls_id";
        String mallCol;
        String[] sums = new String[0];
        Comparator<JsonObject> order;
        Check where;
        final List<Join> joins = new ArrayList<>();
        final List<Extra> extras = new ArrayList<>();
        final Map<String, String> opers = new HashMap<>();
        final Map<String, Op> operOps = new HashMap<>();
        //保存
        final Map<String, String> cols = new HashMap<>();
        final List<String> skip = new ArrayList<>();
        final List<Check> checks = new ArrayList<>();
        final List<Check> guards = new ArrayList<>();
        final List<After> afters = new ArrayList<>();
        String what = "记录";
        boolean tree;

        Md(String table, String... keys) {
            this.table = table;
            this.keys = keys;
            skip.add("OPER");
        }

        /** SEARCH_STR 查的字段 (默认: 主键, 以 _name 结尾的字段, phone, pym) */
        public Md search(String... cols) {
            search = cols;
            return this;
        }

        /** CLS_ID 过滤所用的字段 (默认 cls_id, 按编号前缀含下级); null 为不按分类过滤 */
        public Md cls(String col) {
            clsCol = col;
            return this;
        }

        /** 按请求的 MALL_ID 过滤的字段 (默认不过滤) */
        public Md mall(String col) {
            mallCol = col;
            return this;
        }

        /** total[0] 里求和的字段 (在 join 之后, 全部过滤结果上); count 总是有 */
        public Md sum(String... cols) {
            sums = cols;
            return this;
        }

        /** 列表的次序 (默认按主键) */
        public Md order(Comparator<JsonObject> c) {
            order = c;
            return this;
        }

        /** 列表的附加条件: 返回 null 的行保留, 返回非 null 的行去掉 (与 Check 同形) */
        public Md where(Check c) {
            where = c;
            return this;
        }

        /** 派生字段 */
        public Md join(Join j) {
            joins.add(j);
            return this;
        }

        /** 常用的派生: 按本行的 col 在 table 中找同名字段相等的行, 拷贝其 names 字段 (找不到给 "") */
        public Md join(String col, String other, String... names) {
            return join((r, row) -> {
                JsonObject o = r.shop.one(other, col, s(row, col));
                for (String n : names) {
                    row.addProperty(n, s(o, n));
                }
            });
        }

        /** 一条记录的应答补充 */
        public Md extra(Extra e) {
            extras.add(e);
            return this;
        }

        /** OPER 的种类: "list" 分页列表, "one" 一条 (默认: *_LIST 为 list, 其它为 one; 大小写不论) */
        public Md oper(String oper, String kind) {
            opers.put(oper.toUpperCase(), kind);
            return this;
        }

        /** 某个 OPER 完全自己处理 */
        public Md oper(String oper, Op op) {
            operOps.put(oper.toUpperCase(), op);
            return this;
        }

        /** 请求字段存成另一个列名 (如 PCLS_ID -> p_cls_id, NEW_CLS_ID -> cls_id) */
        public Md col(String reqKey, String col) {
            cols.put(reqKey.toUpperCase(), col);
            return this;
        }

        /** 不存的请求字段 */
        public Md skip(String... reqKeys) {
            for (String k : reqKeys) {
                skip.add(k.toUpperCase());
            }
            return this;
        }

        /** 提示里的名称 (如 "商品", "供应商") */
        public Md what(String name) {
            what = name;
            return this;
        }

        /** ADD/EDIT 前的检查 */
        public Md check(Check c) {
            checks.add(c);
            return this;
        }

        /** 要存的行 (EDIT 时为旧行加发来的字段) 中这个请求字段对应的列不能为空 */
        public Md need(String reqKey, String msg) {
            String col = cols.getOrDefault(reqKey.toUpperCase(), reqKey.toLowerCase());
            return check((r, row) -> s(row, col).isEmpty() ? msg : null);
        }

        /** DEL 前的检查 (拒绝时的提示) */
        public Md guard(Check c) {
            guards.add(c);
            return this;
        }

        /** 常用的删除检查: table 中有 col 等于本行主键 (第一个主键) 的行时拒绝 */
        public Md usedBy(String other, String col, String otherWhat) {
            return guard((r, row) -> {
                String id = s(row, keys[0]);
                return r.shop.one(other, col, id) == null ? null
                        : what + " " + id + " 已被" + otherWhat + "使用, 不能删除";
            });
        }

        /** 保存之后 */
        public Md after(After a) {
            afters.add(a);
            return this;
        }

        String keyText(JsonObject row) {
            StringBuilder b = new StringBuilder();
            for (String k : keys) {
                b.append(b.length() == 0 ? "" : "/").append(s(row, k));
            }
            return b.toString();
        }

        JsonObject find(Store db, JsonObject want) {
            for (JsonObject row : db.t(table)) {
                boolean same = true;
                for (String k : keys) {
                    same &= s(row, k).equals(s(want, k));
                }
                if (same) {
                    return row;
                }
            }
            return null;
        }

        JsonObject answerRow(Req r, JsonObject row) {
            JsonObject o = row.deepCopy();
            for (Join j : joins) {
                j.run(r, o);
            }
            return o;
        }
    }

    //分类详情 (ClsDetialBodyBean) 的字段
    private static final String[] CLS_FIELDS = {"cls_name", "p_cls_id", "dr_price_zk_value", "dc_price_way", "state",
            "asc_desc", "user_memo", "img_url", "chg_user_id", "price_way", "zk_value", "jf_way", "mall_id",
            "jf_way_money", "online_name", "online_show_yn", "pos_show_yn", "jf_to_money_value", "tj_jf_yn", "jf_qz_yn",
            "auto_fk_yn", "cz_zkk_yn", "use_fw", "kq_money", "rule_xf_money", "start_time", "over_time",
            "jf_get_value", "can_use_cs"};

    //Get_Auto_Code 的 OPER -> {表, 字段, 位数}
    private static final Map<String, String[]> CODES = new LinkedHashMap<>();

    static void register() {
        StubServer.op("Get_Auto_Code", MdOps::autoCode);
        //各种编号的默认登记; 其它 Ops 可再登记覆盖
        String[][] kinds = {{"GET_PRO_ID", "pro", "pro_id", "6"}, {"GET_GYS_ID", "gys", "gys_id", "4"},
                {"GET_KH_ID", "kh", "kh_id", "4"}, {"GET_USER_ID", "user", "user_id", "4"}, {"GET_VIP_ID", "vip", "vip_id", "6"}};
        for (String[] k : kinds) {
            CODES.putIfAbsent(k[0], new String[]{k[1], k[2], k[3]});
        }
    }

    // ---------------- 登记 ----------------

    /** 分类树: 查询方法名, 保存方法名, 表名 (行: cls_id, cls_name, p_cls_id, state ...; 根 "00") */
    public static Md cls(String queryName, String saveName, String table) {
        Md m = new Md(table, "cls_id").what("分类").col("PCLS_ID", "p_cls_id").cls(null);
        m.tree = true;
        if (queryName != null) {
            StubServer.op(queryName, r -> clsQuery(m, r));
        }
        if (saveName != null) {
            StubServer.op(saveName, r -> save(m, r));
        }
        return m;
    }

    /** 主数据查询 (MD_Q) */
    public static Md list(String name, String table, String... keys) {
        Md m = new Md(table, keys);
        StubServer.op(name, r -> query(m, r));
        return m;
    }

    /** 主数据保存 (MD_SAVE) */
    public static Md save(String name, String table, String... keys) {
        Md m = new Md(table, keys);
        StubServer.op(name, r -> save(m, r));
        return m;
    }

    /** 批量修改 (BATCH): 把请求中非空的字段写到 CLS_ID 分类 (含下级) 的每一行 */
    public static Md batch(String name, String table) {
        Md m = new Md(table, "cls_id").skip("CLS_ID", "MALL_ID", "CHG_ALL_MALL");
        StubServer.op(name, r -> batch(m, r));
        return m;
    }

    /** Get_Auto_Code 的一种: OPER (如 GET_GYS_ID) 取 table 中 col 的下一个 width 位数字编号 */
    public static void code(String oper, String table, String col, int width) {
        CODES.put(oper.toUpperCase(), new String[]{table, col, String.valueOf(width)});
    }

    // ---------------- 处理 ----------------

    /** 分类: ALL / CLS_LIST 全部 (平铺), CLS_ID 一条完整记录 */
    static JsonObject clsQuery(Md m, Req r) {
        List<JsonObject> rows = m.tree ? rootFirst(r, m) : r.shop.t(m.table);
        String oper = r.oper().toUpperCase();
        JsonObject ans = ok();
        if (oper.equals("CLS_ID")) {
            JsonObject row = r.shop.one(m.table, "cls_id", r.s("CLS_ID"));
            if (row == null) {
                return fail("没有分类 " + r.s("CLS_ID"));
            }
            JsonObject o = m.answerRow(r, row);
            //界面用 "" + 字段 填表, 缺少的字段给 "" 以免显示 "null"
            for (String k : CLS_FIELDS) {
                if (!o.has(k)) {
                    o.addProperty(k, "");
                }
            }
            o.addProperty("pcls_id", s(row, "p_cls_id"));
            o.addProperty("s_cls_name", parentName(r, m, row));
            o.addProperty("can_del", canDel(m, r, row) == null ? "Y" : "N");
            ans.add("data", arr(o));
            return ans;
        }
        if (!oper.equals("ALL") && !oper.equals("CLS_LIST")) {
            return badOper(r);
        }
        boolean onlyNormal = r.s("ZC_YN").equalsIgnoreCase("N");
        JsonArray a = new JsonArray();
        for (JsonObject row : rows) {
            if (onlyNormal && !s(row, "state").isEmpty() && !s(row, "state").equals("正常")) {
                continue;
            }
            JsonObject o = m.answerRow(r, row);
            o.addProperty("s_cls_name", parentName(r, m, row));
            a.add(o);
        }
        ans.add("data", a);
        return ans;
    }

    /** 表里没有根时补上根 "00"; 根在前, 其余按编号 */
    private static List<JsonObject> rootFirst(Req r, Md m) {
        List<JsonObject> rows = r.shop.t(m.table);
        if (r.shop.one(m.table, "cls_id", "00") == null) {
            rows.add(row("cls_id", "00", "cls_name", "全部分类", "p_cls_id", "", "state", "正常"));
        }
        rows.sort(Comparator.comparing(o -> s(o, "cls_id")));
        return rows;
    }

    private static String parentName(Req r, Md m, JsonObject row) {
        return s(r.shop.one(m.table, "cls_id", s(row, "p_cls_id")), "cls_name");
    }

    /** 主数据查询: list 分页过滤, one 按 SEARCH_STR (或主键字段) 取一条 */
    static JsonObject query(Md m, Req r) {
        String oper = r.oper().toUpperCase();
        Op own = m.operOps.get(oper);
        if (own != null) {
            return own.run(r);
        }
        String kind = m.opers.getOrDefault(oper, oper.endsWith("_LIST") ? "list" : oper.isEmpty() ? "" : "one");
        if (kind.equals("one")) {
            String id = r.has("SEARCH_STR") ? r.s("SEARCH_STR") : r.s(m.keys[0]);
            JsonObject row = r.shop.one(m.table, m.keys[0], id);
            if (row == null) {
                return fail("没有找到" + m.what + " " + id);
            }
            JsonObject o = m.answerRow(r, row);
            JsonObject ans = ok();
            ans.add("data", arr(o));
            for (Extra e : m.extras) {
                e.run(r, o, ans);
            }
            return ans;
        }
        if (!kind.equals("list")) {
            return badOper(r);
        }
        return listAnswer(m, r, rows(m, r));
    }

    /** 过滤后的行 (已 join 的拷贝, 已排序): CLS_ID 前缀, SEARCH_STR (MH_YN), ZC_YN, STATE, MALL_ID, where */
    public static List<JsonObject> rows(Md m, Req r) {
        boolean fuzzy = !r.s("MH_YN").equalsIgnoreCase("N");
        String search = r.s("SEARCH_STR");
        boolean onlyNormal = r.s("ZC_YN").equalsIgnoreCase("N");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject row : r.shop.t(m.table)) {
            if (m.clsCol != null && !under(s(row, m.clsCol), r.s("CLS_ID"))) {
                continue;
            }
            if (m.mallCol != null && r.has("MALL_ID") && !s(row, m.mallCol).equals(r.s("MALL_ID"))) {
                continue;
            }
            if (onlyNormal && !s(row, "state").isEmpty() && !s(row, "state").equals("正常")) {
                continue;
            }
            if (!is(s(row, "state"), r.s("STATE")) || (m.where != null && m.where.run(r, row) != null)) {
                continue;
            }
            JsonObject o = m.answerRow(r, row);
            if (like(o, search, fuzzy, searchCols(m, o))) {
                list.add(o);
            }
        }
        list.sort(m.order != null ? m.order : Comparator.comparing(m::keyText));
        return list;
    }

    private static String[] searchCols(Md m, JsonObject row) {
        if (m.search != null) {
            return m.search;
        }
        List<String> c = new ArrayList<>();
        for (String k : row.keySet()) {
            if (k.equals(m.keys[0]) || (k.endsWith("_name") && !k.equals("cls_name") && !k.startsWith("chg_")
                    && !k.startsWith("creat_") && !k.equals("mall_name")) || k.equals("phone") || k.equals("pym")) {
                c.add(k);
            }
        }
        return c.toArray(new String[0]);
    }

    /** 分页应答: data = 一页 (RC/TP/TR), total[0] = {count, 求和字段} */
    public static JsonObject listAnswer(Md m, Req r, List<JsonObject> rows) {
        JsonObject ans = ok();
        ans.add("data", page(rows, r));
        JsonObject total = row("count", String.valueOf(rows.size()), "t_count", String.valueOf(rows.size()));
        for (String c : m.sums) {
            total.addProperty(c, num(sum(rows, c)));
        }
        ans.add("total", arr(total));
        return ans;
    }

    /** 保存: ADD 新增 (主键重复拒绝), EDIT 改发来的字段, DEL 删除 (有下级或被使用时拒绝) */
    static JsonObject save(Md m, Req r) {
        String oper = r.oper().toUpperCase();
        JsonObject sent = fields(m, r);
        if (m.tree) {
            treeId(m, r, oper, sent);
        }
        String id = m.keyText(sent);
        JsonObject old = m.find(r.shop, sent);
        for (String k : m.keys) {
            if (s(sent, k).isEmpty()) {
                return fail(m.what + "编号不能为空");
            }
        }
        switch (oper) {
            case "ADD": {
                if (old != null) {
                    return fail(m.what + "编号 " + id + " 已存在");
                }
                String bad = treeCheck(m, r, sent);
                for (int i = 0; bad == null && i < m.checks.size(); i++) {
                    bad = m.checks.get(i).run(r, sent);
                }
                if (bad != null) {
                    return fail(bad);
                }
                if (s(sent, "state").isEmpty()) {
                    sent.addProperty("state", "正常");
                }
                sent.addProperty("creat_user_id", r.user());
                sent.addProperty("creat_user_name", userName(r));
                sent.addProperty("creat_time", now());
                audit(r, sent);
                r.shop.add(m.table, sent);
                after(m, r, oper, sent);
                return ok("保存成功");
            }
            case "EDIT": {
                if (old == null) {
                    return fail("没有" + m.what + " " + id);
                }
                JsonObject merged = old.deepCopy();
                for (Map.Entry<String, JsonElement> e : sent.entrySet()) {
                    merged.add(e.getKey(), e.getValue());
                }
                String bad = m.tree ? treeCheck(m, r, merged) : null;
                for (int i = 0; bad == null && i < m.checks.size(); i++) {
                    bad = m.checks.get(i).run(r, merged);
                }
                if (bad != null) {
                    return fail(bad);
                }
                for (Map.Entry<String, JsonElement> e : sent.entrySet()) {
                    old.add(e.getKey(), e.getValue());
                }
                audit(r, old);
                after(m, r, oper, old);
                return ok("保存成功");
            }
            case "DEL": {
                if (old == null) {
                    return fail("没有" + m.what + " " + id);
                }
                String bad = canDel(m, r, old);
                if (bad != null) {
                    return fail(bad);
                }
                r.shop.t(m.table).remove(old);
                after(m, r, oper, old);
                return ok("删除成功");
            }
            default:
                return badOper(r);
        }
    }

    /**
     * 分类编号: 界面新增时 CLS_ID 与 PCLS_ID 都是所点的上级, 这时取上级下一个空闲编号 (根 "00" 下为 4 位
     * "0001".., 其它上级下为上级编号加 2 位); 修改、删除时 PCLS_ID 也等于本分类, 不改上级
     */
    private static void treeId(Md m, Req r, String oper, JsonObject sent) {
        String id = s(sent, "cls_id");
        String p = s(sent, "p_cls_id");
        if (oper.equals("ADD") && sent.has("p_cls_id")
                && (id.isEmpty() || id.equals(p) || r.shop.one(m.table, "cls_id", id) != null)) {
            String parent = p.isEmpty() ? (id.isEmpty() ? "00" : id) : p;
            sent.addProperty("p_cls_id", parent);
            //第四级 (上级已是 8 位) 由 treeCheck 拒绝
            sent.addProperty("cls_id", parent.equals("00") ? r.shop.nextId(m.table, "cls_id", "", 4)
                    : r.shop.nextId(m.table, "cls_id", parent, 2));
        } else if (!oper.equals("ADD") && p.equals(id)) {
            sent.remove("p_cls_id");
        }
    }

    /** 分类的规则: 名称不为空; 上级存在; 编号是上级编号加两位 (根 "00" 的下级为 4 位) */
    private static String treeCheck(Md m, Req r, JsonObject row) {
        if (!m.tree) {
            return null;
        }
        if (s(row, "cls_name").isEmpty()) {
            return "分类名称不能为空";
        }
        String id = s(row, "cls_id");
        String p = s(row, "p_cls_id");
        if (id.equals("00") || !row.has("p_cls_id")) {
            return null;
        }
        if (p.isEmpty()) {
            p = "00";
            row.addProperty("p_cls_id", p);
        }
        if (!p.equals("00") && r.shop.one(m.table, "cls_id", p) == null) {
            return "没有上级分类 " + p;
        }
        int want = p.equals("00") ? 4 : p.length() + 2;
        if (want > 8) {
            return "分类最多三级";
        }
        if (id.length() != want || !(p.equals("00") || id.startsWith(p))) {
            return "分类编号应为" + (p.equals("00") ? "4 位" : "上级编号 " + p + " 加 2 位");
        }
        return null;
    }

    private static String canDel(Md m, Req r, JsonObject row) {
        if (m.tree) {
            String id = s(row, "cls_id");
            if (id.equals("00")) {
                return "根分类不能删除";
            }
            if (r.shop.one(m.table, "p_cls_id", id) != null) {
                return "分类 " + id + " 下还有下级分类, 不能删除";
            }
        }
        for (Check g : m.guards) {
            String bad = g.run(r, row);
            if (bad != null) {
                return bad;
            }
        }
        return null;
    }

    /** 批量: CLS_ID (含下级) 的每行写入请求中非空的字段; 没有行时提示 */
    static JsonObject batch(Md m, Req r) {
        JsonObject sent = fields(m, r);
        for (String k : new ArrayList<>(sent.keySet())) {
            if (s(sent, k).isEmpty()) {
                sent.remove(k);
            }
        }
        String bad = null;
        for (int i = 0; bad == null && i < m.checks.size(); i++) {
            bad = m.checks.get(i).run(r, sent);
        }
        if (bad != null) {
            return fail(bad);
        }
        int n = 0;
        for (JsonObject row : r.shop.t(m.table)) {
            if (under(s(row, "cls_id"), r.s("CLS_ID"))) {
                for (Map.Entry<String, JsonElement> e : sent.entrySet()) {
                    row.add(e.getKey(), e.getValue());
                }
                audit(r, row);
                after(m, r, "BATCH", row);
                n++;
            }
        }
        return n == 0 ? fail("该分类下没有" + m.what) : ok("已修改 " + n + " 条" + m.what);
    }

    /** Get_Auto_Code: msg = 下一个未用的编号 (表中该位数数字编号的最大值 + 1) */
    static JsonObject autoCode(Req r) {
        String[] c = CODES.get(r.oper().toUpperCase());
        if (c == null) {
            return badOper(r);
        }
        return ok(r.shop.nextId(c[0], c[1], "", Integer.parseInt(c[2])));
    }

    // ---------------- 小工具 ----------------

    /** 请求字段 -> 行: 小写列名 (或 col 改名), 跳过 OPER 与 skip 的 */
    static JsonObject fields(Md m, Req r) {
        JsonObject o = new JsonObject();
        for (Map.Entry<String, JsonElement> e : r.p.entrySet()) {
            String k = e.getKey().toUpperCase();
            if (m.skip.contains(k)) {
                continue;
            }
            String col = m.cols.getOrDefault(k, k.toLowerCase());
            o.addProperty(col, s(r.p, e.getKey()).trim());
        }
        return o;
    }

    private static void audit(Req r, JsonObject row) {
        row.addProperty("chg_user_id", r.user());
        row.addProperty("chg_user_name", userName(r));
        row.addProperty("chg_time", now());
    }

    private static void after(Md m, Req r, String oper, JsonObject row) {
        for (After a : m.afters) {
            a.run(r, oper, row);
        }
    }

    /** 操作人的姓名 */
    public static String userName(Req r) {
        return s(r.shop.one("user", "user_id", r.user()), "user_name");
    }
}
