/*
 * Drives the login screen: getData fills the user and password fields from SPUtils preferences and
 * sets the agreement checkbox, getViewsClick saves that checkbox, and onClick sends each tap to a
 * web page, settings, registration, a normal login or a trial login. A normal login needs the
 * agreement ticked and "user_phone" and "mall_id" stored, then postLogin posts the credentials to
 * an address built from the stored "user_ip". The trial path first calls
 * postLoginPhoneSettingHttp, which stores user and shop details (including "user_ip") from the
 * cloud endpoint and only then calls postLogin. On success postLogin writes the returned session
 * and account fields to preferences and opens Main2Activity, UpAppActivity, or a change-password
 * dialog whose save button calls postUpDataMM.
 */
package com.quarator.bykSellApp.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.activity.main.WebActivity;
import com.quarator.bykSellApp.activity.main.my.UpAppActivity;
import com.quarator.bykSellApp.activity.main2.Main2Activity;
import com.quarator.bykSellApp.base.BaseActivity;
import com.quarator.bykSellApp.base.BaseApp;
import com.quarator.bykSellApp.bean.bodyBean.LoginBean;
import com.quarator.bykSellApp.bean.bodyBean.LoginSuccessBean;
import com.quarator.bykSellApp.bean.localBean.PrintDataBean;
import com.quarator.bykSellApp.bean.postBean.LogingBean;
import com.quarator.bykSellApp.bean.postBean.LogingPhoneSettingBean;
import com.quarator.bykSellApp.bean.postBean.LogingShopSettingBean;
import com.quarator.bykSellApp.network.HttpUrlApi;
import com.quarator.bykSellApp.network.RetrofitUtils;
import com.quarator.bykSellApp.util.PermissionsUtils;
import com.quarator.bykSellApp.util.SPUtils;
import com.google.gson.Gson;
import com.mylhyl.circledialog.BaseCircleDialog;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.view.listener.OnCreateBodyViewListener;

import me.jessyan.autosize.utils.LogUtils;

/**
 * Most state lives in SPUtils keys rather than fields. A normal login cannot start until
 * "user_phone" and "mall_id" are stored, and the user is sent to LoginSettingActivity while either
 * is missing.
 */
public class LoginActivity extends BaseActivity {
    /**
     * The array is empty, and it is the array handed to PermissionsUtils in
     * onRequestPermissionsResult, so that check runs against no named permissions.
     */
    protected String[] PERMISSIONS = new String[]{
    };

    @BindView(R.id.tx_yhXy)
    TextView txYhXy;
    @BindView(R.id.tx_ysxy)
    TextView txYsXy;
    /**
     * Row holding the agreement checkbox; getData hides it when the login_xy resource is "1".
     */
    @BindView(R.id.lin_xy)
    LinearLayout lin_xy;
    @BindView(R.id.ed_user)
    EditText edUser;
    @BindView(R.id.ed_pasword)
    EditText edPasword;
    @BindView(R.id.tx_login)
    TextView txLogin;
    @BindView(R.id.tx_login_setting)
    TextView txLoginSetting;
    /**
     * Gates both the login and trial buttons; every change is mirrored to the "user_xieYi"
     * preference.
     */
    @BindView(R.id.ck_yhXy)
    CheckBox ckYhXy;
    @BindView(R.id.tx_go_ty)
    LinearLayout txGoTy;

    /**
     * Holds the change-password dialog; the close button and a successful change dismiss it and
     * set this back to null.
     */
    private BaseCircleDialog showGgmm;
    /**
     * Last parsed postLogin response, read only inside that success callback; the local LoginBean
     * in postLoginPhoneSettingHttp is a different type that shadows nothing here.
     */
    private LoginSuccessBean loginBean;
    /**
     * Contact dialog; dloagLxWm checks it so a second copy is not stacked on a visible one.
     */
    private BaseCircleDialog showLxWm;


    @Override
    protected void getData() {
        // Any exception here is swallowed, so a failure leaves the form partly filled with no
        // message.
        try {

            // Seeds "bqStringJson" with the JSON of a default PrintDataBean when nothing is stored
            // yet, so later readers find JSON instead of an empty string.
            if (TextUtils.isEmpty(SPUtils.getString("bqStringJson", ""))) {
                PrintDataBean printDataBean = new PrintDataBean();
                SPUtils.setString("bqStringJson", new Gson().toJson(printDataBean));
            }


            // Prefills the last stored credentials. postLogin overwrites these keys with the
            // server's values after a successful login, and the trial path sets both to "1001".
            String user_id = SPUtils.getString("user_id", "");
            edUser.setText(user_id);
            String user_psw = SPUtils.getString("user_psw", "");
            edPasword.setText(user_psw);
            // login_xy is a string resource: "1" pre-ticks the agreement and hides its row, so the
            // agreement checks in onClick pass without user action; any other value restores the
            // saved choice from "user_xieYi".
            String s = getString(R.string.login_xy);
            if ("1".equals(s)) {
                ckYhXy.setChecked(true);
                lin_xy.setVisibility(View.GONE);
            } else {
                boolean xy = SPUtils.getBoolean("user_xieYi", false);
                ckYhXy.setChecked(xy);
                lin_xy.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
        }
    }

    @Override
    protected void getViewsClick() {
        try {
            // Writes every toggle straight to "user_xieYi", which getData reads back the next time
            // the agreement row is shown.
            ckYhXy.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    SPUtils.setBoolean("user_xieYi", isChecked);
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Only delegates to the superclass; no request code is handled here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }
    /**
     * One handler for six views. The Bundle is made on every tap but only filled for the two
     * web-page cases, which pass "weburl" and "webtitle" to WebActivity.
     */
    @OnClick({R.id.tx_yhXy, R.id.tx_ysxy, R.id.tx_login,R.id.tx_go_regier, R.id.tx_login_setting,R.id.tx_go_ty})
    public void onClick(View view) {
        try {
            Bundle bundle = new Bundle();
            switch (view.getId()) {
                case R.id.tx_yhXy:
                    bundle.putString("weburl", getString(R.string.sm_yszc));
                    bundle.putString("webtitle", "用户协议");
                    startAcitvity(WebActivity.class, bundle);
                    break;
                case R.id.tx_ysxy:
                    bundle.putString("weburl", getString(R.string.sm_fwxy));
                    bundle.putString("webtitle", "隐私保护政策");
                    startAcitvity(WebActivity.class, bundle);
                    break;
                case R.id.tx_login_setting:
                    //设置
                    startAcitvity(LoginSettingActivity.class);
                    break;
                // Checks run in order: agreement ticked, "user_phone" stored, "mall_id" stored.
                // Each failure shows a toast and returns, and the last two also open
                // LoginSettingActivity. Passing false makes postLogin send the stored mall_id.
                case R.id.tx_login:
                    //登录
                    if (!ckYhXy.isChecked()) {
                        showTostView("请先阅读并同意用户协议");
                        return;
                    }
                    if (TextUtils.isEmpty(SPUtils.getString("user_phone", ""))) {
                        showTostView("请先设置门店信息");
                        startAcitvity(LoginSettingActivity.class);
                        return;
                    }
                    if (TextUtils.isEmpty(SPUtils.getString("mall_id", ""))) {
                        showTostView("请先设置门店信息");
                        startAcitvity(LoginSettingActivity.class);
                        return;
                    }

                    if (!TextUtils.isEmpty(SPUtils.getString("mall_id", ""))) {
                        postLogin(edUser.getText().toString(), edPasword.getText().toString(), false);
                    } else {
                        startAcitvity(LoginSettingActivity.class);
                    }
                    break;
                case R.id.tx_go_regier:
                    startAcitvity(RegisterActivity.class);
                    break;
                // The bykOrjxc resource chooses the trial behaviour: "1" only shows the contact
                // dialog; any other value stores and fills "1001" as both user and password and
                // starts the two-step trial login with the login_tyzh phone and a fixed mall id.
                case R.id.tx_go_ty:
                    String bykOrjxc = getString(R.string.bykOrjxc);

                    // The agreement is checked before the branch, so even the contact dialog needs
                    // it ticked.
                    if (!ckYhXy.isChecked()) {
                        showTostView("请先阅读并同意用户协议");
                        return;
                    }

                    if (bykOrjxc.equals("1")) {
                        dloagLxWm();
                    } else {
                        String user = "1001";
                        SPUtils.setString("user_id", user);
                        SPUtils.setString("user_psw", user);
                        edUser.setText(user);
                        edPasword.setText(user);
                        postLoginPhoneSettingHttp(getString(R.string.login_tyzh), "00010001", true);
                    }

                    break;
                default:
                    break;
            }
        } catch (Exception e) {

        }
    }

    /**
     * 获取用户信息
     */
    private void postLoginPhoneSettingHttp(String user_phone, String mall_id, boolean isTyOrLogin) {
        // Posts oper "GET_USER_INFO" for user_phone to zmCloudApi, wrapped by BaseApp.setPost1
        // with fixed arguments. isTyOrLogin is only passed on to postLogin.
        try {
            LogingPhoneSettingBean logingPhoneSettingBean = new LogingPhoneSettingBean();
            logingPhoneSettingBean.setUser_phone(user_phone);
            logingPhoneSettingBean.setOper("GET_USER_INFO");
            Gson gson = new Gson();
            String json = gson.toJson(logingPhoneSettingBean);
            String post = BaseApp.setPost1("13800000000", "1001", json, HttpUrlApi.logIn);
            RetrofitUtils.setPost(HttpUrlApi.zmCloudApi, post, LoginActivity.this, false, new RetrofitUtils.onSussceeOrError() {
                @Override
                public void Success(String body) {
                    // Only the first record is used, and each field is written only when
                    // non-empty, so an empty value keeps the one stored before. If data is empty
                    // nothing is stored, postLogin is not called and no toast is shown.
                    LoginBean loginBean = gson.fromJson(body, LoginBean.class);
                    if (loginBean.data.size() > 0) {
                        if (!TextUtils.isEmpty(loginBean.data.get(0).user_phone)) {
                            SPUtils.setString("user_phone", loginBean.data.get(0).user_phone);
                        }
                        if (!TextUtils.isEmpty(loginBean.data.get(0).user_ip)) {
                            // postLogin builds its address from this "user_ip", which is why it is
                            // called only after these writes.
                            SPUtils.setString("user_ip", loginBean.data.get(0).user_ip);
                        }
                        if (!TextUtils.isEmpty(loginBean.data.get(0).mall_name)) {
                            SPUtils.setString("mall_name", loginBean.data.get(0).mall_name);
                        }
                        if (!TextUtils.isEmpty(loginBean.data.get(0).user_name)) {
                            SPUtils.setString("user_name", loginBean.data.get(0).user_name);
                        }

                        if (!TextUtils.isEmpty(loginBean.data.get(0).partner_phone)) {
                            SPUtils.setString("partner_phone", loginBean.data.get(0).partner_phone);
                        }

                        if (!TextUtils.isEmpty(loginBean.data.get(0).partner_name)) {
                            SPUtils.setString("partner_name", loginBean.data.get(0).partner_name);
                        }

                        // The credentials come from the edit fields, which onClick has just set to
                        // "1001".
                        postLogin(edUser.getText().toString(), edPasword.getText().toString(), isTyOrLogin);
                    }

                }

                @Override
                public void Error(String body) {
                    // Error and no-network callbacks both show the message text that RetrofitUtils
                    // passes in.
                    showTostView(body);
                }

                @Override
                public void ErrorNoNetWork(String body) {
                    showTostView(body);

                }
            });
        } catch (Exception e) {
            LogUtils.e(e.toString());
        }
    }


    /**
     * 点击登录
     *
     * @param user_id
     * @param user_psw
     */
    private void postLogin(String user_id, String user_psw, boolean isTyOrLogin) {
        // With isTyOrLogin true the fixed trial mall id is sent and also saved as "mall_id", so
        // later normal logins reuse it. With false the stored mall_id is sent, and mall_id is left
        // unset in the request when none is stored.
        try {
            LogingBean logingBean = new LogingBean();
            if (isTyOrLogin) {
                logingBean.mall_id = "00010001";
                SPUtils.setString("mall_id", "00010001");
            } else {
                if (!TextUtils.isEmpty(SPUtils.getString("mall_id", ""))) {
                    logingBean.mall_id = SPUtils.getString("mall_id", "");
                }
            }
            logingBean.user_id = user_id;
            logingBean.user_psw = user_psw;
            Gson gson = new Gson();
            String json = gson.toJson(logingBean);
            String post = BaseApp.setPost(json, HttpUrlApi.User_Longin);
            String user_ip = SPUtils.getString("user_ip", "");
            // The address is httpl + stored user_ip + dk1800 + bykSellMangerApi, so an empty
            // user_ip leaves the host part empty.
            RetrofitUtils.setPost(HttpUrlApi.httpl + user_ip + HttpUrlApi.dk1800+ HttpUrlApi.bykSellMangerApi, post, LoginActivity.this, true, new RetrofitUtils.onSussceeOrError() {
                @Override
                public void Success(String body) {
                    loginBean = gson.fromJson(body, LoginSuccessBean.class);
                    // An empty user_info list counts as a failed login, and nothing is stored.
                    if (loginBean.user_info.size() == 0) {
                        showTostView("登录失败");
                        return;
                    }
                    if (loginBean.user_info.size() > 0) {
                        // Each non-empty field of the first user_info entry replaces its
                        // preference; mall_name is written to both "mall_name" and "shop_name".
                        if (!TextUtils.isEmpty(loginBean.token)) {
                            SPUtils.setString("token", loginBean.token);
                        }

                        if (!TextUtils.isEmpty(loginBean.user_info.get(0).user_id)) {
                            SPUtils.setString("user_id", loginBean.user_info.get(0).user_id);
                        }

                        if (!TextUtils.isEmpty(loginBean.user_info.get(0).user_name)) {
                            SPUtils.setString("user_name", loginBean.user_info.get(0).user_name);
                        }

                        if (!TextUtils.isEmpty(loginBean.user_info.get(0).area_id)) {
                            SPUtils.setString("area_id", loginBean.user_info.get(0).area_id);
                        }

                        if (!TextUtils.isEmpty(loginBean.user_info.get(0).cls_id)) {
                            SPUtils.setString("user_cls_id", loginBean.user_info.get(0).cls_id);
                        }
                        if (!TextUtils.isEmpty(loginBean.user_info.get(0).mall_name)) {
                            SPUtils.setString("mall_name", loginBean.user_info.get(0).mall_name);
                            SPUtils.setString("shop_name", loginBean.user_info.get(0).mall_name);
                        }
                        if (!TextUtils.isEmpty(loginBean.user_info.get(0).user_psw)) {
                            SPUtils.setString("user_psw", loginBean.user_info.get(0).user_psw);
                        }
                        if (!TextUtils.isEmpty(loginBean.user_info.get(0).area_id)) {
                            SPUtils.setString("area_id", loginBean.user_info.get(0).area_id);
                        }
                        // When the registration entry has a main_url, its andriod_ver is compared
                        // with BaseApp.andriod_ver as plain strings. Any difference, older or
                        // newer, opens UpAppActivity and finishes this screen before partner and
                        // collection-account fields are stored.
                        if (!TextUtils.isEmpty(loginBean.user_reg_info.get(0).main_url)) {
                            SPUtils.setString("main_url", loginBean.user_reg_info.get(0).main_url);
                            if (!BaseApp.andriod_ver.equals(loginBean.user_reg_info.get(0).andriod_ver)) {
                                startAcitvity(UpAppActivity.class);
                                finish();
                                return;
                            }
                        }
                    }


                    // partner_phone comes from the registration entry, not from user_info.
                    if (!TextUtils.isEmpty(loginBean.user_reg_info.get(0).partner_phone)) {
                        SPUtils.setString("partner_phone", loginBean.user_reg_info.get(0).partner_phone);
                    }

                    // With no collection-account entries the five related keys are deleted, so a
                    // previous account's values do not carry over.
                    if (loginBean.online_sk_zh_info.size() > 0) {
                        if (!TextUtils.isEmpty(loginBean.online_sk_zh_info.get(0).zh_name)) {
                            SPUtils.setString("zh_name", loginBean.online_sk_zh_info.get(0).zh_name);
                        }
                        if (!TextUtils.isEmpty(loginBean.online_sk_zh_info.get(0).zh_user_phone)) {
                            SPUtils.setString("zh_user_phone", loginBean.online_sk_zh_info.get(0).zh_user_phone);
                        }
                        if (!TextUtils.isEmpty(loginBean.online_sk_zh_info.get(0).zh_user_name)) {
                            SPUtils.setString("zh_user_name", loginBean.online_sk_zh_info.get(0).zh_user_name);
                        }
                        if (!TextUtils.isEmpty(loginBean.online_sk_zh_info.get(0).chg_person_phone)) {
                            SPUtils.setString("chg_person_phone", loginBean.online_sk_zh_info.get(0).chg_person_phone);
                        }
                        if (!TextUtils.isEmpty(loginBean.online_sk_zh_info.get(0).chg_person)) {
                            SPUtils.setString("chg_person", loginBean.online_sk_zh_info.get(0).chg_person);
                        }
                    }else {
                        SPUtils.delete("zh_name");
                        SPUtils.delete("zh_user_phone");
                        SPUtils.delete("zh_user_name");
                        SPUtils.delete("chg_person_phone");
                        SPUtils.delete("chg_person");
                    }
                    // Trial logins go straight to Main2Activity with a success toast.
                    if (isTyOrLogin) {
                        showTostView("登录成功!");
                        startAcitvity(Main2Activity.class);
                        finish();
                    } else {
                        // On a normal login as "1001" whose password equals the last four
                        // characters of the stored user_phone, the change-password dialog opens
                        // instead of the main screen. Example: user_phone "13912345678" with
                        // password "5678" opens gGmmDialog; password "1234", or any other user id,
                        // goes to Main2Activity.
                        if (edUser.getText().toString().equals("1001")) {
                            String userPhone = SPUtils.getString("user_phone", "");
                            if (!TextUtils.isEmpty(userPhone)) {
                                String substring = userPhone.substring(userPhone.length() - 4, userPhone.length());
                                if (edPasword.getText().toString().equals(substring)) {
                                    gGmmDialog();
                                } else {
                                    startAcitvity(Main2Activity.class);
                                    finish();
                                }
                            } else {
                                startAcitvity(Main2Activity.class);
                                finish();
                            }
                        } else {
                            startAcitvity(Main2Activity.class);
                            finish();
                        }
                    }
                }

                @Override
                public void Error(String body) {
                    showTostView(body);
                }

                @Override
                public void ErrorNoNetWork(String body) {
                    showTostView(body);
                }
            });
        } catch (Exception e) {
            LogUtils.e(e.toString());
        }
    }

    private void gGmmDialog() {
        // The dialog's user name is fixed to "1001" and its old-password field is prefilled from
        // the login password field.
        try {
            showGgmm = new CircleDialog.Builder().setBodyView(R.layout.dialog_updata_pasw, new OnCreateBodyViewListener() {
                @Override
                public void onCreateBodyView(View holder) {
                    ImageView finis_dload_sz = holder.findViewById(R.id.finis_dload_sz);
                    TextView tx_userName = holder.findViewById(R.id.tx_userName);
                    EditText tx_oldPasw = holder.findViewById(R.id.tx_oldPasw);
                    EditText tx_newPasw = holder.findViewById(R.id.tx_newPasw);
                    EditText tx_twoNewPasw = holder.findViewById(R.id.tx_twoNewPasw);
                    TextView but_baocun = holder.findViewById(R.id.but_baocun);
                    tx_userName.setText("1001");
                    tx_oldPasw.setText(edPasword.getText().toString());
                    finis_dload_sz.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Closing clears showGgmm so the next gGmmDialog call builds a fresh
                            // dialog.
                            if (showGgmm != null) {
                                showGgmm.dialogDismiss();
                                showGgmm = null;
                            }

                        }
                    });
                    but_baocun.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Save needs the new and confirm entries to match and the new password
                            // to differ from the old; otherwise a toast shows and the dialog stays
                            // open. Example: "abc" and "abd" gives the mismatch toast; only valid
                            // input reaches postUpDataMM.
                            if (!tx_newPasw.getText().toString().equals(tx_twoNewPasw.getText().toString())) {
                                showTostView("两次输入密码不等");
                                return;
                            }
                            if (tx_newPasw.getText().toString().equals(tx_oldPasw.getText().toString())) {
                                showTostView("密码不能为原登录密码");
                                return;
                            }
                            postUpDataMM(tx_oldPasw.getText().toString(), tx_newPasw.getText().toString(), tx_userName.getText().toString());
                        }
                    });
                    // Dims the screen behind the dialog to half opacity.
                    Window window = showGgmm.getDialog().getWindow();
                    window.setDimAmount(0.5f);
                    window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                }
            }).show(getSupportFragmentManager());
        } catch (Exception e) {
            LogUtils.e(e.toString());
        }
    }

    /**
     * 更改密码
     *
     * @param tx_oldPasw
     * @param tx_newPasw
     * @param tx_userName
     */
    private void postUpDataMM(String tx_oldPasw, String tx_newPasw, String tx_userName) {
        // Sends old password, new password and user id under USER_CHG_PSW to bykSellMinApi on the
        // stored user_ip. When no user_ip is stored nothing is sent and no message appears.
        try {
            LogingShopSettingBean logingShopSettingBean = new LogingShopSettingBean();
            logingShopSettingBean.psOldPsw = tx_oldPasw;
            logingShopSettingBean.psNewPsw = tx_newPasw;
            logingShopSettingBean.psUserId = tx_userName;
            Gson gson = new Gson();
            String json = gson.toJson(logingShopSettingBean);
            String post = BaseApp.setPost(json, HttpUrlApi.USER_CHG_PSW);
            if (!TextUtils.isEmpty(SPUtils.getString("user_ip", ""))) {
                String user_ip = SPUtils.getString("user_ip", "");
                RetrofitUtils.setPost(HttpUrlApi.httpl + user_ip + HttpUrlApi.dk1800+ HttpUrlApi.bykSellMinApi, post, LoginActivity.this, true, new RetrofitUtils.onSussceeOrError() {
                    @Override
                    public void Success(String body) {
                        // Clears the password field so the new password must be typed, and
                        // dismisses the dialog only if it is still visible.
                        showTostView("更改成功,请重新登录!");
                        edPasword.setText("");
                        if (showGgmm != null) {
                            if (showGgmm.isVisible()) {
                                showGgmm.dialogDismiss();
                                showGgmm = null;
                            }
                        }
                    }

                    @Override
                    public void Error(String body) {
                        showTostView(body);
                    }

                    @Override
                    public void ErrorNoNetWork(String body) {
                        showTostView(body);
                    }
                });
            }

        } catch (Exception e) {
            LogUtils.e(e.toString());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // PermissionsUtils gets this class's PERMISSIONS array, not the permissions array passed
        // to this callback.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //所有权限检查
        PermissionsUtils.getInstance().onRequestPermissionsResult(this, requestCode, PERMISSIONS, grantResults);
    }
    private void dloagLxWm() {
        try {
            // Returns when a contact dialog is already visible, so repeated taps don't stack
            // copies; a leftover one that is not visible is replaced.
            if (showLxWm != null) {
                if (showLxWm.isVisible()) {
                    return;
                }
            }
            // Outside taps don't close it; only the confirm button dismisses it and clears
            // showLxWm.
            showLxWm = new CircleDialog.Builder()
                    .setCanceledOnTouchOutside(false)
                    .setBodyView(R.layout.dialog_lxwm, new OnCreateBodyViewListener() {
                        @Override
                        public void onCreateBodyView(View holder) {
                            TextView tx_queding = holder.findViewById(R.id.tx_queding);
                            tx_queding.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    showLxWm.dialogDismiss();
                                    showLxWm = null;
                                }
                            });
                        }
                    })
                    .show(getSupportFragmentManager());
        } catch (Exception e) {
            LogUtils.e(e.toString());
        }
    }

    /**
     * Screen-size hook for the AutoSize library used here: together with isBaseOnWidth returning
     * true, this screen is sized against width, with 0 passed as its design size.
     */
    @Override
    public float getSizeInDp() {
        return 0.0f;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }
}
