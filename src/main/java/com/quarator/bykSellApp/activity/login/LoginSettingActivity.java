/*
 * Lets a user link the app to a phone account and a store id, and checks whether an app update
 * exists. getData fills both inputs from SPUtils, falling back to fixed literals, and then posts a
 * version query whose reply switches the update label. Saving runs two requests in order.
 * postLoginPhoneSettingHttp fetches the user record and writes its fields to SPUtils, and only
 * when that reply has data does postLoginShopSettingHttp fetch the store record from a host built
 * from the stored user_ip. The screen closes only when the second reply holds at least one record.
 */
package com.quarator.bykSellApp.activity.login;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.activity.main.my.UpAppActivity;
import com.quarator.bykSellApp.base.BaseActivity;
import com.quarator.bykSellApp.base.BaseApp;
import com.quarator.bykSellApp.bean.bodyBean.FileApkBodyBean;
import com.quarator.bykSellApp.bean.bodyBean.LoginBean;
import com.quarator.bykSellApp.bean.bodyBean.LogingSetingShop;
import com.quarator.bykSellApp.bean.postBean.GetVersionBean;
import com.quarator.bykSellApp.bean.postBean.LogingPhoneSettingBean;
import com.quarator.bykSellApp.bean.postBean.LogingShopSettingBean;
import com.quarator.bykSellApp.network.HttpUrlApi;
import com.quarator.bykSellApp.network.RetrofitUtils;
import com.quarator.bykSellApp.util.SPUtils;
import com.google.gson.Gson;

import me.jessyan.autosize.utils.LogUtils;

/**
 * 登录关联商户
 */
public class LoginSettingActivity extends BaseActivity {


    @BindView(R.id.ed_registerPhone)
    EditText edRegisterPhone;
    @BindView(R.id.ed_loginMall)
    EditText edLoginMall;
    @BindView(R.id.tx_save)
    TextView txSave;
    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.tx_title)
    TextView txTitle;
    @BindView(R.id.tx_gx)
    TextView txGx;
    /**
     * This view is bound as a TextView, and the binding casts it, so the layout must declare a
     * TextView under img_gx.
     */
    @BindView(R.id.img_gx)
    TextView imgGx;
    /**
     * These three fields hold the latest parsed reply of each request; each success overwrites
     * them, and they are read only inside the callback that set them.
     */
    private LoginBean loginBean;
    private LogingSetingShop logingSetingShop;
    private FileApkBodyBean apkBodyBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_setting;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }


    @Override
    protected void getData() {
        try {
            // A stored empty string counts as missing, so each input shows its literal default
            // until a save has stored a real value.
            if (!TextUtils.isEmpty(SPUtils.getString("user_phone", ""))) {
                String string = SPUtils.getString("user_phone", "");
                edRegisterPhone.setText(string);
            } else {
                edRegisterPhone.setText("4000000000");
            }
            if (!TextUtils.isEmpty(SPUtils.getString("mall_id", ""))) {
                String string = SPUtils.getString("mall_id", "");
                edLoginMall.setText(string);
            } else {
                edLoginMall.setText("00010001");
            }
            //进入获取版本
            postVersion("13800000001");
        } catch (Exception e) {
            // Any exception thrown while filling the inputs or sending the version request is only
            // logged, and the screen stays open with whatever was set so far.
            LogUtils.e(e.toString());
        }
    }

    @Override
    protected void getViewsClick() {

    }

    //检查更新
    private void postVersion(String phone) {
        try {
            // file_name comes from the up_app string resource and oper is GET. The body is
            // serialised with Gson and wrapped by BaseApp.setPost1 with the caller's phone, a
            // fixed code and the file-manager URL constant before being posted to zmCloudApi.
            GetVersionBean getVersionBean = new GetVersionBean();
            getVersionBean.file_name = getString(R.string.up_app);
            getVersionBean.oper = "GET";
            Gson gson=new Gson();
            String setPost1 = BaseApp.setPost1(phone, "1001", gson.toJson(getVersionBean), HttpUrlApi.File_Url_Mager);
            RetrofitUtils.setPost(HttpUrlApi.zmCloudApi, setPost1, this, false, new RetrofitUtils.onSussceeOrError() {
                @Override
                public void Success(String result) {
                    apkBodyBean = gson.fromJson(result, FileApkBodyBean.class);
                    // Only the first file_info entry is checked, and its ver is compared with a
                    // literal by string equality. Any different value, higher or lower, gives the
                    // new-version state, while an empty list leaves the label as the layout
                    // defined it.
                    if (apkBodyBean.file_info.size() > 0) {
                        if (!apkBodyBean.file_info.get(0).ver.equals("22030300044")) {
                            //可升级APP
                            txGx.setText("发现新版本!");
                            // The new-version state has blue text and the extra view made visible;
                            // the else branch hides that view and greys the text.
                            txGx.setTextColor(Color.parseColor("#2E74EE"));
                            imgGx.setVisibility(View.VISIBLE);
                        } else {
                            imgGx.setVisibility(View.GONE);
                            //已是最新版本
                            txGx.setTextColor(Color.parseColor("#242424"));
                            txGx.setText("已是最新版本");
                        }
                    }
                }

                // Failures of the version check are ignored, so the label keeps its previous text.
                @Override
                public void Error(String result) {
                }

                @Override
                public void ErrorNoNetWork(String result) {
                }
            });

        } catch (Exception e) {
            LogUtils.e(e.toString());
        }
    }

    @OnClick({R.id.img_finish, R.id.tx_save, R.id.tx_gx, R.id.img_gx})
    public void onClick(View view) {
        try {
            switch (view.getId()) {
                case R.id.img_finish:
                    //返回
                    finish();
                    break;
                // Both update views open UpAppActivity whatever the version check returned.
                case R.id.img_gx:
                case R.id.tx_gx:
                    startAcitvity(UpAppActivity.class);
                    break;
                case R.id.tx_save:
                    // The phone is checked first, then the store id; an empty field stops with a
                    // toast before any request is sent.
                    String u_phone = edRegisterPhone.getText().toString();
                    if (TextUtils.isEmpty(u_phone)) {
                        showTostView("注册手机号不能为空!");
                        return;
                    }
                    String u_mall = edLoginMall.getText().toString();
                    if (TextUtils.isEmpty(u_mall)) {
                        showTostView("注册门店id不能为空!");
                        return;
                    }
                    postLoginPhoneSettingHttp(u_phone, u_mall);
                    break;
            }
        } catch (Exception e) {
            LogUtils.e(e.toString());
        }
    }

    //手机账号设置
    private void postLoginPhoneSettingHttp(String phone, String mallid) {
        try {
            // This is the first step of the save chain. It asks for the user record by the entered
            // phone with oper GET_USER_INFO, and setPost1 is given fixed sender values rather than
            // the entered phone.
            LogingPhoneSettingBean phoneBean = new LogingPhoneSettingBean();
            phoneBean.setUser_phone(phone);
            phoneBean.setOper("GET_USER_INFO");
            Gson gson=new Gson();
            String setPost1 = BaseApp.setPost1("13800000001", "1001", gson.toJson(phoneBean), HttpUrlApi.logIn);
            RetrofitUtils.setPost(HttpUrlApi.zmCloudApi, setPost1, this, false, new RetrofitUtils.onSussceeOrError() {

                @Override
                public void Success(String result) {
                    loginBean = gson.fromJson(result, LoginBean.class);
                    // Only data[0] is used. Each field is written only when non-empty, so an empty
                    // field keeps the value SPUtils already held under that key. An empty data
                    // list writes nothing and ends the chain with no message.
                    if (loginBean.data.size() > 0) {
                        if (!TextUtils.isEmpty(loginBean.data.get(0).user_phone)) {
                            SPUtils.setString("user_phone", loginBean.data.get(0).user_phone);
                        }
                        // user_ip must be stored here before the next step runs, because
                        // postLoginShopSettingHttp reads it back from SPUtils to build its host.
                        if (!TextUtils.isEmpty(loginBean.data.get(0).user_ip)) {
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
                        //继续查询门店信息
                        postLoginShopSettingHttp(mallid);
                    }
                }

                // A failure shows the message from RetrofitUtils as a toast, and the store step
                // never starts.
                @Override
                public void Error(String result) {
                    showTostView(result);
                }

                @Override
                public void ErrorNoNetWork(String result) {
                    showTostView(result);
                }
            });

        } catch (Exception e) {
            LogUtils.e(e.toString());
        }
    }

    //注册门店远程设置
    private void postLoginShopSettingHttp(String mall_id) {
        try {
            // This second step queries the store by mall_id with oper MALL_ID. It is wrapped by
            // BaseApp.setPost, not setPost1, and sent to a URL composed per user.
            LogingShopSettingBean goodsBean = new LogingShopSettingBean();
            //按门店id查询
            goodsBean.mall_id = mall_id;
            goodsBean.oper = "MALL_ID";
            Gson gson=new Gson();
            String setPost = BaseApp.setPost(gson.toJson(goodsBean), HttpUrlApi.Get_Mall_Info);
            // The URL is httpl + user_ip + dk1800 + bykSellQueryApi. The host is therefore the one
            // the user step just saved, or the one from an earlier save if that reply had none.
            String user_ip = SPUtils.getString("user_ip", "");
            RetrofitUtils.setPost(HttpUrlApi.httpl + user_ip + HttpUrlApi.dk1800 + HttpUrlApi.bykSellQueryApi,
                    setPost, this, true, new RetrofitUtils.onSussceeOrError() {

                        @Override
                        public void Success(String result) {
                            logingSetingShop = gson.fromJson(result, LogingSetingShop.class);
                            if (logingSetingShop.data.size() > 0) {
                                if (!TextUtils.isEmpty(logingSetingShop.data.get(0).area_id)) {
                                    SPUtils.setString("area_id", logingSetingShop.data.get(0).area_id);
                                }
                                if (!TextUtils.isEmpty(logingSetingShop.data.get(0).area_name)) {
                                    SPUtils.setString("area_name", logingSetingShop.data.get(0).area_name);
                                }
                                if (!TextUtils.isEmpty(logingSetingShop.data.get(0).cls_id)) {
                                    SPUtils.setString("cls_id", logingSetingShop.data.get(0).cls_id);
                                }
                                if (!TextUtils.isEmpty(logingSetingShop.data.get(0).cls_name)) {
                                    SPUtils.setString("cls_name", logingSetingShop.data.get(0).cls_name);
                                }
                                // Storing mall_id here makes the next getData prefill the store
                                // input with the server's id.
                                if (!TextUtils.isEmpty(logingSetingShop.data.get(0).mall_id)) {
                                    SPUtils.setString("mall_id", logingSetingShop.data.get(0).mall_id);
                                }
                                // The store name goes under shop_name, a key separate from the
                                // mall_name written by the user step, so both values are kept.
                                if (!TextUtils.isEmpty(logingSetingShop.data.get(0).mall_name)) {
                                    SPUtils.setString("shop_name", logingSetingShop.data.get(0).mall_name);
                                }
                                // The toast and finish run only when data has a record; an empty
                                // list leaves the screen open with no message.
                                showTostView("设置成功!");
                                finish();
                            }
                        }

                        @Override
                        public void Error(String result) {
                            showTostView(result);
                        }

                        @Override
                        public void ErrorNoNetWork(String result) {
                            showTostView(result);
                        }
                    });

        } catch (Exception e) {
            LogUtils.e(e.toString());
        }
    }
}
