/*
 * Connects the views of a DqZkActivity layout to that activity's fields and sends taps on nine of
 * them to its single onClick(View) method. The constructor looks up each view by resource id under
 * one root view and casts it to the field's widget type. For each clickable view it also keeps the
 * uncast view in a private field, so unbind can later remove that view's listener. Every listener
 * calls the same target.onClick, so the activity has to tell taps apart by the view it is passed.
 * unbind works once after a completed constructor; a second call throws.
 */
package com.quarator.bykSellApp.activity.main.market.cuxiao;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarator.bykSellApp.R;

public class DqZkActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound, set by the constructor and cleared by unbind; unbind treats a null
     * here as proof that it has already run.
     */
    private DqZkActivity target;

    /**
     * Each of these nine fields holds one view that got a click listener, kept only so unbind can
     * detach it; all of them are null after unbind.
     */
    private View view7f0901da;
    private View view7f09044d;
    private View view7f09047f;
    private View view7f09050c;
    private View view7f0904f3;
    private View view7f09048d;
    private View view7f09041d;
    private View view7f090511;
    private View view7f0904f8;

    /**
     * Searches the window's decor view, so this must run after the activity's content view is set;
     * otherwise the required lookups find nothing and throw.
     */
    public DqZkActivity_ViewBinding(DqZkActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * If any id is missing under source, or a view is not the expected widget type, Utils throws
     * IllegalStateException naming the field from the description string, and the fields after it
     * stay unbound.
     */
    public DqZkActivity_ViewBinding(final DqZkActivity target, View source) {
        this.target = target;

        View view;
        // Clickable views are fetched as a plain View and cast in a separate step, so that the
        // same reference can be stored for unbind and given a listener.
        view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onClick'");
        target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
        view7f0901da = view;
        // ButterKnife's debouncing listener ignores a tap on any debounced view until the main
        // thread runs the re-enable it posted after the previous tap, so a fast double tap reaches
        // onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The listener captures the constructor's final target parameter rather than
                // this.target, so nulling the field in unbind does not cut the listener's link to
                // the activity.
                target.onClick(p0);
            }
        });
        // Views with no click handling get one lookup-and-cast call and no stored reference, so
        // unbind only has to null their activity fields.
        target.txTitle = Utils.findRequiredViewAsType(source, R.id.tx_title, "field 'txTitle'", TextView.class);
        target.txXycs = Utils.findRequiredViewAsType(source, R.id.tx_xycs, "field 'txXycs'", EditText.class);
        target.txDqzk = Utils.findRequiredViewAsType(source, R.id.tx_dqzk, "field 'txDqzk'", EditText.class);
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
        target.txZk = Utils.findRequiredViewAsType(source, R.id.tx_zk, "field 'txZk'", TextView.class);
        target.linDqzt = Utils.findRequiredViewAsType(source, R.id.lin_dqzt, "field 'linDqzt'", LinearLayout.class);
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
    }

    @Override
    public void unbind() {
        DqZkActivity target = this.target;
        // The field is copied to a local first, so it can be nulled at once while the activity's
        // fields are still cleared through the local.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments the activity holds no references to its bound views and must not
        // use them until it binds again.
        target.imgFinish = null;
        target.txTitle = null;
        target.txXycs = null;
        target.txDqzk = null;
        target.txCxfw = null;
        target.txDqzt = null;
        target.txZk = null;
        target.linDqzt = null;
        target.txKssd = null;
        target.txJssd = null;
        target.txBzxx = null;
        target.ckVipYx = null;
        target.txDycs = null;
        target.txBcsz = null;
        target.txKssj = null;
        target.txJssj = null;

        // Removing each listener releases the activity reference captured by that listener; these
        // fields are set whenever the constructor returned normally, so none of these calls meets
        // null.
        view7f0901da.setOnClickListener(null);
        view7f0901da = null;
        view7f09044d.setOnClickListener(null);
        view7f09044d = null;
        view7f09047f.setOnClickListener(null);
        view7f09047f = null;
        view7f09050c.setOnClickListener(null);
        view7f09050c = null;
        view7f0904f3.setOnClickListener(null);
        view7f0904f3 = null;
        view7f09048d.setOnClickListener(null);
        view7f09048d = null;
        view7f09041d.setOnClickListener(null);
        view7f09041d = null;
        view7f090511.setOnClickListener(null);
        view7f090511 = null;
        view7f0904f8.setOnClickListener(null);
        view7f0904f8 = null;
    }
}
