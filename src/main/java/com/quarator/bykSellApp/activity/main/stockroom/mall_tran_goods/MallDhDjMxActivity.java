/*
 * Pages through goods-line rows from the Get_Mddh_Sp_Detatl report query, filtered by store, time
 * range, status label and search text, with three totals shown above the list. getData sets the
 * default filters and runs the first query, and getViewsClick wires pull-to-refresh, load-more and
 * text watchers that query again when a filter label changes. Every query goes through
 * postListInfo, whose success path hands rows to dataAdapter and whose failure path goes to
 * postFailed. All paths share the page counter no_page and the row list rightdataBean, so each one
 * either resets no_page to HttpUrlApi.No_Page or moves it by one.
 */
package com.quarator.bykSellApp.activity.main.stockroom.mall_tran_goods;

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
import com.quarator.bykSellApp.activity.main.statisticsData.market_busin.Order_DjXqActivity;
import com.quarator.bykSellApp.activity.main.stockroom.mall_tran_goods.adapter.Order_MallDhDjMx_Detial_ListAdapter;
import com.quarator.bykSellApp.base.BaseActivity;
import com.quarator.bykSellApp.base.BaseApp;
import com.quarator.bykSellApp.base.BaseRequestCode;
import com.quarator.bykSellApp.bean.bodyBean.BaoBiaoShopMxBodyBean;
import com.quarator.bykSellApp.bean.localBean.YgQxSelBean;
import com.quarator.bykSellApp.bean.postBean.BaoBiaoPostBean;
import com.quarator.bykSellApp.network.HttpUrlApi;
import com.quarator.bykSellApp.network.RetrofitUtils;
import com.quarator.bykSellApp.util.AdapterCommon;
import com.quarator.bykSellApp.util.DataUtils;
import com.quarator.bykSellApp.util.DoubleSel;
import com.quarator.bykSellApp.util.QxNameUtil;
import com.quarator.bykSellApp.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述 店铺调货明细
 */

public class MallDhDjMxActivity extends BaseActivity {
    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.tx_title)
    TextView txTitle;
    @BindView(R.id.ed_pm)
    EditText edPm;
    @BindView(R.id.tx_ss)
    TextView txSs;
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
    @BindView(R.id.rc_dj_list)
    RecyclerView rcDjList;
    @BindView(R.id.refuts)
    SmartRefreshLayout refuts;
    @BindView(R.id.tx_kssj)
    TextView txKssj;
    @BindView(R.id.tx_jssj)
    TextView txJssj;
    @BindView(R.id.tx_type1)
    TextView txType1;
    @BindView(R.id.tx_type2)
    TextView txType2;
    private Order_MallDhDjMx_Detial_ListAdapter adapter;
    private BaoBiaoShopMxBodyBean baoBiaoShopMxBodyBean;
    /**
     * page_size never changes. no_page is sent as now_page with each request and is the only
     * paging state.
     */
    int page_size = HttpUrlApi.Page_Size;
    int no_page = HttpUrlApi.No_Page;
    /**
     * Rows currently shown. Load-more appends to this list, a reload replaces it, and it is handed
     * to the adapter each time.
     */
    private List<BaoBiaoShopMxBodyBean.DataBean> rightdataBean = new ArrayList<>();
    /**
     * Hold only the initial day range; every request reads the range from txKssj and txJssj
     * instead.
     */
    private String startTime, overTime;
    /**
     * mall_id goes out with each request. It starts from the stored store and is replaced by a
     * picked store in onActivityResult.
     */
    private String mall_name, mall_id;

    @Override
    protected void getData() {
        mall_id = SPUtils.getString("mall_id", "");
        mall_name = SPUtils.getString("mall_name", "");
        txSxTj1.setText(mall_name);
        // The default range covers the current day from 00:00:01 to 23:59:59 and is written into
        // the time labels that the request reads.
        startTime = DataUtils.getCurrentDate() + " 00:00:01";
        overTime = DataUtils.getCurrentDate() + " 23:59:59";
        txKssj.setText("" + startTime);
        txJssj.setText("" + overTime);
        txType1.setText("全部");
        txType2.setText("全部");
        txSxTj2.setText("今日");

        rcDjList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new Order_MallDhDjMx_Detial_ListAdapter(this);
        rcDjList.setAdapter(adapter);
        // The first query passes true for postBl and false for isResOrLoad, so the list is
        // replaced rather than appended to.
        postListInfo(true, false);
    }

    @Override
    protected void getViewsClick() {
        refuts.setEnableLoadMore(true);
        // Load-more fires only on an explicit pull-up, not when the list scrolls to its end.
        refuts.setEnableAutoLoadMore(false);
        refuts.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is advanced before the request, and postFailed steps it back if the
                // request fails, so the next pull asks for the same page again. finishLoadMore
                // runs at once without waiting for the response.
                no_page++;
                postListInfo(false, true);
                refuts.finishLoadMore(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh starts again at the first page, replaces the list and clears any
                // earlier no-more-data state. It passes false for postBl.
                no_page = HttpUrlApi.No_Page;
                postListInfo(false, false);
                refuts.setNoMoreData(false);
                refuts.finishRefresh(true);
            }
        });
        // Any text change on the time and status labels counts as a new filter: paging goes back
        // to page one and the list reloads with postBl true.
        txKssj.addTextChangedListener(new TextWatcher() {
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
        txType1.addTextChangedListener(new TextWatcher() {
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
        txType2.addTextChangedListener(new TextWatcher() {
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
    protected int getLayoutId() {
        return R.layout.activity_mall_dh_dj_mx;
    }

    @OnClick({R.id.img_finish, R.id.tx_ss, R.id.tx_sx_tj1, R.id.tx_sx_tj2, R.id.tx_sx_tj3, R.id.tx_kssj, R.id.tx_jssj})
    public void onClick(View view) {
        // tx_ss runs the search with the current edPm text from page one. A store is picked
        // through MallGlActivity, and the result comes back in onActivityResult.
        switch (view.getId()) {
            case R.id.img_finish:
                finish();
                break;
            case R.id.tx_ss:
                no_page = HttpUrlApi.No_Page;
                postListInfo(true, false);
                break;
            case R.id.tx_sx_tj1:
                Bundle bundle = new Bundle();
                bundle.putString("selMall", "选择门店");
                readyGoForResult(MallGlActivity.class, BaseRequestCode.MDXZ1103, bundle);
                break;
            case R.id.tx_sx_tj2:
                popDataShow(txSxTj2, txSxTj2, txKssj, txJssj, 280);
                break;
            case R.id.tx_sx_tj3:
                setSxHome();
                break;
            case R.id.tx_kssj:
                setDloagDateTime(txKssj);
                break;
            case R.id.tx_jssj:
                setDloagDateTime(txJssj);
                break;
        }
    }

    /**
     * 设置筛选条件
     */
    private void setSxHome() {
        // Offers the five status choices and pre-checks the one equal to txType1's current text.
        // For example, a label of 全部 checks the first entry, and a label matching none leaves all
        // five unchecked.
        List<YgQxSelBean> list = new ArrayList<YgQxSelBean>() {
            {
                add(new YgQxSelBean("全部", false));
                add(new YgQxSelBean("草稿单", false));
                add(new YgQxSelBean("已出库", false));
                add(new YgQxSelBean("已入库", false));
                add(new YgQxSelBean("已删除", false));
            }
        };
        for (int i = 0; i < list.size(); i++) {
            if ((txType1.getText().toString().trim()).equals(list.get(i).qx_name)) {
                list.get(i).checks = true;
            }
        }
        queryConDloag("单据类型", "", list, null, txType1, txType2);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Matches on resultCode, so the store picker must finish with MDXZ1103 as its result and
        // carry mallId and mallName extras. A new store resets paging to page one and reloads.
        if (resultCode == BaseRequestCode.MDXZ1103) {
            mall_id = data.getStringExtra("mallId");
            mall_name = data.getStringExtra("mallName");
            txSxTj1.setText(mall_name);
            no_page = HttpUrlApi.No_Page;
            postListInfo(true, false);
        }
    }

    /**
     * Builds one request from the current filters and page and posts it. With isResOrLoad true
     * (load-more), rows are appended and an empty page ends paging. With false (reload), rows
     * replace the list and an empty page shows the empty view. postBl is passed to RetrofitUtils
     * as given.
     */
    private void postListInfo(boolean postBl, final boolean isResOrLoad) {
        final Gson gson = new Gson();
        // A reload can follow a list that had run out, so the no-more-data flag is lifted before
        // asking again.
        if (!isResOrLoad) {
            refuts.setNoMoreData(false);
        }

        BaoBiaoPostBean baoBiaoPostBean = new BaoBiaoPostBean();
        baoBiaoPostBean.oper = "SP_LIST";
        baoBiaoPostBean.search_str = "" + edPm.getText().toString();
        baoBiaoPostBean.page_size = page_size + "";
        baoBiaoPostBean.now_page = no_page + "";
        baoBiaoPostBean.start_time = "" + txKssj.getText().toString();
        baoBiaoPostBean.over_time = "" + txJssj.getText().toString();
        baoBiaoPostBean.mall_id = mall_id;
        baoBiaoPostBean.dj_type = "";
        // The status filter is sent as the label text itself, so 全部 goes out as that text.
        baoBiaoPostBean.state = "" + txType1.getText().toString();
        baoBiaoPostBean.mh_yn = "Y";
        baoBiaoPostBean.user_id = SPUtils.getString("user_id", "");

        String json = gson.toJson(baoBiaoPostBean);
        String post = BaseApp.setPost(json, HttpUrlApi.Get_Mddh_Sp_Detatl);
        String user_ip = SPUtils.getString("user_ip", "");
        // The URL is built as httpl + user_ip + dk1800 + bykSellQueryApi. The body is the JSON
        // wrapped by BaseApp.setPost with the Get_Mddh_Sp_Detatl name.
        RetrofitUtils.setPost(HttpUrlApi.httpl + user_ip + HttpUrlApi.dk1800 + HttpUrlApi.bykSellQueryApi, post, this,
                postBl, new RetrofitUtils.onSussceeOrError() {
                    @Override
                    public void Success(String result) {
                        baoBiaoShopMxBodyBean = gson.fromJson(result, BaoBiaoShopMxBodyBean.class);
                        if (baoBiaoShopMxBodyBean.data.size() > 0) {
                            // Totals are zeroed first, so a response without a total entry does
                            // not leave the figures from the previous query on screen.
                            txTop1.setText("0");
                            txTop2.setText("0");
                            txTop3.setText("0");
                            dataAdapter(baoBiaoShopMxBodyBean, isResOrLoad);
                        } else {
                            if (isResOrLoad) {
                                // An empty page during load-more marks the end: the footer
                                // switches to no-more-data and the shown rows stay.
                                refuts.finishLoadMoreWithNoMoreData();
                                refuts.finishLoadMore(true);
                            } else {
                                txTop1.setText("0");
                                txTop2.setText("0");
                                txTop3.setText("0");
                                View view = AdapterCommon.adpnull(MallDhDjMxActivity.this, getString(R.string.this_no_gysfl));
                                // An empty reload swaps in a new adapter that carries the empty
                                // view, and the field now points to it. Later calls to dataAdapter
                                // fill and attach their listener to whichever adapter is current.
                                adapter = new Order_MallDhDjMx_Detial_ListAdapter(MallDhDjMxActivity.this);
                                adapter.setEmptyView(view);
                                rcDjList.setAdapter(adapter);
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }

                    // A failed load-more steps the page back, and a failed reload clears the list and totals.
                    @Override
                    public void Error(String ex) {
                        postFailed(isResOrLoad);
                    }

                    @Override
                    public void ErrorNoNetWork(String msg) {
                        postFailed(isResOrLoad);
                    }
                });
    }

    /**
     * Moving the page back keeps paging on the last page that loaded; for example, a failed page 3
     * returns no_page to 2.
     */
    private void postFailed(boolean isResOrLoad) {
        if (isResOrLoad) {
            no_page--;
        } else {
            rightdataBean = new ArrayList<>();
            adapter.setNewData(rightdataBean);
            txTop1.setText("0");
            txTop2.setText("0");
            txTop3.setText("0");
        }
    }

    /**
     * Appends for load-more or replaces the list for a reload, then resets the adapter data and
     * sets the child-click listener again on every call. For example, 20 shown rows plus 20
     * fetched give 40.
     */
    private void dataAdapter(BaoBiaoShopMxBodyBean baoBiaoShopMxBodyBean, boolean isResOrLoad) {
        if (isResOrLoad) {
            for (int i = 0; i < baoBiaoShopMxBodyBean.data.size(); i++) {
                rightdataBean.add(baoBiaoShopMxBodyBean.data.get(i));
            }
        } else {
            rightdataBean = new ArrayList<>();
            // The response's own list becomes rightdataBean, so later load-more pages are added to
            // that same list object.
            rightdataBean = baoBiaoShopMxBodyBean.data;
        }
        adapter.setNewData(rightdataBean);
        adapter.notifyDataSetChanged();
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Looks the row up in the adapter's current data, so positions match what is shown
                // after appends.
                BaoBiaoShopMxBodyBean.DataBean data = (BaoBiaoShopMxBodyBean.DataBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.tx_ckxq:
                        Bundle bundles = new Bundle();
                        bundles.putString("dh_id", "" + data.dh_id);
                        // Opens the document detail for the row's dh_id, with selDhDz set to "4".
                        bundles.putString("selDhDz", "4");
                        startAcitvity(Order_DjXqActivity.class, bundles);
                        break;
                    default:
                        break;
                }
            }
        });
        // Totals come from the first total entry only. With no total entry, the zeros set in the
        // success path remain.
        if (baoBiaoShopMxBodyBean.total != null && baoBiaoShopMxBodyBean.total.size() > 0) {
            BaoBiaoShopMxBodyBean.TotalBean topData = baoBiaoShopMxBodyBean.total.get(0);
            txTop1.setText("" + topData.pro_num);
            txTop2.setText("" + DoubleSel.bolTwo(topData.pro_zked_total_price));
            // The profit figure is shown only when the ck_ml permission check passes; otherwise it
            // is masked as *.**.
            if (BaseApp.queryQxGzt(QxNameUtil.ck_ml)) {
                txTop3.setText("" + DoubleSel.bolTwo(topData.mlr_money));
            } else {
                txTop3.setText("*.**");
            }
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
