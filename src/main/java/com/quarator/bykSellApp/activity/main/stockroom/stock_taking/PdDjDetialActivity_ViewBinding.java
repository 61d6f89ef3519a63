/*
 * Binds the views of PdDjDetialActivity's layout to its fields and routes taps on the back image
 * and the search text to its onClick method. The constructor looks up each id under a root view
 * and keeps the two clickable views. unbind clears the twelve fields and then uses the kept views
 * to detach both listeners.
 */
package com.quarator.bykSellApp.activity.main.stockroom.stock_taking;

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

public class PdDjDetialActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, and that is what makes a second unbind call fail.
   */
  private PdDjDetialActivity target;

  /**
   * Only the two clickable views are kept, since only they carry listeners that unbind must
   * remove.
   */
  private View imgFinishView;
  private View txSsView;

  public PdDjDetialActivity_ViewBinding(PdDjDetialActivity target) {
    // The default root is the window's decor view, so the activity's layout must be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public PdDjDetialActivity_ViewBinding(final PdDjDetialActivity target, View source) {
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
    // The header text fields are bound without click handlers, and the activity fills them from
    // the first entry of a response.
    target.txTitle = Utils.findRequiredViewAsType(source, R.id.tx_title, "field 'txTitle'", TextView.class);
    target.txPdmd = Utils.findRequiredViewAsType(source, R.id.tx_pdmd, "field 'txPdmd'", TextView.class);
    target.txPddh = Utils.findRequiredViewAsType(source, R.id.tx_pddh, "field 'txPddh'", TextView.class);
    target.txState = Utils.findRequiredViewAsType(source, R.id.tx_state, "field 'txState'", TextView.class);
    target.txPdps = Utils.findRequiredViewAsType(source, R.id.tx_pdps, "field 'txPdps'", TextView.class);
    target.txSssl = Utils.findRequiredViewAsType(source, R.id.tx_sssl, "field 'txSssl'", TextView.class);
    target.txCyje = Utils.findRequiredViewAsType(source, R.id.tx_cyje, "field 'txCyje'", TextView.class);
    target.edPm = Utils.findRequiredViewAsType(source, R.id.ed_pm, "field 'edPm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tx_ss, "field 'txSs' and method 'onClick'");
    target.txSs = Utils.castView(view, R.id.tx_ss, "field 'txSs'", TextView.class);
    txSsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rcDjdetialList = Utils.findRequiredViewAsType(source, R.id.rc_djdetial_list, "field 'rcDjdetialList'", RecyclerView.class);
    // If any required id is missing from the layout, the lookup throws and the remaining fields
    // stay unbound.
    target.refuts = Utils.findRequiredViewAsType(source, R.id.refuts, "field 'refuts'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PdDjDetialActivity target = this.target;
    // Refuses a second call rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFinish = null;
    target.txTitle = null;
    target.txPdmd = null;
    target.txPddh = null;
    target.txState = null;
    target.txPdps = null;
    target.txSssl = null;
    target.txCyje = null;
    target.edPm = null;
    target.txSs = null;
    target.rcDjdetialList = null;
    target.refuts = null;

    // Listeners are removed through the kept views, because the activity's fields were nulled just
    // above.
    imgFinishView.setOnClickListener(null);
    imgFinishView = null;
    txSsView.setOnClickListener(null);
    txSsView = null;
  }
}
