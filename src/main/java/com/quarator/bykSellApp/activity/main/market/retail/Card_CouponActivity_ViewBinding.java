/*
 * Binds the card-coupon list screen's views to Card_CouponActivity fields. Six clickable views
 * (finish, add, imgSm, search, filter, category edit) are routed to target.onClick through
 * debouncing listeners. The others are bound for the activity's own use: the search text, two
 * RecyclerViews, a SmartRefreshLayout and a bottom text view. unbind nulls all eleven fields,
 * detaches the six listeners and throws if called a second time.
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

public class Card_CouponActivity_ViewBinding implements Unbinder {
  private Card_CouponActivity target;

  /**
   * References to the six clickable views, kept only so unbind can remove their listeners.
   */
  private View imgFinishView;
  private View txAddDataView;
  private View imgSmView;
  private View txSsView;
  private View txSaixuanView;
  private View txBjflView;

  public Card_CouponActivity_ViewBinding(Card_CouponActivity target) {
    // The decor view is used as the search root, so every id below must exist in the activity's
    // content view when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public Card_CouponActivity_ViewBinding(final Card_CouponActivity target, View source) {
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
    view = Utils.findRequiredView(source, R.id.tx_addData, "field 'txAddData' and method 'onClick'");
    target.txAddData = Utils.castView(view, R.id.tx_addData, "field 'txAddData'", TextView.class);
    txAddDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_sm, "field 'imgSm' and method 'onClick'");
    target.imgSm = Utils.castView(view, R.id.img_sm, "field 'imgSm'", ImageView.class);
    imgSmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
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
    view = Utils.findRequiredView(source, R.id.tx_saixuan, "field 'txSaixuan' and method 'onClick'");
    // tx_saixuan is cast to ImageView despite its prefix. castView throws if the layout puts any
    // other view type under that id.
    target.txSaixuan = Utils.castView(view, R.id.tx_saixuan, "field 'txSaixuan'", ImageView.class);
    txSaixuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views without click handling are found and cast in one step. A missing id or a wrong type
    // throws here, before the activity uses them.
    target.rcTreeList = Utils.findRequiredViewAsType(source, R.id.rc_tree_list, "field 'rcTreeList'", RecyclerView.class);
    target.rcFlDetialList = Utils.findRequiredViewAsType(source, R.id.rc_flDetial_list, "field 'rcFlDetialList'", RecyclerView.class);
    // Typed as SmartRefreshLayout, so the layout must use that library class (or a subclass) for
    // refuts.
    target.refuts = Utils.findRequiredViewAsType(source, R.id.refuts, "field 'refuts'", SmartRefreshLayout.class);
    target.txButomTx = Utils.findRequiredViewAsType(source, R.id.tx_butomTx, "field 'txButomTx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tx_bjfl, "field 'txBjfl' and method 'onClick'");
    target.txBjfl = Utils.castView(view, R.id.tx_bjfl, "field 'txBjfl'", TextView.class);
    txBjflView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    Card_CouponActivity target = this.target;
    // Guards against unbinding twice. Without it the second call would fail on the already-nulled
    // view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFinish = null;
    target.txAddData = null;
    target.imgSm = null;
    target.edPm = null;
    target.txSs = null;
    target.txSaixuan = null;
    target.rcTreeList = null;
    target.rcFlDetialList = null;
    target.refuts = null;
    target.txButomTx = null;
    target.txBjfl = null;

    // Each clickable view's listener is removed before its reference is dropped, so no view keeps
    // calling into an unbound activity.
    imgFinishView.setOnClickListener(null);
    imgFinishView = null;
    txAddDataView.setOnClickListener(null);
    txAddDataView = null;
    imgSmView.setOnClickListener(null);
    imgSmView = null;
    txSsView.setOnClickListener(null);
    txSsView = null;
    txSaixuanView.setOnClickListener(null);
    txSaixuanView = null;
    txBjflView.setOnClickListener(null);
    txBjflView = null;
  }
}
