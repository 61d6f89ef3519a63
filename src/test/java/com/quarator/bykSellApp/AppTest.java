package com.quarator.bykSellApp;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.quarator.bykSellApp.activity.login.LoginActivity;
import com.quarator.bykSellApp.activity.login.LoginSettingActivity;
import com.quarator.bykSellApp.activity.main2.Main2Activity;
import com.quarator.bykSellApp.base.BaseFragment;
import com.quarator.bykSellApp.util.AppManager;
import com.quarator.bykSellApp.util.SPUtils;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the tests: the real screens run in Robolectric against the server replacement, which
 * starts in-process on port 1800 with its seed data anew for each test.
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
    }

    /** The seeded shop owner's phone; user 1001 signs in there with password 123456. */
    protected static final String OWNER = "13900000000";

    /** J5: phone and shop number fetch the server address and the shop's name. */
    protected static void setShop(String phone) {
        LoginSettingActivity setting = start(LoginSettingActivity.class);
        type(setting, R.id.ed_registerPhone, phone);
        type(setting, R.id.ed_loginMall, "00010001");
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

    protected static <T extends Activity> T start(Class<T> cls, Intent intent) {
        intent.setClassName(org.robolectric.RuntimeEnvironment.getApplication(), cls.getName());
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Waits until the activity starts another one and starts it as the system would. */
    protected static <T extends Activity> T next(Activity from, Class<T> cls) {
        final Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(cls.getName(), started[0].getComponent().getClassName());
        return start(cls, started[0]);
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull("no view " + activity.getResources().getResourceEntryName(id), view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Waits for a toast with this text. */
    protected static void waitToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }
}
