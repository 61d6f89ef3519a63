/*
 * Connects UpPassWordActivity's title, user name, three password inputs, close icon and save
 * button to the views in its layout. The constructor looks up each view by id under the given
 * root, casts it and assigns it to the target. The close icon and the save button also get
 * debounced listeners that forward to the activity's single onClick. Those two views are kept in
 * fields so that unbind can detach their listeners after it has cleared the activity's references.
 */
package com.quarator.bykSellApp.activity.main.my;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarator.bykSellApp.R;

public class UpPassWordActivity_ViewBinding implements Unbinder {
  private UpPassWordActivity target;

  private View imgFinishView;

  private View txBaocunView;

  /**
   * Uses the window decor view as the root, so it only works once the activity's layout has been
   * set.
   */
  public UpPassWordActivity_ViewBinding(UpPassWordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UpPassWordActivity_ViewBinding(final UpPassWordActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onClick'");
    target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    imgFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txTitle = Utils.findRequiredViewAsType(source, R.id.tx_title, "field 'txTitle'", TextView.class);
    target.txUserName = Utils.findRequiredViewAsType(source, R.id.tx_userName, "field 'txUserName'", TextView.class);
    target.edOldPasw = Utils.findRequiredViewAsType(source, R.id.ed_oldPasw, "field 'edOldPasw'", EditText.class);
    target.edNewPasw = Utils.findRequiredViewAsType(source, R.id.ed_newPasw, "field 'edNewPasw'", EditText.class);
    target.edTwoNewPasw = Utils.findRequiredViewAsType(source, R.id.ed_twoNewPasw, "field 'edTwoNewPasw'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tx_baocun, "field 'txBaocun' and method 'onClick'");
    target.txBaocun = Utils.castView(view, R.id.tx_baocun, "field 'txBaocun'", TextView.class);
    txBaocunView = view;
    // Both clickable views call the same onClick, which tells them apart by view id. A newly bound
    // clickable view also needs its id handled there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UpPassWordActivity target = this.target;
    // target is cleared on the first call, so calling unbind twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFinish = null;
    target.txTitle = null;
    target.txUserName = null;
    target.edOldPasw = null;
    target.edNewPasw = null;
    target.edTwoNewPasw = null;
    target.txBaocun = null;

    // The listeners are removed through the kept view references, which stay valid after the
    // target's fields have been set to null above.
    imgFinishView.setOnClickListener(null);
    imgFinishView = null;
    txBaocunView.setOnClickListener(null);
    txBaocunView = null;
  }
}
