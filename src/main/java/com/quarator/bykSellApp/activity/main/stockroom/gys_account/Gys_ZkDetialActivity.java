/*
 * Shows a supplier's account detail list for a chosen time range, with paging. getData fills the
 * header from the gys_id, gys_name and wl_money intent extras, sets today's range and issues the
 * first request. getViewsClick wires pull-to-refresh, load-more, the range tabs and text watchers
 * on the two date fields. Every reload goes through postBaoBiaoInfo, which posts the range and the
 * shared no_page counter and hands results to dataAdapter, which replaces or appends to dataBeans.
 * Reloads reset no_page, load-more advances it, and a failed load-more steps it back.
 */
package com.quarator.bykSellApp.activity.main.stockroom.gys_account;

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
import com.quarator.bykSellApp.activity.main.stockroom.gys_account.adapter.Gys_DetialAdapter;
import com.quarator.bykSellApp.base.BaseActivity;
import com.quarator.bykSellApp.base.BaseApp;
import com.quarator.bykSellApp.bean.bodyBean.CgSkMxBodyBean;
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

public class Gys_ZkDetialActivity extends BaseActivity {
    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.tx_gysmc)
    TextView txGysmc;
    @BindView(R.id.tx_gysbm)
    TextView txGysbm;
    @BindView(R.id.tx_wjzk)
    TextView txWjzk;
    @BindView(R.id.tx_wjzk_money)
    TextView txWjzkMoney;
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
    @BindView(R.id.tx_title)
    TextView txTitle;

    /**
     * Order matches the tab positions handled in onTabSelected: 0 today, 1 seven days, 2 thirty
     * days, 3 custom.
     */
    private String[] titles = {"今日", "近七天", "近30天", "自定义"};
    int page_size = HttpUrlApi.Page_Size;
    /**
     * Page to request next; it starts at, and every reload resets it to, HttpUrlApi.No_Page.
     */
    int no_page = HttpUrlApi.No_Page;
    /**
     * True while a preset range tab writes the start time, so that edit sends no request.
     */
    private boolean settingRange = false;
    private Gys_DetialAdapter adapter;
    /**
     * Backing list for the adapter. After a first-page load it is the response's own list, so
     * load-more appends into that list.
     */
    private List<CgSkMxBodyBean.DataBean> dataBeans = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gys__zk_detial;
    }

    @Override
    protected void getData() {
        tabTop.addTab(tabTop.newTab().setText(titles[0]));
        tabTop.addTab(tabTop.newTab().setText(titles[1]));
        tabTop.addTab(tabTop.newTab().setText(titles[2]));
        tabTop.addTab(tabTop.newTab().setText(titles[3]));

        String gys_id = getIntent().getStringExtra("gys_id");
        String wl_money = getIntent().getStringExtra("wl_money");
        String gys_name = getIntent().getStringExtra("gys_name");
        // A missing extra shows as the text "null", since "" + null yields that string.
        txGysbm.setText("" + gys_id);
        txGysmc.setText("" + gys_name);
        txWjzkMoney.setText("" + wl_money);

        rcDjList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new Gys_DetialAdapter(this);
        //今天
        txKssj.setText(DataUtils.getCurrentDate() + " 00:00:01");
        txJssj.setText(DataUtils.getCurrentDate() + " 23:59:59");
        rcDjList.setAdapter(adapter);
        // First page, loaded without a loading dialog.
        postBaoBiaoInfo(false, false);
    }

    @Override
    protected void getViewsClick() {
        refuts.setEnableLoadMore(true);
        // Load-more runs only on an explicit pull, not when scrolling reaches the end.
        refuts.setEnableAutoLoadMore(false);
        refuts.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request, and Error and ErrorNoNetWork step it
                // back, so the next pull retries the same page.
                no_page++;
                postBaoBiaoInfo(false, true);
                // The load-more indicator closes right after the request is started, not when its
                // result arrives.
                refuts.finishLoadMore(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at the first page and replaces the list, and
                // setNoMoreData(false) re-enables load-more after an earlier empty page.
                no_page = HttpUrlApi.No_Page;
                postBaoBiaoInfo(false, false);
                refuts.setNoMoreData(false);
                refuts.finishRefresh(true);
            }

        });
        tabTop.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Both date fields are disabled for preset ranges, and only the custom tab enables
                // them again. Disabled views get no clicks, so the date picker opens only under
                // the custom tab. The custom tab sends no request and keeps the current dates.
                txJssj.setEnabled(false);
                txKssj.setEnabled(false);

                switch (tab.getPosition()) {
                    case 0: // 今天
                        no_page = HttpUrlApi.No_Page;
                        // The tab sends no request itself. Setting the end field's text triggers
                        // its TextWatcher below, so a preset tab causes one reload from page 1; the
                        // start field's edit is skipped while settingRange is set.
                        settingRange = true;
                        txKssj.setText(DataUtils.getCurrentDate() + " 00:00:01");
                        settingRange = false;
                        txJssj.setText(DataUtils.getCurrentDate() + " 23:59:59");
                        break;
                    case 1: // 近七天


                        no_page = HttpUrlApi.No_Page;
                        settingRange = true;
                        txKssj.setText(DataUtils.getOldDate(-7));
                        settingRange = false;
                        txJssj.setText(DataUtils.getCurrentDate() + " 23:59:59");
                        break;
                    case 2: // 近30天
                        no_page = HttpUrlApi.No_Page;
                        settingRange = true;
                        txKssj.setText(DataUtils.getOldDate(-30));
                        settingRange = false;
                        txJssj.setText(DataUtils.getCurrentDate() + " 23:59:59");
                        break;
                    case 3: //  自定义

                        txJssj.setEnabled(true);
                        txKssj.setEnabled(true);
                        break;
                    default:

                        break;
                }
                // Cleared for every tab, custom included, so load-more works again in whatever
                // range follows.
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
                // Any change to either date, except a preset tab's start time, restarts at page 1
                // and shows the loading dialog.
                if (settingRange) {
                    return;
                }
                no_page = HttpUrlApi.No_Page;
                postBaoBiaoInfo(true, false);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        txJssj.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Unlike the start field, this watcher has no settingRange check, so every
                // end-time write reloads page 1 with the dialog, including a preset tab's write.
                no_page = HttpUrlApi.No_Page;
                postBaoBiaoInfo(true, false);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    // 时间范围
    private void postBaoBiaoInfo(boolean isShowDailog, boolean isRefresh) {
        // isRefresh true means load-more, appending the next page. False means a first-page load
        // that replaces the list and re-enables load-more. isShowDailog is passed straight to
        // RetrofitUtils.
        if (!isRefresh) {
            refuts.setNoMoreData(false);
        }
        Gson gson = new Gson();
        BaoBiaoPostBean baoBiaoPostBean = new BaoBiaoPostBean();
        baoBiaoPostBean.oper = "ZK_LIST";
        baoBiaoPostBean.search_str = "";
        // gys_id is read from the intent on each request, so it stays fixed for the life of this
        // activity.
        baoBiaoPostBean.gys_id = getIntent().getStringExtra("gys_id");
        baoBiaoPostBean.page_size = page_size + "";
        baoBiaoPostBean.now_page = no_page + "";
        // Dates are sent exactly as shown in the fields, for example the current date followed by
        // " 00:00:01".
        baoBiaoPostBean.start_time = txKssj.getText().toString() + "";
        baoBiaoPostBean.over_time = txJssj.getText().toString() + "";
        baoBiaoPostBean.mall_id = SPUtils.getString("mall_id", "");
        baoBiaoPostBean.mh_yn = "Y";
        String post = BaseApp.setPost(gson.toJson(baoBiaoPostBean), HttpUrlApi.Get_Gys_Zk_Detatl);
        String user_ip = SPUtils.getString("user_ip", "");
        // The address joins HttpUrlApi.httpl, the saved user_ip, dk1800 and bykSellQueryApi; an
        // unset user_ip adds nothing between them.
        RetrofitUtils.setPost(HttpUrlApi.httpl + user_ip + HttpUrlApi.dk1800 + HttpUrlApi.bykSellQueryApi, post, this, isShowDailog, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String result) {
                CgSkMxBodyBean cgSkMxBodyBean = gson.fromJson(result, CgSkMxBodyBean.class);
                // A non-empty page goes to dataAdapter, which appends or replaces depending on
                // isRefresh.
                if (cgSkMxBodyBean.data.size() > 0) {
                    dataAdapter(cgSkMxBodyBean, isRefresh);
                } else {
                    if (isRefresh) {
                        // On an empty load-more page, load-more is disabled until
                        // setNoMoreData(false) runs again on any reload from page 1. no_page
                        // stays advanced.
                        refuts.finishLoadMoreWithNoMoreData();
                        refuts.finishLoadMore(true);
                    } else {
                        // An empty first page swaps in a fresh adapter that carries only the empty
                        // view, so the old rows vanish. dataBeans is not cleared here, and later
                        // loads go to this new adapter.
                        View nullView = AdapterCommon.adpnull(Gys_ZkDetialActivity.this, getString(R.string.this_no_gysfl));
                        adapter = new Gys_DetialAdapter(Gys_ZkDetialActivity.this);
                        adapter.setEmptyView(nullView);
                        rcDjList.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void Error(String error) {
                // Only load-more moved no_page, so only a load-more request undoes it.
                if (isRefresh) {
                    no_page--;
                }
                showTostView(error);
            }

            @Override
            public void ErrorNoNetWork(String ErrorNoNet) {
                if (isRefresh) {
                    no_page--;
                }
                showTostView(ErrorNoNet);
            }
        });
    }


    // list数据
    private void dataAdapter(CgSkMxBodyBean cgBean, boolean isRefresh) {
        // Append copies each item into the current dataBeans. Replace makes dataBeans the
        // response's list itself.
        if (isRefresh) {
            for (int i = 0; i < cgBean.data.size(); i++) {
                dataBeans.add(cgBean.data.get(i));
            }
        } else {
            dataBeans = new ArrayList<>();
            dataBeans = cgBean.data;
        }
        // In both cases the whole list is handed to the adapter again.
        adapter.setNewData(dataBeans);
        adapter.notifyDataSetChanged();
    }


    /**
     * The date fields are passed to setDloagDateTime. Any text later written into a field fires
     * that field's watcher and reloads page 1.
     */
    @OnClick({R.id.img_finish, R.id.tx_kssj, R.id.tx_jssj})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_finish:
                finish();
                break;
            case R.id.tx_kssj:
                setDloagDateTime(txKssj);

                break;
            case R.id.tx_jssj:
                setDloagDateTime(txJssj);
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
