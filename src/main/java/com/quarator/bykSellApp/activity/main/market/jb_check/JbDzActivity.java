/*
 * Queries a paged JB_LIST report for one mall and a time range, shows the rows in a
 * pull-to-refresh list, and fills four summary totals from the first total entry of each response.
 * Filters come from the search box, the mall picker result and the start and end time views, and
 * each filter change resets no_page and calls postListInfo. postListInfo hands a non-empty data
 * list to dataAdapter, which either appends it to rightdataBean (load more) or replaces
 * rightdataBean with it (fresh query). Tapping a row opens JbDz_DetialActivity with that row's
 * mall and user plus the current time range.
 */
package com.quarator.bykSellApp.activity.main.market.jb_check;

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
import com.quarator.bykSellApp.activity.main.market.jb_check.adapter.OrderJbDz_ListAdapter;
import com.quarator.bykSellApp.base.BaseActivity;
import com.quarator.bykSellApp.base.BaseApp;
import com.quarator.bykSellApp.base.BaseRequestCode;
import com.quarator.bykSellApp.bean.bodyBean.JBanListBodyBean;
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

public class JbDzActivity extends BaseActivity {
    private JBanListBodyBean jbListBodyBean;
    private OrderJbDz_ListAdapter adapter;
    //分页开始
    int page_size = HttpUrlApi.Page_Size;
    /**
     * no_page is the page number sent with each request. Load more advances it, and every refresh
     * or filter change resets it to HttpUrlApi.No_Page.
     */
    int no_page = HttpUrlApi.No_Page;
    //分页结束
    private String mall_name;

    //右边数据源
    private List<JBanListBodyBean.DataBean> rightdataBean = new ArrayList<>();

    /**
     * Starts from the stored "mall_id" preference and is replaced by the mall picker result; every
     * query sends it.
     */
    private String mall_id;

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
    @BindView(R.id.tx_top4)
    TextView txTop4;

    @Override
    public float getSizeInDp() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jb_dz;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    /**
     * Sets the defaults before the first query: the stored mall, a time range covering today from
     * 00:00:01 to 23:59:59, and fixed filter labels. It then builds the list and runs a first
     * fresh query with the loading indicator on.
     */
    @Override
    protected void getData() {
        mall_id = SPUtils.getString("mall_id", "");
        mall_name = SPUtils.getString("mall_name", "");
        txSxTj1.setText(mall_name);
        txKssj.setText("" + DataUtils.getCurrentDate() + " 00:00:01");
        txJssj.setText("" + DataUtils.getCurrentDate() + " 23:59:59");
        txType1.setText("全部会员");
        txType2.setText("按余额付款");
        txSxTj2.setText("今日");

        rcDjList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new OrderJbDz_ListAdapter(this);

        rcDjList.setAdapter(adapter);

        postListInfo("Y", true, false);
    }

    @Override
    protected void getViewsClick() {
        refuts.setEnableLoadMore(true);
        refuts.setEnableAutoLoadMore(false);
        refuts.setEnableLoadMore(false);
        // onLoadMore advances no_page before requesting, so the request asks for the next page in
        // append mode. If that request fails, the error callbacks step no_page back, for example
        // from 3 to 2. Both handlers end their animation as soon as postListInfo returns.
        refuts.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                no_page = no_page + 1;
                postListInfo("Y", false, true);
                refuts.finishLoadMore(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                no_page = HttpUrlApi.No_Page;
                postListInfo("Y", false, false);
                // Clears the no-more-data flag that an empty load-more response sets.
                refuts.setNoMoreData(false);
                refuts.finishRefresh(true);
            }
        });

        // Each text change of the start time, and likewise of the end time below, resets to the
        // first page and queries again. A change to both fields therefore runs two queries.
        txKssj.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                no_page = HttpUrlApi.No_Page;
                postListInfo("Y", true, false);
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
                no_page = HttpUrlApi.No_Page;
                postListInfo("Y", true, false);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * tx_ss repeats the search from page one using the current search text. tx_sx_tj1 opens
     * MallGlActivity under MDXZ1103. The time views each open a date-time dialog for themselves,
     * and their new text reaches the query only through the text watchers.
     */
    @OnClick({R.id.img_finish, R.id.tx_ss, R.id.tx_sx_tj1, R.id.tx_sx_tj2, R.id.tx_kssj, R.id.tx_jssj})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_finish:
                finish();
                break;
            case R.id.tx_ss:
                no_page = HttpUrlApi.No_Page;
                postListInfo("Y", true, false);
                break;
            case R.id.tx_sx_tj1:
                Bundle bundle = new Bundle();
                bundle.putString("selMall", "选择门店");
                bundle.putString("selMallAll", "全部门店");
                readyGoForResult(MallGlActivity.class, BaseRequestCode.MDXZ1103, bundle);
                break;
            case R.id.tx_sx_tj2:
                popDataShow(txSxTj2, txSxTj2, txKssj, txJssj, 400);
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
     * The picker result is matched on resultCode equal to MDXZ1103. The returned mallId and
     * mallName replace the current mall, and the list reloads from page one.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == BaseRequestCode.MDXZ1103) {
            mall_id = data.getStringExtra("mallId");
            mall_name = data.getStringExtra("mallName");
            txSxTj1.setText(mall_name);
            no_page = HttpUrlApi.No_Page;
            postListInfo("Y", true, false);
        }
    }

    /**
     * Builds a BaoBiaoPostBean from the filter views and paging fields, wraps its JSON through
     * BaseApp.setPost with Get_Jb_Data, and posts it to a URL built from HttpUrlApi constants
     * around the stored user_ip. isShowD goes to RetrofitUtils.setPost, and isResLoad chooses
     * between appending and replacing the result.
     */
    private void postListInfo(String mh_yn, boolean isShowD, boolean isResLoad) {
        Gson gson = new Gson();
        BaoBiaoPostBean baoBiaoPostBean = new BaoBiaoPostBean();
        baoBiaoPostBean.oper = "JB_LIST";
        baoBiaoPostBean.search_str = edPm.getText().toString();
        baoBiaoPostBean.page_size = page_size + "";
        baoBiaoPostBean.now_page = no_page + "";
        baoBiaoPostBean.start_time = txKssj.getText().toString();
        baoBiaoPostBean.over_time = txJssj.getText().toString();
        baoBiaoPostBean.mall_id = mall_id;
        baoBiaoPostBean.mh_yn = "Y";
        baoBiaoPostBean.user_id = SPUtils.getString("user_id", "");
        String postBody = BaseApp.setPost(gson.toJson(baoBiaoPostBean), HttpUrlApi.Get_Jb_Data);
        String user_ip = SPUtils.getString("user_ip", "");
        String url = HttpUrlApi.httpl + user_ip + HttpUrlApi.dk1800 + HttpUrlApi.bykSellQueryApi;

        RetrofitUtils.setPost(url, postBody, this, isShowD, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String success) {
                jbListBodyBean = gson.fromJson(success, JBanListBodyBean.class);

                // Totals update only when total has at least one entry; otherwise the previous
                // totals stay. An empty load-more response only marks no more data and keeps the
                // rows already shown. An empty fresh response clears the rows, zeroes the totals
                // and swaps in a new adapter that carries the empty view.
                if (jbListBodyBean.data.size() > 0) {
                    dataAdapter(jbListBodyBean, isResLoad);
                    if ((jbListBodyBean.total != null) && (jbListBodyBean.total.size() > 0)) {
                        JBanListBodyBean.TotalBean totalBean = jbListBodyBean.total.get(0);
                        // Shows the cumulative row count rather than the page size: after two
                        // pages of 20 rows it reads 共:40条.
                        txButomTx.setText("共:" + rightdataBean.size() + "条");
                        txTop1.setText(DoubleSel.bolTwo(totalBean.xs_sr) + "");
                        txTop2.setText(DoubleSel.bolTwo(totalBean.cz_sr) + "");
                        txTop3.setText(DoubleSel.bolTwo(totalBean.ck_sr) + "");
                        txTop4.setText(DoubleSel.bolTwo(totalBean.t_sr) + "");
                    }
                } else {
                    if (isResLoad) {
                        refuts.finishLoadMoreWithNoMoreData();
                        refuts.finishLoadMore(true);
                    } else {
                        // rightdataBean is cleared on this path, so the count reads 0.
                        rightdataBean = new ArrayList<>();
                        txButomTx.setText("共:" + rightdataBean.size() + "条");
                        txTop1.setText(DoubleSel.bolTwo("0.00") + "");
                        txTop2.setText(DoubleSel.bolTwo("0.00") + "");
                        txTop3.setText(DoubleSel.bolTwo("0.00") + "");
                        txTop4.setText(DoubleSel.bolTwo("0.00") + "");
                        View view = AdapterCommon.adpnull(JbDzActivity.this, getString(R.string.this_no_gysfl));
                        adapter = new OrderJbDz_ListAdapter(JbDzActivity.this);
                        adapter.setEmptyView(view);
                        rcDjList.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void Error(String error) {
                // Only a failed load more undoes the page increment; a failed fresh query leaves
                // the list and the totals as they were.
                if (isResLoad) no_page--;
            }

            @Override
            public void ErrorNoNetWork(String errorNoNetWork) {
                if (isResLoad) no_page--;
            }
        });
    }

    /**
     * In append mode each returned row is added to rightdataBean. In replace mode rightdataBean
     * becomes the response's own list object. Either way the adapter then receives it through
     * setNewData.
     */
    private void dataAdapter(JBanListBodyBean DataLisbean, boolean isOrLoad) {
        //数据集合 添加
        if (isOrLoad) {
            for (int i = 0; i < DataLisbean.data.size(); i++) {
                rightdataBean.add(DataLisbean.data.get(i));
            }
        } else {
            rightdataBean = new ArrayList<>();
            rightdataBean = DataLisbean.data;
        }

        adapter.setNewData(rightdataBean);
        adapter.notifyDataSetChanged();

        // The listener is set again with each result, replacing the previous one. The time range
        // is read from the views at click time, so it reflects any edit made after the last query.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                JBanListBodyBean.DataBean item = (JBanListBodyBean.DataBean) baseQuickAdapter.getData().get(i);
                Bundle bundle = new Bundle();
                bundle.putString("mall_id", "" + item.mall_id);
                bundle.putString("user_id", "" + item.user_id);
                bundle.putString("start_time", "" + txKssj.getText().toString());
                bundle.putString("over_time", "" + txJssj.getText().toString());
                startAcitvity(JbDz_DetialActivity.class, bundle);
            }
        });
    }
}
