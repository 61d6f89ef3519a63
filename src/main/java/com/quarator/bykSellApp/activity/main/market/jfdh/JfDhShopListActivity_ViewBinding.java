/*
 * Binds JfDhShopListActivity's views by id and routes clicks on five of them to the activity's
 * single onClick. Each clickable view is kept in a field so unbind can detach its listener. The
 * one-argument constructor binds against the activity window's decor view. unbind clears every
 * bound field and listener, and a second call throws IllegalStateException.
 */
package com.quarator.bykSellApp.activity.main.market.jfdh;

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

public class JfDhShopListActivity_ViewBinding implements Unbinder {
  private JfDhShopListActivity target;

  /**
   * Holds the clickable views so unbind can remove their listeners. Each is named after its
   * resource id.
   */
  private View view7f0901da;

  private View view7f0905c9;

  private View view7f0901ea;

  private View view7f090412;

  private View view7f0905f3;

  public JfDhShopListActivity_ViewBinding(JfDhShopListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView throws when the layout lacks an id, so a missing view fails here instead of
   * showing up later as a null field.
   */
  public JfDhShopListActivity_ViewBinding(final JfDhShopListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onClick'");
    target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    view7f0901da = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a double
    // tap does not open two screens or send two queries.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handling are looked up and cast in a single call.
    target.txTitle = Utils.findRequiredViewAsType(source, R.id.tx_title, "field 'txTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tx_addData, "field 'txAddData' and method 'onClick'");
    target.txAddData = Utils.castView(view, R.id.tx_addData, "field 'txAddData'", TextView.class);
    view7f090412 = view;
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
    view = Utils.findRequiredView(source, R.id.tx_saixuan, "field 'txSaixuan' and method 'onClick'");
    target.txSaixuan = Utils.castView(view, R.id.tx_saixuan, "field 'txSaixuan'", ImageView.class);
    view7f0905c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rcFlDetialList = Utils.findRequiredViewAsType(source, R.id.rc_flDetial_list, "field 'rcFlDetialList'", RecyclerView.class);
    target.refuts = Utils.findRequiredViewAsType(source, R.id.refuts, "field 'refuts'", SmartRefreshLayout.class);
    target.txButomTx = Utils.findRequiredViewAsType(source, R.id.tx_butomTx, "field 'txButomTx'", TextView.class);
  }

  @Override
  public void unbind() {
    JfDhShopListActivity target = this.target;
    // The target is cleared first, so a repeated unbind fails at once instead of touching views
    // that are already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFinish = null;
    target.txTitle = null;
    target.txAddData = null;
    target.imgSm = null;
    target.edPm = null;
    target.txSs = null;
    target.txSaixuan = null;
    target.rcFlDetialList = null;
    target.refuts = null;
    target.txButomTx = null;

    // Detaching the listeners drops the references their handlers hold to the activity.
    view7f0901da.setOnClickListener(null);
    view7f0901da = null;
    view7f0905c9.setOnClickListener(null);
    view7f0905c9 = null;
    view7f0901ea.setOnClickListener(null);
    view7f0901ea = null;
    view7f090412.setOnClickListener(null);
    view7f090412 = null;
    view7f0905f3.setOnClickListener(null);
    view7f0905f3 = null;
  }
}
