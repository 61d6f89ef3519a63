/*
 * Assigns Bao_Biao_Fragment's title and report grid fields from the fragment's inflated view. The
 * fragment gets this binder back from ButterKnife.bind and releases it in DestroyViewAndThing.
 */
package com.quarator.bykSellApp.activity.main2.baobiao;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarator.bykSellApp.R;

public class Bao_Biao_Fragment_ViewBinding implements Unbinder {
  private Bao_Biao_Fragment target;

  public Bao_Biao_Fragment_ViewBinding(Bao_Biao_Fragment target, View source) {
    this.target = target;

    target.txTitle = Utils.findRequiredViewAsType(source, R.id.tx_title, "field 'txTitle'", TextView.class);
    target.recBblist = Utils.findRequiredViewAsType(source, R.id.rec_bblist, "field 'recBblist'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    Bao_Biao_Fragment target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txTitle = null;
    target.recBblist = null;
  }
}
