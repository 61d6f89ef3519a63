/*
 * Binds the Work_Table_Fragment's views. The constructor finds each view by id in source, checks
 * its type and stores it in the matching target field. For sixteen of those views it also installs
 * a debouncing click listener that forwards to target.onClick. unbind reverses this once: it nulls
 * every target field and then detaches those listeners. Every lookup is required, so the
 * constructor can only succeed on a hierarchy that contains all of these ids, and each instance
 * can be unbound at most once.
 */
package com.quarator.bykSellApp.activity.main2.gzt;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarator.bykSellApp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.xbanner.XBanner;

public class Work_Table_Fragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind is detected.
   */
  private Work_Table_Fragment target;

  /**
   * Private copies of each clickable view. unbind nulls the target's fields before it detaches the
   * listeners, so it needs these references to reach the views.
   */
  private View txQueryAllView;
  private View imgXsbsView;
  private View imgJyzeView;
  private View imgXzzkView;
  private View imgYysrView;
  private View imgKdjjView;
  private View imgYyswhView;
  private View imgYymlwhView;
  private View txXgView;
  private View relKcYjTxView;
  private View relSrtxView;
  private View relSpbzqView;
  private View relKjspView;
  private View radDayView;
  private View radZouView;
  private View radMothView;

  /**
   * source is searched for every id, so it must be the root that contains the whole work-table
   * layout.
   */
  public Work_Table_Fragment_ViewBinding(Work_Table_Fragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with the quoted field name if the id is absent from source or
    // the view is not a TextView, rather than leaving the field null.
    target.txTitle = Utils.findRequiredViewAsType(source, R.id.tx_title, "field 'txTitle'", TextView.class);
    target.txLoginUser = Utils.findRequiredViewAsType(source, R.id.tx_loginUser, "field 'txLoginUser'", TextView.class);
    // Scratch variable reused for each clickable view, so each one is copied into its own field
    // right after its lookup.
    View view;
    // Clickable views take two steps, a lookup and then castView. This keeps the untyped View for
    // later listener removal and lets the error text name both the field and the onClick method.
    view = Utils.findRequiredView(source, R.id.tx_queryAll, "field 'txQueryAll' and method 'onClick'");
    // castView checks the found view against TextView and throws with the quoted field name on a
    // mismatch.
    target.txQueryAll = Utils.castView(view, R.id.tx_queryAll, "field 'txQueryAll'", TextView.class);
    txQueryAllView = view;
    // DebouncingOnClickListener ignores a click that arrives before its posted re-enable has run
    // on the main thread, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener calls the same target.onClick with the tapped view, so the fragment has
        // to tell the sources apart by v's id.
        target.onClick(v);
      }
    });
    target.txXsbs = Utils.findRequiredViewAsType(source, R.id.tx_xsbs, "field 'txXsbs'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_xsbs, "field 'imgXsbs' and method 'onClick'");
    target.imgXsbs = Utils.castView(view, R.id.img_xsbs, "field 'imgXsbs'", ImageView.class);
    imgXsbsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txJyze = Utils.findRequiredViewAsType(source, R.id.tx_jyze, "field 'txJyze'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_jyze, "field 'imgJyze' and method 'onClick'");
    target.imgJyze = Utils.castView(view, R.id.img_jyze, "field 'imgJyze'", ImageView.class);
    imgJyzeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txXzzk = Utils.findRequiredViewAsType(source, R.id.tx_xzzk, "field 'txXzzk'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_xzzk, "field 'imgXzzk' and method 'onClick'");
    target.imgXzzk = Utils.castView(view, R.id.img_xzzk, "field 'imgXzzk'", ImageView.class);
    imgXzzkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txYysr = Utils.findRequiredViewAsType(source, R.id.tx_yysr, "field 'txYysr'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_yysr, "field 'imgYysr' and method 'onClick'");
    target.imgYysr = Utils.castView(view, R.id.img_yysr, "field 'imgYysr'", ImageView.class);
    imgYysrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // txCzsr gets no listener: only views whose description mentions method 'onClick' are given
    // one.
    target.txCzsr = Utils.findRequiredViewAsType(source, R.id.tx_czsr, "field 'txCzsr'", TextView.class);
    target.txKdjj = Utils.findRequiredViewAsType(source, R.id.tx_kdjj, "field 'txKdjj'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_kdjj, "field 'imgKdjj' and method 'onClick'");
    target.imgKdjj = Utils.castView(view, R.id.img_kdjj, "field 'imgKdjj'", ImageView.class);
    imgKdjjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_yyswh, "field 'img_yyswh' and method 'onClick'");
    target.img_yyswh = Utils.castView(view, R.id.img_yyswh, "field 'img_yyswh'", ImageView.class);
    imgYyswhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_yymlwh, "field 'img_yymlwh' and method 'onClick'");
    target.img_yymlwh = Utils.castView(view, R.id.img_yymlwh, "field 'img_yymlwh'", ImageView.class);
    imgYymlwhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_xg, "field 'txXg' and method 'onClick'");
    target.txXg = Utils.castView(view, R.id.tx_xg, "field 'txXg'", TextView.class);
    txXgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The RecyclerView and SmartRefreshLayout are only assigned here; this binding attaches no
    // adapter or listener to them.
    target.recRight = Utils.findRequiredViewAsType(source, R.id.rec_right, "field 'recRight'", RecyclerView.class);
    target.refuts = Utils.findRequiredViewAsType(source, R.id.refuts, "field 'refuts'", SmartRefreshLayout.class);
    target.txKcYctx = Utils.findRequiredViewAsType(source, R.id.tx_kc_yctx, "field 'txKcYctx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rel_kc_yj_tx, "field 'relKcYjTx' and method 'onClick'");
    target.relKcYjTx = Utils.castView(view, R.id.rel_kc_yj_tx, "field 'relKcYjTx'", RelativeLayout.class);
    relKcYjTxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.textJrky = Utils.findRequiredViewAsType(source, R.id.text_jrky, "field 'textJrky'", TextView.class);
    target.txHySrTx = Utils.findRequiredViewAsType(source, R.id.tx_hy_sr_tx, "field 'txHySrTx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rel_srtx, "field 'relSrtx' and method 'onClick'");
    target.relSrtx = Utils.castView(view, R.id.rel_srtx, "field 'relSrtx'", RelativeLayout.class);
    relSrtxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.textJrdq = Utils.findRequiredViewAsType(source, R.id.text_jrdq, "field 'textJrdq'", TextView.class);
    target.txSpBzqTx = Utils.findRequiredViewAsType(source, R.id.tx_sp_bzq_tx, "field 'txSpBzqTx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rel_spbzq, "field 'relSpbzq' and method 'onClick'");
    target.relSpbzq = Utils.castView(view, R.id.rel_spbzq, "field 'relSpbzq'", RelativeLayout.class);
    relSpbzqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // rel_kjsp is wired like the other RelativeLayout rows, so a tap anywhere in the row reaches
    // onClick.
    view = Utils.findRequiredView(source, R.id.rel_kjsp, "field 'rel_kjsp' and method 'onClick'");
    target.rel_kjsp = Utils.castView(view, R.id.rel_kjsp, "field 'rel_kjsp'", RelativeLayout.class);
    relKjspView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txLoginMall = Utils.findRequiredViewAsType(source, R.id.tx_loginMall, "field 'txLoginMall'", TextView.class);
    // The three radio buttons also route through onClick, so the fragment learns of a selection as
    // a click carrying that button's id.
    view = Utils.findRequiredView(source, R.id.rad_day, "field 'radDay' and method 'onClick'");
    target.radDay = Utils.castView(view, R.id.rad_day, "field 'radDay'", RadioButton.class);
    radDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rad_zou, "field 'radZou' and method 'onClick'");
    target.radZou = Utils.castView(view, R.id.rad_zou, "field 'radZou'", RadioButton.class);
    radZouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rad_moth, "field 'radMoth' and method 'onClick'");
    target.radMoth = Utils.castView(view, R.id.rad_moth, "field 'radMoth'", RadioButton.class);
    radMothView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txAllYysr = Utils.findRequiredViewAsType(source, R.id.tx_all_yysr, "field 'txAllYysr'", TextView.class);
    target.txAllYyml = Utils.findRequiredViewAsType(source, R.id.tx_all_yyml, "field 'txAllYyml'", TextView.class);
    // This is the last lookup. If any earlier required lookup throws, the later fields stay
    // unassigned and the listeners already installed remain on their views.
    target.kgzf_xbander = Utils.findRequiredViewAsType(source, R.id.kgzf_xbander, "field 'kgzf_xbander'", XBanner.class);
  }

  @Override
  public void unbind() {
    // The local copy lets the fields be nulled through it after this.target has been cleared.
    Work_Table_Fragment target = this.target;
    // A second call finds target null and throws, so the owner must call unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to its views, so the view hierarchy is
    // not kept reachable through the fragment. Code that reads these fields after unbind sees
    // null.
    target.txTitle = null;
    target.txLoginUser = null;
    target.txQueryAll = null;
    target.txXsbs = null;
    target.imgXsbs = null;
    target.txJyze = null;
    target.imgJyze = null;
    target.txXzzk = null;
    target.imgXzzk = null;
    target.txYysr = null;
    target.imgYysr = null;
    target.txCzsr = null;
    target.txKdjj = null;
    target.imgKdjj = null;
    target.img_yyswh = null;
    target.img_yymlwh = null;
    target.txXg = null;
    target.recRight = null;
    target.refuts = null;
    target.txKcYctx = null;
    target.relKcYjTx = null;
    target.textJrky = null;
    target.txHySrTx = null;
    target.relSrtx = null;
    target.textJrdq = null;
    target.txSpBzqTx = null;
    target.relSpbzq = null;
    target.rel_kjsp = null;
    target.txLoginMall = null;
    target.radDay = null;
    target.radZou = null;
    target.radMoth = null;
    target.txAllYysr = null;
    target.txAllYyml = null;
    target.kgzf_xbander = null;

    // Each listener captured the constructor's target parameter, so detaching them removes the
    // views' path back to the fragment through this binding.
    txQueryAllView.setOnClickListener(null);
    txQueryAllView = null;
    imgXsbsView.setOnClickListener(null);
    imgXsbsView = null;
    imgJyzeView.setOnClickListener(null);
    imgJyzeView = null;
    imgXzzkView.setOnClickListener(null);
    imgXzzkView = null;
    imgYysrView.setOnClickListener(null);
    imgYysrView = null;
    imgKdjjView.setOnClickListener(null);
    imgKdjjView = null;
    imgYyswhView.setOnClickListener(null);
    imgYyswhView = null;
    imgYymlwhView.setOnClickListener(null);
    imgYymlwhView = null;
    txXgView.setOnClickListener(null);
    txXgView = null;
    relKcYjTxView.setOnClickListener(null);
    relKcYjTxView = null;
    relSrtxView.setOnClickListener(null);
    relSrtxView = null;
    relSpbzqView.setOnClickListener(null);
    relSpbzqView = null;
    relKjspView.setOnClickListener(null);
    relKjspView = null;
    radDayView.setOnClickListener(null);
    radDayView = null;
    radZouView.setOnClickListener(null);
    radZouView = null;
    // This is the last of the sixteen detaches. Adding a clickable view to the constructor also
    // needs a matching field, a target null-out and a detach here.
    radMothView.setOnClickListener(null);
    radMothView = null;
  }
}
