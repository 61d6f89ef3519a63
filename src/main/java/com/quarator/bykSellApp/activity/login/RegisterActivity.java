/*
 * Runs a two-step registration screen: the user fills in store and contact details, requests a
 * verification code, then submits the form together with that code. onClick dispatches each tap by
 * view id. Both the code request and the submit first check the required fields in a fixed order
 * and stop at the first empty one with a toast. Each network call serializes a RegisterPostBean
 * with Gson and posts it through RetrofitUtils; a successful code request starts a countdown
 * driven by mHandler, and a successful submit opens RegisterSuccessActivity. shen, shi and qu are
 * shared state written by the region picker and read by both requests.
 */
package com.quarator.bykSellApp.activity.login;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.base.BaseActivity;
import com.quarator.bykSellApp.base.BaseApp;
import com.quarator.bykSellApp.bean.postBean.RegisterPostBean;
import com.quarator.bykSellApp.network.HttpUrlApi;
import com.quarator.bykSellApp.network.RetrofitUtils;
import com.quarator.bykSellApp.util.SPUtils;
import com.quarator.bykSellApp.util.SelectDloagManager;
import com.google.gson.Gson;
import com.lljjcoder.citypickerview.widget.CityPicker;

import me.jessyan.autosize.utils.LogUtils;

public class RegisterActivity extends BaseActivity {
    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.tx_title)
    TextView txTitle;
    @BindView(R.id.tx_sjhm)
    EditText txSjhm;
    @BindView(R.id.tx_lxr)
    EditText txLxr;
    @BindView(R.id.tx_mdmc)
    EditText txMdmc;
    @BindView(R.id.tx_sshy)
    TextView txSshy;
    @BindView(R.id.tx_zyjy)
    EditText txZyjy;
    @BindView(R.id.tx_mddz)
    TextView txMddz;
    @BindView(R.id.tx_xidz)
    EditText txXidz;
    @BindView(R.id.tx_bzxx)
    EditText txBzxx;
    @BindView(R.id.tx_yue)
    TextView txYue;
    @BindView(R.id.tx_fws)
    TextView txFws;
    @BindView(R.id.tx_baocun)
    TextView txBaocun;
    @BindView(R.id.tx_yzm)
    EditText txYzm;
    @BindView(R.id.tx_fsyzm)
    TextView txFsyzm;
    private Thread mThread;
    private boolean mflag;
    /**
     * Region values sent in both requests. They keep these initial values until a selection in
     * setDloagssq replaces them, whatever txMddz shows.
     */
    private String shen = "浙江省", shi = "杭州市", qu = "西湖区";


    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void getData() {
    }

    @OnClick({R.id.img_finish, R.id.tx_sshy, R.id.tx_mddz, R.id.tx_baocun,R.id.tx_fsyzm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_finish:
                finish();
                break;
            case R.id.tx_sshy://所属行业
                // Hands SelectDloagManager.ssHyList and txSshy to the inherited showDolagSelData.
                // The checks below only test whether txSshy's text is empty.
                showDolagSelData(SelectDloagManager.ssHyList, txSshy);
                break;
            case R.id.tx_mddz://门店省市区
                setDloagssq(txMddz);
                break;
            case R.id.tx_baocun://保存
                // Checks stop at the first empty field, so each tap shows one toast at most; with
                // both the phone and contact fields blank, only the phone message appears. txBzxx
                // is neither checked nor sent.
                if (TextUtils.isEmpty(txSjhm.getText().toString())){
                    showTostView("手机号码不能为空");
                    return;
                }
                if (TextUtils.isEmpty(txLxr.getText().toString())){
                    showTostView("联系人不能为空");
                    return;
                }
                if (TextUtils.isEmpty(txMdmc.getText().toString())){
                    showTostView("门店名称不能为空");
                    return;
                }
                if (TextUtils.isEmpty(txSshy.getText().toString())){
                    showTostView("所属行业不能为空");
                    return;
                }
                if (TextUtils.isEmpty(txZyjy.getText().toString())){
                    showTostView("主要经营不能为空");
                    return;
                }
                if (TextUtils.isEmpty(txMddz.getText().toString())){
                    showTostView("门店地址不能为空");
                    return;
                }
                if (TextUtils.isEmpty(txXidz.getText().toString())){
                    showTostView("详细地址不能为空");
                    return;
                }
                // Only the submit path requires the typed code; the send-code branch below repeats
                // the other seven checks but not this one.
                if (TextUtils.isEmpty(txYzm.getText().toString())){
                    showTostView("请输入验证码");
                    return;
                }
                postRegister(true);
                break;
            case R.id.tx_fsyzm://发送验证码
                if (TextUtils.isEmpty(txSjhm.getText().toString())){
                    showTostView("手机号码不能为空");
                    return;
                }
                if (TextUtils.isEmpty(txLxr.getText().toString())){
                    showTostView("联系人不能为空");
                    return;
                }
                if (TextUtils.isEmpty(txMdmc.getText().toString())){
                    showTostView("门店名称不能为空");
                    return;
                }
                if (TextUtils.isEmpty(txSshy.getText().toString())){
                    showTostView("所属行业不能为空");
                    return;
                }
                if (TextUtils.isEmpty(txZyjy.getText().toString())){
                    showTostView("主要经营不能为空");
                    return;
                }
                if (TextUtils.isEmpty(txMddz.getText().toString())){
                    showTostView("门店地址不能为空");
                    return;
                }
                if (TextUtils.isEmpty(txXidz.getText().toString())){
                    showTostView("详细地址不能为空");
                    return;
                }
                postFsYzmRegister(true);
                break;
        }
    }

    /**
     * Builds a three-level region picker preset to the same defaults as shen, shi and qu. The
     * result arrives later through the listener registered after show().
     */
    public void setDloagssq(TextView timein) {
        CityPicker cityPicker = new CityPicker.Builder(this).
                textSize(14).
                title("地址选择").
                titleBackgroundColor("#FFFFFF").
                titleTextColor("#242424").
                confirTextColor("#2E74EE").
                cancelTextColor("#696969").
                province("浙江省").
                city("杭州市").
                district("西湖区").//以上三个设定默认的省市区
                textColor(Color.parseColor("#000000")).
                provinceCyclic(true).
                cityCyclic(false).
                districtCyclic(false).
                visibleItemsCount(7).
                itemPadding(10).
                onlyShowProvinceAndCity(false).
                build();

        cityPicker.show();
        //监听方法，获取选择结果
        cityPicker.setOnCityItemClickListener(new CityPicker.OnCityItemClickListener() {
            @Override
            public void onSelected(String... citySelected) {
                //省份

                shen = citySelected[0];
                //城市
                shi = citySelected[1];
                //区县
                qu = citySelected[2];
                //邮编
                String code = citySelected[3];

                // Each part is trimmed before joining, so picks "A ", "B" and "C" display as
                // "A-B-C", while the requests send the untrimmed values stored above.
                timein.setText(shen.trim() + "-" + shi.trim() + "-" + qu.trim());
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing pending messages stops the one-second countdown loop so it no longer updates
        // txFsyzm after the activity is destroyed.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }

    /**
     * 提交注册
     */
    private void postRegister(boolean isshow) {
        try {
            // Both requests post to the same address with the same Sh_Slef_Reg token. Only oper
            // and dh_id differ: "TEST_REG" with the typed code here, "GET_YZM" for the code request.
            RegisterPostBean postBean = new RegisterPostBean();
            postBean.oper = "TEST_REG";
            // phone_no is a fixed literal; the phone number the user typed travels in sh_phone.
            postBean.phone_no = "13800000000";
            postBean.dh_id = txYzm.getText().toString();
            // The empty-string prefix turns a null into the text "null" instead of failing; this
            // only matters for shen, shi and qu, because getText().toString() already yields a
            // String.
            postBean.sh_user_name = ""+txLxr.getText().toString();
            postBean.sh_phone = ""+txSjhm.getText().toString();
            postBean.sh_mall_name = ""+txMdmc.getText().toString();
            postBean.bus_type = ""+txSshy.getText().toString();
            postBean.bus_memo = ""+txZyjy.getText().toString();
            postBean.shen =""+shen;
            postBean.shi =""+shi;
            postBean.qu =""+qu;
            postBean.adr = ""+txXidz.getText().toString();
            Gson gson = new Gson();
            String BeanStr = gson.toJson(postBean);
            // BaseApp.setPost takes the JSON and the Sh_Slef_Reg constant and returns the body
            // that is posted to the two concatenated HttpUrlApi parts.
            String sendString = BaseApp.setPost(BeanStr, HttpUrlApi.Sh_Slef_Reg);
            SPUtils.getString("user_ip", "");
            RetrofitUtils.setPost(HttpUrlApi.ZmCloudApi + HttpUrlApi.bykPlatFormApi, sendString, this, isshow, new RetrofitUtils.onSussceeOrError() {
                @Override
                public void Success(String result) {
                    Bundle bundle = new Bundle();
                    // The phone number is read again from the field when the response arrives, so
                    // it reflects any edit made while the request was in flight.
                    bundle.putString("phone_no", txSjhm.getText().toString());
                    startAcitvity(RegisterSuccessActivity.class,bundle);
                    // Finishing removes the form, so going back from the success screen does not
                    // return to it.
                    finish();
                }

                @Override
                public void Error(String msg) {
                    showTostView(msg);
                }

                @Override
                public void ErrorNoNetWork(String msg) {
                    showTostView(msg);
                }
            });
        } catch (Exception ex) {
            // Any exception thrown while building or sending the request is only logged; the user
            // sees no toast in that case.
            LogUtils.e(ex.toString());
        }
    }

    /**
     * 提交发送验证码
     */
    private void postFsYzmRegister(boolean isshow) {
        try {
            RegisterPostBean postBean = new RegisterPostBean();
            postBean.oper = "GET_YZM";
            postBean.phone_no = "13800000000";
            // dh_id is empty for the code request; the submit fills it from txYzm.
            postBean.dh_id = "";
            postBean.sh_user_name = ""+txLxr.getText().toString();
            postBean.sh_phone = ""+txSjhm.getText().toString();
            postBean.sh_mall_name = ""+txMdmc.getText().toString();
            postBean.bus_type = ""+txSshy.getText().toString();
            postBean.bus_memo = ""+txZyjy.getText().toString();
            postBean.shen =""+shen;
            postBean.shi =""+shi;
            postBean.qu =""+qu;
            postBean.adr = ""+txXidz.getText().toString();
            Gson gson = new Gson();
            String BeanStr = gson.toJson(postBean);
            String sendString = BaseApp.setPost(BeanStr, HttpUrlApi.Sh_Slef_Reg);
            SPUtils.getString("user_ip", "");
            RetrofitUtils.setPost(HttpUrlApi.ZmCloudApi + HttpUrlApi.bykPlatFormApi, sendString, this, isshow, new RetrofitUtils.onSussceeOrError() {
                @Override
                public void Success(String result) {
                    showTostView("发送成功！");
                    mHandler.obtainMessage();
                    // The first tick is delivered at once, so the button shows 59s right after the
                    // success toast.
                    mHandler.sendEmptyMessage(MSG_CODE);
                }

                @Override
                public void Error(String msg) {
                    showTostView(msg);
                }

                @Override
                public void ErrorNoNetWork(String msg) {
                    showTostView(msg);
                }
            });
        } catch (Exception ex) {
            LogUtils.e(ex.toString());
        }
    }

    @Override
    protected void getViewsClick() {
    }

    @Override
    public float getSizeInDp() {
        return 0.0F;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    /**
     * 获取验证码倒计时
     *
     */
    private int limitTime = 60;
    /**
     * Message code that marks countdown ticks; any other message is left unhandled because the
     * callback returns false.
     */
    private int MSG_CODE =1000;
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == MSG_CODE) {

                // Trace: 60 becomes 59, which is above 0, so another tick is queued one second
                // later and the button is disabled. When 1 becomes 0, no tick is queued; the label
                // is restored, the counter reset and the button re-enabled, about 59 seconds after
                // the first tick.
                --limitTime;
                if (limitTime > 0) {
                    mHandler.sendEmptyMessageDelayed(MSG_CODE, 1000);//1秒后再次计时
                    txFsyzm.setText(limitTime + "s");
                    // A disabled txFsyzm does not pass taps on to onClick, so the code cannot be
                    // requested again until the countdown ends.
                    txFsyzm.setEnabled(false);
                } else {
                    txFsyzm.setText("获取验证码");
                    limitTime = 60;
                    txFsyzm.setEnabled(true);
                }
                return true;
            }
            return false;
        }
    });


}
