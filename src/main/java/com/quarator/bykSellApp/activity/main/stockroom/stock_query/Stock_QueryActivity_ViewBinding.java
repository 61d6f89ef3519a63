/*
 * Binds the views of a Stock_QueryActivity layout into the activity's fields and undoes this on
 * unbind. Four clickable views are wired to the activity's single onClick(View), and each is
 * stored here so unbind can detach its listener. The other five views are plain lookups.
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

public class Stock_QueryActivity_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind, which makes a repeated unbind throw.
     */
    private Stock_QueryActivity target;

    private View view7f0801fd;
    private View view7f0801ff;
    private View view7f080627;
    private View view7f08041b;

    public Stock_QueryActivity_ViewBinding(Stock_QueryActivity target) {
        // Uses the window's decor view as the lookup root, so the content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public Stock_QueryActivity_ViewBinding(final Stock_QueryActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, and castView throws if the view is not the
        // requested class. The strings only label those errors.
        view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onClick'");
        target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
        view7f0801fd = view;
        // Debounced so quick repeat taps arrive once at the shared onClick, which tells the four
        // sources apart by the view argument.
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
        // tx_saixuan must be an ImageView in this layout too, or the cast throws.
        target.txSaixuan = Utils.castView(view, R.id.tx_saixuan, "field 'txSaixuan'", ImageView.class);
        view7f08041b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The remaining lookups get no listener, so unbind only nulls their fields.
        target.rcTreeList = Utils.findRequiredViewAsType(source, R.id.rc_tree_list, "field 'rcTreeList'", RecyclerView.class);
        target.rcFlDetialList = Utils.findRequiredViewAsType(source, R.id.rc_flDetial_list, "field 'rcFlDetialList'", RecyclerView.class);
        target.refuts = Utils.findRequiredViewAsType(source, R.id.refuts, "field 'refuts'", SmartRefreshLayout.class);
        target.txButomTx = Utils.findRequiredViewAsType(source, R.id.tx_butomTx, "field 'txButomTx'", TextView.class);
    }

    @Override
    public void unbind() {
        Stock_QueryActivity target = this.target;
        // Rejects a second unbind, because target was nulled by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgFinish = null;
        target.imgSm = null;
        target.edPm = null;
        target.txSs = null;
        target.txSaixuan = null;
        target.rcTreeList = null;
        target.rcFlDetialList = null;
        target.refuts = null;
        target.txButomTx = null;

        // Removes each listener so a retained view no longer reaches the activity through the
        // captured target, then clears the stored view.
        view7f0801fd.setOnClickListener(null);
        view7f0801fd = null;
        view7f0801ff.setOnClickListener(null);
        view7f0801ff = null;
        view7f080627.setOnClickListener(null);
        view7f080627 = null;
        view7f08041b.setOnClickListener(null);
        view7f08041b = null;
    }
}
