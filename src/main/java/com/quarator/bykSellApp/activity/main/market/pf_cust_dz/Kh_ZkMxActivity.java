/*
 * Shows a paged list of ZK_LIST records for one customer, whose id, name and money arrive as
 * intent extras. getData builds the four time-range tabs, fills the header, attaches the adapter
 * and runs the first query. getViewsClick wires pull-to-refresh, load-more, tab selection and the
 * two time fields. Every query goes through postBaoBiaoInfo, which reads the shared page counter
 * no_page and the two time fields and passes results to dataAdapter. dataAdapter either replaces
 * or extends dataBeans before handing it to the adapter.
 */
package com.quarator.bykSellApp.activity.main.market.pf_cust_dz;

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
import com.quarator.bykSellApp.activity.main.market.pf_cust_dz.adapter.Kh_DetialAdapter;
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

public class Kh_ZkMxActivity extends BaseActivity {
    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.tx_title)
    TextView txTitle;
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

    /**
     * Tab order matters: onTabSelected switches on the position, so 0 is today, 1 the last seven
     * days, 2 the last thirty days and 3 a custom range.
     */
    private String[] titles = {"今日", "近七天", "近30天", "自定义"};
    int page_size = HttpUrlApi.Page_Size;
    /**
     * Current page sent as now_page; reset to HttpUrlApi.No_Page for any new query and advanced by
     * one for each load-more.
     */
    int no_page = HttpUrlApi.No_Page;
    /**
     * Rows currently shown; after a replacing query this is the very list object returned by the
     * server, and load-more appends to it.
     */
    private List<CgSkMxBodyBean.DataBean> dataBeans = new ArrayList<>();
    private Kh_DetialAdapter adapter;
    private String kh_id = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_kh__zk_mx;
    }

    @Override
    public float getSizeInDp(){
        return 0;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    /**
     * 业务代码处理
     */
    @Override
    protected void getData() {
        tabTop.addTab(tabTop.newTab().setText(titles[0]));
        tabTop.addTab(tabTop.newTab().setText(titles[1]));
        tabTop.addTab(tabTop.newTab().setText(titles[2]));
        tabTop.addTab(tabTop.newTab().setText(titles[3]));

        kh_id = getIntent().getStringExtra("kh_id");
        String  wlMoney = getIntent().getStringExtra("wl_money");
        String khName = getIntent().getStringExtra("kh_name");
        // Concatenating with "" shows a missing extra as the text null instead of throwing.
        txGysbm.setText("" + kh_id);
        txGysmc.setText("" + khName);
        txWjzkMoney .setText(""+wlMoney);

        rcDjList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new Kh_DetialAdapter(this);
        // The default range covers the whole current day, from 00:00:01 to 23:59:59.
        txKssj.setText(DataUtils.getCurrentDate()+" 00:00:01");
        txJssj.setText(DataUtils.getCurrentDate()+" 23:59:59");
        rcDjList.setAdapter(adapter);
        // First query: no progress flag and no appending, so its rows replace whatever the list
        // held.
        postBaoBiaoInfo(false, false);
    }

    /**
     * 点击事件的处理
     */
    @Override
    protected void getViewsClick() {
        // Load-more only starts when the user pulls the footer, never on scrolling to the end.
        refuts.setEnableLoadMore(true);
        refuts.setEnableAutoLoadMore(false);

        refuts.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request; Error and ErrorNoNetWork step it back
                // if the request fails.
                no_page++;
                postBaoBiaoInfo(false, true);
                refuts.finishLoadMore(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts from the first page and replaces the rows, then clears any
                // earlier no-more-data state so load-more works again.
                no_page = HttpUrlApi.No_Page;
                postBaoBiaoInfo(false, false);
                refuts.setNoMoreData(false);
                refuts.finishRefresh(true);
            }
        });
        tabTop.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Both time fields are disabled for the preset tabs, so a click on them does
                // nothing; only tab 3 enables them.
                txJssj.setEnabled(false);
                txKssj.setEnabled(false);
                // No query is sent here directly: for tabs 0–2 the setText calls on txKssj and
                // txJssj reach the TextWatchers below, which reset the page and query.
                switch (tab.getPosition()) {
                    case 0:
                        no_page = HttpUrlApi.No_Page;
                        txKssj.setText(DataUtils.getCurrentDate()+" 00:00:01");
                        txJssj.setText(DataUtils.getCurrentDate()+" 23:59:59");
                        break;
                    case 1:
                        no_page = HttpUrlApi.No_Page;
                        txKssj.setText(DataUtils.getOldDate(-7));
                        txJssj.setText(DataUtils.getCurrentDate()+" 23:59:59");
                        break;
                    case 2:
                        no_page = HttpUrlApi.No_Page;
                        txKssj.setText(DataUtils.getOldDate(-30));
                        txJssj.setText(DataUtils.getCurrentDate()+" 23:59:59");
                        break;
                    case 3:
                        txJssj.setEnabled(true);
                        txKssj.setEnabled(true);
                        break;
                }
                // A new range may hold more pages, so an earlier end-of-data state on the footer
                // is cleared.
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
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Any change to the start time restarts at page 1 and replaces the rows shown.
                no_page = HttpUrlApi.No_Page;
                postBaoBiaoInfo(true, false);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        txJssj.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Same as the start-time watcher: any end-time change queries page 1 and replaces
                // the list.
                no_page = HttpUrlApi.No_Page;
                postBaoBiaoInfo(true, false);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * 查询明细列表
     */
    private void postBaoBiaoInfo(boolean isprogess, boolean isRefirsh) {
        Gson gson = new Gson();
        BaoBiaoPostBean bean = new BaoBiaoPostBean();
        // The request carries the customer id as search_str, the paging values and the range read
        // from the two TextViews, so the fields must hold the wanted times before this is called.
        bean.oper = "ZK_LIST";
        bean.search_str = "" + kh_id;
        bean.page_size = "" + page_size;
        bean.now_page = "" + no_page;
        bean.start_time = "" + txKssj.getText().toString();
        bean.over_time = "" + txJssj.getText().toString();
        bean.mall_id = SPUtils.getString("mall_id", "");
        bean.mh_yn = "Y";
        String json1 = gson.toJson(bean);
        // BaseApp.setPost wraps the serialized bean together with the Get_Kh_Zk_Detatl value into
        // the final request body.
        String json = BaseApp.setPost(json1, HttpUrlApi.Get_Kh_Zk_Detatl); //拼接的了获得服务器参数的json
        String ip = SPUtils.getString("user_ip", "");
        // The URL is built from the user_ip saved in SPUtils between the httpl, dk1800 and
        // bykSellQueryApi parts; isprogess is passed through to RetrofitUtils unchanged.
        RetrofitUtils.setPost(HttpUrlApi.httpl + ip + HttpUrlApi.dk1800 + HttpUrlApi.bykSellQueryApi, json, this, isprogess, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String data) {
                CgSkMxBodyBean baseBodyBean = gson.fromJson(data, CgSkMxBodyBean.class);
                // A non-empty page goes to dataAdapter, where isRefirsh decides between appending
                // and replacing.
                if (baseBodyBean.data.size() > 0) {
                    dataAdapter(baseBodyBean, isRefirsh);
                }else {
                    // An empty page during load-more means the data has ended, so the footer is
                    // switched to its no-more-data state.
                    if (isRefirsh){
                        refuts.finishLoadMoreWithNoMoreData();
                        refuts.finishLoadMore(true);
                    }else{
                        // An empty first page swaps in a fresh adapter whose empty view shows the
                        // this_no_gysfl message.
                        View view = AdapterCommon.adpnull(Kh_ZkMxActivity.this,Kh_ZkMxActivity.this.getString(R.string.this_no_gysfl));
                        adapter = new Kh_DetialAdapter(Kh_ZkMxActivity.this);
                        adapter.setEmptyView(view);
                        rcDjList.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                    }

                }
            }

            @Override
            public void Error(String data) {
                // Only a failed load-more steps back, and never below the first page. For example,
                // if page 3 fails, no_page returns to 2, so the next pull asks for page 3 again.
                if (isRefirsh && no_page > HttpUrlApi.No_Page) {
                    no_page--;
                }
                showTostView(data);
            }

            @Override
            public void ErrorNoNetWork(String data) {
                if (isRefirsh && no_page > HttpUrlApi.No_Page) {
                    no_page--;
                }
                showTostView(data);
            }
        });
    }


    private void dataAdapter(CgSkMxBodyBean baseBodyBean, boolean isRefirsh) {
        // With isRefirsh true the new rows are appended to the current list; otherwise the list is
        // replaced by the server's list.
        if (isRefirsh) {
            for (int i = 0; i < baseBodyBean.data.size(); i++) {
                dataBeans.add(baseBodyBean.data.get(i));
            }
        } else {
            dataBeans = new ArrayList<>();
            dataBeans = baseBodyBean.data;
        }
        adapter.setNewData(dataBeans);
        adapter.notifyDataSetChanged();
    }

    /**
     * The two time fields open a picker through setDloagDateTime only while enabled, which is the
     * custom tab or before any tab change.
     */
    @OnClick({R.id.img_finish, R.id.tx_kssj,R.id.tx_jssj})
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
}
