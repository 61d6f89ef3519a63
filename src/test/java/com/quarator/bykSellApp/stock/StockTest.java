package com.quarator.bykSellApp.stock;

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

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Scanner;

import stubserver.Ledger;
import stubserver.Store;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Helpers of the stock area's tests: server calls, the shop's stock, list rows and dialogs. */
abstract class StockTest extends AppTest {

    static final String MALL = "00010001";
    static final String CK = MALL + "01";

    /** Posts an operation to the server replacement as the app does; answers its JSON. */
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

    /** The refusal message of an operation that must fail. */
    static String refused(String method, String... kv) {
        JsonObject ans = call(method, kv);
        assertEquals(ans.toString(), "fail", ans.get("result").getAsString());
        return ans.get("msg").getAsString();
    }

    /** A product with opening stock in the shop, through the goods area's operation. */
    static void goods(String id, String name, String inPrice, String salePrice, String stock) {
        ok("Pro_Info_ManGer", "OPER", "ADD", "PRO_ID", id, "PRO_NAME", name, "IN_PRICE", inPrice,
                "SALE_PRICE", salePrice, "CLS_ID", "00", "UNIT", "个", "STATE", "正常", "MALL_ID", MALL, "STOCK", stock);
    }

    static Store db() {
        return StubServer.shop(OWNER);
    }

    /** The shop's stock of a product (Ledger's, the one source). */
    static double stock(String proId) {
        return Ledger.stock(db(), MALL, proId);
    }

    /** Stock movements of a product, oldest first. */
    static List<JsonObject> moves(String proId) {
        return db().where("stock_log", "pro_id", proId);
    }

    static RecyclerView.ViewHolder row(RecyclerView rv, int pos) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(pos);
        assertNotNull("no row " + pos, h);
        return h;
    }

    /** Text of a view in a row of the list with this id. */
    static String rowText(Activity a, int list, int pos, int id) {
        return ((TextView) row(a.findViewById(list), pos).itemView.findViewById(id)).getText().toString();
    }

    static void clickInRow(Activity a, int list, int pos, int id) {
        row(a.findViewById(list), pos).itemView.findViewById(id).performClick();
        idle();
    }

    static void clickRow(Activity a, int list, int pos) {
        row(a.findViewById(list), pos).itemView.performClick();
        idle();
    }

    /** Rows of data in a list (an empty list's placeholder view is not a row). */
    static int rows(Activity a, int id) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) a.findViewById(id)).getAdapter();
        return adapter instanceof BaseQuickAdapter ? ((BaseQuickAdapter<?, ?>) adapter).getData().size()
                : adapter == null ? 0 : adapter.getItemCount();
    }

    static void idle() {
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Hands the result the picker set back to the screen that started it, as the system does. */
    static void deliver(Activity from, Activity picker) {
        assertTrue("picker still open", picker.isFinishing());
        Intent asked = shadowOf(from).getNextStartedActivityForResult().intent;
        shadowOf(from).receiveResult(asked, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle();
    }

    /** Clicks the view with this text in the dialog fragment (CircleDialog) shown last. */
    static void clickDialog(FragmentActivity a, String text) {
        waitFor(() -> find(dialogView(a), text) != null);
        find(dialogView(a), text).performClick();
        idle();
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

    /** The content of the drop-down (PopupWindow) shown last. */
    static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }
}
