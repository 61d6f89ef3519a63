/*
 * Binds the add/edit card-coupon screen's layout views to its fields. Four views (finish, clear,
 * save, category) are routed to target.onClick through debouncing listeners. The one-argument
 * constructor binds against the window's decor view, so setContentView must already have run.
 * unbind clears every field and listener and works once; a second call throws
 * IllegalStateException.
 */
package com.quarator.bykSellApp.activity.main.market.retail;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarator.bykSellApp.R;

public class AddOrUpdata_Card_CouponActivity_ViewBinding implements Unbinder {
  private AddOrUpdata_Card_CouponActivity target;

  /**
   * The clickable views are held here so unbind can detach their listeners after the target's
   * fields are nulled.
   */
  private View imgFinishView;
  private View txClearView;
  private View txBaocunView;
  private View txSsflView;

  public AddOrUpdata_Card_CouponActivity_ViewBinding(AddOrUpdata_Card_CouponActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddOrUpdata_Card_CouponActivity_ViewBinding(final AddOrUpdata_Card_CouponActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout. The message string names the field
    // and method, which makes a missing view easy to trace.
    view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onClick'");
    target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    imgFinishView = view;
    // A debouncing listener ignores a second click that arrives before the previous one has
    // finished, so a double tap on save does not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txTitle = Utils.findRequiredViewAsType(source, R.id.tx_title, "field 'txTitle'", TextView.class);
    target.edKqhm = Utils.findRequiredViewAsType(source, R.id.ed_kqhm, "field 'edKqhm'", EditText.class);
    target.ed_pxxh = Utils.findRequiredViewAsType(source, R.id.ed_pxxh, "field 'ed_pxxh'", EditText.class);
    target.edBzxx = Utils.findRequiredViewAsType(source, R.id.ed_bzxx, "field 'edBzxx'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tx_clear, "field 'txClear' and method 'onClick'");
    target.txClear = Utils.castView(view, R.id.tx_clear, "field 'txClear'", TextView.class);
    txClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_baocun, "field 'txBaocun' and method 'onClick'");
    target.txBaocun = Utils.castView(view, R.id.tx_baocun, "field 'txBaocun'", TextView.class);
    txBaocunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_ssfl, "field 'txSsfl' and method 'onClick'");
    target.txSsfl = Utils.castView(view, R.id.tx_ssfl, "field 'txSsfl'", TextView.class);
    txSsflView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.edKqmm = Utils.findRequiredViewAsType(source, R.id.ed_kqmm, "field 'edKqmm'", EditText.class);
  }

  @Override
  public void unbind() {
    AddOrUpdata_Card_CouponActivity target = this.target;
    // this.target is cleared first, so any later call hits this guard instead of nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFinish = null;
    target.txTitle = null;
    target.edKqhm = null;
    target.ed_pxxh = null;
    target.edBzxx = null;
    target.txClear = null;
    target.txBaocun = null;
    target.txSsfl = null;
    target.edKqmm = null;

    // Removing the listeners drops the views' references to the activity, which they would
    // otherwise keep through target.
    imgFinishView.setOnClickListener(null);
    imgFinishView = null;
    txClearView.setOnClickListener(null);
    txClearView = null;
    txBaocunView.setOnClickListener(null);
    txBaocunView = null;
    txSsflView.setOnClickListener(null);
    txSsflView = null;
  }
}
