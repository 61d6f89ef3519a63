/*
 * Connects a SelClassActivity to its layout. The constructor looks up each required view by id and
 * stores it in the activity's fields. Clicks on img_finish and tx_ok are routed to the activity's
 * single onClick. unbind reverses this by nulling those fields and removing both listeners, and it
 * may be called only once for each binding.
 */
package com.quarator.bykSellApp.activity.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarator.bykSellApp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SelClassActivity_ViewBinding implements Unbinder {
  private SelClassActivity target;

  /**
   * Holds the img_finish view so unbind can detach its listener; viewSource1 does the same for
   * tx_ok.
   */
  private View viewSource;

  private View viewSource1;

  /**
   * Searches from the window's decor view, so the activity's content must already be set when this
   * runs.
   */
  public SelClassActivity_ViewBinding(SelClassActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelClassActivity_ViewBinding(final SelClassActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming the field and method if img_finish is absent.
    // The raw view is kept so its listener can be removed later.
    view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onClick'");
    target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    viewSource = view;
    // The debouncing listener filters rapid repeat clicks before calling doClick, which hands the
    // clicked view to the activity's onClick; the view's id tells the two sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txTitle = Utils.findRequiredViewAsType(source, R.id.tx_title, "field 'txTitle'", TextView.class);
    target.recXzfl = Utils.findRequiredViewAsType(source, R.id.rec_xzfl, "field 'recXzfl'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tx_ok, "field 'txOk' and method 'onClick'");
    target.txOk = Utils.castView(view, R.id.tx_ok, "field 'txOk'", TextView.class);
    viewSource1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.refuts = Utils.findRequiredViewAsType(source, R.id.refuts, "field 'refuts'", SmartRefreshLayout.class);
    target.havButtom = Utils.findRequiredViewAsType(source, R.id.hav_buttom, "field 'havButtom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SelClassActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFinish = null;
    target.txTitle = null;
    target.recXzfl = null;
    target.txOk = null;
    target.refuts = null;
    target.havButtom = null;

    // Listeners are detached after the fields are nulled, so the views stop holding the activity
    // through their listeners.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource1.setOnClickListener(null);
    viewSource1 = null;
  }
}
