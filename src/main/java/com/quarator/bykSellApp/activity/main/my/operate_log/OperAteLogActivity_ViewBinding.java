/*
 * Connects OperAteLogActivity's view fields to the views in its layout and sends clicks on five of
 * them to its onClick. The constructor finds each required view by id, casts it to the field's
 * type and stores it in the target. The five clickable views are also kept here so that unbind can
 * remove their listeners. unbind clears the target's fields and those listeners, and a second call
 * throws IllegalStateException.
 */
package com.quarator.bykSellApp.activity.main.my.operate_log;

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

public class OperAteLogActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, which treats null as already unbound.
   */
  private OperAteLogActivity target;

  /**
   * Clickable views kept only so unbind can detach their listeners.
   */
  private View view7f0901da;

  private View view7f0905f3;

  private View view7f090511;

  private View view7f0904f8;

  private View view7f090478;

  public OperAteLogActivity_ViewBinding(OperAteLogActivity target) {
    // Without a source view, lookups search the activity window's decor view, so the layout must
    // already be set; a missing id makes findRequiredView throw.
    this(target, target.getWindow().getDecorView());
  }

  public OperAteLogActivity_ViewBinding(final OperAteLogActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the error raised when the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onClick'");
    target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    view7f0901da = view;
    // DebouncingOnClickListener forwards a click to doClick and drops clicks that follow in quick
    // succession, so a double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handling are only found and cast.
    target.txTitle = Utils.findRequiredViewAsType(source, R.id.tx_title, "field 'txTitle'", TextView.class);
    target.rcCzrz = Utils.findRequiredViewAsType(source, R.id.rc_czrz, "field 'rcCzrz'", RecyclerView.class);
    target.refuts = Utils.findRequiredViewAsType(source, R.id.refuts, "field 'refuts'", SmartRefreshLayout.class);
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
    view = Utils.findRequiredView(source, R.id.tx_kssj, "field 'txKssj' and method 'onClick'");
    target.txKssj = Utils.castView(view, R.id.tx_kssj, "field 'txKssj'", TextView.class);
    view7f090511 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_jssj, "field 'txJssj' and method 'onClick'");
    target.txJssj = Utils.castView(view, R.id.tx_jssj, "field 'txJssj'", TextView.class);
    view7f0904f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_dqmd, "field 'txDqmd' and method 'onClick'");
    target.txDqmd = Utils.castView(view, R.id.tx_dqmd, "field 'txDqmd'", TextView.class);
    view7f090478 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OperAteLogActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.imgFinish = null;
    target.txTitle = null;
    target.rcCzrz = null;
    target.refuts = null;
    target.edPm = null;
    target.txSs = null;
    target.txKssj = null;
    target.txJssj = null;
    target.txDqmd = null;

    // Removing the listeners stops the views from calling back into the activity.
    view7f0901da.setOnClickListener(null);
    view7f0901da = null;
    view7f0905f3.setOnClickListener(null);
    view7f0905f3 = null;
    view7f090511.setOnClickListener(null);
    view7f090511 = null;
    view7f0904f8.setOnClickListener(null);
    view7f0904f8 = null;
    view7f090478.setOnClickListener(null);
    view7f090478 = null;
  }
}
