/*
 * Binds Order_Pf_RankedActivity's views through ButterKnife. The constructor looks up each id in
 * the source view and stores it in the activity's matching field. For the six clickable ids it
 * also installs a DebouncingOnClickListener that forwards to target.onClick, and keeps the view so
 * the listener can be removed later. unbind drops the target, nulls every bound field, detaches
 * those six listeners, and throws if called a second time.
 */
package com.quarator.bykSellApp.activity.main.statisticsData.pf_busin;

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

public class Order_Pf_RankedActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; null means unbind has already run.
   */
  private Order_Pf_RankedActivity target;

  /**
   * Kept only for the clickable views, so unbind can remove their listeners; display-only views
   * are not stored here.
   */
  private View imgFinishView;
  private View txKssjView;
  private View txJssjView;
  private View txSsView;
  private View txSxTj2View;
  private View txSxTj1View;

  public Order_Pf_RankedActivity_ViewBinding(Order_Pf_RankedActivity target) {
    // Binds against the window's decor view, so the layout must already be set, or the
    // required-view lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public Order_Pf_RankedActivity_ViewBinding(final Order_Pf_RankedActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method, and a missing or wrongly typed view fails
    // the bind with it in the message.
    view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onClick'");
    target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    imgFinishView = view;
    // The debouncing listener drops a repeat tap that arrives before the previous one has finished
    // dispatching, then hands the view to onClick for its id switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only views are found and cast in one step, with no listener attached.
    target.txTitle = Utils.findRequiredViewAsType(source, R.id.tx_title, "field 'txTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tx_kssj, "field 'txKssj' and method 'onClick'");
    target.txKssj = Utils.castView(view, R.id.tx_kssj, "field 'txKssj'", TextView.class);
    txKssjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_jssj, "field 'txJssj' and method 'onClick'");
    target.txJssj = Utils.castView(view, R.id.tx_jssj, "field 'txJssj'", TextView.class);
    txJssjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edPm = Utils.findRequiredViewAsType(source, R.id.ed_pm, "field 'edPm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tx_ss, "field 'txSs' and method 'onClick'");
    target.txSs = Utils.castView(view, R.id.tx_ss, "field 'txSs'", TextView.class);
    txSsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rcDjList = Utils.findRequiredViewAsType(source, R.id.rc_dj_list, "field 'rcDjList'", RecyclerView.class);
    target.refuts = Utils.findRequiredViewAsType(source, R.id.refuts, "field 'refuts'", SmartRefreshLayout.class);
    target.txButomTx = Utils.findRequiredViewAsType(source, R.id.tx_butomTx, "field 'txButomTx'", TextView.class);
    target.txType1 = Utils.findRequiredViewAsType(source, R.id.tx_type1, "field 'txType1'", TextView.class);
    target.txType2 = Utils.findRequiredViewAsType(source, R.id.tx_type2, "field 'txType2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tx_sx_tj2, "field 'txSxTj2' and method 'onClick'");
    target.txSxTj2 = Utils.castView(view, R.id.tx_sx_tj2, "field 'txSxTj2'", TextView.class);
    txSxTj2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_sx_tj1, "field 'txSxTj1' and method 'onClick'");
    target.txSxTj1 = Utils.castView(view, R.id.tx_sx_tj1, "field 'txSxTj1'", TextView.class);
    txSxTj1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // txSxTj3 is bound here although the activity never reads or writes it.
    target.txSxTj3 = Utils.findRequiredViewAsType(source, R.id.tx_sx_tj3, "field 'txSxTj3'", TextView.class);
    target.txTop1 = Utils.findRequiredViewAsType(source, R.id.tx_top1, "field 'txTop1'", TextView.class);
    target.txTop2 = Utils.findRequiredViewAsType(source, R.id.tx_top2, "field 'txTop2'", TextView.class);
    target.txTop3 = Utils.findRequiredViewAsType(source, R.id.tx_top3, "field 'txTop3'", TextView.class);
  }

  @Override
  public void unbind() {
    Order_Pf_RankedActivity target = this.target;
    // A second unbind fails fast instead of repeating the work on the stored views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeated call throws before any other step.
    this.target = null;

    // All bound fields are nulled so the activity no longer holds the views after unbind.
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

    // Removing the listeners stops these views from calling onClick on an activity that has been
    // unbound.
    imgFinishView.setOnClickListener(null);
    imgFinishView = null;
    txKssjView.setOnClickListener(null);
    txKssjView = null;
    txJssjView.setOnClickListener(null);
    txJssjView = null;
    txSsView.setOnClickListener(null);
    txSsView = null;
    txSxTj2View.setOnClickListener(null);
    txSxTj2View = null;
    txSxTj1View.setOnClickListener(null);
    txSxTj1View = null;
  }
}
