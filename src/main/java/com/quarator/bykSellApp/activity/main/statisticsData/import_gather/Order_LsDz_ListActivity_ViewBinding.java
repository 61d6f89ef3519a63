/*
 * Connects Order_LsDz_ListActivity's annotated fields to the views in its layout, in the generated
 * Butter Knife style. The constructor finds each id in the source hierarchy, casts it into the
 * activity's field, and attaches a debouncing click listener to the six clickable views; each
 * listener forwards to target.onClick. unbind reverses this by nulling the activity's fields and
 * detaching the listeners. The binding can be cleared only once.
 */
package com.quarator.bykSellApp.activity.main.statisticsData.import_gather;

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

public class Order_LsDz_ListActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; that null is how a second unbind call is detected.
     */
    private Order_LsDz_ListActivity target;

    /**
     * Kept separately from the target's fields so unbind can still reach these views to detach
     * their listeners after the fields have been nulled.
     */
    private View imgFinishClickView;
    private View txDqmdClickView;
    private View edDjlxClickView;
    private View edZtClickView;
    private View txKssjClickView;
    private View txJssjClickView;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set or every required lookup fails.
     */
    public Order_LsDz_ListActivity_ViewBinding(Order_LsDz_ListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public Order_LsDz_ListActivity_ViewBinding(final Order_LsDz_ListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the hierarchy, and the description
        // text becomes part of that error message.
        view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onClick'");
        target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
        imgFinishClickView = view;
        // Butter Knife's DebouncingOnClickListener drops rapid repeated clicks, so a double tap
        // reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // Views with no click handler are found and cast in a single call.
        target.txTitle = Utils.findRequiredViewAsType(source, R.id.tx_title, "field 'txTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tx_dqmd, "field 'txDqmd' and method 'onClick'");
        target.txDqmd = Utils.castView(view, R.id.tx_dqmd, "field 'txDqmd'", TextView.class);
        txDqmdClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ed_djlx, "field 'edDjlx' and method 'onClick'");
        target.edDjlx = Utils.castView(view, R.id.ed_djlx, "field 'edDjlx'", TextView.class);
        edDjlxClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ed_zt, "field 'edZt' and method 'onClick'");
        target.edZt = Utils.castView(view, R.id.ed_zt, "field 'edZt'", TextView.class);
        edZtClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // TabLayout comes from the Material library, so the view with this id must be of that
        // class or the cast check throws.
        target.tabTop = Utils.findRequiredViewAsType(source, R.id.tab_top, "field 'tabTop'", TabLayout.class);
        view = Utils.findRequiredView(source, R.id.tx_kssj, "field 'txKssj' and method 'onClick'");
        target.txKssj = Utils.castView(view, R.id.tx_kssj, "field 'txKssj'", TextView.class);
        txKssjClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tx_jssj, "field 'txJssj' and method 'onClick'");
        target.txJssj = Utils.castView(view, R.id.tx_jssj, "field 'txJssj'", TextView.class);
        txJssjClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // The remaining lookups cover views that the activity reads or fills but never clicks.
        target.edPm = Utils.findRequiredViewAsType(source, R.id.ed_pm, "field 'edPm'", EditText.class);
        target.txSs = Utils.findRequiredViewAsType(source, R.id.tx_ss, "field 'txSs'", TextView.class);
        target.rcDjList = Utils.findRequiredViewAsType(source, R.id.rc_dj_list, "field 'rcDjList'", RecyclerView.class);
        target.refuts = Utils.findRequiredViewAsType(source, R.id.refuts, "field 'refuts'", SmartRefreshLayout.class);
        target.txButomTx = Utils.findRequiredViewAsType(source, R.id.tx_butomTx, "field 'txButomTx'", TextView.class);
    }

    @Override
    public void unbind() {
        Order_LsDz_ListActivity target = this.target;
        // A second call fails here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the activity from holding references to views after unbinding.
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

        // The anonymous listeners capture target, so they are removed before the view references
        // are dropped.
        imgFinishClickView.setOnClickListener(null);
        imgFinishClickView = null;
        txDqmdClickView.setOnClickListener(null);
        txDqmdClickView = null;
        edDjlxClickView.setOnClickListener(null);
        edDjlxClickView = null;
        edZtClickView.setOnClickListener(null);
        edZtClickView = null;
        txKssjClickView.setOnClickListener(null);
        txKssjClickView = null;
        txJssjClickView.setOnClickListener(null);
        txJssjClickView = null;
    }
}
