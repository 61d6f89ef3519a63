/*
 * Stand-in for the database behind the app's shop server and cloud server: one Store is one
 * database (the cloud, or one shop owner's shop server), a set of named tables of JSON rows.
 * Keys of stored rows are lower-case, as the app reads them in its answers.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Store {

    //表名 -> 行
    public final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();

    /** 取表, 不存在时建空表 */
    public List<JsonObject> t(String table) {
        return tables.computeIfAbsent(table, k -> new ArrayList<>());
    }

    /** 第一条 key=value 的行, 没有时 null */
    public JsonObject one(String table, String key, String value) {
        for (JsonObject row : t(table)) {
            if (Util.s(row, key).equals(value)) {
                return row;
            }
        }
        return null;
    }

    /** 所有 key=value 的行 */
    public List<JsonObject> where(String table, String key, String value) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject row : t(table)) {
            if (Util.s(row, key).equals(value)) {
                list.add(row);
            }
        }
        return list;
    }

    public JsonObject add(String table, JsonObject row) {
        t(table).add(row);
        return row;
    }

    /** 删除所有 key=value 的行, 返回删除的行数 */
    public int del(String table, String key, String value) {
        List<JsonObject> rows = t(table);
        int n = rows.size();
        rows.removeIf(row -> Util.s(row, key).equals(value));
        return n - rows.size();
    }

    /**
     * 下一个编号: prefix + 定长数字, 数字取表中同前缀编号的最大值 + 1 (如 nextId("user","user_id","",4) -> "1002")
     */
    public String nextId(String table, String key, String prefix, int width) {
        long max = 0;
        for (JsonObject row : t(table)) {
            String id = Util.s(row, key);
            if (id.startsWith(prefix) && id.length() == prefix.length() + width) {
                try {
                    max = Math.max(max, Long.parseLong(id.substring(prefix.length())));
                } catch (NumberFormatException ignored) {
                }
            }
        }
        return prefix + String.format("%0" + width + "d", max + 1);
    }

    /** 合并: 每行按其第一个字段找同值的行并覆盖字段, 找不到则追加 */
    public void merge(JsonObject tablesJson) {
        for (Map.Entry<String, JsonElement> e : tablesJson.entrySet()) {
            for (JsonElement el : e.getValue().getAsJsonArray()) {
                JsonObject row = el.getAsJsonObject();
                String key = row.keySet().iterator().next();
                JsonObject old = one(e.getKey(), key, Util.s(row, key));
                if (old == null) {
                    add(e.getKey(), row.deepCopy());
                } else {
                    for (Map.Entry<String, JsonElement> f : row.entrySet()) {
                        old.add(f.getKey(), f.getValue().deepCopy());
                    }
                }
            }
        }
    }

    public Store copy() {
        Store s = new Store();
        for (Map.Entry<String, List<JsonObject>> e : tables.entrySet()) {
            for (JsonObject row : e.getValue()) {
                s.add(e.getKey(), row.deepCopy());
            }
        }
        return s;
    }
}
