/*
 * Shows a paged list of purchase documents for one store, filtered by store, time range, document
 * type, status and search text. Every reload goes through postData, which stores the oper choice
 * in list_type and hands the current filter texts, page size and page number to postGDListInfo.
 * That method posts the query and passes a non-empty result to dataAdapter, which fills the shared
 * rightdataBean list, wires the row buttons and fills the totals. Row buttons open the detail
 * screen, return the document to the calling screen through postGDDqInfo, or delete it with
 * postGDScInfo. All these paths share the no_page counter: reloads reset it, load-more raises it
 * and a failed load-more lowers it again.
 */
package com.quarator.bykSellApp.activity.main.stockroom.make_goods;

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
import com.quarator.bykSellApp.activity.main.stockroom.make_goods.adapter.OrderTake_ListAdapter;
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
 * 采购订单列表
 */
public class Order_Cg_ListActivity extends BaseActivity{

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
    @BindView(R.id.tx_kssj)
    TextView txKssj;
    @BindView(R.id.tx_jssj)
    TextView txJssj;
    @BindView(R.id.tx_sx_tj3)
    TextView txSxTj3;
    @BindView(R.id.tx_type1)
    TextView txType1;
    @BindView(R.id.tx_type2)
    TextView txType2;
    @BindView(R.id.rc_dj_list)
    RecyclerView rcDjList;
    @BindView(R.id.tx_butomTx)
    TextView txButomTx;
    @BindView(R.id.tx_top1)
    TextView txTop1;
    @BindView(R.id.tx_top2)
    TextView txTop2;
    @BindView(R.id.tx_top3)
    TextView txTop3;
    @BindView(R.id.refuts)
    SmartRefreshLayout refuts;
    private String mall_id, mall_name, mallName;
    /**
     * Rows currently shown. Load-more appends to it, any other successful non-empty reload
     * replaces it with the response list, and a successful delete removes rows from it.
     */
    private List<CgDjDetialBodyBean.DataBean> rightdataBean = new ArrayList<>();
    private OrderTake_ListAdapter adapter;
    private CgDjDetialBodyBean cgDjDetialBodyBean;
    int page_size = HttpUrlApi.Page_Size;
    /**
     * Page number sent as now_page. It restarts at HttpUrlApi.No_Page on every reload and only
     * moves up by one per load-more.
     */
    int no_page = HttpUrlApi.No_Page;
    /**
     * Last kstime passed to postData, reused by refresh and load-more so they keep the same oper
     * (0 gives TRADE_LIST_ALL, anything else TRADE_LIST).
     */
    private int list_type = 1;
    private String[] titles = {"今日", "近七天", "近30天", "自定义"};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_make_goods;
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
        // Builds the list, fills the filter views with their defaults and posts the first query.
        rcDjList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new OrderTake_ListAdapter(this);
        rcDjList.setAdapter(adapter);
        // The stored store is only the starting filter; picking a store in MallGlActivity replaces
        // mall_id in onActivityResult.
        mall_id = SPUtils.getString("mall_id", "");
        mall_name = SPUtils.getString("mall_name", "");
        // The watchers from getViewsClick reload the list on every text change of txKssj, txJssj,
        // txType1 and txType2, so these setText calls post requests of their own only if those
        // watchers are attached before this method runs.
        txSxTj1.setText(mall_name);
        txSxTj2.setText("今日");
        txType1.setText("全部");
        txType2.setText("全部");
        // Default range covers the whole current day, from the date plus " 00:00:01" to the same
        // date plus " 23:59:59".
        txKssj.setText(DataUtils.getCurrentDate() + " 00:00:01");
        txJssj.setText(DataUtils.getCurrentDate() + " 23:59:59");
        postData(0, 1, true, false);

    }

    @Override
    protected void getViewsClick() {
        // Load-more is on, but with auto load-more off it runs only when the user pulls up at the
        // bottom, not when scrolling reaches the end.
        refuts.setEnableLoadMore(true);
        refuts.setEnableAutoLoadMore(false);
        refuts.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request. If the request fails, Error and
                // ErrorNoNetWork lower it again, so the next pull asks for the same page.
                no_page += 1;
                postData(0, list_type, false, true);
                refuts.finishLoadMore(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh starts again from the first page with the last oper. It clears the
                // no-more-data state that an empty load-more page set.
                no_page = HttpUrlApi.No_Page;
                postData(0, list_type, false, false);
                refuts.setNoMoreData(false);
                refuts.finishRefresh(true);
            }
        });
        // Each filter watcher resets the page and reloads with kstime 0, that is TRADE_LIST_ALL.
        // For example, a new start time sends page No_Page with the new start_time and the
        // unchanged end time.
        txKssj.addTextChangedListener(new TextWatcher() {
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
        // Same reload for the end time, which is sent as over_time.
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
        // txType1's text is sent as dj_type, so a changed type reloads from the first page.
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
        // txType2's text is sent as state, so a changed status reloads from the first page.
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

    @OnClick({R.id.img_finish, R.id.tx_kssj, R.id.tx_jssj, R.id.tx_ss, R.id.tx_sx_tj1, R.id.tx_sx_tj2, R.id.tx_sx_tj3})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_finish:
                finish();
                break;
            case R.id.tx_kssj:
                // The picker only touches the view. Any text it writes to txKssj reaches the list
                // through that view's watcher, not through a call here.
                setDloagDateTime(txKssj);
                break;
            case R.id.tx_jssj:
                setDloagDateTime(txJssj);
                break;
            case R.id.tx_ss:
                // Search resets both type filters before querying. setText notifies the watchers
                // on txType1 and txType2, and each of them also resets the page and posts its own
                // reload before the explicit postData below.
                no_page = HttpUrlApi.No_Page;
                txType1.setText("全部");
                txType2.setText("全部");
                postData(0, 0, true, false);
                break;
            case R.id.tx_sx_tj1:
                Bundle bundle = new Bundle();
                bundle.putString("selMall", "选择门店");
                // The picked store comes back in onActivityResult, which matches on the result
                // code, so the picker has to return MDXZ1103 as its result code.
                readyGoForResult(MallGlActivity.class, BaseRequestCode.MDXZ1103, bundle);
                break;
            case R.id.tx_sx_tj2:
                // Quick range picker for txSxTj2. Start and end times written to txKssj and txJssj
                // trigger reloads through their watchers.
                popDataShow(txSxTj2, txSxTj2, txKssj, txJssj, 280);
                break;
            case R.id.tx_sx_tj3:
                setSxHome();
                break;

        }
    }

    /**
     * Only typeName 0 sends a request. The kstime argument is passed on as pd_type and picks the
     * oper, not a time: 0 lists with TRADE_LIST_ALL, anything else with TRADE_LIST. The initial
     * load passes 1. Filter and search changes pass 0. Refresh and load-more repeat the last value.
     */
    private void postData(int typeName, int kstime, boolean is_first, boolean isLoadMore) {
        //kstime为0时查询全部单据(TRADE_LIST_ALL)，否则为TRADE_LIST
        if (typeName == 0) {
            // Stored even on load-more, so the next refresh repeats this oper.
            list_type = kstime;
            if (!isLoadMore) {
                // Only a fresh first-page query reopens load-more; a load-more keeps the current
                // state.
                refuts.setNoMoreData(false);
            }
            // The date views' texts are sent as start and end time, page size and number go as
            // strings, and mh_yn is always "Y".
            postGDListInfo(kstime, "" + txKssj.getText().toString(), "" + txJssj.getText().toString(), "" + page_size, "" + no_page, "Y", is_first, isLoadMore);
        }
    }


    /**
     * Builds the list query from the filter views and posts it. Whether a non-empty result is
     * appended or replaces the list depends on isLoadMore.
     */
    private void postGDListInfo(int pd_type, String kstime, String jstime, String size, String now_page, String mh_yn, boolean isFirstLoad, boolean isLoadMore) {
        Gson gson = new Gson();
        GDListBean dataBean = new GDListBean();
        if (pd_type == 0) {
            dataBean.oper = "TRADE_LIST_ALL";
        } else {
            dataBean.oper = "TRADE_LIST";
        }
        dataBean.user_id = SPUtils.getString("user_id", "");
        // Raw search text. An empty field sends an empty search_str.
        dataBean.search_str = "" + edPm.getText().toString();
        dataBean.mall_id = mall_id;
        // The displayed labels themselves are the filter values, so "全部" is sent as both state and
        // dj_type by default.
        dataBean.state = "" + txType2.getText().toString();
        dataBean.dj_type = "" + txType1.getText().toString();
        dataBean.start_time = kstime;
        dataBean.over_time = jstime;
        dataBean.page_size = size;
        dataBean.now_page = now_page;
        dataBean.mh_yn = mh_yn;
        // The JSON body is wrapped with the Get_In_Trade_Data code before posting.
        String post = BaseApp.setPost(gson.toJson(dataBean), HttpUrlApi.Get_In_Trade_Data);
        String user_ip = SPUtils.getString("user_ip", "");
        // Address is built from the stored user_ip between httpl and dk1800, then the query API
        // path.
        RetrofitUtils.setPost(HttpUrlApi.httpl + user_ip + HttpUrlApi.dk1800 + HttpUrlApi.bykSellQueryApi, post, this
                , isFirstLoad, new RetrofitUtils.onSussceeOrError() {
                    @Override
                    public void Success(String json) {
                        cgDjDetialBodyBean = gson.fromJson(json, CgDjDetialBodyBean.class);
                        if (cgDjDetialBodyBean.data.size() > 0) {
                            // Totals are zeroed first. dataAdapter overwrites them only when the
                            // response has a non-empty total list, so a page without totals shows
                            // 0.
                            txButomTx.setText("共 0 条");
                            txTop1.setText("0");
                            txTop2.setText("0");
                            txTop3.setText("0");
                            dataAdapter(cgDjDetialBodyBean,isLoadMore);
                        } else {
                            // An empty page while loading more means the end of the list. Any reload
                            // from page 1 clears this no-more-data state again.
                            if (isLoadMore){
                                refuts.finishLoadMoreWithNoMoreData();
                                refuts.finishLoadMore(true);
                            }else {
                                txButomTx.setText("共 0 条");
                                txTop1.setText("0");
                                txTop2.setText("0");
                                txTop3.setText("0");
                                // On an empty first page a new adapter with an empty view replaces
                                // the old one. Later dataAdapter calls work on this new adapter
                                // through the field.
                                View vonull = AdapterCommon.adpnull(Order_Cg_ListActivity.this, getString(R.string.this_no_gysfl));
                                adapter = new OrderTake_ListAdapter(Order_Cg_ListActivity.this);
                                adapter.setEmptyView(vonull);
                                rcDjList.setAdapter(adapter);
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void Error(String json) {
                        if (isLoadMore) {
                            // Undoes the increment from onLoadMore. For example, if page 3 fails,
                            // no_page goes back to 2 and the next pull requests 3 again.
                            no_page -= 1;
                        }
                    }

                    @Override
                    public void ErrorNoNetWork(String json) {
                        if (isLoadMore) {
                            no_page -= 1;
                        }
                    }
                });
    }


    /**
     * Puts a page of rows into the adapter, wires the row buttons and shows the totals.
     */
    private void dataAdapter(CgDjDetialBodyBean bodyBean,boolean isLoadMore) {
        if (isLoadMore){
            // Load-more appends the new page to the rows already shown.
            for (int i = 0; i < bodyBean.data.size(); i++) {
                rightdataBean.add(bodyBean.data.get(i));
            }
        }else {
            // rightdataBean now refers to the response's own list, so later appends and deletes
            // change that list.
            rightdataBean = new ArrayList<>();
            rightdataBean = bodyBean.data;
        }
        adapter.setNewData(rightdataBean);
        adapter.notifyDataSetChanged();
        // The click listener is set again on every page, replacing the previous one. The row is
        // looked up in the adapter's current data by position.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CgDjDetialBodyBean.DataBean bodyData = (CgDjDetialBodyBean.DataBean) adapter.getData().get(position);

                switch (view.getId()) {
                    case R.id.tx_ckxq:
                        Bundle bundle = new Bundle();
                        bundle.putString("dh_id", "" + bodyData.dh_id);
                        // selCgDz "2" is passed on to Order_DjXqActivity together with the
                        // document id.
                        bundle.putString("selCgDz", "2");
                        startAcitvity(Order_DjXqActivity.class, bundle);
                        break;
                    case R.id.tx_jxlr:
                        // Continues entry of this purchase document by sending it back to the
                        // caller with direction "1".
                        postGDDqInfo("CG_TO_TRADE", "1", bodyData.dh_id, bodyData.inout_mark);
                        break;
                    case R.id.tx_th_fzxk:
                        // Without the permission the handler returns and no request is sent.
                        if (!BaseApp.queryQx(QxNameUtil.cgth_fu_zhi_xin_kai)){
                            return;
                        }
                        postGDDqInfo("DJ_COPY", "1", bodyData.dh_id, bodyData.inout_mark);
                        break;
                    case R.id.tx_th_zdth:
                        if (!BaseApp.queryQx(QxNameUtil.cg_delete_zf)){
                            return;
                        }
                        // Copies the document with in_out_mark "-1", which reverses the direction
                        // returned to the caller.
                        postGDDqInfo("DJ_COPY", "-1", bodyData.dh_id, bodyData.inout_mark);
                        break;
                    case R.id.tx_th_zdzf:
                        if (!BaseApp.queryQx(QxNameUtil.cgth_shan_chu_zuo_fei)){
                            return;
                        }
                        // Deletes the document after the permission check. Row and list refresh
                        // happen in postGDScInfo on success.
                        postGDScInfo(bodyData.dh_id);
                        break;
                    case R.id.tx_sc:
                        // Unlike tx_th_zdzf, this button deletes without a permission check.
                        postGDScInfo(bodyData.dh_id);
                        break;
                    case R.id.tx_fzxk:
                        if (!BaseApp.queryQx(QxNameUtil.cg_fz_xk)){
                            return;
                        }
                        postGDDqInfo("DJ_COPY", "1", bodyData.dh_id, bodyData.inout_mark);
                        break;
                }
            }
        });
        // Only the first total entry is read. It gives the count shown in the bottom text and
        // three amounts passed through DoubleSel.bolTwo.
        if (bodyBean.total != null && bodyBean.total.size() > 0) {
            CgDjDetialBodyBean.TotalBean totalBean = bodyBean.total.get(0);
            txButomTx.setText("共 " + totalBean.t_count + " 条");
            txTop1.setText("" + DoubleSel.bolTwo(totalBean.t_yf_money));
            txTop2.setText("" + DoubleSel.bolTwo(totalBean.t_yh_money));
            txTop3.setText("" + DoubleSel.bolTwo(totalBean.t_money));
        }

    }


    /**
     * Posts the chosen operation for one document and, on success, hands the document back to the
     * screen that started this list.
     */
    private void postGDDqInfo(String oper, String in_out_mark, String dh_id, String dj_mark) {
        Gson gson = new Gson();
        GDListBean dataBean = new GDListBean();
        // Warehouse id is the stored store id plus "01", for example "12" gives "1201". It comes
        // from preferences, not from the store picked on this screen.
        dataBean.ck_id = SPUtils.getString("mall_id", "") + "01";
        dataBean.user_id = SPUtils.getString("user_id", "");
        dataBean.in_out_mark = in_out_mark;
        dataBean.dh_id = dh_id;
        dataBean.oper = "" + oper;
        String post = BaseApp.setPost(gson.toJson(dataBean), HttpUrlApi.In_Cg_To_Trade);
        String user_ip = SPUtils.getString("user_ip", "");
        RetrofitUtils.setPost(HttpUrlApi.httpl + user_ip + HttpUrlApi.dk1800 + HttpUrlApi.bykSellMinApi, post, this
                , true, new RetrofitUtils.onSussceeOrError() {
                    @Override
                    public void Success(String json) {
                        // On success, the document id and the cart's direction (the document's
                        // own, reversed when in_out_mark is -1) are returned on this activity's
                        // intent under result code DJDQ6001, and the screen closes.
                        Intent intent = getIntent();
                        intent.putExtra("dh_id", "" + dh_id);
                        // Gives "1" when both marks are "-1" or neither is. For example, dj_mark
                        // "-1" with in_out_mark "1" gives "-1", and dj_mark "-1" with in_out_mark
                        // "-1" gives "1".
                        intent.putExtra("in_out_mark", "-1".equals(dj_mark) == in_out_mark.equals("-1") ? "1" : "-1");
                        Order_Cg_ListActivity.this.setResult(BaseRequestCode.DJDQ6001, intent);
                        finish();
                    }

                    @Override
                    public void Error(String json) {
                        // Failures keep the screen open and only show the returned text.
                        showTostView(json);
                    }

                    @Override
                    public void ErrorNoNetWork(String json) {
                        showTostView(json);
                    }
                });
    }

    /**
     * A store picked in MallGlActivity becomes the new filter and the list reloads from the first
     * page with kstime 0.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == BaseRequestCode.MDXZ1103) {
            mall_id = data.getStringExtra("mallId");
            mall_name = data.getStringExtra("mallName");
            txSxTj1.setText(mall_name);
            no_page = HttpUrlApi.No_Page;
            postData(0, 0, true, false);

        }
    }

    /**
     * Posts the delete command for one document and, on success, removes it from the rows shown
     * without reloading. The header totals stay as they were.
     */
    private void postGDScInfo(String dh_id) {
        Gson gson = new Gson();
        GDListBean dataBean = new GDListBean();
        dataBean.ck_id = SPUtils.getString("mall_id", "") + "01";
        dataBean.chg_user_id = SPUtils.getString("user_id", "");
        dataBean.dh_id = dh_id;
        // The command name and an empty memo go in the body wrapped with the Dj_Del_Zf code.
        dataBean.cmd = "p_in_del_zf";
        dataBean.user_memo = "";
        String post = BaseApp.setPost(gson.toJson(dataBean), HttpUrlApi.Dj_Del_Zf);
        String user_ip = SPUtils.getString("user_ip", "");
        RetrofitUtils.setPost(HttpUrlApi.httpl + user_ip + HttpUrlApi.dk1800 + HttpUrlApi.bykSellMangerApi, post, this
                , true, new RetrofitUtils.onSussceeOrError() {
                    @Override
                    public void Success(String json) {
                        //从当前显示的列表中移除已删除的单据
                        for (int i1 = 0; i1 < rightdataBean.size(); i1++) {
                            if (dh_id.equals(rightdataBean.get(i1).dh_id)) {
                                rightdataBean.remove(i1);
                                i1--;
                            }
                        }
                        // The adapter refers to this same list after dataAdapter, so notifying it
                        // is enough to redraw.
                        adapter.notifyDataSetChanged();
                        showTostView("操作成功!");
                    }

                    @Override
                    public void Error(String json) {
                        showTostView(json);
                    }

                    @Override
                    public void ErrorNoNetWork(String json) {
                        showTostView(json);
                    }
                });
    }

    /**
     * Opens the type and status dialog with the current choices checked. The chosen labels are
     * read back from txType1 and txType2.
     */
    private void setSxHome() {
        List<YgQxSelBean> djlxList = new ArrayList<YgQxSelBean>() {{
            add(new YgQxSelBean("全部", false));
            add(new YgQxSelBean("采购进货", false));
            add(new YgQxSelBean("采购退货", false));
        }};
        List<YgQxSelBean> djztList = new ArrayList<YgQxSelBean>() {{
            add(new YgQxSelBean("全部", false));
            add(new YgQxSelBean("草稿单", false));
            add(new YgQxSelBean("已出库", false));
            add(new YgQxSelBean("已入库", false));
            add(new YgQxSelBean("已删除", false));
            add(new YgQxSelBean("已退款", false));

        }};
        for (int j = 0; j < djlxList.size(); j++) {
            // Matching uses the trimmed label, so a text that is not in the list leaves every
            // option unchecked.
            if (txType1.getText().toString().trim().equals(djlxList.get(j).qx_name)) {
                djlxList.get(j).checks = true;
            }
        }
        for (int j = 0; j < djztList.size(); j++) {
            if (txType2.getText().toString().trim().equals(djztList.get(j).qx_name)) {
                djztList.get(j).checks = true;
            }
        }
        // The two views are passed in so the dialog can write the choices to them. A change then
        // reloads through their watchers.
        queryConDloag("单据类型", "单据状态", djlxList, djztList, txType1, txType2);

    }

}
