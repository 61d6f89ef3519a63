/*
 * Binds the views of a FundZjUpDataActivity layout to the activity's fields and sends clicks on
 * three of them to the activity's single onClick method. The constructor looks up each required
 * view by resource id and casts it to the field's widget type before assigning it. The three
 * clickable views are also kept in this object's own fields. unbind later reverses both steps,
 * clearing the activity's fields and detaching the listeners, and can run only once per binding.
 */
package com.quarator.bykSellApp.activity.main.basis.fund_accout;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarator.bykSellApp.R;

public class FundZjUpDataActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity that receives the views. unbind sets it to null, and a second unbind call
   * is detected by finding it already null.
   */
  private FundZjUpDataActivity target;

  /**
   * Kept only so unbind can remove the click listener set on the img_finish view. The two fields
   * below do the same for tx_clear and tx_baocun.
   */
  private View imgFinishClickView;

  private View txClearClickView;

  private View txBaocunClickView;

  public FundZjUpDataActivity_ViewBinding(FundZjUpDataActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set before this runs or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public FundZjUpDataActivity_ViewBinding(final FundZjUpDataActivity target, View source) {
    this.target = target;

    View view;
    // If the id is absent from the layout, findRequiredView throws IllegalStateException with a
    // message naming the field and method, rather than returning null.
    view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onClick'");
    target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    imgFinishClickView = view;
    // All three listeners call the same onClick, so the activity must tell them apart by the
    // clicked view. The debouncing listener ignores a click that arrives before the main thread
    // has re-enabled clicks after the last one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views have no click handler and are not stored here, so unbind only clears the
    // activity's references to them.
    target.txTitle = Utils.findRequiredViewAsType(source, R.id.tx_title, "field 'txTitle'", TextView.class);
    target.txZhmc = Utils.findRequiredViewAsType(source, R.id.tx_zhmc, "field 'txZhmc'", EditText.class);
    target.txCyr = Utils.findRequiredViewAsType(source, R.id.tx_cyr, "field 'txCyr'", EditText.class);
    target.txZhhm = Utils.findRequiredViewAsType(source, R.id.tx_zhhm, "field 'txZhhm'", EditText.class);
    target.txKjj = Utils.findRequiredViewAsType(source, R.id.tx_kjj, "field 'txKjj'", EditText.class);
    target.txZhxx = Utils.findRequiredViewAsType(source, R.id.tx_zhxx, "field 'txZhxx'", EditText.class);
    target.txZhzt = Utils.findRequiredViewAsType(source, R.id.tx_zhzt, "field 'txZhzt'", TextView.class);
    target.txPxh = Utils.findRequiredViewAsType(source, R.id.tx_pxh, "field 'txPxh'", EditText.class);
    target.txBzxx = Utils.findRequiredViewAsType(source, R.id.tx_bzxx, "field 'txBzxx'", EditText.class);
    target.ckHtjy = Utils.findRequiredViewAsType(source, R.id.ck_htjy, "field 'ckHtjy'", CheckBox.class);
    target.ckLsjy = Utils.findRequiredViewAsType(source, R.id.ck_lsjy, "field 'ckLsjy'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tx_clear, "field 'txClear' and method 'onClick'");
    target.txClear = Utils.castView(view, R.id.tx_clear, "field 'txClear'", TextView.class);
    txClearClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_baocun, "field 'txBaocun' and method 'onClick'");
    target.txBaocun = Utils.castView(view, R.id.tx_baocun, "field 'txBaocun'", TextView.class);
    txBaocunClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FundZjUpDataActivity target = this.target;
    // Reading and nulling target first makes a repeated unbind fail at once instead of clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFinish = null;
    target.txTitle = null;
    target.txZhmc = null;
    target.txCyr = null;
    target.txZhhm = null;
    target.txKjj = null;
    target.txZhxx = null;
    target.txZhzt = null;
    target.txPxh = null;
    target.txBzxx = null;
    target.ckHtjy = null;
    target.ckLsjy = null;
    target.txClear = null;
    target.txBaocun = null;

    // Removing the listeners stops the views from holding anonymous listeners that reference the
    // activity.
    imgFinishClickView.setOnClickListener(null);
    imgFinishClickView = null;
    txClearClickView.setOnClickListener(null);
    txClearClickView = null;
    txBaocunClickView.setOnClickListener(null);
    txBaocunClickView = null;
  }
}
