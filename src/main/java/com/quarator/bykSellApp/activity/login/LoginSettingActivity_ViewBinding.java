/*
 * Binds the link-settings screen's views into a LoginSettingActivity and sends taps on its four
 * clickable views to its onClick. The constructor looks up each field under a root view and keeps
 * the clickable views privately. unbind detaches their listeners and clears the activity's fields,
 * and it may run only once.
 */
package com.quarator.bykSellApp.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarator.bykSellApp.R;

public class LoginSettingActivity_ViewBinding implements Unbinder {
  private LoginSettingActivity target;

  private View txSaveView;
  private View imgFinishView;
  private View txGxView;
  private View imgGxView;

  public LoginSettingActivity_ViewBinding(LoginSettingActivity target) {
    // Searches from the window's decor view, so the activity's layout must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public LoginSettingActivity_ViewBinding(final LoginSettingActivity target, View source) {
    this.target = target;

    View view;
    target.edRegisterPhone = Utils.findRequiredViewAsType(source, R.id.ed_registerPhone, "field 'edRegisterPhone'", EditText.class);
    target.edLoginMall = Utils.findRequiredViewAsType(source, R.id.ed_loginMall, "field 'edLoginMall'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tx_save, "field 'txSave' and method 'onClick'");
    target.txSave = Utils.castView(view, R.id.tx_save, "field 'txSave'", TextView.class);
    txSaveView = view;
    // Each listener forwards to the single onClick, which tells the views apart by id; rapid
    // repeat taps are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onClick'");
    target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    imgFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // txTitle is bound as a field only, with no listener, so it needs no private reference for
    // unbind.
    target.txTitle = Utils.findRequiredViewAsType(source, R.id.tx_title, "field 'txTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tx_gx, "field 'txGx' and method 'onClick'");
    target.txGx = Utils.castView(view, R.id.tx_gx, "field 'txGx'", TextView.class);
    txGxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_gx, "field 'imgGx' and method 'onClick'");
    // img_gx is cast to TextView; any other view type under that id makes castView throw at bind
    // time.
    target.imgGx = Utils.castView(view, R.id.img_gx, "field 'imgGx'", TextView.class);
    imgGxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginSettingActivity target = this.target;
    // A second unbind throws because the first cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edRegisterPhone = null;
    target.edLoginMall = null;
    target.txSave = null;
    target.imgFinish = null;
    target.txTitle = null;
    target.txGx = null;
    target.imgGx = null;

    txSaveView.setOnClickListener(null);
    txSaveView = null;
    imgFinishView.setOnClickListener(null);
    imgFinishView = null;
    txGxView.setOnClickListener(null);
    txGxView = null;
    imgGxView.setOnClickListener(null);
    imgGxView = null;
  }
}
