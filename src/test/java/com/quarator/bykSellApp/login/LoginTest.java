/*
 * Drives the app's entry screens under Robolectric against the stub server. Each flow is checked
 * by the screens it starts, the toasts it shows and the values left in SPUtils preferences. Most
 * tests first save a shop with setShop, because log-in without one is refused and sent to the shop
 * settings. Registration creates the account that setShop and login use afterwards. Two tests
 * change the stub's app_file row before the screens read it, so that a newer version is seen.
 */
package com.quarator.bykSellApp.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.quarator.bykSellApp.AppTest;
import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.activity.login.LoginActivity;
import com.quarator.bykSellApp.activity.login.LoginSettingActivity;
import com.quarator.bykSellApp.activity.login.PessNullActivity;
import com.quarator.bykSellApp.activity.login.RegisterActivity;
import com.quarator.bykSellApp.activity.login.RegisterSuccessActivity;
import com.quarator.bykSellApp.activity.main.WebActivity;
import com.quarator.bykSellApp.activity.main.my.UpAppActivity;
import com.quarator.bykSellApp.activity.main2.Main2Activity;
import com.quarator.bykSellApp.util.SPUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Consent, shop settings, log-in, trial, password change, version check, registration. */
public class LoginTest extends AppTest {

    @Test
    public void consentLeadsToLoginAndIsRemembered() {
        // The agreement link opens a web page titled with the agreement, while the consent screen
        // stays open so its accept button can be tapped afterwards.
        PessNullActivity consent = start(PessNullActivity.class);
        click(consent, R.id.tx_yhxy);
        WebActivity web = next(consent, WebActivity.class);
        assertEquals("用户协议", text(web, R.id.tx_title));
        click(consent, R.id.tx_tongyi);
        next(consent, LoginActivity.class);
        // Accepting starts the log-in screen and finishes the consent screen, so going back does
        // not return to it.
        assertTrue(consent.isFinishing());
        // the next start skips the consent
        PessNullActivity again = start(PessNullActivity.class);
        // A second consent screen, started after acceptance, at once starts the log-in screen
        // itself, which shows the acceptance was stored.
        assertEquals(LoginActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void shopSettingSavesServerAddressAndShop() {
        setShop(OWNER);
        // Saving writes the server address, the shop id and phone as typed, and a shop name that
        // was not typed, so a non-empty name shows more than the form fields was stored.
        assertEquals("127.0.0.1", SPUtils.getString("user_ip", ""));
        assertEquals(MALL, SPUtils.getString("mall_id", ""));
        assertEquals(OWNER, SPUtils.getString("user_phone", ""));
        assertFalse(SPUtils.getString("shop_name", "").isEmpty());
    }

    @Test
    public void shopSettingRefusesEmptyFieldsAndUnknownPhone() {
        LoginSettingActivity setting = start(LoginSettingActivity.class);
        // Each empty field is caught on the screen with its own toast ending in "!", the phone
        // before the shop id.
        type(setting, R.id.ed_registerPhone, "");
        click(setting, R.id.tx_save);
        assertEquals("注册手机号不能为空!", ShadowToast.getTextOfLatestToast());
        type(setting, R.id.ed_registerPhone, OWNER);
        type(setting, R.id.ed_loginMall, "");
        click(setting, R.id.tx_save);
        assertEquals("注册门店id不能为空!", ShadowToast.getTextOfLatestToast());
        // An unregistered phone passes the local checks and goes to the server.
        type(setting, R.id.ed_registerPhone, "13100000000");
        type(setting, R.id.ed_loginMall, MALL);
        click(setting, R.id.tx_save);
        // Both local refusals end in "!", so waiting for a toast without it waits for the server's
        // answer rather than matching a stale toast.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null && !ShadowToast.getTextOfLatestToast().endsWith("!"));
        assertFalse(setting.isFinishing());
        // An empty user_ip shows nothing was saved for the unknown phone.
        assertEquals("", SPUtils.getString("user_ip", ""));
    }

    @Test
    public void loginReachesMainWithPermissionsSaved() {
        setShop(OWNER);
        LoginActivity login = login("1001", "123456");
        Main2Activity main = next(login, Main2Activity.class);
        // A non-empty token shows the log-in answer was stored by the time the main screen
        // started.
        assertFalse(SPUtils.getString("token", "").isEmpty());
        // The permissions arrive separately, so the check waits for qxBody to hold a qx_name
        // entry.
        waitFor(() -> SPUtils.getString("qxBody", "").contains("qx_name"));
        assertFalse(main.isFinishing());
    }

    @Test
    public void loginRefusesWrongPasswordMissingConsentAndMissingShop() {
        // With no shop saved, log-in is refused locally and the shop settings screen is started.
        LoginActivity noShop = login("1001", "123456");
        assertEquals("请先设置门店信息", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginSettingActivity.class.getName(), shadowOf(noShop).getNextStartedActivity().getComponent().getClassName());

        setShop(OWNER);
        LoginActivity login = start(LoginActivity.class);
        ((CheckBox) login.findViewById(R.id.ck_yhXy)).setChecked(false);
        click(login, R.id.tx_login);
        assertEquals("请先阅读并同意用户协议", ShadowToast.getTextOfLatestToast());

        LoginActivity wrong = login("1001", "999999");
        // Waiting on the toast count gives the wrong-password answer time to arrive; after it, no
        // screen has started and no token was stored.
        waitFor(() -> ShadowToast.shownToastCount() > 3);
        assertNull(shadowOf(wrong).getNextStartedActivity());
        assertEquals("", SPUtils.getString("token", ""));
    }

    @Test
    public void trialLoginUsesTheTrialShop() {
        // The trial button also needs the agreement ticked; it signs in with the trial phone from
        // the string resources and the test shop.
        LoginActivity login = start(LoginActivity.class);
        ((CheckBox) login.findViewById(R.id.ck_yhXy)).setChecked(true);
        click(login, R.id.tx_go_ty);
        next(login, Main2Activity.class);
        assertEquals(login.getString(R.string.login_tyzh), SPUtils.getString("user_phone", ""));
        assertEquals(MALL, SPUtils.getString("mall_id", ""));
    }

    @Test
    public void versionCheckShowsNewerVersionAndOpensUpdate() {
        LoginSettingActivity setting = start(LoginSettingActivity.class);
        // The seeded app record matches the running version, so the check first reports the app as
        // up to date.
        waitFor(() -> text(setting, R.id.tx_gx).equals("已是最新版本"));
        // Raising ver on the stub's first app_file row makes the next settings screen find a newer
        // version.
        StubServer.cloud().t("app_file").get(0).addProperty("ver", "22040100001");
        LoginSettingActivity again = start(LoginSettingActivity.class);
        waitFor(() -> text(again, R.id.tx_gx).equals("发现新版本!"));
        // Both the icon and the text open the update screen; the latest version it shows comes
        // from the changed row.
        click(again, R.id.img_gx);
        next(again, UpAppActivity.class);
        click(again, R.id.tx_gx);
        UpAppActivity up = next(again, UpAppActivity.class);
        waitFor(() -> text(up, R.id.tx_zxbb).contains("22040100001"));
    }

    @Test
    public void outdatedAppLoginOpensOnlyTheUpdate() {
        // A higher andriod_ver on the app record marks the installed app as too old to sign in.
        StubServer.cloud().t("app_file").get(0).addProperty("andriod_ver", "22040100001");
        setShop(OWNER);
        LoginActivity login = login("1001", "123456");
        // Log-in then starts only the update screen and finishes itself, leaving no main screen
        // queued.
        next(login, UpAppActivity.class);
        assertTrue(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    /**
     * Fills every registration field except the code, so each test decides whether a code is sent
     * and which one is typed.
     */
    private static RegisterActivity fillRegistration(String phone) {
        RegisterActivity reg = start(RegisterActivity.class);
        type(reg, R.id.tx_sjhm, phone);
        type(reg, R.id.tx_lxr, "王五");
        type(reg, R.id.tx_mdmc, "新开小店");
        type(reg, R.id.tx_sshy, "便利店");
        type(reg, R.id.tx_zyjy, "日用百货");
        type(reg, R.id.tx_mddz, "浙江省-杭州市-西湖区");
        type(reg, R.id.tx_xidz, "文三路1号");
        return reg;
    }

    @Test
    public void registrationNeedsTheSentCodeThenShowsDefaultPassword() {
        String phone = "13912345678";
        RegisterActivity reg = fillRegistration(phone);
        click(reg, R.id.tx_baocun);
        // Saving before any code has been sent is refused locally.
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        click(reg, R.id.tx_fsyzm);
        waitFor(() -> StubServer.yzm(phone) != null);
        // Typing 000000, or 111111 when the sent code is 000000, always gives a code that differs
        // from the one sent, so this save must be refused.
        type(reg, R.id.tx_yzm, "000000".equals(StubServer.yzm(phone)) ? "111111" : "000000");
        click(reg, R.id.tx_baocun);
        waitFor(() -> ShadowToast.shownToastCount() > 1);
        assertNull(shadowOf(reg).getNextStartedActivity());

        type(reg, R.id.tx_yzm, StubServer.yzm(phone));
        click(reg, R.id.tx_baocun);
        RegisterSuccessActivity done = next(reg, RegisterSuccessActivity.class);
        // The success screen's default password holds the phone's last four digits: 13912345678
        // gives 5678.
        assertTrue(text(done, R.id.tx_gh_mm).contains("5678"));
    }

    @Test
    public void defaultPasswordMustBeChanged() {
        String phone = "13912345678";
        RegisterActivity reg = fillRegistration(phone);
        click(reg, R.id.tx_fsyzm);
        waitFor(() -> StubServer.yzm(phone) != null);
        type(reg, R.id.tx_yzm, StubServer.yzm(phone));
        click(reg, R.id.tx_baocun);
        next(reg, RegisterSuccessActivity.class);

        // Pointing the shop setting at the new phone makes log-in use the new account, where 5678
        // is the default password.
        setShop(phone);
        LoginActivity login = login("1001", "5678");
        // Signing in with the default password opens a dialog asking for a new one instead of the
        // main screen.
        View body = dialog(login);
        ((EditText) body.findViewById(R.id.tx_newPasw)).setText("2468");
        ((EditText) body.findViewById(R.id.tx_twoNewPasw)).setText("1357");
        body.findViewById(R.id.but_baocun).performClick();
        // Differing entries, 2468 and 1357, are refused on the dialog.
        assertEquals("两次输入密码不等", ShadowToast.getTextOfLatestToast());
        ((EditText) body.findViewById(R.id.tx_twoNewPasw)).setText("2468");
        body.findViewById(R.id.but_baocun).performClick();
        waitToast("更改成功,请重新登录!");

        // The new password 2468 now reaches the main screen.
        LoginActivity again = login("1001", "2468");
        next(again, Main2Activity.class);
    }
}
