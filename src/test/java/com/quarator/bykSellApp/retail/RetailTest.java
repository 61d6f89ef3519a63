package com.quarator.bykSellApp.retail;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mylhyl.circledialog.BaseCircleDialog;
import com.quarator.bykSellApp.AppTest;
import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.activity.main2.Main2Activity;
import com.quarator.bykSellApp.base.BaseApp;
import com.quarator.bykSellApp.network.HttpUrlApi;
import com.quarator.bykSellApp.util.SPUtils;
import com.quarator.bykSellApp.util.print.PrintUtil;
import com.torvarix.deviceservice.aidl.Retail_BillingActivity;
import com.torvarix.deviceservice.aidl.Retail_SkActivity;
import com.torvarix.deviceservice.aidl.ServerHelpers;
import com.torvarix.deviceservice.stub.DeviceService;
import com.torvarix.deviceservice.stub.PrinterDevice;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Scanner;

import stubserver.Ledger;
import stubserver.StubServer;
import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Helpers of the retail area's tests: prerequisites through the server's own operations, the POS screens, the device printer. */
abstract class RetailTest extends AppTest {

    static final String MALL = "00010001";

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

    static String failMsg(String method, String... kv) {
        JsonObject ans = call(method, kv);
        assertEquals(ans.toString(), "fail", ans.get("result").getAsString());
        return ans.get("msg").getAsString();
    }

    static String get(JsonObject row, String key) {
        return row.get(key).getAsString();
    }

    static Store db() {
        return StubServer.shop(OWNER);
    }

    /** A product with opening stock, through the goods area's operation. */
    static void goods(String id, String name, String price, String vipPrice, String stock) {
        ok("Pro_Info_ManGer", "OPER", "ADD", "PRO_ID", id, "PRO_NAME", name, "SALE_PRICE", price, "IN_PRICE", "2",
                "VIP_PRICE", vipPrice, "STOCK", stock, "CLS_ID", "00", "UNIT", "个", "STATE", "正常", "MALL_ID", MALL);
    }

    static double stock(String proId) {
        return Ledger.stock(db(), MALL, proId);
    }

    /** An issued member card with a balance, of a level whose members pay the goods' member price. */
    static void member(String id, String money) {
        ok("Vip_Cls_ManGer", "OPER", "ADD", "CLS_ID", "0101", "CLS_NAME", "金卡", "PCLS_ID", "00", "PRICE_WAY", "会员价格",
                "ZK_VALUE", "100", "MALL_ID", MALL);
        ok("Vip_Pl_ADD", "CLS_ID", "0101", "START_NO", id, "ADD_NUM", "1", "NOW_MONEY", money, "NOW_JF", "0",
                "STATE", "已发卡", "VIP_MALL_ID", MALL);
    }

    static double balance(String vipId) {
        return Ledger.balance(db(), "vip", vipId);
    }

    /** The documents of the retail kind (newest last). */
    static List<JsonObject> docs() {
        return db().where("doc", "cart_type", "Ls");
    }

    static JsonObject lastDoc() {
        List<JsonObject> d = docs();
        return d.get(d.size() - 1);
    }

    /** The main shell signed in by pos(). */
    static Main2Activity main;

    /** The POS checkout through its label, with the device service (built-in printer) bound. */
    static Retail_BillingActivity pos() {
        Application app = RuntimeEnvironment.getApplication();
        Intent i = new Intent(ServerHelpers.SERVICE_ACTION).setPackage(ServerHelpers.SERVICE_PACKAGE_NAME);
        DeviceService svc = Robolectric.setupService(DeviceService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(i,
                new ComponentName(ServerHelpers.SERVICE_PACKAGE_NAME, DeviceService.class.getName()), svc.onBind(i));
        ServerHelpers.getInstance().bindServerService(app);
        idle();
        PrinterDevice.clearPaper();
        SPUtils.setString(PrintUtil.hawk_dyLx, "信雅达内置");
        main = signIn();
        Retail_BillingActivity pos = open(main, "POS零售", Retail_BillingActivity.class);
        waitFor(() -> "0".equals(text(pos, R.id.tx_pro_ztotal_num)) || rows(pos, R.id.rec_cgjh) > 0);
        return pos;
    }

    /** A code read by the scanner (its broadcast). */
    static void scan(String code) {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("android.intent.action.SCANRESULT").putExtra("data", code));
        idle();
    }

    /** Scans the goods into the cart and opens the payment screen. */
    static Retail_SkActivity toPay(Retail_BillingActivity pos, String... codes) {
        for (String c : codes) {
            int n = rows(pos, R.id.rec_cgjh);
            scan(c);
            waitFor(() -> rows(pos, R.id.rec_cgjh) > n || text(pos, R.id.tx_pro_ztotal_num).length() > 0 && n > 0);
        }
        click(pos, R.id.lin_sk);
        Retail_SkActivity sk = next(pos, Retail_SkActivity.class);
        waitFor(() -> rows(sk, R.id.rec_qtfk) > 2);
        return sk;
    }

    /** Runs what makes the POS reload its (empty) cart and waits for the answer (it puts a new list adapter in). */
    static void reloaded(Retail_BillingActivity pos, Runnable action) {
        RecyclerView.Adapter<?> before = ((RecyclerView) pos.findViewById(R.id.rec_cgjh)).getAdapter();
        action.run();
        waitFor(() -> ((RecyclerView) pos.findViewById(R.id.rec_cgjh)).getAdapter() != before);
    }

    /** Pays this amount with the pay way of that name (types it, then taps the way). */
    static void pay(Retail_SkActivity sk, String way, String amount) {
        type(sk, R.id.ed_srk_price, amount);
        List<?> ways = data(sk, R.id.rec_qtfk);
        for (int i = 0; i < ways.size(); i++) {
            if (way.equals(((com.quarator.bykSellApp.bean.localBean.ZffsBean) ways.get(i)).pay_way)) {
                row(sk.findViewById(R.id.rec_qtfk), i).performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no pay way " + way);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static List<?> data(Activity a, int id) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) a.findViewById(id)).getAdapter();
        return adapter == null ? java.util.Collections.emptyList() : ((BaseQuickAdapter<?, ?>) adapter).getData();
    }

    static int rows(Activity a, int id) {
        return data(a, id).size();
    }

    static View row(RecyclerView rv, int pos) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 40000);
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(pos);
        assertNotNull("no row " + pos, h);
        return h.itemView;
    }

    static void clickInRow(Activity a, int listId, int pos, int id) {
        row(a.findViewById(listId), pos).findViewById(id).performClick();
        idle();
    }

    /** Hands the finished screen's result back to the screen that started it for a result. */
    static void back(Activity child, Activity parent) {
        waitFor(child::isFinishing);
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        idle();
    }

    /** The view with this text in an open dialog (CircleDialog) of the screen, or null. */
    static TextView dialogText(FragmentActivity a, int id) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof BaseCircleDialog && f.getView() != null && f.getView().findViewById(id) != null) {
                return f.getView().findViewById(id);
            }
        }
        return null;
    }

    static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }
}
