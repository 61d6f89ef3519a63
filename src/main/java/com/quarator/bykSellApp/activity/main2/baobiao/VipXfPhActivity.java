/*
 * Shows a paged ranking of member consumption. getData seeds the store from SPUtils, today's start
 * and end times and the default filter labels, then attaches Vip_XfPh_ListAdapter and issues the
 * first request. postListInfo builds a BaoBiaoPostBean from the search box, time range, store and
 * the two type labels and posts it; on success it either replaces or appends rows through
 * dataAdapter. All triggers share the paging state in no_page. Search, store choice, text changes
 * on the time and type labels and pull-to-refresh reset it to HttpUrlApi.No_Page, while load-more
 * increments it and a failed load-more decrements it again.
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
import com.quarator.bykSellApp.activity.main2.baobiao.adapter.Vip_XfPh_ListAdapter;
import com.quarator.bykSellApp.base.BaseActivity;
import com.quarator.bykSellApp.base.BaseApp;
import com.quarator.bykSellApp.base.BaseRequestCode;
import com.quarator.bykSellApp.bean.bodyBean.BaoBiaoXFPhBodyBean;
import com.quarator.bykSellApp.bean.localBean.YgQxSelBean;
import com.quarator.bykSellApp.bean.postBean.BaoBiaoPostBean;
import com.quarator.bykSellApp.network.HttpUrlApi;
import com.quarator.bykSellApp.network.RetrofitUtils;
import com.quarator.bykSellApp.util.AdapterCommon;
import com.quarator.bykSellApp.util.DataUtils;
import com.quarator.bykSellApp.util.SPUtils;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员消费排行
 */
public class VipXfPhActivity extends BaseActivity {

    @BindView(R.id.img_finish)
    ImageView imgFinish;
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
    @BindView(R.id.tx_type1)
    TextView txType1;
    @BindView(R.id.tx_type2)
    TextView txType2;
    @BindView(R.id.tx_xfhj)
    TextView txXfhj;
    @BindView(R.id.rc_dj_list)
    RecyclerView rcDjList;
    @BindView(R.id.refuts)
    SmartRefreshLayout refuts;
    @BindView(R.id.tx_butomTx)
    TextView txButomTx;
    @BindView(R.id.tx_title)
    TextView txTitle;

    private BaoBiaoXFPhBodyBean baoBiaoXFPhBodyBean;
    private Vip_XfPh_ListAdapter adapter;
    /**
     * Both are sent as strings in every request; no_page is the only paging cursor and is changed
     * from several listeners.
     */
    int page_size = HttpUrlApi.Page_Size;
    int no_page = HttpUrlApi.No_Page;
    /**
     * Rows currently given to the adapter: load-more appends to this list, any other successful
     * non-empty response replaces it with the response's own list.
     */
    private List<BaoBiaoXFPhBodyBean.DataBean> rightdataBean = new ArrayList<>();
    /**
     * mall_id starts from the "mall_id" preference, is replaced by the store picker's result, and
     * is sent unchanged in each request.
     */
    private String mall_id, mall_name;
    private String vip_id,vipName;

    private String vipJf, vipprice;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_xf_ph;
    }

    @Override
    protected void getData() {

        mall_id = SPUtils.getString("mall_id", "");
        mall_name = SPUtils.getString("mall_name", "");

        txSxTj1.setText(mall_name);
        // The range defaults to the whole current day, 00:00:01 to 23:59:59 after
        // DataUtils.getCurrentDate(); these label texts go straight into start_time and over_time.
        txKssj.setText(DataUtils.getCurrentDate() + " 00:00:01");
        txJssj.setText(DataUtils.getCurrentDate() + " 23:59:59");
        // These labels must equal the strings that postListInfo and setSxHome compare against:
        // "全部会员" makes all_vip_yn "Y" and "按余额付款" makes xf_type "余额付款".
        txType1.setText("全部会员");
        txType2.setText("按余额付款");
        txSxTj2.setText("今日");
        rcDjList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new Vip_XfPh_ListAdapter(this);
        rcDjList.setAdapter(adapter);

        // First load: the result replaces the list because isResOrLoad is false.
        postListInfo(true, false);

    }

    @Override
    protected void getViewsClick() {
        refuts.setEnableLoadMore(true);
        // Load-more runs only when the user pulls up, not automatically at the list end.
        refuts.setEnableAutoLoadMore(false);
        refuts.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page advances before the request. If it fails, Error or ErrorNoNetWork step
                // it back, so a move from page N to N+1 returns to N and the next pull asks for
                // N+1 again.
                no_page++;
                postListInfo(false, true);
                refuts.finishLoadMore(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at the first page and replaces the rows. setNoMoreData(false)
                // re-enables load-more after an earlier empty page called
                // finishLoadMoreWithNoMoreData.
                no_page = HttpUrlApi.No_Page;
                postListInfo(false, false);
                refuts.setNoMoreData(false);
                refuts.finishRefresh(true);
            }
        });

        // Any text change on the start-time label, including one set from code, resets paging and
        // reloads with replacement. The end-time and both type labels below follow the same rule.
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
                no_page = HttpUrlApi.No_Page;
                postListInfo(true, false);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // These two labels are the ones handed to queryConDloag in setSxHome; postListInfo reads
        // their new text to choose all_vip_yn and xf_type.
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

    @OnClick({R.id.img_finish, R.id.tx_ss, R.id.tx_sx_tj1, R.id.tx_sx_tj2, R.id.tx_sx_tj3, R.id.tx_kssj, R.id.tx_jssj})
    public void onClick(View view) {
        // Handles all seven ids bound by @OnClick; the time and type labels also reload through
        // their text watchers whenever their text changes.
        switch (view.getId()) {
            case R.id.img_finish:   //关闭
                finish();
                break;
            case R.id.tx_ss:    //搜索
                no_page = HttpUrlApi.No_Page;
                postListInfo(true, false);
                break;
            case R.id.tx_sx_tj1:       //选择门店
                Bundle bundle = new Bundle();
                bundle.putString("selMall", "选择门店");
                // The store picker's answer comes back through onActivityResult.
                readyGoForResult(MallGlActivity.class, BaseRequestCode.MDXZ1103, bundle);
                break;
            case R.id.tx_sx_tj2:   //选择时间段
                // popDataShow receives the period label and both time labels; any change it makes
                // to the time labels reloads through their watchers.
                popDataShow(txSxTj2, txSxTj2, txKssj, txJssj, 280);
                break;
            case R.id.tx_sx_tj3:    //筛选条件
                setSxHome();

                break;
            case R.id.tx_kssj:      //开始时间
                setDloagDateTime(txKssj);
                break;
            case R.id.tx_jssj:      //结束时间
                setDloagDateTime(txJssj);
                break;

        }
    }


    /**
     * isLoad is only passed on to RetrofitUtils.setPost. isResOrLoad true means load-more, which
     * appends rows and stops at an empty page; false means the rows are replaced.
     */
    private void postListInfo(boolean isLoad, boolean isResOrLoad) {
        Gson gson = new Gson();
        BaoBiaoPostBean baoBiaoPostBean = new BaoBiaoPostBean();
        baoBiaoPostBean.oper = "VIP_LIST";
        baoBiaoPostBean.search_str = edPm.getText().toString() + "";  //搜索内容
        baoBiaoPostBean.page_size = page_size + "";  //分页
        baoBiaoPostBean.now_page = no_page + "";        //分页
        baoBiaoPostBean.start_time = txKssj.getText().toString() + "";  //开始时间
        baoBiaoPostBean.over_time = txJssj.getText().toString() + "";  //结束时间
        baoBiaoPostBean.mall_id = mall_id;  //选填门店
        baoBiaoPostBean.state = "";
        // Example: a type label of "按消费金额", or any other text than "按余额付款", sends xf_type "消费金额".
        if (txType2.getText().toString().equals("按余额付款")) {
            baoBiaoPostBean.xf_type = "余额付款";
        } else {
            baoBiaoPostBean.xf_type = "消费金额";
        }
        baoBiaoPostBean.dj_type = "";  //选填业务类型
        if (txType1.getText().toString().equals("全部会员")) {
            baoBiaoPostBean.all_vip_yn = "Y";  //是否全部会员
        } else {
            baoBiaoPostBean.all_vip_yn = "N";  //是否全部会员
        }
        baoBiaoPostBean.mh_yn = "Y";  //是否模糊查询
        baoBiaoPostBean.user_id = SPUtils.getString("user_id", "");  //操作员
        // The Gson body is wrapped by BaseApp.setPost together with Get_Vip_Xf_Total. The URL is
        // assembled from httpl, the "user_ip" preference, dk1800 and bykSellQueryApi.
        String postStr = BaseApp.setPost(gson.toJson(baoBiaoPostBean), HttpUrlApi.Get_Vip_Xf_Total);
        String urlIp = SPUtils.getString("user_ip", "");
        String Url_list = HttpUrlApi.httpl + urlIp + HttpUrlApi.dk1800 + HttpUrlApi.bykSellQueryApi;
        RetrofitUtils.setPost(Url_list, postStr, this, isLoad, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String data) {
                baoBiaoXFPhBodyBean = gson.fromJson(data, BaoBiaoXFPhBodyBean.class);
                if (baoBiaoXFPhBodyBean.data.size() > 0) {
                    // This placeholder count stays only when the response has no total entries;
                    // otherwise dataAdapter overwrites it.
                    txButomTx.setText("共 " + "0 条");
                    dataAdapter(baoBiaoXFPhBodyBean, isResOrLoad);
                } else {
                    // An empty load-more page keeps the existing rows and marks the list as
                    // finished. An empty first page or refresh clears the count and sum and
                    // installs a fresh adapter with an empty view. The adapter field is replaced,
                    // so later dataAdapter calls fill the new adapter.
                    if (isResOrLoad) {
                        refuts.finishLoadMoreWithNoMoreData();
                        refuts.finishLoadMore(true);
                    } else {
                        txButomTx.setText("共 " + "0 条");
                        txXfhj.setText("0.00");
                        View view = AdapterCommon.adpnull(VipXfPhActivity.this, getString(R.string.this_no_gysfl));
                        adapter = new Vip_XfPh_ListAdapter(VipXfPhActivity.this);
                        adapter.setEmptyView(view);
                        rcDjList.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                    }

                }
            }

            @Override
            public void Error(String msg) {
                // Failures are handled only for load-more; on a first load or refresh the list and
                // labels stay as they were.
                if (isResOrLoad) {
                    no_page--;
                    showTostView(msg);
                }
            }

            @Override
            public void ErrorNoNetWork(String data) {
                if (isResOrLoad) {
                    no_page--;
                    showTostView(data);
                }
            }
        });
    }

    /**
     * Appending keeps earlier pages, while replacing points rightdataBean at the response list
     * itself. On a later load-more, rows are therefore added to that same list object.
     */
    private void dataAdapter(BaoBiaoXFPhBodyBean data, boolean isResOrLoad) {
        if (isResOrLoad) {
            for (int i = 0; i < data.data.size(); i++) {
                rightdataBean.add(data.data.get(i));
            }

        } else {
            rightdataBean = new ArrayList<>();
            rightdataBean = data.data;
        }
        adapter.setNewData(rightdataBean);
        adapter.notifyDataSetChanged();

        if (data.total != null && data.total.size() > 0) {
            BaoBiaoXFPhBodyBean.TotalBean totalBean = data.total.get(0);

            // The count comes from the first row's tr and the sum from the first total entry. For
            // example, tr "25" with ss_money 130.5 shows "共 25 条" and "130.5".
            txButomTx.setText("共 " + baoBiaoXFPhBodyBean.data.get(0).tr + " 条");
            txXfhj.setText(totalBean.ss_money + "");
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The store picker's answer is recognised by a resultCode equal to MDXZ1103, the same
        // value used as its request code, and is read from the mallId and mallName extras. txSxTj1
        // has no text watcher, so the reload is started explicitly.
        if (resultCode == BaseRequestCode.MDXZ1103) {  //门店选择
            mall_id = data.getStringExtra("mallId");
            mall_name = data.getStringExtra("mallName");
            txSxTj1.setText(mall_name);
            no_page = HttpUrlApi.No_Page;
            postListInfo(true, false);
        }


    }

    /**
     * Builds the two option lists and marks as checked the entry whose name equals the trimmed
     * current label, if any. They are handed to queryConDloag together with the two labels whose
     * text drives the request.
     */
    private void setSxHome() {
        List<YgQxSelBean> modelList = new ArrayList<YgQxSelBean>() {
            {
                add(new YgQxSelBean("全部会员", false));
                add(new YgQxSelBean("仅消费会员", false));
            }
        };
        List<YgQxSelBean> modelList2 = new ArrayList<YgQxSelBean>() {
            {
                add(new YgQxSelBean("按余额付款", false));
                add(new YgQxSelBean("按消费金额", false));
            }
        };
        for (int i = 0; i < modelList.size(); i++) {
            if (txType1.getText().toString().trim().equals(modelList.get(i).qx_name)) {
                modelList.get(i).checks = true;
            }
        }

        for (int i = 0; i < modelList2.size(); i++) {
            if (txType2.getText().toString().trim().equals(modelList2.get(i).qx_name)) {
                modelList2.get(i).checks = true;
            }
        }

        queryConDloag("类型", "业务来源", modelList, modelList2, txType1, txType2);
    }

    @Override
    public float getSizeInDp() {
        return 0.0F;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }
}
