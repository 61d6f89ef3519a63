/*
 * Connects SkMxActivity to its layout: finds each view by id, stores it in the matching activity
 * field and routes taps on seven of them to the activity's onClick. unbind reverses this by
 * clearing every field and removing the seven click listeners. A second unbind throws, because
 * target is nulled on the first call.
 */
package com.quarator.bykSellApp.activity.main.statisticsData.market_busin;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarator.bykSellApp.R;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SkMxActivity_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can clear its fields; it is nulled on unbind to mark the binding as
   * finished.
   */
  private SkMxActivity target;

  /**
   * Views that got click listeners, kept so unbind can detach those listeners.
   */
  private View imgFinishView;
  private View txSsView;
  private View txSxTj1View;
  private View txSxTj2View;
  private View txSxTj3View;
  private View txKssjView;
  private View txJssjView;

  /**
   * Uses the window's decor view as the root to search, so the activity's content view must
   * already be set.
   */
  public SkMxActivity_ViewBinding(SkMxActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView and findRequiredViewAsType throw when an id is missing from source, with the
   * quoted description naming the field in the error.
   */
  public SkMxActivity_ViewBinding(final SkMxActivity target, View source) {
    this.target = target;

    View view;
    target.txType1 = Utils.findRequiredViewAsType(source, R.id.tx_type1, "field 'txType1'", TextView.class);
    target.txType2 = Utils.findRequiredViewAsType(source, R.id.tx_type2, "field 'txType2'", TextView.class);
    // Views that are both a field and a click source are found once, cast for the field, and then
    // given a listener.
    view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onClick'");
    target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    imgFinishView = view;
    // The debouncing listener drops taps that arrive while a previous tap is still pending, so a
    // quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txTitle = Utils.findRequiredViewAsType(source, R.id.tx_title, "field 'txTitle'", TextView.class);
    target.edPm = Utils.findRequiredViewAsType(source, R.id.ed_pm, "field 'edPm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tx_ss, "field 'txSs' and method 'onClick'");
    target.txSs = Utils.castView(view, R.id.tx_ss, "field 'txSs'", TextView.class);
    txSsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_sx_tj1, "field 'txSxTj1' and method 'onClick'");
    target.txSxTj1 = Utils.castView(view, R.id.tx_sx_tj1, "field 'txSxTj1'", TextView.class);
    txSxTj1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_sx_tj2, "field 'txSxTj2' and method 'onClick'");
    target.txSxTj2 = Utils.castView(view, R.id.tx_sx_tj2, "field 'txSxTj2'", TextView.class);
    txSxTj2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_sx_tj3, "field 'txSxTj3' and method 'onClick'");
    target.txSxTj3 = Utils.castView(view, R.id.tx_sx_tj3, "field 'txSxTj3'", TextView.class);
    txSxTj3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_kssj, "field 'txKssj' and method 'onClick'");
    target.txKssj = Utils.castView(view, R.id.tx_kssj, "field 'txKssj'", TextView.class);
    txKssjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_jssj, "field 'txJssj' and method 'onClick'");
    target.txJssj = Utils.castView(view, R.id.tx_jssj, "field 'txJssj'", TextView.class);
    txJssjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Plain field bindings without listeners, also required to exist in the layout.
    target.txTop1 = Utils.findRequiredViewAsType(source, R.id.tx_top1, "field 'txTop1'", TextView.class);
    target.txTop2 = Utils.findRequiredViewAsType(source, R.id.tx_top2, "field 'txTop2'", TextView.class);
    target.txTop3 = Utils.findRequiredViewAsType(source, R.id.tx_top3, "field 'txTop3'", TextView.class);
    target.tab_top = Utils.findRequiredViewAsType(source, R.id.tab_top, "field 'tab_top'", TabLayout.class);
    target.rcDjList = Utils.findRequiredViewAsType(source, R.id.rc_dj_list, "field 'rcDjList'", RecyclerView.class);
    target.refuts = Utils.findRequiredViewAsType(source, R.id.refuts, "field 'refuts'", SmartRefreshLayout.class);
    target.txButomTx = Utils.findRequiredViewAsType(source, R.id.tx_butomTx, "field 'txButomTx'", TextView.class);
    target.lin_top = Utils.findRequiredViewAsType(source, R.id.lin_top, "field 'lin_top'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Reading target into a local before nulling the field makes a repeated unbind fail instead of
    // running twice.
    SkMxActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field stops the activity from keeping views alive after unbinding.
    target.txType1 = null;
    target.txType2 = null;
    target.imgFinish = null;
    target.txTitle = null;
    target.edPm = null;
    target.txSs = null;
    target.txSxTj1 = null;
    target.txSxTj2 = null;
    target.txSxTj3 = null;
    target.txKssj = null;
    target.txJssj = null;
    target.txTop1 = null;
    target.txTop2 = null;
    target.txTop3 = null;
    target.tab_top = null;
    target.rcDjList = null;
    target.refuts = null;
    target.txButomTx = null;
    target.lin_top = null;

    // Removing the listeners drops the views' references to the activity through the anonymous
    // listener classes.
    imgFinishView.setOnClickListener(null);
    imgFinishView = null;
    txSsView.setOnClickListener(null);
    txSsView = null;
    txSxTj1View.setOnClickListener(null);
    txSxTj1View = null;
    txSxTj2View.setOnClickListener(null);
    txSxTj2View = null;
    txSxTj3View.setOnClickListener(null);
    txSxTj3View = null;
    txKssjView.setOnClickListener(null);
    txKssjView = null;
    txJssjView.setOnClickListener(null);
    txJssjView = null;
  }
}
