/*
 * Binds MakeGoodsActivity's view fields to views found by id under a root view, and routes clicks
 * on eleven of them to the activity's single onClick. The constructor looks up each id, casts the
 * view to the field's type and stores it on the target. For each clickable view it also attaches a
 * DebouncingOnClickListener and keeps the view in a private field. unbind reverses this by
 * clearing every target field and detaching every stored listener, and it may run only once per
 * binding.
 */
package com.quarator.bykSellApp.activity.main.stockroom.make_goods;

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

public class MakeGoodsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private MakeGoodsActivity target;

  /**
   * The view fields hold exactly the views that got click listeners, so unbind can detach them
   * without a second lookup. This one holds img_finish.
   */
  private View view7f0901da;

  private View view7f09040f;

  private View view7f0904ba;

  private View view7f0906c0;

  private View view7f0905c8;

  private View view7f0900e7;

  private View view7f090289;

  private View view7f09026d;

  private View view7f09026c;

  private View view7f09021a;

  private View view7f090267;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole window. The
   * content view must already be set, or the required lookups throw.
   */
  public MakeGoodsActivity_ViewBinding(MakeGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in this fixed order. The first missing id throws an exception that names the field
   * taken from the description string, and every later field is left unset.
   */
  public MakeGoodsActivity_ViewBinding(final MakeGoodsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onClick'");
    // castView throws if the found view is not an ImageView, and the description string goes into
    // that message.
    target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    view7f0901da = view;
    // The anonymous listener captures target, so the activity stays reachable from this view until
    // unbind removes the listener. DebouncingOnClickListener drops a click that arrives while an
    // earlier debounced click is still pending, so a double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls this same onClick, so the activity has to tell the views
        // apart by p0's id.
        target.onClick(p0);
      }
    });
    target.txTitle = Utils.findRequiredViewAsType(source, R.id.tx_title, "field 'txTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tx_QueryData, "field 'txQueryData' and method 'onClick'");
    target.txQueryData = Utils.castView(view, R.id.tx_QueryData, "field 'txQueryData'", TextView.class);
    view7f09040f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txCgd = Utils.findRequiredViewAsType(source, R.id.tx_cgd, "field 'txCgd'", TextView.class);
    target.txSxqk = Utils.findRequiredViewAsType(source, R.id.tx_sxqk, "field 'txSxqk'", TextView.class);
    target.txShdj = Utils.findRequiredViewAsType(source, R.id.tx_shdj, "field 'txShdj'", TextView.class);
    // chJhOrTh gets no click listener here, unlike ckZk further down.
    target.chJhOrTh = Utils.findRequiredViewAsType(source, R.id.ch_jhOrTh, "field 'chJhOrTh'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tx_gysm, "field 'txGysm' and method 'onClick'");
    target.txGysm = Utils.castView(view, R.id.tx_gysm, "field 'txGysm'", TextView.class);
    view7f0904ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edBgdz = Utils.findRequiredViewAsType(source, R.id.ed_bgdz, "field 'edBgdz'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tx_ywyg, "field 'txYwyg' and method 'onClick'");
    target.txYwyg = Utils.castView(view, R.id.tx_ywyg, "field 'txYwyg'", TextView.class);
    view7f0906c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_rkmd, "field 'txRkmd' and method 'onClick'");
    target.txRkmd = Utils.castView(view, R.id.tx_rkmd, "field 'txRkmd'", TextView.class);
    view7f0905c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tx_bzxx is cast to EditText, so the layout must declare an EditText under that id even
    // though the field name starts with tx.
    target.txBzxx = Utils.findRequiredViewAsType(source, R.id.tx_bzxx, "field 'txBzxx'", EditText.class);
    target.linNone = Utils.findRequiredViewAsType(source, R.id.lin_none, "field 'linNone'", LinearLayout.class);
    // ckZk and linZk both reach onClick as separate ids. Being a CheckBox, ckZk toggles its own
    // checked state before the listener runs.
    view = Utils.findRequiredView(source, R.id.ck_zk, "field 'ckZk' and method 'onClick'");
    target.ckZk = Utils.castView(view, R.id.ck_zk, "field 'ckZk'", CheckBox.class);
    view7f0900e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_zk, "field 'linZk' and method 'onClick'");
    target.linZk = Utils.castView(view, R.id.lin_zk, "field 'linZk'", LinearLayout.class);
    view7f090289 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // recCgjh and the three total TextViews below are plain lookups with no listeners.
    target.recCgjh = Utils.findRequiredViewAsType(source, R.id.rec_cgjh, "field 'recCgjh'", RecyclerView.class);
    target.txProZlTotalNum = Utils.findRequiredViewAsType(source, R.id.tx_pro_zl_total_num, "field 'txProZlTotalNum'", TextView.class);
    target.txProZtotalNum = Utils.findRequiredViewAsType(source, R.id.tx_pro_ztotal_num, "field 'txProZtotalNum'", TextView.class);
    target.txProZtotalPrice = Utils.findRequiredViewAsType(source, R.id.tx_pro_ztotal_price, "field 'txProZtotalPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_sp, "field 'linSp' and method 'onClick'");
    target.linSp = Utils.castView(view, R.id.lin_sp, "field 'linSp'", LinearLayout.class);
    view7f09026d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_sm, "field 'linSm' and method 'onClick'");
    target.linSm = Utils.castView(view, R.id.lin_sm, "field 'linSm'", LinearLayout.class);
    view7f09026c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_cg, "field 'linCg' and method 'onClick'");
    target.linCg = Utils.castView(view, R.id.lin_cg, "field 'linCg'", LinearLayout.class);
    view7f09021a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_sh, "field 'linSh' and method 'onClick'");
    target.linSh = Utils.castView(view, R.id.lin_sh, "field 'linSh'", LinearLayout.class);
    view7f090267 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This is the last lookup and is reached only if every earlier id was found.
    target.txShTh = Utils.findRequiredViewAsType(source, R.id.tx_sh_th, "field 'txShTh'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying target to a local and nulling the field first makes a second unbind throw rather
    // than silently run again.
    MakeGoodsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views, so any use of them after
    // unbind sees null.
    target.imgFinish = null;
    target.txTitle = null;
    target.txQueryData = null;
    target.txCgd = null;
    target.txSxqk = null;
    target.txShdj = null;
    target.chJhOrTh = null;
    target.txGysm = null;
    target.edBgdz = null;
    target.txYwyg = null;
    target.txRkmd = null;
    target.txBzxx = null;
    target.linNone = null;
    target.ckZk = null;
    target.linZk = null;
    target.recCgjh = null;
    target.txProZlTotalNum = null;
    target.txProZtotalNum = null;
    target.txProZtotalPrice = null;
    target.linSp = null;
    target.linSm = null;
    target.linCg = null;
    target.linSh = null;
    target.txShTh = null;

    // Removing each listener cuts the path from the view back to the activity that the anonymous
    // listener captured. The stored field is then nulled so the binding holds no views either.
    view7f0901da.setOnClickListener(null);
    view7f0901da = null;
    view7f09040f.setOnClickListener(null);
    view7f09040f = null;
    view7f0904ba.setOnClickListener(null);
    view7f0904ba = null;
    view7f0906c0.setOnClickListener(null);
    view7f0906c0 = null;
    view7f0905c8.setOnClickListener(null);
    view7f0905c8 = null;
    view7f0900e7.setOnClickListener(null);
    view7f0900e7 = null;
    view7f090289.setOnClickListener(null);
    view7f090289 = null;
    view7f09026d.setOnClickListener(null);
    view7f09026d = null;
    view7f09026c.setOnClickListener(null);
    view7f09026c = null;
    view7f09021a.setOnClickListener(null);
    view7f09021a = null;
    // The pairs here must match the click bindings one for one. A clickable view added to the
    // constructor needs its own field and its own clearing pair in this method.
    view7f090267.setOnClickListener(null);
    view7f090267 = null;
  }
}
