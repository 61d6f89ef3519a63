/*
 * Shows one product's stock-detail records for a chosen time range, paged from the server into a
 * pull-to-refresh list. getData fills the header from intent extras, sets today's range and loads
 * page one. getViewsClick wires the refresh layout, the four range tabs and watchers on the two
 * date fields, and each of these resets or advances no_page before calling postBaoBiaoInfo.
 * postBaoBiaoInfo builds a query from pro_id, no_page and the date texts, then hands non-empty
 * results to dataAdapter, which either replaces or extends dataBeans. no_page is the page cursor
 * shared by the refresh, load-more and error paths.
 */
package com.quarator.bykSellApp.activity.main.stockroom.stock_query;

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
import com.quarator.bykSellApp.activity.main.stockroom.stock_query.adapter.Goods_OrderAdapter;
import com.quarator.bykSellApp.base.BaseActivity;
import com.quarator.bykSellApp.base.BaseApp;
import com.quarator.bykSellApp.bean.bodyBean.KcQueryBodyBean;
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

/**
 * 订单信息
 */
public class GoodsOrderListActivity extends BaseActivity {
    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.tx_title)
    TextView txTitle;
    @BindView(R.id.tx_gysmc)
    TextView txGysmc;
    @BindView(R.id.tx_gysbm)
    TextView txGysbm;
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
     * Tab labels; their order must match the cases in onTabSelected, where position 0 is today, 1
     * the last seven days, 2 the last thirty and 3 a custom range with editable dates.
     */
    private String[] titles = {"今日", "近七天", "近30天", "自定义"};
    private String pro_id;
    private Goods_OrderAdapter adapter;
    /**
     * page_size is sent with each query; no_page is the page being requested, starts at
     * HttpUrlApi.No_Page and rises by one per load-more.
     */
    int page_size = HttpUrlApi.Page_Size;
    int no_page = HttpUrlApi.No_Page;
    /**
     * Rows shown by the adapter; dataAdapter replaces them on a fresh load and appends to them on
     * load-more.
     */
    private List<KcQueryBodyBean.DataBean> dataBeans = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_order_list;
    }

    @Override
    protected void getData() {
        tabTop.addTab(tabTop.newTab().setText(titles[0]));
        tabTop.addTab(tabTop.newTab().setText(titles[1]));
        tabTop.addTab(tabTop.newTab().setText(titles[2]));
        tabTop.addTab(tabTop.newTab().setText(titles[3]));

        // pro_id is kept in a field because every query sends it as search_str; stock and pro_name
        // are only displayed.
        pro_id = getIntent().getStringExtra("pro_id");
        String stock = getIntent().getStringExtra("stock");
        String pro_name = getIntent().getStringExtra("pro_name");

        txGysbm.setText(pro_id + "");
        txGysmc.setText(pro_name + "");
        txWjzkMoney.setText(stock + "");


        rcDjList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new Goods_OrderAdapter(this);

        // The default range is today from 00:00:01 to 23:59:59, the same as tab 0, so the first
        // load covers the current day.
        txKssj.setText(DataUtils.getCurrentDate() + " 00:00:01");
        txJssj.setText(DataUtils.getCurrentDate() + " 23:59:59");
        rcDjList.setAdapter(adapter);
        // First page, without a dialog, replacing the list.
        postBaoBiaoInfo(false, false);
    }

    @Override
    protected void getViewsClick() {
        // Load-more runs only on an explicit pull, not automatically when the end of the list
        // scrolls into view.
        refuts.setEnableLoadMore(true);
        refuts.setEnableAutoLoadMore(false);

        refuts.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The cursor advances before the request; if the request fails, Error and
                // ErrorNoNetWork step it back so the next pull asks for the same page again. The
                // footer is finished right away rather than when the response arrives.
                no_page++;
                postBaoBiaoInfo(false, true);
                refuts.finishLoadMore(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts from the first page, replaces the list and clears any earlier
                // no-more-data state so load-more works again.
                no_page = HttpUrlApi.No_Page;
                postBaoBiaoInfo(false, false);
                refuts.setNoMoreData(false);
                refuts.finishRefresh(true);
            }
        });

        tabTop.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Disabling the date fields for the preset ranges stops their click handler, so
                // dates can only be picked after the custom tab re-enables them.
                txJssj.setEnabled(false);
                txKssj.setEnabled(false);
                // Each new range starts from the first page. Setting the date texts in cases 0 to
                // 2 fires the text watchers below, which send the request. For example, tab 1 sets
                // start to DataUtils.getOldDate(-7) and end to today 23:59:59, and each change
                // reloads page one.
                no_page = HttpUrlApi.No_Page;
                switch (tab.getPosition()) {
                    case 0:
                        txKssj.setText(DataUtils.getCurrentDate() + " 00:00:01");
                        txJssj.setText(DataUtils.getCurrentDate() + " 23:59:59");
                        break;
                    case 1:
                        txKssj.setText(DataUtils.getOldDate(-7));
                        txJssj.setText(DataUtils.getCurrentDate() + " 23:59:59");
                        break;
                    case 2:
                        txKssj.setText(DataUtils.getOldDate(-30));
                        txJssj.setText(DataUtils.getCurrentDate() + " 23:59:59");
                        break;
                    case 3:
                        // The custom case leaves both texts as they are, so no request is sent
                        // from here.
                        txJssj.setEnabled(true);
                        txKssj.setEnabled(true);
                        break;
                }
                // A new range may hold more pages, so load-more is allowed again.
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
                // Any change to the start date text reloads page one with a loading dialog.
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
                // The end date behaves the same way, so a tab that sets both fields triggers one
                // request per field.
                no_page = HttpUrlApi.No_Page;
                postBaoBiaoInfo(true, false);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }


    /**
     * 报表
     */

    private void postBaoBiaoInfo(boolean isDialog, boolean isRefirsh) {
        // isDialog controls the loading dialog. isRefirsh marks a load-more request: results are
        // appended, and an empty page ends paging instead of showing the empty view.
        final Gson gson = new Gson();
        BaoBiaoPostBean bean = new BaoBiaoPostBean();
        // Queries one product's stock detail, with pro_id as search_str, the paging values and the
        // two date texts as the range, and mall_id read from SPUtils; every value is sent as a
        // string.
        bean.oper = "STOCK_DETAIL";
        bean.search_str = "" + pro_id;
        bean.page_size = "" + page_size;
        bean.now_page = "" + no_page;
        bean.start_time = "" + txKssj.getText().toString();
        bean.over_time = "" + txJssj.getText().toString();
        bean.mall_id = SPUtils.getString("mall_id", "");
        bean.mh_yn = "Y";

        // BaseApp.setPost combines the JSON with the Get_Sp_Stock name into the request body, and
        // the URL is built from the stored user_ip placed between HttpUrlApi parts.
        String setPost = BaseApp.setPost(gson.toJson(bean), HttpUrlApi.Get_Sp_Stock);
        String user_ip = SPUtils.getString("user_ip", "");
        RetrofitUtils.setPost(HttpUrlApi.httpl + user_ip + HttpUrlApi.dk1800 + HttpUrlApi.bykSellQueryApi, setPost, this, isDialog, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String successData) {
                KcQueryBodyBean bean = gson.fromJson(successData, KcQueryBodyBean.class);
                // A non-empty page goes to dataAdapter with the same append flag.
                if (bean.data.size() > 0) {
                    dataAdapter(bean, isRefirsh);
                } else {
                    if (isRefirsh) {
                        // An empty load-more page marks the end; the footer shows no more data
                        // until a refresh or tab change resets it.
                        refuts.finishLoadMoreWithNoMoreData();
                        refuts.finishLoadMore(true);
                    } else {
                        // An empty first page swaps in a fresh adapter carrying the empty view, so
                        // the screen shows the message instead of earlier rows.
                        View view = AdapterCommon.adpnull(GoodsOrderListActivity.this, GoodsOrderListActivity.this.getString(R.string.this_no_gysfl));
                        adapter = new Goods_OrderAdapter(GoodsOrderListActivity.this);
                        adapter.setEmptyView(view);
                        rcDjList.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void Error(String error_msg) {
                // This undoes the load-more increment so the cursor again names the last page
                // loaded; the guard keeps it from dropping below the first page.
                if (isRefirsh && no_page > HttpUrlApi.No_Page) {
                    no_page--;
                }
                showTostView(error_msg);
            }

            @Override
            public void ErrorNoNetWork(String errorNoNetWork) {
                if (isRefirsh && no_page > HttpUrlApi.No_Page) {
                    no_page--;
                }
                showTostView(errorNoNetWork);
            }
        });
    }

    /**
     * data适配器
     */
    private void dataAdapter(KcQueryBodyBean bean, boolean isLoadMore) {
        // isLoadMore true appends the page. false makes the response list the backing list, so
        // later appends go into it.
        if (isLoadMore) {
            // Each row of the page is added after the existing ones, so page 2 follows the
            // page_size rows of page 1.
            for (int i = 0; i < bean.data.size(); i++) {
                dataBeans.add(bean.data.get(i));
            }
        } else {
            dataBeans = new ArrayList<>();
            dataBeans = bean.data;
        }
        adapter.setNewData(dataBeans);
        adapter.notifyDataSetChanged();
    }

    /**
     * Both date fields pass themselves to setDloagDateTime; any text set on them goes through that
     * field's watcher and reloads the list.
     */
    @OnClick({R.id.img_finish, R.id.tx_jssj, R.id.tx_kssj})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_finish:
                finish();
                break;
            case R.id.tx_jssj:
                setDloagDateTime(txJssj);
                break;
            case R.id.tx_kssj:
                setDloagDateTime(txKssj);
                break;
        }
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }
}
