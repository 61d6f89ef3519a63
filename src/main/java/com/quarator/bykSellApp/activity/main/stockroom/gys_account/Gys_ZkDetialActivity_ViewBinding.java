/*
 * Binds Gys_ZkDetialActivity's views by id from a root view into the activity's fields. It
 * installs debouncing click listeners on the back icon and on the start and end date fields, each
 * forwarding to the activity's onClick. Those three views are also held here, so unbind can detach
 * their listeners after nulling the activity's fields. A binding can be unbound once; a second
 * call throws.
 */
package com.quarator.bykSellApp.activity.main.stockroom.gys_account;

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

public class Gys_ZkDetialActivity_ViewBinding implements Unbinder {
  private Gys_ZkDetialActivity target;

  private View imgFinishView;
  private View kssjView;
  private View jssjView;

  /**
   * The root is the window decor view, so the activity's content must already be set.
   */
  public Gys_ZkDetialActivity_ViewBinding(Gys_ZkDetialActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Gys_ZkDetialActivity_ViewBinding(final Gys_ZkDetialActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView throw, naming the field and method from the description
    // string.
    view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onClick'");
    target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    imgFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only views are found and cast in one call and leave no listener to remove later.
    target.txTitle = Utils.findRequiredViewAsType(source, R.id.tx_title, "field 'txTitle'", TextView.class);
    target.txGysmc = Utils.findRequiredViewAsType(source, R.id.tx_gysmc, "field 'txGysmc'", TextView.class);
    target.txGysbm = Utils.findRequiredViewAsType(source, R.id.tx_gysbm, "field 'txGysbm'", TextView.class);
    target.txWjzk = Utils.findRequiredViewAsType(source, R.id.tx_wjzk, "field 'txWjzk'", TextView.class);
    target.txWjzkMoney = Utils.findRequiredViewAsType(source, R.id.tx_wjzk_money, "field 'txWjzkMoney'", TextView.class);
    target.tabTop = Utils.findRequiredViewAsType(source, R.id.tab_top, "field 'tabTop'", TabLayout.class);
    // The date fields get their click listeners here, while the activity adds their TextWatchers
    // itself, so a tap and a text change reach different handlers.
    view = Utils.findRequiredView(source, R.id.tx_kssj, "field 'txKssj' and method 'onClick'");
    target.txKssj = Utils.castView(view, R.id.tx_kssj, "field 'txKssj'", TextView.class);
    kssjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_jssj, "field 'txJssj' and method 'onClick'");
    target.txJssj = Utils.castView(view, R.id.tx_jssj, "field 'txJssj'", TextView.class);
    jssjView = view;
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
    Gys_ZkDetialActivity target = this.target;
    // Nulling target first makes a repeated unbind fail at this check.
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

    // Listeners are removed through the stored views because the activity's fields are already
    // null at this point.
    imgFinishView.setOnClickListener(null);
    imgFinishView = null;
    kssjView.setOnClickListener(null);
    kssjView = null;
    jssjView.setOnClickListener(null);
    jssjView = null;
  }
}
