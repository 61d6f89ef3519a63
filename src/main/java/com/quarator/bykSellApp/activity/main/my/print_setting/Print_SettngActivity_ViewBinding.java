/*
 * Binds the settings screen's views into the fields of a Print_SettngActivity and wires three of
 * them to its onClick method, using ButterKnife's binding helpers. The constructor looks up each
 * view by id, stores it in the target, and keeps the clickable views in its own fields. unbind()
 * later clears both the target's fields and those click listeners. It must run after construction
 * and only once.
 */
package com.quarator.bykSellApp.activity.main.my.print_setting;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarator.bykSellApp.R;

public class Print_SettngActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; set to null by unbind(), which is how a second unbind()
   * is detected.
   */
  private Print_SettngActivity target;

  /**
   * Views that got click listeners, kept here so unbind() can remove those listeners after the
   * target's fields are cleared.
   */
  private View viewImgFinish;

  private View viewTxDybqSetting;

  private View viewTxDyxpSetting;

  /**
   * Binds against the window's decor view, so every id below must exist somewhere in the
   * activity's whole view tree.
   */
  public Print_SettngActivity_ViewBinding(Print_SettngActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Print_SettngActivity_ViewBinding(final Print_SettngActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, so a missing layout id fails at
    // bind time rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onClick'");
    target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    viewImgFinish = view;
    // The debouncing listener drops extra clicks that arrive before the next frame, so a quick
    // double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txTitle = Utils.findRequiredViewAsType(source, R.id.tx_title, "field 'txTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tx_dyxp_setting, "field 'txDyxpSetting' and method 'onClick'");
    target.txDyxpSetting = Utils.castView(view, R.id.tx_dyxp_setting, "field 'txDyxpSetting'", TextView.class);
    viewTxDyxpSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_dybq_setting, "field 'txDybqSetting' and method 'onClick'");
    target.txDybqSetting = Utils.castView(view, R.id.tx_dybq_setting, "field 'txDybqSetting'", TextView.class);
    viewTxDybqSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.edPfjzDyfs = Utils.findRequiredViewAsType(source, R.id.ed_pfjz_dyfs, "field 'edPfjzDyfs'", EditText.class);
    target.ckPfjzDy = Utils.findRequiredViewAsType(source, R.id.ck_pfjz_dy, "field 'ckPfjzDy'", CheckBox.class);
  }

  @Override
  public void unbind() {
    Print_SettngActivity target = this.target;
    // Calling unbind() a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFinish = null;
    target.txTitle = null;
    target.txDyxpSetting = null;
    target.txDybqSetting = null;
    target.edPfjzDyfs = null;
    target.ckPfjzDy = null;

    // Listeners are removed so the views stop calling back into the released activity.
    viewImgFinish.setOnClickListener(null);
    viewImgFinish = null;
    viewTxDyxpSetting.setOnClickListener(null);
    viewTxDyxpSetting = null;
    viewTxDybqSetting.setOnClickListener(null);
    viewTxDybqSetting = null;
  }
}
