/*
 * Binds GoodsOrderListActivity's fields to views in its layout and routes clicks on the close
 * button and both date fields to its onClick. The constructor looks up each view by id under a
 * root view and fails if one is missing or of the wrong type. unbind later nulls every bound field
 * and removes the three click listeners. The three stored view references exist only so that
 * unbind can detach those listeners.
 */
package com.quarator.bykSellApp.activity.main.stockroom.stock_query;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarator.bykSellApp.R;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GoodsOrderListActivity_ViewBinding implements Unbinder {
  private GoodsOrderListActivity target;

  private View viewImgFinish;

  private View viewTxKssj;

  private View viewTxJssj;

  /**
   * Uses the window's decor view as the root, so the activity's content must already be set.
   */
  public GoodsOrderListActivity_ViewBinding(GoodsOrderListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GoodsOrderListActivity_ViewBinding(final GoodsOrderListActivity target, View source) {
    this.target = target;

    View view;
    // The description text names the field and method and appears in the error thrown when the id
    // is not found.
    view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onClick'");
    target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    viewImgFinish = view;
    // DebouncingOnClickListener filters rapid repeat clicks before passing the view to onClick,
    // which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Views without a click handler are found and cast in one step.
    target.txTitle = Utils.findRequiredViewAsType(source, R.id.tx_title, "field 'txTitle'", TextView.class);
    target.txGysmc = Utils.findRequiredViewAsType(source, R.id.tx_gysmc, "field 'txGysmc'", TextView.class);
    target.txGysbm = Utils.findRequiredViewAsType(source, R.id.tx_gysbm, "field 'txGysbm'", TextView.class);
    target.txWjzkMoney = Utils.findRequiredViewAsType(source, R.id.tx_wjzk_money, "field 'txWjzkMoney'", TextView.class);
    target.tabTop = Utils.findRequiredViewAsType(source, R.id.tab_top, "field 'tabTop'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.tx_kssj, "field 'txKssj' and method 'onClick'");
    target.txKssj = Utils.castView(view, R.id.tx_kssj, "field 'txKssj'", TextView.class);
    viewTxKssj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_jssj, "field 'txJssj' and method 'onClick'");
    target.txJssj = Utils.castView(view, R.id.tx_jssj, "field 'txJssj'", TextView.class);
    viewTxJssj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.rcDjList = Utils.findRequiredViewAsType(source, R.id.rc_dj_list, "field 'rcDjList'", RecyclerView.class);
    target.refuts = Utils.findRequiredViewAsType(source, R.id.refuts, "field 'refuts'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    GoodsOrderListActivity target = this.target;
    // A second call to unbind fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFinish = null;
    target.txTitle = null;
    target.txGysmc = null;
    target.txGysbm = null;
    target.txWjzkMoney = null;
    target.tabTop = null;
    target.txKssj = null;
    target.txJssj = null;
    target.rcDjList = null;
    target.refuts = null;

    // Detaching the listeners means the views no longer hold the activity through them.
    viewImgFinish.setOnClickListener(null);
    viewImgFinish = null;
    viewTxKssj.setOnClickListener(null);
    viewTxKssj = null;
    viewTxJssj.setOnClickListener(null);
    viewTxJssj = null;
  }
}
