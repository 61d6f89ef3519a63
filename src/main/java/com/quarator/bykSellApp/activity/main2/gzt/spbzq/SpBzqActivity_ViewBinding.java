/*
 * Binds the views of the SpBzqActivity layout to the activity's fields and sends clicks on seven
 * of them to the activity's single onClick method. Either constructor looks up each view by id
 * under a root view and stores it on the target. For a clickable view it also keeps the view in a
 * private field so its listener can be removed later. unbind may run only once after binding: it
 * nulls the target's view fields and detaches every listener, so the activity no longer holds its
 * views.
 */
package com.quarator.bykSellApp.activity.main2.gzt.spbzq;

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

public class SpBzqActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, which is how a second unbind call is detected.
   */
  private SpBzqActivity target;

  /**
   * These seven views are kept only so unbind can clear their click listeners; the target's own
   * fields are nulled separately.
   */
  private View finishClickView;

  private View smClickView;

  private View ssClickView;

  private View saixuanClickView;

  private View fkcClickView;

  private View dyxxClickView;

  private View gysxClickView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the lookups below fail.
   */
  public SpBzqActivity_ViewBinding(SpBzqActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView and findRequiredViewAsType throw when an id is missing under source or the
   * view has the wrong type, so the layout must contain every id below; the description strings
   * only appear in those error messages.
   */
  public SpBzqActivity_ViewBinding(final SpBzqActivity target, View source) {
    this.target = target;

    target.txLkc = Utils.findRequiredViewAsType(source, R.id.tx_lkc, "field 'txLkc'", TextView.class);
    target.txDyxx = Utils.findRequiredViewAsType(source, R.id.tx_dyxx, "field 'txDyxx'", TextView.class);
    target.txGysx = Utils.findRequiredViewAsType(source, R.id.tx_gysx, "field 'txGysx'", TextView.class);
    View view;
    // Each clickable view is found once, cast for its field and saved for unbind. Every listener
    // forwards to the same target.onClick, which must tell the views apart by the clicked view's
    // id.
    view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onClick'");
    target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    finishClickView = view;
    // The debouncing listener ignores further clicks until the main thread has re-enabled it after
    // the first one, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_sm, "field 'imgSm' and method 'onClick'");
    target.imgSm = Utils.castView(view, R.id.img_sm, "field 'imgSm'", ImageView.class);
    smClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.edPm = Utils.findRequiredViewAsType(source, R.id.ed_pm, "field 'edPm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tx_ss, "field 'txSs' and method 'onClick'");
    target.txSs = Utils.castView(view, R.id.tx_ss, "field 'txSs'", TextView.class);
    ssClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_saixuan, "field 'txSaixuan' and method 'onClick'");
    target.txSaixuan = Utils.castView(view, R.id.tx_saixuan, "field 'txSaixuan'", ImageView.class);
    saixuanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.rcFlDetialList = Utils.findRequiredViewAsType(source, R.id.rc_flDetial_list, "field 'rcFlDetialList'", RecyclerView.class);
    target.refuts = Utils.findRequiredViewAsType(source, R.id.refuts, "field 'refuts'", SmartRefreshLayout.class);
    // The three top views are plain View fields, with no cast and no listener.
    target.viewTop1 = Utils.findRequiredView(source, R.id.view_top1, "field 'viewTop1'");
    target.viewTop2 = Utils.findRequiredView(source, R.id.view_top2, "field 'viewTop2'");
    target.viewTop3 = Utils.findRequiredView(source, R.id.view_top3, "field 'viewTop3'");
    view = Utils.findRequiredView(source, R.id.lin_fkc, "field 'linFkc' and method 'onClick'");
    target.linFkc = Utils.castView(view, R.id.lin_fkc, "field 'linFkc'", LinearLayout.class);
    fkcClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_dyxx, "field 'linDyxx' and method 'onClick'");
    target.linDyxx = Utils.castView(view, R.id.lin_dyxx, "field 'linDyxx'", LinearLayout.class);
    dyxxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_gysx, "field 'linGysx' and method 'onClick'");
    target.linGysx = Utils.castView(view, R.id.lin_gysx, "field 'linGysx'", LinearLayout.class);
    gysxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SpBzqActivity target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of dereferencing
    // the already-cleared listener views.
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

    // Removing the listeners keeps these views, which may outlive the binding, from holding the
    // activity through the anonymous listener classes.
    finishClickView.setOnClickListener(null);
    finishClickView = null;
    smClickView.setOnClickListener(null);
    smClickView = null;
    ssClickView.setOnClickListener(null);
    ssClickView = null;
    saixuanClickView.setOnClickListener(null);
    saixuanClickView = null;
    fkcClickView.setOnClickListener(null);
    fkcClickView = null;
    dyxxClickView.setOnClickListener(null);
    dyxxClickView = null;
    gysxClickView.setOnClickListener(null);
    gysxClickView = null;
  }
}
