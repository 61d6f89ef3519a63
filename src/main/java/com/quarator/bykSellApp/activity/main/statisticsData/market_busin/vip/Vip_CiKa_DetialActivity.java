/*
 * Shows a paged list of records for one chosen member in the current store, limited to the time
 * range held by txKssj and txJssj. getData builds the four range tabs, reads the store from
 * SPUtils, fills today's range and attaches an empty list adapter. getViewsClick wires
 * pull-to-refresh, load-more, the tabs and the two time texts, and each of them reloads through
 * postListInfo. postListInfo sends the member, page and time range, then either replaces or
 * appends rows on success. The listeners share no_page and tabSetting, and picking a member in
 * onActivityResult resets the list to the first page.
 */
package com.quarator.bykSellApp.activity.main.statisticsData.market_busin.vip;

import android.content.Intent;
import android.os.Bundle;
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
import com.quarator.bykSellApp.activity.main.basis.vip_manage.VipMangeActivity;
import com.quarator.bykSellApp.activity.main.statisticsData.market_busin.adapter.Order_Vip_CkDeitalAdapter;
import com.quarator.bykSellApp.activity.main.statisticsData.market_busin.adapter.Vip_Cika_ListAdapter;
import com.quarator.bykSellApp.base.BaseActivity;
import com.quarator.bykSellApp.base.BaseApp;
import com.quarator.bykSellApp.base.BaseRequestCode;
import com.quarator.bykSellApp.bean.bodyBean.VipCkXfBodyBean;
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

// 会员次卡统计流水
public class Vip_CiKa_DetialActivity extends BaseActivity {


    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.tx_dqmd)
    TextView txDqmd;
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
    @BindView(R.id.tx_butomTx)
    TextView txButomTx;
    /**
     * The order matters: onTabSelected matches positions 0 to 3 against these titles, and only
     * position 3 enables the time views.
     */
    private String[] titles = {"今日", "近七天", "近30天", "自定义"};
    /**
     * Sent with every request. no_page starts at HttpUrlApi.No_Page and returns to it on refresh,
     * tab change, time edit or member pick, goes up by one for each load-more, and goes down again
     * when a load-more fails.
     */
    int page_size = HttpUrlApi.Page_Size;
    int no_page = HttpUrlApi.No_Page;
    /**
     * Shown only when a first-page request returns no rows; each such result gets a fresh instance
     * carrying the empty view.
     */
    private Vip_Cika_ListAdapter adapter;
    private String mall_id;
    private String mall_name;
    /**
     * Last parsed response; only its data list is read.
     */
    private VipCkXfBodyBean vipCkXfBodyBean;
    /**
     * Rows gathered across pages for rowsAdapter; a first-page result swaps in a new list instead
     * of clearing this one.
     */
    private List<VipCkXfBodyBean.DataBean> rightdataBean = new ArrayList<>();
    /**
     * Set from the member picker result and sent as search_str.
     */
    private String vip_id;
    private String vipName;
    private String vipprice;
    private String vipJf;
    /**
     * True only while onTabSelected writes the time texts, so the text watchers skip those writes.
     */
    private boolean tabSetting;
    /**
     * Used for non-empty results; load-more reuses it only while it is still the RecyclerView's
     * adapter.
     */
    private Order_Vip_CkDeitalAdapter rowsAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip__xf__detial;
    }

    @Override
    protected void getData() {

        // Reads the store id and name from SPUtils and sets today's range, from 00:00:01 to
        // 23:59:59.
        tabTop.addTab(tabTop.newTab().setText(titles[0]));
        tabTop.addTab(tabTop.newTab().setText(titles[1]));
        tabTop.addTab(tabTop.newTab().setText(titles[2]));
        tabTop.addTab(tabTop.newTab().setText(titles[3]));

        mall_id = SPUtils.getString("mall_id", "");
        mall_name = SPUtils.getString("mall_name", "");

        txKssj.setText(DataUtils.getCurrentDate() + " 00:00:01");
        txJssj.setText(DataUtils.getCurrentDate() + " 23:59:59");
        // Starts with an empty Vip_Cika_ListAdapter; postListInfo later replaces it with
        // rowsAdapter or with a new empty-view adapter.
        rcDjList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new Vip_Cika_ListAdapter(Vip_CiKa_DetialActivity.this);
        rcDjList.setAdapter(adapter);

    }

    @Override
    protected void getViewsClick() {
        refuts.setEnableLoadMore(true);
        // Auto load-more is off, so the next page loads only on an explicit pull-up.
        refuts.setEnableAutoLoadMore(false);
        refuts.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            //上拉加载数据
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page goes up before the request is sent; the Error handlers step it back if
                // that request fails.
                no_page++;
                postListInfo(false, true);
                // The footer closes at once, before the response arrives; an empty response later
                // marks it as having no more data.
                refuts.finishLoadMore(true);
            }

            //下拉刷新数据
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh goes back to the first page without a dialog and clears the
                // no-more-data flag, so load-more works again after an earlier last page.
                no_page = HttpUrlApi.No_Page;
                postListInfo(false, false);
                refuts.setNoMoreData(false);
                refuts.finishRefresh(true);
            }
        });

        tabTop.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The preset ranges lock both time views; only case 3 unlocks them.
                txJssj.setEnabled(false);
                txKssj.setEnabled(false);
                // The page resets before the dates change, so the request sent below asks for
                // page 1.
                no_page = HttpUrlApi.No_Page;
                tabSetting = true;
                switch (tab.getPosition()) {
                    case 0://今日
                        // The text watchers ignore these setText calls, and one request is sent
                        // after both dates are set. Selecting the custom tab sends nothing until
                        // a date is picked.
                        txKssj.setText(DataUtils.getCurrentDate() + " 00:00:01");
                        txJssj.setText(DataUtils.getCurrentDate() + " 23:59:59");
                        break;
                    case 1://近七天
                        // For 近七天 the start becomes the day returned by
                        // DataUtils.getOldDateDay(-7) at 00:00:01, and the end becomes today at
                        // 23:59:59.
                        txKssj.setText(DataUtils.getOldDateDay(-7) + " 00:00:01");
                        txJssj.setText(DataUtils.getCurrentDate() + " 23:59:59");
                        break;
                    case 2://近30天
                        txKssj.setText(DataUtils.getOldDateDay(-30) + " 00:00:01");
                        txJssj.setText(DataUtils.getCurrentDate() + " 23:59:59");
                        break;
                    case 3://自定义

                        txJssj.setEnabled(true);
                        txKssj.setEnabled(true);

                        break;
                }
                // Cleared before the request, so later time edits made through the dialog fire the
                // watchers again.
                tabSetting = false;
                if (tab.getPosition() != 3) {
                    postListInfo(true, false);
                }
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
                // Any change to the start time from the date dialog restarts the list at page 1
                // and shows the dialog.
                if (tabSetting) return;
                no_page = HttpUrlApi.No_Page;
                postListInfo(true, false);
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
                // Edits to the end time outside a tab change also reload page 1 with the dialog.
                if (tabSetting) return;
                no_page = HttpUrlApi.No_Page;
                postListInfo(true, false);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @OnClick({R.id.img_finish, R.id.tx_kssj,
            R.id.tx_jssj, R.id.tx_dqmd})
    public void onClick(View view) {
        // tx_dqmd opens VipMangeActivity with a "selVip" extra and request code VIP1117; the
        // chosen member returns through onActivityResult.
        switch (view.getId()) {
            case R.id.img_finish:
                finish();
                break;
            case R.id.tx_dqmd://选择会员 选中返回
                Bundle bundle = new Bundle();
                bundle.putString("selVip", "选择会员");
                readyGoForResult(VipMangeActivity.class, BaseRequestCode.VIP1117, bundle);
                break;
            // Every preset tab disables these views, so they respond only before the first tab
            // change or while the custom tab is selected.
            case R.id.tx_kssj:
                setDloagDateTime(txKssj);
                break;
            case R.id.tx_jssj:
                setDloagDateTime(txJssj);
                break;
        }
    }

    /**
     * isDialog is passed to RetrofitUtils for the loading dialog. When isResOrLoad is true the
     * call is a load-more and its rows are appended; when false it is a fresh query and its rows
     * replace the list.
     */
    private void postListInfo(boolean isDialog, boolean isResOrLoad) {
        // A fresh query lifts any earlier no-more-data state.
        if (!isResOrLoad) refuts.setNoMoreData(false);
        Gson gson = new Gson();
        BaoBiaoPostBean baoBiaoPostBean = new BaoBiaoPostBean();
        baoBiaoPostBean.oper = "DETAIL_LIST";
        baoBiaoPostBean.search_str = vip_id + "";
        baoBiaoPostBean.page_size = page_size + "";
        baoBiaoPostBean.now_page = no_page + "";
        baoBiaoPostBean.start_time = txKssj.getText().toString() + "";
        baoBiaoPostBean.over_time = txJssj.getText().toString() + "";
        baoBiaoPostBean.mall_id = mall_id;
        // The state and type filters are always "全部" and mh_yn is always "Y"; only the member,
        // paging, times, store and user change between calls.
        baoBiaoPostBean.state = "全部";
        baoBiaoPostBean.dj_type = "全部";
        baoBiaoPostBean.mh_yn = "Y";
        baoBiaoPostBean.user_id = SPUtils.getString("user_id", "");
        String query = gson.toJson(baoBiaoPostBean);
        // The JSON is wrapped by BaseApp.setPost under Get_Ck_Detatl and posted to an address
        // built from the stored user_ip.
        String post = BaseApp.setPost(query, HttpUrlApi.Get_Ck_Detatl);
        String user_ip = SPUtils.getString("user_ip", "");
        RetrofitUtils.setPost(HttpUrlApi.httpl + user_ip + HttpUrlApi.dk1800 + HttpUrlApi.bykSellQueryApi,
                post, Vip_CiKa_DetialActivity.this, isDialog, new RetrofitUtils.onSussceeOrError() {
                    @Override
                    public void Success(String result) {

                        vipCkXfBodyBean = gson.fromJson(result, VipCkXfBodyBean.class);
                        // An empty page is handled by its mode. For example, if page 3 comes back
                        // empty on load-more, the rows from pages 1 and 2 stay and the footer
                        // shows no more data; an empty fresh query instead replaces the list with
                        // the empty view.
                        if (vipCkXfBodyBean.data.size() <= 0) {
                            //最后一页
                            if (isResOrLoad) {
                                refuts.finishLoadMoreWithNoMoreData();
                                refuts.finishLoadMore(true);
                            } else {
                                View emptyView = AdapterCommon.adpnull(Vip_CiKa_DetialActivity.this, getString(R.string.this_no_gysfl));
                                adapter = new Vip_Cika_ListAdapter(Vip_CiKa_DetialActivity.this);
                                adapter.setEmptyView(emptyView);
                                rcDjList.setAdapter(adapter);
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            // 有数据时用次卡明细的适配器显示, 加载更多时接在后面
                            if (!isResOrLoad) {
                                // A new list is made instead of clearing the old one, and the else
                                // branch below always builds a new rowsAdapter for it.
                                rightdataBean = new ArrayList<>();
                            }
                            rightdataBean.addAll(vipCkXfBodyBean.data);
                            // Only notifies, because rowsAdapter was given this same list object
                            // through setNewData. A refresh, or a load-more after an empty-view
                            // result, rebuilds the adapter instead.
                            if (isResOrLoad && rowsAdapter != null && rcDjList.getAdapter() == rowsAdapter) {
                                rowsAdapter.notifyDataSetChanged();
                            } else {
                                rowsAdapter = new Order_Vip_CkDeitalAdapter(Vip_CiKa_DetialActivity.this);
                                rowsAdapter.setNewData(rightdataBean);
                                rcDjList.setAdapter(rowsAdapter);
                            }
                        }


                    }

                    @Override
                    public void Error(String result) {
                        // A failed load-more steps back one page so the next pull-up asks for the
                        // same page again; the page never drops below No_Page.
                        if (isResOrLoad && no_page > HttpUrlApi.No_Page) no_page--;
                    }

                    @Override
                    public void ErrorNoNetWork(String error) {
                        if (isResOrLoad && no_page > HttpUrlApi.No_Page) no_page--;
                    }
                });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The switch reads resultCode against VIP1117. It fills the header with the member's name,
        // id, the "余额" label and the price, then reloads from page 1 with the dialog.
        switch (resultCode) {
            case BaseRequestCode.VIP1117: //选择会员
                vip_id = data.getStringExtra("vipId");
                vipName = data.getStringExtra("vipName");
                vipprice = data.getStringExtra("vipPrice");
                vipJf = data.getStringExtra("vipJf");
                txGysmc.setText(vipName);
                txDqmd.setText(vipName);
                txGysbm.setText(vip_id);
                txWjzk.setText("余额");
                txWjzkMoney.setText(vipprice + "");
                no_page = HttpUrlApi.No_Page;
                postListInfo(true, false);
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
