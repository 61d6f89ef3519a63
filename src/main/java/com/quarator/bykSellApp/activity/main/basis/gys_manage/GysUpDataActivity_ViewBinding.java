/*
 * Binds the supplier edit screen's views to fields of GysUpDataActivity with ButterKnife helpers
 * and routes their clicks to its onClick. The constructor looks up each view by id in the source
 * view and casts it to the field's type. For clickable views it also keeps the view in a private
 * field and installs a debouncing listener. unbind later nulls the activity's fields, removes
 * those listeners and drops the kept views. The instance is one-shot: a second unbind throws.
 */
package com.quarator.bykSellApp.activity.main.basis.gys_manage;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarator.bykSellApp.R;

/**
 * Holds the target and the twelve views that carry click listeners, so unbind can reach them after
 * lookup.
 */
public class GysUpDataActivity_ViewBinding implements Unbinder {
  private GysUpDataActivity target;

  private View imgFinishView;

  private View txClearView;

  private View txTitleView;

  private View txBmscView;

  private View txBaocunView;

  private View txGysbmView;

  private View txSsflView;

  private View txSsmdView;

  private View txDqztView;

  private View txXspxView;

  private View txCgjgView;

  private View txYwygView;

  public GysUpDataActivity_ViewBinding(GysUpDataActivity target) {
    // Binds against the window's decor view, so every id must exist somewhere in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if its id is missing from source, and the quoted text names the
   * field in the error; castView likewise throws if the view is not the expected class.
   */
  public GysUpDataActivity_ViewBinding(final GysUpDataActivity target, View source) {
    this.target = target;

    View view;
    // img_finish is the first lookup, so an exception here stops binding before any later field is
    // set.
    view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onClick'");
    target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    imgFinishView = view;
    // Every click listener here only forwards the clicked view to target.onClick, so that method
    // has to tell the views apart by id. ButterKnife's debouncing listener shares one gate across
    // all its listeners and drops further clicks until the posted re-enable runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_clear, "field 'txClear' and method 'onClick'");
    target.txClear = Utils.castView(view, R.id.tx_clear, "field 'txClear'", TextView.class);
    txClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_title, "field 'txTitle' and method 'onClick'");
    target.txTitle = Utils.castView(view, R.id.tx_title, "field 'txTitle'", TextView.class);
    txTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_bmsc, "field 'txBmsc' and method 'onClick'");
    target.txBmsc = Utils.castView(view, R.id.tx_bmsc, "field 'txBmsc'", TextView.class);
    txBmscView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_baocun, "field 'txBaocun' and method 'onClick'");
    target.txBaocun = Utils.castView(view, R.id.tx_baocun, "field 'txBaocun'", TextView.class);
    txBaocunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // txGysbm is typed as EditText yet still gets a click listener that forwards to onClick.
    view = Utils.findRequiredView(source, R.id.tx_gysbm, "field 'txGysbm' and method 'onClick'");
    target.txGysbm = Utils.castView(view, R.id.tx_gysbm, "field 'txGysbm'", EditText.class);
    txGysbmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_ssfl, "field 'txSsfl' and method 'onClick'");
    target.txSsfl = Utils.castView(view, R.id.tx_ssfl, "field 'txSsfl'", TextView.class);
    txSsflView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // txGysm and the other EditText fields bound this way get no listener, so they are not kept
    // for unbind.
    target.txGysm = Utils.findRequiredViewAsType(source, R.id.tx_gysm, "field 'txGysm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tx_ssmd, "field 'txSsmd' and method 'onClick'");
    target.txSsmd = Utils.castView(view, R.id.tx_ssmd, "field 'txSsmd'", TextView.class);
    txSsmdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_dqzt, "field 'txDqzt' and method 'onClick'");
    target.txDqzt = Utils.castView(view, R.id.tx_dqzt, "field 'txDqzt'", TextView.class);
    txDqztView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_xspx, "field 'txXspx' and method 'onClick'");
    target.txXspx = Utils.castView(view, R.id.tx_xspx, "field 'txXspx'", TextView.class);
    txXspxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These five plain input fields are bound without click handling.
    target.txBgdz = Utils.findRequiredViewAsType(source, R.id.tx_bgdz, "field 'txBgdz'", EditText.class);
    target.txSjhm = Utils.findRequiredViewAsType(source, R.id.tx_sjhm, "field 'txSjhm'", EditText.class);
    target.txLxrm = Utils.findRequiredViewAsType(source, R.id.tx_lxrm, "field 'txLxrm'", EditText.class);
    target.tx_cgzk = Utils.findRequiredViewAsType(source, R.id.tx_cgzk, "field 'tx_cgzk'", EditText.class);
    target.tx_zyxs = Utils.findRequiredViewAsType(source, R.id.tx_zyxs, "field 'tx_zyxs'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tx_cgjg, "field 'txCgjg' and method 'onClick'");
    target.txCgjg = Utils.castView(view, R.id.tx_cgjg, "field 'txCgjg'", TextView.class);
    txCgjgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_ywyg, "field 'txYwyg' and method 'onClick'");
    target.txYwyg = Utils.castView(view, R.id.tx_ywyg, "field 'txYwyg'", TextView.class);
    txYwygView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This is the last binding, so the target is fully populated when the constructor returns
    // without throwing.
    target.txBzxx = Utils.findRequiredViewAsType(source, R.id.tx_bzxx, "field 'txBzxx'", EditText.class);
  }

  @Override
  public void unbind() {
    GysUpDataActivity target = this.target;
    // A second call to unbind fails here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the field resets, so the binding holds no reference to the activity
    // afterwards.
    this.target = null;

    // All nineteen bound fields are reset, including those without listeners.
    target.imgFinish = null;
    target.txClear = null;
    target.txTitle = null;
    target.txBmsc = null;
    target.txBaocun = null;
    target.txGysbm = null;
    target.txSsfl = null;
    target.txGysm = null;
    target.txSsmd = null;
    target.txDqzt = null;
    target.txXspx = null;
    target.txBgdz = null;
    target.txSjhm = null;
    target.txLxrm = null;
    target.tx_cgzk = null;
    target.tx_zyxs = null;
    target.txCgjg = null;
    target.txYwyg = null;
    target.txBzxx = null;

    // Removing each listener drops the anonymous listener that captured target, and then the kept
    // view reference is released.
    imgFinishView.setOnClickListener(null);
    imgFinishView = null;
    txClearView.setOnClickListener(null);
    txClearView = null;
    txTitleView.setOnClickListener(null);
    txTitleView = null;
    txBmscView.setOnClickListener(null);
    txBmscView = null;
    txBaocunView.setOnClickListener(null);
    txBaocunView = null;
    txGysbmView.setOnClickListener(null);
    txGysbmView = null;
    txSsflView.setOnClickListener(null);
    txSsflView = null;
    txSsmdView.setOnClickListener(null);
    txSsmdView = null;
    txDqztView.setOnClickListener(null);
    txDqztView = null;
    txXspxView.setOnClickListener(null);
    txXspxView = null;
    txCgjgView.setOnClickListener(null);
    txCgjgView = null;
    txYwygView.setOnClickListener(null);
    txYwygView = null;
  }
}
