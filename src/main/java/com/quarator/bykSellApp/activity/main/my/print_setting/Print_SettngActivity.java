/*
 * Shows the print settings menu. It has one checkbox whose state is saved under "pfYyPlayer" on
 * every change, and two entries that open Xp_PringSettingActivity and Bq_Detail_SettingActivity.
 * getData restores the checkbox from storage, with false when nothing has been saved, and there is
 * no separate save step.
 */
package com.quarator.bykSellApp.activity.main.my.print_setting;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.base.BaseActivity;
import com.quarator.bykSellApp.util.SPUtils;

public class Print_SettngActivity extends BaseActivity {

    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.tx_title)
    TextView txTitle;
    @BindView(R.id.tx_dyxp_setting)
    TextView txDyxpSetting;
    @BindView(R.id.tx_dybq_setting)
    TextView txDybqSetting;
    @BindView(R.id.ck_pfjz_dy)
    CheckBox ckPfjzDy;
    @BindView(R.id.ed_pfjz_dyfs)
    EditText edPfjzDyfs;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_print__settng;
    }

    @Override
    protected void getData() {
        ckPfjzDy.setChecked(SPUtils.getBoolean("pfYyPlayer", false));
    }

    @Override
    protected void getViewsClick() {
        // Each toggle writes at once, so the stored value follows the last state the user set.
        ckPfjzDy.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SPUtils.setBoolean("pfYyPlayer",isChecked);

            }
        });
    }

    @OnClick({R.id.img_finish, R.id.tx_dyxp_setting, R.id.tx_dybq_setting})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_finish:
                finish();
                break;
            case R.id.tx_dyxp_setting:
                // startAcitvity comes from BaseActivity and takes the target activity class.
                startAcitvity(Xp_PringSettingActivity.class);
                break;
            case R.id.tx_dybq_setting:
                // This entry opens Bq_Detail_SettingActivity, not the Bq_PrintSettingActivity in
                // this package.
                startAcitvity(Bq_Detail_SettingActivity.class);

                break;
        }
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }
}
