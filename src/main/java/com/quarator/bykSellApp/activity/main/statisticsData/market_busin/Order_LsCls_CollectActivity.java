/*
 * Shows a paged list of per-category flow totals for one store and a date range, fetched from a
 * report query endpoint. getData reads the saved store, fills default filters for the current day,
 * attaches an empty adapter and loads the first page, while getViewsClick wires pull-to-refresh,
 * load-more and the two date-field watchers. Every load goes through postListInfo, which builds
 * the request from the current field values and the shared page counter no_page, then on success
 * hands the rows to dataAdapter. dataAdapter either replaces or appends to rightdataBean and fills
 * the header and footer totals. Searches and filter changes reset no_page to the first page before
 * calling postListInfo.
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

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.activity.main.basis.mall.MallGlActivity;
import com.quarator.bykSellApp.activity.main.statisticsData.market_busin.adapter.Order_LsCls_ListAdapter;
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
import com.quarator.bykSellApp.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 流水类别汇总——上拉加载
 */
public class Order_LsCls_CollectActivity extends BaseActivity {
    @BindView(R.id.tx_type1)
    TextView txType1;//左边标题1
    @BindView(R.id.tx_type2)
    TextView txType2;//左边标题2
    @BindView(R.id.img_finish)
    ImageView imgFinish;//返回
    @BindView(R.id.tx_title)
    TextView txTitle;//标题
    @BindView(R.id.ed_pm)
    EditText edPm;//搜索
    @BindView(R.id.tx_ss)
    TextView txSs;//搜索
    @BindView(R.id.tx_sx_tj1)
    TextView txSxTj1;//筛选条件1
    @BindView(R.id.tx_sx_tj2)
    TextView txSxTj2;//筛选条件2
    @BindView(R.id.tx_sx_tj3)
    TextView txSxTj3;//筛选条件3
    @BindView(R.id.tx_kssj)
    TextView txKssj;//开始时间
    @BindView(R.id.tx_jssj)
    TextView txJssj;//结束时间
    @BindView(R.id.tx_top1)
    TextView txTop1;//头部数量
    @BindView(R.id.tx_top2)
    TextView txTop2;//头部金额
    @BindView(R.id.tx_top3)
    TextView txTop3;//头部毛利
    @BindView(R.id.rc_dj_list)
    RecyclerView rcDjList;//rc
    @BindView(R.id.refuts)
    SmartRefreshLayout refuts;
    /**
     * Adapter for the list. It is replaced by a new instance when a first page comes back empty,
     * so later dataAdapter calls fill whichever instance is current.
     */
    private Order_LsCls_ListAdapter adapter;
    private ProClsOrderBodyBean proClsOrderBodyBean;
    /**
     * Rows shown so far. Load-more appends to this list, and any other load replaces it with the
     * response's own list.
     */
    private List<ProClsOrderBodyBean.DataBean> rightdataBean = new ArrayList<>();
    /**
     * Page size and current page number are sent with every request. no_page starts at
     * HttpUrlApi.No_Page and is the only paging state shared by the listeners, the click handler
     * and the network callbacks.
     */
    int page_size = HttpUrlApi.Page_Size;
    int no_page = HttpUrlApi.No_Page;
    @BindView(R.id.tx_butomTx)
    TextView txButomTx;//尾部共 0 条
    /**
     * Store filter sent as mall_id. It is first read from SPUtils and later replaced by the store
     * chosen in MallGlActivity.
     */
    private String mall_id,mall_name;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_order__ls_cls__collect;
    }

    @Override
    protected void getData() {
        // SPUtils returns an empty string when nothing is saved, so the store label starts blank
        // and the request carries an empty mall_id.
        mall_id = SPUtils.getString("mall_id","");
        mall_name = SPUtils.getString("mall_name","");
        mall_id = SPUtils.getString("mall_id","");
        mall_name = SPUtils.getString("mall_name","");
        txSxTj1.setText(mall_name);
        // The default range covers the current day from 00:00:01 to 23:59:59. These strings are
        // sent verbatim as start_time and over_time.
        txKssj.setText(DataUtils.getCurrentDate() + " 00:00:01");//起始时间
        txJssj.setText(DataUtils.getCurrentDate() + " 23:59:59");
        txType1.setText("全部");
        txType2.setText("全部");
        txSxTj2.setText("今日");
        rcDjList.setLayoutManager(new LinearLayoutManager(Order_LsCls_CollectActivity.this, RecyclerView.VERTICAL, false));//设置布局管理器
        adapter = new Order_LsCls_ListAdapter(Order_LsCls_CollectActivity.this);
        rcDjList.setAdapter(adapter);
        // The first load passes isImt true and isResOrLoa false, so it replaces the list.
        postListInfo(true, false);
    }

    @Override
    protected void getViewsClick() {
        refuts.setEnableLoadMore(true);//设置是否开启加载//设置是否启用上拉加载功能
        refuts.setEnableAutoLoadMore(false);//自动加载更多//滚动到底部时是否自动加载更多
        // Both handlers call finishLoadMore or finishRefresh straight after postListInfo, not from
        // its callbacks.
        refuts.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page advances before the request. Error and ErrorNoNetWork step it back if
                // this page fails: a failing page N+1 leaves no_page at N, so the next pull asks
                // for N+1 again.
                no_page++;
                postListInfo(false, true);
                refuts.finishLoadMore(true);//加载完成
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh starts over from the first page and replaces the list, passing isImt
                // false.
                no_page=HttpUrlApi.No_Page;
                postListInfo(false, false);
                refuts.setNoMoreData(false);//恢复上拉状态
                refuts.finishRefresh(true);//刷新完成
            }
        });
        /**监听时间1*/
        txKssj.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                no_page =HttpUrlApi.No_Page;
                postListInfo(true,false);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        /**监听时间2*/
        txJssj.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                no_page =HttpUrlApi.No_Page;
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
            case R.id.img_finish://返回
                finish();
                break;
            case R.id.tx_ss://搜索
                no_page=HttpUrlApi.No_Page;
                postListInfo(true,false);
                break;
            case R.id.tx_sx_tj1://筛选选项1
                // Opens the store picker with request code MDXZ1103, and the choice comes back
                // through onActivityResult.
                Bundle mBundle1 = new Bundle();
                mBundle1.putString("selMall","选择门店");
                readyGoForResult(MallGlActivity.class, BaseRequestCode.MDXZ1103, mBundle1);
                break;
            case R.id.tx_sx_tj2://筛选选项2
                // popDataShow receives the period label and both date fields, and any change it
                // makes to the date fields reloads the list through their watchers.
                popDataShow(txSxTj2,txSxTj2,txKssj,txJssj,430);
                break;
            case R.id.tx_kssj://选择开始日期
                setDloagDateTime(txKssj);
                break;
            case R.id.tx_jssj://选择结束日期
                setDloagDateTime(txJssj);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The store choice is recognised by a resultCode equal to MDXZ1103. data then carries
        // mallId and mallName, and the list reloads from the first page.
        if (resultCode == BaseRequestCode.MDXZ1103) {//选中门店
            mall_id = data.getStringExtra("mallId");
            mall_name = data.getStringExtra("mallName");
            txSxTj1.setText(mall_name);
            no_page = HttpUrlApi.No_Page;
            postListInfo(true, false);
        }
    }
    /**
     * 网络请求
     */
    private void postListInfo(boolean isImt, final boolean isResOrLoa) {
        // isImt is only forwarded to RetrofitUtils.setPost. isResOrLoa true means load-more, which
        // appends; false means a load that replaces the list. Only replacing loads clear the
        // no-more-data state, so a new search or filter re-enables load-more after the end was
        // reached.
        if (!isResOrLoa) {
            refuts.setNoMoreData(false);
        }
        final Gson gson = new Gson();
        BaoBiaoPostBean baoBiaoPostBean = new BaoBiaoPostBean();
        baoBiaoPostBean.oper = "LS";
        // Search text, page and times are read from the views at call time, so each request
        // reflects what is currently shown. Numbers are sent as strings.
        baoBiaoPostBean.search_str = ""+edPm.getText().toString();
        baoBiaoPostBean.page_size = "" + page_size;
        baoBiaoPostBean.now_page = "" + no_page;
        baoBiaoPostBean.start_time = "" + txKssj.getText().toString();
        baoBiaoPostBean.over_time = "" + txJssj.getText().toString();
        baoBiaoPostBean.mall_id = mall_id;
        // state, dj_type and mh_yn are fixed values, and oper is always "LS" for this screen.
        baoBiaoPostBean.state = "全部";
        baoBiaoPostBean.dj_type = "全部";
        baoBiaoPostBean.mh_yn = "Y";
        baoBiaoPostBean.user_id = SPUtils.getString("user_id", "");
        String json = gson.toJson(baoBiaoPostBean);
        // BaseApp.setPost wraps the JSON together with the Get_Sp_Fl_Hh API name. The URL is httpl
        // + the saved user_ip + dk1800 + bykSellQueryApi.
        String post = BaseApp.setPost(json,HttpUrlApi.Get_Sp_Fl_Hh);
        String head = SPUtils.getString("user_ip","");// IP前缀
        String sumUrl = HttpUrlApi.httpl + head + HttpUrlApi.dk1800 + HttpUrlApi.bykSellQueryApi;
        RetrofitUtils.setPost(sumUrl, post, Order_LsCls_CollectActivity.this, isImt, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String result) {
                proClsOrderBodyBean = gson.fromJson(result, ProClsOrderBodyBean.class);
                // For a non-empty page the totals are first reset to zero, and dataAdapter then
                // overwrites them when the response carries a total entry.
                if (proClsOrderBodyBean.data.size() > 0) {
                    txButomTx.setText("共 0 条");
                    txTop1.setText("0");
                    txTop2.setText("0");
                    txTop3.setText("0");
                    dataAdapter(proClsOrderBodyBean, isResOrLoa);
                } else {//请求成功但是没有数据
                    // An empty load-more page marks the end, so the footer stops offering more.
                    // no_page keeps the number of the page that came back empty.
                    if (isResOrLoa) {//上拉 ——没有更多数据
                        refuts.finishLoadMoreWithNoMoreData();//加载完毕，没有更多数据
                        refuts.finishLoadMore(true);//加载完成
                    } else {//下拉
                        View view = AdapterCommon.adpnull(Order_LsCls_CollectActivity.this, getString(R.string.this_no_gysfl));
                        // An empty first page gets a fresh adapter carrying the empty view. In
                        // this case rightdataBean is left as it was and the totals are zeroed.
                        txButomTx.setText("共 0 条");
                        txTop1.setText("0");
                        txTop2.setText("0");
                        txTop3.setText("0");
                        adapter = new Order_LsCls_ListAdapter(Order_LsCls_CollectActivity.this);
                        adapter.setEmptyView(view);
                        rcDjList.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void Error(String result) {
                // Rolls back the increment made in onLoadMore, never below No_Page. Replacing
                // loads need no rollback because they already use the first page.
                if (isResOrLoa && no_page > HttpUrlApi.No_Page) {
                    no_page--;
                }
            }

            @Override
            public void ErrorNoNetWork(String result) {
                // Same rollback when there is no network.
                if (isResOrLoa && no_page > HttpUrlApi.No_Page) {
                    no_page--;
                }
            }
        });
    }

    /**
     * 列表适配
     *
     * @param bean
     */
    private void dataAdapter(ProClsOrderBodyBean bean, boolean isResOrLoa) {
        // Appending keeps earlier pages, so 20 new rows on top of 40 shown gives 60.
        if (isResOrLoa) {//上拉加载
            for (int i = 0; i < bean.data.size(); i++) {
                rightdataBean.add(bean.data.get(i));
            }
        } else {//下拉刷新清空
            // After a replacing load, rightdataBean is the response's data list itself, so later
            // appends add to that list.
            rightdataBean = new ArrayList<>();
            rightdataBean = bean.data;
        }
        adapter.setNewData(rightdataBean);
        adapter.notifyDataSetChanged();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        // Only the first total entry is used: t_count goes to the footer, and t_num, zked_money
        // and ml_money go to the header, with the money values passed through DoubleSel.bolTwo.
        // When total is null or empty, the zeros set before dataAdapter stay.
        if (null != bean.total&&bean.total.size()>0) {
            ProClsOrderBodyBean.TotalBean totalBean = bean.total.get(0);
            txButomTx.setText("共:" + totalBean.t_count + "条");
            txTop1.setText("" + totalBean.t_num);
            txTop2.setText("" + DoubleSel.bolTwo(totalBean.zked_money));
            txTop3.setText("" + DoubleSel.bolTwo(totalBean.ml_money));
        }
    }
    @Override
    public float getSizeInDp() {
        return 0;
    }

    @Override
    public boolean isBaseOnWidth() {
        //分辨率方案,默认屏幕宽度为基准
        return true;
    }
}
