/*
 * Shows a paged list of wholesale documents for one store, filtered by date range, document type,
 * status and a search term, with three summary totals above the list. getData fills default
 * filters from saved preferences and today's date, sets up the list and runs the first query.
 * getViewsClick wires pull-to-refresh, load-more and text watchers so that changing any filter
 * field restarts at the first page. Every query goes through postListInfo, which reads the filter
 * views and the shared mall_id and no_page fields, posts them, and hands a non-empty result to
 * dataAdapter to fill the list and totals.
 */
package com.quarator.bykSellApp.activity.main.statisticsData.pf_busin;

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
import com.quarator.bykSellApp.activity.main.statisticsData.pf_busin.adapter.Order_PfDj_Detial_ListAdapter;
import com.quarator.bykSellApp.base.BaseActivity;
import com.quarator.bykSellApp.base.BaseApp;
import com.quarator.bykSellApp.base.BaseRequestCode;
import com.quarator.bykSellApp.bean.bodyBean.PfShopDetialBodyBean;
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

public class Order_PdDj_DetialActivity extends BaseActivity {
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
    /**
     * Last parsed response; it is replaced on every successful query.
     */
    private PfShopDetialBodyBean pfShopDetialBodyBean;
    private Order_PfDj_Detial_ListAdapter adapter;
    /**
     * Rows currently shown: load-more appends to this list and any other query replaces it.
     */
    private List<PfShopDetialBodyBean.DataBean> rightdataBean = new ArrayList<>();
    /**
     * Store filter sent with each query; it starts from saved preferences and is replaced by the
     * store picker result.
     */
    private String mall_id, mall_name;

    /**
     * Page size stays fixed, while no_page is the page to request next; every new query resets
     * no_page to HttpUrlApi.No_Page and each load-more adds one.
     */
    int page_size = HttpUrlApi.Page_Size;
    int no_page = HttpUrlApi.No_Page;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order__pd_dj__detial;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    /**
     * The default range covers today from 00:00:01 to 23:59:59, and the first query runs with the
     * progress indicator shown.
     */
    @Override
    protected void getData() {
        mall_id = SPUtils.getString("mall_id", "");
        mall_name = SPUtils.getString("mall_name", "");
        mall_id = SPUtils.getString("mall_id", "");
        mall_name = SPUtils.getString("mall_name", "");

        //实现自己所属门店默认查询
        txSxTj1.setText(mall_name);
        //默认开始时间  结束时间为今日
        txKssj.setText(DataUtils.getCurrentDate()+" 00:00:01");
        txJssj.setText(DataUtils.getCurrentDate()+" 23:59:59");

        // Type and status start at the first option that setSxHome offers, so the filter dialog
        // opens with those options ticked.
        txType1.setText("全部");
        txType2.setText("全部");
        txSxTj2.setText("今日");


        rcDjList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // This adapter may later be replaced by one carrying an empty view when a fresh query
        // returns no rows.
        adapter = new Order_PfDj_Detial_ListAdapter(this);
        rcDjList.setAdapter(adapter);
        //查询服务器
        postListInfo(true, false);
    }


    @Override
    protected void getViewsClick() {
        //实现下拉刷新和上拉加载更多
        refuts.setEnableLoadMore(true);
        // Load-more fires only on an explicit pull up, not when the list scrolls to its end.
        refuts.setEnableAutoLoadMore(false);
        refuts.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request is sent; Error and ErrorNoNetWork step it
                // back if the request fails.
                no_page++;
                //最后一个参数表示是否是上拉加载更多
                postListInfo(false, true);
                // The indicator is closed as soon as the request is issued rather than in the
                // callback; an empty page later marks that there is no more data.
                refuts.finishLoadMore(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at the first page and shows no progress dialog, because the
                // pull layout shows its own indicator.
                no_page = HttpUrlApi.No_Page;
                postListInfo(false, false);
                refuts.setNoMoreData(false);
                refuts.finishRefresh(true);
            }
        });

        //查询条件的改变监听
        txKssj.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            // Any change to this text, whether typed or set by code, restarts at the first page
            // and queries again with the progress indicator.
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                no_page=HttpUrlApi.No_Page;
                postListInfo(true, false);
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
                // The end time gets the same restart-and-query as the start time.
                no_page=HttpUrlApi.No_Page;
                postListInfo(true, false);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        txType1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The document type gets the same restart-and-query.
                no_page=HttpUrlApi.No_Page;
                postListInfo(true, false);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        txType2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The status gets the same restart-and-query.
                no_page=HttpUrlApi.No_Page;
                postListInfo(true, false);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


    }


    /**
     * The search button queries again from the first page using the text in edPm; that edit box
     * has no watcher, so typing alone does not query.
     */
    @OnClick({R.id.img_finish, R.id.tx_ss, R.id.tx_sx_tj1, R.id.tx_sx_tj2, R.id.tx_sx_tj3, R.id.tx_kssj, R.id.tx_jssj})
    public void onClick(View view) {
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
                // Opens the store picker, whose answer comes back through onActivityResult.
                readyGoForResult(MallGlActivity.class, BaseRequestCode.MDXZ1103, bundle);
                break;
            case R.id.tx_sx_tj2:
                // The quick range popup is given the start and end fields, and any change to them
                // queries again through their watchers.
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

    //回调查询
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker result is matched by its result code, not its request code; it replaces the
        // store and restarts at the first page.
        if (resultCode == BaseRequestCode.MDXZ1103) {
            mall_id = data.getStringExtra("mallId");
            mall_name = data.getStringExtra("mallName");
            txSxTj1.setText(mall_name);
            no_page = HttpUrlApi.No_Page;
            postListInfo(true, false);
        }
    }


    /**
     * isProgress controls the progress indicator: filter changes pass true and pull gestures pass
     * false. isLoadMore decides whether rows are appended and how an empty page is handled.
     */
    private void postListInfo(boolean isProgress, boolean isLoadMore) {
        // A fresh query turns load-more back on after an earlier empty page switched it off.
        if (!isLoadMore) refuts.setNoMoreData(false);
        Gson gson = new Gson();
        BaoBiaoPostBean bean = new BaoBiaoPostBean();
        bean.oper = "SP_LIST_ALL";

        // Every filter is sent as a string, and the "" + prefix turns the page numbers into text.
        // Type and status are sent as their visible labels.
        bean.search_str = "" + edPm.getText().toString();
        bean.page_size = "" + page_size;
        bean.now_page = "" + no_page;
        bean.start_time = "" + txKssj.getText().toString();
        bean.over_time = "" + txJssj.getText().toString();
        bean.mall_id = mall_id;
        bean.state = "" + txType2.getText().toString();
        bean.dj_type = "" + txType1.getText().toString();
        bean.mh_yn = "Y";
        bean.user_id = SPUtils.getString("user_id", "");

        // BaseApp.setPost wraps the JSON body with the operation name, and the URL is built from
        // the saved server address plus fixed parts.
        String post = BaseApp.setPost(gson.toJson(bean), HttpUrlApi.Get_Pf_Sp_Detial);
        String ip = SPUtils.getString("user_ip", "");
        RetrofitUtils.setPost(HttpUrlApi.httpl + ip + HttpUrlApi.dk1800 + HttpUrlApi.bykSellQueryApi, post, this, isProgress, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String response) {
                pfShopDetialBodyBean = gson.fromJson(response, PfShopDetialBodyBean.class);
                // The totals are zeroed first so a response without a total block does not keep
                // the previous figures.
                if (pfShopDetialBodyBean.data.size() > 0) {
                    //顶部统计先清零
                    txTop1.setText("0");
                    txTop2.setText("0");
                    txTop3.setText("0");

                    dataAdapter(pfShopDetialBodyBean, isLoadMore);
                } else {
                    // An empty page during load-more ends paging, and the rows already shown stay.
                    if (isLoadMore) {
                        refuts.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
                        refuts.finishLoadMore(true);
                    } else {
                        txTop1.setText("0");
                        txTop2.setText("0");
                        txTop3.setText("0");
                        // An empty fresh query swaps in a new adapter carrying the empty view. The
                        // adapter field now points to it, so the next dataAdapter call fills the
                        // adapter that is attached.
                        View view = AdapterCommon.adpnull(Order_PdDj_DetialActivity.this, getString(R.string.this_no_gysfl));
                        adapter = new Order_PfDj_Detial_ListAdapter(Order_PdDj_DetialActivity.this);
                        adapter.setEmptyView(view);
                        rcDjList.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void Error(String ex) {
                // A failed load-more steps the page back. For example, with No_Page = 1, a failed
                // request for page 2 resets no_page to 1, so the next pull asks for page 2 again.
                // Fresh queries are already on the first page and are left alone.
                if (isLoadMore && no_page > HttpUrlApi.No_Page) {
                    no_page--;
                }
                showTostView(ex);
            }

            // Same page rollback as Error, but without a toast.
            @Override
            public void ErrorNoNetWork(String isNoNet) {
                if (isLoadMore && no_page > HttpUrlApi.No_Page) {
                    no_page--;
                }
            }
        });


    }

    /**
     * Fills the list and the three top totals from a response that has at least one row.
     */
    private void dataAdapter(PfShopDetialBodyBean body, boolean isLoadMore) {
        if (isLoadMore) {
            for (int i = 0; i < body.data.size(); i++) {
                rightdataBean.add(body.data.get(i));
            }
        } else {
            // Apart from load-more, the shown list becomes the response's own data list, and later
            // load-more calls append to that list.
            rightdataBean = new ArrayList<>();
            rightdataBean = body.data;
        }
        adapter.setNewData(rightdataBean);
        adapter.notifyDataSetChanged();
        // The click listener is set again on every fill. Only the view-details button reacts; it
        // opens the detail screen with the row's dh_id.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                PfShopDetialBodyBean.DataBean beanInfo = (PfShopDetialBodyBean.DataBean) adapter.getData().get(position);
                int id = view.getId();
                if (id == R.id.tx_ckxq) {
                    Bundle bundle=new Bundle();
                    bundle.putString("dh_id", "" + beanInfo.dh_id);
                    bundle.putString("selCg", "111");
                    startAcitvity(Order_DjXqActivity.class,bundle);
                }

            }
        });

        // Only the first total entry is used. When the total block is missing or empty, the totals
        // stay at the zeros the caller set.
        if (body.total != null && body.total.size() > 0) {
            PfShopDetialBodyBean.TotalBean totalBean = body.total.get(0);
            txTop1.setText(totalBean.pro_num + "");
            txTop2.setText("" + DoubleSel.bolTwo(totalBean.pro_zked_total_price));
            // The third total is shown only when the ck_ml permission check passes; otherwise it
            // is masked.
            if (BaseApp.queryQxGzt(QxNameUtil.ck_ml)) {
                txTop3.setText("" + DoubleSel.bolTwo(totalBean.mlr_money));
            } else {
                txTop3.setText("*.**");
            }

        }
    }

    //设置筛选回显
    private void setSxHome() {
        // Builds the type and status option lists and ticks each option whose label matches the
        // current text, so the dialog opens showing the active filters.
        List<YgQxSelBean> leftBeans = new ArrayList<YgQxSelBean>() {{
            add(new YgQxSelBean("全部", false));
            add(new YgQxSelBean("批发销售", false));
            add(new YgQxSelBean("批发退货", false));

        }};
        List<YgQxSelBean> rightBeans = new ArrayList<YgQxSelBean>() {{
            add(new YgQxSelBean("全部", false));
            add(new YgQxSelBean("草稿单", false));
            add(new YgQxSelBean("已出库", false));
            add(new YgQxSelBean("已入库", false));
            add(new YgQxSelBean("已删除", false));
            add(new YgQxSelBean("已作废", false));
        }};

        //按当前筛选条件勾选回显项
        for (int i = 0; i < leftBeans.size(); i++) {
            if (txType1.getText().toString().trim().equals(leftBeans.get(i).qx_name)) {
                leftBeans.get(i).checks = true;
            }
        }
        for (int i = 0; i < rightBeans.size(); i++) {
            if (txType2.getText().toString().trim().equals(rightBeans.get(i).qx_name)) {
                rightBeans.get(i).checks = true;
            }
        }

        // The dialog is given txType1 and txType2, and any text written into them queries again
        // through their watchers.
        queryConDloag("单据类型", "单据状态", leftBeans, rightBeans, txType1, txType2);
    }


}
