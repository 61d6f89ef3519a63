/*
 * Binds the views of More_unitsActivity's layout to the activity's fields and sends taps on two of
 * them to its onClick. The constructor looks up each required view under the source view and
 * stores it on the activity. It also keeps its own reference to the two clickable views so that
 * unbind can detach their listeners later. unbind is meant to run once, after construction: it
 * clears the activity's fields and the listeners, and a second call throws.
 */
package com.quarator.bykSellApp.activity.main.basis.goods_manage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarator.bykSellApp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class More_unitsActivity_ViewBinding implements Unbinder {
  private More_unitsActivity target;

  /**
   * Held only so that unbind can remove this view's click listener.
   */
  private View imgFinishView;

  private View txAddDataView;

  /**
   * The lookups start from the window's decor view, so the activity's content view must already be
   * set; otherwise every required lookup throws.
   */
  public More_unitsActivity_ViewBinding(More_unitsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public More_unitsActivity_ViewBinding(final More_unitsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming this field if the id is missing, and
    // castView then checks the type, so a layout mismatch fails here rather than leaving a null
    // field.
    view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onClick'");
    target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    imgFinishView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
    // dispatched, so a rapid double tap reaches onClick once; onClick gets the clicked view so it
    // can tell the two buttons apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Views with no handler are found and type-checked in a single call, and no extra reference is
    // kept for them.
    target.txTitle = Utils.findRequiredViewAsType(source, R.id.tx_title, "field 'txTitle'", TextView.class);
    target.imgGoods = Utils.findRequiredViewAsType(source, R.id.img_goods, "field 'imgGoods'", ImageView.class);
    target.txBm = Utils.findRequiredViewAsType(source, R.id.tx_bm, "field 'txBm'", TextView.class);
    target.txGoodsName = Utils.findRequiredViewAsType(source, R.id.tx_goodsName, "field 'txGoodsName'", TextView.class);
    target.txLsjKc = Utils.findRequiredViewAsType(source, R.id.tx_lsj_kc, "field 'txLsjKc'", TextView.class);
    target.rcTreeList = Utils.findRequiredViewAsType(source, R.id.rc_tree_list, "field 'rcTreeList'", RecyclerView.class);
    target.rcFlDetialList = Utils.findRequiredViewAsType(source, R.id.rc_flDetial_list, "field 'rcFlDetialList'", RecyclerView.class);
    target.refuts = Utils.findRequiredViewAsType(source, R.id.refuts, "field 'refuts'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tx_addData, "field 'txAddData' and method 'onClick'");
    target.txAddData = Utils.castView(view, R.id.tx_addData, "field 'txAddData'", TextView.class);
    txAddDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    More_unitsActivity target = this.target;
    // Nulling target before clearing the fields makes a repeated unbind fail fast at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFinish = null;
    target.txTitle = null;
    target.imgGoods = null;
    target.txBm = null;
    target.txGoodsName = null;
    target.txLsjKc = null;
    target.rcTreeList = null;
    target.rcFlDetialList = null;
    target.refuts = null;
    target.txAddData = null;

    // Removing the listeners drops the anonymous classes, which capture target, so the views no
    // longer reference the activity.
    imgFinishView.setOnClickListener(null);
    imgFinishView = null;
    txAddDataView.setOnClickListener(null);
    txAddDataView = null;
  }
}
