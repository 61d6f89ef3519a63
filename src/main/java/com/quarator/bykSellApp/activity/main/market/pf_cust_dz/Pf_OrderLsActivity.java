/*
 * Lists wholesale documents for one store and lets the user act on them. getData sets default
 * filters: the store from preferences, today's date range, and both type filters at '全部'. It then
 * asks for the first page. Every later refresh, search, store pick or change to the date or type
 * text resets no_page and calls postData, which reads the filter views at that moment and posts a
 * TRADE_LIST query through RetrofitUtils. Each non-empty response goes to dataAdapter, which
 * either replaces or appends to rightdataBean and fills the totals row; row buttons open details,
 * hand a copied document back to the calling screen through postGDDqInfo, or void it through
 * postGDScInfo. no_page is the shared paging state: load-more raises it, a failed load-more lowers
 * it again, and a restarted query resets it.
 */
package com.quarator.bykSellApp.activity.main.market.pf_cust_dz;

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
import com.quarator.bykSellApp.activity.main.market.pf_cust_dz.adapter.OrderPfTake_ListAdapter;
import com.quarator.bykSellApp.activity.main.statisticsData.market_busin.Order_DjXqActivity;
import com.quarator.bykSellApp.base.BaseActivity;
import com.quarator.bykSellApp.base.BaseApp;
import com.quarator.bykSellApp.base.BaseRequestCode;
import com.quarator.bykSellApp.bean.bodyBean.PfDjListBodyBean;
import com.quarator.bykSellApp.bean.localBean.YgQxSelBean;
import com.quarator.bykSellApp.bean.postBean.GDListBean;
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

public class Pf_OrderLsActivity extends BaseActivity {
    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.tx_title)
    TextView txTitle;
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
    @BindView(R.id.tx_ss)
    TextView txSs;
    @BindView(R.id.ed_pm)
    EditText edPm;
    @BindView(R.id.tx_type1)
    TextView txType1;
    @BindView(R.id.tx_type2)
    TextView txType2;
    @BindView(R.id.rc_dj_list)
    RecyclerView rcDjList;
    @BindView(R.id.refuts)
    SmartRefreshLayout refuts;
    @BindView(R.id.tx_top1)
    TextView txTop1;
    @BindView(R.id.tx_top2)
    TextView txTop2;
    @BindView(R.id.tx_top3)
    TextView txTop3;
    @BindView(R.id.tx_butomTx)
    TextView txButomTx;

    /**
     * mall_id and mall_name are the store being listed; they start from the stored preferences and
     * change when a result with code MDXZ1103 arrives in onActivityResult.
     */
    private String mallName, mall_name;
    private String mall_id;
    /**
     * Rows handed to the adapter: replaced on a refresh or restarted query, appended to on
     * load-more, and the list from which postGDScInfo drops voided rows.
     */
    private List<PfDjListBodyBean.DataBean> rightdataBean = new ArrayList<>();
    /**
     * Last parsed list response; dataAdapter reads its data rows and its total entry.
     */
    private PfDjListBodyBean pfDjListBodyBean;
    private OrderPfTake_ListAdapter adapter;
    int page_size = HttpUrlApi.Page_Size;//每页显示多少条数据
    /**
     * Page number the next list request asks for: raised by one on load-more, lowered again when
     * that request fails, and reset to HttpUrlApi.No_Page whenever the query restarts.
     */
    int no_page = HttpUrlApi.No_Page;//当前是第几页

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pf__order_ls;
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
    protected void getData() {
        // The adapter made here is the one dataAdapter fills; an empty first page later swaps in a
        // fresh adapter that holds the empty view.
        rcDjList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new OrderPfTake_ListAdapter(this);
        rcDjList.setAdapter(adapter);
        mall_id = SPUtils.getString("mall_id", "");
        mall_name = SPUtils.getString("mall_name", "");
        txSxTj1.setText(mall_name);
        txSxTj2.setText("今日");
        txType1.setText("全部");
        txType2.setText("全部");
        // The default range covers today from 00:00:01 to 23:59:59, matching the '今日' quick-date
        // label set on txSxTj2.
        txKssj.setText(DataUtils.getCurrentDate() + " 00:00:01");
        txJssj.setText(DataUtils.getCurrentDate() + " 23:59:59");

        //最后获取数据
        postData(0, 1, true, false);

    }

    @Override
    protected void getViewsClick() {
        //上拉刷新允许
        refuts.setEnableLoadMore(true);
        //默认情况是不允许自动加载更多，
        refuts.setEnableAutoLoadMore(false);

        // Pull-down restarts from the first page and replaces the list; pull-up asks for the next
        // page and appends to it.
        refuts.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is raised before the request so postGDListInfo sends the next page
                // number. Example: at page 2, load-more asks for page 3; if that fails, Error or
                // ErrorNoNetWork sets no_page back to 2, so the next pull asks for page 3 again.
                no_page = no_page + 1;
                postData(0, 1, false, true);
                // The load-more indicator closes at once, without waiting for the response; an
                // empty page arriving later switches it to the no-more-data state.
                refuts.finishLoadMore(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                no_page = HttpUrlApi.No_Page;
                postData(0, 1, false, false);
                // Clears a no-more-data state left by an earlier empty page, so pull-up loads
                // again after a refresh.
                refuts.setNoMoreData(false);
                refuts.finishRefresh(true);
            }
        });

        // Each of the four watchers restarts the query from the first page with isResOrLoad false
        // whenever its view's text changes. Any code that sets the date or type text, including
        // the search button, therefore also triggers a reload.
        txKssj.addTextChangedListener(new TextWatcher(){
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                no_page = HttpUrlApi.No_Page;
                //重新加载网络请求
                postData(0, 0, true, false);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        txJssj.addTextChangedListener(new TextWatcher(){
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                no_page = HttpUrlApi.No_Page;
                //重新加载网络请求
                postData(0, 0, true, false);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        txType1.addTextChangedListener(new TextWatcher(){
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                no_page = HttpUrlApi.No_Page;
                //重新加载网络请求
                postData(0, 0, true, false);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        txType2.addTextChangedListener(new TextWatcher(){
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                no_page = HttpUrlApi.No_Page;
                //重新加载网络请求
                postData(0, 0, true, false);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @OnClick({R.id.img_finish, R.id.tx_sx_tj1, R.id.tx_sx_tj2, R.id.tx_sx_tj3, R.id.tx_kssj, R.id.tx_jssj, R.id.tx_ss})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_finish://返回
                finish();
                break;
            case R.id.tx_sx_tj1://门店
                Bundle bundle = new Bundle();
                bundle.putString("selMall", "选择门店");
                // The picker's answer comes back through onActivityResult, which matches on the
                // result code MDXZ1103.
                readyGoForResult(MallGlActivity.class, BaseRequestCode.MDXZ1103, bundle);
                break;
            case R.id.tx_sx_tj2://快速查询日期
                // txSxTj2 serves as both anchor and label, passed with the two date views; any
                // text written into txKssj or txJssj reaches the list through their watchers.
                popDataShow(txSxTj2, txSxTj2, txKssj, txJssj, 280);
                break;
            case R.id.tx_sx_tj3://筛选条件
                setSxHome();
                break;
            case R.id.tx_ss://搜索
                // Search resets paging and both type filters to '全部' before querying. Once the
                // watchers are registered, each of the two setText calls also fires a type
                // watcher, and each of those starts its own first-page query.
                no_page = HttpUrlApi.No_Page;
                txType1.setText("全部");
                txType2.setText("全部");
                //重新加载网络请求
                postData(0, 0, true, false);
                break;
            case R.id.tx_kssj://开始日期
                // Any new text set on txKssj reaches the list through its watcher, not through
                // this click.
                setDloagDateTime(txKssj);
                break;
            case R.id.tx_jssj://结束日期
                setDloagDateTime(txJssj);
                break;
            default:
                break;
        }
    }


    /***
     * 请求数据
     *
     * @param type          ==0 查询数据
     */
    private void postData(int type, int typeAr, boolean isLodingShow, boolean isResOrLoad) {
        // Only type 0 sends a request; other values do nothing. The dates are read from the views
        // at call time, and page_size and no_page are sent as strings.
        if (type == 0) {
            // isLodingShow goes straight to RetrofitUtils.setPost; isResOrLoad picks append (true)
            // or replace (false) once the response arrives.
            postGDListInfo(typeAr, txKssj.getText().toString() + "", txJssj.getText().toString() + "", page_size + "",
                    no_page + "", "Y", isLodingShow, isResOrLoad);
        }
    }

    /**
     * 获取单据列表
     */
    private void postGDListInfo(int typeAr, String kssj, String jssj, String page_size, String no_page,
                                String mh_yn, boolean isLodingShow, boolean isResOrLoad) {
        Gson gson = new Gson();
        GDListBean gdListBean = new GDListBean();
        // The type and state filters are sent as the visible label text of txType1 and txType2, so
        // the server receives labels such as '全部' rather than codes.
        gdListBean.oper = "TRADE_LIST";
        gdListBean.user_id = SPUtils.getString("user_id", "");
        gdListBean.search_str = edPm.getText().toString() + "";
        gdListBean.mall_id = mall_id;
        gdListBean.state = txType2.getText().toString() + "";
        gdListBean.dj_type = txType1.getText().toString() + "";
        gdListBean.start_time = kssj;
        gdListBean.over_time = jssj;
        gdListBean.page_size = page_size;
        gdListBean.now_page = no_page;
        gdListBean.mh_yn = mh_yn;
        String json = gson.toJson(gdListBean);
        String post = BaseApp.setPost(json, HttpUrlApi.Get_Pf_Trade_Data);
        String user_ip = SPUtils.getString("user_ip", "");
        // The address joins HttpUrlApi.httpl, the stored user_ip, HttpUrlApi.dk1800 and the query
        // path; the other two requests in this class use the same prefix with different paths.
        RetrofitUtils.setPost(HttpUrlApi.httpl + user_ip + HttpUrlApi.dk1800 + HttpUrlApi.bykSellQueryApi, post,
                this, isLodingShow, new RetrofitUtils.onSussceeOrError() {
                    @Override
                    public void Success(String baseBean) {
                        pfDjListBodyBean = gson.fromJson(baseBean, PfDjListBodyBean.class);
                        // A non-empty page first zeroes the count and the three totals;
                        // dataAdapter then overwrites them when the response carries a total
                        // entry.
                        if (pfDjListBodyBean.data.size() > 0) {
                            txButomTx.setText("共 0 条");
                            txTop1.setText("0");
                            txTop2.setText("0");
                            txTop3.setText("0");
                            dataAdapter(pfDjListBodyBean, isResOrLoad);
                        } else {
                            // An empty load-more page marks the end of the data. An empty replace
                            // instead installs a new adapter showing the empty view, and that
                            // adapter becomes the field later responses fill.
                            if (isResOrLoad) {
                                refuts.finishLoadMoreWithNoMoreData();
                                refuts.finishLoadMore(true);
                            } else {
                                View view = AdapterCommon.adpnull(Pf_OrderLsActivity.this, getString(R.string.this_no_gysfl));
                                adapter = new OrderPfTake_ListAdapter(Pf_OrderLsActivity.this);
                                adapter.setEmptyView(view);
                                rcDjList.setAdapter(adapter);
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void Error(String restring) {
                        if (isResOrLoad) {
                            // Undoes the page step taken in onLoadMore, so the failed page is
                            // requested again next time; replace queries leave no_page alone
                            // because it was already reset.
                            Pf_OrderLsActivity.this.no_page = Pf_OrderLsActivity.this.no_page - 1;
                        }
                        showTostView(restring);
                    }

                    @Override
                    public void ErrorNoNetWork(String msg) {
                        if (isResOrLoad) {
                            Pf_OrderLsActivity.this.no_page = Pf_OrderLsActivity.this.no_page - 1;
                        }
                        showTostView(msg);
                    }
                });
    }

    /**
     * Appends the rows on load-more or shows the response's list on replace, then registers the
     * row-button listener again and fills the totals row.
     */
    private void dataAdapter(PfDjListBodyBean pfDjListBodyBean, boolean isResOrLoad) {
        if (isResOrLoad) {
            for (int i = 0; i < pfDjListBodyBean.data.size(); i++) {
                rightdataBean.add(pfDjListBodyBean.data.get(i));
            }
        } else {
            rightdataBean = new ArrayList<>();
            // After a replace, the list shown is the response's own data list. It is shared with
            // pfDjListBodyBean.data until the next response reassigns that field, and later appends
            // also grow it.
            rightdataBean = pfDjListBodyBean.data;
        }
        adapter.setNewData(rightdataBean);
        adapter.notifyDataSetChanged();
        // The listener is set again on every call; it takes the row from the adapter's data at the
        // clicked position, so it follows whatever list is current.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                PfDjListBodyBean.DataBean dataBean = (PfDjListBodyBean.DataBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.tx_ckxq://查看详情
                        Bundle bundle = new Bundle();
                        bundle.putString("dh_id", dataBean.dh_id + "");
                        bundle.putString("selCg", "1");
                        startAcitvity(Order_DjXqActivity.class, bundle);
                        break;
                    case R.id.tx_fzxk://复制新开单
                        // Copy sends DJ_COPY with type '1', so the direction handed back to the
                        // caller stays the document's own.
                        postGDDqInfo("DJ_COPY", "1", dataBean.dh_id, dataBean.inout_mark);
                        break;
                    case R.id.tx_th_fzxk://复制新开单
                        postGDDqInfo("DJ_COPY", "1", dataBean.dh_id, dataBean.inout_mark);
                        break;
                    case R.id.tx_th_zdzf://直接作废
                        postGDScInfo(dataBean.dh_id);
                        break;

                    case R.id.tx_th_zdth://直接退货
                        // Direct return needs the pf_sc_zf permission; without it the click stops
                        // here. It sends DJ_COPY with type '-1', which reverses the direction
                        // handed back to the caller.
                        if (!BaseApp.queryQx(QxNameUtil.pf_sc_zf)) {
                            return;
                        }
                        postGDDqInfo("DJ_COPY", "-1", dataBean.dh_id, dataBean.inout_mark);
                        break;
                    case R.id.tx_jxlr://继续录入
                        // Continue entry sends CG_TO_TRADE instead of DJ_COPY, keeping the
                        // document's own direction.
                        postGDDqInfo("CG_TO_TRADE", "1", dataBean.dh_id, dataBean.inout_mark);
                        break;
                    case R.id.tx_sc://作废
                        postGDScInfo(dataBean.dh_id);
                        break;
                    default:
                        break;
                }
            }
        });

        //填充下端的显示数据
        if (pfDjListBodyBean.total != null && pfDjListBodyBean.total.size() > 0) {
            // Totals come only from the first total entry: t_count fills the count text, and the
            // three money values pass through DoubleSel.bolTwo before display. Without a total
            // entry, the zeros set in Success remain.
            PfDjListBodyBean.TotalBean totalBean = pfDjListBodyBean.total.get(0);
            txButomTx.setText("共 " + totalBean.t_count + " 条");
            txTop1.setText(DoubleSel.bolTwo(totalBean.t_yf_money) + "");
            txTop2.setText(DoubleSel.bolTwo(totalBean.t_yh_money) + "");
            txTop3.setText(DoubleSel.bolTwo(totalBean.t_money) + "");
        }
    }

    /**
     * pf 状态变成进货状态和重新开单状态
     */
    private void postGDDqInfo(String oper, String type, String dh_id, String dj_mark) {
        Gson gson = new Gson();
        GDListBean gdListBean = new GDListBean();
        // The warehouse id is the stored mall_id with '01' appended, read from preferences rather
        // than from the mall_id field the store picker updates.
        gdListBean.ck_id = SPUtils.getString("mall_id", "") + "01";
        gdListBean.chg_user_id = SPUtils.getString("user_id", "");
        // type goes to the server as in_out_mark: '1' for copy or continue, '-1' for a return.
        gdListBean.in_out_mark = type;
        gdListBean.dh_id = dh_id;
        gdListBean.oper = oper + "";
        String json = gson.toJson(gdListBean);
        String post = BaseApp.setPost(json, HttpUrlApi.Pf_Cg_To_Trade);
        String user_ip = SPUtils.getString("user_ip", "");
        RetrofitUtils.setPost(HttpUrlApi.httpl + user_ip + HttpUrlApi.dk1800 + HttpUrlApi.bykSellMinApi, post,
                this, true, new RetrofitUtils.onSussceeOrError() {
                    @Override
                    public void Success(String baseBean) {
                        // The calling activity gets the document id and the cart's direction (the
                        // document's own, reversed when type is "-1") back under Pf10009, and this
                        // screen closes. The extras go on the intent this activity was started with.
                        Intent intent = getIntent();
                        intent.putExtra("dh_id", dh_id + "");
                        // Any dj_mark other than '-1', null included, counts as '1'. Example:
                        // dj_mark '1' with type '-1' gives '-1', while dj_mark '-1' with type '-1'
                        // gives '1'.
                        intent.putExtra("in_out_mark", "-1".equals(dj_mark) == type.equals("-1") ? "1" : "-1");
                        setResult(BaseRequestCode.Pf10009, intent);
                        finish();
                    }

                    // On failure nothing happens: no result is set and the screen stays open.
                    @Override
                    public void Error(String restring) {

                    }

                    @Override
                    public void ErrorNoNetWork(String msg) {

                    }
                });
    }


    /**
     * 点击作废的按钮
     */
    private void postGDScInfo(String dh_id) {
        Gson gson = new Gson();
        GDListBean gdListBean = new GDListBean();
        gdListBean.ck_id = SPUtils.getString("mall_id", "") + "01";
        gdListBean.chg_user_id = SPUtils.getString("user_id", "");
        gdListBean.dh_id = dh_id;
        // Voiding posts the fixed command p_pf_del_zf with an empty memo to the manager API, using
        // the same stored warehouse id as postGDDqInfo.
        gdListBean.cmd = "p_pf_del_zf";
        gdListBean.user_memo = "";
        String json = gson.toJson(gdListBean);
        String post = BaseApp.setPost(json, HttpUrlApi.Dj_Del_Zf);
        String user_ip = SPUtils.getString("user_ip", "");
        RetrofitUtils.setPost(HttpUrlApi.httpl + user_ip + HttpUrlApi.dk1800 + HttpUrlApi.bykSellMangerApi, post,
                this, true, new RetrofitUtils.onSussceeOrError() {
                    @Override
                    public void Success(String baseBean) {
                        //删除本地数据
                        for (int i = 0; i < rightdataBean.size(); i++) {
                            // Rows whose dh_id equals the voided id are removed from
                            // rightdataBean, and the adapter is then told the data changed; no new
                            // query is made.
                            if (dh_id.equals(rightdataBean.get(i).dh_id)) {
                                rightdataBean.remove(i);
                            }
                        }
                        adapter.notifyDataSetChanged();
                        showTostView("操作成功!");
                    }

                    @Override
                    public void Error(String restring) {

                    }

                    @Override
                    public void ErrorNoNetWork(String msg) {

                    }
                });
    }


    private void setSxHome() {
        // Document type options; the label the user picks is the text later sent as dj_type.
        List<YgQxSelBean> ygQxSelBeanList = new ArrayList<YgQxSelBean>() {{
            add(new YgQxSelBean("全部", false));//0
            add(new YgQxSelBean("批发销售", false));//1
            add(new YgQxSelBean("批发退货", false));//2
        }};//单据类型

        // State options; the picked label is the text later sent as state.
        List<YgQxSelBean> ygQxSelBeanList1 = new ArrayList<YgQxSelBean>() {{
            add(new YgQxSelBean("全部", false));//0
            add(new YgQxSelBean("草稿单", false));//1
            add(new YgQxSelBean("已出库", false));//2
            add(new YgQxSelBean("已入库", false));//3
            add(new YgQxSelBean("已删除", false));//4
            add(new YgQxSelBean("已退款", false));//5
        }};//单据状态

        // Checks the option whose label equals the current filter text, trimmed, so the dialog
        // opens on the current choice; if no label matches, none is checked.
        for (int i = 0; i < ygQxSelBeanList.size(); i++) {
            if (txType1.getText().toString().trim().equals(ygQxSelBeanList.get(i).qx_name)) {
                ygQxSelBeanList.get(i).checks = true;
            }
        }
        for (int i = 0; i < ygQxSelBeanList1.size(); i++) {
            if (txType2.getText().toString().trim().equals(ygQxSelBeanList1.get(i).qx_name)) {
                ygQxSelBeanList1.get(i).checks = true;
            }
        }

        // Both option lists and both filter views are passed; any text written into txType1 or
        // txType2 reaches the list through their watchers.
        queryConDloag("单据类型", "单据状态", ygQxSelBeanList, ygQxSelBeanList1, txType1, txType2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The test is on resultCode, not requestCode, so the picker's result code must equal
        // MDXZ1103. The returned id and name then replace the listed store, and the query restarts
        // from the first page.
        if (resultCode == BaseRequestCode.MDXZ1103) {//传递一个门店，多个门店，全部门店值返回
            mall_id = data.getStringExtra("mallId");
            mall_name = data.getStringExtra("mallName");
            txSxTj1.setText(mall_name);
            no_page = HttpUrlApi.No_Page;
            //重新加载网络请求
            postData(0, 0, true, false);
        }
    }


}
