/*
 * Looks up the views of a PrintBqActivity layout by id and stores each one in the activity's
 * matching field. It routes clicks on five of those views to the activity's single onClick through
 * debouncing listeners. The constructor needs every id to exist with the expected view type, and
 * the Utils calls fail otherwise, naming the field in the message. unbind undoes the work exactly
 * once: it drops the target, nulls every bound field and detaches the five listeners, and a second
 * call throws.
 */
package com.quarator.bykSellApp.activity.main.basis.printbq;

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

public class PrintBqActivity_ViewBinding implements Unbinder {
  private PrintBqActivity target;

  /**
   * The five click views are kept here so unbind can remove their listeners after the activity's
   * own fields have already been nulled.
   */
  private View imgFinishClickView;

  private View txAddDataClickView;

  private View imgSmClickView;

  private View txSsClickView;

  private View txSaixuanClickView;

  public PrintBqActivity_ViewBinding(PrintBqActivity target) {
    // Searches the window's decor view, so ids are found anywhere in the activity window; this
    // must run after the content view is set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public PrintBqActivity_ViewBinding(final PrintBqActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onClick'");
    target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    imgFinishClickView = view;
    // ButterKnife's debouncing listener ignores a second click that arrives before the first has
    // been handed on, so a quick double tap reaches target.onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_addData, "field 'txAddData' and method 'onClick'");
    target.txAddData = Utils.castView(view, R.id.tx_addData, "field 'txAddData'", TextView.class);
    txAddDataClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Plain lookups like this one get no listener, so no view is saved for unbind.
    target.tx_title = Utils.findRequiredViewAsType(source, R.id.tx_title, "field 'tx_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_sm, "field 'imgSm' and method 'onClick'");
    target.imgSm = Utils.castView(view, R.id.img_sm, "field 'imgSm'", ImageView.class);
    imgSmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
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
    // Bound as an ImageView, so the layout view with this id must be an ImageView or castView
    // throws.
    target.txSaixuan = Utils.castView(view, R.id.tx_saixuan, "field 'txSaixuan'", ImageView.class);
    txSaixuanClickView = view;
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
  }

  @Override
  public void unbind() {
    PrintBqActivity target = this.target;
    // The first call sets this.target to null, so a repeated unbind throws here instead of
    // touching a released activity.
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

    // The anonymous listeners capture the final target, so detaching them stops these views from
    // keeping the activity reachable.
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
  }
}
