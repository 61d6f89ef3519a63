/*
 * Connects RegisterSuccessActivity's annotated fields to views found under a source view. Clicks
 * on four of those views are sent to target.onClick, and the four views are kept so that unbind
 * can detach their listeners. The one-argument constructor uses the window's decor view as the
 * source, so it must run after the activity's content view is set. unbind clears every bound field
 * and listener and works only once.
 */
package com.quarator.bykSellApp.activity.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarator.bykSellApp.R;

public class RegisterSuccessActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A null value marks this binding as already cleared.
   */
  private RegisterSuccessActivity target;

  /**
   * These four fields hold the clickable views only so that unbind can remove their listeners
   * later.
   */
  private View txTitleView;
  private View imgEwmView;
  private View imgLxkfView;
  private View txLjdlView;

  @UiThread
  public RegisterSuccessActivity_ViewBinding(RegisterSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterSuccessActivity_ViewBinding(final RegisterSuccessActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description, which names the field and the method, if the
    // layout lacks the id. castView then checks that the view is a TextView.
    view = Utils.findRequiredView(source, R.id.tx_title, "field 'txTitle' and method 'onClick'");
    target.txTitle = Utils.castView(view, R.id.tx_title, "field 'txTitle'", TextView.class);
    txTitleView = view;
    // DebouncingOnClickListener ignores further clicks until the first one has been handled, so a
    // fast double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handlers use findRequiredViewAsType, which does the lookup and the cast
    // in one step and keeps no extra reference.
    target.txYue = Utils.findRequiredViewAsType(source, R.id.tx_yue, "field 'txYue'", TextView.class);
    target.tx_gh_mm = Utils.findRequiredViewAsType(source, R.id.tx_gh_mm, "field 'tx_gh_mm'", TextView.class);
    target.txFws = Utils.findRequiredViewAsType(source, R.id.tx_fws, "field 'txFws'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_ewm, "field 'imgEwm' and method 'onClick'");
    target.imgEwm = Utils.castView(view, R.id.img_ewm, "field 'imgEwm'", ImageView.class);
    imgEwmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_lxkf, "field 'imgLxkf' and method 'onClick'");
    target.imgLxkf = Utils.castView(view, R.id.img_lxkf, "field 'imgLxkf'", ImageView.class);
    imgLxkfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.headr = Utils.findRequiredViewAsType(source, R.id.headr, "field 'headr'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tx_ljdl, "field 'txLjdl' and method 'onClick'");
    target.txLjdl = Utils.castView(view, R.id.tx_ljdl, "field 'txLjdl'", TextView.class);
    txLjdlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterSuccessActivity target = this.target;
    // A second unbind call throws here instead of hitting the already-nulled view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txTitle = null;
    target.txYue = null;
    target.tx_gh_mm = null;
    target.txFws = null;
    target.imgEwm = null;
    target.imgLxkf = null;
    target.headr = null;
    target.txLjdl = null;

    // Removing the listeners drops each anonymous listener's reference to the activity, and it
    // also stops late clicks after unbind.
    txTitleView.setOnClickListener(null);
    txTitleView = null;
    imgEwmView.setOnClickListener(null);
    imgEwmView = null;
    imgLxkfView.setOnClickListener(null);
    imgLxkfView = null;
    txLjdlView.setOnClickListener(null);
    txLjdlView = null;
  }
}
