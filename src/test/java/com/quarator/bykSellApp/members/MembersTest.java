package com.quarator.bykSellApp.members;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.itheima.wheelpicker.WheelPicker;
import com.mylhyl.circledialog.BaseCircleDialog;
import com.quarator.bykSellApp.AppTest;
import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.activity.main.SelClassActivity;
import com.quarator.bykSellApp.activity.main.basis.vip_manage.VipMangeActivity;
import com.quarator.bykSellApp.activity.main.basis.vip_manage.VipUpDataActivity;
import com.quarator.bykSellApp.activity.main.market.addvip.BatchAddOrUpDataActivity;
import com.quarator.bykSellApp.activity.main2.Main2Activity;
import com.quarator.bykSellApp.base.BaseApp;
import com.quarator.bykSellApp.network.HttpUrlApi;

import com.google.android.material.tabs.TabLayout;

import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Helpers of the members area's tests: server calls, list rows, pickers and dialogs of the member screens. */
abstract class MembersTest extends AppTest {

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

    static JsonObject first(JsonObject ans) {
        return ans.getAsJsonArray("data").get(0).getAsJsonObject();
    }

    static String get(JsonObject row, String key) {
        return row.get(key).getAsString();
    }

    /** One member by card number, as the member editor loads it. */
    static JsonObject vip(String id) {
        return first(ok("Get_Vip_Info", "OPER", "VIP_ID", "SEARCH_STR", id));
    }

    /** A member level, through the category operation of the goods area (its screen is SelClassActivity). */
    static void level(String id, String name) {
        ok("Vip_Cls_ManGer", "OPER", "ADD", "CLS_ID", id, "CLS_NAME", name, "PCLS_ID", "00", "MALL_ID", "00010001");
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The data behind a list (what the adapter shows; a tree: one entry per shown node). */
    static List<?> data(Activity a, int id) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) a.findViewById(id)).getAdapter();
        if (adapter instanceof BaseQuickAdapter) {
            return ((BaseQuickAdapter<?, ?>) adapter).getData();
        }
        return Collections.nCopies(adapter == null ? 0 : adapter.getItemCount(), "");
    }

    static View row(RecyclerView rv, int pos) {
        rv.scrollToPosition(pos);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 40000);
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(pos);
        assertNotNull("no row " + pos, h);
        return h.itemView;
    }

    static void clickInRow(Activity a, int listId, int pos, int id) {
        View row = row(a.findViewById(listId), pos);
        (id == 0 ? row : row.findViewById(id)).performClick();
        idle();
    }

    static String rowText(Activity a, int listId, int pos, int id) {
        return ((TextView) row(a.findViewById(listId), pos).findViewById(id)).getText().toString();
    }

    /** The bottom dialog (BaseActivity.showDolag) showing a view with this id. */
    static Dialog dialogWith(int id) {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(id) != null);
        return ShadowDialog.getLatestDialog();
    }

    /** Picks a value in the wheel dialog a field opens (BaseActivity.showDolagSelData) and confirms it. */
    static void wheel(Activity a, int id, String value) {
        click(a, id);
        Dialog d = dialogWith(R.id.wheel);
        WheelPicker w = d.findViewById(R.id.wheel);
        w.setSelectedItemPosition(w.getData().indexOf(value));
        d.findViewById(R.id.tx_quding).performClick();
        idle();
        assertEquals(value, text(a, id));
    }

    /** Presses the button with this text in the open confirm dialog (CircleDialog). */
    static void confirm(AppCompatActivity a, String button) {
        waitFor(() -> dialogButton(a, button) != null);
        dialogButton(a, button).performClick();
        idle();
    }

    private static View dialogButton(AppCompatActivity a, String button) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof BaseCircleDialog && f.getView() != null) {
                View v = find(f.getView(), button);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    private static View find(View v, String text) {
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

    /** Hands the finished screen's result back to the screen that started it for a result. */
    static void back(Activity child, Activity parent) {
        waitFor(child::isFinishing);
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        idle();
    }

    static void tab(Activity a, int id, int position) {
        ((TabLayout) a.findViewById(id)).getTabAt(position).select();
        idle();
    }

    /** Picks the member level at this row of the level picker (SelClassActivity) a field opens. */
    static void pickLevel(Activity form, int id, int row) {
        click(form, id);
        SelClassActivity sel = next(form, SelClassActivity.class);
        waitFor(() -> data(sel, R.id.rec_xzfl).size() > row);
        clickInRow(sel, R.id.rec_xzfl, row, R.id.tv_name);
        click(sel, R.id.tx_ok);
        back(sel, form);
    }

    /** Adds one member through the member list's add button with the level chosen in the list's tree (row 1). */
    static void addMember(VipMangeActivity list, String name, String phone) {
        waitFor(() -> data(list, R.id.rc_tree_list).size() >= 2);
        clickInRow(list, R.id.rc_tree_list, 1, R.id.tv_name);
        click(list, R.id.tx_addData);
        VipUpDataActivity form = next(list, VipUpDataActivity.class);
        type(form, R.id.tx_hymc, name);
        click(form, R.id.tx_bmsc);
        waitFor(() -> !text(form, R.id.tx_hykh).isEmpty());
        type(form, R.id.tx_sjhm, phone);
        wheel(form, R.id.ed_dqzt, "已发卡");
        type(form, R.id.ed_yxq, "2030-12-31");
        click(form, R.id.tx_baocun);
        waitToast("操作成功!");
        back(form, list);
    }

    /** Batch-adds cards through 「会员批量修改」, tab 批量新增, in the first level; returns the screen. */
    static BatchAddOrUpDataActivity batchAdd(Main2Activity main, String prefix, String start, int n, String money) {
        BatchAddOrUpDataActivity batch = open(main, "会员批量修改", BatchAddOrUpDataActivity.class);
        tab(batch, R.id.tab_top, 1);
        pickLevel(batch, R.id.tx_hydj, 1);
        type(batch, R.id.ed_khqz, prefix);
        type(batch, R.id.ed_qskh, start);
        type(batch, R.id.ed_zjsl, String.valueOf(n));
        type(batch, R.id.ed_csye, money);
        click(batch, R.id.tx_addOrUpdata);
        confirm(batch, "确定");
        waitToast("操作成功!");
        return batch;
    }
}
