/*
 * Connects VipXfMxActivity to its layout for ButterKnife. The constructor finds each required view
 * by id and stores it into the activity's fields. It also wires seven clickable views to the
 * activity's single onClick(View) through debouncing listeners. The binding keeps its own
 * references to those seven views so that unbind() can detach their listeners later. unbind()
 * nulls the activity's view fields, removes the listeners and drops the target, and a second call
 * throws IllegalStateException.
 */
package com.quarator.bykSellApp.activity.main2.baobiao;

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

public class VipXfMxActivity_ViewBinding implements Unbinder {
  private VipXfMxActivity target;

  /**
   * Each ...ClickView field holds the view that got a listener in the constructor; unbind() calls
   * setOnClickListener(null) on all seven, so they must have been set by the constructor first.
   */
  private View imgFinishClickView;

  private View txSsClickView;

  private View txSxTj1ClickView;

  private View txSxTj2ClickView;

  private View txSxTj3ClickView;

  private View txKssjClickView;

  private View txJssjClickView;

  /**
   * Binds against the activity window's decor view, so ids are searched across the whole inflated
   * content; the content view must already be set, or the required lookups below fail.
   */
  public VipXfMxActivity_ViewBinding(VipXfMxActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Ids are resolved under source. Each findRequired... or castView call throws when the id is
   * missing or the view has another type, and the quoted field text goes into that error. A layout
   * lacking any of these ids therefore fails here rather than later through a null field.
   */
  public VipXfMxActivity_ViewBinding(final VipXfMxActivity target, View source) {
    this.target = target;

    View view;
    target.txType1 = Utils.findRequiredViewAsType(source, R.id.tx_type1, "field 'txType1'", TextView.class);
    target.txType2 = Utils.findRequiredViewAsType(source, R.id.tx_type2, "field 'txType2'", TextView.class);
    // Clickable views follow one pattern: find the view, cast it into the field, remember it for
    // unbind(), then attach a DebouncingOnClickListener. Its doClick forwards the clicked view to
    // target.onClick, which must tell the sources apart by id.
    view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onClick'");
    target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    imgFinishClickView = view;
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
    // These views get no listener, so unbind() only nulls their fields.
    target.txTop1 = Utils.findRequiredViewAsType(source, R.id.tx_top1, "field 'txTop1'", TextView.class);
    target.txTop2 = Utils.findRequiredViewAsType(source, R.id.tx_top2, "field 'txTop2'", TextView.class);
    target.txTop3 = Utils.findRequiredViewAsType(source, R.id.tx_top3, "field 'txTop3'", TextView.class);
    target.rcDjList = Utils.findRequiredViewAsType(source, R.id.rc_dj_list, "field 'rcDjList'", RecyclerView.class);
    target.refuts = Utils.findRequiredViewAsType(source, R.id.refuts, "field 'refuts'", SmartRefreshLayout.class);
    target.txButomTx = Utils.findRequiredViewAsType(source, R.id.tx_butomTx, "field 'txButomTx'", TextView.class);
  }

  @Override
  public void unbind() {
    // The local copy lets the field be cleared before the views are released; any later unbind()
    // call finds null and throws at the guard.
    VipXfMxActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.txTop1 = null;
    target.txTop2 = null;
    target.txTop3 = null;
    target.rcDjList = null;
    target.refuts = null;
    target.txButomTx = null;

    // Removing the listeners matters because each anonymous listener captures the activity through
    // the final target parameter.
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
  }
}
