/*
 * Binds views from a root view into EditDragActivity's fields, wires two click handlers, and
 * undoes all of it on unbind. The one-argument constructor uses the window's decor view as the
 * root, so the layout must already be set when it runs. Each lookup throws if its id is missing or
 * the view has the wrong type. unbind nulls every bound field, removes both listeners and may run
 * only once per binding.
 */
package com.quarator.bykSellApp.activity.main2.gzt;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.view.drag.DragSortGridView;

public class EditDragActivity_ViewBinding implements Unbinder {
  private EditDragActivity target;

  /**
   * Kept so unbind can remove the click listeners from these two views after the target's fields
   * are cleared.
   */
  private View imgFinishView;
  private View txAddDataView;

  public EditDragActivity_ViewBinding(EditDragActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditDragActivity_ViewBinding(final EditDragActivity target, View source) {
    this.target = target;

    target.dragSort1 = Utils.findRequiredViewAsType(source, R.id.dragSort1, "field 'dragSort1'", DragSortGridView.class);
    target.txTitle = Utils.findRequiredViewAsType(source, R.id.tx_title, "field 'txTitle'", TextView.class);
    target.recJcList = Utils.findRequiredViewAsType(source, R.id.rec_jcList, "field 'recJcList'", RecyclerView.class);
    target.recCglist = Utils.findRequiredViewAsType(source, R.id.rec_cglist, "field 'recCglist'", RecyclerView.class);
    target.recPflist = Utils.findRequiredViewAsType(source, R.id.rec_pflist, "field 'recPflist'", RecyclerView.class);
    target.recLslist = Utils.findRequiredViewAsType(source, R.id.rec_lslist, "field 'recLslist'", RecyclerView.class);
    target.recCklist = Utils.findRequiredViewAsType(source, R.id.rec_cklist, "field 'recCklist'", RecyclerView.class);
    target.recCwlist = Utils.findRequiredViewAsType(source, R.id.rec_cwlist, "field 'recCwlist'", RecyclerView.class);
    target.recXtlist = Utils.findRequiredViewAsType(source, R.id.rec_xtlist, "field 'recXtlist'", RecyclerView.class);
    // Looked up as a plain View first so one reference can be cast into the field, stored for
    // unbind and given a listener.
    View view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onClick'");
    target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    imgFinishView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread posts its reset, so a
    // rapid double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Both buttons call the same target.onClick, which must tell them apart by the clicked view's
    // id.
    view = Utils.findRequiredView(source, R.id.tx_addData, "field 'txAddData' and method 'onClick'");
    target.txAddData = Utils.castView(view, R.id.tx_addData, "field 'txAddData'", TextView.class);
    txAddDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.recCgbaobiao = Utils.findRequiredViewAsType(source, R.id.rec_cgbaobiao, "field 'recCgbaobiao'", RecyclerView.class);
    target.recPfbaobiao = Utils.findRequiredViewAsType(source, R.id.rec_pfbaobiao, "field 'recPfbaobiao'", RecyclerView.class);
    target.recLsbaobiao = Utils.findRequiredViewAsType(source, R.id.rec_lsbaobiao, "field 'recLsbaobiao'", RecyclerView.class);
    target.recCkbaobiao = Utils.findRequiredViewAsType(source, R.id.rec_ckbaobiao, "field 'recCkbaobiao'", RecyclerView.class);
    target.recJygkList = Utils.findRequiredViewAsType(source, R.id.rec_jygkList, "field 'recJygkList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    EditDragActivity target = this.target;
    // A second unbind fails fast here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity holds no references to the bound views.
    target.dragSort1 = null;
    target.txTitle = null;
    target.recJcList = null;
    target.recCglist = null;
    target.recPflist = null;
    target.recLslist = null;
    target.recCklist = null;
    target.recCwlist = null;
    target.recXtlist = null;
    target.imgFinish = null;
    target.txAddData = null;
    target.recCgbaobiao = null;
    target.recPfbaobiao = null;
    target.recLsbaobiao = null;
    target.recCkbaobiao = null;
    target.recJygkList = null;

    // The listeners capture target, so removing them stops the views from keeping the activity
    // reachable.
    imgFinishView.setOnClickListener(null);
    imgFinishView = null;
    txAddDataView.setOnClickListener(null);
    txAddDataView = null;
  }
}
