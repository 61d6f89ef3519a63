/*
 * Binds AddXmActivity's twelve view fields to views looked up by id under a root view, and routes
 * clicks on seven of them to the activity's single onClick, which tells them apart by view id. The
 * required lookups fail with an error naming the field when an id is absent from the layout, so
 * the layout and the fields must stay in step. unbind reverses the work once: it nulls every field
 * on the activity and detaches every listener, and the binding cannot be reused afterwards.
 */
package com.quarator.bykSellApp.activity.main.basis.sc_card;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarator.bykSellApp.R;

public class AddXmActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null afterwards marks this binding as spent.
   */
  private AddXmActivity target;

  /**
   * Each clickable view is kept here only so unbind can remove its listener without looking the
   * view up again.
   */
  private View imgFinishClickView;
  private View edKssjClickView;
  private View edJssjClickView;
  private View edKyfwClickView;
  private View edDqztClickView;
  private View txClearClickView;
  private View txBaocunClickView;

  public AddXmActivity_ViewBinding(AddXmActivity target) {
    // Uses the window's decor view as the root, so every id must be findable somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public AddXmActivity_ViewBinding(final AddXmActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description is only used in the error raised when the id is missing; it does not
    // affect the lookup.
    view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onClick'");
    target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    imgFinishClickView = view;
    // Debouncing drops a repeat click that lands before the previous one has been released, so a
    // fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txTitle = Utils.findRequiredViewAsType(source, R.id.tx_title, "field 'txTitle'", TextView.class);
    target.edXmbm = Utils.findRequiredViewAsType(source, R.id.ed_xmbm, "field 'edXmbm'", EditText.class);
    target.edXmmc = Utils.findRequiredViewAsType(source, R.id.ed_xmmc, "field 'edXmmc'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ed_kssj, "field 'edKssj' and method 'onClick'");
    // The start field is held as a plain TextView but still takes clicks, so its value is set
    // through onClick rather than typed.
    target.edKssj = Utils.castView(view, R.id.ed_kssj, "field 'edKssj'", TextView.class);
    edKssjClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ed_jssj, "field 'edJssj' and method 'onClick'");
    target.edJssj = Utils.castView(view, R.id.ed_jssj, "field 'edJssj'", TextView.class);
    edJssjClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ed_kyfw, "field 'edKyfw' and method 'onClick'");
    // This view is an EditText that also sends clicks to onClick, so both typing and tapping reach
    // the activity.
    target.edKyfw = Utils.castView(view, R.id.ed_kyfw, "field 'edKyfw'", EditText.class);
    edKyfwClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ed_dqzt, "field 'edDqzt' and method 'onClick'");
    target.edDqzt = Utils.castView(view, R.id.ed_dqzt, "field 'edDqzt'", EditText.class);
    edDqztClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edSmjg = Utils.findRequiredViewAsType(source, R.id.ed_smjg, "field 'edSmjg'", EditText.class);
    target.edBzxx = Utils.findRequiredViewAsType(source, R.id.ed_bzxx, "field 'edBzxx'", EditText.class);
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
    AddXmActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a failure further down still leaves this binding
    // unusable.
    this.target = null;

    target.imgFinish = null;
    target.txTitle = null;
    target.edXmbm = null;
    target.edXmmc = null;
    target.edKssj = null;
    target.edJssj = null;
    target.edKyfw = null;
    target.edDqzt = null;
    target.edSmjg = null;
    target.edBzxx = null;
    target.txClear = null;
    target.txBaocun = null;

    // Removing the listeners drops the anonymous classes' reference to the activity held by each
    // view.
    imgFinishClickView.setOnClickListener(null);
    imgFinishClickView = null;
    edKssjClickView.setOnClickListener(null);
    edKssjClickView = null;
    edJssjClickView.setOnClickListener(null);
    edJssjClickView = null;
    edKyfwClickView.setOnClickListener(null);
    edKyfwClickView = null;
    edDqztClickView.setOnClickListener(null);
    edDqztClickView = null;
    txClearClickView.setOnClickListener(null);
    txClearClickView = null;
    txBaocunClickView.setOnClickListener(null);
    txBaocunClickView = null;
  }
}
