/*
 * Looks up the views of a KcYjTxActivity layout from a root view, stores them in the activity's
 * fields, and routes taps on seven of them to the activity's single onClick method. The
 * constructor does all binding at once, and unbind later clears both the activity's fields and the
 * listeners. Binding must happen after the activity's layout is in place, and unbind may run only
 * once per binding object.
 */
package com.quarator.bykSellApp.activity.main2.gzt.kcyj;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarator.bykSellApp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class KcYjTxActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as already cleared.
   */
  private KcYjTxActivity target;

  /**
   * This and the six View fields below keep each view that received a click listener, so unbind
   * can detach exactly those listeners.
   */
  private View view7f09022b;

  private View view7f090229;

  private View view7f09023b;

  private View view7f0901da;

  private View view7f0901ea;

  private View view7f0905f3;

  private View view7f0905c9;

  public KcYjTxActivity_ViewBinding(KcYjTxActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // or the required-view lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public KcYjTxActivity_ViewBinding(final KcYjTxActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from the root or the view has a different
    // type; the quoted text names the field in that error.
    target.txLkc = Utils.findRequiredViewAsType(source, R.id.tx_lkc, "field 'txLkc'", TextView.class);
    target.txDyxx = Utils.findRequiredViewAsType(source, R.id.tx_dyxx, "field 'txDyxx'", TextView.class);
    target.txGysx = Utils.findRequiredViewAsType(source, R.id.tx_gysx, "field 'txGysx'", TextView.class);
    target.viewTop1 = Utils.findRequiredView(source, R.id.view_top1, "field 'viewTop1'");
    target.viewTop2 = Utils.findRequiredView(source, R.id.view_top2, "field 'viewTop2'");
    target.viewTop3 = Utils.findRequiredView(source, R.id.view_top3, "field 'viewTop3'");
    // Each clickable view follows the same steps: find it once, cast it into the activity field,
    // keep it for unbind, and attach a debouncing listener that drops rapid repeated taps. Every
    // listener calls the same target.onClick, so that method must tell the views apart by the View
    // it receives.
    view = Utils.findRequiredView(source, R.id.lin_fkc, "field 'linFkc' and method 'onClick'");
    target.linFkc = Utils.castView(view, R.id.lin_fkc, "field 'linFkc'", LinearLayout.class);
    view7f09022b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_dyxx, "field 'linDyxx' and method 'onClick'");
    target.linDyxx = Utils.castView(view, R.id.lin_dyxx, "field 'linDyxx'", LinearLayout.class);
    view7f090229 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_gysx, "field 'linGysx' and method 'onClick'");
    target.linGysx = Utils.castView(view, R.id.lin_gysx, "field 'linGysx'", LinearLayout.class);
    view7f09023b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onClick'");
    target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    view7f0901da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_sm, "field 'imgSm' and method 'onClick'");
    target.imgSm = Utils.castView(view, R.id.img_sm, "field 'imgSm'", ImageView.class);
    view7f0901ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    view = Utils.findRequiredView(source, R.id.tx_saixuan, "field 'txSaixuan' and method 'onClick'");
    // The view with id tx_saixuan must be an ImageView here, or castView throws.
    target.txSaixuan = Utils.castView(view, R.id.tx_saixuan, "field 'txSaixuan'", ImageView.class);
    view7f0905c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rcFlDetialList = Utils.findRequiredViewAsType(source, R.id.rc_flDetial_list, "field 'rcFlDetialList'", RecyclerView.class);
    target.refuts = Utils.findRequiredViewAsType(source, R.id.refuts, "field 'refuts'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    KcYjTxActivity target = this.target;
    // Clearing target before the other work makes any second unbind call fail with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding on to its views after unbinding.
    target.txLkc = null;
    target.txDyxx = null;
    target.txGysx = null;
    target.viewTop1 = null;
    target.viewTop2 = null;
    target.viewTop3 = null;
    target.linFkc = null;
    target.linDyxx = null;
    target.linGysx = null;
    target.imgFinish = null;
    target.imgSm = null;
    target.edPm = null;
    target.txSs = null;
    target.txSaixuan = null;
    target.rcFlDetialList = null;
    target.refuts = null;

    // Each anonymous listener captures the activity, so removing the listeners drops the views'
    // references back to it.
    view7f09022b.setOnClickListener(null);
    view7f09022b = null;
    view7f090229.setOnClickListener(null);
    view7f090229 = null;
    view7f09023b.setOnClickListener(null);
    view7f09023b = null;
    view7f0901da.setOnClickListener(null);
    view7f0901da = null;
    view7f0901ea.setOnClickListener(null);
    view7f0901ea = null;
    view7f0905f3.setOnClickListener(null);
    view7f0905f3 = null;
    view7f0905c9.setOnClickListener(null);
    view7f0905c9 = null;
  }
}
