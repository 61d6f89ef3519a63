/*
 * Wires the views of a DpZkActivity layout into that activity's fields and routes clicks on ten of
 * them to its onClick method. The constructor looks up each view by resource id under the given
 * root and casts it to the field's widget type. For a clickable view it also keeps the view in a
 * private field so that its listener can be removed later. unbind reverses all of this: it nulls
 * the activity's fields, then clears and drops each listener, and a second call throws.
 */
package com.quarator.bykSellApp.activity.main.market.cuxiao;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarator.bykSellApp.R;

public class DpZkActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private DpZkActivity target;

  /**
   * Each view* field holds a clickable view only so that unbind can detach the listener installed
   * on it. These fields stay non-null between construction and unbind.
   */
  private View viewImgFinish;

  private View viewTxTjsp;

  private View viewTxCxfw;

  private View viewTxKssj;

  private View viewTxJssj;

  private View viewTxKssd;

  private View viewTxJssd;

  private View viewTxDycs;

  private View viewTxBcsz;

  private View viewTxDqzt;

  /**
   * Uses the window's decor view as the lookup root, so each id may sit anywhere in the activity's
   * content. A missing id makes findRequiredView throw rather than leave a field null.
   */
  public DpZkActivity_ViewBinding(DpZkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DpZkActivity_ViewBinding(final DpZkActivity target, View source) {
    this.target = target;

    // view is reused for each clickable id: it is looked up once, cast into the target field,
    // remembered in its view* field and then given a listener.
    View view;
    // The description names both the field and the method, so the error raised for a missing id
    // can say what needed it.
    view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onClick'");
    target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    viewImgFinish = view;
    // DebouncingOnClickListener ignores further clicks on bound views until the main thread
    // re-enables it, so a rapid double tap reaches onClick once. All ten listeners forward to the
    // same onClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views that only show text or take input are looked up and cast in one call and get no
    // listener.
    target.txTitle = Utils.findRequiredViewAsType(source, R.id.tx_title, "field 'txTitle'", TextView.class);
    target.txXycs = Utils.findRequiredViewAsType(source, R.id.tx_xycs, "field 'txXycs'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tx_tjsp, "field 'txTjsp' and method 'onClick'");
    target.txTjsp = Utils.castView(view, R.id.tx_tjsp, "field 'txTjsp'", TextView.class);
    viewTxTjsp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txSpmc = Utils.findRequiredViewAsType(source, R.id.tx_spmc, "field 'txSpmc'", TextView.class);
    target.txSpzk = Utils.findRequiredViewAsType(source, R.id.tx_spzk, "field 'txSpzk'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tx_cxfw, "field 'txCxfw' and method 'onClick'");
    target.txCxfw = Utils.castView(view, R.id.tx_cxfw, "field 'txCxfw'", TextView.class);
    viewTxCxfw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_kssj, "field 'txKssj' and method 'onClick'");
    target.txKssj = Utils.castView(view, R.id.tx_kssj, "field 'txKssj'", TextView.class);
    viewTxKssj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_jssj, "field 'txJssj' and method 'onClick'");
    target.txJssj = Utils.castView(view, R.id.tx_jssj, "field 'txJssj'", TextView.class);
    viewTxJssj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The seven weekday check boxes are bound in order from ckWeek1 to ckWeek7. No listener is
    // attached, so their state is only read by the activity.
    target.ckWeek1 = Utils.findRequiredViewAsType(source, R.id.ck_week1, "field 'ckWeek1'", CheckBox.class);
    target.ckWeek2 = Utils.findRequiredViewAsType(source, R.id.ck_week2, "field 'ckWeek2'", CheckBox.class);
    target.ckWeek3 = Utils.findRequiredViewAsType(source, R.id.ck_week3, "field 'ckWeek3'", CheckBox.class);
    target.ckWeek4 = Utils.findRequiredViewAsType(source, R.id.ck_week4, "field 'ckWeek4'", CheckBox.class);
    target.ckWeek5 = Utils.findRequiredViewAsType(source, R.id.ck_week5, "field 'ckWeek5'", CheckBox.class);
    target.ckWeek6 = Utils.findRequiredViewAsType(source, R.id.ck_week6, "field 'ckWeek6'", CheckBox.class);
    target.ckWeek7 = Utils.findRequiredViewAsType(source, R.id.ck_week7, "field 'ckWeek7'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tx_kssd, "field 'txKssd' and method 'onClick'");
    target.txKssd = Utils.castView(view, R.id.tx_kssd, "field 'txKssd'", TextView.class);
    viewTxKssd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_jssd, "field 'txJssd' and method 'onClick'");
    target.txJssd = Utils.castView(view, R.id.tx_jssd, "field 'txJssd'", TextView.class);
    viewTxJssd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txBzxx = Utils.findRequiredViewAsType(source, R.id.tx_bzxx, "field 'txBzxx'", EditText.class);
    target.ckVipYx = Utils.findRequiredViewAsType(source, R.id.ck_vipYx, "field 'ckVipYx'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tx_dycs, "field 'txDycs' and method 'onClick'");
    target.txDycs = Utils.castView(view, R.id.tx_dycs, "field 'txDycs'", TextView.class);
    viewTxDycs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_bcsz, "field 'txBcsz' and method 'onClick'");
    target.txBcsz = Utils.castView(view, R.id.tx_bcsz, "field 'txBcsz'", TextView.class);
    viewTxBcsz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_dqzt, "field 'txDqzt' and method 'onClick'");
    target.txDqzt = Utils.castView(view, R.id.tx_dqzt, "field 'txDqzt'", TextView.class);
    viewTxDqzt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.linDqzt = Utils.findRequiredViewAsType(source, R.id.lin_dqzt, "field 'linDqzt'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DpZkActivity target = this.target;
    // The target is copied to a local and the field is nulled before anything is cleared. A second
    // call therefore fails fast with IllegalStateException instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFinish = null;
    target.txTitle = null;
    target.txXycs = null;
    target.txTjsp = null;
    target.txSpmc = null;
    target.txSpzk = null;
    target.txCxfw = null;
    target.txKssj = null;
    target.txJssj = null;
    target.ckWeek1 = null;
    target.ckWeek2 = null;
    target.ckWeek3 = null;
    target.ckWeek4 = null;
    target.ckWeek5 = null;
    target.ckWeek6 = null;
    target.ckWeek7 = null;
    target.txKssd = null;
    target.txJssd = null;
    target.txBzxx = null;
    target.ckVipYx = null;
    target.txDycs = null;
    target.txBcsz = null;
    target.txDqzt = null;
    target.linDqzt = null;

    // Listeners are removed through the remembered views, not the target fields, because those
    // fields were just set to null. Each view field is then dropped as well.
    viewImgFinish.setOnClickListener(null);
    viewImgFinish = null;
    viewTxTjsp.setOnClickListener(null);
    viewTxTjsp = null;
    viewTxCxfw.setOnClickListener(null);
    viewTxCxfw = null;
    viewTxKssj.setOnClickListener(null);
    viewTxKssj = null;
    viewTxJssj.setOnClickListener(null);
    viewTxJssj = null;
    viewTxKssd.setOnClickListener(null);
    viewTxKssd = null;
    viewTxJssd.setOnClickListener(null);
    viewTxJssd = null;
    viewTxDycs.setOnClickListener(null);
    viewTxDycs = null;
    viewTxBcsz.setOnClickListener(null);
    viewTxBcsz = null;
    viewTxDqzt.setOnClickListener(null);
    viewTxDqzt = null;
  }
}
