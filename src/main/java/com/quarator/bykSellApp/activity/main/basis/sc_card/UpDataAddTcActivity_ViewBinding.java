/*
 * Binds an UpDataAddTcActivity to its layout. The constructor finds each required view by id,
 * casts it to the expected widget type and stores it in the matching activity field. Six of those
 * views also get a click listener that forwards to the activity's single onClick. Copies of those
 * six views are kept here so that unbind can detach their listeners again. unbind undoes
 * everything and can run only once per binding; a second call throws IllegalStateException.
 */
package com.quarator.bykSellApp.activity.main.basis.sc_card;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarator.bykSellApp.R;

public class UpDataAddTcActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind sets it to null; the null value is what marks the
   * binding as cleared.
   */
  private UpDataAddTcActivity target;

  /**
   * These View fields exist only so unbind can remove the click listeners it attached; the
   * activity's own fields are cleared separately.
   */
  private View imgFinishView;

  private View edKyfwView;

  private View edDqztView;

  private View txTjZxmView;

  private View txDeleteView;

  private View txBaocunView;

  public UpDataAddTcActivity_ViewBinding(UpDataAddTcActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  public UpDataAddTcActivity_ViewBinding(final UpDataAddTcActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception naming the described field if the id is absent, and
    // castView fails if the view is not the requested class, so a layout missing any of these ids
    // cannot bind.
    view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onClick'");
    target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    imgFinishView = view;
    // All six listeners call the same target.onClick and pass the tapped view, so the activity has
    // to tell the sources apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txTitle = Utils.findRequiredViewAsType(source, R.id.tx_title, "field 'txTitle'", TextView.class);
    target.tx_tctm = Utils.findRequiredViewAsType(source, R.id.tx_tctm, "field 'tx_tctm'", TextView.class);
    target.edTcmc = Utils.findRequiredViewAsType(source, R.id.ed_tcmc, "field 'edTcmc'", EditText.class);
    // edKssj and edJssj are cast to TextView, not EditText, so the activity fields must accept a
    // plain TextView.
    target.edKssj = Utils.findRequiredViewAsType(source, R.id.ed_kssj, "field 'edKssj'", TextView.class);
    target.edJssj = Utils.findRequiredViewAsType(source, R.id.ed_jssj, "field 'edJssj'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ed_kyfw, "field 'edKyfw' and method 'onClick'");
    target.edKyfw = Utils.castView(view, R.id.ed_kyfw, "field 'edKyfw'", TextView.class);
    edKyfwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ed_dqzt, "field 'edDqzt' and method 'onClick'");
    target.edDqzt = Utils.castView(view, R.id.ed_dqzt, "field 'edDqzt'", TextView.class);
    edDqztView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edSmjg = Utils.findRequiredViewAsType(source, R.id.ed_smjg, "field 'edSmjg'", EditText.class);
    target.edBzxx = Utils.findRequiredViewAsType(source, R.id.ed_bzxx, "field 'edBzxx'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tx_tj_zxm, "field 'tx_tj_zxm' and method 'onClick'");
    target.tx_tj_zxm = Utils.castView(view, R.id.tx_tj_zxm, "field 'tx_tj_zxm'", TextView.class);
    txTjZxmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recTcMx = Utils.findRequiredViewAsType(source, R.id.rec_tc_mx, "field 'recTcMx'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tx_delete, "field 'txDelete' and method 'onClick'");
    target.txDelete = Utils.castView(view, R.id.tx_delete, "field 'txDelete'", TextView.class);
    txDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_baocun, "field 'txBaocun' and method 'onClick'");
    target.txBaocun = Utils.castView(view, R.id.tx_baocun, "field 'txBaocun'", TextView.class);
    txBaocunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tx_czsc = Utils.findRequiredViewAsType(source, R.id.tx_czsc, "field 'tx_czsc'", TextView.class);
    target.lin_xq_none = Utils.findRequiredViewAsType(source, R.id.lin_xq_none, "field 'lin_xq_none'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    UpDataAddTcActivity target = this.target;
    // Guards against a second unbind, which would otherwise dereference the already-nulled view
    // fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so that any later call hits the guard above.
    this.target = null;

    target.imgFinish = null;
    target.txTitle = null;
    target.tx_tctm = null;
    target.edTcmc = null;
    target.edKssj = null;
    target.edJssj = null;
    target.edKyfw = null;
    target.edDqzt = null;
    target.edSmjg = null;
    target.edBzxx = null;
    target.tx_tj_zxm = null;
    target.recTcMx = null;
    target.txDelete = null;
    target.txBaocun = null;
    target.tx_czsc = null;
    target.lin_xq_none = null;

    // Removing each listener drops the anonymous object that captures target, so the view no
    // longer keeps the activity reachable through it.
    imgFinishView.setOnClickListener(null);
    imgFinishView = null;
    edKyfwView.setOnClickListener(null);
    edKyfwView = null;
    edDqztView.setOnClickListener(null);
    edDqztView = null;
    txTjZxmView.setOnClickListener(null);
    txTjZxmView = null;
    txDeleteView.setOnClickListener(null);
    txDeleteView = null;
    txBaocunView.setOnClickListener(null);
    txBaocunView = null;
  }
}
