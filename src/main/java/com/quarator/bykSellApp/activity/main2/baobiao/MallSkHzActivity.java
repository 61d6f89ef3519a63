/*
 * Shows a store's collection report in two tabs: a summary of takings, and a paged list of detail
 * rows. Both are fetched from the same query endpoint for the chosen store and date range. The
 * store comes from SPUtils at start and can be replaced by picking another store; start and end
 * times sit in two TextViews whose text watchers trigger reloads. postListInfo routes every fetch
 * by gkOrmx, the current tab, either to the summary request or to the detail request. The summary
 * request fills the totals and three lists and caches the response for the breakdown dialogs; the
 * detail request pages through no_page and appends into rightdataBean. Refresh resets the page,
 * load-more advances it only on the detail tab, and a failed load-more steps the page back.
 */
package com.quarator.bykSellApp.activity.main2.baobiao;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.activity.main.basis.mall.MallGlActivity;
import com.quarator.bykSellApp.activity.main2.baobiao.adapter.OrderMallSkMx_ListAdapter;
import com.quarator.bykSellApp.base.BaseActivity;
import com.quarator.bykSellApp.base.BaseApp;
import com.quarator.bykSellApp.base.BaseRequestCode;
import com.quarator.bykSellApp.bean.bodyBean.MallSkHzBodyBean;
import com.quarator.bykSellApp.bean.bodyBean.MallSkMxBodyBean;
import com.quarator.bykSellApp.bean.postBean.BaoBiaoPostBean;
import com.quarator.bykSellApp.network.HttpUrlApi;
import com.quarator.bykSellApp.network.RetrofitUtils;
import com.quarator.bykSellApp.util.AdapterCommon;
import com.quarator.bykSellApp.util.DataUtils;
import com.quarator.bykSellApp.util.DoubleSel;
import com.quarator.bykSellApp.util.QxNameUtil;
import com.quarator.bykSellApp.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.mylhyl.circledialog.BaseCircleDialog;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.view.listener.OnCreateBodyViewListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 门店收款汇总页面
 */
public class MallSkHzActivity extends BaseActivity {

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
    @BindView(R.id.lin_top)
    LinearLayout linTop;
    @BindView(R.id.tab_top)
    TabLayout tab_top;
    @BindView(R.id.lin_mdSkGk)
    LinearLayout linMdSkGk;
    @BindView(R.id.tx_zyye)
    TextView txZyye;
    @BindView(R.id.tx_hykxf)
    TextView txHykxf;
    @BindView(R.id.tx_ckxs)
    TextView txCkxs;
    @BindView(R.id.tx_hycz)
    TextView txHycz;
    @BindView(R.id.lin_xssk)
    LinearLayout linXssk;
    @BindView(R.id.tx_yyxs)
    TextView txYyxs;
    @BindView(R.id.lin_yyhj)
    LinearLayout linYyhj;
    @BindView(R.id.lin_sjsr)
    LinearLayout linSjsr;
    @BindView(R.id.rec_zsr)
    RecyclerView recZsr;
    @BindView(R.id.tx_zsr)
    TextView txZsr;
    @BindView(R.id.tx_hycz_top)
    TextView txHyczTop;
    @BindView(R.id.rec_hycz)
    RecyclerView recHycz;
    @BindView(R.id.rec_czly)
    RecyclerView recCzly;
    @BindView(R.id.lin_mdSkMx)
    LinearLayout linMdSkMx;
    @BindView(R.id.tx_moneHj)
    TextView tx_moneHj;
    @BindView(R.id.rec_mdMx)
    RecyclerView recMdMx;
    @BindView(R.id.tx_kssj)
    TextView txKssj;
    @BindView(R.id.tx_jssj)
    TextView txJssj;
    @BindView(R.id.tx_type1)
    TextView txType1;
    @BindView(R.id.tx_type2)
    TextView txType2;
    @BindView(R.id.tx_top1)
    TextView txTop1;
    @BindView(R.id.tx_top2)
    TextView txTop2;
    @BindView(R.id.tx_top3)
    TextView txTop3;
    @BindView(R.id.refuts)
    SmartRefreshLayout refuts;

    /**
     * Last breakdown dialog shown; kept so dloagShow can refuse to open a second one while this
     * one is still visible.
     */
    private BaseCircleDialog showXq;//弹窗

    /**
     * Tab captions; index 0 maps to gkOrmx 0 (summary) and index 1 to gkOrmx 1 (detail) in the tab
     * listener.
     */
    private String[] titles = {"经营概况", "门店汇总"};
    /**
     * Store sent as mall_id in both requests; set from SPUtils in getData and replaced by the
     * result of the store picker.
     */
    private String mall_id;
    private String mall_name;

    private MallZsrAdapter adapter;
    private MallHyCzAdapter adapter2;
    private MallHyCzLyAdapter adapter3;
    /**
     * Latest summary response, kept after each successful summary request so the three breakdown
     * dialogs can read its first data row; null until the first summary request succeeds.
     */
    private MallSkHzBodyBean mallSkHzBodyBean;
    /**
     * Selects which request postListInfo sends and what load-more does; starts at 0, matching the
     * first tab.
     */
    private int gkOrmx;//0概况，1明细

    private OrderMallSkMx_ListAdapter adapter4;
    private MallSkMxBodyBean mallSkMxBodyBean;

    int page_size = HttpUrlApi.Page_Size;//请求条数
    /**
     * Page number sent as now_page in the detail request. It is reset to HttpUrlApi.No_Page before
     * every fresh load, incremented by load-more on the detail tab, and decremented again when
     * that load fails.
     */
    int no_page = HttpUrlApi.No_Page;//当前页数
    /**
     * Rows the detail adapter shows; replaced on a fresh load and appended to on load-more.
     */
    private List<MallSkMxBodyBean.DataBean> rightdataBean = new ArrayList<>();//所有数据

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mall_sk_hz;
    }

    @Override
    protected void getData() {

        // One tab per caption, in array order, so tab positions line up with the cases in the tab
        // listener.
        for (int i = 0; i < titles.length; i++) {
            tab_top.addTab(tab_top.newTab().setText(titles[i]));
        }
        // Falls back to an empty store id and name when none is saved.
        mall_id = SPUtils.getString("mall_id", "");
        mall_name = SPUtils.getString("mall_name", "");
        txSxTj1.setText(mall_name);
        txSxTj2.setText("今日");
        // The default range covers the current day, from 00:00:01 to 23:59:59; this text is what
        // the requests send as start_time and over_time.
        txKssj.setText(DataUtils.getCurrentDate() + " 00:00:01");
        txJssj.setText(DataUtils.getCurrentDate() + " 23:59:59");

        recZsr.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recHycz.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recCzly.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recMdMx.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        // Each summary list gets its own adapter, built with the context constructor and no data;
        // the summary request later fills them with setNewData.
        adapter = new MallZsrAdapter(this);
        recZsr.setAdapter(adapter);
        adapter2 = new MallHyCzAdapter(this);
        recHycz.setAdapter(adapter2);
        adapter3 = new MallHyCzLyAdapter(this);
        recCzly.setAdapter(adapter3);
        // adapter4 shows the detail rows; it is replaced by a new instance when a fresh detail
        // load comes back empty.
        adapter4 = new OrderMallSkMx_ListAdapter(this);
        recMdMx.setAdapter(adapter4);

        // First fetch; gkOrmx is still 0 here, so this sends the summary request.
        postListInfo(true, false);
    }

    @Override
    protected void getViewsClick() {
        tab_top.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // Both tabs keep linTop visible and swap which content panel shows, then record
                // the mode that postListInfo reads.
                switch (position) {
                    case 0:
                        gkOrmx = 0;
                        linMdSkGk.setVisibility(View.VISIBLE);
                        linMdSkMx.setVisibility(View.GONE);
                        linTop.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        gkOrmx = 1;
                        linMdSkGk.setVisibility(View.GONE);
                        linMdSkMx.setVisibility(View.VISIBLE);
                        linTop.setVisibility(View.VISIBLE);
                        break;
                }
                // Switching tab always starts from the first page and fetches the newly selected
                // mode.
                no_page = HttpUrlApi.No_Page;
                postListInfo(true, false);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // Load-more runs only when the user pulls up, not when the list scrolls to its end.
        refuts.setEnableLoadMore(true);//开启加载
        refuts.setEnableAutoLoadMore(false);//关闭自动加载
        refuts.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Only the detail list is paged. On the summary tab the page is reset and
                // postListInfo sends the summary request again, which has no page field.
                if (gkOrmx == 1) {
                    no_page++;
                } else {
                    no_page = HttpUrlApi.No_Page;
                }
                // isLoad false and isLoadMore true: in detail mode the result is appended, and an
                // empty page ends further loading.
                postListInfo(false, true);
                // The load-more indicator is closed right after the request is sent, not when its
                // response arrives.
                refuts.finishLoadMore(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh re-fetches page one of the current mode and clears any
                // no-more-data state left by an earlier empty load-more page.
                no_page = HttpUrlApi.No_Page;
                postListInfo(false, false);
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
                // Any change to the start time text reloads from page one. On the detail tab
                // postListInfo sends only the detail request, so the summary is fetched as well,
                // which refreshes the cached totals the dialogs read.
                no_page = HttpUrlApi.No_Page;
                postListInfo(true, false);
                if (gkOrmx == 1) {
                    postListInfoGk(true, false);
                }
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
                // Same reload as for the start time, triggered by the end time.
                no_page = HttpUrlApi.No_Page;
                postListInfo(true, false);
                if (gkOrmx == 1) {
                    postListInfoGk(true, false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }


    /**
     * Single entry point for fetches: gkOrmx 0 sends the summary request and any other value sends
     * the detail request, passing both flags through unchanged.
     */
    private void postListInfo(boolean isLoad, boolean isLoadMore) {
        if (gkOrmx == 0) {//概况
            postListInfoGk(isLoad, isLoadMore);
        } else {//明细
            postListInfoMx(isLoad, isLoadMore);
        }
    }

    /**
     * Handler bound to the back button, the three summary blocks, both time fields and both filter
     * labels.
     */
    @OnClick({R.id.img_finish, R.id.lin_sjsr, R.id.lin_xssk, R.id.lin_yyhj, R.id.tx_jssj,
            R.id.tx_kssj, R.id.tx_sx_tj1, R.id.tx_sx_tj2})
    public void onClick(View view) {
        Bundle bundle;
        // The three summary blocks open the same dialog layout with a different mode. The two time
        // fields go to the inherited setDloagDateTime with the tapped TextView.
        switch (view.getId()) {
            case R.id.img_finish:
                finish();
                break;
            case R.id.lin_sjsr:
                dloagShow(1);
                break;
            case R.id.lin_xssk:
                dloagShow(2);
                break;
            case R.id.lin_yyhj:
                dloagShow(3);
                break;
            case R.id.tx_jssj:
                setDloagDateTime(txJssj);
                break;
            case R.id.tx_kssj:
                setDloagDateTime(txKssj);
                break;
            case R.id.tx_sx_tj1:
                bundle = new Bundle();
                bundle.putString("selMall", "选择门店");
                // Opens the store list for a pick; its result arrives in onActivityResult under
                // BaseRequestCode.MDXZ1103.
                readyGoForResult(MallGlActivity.class, BaseRequestCode.MDXZ1103, bundle);
                break;
            case R.id.tx_sx_tj2:
                // Period popup: the label and both time fields go to the inherited popDataShow,
                // and any text it writes into the time fields fires their watchers and reloads.
                popDataShow(txSxTj2, txSxTj2, txKssj, txJssj, 430);
                break;
        }
    }

    /**
     * 门店收款概况
     */
    private void postListInfoGk(boolean isLoad, boolean isLoadMore) {
        // The Gson instance is final so the callback can parse the response with it.
        final Gson gson = new Gson();
        BaoBiaoPostBean bilPostBean = new BaoBiaoPostBean();
        // Summary query: operation BB_MAIN_PAGE over the shown time range and store. State and
        // dj_type are taken from the text of txType2 and txType1, unlike the detail query, which
        // fixes both to 全部.
        bilPostBean.oper = "BB_MAIN_PAGE";
        bilPostBean.asc_desc = "";
        bilPostBean.start_time = "" + txKssj.getText().toString();
        bilPostBean.over_time = "" + txJssj.getText().toString();
        bilPostBean.mall_id = mall_id;
        bilPostBean.state = "" + txType2.getText().toString();
        bilPostBean.dj_type = "" + txType1.getText().toString();
        bilPostBean.mh_yn = "Y";
        bilPostBean.user_id = "";

        // BaseApp.setPost combines the JSON body with the Get_Mall_Ls_Sk_Data code; the target URL
        // places the saved user_ip between the httpl and dk1800 parts of HttpUrlApi.
        String all = BaseApp.setPost(gson.toJson(bilPostBean), HttpUrlApi.Get_Mall_Ls_Sk_Data);
        String ip = SPUtils.getString("user_ip", "");
        RetrofitUtils.setPost(HttpUrlApi.httpl + ip + HttpUrlApi.dk1800 +
                HttpUrlApi.bykSellQueryApi, all, this, isLoad, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String data) {
                mallSkHzBodyBean = gson.fromJson(data, MallSkHzBodyBean.class);
                // A null response or an empty data list leaves every field and list as it was, so
                // the old figures stay on screen.
                if (mallSkHzBodyBean != null && mallSkHzBodyBean.data.size() > 0) {
                    // All totals come from the first data row only.
                    MallSkHzBodyBean.DataBean dataBean = mallSkHzBodyBean.data.get(0);
                    txZyye.setText(DoubleSel.bolTwo(dataBean.total_ls_money));
                    txYyxs.setText(DoubleSel.bolTwo(dataBean.dj_total_money));
                    txHykxf.setText(DoubleSel.bolTwo(dataBean.vip_xf_money));
                    // The card-sales figure is built from two amounts, sales and refunds, through
                    // DoubleSel.bolJian rather than from a single field.
                    txCkxs.setText(DoubleSel.bolJian(dataBean.ck_xs_money, dataBean.ck_tk_money));
                    // The same recharge income is shown both in the recharge block header and in
                    // the overview row.
                    txHyczTop.setText(DoubleSel.bolTwo(dataBean.cz_sr_money));
                    txHycz.setText(DoubleSel.bolTwo(dataBean.cz_sr_money));

                    // txTop2 and txTop3 are always filled, unlike txTop1, which depends on the
                    // income permission below.
                    txTop2.setText(DoubleSel.bolTwo(dataBean.total_ls_xs_money));
                    txTop3.setText(DoubleSel.bolTwo(dataBean.total_ls_money));

                    //实际收入
                    if (mallSkHzBodyBean.ls_sk_detail != null && mallSkHzBodyBean.ls_sk_detail.size() > 0) {
                        // Received payment-method rows replace the list; setNewData swaps in the
                        // data and notifyDataSetChanged redraws it.
                        adapter.setNewData(mallSkHzBodyBean.ls_sk_detail);
                        adapter.notifyDataSetChanged();
                        recZsr.setVisibility(View.VISIBLE);
                    } else {//暂无数据
                        // With no rows, a single placeholder row with 暂无数据 in both columns is
                        // shown, so the block is never blank.
                        MallSkHzBodyBean.LsSkDetailBean xt = new MallSkHzBodyBean.LsSkDetailBean();
                        xt.pay_way = "暂无数据";
                        xt.ss_money = "暂无数据";
                        List<MallSkHzBodyBean.LsSkDetailBean> list1 = new ArrayList<>();
                        list1.add(xt);
                        adapter.setNewData(list1);
                        adapter.notifyDataSetChanged();
                        recZsr.setVisibility(View.VISIBLE);
                    }

                    //查看收入权限
                    if (BaseApp.queryQxGzt(QxNameUtil.ck_sr)) {
                        //实际收入总收入
                        txZsr.setText(DoubleSel.bolTwo(dataBean.total_sr_money));
                        // With the ck_sr permission both income totals show the real amount;
                        // without it they show *.** and the income list is hidden.
                        txTop1.setText(DoubleSel.bolTwo(dataBean.total_sr_money));
                        recZsr.setVisibility(View.VISIBLE);
                    } else {
                        txTop1.setText("*.**");
                        txZsr.setText("*.**");
                        // This block runs after the income list was filled and made visible, so
                        // hiding it here overrides that for users without the permission.
                        recZsr.setVisibility(View.GONE);
                    }

                    //充值收款 会员充值
                    if (mallSkHzBodyBean.vip_cz_sk_detail != null && mallSkHzBodyBean.vip_cz_sk_detail.size() > 0) {
                        // Member recharge rows by payment method, with the same placeholder
                        // fallback as the income list.
                        adapter2.setNewData(mallSkHzBodyBean.vip_cz_sk_detail);
                        adapter2.notifyDataSetChanged();
                        recHycz.setVisibility(View.VISIBLE);
                    } else {//暂无数据
                        MallSkHzBodyBean.LsSrDetailBean xt = new MallSkHzBodyBean.LsSrDetailBean();
                        xt.pay_way = "暂无数据";
                        xt.ss_money = "暂无数据";
                        List<MallSkHzBodyBean.LsSrDetailBean> list1 = new ArrayList<>();
                        list1.add(xt);
                        adapter2.setNewData(list1);
                        adapter2.notifyDataSetChanged();
                        recHycz.setVisibility(View.VISIBLE);
                    }

                    //充值来源
                    if (mallSkHzBodyBean.cz_tfrom_money != null && mallSkHzBodyBean.cz_tfrom_money.size() > 0) {
                        // Recharge amounts by source, again falling back to one placeholder row.
                        adapter3.setNewData(mallSkHzBodyBean.cz_tfrom_money);
                        adapter3.notifyDataSetChanged();

                        recCzly.setVisibility(View.VISIBLE);
                    } else {//暂无数据
                        MallSkHzBodyBean.CzTfromMoneyBean xt = new MallSkHzBodyBean.CzTfromMoneyBean();
                        xt.cz_money = "暂无数据";
                        xt.t_from = "暂无数据";
                        List<MallSkHzBodyBean.CzTfromMoneyBean> list1 = new ArrayList<>();
                        list1.add(xt);
                        adapter3.setNewData(list1);
                        adapter3.notifyDataSetChanged();

                        recCzly.setVisibility(View.VISIBLE);
                    }
                }
            }

            // A failed summary request changes nothing on screen.
            @Override
            public void Error(String data) {
            }

            @Override
            public void ErrorNoNetWork(String data) {
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Store picker result: mallId and mallName replace the current store, then the current
        // mode reloads from page one. On the detail tab the summary is fetched too, as after a
        // date change.
        if (resultCode == BaseRequestCode.MDXZ1103) {
            mall_id = data.getStringExtra("mallId");
            mall_name = data.getStringExtra("mallName");
            txSxTj1.setText(mall_name);
            no_page = HttpUrlApi.No_Page;
            postListInfo(true, false);
            if (gkOrmx == 1) {
                postListInfoGk(true, false);
            }
        }
    }

    /**
     * 门店收款明细
     */
    private void postListInfoMx(boolean isLoad, boolean isLoadMore) {
        Gson gson = new Gson();
        BaoBiaoPostBean bilPostBean = new BaoBiaoPostBean();
        // Detail query MALL_LIST for one page; the search text is empty, and state and dj_type are
        // fixed to 全部.
        bilPostBean.oper = "MALL_LIST";
        bilPostBean.search_str = "";
        // Paging values go over as strings. now_page is whatever no_page holds, which refresh,
        // tab, date and store changes reset to 1 and load-more increments.
        bilPostBean.page_size = page_size + "";
        bilPostBean.now_page = no_page + "";
        bilPostBean.start_time = "" + txKssj.getText().toString();
        bilPostBean.over_time = "" + txJssj.getText().toString();
        bilPostBean.mall_id = mall_id;
        bilPostBean.state = "全部";
        bilPostBean.dj_type = "全部";
        bilPostBean.mh_yn = "Y";
        bilPostBean.user_id = "";

        // Same endpoint and address as the summary request, but with the Get_Ls_Sk_Data code.
        String all = BaseApp.setPost(gson.toJson(bilPostBean), HttpUrlApi.Get_Ls_Sk_Data);
        String ip = SPUtils.getString("user_ip", "");
        RetrofitUtils.setPost(HttpUrlApi.httpl + ip + HttpUrlApi.dk1800 +
                HttpUrlApi.bykSellQueryApi, all, this, isLoad, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String data) {
                mallSkMxBodyBean = gson.fromJson(data, MallSkMxBodyBean.class);
                // A page with rows resets the total label to 0 before dataAdapter runs, which
                // overwrites it only when the response carries a total row.
                if (mallSkMxBodyBean.data.size() > 0) {
                    tx_moneHj.setText("0");
                    dataAdapter(mallSkMxBodyBean, isLoadMore);
                } else {//数据为空
                    // An empty load-more page ends paging until the next refresh clears the flag;
                    // no_page keeps the number of the empty page.
                    if (isLoadMore) {
                        refuts.finishLoadMoreWithNoMoreData();
                        refuts.finishLoadMore(true);
                    } else {
                        // An empty first page puts a new adapter carrying the empty view on the
                        // list. adapter4 now points to that adapter, so later loads fill it.
                        tx_moneHj.setText("0");
                        View rootView = AdapterCommon.adpnull(MallSkHzActivity.this,
                                getString(R.string.this_no_gysfl));
                        adapter4 = new OrderMallSkMx_ListAdapter(MallSkHzActivity.this);
                        adapter4.setEmptyView(rootView);
                        recMdMx.setAdapter(adapter4);
                        adapter4.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void Error(String data) {
                // Undoes the increment of a failed load-more so the next pull asks for the same
                // page again, never going below the first page. Example: moving from page 2 to 3
                // fails, no_page drops back to 2, and the next pull requests 3 again.
                if (isLoadMore && no_page > HttpUrlApi.No_Page) {
                    no_page--;
                }
            }

            @Override
            public void ErrorNoNetWork(String data) {
                if (isLoadMore && no_page > HttpUrlApi.No_Page) {
                    no_page--;
                }
            }
        });
    }

    /**
     * 门店收款明细数据显示
     */
    private void dataAdapter(MallSkMxBodyBean bean, boolean isLoad) {
        // Load-more appends the page's rows to those already shown; a fresh load shows the
        // response's list itself.
        if (isLoad) {
            for (int i = 0; i < bean.data.size(); i++) {
                rightdataBean.add(bean.data.get(i));
            }
        } else {
            rightdataBean = new ArrayList<>();
            // rightdataBean now refers to the response's own list, so later load-more rows are
            // added to that list.
            rightdataBean = bean.data;
        }
        // Both paths hand the full accumulated list to the adapter and redraw all of it.
        adapter4.setNewData(rightdataBean);
        adapter4.notifyDataSetChanged();
        // The total label shows ss_money of the first total row when there is one; otherwise the 0
        // set by the caller stays.
        if (bean.total != null && bean.total.size() > 0) {
            tx_moneHj.setText("" + DoubleSel.bolTwo(bean.total.get(0).ss_money));
        }
    }

    /**
     * 收入合计/销售收款/营业合计弹窗
     */
    private void dloagShow(final int tops) {
        // Returns without doing anything while a dialog from here is still showing, so repeated
        // taps don't stack dialogs.
        if (showXq != null && showXq.isVisible()) {
            return;
        }
        // The dialog closes on an outside tap; its body is inflated from dloag_item_mall_hz and
        // filled in onCreateBodyView.
        showXq = new CircleDialog.Builder()
                .setCanceledOnTouchOutside(true)
                .setBodyView(R.layout.dloag_item_mall_hz, new OnCreateBodyViewListener() {
                    @Override
                    public void onCreateBodyView(View view) {
                        TextView tx_title = view.findViewById(R.id.tx_title);
                        TextView tx_textTv1 = view.findViewById(R.id.tx_textTv1);
                        TextView tx_textTv1_Price = view.findViewById(R.id.tx_textTv1_Price);
                        TextView tx_textTv2 = view.findViewById(R.id.tx_textTv2);
                        TextView tx_textTv2_Price = view.findViewById(R.id.tx_textTv2_Price);
                        TextView tx_textTv3 = view.findViewById(R.id.tx_textTv3);
                        TextView tx_textTv3_Price = view.findViewById(R.id.tx_textTv3_Price);
                        TextView tx_textTv4 = view.findViewById(R.id.tx_textTv4);
                        TextView tx_textTv4_Price = view.findViewById(R.id.tx_textTv4_Price);
                        TextView tx_textTv5 = view.findViewById(R.id.tx_textTv5);
                        TextView tx_textTv5_Price = view.findViewById(R.id.tx_textTv5_Price);
                        TextView tx_textTv6 = view.findViewById(R.id.tx_textTv6);
                        TextView tx_textTv6_Price = view.findViewById(R.id.tx_textTv6_Price);
                        TextView tx_hjText = view.findViewById(R.id.tx_hjText);
                        TextView tx_hjTopPrice = view.findViewById(R.id.tx_hjTopPrice);
                        LinearLayout lin_gon1 = view.findViewById(R.id.lin_gon1);
                        LinearLayout lin_gon2 = view.findViewById(R.id.lin_gon2);

                        // tops picks the breakdown: 1 fills five rows and hides lin_gon2; 2 fills
                        // four rows and hides lin_gon1 and lin_gon2; 3 fills six rows and hides
                        // neither. Amounts come from the first row of the cached summary response;
                        // when there is none, the amount views keep their layout text.
                        switch (tops) {
                            case 1://收入合计
                                tx_title.setText("收入合计");
                                tx_textTv1.setText("销售收入");
                                tx_textTv2.setText("充值实收");
                                tx_textTv3.setText("充值退款");
                                tx_textTv4.setText("次卡销售");
                                tx_textTv5.setText("次卡退款");
                                lin_gon2.setVisibility(View.GONE);
                                if (mallSkHzBodyBean != null && mallSkHzBodyBean.data.size() > 0) {
                                    // Income amounts follow the same ck_sr permission as the
                                    // summary screen: without it every amount reads *.**.
                                    if (BaseApp.queryQxGzt(QxNameUtil.ck_sr)) {
                                        MallSkHzBodyBean.DataBean dataBean = mallSkHzBodyBean.data.get(0);
                                        tx_textTv1_Price.setText(DoubleSel.bolTwo(dataBean.trade_sr_money));
                                        tx_textTv2_Price.setText(DoubleSel.bolTwo(dataBean.cz_ss_money));
                                        // Refund rows are formatted with DoubleSel.bolTwoJdz,
                                        // while sale and income rows use bolTwo.
                                        tx_textTv3_Price.setText(DoubleSel.bolTwoJdz(dataBean.cz_st_money));
                                        tx_textTv4_Price.setText(DoubleSel.bolTwo(dataBean.ck_xs_money));
                                        tx_textTv5_Price.setText(DoubleSel.bolTwoJdz(dataBean.ck_tk_money));
                                        tx_hjTopPrice.setText(DoubleSel.bolTwo(dataBean.total_sr_money));
                                    } else {
                                        MallSkHzBodyBean.DataBean dataBean = mallSkHzBodyBean.data.get(0);
                                        tx_textTv1_Price.setText("*.**");
                                        tx_textTv2_Price.setText("*.**");
                                        tx_textTv3_Price.setText("*.**");
                                        tx_textTv4_Price.setText("*.**");
                                        tx_textTv5_Price.setText("*.**");
                                        tx_hjTopPrice.setText("*.**");
                                    }
                                }
                                break;
                            case 2://销售收款
                                tx_title.setText("销售收款");
                                tx_textTv1.setText("零售销售");
                                tx_textTv2.setText("零售退款");
                                tx_textTv3.setText("次卡销售");
                                tx_textTv4.setText("次卡退款");
                                lin_gon1.setVisibility(View.GONE);
                                lin_gon2.setVisibility(View.GONE);
                                if (mallSkHzBodyBean != null && mallSkHzBodyBean.data.size() > 0) {
                                    MallSkHzBodyBean.DataBean dataBean = mallSkHzBodyBean.data.get(0);
                                    // The sales breakdown uses the same retail and card fields as
                                    // case 3 but takes its total from total_ls_xs_money.
                                    tx_textTv1_Price.setText(DoubleSel.bolTwo(dataBean.pos_dj_money));
                                    tx_textTv2_Price.setText(DoubleSel.bolTwoJdz(dataBean.pot_dj_money));
                                    tx_textTv3_Price.setText(DoubleSel.bolTwo(dataBean.ck_xs_money));
                                    tx_textTv4_Price.setText(DoubleSel.bolTwoJdz(dataBean.ck_tk_money));
                                    tx_hjTopPrice.setText(DoubleSel.bolTwo(dataBean.total_ls_xs_money));
                                }
                                break;
                            case 3://营业合计
                                tx_title.setText("营业合计");
                                tx_textTv1.setText("零售销售");
                                tx_textTv2.setText("零售退款");
                                tx_textTv3.setText("次卡销售");
                                tx_textTv4.setText("次卡退款");
                                tx_textTv5.setText("充值实收");
                                tx_textTv6.setText("充值退款");
                                if (mallSkHzBodyBean != null && mallSkHzBodyBean.data.size() > 0) {
                                    MallSkHzBodyBean.DataBean dataBean = mallSkHzBodyBean.data.get(0);
                                    tx_textTv1_Price.setText(DoubleSel.bolTwo(dataBean.pos_dj_money));
                                    tx_textTv2_Price.setText(DoubleSel.bolTwoJdz(dataBean.pot_dj_money));
                                    tx_textTv3_Price.setText(DoubleSel.bolTwo(dataBean.ck_xs_money));
                                    tx_textTv4_Price.setText(DoubleSel.bolTwoJdz(dataBean.ck_tk_money));
                                    tx_textTv5_Price.setText(DoubleSel.bolTwo(dataBean.cz_ss_money));
                                    tx_textTv6_Price.setText(DoubleSel.bolTwoJdz(dataBean.cz_st_money));
                                    // The business total is total_ls_money, the figure also shown
                                    // in txZyye and txTop3.
                                    tx_hjTopPrice.setText(DoubleSel.bolTwo(dataBean.total_ls_money));
                                }
                                break;
                        }
                    }
                }).show(getSupportFragmentManager());
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }


    /**
     * 实际收入适配器
     */
    public class MallZsrAdapter extends BaseQuickAdapter<MallSkHzBodyBean.LsSkDetailBean, BaseViewHolder> {
        private Context mContext;

        public MallZsrAdapter(ArrayList<MallSkHzBodyBean.LsSkDetailBean> data) {
            super(R.layout.item_base_mdsk, data);
        }

        public MallZsrAdapter(Context context) {
            super(R.layout.item_base_mdsk);
            mContext = context;
        }

        /**
         * Each row shows the payment method on the left and the amount, passed through
         * DoubleSel.bolTwo, on the right; the "" + concatenation renders a null pay_way as the
         * text null.
         */
        @Override
        protected void convert(BaseViewHolder helper, MallSkHzBodyBean.LsSkDetailBean item) {
            helper.setText(R.id.tx_leftName, "" + item.pay_way);
            helper.setText(R.id.tx_rightName, "" + DoubleSel.bolTwo(item.ss_money));
        }
    }

    /**
     * 会员充值适配器
     */
    public class MallHyCzAdapter extends BaseQuickAdapter<MallSkHzBodyBean.LsSrDetailBean, BaseViewHolder> {
        private Context mContext;

        public MallHyCzAdapter(ArrayList<MallSkHzBodyBean.LsSrDetailBean> data) {
            super(R.layout.item_base_mdsk, data);
        }

        public MallHyCzAdapter(Context context) {
            super(R.layout.item_base_mdsk);
            mContext = context;
        }

        /**
         * Same row layout as the income list, bound from a recharge payment row.
         */
        @Override
        protected void convert(BaseViewHolder helper, MallSkHzBodyBean.LsSrDetailBean item) {
            helper.setText(R.id.tx_leftName, "" + item.pay_way);
            helper.setText(R.id.tx_rightName, "" + DoubleSel.bolTwo(item.ss_money));
        }
    }

    /**
     * 充值来源适配器
     */
    public class MallHyCzLyAdapter extends BaseQuickAdapter<MallSkHzBodyBean.CzTfromMoneyBean, BaseViewHolder> {
        private Context mContext;

        public MallHyCzLyAdapter(ArrayList<MallSkHzBodyBean.CzTfromMoneyBean> data) {
            super(R.layout.item_base_mdsk, data);
        }

        public MallHyCzLyAdapter(Context context) {
            super(R.layout.item_base_mdsk);
            mContext = context;
        }

        /**
         * Source name on the left and recharged amount on the right, in the shared row layout.
         */
        @Override
        protected void convert(BaseViewHolder helper, MallSkHzBodyBean.CzTfromMoneyBean item) {
            helper.setText(R.id.tx_leftName, "" + item.t_from);
            helper.setText(R.id.tx_rightName, "" + DoubleSel.bolTwo(item.cz_money));
        }
    }


}
