/*
 * Connects a CxCyMallActivity to its layout by finding each required view by id and storing it in
 * the activity's fields. The back, search and bottom buttons also get debounced listeners that
 * pass the tapped view to the activity's onClick. unbind clears those fields and listeners, and it
 * can run only once.
 */
package com.quarator.bykSellApp.activity.main.market.cuxiao;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarator.bykSellApp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CxCyMallActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes a second call throw.
   */
  private CxCyMallActivity target;

  /**
   * Clickable views kept so unbind can detach their listeners.
   */
  private View imgFinishClickView;

  private View txSsClickView;

  private View txButtomClickView;

  /**
   * Searches from the window's decor view, so the content view must already be set.
   */
  public CxCyMallActivity_ViewBinding(CxCyMallActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CxCyMallActivity_ViewBinding(final CxCyMallActivity target, View source) {
    this.target = target;

    View view;
    // Any missing id or wrong view type throws, and the quoted text names the field.
    view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onClick'");
    target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    imgFinishClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txTitle = Utils.findRequiredViewAsType(source, R.id.tx_title, "field 'txTitle'", TextView.class);
    target.edPm = Utils.findRequiredViewAsType(source, R.id.ed_pm, "field 'edPm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tx_ss, "field 'txSs' and method 'onClick'");
    target.txSs = Utils.castView(view, R.id.tx_ss, "field 'txSs'", TextView.class);
    txSsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rcCymdList = Utils.findRequiredViewAsType(source, R.id.rc_cymd_list, "field 'rcCymdList'", RecyclerView.class);
    target.refuts = Utils.findRequiredViewAsType(source, R.id.refuts, "field 'refuts'", SmartRefreshLayout.class);
    // The check box and the count text are bound without listeners here.
    target.ckSelvip = Utils.findRequiredViewAsType(source, R.id.ck_selvip, "field 'ckSelvip'", CheckBox.class);
    target.txVipNum = Utils.findRequiredViewAsType(source, R.id.tx_vipNum, "field 'txVipNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tx_buttom, "field 'txButtom' and method 'onClick'");
    target.txButtom = Utils.castView(view, R.id.tx_buttom, "field 'txButtom'", TextView.class);
    txButtomClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is cleared first, so a repeated unbind throws instead of running twice.
    CxCyMallActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFinish = null;
    target.txTitle = null;
    target.edPm = null;
    target.txSs = null;
    target.rcCymdList = null;
    target.refuts = null;
    target.ckSelvip = null;
    target.txVipNum = null;
    target.txButtom = null;

    // Removing each listener stops the views from keeping the activity reachable after unbind.
    imgFinishClickView.setOnClickListener(null);
    imgFinishClickView = null;
    txSsClickView.setOnClickListener(null);
    txSsClickView = null;
    txButtomClickView.setOnClickListener(null);
    txButtomClickView = null;
  }
}
