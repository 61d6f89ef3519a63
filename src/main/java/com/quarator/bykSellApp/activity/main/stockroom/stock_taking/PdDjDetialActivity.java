/*
 * Shows one stock-taking order, a header plus a paged list of detail rows, for the order id passed
 * in the intent. getData sets up the list and makes the first request, and getViewsClick wires
 * pull-to-refresh and load-more to the same request method. kcQueryPostData builds the query from
 * the current page, search text and stored mall id. It posts the query, fills the header from the
 * first data entry and hands the detail rows to dataAdapter. dataAdapter either appends rows or
 * replaces them. The page counter, the row list and the adapter are shared across these calls, so
 * a failed load-more has to undo its page step.
 */
package com.quarator.bykSellApp.activity.main.stockroom.stock_taking;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.activity.main.stockroom.stock_taking.adapter.PdDjDetial_ListAdapter;
import com.quarator.bykSellApp.base.BaseActivity;
import com.quarator.bykSellApp.base.BaseApp;
import com.quarator.bykSellApp.bean.bodyBean.PdDjDetialBean;
import com.quarator.bykSellApp.bean.postBean.KcPdPostBean;
import com.quarator.bykSellApp.network.HttpUrlApi;
import com.quarator.bykSellApp.network.RetrofitUtils;
import com.quarator.bykSellApp.util.AdapterCommon;
import com.quarator.bykSellApp.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class PdDjDetialActivity extends BaseActivity {
    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.tx_title)
    TextView txTitle;
    @BindView(R.id.tx_pdmd)
    TextView txPdmd;
    @BindView(R.id.tx_pddh)
    TextView txPddh;
    @BindView(R.id.tx_state)
    TextView txState;
    @BindView(R.id.tx_pdps)
    TextView txPdps;
    @BindView(R.id.tx_sssl)
    TextView txSssl;
    @BindView(R.id.tx_cyje)
    TextView txCyje;
    @BindView(R.id.ed_pm)
    EditText edPm;
    @BindView(R.id.tx_ss)
    TextView txSs;
    @BindView(R.id.rc_djdetial_list)
    RecyclerView rcDjdetialList;
    @BindView(R.id.refuts)
    SmartRefreshLayout refuts;
    private PdDjDetial_ListAdapter adapter;


    /**
     * Taken from the intent's "dh_id" extra. If that extra is absent, getStringExtra returns null
     * and the request sends the text "null".
     */
    private String dh_id = "";
    //分页
    int page_size = HttpUrlApi.Page_Size;
    /**
     * Current page number: raised by load-more, lowered again on a failed load-more, and reset to
     * HttpUrlApi.No_Page by refresh.
     */
    int no_page = HttpUrlApi.No_Page;

    /**
     * Rows shown in the list. Load-more appends to it, while the first load and refresh replace it
     * with the response's list.
     */
    private List<PdDjDetialBean.DetailBean> rightdataBean = new ArrayList<>();

    @Override
    protected void getData() {
        dh_id = getIntent().getStringExtra("dh_id");
        rcDjdetialList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new PdDjDetial_ListAdapter(this);
        rcDjdetialList.setAdapter(adapter);
        // Only this first load passes true as isShowLoading; refresh and load-more pass false.
        kcQueryPostData(true, false);
    }

    //下拉刷新，上拉加载
    @Override
    protected void getViewsClick() {
        // Auto load-more is off, so the next page is fetched only when the user pulls up.
        refuts.setEnableLoadMore(true);
        refuts.setEnableAutoLoadMore(false);
        refuts.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refresh) {
                // The page number rises before the request and is lowered again if the request
                // fails, so the next pull asks for the same page.
                no_page++;
                kcQueryPostData(false, true);
                // The load-more spinner is stopped as soon as the request starts, not when the
                // response arrives.
                refuts.finishLoadMore(true);
            }

            @Override
            public void onRefresh(RefreshLayout refresh) {
                no_page = HttpUrlApi.No_Page;
                kcQueryPostData(false, false);
                // Clears a no-more-data flag set by an earlier empty page, so load-more works
                // again after a refresh.
                refuts.setNoMoreData(false);
                refuts.finishRefresh(true);
            }
        });
    }

    @OnClick({R.id.img_finish, R.id.tx_ss})
    public void onClick(View view) {
        if (view.getId() == R.id.img_finish) {
            finish();
        }

    }

    private void kcQueryPostData(boolean isShowLoading, boolean loadMore) {
        KcPdPostBean bean = new KcPdPostBean();
        bean.oper = "DH_ID";
        // The warehouse id is the stored mall_id with "01" appended, so a mall id "A12" gives
        // "A1201", and a missing value gives just "01".
        bean.ck_id = SPUtils.getString("mall_id", "") + "01";
        // The current search box text goes with every request, including refresh and load-more.
        bean.search_str = "" + edPm.getText().toString();
        bean.page_size = "" + page_size;
        bean.now_page = "" + no_page;
        bean.dh_id = "" + dh_id;
        bean.mh_yn= "Y";

        Gson gson = new Gson();
        // The JSON and the Get_Pro_Pd_Data constant go to BaseApp.setPost, and its result is the
        // body that gets posted.
        String postData = BaseApp.setPost(gson.toJson(bean), HttpUrlApi.Get_Pro_Pd_Data);
        String user_ip = SPUtils.getString("user_ip", "");
        // The endpoint is httpl, then the stored user_ip (empty if none is stored), then dk1800
        // and bykSellQueryApi, joined in that order.
        RetrofitUtils.setPost(HttpUrlApi.httpl + user_ip + HttpUrlApi.dk1800 + HttpUrlApi.bykSellQueryApi, postData
                , PdDjDetialActivity.this, isShowLoading, new RetrofitUtils.onSussceeOrError() {

            @Override
            public void Success(String str) {
                PdDjDetialBean bean = gson.fromJson(str, PdDjDetialBean.class);
                // Only the first entry of data fills the header. An empty or missing data list
                // leaves the header as it was.
                if (bean.data != null && bean.data.size() > 0) {
                    PdDjDetialBean.DataBean dataBean = bean.data.get(0);
                    txPdmd.setText(dataBean.mall_name + " " + dataBean.mall_id);
                    txPddh.setText("" + dataBean.dh_id);
                    txState.setText("" + dataBean.state);
                    txPdps.setText(""+dataBean.t_count);
                    txSssl.setText(""+dataBean.lose_num);
                    // cy_money is parsed to a float before display, so "12.50" shows as "12.5".
                    // Text that is not a number makes parseFloat throw.
                    txCyje.setText("" + Float.parseFloat(dataBean.cy_money));
                }

                if (bean.detail != null && bean.detail.size() > 0) {
                    dataAdapter(bean, loadMore);
                } else if (loadMore) {
                    refuts.setNoMoreData(true);
                } else {
                    // An empty detail list on a first load or refresh swaps in a fresh adapter
                    // showing the empty view, so rows already shown are dropped.
                    View viewError = AdapterCommon.adpnull(PdDjDetialActivity.this, getString(R.string.this_no_gysfl));
                    adapter = new PdDjDetial_ListAdapter(PdDjDetialActivity.this);
                    rcDjdetialList.setAdapter(adapter);
                    adapter.setEmptyView(viewError);
                }
            }

            @Override
            public void Error(String msg) {
                if (loadMore) {
                    // Undoes the page step made in onLoadMore, so the next pull asks for the same
                    // page again.
                    no_page--;
                }
                showTostView(msg + "");
            }

            @Override
            public void ErrorNoNetWork(String msg) {
                if (loadMore) {
                    no_page--;
                }
                showTostView(msg + "");
            }

        });
    }


    /**
     * Merges a page of detail rows into rightdataBean and pushes it to the adapter. On a first
     * load or refresh, the list becomes the response's own detail list.
     */
    private void dataAdapter(PdDjDetialBean bean, boolean loadMore) {
        if (loadMore) {
            for (int i = 0; i < bean.detail.size(); i++) {
                rightdataBean.add(bean.detail.get(i));
            }
        } else {
            rightdataBean = new ArrayList<>();
            rightdataBean = bean.detail;
        }

        // The adapter is given the whole list again on every call, including after an append.
        adapter.setNewData(rightdataBean);
        adapter.notifyDataSetChanged();

        // Set again on every call, and each new listener replaces the one before.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                PdDjDetialBean.DetailBean bean = (PdDjDetialBean.DetailBean) adapter.getData().get(position);
                Bundle bundle;
                switch (view.getId()) {
                    // Opens another copy of this screen for the tapped row's dh_id.
                    case R.id.tx_ckxq:
                        bundle = new Bundle();
                        bundle.putString("dh_id", "" + bean.dh_id);
                        startAcitvity(PdDjDetialActivity.class, bundle);
                        break;
                    // The tx_jxlr button only closes this screen.
                    case R.id.tx_jxlr:
                        PdDjDetialActivity.this.finish();
                        break;
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pd_dj_detial;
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
