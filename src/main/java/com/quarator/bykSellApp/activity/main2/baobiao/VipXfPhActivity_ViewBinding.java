/*
 * Looks up the activity's views inside a root view, stores them into the activity's fields, and
 * gives seven of them debounced click listeners that all call the activity's onClick. The
 * one-argument constructor uses the window's decor view as that root. The click-bound views are
 * also kept in this object's own fields, because unbind nulls the activity's fields first and
 * still needs them to detach the listeners. Calling unbind a second time throws
 * IllegalStateException, since the first call already cleared the target.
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

/**
 * ButterKnife Unbinder for VipXfPhActivity; construct it once the layout is in place and call
 * unbind once when the views are torn down.
 */
public class VipXfPhActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards, which is how a repeated unbind is detected.
   */
  private VipXfPhActivity target;

  /**
   * Each of these seven view fields exists only so unbind can remove the click listener set in the
   * constructor.
   */
  private View viewImgFinish;

  private View viewTxSs;

  private View viewTxSxTj1;

  private View viewTxSxTj2;

  private View viewTxSxTj3;

  private View viewTxKssj;

  private View viewTxJssj;

  public VipXfPhActivity_ViewBinding(VipXfPhActivity target) {
    // Searching from the decor view covers the whole window, so the activity must already have set
    // its content view or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public VipXfPhActivity_ViewBinding(final VipXfPhActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text only names the field in that error.
    target.txType1 = Utils.findRequiredViewAsType(source, R.id.tx_type1, "field 'txType1'", TextView.class);
    target.txType2 = Utils.findRequiredViewAsType(source, R.id.tx_type2, "field 'txType2'", TextView.class);
    View view;
    // The raw view is fetched first and cast second because it is needed both for the field and
    // for the listener.
    view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onClick'");
    target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    viewImgFinish = view;
    // The debouncing listener ignores a click that arrives before an earlier debounced click has
    // been handled, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All seven listeners call the same onClick, so the activity has to tell the views apart
        // by the clicked view's id.
        target.onClick(clicked);
      }
    });
    target.txTitle = Utils.findRequiredViewAsType(source, R.id.tx_title, "field 'txTitle'", TextView.class);
    target.edPm = Utils.findRequiredViewAsType(source, R.id.ed_pm, "field 'edPm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tx_ss, "field 'txSs' and method 'onClick'");
    target.txSs = Utils.castView(view, R.id.tx_ss, "field 'txSs'", TextView.class);
    viewTxSs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_sx_tj1, "field 'txSxTj1' and method 'onClick'");
    target.txSxTj1 = Utils.castView(view, R.id.tx_sx_tj1, "field 'txSxTj1'", TextView.class);
    viewTxSxTj1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_sx_tj2, "field 'txSxTj2' and method 'onClick'");
    target.txSxTj2 = Utils.castView(view, R.id.tx_sx_tj2, "field 'txSxTj2'", TextView.class);
    viewTxSxTj2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_sx_tj3, "field 'txSxTj3' and method 'onClick'");
    target.txSxTj3 = Utils.castView(view, R.id.tx_sx_tj3, "field 'txSxTj3'", TextView.class);
    viewTxSxTj3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_kssj, "field 'txKssj' and method 'onClick'");
    target.txKssj = Utils.castView(view, R.id.tx_kssj, "field 'txKssj'", TextView.class);
    viewTxKssj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_jssj, "field 'txJssj' and method 'onClick'");
    target.txJssj = Utils.castView(view, R.id.tx_jssj, "field 'txJssj'", TextView.class);
    viewTxJssj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The last four views are bound as fields only, with no click handling.
    target.rcDjList = Utils.findRequiredViewAsType(source, R.id.rc_dj_list, "field 'rcDjList'", RecyclerView.class);
    target.refuts = Utils.findRequiredViewAsType(source, R.id.refuts, "field 'refuts'", SmartRefreshLayout.class);
    target.txButomTx = Utils.findRequiredViewAsType(source, R.id.tx_butomTx, "field 'txButomTx'", TextView.class);
    target.txXfhj = Utils.findRequiredViewAsType(source, R.id.tx_xfhj, "field 'txXfhj'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reads target into a local and nulls the field before clearing anything, so a second call
    // fails at the check below instead of running again.
    VipXfPhActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields stops it from holding on to views from the old hierarchy.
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
    target.txXfhj = null;

    // The listeners are removed through the stored views, because the activity's fields are
    // already null at this point.
    viewImgFinish.setOnClickListener(null);
    viewImgFinish = null;
    viewTxSs.setOnClickListener(null);
    viewTxSs = null;
    viewTxSxTj1.setOnClickListener(null);
    viewTxSxTj1 = null;
    viewTxSxTj2.setOnClickListener(null);
    viewTxSxTj2 = null;
    viewTxSxTj3.setOnClickListener(null);
    viewTxSxTj3 = null;
    viewTxKssj.setOnClickListener(null);
    viewTxKssj = null;
    viewTxJssj.setOnClickListener(null);
    viewTxJssj = null;
  }
}
