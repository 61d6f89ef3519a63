/*
 * Connects UserXyActivity's title, version text and three clickable views (the close icon and the
 * two agreement links) to the views in its layout. The constructor finds each view by id under the
 * given root, casts it to the field type and sets it on the target. Each clickable view gets a
 * debounced listener that forwards to the activity's onClick. These views are also kept here so
 * that unbind can detach the listeners after nulling the activity's fields.
 */
package com.quarator.bykSellApp.activity.main.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarator.bykSellApp.R;

public class UserXyActivity_ViewBinding implements Unbinder {
  private UserXyActivity target;

  private View imgFinishView;

  private View txYhxyView;

  private View txYsxyView;

  /**
   * Looks views up from the window decor view, so this must run after the activity has set its
   * content view.
   */
  public UserXyActivity_ViewBinding(UserXyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserXyActivity_ViewBinding(final UserXyActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onClick'");
    target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    imgFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txTitle = Utils.findRequiredViewAsType(source, R.id.tx_title, "field 'txTitle'", TextView.class);
    target.txVersion = Utils.findRequiredViewAsType(source, R.id.tx_version, "field 'txVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tx_yhxy, "field 'txYhxy' and method 'onClick'");
    target.txYhxy = Utils.castView(view, R.id.tx_yhxy, "field 'txYhxy'", TextView.class);
    txYhxyView = view;
    // The two links share onClick with the close icon. The activity tells the three apart by view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_ysxy, "field 'txYsxy' and method 'onClick'");
    target.txYsxy = Utils.castView(view, R.id.tx_ysxy, "field 'txYsxy'", TextView.class);
    txYsxyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserXyActivity target = this.target;
    // target is cleared on the first call, so calling unbind twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFinish = null;
    target.txTitle = null;
    target.txVersion = null;
    target.txYhxy = null;
    target.txYsxy = null;

    // Each kept view has its listener removed, so nothing keeps a reference back to the activity
    // after unbind.
    imgFinishView.setOnClickListener(null);
    imgFinishView = null;
    txYhxyView.setOnClickListener(null);
    txYhxyView = null;
    txYsxyView.setOnClickListener(null);
    txYsxyView = null;
  }
}
