/*
 * Binds an Order_DjXqActivity's views into its fields with ButterKnife's runtime helpers and sends
 * clicks on imgFinish and tx_dayiin to the activity's onClick. The constructor finds each id under
 * a root view and casts it to the field's type. For the two clickable views it also attaches a
 * debouncing listener and keeps the view. unbind must follow the constructor exactly once: it
 * nulls every bound field of the activity and then detaches the two stored listeners.
 */
package com.quarator.bykSellApp.activity.main.statisticsData.market_busin;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarator.bykSellApp.R;

public class Order_DjXqActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind reads null here as already cleared
   * and throws.
   */
  private Order_DjXqActivity target;

  /**
   * Kept only so unbind can clear the listener after it has nulled the activity's own field.
   */
  private View imgFinishView;

  private View txDayiinView;

  public Order_DjXqActivity_ViewBinding(Order_DjXqActivity target) {
    // Searches from the decor view, so the ids may sit anywhere in the window, and the content
    // view must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  public Order_DjXqActivity_ViewBinding(final Order_DjXqActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException quoting this description if img_finish is absent; castView
    // throws the same way if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onClick'");
    target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    imgFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These lookups only set fields; a missing id or a wrong type stops construction at that
    // point, with the earlier fields already assigned.
    target.txTitle = Utils.findRequiredViewAsType(source, R.id.tx_title, "field 'txTitle'", TextView.class);
    target.txMallName = Utils.findRequiredViewAsType(source, R.id.tx_mallName, "field 'txMallName'", TextView.class);
    target.imgType = Utils.findRequiredViewAsType(source, R.id.img_type, "field 'imgType'", ImageView.class);
    target.txBh = Utils.findRequiredViewAsType(source, R.id.tx_bh, "field 'txBh'", TextView.class);
    target.txVs1 = Utils.findRequiredViewAsType(source, R.id.tx_vs1, "field 'txVs1'", TextView.class);
    target.txVs3 = Utils.findRequiredViewAsType(source, R.id.tx_vs3, "field 'txVs3'", TextView.class);
    target.txVs4 = Utils.findRequiredViewAsType(source, R.id.tx_vs4, "field 'txVs4'", TextView.class);
    target.txVs5 = Utils.findRequiredViewAsType(source, R.id.tx_vs5, "field 'txVs5'", TextView.class);
    target.txVs7 = Utils.findRequiredViewAsType(source, R.id.tx_vs7, "field 'txVs7'", TextView.class);
    target.recView = Utils.findRequiredViewAsType(source, R.id.rec_view, "field 'recView'", RecyclerView.class);
    target.txFkmx = Utils.findRequiredViewAsType(source, R.id.tx_fkmx, "field 'txFkmx'", TextView.class);
    target.txDetial1 = Utils.findRequiredViewAsType(source, R.id.tx_detial1, "field 'txDetial1'", TextView.class);
    target.txDetial2 = Utils.findRequiredViewAsType(source, R.id.tx_detial2, "field 'txDetial2'", TextView.class);
    target.txDetial3 = Utils.findRequiredViewAsType(source, R.id.tx_detial3, "field 'txDetial3'", TextView.class);
    target.txDetial4 = Utils.findRequiredViewAsType(source, R.id.tx_detial4, "field 'txDetial4'", TextView.class);
    target.tx_detils = Utils.findRequiredViewAsType(source, R.id.tx_detils, "field 'tx_detils'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tx_dayiin, "field 'tx_dayiin' and method 'onClick'");
    target.tx_dayiin = Utils.castView(view, R.id.tx_dayiin, "field 'tx_dayiin'", TextView.class);
    txDayiinView = view;
    // Both listeners call the same target.onClick and pass it the clicked View, so the handler can
    // branch on which view was clicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lin_fkmx = Utils.findRequiredViewAsType(source, R.id.lin_fkmx, "field 'lin_fkmx'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Order_DjXqActivity target = this.target;
    // Guards against a second call to unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFinish = null;
    target.txTitle = null;
    target.txMallName = null;
    target.imgType = null;
    target.txBh = null;
    target.txVs1 = null;
    target.txVs3 = null;
    target.txVs4 = null;
    target.txVs5 = null;
    target.txVs7 = null;
    target.recView = null;
    target.txFkmx = null;
    target.txDetial1 = null;
    target.txDetial2 = null;
    target.txDetial3 = null;
    target.txDetial4 = null;
    target.tx_detils = null;
    target.tx_dayiin = null;
    target.lin_fkmx = null;

    // Detaching drops the anonymous listeners that capture target, so neither view keeps the
    // activity reachable.
    imgFinishView.setOnClickListener(null);
    imgFinishView = null;
    txDayiinView.setOnClickListener(null);
    txDayiinView = null;
  }
}
