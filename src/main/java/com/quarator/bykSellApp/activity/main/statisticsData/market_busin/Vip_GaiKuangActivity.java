/*
 * Lists member entries in a vertical RecyclerView through VipManage_RightAdapter and opens other
 * screens from those rows. getData installs the layout manager, the adapter and two listeners.
 * Tapping a row's tx_updata child opens VipUpDataActivity, and tapping the row itself opens
 * Vip_DetialActivity; both intents carry addOrUpData set to 1 and nothing about the tapped
 * position. The annotated fields and onClick are filled in and wired by
 * Vip_GaiKuangActivity_ViewBinding, so they are usable only after binding has run.
 */
package com.quarator.bykSellApp.activity.main.statisticsData.market_busin;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.activity.main.basis.vip_manage.VipUpDataActivity;
import com.quarator.bykSellApp.activity.main.basis.vip_manage.adapter.VipManage_RightAdapter;
import com.quarator.bykSellApp.base.BaseActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class Vip_GaiKuangActivity extends BaseActivity {
    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.tx_addData)
    TextView txAddData;
    @BindView(R.id.tab_top)
    TabLayout tabTop;
    @BindView(R.id.img_sm)
    ImageView imgSm;
    @BindView(R.id.ed_pm)
    EditText edPm;
    @BindView(R.id.tx_ss)
    TextView txSs;
    @BindView(R.id.tx_saixuan)
    ImageView txSaixuan;
    @BindView(R.id.rc_tree_list)
    RecyclerView rcTreeList;
    @BindView(R.id.rc_flDetial_list)
    RecyclerView rcFlDetialList;
    @BindView(R.id.refuts)
    SmartRefreshLayout refuts;
    @BindView(R.id.tx_butomTx)
    TextView txButomTx;
    /**
     * Created in getData, so it stays null until that method has run.
     */
    private VipManage_RightAdapter adapter;


    @Override
    public float getSizeInDp() {
        return 0;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip__gai_kuang;
    }

    @Override
    protected void getViewsClick() {

    }

    @Override
    protected void getData() {
        // Vertical and not reversed, so rows stack from the top in adapter order.
        rcFlDetialList.setLayoutManager(new LinearLayoutManager(Vip_GaiKuangActivity.this,LinearLayoutManager.VERTICAL,false));
        adapter = new VipManage_RightAdapter(Vip_GaiKuangActivity.this,0);
        rcFlDetialList.setAdapter(adapter);
        // Child-click callbacks fire only for child views the adapter registers as clickable, and
        // this handler decides what to do from the clicked child's id.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only tx_updata is handled, so a click on any other registered child id does
                // nothing here.
                switch(view.getId()){
                    case R.id.tx_updata:
                        Intent intentAddData = new Intent(Vip_GaiKuangActivity.this, VipUpDataActivity.class);
                        // The receiving screen reads addOrUpData, and this value is the same for
                        // every row because position is not used.
                        intentAddData.putExtra("addOrUpData",1);
                        startActivity(intentAddData);
                        break;
                }
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row click opens the detail screen with the same extra as the child click, so
                // both target screens get identical input.
                Intent intentAddData = new Intent(Vip_GaiKuangActivity.this, Vip_DetialActivity.class);
                intentAddData.putExtra("addOrUpData",1);
                startActivity(intentAddData);
            }
        });
    }
    /**
     * The listed ids are the ones the binding class attaches debouncing listeners to, so adding an
     * id here needs a matching view in the layout.
     */
    @OnClick({R.id.img_finish, R.id.tx_addData})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_finish:
                // Closing the activity returns to the previous screen on the back stack.
                finish();
                break;
            case R.id.tx_addData:
                break;
        }
    }
}
