/*
 * Shows a paged, filterable list of wholesale trade documents with summary totals, fetched from
 * the server address saved for the user. getData fills the filter labels with defaults and makes
 * the first request. getViewsClick wires pull-to-refresh, load-more and text watchers, so any
 * change to the time or type labels reloads from the first page. Every request goes through
 * postListInfo, which reads the current label texts, the search box, mall_id and the shared page
 * counter no_page. It hands the parsed reply to dataAdapter, where the isResOrLoad flag decides
 * whether rows are appended or replaced.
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
import com.quarator.bykSellApp.activity.main.statisticsData.market_busin.Order_DjXqActivity;
import com.quarator.bykSellApp.activity.main.statisticsData.pf_busin.adapter.Order_PfDj_ListAdapter;
import com.quarator.bykSellApp.base.BaseActivity;
import com.quarator.bykSellApp.base.BaseApp;
import com.quarator.bykSellApp.base.BaseRequestCode;
import com.quarator.bykSellApp.bean.bodyBean.PfDjListBodyBean;
import com.quarator.bykSellApp.bean.localBean.YgQxSelBean;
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

//批发营业单据统计
public class Order_Pf_ListActivity extends BaseActivity {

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
    /**
     * Store whose documents are queried. It is seeded from saved preferences and replaced by the
     * store picker's reply in onActivityResult.
     */
    private String mall_id,mall_name;

    /**
     * Rows currently shown. After a fresh load it refers to the reply's own data list, so
     * load-more pages are added into that list.
     */
    private List<PfDjListBodyBean.DataBean> rightdataBean = new ArrayList<>();
    private Order_PfDj_ListAdapter adapter;
    /**
     * Page size and current page number sent with every request. no_page returns to
     * HttpUrlApi.No_Page on each new query, rises by one per load-more, and a failed load-more
     * lowers it again.
     */
    int page_size = HttpUrlApi.Page_Size;
    int no_page = HttpUrlApi.No_Page;
    /**
     * Last parsed reply, reassigned on each successful response.
     */
    private PfDjListBodyBean pfDjListBodyBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order__pf__list;
    }

    @Override
    protected void getData() {
        mall_id = SPUtils.getString("mall_id", "");
        mall_name = SPUtils.getString("mall_name", "");

        mall_id = SPUtils.getString("mall_id", "");
        mall_name = SPUtils.getString("mall_name", "");
        txSxTj1.setText(mall_name);
        // The default range covers the current date from 00:00:01 to 23:59:59. These label texts
        // are sent unchanged as start_time and over_time.
        txKssj.setText(DataUtils.getCurrentDate()+" "+"00:00:01");
        txJssj.setText(DataUtils.getCurrentDate()+" "+"23:59:59");
        txSxTj2.setText("今日");

        // Both filter labels start at 全部. setSxHome uses this text to pre-check the matching
        // option, and postListInfo sends it as dj_type and state.
        String type = "全部";
        txType1.setText(type);
        txType2.setText(type);


        rcDjList.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        //获取数据
        adapter = new Order_PfDj_ListAdapter(this);
        rcDjList.setAdapter(adapter);

        // The first load passes the dialog flag and starts a fresh list rather than appending.
        postListInfo(true, false);
    }

    @Override
    protected void getViewsClick() {
        //刷新加载
        refuts.setEnableLoadMore(true);//上啦
        // Load-more only runs on an explicit pull at the end of the list.
        refuts.setEnableAutoLoadMore(false);//列表滚动到底时不自动加载更多
        refuts.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //结束刷新，不传时默认3秒后回弹
                no_page +=  1;
                // The page was already raised, so this request fetches the next page and appends
                // it. Example: starting from No_Page, two pulls request No_Page+1 and then
                // No_Page+2.
                postListInfo(false,true);
                // The load-more indicator is closed right after the request is issued, not from
                // the response callback. An empty page later switches it to the no-more-data
                // state.
                refuts.finishLoadMore(true);//刷新成功
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts from the first page without the dialog flag and re-enables
                // load-more, undoing an earlier no-more-data state.
                no_page  = HttpUrlApi.No_Page;
                //结束刷新，不传时默认3秒后回弹
                postListInfo(false,false);
                refuts.setNoMoreData(false);//恢复上拉状态
                refuts.finishRefresh(true);//刷新完成

            }
        });

        // Any text change on the start time label, whatever sets it, resets paging and reloads.
        // The end time and both type labels below do the same, so each changed label triggers its
        // own fresh query.
        txKssj.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                no_page  = HttpUrlApi.No_Page;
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
                no_page  = HttpUrlApi.No_Page;
                postListInfo(true,false);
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
                no_page  = HttpUrlApi.No_Page;
                postListInfo(true,false);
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
                no_page  = HttpUrlApi.No_Page;
                postListInfo(true,false);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


    }

    /**
     * All seven views bound with onClick are handled here.
     */
    @OnClick({R.id.img_finish,R.id.tx_kssj,R.id.tx_jssj,R.id.tx_ss,R.id.tx_sx_tj1,R.id.tx_sx_tj2,R.id.tx_sx_tj3})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.img_finish:
                finish();
                break;
            case R.id.tx_sx_tj1:
                Bundle bundle =  new Bundle();
                bundle.putString("selMall","选择门店");
                // Opens the store picker; its reply is handled in onActivityResult.
                readyGoForResult(MallGlActivity.class,BaseRequestCode.MDXZ1103,bundle);
                break;
            case R.id.tx_sx_tj2:
                // Passes the period label together with the start and end time labels. Any change
                // to the time labels reaches their watchers and reloads the list.
                popDataShow(txSxTj2,txSxTj2,txKssj,txJssj,280);
                break;
            case R.id.tx_sx_tj3://筛选弹框
                setSxHome();
                break;
            case R.id.tx_kssj:
                setDloagDateTime(txKssj);
                break;
            case R.id.tx_jssj:
                setDloagDateTime(txJssj);
                break;
            case R.id.tx_ss://搜索
                // Searching resets to the first page, so the edPm text is applied from the start.
                no_page = HttpUrlApi.No_Page;
                postListInfo(true, false);
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The store picker's reply is matched by its result code, not by the request code. For
        // that code, data must carry mallId and mallName; a null data fails here.
        switch (resultCode){
            case BaseRequestCode.MDXZ1103:
                mall_id = data.getStringExtra("mallId");
                mall_name = data.getStringExtra("mallName");
                txSxTj1.setText(mall_name);
                no_page = HttpUrlApi.No_Page;
                postListInfo(true, false);
                break;
        }

    }

    /**
     * Builds and sends one list query. isDloag is passed to RetrofitUtils as its dialog flag.
     * isResOrLoad is true only for load-more, which appends rows and keeps the no-more-data state;
     * false replaces the list.
     */
    private void postListInfo(boolean isDloag,boolean isResOrLoad) {
        if (!isResOrLoad) {
            // A new query clears any earlier no-more-data state so load-more works again.
            refuts.setNoMoreData(false);
        }
        Gson gson= new Gson();
        BaoBiaoPostBean baoBiaoPostBean = new BaoBiaoPostBean();
        baoBiaoPostBean.oper = "TRADE_LIST";
        // Each filter is taken from the current text of its view, so the request matches what the
        // screen shows.
        baoBiaoPostBean.search_str = ""+edPm.getText().toString();
        baoBiaoPostBean.page_size = ""+page_size;
        baoBiaoPostBean.now_page = ""+no_page;
        baoBiaoPostBean.start_time = ""+txKssj.getText().toString();
        baoBiaoPostBean.over_time = ""+txJssj.getText().toString();
        baoBiaoPostBean.mall_id = mall_id;
        baoBiaoPostBean.state = ""+txType2.getText().toString();
        baoBiaoPostBean.dj_type = ""+txType1.getText().toString();
        baoBiaoPostBean.mh_yn = "Y";
        baoBiaoPostBean.user_id = SPUtils.getString("user_id","");
        // The JSON body is wrapped by BaseApp.setPost together with the Get_Pf_Trade_Data API
        // name.
        String data = BaseApp.setPost(gson.toJson(baoBiaoPostBean),HttpUrlApi.Get_Pf_Trade_Data);

        String address = SPUtils.getString("user_ip","");

        // The target address is the saved user_ip placed between HttpUrlApi constants.
        RetrofitUtils.setPost(HttpUrlApi.httpl + address + HttpUrlApi.dk1800 + HttpUrlApi.bykSellQueryApi, data, this,
                isDloag, new RetrofitUtils.onSussceeOrError() {
                    @Override
                    public void Success(String data) {
                        pfDjListBodyBean  = gson.fromJson(data, PfDjListBodyBean.class);
                        if (pfDjListBodyBean.data.size() > 0){
                            // The counters are zeroed first. dataAdapter overwrites them only when
                            // the reply has a total entry, so without one they stay at 0.
                            txButomTx.setText("共 "+0+" 条");
                            txTop1.setText("0");
                            txTop2.setText("0");
                            txTop3.setText("0");
                            dataAdapter(pfDjListBodyBean,isResOrLoad);//数据adapter显示
                        }else {
                            if (isResOrLoad){
                                // An empty load-more page marks the end of the data. no_page stays
                                // at that empty page's number until a refresh or a new query
                                // resets it.
                                refuts.finishLoadMoreWithNoMoreData();//停止刷新
                                refuts.finishLoadMore(true);
                            }else {
                                // An empty first page swaps in a new adapter with an empty view,
                                // which clears the rows. The field now points at it, so later
                                // pages go there. The counters are zeroed.
                                txButomTx.setText("共 "+0+" 条");
                                txTop1.setText("0");
                                txTop2.setText("0");
                                txTop3.setText("0");
                                View view = AdapterCommon.adpnull(Order_Pf_ListActivity.this,getString(R.string.this_no_gysfl));
                                adapter = new Order_PfDj_ListAdapter(Order_Pf_ListActivity.this);
                                adapter.setEmptyView(view);
                                rcDjList.setAdapter(adapter);
                                adapter.notifyDataSetChanged();

                            }

                        }

                    }

                    // On failure the list and counters keep their previous contents. A failed
                    // load-more steps the page back.
                    @Override
                    public void Error(String all) {
                        // Example: a failed pull for page No_Page+2 sets no_page back to
                        // No_Page+1, so the next pull asks for the same page again. The lower
                        // bound keeps it from going under No_Page.
                        if (isResOrLoad && no_page > HttpUrlApi.No_Page) {
                            no_page--;
                        }
                        showTostView(all);
                    }

                    @Override
                    public void ErrorNoNetWork(String data) {
                        // Same rollback as Error, but no message is shown.
                        if (isResOrLoad && no_page > HttpUrlApi.No_Page) {
                            no_page--;
                        }
                    }
                });
    }

    //数据source
    private void dataAdapter(PfDjListBodyBean pfDjListBodyBean, boolean isResOrLoad) {
        // Load-more appends the new page to the shown rows. Otherwise the reply's list replaces
        // them, and the empty list created just before is dropped at once.
        if (isResOrLoad){
            for (int i = 0; i <pfDjListBodyBean.data.size(); i++){
                rightdataBean.add(pfDjListBodyBean.data.get(i));
            }
        }else {
            rightdataBean = new ArrayList<>();
            rightdataBean = pfDjListBodyBean.data;
        }
        // After an append, the adapter is handed the same list object it already holds.
        adapter.setNewData(rightdataBean);
        adapter.notifyDataSetChanged();

        // The click listener is set again on every load. It looks up the row through the adapter's
        // current data, so positions match the displayed list.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                PfDjListBodyBean.DataBean dataBean = (PfDjListBodyBean.DataBean) adapter.getData().get(position);
                switch (view.getId()){
                    case R.id.tx_ckxq:
                        Bundle bundle = new Bundle();
                        // Opens the detail screen with the row's dh_id and a fixed selCg of 111.
                        bundle.putString("dh_id",""+dataBean.dh_id);
                        bundle.putString("selCg","111");
                        startAcitvity(Order_DjXqActivity.class,bundle);
                        break;

                }
            }
        });

        // Totals come from the first total entry only. t_count is shown as is, and the money
        // fields are formatted by DoubleSel.bolTwo.
        if (pfDjListBodyBean.total != null && pfDjListBodyBean.total.size() > 0){
            PfDjListBodyBean.TotalBean totalBean = pfDjListBodyBean.total.get(0);
            txButomTx.setText("共: "+totalBean.t_count+" 条");
            txTop1.setText(""+ DoubleSel.bolTwo(totalBean.t_yf_money));

            // The margin total is shown only if BaseApp.queryQxGzt grants QxNameUtil.ck_ml;
            // otherwise a fixed mask replaces it.
            if (BaseApp.queryQxGzt(QxNameUtil.ck_ml)){
                txTop2.setText(""+DoubleSel.bolTwo(totalBean.t_ml_money));
            }else {
                txTop2.setText("*.**");
            }

            txTop3.setText(""+DoubleSel.bolTwo(totalBean.t_tc_money));
        }
    }


    /**
     * Builds the document type and status option lists for the filter dialog. An option is
     * pre-checked when its name equals the trimmed label text. With the defaults, both 全部 entries
     * start checked; an unmatched label leaves none checked.
     */
    private void setSxHome() {
        final List<YgQxSelBean> qxSelBeanList1 = new ArrayList<YgQxSelBean>() {
            {
                add(new YgQxSelBean("全部",false));
                add(new YgQxSelBean("批发销售",false));
                add(new YgQxSelBean("批发退货",false));
            }
        };

        final List<YgQxSelBean> qxSelBeanList2 = new ArrayList<YgQxSelBean>() {
            {
                add(new YgQxSelBean("全部",false));
                add(new YgQxSelBean("草稿单",false));
                add(new YgQxSelBean("已出库",false));
                add(new YgQxSelBean("已入库",false));
                add(new YgQxSelBean("已删除",false));
                add(new YgQxSelBean("已作废",false));
            }
        };

        for (int i = 0; i < qxSelBeanList1.size(); i++) {
            if (txType1.getText().toString().trim().equals(qxSelBeanList1.get(i).qx_name)) {
                qxSelBeanList1.get(i).checks = true;
            }
        }

        for (int i = 0; i < qxSelBeanList2.size(); i++) {
            if (txType2.getText().toString().trim().equals(qxSelBeanList2.get(i).qx_name)) {
                qxSelBeanList2.get(i).checks = true;
            }
        }

        // Whatever text ends up in txType1 and txType2 is sent as dj_type and state, and each
        // change triggers a reload through the watchers.
        queryConDloag("单据类型","单据状态",qxSelBeanList1,qxSelBeanList2,txType1,txType2);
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
