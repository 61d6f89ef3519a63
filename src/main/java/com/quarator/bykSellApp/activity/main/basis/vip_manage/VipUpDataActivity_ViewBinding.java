/*
 * Binds VipUpDataActivity's views with ButterKnife. Thirty-four fields are looked up in the source
 * view, and fifteen of them are kept and wired to forward clicks to the activity's onClick. The
 * constructor sets fields one at a time, so a missing id or a wrong class throws and leaves later
 * fields unset. unbind resets every field, removes the fifteen listeners and may run only once.
 */
package com.quarator.bykSellApp.activity.main.basis.vip_manage;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarator.bykSellApp.R;

/**
 * The private view fields hold only the fifteen clickable views, so unbind can remove their
 * listeners.
 */
public class VipUpDataActivity_ViewBinding implements Unbinder {
  private VipUpDataActivity target;

  private View txTitleView;

  private View txBaocunView;

  private View imgFinishView;

  private View txSsflView;

  private View txBmscView;

  private View txSsmdView;

  private View edDqztView;

  private View txHysrView;

  private View txYeygView;

  private View edTjhyView;

  private View edYxqView;

  private View txHyxbView;

  private View txZkgdView;

  private View linZkgdView;

  private View txClearView;

  public VipUpDataActivity_ViewBinding(VipUpDataActivity target) {
    // Uses the window's decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  public VipUpDataActivity_ViewBinding(final VipUpDataActivity target, View source) {
    // The binding keeps target until unbind sets it to null.
    this.target = target;

    View view;
    // txTitle is clickable here and, like every listener below, forwards to target.onClick, which
    // must branch on the view's id.
    view = Utils.findRequiredView(source, R.id.tx_title, "field 'txTitle' and method 'onClick'");
    target.txTitle = Utils.castView(view, R.id.tx_title, "field 'txTitle'", TextView.class);
    txTitleView = view;
    // ButterKnife's debouncing listener drops a click while its shared gate is closed after a
    // recent click, across all debounced views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // txBaocun and imgFinish follow the same pattern: a required lookup, a cast, a kept view and a
    // forwarded click.
    view = Utils.findRequiredView(source, R.id.tx_baocun, "field 'txBaocun' and method 'onClick'");
    target.txBaocun = Utils.castView(view, R.id.tx_baocun, "field 'txBaocun'", TextView.class);
    txBaocunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onClick'");
    target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    imgFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Text inputs bound by typed lookup, such as txHymc, get no listener and are not kept.
    target.txHymc = Utils.findRequiredViewAsType(source, R.id.tx_hymc, "field 'txHymc'", EditText.class);
    // The binding order only decides which fields are left unset if a lookup throws.
    view = Utils.findRequiredView(source, R.id.tx_ssfl, "field 'txSsfl' and method 'onClick'");
    target.txSsfl = Utils.castView(view, R.id.tx_ssfl, "field 'txSsfl'", TextView.class);
    txSsflView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txHykh = Utils.findRequiredViewAsType(source, R.id.tx_hykh, "field 'txHykh'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tx_bmsc, "field 'txBmsc' and method 'onClick'");
    target.txBmsc = Utils.castView(view, R.id.tx_bmsc, "field 'txBmsc'", TextView.class);
    txBmscView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txSjhm = Utils.findRequiredViewAsType(source, R.id.tx_sjhm, "field 'txSjhm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tx_ssmd, "field 'txSsmd' and method 'onClick'");
    target.txSsmd = Utils.castView(view, R.id.tx_ssmd, "field 'txSsmd'", TextView.class);
    txSsmdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txXycs = Utils.findRequiredViewAsType(source, R.id.tx_xycs, "field 'txXycs'", EditText.class);
    // ed_dqzt is cast to TextView and is clickable; castView throws if the view at this id is not
    // a TextView.
    view = Utils.findRequiredView(source, R.id.ed_dqzt, "field 'ed_dqzt' and method 'onClick'");
    target.ed_dqzt = Utils.castView(view, R.id.ed_dqzt, "field 'ed_dqzt'", TextView.class);
    edDqztView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txKsje = Utils.findRequiredViewAsType(source, R.id.tx_ksje, "field 'txKsje'", EditText.class);
    target.tx_hymm = Utils.findRequiredViewAsType(source, R.id.tx_hymm, "field 'tx_hymm'", EditText.class);
    // txHysr and txYeyg are clickable TextViews kept for unbind.
    view = Utils.findRequiredView(source, R.id.tx_hysr, "field 'txHysr' and method 'onClick'");
    target.txHysr = Utils.castView(view, R.id.tx_hysr, "field 'txHysr'", TextView.class);
    txHysrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_yeyg, "field 'txYeyg' and method 'onClick'");
    target.txYeyg = Utils.castView(view, R.id.tx_yeyg, "field 'txYeyg'", TextView.class);
    txYeygView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // edTjhy and edYxq are likewise bound as clickable TextViews, not EditTexts.
    view = Utils.findRequiredView(source, R.id.ed_tjhy, "field 'edTjhy' and method 'onClick'");
    target.edTjhy = Utils.castView(view, R.id.ed_tjhy, "field 'edTjhy'", TextView.class);
    edTjhyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ed_yxq, "field 'edYxq' and method 'onClick'");
    target.edYxq = Utils.castView(view, R.id.ed_yxq, "field 'edYxq'", TextView.class);
    edYxqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // txHyxb is the last clickable TextView before the block of plain inputs.
    view = Utils.findRequiredView(source, R.id.tx_hyxb, "field 'txHyxb' and method 'onClick'");
    target.txHyxb = Utils.castView(view, R.id.tx_hyxb, "field 'txHyxb'", TextView.class);
    txHyxbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The eight inputs from txXspx to edBzxx are bound without click handling.
    target.txXspx = Utils.findRequiredViewAsType(source, R.id.tx_xspx, "field 'txXspx'", EditText.class);
    target.edHysg = Utils.findRequiredViewAsType(source, R.id.ed_hysg, "field 'edHysg'", EditText.class);
    target.edHjdz = Utils.findRequiredViewAsType(source, R.id.ed_hjdz, "field 'edHjdz'", EditText.class);
    target.edXjzd = Utils.findRequiredViewAsType(source, R.id.ed_xjzd, "field 'edXjzd'", EditText.class);
    target.edWxhm = Utils.findRequiredViewAsType(source, R.id.ed_wxhm, "field 'edWxhm'", EditText.class);
    target.edYxdz = Utils.findRequiredViewAsType(source, R.id.ed_yxdz, "field 'edYxdz'", EditText.class);
    target.edWxbz = Utils.findRequiredViewAsType(source, R.id.ed_wxbz, "field 'edWxbz'", EditText.class);
    target.edBzxx = Utils.findRequiredViewAsType(source, R.id.ed_bzxx, "field 'edBzxx'", EditText.class);
    // ckGv is bound as a CheckBox, but no click listener is installed for it here.
    target.ckGv = Utils.findRequiredViewAsType(source, R.id.ck_gv, "field 'ckGv'", CheckBox.class);
    // txZkgd and the lin_zkgd layout below both forward to onClick, so a tap on either reaches the
    // same method with a different view id.
    view = Utils.findRequiredView(source, R.id.tx_zkgd, "field 'txZkgd' and method 'onClick'");
    target.txZkgd = Utils.castView(view, R.id.tx_zkgd, "field 'txZkgd'", TextView.class);
    txZkgdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_zkgd, "field 'lin_zkgd' and method 'onClick'");
    target.lin_zkgd = Utils.castView(view, R.id.lin_zkgd, "field 'lin_zkgd'", LinearLayout.class);
    linZkgdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // linGone, txHyjf and txHyYe are bindings with no listener.
    target.linGone = Utils.findRequiredViewAsType(source, R.id.lin_gone, "field 'linGone'", LinearLayout.class);
    target.txHyjf = Utils.findRequiredViewAsType(source, R.id.tx_hyjf, "field 'txHyjf'", TextView.class);
    target.txHyYe = Utils.findRequiredViewAsType(source, R.id.tx_hyYe, "field 'txHyYe'", TextView.class);
    // txClear is the last clickable view bound, and ed_hytz follows as a plain input.
    view = Utils.findRequiredView(source, R.id.tx_clear, "field 'txClear' and method 'onClick'");
    target.txClear = Utils.castView(view, R.id.tx_clear, "field 'txClear'", TextView.class);
    txClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ed_hytz is the final binding; once it succeeds, all of the activity's bound fields are set.
    target.ed_hytz = Utils.findRequiredViewAsType(source, R.id.ed_hytz, "field 'ed_hytz'", EditText.class);
  }

  @Override
  public void unbind() {
    VipUpDataActivity target = this.target;
    // A second call throws because the first left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so the binding stops referencing the activity.
    this.target = null;

    // All thirty-four fields are reset, including those bound without listeners.
    target.txTitle = null;
    target.txBaocun = null;
    target.imgFinish = null;
    target.txHymc = null;
    target.txSsfl = null;
    target.txHykh = null;
    target.txBmsc = null;
    target.txSjhm = null;
    target.txSsmd = null;
    target.txXycs = null;
    target.ed_dqzt = null;
    target.txKsje = null;
    target.tx_hymm = null;
    target.txHysr = null;
    target.txYeyg = null;
    target.edTjhy = null;
    target.edYxq = null;
    target.txHyxb = null;
    target.txXspx = null;
    target.edHysg = null;
    target.edHjdz = null;
    target.edXjzd = null;
    target.edWxhm = null;
    target.edYxdz = null;
    target.edWxbz = null;
    target.edBzxx = null;
    target.ckGv = null;
    target.txZkgd = null;
    target.lin_zkgd = null;
    target.linGone = null;
    target.txHyjf = null;
    target.txHyYe = null;
    target.txClear = null;
    target.ed_hytz = null;

    // Each listener captured target, so removing it and dropping the kept view releases that
    // reference.
    txTitleView.setOnClickListener(null);
    txTitleView = null;
    txBaocunView.setOnClickListener(null);
    txBaocunView = null;
    imgFinishView.setOnClickListener(null);
    imgFinishView = null;
    txSsflView.setOnClickListener(null);
    txSsflView = null;
    txBmscView.setOnClickListener(null);
    txBmscView = null;
    txSsmdView.setOnClickListener(null);
    txSsmdView = null;
    edDqztView.setOnClickListener(null);
    edDqztView = null;
    txHysrView.setOnClickListener(null);
    txHysrView = null;
    txYeygView.setOnClickListener(null);
    txYeygView = null;
    edTjhyView.setOnClickListener(null);
    edTjhyView = null;
    edYxqView.setOnClickListener(null);
    edYxqView = null;
    txHyxbView.setOnClickListener(null);
    txHyxbView = null;
    txZkgdView.setOnClickListener(null);
    txZkgdView = null;
    linZkgdView.setOnClickListener(null);
    linZkgdView = null;
    // txClear is the last kept view; after this every private view field is null.
    txClearView.setOnClickListener(null);
    txClearView = null;
  }
}
