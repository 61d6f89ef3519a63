/*
 * Connects VipLsJcSpActivity's bound fields and its onClick method to the views of its layout. The
 * constructor looks up each id under a root view and casts it to the field's type. For the back
 * icon and both time fields, it also installs listeners that forward clicks to onClick. unbind
 * clears the fields and detaches those listeners, and it can run only once.
 */
package com.quarator.bykSellApp.activity.main.statisticsData.market_busin.vip;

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

public class VipLsJcSpActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null means the bindings have already been
     * released.
     */
    private VipLsJcSpActivity target;

    /**
     * The three clickable views, kept so that unbind can detach their listeners.
     */
    private View view7f0901da;
    private View view7f090511;
    private View view7f0904f8;

    /**
     * Searches from the window's decor view, so the activity's content view must already be set.
     */
    public VipLsJcSpActivity_ViewBinding(VipLsJcSpActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public VipLsJcSpActivity_ViewBinding(final VipLsJcSpActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout, and the description string
        // names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onClick'");
        target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
        view7f0901da = view;
        // DebouncingOnClickListener drops extra clicks that arrive before the first one is
        // handled, then passes the view to target.onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views with no click handler are found and cast in one step.
        target.txGysmc = Utils.findRequiredViewAsType(source, R.id.tx_gysmc, "field 'txGysmc'", TextView.class);
        target.txGysbm = Utils.findRequiredViewAsType(source, R.id.tx_gysbm, "field 'txGysbm'", TextView.class);
        target.txJf = Utils.findRequiredViewAsType(source, R.id.tx_jf, "field 'txJf'", TextView.class);
        target.txYeMoney = Utils.findRequiredViewAsType(source, R.id.tx_ye_money, "field 'txYeMoney'", TextView.class);
        target.tabTop = Utils.findRequiredViewAsType(source, R.id.tab_top, "field 'tabTop'", TabLayout.class);
        view = Utils.findRequiredView(source, R.id.tx_kssj, "field 'txKssj' and method 'onClick'");
        target.txKssj = Utils.castView(view, R.id.tx_kssj, "field 'txKssj'", TextView.class);
        view7f090511 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tx_jssj, "field 'txJssj' and method 'onClick'");
        target.txJssj = Utils.castView(view, R.id.tx_jssj, "field 'txJssj'", TextView.class);
        view7f0904f8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rcDjList = Utils.findRequiredViewAsType(source, R.id.rc_dj_list, "field 'rcDjList'", RecyclerView.class);
        target.refuts = Utils.findRequiredViewAsType(source, R.id.refuts, "field 'refuts'", SmartRefreshLayout.class);
        target.txButomTx = Utils.findRequiredViewAsType(source, R.id.tx_butomTx, "field 'txButomTx'", TextView.class);
    }

    @Override
    public void unbind() {
        VipLsJcSpActivity target = this.target;
        // A second call to unbind throws rather than clearing the bindings twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgFinish = null;
        target.txGysmc = null;
        target.txGysbm = null;
        target.txJf = null;
        target.txYeMoney = null;
        target.tabTop = null;
        target.txKssj = null;
        target.txJssj = null;
        target.rcDjList = null;
        target.refuts = null;
        target.txButomTx = null;

        // Removing the listeners stops the views from keeping a reference to the activity through
        // them.
        view7f0901da.setOnClickListener(null);
        view7f0901da = null;
        view7f090511.setOnClickListener(null);
        view7f090511 = null;
        view7f0904f8.setOnClickListener(null);
        view7f0904f8 = null;
    }
}
