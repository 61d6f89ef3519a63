/*
 * Finds the views of KcMxActivity inside a root view, fills the activity's fields with them, and
 * sends clicks on six of them to the activity's single onClick(View), which tells them apart by
 * id. The constructor must run after the content view is set, because each lookup throws when its
 * id is missing or the view has the wrong type. unbind then clears every view field and removes
 * the six listeners, and it may be called only once.
 */
package com.quarator.bykSellApp.activity.main.stockroom.stock_query;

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
 * Keeps the activity and the six clickable views only so unbind can detach them; every other view
 * goes straight into the activity's fields.
 */
public class KcMxActivity_ViewBinding implements Unbinder {
  private KcMxActivity target;

  private View view7f0901da;

  private View view7f090511;

  private View view7f0904f8;

  private View view7f0905f3;

  private View view7f090601;

  private View view7f090600;

  /**
   * Searches from the window's decor view, so this form works only after the activity has set its
   * content view.
   */
  public KcMxActivity_ViewBinding(KcMxActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public KcMxActivity_ViewBinding(final KcMxActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with a message naming this field and method when the id is missing;
    // castView does the same when the view has another type.
    view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onClick'");
    target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    view7f0901da = view;
    // DebouncingOnClickListener ignores a click that comes right after another, so a double tap
    // starts a single request or screen change.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txTitle = Utils.findRequiredViewAsType(source, R.id.tx_title, "field 'txTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tx_kssj, "field 'txKssj' and method 'onClick'");
    target.txKssj = Utils.castView(view, R.id.tx_kssj, "field 'txKssj'", TextView.class);
    view7f090511 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_jssj, "field 'txJssj' and method 'onClick'");
    target.txJssj = Utils.castView(view, R.id.tx_jssj, "field 'txJssj'", TextView.class);
    view7f0904f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // edPm gets no listener; KcMxActivity reads its text each time it builds a request.
    target.edPm = Utils.findRequiredViewAsType(source, R.id.ed_pm, "field 'edPm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tx_ss, "field 'txSs' and method 'onClick'");
    target.txSs = Utils.castView(view, R.id.tx_ss, "field 'txSs'", TextView.class);
    view7f0905f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rcDjList = Utils.findRequiredViewAsType(source, R.id.rc_dj_list, "field 'rcDjList'", RecyclerView.class);
    // refuts must be a SmartRefreshLayout in the layout, or findRequiredViewAsType throws.
    target.refuts = Utils.findRequiredViewAsType(source, R.id.refuts, "field 'refuts'", SmartRefreshLayout.class);
    target.txButomTx = Utils.findRequiredViewAsType(source, R.id.tx_butomTx, "field 'txButomTx'", TextView.class);
    // txType1, txType2, txSxTj3 and the three top counters are display-only and get no listener.
    target.txType1 = Utils.findRequiredViewAsType(source, R.id.tx_type1, "field 'txType1'", TextView.class);
    target.txType2 = Utils.findRequiredViewAsType(source, R.id.tx_type2, "field 'txType2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tx_sx_tj2, "field 'txSxTj2' and method 'onClick'");
    target.txSxTj2 = Utils.castView(view, R.id.tx_sx_tj2, "field 'txSxTj2'", TextView.class);
    view7f090601 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_sx_tj1, "field 'txSxTj1' and method 'onClick'");
    target.txSxTj1 = Utils.castView(view, R.id.tx_sx_tj1, "field 'txSxTj1'", TextView.class);
    view7f090600 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txSxTj3 = Utils.findRequiredViewAsType(source, R.id.tx_sx_tj3, "field 'txSxTj3'", TextView.class);
    target.txTop1 = Utils.findRequiredViewAsType(source, R.id.tx_top1, "field 'txTop1'", TextView.class);
    target.txTop2 = Utils.findRequiredViewAsType(source, R.id.tx_top2, "field 'txTop2'", TextView.class);
    target.txTop3 = Utils.findRequiredViewAsType(source, R.id.tx_top3, "field 'txTop3'", TextView.class);
  }

  @Override
  public void unbind() {
    // Taking target into a local and nulling the field first makes a second unbind throw instead
    // of running twice.
    KcMxActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFinish = null;
    target.txTitle = null;
    target.txKssj = null;
    target.txJssj = null;
    target.edPm = null;
    target.txSs = null;
    target.rcDjList = null;
    target.refuts = null;
    target.txButomTx = null;
    target.txType1 = null;
    target.txType2 = null;
    target.txSxTj2 = null;
    target.txSxTj1 = null;
    target.txSxTj3 = null;
    target.txTop1 = null;
    target.txTop2 = null;
    target.txTop3 = null;

    // Each listener captures target, so removing them keeps the views from holding on to the
    // finished activity.
    view7f0901da.setOnClickListener(null);
    view7f0901da = null;
    view7f090511.setOnClickListener(null);
    view7f090511 = null;
    view7f0904f8.setOnClickListener(null);
    view7f0904f8 = null;
    view7f0905f3.setOnClickListener(null);
    view7f0905f3 = null;
    view7f090601.setOnClickListener(null);
    view7f090601 = null;
    view7f090600.setOnClickListener(null);
    view7f090600 = null;
  }
}
