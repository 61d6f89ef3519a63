/*
 * Binds the views of the billing screen's layout to fields of Pf_BillingActivity and sends clicks
 * from fourteen of them to the activity's single onClick(View). The constructor looks up each view
 * by resource id in the given root, casts it into the matching activity field, and for clickable
 * views also keeps its own reference and attaches a debouncing listener. unbind() undoes this
 * once: it clears the activity's fields and then uses the kept references to remove the listeners.
 * Calling it a second time throws.
 */
package com.quarator.bykSellApp.activity.main.market.pf_cust_dz;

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

public class Pf_BillingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind() uses it to detect a repeated call and sets it to null.
   */
  private Pf_BillingActivity target;

  /**
   * Kept apart from the activity's fields so unbind() can still remove each listener after those
   * fields have been set to null.
   */
  private View imgFinishView;
  private View txQueryDataView;
  private View txCgdView;
  private View txSxqkView;
  private View txShdjView;
  private View txGysmView;
  private View txYwygView;
  private View txCkmdView;
  private View ckZkView;
  private View linZkView;
  private View linSpView;
  private View linSmView;
  private View linCgView;
  private View linShView;

  /**
   * Searches the whole window's decor view, so the layout must already be set on the activity;
   * otherwise the first required lookup throws.
   */
  public Pf_BillingActivity_ViewBinding(Pf_BillingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: a missing id or a view of the wrong class throws
   * IllegalStateException, and the quoted description names the field in that message.
   */
  public Pf_BillingActivity_ViewBinding(final Pf_BillingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onClick'");
    // castView checks the found view against ImageView.class, so changing the layout widget type
    // without changing the field fails here, not later.
    target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    imgFinishView = view;
    // Every listener in this class forwards to the same target.onClick, passing the clicked view,
    // so that view is all that tells the fourteen sources apart; the debouncing base class drops
    // rapid repeat clicks before they reach doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Display-only view: it gets a field but no listener and no kept reference, since unbind() has
    // nothing to detach from it.
    target.txTitle = Utils.findRequiredViewAsType(source, R.id.tx_title, "field 'txTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tx_QueryData, "field 'txQueryData' and method 'onClick'");
    target.txQueryData = Utils.castView(view, R.id.tx_QueryData, "field 'txQueryData'", TextView.class);
    txQueryDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_cgd, "field 'txCgd' and method 'onClick'");
    target.txCgd = Utils.castView(view, R.id.tx_cgd, "field 'txCgd'", TextView.class);
    txCgdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_sxqk, "field 'txSxqk' and method 'onClick'");
    target.txSxqk = Utils.castView(view, R.id.tx_sxqk, "field 'txSxqk'", TextView.class);
    txSxqkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_shdj, "field 'txShdj' and method 'onClick'");
    target.txShdj = Utils.castView(view, R.id.tx_shdj, "field 'txShdj'", TextView.class);
    txShdjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Bound as a field only, with no click listener, so the activity has to read its checked state
    // itself, unlike ckZk below.
    target.chJhOrTh = Utils.findRequiredViewAsType(source, R.id.ch_jhOrTh, "field 'chJhOrTh'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tx_gysm, "field 'txGysm' and method 'onClick'");
    target.txGysm = Utils.castView(view, R.id.tx_gysm, "field 'txGysm'", TextView.class);
    txGysmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.edBgdz = Utils.findRequiredViewAsType(source, R.id.ed_bgdz, "field 'edBgdz'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tx_ywyg, "field 'txYwyg' and method 'onClick'");
    target.txYwyg = Utils.castView(view, R.id.tx_ywyg, "field 'txYwyg'", TextView.class);
    txYwygView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_ckmd, "field 'txCkmd' and method 'onClick'");
    target.txCkmd = Utils.castView(view, R.id.tx_ckmd, "field 'txCkmd'", TextView.class);
    txCkmdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txBzxx = Utils.findRequiredViewAsType(source, R.id.tx_bzxx, "field 'txBzxx'", EditText.class);
    target.linNone = Utils.findRequiredViewAsType(source, R.id.lin_none, "field 'linNone'", LinearLayout.class);
    // This CheckBox also has a click listener, so each toggle goes through target.onClick as well
    // as changing its checked state.
    view = Utils.findRequiredView(source, R.id.ck_zk, "field 'ckZk' and method 'onClick'");
    target.ckZk = Utils.castView(view, R.id.ck_zk, "field 'ckZk'", CheckBox.class);
    ckZkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_zk, "field 'linZk' and method 'onClick'");
    target.linZk = Utils.castView(view, R.id.lin_zk, "field 'linZk'", LinearLayout.class);
    linZkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Only the RecyclerView reference is bound here; its adapter and layout manager are not set by
    // this binding.
    target.recCgjh = Utils.findRequiredViewAsType(source, R.id.rec_cgjh, "field 'recCgjh'", RecyclerView.class);
    // These three totals views are bound without listeners and are only filled in by the activity.
    target.txProZlTotalNum = Utils.findRequiredViewAsType(source, R.id.tx_pro_zl_total_num, "field 'txProZlTotalNum'", TextView.class);
    target.txProZtotalNum = Utils.findRequiredViewAsType(source, R.id.tx_pro_ztotal_num, "field 'txProZtotalNum'", TextView.class);
    target.txProZtotalPrice = Utils.findRequiredViewAsType(source, R.id.tx_pro_ztotal_price, "field 'txProZtotalPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_sp, "field 'linSp' and method 'onClick'");
    target.linSp = Utils.castView(view, R.id.lin_sp, "field 'linSp'", LinearLayout.class);
    linSpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_sm, "field 'linSm' and method 'onClick'");
    target.linSm = Utils.castView(view, R.id.lin_sm, "field 'linSm'", LinearLayout.class);
    linSmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_cg, "field 'linCg' and method 'onClick'");
    target.linCg = Utils.castView(view, R.id.lin_cg, "field 'linCg'", LinearLayout.class);
    linCgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txShTh = Utils.findRequiredViewAsType(source, R.id.tx_sh_th, "field 'txShTh'", TextView.class);
    // Last clickable view bound; adding a new clickable view needs a matching View field, a
    // listener here and a clear in unbind().
    view = Utils.findRequiredView(source, R.id.lin_sh, "field 'linSh' and method 'onClick'");
    target.linSh = Utils.castView(view, R.id.lin_sh, "field 'linSh'", LinearLayout.class);
    linShView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Read into a local first so the activity's fields can still be cleared after this.target is
    // set to null.
    Pf_BillingActivity target = this.target;
    // A second unbind(), or one made after a failed constructor left target null, stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling all twenty-four fields stops the activity from keeping the old view tree alive after
    // unbinding.
    target.imgFinish = null;
    target.txTitle = null;
    target.txQueryData = null;
    target.txCgd = null;
    target.txSxqk = null;
    target.txShdj = null;
    target.chJhOrTh = null;
    target.txGysm = null;
    target.edBgdz = null;
    target.txYwyg = null;
    target.txCkmd = null;
    target.txBzxx = null;
    target.linNone = null;
    target.ckZk = null;
    target.linZk = null;
    target.recCgjh = null;
    target.txProZlTotalNum = null;
    target.txProZtotalNum = null;
    target.txProZtotalPrice = null;
    target.linSp = null;
    target.linSm = null;
    target.linCg = null;
    target.txShTh = null;
    target.linSh = null;

    // Each anonymous listener captures the final target, so removing the listeners also drops the
    // views' references to the activity.
    imgFinishView.setOnClickListener(null);
    imgFinishView = null;
    txQueryDataView.setOnClickListener(null);
    txQueryDataView = null;
    txCgdView.setOnClickListener(null);
    txCgdView = null;
    txSxqkView.setOnClickListener(null);
    txSxqkView = null;
    txShdjView.setOnClickListener(null);
    txShdjView = null;
    txGysmView.setOnClickListener(null);
    txGysmView = null;
    txYwygView.setOnClickListener(null);
    txYwygView = null;
    txCkmdView.setOnClickListener(null);
    txCkmdView = null;
    ckZkView.setOnClickListener(null);
    ckZkView = null;
    linZkView.setOnClickListener(null);
    linZkView = null;
    linSpView.setOnClickListener(null);
    linSpView = null;
    linSmView.setOnClickListener(null);
    linSmView = null;
    linCgView.setOnClickListener(null);
    linCgView = null;
    linShView.setOnClickListener(null);
    linShView = null;
  }
}
