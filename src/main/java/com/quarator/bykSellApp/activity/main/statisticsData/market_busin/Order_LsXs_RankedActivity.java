/*
 * Shows a paged, filterable ranking list for the mall stored in preferences, with count and total
 * figures above and below it. getData fills default filters (today's full-day range and the stored
 * mall), wires the adapter and fires the first query. Every filter change, search tap,
 * pull-to-refresh or mall pick goes through postListInfo, which posts the filters as JSON and
 * hands results to dataAdapter. The shared no_page counter must be reset to HttpUrlApi.No_Page
 * before a fresh query, is advanced on load-more, and is stepped back when a load-more request
 * fails.
 */
package com.quarator.bykSellApp.activity.main.statisticsData.market_busin;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.activity.main.basis.mall.MallGlActivity;
import com.quarator.bykSellApp.activity.main.statisticsData.market_busin.adapter.Order_LsPh_Ranked_ListAdapter;
import com.quarator.bykSellApp.base.BaseActivity;
import com.quarator.bykSellApp.base.BaseApp;
import com.quarator.bykSellApp.base.BaseRequestCode;
import com.quarator.bykSellApp.bean.bodyBean.AscDescBodyBean;
import com.quarator.bykSellApp.bean.postBean.BaoBiaoPostBean;
import com.quarator.bykSellApp.network.HttpUrlApi;
import com.quarator.bykSellApp.network.RetrofitUtils;
import com.quarator.bykSellApp.util.AdapterCommon;
import com.quarator.bykSellApp.util.DataUtils;
import com.quarator.bykSellApp.util.DoubleSel;
import com.quarator.bykSellApp.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen fields are bound through the matching _ViewBinding class; the list state lives in
 * adapter, rightdataBean and the page counters.
 */
public class Order_LsXs_RankedActivity extends BaseActivity {

    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.tx_title)
    TextView txTitle;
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
    @BindView(R.id.tx_type1)
    TextView txType1;
    @BindView(R.id.tx_type2)
    TextView txType2;
    @BindView(R.id.tx_sx_tj1)
    TextView txSxTj1;
    @BindView(R.id.tx_sx_tj2)
    TextView txSxTj2;
    @BindView(R.id.tx_sx_tj3)
    TextView txSxTj3;
    @BindView(R.id.tx_top1)
    TextView txTop1;
    @BindView(R.id.tx_top2)
    TextView txTop2;
    @BindView(R.id.tx_top3)
    TextView txTop3;
    /**
     * Replaced by a fresh instance when an initial query returns no rows, so later code must
     * always go through this field rather than a captured copy.
     */
    private Order_LsPh_Ranked_ListAdapter adapter;
    private AscDescBodyBean ascDescBodyBean;
    /**
     * Rows currently shown; appended to on load-more, replaced on any other successful query.
     */
    private List<AscDescBodyBean.DataBean> rightdataBean = new ArrayList<>();
    /**
     * Taken from preferences at start and overwritten by the mall picker result; sent as mall_id
     * on every request.
     */
    private String mall_id;
    private String mall_name;

    /**
     * Page length and current page index sent as page_size and now_page; no_page is the only one
     * that changes.
     */
    int page_size = HttpUrlApi.Page_Size;
    int no_page = HttpUrlApi.No_Page;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order__ls_xs__ranked;
    }

    @Override
    protected void getData() {
        mall_id = SPUtils.getString("mall_id", "");
        mall_name = SPUtils.getString("mall_name", "");
        mall_id = SPUtils.getString("mall_id", "");
        mall_name = SPUtils.getString("mall_name", "");
        txSxTj1.setText(mall_name);
        // The default range spans the whole current day, for example "<today> 00:00:01" to
        // "<today> 23:59:59".
        txKssj.setText(DataUtils.getCurrentDate() + " 00:00:01");
        txJssj.setText(DataUtils.getCurrentDate() + " 23:59:59");
        txType1.setText("全部");
        txType2.setText("全部");
        txSxTj2.setText("今日");
        rcDjList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new Order_LsPh_Ranked_ListAdapter(this);
        rcDjList.setAdapter(adapter);
        // Initial query: a non-paging request whose results replace the list.
        postListInfo(true, false);
    }

    @Override
    protected void getViewsClick() {
        //刷新
        refuts.setEnableLoadMore(true);//是否启用上拉加载功能
        refuts.setEnableAutoLoadMore(false);//是否启用列表惯性滑动到底部时自动加载更多
        // Pull-down resets to the first page; pull-up asks for the next one and appends.
        refuts.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advanced before the request; postListInfo's error callbacks undo this step so a
                // failed page can be retried.
                no_page += 1;
                postListInfo(false, true);
                refreshLayout.finishLoadMore(true);//传入false表示加载失败
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                no_page = HttpUrlApi.No_Page;
                postListInfo(false, false);
                // Clears any earlier "no more data" state so load-more works again after a
                // refresh.
                refuts.setNoMoreData(false);
                refreshLayout.finishRefresh(true);//传入false表示刷新失败
            }
        });

        txKssj.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any change to the start or end time, from the picker or the quick-range popup,
                // restarts at the first page and reloads.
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
                no_page = HttpUrlApi.No_Page;
                postListInfo(true, false);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

    @OnClick({R.id.img_finish, R.id.tx_kssj, R.id.tx_jssj, R.id.tx_ss, R.id.tx_sx_tj1, R.id.tx_sx_tj2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_finish:
                finish();
                break;
            case R.id.tx_kssj:
                // Opens the date-time picker that writes into the tapped view, which then triggers
                // the text watcher reload.
                setDloagDateTime(txKssj);
                break;
            case R.id.tx_jssj:
                setDloagDateTime(txJssj);
                break;
            case R.id.tx_ss:
                no_page = HttpUrlApi.No_Page;
                postListInfo(true, false);
                break;
            case R.id.tx_sx_tj1:
                Bundle bundle = new Bundle();
                bundle.putString("selMall", "选择门店");
                // Opens the mall picker; its answer arrives in onActivityResult.
                readyGoForResult(MallGlActivity.class, BaseRequestCode.MDXZ1103, bundle);
                break;
            case R.id.tx_sx_tj2:
                // Popup of preset ranges that updates txSxTj2 and the two time views.
                popDataShow(txSxTj2, txSxTj2, txKssj, txJssj, 430);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result code equal to MDXZ1103 is handled; data is then read without a null check
        // and the list reloads from page one with the chosen mall.
        if (resultCode == BaseRequestCode.MDXZ1103) {
            txSxTj1.setText(data.getStringExtra("mallName"));
            mall_id = data.getStringExtra("mallId");
            mall_name = data.getStringExtra("mallName");
            no_page = HttpUrlApi.No_Page;
            postListInfo(true, false);
        }
    }

    /**
     * Builds the filter request and posts it; state is passed straight to RetrofitUtils, and
     * refuts_data is true only for load-more, which appends rows instead of replacing them.
     */
    private void postListInfo(boolean state, boolean refuts_data) {
        final Gson my_gson = new Gson();
        String json;
        // Non-paging queries re-enable load-more so a new filter can page again.
        if (!refuts_data) {
            refuts.setNoMoreData(false);
        }
        BaoBiaoPostBean listRequest = new BaoBiaoPostBean();
        listRequest.oper = "LS";
        // Each filter is read from the on-screen text at call time, so the request always matches
        // what the user sees, including the literal type labels.
        listRequest.search_str = "" + edPm.getText().toString();
        listRequest.page_size = "" + page_size;//每页长度
        listRequest.now_page = "" + no_page;//当前页数
        listRequest.asc_desc = "";
        listRequest.start_time = "" + txKssj.getText().toString();
        listRequest.over_time = "" + txJssj.getText().toString();
        listRequest.mall_id = mall_id;
        listRequest.state = "" + txType2.getText().toString();
        listRequest.dj_type = "" + txType1.getText().toString();
        listRequest.mh_yn = "Y";
        listRequest.user_id = SPUtils.getString("user_id", "");
        // The JSON body is wrapped by BaseApp.setPost with the endpoint name, then sent to a URL
        // built from the stored user_ip.
        json = BaseApp.setPost(my_gson.toJson(listRequest), HttpUrlApi.Get_Sp_Xl_Ph);
        String user_ip = SPUtils.getString("user_ip", "");
        RetrofitUtils.setPost(HttpUrlApi.httpl + user_ip + HttpUrlApi.dk1800 +
                HttpUrlApi.bykSellQueryApi, json, this, state,
                new RetrofitUtils.onSussceeOrError() {
                    @Override
                    public void Success(String data) {
                        ascDescBodyBean = my_gson.fromJson(data, AscDescBodyBean.class);
                        // Totals are reset to zero first; dataAdapter overwrites them only when
                        // the response carries a non-empty total list.
                        if (ascDescBodyBean.data.size() > 0) {
                            txButomTx.setText("共 0 条");
                            txTop1.setText("0");
                            txTop2.setText("0");
                            txTop3.setText("0");
                            dataAdapter(ascDescBodyBean, refuts_data);
                        } else {
                            // An empty load-more page marks the end of data; an empty fresh query
                            // swaps in a new adapter with an empty view and zeroed totals.
                            if (refuts_data) {
                                refuts.finishLoadMoreWithNoMoreData();
                                refuts.finishLoadMore(true);//传入false表示加载失败
                            } else {
                                View view = AdapterCommon.adpnull(Order_LsXs_RankedActivity.this, getString(R.string.this_no_gysfl));
                                adapter = new Order_LsPh_Ranked_ListAdapter(Order_LsXs_RankedActivity.this);
                                adapter.setEmptyView(view);
                                rcDjList.setAdapter(adapter);
                                adapter.notifyDataSetChanged();
                                txButomTx.setText("共 0 条");
                                txTop1.setText("0");
                                txTop2.setText("0");
                                txTop3.setText("0");
                            }
                        }
                    }

                    @Override
                    public void Error(String ex) {
                        if (refuts_data) {
                            // Rolls back the page advanced in onLoadMore, e.g. page 3 fails, so
                            // no_page returns to 2 and the next pull asks for 3 again.
                            no_page -= 1;
                        }
                        showTostView(ex);
                    }

                    @Override
                    public void ErrorNoNetWork(String ex) {
                        // Same rollback as Error, but without a toast.
                        if (refuts_data) {
                            no_page -= 1;
                        }
                    }
                });
    }

    private void dataAdapter(AscDescBodyBean listBodyBean, boolean refuts_data) {
        // Load-more appends: with 10 rows shown and 5 new ones, the list grows to 15.
        if (refuts_data) {
            for (int t = 0; t < listBodyBean.data.size(); t++) {
                rightdataBean.add(listBodyBean.data.get(t));
            }
        } else {
            // A fresh query takes the response list itself as the new row list.
            rightdataBean = new ArrayList<>();
            rightdataBean = listBodyBean.data;
        }
        adapter.setNewData(rightdataBean);
        adapter.notifyDataSetChanged();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });

        // Totals come from the first entry only; money and profit are passed through
        // DoubleSel.bolTwo before display.
        if (listBodyBean.total != null && listBodyBean.total.size() > 0) {
            AscDescBodyBean.TotalBean totalBean = listBodyBean.total.get(0);
            txButomTx.setText("共:" + totalBean.t_count + "条");
            txTop1.setText("" + totalBean.t_num);
            txTop2.setText("" + DoubleSel.bolTwo(totalBean.t_money));
            txTop3.setText("" + DoubleSel.bolTwo(totalBean.t_mlr));
        }
    }
}
