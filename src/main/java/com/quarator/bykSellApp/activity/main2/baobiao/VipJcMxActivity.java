/*
 * Shows paged query results for one screen. getData seeds the store filter from SPUtils and a time
 * range covering today, installs a Vip_JcLsSp_ListAdapter and fires the first request.
 * getViewsClick then wires pull-to-refresh, load-more and watchers on the two time fields. A store
 * pick, the search button and edits to either time field reset no_page and call postListInfo,
 * which posts a JSON BaoBiaoPostBean with oper JC_LIST to a URL built from the saved user_ip. On
 * success, dataAdapter replaces or appends the rows and fills the totals, while an empty reply
 * either ends load-more or swaps in an adapter with an empty view. no_page and rightdataBean are
 * the state these calls share.
 */
package com.quarator.bykSellApp.activity.main2.baobiao;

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
import com.quarator.bykSellApp.activity.main.statisticsData.market_busin.adapter.Vip_JcLsSp_ListAdapter;
import com.quarator.bykSellApp.base.BaseActivity;
import com.quarator.bykSellApp.base.BaseApp;
import com.quarator.bykSellApp.base.BaseRequestCode;
import com.quarator.bykSellApp.bean.bodyBean.VipJCShopBodyBean;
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

public class VipJcMxActivity extends BaseActivity {
    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.tx_title)
    TextView txTitle;
    @BindView(R.id.tx_sx_tj1)
    TextView txSxTj1;
    @BindView(R.id.tx_sx_tj2)
    TextView txSxTj2;
    @BindView(R.id.ed_pm)
    EditText edPm;
    @BindView(R.id.tx_kssj)
    TextView txKssj;
    @BindView(R.id.tx_jssj)
    TextView txJssj;
    @BindView(R.id.tx_ss)
    TextView txSs;
    @BindView(R.id.rc_dj_list)
    RecyclerView rcDjList;
    @BindView(R.id.refuts)
    SmartRefreshLayout refuts;
    @BindView(R.id.tx_type1)
    TextView txType1;
    @BindView(R.id.tx_type2)
    TextView txType2;
    @BindView(R.id.tx_butomTx)
    TextView txButomTx;
    @BindView(R.id.tx_top1)
    TextView txTop1;
    @BindView(R.id.tx_top2)
    TextView txTop2;
    @BindView(R.id.tx_top3)
    TextView txTop3;
    @BindView(R.id.tx_sx_tj3)
    TextView txSxTj3;

    /**
     * Last parsed response, overwritten by every successful request.
     */
    private VipJCShopBodyBean mxBodyBean;
    private Vip_JcLsSp_ListAdapter adapter;
    /**
     * Sent as mall_id on every request. It starts from the saved store and is replaced by the
     * store picked and returned to onActivityResult.
     */
    private String mall_id = "";
    private String mall_name = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_jc_mx;
    }

    @Override
    protected void getData() {
        mall_name = SPUtils.getString("mall_name", "");//门店名称
        txSxTj1.setText(mall_name);
        mall_id = SPUtils.getString("mall_id", "");//门店id
        // The default range runs from 00:00:01 to 23:59:59 of the current date, and is sent as
        // start_time and over_time.
        txKssj.setText(DataUtils.getCurrentDate() + " 00:00:01");
        txJssj.setText(DataUtils.getCurrentDate() + " 23:59:59");

        rcDjList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false));
        adapter = new Vip_JcLsSp_ListAdapter(this);
        rcDjList.setAdapter(adapter);

        // First load: no_page still holds HttpUrlApi.No_Page, and isAddNo false makes the reply
        // replace the list.
        postListInfo(true, false);
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

    @Override
    protected void getViewsClick() {
        // Load-more fires only when the user pulls up, not automatically when the list reaches its
        // end.
        refuts.setEnableLoadMore(true);
        refuts.setEnableAutoLoadMore(false);
        refuts.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances the page before requesting it. If that request fails, the error
                // handlers in postListInfo step no_page back.
                no_page++;
                postListInfo(false, true);
                // The footer is closed right away, before the reply arrives. An empty reply later
                // marks that there is no more data.
                refuts.finishLoadMore(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts from the first page, replaces the list and clears any earlier
                // no-more-data state so load-more works again.
                no_page = HttpUrlApi.No_Page;
                postListInfo(false, false);
                refuts.setNoMoreData(false);
                refuts.finishRefresh(true);
            }
        });
        // Any change to the start time text, whether from the picker or from setText, reloads from
        // the first page. The end time watcher below does the same.
        txKssj.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                no_page = HttpUrlApi.No_Page;
                postListInfo(true,false);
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
                postListInfo(true,false);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @OnClick({R.id.img_finish, R.id.tx_sx_tj1, R.id.tx_sx_tj2, R.id.tx_ss,R.id.tx_kssj,R.id.tx_jssj,R.id.tx_sx_tj3})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_finish:
                finish();
                break;
            case R.id.tx_sx_tj1://门店
                Bundle bundle1 = new Bundle();
                bundle1.putString("selMall", "选择门店");
                // The chosen store comes back through onActivityResult, where the result code is
                // compared with MDXZ1103.
                readyGoForResult(MallGlActivity.class, BaseRequestCode.MDXZ1103, bundle1);
                break;
            case R.id.tx_sx_tj2:
                popDataShow(txSxTj2, txSxTj2, txKssj, txJssj,
                        280);
                break;
            case R.id.tx_ss:
                // Search reloads page one, sending the current text of edPm as search_str.
                no_page = HttpUrlApi.No_Page;
                postListInfo(true, false);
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
        // Acts only when the result code equals MDXZ1103. It then reads mallId and mallName from
        // data and reloads from the first page.
        if (resultCode == BaseRequestCode.MDXZ1103) {
            mall_id = data.getStringExtra("mallId");
            mall_name = data.getStringExtra("mallName");
            txSxTj1.setText(mall_name);
            no_page = HttpUrlApi.No_Page;
            postListInfo(true, false);
        }
    }

    /**
     * Paging state read by postListInfo. no_page is the next page to request, and it is moved by
     * refresh, load-more, filter changes and error rollback.
     */
    int page_size = HttpUrlApi.Page_Size;
    int no_page = HttpUrlApi.No_Page;

    /**
     * isPost is passed unchanged to RetrofitUtils.setPost: true for filter-driven loads, false for
     * pull gestures. isAddNo true means the reply is appended to the shown rows, and an empty
     * reply is treated as the end of data.
     */
    private void postListInfo(boolean isPost, boolean isAddNo) {
        Gson gson = new Gson();
        BaoBiaoPostBean postBean = new BaoBiaoPostBean();
        postBean.oper = "JC_LIST";
        postBean.search_str = "" + edPm.getText().toString();
        // page_size and now_page are sent as strings, built by concatenating with an empty string.
        postBean.page_size = "" + page_size;
        postBean.now_page = "" + no_page;
        postBean.start_time = "" + txKssj.getText().toString();
        postBean.over_time = "" + txJssj.getText().toString();
        postBean.mall_id = mall_id;
        postBean.from = "";
        postBean.mh_yn ="Y";
        postBean.user_id =SPUtils.getString("user_id","");

        String params = gson.toJson(postBean);
        String listQuery = BaseApp.setPost(params, HttpUrlApi.Get_Vip_Jc_Pro);
        // Remembers which page this request asked for, so the error handlers can tell whether
        // no_page has moved on since.
        final int requestedPage = no_page;

        String user_ip = SPUtils.getString("user_ip", "");
        // The host is the saved user_ip, placed between HttpUrlApi's prefix constant and its port
        // and path constants.
        String URL = HttpUrlApi.httpl + user_ip + HttpUrlApi.dk1800 + HttpUrlApi.bykSellQueryApi;

        RetrofitUtils.setPost(URL, listQuery, this, isPost, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String Json) {
                mxBodyBean = gson.fromJson(Json, VipJCShopBodyBean.class);
                // A non-empty page first resets the footer and the three header counters to 0.
                // dataAdapter then overwrites only the footer, txTop1 and txTop2, and only when
                // total is present.
                if (mxBodyBean.data.size() > 0) {
                    txButomTx.setText("共 0 条");
                    txTop1.setText("0");
                    txTop2.setText("0");
                    txTop3.setText("0");
                    dataAdapter(mxBodyBean, isAddNo);
                } else {
                    // An empty load-more reply marks the end of data. An empty first page instead
                    // clears the counters and installs a fresh adapter that shows the empty view.
                    if (isAddNo) {
                        refuts.finishLoadMoreWithNoMoreData();
                        refuts.finishLoadMore(true);
                    } else {
                        txButomTx.setText("共 0 条");
                        txTop1.setText("0");
                        txTop2.setText("0");
                        txTop3.setText("0");
                        View nullView = AdapterCommon.adpnull(VipJcMxActivity.this, getString(R.string.this_no_gysfl));
                        // A new adapter is needed because the empty view is attached to it. Later
                        // dataAdapter calls fill this same adapter, since they read the adapter
                        // field.
                        adapter = new Vip_JcLsSp_ListAdapter(VipJcMxActivity.this);
                        adapter.setEmptyView(nullView);
                        rcDjList.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void Error(String mError) {
                // Rolls back a failed load-more so the next pull asks for the same page again.
                // With no_page at N, load-more sets N+1, and a failure returns it to N. If a
                // refresh or filter change reset no_page in the meantime, the values differ and
                // the reset is kept.
                if (isAddNo && no_page == requestedPage) {
                    no_page = requestedPage - 1;
                }
            }

            @Override
            public void ErrorNoNetWork(String info) {
                // Same rollback when there is no network.
                if (isAddNo && no_page == requestedPage) {
                    no_page = requestedPage - 1;
                }
            }
        });
    }

    /**
     * Rows currently shown: appended to on load-more, replaced on refresh or a filter change.
     */
    private List<VipJCShopBodyBean.DataBean> rightdataBean = new ArrayList<>();

    /**
     * Called only when data has at least one row, so get(0) below always has an element.
     */
    private void dataAdapter(VipJCShopBodyBean bodyBean, boolean isAddData) {
        if (isAddData) {
            for (int i = 0; i < bodyBean.data.size(); i++) {
                rightdataBean.add(bodyBean.data.get(i));
            }
        } else {
            rightdataBean = new ArrayList<>();
            // The shown list becomes the response's own data list, so later appends go into that
            // list object.
            rightdataBean = bodyBean.data;
        }

        adapter.setNewData(rightdataBean);
        adapter.notifyDataSetChanged();
        // Totals are written only when the reply carries a total entry. The row count comes from
        // the first row's tr field, and the first total entry gives tVipCount and tProCount.
        if (bodyBean.total!=null&&bodyBean.total.size() > 0) {
            VipJCShopBodyBean.TotalBean totalToBean = bodyBean.total.get(0);
            txButomTx.setText("共" + bodyBean.data.get(0).tr + " 条");
            txTop1.setText("" + totalToBean.tVipCount);
            txTop2.setText("" + totalToBean.tProCount);
        }
    }
}
