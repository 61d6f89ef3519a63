/*
 * Connects FyXmActivity's fields and clicks to its layout: it finds each view by id under a source
 * view, casts it to the field type and assigns it to the target. The back icon and the add text
 * pass debounced clicks to target.onClick. unbind reverses this by setting the fields to null and
 * removing both listeners.
 */
package com.quarator.bykSellApp.activity.main.basis.expen_project;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarator.bykSellApp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FyXmActivity_ViewBinding implements Unbinder {
    private FyXmActivity target;

    private View imgFinishView;
    private View txAddView;

    public FyXmActivity_ViewBinding(FyXmActivity target) {
        // With no source given, lookups search the activity's whole window through its decor view.
        this(target, target.getWindow().getDecorView());
    }

    public FyXmActivity_ViewBinding(final FyXmActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout, and the description string
        // names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onClick'");
        target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
        imgFinishView = view;
        // DebouncingOnClickListener ignores clicks that come too soon after one it has just
        // handled, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.txTitle = Utils.findRequiredViewAsType(source, R.id.tx_title, "field 'txTitle'", TextView.class);
        target.recFyxm = Utils.findRequiredViewAsType(source, R.id.rec_fyxm, "field 'recFyxm'", RecyclerView.class);
        target.refuts = Utils.findRequiredViewAsType(source, R.id.refuts, "field 'refuts'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.tx_add, "field 'txAdd' and method 'onClick'");
        target.txAdd = Utils.castView(view, R.id.tx_add, "field 'txAdd'", TextView.class);
        txAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        FyXmActivity target = this.target;
        // target is set to null just below, so a second unbind throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgFinish = null;
        target.txTitle = null;
        target.recFyxm = null;
        target.refuts = null;
        target.txAdd = null;

        // The listeners are removed because they keep a reference to the activity through target.
        imgFinishView.setOnClickListener(null);
        imgFinishView = null;
        txAddView.setOnClickListener(null);
        txAddView = null;
    }
}
