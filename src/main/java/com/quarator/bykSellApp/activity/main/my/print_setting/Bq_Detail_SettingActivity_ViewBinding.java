/*
 * Looks up each widget of Bq_Detail_SettingActivity's layout by resource id, checks its type and
 * stores it in the matching activity field. It then attaches a debouncing click listener to thirty
 * of those widgets, and each listener forwards the click to the activity's single onClick method.
 * The constructor does all of this eagerly and throws at the first id that is missing or has the
 * wrong widget type, so the layout must keep every referenced id and type. unbind reverses the
 * work: it nulls the activity's fields, detaches every listener and marks the binding as cleared,
 * so it may be called only once.
 */
package com.quarator.bykSellApp.activity.main.my.print_setting;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarator.bykSellApp.R;

/**
 * Holds the bound activity plus its own copy of each clickable view, so that unbind can still
 * reach those views after it has nulled the activity's fields. An instance is usable only if its
 * constructor returned normally, because a failed lookup throws before the object is handed out.
 */
public class Bq_Detail_SettingActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared to null by unbind. Null here is the only record that the
     * bindings were released, and a second unbind call checks it and throws.
     */
    private Bq_Detail_SettingActivity target;

    /**
     * Each of these thirty fields refers to the same View object as one typed widget field on the
     * activity, such as imgFinish. They are kept separately because unbind nulls the activity's
     * fields first and still needs these references afterwards to remove the listeners. Once the
     * constructor has finished, none of them is null, and unbind relies on that without checking.
     */
    private View imgFinishClickView;
    private View txDyfxClickView;
    private View txProPmWidthClickView;
    private View txProPmHeightClickView;
    private View txProPriceWidthClickView;
    private View txProPriceHeightClickView;
    private View txProVipPriceWidthClickView;
    private View txProVipPriceHeightClickView;
    private View txProUnitWidthClickView;
    private View txProUnitHeightClickView;
    private View txProAddressWidthClickView;
    private View txProAddressHeightClickView;
    private View txProGradeWidthClickView;
    private View txProGradeHeightClickView;
    private View txProMallNameWidthClickView;
    private View txProMallNameHeightClickView;
    private View txProBzqWidthClickView;
    private View txProBzqHeightClickView;
    private View txProZdyText1WidthClickView;
    private View txProZdyText1HeightClickView;
    private View txProZdyText2WidthClickView;
    private View txProZdyText2HeightClickView;
    private View txProZdyText3WidthClickView;
    private View txProZdyText3HeightClickView;
    private View txWithBmClickView;
    private View txEwmBtClickView;
    private View txDycsClickView;
    private View txBcszClickView;
    private View txProDateWidthClickView;
    private View txProDateHeightClickView;

    /**
     * Binds against the whole activity window, using the decor view as the root of every id
     * lookup. The activity's content view must already be set, or the first required lookup
     * (img_finish) finds nothing and throws.
     */
    public Bq_Detail_SettingActivity_ViewBinding(Bq_Detail_SettingActivity target) {
        // getDecorView returns the top of the window's view tree, so any view in the activity's
        // layout can be found beneath it by id.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds every field and listener in a fixed order, from img_finish down to lin_pro_date. The
     * parameter is final because each anonymous listener below captures it; the listeners keep the
     * activity reachable from its views until unbind detaches them. If any lookup or cast throws,
     * the fields and listeners already set stay in place, and no binding object exists to undo
     * them.
     */
    public Bq_Detail_SettingActivity_ViewBinding(final Bq_Detail_SettingActivity target, View source) {
        this.target = target;

        // Reused for every clickable widget: it holds the raw View between the lookup, the cast
        // and the listener setup, and is then copied into that widget's own click-view field.
        View view;
        // ButterKnife's findRequiredView throws IllegalStateException when the id is not under
        // source, and the description string is built into that message. For the clickable widgets
        // the description names both the field and the onClick method, so the error says which
        // binding failed.
        view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onClick'");
        // castView checks that the found view is an ImageView before assigning it, and throws
        // IllegalStateException with the field description if it is not. Because the cast runs
        // before setOnClickListener, a wrong widget type fails before any listener is attached to
        // it.
        target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
        // Keeps the uncast View for unbind; it is the same object just stored in target.imgFinish.
        imgFinishClickView = view;
        // ButterKnife's DebouncingOnClickListener shares one enabled flag across all its instances
        // and re-enables it on the next main-thread loop pass. A second tap on any of the thirty
        // bound widgets that arrives within that same pass is dropped instead of reaching onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // All thirty listeners call this same onClick and pass only the clicked View, so
                // that view is the only thing that tells onClick which control was tapped.
                target.onClick(clickedView);
            }
        });
        // findRequiredViewAsType combines the required lookup and the type check in one call. It
        // is used for every widget that needs no listener, so these fields get a widget but no
        // click handling from this class.
        target.txTitle = Utils.findRequiredViewAsType(source, R.id.tx_title, "field 'txTitle'", TextView.class);
        // txKuan, txGao and txBqjx are bound as EditText, so the layout must declare them as
        // EditText or a subclass, otherwise binding throws.
        target.txKuan = Utils.findRequiredViewAsType(source, R.id.tx_kuan, "field 'txKuan'", EditText.class);
        target.txGao = Utils.findRequiredViewAsType(source, R.id.tx_gao, "field 'txGao'", EditText.class);
        target.txBqjx = Utils.findRequiredViewAsType(source, R.id.tx_bqjx, "field 'txBqjx'", EditText.class);
        // Same lookup, cast and listener sequence as img_finish, but the widget must be a
        // TextView; clicks on it reach the same onClick as every other bound control.
        view = Utils.findRequiredView(source, R.id.tx_dyfx, "field 'txDyfx' and method 'onClick'");
        target.txDyfx = Utils.castView(view, R.id.tx_dyfx, "field 'txDyfx'", TextView.class);
        txDyfxClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // These twenty-one CheckBox fields, ckProName through ckProZdyText3, are only looked up
        // and type-checked. No click or checked-change listener is attached to any of them here,
        // so nothing in this class reacts when one is toggled.
        target.ckProName = Utils.findRequiredViewAsType(source, R.id.ck_pro_name, "field 'ckProName'", CheckBox.class);
        target.ckProTm = Utils.findRequiredViewAsType(source, R.id.ck_pro_tm, "field 'ckProTm'", CheckBox.class);
        target.ckProPrice = Utils.findRequiredViewAsType(source, R.id.ck_pro_price, "field 'ckProPrice'", CheckBox.class);
        target.ckProPriceText = Utils.findRequiredViewAsType(source, R.id.ck_pro_priceText, "field 'ckProPriceText'", CheckBox.class);
        target.ckProVipPrice = Utils.findRequiredViewAsType(source, R.id.ck_pro_vip_price, "field 'ckProVipPrice'", CheckBox.class);
        target.ckProVipPriceText = Utils.findRequiredViewAsType(source, R.id.ck_pro_vip_priceText, "field 'ckProVipPriceText'", CheckBox.class);
        target.ckProUnit = Utils.findRequiredViewAsType(source, R.id.ck_pro_unit, "field 'ckProUnit'", CheckBox.class);
        target.ckProUnitText = Utils.findRequiredViewAsType(source, R.id.ck_pro_unit_Text, "field 'ckProUnitText'", CheckBox.class);
        target.ckProAddress = Utils.findRequiredViewAsType(source, R.id.ck_pro_address, "field 'ckProAddress'", CheckBox.class);
        target.ckProAddressText = Utils.findRequiredViewAsType(source, R.id.ck_pro_address_Text, "field 'ckProAddressText'", CheckBox.class);
        target.ckProGrade = Utils.findRequiredViewAsType(source, R.id.ck_pro_grade, "field 'ckProGrade'", CheckBox.class);
        target.ckProGradeText = Utils.findRequiredViewAsType(source, R.id.ck_pro_grade_Text, "field 'ckProGradeText'", CheckBox.class);
        target.ckProDate = Utils.findRequiredViewAsType(source, R.id.ck_pro_date, "field 'ckProDate'", CheckBox.class);
        target.ckProDateText = Utils.findRequiredViewAsType(source, R.id.ck_pro_date_Text, "field 'ckProDateText'", CheckBox.class);
        target.ckProMallName = Utils.findRequiredViewAsType(source, R.id.ck_pro_mallName, "field 'ckProMallName'", CheckBox.class);
        target.ckProMallNameText = Utils.findRequiredViewAsType(source, R.id.ck_pro_mallName_Text, "field 'ckProMallNameText'", CheckBox.class);
        target.ckProBzq = Utils.findRequiredViewAsType(source, R.id.ck_pro_bzq, "field 'ckProBzq'", CheckBox.class);
        target.ckProBzqText = Utils.findRequiredViewAsType(source, R.id.ck_pro_bzq_Text, "field 'ckProBzqText'", CheckBox.class);
        target.ckProZdyText1 = Utils.findRequiredViewAsType(source, R.id.ck_pro_zdy_Text1, "field 'ckProZdyText1'", CheckBox.class);
        target.ckProZdyText2 = Utils.findRequiredViewAsType(source, R.id.ck_pro_zdy_Text2, "field 'ckProZdyText2'", CheckBox.class);
        target.ckProZdyText3 = Utils.findRequiredViewAsType(source, R.id.ck_pro_zdy_Text3, "field 'ckProZdyText3'", CheckBox.class);
        // txPmX and txPmY are editable fields with no listener, unlike txProPmWidth and
        // txProPmHeight below, which are clickable TextViews.
        target.txPmX = Utils.findRequiredViewAsType(source, R.id.tx_pm_x, "field 'txPmX'", EditText.class);
        target.txPmY = Utils.findRequiredViewAsType(source, R.id.tx_pm_y, "field 'txPmY'", EditText.class);
        // From here most groups follow one shape: two EditText fields ending in X and Y, then
        // clickable width and height TextViews, then a LinearLayout. Only the width and height
        // widgets get listeners, so their values change through onClick rather than by typing into
        // them.
        view = Utils.findRequiredView(source, R.id.tx_pro_pm_width, "field 'txProPmWidth' and method 'onClick'");
        target.txProPmWidth = Utils.castView(view, R.id.tx_pro_pm_width, "field 'txProPmWidth'", TextView.class);
        txProPmWidthClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // The height widget gets its own listener instance, but it forwards to the same onClick as
        // the width widget; the two can only be told apart through the view that is passed in.
        view = Utils.findRequiredView(source, R.id.tx_pro_pm_height, "field 'txProPmHeight' and method 'onClick'");
        target.txProPmHeight = Utils.castView(view, R.id.tx_pro_pm_height, "field 'txProPmHeight'", TextView.class);
        txProPmHeightClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // lin_pro_name is bound as a plain LinearLayout with no listener. The id must resolve to a
        // LinearLayout or a subclass, or the cast throws.
        target.linProName = Utils.findRequiredViewAsType(source, R.id.lin_pro_name, "field 'linProName'", LinearLayout.class);
        // Start of the price group; its X and Y fields are EditText, like those of every group
        // that follows.
        target.txProPriceX = Utils.findRequiredViewAsType(source, R.id.tx_pro_price_x, "field 'txProPriceX'", EditText.class);
        target.txProPriceY = Utils.findRequiredViewAsType(source, R.id.tx_pro_price_y, "field 'txProPriceY'", EditText.class);
        // Price width and height follow the same find, cast, store and listen sequence as the Pm
        // pair.
        view = Utils.findRequiredView(source, R.id.tx_pro_price_width, "field 'txProPriceWidth' and method 'onClick'");
        target.txProPriceWidth = Utils.castView(view, R.id.tx_pro_price_width, "field 'txProPriceWidth'", TextView.class);
        txProPriceWidthClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tx_pro_price_height, "field 'txProPriceHeight' and method 'onClick'");
        target.txProPriceHeight = Utils.castView(view, R.id.tx_pro_price_height, "field 'txProPriceHeight'", TextView.class);
        txProPriceHeightClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // linProPrice closes the price group; the VIP price group that follows repeats the same
        // pattern with its own ids.
        target.linProPrice = Utils.findRequiredViewAsType(source, R.id.lin_pro_price, "field 'linProPrice'", LinearLayout.class);
        target.txProVipPriceX = Utils.findRequiredViewAsType(source, R.id.tx_pro_vip_price_x, "field 'txProVipPriceX'", EditText.class);
        target.txProVipPriceY = Utils.findRequiredViewAsType(source, R.id.tx_pro_vip_price_y, "field 'txProVipPriceY'", EditText.class);
        // VIP price width: a clickable TextView with its own stored click view, kept for unbind.
        view = Utils.findRequiredView(source, R.id.tx_pro_vip_price_width, "field 'txProVipPriceWidth' and method 'onClick'");
        target.txProVipPriceWidth = Utils.castView(view, R.id.tx_pro_vip_price_width, "field 'txProVipPriceWidth'", TextView.class);
        txProVipPriceWidthClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tx_pro_vip_price_height, "field 'txProVipPriceHeight' and method 'onClick'");
        target.txProVipPriceHeight = Utils.castView(view, R.id.tx_pro_vip_price_height, "field 'txProVipPriceHeight'", TextView.class);
        txProVipPriceHeightClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // Unit group: X and Y are editable, width and height are clickable, and the group ends
        // with linProUnit below.
        target.linProVipPrice = Utils.findRequiredViewAsType(source, R.id.lin_pro_vip_price, "field 'linProVipPrice'", LinearLayout.class);
        target.txProUnitX = Utils.findRequiredViewAsType(source, R.id.tx_pro_unit_x, "field 'txProUnitX'", EditText.class);
        target.txProUnitY = Utils.findRequiredViewAsType(source, R.id.tx_pro_unit_y, "field 'txProUnitY'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tx_pro_unit_width, "field 'txProUnitWidth' and method 'onClick'");
        target.txProUnitWidth = Utils.castView(view, R.id.tx_pro_unit_width, "field 'txProUnitWidth'", TextView.class);
        txProUnitWidthClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tx_pro_unit_height, "field 'txProUnitHeight' and method 'onClick'");
        target.txProUnitHeight = Utils.castView(view, R.id.tx_pro_unit_height, "field 'txProUnitHeight'", TextView.class);
        txProUnitHeightClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // Address group, same X, Y, width, height and LinearLayout shape.
        target.linProUnit = Utils.findRequiredViewAsType(source, R.id.lin_pro_unit, "field 'linProUnit'", LinearLayout.class);
        target.txProAddressX = Utils.findRequiredViewAsType(source, R.id.tx_pro_address_x, "field 'txProAddressX'", EditText.class);
        target.txProAddressY = Utils.findRequiredViewAsType(source, R.id.tx_pro_address_y, "field 'txProAddressY'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tx_pro_address_width, "field 'txProAddressWidth' and method 'onClick'");
        target.txProAddressWidth = Utils.castView(view, R.id.tx_pro_address_width, "field 'txProAddressWidth'", TextView.class);
        txProAddressWidthClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tx_pro_address_height, "field 'txProAddressHeight' and method 'onClick'");
        target.txProAddressHeight = Utils.castView(view, R.id.tx_pro_address_height, "field 'txProAddressHeight'", TextView.class);
        txProAddressHeightClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // Grade group, same shape; its width and height fields also get listeners and stored click
        // views.
        target.linProAddress = Utils.findRequiredViewAsType(source, R.id.lin_pro_address, "field 'linProAddress'", LinearLayout.class);
        target.txProGradeX = Utils.findRequiredViewAsType(source, R.id.tx_pro_grade_x, "field 'txProGradeX'", EditText.class);
        target.txProGradeY = Utils.findRequiredViewAsType(source, R.id.tx_pro_grade_y, "field 'txProGradeY'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tx_pro_grade_width, "field 'txProGradeWidth' and method 'onClick'");
        target.txProGradeWidth = Utils.castView(view, R.id.tx_pro_grade_width, "field 'txProGradeWidth'", TextView.class);
        txProGradeWidthClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tx_pro_grade_height, "field 'txProGradeHeight' and method 'onClick'");
        target.txProGradeHeight = Utils.castView(view, R.id.tx_pro_grade_height, "field 'txProGradeHeight'", TextView.class);
        txProGradeHeightClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // MallName group; the resource ids keep the mixed case of mallName, so they must match the
        // layout's ids exactly as written.
        target.linProGrade = Utils.findRequiredViewAsType(source, R.id.lin_pro_grade, "field 'linProGrade'", LinearLayout.class);
        target.txProMallNameX = Utils.findRequiredViewAsType(source, R.id.tx_pro_mallName_x, "field 'txProMallNameX'", EditText.class);
        target.txProMallNameY = Utils.findRequiredViewAsType(source, R.id.tx_pro_mallName_y, "field 'txProMallNameY'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tx_pro_mallName_width, "field 'txProMallNameWidth' and method 'onClick'");
        target.txProMallNameWidth = Utils.castView(view, R.id.tx_pro_mallName_width, "field 'txProMallNameWidth'", TextView.class);
        txProMallNameWidthClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tx_pro_mallName_height, "field 'txProMallNameHeight' and method 'onClick'");
        target.txProMallNameHeight = Utils.castView(view, R.id.tx_pro_mallName_height, "field 'txProMallNameHeight'", TextView.class);
        txProMallNameHeightClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // Bzq group, same shape as the groups above.
        target.linProMallName = Utils.findRequiredViewAsType(source, R.id.lin_pro_mallName, "field 'linProMallName'", LinearLayout.class);
        target.txProBzqX = Utils.findRequiredViewAsType(source, R.id.tx_pro_bzq_x, "field 'txProBzqX'", EditText.class);
        target.txProBzqY = Utils.findRequiredViewAsType(source, R.id.tx_pro_bzq_y, "field 'txProBzqY'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tx_pro_bzq_width, "field 'txProBzqWidth' and method 'onClick'");
        target.txProBzqWidth = Utils.castView(view, R.id.tx_pro_bzq_width, "field 'txProBzqWidth'", TextView.class);
        txProBzqWidthClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tx_pro_bzq_height, "field 'txProBzqHeight' and method 'onClick'");
        target.txProBzqHeight = Utils.castView(view, R.id.tx_pro_bzq_height, "field 'txProBzqHeight'", TextView.class);
        txProBzqHeightClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.linProBzq = Utils.findRequiredViewAsType(source, R.id.lin_pro_bzq, "field 'linProBzq'", LinearLayout.class);
        // The three ZdyText groups alone add a Count EditText in front of their X and Y fields;
        // like X and Y, it is bound without a listener.
        target.txProZdyText1Count = Utils.findRequiredViewAsType(source, R.id.tx_pro_zdyText1_count, "field 'txProZdyText1Count'", EditText.class);
        target.txProZdyText1X = Utils.findRequiredViewAsType(source, R.id.tx_pro_zdyText1_x, "field 'txProZdyText1X'", EditText.class);
        target.txProZdyText1Y = Utils.findRequiredViewAsType(source, R.id.tx_pro_zdyText1_y, "field 'txProZdyText1Y'", EditText.class);
        // ZdyText1 width and height get listeners like the other groups' width and height widgets.
        view = Utils.findRequiredView(source, R.id.tx_pro_zdyText1_width, "field 'txProZdyText1Width' and method 'onClick'");
        target.txProZdyText1Width = Utils.castView(view, R.id.tx_pro_zdyText1_width, "field 'txProZdyText1Width'", TextView.class);
        txProZdyText1WidthClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tx_pro_zdyText1_height, "field 'txProZdyText1Height' and method 'onClick'");
        target.txProZdyText1Height = Utils.castView(view, R.id.tx_pro_zdyText1_height, "field 'txProZdyText1Height'", TextView.class);
        txProZdyText1HeightClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // linProZdyText1 closes the first ZdyText group; ZdyText2 and ZdyText3 below repeat the
        // same five-plus-layout shape.
        target.linProZdyText1 = Utils.findRequiredViewAsType(source, R.id.lin_pro_zdyText1, "field 'linProZdyText1'", LinearLayout.class);
        // ZdyText2 group: Count, X and Y are editable and unlistened.
        target.txProZdyText2Count = Utils.findRequiredViewAsType(source, R.id.tx_pro_zdyText2_count, "field 'txProZdyText2Count'", EditText.class);
        target.txProZdyText2X = Utils.findRequiredViewAsType(source, R.id.tx_pro_zdyText2_x, "field 'txProZdyText2X'", EditText.class);
        target.txProZdyText2Y = Utils.findRequiredViewAsType(source, R.id.tx_pro_zdyText2_y, "field 'txProZdyText2Y'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tx_pro_zdyText2_width, "field 'txProZdyText2Width' and method 'onClick'");
        target.txProZdyText2Width = Utils.castView(view, R.id.tx_pro_zdyText2_width, "field 'txProZdyText2Width'", TextView.class);
        txProZdyText2WidthClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tx_pro_zdyText2_height, "field 'txProZdyText2Height' and method 'onClick'");
        target.txProZdyText2Height = Utils.castView(view, R.id.tx_pro_zdyText2_height, "field 'txProZdyText2Height'", TextView.class);
        txProZdyText2HeightClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.linProZdyText2 = Utils.findRequiredViewAsType(source, R.id.lin_pro_zdyText2, "field 'linProZdyText2'", LinearLayout.class);
        // ZdyText3 group, the last of the three with a Count field.
        target.txProZdyText3Count = Utils.findRequiredViewAsType(source, R.id.tx_pro_zdyText3_count, "field 'txProZdyText3Count'", EditText.class);
        target.txProZdyText3X = Utils.findRequiredViewAsType(source, R.id.tx_pro_zdyText3_x, "field 'txProZdyText3X'", EditText.class);
        target.txProZdyText3Y = Utils.findRequiredViewAsType(source, R.id.tx_pro_zdyText3_y, "field 'txProZdyText3Y'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tx_pro_zdyText3_width, "field 'txProZdyText3Width' and method 'onClick'");
        target.txProZdyText3Width = Utils.castView(view, R.id.tx_pro_zdyText3_width, "field 'txProZdyText3Width'", TextView.class);
        txProZdyText3WidthClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tx_pro_zdyText3_height, "field 'txProZdyText3Height' and method 'onClick'");
        target.txProZdyText3Height = Utils.castView(view, R.id.tx_pro_zdyText3_height, "field 'txProZdyText3Height'", TextView.class);
        txProZdyText3HeightClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.linProZdyText3 = Utils.findRequiredViewAsType(source, R.id.lin_pro_zdyText3, "field 'linProZdyText3'", LinearLayout.class);
        // linSetting is bound as a plain LinearLayout with no listener.
        target.linSetting = Utils.findRequiredViewAsType(source, R.id.lin_setting, "field 'linSetting'", LinearLayout.class);
        // The Bm pair departs from the group pattern: txHeightBm is an editable EditText with no
        // listener, while txWithBm below is a clickable TextView.
        target.txHeightBm = Utils.findRequiredViewAsType(source, R.id.tx_height_bm, "field 'txHeightBm'", EditText.class);
        // txWithBm routes through the same onClick; its click view is stored in txWithBmClickView
        // for unbind.
        view = Utils.findRequiredView(source, R.id.tx_with_bm, "field 'txWithBm' and method 'onClick'");
        target.txWithBm = Utils.castView(view, R.id.tx_with_bm, "field 'txWithBm'", TextView.class);
        txWithBmClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // txEwmBt is a standalone clickable TextView that belongs to no X/Y group.
        view = Utils.findRequiredView(source, R.id.tx_ewm_bt, "field 'txEwmBt' and method 'onClick'");
        target.txEwmBt = Utils.castView(view, R.id.tx_ewm_bt, "field 'txEwmBt'", TextView.class);
        txEwmBtClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // The Tm group has only X, Y and a LinearLayout, with no clickable width or height
        // widgets.
        target.txTmX = Utils.findRequiredViewAsType(source, R.id.tx_tm_x, "field 'txTmX'", EditText.class);
        target.txTmY = Utils.findRequiredViewAsType(source, R.id.tx_tm_y, "field 'txTmY'", EditText.class);
        target.linTm = Utils.findRequiredViewAsType(source, R.id.lin_tm, "field 'linTm'", LinearLayout.class);
        // txDycs and txBcsz below are standalone clickable TextViews, each with its own listener
        // and stored click view.
        view = Utils.findRequiredView(source, R.id.tx_dycs, "field 'txDycs' and method 'onClick'");
        target.txDycs = Utils.castView(view, R.id.tx_dycs, "field 'txDycs'", TextView.class);
        txDycsClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // txBcsz uses the same lookup, cast, store and listener sequence as the other clickable
        // widgets.
        view = Utils.findRequiredView(source, R.id.tx_bcsz, "field 'txBcsz' and method 'onClick'");
        target.txBcsz = Utils.castView(view, R.id.tx_bcsz, "field 'txBcsz'", TextView.class);
        txBcszClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // The date group is bound last, although ckProDate was bound earlier with the other
        // checkboxes. Each lookup is independent of the others, so this order only decides which
        // missing id is reported first.
        target.txProDateX = Utils.findRequiredViewAsType(source, R.id.tx_pro_date_x, "field 'txProDateX'", EditText.class);
        target.txProDateY = Utils.findRequiredViewAsType(source, R.id.tx_pro_date_y, "field 'txProDateY'", EditText.class);
        // Date width and height are the last two of the thirty clickable widgets.
        view = Utils.findRequiredView(source, R.id.tx_pro_date_width, "field 'txProDateWidth' and method 'onClick'");
        target.txProDateWidth = Utils.castView(view, R.id.tx_pro_date_width, "field 'txProDateWidth'", TextView.class);
        txProDateWidthClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tx_pro_date_height, "field 'txProDateHeight' and method 'onClick'");
        target.txProDateHeight = Utils.castView(view, R.id.tx_pro_date_height, "field 'txProDateHeight'", TextView.class);
        txProDateHeightClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // The final lookup: once it succeeds, every activity field and all thirty click-view
        // fields are non-null, which unbind depends on.
        target.linProDate = Utils.findRequiredViewAsType(source, R.id.lin_pro_date, "field 'linProDate'", LinearLayout.class);
    }

    /**
     * Releases the activity's widget references and detaches every listener. Calling it a second
     * time throws rather than doing nothing.
     */
    @Override
    public void unbind() {
        // A local copy is taken because the field is nulled next, and the activity's fields are
        // cleared afterwards through this local.
        Bq_Detail_SettingActivity target = this.target;
        // Only a second call reaches this throw, because the constructor always sets target to a
        // non-null activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other work, so the binding counts as released even though the
        // detaching steps below still run.
        this.target = null;

        // Nulling each widget field drops the activity's references to its views; the activity
        // code must not touch these fields after unbind, or it will get NullPointerException.
        target.imgFinish = null;
        target.txTitle = null;
        target.txKuan = null;
        target.txGao = null;
        target.txBqjx = null;
        target.txDyfx = null;
        target.ckProName = null;
        target.ckProTm = null;
        target.ckProPrice = null;
        target.ckProPriceText = null;
        target.ckProVipPrice = null;
        target.ckProVipPriceText = null;
        target.ckProUnit = null;
        target.ckProUnitText = null;
        target.ckProAddress = null;
        target.ckProAddressText = null;
        target.ckProGrade = null;
        target.ckProGradeText = null;
        target.ckProDate = null;
        target.ckProDateText = null;
        target.ckProMallName = null;
        target.ckProMallNameText = null;
        target.ckProBzq = null;
        target.ckProBzqText = null;
        target.ckProZdyText1 = null;
        target.ckProZdyText2 = null;
        target.ckProZdyText3 = null;
        // The EditText and TextView fields of each group are nulled in the same order in which the
        // constructor bound them.
        target.txPmX = null;
        target.txPmY = null;
        target.txProPmWidth = null;
        target.txProPmHeight = null;
        target.linProName = null;
        target.txProPriceX = null;
        target.txProPriceY = null;
        target.txProPriceWidth = null;
        target.txProPriceHeight = null;
        target.linProPrice = null;
        target.txProVipPriceX = null;
        target.txProVipPriceY = null;
        target.txProVipPriceWidth = null;
        target.txProVipPriceHeight = null;
        target.linProVipPrice = null;
        target.txProUnitX = null;
        target.txProUnitY = null;
        target.txProUnitWidth = null;
        target.txProUnitHeight = null;
        target.linProUnit = null;
        target.txProAddressX = null;
        target.txProAddressY = null;
        target.txProAddressWidth = null;
        target.txProAddressHeight = null;
        target.linProAddress = null;
        target.txProGradeX = null;
        target.txProGradeY = null;
        target.txProGradeWidth = null;
        target.txProGradeHeight = null;
        target.linProGrade = null;
        target.txProMallNameX = null;
        target.txProMallNameY = null;
        target.txProMallNameWidth = null;
        target.txProMallNameHeight = null;
        target.linProMallName = null;
        target.txProBzqX = null;
        target.txProBzqY = null;
        target.txProBzqWidth = null;
        target.txProBzqHeight = null;
        target.linProBzq = null;
        target.txProZdyText1Count = null;
        target.txProZdyText1X = null;
        target.txProZdyText1Y = null;
        target.txProZdyText1Width = null;
        target.txProZdyText1Height = null;
        target.linProZdyText1 = null;
        target.txProZdyText2Count = null;
        target.txProZdyText2X = null;
        target.txProZdyText2Y = null;
        target.txProZdyText2Width = null;
        target.txProZdyText2Height = null;
        target.linProZdyText2 = null;
        target.txProZdyText3Count = null;
        target.txProZdyText3X = null;
        target.txProZdyText3Y = null;
        target.txProZdyText3Width = null;
        target.txProZdyText3Height = null;
        target.linProZdyText3 = null;
        // linSetting and the Bm, Ewm, Tm, Dycs and Bcsz widgets are cleared here, in binding
        // order.
        target.linSetting = null;
        target.txHeightBm = null;
        target.txWithBm = null;
        target.txEwmBt = null;
        target.txTmX = null;
        target.txTmY = null;
        target.linTm = null;
        target.txDycs = null;
        target.txBcsz = null;
        // Date group fields are nulled last, matching their place at the end of the constructor.
        target.txProDateX = null;
        target.txProDateY = null;
        target.txProDateWidth = null;
        target.txProDateHeight = null;
        target.linProDate = null;

        // Removing the listener breaks the link from the view to the anonymous listener, which
        // holds the captured activity. Without it, a view that outlives the activity keeps the
        // activity reachable and could still call its onClick.
        imgFinishClickView.setOnClickListener(null);
        // The binding's own reference is dropped as well, so this object stops holding the view
        // once unbinding ends.
        imgFinishClickView = null;
        txDyfxClickView.setOnClickListener(null);
        txDyfxClickView = null;
        // Each pair below repeats the same step for one clickable widget: first detach its
        // listener, then drop the stored view.
        txProPmWidthClickView.setOnClickListener(null);
        txProPmWidthClickView = null;
        txProPmHeightClickView.setOnClickListener(null);
        txProPmHeightClickView = null;
        txProPriceWidthClickView.setOnClickListener(null);
        txProPriceWidthClickView = null;
        txProPriceHeightClickView.setOnClickListener(null);
        txProPriceHeightClickView = null;
        txProVipPriceWidthClickView.setOnClickListener(null);
        txProVipPriceWidthClickView = null;
        txProVipPriceHeightClickView.setOnClickListener(null);
        txProVipPriceHeightClickView = null;
        txProUnitWidthClickView.setOnClickListener(null);
        txProUnitWidthClickView = null;
        txProUnitHeightClickView.setOnClickListener(null);
        txProUnitHeightClickView = null;
        txProAddressWidthClickView.setOnClickListener(null);
        txProAddressWidthClickView = null;
        txProAddressHeightClickView.setOnClickListener(null);
        txProAddressHeightClickView = null;
        txProGradeWidthClickView.setOnClickListener(null);
        txProGradeWidthClickView = null;
        txProGradeHeightClickView.setOnClickListener(null);
        txProGradeHeightClickView = null;
        // MallName, Bzq and ZdyText width and height views are detached in the same order in which
        // they were bound.
        txProMallNameWidthClickView.setOnClickListener(null);
        txProMallNameWidthClickView = null;
        txProMallNameHeightClickView.setOnClickListener(null);
        txProMallNameHeightClickView = null;
        txProBzqWidthClickView.setOnClickListener(null);
        txProBzqWidthClickView = null;
        txProBzqHeightClickView.setOnClickListener(null);
        txProBzqHeightClickView = null;
        txProZdyText1WidthClickView.setOnClickListener(null);
        txProZdyText1WidthClickView = null;
        txProZdyText1HeightClickView.setOnClickListener(null);
        txProZdyText1HeightClickView = null;
        txProZdyText2WidthClickView.setOnClickListener(null);
        txProZdyText2WidthClickView = null;
        txProZdyText2HeightClickView.setOnClickListener(null);
        txProZdyText2HeightClickView = null;
        txProZdyText3WidthClickView.setOnClickListener(null);
        txProZdyText3WidthClickView = null;
        txProZdyText3HeightClickView.setOnClickListener(null);
        txProZdyText3HeightClickView = null;
        // The standalone clickable TextViews (WithBm, EwmBt, Dycs, Bcsz) are detached here.
        txWithBmClickView.setOnClickListener(null);
        txWithBmClickView = null;
        txEwmBtClickView.setOnClickListener(null);
        txEwmBtClickView = null;
        txDycsClickView.setOnClickListener(null);
        txDycsClickView = null;
        txBcszClickView.setOnClickListener(null);
        txBcszClickView = null;
        // The date width and height views are the last two; after them, none of the thirty bound
        // views keeps a listener from this class.
        txProDateWidthClickView.setOnClickListener(null);
        txProDateWidthClickView = null;
        txProDateHeightClickView.setOnClickListener(null);
        txProDateHeightClickView = null;
    }
}
