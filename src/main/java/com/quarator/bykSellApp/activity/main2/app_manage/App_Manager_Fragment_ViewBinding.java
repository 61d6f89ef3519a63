/*
 * Links App_Manager_Fragment's five view fields to their ids, searching a root view the caller
 * supplies, and sets all five back to null on unbind. There is only the two-argument constructor,
 * which ButterKnife.bind(this, view) in the fragment relies on.
 */
package com.quarator.bykSellApp.activity.main2.app_manage;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarator.bykSellApp.R;

public class App_Manager_Fragment_ViewBinding implements Unbinder {
  private App_Manager_Fragment target;

  public App_Manager_Fragment_ViewBinding(App_Manager_Fragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or if the view is of another type, so
    // the layout must contain all five views.
    target.txTitle = Utils.findRequiredViewAsType(source, R.id.tx_title, "field 'txTitle'", TextView.class);
    target.recLeft = Utils.findRequiredViewAsType(source, R.id.rec_left, "field 'recLeft'", RecyclerView.class);
    target.recRight = Utils.findRequiredViewAsType(source, R.id.rec_right, "field 'recRight'", RecyclerView.class);
    target.txList2Name = Utils.findRequiredViewAsType(source, R.id.tx_list2Name, "field 'txList2Name'", TextView.class);
    target.recRight2 = Utils.findRequiredViewAsType(source, R.id.rec_right2, "field 'recRight2'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    App_Manager_Fragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txTitle = null;
    target.recLeft = null;
    target.recRight = null;
    target.txList2Name = null;
    target.recRight2 = null;
  }
}
