/*
 * Looks up five required views of a WebActivity by id and stores them in its fields; unbind nulls
 * them again. No listeners are attached, so unbinding only clears fields.
 */
package com.quarator.bykSellApp.activity.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarator.bykSellApp.R;

public class WebActivity_ViewBinding implements Unbinder {
  private WebActivity target;

  /**
   * Uses the window's decor view as the search root, so the content view must be set before this
   * runs.
   */
  public WebActivity_ViewBinding(WebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebActivity_ViewBinding(WebActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing or the view is not of
    // the stated type; webView1 is typed as a FrameLayout here.
    target.txTitle = Utils.findRequiredViewAsType(source, R.id.tx_title, "field 'txTitle'", TextView.class);
    target.progressBar1 = Utils.findRequiredViewAsType(source, R.id.progressBar1, "field 'progressBar1'", ProgressBar.class);
    target.webView1 = Utils.findRequiredViewAsType(source, R.id.webView1, "field 'webView1'", FrameLayout.class);
    target.rViews = Utils.findRequiredViewAsType(source, R.id.rViews, "field 'rViews'", LinearLayout.class);
    target.imgFinish = Utils.findRequiredViewAsType(source, R.id.img_finish, "field 'imgFinish'", ImageView.class);
  }

  @Override
  public void unbind() {
    WebActivity target = this.target;
    // Clearing target first makes any second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txTitle = null;
    target.progressBar1 = null;
    target.webView1 = null;
    target.rViews = null;
    target.imgFinish = null;
  }
}
