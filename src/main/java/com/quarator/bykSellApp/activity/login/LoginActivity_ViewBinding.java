/*
 * Binds the login screen's views into a LoginActivity and routes their taps to its onClick. The
 * constructor looks up each id under a root view and stores the result in the activity's fields.
 * It also keeps a private reference to every clickable view and attaches a debouncing listener to
 * it. unbind reverses this by clearing the activity's fields and detaching each listener, and it
 * may run only once per binding.
 */
package com.quarator.bykSellApp.activity.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarator.bykSellApp.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View txLoginView;
  private View txGoTyView;
  private View txLoginSettingView;
  private View txYhXyView;
  private View txYsXyView;
  private View txGoRegierView;

  /**
   * Searches from the window's decor view, so the activity's layout must be set before this
   * constructor runs.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or is not an EditText, naming the field
    // from the description string, so a layout change fails at bind time rather than later as a
    // null field.
    target.edUser = Utils.findRequiredViewAsType(source, R.id.ed_user, "field 'edUser'", EditText.class);
    target.edPasword = Utils.findRequiredViewAsType(source, R.id.ed_pasword, "field 'edPasword'", EditText.class);
    // Clickable views are first found as a plain View and kept in a private field for unbind, then
    // cast; the cast throws if tx_login is not a TextView.
    view = Utils.findRequiredView(source, R.id.tx_login, "field 'txLogin' and method 'onClick'");
    target.txLogin = Utils.castView(view, R.id.tx_login, "field 'txLogin'", TextView.class);
    txLoginView = view;
    // The debouncing listener drops taps that arrive while an earlier one is still being
    // dispatched. All six listeners call the same onClick, which has to tell the views apart by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_go_ty, "field 'txGoTy' and method 'onClick'");
    target.txGoTy = Utils.castView(view, R.id.tx_go_ty, "field 'txGoTy'", LinearLayout.class);
    txGoTyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_login_setting, "field 'txLoginSetting' and method 'onClick'");
    target.txLoginSetting = Utils.castView(view, R.id.tx_login_setting, "field 'txLoginSetting'", TextView.class);
    txLoginSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ckYhXy = Utils.findRequiredViewAsType(source, R.id.ck_yhXy, "field 'ckYhXy'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tx_yhXy, "field 'txYhXy' and method 'onClick'");
    target.txYhXy = Utils.castView(view, R.id.tx_yhXy, "field 'txYhXy'", TextView.class);
    txYhXyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_ysxy, "field 'txYsXy' and method 'onClick'");
    target.txYsXy = Utils.castView(view, R.id.tx_ysxy, "field 'txYsXy'", TextView.class);
    txYsXyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lin_xy = Utils.findRequiredViewAsType(source, R.id.lin_xy, "field 'lin_xy'", LinearLayout.class);
    // tx_go_regier is bound for clicks only, with no activity field, so this private reference is
    // the only handle unbind has to detach its listener.
    view = Utils.findRequiredView(source, R.id.tx_go_regier, "method 'onClick'");
    txGoRegierView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edUser = null;
    target.edPasword = null;
    target.txLogin = null;
    target.txGoTy = null;
    target.txLoginSetting = null;
    target.ckYhXy = null;
    target.txYhXy = null;
    target.txYsXy = null;
    target.lin_xy = null;

    txLoginView.setOnClickListener(null);
    txLoginView = null;
    txGoTyView.setOnClickListener(null);
    txGoTyView = null;
    txLoginSettingView.setOnClickListener(null);
    txLoginSettingView = null;
    txYhXyView.setOnClickListener(null);
    txYhXyView = null;
    txYsXyView.setOnClickListener(null);
    txYsXyView = null;
    txGoRegierView.setOnClickListener(null);
    txGoRegierView = null;
  }
}
