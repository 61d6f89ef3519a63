/*
 * Binds the views of GysAccountActivity into its fields by resource id and routes clicks on six of
 * them to the activity's single onClick method. The one-argument constructor searches the window's
 * decor view, so the content view must be set before it runs; the two-argument form does the
 * lookups. unbind nulls all eighteen fields and removes the six listeners, and it may run only
 * once per binder.
 */
package com.quarator.bykSellApp.activity.main.stockroom.gys_account;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarator.bykSellApp.R;
import com.google.android.material.tabs.TabLayout;

public class GysAccountActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null here marks the bindings as already
   * released.
   */
  private GysAccountActivity target;

  /**
   * Each click view is held here so unbind can still reach it after the matching activity field
   * has been set to null.
   */
  private View imgFinishClick;
  private View txJssjClick;
  private View txJszhClick;
  private View txTzsjClick;
  private View txJiesuanClick;
  private View txTzjszhClick;

  /**
   * Uses the whole window's decor view as the search root, so ids are matched anywhere in the
   * activity's content.
   */
  public GysAccountActivity_ViewBinding(GysAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GysAccountActivity_ViewBinding(final GysAccountActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class stops construction with IllegalStateException,
    // whose message includes this description string.
    view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onClick'");
    target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    imgFinishClick = view;
    // The debouncing listener lets only the first of rapid repeated taps through; every listener
    // forwards the tapped view, and onClick dispatches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are found and type-checked in one call.
    target.tabTop = Utils.findRequiredViewAsType(source, R.id.tab_top, "field 'tabTop'", TabLayout.class);
    target.txGysmc = Utils.findRequiredViewAsType(source, R.id.tx_gysmc, "field 'txGysmc'", TextView.class);
    target.txGysbm = Utils.findRequiredViewAsType(source, R.id.tx_gysbm, "field 'txGysbm'", TextView.class);
    target.txWjzk = Utils.findRequiredViewAsType(source, R.id.tx_wjzk, "field 'txWjzk'", TextView.class);
    target.txWjzkMoney = Utils.findRequiredViewAsType(source, R.id.tx_wjzk_money, "field 'txWjzkMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tx_jssj, "field 'txJssj' and method 'onClick'");
    target.txJssj = Utils.castView(view, R.id.tx_jssj, "field 'txJssj'", TextView.class);
    txJssjClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_jszh, "field 'txJszh' and method 'onClick'");
    target.txJszh = Utils.castView(view, R.id.tx_jszh, "field 'txJszh'", TextView.class);
    txJszhClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edBcjs = Utils.findRequiredViewAsType(source, R.id.ed_bcjs, "field 'edBcjs'", EditText.class);
    target.edYhje = Utils.findRequiredViewAsType(source, R.id.ed_yhje, "field 'edYhje'", EditText.class);
    target.edJsbz = Utils.findRequiredViewAsType(source, R.id.ed_jsbz, "field 'edJsbz'", TextView.class);
    target.nesZkjs = Utils.findRequiredViewAsType(source, R.id.nes_zkjs, "field 'nesZkjs'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.tx_tzsj, "field 'txTzsj' and method 'onClick'");
    target.txTzsj = Utils.castView(view, R.id.tx_tzsj, "field 'txTzsj'", TextView.class);
    txTzsjClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edThje = Utils.findRequiredViewAsType(source, R.id.ed_thje, "field 'edThje'", EditText.class);
    target.edTzbz = Utils.findRequiredViewAsType(source, R.id.ed_tzbz, "field 'edTzbz'", TextView.class);
    target.nesTzzk = Utils.findRequiredViewAsType(source, R.id.nes_tzzk, "field 'nesTzzk'", NestedScrollView.class);
    // The same view submits both forms; onClick reads jsOrTz to pick the branch, so the binding
    // needs only this one listener.
    view = Utils.findRequiredView(source, R.id.tx_jiesuan, "field 'txJiesuan' and method 'onClick'");
    target.txJiesuan = Utils.castView(view, R.id.tx_jiesuan, "field 'txJiesuan'", TextView.class);
    txJiesuanClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_tzjszh, "field 'txTzjszh' and method 'onClick'");
    target.txTzjszh = Utils.castView(view, R.id.tx_tzjszh, "field 'txTzjszh'", TextView.class);
    txTzjszhClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GysAccountActivity target = this.target;
    // A second call lands here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references into the view tree.
    target.imgFinish = null;
    target.tabTop = null;
    target.txGysmc = null;
    target.txGysbm = null;
    target.txWjzk = null;
    target.txWjzkMoney = null;
    target.txJssj = null;
    target.txJszh = null;
    target.edBcjs = null;
    target.edYhje = null;
    target.edJsbz = null;
    target.nesZkjs = null;
    target.txTzsj = null;
    target.edThje = null;
    target.edTzbz = null;
    target.nesTzzk = null;
    target.txJiesuan = null;
    target.txTzjszh = null;

    // Detaching the listeners stops taps after unbind from reaching onClick, which would read the
    // fields just nulled.
    imgFinishClick.setOnClickListener(null);
    imgFinishClick = null;
    txJssjClick.setOnClickListener(null);
    txJssjClick = null;
    txJszhClick.setOnClickListener(null);
    txJszhClick = null;
    txTzsjClick.setOnClickListener(null);
    txTzsjClick = null;
    txJiesuanClick.setOnClickListener(null);
    txJiesuanClick = null;
    txTzjszhClick.setOnClickListener(null);
    txTzjszhClick = null;
  }
}
