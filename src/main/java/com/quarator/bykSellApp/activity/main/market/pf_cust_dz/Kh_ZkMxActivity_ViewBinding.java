/*
 * Connects Kh_ZkMxActivity's annotated fields to views found by id under a root view, and routes
 * clicks on img_finish, tx_kssj and tx_jssj to the activity's onClick. References to those three
 * views are kept so that unbind can detach their listeners. unbind nulls every bound field and may
 * run only once per binding.
 */
package com.quarator.bykSellApp.activity.main.market.pf_cust_dz;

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

public class Kh_ZkMxActivity_ViewBinding implements Unbinder {
  private Kh_ZkMxActivity target;

  private View imgFinishView;

  private View txKssjView;

  private View txJssjView;

  public Kh_ZkMxActivity_ViewBinding(Kh_ZkMxActivity target) {
    // For an activity, the window's decor view serves as the root in which every id is looked up.
    this(target, target.getWindow().getDecorView());
  }

  public Kh_ZkMxActivity_ViewBinding(final Kh_ZkMxActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description string names
    // the field and method for that error message.
    view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onClick'");
    target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    imgFinishView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before forwarding the view to the
    // activity's single onClick switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txTitle = Utils.findRequiredViewAsType(source, R.id.tx_title, "field 'txTitle'", TextView.class);
    target.txGysmc = Utils.findRequiredViewAsType(source, R.id.tx_gysmc, "field 'txGysmc'", TextView.class);
    target.txGysbm = Utils.findRequiredViewAsType(source, R.id.tx_gysbm, "field 'txGysbm'", TextView.class);
    target.txWjzk = Utils.findRequiredViewAsType(source, R.id.tx_wjzk, "field 'txWjzk'", TextView.class);
    target.txWjzkMoney = Utils.findRequiredViewAsType(source, R.id.tx_wjzk_money, "field 'txWjzkMoney'", TextView.class);
    target.tabTop = Utils.findRequiredViewAsType(source, R.id.tab_top, "field 'tabTop'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.tx_kssj, "field 'txKssj' and method 'onClick'");
    target.txKssj = Utils.castView(view, R.id.tx_kssj, "field 'txKssj'", TextView.class);
    txKssjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_jssj, "field 'txJssj' and method 'onClick'");
    target.txJssj = Utils.castView(view, R.id.tx_jssj, "field 'txJssj'", TextView.class);
    txJssjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rcDjList = Utils.findRequiredViewAsType(source, R.id.rc_dj_list, "field 'rcDjList'", RecyclerView.class);
    target.refuts = Utils.findRequiredViewAsType(source, R.id.refuts, "field 'refuts'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    Kh_ZkMxActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding must be released
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFinish = null;
    target.txTitle = null;
    target.txGysmc = null;
    target.txGysbm = null;
    target.txWjzk = null;
    target.txWjzkMoney = null;
    target.tabTop = null;
    target.txKssj = null;
    target.txJssj = null;
    target.rcDjList = null;
    target.refuts = null;

    // Removing the listeners lets the views stop referring to the activity through the anonymous
    // click handlers.
    imgFinishView.setOnClickListener(null);
    imgFinishView = null;
    txKssjView.setOnClickListener(null);
    txKssjView = null;
    txJssjView.setOnClickListener(null);
    txJssjView = null;
  }
}
