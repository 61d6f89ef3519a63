/*
 * Connects a StatisDataFragment to the views inside an inflated layout, using ButterKnife's Utils
 * helpers. The constructor looks up each view by resource id and stores it in a field of the
 * fragment. Every clickable view is also given a debounced click listener that forwards to the
 * fragment's single onClick method. unbind() reverses this in one pass: it clears the fragment's
 * view fields and removes the listeners. It must run at most once per binding.
 */
package com.quarator.bykSellApp.activity.main.statisticsData;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarator.bykSellApp.R;
import com.github.mikephil.charting.charts.PieChart;

/**
 * 统计数据fragment的视图绑定
 */
public class StatisDataFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the bound views. unbind() sets this to null, and the null value is how
   * a second unbind() is detected.
   */
  private StatisDataFragment target;

  /**
   * One field per view that has a click listener. They are kept so that unbind() can detach those
   * listeners after the fragment's own fields are cleared.
   */
  private View xsphClickView;
  private View lsdjClickView;
  private View flhzClickView;
  private View lsmxClickView;
  private View hyyeClickView;
  private View jfmxClickView;
  private View kqglClickView;
  private View pfXsphClickView;
  private View pfPfdjClickView;
  private View pfFlhzClickView;
  private View pfPfmxClickView;
  private View cgdjClickView;
  private View cgmxClickView;
  private View imgSxClickView;
  private View cgbbClickView;
  private View xsbbClickView;
  private View lsfxClickView;
  private View hygkClickView;

  /**
   * Binds in the order shown. findRequiredView and findRequiredViewAsType throw if an id is
   * missing from source, and castView throws if the view is not the expected class, so the first
   * failure stops the binding. The quoted description string only goes into that exception's
   * message.
   */
  public StatisDataFragment_ViewBinding(final StatisDataFragment target, View source) {
    this.target = target;

    View view;
    // The pie chart is only looked up and cast in one step, because it gets no click listener.
    target.mPieChart = Utils.findRequiredViewAsType(source, R.id.pie_cart, "field 'mPieChart'", PieChart.class);
    // Clickable views are found first as plain Views. The same reference is then cast for the
    // fragment field and also stored locally so its listener can be removed later.
    view = Utils.findRequiredView(source, R.id.lin_xsph, "field 'linXsph' and method 'onClick'");
    target.linXsph = Utils.castView(view, R.id.lin_xsph, "field 'linXsph'", RelativeLayout.class);
    xsphClickView = view;
    // ButterKnife's debouncing listener drops a click that arrives while the previous debounced
    // click is still being handled. This guards against rapid double taps on any of these views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All of these listeners call the same target.onClick. The fragment must tell the views
        // apart from the View it receives, for example by its id.
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_lsdj, "field 'linLsdj' and method 'onClick'");
    target.linLsdj = Utils.castView(view, R.id.lin_lsdj, "field 'linLsdj'", RelativeLayout.class);
    lsdjClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_flhz, "field 'linFlhz' and method 'onClick'");
    target.linFlhz = Utils.castView(view, R.id.lin_flhz, "field 'linFlhz'", RelativeLayout.class);
    flhzClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_lsmx, "field 'linLsmx' and method 'onClick'");
    target.linLsmx = Utils.castView(view, R.id.lin_lsmx, "field 'linLsmx'", RelativeLayout.class);
    lsmxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_hyye, "field 'linHyye' and method 'onClick'");
    // Some rows are cast to LinearLayout and others to RelativeLayout. Each class must match the
    // element in the layout, or castView throws at bind time.
    target.linHyye = Utils.castView(view, R.id.lin_hyye, "field 'linHyye'", LinearLayout.class);
    hyyeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_jfmx, "field 'linJfmx' and method 'onClick'");
    target.linJfmx = Utils.castView(view, R.id.lin_jfmx, "field 'linJfmx'", LinearLayout.class);
    jfmxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_kqgl, "field 'linKqgl' and method 'onClick'");
    target.linKqgl = Utils.castView(view, R.id.lin_kqgl, "field 'linKqgl'", LinearLayout.class);
    kqglClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_pf_xsph, "field 'linPfXsph' and method 'onClick'");
    target.linPfXsph = Utils.castView(view, R.id.lin_pf_xsph, "field 'linPfXsph'", RelativeLayout.class);
    pfXsphClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The field linPfdj is bound to id lin_pf_pfdj. Error messages for this view therefore name
    // the field linPfdj, not the id.
    view = Utils.findRequiredView(source, R.id.lin_pf_pfdj, "field 'linPfdj' and method 'onClick'");
    target.linPfdj = Utils.castView(view, R.id.lin_pf_pfdj, "field 'linPfdj'", RelativeLayout.class);
    pfPfdjClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_pf_flhz, "field 'linPfFlhz' and method 'onClick'");
    target.linPfFlhz = Utils.castView(view, R.id.lin_pf_flhz, "field 'linPfFlhz'", RelativeLayout.class);
    pfFlhzClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_pf_pfmx, "field 'linPfmx' and method 'onClick'");
    target.linPfmx = Utils.castView(view, R.id.lin_pf_pfmx, "field 'linPfmx'", RelativeLayout.class);
    pfPfmxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_cgdj, "field 'linCgdj' and method 'onClick'");
    target.linCgdj = Utils.castView(view, R.id.lin_cgdj, "field 'linCgdj'", RelativeLayout.class);
    cgdjClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_cgmx, "field 'linCgmx' and method 'onClick'");
    target.linCgmx = Utils.castView(view, R.id.lin_cgmx, "field 'linCgmx'", RelativeLayout.class);
    cgmxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The two title TextViews are display-only: no listener is attached, so no entry is kept for
    // unbind() to detach.
    target.txTitle = Utils.findRequiredViewAsType(source, R.id.tx_title, "field 'txTitle'", TextView.class);
    target.tit = Utils.findRequiredViewAsType(source, R.id.tit, "field 'tit'", TextView.class);
    // imgSx is an ImageView but goes through the same clickable path as the layout rows, so a tap
    // on it also reaches target.onClick.
    view = Utils.findRequiredView(source, R.id.img_sx, "field 'imgSx' and method 'onClick'");
    target.imgSx = Utils.castView(view, R.id.img_sx, "field 'imgSx'", ImageView.class);
    imgSxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_cgbb, "field 'linCgbb' and method 'onClick'");
    target.linCgbb = Utils.castView(view, R.id.lin_cgbb, "field 'linCgbb'", LinearLayout.class);
    cgbbClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_xsbb, "field 'linXsbb' and method 'onClick'");
    target.linXsbb = Utils.castView(view, R.id.lin_xsbb, "field 'linXsbb'", LinearLayout.class);
    xsbbClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_lsfx, "field 'linLsfx' and method 'onClick'");
    target.linLsfx = Utils.castView(view, R.id.lin_lsfx, "field 'linLsfx'", RelativeLayout.class);
    lsfxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_hygk, "field 'linHygk' and method 'onClick'");
    target.linHygk = Utils.castView(view, R.id.lin_hygk, "field 'linHygk'", RelativeLayout.class);
    hygkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // These text views are only looked up for the fragment to fill in. None of them needs cleanup
    // beyond clearing its field.
    target.txDayBi = Utils.findRequiredViewAsType(source, R.id.tx_day_bi, "field 'txDayBi'", TextView.class);
    target.txDayMx = Utils.findRequiredViewAsType(source, R.id.tx_day_mx, "field 'txDayMx'", TextView.class);
    target.txXsMx = Utils.findRequiredViewAsType(source, R.id.tx_xs_mx, "field 'txXsMx'", TextView.class);
    target.txXsBb = Utils.findRequiredViewAsType(source, R.id.tx_xs_bb, "field 'txXsBb'", TextView.class);
    target.txDqmd = Utils.findRequiredViewAsType(source, R.id.tx_dqmd, "field 'txDqmd'", TextView.class);
  }

  @Override
  public void unbind() {
    StatisDataFragment target = this.target;
    // A second call finds target already null and fails with an IllegalStateException instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so a call that fails part-way still counts as
    // unbound.
    this.target = null;

    // Each view field set in the constructor is reset to null, so the fragment does not keep stale
    // views after its layout is discarded.
    target.mPieChart = null;
    target.linXsph = null;
    target.linLsdj = null;
    target.linFlhz = null;
    target.linLsmx = null;
    target.linHyye = null;
    target.linJfmx = null;
    target.linKqgl = null;
    target.linPfXsph = null;
    target.linPfdj = null;
    target.linPfFlhz = null;
    target.linPfmx = null;
    target.linCgdj = null;
    target.linCgmx = null;
    target.txTitle = null;
    target.tit = null;
    target.imgSx = null;
    target.linCgbb = null;
    target.linXsbb = null;
    target.linLsfx = null;
    target.linHygk = null;
    target.txDayBi = null;
    target.txDayMx = null;
    target.txXsMx = null;
    target.txXsBb = null;
    target.txDqmd = null;

    // Each anonymous listener captures the fragment through target. Setting the listener to null
    // breaks that link from the view back to the fragment. The stored view reference is then
    // dropped as well.
    xsphClickView.setOnClickListener(null);
    xsphClickView = null;
    lsdjClickView.setOnClickListener(null);
    lsdjClickView = null;
    flhzClickView.setOnClickListener(null);
    flhzClickView = null;
    lsmxClickView.setOnClickListener(null);
    lsmxClickView = null;
    hyyeClickView.setOnClickListener(null);
    hyyeClickView = null;
    jfmxClickView.setOnClickListener(null);
    jfmxClickView = null;
    kqglClickView.setOnClickListener(null);
    kqglClickView = null;
    pfXsphClickView.setOnClickListener(null);
    pfXsphClickView = null;
    pfPfdjClickView.setOnClickListener(null);
    pfPfdjClickView = null;
    pfFlhzClickView.setOnClickListener(null);
    pfFlhzClickView = null;
    pfPfmxClickView.setOnClickListener(null);
    pfPfmxClickView = null;
    cgdjClickView.setOnClickListener(null);
    cgdjClickView = null;
    cgmxClickView.setOnClickListener(null);
    cgmxClickView = null;
    imgSxClickView.setOnClickListener(null);
    imgSxClickView = null;
    cgbbClickView.setOnClickListener(null);
    cgbbClickView = null;
    xsbbClickView.setOnClickListener(null);
    xsbbClickView = null;
    lsfxClickView.setOnClickListener(null);
    lsfxClickView = null;
    hygkClickView.setOnClickListener(null);
    hygkClickView = null;
  }
}
