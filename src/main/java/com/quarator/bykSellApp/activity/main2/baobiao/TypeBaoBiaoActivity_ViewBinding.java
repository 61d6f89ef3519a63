/*
 * Binds TypeBaoBiaoActivity's title, two RecyclerViews and back image to its fields with
 * ButterKnife, and attaches a debouncing click listener to the image. unbind() nulls those four
 * fields, detaches the listener and may run only once.
 */
package com.quarator.bykSellApp.activity.main2.baobiao;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarator.bykSellApp.R;

public class TypeBaoBiaoActivity_ViewBinding implements Unbinder {
  private TypeBaoBiaoActivity target;

  private View imgFinishClickView;

  @UiThread
  public TypeBaoBiaoActivity_ViewBinding(TypeBaoBiaoActivity target) {
    // Uses the window's decor view as the lookup root for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TypeBaoBiaoActivity_ViewBinding(final TypeBaoBiaoActivity target, View source) {
    this.target = target;

    View view;
    target.txTitle = Utils.findRequiredViewAsType(source, R.id.tx_title, "field 'txTitle'", TextView.class);
    target.recLeft = Utils.findRequiredViewAsType(source, R.id.rec_left, "field 'recLeft'", RecyclerView.class);
    target.recRight = Utils.findRequiredViewAsType(source, R.id.rec_right, "field 'recRight'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onClick'");
    target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    imgFinishClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the activity's no-argument onClick(), so the clicked view is not passed on, unlike
        // bindings whose onClick takes a View.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TypeBaoBiaoActivity target = this.target;
    // Throws on a second unbind(), because target is nulled just after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txTitle = null;
    target.recLeft = null;
    target.recRight = null;
    target.imgFinish = null;

    // Detaching the listener drops its captured reference to the activity.
    imgFinishClickView.setOnClickListener(null);
    imgFinishClickView = null;
  }
}
