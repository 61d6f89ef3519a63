/*
 * Part of the stand-in for the app's shop/cloud server: shared helpers for the operations
 * (answers, paging with RC/TP/TR, filters on the request's fields, number and time formats).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.function.Predicate;

public class Util {

    /** 字段的文本值, 缺少或 null 时 "" */
    public static String s(JsonObject row, String key) {
        JsonElement e = row == null ? null : row.get(key);
        if (e == null || e.isJsonNull()) {
            return "";
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** 由 key, value, key, value... 建一行 */
    public static JsonObject row(String... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            o.addProperty(kv[i], kv[i + 1] == null ? "" : kv[i + 1]);
        }
        return o;
    }

    /** 只取这些字段的拷贝, 缺少的字段给 "" (应答里不出现 null) */
    public static JsonObject pick(JsonObject row, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) {
            o.addProperty(k, s(row, k));
        }
        return o;
    }

    // ---- 应答: 平铺的 JSON, result 为 "sucess"(原样拼写) 或 "fail" 加 msg ----

    public static JsonObject ok() {
        return ok("");
    }

    public static JsonObject ok(String msg) {
        return row("result", "sucess", "msg", msg);
    }

    public static JsonObject fail(String msg) {
        return row("result", "fail", "msg", msg);
    }

    /** 不认识的 OPER */
    public static JsonObject badOper(Req r) {
        return fail(r.name + " 不支持的 OPER: " + r.oper());
    }

    public static JsonArray arr(Collection<JsonObject> rows) {
        JsonArray a = new JsonArray();
        for (JsonObject r : rows) {
            a.add(r);
        }
        return a;
    }

    public static JsonArray arr(JsonObject... rows) {
        JsonArray a = new JsonArray();
        for (JsonObject r : rows) {
            a.add(r);
        }
        return a;
    }

    /**
     * 分页: 按请求的 PAGE_SIZE 与 NOW_PAGE (或 PAGE_NO) 取一页 (没有 PAGE_SIZE 时全部), 每行是拷贝并带
     * RC(行号) TP(总页数) TR(总行数); 超出末页时为空数组
     */
    public static JsonArray page(List<JsonObject> rows, Req r) {
        int total = rows.size();
        int size = (int) r.d("PAGE_SIZE");
        if (size <= 0) {
            size = Math.max(total, 1);
        }
        int no = (int) (r.has("NOW_PAGE") ? r.d("NOW_PAGE") : r.d("PAGE_NO"));
        no = Math.max(no, 1);
        int pages = (total + size - 1) / size;
        JsonArray a = new JsonArray();
        for (int i = (no - 1) * size; i < Math.min(total, no * size); i++) {
            JsonObject o = rows.get(i).deepCopy();
            o.addProperty("RC", String.valueOf(i + 1));
            o.addProperty("TP", String.valueOf(pages));
            o.addProperty("TR", String.valueOf(total));
            a.add(o);
        }
        return a;
    }

    // ---- 过滤 ----

    public static List<JsonObject> filter(List<JsonObject> rows, Predicate<JsonObject> p) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject row : rows) {
            if (p.test(row)) {
                list.add(row);
            }
        }
        return list;
    }

    /** 查询串: 空串全部; fuzzy(MH_YN=Y) 时任一字段包含, 否则任一字段相等 */
    public static boolean like(JsonObject row, String search, boolean fuzzy, String... keys) {
        if (search == null || search.isEmpty()) {
            return true;
        }
        for (String k : keys) {
            String v = s(row, k);
            if (fuzzy ? v.contains(search) : v.equals(search)) {
                return true;
            }
        }
        return false;
    }

    /** 分类: "" 或根 "00" 为全部, 否则该分类及其下级 (编号前缀) */
    public static boolean under(String clsId, String filterCls) {
        return filterCls == null || filterCls.isEmpty() || filterCls.equals("00") || clsId.startsWith(filterCls);
    }

    /** 时间在 [start, over] 内 (yyyy-MM-dd HH:mm:ss 文本比较; 空的界限不限) */
    public static boolean between(String time, String start, String over) {
        return (start == null || start.isEmpty() || time.compareTo(start) >= 0)
                && (over == null || over.isEmpty() || time.compareTo(over) <= 0);
    }

    /** 状态类条件: 空或 "全部" 不限 */
    public static boolean is(String value, String want) {
        return want == null || want.isEmpty() || want.equals("全部") || value.equals(want);
    }

    // ---- 数字: 应答里的数字总是数字文本, 不为空 ----

    public static double d(String v) {
        try {
            return v == null || v.trim().isEmpty() ? 0 : Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** 金额: 两位小数 */
    public static String money(double v) {
        return BigDecimal.valueOf(v).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** 数量: 去掉多余的 0 (3.50 -> "3.5", 2.0 -> "2") */
    public static String num(double v) {
        BigDecimal b = BigDecimal.valueOf(v).setScale(4, RoundingMode.HALF_UP).stripTrailingZeros();
        return b.signum() == 0 ? "0" : b.toPlainString();
    }

    public static double sum(List<JsonObject> rows, String key) {
        double t = 0;
        for (JsonObject row : rows) {
            t += d(s(row, key));
        }
        return t;
    }

    // ---- 时间 ----

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    public static String today() {
        return now().substring(0, 10);
    }
}
