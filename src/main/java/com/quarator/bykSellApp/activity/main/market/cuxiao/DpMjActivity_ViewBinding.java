/*
 * Binds DpMjActivity's layout views into the activity's fields and routes clicks on ten of them to
 * its onClick method. The constructor looks up each id under a root view, requires it to exist,
 * casts it to the field's type, and for clickable ids also installs a debouncing listener. The
 * binder keeps its own references to those ten clickable views so that unbind can detach their
 * listeners after the activity's fields are cleared. unbind works once: it clears the activity's
 * view fields and listeners, and a second call throws.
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

public class DpMjActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null, which is also how a repeated
   * unbind is detected.
   */
  private DpMjActivity target;

  /**
   * These ten fields hold the clickable views only so unbind can remove their listeners; the
   * activity's own fields are already null by that point.
   */
  private View imgFinishClickView;

  private View txTjspClickView;

  private View txCxfwClickView;

  private View txDqztClickView;

  private View txKssjClickView;

  private View txJssjClickView;

  private View txKssdClickView;

  private View txJssdClickView;

  private View txDycsClickView;

  private View txBcszClickView;

  /**
   * Uses the window's decor view as the root, so it must run after the activity has set its
   * content view; every lookup below requires its view to be present.
   */
  public DpMjActivity_ViewBinding(DpMjActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds in a fixed order, one id at a time, so the first missing or wrongly typed view stops
   * binding and the fields after it stay unset.
   */
  public DpMjActivity_ViewBinding(final DpMjActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method, and the library uses it in the error
    // raised when the id is not found under source.
    view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onClick'");
    // castView checks the found view against ImageView and reports the same field name if the type
    // does not match the layout.
    target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    imgFinishClickView = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so a double tap
    // reaches target.onClick once; every clickable id shares that one handler, which must switch
    // on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views with no click handler are only looked up and cast in a single call; no reference is
    // kept here because unbind has no listener to remove.
    target.txTitle = Utils.findRequiredViewAsType(source, R.id.tx_title, "field 'txTitle'", TextView.class);
    target.txXycs = Utils.findRequiredViewAsType(source, R.id.tx_xycs, "field 'txXycs'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tx_tjsp, "field 'txTjsp' and method 'onClick'");
    target.txTjsp = Utils.castView(view, R.id.tx_tjsp, "field 'txTjsp'", TextView.class);
    txTjspClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txSpmc = Utils.findRequiredViewAsType(source, R.id.tx_spmc, "field 'txSpmc'", TextView.class);
    target.txMjje = Utils.findRequiredViewAsType(source, R.id.tx_mjje, "field 'txMjje'", EditText.class);
    target.txLijan = Utils.findRequiredViewAsType(source, R.id.tx_lijan, "field 'txLijan'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tx_cxfw, "field 'txCxfw' and method 'onClick'");
    target.txCxfw = Utils.castView(view, R.id.tx_cxfw, "field 'txCxfw'", TextView.class);
    txCxfwClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_dqzt, "field 'txDqzt' and method 'onClick'");
    target.txDqzt = Utils.castView(view, R.id.tx_dqzt, "field 'txDqzt'", TextView.class);
    txDqztClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.linDqzt = Utils.findRequiredViewAsType(source, R.id.lin_dqzt, "field 'linDqzt'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tx_kssj, "field 'txKssj' and method 'onClick'");
    target.txKssj = Utils.castView(view, R.id.tx_kssj, "field 'txKssj'", TextView.class);
    txKssjClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_jssj, "field 'txJssj' and method 'onClick'");
    target.txJssj = Utils.castView(view, R.id.tx_jssj, "field 'txJssj'", TextView.class);
    txJssjClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The seven week check boxes are bound with no listener; the activity reads their checked
    // state when it needs it.
    target.ckWeek1 = Utils.findRequiredViewAsType(source, R.id.ck_week1, "field 'ckWeek1'", CheckBox.class);
    target.ckWeek2 = Utils.findRequiredViewAsType(source, R.id.ck_week2, "field 'ckWeek2'", CheckBox.class);
    target.ckWeek3 = Utils.findRequiredViewAsType(source, R.id.ck_week3, "field 'ckWeek3'", CheckBox.class);
    target.ckWeek4 = Utils.findRequiredViewAsType(source, R.id.ck_week4, "field 'ckWeek4'", CheckBox.class);
    target.ckWeek5 = Utils.findRequiredViewAsType(source, R.id.ck_week5, "field 'ckWeek5'", CheckBox.class);
    target.ckWeek6 = Utils.findRequiredViewAsType(source, R.id.ck_week6, "field 'ckWeek6'", CheckBox.class);
    target.ckWeek7 = Utils.findRequiredViewAsType(source, R.id.ck_week7, "field 'ckWeek7'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tx_kssd, "field 'txKssd' and method 'onClick'");
    target.txKssd = Utils.castView(view, R.id.tx_kssd, "field 'txKssd'", TextView.class);
    txKssdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_jssd, "field 'txJssd' and method 'onClick'");
    target.txJssd = Utils.castView(view, R.id.tx_jssd, "field 'txJssd'", TextView.class);
    txJssdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txBzxx = Utils.findRequiredViewAsType(source, R.id.tx_bzxx, "field 'txBzxx'", EditText.class);
    target.ckVipYx = Utils.findRequiredViewAsType(source, R.id.ck_vipYx, "field 'ckVipYx'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tx_dycs, "field 'txDycs' and method 'onClick'");
    target.txDycs = Utils.castView(view, R.id.tx_dycs, "field 'txDycs'", TextView.class);
    txDycsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_bcsz, "field 'txBcsz' and method 'onClick'");
    target.txBcsz = Utils.castView(view, R.id.tx_bcsz, "field 'txBcsz'", TextView.class);
    txBcszClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Nulls the target before clearing anything else, so a second call fails fast with
   * IllegalStateException instead of touching the cleared fields.
   */
  @Override
  public void unbind() {
    DpMjActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field lets the activity drop its references to the layout's views once
    // unbinding is done.
    target.imgFinish = null;
    target.txTitle = null;
    target.txXycs = null;
    target.txTjsp = null;
    target.txSpmc = null;
    target.txMjje = null;
    target.txLijan = null;
    target.txCxfw = null;
    target.txDqzt = null;
    target.linDqzt = null;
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

    // Each listener captured the activity to call onClick on it, so removing the listeners also
    // drops that reference held by the views.
    imgFinishClickView.setOnClickListener(null);
    imgFinishClickView = null;
    txTjspClickView.setOnClickListener(null);
    txTjspClickView = null;
    txCxfwClickView.setOnClickListener(null);
    txCxfwClickView = null;
    txDqztClickView.setOnClickListener(null);
    txDqztClickView = null;
    txKssjClickView.setOnClickListener(null);
    txKssjClickView = null;
    txJssjClickView.setOnClickListener(null);
    txJssjClickView = null;
    txKssdClickView.setOnClickListener(null);
    txKssdClickView = null;
    txJssdClickView.setOnClickListener(null);
    txJssdClickView = null;
    txDycsClickView.setOnClickListener(null);
    txDycsClickView = null;
    txBcszClickView.setOnClickListener(null);
    txBcszClickView = null;
  }
}
