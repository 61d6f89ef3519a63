/*
 * Shows a paged, searchable list of detail records for one mall and one time window, loaded from
 * the server as JSON. getData takes the mall from SPUtils and sets the window to the current day,
 * then makes the first request. Pull-to-refresh, load-more, the search button, the mall picker's
 * result and any text change on the two time fields all lead into postListInfo. Its callback
 * either passes rows to dataAdapter, which replaces or appends to rightdataBean, or handles an
 * empty page. no_page is shared state: it is reset on each new query, raised on load-more and
 * lowered again when a load-more fails.
 */
package com.quarator.bykSellApp.activity.main.statisticsData.market_busin.vip;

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
import com.quarator.bykSellApp.activity.main.statisticsData.market_busin.adapter.Order_Vip_CkDeitalAdapter;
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
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class Vip_CkMxListActivity extends BaseActivity {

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
    @BindView(R.id.refuts)
    SmartRefreshLayout refuts;
    @BindView(R.id.tx_butomTx)
    TextView txButomTx;

    /**
     * Current mall filter: mall_id is sent with every request, while mall_name is only shown in
     * txSxTj1.
     */
    private String mall_id = "",mall_name = "";
    /**
     * page_size stays fixed; no_page is the page number sent as now_page and returns to
     * HttpUrlApi.No_Page on every fresh query.
     */
    int page_size = HttpUrlApi.Page_Size;
    int no_page = HttpUrlApi.No_Page;
    private Order_Vip_CkDeitalAdapter adapter;
    /**
     * Backing list for the adapter; after a fresh query it is the response's own data list, so
     * later pages are appended to that list.
     */
    private List<VipCkXfBodyBean.DataBean> rightdataBean = new ArrayList<>();
    /**
     * Last parsed response, overwritten by each successful request.
     */
    private VipCkXfBodyBean mxBodyBean;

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
        return R.layout.activity_vip__ck_mx_list;
    }

    @Override
    protected void getData() {
        mall_name =SPUtils.getString("mall_name","");
        txSxTj1.setText(mall_name);
        mall_id = SPUtils.getString("mall_id","");
        // The default window covers the current day; the two times are appended to whatever
        // DataUtils.getCurrentDate returns, and these texts are sent unchanged as start_time and
        // over_time.
        txKssj.setText(DataUtils.getCurrentDate() + " 00:00:01");
        txJssj.setText(DataUtils.getCurrentDate() + " 23:59:59");

        rcDjList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new Order_Vip_CkDeitalAdapter(this);
        rcDjList.setAdapter(adapter);
        // The first load passes dl as true and is not a load-more, so the list is replaced rather
        // than appended.
        postListInfo(true,false);
    }

    @Override
    protected void getViewsClick() {
        refuts.setEnableLoadMore(true);//允许加载更多
        refuts.setEnableAutoLoadMore(false);//关闭自动加载功能
        // Both gestures are marked finished right after the request starts, before any response;
        // the request callback updates the list and footer later.
        refuts.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is raised before the request, and Error or ErrorNoNetWork lowers it
                // again: if no_page is 3, pull-up asks for 4, and on failure it goes back to 3 so
                // the next pull retries 4.
                no_page += 1;
                postListInfo(false,true);
                refuts.finishLoadMore(true);//传入false表示加载失败
            }
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh starts again from the first page without the dl flag and clears the
                // no-more-data state so load-more works again.
                no_page =HttpUrlApi.No_Page;
                postListInfo(false,false);
                refuts.setNoMoreData(false);
                refuts.finishRefresh(true);//传入false表示刷新失败
            }
        });
        txKssj.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Every text change on the start time resets paging and sends a new request, so
                // each separate setText causes its own reload.
                no_page =HttpUrlApi.No_Page;
                postListInfo(true,false);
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
                // Same reset and reload as the start-time watcher.
                no_page =HttpUrlApi.No_Page;
                postListInfo(true,false);

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @OnClick({R.id.img_finish, R.id.tx_ss, R.id.tx_sx_tj1, R.id.tx_sx_tj2, R.id.tx_sx_tj3, R.id.tx_kssj, R.id.tx_jssj})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_finish:
                finish();
                break;
            case R.id.tx_ss:
                // Search uses the current edPm text and starts again from the first page.
                no_page = HttpUrlApi.No_Page;
                postListInfo(true,false);
                break;
            case R.id.tx_sx_tj1:
                // Opens the mall picker; its choice comes back through onActivityResult.
                Bundle bundle = new Bundle();
                bundle.putString("selMall", "选择门店");
                readyGoForResult(MallGlActivity.class, BaseRequestCode.MDXZ1103,bundle);
                break;
            case R.id.tx_sx_tj2:
                popDataShow(txSxTj2,txSxTj2,txKssj,txJssj,400);
                break;
            case R.id.tx_sx_tj3:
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This matches on resultCode, not requestCode, so the picker must finish with MDXZ1103 as
        // its result code. data is read without a null check, so that result must carry an Intent
        // with mallId and mallName.
        if(resultCode == BaseRequestCode.MDXZ1103) {
            mall_id = data.getStringExtra("mallId");
            mall_name = data.getStringExtra("mallName");
            txSxTj1.setText(mall_name);
            no_page = HttpUrlApi.No_Page;
            postListInfo(true,false);
        }
    }


    /**
     * dl is passed straight to RetrofitUtils.setPost; noreshOrLoad true means a load-more page to
     * append, and false means a fresh query that replaces the list.
     */
    private void postListInfo(boolean dl, boolean noreshOrLoad) {
        // A fresh query turns load-more back on, in case an earlier empty page had set the
        // no-more-data state.
        if (!noreshOrLoad) refuts.setNoMoreData(false);
        Gson gson = new Gson();
        BaoBiaoPostBean baoBiaoPostBean = new BaoBiaoPostBean();
        baoBiaoPostBean.oper = "DETAIL_LIST";
        // The + "" parts only turn values into strings; state, dj_type and from are sent empty,
        // and mh_yn is always Y.
        baoBiaoPostBean.search_str = edPm.getText().toString() + "";
        baoBiaoPostBean.page_size = page_size + "";
        baoBiaoPostBean.now_page = no_page + "";
        baoBiaoPostBean.start_time = txKssj.getText().toString() + "";
        baoBiaoPostBean.over_time = txJssj.getText().toString() + "";
        baoBiaoPostBean.mall_id = mall_id;
        baoBiaoPostBean.state = "";
        baoBiaoPostBean.dj_type = "";
        baoBiaoPostBean.from = "";
        baoBiaoPostBean.mh_yn = "Y";
        baoBiaoPostBean.user_id = SPUtils.getString("user_id", "");
        // The serialised bean is wrapped by BaseApp.setPost together with HttpUrlApi.Get_Ck_Detatl
        // to form the request body.
        String jsonlist = BaseApp.setPost(gson.toJson(baoBiaoPostBean), HttpUrlApi.Get_Ck_Detatl);
        String user_ip = SPUtils.getString("user_ip","");
        // The stored user_ip is placed between HttpUrlApi.httpl and the dk1800 and bykSellQueryApi
        // parts.
        String url = HttpUrlApi.httpl+user_ip+HttpUrlApi.dk1800+HttpUrlApi.bykSellQueryApi;
        RetrofitUtils.setPost(url, jsonlist, this, dl, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String data) {
                mxBodyBean = gson.fromJson(data, VipCkXfBodyBean.class);
                // mxBodyBean.data is read directly, so every successful response must include a
                // data array.
                if (mxBodyBean.data.size() > 0) {
                    dataAdapter(mxBodyBean,noreshOrLoad);
                } else {
                    // An empty load-more page marks the end of the data. An empty fresh query
                    // instead puts in a new adapter showing the this_no_gysfl empty view, and
                    // later dataAdapter calls fill that adapter.
                    if (noreshOrLoad) {
                        refuts.finishLoadMoreWithNoMoreData();
                        refuts.finishLoadMore(true);//传入false表示加载失败
                    } else {
                        View view = AdapterCommon.adpnull(Vip_CkMxListActivity.this, getString(R.string.this_no_gysfl));
                        adapter = new Order_Vip_CkDeitalAdapter(Vip_CkMxListActivity.this);
                        adapter.setEmptyView(view);
                        rcDjList.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void Error(String error) {
                if (noreshOrLoad) {
                    // Undoes the increment from onLoadMore, so the same page is asked for next
                    // time.
                    no_page -= 1;
                }
                showTostView(error);
            }

            @Override
            public void ErrorNoNetWork(String ErrorInfo) {
                if (noreshOrLoad) {
                    no_page -= 1;
                }
                showTostView(ErrorInfo);
            }
        });
    }

    private void dataAdapter(VipCkXfBodyBean vipCkXfBodyBean, boolean noreshOrLoad) {
        // Load-more appends each row; for example, 20 rows on screen plus a 5-row page gives 25. A
        // fresh query makes the response's list the backing list.
        if (noreshOrLoad == true) {
            for (int i = 0; i < vipCkXfBodyBean.data.size(); i++) {
                rightdataBean.add(vipCkXfBodyBean.data.get(i));
            }
        } else {
            rightdataBean = new ArrayList<>();
            rightdataBean = vipCkXfBodyBean.data;
        }
        // The same list object is set again on each call, then the adapter is told that the whole
        // data set changed.
        adapter.setNewData(rightdataBean);
        adapter.notifyDataSetChanged();
    }
}
