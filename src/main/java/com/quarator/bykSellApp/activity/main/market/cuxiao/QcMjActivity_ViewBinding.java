/*
 * Connects QcMjActivity's annotated view fields and its onClick handler to the views under a
 * source view, and undoes that link in unbind. The constructor looks up each id, checks it against
 * the field type and assigns it to the activity. The nine views that take clicks also get a
 * listener that forwards to target.onClick, and each is remembered in a private field. unbind may
 * run only once: it clears the activity's fields and removes the stored listeners.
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

public class QcMjActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind call is detected.
   */
  private QcMjActivity target;

  private View imgFinishClickView;
  private View txCxfwClickView;
  private View txDqztClickView;
  private View txKssjClickView;
  private View txJssjClickView;
  private View txKssdClickView;
  private View txJssdClickView;
  private View txDycsClickView;
  private View txBcszClickView;

  /**
   * Uses the window's decor view as the search root. The activity's content view must already be
   * set, or the required lookups throw.
   */
  public QcMjActivity_ViewBinding(QcMjActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QcMjActivity_ViewBinding(final QcMjActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the description string names the field
    // and method in that error. castView then verifies the view's type before assignment.
    view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onClick'");
    target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    imgFinishClickView = view;
    // ButterKnife's DebouncingOnClickListener filters rapid repeated clicks before doClick hands
    // the view to the activity's shared switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Views without click handling are found and type-checked in one call and get no listener.
    target.txTitle = Utils.findRequiredViewAsType(source, R.id.tx_title, "field 'txTitle'", TextView.class);
    target.txXycs = Utils.findRequiredViewAsType(source, R.id.tx_xycs, "field 'txXycs'", EditText.class);
    target.txMjje = Utils.findRequiredViewAsType(source, R.id.tx_mjje, "field 'txMjje'", EditText.class);
    target.txLijan = Utils.findRequiredViewAsType(source, R.id.tx_lijan, "field 'txLijan'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tx_cxfw, "field 'txCxfw' and method 'onClick'");
    target.txCxfw = Utils.castView(view, R.id.tx_cxfw, "field 'txCxfw'", TextView.class);
    txCxfwClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_dqzt, "field 'txDqzt' and method 'onClick'");
    target.txDqzt = Utils.castView(view, R.id.tx_dqzt, "field 'txDqzt'", TextView.class);
    txDqztClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.linDqzt = Utils.findRequiredViewAsType(source, R.id.lin_dqzt, "field 'linDqzt'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tx_kssj, "field 'txKssj' and method 'onClick'");
    target.txKssj = Utils.castView(view, R.id.tx_kssj, "field 'txKssj'", TextView.class);
    txKssjClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_jssj, "field 'txJssj' and method 'onClick'");
    target.txJssj = Utils.castView(view, R.id.tx_jssj, "field 'txJssj'", TextView.class);
    txJssjClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The weekday boxes and, further down, the member box only hold state read at save or load
    // time, so none of them gets a listener.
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
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_jssd, "field 'txJssd' and method 'onClick'");
    target.txJssd = Utils.castView(view, R.id.tx_jssd, "field 'txJssd'", TextView.class);
    txJssdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.txBzxx = Utils.findRequiredViewAsType(source, R.id.tx_bzxx, "field 'txBzxx'", EditText.class);
    target.ckVipYx = Utils.findRequiredViewAsType(source, R.id.ck_vipYx, "field 'ckVipYx'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tx_dycs, "field 'txDycs' and method 'onClick'");
    target.txDycs = Utils.castView(view, R.id.tx_dycs, "field 'txDycs'", TextView.class);
    txDycsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The save view is bound last, so every field the save branch reads is assigned by the time
    // its listener exists.
    view = Utils.findRequiredView(source, R.id.tx_bcsz, "field 'txBcsz' and method 'onClick'");
    target.txBcsz = Utils.castView(view, R.id.tx_bcsz, "field 'txBcsz'", TextView.class);
    txBcszClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is cleared first, so a repeated call reaches the exception instead of touching
    // the views again.
    QcMjActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field, so the activity stops referencing its views.
    target.imgFinish = null;
    target.txTitle = null;
    target.txXycs = null;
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

    // Each listener holds the activity through target, so leaving them attached would keep the
    // activity reachable from its views.
    imgFinishClickView.setOnClickListener(null);
    imgFinishClickView = null;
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
