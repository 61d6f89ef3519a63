/*
 * Wires JbDzActivity's annotated fields to views in its layout and routes clicks on six of those
 * views to its onClick; unbind undoes all of this. The one-argument constructor looks views up in
 * the activity window's decor view, while the two-argument constructor accepts any root view. Each
 * clickable view is kept in its own field so that unbind can detach its listener.
 */
package com.quarator.bykSellApp.activity.main.market.jb_check;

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

public class JbDzActivity_ViewBinding implements Unbinder {
  private JbDzActivity target;

  /**
   * Held only so that unbind can clear this view's click listener; the other five view fields
   * below serve the same purpose.
   */
  private View view7f0901da;

  private View view7f0905f3;

  private View view7f090600;

  private View view7f090601;

  private View view7f090511;

  private View view7f0904f8;

  public JbDzActivity_ViewBinding(JbDzActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView and findRequiredViewAsType throw an exception naming the field when an id is
   * absent from source, so every bound id must exist in the layout. Each clickable view gets a
   * DebouncingOnClickListener, which ignores clicks that follow too closely after one it has just
   * handled. All six listeners forward to target.onClick, which dispatches on the view id.
   */
  public JbDzActivity_ViewBinding(final JbDzActivity target, View source) {
    this.target = target;

    View view;
    target.txType1 = Utils.findRequiredViewAsType(source, R.id.tx_type1, "field 'txType1'", TextView.class);
    target.txType2 = Utils.findRequiredViewAsType(source, R.id.tx_type2, "field 'txType2'", TextView.class);
    // A view that is both a field and a click target is looked up once and then cast, so a single
    // lookup serves both purposes.
    view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onClick'");
    target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    view7f0901da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txTitle = Utils.findRequiredViewAsType(source, R.id.tx_title, "field 'txTitle'", TextView.class);
    target.edPm = Utils.findRequiredViewAsType(source, R.id.ed_pm, "field 'edPm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tx_ss, "field 'txSs' and method 'onClick'");
    target.txSs = Utils.castView(view, R.id.tx_ss, "field 'txSs'", TextView.class);
    view7f0905f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_sx_tj1, "field 'txSxTj1' and method 'onClick'");
    target.txSxTj1 = Utils.castView(view, R.id.tx_sx_tj1, "field 'txSxTj1'", TextView.class);
    view7f090600 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_sx_tj2, "field 'txSxTj2' and method 'onClick'");
    target.txSxTj2 = Utils.castView(view, R.id.tx_sx_tj2, "field 'txSxTj2'", TextView.class);
    view7f090601 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txSxTj3 = Utils.findRequiredViewAsType(source, R.id.tx_sx_tj3, "field 'txSxTj3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tx_kssj, "field 'txKssj' and method 'onClick'");
    target.txKssj = Utils.castView(view, R.id.tx_kssj, "field 'txKssj'", TextView.class);
    view7f090511 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_jssj, "field 'txJssj' and method 'onClick'");
    target.txJssj = Utils.castView(view, R.id.tx_jssj, "field 'txJssj'", TextView.class);
    view7f0904f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rcDjList = Utils.findRequiredViewAsType(source, R.id.rc_dj_list, "field 'rcDjList'", RecyclerView.class);
    target.refuts = Utils.findRequiredViewAsType(source, R.id.refuts, "field 'refuts'", SmartRefreshLayout.class);
    target.txButomTx = Utils.findRequiredViewAsType(source, R.id.tx_butomTx, "field 'txButomTx'", TextView.class);
    target.txTop1 = Utils.findRequiredViewAsType(source, R.id.tx_top1, "field 'txTop1'", TextView.class);
    target.txTop2 = Utils.findRequiredViewAsType(source, R.id.tx_top2, "field 'txTop2'", TextView.class);
    target.txTop3 = Utils.findRequiredViewAsType(source, R.id.tx_top3, "field 'txTop3'", TextView.class);
    target.txTop4 = Utils.findRequiredViewAsType(source, R.id.tx_top4, "field 'txTop4'", TextView.class);
  }

  /**
   * unbind may run only once, because a second call finds target null and throws
   * IllegalStateException. It nulls every bound field of the activity, then removes each stored
   * view's click listener before dropping that view.
   */
  @Override
  public void unbind() {
    JbDzActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txType1 = null;
    target.txType2 = null;
    target.imgFinish = null;
    target.txTitle = null;
    target.edPm = null;
    target.txSs = null;
    target.txSxTj1 = null;
    target.txSxTj2 = null;
    target.txSxTj3 = null;
    target.txKssj = null;
    target.txJssj = null;
    target.rcDjList = null;
    target.refuts = null;
    target.txButomTx = null;
    target.txTop1 = null;
    target.txTop2 = null;
    target.txTop3 = null;
    target.txTop4 = null;

    view7f0901da.setOnClickListener(null);
    view7f0901da = null;
    view7f0905f3.setOnClickListener(null);
    view7f0905f3 = null;
    view7f090600.setOnClickListener(null);
    view7f090600 = null;
    view7f090601.setOnClickListener(null);
    view7f090601 = null;
    view7f090511.setOnClickListener(null);
    view7f090511 = null;
    view7f0904f8.setOnClickListener(null);
    view7f0904f8 = null;
  }
}
