/*
 * Shows a paged list of member consumption records for one store and time window, with summary
 * totals, and reloads whenever a filter changes. getData reads the saved store id and name, sets
 * the window to the current day, installs the adapter and loads the first page. getViewsClick
 * wires pull-to-refresh, load-more and watchers on the filter texts. Every load goes through
 * postListInfo, which posts a JSON query built from the search text, the time fields, the store id
 * and the page counter no_page. A successful reply then replaces or extends the rows through
 * dataAdapter. no_page is shared state: it is reset to HttpUrlApi.No_Page for every new query,
 * raised before a load-more, and lowered again if that load-more fails.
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
import com.quarator.bykSellApp.activity.main.statisticsData.market_busin.Order_DjXqActivity;
import com.quarator.bykSellApp.activity.main2.baobiao.adapter.OrderVipXfLs_ListAdapter;
import com.quarator.bykSellApp.base.BaseActivity;
import com.quarator.bykSellApp.base.BaseApp;
import com.quarator.bykSellApp.base.BaseRequestCode;
import com.quarator.bykSellApp.bean.bodyBean.VipXfMxBean;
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

public class VipXfMxActivity extends BaseActivity {

    @BindView(R.id.img_finish)
    ImageView imgFinish;

    @BindView(R.id.ed_pm)
    EditText edPm;

    @BindView(R.id.tx_type1)
    TextView txType1;

    @BindView(R.id.tx_type2)
    TextView txType2;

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

    @BindView(R.id.rc_dj_list)
    RecyclerView rcDjList;
    @BindView(R.id.refuts)
    SmartRefreshLayout refuts;

    @BindView(R.id.tx_butomTx)
    TextView txButomTx;

    @BindView(R.id.tx_top1)
    TextView txTop1;

    @BindView(R.id.tx_top2)
    TextView txTop2;

    @BindView(R.id.tx_top3)
    TextView txTop3;
    @BindView(R.id.tx_title) TextView txTitle;


    /**
     * Replaced by a fresh instance carrying an empty view when a new query returns no rows.
     */
    private OrderVipXfLs_ListAdapter adapter;
    private String mall_id;
    private String mall_name;
    int page_size = HttpUrlApi.Page_Size;
    /**
     * Page number sent as now_page; every non-paging reload resets it to HttpUrlApi.No_Page.
     */
    int no_page = HttpUrlApi.No_Page;

    private VipXfMxBean listBodyBean;
    /**
     * Rows the adapter shows. A new query replaces this list, and a load-more appends to it.
     */
    private List<VipXfMxBean.DataBean> rightdataBean = new ArrayList<>();
    private String vipJf;
    private String vipprice;
    private String vipName;
    private String vip_id;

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
        return R.layout.activity_vip_xf_mx;
    }

    @Override
    protected void getData() {
        mall_id = SPUtils.getString("mall_id", "");
        mall_name = SPUtils.getString("mall_name", "");
        txSxTj1.setText(mall_name);

        // The default window spans the current date from one second past midnight to the last
        // second of the day.
        txKssj.setText(DataUtils.getCurrentDate() + " " + "00:00:01");
        txJssj.setText(DataUtils.getCurrentDate() + " " + "23:59:59");

        // The watchers added in getViewsClick fire on every text change, so whether these setText
        // calls also trigger loads depends on whether getViewsClick has already run.
        txType1.setText("全部会员");
        txSxTj2.setText("今日");

        rcDjList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new OrderVipXfLs_ListAdapter(this, 1);
        rcDjList.setAdapter(adapter);

        // The first load shows the progress indicator and replaces any rows.
        postListInfo(true, false);
    }

    @Override
    protected void getViewsClick() {
        // Load-more is only triggered by an explicit pull, not automatically when the list reaches
        // its end.
        refuts.setEnableLoadMore(true);
        refuts.setEnableAutoLoadMore(false);
        refuts.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The counter is raised before the request so postListInfo sends the next page,
                // for example No_Page+1 after the first page. The failure callbacks undo this.
                no_page = no_page + 1;
                //加载更多数据
                postListInfo(false, true);
                // The footer is closed right after the request is issued. The no-more-data state
                // is set in the success handler when a page comes back empty.
                refuts.finishLoadMore(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh goes back to the first page without a progress indicator and clears
                // the no-more-data flag so paging can start again.
                no_page = HttpUrlApi.No_Page;
                //刷新数据
                postListInfo(false, false);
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
                // Any change to the start time restarts from the first page, and each setText call
                // counts as one change and one request.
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

    @OnClick({R.id.img_finish, R.id.tx_kssj, R.id.tx_jssj, R.id.tx_ss, R.id.tx_sx_tj1, R.id.tx_sx_tj2, R.id.tx_sx_tj3})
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
            case R.id.tx_ss:
                // The search action restarts from the first page using the current text of edPm.
                no_page = HttpUrlApi.No_Page;
                postListInfo(true, false);
                break;
            case R.id.tx_sx_tj1:
                // Opens the store picker; its reply is handled in onActivityResult.
                Bundle bundle = new Bundle();
                bundle.putString("selMall", "选择门店");
                readyGoForResult(MallGlActivity.class, BaseRequestCode.MDXZ1103, bundle);
                break;
            case R.id.tx_sx_tj2:
                popDataShow(txSxTj2, txSxTj2, txKssj, txJssj, 400);
                break;
        }
    }

    /**
     * Builds and posts one list query. isShowProgress controls the progress indicator, and
     * isLoadMore decides whether returned rows are appended or replace the list.
     */
    private void postListInfo(boolean isShowProgress, boolean isLoadMore) {
        Gson gson = new Gson();
        BaoBiaoPostBean postBean = new BaoBiaoPostBean();
        postBean.oper = "DJ_LIST";
        // Each value is sent as a string, so numbers are joined to an empty string to convert
        // them.
        postBean.search_str = "" + edPm.getText().toString();
        postBean.page_size = "" + page_size;
        postBean.now_page = "" + no_page;
        // Keeps the page this request asked for. A failure then only rolls back no_page if nothing
        // has changed it since. Example: page 3 is sent and fails while no_page is still 3, so it
        // goes back to 2. If a refresh has already reset it to No_Page, it is left alone.
        final int sentPage = no_page;
        postBean.start_time = "" + txKssj.getText().toString();
        postBean.over_time = "" + txJssj.getText().toString();
        postBean.mall_id = mall_id;
        postBean.state = "";
        postBean.dj_type = "";
        postBean.mh_yn = "Y";
        postBean.user_id = SPUtils.getString("user_id", "");

        String json = gson.toJson(postBean);
        // The JSON is wrapped together with the Get_Vip_Xf_Detatl constant by BaseApp.setPost
        // before posting.
        String postJson = BaseApp.setPost(json, HttpUrlApi.Get_Vip_Xf_Detatl);
        String user_ip = SPUtils.getString("user_ip", "");
        // The URL is assembled from HttpUrlApi.httpl, the saved user_ip, HttpUrlApi.dk1800 and the
        // query path.
        String request_url = HttpUrlApi.httpl + user_ip + HttpUrlApi.dk1800 + HttpUrlApi.bykSellQueryApi;
        RetrofitUtils.setPost(request_url, postJson, this, isShowProgress, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String body) {
                listBodyBean = gson.fromJson(body, VipXfMxBean.class);
                // A non-empty page goes to dataAdapter; an empty page is handled by mode below.
                if (listBodyBean.data.size() > 0) {
                    dataAdapter(listBodyBean, isLoadMore);
                } else {
                    if (isLoadMore) {
                        // An empty load-more page means the end was reached, so the footer stops
                        // offering more.
                        refuts.finishLoadMoreWithNoMoreData();
                        refuts.finishLoadMore(true);
                    } else {
                        // An empty new query clears the rows, zeroes the totals and installs a new
                        // adapter showing an empty view. txTop3 shows "*.**" unless
                        // BaseApp.queryQxGzt(QxNameUtil.ck_ml) returns true.
                        rightdataBean = new ArrayList<>();
                        txButomTx.setText("共:0条");
                        txTop1.setText("0");
                        txTop2.setText("0.00");
                        txTop3.setText(BaseApp.queryQxGzt(QxNameUtil.ck_ml) ? "0.00" : "*.**");
                        View viewEmpty = AdapterCommon.adpnull(VipXfMxActivity.this, getString(R.string.this_no_gysfl));
                        adapter = new OrderVipXfLs_ListAdapter(VipXfMxActivity.this, 1);
                        adapter.setEmptyView(viewEmpty);
                        rcDjList.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void Error(String error) {
                // Takes back the page increment from onLoadMore so the next pull asks for the same
                // page again.
                if (isLoadMore && no_page == sentPage) {
                    no_page = sentPage - 1;
                }
            }

            @Override
            public void ErrorNoNetWork(String error) {
                if (isLoadMore && no_page == sentPage) {
                    no_page = sentPage - 1;
                }
            }
        });
    }


    /**
     * Appends on load-more; otherwise the list becomes the reply's own data list, which later
     * load-more calls then extend.
     */
    private void dataAdapter(VipXfMxBean bean, boolean isLoadMore) {
        if (isLoadMore) {
            for (int j = 0; j < bean.data.size(); j++) {
                rightdataBean.add(bean.data.get(j));
            }
        } else {
            rightdataBean = new ArrayList<>();
            rightdataBean = bean.data;
        }

        adapter.setNewData(rightdataBean);
        adapter.notifyDataSetChanged();
        // The listener is set again on every load. Tapping tx_ckxq in a row opens
        // Order_DjXqActivity with that row's dh_id.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                VipXfMxBean.DataBean dataBean = (VipXfMxBean.DataBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.tx_ckxq:
                        Bundle bundle = new Bundle();
                        bundle.putString("dh_id", "" + dataBean.dh_id);
                        startAcitvity(Order_DjXqActivity.class, bundle);
                        break;
                }
            }
        });

        // When the reply has no total entry, the summary texts keep their previous values.
        if (bean.total != null && bean.total.size() > 0) {
            VipXfMxBean.TotalBean totalBean = bean.total.get(0);
            // The count is the number of rows loaded so far. For example, two pages of 20 rows
            // show "共:40条" even if more exist on the server.
            txButomTx.setText("共:" + rightdataBean.size() + "条");
            txTop1.setText("" + totalBean.pro_t_num);
            // Amounts are taken from the first total entry and formatted by DoubleSel.bolTwo.
            txTop2.setText("" + DoubleSel.bolTwo(totalBean.yf_money));
            if (BaseApp.queryQxGzt(QxNameUtil.ck_ml)) {
                txTop3.setText("" + DoubleSel.bolTwo(totalBean.t_ml_money));
            } else {
                txTop3.setText("*.**");
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker's reply is recognised by result code MDXZ1103, and its intent supplies mallId
        // and mallName.
        if (resultCode == BaseRequestCode.MDXZ1103) {
            mall_id = data.getStringExtra("mallId");
            mall_name = data.getStringExtra("mallName");
            txSxTj1.setText(mall_name);
            // A store change restarts paging from the first page with the new mall_id.
            no_page = HttpUrlApi.No_Page;
            postListInfo(true, false);
        }
    }
}
