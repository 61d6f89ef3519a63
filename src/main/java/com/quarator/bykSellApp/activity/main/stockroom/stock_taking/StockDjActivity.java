/*
 * Shows a paged, filterable list of records fetched from a remote query endpoint, with three
 * summary figures above it. getData sets the default filters (all states, today's range, the
 * stored mall) and loads the first page. getViewsClick wires pull-to-refresh, load-more and text
 * watchers so that changing the time or type labels reloads the list. Every request goes through
 * postData to postGDListInfo, which reads the current filter views, posts JSON and hands a
 * non-empty result to dataAdapter. The page counter no_page is shared by all of these: it is set
 * to HttpUrlApi.No_Page for each fresh query, raised by load-more, and stepped back when a
 * load-more request fails.
 */
package com.quarator.bykSellApp.activity.main.stockroom.stock_taking;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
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
import com.quarator.bykSellApp.activity.main.stockroom.stock_taking.adapter.OrderPdTake_ListAdapter;
import com.quarator.bykSellApp.base.BaseActivity;
import com.quarator.bykSellApp.base.BaseApp;
import com.quarator.bykSellApp.base.BaseRequestCode;
import com.quarator.bykSellApp.bean.bodyBean.PdDjBodyBean;
import com.quarator.bykSellApp.bean.localBean.YgQxSelBean;
import com.quarator.bykSellApp.bean.postBean.GDListBean;
import com.quarator.bykSellApp.network.HttpUrlApi;
import com.quarator.bykSellApp.network.RetrofitUtils;
import com.quarator.bykSellApp.util.AdapterCommon;
import com.quarator.bykSellApp.util.DataUtils;
import com.quarator.bykSellApp.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class StockDjActivity extends BaseActivity {

    @BindView(R.id.tx_type1)
    TextView txType1;
    @BindView(R.id.tx_type2)
    TextView txType2;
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
    @BindView(R.id.tx_kssj)
    TextView txKssj;
    @BindView(R.id.tx_jssj)
    TextView txJssj;
    @BindView(R.id.tx_top1)
    TextView txTop1;
    @BindView(R.id.tx_top2)
    TextView txTop2;
    @BindView(R.id.tx_top3)
    TextView txTop3;
    @BindView(R.id.rc_dj_list)
    RecyclerView rcDjList;
    private String mall_id, mall_name, mallName;
    /**
     * Becomes 1 only when the launching intent carries a non-empty "query" extra, otherwise stays
     * 0; it is passed to each adapter this screen builds.
     */
    private int XsOrGond = 0;// 1：带 query 参数进入

    private PdDjBodyBean pdDjBodyBean;
    private OrderPdTake_ListAdapter adapter;
    /**
     * Rows currently shown; load-more appends to this list, and any other load replaces it with
     * the response's list.
     */
    private List<PdDjBodyBean.DataBean> rightdataBean = new ArrayList<>();
    int page_size = HttpUrlApi.Page_Size;
    /**
     * Page number sent as now_page; it starts at HttpUrlApi.No_Page.
     */
    int no_page = HttpUrlApi.No_Page;
    @BindView(R.id.refuts)
    SmartRefreshLayout refuts;

    @Override
    protected void getData() {
        // TextUtils.isEmpty treats both a missing extra (null) and an empty string as absent, so
        // either keeps XsOrGond at 0.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("query"))) {
            XsOrGond = 1;
        }
        txType1.setText("全部");
        txType2.setText("全部");
        txSxTj2.setText("今日");
        rcDjList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new OrderPdTake_ListAdapter(this, XsOrGond);
        rcDjList.setAdapter(adapter);

        mall_id = SPUtils.getString("mall_id", "");
        mall_name = SPUtils.getString("mall_name", "");
        txSxTj1.setText(mall_name);
        // The range covers the current day from one second past midnight to its last second, e.g.
        // date D gives "D 00:00:01" to "D 23:59:59".
        txKssj.setText(DataUtils.getCurrentDate() + " 00:00:01");
        txJssj.setText(DataUtils.getCurrentDate() + " 23:59:59");

        // The first load shows the loading indicator and replaces the list (resOrLoad false).
        postData(0, 1, true, false);
    }

    @Override
    protected void getViewsClick() {
        refuts.setEnableLoadMore(true);
        // Load-more runs only when the user pulls up, not automatically on reaching the end of the
        // list.
        refuts.setEnableAutoLoadMore(false);
        refuts.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The counter moves to the next page before the request; Error and ErrorNoNetWork
                // undo this when the request fails, e.g. page 3 becomes 4 and goes back to 3.
                no_page++;
                postData(0, 1, false, true);
                // The footer is closed right away, not when the response arrives.
                StockDjActivity.this.refuts.finishLoadMore(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh restarts from the first page and clears any earlier no-more-data state,
                // so load-more works again.
                no_page = HttpUrlApi.No_Page;
                postData(0, 1, false, false);
                StockDjActivity.this.refuts.setNoMoreData(false);
                StockDjActivity.this.refuts.finishRefresh(true);
            }
        });

        txKssj.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any change to the start time restarts paging and reloads with the loading
                // indicator; the end-time watcher below does the same.
                no_page = HttpUrlApi.No_Page;
                postData(0, 0, true, false);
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
                postData(0, 0, true, false);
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
                // A change to either type label reloads the first page without the loading
                // indicator.
                no_page = HttpUrlApi.No_Page;
                postData(0, 1, false, false);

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
                postData(0, 1, false, false);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_stock_dj;
    }

    /**
     * Only postType 0 sends a request; any other value does nothing. The time range is read from
     * the two time labels at the moment of the call.
     */
    private void postData(int postType, int listType, boolean isLoading, boolean resOrLoad) {
        if (postType == 0) {
            postGDListInfo(listType, "" + txKssj.getText().toString(), "" + txJssj.getText().toString(), "" + page_size, "" + no_page, "Y", isLoading, resOrLoad);
        }
    }

    /**
     * 盘点单列表查询
     */
    private void postGDListInfo(int listType, String start_time, String over_time, String page_size, String no_page, String mh_yn, boolean isLoading, boolean resOrLoad) {
        // A fresh query (not load-more) re-enables load-more before the request goes out.
        if (!resOrLoad) {
            refuts.setNoMoreData(false);
        }
        Gson gson = new Gson();
        GDListBean gdListBean = new GDListBean();
        gdListBean.oper = "TRADE_LIST";
        gdListBean.user_id = SPUtils.getString("user_id", "");
        gdListBean.search_str = "" + edPm.getText().toString();
        gdListBean.mall_id = mall_id;
        // The state filter is the label's text itself, such as the default "全部".
        gdListBean.state = "" + txType1.getText().toString();
        gdListBean.start_time = start_time;//开始时间
        gdListBean.over_time = over_time;//结束时间
        gdListBean.page_size = page_size;
        gdListBean.now_page = no_page;
        gdListBean.mh_yn = mh_yn;

        // BaseApp.setPost wraps the serialized filter with the Get_Pro_Pd_Data identifier; the URL
        // joins the stored user_ip with fixed parts from HttpUrlApi.
        String json = BaseApp.setPost(gson.toJson(gdListBean), HttpUrlApi.Get_Pro_Pd_Data);
        String user_ip = SPUtils.getString("user_ip", "");
        RetrofitUtils.setPost(HttpUrlApi.httpl + user_ip + HttpUrlApi.dk1800 + HttpUrlApi.bykSellQueryApi, json, this, isLoading, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String respoes) {
                pdDjBodyBean = gson.fromJson(respoes, PdDjBodyBean.class);
                // The totals are reset to 0 first; dataAdapter overwrites them only when the
                // response carries a total entry.
                if (pdDjBodyBean.data.size() > 0) {
                    txTop1.setText("0");
                    txTop2.setText("0");
                    txTop3.setText("0");
                    dataAdapter(pdDjBodyBean, resOrLoad);
                } else {
                    // An empty load-more page means the end was reached, so the footer switches to
                    // no-more-data and the list keeps its rows.
                    if (resOrLoad == true) {
                        refuts.finishLoadMoreWithNoMoreData();
                        refuts.finishLoadMore(true);
                    } else {
                        txTop1.setText("0");
                        txTop2.setText("0");
                        txTop3.setText("0");
                        View inflate = AdapterCommon.adpnull(StockDjActivity.this, getString(R.string.this_no_gysfl));
                        // An empty fresh query swaps in a new adapter that shows the empty view,
                        // which drops the old rows.
                        adapter = new OrderPdTake_ListAdapter(StockDjActivity.this, XsOrGond);
                        adapter.setEmptyView(inflate);
                        rcDjList.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void Error(String err) {
                // Only a failed load-more rolls back the page counter raised in onLoadMore.
                if (resOrLoad) {
                    StockDjActivity.this.no_page--;
                }
                showTostView(err);
            }

            @Override
            public void ErrorNoNetWork(String err) {
                if (resOrLoad) {
                    StockDjActivity.this.no_page--;
                }
                showTostView(err);
            }
        });
    }

    /**
     * Appends the response's rows on load-more, otherwise replaces the whole list, then pushes the
     * list to the adapter and updates the totals.
     */
    private void dataAdapter(PdDjBodyBean pdDjBodyBean, boolean resOrLoad) {
        if (resOrLoad) {
            for (int i = 0; i < pdDjBodyBean.data.size(); i++) {
                rightdataBean.add(pdDjBodyBean.data.get(i));
            }
        } else {
            rightdataBean = new ArrayList<>();
            rightdataBean = pdDjBodyBean.data;
        }

        adapter.setNewData(rightdataBean);
        adapter.notifyDataSetChanged();
        // The child-click listener is set again on each call; the detail button opens
        // PdDjDetialActivity with the row's dh_id, and the other button closes this screen.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                PdDjBodyBean.DataBean selectDataBean = (PdDjBodyBean.DataBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.tx_ckxq://查看详情
                        Bundle bundle = new Bundle();
                        bundle.putString("dh_id", selectDataBean.dh_id + "");
                        startAcitvity(PdDjDetialActivity.class, bundle);
                        break;
                    case R.id.tx_jxlr://继续录入
                        finish();
                        break;
                }
            }
        });
        // Only the first total entry is used, and it feeds the three summary labels.
        if (pdDjBodyBean.total != null && pdDjBodyBean.total.size() > 0) {
            PdDjBodyBean.TotalBean totalBean = pdDjBodyBean.total.get(0);
            txTop1.setText(totalBean.tMoney);
            txTop2.setText(totalBean.fail_num);
            txTop3.setText(totalBean.lose_count);
        }
    }

    @OnClick({R.id.img_finish, R.id.tx_ss, R.id.tx_sx_tj1, R.id.tx_sx_tj2, R.id.tx_sx_tj3, R.id.tx_kssj, R.id.tx_jssj})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_finish:
                finish();
                break;
            case R.id.tx_ss:
                // Search restarts paging and reloads with the loading indicator, picking up the
                // text in edPm.
                no_page = HttpUrlApi.No_Page;
                postData(0, 0, true, false);
                break;
            case R.id.tx_sx_tj1://门店
                Bundle bundle = new Bundle();
                bundle.putString("selMall", "选择门店");
                // Opens the mall picker; the chosen mall comes back through onActivityResult.
                readyGoForResult(MallGlActivity.class, BaseRequestCode.MDXZ1103, bundle);
                break;
            case R.id.tx_sx_tj2://时间段
                popDataShow(txSxTj2, txSxTj2, txKssj, txJssj, 280);
                break;
            case R.id.tx_sx_tj3://筛选
                setSxHome();
                break;
            case R.id.tx_kssj://开始时间段
                setDloagDateTime(txKssj);
                break;
            case R.id.tx_jssj://结束时间段
                setDloagDateTime(txJssj);
                break;
            default:
        }
    }

    /**
     * 设置筛选-单据类型-查询
     */
    private void setSxHome() {
        ArrayList<YgQxSelBean> ygSelqxs = new ArrayList<YgQxSelBean>() {
            {
                add(new YgQxSelBean("全部", false));
                add(new YgQxSelBean("草稿单", false));
                add(new YgQxSelBean("盘点中", false));
                add(new YgQxSelBean("已处理", false));
                add(new YgQxSelBean("已取消", false));

            }
        };
        // Marks the option whose name equals the current type label, ignoring surrounding spaces;
        // the five names differ, so at most one is checked.
        for (int i = 0; i < ygSelqxs.size(); i++) {
            if (txType1.getText().toString().trim().equals(ygSelqxs.get(i).qx_name)) {
                ygSelqxs.get(i).checks = true;
            }
        }
        // txType1 and txType2 are handed to the dialog; any change to their text fires the
        // watchers that reload the list.
        queryConDloag("单据类型", "", ygSelqxs, null, txType1, txType2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For a mall selection, the new id and name are stored, the name is shown, and the first
        // page reloads with the indicator.
        if (resultCode == BaseRequestCode.MDXZ1103) {//选择门店
            mall_id = data.getStringExtra("mallId");
            mall_name = data.getStringExtra("mallName");
            txSxTj1.setText(mall_name);
            no_page = HttpUrlApi.No_Page;
            postData(0, 1, true, false);
        }
    }

    //重写dp ；////////////////////////////////////////////////////////
    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }
}
