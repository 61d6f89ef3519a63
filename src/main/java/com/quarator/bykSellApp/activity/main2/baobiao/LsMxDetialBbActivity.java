/*
 * Shows a paged list of retail sale documents for one store and a time range, with three totals
 * above the list. On start the date range, type and status filters get default values and page one
 * is requested. Every request is built in postListInfo from what the filter views show at that
 * moment, so clicks, picker results and text changes in those views all funnel into it.
 * Pull-to-refresh and the store and filter changes replace the list from page one, while load-more
 * appends the next page. no_page is the shared page cursor and is rolled back when a load-more
 * request fails.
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
import com.quarator.bykSellApp.activity.main.statisticsData.market_busin.adapter.Order_LsDz_Detial_ListAdapter;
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
import com.quarator.bykSellApp.util.QxNameUtil;
import com.quarator.bykSellApp.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：零售单据明细报表
 */
public class LsMxDetialBbActivity extends BaseActivity {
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
     * Last parsed response; Success overwrites it before the empty-or-data branch runs.
     */
    private BaoBiaoShopMxBodyBean baoBiaoShopMxBodyBean;
    /**
     * Store id sent with every request: read from SPUtils in getData, then replaced when the store
     * picker returns.
     */
    private String mall_id;
    private String mall_name;
    /**
     * Only used to seed the two date views; requests read the dates back from txKssj and txJssj,
     * not from these fields.
     */
    private String startTime;
    private String overTime;
    /**
     * Rows the adapter shows. A first-page load replaces it with the response list, and load-more
     * appends onto whichever list it currently holds.
     */
    private List<BaoBiaoShopMxBodyBean.DataBean> rightdataBean = new ArrayList<>();
    int page_size = HttpUrlApi.Page_Size;
    /**
     * Current page number sent as now_page. Every non-paging reload resets it to
     * HttpUrlApi.No_Page, and onLoadMore raises it by one.
     */
    int no_page = HttpUrlApi.No_Page;
    /**
     * Created in getData, but swapped for a fresh instance when a first-page query comes back
     * empty, so always read the field rather than keeping a copy.
     */
    private Order_LsDz_Detial_ListAdapter adapter;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_ls_mx_detial_bb;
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
     * Seeds the filters from stored preferences and today's date, attaches the list adapter, then
     * asks for page one with isLoading true.
     */
    @Override
    protected void getData() {
        mall_id = SPUtils.getString("mall_id", "");
        mall_name = SPUtils.getString("mall_name", "");
        txSxTj1.setText(mall_name);
        //获取时间
        startTime = DataUtils.getCurrentDate() + " 00:00:01";
        overTime = DataUtils.getCurrentDate() + " 23:59:59";
        txKssj.setText(startTime);
        txJssj.setText(overTime);
        txType1.setText("全部");
        txType2.setText("全部");

        txSxTj2.setText("今日");

        // The layout manager and adapter must be set before the first response arrives, because
        // dataAdapter and the empty branch both write into rcDjList's adapter.
        rcDjList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new Order_LsDz_Detial_ListAdapter(this);
        rcDjList.setAdapter(adapter);
        //获取数据
        postListInfo(true, false);
    }

    @Override
    protected void getViewsClick() {
        // Load-more happens only by an explicit pull-up, never automatically on reaching the
        // bottom of the list.
        refuts.setEnableLoadMore(true);//是否启用上拉加载功能
        refuts.setEnableAutoLoadMore(false);//是否在列表滚动到底部时自动加载更多
        refuts.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is advanced before the request. If the request fails, Error or
                // ErrorNoNetWork steps it back so the next pull asks for the same page again.
                no_page++;
                postListInfo(false, true);
                // The spinner is closed at once rather than in the response callback; an empty
                // page later marks the layout as having no more data.
                refuts.finishLoadMore(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh restarts at the first page and passes isLoading false, and isResOrLoad
                // false makes dataAdapter replace the list instead of appending to it.
                no_page = HttpUrlApi.No_Page;
                postListInfo(false, false);
                // Clears any earlier "no more data" state so that pulling up works again after the
                // list is reloaded.
                refuts.setNoMoreData(false);
                refuts.finishRefresh(true);//传入false表示刷新失败
            }
        });

        txKssj.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any change to the start-time text, whether from the date dialog or the quick
                // date popup, restarts paging and reloads. The other three watchers below do the
                // same for their views.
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
     * One handler serves the seven clickable views that the generated binder wires up: back,
     * search, the three filter chips and the two date fields.
     */
    @OnClick({R.id.img_finish, R.id.tx_ss, R.id.tx_sx_tj1, R.id.tx_sx_tj2,
            R.id.tx_sx_tj3, R.id.tx_kssj, R.id.tx_jssj})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_finish:
                finish();
                break;
            case R.id.tx_ss:
                // The search action reloads from page one, and edPm's current text goes out as
                // search_str.
                no_page = HttpUrlApi.No_Page;
                postListInfo(true, false);
                break;
            case R.id.tx_sx_tj1:
            /*
            筛选门店
             */
                Bundle bundle = new Bundle();
                bundle.putString("selMall", "选择门店");
                // Opens the store picker. Its reply is handled in onActivityResult under the same
                // code, BaseRequestCode.MDXZ1103.
                readyGoForResult(MallGlActivity.class, BaseRequestCode.MDXZ1103, bundle);

                break;

            case R.id.tx_sx_tj2:
            /*
            日期筛选
             */
                popDataShow(txSxTj2, txSxTj2, txKssj, txJssj, 280);
                break;
            case R.id.tx_sx_tj3:
                //单据类型与单据状态
                setSxHome();
                break;

            case R.id.tx_kssj:
                // The date dialog writes into txKssj or txJssj, and a change there fires that
                // view's watcher, which reloads the list.
                setDloagDateTime(txKssj);
                break;
            case R.id.tx_jssj:
                setDloagDateTime(txJssj);
                break;
            default:
                break;

        }
    }

    /*
      设置筛选首页
     */
    private void setSxHome() {
        // Builds the two option lists for the filter dialog. Each starts with "全部", the same text
        // getData puts in txType1 and txType2 by default.
        List<YgQxSelBean> qxlists = new ArrayList<YgQxSelBean>() {
            {
                add(new YgQxSelBean("全部", false));
                add(new YgQxSelBean("零售开单", false));
                add(new YgQxSelBean("零售退货", false));
            }
        };
        List<YgQxSelBean> qxlists2 = new ArrayList<YgQxSelBean>() {
            {
                add(new YgQxSelBean("全部", false));
                add(new YgQxSelBean("挂单中", false));
                add(new YgQxSelBean("已结账", false));
                add(new YgQxSelBean("已退货", false));
                add(new YgQxSelBean("已退款", false));
                add(new YgQxSelBean("已删除", false));
            }
        };
        //勾选当前已选中的类型和状态
        for (int j = 0; j < qxlists.size(); j++) {
            // An option is pre-checked only when its name equals the trimmed text currently shown,
            // so an unmatched label leaves nothing checked.
            if (txType1.getText().toString().trim().equals(qxlists.get(j).qx_name)) {
                qxlists.get(j).checks = true;
            }
        }
        for (int j = 0; j < qxlists2.size(); j++) {
            if (txType2.getText().toString().trim().equals(qxlists2.get(j).qx_name)) {
                qxlists2.get(j).checks = true;
            }
        }
        // The dialog gets txType1 and txType2 themselves. If a choice changes their text, the
        // watchers in getViewsClick reload from page one.
        queryConDloag("单据类型", "单据状态", qxlists, qxlists2, txType1, txType2);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == BaseRequestCode.MDXZ1103) {//选择门店
            mall_id = data.getStringExtra("mallId");
            mall_name = data.getStringExtra("mallName");
            txSxTj1.setText(mall_name);
            no_page = HttpUrlApi.No_Page;
            postListInfo(true, false);
        }
    }


    /*
    合并搜索加载管理
     */
    private void postListInfo(boolean isLoading, boolean isResOrLoad) {
        // Sends one query. isLoading is passed straight to RetrofitUtils.setPost, and isResOrLoad
        // true marks a load-more that appends; false replaces the list or shows the empty view.
        Gson gson = new Gson();
        BaoBiaoPostBean bean = new BaoBiaoPostBean();
        bean.oper = "SP_LIST_ALL";
        // Each filter field is read from its view at send time, so the request always matches what
        // the screen shows.
        bean.search_str = "" + edPm.getText().toString();
        bean.page_size = page_size + "";
        bean.now_page = no_page + "";
        bean.start_time = txKssj.getText().toString() + "";
        bean.over_time = txJssj.getText().toString() + "";
        bean.mall_id = mall_id;
        // Type and status are sent as their display labels, for example "全部", not as codes.
        bean.dj_type = txType1.getText().toString() + "";
        bean.state = txType2.getText().toString() + "";
        bean.mh_yn = "Y";
        bean.user_id = SPUtils.getString("user_id", "");
        String content = gson.toJson(bean);
        // The JSON body is wrapped by BaseApp.setPost together with the Get_Ls_Sp_Detail operation
        // before it is posted.
        String bodyContent = BaseApp.setPost(content, HttpUrlApi.Get_Ls_Sp_Detail);
        String preUrl = SPUtils.getString("user_ip", "");
        // The host comes from the "user_ip" preference, placed between HttpUrlApi.httpl and the
        // dk1800 and bykSellQueryApi parts.
        RetrofitUtils.setPost(HttpUrlApi.httpl + preUrl + HttpUrlApi.dk1800 + HttpUrlApi.bykSellQueryApi,
                bodyContent, this, isLoading, new RetrofitUtils.onSussceeOrError() {
                    @Override
                    public void Success(String response) {
                        // The callback reuses the gson instance from the enclosing call to parse
                        // the reply.
                        baoBiaoShopMxBodyBean = gson.fromJson(response, BaoBiaoShopMxBodyBean.class);
                        if (baoBiaoShopMxBodyBean.data.size() > 0) {
                            //填充数据
                            txTop1.setText("0");
                            // The totals are zeroed first and only overwritten in dataAdapter when
                            // the response carries a total row, so a missing total row leaves "0"
                            // showing.
                            txTop2.setText("0");
                            txTop3.setText("0");
                            dataAdapter(baoBiaoShopMxBodyBean, isResOrLoad);
                        } else {
                            if (isResOrLoad) {
                                // An empty page during load-more only ends paging; the rows
                                // already shown stay in place.
                                refuts.finishLoadMoreWithNoMoreData();
                                refuts.finishLoadMore(true);
                            } else {
                                txTop1.setText("0");
                                txTop2.setText("0");
                                txTop3.setText("0");
                                View view = AdapterCommon.adpnull(LsMxDetialBbActivity.this, getString(R.string.this_no_gysfl));//无数据
                                // An empty first page gets a new adapter with the empty view, so
                                // any rows left over from an earlier query disappear.
                                adapter = new Order_LsDz_Detial_ListAdapter(LsMxDetialBbActivity.this);
                                adapter.setEmptyView(view);
                                rcDjList.setAdapter(adapter);
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void Error(String ex) {
                        if (isResOrLoad) {
                            // Both failure callbacks undo the increment that onLoadMore made, so
                            // no page is skipped; a failed first-page query changes nothing.
                            no_page--;
                        }
                    }

                    @Override
                    public void ErrorNoNetWork(String ex) {
                        if (isResOrLoad) {
                            no_page--;
                        }
                    }
                });
    }

    /**
     * Puts one response into the list and the three totals. For example, with page_size 20 and two
     * load-mores, rightdataBean holds up to 60 rows.
     */
    private void dataAdapter(BaoBiaoShopMxBodyBean baoBiaoShopMxBodyBean, boolean isResOrLoad) {
        //适配器
        if (isResOrLoad) {
            // Load-more adds the rows of the new page after the ones already shown.
            for (int i = 0; i < baoBiaoShopMxBodyBean.data.size(); i++) {
                rightdataBean.add(baoBiaoShopMxBodyBean.data.get(i));
            }
        } else {
            // The new empty list is overwritten by the next line, so the adapter ends up showing
            // the response's own list.
            rightdataBean = new ArrayList<>();
            rightdataBean = baoBiaoShopMxBodyBean.data;
        }
        // setNewData hands the adapter the current rows.
        adapter.setNewData(rightdataBean);
        adapter.notifyDataSetChanged();
        // The click listener is attached again on every load. It only reacts to the tx_ckxq child
        // view.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is taken from the adapter's data, so the position refers to the list
                // that is currently shown.
                BaoBiaoShopMxBodyBean.DataBean dataBean = (BaoBiaoShopMxBodyBean.DataBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.tx_ckxq:
                        Bundle bundle = new Bundle();
                        bundle.putString("dh_id", dataBean.dh_id + "");
                        startAcitvity(Order_DjXqActivity.class, bundle);
                        break;
                }
            }
        });


        // Only the first total row is used. If total is null or empty, the zeros set in Success
        // remain.
        if (baoBiaoShopMxBodyBean.total != null && baoBiaoShopMxBodyBean.total.size() > 0) {
            BaoBiaoShopMxBodyBean.TotalBean total = baoBiaoShopMxBodyBean.total.get(0);
            txTop1.setText(total.pro_num + "");
            txTop2.setText(DoubleSel.bolTwo(total.pro_zked_total_price) + "");
            // Whether the figure in txTop3 is shown depends on BaseApp.queryQxGzt for
            // QxNameUtil.ck_ml; when that returns false the figure is masked as "*.**".
            boolean qx_gzt = BaseApp.queryQxGzt(QxNameUtil.ck_ml);
            if (qx_gzt) {
                txTop3.setText(DoubleSel.bolTwo(total.mlr_money) + "");
            } else {
                txTop3.setText("*.**");
            }
        }

    }

}
