/*
 * Looks up the views of the goods-selection screen inside a root view, stores them in the
 * activity's fields, and sends clicks on five of them to the activity's single onClick method. The
 * constructor does all of the wiring at once. unbind reverses it by nulling the fields and
 * detaching the listeners. unbind may run only once, because a second call finds the target
 * already cleared and throws. The five clickable views are also kept in this object, so unbind can
 * still remove their listeners after the activity's fields are gone.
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
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GwcSelGoodsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first thing in unbind; null afterwards marks this binding
   * as spent.
   */
  private GwcSelGoodsActivity target;

  /**
   * The clickable views are held here rather than read back from the activity, so their listeners
   * can still be detached after the activity's fields are nulled.
   */
  private View imgFinishClick;
  private View imgSmClick;
  private View txSsClick;
  private View txSaixuanClick;
  private View txOkShopClick;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set
   * before this runs, or the required lookups fail.
   */
  public GwcSelGoodsActivity_ViewBinding(GwcSelGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GwcSelGoodsActivity_ViewBinding(final GwcSelGoodsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when the id is absent from the layout. A
    // missing view therefore fails here instead of leaving a null field to fail later.
    view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onClick'");
    target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    imgFinishClick = view;
    // The debouncing listener ignores further clicks until the re-enable it posts to the main
    // thread has run, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_sm, "field 'imgSm' and method 'onClick'");
    target.imgSm = Utils.castView(view, R.id.img_sm, "field 'imgSm'", ImageView.class);
    imgSmClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views that have no click handler are found and cast in a single call.
    target.edPm = Utils.findRequiredViewAsType(source, R.id.ed_pm, "field 'edPm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tx_ss, "field 'txSs' and method 'onClick'");
    target.txSs = Utils.castView(view, R.id.tx_ss, "field 'txSs'", TextView.class);
    txSsClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_saixuan, "field 'txSaixuan' and method 'onClick'");
    // The field is typed ImageView, so the element with this id must be an ImageView or castView
    // throws.
    target.txSaixuan = Utils.castView(view, R.id.tx_saixuan, "field 'txSaixuan'", ImageView.class);
    txSaixuanClick = view;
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
    txOkShopClick = view;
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
    GwcSelGoodsActivity target = this.target;
    // A second unbind fails here instead of touching views that were already released.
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

    // Each anonymous listener captures the final target, so removing the listeners stops these
    // views from keeping the activity reachable.
    imgFinishClick.setOnClickListener(null);
    imgFinishClick = null;
    imgSmClick.setOnClickListener(null);
    imgSmClick = null;
    txSsClick.setOnClickListener(null);
    txSsClick = null;
    txSaixuanClick.setOnClickListener(null);
    txSaixuanClick = null;
    txOkShopClick.setOnClickListener(null);
    txOkShopClick = null;
  }
}
