/*
 * Connects UpAppActivity's view fields to the views in its layout, and sends taps on the close
 * icon and on tx_gx to the activity's onClick. The constructor finds each view by id under the
 * given root, casts it to the field's type and stores it on the target. It keeps the two clickable
 * views here as well, so that unbind can remove their listeners. unbind works once only, and after
 * it the activity's view fields are null.
 */
package com.quarator.bykSellApp.activity.main.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarator.bykSellApp.R;

public class UpAppActivity_ViewBinding implements Unbinder {
  private UpAppActivity target;

  private View imgFinishView;

  private View txGxView;

  /**
   * Searches under the activity's window decor view, so it must run after the activity's content
   * view is set. Otherwise findRequiredView throws for the first missing id.
   */
  public UpAppActivity_ViewBinding(UpAppActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UpAppActivity_ViewBinding(final UpAppActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onClick'");
    target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    imgFinishView = view;
    // DebouncingOnClickListener ignores a tap that comes before the re-enable it posted for the
    // previous tap. A quick double tap therefore reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txTitle = Utils.findRequiredViewAsType(source, R.id.tx_title, "field 'txTitle'", TextView.class);
    target.txDqbb = Utils.findRequiredViewAsType(source, R.id.tx_dqbb, "field 'txDqbb'", TextView.class);
    target.txZxbb = Utils.findRequiredViewAsType(source, R.id.tx_zxbb, "field 'txZxbb'", TextView.class);
    target.txGxnr = Utils.findRequiredViewAsType(source, R.id.tx_gxnr, "field 'txGxnr'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tx_gx, "field 'txGx' and method 'onClick'");
    target.txGx = Utils.castView(view, R.id.tx_gx, "field 'txGx'", TextView.class);
    txGxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UpAppActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of quietly passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFinish = null;
    target.txTitle = null;
    target.txDqbb = null;
    target.txZxbb = null;
    target.txGxnr = null;
    target.txGx = null;

    imgFinishView.setOnClickListener(null);
    imgFinishView = null;
    txGxView.setOnClickListener(null);
    txGxView = null;
  }
}
