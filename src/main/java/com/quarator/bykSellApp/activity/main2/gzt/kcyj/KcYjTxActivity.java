/*
 * Shows a paged list of stock-warning rows from the server and lets the user narrow it by warning
 * type, a fuzzy-match flag and a search text. Every query goes through postClsDataInfo, which
 * reads the shared fields where_value, mh_yn and no_page plus the search box, then either replaces
 * the list or appends to it. The tab bar, the filter dialog, the search button, pull-to-refresh,
 * load-more and clearing the search box all reset or advance no_page before calling it. Scanned
 * codes come from a registered broadcast receiver or from the Huawei scan screen, which starts
 * once camera and storage permissions are granted; both write the code into the search box and
 * click the search button.
 */
package com.quarator.bykSellApp.activity.main2.gzt.kcyj;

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
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.activity.main2.gzt.kcyj.adapter.Kc_Yj_ListAdapter;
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

/**
 * 库存预警
 */
public class KcYjTxActivity extends BaseActivity implements ScanCodeBroadcastReceiver.OnReceiveCode {

    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.ed_pm)
    EditText edPm;
    @BindView(R.id.tx_ss)
    TextView txSs;
    @BindView(R.id.img_sm)
    ImageView imgSm;
    @BindView(R.id.tx_saixuan)
    ImageView txSaixuan;
    @BindView(R.id.view_top1)
    View viewTop1;
    @BindView(R.id.tx_lkc)
    TextView txLkc;
    @BindView(R.id.lin_fkc)
    LinearLayout linFkc;
    @BindView(R.id.view_top2)
    View viewTop2;
    @BindView(R.id.tx_dyxx)
    TextView txDyxx;
    @BindView(R.id.lin_dyxx)
    LinearLayout linDyxx;
    @BindView(R.id.view_top3)
    View viewTop3;
    @BindView(R.id.tx_gysx)
    TextView txGysx;
    @BindView(R.id.lin_gysx)
    LinearLayout linGysx;
    @BindView(R.id.rc_flDetial_list)
    RecyclerView rcFlDetialList;
    @BindView(R.id.refuts)
    SmartRefreshLayout refuts;
    /**
     * Sent as PAGE_SIZE on every request.
     */
    int page_size = HttpUrlApi.Page_Size;
    /**
     * The page being requested: every fresh query resets it to HttpUrlApi.No_Page, load-more adds
     * one, and a failed load-more takes that one back.
     */
    int no_page = HttpUrlApi.No_Page;

    /**
     * Builds the filter dialog from a freshly inflated layout on each call, and returns early
     * while one is showing so repeated taps can't stack dialogs. The radios and checkbox start
     * from selName and mh_yn, and the choices only reach the query fields when 确定 is pressed.
     */
    private void queryConDloag() {
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        contentView = LayoutInflater.from(KcYjTxActivity.this).inflate(R.layout.dloag_item_sxtc, null, false);
        CheckBox ckbox_mh = contentView.findViewById(R.id.tx_mhcx);
        RadioButton rad_butomAll = contentView.findViewById(R.id.rad_butom);
        RadioButton rad_kc = contentView.findViewById(R.id.rad_kc);
        rad_kc.setText("负库存");
        RadioButton rad_gysx = contentView.findViewById(R.id.rad_gysx);
        RadioButton rad_dyxx = contentView.findViewById(R.id.rad_dyxx);
        TextView tx_clear = contentView.findViewById(R.id.tx_clear);
        TextView tx_qd = contentView.findViewById(R.id.tx_qd);

        dialog = showDolagEnd(this, contentView);
        // The fuzzy checkbox mirrors mh_yn: "Y" means checked, anything else unchecked.
        if (mh_yn.equals("Y")) {
            ckbox_mh.setChecked(true);
        } else {
            ckbox_mh.setChecked(false);
        }
        selRadio(rad_butomAll, rad_kc, rad_gysx, rad_dyxx);

        // Resets only the dialog controls (all rows, fuzzy on); where_value and mh_yn keep their
        // values until 确定 is pressed.
        tx_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selName = "全部";
                selRadio(rad_butomAll, rad_kc, rad_gysx, rad_dyxx);
                ckbox_mh.setChecked(true);
            }
        });
        //确定
        tx_qd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ckbox_mh.isChecked()) {
                    mh_yn = "Y";
                } else {
                    mh_yn = "N";
                }
                // Maps the chosen label to WHERE_VALUE: 全部 is sent as its own text, 负库存 as "-1",
                // 高于上限 as "HIGH_STOCK" and 低于下限 as "LOW_STOCK". A label matching none of these
                // leaves where_value unchanged.
                if (selName.equals("全部")) {
                    where_value = selName;
                } else if (selName.equals("负库存")) {
                    where_value = "-1";
                } else if (selName.equals("高于上限")) {
                    where_value = "HIGH_STOCK";
                } else if (selName.equals("低于下限")) {
                    where_value = "LOW_STOCK";
                }
                // A new filter always starts again from the first page.
                no_page = HttpUrlApi.No_Page;
                postClsDataInfo(true, false);
                dialog.dismiss();
                // Nulling the field after dismissing lets the guard at the top build a new dialog
                // on the next tap.
                dialog = null;
            }
        });

        rad_butomAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selName = "全部";
                selRadio(rad_butomAll, rad_kc, rad_gysx, rad_dyxx);
            }
        });
        // Each of the three type radios also moves the underline under the tab bar before
        // reselecting; the 全部 radio leaves the underline where it is.
        rad_kc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selName = "负库存";
                viewTop1.setVisibility(View.VISIBLE);
                viewTop2.setVisibility(View.INVISIBLE);
                viewTop3.setVisibility(View.INVISIBLE);
                selRadio(rad_butomAll, rad_kc, rad_gysx, rad_dyxx);
            }
        });
        rad_gysx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selName = "高于上限";
                viewTop1.setVisibility(View.INVISIBLE);
                viewTop2.setVisibility(View.VISIBLE);
                viewTop3.setVisibility(View.INVISIBLE);
                selRadio(rad_butomAll, rad_kc, rad_gysx, rad_dyxx);
            }
        });
        rad_dyxx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selName = "低于下限";
                viewTop1.setVisibility(View.INVISIBLE);
                viewTop2.setVisibility(View.INVISIBLE);
                viewTop3.setVisibility(View.VISIBLE);
                selRadio(rad_butomAll, rad_kc, rad_gysx, rad_dyxx);
            }
        });


    }

    /**
     * Checks only the radio whose label equals selName, colours it teal_700 and the others
     * color_242424, and copies that radio's text back into selName. The case strings must match
     * the labels exactly; rad_kc's text is set to 负库存 before this runs, so its case matches. A
     * selName that matches no case changes nothing.
     */
    public void selRadio(RadioButton rad_butomAll, RadioButton rad_kc, RadioButton rad_gysx, RadioButton rad_dyxx) {
        switch (selName) {
            case "全部":
                rad_butomAll.setChecked(true);
                selName = rad_butomAll.getText().toString();
                rad_butomAll.setTextColor(getColor(R.color.teal_700));

                rad_kc.setChecked(false);
                rad_kc.setTextColor(getColor(R.color.color_242424));

                rad_gysx.setChecked(false);
                rad_gysx.setTextColor(getColor(R.color.color_242424));

                rad_dyxx.setChecked(false);
                rad_dyxx.setTextColor(getColor(R.color.color_242424));
                break;
            case "负库存":
                rad_butomAll.setChecked(false);
                rad_butomAll.setTextColor(getColor(R.color.color_242424));
                selName = rad_kc.getText().toString();
                rad_kc.setChecked(true);
                rad_kc.setTextColor(getColor(R.color.teal_700));

                rad_gysx.setChecked(false);
                rad_gysx.setTextColor(getColor(R.color.color_242424));

                rad_dyxx.setChecked(false);
                rad_dyxx.setTextColor(getColor(R.color.color_242424));
                break;
            case "高于上限":
                rad_butomAll.setChecked(false);
                rad_butomAll.setTextColor(getColor(R.color.color_242424));
                selName = rad_gysx.getText().toString();
                rad_kc.setChecked(false);
                rad_kc.setTextColor(getColor(R.color.color_242424));

                rad_gysx.setChecked(true);
                rad_gysx.setTextColor(getColor(R.color.teal_700));

                rad_dyxx.setChecked(false);
                rad_dyxx.setTextColor(getColor(R.color.color_242424));
                break;
            case "低于下限":
                rad_butomAll.setChecked(false);
                selName= rad_dyxx.getText().toString();
                rad_butomAll.setTextColor(getColor(R.color.color_242424));

                rad_kc.setChecked(false);
                rad_kc.setTextColor(getColor(R.color.color_242424));

                rad_gysx.setChecked(false);
                rad_gysx.setTextColor(getColor(R.color.color_242424));

                rad_dyxx.setChecked(true);
                rad_dyxx.setTextColor(getColor(R.color.teal_700));
                break;
        }
    }

    /**
     * Open filter dialog; the guard in queryConDloag checks isShowing, so a dialog closed without
     * 确定 doesn't block reopening.
     */
    private Dialog dialog;
    /**
     * The most recently parsed response.
     */
    private KcYjBodyBean kcYjBodyBean;
    /**
     * Replaced by a new instance when a fresh query returns no rows.
     */
    private Kc_Yj_ListAdapter adapter;
    private View contentView;
    //广播接收者
    private ScanCodeBroadcastReceiver setOnReceive;
    private ValueCallback<Uri> uploadFile;

    /**
     * "Y" or "N", sent as MH_YN and shown by the dialog's fuzzy checkbox.
     */
    private String mh_yn = "Y";
    private String cls_id = "00";
    private String cls_name = "全部分类";
    /**
     * Starts at "-1", matching selName's starting value 负库存, so the first load asks for negative
     * stock.
     */
    private String where_value = "-1";


    /**
     * Rows currently shown: appended to on load-more, replaced on a fresh query.
     */
    private List<KcYjBodyBean.DataBean> rightdataBean = new ArrayList<>();
    /**
     * Label of the selected warning type; set by the tabs and the dialog radios, and read by
     * selRadio and the 确定 mapping.
     */
    String selName = "负库存";

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_kc_yj_tx;
    }

    /**
     * Sets up the vertical list, registers the scan receiver, then sends the first query with
     * no_page at its starting value.
     */
    @Override
    protected void getData() {
        rcFlDetialList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new Kc_Yj_ListAdapter(this);
        rcFlDetialList.setAdapter(adapter);

        //初始化广播接收者
        initBroadcastReceiver();

        postClsDataInfo(true, false);

    }

    @Override
    protected void getViewsClick() {
        // Load-more is enabled but only fires on a pull, not automatically when the end of the
        // list is reached.
        refuts.setEnableLoadMore(true);
        refuts.setEnableAutoLoadMore(false);
        refuts.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request and undone by Error or ErrorNoNetWork;
                // finishLoadMore runs at once, without waiting for the response.
                no_page += 1;
                postClsDataInfo(false, true);
                refuts.finishLoadMore(true);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh goes back to the first page and clears any no-more-data mark left by
                // reaching the last page, so load-more works again.
                no_page = HttpUrlApi.No_Page;
                postClsDataInfo(false, false);

                refuts.setNoMoreData(false);
                refuts.finishRefresh(true);

            }
        });

        edPm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Only emptying the box sends a query, showing rows without search text again;
                // typed text is not searched until tx_ss is clicked.
                if (TextUtils.isEmpty(charSequence.toString())) {
                    no_page = HttpUrlApi.No_Page;
                    postClsDataInfo(true, false);

                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

    //网络请求
    private void postClsDataInfo(boolean isLoadView, boolean isRed) {
        // Sends one page request built from the current fields. isRed marks a load-more: rows are
        // appended and overrunning the last page is handled. Otherwise the no-more-data mark is
        // cleared here and the list is replaced. isLoadView is only forwarded to
        // RetrofitUtils.setPost.
        if (!isRed) refuts.setNoMoreData(false);
        KcYjPostBean kcYjPostBean = new KcYjPostBean();
        kcYjPostBean.MALL_ID = SPUtils.getString("mall_id", "");
        kcYjPostBean.MH_YN = mh_yn + "";
        kcYjPostBean.WHERE_VALUE = where_value + "";
        kcYjPostBean.PAGE_SIZE = page_size + "";//每页行数
        kcYjPostBean.NOW_PAGE = no_page + "";//当前页
        kcYjPostBean.OPER = "KC_WARING";//操作标记;
        kcYjPostBean.SEARCH_STR = edPm.getText().toString() + "";//查询内容
        kcYjPostBean.ZD_VALUE = "";//字段名内容

        Gson gson = new Gson();
        // The bean's JSON is wrapped by BaseApp.setPost with HttpUrlApi.Day_Waring, and the URL
        // joins httpl, the stored user_ip, dk1800 and bykSellQueryApi.
        String post = BaseApp.setPost(gson.toJson(kcYjPostBean), HttpUrlApi.Day_Waring);
        String user_ip = SPUtils.getString("user_ip", "");

        RetrofitUtils.setPost(HttpUrlApi.httpl + user_ip + HttpUrlApi.dk1800 + HttpUrlApi.bykSellQueryApi, post,
                KcYjTxActivity.this, isLoadView, new RetrofitUtils.onSussceeOrError() {
                    @Override
                    public void Success(String json) {
                        kcYjBodyBean = gson.fromJson(json, KcYjBodyBean.class);
                        // On a non-empty page, the first row's tp holds the total page count. When
                        // loading more, a page at or past that count is clamped and marks the end.
                        // For example, tp "3" and no_page 4 becomes 3, and load-more stays
                        // disabled until a fresh query or a refresh calls setNoMoreData(false). A
                        // tp that is not an integer makes parseInt throw.
                        if (kcYjBodyBean.data.size() > 0) {
                            dataAdapter(kcYjBodyBean, isRed);
                            //获取数据总页数
                            String s = kcYjBodyBean.data.get(0).tp;
                            if (isRed) {
                                int size = Integer.parseInt(s);

                                if (no_page >= size) {
                                    no_page = size;
                                    refuts.finishLoadMoreWithNoMoreData();
                                }
                            }
                        } else {
                            // An empty page on load-more only ends paging and keeps the rows
                            // already shown. On a fresh query, a new adapter with an empty view
                            // replaces the list, so the old rows disappear.
                            if (isRed) {
                                refuts.finishLoadMoreWithNoMoreData();
                            } else {
                                View view = AdapterCommon.adpnull(KcYjTxActivity.this, getString(R.string.this_no_gysfl));
                                adapter = new Kc_Yj_ListAdapter(KcYjTxActivity.this);
                                rcFlDetialList.setAdapter(adapter);
                                adapter.setEmptyView(view);
                            }
                        }
                    }

                    @Override
                    public void Error(String ex) {
                        // Takes back the page added by onLoadMore, so the next pull asks for the
                        // same page again.
                        if (isRed) no_page--;
                        showTostView(ex);
                    }

                    @Override
                    public void ErrorNoNetWork(String ex) {
                        if (isRed) no_page--;
                        showTostView(ex);
                    }
                });

    }

    /**
     * Appends or replaces the rows, hands them to the adapter and fills the three counters in the
     * tab bar. In replace mode rightdataBean becomes the response's own list, so later load-more
     * rows are added into that list.
     */
    private void dataAdapter(KcYjBodyBean kcYjBodyBean, boolean isRed) {
        if (isRed) {
            for (int i = 0; i < kcYjBodyBean.data.size(); i++) {
                rightdataBean.add(kcYjBodyBean.data.get(i));
            }
        } else {
            rightdataBean = new ArrayList<>();
            rightdataBean = kcYjBodyBean.data;
        }
        adapter.setNewData(rightdataBean);
        adapter.notifyDataSetChanged();

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                KcYjBodyBean.DataBean dataBean = rightdataBean.get(position);

            }
        });
        // Counters come from the first total entry: zeroCount goes to the negative-stock tab,
        // lowStockCount to the below-minimum tab and maxStockCount to the above-maximum tab. With
        // no total entry the previous counts stay on screen.
        if (kcYjBodyBean.total != null && kcYjBodyBean.total.size() > 0) {
            txLkc.setText(kcYjBodyBean.total.get(0).zeroCount);
            txDyxx.setText(kcYjBodyBean.total.get(0).lowStockCount);
            txGysx.setText(kcYjBodyBean.total.get(0).maxStockCount);
        }
    }

    //初始化广播接收者
    private void initBroadcastReceiver() {
        // Listens for three scanner broadcast actions and passes each decoded code to
        // notifynThread through setOnReceive(this). getData registers it, and onDestroy
        // unregisters this same instance.
        setOnReceive = new ScanCodeBroadcastReceiver();
        //注册广播
        IntentFilter f = new IntentFilter();
        f.addAction("com.android.scancontext");
        f.addAction("android.intent.action.SCANRESULT");
        f.addAction("com.sunmi.scanner.ACTION_DATA_CODE_RECEIVED");
        registerReceiver(setOnReceive, f);
        setOnReceive.setOnReceive(this);
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initBroadcastReceiver, so the receiver stops calling back
        // into a destroyed activity.
        unregisterReceiver(setOnReceive);
    }

    /**
     * 自定义广播接收者，接收扫描值
     */
    @Override
    public void notifynThread(String code) {
        // Puts the code in the search box and clicks search, which resets to the first page. A
        // non-empty code does not trigger the text watcher's query; an empty one does, so that
        // case sends two requests.
        edPm.setText("" + code);
        txSs.performClick();
    }

    /**
     * 动态权限
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        //华为扫描框
        if (requestCode == BaseRequestCode.hwsmCode && grantResults.length == BaseRequestCode.PERMISSIONS_LENGTH
                && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
            //华为扫码调用
            ScanUtil.startScan(KcYjTxActivity.this, BaseRequestCode.hwsmCode9001,
                    new HmsScanAnalyzerOptions.Creator().setHmsScanTypes(HmsScan.QRCODE_SCAN_TYPE,
                            HmsScan.DATAMATRIX_SCAN_TYPE, HmsScan.CODE128_SCAN_TYPE, HmsScan.CODE39_SCAN_TYPE,
                            HmsScan.CODE93_SCAN_TYPE, HmsScan.CODABAR_SCAN_TYPE, HmsScan.EAN13_SCAN_TYPE,
                            HmsScan.EAN8_SCAN_TYPE).create()
            );
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            if (requestCode == 0 && null != uploadFile) {
                Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
                uploadFile.onReceiveValue(result);
                uploadFile = null;
            }
        } else if (resultCode == RESULT_CANCELED) {
            if (null != uploadFile) {
                uploadFile.onReceiveValue(null);
                uploadFile = null;
            }
        }

        //华为扫码请求code
        if (resultCode == RESULT_OK && data != null) {
            // Result of the scan screen started in onRequestPermissionsResult with hwsmCode9001.
            // The HmsScan is read from the SCAN_RESULT extra, and its original value is searched
            // the same way as a broadcast code.
            if (requestCode == BaseRequestCode.hwsmCode9001) {
                HmsScan hmsScan = data.getParcelableExtra("SCAN_RESULT");
                if (hmsScan != null) {
                    edPm.setText("" + hmsScan.getOriginalValue());
                    txSs.performClick();

                }
            }
        }
    }

    /**
     * img_sm only asks for camera and storage access; the scan starts in
     * onRequestPermissionsResult, and only when the result length is PERMISSIONS_LENGTH and the
     * first two results are granted. Each tab resets paging and sets where_value and selName
     * together, so the dialog later opens on the same choice. It then moves the underline and
     * queries.
     */
    @OnClick({R.id.img_finish, R.id.tx_ss, R.id.tx_saixuan, R.id.img_sm, R.id.lin_fkc, R.id.lin_dyxx, R.id.lin_gysx})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_finish:
                finish();
                break;
            case R.id.img_sm:
                ActivityCompat.requestPermissions(KcYjTxActivity.this,
                        new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE},
                        BaseRequestCode.hwsmCode);
                break;
            case R.id.tx_saixuan:
                queryConDloag();
                break;
            case R.id.tx_ss:
                no_page = HttpUrlApi.No_Page;
                postClsDataInfo(true, false);
                break;
            case R.id.lin_fkc:
                no_page = HttpUrlApi.No_Page;
                where_value = "-1";
                selName = "负库存";
                viewTop1.setVisibility(View.VISIBLE);
                viewTop2.setVisibility(View.INVISIBLE);
                viewTop3.setVisibility(View.INVISIBLE);
                postClsDataInfo(true, false);
                break;
            case R.id.lin_dyxx:
                no_page = HttpUrlApi.No_Page;
                where_value = "LOW_STOCK";
                selName = "低于下限";
                viewTop1.setVisibility(View.INVISIBLE);
                viewTop2.setVisibility(View.VISIBLE);
                viewTop3.setVisibility(View.INVISIBLE);
                postClsDataInfo(true, false);
                break;
            case R.id.lin_gysx:
                no_page = HttpUrlApi.No_Page;
                where_value = "HIGH_STOCK";
                selName = "高于上限";
                viewTop1.setVisibility(View.INVISIBLE);
                viewTop2.setVisibility(View.INVISIBLE);
                viewTop3.setVisibility(View.VISIBLE);
                postClsDataInfo(true, false);
                break;
        }
    }
}
