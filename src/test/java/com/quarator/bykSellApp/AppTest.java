package com.quarator.bykSellApp;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.itheima.wheelpicker.WheelPicker;
import com.lzy.okgo.OkGo;
import com.quarator.bykSellApp.activity.login.LoginActivity;
import com.quarator.bykSellApp.activity.login.LoginSettingActivity;
import com.quarator.bykSellApp.activity.main.basis.fund_accout.FundZjActivity;
import com.quarator.bykSellApp.activity.main.basis.mall.MallGlActivity;
import com.quarator.bykSellApp.activity.main2.Main2Activity;
import com.quarator.bykSellApp.base.BaseApp;
import com.quarator.bykSellApp.base.BaseFragment;
import com.quarator.bykSellApp.util.AppManager;
import com.quarator.bykSellApp.util.ButOnClick;
import com.quarator.bykSellApp.util.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.torvarix.deviceservice.aidl.ServerHelpers;
import com.torvarix.deviceservice.stub.DeviceService;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

import okhttp3.Dispatcher;
import stubserver.Ledger;
import stubserver.Store;
import stubserver.StubServer;
import stubserver.Util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the tests: the real screens run in Robolectric against the server replacement, which
 * starts in-process on port 1800 with its seed data anew for each test. Below the screens' steps
 * come the helpers every area uses: server operations posted as the app posts them, the seeded
 * shop's tables, list rows, pickers, dialogs, the scanner and the printers.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @Before
    public void startServer() throws Exception {
        StubServer.start();
        StubServer.reset();
        if (AppManager.activityStack != null) {
            AppManager.activityStack.clear();
        }
        // the double-tap guard is static: a tap at the end of the last test must not swallow this test's first one
        ReflectionHelpers.setStaticField(ButOnClick.class, "lastClickTime", 0L);
        oldToasts = 0;
    }

    /** Answers of requests still under way are handled now, not in the next test's set-up (when there is no application). */
    @After
    public void finishRequests() {
        if (!settle(10000)) {
            OkGo.getInstance().getOkHttpClient().dispatcher().cancelAll();
            waitFor(() -> !busy());
            idle();
        }
    }

    /** The seeded shop owner's phone; user 1001 signs in there with password 123456. */
    protected static final String OWNER = "13900000000";

    /** The seeded shop's store that user 1001 signs in to. */
    protected static final String MALL = "00010001";

    /** Phone and shop number fetch the server address and the shop's name. */
    protected static void setShop(String phone) {
        LoginSettingActivity setting = start(LoginSettingActivity.class);
        type(setting, R.id.ed_registerPhone, phone);
        type(setting, R.id.ed_loginMall, MALL);
        click(setting, R.id.tx_save);
        waitFor(setting::isFinishing);
    }

    protected static LoginActivity login(String user, String password) {
        LoginActivity login = start(LoginActivity.class);
        ((CheckBox) login.findViewById(R.id.ck_yhXy)).setChecked(true);
        type(login, R.id.ed_user, user);
        type(login, R.id.ed_pasword, password);
        click(login, R.id.tx_login);
        return login;
    }

    /** Signs in as 1001 in the seeded shop through the real screens; the main shell holds the permissions. */
    protected static Main2Activity signIn() {
        setShop(OWNER);
        Main2Activity main = next(login("1001", "123456"), Main2Activity.class);
        waitFor(() -> SPUtils.getString("qxBody", "").contains("qx_name"));
        return main;
    }

    /** Opens the screen of a menu label as the tabs do (BaseFragment.startActivity, gated by the permissions). */
    protected static <T extends Activity> T open(Main2Activity main, String label, Class<T> cls) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof BaseFragment) {
                ((BaseFragment) f).startActivity(label);
                return next(main, cls);
            }
        }
        throw new AssertionError("no tab fragment");
    }

    /** Runs the main looper until the condition holds (a network answer has been handled). */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static <T extends Activity> T start(Class<T> cls) {
        return start(cls, new Intent());
    }

    /** Starts the screen and waits for what it asks the server on opening, so that a late answer can't undo a later step. */
    protected static <T extends Activity> T start(Class<T> cls, Intent intent) {
        intent.setClassName(org.robolectric.RuntimeEnvironment.getApplication(), cls.getName());
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        settled();
        return activity;
    }

    /** Waits until the activity starts another one and starts it as the system would. */
    protected static <T extends Activity> T next(Activity from, Class<T> cls) {
        final Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(cls.getName(), started[0].getComponent().getClassName());
        return start(cls, started[0]);
    }

    /** Clicks the view (a step: the toasts shown so far are old) and handles what it posts. */
    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull("no view " + activity.getResources().getResourceEntryName(id), view);
        forgetToasts();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Toasts shown before the step under way (a click...): waitToast waits for a later one. */
    private static int oldToasts;

    /** Waits for a toast with this text shown by the step under way (a toast of an earlier step doesn't count). */
    protected static void waitToast(String text) {
        waitFor(() -> {
            if (ShadowToast.shownToastCount() < oldToasts) {
                oldToasts = 0;
            }
            return ShadowToast.shownToastCount() > oldToasts && text.equals(ShadowToast.getTextOfLatestToast());
        });
        forgetToasts();
    }

    /** The toasts shown so far are old: waitToast waits for a new one. */
    protected static void forgetToasts() {
        oldToasts = ShadowToast.shownToastCount();
    }

    /** Pulls the list up with the network gone (the load-more fails with 网络不可用), then brings the network back. */
    protected static void loadMoreOffline(Activity activity) {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        forgetToasts();
        ((SmartRefreshLayout) activity.findViewById(R.id.refuts)).autoLoadMore();
        waitToast("网络不可用");
        shadowOf(cm).setActiveNetworkInfo(network);
    }

    // ---------------- the looper and the requests under way ----------------

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until no request of the app is under way and every answer (and what it asked next) is handled. */
    protected static void settled() {
        assertTrue("timed out waiting for the app's requests", settle(30000));
    }

    /** Settles within ms; answers whether it did. */
    private static boolean settle(long ms) {
        long end = System.currentTimeMillis() + ms;
        do {
            while (busy()) {
                if (System.currentTimeMillis() > end) {
                    return false;
                }
                idle();
                sleep(5);
            }
            idle();
        } while (busy());
        return true;
    }

    private static boolean busy() {
        Dispatcher d = OkGo.getInstance().getOkHttpClient().dispatcher();
        return d.runningCallsCount() + d.queuedCallsCount() > 0;
    }

    protected static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    // ---------------- the server: operations posted as the app posts them, the seeded shop ----------------

    /** Posts an operation to the server replacement as the signed-in app does (BaseApp.setPost); answers its JSON whatever the result. */
    protected static JsonObject call(String method, String... kv) {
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

    /** Like call, but the operation must succeed. */
    protected static JsonObject ok(String method, String... kv) {
        JsonObject ans = call(method, kv);
        assertEquals(ans.toString(), "sucess", ans.get("result").getAsString());
        return ans;
    }

    /** Like call, but the operation must be refused; answers the refusal's message. */
    protected static String refused(String method, String... kv) {
        JsonObject ans = call(method, kv);
        assertEquals(ans.toString(), "fail", ans.get("result").getAsString());
        return msg(ans);
    }

    protected static String msg(JsonObject ans) {
        return ans.get("msg").getAsString();
    }

    protected static String get(JsonObject row, String key) {
        return row.get(key).getAsString();
    }

    /** The first row of an answer's data. */
    protected static JsonObject first(JsonObject ans) {
        return first(ans, "data");
    }

    /** The first row of an answer's array (data, total...). */
    protected static JsonObject first(JsonObject ans, String array) {
        return ans.getAsJsonArray(array).get(0).getAsJsonObject();
    }

    /** The request keys a, then b. */
    protected static String[] join(String[] a, String... b) {
        String[] all = new String[a.length + b.length];
        System.arraycopy(a, 0, all, 0, a.length);
        System.arraycopy(b, 0, all, a.length, b.length);
        return all;
    }

    /** The seeded shop's database. */
    protected static Store db() {
        return StubServer.shop(OWNER);
    }

    /** The stored row of a table (live), or null. */
    protected static JsonObject stored(String table, String key, String value) {
        return db().one(table, key, value);
    }

    /** The state of a document (草稿单, 已出库, 已作废...). */
    protected static String state(String dhId) {
        return get(stored("doc", "dh_id", dhId), "state");
    }

    /** The stock of goods at the signed-in store (the ledger's, the one source). */
    protected static double stock(String proId) {
        return stock(MALL, proId);
    }

    protected static double stock(String mall, String proId) {
        return Ledger.stock(db(), mall, proId);
    }

    /** The balance of a fund account (现金, 扫码...) of the signed-in store. */
    protected static double fund(String zh) {
        return fund(MALL, zh);
    }

    protected static double fund(String mall, String zh) {
        return Double.parseDouble(get(Ledger.fundRow(db(), mall, zh), "zh_now_money"));
    }

    /** What a partner owes (kind gys, kh, vip, mall) as the ledger keeps it. */
    protected static double balance(String kind, String id) {
        return Ledger.balance(db(), kind, id);
    }

    /** Goods of the signed-in store with an opening stock, as the goods screen saves them (unit 个, category 00 unless more says). */
    protected static void goods(String id, String name, String salePrice, String inPrice, String stock, String... more) {
        ok("Pro_Info_ManGer", join(new String[]{"OPER", "ADD", "PRO_ID", id, "PRO_NAME", name, "UNIT", "个", "CLS_ID", "00",
                "SALE_PRICE", salePrice, "IN_PRICE", inPrice, "STOCK", stock, "MALL_ID", MALL}, more));
    }

    /** A supplier of the signed-in store, as the supplier screen saves it. */
    protected static void supplier(String id, String name, String... more) {
        ok("Gys_Info_Mancer", join(new String[]{"OPER", "ADD", "GYS_ID", id, "GYS_NAME", name, "CLS_ID", "00",
                "GYS_MALL_ID", MALL, "MALL_ID", MALL, "STATE", "正常"}, more));
    }

    /** A customer of the signed-in store, as the customer screen saves it. */
    protected static void customer(String id, String name, String... more) {
        ok("Kh_Info_Manger", join(new String[]{"OPER", "ADD", "KH_ID", id, "KH_NAME", name, "CLS_ID", "00",
                "MALL_ID", MALL, "KH_MALL_ID", MALL, "STATE", "正常"}, more));
    }

    /** A member level under the root, as the level screen saves it. */
    protected static void level(String id, String name, String... more) {
        ok("Vip_Cls_ManGer", join(new String[]{"OPER", "ADD", "CLS_ID", id, "CLS_NAME", name, "PCLS_ID", "00",
                "MALL_ID", MALL}, more));
    }

    /** n issued member cards of a level numbered from start, each with this balance (the batch add). */
    protected static void cards(String cls, String start, int n, String money) {
        ok("Vip_Pl_ADD", "CLS_ID", cls, "START_NO", start, "ADD_NUM", String.valueOf(n), "NOW_MONEY", money, "NOW_JF", "0",
                "STATE", "已发卡", "VIP_MALL_ID", MALL);
    }

    /** The second store 城东店 00010002 (the app has no "add store": stores come with the shop's registration). */
    protected static void secondStore(String... more) {
        db().add("mall", Util.row(join(new String[]{"mall_id", "00010002", "mall_name", "城东店", "area_id", "0001",
                "cls_id", "0001", "state", "正常"}, more)));
    }

    /** A retail sale booked as the POS checkout books it, paid with payWay. */
    protected static JsonObject sell(String proId, String num, String payWay, String paid) {
        ok("Ls_Cart_Oper", "OPER", "ADD_PRO", "PRO_ID", proId, "PRO_NUM", num, "USER_ID", "1001",
                "MALL_ID", MALL, "CK_ID", MALL + "01");
        return ok("Ls_Gd_Or_Check", "OPER", "pos_check", "USER_ID", "1001", "MALL_ID", MALL,
                "PAY_DETAIL", "[{\"pay_way\":\"" + payWay + "\",\"pay_money\":\"" + paid + "\"}]");
    }

    // ---------------- lists ----------------

    /** The view of a list's row (the list is laid out first). */
    protected static View row(RecyclerView list, int pos) {
        list.scrollToPosition(pos);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 40000);
        RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(pos);
        assertNotNull("no row " + pos, h);
        return h.itemView;
    }

    protected static View row(Activity a, int list, int pos) {
        return row((RecyclerView) a.findViewById(list), pos);
    }

    /** The data behind a list (a tree: one entry per shown node). */
    @SuppressWarnings("unchecked")
    protected static <T> List<T> data(RecyclerView list) {
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        if (adapter instanceof BaseQuickAdapter) {
            return ((BaseQuickAdapter<T, ?>) adapter).getData();
        }
        return (List<T>) Collections.nCopies(adapter == null ? 0 : adapter.getItemCount(), "");
    }

    protected static <T> List<T> data(Activity a, int list) {
        return data((RecyclerView) a.findViewById(list));
    }

    /** Rows of data in a list (an empty list's placeholder view is not a row). */
    protected static int rows(Activity a, int list) {
        return data(a, list).size();
    }

    protected static String rowText(Activity a, int list, int pos, int id) {
        return ((TextView) row(a, list, pos).findViewById(id)).getText().toString();
    }

    protected static void clickRow(RecyclerView list, int pos) {
        tap(row(list, pos));
    }

    protected static void clickRow(Activity a, int list, int pos) {
        clickRow((RecyclerView) a.findViewById(list), pos);
    }

    /** Taps a view of a list's row (id 0: the row itself). */
    protected static void clickInRow(RecyclerView list, int pos, int id) {
        View row = row(list, pos);
        tap(id == 0 ? row : row.findViewById(id));
    }

    protected static void clickInRow(Activity a, int list, int pos, int id) {
        clickInRow((RecyclerView) a.findViewById(list), pos, id);
    }

    /** The texts of every row of a list (each row's visible TextViews joined by "|"). */
    protected static List<String> texts(Activity a, int list) {
        List<String> all = new ArrayList<>();
        for (int i = 0; i < ((RecyclerView) a.findViewById(list)).getAdapter().getItemCount(); i++) {
            StringBuilder b = new StringBuilder();
            collect(row(a, list, i), b);
            all.add(b.toString());
        }
        return all;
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
    protected static int waitRow(Activity a, int list, String text) {
        final int[] pos = new int[1];
        waitFor(() -> {
            List<String> t = texts(a, list);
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

    /** Waits until a row whose data has this field value is listed; answers its position. */
    protected static int rowOf(Activity a, int list, String field, String value) {
        final int[] pos = new int[1];
        waitFor(() -> {
            List<Object> rows = data(a, list);
            for (int i = 0; i < rows.size(); i++) {
                if (value.equals(ReflectionHelpers.getField(rows.get(i), field))) {
                    pos[0] = i;
                    return true;
                }
            }
            return false;
        });
        return pos[0];
    }

    // ---------------- screens started for a result ----------------

    /** Hands the result the picker set back to the screen that started it, as the system does. */
    protected static void deliver(Activity from, Activity picker) {
        waitFor(picker::isFinishing);
        shadowOf(from).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle();
    }

    /** Picks the store of this name in the stores picker the view opens. */
    protected static void pickStore(Activity screen, int viewId, String name) {
        click(screen, viewId);
        MallGlActivity pick = next(screen, MallGlActivity.class);
        clickInRow(pick, R.id.rc_flDetial_list, waitRow(pick, R.id.rc_flDetial_list, name), R.id.tx_updata);
        deliver(screen, pick);
    }

    /** Picks the fund account of this name in the accounts picker (结算账户) the view opens. */
    protected static void pickFund(Activity screen, int viewId, String name) {
        click(screen, viewId);
        FundZjActivity pick = next(screen, FundZjActivity.class);
        clickRow(pick, R.id.rec_zjzh, waitRow(pick, R.id.rec_zjzh, name));
        deliver(screen, pick);
    }

    // ---------------- dialogs, tabs, the drop-down menu ----------------

    /** The TextView with exactly this text under root, or null. */
    protected static TextView find(View root, String text) {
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

    /** Clicks the view under root showing this text. */
    protected static void clickText(View root, String text) {
        View v = find(root, text);
        assertNotNull("no " + text, v);
        tap(v);
    }

    /** The bottom dialog (BaseActivity.showDolag) showing a view with this id, once it shows. */
    protected static Dialog dialogWith(int id) {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(id) != null);
        return ShadowDialog.getLatestDialog();
    }

    /** Chooses a value in the wheel dialog (BaseActivity.showDolagSelData) once it shows. */
    protected static void wheel(String choice) {
        Dialog d = dialogWith(R.id.wheel);
        WheelPicker w = d.findViewById(R.id.wheel);
        assertTrue(choice + " not offered in " + w.getData(), w.getData().contains(choice));
        w.setSelectedItemPosition(w.getData().indexOf(choice));
        tap(d.findViewById(R.id.tx_quding));
    }

    /** Types a value into the keypad dialog (mode = its radio button, 0 for the default one) and confirms it. */
    protected static void keypad(int mode, String value) {
        Dialog d = dialogWith(R.id.tx_queren);
        if (mode != 0) {
            d.findViewById(mode).performClick();
        }
        ((TextView) d.findViewById(R.id.tx_srk)).setText(value);
        tap(d.findViewById(R.id.tx_queren));
    }

    /** The view of the dialog fragment (CircleDialog) shown last, or null. */
    protected static View dialogView(FragmentActivity a) {
        View view = null;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && f.getView() != null && ((DialogFragment) f).getDialog() != null
                    && ((DialogFragment) f).getDialog().isShowing()) {
                view = f.getView();
            }
        }
        return view;
    }

    /** The view of the dialog fragment (CircleDialog) shown last, once it shows. */
    protected static View dialog(FragmentActivity a) {
        waitFor(() -> dialogView(a) != null);
        return dialogView(a);
    }

    /** The view with this id in the dialog fragment (CircleDialog) shown last, once it shows. */
    protected static View dialogView(FragmentActivity a, int id) {
        waitFor(() -> dialogView(a) != null && dialogView(a).findViewById(id) != null);
        return dialogView(a).findViewById(id);
    }

    /** Clicks the button with this text in the dialog fragment (CircleDialog) shown last, once it shows. */
    protected static void clickDialog(FragmentActivity a, String text) {
        waitFor(() -> dialogView(a) != null && find(dialogView(a), text) != null);
        clickText(dialogView(a), text);
    }

    /** Taps the bottom-bar tab with this title and returns its fragment. */
    protected static <T extends Fragment> T tab(FragmentActivity main, String title, Class<T> cls) {
        TextView label = find(main.findViewById(R.id.easy_buttomBar), title);
        assertNotNull("no tab " + title, label);
        tap((View) label.getParent());
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f) && !f.isHidden()) {
                return cls.cast(f);
            }
        }
        throw new AssertionError("tab " + title + " shows no " + cls.getSimpleName());
    }

    /** Taps the view (a step: the toasts shown so far are old). */
    protected static void tap(View view) {
        forgetToasts();
        view.performClick();
        idle();
    }

    protected static void tap(Fragment f, int id) {
        tap(f.getView().findViewById(id));
    }

    protected static void tab(Activity a, int id, int position) {
        ((TabLayout) a.findViewById(id)).getTabAt(position).select();
        idle();
    }

    /** The content of the drop-down (PopupWindow) shown last. */
    protected static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** The bills list of an entry screen, from its menu (查单); next(...) gets it. */
    protected static void openBills(Activity entry) {
        click(entry, R.id.tx_QueryData);
        popup().findViewById(R.id.tv_ckdj).performClick();
        idle();
    }

    // ---------------- devices: scanner, printers ----------------

    /** A code read by the hand scanner (its broadcast). */
    protected static void scan(String code) {
        forgetToasts();
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("android.intent.action.SCANRESULT").putExtra("data", code));
        idle();
    }

    /** A paired Bluetooth printer of this name (none when null); connecting runs at once. */
    protected static void printer(String name) {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        HashSet<BluetoothDevice> bonded = new HashSet<>();
        if (name != null) {
            BluetoothDevice device = adapter.getRemoteDevice("00:11:22:33:44:55");
            shadowOf(device).setName(name);
            bonded.add(device);
        }
        shadowOf(adapter).setBondedDevices(bonded);
    }

    /** What the screen wrote to its printer socket, from the first byte until nothing new comes for 0.5 s (GBK). */
    protected static String printed(Activity screen) throws Exception {
        BluetoothSocket[] socket = new BluetoothSocket[1];
        waitFor(() -> (socket[0] = ReflectionHelpers.getField(screen, "mSocket")) != null);
        InputStream sink = shadowOf(socket[0]).getOutputStreamSink();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        waitFor(() -> {
            try {
                return sink.available() > 0;
            } catch (java.io.IOException e) {
                throw new AssertionError(e);
            }
        });
        long quiet = System.currentTimeMillis();
        while (System.currentTimeMillis() - quiet < 500) {
            idle();
            while (sink.available() > 0) {
                out.write(sink.read());
                quiet = System.currentTimeMillis();
            }
            Thread.sleep(20);
        }
        return new String(out.toByteArray(), Charset.forName("GBK"));
    }

    /** The device service (built-in printer of the POS) bound, as the system binds it. */
    protected static void bindDeviceService() {
        Application app = RuntimeEnvironment.getApplication();
        Intent i = new Intent(ServerHelpers.SERVICE_ACTION).setPackage(ServerHelpers.SERVICE_PACKAGE_NAME);
        DeviceService svc = Robolectric.setupService(DeviceService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(i,
                new ComponentName(ServerHelpers.SERVICE_PACKAGE_NAME, DeviceService.class.getName()), svc.onBind(i));
        ServerHelpers.getInstance().bindServerService(app);
        waitFor(() -> ServerHelpers.getInstance().IDeviceService() != null);
    }
}
