/*
 * Binds the home fragment's ten text views by id and sends clicks on nine of them to its onClick.
 * The constructor resolves every view from the given root and stores each one in the fragment's
 * fields. Clickable views are also stored in private fields here. unbind later nulls the
 * fragment's fields and removes those listeners, and it may run only once.
 */
package com.quarator.bykSellApp.activity.main2.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarator.bykSellApp.R;

public class Home_Fragment_ViewBinding implements Unbinder {
  /**
   * unbind clears this field, so null here means the bindings are already gone.
   */
  private Home_Fragment target;

  /**
   * Each ...ClickView field keeps the exact view its listener was set on, so unbind can detach the
   * listener even after the fragment's field is nulled.
   */
  private View zbzlClickView;

  private View tjzlClickView;

  private View jjcgClickView;

  private View spflClickView;

  private View xzspClickView;

  private View kdxsClickView;

  private View ckbbClickView;

  private View lxPhoneClickView;

  private View gwComClickView;

  /**
   * Takes the root explicitly, so it works on the fragment's inflated view; the caller must pass a
   * view that contains all ten ids.
   */
  public Home_Fragment_ViewBinding(final Home_Fragment target, View source) {
    this.target = target;

    View view;
    // The title is only displayed, so it is bound without a listener.
    target.txTitle = Utils.findRequiredViewAsType(source, R.id.tx_title, "field 'txTitle'", TextView.class);
    // A missing id throws IllegalStateException, and the message includes the description string
    // that names the field and method.
    view = Utils.findRequiredView(source, R.id.tx_ljkt_zbzl, "field 'txLjktZbzl' and method 'onClick'");
    // castView checks the type and throws if the view is not a TextView.
    target.txLjktZbzl = Utils.castView(view, R.id.tx_ljkt_zbzl, "field 'txLjktZbzl'", TextView.class);
    zbzlClickView = view;
    // All nine listeners call the same onClick with the clicked view, so the fragment tells them
    // apart by id. The debouncing base ignores a repeat click that arrives before the previous one
    // has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_ljkt_tjzl, "field 'txLjktTjzl' and method 'onClick'");
    target.txLjktTjzl = Utils.castView(view, R.id.tx_ljkt_tjzl, "field 'txLjktTjzl'", TextView.class);
    tjzlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_ljkt_jjcg, "field 'txLjktJjcg' and method 'onClick'");
    target.txLjktJjcg = Utils.castView(view, R.id.tx_ljkt_jjcg, "field 'txLjktJjcg'", TextView.class);
    jjcgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_ljkt_spfl, "field 'txLjktSpfl' and method 'onClick'");
    target.txLjktSpfl = Utils.castView(view, R.id.tx_ljkt_spfl, "field 'txLjktSpfl'", TextView.class);
    spflClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_ljkt_xzsp, "field 'txLjktXzsp' and method 'onClick'");
    target.txLjktXzsp = Utils.castView(view, R.id.tx_ljkt_xzsp, "field 'txLjktXzsp'", TextView.class);
    xzspClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_ljkt_kdxs, "field 'txLjktKdxs' and method 'onClick'");
    target.txLjktKdxs = Utils.castView(view, R.id.tx_ljkt_kdxs, "field 'txLjktKdxs'", TextView.class);
    kdxsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_ljkt_ckbb, "field 'txLjktCkbb' and method 'onClick'");
    target.txLjktCkbb = Utils.castView(view, R.id.tx_ljkt_ckbb, "field 'txLjktCkbb'", TextView.class);
    ckbbClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_lxPhone, "field 'txLxPhone' and method 'onClick'");
    target.txLxPhone = Utils.castView(view, R.id.tx_lxPhone, "field 'txLxPhone'", TextView.class);
    lxPhoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Last clickable view. Adding another one needs a new field here plus matching lines in
    // unbind.
    view = Utils.findRequiredView(source, R.id.tx_gwCom, "field 'txGwCom' and method 'onClick'");
    target.txGwCom = Utils.castView(view, R.id.tx_gwCom, "field 'txGwCom'", TextView.class);
    gwComClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Home_Fragment target = this.target;
    // Nulling target right after the check makes any later call fail here, before it reaches the
    // listener fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the fragment's view fields so they hold no views after teardown; using them afterwards
    // gives a NullPointerException.
    target.txTitle = null;
    target.txLjktZbzl = null;
    target.txLjktTjzl = null;
    target.txLjktJjcg = null;
    target.txLjktSpfl = null;
    target.txLjktXzsp = null;
    target.txLjktKdxs = null;
    target.txLjktCkbb = null;
    target.txLxPhone = null;
    target.txGwCom = null;

    // Removing each listener drops its reference to the fragment, so the views no longer keep the
    // fragment reachable.
    zbzlClickView.setOnClickListener(null);
    zbzlClickView = null;
    tjzlClickView.setOnClickListener(null);
    tjzlClickView = null;
    jjcgClickView.setOnClickListener(null);
    jjcgClickView = null;
    spflClickView.setOnClickListener(null);
    spflClickView = null;
    xzspClickView.setOnClickListener(null);
    xzspClickView = null;
    kdxsClickView.setOnClickListener(null);
    kdxsClickView = null;
    ckbbClickView.setOnClickListener(null);
    ckbbClickView = null;
    lxPhoneClickView.setOnClickListener(null);
    lxPhoneClickView = null;
    gwComClickView.setOnClickListener(null);
    gwComClickView = null;
  }
}
