/*
 * Shows a paged list of documents for one shop and one time range, fetched from a server query and
 * filtered by a search string and a state of draft, reported or deleted. On opening, getData reads
 * the shop from SPUtils, fills the filter views and loads the first page. Refresh, load-more, the
 * search button, shop selection and any text change in the time or type views all go through
 * postData into postGDListInfo. postGDListInfo either replaces the shown list or appends to it,
 * and fills the summary counters. Row buttons either post a copy or convert action and then finish
 * with a result, or post a delete and then drop the row from the shown list.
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
import com.quarator.bykSellApp.activity.main.stockroom.stock_query.adapter.OrderBsTake_ListAdapter;
import com.quarator.bykSellApp.base.BaseActivity;
import com.quarator.bykSellApp.base.BaseApp;
import com.quarator.bykSellApp.base.BaseRequestCode;
import com.quarator.bykSellApp.bean.bodyBean.PfDjListBodyBean;
import com.quarator.bykSellApp.bean.localBean.YgQxSelBean;
import com.quarator.bykSellApp.bean.postBean.GDListBean;
import com.quarator.bykSellApp.bean.postBean.GdOrJzPostBean;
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

public class StockKcBaoBiaoActivity extends BaseActivity {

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
    @BindView(R.id.tx_type1)
    TextView txType1;
    @BindView(R.id.tx_type2)
    TextView txType2;
    @BindView(R.id.tx_top1)
    TextView txTop1;
    @BindView(R.id.tx_top2)
    TextView txTop2;
    @BindView(R.id.tx_top3)
    TextView txTop3;
    @BindView(R.id.tx_butomTx)
    TextView txButomTx;

    /**
     * mall_id is what list queries send. It starts from SPUtils and is replaced when a shop is
     * picked in onActivityResult. mall_name only feeds the shop filter label.
     */
    private String mall_id, mall_name, mallName;
    /**
     * Holds the latest parsed list reply. dataAdapter can make its data the same list object as
     * rightdataBean.
     */
    private PfDjListBodyBean pfDjListBodyBean;

    private OrderBsTake_ListAdapter adapter;
    /**
     * Backing list handed to the adapter. A fresh query swaps in the reply's list, and load-more
     * appends to it.
     */
    private List<PfDjListBodyBean.DataBean> rightdataBean = new ArrayList<>();

    /**
     * Paging state. Every fresh query resets no_page to HttpUrlApi.No_Page, and each load-more
     * adds one. A load-more that fails or has no network subtracts that one again, so the next
     * attempt asks for the same page.
     */
    int page_size = HttpUrlApi.Page_Size;
    int no_page = HttpUrlApi.No_Page;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_stock_kc_bao_biao;
    }

    @Override
    protected void getData() {
        // The adapter is created before any request so that the callbacks in postGDListInfo and
        // dataAdapter always find a non-null adapter.
        rcDjList.setLayoutManager(new LinearLayoutManager(StockKcBaoBiaoActivity.this, RecyclerView.VERTICAL, false));
        adapter = new OrderBsTake_ListAdapter(StockKcBaoBiaoActivity.this);
        rcDjList.setAdapter(adapter);

        //初始化数据
        mall_id = SPUtils.getString("mall_id", "");
        mall_name = SPUtils.getString("mall_name", "");
        txSxTj1.setText(mall_name);
        txSxTj2.setText("今日");
        txType1.setText("全部");
        txType2.setText("全部");
        // The default range covers today: if getCurrentDate gives 2020-05-01, the range is
        // "2020-05-01 00:00:01" to "2020-05-01 23:59:59". Both strings are sent as-is as
        // start_time and over_time.
        txKssj.setText(DataUtils.getCurrentDate() + " 00:00:01");
        txJssj.setText(DataUtils.getCurrentDate() + " 23:59:59");

        // Initial load replaces the list (isLoadMore false) instead of appending.
        postData(0, 1, true, false);
    }

    @Override
    protected void getViewsClick() {
        // Load-more runs only when the user pulls, never automatically at the list end.
        refuts.setEnableLoadMore(true);
        refuts.setEnableAutoLoadMore(false);
        refuts.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number moves forward before the request is built, because postData
                // reads no_page when it creates the request. The indicator is finished right away
                // rather than when the reply arrives.
                no_page++;
                postData(0, 1, false, true);
                refuts.finishLoadMore(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-to-refresh starts again from the first page, replaces the list, and
                // clears any earlier no-more-data state so that load-more works again.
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
                // Any change to the start time text resets paging and reloads, whether the change
                // comes from the date dialog or from the date-range popup.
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
                // The end time text reloads in the same way as the start time.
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
                // The state text is sent as the request's state, so a new state choice reloads
                // from the first page.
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
                // A change to txType2 also reloads, although the request itself never reads
                // txType2.
                no_page = HttpUrlApi.No_Page;
                postData(0, 0, true, false);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @OnClick({R.id.img_finish, R.id.tx_ss, R.id.tx_sx_tj1, R.id.tx_sx_tj2, R.id.tx_sx_tj3, R.id.tx_kssj, R.id.tx_jssj})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_finish: //关闭
                finish();
                break;
            case R.id.tx_ss: //搜索
                // A new search resets paging and sets both type labels back to "全部". Each setText
                // also fires that view's watcher, and the watcher posts a reload of its own.
                no_page = HttpUrlApi.No_Page;
                txType1.setText("全部");
                txType2.setText("全部");
                postData(0, 0, true, false);
                break;
            case R.id.tx_sx_tj1:  //选择门店
                Bundle bundles = new Bundle();
                bundles.putString("selMall", "选择门店");
                // The shop picker is opened for a result. onActivityResult handles what it sends
                // back.
                readyGoForResult(MallGlActivity.class, BaseRequestCode.MDXZ1103, bundles);
                break;
            case R.id.tx_sx_tj2: //日期范围
                // The popup is given the label and both time views. It writes the chosen range
                // into the time views, and their watchers then reload the list.
                popDataShow(txSxTj2, txSxTj2, txKssj, txJssj, 280);
                break;
            case R.id.tx_sx_tj3://更多筛选
                setSxHome();
                break;
            case R.id.tx_kssj: //开始时间
                setDloagDateTime(txKssj);
                break;
            case R.id.tx_jssj://结束时间
                setDloagDateTime(txJssj);
                break;
            default:
                break;
        }
    }

    private void postData(int type, int loadType, boolean post, boolean isLoadMore) {
        // Calls with any type other than 0 do nothing. loadType is passed on, but the request does
        // not use it.
        if (type == 0) {
            // Only type 0 sends a request. page_size goes out as the page size and the current
            // no_page as the page, both as strings, with the mh flag fixed to "Y".
            postGDListInfo(loadType, "" + txKssj.getText().toString(), "" + txJssj.getText().toString(), "" + page_size, "" + no_page, "Y", post, isLoadMore);
        }
    }

    //单据列表网络参数
    private void postGDListInfo(int loadType, String start_Time, String end_Time, String page_size, String
            no_page, String mh, boolean post, boolean isLoadMore) {
        // Builds the TRADE_LIST request from the current views and fields. The search string comes
        // from edPm, the state from txType1's label, and the shop from mall_id. dj_type is sent
        // empty.
        Gson gsons = new Gson();
        GDListBean gdListBean = new GDListBean();
        gdListBean.oper = "TRADE_LIST";
        gdListBean.user_id = SPUtils.getString("user_id", "");
        gdListBean.search_str = "" + edPm.getText().toString();
        gdListBean.mall_id = mall_id;
        gdListBean.state = "" + txType1.getText().toString();
        gdListBean.dj_type = "";
        gdListBean.start_time = start_Time;
        gdListBean.over_time = end_Time;
        gdListBean.page_size = page_size;
        gdListBean.now_page = no_page;
        gdListBean.mh_yn = mh;
        // BaseApp.setPost wraps the JSON with the Get_Bs_Trade_Data code. The URL is built from
        // the stored user_ip and the fixed pieces in HttpUrlApi.
        String selJosn = BaseApp.setPost(gsons.toJson(gdListBean), HttpUrlApi.Get_Bs_Trade_Data);
        String userIP = SPUtils.getString("user_ip", "");
        RetrofitUtils.setPost(HttpUrlApi.httpl + userIP + HttpUrlApi.dk1800 + HttpUrlApi.bykSellQueryApi, selJosn, StockKcBaoBiaoActivity.this, post, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String result) {
                // The reply must parse with a non-null data list, because data.size() is read next
                // without a check.
                pfDjListBodyBean = gsons.fromJson(result, PfDjListBodyBean.class);
                if (pfDjListBodyBean.data.size() > 0) {
                    // The counters are set to zero first. They keep these zeros only when the
                    // reply has no total row, because dataAdapter overwrites them when it has one.
                    txButomTx.setText("共 0 条");
                    txTop1.setText("0");
                    txTop2.setText("0");
                    txTop3.setText("0");
                    dataAdapter(pfDjListBodyBean, isLoadMore);
                } else {
                    // An empty page during load-more means the end of the data, so the footer
                    // switches to its no-more-data state and the list stays as it is.
                    if (isLoadMore == true) {
                        refuts.finishLoadMoreWithNoMoreData();
                        refuts.finishLoadMore(true);
                    } else {
                        //数据为空
                        txButomTx.setText("共 0 条");
                        txTop1.setText("0");
                        txTop2.setText("0");
                        txTop3.setText("0");
                        View view = AdapterCommon.adpnull(StockKcBaoBiaoActivity.this, getString(R.string.this_no_gysfl));
                        // An empty fresh query swaps in a new adapter that shows only the empty
                        // view. Later replies then fill this new adapter, because the field now
                        // points to it.
                        adapter = new OrderBsTake_ListAdapter(StockKcBaoBiaoActivity.this);
                        adapter.setEmptyView(view);
                        rcDjList.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void Error(String result) {
                // Only load-more rolls the page back. A fresh query has already reset no_page, so
                // there is nothing to undo.
                if (isLoadMore) {
                    StockKcBaoBiaoActivity.this.no_page--;
                }
            }

            @Override
            public void ErrorNoNetWork(String result) {
                if (isLoadMore) {
                    StockKcBaoBiaoActivity.this.no_page--;
                }
            }
        });
    }

    /**
     * isLoadMore true appends the page to the shown list. Otherwise the shown list becomes the
     * reply's own list object.
     */
    private void dataAdapter(PfDjListBodyBean retaModel, boolean isLoadMore) {
        // Each row of the reply is appended in order. For example, 20 shown rows plus a page of 20
        // gives 40 rows.
        if (isLoadMore) {
            for (int i = 0; i < retaModel.data.size(); i++) {
                rightdataBean.add(retaModel.data.get(i));
            }
        } else {
            rightdataBean = new ArrayList<>();
            // After this assignment rightdataBean and pfDjListBodyBean.data are the same list.
            // Removing from one in postGDScInfo changes the other.
            rightdataBean = retaModel.data;
        }
        // setNewData gives the adapter the current backing list. The child-click listener is set
        // again on every reply, and each new listener replaces the previous one.
        adapter.setNewData(rightdataBean);
        adapter.notifyDataSetChanged();
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is read from the adapter's own data at the clicked position, so it
                // matches what is on screen even after rows were removed.
                PfDjListBodyBean.DataBean reDpInfo = (PfDjListBodyBean.DataBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.tx_jxlr:
                        // Continue-entry posts a CG_TO_TRADE action with in_out_mark "1". On
                        // success, postGDDqInfo ends this screen with a result.
                        postGDDqInfo("CG_TO_TRADE", "1", reDpInfo.dh_id);
                        break;
                    case R.id.tx_fzxk: //复制新开
                        postGDDqInfo("DJ_COPY", "1", reDpInfo.dh_id);
                        break;
                    case R.id.tx_sc://删除
                        postGDScInfo(reDpInfo.dh_id);
                        break;
                    case R.id.tx_ckxq:
                        Bundle bundle = new Bundle();
                        bundle.putString("dh_id", "" + reDpInfo.dh_id);
                        // The detail screen is opened with the row's dh_id and a fixed "3" under
                        // selBsDz.
                        bundle.putString("selBsDz", "3");
                        startAcitvity(Order_DjXqActivity.class, bundle);
                        break;

                    case R.id.tx_th_fzxk://复制新开
                        postGDDqInfo("DJ_COPY", "1", reDpInfo.dh_id);
                        break;
                    case R.id.tx_th_zdzf://作废
                        postGDScInfo(reDpInfo.dh_id);
                        break;
                    case R.id.tx_th_zdth://退货
                        // A return goes ahead only if the user holds the permission checked by
                        // BaseApp.queryQx. It is sent as a copy with in_out_mark "-1", where a
                        // plain copy uses "1".
                        if (!BaseApp.queryQx(QxNameUtil.pf_sc_zf)) {
                            return;
                        }
                        postGDDqInfo("DJ_COPY", "-1", reDpInfo.dh_id);
                        break;
                    default:
                        break;
                }
            }
        });
        // The first total row supplies the footer count and the three top figures, each passed
        // through DoubleSel.bolTwo. With no total row, whatever the counters already show stays.
        if (retaModel.total != null && retaModel.total.size() > 0) {
            PfDjListBodyBean.TotalBean reDjHzBean = retaModel.total.get(0);
            txButomTx.setText("共 " + reDjHzBean.t_count + " 条");
            txTop1.setText("" + DoubleSel.bolTwo(reDjHzBean.bs_money));
            txTop2.setText("" + DoubleSel.bolTwo(reDjHzBean.pro_t_num));
            txTop3.setText("" + DoubleSel.bolTwo(reDjHzBean.pro_t_count));
        }
    }

    private void postGDDqInfo(String oper, String in_out_mark, String dh_id) {
        Gson gsons = new Gson();
        GDListBean gdListBean = new GDListBean();
        // The stock id is the stored shop id with "01" added, so "A12" gives "A1201". It comes
        // from SPUtils, not from the mall_id field that the shop picker changes.
        gdListBean.ck_id = SPUtils.getString("mall_id", "") + "01";
        gdListBean.chg_user_id = SPUtils.getString("user_id", "");
        gdListBean.in_out_mark = in_out_mark;
        gdListBean.dh_id = dh_id;
        gdListBean.oper = "" + oper;
        String selJosn = BaseApp.setPost(gsons.toJson(gdListBean), HttpUrlApi.Bs_Cg_To_Trade);
        String userIP = SPUtils.getString("user_ip", "");
        RetrofitUtils.setPost(HttpUrlApi.httpl + userIP + HttpUrlApi.dk1800 + HttpUrlApi.bykSellMinApi, selJosn, StockKcBaoBiaoActivity.this, true, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String result) {
                // On success this screen finishes with result code BS11003. The result reuses the
                // launching intent with dh_id and in_out_mark added, so the caller gets both its
                // own extras and these two.
                Intent intent = getIntent();
                intent.putExtra("dh_id", "" + dh_id);
                intent.putExtra("in_out_mark", "" + in_out_mark);
                setResult(BaseRequestCode.BS11003, intent);
                finish();
            }

            @Override
            public void Error(String result) {

            }

            @Override
            public void ErrorNoNetWork(String result) {
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This branch is chosen by resultCode, not by requestCode. The picker must therefore
        // return MDXZ1103 as its result code and put mallId and mallName in the intent.
        if (resultCode == BaseRequestCode.MDXZ1103) { //门店信息
            // Changing the shop resets no_page before posting.
            no_page = HttpUrlApi.No_Page;
            mall_id = data.getStringExtra("mallId");
            mall_name = data.getStringExtra("mallName");
            txSxTj1.setText(mall_name);
            postData(0, 0, true, false);
        }
    }

    private void postGDScInfo(String dh_id) {
        Gson gsons = new Gson();
        GdOrJzPostBean gdOrJzPostBean = new GdOrJzPostBean();
        // Both the delete button and the void button send this BS_DEL request for the row's dh_id.
        // They go to the same endpoint as postGDDqInfo but use the Bs_Save_Or_Check code.
        gdOrJzPostBean.oper = "BS_DEL";
        gdOrJzPostBean.dhId = "" + dh_id;
        String selJosn = BaseApp.setPost(gsons.toJson(gdOrJzPostBean), HttpUrlApi.Bs_Save_Or_Check);
        String userIP = SPUtils.getString("user_ip", "");
        RetrofitUtils.setPost(HttpUrlApi.httpl + userIP + HttpUrlApi.dk1800 + HttpUrlApi.bykSellMinApi, selJosn,
                StockKcBaoBiaoActivity.this, true, new RetrofitUtils.onSussceeOrError() {
                    @Override
                    public void Success(String result) {
                        // Rows whose dh_id matches are removed from the shown list. The
                        // adapter is then told to redraw.
                        for (int i = 0; i < rightdataBean.size(); i++) {
                            // Matching is by dh_id string equality against each row still in the
                            // backing list.
                            if (dh_id.equals(rightdataBean.get(i).dh_id)) {
                                rightdataBean.remove(i);
                            }
                        }
                        adapter.notifyDataSetChanged();
                        showTostView("操作成功!");
                    }

                    @Override
                    public void Error(String result) {

                    }

                    @Override
                    public void ErrorNoNetWork(String result) {
                    }
                });
    }

    /**
     * 单据类型筛选
     */
    private void setSxHome() {
        // These four labels are the state values that the list request can send. An entry is
        // pre-checked only when its label equals txType1's trimmed text.
        List<YgQxSelBean> data = new ArrayList<YgQxSelBean>() {
            {
                add(new YgQxSelBean("全部", false));
                add(new YgQxSelBean("草稿单", false));
                add(new YgQxSelBean("已报损", false));
                add(new YgQxSelBean("已删除", false));
            }
        };
        for (int i = 0; i < data.size(); i++) {
            if (txType1.getText().toString().trim().equals(data.get(i).qx_name)) {
                data.get(i).checks = true;
            }
        }
        // The dialog gets both type views. Writing a choice into either view triggers that view's
        // watcher and reloads the list.
        queryConDloag("单据类型", "", data, null, txType1, txType2);
    }

    @Override
    public float getSizeInDp() {
        // These are fixed answers to BaseActivity's sizing hooks. Nothing in this class changes
        // them.
        return 0.0F;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }
}
