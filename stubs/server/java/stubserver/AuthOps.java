/*
 * Part of the stand-in for the app's shop server: log-in family (User_Longin, USER_CHG_PSW,
 * Get_Mall_Info). Tables: mall, area, mall_cls, user, user_cls, user_token, online_sk_zh,
 * vip_option, sys_param; the cloud's user_reg and app_file give user_reg_info.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.UUID;

import static stubserver.Util.*;

public class AuthOps {

    static void register() {
        StubServer.op("User_Longin", AuthOps::login);
        StubServer.op("USER_CHG_PSW", AuthOps::chgPsw);
        StubServer.op("Get_Mall_Info", AuthOps::mallInfo);
    }

    /** 门店行加上区域名与门店分类名 */
    static JsonObject mallView(Store db, JsonObject mall) {
        JsonObject o = mall.deepCopy();
        o.addProperty("area_name", s(db.one("area", "area_id", s(mall, "area_id")), "area_name"));
        o.addProperty("cls_name", s(db.one("mall_cls", "cls_id", s(mall, "cls_id")), "cls_name"));
        return o;
    }

    /** 登录: 检查门店、工号、密码, 发令牌 */
    static JsonObject login(Req r) {
        Store db = r.shop;
        String mallId = r.s("MALL_ID");
        String userId = r.s("USER_ID");
        JsonObject mall = db.one("mall", "mall_id", mallId);
        if (mall == null) {
            return fail("门店 " + mallId + " 不存在");
        }
        JsonObject user = db.one("user", "user_id", userId);
        if (user == null) {
            return fail("工号 " + userId + " 不存在");
        }
        if (!s(user, "user_psw").equals(r.s("USER_PSW"))) {
            return fail("密码错误");
        }
        if (s(user, "user_state").equals("停用")) {
            return fail("工号 " + userId + " 已停用");
        }
        if (!s(user, "mall_id").equals(mallId) && !PartnerOps.yes(s(user, "can_see_all_mall"))) {
            return fail("工号 " + userId + " 不属于门店 " + mallId);
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        db.del("user_token", "user_id", userId);
        db.add("user_token", row("token", token, "user_id", userId, "mall_id", mallId, "creat_time", now()));
        user.addProperty("last_login_time", now());

        //user_info: 工号 + 分组名 + 登录门店
        JsonObject info = user.deepCopy();
        info.remove("last_login_time");
        info.addProperty("user_cls_name", s(db.one("user_cls", "cls_id", s(user, "cls_id")), "cls_name"));
        JsonObject m = mallView(db, mall);
        info.addProperty("mall_id", mallId);
        info.addProperty("mall_name", s(m, "mall_name"));
        info.addProperty("mall_state", s(m, "state"));
        info.addProperty("mall_cls_id", s(m, "cls_id"));
        info.addProperty("mall_cls_name", s(m, "cls_name"));
        info.addProperty("area_id", s(m, "area_id"));
        info.addProperty("area_name", s(m, "area_name"));

        //user_reg_info: 云端的注册信息 + 当前版本 (andriod_ver) 与下载地址 (main_url)
        JsonObject reg = r.cloud.one("user_reg", "user_phone", r.phone);
        JsonObject regInfo = pick(reg, "user_type", "state", "mall_name", "qu", "shen", "shi", "address",
                "partner_phone", "user_name", "bus_type", "bus_memo");
        List<JsonObject> files = r.cloud.t("app_file");
        JsonObject app = files.isEmpty() ? null : files.get(files.size() - 1);
        regInfo.addProperty("andriod_ver", s(app, "andriod_ver"));
        regInfo.addProperty("main_url", s(app, "url"));
        regInfo.addProperty("soft_bb", s(app, "ver"));

        JsonObject color = null;
        for (JsonObject p : db.where("sys_param", "mall_id", mallId)) {
            if (s(p, "param_name").equals("color_yn")) {
                color = p;
            }
        }
        JsonObject ans = ok("登录成功");
        ans.addProperty("token", token);
        ans.addProperty("partner_phone", s(reg, "partner_phone"));
        ans.addProperty("color_yn", color == null ? "N" : s(color, "param_value"));
        ans.add("user_info", arr(info));
        ans.add("user_reg_info", arr(regInfo));
        ans.add("online_sk_zh_info", arr(db.where("online_sk_zh", "mall_id", mallId)));
        ans.add("vip_option", arr(db.where("vip_option", "mall_id", mallId)));
        ans.add("fp_gg_info", new JsonArray());
        return ans;
    }

    /** 改密码: 检查原密码, 存新密码 */
    static JsonObject chgPsw(Req r) {
        JsonObject user = r.shop.one("user", "user_id", r.s("USER_ID"));
        if (user == null) {
            return fail("工号 " + r.s("USER_ID") + " 不存在");
        }
        if (!s(user, "user_psw").equals(r.s("OLD_PSW"))) {
            return fail("原密码错误");
        }
        if (!r.has("NEW_PSW")) {
            return fail("新密码不能为空");
        }
        user.addProperty("user_psw", r.s("NEW_PSW"));
        user.addProperty("chg_time", now());
        return ok("修改成功");
    }

    /** 门店信息 (MALL_ID) */
    static JsonObject mallInfo(Req r) {
        if (!r.oper().equals("MALL_ID")) {
            return badOper(r);
        }
        JsonObject mall = r.shop.one("mall", "mall_id", r.s("MALL_ID"));
        if (mall == null) {
            return fail("门店 " + r.s("MALL_ID") + " 不存在");
        }
        JsonObject ans = ok();
        ans.add("data", arr(mallView(r.shop, mall)));
        return ans;
    }
}
