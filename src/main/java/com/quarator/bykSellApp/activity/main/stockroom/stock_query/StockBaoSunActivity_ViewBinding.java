/*
 * Looks up the views of a StockBaoSunActivity in a given view tree and stores each one, cast to
 * its widget type, in a field of the activity. Clicks on eleven of those views are sent to the
 * activity's single onClick method through debounced listeners. Every lookup is required, so the
 * constructor must run after the activity's layout is in place; a missing id throws with the
 * description string. unbind undoes the work in a fixed order: it clears the target reference,
 * then nulls every injected field, then detaches and drops the stored clickable views, so a second
 * call is rejected.
 */
package com.quarator.bykSellApp.activity.main.stockroom.stock_query;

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

public class StockBaoSunActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bindings; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private StockBaoSunActivity target;

  /**
   * Kept only so unbind can remove the click listener set in the constructor; views bound without
   * a click handler get no such field.
   */
  private View imgFinishView;

  private View txQueryDataView;

  private View txCgdView;

  private View txShdjView;

  private View txSxqkView;

  private View txCkmdView;

  private View txYwygView;

  private View linSpView;

  private View linSmView;

  private View linCgView;

  private View linShView;

  /**
   * Searches from the window's decor view, so any id in the activity's content layout can be
   * found.
   */
  public StockBaoSunActivity_ViewBinding(StockBaoSunActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each clickable view is found once, cast into the activity field and also kept in a local
   * field, so the same instance can later be detached in unbind.
   */
  public StockBaoSunActivity_ViewBinding(final StockBaoSunActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears in the exception message if the id is not in the layout.
    view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onClick'");
    target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    imgFinishView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the current
    // one, so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only views are found and cast in one call and get neither a listener nor a stored
    // View field.
    target.txTitle = Utils.findRequiredViewAsType(source, R.id.tx_title, "field 'txTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tx_QueryData, "field 'txQueryData' and method 'onClick'");
    target.txQueryData = Utils.castView(view, R.id.tx_QueryData, "field 'txQueryData'", TextView.class);
    txQueryDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_cgd, "field 'txCgd' and method 'onClick'");
    target.txCgd = Utils.castView(view, R.id.tx_cgd, "field 'txCgd'", TextView.class);
    txCgdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_shdj, "field 'txShdj' and method 'onClick'");
    target.txShdj = Utils.castView(view, R.id.tx_shdj, "field 'txShdj'", TextView.class);
    txShdjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_sxqk, "field 'txSxqk' and method 'onClick'");
    target.txSxqk = Utils.castView(view, R.id.tx_sxqk, "field 'txSxqk'", TextView.class);
    txSxqkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The checkbox is only bound, so toggling it does not reach onClick through this class.
    target.chJhOrTh = Utils.findRequiredViewAsType(source, R.id.ch_jhOrTh, "field 'chJhOrTh'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tx_ckmd, "field 'txCkmd' and method 'onClick'");
    target.txCkmd = Utils.castView(view, R.id.tx_ckmd, "field 'txCkmd'", TextView.class);
    txCkmdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_ywyg, "field 'txYwyg' and method 'onClick'");
    target.txYwyg = Utils.castView(view, R.id.tx_ywyg, "field 'txYwyg'", TextView.class);
    txYwygView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The editable text, the empty-state layout, the list and the three total labels are bound
    // without click handling.
    target.txBzxx = Utils.findRequiredViewAsType(source, R.id.tx_bzxx, "field 'txBzxx'", EditText.class);
    target.linNone = Utils.findRequiredViewAsType(source, R.id.lin_none, "field 'linNone'", LinearLayout.class);
    target.recCgjh = Utils.findRequiredViewAsType(source, R.id.rec_cgjh, "field 'recCgjh'", RecyclerView.class);
    target.txProZlTotalNum = Utils.findRequiredViewAsType(source, R.id.tx_pro_zl_total_num, "field 'txProZlTotalNum'", TextView.class);
    target.txProZtotalNum = Utils.findRequiredViewAsType(source, R.id.tx_pro_ztotal_num, "field 'txProZtotalNum'", TextView.class);
    target.txProZtotalPrice = Utils.findRequiredViewAsType(source, R.id.tx_pro_ztotal_price, "field 'txProZtotalPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_sp, "field 'linSp' and method 'onClick'");
    target.linSp = Utils.castView(view, R.id.lin_sp, "field 'linSp'", LinearLayout.class);
    linSpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_sm, "field 'linSm' and method 'onClick'");
    target.linSm = Utils.castView(view, R.id.lin_sm, "field 'linSm'", LinearLayout.class);
    linSmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_cg, "field 'linCg' and method 'onClick'");
    target.linCg = Utils.castView(view, R.id.lin_cg, "field 'linCg'", LinearLayout.class);
    linCgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txShTh = Utils.findRequiredViewAsType(source, R.id.tx_sh_th, "field 'txShTh'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_sh, "field 'linSh' and method 'onClick'");
    target.linSh = Utils.castView(view, R.id.lin_sh, "field 'linSh'", LinearLayout.class);
    linShView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulling target before anything else makes a repeated call throw instead of working on fields
   * that were already cleared.
   */
  @Override
  public void unbind() {
    StockBaoSunActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFinish = null;
    target.txTitle = null;
    target.txQueryData = null;
    target.txCgd = null;
    target.txShdj = null;
    target.txSxqk = null;
    target.chJhOrTh = null;
    target.txCkmd = null;
    target.txYwyg = null;
    target.txBzxx = null;
    target.linNone = null;
    target.recCgjh = null;
    target.txProZlTotalNum = null;
    target.txProZtotalNum = null;
    target.txProZtotalPrice = null;
    target.linSp = null;
    target.linSm = null;
    target.linCg = null;
    target.txShTh = null;
    target.linSh = null;

    // Removing each listener drops the anonymous listener's reference to the activity, so the
    // views no longer keep it reachable.
    imgFinishView.setOnClickListener(null);
    imgFinishView = null;
    txQueryDataView.setOnClickListener(null);
    txQueryDataView = null;
    txCgdView.setOnClickListener(null);
    txCgdView = null;
    txShdjView.setOnClickListener(null);
    txShdjView = null;
    txSxqkView.setOnClickListener(null);
    txSxqkView = null;
    txCkmdView.setOnClickListener(null);
    txCkmdView = null;
    txYwygView.setOnClickListener(null);
    txYwygView = null;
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
