/*
 * Wires MallSkHzActivity's layout to its fields with ButterKnife. The constructor looks up each
 * view by resource id and stores it in the matching activity field. For eight of those views it
 * also keeps the view and attaches a debouncing click listener that forwards to
 * target.onClick(View). unbind() reverses all of it: it nulls every field it set, detaches those
 * listeners and drops the activity reference. The layout must already be in place when binding,
 * because a missing id or a wrong view type throws at once, and unbind() may run only once per
 * binding.
 */
package com.quarator.bykSellApp.activity.main2.baobiao;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarator.bykSellApp.R;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MallSkHzActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled. unbind() sets this to null, which lets a second call be
   * detected and stops the binding from holding the activity.
   */
  private MallSkHzActivity target;

  /**
   * Kept only so unbind() can remove the click listener from this view. The other seven
   * ...ClickView fields below do the same for their views.
   */
  private View imgFinishClickView;

  private View txSxTj1ClickView;

  private View txSxTj2ClickView;

  private View txKssjClickView;

  private View txJssjClickView;

  private View linSjsrClickView;

  private View linXsskClickView;

  private View linYyhjClickView;

  /**
   * Binds against the window's decor view, so the lookup searches the activity's whole view
   * hierarchy. The content view must already be inflated.
   */
  @UiThread
  public MallSkHzActivity_ViewBinding(MallSkHzActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Source is the root searched for every id. Binding stops at the first failing lookup, and
   * fields assigned before it stay set.
   */
  @UiThread
  public MallSkHzActivity_ViewBinding(final MallSkHzActivity target, View source) {
    this.target = target;

    // Holds each clickable view between its lookup and its listener setup, then is reused for the
    // next one.
    View view;
    target.txType1 = Utils.findRequiredViewAsType(source, R.id.tx_type1, "field 'txType1'", TextView.class);
    target.txType2 = Utils.findRequiredViewAsType(source, R.id.tx_type2, "field 'txType2'", TextView.class);
    // findRequiredView throws IllegalStateException, naming this description, if the id is absent.
    // castView throws if the view is not an ImageView, so the layout and the field types must stay
    // in step.
    view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onClick'");
    target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    imgFinishClickView = view;
    // The anonymous listener captures target, which is why unbind() must detach it. After a click,
    // DebouncingOnClickListener ignores further clicks on any such listener until a posted
    // re-enable runs on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight clickable views share the one onClick(View), which receives the clicked view
        // as its argument.
        target.onClick(p0);
      }
    });
    target.txTitle = Utils.findRequiredViewAsType(source, R.id.tx_title, "field 'txTitle'", TextView.class);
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
    // tx_sx_tj3 is bound as a field only. Unlike the two filter views above, it gets no click
    // listener here.
    target.txSxTj3 = Utils.findRequiredViewAsType(source, R.id.tx_sx_tj3, "field 'txSxTj3'", TextView.class);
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
    // From here to linTop the views get no listeners. Each lookup still checks the view's class:
    // for example, refuts must be a SmartRefreshLayout and tab_top a TabLayout.
    target.txZyye = Utils.findRequiredViewAsType(source, R.id.tx_zyye, "field 'txZyye'", TextView.class);
    target.txYyxs = Utils.findRequiredViewAsType(source, R.id.tx_yyxs, "field 'txYyxs'", TextView.class);
    target.txHyczTop = Utils.findRequiredViewAsType(source, R.id.tx_hycz_top, "field 'txHyczTop'", TextView.class);
    target.txHykxf = Utils.findRequiredViewAsType(source, R.id.tx_hykxf, "field 'txHykxf'", TextView.class);
    target.txCkxs = Utils.findRequiredViewAsType(source, R.id.tx_ckxs, "field 'txCkxs'", TextView.class);
    target.txZsr = Utils.findRequiredViewAsType(source, R.id.tx_zsr, "field 'txZsr'", TextView.class);
    target.recZsr = Utils.findRequiredViewAsType(source, R.id.rec_zsr, "field 'recZsr'", RecyclerView.class);
    target.txHycz = Utils.findRequiredViewAsType(source, R.id.tx_hycz, "field 'txHycz'", TextView.class);
    target.tx_moneHj = Utils.findRequiredViewAsType(source, R.id.tx_moneHj, "field 'tx_moneHj'", TextView.class);
    target.recHycz = Utils.findRequiredViewAsType(source, R.id.rec_hycz, "field 'recHycz'", RecyclerView.class);
    target.recCzly = Utils.findRequiredViewAsType(source, R.id.rec_czly, "field 'recCzly'", RecyclerView.class);
    target.refuts = Utils.findRequiredViewAsType(source, R.id.refuts, "field 'refuts'", SmartRefreshLayout.class);
    target.tab_top = Utils.findRequiredViewAsType(source, R.id.tab_top, "field 'tab_top'", TabLayout.class);
    target.linMdSkGk = Utils.findRequiredViewAsType(source, R.id.lin_mdSkGk, "field 'linMdSkGk'", LinearLayout.class);
    target.recMdMx = Utils.findRequiredViewAsType(source, R.id.rec_mdMx, "field 'recMdMx'", RecyclerView.class);
    target.linMdSkMx = Utils.findRequiredViewAsType(source, R.id.lin_mdSkMx, "field 'linMdSkMx'", LinearLayout.class);
    target.txTop1 = Utils.findRequiredViewAsType(source, R.id.tx_top1, "field 'txTop1'", TextView.class);
    target.txTop2 = Utils.findRequiredViewAsType(source, R.id.tx_top2, "field 'txTop2'", TextView.class);
    target.txTop3 = Utils.findRequiredViewAsType(source, R.id.tx_top3, "field 'txTop3'", TextView.class);
    target.linTop = Utils.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
    // The last three clickable views are LinearLayouts. A tap anywhere inside one reaches onClick
    // unless a child consumes it.
    view = Utils.findRequiredView(source, R.id.lin_sjsr, "field 'linSjsr' and method 'onClick'");
    target.linSjsr = Utils.castView(view, R.id.lin_sjsr, "field 'linSjsr'", LinearLayout.class);
    linSjsrClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_xssk, "field 'linXssk' and method 'onClick'");
    target.linXssk = Utils.castView(view, R.id.lin_xssk, "field 'linXssk'", LinearLayout.class);
    linXsskClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_yyhj, "field 'linYyhj' and method 'onClick'");
    target.linYyhj = Utils.castView(view, R.id.lin_yyhj, "field 'linYyhj'", LinearLayout.class);
    linYyhjClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Must be called at most once per binding. Clearing the fields lets the views be released and
   * stops later clicks from reaching the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    MallSkHzActivity target = this.target;
    // A second unbind() throws here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled. The local copy is still used below.
    this.target = null;

    target.txType1 = null;
    target.txType2 = null;
    target.imgFinish = null;
    target.txTitle = null;
    target.txSxTj1 = null;
    target.txSxTj2 = null;
    target.txSxTj3 = null;
    target.txKssj = null;
    target.txJssj = null;
    target.txZyye = null;
    target.txYyxs = null;
    target.txHyczTop = null;
    target.txHykxf = null;
    target.txCkxs = null;
    target.txZsr = null;
    target.recZsr = null;
    target.txHycz = null;
    target.tx_moneHj = null;
    target.recHycz = null;
    target.recCzly = null;
    target.refuts = null;
    target.tab_top = null;
    target.linMdSkGk = null;
    target.recMdMx = null;
    target.linMdSkMx = null;
    target.txTop1 = null;
    target.txTop2 = null;
    target.txTop3 = null;
    target.linTop = null;
    target.linSjsr = null;
    target.linXssk = null;
    target.linYyhj = null;

    // Listeners are removed from the kept views, since the activity fields are already null by
    // this point. Each listener holds target, so leaving one attached would keep the activity
    // reachable from its view.
    imgFinishClickView.setOnClickListener(null);
    imgFinishClickView = null;
    txSxTj1ClickView.setOnClickListener(null);
    txSxTj1ClickView = null;
    txSxTj2ClickView.setOnClickListener(null);
    txSxTj2ClickView = null;
    txKssjClickView.setOnClickListener(null);
    txKssjClickView = null;
    txJssjClickView.setOnClickListener(null);
    txJssjClickView = null;
    linSjsrClickView.setOnClickListener(null);
    linSjsrClickView = null;
    linXsskClickView.setOnClickListener(null);
    linXsskClickView = null;
    linYyhjClickView.setOnClickListener(null);
    linYyhjClickView = null;
  }
}
