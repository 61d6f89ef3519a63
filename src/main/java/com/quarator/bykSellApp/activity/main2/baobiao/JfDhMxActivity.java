/*
 * Shows a paged list of point-redemption records for the selected store and totals them in a
 * footer. The list is filtered by a search string, a start and end time, a source and a type.
 * getData fills the filters with defaults and triggers the first load. getViewsClick wires
 * pull-to-refresh, load-more and text watchers, so a change to any watched filter view resets
 * no_page and reloads. postListInfo builds the request from the current view texts and posts it;
 * on success it hands non-empty pages to dataAdapter, which replaces or appends to rightdataBean.
 * no_page is the shared page cursor: load-more advances it, a failed load-more steps it back, and
 * a filter change or refresh resets it.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.activity.main.basis.mall.MallGlActivity;
import com.quarator.bykSellApp.activity.main2.baobiao.adapter.Vip_JfDhMx_ListAdapter;
import com.quarator.bykSellApp.base.BaseActivity;
import com.quarator.bykSellApp.base.BaseApp;
import com.quarator.bykSellApp.base.BaseRequestCode;
import com.quarator.bykSellApp.bean.bodyBean.VipJfDhMxBodyBean;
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
 * 会员积分兑换明细
 */

public class JfDhMxActivity extends BaseActivity {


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
    @BindView(R.id.rc_dj_list)
    RecyclerView rcDjList;
    @BindView(R.id.refuts)
    SmartRefreshLayout refuts;
    @BindView(R.id.tx_butomTx)
    TextView txButomTx;
    @BindView(R.id.tx_dhjf)
    TextView txDhjf;

    //列表接口的参数
    int page_size = HttpUrlApi.Page_Size, no_page = HttpUrlApi.No_Page;
    /**
     * Holds the last parsed response; every successful request overwrites it.
     */
    private VipJfDhMxBodyBean vipJfDhMxBodyBean;
    private String mall_id, mall_name;//门店id和门店名称
    private String vip_id, vipName, vipprice, vipJf;
    private Vip_JfDhMx_ListAdapter adapter;
    /**
     * Backing list given to the adapter. A replace load makes it the response's own data list, and
     * later load-more pages are appended to that same list.
     */
    private List<VipJfDhMxBodyBean.DataBean> rightdataBean = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jf_dh_mx;
    }

    @Override
    protected void getData() {
        // Store id and name are read from shared preferences; when nothing is stored, the empty id
        // is sent as is.
        mall_id = SPUtils.getString("mall_id", "");
        mall_name = SPUtils.getString("mall_name", "");
        txSxTj1.setText(mall_name);

        //赋值时间
        txKssj.setText(DataUtils.getCurrentDate() + " 00:00:01");
        // With the line above, the default range covers the current date from 00:00:01 to
        // 23:59:59. These texts are sent verbatim as start_time and over_time.
        txJssj.setText(DataUtils.getCurrentDate() + " 23:59:59");
        // "全部" in txType1 becomes an empty source in postListInfo, but txType2's text is always
        // sent unchanged.
        txType1.setText("全部");
        txType2.setText("全部");
        txSxTj2.setText("今日");

        //列表的初始化
        rcDjList.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.VERTICAL, false));
        adapter = new Vip_JfDhMx_ListAdapter(this);
        rcDjList.setAdapter(adapter);

        // First load shows the loading indicator and replaces the list.
        postListInfo(true, false);

    }

    @Override
    protected void getViewsClick() {

        refuts.setEnableLoadMore(true);
        // Load-more runs only on an explicit pull-up, not automatically when the list reaches its
        // end.
        refuts.setEnableAutoLoadMore(false);
        refuts.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advances to the next page before posting. If that request fails, Error or
                // ErrorNoNetWork steps it back: page 2 becomes 3, then returns to 2, so the next
                // pull asks for page 3 again.
                no_page = no_page + 1;
                postListInfo(false, true);
                // The loading footer is closed as soon as the request is sent, without waiting for
                // the response.
                refuts.finishLoadMore(true);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at the first page and replaces the list without a loading
                // dialog. It also clears the no-more-data state set when a load-more came back
                // empty.
                no_page = HttpUrlApi.No_Page;
                postListInfo(false, false);
                refuts.setNoMoreData(false);
                refuts.finishRefresh(true);
            }
        });

        //时间
        txKssj.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit of the start time restarts at the first page and reloads, including one
                // written by the date picker or the period popup. The three watchers below do the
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

        //来源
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

        //类型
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
        Bundle bundle;
        switch (view.getId()) {
            case R.id.img_finish:
                finish();
                break;
            case R.id.tx_ss:
                // edPm has no watcher, so a typed search string is only sent on the next reload,
                // which this button forces.
                no_page = HttpUrlApi.No_Page;
                postListInfo(true, false);
                break;
            case R.id.tx_sx_tj1:
                bundle = new Bundle();
                bundle.putString("selMall", "选择门店");
                // Opens the store picker; its reply arrives in onActivityResult.
                readyGoForResult(MallGlActivity.class, BaseRequestCode.MDXZ1103, bundle);
                break;
            case R.id.tx_sx_tj2:
                // The start and end time views are passed to the popup; if it changes their text,
                // their watchers reload the list.
                popDataShow(txSxTj2, txSxTj2, txKssj, txJssj, 280);
                break;
            case R.id.tx_sx_tj3:
                setSxHome();
                break;
            case R.id.tx_kssj:
                setDloagDateTime(txKssj);
                break;
            case R.id.tx_jssj:
                setDloagDateTime(txJssj);
                break;
        }
    }

    /**
     * 积分兑换列表
     */
    private void postListInfo(boolean isShowLoading, boolean isResOrLoad) { //true 加载；false 不加载
        Gson gson = new Gson();
        BaoBiaoPostBean baoBiaoPostBean = new BaoBiaoPostBean();
        baoBiaoPostBean.oper = "DH_LIST";
        baoBiaoPostBean.search_str = "" + edPm.getText().toString();
        baoBiaoPostBean.page_size = page_size + "";
        baoBiaoPostBean.now_page = no_page + "";
        baoBiaoPostBean.start_time = "" + txKssj.getText().toString();
        baoBiaoPostBean.over_time = "" + txJssj.getText().toString();
        baoBiaoPostBean.mall_id = mall_id;
        baoBiaoPostBean.state = "";//状态
        baoBiaoPostBean.dj_type = "" + txType2.getText().toString();

        //传空就是全部 来源（1.全部 2.手机端 3.电脑端 4.安卓收银机）
        if (txType1.getText().toString().equals("全部")) {
            baoBiaoPostBean.from = "";
        } else {
            baoBiaoPostBean.from = "" + txType1.getText().toString();
        }

        baoBiaoPostBean.mh_yn = "Y";
        baoBiaoPostBean.user_id = SPUtils.getString("user_id", "");//登录人的id
        // BaseApp.setPost wraps the JSON body together with the detail endpoint name. The result
        // is posted to a URL built from the stored user_ip placed between fixed HttpUrlApi parts.
        String postJson = BaseApp.setPost(gson.toJson(baoBiaoPostBean), HttpUrlApi.Get_Jf_Dh_Detail);
        String url_pre = SPUtils.getString("user_ip", "");
        RetrofitUtils.setPost(HttpUrlApi.httpl + url_pre + HttpUrlApi.dk1800 + HttpUrlApi.bykSellQueryApi, postJson, this, isShowLoading, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String suscessResult) {

                vipJfDhMxBodyBean = gson.fromJson(suscessResult, VipJfDhMxBodyBean.class);
                if (vipJfDhMxBodyBean.data.size() > 0) {
                    // The count is first reset to zero; dataAdapter replaces it only when the
                    // response carries a total row.
                    txButomTx.setText("共 0 条");
                    dataAdapter(vipJfDhMxBodyBean, isResOrLoad);
                } else { //数据为空的时候
                    // An empty page during load-more means the end was reached: the footer is
                    // marked no-more-data and the rows already shown stay.
                    if (isResOrLoad) {
                        refuts.finishLoadMoreWithNoMoreData();
                        refuts.finishLoadMore(true);
                    } else {
                        // An empty first or refreshed load clears both footer totals. It installs
                        // a fresh adapter whose empty view shows the no-data message.
                        txButomTx.setText("共 0 条");
                        txDhjf.setText("0");
                        View vir_null = AdapterCommon.adpnull(JfDhMxActivity.this, getString(R.string.this_no_gysfl));
                        adapter = new Vip_JfDhMx_ListAdapter(JfDhMxActivity.this);
                        adapter.setEmptyView(vir_null);
                        rcDjList.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                    }
                }

            }

            @Override
            public void Error(String errorMessage) {
                // Only a load-more advanced no_page, so only that case steps it back.
                if (isResOrLoad) {
                    no_page = no_page - 1;
                }
                showTostView(errorMessage);
            }

            @Override
            public void ErrorNoNetWork(String netErrorMessage) {
                if (isResOrLoad) {
                    no_page = no_page - 1;
                }
                showTostView(netErrorMessage);
            }
        });
    }

    /**
     * 数据的适配
     */
    private void dataAdapter(VipJfDhMxBodyBean bodyBean, boolean isResOrLoad) {
        // Load-more appends the new page after the rows already shown; a replace load swaps in the
        // response list instead.
        if (isResOrLoad) {
            for (int i = 0; i < bodyBean.data.size(); i++) {
                rightdataBean.add(bodyBean.data.get(i));
            }
        } else {
            rightdataBean = new ArrayList<>();
            rightdataBean = bodyBean.data;
        }
        adapter.setNewData(rightdataBean);
        adapter.notifyDataSetChanged();

        //底部合计
        if (bodyBean.total != null && bodyBean.total.size() > 0) {
            // The footer takes the record count from the first data row's tr field and the
            // redeemed points from the first total row. It therefore shows the latest response's
            // figures, not the number of rows held in rightdataBean.
            txButomTx.setText("共 " + bodyBean.data.get(0).tr + " 条");
            txDhjf.setText(bodyBean.total.get(0).tDeJf + "");//兑换积分


        }


    }

    /**
     * 门店选择的返回结果
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The store picker's answer is matched by result code, not by request code. The chosen id
        // and name replace the current ones for this screen only, and the list reloads from the
        // first page.
        if (resultCode == BaseRequestCode.MDXZ1103) {
            mall_id = data.getStringExtra("mallId");
            mall_name = data.getStringExtra("mallName");
            txSxTj1.setText(mall_name);
            no_page = HttpUrlApi.No_Page;
            postListInfo(true, false);
        }

    }

    //筛选首页
    private void setSxHome() {
        int i = 0;
        List<YgQxSelBean> ygQxSelBeanList = new ArrayList<YgQxSelBean>() {{
            add(new YgQxSelBean("全部", false));
            add(new YgQxSelBean("手机端", false));
            add(new YgQxSelBean("电脑端", false));
            add(new YgQxSelBean("安卓收银机", false));
        }};
        List<YgQxSelBean> ygQxSelBeanList2 = new ArrayList<YgQxSelBean>() {{
            add(new YgQxSelBean("全部", false));
            add(new YgQxSelBean("积分增加", false));
            add(new YgQxSelBean("积分扣减", false));
            add(new YgQxSelBean("档案导入", false));
        }};

        // Each option whose label equals the current filter text is pre-checked, so the dialog
        // opens on the active choice. A text matching no label leaves all options unchecked.
        for (i = 0; i < ygQxSelBeanList.size(); i++) {  //判断初始化数据
            if (txType1.getText().toString().trim().equals(ygQxSelBeanList.get(i).qx_name)) {
                ygQxSelBeanList.get(i).checks = true;
            }
        }

        for (i = 0; i < ygQxSelBeanList2.size(); i++) {  //判断初始化数据
            if (txType2.getText().toString().trim().equals(ygQxSelBeanList2.get(i).qx_name)) {
                ygQxSelBeanList2.get(i).checks = true;
            }
        }

        //弹窗
        queryConDloag("来源", "类型", ygQxSelBeanList, ygQxSelBeanList2, txType1, txType2);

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
