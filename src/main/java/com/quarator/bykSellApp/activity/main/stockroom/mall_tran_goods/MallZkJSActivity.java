/*
 * Runs the screen for settling and adjusting the balance between the logged-in store (from
 * SPUtils) and a target store (from the Intent extras), and lists the balance detail records. The
 * top tabs set jsOrTz, which picks the visible panel, what the submit button posts and which field
 * a chosen account fills. Submitting builds a ZkJsPostBean and sends it through postGysZkJsInfo,
 * which refreshes the shown outstanding amount on success. The detail list is paged through
 * postBaoBiaoInfo, driven by tab selection, pull-to-refresh, load-more and the start/end time
 * watchers. These callers share no_page, settingRange and dataBeans, so the order in which they
 * reset or advance them decides which page is fetched and whether rows replace or extend the list.
 */
package com.quarator.bykSellApp.activity.main.stockroom.mall_tran_goods;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.activity.main.basis.fund_accout.FundZjActivity;
import com.quarator.bykSellApp.activity.main.stockroom.gys_account.adapter.Gys_DetialAdapter;
import com.quarator.bykSellApp.base.BaseActivity;
import com.quarator.bykSellApp.base.BaseApp;
import com.quarator.bykSellApp.base.BaseRequestCode;
import com.quarator.bykSellApp.bean.bodyBean.CgSkMxBodyBean;
import com.quarator.bykSellApp.bean.bodyBean.MallJsSuccessBean;
import com.quarator.bykSellApp.bean.postBean.BaoBiaoPostBean;
import com.quarator.bykSellApp.bean.postBean.ZkJsPostBean;
import com.quarator.bykSellApp.network.HttpUrlApi;
import com.quarator.bykSellApp.network.RetrofitUtils;
import com.quarator.bykSellApp.util.AdapterCommon;
import com.quarator.bykSellApp.util.DataUtils;
import com.quarator.bykSellApp.util.DoubleSel;
import com.quarator.bykSellApp.util.SPUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 分店账款结算页面
 */

public class MallZkJSActivity extends BaseActivity {
    /**
     * Together with isBaseOnWidth, answers sizing hooks declared by BaseActivity; this screen
     * reports 0 here and true for width-based sizing.
     */
    @Override
    public float getSizeInDp() {
        return 0;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @BindView(R.id.tab_top)
    TabLayout tabTop;
    @BindView(R.id.tab_topsjxz)
    TabLayout tabTopsjxz;
    @BindView(R.id.tx_dcmd)
    TextView txDcmd;
    /**
     * Settle amount as typed; the only check before posting is that it is not empty.
     */
    @BindView(R.id.ed_bcjs)
    EditText edBcjs;
    @BindView(R.id.ed_yhje)
    EditText edYhje;
    @BindView(R.id.tx_jiesuan)
    TextView txJiesuan;
    @BindView(R.id.rec_zkmx)
    RecyclerView recZkmx;
    @BindView(R.id.refuts)
    SmartRefreshLayout refuts;
    @BindView(R.id.tx_drmd)
    TextView txDrmd;
    @BindView(R.id.tx_wjzk_money)
    TextView txWjzkMoney;
    @BindView(R.id.tx_jszh)
    TextView txJszh;
    @BindView(R.id.tx_kssj)
    TextView txKssj;
    @BindView(R.id.tx_jssj)
    TextView txJssj;
    @BindView(R.id.lin_zkjs)
    LinearLayout linZkjs;
    @BindView(R.id.lin_tzzk)
    LinearLayout linTzzk;
    @BindView(R.id.lin_zkmx)
    LinearLayout linZkmx;
    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.ed_tzjsbz)
    TextView edTzjsbz;
    @BindView(R.id.tx_tz_payw)
    TextView tx_tz_payw;
    @BindView(R.id.tx_jsansj)
    TextView tx_jsansj;
    @BindView(R.id.tx_tzsj)
    TextView txTzsj;
    @BindView(R.id.tx_thje)
    TextView txThje;
    @BindView(R.id.ed_jsbz)
    TextView edJsbz;
    @BindView(R.id.tx_wjzk)
    TextView txWjzk;

    /**
     * Can be replaced by a fresh instance when a non-append load returns no rows, so always use
     * this field rather than a saved reference.
     */
    private Gys_DetialAdapter adapter;
    /**
     * dc_money is the outstanding amount passed in by the caller; dr_* come from the Intent, dc_*
     * from stored preferences.
     */
    private String dr_mall_name, dc_mall_name, dc_money, mall_id, dr_mall_id;
    private String[] titles = {"账款结算", "调整账款", "账款明细"};
    private String[] titles2 = {"今日", "近七天", "近30天", "自定义"};
    /**
     * Overwritten in getData with the stored mall_id; the same value is also sent as mall_id in
     * every request.
     */
    private String dc_mall_id = "";
    /**
     * 0 = settle tab, 1 = adjust tab, 2 = detail tab; onClick posts a settlement only for 0 and an
     * adjustment otherwise, and onActivityResult uses it to route the picked account name.
     */
    int jsOrTz = 0;
    /**
     * True while a preset range tab writes the start time, so that edit sends no request.
     */
    private boolean settingRange = false;
    int page_size = HttpUrlApi.Page_Size;
    /**
     * Current page of the detail list: reset to HttpUrlApi.No_Page for every new query,
     * incremented before a load-more and rolled back when that load fails.
     */
    int no_page = HttpUrlApi.No_Page;
    /**
     * Rows currently shown; replaced on a first-page load and extended on load-more.
     */
    private List<CgSkMxBodyBean.DataBean> dataBeans = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mall_zk_j_s;
    }


    @Override
    protected void getData() {
        tabTop.addTab(tabTop.newTab().setText(titles[0]));
        tabTop.addTab(tabTop.newTab().setText(titles[1]));
        tabTop.addTab(tabTop.newTab().setText(titles[2]));

        tabTopsjxz.addTab(tabTopsjxz.newTab().setText(titles2[0]));
        tabTopsjxz.addTab(tabTopsjxz.newTab().setText(titles2[1]));
        tabTopsjxz.addTab(tabTopsjxz.newTab().setText(titles2[2]));
        tabTopsjxz.addTab(tabTopsjxz.newTab().setText(titles2[3]));

        // Missing extras yield null, which the "+ \"\"" concatenations later turn into the text
        // "null" in requests.
        dr_mall_name = getIntent().getStringExtra("dr_mall_name");
        dc_mall_id = SPUtils.getString("mall_id", "");
        dc_mall_name = SPUtils.getString("mall_name", "");
        dr_mall_id = getIntent().getStringExtra("dr_mall_id");
        dc_money = getIntent().getStringExtra("dc_money");
        txDcmd.setText("调出:" + dc_mall_name);
        txDrmd.setText("调入:" + dr_mall_name);

        // The outstanding amount is formatted through DoubleSel.bolTwo before display;
        // postGysZkJsInfo later overwrites it with the server's figure.
        txWjzkMoney.setText("" + DoubleSel.bolTwo(dc_money));
        // The current time prefills both the settle and the adjust time, while the detail range
        // defaults to today from 00:00:01 to 23:59:59.
        String date = DataUtils.getCurrentTime();
        txTzsj.setText(date);
        tx_jsansj.setText(date);
        String reData = DataUtils.getCurrentDate();
        txKssj.setText(reData + " 00:00:01");
        txJssj.setText(reData + " 23:59:59");

        recZkmx.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.VERTICAL, false));
        adapter = new Gys_DetialAdapter(this);
        txKssj.setText(DataUtils.getCurrentDate() + " 00:00:01");
        txJssj.setText(DataUtils.getCurrentDate() + " 23:59:59");
        recZkmx.setAdapter(adapter);
    }

    @Override
    protected void getViewsClick() {
        // Only selection changes act; reselecting a tab does nothing, so tapping the detail tab
        // again does not reload it.
        tabTop.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switch (tab.getPosition()) {
                    case 0:
                        jsOrTz = 0;
                        linZkjs.setVisibility(View.VISIBLE);
                        linTzzk.setVisibility(View.GONE);
                        linZkmx.setVisibility(View.GONE);
                        txJiesuan.setVisibility(View.VISIBLE);
                        txJiesuan.setText("结算");
                        break;
                    case 1:
                        jsOrTz = 1;
                        txJiesuan.setText("确定调整");
                        txJiesuan.setVisibility(View.VISIBLE);
                        linZkjs.setVisibility(View.GONE);
                        linTzzk.setVisibility(View.VISIBLE);
                        linZkmx.setVisibility(View.GONE);
                        break;
                    case 2:
                        jsOrTz = 2;
                        txJiesuan.setText("确定调整");
                        // The submit button is hidden on the detail tab, so jsOrTz 2 never reaches
                        // the adjustment branch in onClick.
                        txJiesuan.setVisibility(View.GONE);
                        linZkjs.setVisibility(View.GONE);
                        linTzzk.setVisibility(View.GONE);
                        linZkmx.setVisibility(View.VISIBLE);
                        // Loads without a dialog and replaces the list, using no_page as it stands
                        // rather than resetting it.
                        postBaoBiaoInfo(false, false);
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
        refuts.setEnableLoadMore(true);
        // Load-more runs only on a pull, not automatically when the list end is reached.
        refuts.setEnableAutoLoadMore(false);
        refuts.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request; postBaoBiaoInfo's error handlers undo
                // this if that request fails.
                no_page++;
                postBaoBiaoInfo(false, true);
                // Finished at once rather than in the response callback, so the spinner stops
                // before the rows arrive.
                refuts.finishLoadMore(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at the first page and replaces the list instead of
                // appending.
                no_page = HttpUrlApi.No_Page;
                postBaoBiaoInfo(false, false);
                refuts.setNoMoreData(false);
                refuts.finishRefresh(true);
            }
        });
        tabTopsjxz.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Disabled fields do not deliver clicks, so for the three presets the date pickers
                // in onClick cannot open; only the custom tab re-enables them.
                txJssj.setEnabled(false);
                txKssj.setEnabled(false);
                switch (tab.getPosition()) {
                    case 0:
                        no_page = HttpUrlApi.No_Page;
                        // The flag stays set only while the start time is written, so its watcher
                        // skips the request; the end-time write that follows fires the single
                        // reload, with no_page already reset.
                        settingRange = true;
                        txKssj.setText(DataUtils.getCurrentDate() + " 00:00:01");
                        settingRange = false;
                        txJssj.setText(DataUtils.getCurrentDate() + " 23:59:59");
                        break;
                    case 1:
                        no_page = HttpUrlApi.No_Page;
                        settingRange = true;
                        // The start is taken from DataUtils.getOldDate with the day offset, while
                        // the end stays today at 23:59:59.
                        txKssj.setText(DataUtils.getOldDate(-7));
                        settingRange = false;
                        txJssj.setText(DataUtils.getCurrentDate() + " 23:59:59");
                        break;
                    case 2:
                        no_page = HttpUrlApi.No_Page;
                        settingRange = true;
                        txKssj.setText(DataUtils.getOldDate(-30));
                        settingRange = false;
                        txJssj.setText(DataUtils.getCurrentDate() + " 23:59:59");
                        break;
                    case 3:
                        // The custom tab changes neither time nor page here; a reload happens only
                        // when one of the time fields is later changed.
                        txJssj.setEnabled(true);
                        txKssj.setEnabled(true);
                        break;
                }
                // Clears any earlier end-of-data state so load-more works for the new range.
                refuts.setNoMoreData(false);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Every edit to the start time, except one made by a preset range tab, goes back to page 1
        // and reloads with a dialog. A preset range tab rewrites both times, and only the end-time
        // edit sends the request.
        txKssj.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Set only during a preset write; without this guard a preset tab would send two
                // requests, one with the old end time.
                if (settingRange) {
                    return;
                }
                // A changed range invalidates the current paging, so loading restarts from the
                // first page.
                no_page = HttpUrlApi.No_Page;
                postBaoBiaoInfo(true, false);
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
                // No guard here: every end-time change, including those from preset tabs, reloads
                // from the first page with a dialog.
                no_page = HttpUrlApi.No_Page;
                postBaoBiaoInfo(true, false);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @OnClick({R.id.img_finish, R.id.tx_jsansj, R.id.tx_tz_payw, R.id.tx_jszh, R.id.ed_jsbz, R.id.tx_tzsj, R.id.tx_thje, R.id.ed_tzjsbz,
            R.id.tx_kssj, R.id.tx_jssj, R.id.tx_jiesuan})
    public void onClick(View view) {
        // Used only when opening the account picker.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tx_jiesuan:
                if (jsOrTz == 0) {
                    // Amount and account must both be present; the discount amount is sent as
                    // typed, even when empty.
                    if (TextUtils.isEmpty(edBcjs.getText().toString())) {
                        showTostView("结算金额不正确");
                        return;
                    }
                    if (TextUtils.isEmpty(txJszh.getText().toString())) {
                        showTostView("请选择结算账户");
                        return;
                    }
                    ZkJsPostBean bean = new ZkJsPostBean();
                    bean.oper = "JS";
                    bean.pay_way = txJszh.getText().toString() + "";
                    bean.pay_time = tx_jsansj.getText().toString() + "";
                    bean.pay_money = edBcjs.getText().toString() + "";
                    bean.yh_money = edYhje.getText().toString() + "";
                    // pay_way_no is always sent empty; only the account name is sent.
                    bean.pay_way_no = "";
                    bean.dc_mall_id = dc_mall_id + "";
                    bean.dr_mall_id = dr_mall_id + "";
                    bean.pay_memo = edJsbz.getText().toString() + "";
                    bean.mall_id = SPUtils.getString("mall_id", "");
                    bean.chg_user_id = SPUtils.getString("user_id", "");
                    postGysZkJsInfo(bean);
                } else {
                    // Adjustments require only an amount; the account may be left empty, and the
                    // discount is fixed at "0.00".
                    if (TextUtils.isEmpty(txThje.getText().toString())) {
                        showTostView("调整金额不正确");
                        return;
                    }
                    ZkJsPostBean bean = new ZkJsPostBean();
                    bean.oper = "ADD_MONEY";
                    bean.pay_way = tx_tz_payw.getText().toString() + "";
                    bean.pay_time = txTzsj.getText().toString() + "";
                    bean.pay_money = txThje.getText().toString() + "";
                    bean.pay_way_no = "";
                    bean.yh_money = "0.00";
                    bean.dc_mall_id = dc_mall_id + "";
                    bean.dr_mall_id = dr_mall_id + "";
                    bean.pay_memo = edTzjsbz.getText().toString() + "";
                    bean.mall_id = SPUtils.getString("mall_id", "");
                    bean.chg_user_id = SPUtils.getString("user_id", "");
                    postGysZkJsInfo(bean);
                }
                break;
            // Each time field opens the same date dialog; for the range fields, the text watchers
            // then trigger the reload.
            case R.id.tx_jssj:
                setDloagDateNoTime(txJssj);
                break;
            case R.id.tx_jsansj:
                setDloagDateNoTime(tx_jsansj);
                break;
            case R.id.tx_tzsj:
                setDloagDateNoTime(txTzsj);
                break;
            case R.id.tx_kssj:
                setDloagDateNoTime(txKssj);
                break;
            case R.id.img_finish:
                finish();
                break;
            case R.id.tx_jszh:
            // Both account fields open the same picker with request code ZJZH8001;
            // onActivityResult decides from jsOrTz which field gets the name.
            case R.id.tx_tz_payw:
                bundle.putString("sel", "选择结算账户");
                readyGoForResult(FundZjActivity.class, BaseRequestCode.ZJZH8001, bundle);
                break;
            default:
                break;
        }
    }

    //提交结算
    private void postGysZkJsInfo(ZkJsPostBean bean) {
        // Settlement and adjustment share this request; the bean's oper ("JS" or "ADD_MONEY")
        // tells them apart.
        Gson gson = new Gson();
        // BaseApp.setPost wraps the JSON with the operation code, and the URL is built from the
        // stored user_ip between HttpUrlApi's fixed parts.
        String postData = BaseApp.setPost(gson.toJson(bean), HttpUrlApi.Mddh_Money_Oper);
        String ip = SPUtils.getString("user_ip", "");
        RetrofitUtils.setPost(HttpUrlApi.httpl + ip + HttpUrlApi.dk1800 + HttpUrlApi.bykSellMinApi, postData, MallZkJSActivity.this, true, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String reslut) {
                showTostView("操作成功");
                MallJsSuccessBean successBean = gson.fromJson(reslut, MallJsSuccessBean.class);
                // The displayed outstanding amount changes only when the response carries a
                // non-empty wl_money; otherwise the old figure stays.
                if (!TextUtils.isEmpty(successBean.wl_money)) {
                    txWjzkMoney.setText("" + DoubleSel.bolTwo(successBean.wl_money));
                }
            }

            @Override
            public void Error(String msg) {
                showTostView(msg);
            }

            @Override
            public void ErrorNoNetWork(String msg) {
                showTostView(msg);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Matches on resultCode, not requestCode, so the picker must return ZJZH8001 as its result
        // code with a "zh_name" extra.
        if (resultCode == BaseRequestCode.ZJZH8001) {
            String zhName = data.getStringExtra("zh_name");
            if (jsOrTz == 0) {
                txJszh.setText(zhName);
            } else {
                tx_tz_payw.setText(zhName);
            }
        }
    }

    //加载账款明细信息
    private void postBaoBiaoInfo(boolean isDalog, boolean isRefresh) {
        // isRefresh true means "append the next page"; false means "replace the list", which also
        // clears the end-of-data state first.
        if (!isRefresh) {
            refuts.setNoMoreData(false);
        }
        Gson gson = new Gson();
        BaoBiaoPostBean bean = new BaoBiaoPostBean();
        bean.oper = "ZK_LIST";
        bean.search_str = "";
        bean.dc_mall_id = dc_mall_id + "";
        // Paging values go out as strings: page_size fixed, now_page taken from no_page at send
        // time.
        bean.page_size = page_size + "";
        bean.now_page = no_page + "";
        bean.start_time = txKssj.getText().toString() + "";
        bean.over_time = txJssj.getText().toString() + "";
        bean.mall_id = SPUtils.getString("mall_id", "");
        bean.mh_yn = "Y";
        String postData = BaseApp.setPost(gson.toJson(bean), HttpUrlApi.Get_Md_Zk_Detatl);
        String ip = SPUtils.getString("user_ip", "");
        // Uses the query endpoint, unlike postGysZkJsInfo, and passes isDalog straight to
        // RetrofitUtils.
        RetrofitUtils.setPost(HttpUrlApi.httpl + ip + HttpUrlApi.dk1800 + HttpUrlApi.bykSellQueryApi, postData, MallZkJSActivity.this, isDalog, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String reslut) {
                CgSkMxBodyBean listBean = gson.fromJson(reslut, CgSkMxBodyBean.class);
                // Rows found are handed to dataAdapter, which appends or replaces according to
                // isRefresh.
                if (listBean.data.size() > 0) {
                    dataAdapter(listBean, isRefresh);
                } else {
                    if (isRefresh) {
                        // An empty appended page means the list is complete, so load-more is
                        // switched off until a refresh or range change re-enables it.
                        refuts.finishLoadMoreWithNoMoreData();
                        refuts.finishLoadMore(true);
                    } else {
                        // An empty first page swaps in a new adapter showing the empty view, which
                        // the adapter field then refers to.
                        View view = AdapterCommon.adpnull(MallZkJSActivity.this, getString(R.string.this_no_gysfl));
                        adapter = new Gys_DetialAdapter(MallZkJSActivity.this);
                        adapter.setEmptyView(view);
                        recZkmx.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void Error(String msg) {
                // Rolls back only if no_page still equals the page sent; e.g. load-more raised it
                // to 3, page 3 failed, so no_page returns to 2 and the next pull retries 3, but
                // after a refresh reset it the comparison fails and nothing changes.
                if (isRefresh && bean.now_page.equals(no_page + "")) {
                    no_page--;
                }
                showTostView(msg);
            }

            @Override
            public void ErrorNoNetWork(String msg) {
                if (isRefresh && bean.now_page.equals(no_page + "")) {
                    no_page--;
                }
                showTostView(msg);
            }
        });
    }

    /**
     * Merges a non-empty response into dataBeans and rebinds the adapter to it.
     */
    private void dataAdapter(CgSkMxBodyBean listBean, boolean isRefresh) {
        if (isRefresh) {
            // On load-more the new page's rows are appended after those already shown.
            for (int i = 0; i < listBean.data.size(); i++) {
                dataBeans.add(listBean.data.get(i));
            }
        } else {
            dataBeans = new ArrayList<>();
            // On a fresh load the server's own list becomes dataBeans, so later appends add to
            // that same list object.
            dataBeans = listBean.data;
        }
        // The full list is rebound on every load, including appends, rather than inserting only
        // the new rows.
        adapter.setNewData(dataBeans);
        adapter.notifyDataSetChanged();
    }

}
