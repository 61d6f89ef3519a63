/*
 * Shows a member's balance-change records for the current store over a chosen time range and
 * source, loading them page by page into a list. A tab bar offers today, the last 7 days, the last
 * 30 days or a custom range. The two date fields, the source field and a member picked in
 * VipMangeActivity each trigger postListInfo, which posts a query and hands any rows to
 * dataAdapter. Every fresh query resets the shared no_page counter, and load-more raises it. The
 * tabSetting flag keeps the date watchers from firing while a tab writes both dates.
 */
package com.quarator.bykSellApp.activity.main.statisticsData.market_busin.vip;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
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
import com.quarator.bykSellApp.activity.main.statisticsData.market_busin.adapter.Vip_Yue_ListAdapter;
import com.quarator.bykSellApp.base.BaseActivity;
import com.quarator.bykSellApp.base.BaseApp;
import com.quarator.bykSellApp.base.BaseRequestCode;
import com.quarator.bykSellApp.bean.bodyBean.BaoBiaoVipMxBodyBean;
import com.quarator.bykSellApp.bean.postBean.BaoBiaoPostBean;
import com.quarator.bykSellApp.network.HttpUrlApi;
import com.quarator.bykSellApp.network.RetrofitUtils;
import com.quarator.bykSellApp.util.AdapterCommon;
import com.quarator.bykSellApp.util.DataUtils;
import com.quarator.bykSellApp.util.SPUtils;
import com.quarator.bykSellApp.util.SelectDloagManager;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员余额
 */
public class Vip_Yue_DetialActivity extends BaseActivity {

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
    @BindView(R.id.tx_czly)
    TextView txCzly;
    /**
     * Tab labels in tab order (today, last 7 days, last 30 days, custom); onTabSelected switches
     * on the tab position, so index 3 must stay the custom range.
     */
    private String[] titles = {"今日", "近七天", "近30天", "自定义"};


    private Vip_Yue_ListAdapter adapter;
    /**
     * Read from SPUtils in getData; mall_id is sent with every query.
     */
    private String mall_id;
    /**
     * Set only in onActivityResult from the picked member; until then it is null, and
     * postListInfo's string concatenation sends it as the text null.
     */
    private String vip_id;
    private String vipName;
    private String vipprice;
    private String vipJf;
    private String mall_name;
    private BaoBiaoVipMxBodyBean baoBiaoVipMxBodyBean;
    /**
     * True only while onTabSelected writes both date fields, so their watchers return early and
     * the tab issues a single request itself.
     */
    private boolean tabSetting;

    /**
     * no_page is the page sent as now_page; fresh queries reset it to HttpUrlApi.No_Page,
     * load-more raises it by one, and a failed load-more lowers it again.
     */
    int page_size = HttpUrlApi.Page_Size;
    int no_page = HttpUrlApi.No_Page;

    /**
     * Rows currently shown; replaced on a fresh query and appended to on load-more.
     */
    private List<BaoBiaoVipMxBodyBean.DataBean> rightdataBean = new ArrayList<>();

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
        return R.layout.activity_vip__yue__detial;
    }

    @Override
    protected void getData() {
        tabTop.addTab(tabTop.newTab().setText(titles[0]));
        tabTop.addTab(tabTop.newTab().setText(titles[1]));
        tabTop.addTab(tabTop.newTab().setText(titles[2]));
        tabTop.addTab(tabTop.newTab().setText(titles[3]));
        mall_id = SPUtils.getString("mall_id", "");
        mall_name = SPUtils.getString("mall_name", "");
        // The default range covers the whole current day, the same range tab 0 sets.
        txKssj.setText(DataUtils.getCurrentDate() + " 00:00:01");
        txJssj.setText(DataUtils.getCurrentDate() + " 23:59:59");

        rcDjList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The adapter starts empty; rows arrive only through dataAdapter after a query succeeds.
        adapter = new Vip_Yue_ListAdapter(this);
        rcDjList.setAdapter(adapter);
    }


    @Override
    protected void getViewsClick() {
        // Pull-down refresh reloads the first page, and pull-up asks for the next one; auto
        // load-more is off, so a new page needs a user drag.
        refuts.setEnableLoadMore(true);
        refuts.setEnableAutoLoadMore(false);
        refuts.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request; if that request fails, postListInfo's
                // error callbacks lower it back, so a failed request for page 3 leaves no_page at
                // 2.
                no_page = no_page + 1;
                postListInfo(false, true);
                // The footer is finished at once rather than in the response callback; an empty
                // page later switches it to the no-more-data state.
                refuts.finishLoadMore(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at the first page and clears the no-more-data state so
                // load-more works again.
                no_page = HttpUrlApi.No_Page;
                postListInfo(false, false);
                refuts.setNoMoreData(false);
                refuts.finishRefresh(true);
            }
        });
        tabTop.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // Disabled views do not fire their click handlers, so the date fields cannot be
                // edited under a preset tab; only tab 3 re-enables them.
                txJssj.setEnabled(false);
                txKssj.setEnabled(false);
                // The date watchers ignore the setText calls below; tabs 0 to 2 reload page 1 once
                // both dates are set.
                no_page = HttpUrlApi.No_Page;
                tabSetting = true;
                switch (tab.getPosition()) {
                    case 0://今日
                        txKssj.setText(DataUtils.getCurrentDate() + " 00:00:01");
                        txJssj.setText(DataUtils.getCurrentDate() + " 23:59:59");
                        break;
                    case 1://近七天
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
                    default:
                        break;
                }
                // The flag is cleared before the request so that later date edits trigger reloads
                // again.
                tabSetting = false;
                // The custom tab sends nothing on its own; the request waits until a new date is
                // written into one of the fields.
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
                // Any change to the start time from the date dialog reloads page 1 with the
                // loading indicator and replaces the list.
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
                // Same rule as the start-time watcher: a change to the end time reloads the first
                // page unless a tab is writing it.
                if (tabSetting) return;
                no_page = HttpUrlApi.No_Page;
                postListInfo(true, false);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        txCzly.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text is skipped, so clearing the field sends no request; any other value
                // reloads the first page.
                if (TextUtils.isEmpty(s.toString())) {
                    return;
                }
                no_page = HttpUrlApi.No_Page;
                postListInfo(true, false);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick({R.id.img_finish, R.id.tx_kssj, R.id.tx_jssj, R.id.tx_dqmd, R.id.tx_czly})
    public void onClick(View view) {
        // Only the member picker uses the bundle, which carries the selVip entry to
        // VipMangeActivity.
        Bundle bundle = null;
        switch (view.getId()) {
            case R.id.img_finish:
                finish();
                break;

            case R.id.tx_kssj://开始时间
                // Hands the field to setDloagDateTime; a new value written into it fires the
                // start-time watcher, which reloads the list.
                setDloagDateTime(txKssj);
                break;

            case R.id.tx_czly://来源
                // SelectDloagManager.YeLy selects the list offered for txCzly; a new non-empty
                // value fires that field's watcher.
                showDolagSelData(SelectDloagManager.YeLy, txCzly);
                break;

            case R.id.tx_jssj: //结束时间
                setDloagDateTime(txJssj);
                break;
            case R.id.tx_dqmd://会员
                bundle = new Bundle();
                bundle.putString("selVip", "选择会员");
                // The picked member comes back in onActivityResult under BaseRequestCode.VIP1117.
                readyGoForResult(VipMangeActivity.class, BaseRequestCode.VIP1117, bundle);
                break;
        }
    }

    //获取会员明细列表
    private void postListInfo(boolean isShow, boolean isResOrLoad) {
        // isShow is passed on to RetrofitUtils.setPost; isResOrLoad true appends the next page and
        // false replaces the list. A replacing query first clears the no-more-data footer so
        // paging can resume.
        if (!isResOrLoad) refuts.setNoMoreData(false);
        Gson gson = new Gson();
        BaoBiaoPostBean bean = new BaoBiaoPostBean();
        bean.oper = "VIP_ID";
        // Each value is prefixed with an empty string so it is sent as text, so page 2 becomes
        // "2"; the dates go exactly as shown, such as a date followed by 00:00:01.
        bean.search_str = "" + vip_id;
        bean.page_size = "" + page_size;
        bean.now_page = "" + no_page;
        bean.start_time = "" + txKssj.getText().toString();
        bean.over_time = "" + txJssj.getText().toString();
        bean.mall_id = mall_id;
        // The 全部 (all) choice is sent as an empty from value; any other choice is sent as shown.
        if (txCzly.getText().toString().equals("全部")) {
            bean.from = "";
        } else {
            bean.from = "" + txCzly.getText().toString();
        }
        bean.dj_type = "全部";
        bean.mh_yn = "Y";
        bean.user_id = SPUtils.getString("user_id","");
        // The bean's JSON goes through BaseApp.setPost with the Get_Vip_Money_Detail constant, and
        // the URL is built by putting the stored user_ip between HttpUrlApi's prefix and its port
        // and path parts.
        String postJson = BaseApp.setPost(gson.toJson(bean), HttpUrlApi.Get_Vip_Money_Detail);
        String user_ip = SPUtils.getString("user_ip", "");
        RetrofitUtils.setPost(HttpUrlApi.httpl + user_ip + HttpUrlApi.dk1800 + HttpUrlApi.bykSellQueryApi, postJson, this, isShow , new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String jsonBean) {
                baoBiaoVipMxBodyBean = gson.fromJson(jsonBean, BaoBiaoVipMxBodyBean.class);
                // A non-empty page goes to dataAdapter; an empty one either ends paging or shows
                // the empty view.
                if (baoBiaoVipMxBodyBean.data.size() > 0) {
                    dataAdapter(baoBiaoVipMxBodyBean, isResOrLoad);
                } else {
                    if (isResOrLoad) {
                        // On load-more, an empty page marks that no more data exists, so the
                        // footer stops offering more.
                        refuts.finishLoadMoreWithNoMoreData();
                        refuts.finishLoadMore(true);
                    } else {
                        View view = AdapterCommon.adpnull(Vip_Yue_DetialActivity.this, getString(R.string.this_no_gysfl));
                        // On a fresh query with no rows, a new adapter holding the empty view
                        // replaces the old one, so the earlier rows disappear from the list.
                        adapter = new Vip_Yue_ListAdapter(Vip_Yue_DetialActivity.this);
                        adapter.setEmptyView(view);
                        rcDjList.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void Error(String bean) {
                // A failed load-more lowers no_page so the next pull-up retries the same page;
                // fresh queries keep their reset value.
                if (isResOrLoad) {
                    no_page = no_page - 1;
                }
                showTostView(bean);
            }

            @Override
            public void ErrorNoNetWork(String bean) {
                // Without a network only the page is rolled back; no message is shown here.
                if (isResOrLoad) {
                    no_page = no_page - 1;
                }
            }
        });

    }

    //数据源适配
    private void dataAdapter(BaoBiaoVipMxBodyBean beans, boolean isResOrLoad) {
        // Load-more appends the new rows to the shown ones; a fresh query makes rightdataBean the
        // response's own data list, so later appends go into that list.
        if (isResOrLoad) {
            for (int i = 0; i < beans.data.size(); i++) {
                rightdataBean.add(beans.data.get(i));
            }
        } else {
            rightdataBean = new ArrayList<>();
            rightdataBean = beans.data;
        }
        // The adapter always receives the full list, so 20 shown rows plus a 20-row page gives 40.
        adapter.setNewData(rightdataBean);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs only when the returned result code equals BaseRequestCode.VIP1117; the extras carry
        // the member's id, name, price and Jf values.
        if (resultCode == BaseRequestCode.VIP1117) {
            vip_id = data.getStringExtra("vipId");
            vipName = data.getStringExtra("vipName");
            vipprice = data.getStringExtra("vipPrice");
            vipJf = data.getStringExtra("vipJf");
            // The name fills both the header and the picker field, and the id is shown beside it.
            txGysmc.setText(vipName);
            txDqmd.setText(vipName);
            txGysbm.setText(vip_id);
            txWjzk.setText("余额" );
            txWjzkMoney.setText("" + vipprice);
            // A new member starts a fresh query from the first page with the loading indicator.
            no_page = HttpUrlApi.No_Page;
            postListInfo(true, false);
        }
    }
}
