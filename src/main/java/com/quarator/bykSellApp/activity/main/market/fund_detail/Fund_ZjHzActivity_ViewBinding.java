/*
 * Binds the activity's annotated views for ButterKnife. The constructor looks up each view by id,
 * casts it and stores it in the activity's field. Eight of the views also forward clicks to the
 * activity's single onClick, which switches on the view id. unbind reverses this, clearing the
 * activity's fields and detaching every click listener.
 */
package com.quarator.bykSellApp.activity.main.market.fund_detail;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarator.bykSellApp.R;

public class Fund_ZjHzActivity_ViewBinding implements Unbinder {
  /**
   * A null target marks the binding as already cleared, so a second unbind call throws instead of
   * failing partway through.
   */
  private Fund_ZjHzActivity target;

  /**
   * Each clickable view is also kept here, so that unbind can detach its listener after the
   * activity's field has been cleared.
   */
  private View imgFinishClickView;

  private View txZcmdClickView;

  private View txZhmc1ClickView;

  private View txZrmdClickView;

  private View txZhmc2ClickView;

  private View txTzsjClickView;

  private View txXiugaiClickView;

  private View txZhengjiaClickView;

  /**
   * Binds against the window's decor view, so it must run after the layout is set; otherwise
   * findRequiredView cannot find the ids and throws.
   */
  public Fund_ZjHzActivity_ViewBinding(Fund_ZjHzActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Fund_ZjHzActivity_ViewBinding(final Fund_ZjHzActivity target, View source) {
    this.target = target;

    View view;
    // The view serves as both the field and a click source; the description string names both and
    // appears only in the error message if the id is absent or has the wrong type.
    view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onClick'");
    target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    imgFinishClickView = view;
    // DebouncingOnClickListener is a ButterKnife class that ignores a click arriving right after
    // another, which keeps double taps from running onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The title, the two balance fields and both EditTexts are bound as fields only, with no click
    // listener.
    target.txTitle = Utils.findRequiredViewAsType(source, R.id.tx_title, "field 'txTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tx_zcmd, "field 'txZcmd' and method 'onClick'");
    target.txZcmd = Utils.castView(view, R.id.tx_zcmd, "field 'txZcmd'", TextView.class);
    txZcmdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_zhmc1, "field 'txZhmc1' and method 'onClick'");
    target.txZhmc1 = Utils.castView(view, R.id.tx_zhmc1, "field 'txZhmc1'", TextView.class);
    txZhmc1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txDqye1 = Utils.findRequiredViewAsType(source, R.id.tx_dqye1, "field 'txDqye1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tx_zrmd, "field 'txZrmd' and method 'onClick'");
    target.txZrmd = Utils.castView(view, R.id.tx_zrmd, "field 'txZrmd'", TextView.class);
    txZrmdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_zhmc2, "field 'txZhmc2' and method 'onClick'");
    target.txZhmc2 = Utils.castView(view, R.id.tx_zhmc2, "field 'txZhmc2'", TextView.class);
    txZhmc2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txDqye2 = Utils.findRequiredViewAsType(source, R.id.tx_dqye2, "field 'txDqye2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tx_tzsj, "field 'txTzsj' and method 'onClick'");
    target.txTzsj = Utils.castView(view, R.id.tx_tzsj, "field 'txTzsj'", TextView.class);
    txTzsjClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The amount and memo inputs are EditText, unlike the other fields, because the user types
    // into them.
    target.txZzje = Utils.findRequiredViewAsType(source, R.id.tx_zzje, "field 'txZzje'", EditText.class);
    target.txSzbz = Utils.findRequiredViewAsType(source, R.id.tx_szbz, "field 'txSzbz'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tx_xiugai, "field 'txXiugai' and method 'onClick'");
    target.txXiugai = Utils.castView(view, R.id.tx_xiugai, "field 'txXiugai'", TextView.class);
    txXiugaiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_zhengjia, "field 'txZhengjia' and method 'onClick'");
    target.txZhengjia = Utils.castView(view, R.id.tx_zhengjia, "field 'txZhengjia'", TextView.class);
    txZhengjiaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target and nulls this.target before clearing anything, so the cleared state is
    // recorded even if a later step throws.
    Fund_ZjHzActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFinish = null;
    target.txTitle = null;
    target.txZcmd = null;
    target.txZhmc1 = null;
    target.txDqye1 = null;
    target.txZrmd = null;
    target.txZhmc2 = null;
    target.txDqye2 = null;
    target.txTzsj = null;
    target.txZzje = null;
    target.txSzbz = null;
    target.txXiugai = null;
    target.txZhengjia = null;

    // Listeners are removed from the stored views rather than through the target, because the
    // target's fields were just set to null.
    imgFinishClickView.setOnClickListener(null);
    imgFinishClickView = null;
    txZcmdClickView.setOnClickListener(null);
    txZcmdClickView = null;
    txZhmc1ClickView.setOnClickListener(null);
    txZhmc1ClickView = null;
    txZrmdClickView.setOnClickListener(null);
    txZrmdClickView = null;
    txZhmc2ClickView.setOnClickListener(null);
    txZhmc2ClickView = null;
    txTzsjClickView.setOnClickListener(null);
    txTzsjClickView = null;
    txXiugaiClickView.setOnClickListener(null);
    txXiugaiClickView = null;
    txZhengjiaClickView.setOnClickListener(null);
    txZhengjiaClickView = null;
  }
}
