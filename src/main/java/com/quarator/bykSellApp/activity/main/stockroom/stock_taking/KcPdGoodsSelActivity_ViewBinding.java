/*
 * Binds the views of KcPdGoodsSelActivity's layout to the activity's fields and sends taps on five
 * of them to the activity's single onClick method. The constructor finds each id under a root
 * view, casts it to the field's type, and keeps each clickable view in a private field of its own.
 * unbind later clears the activity's fields and uses those kept views to detach the listeners, so
 * the two methods must run in that order, and unbind only once.
 */
package com.quarator.bykSellApp.activity.main.stockroom.stock_taking;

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

public class KcPdGoodsSelActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, where null means the bindings are already gone.
   */
  private KcPdGoodsSelActivity target;

  /**
   * These views are kept here because unbind nulls the activity's fields first and still needs a
   * reference to remove each click listener.
   */
  private View imgFinishView;
  private View imgSmView;
  private View txSsView;
  private View txSaixuanView;
  private View txOkShopView;

  public KcPdGoodsSelActivity_ViewBinding(KcPdGoodsSelActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // or the id lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public KcPdGoodsSelActivity_ViewBinding(final KcPdGoodsSelActivity target, View source) {
    this.target = target;

    View view;
    // The text names the field and method and is used in the exception that ButterKnife throws
    // when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onClick'");
    target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    imgFinishView = view;
    // ButterKnife's debouncing listener drops a second tap that arrives before the first has been
    // handled, so a quick double tap calls onClick once.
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
    // Views bound without a click handler need no kept reference, because there is no listener for
    // unbind to remove.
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
    target.txProZtotalNum = Utils.findRequiredViewAsType(source, R.id.tx_pro_ztotal_num, "field 'txProZtotalNum'", TextView.class);
    target.txProZtotalPrice = Utils.findRequiredViewAsType(source, R.id.tx_pro_ztotal_price, "field 'txProZtotalPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tx_okShop, "field 'txOkShop' and method 'onClick'");
    target.txOkShop = Utils.castView(view, R.id.tx_okShop, "field 'txOkShop'", TextView.class);
    txOkShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    KcPdGoodsSelActivity target = this.target;
    // A second call to unbind throws instead of clearing the fields again.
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

    // The fields on target are already null at this point, so the listeners are detached through
    // the kept views.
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
