/*
 * Binds RegisterActivity's layout views to its fields and routes taps on five of them to its
 * onClick. The constructor looks up, casts and stores the five clickable views on target. It also
 * keeps each one privately with a debouncing listener that forwards to target.onClick. The other
 * ten are bound by id and type only. unbind clears all fifteen target fields, detaches the five
 * listeners and drops the private references, and it can run only once.
 */
package com.quarator.bykSellApp.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarator.bykSellApp.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View imgFinishView;
  private View txSshyView;
  private View txMddzView;
  private View txBaocunView;
  private View txFsyzmView;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the activity's decor view as the search root, so each id may sit anywhere in the
    // window's view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onClick'");
    target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    imgFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // findRequiredViewAsType both looks up and casts, and throws if the id is missing or the view
    // is not of the given class. The activity's onClick reads fields such as txSjhm and txYzm
    // directly, so a bad layout fails here rather than inside a click.
    target.txTitle = Utils.findRequiredViewAsType(source, R.id.tx_title, "field 'txTitle'", TextView.class);
    target.txSjhm = Utils.findRequiredViewAsType(source, R.id.tx_sjhm, "field 'txSjhm'", EditText.class);
    target.txLxr = Utils.findRequiredViewAsType(source, R.id.tx_lxr, "field 'txLxr'", EditText.class);
    target.txMdmc = Utils.findRequiredViewAsType(source, R.id.tx_mdmc, "field 'txMdmc'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tx_sshy, "field 'txSshy' and method 'onClick'");
    target.txSshy = Utils.castView(view, R.id.tx_sshy, "field 'txSshy'", TextView.class);
    txSshyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txZyjy = Utils.findRequiredViewAsType(source, R.id.tx_zyjy, "field 'txZyjy'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tx_mddz, "field 'txMddz' and method 'onClick'");
    target.txMddz = Utils.castView(view, R.id.tx_mddz, "field 'txMddz'", TextView.class);
    txMddzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txXidz = Utils.findRequiredViewAsType(source, R.id.tx_xidz, "field 'txXidz'", EditText.class);
    target.txBzxx = Utils.findRequiredViewAsType(source, R.id.tx_bzxx, "field 'txBzxx'", EditText.class);
    target.txYue = Utils.findRequiredViewAsType(source, R.id.tx_yue, "field 'txYue'", TextView.class);
    target.txFws = Utils.findRequiredViewAsType(source, R.id.tx_fws, "field 'txFws'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tx_baocun, "field 'txBaocun' and method 'onClick'");
    target.txBaocun = Utils.castView(view, R.id.tx_baocun, "field 'txBaocun'", TextView.class);
    txBaocunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txYzm = Utils.findRequiredViewAsType(source, R.id.tx_yzm, "field 'txYzm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tx_fsyzm, "field 'txFsyzm' and method 'onClick'");
    // txFsyzm is both a field and a click target: this listener delivers the tap that sends the
    // code request, and the activity disables and relabels the same view during its countdown.
    target.txFsyzm = Utils.castView(view, R.id.tx_fsyzm, "field 'txFsyzm'", TextView.class);
    txFsyzmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // Clearing this.target first makes unbind one-shot: a second call finds null and throws
    // instead of touching views whose references were already dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFinish = null;
    target.txTitle = null;
    target.txSjhm = null;
    target.txLxr = null;
    target.txMdmc = null;
    target.txSshy = null;
    target.txZyjy = null;
    target.txMddz = null;
    target.txXidz = null;
    target.txBzxx = null;
    target.txYue = null;
    target.txFws = null;
    target.txBaocun = null;
    target.txYzm = null;
    target.txFsyzm = null;

    imgFinishView.setOnClickListener(null);
    imgFinishView = null;
    txSshyView.setOnClickListener(null);
    txSshyView = null;
    txMddzView.setOnClickListener(null);
    txMddzView = null;
    txBaocunView.setOnClickListener(null);
    txBaocunView = null;
    txFsyzmView.setOnClickListener(null);
    txFsyzmView = null;
  }
}
