/*
 * Shows one member's records for a time range, loaded from the server page by page. getData fills
 * the header from intent extras, sets today's range and loads page 1. getViewsClick wires
 * pull-to-refresh, load more, the range tabs and the two time fields. Every path ends in
 * postListInfo, which posts the range, page and member id and passes the reply to dataAdapter,
 * which either replaces rightdataBean or appends to it. no_page is shared state: refresh, tab and
 * time changes reset it, load more advances it, and a failed load more steps it back.
 */
package com.quarator.bykSellApp.activity.main.statisticsData.market_busin.vip;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.activity.main.statisticsData.market_busin.adapter.Vip_JcLsSp_ListAdapter;
import com.quarator.bykSellApp.base.BaseActivity;
import com.quarator.bykSellApp.base.BaseApp;
import com.quarator.bykSellApp.bean.bodyBean.VipJCShopBodyBean;
import com.quarator.bykSellApp.bean.postBean.BaoBiaoPostBean;
import com.quarator.bykSellApp.network.HttpUrlApi;
import com.quarator.bykSellApp.network.RetrofitUtils;
import com.quarator.bykSellApp.util.AdapterCommon;
import com.quarator.bykSellApp.util.DataUtils;
import com.quarator.bykSellApp.util.SPUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class VipLsJcSpActivity extends BaseActivity {

    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.tx_gysmc)
    TextView txGysmc;
    @BindView(R.id.tx_gysbm)
    TextView txGysbm;
    @BindView(R.id.tx_ye_money)
    TextView txYeMoney;
    @BindView(R.id.tx_jf)
    TextView txJf;
    @BindView(R.id.tab_top)
    TabLayout tabTop;
    @BindView(R.id.tx_kssj)
    TextView txKssj;
    @BindView(R.id.tx_jssj)
    TextView txJssj;

    @BindView(R.id.rc_dj_list)
    RecyclerView rcDjList;
    @BindView(R.id.refuts)
    SmartRefreshLayout refuts;
    @BindView(R.id.tx_butomTx)
    TextView txButomTx;

    /**
     * Tab labels in index order. onTabSelected depends on this order, with index 3 as the custom
     * range that unlocks manual time entry.
     */
    private String[] titles = {"今日", "近七天", "近30天", "自定义"};
    /**
     * Every request sends this page size. no_page starts at HttpUrlApi.No_Page and is reset to it
     * for each new query.
     */
    int page_size = HttpUrlApi.Page_Size;
    int no_page = HttpUrlApi.No_Page;
    private Vip_JcLsSp_ListAdapter adapter;

    /**
     * mxBodyBean holds the latest parsed reply. rightdataBean is the list the adapter shows, and
     * it grows by one page on each successful load more.
     */
    private VipJCShopBodyBean mxBodyBean;
    private List<VipJCShopBodyBean.DataBean> rightdataBean = new ArrayList<>();
    private String vip_id;
    /**
     * Guard flag shared with both text watchers; only onTabSelected sets it.
     */
    private boolean tabSetting;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_ls_jc_sp;
    }


    @Override
    protected void getData() {
        tabTop.addTab(tabTop.newTab().setText(titles[0]));
        tabTop.addTab(tabTop.newTab().setText(titles[1]));
        tabTop.addTab(tabTop.newTab().setText(titles[2]));
        tabTop.addTab(tabTop.newTab().setText(titles[3]));
        // The default range runs from 00:00:01 to 23:59:59 today, the same range tab 0 sets.
        txKssj.setText(DataUtils.getCurrentDate() + " 00:00:01");
        txJssj.setText(DataUtils.getCurrentDate() + " 23:59:59");

        String vip_name = getIntent().getStringExtra("vip_name");
        // vip_id is kept for every request. The other extras are only displayed, and a missing yue
        // or jf extra shows as "null" because of the "" concatenation.
        vip_id = getIntent().getStringExtra("vip_id");
        String vip_yue = getIntent().getStringExtra("vip_yue");
        String vip_jf = getIntent().getStringExtra("vip_jf");
        txGysmc.setText(vip_name);
        txGysbm.setText(vip_id);
        txYeMoney.setText("" + vip_yue);
        txJf.setText("" + vip_jf);

        rcDjList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new Vip_JcLsSp_ListAdapter(this);
        rcDjList.setAdapter(adapter);
        // The first load shows the progress dialog and replaces the list.
        postListInfo(true, false);
    }



    @Override
    protected void getViewsClick() {
        // Load more runs only when the user pulls up at the end of the list, not on its own while
        // scrolling.
        refuts.setEnableLoadMore(true);//启用加载更多
        refuts.setEnableAutoLoadMore(false);//禁用自动加载更多
        refuts.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page moves forward before the request, and Error and ErrorNoNetWork undo
                // this step if the request fails.
                no_page++;
                postListInfo(false, true);
                // finishLoadMore is called right after the request starts, so the footer closes
                // without waiting for the reply.
                refuts.finishLoadMore(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh goes back to the first page and replaces the list, without showing the
                // dialog.
                no_page = HttpUrlApi.No_Page;
                postListInfo(false, false);
                refuts.setNoMoreData(false);
                refuts.finishRefresh(true);
            }
        });

        tabTop.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The preset tabs lock both time fields, and case 3 unlocks them so that tapping
                // them opens the date dialog.
                txJssj.setEnabled(false);
                txKssj.setEnabled(false);
                // The TextWatchers ignore the setText calls below; tabs 0 to 2 send one request
                // for page 1 once both times are set.
                no_page = HttpUrlApi.No_Page;
                tabSetting = true;
                switch (tab.getPosition()) {
                    case 0:
                        txKssj.setText(DataUtils.getCurrentDate() + " 00:00:01");
                        txJssj.setText(DataUtils.getCurrentDate() + " 23:59:59");
                        break;
                    case 1:
                        txKssj.setText(DataUtils.getOldDateDay(-7) + " 00:00:01");
                        txJssj.setText(DataUtils.getCurrentDate() + " 23:59:59");
                        break;
                    case 2:
                        txKssj.setText(DataUtils.getOldDateDay(-30) + " 00:00:01");
                        txJssj.setText(DataUtils.getCurrentDate() + " 23:59:59");
                        break;
                    case 3:
                        txJssj.setEnabled(true);
                        txKssj.setEnabled(true);
                        break;
                }
                tabSetting = false;
                // The custom tab sends no request here. Its request comes from the text watchers
                // once the user changes a time.
                if (tab.getPosition() != 3) {
                    postListInfo(true, false);
                }
                // Clears the no-more-data footer so load more works again for the new range.
                refuts.setNoMoreData(false);

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        txKssj.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any change to either time from the date dialog restarts at page 1, replaces the
                // list and shows the dialog.
                if (tabSetting) return;
                no_page = HttpUrlApi.No_Page;
                postListInfo(true, false);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Follows the same rule as the start-time watcher, so changing either end of the range
        // reloads page 1.
        txJssj.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (tabSetting) return;
                no_page = HttpUrlApi.No_Page;
                postListInfo(true, false);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Disabled time fields receive no clicks, so once a preset tab is chosen, the date dialog
     * opens only after the custom tab re-enables them.
     */
    @OnClick({R.id.img_finish, R.id.tx_kssj, R.id.tx_jssj})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_finish:
                finish();
                break;
            case R.id.tx_kssj:  //开始时间
                setDloagDateTime(txKssj);
                break;
            case R.id.tx_jssj:  //结束时间
                setDloagDateTime(txJssj);
                break;
        }
    }

    /**
     * dialog controls whether the progress dialog is shown. RefOrLoad true appends the reply as
     * the next page, and false replaces the list.
     */
    private void postListInfo(boolean dialog, boolean RefOrLoad) {
        //调【VIP_ID】接口
        if (!RefOrLoad) refuts.setNoMoreData(false);
        Gson gson = new Gson();
        BaoBiaoPostBean baoBiaoPostBean = new BaoBiaoPostBean();
        baoBiaoPostBean.oper = "VIP_ID";
        baoBiaoPostBean.page_size = page_size + "";
        baoBiaoPostBean.now_page = no_page + "";
        // Both times are sent exactly as the fields show them: a date, a space, then the time of
        // day.
        baoBiaoPostBean.start_time = txKssj.getText().toString() + "";
        baoBiaoPostBean.over_time = txJssj.getText().toString() + "";
        baoBiaoPostBean.mall_id = SPUtils.getString("mall_id", "");
        baoBiaoPostBean.vip_id = vip_id+"";
        baoBiaoPostBean.mh_yn = "Y";
        baoBiaoPostBean.user_id = SPUtils.getString("user_id", "");
        String json = gson.toJson(baoBiaoPostBean);
        // BaseApp.setPost wraps the JSON together with the Get_Vip_Jc_Pro operation. The result is
        // posted to the query endpoint on the host stored under user_ip.
        String postData = BaseApp.setPost(json, HttpUrlApi.Get_Vip_Jc_Pro);
        String user_ip = SPUtils.getString("user_ip", "");
        String url = HttpUrlApi.httpl + user_ip + HttpUrlApi.dk1800 + HttpUrlApi.bykSellQueryApi;
        RetrofitUtils.setPost(url, postData, this, dialog, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String data) {
                mxBodyBean = gson.fromJson(data, VipJCShopBodyBean.class);
                // The response must contain a data list. An empty page reached by load more keeps
                // the rows shown so far and marks that there is no more data; any other empty page
                // swaps in a new empty adapter.
                if (mxBodyBean.data.size() > 0) {
                    dataAdapter(mxBodyBean, RefOrLoad);
                } else if (RefOrLoad) {
                    refuts.setNoMoreData(true);
                } else {
                    txButomTx.setText("共: 0  条");
                    View view = AdapterCommon.adpnull2(VipLsJcSpActivity.this, getString(R.string.this_no_gysfl));
                    adapter = new Vip_JcLsSp_ListAdapter(VipLsJcSpActivity.this);
                    adapter.setEmptyView(view);
                    rcDjList.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void Error(String data) {
                // Only a failed load more steps the page back, so the next pull asks for the same
                // page again. A failed replacing query is already on the first page.
                if (RefOrLoad) {
                    no_page--;
                }
            }

            @Override
            public void ErrorNoNetWork(String data) {
                if (RefOrLoad) {
                    no_page--;
                }
            }
        });
    }

    private void dataAdapter(VipJCShopBodyBean mxBodyBean, boolean RefOrLoad) {

        // Append: each new row goes onto rightdataBean after the rows already loaded.
        if (RefOrLoad) {
            for (int i = 0; i < mxBodyBean.data.size(); i++) {
                rightdataBean.add(mxBodyBean.data.get(i));
            }
        } else {
            // Replace: the reply's own list becomes rightdataBean, so later pages are appended
            // into that list.
            rightdataBean = new ArrayList<>();
            rightdataBean = mxBodyBean.data;
        }
        // setNewData gives the adapter the whole accumulated list, not just the newest page.
        adapter.setNewData(rightdataBean);
        adapter.notifyDataSetChanged();
        // This counts every loaded row.
        txButomTx.setText("共: " + rightdataBean.size() + "  条");
    }
}
