/*
 * Builds the "My / More" settings screen: after view binding, it fills the header and info rows
 * from values stored through SPUtils, and routes taps on the bound rows to other activities, a
 * logout confirmation or a device-type picker. initViewsAndEvents must run before any click
 * handling, because it sets `bind`, and the click targets exist only after ButterKnife binds them.
 * The device-type picker and the startup code share the "phoneType" preference key, so a choice
 * confirmed in the picker is shown again the next time the screen is built. DestroyViewAndThing
 * releases the bound views when the view is torn down.
 */
package com.quarator.bykSellApp.activity.main.my;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.activity.login.LoginActivity;
import com.quarator.bykSellApp.activity.main.my.operate_log.OperAteLogActivity;
import com.quarator.bykSellApp.activity.main.my.par_setting.CsSz_Activity;
import com.quarator.bykSellApp.activity.main.my.print_setting.Print_SettngActivity;
import com.quarator.bykSellApp.base.BaseApp;
import com.quarator.bykSellApp.base.BaseFragment;
import com.quarator.bykSellApp.util.QxNameUtil;
import com.quarator.bykSellApp.util.SPUtils;
import com.quarator.bykSellApp.view.ImageTextView;
import com.itheima.wheelpicker.WheelPicker;
import com.mylhyl.circledialog.BaseCircleDialog;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.callback.ConfigButton;
import com.mylhyl.circledialog.callback.ConfigText;
import com.mylhyl.circledialog.callback.ConfigTitle;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.TextParams;
import com.mylhyl.circledialog.params.TitleParams;

import java.util.ArrayList;
import java.util.List;

public class MyMoreFragment extends BaseFragment {
    @BindView(R.id.img_tplog)    ImageView       imgTplog;
    @BindView(R.id.tx_title)     TextView        txTitle;
    @BindView(R.id.tx_cssz)      TextView        txCssz;
    @BindView(R.id.tx_dysz)      TextView        txDysz;
    @BindView(R.id.tx_czrz)      TextView        txCzrz;
    @BindView(R.id.tx_zxdl)      TextView        txZxdl;
    @BindView(R.id.tx_gywm)      TextView txGywm;
    @BindView(R.id.tx_mdbm)      ImageTextView   txMdbm;
    @BindView(R.id.tx_mdmc)      TextView        txMdmc;
    @BindView(R.id.tx_ckbm)      TextView        txCkbm;
    @BindView(R.id.tx_user_name) TextView        txUserName;
    @BindView(R.id.tx_yue)       TextView        txYue;
    @BindView(R.id.tx_yhj)       TextView        txYhj;
    @BindView(R.id.tx_jf)        TextView        txJf;
    @BindView(R.id.tx_bbgx)      TextView        txBbgx;
    @BindView(R.id.tx_xgmm)      TextView        txXgmm;
    @BindView(R.id.lin_sblx)     LinearLayout    lin_sblx;
    @BindView(R.id.tx_sblx)      TextView        tx_sblx;
    @BindView(R.id.tx_fws)      TextView        tx_fws;
    /**
     * Content view of the device-type picker; it is inflated again on each call to
     * showDolagSelData.
     */
    private   View            baseContentView;
    /**
     * Entry currently chosen in the wheel; the picker's confirm button writes this value back.
     */
    private   String          selString;
    /**
     * Picker dialog currently open; the confirm and cancel buttons set it to null after dismissing
     * it.
     */
    private Dialog                baseDialogSel;
    /**
     * Handle returned by ButterKnife.bind; it is needed to release the view bindings in
     * DestroyViewAndThing.
     */
    private   Unbinder        bind;
    /**
     * Logout confirmation dialog; it is kept so a repeat tap can see whether one is already on
     * screen.
     */
    private BaseCircleDialog show;
    private BaseCircleDialog showLxWm;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_mymore;
    }

    @Override
    protected void onFirstUserVisible() {

    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }

    /**
     * Binds the views first, because every setText below writes to a field that ButterKnife fills
     * in. Then it copies the stored session and partner values into the header and info rows.
     */
    @Override
    protected void initViewsAndEvents(View rootView) {
        bind = ButterKnife.bind(this, rootView);
          // Each read falls back to its second argument when the key is missing, so the rows show
          // empty text rather than failing on a fresh install.
          String   mall_id    = SPUtils.getString("mall_id", "");
          String   user_id    = SPUtils.getString("user_id", "");
          String   mall_name  = SPUtils.getString("mall_name", "");
          String   user_name  = SPUtils.getString("user_name", "");
          String   user_phone = SPUtils.getString("user_phone", "");
          String   shop_name  = SPUtils.getString("mall_name", "");
          SPUtils.getString("shop_id", "");
          // Unlike the other keys, device type and partner phone and name have non-empty defaults,
          // so these rows are never blank.
          String   phone_type = SPUtils.getString("phoneType", "手机");
          String   fw_phone   = SPUtils.getString("partner_phone", "4000000000");
          String   fw_sf      = SPUtils.getString("partner_name", "示例服务商");
        txTitle.setText(mall_name);
        txMdbm.setText(user_phone);
        // Name and id are joined with one space, e.g. name "Ann" and id "42" give "Ann 42".
        txUserName.setText(user_name+" "+user_id);
        txMdmc.setText(""+shop_name);
        txCkbm.setText(""+mall_id);
        tx_sblx.setText(""+phone_type);
        txYue.setText("服务商:"+fw_sf);
        tx_fws.setText("电话:"+fw_phone);



    }


    /**
     * Releases the bindings made in initViewsAndEvents. The binder throws if it is unbound twice,
     * so this must run once per bind.
     */
    @Override
    protected void DestroyViewAndThing() {
        bind.unbind();

    }

    /**
     * One handler serves all the bound clickable views and dispatches on the view id.
     */
    @OnClick({R.id.tx_cssz, R.id.tx_dysz, R.id.tx_czrz,R.id.tx_xgmm, R.id.tx_zxdl, R.id.tx_gywm,R.id.tx_bbgx,R.id.lin_sblx,R.id.img_tplog})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.tx_cssz:
                // Parameter settings and the operation log open only when BaseApp.queryQx grants
                // the matching permission name; otherwise the tap does nothing. The other entries
                // have no such check.
                if ( !BaseApp.queryQx(QxNameUtil.cs_sz)){
                    return;
                }
                startAcitvity( CsSz_Activity.class);
                break;
            case R.id.tx_dysz:
                startAcitvity( Print_SettngActivity.class);

                break;
            case R.id.tx_czrz:
                if ( !BaseApp.queryQx(QxNameUtil.cz_rz)){
                    return;
                }
                startAcitvity( OperAteLogActivity.class);

                break;
            case R.id.tx_zxdl:
                dloagZxLoging();
                break;
            case R.id.tx_gywm:
                startAcitvity(UserXyActivity.class);
                break;
            case R.id.tx_xgmm:
                startAcitvity( UpPassWordActivity.class);
                break;
            case R.id.tx_bbgx:
                startAcitvity(UpAppActivity.class);
                break;
            case R.id.lin_sblx:
            case R.id.tx_sblx:
                showDolagSelData(tx_sblx);

                break;
        }

    }

    /**
     * Shows a centred confirmation dialog with a bold title, body text and two styled buttons. It
     * is attached through the fragment manager.
     */
    private void dloagZxLoging() {
        // Returns early while a previous logout dialog is still visible, so rapid taps do not
        // stack copies.
        if (show != null && show.isVisible()) {
            return;
        }
        show = new CircleDialog.Builder()
                .setGravity(Gravity.CENTER)
                .setRadius(8)
                .setTitle("是否注销登录")
                .setCanceledOnTouchOutside(false)
                .setTitleColor(Color.parseColor("#242424"))
                .configTitle(new ConfigTitle() {
                    @Override
                    public void onConfig(TitleParams params) {
                        params.textSize = 16;
                        params.styleText = Typeface.BOLD;
                    }
                })

                .setText("注销登录后返回到登录页面!")
                .setTextColor(Color.parseColor("#656668"))
                .configText(new ConfigText() {
                    @Override
                    public void onConfig(TextParams params) {
                        params.textSize = 14;
                        params.height = 150;
                    }
                })
                .setPositive("退出", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Dismisses the dialog, opens the login screen, then finishes the hosting
                        // activity so Back does not return to this screen.
                        show.dialogDismiss();
                        startAcitvity( LoginActivity.class);
                        getActivity().finish();

                    }
                })
                .configPositive(new ConfigButton() {
                    @Override
                    public void onConfig(ButtonParams params) {
                        params.textColor = Color.parseColor("#2E74EE");
                        params.textSize = 15;
                        params.height = 120;
                    }
                })
                .setNegative("取消", new View.OnClickListener() {
                    // The cancel listener does no work of its own.
                    @Override
                    public void onClick(View v) {

                    }
                })
                .configNegative(new ConfigButton() {
                    @Override
                    public void onConfig(ButtonParams params) {
                        params.textColor = Color.parseColor("#808080");
                        params.textSize = 15;
                        params.height = 120;
                    }
                })
                .show(getFragmentManager());


    }

    /**
     * Opens a bottom wheel dialog with four fixed device types. Confirming writes the chosen entry
     * into txSel and into the "phoneType" preference.
     */
    public void showDolagSelData(TextView txSel) {
        List<String> dataList = new ArrayList<String>() {
            {
                add("手机");
                add("商米V2POS");
                add("商米L2POS");
                add("信雅达POS");
            }
        };

        // Starts with the first entry, because the wheel callback fires only when the user
        // scrolls; confirming without scrolling therefore stores the first entry.
        selString = dataList.get(0);

        baseContentView = LayoutInflater.from(getContext()).inflate(R.layout.dloag_wheel, null, false);
        baseDialogSel = MyMoreFragment.showDolag(getContext(), baseContentView);
        TextView   txQuding   = (TextView) baseContentView.findViewById(R.id.tx_quding);
        TextView   txQuxiao   = (TextView) baseContentView.findViewById(R.id.tx_quxiao);
        WheelPicker  wheelSel = (WheelPicker) baseContentView.findViewById(R.id.wheel);
        wheelSel.setData(dataList);
        wheelSel.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                // The position reported by the wheel indexes the same list given to setData, so it
                // maps straight back to a string.
                selString = dataList.get(position);
            }
        });


        txQuding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txSel.setText(selString);
                // The value is written under the same key that initViewsAndEvents reads for
                // tx_sblx, so the choice survives rebuilding the screen.
                SPUtils.setString("phoneType",txSel.getText().toString());
                // Dismisses only while the dialog is still showing, then drops the reference so
                // the next picker call builds a new one.
                if ( baseDialogSel.isShowing()) {
                    baseDialogSel.dismiss();
                    baseDialogSel = null;
                }

            }
        });
        txQuxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ( baseDialogSel.isShowing()) {
                    baseDialogSel.dismiss();
                    baseDialogSel = null;
                }
            }
        });


    }
    /**
     * Wraps the given view in a plain Dialog anchored to the bottom of the screen, full width and
     * as tall as its content. It shows the dialog at once and returns it, so callers wire their
     * buttons after it is already visible.
     */
    public static Dialog showDolag(Context context, View baseContentView) {
        Dialog baseDialog = new Dialog(context);
        baseDialog.setContentView(baseContentView);
        final WindowManager.LayoutParams params = baseDialog.getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        baseDialog.getWindow().setAttributes(params);
        // A null background leaves only the content view visible. The window animation applies the
        // MyPopWindowAnim style when the dialog appears and disappears.
        baseDialog.getWindow().setBackgroundDrawable(null);
        baseDialog.getWindow().setWindowAnimations(R.style.MyPopWindowAnim);

        baseDialog.show();
        return baseDialog;

    }
}
