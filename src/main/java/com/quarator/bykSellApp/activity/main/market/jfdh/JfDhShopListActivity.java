/*
 * Shows a paged, searchable list of products pulled from a server query, and lets the user filter,
 * scan a code into the search box, add a product or open one to edit or delete it. getData builds
 * the list adapter, registers the scanner broadcast receiver and loads the first page. Every
 * search path ends in postData, which builds a GysInfoBean, serializes it with Gson and posts it
 * through RetrofitUtils. Success then replaces or extends rightdataBean through dataAdapter. The
 * page counter no_page, the flags ck_mh and ck_fzc, and the adapter are shared by refresh,
 * load-more, the filter dialog and the result handlers. The receiver registered in getData is
 * unregistered in onDestroy.
 */
package com.quarator.bykSellApp.activity.main.market.jfdh;

import android.Manifest;
import android.app.Activity;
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
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.activity.main.market.jfdh.adapter.JfDhShopListAdapter;
import com.quarator.bykSellApp.base.BaseActivity;
import com.quarator.bykSellApp.base.BaseApp;
import com.quarator.bykSellApp.base.BaseRequestCode;
import com.quarator.bykSellApp.bean.bodyBean.JfSpBodyBean;
import com.quarator.bykSellApp.bean.postBean.GysInfoBean;
import com.quarator.bykSellApp.network.HttpUrlApi;
import com.quarator.bykSellApp.network.RetrofitUtils;
import com.quarator.bykSellApp.util.AdapterCommon;
import com.quarator.bykSellApp.util.QxNameUtil;
import com.quarator.bykSellApp.util.SPUtils;
import com.quarator.bykSellApp.util.myreceiver.ScanCodeBroadcastReceiver;
import com.quarator.bykSellApp.view.seltreeview.TreeNode;
import com.quarator.bykSellApp.view.seltreeview.TreeViewAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.mylhyl.circledialog.BaseCircleDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements OnReceiveCode so that codes from a hardware scanner broadcast arrive in
 * notifynThread.
 */
public class JfDhShopListActivity extends BaseActivity implements ScanCodeBroadcastReceiver.OnReceiveCode {

    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.tx_title)
    TextView txTitle;
    @BindView(R.id.tx_addData)
    TextView txAddData;
    @BindView(R.id.img_sm)
    ImageView imgSm;
    @BindView(R.id.ed_pm)
    EditText edPm;
    @BindView(R.id.tx_ss)
    TextView txSs;
    @BindView(R.id.tx_saixuan)
    ImageView txSaixuan;
    @BindView(R.id.rc_flDetial_list)
    RecyclerView rcFlDetialList;
    @BindView(R.id.refuts)
    SmartRefreshLayout refuts;
    @BindView(R.id.tx_butomTx)
    TextView txButomTx;
    /**
     * Rows requested per query, sent to the server as a string.
     */
    int page_size = HttpUrlApi.Page_Size;
    /**
     * Page to request next. Load-more increments it, a failed load-more decrements it, a fresh
     * query resets it, and it is clamped to the server's page total tp.
     */
    int no_page = HttpUrlApi.No_Page;
    /**
     * ck_mh true sends mh_yn "Y". ck_fzc is inverted on the wire: false sends zc_yn "Y" and true
     * sends "N".
     */
    boolean ck_mh = true;
    boolean ck_fzc = false;

    private TreeViewAdapter treeViewAdapter;
    private Dialog dialog;
    private View contentView;

    private String cls_name;
    /**
     * Category id sent unchanged with every query.
     */
    private String cls_id = "00";
    /**
     * List behind the adapter: replaced on a fresh query, appended to on load-more, and pruned
     * when an edit screen reports a deletion.
     */
    private List<JfSpBodyBean.DataBean> rightdataBean = new ArrayList<>();
    private List<TreeNode> nodes;
    private BaseCircleDialog show;
    private int selOrUpData = 0;
    /**
     * Completed with a Uri or null in onActivityResult, then cleared so it is answered only once.
     */
    private ValueCallback<Uri> uploadFile;  //h5上传文件
    private JfSpBodyBean jfSpBodyBean;
    private JfDhShopListAdapter adapter;
    private ScanCodeBroadcastReceiver setOnReceive;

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
        // The adapter must be set before the first postData, because Success calls
        // adapter.setNewData.
        String selShop = getIntent().getStringExtra("selShop");
        rcFlDetialList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new JfDhShopListAdapter(this);
        rcFlDetialList.setAdapter(adapter);
        initBroadcastReceiver();//扫码广播

        // resLoad false means the response replaces the list instead of being appended.
        postData(0, true, false);

    }

    @Override
    protected void getViewsClick() {
        refuts.setEnableLoadMore(true);
        // Auto load-more is off, so the next page loads only when the user pulls up.
        refuts.setEnableAutoLoadMore(false);
        //刷新加载
        refuts.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The counter is raised before the request so it asks for the next page. Error and
                // ErrorNoNetWork undo the raise.
                no_page++;
                postData(0, false, true);
                refuts.finishLoadMore(true);//结束加载

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at the first page and clears the no-more-data state so pulling
                // up works again.
                no_page = HttpUrlApi.No_Page;
                postData(0, false, false);
                refuts.setNoMoreData(false);
                refuts.finishRefresh(true);//结束刷新
            }
        });

        edPm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Only an emptied box reloads the full list from the first page. Typed text waits
                // for the tx_ss click.
                if (TextUtils.isEmpty(charSequence.toString())) {
                    no_page = HttpUrlApi.No_Page;
                    refuts.setNoMoreData(false);
                    postData(0, true, false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_jf_dh_shop_list;
    }

    /**
     * Only value 0 sends a query; any other value does nothing.
     */
    private void postData(int value, boolean isLoad, boolean isResLoad) {

        if (value == 0) {
            postClsDataInfo(ck_mh, ck_fzc, "" + edPm.getText().toString(), cls_id, page_size + "", no_page + "", isLoad, isResLoad);
        }
    }

    /**
     * Sends one PRO_LIST query for the stored mall_id. The server address is built from the stored
     * user_ip.
     */
    private void postClsDataInfo(boolean ck_mh, boolean ck_fzc, String search_str, String cls_id, String page_size, String now_page, boolean isLoad, boolean resLoad) {

        GysInfoBean bean = new GysInfoBean();
        bean.oper = "PRO_LIST";
        bean.mall_id = SPUtils.getString("mall_id", "");
        bean.search_str = search_str;
        bean.cls_id = cls_id;
        bean.page_size = page_size;
        bean.now_page = now_page;
        // The Y/N values are the server's fuzzy-match and zc flags; see the field note on ck_fzc
        // for its inversion.
        if (ck_mh) {
            bean.mh_yn = "Y";
        } else {
            bean.mh_yn = "N";
        }
        if (ck_fzc) {
            bean.zc_yn = "N";
        } else {
            bean.zc_yn = "Y";
        }
        Gson gson = new Gson();
        String json = gson.toJson(bean);
        String post = BaseApp.setPost(json, HttpUrlApi.Get_Jf_Dh_Pro);
        String netIpAddress = SPUtils.getString("user_ip", "");
        RetrofitUtils.setPost(HttpUrlApi.httpl + netIpAddress + HttpUrlApi.dk1800 + HttpUrlApi.bykSellQueryApi, post, JfDhShopListActivity.this, isLoad, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String result) {
                jfSpBodyBean = gson.fromJson(result, JfSpBodyBean.class);
                // A non-empty page goes to dataAdapter. An empty one ends load-more, or on a fresh
                // query shows an empty placeholder.
                if (jfSpBodyBean.data.size() > 0) {
                    dataAdapter(jfSpBodyBean,resLoad);
                    if (resLoad) {
                        // tp, the total page count, is read from the first row. Example: no_page 4
                        // with tp "3" sets no_page to 3 and shows the no-more-data footer. A
                        // non-numeric tp makes parseInt throw.
                        int tp = Integer.parseInt(jfSpBodyBean.data.get(0).tp);
                        if (no_page >= tp) {
                            no_page = tp;
                            refuts.finishLoadMoreWithNoMoreData();//这里进行了上拉加载的操作
                        }
                    }

                } else {
                    if (resLoad) {
                        refuts.finishLoadMoreWithNoMoreData();//这里进行了上拉加载的操作
                    } else {
                        View valadapnull = AdapterCommon.adpnull(JfDhShopListActivity.this, getString(R.string.this_no_gysfl));
                        // A new empty adapter replaces the old one so the placeholder shows. It
                        // has no item click listener until dataAdapter runs again.
                        adapter = new JfDhShopListAdapter(JfDhShopListActivity.this);
                        rcFlDetialList.setAdapter(adapter);
                        adapter.setEmptyView(valadapnull);
                    }
                }
            }

            @Override
            public void Error(String error) {
                // Undoes the increment made in onLoadMore, so the next pull asks for the same page
                // again.
                if (resLoad) no_page--;
                showTostView(error);
            }

            @Override
            public void ErrorNoNetWork(String error) {
                if (resLoad) no_page--;
                showTostView(error);
            }
        });

    }

    /**
     * Appends on load-more and replaces otherwise. After a replace, rightdataBean is the
     * response's own list, so later appends and removals change that list. The click listener is
     * set again on every call.
     */
    private void dataAdapter(JfSpBodyBean mallFormBean, boolean resLoad) {
        if (resLoad) {
            for (int i = 0; i < mallFormBean.data.size(); i++) {
                rightdataBean.add(mallFormBean.data.get(i));
            }
        } else {
            rightdataBean = new ArrayList<>();
            rightdataBean = mallFormBean.data;
        }
        adapter.setNewData(rightdataBean);
        adapter.notifyDataSetChanged();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from the clicked adapter's current data, so position matches the list on
                // screen.
                JfSpBodyBean.DataBean spBean = (JfSpBodyBean.DataBean) adapter.getData().get(position);

                Bundle bundle = new Bundle();
                bundle.putString("pro_id", "" + spBean.pro_id);
                bundle.putString("pro_name", "" + spBean.pro_name);
                bundle.putString("use_fw", "" + spBean.use_fw);
                bundle.putString("start_time", "" + spBean.start_time);
                bundle.putString("over_time", "" + spBean.over_time);
                bundle.putString("jf_value", "" + spBean.jf_value);
                bundle.putString("total_count", "" + spBean.total_count);
                bundle.putString("user_memo", "" + spBean.user_memo);
                bundle.putString("glkcYn", "" + spBean.gl_kc_yn);

                // addOrUpData is 1 when a row opens the edit screen and 0 when tx_addData opens
                // it.
                bundle.putInt("addOrUpData", 1);
                readyGoForResult(AddOr_UpDataDhActivity.class, BaseRequestCode.GOODS2002, bundle);

            }
        });

        if (mallFormBean.data.size() > 0) {
            //计算页码
            txButomTx.setText("当前页码:" + no_page + "/" + mallFormBean.data.get(0).tp + "页");
        }
    }


    /**
     * Builds the filter dialog with two checkboxes. Each toggle updates its flag, resets to the
     * first page and queries at once while the dialog stays open.
     */
    private void queryConDloag() {
        contentView = LayoutInflater.from(this).inflate(R.layout.dloag_item_querysel, null, false);
        ImageView img_finishDloag = contentView.findViewById(R.id.img_finishDloag);
        CheckBox tx_mhcx = contentView.findViewById(R.id.tx_mhcx);
        CheckBox tx_fzc = contentView.findViewById(R.id.tx_fzc);
        //显示dialog显示
        dialog = showDolag(this, contentView);

        // 设置默认选中
        tx_mhcx.setChecked(ck_mh);
        // The saved states are set before the listeners are attached, so showing the dialog does
        // not start a query.
        tx_fzc.setChecked(ck_fzc);

        tx_mhcx.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ck_mh = isChecked;
                no_page = HttpUrlApi.No_Page;
                refuts.setNoMoreData(false);
                postData(0, true, false);
            }
        });
        tx_fzc.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ck_fzc = isChecked;
                no_page = HttpUrlApi.No_Page;
                refuts.setNoMoreData(false);
                postData(0, true, false);
            }
        });

        //关闭弹窗
        img_finishDloag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //销毁dloag
                if (dialog.isShowing()) {
                    dialog.dismiss();
                    dialog = null;
                }
            }
        });
    }

    @OnClick({R.id.img_finish, R.id.tx_ss, R.id.img_sm, R.id.tx_saixuan, R.id.tx_addData})
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.img_finish:
                finish();
                break;
            case R.id.tx_addData:
                //检查权限
                if (!BaseApp.queryQx(QxNameUtil.goods_add)) {
                    return;
                }
                bundle.putInt("addOrUpData", 0);
                readyGoForResult(AddOr_UpDataDhActivity.class, BaseRequestCode.KH2001, bundle);
                break;
            case R.id.img_sm:
                // The scan is not started here. It starts in onRequestPermissionsResult once both
                // permissions are granted.
                ActivityCompat.requestPermissions(JfDhShopListActivity.this,
                        new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, BaseRequestCode.hwsmCode);
                break;
            case R.id.tx_ss:
                // Same reset as a refresh, then a query with the current search text. Scan results
                // reach here through performClick.
                no_page = HttpUrlApi.No_Page;
                refuts.setNoMoreData(false);
                postData(0, true, false);
                break;
            case R.id.tx_saixuan:
                queryConDloag();
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        //权限均已授予
        if (requestCode == BaseRequestCode.hwsmCode && grantResults.length == BaseRequestCode.PERMISSIONS_LENGTH && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
            //华为扫码
            HmsScanAnalyzerOptions options = new HmsScanAnalyzerOptions.Creator()
                    .setHmsScanTypes(HmsScan.QRCODE_SCAN_TYPE, HmsScan.DATAMATRIX_SCAN_TYPE,
                            HmsScan.CODE128_SCAN_TYPE, HmsScan.CODE39_SCAN_TYPE, HmsScan.CODE93_SCAN_TYPE,
                            HmsScan.CODABAR_SCAN_TYPE, HmsScan.EAN13_SCAN_TYPE, HmsScan.EAN8_SCAN_TYPE).create();
            // 跳转扫码页面
            ScanUtil.startScan(JfDhShopListActivity.this, BaseRequestCode.hwsmCode9001, options);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // This branch tests resultCode, not requestCode. The edit screen signals through GOODS2002
        // as its result code, with a "del" extra naming a deleted pro_id.
        if (resultCode == BaseRequestCode.GOODS2002) {
            edPm.setText("");
            String del = data.getStringExtra("del");

            //判断是否为删除，如果不是刷新商品类别
            if (TextUtils.isEmpty(del)) {
                //查询商品并刷新
                postData(0, true, false);
            } else {//删除数据
                // A deletion is applied locally by matching pro_id, with no new query.
                if (rightdataBean.size() > 0) {
                    for (int i = 0; i < rightdataBean.size(); i++) {
                        if (rightdataBean.get(i).pro_id.equals(del)) {
                            rightdataBean.remove(i);
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        }
        //若H5上传文件则关闭相册
        if (resultCode == Activity.RESULT_OK) {
            // Only request code 0 feeds a file choice back to uploadFile.
            if (requestCode == 0 && uploadFile != null) {
                Uri uri = null;
                if (data != null) {
                    uri = data.getData();
                }
                // 将图片返回给H5
                uploadFile.onReceiveValue(uri);
                uploadFile = null;
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            if (uploadFile != null) {
                uploadFile.onReceiveValue(null);
                uploadFile = null;
            }
        }

        //华为扫码
        if (resultCode == Activity.RESULT_OK && null != data) {
            // Input parameter processing
            if (requestCode == BaseRequestCode.hwsmCode9001) {
                // The scan result's raw value becomes the search text, and the search button's
                // click runs the query.
                HmsScan hmsScan = data.getParcelableExtra("SCAN_RESULT");
                if (hmsScan != null) {
                    edPm.setText("" + hmsScan.getOriginalValue());
                    txSs.performClick();
                }
                // Returns so that nothing later in this method runs for a scan result.
                return;
            }
        }
    }


    /**
     * 注册扫码广播接收者
     */
    private void initBroadcastReceiver() {
        setOnReceive = new ScanCodeBroadcastReceiver();
        // Listens on three scanner broadcast actions. Each delivered code is passed on to
        // notifynThread.
        IntentFilter filter = new IntentFilter("com.android.scancontext");
        filter.addAction("android.intent.action.SCANRESULT");
        filter.addAction("com.sunmi.scanner.ACTION_DATA_CODE_RECEIVED");
        registerReceiver(setOnReceive, filter);
        // Links the receiver's callback to this activity's notifynThread.
        setOnReceive.setOnReceive(this);
    }

    @Override
    public void notifynThread(String code) {
        //查询商品并刷新
        edPm.setText("" + code);
        txSs.performClick();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in getData. Unregistering a receiver that was never registered
        // throws IllegalArgumentException.
        unregisterReceiver(setOnReceive);

    }
}
