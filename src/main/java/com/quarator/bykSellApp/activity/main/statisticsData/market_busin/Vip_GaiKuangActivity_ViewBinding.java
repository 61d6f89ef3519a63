/*
 * Connects Vip_GaiKuangActivity's eleven annotated fields to views in its layout and routes clicks
 * on two of them to its onClick method. The constructor looks up every view by id and checks its
 * type. imgFinish and txAddData also get debouncing listeners, and those two views are kept in
 * private fields. unbind nulls all eleven activity fields and detaches the two listeners. A second
 * unbind call throws because target is already cleared.
 */
package com.quarator.bykSellApp.activity.main.statisticsData.market_busin;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarator.bykSellApp.R;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class Vip_GaiKuangActivity_ViewBinding implements Unbinder {
  private Vip_GaiKuangActivity target;

  private View imgFinishClickView;

  private View txAddDataClickView;

  public Vip_GaiKuangActivity_ViewBinding(Vip_GaiKuangActivity target) {
    // Searching from the decor view needs the activity's content view to be set first, or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public Vip_GaiKuangActivity_ViewBinding(final Vip_GaiKuangActivity target, View source) {
    this.target = target;

    View view;
    // Fails with IllegalStateException when the layout lacks img_finish, and the message names
    // both the field and onClick.
    view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onClick'");
    target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    imgFinishClickView = view;
    // Repeat clicks arriving before the previous one is handled are ignored, and the rest reach
    // onClick with the clicked view so its id selects the branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_addData, "field 'txAddData' and method 'onClick'");
    target.txAddData = Utils.castView(view, R.id.tx_addData, "field 'txAddData'", TextView.class);
    // Kept so unbind can detach this listener from the same instance.
    txAddDataClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining nine views have no click binding and are only looked up and type-checked.
    target.tabTop = Utils.findRequiredViewAsType(source, R.id.tab_top, "field 'tabTop'", TabLayout.class);
    target.imgSm = Utils.findRequiredViewAsType(source, R.id.img_sm, "field 'imgSm'", ImageView.class);
    target.edPm = Utils.findRequiredViewAsType(source, R.id.ed_pm, "field 'edPm'", EditText.class);
    target.txSs = Utils.findRequiredViewAsType(source, R.id.tx_ss, "field 'txSs'", TextView.class);
    // The field is declared as ImageView in the activity, so the lookup checks for ImageView and
    // throws if the layout element is another type.
    target.txSaixuan = Utils.findRequiredViewAsType(source, R.id.tx_saixuan, "field 'txSaixuan'", ImageView.class);
    target.rcTreeList = Utils.findRequiredViewAsType(source, R.id.rc_tree_list, "field 'rcTreeList'", RecyclerView.class);
    target.rcFlDetialList = Utils.findRequiredViewAsType(source, R.id.rc_flDetial_list, "field 'rcFlDetialList'", RecyclerView.class);
    target.refuts = Utils.findRequiredViewAsType(source, R.id.refuts, "field 'refuts'", SmartRefreshLayout.class);
    target.txButomTx = Utils.findRequiredViewAsType(source, R.id.tx_butomTx, "field 'txButomTx'", TextView.class);
  }

  @Override
  public void unbind() {
    // Clearing target before nulling fields means any repeated call stops at the check below
    // instead of nulling twice.
    Vip_GaiKuangActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFinish = null;
    target.txAddData = null;
    target.tabTop = null;
    target.imgSm = null;
    target.edPm = null;
    target.txSs = null;
    target.txSaixuan = null;
    target.rcTreeList = null;
    target.rcFlDetialList = null;
    target.refuts = null;
    target.txButomTx = null;

    // Relies on the constructor having completed so these references are set, and clearing the
    // listeners stops clicks from reaching the unbound activity.
    imgFinishClickView.setOnClickListener(null);
    imgFinishClickView = null;
    txAddDataClickView.setOnClickListener(null);
    txAddDataClickView = null;
  }
}
