/*
 * Binds the activity's views and click handlers by resource id and releases them again. The
 * two-argument constructor finds each required view under source and stores it, cast, in the
 * matching target field. For the four clickable views it also keeps the view and attaches a
 * DebouncingOnClickListener that forwards to target.onClick. unbind nulls the target fields, then
 * removes those listeners. The one-argument constructor uses the window's decor view as source.
 */
package com.quarator.bykSellApp.activity.main.statisticsData.market_busin.vip;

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

public class Vip_CiKa_DetialActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind and null afterwards, which is how a second unbind is detected.
   */
  private Vip_CiKa_DetialActivity target;

  /**
   * Kept only so unbind can still remove the listeners from these views after target's fields are
   * nulled.
   */
  private View imgFinishView;
  private View txDqmdView;
  private View txKssjView;
  private View txJssjView;

  public Vip_CiKa_DetialActivity_ViewBinding(Vip_CiKa_DetialActivity target) {
    // Searches the whole window, since the decor view is the root of the activity's view tree.
    this(target, target.getWindow().getDecorView());
  }

  public Vip_CiKa_DetialActivity_ViewBinding(final Vip_CiKa_DetialActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onClick'");
    target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    imgFinishView = view;
    // All four clickable views route to the single onClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_dqmd, "field 'txDqmd' and method 'onClick'");
    target.txDqmd = Utils.castView(view, R.id.tx_dqmd, "field 'txDqmd'", TextView.class);
    txDqmdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Views without a click handler are found and cast in one step, and no extra reference is kept
    // for them.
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
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_jssj, "field 'txJssj' and method 'onClick'");
    target.txJssj = Utils.castView(view, R.id.tx_jssj, "field 'txJssj'", TextView.class);
    txJssjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.rcDjList = Utils.findRequiredViewAsType(source, R.id.rc_dj_list, "field 'rcDjList'", RecyclerView.class);
    target.refuts = Utils.findRequiredViewAsType(source, R.id.refuts, "field 'refuts'", SmartRefreshLayout.class);
    target.txButomTx = Utils.findRequiredViewAsType(source, R.id.tx_butomTx, "field 'txButomTx'", TextView.class);
  }

  @Override
  public void unbind() {
    Vip_CiKa_DetialActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFinish = null;
    target.txDqmd = null;
    target.txGysmc = null;
    target.txGysbm = null;
    target.txWjzk = null;
    target.txWjzkMoney = null;
    target.tabTop = null;
    target.txKssj = null;
    target.txJssj = null;
    target.rcDjList = null;
    target.refuts = null;
    target.txButomTx = null;

    // The listeners are removed through the stored views, because target's fields are already null
    // at this point.
    imgFinishView.setOnClickListener(null);
    imgFinishView = null;
    txDqmdView.setOnClickListener(null);
    txDqmdView = null;
    txKssjView.setOnClickListener(null);
    txKssjView = null;
    txJssjView.setOnClickListener(null);
    txJssjView = null;
  }
}
