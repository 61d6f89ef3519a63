/*
 * Shows a paged list of wholesale query results for one mall and one time window, plus totals in a
 * header and a footer. getData loads the mall from SPUtils, sets the window to today, attaches the
 * adapter and runs the first query. Every filter change (time text, search tap, a mall picked in
 * MallGlActivity) and every pull-down resets no_page and calls postListInfo. Pull-up increments
 * no_page and appends rows instead. postListInfo posts one request, and on success passes the
 * parsed AscDescBodyBean to dataAdapter, which replaces or extends rightdataBean and fills the
 * totals.
 */
package com.quarator.bykSellApp.activity.main.statisticsData.pf_busin;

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
import com.quarator.bykSellApp.activity.main.statisticsData.market_busin.adapter.Order_LsPh_Ranked_ListAdapter;
import com.quarator.bykSellApp.base.BaseActivity;
import com.quarator.bykSellApp.base.BaseApp;
import com.quarator.bykSellApp.base.BaseRequestCode;
import com.quarator.bykSellApp.bean.bodyBean.AscDescBodyBean;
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

public class Order_Pf_RankedActivity extends BaseActivity {

    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.tx_title)
    TextView txTitle;
    @BindView(R.id.tx_kssj)
    TextView txKssj;
    @BindView(R.id.tx_jssj)
    TextView txJssj;
    @BindView(R.id.ed_pm)
    EditText edPm;
    @BindView(R.id.tx_ss)
    TextView txSs;
    @BindView(R.id.rc_dj_list)
    RecyclerView rcDjList;
    @BindView(R.id.refuts)
    SmartRefreshLayout refuts;
    @BindView(R.id.tx_butomTx)
    TextView txButomTx;
    @BindView(R.id.tx_type1)
    TextView txType1;
    @BindView(R.id.tx_type2)
    TextView txType2;
    @BindView(R.id.tx_sx_tj2)
    TextView txSxTj2;
    @BindView(R.id.tx_sx_tj1)
    TextView txSxTj1;
    @BindView(R.id.tx_sx_tj3)
    TextView txSxTj3;
    @BindView(R.id.tx_top1)
    TextView txTop1;
    @BindView(R.id.tx_top2)
    TextView txTop2;
    @BindView(R.id.tx_top3)
    TextView txTop3;
    /**
     * Last parsed response; each successful query overwrites it.
     */
    private AscDescBodyBean ascDescBodyBean;
    /**
     * Rows on screen: a refresh swaps in the response's own data list, and a load-more then
     * appends to that same list object.
     */
    private List<AscDescBodyBean.DataBean> rightdataBean = new ArrayList<>();
    private Order_LsPh_Ranked_ListAdapter adapter;
    int page_size = HttpUrlApi.Page_Size;//每页条数
    /**
     * Sent as now_page: reset to No_Page by every filter change, raised by one per load-more, and
     * lowered again when a load-more fails, so a retry asks for the same page (for example 2 back
     * to 1).
     */
    int no_page = HttpUrlApi.No_Page;//页数开始位置
    /**
     * Start from SPUtils and are replaced by the MallGlActivity result; mall_id goes into every
     * request.
     */
    private String mall_id, mall_name;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order__pf__ranked;
    }

    @Override
    protected void getData() {
        mall_id = SPUtils.getString("mall_id", "");
        mall_name = SPUtils.getString("mall_name", "");
        mall_id = SPUtils.getString("mall_id", "");
        mall_name = SPUtils.getString("mall_name", "");
        txSxTj1.setText(mall_name);
        txType1.setText("全部");
        txType2.setText("全部");
        txSxTj2.setText("今日");
        // Default window covers today from 00:00:01 to 23:59:59; postListInfo sends these label
        // texts verbatim as start_time and over_time.
        txKssj.setText(DataUtils.getCurrentDate() + " " + "00:00:01");
        txJssj.setText(DataUtils.getCurrentDate() + " " + "23:59:59");

        rcDjList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new Order_LsPh_Ranked_ListAdapter(this) ;
        rcDjList.setAdapter(adapter);
        // First query shows the dialog and replaces the list, because it is not a load-more.
        postListInfo(true,false);
    }

    @Override
    protected void getViewsClick() {
        refuts.setEnableLoadMore(true);
        // Auto load-more is off, so each extra page needs an explicit pull-up.
        refuts.setEnableAutoLoadMore(false);
        refuts.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the call because postListInfo reads no_page when it builds
                // now_page.
                no_page++;
                postListInfo(false,true);
                // The footer is closed right after the request starts rather than in the callback;
                // an empty page later switches it to no-more-data in Success.
                refuts.finishLoadMore(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                no_page = HttpUrlApi.No_Page;
                postListInfo(false,false);
                // Clears an earlier no-more-data state so pull-up works again after a refresh.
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
                // Any change to the start-time text restarts from the first page with a dialog,
                // whoever sets the text.
                no_page = HttpUrlApi.No_Page;
                postListInfo(true,false);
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
                postListInfo(true , false);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick({R.id.img_finish, R.id.tx_kssj, R.id.tx_jssj, R.id.tx_ss, R.id.tx_sx_tj2,R.id.tx_sx_tj1})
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
                no_page = HttpUrlApi.No_Page;
                postListInfo(true,false);
                break;
            case R.id.tx_sx_tj2:
                // If the popup rewrites txKssj or txJssj, the text watchers in getViewsClick
                // trigger the re-query.
                popDataShow(txSxTj2, txSxTj2, txKssj, txJssj, 430);
                break;
            case R.id.tx_sx_tj1:
                Bundle bundle1 = new Bundle();
                bundle1.putString("selMall", "选择门店");
                // The store choice comes back through onActivityResult below.
                readyGoForResult(MallGlActivity.class, BaseRequestCode.MDXZ1103, bundle1);
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The check is on resultCode, not requestCode, so the picker must finish with MDXZ1103 as
        // its result code.
        if (resultCode == BaseRequestCode.MDXZ1103) {
            mall_id = data.getStringExtra("mallId");
            mall_name = data.getStringExtra("mallName");
            txSxTj1.setText(mall_name);
            // A new mall resets paging and reloads with the dialog.
            no_page = HttpUrlApi.No_Page;
            postListInfo(true,false);
        }
    }
    @Override
    public float getSizeInDp() {
        return 0;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    //查询批发商品排行列表
    private void postListInfo(boolean isDialog , boolean isRosLoad) {
        // Only a fresh query clears the no-more-data flag; a load-more keeps it.
        if (!isRosLoad) refuts.setNoMoreData(false);
        Gson gson = new Gson();
        BaoBiaoPostBean baoBiaoPostBean = new BaoBiaoPostBean();
        baoBiaoPostBean.oper = "PF";
        // The search text, page numbers and times are all sent as strings.
        baoBiaoPostBean.search_str = edPm.getText().toString() + "";
        baoBiaoPostBean.page_size = page_size + "";
        baoBiaoPostBean.now_page = no_page + "";
        baoBiaoPostBean.start_time = txKssj.getText().toString() + "";
        baoBiaoPostBean.over_time = txJssj.getText().toString() + "";
        baoBiaoPostBean.mall_id = mall_id;
        // These filters are fixed and do not depend on the txType1 and txType2 labels, which
        // getData sets to the same literal.
        baoBiaoPostBean.state = "全部";
        baoBiaoPostBean.dj_type ="全部";
        baoBiaoPostBean.mh_yn = "Y";
        baoBiaoPostBean.user_id = SPUtils.getString("user_id", "");
        // The JSON body is wrapped by BaseApp.setPost together with the Get_Sp_Xl_Ph query name.
        final String postBody = BaseApp.setPost(gson.toJson(baoBiaoPostBean), HttpUrlApi.Get_Sp_Xl_Ph);
        //获取ip地址
        String ip_url = SPUtils.getString("user_ip", "");
        // The URL is built from the stored user_ip between httpl and dk1800 plus bykSellQueryApi;
        // isDialog is passed through unchanged.
        RetrofitUtils.setPost(HttpUrlApi.httpl + ip_url + HttpUrlApi.dk1800 +HttpUrlApi.bykSellQueryApi, postBody, this, isDialog,new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String jsonString) {
                ascDescBodyBean = gson.fromJson(jsonString, AscDescBodyBean.class);
                // A non-empty page first zeros the footer and top counters; dataAdapter overwrites
                // them only when the response has a total entry.
                if (ascDescBodyBean.data.size()>0){
                    //底部默认0
                    txButomTx.setText("共 0 条");
                    txTop1.setText("0");
                    txTop2.setText("0");
                    txTop3.setText("0");
                    dataAdapter(ascDescBodyBean , isRosLoad);
                }else {
                    // An empty load-more page marks the end of the data; no_page stays at the
                    // value just requested.
                    if (isRosLoad){
                        refuts.finishLoadMoreWithNoMoreData();
                        refuts.finishLoadMore(true);
                    }else {
                        txButomTx.setText("共 0 条");
                        txTop1.setText("0");
                        txTop2.setText("0");
                        txTop3.setText("0");
                        // An empty first page puts in a fresh adapter with an empty view, and that
                        // adapter becomes the field later queries fill.
                        View emptyView = AdapterCommon.adpnull(Order_Pf_RankedActivity.this, getString(R.string.this_no_gysfl));
                        adapter = new Order_LsPh_Ranked_ListAdapter(Order_Pf_RankedActivity.this);
                        adapter.setEmptyView(emptyView);
                        rcDjList.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void Error(String ex) {
                // Undoes the load-more increment so the page number matches what is shown.
                if (isRosLoad) no_page--;
            }

            @Override
            public void ErrorNoNetWork(String ex) {
                if (isRosLoad) no_page--;
            }
        });
    }

    //查询完成后重新封装数据
    private void dataAdapter(AscDescBodyBean ascDescBodyBean , boolean isLoad) {
        // isLoad true appends to the current rows; false replaces them.
        if (isLoad) {
            //加载更多
            for (int i = 0; i < ascDescBodyBean.data.size(); i++) {
                rightdataBean.add(ascDescBodyBean.data.get(i));
            }
        } else {
            rightdataBean = new ArrayList<>();
            rightdataBean = ascDescBodyBean.data;
        }

        adapter.setNewData(rightdataBean);
        adapter.notifyDataSetChanged();
        // Re-registered on every call with an empty handler, so taps on rows do nothing.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });

        // Totals come from the first total entry only: t_count for the footer, t_num, and t_money
        // rounded by DoubleSel.bolTwo.
        if (ascDescBodyBean.total != null && ascDescBodyBean.total.size()>0){
            AscDescBodyBean.TotalBean totalBean = ascDescBodyBean.total.get(0);
            txButomTx.setText("共:" + totalBean.t_count + "条");
            txTop1.setText(totalBean.t_num+"");
            txTop2.setText(DoubleSel.bolTwo(totalBean.t_money)+"");
            // The t_mlr figure is shown only when BaseApp.queryQxGzt grants QxNameUtil.ck_ml;
            // otherwise it is masked as *.**.
            if (BaseApp.queryQxGzt(QxNameUtil.ck_ml)){
                txTop3.setText(DoubleSel.bolTwo(totalBean.t_mlr)+"");
            }else{
                txTop3.setText("*.**");
            }
        }
    }

}
