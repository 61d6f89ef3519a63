/*
 * Shows an about screen with the version string from BaseApp.andriod_ver, and opens one of two
 * agreement pages in WebActivity when its link is tapped. Each link case passes a page URL taken
 * from a string resource, and a title, in a Bundle. The close icon just finishes the screen.
 */
package com.quarator.bykSellApp.activity.main.my;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.activity.main.WebActivity;
import com.quarator.bykSellApp.base.BaseActivity;
import com.quarator.bykSellApp.base.BaseApp;

/**
 * 关于我们:当前版本,用户协议和隐私保护政策入口
 */
public class UserXyActivity extends BaseActivity {
    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.tx_title)
    TextView txTitle;
    @BindView(R.id.tx_version)
    TextView txVersion;
    @BindView(R.id.tx_yhxy)
    TextView txYhxy;
    @BindView(R.id.tx_ysxy)
    TextView txYsxy;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_xy;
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
        txTitle.setText("关于我们");
        txVersion.setText("当前版本:" + BaseApp.andriod_ver);
    }

    @Override
    protected void getViewsClick() {

    }

    @OnClick({R.id.img_finish, R.id.tx_yhxy, R.id.tx_ysxy})
    public void onClick(View view) {
        // A new Bundle is made for each tap, so no value from a previous link is carried over. The
        // close case never uses it.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.img_finish:
                finish();
                break;
            case R.id.tx_yhxy://用户协议
                // The keys weburl and webtitle are what this screen hands to WebActivity. The URL
                // lives in a string resource, so the page address changes there, not in this code.
                bundle.putString("weburl", getString(R.string.sm_yszc));
                bundle.putString("webtitle", "用户协议");
                startAcitvity(WebActivity.class, bundle);
                break;
            case R.id.tx_ysxy://隐私保护政策
                bundle.putString("weburl", getString(R.string.sm_fwxy));
                bundle.putString("webtitle", "隐私保护政策");
                startAcitvity(WebActivity.class, bundle);
                break;
        }
    }
}
