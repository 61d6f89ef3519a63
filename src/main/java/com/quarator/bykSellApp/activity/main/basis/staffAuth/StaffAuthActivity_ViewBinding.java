/*
 * Binds StaffAuthActivity's refresh layout, list, close image and title to its fields with
 * ButterKnife; only imgFinish forwards clicks, to the activity's onClick.
 */
package com.quarator.bykSellApp.activity.main.basis.staffAuth;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarator.bykSellApp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StaffAuthActivity_ViewBinding implements Unbinder {
  private StaffAuthActivity target;

  private View imgFinishView;

  public StaffAuthActivity_ViewBinding(StaffAuthActivity target) {
    // Searches the window's decor view for the ids.
    this(target, target.getWindow().getDecorView());
  }

  public StaffAuthActivity_ViewBinding(final StaffAuthActivity target, View source) {
    this.target = target;

    View view;
    // refuts and recXzfl are bound first and without listeners; a missing id or a wrong class
    // throws before imgFinish is bound.
    target.refuts = Utils.findRequiredViewAsType(source, R.id.refuts, "field 'refuts'", SmartRefreshLayout.class);
    target.recXzfl = Utils.findRequiredViewAsType(source, R.id.rec_xzfl, "field 'recXzfl'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onClick'");
    target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    imgFinishView = view;
    // The debouncing wrapper ignores clicks while its shared gate is closed, then passes the view
    // to target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txTitle = Utils.findRequiredViewAsType(source, R.id.tx_title, "field 'txTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    StaffAuthActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refuts = null;
    target.recXzfl = null;
    target.imgFinish = null;
    target.txTitle = null;

    // This is the only kept view, and removing its listener drops the captured activity.
    imgFinishView.setOnClickListener(null);
    imgFinishView = null;
  }
}
