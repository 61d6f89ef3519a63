/*
 * Checks the rules the goods jobs depend on, mostly by calling the stub server directly and
 * reading the refusal message or the stored record. Where a rule also shows on screen, it is
 * checked through the real screens. Covered are category trees across all kinds, goods form checks
 * and refused deletes, batch modify, paging, totals and search, generated codes, the cloud
 * catalogue, and the object store's raw HTTP behaviour. Each refusal is matched by its exact
 * message text.
 */
package com.quarator.bykSellApp.goods;

import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.activity.main.SelClassActivity;
import com.quarator.bykSellApp.activity.main.basis.goods_manage.GoodsUpDataActivity;
import com.quarator.bykSellApp.activity.main.basis.shop_pl_xg.SpPlXgActivity;
import com.quarator.bykSellApp.activity.main2.Main2Activity;
import com.quarator.bykSellApp.network.HttpUrlApi;

import org.junit.Test;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The rules the goods jobs rest on: checks on input, refused operations, lists and sums the server computes. */
public class GoodsRulesTest extends GoodsTest {

    /** Category trees: child codes, empty names, deleting a parent or a used category, a 4th level; all seven kinds. */
    @Test
    public void categoryRules() {
        // Each ADD names the parent through CLS_ID and creates the next child below it, two digits
        // longer: 0001, then 000101, then 00010101. That is three levels under root, so a fourth
        // is refused.
        ok("Pro_Cls_ManGer", "OPER", "ADD", "CLS_ID", "00", "PCLS_ID", "00", "CLS_NAME", "饮料");
        ok("Pro_Cls_ManGer", "OPER", "ADD", "CLS_ID", "0001", "PCLS_ID", "0001", "CLS_NAME", "碳酸饮料");
        ok("Pro_Cls_ManGer", "OPER", "ADD", "CLS_ID", "000101", "PCLS_ID", "000101", "CLS_NAME", "可乐");
        assertEquals("分类最多三级", msg(call("Pro_Cls_ManGer",
                "OPER", "ADD", "CLS_ID", "00010101", "PCLS_ID", "00010101", "CLS_NAME", "第四级")));
        // Putting a product in 00010101 makes that category "used", which blocks its delete
        // further down.
        supplied("6900000000700", "可乐330ml", "00010101", "3");
        Main2Activity main = signIn();
        SelClassActivity sel = open(main, "商品分类", SelClassActivity.class);
        RecyclerView tree = sel.findViewById(R.id.rec_xzfl);
        // The picker shows root and 饮料 as 2 rows, although deeper categories exist.
        waitFor(() -> rows(sel, R.id.rec_xzfl) == 2);
        clickInRow(tree, 0, R.id.tv_add);
        Dialog add = dialogWith(R.id.tx_flmc);
        // Saving with an empty name is refused with a toast. The dialog is then closed, and idle
        // runs so no stale dialog remains for the next lookup.
        add.findViewById(R.id.tx_baocun).performClick();
        waitToast("分类名称不能为空");
        add.findViewById(R.id.img_finishDloag).performClick();
        idle();
        clickInRow(tree, 1, R.id.tv_updata);
        Dialog edit = dialogWith(R.id.tx_delete);
        waitFor(() -> ((TextView) edit.findViewById(R.id.tx_flmc)).getText().toString().equals("饮料"));
        // 饮料 (0001) still has children, so the delete is refused; deletes of a used category and
        // of the root are refused by the server as well.
        edit.findViewById(R.id.tx_delete).performClick();
        waitToast("分类 0001 下还有下级分类, 不能删除");
        assertEquals("分类 00010101 已被商品使用, 不能删除", msg(call("Pro_Cls_ManGer", "OPER", "DEL", "CLS_ID", "00010101")));
        assertEquals("根分类不能删除", msg(call("Pro_Cls_ManGer", "OPER", "DEL", "CLS_ID", "00")));

        // Each pair holds the list method and the manage method of another category kind. A new
        // category added under root must appear last in that kind's full list, with parent 00.
        String[][] kinds = {{"Get_Gys_Cls_Info", "Gys_Cls_Mancer"}, {"Get_Kh_Cls_Info", "Kh_Cls_Manager"},
                {"Get_Vip_Cls_Info", "Vip_Cls_ManGer"}, {"Get_User_Cls_Info", "User_Cls_ManGer"},
                {"Get_Mall_Cls_Info", "Mall_Cls_ManGer"}};
        for (String[] k : kinds) {
            ok(k[1], "OPER", "ADD", "CLS_ID", "00", "PCLS_ID", "00", "CLS_NAME", "新类");
            JsonArray all = ok(k[0], "OPER", "ALL").getAsJsonArray("data");
            JsonObject last = all.get(all.size() - 1).getAsJsonObject();
            assertEquals(k[0], "新类 00", get(last, "cls_name") + " " + get(last, "p_cls_id"));
        }
        // Coupon categories take their code as given rather than generating one, so a second ADD
        // with 0101 is refused, and the stored coupon amount reads back as 10.
        ok("Kq_Cls_Manger", "OPER", "ADD", "CLS_ID", "0101", "CLS_NAME", "满100减10", "KQ_MONEY", "10");
        assertEquals("分类编号 0101 已存在", msg(call("Kq_Cls_Manger", "OPER", "ADD", "CLS_ID", "0101", "CLS_NAME", "又一张")));
        assertEquals("10", get(first(ok("Get_Kq_Cls_Info", "OPER", "CLS_ID", "CLS_ID", "0101")), "kq_money"));
    }

    /** The goods form's checks, a code already used, bad numbers, and refused deletes (stock, stock records). */
    @Test
    public void goodsSaveRules() {
        supplier("0001", "城东批发");
        supplied("6900000000800", "牛奶250ml", "00", "3");
        Main2Activity main = signIn();
        GoodsUpDataActivity up = open(main, "新增商品", GoodsUpDataActivity.class);
        waitFor(() -> text(up, R.id.ed_zgys).equals("城东批发"));
        click(up, R.id.tx_baocun);
        // The form checks in order: name, then code, then the stock range, and only then the
        // duplicate code. Each later check is reached only after fixing the earlier field.
        waitToast("商品名称不能为空");
        type(up, R.id.tx_spmc, "牛奶");
        click(up, R.id.tx_baocun);
        waitToast("商品条码不能为空");
        type(up, R.id.tx_sptm, "6900000000800");
        type(up, R.id.tx_jbdw, "盒");
        type(up, R.id.ed_kc, "-5");
        click(up, R.id.tx_baocun);
        // The message gives the accepted range 0 to 99999; -5 is refused, while 0 passes the local
        // check and reaches the server's duplicate-code refusal.
        waitToast("库存不能为负数,最大不能超过99999");
        type(up, R.id.ed_kc, "0");
        click(up, R.id.tx_baocun);
        waitToast("商品编号 6900000000800 已存在");

        // Server-side checks, bypassing the form: a non-numeric price and an unknown category are
        // refused before anything is stored.
        assertEquals("价格和库存必须是数字", msg(call("Pro_Info_ManGer", "OPER", "ADD", "PRO_ID", "1", "PRO_NAME", "x",
                "UNIT", "个", "SALE_PRICE", "abc")));
        assertEquals("没有商品分类 9999", msg(call("Pro_Info_ManGer", "OPER", "ADD", "PRO_ID", "1", "PRO_NAME", "x",
                "UNIT", "个", "CLS_ID", "9999")));
        ok("Pro_Info_ManGer", "OPER", "ADD", "PRO_ID", "6900000000801", "PRO_NAME", "酸奶", "UNIT", "杯",
                "STOCK", "5", "MALL_ID", MALL);
        assertEquals("5", get(product("6900000000801"), "stock"));
        // A product with stock cannot be deleted; even after stock is set to 0, the stock changes
        // above count as business records and still block the delete.
        assertEquals("商品 6900000000801 还有库存, 不能删除", msg(call("Pro_Info_ManGer", "OPER", "DEL",
                "PRO_ID", "6900000000801", "MALL_ID", MALL)));
        ok("Pro_Info_ManGer", "OPER", "EDIT", "PRO_ID", "6900000000801", "STOCK", "0", "MALL_ID", MALL);
        assertEquals("0", get(product("6900000000801"), "stock"));
        assertEquals("商品 6900000000801 已有业务记录, 不能删除", msg(call("Pro_Info_ManGer", "OPER", "DEL",
                "PRO_ID", "6900000000801", "MALL_ID", MALL)));
        // 6900000000800 never had a stock change, so its delete goes through.
        ok("Pro_Info_ManGer", "OPER", "DEL", "PRO_ID", "6900000000800", "MALL_ID", MALL);
    }

    /** Batch modify: the category and its sub-categories only; yes/no stored as the goods form writes them; refusals. */
    @Test
    public void batchRules() {
        ok("Pro_Cls_ManGer", "OPER", "ADD", "CLS_ID", "00", "PCLS_ID", "00", "CLS_NAME", "饮料");
        ok("Pro_Cls_ManGer", "OPER", "ADD", "CLS_ID", "0001", "PCLS_ID", "0001", "CLS_NAME", "果汁");
        ok("Pro_Cls_ManGer", "OPER", "ADD", "CLS_ID", "00", "PCLS_ID", "00", "CLS_NAME", "零食");
        supplied("6900000000901", "可乐", "0001", "3");
        supplied("6900000000902", "橙汁", "000101", "5");
        supplied("6900000000903", "薯片", "0002", "6");
        // Category 0001 includes its child 000101, so 可乐 and 橙汁 change (2 goods) while 零食's 薯片
        // does not. GL_KC_YN N is stored as 否, and an empty JF_YN leaves the field at 是.
        assertEquals("已修改 2 条商品", msg(ok("Pl_Edit_Pro", "CLS_ID", "0001", "GL_KC_YN", "N", "STATE", "停用",
                "JF_YN", "", "CHG_ALL_MALL", "N", "MALL_ID", MALL)));
        assertEquals("否 停用 是", get(product("6900000000902"), "gl_kc_yn") + " "
                + get(product("6900000000902"), "state") + " " + get(product("6900000000902"), "jf_yn"));
        assertEquals("是 正常", get(product("6900000000903"), "gl_kc_yn") + " " + get(product("6900000000903"), "state"));
        // An unknown source category and an unknown target category are refused with different
        // messages.
        assertEquals("该分类下没有商品", msg(call("Pl_Edit_Pro", "CLS_ID", "9999", "STATE", "正常")));
        assertEquals("没有商品分类 7777", msg(call("Pl_Edit_Pro", "CLS_ID", "0002", "NEW_CLS_ID", "7777")));

        Main2Activity main = signIn();
        SpPlXgActivity pl = open(main, "商品批量修改", SpPlXgActivity.class);
        click(pl, R.id.tx_buttom);
        // On screen, pressing the button before any category is chosen only shows a toast.
        waitToast("请选择将要修改的商品分类");
    }

    /** Goods lists: pages with RC/TP/TR, totals, exact and fuzzy search, category with sub-categories, stopped goods, stock sums. */
    @Test
    public void listPagingAndSearch() {
        ok("Pro_Cls_ManGer", "OPER", "ADD", "CLS_ID", "00", "PCLS_ID", "00", "CLS_NAME", "饮料");
        ok("Pro_Cls_ManGer", "OPER", "ADD", "CLS_ID", "0001", "PCLS_ID", "0001", "CLS_NAME", "果汁");
        // Adds 25 products: i = 10..19 go to 0001 and i = 20..34 (15 goods) to 000101. Only i = 34
        // is stopped; each has stock 2, in-price 2 and sale price 3.
        for (int i = 10; i < 35; i++) {
            ok("Pro_Info_ManGer", "OPER", "ADD", "PRO_ID", "69000000010" + i, "PRO_NAME", "果汁" + i, "UNIT", "瓶",
                    "CLS_ID", i < 20 ? "0001" : "000101", "IN_PRICE", "2", "SALE_PRICE", "3", "STOCK", "2",
                    "STATE", i == 34 ? "停用" : "正常", "MALL_ID", MALL);
        }
        JsonObject page3 = ok("Get_Pro_Info", "OPER", "PRO_LIST", "CLS_ID", "00", "PAGE_SIZE", "10", "NOW_PAGE", "3",
                "MALL_ID", MALL);
        JsonArray rows = page3.getAsJsonArray("data");
        // Page 3 with 10 per page covers rows 21 to 25. That gives 5 rows, RC (first row number)
        // 21, TP 3 pages and TR 25 rows in total.
        assertEquals("5 21 3 25", rows.size() + " " + get(rows.get(0).getAsJsonObject(), "RC") + " "
                + get(rows.get(0).getAsJsonObject(), "TP") + " " + get(rows.get(0).getAsJsonObject(), "TR"));
        JsonObject total = page3.getAsJsonArray("total").get(0).getAsJsonObject();
        // Totals cover all 25 goods, not just the page: stock 25 × 2 = 50.
        assertEquals("25 50", get(total, "count") + " " + get(total, "stock"));
        assertEquals(15, count("Get_Pro_Info", "OPER", "PRO_LIST", "CLS_ID", "000101", "MALL_ID", MALL));
        // 0001 with its child holds 25 goods. ZC_YN N drops the stopped one, giving 24, whereas
        // the 000101 count of 15 includes it.
        assertEquals(24, count("Get_Pro_Info", "OPER", "PRO_LIST", "CLS_ID", "0001", "ZC_YN", "N", "MALL_ID", MALL));
        // A fuzzy search for 果汁1 matches 果汁10 to 果汁19, ten goods; the exact search matches no
        // name, while an exact code matches one.
        assertEquals(10, count("Get_Pro_Info", "OPER", "PRO_LIST", "SEARCH_STR", "果汁1", "MH_YN", "Y", "MALL_ID", MALL));
        assertEquals(0, count("Get_Pro_Info", "OPER", "PRO_LIST", "SEARCH_STR", "果汁1", "MH_YN", "N", "MALL_ID", MALL));
        assertEquals(1, count("Get_Pro_Info", "OPER", "PRO_LIST", "SEARCH_STR", "6900000001012", "MH_YN", "N", "MALL_ID", MALL));
        JsonObject stock = ok("Get_Pro_Info", "OPER", "PRO_STOCK", "CLS_ID", "000101", "PAGE_SIZE", "20", "NOW_PAGE", "1",
                "MALL_ID", MALL).getAsJsonArray("total").get(0).getAsJsonObject();
        // For 000101's 15 goods: stock 15 × 2 = 30, in money 30 × 2 = 60.00 and sale money 30 × 3
        // = 90.00.
        assertEquals("15 30 60.00 90.00", get(stock, "count") + " " + get(stock, "stock") + " "
                + get(stock, "total_in_money") + " " + get(stock, "total_sale_money"));
        // Stock is kept per shop, so the same product reads 0 in another MALL_ID.
        assertEquals("0", get(first(ok("Get_Pro_Info", "OPER", "PRO_LIST", "SEARCH_STR", "6900000001012", "MH_YN", "N",
                "MALL_ID", "00020001")), "stock"));
    }

    /** Codes per kind; the cloud catalogue and picture library; the object store's PUT and GET. */
    @Test
    public void codesCloudAndObjectStore() throws Exception {
        // On an empty server each kind starts at its own first code and width; the user kind
        // starts at 1002, not 0001.
        assertEquals("0001 1002 000001 0001 000001", msg(ok("Get_Auto_Code", "OPER", "GET_GYS_ID")) + " "
                + msg(ok("Get_Auto_Code", "OPER", "GET_USER_ID")) + " " + msg(ok("Get_Auto_Code", "OPER", "GET_VIP_ID"))
                + " " + msg(ok("Get_Auto_Code", "OPER", "GET_KH_ID")) + " " + msg(ok("Get_Auto_Code", "OPER", "GET_PRO_ID")));
        supplier("0001", "城东批发");
        // Once supplier 0001 exists, the next supplier code is 0002; an unknown code kind answers
        // fail.
        assertEquals("0002", msg(ok("Get_Auto_Code", "OPER", "GET_GYS_ID")));
        assertEquals("fail", call("Get_Auto_Code", "OPER", "GET_XX_ID").get("result").getAsString());

        JsonObject lib = ok("Cloud_Img_Manger", "OPER", "GET", "IMG_TYPE", "PRO_MAIN", "PAGE_NO", "2", "PAGE_SIZE", "3");
        // Page 2 of size 3 holds 1 picture and TP is 2, so the library holds 4 pictures in all.
        assertEquals("1 2", lib.getAsJsonArray("data").size() + " " + get(first(lib), "TP"));
        assertEquals(1, ok("Cloud_Img_Manger", "OPER", "GET", "IMG_TYPE", "PRO_MAIN", "SEARCH_STR", "纯牛奶",
                "PAGE_NO", "1", "PAGE_SIZE", "20").getAsJsonArray("data").size());
        Main2Activity main = signIn();
        GoodsUpDataActivity up = open(main, "新增商品", GoodsUpDataActivity.class);
        scan("123");
        // A barcode missing from the cloud catalogue leaves the form unfilled and shows a toast
        // naming the code.
        waitToast("云库中没有条码为 123 的商品");

        byte[] body = {1, 2, 3, 4};
        // dk1800 serves both as the URL's port-and-slash part and, with every non-digit removed,
        // as the socket port, so it must carry no other digits.
        try (Socket s = new Socket("127.0.0.1", Integer.parseInt(HttpUrlApi.dk1800.replaceAll("\\D", "")))) {
            OutputStream out = s.getOutputStream();
            // A hand-written PUT over a raw socket sends the doubled-slash path exactly as
            // written. Content-Length must match the 4 body bytes, and Connection: close makes the
            // server end the stream.
            out.write(("PUT //oss/test/a.bin HTTP/1.1\r\nHost: 127.0.0.1\r\nContent-Length: 4\r\nConnection: close\r\n\r\n")
                    .getBytes(StandardCharsets.US_ASCII));
            out.write(body);
            out.flush();
            // The \A delimiter reads the whole stream, which ends only because the server closes
            // it.
            String head = new Scanner(s.getInputStream(), "ISO-8859-1").useDelimiter("\\A").next();
            assertTrue(head, head.startsWith("HTTP/1.1 200") && head.contains("Etag: \"08D6C05A21512A79A1DFEB9D2A8F262F\""));
        }
        // The GET uses a single slash and still returns the 4 bytes stored under //oss/, so both
        // spellings reach the same object.
        HttpURLConnection get = (HttpURLConnection) new URL("http://127.0.0.1" + HttpUrlApi.dk1800 + "oss/test/a.bin").openConnection();
        try (InputStream in = get.getInputStream()) {
            assertEquals(4, in.read(new byte[8]));
        }
        HttpURLConnection none = (HttpURLConnection) new URL("http://127.0.0.1" + HttpUrlApi.dk1800 + "oss/test/b.bin").openConnection();
        // An object never stored answers 404.
        assertEquals(404, none.getResponseCode());
    }

    private static int count(String method, String... kv) {
        // Reads count from the first entry of the answer's total array, so it counts every
        // matching good rather than only the returned page.
        return Integer.parseInt(get(ok(method, kv).getAsJsonArray("total").get(0).getAsJsonObject(), "count"));
    }
}
