/*
 * Binds the activity's views with Butterknife and routes clicks to its onClick. The constructor
 * finds each required view by id and stores it in the activity's field. The close, member, add and
 * query views get a debouncing listener that forwards to target.onClick. Those four views are kept
 * so unbind can detach their listeners after clearing the fields.
 */
package com.quarator.bykSellApp.activity.main.market.retail;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarator.bykSellApp.R;

public class Vip_JcSpActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity, nulled by unbind to mark the bindings as cleared.
   */
  private Vip_JcSpActivity target;

  private View viewImgFinish;
  private View viewRelSelVip;
  private View viewTxAddjc;
  private View viewTxQueryData;

  public Vip_JcSpActivity_ViewBinding(Vip_JcSpActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  public Vip_JcSpActivity_ViewBinding(final Vip_JcSpActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent; the description names the field and method in
    // that error.
    view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onClick'");
    target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    viewImgFinish = view;
    // The debouncing listener filters rapid repeat taps before forwarding, which keeps one tap
    // from launching two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These four views are display-only, so they get a typed lookup with no listener.
    target.txVipName = Utils.findRequiredViewAsType(source, R.id.tx_vipName, "field 'txVipName'", TextView.class);
    target.txBm = Utils.findRequiredViewAsType(source, R.id.tx_bm, "field 'txBm'", TextView.class);
    target.txYue = Utils.findRequiredViewAsType(source, R.id.tx_yue, "field 'txYue'", TextView.class);
    target.txJf = Utils.findRequiredViewAsType(source, R.id.tx_jf, "field 'txJf'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rel_selVip, "field 'relSelVip' and method 'onClick'");
    target.relSelVip = Utils.castView(view, R.id.rel_selVip, "field 'relSelVip'", RelativeLayout.class);
    viewRelSelVip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.recJcsp = Utils.findRequiredViewAsType(source, R.id.rec_jcsp, "field 'recJcsp'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tx_addjc, "field 'txAddjc' and method 'onClick'");
    target.txAddjc = Utils.castView(view, R.id.tx_addjc, "field 'txAddjc'", TextView.class);
    viewTxAddjc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_QueryData, "field 'txQueryData' and method 'onClick'");
    target.txQueryData = Utils.castView(view, R.id.tx_QueryData, "field 'txQueryData'", TextView.class);
    viewTxQueryData = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    Vip_JcSpActivity target = this.target;
    // A second unbind call fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFinish = null;
    target.txVipName = null;
    target.txBm = null;
    target.txYue = null;
    target.txJf = null;
    target.relSelVip = null;
    target.recJcsp = null;
    target.txAddjc = null;
    target.txQueryData = null;

    // Listeners are removed through the stored views, since the activity's fields were nulled
    // above.
    viewImgFinish.setOnClickListener(null);
    viewImgFinish = null;
    viewRelSelVip.setOnClickListener(null);
    viewRelSelVip = null;
    viewTxAddjc.setOnClickListener(null);
    viewTxAddjc = null;
    viewTxQueryData.setOnClickListener(null);
    viewTxQueryData = null;
  }
}
