/*
 * Binds an activity's views by id, stores them in the activity's fields, and routes clicks on
 * seven of them to the activity's single onClick method. The constructor looks up every view from
 * one root and fails fast if an id is missing or a view has the wrong type. Each clickable view is
 * also kept in a private field so that unbind can detach its listener later. unbind may run only
 * once: it nulls the activity's view fields, drops the listeners and clears the target, and any
 * second call throws.
 */
package com.quarator.bykSellApp.activity.main2.gzt.srtx;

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

public class SrTxActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views. unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private SrTxActivity target;

  /**
   * Clickable views are kept only so unbind can remove their listeners; the activity's own fields
   * are nulled separately.
   */
  private View imgFinishClickView;

  private View imgSmClickView;

  private View txSsClickView;

  private View txSaixuanClickView;

  private View linFkcClickView;

  private View linDyxxClickView;

  private View linGysxClickView;

  public SrTxActivity_ViewBinding(SrTxActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set when this runs, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public SrTxActivity_ViewBinding(final SrTxActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, with the field named in the message,
    // when the id is absent from the layout or the view is not a TextView.
    target.txLkc = Utils.findRequiredViewAsType(source, R.id.tx_lkc, "field 'txLkc'", TextView.class);
    target.txDyxx = Utils.findRequiredViewAsType(source, R.id.tx_dyxx, "field 'txDyxx'", TextView.class);
    target.txGysx = Utils.findRequiredViewAsType(source, R.id.tx_gysx, "field 'txGysx'", TextView.class);
    // The view is fetched untyped first so the same instance can be cast into the field and also
    // kept for listener removal.
    view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onClick'");
    target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    imgFinishClickView = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so a fast double tap calls onClick once. All seven views share one onClick, so it
    // must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_sm, "field 'imgSm' and method 'onClick'");
    target.imgSm = Utils.castView(view, R.id.img_sm, "field 'imgSm'", ImageView.class);
    imgSmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edPm = Utils.findRequiredViewAsType(source, R.id.ed_pm, "field 'edPm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tx_ss, "field 'txSs' and method 'onClick'");
    target.txSs = Utils.castView(view, R.id.tx_ss, "field 'txSs'", TextView.class);
    txSsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_saixuan, "field 'txSaixuan' and method 'onClick'");
    // Cast to ImageView, so the layout element with this id must be an ImageView; any other type
    // makes castView throw.
    target.txSaixuan = Utils.castView(view, R.id.tx_saixuan, "field 'txSaixuan'", ImageView.class);
    txSaixuanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rcFlDetialList = Utils.findRequiredViewAsType(source, R.id.rc_flDetial_list, "field 'rcFlDetialList'", RecyclerView.class);
    target.refuts = Utils.findRequiredViewAsType(source, R.id.refuts, "field 'refuts'", SmartRefreshLayout.class);
    // Bound as a plain View with no cast, so any view type is accepted for these three ids.
    target.viewTop1 = Utils.findRequiredView(source, R.id.view_top1, "field 'viewTop1'");
    target.viewTop2 = Utils.findRequiredView(source, R.id.view_top2, "field 'viewTop2'");
    target.viewTop3 = Utils.findRequiredView(source, R.id.view_top3, "field 'viewTop3'");
    view = Utils.findRequiredView(source, R.id.lin_fkc, "field 'linFkc' and method 'onClick'");
    target.linFkc = Utils.castView(view, R.id.lin_fkc, "field 'linFkc'", LinearLayout.class);
    linFkcClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_dyxx, "field 'linDyxx' and method 'onClick'");
    target.linDyxx = Utils.castView(view, R.id.lin_dyxx, "field 'linDyxx'", LinearLayout.class);
    linDyxxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_gysx, "field 'linGysx' and method 'onClick'");
    target.linGysx = Utils.castView(view, R.id.lin_gysx, "field 'linGysx'", LinearLayout.class);
    linGysxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SrTxActivity target = this.target;
    // The field is read into a local and nulled before any other step, so a second unbind throws
    // here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txLkc = null;
    target.txDyxx = null;
    target.txGysx = null;
    target.imgFinish = null;
    target.imgSm = null;
    target.edPm = null;
    target.txSs = null;
    target.txSaixuan = null;
    target.rcFlDetialList = null;
    target.refuts = null;
    target.viewTop1 = null;
    target.viewTop2 = null;
    target.viewTop3 = null;
    target.linFkc = null;
    target.linDyxx = null;
    target.linGysx = null;

    // Setting the listener to null releases the anonymous listener, which holds the activity, so
    // the detached views no longer keep the activity reachable.
    imgFinishClickView.setOnClickListener(null);
    imgFinishClickView = null;
    imgSmClickView.setOnClickListener(null);
    imgSmClickView = null;
    txSsClickView.setOnClickListener(null);
    txSsClickView = null;
    txSaixuanClickView.setOnClickListener(null);
    txSaixuanClickView = null;
    linFkcClickView.setOnClickListener(null);
    linFkcClickView = null;
    linDyxxClickView.setOnClickListener(null);
    linDyxxClickView = null;
    linGysxClickView.setOnClickListener(null);
    linGysxClickView = null;
  }
}
