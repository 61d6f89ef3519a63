/*
 * Binds the activity's views by resource id and routes their clicks to its onClick method. The
 * constructor looks each view up in source, casts it and stores it in the matching field of
 * target. The seven clickable views also get a debouncing listener and are kept in the view7f…
 * fields. unbind may run only once: it clears every field, detaches those listeners and drops the
 * kept references.
 */
package com.quarator.bykSellApp.activity.main2.baobiao;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarator.bykSellApp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class JfDhMxActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a second call is detected.
   */
  private JfDhMxActivity target;

  /**
   * Each view7f… field keeps one clickable view so unbind can remove its listener; view7f0901da
   * holds the back image.
   */
  private View view7f0901da;

  private View view7f0905f3;

  private View view7f090600;

  private View view7f090601;

  private View view7f090602;

  private View view7f090511;

  private View view7f0904f8;

  /**
   * With no explicit root, the lookup starts at the window's decor view, so the activity's layout
   * must already be set.
   */
  public JfDhMxActivity_ViewBinding(JfDhMxActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JfDhMxActivity_ViewBinding(final JfDhMxActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws an exception naming the field if the id is missing from source or
    // the view is not of the stated type.
    target.txType1 = Utils.findRequiredViewAsType(source, R.id.tx_type1, "field 'txType1'", TextView.class);
    target.txType2 = Utils.findRequiredViewAsType(source, R.id.tx_type2, "field 'txType2'", TextView.class);
    // Clickable views are found and cast in two steps because the same view is also wired to
    // onClick; the description string names both for the error text.
    view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onClick'");
    target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    // Kept so unbind can reach this view again.
    view7f0901da = view;
    // DebouncingOnClickListener suppresses a click that follows another too closely, then forwards
    // it to target.onClick. That method's switch tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txTitle = Utils.findRequiredViewAsType(source, R.id.tx_title, "field 'txTitle'", TextView.class);
    target.edPm = Utils.findRequiredViewAsType(source, R.id.ed_pm, "field 'edPm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tx_ss, "field 'txSs' and method 'onClick'");
    target.txSs = Utils.castView(view, R.id.tx_ss, "field 'txSs'", TextView.class);
    view7f0905f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_sx_tj1, "field 'txSxTj1' and method 'onClick'");
    target.txSxTj1 = Utils.castView(view, R.id.tx_sx_tj1, "field 'txSxTj1'", TextView.class);
    view7f090600 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_sx_tj2, "field 'txSxTj2' and method 'onClick'");
    target.txSxTj2 = Utils.castView(view, R.id.tx_sx_tj2, "field 'txSxTj2'", TextView.class);
    view7f090601 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_sx_tj3, "field 'txSxTj3' and method 'onClick'");
    target.txSxTj3 = Utils.castView(view, R.id.tx_sx_tj3, "field 'txSxTj3'", TextView.class);
    view7f090602 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_kssj, "field 'txKssj' and method 'onClick'");
    target.txKssj = Utils.castView(view, R.id.tx_kssj, "field 'txKssj'", TextView.class);
    view7f090511 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_jssj, "field 'txJssj' and method 'onClick'");
    target.txJssj = Utils.castView(view, R.id.tx_jssj, "field 'txJssj'", TextView.class);
    view7f0904f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are only assigned.
    target.rcDjList = Utils.findRequiredViewAsType(source, R.id.rc_dj_list, "field 'rcDjList'", RecyclerView.class);
    target.refuts = Utils.findRequiredViewAsType(source, R.id.refuts, "field 'refuts'", SmartRefreshLayout.class);
    target.txButomTx = Utils.findRequiredViewAsType(source, R.id.tx_butomTx, "field 'txButomTx'", TextView.class);
    target.txDhjf = Utils.findRequiredViewAsType(source, R.id.tx_dhjf, "field 'txDhjf'", TextView.class);
  }

  @Override
  public void unbind() {
    JfDhMxActivity target = this.target;
    // A second unbind throws here instead of failing later on the already-nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call hits the check above.
    this.target = null;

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
    target.rcDjList = null;
    target.refuts = null;
    target.txButomTx = null;
    target.txDhjf = null;

    // Each anonymous listener holds target, so detaching them keeps the views from holding on to
    // the activity.
    view7f0901da.setOnClickListener(null);
    view7f0901da = null;
    view7f0905f3.setOnClickListener(null);
    view7f0905f3 = null;
    view7f090600.setOnClickListener(null);
    view7f090600 = null;
    view7f090601.setOnClickListener(null);
    view7f090601 = null;
    view7f090602.setOnClickListener(null);
    view7f090602 = null;
    view7f090511.setOnClickListener(null);
    view7f090511 = null;
    view7f0904f8.setOnClickListener(null);
    view7f0904f8 = null;
  }
}
