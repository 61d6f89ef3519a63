/*
 * Connects ImgCloundActivity's six annotated fields to views under a source view. Clicks on
 * img_finish, ed_pm and tx_ss are forwarded to target.onClick, and those three views are kept so
 * unbind can detach their listeners. The one-argument constructor takes the window's decor view,
 * so it must run after the content view is set. unbind nulls every field and throws if it is
 * called a second time.
 */
package com.quarator.bykSellApp.activity.main;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarator.bykSellApp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ImgCloundActivity_ViewBinding implements Unbinder {
  private ImgCloundActivity target;

  private View imgFinishView;
  private View edPmView;
  private View txSsView;

  @UiThread
  public ImgCloundActivity_ViewBinding(ImgCloundActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImgCloundActivity_ViewBinding(final ImgCloundActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onClick'");
    target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    imgFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txTitle = Utils.findRequiredViewAsType(source, R.id.tx_title, "field 'txTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ed_pm, "field 'edPm' and method 'onClick'");
    target.edPm = Utils.castView(view, R.id.ed_pm, "field 'edPm'", EditText.class);
    edPmView = view;
    // The edit box gets a click listener too, but onClick's case for ed_pm does nothing.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_ss, "field 'txSs' and method 'onClick'");
    target.txSs = Utils.castView(view, R.id.tx_ss, "field 'txSs'", TextView.class);
    txSsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rcFlDetialList = Utils.findRequiredViewAsType(source, R.id.rc_flDetial_list, "field 'rcFlDetialList'", RecyclerView.class);
    // refuts is cast to SmartRefreshLayout, which the activity needs for its refresh and load-more
    // calls.
    target.refuts = Utils.findRequiredViewAsType(source, R.id.refuts, "field 'refuts'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImgCloundActivity target = this.target;
    // The null check stops a second unbind from reaching the view fields that the first call
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFinish = null;
    target.txTitle = null;
    target.edPm = null;
    target.txSs = null;
    target.rcFlDetialList = null;
    target.refuts = null;

    // Clearing the listeners releases the anonymous classes that hold the activity.
    imgFinishView.setOnClickListener(null);
    imgFinishView = null;
    edPmView.setOnClickListener(null);
    edPmView = null;
    txSsView.setOnClickListener(null);
    txSsView = null;
  }
}
