/*
 * Binds SettingAuthActivity's views with ButterKnife. Eight fields are set, and four of them
 * (imgFinish, txQxiao, txBaocun, ckSelAll) are kept and wired to forward clicks to the activity's
 * onClick. unbind nulls the fields, removes those listeners and throws if called again.
 */
package com.quarator.bykSellApp.activity.main.basis.staffAuth;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.quarator.bykSellApp.R;

public class SettingAuthActivity_ViewBinding implements Unbinder {
  private SettingAuthActivity target;

  private View imgFinishView;

  private View txQxiaoView;

  private View txBaocunView;

  private View ckSelAllView;

  public SettingAuthActivity_ViewBinding(SettingAuthActivity target) {
    // The decor view is the root, so ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public SettingAuthActivity_ViewBinding(final SettingAuthActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onClick'");
    target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    imgFinishView = view;
    // Each listener passes the view to target.onClick, so that one method handles all four ids,
    // behind ButterKnife's shared debounce gate.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txTitle = Utils.findRequiredViewAsType(source, R.id.tx_title, "field 'txTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tx_qxiao, "field 'txQxiao' and method 'onClick'");
    target.txQxiao = Utils.castView(view, R.id.tx_qxiao, "field 'txQxiao'", TextView.class);
    txQxiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_baocun, "field 'txBaocun' and method 'onClick'");
    target.txBaocun = Utils.castView(view, R.id.tx_baocun, "field 'txBaocun'", TextView.class);
    txBaocunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tabTop is typed as the Material TabLayout; a different class at this id makes the typed
    // lookup throw.
    target.tabTop = Utils.findRequiredViewAsType(source, R.id.tab_top, "field 'tabTop'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.ck_selAll, "field 'ckSelAll' and method 'onClick'");
    // For a CheckBox the click toggles its checked state before listeners run, so onClick reads
    // the new state from ckSelAll.
    target.ckSelAll = Utils.castView(view, R.id.ck_selAll, "field 'ckSelAll'", CheckBox.class);
    ckSelAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // recHtqx and recLsqx are bound without listeners and are not kept for unbind.
    target.recHtqx = Utils.findRequiredViewAsType(source, R.id.rec_htqx, "field 'recHtqx'", RecyclerView.class);
    target.recLsqx = Utils.findRequiredViewAsType(source, R.id.rec_lsqx, "field 'recLsqx'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SettingAuthActivity target = this.target;
    // Once cleared, target is null and any further unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFinish = null;
    target.txTitle = null;
    target.txQxiao = null;
    target.txBaocun = null;
    target.tabTop = null;
    target.ckSelAll = null;
    target.recHtqx = null;
    target.recLsqx = null;

    // Detaching the listeners drops their captured reference to the activity.
    imgFinishView.setOnClickListener(null);
    imgFinishView = null;
    txQxiaoView.setOnClickListener(null);
    txQxiaoView = null;
    txBaocunView.setOnClickListener(null);
    txBaocunView = null;
    ckSelAllView.setOnClickListener(null);
    ckSelAllView = null;
  }
}
