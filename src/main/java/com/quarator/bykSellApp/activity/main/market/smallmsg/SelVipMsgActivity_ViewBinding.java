/*
 * Looks up each widget of a SelVipMsgActivity layout by resource id and stores it in the
 * activity's fields. It also sends clicks on eight of those widgets to the activity's single
 * onClick method. The constructor must run once the activity's views exist, because every lookup
 * is required and throws when an id is absent or the view has another type. The eight clickable
 * views are also kept in this object's own fields so that unbind can detach their listeners.
 * unbind clears the activity fields and may run only once, since it nulls target.
 */
package com.quarator.bykSellApp.activity.main.market.smallmsg;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SelVipMsgActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets it to null, and a second unbind uses that
   * null to detect that the bindings were already cleared.
   */
  private SelVipMsgActivity target;

  /**
   * Untyped references to the clickable views, kept apart from the activity's typed fields so
   * their listeners can still be removed after unbind nulls those fields.
   */
  private View txButtomView;
  private View imgFinishView;
  private View imgSmView;
  private View txSsView;
  private View txSaixuanView;
  private View linFkcView;
  private View linDyxxView;
  private View linGysxView;

  /**
   * Searches the window's decor view, so ids anywhere in the window are found. Calling this before
   * the content view is set makes the first required lookup throw.
   */
  public SelVipMsgActivity_ViewBinding(SelVipMsgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id. The quoted strings only go into the exception
   * message when a view is missing or has the wrong type.
   */
  public SelVipMsgActivity_ViewBinding(final SelVipMsgActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each view that needs both a typed field and a click listener.
    View view;
    target.ckSelvip = Utils.findRequiredViewAsType(source, R.id.ck_selvip, "field 'ckSelvip'", CheckBox.class);
    target.txVipNum = Utils.findRequiredViewAsType(source, R.id.tx_vipNum, "field 'txVipNum'", TextView.class);
    // For clickable views the lookup and the cast are split, so the untyped View can be stored for
    // listener removal.
    view = Utils.findRequiredView(source, R.id.tx_buttom, "field 'txButtom' and method 'onClick'");
    target.txButtom = Utils.castView(view, R.id.tx_buttom, "field 'txButtom'", TextView.class);
    txButtomView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the re-enable posted by the
    // previous click has run on the main thread, so a rapid double tap triggers onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight clickable views forward to this same onClick, so the activity has to tell them
        // apart by the view it receives, such as its id.
        target.onClick(p0);
      }
    });
    target.txLkc = Utils.findRequiredViewAsType(source, R.id.tx_lkc, "field 'txLkc'", TextView.class);
    target.txDyxx = Utils.findRequiredViewAsType(source, R.id.tx_dyxx, "field 'txDyxx'", TextView.class);
    target.txGysx = Utils.findRequiredViewAsType(source, R.id.tx_gysx, "field 'txGysx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onClick'");
    target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    imgFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_sm, "field 'imgSm' and method 'onClick'");
    target.imgSm = Utils.castView(view, R.id.img_sm, "field 'imgSm'", ImageView.class);
    imgSmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    view = Utils.findRequiredView(source, R.id.tx_saixuan, "field 'txSaixuan' and method 'onClick'");
    // Despite its tx prefix, this field is cast to ImageView, so the tx_saixuan element in the
    // layout must be an ImageView or binding fails here.
    target.txSaixuan = Utils.castView(view, R.id.tx_saixuan, "field 'txSaixuan'", ImageView.class);
    txSaixuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rcFlDetialList = Utils.findRequiredViewAsType(source, R.id.rc_flDetial_list, "field 'rcFlDetialList'", RecyclerView.class);
    target.refuts = Utils.findRequiredViewAsType(source, R.id.refuts, "field 'refuts'", SmartRefreshLayout.class);
    // These three views are bound as plain View with no type check, so any view class under these
    // ids is accepted.
    target.viewTop1 = Utils.findRequiredView(source, R.id.view_top1, "field 'viewTop1'");
    target.viewTop2 = Utils.findRequiredView(source, R.id.view_top2, "field 'viewTop2'");
    target.viewTop3 = Utils.findRequiredView(source, R.id.view_top3, "field 'viewTop3'");
    view = Utils.findRequiredView(source, R.id.lin_fkc, "field 'linFkc' and method 'onClick'");
    target.linFkc = Utils.castView(view, R.id.lin_fkc, "field 'linFkc'", LinearLayout.class);
    linFkcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_dyxx, "field 'linDyxx' and method 'onClick'");
    target.linDyxx = Utils.castView(view, R.id.lin_dyxx, "field 'linDyxx'", LinearLayout.class);
    linDyxxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_gysx, "field 'linGysx' and method 'onClick'");
    target.linGysx = Utils.castView(view, R.id.lin_gysx, "field 'linGysx'", LinearLayout.class);
    linGysxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelVipMsgActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ckSelvip = null;
    target.txVipNum = null;
    target.txButtom = null;
    target.txLkc = null;
    target.txDyxx = null;
    target.txGysx = null;
    target.imgFinish = null;
    target.imgSm = null;
    target.edPm = null;
    target.txSs = null;
    target.txSaixuan = null;
    target.rcFlDetialList = null;
    target.refuts = null;
    target.viewTop1 = null;
    target.viewTop2 = null;
    target.viewTop3 = null;
    target.linFkc = null;
    target.linDyxx = null;
    target.linGysx = null;

    // Listeners are removed through the retained references, because the activity's matching
    // fields were nulled just above.
    txButtomView.setOnClickListener(null);
    txButtomView = null;
    imgFinishView.setOnClickListener(null);
    imgFinishView = null;
    imgSmView.setOnClickListener(null);
    imgSmView = null;
    txSsView.setOnClickListener(null);
    txSsView = null;
    txSaixuanView.setOnClickListener(null);
    txSaixuanView = null;
    linFkcView.setOnClickListener(null);
    linFkcView = null;
    linDyxxView.setOnClickListener(null);
    linDyxxView = null;
    linGysxView.setOnClickListener(null);
    linGysxView = null;
  }
}
