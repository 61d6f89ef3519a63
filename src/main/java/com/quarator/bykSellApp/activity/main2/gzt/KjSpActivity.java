/*
 * Shows a paged product list fetched from a server, filtered by a two-level category choice, a
 * date range, a search box and a store. getData builds the tabs, both RecyclerViews and a one-day
 * default range, reads the saved store, then runs the first query. The listeners set up in
 * getViewsClick and selin change the filter state and call postData. postData turns selTopCls into
 * an oper code, posts the filters as JSON, and its callback replaces or extends the list through
 * dataAdapter. no_page is shared: each new filter resets it, load-more raises it, and a failed
 * load-more lowers it again.
 */
package com.quarator.bykSellApp.activity.main2.gzt;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.activity.main.basis.mall.MallGlActivity;
import com.quarator.bykSellApp.activity.main2.gzt.adapter.KjSpListAdapter;
import com.quarator.bykSellApp.activity.main2.gzt.adapter.SelTabAdapter;
import com.quarator.bykSellApp.base.BaseActivity;
import com.quarator.bykSellApp.base.BaseApp;
import com.quarator.bykSellApp.base.BaseRequestCode;
import com.quarator.bykSellApp.bean.bodyBean.KjSpBean;
import com.quarator.bykSellApp.bean.localBean.TestBean;
import com.quarator.bykSellApp.bean.postBean.GDListBean;
import com.quarator.bykSellApp.network.HttpUrlApi;
import com.quarator.bykSellApp.network.RetrofitUtils;
import com.quarator.bykSellApp.util.AdapterCommon;
import com.quarator.bykSellApp.util.DataUtils;
import com.quarator.bykSellApp.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class KjSpActivity extends BaseActivity {
    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.ed_pm)
    EditText edPm;
    @BindView(R.id.tx_ss)
    TextView txSs;
    @BindView(R.id.tab_top)
    TabLayout tabTop;
    @BindView(R.id.rec_topSel)
    RecyclerView recTopSel;
    @BindView(R.id.tab_topWeek)
    TabLayout tabTopWeek;
    @BindView(R.id.tx_kssj)
    TextView txKssj;
    @BindView(R.id.tx_jssj)
    TextView txJssj;
    @BindView(R.id.lin_gzsp)
    LinearLayout linGzsp;
    @BindView(R.id.rc_flDetial_list)
    RecyclerView rcFlDetialList;
    @BindView(R.id.refuts)
    SmartRefreshLayout refuts;
    @BindView(R.id.tx_sx_tj1)
    TextView txSxTj1;
    /**
     * Tabs are added in this order, so tab positions 0, 1 and 2 line up with the cases in the
     * tabTop listener.
     */
    private String[] titles = {"常用商品", "推荐商品", "关注商品"};
    /**
     * The tabTopWeek listener sets dates only for positions 0 to 2; selecting the fourth tab
     * leaves both date fields as they are.
     */
    private String[] titles2 = {"今日", "近七天", "近30天", "自定义"};
    private SelTabAdapter selClsTabAdapter;
    /**
     * Sub-tabs for the first top tab; the true flag marks the item shown as selected at start.
     * selin flips testSel so that only the clicked item is true, and reads that item's zuoTable.
     */
    ArrayList<TestBean> testBeans = new ArrayList<TestBean>() {
        {
            add(new TestBean("采购常用", true));
            add(new TestBean("批发常用", false));
            add(new TestBean("零售常用", false));
        }
    };
    /**
     * Sub-tabs for the second top tab, handled by selin in the same way as testBeans.
     */
    ArrayList<TestBean> dhTj = new ArrayList<TestBean>() {
        {
            add(new TestBean("订货推荐", true));
            add(new TestBean("商城推荐", false));
        }
    };


    /**
     * postData maps this index to oper: 0 IN, 1 PF, 2 LS, 3 PFTJ, 4 SCTJ, 5 GZ. It starts at 0, so
     * the first query sends IN.
     */
    private int selTopCls = 0;
    /**
     * Tells selin which list to update: 0 for testBeans, 1 for dhTj. The third top tab sets 3,
     * which matches neither branch, so a click then leaves zuoTable empty.
     */
    private int selCls = 0;
    private String mall_id;
    int page_size = HttpUrlApi.Page_Size;
    /**
     * Current page, sent as now_page; starts at HttpUrlApi.No_Page and is reset to it for every
     * query that replaces the list.
     */
    int no_page = HttpUrlApi.No_Page;
    private String mall_name;
    private KjSpListAdapter kjSpListAdapter;
    private KjSpBean kjSpBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_kj_sp;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

    @Override
    protected void getData() {
        tabTop.addTab(tabTop.newTab().setText(titles[0]));
        tabTop.addTab(tabTop.newTab().setText(titles[1]));
        tabTop.addTab(tabTop.newTab().setText(titles[2]));

        tabTopWeek.addTab(tabTopWeek.newTab().setText(titles2[0]));
        tabTopWeek.addTab(tabTopWeek.newTab().setText(titles2[1]));
        tabTopWeek.addTab(tabTopWeek.newTab().setText(titles2[2]));
        tabTopWeek.addTab(tabTopWeek.newTab().setText(titles2[3]));
        txKssj.setText(DataUtils.getCurrentDate() + " 00:00:01");
        txJssj.setText(DataUtils.getCurrentDate() + " 23:59:59");


        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recTopSel.setLayoutManager(manager);
        selClsTabAdapter = new SelTabAdapter(this);
        selClsTabAdapter.setNewData(testBeans);
        recTopSel.setAdapter(selClsTabAdapter);

        LinearLayoutManager manager1 = new LinearLayoutManager(this);
        manager1.setOrientation(RecyclerView.VERTICAL);
        rcFlDetialList.setLayoutManager(manager1);
        // kjSpListAdapter must exist before the first postData, because the success path sets data
        // on it through dataAdapter.
        kjSpListAdapter = new KjSpListAdapter(this);
        rcFlDetialList.setAdapter(kjSpListAdapter);

        // Store id and name saved in SPUtils; both default to an empty string when nothing is
        // stored.
        mall_id = SPUtils.getString("mall_id", "");
        mall_name = SPUtils.getString("mall_name", "");
        txSxTj1.setText(mall_name + "");

        // First load shows the request dialog and replaces the list (isResLoad false).
        postData(true, false);
    }

    @Override
    protected void getViewsClick() {
        // Attaches the item click listener to the sub-tab adapter created in getData.
        selin();
        //tabLayout点击事件
        tabTop.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tabs 0 and 1 each create a new SelTabAdapter, so selin has to run again to put
                // the click listener on the new instance. selTopCls is not changed here; it keeps
                // its last value until a sub-tab is clicked.
                switch (tab.getPosition()) {
                    case 0:  //常用商品
                        selCls = 0;
                        recTopSel.setVisibility(View.VISIBLE);
                        linGzsp.setVisibility(View.GONE);
                        selClsTabAdapter = new SelTabAdapter(KjSpActivity.this);
                        selClsTabAdapter.setNewData(testBeans);
                        recTopSel.setAdapter(selClsTabAdapter);
                        selin();
                        break;
                    case 1:  //推荐商品
                        selCls = 1;
                        recTopSel.setVisibility(View.VISIBLE);
                        linGzsp.setVisibility(View.GONE);
                        selClsTabAdapter = new SelTabAdapter(KjSpActivity.this);
                        selClsTabAdapter.setNewData(dhTj);
                        recTopSel.setAdapter(selClsTabAdapter);
                        selin();
                        break;
                    case 2:  //关注商品
                        // Sets selTopCls to 5 so that the next query sends GZ. No query runs here;
                        // the list follows at the next refresh, search or filter change.
                        selCls = 3;
                        selTopCls = 5; //GZ
                        recTopSel.setVisibility(View.GONE);
                        linGzsp.setVisibility(View.GONE);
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
        tabTopWeek.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Each case writes both date fields, and every write fires that field's
                // TextWatcher, so a tab change sends two page-one queries. Example: position 1
                // sets the start to getOldDateDay(-7) + " 00:00:01" and the end to today + "
                // 23:59:59".
                switch (tab.getPosition()) {
                    case 0: //当天
                        txKssj.setText(DataUtils.getCurrentDate() + " 00:00:01");
                        txJssj.setText(DataUtils.getCurrentDate() + " 23:59:59");
                        break;
                    case 1: //近7天
                        txKssj.setText(DataUtils.getOldDateDay(-7) + " 00:00:01");
                        txJssj.setText(DataUtils.getCurrentDate() + " 23:59:59");
                        break;
                    case 2: //近30天
                        txKssj.setText(DataUtils.getOldDateDay(-30) + " 00:00:01");
                        txJssj.setText(DataUtils.getCurrentDate() + " 23:59:59");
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
        //上拉 下拉加载更多
        refuts.setEnableLoadMore(true);//是否启用上拉加载功能
        // With auto load-more off, the next page loads only when the user pulls up at the bottom.
        refuts.setEnableAutoLoadMore(false);//关闭滚动到底部时自动加载
        refuts.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // 加载更多
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request. If the request fails, the Error callbacks
                // lower it again. finishLoadMore runs at once, without waiting for the response.
                no_page++;
                postData(false, true);
                refuts.finishLoadMore(true);
            }

            //刷新 重置页码
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh starts again at the first page without a dialog. setNoMoreData(false)
                // turns load-more back on after an earlier empty page switched it off.
                no_page = HttpUrlApi.No_Page;
                postData(false, false);
                refuts.setNoMoreData(false);
                refuts.finishRefresh(true);
            }
        });
        //时间变化
        txKssj.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any text change to the start field, whether from code or from the date picker,
                // restarts the query at page one.
                no_page = HttpUrlApi.No_Page;
                postData(true, false);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //时间变化
        txJssj.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same as the start field: any change to the end field re-queries from page one.
                no_page = HttpUrlApi.No_Page;
                postData(true, false);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Handles clicks on the current sub-tab adapter. For example, a click on position 2 while
     * selCls is 0 marks items 0 and 1 false and item 2 true, reads its zuoTable, and the switch
     * below maps it to a fixed code.
     */
    private void selin() {
        selClsTabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String zuoTable = "";
                if (selCls == 0) {
                    if (testBeans.size() > 0) {
                        for (int i = 0; i < testBeans.size(); i++) {
                            if (i == position) {
                                testBeans.get(i).testSel = true;
                                zuoTable = testBeans.get(i).zuoTable;
                            } else {
                                testBeans.get(i).testSel = false;
                            }
                        }
                    }
                } else if (selCls == 1) {
                    if (dhTj.size() > 0) {
                        for (int i = 0; i < dhTj.size(); i++) {
                            if (i == position) {
                                dhTj.get(i).testSel = true;
                                zuoTable = dhTj.get(i).zuoTable;
                            } else {
                                dhTj.get(i).testSel = false;
                            }

                        }
                    }
                }

                // Labels map to fixed codes whatever their list position; for example, the second
                // dhTj item gives 4 (SCTJ). An empty or unmatched zuoTable leaves selTopCls
                // unchanged, but the query still runs.
                switch (zuoTable) {
                    case "采购常用": //IN
                        selTopCls = 0;
                        break;
                    case "零售常用": //LS
                        selTopCls = 2;
                        break;
                    case "批发常用": //PF
                        selTopCls = 1;
                        break;
                    case "订货推荐": //PFTJ
                        selTopCls = 3;
                        break;
                    case "商城推荐": //SCTJ
                        selTopCls = 4;
                        break;
                }
                no_page = HttpUrlApi.No_Page;
                postData(true, false);
                // Redraws the strip so that the new testSel flags show as the highlighted item.
                selClsTabAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * setDialog is passed to RetrofitUtils to control the progress dialog. isResLoad true means a
     * load-more whose rows are appended; false means a new query that replaces the list.
     */
    private void postData(boolean setDialog, boolean isResLoad) {
        // A new query turns load-more back on, which an earlier empty page may have switched off.
        if (!isResLoad) refuts.setNoMoreData(false);
        GDListBean gdListBean = new GDListBean();
        // A selTopCls outside 0 to 5 matches no case, and oper is left unset.
        switch (selTopCls) {
            case 0: //采购常用
                gdListBean.oper = "IN";
                break;
            case 1: //批发常用
                gdListBean.oper = "PF";
                break;
            case 2: //零售常用
                gdListBean.oper = "LS";
                break;
            case 3: //订货推荐
                gdListBean.oper = "PFTJ";
                break;
            case 4: //商城推荐
                gdListBean.oper = "SCTJ";
                break;
            case 5: //关注
                gdListBean.oper = "GZ";
                break;
        }
        gdListBean.mall_id = mall_id;   //门店
        gdListBean.search_str = edPm.getText().toString();   //搜索框
        // Page values are sent as strings, for example page_size + "".
        gdListBean.page_size = page_size + "";
        gdListBean.now_page = no_page + "";
        gdListBean.start_time = txKssj.getText().toString();
        gdListBean.over_time = txJssj.getText().toString();

        Gson gson = new Gson();
        String jsonbody = gson.toJson(gdListBean);
        // BaseApp.setPost wraps the JSON together with the Get_Quick_pro constant. The URL is
        // built from the user_ip saved in SPUtils plus fixed HttpUrlApi parts.
        String body = BaseApp.setPost(jsonbody, HttpUrlApi.Get_Quick_pro);
        String user_ip = SPUtils.getString("user_ip", "");
        String httpurl = HttpUrlApi.httpl + user_ip + HttpUrlApi.dk1800 + HttpUrlApi.bykSellQueryApi;

        RetrofitUtils.setPost(httpurl, body, this, setDialog, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String json) {
                // A non-empty data list goes to dataAdapter. An empty page during load-more marks
                // that there is no more data. An empty result on a new query installs a fresh
                // adapter that shows the empty view.
                kjSpBean = gson.fromJson(json, KjSpBean.class);
                if (kjSpBean.data.size() > 0) {
                    dataAdapter(kjSpBean, isResLoad);
                } else {
                    if (isResLoad) {
                        refuts.finishLoadMoreWithNoMoreData();
                        refuts.finishLoadMore(true);
                    } else {
                        //创建空视图
                        View emptView = AdapterCommon.adpnull(KjSpActivity.this, getString(R.string.this_no_gysfl));
                        // The field is reassigned, so later dataAdapter calls fill this new
                        // adapter rather than the earlier one.
                        kjSpListAdapter = new KjSpListAdapter(KjSpActivity.this);
                        kjSpListAdapter.setEmptyView(emptView);
                        rcFlDetialList.setAdapter(kjSpListAdapter);
                        kjSpListAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void Error(String msg) {
                // Failures show a toast; a failed load-more steps the page back, so the list and
                // the page number stay as they were.
                if (isResLoad) no_page--;
                showTostView(msg);
            }

            @Override
            public void ErrorNoNetWork(String msg) {
                // With no network, a failed load-more also steps the page back and shows the
                // message.
                if (isResLoad) no_page--;
                showTostView(msg);
            }
        });
    }

    /**
     * Appends each row when isResLoad is true. Otherwise it points rightdataBean at the response's
     * own list, so later pages are added to that same list object before it is handed back to the
     * adapter.
     */
    private void dataAdapter(KjSpBean kjSpBean, boolean isResLoad) {
        if (isResLoad) {
            for (int i = 0; i < kjSpBean.data.size(); i++) {
                rightdataBean.add(kjSpBean.data.get(i));
            }
        } else {
            rightdataBean = new ArrayList<>();
            rightdataBean = kjSpBean.data;
        }
        kjSpListAdapter.setNewData(rightdataBean);
        kjSpListAdapter.notifyDataSetChanged();
    }

    /**
     * Rows currently shown in kjSpListAdapter, kept across pages so that load-more can append to
     * them.
     */
    private List<KjSpBean.DataBean> rightdataBean = new ArrayList<>();

    @OnClick({R.id.img_finish, R.id.tx_ss, R.id.tx_kssj, R.id.tx_sx_tj1,R.id.tx_jssj})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_finish:
                finish();
                break;
            case R.id.tx_ss: //搜索
                // A search restarts at page one with the text currently in edPm.
                no_page = HttpUrlApi.No_Page;
                postData(true, false);
                break;
            case R.id.tx_kssj: //开始时间
                // Any text the date picker writes into this field reaches the query through the
                // field's TextWatcher.
                setDloagDateTime(txKssj);
                break;
            case R.id.tx_jssj: //结束时间
                setDloagDateTime(txJssj);
                break;
            case R.id.tx_sx_tj1: //门店
                Bundle mallbundle = new Bundle();
                mallbundle.putString("selMall", "选择门店");
                // Opens the store picker with request code MDXZ1103 and the selMall extra. The
                // choice comes back in onActivityResult.
                readyGoForResult(MallGlActivity.class, BaseRequestCode.MDXZ1103, mallbundle);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This branch runs when the result code equals MDXZ1103. It reads mallId and mallName from
        // the returned intent, updates the store label and re-queries from page one.
        if (resultCode == BaseRequestCode.MDXZ1103) {
            mall_id = data.getStringExtra("mallId");
            mall_name = data.getStringExtra("mallName");
            txSxTj1.setText(mall_name);
            no_page = HttpUrlApi.No_Page;
            postData(true, false);
        }
    }
}
