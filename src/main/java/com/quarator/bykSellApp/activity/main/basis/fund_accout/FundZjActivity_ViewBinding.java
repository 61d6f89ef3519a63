/*
 * Binds FundZjActivity's views from a layout root and wires the back and add views to the
 * activity's onClick through debouncing listeners; unbind undoes all of it. The one-argument
 * constructor uses the window's decor view as the root, and unbind throws IllegalStateException if
 * called a second time.
 */
package com.quarator.bykSellApp.activity.main.basis.fund_accout;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarator.bykSellApp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FundZjActivity_ViewBinding implements Unbinder {
  private FundZjActivity target;

  private View imgFinishView;
  private View txAddDataView;

  public FundZjActivity_ViewBinding(FundZjActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FundZjActivity_ViewBinding(final FundZjActivity target, View source) {
    this.target = target;

    View view;
    // The view is kept in a field so unbind can later remove its listener.
    view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onClick'");
    target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    imgFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_addData, "field 'txAddData' and method 'onClick'");
    target.txAddData = Utils.castView(view, R.id.tx_addData, "field 'txAddData'", TextView.class);
    txAddDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The list and refresh layout get no listeners, so unbind only clears their fields.
    target.recZjzh = Utils.findRequiredViewAsType(source, R.id.rec_zjzh, "field 'recZjzh'", RecyclerView.class);
    target.refuts = Utils.findRequiredViewAsType(source, R.id.refuts, "field 'refuts'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FundZjActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFinish = null;
    target.txAddData = null;
    target.recZjzh = null;
    target.refuts = null;

    // Clearing the listeners keeps the views from calling into the activity after unbind.
    imgFinishView.setOnClickListener(null);
    imgFinishView = null;
    txAddDataView.setOnClickListener(null);
    txAddDataView = null;
  }
}
