/*
 * Connects Order_LSDj_DetialActivity to its layout. Each annotated field is filled from the view
 * with the matching id, and the seven clickable views forward clicks to the activity's single
 * onClick, which switches on the view id. The binding keeps its own references to those seven
 * views so unbind can remove their listeners after the activity's fields are cleared. unbind works
 * once; a second call throws.
 */
package com.quarator.bykSellApp.activity.main.statisticsData.market_busin;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarator.bykSellApp.R;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class Order_LSDj_DetialActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. It is set to null in unbind, which is how a repeat unbind is detected.
     */
    private Order_LSDj_DetialActivity target;

    /**
     * Views that got a click listener, kept only so unbind can remove it.
     */
    private View imgFinish;
    private View txDqmd;
    private View edDjlx;
    private View edZt;
    private View txKssj;
    private View txJssj;
    private View txSs;

    /**
     * Uses the window's decor view as the root, so ids are searched across the whole window.
     */
    public Order_LSDj_DetialActivity_ViewBinding(Order_LSDj_DetialActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public Order_LSDj_DetialActivity_ViewBinding(final Order_LSDj_DetialActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent. The message names the field and method that
        // need it, so a layout that drops an id fails at bind time instead of leaving a null
        // field.
        view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onClick'");
        target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
        imgFinish = view;
        // DebouncingOnClickListener ignores clicks that arrive before the main thread's next
        // message runs, so a quick double tap runs onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views that have no click handler are looked up and cast in one step.
        target.txTitle = Utils.findRequiredViewAsType(source, R.id.tx_title, "field 'txTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tx_dqmd, "field 'txDqmd' and method 'onClick'");
        target.txDqmd = Utils.castView(view, R.id.tx_dqmd, "field 'txDqmd'", TextView.class);
        txDqmd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ed_djlx, "field 'edDjlx' and method 'onClick'");
        target.edDjlx = Utils.castView(view, R.id.ed_djlx, "field 'edDjlx'", TextView.class);
        edDjlx = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ed_zt, "field 'edZt' and method 'onClick'");
        target.edZt = Utils.castView(view, R.id.ed_zt, "field 'edZt'", TextView.class);
        edZt = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tabTop = Utils.findRequiredViewAsType(source, R.id.tab_top, "field 'tabTop'", TabLayout.class);
        view = Utils.findRequiredView(source, R.id.tx_kssj, "field 'txKssj' and method 'onClick'");
        target.txKssj = Utils.castView(view, R.id.tx_kssj, "field 'txKssj'", TextView.class);
        txKssj = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tx_jssj, "field 'txJssj' and method 'onClick'");
        target.txJssj = Utils.castView(view, R.id.tx_jssj, "field 'txJssj'", TextView.class);
        txJssj = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // edPm gets no listener; its text is only read when a request is built.
        target.edPm = Utils.findRequiredViewAsType(source, R.id.ed_pm, "field 'edPm'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tx_ss, "field 'txSs' and method 'onClick'");
        target.txSs = Utils.castView(view, R.id.tx_ss, "field 'txSs'", TextView.class);
        txSs = view;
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
        Order_LSDj_DetialActivity target = this.target;
        // Single use: target is nulled right after this check, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The activity's fields are cleared so it no longer holds views after teardown.
        target.imgFinish = null;
        target.txTitle = null;
        target.txDqmd = null;
        target.edDjlx = null;
        target.edZt = null;
        target.tabTop = null;
        target.txKssj = null;
        target.txJssj = null;
        target.edPm = null;
        target.txSs = null;
        target.rcDjList = null;
        target.refuts = null;
        target.txButomTx = null;

        // Removing each listener drops the anonymous handler, which holds the activity through
        // target.
        imgFinish.setOnClickListener(null);
        imgFinish = null;
        txDqmd.setOnClickListener(null);
        txDqmd = null;
        edDjlx.setOnClickListener(null);
        edDjlx = null;
        edZt.setOnClickListener(null);
        edZt = null;
        txKssj.setOnClickListener(null);
        txKssj = null;
        txJssj.setOnClickListener(null);
        txJssj = null;
        txSs.setOnClickListener(null);
        txSs = null;
    }
}
