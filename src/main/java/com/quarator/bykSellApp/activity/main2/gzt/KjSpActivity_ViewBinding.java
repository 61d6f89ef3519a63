/*
 * Binds KjSpActivity's views by id and sends clicks on five of them to the activity's onClick;
 * unbind reverses this. The constructor finds each required view, casts it to the field's type and
 * assigns it to the activity. It keeps each clickable view in its own field so that unbind can
 * remove that view's listener later. unbind nulls every bound field, and a second call throws.
 */
package com.quarator.bykSellApp.activity.main2.gzt;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarator.bykSellApp.R;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class KjSpActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as already cleared.
   */
  private KjSpActivity target;

  /**
   * The clickable views are kept only so that unbind can remove their listeners.
   */
  private View imgFinishView;

  private View txSsView;

  private View txKssjView;

  private View txJssjView;

  private View txSxTj1View;

  /**
   * Uses the window's decor view as the root for the lookup, so the activity's layout must be set
   * before this constructor runs.
   */
  public KjSpActivity_ViewBinding(KjSpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public KjSpActivity_ViewBinding(final KjSpActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not in the layout. The description string names the
    // field and the method for that error message.
    view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onClick'");
    target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    imgFinishView = view;
    // DebouncingOnClickListener ignores a click that follows another too quickly; the rest reach
    // the activity's onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click binding are found and cast in one call.
    target.edPm = Utils.findRequiredViewAsType(source, R.id.ed_pm, "field 'edPm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tx_ss, "field 'txSs' and method 'onClick'");
    target.txSs = Utils.castView(view, R.id.tx_ss, "field 'txSs'", TextView.class);
    txSsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tabTop = Utils.findRequiredViewAsType(source, R.id.tab_top, "field 'tabTop'", TabLayout.class);
    target.recTopSel = Utils.findRequiredViewAsType(source, R.id.rec_topSel, "field 'recTopSel'", RecyclerView.class);
    target.tabTopWeek = Utils.findRequiredViewAsType(source, R.id.tab_topWeek, "field 'tabTopWeek'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.tx_kssj, "field 'txKssj' and method 'onClick'");
    target.txKssj = Utils.castView(view, R.id.tx_kssj, "field 'txKssj'", TextView.class);
    txKssjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_jssj, "field 'txJssj' and method 'onClick'");
    target.txJssj = Utils.castView(view, R.id.tx_jssj, "field 'txJssj'", TextView.class);
    txJssjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.linGzsp = Utils.findRequiredViewAsType(source, R.id.lin_gzsp, "field 'linGzsp'", LinearLayout.class);
    target.rcFlDetialList = Utils.findRequiredViewAsType(source, R.id.rc_flDetial_list, "field 'rcFlDetialList'", RecyclerView.class);
    target.refuts = Utils.findRequiredViewAsType(source, R.id.refuts, "field 'refuts'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tx_sx_tj1, "field 'txSxTj1' and method 'onClick'");
    target.txSxTj1 = Utils.castView(view, R.id.tx_sx_tj1, "field 'txSxTj1'", TextView.class);
    txSxTj1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    KjSpActivity target = this.target;
    // The target is cleared first, so a second unbind hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFinish = null;
    target.edPm = null;
    target.txSs = null;
    target.tabTop = null;
    target.recTopSel = null;
    target.tabTopWeek = null;
    target.txKssj = null;
    target.txJssj = null;
    target.linGzsp = null;
    target.rcFlDetialList = null;
    target.refuts = null;
    target.txSxTj1 = null;

    // Removing the listeners means the views no longer hold the listener objects that reference
    // the activity.
    imgFinishView.setOnClickListener(null);
    imgFinishView = null;
    txSsView.setOnClickListener(null);
    txSsView = null;
    txKssjView.setOnClickListener(null);
    txKssjView = null;
    txJssjView.setOnClickListener(null);
    txJssjView = null;
    txSxTj1View.setOnClickListener(null);
    txSxTj1View = null;
  }
}
