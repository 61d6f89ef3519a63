/*
 * Binds the views of a category list screen's layout into fields of MallZkListActivity and sends
 * their clicks to the activity's onClick(View). The constructor finds each required view by id,
 * stores it on the activity, and for five clickable views also attaches a debouncing listener and
 * remembers the view. unbind() reverses this once: it nulls the activity's fields and detaches
 * those five listeners.
 */
package com.quarator.bykSellApp.activity.main.stockroom.mall_tran_goods;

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

public class MallZkListActivity_ViewBinding implements Unbinder {
  private MallZkListActivity target;

  private View imgFinishClickView;

  private View imgSmClickView;

  private View txSsClickView;

  private View txSaixuanClickView;

  private View txBjflClickView;

  /**
   * Searches from the window's decor view, so the activity's layout must be inflated before this
   * constructor runs.
   */
  public MallZkListActivity_ViewBinding(MallZkListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a view of an unexpected class makes the ButterKnife lookup throw
   * IllegalStateException naming the field.
   */
  public MallZkListActivity_ViewBinding(final MallZkListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onClick'");
    target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    imgFinishClickView = view;
    // Each listener forwards to the activity's shared onClick, so the activity switches on the
    // clicked view's id; the debouncing base class drops a repeat click that comes before its
    // shared flag is reset.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txTitle = Utils.findRequiredViewAsType(source, R.id.tx_title, "field 'txTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_sm, "field 'imgSm' and method 'onClick'");
    target.imgSm = Utils.castView(view, R.id.img_sm, "field 'imgSm'", ImageView.class);
    imgSmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The text input gets no listener; the activity reads its content itself.
    target.edPm = Utils.findRequiredViewAsType(source, R.id.ed_pm, "field 'edPm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tx_ss, "field 'txSs' and method 'onClick'");
    target.txSs = Utils.castView(view, R.id.tx_ss, "field 'txSs'", TextView.class);
    txSsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_saixuan, "field 'txSaixuan' and method 'onClick'");
    // This id is cast to ImageView, so the layout element under it must be an ImageView or a
    // subclass, or the cast check throws.
    target.txSaixuan = Utils.castView(view, R.id.tx_saixuan, "field 'txSaixuan'", ImageView.class);
    txSaixuanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Both lists are bound without adapters; setting those up is left to the activity.
    target.rcTreeList = Utils.findRequiredViewAsType(source, R.id.rc_tree_list, "field 'rcTreeList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tx_bjfl, "field 'txBjfl' and method 'onClick'");
    target.txBjfl = Utils.castView(view, R.id.tx_bjfl, "field 'txBjfl'", TextView.class);
    txBjflClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rcFlDetialList = Utils.findRequiredViewAsType(source, R.id.rc_flDetial_list, "field 'rcFlDetialList'", RecyclerView.class);
    target.txButomTx = Utils.findRequiredViewAsType(source, R.id.tx_butomTx, "field 'txButomTx'", TextView.class);
    target.refuts = Utils.findRequiredViewAsType(source, R.id.refuts, "field 'refuts'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // The local copy keeps access to the activity after the field is cleared, and a null field
    // means unbind() already ran, so a second call throws.
    MallZkListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFinish = null;
    target.txTitle = null;
    target.imgSm = null;
    target.edPm = null;
    target.txSs = null;
    target.txSaixuan = null;
    target.rcTreeList = null;
    target.txBjfl = null;
    target.rcFlDetialList = null;
    target.txButomTx = null;
    target.refuts = null;

    // Detaching each listener removes the only path from these views back to the activity through
    // the captured target, then the stored reference is dropped too.
    imgFinishClickView.setOnClickListener(null);
    imgFinishClickView = null;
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
