/*
 * Wires FundZjSzTzActivity to its layout for ButterKnife. The constructor looks up every @BindView
 * field by id, casts it to the declared type, and attaches debounced click listeners that call the
 * activity's onClick for the four clickable views. Those four views are also kept here so unbind
 * can detach their listeners. unbind clears every field on the activity so that, after teardown,
 * neither side keeps a reference to the other.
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

public class FundZjSzTzActivity_ViewBinding implements Unbinder {
  private FundZjSzTzActivity target;

  private View imgFinishView;

  private View txTzsjView;

  private View txXiugaiView;

  private View txZhengjiaView;

  public FundZjSzTzActivity_ViewBinding(FundZjSzTzActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // when this runs or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public FundZjSzTzActivity_ViewBinding(final FundZjSzTzActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onClick'");
    target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    imgFinishView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a fast double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click binding need no field of their own here, so findRequiredViewAsType looks
    // each one up and casts it in one step.
    target.txTitle = Utils.findRequiredViewAsType(source, R.id.tx_title, "field 'txTitle'", TextView.class);
    target.txZhmc = Utils.findRequiredViewAsType(source, R.id.tx_zhmc, "field 'txZhmc'", TextView.class);
    target.txDqye = Utils.findRequiredViewAsType(source, R.id.tx_dqye, "field 'txDqye'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tx_tzsj, "field 'txTzsj' and method 'onClick'");
    target.txTzsj = Utils.castView(view, R.id.tx_tzsj, "field 'txTzsj'", TextView.class);
    txTzsjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txSzje = Utils.findRequiredViewAsType(source, R.id.tx_szje, "field 'txSzje'", EditText.class);
    target.txSzbz = Utils.findRequiredViewAsType(source, R.id.tx_szbz, "field 'txSzbz'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tx_xiugai, "field 'txXiugai' and method 'onClick'");
    target.txXiugai = Utils.castView(view, R.id.tx_xiugai, "field 'txXiugai'", TextView.class);
    txXiugaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_zhengjia, "field 'txZhengjia' and method 'onClick'");
    target.txZhengjia = Utils.castView(view, R.id.tx_zhengjia, "field 'txZhengjia'", TextView.class);
    txZhengjiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FundZjSzTzActivity target = this.target;
    // A second unbind is an error rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so this binding no longer references
    // the activity.
    this.target = null;

    target.imgFinish = null;
    target.txTitle = null;
    target.txZhmc = null;
    target.txDqye = null;
    target.txTzsj = null;
    target.txSzje = null;
    target.txSzbz = null;
    target.txXiugai = null;
    target.txZhengjia = null;

    // Listeners are removed because each anonymous listener holds the activity; the view fields
    // are then nulled as well.
    imgFinishView.setOnClickListener(null);
    imgFinishView = null;
    txTzsjView.setOnClickListener(null);
    txTzsjView = null;
    txXiugaiView.setOnClickListener(null);
    txXiugaiView = null;
    txZhengjiaView.setOnClickListener(null);
    txZhengjiaView = null;
  }
}
