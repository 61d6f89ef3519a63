/*
 * Connects MallDhDjMxActivity's annotated fields to views found in its layout and routes clicks on
 * seven of those views to its onClick. The constructor looks up each view, casts it to the field's
 * type and stores it on the activity. Clickable views are also kept in private fields so unbind
 * can detach their listeners later. unbind clears the activity's view fields and those listeners,
 * and it can run only once for each binding.
 */
package com.quarator.bykSellApp.activity.main.stockroom.mall_tran_goods;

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

public class MallDhDjMxActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, and that null is what makes a second
     * unbind fail.
     */
    private MallDhDjMxActivity target;

    /**
     * Clickable views kept only so that unbind can remove their listeners.
     */
    private View imgFinishView;
    private View txSsView;
    private View txSxTj1View;
    private View txSxTj2View;
    private View txSxTj3View;
    private View txKssjView;
    private View txJssjView;

    public MallDhDjMxActivity_ViewBinding(MallDhDjMxActivity target) {
        // Searches the whole window through the decor view, so the activity's content must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    public MallDhDjMxActivity_ViewBinding(final MallDhDjMxActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the source tree, and the description
        // string names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onClick'");
        target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
        imgFinishView = view;
        // DebouncingOnClickListener drops clicks that arrive before the main thread has run again
        // after a handled click, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views without a click handler are found and cast in one step and are not kept for
        // unbind.
        target.txTitle = Utils.findRequiredViewAsType(source, R.id.tx_title, "field 'txTitle'", TextView.class);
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
        view = Utils.findRequiredView(source, R.id.tx_sx_tj1, "field 'txSxTj1' and method 'onClick'");
        target.txSxTj1 = Utils.castView(view, R.id.tx_sx_tj1, "field 'txSxTj1'", TextView.class);
        txSxTj1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tx_sx_tj2, "field 'txSxTj2' and method 'onClick'");
        target.txSxTj2 = Utils.castView(view, R.id.tx_sx_tj2, "field 'txSxTj2'", TextView.class);
        txSxTj2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tx_sx_tj3, "field 'txSxTj3' and method 'onClick'");
        target.txSxTj3 = Utils.castView(view, R.id.tx_sx_tj3, "field 'txSxTj3'", TextView.class);
        txSxTj3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.txTop1 = Utils.findRequiredViewAsType(source, R.id.tx_top1, "field 'txTop1'", TextView.class);
        target.txTop2 = Utils.findRequiredViewAsType(source, R.id.tx_top2, "field 'txTop2'", TextView.class);
        target.txTop3 = Utils.findRequiredViewAsType(source, R.id.tx_top3, "field 'txTop3'", TextView.class);
        target.rcDjList = Utils.findRequiredViewAsType(source, R.id.rc_dj_list, "field 'rcDjList'", RecyclerView.class);
        target.refuts = Utils.findRequiredViewAsType(source, R.id.refuts, "field 'refuts'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.tx_kssj, "field 'txKssj' and method 'onClick'");
        target.txKssj = Utils.castView(view, R.id.tx_kssj, "field 'txKssj'", TextView.class);
        txKssjView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tx_jssj, "field 'txJssj' and method 'onClick'");
        target.txJssj = Utils.castView(view, R.id.tx_jssj, "field 'txJssj'", TextView.class);
        txJssjView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.txType1 = Utils.findRequiredViewAsType(source, R.id.tx_type1, "field 'txType1'", TextView.class);
        target.txType2 = Utils.findRequiredViewAsType(source, R.id.tx_type2, "field 'txType2'", TextView.class);
    }

    @Override
    public void unbind() {
        MallDhDjMxActivity target = this.target;
        // A second unbind throws IllegalStateException instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Any activity code that touches these fields after unbind gets null.
        target.imgFinish = null;
        target.txTitle = null;
        target.edPm = null;
        target.txSs = null;
        target.txSxTj1 = null;
        target.txSxTj2 = null;
        target.txSxTj3 = null;
        target.txTop1 = null;
        target.txTop2 = null;
        target.txTop3 = null;
        target.rcDjList = null;
        target.refuts = null;
        target.txKssj = null;
        target.txJssj = null;
        target.txType1 = null;
        target.txType2 = null;

        // Each listener is removed before its view reference is dropped, so these views no longer
        // call back into the activity.
        imgFinishView.setOnClickListener(null);
        imgFinishView = null;
        txSsView.setOnClickListener(null);
        txSsView = null;
        txSxTj1View.setOnClickListener(null);
        txSxTj1View = null;
        txSxTj2View.setOnClickListener(null);
        txSxTj2View = null;
        txSxTj3View.setOnClickListener(null);
        txSxTj3View = null;
        txKssjView.setOnClickListener(null);
        txKssjView = null;
        txJssjView.setOnClickListener(null);
        txJssjView = null;
    }
}
