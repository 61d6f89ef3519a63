/*
 * Connects the point-of-sale screen's fields to views in its layout and routes clicks on three of
 * those views to the screen's onClick. The constructor looks up each view by id through
 * ButterKnife's Utils, which throws when a required view is missing or has another type. It also
 * keeps the views that received listeners so unbind can detach them. unbind may run only once; it
 * clears every bound field on the screen and removes the three click listeners.
 */
package com.quarator.bykSellApp.activity.main.market.retail;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarator.bykSellApp.R;
import com.google.android.material.tabs.TabLayout;

public class CkPosActivity_ViewBinding implements Unbinder {
  /**
   * Screen whose fields are filled. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private CkPosActivity target;

  /**
   * Kept only so unbind can remove the listener; the same view is also stored in target.imgFinish.
   */
  private View imgFinishClickView;

  private View txVipNameClickView;

  private View relSelVipClickView;

  /**
   * Uses the window's decor view as the search root, so the screen's content view must already be
   * set or the required lookups fail.
   */
  public CkPosActivity_ViewBinding(CkPosActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CkPosActivity_ViewBinding(final CkPosActivity target, View source) {
    this.target = target;

    View view;
    // If the id is not found under source, the exception message names this description string.
    view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onClick'");
    target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    imgFinishClickView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the previous one has been
    // handled, so a double tap on close or member selection reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_vipName, "field 'txVipName' and method 'onClick'");
    target.txVipName = Utils.castView(view, R.id.tx_vipName, "field 'txVipName'", TextView.class);
    txVipNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txBm = Utils.findRequiredViewAsType(source, R.id.tx_bm, "field 'txBm'", TextView.class);
    target.txYue = Utils.findRequiredViewAsType(source, R.id.tx_yue, "field 'txYue'", TextView.class);
    target.txJf = Utils.findRequiredViewAsType(source, R.id.tx_jf, "field 'txJf'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rel_selVip, "field 'relSelVip' and method 'onClick'");
    target.relSelVip = Utils.castView(view, R.id.rel_selVip, "field 'relSelVip'", RelativeLayout.class);
    relSelVipClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txTitleCzfn = Utils.findRequiredViewAsType(source, R.id.tx_title_czfn, "field 'txTitleCzfn'", TextView.class);
    target.recCzfan = Utils.findRequiredViewAsType(source, R.id.rec_czfan, "field 'recCzfan'", RecyclerView.class);
    target.linCzfa = Utils.findRequiredViewAsType(source, R.id.lin_czfa, "field 'linCzfa'", LinearLayout.class);
    target.txScOrSt = Utils.findRequiredViewAsType(source, R.id.tx_scOrSt, "field 'txScOrSt'", TextView.class);
    // Cast to EditText. The layout view with this id must be an EditText or a subclass, or binding
    // fails here.
    target.txVipSsOrStPrice = Utils.findRequiredViewAsType(source, R.id.tx_vipSsOrStPrice, "field 'txVipSsOrStPrice'", EditText.class);
    target.edJsbz = Utils.findRequiredViewAsType(source, R.id.ed_jsbz, "field 'edJsbz'", EditText.class);
    // Needs only a TextView, so an EditText in the layout also satisfies this binding.
    target.edSrkPrice = Utils.findRequiredViewAsType(source, R.id.ed_srk_price, "field 'edSrkPrice'", TextView.class);
    target.recQtfk = Utils.findRequiredViewAsType(source, R.id.rec_qtfk, "field 'recQtfk'", RecyclerView.class);
    target.nesZkjs = Utils.findRequiredViewAsType(source, R.id.nes_zkjs, "field 'nesZkjs'", NestedScrollView.class);
    target.tabTop = Utils.findRequiredViewAsType(source, R.id.tab_top, "field 'tabTop'", TabLayout.class);
  }

  @Override
  public void unbind() {
    CkPosActivity target = this.target;
    // The first call nulls target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFinish = null;
    target.txVipName = null;
    target.txBm = null;
    target.txYue = null;
    target.txJf = null;
    target.relSelVip = null;
    target.txTitleCzfn = null;
    target.recCzfan = null;
    target.linCzfa = null;
    target.txScOrSt = null;
    target.txVipSsOrStPrice = null;
    target.edJsbz = null;
    target.edSrkPrice = null;
    target.recQtfk = null;
    target.nesZkjs = null;
    target.tabTop = null;

    // Each listener is removed before its reference is dropped, so the views no longer hold
    // callbacks into the screen.
    imgFinishClickView.setOnClickListener(null);
    imgFinishClickView = null;
    txVipNameClickView.setOnClickListener(null);
    txVipNameClickView = null;
    relSelVipClickView.setOnClickListener(null);
    relSelVipClickView = null;
  }
}
