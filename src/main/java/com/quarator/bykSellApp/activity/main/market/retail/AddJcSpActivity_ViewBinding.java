/*
 * Connects AddJcSpActivity's views to its fields and sends clicks on three of them to its onClick;
 * unbind undoes both. The one-argument constructor uses the activity's window decor view as the
 * root for the search. Each required lookup fails if the id is missing or the view has another
 * type, and the quoted field and method names go into that error message.
 */
package com.quarator.bykSellApp.activity.main.market.retail;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarator.bykSellApp.R;

public class AddJcSpActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which is how a second unbind call is detected.
   */
  private AddJcSpActivity target;

  /**
   * The three click views are kept so that unbind can remove their listeners.
   */
  private View imgFinishView;

  private View edJcspView;

  private View txJcSpView;

  public AddJcSpActivity_ViewBinding(AddJcSpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddJcSpActivity_ViewBinding(final AddJcSpActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onClick'");
    target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    imgFinishView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txTitle = Utils.findRequiredViewAsType(source, R.id.tx_title, "field 'txTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ed_jcsp, "field 'edJcsp' and method 'onClick'");
    target.edJcsp = Utils.castView(view, R.id.ed_jcsp, "field 'edJcsp'", TextView.class);
    edJcspView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edJcsl = Utils.findRequiredViewAsType(source, R.id.ed_jcsl, "field 'edJcsl'", EditText.class);
    target.edBzxx = Utils.findRequiredViewAsType(source, R.id.ed_bzxx, "field 'edBzxx'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tx_jcSp, "field 'txJcSp' and method 'onClick'");
    target.txJcSp = Utils.castView(view, R.id.tx_jcSp, "field 'txJcSp'", TextView.class);
    txJcSpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddJcSpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields and listeners means neither the activity nor the views keep references to
    // each other through this binding.
    target.imgFinish = null;
    target.txTitle = null;
    target.edJcsp = null;
    target.edJcsl = null;
    target.edBzxx = null;
    target.txJcSp = null;

    imgFinishView.setOnClickListener(null);
    imgFinishView = null;
    edJcspView.setOnClickListener(null);
    edJcspView = null;
    txJcSpView.setOnClickListener(null);
    txJcSpView = null;
  }
}
