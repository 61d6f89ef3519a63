/*
 * Fills a StockShopSelActivity's view fields from its layout and removes those references again on
 * unbind. Five views get click listeners that all call the activity's one onClick(View), and six
 * are plain lookups. The clickable views are kept in private fields so unbind can detach their
 * listeners after nulling the activity's fields.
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

public class StockShopSelActivity_ViewBinding implements Unbinder {
    /**
     * Set to null on unbind, which makes any later unbind throw.
     */
    private StockShopSelActivity target;

    /**
     * These five fields hold the listener-bearing views, in the order they are wired, for later
     * removal.
     */
    private View view7f0801fd;
    private View view7f0801ff;
    private View view7f080627;
    private View view7f08041b;
    private View view7f0801b1;

    public StockShopSelActivity_ViewBinding(StockShopSelActivity target) {
        // Uses the window's decor view as the lookup root, so this must run after the content view
        // is set, or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    public StockShopSelActivity_ViewBinding(final StockShopSelActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of the wrong class throws IllegalStateException here. The string
        // text only appears in that message.
        view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onClick'");
        target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
        view7f0801fd = view;
        // The debouncing listener suppresses quick repeat taps before they reach the shared
        // onClick, which must branch on the clicked view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_sm, "field 'imgSm' and method 'onClick'");
        target.imgSm = Utils.castView(view, R.id.img_sm, "field 'imgSm'", ImageView.class);
        view7f0801ff = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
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
        view = Utils.findRequiredView(source, R.id.tx_saixuan, "field 'txSaixuan' and method 'onClick'");
        // The view under tx_saixuan is cast to ImageView, so the layout must declare it as an
        // ImageView or castView throws.
        target.txSaixuan = Utils.castView(view, R.id.tx_saixuan, "field 'txSaixuan'", ImageView.class);
        view7f08041b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rcTreeList = Utils.findRequiredViewAsType(source, R.id.rc_tree_list, "field 'rcTreeList'", RecyclerView.class);
        target.rcFlDetialList = Utils.findRequiredViewAsType(source, R.id.rc_flDetial_list, "field 'rcFlDetialList'", RecyclerView.class);
        target.refuts = Utils.findRequiredViewAsType(source, R.id.refuts, "field 'refuts'", SmartRefreshLayout.class);
        target.txProZtotalNum = Utils.findRequiredViewAsType(source, R.id.tx_pro_ztotal_num, "field 'txProZtotalNum'", TextView.class);
        target.txProZtotalPrice = Utils.findRequiredViewAsType(source, R.id.tx_pro_ztotal_price, "field 'txProZtotalPrice'", TextView.class);
        // The last clickable view is looked up after the two total TextViews. Its listener also
        // calls the shared onClick.
        view = Utils.findRequiredView(source, R.id.tx_okShop, "field 'txOkShop' and method 'onClick'");
        target.txOkShop = Utils.castView(view, R.id.tx_okShop, "field 'txOkShop'", TextView.class);
        view7f0801b1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        StockShopSelActivity target = this.target;
        // A second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The activity's fields are cleared first, so any later code in the activity that reads
        // them sees null.
        target.imgFinish = null;
        target.imgSm = null;
        target.edPm = null;
        target.txSs = null;
        target.txSaixuan = null;
        target.rcTreeList = null;
        target.rcFlDetialList = null;
        target.refuts = null;
        target.txProZtotalNum = null;
        target.txProZtotalPrice = null;
        target.txOkShop = null;

        // Detaches each listener, which holds the activity through its captured target, then drops
        // the stored view.
        view7f0801fd.setOnClickListener(null);
        view7f0801fd = null;
        view7f0801ff.setOnClickListener(null);
        view7f0801ff = null;
        view7f080627.setOnClickListener(null);
        view7f080627 = null;
        view7f08041b.setOnClickListener(null);
        view7f08041b = null;
        view7f0801b1.setOnClickListener(null);
        view7f0801b1 = null;
    }
}
