/*
 * Shows a paged, filterable list of store transfer slips and lets the user act on each one.
 * getData sets the starting filters and loads page one: the stored store, today from 00:00:01 to
 * 23:59:59, and type 全部. getViewsClick wires pull-to-refresh, load-more and text watchers, so any
 * change to the time or type labels reloads page one. postData builds the request in
 * postGDListInfo, and the reply goes to dataAdapter, which fills the shared rightdataBean list,
 * the totals and the row buttons. Row buttons delete a slip (gdOrCheck), copy or convert one and
 * return its ids to the caller (postGDDqInfo), or open the detail and receiving screens, while
 * no_page is the page cursor all these paths share.
 */
package com.quarator.bykSellApp.activity.main.stockroom.mall_tran_goods;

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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.activity.main.basis.mall.MallGlActivity;
import com.quarator.bykSellApp.activity.main.statisticsData.market_busin.Order_DjXqActivity;
import com.quarator.bykSellApp.activity.main.stockroom.mall_tran_goods.adapter.OrderMdDhTake_ListAdapter;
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

public class MallShopDjActivity extends BaseActivity {

    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.tx_title)
    TextView txTitle;
    @BindView(R.id.tx_top1)
    TextView txTop1;
    @BindView(R.id.tx_top2)
    TextView txTop2;
    @BindView(R.id.tx_top3)
    TextView txTop3;
    @BindView(R.id.tx_sx_tj1)
    TextView txSxTj1;
    @BindView(R.id.tx_kssj)
    TextView txKssj;
    @BindView(R.id.tx_jssj)
    TextView txJssj;
    @BindView(R.id.tx_sx_tj2)
    TextView txSxTj2;
    @BindView(R.id.ed_pm)
    EditText edPm;
    @BindView(R.id.tx_ss)
    TextView txSs;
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
    @BindView(R.id.refuts)
    SmartRefreshLayout refuts;


    /**
     * Rows currently shown: load-more appends to it, a refresh replaces it, and a successful
     * delete removes rows from it before the adapter is notified.
     */
    private List<PfDjListBodyBean.DataBean> rightdataBean = new ArrayList<>();
    /**
     * Replaced by a fresh instance with an empty view when a refresh returns no rows, and from
     * then on that new instance is the one dataAdapter feeds.
     */
    private OrderMdDhTake_ListAdapter adapter;
    private PfDjListBodyBean pfDjListBodyBean;
    int page_size = HttpUrlApi.Page_Size;
    /**
     * Page cursor sent as now_page. It is reset to HttpUrlApi.No_Page on refresh or a filter
     * change, raised before a load-more, and lowered again if that load-more fails, so a failed
     * request for page 2 leaves it at 1 and the next load-more asks for 2 again.
     */
    int no_page = HttpUrlApi.No_Page;
    /**
     * Store filter; starts as the stored mall_id and mall_name and is replaced by the store chosen
     * in MallGlActivity.
     */
    private String mall_id, mall_name;
    private String mallName;
    /**
     * Set to 1 in getData when the launching intent carries a non-empty "query" extra, and handed
     * to every adapter built here.
     */
    private int selOrQuery = 0;//默认零

    @Override
    protected void getData() {
        if (!TextUtils.isEmpty(getIntent().getStringExtra("query")))
            selOrQuery = 1;
        rcDjList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new OrderMdDhTake_ListAdapter(MallShopDjActivity.this, selOrQuery);
        rcDjList.setAdapter(adapter);
        //默认查询本门店当日的数据
        mall_id = SPUtils.getString("mall_id", "");
        mall_name = SPUtils.getString("mall_name", "");
        txSxTj1.setText(mall_name);
        txSxTj2.setText("今日");
        txType1.setText("全部");
        txType2.setText("全部");
        // A date D gives "D 00:00:01" and "D 23:59:59", which are sent as start_time and
        // over_time.
        txKssj.setText(DataUtils.getCurrentDate() + " 00:00:01");
        txJssj.setText(DataUtils.getCurrentDate() + " 23:59:59");
        // isShow true and isResOrLoad false: the first load replaces the list and clears any
        // no-more-data state.
        postData(0, 1, true, false);
    }


    @Override
    protected void getViewsClick() {

        // Loads more only on an explicit pull-up, not automatically when the end of the list is
        // reached.
        refuts.setEnableLoadMore(true);
        refuts.setEnableAutoLoadMore(false);
        refuts.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request; Error and ErrorNoNetWork undo this step
                // for a load-more.
                no_page = no_page + 1;
                // isResOrLoad true makes dataAdapter append rows, and makes an empty reply mark
                // the footer as having no more data.
                postData(0, 1, false, true);
                // The footer is closed as soon as the request is sent, not when the reply arrives.
                refuts.finishLoadMore(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                no_page = HttpUrlApi.No_Page;//下拉刷新置为1
                postData(0, 1, false, false);
                refuts.setNoMoreData(false);//取消全部加载状态
                refuts.finishRefresh(true);
            }
        });


        txKssj.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any change to the start time, from the date picker or from setText, restarts at
                // the first page and reloads with isShow true.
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
                // The end time behaves like the start time: any change reloads from page one.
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
                // The type label text is sent as state, so a new type choice reloads page one with
                // that state.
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
                // txType2 is not sent in the request, but a change to it still reloads page one.
                no_page = HttpUrlApi.No_Page;
                postData(0, 0, true, false);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mall_shop_dj;
    }


    @OnClick({R.id.img_finish, R.id.tx_kssj, R.id.tx_jssj, R.id.tx_ss, R.id.tx_sx_tj1, R.id.tx_sx_tj2, R.id.tx_sx_tj3})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_finish:
                finish();
                break;
            case R.id.tx_kssj:
                setDloagDateTime(txKssj);
                break;
            case R.id.tx_jssj:
                setDloagDateTime(txJssj);
                break;
            case R.id.tx_ss:
                // Search: postGDListInfo reads edPm's text as search_str, so the search starts
                // from page one with both type labels reset to 全部.
                no_page = HttpUrlApi.No_Page;
                // Each setText here also fires that label's TextWatcher, which reloads page one on
                // its own before the explicit postData below runs.
                txType1.setText("全部");
                txType2.setText("全部");
                postData(0, 0, true, false);
                break;
            case R.id.tx_sx_tj1:
                Bundle bundle = new Bundle();
                bundle.putString("selMall", "选择门店");
                // The store picked there comes back in onActivityResult under result code
                // MDXZ1103.
                readyGoForResult(MallGlActivity.class, BaseRequestCode.MDXZ1103, bundle);
                break;
            case R.id.tx_sx_tj2:
                // popDataShow receives the period label and both time views; any change it makes
                // to txKssj or txJssj reloads page one through their watchers.
                popDataShow(txSxTj2, txSxTj2, txKssj, txJssj, 280);
                break;
            case R.id.tx_sx_tj3:
                setSxHome();
                break;
        }
    }


    /**
     * 门店业务_单据列表接口
     */
    private void postData(int flag, int tps, boolean isShow, boolean isResOrLoad) {

        // Every call in this class passes flag 0, so this branch always runs; outside a load-more
        // the no-more-data footer is cleared so a new query can page again.
        if (flag == 0) {
            if (!isResOrLoad) {
                refuts.setNoMoreData(false);
            }
            // tps becomes postGDListInfo's flag; page_size and no_page are sent as strings, and
            // mh_yn is fixed to Y.
            postGDListInfo(tps, "" + txKssj.getText().toString(), "" + txJssj.getText().toString(), "" + page_size, "" + no_page, "Y", isShow, isResOrLoad);
        }
    }


    private void postGDListInfo(int flag, String start_time, String over_time, String page_size, String now_page, String mh_yn, boolean isShow, boolean isResOrLoad) {

        // The same Gson instance also parses the reply in Success.
        Gson gson = new Gson();
        GDListBean gdListBean = new GDListBean();
        gdListBean.oper = "TRADE_LIST";
        gdListBean.user_id = SPUtils.getString("user_id", "");
        gdListBean.search_str = "" + edPm.getText().toString();
        gdListBean.mall_id = mall_id;
        // The state filter is the raw label text, for example 草稿单 or 全部.
        gdListBean.state = "" + txType1.getText().toString();
        gdListBean.dj_type = "";
        gdListBean.start_time = start_time;
        gdListBean.over_time = over_time;
        gdListBean.page_size = page_size;
        gdListBean.now_page = now_page;
        gdListBean.mh_yn = mh_yn;

        String signPostInfo = gson.toJson(gdListBean);
        // BaseApp.setPost wraps the JSON for the Get_Mddh_Trade_Data call before it is posted to
        // the query API at the stored user_ip.
        signPostInfo = BaseApp.setPost(signPostInfo, HttpUrlApi.Get_Mddh_Trade_Data);

        String ip = SPUtils.getString("user_ip", "");
        RetrofitUtils.setPost(HttpUrlApi.httpl + ip + HttpUrlApi.dk1800 + HttpUrlApi.bykSellQueryApi,
                signPostInfo, this, isShow, new RetrofitUtils.onSussceeOrError() {
                    @Override
                    public void Success(String data) {
                        pfDjListBodyBean = gson.fromJson(data, PfDjListBodyBean.class);
                        // On a non-empty reply the counters are first set to zero, then
                        // dataAdapter overwrites them if the reply carries a total row.
                        if (pfDjListBodyBean.data.size() > 0) {
                            txButomTx.setText("共 " + "0" + " 条");
                            txTop1.setText("0");
                            txTop2.setText("0");
                            txTop3.setText("0");
                            dataAdapter(pfDjListBodyBean, isResOrLoad);
                        } else {
                            // An empty page during load-more keeps the rows already shown and
                            // tells the footer there is nothing more to load.
                            if (isResOrLoad) {
                                refuts.finishLoadMoreWithNoMoreData();
                                refuts.finishLoadMore(true);
                            } else {
                                txButomTx.setText("共 " + "0" + " 条");
                                txTop1.setText("0");
                                txTop2.setText("0");
                                txTop3.setText("0");
                                // An empty refresh or filter result swaps in a fresh adapter with
                                // an empty view; rightdataBean is left unchanged, and only a later
                                // dataAdapter call attaches the row-button listener again.
                                View view = AdapterCommon.adpnull(MallShopDjActivity.this, getString(R.string.this_no_gysfl));
                                adapter = new OrderMdDhTake_ListAdapter(MallShopDjActivity.this, selOrQuery);
                                adapter.setEmptyView(view);
                                rcDjList.setAdapter(adapter);
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void Error(String msg) {
                        // Only a load-more had advanced no_page, so only then is it stepped back.
                        if (isResOrLoad) {
                            no_page--;
                        }
                        showTostView(msg);
                    }

                    @Override
                    public void ErrorNoNetWork(String msg) {
                        if (isResOrLoad) {
                            no_page--;
                        }
                        showTostView(msg);
                    }
                });
    }

    private void dataAdapter(PfDjListBodyBean pfDjListBodyBean, boolean isResOrLoad) {

        if (isResOrLoad) {
            // Load-more: this page's rows are appended after the ones already shown.
            for (int i = 0; i < pfDjListBodyBean.data.size(); i++) {
                rightdataBean.add(pfDjListBodyBean.data.get(i));
            }
        } else {
            // Refresh or filter change: the previous rows are dropped.
            rightdataBean = new ArrayList<>();
            // On a refresh the shown list becomes the very list object of the latest response.
            // After a load-more the two are separate lists, so a delete removes its rows from this
            // shown list.
            rightdataBean = pfDjListBodyBean.data;
        }
        // The adapter is pointed at rightdataBean after every reply, so it shows the appended or
        // the replaced list.
        adapter.setNewData(rightdataBean);
        adapter.notifyDataSetChanged();
        // The listener is set again on each reply, replacing the previous one; each button reads
        // its row from the adapter's current data at the clicked position.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                PfDjListBodyBean.DataBean dataBean = (PfDjListBodyBean.DataBean) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                switch (view.getId()) {
                    case R.id.tx_cksc:
                    // Both delete buttons pass the slip's outgoing and incoming store ids and its
                    // slip id to gdOrCheck.
                    case R.id.tx_sc: //---------删除
                        gdOrCheck(dataBean.dc_mall_id + "", dataBean.dr_mall_id + "", dataBean.dh_id);
                        break;

                    // This button and the copy buttons below all send oper DJ_COPY; on success
                    // this screen closes and returns the slip ids.
                    case R.id.tx_th_zdth:
                        postGDDqInfo("DJ_COPY", dataBean.dc_mall_id + "", dataBean.dr_mall_id + "", dataBean.dh_id);
                        break;

                    case R.id.tx_fzxk: //---------复制新开
                        postGDDqInfo("DJ_COPY", dataBean.dc_mall_id + "", dataBean.dr_mall_id + "", dataBean.dh_id);
                        break;

                    case R.id.tx_th_fzxk: //---------复制新开
                        postGDDqInfo("DJ_COPY", dataBean.dc_mall_id + "", dataBean.dr_mall_id + "", dataBean.dh_id);
                        break;

                    case R.id.tx_ckxq: //---------查看详情
                        // The slip id and a fixed selDhDz of 5 go to the detail screen.
                        bundle.putString("dh_id", "" + dataBean.dh_id);
                        bundle.putString("selDhDz", "5");
                        startAcitvity(Order_DjXqActivity.class, bundle);
                        break;

                    case R.id.tx_ckfzxk: //---------复制新开
                        postGDDqInfo("DJ_COPY", dataBean.dc_mall_id + "", dataBean.dr_mall_id + "", dataBean.dh_id);
                        break;

                    // tx_th_zdzf sends the same DEL request as the delete buttons.
                    case R.id.tx_th_zdzf:
                        gdOrCheck(dataBean.dc_mall_id + "", dataBean.dr_mall_id + "", dataBean.dh_id);
                        break;

                    case R.id.tx_jxlr:
                        // Same request as copy, but with oper CG_TO_TRADE.
                        postGDDqInfo("CG_TO_TRADE", dataBean.dc_mall_id + "", dataBean.dr_mall_id + "", dataBean.dh_id);
                        break;

                    case R.id.tx_ckjxlr: //---------已出库且调入本门店时进入收货
                        if (dataBean.state.equals("已出库")
                                && dataBean.dr_mall_id.equals(SPUtils.getString("mall_id", ""))) {
                            bundle.putString("dh_id", "" + dataBean.dh_id);
                            startAcitvity(MallSouHuoActivity.class, bundle);
                        }
                        break;
                }
            }
        });
        // Totals come from the first total row only and are shown with two decimals via
        // DoubleSel.bolTwo; with no total row the counters keep the zeros set in Success.
        if (pfDjListBodyBean.total != null && pfDjListBodyBean.total.size() > 0) {
            PfDjListBodyBean.TotalBean totalBean = pfDjListBodyBean.total.get(0);
            txButomTx.setText("共 " + totalBean.t_count + " 条");
            txTop1.setText("" + totalBean.t_count);
            txTop2.setText("" + DoubleSel.bolTwo(totalBean.t_money));
            // t_ml_money is shown only when BaseApp.queryQxGzt returns true for QxNameUtil.ck_ml;
            // otherwise it is masked as *.**.
            if (BaseApp.queryQxGzt(QxNameUtil.ck_ml)) {
                txTop3.setText("" + DoubleSel.bolTwo(totalBean.t_ml_money));
            } else {
                txTop3.setText("*.**");
            }
        }

    }


    /**
     * 门店业务 -- 单据操作（复制或转单）
     *
     * @param dc_mall_id
     * @param dr_mall_id
     */
    private void postGDDqInfo(String oper, String dc_mall_id, String dr_mall_id, String dh_id) {
        Gson gson = new Gson();
        GDListBean gdListBean = new GDListBean();
        // Warehouse ids are the store id plus 01, so store 1002 gives 100201; ck_id uses the
        // logged-in store, and dc_ck_id and dr_ck_id use the slip's two stores.
        gdListBean.ck_id = SPUtils.getString("mall_id", "") + "01";
        gdListBean.chg_user_id = SPUtils.getString("user_id", "");
        gdListBean.creat_mall_id = SPUtils.getString("mall_id", "");
        gdListBean.dc_ck_id = dc_mall_id + "01";
        gdListBean.dr_ck_id = dr_mall_id + "01";
        gdListBean.dh_id = dh_id;
        gdListBean.oper = "" + oper;

        String signPostInfo = gson.toJson(gdListBean);
        // Signed for Mddh_Cg_To_Trade and posted to the bykSellMinApi path, not the query path the
        // list uses.
        signPostInfo = BaseApp.setPost(signPostInfo, HttpUrlApi.Mddh_Cg_To_Trade);
        String ip = SPUtils.getString("user_ip", "");
        RetrofitUtils.setPost(HttpUrlApi.httpl + ip + HttpUrlApi.dk1800 + HttpUrlApi.bykSellMinApi,
                signPostInfo, this, true, new RetrofitUtils.onSussceeOrError() {
                    @Override
                    public void Success(String data) {
                        // Success hands the slip id and both store ids back through the launching
                        // intent with result code DH11005 and closes this screen, so the caller
                        // acts on the copied slip.
                        Intent intent = getIntent();
                        intent.putExtra("dh_id", dh_id + "");
                        intent.putExtra("dc_mall_id", dc_mall_id + "");
                        intent.putExtra("dr_mall_id", dr_mall_id + "");
                        setResult(BaseRequestCode.DH11005, intent);
                        finish();
                    }

                    @Override
                    public void Error(String msg) {
                        showTostView(msg);
                    }

                    @Override
                    public void ErrorNoNetWork(String msg) {
                        showTostView(msg);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the store picker's result code is handled; the new store replaces mall_id for all
        // later list requests, and because no_page is not reset here, the current page number is
        // requested.
        if (resultCode == BaseRequestCode.MDXZ1103) {
            mall_id = data.getStringExtra("mallId");
            mall_name = data.getStringExtra("mallName");
            txSxTj1.setText(mall_name);
            postData(0, 0, true, false);
        }
    }

    //设置筛选类型
    private void setSxHome() {
        // Builds the five type choices; the one matching the current txType1 text is pre-checked,
        // so a label of 已出库 checks only that entry.
        List<YgQxSelBean> dataList = new ArrayList<>();
        dataList.add(new YgQxSelBean("全部", false));
        dataList.add(new YgQxSelBean("草稿单", false));
        dataList.add(new YgQxSelBean("已出库", false));
        dataList.add(new YgQxSelBean("已入库", false));
        dataList.add(new YgQxSelBean("已删除", false));

        for (int i = 0; i < dataList.size(); i++) {
            if (txType1.getText().toString().trim().equals(dataList.get(i).qx_name)) {
                dataList.get(i).checks = true;
            }
        }
        // txType1 and txType2 are handed to queryConDloag; any text change it makes to either
        // reloads page one through their watchers.
        queryConDloag("单据类型", "", dataList, null, txType1, txType2);
    }

    private void gdOrCheck(String dc_mall_id, String dr_mall_id, String dh_id) {
        GdOrJzPostBean gdOrJzPostBean = new GdOrJzPostBean();
        // The delete goes through the save-or-check call with oper DEL and cart_type WEB_MDDH; all
        // money and payment fields are sent as 0 or empty.
        gdOrJzPostBean.oper = "DEL";
        gdOrJzPostBean.cart_type = "WEB_MDDH";
        gdOrJzPostBean.ck_id = SPUtils.getString("mall_id", "") + "01";
        gdOrJzPostBean.chg_user_id = SPUtils.getString("user_id", "");
        gdOrJzPostBean.dhId = dh_id;
        gdOrJzPostBean.yw_user_id = SPUtils.getString("user_id", "");
        // yw_time is the device's current time when the request is built.
        gdOrJzPostBean.yw_time = DataUtils.getCurrentTime();
        gdOrJzPostBean.dc_ck_id = dc_mall_id + "01";
        gdOrJzPostBean.dr_ck_id = dr_mall_id + "01";
        // With no incoming store, the incoming warehouse id is sent empty instead of just 01.
        if (TextUtils.isEmpty(dr_mall_id))
            gdOrJzPostBean.dr_ck_id = "";
        gdOrJzPostBean.dj_yf_money = "0";
        gdOrJzPostBean.gl_dh_type = "";
        gdOrJzPostBean.gl_dh_id = "";
        gdOrJzPostBean.creat_mall_id = SPUtils.getString("mall_id", "");
        gdOrJzPostBean.pay_money = "0";
        gdOrJzPostBean.dj_zkq_id = "0";
        gdOrJzPostBean.dj_zkq_dk_money = "0";
        gdOrJzPostBean.qt_fy_money = "0";
        gdOrJzPostBean.PAY_WAY1 = "";
        gdOrJzPostBean.PAY_WAY1_MONEY = "0";
        gdOrJzPostBean.PAY_WAY = "";
        gdOrJzPostBean.PAY_WAY_MONEY = "0";
        gdOrJzPostBean.pay_detail = "";
        Gson gson = new Gson();
        String gdOrCheck = gson.toJson(gdOrJzPostBean);
        // Signed for Mddh_Save_Or_Check and posted to bykSellMinApi.
        gdOrCheck = BaseApp.setPost(gdOrCheck, HttpUrlApi.Mddh_Save_Or_Check);
        String ip = SPUtils.getString("user_ip", "");
        RetrofitUtils.setPost(HttpUrlApi.httpl + ip + HttpUrlApi.dk1800 + HttpUrlApi.bykSellMinApi,
                gdOrCheck, this, true, new RetrofitUtils.onSussceeOrError() {
                    @Override
                    public void Success(String data) {
                        // Every row whose slip id matches the deleted one is removed from the
                        // shown list.
                        for (int i = 0; i < rightdataBean.size(); i++) {
                            if (dh_id.equals(rightdataBean.get(i).dh_id)) {
                                rightdataBean.remove(i);
                            }
                        }
                        // Unlike the copy paths, the screen stays open after a delete; only the
                        // local list changes, and no reload is requested.
                        adapter.notifyDataSetChanged();
                        showTostView("操作成功!");
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void Error(String msg) {
                        showTostView(msg);
                    }

                    @Override
                    public void ErrorNoNetWork(String msg) {
                        showTostView(msg);
                    }
                });
    }
}
