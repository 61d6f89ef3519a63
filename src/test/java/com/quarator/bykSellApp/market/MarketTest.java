package com.quarator.bykSellApp.market;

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

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.itheima.wheelpicker.WheelPicker;
import com.quarator.bykSellApp.AppTest;
import com.quarator.bykSellApp.R;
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
import static org.robolectric.Shadows.shadowOf;

/** Helpers of the market area's tests: server calls for prerequisites, list rows, dialogs and pickers. */
abstract class MarketTest extends AppTest {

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

    /** Like call, but the operation must succeed. */
    static JsonObject ok(String method, String... kv) {
        JsonObject ans = call(method, kv);
        assertEquals(ans.toString(), "sucess", ans.get("result").getAsString());
        return ans;
    }

    /** A product saved through the goods area's operation. */
    static void goods(String id, String name, String price) {
        ok("Pro_Info_ManGer", "OPER", "ADD", "PRO_ID", id, "PRO_NAME", name, "SALE_PRICE", price,
                "CLS_ID", "00", "UNIT", "个", "MALL_ID", "00010001");
    }

    /** The view holder of a row (the list is laid out first). */
    static RecyclerView.ViewHolder row(RecyclerView rv, int pos) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(pos);
        assertNotNull("no row " + pos, h);
        return h;
    }

    static void clickRow(RecyclerView rv, int pos) {
        row(rv, pos).itemView.performClick();
        idle();
    }

    static void clickInRow(RecyclerView rv, int pos, int id) {
        row(rv, pos).itemView.findViewById(id).performClick();
        idle();
    }

    static int rows(Activity a, int id) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) a.findViewById(id)).getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    static void idle() {
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The view of the dialog fragment (CircleDialog) shown last. */
    static View dialogView(FragmentActivity a) {
        View view = null;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && f.getView() != null) {
                view = f.getView();
            }
        }
        assertNotNull("no dialog", view);
        return view;
    }

    /** Clicks the view under root showing this text. */
    static void clickText(View root, String text) {
        View v = find(root, text);
        assertNotNull("no " + text, v);
        v.performClick();
        idle();
    }

    private static View find(View v, String text) {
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

    /** Chooses a value in the wheel dialog (BaseActivity.showDolagSelData) once it shows. */
    static void wheel(String choice) {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.wheel) != null);
        Dialog d = ShadowDialog.getLatestDialog();
        WheelPicker w = d.findViewById(R.id.wheel);
        w.setSelectedItemPosition(w.getData().indexOf(choice));
        d.findViewById(R.id.tx_quding).performClick();
        idle();
    }

    /** Waits for the screen to open the picker, then answers it as the picker does. */
    static void picked(Activity from, Class<?> picker, int resultCode, Intent data) {
        final Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(picker.getName(), started[0].getComponent().getClassName());
        shadowOf(from).receiveResult(started[0], resultCode, data);
        idle();
    }
}
