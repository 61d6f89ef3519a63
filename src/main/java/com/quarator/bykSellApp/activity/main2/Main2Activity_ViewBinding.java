/*
 * Links Main2Activity's easyButtomBar field to the view with id easy_buttomBar and sets the field
 * back to null on unbind. The one-argument constructor searches the activity window's decor view.
 */
package com.quarator.bykSellApp.activity.main2;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.view.buttombar.EasyNavigationBar;

public class Main2Activity_ViewBinding implements Unbinder {
  private Main2Activity target;

  public Main2Activity_ViewBinding(Main2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Main2Activity_ViewBinding(Main2Activity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or if the view is not an
    // EasyNavigationBar.
    target.easyButtomBar = Utils.findRequiredViewAsType(source, R.id.easy_buttomBar, "field 'easyButtomBar'", EasyNavigationBar.class);
  }

  @Override
  public void unbind() {
    Main2Activity target = this.target;
    // unbind works once; a second call finds target cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.easyButtomBar = null;
  }
}
