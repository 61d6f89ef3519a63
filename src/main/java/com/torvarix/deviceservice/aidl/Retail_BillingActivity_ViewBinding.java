/*
 * Wires the Retail_BillingActivity layout to that activity. The constructor looks up each required
 * view by id and stores it in the activity's field. For the clickable views it also installs a
 * debounced listener that forwards every tap to the activity's single onClick(View). Those
 * clickable views are kept in this object's own fields so unbind can detach their listeners after
 * nulling the activity's fields. Binding must happen after the content view is set, and unbind may
 * run only once.
 */
package com.torvarix.deviceservice.aidl;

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
 * Holds the activity and the 12 views that got listeners between binding and unbind; a non-null
 * target marks the bindings as still live.
 */
public class Retail_BillingActivity_ViewBinding implements Unbinder {
  private Retail_BillingActivity target;

  /**
   * Each of these keeps the exact View that received a listener, so unbind can clear that listener
   * even after it has nulled the activity's own fields.
   */
  private View imgFinishView;
  private View txQueryDataView;
  private View txQkvipView;
  private View txSelvipView;
  private View edYyygView;
  private View ckZkView;
  private View linZkView;
  private View linSpView;
  private View linSmView;
  private View linGdView;
  private View linSkView;
  private View txSuaKaView;

  /**
   * Binds against the window decor view, so every id below must already be somewhere in the
   * window's hierarchy when this runs.
   */
  public Retail_BillingActivity_ViewBinding(Retail_BillingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each clickable view goes through find, cast, remember, then listener. A missing id or a view
   * of the wrong type makes ButterKnife's Utils throw IllegalStateException, and later fields stay
   * unset. The quoted description strings only feed that exception message.
   */
  public Retail_BillingActivity_ViewBinding(final Retail_BillingActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each view that needs both a typed field and a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onClick'");
    target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    imgFinishView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables them, so a
    // quick double tap reaches onClick once. The shared onClick has to tell the source apart by
    // the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a listener use findRequiredViewAsType, which finds and casts in one call.
    target.txTitle = Utils.findRequiredViewAsType(source, R.id.tx_title, "field 'txTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tx_QueryData, "field 'txQueryData' and method 'onClick'");
    target.txQueryData = Utils.castView(view, R.id.tx_QueryData, "field 'txQueryData'", TextView.class);
    txQueryDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txCgd = Utils.findRequiredViewAsType(source, R.id.tx_cgd, "field 'txCgd'", TextView.class);
    target.txSxqk = Utils.findRequiredViewAsType(source, R.id.tx_sxqk, "field 'txSxqk'", TextView.class);
    target.txShdj = Utils.findRequiredViewAsType(source, R.id.tx_shdj, "field 'txShdj'", TextView.class);
    target.chJhOrTh = Utils.findRequiredViewAsType(source, R.id.ch_jhOrTh, "field 'chJhOrTh'", CheckBox.class);
    target.tx_vipName = Utils.findRequiredViewAsType(source, R.id.tx_vipName, "field 'tx_vipName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tx_qkvip, "field 'txQkvip' and method 'onClick'");
    target.txQkvip = Utils.castView(view, R.id.tx_qkvip, "field 'txQkvip'", TextView.class);
    txQkvipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_selvip, "field 'txSelvip' and method 'onClick'");
    target.txSelvip = Utils.castView(view, R.id.tx_selvip, "field 'txSelvip'", TextView.class);
    txSelvipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ed_yyyg, "field 'edYyyg' and method 'onClick'");
    // The cast here is to TextView, so castView throws if the view at ed_yyyg is not a TextView,
    // and the activity's edYyyg field must accept a TextView.
    target.edYyyg = Utils.castView(view, R.id.ed_yyyg, "field 'edYyyg'", TextView.class);
    edYyygView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txBzxx = Utils.findRequiredViewAsType(source, R.id.tx_bzxx, "field 'txBzxx'", EditText.class);
    target.linNone = Utils.findRequiredViewAsType(source, R.id.lin_none, "field 'linNone'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ck_zk, "field 'ckZk' and method 'onClick'");
    target.ckZk = Utils.castView(view, R.id.ck_zk, "field 'ckZk'", CheckBox.class);
    ckZkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_zk, "field 'linZk' and method 'onClick'");
    target.linZk = Utils.castView(view, R.id.lin_zk, "field 'linZk'", LinearLayout.class);
    linZkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The cast uses the androidx RecyclerView, so the layout must declare that class or a subclass
    // at rec_cgjh.
    target.recCgjh = Utils.findRequiredViewAsType(source, R.id.rec_cgjh, "field 'recCgjh'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.lin_sp, "field 'linSp' and method 'onClick'");
    target.linSp = Utils.castView(view, R.id.lin_sp, "field 'linSp'", LinearLayout.class);
    linSpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_sm, "field 'linSm' and method 'onClick'");
    target.linSm = Utils.castView(view, R.id.lin_sm, "field 'linSm'", LinearLayout.class);
    linSmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_gd, "field 'linGd' and method 'onClick'");
    target.linGd = Utils.castView(view, R.id.lin_gd, "field 'linGd'", LinearLayout.class);
    linGdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_sk, "field 'linSk' and method 'onClick'");
    target.linSk = Utils.castView(view, R.id.lin_sk, "field 'linSk'", LinearLayout.class);
    linSkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These four total and label text views are bound with no listener.
    target.txProZlTotalNum = Utils.findRequiredViewAsType(source, R.id.tx_pro_zl_total_num, "field 'txProZlTotalNum'", TextView.class);
    target.txProZtotalNum = Utils.findRequiredViewAsType(source, R.id.tx_pro_ztotal_num, "field 'txProZtotalNum'", TextView.class);
    target.txProZtotalPrice = Utils.findRequiredViewAsType(source, R.id.tx_pro_ztotal_price, "field 'txProZtotalPrice'", TextView.class);
    target.tx_skOrtk = Utils.findRequiredViewAsType(source, R.id.tx_skOrtk, "field 'tx_skOrtk'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tx_suaKa, "field 'tx_suaKa' and method 'onClick'");
    target.tx_suaKa = Utils.castView(view, R.id.tx_suaKa, "field 'tx_suaKa'", TextView.class);
    txSuaKaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Releases what the constructor set up in two passes: first all 25 activity view fields are
   * nulled, then the 12 stored views lose their listeners.
   */
  @Override
  public void unbind() {
    Retail_BillingActivity target = this.target;
    // A second call fails fast here instead of calling setOnClickListener on the already-nulled
    // fields below; clearing target first is what makes the check work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references into the view tree, so the activity no
    // longer holds on to these views.
    target.imgFinish = null;
    target.txTitle = null;
    target.txQueryData = null;
    target.txCgd = null;
    target.txSxqk = null;
    target.txShdj = null;
    target.chJhOrTh = null;
    target.tx_vipName = null;
    target.txQkvip = null;
    target.txSelvip = null;
    target.edYyyg = null;
    target.txBzxx = null;
    target.linNone = null;
    target.ckZk = null;
    target.linZk = null;
    target.recCgjh = null;
    target.linSp = null;
    target.linSm = null;
    target.linGd = null;
    target.linSk = null;
    target.txProZlTotalNum = null;
    target.txProZtotalNum = null;
    target.txProZtotalPrice = null;
    target.tx_skOrtk = null;
    target.tx_suaKa = null;

    // Removing each listener drops the anonymous object that holds the final target reference, and
    // then the stored view is forgotten. A clickable view added in the constructor needs a field
    // above and a matching pair of lines here.
    imgFinishView.setOnClickListener(null);
    imgFinishView = null;
    txQueryDataView.setOnClickListener(null);
    txQueryDataView = null;
    txQkvipView.setOnClickListener(null);
    txQkvipView = null;
    txSelvipView.setOnClickListener(null);
    txSelvipView = null;
    edYyygView.setOnClickListener(null);
    edYyygView = null;
    ckZkView.setOnClickListener(null);
    ckZkView = null;
    linZkView.setOnClickListener(null);
    linZkView = null;
    linSpView.setOnClickListener(null);
    linSpView = null;
    linSmView.setOnClickListener(null);
    linSmView = null;
    linGdView.setOnClickListener(null);
    linGdView = null;
    linSkView.setOnClickListener(null);
    linSkView = null;
    txSuaKaView.setOnClickListener(null);
    txSuaKaView = null;
  }
}
