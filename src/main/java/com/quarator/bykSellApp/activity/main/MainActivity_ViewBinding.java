/*
 * Binds MainActivity's easy_buttomBar field from a source view and sets no click listeners. The
 * one-argument constructor uses the window's decor view, so the content view must already be set.
 * unbind clears the field and throws if it is called a second time.
 */
package com.quarator.bykSellApp.activity.main;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.view.buttombar.EasyNavigationBar;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.easyButtomBar = Utils.findRequiredViewAsType(source, R.id.easy_buttomBar, "field 'easyButtomBar'", EasyNavigationBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.easyButtomBar = null;
  }
}
