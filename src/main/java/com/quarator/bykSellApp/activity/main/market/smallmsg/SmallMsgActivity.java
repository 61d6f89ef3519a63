/*
 * Drives a three-tab SMS screen. The settings tab loads and saves the store's SMS signature,
 * footer text and five Y/N notification flags. The send tab texts member phone numbers picked in
 * another screen, or sends a test message to one typed number. The detail tab pages through the
 * sent-message log for a chosen time range. The selected top tab index is mirrored in addOrUpData,
 * which picks the visible panel and what the shared bottom button does. Every server call
 * serializes a bean with Gson, wraps it with BaseApp.setPost and an operation code, and posts it
 * through RetrofitUtils to an address built from the stored user_ip.
 */
package com.quarator.bykSellApp.activity.main.market.smallmsg;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.activity.main.market.jfdh.adapter.FsDxMXListAdapter;
import com.quarator.bykSellApp.activity.main.market.smallmsg.adapter.VipYs_ListAdapter;
import com.quarator.bykSellApp.base.BaseActivity;
import com.quarator.bykSellApp.base.BaseApp;
import com.quarator.bykSellApp.base.BaseRequestCode;
import com.quarator.bykSellApp.bean.bodyBean.SmallMsgMxBodyBean;
import com.quarator.bykSellApp.bean.bodyBean.VipSettingBodyBean;
import com.quarator.bykSellApp.bean.postBean.BaoBiaoPostBean;
import com.quarator.bykSellApp.bean.postBean.BatchVipBean;
import com.quarator.bykSellApp.bean.postBean.VipChongBean;
import com.quarator.bykSellApp.network.HttpUrlApi;
import com.quarator.bykSellApp.network.RetrofitUtils;
import com.quarator.bykSellApp.util.AdapterCommon;
import com.quarator.bykSellApp.util.DataUtils;
import com.quarator.bykSellApp.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.mylhyl.circledialog.BaseCircleDialog;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.callback.ConfigButton;
import com.mylhyl.circledialog.callback.ConfigText;
import com.mylhyl.circledialog.callback.ConfigTitle;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.TextParams;
import com.mylhyl.circledialog.params.TitleParams;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import static com.quarator.bykSellApp.network.HttpUrlApi.Get_Sms_Send_Detail;
import static com.quarator.bykSellApp.network.HttpUrlApi.Get_Vip_Param_Option;
import static com.quarator.bykSellApp.network.HttpUrlApi.Hx_Send_Sms;
import static com.quarator.bykSellApp.network.HttpUrlApi.Vip_Param_Option;
import static com.quarator.bykSellApp.network.HttpUrlApi.bykSellMangerApi;
import static com.quarator.bykSellApp.network.HttpUrlApi.bykSellQueryApi;
import static com.quarator.bykSellApp.network.HttpUrlApi.dk1800;
import static com.quarator.bykSellApp.network.HttpUrlApi.httpl;

public class SmallMsgActivity extends BaseActivity {
    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.tx_title)
    TextView txTitle;
    @BindView(R.id.tab_top)
    TabLayout tabTop;
    /**
     * lin_dxsz, lin_fsdx and lin_dhdx are the settings, send and detail panels; the top tab
     * listener shows exactly one of them.
     */
    @BindView(R.id.lin_dxsz)
    LinearLayout linDxsz;
    @BindView(R.id.lin_fsdx)
    LinearLayout linFsdx;
    @BindView(R.id.lin_dhdx)
    LinearLayout linDhdx;
    /**
     * Settings flags: each becomes Y when checked and N otherwise on save, and is filled back from
     * the server in getVipSettingPost.
     */
    @BindView(R.id.ck_yebd)
    CheckBox ckYebd;
    @BindView(R.id.ck_jfbd)
    CheckBox ckJfbd;
    @BindView(R.id.ck_ckbd)
    CheckBox ckCkbd;
    @BindView(R.id.ck_hyxf)
    CheckBox ckHyxf;
    @BindView(R.id.ck_hyjc)
    CheckBox ckHyjc;

    /**
     * Settings signature and footer inputs; the signature is saved wrapped once in 【】.
     */
    @BindView(R.id.ed_dxqm)
    EditText edDxqm;
    @BindView(R.id.ed_hzwz)
    EditText edHzwz;
    @BindView(R.id.tx_buttom)
    TextView txButtom;

    /**
     * Detail range presets; the order tabs are added in getData must match the switch in this
     * tab's listener.
     */
    @BindView(R.id.tab_day)
    TabLayout tabDay;
    /**
     * Three-column grid of picked member phone numbers, fed from onActivityResult.
     */
    @BindView(R.id.rec_vipDx)
    RecyclerView recVipDx;
    /**
     * Send-tab signature and body; the sent text is the bracketed signature followed by the body.
     */
    @BindView(R.id.ed_fs_dxqm)
    EditText edFsDxqm;
    @BindView(R.id.ed_fs_dxnr)
    EditText edFsDxnr;
    @BindView(R.id.tx_vipNum)
    TextView txVipNum;
    @BindView(R.id.tx_xzhy)
    TextView txXzhy;
    /**
     * Message type radios, read only when a send is confirmed: TZ for ckTzDx, YS for ckYxDx.
     */
    @BindView(R.id.ck_tzdx)
    RadioButton ckTzDx;
    @BindView(R.id.ck_yxdx)
    RadioButton ckYxDx;
    /**
     * Recipient of a test send, passed as typed as phone_list.
     */
    @BindView(R.id.ed_cs_shouji)
    EditText edCsShouji;
    @BindView(R.id.tx_csfs)
    TextView txCsfs;

    /**
     * Start and end of the detail query as date plus time text; their TextWatchers re-query on
     * every change.
     */
    @BindView(R.id.tx_mxkssj)
    TextView txMxkssj;
    @BindView(R.id.tx_mxjssj)
    TextView txMxjssj;
    @BindView(R.id.tx_ss)
    TextView tx_ss;
    /**
     * Search text sent as search_str with every detail query.
     */
    @BindView(R.id.ed_pm)
    EditText ed_pm;
    /**
     * Refresh and load-more container around the detail list; its gestures are enabled only while
     * the detail tab is selected.
     */
    @BindView(R.id.refuts)
    SmartRefreshLayout refuts;

    @BindView(R.id.rc_dh_list)
    RecyclerView rcDhList;
    /**
     * Detail list adapter; replaced by a new instance when a refresh returns no rows.
     */
    private FsDxMXListAdapter adapter;


    /**
     * Top tab labels, added in this order so index 0, 1 and 2 mean settings, send and detail.
     */
    private String[] titles = new String[]{"短信设置", "发送短信", "发送明细"};
    /**
     * Range labels for today, last 7 days, last 30 days and custom; only index 3 leaves the time
     * fields enabled for manual picking.
     */
    private String[] titlesTime = new String[]{"今日", "近7天", "近30天", "自定义"};
    private VipYs_ListAdapter vipYs_listAdapter;
    /**
     * Mirrors the top tab index: 0 makes the bottom button save settings, 1 makes it validate and
     * confirm a send, 2 hides it.
     */
    private int addOrUpData = 0;
    /**
     * Picked phone numbers; after a pick it is the same list object the grid adapter holds, so
     * removing from it also removes grid rows.
     */
    private ArrayList<String> strings = new ArrayList<>();

    /**
     * Page size and current page of the detail query; no_page starts at HttpUrlApi.No_Page and
     * returns to it on refresh or any range change.
     */
    int page_size = HttpUrlApi.Page_Size;
    int no_page = HttpUrlApi.No_Page;
    /**
     * Holds whichever confirmation dialog was built last; the send and test-send dialogs share it,
     * so a tap while one is visible does nothing.
     */
    private BaseCircleDialog showMSg;
    private SmallMsgMxBodyBean shopBodyBean;
    /**
     * Rows shown in the detail list; load-more appends to it, a non-empty refresh replaces it.
     */
    private List<SmallMsgMxBodyBean.DataBean> rightdataBean = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_small_msg;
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
        // Added in titles order; the top tab switch relies on these indices.
        tabTop.addTab(tabTop.newTab().setText(titles[0]));
        tabTop.addTab(tabTop.newTab().setText(titles[1]));
        tabTop.addTab(tabTop.newTab().setText(titles[2]));


        tabDay.addTab(tabDay.newTab().setText(titlesTime[0]));
        tabDay.addTab(tabDay.newTab().setText(titlesTime[1]));
        tabDay.addTab(tabDay.newTab().setText(titlesTime[2]));
        tabDay.addTab(tabDay.newTab().setText(titlesTime[3]));

//        创建网格布局
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        recVipDx.setLayoutManager(manager);
        vipYs_listAdapter = new VipYs_ListAdapter(this);
        recVipDx.setAdapter(vipYs_listAdapter);

        // Vertical list for the send detail rows.
        rcDhList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
//        短信发送明细列表适配器
        adapter = new FsDxMXListAdapter(this);
        rcDhList.setAdapter(adapter);

        // The default range is today from 00:00:01 to 23:59:59, the same range the first range tab
        // sets.
        txMxkssj.setText(DataUtils.getCurrentDate() + " 00:00:01");
        txMxjssj.setText(DataUtils.getCurrentDate() + " 23:59:59");


        /**
         * 获取短信设置参数
         */
        getVipSettingPost(true);
    }

    @Override
    protected void getViewsClick() {

        // Paging gestures stay off until the detail tab turns them on, so pulling on the settings
        // or send panel cannot start a detail query.
        refuts.setEnableLoadMore(false);
        refuts.setEnableRefresh(false);
        refuts.setEnableAutoLoadMore(false);
        refuts.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
//                加载更多
                no_page++;
                // The page advances before the request; postVipJcShopInfo steps it back on an
                // empty page or failure. E.g. from page p a load-more asks for p+1, and an empty
                // answer leaves no_page at p.
                postVipJcShopInfo(true, true);
                // The footer spinner is closed at once, not when the response arrives.
                refuts.finishLoadMore(true);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
//                刷新
                no_page = HttpUrlApi.No_Page;
                // Refresh restarts at the first page and clears the no-more-data flag an empty
                // load-more may have set.
                postVipJcShopInfo(true, false);
                refuts.setNoMoreData(false);
                refuts.finishRefresh(true);
            }
        });

        tabTop.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Each case shows one panel, hides the other two and stores the tab index in
                // addOrUpData for the bottom button.
                switch (tab.getPosition()) {
                    case 0:
                        addOrUpData = 0;
//                        短信设置
                        linDxsz.setVisibility(View.VISIBLE);
                        linFsdx.setVisibility(View.GONE);
                        linDhdx.setVisibility(View.GONE);

                        refuts.setEnableLoadMore(false);
                        refuts.setEnableRefresh(false);
                        txButtom.setText("保存设置");
                        txButtom.setVisibility(View.VISIBLE);

                        break;
                    case 1:
                        addOrUpData = 1;
//                        发送短信
                        txButtom.setText("确定发送");
                        txButtom.setVisibility(View.VISIBLE);
                        linDxsz.setVisibility(View.GONE);
                        linDhdx.setVisibility(View.GONE);
                        refuts.setEnableLoadMore(false);
                        refuts.setEnableRefresh(false);
                        linFsdx.setVisibility(View.VISIBLE);

                        break;
                    case 2:
                        addOrUpData = 2;
//                        发送明细
                        txButtom.setText("确定发送");
                        // Only this tab allows pull-to-refresh and load-more.
                        refuts.setEnableLoadMore(true);
                        refuts.setEnableRefresh(true);
                        txButtom.setVisibility(View.GONE);
                        linDxsz.setVisibility(View.GONE);
                        linFsdx.setVisibility(View.GONE);
                        linDhdx.setVisibility(View.VISIBLE);
                        // Queries with isRefsload false, so the result replaces the list, using
                        // whatever page no_page holds at that moment.
                        postVipJcShopInfo(true, false);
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


        tabDay.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Preset ranges lock the time fields and only the custom tab unlocks them; the
                // page resets before the new range is written.
                txMxjssj.setEnabled(false);
                txMxkssj.setEnabled(false);
                no_page = HttpUrlApi.No_Page;
                switch (tab.getPosition()) {
                    case 0:
                        // Each setText fires that field's TextWatcher, which resets the page and
                        // re-queries, so a preset that changes both fields sends one query per
                        // field.
                        txMxkssj.setText(DataUtils.getCurrentDate() + " 00:00:01");
                        txMxjssj.setText(DataUtils.getCurrentDate() + " 23:59:59");
                        break;
                    case 1:
                        txMxkssj.setText(DataUtils.getOldDateDay(-7) + " 00:00:01");
                        txMxjssj.setText(DataUtils.getCurrentDate() + " 23:59:59");

                        break;
                    case 2:
                        txMxkssj.setText(DataUtils.getOldDateDay(-30) + " 00:00:01");
                        txMxjssj.setText(DataUtils.getCurrentDate() + " 23:59:59");

                        break;
                    case 3:
                        // Custom keeps the current range and only enables the fields; while
                        // disabled, taps on them do not reach onClick and no picker opens.
                        txMxkssj.setEnabled(true);
                        txMxjssj.setEnabled(true);
                        break;
                }
                // Lets load-more run again for the new range.
                refuts.setNoMoreData(false);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        vipYs_listAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Removes the tapped number; the size check skips the removal when nothing is
                // selected. The count label is then refreshed from strings.
                if (strings.size() > 0) {
                    strings.remove(position);
                }
                adapter.notifyDataSetChanged();
                txVipNum.setText("" + strings.size());
            }
        });

        txMxjssj.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any end-time change restarts paging at the first page and replaces the list with
                // the new range's rows.
                no_page = HttpUrlApi.No_Page;
                postVipJcShopInfo(true, false);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        txMxkssj.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same as the end-time watcher: first page, list replaced.
                no_page = HttpUrlApi.No_Page;
                postVipJcShopInfo(true, false);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * Handles the close button, the shared bottom button, member picking, the test send and the
     * two time fields.
     */
    @OnClick({R.id.img_finish, R.id.tx_buttom, R.id.tx_xzhy, R.id.tx_csfs, R.id.tx_mxkssj, R.id.tx_mxjssj})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_finish:
                finish();
                break;
            case R.id.tx_buttom:
                BatchVipBean batchVipBean = new BatchVipBean();
                // The button's action follows addOrUpData; on the detail tab the button is hidden,
                // so neither branch runs there.
                if (addOrUpData == 0) {
//                    保存设置
                    String sms_sign1 = "";
                    // A blank signature stops the save with a toast and no request.
                    if (TextUtils.isEmpty(edDxqm.getText().toString())) {
                        showTostView("短信签名不能为空");
                        return;
                    }
                    if (!TextUtils.isEmpty(edDxqm.getText().toString())) {
                        // Strips full-width 【】 and ASCII [] brackets, then wraps once in 【】, so
                        // 【Shop】, [Shop] and Shop all become 【Shop】.
                        sms_sign1 = "【" + edDxqm.getText().toString().replace("【", "").replace("】", "").replace("[", "").replace("]", "") + "】";
                    }
                    // Each checkbox becomes Y when checked and N otherwise.
                    String vip_money_chg_send_sms_yn = ckYebd.isChecked() ? "Y" : "N";//余额变动发送短信
                    String vip_jf_chg_send_sms_yn = ckJfbd.isChecked() ? "Y" : "N";//积分变动发送短信
                    String vip_ck_chg_send_sms_yn = ckCkbd.isChecked() ? "Y" : "N";//储卡变动发送短信
                    String vip_xf_chg_send_sms_yn = ckHyxf.isChecked() ? "Y" : "N";//会员消费短信提醒
                    String vip_jc_chg_send_sms_yn = ckHyjc.isChecked() ? "Y" : "N";//会员降厂短信提醒
                    // mall_id and chg_user_id are read from SPUtils at save time, not when the
                    // screen opens.
                    batchVipBean.mall_id = SPUtils.getString("mall_id", "");
                    batchVipBean.oper = "SMS";
                    batchVipBean.sms_sign = sms_sign1;
                    batchVipBean.sms_user_memo = edHzwz.getText().toString();
                    batchVipBean.vip_money_chg_send_sms_yn = vip_money_chg_send_sms_yn;
                    batchVipBean.vip_ck_chg_send_sms_yn = vip_ck_chg_send_sms_yn;
                    batchVipBean.vip_jf_chg_send_sms_yn = vip_jf_chg_send_sms_yn;
                    batchVipBean.vip_xf_chg_send_sms_yn = vip_xf_chg_send_sms_yn;
                    batchVipBean.vip_jc_chg_send_sms_yn = vip_jc_chg_send_sms_yn;
                    batchVipBean.chg_user_id = SPUtils.getString("user_id", "");
                    addVipSettingPost(true, batchVipBean);//保存设置
                } else if (addOrUpData == 1) {
//                    发送短信
                    if (strings.size() <= 0) {
                        // A send needs at least one picked number and a non-empty body before the
                        // confirmation dialog opens.
                        showTostView("请选择会员手机号");
                        return;
                    }
                    if (TextUtils.isEmpty(edFsDxnr.getText().toString())) {
                        showTostView("发送内容不能为空");
                        return;
                    }
                    dloagVipMsg();//提示弹窗
                }
                break;
            case R.id.tx_xzhy:
//                选择会员
                Bundle bundle = new Bundle();
                bundle.putString("选择会员", "");
                // Opens SelVipMsgActivity for a result; the picked numbers return in
                // onActivityResult under the selVip extra.
                readyGoForResult(SelVipMsgActivity.class, BaseRequestCode.Msg11007, bundle);
                break;
            case R.id.tx_csfs:
//                测试发送
                if (TextUtils.isEmpty(edFsDxqm.getText().toString())) {
                    // An empty send signature gets a sample signature before the test dialog reads
                    // the field.
                    edFsDxqm.setText("【示例商户】");
                }
                dloagVipTestMsg();
                break;
            // These cases are reachable only while the custom range tab keeps the time fields
            // enabled.
            case R.id.tx_mxkssj:
//                明细开始时间
                setDloagDateTime(txMxkssj);
                break;
            case R.id.tx_mxjssj:
//                明细截止时间
                setDloagDateTime(txMxjssj);
                break;
        }
    }

    /**
     * 保存设置
     */
    private void addVipSettingPost(boolean isShowProgress, BatchVipBean batchVipBean) {
        // Serializes the settings, wraps them with the Vip_Param_Option code and posts them;
        // success only shows a toast and the form keeps what was typed.
        String json = new Gson().toJson(batchVipBean);
        String post = BaseApp.setPost(json, Vip_Param_Option);
        String user_ip = SPUtils.getString("user_ip", "");
        // The address joins httpl, the stored user_ip, dk1800 and the API path; writes go to
        // bykSellMangerApi.
        RetrofitUtils.setPost(httpl + user_ip + dk1800 + bykSellMangerApi, post, this, isShowProgress, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String str) {
                showTostView("发送成功成功!");
            }

            @Override
            public void Error(String str) {
                // Error and no-network messages from RetrofitUtils are shown unchanged.
                showTostView(str);
            }

            @Override
            public void ErrorNoNetWork(String str) {
                showTostView(str);
            }
        });
    }


    /**
     * 获取会员设置参数
     */
    private void getVipSettingPost(boolean isShowProgress) {
        Gson gson = new Gson();
        VipChongBean vipChongBean = new VipChongBean();
        // The settings query carries only mall_id.
        vipChongBean.mall_id = SPUtils.getString("mall_id", "") + "";
        String json = gson.toJson(vipChongBean);
        String post1 = BaseApp.setPost(json, Get_Vip_Param_Option);
        String user_ip = SPUtils.getString("user_ip", "");
        // Reads go to bykSellQueryApi on the same host as the writes.
        RetrofitUtils.setPost(httpl + user_ip + dk1800 + bykSellQueryApi, post1, this, isShowProgress, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String str) {
                // Only the first settings row is used; a null or empty data list leaves the form
                // as it is.
                VipSettingBodyBean vipSettingBodyBean = gson.fromJson(str, VipSettingBodyBean.class);
                if (!(vipSettingBodyBean.data == null) && vipSettingBodyBean.data.size() > 0) {
                    VipSettingBodyBean.DataBean dataBean = vipSettingBodyBean.data.get(0);
                    edHzwz.setText(dataBean.sms_user_memo);
                    // The stored signature fills both the settings field and the send-tab
                    // signature, so sends start with the saved signature.
                    edDxqm.setText(dataBean.sms_sign);
                    edFsDxqm.setText(dataBean.sms_sign);

                    // Each box is checked only when its flag is exactly Y; any other value clears
                    // it.
                    if (dataBean.vip_money_chg_send_sms_yn.equals("Y")) {//余额变动发送短信
                        ckYebd.setChecked(true);
                    } else {
                        ckYebd.setChecked(false);
                    }
                    if (dataBean.vip_ck_chg_send_sms_yn.equals("Y")) {//储卡变动发送短信
                        ckCkbd.setChecked(true);
                    } else {
                        ckCkbd.setChecked(false);
                    }
                    if (dataBean.vip_jf_chg_send_sms_yn.equals("Y")) {//积分变动发送短信
                        ckJfbd.setChecked(true);
                    } else {
                        ckJfbd.setChecked(false);
                    }
                    if (dataBean.vip_xf_sms_yn.equals("Y")) {//会员消费短信提醒
                        ckHyxf.setChecked(true);
                    } else {
                        ckHyxf.setChecked(false);
                    }
                    if (dataBean.vip_jc_sms_yn.equals("Y")) {//会员降厂短信提醒
                        ckHyjc.setChecked(true);
                    } else {
                        ckHyjc.setChecked(false);
                    }
                }
            }

            @Override
            public void Error(String str) {
                showTostView(str);
            }

            @Override
            public void ErrorNoNetWork(String str) {
                showTostView(str);
            }
        });
    }


    /**
     * 发送短信参数
     */
    private void addVipMsg(boolean isShowProgress, BatchVipBean batchVipBean) {
        // Used by both the real and the test send: posts the bean with the Hx_Send_Sms code to the
        // manager API and reports the outcome only by toast.
        String json = new Gson().toJson(batchVipBean);
        String post = BaseApp.setPost(json, Hx_Send_Sms);
        String user_ip = SPUtils.getString("user_ip", "");
        RetrofitUtils.setPost(httpl + user_ip + dk1800 + bykSellMangerApi, post, this, isShowProgress, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String str) {
                showTostView("发送成功!");
            }

            @Override
            public void Error(String str) {
                showTostView(str);
            }

            @Override
            public void ErrorNoNetWork(String str) {
                showTostView(str);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Acts only when the result code equals BaseRequestCode.Msg11007, the constant also passed
        // as request code when the picker opens; the request code itself is not checked.
        if (resultCode == BaseRequestCode.Msg11007) {
            ArrayList<String> list = data.getStringArrayListExtra("selVip");
            // A null or empty list keeps the current selection.
            if (!(list == null) && list.size() > 0) {
                strings.clear();
                // strings now refers to the returned list, the same object handed to the adapter
                // below, so grid removals change the adapter data too.
                strings = list;
                vipYs_listAdapter.setNewData(list);
                vipYs_listAdapter.notifyDataSetChanged();
                txVipNum.setText("" + strings.size());
            }
        }
    }


    /**
     * 提示发送信息
     */
    private void dloagVipMsg() {
        // If either confirmation dialog is still visible, a repeated tap does nothing.
        if (!(showMSg == null) && showMSg.isVisible()) {
            return;
        } else {
            // Centered dialog that cannot be dismissed by touching outside; only the positive
            // button builds and posts the send.
            showMSg = new CircleDialog.Builder()
                    .setGravity(Gravity.CENTER)//中间居中
                    .setRadius(8)
                    .setTitle("确定要发送吗？")
                    .setCanceledOnTouchOutside(false)
                    .setTitleColor(Color.parseColor("#242424"))//设置对话框颜色
                    .configTitle(new ConfigTitle() {
                        @Override
                        public void onConfig(TitleParams params) {
                            params.textSize = 16;
                            params.styleText = Typeface.BOLD;
                        }
                    })
                    .setText("确定将执行发送短信操作!")
                    .setTextColor(Color.parseColor("#656668"))
                    .configText(new ConfigText() {
                        @Override
                        public void onConfig(TextParams params) {
                            params.textSize = 14;
                            params.height = 150;
                        }
                    })
                    .setPositive("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The request is built on confirm, so it reads the fields and the
                            // selection as they are at that moment.
                            BatchVipBean batchVipBean = new BatchVipBean();
                            String sms_sign1 = "";

                            if (!TextUtils.isEmpty(edFsDxqm.getText().toString())) {
                                sms_sign1 = "【" + edFsDxqm.getText().toString().replace("【", "").replace("】", "").replace("[", "").replace("]", "") + "】";
                            }
                            // The body is checked again here; an empty body ends the click with a
                            // toast and no request.
                            if (TextUtils.isEmpty(edFsDxnr.getText().toString())) {
                                showTostView("发送内容不能为空");
                                return;
                            }
                            // The type starts empty; if both radios report checked, YS is kept
                            // because it is assigned last.
                            String sms_type = "";
                            if (ckTzDx.isChecked()) {
                                sms_type = "TZ";
                            }
                            if (ckYxDx.isChecked()) {
                                sms_type = "YS";
                            }
                            String phone_list = "";
                            // Joins the numbers with commas and no trailing comma, e.g. [a, b, c]
                            // gives a,b,c; one number gives just that number.
                            for (int i = 0; i < strings.size(); i++) {
                                if (i == 0) {
                                    phone_list += strings.get(i);
                                } else {
                                    phone_list += "," + strings.get(i);
                                }
                            }

                            batchVipBean.phone_list = phone_list;
                            // Content is the bracketed signature followed by the body, e.g. 【Shop】
                            // and Hello give 【Shop】Hello; with an empty signature field only the
                            // body is sent.
                            batchVipBean.sms_countent = sms_sign1 + edFsDxnr.getText().toString();
                            batchVipBean.sms_type = sms_type;
                            // chg_person comes from the stored user_name; vip_id and vip_name are
                            // sent empty for this batch send.
                            batchVipBean.chg_person = SPUtils.getString("user_name", "");
                            batchVipBean.vip_id = "";
                            batchVipBean.vip_name = "";
                            addVipMsg(true, batchVipBean);

                        }
                    })
                    .configPositive(new ConfigButton() {
                        @Override
                        public void onConfig(ButtonParams params) {
                            params.textColor = Color.parseColor("#2E74EE");
                            params.textSize = 15;
                            params.height = 120;
                        }
                    })
                    .setNegative("取消", new View.OnClickListener() {
                        // Cancel sends nothing.
                        @Override
                        public void onClick(View v) {

                        }
                    })
                    .configNegative(new ConfigButton() {
                        @Override
                        public void onConfig(ButtonParams params) {
                            params.textColor = Color.parseColor("#808080");
                            params.textSize = 15;
                            params.height = 120;
                        }
                    })
                    .show(getSupportFragmentManager());
        }
    }


    /**
     * 提示发送测试信息
     */
    private void dloagVipTestMsg() {
        // Same guard as the batch send dialog, through the shared showMSg field.
        if (!(showMSg == null) && showMSg.isVisible()) {
            return;
        } else {
            showMSg = new CircleDialog.Builder()
                    .setGravity(Gravity.CENTER)//中间居中
                    .setRadius(8)
                    .setTitle("确定要发送测试短信吗？")
                    .setCanceledOnTouchOutside(false)
                    .setTitleColor(Color.parseColor("#242424"))//设置对话框颜色
                    .configTitle(new ConfigTitle() {
                        @Override
                        public void onConfig(TitleParams params) {
                            params.textSize = 16;
                            params.styleText = Typeface.BOLD;
                        }
                    })
                    .setText("确定将执行发送测试短信给测试手机号!")
                    .setTextColor(Color.parseColor("#656668"))
                    .configText(new ConfigText() {
                        @Override
                        public void onConfig(TextParams params) {
                            params.textSize = 14;
                            params.height = 150;
                        }
                    })
                    .setPositive("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            BatchVipBean batchVipBean = new BatchVipBean();
                            String sms_sign1 = "";

                            if (!TextUtils.isEmpty(edFsDxqm.getText().toString())) {
                                // Same bracket handling as the batch send, so the test message
                                // matches what members would receive.
                                sms_sign1 = "【" + edFsDxqm.getText().toString().replace("【", "").replace("】", "").replace("[", "").replace("]", "") + "】";
                            }
                            String sms_type = "";
                            if (ckTzDx.isChecked()) {
                                sms_type = "TZ";
                            }
                            if (ckYxDx.isChecked()) {
                                sms_type = "YS";
                            }
                            String phone_list = "";
                            for (int i = 0; i < strings.size(); i++) {
                                if (i == 0) {
                                    phone_list += strings.get(i);
                                } else {
                                    phone_list += "," + strings.get(i);
                                }
                            }

                            // The test goes only to the number typed in edCsShouji, not to the
                            // picked members; the content is built the same way as a real send.
                            batchVipBean.phone_list = edCsShouji.getText().toString();
                            batchVipBean.sms_countent = sms_sign1 + edFsDxnr.getText().toString();
                            batchVipBean.sms_type = sms_type;
                            batchVipBean.chg_person = SPUtils.getString("user_name", "");
                            batchVipBean.vip_id = "";
                            batchVipBean.vip_name = "";
                            addVipMsg(true, batchVipBean);

                        }
                    })
                    .configPositive(new ConfigButton() {
                        @Override
                        public void onConfig(ButtonParams params) {
                            params.textColor = Color.parseColor("#2E74EE");
                            params.textSize = 15;
                            params.height = 120;
                        }
                    })
                    .setNegative("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    })
                    .configNegative(new ConfigButton() {
                        @Override
                        public void onConfig(ButtonParams params) {
                            params.textColor = Color.parseColor("#808080");
                            params.textSize = 15;
                            params.height = 120;
                        }
                    })
                    .show(getSupportFragmentManager());
        }
    }


    /**
     * 获取短信发送明细
     */
    private void postVipJcShopInfo(boolean isShowProgress, boolean isRefsload) {
        Gson gson = new Gson();
        BaoBiaoPostBean baoBiaoPostBean = new BaoBiaoPostBean();
        // Page number and size are sent as strings; mh_yn is fixed to Y and the range is the text
        // shown in the two time fields.
        baoBiaoPostBean.page_size = page_size + "";
        baoBiaoPostBean.now_page = no_page + "";
        baoBiaoPostBean.mh_yn = "Y";
        baoBiaoPostBean.search_str = ed_pm.getText().toString() + "";
        baoBiaoPostBean.start_time = txMxkssj.getText().toString() + "";
        baoBiaoPostBean.over_time = txMxjssj.getText().toString() + "";
        baoBiaoPostBean.mall_id = SPUtils.getString("mall_id", "");
        String json = gson.toJson(baoBiaoPostBean);
        String post1 = BaseApp.setPost(json, Get_Sms_Send_Detail);
        String user_ip = SPUtils.getString("user_ip", "");
        RetrofitUtils.setPost(httpl + user_ip + dk1800 + bykSellQueryApi, post1, this, isShowProgress, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String str) {
                // Parsed into a field so the last response stays available after the callback.
                shopBodyBean = gson.fromJson(str, SmallMsgMxBodyBean.class);
                // Any non-empty page goes to dataAdapter. An empty load-more page keeps the rows
                // and marks no more data. An empty refresh swaps in a fresh adapter with the empty view.
                if (shopBodyBean.data.size() > 0) {
                    dataAdapter(shopBodyBean, isRefsload);
                } else if (isRefsload) {
                    // Undoes the increment from onLoadMore so no_page stays on the last page that
                    // had rows.
                    no_page--;
                    refuts.setNoMoreData(true);
                } else {
                    // A new adapter drops the old rows, and its empty view shows the this_no_gysfl
                    // string resource.
                    View view = AdapterCommon.adpnull2(SmallMsgActivity.this, getString(R.string.this_no_gysfl));
                    adapter = new FsDxMXListAdapter(SmallMsgActivity.this);
                    adapter.setEmptyView(view);
                    rcDhList.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                }
            }

            // Failures are shown and the list keeps what it last showed. A failed load-more steps
            // the page back so that page is asked for again.
            @Override
            public void Error(String str) {
                if (isRefsload) {
                    no_page--;
                }
                showTostView(str);
            }

            @Override
            public void ErrorNoNetWork(String str) {
                if (isRefsload) {
                    no_page--;
                }
                showTostView(str);
            }
        });
    }

    /**
     * Load-more appends the page to rightdataBean; otherwise the response list itself becomes
     * rightdataBean and later pages are appended to it. E.g. 20 rows then a load-more of 5 gives
     * 25 rows.
     */
    private void dataAdapter(SmallMsgMxBodyBean shopBodyBean, boolean isRefsload) {
        if (isRefsload) {
            for (int i = 0; i < shopBodyBean.data.size(); i++) {
                rightdataBean.add(shopBodyBean.data.get(i));
            }
        } else {
            rightdataBean = new ArrayList<>();
            rightdataBean = shopBodyBean.data;
        }
        // The adapter is handed rightdataBean and redrawn, so it always shows the full accumulated
        // list.
        adapter.setNewData(rightdataBean);
        adapter.notifyDataSetChanged();
    }


}
