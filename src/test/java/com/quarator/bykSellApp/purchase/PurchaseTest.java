package com.quarator.bykSellApp.purchase;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.itheima.wheelpicker.WheelPicker;
import com.chad.library.adapter.base.BaseQuickAdapter;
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

import stubserver.Ledger;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Helpers of the purchase area's tests: prerequisites through the server's operations, balances, rows, dialogs. */
abstract class PurchaseTest extends AppTest {

    static final String MALL = "00010001";
    static final String GYS = "0001";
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

    static String msg(JsonObject ans) {
        return ans.get("msg").getAsString();
    }

    /** Supplier 0001 and goods 690001 (purchase price 2.50), as the partners and goods screens save them. */
    static void prerequisites() {
        ok("Gys_Info_Mancer", "OPER", "ADD", "GYS_ID", GYS, "GYS_NAME", "供应商甲", "CLS_ID", "00",
                "GYS_MALL_ID", MALL, "MALL_ID", MALL, "BG_ADDRESS", "东街1号", "STATE", "正常");
        ok("Pro_Info_ManGer", "OPER", "ADD", "PRO_ID", PRO, "PRO_NAME", "矿泉水", "IN_PRICE", "2.50",
                "SALE_PRICE", "4.00", "CLS_ID", "00", "UNIT", "瓶", "STATE", "正常", "MALL_ID", MALL);
    }

    /** Puts goods in user 1001's purchase cart (IN_OUT_MARK 1 in / -1 return) as the entry screen does. */
    static void cart(String mark, String num) {
        ok("In_Cart_Oper", "OPER", "ADD_PRO", "USER_ID", "1001", "MALL_ID", MALL, "CK_ID", MALL + "01",
                "IN_OUT_MARK", mark, "GYS_ID", GYS, "PRO_ID", PRO, "PRO_NUM", num);
    }

    /** Saves (in_save) or posts (in_check, it_check) the cart as the payment screen does; answers the bill number. */
    static String book(String oper, String payWay, String pay) {
        return ok("In_Save_Or_Check", "OPER", oper, "CART_TYPE", "WEB_IN", "CK_ID", MALL + "01", "USER_ID", "1001",
                "GYS_ID", GYS, "PAY_WAY", payWay, "PAY_MONEY", pay, "PAY_WAY1", "", "PAY_WAY1_MONEY", "0")
                .get("dh_id").getAsString();
    }

    static double stock() {
        return Ledger.stock(StubServer.shop(OWNER), MALL, PRO);
    }

    /** What the shop owes supplier 0001. */
    static double payable() {
        return Ledger.balance(StubServer.shop(OWNER), "gys", GYS);
    }

    static double cash() {
        return Double.parseDouble(Ledger.fundRow(StubServer.shop(OWNER), MALL, "现金").get("zh_now_money").getAsString());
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
        return adapter instanceof BaseQuickAdapter ? ((BaseQuickAdapter<?, ?>) adapter).getData().size()
                : adapter == null ? 0 : adapter.getItemCount();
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
}
