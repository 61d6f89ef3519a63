/*
 * Lets the logged-in employee change their password, then sends them back to log in again. getData
 * shows the saved user_id. onClick checks the three password fields when save is tapped.
 * postUpDataMM wraps the change with BaseApp.setPost and posts it to the store service at the
 * saved user_ip. On success it blanks the saved password and replaces the whole task with
 * LoginActivity, so the screens of the old session cannot be returned to. On failure it only shows
 * the returned text and leaves the fields as they are.
 */
package com.quarator.bykSellApp.activity.main.my;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.activity.login.LoginActivity;
import com.quarator.bykSellApp.base.BaseActivity;
import com.quarator.bykSellApp.base.BaseApp;
import com.quarator.bykSellApp.bean.postBean.LogingShopSettingBean;
import com.quarator.bykSellApp.network.HttpUrlApi;
import com.quarator.bykSellApp.network.RetrofitUtils;
import com.quarator.bykSellApp.util.SPUtils;
import com.google.gson.Gson;

/**
 * 修改密码:当前登录员工输入原密码和两次新密码,成功后回到登录界面重新登录
 */
public class UpPassWordActivity extends BaseActivity {
    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.tx_title)
    TextView txTitle;
    @BindView(R.id.tx_userName)
    TextView txUserName;
    @BindView(R.id.ed_oldPasw)
    EditText edOldPasw;
    @BindView(R.id.ed_newPasw)
    EditText edNewPasw;
    @BindView(R.id.ed_twoNewPasw)
    EditText edTwoNewPasw;
    @BindView(R.id.tx_baocun)
    TextView txBaocun;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_up_pass_word;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    protected void getData() {
        txTitle.setText("修改密码");
        // The text shown here is read back in onClick and sent as psUserId, so the request always
        // targets the account saved at login.
        txUserName.setText(SPUtils.getString("user_id", ""));
    }

    @Override
    protected void getViewsClick() {

    }

    @OnClick({R.id.img_finish, R.id.tx_baocun})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_finish:
                finish();
                break;
            case R.id.tx_baocun:
                String oldPasw = edOldPasw.getText().toString();
                String newPasw = edNewPasw.getText().toString();
                // The checks run in this order and stop at the first failure with a prompt: old
                // password empty, new password empty, confirmation different, new password equal
                // to old. Example: old "a1", new "b2", confirmation "b2" passes all four. New "b2"
                // with an empty confirmation fails the third check.
                if (TextUtils.isEmpty(oldPasw)) {
                    showTostView("请输入原密码");
                    return;
                }
                if (TextUtils.isEmpty(newPasw)) {
                    showTostView("请输入新密码");
                    return;
                }
                if (!newPasw.equals(edTwoNewPasw.getText().toString())) {
                    showTostView("两次输入密码不等");
                    return;
                }
                if (newPasw.equals(oldPasw)) {
                    showTostView("密码不能为原登录密码");
                    return;
                }
                postUpDataMM(oldPasw, newPasw, txUserName.getText().toString());
                break;
        }
    }

    /**
     * 更改密码
     */
    private void postUpDataMM(String oldPasw, String newPasw, String userId) {
        // mall_id is read from SP, so the change applies to the mall saved at login, together with
        // the typed passwords and the displayed user id.
        LogingShopSettingBean logingShopSettingBean = new LogingShopSettingBean();
        logingShopSettingBean.mall_id = SPUtils.getString("mall_id", "");
        logingShopSettingBean.psOldPsw = oldPasw;
        logingShopSettingBean.psNewPsw = newPasw;
        logingShopSettingBean.psUserId = userId;
        String post = BaseApp.setPost(new Gson().toJson(logingShopSettingBean), HttpUrlApi.USER_CHG_PSW);
        String user_ip = SPUtils.getString("user_ip", "");
        // The store address is built from the user_ip saved in SP between the fixed HttpUrlApi
        // parts. It is not a fixed host.
        RetrofitUtils.setPost(HttpUrlApi.httpl + user_ip + HttpUrlApi.dk1800 + HttpUrlApi.bykSellMinApi, post, this, true, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String body) {
                showTostView("更改成功,请重新登录!");
                //清除保存的密码,回到登录界面
                SPUtils.setString("user_psw", "");
                Intent intent = new Intent(UpPassWordActivity.this, LoginActivity.class);
                // NEW_TASK together with CLEAR_TASK finishes every activity in the current task
                // before LoginActivity starts, so back cannot return to screens opened under the
                // old password.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            }

            @Override
            public void Error(String body) {
                // Error and ErrorNoNetWork only show the text they receive. The entered fields are
                // kept, so the user can correct them and tap save again.
                showTostView(body);
            }

            @Override
            public void ErrorNoNetWork(String body) {
                showTostView(body);
            }
        });
    }
}
