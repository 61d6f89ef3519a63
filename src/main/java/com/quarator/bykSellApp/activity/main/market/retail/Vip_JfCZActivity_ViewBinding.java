/*
 * Connects the views of Vip_JfCZActivity to its fields and routes clicks on four of them to its
 * onClick, then undoes all of it in unbind. The constructor looks up each id in the source view.
 * It keeps the four clickable views in private fields, so unbind can detach their listeners after
 * clearing the target's fields. Both steps share the target reference, so one instance unbinds
 * once.
 */
package com.quarator.bykSellApp.activity.main.market.retail;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarator.bykSellApp.R;
import com.google.android.material.tabs.TabLayout;

public class Vip_JfCZActivity_ViewBinding implements Unbinder {
    /**
     * Uses the window's decor view as the lookup root, so the activity's layout must already be
     * set and contain every id.
     */
    public Vip_JfCZActivity_ViewBinding(Vip_JfCZActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public Vip_JfCZActivity_ViewBinding(final Vip_JfCZActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent; the description string names the field
        // and method, for that error message.
        view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onClick'");
        target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
        imgFinishView = view;
        // DebouncingOnClickListener ignores a click that follows another before its posted reset
        // runs, so a quick double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views without a click handler are found and type-checked in one call and are not kept
        // here, because unbind only nulls the target's field.
        target.tabTop = Utils.findRequiredViewAsType(source, R.id.tab_top, "field 'tabTop'", TabLayout.class);
        view = Utils.findRequiredView(source, R.id.tx_vipName, "field 'txVipName' and method 'onClick'");
        target.txVipName = Utils.castView(view, R.id.tx_vipName, "field 'txVipName'", TextView.class);
        txVipNameView = view;
        // In return mode the activity disables this view and rel_selVip, so these listeners then
        // get no taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.txBm = Utils.findRequiredViewAsType(source, R.id.tx_bm, "field 'txBm'", TextView.class);
        target.txYue = Utils.findRequiredViewAsType(source, R.id.tx_yue, "field 'txYue'", TextView.class);
        target.txJf = Utils.findRequiredViewAsType(source, R.id.tx_jf, "field 'txJf'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rel_selVip, "field 'relSelVip' and method 'onClick'");
        target.relSelVip = Utils.castView(view, R.id.rel_selVip, "field 'relSelVip'", RelativeLayout.class);
        relSelVipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.txScOrSt = Utils.findRequiredViewAsType(source, R.id.tx_scOrSt, "field 'txScOrSt'", TextView.class);
        target.txVipSsOrStPrice = Utils.findRequiredViewAsType(source, R.id.tx_vipSsOrStPrice, "field 'txVipSsOrStPrice'", EditText.class);
        target.edJsbz = Utils.findRequiredViewAsType(source, R.id.ed_jsbz, "field 'edJsbz'", EditText.class);
        target.recDhsp = Utils.findRequiredViewAsType(source, R.id.rec_dhsp, "field 'recDhsp'", RecyclerView.class);
        target.nesZkjs = Utils.findRequiredViewAsType(source, R.id.nes_zkjs, "field 'nesZkjs'", NestedScrollView.class);
        view = Utils.findRequiredView(source, R.id.tx_jiesuan, "field 'txJiesuan' and method 'onClick'");
        target.txJiesuan = Utils.castView(view, R.id.tx_jiesuan, "field 'txJiesuan'", TextView.class);
        txJiesuanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        Vip_JfCZActivity target = this.target;
        // A second call finds target null and throws, so each binding must be unbound exactly
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgFinish = null;
        target.tabTop = null;
        target.txVipName = null;
        target.txBm = null;
        target.txYue = null;
        target.txJf = null;
        target.relSelVip = null;
        target.txScOrSt = null;
        target.txVipSsOrStPrice = null;
        target.edJsbz = null;
        target.recDhsp = null;
        target.nesZkjs = null;
        target.txJiesuan = null;

        // Listeners are cleared before the views are dropped, so no view keeps a listener that
        // references the activity.
        imgFinishView.setOnClickListener(null);
        imgFinishView = null;
        txVipNameView.setOnClickListener(null);
        txVipNameView = null;
        relSelVipView.setOnClickListener(null);
        relSelVipView = null;
        txJiesuanView.setOnClickListener(null);
        txJiesuanView = null;
    }

    /**
     * Set by the constructor and cleared by unbind; null marks this binding as released.
     */
    private Vip_JfCZActivity target;
    private View imgFinishView;
    private View txVipNameView;
    private View relSelVipView;
    private View txJiesuanView;
}
