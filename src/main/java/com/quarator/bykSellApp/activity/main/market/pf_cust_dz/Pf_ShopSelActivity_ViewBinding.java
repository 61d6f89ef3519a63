/*
 * Binds a Pf_ShopSelActivity's views from a root view into its fields by resource id. It attaches
 * debounced click listeners to five of them: img_finish, img_sm, tx_ss, tx_saixuan and tx_okShop,
 * and all five forward to the activity's onClick. Unbind reverses both steps, and calling it twice
 * is an error.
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
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class Pf_ShopSelActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so after that call this binding cannot be used again.
   */
  private Pf_ShopSelActivity target;

  /**
   * These five View fields exist only to detach listeners in unbind.
   */
  private View imgFinishView;

  private View imgSmView;

  private View txSsView;

  private View txSaixuanView;

  private View txOkShopView;

  /**
   * Looks up views under the window's decor view, so the activity must already have its content
   * view set.
   */
  public Pf_ShopSelActivity_ViewBinding(Pf_ShopSelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The lookups run in source order and stop at the first missing or mistyped id. An absent
   * img_finish, for example, leaves every later field of the activity null.
   */
  public Pf_ShopSelActivity_ViewBinding(final Pf_ShopSelActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onClick'");
    target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    imgFinishView = view;
    // The debounce blocks a second click while one is still in flight, so onClick cannot be
    // entered twice from a fast double tap.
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
    // tx_saixuan is cast to ImageView, so the layout must declare an ImageView or a subclass of it
    // at that id. Otherwise castView throws.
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
    // refuts, the two totals and tabTop are only assigned and get no listener.
    target.refuts = Utils.findRequiredViewAsType(source, R.id.refuts, "field 'refuts'", SmartRefreshLayout.class);
    target.txProZtotalNum = Utils.findRequiredViewAsType(source, R.id.tx_pro_ztotal_num, "field 'txProZtotalNum'", TextView.class);
    target.txProZtotalPrice = Utils.findRequiredViewAsType(source, R.id.tx_pro_ztotal_price, "field 'txProZtotalPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tx_okShop, "field 'txOkShop' and method 'onClick'");
    target.txOkShop = Utils.castView(view, R.id.tx_okShop, "field 'txOkShop'", TextView.class);
    txOkShopView = view;
    // The same onClick handles this as well, and receives the tx_okShop view as its argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tabTop = Utils.findRequiredViewAsType(source, R.id.tab_top, "field 'tabTop'", TabLayout.class);
  }

  @Override
  public void unbind() {
    Pf_ShopSelActivity target = this.target;
    // Reading target into a local and clearing the field first makes a second unbind throw
    // IllegalStateException.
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
    target.txProZtotalNum = null;
    target.txProZtotalPrice = null;
    target.txOkShop = null;
    target.tabTop = null;

    // Detaching listeners is needed because they hold the activity. Afterwards the held views are
    // dropped too.
    imgFinishView.setOnClickListener(null);
    imgFinishView = null;
    imgSmView.setOnClickListener(null);
    imgSmView = null;
    txSsView.setOnClickListener(null);
    txSsView = null;
    txSaixuanView.setOnClickListener(null);
    txSaixuanView = null;
    txOkShopView.setOnClickListener(null);
    txOkShopView = null;
  }
}
