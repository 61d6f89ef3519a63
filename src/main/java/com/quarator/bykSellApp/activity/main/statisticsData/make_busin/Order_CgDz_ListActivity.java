/*
 * Shows a paged list of purchase documents for one store and date range, with filter labels, a
 * search box and summary totals. Each query is built by postData, which hands off to
 * postGDListInfo; that method reads the current text of the date, search and filter views, posts
 * the result as JSON, and passes the parsed response to dataAdapter, which either replaces or
 * extends the list. The page counter no_page and the accumulated list rightdataBean are shared by
 * pull-to-refresh, load-more, the text watchers and the click handlers. Any of these resets the
 * counter before a fresh query, except load-more, which advances it. Because the date and filter
 * TextViews carry text watchers that reload, any code that writes to them also starts a request.
 */
package com.quarator.bykSellApp.activity.main.statisticsData.make_busin;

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
import com.quarator.bykSellApp.activity.main.statisticsData.make_busin.adapter.Order_CgDz_ListAdapter;
import com.quarator.bykSellApp.activity.main.statisticsData.market_busin.Order_DjXqActivity;
import com.quarator.bykSellApp.base.BaseActivity;
import com.quarator.bykSellApp.base.BaseApp;
import com.quarator.bykSellApp.base.BaseRequestCode;
import com.quarator.bykSellApp.bean.bodyBean.CgDjDetialBodyBean;
import com.quarator.bykSellApp.bean.localBean.YgQxSelBean;
import com.quarator.bykSellApp.bean.postBean.GDListBean;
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

/*采购到账列表
 */
public class Order_CgDz_ListActivity extends BaseActivity {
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
    @BindView(R.id.tx_butomTx)
    TextView txButomTx;


    /**
     * The adapter can be replaced when a fresh query comes back empty, so other code must go
     * through this field and not keep its own copy.
     */
    private Order_CgDz_ListAdapter adapter;
    /**
     * Starts from the value stored in SPUtils, with an empty string as the default, and is later
     * replaced by the store picker's result.
     */
    private String mall_id;
    private String mall_name;
    int page_size = HttpUrlApi.Page_Size;
    /**
     * This is the page sent as now_page. It is reset to HttpUrlApi.No_Page for any fresh query,
     * goes up by one on load-more, and goes back down by one if that load-more fails.
     */
    int no_page = HttpUrlApi.No_Page;
    private CgDjDetialBodyBean cgDjDetialBodyBean;
    /**
     * Holds the rows on screen: load-more appends pages to it, and a fresh query replaces the
     * whole list.
     */
    private List<CgDjDetialBodyBean.DataBean> rightdataBean = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_order__cg_dz__list;
    }

    @Override
    protected void getData() {
        rcDjList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The adapter must exist before the first request, because the success path calls
        // setNewData on it.
        adapter = new Order_CgDz_ListAdapter(this);
        rcDjList.setAdapter(adapter);
        mall_id = SPUtils.getString("mall_id", "");
        mall_name = SPUtils.getString("mall_name", "");
        txSxTj1.setText(mall_name);
        // The default range covers the current day from 00:00:01 to 23:59:59, and these exact
        // strings are sent as start_time and over_time.
        txKssj.setText(DataUtils.getCurrentDate() + " 00:00:01");
        txJssj.setText(DataUtils.getCurrentDate() + " 23:59:59");
        txSxTj2.setText("今日");
        txType1.setText("全部");
        txType2.setText("全部");
        // listTypes 1 leads to oper "TRADE_LIST" in postGDListInfo, while filter changes pass 0
        // and so get "TRADE_LIST_ALL".
        postData(0, 1, true, false);
    }

    @Override
    protected void getViewsClick() {
        // 上拉加载下拉刷新
        refuts.setEnableLoadMore(true);
        // With auto load-more off, the next page is requested only when the user pulls up.
        refuts.setEnableAutoLoadMore(false);
        refuts.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page goes up first, and the request runs with loadingDloag true so its rows
                // are appended. finishLoadMore is called at once, before the response arrives.
                no_page = no_page + 1;
                postData(0, 1, false, true);
                refuts.finishLoadMore(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh goes back to the first page and resets the no-more-data flag, so
                // load-more works again after an earlier empty page.
                no_page = HttpUrlApi.No_Page;
                postData(0, 1, false, false);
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
                // This runs on every text change, including calls to setText from code, and each
                // time it restarts at the first page with a blocking dialog.
                no_page = HttpUrlApi.No_Page;
                postData(0, 0, true, false);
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
                postData(0, 0, true, false);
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
                postData(0, 0, true, false);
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
                postData(0, 0, true, false);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    //点击事件
    @OnClick({R.id.img_finish, R.id.tx_ss, R.id.tx_sx_tj1, R.id.tx_sx_tj2, R.id.tx_sx_tj3, R.id.tx_kssj, R.id.tx_jssj})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_finish:
                finish();
                break;
            case R.id.tx_ss:
                // The search resets the page and sets both type labels to "全部" before querying;
                // edPm's text is read inside postGDListInfo. Each setText here can also reach the
                // type watchers, which issue their own requests.
                no_page = HttpUrlApi.No_Page;
                txType1.setText("全部");
                txType2.setText("全部");
                postData(0, 0, true, false);
                break;
            case R.id.tx_sx_tj1:
                Bundle bundle = new Bundle();
                bundle.putString("selMall", "选择门店");
                // The picked store comes back through onActivityResult.
                readyGoForResult(MallGlActivity.class, BaseRequestCode.MDXZ1103, bundle);
                break;
            case R.id.tx_sx_tj2:
                // Both time views are passed along, and any text written to them reloads the list
                // through their watchers.
                popDataShow(txSxTj2, txSxTj2, txKssj, txJssj, 280);
                break;
            case R.id.tx_sx_tj3:
                setSxHome();
                break;

            case R.id.tx_kssj:
                // The request is not made here; it comes from txKssj's watcher when the dialog
                // changes its text.
                setDloagDateTime(txKssj);
                break;
            case R.id.tx_jssj:
                setDloagDateTime(txJssj);
                break;

        }
    }

    //获取到货单数据
    private void postData(int types, int listTypes, boolean showDloag, boolean loadingDloag) {
        // Only types 0 issues a request; any other value does nothing.
        if (types == 0) {
            // A fresh query clears the no-more-data state, while load-more leaves it alone so that
            // an exhausted list stays marked.
            if (!loadingDloag) {
                refuts.setNoMoreData(false);
            }
            // The page size and page number are turned into strings, and "Y" is passed as the
            // mh_yn field.
            postGDListInfo(listTypes, "" + txKssj.getText().toString(), "" + txJssj.getText().toString(), "" + page_size, "" + no_page, "Y", showDloag, loadingDloag);
        }
    }

    //获取到货单列表信息
    private void postGDListInfo(int listTypes, String start_time, String over_time, String page_size, String now_page, String intenet
            , boolean showDloag, boolean loadingDloag) {
        Gson gson = new Gson();
        GDListBean gdListBean = new GDListBean();
        // listTypes 0 selects "TRADE_LIST_ALL" and any other value selects "TRADE_LIST".
        if (listTypes == 0) {
            gdListBean.oper = "TRADE_LIST_ALL";
        } else {
            gdListBean.oper = "TRADE_LIST";
        }
        gdListBean.user_id = SPUtils.getString("user_id", "");
        gdListBean.search_str = "" + edPm.getText().toString();
        gdListBean.mall_id = mall_id;
        // The server gets the displayed label text as it stands, for example "全部", as state and
        // dj_type.
        gdListBean.state = "" + txType2.getText().toString();
        gdListBean.dj_type = "" + txType1.getText().toString();
        gdListBean.start_time = start_time;
        gdListBean.over_time = over_time;
        gdListBean.page_size = page_size;
        gdListBean.now_page = now_page;
        gdListBean.mh_yn = intenet;

        // The JSON body is wrapped together with the Get_In_Trade_Data API name. The address is
        // built from the stored user_ip placed between fixed HttpUrlApi parts.
        String post = BaseApp.setPost(gson.toJson(gdListBean), HttpUrlApi.Get_In_Trade_Data);
        String ibykIp = SPUtils.getString("user_ip", "");
        String ibykPostUrl = HttpUrlApi.httpl + ibykIp + HttpUrlApi.dk1800 + HttpUrlApi.bykSellQueryApi;
        RetrofitUtils.setPost(ibykPostUrl, post, this, showDloag, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String response) {
                // Every successful response must include a data list, because size() is called on
                // it directly.
                cgDjDetialBodyBean = gson.fromJson(response, CgDjDetialBodyBean.class);
                if (cgDjDetialBodyBean.data.size() > 0) {
                    // The totals are set to zero first, and dataAdapter overwrites them only when
                    // the response carries a non-empty total list.
                    txButomTx.setText("共 0 条");
                    txTop1.setText("0");
                    txTop2.setText("0");
                    txTop3.setText("0");
                    dataAdapter(cgDjDetialBodyBean, loadingDloag);
                } else {
                    if (loadingDloag) {
                        // On load-more, an empty page marks the list as having no more data, and
                        // the rows already shown stay.
                        refuts.finishLoadMoreWithNoMoreData();
                        refuts.finishLoadMore(true);
                    } else {
                        txButomTx.setText("共 0 条");
                        txTop1.setText("0");
                        txTop2.setText("0");
                        txTop3.setText("0");
                        // On a fresh query, an empty result swaps in a new adapter that shows only
                        // the empty view, so the old rows disappear.
                        View view = AdapterCommon.adpnull(Order_CgDz_ListActivity.this, getString(R.string.this_no_gysfl));
                        adapter = new Order_CgDz_ListAdapter(Order_CgDz_ListActivity.this);
                        adapter.setEmptyView(view);
                        rcDjList.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void Error(String response) {
                // This undoes load-more's increment, so a retry asks for the same page; the guard
                // keeps no_page from going below No_Page.
                if (loadingDloag && no_page > HttpUrlApi.No_Page) {
                    no_page = no_page - 1;
                }
                showTostView(response);
            }

            @Override
            public void ErrorNoNetWork(String response) {
                // When there is no network, only the page rollback happens and no toast is shown.
                if (loadingDloag && no_page > HttpUrlApi.No_Page) {
                    no_page = no_page - 1;
                }
            }
        });
    }

    //加载列表数据
    private void dataAdapter(CgDjDetialBodyBean gdListBodyBeans, boolean loading) {
        // Load-more appends, so if page 1 gave 20 rows and page 2 gives 5, the adapter then shows
        // 25.
        if (loading) {
            for (int i = 0; i < gdListBodyBeans.data.size(); i++) {
                rightdataBean.add(gdListBodyBeans.data.get(i));
            }
        } else {
            rightdataBean = new ArrayList<CgDjDetialBodyBean.DataBean>();
            // The server's list object becomes the backing list itself, so later load-more calls
            // append to it.
            rightdataBean = gdListBodyBeans.data;
        }
        adapter.setNewData(rightdataBean);
        adapter.notifyDataSetChanged();
        // The listener is set again after every load. It handles only tx_ckxq, which opens the
        // detail screen with dh_id and selCgDz set to "111".
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CgDjDetialBodyBean.DataBean dataBean = (CgDjDetialBodyBean.DataBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.tx_ckxq:
                        Bundle bundle = new Bundle();
                        bundle.putString("dh_id", "" + dataBean.dh_id);
                        bundle.putString("selCgDz", "111");
                        startAcitvity(Order_DjXqActivity.class, bundle);
                        break;
                }
            }
        });

        //数据汇总
        if (gdListBodyBeans.total != null && gdListBodyBeans.total.size() > 0) {
            // Only the first total entry is used. Its count fills the bottom label, and the three
            // money values are formatted with DoubleSel.bolTwo.
            CgDjDetialBodyBean.TotalBean totalBean = gdListBodyBeans.total.get(0);
            txButomTx.setText("共 " + totalBean.t_count + " 条");
            txTop1.setText("" + DoubleSel.bolTwo(totalBean.t_yf_money));
            txTop2.setText("" + DoubleSel.bolTwo(totalBean.t_yh_money));
            txTop3.setText("" + DoubleSel.bolTwo(totalBean.t_money));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This compares resultCode, not requestCode, with MDXZ1103, so the store picker must
        // return that value as its result code together with non-null data.
        if (resultCode == BaseRequestCode.MDXZ1103) {
            mall_id = data.getStringExtra("mallId");
            mall_name = data.getStringExtra("mallName");
            txSxTj1.setText(mall_name);
            // The new store is applied and the list reloads from the first page with listTypes 0.
            no_page = HttpUrlApi.No_Page;
            postData(0, 0, true, false);
        }
    }

    //自定义查看条件
    private void setSxHome() {
        // Each option is marked checked only when it matches the label's current trimmed text, so
        // the dialog opens with the current choice; if no option matches, none is checked.
        final List<YgQxSelBean> types = new ArrayList<YgQxSelBean>() {{
            add(new YgQxSelBean("全部", false));
            add(new YgQxSelBean("采购进货", false));
            add(new YgQxSelBean("采购退货", false));
        }};
        final List<YgQxSelBean> status = new ArrayList<YgQxSelBean>() {{
            add(new YgQxSelBean("全部", false));
            add(new YgQxSelBean("草稿单", false));
            add(new YgQxSelBean("已出库", false));
            add(new YgQxSelBean("已入库", false));
            add(new YgQxSelBean("已删除", false));
            add(new YgQxSelBean("已退款", false));
        }};
        for (int i = 0; i < types.size(); i++) {
            if (txType1.getText().toString().trim().equals(types.get(i).qx_name)) {
                types.get(i).checks = true;
            }
        }
        for (int i = 0; i < status.size(); i++) {
            if (txType2.getText().toString().trim().equals(status.get(i).qx_name)) {
                status.get(i).checks = true;
            }
        }
        // The two label views are handed to the dialog, and text written to them reloads the list
        // through their watchers.
        queryConDloag("单据类型", "单据状态", types, status, txType1, txType2);
    }


    //屏幕适配以宽度为基准
    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    //设置适配的屏幕的尺寸
    @Override
    public float getSizeInDp() {
        return 0;
    }
}
