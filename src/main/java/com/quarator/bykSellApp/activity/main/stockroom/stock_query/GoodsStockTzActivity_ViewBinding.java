/*
 * Finds the views of GoodsStockTzActivity inside a root view, stores them in the activity's
 * fields, and sends clicks on four of them to the activity's single onClick(View). The constructor
 * needs the layout already in place, because each lookup throws when its id is missing or the view
 * has the wrong type. unbind undoes the work once: it nulls every view field, detaches the four
 * click listeners, and refuses a second call.
 */
package com.quarator.bykSellApp.activity.main.stockroom.stock_query;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarator.bykSellApp.R;

/**
 * Keeps the activity and the four clickable views only so unbind can clear them later; the other
 * views go straight into the activity's fields and need no copy here.
 */
public class GoodsStockTzActivity_ViewBinding implements Unbinder {
  private GoodsStockTzActivity target;

  private View view7f0901da;

  private View view7f090649;

  private View view7f090443;

  private View view7f0905c2;

  /**
   * Searches from the window's decor view, so this form works only after the activity's content
   * view has been set.
   */
  public GoodsStockTzActivity_ViewBinding(GoodsStockTzActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GoodsStockTzActivity_ViewBinding(final GoodsStockTzActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception that names this field and method when the id is absent,
    // and castView does the same when the view has another type.
    view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onClick'");
    target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    view7f0901da = view;
    // DebouncingOnClickListener ignores a click that comes right after another, so a double tap
    // reaches onClick once; all four listeners pass the tapped view, and onClick tells them apart
    // by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txSpmc = Utils.findRequiredViewAsType(source, R.id.tx_spmc, "field 'txSpmc'", TextView.class);
    target.txDqkc = Utils.findRequiredViewAsType(source, R.id.tx_dqkc, "field 'txDqkc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tx_tzsj, "field 'txTzsj' and method 'onClick'");
    target.txTzsj = Utils.castView(view, R.id.tx_tzsj, "field 'txTzsj'", TextView.class);
    view7f090649 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These four inputs are bound as EditText and get no listener here.
    target.txSx = Utils.findRequiredViewAsType(source, R.id.tx_sx, "field 'txSx'", EditText.class);
    target.txXiax = Utils.findRequiredViewAsType(source, R.id.tx_xiax, "field 'txXiax'", EditText.class);
    target.txThkc = Utils.findRequiredViewAsType(source, R.id.tx_thkc, "field 'txThkc'", EditText.class);
    target.txThbz = Utils.findRequiredViewAsType(source, R.id.tx_thbz, "field 'txThbz'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tx_clear, "field 'txClear' and method 'onClick'");
    target.txClear = Utils.castView(view, R.id.tx_clear, "field 'txClear'", TextView.class);
    view7f090443 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_queding, "field 'txQueding' and method 'onClick'");
    target.txQueding = Utils.castView(view, R.id.tx_queding, "field 'txQueding'", TextView.class);
    view7f0905c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txSxUnit = Utils.findRequiredViewAsType(source, R.id.tx_sxUnit, "field 'txSxUnit'", TextView.class);
    target.txXiaxUnit = Utils.findRequiredViewAsType(source, R.id.tx_xiaxUnit, "field 'txXiaxUnit'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying target to a local and nulling the field first means a second unbind throws instead
    // of clearing everything twice.
    GoodsStockTzActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFinish = null;
    target.txSpmc = null;
    target.txDqkc = null;
    target.txTzsj = null;
    target.txSx = null;
    target.txXiax = null;
    target.txThkc = null;
    target.txThbz = null;
    target.txClear = null;
    target.txQueding = null;
    target.txSxUnit = null;
    target.txXiaxUnit = null;

    // The listeners are removed because each one captures target; if they stayed, the views would
    // keep the activity reachable.
    view7f0901da.setOnClickListener(null);
    view7f0901da = null;
    view7f090649.setOnClickListener(null);
    view7f090649 = null;
    view7f090443.setOnClickListener(null);
    view7f090443 = null;
    view7f0905c2.setOnClickListener(null);
    view7f0905c2 = null;
  }
}
