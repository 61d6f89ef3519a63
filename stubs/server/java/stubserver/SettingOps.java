/*
 * Part of the stand-in for the app's shop server: system parameters of a store (Get_Sys_Optton,
 * Set_Sys_Optton). Table sys_param: one row per (mall_id, param_name) with param_value. The save
 * sends some keys under other names than the ones read back; they are stored under the read name.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static stubserver.Util.*;

public class SettingOps {

    //保存时的键 -> 读取时的参数名 (其余键按小写保存)
    static final Map<String, String> SAVE_NAMES = new HashMap<>();

    static {
        SAVE_NAMES.put("chg_price_type", "chg_price_to_all_mall_yn");
        SAVE_NAMES.put("pro_id_param_value", "auto_pro_id");
        SAVE_NAMES.put("sx_money_in", "sx_money_in");
    }

    static void register() {
        StubServer.op("Get_Sys_Optton", SettingOps::query);
        StubServer.op("Set_Sys_Optton", SettingOps::save);
    }

    /** 门店 MALL_ID 的参数 {param_name, param_value} */
    static JsonObject query(Req r) {
        String mall = r.mall();
        if (r.shop.one("mall", "mall_id", mall) == null) {
            return fail("门店 " + mall + " 不存在");
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : r.shop.where("sys_param", "mall_id", mall)) {
            rows.add(pick(p, "param_name", "param_value"));
        }
        JsonObject ans = ok();
        ans.add("data", arr(rows));
        return ans;
    }

    /** 保存门店 MALL_ID 的参数: 发来的每个键一行, 已有的覆盖 */
    static JsonObject save(Req r) {
        String mall = r.mall();
        if (r.shop.one("mall", "mall_id", mall) == null) {
            return fail("门店 " + mall + " 不存在");
        }
        for (String key : r.p.keySet()) {
            String k = key.toLowerCase();
            if (k.equals("mall_id") || k.equals("oper")) {
                continue;
            }
            String name = SAVE_NAMES.getOrDefault(k, k);
            JsonObject row = param(r.shop, mall, name);
            if (row == null) {
                row = r.shop.add("sys_param", row("mall_id", mall, "param_name", name));
            }
            row.addProperty("param_value", s(r.p, key).trim());
            row.addProperty("chg_time", now());
            row.addProperty("chg_user_id", r.user());
        }
        return ok("保存成功");
    }

    /** 门店的一个参数行, 没有时 null */
    public static JsonObject param(Store db, String mall, String name) {
        for (JsonObject p : db.where("sys_param", "mall_id", mall)) {
            if (s(p, "param_name").equals(name)) {
                return p;
            }
        }
        return null;
    }
}
