/*
 * Shows a paged, selectable list of members from a query with operation code VIP_BIR, and returns
 * the phone numbers of the checked members to the caller. getData builds the adapter, registers
 * the scan broadcast receiver and runs the first query. Tabs, the search box, pull gestures and
 * the filter dialog all change the shared query state (mh_yn, where_value, no_page and the search
 * text) and then call postClsDataInfo. On success, dataAdapter either replaces or extends
 * rightdataBean. Selection lives in each row's check flag, with selNum as the running count shown
 * in txVipNum. Scanned codes, from hardware broadcasts or the camera scanner, go into the search
 * box and start a search through txSs.performClick.
 */
package com.quarator.bykSellApp.activity.main.market.smallmsg;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.ValueCallback;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.activity.main.market.smallmsg.adapter.SelVip_ListAdapter;
import com.quarator.bykSellApp.base.BaseActivity;
import com.quarator.bykSellApp.base.BaseApp;
import com.quarator.bykSellApp.base.BaseRequestCode;
import com.quarator.bykSellApp.bean.bodyBean.StTxBodyBean;
import com.quarator.bykSellApp.bean.postBean.KcYjPostBean;
import com.quarator.bykSellApp.network.HttpUrlApi;
import com.quarator.bykSellApp.network.RetrofitUtils;
import com.quarator.bykSellApp.util.AdapterCommon;
import com.quarator.bykSellApp.util.SPUtils;
import com.quarator.bykSellApp.util.myreceiver.ScanCodeBroadcastReceiver;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择会员列表
 */
public class SelVipMsgActivity extends BaseActivity implements ScanCodeBroadcastReceiver.OnReceiveCode {
    @BindView(R.id.tx_vipNum)
    TextView txVipNum;
    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.img_sm)
    ImageView imgSm;
    @BindView(R.id.ed_pm)
    EditText edPm;
    @BindView(R.id.tx_ss)
    TextView txSs;
    @BindView(R.id.ck_selvip)
    CheckBox ckSelvip;
    @BindView(R.id.lin_fkc)
    LinearLayout linFkc;
    @BindView(R.id.tx_lkc)
    TextView txLkc;
    @BindView(R.id.view_top1)
    View viewTop1;
    @BindView(R.id.lin_dyxx)
    LinearLayout linDyxx;
    @BindView(R.id.tx_dyxx)
    TextView txDyxx;
    @BindView(R.id.view_top2)
    View viewTop2;
    @BindView(R.id.lin_gysx)
    LinearLayout linGysx;
    @BindView(R.id.tx_gysx)
    TextView txGysx;
    @BindView(R.id.view_top3)
    View viewTop3;
    @BindView(R.id.tx_saixuan)
    ImageView txSaixuan;
    @BindView(R.id.rc_flDetial_list)
    RecyclerView rcFlDetialList;
    @BindView(R.id.refuts)
    SmartRefreshLayout refuts;
    @BindView(R.id.tx_buttom)
    TextView txButtom;
    private Dialog dialog;
    //分页参数
    int page_size = HttpUrlApi.Page_Size, no_page = HttpUrlApi.No_Page;
    private SelVip_ListAdapter adapter;
    private StTxBodyBean stTxBodyBean;
    private String cls_id = "00";
    private String cls_name = "全部分类";
    /**
     * Sent as MH_YN. It is "Y" or "N", starts as "Y", and only the filter dialog's checkbox
     * changes it.
     */
    private String mh_yn = "Y";
    /**
     * Sent as WHERE_VALUE. The tabs set "1", "7" or "30", while the filter dialog sets whatever
     * its input holds, which can be empty or any typed text; it starts empty.
     */
    private String where_value = "";
    private ValueCallback<android.net.Uri> uploadFile; // 表单的数据信息
    /**
     * Inflated again each time the filter dialog opens, so no control state carries over between
     * openings.
     */
    private View contentView;// 筛选弹窗的视图

    /**
     * Count of rows in rightdataBean whose check flag is true. Every change recomputes it by a
     * full scan instead of adjusting it step by step.
     */
    int selNum = 0;
    /**
     * Backs the adapter. A fresh query replaces it and a load-more appends to it. The check flags
     * on its rows are the selection that tx_buttom returns.
     */
    private List<StTxBodyBean.DataBean> rightdataBean = new ArrayList<>();//会员数据
    /**
     * Label of the dialog radio to highlight. selRadio only reacts to the exact strings 全部, 近7天
     * and 近30天, and queryConDloag recomputes the value from where_value before each use.
     */
    String selName = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sel_vip_msg;
    }

    @Override
    protected void getData() {//初始化数据
        // The adapter must exist before the first postClsDataInfo, because the success path calls
        // setNewData and setOnItemChildClickListener on it.
        rcFlDetialList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new SelVip_ListAdapter(SelVipMsgActivity.this);
        rcFlDetialList.setAdapter(adapter);
        // Registered here and unregistered in onDestroy, so the two calls must stay paired.
        initBroadcastReceiver();

        // 请求会员生日数据
        postClsDataInfo(true, false);

        // No tab underline shows at first, which matches the initial empty where_value.
        viewTop1.setVisibility(View.INVISIBLE);
        viewTop2.setVisibility(View.INVISIBLE);
        viewTop3.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void getViewsClick() {
        refuts.setEnableLoadMore(true);//开启加载
        // Load-more fires only on an explicit pull-up, never automatically when the list end
        // scrolls into view.
        refuts.setEnableAutoLoadMore(false);//关闭自动加载
        // 上拉加载 或者 下拉刷新
        refuts.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is incremented before the request. If the request fails, Error rolls it
                // back, so the next pull asks for the same page again. Example: no_page 2 goes to
                // 3, the request fails, and no_page returns to 2.
                no_page++;
                postClsDataInfo(false, true);
                // Finishes the footer animation straight away instead of waiting for the
                // asynchronous result. The no-more-data state is set later in Success.
                refuts.finishLoadMore(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // 每次都从第一页获取数据
                no_page = HttpUrlApi.No_Page;
                // isResLoad is false, so the result replaces the list, and no progress indicator
                // is requested.
                postClsDataInfo(false, false);
                refuts.setNoMoreData(false);
                refuts.finishRefresh(true);
            }
        });

        // 搜索框清空后重新查询
        edPm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the search box runs the query again from page 1 without a search
                // string.
                if (TextUtils.isEmpty(s.toString())) {
                    no_page = HttpUrlApi.No_Page;
                    postClsDataInfo(true, false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Select-all first clears every flag and then sets each one to isChecked, so selNum ends
        // at either the list size or 0. Example: with 12 loaded rows, checking gives 12. It covers
        // only the rows loaded so far.
        ckSelvip.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                /*
                 * 全部会员状态
                 * */
                if (rightdataBean != null && rightdataBean.size() > 0) {
                    selNum = 0;
                    for (int i = 0; i < rightdataBean.size(); i++) {
                        rightdataBean.get(i).check = false;
                    }

                    for (int i = 0; i < rightdataBean.size(); i++) {
                        rightdataBean.get(i).check = isChecked;
                        if (rightdataBean.get(i).check) {
                            selNum = selNum + 1;
                        }
                    }
                }
                txVipNum.setText("" + selNum);
                adapter.notifyDataSetChanged();
            }
        });

    }

    /*
     * 赋值
     * */
    @Override
    public void notifynThread(String notify) {
        edPm.setText("" + notify);
        // 查询数据
        txSs.performClick();
    }

    @OnClick({R.id.img_finish, R.id.img_sm, R.id.lin_fkc, R.id.lin_dyxx, R.id.lin_gysx, R.id.tx_saixuan, R.id.tx_ss, R.id.tx_buttom})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_finish://关闭当前界面
                finish();
                break;
            case R.id.img_sm: // 申请相机权限
                // Both permissions are requested together. Scanning starts only in
                // onRequestPermissionsResult, and only when both are granted.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA
                        , Manifest.permission.READ_EXTERNAL_STORAGE}, BaseRequestCode.hwsmCode);
                break;

            case R.id.lin_fkc: // 全部
                // Each tab resets to the first page, sets where_value, moves the underline and
                // queries with progress. The current search text is still sent with it.
                no_page = HttpUrlApi.No_Page;
                where_value = "1";
                selName = "全部";
                viewTop1.setVisibility(View.VISIBLE);
                viewTop2.setVisibility(View.INVISIBLE);
                viewTop3.setVisibility(View.INVISIBLE);
                postClsDataInfo(true, false);
                break;

            case R.id.lin_dyxx: // 近七天
                no_page = HttpUrlApi.No_Page;
                where_value = "7";
                selName = "近七天";
                viewTop1.setVisibility(View.INVISIBLE);
                viewTop2.setVisibility(View.VISIBLE);
                viewTop3.setVisibility(View.INVISIBLE);
                postClsDataInfo(true, false);
                break;

            case R.id.lin_gysx: // 近30天
                no_page = HttpUrlApi.No_Page;
                where_value = "30";
                selName = "近30天";
                viewTop1.setVisibility(View.INVISIBLE);
                viewTop2.setVisibility(View.INVISIBLE);
                viewTop3.setVisibility(View.VISIBLE);
                postClsDataInfo(true, false);
                break;
            case R.id.tx_saixuan:/** 条件筛选信息 */
                queryConDloag();
                break;
            case R.id.tx_ss:/* 分页查询 */
                no_page = HttpUrlApi.No_Page;
                postClsDataInfo(true, false);
                break;

            case R.id.tx_buttom:/* 确定 */
                // Collects the phone of every checked row that has a non-empty phone. Checked rows
                // without a phone are left out without notice.
                ArrayList<String> selVip = new ArrayList<String>();
                if (rightdataBean != null && rightdataBean.size() > 0) {
                    for (int i = 0; i < rightdataBean.size(); i++) {
                        if (rightdataBean.get(i).check && !TextUtils.isEmpty(rightdataBean.get(i).phone)) {
                            selVip.add(rightdataBean.get(i).phone);
                        }
                    }
                }
                Intent intent = getIntent();
                intent.putStringArrayListExtra("selVip", selVip);
                // The result is returned under BaseRequestCode.Msg11007, not RESULT_OK, with the
                // launching intent reused as the result carrier. The caller must test for that
                // code.
                setResult(BaseRequestCode.Msg11007, intent);
                finish();
                break;
        }
    }

    /**
     * 条件筛选信息
     */
    private void queryConDloag() {
        // Stops a second dialog from opening while one is already showing.
        if (dialog != null && dialog.isShowing()) {
            return;
        }

        // 每次筛选的时候默认选择当前之前
        selName = "7".equals(where_value) ? "近7天" : "30".equals(where_value) ? "近30天"
                : ("1".equals(where_value) || TextUtils.isEmpty(where_value)) ? "全部" : where_value;

        //取得视图中的控件，在才能获取值中使用
        contentView = LayoutInflater.from(SelVipMsgActivity.this)
                .inflate(R.layout.dloag_item_srtx, null, false);
        CheckBox ckbox_mh = contentView.findViewById(R.id.tx_mhcx); /** 模糊查询 */
        RadioButton rad_butomAll = contentView.findViewById(R.id.rad_butom); // 全部
        RadioButton rad_kc = contentView.findViewById(R.id.rad_kc); // 近7天
        RadioButton rad_gysx = contentView.findViewById(R.id.rad_gysx); // 近30天
        EditText ed_sr_ts = contentView.findViewById(R.id.ed_sr_ts); // 输入提示
        TextView tx_clear = contentView.findViewById(R.id.tx_clear); /** 重置 */
        TextView tx_top_title = contentView.findViewById(R.id.tx_top_title);
        TextView tx_qd = contentView.findViewById(R.id.tx_qd);

        // 设置显示的View
        dialog = showDolagEnd(SelVipMsgActivity.this, contentView);

        // The input is cleared on every opening. Confirming without touching a radio therefore
        // sends an empty where_value and removes every underline. Example: where_value "7", open
        // the dialog, tap confirm, and the value becomes "".
        ed_sr_ts.setText("");
        tx_top_title.setText("生日时间");

        if (mh_yn.equals("Y")) {
            ckbox_mh.setChecked(true);
        } else {
            ckbox_mh.setChecked(false);
        }

        selRadio(rad_butomAll, rad_kc, rad_gysx);

        // 重置
        tx_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset only restores the dialog controls: 全部 selected, empty input, fuzzy
                // checked. Nothing is queried until confirm.
                selName = "全部";
                ed_sr_ts.setText("");
                selRadio(rad_butomAll, rad_kc, rad_gysx);

                ckbox_mh.setChecked(true);
            }
        });

        // 确定
        tx_qd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm copies the dialog state into mh_yn and where_value. Only the tab whose
                // value equals the typed text gets underlined, and the query restarts at the first
                // page.
                if (ckbox_mh.isChecked()) {
                    mh_yn = "Y";
                } else {
                    mh_yn = "N";
                }
                where_value = ed_sr_ts.getText().toString();
                viewTop1.setVisibility("1".equals(where_value) ? View.VISIBLE : View.INVISIBLE);
                viewTop2.setVisibility("7".equals(where_value) ? View.VISIBLE : View.INVISIBLE);
                viewTop3.setVisibility("30".equals(where_value) ? View.VISIBLE : View.INVISIBLE);
                selName = "";
                no_page = HttpUrlApi.No_Page;
                postClsDataInfo(true, false);
                dialog.dismiss();
                // Cleared so the guard at the top lets the next tap build a fresh dialog.
                dialog = null;
            }
        });

        // 全部
        rad_butomAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog's 全部 radio sets an empty input, so confirming sends "" rather than
                // the "1" that the 全部 tab sends.
                selName = "全部";
                ed_sr_ts.setText("");
                selRadio(rad_butomAll, rad_kc, rad_gysx);
            }
        });

        // 近7天
        rad_kc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selName = "近7天";
                // The tab underline moves only when the query is confirmed.
                ed_sr_ts.setText("7");
                selRadio(rad_butomAll, rad_kc, rad_gysx);
            }
        });

        // 近30天
        rad_gysx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Puts "30" into the input, which is the value confirm sends. The underline
                // updates only on confirm.
                selName = "近30天";
                ed_sr_ts.setText("30");
                selRadio(rad_butomAll, rad_kc, rad_gysx);
            }
        });
    }

    // 单选框功能显示
    public void selRadio(RadioButton rad_butomAll, RadioButton rad_kc, RadioButton rad_gysx) {
        switch (selName) {
            case "全部":// 全部
                rad_butomAll.setChecked(true);
                selName = rad_butomAll.getText().toString();
                rad_butomAll.setTextColor(getColor(R.color.teal_700));
                rad_kc.setChecked(false);
                rad_kc.setTextColor(getColor(R.color.color_242424));
                rad_gysx.setChecked(false);
                rad_gysx.setTextColor(getColor(R.color.color_242424));
                break;
            case "近7天":// 近7天
                rad_butomAll.setChecked(false);
                rad_butomAll.setTextColor(getColor(R.color.color_242424));
                selName = "近7天";
                rad_kc.setChecked(true);
                rad_kc.setTextColor(getColor(R.color.teal_700));
                rad_gysx.setChecked(false);
                rad_gysx.setTextColor(getColor(R.color.color_242424));
                break;
            case "近30天":// 近30天
                rad_butomAll.setChecked(false);
                rad_butomAll.setTextColor(getColor(R.color.color_242424));
                selName = "近30天";
                rad_kc.setChecked(false);
                rad_kc.setTextColor(getColor(R.color.color_242424));
                rad_gysx.setChecked(true);
                rad_gysx.setTextColor(getColor(R.color.teal_700));
                break;
        }
    }

    /**
     * Sends one page request. isshowProgress is passed on to RetrofitUtils. isResLoad true means
     * the rows are appended and the last-page check applies; false means the list is replaced.
     */
    private void postClsDataInfo(boolean isshowProgress, boolean isResLoad) {// 请求会员生日数据

        if (!isResLoad) {
            // A fresh query clears any earlier no-more-data state so that pulling up works again.
            refuts.setNoMoreData(false);
        }
        KcYjPostBean postBean = new KcYjPostBean();
        postBean.MALL_ID = SPUtils.getString("mall_id", "");
        postBean.MH_YN = "" + mh_yn;
        postBean.WHERE_VALUE = "" + where_value;
        postBean.PAGE_SIZE = "" + page_size;
        postBean.NOW_PAGE = "" + no_page;
        postBean.OPER = "VIP_BIR"; // 操作类型
        // The current search text is always sent, so tab and filter queries stay narrowed by it.
        postBean.SEARCH_STR = "" + edPm.getText().toString();
        Gson gson = new Gson();
        String post = gson.toJson(postBean);
        // The JSON body goes through BaseApp.setPost with HttpUrlApi.Day_Waring before posting.
        String encodPost = BaseApp.setPost(post, HttpUrlApi.Day_Waring);// 数据
        String localAddress = SPUtils.getString("user_ip", "");
        // The URL is built from the stored user_ip. If nothing is stored, that part of the URL is
        // empty.
        String urlPost = HttpUrlApi.httpl + localAddress + HttpUrlApi.dk1800 + HttpUrlApi.bykSellQueryApi;

        RetrofitUtils.setPost(urlPost, encodPost, SelVipMsgActivity.this, isshowProgress,
                new RetrofitUtils.onSussceeOrError() {
                    @Override
                    public void Success(String results) {
                        stTxBodyBean = gson.fromJson(results, StTxBodyBean.class);
                        if (stTxBodyBean.data.size() > 0) {
                            dataAdapter(stTxBodyBean, isResLoad);

                            // 已到最后一页时停止上拉加载
                            if (isResLoad) {
                                // tp, read from the first row, is taken as the last page number.
                                // Example: tp "3" and no_page 3 means no more data is shown. A
                                // no_page of 4 would be clamped back to 3. A non-numeric tp makes
                                // parseInt throw.
                                int tp = Integer.parseInt(stTxBodyBean.data.get(0).tp);
                                if (no_page >= tp) {//没数据了
                                    no_page = tp;
                                    refuts.finishLoadMoreWithNoMoreData();//表示已经加载到了全部完成
                                }
                            }

                        } else {
                            // An empty page on load-more only ends paging. An empty fresh query
                            // swaps in a new adapter that shows the empty view; rightdataBean is
                            // emptied.
                            if (isResLoad) {
                                refuts.finishLoadMoreWithNoMoreData();//表示已经加载到了全部完成
                            } else {
                                // The new adapter drops the old rows. selNum and the label are
                                // reset, so the empty view starts with no selection.
                                rightdataBean = new ArrayList<>();
                                selNum = 0;
                                txVipNum.setText("" + selNum);
                                View view = AdapterCommon.adpnull(SelVipMsgActivity.this
                                        , getString(R.string.this_no_gysfl));
                                //客户没数据的时候会添加新的数据  需要重新加载一下
                                adapter = new SelVip_ListAdapter(SelVipMsgActivity.this);
                                rcFlDetialList.setAdapter(adapter);
                                adapter.setEmptyView(view);
                            }
                        }
                    }

                    @Override
                    public void Error(String error) {
                        // Undoes the increment made in onLoadMore. Fresh queries had already reset
                        // the page, so they have nothing to undo.
                        if (isResLoad) no_page--;
                        showTostView(error);
                    }

                    @Override
                    public void ErrorNoNetWork(String error) {
                        if (isResLoad) no_page--;
                        showTostView(error);
                    }
                });
    }


    /*
     * 满足条件 加载数据
     * */
    private void dataAdapter(StTxBodyBean stTxBodyBean, boolean isResLoad) {
        // 判断是否是上拉加载
        if (isResLoad) {
            for (int i = 0; i < stTxBodyBean.data.size(); i++) {
                rightdataBean.add(stTxBodyBean.data.get(i));
            }
        } else {
            rightdataBean = new ArrayList<>();
            // rightdataBean now refers to the response's own list, so later appends add to that
            // list.
            rightdataBean = stTxBodyBean.data;
            selNum = 0;
            for (int i = 0; i < rightdataBean.size(); i++) {
                if (rightdataBean.get(i).check) {
                    selNum = selNum + 1;
                }
            }
            txVipNum.setText("" + selNum);
        }
        // 加载子数据
        adapter.setNewData(rightdataBean);
        adapter.notifyDataSetChanged();

        // 点击切换会员选中状态
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                StTxBodyBean.DataBean dataBean = rightdataBean.get(position);
                if (rightdataBean.size() > 0) {
                    selNum = 0;
                    for (int i = 0; i < rightdataBean.size(); i++) {
                        if (dataBean.vip_id.equals(rightdataBean.get(i).vip_id)) {
                            rightdataBean.get(i).check = !rightdataBean.get(i).check;
                        }

                        if (rightdataBean.get(i).check) {
                            selNum = selNum + 1;
                        }
                    }
                }

                txVipNum.setText("" + selNum);
                adapter.notifyDataSetChanged();
            }
        });

        // 加载统计数据
        if (stTxBodyBean.total != null && stTxBodyBean.total.size() > 0) {
            txLkc.setText(stTxBodyBean.total.get(0).bir_day);
            txDyxx.setText(stTxBodyBean.total.get(0).bir_day_1);
            txGysx.setText(stTxBodyBean.total.get(0).bir_day_2);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registerReceiver call in initBroadcastReceiver.
        unregisterReceiver(setOnReceive);
    }


    /*
     * 扫描的广播
     * */
    private ScanCodeBroadcastReceiver setOnReceive;

    private void initBroadcastReceiver() {
        setOnReceive = new ScanCodeBroadcastReceiver();
        IntentFilter recevicerFilter = new IntentFilter();
        // The three actions listed are the scan broadcasts this screen reacts to.
        recevicerFilter.addAction("com.android.scancontext");
        recevicerFilter.addAction("android.intent.action.SCANRESULT");
        recevicerFilter.addAction("com.sunmi.scanner.ACTION_DATA_CODE_RECEIVED");
        registerReceiver(setOnReceive, recevicerFilter);
        // 传递广播
        setOnReceive.setOnReceive(SelVipMsgActivity.this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The grant array's length is checked against BaseRequestCode.PERMISSIONS_LENGTH before
        // indexes 0 and 1 are read. A denial does nothing and shows no message.
        if (requestCode == BaseRequestCode.hwsmCode && grantResults.length == BaseRequestCode.PERMISSIONS_LENGTH
                && grantResults[0] == PackageManager.PERMISSION_GRANTED
                && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
            // 打开扫描界面 设置扫描格式以及扫描界面active
            ScanUtil.startScan(SelVipMsgActivity.this, BaseRequestCode.hwsmCode9001,
                    new HmsScanAnalyzerOptions.Creator()
                            .setHmsScanTypes(HmsScan.QRCODE_SCAN_TYPE, HmsScan.DATAMATRIX_SCAN_TYPE
                                    , HmsScan.CODE128_SCAN_TYPE, HmsScan.CODE39_SCAN_TYPE, HmsScan.CODE93_SCAN_TYPE
                                    , HmsScan.CODABAR_SCAN_TYPE, HmsScan.EAN13_SCAN_TYPE, HmsScan.EAN8_SCAN_TYPE)
                            .create());
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Hands the picked Uri, or null on cancel, to uploadFile once and then clears it, so the
        // callback is never invoked twice.
        if (resultCode == RESULT_OK) {// 判断是否表单的回调信息 uploadFile 等于null
            if (requestCode == 0 && uploadFile != null) {
                android.net.Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
                uploadFile.onReceiveValue(result);
                uploadFile = null;
            }
        } else if (resultCode == RESULT_CANCELED) {
            if (uploadFile != null) {
                uploadFile.onReceiveValue(null);
                uploadFile = null;
            }
        }

        /*
         * 获取扫码结果  并保存
         * */
        if (resultCode == RESULT_OK && intent != null) {
            if (requestCode == BaseRequestCode.hwsmCode9001) {
                HmsScan hmsScan = intent.getParcelableExtra("SCAN_RESULT");
                if (hmsScan != null) {
                    edPm.setText("" + hmsScan.getOriginalValue());
                    // 查询数据
                    txSs.performClick();
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }
}
