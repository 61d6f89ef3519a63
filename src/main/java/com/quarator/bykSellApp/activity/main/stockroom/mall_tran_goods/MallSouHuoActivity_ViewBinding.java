/*
 * Binds the views of a ButterKnife-annotated goods-receiving activity by looking each one up by
 * resource ID under a root view and assigning it to the activity's fields. The constructor does
 * every lookup in one pass, and any missing view stops binding with an exception. Two of the
 * views, the finish image and the receive text, also get click listeners that call the activity's
 * single onClick method. unbind reverses all of this once: it nulls the fields, detaches both
 * listeners and marks the binding as cleared.
 */
package com.quarator.bykSellApp.activity.main.stockroom.mall_tran_goods;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarator.bykSellApp.R;

/**
 * Holds the activity and the two clickable views so that unbind can undo exactly what the
 * constructor set up.
 */
public class MallSouHuoActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null afterwards means the bindings are already
     * cleared.
     */
    private MallSouHuoActivity target;

    /**
     * Kept apart from the activity's field because unbind nulls that field before it removes this
     * view's listener.
     */
    private View imgFinishView;
    private View txShouhuoView;

    public MallSouHuoActivity_ViewBinding(MallSouHuoActivity target) {
        // Searches from the window's decor view, so the activity's layout must already be inflated
        // or the lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    public MallSouHuoActivity_ViewBinding(final MallSouHuoActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onClick'");
        target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
        imgFinishView = view;
        // Both listeners forward to the same target.onClick, so that method must tell the clicks
        // apart by the view it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // Finds the view and casts it to the given type in one call; the quoted text names the
        // field in any error.
        target.txTitle = Utils.findRequiredViewAsType(source, R.id.tx_title, "field 'txTitle'", TextView.class);
        target.txSxqk = Utils.findRequiredViewAsType(source, R.id.tx_sxqk, "field 'txSxqk'", TextView.class);
        target.txCgd = Utils.findRequiredViewAsType(source, R.id.tx_cgd, "field 'txCgd'", TextView.class);
        target.txShdj = Utils.findRequiredViewAsType(source, R.id.tx_shdj, "field 'txShdj'", TextView.class);
        target.txDcmd = Utils.findRequiredViewAsType(source, R.id.tx_dcmd, "field 'txDcmd'", TextView.class);
        target.txDrmd = Utils.findRequiredViewAsType(source, R.id.tx_drmd, "field 'txDrmd'", TextView.class);
        target.txYwyg = Utils.findRequiredViewAsType(source, R.id.tx_ywyg, "field 'txYwyg'", TextView.class);
        target.txYwTime = Utils.findRequiredViewAsType(source, R.id.tx_ywTime, "field 'txYwTime'", TextView.class);
        target.txBzxx = Utils.findRequiredViewAsType(source, R.id.tx_bzxx, "field 'txBzxx'", TextView.class);
        target.linNone = Utils.findRequiredViewAsType(source, R.id.lin_none, "field 'linNone'", LinearLayout.class);
        target.recCgjh = Utils.findRequiredViewAsType(source, R.id.rec_cgjh, "field 'recCgjh'", RecyclerView.class);
        target.txProZlTotalNum = Utils.findRequiredViewAsType(source, R.id.tx_pro_zl_total_num, "field 'txProZlTotalNum'", TextView.class);
        target.txProZtotalNum = Utils.findRequiredViewAsType(source, R.id.tx_pro_ztotal_num, "field 'txProZtotalNum'", TextView.class);
        target.txProZtotalPrice = Utils.findRequiredViewAsType(source, R.id.tx_pro_ztotal_price, "field 'txProZtotalPrice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tx_shouhuo, "field 'txShouhuo' and method 'onClick'");
        target.txShouhuo = Utils.castView(view, R.id.tx_shouhuo, "field 'txShouhuo'", TextView.class);
        txShouhuoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        MallSouHuoActivity target = this.target;
        // A second unbind call lands here, because target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgFinish = null;
        target.txTitle = null;
        target.txSxqk = null;
        target.txCgd = null;
        target.txShdj = null;
        target.txDcmd = null;
        target.txDrmd = null;
        target.txYwyg = null;
        target.txYwTime = null;
        target.txBzxx = null;
        target.linNone = null;
        target.recCgjh = null;
        target.txProZlTotalNum = null;
        target.txProZtotalNum = null;
        target.txProZtotalPrice = null;
        target.txShouhuo = null;

        // Detaching the listeners stops these views from keeping the activity reachable through
        // the anonymous listeners, which capture target.
        imgFinishView.setOnClickListener(null);
        imgFinishView = null;
        txShouhuoView.setOnClickListener(null);
        txShouhuoView = null;
    }
}
