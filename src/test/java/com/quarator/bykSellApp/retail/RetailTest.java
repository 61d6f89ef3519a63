package com.quarator.bykSellApp.retail;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.quarator.bykSellApp.AppTest;
import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.activity.main2.Main2Activity;
import com.quarator.bykSellApp.bean.localBean.ZffsBean;
import com.quarator.bykSellApp.util.SPUtils;
import com.quarator.bykSellApp.util.print.PrintUtil;
import com.torvarix.deviceservice.aidl.Retail_BillingActivity;
import com.torvarix.deviceservice.aidl.Retail_SkActivity;
import com.torvarix.deviceservice.stub.PrinterDevice;

import java.util.List;

/** Helpers of the retail area's tests: members paying member prices, the POS screens, the retail documents. */
abstract class RetailTest extends AppTest {

    /** An issued member card with a balance, of a level whose members pay the goods' member price. */
    static void member(String id, String money) {
        level("0101", "金卡", "PRICE_WAY", "会员价格", "ZK_VALUE", "100");
        cards("0101", id, 1, money);
    }

    static double balance(String vipId) {
        return balance("vip", vipId);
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
        bindDeviceService();
        PrinterDevice.clearPaper();
        SPUtils.setString(PrintUtil.hawk_dyLx, "信雅达内置");
        main = signIn();
        Retail_BillingActivity pos = open(main, "POS零售", Retail_BillingActivity.class);
        waitFor(() -> "0".equals(text(pos, R.id.tx_pro_ztotal_num)) || rows(pos, R.id.rec_cgjh) > 0);
        return pos;
    }

    /** Scans the goods into the cart and opens the payment screen. */
    static Retail_SkActivity toPay(Retail_BillingActivity pos, String... codes) {
        for (String c : codes) {
            String before = text(pos, R.id.tx_pro_ztotal_num);
            scan(c);
            waitFor(() -> !text(pos, R.id.tx_pro_ztotal_num).equals(before));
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
        List<ZffsBean> ways = data(sk, R.id.rec_qtfk);
        for (int i = 0; i < ways.size(); i++) {
            if (way.equals(ways.get(i).pay_way)) {
                clickRow(sk, R.id.rec_qtfk, i);
                return;
            }
        }
        throw new AssertionError("no pay way " + way);
    }
}
