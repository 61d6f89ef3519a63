/*
 * Sets up a screen with four date-range tabs and an empty vertical list backed by
 * Order_PfDj_ListAdapter. The views are injected into the annotated fields, and the listed ids are
 * routed to onClick. Of those clicks, only the back icon does anything: it closes the screen.
 */
package com.quarator.bykSellApp.activity.main.statisticsData.import_gather;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.activity.main.statisticsData.pf_busin.adapter.Order_PfDj_ListAdapter;
import com.quarator.bykSellApp.base.BaseActivity;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class Order_LsDz_ListActivity extends BaseActivity {
    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.tx_title)
    TextView txTitle;
    @BindView(R.id.tx_dqmd)
    TextView txDqmd;
    @BindView(R.id.ed_djlx)
    TextView edDjlx;
    @BindView(R.id.ed_zt)
    TextView edZt;
    @BindView(R.id.tab_top)
    TabLayout tabTop;//tablayout
    @BindView(R.id.tx_kssj)
    TextView txKssj;
    @BindView(R.id.tx_jssj)
    TextView txJssj;
    @BindView(R.id.ed_pm)
    EditText edPm;
    @BindView(R.id.tx_ss)
    TextView txSs;
    @BindView(R.id.rc_dj_list)
    RecyclerView rcDjList;
    @BindView(R.id.refuts)
    SmartRefreshLayout refuts;
    @BindView(R.id.tx_butomTx)
    TextView txButomTx;

    /**
     * Tab labels, read by index in getData; the trailing comma adds no fifth element, so the array
     * holds exactly four entries.
     */
    private String[] titles = {"今日", "近七天", "近30天", "自定义",};

    private Order_PfDj_ListAdapter adapter;

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order__ls_dj;
    }

    @Override
    protected void getViewsClick() {

    }

    @Override
    protected void getData() {
        // Tabs are added in array order, so tab position 0..3 matches the index into titles.
        tabTop.addTab(tabTop.newTab().setText(titles[0]));
        tabTop.addTab(tabTop.newTab().setText(titles[1]));
        tabTop.addTab(tabTop.newTab().setText(titles[2]));
        tabTop.addTab(tabTop.newTab().setText(titles[3]));

        // Vertical, non-reversed layout, so row 0 sits at the top.
        rcDjList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter is created with only a context, so the list starts empty and no rows appear
        // until data is handed to it.
        adapter = new Order_PfDj_ListAdapter(this);
        rcDjList.setAdapter(adapter);


    }

    /**
     * Each id listed here is wired to this method by the generated binding class through a
     * debouncing listener, so every one must exist in the layout.
     */
    @OnClick({R.id.img_finish, R.id.tx_dqmd, R.id.ed_djlx, R.id.ed_zt, R.id.tx_kssj, R.id.tx_jssj,})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_finish:
                // Closing the activity is the only action on this screen; the other ids fall
                // through to break.
                finish();
                break;
            case R.id.tx_dqmd:
                break;
            case R.id.ed_djlx:
                break;
            case R.id.ed_zt:
                break;
            case R.id.tx_kssj:
                break;
            case R.id.tx_jssj:
                break;
        }
    }


}
