/*
 * Finds the views of a Pf_SkActivity under a root view and writes each one into the activity's
 * field of the same name. Thirteen of them also get debounced click listeners that forward to the
 * activity's one onClick method. The binding keeps those thirteen views so that unbind can later
 * remove the listeners. Unbind also nulls all thirty-three fields it set on the activity and marks
 * the binding as spent; a second call throws IllegalStateException.
 */
package com.quarator.bykSellApp.activity.main.market.pf_cust_dz;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.view.ImageTextView;

public class Pf_SkActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind. That null check is the only guard against
   * unbinding twice.
   */
  private Pf_SkActivity target;

  /**
   * This field and the twelve after it, one per clickable view, serve only to let unbind call
   * setOnClickListener(null) on each of them.
   */
  private View imgFinishView;

  private View txZkjsView;

  private View txFkjeView;

  private View txTjfyView;

  private View txZffs1View;

  private View txQefkView;

  private View txZffs2View;

  private View txBukuanView;

  private View imgTjOrQxView;

  private View txCaogaoView;

  private View txDayinView;

  private View txSouhuoView;

  private View txFyxmView;

  /**
   * Passes the window's decor view as the root. Called before the content view exists, the first
   * lookup (img_finish) throws.
   */
  public Pf_SkActivity_ViewBinding(Pf_SkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binding is all-or-nothing only in effect. A missing id throws partway through, and fields
   * bound before it keep their views.
   */
  public Pf_SkActivity_ViewBinding(final Pf_SkActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onClick'");
    target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    imgFinishView = view;
    // Debounced so that a second tap during the same main-thread pass is ignored. All clickable
    // views here share this behavior.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target.onClick receives the clicked view itself, which is how that one method tells
        // img_finish, tx_zkjs, tx_fkje and the rest apart.
        target.onClick(p0);
      }
    });
    // These five text views are looked up and typed without a listener.
    target.txTitle = Utils.findRequiredViewAsType(source, R.id.tx_title, "field 'txTitle'", TextView.class);
    target.txGys = Utils.findRequiredViewAsType(source, R.id.tx_gys, "field 'txGys'", TextView.class);
    target.txZq = Utils.findRequiredViewAsType(source, R.id.tx_zq, "field 'txZq'", TextView.class);
    target.txZk = Utils.findRequiredViewAsType(source, R.id.tx_zk, "field 'txZk'", TextView.class);
    target.txSx = Utils.findRequiredViewAsType(source, R.id.tx_sx, "field 'txSx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tx_zkjs, "field 'txZkjs' and method 'onClick'");
    target.txZkjs = Utils.castView(view, R.id.tx_zkjs, "field 'txZkjs'", TextView.class);
    txZkjsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txPriceMoney = Utils.findRequiredViewAsType(source, R.id.tx_priceMoney, "field 'txPriceMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tx_fkje, "field 'txFkje' and method 'onClick'");
    target.txFkje = Utils.castView(view, R.id.tx_fkje, "field 'txFkje'", TextView.class);
    txFkjeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_tjfy, "field 'txTjfy' and method 'onClick'");
    // tx_tjfy must be a com.quarator.bykSellApp.view.ImageTextView or a subclass of it. castView
    // throws for any other type.
    target.txTjfy = Utils.castView(view, R.id.tx_tjfy, "field 'txTjfy'", ImageTextView.class);
    txTjfyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A run of plain assignments: six TextViews and then tx_bzxx, which must be an EditText even
    // though its field name starts with tx.
    target.txYj = Utils.findRequiredViewAsType(source, R.id.tx_yj, "field 'txYj'", TextView.class);
    target.txYh = Utils.findRequiredViewAsType(source, R.id.tx_yh, "field 'txYh'", TextView.class);
    target.txYsText = Utils.findRequiredViewAsType(source, R.id.tx_ys_text, "field 'txYsText'", TextView.class);
    target.txYs = Utils.findRequiredViewAsType(source, R.id.tx_ys, "field 'txYs'", TextView.class);
    target.txYisText = Utils.findRequiredViewAsType(source, R.id.tx_yis_text, "field 'txYisText'", TextView.class);
    target.txYis = Utils.findRequiredViewAsType(source, R.id.tx_yis, "field 'txYis'", TextView.class);
    target.txBzxx = Utils.findRequiredViewAsType(source, R.id.tx_bzxx, "field 'txBzxx'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tx_zffs1, "field 'txZffs1' and method 'onClick'");
    target.txZffs1 = Utils.castView(view, R.id.tx_zffs1, "field 'txZffs1'", TextView.class);
    txZffs1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two amount inputs, ed_payMoney1 and ed_payMoney2, are bound as EditText with no
    // listener. Only the tx_zffs1, tx_qefk, tx_zffs2 and tx_bukuan views around them react to
    // clicks.
    target.edPayMoney1 = Utils.findRequiredViewAsType(source, R.id.ed_payMoney1, "field 'edPayMoney1'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tx_qefk, "field 'txQefk' and method 'onClick'");
    target.txQefk = Utils.castView(view, R.id.tx_qefk, "field 'txQefk'", TextView.class);
    txQefkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_zffs2, "field 'txZffs2' and method 'onClick'");
    target.txZffs2 = Utils.castView(view, R.id.tx_zffs2, "field 'txZffs2'", TextView.class);
    txZffs2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edPayMoney2 = Utils.findRequiredViewAsType(source, R.id.ed_payMoney2, "field 'edPayMoney2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tx_bukuan, "field 'txBukuan' and method 'onClick'");
    target.txBukuan = Utils.castView(view, R.id.tx_bukuan, "field 'txBukuan'", TextView.class);
    txBukuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // lin_fkfs2 is only a LinearLayout reference with no click handling.
    target.linFkfs2 = Utils.findRequiredViewAsType(source, R.id.lin_fkfs2, "field 'linFkfs2'", LinearLayout.class);
    // img_tjOrQx is bound as an ImageView and clickable like the text views, and it routes to the
    // same onClick.
    view = Utils.findRequiredView(source, R.id.img_tjOrQx, "field 'imgTjOrQx' and method 'onClick'");
    target.imgTjOrQx = Utils.castView(view, R.id.img_tjOrQx, "field 'imgTjOrQx'", ImageView.class);
    imgTjOrQxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tx_caogao, tx_dayin and tx_souhuo follow the same pattern, each with its own stored View so
    // unbind can detach it.
    view = Utils.findRequiredView(source, R.id.tx_caogao, "field 'txCaogao' and method 'onClick'");
    target.txCaogao = Utils.castView(view, R.id.tx_caogao, "field 'txCaogao'", TextView.class);
    txCaogaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_dayin, "field 'txDayin' and method 'onClick'");
    target.txDayin = Utils.castView(view, R.id.tx_dayin, "field 'txDayin'", TextView.class);
    txDayinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_souhuo, "field 'txSouhuo' and method 'onClick'");
    target.txSouhuo = Utils.castView(view, R.id.tx_souhuo, "field 'txSouhuo'", TextView.class);
    txSouhuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_fyxm, "field 'txFyxm' and method 'onClick'");
    target.txFyxm = Utils.castView(view, R.id.tx_fyxm, "field 'txFyxm'", TextView.class);
    txFyxmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The last four views, one EditText and three LinearLayouts, are assigned only. The binding
    // ends after them and holds no reference to them.
    target.edFyXmMoney = Utils.findRequiredViewAsType(source, R.id.ed_fyXmMoney, "field 'edFyXmMoney'", EditText.class);
    target.linFyje = Utils.findRequiredViewAsType(source, R.id.lin_fyje, "field 'linFyje'", LinearLayout.class);
    target.linFkje1 = Utils.findRequiredViewAsType(source, R.id.lin_fkje1, "field 'linFkje1'", LinearLayout.class);
    target.linFkje2 = Utils.findRequiredViewAsType(source, R.id.lin_fkje2, "field 'linFkje2'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Pf_SkActivity target = this.target;
    // Throws when this binding was already unbound. Otherwise it clears the target at once so that
    // no later call can proceed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here, 33 in all, so the activity keeps no
    // reference to the released layout.
    target.imgFinish = null;
    target.txTitle = null;
    target.txGys = null;
    target.txZq = null;
    target.txZk = null;
    target.txSx = null;
    target.txZkjs = null;
    target.txPriceMoney = null;
    target.txFkje = null;
    target.txTjfy = null;
    target.txYj = null;
    target.txYh = null;
    target.txYsText = null;
    target.txYs = null;
    target.txYisText = null;
    target.txYis = null;
    target.txBzxx = null;
    target.txZffs1 = null;
    target.edPayMoney1 = null;
    target.txQefk = null;
    target.txZffs2 = null;
    target.edPayMoney2 = null;
    target.txBukuan = null;
    target.linFkfs2 = null;
    target.imgTjOrQx = null;
    target.txCaogao = null;
    target.txDayin = null;
    target.txSouhuo = null;
    target.txFyxm = null;
    target.edFyXmMoney = null;
    target.linFyje = null;
    target.linFkje1 = null;
    target.linFkje2 = null;

    // The thirteen listeners each capture the activity. Removing them, then dropping the views,
    // leaves no path from the views back to the activity.
    imgFinishView.setOnClickListener(null);
    imgFinishView = null;
    txZkjsView.setOnClickListener(null);
    txZkjsView = null;
    txFkjeView.setOnClickListener(null);
    txFkjeView = null;
    txTjfyView.setOnClickListener(null);
    txTjfyView = null;
    txZffs1View.setOnClickListener(null);
    txZffs1View = null;
    txQefkView.setOnClickListener(null);
    txQefkView = null;
    txZffs2View.setOnClickListener(null);
    txZffs2View = null;
    txBukuanView.setOnClickListener(null);
    txBukuanView = null;
    imgTjOrQxView.setOnClickListener(null);
    imgTjOrQxView = null;
    txCaogaoView.setOnClickListener(null);
    txCaogaoView = null;
    txDayinView.setOnClickListener(null);
    txDayinView = null;
    txSouhuoView.setOnClickListener(null);
    txSouhuoView = null;
    txFyxmView.setOnClickListener(null);
    txFyxmView = null;
  }
}
