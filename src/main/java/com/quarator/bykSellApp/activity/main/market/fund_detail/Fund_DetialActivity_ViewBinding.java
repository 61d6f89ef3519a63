/*
 * Binds Fund_DetialActivity's four view fields from the layout and forwards clicks on the back
 * image to target.onClick, undoing both in unbind(). Lookups throw when an id is missing or its
 * view has the wrong type.
 */
package com.quarator.bykSellApp.activity.main.market.fund_detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarator.bykSellApp.R;

public class Fund_DetialActivity_ViewBinding implements Unbinder {
  private Fund_DetialActivity target;

  private View imgFinishView;

  public Fund_DetialActivity_ViewBinding(Fund_DetialActivity target) {
    // Searches the whole window's decor view, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public Fund_DetialActivity_ViewBinding(final Fund_DetialActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onClick'");
    target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    imgFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txTitle = Utils.findRequiredViewAsType(source, R.id.tx_title, "field 'txTitle'", TextView.class);
    target.txZje = Utils.findRequiredViewAsType(source, R.id.tx_zje, "field 'txZje'", TextView.class);
    target.recZjzh = Utils.findRequiredViewAsType(source, R.id.rec_zjzh, "field 'recZjzh'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    Fund_DetialActivity target = this.target;
    // A second unbind() throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFinish = null;
    target.txTitle = null;
    target.txZje = null;
    target.recZjzh = null;

    // The listener is removed through the kept View because target.imgFinish was nulled just
    // above.
    imgFinishView.setOnClickListener(null);
    imgFinishView = null;
  }
}
