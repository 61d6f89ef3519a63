/*
 * Binds the activity's views and click handlers by resource id. The constructor looks up each id
 * under a root view, casts it, and stores it in the matching field of UpDataAddCzFanActivity. For
 * the eight clickable ids it also attaches a DebouncingOnClickListener that forwards to the
 * activity's single onClick. unbind clears those fields and removes the listeners, and it works
 * once per binding.
 */
package com.quarator.bykSellApp.activity.main.basis.vip_czfan;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarator.bykSellApp.R;

public class UpDataAddCzFanActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private UpDataAddCzFanActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the activity's
   * own fields have been nulled.
   */
  private View imgFinishClickView;
  private View edZskqClickView;
  private View edKssjClickView;
  private View edJssjClickView;
  private View edKyfwClickView;
  private View edDqztClickView;
  private View txDeleteClickView;
  private View txBaocunClickView;

  public UpDataAddCzFanActivity_ViewBinding(UpDataAddCzFanActivity target) {
    // Uses the decor view of the activity's window as the root for every lookup. findRequiredView
    // throws when an id is absent, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public UpDataAddCzFanActivity_ViewBinding(final UpDataAddCzFanActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception message when the id is missing or has
    // the wrong type.
    view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onClick'");
    target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    imgFinishClickView = view;
    // DebouncingOnClickListener ignores clicks that arrive before its re-enable step is posted
    // back to the main thread, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler use findRequiredViewAsType, which does the lookup and the cast
    // in one call.
    target.txTitle = Utils.findRequiredViewAsType(source, R.id.tx_title, "field 'txTitle'", TextView.class);
    target.txFabm = Utils.findRequiredViewAsType(source, R.id.tx_fabm, "field 'txFabm'", EditText.class);
    target.edFamc = Utils.findRequiredViewAsType(source, R.id.ed_famc, "field 'edFamc'", EditText.class);
    target.edCzje = Utils.findRequiredViewAsType(source, R.id.ed_czje, "field 'edCzje'", EditText.class);
    target.edZsje = Utils.findRequiredViewAsType(source, R.id.ed_zsje, "field 'edZsje'", EditText.class);
    target.edZsjf = Utils.findRequiredViewAsType(source, R.id.ed_zsjf, "field 'edZsjf'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ed_zskq, "field 'edZskq' and method 'onClick'");
    target.edZskq = Utils.castView(view, R.id.ed_zskq, "field 'edZskq'", TextView.class);
    edZskqClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ed_kssj, "field 'edKssj' and method 'onClick'");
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
    target.edKyfw = Utils.castView(view, R.id.ed_kyfw, "field 'edKyfw'", TextView.class);
    edKyfwClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ed_dqzt, "field 'edDqzt' and method 'onClick'");
    target.edDqzt = Utils.castView(view, R.id.ed_dqzt, "field 'edDqzt'", TextView.class);
    edDqztClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edBzxx = Utils.findRequiredViewAsType(source, R.id.ed_bzxx, "field 'edBzxx'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tx_delete, "field 'txDelete' and method 'onClick'");
    target.txDelete = Utils.castView(view, R.id.tx_delete, "field 'txDelete'", TextView.class);
    txDeleteClickView = view;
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
    // linXqNone is bound but gets no listener, and the activity never uses it in the code shown.
    target.linXqNone = Utils.findRequiredViewAsType(source, R.id.lin_xq_none, "field 'linXqNone'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    UpDataAddCzFanActivity target = this.target;
    // A second call throws instead of silently doing nothing, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the activity's references to its views.
    target.imgFinish = null;
    target.txTitle = null;
    target.txFabm = null;
    target.edFamc = null;
    target.edCzje = null;
    target.edZsje = null;
    target.edZsjf = null;
    target.edZskq = null;
    target.edKssj = null;
    target.edJssj = null;
    target.edKyfw = null;
    target.edDqzt = null;
    target.edBzxx = null;
    target.txDelete = null;
    target.txBaocun = null;
    target.linXqNone = null;

    // Listeners are removed through the saved views, because the activity's fields were cleared
    // above. Setting each saved view to null then drops this object's own references.
    imgFinishClickView.setOnClickListener(null);
    imgFinishClickView = null;
    edZskqClickView.setOnClickListener(null);
    edZskqClickView = null;
    edKssjClickView.setOnClickListener(null);
    edKssjClickView = null;
    edJssjClickView.setOnClickListener(null);
    edJssjClickView = null;
    edKyfwClickView.setOnClickListener(null);
    edKyfwClickView = null;
    edDqztClickView.setOnClickListener(null);
    edDqztClickView = null;
    txDeleteClickView.setOnClickListener(null);
    txDeleteClickView = null;
    txBaocunClickView.setOnClickListener(null);
    txBaocunClickView = null;
  }
}
