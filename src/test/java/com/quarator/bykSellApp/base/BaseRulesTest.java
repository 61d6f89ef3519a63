/*
 * Checks, under Robolectric, the shared helpers every screen relies on. These are the signed
 * request envelope, the permission lookup against the saved list, money and date formatting,
 * single-quote JSON repair, the order-detail bean's field mapping, device wrappers with no service
 * bound, and that every layout file inflates. Tests that depend on saved settings write them
 * through SPUtils first, because the code under test reads them from there rather than taking them
 * as arguments.
 */
package com.quarator.bykSellApp.base;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.activity.login.LoginActivity;
import com.quarator.bykSellApp.bean.bodyBean.GdDetialBodybean;
import com.quarator.bykSellApp.util.Base64AndMD5;
import com.quarator.bykSellApp.util.DataUtils;
import com.quarator.bykSellApp.util.DoubleSel;
import com.quarator.bykSellApp.util.JsonTSUtils;
import com.quarator.bykSellApp.util.SPUtils;
import com.torvarix.deviceservice.aidl.ServerHelpers;
import com.torvarix.deviceservice.aidl.deviceinfo.DeviceInfoStub;
import com.torvarix.deviceservice.aidl.pboc.IPBOCStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

/** Rules of the base classes every screen rests on, and the resources the screens inflate. */
@RunWith(RobolectricTestRunner.class)
public class BaseRulesTest {

    @Test
    public void envelopeCarriesBeanMethodTokenAndSign() {
        // Token and phone must be saved before setPost runs, because setPost copies them into
        // USER_TOKEN and PHONE_NO.
        SPUtils.setString("token", "T1");
        SPUtils.setString("user_phone", "13900000000");
        JsonObject post = JsonParser.parseString(BaseApp.setPost("{\"PRO_ID\":\"1\"}", "Get_Pro_Info")).getAsJsonObject();
        assertEquals("Get_Pro_Info", post.get("METHOD_NAME").getAsString());
        assertEquals("{\"PRO_ID\":\"1\"}", post.get("JSON_STR").getAsString());
        assertEquals("T1", post.get("USER_TOKEN").getAsString());
        assertEquals("13900000000", post.get("PHONE_NO").getAsString());
        // The expected sign is the MD5 of method name, JSON body, RANDOM_STR, POST_TIME and token,
        // concatenated in that order; the random string and time are read back from the envelope
        // because they change on every call.
        String sign = Base64AndMD5.MD5("Get_Pro_Info" + "{\"PRO_ID\":\"1\"}" + post.get("RANDOM_STR").getAsString()
                + post.get("POST_TIME").getAsString() + "T1");
        assertEquals(sign, post.get("USER_SIGN").getAsString());
        // setPost1 takes phone and user from its caller
        JsonObject cloud = JsonParser.parseString(BaseApp.setPost1("13800000001", "1001", "{}", "logIn")).getAsJsonObject();
        // The phone passed in differs from the saved 13900000000, so this proves PHONE_NO comes
        // from the argument and not from SPUtils.
        assertEquals("13800000001", cloud.get("PHONE_NO").getAsString());
    }

    @Test
    public void permissionIsFoundOnlyInTheSavedList() {
        // With nothing saved under qxBody, the lookup answers false.
        assertFalse(BaseApp.queryQxGzt("商品档案"));
        // The saved name carries a trailing space, yet the next assertion expects a match, so the
        // lookup does not rely on exact equality.
        SPUtils.setString("qxBody", "{\"result\":\"sucess\",\"data\":[{\"cls_id\":\"0001\",\"qx_name\":\"商品档案 \"}]}");
        assertTrue(BaseApp.queryQx("商品档案"));
        assertFalse(BaseApp.queryQx("会员管理"));
        // A refused lookup also shows a toast that names the missing permission.
        assertEquals("您没有【会员管理】权限", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void moneyAndDatesAndJson() {
        // Rounds half up to two places: 3.455 becomes 3.46. An empty string gives 0.00 rather than
        // an error.
        assertEquals("3.46", DoubleSel.bolTwo("3.455"));
        assertEquals("0.00", DoubleSel.bolTwo(""));
        // Subtraction with two places, 10 - 2.5 = 7.50; bolTwoJdz drops the sign, so -8.2 becomes
        // 8.20.
        assertEquals("7.50", DoubleSel.bolJian("10", "2.5"));
        assertEquals("8.20", DoubleSel.bolTwoJdz("-8.2"));
        Calendar monday = Calendar.getInstance();
        // DAY_OF_WEEK runs Sunday=1 to Saturday=7, so (d+5)%7 is the number of days since Monday.
        // For example, Monday 2 gives 0, Wednesday 4 gives 2 and Sunday 1 gives 6, which lands on
        // this week's Monday.
        monday.add(Calendar.DAY_OF_MONTH, -((monday.get(Calendar.DAY_OF_WEEK) + 5) % 7));
        assertEquals(String.format("%tF", monday), DataUtils.DataWeekDay1());
        // A string comparison, which orders dates correctly only while both helpers return the
        // same zero-padded year-month-day form.
        assertTrue(DataUtils.DataMothDay30().compareTo(DataUtils.getCurrentDate()) >= 0);
        // Single quotes become double quotes, and a double quote inside a value is escaped:
        // {'a':'x"y'} turns into {"a":"x\"y"}.
        assertEquals("{\"a\":\"x\\\"y\"}", JsonTSUtils.StringDanYinToJSON("{'a':'x\"y'}"));
        String plain = "{\"result\":\"sucess\",\"msg\":\"it's\"}";
        // Input that is already double-quoted JSON comes back unchanged, including the apostrophe
        // inside a value.
        assertEquals(plain, JsonTSUtils.StringDanYinToJSON(plain));
    }

    @Test
    public void orderDetailHeaderReadsThePlainKeys() {
        GdDetialBodybean.DataBean head = new Gson().fromJson("{\"data\":[{\"state\":\"已完成\",\"inout_mark\":\"1\","
                + "\"kq_dk_money\":\"5.00\",\"kq_id\":\"ZS00000001\",\"t_type\":\"零售\"}]}", GdDetialBodybean.class).data.get(0);
        // Joining the fields with spaces checks that each plain JSON key lands on the bean field
        // of the same name, all in one assertion.
        assertEquals("已完成 1 5.00 ZS00000001 零售", head.state + " " + head.inout_mark + " " + head.kq_dk_money + " " + head.kq_id + " " + head.t_type);
    }

    /** With no device service bound, the device wrappers answer RemoteException, which their callers catch. */
    @Test
    public void deviceWrappersWithoutServiceThrowRemoteException() {
        // Clearing the field on the shared ServerHelpers singleton leaves every wrapper without a
        // service for the rest of the run.
        ServerHelpers.getInstance().mIDeviceService = null;
        Context app = RuntimeEnvironment.getApplication();
        assertThrows(RemoteException.class, () -> DeviceInfoStub.getInstance(app).getTUSN());
        assertThrows(RemoteException.class, () -> IPBOCStub.getInstance(app).cancelCheckCard());
    }

    @Test
    public void everyLayoutInflatesWithTheViewsItsScreenBinds() throws Exception {
        // A started activity supplies the themed context the inflater needs; the login screen is
        // only used as that context.
        Activity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        // The path is relative, so the test must run from the module directory. Each file name
        // without .xml is looked up as an R.layout field by reflection, and a layout with no
        // matching field fails with NoSuchFieldException.
        for (String file : new File("src/main/res/layout").list()) {
            String name = file.replace(".xml", "");
            assertNotNull(name, inflater.inflate(R.layout.class.getField(name).getInt(null), null, false));
        }
        View login = inflater.inflate(R.layout.activity_login, null, false);
        // Beyond inflating, these spot checks confirm the ids the login screen and the password
        // dialog look up are present in their layouts.
        assertNotNull(login.findViewById(R.id.ed_user));
        assertNotNull(login.findViewById(R.id.ck_yhXy));
        View dialog = inflater.inflate(R.layout.dialog_updata_pasw, null, false);
        assertNotNull(dialog.findViewById(R.id.tx_twoNewPasw));
        // Pins the generated id of img_finish to a fixed value, so any change that shifts resource
        // id assignment fails here.
        assertEquals(0x7f0901da, R.id.img_finish);
    }
}
