/*
 * Shows a paged, pull-to-refresh list of records fetched from the server for one store and time
 * range, in two modes chosen by tab: by document and by payment method. Every filter change (tab,
 * store pick, search tap, start or end time text) resets no_page to the first page and calls
 * postListInfo. postListInfo builds a BaoBiaoPostBean, posts it to the endpoint for the current
 * mode and passes a non-empty result to dataAdapter. dataAdapter replaces or appends to
 * rightdataBean, depending on whether the call was a load-more, then fills the totals from the
 * first total entry. Shared state is mall_id, no_page and djOrPay; djOrPay and the matching
 * adapter must be set before postListInfo runs, since the endpoint and the adapter mode both
 * follow it.
 */
package com.quarator.bykSellApp.activity.main.statisticsData.market_busin;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.activity.main.basis.mall.MallGlActivity;
import com.quarator.bykSellApp.activity.main.statisticsData.market_busin.adapter.OrderLsMxPay_ListAdapter;
import com.quarator.bykSellApp.base.BaseActivity;
import com.quarator.bykSellApp.base.BaseApp;
import com.quarator.bykSellApp.base.BaseRequestCode;
import com.quarator.bykSellApp.bean.bodyBean.SkMxBodyBean;
import com.quarator.bykSellApp.bean.postBean.BaoBiaoPostBean;
import com.quarator.bykSellApp.network.HttpUrlApi;
import com.quarator.bykSellApp.network.RetrofitUtils;
import com.quarator.bykSellApp.util.AdapterCommon;
import com.quarator.bykSellApp.util.DataUtils;
import com.quarator.bykSellApp.util.DoubleSel;
import com.quarator.bykSellApp.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class SkMxActivity extends BaseActivity {
    @BindView(R.id.img_finish)
    ImageView imgFinish;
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
    @BindView(R.id.tab_top)
    TabLayout tab_top;
    @BindView(R.id.rc_dj_list)
    RecyclerView rcDjList;
    @BindView(R.id.refuts)
    SmartRefreshLayout refuts;
    @BindView(R.id.tx_butomTx)
    TextView txButomTx;
    @BindView(R.id.tx_title)
    TextView txTitle;
    @BindView(R.id.tx_type1)
    TextView txType1;
    @BindView(R.id.tx_type2)
    TextView txType2;
    @BindView(R.id.lin_top)
    LinearLayout lin_top;
    /**
     * Replaced on each tab change and when a reset query returns nothing; dataAdapter always works
     * on whichever instance the field holds at that moment.
     */
    private OrderLsMxPay_ListAdapter adapter;
    //门店的mall_id
    private String mall_id;
    //门店的mall_name
    private String mall_name;
    private SkMxBodyBean skMxBodyBean;
    /**
     * Rows shown so far: a reset query replaces it with the response list, and a load-more appends
     * the next page to it.
     */
    private List<SkMxBodyBean.DataBean> rightdataBean = new ArrayList<>();
    /**
     * Tab labels in index order; tab position 0 or 1 becomes djOrPay.
     */
    private String[] titles = new String[]{"按单据", "按支付方式"};
    /**
     * page_size stays fixed; no_page is the page to request, reset to No_Page on each new query
     * and raised by one per load-more, so after two load-mores from the start it is No_Page + 2.
     */
    int page_size = HttpUrlApi.Page_Size;
    int no_page = HttpUrlApi.No_Page;
    //判断按单据还是 支付方式
    private int djOrPay;

    /**
     * Receives taps routed through the binding class for all seven ids.
     */
    @OnClick({R.id.img_finish, R.id.tx_kssj, R.id.tx_jssj, R.id.tx_ss, R.id.tx_sx_tj1, R.id.tx_sx_tj2, R.id.tx_sx_tj3})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_finish:
                finish();
                break;
            case R.id.tx_sx_tj1:
                // Opens the store picker for a result; onActivityResult picks up the chosen store
                // by matching the result code against MDXZ1103.
                Bundle bundle = new Bundle();
                bundle.putString("selMall", "选择门店");
                readyGoForResult(MallGlActivity.class, BaseRequestCode.MDXZ1103, bundle);
                break;
            case R.id.tx_sx_tj2:
                // Passes the start and end time views to popDataShow; any text written into them
                // fires the watchers set in getViewsClick and so reloads the list.
                popDataShow(txSxTj2, txSxTj2, txKssj, txJssj, 430);
                break;
            case R.id.tx_ss:
                // Search restarts at the first page, so results for the new search_str replace the
                // old list instead of being appended to it.
                no_page = HttpUrlApi.No_Page;
                postListInfo(true, false);
                break;
            case R.id.tx_kssj:
                // If the dialog writes a time into the view, the TextWatcher on it triggers the
                // reload.
                setDloagDateTime(txKssj);
                break;
            case R.id.tx_jssj:
                setDloagDateTime(txJssj);
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sk_mx;
    }

    @Override
    protected void getData() {
        // Tabs are added in index order, so positions 0 and 1 match the djOrPay values used
        // elsewhere.
        tab_top.addTab(tab_top.newTab().setText(titles[0]));
        tab_top.addTab(tab_top.newTab().setText(titles[1]));
        // Starts on the store kept in SPUtils; when nothing is stored, an empty id and name are
        // used as they are.
        mall_id = SPUtils.getString("mall_id", "");
        mall_name = SPUtils.getString("mall_name", "");
        mall_id = SPUtils.getString("mall_id", "");
        mall_name = SPUtils.getString("mall_name", "");
        txSxTj1.setText(mall_name);
        // Default range covers the current date, e.g. date D gives "D 00:00:01" to "D 23:59:59",
        // matching the "今日" label set below.
        txKssj.setText(DataUtils.getCurrentDate() + " 00:00:01");
        txJssj.setText(DataUtils.getCurrentDate() + " 23:59:59");
        txType1.setText("全部");
        txType2.setText("全部");
        txSxTj2.setText("今日");
        rcDjList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Mode 0 matches the default djOrPay of 0.
        adapter = new OrderLsMxPay_ListAdapter(this, 0);
        rcDjList.setAdapter(adapter);
        postListInfo(true, false);
    }

    @Override
    protected void getViewsClick() {
        //Tab的切换
        tab_top.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Switching tabs sets the mode, installs a fresh adapter for it, which leaves the
                // list empty until the reload below fills it, and restarts from page one.
                switch (tab.getPosition()) {
                    case 0:
                        djOrPay = 0;
                        lin_top.setVisibility(View.VISIBLE);
                        adapter = new OrderLsMxPay_ListAdapter(SkMxActivity.this, 0);
                        rcDjList.setAdapter(adapter);
                        break;
                    case 1:
                        djOrPay = 1;
                        // The lin_top row is hidden in payment-method mode, where dataAdapter
                        // fills only txTop3.
                        lin_top.setVisibility(View.GONE);
                        adapter = new OrderLsMxPay_ListAdapter(SkMxActivity.this, 1);
                        rcDjList.setAdapter(adapter);
                        break;
                    default:
                        break;
                }
                no_page = HttpUrlApi.No_Page;
                postListInfo(true, false);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Load-more runs only on the user's pull, not on its own at the end of the list.
        refuts.setEnableLoadMore(true);//是否启用加载
        refuts.setEnableAutoLoadMore(false);//是否启用自动加载更多
        refuts.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // This advances the page before the request; a failed request rolls it back.
                // finishLoadMore is called before the response returns.
                no_page++;
                postListInfo(false, true);
                refuts.finishLoadMore(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh restarts at page one without the loading view; clearing no-more-data
                // lets load-more work again after an earlier end of data.
                no_page = HttpUrlApi.No_Page;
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
                // Any text change on the start time, including a setText from code, reloads from
                // page one with the loading view.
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
                // The end time behaves the same way as the start time.
                no_page = HttpUrlApi.No_Page;
                postListInfo(true, false);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result code of MDXZ1103 is handled; the mallId and mallName extras replace the
        // current store, and the list reloads from page one.
        if (resultCode == BaseRequestCode.MDXZ1103) {
            mall_id = data.getStringExtra("mallId");
            mall_name = data.getStringExtra("mallName");
            txSxTj1.setText(mall_name);
            no_page = HttpUrlApi.No_Page;
            postListInfo(true, false);
        }
    }

    //获取列表数据
    private void postListInfo(boolean isShowLoading, boolean isResOrLoad) {
        // isResOrLoad is true only for load-more; any other call starts a fresh list, so the
        // no-more-data flag is cleared for it.
        if (!isResOrLoad) {
            refuts.setNoMoreData(false);
        }
        // The same Gson instance also parses the response in Success.
        Gson gson = new Gson();
        BaoBiaoPostBean baoBiaoPostBean = new BaoBiaoPostBean();
        // Fixed query fields: oper, state, dj_type and mh_yn never change. Paging numbers go as
        // strings, e.g. no_page 3 is sent as now_page "3".
        baoBiaoPostBean.oper = "MALL_LIST";
        baoBiaoPostBean.search_str = edPm.getText().toString() + "";
        baoBiaoPostBean.page_size = page_size + "";
        baoBiaoPostBean.now_page = no_page + "";
        // The time range is sent exactly as the two views display it.
        baoBiaoPostBean.start_time = txKssj.getText().toString() + "";
        baoBiaoPostBean.over_time = txJssj.getText().toString() + "";
        baoBiaoPostBean.mall_id = mall_id;
        baoBiaoPostBean.state = "全部";
        baoBiaoPostBean.dj_type = "全部";
        baoBiaoPostBean.mh_yn = "Y";
        baoBiaoPostBean.user_id = SPUtils.getString("user_id", "");
        String json = gson.toJson(baoBiaoPostBean);
        //按单据和按支付方式
        String poststr = BaseApp.setPost(json, HttpUrlApi.Get_Ls_Sk_Detatl);
        // The endpoint follows the mode: Get_Ls_Sk_Detatl for 0 and Get_Ls_Sk_Pay_Detatl
        // otherwise.
        if (djOrPay == 0) {
            poststr = BaseApp.setPost(json, HttpUrlApi.Get_Ls_Sk_Detatl);
        } else {
            poststr = BaseApp.setPost(json, HttpUrlApi.Get_Ls_Sk_Pay_Detatl);
        }

        String user_ip = SPUtils.getString("user_ip", "");
        // The base URL is put together around the user_ip stored in SPUtils.
        RetrofitUtils.setPost(HttpUrlApi.httpl + user_ip + HttpUrlApi.dk1800 + HttpUrlApi.bykSellQueryApi, poststr, this, isShowLoading, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String content) {
                skMxBodyBean = gson.fromJson(content, SkMxBodyBean.class);
                if (skMxBodyBean.data.size() > 0) {
                    // The counters are set to 0 first; dataAdapter overwrites them only when the
                    // response has a total entry.
                    txButomTx.setText("共 " + "0" + " 条");
                    txTop1.setText("0");
                    txTop2.setText("0");
                    txTop3.setText("0");

                    dataAdapter(skMxBodyBean, isResOrLoad);

                } else {
                    // An empty page during load-more ends paging; an empty page on a reset
                    // installs a fresh adapter whose empty view shows instead of rows.
                    if (isResOrLoad) {
                        refuts.finishLoadMoreWithNoMoreData();
                        refuts.finishLoadMore(true);
                    } else {
                        txButomTx.setText("共 " + "0" + " 条");
                        txTop1.setText("0");
                        txTop2.setText("0");
                        txTop3.setText("0");
                        View adpnull = AdapterCommon.adpnull(SkMxActivity.this, getString(R.string.this_no_gysfl));
                        adapter = new OrderLsMxPay_ListAdapter(SkMxActivity.this, djOrPay);
                        adapter.setEmptyView(adpnull);
                        rcDjList.setAdapter(adapter);
                        adapter.notifyDataSetChanged();

                    }
                }
            }

            @Override
            public void Error(String ex) {
                // Only a load-more past the first page steps back, e.g. a failed request for page
                // 3 returns no_page to 2, so the next pull asks for page 3 again.
                if (isResOrLoad && no_page > HttpUrlApi.No_Page) {
                    no_page--;
                }
                showTostView(ex);
            }

            @Override
            public void ErrorNoNetWork(String NoNet) {
                // Same rollback with no network, but without a toast.
                if (isResOrLoad && no_page > HttpUrlApi.No_Page) {
                    no_page--;
                }
            }
        });
    }


    private void dataAdapter(SkMxBodyBean skMxBodyBean, boolean isResOrLoad) {
        // Load-more appends each new row; any other call takes the response list itself as
        // rightdataBean, so later appends go into that same list.
        if (isResOrLoad) {
            for (int i = 0; i < skMxBodyBean.data.size(); i++) {
                rightdataBean.add(skMxBodyBean.data.get(i));
            }
        } else {
            rightdataBean = new ArrayList<>();
            rightdataBean = skMxBodyBean.data;
        }
        // The current adapter gets the whole list, so a tab change that swapped the adapter shows
        // only rows from after the swap.
        adapter.setNewData(rightdataBean);
        adapter.notifyDataSetChanged();
        // The listener is set again on each call and handles only the tx_ckxq child view.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is read from the adapter's own data at the tapped position.
                SkMxBodyBean.DataBean dataBean = (SkMxBodyBean.DataBean) adapter.getData().get(position);
                switch (view.getId()) {
                    //点击查看详情
                    case R.id.tx_ckxq:
                        Bundle bundle = new Bundle();
                        // dh_id goes to Order_DjXqActivity as a string.
                        bundle.putString("dh_id", dataBean.dh_id + "");
                        startAcitvity(Order_DjXqActivity.class, bundle);
                        break;
                }
            }
        });
        // Totals come only from the first total entry; a null or empty total leaves the zeros set
        // in Success.
        if (skMxBodyBean.total != null) {
            if (skMxBodyBean.total.size() > 0) {
                SkMxBodyBean.TotalBean totalBean = skMxBodyBean.total.get(0);
                txButomTx.setText("共 " + totalBean.t_count + " 条");
                //按单据展示的数据
                if (djOrPay == 0) {
                    txTop1.setText("" + DoubleSel.bolTwo(totalBean.pro_old_total_money));
                    txTop2.setText("" + DoubleSel.bolTwo(totalBean.yh_money));
                    txTop3.setText("" + DoubleSel.bolTwo(totalBean.yf_money));
                }
                //按支付方式展示的数据
                else {
                    txTop3.setText("" + DoubleSel.bolTwo(totalBean.tTotalMoney));
                }
            }
        }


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
