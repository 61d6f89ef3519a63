/*
 * Binds the widgets of an Order_Ls_ListActivity layout to that activity's fields and wires click
 * handling, then releases both when asked. Construction looks up every widget under a root view
 * and writes it into the target. Seven of those widgets also get a listener that forwards to the
 * single target.onClick, so the activity tells clicks apart by the clicked view. unbind must be
 * called at most once: it nulls the target's fields, then detaches the seven listeners through the
 * references kept here.
 */
package com.quarator.bykSellApp.activity.main.market.retail;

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

public class Order_Ls_ListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null, which is how a second unbind
   * is detected.
   */
  private Order_Ls_ListActivity target;

  /**
   * This and the other ClickView fields keep the clickable views, because unbind nulls the
   * target's own fields before it removes the listeners.
   */
  private View imgFinishClickView;

  private View txSsClickView;

  private View txSxTj2ClickView;

  private View txSxTj1ClickView;

  private View txSxTj3ClickView;

  private View txKssjClickView;

  private View txJssjClickView;

  /**
   * Uses the window's decor view as the search root, so the lookups can only succeed once the
   * activity's content view holds these ids.
   */
  public Order_Ls_ListActivity_ViewBinding(Order_Ls_ListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException, with the quoted description in its message,
   * when the id is absent under source or the view is not of the requested class. Fields assigned
   * before a failing lookup stay set.
   */
  public Order_Ls_ListActivity_ViewBinding(Order_Ls_ListActivity target, View source) {
    this.target = target;

    target.txButomTx = Utils.findRequiredViewAsType(source, R.id.tx_butomTx, "field 'txButomTx'", TextView.class);
    target.txType1 = Utils.findRequiredViewAsType(source, R.id.tx_type1, "field 'txType1'", TextView.class);
    target.txType2 = Utils.findRequiredViewAsType(source, R.id.tx_type2, "field 'txType2'", TextView.class);
    View view;
    // For clickable widgets the view is found once, cast for the field and also kept for
    // unbinding, so all three refer to the same instance.
    view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onClick'");
    target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    imgFinishClickView = view;
    // The debouncing listener drops a click that arrives while an earlier click is still being
    // handled on the main thread, so a quick double tap yields one doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every bound listener calls the same method, so onClick has to branch on clicked, for
        // example on clicked.getId() being R.id.img_finish.
        target.onClick(clicked);
      }
    });
    target.txTitle = Utils.findRequiredViewAsType(source, R.id.tx_title, "field 'txTitle'", TextView.class);
    target.edPm = Utils.findRequiredViewAsType(source, R.id.ed_pm, "field 'edPm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tx_ss, "field 'txSs' and method 'onClick'");
    target.txSs = Utils.castView(view, R.id.tx_ss, "field 'txSs'", TextView.class);
    txSsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_sx_tj2, "field 'txSxTj2' and method 'onClick'");
    target.txSxTj2 = Utils.castView(view, R.id.tx_sx_tj2, "field 'txSxTj2'", TextView.class);
    txSxTj2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_sx_tj1, "field 'txSxTj1' and method 'onClick'");
    target.txSxTj1 = Utils.castView(view, R.id.tx_sx_tj1, "field 'txSxTj1'", TextView.class);
    txSxTj1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_sx_tj3, "field 'txSxTj3' and method 'onClick'");
    target.txSxTj3 = Utils.castView(view, R.id.tx_sx_tj3, "field 'txSxTj3'", TextView.class);
    txSxTj3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_kssj, "field 'txKssj' and method 'onClick'");
    target.txKssj = Utils.castView(view, R.id.tx_kssj, "field 'txKssj'", TextView.class);
    txKssjClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_jssj, "field 'txJssj' and method 'onClick'");
    target.txJssj = Utils.castView(view, R.id.tx_jssj, "field 'txJssj'", TextView.class);
    txJssjClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.txTop1 = Utils.findRequiredViewAsType(source, R.id.tx_top1, "field 'txTop1'", TextView.class);
    target.txTop2 = Utils.findRequiredViewAsType(source, R.id.tx_top2, "field 'txTop2'", TextView.class);
    target.txTop3 = Utils.findRequiredViewAsType(source, R.id.tx_top3, "field 'txTop3'", TextView.class);
    // rcDjList and refuts are bound only as fields; their adapter, layout manager and refresh
    // listeners are not set here.
    target.rcDjList = Utils.findRequiredViewAsType(source, R.id.rc_dj_list, "field 'rcDjList'", RecyclerView.class);
    target.refuts = Utils.findRequiredViewAsType(source, R.id.refuts, "field 'refuts'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    Order_Ls_ListActivity target = this.target;
    // A second unbind fails at this point, before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means that even if a later step throws, the binding is already
    // marked as cleared.
    this.target = null;

    // Nulling the target's view fields lets the views be garbage-collected even if the activity
    // object outlives its layout.
    target.txButomTx = null;
    target.txType1 = null;
    target.txType2 = null;
    target.imgFinish = null;
    target.txTitle = null;
    target.edPm = null;
    target.txSs = null;
    target.txSxTj2 = null;
    target.txSxTj1 = null;
    target.txSxTj3 = null;
    target.txKssj = null;
    target.txJssj = null;
    target.txTop1 = null;
    target.txTop2 = null;
    target.txTop3 = null;
    target.rcDjList = null;
    target.refuts = null;

    // Removing each listener ends the path from the view back to target.onClick, and the stored
    // references are then dropped too.
    imgFinishClickView.setOnClickListener(null);
    imgFinishClickView = null;
    txSsClickView.setOnClickListener(null);
    txSsClickView = null;
    txSxTj2ClickView.setOnClickListener(null);
    txSxTj2ClickView = null;
    txSxTj1ClickView.setOnClickListener(null);
    txSxTj1ClickView = null;
    txSxTj3ClickView.setOnClickListener(null);
    txSxTj3ClickView = null;
    txKssjClickView.setOnClickListener(null);
    txKssjClickView = null;
    txJssjClickView.setOnClickListener(null);
    txJssjClickView = null;
  }
}
