/*
 * Connects Pf_Cust_ZkJsActivity's annotated fields and its onClick handler to the views in its
 * layout. The constructor looks up each id under the given root view, casts it to the field's
 * type, and gives the eight clickable views a DebouncingOnClickListener that forwards to
 * target.onClick. Those eight views are also kept here so that unbind can detach their listeners.
 * unbind clears the activity's view fields and these listeners and can run only once.
 */
package com.quarator.bykSellApp.activity.main.market.pf_cust_dz;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarator.bykSellApp.R;
import com.google.android.material.tabs.TabLayout;

public class Pf_Cust_ZkJsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private Pf_Cust_ZkJsActivity target;

  /**
   * The clickable views are kept only so unbind can remove their listeners.
   */
  private View imgFinishView;

  private View txJssjView;

  private View txJszhView;

  private View txTzsjView;

  private View txJiesuanView;

  private View txTzjszhView;

  private View linKhmxView;

  private View txZkmxView;

  /**
   * Uses the window's decor view as the root, so ids are searched across the whole activity
   * hierarchy.
   */
  public Pf_Cust_ZkJsActivity_ViewBinding(Pf_Cust_ZkJsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Pf_Cust_ZkJsActivity_ViewBinding(final Pf_Cust_ZkJsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onClick'");
    target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    imgFinishView = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still being
    // handled, so a quick double tap on the submit button sends a single request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views without a click handler use findRequiredViewAsType, which does the lookup and the cast
    // in one call.
    target.tabTop = Utils.findRequiredViewAsType(source, R.id.tab_top, "field 'tabTop'", TabLayout.class);
    target.txKhmc = Utils.findRequiredViewAsType(source, R.id.tx_khmc, "field 'txKhmc'", TextView.class);
    target.txKhbm = Utils.findRequiredViewAsType(source, R.id.tx_khbm, "field 'txKhbm'", TextView.class);
    target.txWjzk = Utils.findRequiredViewAsType(source, R.id.tx_wjzk, "field 'txWjzk'", TextView.class);
    target.txWjzkMoney = Utils.findRequiredViewAsType(source, R.id.tx_wjzk_money, "field 'txWjzkMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tx_jssj, "field 'txJssj' and method 'onClick'");
    target.txJssj = Utils.castView(view, R.id.tx_jssj, "field 'txJssj'", TextView.class);
    txJssjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_jszh, "field 'txJszh' and method 'onClick'");
    target.txJszh = Utils.castView(view, R.id.tx_jszh, "field 'txJszh'", TextView.class);
    txJszhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.edBcjs = Utils.findRequiredViewAsType(source, R.id.ed_bcjs, "field 'edBcjs'", EditText.class);
    target.edYhje = Utils.findRequiredViewAsType(source, R.id.ed_yhje, "field 'edYhje'", EditText.class);
    target.edJsbz = Utils.findRequiredViewAsType(source, R.id.ed_jsbz, "field 'edJsbz'", TextView.class);
    target.nesZkjs = Utils.findRequiredViewAsType(source, R.id.nes_zkjs, "field 'nesZkjs'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.tx_tzsj, "field 'txTzsj' and method 'onClick'");
    target.txTzsj = Utils.castView(view, R.id.tx_tzsj, "field 'txTzsj'", TextView.class);
    txTzsjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.edThje = Utils.findRequiredViewAsType(source, R.id.ed_thje, "field 'edThje'", EditText.class);
    target.ed_tzbz = Utils.findRequiredViewAsType(source, R.id.ed_tzbz, "field 'ed_tzbz'", TextView.class);
    target.nesTzzk = Utils.findRequiredViewAsType(source, R.id.nes_tzzk, "field 'nesTzzk'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.tx_jiesuan, "field 'txJiesuan' and method 'onClick'");
    target.txJiesuan = Utils.castView(view, R.id.tx_jiesuan, "field 'txJiesuan'", TextView.class);
    txJiesuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_tzjszh, "field 'txTzjszh' and method 'onClick'");
    target.txTzjszh = Utils.castView(view, R.id.tx_tzjszh, "field 'txTzjszh'", TextView.class);
    txTzjszhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_khmx, "field 'lin_khmx' and method 'onClick'");
    target.lin_khmx = Utils.castView(view, R.id.lin_khmx, "field 'lin_khmx'", LinearLayout.class);
    linKhmxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tx_zkmx has no field, only a click listener; onClick handles it in the same case as
    // lin_khmx.
    view = Utils.findRequiredView(source, R.id.tx_zkmx, "method 'onClick'");
    txZkmxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    Pf_Cust_ZkJsActivity target = this.target;
    // A second call finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding its views after unbinding.
    target.imgFinish = null;
    target.tabTop = null;
    target.txKhmc = null;
    target.txKhbm = null;
    target.txWjzk = null;
    target.txWjzkMoney = null;
    target.txJssj = null;
    target.txJszh = null;
    target.edBcjs = null;
    target.edYhje = null;
    target.edJsbz = null;
    target.nesZkjs = null;
    target.txTzsj = null;
    target.edThje = null;
    target.ed_tzbz = null;
    target.nesTzzk = null;
    target.txJiesuan = null;
    target.txTzjszh = null;
    target.lin_khmx = null;

    // Each listener holds a reference to the activity, so it is detached before the view reference
    // is dropped.
    imgFinishView.setOnClickListener(null);
    imgFinishView = null;
    txJssjView.setOnClickListener(null);
    txJssjView = null;
    txJszhView.setOnClickListener(null);
    txJszhView = null;
    txTzsjView.setOnClickListener(null);
    txTzsjView = null;
    txJiesuanView.setOnClickListener(null);
    txJiesuanView = null;
    txTzjszhView.setOnClickListener(null);
    txTzjszhView = null;
    linKhmxView.setOnClickListener(null);
    linKhmxView = null;
    txZkmxView.setOnClickListener(null);
    txZkmxView = null;
  }
}
