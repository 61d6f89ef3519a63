/*
 * Binds the screen's views to its fields and sends clicks on the close icon, the member selector
 * and tx_xsck to its onClick, which switches on the view id. Lookups go through ButterKnife's
 * Utils and fail at once if a required id is absent or has the wrong type. Each clicked view is
 * kept so unbind can later detach its listener and clear the screen's fields.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CkSyActivity_ViewBinding implements Unbinder {
  private CkSyActivity target;

  private View imgFinishClickView;

  private View relSelVipClickView;

  private View txXsckClickView;

  public CkSyActivity_ViewBinding(CkSyActivity target) {
    // Searching from the decor view requires the content view to be set first.
    this(target, target.getWindow().getDecorView());
  }

  public CkSyActivity_ViewBinding(final CkSyActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onClick'");
    target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    imgFinishClickView = view;
    // Repeat clicks arriving before the previous click has been handled are dropped, so close runs
    // finish once per tap burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tx_vipName gets no listener here because the screen's @OnClick list does not include it.
    target.txVipName = Utils.findRequiredViewAsType(source, R.id.tx_vipName, "field 'txVipName'", TextView.class);
    target.txBm = Utils.findRequiredViewAsType(source, R.id.tx_bm, "field 'txBm'", TextView.class);
    target.txYue = Utils.findRequiredViewAsType(source, R.id.tx_yue, "field 'txYue'", TextView.class);
    target.txJf = Utils.findRequiredViewAsType(source, R.id.tx_jf, "field 'txJf'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rel_selVip, "field 'relSelVip' and method 'onClick'");
    target.relSelVip = Utils.castView(view, R.id.rel_selVip, "field 'relSelVip'", RelativeLayout.class);
    relSelVipClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recVipGk = Utils.findRequiredViewAsType(source, R.id.rec_vipGk, "field 'recVipGk'", RecyclerView.class);
    // Must be a SmartRefreshLayout, since the screen calls its refresh and load-more methods
    // directly.
    target.refuts = Utils.findRequiredViewAsType(source, R.id.refuts, "field 'refuts'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tx_xsck, "field 'txXsck' and method 'onClick'");
    target.txXsck = Utils.castView(view, R.id.tx_xsck, "field 'txXsck'", TextView.class);
    txXsckClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CkSyActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFinish = null;
    target.txVipName = null;
    target.txBm = null;
    target.txYue = null;
    target.txJf = null;
    target.relSelVip = null;
    target.recVipGk = null;
    target.refuts = null;
    target.txXsck = null;

    // Listeners are cleared before the view references are dropped, so the views stop calling into
    // the screen.
    imgFinishClickView.setOnClickListener(null);
    imgFinishClickView = null;
    relSelVipClickView.setOnClickListener(null);
    relSelVipClickView = null;
    txXsckClickView.setOnClickListener(null);
    txXsckClickView = null;
  }
}
