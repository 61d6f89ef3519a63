/*
 * Connects BatchAddOrUpDataActivity to its layout. The constructor finds each view by id under a
 * root view, checks its type and stores it in the activity's field. For the seven clickable views
 * it also installs a listener that forwards the click to the activity's onClick and keeps the view
 * so the listener can be removed later. unbind clears those fields and listeners and drops the
 * target, and it may run only once.
 */
package com.quarator.bykSellApp.activity.main.market.addvip;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarator.bykSellApp.R;
import com.google.android.material.tabs.TabLayout;

public class BatchAddOrUpDataActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value is how a second unbind call is detected.
     */
    private BatchAddOrUpDataActivity target;

    /**
     * Each clickable view is kept here only so that unbind can detach its listener.
     */
    private View view2131296730;
    private View view2131297401;
    private View view2131297407;
    private View view2131297299;
    private View view2131297783;
    private View view2131297987;
    private View view2131297483;

    public BatchAddOrUpDataActivity_ViewBinding(BatchAddOrUpDataActivity target) {
        // Uses the window's decor view as the root, so the layout must already be set on the
        // activity or the lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public BatchAddOrUpDataActivity_ViewBinding(final BatchAddOrUpDataActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing from the layout, and castView throws when
        // the view has another type. The description string names the field and method for that
        // error message.
        view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onClick'");
        target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
        view2131296730 = view;
        // DebouncingOnClickListener drops clicks that arrive almost together across these views,
        // so one tap gives one onClick call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Views without a click handler are found and type-checked in a single call.
        target.txTitle = Utils.findRequiredViewAsType(source, R.id.tx_title, "field 'txTitle'", TextView.class);
        target.tabTop = Utils.findRequiredViewAsType(source, R.id.tab_top, "field 'tabTop'", TabLayout.class);
        view = Utils.findRequiredView(source, R.id.tx_hydj, "field 'txHydj' and method 'onClick'");
        target.txHydj = Utils.castView(view, R.id.tx_hydj, "field 'txHydj'", TextView.class);
        view2131297483 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The tx_xycs view is bound as an EditText, and the activity reads its text as the count
        // used by the modify mode.
        target.txXycs = Utils.findRequiredViewAsType(source, R.id.tx_xycs, "field 'txXycs'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tx_yxqz, "field 'txYxqz' and method 'onClick'");
        target.txYxqz = Utils.castView(view, R.id.tx_yxqz, "field 'txYxqz'", TextView.class);
        view2131297987 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.edYhje = Utils.findRequiredViewAsType(source, R.id.ed_yhje, "field 'edYhje'", EditText.class);
        target.linPlUpData = Utils.findRequiredViewAsType(source, R.id.lin_plUpData, "field 'linPlUpData'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tx_ssmd, "field 'txSsmd' and method 'onClick'");
        target.txSsmd = Utils.castView(view, R.id.tx_ssmd, "field 'txSsmd'", TextView.class);
        view2131297783 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tx_dqzt, "field 'txDqzt' and method 'onClick'");
        target.txDqzt = Utils.castView(view, R.id.tx_dqzt, "field 'txDqzt'", TextView.class);
        view2131297407 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tx_dqsj, "field 'txDqsj' and method 'onClick'");
        target.txDqsj = Utils.castView(view, R.id.tx_dqsj, "field 'txDqsj'", TextView.class);
        view2131297401 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.edKycs = Utils.findRequiredViewAsType(source, R.id.ed_kycs, "field 'edKycs'", EditText.class);
        target.edCsye = Utils.findRequiredViewAsType(source, R.id.ed_csye, "field 'edCsye'", EditText.class);
        target.edKnjf = Utils.findRequiredViewAsType(source, R.id.ed_knjf, "field 'edKnjf'", EditText.class);
        target.edBzxx = Utils.findRequiredViewAsType(source, R.id.ed_bzxx, "field 'edBzxx'", EditText.class);
        target.edKhqz = Utils.findRequiredViewAsType(source, R.id.ed_khqz, "field 'edKhqz'", EditText.class);
        target.edQskh = Utils.findRequiredViewAsType(source, R.id.ed_qskh, "field 'edQskh'", EditText.class);
        target.edZjsl = Utils.findRequiredViewAsType(source, R.id.ed_zjsl, "field 'edZjsl'", EditText.class);
        target.linPladd = Utils.findRequiredViewAsType(source, R.id.lin_pladd, "field 'linPladd'", LinearLayout.class);
        // The action button is bound last; its click runs validation and the confirmation dialogs
        // in the activity.
        view = Utils.findRequiredView(source, R.id.tx_addOrUpdata, "field 'tx_addOrUpdata' and method 'onClick'");
        target.tx_addOrUpdata = Utils.castView(view, R.id.tx_addOrUpdata, "field 'tx_addOrUpdata'", TextView.class);
        view2131297299 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied and then cleared before any other work, so a later unbind call
        // throws instead of clearing twice.
        BatchAddOrUpDataActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every view field that the constructor filled is reset to null here.
        target.imgFinish = null;
        target.txTitle = null;
        target.tabTop = null;
        target.txHydj = null;
        target.txXycs = null;
        target.txYxqz = null;
        target.edYhje = null;
        target.linPlUpData = null;
        target.txSsmd = null;
        target.txDqzt = null;
        target.txDqsj = null;
        target.edKycs = null;
        target.edCsye = null;
        target.edKnjf = null;
        target.edBzxx = null;
        target.edKhqz = null;
        target.edQskh = null;
        target.edZjsl = null;
        target.linPladd = null;
        target.tx_addOrUpdata = null;

        // Removing each listener stops these views from calling back into the activity after
        // unbinding.
        view2131296730.setOnClickListener(null);
        view2131296730 = null;
        view2131297483.setOnClickListener(null);
        view2131297483 = null;
        view2131297987.setOnClickListener(null);
        view2131297987 = null;
        view2131297783.setOnClickListener(null);
        view2131297783 = null;
        view2131297407.setOnClickListener(null);
        view2131297407 = null;
        view2131297401.setOnClickListener(null);
        view2131297401 = null;
        view2131297299.setOnClickListener(null);
        view2131297299 = null;
    }
}
