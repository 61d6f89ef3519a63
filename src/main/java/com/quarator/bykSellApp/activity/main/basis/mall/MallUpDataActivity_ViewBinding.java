/*
 * Connects the views of a store-editing screen to the fields of a MallUpDataActivity and sends
 * their clicks to that activity. The constructor finds each view by resource id, checks its type,
 * and stores it in the matching field. For each of the 17 clickable views, it also sets a
 * debounced listener that calls the activity's single onClick(View) and keeps the view in a field
 * of its own. unbind() reverses this once: it clears the activity's view fields and removes each
 * listener, so the views no longer hold the activity.
 */
package com.quarator.bykSellApp.activity.main.basis.mall;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarator.bykSellApp.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds the bound activity and every view that got a click listener, so that unbind() can reach
 * them later; one instance serves one activity and one view tree.
 */
public class MallUpDataActivity_ViewBinding implements Unbinder {
    /**
     * Is set in the constructor and set to null in unbind(); null means the bindings are already
     * cleared and a second unbind() is refused.
     */
    private MallUpDataActivity target;

    /**
     * Each of these click fields holds a view that has a listener, because the listener can only
     * be removed through the view in unbind(); views with no listener are not kept here.
     */
    private View imgFinishClick;
    private View edXzflClick;
    private View imgAddMallClick;
    private View txTcjgClick;
    private View edDqztClick;
    private View edFzr1Click;
    private View edFzr2Click;
    private View linGoneClick;
    private View txZkgdClick;
    private View ckGvClick;
    private View txXsxsClick;
    private View txXsxiaosClick;
    private View txGlkcClick;
    private View txXzdzClick;
    private View imgDwdzClick;
    private View txClearClick;
    private View txBaocunClick;

    /**
     * Binds against the window's decor view, so it must run after the activity's content view is
     * set; otherwise findRequiredView finds no views and throws.
     */
    public MallUpDataActivity_ViewBinding(MallUpDataActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Searches for the views under source, so any root that contains all the listed ids will work;
     * each id missing from source, or holding the wrong widget type, throws and stops binding
     * partway.
     */
    public MallUpDataActivity_ViewBinding(final MallUpDataActivity target, View source) {
        this.target = target;

        // This is a scratch variable, reused for each clickable view between its lookup and the
        // point where its listener is set.
        View view;
        // The description string only feeds the exception message when the id is missing, so
        // editing it changes diagnostics, not behaviour.
        view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onClick'");
        target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
        imgFinishClick = view;
        // ButterKnife's DebouncingOnClickListener shares one enabled flag across all its
        // listeners; after a click it drops further clicks until a posted reset runs on the main
        // thread, so two quick taps on any bound views reach onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every clickable view calls the same target.onClick, so that method must tell the
                // views apart with v.getId(); a new clickable id needs a matching branch there.
                target.onClick(v);
            }
        });
        // Views with no listener are found and cast in one step and are not kept by the binding,
        // since unbind() only has to clear the activity's field.
        target.tabTop = Utils.findRequiredViewAsType(source, R.id.tab_top, "field 'tabTop'", TabLayout.class);
        view = Utils.findRequiredView(source, R.id.ed_xzfl, "field 'edXzfl' and method 'onClick'");
        target.edXzfl = Utils.castView(view, R.id.ed_xzfl, "field 'edXzfl'", TextView.class);
        edXzflClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.txMdbm = Utils.findRequiredViewAsType(source, R.id.tx_mdbm, "field 'txMdbm'", TextView.class);
        target.edMdmc = Utils.findRequiredViewAsType(source, R.id.ed_mdmc, "field 'edMdmc'", EditText.class);
        view = Utils.findRequiredView(source, R.id.img_addMall, "field 'imgAddMall' and method 'onClick'");
        target.imgAddMall = Utils.castView(view, R.id.img_addMall, "field 'imgAddMall'", ImageView.class);
        imgAddMallClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.txSc = Utils.findRequiredViewAsType(source, R.id.tx_sc, "field 'txSc'", TextView.class);
        target.txYk = Utils.findRequiredViewAsType(source, R.id.tx_yk, "field 'txYk'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tx_tcjg, "field 'txTcjg' and method 'onClick'");
        target.txTcjg = Utils.castView(view, R.id.tx_tcjg, "field 'txTcjg'", TextView.class);
        txTcjgClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.edDrzk = Utils.findRequiredViewAsType(source, R.id.ed_drzk, "field 'edDrzk'", EditText.class);
        // The field is named as an edit field but is bound to R.id.tx_mddz and cast to EditText,
        // so the layout must hold an EditText under that id or binding throws.
        target.edMddz = Utils.findRequiredViewAsType(source, R.id.tx_mddz, "field 'edMddz'", EditText.class);
        target.edMddh = Utils.findRequiredViewAsType(source, R.id.ed_mddh, "field 'edMddh'", EditText.class);
        target.edMdmj = Utils.findRequiredViewAsType(source, R.id.ed_mdmj, "field 'edMdmj'", EditText.class);
        target.edMdyx = Utils.findRequiredViewAsType(source, R.id.ed_mdyx, "field 'edMdyx'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ed_dqzt, "field 'edDqzt' and method 'onClick'");
        target.edDqzt = Utils.castView(view, R.id.ed_dqzt, "field 'edDqzt'", TextView.class);
        edDqztClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.edPxxh = Utils.findRequiredViewAsType(source, R.id.ed_pxxh, "field 'edPxxh'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ed_fzr1, "field 'edFzr1' and method 'onClick'");
        target.edFzr1 = Utils.castView(view, R.id.ed_fzr1, "field 'edFzr1'", TextView.class);
        edFzr1Click = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.edSjhm1 = Utils.findRequiredViewAsType(source, R.id.ed_sjhm1, "field 'edSjhm1'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ed_fzr2, "field 'edFzr2' and method 'onClick'");
        target.edFzr2 = Utils.castView(view, R.id.ed_fzr2, "field 'edFzr2'", TextView.class);
        edFzr2Click = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.edSjhm2 = Utils.findRequiredViewAsType(source, R.id.ed_sjhm2, "field 'edSjhm2'", EditText.class);
        target.edBzxx = Utils.findRequiredViewAsType(source, R.id.ed_bzxx, "field 'edBzxx'", EditText.class);
        view = Utils.findRequiredView(source, R.id.lin_gone, "field 'linGone' and method 'onClick'");
        // A whole LinearLayout is clickable here, so taps anywhere inside it that child views do
        // not consume arrive at onClick with the layout's id.
        target.linGone = Utils.castView(view, R.id.lin_gone, "field 'linGone'", LinearLayout.class);
        linGoneClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tx_zkgd, "field 'txZkgd' and method 'onClick'");
        target.txZkgd = Utils.castView(view, R.id.tx_zkgd, "field 'txZkgd'", TextView.class);
        txZkgdClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ck_gv, "field 'ckGv' and method 'onClick'");
        // A CheckBox toggles its checked state before its click listener runs, so onClick sees the
        // new state; when the debounce drops a click, the box still toggles but onClick is not
        // called.
        target.ckGv = Utils.castView(view, R.id.ck_gv, "field 'ckGv'", CheckBox.class);
        ckGvClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Two NestedScrollView containers are bound, nesBase and nesOnle further down, and both
        // stay reachable from the activity.
        target.nesBase = Utils.findRequiredViewAsType(source, R.id.nes_base, "field 'nesBase'", NestedScrollView.class);
        view = Utils.findRequiredView(source, R.id.tx_xsxs, "field 'txXsxs' and method 'onClick'");
        target.txXsxs = Utils.castView(view, R.id.tx_xsxs, "field 'txXsxs'", TextView.class);
        txXsxsClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tx_xsxiaos, "field 'txXsxiaos' and method 'onClick'");
        target.txXsxiaos = Utils.castView(view, R.id.tx_xsxiaos, "field 'txXsxiaos'", TextView.class);
        txXsxiaosClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tx_glkc, "field 'txGlkc' and method 'onClick'");
        target.txGlkc = Utils.castView(view, R.id.tx_glkc, "field 'txGlkc'", TextView.class);
        txGlkcClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tx_xzdz, "field 'txXzdz' and method 'onClick'");
        target.txXzdz = Utils.castView(view, R.id.tx_xzdz, "field 'txXzdz'", TextView.class);
        txXzdzClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The text view R.id.tx_dwdz has no listener; only the image next to it, R.id.img_dwdz, is
        // clickable.
        target.txDwdz = Utils.findRequiredViewAsType(source, R.id.tx_dwdz, "field 'txDwdz'", TextView.class);
        view = Utils.findRequiredView(source, R.id.img_dwdz, "field 'imgDwdz' and method 'onClick'");
        target.imgDwdz = Utils.castView(view, R.id.img_dwdz, "field 'imgDwdz'", ImageView.class);
        imgDwdzClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.txDwjd = Utils.findRequiredViewAsType(source, R.id.tx_dwjd, "field 'txDwjd'", TextView.class);
        target.txDwwd = Utils.findRequiredViewAsType(source, R.id.tx_dwwd, "field 'txDwwd'", TextView.class);
        target.edQsje = Utils.findRequiredViewAsType(source, R.id.ed_qsje, "field 'edQsje'", EditText.class);
        target.edPsfy = Utils.findRequiredViewAsType(source, R.id.ed_psfy, "field 'edPsfy'", EditText.class);
        target.edPsfw = Utils.findRequiredViewAsType(source, R.id.ed_psfw, "field 'edPsfw'", EditText.class);
        target.edDdmj = Utils.findRequiredViewAsType(source, R.id.ed_ddmj, "field 'edDdmj'", EditText.class);
        // Like edMddz, this EditText field is bound to an id with the tx_ prefix, R.id.tx_pssm;
        // the cast fails if the layout puts another widget type there.
        target.edPssm = Utils.findRequiredViewAsType(source, R.id.tx_pssm, "field 'edPssm'", EditText.class);
        target.edTsdh1 = Utils.findRequiredViewAsType(source, R.id.ed_tsdh1, "field 'edTsdh1'", EditText.class);
        target.edTsdh2 = Utils.findRequiredViewAsType(source, R.id.ed_tsdh2, "field 'edTsdh2'", EditText.class);
        target.edDpsm = Utils.findRequiredViewAsType(source, R.id.ed_dpsm, "field 'edDpsm'", EditText.class);
        target.edYysj = Utils.findRequiredViewAsType(source, R.id.ed_yysj, "field 'edYysj'", EditText.class);
        // The second scroll container is bound without a listener, between the plain input fields
        // and the two action views that follow.
        target.nesOnle = Utils.findRequiredViewAsType(source, R.id.nes_onle, "field 'nesOnle'", NestedScrollView.class);
        view = Utils.findRequiredView(source, R.id.tx_clear, "field 'txClear' and method 'onClick'");
        target.txClear = Utils.castView(view, R.id.tx_clear, "field 'txClear'", TextView.class);
        txClearClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The last clickable view is bound here; its listener calls the same onClick as the rest.
        view = Utils.findRequiredView(source, R.id.tx_baocun, "field 'txBaocun' and method 'onClick'");
        target.txBaocun = Utils.castView(view, R.id.tx_baocun, "field 'txBaocun'", TextView.class);
        txBaocunClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Must be called at most once per binding; a second call throws.
     */
    @Override
    public void unbind() {
        // The target is copied to a local first, because the field is set to null before the
        // clearing starts.
        MallUpDataActivity target = this.target;
        // The IllegalStateException turns a double unbind into an immediate error, rather than
        // clearing the views twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the target before the view fields and listeners are cleared means a failure
        // partway through still leaves the binding marked as cleared.
        this.target = null;

        // Every field the constructor set on the activity is reset to null here, including those
        // without listeners; a field added to the constructor needs a matching line in this list.
        target.imgFinish = null;
        target.tabTop = null;
        target.edXzfl = null;
        target.txMdbm = null;
        target.edMdmc = null;
        target.imgAddMall = null;
        target.txSc = null;
        target.txYk = null;
        target.txTcjg = null;
        target.edDrzk = null;
        target.edMddz = null;
        target.edMddh = null;
        target.edMdmj = null;
        target.edMdyx = null;
        target.edDqzt = null;
        target.edPxxh = null;
        target.edFzr1 = null;
        target.edSjhm1 = null;
        target.edFzr2 = null;
        target.edSjhm2 = null;
        target.edBzxx = null;
        target.linGone = null;
        target.txZkgd = null;
        target.ckGv = null;
        target.nesBase = null;
        target.txXsxs = null;
        target.txXsxiaos = null;
        target.txGlkc = null;
        target.txXzdz = null;
        target.txDwdz = null;
        target.imgDwdz = null;
        target.txDwjd = null;
        target.txDwwd = null;
        target.edQsje = null;
        target.edPsfy = null;
        target.edPsfw = null;
        target.edDdmj = null;
        target.edPssm = null;
        target.edTsdh1 = null;
        target.edTsdh2 = null;
        target.edDpsm = null;
        target.edYysj = null;
        target.nesOnle = null;
        target.txClear = null;
        target.txBaocun = null;

        // Removing each listener drops the anonymous class that captured target, so a view that
        // outlives the activity no longer keeps it in memory.
        imgFinishClick.setOnClickListener(null);
        imgFinishClick = null;
        edXzflClick.setOnClickListener(null);
        edXzflClick = null;
        imgAddMallClick.setOnClickListener(null);
        imgAddMallClick = null;
        txTcjgClick.setOnClickListener(null);
        txTcjgClick = null;
        edDqztClick.setOnClickListener(null);
        edDqztClick = null;
        edFzr1Click.setOnClickListener(null);
        edFzr1Click = null;
        edFzr2Click.setOnClickListener(null);
        edFzr2Click = null;
        linGoneClick.setOnClickListener(null);
        linGoneClick = null;
        txZkgdClick.setOnClickListener(null);
        txZkgdClick = null;
        ckGvClick.setOnClickListener(null);
        ckGvClick = null;
        txXsxsClick.setOnClickListener(null);
        txXsxsClick = null;
        txXsxiaosClick.setOnClickListener(null);
        txXsxiaosClick = null;
        txGlkcClick.setOnClickListener(null);
        txGlkcClick = null;
        txXzdzClick.setOnClickListener(null);
        txXzdzClick = null;
        imgDwdzClick.setOnClickListener(null);
        imgDwdzClick = null;
        txClearClick.setOnClickListener(null);
        txClearClick = null;
        // This is the last of the 17 listener removals; each clickable view set in the constructor
        // must have a pair of lines here, or its listener stays attached.
        txBaocunClick.setOnClickListener(null);
        txBaocunClick = null;
    }
}
