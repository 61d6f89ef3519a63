/*
 * Shows a paged list of "PF" order rows from the sales query service, filtered by mall, a
 * start/end time range and a search text, with summary totals above and below the list. getData
 * sets default filters and starts the first query, and getViewsClick wires pull-to-refresh,
 * load-more and the two time-text watchers, each of which calls postListInfo. postListInfo posts
 * the filters as JSON and hands non-empty replies to dataAdapter, which either appends or replaces
 * rows. The shared no_page counter tracks the current page, and requestSeq makes only the newest
 * request's reply or error take effect.
 */
package com.quarator.bykSellApp.activity.main.statisticsData.pf_busin;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.activity.main.basis.mall.MallGlActivity;
import com.quarator.bykSellApp.activity.main.statisticsData.pf_busin.adapter.Order_PfCls_ListAdapter;
import com.quarator.bykSellApp.base.BaseActivity;
import com.quarator.bykSellApp.base.BaseApp;
import com.quarator.bykSellApp.base.BaseRequestCode;
import com.quarator.bykSellApp.bean.bodyBean.ProClsOrderBodyBean;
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

public class Order_PfCls_ListActivity extends BaseActivity {

    @BindView(R.id.tx_type1)
    TextView txType1;
    @BindView(R.id.tx_type2)
    TextView txType2;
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
    @BindView(R.id.tx_butomTx)
    TextView txButomTx;


    private String[] titles = new String[]{"今日", "近七天", "近30天", "自定义"};
    private String mall_id, mall_name;
    private Order_PfCls_ListAdapter adapter;
    /**
     * Rows currently given to the adapter: load-more appends to this list, while every other query
     * replaces it with the reply's own data list.
     */
    private List<ProClsOrderBodyBean.DataBean> rightdataBean = new ArrayList<>();
    private ProClsOrderBodyBean proClsOrderBodyBean;
    /**
     * no_page is reset to HttpUrlApi.No_Page by every fresh query, raised by one for each
     * load-more, and lowered again by onPostError when that load-more fails.
     */
    int page_size = HttpUrlApi.Page_Size;
    int no_page = HttpUrlApi.No_Page;
    /**
     * Incremented once per postListInfo call; callbacks compare their captured value with it so
     * that only the latest request is applied.
     */
    private int requestSeq = 0;

    @SuppressLint("SetTextI18n")
    @Override
    protected void getData() {
        // The mall saved in SPUtils is the default mall filter until the picker returns another
        // one.
        mall_id = SPUtils.getString("mall_id", "");
        mall_name = SPUtils.getString("mall_name", "");
        mall_id = SPUtils.getString("mall_id", "");
        mall_name = SPUtils.getString("mall_name", "");
        txSxTj1.setText(mall_name);
        txType1.setText("全部");
        txType2.setText("全部");


        // Default range is the current day: if getCurrentDate returns D, the query runs from "D
        // 00:00:01" to "D 23:59:59".
        txSxTj2.setText("今日");
        txKssj.setText(DataUtils.getCurrentDate()+" 00:00:01");
        txJssj.setText(DataUtils.getCurrentDate()+" 23:59:59");

        rcDjList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new Order_PfCls_ListAdapter(this);
        rcDjList.setAdapter(adapter);

        // The first load passes true as the flag for RetrofitUtils.setPost, as user-triggered
        // searches do; pull-to-refresh and load-more pass false.
        postListInfo(true, false);
    }

    @Override
    protected void getViewsClick() {
        // Load-more works only when the user pulls up, because auto-loading at the list end is
        // turned off.
        refuts.setEnableLoadMore(true);
        refuts.setEnableAutoLoadMore(false);
        refuts.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number rises before the request is sent, so a failed load-more depends
                // on onPostError to step it back.
                no_page = no_page + 1;
                postListInfo(false, true);
                // The footer is closed right after the request is sent; the reply later only adds
                // rows or marks that there is no more data.
                refuts.finishLoadMore(true);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh returns to the first page and clears the no-more-data state so that
                // load-more can run again afterwards.
                no_page = HttpUrlApi.No_Page;
                postListInfo(false, false);
                refuts.setNoMoreData(false);
                refuts.finishRefresh(true);
            }
        });

        // Any change to the start-time text, whatever sets it, restarts the query from the first
        // page.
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

                // The end-time text follows the same rule: any change reloads from the first page.
                no_page = HttpUrlApi.No_Page;
                postListInfo(true, false);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick({R.id.img_finish, R.id.tx_ss, R.id.tx_sx_tj1, R.id.tx_sx_tj2, R.id.tx_sx_tj3, R.id.tx_kssj, R.id.tx_jssj})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tx_kssj:
                setDloagDateTime(txKssj);
                break;
            case R.id.tx_jssj:
                setDloagDateTime(txJssj);
                break;
            case R.id.img_finish:
                finish();
                break;
            case R.id.tx_ss:
                no_page = HttpUrlApi.No_Page;
                postListInfo(true, false);
                break;
            // Opens the mall picker, and its reply is read in onActivityResult.
            case R.id.tx_sx_tj1:
                Bundle bundle1 = new Bundle();
                bundle1.putString("selMall", "选择门店");
                readyGoForResult(MallGlActivity.class, BaseRequestCode.MDXZ1103, bundle1);

                break;
            case R.id.tx_sx_tj2:
                popDataShow(txSxTj2, txSxTj2, txKssj, txJssj, 430);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The check is made on resultCode, not requestCode, so the picker must finish with
        // MDXZ1103 as its result code to be accepted.
        if (resultCode == (BaseRequestCode.MDXZ1103)) {
            mall_id = data.getStringExtra("mallId");
            mall_name = data.getStringExtra("mallName");
            txSxTj1.setText(mall_name);
            no_page = HttpUrlApi.No_Page;
            postListInfo(true, false);

        }
    }

    @SuppressLint("SetTextI18n")
    private void postListInfo(boolean flag, boolean b) {
        // For example, if request 1 is still pending when request 2 starts, requestSeq becomes 2
        // and request 1's reply or error is dropped.
        final int seq = ++requestSeq;
        // Only a load-more keeps the no-more-data state; any other query clears it first.
        if (!b) {
            refuts.setNoMoreData(false);
        }
        Gson gson = new Gson();
        BaoBiaoPostBean body = new BaoBiaoPostBean();
        // Besides the user's filters, every request sends fixed values: oper "PF", state and
        // dj_type "全部", and mh_yn "Y".
        body.oper = "PF";
        body.search_str =  edPm.getText().toString()+""; //搜索
        body.page_size = page_size + ""; //每页多少条
        body.now_page = no_page+ ""; //当前是第几页
        body.start_time = txKssj.getText().toString()+""; //开始时间
        body.over_time = txJssj.getText().toString()+""; //结束时间
        body.mall_id = mall_id; //门店id
        body.state = "全部";
        body.dj_type = "全部";
        body.mh_yn = "Y";
        body.user_id = SPUtils.getString("user_id", "");

        // The JSON body is wrapped by BaseApp.setPost with the Get_Sp_Fl_Hh method, and the URL is
        // built from the stored user_ip between the httpl and dk1800 parts.
        String post = BaseApp.setPost(gson.toJson(body), HttpUrlApi.Get_Sp_Fl_Hh);
        String user_ip = SPUtils.getString("user_ip", "");

        RetrofitUtils.setPost(HttpUrlApi.httpl + user_ip + HttpUrlApi.dk1800 + HttpUrlApi.bykSellQueryApi, post, Order_PfCls_ListActivity.this, flag
                , new RetrofitUtils.onSussceeOrError() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void Success(String bodyStr) {
                        if (seq != requestSeq) {
                            return;
                        }
                        proClsOrderBodyBean = gson.fromJson(bodyStr, ProClsOrderBodyBean.class);
                        // Counters are zeroed first; dataAdapter overwrites them only when the
                        // reply's total list has at least one entry.
                        if (proClsOrderBodyBean.data.size() > 0) {
                            txButomTx.setText("共 0 条");
                            txTop1.setText("0");
                            txTop2.setText("0");
                            txTop3.setText("0");
                            dataAdapter(proClsOrderBodyBean, b);
                        } else {
                            // An empty page during load-more means the end has been reached, and
                            // the rows already shown stay in place.
                            if (b) {
                                refuts.finishLoadMoreWithNoMoreData();
                                refuts.finishLoadMore(true);
                            } else {
                                txButomTx.setText("共 0 条");
                                txTop1.setText("0");
                                txTop2.setText("0");
                                txTop3.setText("0");
                                // An empty fresh result installs a new adapter that shows the
                                // empty view; the field now points to it, so later replies fill
                                // this adapter.
                                @SuppressLint({"NewApi", "LocalSuppress"}) View notDataView = AdapterCommon.adpnull(Order_PfCls_ListActivity.this, getString(R.string.this_no_gysfl));
                                adapter = new Order_PfCls_ListAdapter(Order_PfCls_ListActivity.this);
                                adapter.setEmptyView(notDataView);
                                rcDjList.setAdapter(adapter);
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void Error(String ex) {
                        onPostError(seq, b, ex);
                    }

                    @Override
                    public void ErrorNoNetWork(String ex) {
                        onPostError(seq, b, ex);
                    }
                });

    }

    /**
     * Ignores errors from superseded requests. After a failed load-more it steps the page back,
     * for example from No_Page+1 to No_Page, but never below No_Page, and then shows the message.
     */
    private void onPostError(int seq, boolean b, String ex) {
        if (seq != requestSeq) {
            return;
        }
        if (b && no_page > HttpUrlApi.No_Page) {
            no_page = no_page - 1;
        }
        showTostView(ex);
    }
    @SuppressLint("SetTextI18n")
    private void dataAdapter(ProClsOrderBodyBean bodyBean, boolean b) {
        // Load-more adds the new rows after the existing ones; any other query makes the reply's
        // list the shown list, so a later append grows that same list.
        if (b) {
                for (int i = 0; i < bodyBean.data.size(); i++) {
                    rightdataBean.add(bodyBean.data.get(i));
                }
        } else {
            rightdataBean = new ArrayList<>();
            rightdataBean = bodyBean.data;
        }
        adapter.setNewData(rightdataBean);
        adapter.notifyDataSetChanged();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });

        // Only the first total entry is read; if total is null or empty, the counters keep the
        // zeros set in Success.
        List<ProClsOrderBodyBean.TotalBean> list = bodyBean.total;

        if (list != null && list.size() > 0) {
            ProClsOrderBodyBean.TotalBean totalBean = list.get(0);
            txButomTx.setText("共:" + totalBean.t_count + "条");
            txTop1.setText(totalBean.t_num + "");

            txTop2.setText(DoubleSel.bolTwo(totalBean.zked_money) + "");
            //权限处理
            if (BaseApp.queryQxGzt(QxNameUtil.ck_ml)) {
                txTop3.setText(DoubleSel.bolTwo(totalBean.ml_money) + "");
            } else {
                txTop3.setText("*.**");
            }

        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order__pf_cls__list;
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
