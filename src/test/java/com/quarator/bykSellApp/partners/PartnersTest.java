package com.quarator.bykSellApp.partners;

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
import com.lzy.okgo.OkGo;
import com.quarator.bykSellApp.AppTest;
import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.base.BaseApp;
import com.quarator.bykSellApp.network.HttpUrlApi;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Helpers of the partners area's tests: list rows, dialogs, results of screens, server calls. */
abstract class PartnersTest extends AppTest {

    /** The seeded shop's live table (what the server has stored). */
    static List<JsonObject> table(String name) {
        return StubServer.shop(OWNER).t(name);
    }

    static JsonObject stored(String table, String key, String value) {
        return StubServer.shop(OWNER).one(table, key, value);
    }

    /** Posts an operation as the signed-in app would (prerequisites of other areas); answers its JSON. */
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

    static void idle() {
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The view holder of a row (the list is laid out first). */
    static RecyclerView.ViewHolder row(Activity a, int listId, int pos) {
        RecyclerView rv = a.findViewById(listId);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(pos);
        assertNotNull("no row " + pos, h);
        return h;
    }

    static void clickRow(Activity a, int listId, int pos) {
        row(a, listId, pos).itemView.performClick();
        idle();
    }

    /** Clicks the row's button (tx_updata: 修改 / 选择). */
    static void clickInRow(Activity a, int listId, int pos, int id) {
        row(a, listId, pos).itemView.findViewById(id).performClick();
        idle();
    }

    /** Taps the node of a category tree showing this name; waits until the lists it asks for are shown. */
    static void node(Activity a, int treeId, String name) {
        clickText(row(a, treeId, waitRow(a, treeId, name)).itemView, name);
        settled();
    }

    /** Waits until no request of the app is under way and its answers are handled. */
    static void settled() {
        waitFor(() -> OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0
                && OkGo.getInstance().getOkHttpClient().dispatcher().queuedCallsCount() == 0);
        idle();
    }

    /** The texts of every row of a list (each row's TextViews joined by "|"). */
    static List<String> texts(Activity a, int listId) {
        RecyclerView rv = a.findViewById(listId);
        List<String> list = new ArrayList<>();
        int n = rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
        for (int i = 0; i < n; i++) {
            StringBuilder b = new StringBuilder();
            collect(row(a, listId, i).itemView, b);
            list.add(b.toString());
        }
        return list;
    }

    private static void collect(View v, StringBuilder b) {
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE) {
            b.append(((TextView) v).getText()).append('|');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), b);
            }
        }
    }

    /** Waits until a row showing this text is listed; answers its position. */
    static int waitRow(Activity a, int listId, String text) {
        final int[] pos = new int[1];
        waitFor(() -> {
            List<String> t = texts(a, listId);
            for (int i = 0; i < t.size(); i++) {
                if (t.get(i).contains(text)) {
                    pos[0] = i;
                    return true;
                }
            }
            return false;
        });
        return pos[0];
    }

    /** The view of the dialog fragment (CircleDialog) shown last. */
    static View dialogView(FragmentActivity a) {
        View view = null;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && f.getView() != null && ((DialogFragment) f).getDialog() != null
                    && ((DialogFragment) f).getDialog().isShowing()) {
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

    /** The screen finished with a result: hands it to the screen that started it, as the system does. */
    static void back(Activity caller, Activity child) {
        waitFor(child::isFinishing);
        shadowOf(caller).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        idle();
    }

    /** The screen answered a picker request with this result code; answers its data. */
    static Intent result(Activity child, int code) {
        waitFor(child::isFinishing);
        assertEquals(code, shadowOf(child).getResultCode());
        return shadowOf(child).getResultIntent();
    }

    /** Clears the last toast, so that waitToast waits for a new one. */
    static void noToast() {
        ShadowToast.reset();
    }

    /** Starts a screen with string extras (as the screen that leads there puts them). */
    static <T extends Activity> T startWith(Class<T> cls, String... kv) {
        Intent i = new Intent();
        for (int k = 0; k + 1 < kv.length; k += 2) {
            i.putExtra(kv[k], kv[k + 1]);
        }
        return start(cls, i);
    }
}
