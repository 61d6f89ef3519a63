/*
 * Connects VipMangeActivity's fields to views in its layout by id and forwards clicks from six of
 * them to the activity's single onClick method, which tells them apart by view id. The constructor
 * looks up twelve views, checks each against its declared type, and keeps references to the six
 * clickable ones. unbind sets all twelve activity fields to null, removes the six listeners, and
 * marks the binding as released; a second call throws IllegalStateException because target is
 * already null.
 */
package com.quarator.bykSellApp.activity.main.basis.vip_manage;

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

public class VipMangeActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private VipMangeActivity target;

    /**
     * These six views carry listeners; unbind is the only reader of these references.
     */
    private View imgFinishView;
    private View imgSmView;
    private View txSsView;
    private View txSaixuanView;
    private View txAddDataView;
    private View txBjflView;

    /**
     * Uses the decor view of the activity's window as the lookup root, so setContentView must have
     * run before this constructor.
     */
    public VipMangeActivity_ViewBinding(VipMangeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public VipMangeActivity_ViewBinding(final VipMangeActivity target, View source) {
        this.target = target;

        View view;
        // Clickable views go through findRequiredView and then castView, while display-only ones
        // use findRequiredViewAsType. Both throw if the id is missing or the view has a different
        // type.
        view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onClick'");
        target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
        imgFinishView = view;
        // Each listener passes the tapped view to target.onClick, and the debouncing base drops
        // repeated taps in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_sm, "field 'imgSm' and method 'onClick'");
        target.imgSm = Utils.castView(view, R.id.img_sm, "field 'imgSm'", ImageView.class);
        imgSmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // edPm, tx_title, both lists, refuts and txButomTx get no listener, so no View reference
        // is kept for them.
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
        target.tx_title = Utils.findRequiredViewAsType(source, R.id.tx_title, "field 'tx_title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tx_saixuan, "field 'txSaixuan' and method 'onClick'");
        // The field is typed as ImageView, so the layout's tx_saixuan view must be an ImageView or
        // a subclass, or castView throws.
        target.txSaixuan = Utils.castView(view, R.id.tx_saixuan, "field 'txSaixuan'", ImageView.class);
        txSaixuanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rcTreeList = Utils.findRequiredViewAsType(source, R.id.rc_tree_list, "field 'rcTreeList'", RecyclerView.class);
        target.rcFlDetialList = Utils.findRequiredViewAsType(source, R.id.rc_flDetial_list, "field 'rcFlDetialList'", RecyclerView.class);
        target.refuts = Utils.findRequiredViewAsType(source, R.id.refuts, "field 'refuts'", SmartRefreshLayout.class);
        target.txButomTx = Utils.findRequiredViewAsType(source, R.id.tx_butomTx, "field 'txButomTx'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tx_addData, "field 'txAddData' and method 'onClick'");
        target.txAddData = Utils.castView(view, R.id.tx_addData, "field 'txAddData'", TextView.class);
        txAddDataView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tx_bjfl, "field 'txBjfl' and method 'onClick'");
        target.txBjfl = Utils.castView(view, R.id.tx_bjfl, "field 'txBjfl'", TextView.class);
        txBjflView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copies target to a local before clearing the field, so the activity can still be reached
        // for the clean-up below after the binding is marked released.
        VipMangeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Code in the activity that reads these fields after unbind sees null.
        target.imgFinish = null;
        target.imgSm = null;
        target.edPm = null;
        target.txSs = null;
        target.tx_title = null;
        target.txSaixuan = null;
        target.rcTreeList = null;
        target.rcFlDetialList = null;
        target.refuts = null;
        target.txButomTx = null;
        target.txAddData = null;
        target.txBjfl = null;

        // The anonymous listeners capture the activity through the constructor's final target
        // parameter. Removing them stops the views from keeping the activity reachable.
        imgFinishView.setOnClickListener(null);
        imgFinishView = null;
        imgSmView.setOnClickListener(null);
        imgSmView = null;
        txSsView.setOnClickListener(null);
        txSsView = null;
        txSaixuanView.setOnClickListener(null);
        txSaixuanView = null;
        txAddDataView.setOnClickListener(null);
        txAddDataView = null;
        txBjflView.setOnClickListener(null);
        txBjflView = null;
    }
}
