/*
 * Binds a StockBsMXActivity's views to its fields and sends clicks on seven of them to its
 * onClick, then undoes both in unbind. The constructor looks up each view by id under the source
 * view. Each clickable view is kept in its own field so that unbind can later detach the listener
 * that was attached here. unbind can run only once per instance, because it clears target first
 * and a second call finds it null and throws.
 */
package com.quarator.bykSellApp.activity.main.stockroom.stock_query;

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

public class StockBsMXActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; it is set to null by unbind, which is how a repeated
   * unbind is detected.
   */
  private StockBsMXActivity target;

  /**
   * Each of these seven fields holds one clickable view, so that unbind can remove the listener
   * the constructor set on it.
   */
  private View view2131296730;
  private View view2131297779;
  private View view2131297792;
  private View view2131297793;
  private View view2131297794;
  private View view2131297553;
  private View view2131297528;

  public StockBsMXActivity_ViewBinding(StockBsMXActivity target) {
    // Searches from the activity window's decor view, so any view in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public StockBsMXActivity_ViewBinding(final StockBsMXActivity target, View source) {
    this.target = target;

    View view;
    // Lookup and cast are two steps here because the same view is both stored in a field and given
    // a listener. The description string only feeds the error raised when the id is not found or
    // the type does not match.
    view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onClick'");
    target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    view2131296730 = view;
    // All seven listeners forward to the same target.onClick, which tells the views apart by id;
    // the debouncing listener drops a further click that arrives before it re-enables itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler use findRequiredViewAsType, which does the lookup and the cast
    // in one call.
    target.txTitle = Utils.findRequiredViewAsType(source, R.id.tx_title, "field 'txTitle'", TextView.class);
    target.edPm = Utils.findRequiredViewAsType(source, R.id.ed_pm, "field 'edPm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tx_ss, "field 'txSs' and method 'onClick'");
    target.txSs = Utils.castView(view, R.id.tx_ss, "field 'txSs'", TextView.class);
    view2131297779 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_sx_tj1, "field 'txSxTj1' and method 'onClick'");
    target.txSxTj1 = Utils.castView(view, R.id.tx_sx_tj1, "field 'txSxTj1'", TextView.class);
    view2131297792 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_sx_tj2, "field 'txSxTj2' and method 'onClick'");
    target.txSxTj2 = Utils.castView(view, R.id.tx_sx_tj2, "field 'txSxTj2'", TextView.class);
    view2131297793 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_sx_tj3, "field 'txSxTj3' and method 'onClick'");
    target.txSxTj3 = Utils.castView(view, R.id.tx_sx_tj3, "field 'txSxTj3'", TextView.class);
    view2131297794 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txTop1 = Utils.findRequiredViewAsType(source, R.id.tx_top1, "field 'txTop1'", TextView.class);
    target.txTop2 = Utils.findRequiredViewAsType(source, R.id.tx_top2, "field 'txTop2'", TextView.class);
    target.txTop3 = Utils.findRequiredViewAsType(source, R.id.tx_top3, "field 'txTop3'", TextView.class);
    target.rcDjList = Utils.findRequiredViewAsType(source, R.id.rc_dj_list, "field 'rcDjList'", RecyclerView.class);
    target.refuts = Utils.findRequiredViewAsType(source, R.id.refuts, "field 'refuts'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tx_kssj, "field 'txKssj' and method 'onClick'");
    target.txKssj = Utils.castView(view, R.id.tx_kssj, "field 'txKssj'", TextView.class);
    view2131297553 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_jssj, "field 'txJssj' and method 'onClick'");
    target.txJssj = Utils.castView(view, R.id.tx_jssj, "field 'txJssj'", TextView.class);
    view2131297528 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txType1 = Utils.findRequiredViewAsType(source, R.id.tx_type1, "field 'txType1'", TextView.class);
    target.txType2 = Utils.findRequiredViewAsType(source, R.id.tx_type2, "field 'txType2'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying target to a local and nulling the field before the clearing work is what makes a
    // second call throw instead of repeating it.
    StockBsMXActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's view fields drops its references to the views it no longer displays.
    target.imgFinish = null;
    target.txTitle = null;
    target.edPm = null;
    target.txSs = null;
    target.txSxTj1 = null;
    target.txSxTj2 = null;
    target.txSxTj3 = null;
    target.txTop1 = null;
    target.txTop2 = null;
    target.txTop3 = null;
    target.rcDjList = null;
    target.refuts = null;
    target.txKssj = null;
    target.txJssj = null;
    target.txType1 = null;
    target.txType2 = null;

    // Each listener is removed before its stored view is dropped, so the view no longer points
    // back at the activity through the anonymous listener.
    view2131296730.setOnClickListener(null);
    view2131296730 = null;
    view2131297779.setOnClickListener(null);
    view2131297779 = null;
    view2131297792.setOnClickListener(null);
    view2131297792 = null;
    view2131297793.setOnClickListener(null);
    view2131297793 = null;
    view2131297794.setOnClickListener(null);
    view2131297794 = null;
    view2131297553.setOnClickListener(null);
    view2131297553 = null;
    view2131297528.setOnClickListener(null);
    view2131297528 = null;
  }
}
