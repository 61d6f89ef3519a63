/*
 * Sets up a screen with a row of three top tabs, and switches which panels and bottom button are
 * visible as the user picks a tab. getData adds the three tabs, and getViewsClick attaches the
 * listener that reacts to tab changes. The listener stores the chosen index in addOrUpData. Tab 0
 * and tab 1 produce the same layout, and tab 2 swaps to the other panel. Taps on the clickable
 * views all reach onClick through the listeners installed by JfDhSettingActivity_ViewBinding.
 */
package com.quarator.bykSellApp.activity.main.market.jfdh;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.base.BaseActivity;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class JfDhSettingActivity extends BaseActivity {

    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.tx_title)
    TextView txTitle;
    @BindView(R.id.tab_top)
    TabLayout tabTop;
    @BindView(R.id.tx_sptm)
    TextView txSptm;
    @BindView(R.id.ed_spmc)
    EditText edSpmc;
    @BindView(R.id.tx_kssj)
    TextView txKssj;
    @BindView(R.id.tx_jssj)
    TextView txJssj;
    @BindView(R.id.tx_kyfw)
    TextView txKyfw;
    @BindView(R.id.ed_sxjf)
    EditText edSxjf;
    @BindView(R.id.ed_sysl)
    EditText edSysl;
    @BindView(R.id.ed_bzxx)
    EditText edBzxx;
    @BindView(R.id.ck_yxdx)
    CheckBox ckYxdx;
    @BindView(R.id.lin_fsdx)
    LinearLayout linFsdx;
    @BindView(R.id.tab_day)
    TabLayout tabDay;
    @BindView(R.id.tx_mxkssj)
    TextView txMxkssj;
    @BindView(R.id.tx_mxjssj)
    TextView txMxjssj;
    @BindView(R.id.rc_dh_list)
    RecyclerView rcDhList;
    @BindView(R.id.refuts)
    SmartRefreshLayout refuts;
    @BindView(R.id.lin_dhdx)
    LinearLayout linDhdx;
    @BindView(R.id.tx_buttom)
    TextView txButtom;

    /**
     * Array order must match tab positions 0 to 2, because getData adds them in this order and the
     * switch keys on position.
     */
    private String[] titles = {"修改兑换", "新增兑换", "兑换商品"};
    private String[] titlesTime = {"今日", "近7天", "近30天", "自定义"};
    /**
     * Holds the position of the last selected top tab (0, 1 or 2). The default 0 matches the first
     * tab, which TabLayout selects automatically when it is added.
     */
    private int addOrUpData;

    @Override
    protected void getData() {
        // Position equals the titles index, for example index 1 gives position 1. With these three
        // tabs, the switch never sees a position outside 0 to 2.
        tabTop.addTab(tabTop.newTab().setText(titles[0]));
        tabTop.addTab(tabTop.newTab().setText(titles[1]));
        tabTop.addTab(tabTop.newTab().setText(titles[2]));
    }

    @Override
    protected void getViewsClick() {
        tabTop.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int pos = tab.getPosition();
                // Cases 0 and 1 show the bottom button and linFsdx and hide linDhdx, differing
                // only in the stored index. Case 2 hides the button and linFsdx and shows linDhdx.
                switch (pos) {
                    case 0:
                        addOrUpData = 0;
                        txButtom.setVisibility(View.VISIBLE);
                        linFsdx.setVisibility(View.VISIBLE);
                        linDhdx.setVisibility(View.GONE);
                        txButtom.setText("保存");
                        break;
                    case 1:
                        addOrUpData = 1;
                        txButtom.setVisibility(View.VISIBLE);
                        txButtom.setText("保存");
                        linFsdx.setVisibility(View.VISIBLE);
                        linDhdx.setVisibility(View.GONE);
                        break;
                    case 2:
                        addOrUpData = 2;
                        txButtom.setText("保存");
                        txButtom.setVisibility(View.GONE);
                        linFsdx.setVisibility(View.GONE);
                        linDhdx.setVisibility(View.VISIBLE);
                        break;
                }
            }

            // Reselecting the current tab does nothing, so visibility is only recomputed when the
            // selection actually changes.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain every id that JfDhSettingActivity_ViewBinding looks up, or
        // binding throws.
        return R.layout.activity_jf_dh_setting;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 0.0F;
    }

    /**
     * All eight listed ids arrive here through debounced listeners, so this one method receives
     * every tap on them.
     */
    @OnClick({R.id.img_finish, R.id.tx_sptm, R.id.tx_kssj, R.id.tx_jssj, R.id.tx_kyfw, R.id.tx_mxkssj, R.id.tx_buttom, R.id.tx_mxjssj})
    public void onClick(View view) {
        view.getId();
    }
}
