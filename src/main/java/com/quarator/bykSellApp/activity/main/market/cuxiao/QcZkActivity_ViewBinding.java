/*
 * Connects QcZkActivity's fields to the views in its layout and routes clicks on nine of those
 * views to its onClick. The constructor looks up each id under a source view, casts the view to
 * the field's type and assigns it. It also keeps the clickable views in its own fields so that
 * unbind can remove their listeners later. unbind may run only once: it clears the target
 * reference first, then nulls every activity field and detaches each listener.
 */
package com.quarator.bykSellApp.activity.main.market.cuxiao;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarator.bykSellApp.R;

public class QcZkActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private QcZkActivity target;

  /**
   * References to the nine clickable views, kept only so that unbind can clear their listeners
   * after the activity's fields have been nulled.
   */
  private View imgFinishView;
  private View cxfwView;
  private View kssjView;
  private View jssjView;
  private View kssdView;
  private View jssdView;
  private View dycsView;
  private View bcszView;
  private View dqztView;

  /**
   * Binds against the window's decor view, so every id is searched across the whole activity
   * content.
   */
  public QcZkActivity_ViewBinding(QcZkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QcZkActivity_ViewBinding(final QcZkActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the description string names the field
    // and method in that error message. castView then checks that the view is an ImageView before
    // it is stored.
    view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onClick'");
    target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    imgFinishView = view;
    // DebouncingOnClickListener drops further clicks until its re-enable step runs on the main
    // thread, so a quick double tap produces one call to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler are found and type-checked in a single call.
    target.txTitle = Utils.findRequiredViewAsType(source, R.id.tx_title, "field 'txTitle'", TextView.class);
    target.txXycs = Utils.findRequiredViewAsType(source, R.id.tx_xycs, "field 'txXycs'", EditText.class);
    target.txQczk = Utils.findRequiredViewAsType(source, R.id.tx_qczk, "field 'txQczk'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tx_cxfw, "field 'txCxfw' and method 'onClick'");
    target.txCxfw = Utils.castView(view, R.id.tx_cxfw, "field 'txCxfw'", TextView.class);
    cxfwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_kssj, "field 'txKssj' and method 'onClick'");
    target.txKssj = Utils.castView(view, R.id.tx_kssj, "field 'txKssj'", TextView.class);
    kssjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_jssj, "field 'txJssj' and method 'onClick'");
    target.txJssj = Utils.castView(view, R.id.tx_jssj, "field 'txJssj'", TextView.class);
    jssjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The seven weekday boxes are read on save and set from loaded data, so they need no listener
    // here.
    target.ckWeek1 = Utils.findRequiredViewAsType(source, R.id.ck_week1, "field 'ckWeek1'", CheckBox.class);
    target.ckWeek2 = Utils.findRequiredViewAsType(source, R.id.ck_week2, "field 'ckWeek2'", CheckBox.class);
    target.ckWeek3 = Utils.findRequiredViewAsType(source, R.id.ck_week3, "field 'ckWeek3'", CheckBox.class);
    target.ckWeek4 = Utils.findRequiredViewAsType(source, R.id.ck_week4, "field 'ckWeek4'", CheckBox.class);
    target.ckWeek5 = Utils.findRequiredViewAsType(source, R.id.ck_week5, "field 'ckWeek5'", CheckBox.class);
    target.ckWeek6 = Utils.findRequiredViewAsType(source, R.id.ck_week6, "field 'ckWeek6'", CheckBox.class);
    target.ckWeek7 = Utils.findRequiredViewAsType(source, R.id.ck_week7, "field 'ckWeek7'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tx_kssd, "field 'txKssd' and method 'onClick'");
    target.txKssd = Utils.castView(view, R.id.tx_kssd, "field 'txKssd'", TextView.class);
    kssdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_jssd, "field 'txJssd' and method 'onClick'");
    target.txJssd = Utils.castView(view, R.id.tx_jssd, "field 'txJssd'", TextView.class);
    jssdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txBzxx = Utils.findRequiredViewAsType(source, R.id.tx_bzxx, "field 'txBzxx'", EditText.class);
    target.ckVipYx = Utils.findRequiredViewAsType(source, R.id.ck_vipYx, "field 'ckVipYx'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tx_dycs, "field 'txDycs' and method 'onClick'");
    target.txDycs = Utils.castView(view, R.id.tx_dycs, "field 'txDycs'", TextView.class);
    dycsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_bcsz, "field 'txBcsz' and method 'onClick'");
    target.txBcsz = Utils.castView(view, R.id.tx_bcsz, "field 'txBcsz'", TextView.class);
    bcszView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_dqzt, "field 'txDqzt' and method 'onClick'");
    target.txDqzt = Utils.castView(view, R.id.tx_dqzt, "field 'txDqzt'", TextView.class);
    dqztView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // lin_dqzt is bound last; the activity makes it visible only in edit mode.
    target.lin_dqzt = Utils.findRequiredViewAsType(source, R.id.lin_dqzt, "field 'lin_dqzt'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    QcZkActivity target = this.target;
    // A second unbind throws here instead of failing later on the already-null view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, and every field below is then nulled, so the views can no
    // longer be reached through the activity.
    this.target = null;

    target.imgFinish = null;
    target.txTitle = null;
    target.txXycs = null;
    target.txQczk = null;
    target.txCxfw = null;
    target.txKssj = null;
    target.txJssj = null;
    target.ckWeek1 = null;
    target.ckWeek2 = null;
    target.ckWeek3 = null;
    target.ckWeek4 = null;
    target.ckWeek5 = null;
    target.ckWeek6 = null;
    target.ckWeek7 = null;
    target.txKssd = null;
    target.txJssd = null;
    target.txBzxx = null;
    target.ckVipYx = null;
    target.txDycs = null;
    target.txBcsz = null;
    target.txDqzt = null;
    target.lin_dqzt = null;

    // Removing each listener detaches the anonymous listener, which captured target, from its
    // view; the stored view reference is then released.
    imgFinishView.setOnClickListener(null);
    imgFinishView = null;
    cxfwView.setOnClickListener(null);
    cxfwView = null;
    kssjView.setOnClickListener(null);
    kssjView = null;
    jssjView.setOnClickListener(null);
    jssjView = null;
    kssdView.setOnClickListener(null);
    kssdView = null;
    jssdView.setOnClickListener(null);
    jssdView = null;
    dycsView.setOnClickListener(null);
    dycsView = null;
    bcszView.setOnClickListener(null);
    bcszView = null;
    dqztView.setOnClickListener(null);
    dqztView = null;
  }
}
