/*
 * Binds MallShopDhSelListActivity's view fields to a layout and routes five clickable views to the
 * activity's onClick, then undoes both in unbind. The constructor resolves each id under the given
 * root, casts it to the required widget class and stores it on the activity. The clickable views
 * are also kept here so their debouncing listeners can be removed later. unbind may be called
 * once: it nulls the activity's eleven view fields and detaches all five listeners, and a second
 * call throws IllegalStateException.
 */
package com.quarator.bykSellApp.activity.main.stockroom.mall_tran_goods;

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

public class MallShopDhSelListActivity_ViewBinding implements Unbinder {
  private MallShopDhSelListActivity target;

  private View imgFinishView;
  private View imgSmView;
  private View txSsView;
  private View txSaixuanView;
  private View txOkShopView;

  public MallShopDhSelListActivity_ViewBinding(MallShopDhSelListActivity target) {
    // Looks views up in the window's decor view, so the content layout must already be set or the
    // first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public MallShopDhSelListActivity_ViewBinding(final MallShopDhSelListActivity target,
      View source) {
    this.target = target;

    // Shared scratch variable that carries each clickable view from lookup to cast, tracking field
    // and listener.
    View view;
    view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onClick'");
    target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    imgFinishView = view;
    // All five listeners forward the clicked View to the same target.onClick, and each captures
    // target until unbind removes it.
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
    // tx_saixuan is cast to ImageView, so the layout element with that id must be an ImageView or
    // subclass even though the field name starts with tx.
    target.txSaixuan = Utils.castView(view, R.id.tx_saixuan, "field 'txSaixuan'", ImageView.class);
    txSaixuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These lookups attach nothing, so no adapter, layout manager or refresh handling for the
    // lists, the SmartRefreshLayout or the total labels is configured in this binding.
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
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MallShopDhSelListActivity target = this.target;
    // target is null only after an earlier unbind, so calling it twice throws rather than nulling
    // fields again.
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

    // Listeners are removed only after the activity's fields are nulled; each tracking field is
    // cleared too, so neither side keeps a reference to the other.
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
