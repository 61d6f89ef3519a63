/*
 * Shows a consent panel at launch until the user accepts, then hands over to LoginActivity. The
 * choice is kept in SPUtils under ysSuccess: getData reads it to skip the panel, and the accept
 * and exit taps write it. The agreement links open WebActivity with a URL and title in a Bundle.
 */
package com.quarator.bykSellApp.activity.login;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.activity.main.WebActivity;
import com.quarator.bykSellApp.base.BaseActivity;
import com.quarator.bykSellApp.util.SPUtils;
import com.mylhyl.circledialog.BaseCircleDialog;

/**
 * 空白登录页
 */
public class PessNullActivity extends BaseActivity {
    @BindView(R.id.log_inys)
    LinearLayout log_inys;
    private BaseCircleDialog showXy;
    @BindView(R.id.tx_tuichu)
    TextView txTuichu;
    @BindView(R.id.tx_tongyi)
    TextView txTongyi;
    @BindView(R.id.tx_neirong)
    TextView txNeirong;
    @BindView(R.id.tx_yhxy)
    TextView txYhxy;
    @BindView(R.id.tx_ysbhxy1)
    TextView txYsbhxy1;
    @BindView(R.id.tx_ysbhxy2)
    TextView txYsbhxy2;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pess_null;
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
        // With consent already stored, the panel is hidden and LoginActivity replaces this screen
        // at once.
        if (SPUtils.getBoolean("ysSuccess", false)) {
            log_inys.setVisibility(View.GONE);
            startAcitvity(LoginActivity.class);
            finish();
        } else {
            log_inys.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void getViewsClick() {
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        //返回键不作处理
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning false without calling super skips Activity's own key-up handling for back,
            // which is where a back press normally becomes onBackPressed.
            return false;
        }
        return super.onKeyUp(keyCode, event);

    }

    @OnClick({R.id.tx_tongyi, R.id.tx_tuichu, R.id.tx_yhxy, R.id.tx_ysbhxy1, R.id.tx_neirong, R.id.tx_ysbhxy2})

    public void onClick(View v) {

        // A new Bundle is made for each tap; only the link cases fill it, under the weburl and
        // webtitle keys passed to WebActivity.
        Bundle mb = new Bundle();

        switch (v.getId()) {

            // Accepting stores ysSuccess as true before opening LoginActivity, so later launches
            // skip the panel.
            case R.id.tx_tongyi:

                //进入登陆页
                SPUtils.setBoolean("ysSuccess", true);
                startAcitvity(LoginActivity.class);
                finish();

                break;

            // Declining stores false and closes without opening login, so the panel shows again on
            // the next launch.
            case R.id.tx_tuichu:

                //清空隐私协议相关缓存
                SPUtils.setBoolean("ysSuccess", false);

                finish();
                break;
            case R.id.tx_yhxy:
                //跳转至网页
                mb.putString("weburl", "http://www.vendor.example/site/userAgreement.html");
                mb.putString("webtitle", "用户协议");
                startAcitvity(WebActivity.class, mb);
                break;
            // Both privacy views open the same page.
            case R.id.tx_ysbhxy1:
            case R.id.tx_ysbhxy2:
                //跳转至网页
                mb.putString("weburl", "http://www.vendor.example/site/privacy.html");
                mb.putString("webtitle", "隐私保护政策");
                startAcitvity(WebActivity.class, mb);
                break;
        }

    }

    private void gGmmDialog() {
    }
}
