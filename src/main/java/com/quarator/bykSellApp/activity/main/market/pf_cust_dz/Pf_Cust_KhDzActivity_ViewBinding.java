/*
 * Binds the product-search screen's views to fields of Pf_Cust_KhDzActivity and routes clicks on
 * three of them to the activity's onClick(View). The constructor fills the fields by resource id;
 * unbind() clears them once and removes the three listeners through the View references it kept.
 */
package com.quarator.bykSellApp.activity.main.market.pf_cust_dz;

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

public class Pf_Cust_KhDzActivity_ViewBinding implements Unbinder {
  private Pf_Cust_KhDzActivity target;

  private View imgFinishView;
  private View imgSmView;
  private View txSsView;

  /**
   * Uses the window's decor view as the root, so it only works after the activity's layout has
   * been set.
   */
  public Pf_Cust_KhDzActivity_ViewBinding(Pf_Cust_KhDzActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any missing id or mismatched view class throws IllegalStateException during construction,
   * naming the field in the message.
   */
  public Pf_Cust_KhDzActivity_ViewBinding(final Pf_Cust_KhDzActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onClick'");
    target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    imgFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_sm, "field 'imgSm' and method 'onClick'");
    target.imgSm = Utils.castView(view, R.id.img_sm, "field 'imgSm'", ImageView.class);
    imgSmView = view;
    // Same shared handler as the other two clickable views; the activity tells them apart by the
    // view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Input field bound without a listener; the activity reads its text when it needs it.
    target.edPm = Utils.findRequiredViewAsType(source, R.id.ed_pm, "field 'edPm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tx_ss, "field 'txSs' and method 'onClick'");
    target.txSs = Utils.castView(view, R.id.tx_ss, "field 'txSs'", TextView.class);
    txSsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Checked against ImageView.class, so the activity field of this name must be an ImageView
    // even though it is not clickable here.
    target.txSaixuan = Utils.findRequiredViewAsType(source, R.id.tx_saixuan, "field 'txSaixuan'", ImageView.class);
    target.rcTreeList = Utils.findRequiredViewAsType(source, R.id.rc_tree_list, "field 'rcTreeList'", RecyclerView.class);
    target.rcFlDetialList = Utils.findRequiredViewAsType(source, R.id.rc_flDetial_list, "field 'rcFlDetialList'", RecyclerView.class);
    // The refresh layout is only bound; any refresh or load-more callbacks have to be attached by
    // the activity.
    target.refuts = Utils.findRequiredViewAsType(source, R.id.refuts, "field 'refuts'", SmartRefreshLayout.class);
    target.txButomTx = Utils.findRequiredViewAsType(source, R.id.tx_butomTx, "field 'txButomTx'", TextView.class);
  }

  @Override
  public void unbind() {
    Pf_Cust_KhDzActivity target = this.target;
    // Only the first call gets past this check; any later one throws because target was nulled.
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

    // Removing the listeners drops each view's captured reference to the activity after its fields
    // are cleared.
    imgFinishView.setOnClickListener(null);
    imgFinishView = null;
    imgSmView.setOnClickListener(null);
    imgSmView = null;
    txSsView.setOnClickListener(null);
    txSsView = null;
  }
}
