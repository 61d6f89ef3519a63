/*
 * Part of the stand-in for the app's shop server and cloud server: goods, the category trees of
 * the seven kinds (goods, supplier, customer, member, staff, store, coupon), the cloud product
 * catalogue and picture library, and the object store that stands in for the picture bucket of
 * network/ALiUploadManager (Aliyun OSS): PUT /oss/... stores, GET /oss/... serves.
 * Tables: pro, pro_cls ... kq_cls (shop), cloud_pro, cloud_img (cloud).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import static stubserver.Util.*;

public class GoodsOps {

    //对象存储: 路径 (/oss/...) -> 内容
    private static final Map<String, byte[]> OBJECTS = new ConcurrentHashMap<>();

    //商品详情里的字段, 缺少时给 "" (界面对其中一些直接调用 equals)
    private static final String[] PRO_FIELDS = {"pro_name", "pro_type", "cls_id", "unit", "in_price", "sale_price",
            "low_sale_price", "pf_price", "ps_price", "vip_price", "vip_price1", "vip_price2", "vip_price3",
            "tj_sale_price", "user_memo", "size", "asc_desc", "state", "li_liao", "mian_liao", "img_url", "sale_zk_yn",
            "jf_yn", "tc_way", "tc_value", "online_price", "pro_stop_time", "sale_show_yn", "jf_value", "price_way",
            "zbm", "pp_id", "pro_create_time", "sub_cls_id1", "sub_cls_id2", "online_state", "online_pro_name", "bzq",
            "pro_address", "online_memo", "gl_kc_yn", "gys_id", "mall_chg_price_yn", "sale_chg_price_yn"};

    static void register() {
        //七种分类; 分类下还有记录时不能删除
        MdOps.cls("Get_Pro_Cls_Info", "Pro_Cls_ManGer", "pro_cls").usedBy("pro", "cls_id", "商品");
        MdOps.cls("Get_Gys_Cls_Info", "Gys_Cls_Mancer", "gys_cls").usedBy("gys", "cls_id", "供应商");
        MdOps.cls("Get_Kh_Cls_Info", "Kh_Cls_Manager", "kh_cls").usedBy("kh", "cls_id", "客户");
        MdOps.cls("Get_Vip_Cls_Info", "Vip_Cls_ManGer", "vip_cls").usedBy("vip", "cls_id", "会员");
        MdOps.cls("Get_User_Cls_Info", "User_Cls_ManGer", "user_cls").usedBy("user", "cls_id", "员工");
        MdOps.cls("Get_Mall_Cls_Info", "Mall_Cls_ManGer", "mall_cls").usedBy("mall", "cls_id", "门店");
        MdOps.cls("Get_Kq_Cls_Info", "Kq_Cls_Manger", "kq_cls").usedBy("kq", "cls_id", "卡券");

        //商品: 列表 / 一条 / 库存列表
        MdOps.Md pro = MdOps.list("Get_Pro_Info", "pro", "pro_id").what("商品")
                .search("pro_id", "pro_name", "zbm", "pym").join(GoodsOps::proJoin).sum("stock")
                .extra(GoodsOps::groupDetail);
        pro.oper("PRO_STOCK", r -> proStock(pro, r));
        MdOps.save("Pro_Info_ManGer", "pro", "pro_id").what("商品").skip("STOCK", "CHG_USER_ID")
                .need("PRO_NAME", "商品名称不能为空").need("UNIT", "请选择基本单位")
                .check(GoodsOps::proCheck).guard(GoodsOps::proInUse).after(GoodsOps::proStock);
        MdOps.batch("Pl_Edit_Pro", "pro").what("商品").col("NEW_CLS_ID", "cls_id").skip("CHG_USER_ID")
                .check(GoodsOps::batchCheck);

        //云端: 商品库 (按条码), 图片库
        StubServer.op("Clould_Pro_Manger", GoodsOps::cloudPro);
        StubServer.op("Cloud_Img_Manger", GoodsOps::cloudImg);
    }

    // ---------------- 商品 ----------------

    /** 应答行: 本店库存与上下限 (Ledger 的 stock 表), 分类名, 供应商名, 图片地址, 批发毛利率 */
    static void proJoin(Req r, JsonObject row) {
        for (String k : PRO_FIELDS) {
            if (!row.has(k)) {
                row.addProperty(k, "");
            }
        }
        //价格是数字文本, 不为空 (界面直接 parseFloat)
        for (String k : new String[]{"in_price", "sale_price", "pf_price", "vip_price", "low_sale_price",
                "tj_sale_price", "ps_price", "vip_price1", "vip_price2", "vip_price3", "online_price"}) {
            if (s(row, k).isEmpty()) {
                row.addProperty(k, "0");
            }
        }
        String id = s(row, "pro_id");
        JsonObject stock = Ledger.stockRow(r.shop, r.mall(), id);
        row.addProperty("stock", num(Ledger.stock(r.shop, r.mall(), id)));
        for (String k : new String[]{"low_stock", "max_stock"}) {
            String v = stock != null ? s(stock, k) : s(row, k);
            row.addProperty(k, v.isEmpty() ? "0" : v);
        }
        row.addProperty("cls_name", clsName(r, s(row, "cls_id")));
        row.addProperty("gys_name", s(r.shop.one("gys", "gys_id", s(row, "gys_id")), "gys_name"));
        row.addProperty("pp_name", s(row, "pp_name").isEmpty() ? "其他" : s(row, "pp_name"));
        row.addProperty("pro_img_url", s(row, "img_url"));
        double pf = d(s(row, "pf_price"));
        double in = d(s(row, "in_price"));
        row.addProperty("pf_mrl", pf > 0 && in > 0 ? money(100 * (pf - in) / pf) : "0");
    }

    private static String clsName(Req r, String clsId) {
        JsonObject c = r.shop.one("pro_cls", "cls_id", clsId);
        return c != null ? s(c, "cls_name") : clsId.equals("00") || clsId.isEmpty() ? "全部分类" : "";
    }

    /** 一个商品的各店库存 (group_detail) */
    static void groupDetail(Req r, JsonObject row, JsonObject ans) {
        JsonArray a = new JsonArray();
        for (JsonObject st : r.shop.where("stock", "pro_id", s(row, "pro_id"))) {
            a.add(row("mall_id", s(st, "mall_id"), "mall_name", Ledger.mallName(r.shop, s(st, "mall_id")),
                    "pro_id", s(row, "pro_id"), "pro_name", s(row, "pro_name"), "size", s(row, "size"),
                    "unit", s(row, "unit"), "stock", s(st, "stock"), "state", s(row, "state"),
                    "asc_desc", s(row, "asc_desc"), "chg_user_id", s(row, "chg_user_id")));
        }
        ans.add("group_detail", a);
    }

    /** PRO_STOCK: 本店库存列表, 每行与 total[0] 带库存金额 (进价 / 售价) */
    static JsonObject proStock(MdOps.Md pro, Req r) {
        List<JsonObject> rows = MdOps.rows(pro, r);
        for (JsonObject o : rows) {
            double st = d(s(o, "stock"));
            o.addProperty("pro_unit", s(o, "unit"));
            o.addProperty("total_in_money", money(st * d(s(o, "in_price"))));
            o.addProperty("total_sale_money", money(st * d(s(o, "sale_price"))));
        }
        JsonObject ans = MdOps.listAnswer(pro, r, rows);
        JsonObject total = ans.getAsJsonArray("total").get(0).getAsJsonObject();
        total.addProperty("total_in_money", money(sum(rows, "total_in_money")));
        total.addProperty("total_sale_money", money(sum(rows, "total_sale_money")));
        return ans;
    }

    /** 保存前: 分类存在, 价格与库存是数字 */
    static String proCheck(Req r, JsonObject row) {
        String cls = s(row, "cls_id");
        if (!cls.isEmpty() && !cls.equals("00") && r.shop.one("pro_cls", "cls_id", cls) == null) {
            return "没有商品分类 " + cls;
        }
        for (String k : new String[]{"in_price", "sale_price", "pf_price", "vip_price", "low_sale_price",
                "tj_sale_price", "ps_price", "low_stock", "max_stock"}) {
            if (!s(row, k).isEmpty() && !s(row, k).matches("-?\\d+(\\.\\d+)?")) {
                return "价格和库存必须是数字";
            }
        }
        if (!r.s("STOCK").isEmpty() && !r.s("STOCK").matches("-?\\d+(\\.\\d+)?")) {
            return "库存必须是数字";
        }
        return null;
    }

    /** 删除前: 有单据、购物车、库存流水等记录 (任何表中有此 pro_id) 或还有库存时不能删除 */
    static String proInUse(Req r, JsonObject row) {
        String id = s(row, "pro_id");
        for (JsonObject st : r.shop.where("stock", "pro_id", id)) {
            if (d(s(st, "stock")) != 0) {
                return "商品 " + id + " 还有库存, 不能删除";
            }
        }
        for (Map.Entry<String, List<JsonObject>> e : r.shop.tables.entrySet()) {
            if (!e.getKey().equals("pro") && !e.getKey().equals("stock")
                    && r.shop.one(e.getKey(), "pro_id", id) != null) {
                return "商品 " + id + " 已有业务记录, 不能删除";
            }
        }
        return null;
    }

    /** 保存后: 新增时的期初库存与修改后的库存记入库存账 (Ledger), 上下限写到本店库存行; 删除时去掉空库存行 */
    static void proStock(Req r, String oper, JsonObject row) {
        String id = s(row, "pro_id");
        String mall = r.mall();
        if (oper.equals("DEL")) {
            r.shop.del("stock", "pro_id", id);
            return;
        }
        double want = r.d("STOCK");
        double now = Ledger.stock(r.shop, mall, id);
        if (oper.equals("ADD") && want != 0) {
            Ledger.moveStock(r, mall, id, want, "期初库存", "", "新增商品");
        } else if (oper.equals("EDIT") && r.has("STOCK") && want != now) {
            Ledger.setStock(r, mall, id, want, "库存调整", "", "修改商品");
        }
        JsonObject st = Ledger.stockRow(r.shop, mall, id);
        if (st != null) {
            for (String k : new String[]{"low_stock", "max_stock"}) {
                if (r.has(k.toUpperCase())) {
                    st.addProperty(k, r.s(k.toUpperCase()));
                }
            }
        }
    }

    /** 批量修改: 新分类存在; 是/否 字段按商品档案的写法 ("是"/"否") 存 */
    static String batchCheck(Req r, JsonObject sent) {
        if (!r.has("CLS_ID")) {
            return "请选择将要修改的商品分类";
        }
        String cls = s(sent, "cls_id");
        if (!cls.isEmpty() && !cls.equals("00") && r.shop.one("pro_cls", "cls_id", cls) == null) {
            return "没有商品分类 " + cls;
        }
        for (String k : new ArrayList<>(sent.keySet())) {
            if (k.endsWith("_yn")) {
                String v = s(sent, k);
                sent.addProperty(k, v.equals("Y") ? "是" : v.equals("N") ? "否" : v);
            }
        }
        return null;
    }

    // ---------------- 云端 ----------------

    /** 云端商品库: 按条码 PRO_ID 找; 找到时商品作为数组放在 msg 里 */
    static JsonObject cloudPro(Req r) {
        if (!r.oper().equals("GET")) {
            return badOper(r);
        }
        String code = r.s("PRO_ID");
        if (code.isEmpty()) {
            return fail("条码不能为空");
        }
        JsonObject p = r.cloud.one("cloud_pro", "pro_id", code);
        if (p == null) {
            return fail("云库中没有条码为 " + code + " 的商品");
        }
        JsonObject o = p.deepCopy();
        o.addProperty("pro_img_path", url(s(p, "pro_img_path")));
        JsonObject ans = row("result", "sucess");
        ans.add("msg", arr(o));
        return ans;
    }

    /** 云端图片库: IMG_TYPE, SEARCH_STR (名称互相包含; 空为全部), PAGE_NO / PAGE_SIZE */
    static JsonObject cloudImg(Req r) {
        if (!r.oper().equals("GET")) {
            return badOper(r);
        }
        String search = r.s("SEARCH_STR");
        String type = r.s("IMG_TYPE");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject img : r.cloud.t("cloud_img")) {
            String name = s(img, "img_name");
            if ((type.isEmpty() || s(img, "img_type").equals(type))
                    && (search.isEmpty() || name.contains(search) || search.contains(name))) {
                JsonObject o = img.deepCopy();
                o.addProperty("img_url", url(s(img, "img_url")));
                rows.add(o);
            }
        }
        JsonObject ans = ok();
        ans.add("data", page(rows, r));
        return ans;
    }

    /** 种子里的相对地址 (/oss/...) 补成本机服务器的地址 */
    static String url(String path) {
        return path.startsWith("/") ? "http://127.0.0.1:" + StubServer.PORT + path : path;
    }

    // ---------------- 对象存储 ----------------

    /**
     * 对象存储 (替代 OSS 空间): PUT 存, GET 取, 路径里的连续斜杠合为一个 (SDK 对 IP 终端发 "//oss/img/...");
     * 不是 /oss/ 的请求返回 false, 交给业务分派
     */
    static boolean oss(HttpExchange ex) throws IOException {
        //"//oss/..." 会被 URI 当成主机名, 所以按原始文本取路径
        String path = ex.getRequestURI().toString().replaceFirst("^[a-zA-Z]+://[^/]+", "").replaceFirst("[?#].*", "")
                .replaceAll("/+", "/");
        String method = ex.getRequestMethod();
        if (!path.startsWith("/oss/") || !(method.equals("PUT") || method.equals("GET") || method.equals("HEAD"))) {
            return false;
        }
        if (method.equals("PUT")) {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            InputStream in = ex.getRequestBody();
            byte[] b = new byte[8192];
            for (int n; (n = in.read(b)) > 0; ) {
                buf.write(b, 0, n);
            }
            byte[] data = buf.toByteArray();
            OBJECTS.put(path, data);
            ex.getResponseHeaders().set("ETag", "\"" + md5(data) + "\"");
            // The request id is the MD5 of the path, so every PUT to the same path gets the same
            // id. Aliyun OSS gives each request its own id.
            ex.getResponseHeaders().set("x-oss-request-id", md5(path.getBytes("UTF-8")));
            ex.sendResponseHeaders(200, -1);
            ex.close();
            return true;
        }
        byte[] data = OBJECTS.get(path);
        // When the path has nothing stored under it, a path under /oss/cloud/ gets a generated
        // picture instead. Aliyun OSS answers a missing object with 404 NoSuchKey.
        if (data == null && path.startsWith("/oss/cloud/")) {
            data = placeholder(path);
        }
        if (data == null) {
            // The 404 here has no body, while Aliyun OSS sends an XML error document with it.
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return true;
        }
        // The Content-Type comes only from the path's extension: .png gives image/png, and
        // anything else gives image/jpeg. The Content-Type sent with the PUT is not stored, unlike
        // Aliyun OSS, which keeps the type given at upload.
        ex.getResponseHeaders().set("Content-Type", path.endsWith(".png") ? "image/png" : "image/jpeg");
        ex.sendResponseHeaders(200, method.equals("HEAD") ? -1 : data.length);
        if (!method.equals("HEAD")) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(data);
            }
        }
        ex.close();
        return true;
    }

    /** 云端图片库的种子图: 按路径着色的小方块 PNG */
    private static byte[] placeholder(String path) throws IOException {
        BufferedImage img = new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB);
        Color c = new Color(path.hashCode() & 0xFFFFFF);
        for (int x = 0; x < 32; x++) {
            for (int y = 0; y < 32; y++) {
                img.setRGB(x, y, c.getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private static String md5(byte[] data) {
        try {
            return String.format("%032X", new BigInteger(1, MessageDigest.getInstance("MD5").digest(data)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** 测试用: 对象存储里这个地址 (或路径) 的内容, 没有时 null */
    public static byte[] object(String urlOrPath) {
        String path = urlOrPath.replaceFirst("^https?://[^/]+", "").replaceAll("/+", "/");
        return OBJECTS.get(path);
    }
}
