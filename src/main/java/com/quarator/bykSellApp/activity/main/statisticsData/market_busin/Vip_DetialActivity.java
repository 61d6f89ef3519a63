/*
 * Shows one member's detail lists in five views chosen by a top tab, filtered by a date range that
 * a second tab or the two date texts set. Every change of tab, date or member resets paging and
 * calls postListInfo, which builds one BaoBiaoPostBean and posts it through RetrofitUtils. The
 * reply is parsed according to the tab that was active when the request was sent, and handed to
 * that tab's dataAdapter, list and adapter. Load more adds one to no_page and appends the rows,
 * and the increment is undone if that request fails. Buttons open the picker, recharge, points and
 * deposit screens, whose results refresh the header and reload the list. A deposited-goods row
 * opens a dialog that posts a withdrawal and then updates or removes that row in place.
 */
package com.quarator.bykSellApp.activity.main.statisticsData.market_busin;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.activity.main.basis.vip_manage.VipMangeActivity;
import com.quarator.bykSellApp.activity.main.market.retail.AddJcSpActivity;
import com.quarator.bykSellApp.activity.main.market.retail.Vip_CzActivity;
import com.quarator.bykSellApp.activity.main.market.retail.Vip_JfCZActivity;
import com.quarator.bykSellApp.activity.main.market.retail.adapter.VipJcSp_ListAdapter;
import com.quarator.bykSellApp.activity.main.statisticsData.market_busin.adapter.Vip_Cika_ListAdapter;
import com.quarator.bykSellApp.activity.main.statisticsData.market_busin.adapter.Vip_Jf_ListAdapter;
import com.quarator.bykSellApp.activity.main.statisticsData.market_busin.adapter.Vip_LsXf_ListAdapter;
import com.quarator.bykSellApp.activity.main.statisticsData.market_busin.adapter.Vip_Yue_ListAdapter;
import com.quarator.bykSellApp.activity.main.statisticsData.market_busin.vip.VipLsJcSpActivity;
import com.quarator.bykSellApp.base.BaseActivity;
import com.quarator.bykSellApp.base.BaseApp;
import com.quarator.bykSellApp.base.BaseRequestCode;
import com.quarator.bykSellApp.bean.bodyBean.BaoBiaoVipJfBodyBean;
import com.quarator.bykSellApp.bean.bodyBean.BaoBiaoVipMxBodyBean;
import com.quarator.bykSellApp.bean.bodyBean.GdListBodyBean;
import com.quarator.bykSellApp.bean.bodyBean.VipCkYyBodyBean;
import com.quarator.bykSellApp.bean.bodyBean.VipJCShopBodyBean;
import com.quarator.bykSellApp.bean.postBean.BaoBiaoPostBean;
import com.quarator.bykSellApp.bean.postBean.VipChongBean;
import com.quarator.bykSellApp.network.HttpUrlApi;
import com.quarator.bykSellApp.network.RetrofitUtils;
import com.quarator.bykSellApp.util.AdapterCommon;
import com.quarator.bykSellApp.util.DataUtils;
import com.quarator.bykSellApp.util.QxNameUtil;
import com.quarator.bykSellApp.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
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

public class Vip_DetialActivity extends BaseActivity {
    @BindView(R.id.tx_jssj)
    TextView txJssj;
    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.tx_vipName)
    TextView txVipName;
    @BindView(R.id.tx_bm)
    TextView txBm;
    @BindView(R.id.tx_yue)
    TextView txYue;
    @BindView(R.id.tx_jf)
    TextView txJf;
    @BindView(R.id.rel_selVip)
    RelativeLayout relSelVip;
    @BindView(R.id.tab_top)
    TabLayout tabTop;
    @BindView(R.id.tab_time)
    TabLayout tabTime;
    @BindView(R.id.tx_kssj)
    TextView txKssj;
    @BindView(R.id.tx_QueryData)
    TextView txQueryData;
    @BindView(R.id.tx_Jfcz)
    TextView txJfcz;
    @BindView(R.id.tx_vipcz)
    TextView txVipcz;
    @BindView(R.id.rec_vipGk)
    RecyclerView recVipGk;
    @BindView(R.id.refuts)
    SmartRefreshLayout refuts;
    @BindView(R.id.tx_addjc)
    TextView txAddjc;
    @BindView(R.id.lin_none_jcsp)
    LinearLayout linNoneJcsp;
    @BindView(R.id.lin_none_time)
    LinearLayout linNoneTime;
    /**
     * The order must match the switch cases in the top-tab listener and in postListInfo: title
     * index 0 to 4 is the value stored in vipSelDetial.
     */
    private String[] titles = {"拥有次卡", "寄存商品", "历史消费", "余额明细", "积分明细"};
    /**
     * Positions 0 to 2 write a fixed range ending today at 23:59:59 into the two date texts.
     * Position 3 only makes those texts clickable so the user can pick the dates.
     */
    private String[] titlestime = {"今日", "近七天", "近三十天", "自定义"};
    /**
     * Index of the selected top tab (0 to 4, in the order of titles). postListInfo uses it to pick
     * the endpoint and oper, and the tab it was sent for decides which bean the JSON is parsed
     * into and which adapter gets the rows; a response arriving after the tab changed is dropped.
     */
    int vipSelDetial = 0;
    /**
     * Sent as a string in every list request and never changed here.
     */
    int page_size = HttpUrlApi.Page_Size;
    /**
     * The page sent as now_page. Any tab, date or refresh change resets it to HttpUrlApi.No_Page,
     * and load more increments it. postListInfo's error callbacks step it back down when that load
     * fails.
     */
    int no_page = HttpUrlApi.No_Page;
    /**
     * Comes from the "vipId" intent extra or from the member picker. It is sent as both vip_id and
     * search_str, and it is the only value the history button checks for emptiness.
     */
    private String vip_id;

    /**
     * Each tab has its own adapter. When a first page comes back empty, postListInfo replaces the
     * tab's adapter with a new one that carries an empty view. Code must therefore always read
     * these fields rather than keep an older reference.
     */
    private Vip_Yue_ListAdapter adapter;
    private Vip_Jf_ListAdapter adapter1;
    private Vip_Cika_ListAdapter adapter2;
    private VipJcSp_ListAdapter adapter3;
    private Vip_LsXf_ListAdapter adapter4;

    /**
     * Header values from the intent or picker. vipprice and vipJf are replaced by the recharge and
     * points results and forwarded to those screens again.
     */
    private String vipName;
    private String vipprice;
    private String vipJf;
    /**
     * Read once in getData from SPUtils and sent with every list request.
     */
    private String mall_id, mall_name;
    /**
     * The last withdrawal reply. Its pro_id picks the deposited row and its jc_num decides whether
     * that row is updated or removed.
     */
    private VipJCShopBodyBean shopBodyBean;
    /**
     * The open withdrawal dialog, or null. It stops a second dialog from opening and is dismissed
     * after a successful withdrawal.
     */
    private BaseCircleDialog showQcsp;

    /**
     * 临时存储数据的集合
     */
    private List<BaoBiaoVipMxBodyBean.DataBean> rightdataBean = new ArrayList<>();
    /**
     * Lists paired with adapters: rightdataBean with adapter (tab 3), rightdataBean1 with adapter1
     * (tab 4), rightdataBean2 with adapter2 (tab 0), rightdataBean3 with adapter3 (tab 1),
     * rightdataBean4 with adapter4 (tab 2). dataAdapter either replaces or appends to them.
     */
    private List<BaoBiaoVipJfBodyBean.DataBean> rightdataBean1 = new ArrayList<>();
    private List<VipCkYyBodyBean.DataBean> rightdataBean2 = new ArrayList<>();
    private List<VipJCShopBodyBean.DataBean> rightdataBean3 = new ArrayList<>();
    private List<GdListBodyBean.DataBean> rightdataBean4 = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip__detial;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    /**
     * Builds both tab rows, sets today's range, reads the member from the intent into the header,
     * creates all five adapters and requests the first page for tab 0, which TabLayout selects
     * first.
     */
    @Override
    protected void getData() {
        tabTop.addTab(tabTop.newTab().setText(titles[0]));
        tabTop.addTab(tabTop.newTab().setText(titles[1]));
        tabTop.addTab(tabTop.newTab().setText(titles[2]));
        tabTop.addTab(tabTop.newTab().setText(titles[3]));
        tabTop.addTab(tabTop.newTab().setText(titles[4]));

        tabTime.addTab(tabTime.newTab().setText(titlestime[0]));
        tabTime.addTab(tabTime.newTab().setText(titlestime[1]));
        tabTime.addTab(tabTime.newTab().setText(titlestime[2]));
        tabTime.addTab(tabTime.newTab().setText(titlestime[3]));

        mall_id = SPUtils.getString("mall_id", "");
        mall_name = SPUtils.getString("mall_name", "");
        // Default range is one second after midnight to 23:59:59 of today, the same range tab 0 of
        // tabTime writes.
        txKssj.setText(DataUtils.getCurrentDate() + " 00:00:01");
        txJssj.setText(DataUtils.getCurrentDate() + " 23:59:59");

        Intent intent = getIntent();
        // The member picker returns these same four keys, so onActivityResult reads them back the
        // same way.
        vip_id = intent.getStringExtra("vipId");
        vipName = intent.getStringExtra("vipName");
        vipprice = intent.getStringExtra("vipPrice");
        vipJf = intent.getStringExtra("vipJf");
        txVipName.setText(vipName);
        txBm.setText(vip_id);
        // The header texts carry a label prefix, and the history button forwards these labelled
        // texts rather than the raw values.
        txYue.setText("余额:" + vipprice);
        txJf.setText("积分:" + vipJf);

        postListInfo(true, false);
        recVipGk.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new Vip_Yue_ListAdapter(this);
        adapter1 = new Vip_Jf_ListAdapter(this);
        adapter2 = new Vip_Cika_ListAdapter(this);
        adapter3 = new VipJcSp_ListAdapter(this);
        adapter4 = new Vip_LsXf_ListAdapter(this);
        // adapter2 is attached first because tab 0 (the card list) is the one shown on entry.
        recVipGk.setAdapter(adapter2);
        postListInfo(true, false);
    }

    @Override
    protected void getViewsClick() {
        // Each case stores the tab index, attaches that tab's adapter and shows only the controls
        // for that tab. The points recharge button is for tab 4, the balance recharge button for
        // tab 3 and the deposit area for tab 1. linNoneTime shows for tabs 2 to 4. The balance is
        // hidden on tab 4 and the points on tab 3.
        tabTop.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switch (tab.getPosition()) {
                    case 0:
                        //拥有次卡
                        vipSelDetial = 0;
                        txQueryData.setVisibility(View.GONE);
                        recVipGk.setAdapter(adapter2);
                        txJfcz.setVisibility(View.GONE);
                        txVipcz.setVisibility(View.GONE);
                        linNoneJcsp.setVisibility(View.GONE);
                        linNoneTime.setVisibility(View.GONE);
                        txJf.setVisibility(View.VISIBLE);
                        txYue.setVisibility(View.VISIBLE);
                        // Paging restarts so the new tab's first request asks for the first page,
                        // not the page the previous tab reached.
                        no_page = HttpUrlApi.No_Page;
                        break;
                    case 1:
                        //寄存商品
                        vipSelDetial = 1;
                        txQueryData.setVisibility(View.VISIBLE);
                        recVipGk.setAdapter(adapter3);
                        txJfcz.setVisibility(View.GONE);
                        txVipcz.setVisibility(View.GONE);
                        linNoneJcsp.setVisibility(View.VISIBLE);
                        linNoneTime.setVisibility(View.GONE);
                        txJf.setVisibility(View.VISIBLE);
                        txYue.setVisibility(View.VISIBLE);
                        no_page = HttpUrlApi.No_Page;
                        break;
                    case 2:
                        //历史消费
                        vipSelDetial = 2;
                        txQueryData.setVisibility(View.GONE);
                        recVipGk.setAdapter(adapter4);
                        txJfcz.setVisibility(View.GONE);
                        txVipcz.setVisibility(View.GONE);
                        linNoneJcsp.setVisibility(View.GONE);
                        linNoneTime.setVisibility(View.VISIBLE);
                        txJf.setVisibility(View.VISIBLE);
                        txYue.setVisibility(View.VISIBLE);
                        no_page = HttpUrlApi.No_Page;
                        break;
                    case 3:
                        //余额明细
                        vipSelDetial = 3;
                        txQueryData.setVisibility(View.GONE);
                        recVipGk.setAdapter(adapter);
                        txJfcz.setVisibility(View.GONE);
                        txVipcz.setVisibility(View.VISIBLE);
                        linNoneJcsp.setVisibility(View.GONE);
                        linNoneTime.setVisibility(View.VISIBLE);
                        txJf.setVisibility(View.GONE);
                        txYue.setVisibility(View.VISIBLE);
                        no_page = HttpUrlApi.No_Page;
                        break;
                    case 4:
                        //积分明细
                        vipSelDetial = 4;
                        txQueryData.setVisibility(View.GONE);
                        recVipGk.setAdapter(adapter1);
                        txJfcz.setVisibility(View.VISIBLE);
                        txVipcz.setVisibility(View.GONE);
                        linNoneJcsp.setVisibility(View.GONE);
                        linNoneTime.setVisibility(View.VISIBLE);
                        txJf.setVisibility(View.VISIBLE);
                        txYue.setVisibility(View.GONE);
                        no_page = HttpUrlApi.No_Page;
                        break;
                }
                // Sent after the switch so the request uses the new vipSelDetial. Replies still in
                // flight for the old tab are then dropped by the selTab check.
                postListInfo(true, false);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            // Reselecting the current tab does nothing, so tapping it again does not reload.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


        refuts.setEnableLoadMore(true);
        // Load more runs only when the user pulls up, not automatically when the list end is
        // reached.
        refuts.setEnableAutoLoadMore(false);
        refuts.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request. postListInfo's error callbacks lower it
                // again if this exact page fails.
                no_page++;
                postListInfo(false, true);
                // The spinner closes at once; the appended rows appear later, when Success runs.
                refuts.finishLoadMore(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at the first page with no loading dialog. isResOrLoad is false,
                // so the reply replaces the list.
                no_page = HttpUrlApi.No_Page;
                postListInfo(false, false);
                // Clears the no-more-data state so load more works again after an earlier empty
                // page.
                refuts.setNoMoreData(false);
                refuts.finishRefresh(true);
            }
        });

        tabTime.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Both date texts are locked for preset ranges and unlocked only for the custom
                // tab.
                txJssj.setEnabled(false);
                txKssj.setEnabled(false);
                no_page = HttpUrlApi.No_Page;
                // No request is sent here directly. The setText calls fire the date text watchers,
                // which reload. Choosing a preset therefore sends two requests, and the second
                // carries both new dates. Both replace the list because isResOrLoad is false. The
                // custom tab leaves the text unchanged, so nothing reloads until a date is picked.
                switch (tab.getPosition()) {
                    case 0:
                        //今日
                        txKssj.setText(DataUtils.getCurrentDate() + " 00:00:01");
                        txJssj.setText(DataUtils.getCurrentDate() + " 23:59:59");
                        break;
                    case 1:
                        //近七天
                        txKssj.setText(DataUtils.getOldDateDay(-7) + " 00:00:01");
                        txJssj.setText(DataUtils.getCurrentDate() + " 23:59:59");

                        break;
                    case 2:
                        //近三十天
                        txKssj.setText(DataUtils.getOldDateDay(-30) + " 00:00:01");
                        txJssj.setText(DataUtils.getCurrentDate() + " 23:59:59");
                        break;
                    case 3:
                        //自定义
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

        // Any text change in the start date, from a preset, a picked date or onActivityResult-free
        // code alike, resets paging and reloads with the loading dialog.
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
        // Same as the start-date watcher, so a change to either end of the range reloads the
        // current tab.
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
    }

    /**
     * One Bundle is filled per click. Key names differ by target: the recharge screens get "vipId"
     * and "vipprice", while the history screen gets "vip_id" and "vip_name".
     */
    @OnClick({R.id.img_finish, R.id.tx_kssj, R.id.tx_jssj, R.id.rel_selVip, R.id.tx_vipcz, R.id.tx_QueryData, R.id.tx_addjc, R.id.tx_Jfcz})
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.img_finish:
                finish();
                break;
            case R.id.tx_jssj:
                setDloagDateTime(txJssj);
                break;
            case R.id.tx_kssj:
                setDloagDateTime(txKssj);
                break;
            case R.id.rel_selVip:
                bundle.putString("selVip", "选择会员");
                // The picker's result comes back with resultCode VIP1117 and replaces the shown
                // member.
                readyGoForResult(VipMangeActivity.class, BaseRequestCode.VIP1117, bundle);
                break;
            case R.id.tx_vipcz:
                // When BaseApp.queryQx returns false for this permission name, the click returns
                // without opening the recharge screen.
                if (!BaseApp.queryQx(QxNameUtil.ls_vip_cz)) {
                    return;
                }
                bundle.putString("vipId", "" + vip_id);
                bundle.putString("vipName", "" + txVipName.getText().toString());
                bundle.putString("vipprice", "" + vipprice);
                bundle.putString("vipJf", "" + vipJf);
                bundle.putString("cz", "充值");
                readyGoForResult(Vip_CzActivity.class, BaseRequestCode.VIP1201,bundle);
                break;
            case R.id.tx_QueryData:
                // Only this button refuses to continue without a member; the others forward vip_id
                // as it is.
                if (TextUtils.isEmpty(vip_id)) {
                    showTostView("请选择会员");
                    return;
                }
                bundle.putString("vip_id", "" + vip_id);
                bundle.putString("vip_name", "" + txVipName.getText().toString());
                // These are the header texts, so they include their label prefix.
                bundle.putString("vip_yue", "" + txYue.getText().toString());
                bundle.putString("vip_jf", "" + txJf.getText().toString());
                startAcitvity(VipLsJcSpActivity.class, bundle);
                break;
            case R.id.tx_addjc:
                bundle.putString("vip_id", "" + vip_id);
                // AddJcSpActivity answers with JCSP10003, which makes onActivityResult reload the
                // current tab.
                readyGoForResult(AddJcSpActivity.class, BaseRequestCode.JCSP10003, bundle);
                break;
            case R.id.tx_Jfcz:
                // Points recharge is gated on its own permission name, separate from balance
                // recharge.
                if (!BaseApp.queryQx(QxNameUtil.ls_jf_cj)) {
                    return;
                }
                bundle.putString("vipId", "" + vip_id);
                bundle.putString("vipName", "" + txVipName.getText().toString());
                bundle.putString("vipprice", "" + vipprice);
                bundle.putString("vipJf", "" + vipJf);
                bundle.putString("cz", "充值");
                readyGoForResult(Vip_JfCZActivity.class, BaseRequestCode.VIP1202, bundle);
                break;
        }
    }

    /**
     * 获取会员明细列表
     */
    private void postListInfo(boolean isShowD, boolean isResOrLoad) {
        // A new query, rather than a further page, clears the no-more-data flag so the new result
        // can page again.
        if (!isResOrLoad) {
            refuts.setNoMoreData(false);
        }
        Gson gson = new Gson();
        // Every case overwrites this, so the default only applies if vipSelDetial is outside 0 to
        // 4.
        String url = HttpUrlApi.Get_Vip_Money_Detail + "";
        BaoBiaoPostBean bean = new BaoBiaoPostBean();
        switch (vipSelDetial) {
            case 0:
                //拥有次卡
                bean.oper = "CK_LIST";
                bean.vip_id = "" + vip_id;
                url = HttpUrlApi.Get_Vip_Ower_Ck + "";
                break;
            case 1:
                //寄存商品
                bean.oper = "PRO_LIST";
                bean.vip_id = "" + vip_id;
                url = HttpUrlApi.Get_Vip_Jc_Pro + "";
                break;
            case 2:
                //历史消费
                bean.oper = "VIP_ID";
                url = HttpUrlApi.Get_Ls_Ttable_Data + "";
                break;
            case 3:
                //余额明细
                bean.oper = "VIP_ID";
                url = HttpUrlApi.Get_Vip_Money_Detail + "";
                break;
            case 4:
                //积分明细
                bean.oper = "VIP_ID";
                url = HttpUrlApi.Get_Vip_Jf_Detail + "";
                break;
        }
        // These fields are set after the switch, so every tab sends vip_id, search_str, paging,
        // both dates, mall and user. state, dj_type and mh_yn are fixed values for all tabs.
        bean.search_str = "" + vip_id;
        bean.vip_id = "" + vip_id;
        bean.page_size = "" + page_size;
        bean.now_page = "" + no_page;
        // The dates are sent exactly as the two texts hold them, with no parsing or checks.
        bean.start_time = "" + txKssj.getText().toString();
        bean.over_time = "" + txJssj.getText().toString();
        bean.mall_id = mall_id;
        bean.state = "全部";
        bean.dj_type = "全部";
        bean.mh_yn = "Y";
        bean.user_id = SPUtils.getString("user_id", "");
        String jsonPost = BaseApp.setPost(gson.toJson(bean), url);
        String url_ip = SPUtils.getString("user_ip", "");
        // The tab and page at send time are kept so the callbacks can tell whether the user has
        // since moved on.
        final int selTab = vipSelDetial;
        final int reqPage = no_page;
        RetrofitUtils.setPost(HttpUrlApi.httpl + url_ip + HttpUrlApi.dk1800 + HttpUrlApi.bykSellQueryApi, jsonPost, this, isShowD,
                new RetrofitUtils.onSussceeOrError() {
                    @Override
                    public void Error(String error) {
                        // The increment is undone only for load more on the same tab with the page
                        // unchanged. Example: load more from page 3 sends page 4 with reqPage 4;
                        // on error no_page returns to 3, so the next pull asks for 4 again. If
                        // another load more already raised it to 5, nothing is undone.
                        if (isResOrLoad && selTab == vipSelDetial && no_page == reqPage) {
                            no_page--;
                        }
                    }

                    @Override
                    public void ErrorNoNetWork(String noNetWork) {
                        if (isResOrLoad && selTab == vipSelDetial && no_page == reqPage) {
                            no_page--;
                        }
                    }

                    @Override
                    public void Success(String json) {
                        // Uses the tab the request was sent for; a response for another tab is ignored.
                        if (selTab != vipSelDetial) {
                            return;
                        }
                        // Each case parses into its own bean type. Non-empty data goes to the
                        // matching dataAdapter overload. Empty data on load more marks the end of
                        // the list. An empty first page swaps in a fresh adapter showing the empty
                        // view, which drops the old rows.
                        switch (selTab) {
                            case 0:
                                //拥有次卡
                                VipCkYyBodyBean vipCkYyBodyBean = gson.fromJson(json, VipCkYyBodyBean.class);
                                // data is read without a null check, so a reply without a data
                                // array is not handled here.
                                if (vipCkYyBodyBean.data.size() > 0) {
                                    dataAdapter(vipCkYyBodyBean, isResOrLoad);
                                } else {
                                    if (isResOrLoad) {
                                        refuts.finishLoadMoreWithNoMoreData();
                                        refuts.finishLoadMore(true);
                                    } else {
                                        View view = AdapterCommon.adpnull(Vip_DetialActivity.this, getString(R.string.this_no_gysfl));
                                        // The field now points to the new adapter, and later
                                        // dataAdapter calls fill this one.
                                        adapter2 = new Vip_Cika_ListAdapter(Vip_DetialActivity.this);
                                        adapter2.setEmptyView(view);
                                        recVipGk.setAdapter(adapter2);
                                        adapter2.notifyDataSetChanged();
                                    }
                                }

                                break;
                            case 1:
                                //寄存商品
                                VipJCShopBodyBean vipJCShopBodyBean = gson.fromJson(json, VipJCShopBodyBean.class);
                                if (vipJCShopBodyBean.data.size() > 0) {
                                    dataAdapter(vipJCShopBodyBean, isResOrLoad);
                                } else if (isResOrLoad) {
                                    refuts.finishLoadMoreWithNoMoreData();
                                    refuts.finishLoadMore(true);
                                } else {
                                    // The deposit tab uses adpnull2 for its empty view, while the
                                    // other tabs use adpnull.
                                    View view = AdapterCommon.adpnull2(Vip_DetialActivity.this, getString(R.string.this_no_gysfl));
                                    // The new adapter has no child click listener until
                                    // dataAdapter for deposits runs with rows.
                                    adapter3 = new VipJcSp_ListAdapter(Vip_DetialActivity.this);
                                    adapter3.setEmptyView(view);
                                    recVipGk.setAdapter(adapter3);
                                    adapter3.notifyDataSetChanged();
                                }

                                break;
                            case 2:
                                //历史消费
                                GdListBodyBean gdListBodyBean = gson.fromJson(json, GdListBodyBean.class);
                                if (gdListBodyBean.data.size() > 0) {
                                    dataAdapter(gdListBodyBean, isResOrLoad);
                                } else {
                                    if (isResOrLoad) {
                                        refuts.finishLoadMoreWithNoMoreData();
                                        refuts.finishLoadMore(true);
                                    } else {
                                        View view = AdapterCommon.adpnull(Vip_DetialActivity.this, getString(R.string.this_no_gysfl));
                                        adapter4 = new Vip_LsXf_ListAdapter(Vip_DetialActivity.this);
                                        adapter4.setEmptyView(view);
                                        recVipGk.setAdapter(adapter4);
                                        adapter4.notifyDataSetChanged();
                                    }
                                }
                                break;
                            case 3:
                                //余额明细
                                BaoBiaoVipMxBodyBean baoBiaoVipMxBodyBean = gson.fromJson(json, BaoBiaoVipMxBodyBean.class);
                                if (baoBiaoVipMxBodyBean.data.size() > 0) {
                                    dataAdapter(baoBiaoVipMxBodyBean, isResOrLoad);
                                } else {
                                    if (isResOrLoad) {
                                        refuts.finishLoadMoreWithNoMoreData();
                                        refuts.finishLoadMore(true);
                                    } else {
                                        View view = AdapterCommon.adpnull(Vip_DetialActivity.this, getString(R.string.this_no_gysfl));
                                        adapter = new Vip_Yue_ListAdapter(Vip_DetialActivity.this);
                                        adapter.setEmptyView(view);
                                        recVipGk.setAdapter(adapter);
                                        adapter.notifyDataSetChanged();
                                    }

                                }
                                break;
                            case 4:
                                //积分明细
                                BaoBiaoVipJfBodyBean baoBiaoVipJfBodyBean = gson.fromJson(json, BaoBiaoVipJfBodyBean.class);
                                if (baoBiaoVipJfBodyBean.data.size() > 0) {
                                    dataAdapter(baoBiaoVipJfBodyBean, isResOrLoad);
                                } else {
                                    if (isResOrLoad) {
                                        refuts.finishLoadMoreWithNoMoreData();
                                        refuts.finishLoadMore(true);
                                    } else {
                                        View view = AdapterCommon.adpnull(Vip_DetialActivity.this, getString(R.string.this_no_gysfl));
                                        adapter1 = new Vip_Jf_ListAdapter(Vip_DetialActivity.this);
                                        adapter1.setEmptyView(view);
                                        recVipGk.setAdapter(adapter1);
                                        adapter1.notifyDataSetChanged();
                                    }
                                }
                                break;
                        }

                    }
                });
    }

    /**
     * When appending, the page's rows are added to the existing list. When replacing, the field
     * becomes the reply's own data list. In both cases the adapter is then given the field and
     * redrawn.
     */
    private void dataAdapter(BaoBiaoVipMxBodyBean baoBiaoVipMxBodyBean, boolean isResOrLoad) {
        if (isResOrLoad) {
            //是否加载更多
            for (int i = 0; i < baoBiaoVipMxBodyBean.data.size(); i++) {
                rightdataBean.add(baoBiaoVipMxBodyBean.data.get(i));
            }
        } else {
            rightdataBean = new ArrayList<>();
            // After a replace, later appends add to this same list object from the reply.
            rightdataBean = baoBiaoVipMxBodyBean.data;
        }
        adapter.setNewData(rightdataBean);
        adapter.notifyDataSetChanged();
    }

    /**
     * Same replace-or-append pattern for the points tab, using rightdataBean1 and adapter1.
     */
    private void dataAdapter(BaoBiaoVipJfBodyBean baoBiaoVipJfBodyBean, boolean isResOrLoad) {
        if (isResOrLoad) {
            //是否加载更多
            for (int i = 0; i < baoBiaoVipJfBodyBean.data.size(); i++) {
                rightdataBean1.add(baoBiaoVipJfBodyBean.data.get(i));
            }
        } else {
            rightdataBean1 = new ArrayList<>();
            rightdataBean1 = baoBiaoVipJfBodyBean.data;
        }
        adapter1.setNewData(rightdataBean1);
        adapter1.notifyDataSetChanged();
    }

    /**
     * Same pattern for the card tab, using rightdataBean2 and adapter2.
     */
    private void dataAdapter(VipCkYyBodyBean vipCkYyBodyBean, boolean isResOrLoad) {
        if (isResOrLoad) {
            //是否加载更多
            for (int i = 0; i < vipCkYyBodyBean.data.size(); i++) {
                rightdataBean2.add(vipCkYyBodyBean.data.get(i));
            }
        } else {
            rightdataBean2 = new ArrayList<>();
            rightdataBean2 = vipCkYyBodyBean.data;
        }
        adapter2.setNewData(rightdataBean2);
        adapter2.notifyDataSetChanged();
    }

    /**
     * Same pattern for the history tab. It also sets the row button handler each time rows arrive,
     * so an adapter created empty gets it with its first data.
     */
    private void dataAdapter(GdListBodyBean bean, boolean isResOrLoad) {
        if (isResOrLoad) {
            //是否加载更多
            for (int i = 0; i < bean.data.size(); i++) {
                rightdataBean4.add(bean.data.get(i));
            }
        } else {
            rightdataBean4 = new ArrayList<>();
            rightdataBean4 = bean.data;
        }
        adapter4.setNewData(rightdataBean4);
        adapter4.notifyDataSetChanged();
        adapter4.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is taken from the adapter's current data at the clicked position, so
                // appended pages resolve correctly.
                GdListBodyBean.DataBean item = (GdListBodyBean.DataBean) adapter.getData().get(position);
                if (view.getId() == R.id.tx_ckxq) {
                    //查看详情
                    Bundle bundle = new Bundle();
                    // The order detail screen receives only the document id.
                    bundle.putString("dh_id", "" + item.dh_id);
                    startAcitvity(Order_DjXqActivity.class, bundle);
                }
            }
        });
    }

    /**
     * Same pattern for the deposit tab. The row button tx_viptq opens the withdrawal dialog for
     * that row's goods.
     */
    private void dataAdapter(VipJCShopBodyBean vipJcShopBodyBean, boolean isResOrLoad) {
        if (isResOrLoad) {
            //是否加载更多
            for (int i = 0; i < vipJcShopBodyBean.data.size(); i++) {
                rightdataBean3.add(vipJcShopBodyBean.data.get(i));
            }
        } else {
            rightdataBean3 = new ArrayList<>();
            rightdataBean3 = vipJcShopBodyBean.data;
        }
        adapter3.setNewData(rightdataBean3);
        adapter3.notifyDataSetChanged();
        adapter3.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                VipJCShopBodyBean.DataBean item = (VipJCShopBodyBean.DataBean) adapter.getData().get(position);
                if (view.getId() == R.id.tx_viptq) {
                    dloagQcsp(item);
                }
            }
        });

    }

    /**
     * Only resultCode is compared; requestCode is not checked. The member picker returns the same
     * extra keys as the starting intent. The recharge (VIP1201) and points (VIP1202) screens return
     * the new balance or points, which are shown and the current tab reloaded. The deposit screen
     * (JCSP10003) returns after a deposit, and the current tab is reloaded.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Replaces all four header values with the picker's extras and reloads the current tab for
        // the new member.
        if (resultCode == BaseRequestCode.VIP1117) {
            //选择的会员
            vip_id = data.getStringExtra("vipId");
            vipName = data.getStringExtra("vipName");
            vipprice = data.getStringExtra("vipPrice");
            vipJf = data.getStringExtra("vipJf");
            txVipName.setText(vipName);
            txBm.setText(vip_id);
            txYue.setText("余额:" + vipprice);
            txJf.setText("积分:" + vipJf);
            postListInfo(true, false);
        }
        if (resultCode == BaseRequestCode.VIP1201 || resultCode == BaseRequestCode.VIP1202) {
            // VIP1201 returns the new balance in "vipPrice" and VIP1202 the new points in "vipJf";
            // only the matching header line is updated.
            if (resultCode == BaseRequestCode.VIP1201) {
                vipprice = data.getStringExtra("vipPrice");
                txYue.setText("余额:" + vipprice);
            } else {
                vipJf = data.getStringExtra("vipJf");
                txJf.setText("积分:" + vipJf);
            }
            postListInfo(true, false);
        }
        if (resultCode == BaseRequestCode.JCSP10003) {
            postListInfo(true, false);
        }
    }


    /***
     * 商品寄存提取
     */
    private void postVipJcShopTqInfo(boolean isShowD, VipChongBean bean) {
        Gson gson = new Gson();
        String data = gson.toJson(bean);
        String jsonPost = BaseApp.setPost(data, HttpUrlApi.Vip_Store);
        String url_ip = SPUtils.getString("user_ip", "");
        RetrofitUtils.setPost(HttpUrlApi.httpl + url_ip + HttpUrlApi.dk1800 + HttpUrlApi.bykSellMinApi, jsonPost, this, isShowD,
                new RetrofitUtils.onSussceeOrError() {
                    @Override
                    public void Error(String error) {
                        showTostView("" + error);
                    }

                    @Override
                    public void ErrorNoNetWork(String noNetWork) {
                        showTostView("" + noNetWork);
                    }

                    @Override
                    public void Success(String json) {
                        // Kept in the field, but only its pro_id and jc_num are read here.
                        shopBodyBean = gson.fromJson(json, VipJCShopBodyBean.class);
                        for (int i = 0; i < rightdataBean3.size(); i++) {
                            //找到当前商品
                            if (rightdataBean3.get(i).pro_id.equals(shopBodyBean.pro_id)) {
                                //如果寄存数量大于0还显示当前商品 否则就移除当前商品
                                if (shopBodyBean.jc_num > 0) {
                                    // The row keeps jc_num as text while the reply has a number.
                                    // Example: a row showing "5" with 2 withdrawn gets jc_num 3
                                    // back and shows "3". Withdrawing all 5 returns 0, and the row
                                    // is removed.
                                    rightdataBean3.get(i).jc_num = "" + shopBodyBean.jc_num;
                                } else {
                                    rightdataBean3.remove(i);
                                }
                            }
                        }
                        adapter3.notifyDataSetChanged();
                        // The dialog closes only after success, so a failed withdrawal leaves it
                        // open with the typed values for another try.
                        if (showQcsp != null && showQcsp.isVisible()) {
                            showQcsp.dialogDismiss();
                            showQcsp = null;
                        }
                    }
                });
    }

    /**
     * 清除已寄商品dloag
     */
    private void dloagQcsp(VipJCShopBodyBean.DataBean bean) {
        // Guards against stacking a second dialog while one is already visible.
        if (showQcsp != null && showQcsp.isVisible()) {
            return;
        }
        showQcsp = new CircleDialog.Builder()
                .setCanceledOnTouchOutside(true)
                .setBodyView(R.layout.dloag_qcsp, new OnCreateBodyViewListener() {
                    @Override
                    public void onCreateBodyView(View view) {
                        ImageView closeView = (ImageView) view.findViewById(R.id.finis_dload_sz);
                        TextView goodsNameView = (TextView) view.findViewById(R.id.tx_goodsName);
                        TextView saveView = (TextView) view.findViewById(R.id.but_baocun);

                        TextView tx_goodsNum = (TextView) view.findViewById(R.id.tx_goodsNum);
                        TextView tx_bzxx = (TextView) view.findViewById(R.id.tx_bzxx);

                        goodsNameView.setText("" + bean.pro_name);
                        closeView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (showQcsp != null && showQcsp.isVisible()) {
                                    showQcsp.dialogDismiss();
                                    showQcsp = null;
                                }
                            }
                        });
                        saveView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Only emptiness is checked; the quantity text is sent exactly as
                                // typed.
                                if (TextUtils.isEmpty(tx_goodsNum.getText().toString())) {
                                    showTostView("请输入数量!");
                                    return;
                                }
                                VipChongBean bean1 = new VipChongBean();
                                bean1.oper = "TQ";
                                bean1.chg_num = "" + tx_goodsNum.getText().toString();
                                bean1.chg_memo = "" + tx_bzxx.getText().toString();
                                bean1.chg_user_id = "" + SPUtils.getString("user_id", "");
                                bean1.pro_id = "" + bean.pro_id;
                                // The mall id is read from SPUtils again here rather than taken
                                // from the mall_id field.
                                bean1.mall_id = SPUtils.getString("mall_id", "");
                                // The member is the one currently shown, taken from vip_id when
                                // Save is pressed.
                                bean1.vip_id = "" + vip_id;
                                postVipJcShopTqInfo(true, bean1);
                            }
                        });
                    }
                })
                .show(getSupportFragmentManager());

    }
}
