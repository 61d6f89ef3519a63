package com.quarator.bykSellApp.shell;

import android.os.Looper;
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
import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.base.BaseApp;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Scanner;

import stubserver.StubServer;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Helpers of the shell tests: tabs, list rows, dialogs, and server calls made as the app makes them. */
public final class Screens {

    private Screens() {
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the bottom-bar tab with this title and returns its fragment. */
    public static <T extends Fragment> T tab(FragmentActivity main, String title, Class<T> cls) {
        TextView label = find(main.findViewById(R.id.easy_buttomBar), title);
        assertNotNull("no tab " + title, label);
        ((View) label.getParent()).performClick();
        idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f) && !f.isHidden()) {
                return cls.cast(f);
            }
        }
        throw new AssertionError("tab " + title + " shows no " + cls.getSimpleName());
    }

    /** The visible TextView with exactly this text under root, or null. */
    public static TextView find(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView t = find(((ViewGroup) root).getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    public static void tap(View view) {
        view.performClick();
        idle();
    }

    public static void tap(Fragment f, int id) {
        tap(f.getView().findViewById(id));
    }

    public static String shown(Fragment f, int id) {
        return ((TextView) f.getView().findViewById(id)).getText().toString();
    }

    /** Lays the list out and taps its row. */
    public static void clickRow(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, row);
        tap(row.itemView);
    }

    /** The rows a list shows. */
    @SuppressWarnings("unchecked")
    public static <T> List<T> rows(RecyclerView list) {
        return ((BaseQuickAdapter<T, ?>) list.getAdapter()).getData();
    }

    /** Waits for the dialog fragment an activity shows and returns its view. */
    public static View dialog(FragmentActivity activity) {
        DialogFragment[] found = new DialogFragment[1];
        long end = System.currentTimeMillis() + 30000;
        while (found[0] == null || found[0].getView() == null) {
            idle();
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof DialogFragment) {
                    found[0] = (DialogFragment) f;
                }
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("no dialog");
            }
        }
        return found[0].getView();
    }

    /**
     * Posts an operation to the server replacement as the app does (the envelope of BaseApp.setPost
     * with the signed-in user); used to set up what other areas' screens would store.
     * kv: request key, value, key, value...
     */
    public static JsonObject call(String method, String... kv) {
        JsonObject body = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            body.addProperty(kv[i], kv[i + 1]);
        }
        try {
            HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + StubServer.PORT + "/").openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json;charset=utf-8");
            try (OutputStream out = c.getOutputStream()) {
                out.write(BaseApp.setPost(body.toString(), method).getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
                JsonObject ans = JsonParser.parseString(s.next()).getAsJsonObject();
                if (!"sucess".equals(ans.get("result").getAsString())) {
                    throw new AssertionError(method + ": " + ans);
                }
                return ans;
            }
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** A product of the signed-in shop with an opening stock (the goods screen's save). */
    public static void goods(String id, String name, String salePrice, String inPrice, String stock, String... more) {
        String[] kv = {"OPER", "ADD", "PRO_ID", id, "PRO_NAME", name, "UNIT", "个", "CLS_ID", "00",
                "SALE_PRICE", salePrice, "IN_PRICE", inPrice, "PF_PRICE", salePrice, "STOCK", stock, "MALL_ID", "00010001"};
        String[] all = new String[kv.length + more.length];
        System.arraycopy(kv, 0, all, 0, kv.length);
        System.arraycopy(more, 0, all, kv.length, more.length);
        call("Pro_Info_ManGer", all);
    }

    /** A retail sale (or return, mark "-1") booked as the POS checkout does, paid with payWay. */
    public static JsonObject sell(String proId, String num, String payWay, String paid) {
        call("Ls_Cart_Oper", "OPER", "ADD_PRO", "PRO_ID", proId, "PRO_NUM", num, "USER_ID", "1001",
                "MALL_ID", "00010001", "CK_ID", "0001000101");
        return call("Ls_Gd_Or_Check", "OPER", "pos_check", "USER_ID", "1001", "MALL_ID", "00010001",
                "PAY_DETAIL", "[{\"pay_way\":\"" + payWay + "\",\"pay_money\":\"" + paid + "\"}]");
    }
}
