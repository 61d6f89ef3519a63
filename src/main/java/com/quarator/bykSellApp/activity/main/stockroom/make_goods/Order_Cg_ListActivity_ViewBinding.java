/*
 * Connects an Order_Cg_ListActivity to the views in its layout and sends taps on seven of them to
 * the activity's single onClick method. The constructor looks up every view by resource id and
 * writes it into the activity's fields. For the clickable views it also keeps a private reference
 * and attaches a debouncing listener. Calling unbind later clears those activity fields and
 * detaches each listener. unbind works once per binding, and the two calls must come in that
 * order.
 */
package com.quarator.bykSellApp.activity.main.stockroom.make_goods;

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

public class Order_Cg_ListActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind; null here means the bindings were already cleared, which
     * unbind uses to reject a second call.
     */
    private Order_Cg_ListActivity target;
    /**
     * The binding keeps its own references to the clickable views so unbind can still reach them
     * to remove listeners after it has nulled the activity's matching fields.
     */
    private View imgFinishClickView;
    private View txSsClickView;
    private View txSxTj1ClickView;
    private View txSxTj2ClickView;
    private View txSxTj3ClickView;
    private View txKssjClickView;
    private View txJssjClickView;

    /**
     * Uses the window's decor view as the search root, so it only works after the activity has set
     * its content view; before that, the first required lookup fails.
     */
    public Order_Cg_ListActivity_ViewBinding(Order_Cg_ListActivity order_Cg_ListActivity) {
        this(order_Cg_ListActivity, order_Cg_ListActivity.getWindow().getDecorView());
    }

    /**
     * Lookups run in field order, and the first missing id or wrong view type throws, so a later
     * field is never assigned if an earlier one fails.
     */
    public Order_Cg_ListActivity_ViewBinding(final Order_Cg_ListActivity target, View source) {
        this.target = target;
        target.txType1 = Utils.findRequiredViewAsType(source, R.id.tx_type1, "field 'txType1'", TextView.class);
        target.txType2 = Utils.findRequiredViewAsType(source, R.id.tx_type2, "field 'txType2'", TextView.class);
        // Clickable views are fetched untyped first, then cast, so the same View object serves as
        // both the typed field and the listener owner; the description string goes into the
        // exception message if the id is absent.
        View view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onClick'");
        target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
        this.imgFinishClickView = view;
        // Each listener captures the final target parameter and passes the clicked view to the one
        // shared onClick, so that method must tell sources apart by the view it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.txTitle = Utils.findRequiredViewAsType(source, R.id.tx_title, "field 'txTitle'", TextView.class);
        target.edPm = Utils.findRequiredViewAsType(source, R.id.ed_pm, "field 'edPm'", EditText.class);
        View view2 = Utils.findRequiredView(source, R.id.tx_ss, "field 'txSs' and method 'onClick'");
        target.txSs = Utils.castView(view2, R.id.tx_ss, "field 'txSs'", TextView.class);
        this.txSsClickView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.tx_sx_tj1, "field 'txSxTj1' and method 'onClick'");
        target.txSxTj1 = Utils.castView(view3, R.id.tx_sx_tj1, "field 'txSxTj1'", TextView.class);
        this.txSxTj1ClickView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.tx_sx_tj2, "field 'txSxTj2' and method 'onClick'");
        target.txSxTj2 = Utils.castView(view4, R.id.tx_sx_tj2, "field 'txSxTj2'", TextView.class);
        this.txSxTj2ClickView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view5 = Utils.findRequiredView(source, R.id.tx_sx_tj3, "field 'txSxTj3' and method 'onClick'");
        target.txSxTj3 = Utils.castView(view5, R.id.tx_sx_tj3, "field 'txSxTj3'", TextView.class);
        this.txSxTj3ClickView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view6 = Utils.findRequiredView(source, R.id.tx_kssj, "field 'txKssj' and method 'onClick'");
        target.txKssj = Utils.castView(view6, R.id.tx_kssj, "field 'txKssj'", TextView.class);
        this.txKssjClickView = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view7 = Utils.findRequiredView(source, R.id.tx_jssj, "field 'txJssj' and method 'onClick'");
        target.txJssj = Utils.castView(view7, R.id.tx_jssj, "field 'txJssj'", TextView.class);
        this.txJssjClickView = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // These views only get a field and no listener, so they are not added to the list of views
        // that unbind must detach.
        target.txTop1 = Utils.findRequiredViewAsType(source, R.id.tx_top1, "field 'txTop1'", TextView.class);
        target.txTop2 = Utils.findRequiredViewAsType(source, R.id.tx_top2, "field 'txTop2'", TextView.class);
        target.txTop3 = Utils.findRequiredViewAsType(source, R.id.tx_top3, "field 'txTop3'", TextView.class);
        target.rcDjList = Utils.findRequiredViewAsType(source, R.id.rc_dj_list, "field 'rcDjList'", RecyclerView.class);
        // Typed lookup into the library's refresh container; if the layout puts a different view
        // class under this id, the cast check throws instead of assigning.
        target.refuts = Utils.findRequiredViewAsType(source, R.id.refuts, "field 'refuts'", SmartRefreshLayout.class);
        target.txButomTx = Utils.findRequiredViewAsType(source, R.id.tx_butomTx, "field 'txButomTx'", TextView.class);
    }

    /**
     * Nulls all 17 activity view fields, then removes every listener, so the views no longer hold
     * anonymous listeners that reference the activity.
     */
    @Override // butterknife.Unbinder
    public void unbind() {
        Order_Cg_ListActivity target = this.target;
        // A second unbind lands here, because the first call set target to null before doing
        // anything else.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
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
        // Each listener is set to null before its reference is dropped; dropping the reference
        // alone would leave the view still pointing at the listener and, through it, at the
        // activity.
        this.imgFinishClickView.setOnClickListener(null);
        this.imgFinishClickView = null;
        this.txSsClickView.setOnClickListener(null);
        this.txSsClickView = null;
        this.txSxTj1ClickView.setOnClickListener(null);
        this.txSxTj1ClickView = null;
        this.txSxTj2ClickView.setOnClickListener(null);
        this.txSxTj2ClickView = null;
        this.txSxTj3ClickView.setOnClickListener(null);
        this.txSxTj3ClickView = null;
        this.txKssjClickView.setOnClickListener(null);
        this.txKssjClickView = null;
        this.txJssjClickView.setOnClickListener(null);
        this.txJssjClickView = null;
    }
}
