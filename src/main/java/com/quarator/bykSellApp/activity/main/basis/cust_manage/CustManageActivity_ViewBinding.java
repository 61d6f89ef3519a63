/*
 * Binds CustManageActivity's layout views into the activity's fields and routes clicks on six of
 * them to the activity's single onClick(View) handler. The constructor looks up each view by id
 * under a root view, casts it to the field's type and assigns it; views that handle clicks are
 * also kept in this object's own fields. unbind() reverses this by nulling the activity's fields
 * and detaching every listener. It must run after the constructor, and only once, because the
 * activity's references are gone after the first call.
 */
package com.quarator.bykSellApp.activity.main.basis.cust_manage;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarator.bykSellApp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CustManageActivity_ViewBinding implements Unbinder {
  private CustManageActivity target;

  private View viewImgFinish;

  private View viewImgSm;

  private View viewTxSs;

  private View viewTxSaixuan;

  private View viewTxAddData;

  private View viewTxBjfl;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * activity window.
   */
  public CustManageActivity_ViewBinding(CustManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CustManageActivity_ViewBinding(final CustManageActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only for ButterKnife's error message when the id is missing
    // from the layout.
    view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onClick'");
    target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    // Keeping the view here lets unbind() detach the listener even after the activity's own field
    // has been nulled.
    viewImgFinish = view;
    // The debouncing listener ignores further clicks until the main thread has handled the current
    // one, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_sm, "field 'imgSm' and method 'onClick'");
    target.imgSm = Utils.castView(view, R.id.img_sm, "field 'imgSm'", ImageView.class);
    viewImgSm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views without a click handler are bound straight to the field and need no retained
    // reference.
    target.edPm = Utils.findRequiredViewAsType(source, R.id.ed_pm, "field 'edPm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tx_ss, "field 'txSs' and method 'onClick'");
    target.txSs = Utils.castView(view, R.id.tx_ss, "field 'txSs'", TextView.class);
    viewTxSs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_saixuan, "field 'txSaixuan' and method 'onClick'");
    target.txSaixuan = Utils.castView(view, R.id.tx_saixuan, "field 'txSaixuan'", ImageView.class);
    viewTxSaixuan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rcTreeList = Utils.findRequiredViewAsType(source, R.id.rc_tree_list, "field 'rcTreeList'", RecyclerView.class);
    target.rcFlDetialList = Utils.findRequiredViewAsType(source, R.id.rc_flDetial_list, "field 'rcFlDetialList'", RecyclerView.class);
    target.refuts = Utils.findRequiredViewAsType(source, R.id.refuts, "field 'refuts'", SmartRefreshLayout.class);
    target.txButomTx = Utils.findRequiredViewAsType(source, R.id.tx_butomTx, "field 'txButomTx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tx_addData, "field 'txAddData' and method 'onClick'");
    target.txAddData = Utils.castView(view, R.id.tx_addData, "field 'txAddData'", TextView.class);
    viewTxAddData = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tx_title = Utils.findRequiredViewAsType(source, R.id.tx_title, "field 'tx_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tx_bjfl, "field 'txBjfl' and method 'onClick'");
    target.txBjfl = Utils.castView(view, R.id.tx_bjfl, "field 'txBjfl'", TextView.class);
    viewTxBjfl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading into a local first allows this.target to be cleared before the fields are reset.
    CustManageActivity target = this.target;
    // A second unbind() throws here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFinish = null;
    target.imgSm = null;
    target.edPm = null;
    target.txSs = null;
    target.txSaixuan = null;
    target.rcTreeList = null;
    target.rcFlDetialList = null;
    target.refuts = null;
    target.txButomTx = null;
    target.txAddData = null;
    target.tx_title = null;
    target.txBjfl = null;

    // Removing the listeners drops the anonymous classes that still hold the activity, so the
    // views no longer keep it reachable.
    viewImgFinish.setOnClickListener(null);
    viewImgFinish = null;
    viewImgSm.setOnClickListener(null);
    viewImgSm = null;
    viewTxSs.setOnClickListener(null);
    viewTxSs = null;
    viewTxSaixuan.setOnClickListener(null);
    viewTxSaixuan = null;
    viewTxAddData.setOnClickListener(null);
    viewTxAddData = null;
    viewTxBjfl.setOnClickListener(null);
    viewTxBjfl = null;
  }
}
