/*
 * Binds MakeGoodsSelActivity's view fields to views found by id and routes clicks on five of them
 * to the activity's single onClick. The constructor looks up each id, casts the view, assigns it
 * to the target and keeps the clickable views in private fields. unbind clears the target fields,
 * detaches those five listeners, and throws if it is called a second time.
 */
package com.quarator.bykSellApp.activity.main.stockroom.make_goods;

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

public class MakeGoodsSelActivity_ViewBinding implements Unbinder {
  private MakeGoodsSelActivity target;

  /**
   * Holds img_finish so that unbind can detach its listener. The other view fields do the same for
   * img_sm, tx_ss, tx_saixuan and tx_okShop.
   */
  private View view7f0901da;

  private View view7f0901ea;

  private View view7f0905f3;

  private View view7f0905c9;

  private View view7f090558;

  /**
   * Searches the whole window from the decor view, so it must run after the content view is set.
   */
  public MakeGoodsSelActivity_ViewBinding(MakeGoodsSelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id throws at the point of lookup, leaving every field after it unbound.
   */
  public MakeGoodsSelActivity_ViewBinding(final MakeGoodsSelActivity target, View source) {
    this.target = target;

    View view;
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
    // edPm gets no listener, because only views whose description adds "and method 'onClick'" are
    // given one.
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
    // tx_saixuan is cast to ImageView despite its tx prefix, so a TextView under that id would
    // make castView throw.
    view = Utils.findRequiredView(source, R.id.tx_saixuan, "field 'txSaixuan' and method 'onClick'");
    target.txSaixuan = Utils.castView(view, R.id.tx_saixuan, "field 'txSaixuan'", ImageView.class);
    view7f0905c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rcTreeList = Utils.findRequiredViewAsType(source, R.id.rc_tree_list, "field 'rcTreeList'", RecyclerView.class);
    target.rcFlDetialList = Utils.findRequiredViewAsType(source, R.id.rc_flDetial_list, "field 'rcFlDetialList'", RecyclerView.class);
    // refuts is cast to SmartRefreshLayout and tabTop to TabLayout. Both types come from libraries
    // outside the framework, and neither gets a listener here.
    target.refuts = Utils.findRequiredViewAsType(source, R.id.refuts, "field 'refuts'", SmartRefreshLayout.class);
    target.txProZtotalNum = Utils.findRequiredViewAsType(source, R.id.tx_pro_ztotal_num, "field 'txProZtotalNum'", TextView.class);
    target.txProZtotalPrice = Utils.findRequiredViewAsType(source, R.id.tx_pro_ztotal_price, "field 'txProZtotalPrice'", TextView.class);
    // txOkShop shares onClick with the other four clickable views, so the activity has to tell
    // them apart by the clicked view's id.
    view = Utils.findRequiredView(source, R.id.tx_okShop, "field 'txOkShop' and method 'onClick'");
    target.txOkShop = Utils.castView(view, R.id.tx_okShop, "field 'txOkShop'", TextView.class);
    view7f090558 = view;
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
    MakeGoodsSelActivity target = this.target;
    // A second unbind throws because the first one set target to null.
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

    // Each listener captures the activity, so clearing it lets the activity be released even if
    // the view outlives it.
    view7f0901da.setOnClickListener(null);
    view7f0901da = null;
    view7f0901ea.setOnClickListener(null);
    view7f0901ea = null;
    view7f0905f3.setOnClickListener(null);
    view7f0905f3 = null;
    view7f0905c9.setOnClickListener(null);
    view7f0905c9 = null;
    view7f090558.setOnClickListener(null);
    view7f090558 = null;
  }
}
