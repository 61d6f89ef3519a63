/*
 * Shows a paged list of member money records and three money totals for one store, time window,
 * source and record type, fetched from the server with the "VIP_LIST" operation. getData seeds the
 * filters from saved preferences and the current day, then sends the first request. getViewsClick
 * wires pull-to-refresh, pull-up paging and text watchers so that a change to a date or type view
 * re-queries from the first page. postListInfo builds every request from the current view texts
 * and the shared no_page counter. Its callback either appends rows or replaces them through
 * dataAdapter, which also fills the totals.
 */
package com.quarator.bykSellApp.activity.main.statisticsData.market_busin.vip;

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
import com.quarator.bykSellApp.activity.main.statisticsData.market_busin.adapter.Order_Vip_MoneyAdapter;
import com.quarator.bykSellApp.base.BaseActivity;
import com.quarator.bykSellApp.base.BaseApp;
import com.quarator.bykSellApp.base.BaseRequestCode;
import com.quarator.bykSellApp.bean.bodyBean.BaoBiaoVipMxBodyBean;
import com.quarator.bykSellApp.bean.localBean.YgQxSelBean;
import com.quarator.bykSellApp.bean.postBean.BaoBiaoPostBean;
import com.quarator.bykSellApp.network.HttpUrlApi;
import com.quarator.bykSellApp.network.RetrofitUtils;
import com.quarator.bykSellApp.util.AdapterCommon;
import com.quarator.bykSellApp.util.DataUtils;
import com.quarator.bykSellApp.util.DoubleSel;
import com.quarator.bykSellApp.util.SPUtils;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

//会员金额明细
public class Vip_MoneyDetialActivity extends BaseActivity {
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
    @BindView(R.id.tx_sx_tj1)//门店 筛选条件
            TextView txSxTj1;
    @BindView(R.id.tx_sx_tj2)//全部  筛选条件
            TextView txSxTj2;
    @BindView(R.id.tx_sx_tj3)//筛选首页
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
    SmartRefreshLayout refuts;//刷新布局
    @BindView(R.id.tx_butomTx)
    TextView txButomTx;
    /**
     * Store filter sent as mall_id; seeded from preferences in getData and replaced by the store
     * picker's result in onActivityResult.
     */
    private String mall_id = "";
    private String mall_name = "";
    private Order_Vip_MoneyAdapter adapter;
    /**
     * Last parsed response; dataAdapter reads the totals and row count from this field, not from
     * its parameter.
     */
    private BaoBiaoVipMxBodyBean mxBodyBean;
    int page_size = HttpUrlApi.Page_Size;
    /**
     * Page sent as now_page: raised by one on pull-up, set back to HttpUrlApi.No_Page before every
     * other query, and lowered again when a pull-up request fails.
     */
    int no_page = HttpUrlApi.No_Page;
    /**
     * Rows held by the adapter: replaced on a first-page query, appended to on pull-up.
     */
    private List<BaoBiaoVipMxBodyBean.DataBean> rightdataBean = new ArrayList<>();

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip__money_detial;
    }

    @Override
    protected void getData() {
        // The saved store name and id become the initial store filter, or empty strings if nothing
        // is saved.
        mall_name = SPUtils.getString("mall_name","");
        txSxTj1.setText(mall_name);
        mall_id = SPUtils.getString("mall_id","");
        // The default window covers the current day, from 00:00:01 to 23:59:59.
        txKssj.setText( DataUtils.getCurrentDate()+" 00:00:01");
        txJssj.setText(DataUtils.getCurrentDate()+" 23:59:59");
        // "全部" in txType1 is sent as an empty source, while txType2's text is sent as the type
        // unchanged.
        txType1.setText("全部");
        txType2.setText("全部");
        txSxTj2.setText("今日");

        // The adapter has to exist before the first request, because the response callback calls
        // setNewData on it.
        rcDjList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new Order_Vip_MoneyAdapter(this);
        rcDjList.setAdapter(adapter);
        // First query: loading dialog shown, rows replaced.
        postListInfo(true,false);
    }
    @Override
    protected void getViewsClick() {
        // Paging happens only when the user pulls up, not automatically on reaching the end of the
        // list.
        refuts.setEnableLoadMore(true);//启用加载
        refuts.setEnableAutoLoadMore(false);//禁用自动加载
        //上拉加载,下啦刷新
        refuts.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request because postListInfo reads no_page; for example, page
                // 1 becomes 2, and a failed request sets it back to 1.
                no_page ++;//page++
                postListInfo(false,true);
                // Finished right after the request is issued, not from its callback.
                refuts.finishLoadMore(true);
            }
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh starts again at the first page with no loading dialog, replacing the
                // rows.
                no_page = HttpUrlApi.No_Page;
                postListInfo(false,false);
                // Clears the no-more-data state set by an earlier empty page so pull-up works
                // again.
                refuts.setNoMoreData(false);
                refuts.finishRefresh(true);
            }
        });
        // Any change to the start time text, including one made by setText, re-queries from the
        // first page with the dialog shown.
        txKssj.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                no_page = HttpUrlApi.No_Page;
                postListInfo(true,false);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Same re-query rule for the end time.
        txJssj.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                no_page = HttpUrlApi.No_Page;
                postListInfo(true,false);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Same re-query rule for the source filter.
        txType1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                no_page = HttpUrlApi.No_Page;
                postListInfo(true,false);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Same re-query rule for the record type filter.
        txType2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                no_page = HttpUrlApi.No_Page;
                postListInfo(true,false);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @OnClick({R.id.img_finish, R.id.tx_ss, R.id.tx_sx_tj1, R.id.tx_sx_tj2, R.id.tx_sx_tj3, R.id.tx_kssj, R.id.tx_jssj})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_finish:
                finish();
                break;
            case R.id.tx_ss:
                // Search sends the current edPm text, starting again at page 1.
                no_page = HttpUrlApi.No_Page;
                postListInfo(true,false);
                break;
            case R.id.tx_sx_tj1:

                // Opens the store picker; its reply is handled in onActivityResult.
                Bundle bundle = new Bundle();
                bundle.putString("selMall", "选择门店");
                readyGoForResult(MallGlActivity.class, BaseRequestCode.MDXZ1103,bundle);

                break;
            case R.id.tx_sx_tj2:
                // If the popup rewrites txKssj or txJssj, their text watchers send the new query;
                // nothing is requested here.
                popDataShow(txSxTj2, txSxTj2, txKssj, txJssj, 280);
                break;
            case R.id.tx_sx_tj3://筛选
                setSxHome();
                break;

            case R.id.tx_kssj:
                // The date view's text watcher triggers the query once a new time is set.
                setDloagDateTime(txKssj);
                break;
            case R.id.tx_jssj:
                setDloagDateTime(txJssj);
                break;
        }
    }




    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The picker's reply is matched on resultCode, not requestCode, so the picker must finish
        // with MDXZ1103 as its result code.
        if (resultCode == BaseRequestCode.MDXZ1103) {
            mall_id = data.getStringExtra("mallId");
            mall_name = data.getStringExtra("mallName");
            txSxTj1.setText(mall_name);
            // A new store starts again at the first page.
            no_page = HttpUrlApi.No_Page;
            postListInfo(true,false);
        }
    }
    /**
     * showdloag is passed on to RetrofitUtils; isResOrLoad true means append the next page, false
     * means replace the list from the current no_page.
     */
    private void postListInfo(boolean showdloag,boolean isResOrLoad) {
        // A replace query clears the no-more-data state so that pull-up paging can run again.
        if (!isResOrLoad) refuts.setNoMoreData(false);
        Gson gson = new Gson();
        BaoBiaoPostBean postBean = new BaoBiaoPostBean();
        postBean.oper = "VIP_LIST";
        // The search text comes from edPm and is sent as search_str with every query, not only on
        // the search button.
        postBean.search_str = "" + edPm.getText().toString();
        postBean.page_size = "" + page_size;
        postBean.now_page = "" + no_page;
        postBean.start_time = "" + txKssj.getText().toString();
        postBean.over_time = "" + txJssj.getText().toString();
        postBean.mall_id = mall_id;
        postBean.state = "";
        postBean.dj_type = "" + txType2.getText().toString();
        // The literal "全部" means no source filter and is sent as an empty string; any other option
        // name is sent as it is.
        if (txType1.getText().toString().equals("全部")) {
            postBean.from = "";
        } else {
            postBean.from = "" + txType1.getText().toString();
        }
        postBean.mh_yn = "Y";

        postBean.user_id = SPUtils.getString("user_id","");
        // The JSON body is wrapped together with the Get_Vip_Money_Detail endpoint name, then
        // posted to a URL built from the saved user_ip.
        String body_str = BaseApp.setPost(gson.toJson(postBean), HttpUrlApi.Get_Vip_Money_Detail);

        String user_ip = SPUtils.getString("user_ip","");
        RetrofitUtils.setPost(HttpUrlApi.httpl + user_ip + HttpUrlApi.dk1800 +
                HttpUrlApi.bykSellQueryApi, body_str ,this,showdloag,
                new RetrofitUtils.onSussceeOrError() {
                    @Override
                    public void Success(String result) {
                        // On a replace, reset to zero first, so an empty response or one without
                        // totals does not leave the previous figures on screen.
                        if (!isResOrLoad) {
                            txButomTx.setText("共 0 条");
                            txTop1.setText("0");
                            txTop2.setText("0");
                            txTop3.setText("0");
                        }
                        mxBodyBean = gson.fromJson(result, BaoBiaoVipMxBodyBean.class);
                        // A non-empty page goes to dataAdapter in the mode chosen by the caller.
                        if(mxBodyBean.data.size() > 0){
                            dataAdapter(mxBodyBean,isResOrLoad);
                        }else{
                            if (isResOrLoad == true) {
                                // An empty pull-up page marks the end of the data; no_page stays
                                // at the raised value until the next reset, so an empty page 3
                                // leaves it at 3.
                                refuts.finishLoadMoreWithNoMoreData();
                                refuts.finishLoadMore(true);
                            } else {
                                //没有数据
                                txButomTx.setText("共: "+ 1 +" 页 "+ 0+" 条 ");
                                // A new adapter with an empty-view placeholder replaces the old
                                // one, and later dataAdapter calls use this new instance;
                                // rightdataBean keeps its old rows until the next non-empty
                                // replace.
                                View adpnull = AdapterCommon.adpnull(Vip_MoneyDetialActivity.this, getString(R.string.this_no_gysfl));
                                adapter = new Order_Vip_MoneyAdapter(Vip_MoneyDetialActivity.this);
                                adapter.setEmptyView(adpnull);
                                rcDjList.setAdapter(adapter);
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void Error(String message) {
                        // Undoes the pull-up increment so that the next pull-up asks for the same
                        // page again.
                        if (isResOrLoad) {
                            no_page--;
                        }

                    }

                    @Override
                    public void ErrorNoNetWork(String error) {
                        if (isResOrLoad) {
                            no_page--;
                        }

                    }
                });

    }

    /**
     * 会员金额明细的数据处理
     * @param postBean
     * @param RoL  true 表示加载更多(追加)  false 表示重新加载(替换)
     */
    private void dataAdapter(BaoBiaoVipMxBodyBean postBean,boolean RoL) {

        // Append copies each new row onto the held list.
        if(RoL){
            for (int i = 0; i < postBean.data.size(); i++) {
                rightdataBean.add(postBean.data.get(i));
            }
        }else{
            rightdataBean = new ArrayList<>();
            // On replace, the held list becomes the response's own list object, so later appends
            // add into it; the empty list created just before is dropped.
            rightdataBean = postBean.data;
        }
        adapter.setNewData(rightdataBean);
        adapter.notifyDataSetChanged();

        // Totals are updated only when the response carries them; otherwise the zeros set earlier
        // for a replace, or the old values for an append, stay on screen.
        if(mxBodyBean.total != null && mxBodyBean.total.size() > 0){
            BaoBiaoVipMxBodyBean.TotalBean bean = mxBodyBean.total.get(0);

            // The count comes from the tr field of the first row of the current response.
            txButomTx.setText( "共 "+ mxBodyBean.data.get(0).tr+" 条");  //tr 是展示的条数
            txTop1.setText(DoubleSel.bolTwo(bean.t_cz_money) + ""); //  总充值
            txTop2.setText(DoubleSel.bolTwo(bean.t_zs_money) + ""); //赠送
            txTop3.setText(DoubleSel.bolTwo(bean.t_ss_oney) + ""); // 实收
        }
    }


    /**
     * 筛选 (首页)
     */
    private void setSxHome() {
        //筛选的条件
        List<YgQxSelBean> xj_data1 = new ArrayList<YgQxSelBean>() {
            {
                // "全部" here must match the text that postListInfo maps to an empty source.
                add(new YgQxSelBean("全部", false));
                add(new YgQxSelBean("手机端", false));
                add(new YgQxSelBean("电脑端", false));
                add(new YgQxSelBean("安卓收银机", false));
            }
        };
        List<YgQxSelBean> xj_data2 = new ArrayList<YgQxSelBean>() {
            {
                add(new YgQxSelBean("全部", false));
                add(new YgQxSelBean("会员充值", false));
                add(new YgQxSelBean("会员退款", false));
                add(new YgQxSelBean("档案导入", false));
            }
        };

        // Ticks the option whose name equals the current trimmed text so the dialog opens on the
        // active choice; text matching no option leaves all of them unticked.
        for (int j = 0; j < xj_data1.size(); j++) {
            if (txType1.getText().toString().trim().equals(xj_data1.get(j).qx_name)) {
                xj_data1.get(j).checks = true;
            }
        }
        for (int j = 0; j < xj_data2.size(); j++) {
            if (txType2.getText().toString().trim().equals(xj_data2.get(j).qx_name)) {
                xj_data2.get(j).checks = true;
            }

        }
        // If the dialog writes a new choice into txType1 or txType2, their text watchers re-query
        // from the first page.
        queryConDloag("来源","类型", xj_data1, xj_data2, txType1,txType2);
    }
}
