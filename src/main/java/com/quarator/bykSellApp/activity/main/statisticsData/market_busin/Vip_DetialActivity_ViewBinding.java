/*
 * Connects the views in Vip_DetialActivity's layout to its fields and sends clicks on eight of
 * them to its single onClick method, then undoes both on unbind. The constructor finds each view
 * by id in the source tree, checks its type and stores it on the target. For clickable views it
 * also keeps the view in a private field so unbind can remove the listener without looking it up
 * again. unbind may run only once per binding, since the first call clears target and a second
 * call throws.
 */
package com.quarator.bykSellApp.activity.main.statisticsData.market_busin;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarator.bykSellApp.R;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the target activity and the clicked views between the constructor and unbind, so the
 * binding's lifetime must match the view hierarchy it was built from.
 */
public class Vip_DetialActivity_ViewBinding implements Unbinder {
  private Vip_DetialActivity target;

  /**
   * Each of the eight ...ClickView fields keeps the exact view that received a listener, and
   * unbind detaches it through this reference.
   */
  private View imgFinishClickView;

  private View txVipczClickView;

  private View txJfczClickView;

  private View relSelVipClickView;

  private View txKssjClickView;

  private View txJssjClickView;

  private View txAddjcClickView;

  private View txQueryDataClickView;

  public Vip_DetialActivity_ViewBinding(Vip_DetialActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public Vip_DetialActivity_ViewBinding(final Vip_DetialActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if the id is absent, and the description
    // string names the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onClick'");
    // castView throws if the found view is not an ImageView, so a layout change to another widget
    // type fails here rather than later at use.
    target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    imgFinishClickView = view;
    // The debouncing listener drops a repeat click that arrives before the current one has been
    // handled, then passes the clicked view on, so onClick can tell the eight sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click binding use findRequiredViewAsType, which does the lookup and the type
    // check in one call and keeps no extra reference.
    target.tabTop = Utils.findRequiredViewAsType(source, R.id.tab_top, "field 'tabTop'", TabLayout.class);
    target.txVipName = Utils.findRequiredViewAsType(source, R.id.tx_vipName, "field 'txVipName'", TextView.class);
    target.txBm = Utils.findRequiredViewAsType(source, R.id.tx_bm, "field 'txBm'", TextView.class);
    target.txYue = Utils.findRequiredViewAsType(source, R.id.tx_yue, "field 'txYue'", TextView.class);
    target.txJf = Utils.findRequiredViewAsType(source, R.id.tx_jf, "field 'txJf'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tx_vipcz, "field 'txVipcz' and method 'onClick'");
    target.txVipcz = Utils.castView(view, R.id.tx_vipcz, "field 'txVipcz'", TextView.class);
    txVipczClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_Jfcz, "field 'txJfcz' and method 'onClick'");
    target.txJfcz = Utils.castView(view, R.id.tx_Jfcz, "field 'txJfcz'", TextView.class);
    txJfczClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_selVip, "field 'relSelVip' and method 'onClick'");
    target.relSelVip = Utils.castView(view, R.id.rel_selVip, "field 'relSelVip'", RelativeLayout.class);
    relSelVipClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tabTime = Utils.findRequiredViewAsType(source, R.id.tab_time, "field 'tabTime'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.tx_kssj, "field 'txKssj' and method 'onClick'");
    target.txKssj = Utils.castView(view, R.id.tx_kssj, "field 'txKssj'", TextView.class);
    txKssjClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_jssj, "field 'txJssj' and method 'onClick'");
    target.txJssj = Utils.castView(view, R.id.tx_jssj, "field 'txJssj'", TextView.class);
    txJssjClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.linNoneTime = Utils.findRequiredViewAsType(source, R.id.lin_none_time, "field 'linNoneTime'", LinearLayout.class);
    target.recVipGk = Utils.findRequiredViewAsType(source, R.id.rec_vipGk, "field 'recVipGk'", RecyclerView.class);
    // refuts is bound as a SmartRefreshLayout, so the layout's refuts element must be that class
    // or a subclass.
    target.refuts = Utils.findRequiredViewAsType(source, R.id.refuts, "field 'refuts'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tx_addjc, "field 'txAddjc' and method 'onClick'");
    target.txAddjc = Utils.castView(view, R.id.tx_addjc, "field 'txAddjc'", TextView.class);
    txAddjcClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.linNoneJcsp = Utils.findRequiredViewAsType(source, R.id.lin_none_jcsp, "field 'linNoneJcsp'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tx_QueryData, "field 'txQueryData' and method 'onClick'");
    target.txQueryData = Utils.castView(view, R.id.tx_QueryData, "field 'txQueryData'", TextView.class);
    txQueryDataClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local before clearing the field, so the nulling below still reaches the
    // activity after this binding has let go of it.
    Vip_DetialActivity target = this.target;
    // A second unbind finds target already null and throws, so callers must not unbind twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFinish = null;
    target.tabTop = null;
    target.txVipName = null;
    target.txBm = null;
    target.txYue = null;
    target.txJf = null;
    target.txVipcz = null;
    target.txJfcz = null;
    target.relSelVip = null;
    target.tabTime = null;
    target.txKssj = null;
    target.txJssj = null;
    target.linNoneTime = null;
    target.recVipGk = null;
    target.refuts = null;
    target.txAddjc = null;
    target.linNoneJcsp = null;
    target.txQueryData = null;

    // These fields are non-null only after the constructor finished, and removing each listener
    // stops later clicks from reaching an activity whose view fields are now null.
    imgFinishClickView.setOnClickListener(null);
    imgFinishClickView = null;
    txVipczClickView.setOnClickListener(null);
    txVipczClickView = null;
    txJfczClickView.setOnClickListener(null);
    txJfczClickView = null;
    relSelVipClickView.setOnClickListener(null);
    relSelVipClickView = null;
    txKssjClickView.setOnClickListener(null);
    txKssjClickView = null;
    txJssjClickView.setOnClickListener(null);
    txJssjClickView = null;
    txAddjcClickView.setOnClickListener(null);
    txAddjcClickView = null;
    txQueryDataClickView.setOnClickListener(null);
    txQueryDataClickView = null;
  }
}
