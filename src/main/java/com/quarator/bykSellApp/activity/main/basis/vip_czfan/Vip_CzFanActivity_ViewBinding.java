/*
 * Looks up Vip_CzFanActivity's four views by id, assigns them to its fields, and routes clicks on
 * the back and add views to its onClick through debounced listeners. The single-argument
 * constructor uses the window's decor view as the root for the lookup, so the content view must
 * already be set. unbind clears the fields and click listeners and can run once; a second call
 * throws IllegalStateException.
 */
package com.quarator.bykSellApp.activity.main.basis.vip_czfan;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarator.bykSellApp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class Vip_CzFanActivity_ViewBinding implements Unbinder {
    private Vip_CzFanActivity target;

    /**
     * Kept only so that unbind can detach the listeners it attached.
     */
    private View imgFinishView;
    private View txAddDataView;

    public Vip_CzFanActivity_ViewBinding(Vip_CzFanActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public Vip_CzFanActivity_ViewBinding(final Vip_CzFanActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with the quoted description if the layout lacks this id, so
        // binding fails early rather than leaving a null field.
        view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onClick'");
        target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
        imgFinishView = view;
        // The debouncing listener drops repeated taps that arrive in quick succession, so a double
        // tap does not open two screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tx_addData, "field 'txAddData' and method 'onClick'");
        target.txAddData = Utils.castView(view, R.id.tx_addData, "field 'txAddData'", TextView.class);
        txAddDataView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.recDcOrTc = Utils.findRequiredViewAsType(source, R.id.rec_dcOrTc, "field 'recDcOrTc'", RecyclerView.class);
        target.refuts = Utils.findRequiredViewAsType(source, R.id.refuts, "field 'refuts'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        Vip_CzFanActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgFinish = null;
        target.txAddData = null;
        target.recDcOrTc = null;
        target.refuts = null;

        imgFinishView.setOnClickListener(null);
        imgFinishView = null;
        txAddDataView.setOnClickListener(null);
        txAddDataView = null;
    }
}
