/*
 * Binds the widgets of the activity's layout to fields on the activity and routes clicks on
 * thirteen of them to the activity's single onClick(View). The constructor looks up each id under
 * the source view, casts it to the declared widget type and, for clickable ones, keeps the view in
 * a field here so unbind can later remove its listener. unbind nulls the activity's fields and all
 * retained listeners. It may run only once after a completed construction, and a second call
 * throws.
 */
package com.quarator.bykSellApp.activity.main.basis.cust_manage;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarator.bykSellApp.R;

public class CustUpDataActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the bound fields and clicks. unbind sets it to null, which is how a
   * repeated unbind is detected.
   */
  private CustUpDataActivity target;

  /**
   * Only views that received a click listener are kept here, so unbind can detach them. Views
   * bound without a listener are never stored in this class.
   */
  private View imgFinishView;
  private View txKhbmView;
  private View txSsflView;
  private View txSsmdView;
  private View txPfjgView;
  private View txYwygView;
  private View txDqztView;
  private View txXspxView;
  private View txWlzqView;
  private View txXsmmView;
  private View txClearView;
  private View txBaocunView;
  private View txBmscView;

  /**
   * Uses the window's decor view as the search root, so the whole activity window is searched. It
   * must run after the content view is set, or the first required lookup throws.
   */
  public CustUpDataActivity_ViewBinding(CustUpDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredView call throws if the id is absent under source, and each castView throws
   * if the found view is not the requested class. So one missing or mistyped widget aborts the
   * whole binding.
   */
  public CustUpDataActivity_ViewBinding(final CustUpDataActivity target, View source) {
    this.target = target;

    View view;
    // The quoted field and method text only serves as the exception message when the lookup fails.
    view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onClick'");
    target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    imgFinishView = view;
    // Every listener forwards to the same target.onClick, so that method must branch on the
    // clicked view's id. After one click, the debouncing base ignores further clicks on any such
    // view until the main thread runs the re-enable it posted.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound without a listener, so it is not kept here and unbind only nulls the activity field.
    target.txTitle = Utils.findRequiredViewAsType(source, R.id.tx_title, "field 'txTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tx_khbm, "field 'txKhbm' and method 'onClick'");
    // Although typed as an EditText, this field also gets a click listener and therefore a
    // retained view.
    target.txKhbm = Utils.castView(view, R.id.tx_khbm, "field 'txKhbm'", EditText.class);
    txKhbmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txKhmc = Utils.findRequiredViewAsType(source, R.id.tx_khmc, "field 'txKhmc'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tx_ssfl, "field 'txSsfl' and method 'onClick'");
    target.txSsfl = Utils.castView(view, R.id.tx_ssfl, "field 'txSsfl'", TextView.class);
    txSsflView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_ssmd, "field 'txSsmd' and method 'onClick'");
    target.txSsmd = Utils.castView(view, R.id.tx_ssmd, "field 'txSsmd'", TextView.class);
    txSsmdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_pfjg, "field 'txPfjg' and method 'onClick'");
    target.txPfjg = Utils.castView(view, R.id.tx_pfjg, "field 'txPfjg'", TextView.class);
    txPfjgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txPfzk = Utils.findRequiredViewAsType(source, R.id.tx_pfzk, "field 'txPfzk'", EditText.class);
    target.txLxrm = Utils.findRequiredViewAsType(source, R.id.tx_lxrm, "field 'txLxrm'", EditText.class);
    target.txSjhm = Utils.findRequiredViewAsType(source, R.id.tx_sjhm, "field 'txSjhm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tx_ywyg, "field 'txYwyg' and method 'onClick'");
    target.txYwyg = Utils.castView(view, R.id.tx_ywyg, "field 'txYwyg'", TextView.class);
    txYwygView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txBgdz = Utils.findRequiredViewAsType(source, R.id.tx_bgdz, "field 'txBgdz'", EditText.class);
    target.tx_zyxs = Utils.findRequiredViewAsType(source, R.id.tx_zyxs, "field 'tx_zyxs'", EditText.class);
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
    target.txBzxx = Utils.findRequiredViewAsType(source, R.id.tx_bzxx, "field 'txBzxx'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tx_wlzq, "field 'txWlzq' and method 'onClick'");
    target.txWlzq = Utils.castView(view, R.id.tx_wlzq, "field 'txWlzq'", TextView.class);
    txWlzqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txSxed = Utils.findRequiredViewAsType(source, R.id.tx_sxed, "field 'txSxed'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tx_xsmm, "field 'txXsmm' and method 'onClick'");
    target.txXsmm = Utils.castView(view, R.id.tx_xsmm, "field 'txXsmm'", TextView.class);
    txXsmmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // txJffs and txMcxf are display-only bindings with no listener.
    target.txJffs = Utils.findRequiredViewAsType(source, R.id.tx_jffs, "field 'txJffs'", TextView.class);
    target.txMcxf = Utils.findRequiredViewAsType(source, R.id.tx_mcxf, "field 'txMcxf'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tx_clear, "field 'txClear' and method 'onClick'");
    target.txClear = Utils.castView(view, R.id.tx_clear, "field 'txClear'", TextView.class);
    txClearView = view;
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
    view = Utils.findRequiredView(source, R.id.tx_bmsc, "field 'txBmsc' and method 'onClick'");
    target.txBmsc = Utils.castView(view, R.id.tx_bmsc, "field 'txBmsc'", TextView.class);
    txBmscView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CustUpDataActivity target = this.target;
    // A null target means bindings were already cleared. Failing here keeps a double unbind from
    // quietly succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so even if a later step failed this object would still count as unbound.
    this.target = null;

    target.imgFinish = null;
    target.txTitle = null;
    target.txKhbm = null;
    target.txKhmc = null;
    target.txSsfl = null;
    target.txSsmd = null;
    target.txPfjg = null;
    target.txPfzk = null;
    target.txLxrm = null;
    target.txSjhm = null;
    target.txYwyg = null;
    target.txBgdz = null;
    target.tx_zyxs = null;
    target.txDqzt = null;
    target.txXspx = null;
    target.txBzxx = null;
    target.txWlzq = null;
    target.txSxed = null;
    target.txXsmm = null;
    target.txJffs = null;
    target.txMcxf = null;
    target.txClear = null;
    target.txBaocun = null;
    target.txBmsc = null;

    // Removing each listener drops the anonymous class's captured reference to the activity. A
    // view that outlives the activity then no longer keeps it reachable.
    imgFinishView.setOnClickListener(null);
    imgFinishView = null;
    txKhbmView.setOnClickListener(null);
    txKhbmView = null;
    txSsflView.setOnClickListener(null);
    txSsflView = null;
    txSsmdView.setOnClickListener(null);
    txSsmdView = null;
    txPfjgView.setOnClickListener(null);
    txPfjgView = null;
    txYwygView.setOnClickListener(null);
    txYwygView = null;
    txDqztView.setOnClickListener(null);
    txDqztView = null;
    txXspxView.setOnClickListener(null);
    txXspxView = null;
    txWlzqView.setOnClickListener(null);
    txWlzqView = null;
    txXsmmView.setOnClickListener(null);
    txXsmmView = null;
    txClearView.setOnClickListener(null);
    txClearView = null;
    txBaocunView.setOnClickListener(null);
    txBaocunView = null;
    txBmscView.setOnClickListener(null);
    txBmscView = null;
  }
}
