/*
 * Connects an All_CuXiaoActivity to its layout by finding each required view by id, casting it and
 * storing it in the activity's fields. Eight of those views also get a click listener that passes
 * the tapped view to the activity's single onClick. unbind undoes this in reverse: it clears the
 * activity's view fields, removes each listener and drops the kept views. It can be called only
 * once per binding.
 */
package com.quarator.bykSellApp.activity.main.market.cuxiao;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarator.bykSellApp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class All_CuXiaoActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets this to null, which is how a second unbind call
   * is detected.
   */
  private All_CuXiaoActivity target;

  /**
   * Clickable views are kept in these fields so unbind can remove the listeners attached in the
   * constructor. There is one field per clickable id.
   */
  private View imgFinishClickView;

  private View txSsClickView;

  private View txSxTj1ClickView;

  private View txSxTj2ClickView;

  private View txSxTj3ClickView;

  private View txKssjClickView;

  private View txJssjClickView;

  private View txAddCxClickView;

  /**
   * Uses the window's decor view as the search root. The activity's content view must already be
   * set, or the required lookups throw.
   */
  public All_CuXiaoActivity_ViewBinding(All_CuXiaoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public All_CuXiaoActivity_ViewBinding(final All_CuXiaoActivity target, View source) {
    this.target = target;

    View view;
    // Views without click handling are found and cast in one step. A missing id or a wrong type
    // throws, and the quoted text names the field in the message.
    target.txType1 = Utils.findRequiredViewAsType(source, R.id.tx_type1, "field 'txType1'", TextView.class);
    target.txType2 = Utils.findRequiredViewAsType(source, R.id.tx_type2, "field 'txType2'", TextView.class);
    // For clickable views, the view is fetched once, cast into the activity field, kept in its
    // ClickView field and then given a listener.
    view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onClick'");
    target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    imgFinishClickView = view;
    // DebouncingOnClickListener ignores clicks until it re-enables itself on a later main-thread
    // post, so a fast double tap reaches target.onClick once. Every listener here forwards the
    // tapped view to that same method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txTitle = Utils.findRequiredViewAsType(source, R.id.tx_title, "field 'txTitle'", TextView.class);
    target.edPm = Utils.findRequiredViewAsType(source, R.id.ed_pm, "field 'edPm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tx_ss, "field 'txSs' and method 'onClick'");
    target.txSs = Utils.castView(view, R.id.tx_ss, "field 'txSs'", TextView.class);
    txSsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_sx_tj1, "field 'txSxTj1' and method 'onClick'");
    target.txSxTj1 = Utils.castView(view, R.id.tx_sx_tj1, "field 'txSxTj1'", TextView.class);
    txSxTj1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_sx_tj2, "field 'txSxTj2' and method 'onClick'");
    target.txSxTj2 = Utils.castView(view, R.id.tx_sx_tj2, "field 'txSxTj2'", TextView.class);
    txSxTj2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_sx_tj3, "field 'txSxTj3' and method 'onClick'");
    target.txSxTj3 = Utils.castView(view, R.id.tx_sx_tj3, "field 'txSxTj3'", TextView.class);
    txSxTj3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_kssj, "field 'txKssj' and method 'onClick'");
    target.txKssj = Utils.castView(view, R.id.tx_kssj, "field 'txKssj'", TextView.class);
    txKssjClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_jssj, "field 'txJssj' and method 'onClick'");
    target.txJssj = Utils.castView(view, R.id.tx_jssj, "field 'txJssj'", TextView.class);
    txJssjClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The list and the refresh container are bound as plain fields, with no listener.
    target.rcDjList = Utils.findRequiredViewAsType(source, R.id.rc_dj_list, "field 'rcDjList'", RecyclerView.class);
    target.refuts = Utils.findRequiredViewAsType(source, R.id.refuts, "field 'refuts'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tx_addCx, "field 'txAddCx' and method 'onClick'");
    target.txAddCx = Utils.castView(view, R.id.tx_addCx, "field 'txAddCx'", TextView.class);
    txAddCxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and cleared before any work, so a repeated call finds null
    // and throws instead of touching views again.
    All_CuXiaoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references into the view tree.
    target.txType1 = null;
    target.txType2 = null;
    target.imgFinish = null;
    target.txTitle = null;
    target.edPm = null;
    target.txSs = null;
    target.txSxTj1 = null;
    target.txSxTj2 = null;
    target.txSxTj3 = null;
    target.txKssj = null;
    target.txJssj = null;
    target.rcDjList = null;
    target.refuts = null;
    target.txAddCx = null;

    // Listeners are removed before the kept views are released, so the views no longer hold the
    // anonymous classes that reference the activity.
    imgFinishClickView.setOnClickListener(null);
    imgFinishClickView = null;
    txSsClickView.setOnClickListener(null);
    txSsClickView = null;
    txSxTj1ClickView.setOnClickListener(null);
    txSxTj1ClickView = null;
    txSxTj2ClickView.setOnClickListener(null);
    txSxTj2ClickView = null;
    txSxTj3ClickView.setOnClickListener(null);
    txSxTj3ClickView = null;
    txKssjClickView.setOnClickListener(null);
    txKssjClickView = null;
    txJssjClickView.setOnClickListener(null);
    txJssjClickView = null;
    txAddCxClickView.setOnClickListener(null);
    txAddCxClickView = null;
  }
}
