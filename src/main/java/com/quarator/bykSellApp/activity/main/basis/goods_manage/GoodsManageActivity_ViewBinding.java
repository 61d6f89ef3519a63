/*
 * Binds the views of a GoodsManageActivity layout to the activity's fields and sends clicks from
 * six of them to the activity's single onClick method. The constructor finds each required view by
 * id and casts it to the field's declared widget type. For clickable views it also stores the view
 * in a field of this object and attaches a debouncing listener. unbind clears every activity
 * field, then detaches and drops the six stored click views; a second unbind call throws.
 */
package com.quarator.bykSellApp.activity.main.basis.goods_manage;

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

public class GoodsManageActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind. unbind nulls it first and uses that to
   * reject repeat calls.
   */
  private GoodsManageActivity target;

  /**
   * The six click-view fields exist so unbind can detach their listeners. Views without handlers,
   * such as the lists and the refresh layout, are not stored here.
   */
  private View imgFinishClickView;

  private View txAddDataClickView;

  private View imgSmClickView;

  private View txSsClickView;

  private View txSaixuanClickView;

  private View txBjflClickView;

  public GoodsManageActivity_ViewBinding(GoodsManageActivity target) {
    // The decor view is the lookup root here, so setContentView must have run before this
    // constructor, or every required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public GoodsManageActivity_ViewBinding(final GoodsManageActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView throw IllegalStateException with a message naming both
    // the field and onClick, so a layout change shows up at bind time.
    view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onClick'");
    target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    imgFinishClickView = view;
    // Each listener passes the clicked view to onClick, so onClick must branch on the view's id.
    // The debouncing base class ignores a click that arrives before the main thread re-enables
    // clicks after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_addData, "field 'txAddData' and method 'onClick'");
    target.txAddData = Utils.castView(view, R.id.tx_addData, "field 'txAddData'", TextView.class);
    txAddDataClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tx_title = Utils.findRequiredViewAsType(source, R.id.tx_title, "field 'tx_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_sm, "field 'imgSm' and method 'onClick'");
    target.imgSm = Utils.castView(view, R.id.img_sm, "field 'imgSm'", ImageView.class);
    imgSmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edPm = Utils.findRequiredViewAsType(source, R.id.ed_pm, "field 'edPm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tx_ss, "field 'txSs' and method 'onClick'");
    target.txSs = Utils.castView(view, R.id.tx_ss, "field 'txSs'", TextView.class);
    txSsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_saixuan, "field 'txSaixuan' and method 'onClick'");
    // The tx_saixuan view is cast to ImageView, so the layout must declare it as an ImageView or a
    // subclass; castView throws IllegalStateException on a type mismatch.
    target.txSaixuan = Utils.castView(view, R.id.tx_saixuan, "field 'txSaixuan'", ImageView.class);
    txSaixuanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two RecyclerViews and the SmartRefreshLayout are only assigned here, with no adapter,
    // layout manager or listener attached by this binding.
    target.rcTreeList = Utils.findRequiredViewAsType(source, R.id.rc_tree_list, "field 'rcTreeList'", RecyclerView.class);
    target.rcFlDetialList = Utils.findRequiredViewAsType(source, R.id.rc_flDetial_list, "field 'rcFlDetialList'", RecyclerView.class);
    target.refuts = Utils.findRequiredViewAsType(source, R.id.refuts, "field 'refuts'", SmartRefreshLayout.class);
    target.txButomTx = Utils.findRequiredViewAsType(source, R.id.tx_butomTx, "field 'txButomTx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tx_bjfl, "field 'txBjfl' and method 'onClick'");
    target.txBjfl = Utils.castView(view, R.id.tx_bjfl, "field 'txBjfl'", TextView.class);
    txBjflClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txSxTj1 = Utils.findRequiredViewAsType(source, R.id.tx_sx_tj1, "field 'txSxTj1'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodsManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFinish = null;
    target.txAddData = null;
    target.tx_title = null;
    target.imgSm = null;
    target.edPm = null;
    target.txSs = null;
    target.txSaixuan = null;
    target.rcTreeList = null;
    target.rcFlDetialList = null;
    target.refuts = null;
    target.txButomTx = null;
    target.txBjfl = null;
    target.txSxTj1 = null;

    // Each listener is detached before its stored view is dropped, so after unbind no anonymous
    // listener holds the final target parameter and, through it, the activity.
    imgFinishClickView.setOnClickListener(null);
    imgFinishClickView = null;
    txAddDataClickView.setOnClickListener(null);
    txAddDataClickView = null;
    imgSmClickView.setOnClickListener(null);
    imgSmClickView = null;
    txSsClickView.setOnClickListener(null);
    txSsClickView = null;
    txSaixuanClickView.setOnClickListener(null);
    txSaixuanClickView = null;
    txBjflClickView.setOnClickListener(null);
    txBjflClickView = null;
  }
}
