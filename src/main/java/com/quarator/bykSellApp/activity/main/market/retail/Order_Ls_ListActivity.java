/*
 * Shows a paged list of retail orders filtered by store, start and end time, order type, order
 * status and search text. From a row the user can copy an order for sale or return, delete it, or
 * open its details. getData fills the default filters and loads the first page. getViewsClick
 * hooks refresh, load-more and text watchers so that a filter change reloads from the first page.
 * Every query goes through postData into postGDListInfo, whose response replaces or appends to
 * rightdataBean in dataAdapter. no_page and lastQueryPosition are shared: load-more advances the
 * page and reuses the last query mode, and a failed load-more steps the page back.
 */
package com.quarator.bykSellApp.activity.main.market.retail;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.activity.main.basis.mall.MallGlActivity;
import com.quarator.bykSellApp.activity.main.market.retail.adapter.OrderLs_ListAdapter;
import com.quarator.bykSellApp.activity.main.statisticsData.market_busin.Order_DjXqActivity;
import com.quarator.bykSellApp.base.BaseActivity;
import com.quarator.bykSellApp.base.BaseApp;
import com.quarator.bykSellApp.base.BaseRequestCode;
import com.quarator.bykSellApp.bean.bodyBean.GdListBodyBean;
import com.quarator.bykSellApp.bean.localBean.YgQxSelBean;
import com.quarator.bykSellApp.bean.postBean.GDListBean;
import com.quarator.bykSellApp.bean.postBean.SetPostShop;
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
 * 类似于 收银列表 用来编辑  复制取数 退货
 */

public class Order_Ls_ListActivity extends BaseActivity {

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


    private String mall_id;
    private String mall_name;
    private OrderLs_ListAdapter adapter;
    /**
     * Last parsed list response; dataAdapter reads its rows and its optional total row from it.
     */
    private GdListBodyBean gdListBodyBean;
    /**
     * Rows currently shown. Load-more appends to it, a fresh query replaces it with the response's
     * own list, and a successful delete prunes it in place.
     */
    private List<GdListBodyBean.DataBean> rightdataBean = new ArrayList<>();
    /**
     * Fixed page size sent with every list query.
     */
    int page_size = HttpUrlApi.Page_Size;
    /**
     * Current page number. It is reset to HttpUrlApi.No_Page before each fresh query, raised by
     * one on load-more, and lowered by one when that load-more fails.
     */
    int no_page = HttpUrlApi.No_Page;
    private String mallName;
    private String query;
    private int queryOrQt = 0;//启动时没有 query 参数为 0，有则为 1
    /**
     * Query mode of the last fresh load, reused by load-more so appended pages keep the same oper:
     * 0 selects TRADE_LIST_ALL and any other value TRADE_LIST. The initial load and
     * pull-to-refresh use 1, while filter changes and search use 0.
     */
    private int lastQueryPosition = 1;
    @BindView(R.id.tx_butomTx)
    TextView txButomTx;
    @BindView(R.id.tx_top1)
    TextView txTop1;
    @BindView(R.id.tx_top2)
    TextView txTop2;
    @BindView(R.id.tx_top3)
    TextView txTop3;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_order__ls__list;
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
        // The store id and name from preferences act as the store filter until the store picker
        // returns another one.
        mall_id = SPUtils.getString("mall_id", "");
        mall_name = SPUtils.getString("mall_name", "");
        // Only whether the query extra is empty matters here; the resulting 0 or 1 is handed to
        // the adapter.
        query = getIntent().getStringExtra("query");
        if (TextUtils.isEmpty(query)) {
            queryOrQt = 0;
        } else {
            queryOrQt = 1;
        }
        txType1.setText("全部");
        txType2.setText("全部");
        txSxTj1.setText(mall_name);
        txSxTj2.setText("今日");
        // The default range covers the current day, from 00:00:01 to 23:59:59.
        txKssj.setText(DataUtils.getCurrentDate() + " 00:00:01");
        txJssj.setText(DataUtils.getCurrentDate() + " 23:59:59");
        rcDjList.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.VERTICAL, false));
        adapter = new OrderLs_ListAdapter(this, queryOrQt);
        rcDjList.setAdapter(adapter);
        // The first load uses mode 1 (TRADE_LIST), shows the progress dialog and replaces the
        // list.
        postData(0, 1, true, false);
    }


    @Override
    protected void getViewsClick() {
        refuts.setEnableLoadMore(true);
        // Auto load-more is off, so the next page is requested only by an explicit pull-up.
        refuts.setEnableAutoLoadMore(false);
        refuts.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page advances before the request. The failure callbacks undo this, so
                // no_page stays on the last page that was actually requested successfully.
                no_page += 1;
                postData(0, lastQueryPosition, false, true);
                // The footer is closed as soon as the request is sent. An empty reply arriving
                // later marks the list as having no more data.
                refuts.finishLoadMore(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh goes back to the first page in mode 1 without the dialog, and clears the
                // no-more-data state so pull-up works again.
                no_page = HttpUrlApi.No_Page;
                postData(0, 1, false, false);
                refuts.setNoMoreData(false);
                refuts.finishRefresh(true);
            }
        });
        // Any change to this text, including text set by code, restarts from the first page in
        // mode 0 with the dialog. The same applies to the end time, type and status watchers
        // below.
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

    @OnClick({R.id.img_finish, R.id.tx_ss, R.id.tx_sx_tj1, R.id.tx_sx_tj2, R.id.tx_sx_tj3, R.id.tx_kssj, R.id.tx_jssj})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_finish://返回
                finish();
                break;
            case R.id.tx_ss://搜索
                // Search resets the type and status filters to 全部 and reloads from the first page
                // in mode 0, using the search text from edPm.
                no_page = HttpUrlApi.No_Page;
                txType1.setText("全部");
                txType2.setText("全部");
                postData(0, 0, true, false);
                break;
            case R.id.tx_sx_tj1://选择门店
                Bundle bundlekf = new Bundle();
                bundlekf.putString("selMall", "选择门店");
                // The picker's answer is handled in onActivityResult, which matches on the result
                // code MDXZ1103.
                readyGoForResult(MallGlActivity.class, BaseRequestCode.MDXZ1103, bundlekf);
                break;
            case R.id.tx_sx_tj2://选择时间
                popDataShow(txSxTj2, txSxTj2, txKssj, txJssj,280);
                break;
            case R.id.tx_sx_tj3://筛选（更多筛选）
                setSxHome();
                break;
            case R.id.tx_kssj://开始时间
                setDloagDateTime(txKssj);
                break;
            case R.id.tx_jssj://结束时间
                setDloagDateTime(txJssj);
                break;

        }
    }

    /**
     * Only position 0 sends a request; any other value does nothing. The second argument is the
     * query mode, not a dialog flag. A fresh load (isadd false) remembers that mode in
     * lastQueryPosition and clears no-more-data. Load-more passes lastQueryPosition back in, so
     * the mode is unchanged.
     */
    private void postData(int position, int showDialog, boolean show, boolean isadd) {
        if (position == 0) {
            if (!isadd) {
                lastQueryPosition = showDialog;
                refuts.setNoMoreData(false);
            }
            // Sends the displayed start and end strings unchanged, page_size and no_page as
            // strings, and mh_yn set to Y.
            postGDListInfo(showDialog, "" + txKssj.getText().toString(), "" + txJssj.getText().toString(), "" + page_size, "" + no_page, "Y", show, isadd);
        }

    }

    /**
     * 列表查询
     */
    private void postGDListInfo(int queryPosition, String ks_time, String js_time, String page_size, String now_page, String mhyn, boolean show, boolean isadd) {     //查单
        Gson gson = new Gson();
        GDListBean gdListBean = new GDListBean();
        // Mode 0 lists with TRADE_LIST_ALL; any other value, such as 1 from the initial load or
        // refresh, lists with TRADE_LIST.
        if (queryPosition == 0) {
            gdListBean.oper = "TRADE_LIST_ALL";
        } else {
            gdListBean.oper = "TRADE_LIST";
        }
        gdListBean.user_id = SPUtils.getString("user_id", "");//操作用户
        gdListBean.search_str = "" + edPm.getText().toString();//搜索字符
        gdListBean.mall_id = mall_id;//门店号
        // The status and type filters are sent as the visible labels, for example 全部, not as
        // codes.
        gdListBean.state = "" + txType2.getText().toString();//订单状态
        gdListBean.dj_type = "" + txType1.getText().toString();//单据类型
        gdListBean.start_time = ks_time;//开始时间
        gdListBean.over_time = js_time;//结束时间
        gdListBean.page_size = page_size;//分页
        gdListBean.now_page = now_page;//第几页
        gdListBean.mh_yn = mhyn;


        String url = BaseApp.setPost(gson.toJson(gdListBean), HttpUrlApi.Get_Ls_Ttable_Data);

        String url_header = SPUtils.getString("user_ip", "");

        // The address is HttpUrlApi.httpl, the stored user_ip, HttpUrlApi.dk1800 and
        // bykSellQueryApi joined in that order.
        RetrofitUtils.setPost(HttpUrlApi.httpl + url_header + HttpUrlApi.dk1800 + HttpUrlApi.bykSellQueryApi, url, this, show, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String s) {

                gdListBodyBean = gson.fromJson(s, GdListBodyBean.class);
                // A non-empty page first zeroes the footer count and the three top totals.
                // dataAdapter then overwrites them only if the response carries a total row;
                // otherwise they stay 0.
                if (gdListBodyBean.data.size() > 0) {
                    txButomTx.setText("共 "+ 0 +" 条");
                    txTop1.setText(""+0);
                    txTop2.setText(""+0);
                    txTop3.setText(""+0);
                    dataAdapter(gdListBodyBean, isadd);
                } else {
                    // An empty page during load-more means the end was reached. During a fresh
                    // load, a new adapter with an empty-state view replaces the old one, and that
                    // new adapter has no item listener until dataAdapter runs again.
                    if (isadd) {
                        refuts.finishLoadMoreWithNoMoreData();
                        refuts.finishLoadMore(true);
                    } else {
                        View view = AdapterCommon.adpnull(Order_Ls_ListActivity.this,getString(R.string.this_no_gysfl));
                        adapter = new OrderLs_ListAdapter(Order_Ls_ListActivity.this, queryOrQt);
                        adapter.setEmptyView(view);
                        rcDjList.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void Error(String s) {
                // Only a failed load-more steps no_page back, so the next pull-up asks for the
                // same page again.
                if (isadd) {
                    no_page -= 1;
                }
            }

            @Override
            public void ErrorNoNetWork(String msg) {
                if (isadd) {
                    no_page -= 1;
                }
            }
        });
    }

    private void dataAdapter(GdListBodyBean gdListBodyBean, boolean isadd) {
        // Append mode copies each new row onto the end of rightdataBean, then hands the whole list
        // to the adapter.
        if (isadd) {
            for (int i = 0; i < gdListBodyBean.data.size(); i++) {
                rightdataBean.add(gdListBodyBean.data.get(i));
            }
            adapter.setNewData(rightdataBean);
            adapter.notifyDataSetChanged();
        } else {
            // A fresh load makes rightdataBean the response's list itself, so later appends and
            // deletes modify that list.
            rightdataBean = new ArrayList<>();
            rightdataBean = gdListBodyBean.data;
            adapter.setNewData(rightdataBean);
            adapter.notifyDataSetChanged();
        }
        // The listener is set again on every response. position indexes the adapter's current
        // data, which is the row the user tapped.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<GdListBodyBean.DataBean> dlist = adapter.getData();
                GdListBodyBean.DataBean dataBean = dlist.get(position);
                switch (view.getId()) {
                    // Continuing a sale and tx_th_fzxk both copy the order with in_out_mark 1; a
                    // whole-order return copies it with -1.
                    case R.id.tx_gd_jxxs://进行销售
                        postGDDqInfo("1", dataBean.dh_id);
                        break;
                    case R.id.tx_th_zdth://整单退货
                        postGDDqInfo("-1", dataBean.dh_id);
                        break;
                    case R.id.tx_th_fzxk:
                        postGDDqInfo("1", dataBean.dh_id);
                        break;
                    case R.id.tx_gd_sc://删除
                        postDeleteDdInfo(dataBean.dh_id, true);
                        break;
                    case R.id.tx_ckxq: //查看详情
                        Bundle bundle = new Bundle();
                        bundle.putString("dh_id", "" + dataBean.dh_id);
                        startAcitvity(Order_DjXqActivity.class, bundle);
                        break;
                }
            }
        });

        // Only the first total row is used. Its count fills the footer, and its three amounts,
        // formatted by DoubleSel.bolTwo, fill the top bar.
        if (gdListBodyBean.total != null && gdListBodyBean.total.size() > 0) {
            GdListBodyBean.TotalBean total = gdListBodyBean.total.get(0);
            txButomTx.setText("共 " + total.t_count + " 条");
            txTop1.setText(""+DoubleSel.bolTwo(total.t_yf_money));
            txTop2.setText(""+DoubleSel.bolTwo(total.t_yh_money));
            txTop3.setText(""+DoubleSel.bolTwo(total.t_money));
        }
    }

    /**
     * Asks the server to copy the order with DJ_COPY. On success it returns to the caller and
     * closes; on failure the screen stays as it is.
     */
    private void postGDDqInfo(String inout, String dh_id) {
        Gson gson = new Gson();
        GDListBean gdListBean = new GDListBean();
        // The warehouse id is the store id saved in preferences with 01 appended, for example
        // store 12 gives 1201. It ignores any store chosen in the picker during this screen.
        gdListBean.ck_id = SPUtils.getString("mall_id", "") + "01";//仓库号
        gdListBean.user_id = SPUtils.getString("user_id", "");//操作人员
        gdListBean.in_out_mark = inout;//销售/退货   销售=1 退货=-1
        gdListBean.dh_id = dh_id;//单据号
        gdListBean.oper = "DJ_COPY";             //复制单据信息

        String url = BaseApp.setPost(gson.toJson(gdListBean), HttpUrlApi.Ls_Gd_To_Trade);

        String url_header = SPUtils.getString("user_ip", "");

        RetrofitUtils.setPost(HttpUrlApi.httpl + url_header + HttpUrlApi.dk1800 + HttpUrlApi.bykSellMinApi, url, Order_Ls_ListActivity.this, true, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String s) {
                // The launching intent is reused as the result, so any extras it arrived with are
                // returned together with dh_id and in_out_mark under result code DJDQ4001.
                Intent intent = getIntent();
                intent.putExtra("dh_id", "" + dh_id);
                intent.putExtra("in_out_mark", "" + inout);
                setResult(BaseRequestCode.DJDQ4001, intent);
                finish();
            }

            @Override
            public void Error(String s) {

            }

            @Override
            public void ErrorNoNetWork(String msg) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This branch matches on the result code, not the request code, and reads data without a
        // null check, so data must be present whenever this code is returned.
        if (resultCode == BaseRequestCode.MDXZ1103) {//选择门店
            mall_id = data.getStringExtra("mallId");
            mall_name = data.getStringExtra("mallName");
            txSxTj1.setText(mall_name);
            no_page = HttpUrlApi.No_Page;
            // A store change reloads from the first page in mode 0 with the dialog.
            postData(0, 0, true, false);
        }

    }

    /**
     * 删除
     */
    private void postDeleteDdInfo(String dh_id, boolean show) {
        Gson gson = new Gson();
        SetPostShop delePostShop = new SetPostShop();
        // Deletes by order id: oper DH_ID is sent to the bykSellPosApi address with only dh_id
        // filled in.
        delePostShop.oper = "DH_ID";

        delePostShop.dh_id = "" + dh_id;
        String url = BaseApp.setPost(gson.toJson(delePostShop), HttpUrlApi.GD_Del);
        String url_header = SPUtils.getString("user_ip", "");
        RetrofitUtils.setPost(HttpUrlApi.httpl + url_header + HttpUrlApi.dk1800 + HttpUrlApi.bykSellPosApi, url, this, show, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String s) {
                showTostView("操作成功!");
                // Removes only the deleted order's row. Totals are not recalculated until the
                // next query.
                if (rightdataBean.size() > 0) {
                    // The scan runs backwards so that removing a row does not shift indexes still
                    // to be visited. Every row carrying this dh_id is removed, not just the first.
                    for (int i = rightdataBean.size() - 1; i >= 0; i--) {
                        if (TextUtils.equals(dh_id, rightdataBean.get(i).dh_id)) {
                            rightdataBean.remove(i);
                        }
                    }

                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void Error(String s) {

            }

            @Override
            public void ErrorNoNetWork(String msg) {

            }
        });
    }

    /**
     * 筛选弹窗（单据类型、单据状态）
     */
    private void setSxHome() {
        // Builds the option lists for order type and order status, each starting with 全部.
        List<YgQxSelBean> djList = new ArrayList<YgQxSelBean>() {{
            add(new YgQxSelBean("全部", false));
            add(new YgQxSelBean("零售开单", false));
            add(new YgQxSelBean("零售退货", false));
        }};
        List<YgQxSelBean> djZjList = new ArrayList<YgQxSelBean>() {{
            add(new YgQxSelBean("全部", false));
            add(new YgQxSelBean("挂单中", false));
            add(new YgQxSelBean("已结账", false));
            add(new YgQxSelBean("已退货", false));
            add(new YgQxSelBean("已退款", false));
            add(new YgQxSelBean("已删除", false));
        }};


        // The option whose name equals the current trimmed label is pre-checked. If the label
        // matches none of them, no option is checked.
        for (int i = 0; i < djList.size(); i++) {

            if (txType1.getText().toString().trim().equals(djList.get(i).qx_name)) {
                djList.get(i).checks = true;
            }
        }

        for (int i = 0; i < djZjList.size(); i++) {

            if (txType2.getText().toString().trim().equals(djZjList.get(i).qx_name)) {
                djZjList.get(i).checks = true;
            }
        }
        // queryConDloag receives both lists together with txType1 and txType2. Any text it sets on
        // those two views fires their watchers and reloads the list from the first page.
        queryConDloag("单据类型", "单据状态",djList, djZjList, txType1, txType2);
    }


}
