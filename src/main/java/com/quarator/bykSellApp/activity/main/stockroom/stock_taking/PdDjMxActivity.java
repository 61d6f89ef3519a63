/*
 * Shows a paged list of stock-taking records, filtered by store, a start and end time, a state and
 * a search string, with three summary totals above the list. getData seeds the filters from
 * SPUtils and the current date, then issues the first request. getViewsClick wires
 * pull-to-refresh, load-more and text watchers on the time and type views. Each filter change
 * resets no_page and calls postListInfo, which posts the filters read back from the views and
 * passes a non-empty result to dataAdapter. no_page is the shared paging state: load-more raises
 * it and a failed load-more lowers it again.
 */
package com.quarator.bykSellApp.activity.main.stockroom.stock_taking;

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
import com.quarator.bykSellApp.activity.main.stockroom.stock_taking.adapter.PdDjMx_ListAdapter;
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
 * 盘点明细
 */

public class PdDjMxActivity extends BaseActivity {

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

    @BindView(R.id.tx_top1)
    TextView txTop1;

    @BindView(R.id.tx_top2)
    TextView txTop2;

    @BindView(R.id.tx_top3)
    TextView txTop3;

    @BindView(R.id.rc_dj_list)
    RecyclerView rcDjList;

    /**
     * Pull-to-refresh container. Its refresh and load-more callbacks are set in getViewsClick, and
     * postListInfo clears its no-more-data flag for requests that replace the list.
     */
    @BindView(R.id.refuts)
    SmartRefreshLayout refuts;

    @BindView(R.id.tx_title)
    TextView txTitle;

    /**
     * Start and end time of the query. postListInfo reads the text these views display, and each
     * text change triggers a reload from the first page.
     */
    @BindView(R.id.tx_kssj)
    TextView txKssj;

    @BindView(R.id.tx_jssj)
    TextView txJssj;
    /**
     * Hold the selected state. txType1's text is sent as the request's state, and setSxHome uses
     * it to preselect an option.
     */
    @BindView(R.id.tx_type1)
    TextView txType1;
    @BindView(R.id.tx_type2)
    TextView txType2;

    /**
     * Replaced by a new instance when a replacing request returns no rows, so that an empty view
     * can be shown.
     */
    private PdDjMx_ListAdapter adapter;
    private BaoBiaoShopMxBodyBean baoBiaoShopMxBodyBean;
    /**
     * Rows currently shown. A load-more appends to this list, while a replacing load points it at
     * the response's own data list.
     */
    private List<BaoBiaoShopMxBodyBean.DataBean> rightdataBean = new ArrayList<>();

    int page_size = HttpUrlApi.Page_Size;
    /**
     * Current page number. It is reset to HttpUrlApi.No_Page on each filter change or refresh,
     * incremented before a load-more, and decremented if that load-more fails.
     */
    int no_page = HttpUrlApi.No_Page;
    /**
     * startTime and overTime only seed txKssj and txJssj. Later requests read the views, not these
     * fields.
     */
    private String overTime, startTime, mall_id, mall_name;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pd_dj_mx;
    }

    @Override
    protected void getData() {
        // The default store comes from the values saved in SPUtils, with an empty string when
        // nothing is stored.
        mall_id = SPUtils.getString("mall_id", "");
        mall_name = SPUtils.getString("mall_name", "");
        txSxTj1.setText(mall_name);
        // The default range covers the current day, from 00:00:01 to 23:59:59 appended to
        // DataUtils.getCurrentDate().
        startTime = DataUtils.getCurrentDate() + " 00:00:01";
        overTime = DataUtils.getCurrentDate() + " 23:59:59";

        txKssj.setText(startTime);
        txJssj.setText(overTime);

        txType1.setText("全部");
        txType2.setText("全部");

        txSxTj2.setText("今日");

        rcDjList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new PdDjMx_ListAdapter(this);
        rcDjList.setAdapter(adapter);
        // The first load shows the progress dialog and replaces the list.
        postListInfo(true, false);
    }

    @Override
    protected void getViewsClick() {
        // Load-more runs only on an explicit pull, not automatically when the end of the list is
        // reached.
        refuts.setEnableLoadMore(true);
        refuts.setEnableAutoLoadMore(false);
        refuts.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Move to the next page before requesting it; the error callbacks in postListInfo
                // step it back if the request fails.
                no_page++;
                postListInfo(false, true);
                // The footer is closed here, right after postListInfo returns, rather than in the
                // request callbacks.
                refuts.finishLoadMore(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts from the first page without the progress dialog and replaces
                // the list.
                no_page = HttpUrlApi.No_Page;
                postListInfo(false, false);
                refuts.setNoMoreData(false);
                refuts.finishRefresh(true);
            }
        });


        // Any change to the start time text, from the picker or from anything else, restarts
        // paging and reloads with the dialog. The end time view and both type views below behave
        // the same way.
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

    @OnClick({R.id.img_finish, R.id.tx_sx_tj1, R.id.tx_sx_tj2, R.id.tx_sx_tj3, R.id.tx_jssj, R.id.tx_kssj, R.id.tx_ss})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_finish:
                finish();
                break;
            case R.id.tx_jssj:
                setDloagDateTime(txJssj);
                break;
            case R.id.tx_kssj:
                setDloagDateTime(txKssj);
                break;
            case R.id.tx_sx_tj1:
                Bundle bundle = new Bundle();
                bundle.putString("selMall", "选择门店");
                // Opens the store picker. onActivityResult handles the result using the same code.
                readyGoForResult(MallGlActivity.class, BaseRequestCode.MDXZ1103, bundle);
                break;

            case R.id.tx_sx_tj3://带单据类型
                setSxHome();
                break;
            case R.id.tx_sx_tj2://按日月选择
                popDataShow(txSxTj2, txSxTj2, txKssj, txJssj, 280);
                break;
            case R.id.tx_ss:
                // Search button: reloads from the first page using edPm's current text.
                no_page = HttpUrlApi.No_Page;
                postListInfo(true, false);

                break;

            default:
                break;
        }
    }

    /**
     * Builds the four state options and checks the one whose name equals txType1's trimmed text.
     * It then passes them to queryConDloag with txType1 and txType2 as targets. If the text
     * matches no option, none is checked.
     */
    private void setSxHome() {
        List<YgQxSelBean> lsit = new ArrayList<YgQxSelBean>() {
            {
                add(new YgQxSelBean("全部", false));
                add(new YgQxSelBean("草稿单", false));
                add(new YgQxSelBean("已报损", false));
                add(new YgQxSelBean("已删除", false));
            }
        };

        for (int i = 0; i < lsit.size(); i++) {
            if (txType1.getText().toString().trim().equals(lsit.get(i).qx_name)) {
                lsit.get(i).checks = true;
            }
        }
        queryConDloag("单据类型", "", lsit, null, txType1, txType2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reacts when the result code equals MDXZ1103. It takes the store id and name from the
        // mallId and mallName extras, shows the name and reloads from the first page.
        if (resultCode == BaseRequestCode.MDXZ1103) {//选择门店
            mall_id = data.getStringExtra("mallId");
            mall_name = data.getStringExtra("mallName");
            txSxTj1.setText(mall_name);
            no_page = HttpUrlApi.No_Page;
            postListInfo(true, false);
        }

    }

    @Override
    public float getSizeInDp() {

        // Returns 0, with isBaseOnWidth returning true; both are overrides that are read outside
        // this class.
        return 0;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    /**
     * Fetches one page for the current filters. With isResOrLoad true the page is appended
     * (load-more), and with false it replaces the list. isShowDialog is passed to
     * RetrofitUtils.setPost unchanged.
     */
    private void postListInfo(boolean isShowDialog, boolean isResOrLoad) {
        // A replacing request re-enables load-more in case an earlier run of pages ended with no
        // more data. A load-more leaves that flag alone.
        if (!isResOrLoad) {
            refuts.setNoMoreData(false);
        }
        Gson gson = new Gson();
        BaoBiaoPostBean bsBodyBean = new BaoBiaoPostBean();
        bsBodyBean.oper = "SP_DETAIL";
        // Filter values are read from the views when the request is built, so a filter takes
        // effect only once its view shows it.
        bsBodyBean.search_str = "" + edPm.getText().toString();
        bsBodyBean.page_size = "" + page_size;
        bsBodyBean.now_page = "" + no_page;
        bsBodyBean.start_time = "" + txKssj.getText().toString();
        bsBodyBean.over_time = "" + txJssj.getText().toString();
        bsBodyBean.mall_id = mall_id;
        bsBodyBean.dj_type = "";
        bsBodyBean.state = "" + txType1.getText().toString();
        bsBodyBean.mh_yn = "" + "Y";
        bsBodyBean.user_id =  SPUtils.getString("user_id","");

        // BaseApp.setPost wraps the JSON body together with the Get_Pro_Pd_Data key. The URL puts
        // the stored user_ip between HttpUrlApi.httpl and HttpUrlApi.dk1800.
        String bodyBeanGson = BaseApp.setPost(gson.toJson(bsBodyBean), HttpUrlApi.Get_Pro_Pd_Data);
        String user_ip = SPUtils.getString("user_ip","");
        RetrofitUtils.setPost(HttpUrlApi.httpl + user_ip + HttpUrlApi.dk1800 + HttpUrlApi.bykSellQueryApi, bodyBeanGson, this, isShowDialog, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String success) {
                baoBiaoShopMxBodyBean = gson.fromJson(success, BaoBiaoShopMxBodyBean.class);
                // Totals are zeroed first, and dataAdapter overwrites them only when the response
                // carries a total row.
                if (baoBiaoShopMxBodyBean.data.size() > 0) {
                    txTop1.setText("0");
                    txTop2.setText("0");
                    txTop3.setText("0");
                    dataAdapter(baoBiaoShopMxBodyBean, isResOrLoad);
                } else {
                    // An empty load-more page marks the end of the list. An empty replacing load
                    // swaps in a fresh adapter that carries the empty view.
                    if (isResOrLoad) {
                        refuts.finishLoadMoreWithNoMoreData();
                        refuts.finishLoadMore(true);
                    } else {
                        txTop1.setText("0");
                        txTop2.setText("0");
                        txTop3.setText("0");
                        View nullView = AdapterCommon.adpnull(PdDjMxActivity.this, getString(R.string.this_no_gysfl));
                        adapter = new PdDjMx_ListAdapter(PdDjMxActivity.this);
                        adapter.setEmptyView(nullView);
                        rcDjList.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void Error(String error) {
                // Undo the increment made in onLoadMore so the next pull requests the same page
                // again. For example, a failed page 3 sets no_page back to 2.
                if (isResOrLoad) {
                    no_page--;
                }
                showTostView(error);
            }

            @Override
            public void ErrorNoNetWork(String error) {
                if (isResOrLoad) {
                    no_page--;
                }
                showTostView(error);
            }
        });
    }

    /**
     * Puts one response's rows on screen and refreshes the click handler and totals. With
     * isResOrLoad true the rows are appended to rightdataBean; otherwise rightdataBean becomes the
     * response's data list.
     */
    private void dataAdapter(BaoBiaoShopMxBodyBean bsListBodyBean, boolean isResOrLoad) {
        if (isResOrLoad) {
            for (int i = 0; i < bsListBodyBean.data.size(); i++) {
                rightdataBean.add(bsListBodyBean.data.get(i));
            }
        } else {
            rightdataBean = new ArrayList<>();
            rightdataBean = bsListBodyBean.data;
        }

        adapter.setNewData(rightdataBean);
        adapter.notifyDataSetChanged();

        // Registered on each call, on whichever adapter instance is current, because an empty
        // result may have replaced the adapter.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked row is read from the adapter's data at the given position, and only
                // the tx_ckxq child is handled.
                BaoBiaoShopMxBodyBean.DataBean dataBean = (BaoBiaoShopMxBodyBean.DataBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.tx_ckxq:
                        Bundle bundle = new Bundle();
                        bundle.putString("dh_id", dataBean.dh_id + "");
                        // 盘点明细的详情是这张盘点单 (不是报损单)
                        startAcitvity(PdDjDetialActivity.class, bundle);
                        break;
                }
            }
        });

        // Only the first total row is used. tMoney is shown through DoubleSel.bolTwo, while
        // fail_num and lose_count are shown as they are.
        if (bsListBodyBean.total != null && bsListBodyBean.total.size() > 0) {
            BaoBiaoShopMxBodyBean.TotalBean totalBean = bsListBodyBean.total.get(0);
            txTop1.setText(DoubleSel.bolTwo(totalBean.tMoney) + "");
            txTop2.setText(totalBean.fail_num + "");
            txTop3.setText(totalBean.lose_count + "");

        }
    }
}
