/*
 * Connects the views of a GdTcActivity layout to that activity's fields and sends taps on twelve
 * of them to its single onClick(View) method. The constructor looks up each view by resource id
 * under one root view and casts it to the declared widget type. For each clickable view it also
 * keeps the uncast view in a private field for later cleanup. unbind reverses both steps: it nulls
 * the thirty activity fields and detaches the twelve listeners, and it throws if it is called a
 * second time.
 */
package com.quarator.bykSellApp.activity.main.market.cuxiao;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarator.bykSellApp.R;

public class GdTcActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled in; unbind nulls it and treats a null value as a sign
     * that the bindings were already cleared.
     */
    private GdTcActivity target;

    /**
     * These twelve fields each hold one view that has a click listener, kept only so unbind can
     * call setOnClickListener(null) on it and then drop it.
     */
    private View view7f0901da;
    private View view7f09044d;
    private View view7f09047f;
    private View view7f090511;
    private View view7f0904f8;
    private View view7f09050c;
    private View view7f0904f3;
    private View view7f09050a;
    private View view7f09062d;
    private View view7f090414;
    private View view7f09048d;
    private View view7f09041d;

    /**
     * Uses the window's decor view as the search root, so the activity must already have its
     * content view; otherwise the first required lookup throws.
     */
    public GdTcActivity_ViewBinding(GdTcActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Lookups run in this order, and the first failure stops the constructor, leaving every later
     * field unset; the IllegalStateException names the failing field through the description
     * string.
     */
    public GdTcActivity_ViewBinding(final GdTcActivity target, View source) {
        this.target = target;

        View view;
        // A clickable view is found uncast, cast into the activity field, stored here and then
        // given a listener, so the field and the stored view point to the same object.
        view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onClick'");
        target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
        view7f0901da = view;
        // The debouncing listener shares one enabled flag across all such listeners, so a second
        // tap on any of these views is dropped until the main thread runs the re-enable posted
        // after the first tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // This call goes through the constructor's final target, not this.target, so only
                // removing the listener in unbind releases the activity from it.
                target.onClick(p0);
            }
        });
        // Views without click handling are only found and cast, so unbind just nulls their fields.
        target.txTitle = Utils.findRequiredViewAsType(source, R.id.tx_title, "field 'txTitle'", TextView.class);
        target.txXycs = Utils.findRequiredViewAsType(source, R.id.tx_xycs, "field 'txXycs'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tx_cxfw, "field 'txCxfw' and method 'onClick'");
        target.txCxfw = Utils.castView(view, R.id.tx_cxfw, "field 'txCxfw'", TextView.class);
        view7f09044d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tx_dqzt, "field 'txDqzt' and method 'onClick'");
        target.txDqzt = Utils.castView(view, R.id.tx_dqzt, "field 'txDqzt'", TextView.class);
        view7f09047f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.linDqzt = Utils.findRequiredViewAsType(source, R.id.lin_dqzt, "field 'linDqzt'", LinearLayout.class);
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
        // The seven ckWeek check boxes get no listener here; their checked state is only read or
        // set by the activity itself.
        target.ckWeek1 = Utils.findRequiredViewAsType(source, R.id.ck_week1, "field 'ckWeek1'", CheckBox.class);
        target.ckWeek2 = Utils.findRequiredViewAsType(source, R.id.ck_week2, "field 'ckWeek2'", CheckBox.class);
        target.ckWeek3 = Utils.findRequiredViewAsType(source, R.id.ck_week3, "field 'ckWeek3'", CheckBox.class);
        target.ckWeek4 = Utils.findRequiredViewAsType(source, R.id.ck_week4, "field 'ckWeek4'", CheckBox.class);
        target.ckWeek5 = Utils.findRequiredViewAsType(source, R.id.ck_week5, "field 'ckWeek5'", CheckBox.class);
        target.ckWeek6 = Utils.findRequiredViewAsType(source, R.id.ck_week6, "field 'ckWeek6'", CheckBox.class);
        target.ckWeek7 = Utils.findRequiredViewAsType(source, R.id.ck_week7, "field 'ckWeek7'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.tx_kssd, "field 'txKssd' and method 'onClick'");
        target.txKssd = Utils.castView(view, R.id.tx_kssd, "field 'txKssd'", TextView.class);
        view7f09050c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tx_jssd, "field 'txJssd' and method 'onClick'");
        target.txJssd = Utils.castView(view, R.id.tx_jssd, "field 'txJssd'", TextView.class);
        view7f0904f3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.txBzxx = Utils.findRequiredViewAsType(source, R.id.tx_bzxx, "field 'txBzxx'", EditText.class);
        target.ckVipYx = Utils.findRequiredViewAsType(source, R.id.ck_vipYx, "field 'ckVipYx'", CheckBox.class);
        // tx_ks_gj, tx_tjsp and tx_addShop, like every clickable view here, reach the same
        // onClick, so the activity must branch on the view's id to tell them apart.
        view = Utils.findRequiredView(source, R.id.tx_ks_gj, "field 'txKsGj' and method 'onClick'");
        target.txKsGj = Utils.castView(view, R.id.tx_ks_gj, "field 'txKsGj'", TextView.class);
        view7f09050a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // EditText fields are bound for direct use by the activity; no text watcher is attached
        // here.
        target.txTctm = Utils.findRequiredViewAsType(source, R.id.tx_tctm, "field 'txTctm'", EditText.class);
        target.txTcmc = Utils.findRequiredViewAsType(source, R.id.tx_tcmc, "field 'txTcmc'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tx_tjsp, "field 'txTjsp' and method 'onClick'");
        target.txTjsp = Utils.castView(view, R.id.tx_tjsp, "field 'txTjsp'", TextView.class);
        view7f09062d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.txCfsl = Utils.findRequiredViewAsType(source, R.id.tx_cfsl, "field 'txCfsl'", EditText.class);
        target.txCxjg = Utils.findRequiredViewAsType(source, R.id.tx_cxjg, "field 'txCxjg'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tx_addShop, "field 'txAddShop' and method 'onClick'");
        target.txAddShop = Utils.castView(view, R.id.tx_addShop, "field 'txAddShop'", TextView.class);
        view7f090414 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.txCzsc = Utils.findRequiredViewAsType(source, R.id.tx_czsc, "field 'txCzsc'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tx_dycs, "field 'txDycs' and method 'onClick'");
        target.txDycs = Utils.castView(view, R.id.tx_dycs, "field 'txDycs'", TextView.class);
        view7f09048d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tx_bcsz, "field 'txBcsz' and method 'onClick'");
        target.txBcsz = Utils.castView(view, R.id.tx_bcsz, "field 'txBcsz'", TextView.class);
        view7f09041d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The RecyclerView is only looked up and cast, with no adapter or layout manager set here,
        // so the activity has to configure it after binding.
        target.rec_cxSpList = Utils.findRequiredViewAsType(source, R.id.rec_cxSpList, "field 'rec_cxSpList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        GdTcActivity target = this.target;
        // A null target means unbind already ran, so a repeated call fails loudly instead of
        // passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the field before the cleanup below still works, because the activity is reached
        // through the local copy.
        this.target = null;

        // Each of the thirty activity fields set by the constructor is cleared, so views must not
        // be used through the activity after this point.
        target.imgFinish = null;
        target.txTitle = null;
        target.txXycs = null;
        target.txCxfw = null;
        target.txDqzt = null;
        target.linDqzt = null;
        target.txKssj = null;
        target.txJssj = null;
        target.ckWeek1 = null;
        target.ckWeek2 = null;
        target.ckWeek3 = null;
        target.ckWeek4 = null;
        target.ckWeek5 = null;
        target.ckWeek6 = null;
        target.ckWeek7 = null;
        target.txKssd = null;
        target.txJssd = null;
        target.txBzxx = null;
        target.ckVipYx = null;
        target.txKsGj = null;
        target.txTctm = null;
        target.txTcmc = null;
        target.txTjsp = null;
        target.txCfsl = null;
        target.txCxjg = null;
        target.txAddShop = null;
        target.txCzsc = null;
        target.txDycs = null;
        target.txBcsz = null;
        target.rec_cxSpList = null;

        // Detaching each of the twelve listeners frees the activity reference it captured; these
        // stored views are non-null whenever the constructor finished without throwing.
        view7f0901da.setOnClickListener(null);
        view7f0901da = null;
        view7f09044d.setOnClickListener(null);
        view7f09044d = null;
        view7f09047f.setOnClickListener(null);
        view7f09047f = null;
        view7f090511.setOnClickListener(null);
        view7f090511 = null;
        view7f0904f8.setOnClickListener(null);
        view7f0904f8 = null;
        view7f09050c.setOnClickListener(null);
        view7f09050c = null;
        view7f0904f3.setOnClickListener(null);
        view7f0904f3 = null;
        view7f09050a.setOnClickListener(null);
        view7f09050a = null;
        view7f09062d.setOnClickListener(null);
        view7f09062d = null;
        view7f090414.setOnClickListener(null);
        view7f090414 = null;
        view7f09048d.setOnClickListener(null);
        view7f09048d = null;
        view7f09041d.setOnClickListener(null);
        view7f09041d = null;
    }
}
