package com.quarator.bykSellApp.goods;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quarator.bykSellApp.AppTest;
import com.quarator.bykSellApp.base.BaseApp;
import com.quarator.bykSellApp.network.HttpUrlApi;

import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Helpers of the goods area's tests: server calls, list rows and bottom dialogs. */
abstract class GoodsTest extends AppTest {

    /** Posts an operation to the server replacement as the signed-in app would; answers its JSON. */
    static JsonObject call(String method, String... kv) {
        JsonObject bean = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            bean.addProperty(kv[i], kv[i + 1]);
        }
        try {
            HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1" + HttpUrlApi.dk1800).openConnection();
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(BaseApp.setPost(bean.toString(), method).getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream()) {
                return JsonParser.parseString(new Scanner(in, "UTF-8").useDelimiter("\\A").next()).getAsJsonObject();
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    static JsonObject ok(String method, String... kv) {
        JsonObject ans = call(method, kv);
        assertEquals(ans.toString(), "sucess", ans.get("result").getAsString());
        return ans;
    }

    static String msg(JsonObject ans) {
        return ans.get("msg").getAsString();
    }

    /** First data row of an answer. */
    static JsonObject first(JsonObject ans) {
        return ans.getAsJsonArray("data").get(0).getAsJsonObject();
    }

    /** A supplier, through the partners area's operation (the goods form needs a main supplier). */
    static void supplier(String id, String name) {
        ok("Gys_Info_Mancer", "OPER", "ADD", "GYS_ID", id, "GYS_NAME", name, "CLS_ID", "00",
                "GYS_MALL_ID", "00010001", "MALL_ID", "00010001", "STATE", "正常");
    }

    /** A unit name (ex_info of type 单位), through the units operation. */
    static void unit(String name) {
        ok("Ex_Zh_Manger", "OPER", "ADD", "EX_TYPE", "单位", "EX_NAME", name, "MALL_ID", "00010001", "STATE", "正常");
    }

    /** A product of supplier 0001 saved through the goods operation. */
    static void goods(String id, String name, String cls, String price) {
        ok("Pro_Info_ManGer", "OPER", "ADD", "PRO_ID", id, "PRO_NAME", name, "SALE_PRICE", price, "IN_PRICE", "1",
                "CLS_ID", cls, "UNIT", "个", "STATE", "正常", "GYS_ID", "0001", "MALL_ID", "00010001",
                "PRICE_WAY", "普通", "PRO_TYPE", "普通商品", "GL_KC_YN", "是", "SALE_SHOW_YN", "是",
                "MALL_CHG_PRICE_YN", "是", "SALE_CHG_PRICE_YN", "是", "SALE_ZK_YN", "是", "JF_YN", "是", "JF_VALUE", "1");
    }

    /** A product's record as Get_Pro_Info PRO_ID answers it. */
    static JsonObject product(String id) {
        return first(ok("Get_Pro_Info", "OPER", "PRO_ID", "SEARCH_STR", id, "MALL_ID", "00010001"));
    }

    static String field(JsonObject row, String key) {
        return row.get(key).getAsString();
    }

    static RecyclerView.ViewHolder row(RecyclerView rv, int pos) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(pos);
        assertNotNull("no row " + pos, h);
        return h;
    }

    static void clickInRow(RecyclerView rv, int pos, int id) {
        row(rv, pos).itemView.findViewById(id).performClick();
        idle();
    }

    /** Data rows of a list (an empty view is not one). */
    static int data(Activity a, int id) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) a.findViewById(id)).getAdapter();
        return adapter == null ? 0 : ((BaseQuickAdapter<?, ?>) adapter).getData().size();
    }

    static int rows(Activity a, int id) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) a.findViewById(id)).getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    static void idle() {
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Hands the result the picker set back to the screen that started it, as the system does. */
    static void deliver(Activity from, Activity picker) {
        assertTrue("picker still open", picker.isFinishing());
        answer(from, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** Answers the screen's pending request for a result (a device screen such as the scanner). */
    static void answer(Activity from, int resultCode, Intent data) {
        Intent asked = shadowOf(from).getNextStartedActivityForResult().intent;
        shadowOf(from).receiveResult(asked, resultCode, data);
        idle();
    }

    /** Clicks the button with this text in the dialog fragment (CircleDialog) shown last. */
    static void clickDialog(FragmentActivity a, String text) {
        waitFor(() -> find(dialogView(a), text) != null);
        find(dialogView(a), text).performClick();
        idle();
    }

    /** The view of the dialog fragment (CircleDialog) once it shows. */
    static View dialog(FragmentActivity a) {
        waitFor(() -> dialogView(a) != null);
        return dialogView(a);
    }

    static View dialogView(FragmentActivity a) {
        View view = null;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && f.getView() != null) {
                view = f.getView();
            }
        }
        return view;
    }

    static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The bottom dialog (BaseActivity.showDolag) showing a view with this id. */
    static Dialog dialogWith(int id) {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(id) != null);
        return ShadowDialog.getLatestDialog();
    }
}
