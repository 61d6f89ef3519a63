/*
 * Binds MallGlActivity's views to its fields with ButterKnife and forwards clicks from five of
 * them to the activity's onClick. The constructor finds each id in the source view, casts it to
 * the field type and keeps the clickable views privately. unbind nulls all eleven fields, removes
 * the five listeners and can run only once.
 */
package com.quarator.bykSellApp.activity.main.basis.mall;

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

public class MallGlActivity_ViewBinding implements Unbinder {
  private MallGlActivity target;

  private View imgFinishView;

  private View txSaixuanView;

  private View txSsView;

  private View txBjflView;

  private View imgSmView;

  public MallGlActivity_ViewBinding(MallGlActivity target) {
    // Uses the decor view as root, so lookups search the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public MallGlActivity_ViewBinding(final MallGlActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onClick'");
    target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    imgFinishView = view;
    // All five listeners pass the clicked view to the same target.onClick, which must branch on
    // the view's id. The debouncing wrapper drops clicks while its shared gate is closed after a
    // recent click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // txTitle is found by typed lookup only and gets no click listener on this screen.
    target.txTitle = Utils.findRequiredViewAsType(source, R.id.tx_title, "field 'txTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tx_saixuan, "field 'txSaixuan' and method 'onClick'");
    // txSaixuan is cast to ImageView; if the layout holds another view class at this id, castView
    // throws.
    target.txSaixuan = Utils.castView(view, R.id.tx_saixuan, "field 'txSaixuan'", ImageView.class);
    txSaixuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain bindings such as edPm, the two RecyclerViews, refuts and txButomTx get no listener and
    // are not kept for unbind.
    target.edPm = Utils.findRequiredViewAsType(source, R.id.ed_pm, "field 'edPm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tx_ss, "field 'txSs' and method 'onClick'");
    target.txSs = Utils.castView(view, R.id.tx_ss, "field 'txSs'", TextView.class);
    txSsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rcTreeList = Utils.findRequiredViewAsType(source, R.id.rc_tree_list, "field 'rcTreeList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tx_bjfl, "field 'txBjfl' and method 'onClick'");
    target.txBjfl = Utils.castView(view, R.id.tx_bjfl, "field 'txBjfl'", TextView.class);
    txBjflView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rcFlDetialList = Utils.findRequiredViewAsType(source, R.id.rc_flDetial_list, "field 'rcFlDetialList'", RecyclerView.class);
    // refuts is bound as a SmartRefreshLayout, so the layout must use that class at this id.
    target.refuts = Utils.findRequiredViewAsType(source, R.id.refuts, "field 'refuts'", SmartRefreshLayout.class);
    target.txButomTx = Utils.findRequiredViewAsType(source, R.id.tx_butomTx, "field 'txButomTx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_sm, "field 'imgSm' and method 'onClick'");
    target.imgSm = Utils.castView(view, R.id.img_sm, "field 'imgSm'", ImageView.class);
    imgSmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MallGlActivity target = this.target;
    // A second unbind throws because the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFinish = null;
    target.txTitle = null;
    target.txSaixuan = null;
    target.edPm = null;
    target.txSs = null;
    target.rcTreeList = null;
    target.txBjfl = null;
    target.rcFlDetialList = null;
    target.refuts = null;
    target.txButomTx = null;
    target.imgSm = null;

    // Each listener captured the activity, so it is removed before the kept view field is dropped.
    imgFinishView.setOnClickListener(null);
    imgFinishView = null;
    txSaixuanView.setOnClickListener(null);
    txSaixuanView = null;
    txSsView.setOnClickListener(null);
    txSsView = null;
    txBjflView.setOnClickListener(null);
    txBjflView = null;
    imgSmView.setOnClickListener(null);
    imgSmView = null;
  }
}
