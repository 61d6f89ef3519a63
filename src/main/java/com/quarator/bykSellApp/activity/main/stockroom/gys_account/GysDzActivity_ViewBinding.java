/*
 * Binds GysDzActivity's views. The constructor looks up each view by id under the source view and
 * casts it into the activity's matching field. For the four clickable views it also installs a
 * debouncing listener that forwards to the activity's single onClick, and keeps each of those
 * views in a field of its own. unbind reverses this in one pass, clearing the activity's fields
 * and detaching the listeners, and it may run only once per binding.
 */
package com.quarator.bykSellApp.activity.main.stockroom.gys_account;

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

public class GysDzActivity_ViewBinding implements Unbinder {
  private GysDzActivity target;

  private View imgFinishView;
  private View imgSmView;
  private View txSsView;
  private View txSaixuanView;

  /**
   * Uses the window's decor view as the root, so every id must be in the activity's content tree
   * and the layout must be set before this runs.
   */
  public GysDzActivity_ViewBinding(GysDzActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GysDzActivity_ViewBinding(final GysDzActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the description string names the field
    // and method in that error message.
    view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onClick'");
    target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    imgFinishView = view;
    // Every click handler forwards to the same target.onClick, which has to tell the views apart
    // by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_sm, "field 'imgSm' and method 'onClick'");
    target.imgSm = Utils.castView(view, R.id.img_sm, "field 'imgSm'", ImageView.class);
    imgSmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler are found and cast in one step and are not kept here, since
    // unbind has no listener to detach from them.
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
    view = Utils.findRequiredView(source, R.id.tx_saixuan, "field 'txSaixuan' and method 'onClick'");
    target.txSaixuan = Utils.castView(view, R.id.tx_saixuan, "field 'txSaixuan'", ImageView.class);
    txSaixuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rcTreeList = Utils.findRequiredViewAsType(source, R.id.rc_tree_list, "field 'rcTreeList'", RecyclerView.class);
    target.rcFlDetialList = Utils.findRequiredViewAsType(source, R.id.rc_flDetial_list, "field 'rcFlDetialList'", RecyclerView.class);
    target.refuts = Utils.findRequiredViewAsType(source, R.id.refuts, "field 'refuts'", SmartRefreshLayout.class);
    target.txButomTx = Utils.findRequiredViewAsType(source, R.id.tx_butomTx, "field 'txButomTx'", TextView.class);
  }

  @Override
  public void unbind() {
    GysDzActivity target = this.target;
    // target is cleared before anything else, so a second unbind fails here rather than touching
    // views that are already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFinish = null;
    target.imgSm = null;
    target.edPm = null;
    target.txSs = null;
    target.txSaixuan = null;
    target.rcTreeList = null;
    target.rcFlDetialList = null;
    target.refuts = null;
    target.txButomTx = null;

    // The clickable views are kept in their own fields because the activity's fields were set to
    // null just above.
    imgFinishView.setOnClickListener(null);
    imgFinishView = null;
    imgSmView.setOnClickListener(null);
    imgSmView = null;
    txSsView.setOnClickListener(null);
    txSsView = null;
    txSaixuanView.setOnClickListener(null);
    txSaixuanView = null;
  }
}
