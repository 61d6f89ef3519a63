/*
 * ButterKnife view binding for MyMoreFragment. The constructor looks up each view by id in
 * `source`, casts it and stores it in the matching fragment field. Each of the nine clickable
 * views also gets a debouncing listener that forwards to the fragment's onClick. Those nine views
 * are kept in private fields so unbind can detach their listeners. unbind clears every fragment
 * field and listener, and it throws when called a second time.
 */
package com.quarator.bykSellApp.activity.main.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.view.ImageTextView;

public class MyMoreFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in; it is set to null by unbind, and that null marks the
   * binding as cleared.
   */
  private MyMoreFragment target;

  /**
   * Clickable views are kept here only so that unbind can remove their listeners.
   */
  private View imgTplogView;
  private View txCsszView;
  private View txDyszView;
  private View txCzrzView;
  private View txZxdlView;
  private View txGywmView;
  private View txBbgxView;
  private View txXgmmView;
  private View linSblxView;

  /**
   * "Required" lookups throw when `source` lacks the id; the description string names the field
   * and method in that error.
   */
  public MyMoreFragment_ViewBinding(final MyMoreFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_tplog, "field 'imgTplog' and method 'onClick'");
    target.imgTplog = Utils.castView(view, R.id.img_tplog, "field 'imgTplog'", ImageView.class);
    imgTplogView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before passing the view to the
    // fragment's onClick. That handler then switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Display-only views are looked up and cast in one step, and no listener is attached to them.
    target.txTitle = Utils.findRequiredViewAsType(source, R.id.tx_title, "field 'txTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tx_cssz, "field 'txCssz' and method 'onClick'");
    target.txCssz = Utils.castView(view, R.id.tx_cssz, "field 'txCssz'", TextView.class);
    txCsszView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_dysz, "field 'txDysz' and method 'onClick'");
    target.txDysz = Utils.castView(view, R.id.tx_dysz, "field 'txDysz'", TextView.class);
    txDyszView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_czrz, "field 'txCzrz' and method 'onClick'");
    target.txCzrz = Utils.castView(view, R.id.tx_czrz, "field 'txCzrz'", TextView.class);
    txCzrzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_zxdl, "field 'txZxdl' and method 'onClick'");
    target.txZxdl = Utils.castView(view, R.id.tx_zxdl, "field 'txZxdl'", TextView.class);
    txZxdlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_gywm, "field 'txGywm' and method 'onClick'");
    target.txGywm = Utils.castView(view, R.id.tx_gywm, "field 'txGywm'", TextView.class);
    txGywmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txMdbm = Utils.findRequiredViewAsType(source, R.id.tx_mdbm, "field 'txMdbm'", ImageTextView.class);
    target.txMdmc = Utils.findRequiredViewAsType(source, R.id.tx_mdmc, "field 'txMdmc'", TextView.class);
    target.txCkbm = Utils.findRequiredViewAsType(source, R.id.tx_ckbm, "field 'txCkbm'", TextView.class);
    target.txUserName = Utils.findRequiredViewAsType(source, R.id.tx_user_name, "field 'txUserName'", TextView.class);
    target.txYue = Utils.findRequiredViewAsType(source, R.id.tx_yue, "field 'txYue'", TextView.class);
    target.txYhj = Utils.findRequiredViewAsType(source, R.id.tx_yhj, "field 'txYhj'", TextView.class);
    target.txJf = Utils.findRequiredViewAsType(source, R.id.tx_jf, "field 'txJf'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tx_bbgx, "field 'txBbgx' and method 'onClick'");
    target.txBbgx = Utils.castView(view, R.id.tx_bbgx, "field 'txBbgx'", TextView.class);
    txBbgxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_xgmm, "field 'txXgmm' and method 'onClick'");
    target.txXgmm = Utils.castView(view, R.id.tx_xgmm, "field 'txXgmm'", TextView.class);
    txXgmmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_sblx, "field 'lin_sblx' and method 'onClick'");
    target.lin_sblx = Utils.castView(view, R.id.lin_sblx, "field 'lin_sblx'", LinearLayout.class);
    linSblxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tx_sblx is bound as a field only and gets no click listener here.
    target.tx_sblx = Utils.findRequiredViewAsType(source, R.id.tx_sblx, "field 'tx_sblx'", TextView.class);
    target.tx_fws = Utils.findRequiredViewAsType(source, R.id.tx_fws, "field 'tx_fws'", TextView.class);
  }

  /**
   * Releases everything the constructor set, so the fragment holds no view references after its
   * view is destroyed.
   */
  @Override
  public void unbind() {
    MyMoreFragment target = this.target;
    // Reading `target` into a local first lets the guard detect a second call, which throws
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgTplog = null;
    target.txTitle = null;
    target.txCssz = null;
    target.txDysz = null;
    target.txCzrz = null;
    target.txZxdl = null;
    target.txGywm = null;
    target.txMdbm = null;
    target.txMdmc = null;
    target.txCkbm = null;
    target.txUserName = null;
    target.txYue = null;
    target.txYhj = null;
    target.txJf = null;
    target.txBbgx = null;
    target.txXgmm = null;
    target.lin_sblx = null;
    target.tx_sblx = null;
    target.tx_fws = null;

    // Each stored view has its listener set to null before the reference is dropped, so the views
    // no longer call back into the fragment.
    imgTplogView.setOnClickListener(null);
    imgTplogView = null;
    txCsszView.setOnClickListener(null);
    txCsszView = null;
    txDyszView.setOnClickListener(null);
    txDyszView = null;
    txCzrzView.setOnClickListener(null);
    txCzrzView = null;
    txZxdlView.setOnClickListener(null);
    txZxdlView = null;
    txGywmView.setOnClickListener(null);
    txGywmView = null;
    txBbgxView.setOnClickListener(null);
    txBbgxView = null;
    txXgmmView.setOnClickListener(null);
    txXgmmView = null;
    linSblxView.setOnClickListener(null);
    linSblxView = null;
  }
}
