/*
 * Connects AddOr_UpDataDhActivity to its layout. The constructor looks up each annotated view,
 * stores it in the activity's field, and gives seven of them a click listener that forwards to
 * target.onClick. References to those seven views are kept here so that unbind can detach their
 * listeners. unbind may run only once, and after it the activity's view fields are null.
 */
package com.quarator.bykSellApp.activity.main.market.jfdh;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarator.bykSellApp.R;

public class AddOr_UpDataDhActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind finds null and throws.
   */
  private AddOr_UpDataDhActivity target;

  /**
   * One entry for each clickable view, held only so unbind can remove its listener.
   */
  private View viewImgFinish;
  private View viewTxSptm;
  private View viewTxKssj;
  private View viewTxJssj;
  private View viewTxKyfw;
  private View viewTxClear;
  private View viewTxBaocun;

  public AddOr_UpDataDhActivity_ViewBinding(AddOr_UpDataDhActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AddOr_UpDataDhActivity_ViewBinding(final AddOr_UpDataDhActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source, and the description string names
    // the field and method in that message. castView then checks that the found view is the
    // expected type.
    view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onClick'");
    target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    viewImgFinish = view;
    // DebouncingOnClickListener ignores a further click delivered before clicks are re-enabled
    // after the previous one, across all such listeners. This keeps a quick double tap on save
    // from posting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Views without a click binding are looked up and cast in one step.
    target.txTitle = Utils.findRequiredViewAsType(source, R.id.tx_title, "field 'txTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tx_sptm, "field 'txSptm' and method 'onClick'");
    target.txSptm = Utils.castView(view, R.id.tx_sptm, "field 'txSptm'", TextView.class);
    viewTxSptm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.edSpmc = Utils.findRequiredViewAsType(source, R.id.ed_spmc, "field 'edSpmc'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tx_kssj, "field 'txKssj' and method 'onClick'");
    target.txKssj = Utils.castView(view, R.id.tx_kssj, "field 'txKssj'", TextView.class);
    viewTxKssj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_jssj, "field 'txJssj' and method 'onClick'");
    target.txJssj = Utils.castView(view, R.id.tx_jssj, "field 'txJssj'", TextView.class);
    viewTxJssj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_kyfw, "field 'txKyfw' and method 'onClick'");
    target.txKyfw = Utils.castView(view, R.id.tx_kyfw, "field 'txKyfw'", TextView.class);
    viewTxKyfw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.edSxjf = Utils.findRequiredViewAsType(source, R.id.ed_sxjf, "field 'edSxjf'", EditText.class);
    target.edSysl = Utils.findRequiredViewAsType(source, R.id.ed_sysl, "field 'edSysl'", EditText.class);
    target.edBzxx = Utils.findRequiredViewAsType(source, R.id.ed_bzxx, "field 'edBzxx'", EditText.class);
    target.ckYxdx = Utils.findRequiredViewAsType(source, R.id.ck_yxdx, "field 'ckYxdx'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tx_clear, "field 'txClear' and method 'onClick'");
    target.txClear = Utils.castView(view, R.id.tx_clear, "field 'txClear'", TextView.class);
    viewTxClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_baocun, "field 'txBaocun' and method 'onClick'");
    target.txBaocun = Utils.castView(view, R.id.tx_baocun, "field 'txBaocun'", TextView.class);
    viewTxBaocun = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AddOr_UpDataDhActivity target = this.target;
    // Refuses a second unbind instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the views be released with the activity.
    target.imgFinish = null;
    target.txTitle = null;
    target.txSptm = null;
    target.edSpmc = null;
    target.txKssj = null;
    target.txJssj = null;
    target.txKyfw = null;
    target.edSxjf = null;
    target.edSysl = null;
    target.edBzxx = null;
    target.ckYxdx = null;
    target.txClear = null;
    target.txBaocun = null;

    // Removing each listener breaks the link from the view back to the target through the
    // listener.
    viewImgFinish.setOnClickListener(null);
    viewImgFinish = null;
    viewTxSptm.setOnClickListener(null);
    viewTxSptm = null;
    viewTxKssj.setOnClickListener(null);
    viewTxKssj = null;
    viewTxJssj.setOnClickListener(null);
    viewTxJssj = null;
    viewTxKyfw.setOnClickListener(null);
    viewTxKyfw = null;
    viewTxClear.setOnClickListener(null);
    viewTxClear = null;
    viewTxBaocun.setOnClickListener(null);
    viewTxBaocun = null;
  }
}
