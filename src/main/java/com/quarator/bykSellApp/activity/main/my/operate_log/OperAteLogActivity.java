/*
 * Shows a paged, searchable list of log entries for one mall within a start and end time, fetched
 * from a server. The mall id and name are first read from SPUtils, and a mall picked in
 * MallGlActivity can replace them later; the time range starts as the whole of today. Every
 * request goes through postGDListInfo, which reads the search box, both time views, mall_id and
 * the shared page counter no_page. Refresh, search, a time change or a new mall reset no_page and
 * replace the list, while load-more raises no_page and appends; dataBeans1 holds the rows that are
 * shown.
 */
package com.quarator.bykSellApp.activity.main.my.operate_log;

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
import com.quarator.bykSellApp.base.BaseActivity;
import com.quarator.bykSellApp.base.BaseApp;
import com.quarator.bykSellApp.base.BaseRequestCode;
import com.quarator.bykSellApp.bean.bodyBean.CzRzBodyBean;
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

public class OperAteLogActivity extends BaseActivity {

    /**
     * Rows per request, sent as page_size in every query.
     */
    int page_size = HttpUrlApi.Page_Size;
    /**
     * Page number of the next request, shared by every loader: reset to HttpUrlApi.No_Page for a
     * fresh list, raised by one for load-more and lowered again when that load fails.
     */
    int no_page = HttpUrlApi.No_Page;
    /**
     * Defaults come from SPUtils in getData and are replaced in onActivityResult; mall_id goes
     * into each query.
     */
    private String mall_id, mall_name;
    private OperAteLog_ListAdapter adapter;
    /**
     * Set by a fresh non-empty load; load-more appends to it.
     */
    private List<CzRzBodyBean.DataBean> dataBeans1;

    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.tx_title)
    TextView txTitle;
    @BindView(R.id.rc_czrz)
    RecyclerView rcCzrz;
    @BindView(R.id.refuts)
    SmartRefreshLayout refuts;
    @BindView(R.id.ed_pm)
    EditText edPm;
    @BindView(R.id.tx_ss)
    TextView txSs;
    @BindView(R.id.tx_kssj)
    TextView txKssj;
    @BindView(R.id.tx_jssj)
    TextView txJssj;
    @BindView(R.id.tx_dqmd)
    TextView txDqmd;


    @Override
    public float getSizeInDp() {
        return 0;//适配尺寸 单位dp
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_oper_ate_log;
    }

    @Override
    protected void getData() {

        // An empty string is the fallback when nothing was stored.
        mall_id = SPUtils.getString("mall_id", "");
        mall_name = SPUtils.getString("mall_name", "");

        txDqmd.setText(mall_name);
        // The default range is the current day from 00:00:01 to 23:59:59, kept as text and sent
        // unchanged as start_time and over_time.
        txKssj.setText(DataUtils.getCurrentDate() + " 00:00:01");
        txJssj.setText(DataUtils.getCurrentDate() + " 23:59:59");

        rcCzrz.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new OperAteLog_ListAdapter(this);
        rcCzrz.setAdapter(adapter);

        postGDListInfo(true, false);
    }

    @Override
    protected void getViewsClick() {
        // Load-more runs only on an explicit pull up, not automatically when the list reaches its
        // end.
        refuts.setEnableLoadMore(true);
        refuts.setEnableAutoLoadMore(false);
        refuts.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // finishLoadMore is called straight after the request is sent, before any reply
                // arrives.
                no_page++;
                postGDListInfo(false, true);
                refuts.finishLoadMore(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh starts over at the first page and clears the no-more-data flag, so
                // load-more works again after the list was exhausted.
                no_page = HttpUrlApi.No_Page;
                postGDListInfo(false, false);
                refuts.setNoMoreData(false);
                refuts.finishRefresh(true);
            }
        });

        txKssj.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any change to the start time text reloads from the first page with isFirst true.
                no_page = HttpUrlApi.No_Page;
                postGDListInfo(true, false);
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
                // The end time behaves the same way.
                no_page = HttpUrlApi.No_Page;
                postGDListInfo(true, false);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * 获取操作日志
     */
    private void postGDListInfo(boolean isFirst, boolean isMoerStart) {
        // Fresh loads clear the no-more-data state; load-more keeps it.
        if (!isMoerStart) {
            refuts.setNoMoreData(false);
        }
        Gson gson = new Gson();
        BaoBiaoPostBean bean = new BaoBiaoPostBean();
        // The empty-string prefixes turn every value into text, including the int page values.
        bean.search_str = "" + edPm.getText().toString();
        bean.page_size = "" + page_size;
        bean.now_page = "" + no_page;
        bean.start_time = "" + txKssj.getText().toString();
        bean.over_time = "" + txJssj.getText().toString();
        bean.mall_id = mall_id;
        bean.mh_yn = "Y";
        bean.oper = "OPER_LIST_All";
        // BaseApp.setPost combines the JSON with the Cx_Oper_Log constant into the body string
        // that is posted.
        String json = BaseApp.setPost(gson.toJson(bean), HttpUrlApi.Cx_Oper_Log);


        // The host is read from SPUtils on each request, so a new user_ip takes effect on the next
        // query. The URL joins httpl, that host, dk1800 and bykSellQueryApi in that order.
        String base_url = SPUtils.getString("user_ip", "");

        RetrofitUtils.setPost(HttpUrlApi.httpl + base_url + HttpUrlApi.dk1800 + HttpUrlApi.bykSellQueryApi, json, this,isFirst, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String data) {
                // A non-empty data list is shown. An empty one either ends load-more or, for a
                // fresh load, shows the empty view.
                CzRzBodyBean bean1 = gson.fromJson(data, CzRzBodyBean.class);
                if (bean1.data.size() > 0) {
                    dataAdapterCzRz(bean1, isMoerStart);
                } else {
                    if (isMoerStart) {
                        refuts.finishLoadMoreWithNoMoreData(); //所有数据加载完成，将不再触发加载更多事件
                    } else {
                        View emptyView = AdapterCommon.adpnull(OperAteLogActivity.this, getString(R.string.this_no_gysfl));
                        // A new adapter with an empty view replaces the old one, so rows from an
                        // earlier query disappear.
                        adapter = new OperAteLog_ListAdapter(OperAteLogActivity.this);
                        adapter.setEmptyView(emptyView);
                        rcCzrz.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                    }
                }

            }

            @Override
            public void Error(String data) {
                // On failure a message is shown and the list is left as it was. A failed
                // load-more page is requested again on the next pull.
                if (isMoerStart) {
                    // For example, if a pull raised no_page from 2 to 3 and that request fails,
                    // no_page goes back to 2.
                    no_page--;
                }
                showTostView(data);
            }

            @Override
            public void ErrorNoNetWork(String data) {
                if (isMoerStart) {
                    no_page--;
                }
                showTostView(data);
            }
        });

    }

    /**
     * For load-more, the page's rows are appended to dataBeans1; for a fresh load, the reply's
     * list becomes dataBeans1. Either way the list is then handed to the adapter.
     */
    private void dataAdapterCzRz(CzRzBodyBean bean1, boolean isMore) {
        if (isMore) {
            for (int a = 0; a < bean1.data.size(); a++) {
                dataBeans1.add(bean1.data.get(a));
            }
        } else {
            dataBeans1 = new ArrayList<>();
            dataBeans1 = bean1.data;
        }
        adapter.setNewData(dataBeans1);
        adapter.notifyDataSetChanged();
    }

    /**
     * The two time views pass themselves to setDloagDateTime; their reload comes from the text
     * watchers, not from this handler.
     */
    @OnClick({R.id.img_finish, R.id.tx_ss, R.id.tx_kssj, R.id.tx_jssj, R.id.tx_dqmd})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_finish:
                finish();
                break;
            case R.id.tx_ss:
                // Search reloads from the first page using the current text in edPm.
                no_page = HttpUrlApi.No_Page;
                postGDListInfo(true, false);
                break;
            case R.id.tx_kssj:
                setDloagDateTime(txKssj);
                break;
            case R.id.tx_jssj:
                setDloagDateTime(txJssj);
                break;
            case R.id.tx_dqmd:
                Bundle bundle = new Bundle();
                bundle.putString("selMall", "选择门店");
                // The pick comes back in onActivityResult.
                readyGoForResult(MallGlActivity.class, BaseRequestCode.MDXZ1103, bundle);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The match is on resultCode. A match supplies the mallId and mallName extras, which
        // replace the current mall and reload from page one.
        if (resultCode == BaseRequestCode.MDXZ1103) {
            mall_id = data.getStringExtra("mallId");
            mall_name = data.getStringExtra("mallName");
            txDqmd.setText(mall_name);
            no_page = HttpUrlApi.No_Page;
            postGDListInfo(true, false);
        }
    }
}
