/*
 * Binds the Retail_SkActivity layout to that activity. Each of 23 views is looked up by id and
 * stored in the activity's fields, and five of them also get a debounced listener that calls the
 * activity's single onClick(View). Those five views are remembered here so unbind can detach their
 * listeners after nulling every activity field. Binding must follow setting the content view, and
 * unbind may run only once.
 */
package com.torvarix.deviceservice.aidl;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.view.ImageTextView;

/**
 * Cleared in unbind; while it is non-null the bindings are live.
 */
public class Retail_SkActivity_ViewBinding implements Unbinder {
  private Retail_SkActivity target;

  /**
   * Only views that get a listener are kept here; display-only views need no cleanup beyond
   * nulling the activity field.
   */
  private View imgFinishView;
  private View txVipCzView;
  private View txVipJfCzView;
  private View txFkjeView;
  private View txQkFkView;

  /**
   * Uses the window decor view as the search root, so the lookups cover the whole window content.
   */
  public Retail_SkActivity_ViewBinding(Retail_SkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or mismatched type makes ButterKnife's Utils throw IllegalStateException, and the
   * fields after it stay unset. The description strings are used only in that message.
   */
  public Retail_SkActivity_ViewBinding(final Retail_SkActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onClick'");
    target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    imgFinishView = view;
    // Repeated taps are dropped until the main thread re-enables clicks, so a double tap reaches
    // onClick once. onClick must identify the source from the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txTitle = Utils.findRequiredViewAsType(source, R.id.tx_title, "field 'txTitle'", TextView.class);
    target.txVipName = Utils.findRequiredViewAsType(source, R.id.tx_vipName, "field 'txVipName'", TextView.class);
    target.txVipCard = Utils.findRequiredViewAsType(source, R.id.tx_vipCard, "field 'txVipCard'", TextView.class);
    target.txVipYue = Utils.findRequiredViewAsType(source, R.id.tx_vipYue, "field 'txVipYue'", TextView.class);
    target.txVipJf = Utils.findRequiredViewAsType(source, R.id.tx_vipJf, "field 'txVipJf'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tx_vipCz, "field 'txVipCz' and method 'onClick'");
    target.txVipCz = Utils.castView(view, R.id.tx_vipCz, "field 'txVipCz'", TextView.class);
    txVipCzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_vipJfCz, "field 'txVipJfCz' and method 'onClick'");
    target.txVipJfCz = Utils.castView(view, R.id.tx_vipJfCz, "field 'txVipJfCz'", TextView.class);
    txVipJfCzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_fkje, "field 'txFkje' and method 'onClick'");
    target.txFkje = Utils.castView(view, R.id.tx_fkje, "field 'txFkje'", TextView.class);
    txFkjeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The layout must hold an ImageTextView, or a subclass of it, at tx_tjfy, or the typed lookup
    // throws.
    target.txTjfy = Utils.findRequiredViewAsType(source, R.id.tx_tjfy, "field 'txTjfy'", ImageTextView.class);
    target.txYj = Utils.findRequiredViewAsType(source, R.id.tx_yj, "field 'txYj'", TextView.class);
    target.txYh = Utils.findRequiredViewAsType(source, R.id.tx_yh, "field 'txYh'", TextView.class);
    target.txYs = Utils.findRequiredViewAsType(source, R.id.tx_ys, "field 'txYs'", TextView.class);
    target.txYis = Utils.findRequiredViewAsType(source, R.id.tx_yis, "field 'txYis'", TextView.class);
    // Typed as EditText, unlike the TextView fields around it, so the activity field must accept
    // an EditText.
    target.txBzxx = Utils.findRequiredViewAsType(source, R.id.tx_bzxx, "field 'txBzxx'", EditText.class);
    target.recZffs = Utils.findRequiredViewAsType(source, R.id.rec_zffs, "field 'recZffs'", RecyclerView.class);
    target.txYsText = Utils.findRequiredViewAsType(source, R.id.tx_ys_text, "field 'txYsText'", TextView.class);
    target.tx_yins_text = Utils.findRequiredViewAsType(source, R.id.tx_yins_text, "field 'tx_yins_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tx_qk_fk, "field 'txQkFk' and method 'onClick'");
    target.txQkFk = Utils.castView(view, R.id.tx_qk_fk, "field 'txQkFk'", TextView.class);
    txQkFkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // An EditText bound without a listener; any reaction to its text has to be set up in the
    // activity itself.
    target.edSrkPrice = Utils.findRequiredViewAsType(source, R.id.ed_srk_price, "field 'edSrkPrice'", EditText.class);
    target.txPriceMoney = Utils.findRequiredViewAsType(source, R.id.tx_priceMoney, "field 'txPriceMoney'", TextView.class);
    target.recQtfk = Utils.findRequiredViewAsType(source, R.id.rec_qtfk, "field 'recQtfk'", RecyclerView.class);
    target.txVipSxje = Utils.findRequiredViewAsType(source, R.id.tx_vip_sxje, "field 'txVipSxje'", TextView.class);
  }

  /**
   * Undoes binding in two steps: first the 23 activity fields are nulled, then the five listeners
   * are removed and those views are forgotten.
   */
  @Override
  public void unbind() {
    Retail_SkActivity target = this.target;
    // A second unbind throws here rather than reaching the already-nulled listener views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFinish = null;
    target.txTitle = null;
    target.txVipName = null;
    target.txVipCard = null;
    target.txVipYue = null;
    target.txVipJf = null;
    target.txVipCz = null;
    target.txVipJfCz = null;
    target.txFkje = null;
    target.txTjfy = null;
    target.txYj = null;
    target.txYh = null;
    target.txYs = null;
    target.txYis = null;
    target.txBzxx = null;
    target.recZffs = null;
    target.txYsText = null;
    target.tx_yins_text = null;
    target.txQkFk = null;
    target.edSrkPrice = null;
    target.txPriceMoney = null;
    target.recQtfk = null;
    target.txVipSxje = null;

    // Clearing each listener drops the anonymous object that holds the target, so these views stop
    // keeping the activity reachable.
    imgFinishView.setOnClickListener(null);
    imgFinishView = null;
    txVipCzView.setOnClickListener(null);
    txVipCzView = null;
    txVipJfCzView.setOnClickListener(null);
    txVipJfCzView = null;
    txFkjeView.setOnClickListener(null);
    txFkjeView = null;
    txQkFkView.setOnClickListener(null);
    txQkFkView = null;
  }
}
