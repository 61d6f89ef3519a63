/*
 * Binds the views of a staff list screen. The constructor finds each required view under a root,
 * casts it, and stores it into the activity's field. It also attaches debounced listeners that
 * forward clicks on six of those views to the activity's onClick. unbind undoes both steps,
 * nulling the twelve fields and detaching the six listeners, and it throws if called again.
 */
package com.quarator.bykSellApp.activity.main.basis.staff_manage;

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

public class Staff_ManageActivity_ViewBinding implements Unbinder {
  private Staff_ManageActivity target;

  /**
   * These six references let unbind detach each listener after the matching activity field has
   * been nulled.
   */
  private View view2558;

  private View view2561;

  private View view172;

  private View view2078;

  private View view1525;

  private View view926;

  /**
   * Searches the window's decor view, so the content view must already be set when this runs.
   */
  public Staff_ManageActivity_ViewBinding(Staff_ManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * If any required view is missing or of the wrong type, the exception stops binding midway,
   * leaving earlier fields set and later ones unset.
   */
  public Staff_ManageActivity_ViewBinding(final Staff_ManageActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onClick'");
    target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    view2558 = view;
    // As with each listener below, the click goes to the shared target.onClick, which has to tell
    // views apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_sm, "field 'imgSm' and method 'onClick'");
    target.imgSm = Utils.castView(view, R.id.img_sm, "field 'imgSm'", ImageView.class);
    view2561 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.edPm = Utils.findRequiredViewAsType(source, R.id.ed_pm, "field 'edPm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tx_ss, "field 'txSs' and method 'onClick'");
    target.txSs = Utils.castView(view, R.id.tx_ss, "field 'txSs'", TextView.class);
    view172 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tx_title = Utils.findRequiredViewAsType(source, R.id.tx_title, "field 'tx_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tx_saixuan, "field 'txSaixuan' and method 'onClick'");
    // tx_saixuan is cast to ImageView, so the layout must declare an ImageView or a subclass
    // there, or binding throws.
    target.txSaixuan = Utils.castView(view, R.id.tx_saixuan, "field 'txSaixuan'", ImageView.class);
    view2078 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Both lists and the refresh layout are only looked up here; adapters, layout managers and
    // refresh callbacks are not set in this class.
    target.rcTreeList = Utils.findRequiredViewAsType(source, R.id.rc_tree_list, "field 'rcTreeList'", RecyclerView.class);
    target.rcFlDetialList = Utils.findRequiredViewAsType(source, R.id.rc_flDetial_list, "field 'rcFlDetialList'", RecyclerView.class);
    target.refuts = Utils.findRequiredViewAsType(source, R.id.refuts, "field 'refuts'", SmartRefreshLayout.class);
    target.txButomTx = Utils.findRequiredViewAsType(source, R.id.tx_butomTx, "field 'txButomTx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tx_addData, "field 'txAddData' and method 'onClick'");
    target.txAddData = Utils.castView(view, R.id.tx_addData, "field 'txAddData'", TextView.class);
    view1525 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_bjfl, "field 'txBjfl' and method 'onClick'");
    target.txBjfl = Utils.castView(view, R.id.tx_bjfl, "field 'txBjfl'", TextView.class);
    view926 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    Staff_ManageActivity target = this.target;
    // A null target means unbind already ran, so a repeated call fails instead of silently
    // succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFinish = null;
    target.imgSm = null;
    target.edPm = null;
    target.txSs = null;
    target.tx_title = null;
    target.txSaixuan = null;
    target.rcTreeList = null;
    target.rcFlDetialList = null;
    target.refuts = null;
    target.txButomTx = null;
    target.txAddData = null;
    target.txBjfl = null;

    // Clearing the listeners drops the references that the anonymous listeners hold to the
    // activity through their captured target.
    view2558.setOnClickListener(null);
    view2558 = null;
    view2561.setOnClickListener(null);
    view2561 = null;
    view172.setOnClickListener(null);
    view172 = null;
    view2078.setOnClickListener(null);
    view2078 = null;
    view1525.setOnClickListener(null);
    view1525 = null;
    view926.setOnClickListener(null);
    view926 = null;
  }
}
