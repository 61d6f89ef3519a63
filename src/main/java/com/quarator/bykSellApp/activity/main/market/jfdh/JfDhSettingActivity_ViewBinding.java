/*
 * Connects JfDhSettingActivity to its layout. The constructor finds each view by id under a root
 * view, casts it to the field's type and stores it in the activity. For the eight views that take
 * clicks, it also keeps the view and installs a debounced listener that calls target.onClick.
 * unbind undoes this: it clears the activity's fields, removes the listeners and drops its own
 * references. It may be called once, and only after construction.
 */
package com.quarator.bykSellApp.activity.main.market.jfdh;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarator.bykSellApp.R;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class JfDhSettingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Null marks the bindings as cleared, which unbind
   * checks.
   */
  private JfDhSettingActivity target;

  /**
   * Kept only so unbind can detach the click listener. Views without an onClick entry are not
   * stored here.
   */
  private View imgFinishView;
  private View txSptmView;
  private View txKssjView;
  private View txJssjView;
  private View txKyfwView;
  private View txMxkssjView;
  private View txMxjssjView;
  private View txButtomView;

  public JfDhSettingActivity_ViewBinding(JfDhSettingActivity target) {
    // Searches the whole window through the decor view, so the activity's content view must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public JfDhSettingActivity_ViewBinding(final JfDhSettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing under source. The description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onClick'");
    // castView raises an exception naming the field if the view is not an ImageView.
    target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    imgFinishView = view;
    // DebouncingOnClickListener ignores further clicks until the re-enable it posts to the main
    // thread runs. A fast double tap on this or another debounced view therefore calls onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Views that do not take clicks use a combined lookup and cast, and no reference is kept,
    // since there is no listener to remove.
    target.txTitle = Utils.findRequiredViewAsType(source, R.id.tx_title, "field 'txTitle'", TextView.class);
    target.tabTop = Utils.findRequiredViewAsType(source, R.id.tab_top, "field 'tabTop'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.tx_sptm, "field 'txSptm' and method 'onClick'");
    target.txSptm = Utils.castView(view, R.id.tx_sptm, "field 'txSptm'", TextView.class);
    txSptmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.edSpmc = Utils.findRequiredViewAsType(source, R.id.ed_spmc, "field 'edSpmc'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tx_kssj, "field 'txKssj' and method 'onClick'");
    target.txKssj = Utils.castView(view, R.id.tx_kssj, "field 'txKssj'", TextView.class);
    txKssjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_jssj, "field 'txJssj' and method 'onClick'");
    target.txJssj = Utils.castView(view, R.id.tx_jssj, "field 'txJssj'", TextView.class);
    txJssjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_kyfw, "field 'txKyfw' and method 'onClick'");
    target.txKyfw = Utils.castView(view, R.id.tx_kyfw, "field 'txKyfw'", TextView.class);
    txKyfwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.edSxjf = Utils.findRequiredViewAsType(source, R.id.ed_sxjf, "field 'edSxjf'", EditText.class);
    target.edSysl = Utils.findRequiredViewAsType(source, R.id.ed_sysl, "field 'edSysl'", EditText.class);
    target.edBzxx = Utils.findRequiredViewAsType(source, R.id.ed_bzxx, "field 'edBzxx'", EditText.class);
    target.ckYxdx = Utils.findRequiredViewAsType(source, R.id.ck_yxdx, "field 'ckYxdx'", CheckBox.class);
    target.linFsdx = Utils.findRequiredViewAsType(source, R.id.lin_fsdx, "field 'linFsdx'", LinearLayout.class);
    target.tabDay = Utils.findRequiredViewAsType(source, R.id.tab_day, "field 'tabDay'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.tx_mxkssj, "field 'txMxkssj' and method 'onClick'");
    target.txMxkssj = Utils.castView(view, R.id.tx_mxkssj, "field 'txMxkssj'", TextView.class);
    txMxkssjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_mxjssj, "field 'txMxjssj' and method 'onClick'");
    target.txMxjssj = Utils.castView(view, R.id.tx_mxjssj, "field 'txMxjssj'", TextView.class);
    txMxjssjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.rcDhList = Utils.findRequiredViewAsType(source, R.id.rc_dh_list, "field 'rcDhList'", RecyclerView.class);
    target.refuts = Utils.findRequiredViewAsType(source, R.id.refuts, "field 'refuts'", SmartRefreshLayout.class);
    target.linDhdx = Utils.findRequiredViewAsType(source, R.id.lin_dhdx, "field 'linDhdx'", LinearLayout.class);
    // The bottom button is also shown, hidden and relabelled by the tab listener, but its click
    // binding is fixed here regardless of visibility.
    view = Utils.findRequiredView(source, R.id.tx_buttom, "field 'txButtom' and method 'onClick'");
    target.txButtom = Utils.castView(view, R.id.tx_buttom, "field 'txButtom'", TextView.class);
    txButtomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    JfDhSettingActivity target = this.target;
    // A second unbind throws rather than silently repeating. Nulling target next makes any later
    // call hit this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields become null, so code touching them after unbind sees null instead of
    // stale views.
    target.imgFinish = null;
    target.txTitle = null;
    target.tabTop = null;
    target.txSptm = null;
    target.edSpmc = null;
    target.txKssj = null;
    target.txJssj = null;
    target.txKyfw = null;
    target.edSxjf = null;
    target.edSysl = null;
    target.edBzxx = null;
    target.ckYxdx = null;
    target.linFsdx = null;
    target.tabDay = null;
    target.txMxkssj = null;
    target.txMxjssj = null;
    target.rcDhList = null;
    target.refuts = null;
    target.linDhdx = null;
    target.txButtom = null;

    // Each listener captures target, so it is cleared before the view reference is dropped.
    // Otherwise the views would keep the activity reachable.
    imgFinishView.setOnClickListener(null);
    imgFinishView = null;
    txSptmView.setOnClickListener(null);
    txSptmView = null;
    txKssjView.setOnClickListener(null);
    txKssjView = null;
    txJssjView.setOnClickListener(null);
    txJssjView = null;
    txKyfwView.setOnClickListener(null);
    txKyfwView = null;
    txMxkssjView.setOnClickListener(null);
    txMxkssjView = null;
    txMxjssjView.setOnClickListener(null);
    txMxjssjView = null;
    txButtomView.setOnClickListener(null);
    txButtomView = null;
  }
}
