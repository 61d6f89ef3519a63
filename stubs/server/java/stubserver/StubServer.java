/*
 * Stand-in for the app's shop server and cloud server (HttpUrlApi: httpl + user_ip + dk1800 +
 * bykSellQueryApi / bykSellMangerApi / bykSellMinApi / bykSellPosApi / byPayApi, and zmCloudApi,
 * ZmCloudApi + bykPlatFormApi / bykWxGzhApi), all on port 1800 of this machine. It reads the
 * envelope the app posts, runs the operation named by METHOD_NAME on tables kept in memory
 * (loaded from server_seed.json on the class path) and answers flat JSON with "result":"sucess"
 * or a failure "msg". The cloud keeps the registered shop owners; each owner (phone) has his own
 * shop database, chosen by the envelope's PHONE_NO (the app's SP user_phone) or by USER_TOKEN.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class StubServer {

    public static final int PORT = Integer.getInteger("stubserver.port", 1800);
    public static final String SEED = "/server_seed.json";
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private static final Map<String, Op> OPS = new HashMap<>();
    private static HttpServer server;
    private static JsonObject seed;
    private static Store cloud;
    //店主手机号 -> 门店库
    private static Map<String, Store> shops;

    static {
        // 各业务族的操作; 新的族在这里加一行
        AuthOps.register();
        CloudOps.register();
        PermOps.register();
        MdOps.register();
        GoodsOps.register();
        MarketOps.register();
        Docs.register();
        VipOps.register();
        PartnerOps.register();
        ShellOps.register();
        SettingOps.register();
        PurchaseOps.register();
        StockOps.register();
        TransferOps.register();
        WholesaleOps.register();
        VipMoneyOps.register();
        ReportOps.register();
    }

    /** 登记一个操作 (METHOD_NAME) */
    public static void op(String name, Op op) {
        OPS.put(name, op);
    }

    public static void main(String[] args) throws IOException {
        start();
        System.out.println("StubServer listening on http://127.0.0.1:" + PORT + "/");
    }

    /** 开始监听 127.0.0.1:1800, 返回时已在监听; 已在运行时什么也不做. 第一次启动时载入种子数据 */
    public static synchronized void start() throws IOException {
        if (server != null) {
            return;
        }
        if (cloud == null) {
            reset();
        }
        HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
        s.createContext("/", StubServer::handle);
        s.start();
        server = s;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public static synchronized boolean running() {
        return server != null;
    }

    /** 丢弃所有数据, 重新载入种子数据 */
    public static synchronized void reset() {
        if (seed == null) {
            InputStream in = StubServer.class.getResourceAsStream(SEED);
            if (in == null) {
                throw new IllegalStateException(SEED + " not on the class path");
            }
            seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        cloud = load(seed.getAsJsonObject("cloud"));
        shops = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("shops").entrySet()) {
            newShop(e.getKey(), e.getValue().getAsJsonObject());
        }
    }

    /** 云端库 (user_reg 注册的店主, app_file 版本, yzm 验证码...) */
    public static synchronized Store cloud() {
        return cloud;
    }

    /** 店主手机号的门店库, 没有时 null */
    public static synchronized Store shop(String phone) {
        return shops.get(phone);
    }

    /** 发给该手机号、尚未使用的注册验证码, 没有时 null (测试用: 验证码不在应答里) */
    public static synchronized String yzm(String phone) {
        JsonObject row = cloud.one("yzm", "sh_phone", phone);
        return row == null ? null : Util.s(row, "yzm");
    }

    /** 按种子的模板 (shop) 建一个新的门店库, 再合并 patch 的行 */
    static Store newShop(String phone, JsonObject patch) {
        Store db = load(seed.getAsJsonObject("shop"));
        db.merge(patch);
        shops.put(phone, db);
        return db;
    }

    private static Store load(JsonObject tables) {
        Store db = new Store();
        for (Map.Entry<String, JsonElement> e : tables.entrySet()) {
            List<JsonObject> rows = db.t(e.getKey());
            for (JsonElement row : e.getValue().getAsJsonArray()) {
                rows.add(row.getAsJsonObject().deepCopy());
            }
        }
        return db;
    }

    private static void handle(HttpExchange ex) throws IOException {
        //对象存储 (图片上传 PUT / 取图 GET /oss/...)
        if (GoodsOps.oss(ex)) {
            return;
        }
        JsonObject ans;
        try {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            InputStream in = ex.getRequestBody();
            byte[] b = new byte[8192];
            for (int n; (n = in.read(b)) > 0; ) {
                buf.write(b, 0, n);
            }
            String body = new String(buf.toByteArray(), StandardCharsets.UTF_8).trim();
            if (body.isEmpty() && ex.getRequestURI().getRawQuery() != null) {
                body = ex.getRequestURI().getRawQuery();
            }
            ans = dispatch(envelope(body));
        } catch (Exception e) {
            ans = Util.fail("服务器错误: " + e);
        }
        byte[] out = GSON.toJson(ans).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** 信封: JSON 正文, 或表单/查询串 (某个字段是整个信封 JSON, 或各字段就是信封的字段) */
    static JsonObject envelope(String body) throws IOException {
        if (body.startsWith("{")) {
            return JsonParser.parseString(body).getAsJsonObject();
        }
        JsonObject env = new JsonObject();
        for (String pair : body.split("&")) {
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8");
            String v = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8");
            if (v.trim().startsWith("{") && !k.equals("JSON_STR")) {
                JsonElement e = JsonParser.parseString(v);
                if (e.isJsonObject() && e.getAsJsonObject().has("METHOD_NAME")) {
                    return e.getAsJsonObject();
                }
            }
            if (!k.isEmpty()) {
                env.addProperty(k, v);
            }
        }
        return env;
    }

    /** 按 METHOD_NAME 分派; JSON_STR 解析为业务参数; 按 PHONE_NO / USER_TOKEN 找门店库 */
    static synchronized JsonObject dispatch(JsonObject env) {
        String name = Util.s(env, "METHOD_NAME").trim();
        Op op = OPS.get(name);
        if (op == null) {
            return Util.fail(name.isEmpty() ? "请求缺少 METHOD_NAME" : "服务器不支持的方法: " + name);
        }
        JsonObject p = new JsonObject();
        JsonElement js = env.get("JSON_STR");
        if (js != null && js.isJsonPrimitive() && !js.getAsString().trim().isEmpty()) {
            js = JsonParser.parseString(js.getAsString());
        }
        if (js != null && js.isJsonObject()) {
            p = js.getAsJsonObject();
        }
        String token = Util.s(env, "USER_TOKEN");
        String phone = Util.s(env, "PHONE_NO");
        String tokenPhone = null;
        JsonObject login = null;
        for (Map.Entry<String, Store> e : shops.entrySet()) {
            JsonObject row = token.isEmpty() ? null : e.getValue().one("user_token", "token", token);
            if (row != null) {
                tokenPhone = e.getKey();
                login = row;
            }
        }
        if (!shops.containsKey(phone)) {
            phone = tokenPhone != null ? tokenPhone : shops.isEmpty() ? "" : shops.keySet().iterator().next();
        }
        if (!phone.equals(tokenPhone)) {
            login = null;
        }
        Req req = new Req(name, env, p, cloud, phone, shops.get(phone), login);
        JsonObject ans = op.run(req);
        //操作日志 (Cx_Oper_Log)
        ReportOps.log(req, ans);
        if (Boolean.getBoolean("stubserver.log")) {
            System.out.println("[stubserver] " + name + " " + p + " -> " + GSON.toJson(ans));
        }
        return ans;
    }
}
