/*
 * Connects Bq_PrintSettingActivity's annotated fields and its onClick handler to views under a
 * given root view. The constructor looks up each id, checks the view's type and stores the view on
 * the activity. The five clickable views also get a listener that forwards to onClick. unbind
 * undoes all of this and may run only once per binding.
 */
package com.quarator.bykSellApp.activity.main.my.print_setting;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarator.bykSellApp.R;

public class Bq_PrintSettingActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which nulls it; a null target is how a second unbind is detected.
   */
  private Bq_PrintSettingActivity target;

  /**
   * Kept, with the other view fields below, so that unbind can remove click listeners after the
   * activity's own fields have been nulled.
   */
  private View viewImgFinish;

  private View viewTxDyfx;

  private View viewTxEwmBt;

  private View viewTxDycs;

  private View viewTxBcsz;

  public Bq_PrintSettingActivity_ViewBinding(Bq_PrintSettingActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public Bq_PrintSettingActivity_ViewBinding(final Bq_PrintSettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming this field and method when the id is
    // absent. A layout missing any bound id therefore fails at bind time, not later through a null
    // field.
    view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onClick'");
    // castView throws if the found view is not an ImageView, with the given description in the
    // message.
    target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    viewImgFinish = view;
    // The debouncing listener filters out a second click delivered right after the first, so a
    // double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views with no click binding are found and type-checked in a single call.
    target.txTitle = Utils.findRequiredViewAsType(source, R.id.tx_title, "field 'txTitle'", TextView.class);
    target.txKuan = Utils.findRequiredViewAsType(source, R.id.tx_kuan, "field 'txKuan'", EditText.class);
    target.txGao = Utils.findRequiredViewAsType(source, R.id.tx_gao, "field 'txGao'", EditText.class);
    target.txBqjx = Utils.findRequiredViewAsType(source, R.id.tx_bqjx, "field 'txBqjx'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tx_dyfx, "field 'txDyfx' and method 'onClick'");
    target.txDyfx = Utils.castView(view, R.id.tx_dyfx, "field 'txDyfx'", TextView.class);
    viewTxDyfx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txPmX = Utils.findRequiredViewAsType(source, R.id.tx_pm_x, "field 'txPmX'", EditText.class);
    target.txPmY = Utils.findRequiredViewAsType(source, R.id.tx_pm_y, "field 'txPmY'", EditText.class);
    target.txCdX = Utils.findRequiredViewAsType(source, R.id.tx_cd_x, "field 'txCdX'", EditText.class);
    target.txCdY = Utils.findRequiredViewAsType(source, R.id.tx_cd_y, "field 'txCdY'", EditText.class);
    target.txDwX = Utils.findRequiredViewAsType(source, R.id.tx_dw_x, "field 'txDwX'", EditText.class);
    target.txDwY = Utils.findRequiredViewAsType(source, R.id.tx_dw_y, "field 'txDwY'", EditText.class);
    target.txGgX = Utils.findRequiredViewAsType(source, R.id.tx_gg_x, "field 'txGgX'", EditText.class);
    target.txGgY = Utils.findRequiredViewAsType(source, R.id.tx_gg_y, "field 'txGgY'", EditText.class);
    target.txDjX = Utils.findRequiredViewAsType(source, R.id.tx_dj_x, "field 'txDjX'", EditText.class);
    target.txDjY = Utils.findRequiredViewAsType(source, R.id.tx_dj_y, "field 'txDjY'", EditText.class);
    target.txLsjX = Utils.findRequiredViewAsType(source, R.id.tx_lsj_x, "field 'txLsjX'", EditText.class);
    target.txLsjY = Utils.findRequiredViewAsType(source, R.id.tx_lsj_y, "field 'txLsjY'", EditText.class);
    target.tx_height_bm = Utils.findRequiredViewAsType(source, R.id.tx_height_bm, "field 'tx_height_bm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tx_ewm_bt, "field 'txEwmBt' and method 'onClick'");
    target.txEwmBt = Utils.castView(view, R.id.tx_ewm_bt, "field 'txEwmBt'", TextView.class);
    viewTxEwmBt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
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
    target.txTmX = Utils.findRequiredViewAsType(source, R.id.tx_tm_x, "field 'txTmX'", EditText.class);
    target.tx_with_bm = Utils.findRequiredViewAsType(source, R.id.tx_with_bm, "field 'tx_with_bm'", EditText.class);
    target.txTmY = Utils.findRequiredViewAsType(source, R.id.tx_tm_y, "field 'txTmY'", EditText.class);
  }

  @Override
  public void unbind() {
    Bq_PrintSettingActivity target = this.target;
    // A second unbind fails fast instead of clearing fields on a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any activity code that touches these fields meets null.
    target.imgFinish = null;
    target.txTitle = null;
    target.txKuan = null;
    target.txGao = null;
    target.txBqjx = null;
    target.txDyfx = null;
    target.txPmX = null;
    target.txPmY = null;
    target.txCdX = null;
    target.txCdY = null;
    target.txDwX = null;
    target.txDwY = null;
    target.txGgX = null;
    target.txGgY = null;
    target.txDjX = null;
    target.txDjY = null;
    target.txLsjX = null;
    target.txLsjY = null;
    target.tx_height_bm = null;
    target.txEwmBt = null;
    target.txDycs = null;
    target.txBcsz = null;
    target.txTmX = null;
    target.tx_with_bm = null;
    target.txTmY = null;

    // Listeners are removed through the stored views, because the activity fields were nulled just
    // above.
    viewImgFinish.setOnClickListener(null);
    viewImgFinish = null;
    viewTxDyfx.setOnClickListener(null);
    viewTxDyfx = null;
    viewTxEwmBt.setOnClickListener(null);
    viewTxEwmBt = null;
    viewTxDycs.setOnClickListener(null);
    viewTxDycs = null;
    viewTxBcsz.setOnClickListener(null);
    viewTxBcsz = null;
  }
}
