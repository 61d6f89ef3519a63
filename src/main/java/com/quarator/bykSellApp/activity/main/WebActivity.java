/*
 * Shows a web page in a WebView that is built in code and added to the webView1 frame, with the
 * title and address taken from the "webtitle" and "weburl" intent extras. getData sets up the
 * WebView, its clients and the load, and the chrome client drives progressBar1 while the page
 * loads. The back key steps back through the WebView history before it closes the screen.
 * onDestroy detaches and destroys the WebView, so webView is null before getData runs and after
 * teardown.
 */
package com.quarator.bykSellApp.activity.main;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.base.BaseActivity;

/**
 * 网页界面:显示 weburl 指向的页面(用户协议、隐私政策、广告页等),标题取 webtitle
 */
public class WebActivity extends BaseActivity {

    @BindView(R.id.tx_title)
    TextView txTitle;
    @BindView(R.id.progressBar1)
    ProgressBar progressBar1;
    @BindView(R.id.webView1)
    FrameLayout webView1;
    @BindView(R.id.rViews)
    LinearLayout rViews;
    @BindView(R.id.img_finish)
    ImageView imgFinish;
    /**
     * Kept so the back key can query its history and onDestroy can remove and destroy it; it is
     * null outside the span from getData to onDestroy.
     */
    private WebView webView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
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
        String webtitle = getIntent().getStringExtra("webtitle");
        String weburl = getIntent().getStringExtra("weburl");
        // A missing title extra shows as an empty title.
        txTitle.setText(webtitle == null ? "" : webtitle);
        //WebView放入容器,退出时移除并销毁
        webView = new WebView(this);
        webView1.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        WebSettings settings = webView.getSettings();
        // JavaScript and DOM storage are enabled for pages that need them, and wide viewport with
        // overview mode fits the page width to the screen.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        //页面内的链接继续在本界面打开
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                //加载进度,完成后隐藏进度条
                progressBar1.setProgress(newProgress);
                // Each progress report updates the bar; for example 40 keeps it visible at 40, and
                // 100 hides it.
                progressBar1.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
        });
        // A null, empty or blank address shows a toast, hides the bar and returns without loading,
        // which leaves the WebView empty.
        if (weburl == null || weburl.trim().isEmpty()) {
            showTostView("网页地址为空");
            progressBar1.setVisibility(View.GONE);
            return;
        }
        // Leading and trailing spaces are trimmed before loading.
        webView.loadUrl(weburl.trim());
    }

    @Override
    protected void getViewsClick() {
        imgFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * 返回键先在网页内后退,没有可后退的页面再关闭
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && webView != null && webView.canGoBack()) {
            webView.goBack();
            // Returning true consumes the key, so the activity stays open.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            webView1.removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }
}
