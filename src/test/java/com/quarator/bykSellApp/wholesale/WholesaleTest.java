package com.quarator.bykSellApp.wholesale;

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
import com.quarator.bykSellApp.base.BaseApp;
import com.quarator.bykSellApp.network.HttpUrlApi;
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

/** Helpers of the wholesale area's tests: prerequisites through the server's operations, balances, rows, dialogs, printer. */
abstract class WholesaleTest extends AppTest {

    static final String MALL = "00010001";
    static final String KH = "K001";
    static final String PRO = "690001";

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

    static String refused(String method, String... kv) {
        JsonObject ans = call(method, kv);
        assertEquals(ans.toString(), "fail", ans.get("result").getAsString());
        return ans.get("msg").getAsString();
    }

    /**
     * Customer K001 (wholesale price, 90 % of it) and goods 690001 (wholesale price 5.00, cost 2.50, 100 in
     * stock), as the partners and goods screens save them.
     */
    static void prerequisites() {
        ok("Kh_Info_Manger", "OPER", "ADD", "KH_ID", KH, "KH_NAME", "城东超市", "CLS_ID", "00", "MALL_ID", MALL,
                "KH_MALL_ID", MALL, "BG_ADDRESS", "东街1号", "PRICE_WAY", "批发价格", "ZK_VALUE", "90", "STATE", "正常");
        ok("Pro_Info_ManGer", "OPER", "ADD", "PRO_ID", PRO, "PRO_NAME", "矿泉水", "IN_PRICE", "2.50", "SALE_PRICE", "6.00",
                "PF_PRICE", "5.00", "CLS_ID", "00", "UNIT", "瓶", "STATE", "正常", "STOCK", "100", "MALL_ID", MALL);
    }

    /** Puts goods in user 1001's wholesale cart (IN_OUT_MARK 1 sale / -1 return) as the entry screen does. */
    static void cart(String mark, String num) {
        ok("Pf_Cart_Oper", "OPER", "ADD_PRO", "CHG_USER_ID", "1001", "MALL_ID", MALL, "CK_ID", MALL + "01",
                "IN_OUT_MARK", mark, "KH_ID", KH, "PRO_ID", PRO, "PRO_NUM", num);
    }

    /** Saves (pf_save) or posts (pf_check, pt_check) the cart as the payment screen does; answers the bill number. */
    static String book(String oper, String payWay, String pay) {
        return ok("Pf_Save_Or_Check", "OPER", oper, "CART_TYPE", "WEB_PF", "CK_ID", MALL + "01", "CHG_USER_ID", "1001",
                "KH_ID", KH, "PAY_WAY", payWay, "PAY_MONEY", pay, "PAY_WAY1", "", "PAY_WAY1_MONEY", "0", "QT_FY_MONEY", "0")
                .get("dh_id").getAsString();
    }

    static double stock() {
        return Ledger.stock(StubServer.shop(OWNER), MALL, PRO);
    }

    /** What customer K001 owes the shop. */
    static double receivable() {
        return Ledger.balance(StubServer.shop(OWNER), "kh", KH);
    }

    static double fund(String zh) {
        return Double.parseDouble(Ledger.fundRow(StubServer.shop(OWNER), MALL, zh).get("zh_now_money").getAsString());
    }

    static String state(String dhId) {
        return StubServer.shop(OWNER).one("doc", "dh_id", dhId).get("state").getAsString();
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

    /** Types a value into the keypad dialog (price mode = radio button, 0 for the default) and confirms it. */
    static void keypad(int radio, String value) {
        Dialog d = dialogWith(R.id.tx_queren);
        if (radio != 0) {
            d.findViewById(radio).performClick();
        }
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

    /** A view of the dialog fragment (CircleDialog) shown last. */
    static View dialogView(FragmentActivity a, int id) {
        View[] found = new View[1];
        waitFor(() -> {
            for (Fragment f : a.getSupportFragmentManager().getFragments()) {
                if (f instanceof DialogFragment && f.getView() != null && f.getView().findViewById(id) != null) {
                    found[0] = f.getView().findViewById(id);
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** A paired, remembered receipt printer; connecting runs at once. */
    static void printer() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice device = adapter.getRemoteDevice("00:11:22:33:44:55");
        shadowOf(device).setName("BT-58");
        shadowOf(adapter).setBondedDevices(Collections.singleton(device));
        SPUtils.setString("name", "BT-58");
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
