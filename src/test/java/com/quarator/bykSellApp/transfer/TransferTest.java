package com.quarator.bykSellApp.transfer;

import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.view.View;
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
import com.quarator.bykSellApp.activity.login.LoginSettingActivity;
import com.quarator.bykSellApp.activity.main.basis.mall.MallGlActivity;
import com.quarator.bykSellApp.activity.main2.Main2Activity;
import com.quarator.bykSellApp.base.BaseApp;
import com.quarator.bykSellApp.util.SPUtils;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Scanner;

import stubserver.Ledger;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Helpers of the transfer tests: two stores, goods, transfers posted as the screens post them, balances, rows, dialogs. */
abstract class TransferTest extends AppTest {

    /** The signed-in store (sends) and the second store (receives). */
    static final String A = "00010001";
    static final String B = "00010002";
    static final String PRO = "690001";

    /** Posts an operation to the server replacement as the signed-in app does; answers its JSON. */
    static JsonObject call(String method, String... kv) {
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
        JsonObject ans = call(method, kv);
        assertEquals(ans.toString(), "sucess", ans.get("result").getAsString());
        return ans;
    }

    static String msg(JsonObject ans) {
        return ans.get("msg").getAsString();
    }

    /**
     * The second store 城东店 (the app has no "add store": stores come with the shop's registration,
     * Mall_ManGer only edits them) and goods 690001 (cost 2.50) with 10 in stock at the signed-in store.
     */
    static void prerequisites() {
        StubServer.shop(OWNER).add("mall", stubserver.Util.row("mall_id", B, "mall_name", "城东店", "area_id", "0001",
                "cls_id", "0001", "state", "正常"));
        ok("Pro_Info_ManGer", "OPER", "ADD", "PRO_ID", PRO, "PRO_NAME", "矿泉水", "IN_PRICE", "2.50",
                "SALE_PRICE", "4.00", "CLS_ID", "00", "UNIT", "瓶", "STATE", "正常", "STOCK", "10", "MALL_ID", A);
    }

    /** Puts goods in user 1001's transfer cart (out of dc, into dr) as the entry screen does. */
    static void cart(String dc, String dr, String num) {
        ok("Mddh_Cart_Oper", "OPER", "ADD_PRO", "CHG_USER_ID", "1001", "MALL_ID", A, "CK_ID", A + "01",
                "DC_CK_ID", dc + "01", "DR_CK_ID", dr + "01", "CREAT_MALL_ID", A, "PRO_ID", PRO, "PRO_NUM", num);
    }

    /** Saves (save) or ships (dc) the cart as the payment screen does, from the signed-in store. */
    static JsonObject book(String oper, String dc, String dr, String payWay, String pay) {
        return call("Mddh_Save_Or_Check", "OPER", oper, "CART_TYPE", "WEB_MDDH", "CK_ID", A + "01", "CHG_USER_ID", "1001",
                "DC_CK_ID", dc + "01", "DR_CK_ID", dr + "01", "CREAT_MALL_ID", A, "PAY_WAY", payWay, "PAY_MONEY", pay,
                "PAY_WAY1", "", "PAY_WAY1_MONEY", "0", "QT_FY_MONEY", "0");
    }

    /** Ships num bottles from A to B, pay paid in cash; answers the bill number. */
    static String ship(String num, String pay) {
        cart(A, B, num);
        JsonObject ans = book("dc", A, B, "现金", pay);
        assertEquals(ans.toString(), "已出库", ans.get("state").getAsString());
        return ans.get("dh_id").getAsString();
    }

    static double stock(String mall) {
        return Ledger.stock(StubServer.shop(OWNER), mall, PRO);
    }

    /** What store dr owes store dc for transfers. */
    static double owed(String dc, String dr) {
        return Ledger.balance(StubServer.shop(OWNER), "mall", Ledger.mallKey(dc, dr));
    }

    static double cash(String mall) {
        return Double.parseDouble(Ledger.fundRow(StubServer.shop(OWNER), mall, "现金").get("zh_now_money").getAsString());
    }

    static String state(String dhId) {
        return StubServer.shop(OWNER).one("doc", "dh_id", dhId).get("state").getAsString();
    }

    /** Signs in as 1001 at another store of the shop through the shop-setting and log-in screens. */
    static Main2Activity signInAt(String mall) {
        LoginSettingActivity setting = start(LoginSettingActivity.class);
        type(setting, R.id.ed_registerPhone, OWNER);
        type(setting, R.id.ed_loginMall, mall);
        click(setting, R.id.tx_save);
        waitFor(setting::isFinishing);
        Main2Activity main = next(login("1001", "123456"), Main2Activity.class);
        waitFor(() -> SPUtils.getString("qxBody", "").contains("qx_name") && mall.equals(SPUtils.getString("mall_id", "")));
        return main;
    }

    static void idle() {
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    static RecyclerView.ViewHolder row(RecyclerView rv, int pos) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(pos);
        assertNotNull("no row " + pos, h);
        return h;
    }

    static void clickInRow(Activity a, int list, int pos, int id) {
        View v = row(a.findViewById(list), pos).itemView;
        (id == 0 ? v : v.findViewById(id)).performClick();
        idle();
    }

    static String textInRow(Activity a, int list, int pos, int id) {
        return ((TextView) row(a.findViewById(list), pos).itemView.findViewById(id)).getText().toString();
    }

    static int rows(Activity a, int id) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) a.findViewById(id)).getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    /** The row of a list whose text view id shows text containing this. */
    static int rowWith(Activity a, int list, int id, String text) {
        waitFor(() -> {
            for (int i = 0; i < rows(a, list); i++) {
                if (textInRow(a, list, i, id).contains(text)) {
                    return true;
                }
            }
            return false;
        });
        for (int i = 0; ; i++) {
            if (textInRow(a, list, i, id).contains(text)) {
                return i;
            }
        }
    }

    /** Hands the result the picker set back to the screen that started it, as the system does. */
    static void deliver(Activity from, Activity picker) {
        waitFor(picker::isFinishing);
        shadowOf(from).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(),
                shadowOf(picker).getResultIntent());
        idle();
    }

    /** The bottom dialog (BaseActivity.showDolag) showing a view with this id. */
    static Dialog dialogWith(int id) {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(id) != null);
        return ShadowDialog.getLatestDialog();
    }

    /** Types a value on the keypad dialog and confirms it. */
    static void keypad(String value) {
        Dialog d = dialogWith(R.id.tx_queren);
        ((TextView) d.findViewById(R.id.tx_srk)).setText(value);
        d.findViewById(R.id.tx_queren).performClick();
        idle();
    }

    /** Chooses a value in the wheel dialog (BaseActivity.showDolagSelData). */
    static void wheel(String choice) {
        Dialog d = dialogWith(R.id.wheel);
        WheelPicker w = d.findViewById(R.id.wheel);
        assertTrue(choice + " not offered in " + w.getData(), w.getData().contains(choice));
        w.setSelectedItemPosition(w.getData().indexOf(choice));
        d.findViewById(R.id.tx_quding).performClick();
        idle();
    }

    /** Picks a store in the stores picker opened by the view viewId of the screen. */
    static void pickStore(Activity screen, int viewId, String name) {
        click(screen, viewId);
        MallGlActivity pick = next(screen, MallGlActivity.class);
        int pos = rowWith(pick, R.id.rc_flDetial_list, R.id.tx_mall_id, name);
        clickInRow(pick, R.id.rc_flDetial_list, pos, R.id.tx_updata);
        deliver(screen, pick);
    }

    /** A view of the dialog fragment (CircleDialog) shown last. */
    static View dialogView(FragmentActivity a, int id) {
        waitFor(() -> find(a, id) != null);
        return find(a, id);
    }

    private static View find(FragmentActivity a, int id) {
        View found = null;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && f.getView() != null && f.getView().findViewById(id) != null) {
                found = f.getView().findViewById(id);
            }
        }
        return found;
    }

    /** A paired receipt printer; connecting runs at once. */
    static void printer() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice device = adapter.getRemoteDevice("00:11:22:33:44:55");
        shadowOf(device).setName("BT-58");
        shadowOf(adapter).setBondedDevices(Collections.singleton(device));
    }

    /** What the screen wrote to its printer socket, read until nothing new comes for 1.5 s (GBK). */
    static String printed(Activity screen) throws Exception {
        waitFor(() -> ReflectionHelpers.getField(screen, "mSocket") != null);
        BluetoothSocket socket = ReflectionHelpers.getField(screen, "mSocket");
        InputStream sink = shadowOf(socket).getOutputStreamSink();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        long quiet = System.currentTimeMillis();
        while (System.currentTimeMillis() - quiet < 1500) {
            idle();
            while (sink.available() > 0) {
                out.write(sink.read());
                quiet = System.currentTimeMillis();
            }
            Thread.sleep(20);
        }
        return new String(out.toByteArray(), Charset.forName("GBK"));
    }
}
