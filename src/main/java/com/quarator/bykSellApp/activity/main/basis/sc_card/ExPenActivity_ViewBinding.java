/*
 * Binds ExPenActivity's five view fields to views found by id under a root view, and routes clicks
 * on the back and add views to its onClick, which separates them by id. unbind nulls the fields,
 * detaches both listeners and clears the target, so a second call throws.
 */
package com.quarator.bykSellApp.activity.main.basis.sc_card;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarator.bykSellApp.R;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ExPenActivity_ViewBinding implements Unbinder {
  private ExPenActivity target;

  /**
   * Only the two clickable views are kept, so unbind can remove their listeners; the tab layout,
   * list and refresh layout need no cleanup beyond nulling the fields.
   */
  private View imgFinishClickView;
  private View txAddDataClickView;

  public ExPenActivity_ViewBinding(ExPenActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  public ExPenActivity_ViewBinding(final ExPenActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onClick'");
    target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    imgFinishClickView = view;
    // Debouncing lets a rapid double tap on back or add reach onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tabTop = Utils.findRequiredViewAsType(source, R.id.tab_top, "field 'tabTop'", TabLayout.class);
    target.recDcOrTc = Utils.findRequiredViewAsType(source, R.id.rec_dcOrTc, "field 'recDcOrTc'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tx_addData, "field 'txAddData' and method 'onClick'");
    target.txAddData = Utils.castView(view, R.id.tx_addData, "field 'txAddData'", TextView.class);
    txAddDataClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Every lookup is required, so a layout without one of these ids fails here, with the field
    // name in the message.
    target.refuts = Utils.findRequiredViewAsType(source, R.id.refuts, "field 'refuts'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ExPenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first is what makes a repeated unbind throw.
    this.target = null;

    target.imgFinish = null;
    target.tabTop = null;
    target.recDcOrTc = null;
    target.txAddData = null;
    target.refuts = null;

    // Detaching the listeners drops each view's reference to the activity through the anonymous
    // listener.
    imgFinishClickView.setOnClickListener(null);
    imgFinishClickView = null;
    txAddDataClickView.setOnClickListener(null);
    txAddDataClickView = null;
  }
}
