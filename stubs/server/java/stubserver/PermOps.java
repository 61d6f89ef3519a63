/*
 * Part of the stand-in for the app's shop server: permission family. Get_User_Cls_Qxs (QX_LIST)
 * lists the permission rows of a user group (table user_cls_qx: cls_id, qx_name, ...).
 */
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static stubserver.Util.*;

public class PermOps {

    static void register() {
        StubServer.op("Get_User_Cls_Qxs", PermOps::qxList);
    }

    /** 分组 USER_CLS_ID 的权限, LAST_CHG_TIME 以后改过的, 分页 */
    static JsonObject qxList(Req r) {
        if (!r.oper().equals("QX_LIST")) {
            return badOper(r);
        }
        String cls = r.s("USER_CLS_ID");
        String since = r.s("LAST_CHG_TIME");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject q : r.shop.where("user_cls_qx", "cls_id", cls)) {
            if (s(q, "chg_time").isEmpty() || between(s(q, "chg_time"), since, "")) {
                JsonObject o = pick(q, "cls_id", "qx_name", "user_memo", "img_url", "chg_user_id",
                        "chg_user_name", "chg_time", "t_from");
                if (s(o, "chg_user_name").isEmpty()) {
                    o.addProperty("chg_user_name", s(r.shop.one("user", "user_id", s(q, "chg_user_id")), "user_name"));
                }
                rows.add(o);
            }
        }
        JsonObject ans = ok();
        ans.add("data", page(rows, r));
        return ans;
    }
}
