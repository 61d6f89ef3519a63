package com.quarator.bykSellApp.membermoney;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mylhyl.circledialog.BaseCircleDialog;
import com.quarator.bykSellApp.AppTest;
import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.activity.main.basis.vip_manage.VipMangeActivity;
import com.quarator.bykSellApp.base.BaseApp;
import com.quarator.bykSellApp.shell.Screens;

import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.Scanner;

import stubserver.StubServer;
import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Helpers of the member-money tests: prerequisites through server operations, lists, pickers, dialogs. */
abstract class MoneyTest extends AppTest {

    static final String MALL = "00010001";

    static Store db() {
        return StubServer.shop(OWNER);
    }

    /** The stored row of a table (live), or null. */
    static JsonObject stored(String table, String key, String value) {
        return db().one(table, key, value);
    }

    static String get(JsonObject row, String key) {
        return row.get(key).getAsString();
    }

    /** Posts an operation as the signed-in app does; answers its JSON whatever the result. */
    static JsonObject post(String method, String... kv) {
        JsonObject bean = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            bean.addProperty(kv[i], kv[i + 1]);
        }
        try {
            HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + StubServer.PORT + "/").openConnection();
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
        return Screens.call(method, kv);
    }

    static String failMsg(String method, String... kv) {
        JsonObject ans = post(method, kv);
        assertEquals(ans.toString(), "fail", get(ans, "result"));
        return get(ans, "msg");
    }

    /** A member level and a member of the shop (the members area's operations). */
    static void member(String id, String name, String phone, String... more) {
        if (stored("vip_cls", "cls_id", "0101") == null) {
            ok("Vip_Cls_ManGer", "OPER", "ADD", "CLS_ID", "0101", "CLS_NAME", "金卡", "PCLS_ID", "00", "MALL_ID", MALL);
        }
        String[] kv = {"OPER", "ADD", "VIP_ID", id, "VIP_NAME", name, "PHONE", phone, "CLS_ID", "0101",
                "VIP_MALL_ID", MALL, "STATE", "已发卡", "MALL_ID", MALL};
        String[] all = new String[kv.length + more.length];
        System.arraycopy(kv, 0, all, 0, kv.length);
        System.arraycopy(more, 0, all, kv.length, more.length);
        ok("Vip_Info_ManGer", all);
    }

    static String balance(String vipId) {
        return get(stored("vip", "vip_id", vipId), "yf_now_money");
    }

    static String points(String vipId) {
        return get(stored("vip", "vip_id", vipId), "now_jf");
    }

    static String fund(String zhName) {
        return get(stored2("zjzh", "zh_name", zhName), "zh_now_money");
    }

    private static JsonObject stored2(String table, String key, String value) {
        for (JsonObject o : db().where(table, key, value)) {
            if (get(o, "mall_id").equals(MALL)) {
                return o;
            }
        }
        throw new AssertionError("no " + table + " " + value);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static List<?> data(Activity a, int id) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) a.findViewById(id)).getAdapter();
        if (adapter instanceof BaseQuickAdapter) {
            return ((BaseQuickAdapter<?, ?>) adapter).getData();
        }
        return Collections.nCopies(adapter == null ? 0 : adapter.getItemCount(), "");
    }

    static View row(Activity a, int listId, int pos) {
        RecyclerView rv = a.findViewById(listId);
        rv.scrollToPosition(pos);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 40000);
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(pos);
        assertNotNull("no row " + pos, h);
        return h.itemView;
    }

    /** Taps a view of a list row (id 0: the row itself). */
    static void clickInRow(Activity a, int listId, int pos, int id) {
        View row = row(a, listId, pos);
        (id == 0 ? row : row.findViewById(id)).performClick();
        idle();
    }

    static String rowText(Activity a, int listId, int pos, int id) {
        return ((TextView) row(a, listId, pos).findViewById(id)).getText().toString();
    }

    /** Hands the finished screen's result back to the screen that started it. */
    static void back(Activity child, Activity parent) {
        waitFor(child::isFinishing);
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        idle();
    }

    /** The screen shows again (the system would resume it when the screen on top closes). */
    static void resume(Activity a) {
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(a);
        idle();
    }

    /** Chooses the member at this row of the member picker (VipMangeActivity) the view opens. */
    static void pickVip(Activity screen, int id, int pos) {
        click(screen, id);
        VipMangeActivity picker = next(screen, VipMangeActivity.class);
        waitFor(() -> data(picker, R.id.rc_flDetial_list).size() > pos);
        clickInRow(picker, R.id.rc_flDetial_list, pos, R.id.tx_updata);
        back(picker, screen);
    }

    static void tab(Activity a, int id, int position) {
        ((TabLayout) a.findViewById(id)).getTabAt(position).select();
        idle();
    }

    /** Presses the button with this text in the open confirm dialog (CircleDialog). */
    static void confirm(AppCompatActivity a, String button) {
        waitFor(() -> dialogView(a, button) != null);
        dialogView(a, button).performClick();
        idle();
    }

    /** The view with this text in an open CircleDialog of the activity, or null. */
    static View dialogView(AppCompatActivity a, String text) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof BaseCircleDialog && f.getView() != null) {
                View v = Screens.find(f.getView(), text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /** The open CircleDialog's body view holding this id. */
    static View dialogWith(AppCompatActivity a, int id) {
        View[] found = new View[1];
        waitFor(() -> {
            for (Fragment f : a.getSupportFragmentManager().getFragments()) {
                if (f instanceof BaseCircleDialog && f.getView() != null && f.getView().findViewById(id) != null) {
                    found[0] = f.getView();
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** A code read by the shop's hand scanner (its broadcast). */
    static void scan(String code) {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("android.intent.action.SCANRESULT").putExtra("data", code));
        idle();
    }
}
