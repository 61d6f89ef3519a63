/*
 * Connects the activity's annotated fields to the views in its layout and routes clicks to its
 * onClick method. The constructor looks up each required view, casts it to the field's type and
 * stores it on the activity. The five clickable views also get a DebouncingOnClickListener that
 * forwards to onClick, and they are kept so unbind can detach them. unbind clears every field and
 * listener and may run only once per binding.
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

/**
 * Holds the bound activity until unbind; a non-null target marks the binding as live.
 */
public class Vip_Yue_DetialActivity_ViewBinding implements Unbinder {
    private Vip_Yue_DetialActivity target;

    /**
     * Kept only so unbind can remove the click listeners from these five views.
     */
    private View viewImgFinish;
    private View viewTxJssj;
    private View viewTxDqmd;
    private View viewTxKssj;
    private View viewTxCzly;

    /**
     * Binds against the window's decor view, so the activity's layout must already be set before
     * this runs.
     */
    public Vip_Yue_DetialActivity_ViewBinding(Vip_Yue_DetialActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public Vip_Yue_DetialActivity_ViewBinding(final Vip_Yue_DetialActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is not in the layout; the description string names the
        // field and method in that error.
        view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onClick'");
        target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
        viewImgFinish = view;
        // The debouncing listener drops rapid repeat taps before calling onClick, which then
        // switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tx_dqmd, "field 'txDqmd' and method 'onClick'");
        target.txDqmd = Utils.castView(view, R.id.tx_dqmd, "field 'txDqmd'", TextView.class);
        viewTxDqmd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Views without a click handler are found and cast in a single step.
        target.txGysmc = Utils.findRequiredViewAsType(source, R.id.tx_gysmc, "field 'txGysmc'", TextView.class);
        target.txGysbm = Utils.findRequiredViewAsType(source, R.id.tx_gysbm, "field 'txGysbm'", TextView.class);
        target.txWjzk = Utils.findRequiredViewAsType(source, R.id.tx_wjzk, "field 'txWjzk'", TextView.class);
        target.txWjzkMoney = Utils.findRequiredViewAsType(source, R.id.tx_wjzk_money, "field 'txWjzkMoney'", TextView.class);
        target.tabTop = Utils.findRequiredViewAsType(source, R.id.tab_top, "field 'tabTop'", TabLayout.class);
        view = Utils.findRequiredView(source, R.id.tx_kssj, "field 'txKssj' and method 'onClick'");
        target.txKssj = Utils.castView(view, R.id.tx_kssj, "field 'txKssj'", TextView.class);
        viewTxKssj = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tx_jssj, "field 'txJssj' and method 'onClick'");
        target.txJssj = Utils.castView(view, R.id.tx_jssj, "field 'txJssj'", TextView.class);
        viewTxJssj = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.rcDjList = Utils.findRequiredViewAsType(source, R.id.rc_dj_list, "field 'rcDjList'", RecyclerView.class);
        target.refuts = Utils.findRequiredViewAsType(source, R.id.refuts, "field 'refuts'", SmartRefreshLayout.class);
        target.txButomTx = Utils.findRequiredViewAsType(source, R.id.tx_butomTx, "field 'txButomTx'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tx_czly, "field 'txCzly' and method 'onClick'");
        target.txCzly = Utils.castView(view, R.id.tx_czly, "field 'txCzly'", TextView.class);
        viewTxCzly = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        Vip_Yue_DetialActivity target = this.target;
        // A second call throws, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fields are nulled so the activity no longer holds the views after unbinding.
        target.imgFinish = null;
        target.txDqmd = null;
        target.txGysmc = null;
        target.txGysbm = null;
        target.txWjzk = null;
        target.txWjzkMoney = null;
        target.tabTop = null;
        target.txKssj = null;
        target.txJssj = null;
        target.rcDjList = null;
        target.refuts = null;
        target.txButomTx = null;
        target.txCzly = null;

        // Listeners are removed through the stored references, since the activity's fields are
        // already cleared.
        viewImgFinish.setOnClickListener(null);
        viewImgFinish = null;
        viewTxDqmd.setOnClickListener(null);
        viewTxDqmd = null;
        viewTxKssj.setOnClickListener(null);
        viewTxKssj = null;
        viewTxJssj.setOnClickListener(null);
        viewTxJssj = null;
        viewTxCzly.setOnClickListener(null);
        viewTxCzly = null;
    }
}
