/*
 * Connects a TakeGoodsActivity to its layout by resource id and sends taps on thirteen of the
 * views to the activity's single onClick. The constructor fills the activity's view fields in a
 * fixed order. Clickable views are also kept privately and given debouncing listeners, while
 * display, input and layout-container views are only assigned. unbind reverses this: it clears the
 * activity's fields, then detaches and forgets each listener. It throws if called a second time on
 * the same binding, and the constructor throws at the first id missing from the layout or view of
 * the wrong class.
 */
package com.quarator.bykSellApp.activity.main.stockroom.make_goods;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.view.ImageTextView;

public class TakeGoodsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind checks it for null to detect a repeated
     * call.
     */
    private TakeGoodsActivity target;
    /**
     * These thirteen fields mirror the clickable activity fields so unbind can still detach
     * listeners after the activity's own references are nulled; each is set in the constructor and
     * cleared only in unbind.
     */
    private View imgFinishClickView;
    private View txZkjsClickView;
    private View txFkjeClickView;
    private View txTjfyClickView;
    private View txFyxmClickView;
    private View txZffs1ClickView;
    private View txQefkClickView;
    private View txZffs2ClickView;
    private View txBukuanClickView;
    private View imgTjOrQxClickView;
    private View txCaogaoClickView;
    private View txDayinClickView;
    private View txSouhuoClickView;

    /**
     * Searches from the window's decor view, so it must run after the content view is set;
     * otherwise the first required lookup (img_finish) throws.
     */
    public TakeGoodsActivity_ViewBinding(TakeGoodsActivity takeGoodsActivity) {
        this(takeGoodsActivity, takeGoodsActivity.getWindow().getDecorView());
    }

    /**
     * Each clickable view follows the same steps: look it up untyped, cast it into the activity
     * field, keep it locally, attach the listener. The constructor stops at the first missing id
     * or type mismatch, leaving later fields unassigned.
     */
    public TakeGoodsActivity_ViewBinding(final TakeGoodsActivity target, View source) {
        this.target = target;
        // The description string names both the field and onClick, so a missing id produces an
        // error that says which binding failed.
        View view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onClick'");
        target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
        this.imgFinishClickView = view;
        // The debouncing listener calls doClick, which passes the tapped view to the activity's
        // shared onClick; the captured final target keeps the activity reachable from the view
        // until unbind detaches it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Views bound with findRequiredViewAsType get a field but no listener, so unbind only
        // nulls them.
        target.txTitle = Utils.findRequiredViewAsType(source, R.id.tx_title, "field 'txTitle'", TextView.class);
        target.txGys = Utils.findRequiredViewAsType(source, R.id.tx_gys, "field 'txGys'", TextView.class);
        target.txZq = Utils.findRequiredViewAsType(source, R.id.tx_zq, "field 'txZq'", TextView.class);
        target.txZk = Utils.findRequiredViewAsType(source, R.id.tx_zk, "field 'txZk'", TextView.class);
        target.txSx = Utils.findRequiredViewAsType(source, R.id.tx_sx, "field 'txSx'", TextView.class);
        View view2 = Utils.findRequiredView(source, R.id.tx_zkjs, "field 'txZkjs' and method 'onClick'");
        target.txZkjs = Utils.castView(view2, R.id.tx_zkjs, "field 'txZkjs'", TextView.class);
        this.txZkjsClickView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.txPriceMoney = Utils.findRequiredViewAsType(source, R.id.tx_priceMoney, "field 'txPriceMoney'", TextView.class);
        View view3 = Utils.findRequiredView(source, R.id.tx_fkje, "field 'txFkje' and method 'onClick'");
        target.txFkje = Utils.castView(view3, R.id.tx_fkje, "field 'txFkje'", TextView.class);
        this.txFkjeClickView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.tx_tjfy, "field 'txTjfy' and method 'onClick'");
        // Cast to the app's ImageTextView rather than TextView; if the layout declares another
        // class under tx_fyxm's neighbour id tx_tjfy, castView throws here.
        target.txTjfy = Utils.castView(view4, R.id.tx_tjfy, "field 'txTjfy'", ImageTextView.class);
        this.txTjfyClickView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.txYj = Utils.findRequiredViewAsType(source, R.id.tx_yj, "field 'txYj'", TextView.class);
        target.txYh = Utils.findRequiredViewAsType(source, R.id.tx_yh, "field 'txYh'", TextView.class);
        target.txYsText = Utils.findRequiredViewAsType(source, R.id.tx_ys_text, "field 'txYsText'", TextView.class);
        target.txYs = Utils.findRequiredViewAsType(source, R.id.tx_ys, "field 'txYs'", TextView.class);
        target.txYisText = Utils.findRequiredViewAsType(source, R.id.tx_yis_text, "field 'txYisText'", TextView.class);
        target.txYis = Utils.findRequiredViewAsType(source, R.id.tx_yis, "field 'txYis'", TextView.class);
        // Bound as EditText even though its name starts with tx, so the layout must declare an
        // editable view under tx_bzxx or the type check fails.
        target.txBzxx = Utils.findRequiredViewAsType(source, R.id.tx_bzxx, "field 'txBzxx'", EditText.class);
        View view5 = Utils.findRequiredView(source, R.id.tx_fyxm, "field 'txFyxm' and method 'onClick'");
        target.txFyxm = Utils.castView(view5, R.id.tx_fyxm, "field 'txFyxm'", TextView.class);
        this.txFyxmClickView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.edFyXmMoney = Utils.findRequiredViewAsType(source, R.id.ed_fyXmMoney, "field 'edFyXmMoney'", EditText.class);
        // Layout containers such as these LinearLayouts are fetched only as fields with no click
        // handling.
        target.linFyje = Utils.findRequiredViewAsType(source, R.id.lin_fyje, "field 'linFyje'", LinearLayout.class);
        View view6 = Utils.findRequiredView(source, R.id.tx_zffs1, "field 'txZffs1' and method 'onClick'");
        target.txZffs1 = Utils.castView(view6, R.id.tx_zffs1, "field 'txZffs1'", TextView.class);
        this.txZffs1ClickView = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.edPayMoney1 = Utils.findRequiredViewAsType(source, R.id.ed_payMoney1, "field 'edPayMoney1'", EditText.class);
        // Sits between two input fields, so a failure here leaves edPayMoney1 assigned but
        // linFkje1 and everything after it null.
        View view7 = Utils.findRequiredView(source, R.id.tx_qefk, "field 'txQefk' and method 'onClick'");
        target.txQefk = Utils.castView(view7, R.id.tx_qefk, "field 'txQefk'", TextView.class);
        this.txQefkClickView = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.linFkje1 = Utils.findRequiredViewAsType(source, R.id.lin_fkje1, "field 'linFkje1'", LinearLayout.class);
        View view8 = Utils.findRequiredView(source, R.id.tx_zffs2, "field 'txZffs2' and method 'onClick'");
        target.txZffs2 = Utils.castView(view8, R.id.tx_zffs2, "field 'txZffs2'", TextView.class);
        this.txZffs2ClickView = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.edPayMoney2 = Utils.findRequiredViewAsType(source, R.id.ed_payMoney2, "field 'edPayMoney2'", EditText.class);
        View view9 = Utils.findRequiredView(source, R.id.tx_bukuan, "field 'txBukuan' and method 'onClick'");
        target.txBukuan = Utils.castView(view9, R.id.tx_bukuan, "field 'txBukuan'", TextView.class);
        this.txBukuanClickView = view9;
        view9.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.linFkje2 = Utils.findRequiredViewAsType(source, R.id.lin_fkje2, "field 'linFkje2'", LinearLayout.class);
        target.linFkfs2 = Utils.findRequiredViewAsType(source, R.id.lin_fkfs2, "field 'linFkfs2'", LinearLayout.class);
        // The only clickable ImageView besides img_finish; the id's mixed case must match the
        // layout resource name exactly.
        View view10 = Utils.findRequiredView(source, R.id.img_tjOrQx, "field 'imgTjOrQx' and method 'onClick'");
        target.imgTjOrQx = Utils.castView(view10, R.id.img_tjOrQx, "field 'imgTjOrQx'", ImageView.class);
        this.imgTjOrQxClickView = view10;
        view10.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view11 = Utils.findRequiredView(source, R.id.tx_caogao, "field 'txCaogao' and method 'onClick'");
        target.txCaogao = Utils.castView(view11, R.id.tx_caogao, "field 'txCaogao'", TextView.class);
        this.txCaogaoClickView = view11;
        view11.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view12 = Utils.findRequiredView(source, R.id.tx_dayin, "field 'txDayin' and method 'onClick'");
        target.txDayin = Utils.castView(view12, R.id.tx_dayin, "field 'txDayin'", TextView.class);
        this.txDayinClickView = view12;
        view12.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view13 = Utils.findRequiredView(source, R.id.tx_souhuo, "field 'txSouhuo' and method 'onClick'");
        target.txSouhuo = Utils.castView(view13, R.id.tx_souhuo, "field 'txSouhuo'", TextView.class);
        this.txSouhuoClickView = view13;
        view13.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Runs in two phases: first all 33 activity view fields are nulled, then each of the 13
     * listeners is removed. The second phase relies on this binding's own view references because
     * the activity's are already gone.
     */
    @Override // butterknife.Unbinder
    public void unbind() {
        TakeGoodsActivity target = this.target;
        // A repeated unbind fails fast here instead of dereferencing the click-view fields, which
        // the first call set to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the rest of the work, so even if a later step threw, a retry
        // would hit the already-cleared check and not run again.
        this.target = null;
        target.imgFinish = null;
        target.txTitle = null;
        target.txGys = null;
        target.txZq = null;
        target.txZk = null;
        target.txSx = null;
        target.txZkjs = null;
        target.txPriceMoney = null;
        target.txFkje = null;
        target.txTjfy = null;
        target.txYj = null;
        target.txYh = null;
        target.txYsText = null;
        target.txYs = null;
        target.txYisText = null;
        target.txYis = null;
        target.txBzxx = null;
        target.txFyxm = null;
        target.edFyXmMoney = null;
        target.linFyje = null;
        target.txZffs1 = null;
        target.edPayMoney1 = null;
        target.txQefk = null;
        target.linFkje1 = null;
        target.txZffs2 = null;
        target.edPayMoney2 = null;
        target.txBukuan = null;
        target.linFkje2 = null;
        target.linFkfs2 = null;
        target.imgTjOrQx = null;
        target.txCaogao = null;
        target.txDayin = null;
        target.txSouhuo = null;
        // Setting the listener to null removes the view's reference to the anonymous listener and,
        // through it, to the activity. Nulling the field afterwards drops the binding's own
        // reference to the view.
        this.imgFinishClickView.setOnClickListener(null);
        this.imgFinishClickView = null;
        this.txZkjsClickView.setOnClickListener(null);
        this.txZkjsClickView = null;
        this.txFkjeClickView.setOnClickListener(null);
        this.txFkjeClickView = null;
        this.txTjfyClickView.setOnClickListener(null);
        this.txTjfyClickView = null;
        this.txFyxmClickView.setOnClickListener(null);
        this.txFyxmClickView = null;
        this.txZffs1ClickView.setOnClickListener(null);
        this.txZffs1ClickView = null;
        this.txQefkClickView.setOnClickListener(null);
        this.txQefkClickView = null;
        this.txZffs2ClickView.setOnClickListener(null);
        this.txZffs2ClickView = null;
        this.txBukuanClickView.setOnClickListener(null);
        this.txBukuanClickView = null;
        this.imgTjOrQxClickView.setOnClickListener(null);
        this.imgTjOrQxClickView = null;
        this.txCaogaoClickView.setOnClickListener(null);
        this.txCaogaoClickView = null;
        this.txDayinClickView.setOnClickListener(null);
        this.txDayinClickView = null;
        this.txSouhuoClickView.setOnClickListener(null);
        this.txSouhuoClickView = null;
    }
}
