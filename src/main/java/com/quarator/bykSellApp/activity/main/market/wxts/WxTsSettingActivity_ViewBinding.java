/*
 * Connects WxTsSettingActivity to its layout. The constructor looks up every view the activity
 * uses by id, stores each in the matching activity field, and gives the eight clickable ones a
 * listener that forwards to the activity's onClick. Those eight views are also kept here so unbind
 * can detach their listeners. unbind clears every field the constructor set and may run only once.
 * The one-argument constructor searches the window's decor view, so the content view must already
 * be set.
 */
package com.quarator.bykSellApp.activity.main.market.wxts;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarator.bykSellApp.R;

public class WxTsSettingActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
     */
    private WxTsSettingActivity target;

    /**
     * Clickable views kept only so unbind can remove the listeners set on them; the other bound
     * views need no reference here.
     */
    private View finishView;
    private View hyyeView;
    private View hyxfView;
    private View ckxsView;
    private View ckxfView;
    private View tzljView;
    private View buttomView;
    private View getwxView;

    /**
     * Uses the activity's whole window as the search root, so every id must already be in the
     * inflated content view.
     */
    public WxTsSettingActivity_ViewBinding(WxTsSettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WxTsSettingActivity_ViewBinding(final WxTsSettingActivity target, View source) {
        this.target = target;
        // Each clickable view is found once, cast into its field, remembered and given a listener.
        // findRequiredView and castView fail with an exception naming the field if the id is
        // absent or the view has the wrong type.
        View view;
        view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onClick'");
        target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
        finishView = view;
        // DebouncingOnClickListener drops a tap that follows another too closely, so a double tap
        // does not run onClick twice. doClick passes the tapped view on, so onClick can switch on
        // its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views that only show or hold text are looked up and cast in one call and get no
        // listener.
        target.txTitle = Utils.findRequiredViewAsType(source, R.id.tx_title, "field 'txTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rad_hyye, "field 'radHyye' and method 'onClick'");
        target.radHyye = Utils.castView(view, R.id.rad_hyye, "field 'radHyye'", RadioButton.class);
        hyyeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rad_hyxf, "field 'radHyxf' and method 'onClick'");
        target.radHyxf = Utils.castView(view, R.id.rad_hyxf, "field 'radHyxf'", RadioButton.class);
        hyxfView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rad_ckxs, "field 'radCkxs' and method 'onClick'");
        target.radCkxs = Utils.castView(view, R.id.rad_ckxs, "field 'radCkxs'", RadioButton.class);
        ckxsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rad_ckxf, "field 'radCkxf' and method 'onClick'");
        target.radCkxf = Utils.castView(view, R.id.rad_ckxf, "field 'radCkxf'", RadioButton.class);
        ckxfView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // radGrop gets no listener here: picking a slot is handled by the listeners on the four
        // radio buttons, not by the group's check changes.
        target.radGrop = Utils.findRequiredViewAsType(source, R.id.radGrop, "field 'radGrop'", RadioGroup.class);
        target.edMbid = Utils.findRequiredViewAsType(source, R.id.ed_mbid, "field 'edMbid'", EditText.class);
        target.edFirst = Utils.findRequiredViewAsType(source, R.id.ed_first, "field 'edFirst'", EditText.class);
        target.edKeyWord1 = Utils.findRequiredViewAsType(source, R.id.ed_keyWord1, "field 'edKeyWord1'", EditText.class);
        target.edKeyWord2 = Utils.findRequiredViewAsType(source, R.id.ed_keyWord2, "field 'edKeyWord2'", EditText.class);
        target.edKeyWord3 = Utils.findRequiredViewAsType(source, R.id.ed_keyWord3, "field 'edKeyWord3'", EditText.class);
        target.edKeyWord4 = Utils.findRequiredViewAsType(source, R.id.ed_keyWord4, "field 'edKeyWord4'", EditText.class);
        target.edKeyWord5 = Utils.findRequiredViewAsType(source, R.id.ed_keyWord5, "field 'edKeyWord5'", EditText.class);
        target.edRemark = Utils.findRequiredViewAsType(source, R.id.ed_remark, "field 'edRemark'", EditText.class);
        // tx_tzlj gets a forwarding listener like the radio buttons, so its taps also reach
        // onClick.
        view = Utils.findRequiredView(source, R.id.tx_tzlj, "field 'txTzlj' and method 'onClick'");
        target.txTzlj = Utils.castView(view, R.id.tx_tzlj, "field 'txTzlj'", TextView.class);
        tzljView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.linDxsz = Utils.findRequiredViewAsType(source, R.id.lin_dxsz, "field 'linDxsz'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tx_buttom, "field 'txButtom' and method 'onClick'");
        target.txButtom = Utils.castView(view, R.id.tx_buttom, "field 'txButtom'", TextView.class);
        buttomView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tx_getwx, "field 'tx_getwx' and method 'onClick'");
        target.tx_getwx = Utils.castView(view, R.id.tx_getwx, "field 'tx_getwx'", TextView.class);
        getwxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is read into a local and the field is cleared first, so a second call finds
        // null and throws instead of touching the views again.
        WxTsSettingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's view fields means the activity no longer holds the views after
        // unbinding.
        target.imgFinish = null;
        target.txTitle = null;
        target.radHyye = null;
        target.radHyxf = null;
        target.radCkxs = null;
        target.radCkxf = null;
        target.radGrop = null;
        target.edMbid = null;
        target.edFirst = null;
        target.edKeyWord1 = null;
        target.edKeyWord2 = null;
        target.edKeyWord3 = null;
        target.edKeyWord4 = null;
        target.edKeyWord5 = null;
        target.edRemark = null;
        target.txTzlj = null;
        target.linDxsz = null;
        target.txButtom = null;
        target.tx_getwx = null;

        // Listeners are removed from the kept views too, since each listener holds the activity
        // through its forwarding call.
        finishView.setOnClickListener(null);
        finishView = null;
        hyyeView.setOnClickListener(null);
        hyyeView = null;
        hyxfView.setOnClickListener(null);
        hyxfView = null;
        ckxsView.setOnClickListener(null);
        ckxsView = null;
        ckxfView.setOnClickListener(null);
        ckxfView = null;
        tzljView.setOnClickListener(null);
        tzljView = null;
        buttomView.setOnClickListener(null);
        buttomView = null;
        getwxView.setOnClickListener(null);
        getwxView = null;
    }
}
