/*
 * Connects a BasisFragment to a root view supplied by the caller. It fills five display fields and
 * fourteen clickable rows, and gives each row a listener that forwards the click to the fragment's
 * onClick, where the view id picks the action. Each clickable row is also kept in a viewSource
 * field so unbind can later detach its listener. unbind nulls all nineteen fragment fields and
 * then clears the fourteen listeners. It may run only once, because the first call clears target.
 */
package com.quarator.bykSellApp.activity.main.basis;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarator.bykSellApp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.xbanner.XBanner;

public class BasisFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared on the first unbind; a null value is how a repeat unbind is
   * detected.
   */
  private BasisFragment target;

  /**
   * Holds the lin_mdgl row so unbind can detach its listener. viewSource1 through viewSource13 do
   * the same for the other thirteen clickable rows, in the order they are bound below.
   */
  private View viewSource;

  private View viewSource1;

  private View viewSource2;

  private View viewSource3;

  private View viewSource4;

  private View viewSource5;

  private View viewSource6;

  private View viewSource7;

  private View viewSource8;

  private View viewSource9;

  private View viewSource10;

  private View viewSource11;

  private View viewSource12;

  private View viewSource13;

  /**
   * There is no one-argument form here, because a fragment has no window. Every lookup below is
   * required, so a layout missing any of these ids fails during binding rather than later.
   */
  public BasisFragment_ViewBinding(BasisFragment target, View source) {
    this.target = target;

    View view;
    // Display-only views are found and type-checked in one step. Rows that also get a listener are
    // first found as a plain View and then cast, so the same object can be stored in a viewSource
    // field.
    target.txHy = Utils.findRequiredViewAsType(source, R.id.tx_hy, "field 'txHy'", TextView.class);
    target.txMall = Utils.findRequiredViewAsType(source, R.id.tx_mall, "field 'txMall'", TextView.class);
    target.xBander = Utils.findRequiredViewAsType(source, R.id.xBander, "field 'xBander'", XBanner.class);
    view = Utils.findRequiredView(source, R.id.lin_mdgl, "field 'linMdgl' and method 'onClick'");
    // castView fails with an error naming linMdgl if lin_mdgl is not a LinearLayout.
    target.linMdgl = Utils.castView(view, R.id.lin_mdgl, "field 'linMdgl'", LinearLayout.class);
    viewSource = view;
    // Each listener filters rapid repeat clicks and then calls onClick with the clicked view. All
    // fourteen listeners share that one method, and the view's id tells the fragment which row
    // fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_fyxm, "field 'linFyxm' and method 'onClick'");
    target.linFyxm = Utils.castView(view, R.id.lin_fyxm, "field 'linFyxm'", LinearLayout.class);
    viewSource1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_ygfz, "field 'linYgfz' and method 'onClick'");
    target.linYgfz = Utils.castView(view, R.id.lin_ygfz, "field 'linYgfz'", LinearLayout.class);
    viewSource2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_yggl, "field 'linYggl' and method 'onClick'");
    target.linYggl = Utils.castView(view, R.id.lin_yggl, "field 'linYggl'", LinearLayout.class);
    viewSource3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_zjzh, "field 'linZjzh' and method 'onClick'");
    target.linZjzh = Utils.castView(view, R.id.lin_zjzh, "field 'linZjzh'", LinearLayout.class);
    viewSource4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_hydj, "field 'linHydj' and method 'onClick'");
    target.linHydj = Utils.castView(view, R.id.lin_hydj, "field 'linHydj'", LinearLayout.class);
    viewSource5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_hygl, "field 'linHygl' and method 'onClick'");
    target.linHygl = Utils.castView(view, R.id.lin_hygl, "field 'linHygl'", LinearLayout.class);
    viewSource6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_ckxm, "field 'linCkxm' and method 'onClick'");
    target.linCkxm = Utils.castView(view, R.id.lin_ckxm, "field 'linCkxm'", LinearLayout.class);
    viewSource7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_khgl, "field 'linKhgl' and method 'onClick'");
    target.linKhgl = Utils.castView(view, R.id.lin_khgl, "field 'linKhgl'", LinearLayout.class);
    viewSource8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_gysgl, "field 'linGysgl' and method 'onClick'");
    target.linGysgl = Utils.castView(view, R.id.lin_gysgl, "field 'linGysgl'", LinearLayout.class);
    viewSource9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_spgl, "field 'linSpgl' and method 'onClick'");
    target.linSpgl = Utils.castView(view, R.id.lin_spgl, "field 'linSpgl'", LinearLayout.class);
    viewSource10 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_bqdy, "field 'linBqdy' and method 'onClick'");
    target.linBqdy = Utils.castView(view, R.id.lin_bqdy, "field 'linBqdy'", LinearLayout.class);
    viewSource11 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only views sit among the clickable rows here. Their position does not matter,
    // because each lookup is independent of the others.
    target.txTitle = Utils.findRequiredViewAsType(source, R.id.tx_title, "field 'txTitle'", TextView.class);
    target.refuts = Utils.findRequiredViewAsType(source, R.id.refuts, "field 'refuts'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.lin_czfan, "field 'linCzfan' and method 'onClick'");
    target.linCzfan = Utils.castView(view, R.id.lin_czfan, "field 'linCzfan'", LinearLayout.class);
    viewSource12 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // lin_spflgl is the last of the fourteen rows and goes into viewSource13, the highest-numbered
    // holder.
    view = Utils.findRequiredView(source, R.id.lin_spflgl, "field 'linSpflgl' and method 'onClick'");
    target.linSpflgl = Utils.castView(view, R.id.lin_spflgl, "field 'linSpflgl'", LinearLayout.class);
    viewSource13 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Must be called at most once and only after the constructor has finished.
   */
  @Override
  public void unbind() {
    BasisFragment target = this.target;
    // A repeat call finds target already null and throws instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All nineteen bound fields are nulled before any listener is removed. Each viewSource is
    // still non-null at that point, because the constructor either sets all fourteen or throws.
    target.txHy = null;
    target.txMall = null;
    target.xBander = null;
    target.linMdgl = null;
    target.linFyxm = null;
    target.linYgfz = null;
    target.linYggl = null;
    target.linZjzh = null;
    target.linHydj = null;
    target.linHygl = null;
    target.linCkxm = null;
    target.linKhgl = null;
    target.linGysgl = null;
    target.linSpgl = null;
    target.linBqdy = null;
    target.txTitle = null;
    target.refuts = null;
    target.linCzfan = null;
    target.linSpflgl = null;

    // Removing each listener drops the view's reference, through the anonymous listener, to the
    // fragment. Nulling viewSource then drops the binding's own reference to the view.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource1.setOnClickListener(null);
    viewSource1 = null;
    viewSource2.setOnClickListener(null);
    viewSource2 = null;
    viewSource3.setOnClickListener(null);
    viewSource3 = null;
    viewSource4.setOnClickListener(null);
    viewSource4 = null;
    viewSource5.setOnClickListener(null);
    viewSource5 = null;
    viewSource6.setOnClickListener(null);
    viewSource6 = null;
    viewSource7.setOnClickListener(null);
    viewSource7 = null;
    viewSource8.setOnClickListener(null);
    viewSource8 = null;
    viewSource9.setOnClickListener(null);
    viewSource9 = null;
    viewSource10.setOnClickListener(null);
    viewSource10 = null;
    viewSource11.setOnClickListener(null);
    viewSource11 = null;
    viewSource12.setOnClickListener(null);
    viewSource12 = null;
    // lin_spflgl, the last row bound, is also the last one released; the order has no effect
    // because each row is cleared on its own.
    viewSource13.setOnClickListener(null);
    viewSource13 = null;
  }
}
