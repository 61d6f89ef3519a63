/*
 * Shows a two-tab list of reference items, with single items on tab 0 and packages on tab 1, in
 * one RecyclerView that switches between two adapters. dcOrTc holds the selected tab and decides
 * which operation code is sent, which list and adapter take the reply, and which edit screen
 * opens. Loads start from getData, a tab switch, pull-to-refresh or a returned edit screen, and
 * each one runs postData(0, …), then postZjZhInfo, then RetrofitUtils.setPost, and finally
 * dataAdapter or dataAdapter1 on success. Edit screens are opened with request code CKXM1008 and
 * reply either with a deleted xm_id, which removes rows locally, or with nothing, which reloads.
 */
package com.quarator.bykSellApp.activity.main.basis.sc_card;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.activity.main.basis.sc_card.adapter.Sc_Card_ListAdapter;
import com.quarator.bykSellApp.activity.main.basis.sc_card.adapter.Sc_TcCard_ListAdapter;
import com.quarator.bykSellApp.base.BaseActivity;
import com.quarator.bykSellApp.base.BaseApp;
import com.quarator.bykSellApp.base.BaseRequestCode;
import com.quarator.bykSellApp.bean.bodyBean.CkDcBodyBean;
import com.quarator.bykSellApp.bean.postBean.GysInfoBean;
import com.quarator.bykSellApp.network.HttpUrlApi;
import com.quarator.bykSellApp.network.RetrofitUtils;
import com.quarator.bykSellApp.util.AdapterCommon;
import com.quarator.bykSellApp.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述:  参考项目
 */

public class ExPenActivity extends BaseActivity {
    @BindView(R.id.img_finish)
    ImageView     imgFinish;
    @BindView(R.id.tab_top)
    TabLayout     tabTop;
    @BindView(R.id.rec_dcOrTc)
    RecyclerView  recDcOrTc;
    @BindView(R.id.tx_addData)
    TextView      txAddData;
    @BindView(R.id.refuts)
    SmartRefreshLayout refuts;
    /**
     * adapter serves tab 0 and adapter1 serves tab 1; whichever was last passed to
     * recDcOrTc.setAdapter is the one on screen.
     */
    private Sc_Card_ListAdapter adapter;
    private Sc_TcCard_ListAdapter adapter1;
    /**
     * The index order matches the dcOrTc values, because getData adds the tabs in this order.
     */
    private String[]      titles  = {"单次项目", "套餐项目"};
    private RecyclerView  rcFlDetialList;
    /**
     * Both are sent as strings; no_page is only ever assigned HttpUrlApi.No_Page, so every request
     * asks for the same page.
     */
    int page_size = HttpUrlApi.Page_Size;
    int no_page = HttpUrlApi.No_Page;
    /*0 单次项目, 1 套餐项目*/
    int dcOrTc = 0;
    /**
     * Neither flag changes here, so requests always carry mh_yn "Y" and zc_yn "Y" (ck_fzc false
     * maps to "Y").
     */
    boolean ck_mh = true;
    boolean ck_fzc = false;
    /**
     * Row lists per tab; a replacing load makes the field point at the reply's own data list.
     */
    private List<CkDcBodyBean.DataBean> datalistBean = new ArrayList<>();
    private List<CkDcBodyBean.DataBean> datalistBean1 = new ArrayList<>();
    /**
     * Last parsed reply for each tab, kept in fields and overwritten on each successful load.
     */
    private CkDcBodyBean dcBodyBean;
    private CkDcBodyBean dcBodyBean1;



    @Override
    protected int getLayoutId() {
        return R.layout.activity_ex_pen;
    }

    @Override
    protected void getData() {

        // Tab positions 0 and 1 must line up with the cases in onTabSelected.
        tabTop.addTab(tabTop.newTab().setText(titles[0]));
        tabTop.addTab(tabTop.newTab().setText(titles[1]));

        recDcOrTc.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new Sc_Card_ListAdapter(this);
        adapter1 = new Sc_TcCard_ListAdapter(this);

        // Tab 0's adapter is attached first, and the load below uses isResOrLoad false, so the
        // list is replaced rather than appended.
        recDcOrTc.setAdapter(adapter);
        postData(0, true, false);
    }

    @Override
    protected void getViewsClick() {
        tabTop.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // This list is built on every selection but is not passed anywhere.
                List<String> stringList = new ArrayList<>();
                stringList.add("11");
                int position = tab.getPosition();
                switch (position) {
                    case 0:
                        // dcOrTc is set before the request, because postZjZhInfo reads it to pick
                        // the operation and to tag the reply with its tab.
                        dcOrTc = 0;
                        no_page = HttpUrlApi.No_Page;
                        postData(0, true, false);
                        break;
                    case 1:
                        dcOrTc = 1;
                        no_page = HttpUrlApi.No_Page;
                        postData(0, true, false);
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Load-more is off and onLoadMore is empty, so the only gesture is pull-to-refresh.
        refuts.setEnableLoadMore(false);
        refuts.setEnableAutoLoadMore(false);
        refuts.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                no_page = HttpUrlApi.No_Page;
                // Refresh passes isSuccess false to RetrofitUtils, unlike the other loads; the
                // indicator is finished right after sending, without waiting for the reply.
                postData(0, false,false );
                refuts.setNoMoreData(false);
                refuts.finishRefresh(true);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            }

        });
    }


    @OnClick({R.id.img_finish, R.id.tx_addData})
    public void onClick(View view) {
        Bundle   bundle = new Bundle();
        switch (view.getId()) {
            case R.id.img_finish:
                finish();
                break;
            case R.id.tx_addData:
                if (dcOrTc == 0) {
                    bundle.putInt("addOrUpData", 0);
                    readyGoForResult(AddXmActivity.class, BaseRequestCode.CKXM1008, bundle);

                } else {
                    bundle.putInt("addOrUpData", 0);
                    readyGoForResult(UpDataAddTcActivity.class, BaseRequestCode.CKXM1008, bundle);

                }
                break;
        }
    }

    /**
     * Only case 0 sends a request; any other value does nothing.
     */
    private void postData(int i, boolean isSuccess, boolean isResOrLoad) {
        switch (i) {
            case 0:
                postZjZhInfo(ck_mh, ck_fzc, page_size + "", no_page + "", isSuccess, isResOrLoad);
                break;
            case 1:
                break;
        }
    }

    /*查询参考项目列表*/
    private void postZjZhInfo(boolean ck_mh, boolean ck_fzc, String page_size, String no_page, boolean isSuccess, boolean isResOrLoad) {
        GysInfoBean bean = new GysInfoBean();
        // The operation code alone selects the list kind: tab 0 sends CK_LIST and tab 1 sends
        // CK_TC_LIST, with the same fields otherwise.
        if(dcOrTc==0) {
            bean.oper = "CK_LIST";
        }else {
            bean.oper = "CK_TC_LIST";
        }
        bean.mall_id = SPUtils.getString("mall_id","");
        bean.page_size = page_size;
        bean.now_page = no_page;
        if (ck_mh == true) {
            bean.mh_yn = "Y";
        } else {
            bean.mh_yn = "N";
        }
        // The flag is inverted on the wire: ck_fzc true sends zc_yn "N", and false sends "Y".
        if (ck_fzc == true) {
            bean.zc_yn = "N";
        } else {
            bean.zc_yn = "Y";
        }
        Gson gson = new Gson();
        String content = gson.toJson(bean);
        // The JSON body is wrapped together with the Get_Ck_Xm_Info code. The URL is httpl, then
        // the stored user_ip, then dk1800 and bykSellQueryApi, so an empty stored ip leaves no
        // host part.
        String      str     = BaseApp.setPost(content, HttpUrlApi.Get_Ck_Xm_Info);
        String      user_ip = SPUtils.getString("user_ip", "");
        final int sentTab = dcOrTc;
        RetrofitUtils.setPost(HttpUrlApi.httpl + user_ip + HttpUrlApi.dk1800 + HttpUrlApi.bykSellQueryApi, str, this, isSuccess, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String result) {

                // The tab is taken when the request is sent. A reply that lands after a tab
                // switch belongs to the other tab and is dropped.
                if (sentTab != dcOrTc) {
                    return;
                }
                // On an empty tab 0 reply, rows already held stay on screen by reattaching
                // adapter. Only when none are held is a fresh adapter with an empty-state view
                // installed. For example, 4 rows shown and then a reply with 0 leaves the 4 rows.
                if (dcOrTc == 0) {
                    dcBodyBean = gson.fromJson(result, CkDcBodyBean.class);
                    if (dcBodyBean.data.size() > 0) {
                        dataAdapter(dcBodyBean, isResOrLoad);
                    } else {
                        if (datalistBean != null && datalistBean.size() > 0) {
                            recDcOrTc.setAdapter(adapter);
                        } else {
                            View view = AdapterCommon.adpnull(ExPenActivity.this, getString(R.string.this_no_gysfl));
                            // Replacing the field means later dataAdapter calls fill this new
                            // adapter, not the old one.
                            adapter = new Sc_Card_ListAdapter(ExPenActivity.this);
                            recDcOrTc.setAdapter(adapter);
                            adapter.setEmptyView(view);
                        }
                    }
                } else {
                    dcBodyBean1 = gson.fromJson(result, CkDcBodyBean.class);
                    if (dcBodyBean1.data.size() > 0) {
                        dataAdapter1(dcBodyBean1, isResOrLoad);
                    } else {
                        // Unlike tab 0, an empty tab 1 reply always clears the screen to a fresh
                        // adapter showing the empty-state view, even if package rows were shown
                        // before.
                        View view = AdapterCommon.adpnull(ExPenActivity.this, getString(R.string.this_no_gysfl));
                        adapter1 = new Sc_TcCard_ListAdapter(ExPenActivity.this);
                        recDcOrTc.setAdapter(adapter1);
                        adapter1.setEmptyView(view);
                    }
                }

            }

            @Override
            public void Error(String ex) {
                // Both server errors and missing-network failures only show the message; the
                // current list is left as it was.
                showTostView(ex);
            }

            @Override
            public void ErrorNoNetWork(String ex) {
                showTostView(ex);
            }
        });
    }

    /**
     * With isResOrLoad true, reply rows are appended (3 held plus 2 received gives 5); with false,
     * the list becomes the reply's list. Every call shown passes false.
     */
    private void dataAdapter(CkDcBodyBean dcBodyBean, boolean isResOrLoad) {
        if (isResOrLoad) {
            for (int i = 0; i < dcBodyBean.data.size(); i++) {
                datalistBean.add(dcBodyBean.data.get(i));
            }
        } else {
            datalistBean = new ArrayList<>();
            datalistBean = dcBodyBean.data;
        }
        adapter.setNewData(datalistBean);
        adapter.notifyDataSetChanged();
        // Re-setting the adapter each time makes it visible again after a tab switch, and the
        // child-click listener is reassigned on every load.
        recDcOrTc.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is read from the adapter's current data by position, so it matches what
                // is displayed.
                CkDcBodyBean.DataBean dataBean = (CkDcBodyBean.DataBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.img_beij:
                        Bundle bundle = new Bundle();
                        // Mode 1 with the row's xm_id opens AddXmActivity on an existing single
                        // item.
                        bundle.putInt("addOrUpData", 1);
                        bundle.putString("xm_id", dataBean.xm_id + "");
                        readyGoForResult(AddXmActivity.class, BaseRequestCode.CKXM1008, bundle);
                        break;
                }
            }
        });
    }

    /**
     * Same append-or-replace rule as dataAdapter, applied to the package list and adapter1.
     */
    private void dataAdapter1(CkDcBodyBean dcBodyBean1, boolean isResOrLoad) {
        if (isResOrLoad) {
            for (int i = 0; i < dcBodyBean1.data.size(); i++) {
                datalistBean1.add(dcBodyBean1.data.get(i));
            }
        } else {
            datalistBean1 = new ArrayList<>();
            datalistBean1 = dcBodyBean1.data;
        }
        adapter1.setNewData(datalistBean1);
        adapter1.notifyDataSetChanged();
        recDcOrTc.setAdapter(adapter1);
        adapter1.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CkDcBodyBean.DataBean dataBean = (CkDcBodyBean.DataBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.img_beij:
                        Bundle bundle = new Bundle();
                        // Package rows offer two actions, both routed to UpDataAddTcActivity:
                        // img_beij opens mode 1 and tx_ckmx opens mode 3, each carrying the row's
                        // xm_id.
                        bundle.putInt("addOrUpData", 1);
                        bundle.putString("xm_id", dataBean.xm_id + "");
                        readyGoForResult(UpDataAddTcActivity.class, BaseRequestCode.CKXM1008, bundle);
                        break;
                    case R.id.tx_ckmx:
                        Bundle bundle1 = new Bundle();
                        bundle1.putInt("addOrUpData", 3);
                        bundle1.putString("xm_id", dataBean.xm_id + "");
                        readyGoForResult(UpDataAddTcActivity.class, BaseRequestCode.CKXM1008, bundle1);
                        break;
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The check is on resultCode, not requestCode, so an editor must finish with CKXM1008 as
        // its result code for anything here to run.
        if (resultCode == BaseRequestCode.CKXM1008) {
            String del = data.getStringExtra("del");
            // No "del" extra reloads the current tab, replacing its list; a non-empty value
            // removes rows whose xm_id equals it from the current tab's list only.
            if (TextUtils.isEmpty(del)) {
                postData(0, true,false);
            } else {
                if(dcOrTc==0) {
                    if (datalistBean.size() > 0) {
                        for (int i = 0; i < datalistBean.size(); i++) {
                            if (datalistBean.get(i).xm_id.equals(del)) {
                                datalistBean.remove(i);
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }
                }else {
                    if (datalistBean1.size() > 0) {
                        for (int i = 0; i < datalistBean1.size(); i++) {
                            if (datalistBean1.get(i).xm_id.equals(del)) {
                                datalistBean1.remove(i);
                            }
                        }
                        adapter1.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }
}
