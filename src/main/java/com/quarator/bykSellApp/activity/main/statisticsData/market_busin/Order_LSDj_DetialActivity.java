/*
 * Shows a paged list of report rows for one store, filtered by a time range, document type, state
 * and search text, with a totals line under the list. postListInfo reads every filter straight
 * from the views when it builds a request, and the shared counter no_page picks the page asked
 * for. Changing a filter view's text, a tab or the store, or pressing search, resets no_page and
 * reloads page one. Pull-up moves no_page forward and appends. Each non-empty response goes
 * through dataAdapter, which replaces or extends rightdataBean and refreshes the adapter and the
 * totals text.
 */
package com.quarator.bykSellApp.activity.main.statisticsData.market_busin;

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
import com.quarator.bykSellApp.activity.main.statisticsData.market_busin.adapter.Order_LsDz_Detial_ListAdapter;
import com.quarator.bykSellApp.base.BaseActivity;
import com.quarator.bykSellApp.base.BaseApp;
import com.quarator.bykSellApp.base.BaseRequestCode;
import com.quarator.bykSellApp.bean.bodyBean.BaoBiaoShopMxBodyBean;
import com.quarator.bykSellApp.bean.postBean.BaoBiaoPostBean;
import com.quarator.bykSellApp.network.HttpUrlApi;
import com.quarator.bykSellApp.network.RetrofitUtils;
import com.quarator.bykSellApp.util.AdapterCommon;
import com.quarator.bykSellApp.util.DataUtils;
import com.quarator.bykSellApp.util.SPUtils;
import com.quarator.bykSellApp.util.SelectDloagManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class Order_LSDj_DetialActivity extends BaseActivity {

    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.tx_title)
    TextView txTitle;
    @BindView(R.id.tx_dqmd)
    TextView txDqmd;
    @BindView(R.id.ed_djlx)
    TextView edDjlx;
    @BindView(R.id.ed_zt)
    TextView edZt;
    @BindView(R.id.tab_top)
    TabLayout tabTop;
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
    private Order_LsDz_Detial_ListAdapter adapter;
    private BaoBiaoShopMxBodyBean baoBiaoShopMxBodyBean;
    private String mall_id, mall_name;
    /**
     * Tab labels in the order they are added; positions 0 to 3 match the cases in onTabSelected,
     * where 3 leaves the times for the user to pick.
     */
    private String[] titles = new String[]{"今日", "近七天", "近30天", "自定义"};
    /**
     * Rows now shown. A replacing load points this at the response's own data list, and a load
     * more appends into whatever list it then points at.
     */
    private List<BaoBiaoShopMxBodyBean.DataBean> rightdataBean = new ArrayList<>();
    int page_size = HttpUrlApi.Page_Size;// 每页显示的数据条数
    /**
     * Page asked for by the next request. Every reload sets it back to HttpUrlApi.No_Page, only
     * load more moves it forward, and only a failed load more moves it back.
     */
    int no_page = HttpUrlApi.No_Page;// 当前页数据

    @Override
    protected void getData() {
        tabTop.addTab(tabTop.newTab().setText(titles[0]));
        tabTop.addTab(tabTop.newTab().setText(titles[1]));
        tabTop.addTab(tabTop.newTab().setText(titles[2]));
        tabTop.addTab(tabTop.newTab().setText(titles[3]));

        // Store id and name come from SPUtils at start; onActivityResult overwrites both when
        // another store is picked.
        mall_id = SPUtils.getString("mall_id", "");
        mall_name = SPUtils.getString("mall_name", "");
        txDqmd.setText(mall_name);
        // The default range runs from today 00:00:01 to today 23:59:59, the same range the first
        // tab sets.
        txKssj.setText(DataUtils.getCurrentDate() + " 00:00:01");
        txJssj.setText(DataUtils.getCurrentDate() + " 23:59:59");

        rcDjList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new Order_LsDz_Detial_ListAdapter(this);
        rcDjList.setAdapter(adapter);
        // The first load passes isShow true and replaces the list.
        postListInfo(true, false);
    }

    @Override
    protected void getViewsClick() {
        refuts.setEnableLoadMore(true);// 是否启用上拉加载功能
        // Load more waits for a pull-up instead of firing when the list reaches its bottom.
        refuts.setEnableAutoLoadMore(false);//是否在列表滚动到底部时自动加载更多
        refuts.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page advances before the request, so an empty load still leaves no_page
                // one ahead. A failed load steps it back.
                no_page++;
                postListInfo(false, true);
                // The footer is closed at once, before the reply arrives; an empty reply later
                // marks that there is no more data.
                refuts.finishLoadMore(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh goes back to page one with isShow false and clears any no-more-data
                // state so pull-up works again. Like load more, it closes the header without
                // waiting for the reply.
                no_page = HttpUrlApi.No_Page;
                postListInfo(false, false);
                refuts.setNoMoreData(false);
                refuts.finishRefresh(true);
            }
        });
        tabTop.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Both time views are disabled so their clicks cannot open the picker on a preset
                // tab; only the custom tab enables them again.
                txJssj.setEnabled(false);
                txKssj.setEnabled(false);
                no_page = HttpUrlApi.No_Page;
                switch (tab.getPosition()) {
                    case 0:
                        // Each setText here fires that view's text watcher, so a preset tab sends
                        // two page-one requests, one per time view. For example, tab 1 sets the
                        // start to the date from DataUtils.getOldDateDay(-7) at 00:00:01 and the
                        // end to today 23:59:59.
                        txKssj.setText(DataUtils.getCurrentDate() + " 00:00:01");
                        txJssj.setText(DataUtils.getCurrentDate() + " 23:59:59");
                        break;
                    case 1:
                        txKssj.setText(DataUtils.getOldDateDay(-7) + " 00:00:01");
                        txJssj.setText(DataUtils.getCurrentDate() + " 23:59:59");
                        break;
                    case 2:
                        txKssj.setText(DataUtils.getOldDateDay(-30) + " 00:00:01");
                        txJssj.setText(DataUtils.getCurrentDate() + " 23:59:59");
                        break;
                    case 3:
                        // The custom tab changes no text, so no request is sent until a time is
                        // picked.
                        txJssj.setEnabled(true);
                        txKssj.setEnabled(true);
                        break;
                }
                refuts.setNoMoreData(false);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        txKssj.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Any change to the start time, from a tab or from the picker, reloads page one
                // with isShow true. The three watchers below do the same for the end time, state
                // and document type.
                no_page = HttpUrlApi.No_Page;
                postListInfo(true, false);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        txJssj.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                no_page = HttpUrlApi.No_Page;
                postListInfo(true, false);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        edZt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // State and document type are sent as their displayed text, so whatever the
                // selection dialog writes into these views is what the request filters by.
                no_page = HttpUrlApi.No_Page;
                postListInfo(true, false);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        edDjlx.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                no_page = HttpUrlApi.No_Page;
                postListInfo(true, false);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

    @OnClick({R.id.img_finish, R.id.tx_dqmd, R.id.ed_djlx, R.id.ed_zt, R.id.tx_kssj, R.id.tx_jssj, R.id.tx_ss})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_finish:
                finish();
                break;
            case R.id.tx_dqmd:
                Bundle bundle = new Bundle();
                bundle.putString("selMall", "选择门店");
                // The store picker is opened for a result, and its reply is handled in
                // onActivityResult.
                readyGoForResult(MallGlActivity.class, BaseRequestCode.MDXZ1103, bundle);
                break;
            case R.id.ed_djlx:
                // The dialog writes the chosen value into the given view; that view's text watcher
                // then sends the reload.
                showDolagSelData(SelectDloagManager.DJLXList, edDjlx);
                break;
            case R.id.ed_zt:
                showDolagSelData(SelectDloagManager.DJZtList, edZt);
                break;
            case R.id.tx_kssj:
                // A time dialog writes into the view, which reloads through its watcher. These
                // clicks do nothing while a preset tab has disabled the views.
                setDloagDateTime(txKssj);
                break;
            case R.id.tx_jssj:
                setDloagDateTime(txJssj);
                break;
            case R.id.tx_ss:
                // Search restarts at page 1 and replaces the list with that page.
                no_page = HttpUrlApi.No_Page;
                postListInfo(true, false);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The reply is matched on resultCode, not requestCode, so the picker has to return
        // MDXZ1103 as its result code. The new store id is used by every later request, and page
        // one is reloaded.
        if (resultCode == BaseRequestCode.MDXZ1103) {//选中门店操作
            mall_id = data.getStringExtra("mallId");
            mall_name = data.getStringExtra("mallName");
            txDqmd.setText(mall_name);
            no_page = HttpUrlApi.No_Page;
            postListInfo(true, false);
        }
    }

    //请求列表接口
    private void postListInfo(final boolean isShow, final boolean isResOrLoad) {
        if (!isResOrLoad) {
            // A replacing load clears the no-more-data state so pull-up can fetch pages after this
            // one.
            refuts.setNoMoreData(false);
        }
        final Gson gson = new Gson();
        BaoBiaoPostBean baoBiaoPostBean = new BaoBiaoPostBean();
        baoBiaoPostBean.oper = "SP_LIST_ALL";
        // Filters are read at send time, so a request always carries what the views show now, not
        // what they showed when no_page last changed.
        baoBiaoPostBean.search_str = edPm.getText().toString() + "";
        baoBiaoPostBean.page_size = page_size + "";
        baoBiaoPostBean.now_page = no_page + "";
        baoBiaoPostBean.start_time = txKssj.getText().toString() + "";
        baoBiaoPostBean.over_time = txJssj.getText().toString() + "";
        baoBiaoPostBean.mall_id = mall_id;
        baoBiaoPostBean.state = edZt.getText().toString() + "";
        baoBiaoPostBean.dj_type = edDjlx.getText().toString() + "";
        baoBiaoPostBean.mh_yn = "Y";
        baoBiaoPostBean.user_id = SPUtils.getString("user_id", "");
        // The JSON body is wrapped by BaseApp.setPost with the Get_Ls_Sp_Detail endpoint, then
        // sent to a URL built around the user_ip value saved in SPUtils.
        String post = BaseApp.setPost(gson.toJson(baoBiaoPostBean), HttpUrlApi.Get_Ls_Sp_Detail);
        String netIp = SPUtils.getString("user_ip", "");
        RetrofitUtils.setPost(HttpUrlApi.httpl + netIp + HttpUrlApi.dk1800 + HttpUrlApi.bykSellQueryApi, post, this, isShow, new RetrofitUtils.onSussceeOrError() {

            @Override
            public void Success(String body) {
                baoBiaoShopMxBodyBean = gson.fromJson(body, BaoBiaoShopMxBodyBean.class);
                // A non-empty page goes to dataAdapter; an empty one is handled by mode below.
                if (baoBiaoShopMxBodyBean.data.size() > 0) {
                    dataAdapter(baoBiaoShopMxBodyBean, isResOrLoad);
                } else {
                    if (isResOrLoad) {
                        // An empty load-more page ends paging. The footer shows no more data, and
                        // no_page stays one past the last page that had rows.
                        refuts.finishLoadMoreWithNoMoreData();
                        refuts.finishLoadMore(true);
                    } else {
                        View view = AdapterCommon.adpnull(Order_LSDj_DetialActivity.this, getString(R.string.this_no_gysfl));
                        // A new adapter replaces the old one, dropping its rows and item listener.
                        // The field now points at the shown adapter, so later setNewData calls
                        // reach it. The bottom totals text is cleared.
                        txButomTx.setText("");
                        adapter = new Order_LsDz_Detial_ListAdapter(Order_LSDj_DetialActivity.this);
                        adapter.setEmptyView(view);
                        rcDjList.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            // Failures change nothing on screen. A failed load more steps the page counter back.
            @Override
            public void Error(String erorr) {
                if (isResOrLoad) {
                    no_page--;
                }
            }

            @Override
            public void ErrorNoNetWork(String erorr) {
                if (isResOrLoad) {
                    no_page--;
                }
            }
        });
    }

    /**
     * Puts a non-empty response on screen. On load more each row is appended to rightdataBean;
     * otherwise rightdataBean becomes the response's data list and the ArrayList made just before
     * it is dropped. For example, 20 rows shown plus a load more returning 5 leaves 25, while a
     * refresh returning 5 leaves 5.
     */
    private void dataAdapter(final BaoBiaoShopMxBodyBean baoBiaoBodyBean, boolean isResOrLoad) {
        if (isResOrLoad) {
            for (int i = 0; i < baoBiaoBodyBean.data.size(); i++) {
                rightdataBean.add(baoBiaoBodyBean.data.get(i));
            }
        } else {
            rightdataBean = new ArrayList<>();
            rightdataBean = baoBiaoBodyBean.data;
        }
        adapter.setNewData(rightdataBean);
        adapter.notifyDataSetChanged();

        // The item listener is set again on every call and replaces the previous one. This is also
        // what gives a listener to the fresh adapter that an empty result swaps in.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is read from the adapter's data at click time, so the position matches
                // the list now shown. Tapping tx_ckxq opens Order_DjXqActivity with that row's
                // dh_id.
                BaoBiaoShopMxBodyBean.DataBean itemSelModel = (BaoBiaoShopMxBodyBean.DataBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.tx_ckxq:
                        Bundle bundle = new Bundle();
                        bundle.putString("dh_id", itemSelModel.dh_id + "");
                        startAcitvity(Order_DjXqActivity.class, bundle);
                        break;
                }
            }
        });

        // Only the first total entry is shown; when total is empty, the bottom text keeps its
        // earlier value.
        if (baoBiaoBodyBean.total.size() > 0) {
            BaoBiaoShopMxBodyBean.TotalBean totalBean = baoBiaoBodyBean.total.get(0);
            txButomTx.setText("共:" + totalBean.t_count + "条," + "数量:" + totalBean.t_num + "," + "赠送:" + totalBean.t_zs_num + "," + "折后:" + totalBean.pro_zked_total_price + "," + "毛利:" + totalBean.mlr_money);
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

    @Override
    protected int getLayoutId() {
        // Layout whose ids the view binding looks up; each id bound there must exist in it.
        return R.layout.activity_order__ls_dj__detial;
    }
}
