/*
 * Looks up each widget of a SmallMsgActivity layout by resource id and assigns it to the
 * activity's fields. Six of those widgets get click listeners, and each listener calls the
 * activity's one onClick method. The bound widgets include tab bars, checkboxes, radio buttons,
 * text inputs, two lists and a refresh layout. Every lookup is required, so a layout that lacks
 * any id, or holds a view of another type under it, throws during construction. unbind reverses
 * the binding once: it nulls the activity fields and then detaches the six listeners through
 * references kept here.
 */
package com.quarator.bykSellApp.activity.main.market.smallmsg;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarator.bykSellApp.R;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SmallMsgActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which makes a second unbind call throw
   * IllegalStateException.
   */
  private SmallMsgActivity target;

  /**
   * Untyped references to the six clickable views, retained only so unbind can remove their
   * listeners after the activity's typed fields are cleared.
   */
  private View imgFinishView;
  private View txXzhyView;
  private View txCsfsView;
  private View txButtomView;
  private View txMxkssjView;
  private View txMxjssjView;

  /**
   * Uses the window's decor view as the search root. The activity's content view must already be
   * set, or the first required lookup fails.
   */
  public SmallMsgActivity_ViewBinding(SmallMsgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Field assignment order follows the layout ids listed below. A mismatch in any one of them
   * stops binding with an exception, leaving the later fields unassigned.
   */
  public SmallMsgActivity_ViewBinding(final SmallMsgActivity target, View source) {
    this.target = target;

    // Scratch variable shared by each view that needs both a field and a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onClick'");
    target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    imgFinishView = view;
    // Debounced: a second click arriving before the first one's re-enable runs on the main thread
    // is dropped, so rapid taps call onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call this same onClick, so the activity must branch on the clicked
        // view, for example its id.
        target.onClick(p0);
      }
    });
    target.txTitle = Utils.findRequiredViewAsType(source, R.id.tx_title, "field 'txTitle'", TextView.class);
    // tabTop and tabDay, bound further down, are material TabLayout instances. Tab selection is
    // not wired here, so any tab listener has to come from the activity.
    target.tabTop = Utils.findRequiredViewAsType(source, R.id.tab_top, "field 'tabTop'", TabLayout.class);
    target.edHzwz = Utils.findRequiredViewAsType(source, R.id.ed_hzwz, "field 'edHzwz'", EditText.class);
    target.edDxqm = Utils.findRequiredViewAsType(source, R.id.ed_dxqm, "field 'edDxqm'", EditText.class);
    target.ckYebd = Utils.findRequiredViewAsType(source, R.id.ck_yebd, "field 'ckYebd'", CheckBox.class);
    target.ckJfbd = Utils.findRequiredViewAsType(source, R.id.ck_jfbd, "field 'ckJfbd'", CheckBox.class);
    target.ckCkbd = Utils.findRequiredViewAsType(source, R.id.ck_ckbd, "field 'ckCkbd'", CheckBox.class);
    target.ckHyxf = Utils.findRequiredViewAsType(source, R.id.ck_hyxf, "field 'ckHyxf'", CheckBox.class);
    target.ckHyjc = Utils.findRequiredViewAsType(source, R.id.ck_hyjc, "field 'ckHyjc'", CheckBox.class);
    target.linDxsz = Utils.findRequiredViewAsType(source, R.id.lin_dxsz, "field 'linDxsz'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tx_xzhy, "field 'txXzhy' and method 'onClick'");
    target.txXzhy = Utils.castView(view, R.id.tx_xzhy, "field 'txXzhy'", TextView.class);
    txXzhyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recVipDx = Utils.findRequiredViewAsType(source, R.id.rec_vipDx, "field 'recVipDx'", RecyclerView.class);
    target.txVipNum = Utils.findRequiredViewAsType(source, R.id.tx_vipNum, "field 'txVipNum'", TextView.class);
    // ckTzDx and ckYxDx share the ck prefix of the checkboxes above, but they are cast to
    // RadioButton, so the layout must use RadioButton for these ids.
    target.ckTzDx = Utils.findRequiredViewAsType(source, R.id.ck_tzdx, "field 'ckTzDx'", RadioButton.class);
    target.ckYxDx = Utils.findRequiredViewAsType(source, R.id.ck_yxdx, "field 'ckYxDx'", RadioButton.class);
    target.edFsDxqm = Utils.findRequiredViewAsType(source, R.id.ed_fs_dxqm, "field 'edFsDxqm'", EditText.class);
    target.edFsDxnr = Utils.findRequiredViewAsType(source, R.id.ed_fs_dxnr, "field 'edFsDxnr'", EditText.class);
    target.edCsShouji = Utils.findRequiredViewAsType(source, R.id.ed_cs_shouji, "field 'edCsShouji'", EditText.class);
    // txCsfs, like the other clickable TextViews in this method, is stored both as a typed field
    // and as an untyped retained reference.
    view = Utils.findRequiredView(source, R.id.tx_csfs, "field 'txCsfs' and method 'onClick'");
    target.txCsfs = Utils.castView(view, R.id.tx_csfs, "field 'txCsfs'", TextView.class);
    txCsfsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.linFsdx = Utils.findRequiredViewAsType(source, R.id.lin_fsdx, "field 'linFsdx'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tx_buttom, "field 'txButtom' and method 'onClick'");
    target.txButtom = Utils.castView(view, R.id.tx_buttom, "field 'txButtom'", TextView.class);
    txButtomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tabDay = Utils.findRequiredViewAsType(source, R.id.tab_day, "field 'tabDay'", TabLayout.class);
    // txMxkssj and txMxjssj, bound next, both take click listeners, so their taps reach onClick
    // like the other clickable views.
    view = Utils.findRequiredView(source, R.id.tx_mxkssj, "field 'txMxkssj' and method 'onClick'");
    target.txMxkssj = Utils.castView(view, R.id.tx_mxkssj, "field 'txMxkssj'", TextView.class);
    txMxkssjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_mxjssj, "field 'txMxjssj' and method 'onClick'");
    target.txMxjssj = Utils.castView(view, R.id.tx_mxjssj, "field 'txMxjssj'", TextView.class);
    txMxjssjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // No listener is attached to tx_ss here, unlike in SelVipMsgActivity's binding, so a tap on it
    // reaches onClick only if the activity wires that itself.
    target.tx_ss = Utils.findRequiredViewAsType(source, R.id.tx_ss, "field 'tx_ss'", TextView.class);
    target.ed_pm = Utils.findRequiredViewAsType(source, R.id.ed_pm, "field 'ed_pm'", EditText.class);
    target.rcDhList = Utils.findRequiredViewAsType(source, R.id.rc_dh_list, "field 'rcDhList'", RecyclerView.class);
    // The SmartRefreshLayout is bound only as a field. Refresh and load-more callbacks are not set
    // in this class.
    target.refuts = Utils.findRequiredViewAsType(source, R.id.refuts, "field 'refuts'", SmartRefreshLayout.class);
    target.linDhdx = Utils.findRequiredViewAsType(source, R.id.lin_dhdx, "field 'linDhdx'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SmallMsgActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFinish = null;
    target.txTitle = null;
    target.tabTop = null;
    target.edHzwz = null;
    target.edDxqm = null;
    target.ckYebd = null;
    target.ckJfbd = null;
    target.ckCkbd = null;
    target.ckHyxf = null;
    target.ckHyjc = null;
    target.linDxsz = null;
    target.txXzhy = null;
    target.recVipDx = null;
    target.txVipNum = null;
    target.ckTzDx = null;
    target.ckYxDx = null;
    target.edFsDxqm = null;
    target.edFsDxnr = null;
    target.edCsShouji = null;
    target.txCsfs = null;
    target.linFsdx = null;
    target.txButtom = null;
    target.tabDay = null;
    target.txMxkssj = null;
    target.txMxjssj = null;
    target.tx_ss = null;
    target.ed_pm = null;
    target.rcDhList = null;
    target.refuts = null;
    target.linDhdx = null;

    // Detaches the six listeners after the fields are nulled, using the retained references, so
    // the views no longer hold the activity through their listeners.
    imgFinishView.setOnClickListener(null);
    imgFinishView = null;
    txXzhyView.setOnClickListener(null);
    txXzhyView = null;
    txCsfsView.setOnClickListener(null);
    txCsfsView = null;
    txButtomView.setOnClickListener(null);
    txButtomView = null;
    txMxkssjView.setOnClickListener(null);
    txMxkssjView = null;
    txMxjssjView.setOnClickListener(null);
    txMxjssjView = null;
  }
}
