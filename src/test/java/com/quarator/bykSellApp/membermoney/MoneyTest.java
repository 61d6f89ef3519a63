package com.quarator.bykSellApp.membermoney;

import android.app.Activity;

import androidx.test.platform.app.InstrumentationRegistry;

import com.quarator.bykSellApp.AppTest;
import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.activity.main.basis.vip_manage.VipMangeActivity;

/** Helpers of the member-money tests: members of level 0101, their balance and points, the member picker. */
abstract class MoneyTest extends AppTest {

    /** A member of level 0101 金卡 (made with the first member), through the members area's operations. */
    static void member(String id, String name, String phone, String... more) {
        if (stored("vip_cls", "cls_id", "0101") == null) {
            level("0101", "金卡");
        }
        ok("Vip_Info_ManGer", join(new String[]{"OPER", "ADD", "VIP_ID", id, "VIP_NAME", name, "PHONE", phone,
                "CLS_ID", "0101", "VIP_MALL_ID", MALL, "STATE", "已发卡", "MALL_ID", MALL}, more));
    }

    static String balance(String vipId) {
        return get(stored("vip", "vip_id", vipId), "yf_now_money");
    }

    static String points(String vipId) {
        return get(stored("vip", "vip_id", vipId), "now_jf");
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
        waitFor(() -> rows(picker, R.id.rc_flDetial_list) > pos);
        clickInRow(picker, R.id.rc_flDetial_list, pos, R.id.tx_updata);
        deliver(screen, picker);
    }
}
