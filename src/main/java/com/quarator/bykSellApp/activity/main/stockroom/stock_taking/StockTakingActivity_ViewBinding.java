/*
 * Binds the stock-taking screen's views from a layout root onto fields of a StockTakingActivity
 * and routes their clicks to it. The constructor finds each view by id, casts it into the target
 * field, and for clickable views also keeps the view here and attaches a debounced listener that
 * calls target.onClick. unbind() reverses this: it nulls every target field, then detaches and
 * drops the kept click views. It must be called at most once per instance, and only after the
 * constructor has finished.
 */
package com.quarator.bykSellApp.activity.main.stockroom.stock_taking;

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

/**
 * Kept click views are stored here rather than read back from the target, because unbind clears
 * the target's fields before it detaches the listeners.
 */
public class StockTakingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is the only sign that the bindings have already been
   * cleared.
   */
  private StockTakingActivity target;

  private View imgFinishClickView;

  private View txClickFqpdClickView;

  private View txPdmdClickView;

  private View txJdygClickView;

  private View txJdsjClickView;

  private View linNoneClickView;

  private View ckZkClickView;

  private View linZkClickView;

  private View linSpClickView;

  private View linSmClickView;

  private View linCgClickView;

  private View linCyslClickView;

  private View txQueryDataClickView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set;
   * otherwise the required lookups fail for missing ids.
   */
  public StockTakingActivity_ViewBinding(StockTakingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The quoted descriptions passed to Utils only feed the error message Butter Knife raises when
   * an id is missing or the view has the wrong type.
   */
  public StockTakingActivity_ViewBinding(final StockTakingActivity target, View source) {
    this.target = target;

    View view;
    // The view is fetched once as a plain View, cast for the field, and that same instance is kept
    // for detaching its listener later.
    view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onClick'");
    target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    imgFinishClickView = view;
    // A debouncing listener drops clicks that arrive before the main thread re-enables it, so a
    // fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view calls the same onClick, so the activity must tell them apart by v's
        // id.
        target.onClick(v);
      }
    });
    // Views with no click binding are found and cast in one step, and no extra reference is kept
    // for them.
    target.txTitle = Utils.findRequiredViewAsType(source, R.id.tx_title, "field 'txTitle'", TextView.class);
    target.txCgd = Utils.findRequiredViewAsType(source, R.id.tx_cgd, "field 'txCgd'", TextView.class);
    target.txShdj = Utils.findRequiredViewAsType(source, R.id.tx_shdj, "field 'txShdj'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tx_click_fqpd, "field 'txClickFqpd' and method 'onClick'");
    target.txClickFqpd = Utils.castView(view, R.id.tx_click_fqpd, "field 'txClickFqpd'", TextView.class);
    txClickFqpdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_pdmd, "field 'txPdmd' and method 'onClick'");
    target.txPdmd = Utils.castView(view, R.id.tx_pdmd, "field 'txPdmd'", TextView.class);
    txPdmdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_jdyg, "field 'txJdyg' and method 'onClick'");
    target.txJdyg = Utils.castView(view, R.id.tx_jdyg, "field 'txJdyg'", TextView.class);
    txJdygClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_jdsj, "field 'txJdsj' and method 'onClick'");
    target.txJdsj = Utils.castView(view, R.id.tx_jdsj, "field 'txJdsj'", TextView.class);
    txJdsjClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.edPdbz = Utils.findRequiredViewAsType(source, R.id.ed_pdbz, "field 'edPdbz'", EditText.class);
    view = Utils.findRequiredView(source, R.id.lin_none, "field 'linNone' and method 'onClick'");
    target.linNone = Utils.castView(view, R.id.lin_none, "field 'linNone'", LinearLayout.class);
    linNoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // A CheckBox toggles its checked state before running its click listener, so onClick already
    // sees the new state.
    view = Utils.findRequiredView(source, R.id.ck_zk, "field 'ckZk' and method 'onClick'");
    target.ckZk = Utils.castView(view, R.id.ck_zk, "field 'ckZk'", CheckBox.class);
    ckZkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_zk, "field 'linZk' and method 'onClick'");
    target.linZk = Utils.castView(view, R.id.lin_zk, "field 'linZk'", LinearLayout.class);
    linZkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.recCgjh = Utils.findRequiredViewAsType(source, R.id.rec_cgjh, "field 'recCgjh'", RecyclerView.class);
    target.txPs = Utils.findRequiredViewAsType(source, R.id.tx_ps, "field 'txPs'", TextView.class);
    target.txLrs = Utils.findRequiredViewAsType(source, R.id.tx_lrs, "field 'txLrs'", TextView.class);
    target.txCyje = Utils.findRequiredViewAsType(source, R.id.tx_cyje, "field 'txCyje'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_sp, "field 'linSp' and method 'onClick'");
    target.linSp = Utils.castView(view, R.id.lin_sp, "field 'linSp'", LinearLayout.class);
    linSpClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_sm, "field 'linSm' and method 'onClick'");
    target.linSm = Utils.castView(view, R.id.lin_sm, "field 'linSm'", LinearLayout.class);
    linSmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_cg, "field 'linCg' and method 'onClick'");
    target.linCg = Utils.castView(view, R.id.lin_cg, "field 'linCg'", LinearLayout.class);
    linCgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The target field keeps its underscore name lin_cysl while the kept view is linCyslClickView;
    // renaming one means updating this lookup, the cast and unbind.
    view = Utils.findRequiredView(source, R.id.lin_cysl, "field 'lin_cysl' and method 'onClick'");
    target.lin_cysl = Utils.castView(view, R.id.lin_cysl, "field 'lin_cysl'", LinearLayout.class);
    linCyslClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txPdz = Utils.findRequiredViewAsType(source, R.id.tx_pdz, "field 'txPdz'", TextView.class);
    // The id tx_QueryData is mixed case and must match the layout id exactly.
    view = Utils.findRequiredView(source, R.id.tx_QueryData, "field 'txQueryData' and method 'onClick'");
    target.txQueryData = Utils.castView(view, R.id.tx_QueryData, "field 'txQueryData'", TextView.class);
    txQueryDataClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local first so its fields can still be cleared after the shared
    // reference is nulled.
    StockTakingActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, activity code that reads any of these fields gets null.
    target.imgFinish = null;
    target.txTitle = null;
    target.txCgd = null;
    target.txShdj = null;
    target.txClickFqpd = null;
    target.txPdmd = null;
    target.txJdyg = null;
    target.txJdsj = null;
    target.edPdbz = null;
    target.linNone = null;
    target.ckZk = null;
    target.linZk = null;
    target.recCgjh = null;
    target.txPs = null;
    target.txLrs = null;
    target.txCyje = null;
    target.linSp = null;
    target.linSm = null;
    target.linCg = null;
    target.lin_cysl = null;
    target.txPdz = null;
    target.txQueryData = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // activity reachable.
    imgFinishClickView.setOnClickListener(null);
    imgFinishClickView = null;
    txClickFqpdClickView.setOnClickListener(null);
    txClickFqpdClickView = null;
    txPdmdClickView.setOnClickListener(null);
    txPdmdClickView = null;
    txJdygClickView.setOnClickListener(null);
    txJdygClickView = null;
    txJdsjClickView.setOnClickListener(null);
    txJdsjClickView = null;
    linNoneClickView.setOnClickListener(null);
    linNoneClickView = null;
    ckZkClickView.setOnClickListener(null);
    ckZkClickView = null;
    linZkClickView.setOnClickListener(null);
    linZkClickView = null;
    linSpClickView.setOnClickListener(null);
    linSpClickView = null;
    linSmClickView.setOnClickListener(null);
    linSmClickView = null;
    linCgClickView.setOnClickListener(null);
    linCgClickView = null;
    linCyslClickView.setOnClickListener(null);
    linCyslClickView = null;
    txQueryDataClickView.setOnClickListener(null);
    txQueryDataClickView = null;
  }
}
