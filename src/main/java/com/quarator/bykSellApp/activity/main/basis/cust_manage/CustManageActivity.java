/*
 * Shows the customer list for one store as a class tree on the left and a paged customer list on
 * the right, and lets the user search, filter, scan a code, add or edit customers, or pick one and
 * return it to the caller. getData starts a class-tree request and a customer request together.
 * inClassData builds the tree and switches the list to the "00" class. Every tree click, search,
 * filter change or scan funnels into postData, which always starts a fresh page unless the call is
 * a load-more. The shared fields cls_id, cls_name, no_page, ck_mh, ck_fzc and rightdataBean carry
 * the current query between these callbacks, so each entry point must reset no_page before calling
 * postData.
 */
package com.quarator.bykSellApp.activity.main.basis.cust_manage;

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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.activity.main.SelClassActivity;
import com.quarator.bykSellApp.activity.main.basis.cust_manage.adapter.Cust_RightAdapter;
import com.quarator.bykSellApp.base.BaseActivity;
import com.quarator.bykSellApp.base.BaseApp;
import com.quarator.bykSellApp.base.BaseRequestCode;
import com.quarator.bykSellApp.bean.bodyBean.ClsBodyBean;
import com.quarator.bykSellApp.bean.bodyBean.KhBodyBean;
import com.quarator.bykSellApp.bean.localBean.ClsDataBean;
import com.quarator.bykSellApp.bean.postBean.GysInfoBean;
import com.quarator.bykSellApp.network.HttpUrlApi;
import com.quarator.bykSellApp.network.RetrofitUtils;
import com.quarator.bykSellApp.util.AdapterCommon;
import com.quarator.bykSellApp.util.QxNameUtil;
import com.quarator.bykSellApp.util.SPUtils;
import com.quarator.bykSellApp.util.myreceiver.ScanCodeBroadcastReceiver;
import com.quarator.bykSellApp.view.seltreeview.Dir;
import com.quarator.bykSellApp.view.seltreeview.DirectoryNodeBinder;
import com.quarator.bykSellApp.view.seltreeview.File;
import com.quarator.bykSellApp.view.seltreeview.FileNodeBinder;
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
import java.util.Arrays;
import java.util.List;

/**
 * Implements ScanCodeBroadcastReceiver.OnReceiveCode so codes broadcast by hardware scanners reach
 * notifynThread, which runs the same search as a camera scan.
 */
public class CustManageActivity extends BaseActivity implements ScanCodeBroadcastReceiver.OnReceiveCode {

    @BindView(R.id.tx_title)
    TextView tx_title;
    @BindView(R.id.img_sm)
    ImageView imgSm;
    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.ed_pm)
    EditText edPm;
    @BindView(R.id.tx_saixuan)
    ImageView txSaixuan;
    @BindView(R.id.tx_ss)
    TextView txSs;
    @BindView(R.id.rc_tree_list)
    RecyclerView rcTreeList;
    @BindView(R.id.rc_flDetial_list)
    RecyclerView rcFlDetialList;
    @BindView(R.id.tx_addData)
    TextView txAddData;
    @BindView(R.id.tx_bjfl)
    TextView txBjfl;
    @BindView(R.id.refuts)
    SmartRefreshLayout refuts;
    @BindView(R.id.tx_butomTx)
    TextView txButomTx;
    /**
     * Can be replaced by a fresh empty adapter when a first page comes back empty, so code that
     * needs the current list adapter must read this field at call time.
     */
    private Cust_RightAdapter adapter;
    private TreeViewAdapter treeViewAdapter;
    /**
     * The three lists group classes by id length: 4 characters go to firstClass, 6 to twoClass and
     * 8 to threeClass. firstClass also holds the two fixed entries added in inClassData.
     */
    List<ClsDataBean> firstClass = new ArrayList<ClsDataBean>() {
    };
    List<ClsDataBean> twoClass = new ArrayList<ClsDataBean>() {
    };
    List<ClsDataBean> threeClass = new ArrayList<ClsDataBean>() {
    };
    /**
     * Top-level tree nodes, rebuilt on each class response. Index 0 is always the "AA" entry and
     * index 1 the "00" entry, because those two are added before any server class.
     */
    private List<TreeNode> nodes;
    private KhBodyBean khBodyBean;
    int page_size = HttpUrlApi.Page_Size;
    /**
     * Current page number. Every new query resets it to HttpUrlApi.No_Page, load-more increments
     * it before the request, and a failed load-more decrements it again.
     */
    int no_page = HttpUrlApi.No_Page;
    /**
     * Sent as mh_yn "Y" when true and "N" when false.
     */
    boolean ck_mh = true;//模糊查询
    /**
     * Mapped inversely: true sends zc_yn "N", false sends "Y".
     */
    boolean ck_fzc = false;//不含封存查询
    /**
     * "AA" makes postClsDataInfo use oper LAST_TRADE with an empty cls_id. This id and cls_name
     * are also handed to CustUpDataActivity when adding or editing.
     */
    private String cls_id = "AA";
    private String cls_name = "全部客户";
    /**
     * Rows shown in the right-hand list. A fresh query replaces it with the response list, a
     * load-more appends to it, and a delete result removes rows from it locally.
     */
    private List<KhBodyBean.DataBean> rightdataBean = new ArrayList<>();
    /**
     * Registered in getData and unregistered in onDestroy, so both calls must stay paired.
     */
    private ScanCodeBroadcastReceiver setOnReceive;
    /**
     * 1 when the activity was opened with a non-empty "selMall" extra, meaning a tapped row is
     * returned to the caller. 0 means a tapped row opens the editor. The value is also passed to
     * Cust_RightAdapter.
     */
    private int selOrUpData = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cust_manage;
    }

    @Override
    protected void getData() {
        // A non-empty extra switches to selection mode and its text replaces the title.
        String selMall = getIntent().getStringExtra("selMall");
        if (!TextUtils.isEmpty(selMall)){
            selOrUpData = 1;
            tx_title.setText(selMall);
        }else {
            selOrUpData=0;
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rcFlDetialList.setLayoutManager(layoutManager);
        // The adapter is created before any request starts, so the first response always has a
        // list to fill.
        adapter = new Cust_RightAdapter(this,selOrUpData);
        rcFlDetialList.setAdapter(adapter);
        initBroadcastReceiver();
        // Both requests start before either answers. postData reads cls_id now, while it is still
        // "AA", so the first list is recent-trade customers; "00" is set only later, when the
        // class tree arrives, and the list is then reloaded for it.
        postGysClassInfo(cls_id,true);
        postData(0,true,false);
    }

    @Override
    protected void getViewsClick() {
        // Load-more only runs when the user pulls the footer. Auto-loading is turned off on the
        // next line.
        refuts.setEnableLoadMore(true);
        refuts.setEnableAutoLoadMore(false);//取消自动加载更多
        refuts.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request. On failure, postClsDataInfo steps it
                // back, so the next pull asks for the same page again.
                no_page++;
                postData(0,false,true);
                // Load-more is finished right away instead of waiting for the response. The
                // response later calls finishLoadMoreWithNoMoreData if the last page has been
                // reached.
                refuts.finishLoadMore(true);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads page 1 of the current class and the whole class tree. If
                // the tree comes back non-empty, inClassData resets the class to "00" and loads
                // the list a second time.
                no_page=HttpUrlApi.No_Page;
                postData(0,false,false);
                postGysClassInfo("00",true);
                refuts.setNoMoreData(false);
                refuts.finishRefresh(true);/*是否成功*/
            }
        });

        edPm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Emptying the search box reloads page 1 with an empty search string. This also
                // fires when code calls setText("") on a non-empty field, for example in the tree
                // handlers.
                if (TextUtils.isEmpty(s.toString())) {
                    no_page=HttpUrlApi.No_Page;
                    postData(0,true,false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /*访问,网络请求*/

    /**
     * 获取客户信息
     */
    private void postData(int type,boolean showDlog,boolean isResLoad) {
        // Only type 0 is handled, and any other value sends nothing.
        switch (type) {
            case 0://获取客户信息
                // A fresh query clears the footer's no-more-data state so paging can start again.
                // A load-more keeps whatever state the last response set.
                if (!isResLoad) {
                    refuts.setNoMoreData(false);
                }
                // Reads the search text, filters, class and page from the fields at call time, so
                // callers must set those fields before calling.
                postClsDataInfo(ck_mh, ck_fzc, "" + edPm.getText().toString(), cls_id, "" + page_size, "" + no_page
                ,showDlog,isResLoad);
                break;
        }
    }

    /*获取客户分类信息*/
    private void postGysClassInfo(String str_id, boolean showDlog) {
        // oper "ALL" together with the given cls_id asks for the class list. The JSON is passed
        // with the Get_Kh_Cls_Info API name to BaseApp.setPost, and the returned string is what
        // gets posted.
        GysInfoBean back = new GysInfoBean();
        back.oper = "ALL";
        back.mall_id = SPUtils.getString("mall_id", "");
        back.cls_id = str_id;
        Gson gson = new Gson();
        String json = gson.toJson(back);
        String orderSign = BaseApp.setPost(json, HttpUrlApi.Get_Kh_Cls_Info);
        String user_ip = SPUtils.getString("user_ip", "");
        // The address is built from the stored user_ip placed between HttpUrlApi.httpl and dk1800,
        // followed by the bykSellQueryApi path. The customer request uses the same address.
        String url = HttpUrlApi.httpl + user_ip + HttpUrlApi.dk1800 + HttpUrlApi.bykSellQueryApi;
        RetrofitUtils.setPost(url, orderSign,this, showDlog, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String data) {
                ClsBodyBean clsBodyBean = gson.fromJson(data, ClsBodyBean.class);
                // An empty class list leaves the existing tree, cls_id and list unchanged, because
                // inClassData is skipped.
                if (clsBodyBean.data.size()>0){
                    inClassData(clsBodyBean);
                }
            }

            @Override
            public void Error(String msg) {
                showTostView(msg);
            }

            @Override
            public void ErrorNoNetWork(String errMsg) {
                showTostView(errMsg);
            }
        });
    }

    /*获取客户信息*/
    private void postClsDataInfo(boolean mh, boolean zc, String search_str, String cls_id, String pageSize, String nowPage
    ,boolean showDlog,boolean isResLoad) {
        GysInfoBean back = new GysInfoBean();
        // The fixed "AA" id is never sent as a class. It selects oper LAST_TRADE with a blank
        // cls_id. Every other id, including "00", goes out as KH_LIST with that id.
        if (cls_id.equals("AA")) {
            back.oper = "LAST_TRADE";
            back.cls_id = "";
        } else {
            back.oper = "KH_LIST";
            back.cls_id = cls_id;
        }
        back.mall_id = SPUtils.getString("mall_id", "");
        back.search_str = search_str;
        back.page_size = pageSize;
        back.now_page = nowPage;
        if (mh) {
            back.mh_yn = "Y";
        } else {
            back.mh_yn = "N";
        }
        if (zc){
            back.zc_yn = "N";
        }else {
            back.zc_yn = "Y";
        }
        Gson gson = new Gson();
        String json = gson.toJson(back);
        String orderSign = BaseApp.setPost(json, HttpUrlApi.Get_Kh_Info);
        String user_ip = SPUtils.getString("user_ip", "");
        String url = HttpUrlApi.httpl + user_ip + HttpUrlApi.dk1800 + HttpUrlApi.bykSellQueryApi;
        RetrofitUtils.setPost(url, orderSign,this, showDlog, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String data) {
                // Kept in a field so the latest response stays available after the callback.
                khBodyBean = gson.fromJson(data, KhBodyBean.class);
                if (khBodyBean.data.size()>0){
                    dataAdapter(khBodyBean,isResLoad);
                    // Only a load-more checks the page bound. tp from the first row is parsed as
                    // the page count. For example, if tp is "3" and no_page has reached 3, then 3
                    // >= 3, so no_page stays 3 and the footer stops offering more pages.
                    if (isResLoad){
                        int tp = Integer.parseInt(khBodyBean.data.get(0).tp);
                        if (no_page>=tp){
                            no_page = tp;
                            refuts.finishLoadMoreWithNoMoreData();
                        }
                    }
                }else {
                    // An empty load-more page only ends paging. An empty fresh query swaps in a
                    // new empty adapter showing the this_no_gysfl message, so rows from the
                    // previous query disappear.
                    if (isResLoad){
                        refuts.finishLoadMoreWithNoMoreData();
                    }else {
                        View view = AdapterCommon.adpnull(CustManageActivity.this, getString(R.string.this_no_gysfl));
                        adapter = new Cust_RightAdapter(CustManageActivity.this,selOrUpData);
                        rcFlDetialList.setAdapter(adapter);
                        adapter.setEmptyView(view);
                    }
                }
            }

            @Override
            public void Error(String msg) {
                // Undoes the increment made in onLoadMore, keeping no_page on the last page that
                // actually loaded.
                if (isResLoad) {
                    no_page--;
                }
                showTostView(msg);
            }

            @Override
            public void ErrorNoNetWork(String errMsg) {
                if (isResLoad) {
                    no_page--;
                }
                showTostView(errMsg);
            }
        });
    }

    /*点击事件*/
    @OnClick({R.id.img_sm, R.id.img_finish, R.id.tx_ss, R.id.tx_addData, R.id.tx_bjfl,R.id.tx_saixuan})
    public void onClick(View view) {
        // One bundle is shared by all cases, but only the add and class-edit cases fill it.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.img_sm:
                // Scanning does not start here. It starts in onRequestPermissionsResult, once both
                // camera and storage access are granted.
                ActivityCompat.requestPermissions(CustManageActivity.this,
                        new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE},
                        BaseRequestCode.hwsmCode);
                break;
            case R.id.img_finish:
                /*关闭*/
                finish();
                break;
            case R.id.tx_ss:
                /*搜索客户, 新的查询从第一页开始*/
                no_page=HttpUrlApi.No_Page;
                // Runs a fresh page-1 query with the current text. Scans reach this path through
                // performClick.
                postData(0,true,false);
                break;
            case R.id.tx_addData:
                /*判断权限*/
                if (!BaseApp.queryQx(QxNameUtil.pf_kh_add)){
                    return;
                }
                bundle.putString("cls_id", "" + cls_id);
                bundle.putString("cls_name", "" + cls_name);
                // addOrUpData 0 opens the editor for a new customer. The edit path passes 1
                // together with kh_id.
                bundle.putInt("addOrUpData", 0);
                // The editor signals back through the KH2001 result code, which onActivityResult
                // checks as a result code, not as a request code.
                readyGoForResult(CustUpDataActivity.class, BaseRequestCode.KH2001,bundle);
                break;
            case R.id.tx_bjfl: {
                /*编辑分类*/
                bundle.putString("clsName", "客户分类");
                bundle.putString("clsSel", "");
                startAcitvity(SelClassActivity.class, bundle);
            }
            break;
            case R.id.tx_saixuan://筛选
                queryConDloag();
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The request must return exactly PERMISSIONS_LENGTH results and both must be granted. If
        // either is denied, no scan starts and no message is shown.
        if (requestCode == BaseRequestCode.hwsmCode && grantResults.length == BaseRequestCode.PERMISSIONS_LENGTH) {
            /*第一次获取权限、可以打开扫描头*/
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED){
                // The scan result comes back to onActivityResult under hwsmCode9001. It carries
                // any of the listed 1D or 2D formats.
                ScanUtil.startScan(CustManageActivity.this, BaseRequestCode.hwsmCode9001, new HmsScanAnalyzerOptions.Creator()
                        .setHmsScanTypes(HmsScan.QRCODE_SCAN_TYPE, HmsScan.DATAMATRIX_SCAN_TYPE,
                                HmsScan.CODE128_SCAN_TYPE, HmsScan.CODE39_SCAN_TYPE,
                                HmsScan.CODE93_SCAN_TYPE, HmsScan.CODABAR_SCAN_TYPE, HmsScan.EAN13_SCAN_TYPE,
                                HmsScan.EAN8_SCAN_TYPE)
                        .create());
            }
        }
    }



    /*接受返回值*/
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // An empty "del" extra means the customer was saved, so page 1 is reloaded from the
        // server. A non-empty value is a deleted kh_id, whose rows are removed from the shown list
        // without a new request.
        if (resultCode == BaseRequestCode.KH2001){
            String delKhId = data.getStringExtra("del");
            if (TextUtils.isEmpty(delKhId)){
                no_page=HttpUrlApi.No_Page;
                postData(0,true,false);
            }else {
                if (rightdataBean.size()>0){
                    // Compares each row's kh_id to the deleted id and removes matches in place,
                    // then redraws the list once.
                    for (int i = 0; i < rightdataBean.size(); i++) {
                        if (rightdataBean.get(i).kh_id.equals(delKhId)){
                            rightdataBean.remove(i);
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        }

        if (resultCode == RESULT_OK) {
            /*文件选择回调*/
            if (requestCode == 0) {
                if (uploadFile != null) {
                    Uri result;
                    if (data == null || resultCode != RESULT_OK) {
                        result = null;
                    } else {
                        result = data.getData();
                    }
                    uploadFile.onReceiveValue(result);
                    uploadFile = null;

                }
            }
        } else if (resultCode == RESULT_CANCELED) {
            /*处理*/
            if (uploadFile != null) {
                /*回调必须执行、再uploadFile置空*/
                uploadFile.onReceiveValue(null);
                uploadFile = null;
            }
        }

        // The scanned text is placed in the search box and the search button is clicked
        // programmatically. Because the text is non-empty, the text watcher sends nothing, so only
        // the search click queries.
        if (resultCode == RESULT_OK && null != data) {
            /*接收到扫描码*/
            if (requestCode == BaseRequestCode.hwsmCode9001) {
                HmsScan hmsScan = data.getParcelableExtra("SCAN_RESULT");
                if (hmsScan != null) {
                    /*扫描结果回显到搜索框*/
                    edPm.setText(""+hmsScan.getOriginalValue());
                    txSs.performClick();
                }
            }
        }
    }

    /**
     * 注册广播接收扫描结果
     */
    private void initBroadcastReceiver() {
        setOnReceive = new ScanCodeBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        // Each of the three actions is listened for, so codes from any scanner that broadcasts one
        // of them arrive in notifynThread.
        filter.addAction("com.android.scancontext");
        filter.addAction("android.intent.action.SCANRESULT");
        filter.addAction("com.sunmi.scanner.ACTION_DATA_CODE_RECEIVED");
        registerReceiver(setOnReceive, filter);
        // The callback is attached after registration. A broadcast that arrives in between reaches
        // a receiver with no target set.
        setOnReceive.setOnReceive(this);
    }


    @Override
    public void notifynThread(String code) {
        // Handles hardware-scanner codes the same way as camera scans: fill the search box, then
        // run a page-1 search.
        edPm.setText("" + code);
        txSs.performClick();
    }

    @Override
    protected void onDestroy() {
        // Balances the registerReceiver call in getData.
        super.onDestroy();
        /*解绑接受扫描结果*/
        unregisterReceiver(setOnReceive);
    }


    /*适配数据*/

    /*加载中间收缩栏目*/
    private void inClassData(ClsBodyBean clazBean) {
        // Switches the selection to "00" and page 1, then requests that list before the tree is
        // built. This matches the node marked selected further down.
        cls_id = "00";
        no_page = HttpUrlApi.No_Page;
        postData(0,false,false);
        // Rebuilt from scratch on each call, together with the three level lists, so repeated
        // responses do not duplicate entries.
        nodes = new ArrayList<>();
        /*清空数组*/
        firstClass.clear();
        twoClass.clear();
        threeClass.clear();
        /*最近交易*/
        ClsDataBean zjjy = new ClsDataBean("AA","最近交易","AA","全部门店");
        ClsDataBean all = new ClsDataBean("00", "全部客户", "00", "全部门店");
        firstClass.add(zjjy);
        firstClass.add(all);

        /*加载分类*/
        if (clazBean != null && clazBean.data.size() > 0) {
            for (int i = 0; i < clazBean.data.size(); i++) {
                // The level is decided only by id length. Ids that are not 4, 6 or 8 characters
                // long are dropped from the tree.
                if (clazBean.data.get(i).cls_id.length() == 4) {
                    firstClass.add(new ClsDataBean(clazBean.data.get(i).cls_id, clazBean.data.get(i).cls_name,
                            clazBean.data.get(i).p_cls_id, clazBean.data.get(i).s_cls_name));
                } else if (clazBean.data.get(i).cls_id.length() == 6) {
                    twoClass.add(new ClsDataBean(clazBean.data.get(i).cls_id, clazBean.data.get(i).cls_name,
                            clazBean.data.get(i).p_cls_id, clazBean.data.get(i).s_cls_name));
                } else if (clazBean.data.get(i).cls_id.length() == 8) {
                    threeClass.add(new ClsDataBean(clazBean.data.get(i).cls_id, clazBean.data.get(i).cls_name,
                            clazBean.data.get(i).p_cls_id, clazBean.data.get(i).s_cls_name));
                }
            }
        }
        /*加载数据*/
        if (firstClass.size() > 0) {
            // Children are joined by p_cls_id. For example, second-level "010102" with p_cls_id
            // "0101" goes under first-level "0101", and third-level "01010203" with p_cls_id
            // "010102" goes under it. A class whose parent is not in the list does not appear.
            for (int i = 0; i < firstClass.size(); i++) {
                /*一级*/
                TreeNode<Dir> root = new TreeNode<>(new Dir("" + firstClass.get(i).cls_name, firstClass.get(i).cls_id));
                if (twoClass.size() > 0) {
                    for (int j = 0; j < twoClass.size(); j++) {
                        if (firstClass.get(i).cls_id.equals(twoClass.get(j).p_cls_id)) {
                            /*二级数据*/
                            TreeNode<Dir> two = new TreeNode<>(new Dir("" + twoClass.get(j).cls_name, twoClass.get(j).cls_id));
                            /*三级数据*/
                            if (threeClass.size() > 0) {
                                for (int k = 0; k < threeClass.size(); k++) {
                                    if (twoClass.get(j).cls_id.equals(threeClass.get(k).p_cls_id)) {
                                        // Only third-level classes become File leaves. First- and
                                        // second-level classes are Dir nodes even when they have
                                        // no children.
                                        two.addChild(new TreeNode<>(new File("" + threeClass.get(k).cls_name, threeClass.get(k).cls_id)));
                                    }
                                }
                            }
                            root.addChild(two);
                        }
                    }
                }
                nodes.add(root);
            }
        }

        /*默认选中全部客户*/
        nodes.get(1).setSel(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rcTreeList.setLayoutManager(layoutManager);
        treeViewAdapter = new TreeViewAdapter(nodes, Arrays.asList(new FileNodeBinder(), new DirectoryNodeBinder()));
        //点击事件
        treeViewAdapter.setOnTreeNodeListener(new TreeViewAdapter.OnTreeNodeListener() {
            @Override
            public boolean onClick(TreeNode node, RecyclerView.ViewHolder holder, String name, String cls_id) {
                // A node with children is handled by onToggle with its current expand state. A
                // childless node is selected here.
                if (!node.isLeaf()) {
                    onToggle(node.isExpand(), holder, name, cls_id);   //切换方法（节点打开，关闭状态。）
                } else {
                    /*选中第三条*/
                    CustManageActivity.this.cls_id = cls_id;
                    no_page = HttpUrlApi.No_Page;
                    cls_name = name;
                    // Selection is matched by display name on the first and second levels, not by
                    // cls_id. Every node with that name is marked, and every other first-level,
                    // second-level and third-level node is cleared.
                    for (int i = 0; i < nodes.size(); i++) {
                        TreeNode<Dir> tNode = nodes.get(i);
                        if (tNode.getContent().dirName.equals(name)) {
                            tNode.setSel(true);
                            if (tNode.getChildList().size() > 0) {
                                for (int j = 0; j < tNode.getChildList().size(); j++) {
                                    TreeNode<Dir> tNode1 = tNode.getChildList().get(j);
                                    /*无人选中*/
                                    tNode1.setSel(false);
                                    if (tNode1.getChildList().size() > 0) {
                                        for (int k = 0; k < tNode1.getChildList().size(); k++) {
                                            TreeNode<File> fileTreeNode = tNode1.getChildList().get(k);
                                            fileTreeNode.setSel(false);
                                        }
                                    }
                                }
                            }
                        } else {
                            tNode.setSel(false);
                            if (tNode.getChildList().size() > 0) {
                                for (int j = 0; j < tNode.getChildList().size(); j++) {
                                    TreeNode<Dir> tNode1 = tNode.getChildList().get(j);
                                    if (tNode1.getContent().dirName.equals(name)) {
                                        tNode1.setSel(true);
                                        if (tNode1.getChildList().size() > 0) {
                                            for (int k = 0; k < tNode1.getChildList().size(); k++) {
                                                TreeNode<File> fileTreeNode = tNode1.getChildList().get(k);
                                                fileTreeNode.setSel(false);
                                            }
                                        }
                                    } else {
                                        tNode1.setSel(false);
                                        if (tNode1.getChildList().size() > 0) {
                                            for (int k = 0; k < tNode1.getChildList().size(); k++) {
                                                TreeNode<File> fileTreeNode = tNode1.getChildList().get(k);
                                                fileTreeNode.setSel(false);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    /*清空搜索框*/
                    edPm.setText("");
                    postData(0,true,false);//网络请求
                    treeViewAdapter.notifyDataSetChanged();
                }
                return false; //自理展开关闭事件
            }

            @Override
            public void onToggle(boolean isExpand, RecyclerView.ViewHolder holder, String name, String cls_id) {
                /*选中第二条*/
                CustManageActivity.this.cls_id = cls_id;
                no_page = HttpUrlApi.No_Page;
                cls_name = name;
                for (int i = 0; i < nodes.size(); i++) {
                    TreeNode<Dir> tNode = nodes.get(i);
                    if (tNode.getContent().dirName.equals(name)) {
                        tNode.setSel(true);
                        if (tNode.getChildList().size() > 0) {
                            for (int j = 0; j < tNode.getChildList().size(); j++) {
                                TreeNode<Dir> tNode1 = tNode.getChildList().get(j);
                                /*无人选中*/
                                tNode1.setSel(false);
                                if (tNode1.getChildList().size() > 0) {
                                    for (int k = 0; k < tNode1.getChildList().size(); k++) {
                                        TreeNode<File> fileTreeNode = tNode1.getChildList().get(k);
                                        fileTreeNode.setSel(false);
                                    }
                                }
                            }
                        }
                    } else {
                        tNode.setSel(false);
                        if (tNode.getChildList().size() > 0) {
                            for (int j = 0; j < tNode.getChildList().size(); j++) {
                                TreeNode<Dir> tNode1 = tNode.getChildList().get(j);
                                if (tNode1.getContent().dirName.equals(name)) {
                                    tNode1.setSel(true);
                                    if (tNode1.getChildList().size() > 0) {
                                        for (int k = 0; k < tNode1.getChildList().size(); k++) {
                                            TreeNode<File> fileTreeNode = tNode1.getChildList().get(k);
                                            fileTreeNode.setSel(false);
                                        }
                                    }

                                } else {
                                    tNode1.setSel(false);
                                    if (tNode1.getChildList().size() > 0) {
                                        for (int k = 0; k < tNode1.getChildList().size(); k++) {
                                            TreeNode<File> fileTreeNode = tNode1.getChildList().get(k);
                                            fileTreeNode.setSel(false);
                                        }
                                    }
                                }
                            }
                        }

                    }
                }
                treeViewAdapter.notifyDataSetChanged();
                /*清空搜索框*/
                edPm.setText("");
                postData(0,true,false);//网络请求
            }

            @Override
            public void onSelDer(boolean isExpand, String name, String cls_id) {
                /*选中第二条*/
                CustManageActivity.this.cls_id = cls_id;
                no_page = HttpUrlApi.No_Page;
                cls_name = name;
                for (int i = 0; i < nodes.size(); i++) {
                    TreeNode<Dir> tNode = nodes.get(i);
                    if (tNode.getContent().dirName.equals(name)) {
                        tNode.setSel(true);
                        if (tNode.getChildList().size() > 0) {
                            for (int j = 0; j < tNode.getChildList().size(); j++) {
                                TreeNode<Dir> tNode1 = tNode.getChildList().get(j);
                                /*无人选中*/
                                tNode1.setSel(false);
                                if (tNode1.getChildList().size() > 0) {
                                    for (int k = 0; k < tNode1.getChildList().size(); k++) {
                                        TreeNode<File> fileTreeNode = tNode1.getChildList().get(k);
                                        fileTreeNode.setSel(false);
                                    }
                                }
                            }
                        }
                    } else {
                        tNode.setSel(false);
                        if (tNode.getChildList().size() > 0) {
                            for (int j = 0; j < tNode.getChildList().size(); j++) {
                                TreeNode<Dir> tNode1 = tNode.getChildList().get(j);
                                if (tNode1.getContent().dirName.equals(name)) {
                                    tNode1.setSel(true);
                                    if (tNode1.getChildList().size() > 0) {
                                        for (int k = 0; k < tNode1.getChildList().size(); k++) {
                                            TreeNode<File> fileTreeNode = tNode1.getChildList().get(k);
                                            fileTreeNode.setSel(false);
                                        }
                                    }

                                } else {
                                    tNode1.setSel(false);
                                    if (tNode1.getChildList().size() > 0) {
                                        for (int k = 0; k < tNode1.getChildList().size(); k++) {
                                            TreeNode<File> fileTreeNode = tNode1.getChildList().get(k);
                                            fileTreeNode.setSel(false);
                                        }
                                    }
                                }
                            }
                        }

                    }
                }
                treeViewAdapter.notifyDataSetChanged();
                /*清空搜索框*/
                edPm.setText("");
                postData(0,true,false);//网络请求
            }

            @Override
            public void onSelFile(boolean isExpand, String name, String cls_id) {
                // Third-level pick: all first- and second-level marks are cleared, and only
                // third-level nodes whose fileName equals the name are marked.
                CustManageActivity.this.cls_id = cls_id;
                CustManageActivity.this.cls_name = name;
                no_page = HttpUrlApi.No_Page;
                for (int i = 0; i < nodes.size(); i++) {
                    TreeNode<Dir> tNode = nodes.get(i);
                    tNode.setSel(false);
                    for (int j = 0; j < tNode.getChildList().size(); j++) {
                        TreeNode<Dir> tNode1 = tNode.getChildList().get(j);
                        tNode1.setSel(false);
                        for (int k = 0; k < tNode1.getChildList().size(); k++) {
                            TreeNode<File> fileTreeNode = tNode1.getChildList().get(k);
                            if (fileTreeNode.getContent().fileName.equals(name)) {
                                fileTreeNode.setSel(true);
                            } else {
                                fileTreeNode.setSel(false);
                            }
                        }
                    }
                }
                treeViewAdapter.notifyDataSetChanged();
                /*清空搜索框*/
                edPm.setText("");
                postData(0,true,false);//网络请求
            }
        });
        rcTreeList.setAdapter(treeViewAdapter);
    }

    private void dataAdapter(KhBodyBean khBodyBean,boolean isResLoad) {
        // A load-more appends the page to the shown rows. A fresh query makes the response list
        // itself the shown list.
        if (isResLoad){
            int size = khBodyBean.data.size();
            for (int i = 0; i < size; i++) {
                rightdataBean.add(khBodyBean.data.get(i));
            }
        }else {
            rightdataBean = new ArrayList<>();
            rightdataBean = khBodyBean.data;
        }

        adapter.setNewData(rightdataBean);
        adapter.notifyDataSetChanged();
        // The row listener is set again on every response, so it is always attached to the adapter
        // currently in the field.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The row is read from the adapter's own data at the tapped position, so it
                // matches what is on screen.
                KhBodyBean.DataBean data = (KhBodyBean.DataBean) adapter.getData().get(position);
                switch (view.getId()){
                    case R.id.tx_updata:
                        // Edit mode opens CustUpDataActivity for this customer, provided the
                        // pf_kh_update permission passes. Selection mode puts kh_id, kh_name and
                        // bg_address into the launching intent, returns it under KH2111, and
                        // closes.
                        if (selOrUpData==0){
                            if (!BaseApp.queryQx(QxNameUtil.pf_kh_update)){
                                return;
                            }
                            Bundle bundle = new Bundle();
                            bundle.putString("cls_id", "" + cls_id);
                            bundle.putString("cls_name", "" + cls_name);
                            bundle.putString("kh_id", ""+data.kh_id);
                            bundle.putInt("addOrUpData", 1);
                            readyGoForResult(CustUpDataActivity.class, BaseRequestCode.KH2001, bundle);
                        }else {
                            Intent intent = getIntent();
                            intent.putExtra("kh_id",""+data.kh_id);
                            intent.putExtra("kh_name",""+data.kh_name);
                            intent.putExtra("kh_address",""+data.bg_address);
                            setResult(BaseRequestCode.KH2111,intent);
                            finish();
                        }
                        break;
                }
            }
        });
        // The footer shows the current page over tp from the first row, for example "当前页码:2/5页".
        if (khBodyBean.data.size()>0){
            txButomTx.setText("当前页码:"+no_page+"/"+khBodyBean.data.get(0).tp+"页");
        }
    }


    /*筛选弹框*/
    private View contentView;
    /**
     * A pending file-chooser callback, completed and cleared in onActivityResult.
     */
    private ValueCallback<Uri> uploadFile;

    private void queryConDloag() {
        contentView = LayoutInflater.from(this).inflate(R.layout.dloag_item_querysel, null, false);
        ImageView img_finishDloag = contentView.findViewById(R.id.img_finishDloag);
        CheckBox tx_mhcx = contentView.findViewById(R.id.tx_mhcx);
        CheckBox tx_fzc = contentView.findViewById(R.id.tx_fzc);
        dialog = showDolag(this, contentView);
        // The boxes are set from the current flags before listeners are attached, so setting them
        // does not send a query.
        tx_mhcx.setChecked(ck_mh);
        tx_fzc.setChecked(ck_fzc);
        tx_mhcx.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each toggle takes effect immediately with a page-1 query while the dialog stays
                // open.
                ck_mh = isChecked;
                no_page=HttpUrlApi.No_Page;
                postData(0,true,false);
            }
        });
        tx_fzc.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ck_fzc = isChecked;
                no_page=HttpUrlApi.No_Page;
                postData(0,true,false);
            }
        });

        img_finishDloag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses and drops the dialog from showDolag. The next filter tap builds a new
                // one.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                    dialog = null;
                }
            }
        });
    }

    private Dialog dialog;
    private BaseCircleDialog show;

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }
}
