/*
 * Part of the stand-in for the app's shop/cloud server: one parsed request. The app posts the
 * envelope of bean/postBean/BasePostBean (METHOD_NAME, PHONE_NO, USER_ID, USER_TOKEN, JSON_STR...);
 * JSON_STR holds the request bean, whose fields are read here with s("KEY").
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class Req {

    //方法名 (METHOD_NAME)
    public final String name;
    //信封 (BasePostBean 的字段)
    public final JsonObject env;
    //业务参数 (JSON_STR 解析后)
    public final JsonObject p;
    //云端库
    public final Store cloud;
    //本请求所属店主的门店库 (没有门店时 null) 与店主手机号
    public final Store shop;
    public final String phone;
    //令牌对应的行 (user_token 表, 没有时 null)
    public final JsonObject login;

    Req(String name, JsonObject env, JsonObject p, Store cloud, String phone, Store shop, JsonObject login) {
        this.name = name;
        this.env = env;
        this.p = p;
        this.cloud = cloud;
        this.phone = phone;
        this.shop = shop;
        this.login = login;
    }

    /** 业务参数的文本值: 按原名, 再按大写, 再按小写找; 缺少时 "" */
    public String s(String key) {
        for (String k : new String[]{key, key.toUpperCase(), key.toLowerCase()}) {
            if (p.has(k)) {
                return Util.s(p, k).trim();
            }
        }
        return "";
    }

    public boolean has(String key) {
        return !s(key).isEmpty();
    }

    public double d(String key) {
        return Util.d(s(key));
    }

    public String oper() {
        return s("OPER");
    }

    /** 以 JSON 文本发来的列表字段 (PAY_DETAIL, QX_DETAIL, MENU_LIST...), 缺少时空数组 */
    public JsonArray list(String key) {
        String v = s(key);
        if (v.isEmpty()) {
            return new JsonArray();
        }
        JsonElement e = JsonParser.parseString(v);
        return e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    /** 来源: 信封的 T_FROM */
    public String from() {
        return Util.s(env, "T_FROM");
    }

    /** 操作人: 令牌对应的工号, 否则信封的 USER_ID */
    public String user() {
        return login != null ? Util.s(login, "user_id") : Util.s(env, "USER_ID");
    }

    /** 当前门店: 业务参数 MALL_ID, 否则登录时的门店 */
    public String mall() {
        return has("MALL_ID") ? s("MALL_ID") : Util.s(login, "mall_id");
    }
}
