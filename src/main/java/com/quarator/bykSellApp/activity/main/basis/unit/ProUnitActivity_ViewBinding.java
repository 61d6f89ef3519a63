/*
 * Links ProUnitActivity's fields to views in its layout and routes clicks on the close and add
 * views to its onClick. The constructor looks up each required view and attaches debounced
 * listeners. unbind clears those fields and listeners, and it may run only once.
 */
package com.quarator.bykSellApp.activity.main.basis.unit;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarator.bykSellApp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ProUnitActivity_ViewBinding implements Unbinder {
  private ProUnitActivity target;

  /**
   * The two views whose listeners are kept so unbind can remove them.
   */
  private View view7f0901da;

  private View view7f090410;

  public ProUnitActivity_ViewBinding(ProUnitActivity target) {
    // Without a source view, the activity's decor view is searched, so setContentView must already
    // have run.
    this(target, target.getWindow().getDecorView());
  }

  public ProUnitActivity_ViewBinding(final ProUnitActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the ID is missing from the layout; castView checks that the view
    // is an ImageView.
    view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onClick'");
    target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    view7f0901da = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.txTitle = Utils.findRequiredViewAsType(source, R.id.tx_title, "field 'txTitle'", TextView.class);
    target.recFyxm = Utils.findRequiredViewAsType(source, R.id.rec_fyxm, "field 'recFyxm'", RecyclerView.class);
    target.refuts = Utils.findRequiredViewAsType(source, R.id.refuts, "field 'refuts'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tx_add, "field 'txAdd' and method 'onClick'");
    target.txAdd = Utils.castView(view, R.id.tx_add, "field 'txAdd'", TextView.class);
    view7f090410 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ProUnitActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFinish = null;
    target.txTitle = null;
    target.recFyxm = null;
    target.refuts = null;
    target.txAdd = null;

    // Listeners are removed so the views no longer hold references to the activity after
    // unbinding.
    view7f0901da.setOnClickListener(null);
    view7f0901da = null;
    view7f090410.setOnClickListener(null);
    view7f090410 = null;
  }
}
