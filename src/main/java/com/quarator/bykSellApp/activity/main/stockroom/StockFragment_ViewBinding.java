/*
 * Binds the views of a StockFragment from an inflated root view into the fragment's fields by
 * resource id, and makes eight row layouts forward their clicks to the fragment's single onClick
 * method. The constructor does every lookup at once, so the root view must already hold the whole
 * layout. unbind undoes both halves: it nulls the fourteen fragment fields and detaches the eight
 * listeners. A binder serves one bind/unbind cycle, because after unbind its target is null and a
 * second unbind throws.
 */
package com.quarator.bykSellApp.activity.main.stockroom;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarator.bykSellApp.R;
import com.github.mikephil.charting.charts.PieChart;

public class StockFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind reads and clears it first, which is how a
   * repeated unbind is detected.
   */
  private StockFragment target;

  /**
   * The clicked views are kept here, apart from the fragment's fields, because unbind nulls those
   * fields before it removes listeners and would otherwise have no reference left to the views.
   */
  private View reCgjhClick;
  private View reGysdzClick;
  private View reSpbsClick;
  private View reMddhClick;
  private View reKcpdClick;
  private View reKccxClick;
  private View reWdscClick;
  private View reGdgnClick;

  public StockFragment_ViewBinding(StockFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException, with the quoted description in its message, if the
    // id is absent from source or the view is not of the given class, so the layout must supply
    // every id below for construction to finish.
    target.mPieChart = Utils.findRequiredViewAsType(source, R.id.chart_v_PieChart, "field 'mPieChart'", PieChart.class);
    target.txTitle = Utils.findRequiredViewAsType(source, R.id.tx_title, "field 'txTitle'", TextView.class);
    target.txCgjhPrice = Utils.findRequiredViewAsType(source, R.id.tx_cgjh_price, "field 'txCgjhPrice'", TextView.class);
    // One lookup serves both the field and the click handler, hence the combined description;
    // castView then checks that the view is a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.re_cgjh, "field 'reCgjh' and method 'onClick'");
    target.reCgjh = Utils.castView(view, R.id.re_cgjh, "field 'reCgjh'", RelativeLayout.class);
    reCgjhClick = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives before the previous one
    // has been handled, so a fast double tap reaches onClick once; all eight rows share that
    // method, which must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_gysdz, "field 'reGysdz' and method 'onClick'");
    target.reGysdz = Utils.castView(view, R.id.re_gysdz, "field 'reGysdz'", RelativeLayout.class);
    reGysdzClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txSpbs = Utils.findRequiredViewAsType(source, R.id.tx_spbs, "field 'txSpbs'", TextView.class);
    view = Utils.findRequiredView(source, R.id.re_spbs, "field 'reSpbs' and method 'onClick'");
    target.reSpbs = Utils.castView(view, R.id.re_spbs, "field 'reSpbs'", RelativeLayout.class);
    reSpbsClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_mddh, "field 'reMddh' and method 'onClick'");
    target.reMddh = Utils.castView(view, R.id.re_mddh, "field 'reMddh'", RelativeLayout.class);
    reMddhClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_kcpd, "field 'reKcpd' and method 'onClick'");
    target.reKcpd = Utils.castView(view, R.id.re_kcpd, "field 'reKcpd'", RelativeLayout.class);
    reKcpdClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_kccx, "field 'reKccx' and method 'onClick'");
    target.reKccx = Utils.castView(view, R.id.re_kccx, "field 'reKccx'", RelativeLayout.class);
    reKccxClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_wdsc, "field 'reWdsc' and method 'onClick'");
    target.reWdsc = Utils.castView(view, R.id.re_wdsc, "field 'reWdsc'", RelativeLayout.class);
    reWdscClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_gdgn, "field 'reGdgn' and method 'onClick'");
    target.reGdgn = Utils.castView(view, R.id.re_gdgn, "field 'reGdgn'", RelativeLayout.class);
    reGdgnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These two text views get no listener, so they need no entry among the click-view fields.
    target.txTotalStock = Utils.findRequiredViewAsType(source, R.id.tx_total_stock, "field 'txTotalStock'", TextView.class);
    target.txKccxJy = Utils.findRequiredViewAsType(source, R.id.tx_kccx_jy, "field 'txKccxJy'", TextView.class);
  }

  @Override
  public void unbind() {
    StockFragment target = this.target;
    // A second unbind lands here because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPieChart = null;
    target.txTitle = null;
    target.txCgjhPrice = null;
    target.reCgjh = null;
    target.reGysdz = null;
    target.txSpbs = null;
    target.reSpbs = null;
    target.reMddh = null;
    target.reKcpd = null;
    target.reKccx = null;
    target.reWdsc = null;
    target.reGdgn = null;
    target.txTotalStock = null;
    target.txKccxJy = null;

    // Listeners are removed so a row tapped after unbind no longer calls onClick on a fragment
    // whose view fields are now null.
    reCgjhClick.setOnClickListener(null);
    reCgjhClick = null;
    reGysdzClick.setOnClickListener(null);
    reGysdzClick = null;
    reSpbsClick.setOnClickListener(null);
    reSpbsClick = null;
    reMddhClick.setOnClickListener(null);
    reMddhClick = null;
    reKcpdClick.setOnClickListener(null);
    reKcpdClick = null;
    reKccxClick.setOnClickListener(null);
    reKccxClick = null;
    reWdscClick.setOnClickListener(null);
    reWdscClick = null;
    reGdgnClick.setOnClickListener(null);
    reGdgnClick = null;
  }
}
