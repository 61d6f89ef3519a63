/*
 * Shows a paged list of member birthday records fetched from the server, with a search box, three
 * window tabs, a filter dialog and barcode input. Each query runs through postClsDataInfo, which
 * posts the current search text, no_page, where_value and mh_yn and hands the parsed reply to
 * dataAdapter. Tabs, the search button, clearing the box and the dialog's confirm button all reset
 * no_page before querying, while pull-up paging advances it. Scanner broadcasts and the camera
 * scanner both write the code into the search box and then click the search button. The receiver
 * is registered in getData and unregistered in onDestroy.
 */
package com.quarator.bykSellApp.activity.main2.gzt.srtx;

import android.Manifest;
import android.app.Activity;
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
import com.quarator.bykSellApp.activity.main2.gzt.srtx.adapter.Sr_tx_ListAdapter;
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
 * 生日提醒
 */
public class SrTxActivity extends BaseActivity implements ScanCodeBroadcastReceiver.OnReceiveCode {

    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.ed_pm)
    EditText edPm;
    @BindView(R.id.img_sm)
    ImageView imgSm;
    @BindView(R.id.tx_ss)
    TextView txSs;
    @BindView(R.id.rc_flDetial_list)
    RecyclerView rcFlDetialList;
    @BindView(R.id.refuts)
    SmartRefreshLayout refuts;
    @BindView(R.id.tx_saixuan)
    ImageView txSaixuan;
    @BindView(R.id.lin_fkc)
    LinearLayout linFkc;
    @BindView(R.id.lin_dyxx)
    LinearLayout linDyxx;
    @BindView(R.id.lin_gysx)
    LinearLayout linGysx;
    @BindView(R.id.view_top1)
    View viewTop1;
    @BindView(R.id.view_top2)
    View viewTop2;
    @BindView(R.id.view_top3)
    View viewTop3;
    @BindView(R.id.tx_lkc)
    TextView txLkc;
    @BindView(R.id.tx_dyxx)
    TextView txDyxx;
    @BindView(R.id.tx_gysx)
    TextView txGysx;

    /**
     * page_size is sent as PAGE_SIZE. no_page is the page being requested: every fresh query
     * resets it to HttpUrlApi.No_Page, load more increments it, and a failed load more decrements
     * it again.
     */
    int page_size = HttpUrlApi.Page_Size;//显示条数
    int no_page = HttpUrlApi.No_Page;//页数

    /**
     * Holds the most recently parsed reply; each successful response replaces it.
     */
    private StTxBodyBean stTxBodyBean;
    /**
     * Created and registered in initBroadcastReceiver and unregistered in onDestroy, so getData
     * must have run before the activity is destroyed.
     */
    private ScanCodeBroadcastReceiver setOnReceive;
    private Sr_tx_ListAdapter adapter;
    private String cls_id = "00";
    private String cls_name = "全部分类";
    /**
     * Sent as MH_YN with the value "Y" or "N". Only the dialog's confirm button changes it, and it
     * starts as "Y", so the dialog checkbox opens ticked.
     */
    private String mh_yn = "Y";
    /**
     * Sent as WHERE_VALUE. The tabs set it to "1", "7" or "30", and the dialog's confirm button
     * copies whatever is in the dialog's text box into it, an empty string included.
     */
    private String where_value = "1";
    /**
     * The rows shown by the adapter. A fresh query replaces the list and load more appends to it,
     * so item positions index into this list.
     */
    private List<StTxBodyBean.DataBean> rightdataBean = new ArrayList<>();
    /**
     * Read by selRadio to decide which dialog radio button is highlighted; any value other than
     * the three radio labels leaves the radios as they are.
     */
    String selName = "";

    /**
     * Non-null while the filter dialog is open, which lets queryConDloag ignore a second open
     * request. The confirm button sets it back to null.
     */
    private Dialog dialog;
    private View contentView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sr_tx;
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
    protected void getData() {

        // The adapter must exist before the first query, because dataAdapter and the empty-reply
        // branch both use it.
        rcFlDetialList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new Sr_tx_ListAdapter(this);
        rcFlDetialList.setAdapter(adapter);
        // The scanner receiver is registered before the first query, so scans that arrive while it
        // loads are already received.
        initBroadcastReceiver();
        postClsDataInfo(true, false);
    }

    @Override
    protected void getViewsClick() {
        // Load more is triggered only by an explicit pull-up, never automatically at the end of
        // the list.
        refuts.setEnableLoadMore(true);
        refuts.setEnableAutoLoadMore(false);
        refuts.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request, so the reply callbacks can compare or
                // roll back no_page.
                no_page++;
                postClsDataInfo(false, true);
                refuts.finishLoadMore(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-down refresh restarts at the first page and passes isFrist false, unlike
                // the other fresh queries.
                no_page = HttpUrlApi.No_Page;
                postClsDataInfo(false, false);
                refuts.setNoMoreData(false);
                refuts.finishRefresh(true);
            }
        });

        //商品间输入框空值监听
        edPm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String s1 = s.toString();


                // Only an emptied box reloads the first page. Typing text does not query; the
                // search itself runs from the tx_ss button.
                if (TextUtils.isEmpty(s1)) {
                    no_page = HttpUrlApi.No_Page;
                    postClsDataInfo(true, false);

                }
            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });
    }

    @Override
    public void notifynThread(String code) {
        // The scanned code replaces the search text, and the click goes through onClick's tx_ss
        // case, so the page is reset before the search.
        edPm.setText(code + "");
        txSs.performClick();
    }

    @OnClick({R.id.img_finish, R.id.img_sm, R.id.tx_saixuan,
            R.id.lin_fkc, R.id.lin_dyxx, R.id.lin_gysx, R.id.tx_ss})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_finish:
                finish();
                break;
            case R.id.img_sm:
                // The scanner is not started here; onRequestPermissionsResult starts it once both
                // permissions come back granted.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, BaseRequestCode.hwsmCode);
                break;
            case R.id.tx_saixuan:
                // 条件查询
                queryConDloag();
                break;
            case R.id.lin_fkc://全部
                // Each tab resets the page, sets where_value and shows only its own underline view
                // before querying, so results always start from the first page of the new window.
                no_page = HttpUrlApi.No_Page;
                where_value = "1";
                selName = "全部";
                viewTop1.setVisibility(View.VISIBLE);
                viewTop2.setVisibility(View.INVISIBLE);
                viewTop3.setVisibility(View.INVISIBLE);
                postClsDataInfo(true, false);
                break;
            case R.id.lin_dyxx://近七天
                no_page = HttpUrlApi.No_Page;
                where_value = "7";
                selName = "近七天";
                viewTop1.setVisibility(View.INVISIBLE);
                viewTop2.setVisibility(View.VISIBLE);
                viewTop3.setVisibility(View.INVISIBLE);
                postClsDataInfo(true, false);
                break;
            case R.id.lin_gysx://近30天
                no_page = HttpUrlApi.No_Page;
                where_value = "30";
                selName = "近30天";
                viewTop1.setVisibility(View.INVISIBLE);
                viewTop2.setVisibility(View.INVISIBLE);
                viewTop3.setVisibility(View.VISIBLE);
                postClsDataInfo(true, false);
                break;
            case R.id.tx_ss://搜索

                no_page = HttpUrlApi.No_Page;
                postClsDataInfo(true, false);
                break;
        }
    }

    /**
     * 条件查询框
     */
    private void queryConDloag() {
        // Prevents a second dialog from stacking on top of one that is still showing.
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        // selRadio only recognises the three radio labels, so the numeric value held in where_value
        // is mapped to its label. Any other value leaves the radios in their layout state.
        selName = "7".equals(where_value) ? "近7天" : "30".equals(where_value) ? "近30天" : "1".equals(where_value) ? "全部" : "";
        // The dialog view is inflated afresh on each open, so its checkbox and radios are rebuilt
        // from mh_yn and selName rather than from an earlier dialog.
        contentView = LayoutInflater.from(SrTxActivity.this).inflate(R.layout.dloag_item_srtx, null);
        CheckBox ckbox_mh = contentView.findViewById(R.id.tx_mhcx);
        RadioButton rad_butomAll = contentView.findViewById(R.id.rad_butom);
        RadioButton rad_kc = contentView.findViewById(R.id.rad_kc);
        RadioButton rad_gysx = contentView.findViewById(R.id.rad_gysx);
        EditText ed_sr_ts = contentView.findViewById(R.id.ed_sr_ts);
        TextView tx_clear = contentView.findViewById(R.id.tx_clear);
        TextView tx_top_title = contentView.findViewById(R.id.tx_top_title);
        TextView tx_qd = contentView.findViewById(R.id.tx_qd);
        dialog = showDolagEnd(SrTxActivity.this, contentView);

        // The text box always opens empty, even when where_value holds a typed number. For
        // example, after confirming "15", selName is "" and reopening shows no text and leaves the
        // radios as the layout sets them.
        ed_sr_ts.setText("");
        tx_top_title.setText("生日时间");
        if (mh_yn.equals("Y")) {
            ckbox_mh.setChecked(true);
        } else {
            ckbox_mh.setChecked(false);
        }
        // Highlights the radio that matches selName as set a few lines above.
        selRadio(rad_butomAll, rad_kc, rad_gysx);
        //重置按钮
        tx_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset restores the defaults of the "全部" radio with the checkbox ticked, but
                // nothing is sent until confirm is pressed.
                selName = "全部";
                ed_sr_ts.setText("");
                selRadio(rad_butomAll, rad_kc, rad_gysx);
                ckbox_mh.setChecked(true);
            }
        });

        //确定按钮
        tx_qd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm copies the checkbox into mh_yn and the text box into where_value. For
                // example, tapping the 30-day radio puts "30" in the box, so where_value becomes
                // "30". selName is cleared and the first page is queried.
                if (ckbox_mh.isChecked()) {
                    mh_yn = "Y";
                } else {
                    mh_yn = "N";
                }
                where_value = ed_sr_ts.getText().toString();
                selName = "";
                no_page = HttpUrlApi.No_Page;
                postClsDataInfo(true, false);
                dialog.dismiss();
                dialog = null;
            }
        });

        // Choosing this radio empties the text box, so a following confirm sends an empty
        // WHERE_VALUE.
        rad_butomAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selName = "全部";
                ed_sr_ts.setText("");
                selRadio(rad_butomAll, rad_kc, rad_gysx);

            }
        });

        rad_kc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Besides filling the box with "7", this radio immediately moves the main screen's
                // underline to the second tab, before confirm is pressed.
                selName = "近7天";
                ed_sr_ts.setText("7");
                viewTop1.setVisibility(View.INVISIBLE);
                viewTop2.setVisibility(View.VISIBLE);
                viewTop3.setVisibility(View.INVISIBLE);
                selRadio(rad_butomAll, rad_kc, rad_gysx);
            }
        });

        rad_gysx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Likewise, this radio fills "30" and moves the underline to the third tab
                // straight away.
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
     * 单选框关联
     */
    public void selRadio(RadioButton rad_butomAll, RadioButton rad_kc, RadioButton rad_gysx) {

        // Colours the matching radio teal and the other two with the default text colour. The "全部"
        // case also rewrites selName with that radio's own label text.
        switch (selName) {
            case "近7天": {
                rad_butomAll.setChecked(false);
                rad_butomAll.setTextColor(SrTxActivity.this.getColor(R.color.color_242424));

                selName = "近7天";
                rad_kc.setChecked(true);
                rad_kc.setTextColor(SrTxActivity.this.getColor(R.color.teal_700));

                rad_gysx.setChecked(false);
                rad_gysx.setTextColor(SrTxActivity.this.getColor(R.color.color_242424));
            }
            break;
            case "近30天": {
                rad_butomAll.setChecked(false);
                rad_butomAll.setTextColor(SrTxActivity.this.getColor(R.color.color_242424));
                selName = "近30天";
                rad_kc.setChecked(false);
                rad_kc.setTextColor(SrTxActivity.this.getColor(R.color.color_242424));

                rad_gysx.setChecked(true);
                rad_gysx.setTextColor(SrTxActivity.this.getColor(R.color.teal_700));
            }
            break;
            case "全部": {

                rad_butomAll.setChecked(true);
                selName = rad_butomAll.getText().toString();
                rad_butomAll.setTextColor(SrTxActivity.this.getColor(R.color.teal_700));

                rad_kc.setChecked(false);
                rad_kc.setTextColor(SrTxActivity.this.getColor(R.color.color_242424));

                rad_gysx.setChecked(false);
                rad_gysx.setTextColor(SrTxActivity.this.getColor(R.color.color_242424));
            }
            break;
        }
    }

    /**
     * 方式查询
     *
     * @param isFrist
     * @param isResLoad
     */
    private void postClsDataInfo(boolean isFrist, boolean isResLoad) {
        // A fresh query or refresh clears the footer's no-more-data state; load more keeps it.
        if (!isResLoad) refuts.setNoMoreData(false);
        KcYjPostBean bean = new KcYjPostBean();
        // The mall id and, below, the server address both come from SPUtils, with "" when they are
        // not stored.
        bean.MALL_ID = SPUtils.getString("mall_id", "");
        bean.MH_YN = mh_yn + "";
        bean.WHERE_VALUE = where_value + "";
        bean.PAGE_SIZE = page_size + "";
        bean.NOW_PAGE = no_page + "";
        bean.OPER = "VIP_BIR";
        // The search box text goes out as SEARCH_STR, empty when nothing is typed.
        bean.SEARCH_STR = edPm.getText().toString() + "";
        Gson gson = new Gson();
        String json = gson.toJson(bean);

        // The serialised bean is passed to BaseApp.setPost together with HttpUrlApi.Day_Waring,
        // and its return value is the body that gets posted.
        String post = BaseApp.setPost(json, HttpUrlApi.Day_Waring);
        String user_ip = SPUtils.getString("user_ip", "");

        // The URL is built by concatenation: HttpUrlApi.httpl, the stored user ip,
        // HttpUrlApi.dk1800, and then the query path.
        String usr_ip_intent = HttpUrlApi.httpl + user_ip + HttpUrlApi.dk1800 + HttpUrlApi.bykSellQueryApi;
        // isFrist is passed on to RetrofitUtils. getData, the tabs, search, clearing the box and
        // dialog confirm pass true; refresh and load more pass false.
        RetrofitUtils.setPost(usr_ip_intent, post, this, isFrist, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String json) {
                // The server's JSON replaces stTxBodyBean on every reply, and data must be
                // non-null, because size() is called on it without a check.
                stTxBodyBean = gson.fromJson(json, StTxBodyBean.class);
                if (stTxBodyBean.data.size() > 0) {
                    dataAdapter(stTxBodyBean, isResLoad);
                    if (isResLoad) {
                        // tp of the first row must be a decimal integer string. If no_page has
                        // reached or passed it, no_page is clamped and paging stops; for example,
                        // tp "3" with no_page 4 sets no_page to 3 and shows the no-more footer.
                        int tp = Integer.parseInt(stTxBodyBean.data.get(0).tp);
                        if (no_page >= tp) {
                            no_page = tp;
                            //底部显示没有更多数据
                            refuts.finishLoadMoreWithNoMoreData();
                        }
                    }
                } else {
                    // An empty reply during load more only ends paging. On a fresh query, a new
                    // empty adapter carrying an empty view replaces the current one, so old rows
                    // stop showing.
                    if (isResLoad) {
                        //底部显示没有更多数据
                        refuts.finishLoadMoreWithNoMoreData();
                    } else {
                        //此接口没有信息
                        View view = AdapterCommon.adpnull(SrTxActivity.this, SrTxActivity.this.getString(R.string.this_no_gysfl));
                        adapter = new Sr_tx_ListAdapter(SrTxActivity.this);
                        rcFlDetialList.setAdapter(adapter);
                        adapter.setEmptyView(view);
                    }

                }


            }

            @Override
            public void Error(String s) {
                // Rolling back the increment makes the next pull-up ask for the same page again.
                if (isResLoad) no_page--;
                showTostView(s);
            }

            @Override
            public void ErrorNoNetWork(String message) {
                if (isResLoad) no_page--;
                showTostView(message);
            }
        });


    }

    /**
     * 适配器加载
     *
     * @param stTxBodyBean
     * @param isResLoad
     */
    private void dataAdapter(StTxBodyBean stTxBodyBean, boolean isResLoad) {
        // Load more appends each row to the existing list. A fresh query makes rightdataBean the
        // reply's own data list.
        if (isResLoad) {
            for (int i = 0; i < stTxBodyBean.data.size(); i++) {
                rightdataBean.add(stTxBodyBean.data.get(i));
            }
        } else {

            rightdataBean = new ArrayList<>();
            rightdataBean = stTxBodyBean.data;
        }

        // The adapter is pointed at rightdataBean on every call, whether it was appended to or
        // replaced.
        adapter.setNewData(rightdataBean);
        adapter.notifyDataSetChanged();


        //监听
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                StTxBodyBean.DataBean dataBean = rightdataBean.get(i);


            }
        });

        // The first total row fills the counts on the three tabs; a missing or empty total leaves
        // the previous labels.
        if (stTxBodyBean.total != null) {
            if (stTxBodyBean.total.size() > 0) {
                txLkc.setText(stTxBodyBean.total.get(0).bir_day);
                txDyxx.setText(stTxBodyBean.total.get(0).bir_day_1);
                txGysx.setText(stTxBodyBean.total.get(0).bir_day_2);
            }
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in initBroadcastReceiver.
        unregisterReceiver(setOnReceive);
    }

    /**
     * 有机遥或者pda机型 用broadcastReceiver获取条码数据
     */
    private void initBroadcastReceiver() {
        setOnReceive = new ScanCodeBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        // The receiver listens for three scan broadcast actions and reports codes back through
        // notifynThread.
        filter.addAction("com.android.scancontext");
        filter.addAction("android.intent.action.SCANRESULT");
        filter.addAction("com.sunmi.scanner.ACTION_DATA_CODE_RECEIVED");
        registerReceiver(setOnReceive, filter);
        // The callback is attached after registration; ScanCodeBroadcastReceiver then calls
        // notifynThread with each code.
        setOnReceive.setOnReceive(this);
    }

    /**
     * 手机权限回调结果事件
     *
     * @param requestCode  requestCode
     * @param permissions  permissions
     * @param grantResults grantResults
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The scanner starts only when the result array has PERMISSIONS_LENGTH entries and the
        // first two entries, camera and storage in request order, are both granted; otherwise
        // nothing happens.
        if (requestCode == BaseRequestCode.hwsmCode) {
            if (grantResults.length == BaseRequestCode.PERMISSIONS_LENGTH
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                // 定制化扫码页面接口实现
                ScanUtil.startScan(this, BaseRequestCode.hwsmCode9001,
                        new HmsScanAnalyzerOptions.Creator()
                                .setHmsScanTypes(HmsScan.QRCODE_SCAN_TYPE, HmsScan.DATAMATRIX_SCAN_TYPE, HmsScan.CODE128_SCAN_TYPE,
                                        HmsScan.CODE39_SCAN_TYPE, HmsScan.CODE93_SCAN_TYPE, HmsScan.CODABAR_SCAN_TYPE,
                                        HmsScan.EAN13_SCAN_TYPE, HmsScan.EAN8_SCAN_TYPE)
                                .create());
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // A pending uploadFile callback receives the returned Uri on success with request code 0,
        // or null on cancel, and is then cleared so it is answered once.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 0 && null != uploadFile) {
                Uri result = intent == null || resultCode != Activity.RESULT_OK ? null : intent.getData();
                uploadFile.onReceiveValue(result); // 传入结果
                uploadFile = null;
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            if (uploadFile != null) {
                uploadFile.onReceiveValue(null);
                uploadFile = null;
            }
        }
        // For a camera scan, the SCAN_RESULT extra's original value fills the search box and the
        // search button is clicked, as with broadcast scans.
        if (resultCode == Activity.RESULT_OK && null != intent) {
            // 接收 scanResult.originalValue 内容
            if (requestCode == BaseRequestCode.hwsmCode9001) {
                HmsScan hmsScan = intent.getParcelableExtra("SCAN_RESULT");
                if (hmsScan != null) {
                    edPm.setText(hmsScan.getOriginalValue() + "");
                    txSs.performClick();
                }
            }
        }
    }

    /**
     * Read and cleared in onActivityResult.
     */
    private ValueCallback<Uri> uploadFile;
}
