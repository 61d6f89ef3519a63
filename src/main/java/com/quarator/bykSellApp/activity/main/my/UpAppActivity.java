/*
 * Queries the cloud file service for the latest published version of this app and shows it next to
 * the running version. When the two differ, it offers a button that opens the download address in
 * another app. The query runs once from getData, and its reply sets downUrl, which the update
 * button's click reads.
 */
package com.quarator.bykSellApp.activity.main.my;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.base.BaseActivity;
import com.quarator.bykSellApp.base.BaseApp;
import com.quarator.bykSellApp.bean.bodyBean.FileApkBodyBean;
import com.quarator.bykSellApp.bean.postBean.GetVersionBean;
import com.quarator.bykSellApp.network.HttpUrlApi;
import com.quarator.bykSellApp.network.RetrofitUtils;
import com.quarator.bykSellApp.util.SPUtils;
import com.google.gson.Gson;

/**
 * 版本更新:向云端查询最新版本(File_Url_Mager),有新版本时可打开下载地址
 */
public class UpAppActivity extends BaseActivity {
    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.tx_title)
    TextView txTitle;
    @BindView(R.id.tx_dqbb)
    TextView txDqbb;
    @BindView(R.id.tx_zxbb)
    TextView txZxbb;
    @BindView(R.id.tx_gxnr)
    TextView txGxnr;
    @BindView(R.id.tx_gx)
    TextView txGx;
    /**
     * Stays empty until a successful reply, so tapping the button before then only shows a toast.
     */
    private String downUrl = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_up_app;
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
        txTitle.setText("版本更新");
        txDqbb.setText("当前版本:" + BaseApp.andriod_ver);
        txZxbb.setText("最新版本:");
        // Hidden until a reply reports a version different from the current one.
        txGx.setVisibility(View.GONE);
        // Falls back to a fixed phone number when none is saved.
        postVersion(SPUtils.getString("user_phone", "13800000001"));
    }

    @Override
    protected void getViewsClick() {

    }

    @OnClick({R.id.img_finish, R.id.tx_gx})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_finish:
                finish();
                break;
            case R.id.tx_gx:
                //用浏览器打开下载地址
                if (TextUtils.isEmpty(downUrl)) {
                    showTostView("暂无下载地址");
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(downUrl));
                // resolveActivity returns null when no installed app can handle the URL, which
                // would otherwise make startActivity throw ActivityNotFoundException.
                if (intent.resolveActivity(getPackageManager()) == null) {
                    showTostView("没有可以打开下载地址的应用");
                    return;
                }
                startActivity(intent);
                break;
        }
    }

    //检查更新
    private void postVersion(String phone) {
        GetVersionBean getVersionBean = new GetVersionBean();
        getVersionBean.file_name = getString(R.string.up_app);
        getVersionBean.oper = "GET";
        Gson gson = new Gson();
        // The request is wrapped with the phone and the fixed code 1001 and sent to the cloud API
        // address.
        String setPost1 = BaseApp.setPost1(phone, "1001", gson.toJson(getVersionBean), HttpUrlApi.File_Url_Mager);
        RetrofitUtils.setPostDlowad(HttpUrlApi.zmCloudApi, setPost1, this, true, new RetrofitUtils.onSusOrError() {
            @Override
            public void Success(String result) {
                FileApkBodyBean apkBodyBean = gson.fromJson(result, FileApkBodyBean.class);
                // Only the first file_info entry is used; an absent or empty list leaves downUrl
                // and the button unchanged.
                if (apkBodyBean.file_info == null || apkBodyBean.file_info.size() == 0) {
                    txZxbb.setText("最新版本:暂无版本信息");
                    return;
                }
                FileApkBodyBean.FileInfoBean info = apkBodyBean.file_info.get(0);
                txZxbb.setText("最新版本:" + info.ver);
                txGxnr.setText(info.file_memo == null ? "" : info.file_memo);
                //下载地址:优先用版本信息中的地址,没有时用登录返回的 main_url
                downUrl = TextUtils.isEmpty(info.url) ? SPUtils.getString("main_url", "") : info.url;
                // Plain string equality decides: current 1.0.5 and reply 1.0.6 differ, so the
                // button shows; only an identical string hides it and shows the toast.
                if (BaseApp.andriod_ver.equals(info.ver)) {
                    txGx.setVisibility(View.GONE);
                    showTostView("已是最新版本");
                } else {
                    txGx.setVisibility(View.VISIBLE);
                    txGx.setText("发现新版本,立即更新");
                }
            }

            @Override
            public void Error(String result) {
                // Failure leaves downUrl and the button as they were.
                txZxbb.setText("最新版本:查询失败");
            }

            @Override
            public void ErrorNoNetWork(String result) {
                showTostView(result);
            }
        });
    }
}
