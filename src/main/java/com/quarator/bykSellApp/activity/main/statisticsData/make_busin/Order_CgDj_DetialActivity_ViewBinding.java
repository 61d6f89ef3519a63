/*
 * Wires the views of an Order_CgDj_DetialActivity layout into that activity's fields and sends
 * clicks on seven of them to its single onClick method. The two-argument constructor looks up each
 * id under a given root view, casts it to the field's type and assigns it on the target. For
 * clickable views it also keeps the view in a field of its own, so that unbind can remove the
 * listener later. unbind reverses all of this once, nulling the target's fields and the kept
 * views, and it throws if it is called a second time.
 */
package com.quarator.bykSellApp.activity.main.statisticsData.make_busin;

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

public class Order_CgDj_DetialActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null value means the bindings are already cleared; unbind checks
   * this to refuse a second call.
   */
  private Order_CgDj_DetialActivity target;

  /**
   * Each of the seven kept views stays non-null from construction until unbind, which needs them
   * to detach their click listeners.
   */
  private View imgFinishView;

  private View txSsView;

  private View txSxTj1View;

  private View txSxTj2View;

  private View txSxTj3View;

  private View txKssjView;

  private View txJssjView;

  public Order_CgDj_DetialActivity_ViewBinding(Order_CgDj_DetialActivity target) {
    // Uses the window's decor view as the search root, so every id in the activity's content is
    // reachable; the content view must already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public Order_CgDj_DetialActivity_ViewBinding(final Order_CgDj_DetialActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string appears only in the exception that ButterKnife throws when the id is
    // absent or the view has another type.
    view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onClick'");
    target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    imgFinishView = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the previous one has
    // been handled, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners call the same target.onClick, so that method must tell the sources
        // apart by view id.
        target.onClick(p0);
      }
    });
    // Non-clickable views are found and cast in one call, and no reference is kept here because
    // they need no listener cleanup.
    target.txTitle = Utils.findRequiredViewAsType(source, R.id.tx_title, "field 'txTitle'", TextView.class);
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
    view = Utils.findRequiredView(source, R.id.tx_sx_tj1, "field 'txSxTj1' and method 'onClick'");
    target.txSxTj1 = Utils.castView(view, R.id.tx_sx_tj1, "field 'txSxTj1'", TextView.class);
    txSxTj1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_sx_tj2, "field 'txSxTj2' and method 'onClick'");
    target.txSxTj2 = Utils.castView(view, R.id.tx_sx_tj2, "field 'txSxTj2'", TextView.class);
    txSxTj2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_sx_tj3, "field 'txSxTj3' and method 'onClick'");
    target.txSxTj3 = Utils.castView(view, R.id.tx_sx_tj3, "field 'txSxTj3'", TextView.class);
    txSxTj3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txTop1 = Utils.findRequiredViewAsType(source, R.id.tx_top1, "field 'txTop1'", TextView.class);
    target.txTop2 = Utils.findRequiredViewAsType(source, R.id.tx_top2, "field 'txTop2'", TextView.class);
    target.txTop3 = Utils.findRequiredViewAsType(source, R.id.tx_top3, "field 'txTop3'", TextView.class);
    // These casts succeed only if the layout declares these exact RecyclerView and
    // SmartRefreshLayout classes for the ids.
    target.rcDjList = Utils.findRequiredViewAsType(source, R.id.rc_dj_list, "field 'rcDjList'", RecyclerView.class);
    target.refuts = Utils.findRequiredViewAsType(source, R.id.refuts, "field 'refuts'", SmartRefreshLayout.class);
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
    target.txType1 = Utils.findRequiredViewAsType(source, R.id.tx_type1, "field 'txType1'", TextView.class);
    target.txType2 = Utils.findRequiredViewAsType(source, R.id.tx_type2, "field 'txType2'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied into a local before the field is cleared, so the rest of unbind can
    // still reach the activity's fields.
    Order_CgDj_DetialActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each bound field stops the activity from holding its views after unbinding.
    target.imgFinish = null;
    target.txTitle = null;
    target.edPm = null;
    target.txSs = null;
    target.txSxTj1 = null;
    target.txSxTj2 = null;
    target.txSxTj3 = null;
    target.txTop1 = null;
    target.txTop2 = null;
    target.txTop3 = null;
    target.rcDjList = null;
    target.refuts = null;
    target.txKssj = null;
    target.txJssj = null;
    target.txType1 = null;
    target.txType2 = null;

    // Removing each listener drops the anonymous listener's reference to the target, and the kept
    // view is then released too.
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
