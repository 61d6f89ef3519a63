/*
 * Looks up the views of a StockKcBaoBiaoActivity layout by resource id and stores them in the
 * activity's fields, then releases them again on unbind. The constructor fills 17 fields: ten are
 * plain lookups, and seven are clickable views whose listeners all call the activity's single
 * onClick(View). Each clickable view is also kept in a private field so that unbind can detach its
 * listener later. unbind clears the activity fields first, then the listeners, and can run only
 * once per binding.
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

public class StockKcBaoBiaoActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields this binding writes. unbind sets it to null, which makes a second
     * unbind call fail and stops the binding from keeping the activity reachable.
     */
    private StockKcBaoBiaoActivity target;

    /**
     * These seven fields hold the views given click listeners, one per view. unbind uses them to
     * remove each listener.
     */
    private View view7f0801fd;
    private View view7f080627;
    private View view7f080658;
    private View view7f080659;
    private View view7f08065a;
    private View view7f0805a4;
    private View view7f08039d;

    public StockKcBaoBiaoActivity_ViewBinding(StockKcBaoBiaoActivity target) {
        // Looks views up from the window's decor view, so the activity's content view must already
        // be set. Otherwise the required lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    public StockKcBaoBiaoActivity_ViewBinding(final StockKcBaoBiaoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException if the id is missing from the layout
        // or the view is not a TextView. The quoted string is only used in that error message.
        target.txType1 = Utils.findRequiredViewAsType(source, R.id.tx_type1, "field 'txType1'", TextView.class);
        target.txType2 = Utils.findRequiredViewAsType(source, R.id.tx_type2, "field 'txType2'", TextView.class);
        // For clickable views, the lookup and the cast are separate steps because the uncast View
        // is also needed for the listener and for the field that unbind clears.
        view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onClick'");
        target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
        view7f0801fd = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap reaches
        // onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All seven listeners call the same onClick, so the activity must tell the source
                // apart by the view passed in, for example by its id.
                target.onClick(p0);
            }
        });
        target.txTitle = Utils.findRequiredViewAsType(source, R.id.tx_title, "field 'txTitle'", TextView.class);
        target.edPm = Utils.findRequiredViewAsType(source, R.id.ed_pm, "field 'edPm'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tx_ss, "field 'txSs' and method 'onClick'");
        target.txSs = Utils.castView(view, R.id.tx_ss, "field 'txSs'", TextView.class);
        view7f080627 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tx_sx_tj1, "field 'txSxTj1' and method 'onClick'");
        target.txSxTj1 = Utils.castView(view, R.id.tx_sx_tj1, "field 'txSxTj1'", TextView.class);
        view7f080658 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tx_sx_tj2, "field 'txSxTj2' and method 'onClick'");
        target.txSxTj2 = Utils.castView(view, R.id.tx_sx_tj2, "field 'txSxTj2'", TextView.class);
        view7f080659 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tx_sx_tj3, "field 'txSxTj3' and method 'onClick'");
        target.txSxTj3 = Utils.castView(view, R.id.tx_sx_tj3, "field 'txSxTj3'", TextView.class);
        view7f08065a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tx_kssj, "field 'txKssj' and method 'onClick'");
        target.txKssj = Utils.castView(view, R.id.tx_kssj, "field 'txKssj'", TextView.class);
        view7f0805a4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tx_jssj, "field 'txJssj' and method 'onClick'");
        target.txJssj = Utils.castView(view, R.id.tx_jssj, "field 'txJssj'", TextView.class);
        view7f08039d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The remaining views are only looked up and get no listener, so unbind only nulls their
        // fields.
        target.txTop1 = Utils.findRequiredViewAsType(source, R.id.tx_top1, "field 'txTop1'", TextView.class);
        target.txTop2 = Utils.findRequiredViewAsType(source, R.id.tx_top2, "field 'txTop2'", TextView.class);
        target.txTop3 = Utils.findRequiredViewAsType(source, R.id.tx_top3, "field 'txTop3'", TextView.class);
        target.rcDjList = Utils.findRequiredViewAsType(source, R.id.rc_dj_list, "field 'rcDjList'", RecyclerView.class);
        target.refuts = Utils.findRequiredViewAsType(source, R.id.refuts, "field 'refuts'", SmartRefreshLayout.class);
        target.txButomTx = Utils.findRequiredViewAsType(source, R.id.tx_butomTx, "field 'txButomTx'", TextView.class);
    }

    @Override
    public void unbind() {
        StockKcBaoBiaoActivity target = this.target;
        // Guards against a second unbind: target is already null after the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else, so the binding no longer refers to the activity even
        // though the cleanup below still uses the local copy.
        this.target = null;

        // Nulling the activity's view fields means any code that touches them after unbind sees
        // null rather than a detached view.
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

        // Each listener captured the activity, so removing it keeps a retained view from holding
        // the activity. The stored field is then nulled too.
        view7f0801fd.setOnClickListener(null);
        view7f0801fd = null;
        view7f080627.setOnClickListener(null);
        view7f080627 = null;
        view7f080658.setOnClickListener(null);
        view7f080658 = null;
        view7f080659.setOnClickListener(null);
        view7f080659 = null;
        view7f08065a.setOnClickListener(null);
        view7f08065a = null;
        view7f0805a4.setOnClickListener(null);
        view7f0805a4 = null;
        view7f08039d.setOnClickListener(null);
        view7f08039d = null;
    }
}
