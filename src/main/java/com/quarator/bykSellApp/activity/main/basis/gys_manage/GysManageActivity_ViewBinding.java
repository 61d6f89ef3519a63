/*
 * Binds the views of GysManageActivity's layout to the activity's fields and connects six of them
 * to a single onClick handler. The constructor finds each required view under the source view,
 * checks its type, and assigns it to the activity. For each clickable view it also keeps its own
 * reference and installs a debouncing listener that forwards the clicked view. unbind must follow
 * construction exactly once. It nulls all twelve activity fields, then removes the six listeners
 * using the saved references, and a second call throws.
 */
package com.quarator.bykSellApp.activity.main.basis.gys_manage;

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

public class GysManageActivity_ViewBinding implements Unbinder {
  private GysManageActivity target;

  /**
   * These six fields exist only so that unbind can reach the clickable views after the activity's
   * own fields are cleared.
   */
  private View imgFinishView;

  private View txAddDataView;

  private View imgSmView;

  private View txSsView;

  private View txSaixuanView;

  private View txBjflView;

  /**
   * The decor view is used as the lookup root, so this must run after the content view is set;
   * otherwise the first required lookup throws.
   */
  public GysManageActivity_ViewBinding(GysManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GysManageActivity_ViewBinding(final GysManageActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredView call throws IllegalStateException with the quoted description if the
    // id is absent from the layout, so a missing view stops binding at the first failure.
    view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onClick'");
    target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    imgFinishView = view;
    // The same onClick receives clicks from all six views, so it has to branch on the clicked
    // view's id; debouncing drops a second tap that arrives before the first has been dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_addData, "field 'txAddData' and method 'onClick'");
    target.txAddData = Utils.castView(view, R.id.tx_addData, "field 'txAddData'", TextView.class);
    txAddDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Non-clickable views such as this title, the edit field, both lists, the refresh layout and
    // the bottom text are only looked up, so no reference to them is kept here.
    target.tx_title = Utils.findRequiredViewAsType(source, R.id.tx_title, "field 'tx_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_sm, "field 'imgSm' and method 'onClick'");
    target.imgSm = Utils.castView(view, R.id.img_sm, "field 'imgSm'", ImageView.class);
    imgSmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.edPm = Utils.findRequiredViewAsType(source, R.id.ed_pm, "field 'edPm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tx_ss, "field 'txSs' and method 'onClick'");
    target.txSs = Utils.castView(view, R.id.tx_ss, "field 'txSs'", TextView.class);
    txSsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_saixuan, "field 'txSaixuan' and method 'onClick'");
    // castView checks the view against ImageView, and a view of another type at this id throws
    // instead of being assigned.
    target.txSaixuan = Utils.castView(view, R.id.tx_saixuan, "field 'txSaixuan'", ImageView.class);
    txSaixuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.rcTreeList = Utils.findRequiredViewAsType(source, R.id.rc_tree_list, "field 'rcTreeList'", RecyclerView.class);
    target.rcFlDetialList = Utils.findRequiredViewAsType(source, R.id.rc_flDetial_list, "field 'rcFlDetialList'", RecyclerView.class);
    // The refresh layout is bound like the other views; any refresh or load handling is set up by
    // the activity itself.
    target.refuts = Utils.findRequiredViewAsType(source, R.id.refuts, "field 'refuts'", SmartRefreshLayout.class);
    target.txButomTx = Utils.findRequiredViewAsType(source, R.id.tx_butomTx, "field 'txButomTx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tx_bjfl, "field 'txBjfl' and method 'onClick'");
    target.txBjfl = Utils.castView(view, R.id.tx_bjfl, "field 'txBjfl'", TextView.class);
    txBjflView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    GysManageActivity target = this.target;
    // Reading target into a local and nulling the field first means a repeated call fails at this
    // check before touching any view.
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

    // Clearing the listeners releases the anonymous classes that capture target, so the views stop
    // holding the activity after unbind.
    imgFinishView.setOnClickListener(null);
    imgFinishView = null;
    txAddDataView.setOnClickListener(null);
    txAddDataView = null;
    imgSmView.setOnClickListener(null);
    imgSmView = null;
    txSsView.setOnClickListener(null);
    txSsView = null;
    txSaixuanView.setOnClickListener(null);
    txSaixuanView = null;
    txBjflView.setOnClickListener(null);
    txBjflView = null;
  }
}
