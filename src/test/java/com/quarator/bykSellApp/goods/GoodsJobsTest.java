/*
 * Drives each goods job end to end through the real screens under Robolectric. A test first seeds
 * the stub server, then signs in to the main screen and opens a screen by its menu title. It acts
 * on views, and finally checks both what the screen shows and the records the server returns
 * afterwards. When a screen starts another, the test takes the child with next, acts on it, and
 * hands its result back to the caller with deliver before checking the caller. Steps that wait on
 * server answers poll with waitFor or waitToast instead of asserting at once.
 */
package com.quarator.bykSellApp.goods;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.CheckBox;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.quarator.bykSellApp.R;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.quarator.bykSellApp.activity.main.ImgCloundActivity;
import com.quarator.bykSellApp.activity.main.SelClassActivity;
import com.quarator.bykSellApp.activity.main.basis.goods_manage.AddUnitsActivity;
import com.quarator.bykSellApp.activity.main.basis.goods_manage.More_unitsActivity;
import com.quarator.bykSellApp.activity.main.basis.printbq.PrintBqActivity;
import com.quarator.bykSellApp.activity.main.basis.shop_pl_xg.SpPlXgActivity;
import com.quarator.bykSellApp.activity.main.basis.unit.ProUnitActivity;
import com.quarator.bykSellApp.util.SPUtils;
import com.quarator.bykSellApp.activity.main.basis.goods_manage.GoodsManageActivity;
import com.quarator.bykSellApp.activity.main.basis.goods_manage.GoodsUpDataActivity;
import com.quarator.bykSellApp.activity.main2.Main2Activity;
import com.quarator.bykSellApp.base.BaseRequestCode;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;

import stubserver.GoodsOps;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** One test per job of the goods area, through the real screens. */
public class GoodsJobsTest extends GoodsTest {

    /** The goods category tree: add a category and a sub-category, rename it. */
    @Test
    public void categoryTree() {
        // The tree starts with only the root row. Adding under row 0 creates 0001, and adding
        // under that row creates 000101, so each level appends two digits to its parent's code.
        Main2Activity main = signIn();
        SelClassActivity sel = open(main, "商品分类", SelClassActivity.class);
        RecyclerView tree = sel.findViewById(R.id.rec_xzfl);
        waitFor(() -> rows(sel, R.id.rec_xzfl) == 1);
        clickInRow(tree, 0, R.id.tv_add);
        // The rename later keeps the code 0001, which is why the final tree shows 0001 with its
        // new name.
        Dialog d = dialogWith(R.id.tx_flmc);
        ((TextView) d.findViewById(R.id.tx_flmc)).setText("饮料");
        d.findViewById(R.id.tx_baocun).performClick();
        waitFor(() -> rows(sel, R.id.rec_xzfl) == 2);
        clickInRow(tree, 1, R.id.tv_add);
        d = dialogWith(R.id.tx_flmc);
        ((TextView) d.findViewById(R.id.tx_flmc)).setText("碳酸饮料");
        d.findViewById(R.id.tx_baocun).performClick();
        waitToast("操作成功!");
        clickInRow(tree, 1, R.id.tv_updata);
        Dialog edit = dialogWith(R.id.tx_flmc);
        // Waits until the edit dialog shows the loaded name, so the new text is typed over it
        // rather than before it arrives.
        waitFor(() -> "饮料".equals(((TextView) edit.findViewById(R.id.tx_flmc)).getText().toString()));
        ((TextView) edit.findViewById(R.id.tx_flmc)).setText("酒水饮料");
        edit.findViewById(R.id.tx_baocun).performClick();
        waitFor(() -> !edit.isShowing());
        // The tree helper renders the server's full list as "[code name, ...]", in the order the
        // server returns it.
        JsonObject all = ok("Get_Pro_Cls_Info", "OPER", "ALL");
        assertEquals("[00 全部分类, 0001 酒水饮料, 000101 碳酸饮料]", tree(all));
    }

    /** The code button fills the next free goods code; a saved product takes it. */
    @Test
    public void codeGeneration() {
        Main2Activity main = signIn();
        GoodsUpDataActivity up = open(main, "新增商品", GoodsUpDataActivity.class);
        // On an empty server the first generated code is 000001. Saving a product under that code
        // makes the next press give 000002, so the generator skips codes already taken.
        click(up, R.id.tx_bmsc);
        waitFor(() -> text(up, R.id.tx_sptm).equals("000001"));
        supplied("000001", "散装糖果", "00", "5");
        click(up, R.id.tx_bmsc);
        waitFor(() -> text(up, R.id.tx_sptm).equals("000002"));
    }

    /** The goods list pages, filters by category, finds a scanned code, and picks for a caller. */
    @Test
    public void goodsList() {
        // Each category added under root 00 takes the next two-digit code, so 饮料 becomes 0001 and
        // 零食 becomes 0002.
        ok("Pro_Cls_ManGer", "OPER", "ADD", "CLS_ID", "00", "PCLS_ID", "00", "CLS_NAME", "饮料");
        ok("Pro_Cls_ManGer", "OPER", "ADD", "CLS_ID", "00", "PCLS_ID", "00", "CLS_NAME", "零食");
        // Runs i = 10 to 31, which gives 22 products coded 6900000000110 to 6900000000131.
        // Together with 薯片 that makes 23 goods in all.
        for (int i = 10; i < 32; i++) {
            supplied("69000000001" + i, "饮料" + i, "0001", "2");
        }
        supplied("6900000000200", "薯片", "0002", "6");
        Main2Activity main = signIn();
        GoodsManageActivity list = open(main, "商品档案", GoodsManageActivity.class);
        // The first page holds 20 rows, so 23 goods make 2 pages; loading more appends the
        // remaining 3.
        waitFor(() -> rows(list, R.id.rc_flDetial_list) == 20);
        assertEquals("当前页码:1/2页", text(list, R.id.tx_butomTx));
        ((SmartRefreshLayout) list.findViewById(R.id.refuts)).autoLoadMore();
        waitFor(() -> rows(list, R.id.rc_flDetial_list) == 23);
        RecyclerView goods = list.findViewById(R.id.rc_flDetial_list);
        // The code ends in 115, which is i = 15, so the scan narrows the list to the single row
        // 饮料15.
        scan("6900000000115");
        waitFor(() -> rows(list, R.id.rc_flDetial_list) == 1 && name(goods, 0).equals("饮料15"));
        RecyclerView tree = list.findViewById(R.id.rc_tree_list);
        // The category tree has 3 rows (root, 饮料, 零食), and tapping row 2 filters the list to 零食's
        // only product.
        waitFor(() -> rows(list, R.id.rc_tree_list) == 3);
        clickInRow(tree, 2, R.id.tv_name);
        waitFor(() -> rows(list, R.id.rc_flDetial_list) == 1 && name(goods, 0).equals("薯片"));

        // Opened with the selShop extra, the list works as a picker. Tapping a row finishes with
        // GOODS2112 and the row's pro_id, and the first row holds the lowest code, 6900000000110.
        GoodsManageActivity pick = start(GoodsManageActivity.class, new Intent().putExtra("selShop", "选择商品"));
        waitFor(() -> rows(pick, R.id.rc_flDetial_list) == 20);
        row(pick.<RecyclerView>findViewById(R.id.rc_flDetial_list), 0).performClick();
        assertEquals(BaseRequestCode.GOODS2112, shadowOf(pick).getResultCode());
        assertEquals("6900000000110", shadowOf(pick).getResultIntent().getStringExtra("pro_id"));
    }

    /** A new product: scanned code filled from the cloud catalogue, category, stock, uploaded picture. */
    @Test
    public void addGoods() throws Exception {
        // Seeding a supplier and a unit lets the form fill its default supplier; the category
        // gives the picker a second row to choose.
        supplier("0001", "城东批发");
        unit("瓶");
        ok("Pro_Cls_ManGer", "OPER", "ADD", "CLS_ID", "00", "PCLS_ID", "00", "CLS_NAME", "饮料");
        Main2Activity main = signIn();
        GoodsUpDataActivity up = open(main, "新增商品", GoodsUpDataActivity.class);
        waitFor(() -> text(up, R.id.ed_zgys).equals("城东批发"));
        // The scanned code exists in the cloud catalogue, so name, unit and the 1.50 retail price
        // are filled from it rather than typed.
        scan("6901234567892");
        waitFor(() -> text(up, R.id.tx_spmc).equals("矿泉水550ml"));
        assertEquals("瓶", text(up, R.id.tx_jbdw));
        assertEquals("1.50", text(up, R.id.ed_lsjg));
        click(up, R.id.ed_ssfl);
        SelClassActivity sel = next(up, SelClassActivity.class);
        // The picker shows root and 饮料; picking row 1 and confirming hands 饮料 back to the form.
        waitFor(() -> rows(sel, R.id.rec_xzfl) == 2);
        clickInRow(sel.findViewById(R.id.rec_xzfl), 1, R.id.tv_name);
        click(sel, R.id.tx_ok);
        deliver(up, sel);
        assertEquals("饮料", text(up, R.id.ed_ssfl));
        type(up, R.id.ed_kc, "24");
        click(up, R.id.tx_sc);
        // The picture-source dialog's tx_xc choice starts a picker, which answer then completes
        // with the temp file's URI.
        dialogWith(R.id.tx_xc).findViewById(R.id.tx_xc).performClick();
        idle();
        File photo = File.createTempFile("water", ".png");
        // These bytes are compared at the end with what the object store holds, proving the upload
        // keeps the file content unchanged.
        byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        Files.write(photo.toPath(), bytes);
        answer(up, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        click(up, R.id.tx_baocun);
        // After saving, the form asks a follow-up question; choosing 取消 (cancel) closes it with
        // GOODS2002 as the result code.
        clickDialog(up, "取消");
        assertEquals(BaseRequestCode.GOODS2002, shadowOf(up).getResultCode());

        JsonObject pro = first(ok("Get_Pro_Info", "OPER", "PRO_ID", "SEARCH_STR", "6901234567892", "MALL_ID", MALL));
        // Reads the saved record back and checks in one string that name, unit, category,
        // supplier, typed stock (24) and catalogue price (1.50) all reached the server.
        assertEquals("矿泉水550ml 瓶 饮料 城东批发 24 1.50", pro.get("pro_name").getAsString() + " "
                + pro.get("unit").getAsString() + " " + pro.get("cls_name").getAsString() + " "
                + pro.get("gys_name").getAsString() + " " + pro.get("stock").getAsString() + " "
                + pro.get("sale_price").getAsString());
        assertArrayEquals(bytes, GoodsOps.object(pro.get("img_url").getAsString()));
    }

    /** Edit a product's price from the goods list, then delete it. */
    @Test
    public void editAndDeleteGoods() {
        supplier("0001", "城东批发");
        supplied("6900000000300", "橙汁", "00", "4");
        // The online name is changed on the server before the screen loads. The check after the
        // form save shows that saving the price leaves that field as it was.
        ok("Pro_Info_ManGer", "OPER", "EDIT", "PRO_ID", "6900000000300", "ONLINE_PRO_NAME", "鲜榨橙汁", "MALL_ID", MALL);
        Main2Activity main = signIn();
        GoodsManageActivity list = open(main, "商品档案", GoodsManageActivity.class);
        RecyclerView goods = list.findViewById(R.id.rc_flDetial_list);
        waitFor(() -> name(goods, 0).equals("橙汁"));
        row(goods, 0).performClick();
        GoodsUpDataActivity up = next(list, GoodsUpDataActivity.class);
        waitFor(() -> text(up, R.id.tx_spmc).equals("橙汁"));
        type(up, R.id.ed_lsjg, "4.50");
        click(up, R.id.tx_baocun);
        waitFor(up::isFinishing);
        deliver(list, up);
        assertEquals("4.50", get(product("6900000000300"), "sale_price"));
        assertEquals("鲜榨橙汁", get(product("6900000000300"), "online_pro_name"));

        // Waits for the refreshed list row to show the new price before opening the product again
        // for the delete.
        waitFor(() -> ((TextView) row(goods, 0).findViewById(R.id.tx_lsj_kc)).getText().toString()
                .startsWith("零售价:4.50"));
        row(goods, 0).performClick();
        GoodsUpDataActivity del = next(list, GoodsUpDataActivity.class);
        waitFor(() -> text(del, R.id.tx_spmc).equals("橙汁"));
        // tx_clear deletes only after the confirm dialog's 确定; the list then empties and the
        // server no longer finds the code.
        click(del, R.id.tx_clear);
        clickDialog(del, "确定");
        waitFor(del::isFinishing);
        deliver(list, del);
        waitFor(() -> rows(list, R.id.rc_flDetial_list) == 0);
        assertEquals("没有找到商品 6900000000300", msg(call("Get_Pro_Info", "OPER", "PRO_ID", "SEARCH_STR", "6900000000300")));
    }

    /** A picture from the cloud library replaces the product's picture; the object store serves it. */
    @Test
    public void cloudPicture() throws Exception {
        supplier("0001", "城东批发");
        supplied("6900000000400", "矿泉水1L", "00", "2");
        Main2Activity main = signIn();
        GoodsManageActivity list = open(main, "商品档案", GoodsManageActivity.class);
        RecyclerView goods = list.findViewById(R.id.rc_flDetial_list);
        waitFor(() -> name(goods, 0).equals("矿泉水1L"));
        row(goods, 0).performClick();
        GoodsUpDataActivity up = next(list, GoodsUpDataActivity.class);
        waitFor(() -> text(up, R.id.tx_spmc).equals("矿泉水1L"));
        click(up, R.id.tx_yk);
        ImgCloundActivity cloud = next(up, ImgCloundActivity.class);
        // The cloud library lists one picture; picking it sets the form's picture, and saving
        // stores that picture's URL on the product.
        waitFor(() -> rows(cloud, R.id.rc_flDetial_list) == 1);
        row(cloud.findViewById(R.id.rc_flDetial_list), 0).performClick();
        deliver(up, cloud);
        click(up, R.id.tx_baocun);
        waitFor(up::isFinishing);
        String url = get(product("6900000000400"), "img_url");
        assertTrue(url, url.endsWith("/oss/cloud/water.png"));
        // Fetches the stored URL over real HTTP, so the test checks that the object store serves
        // the picture with a 200 and a PNG content type.
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, c.getResponseCode());
        assertEquals("image/png", c.getContentType());
    }

    /** Batch modify moves a category's goods to another category and sets their points. */
    @Test
    public void batchModify() {
        supplier("0001", "城东批发");
        ok("Pro_Cls_ManGer", "OPER", "ADD", "CLS_ID", "00", "PCLS_ID", "00", "CLS_NAME", "饮料");
        ok("Pro_Cls_ManGer", "OPER", "ADD", "CLS_ID", "00", "PCLS_ID", "00", "CLS_NAME", "零食");
        supplied("6900000000501", "可乐", "0001", "3");
        supplied("6900000000502", "雪碧", "0001", "3");
        supplied("6900000000503", "薯片", "0002", "6");
        Main2Activity main = signIn();
        SpPlXgActivity pl = open(main, "商品批量修改", SpPlXgActivity.class);
        // Row 1 of the picker is 饮料 (the source) and row 2 is 零食 (the target).
        pickCategory(pl, R.id.tx_spfl, 1);
        pickCategory(pl, R.id.tx_spfl2, 2);
        assertEquals("饮料 零食", text(pl, R.id.tx_spfl) + " " + text(pl, R.id.tx_spfl2));
        ((CheckBox) pl.findViewById(R.id.ck_spfl)).setChecked(true);
        ((CheckBox) pl.findViewById(R.id.ck_jfsz)).setChecked(true);
        type(pl, R.id.tx_jfsz, "5");
        click(pl, R.id.tx_buttom);
        waitToast("批量修改成功!");
        for (String id : new String[]{"6900000000501", "6900000000502"}) {
            JsonObject p = product(id);
            // Both goods of 0001 now sit in 0002 with 5 points.
            assertEquals("0002 零食 5", get(p, "cls_id") + " " + get(p, "cls_name") + " " + get(p, "jf_value"));
        }
        // 薯片 was already in 零食 and keeps its points of 1, so only the source category's goods
        // change.
        assertEquals("1", get(product("6900000000503"), "jf_value"));
    }

    /**
     * Opens the category picker from the given button, waits for its 3 rows (root and two
     * categories), picks one and confirms. It then hands the choice back, so callers must have
     * exactly two categories under root.
     */
    private static void pickCategory(SpPlXgActivity pl, int button, int row) {
        click(pl, button);
        SelClassActivity sel = next(pl, SelClassActivity.class);
        waitFor(() -> rows(sel, R.id.rec_xzfl) == 3);
        clickInRow(sel.findViewById(R.id.rec_xzfl), row, R.id.tv_name);
        click(sel, R.id.tx_ok);
        deliver(pl, sel);
    }

    /** A camera scan finds the product; tapping it prints its price label on the chosen Bluetooth printer. */
    @Test
    public void printLabel() throws Exception {
        supplier("0001", "城东批发");
        supplied("6900000000600", "绿茶500ml", "00", "3.50");
        supplied("6900000000601", "红茶500ml", "00", "3.80");
        printer("LABEL-40");
        Main2Activity main = signIn();
        PrintBqActivity pb = open(main, "标签打印", PrintBqActivity.class);
        waitFor(() -> rows(pb, R.id.rc_flDetial_list) == 2);
        click(pb, R.id.img_sm);
        // The camera and storage grant is delivered by calling the permission callback directly
        // with the scan request code, both permissions granted, so the scan can start.
        pb.onRequestPermissionsResult(BaseRequestCode.hwsmCode, new String[]{Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_GRANTED,
                PackageManager.PERMISSION_GRANTED});
        // The scan result carries code 6900000000601, which narrows the list to 红茶500ml.
        answer(pb, Activity.RESULT_OK, new Intent().putExtra(ScanUtil.RESULT,
                new HmsScan("6900000000601", HmsScan.EAN13_SCAN_TYPE)));
        RecyclerView goods = pb.findViewById(R.id.rc_flDetial_list);
        waitFor(() -> rows(pb, R.id.rc_flDetial_list) == 1 && name(goods, 0).equals("红茶500ml"));
        row(goods, 0).performClick();
        // Tapping the product opens a printer chooser whose rows read "name  address"; the wait is
        // for the seeded printer's row.
        waitFor(() -> find(dialogView(pb), "LABEL-40  00:11:22:33:44:55") != null);
        row((RecyclerView) dialog(pb).findViewById(R.id.rec_views), 0).performClick();
        // The printed label must carry the product's name, its price and its code. The chosen
        // printer's name is then saved under lyBqname.
        String label = printed(pb);
        assertTrue(label, label.contains("红茶500ml") && label.contains("3.80") && label.contains("6900000000601"));
        assertEquals("LABEL-40", SPUtils.getString("lyBqname", ""));
    }

    /** Units: add one, give it a memo, delete it. */
    @Test
    public void units() {
        Main2Activity main = signIn();
        ProUnitActivity unit = open(main, "单位信息", ProUnitActivity.class);
        click(unit, R.id.tx_add);
        View add = dialog(unit);
        ((TextView) add.findViewById(R.id.tx_mc)).setText("箱");
        add.findViewById(R.id.tx_baocun).performClick();
        waitFor(() -> rows(unit, R.id.rec_fyxm) == 1);
        RecyclerView list = unit.findViewById(R.id.rec_fyxm);
        // Waits until the add dialog has closed, so the next dialog lookup finds the edit dialog
        // opened by the row tap and not the old one.
        waitFor(() -> dialogView(unit) == null);
        row(list, 0).performClick();
        View edit = dialog(unit);
        ((TextView) edit.findViewById(R.id.ed_bzxx)).setText("整箱");
        edit.findViewById(R.id.tx_baocun).performClick();
        // The memo typed in the edit dialog is stored as user_memo on the server's unit record.
        waitFor(() -> get(first(call("Get_Ex_Info", "OPER", "EX_LIST", "EX_TYPE", "单位", "MALL_ID", MALL)),
                "user_memo").equals("整箱"));
        waitFor(() -> dialogView(unit) == null);
        row(list, 0).performClick();
        dialog(unit).findViewById(R.id.tx_delete).performClick();
        waitFor(() -> rows(unit, R.id.rec_fyxm) == 0);
        assertEquals(0, call("Get_Ex_Info", "OPER", "EX_LIST", "EX_TYPE", "单位", "MALL_ID", MALL)
                .getAsJsonArray("data").size());
    }

    /** The multi-unit screens open; the list screen closes from its back button. */
    @Test
    public void multiUnitScreens() {
        More_unitsActivity more = start(More_unitsActivity.class);
        // Started with no extras, the list screen still shows its add button, and the back button
        // finishes it.
        assertEquals(View.VISIBLE, more.findViewById(R.id.tx_addData).getVisibility());
        click(more, R.id.img_finish);
        assertTrue(more.isFinishing());
        AddUnitsActivity add = start(AddUnitsActivity.class);
        // Only checks that the add screen does not close itself when started with no extras.
        assertTrue(add.getWindow().getDecorView().isShown() || !add.isFinishing());
    }

    static String tree(JsonObject ans) {
        StringBuilder b = new StringBuilder();
        // A separator is added only once the builder holds text, so no comma leads, and an empty
        // data array gives "[]".
        ans.getAsJsonArray("data").forEach(e -> b.append(b.length() == 0 ? "" : ", ")
                .append(e.getAsJsonObject().get("cls_id").getAsString()).append(' ')
                .append(e.getAsJsonObject().get("cls_name").getAsString()));
        return "[" + b + "]";
    }
}
