/*
 * Connects the widgets of a Vip_CzActivity layout to that activity's fields and routes five of
 * them to its onClick, then undoes both. The constructor finds each widget by id under a root
 * view, checks its class and assigns it to the target. Clickable widgets get a debouncing listener
 * and are also stored here, so unbind can later detach them. unbind clears the target's fields
 * first and then the listeners, and it throws if it is called again.
 */
package com.quarator.bykSellApp.activity.main.market.retail;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarator.bykSellApp.R;
import com.google.android.material.tabs.TabLayout;

public class Vip_CzActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity while bound; null after unbind, which is how a repeated unbind is rejected.
   */
  private Vip_CzActivity target;

  /**
   * The five ClickView fields stay valid after the target's fields are nulled, so unbind can still
   * reach the views to remove their listeners.
   */
  private View imgFinishClickView;

  private View txVipNameClickView;

  private View txClearClickView;

  private View txJiesuanClickView;

  private View relSelVipClickView;

  /**
   * Searches the whole window from the decor view, so the content view must already be set or the
   * first required lookup throws.
   */
  public Vip_CzActivity_ViewBinding(Vip_CzActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a class mismatch makes the lookup throw IllegalStateException, with the
   * description string in the message. Fields assigned up to that point keep their values.
   */
  public Vip_CzActivity_ViewBinding(Vip_CzActivity target, View source) {
    this.target = target;

    View view;
    // The view is found once and used for both the field and the listener, and it is kept for
    // unbinding.
    view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onClick'");
    target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    imgFinishClickView = view;
    // Repeated taps that arrive before the main thread finishes the previous click are ignored, so
    // each burst reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All five listeners forward the tapped view unchanged, so the activity must switch on its
        // identity or id.
        target.onClick(clicked);
      }
    });
    target.tabTop = Utils.findRequiredViewAsType(source, R.id.tab_top, "field 'tabTop'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.tx_vipName, "field 'txVipName' and method 'onClick'");
    target.txVipName = Utils.castView(view, R.id.tx_vipName, "field 'txVipName'", TextView.class);
    txVipNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.txBm = Utils.findRequiredViewAsType(source, R.id.tx_bm, "field 'txBm'", TextView.class);
    target.txYue = Utils.findRequiredViewAsType(source, R.id.tx_yue, "field 'txYue'", TextView.class);
    target.txJf = Utils.findRequiredViewAsType(source, R.id.tx_jf, "field 'txJf'", TextView.class);
    // These lookups check against the class passed in, so the declared fields receive the widget
    // cast to that class.
    target.txVipSsOrStPrice = Utils.findRequiredViewAsType(source, R.id.tx_vipSsOrStPrice, "field 'txVipSsOrStPrice'", EditText.class);
    target.txZsje = Utils.findRequiredViewAsType(source, R.id.tx_zsje, "field 'txZsje'", EditText.class);
    target.edJsbz = Utils.findRequiredViewAsType(source, R.id.ed_jsbz, "field 'edJsbz'", TextView.class);
    target.tx_title_czfn = Utils.findRequiredViewAsType(source, R.id.tx_title_czfn, "field 'tx_title_czfn'", TextView.class);
    target.recCzfan = Utils.findRequiredViewAsType(source, R.id.rec_czfan, "field 'recCzfan'", RecyclerView.class);
    target.lin_czfa = Utils.findRequiredViewAsType(source, R.id.lin_czfa, "field 'lin_czfa'", LinearLayout.class);
    target.nesZkjs = Utils.findRequiredViewAsType(source, R.id.nes_zkjs, "field 'nesZkjs'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.tx_clear, "field 'txClear' and method 'onClick'");
    target.txClear = Utils.castView(view, R.id.tx_clear, "field 'txClear'", TextView.class);
    txClearClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_jiesuan, "field 'txJiesuan' and method 'onClick'");
    target.txJiesuan = Utils.castView(view, R.id.tx_jiesuan, "field 'txJiesuan'", TextView.class);
    txJiesuanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.txTkts = Utils.findRequiredViewAsType(source, R.id.tx_tkts, "field 'txTkts'", TextView.class);
    target.txScOrSt = Utils.findRequiredViewAsType(source, R.id.tx_scOrSt, "field 'txScOrSt'", TextView.class);
    // A RelativeLayout is clickable too, so a tap anywhere inside it, not just on a child text
    // view, reaches onClick.
    view = Utils.findRequiredView(source, R.id.rel_selVip, "field 'relSelVip' and method 'onClick'");
    target.relSelVip = Utils.castView(view, R.id.rel_selVip, "field 'relSelVip'", RelativeLayout.class);
    relSelVipClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.recFkfs = Utils.findRequiredViewAsType(source, R.id.rec_fkfs, "field 'recFkfs'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    Vip_CzActivity target = this.target;
    // Fails before changing anything when the bindings were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block every bound field of the activity is null, so code that still runs on it
    // afterwards must not touch these widgets.
    target.imgFinish = null;
    target.tabTop = null;
    target.txVipName = null;
    target.txBm = null;
    target.txYue = null;
    target.txJf = null;
    target.txVipSsOrStPrice = null;
    target.txZsje = null;
    target.edJsbz = null;
    target.tx_title_czfn = null;
    target.recCzfan = null;
    target.lin_czfa = null;
    target.nesZkjs = null;
    target.txClear = null;
    target.txJiesuan = null;
    target.txTkts = null;
    target.txScOrSt = null;
    target.relSelVip = null;
    target.recFkfs = null;

    // Detaching each listener breaks the reference from the view to the activity; each stored view
    // is dropped right after.
    imgFinishClickView.setOnClickListener(null);
    imgFinishClickView = null;
    txVipNameClickView.setOnClickListener(null);
    txVipNameClickView = null;
    txClearClickView.setOnClickListener(null);
    txClearClickView = null;
    txJiesuanClickView.setOnClickListener(null);
    txJiesuanClickView = null;
    relSelVipClickView.setOnClickListener(null);
    relSelVipClickView = null;
  }
}
