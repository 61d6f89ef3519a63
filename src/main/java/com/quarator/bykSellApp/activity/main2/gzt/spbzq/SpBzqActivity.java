/*
 * Loads a paged list of items filtered by a shelf-life day window and searches it by typed or
 * scanned text. Every trigger (the tabs, the search button, the filter dialog, clearing the search
 * box, pull-to-refresh, load-more and scan results) first sets the shared fields where_value,
 * mh_yn, no_page and selName and then calls postClsDataInfo. postClsDataInfo posts those fields
 * and passes the parsed body to dataAdapter. dataAdapter replaces or extends rightdataBean and
 * fills the three tab counters. Scanned codes arrive by broadcast in notifynThread or from the HMS
 * scan screen in onActivityResult.
 */
package com.quarator.bykSellApp.activity.main2.gzt.spbzq;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.ValueCallback;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.activity.main2.gzt.spbzq.adapter.Sp_BzqListAdapter;
import com.quarator.bykSellApp.base.BaseActivity;
import com.quarator.bykSellApp.base.BaseApp;
import com.quarator.bykSellApp.base.BaseRequestCode;
import com.quarator.bykSellApp.bean.bodyBean.KcYjBodyBean;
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

/*****
 *@功能描述:保质期
 */
public class SpBzqActivity extends BaseActivity implements ScanCodeBroadcastReceiver.OnReceiveCode {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_sp_bzq;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }
    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.ed_pm)
    EditText edPm;
    @BindView(R.id.tx_ss)
    TextView txSs;
    @BindView(R.id.img_sm)
    ImageView imgSm;
    @BindView(R.id.tx_gysx)
    TextView txGysx;
    @BindView(R.id.view_top1)
    View viewTop1;
    @BindView(R.id.lin_fkc)
    LinearLayout linFkc;
    @BindView(R.id.tx_dyxx)
    TextView txDyxx;
    @BindView(R.id.view_top2)
    View viewTop2;
    @BindView(R.id.lin_dyxx)
    LinearLayout linDyxx;
    @BindView(R.id.tx_lkc)
    TextView txLkc;
    @BindView(R.id.view_top3)
    View viewTop3;
    @BindView(R.id.lin_gysx)
    LinearLayout linGysx;
    @BindView(R.id.tx_saixuan)
    ImageView txSaixuan;
    @BindView(R.id.rc_flDetial_list)
    RecyclerView rcFlDetialList;
    @BindView(R.id.refuts)
    SmartRefreshLayout refuts;

    /**
     * Reassigned inside postClsDataInfo when a new query returns no rows, so code must always read
     * this field rather than keep its own reference to the adapter.
     */
    private Sp_BzqListAdapter adapter;
    /**
     * Sent as PAGE_SIZE on every request.
     */
    int page_size = HttpUrlApi.Page_Size;
    /**
     * Page to request next: reset to HttpUrlApi.No_Page for every new query, raised by one on
     * load-more, lowered by one when that load-more request fails, and capped at the server's page
     * count.
     */
    int no_page = HttpUrlApi.No_Page;
    private KcYjBodyBean kcYjBodyBean;
    private ScanCodeBroadcastReceiver setOnReceive;
    /**
     * mh_yn holds "Y" or "N" from the dialog's checkbox; where_value is the day window sent as
     * WHERE_VALUE, and its starting value "1" matches the first tab.
     */
    private String cls_id = "00", cls_name = "全部分类", mh_yn = "Y", where_value = "1";

    /**
     * The layout manager and adapter must exist before the first request because the response
     * writes into the adapter; the receiver registered here is the one onDestroy unregisters.
     */
    @Override
    protected void getData() {

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rcFlDetialList.setLayoutManager(layoutManager);
        adapter = new Sp_BzqListAdapter(this);
        rcFlDetialList.setAdapter(adapter);

        initBroadcastReceiver();   //接收扫码广播

        postClsDataInfo(true, false);
    }

    @Override
    protected void getViewsClick() {

        refuts.setEnableLoadMore(true);
        // Load-more runs only on an explicit pull-up, not when the list is scrolled to the end.
        refuts.setEnableAutoLoadMore(false);

        refuts.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request, and the Error callbacks undo this when
                // isResLoad is true.
                no_page++;
                postClsDataInfo(false, true);
                // The footer is closed as soon as the request is sent; the no-more-data state is
                // set later from the response.
                refuts.finishLoadMore(true);//传入false表示加载失败
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh starts again from the first page and clears no-more-data so that
                // load-more can run again.
                no_page = HttpUrlApi.No_Page;
                postClsDataInfo(false, false);
                refuts.setNoMoreData(false);
                refuts.finishRefresh(true);//传入false表示刷新失败
            }
        });

        edPm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A request is sent only when the box becomes empty, which reloads the unfiltered
                // list; non-empty text is searched only through tx_ss.
                if (TextUtils.isEmpty(s.toString())) {
                    no_page = HttpUrlApi.No_Page;
                    postClsDataInfo(true, false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


    }


    @OnClick({R.id.img_finish,
            R.id.img_sm,
            R.id.tx_ss,
            R.id.lin_fkc,
            R.id.lin_dyxx,
            R.id.lin_gysx,
            R.id.tx_saixuan})
    public void onClick(View view) {
        // Each tab resets the page, sets where_value to "1", "7" or "30", shows only that tab's
        // underline view and reloads with the progress dialog.
        switch (view.getId()) {
            case R.id.img_finish:
                finish();
                break;
            case R.id.img_sm:
                // This only asks for permissions; scanning starts in onRequestPermissionsResult
                // once both are granted.
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE},
                        BaseRequestCode.hwsmCode);
                break;
            case R.id.tx_ss:
                no_page = HttpUrlApi.No_Page;
                postClsDataInfo(true, false);
                break;
            case R.id.lin_fkc:
                no_page = HttpUrlApi.No_Page;
                where_value = "1";
                selName = "全部";
                viewTop1.setVisibility(View.VISIBLE);
                viewTop2.setVisibility(View.INVISIBLE);
                viewTop3.setVisibility(View.INVISIBLE);
                postClsDataInfo(true, false);
                break;
            case R.id.lin_dyxx:  //近七天
                no_page = HttpUrlApi.No_Page;
                where_value = "7";
                // This label is not one that selRadio matches, but queryConDloag rebuilds selName
                // from where_value before using it.
                selName = "近七天";
                viewTop1.setVisibility(View.INVISIBLE);
                viewTop2.setVisibility(View.VISIBLE);
                viewTop3.setVisibility(View.INVISIBLE);
                postClsDataInfo(true, false);
                break;
            case R.id.lin_gysx:
                no_page = HttpUrlApi.No_Page;
                where_value = "30";
                selName = "近30天";
                viewTop1.setVisibility(View.INVISIBLE);
                viewTop2.setVisibility(View.INVISIBLE);
                viewTop3.setVisibility(View.VISIBLE);
                postClsDataInfo(true, false);
                break;
            case R.id.tx_saixuan:
                queryConDloag();
                break;
        }
    }


    private Dialog dialog;
    private View contentView;
    String selName = "";

    /**
     * Builds a new dialog on each call. The radio buttons and text field change only local views,
     * apart from tab underlines; where_value and mh_yn are committed by 确定 or, for where_value,
     * cleared by the clear button.
     */
    private void queryConDloag() {
        // Prevents a second dialog while one is still showing.
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        // selName starts as the label for the day count ("1", "7" or "30"). selRadio matches only
        // the labels "全部", "近7天" and "近30天", so any other count leaves the radio buttons as inflated.
        selName = "7".equals(where_value) ? "近7天" : "30".equals(where_value) ? "近30天" : "1".equals(where_value) ? "全部" : where_value;
        contentView = LayoutInflater.from(this).inflate(R.layout.dloag_item_srtx, null, false);
        CheckBox ckbox_mh = contentView.findViewById(R.id.tx_mhcx);

        RadioButton rad_butomAll = contentView.findViewById(R.id.rad_butom);
        RadioButton rad_kc = contentView.findViewById(R.id.rad_kc);
        RadioButton rad_gysx = contentView.findViewById(R.id.rad_gysx);
        EditText ed_sr_ts = contentView.findViewById(R.id.ed_sr_ts);

        TextView tvTit = contentView.findViewById(R.id.tx_tit);
        TextView tvClear = contentView.findViewById(R.id.tx_clear);
        TextView tvQd = contentView.findViewById(R.id.tx_qd);
        TextView tvTopTitle1 = contentView.findViewById(R.id.tx_top_title);
        // Kept in the field so that the guard above can see it and the confirm handler can dismiss
        // it.
        dialog = showDolagEnd(this, contentView);

        tvTit.setText("距到期");
        tvTopTitle1.setText("库存状态");
        // Seeds the field with the current window, e.g. "7" after the second tab.
        ed_sr_ts.setText(where_value + "");
        if (mh_yn.equals("Y")) {
            ckbox_mh.setChecked(true);
        } else ckbox_mh.setChecked(false);
        selRadio(rad_butomAll, rad_kc, rad_gysx);

        // Resets the radio group to 全部, empties the day field and ticks the checkbox; where_value
        // is set to "" at once, while mh_yn waits for 确定.
        tvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selName = "全部";
                where_value = "";
                ed_sr_ts.setText("");
                selRadio(rad_butomAll, rad_kc, rad_gysx);
                ckbox_mh.setChecked(true);
            }
        });

        tvQd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ckbox_mh.isChecked()) mh_yn = "Y";
                else mh_yn = "N";
                // The typed text is sent as it is, so a value such as "15" is used alongside the
                // preset 7 and 30.
                where_value = ed_sr_ts.getText().toString();
                selName = "";
                no_page = HttpUrlApi.No_Page;
                // Clearing edPm fires the TextWatcher, which sends a request with the mh_yn,
                // where_value and no_page chosen in this dialog. The request below carries the
                // same values.
                edPm.setText("");
                postClsDataInfo(true, false);
                dialog.dismiss();
                // Clearing the reference lets the next call build a fresh dialog.
                dialog = null;
            }

        });


        // Radio clicks only write the matching day count into the text field; where_value takes it
        // when 确定 is pressed.
        rad_butomAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selName = "全部";
                ed_sr_ts.setText("");
                selRadio(rad_butomAll, rad_kc, rad_gysx);
            }
        });
        rad_kc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selName = "近7天";
                ed_sr_ts.setText("7");
                // The main screen's tab underline moves at once, before the dialog is confirmed.
                viewTop1.setVisibility(View.INVISIBLE);
                viewTop2.setVisibility(View.VISIBLE);
                viewTop3.setVisibility(View.INVISIBLE);
                selRadio(rad_butomAll, rad_kc, rad_gysx);
            }
        });
        rad_gysx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selName = "近30天";
                ed_sr_ts.setText("30");
                viewTop1.setVisibility(View.INVISIBLE);
                viewTop2.setVisibility(View.INVISIBLE);
                viewTop3.setVisibility(View.VISIBLE);
                selRadio(rad_butomAll, rad_kc, rad_gysx);
            }
        });
    }


    /**
     * Checks the button whose label equals selName and colors it teal_700, colors the other two
     * color_242424 and unchecks them; a label that matches no case leaves all three buttons as
     * they are. The second and third parameters are the 7-day and 30-day buttons.
     */
    public void selRadio(RadioButton rad_butomAll, RadioButton rad_zr, RadioButton rad_bys) {
        switch (selName) {
            case "全部":
                rad_butomAll.setChecked(true);
                // selName takes the 全部 button's own text.
                selName = rad_butomAll.getText().toString();
                rad_butomAll.setTextColor(getColor(R.color.teal_700));
                rad_zr.setChecked(false);
                rad_zr.setTextColor(getColor(R.color.color_242424));
                rad_bys.setChecked(false);
                rad_bys.setTextColor(getColor(R.color.color_242424));
                break;

            case "近7天":
                rad_butomAll.setChecked(false);
                rad_butomAll.setTextColor(getColor(R.color.color_242424));
                selName = "近7天";
                rad_zr.setChecked(true);
                rad_zr.setTextColor(getColor(R.color.teal_700));
                rad_bys.setChecked(false);
                rad_bys.setTextColor(getColor(R.color.color_242424));
                break;

            case "近30天":
                rad_butomAll.setChecked(false);
                rad_butomAll.setTextColor(getColor(R.color.color_242424));
                selName = "近30天";
                rad_zr.setChecked(false);
                rad_zr.setTextColor(getColor(R.color.color_242424));
                rad_bys.setChecked(true);
                rad_bys.setTextColor(getColor(R.color.teal_700));
                break;
        }
    }

    /**
     * Listens for three scanner broadcast actions; the receiver calls notifynThread on this
     * activity once setOnReceive has been given the listener.
     */
    private void initBroadcastReceiver() {
        setOnReceive = new ScanCodeBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.android.scancontext");//动态注册需要设置接收的barcode广播
        filter.addAction("android.intent.action.SCANRESULT");
        filter.addAction("com.sunmi.scanner.ACTION_DATA_CODE_RECEIVED");//适用sunmi扫码广播

        registerReceiver(setOnReceive, filter);//注册broadcast接收者
        setOnReceive.setOnReceive(this);
    }

    /**
     * isProgDialog is passed to RetrofitUtils for the progress dialog; isResLoad true marks a
     * load-more request, which appends rows instead of replacing them.
     */
    private void postClsDataInfo(boolean isProgDialog, boolean isResLoad) {
        // Any new query clears the no-more-data state left by an earlier load-more.
        if (!isResLoad) refuts.setNoMoreData(false);

        final KcYjPostBean postBean = new KcYjPostBean();
        // Store id from SPUtils, or an empty string if none is saved.
        postBean.MALL_ID = SPUtils.getString("mall_id", "");
        postBean.MH_YN = mh_yn + "";
        postBean.WHERE_VALUE = where_value + "";
        postBean.PAGE_SIZE = page_size + "";
        postBean.NOW_PAGE = no_page + "";
        postBean.OPER = "BZQ";
        postBean.SEARCH_STR = edPm.getText().toString() + "";

        Gson gson = new Gson();
        String Json = gson.toJson(postBean);

        // The JSON and HttpUrlApi.Day_Waring go through BaseApp.setPost, and its result is the
        // body that is posted.
        String setPost = BaseApp.setPost(Json, HttpUrlApi.Day_Waring);


        String userIp = SPUtils.getString("user_ip", "");
        // The address joins the HttpUrlApi.httpl prefix, the saved user_ip, HttpUrlApi.dk1800 and
        // HttpUrlApi.bykSellQueryApi.
        String REQUEST_URL = HttpUrlApi.httpl + userIp + HttpUrlApi.dk1800 + HttpUrlApi.bykSellQueryApi;
        RetrofitUtils.setPost(REQUEST_URL, setPost, this, isProgDialog, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String setSuccess) {

                kcYjBodyBean = gson.fromJson(setSuccess, KcYjBodyBean.class);
                if (kcYjBodyBean.data.size() > 0) {

                    dataAdapter(kcYjBodyBean, isResLoad);
                    if (isResLoad) {
                        // The first row's tp is compared with the page number as the page count:
                        // with no_page 3 and tp "3" the list stops loading more, while with
                        // no_page 2 it stays open. This check runs only for load-more, so a
                        // single-page first result still allows one more pull.
                        int tp = Integer.parseInt(kcYjBodyBean.data.get(0).tp);
                        if (no_page >= tp) {
                            no_page = tp;
                            refuts.finishLoadMoreWithNoMoreData();//上拉没有更多数据
                            return;
                        }

                    }

                } else {
                    //关闭上拉加载
                    if (isResLoad) {
                        // A load-more that returns no rows ends paging.
                        refuts.finishLoadMoreWithNoMoreData();//上拉没有更多数据
                    } else {
                        // A new query with no rows gets a new adapter with an empty view so the
                        // old rows disappear; the tab counters keep their old values because
                        // dataAdapter is not called.
                        View emptyView = AdapterCommon.adpnull(SpBzqActivity.this, getString(R.string.this_no_gysfl));
                        adapter = new Sp_BzqListAdapter(SpBzqActivity.this);
                        rcFlDetialList.setAdapter(adapter);
                        adapter.setEmptyView(emptyView);
                    }

                }

            }

            @Override
            public void Error(String error) {
                // Returns to the page that last loaded, so the next pull asks for the same page
                // again.
                if (isResLoad) no_page--;
                showTostView(error);
            }

            @Override
            public void ErrorNoNetWork(String NoNetWork) {
                if (isResLoad) no_page--;
                showTostView(NoNetWork);
            }
        });

    }

    private List<KcYjBodyBean.DataBean> rightdataBean = new ArrayList<>();

    /**
     * Appends the new rows for load-more; otherwise the list is replaced by the response's own
     * list, and later appends add to that same list object.
     */
    private void dataAdapter(KcYjBodyBean kcYjBodyBean, boolean isResLoad) {
        if (isResLoad) {
            for (int i = 0; i < kcYjBodyBean.data.size(); i++) {
                rightdataBean.add(kcYjBodyBean.data.get(i));
            }

        } else {
            rightdataBean = new ArrayList<>();
            rightdataBean = kcYjBodyBean.data;
        }

        // The adapter is handed the whole accumulated list each time, not only the new page.
        adapter.setNewData(rightdataBean);
        adapter.notifyDataSetChanged();

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter2, View view, int position) {

                KcYjBodyBean.DataBean dataBean = rightdataBean.get(position);
            }
        });


        // Counters are updated only when total has at least one entry: bzq_day goes under the
        // first tab, bzq_7day under the second and bzq_30day under the third.
        if (kcYjBodyBean.total != null && kcYjBodyBean.total.size() > 0) {
            txLkc.setText(kcYjBodyBean.total.get(0).bzq_day);
            txDyxx.setText(kcYjBodyBean.total.get(0).bzq_7day);
            txGysx.setText(kcYjBodyBean.total.get(0).bzq_30day);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in initBroadcastReceiver.
        unregisterReceiver(setOnReceive);
    }


    /**
     * Puts the scanned code in the search box and clicks tx_ss, which resets the page and sends
     * the search request.
     */
    @Override
    public void notifynThread(String initCode) {
        edPm.setText(initCode + "");
        txSs.performClick();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The results are read in request order, CAMERA first and READ_EXTERNAL_STORAGE second; if
        // either is denied, nothing happens.
        if (requestCode == BaseRequestCode.hwsmCode && grantResults.length == BaseRequestCode.PERMISSIONS_LENGTH) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {//权限同意
                // Opens the HMS scan screen limited to these formats; its result returns to
                // onActivityResult with hwsmCode9001.
                ScanUtil.startScan(this, BaseRequestCode.hwsmCode9001, new HmsScanAnalyzerOptions.Creator()
                        .setHmsScanTypes(HmsScan.QRCODE_SCAN_TYPE,
                                HmsScan.DATAMATRIX_SCAN_TYPE,
                                HmsScan.CODE128_SCAN_TYPE,
                                HmsScan.CODE39_SCAN_TYPE,
                                HmsScan.CODE93_SCAN_TYPE,
                                HmsScan.CODABAR_SCAN_TYPE,
                                HmsScan.EAN13_SCAN_TYPE,
                                HmsScan.EAN8_SCAN_TYPE)
                        .create());
            }
        }
    }


    private ValueCallback<Uri> uploadFile;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) { //-1
            if (requestCode == 0 && uploadFile != null) {//0
                Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
                uploadFile.onReceiveValue(result);
                uploadFile = null;
            }
        } else if (resultCode == RESULT_CANCELED) {//0
            if (uploadFile != null) {
                uploadFile.onReceiveValue(null);
                uploadFile = null;
            }
        }
        // This check runs independently of the branches above. The HMS result is in the
        // "SCAN_RESULT" extra, and its original value is searched the same way as a broadcast
        // code.
        if (resultCode == RESULT_OK && data != null && requestCode == BaseRequestCode.hwsmCode9001) {                                               //华为扫描回调
            HmsScan hmsScan = data.getParcelableExtra("SCAN_RESULT");
            if (hmsScan != null) {
                edPm.setText(hmsScan.getOriginalValue() + "");
                txSs.performClick();
            }
        }
    }


}
