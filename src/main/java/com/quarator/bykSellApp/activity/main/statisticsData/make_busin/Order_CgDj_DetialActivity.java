/*
 * Shows a paged list of purchase document lines, filtered by store, time range, document type,
 * state and search text, along with totals. getData reads the stored store, fills in default
 * filters for today and "全部", and runs the first query. Filter changes (text watchers, the search
 * button and the store picker result) reset no_page and query again in replace mode.
 * Pull-to-refresh also replaces the rows, while load-more increments no_page and appends to
 * rightdataBean. Successful responses pass through dataAdapter, which fills the adapter and the
 * totals, and failed load-mores step no_page back.
 */
package com.quarator.bykSellApp.activity.main.statisticsData.make_busin;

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
import com.quarator.bykSellApp.activity.main.statisticsData.make_busin.adapter.Order_CgJh_Detial_ListAdapter;
import com.quarator.bykSellApp.activity.main.statisticsData.market_busin.Order_DjXqActivity;
import com.quarator.bykSellApp.base.BaseActivity;
import com.quarator.bykSellApp.base.BaseApp;
import com.quarator.bykSellApp.base.BaseRequestCode;
import com.quarator.bykSellApp.bean.bodyBean.CgShopMXBodyBean;
import com.quarator.bykSellApp.bean.localBean.YgQxSelBean;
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

public class Order_CgDj_DetialActivity extends BaseActivity {
    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.tx_title)
    TextView txTitle;
    @BindView(R.id.tx_sx_tj1)
    TextView txSxTj1;
    @BindView(R.id.tx_sx_tj2)
    TextView txSxTj2;
    @BindView(R.id.tx_sx_tj3)
    TextView txSxTj3;
    @BindView(R.id.tx_type1)
    TextView txType1;
    @BindView(R.id.tx_type2)
    TextView txType2;
    @BindView(R.id.tx_kssj)
    TextView txKssj;
    @BindView(R.id.tx_jssj)
    TextView txJssj;
    @BindView(R.id.ed_pm)
    EditText edPm;
    @BindView(R.id.tx_ss)
    TextView txSs;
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


    private Order_CgJh_Detial_ListAdapter adapter;
    /**
     * Last parsed response; it is overwritten by every successful query.
     */
    private CgShopMXBodyBean cgShopMXBodyBean;
    /**
     * mall_id is sent with every request; it starts from SPUtils and is replaced by the store
     * picker's result.
     */
    private String mall_id, mall_name;
    int page_size = HttpUrlApi.Page_Size;
    /**
     * Current page number. Every new query resets it to HttpUrlApi.No_Page, load-more increments
     * it before requesting, and a failed load-more decrements it again.
     */
    int no_page = HttpUrlApi.No_Page;
    /**
     * Rows currently shown. Load-more appends to this list; replace mode swaps it for the
     * response's list.
     */
    private List<CgShopMXBodyBean.DataBean> rightdataBean = new ArrayList<>();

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
        return R.layout.activity_order__cg_dj__detial__list;
    }

    @Override
    protected void getViewsClick() {
        // Load-more is triggered only by an explicit pull-up gesture, not automatically when the
        // list reaches the bottom.
        refuts.setEnableLoadMore(true);//是否启用上拉加载功能
        refuts.setEnableAutoLoadMore(false);//是否在列表滚动到底部时触发加载事件
        refuts.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incrementing before the call makes the request ask for the next page; the Error
                // callbacks undo this if the request fails.
                no_page++;//页数加一
                postListInfo(false, true);//加载数据
                // Called as soon as postListInfo returns, not from the response callbacks, so the
                // footer closes without waiting for the result.
                refuts.finishLoadMore(true);//传入false表示加载失败
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                no_page = HttpUrlApi.No_Page;//页数重置为1
                postListInfo(false, false);//加载数据
                // Clears any earlier "no more data" state so load-more works again after the
                // refresh.
                refuts.setNoMoreData(false);//恢复上拉状态
                refuts.finishRefresh(true);//传入false表示刷新失败
            }
        });

        // Any change to the start time, including a setText from code, queries again from the
        // first page with the loading dialog shown. If this watcher is already attached when
        // getData fills the defaults, each setText triggers its own query.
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

        // The end time gets the same treatment; its text is sent as over_time.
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

        // txType1's text is sent as dj_type, so any change re-queries from the first page.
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

        // txType2's text is sent as state, so any change re-queries from the first page.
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

    @Override
    protected void getData() {
        //先获取基础信息
        mall_id = SPUtils.getString("mall_id", "");
        // Both values come from SPUtils with "" as the default; mall_id is passed straight into
        // each request.
        mall_name = SPUtils.getString("mall_name", "");
        txSxTj1.setText(mall_name);
        // The default range spans the current day, from 00:00:01 to 23:59:59; the date string plus
        // this time suffix is sent unchanged as start_time and over_time.
        txKssj.setText(DataUtils.getCurrentDate() + " 00:00:01");
        txJssj.setText(DataUtils.getCurrentDate() + " 23:59:59");
        // These defaults match the first option in each list built by setSxHome, so that dialog
        // opens with "全部" checked.
        txType1.setText("全部");
        txType2.setText("全部");
        txSxTj2.setText("今日");

        rcDjList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new Order_CgJh_Detial_ListAdapter(this);
        rcDjList.setAdapter(adapter);

        // First query: the loading dialog is shown and the results replace the list.
        postListInfo(true, false);

    }

    @OnClick({R.id.img_finish, R.id.tx_sx_tj1, R.id.tx_sx_tj2, R.id.tx_sx_tj3, R.id.tx_jssj, R.id.tx_kssj, R.id.tx_ss})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_finish:
                finish();
                break;
            case R.id.tx_sx_tj1://选择门店
                Bundle bundleDetial1 = new Bundle();
                bundleDetial1.putString("selMall", "选择门店");
                // The picker's reply is handled in onActivityResult, which checks the result code
                // against this same constant.
                readyGoForResult(MallGlActivity.class, BaseRequestCode.MDXZ1103, bundleDetial1);
                break;
            case R.id.tx_sx_tj2:
                // The range label and both time fields are handed to the pop-up so it can update
                // them; changes to the time fields then trigger their watchers.
                popDataShow(txSxTj2, txSxTj2, txKssj, txJssj, 280);
                break;
            case R.id.tx_sx_tj3:
                // Opens the type and state selection dialog, pre-checked with the current filter
                // values.
                setSxHome();
                break;

            case R.id.tx_jssj:
                setDloagDateTime(txJssj);
                break;
            case R.id.tx_kssj:
                setDloagDateTime(txKssj);
                break;
            case R.id.tx_ss:
                // Searching restarts from the first page using the current text of edPm.
                no_page = HttpUrlApi.No_Page;
                postListInfo(true, false);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code, not the request code, is compared with MDXZ1103, so the picker must
        // finish with that value as its result code for the store to change.
        if (resultCode == BaseRequestCode.MDXZ1103) {
            mall_id = data.getStringExtra("mallId");
            mall_name = data.getStringExtra("mallName");
            txSxTj1.setText(mall_name);

            no_page = HttpUrlApi.No_Page;
            // A new store changes the whole result set, so paging restarts and the rows are
            // replaced.
            postListInfo(true, false);
        }
    }

    /**
     * 查询采购单据明细列表
     *
     * @param is_LoadPage     是否显示加载框
     * @param onRefreshOrLoad true 加载更多（追加数据）  false 刷新（替换数据）
     */
    private void postListInfo(boolean is_LoadPage, final boolean onRefreshOrLoad) {
        // In replace mode the "no more data" flag is cleared, so load-more can resume against the
        // new result set.
        if (!onRefreshOrLoad) {
            refuts.setNoMoreData(false);
        }
        // The same Gson instance serialises the request and, inside the callback, parses the
        // reply.
        final Gson gson = new Gson();
        BaoBiaoPostBean baoBiaoPostBean = new BaoBiaoPostBean();
        baoBiaoPostBean.oper = "SP_LIST_ALL";
        baoBiaoPostBean.search_str = edPm.getText().toString() + "";
        // Every request field is a string, so the page numbers are sent as text.
        baoBiaoPostBean.page_size = page_size + "";
        baoBiaoPostBean.now_page = no_page + "";
        baoBiaoPostBean.start_time = txKssj.getText().toString() + "";
        baoBiaoPostBean.over_time = txJssj.getText().toString() + "";
        baoBiaoPostBean.mall_id = mall_id;
        baoBiaoPostBean.state = txType2.getText().toString() + "";
        baoBiaoPostBean.dj_type = txType1.getText().toString() + "";
        baoBiaoPostBean.mh_yn = "Y";
        baoBiaoPostBean.user_id = SPUtils.getString("user_id", "");

        // BaseApp.setPost combines the JSON body with the HttpUrlApi.Get_In_Sp_Detatl name into
        // the string that is posted.
        String post = BaseApp.setPost(gson.toJson(baoBiaoPostBean), HttpUrlApi.Get_In_Sp_Detatl);
        String user_ip = SPUtils.getString("user_ip", "");
        // The URL is built from the stored user_ip placed between HttpUrlApi.httpl and dk1800,
        // followed by bykSellQueryApi.
        RetrofitUtils.setPost(
                HttpUrlApi.httpl + user_ip + HttpUrlApi.dk1800 + HttpUrlApi.bykSellQueryApi,
                post,
                Order_CgDj_DetialActivity.this,
                is_LoadPage,
                new RetrofitUtils.onSussceeOrError() {
                    @Override
                    public void Success(String result) {
                        cgShopMXBodyBean = gson.fromJson(result, CgShopMXBodyBean.class);
                        // When rows come back, the three totals are first zeroed and dataAdapter
                        // then fills two of them; txTop3 always stays 0.
                        if (cgShopMXBodyBean.data.size() > 0) {
                            txTop1.setText("" + 0);
                            txTop2.setText("" + 0);
                            txTop3.setText("" + 0);
                            dataAdapter(cgShopMXBodyBean, onRefreshOrLoad);
                        } else {
                            // An empty page during load-more marks the end of the data and leaves
                            // the rows already shown untouched.
                            if (onRefreshOrLoad) {
                                refuts.finishLoadMoreWithNoMoreData();//设置数据全部加载完毕，没有更多数据
                                refuts.finishLoadMore(true);//完成加载并成功
                                return;
                            }
                            // An empty refresh installs a fresh adapter carrying an empty view, so
                            // the previous rows disappear from the screen. The new adapter has no
                            // item-child listener until dataAdapter runs again.
                            txTop1.setText("" + 0);
                            txTop2.setText("" + 0);
                            txTop3.setText("" + 0);
                            View adpnull = AdapterCommon.adpnull(Order_CgDj_DetialActivity.this, getString(R.string.this_no_gysfl));
                            adapter = new Order_CgJh_Detial_ListAdapter(Order_CgDj_DetialActivity.this);
                            adapter.setEmptyView(adpnull);
                            rcDjList.setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                        }
                    }

                    // Failures leave the list and totals with their previous contents. A failed
                    // load-more steps the page back so the same page is asked for again.
                    @Override
                    public void Error(String ex) {
                        if (onRefreshOrLoad) no_page--;
                    }

                    @Override
                    public void ErrorNoNetWork(String ex) {
                        if (onRefreshOrLoad) no_page--;
                    }
                }
        );
    }


    /**
     * Puts the response rows on screen. Load-more copies them onto the end of rightdataBean, while
     * replace mode points rightdataBean at the response's own list, so later appends go into that
     * list.
     */
    private void dataAdapter(CgShopMXBodyBean cgShopMXBodyBean, boolean onRefreshOrLoad) {
        if (onRefreshOrLoad) {
            for (int i = 0; i < cgShopMXBodyBean.data.size(); i++) {
                rightdataBean.add(cgShopMXBodyBean.data.get(i));
            }
        } else {
            rightdataBean = new ArrayList<>();
            rightdataBean = cgShopMXBodyBean.data;
        }
        // The adapter is handed rightdataBean itself, so the list it shows and the field refer to
        // the same rows.
        adapter.setNewData(rightdataBean);
        adapter.notifyDataSetChanged();
        // The listener is set again on every call. Only a click on tx_ckxq opens the detail
        // screen, passing the row's dh_id and the fixed selCgDz value.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Here the adapter parameter shadows the field, and position indexes the adapter's
                // current data, which is rightdataBean.
                CgShopMXBodyBean.DataBean dataBean = (CgShopMXBodyBean.DataBean) adapter.getData().get(position);
                if(view.getId()==R.id.tx_ckxq){
                    Bundle bundle = new Bundle();
                    bundle.putString("dh_id", dataBean.dh_id + "");
                    bundle.putString("selCgDz", "111");
                    startAcitvity(Order_DjXqActivity.class, bundle);
                }
            }
        });

        // Only the first total entry is read: pro_num goes to txTop1 and pro_zked_total_price,
        // formatted by DoubleSel.bolTwo, goes to txTop2. If total is absent, the zeros set in
        // Success remain.
        if (cgShopMXBodyBean.total != null && cgShopMXBodyBean.total.size() > 0) {
            CgShopMXBodyBean.TotalBean totalBean = cgShopMXBodyBean.total.get(0);
            txTop1.setText(totalBean.pro_num + "");
            txTop2.setText(DoubleSel.bolTwo(totalBean.pro_zked_total_price) + "");
        }
    }

    /**
     * Builds the document-type and state option lists and checks each entry whose name equals the
     * current trimmed text; for example, txType1 showing "采购退货" checks the third type entry. If
     * the text matches no entry, nothing is checked, and both lists are then passed to
     * queryConDloag along with the two filter views.
     */
    private void setSxHome() {
        // The double-brace initialiser creates an anonymous ArrayList subclass whose instance
        // block adds the options in display order.
        List<YgQxSelBean> listDjlx = new ArrayList<YgQxSelBean>() {
            {
                add(new YgQxSelBean("全部", false));
                add(new YgQxSelBean("采购进货", false));
                add(new YgQxSelBean("采购退货", false));
            }
        };
        List<YgQxSelBean> listDjzt = new ArrayList<YgQxSelBean>() {
            {
                add(new YgQxSelBean("全部", false));
                add(new YgQxSelBean("草稿单", false));
                add(new YgQxSelBean("已出库", false));
                add(new YgQxSelBean("已入库", false));
                add(new YgQxSelBean("已删除", false));
                add(new YgQxSelBean("已退款", false));
            }
        };
        for (int i = 0; i < listDjlx.size(); i++) {
            if (txType1.getText().toString().trim().equals(listDjlx.get(i).qx_name)) {
                listDjlx.get(i).checks = true;
            }
        }
        for (int i = 0; i < listDjzt.size(); i++) {
            if (txType2.getText().toString().trim().equals(listDjzt.get(i).qx_name)) {
                listDjzt.get(i).checks = true;
            }
        }
        queryConDloag("单据类型", "单据状态", listDjlx, listDjzt, txType1, txType2);
    }
}
