/*
 * Shows a paged list of 报损 detail rows plus three totals, loaded from a query endpoint whose host
 * is the IP saved in preferences. getData seeds the filters with the saved store, the current day
 * and 全部, then asks for the first page. postListInfo reads the filters from the label texts at
 * send time and posts them. Its success callback either appends rows for load-more or replaces
 * them through dataAdapter. One page counter, no_page, is shared by every path: a filter change, a
 * refresh or a search resets it, load-more increments it, and a failed load-more decrements it
 * again.
 */
package com.quarator.bykSellApp.activity.main.stockroom.stock_query;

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
import com.quarator.bykSellApp.activity.main.stockroom.stock_query.adapter.Order_BsDzMx_Detial_ListAdapter;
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
import com.quarator.bykSellApp.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 报损-明细
 */
public class StockBsMXActivity extends BaseActivity {
    @BindView(R.id.img_finish)
    ImageView imgFinish;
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
    @BindView(R.id.ed_pm)
    EditText edPm;
    @BindView(R.id.tx_ss)
    TextView txSs;
    @BindView(R.id.refuts)
    SmartRefreshLayout refuts;
    @BindView(R.id.rc_dj_list)
    RecyclerView rcDjList;
    @BindView(R.id.tx_sx_tj1)
    TextView txSxTj1;
    @BindView(R.id.tx_sx_tj2)
    TextView txSxTj2;
    @BindView(R.id.tx_sx_tj3)
    TextView txSxTj3;
    @BindView(R.id.tx_title)
    TextView txTitle;
    @BindView(R.id.tx_type1)
    TextView txType1;
    @BindView(R.id.tx_type2)
    TextView txType2;

    /**
     * Replaced by a fresh empty adapter when a replacing query returns no rows, so the old rows
     * disappear.
     */
    private Order_BsDzMx_Detial_ListAdapter adapter;
    private String mall_id;

    private BaoBiaoShopMxBodyBean baoBiaoShopMxBodyBean;
    private  String startTime;
    private  String overTime;
    private  String mall_name;
    /**
     * Rows now shown; load-more appends to this list and every other query replaces it.
     */
    private List<BaoBiaoShopMxBodyBean.DataBean> rightdataBean = new ArrayList<>();

    int page_size = HttpUrlApi.Page_Size;
    /**
     * Page index sent as now_page; for example, if No_Page is 1, the first load-more sends 2, and
     * an error puts the counter back to 1.
     */
    int no_page =  HttpUrlApi.No_Page;
    /**
     * isShowDialog is passed through to RetrofitUtils; isRes true means load-more, so rows are
     * appended and failures roll back the page counter.
     */
    private void postListInfo(boolean isShowDialog, final boolean isRes) {
        final Gson gson = new Gson();
        BaoBiaoPostBean bean = new BaoBiaoPostBean();
        bean.oper = "SP_LIST";
        bean.search_str = edPm.getText().toString() + "";
        bean.page_size = page_size + "";
        bean.now_page = no_page + "";
        bean.start_time = txKssj.getText().toString() + "";
        bean.over_time = txJssj.getText().toString() + "";
        bean.mall_id = mall_id;
        bean.dj_type = "";
        // The state filter is whatever text the type label shows, such as 全部 or one of the options
        // from setSxHome.
        bean.state = txType1.getText().toString() + "";
        bean.mh_yn = "Y";
        bean.user_id = SPUtils.getString("user_id", "");
        // The filter JSON and the Get_BS_Sp_Detail constant go through BaseApp.setPost, and its
        // result is the body that is posted.
        String json = BaseApp.setPost(gson.toJson(bean), HttpUrlApi.Get_BS_Sp_Detail);

        String localIP = SPUtils.getString("user_ip","");
        // The URL is built on each call from the saved IP, so a changed IP applies to the next
        // request.
        String order_listUrl = HttpUrlApi.httpl + localIP + HttpUrlApi.dk1800 + HttpUrlApi.bykSellQueryApi;

        RetrofitUtils.setPost(order_listUrl, json, this, isShowDialog, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String response) {
                baoBiaoShopMxBodyBean = gson.fromJson(response, BaoBiaoShopMxBodyBean.class);
                // Totals are zeroed first; dataAdapter overwrites them only when the response
                // carries a non-empty total list.
                if (baoBiaoShopMxBodyBean.data.size() > 0) {
                    txTop1.setText("0");
                    txTop2.setText("0");
                    txTop3.setText("0");
                    dataAdapter(baoBiaoShopMxBodyBean, isRes);
                } else {
                    // An empty load-more page keeps the existing rows and marks the footer as
                    // having no more data.
                    if (isRes) {
                        refuts.finishLoadMoreWithNoMoreData();
                        refuts.finishLoadMore(true);
                    } else {
                        txTop1.setText("0");
                        txTop2.setText("0");
                        txTop3.setText("0");
                        // An empty first page swaps in a new adapter that shows the empty view, so
                        // no stale rows stay visible.
                        View empty = AdapterCommon.adpnull(StockBsMXActivity.this, getString(R.string.this_no_gysfl));
                        adapter = new Order_BsDzMx_Detial_ListAdapter(StockBsMXActivity.this);
                        adapter.setEmptyView(empty);
                        rcDjList.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void Error(String ex) {
                // Undoes the increment made in onLoadMore, so the next pull-up asks for the same
                // page again.
                if (isRes) {
                    no_page -= 1;
                }
                showTostView(ex);
            }

            @Override
            public void ErrorNoNetWork(String ex) {
                // Same rollback as Error, but without showing a message.
                if (isRes) {
                    no_page -= 1;
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_stock_bs_m_x;
    }

    @Override
    protected void getData() {
        // The store filter starts from the store saved in preferences; onActivityResult can later
        // replace it.
        mall_id = SPUtils.getString("mall_id", "");
        mall_name = SPUtils.getString("mall_name", "");
        txSxTj1.setText(mall_name);
        // The default range covers the current day, from 00:00:01 to 23:59:59.
        startTime = DataUtils.getCurrentDate() + " 00:00:01";
        overTime = DataUtils.getCurrentDate() + " 23:59:59";
        txKssj.setText(startTime);
        txJssj.setText(overTime);
        txType1.setText("全部");
        txType2.setText("全部");
        txSxTj2.setText("今日");
        rcDjList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new Order_BsDzMx_Detial_ListAdapter(this);
        rcDjList.setAdapter(adapter);
        postListInfo(true, false);
    }

    @Override
    protected void getViewsClick() {
        // Auto load-more is off, so the next page is requested only when the user pulls up
        // explicitly.
        refuts.setEnableLoadMore(true);
        refuts.setEnableAutoLoadMore(false);
        refuts.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is incremented before posting; the footer is closed right after the
                // request is sent, without waiting for the response.
                no_page += 1;
                postListInfo(false, true);
                refuts.finishLoadMore(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh goes back to the first page and clears the no-more-data flag, so
                // load-more works again after the list has reached its end.
                no_page = HttpUrlApi.No_Page;
                postListInfo(false, false);
                refuts.setNoMoreData(false);
                refuts.finishRefresh(true);
            }
        });

        // Each of the four watchers reloads from the first page whenever its label text changes,
        // so any code that sets these labels starts a new query; setting both date labels sends
        // two requests.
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

    /**
     * Every bound control shares this handler, and view.getId() decides the action.
     */
    @OnClick({R.id.img_finish, R.id.tx_kssj, R.id.tx_jssj, R.id.tx_ss, R.id.tx_sx_tj1, R.id.tx_sx_tj2, R.id.tx_sx_tj3})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_finish:
                finish();//结束
                break;
            case R.id.tx_kssj:
                setDloagDateTime(txKssj);
                break;
            case R.id.tx_jssj:
                setDloagDateTime(txJssj);
                break;
            case R.id.tx_sx_tj1:
                Bundle bundle = new Bundle();
                bundle.putString("selMall", "选择门店");
                // The store picker's answer is matched in onActivityResult by comparing the result
                // code with MDXZ1103.
                readyGoForResult(MallGlActivity.class, BaseRequestCode.MDXZ1103, bundle);
                break;
            case R.id.tx_sx_tj2:
                popDataShow(txSxTj2, txSxTj2, txKssj, txJssj, 280);
                break;
            case R.id.tx_sx_tj3:
                setSxHome();
                break;
            case R.id.tx_ss:
                // The search button reads the text of edPm through postListInfo and starts again
                // from the first page.
                no_page = HttpUrlApi.No_Page;
                postListInfo(true, false);
                break;
        }
    }

    /**
     * Builds the four state options and checks the one equal to the current text of txType1, so
     * the dialog opens with the current choice marked; if nothing matches, no option is checked.
     */
    private void setSxHome() {
        final List<YgQxSelBean> list = new ArrayList<YgQxSelBean>() {
            {
                add(new YgQxSelBean("全部", false));
                add(new YgQxSelBean("草稿单", false));
                add(new YgQxSelBean("已报损", false));
                add(new YgQxSelBean("已删除", false));
            }
        };

        for (int i = 0; i < list.size(); i++) {
            if (txType1.getText().toString().trim().equals(list.get(i).qx_name)) {
                list.get(i).checks = true;
            }
        }

        queryConDloag("单据类型", "", list, null,txType1, txType2);
    }

    /**
     * The store picker's reply is recognised by its result code; the new id and name replace the
     * store filter, and the list reloads from the first page.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == BaseRequestCode.MDXZ1103) {
            mall_id = data.getStringExtra("mallId");
            mall_name = data.getStringExtra("mallName");
            txSxTj1.setText(mall_name);
            no_page = HttpUrlApi.No_Page;
            postListInfo(true, false);
        }
    }

    /**
     * In replace mode rightdataBean becomes the response's own list, so later load-more pages are
     * added to that list.
     */
    private void dataAdapter(BaoBiaoShopMxBodyBean body, final boolean isRes) {
        if (isRes) {
            for (int i = 0; i < body.data.size(); i++) {
                rightdataBean.add(body.data.get(i));
            }
        } else {
            rightdataBean = new ArrayList<>();
            rightdataBean = body.data;
        }
        adapter.setNewData(rightdataBean);
        adapter.notifyDataSetChanged();
        // The listener is set again on each call and replaces the previous one; it reads the row
        // from the adapter's current data at the tapped position.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                BaoBiaoShopMxBodyBean.DataBean bean = (BaoBiaoShopMxBodyBean.DataBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.tx_ckxq:
                        Bundle bundle = new Bundle();
                        // Opens the document detail screen with the row's dh_id and selBsDz set to
                        // "3".
                        bundle.putString("dh_id", bean.dh_id + "");
                        bundle.putString("selBsDz", "3");
                        startAcitvity( Order_DjXqActivity.class, bundle);
                        break;
                }
            }
        });

        // Only the first total entry is used; the price is passed through DoubleSel.bolTwo, while
        // the count and quantity are shown as they are.
        if (body.total != null && body.total.size() > 0) {
            BaoBiaoShopMxBodyBean.TotalBean totalBean = body.total.get(0);
            txTop1.setText(DoubleSel.bolTwo(totalBean.pro_total_price) + "");
            txTop2.setText(totalBean.pro_count + "");
            txTop3.setText(totalBean.pro_num + "");
        }
    }

    @Override
    public float getSizeInDp() {
        return 0.0F;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }
}
