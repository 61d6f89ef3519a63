/*
 * Shows a product category tree on the left and a paged product list on the right, then prints the
 * details of a tapped product on a paired Bluetooth printer. Tapping a tree node sets cls_id,
 * resets no_page and reloads the list through postData, which also reads the search box, ck_mh and
 * ck_fzc. Tapping a product fetches its details with postGysDeitalInfo. lyBq then picks a printer,
 * and connectDevice asks the base class to open a socket, which comes back in onConnected for
 * printing. Codes from the camera scanner or from a hardware scanner broadcast are put into the
 * search box and run through the same search as the tx_ss button.
 */
package com.quarator.bykSellApp.activity.main.basis.printbq;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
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
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.activity.main.basis.goods_manage.GoodsUpDataActivity;
import com.quarator.bykSellApp.activity.main.basis.printbq.adapter.GoodsPrint_RightAdapter;
import com.quarator.bykSellApp.base.BaseApp;
import com.quarator.bykSellApp.base.BasePrintActivity;
import com.quarator.bykSellApp.base.BaseRequestCode;
import com.quarator.bykSellApp.bean.bodyBean.ClsBodyBean;
import com.quarator.bykSellApp.bean.bodyBean.ShopDetailsBodyBean;
import com.quarator.bykSellApp.bean.bodyBean.ShopingBodyBean;
import com.quarator.bykSellApp.bean.localBean.ClsDataBean;
import com.quarator.bykSellApp.bean.postBean.GysInfoBean;
import com.quarator.bykSellApp.network.HttpUrlApi;
import com.quarator.bykSellApp.network.RetrofitUtils;
import com.quarator.bykSellApp.util.AdapterCommon;
import com.quarator.bykSellApp.util.SPUtils;
import com.quarator.bykSellApp.util.myreceiver.ScanCodeBroadcastReceiver;
import com.quarator.bykSellApp.util.print.BluetoothUtil;
import com.quarator.bykSellApp.util.print.DloagAdapter;
import com.quarator.bykSellApp.util.print.PrintUtil;
import com.quarator.bykSellApp.view.seltreeview.Dir;
import com.quarator.bykSellApp.view.seltreeview.DirectoryNodeBinder;
import com.quarator.bykSellApp.view.seltreeview.File;
import com.quarator.bykSellApp.view.seltreeview.FileNodeBinder;
import com.quarator.bykSellApp.view.seltreeview.TreeNode;
import com.quarator.bykSellApp.view.seltreeview.TreeViewAdapter;
import com.quarator.bykSellApp.view.seltreeview.TreeViewBinder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.mylhyl.circledialog.BaseCircleDialog;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.view.listener.OnCreateBodyViewListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The base print activity opens the Bluetooth socket and reports it through onConnected. The scan
 * receiver interface delivers hardware scanner codes through notifynThread.
 */
public class PrintBqActivity extends BasePrintActivity implements ScanCodeBroadcastReceiver.OnReceiveCode{

    @BindView(R.id.img_finish)
    ImageView imgFinish;//返回按钮
    @BindView(R.id.tx_title)
    TextView tx_title;//标题
    @BindView(R.id.ed_pm)
    EditText edPm;//条形码
    /**实例化 左边树状*/
    private List<TreeNode> nodes;
    // 第一类
    List<ClsDataBean> firstClass = new ArrayList<ClsDataBean>(){};
    /**
     * The three level lists hold category rows grouped by cls_id length (4, 6 or 8 characters).
     * inClassData clears and refills them on each call, and they are only read while it builds the
     * tree.
     */
    List<ClsDataBean> twoClass = new ArrayList<ClsDataBean>(){};
    List<ClsDataBean> threeClass = new ArrayList<ClsDataBean>(){};

    @BindView(R.id.tx_ss)
    TextView txSs;//扫码搜索
    @BindView(R.id.tx_saixuan)
    ImageView txSaixuan;//筛选筛选
    @BindView(R.id.rc_tree_list)
    RecyclerView rcTreeList;//树状列表
    @BindView(R.id.refuts)
    SmartRefreshLayout refuts;//上拉刷新
    @BindView(R.id.rc_flDetial_list)
    RecyclerView rcFlDetialList;//详情
    private TreeViewAdapter treeViewAdapter;

    /**四个筛选参数*/
    int page_size = HttpUrlApi.Page_Size;
    /**
     * Current page number, sent as now_page. Any change of filter, category or search resets it to
     * HttpUrlApi.No_Page. Load-more raises it before the request, and a failed load-more lowers it
     * again.
     */
    int no_page = HttpUrlApi.No_Page;
    /**
     * Sent to the server as mh_yn: "Y" when true, "N" when false; the filter dialog's tx_mhcx
     * checkbox toggles it.
     */
    boolean ck_mh =true;
    /**
     * Sent with the opposite letter as zc_yn: true sends "N" and false sends "Y". The tx_fzc
     * checkbox in the filter dialog toggles it.
     */
    boolean ck_fzc =false;
    /**
     * Category sent with each list request; "00" matches the id of the root node that inClassData
     * always puts first in the tree.
     */
    private String cls_id = "00";
    /**
     * Display name of the tapped tree node, passed to the add-goods screen together with cls_id.
     */
    private String cls_name;
    private Dialog dialog;
    private View contentView;
    /**
     * Rows shown in the right list. A refresh replaces it with the response's own data list,
     * load-more appends to it, and a delete result removes rows from it.
     */
    private List<ShopingBodyBean.DataBean> rightdataBean = new ArrayList<>();
    private GoodsPrint_RightAdapter adapter;
    private BaseCircleDialog show;
    private BaseCircleDialog show4;
    private DloagAdapter adapter3;
    /**
     * Last product-list response, kept so the success callback can read the row count and page
     * total.
     */
    private ShopingBodyBean shopingBodyBean;
    /**
     * Row last tapped in the right list; onConnected checks it before printing.
     */
    private ShopingBodyBean.DataBean bean;
    /**
     * Detail record fetched for the tapped row; this is what printBqDetialGoods sends to the
     * printer.
     */
    private ShopDetailsBodyBean.DataBean shopDetialBodyBean;
    /**
     * 1 when the screen was opened with a non-empty "selShop" extra, else 0; it is only assigned
     * in getData.
     */
    private int selOrUpData = 0;
    /**
     * Task types passed to the base connectDevice and handed back in onConnected; this screen only
     * ever uses TASK_TYPE_PRINT_TICKET.
     */
    static final int TASK_TYPE_CONNECT = 1;
    static final int TASK_TYPE_PRINT = 2;
    static final int TASK_TYPE_PRINT_TICKET = 3;
    /**
     * Index into adapter3's paired-device list; -1 means no printer has been picked in the dialog
     * yet.
     */
    int mSelectedPosition = -1;
    @BindView(R.id.tx_addData)
    TextView txAddData;//添加商品资料
    @BindView(R.id.tx_butomTx)
    TextView txButomTx;//底部文字
    @BindView(R.id.img_sm)
    ImageView imgSm;//扫码
    /**
     * Registered in initBroadcastReceiver during getData and unregistered in onDestroy, so each
     * registration has a matching removal.
     */
    private ScanCodeBroadcastReceiver setOnReceive;//申请扫码广播

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_print_bq;
    }

    @Override
    protected void getData() {
        // A non-empty extra replaces the title text and sets selOrUpData to 1.
        String selShop = getIntent().getStringExtra("selShop");
        if (!TextUtils.isEmpty(selShop)) {
            selOrUpData = 1;
            tx_title.setText(selShop);
        } else {
            selOrUpData = 0;
        }
        rcFlDetialList.setLayoutManager(new LinearLayoutManager(PrintBqActivity.this, LinearLayoutManager.VERTICAL, false));
        adapter = new GoodsPrint_RightAdapter(PrintBqActivity.this);
        rcFlDetialList.setAdapter(adapter);
        initBroadcastReceiver();
        // Loads the category tree starting from the root id "00".
        postGysClassInfo(cls_id, true);
        // Loads page one of products for "00" with an empty search, showing the loading state.
        postData(0, true, false);
    }

    @Override
    protected void getViewsClick() {
        // Load-more is enabled but never starts by itself, so the next page is only requested by
        // an explicit pull-up.
        refuts.setEnableLoadMore(true);
        refuts.setEnableAutoLoadMore(false);
        refuts.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is raised before the request so postData sends the next page number.
                // Passing isLoaderRes true makes the result append, and a failure step the page
                // back. finishLoadMore is called at once, without waiting for the response.
                no_page++;
                postData(0, false, true);
                refuts.finishLoadMore(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-down starts again from the first page with no loading indicator request,
                // replaces the list, and clears any earlier no-more-data state.
                no_page = HttpUrlApi.No_Page;
                postData(0, false, false);
                refuts.setNoMoreData(false);
                refuts.finishRefresh(true);
            }
        });
        //搜索监听
        edPm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing text does not search by itself; only clearing the box reloads page one
                // for the current category. A non-empty search runs through tx_ss or a scan.
                if (TextUtils.isEmpty(s.toString())) {
                    no_page = HttpUrlApi.No_Page;
                    postData(0, true, false);
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void onConnected(BluetoothSocket socket, int taskType) {
        // Only the ticket task prints. The guard checks the tapped row, while the printed data is
        // the detail record that the details request stored before calling lyBq.
        switch (taskType) {
            case TASK_TYPE_PRINT_TICKET:
                if (bean != null) {
                    PrintUtil.printBqDetialGoods(socket, shopDetialBodyBean);
                }
                break;
            default:
                break;
        }
    }

    //Post请求
    private void postData(int postType, boolean isLoading,boolean isLoaderRes) {
        switch (postType){
            case 0://分类商品
                String search_strData = "" + edPm.getText().toString();
                String page_sizeData = "" + page_size;
                String no_pageData = "" + no_page;
                //用户的品名
                postClsDataInfo(ck_mh,ck_fzc,search_strData,cls_id,page_sizeData,no_pageData,isLoading,isLoaderRes);
                break;
        }
    }
    //分类Post
    private void postGysClassInfo(String cls_id,boolean isLoading) {
        GysInfoBean gysInfoBean = new GysInfoBean();
        gysInfoBean.oper = "ALL";
        String mall_id = SPUtils.getString("mall_id", "");
        gysInfoBean.mall_id = mall_id;
        gysInfoBean.cls_id = cls_id;
        Gson gson = new Gson();
        String json = gson.toJson(gysInfoBean);
        // BaseApp.setPost packs the JSON body together with the API name, and the same pattern is
        // used for every request here.
        String setPost = BaseApp.setPost(json, HttpUrlApi.Get_Pro_Cls_Info);
        String user_ip = SPUtils.getString("user_ip", "");
        RetrofitUtils.setPost(HttpUrlApi.httpl + user_ip + HttpUrlApi.dk1800 + HttpUrlApi.bykSellQueryApi, setPost, this, isLoading, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String result) {
                ClsBodyBean clsBodyBean = gson.fromJson(result, ClsBodyBean.class);
                if (clsBodyBean.data.size() > 0) {
                    inClassData(clsBodyBean);
                }
            }

            @Override
            public void Error(String result) {
                showTostView(result);
            }

            @Override
            public void ErrorNoNetWork(String result) {
                showTostView(result);
            }
        });
    }
    //分类详细
    private void postClsDataInfo(boolean ck_mh, boolean ck_fzc, String search_strData, String cls_idData, String page_size, String now_page,boolean isLoading,boolean isLoaderRes) {
        GysInfoBean gysInfoBean = new GysInfoBean();
        gysInfoBean.oper = "PRO_LIST";
        String mall_id = SPUtils.getString("mall_id", "");
        gysInfoBean.mall_id = mall_id;
        gysInfoBean.search_str = search_strData;
        gysInfoBean.cls_id = cls_idData;
        gysInfoBean.page_size = page_size;
        gysInfoBean.now_page = now_page;
        // ck_mh maps straight to mh_yn, while ck_fzc below maps to the opposite letter in zc_yn.
        if (ck_mh) {
            gysInfoBean.mh_yn = "Y";
        } else {
            gysInfoBean.mh_yn = "N";
        }
        if (ck_fzc) {
            gysInfoBean.zc_yn = "N";
        } else {
            gysInfoBean.zc_yn = "Y";
        }
        Gson gson = new Gson();
        String json = gson.toJson(gysInfoBean);
        String setPost = BaseApp.setPost(json, HttpUrlApi.Get_Pro_Info);
        String user_ip = SPUtils.getString("user_ip", "");
        RetrofitUtils.setPost(HttpUrlApi.httpl + user_ip + HttpUrlApi.dk1800 + HttpUrlApi.bykSellQueryApi, setPost, this,isLoading, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String result) {
                // Kept in a field as well as being passed on, so the latest page response stays
                // available after the callback.
                shopingBodyBean = gson.fromJson(result, ShopingBodyBean.class);
                if (shopingBodyBean.data.size() > 0) {
                    dataAdapter(shopingBodyBean,isLoaderRes);
                    // tp on the first row is treated as the total page count. For example, with
                    // no_page 5 and tp "5", the page stays 5 and the footer switches to no more
                    // data; if no_page were 6 it would be clamped back to 5.
                    if (isLoaderRes) {//上拉
                        String tps = shopingBodyBean.data.get(0).tp;
                        int tp = Integer.parseInt(tps);
                        if (no_page >= tp) {
                            no_page = tp;
                            refuts.finishLoadMoreWithNoMoreData();
                        }
                    }
                }else {
                    // An empty page on load-more only ends paging and keeps the rows already
                    // shown. An empty first page installs a fresh adapter with the empty view, and
                    // this new adapter replaces the field that dataAdapter uses afterwards.
                    if (isLoaderRes) {//上拉
                        refuts.finishLoadMoreWithNoMoreData();
                    }else {
                        View adpnull = AdapterCommon.adpnull(PrintBqActivity.this, getString(R.string.this_no_gysfl));
                        adapter = new GoodsPrint_RightAdapter(PrintBqActivity.this);
                        rcFlDetialList.setAdapter(adapter);
                        adapter.setEmptyView(adpnull);
                    }
                }
            }

            @Override
            public void Error(String result) {
                // Undoes the increment from onLoadMore. For example, if page 3 fails, no_page goes
                // back to 2 so the next pull asks for page 3 again.
                if (isLoaderRes) {
                    no_page--;
                }
                showTostView(result);
            }

            @Override
            public void ErrorNoNetWork(String result) {
                if (isLoaderRes) {
                    no_page--;
                }
                showTostView(result);
            }
        });
    }
    //Post请求详细
    private void postGysDeitalInfo(String select_data, boolean isLoading) {
        GysInfoBean gysInfoBean = new GysInfoBean();
        gysInfoBean.oper = "PRO_ID";
        String mall_id = SPUtils.getString("mall_id", "");
        gysInfoBean.mall_id = mall_id;
        gysInfoBean.search_str = select_data;
        Gson gson = new Gson();
        String json = gson.toJson(gysInfoBean);
        String setPost = BaseApp.setPost(json, HttpUrlApi.Get_Pro_Info);
        String user_ip = SPUtils.getString("user_ip", "");
        RetrofitUtils.setPost(HttpUrlApi.httpl + user_ip + HttpUrlApi.dk1800 + HttpUrlApi.bykSellQueryApi, setPost, this, isLoading, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String result) {
                ShopDetailsBodyBean shopDetailsBodyBean = gson.fromJson(result, ShopDetailsBodyBean.class);
                if (shopDetailsBodyBean.data.size() > 0) {
                    shopDetialBodyBean = shopDetailsBodyBean.data.get(0);
                    lyBq();//跳转蓝牙
                }
            }

            @Override
            public void Error(String result) {
                showTostView(result);
            }

            @Override
            public void ErrorNoNetWork(String result) {
                showTostView(result);
            }
        });
    }
    //左边树状列表
    private void inClassData(ClsBodyBean clsBodyBean) {
        // Resets the category to the root on every rebuild; it does not reload the product list.
        cls_id = "00";
        nodes = new ArrayList<>();
        firstClass.clear();
        twoClass.clear();
        threeClass.clear();
        // The synthetic root is always added first, so nodes is never empty and the later
        // nodes.get(0) call has an element.
        ClsDataBean clsDataBean = new ClsDataBean("00", "全部分类", "00", "全部门店");
        firstClass.add(clsDataBean);
        if (clsBodyBean != null && clsBodyBean.data.size() > 0) {
            for (int i = 0; i < clsBodyBean.data.size(); i++) {//4位等于一类，6位等于二类
                if (clsBodyBean.data.get(i).cls_id.length() == 4) {//一级分类
                    ClsDataBean clsDataBean1 = new ClsDataBean(clsBodyBean.data.get(i).cls_id, clsBodyBean.data.get(i).cls_name, clsBodyBean.data.get(i).p_cls_id, clsBodyBean.data.get(i).s_cls_name);//一级类别Id，类别名称
                    firstClass.add(clsDataBean1);
                }
                //二级分类
                if (clsBodyBean.data.get(i).cls_id.length() == 6) {//二级分类
                    ClsDataBean clsDataBean2 = new ClsDataBean(clsBodyBean.data.get(i).cls_id, clsBodyBean.data.get(i).cls_name, clsBodyBean.data.get(i).p_cls_id, clsBodyBean.data.get(i).s_cls_name);
                    twoClass.add(clsDataBean2);
                }
                //三级分类
                if (clsBodyBean.data.get(i).cls_id.length() == 8) {//三级分类
                    ClsDataBean clsDataBean3 = new ClsDataBean(clsBodyBean.data.get(i).cls_id, clsBodyBean.data.get(i).cls_name, clsBodyBean.data.get(i).p_cls_id, clsBodyBean.data.get(i).s_cls_name);
                    threeClass.add(clsDataBean3);
                }
            }
        }
        if (firstClass.size() > 0) {
            for (int i = 0; i < firstClass.size(); i++) {
                // Levels one and two become Dir nodes, which can expand. Level three becomes File
                // nodes, which act as leaves for the adapter's binders.
                TreeNode<Dir> txt = new TreeNode<>(new Dir("" + firstClass.get(i).cls_name, firstClass.get(i).cls_id));
                if (twoClass.size() > 0) {
                    for (int j = 0; j < twoClass.size(); j++) {
                        if (firstClass.get(i).cls_id.equals(twoClass.get(j).p_cls_id)) {
                            TreeNode<Dir> txt2 = new TreeNode<>(new Dir("" + twoClass.get(j).cls_name, twoClass.get(j).cls_id));
                            if (threeClass.size() > 0) {
                                for (int k = 0; k < threeClass.size(); k++) {
                                    if (twoClass.get(j).cls_id.equals(threeClass.get(k).p_cls_id)) {
                                        TreeNode<File> txt3 = new TreeNode<>(new File("" + threeClass.get(k).cls_name, threeClass.get(k).cls_id));
                                        txt2.addChild(txt3);
                                    }
                                }
                            }
                            txt.addChild(txt2);
                        }
                    }
                }
                nodes.add(txt);
            }
        }
        // The root starts selected, matching cls_id "00".
        nodes.get(0).setSel(true);
        rcTreeList.setLayoutManager(new LinearLayoutManager(PrintBqActivity.this, LinearLayoutManager.VERTICAL, false));
        // One binder for each node content type: FileNodeBinder for the third level and
        // DirectoryNodeBinder for the first two.
        treeViewAdapter = new TreeViewAdapter(nodes, Arrays.asList(new TreeViewBinder[]{new FileNodeBinder(), new DirectoryNodeBinder()}));
        treeViewAdapter.setOnTreeNodeListener(new TreeViewAdapter.OnTreeNodeListener() {
            @Override
            public boolean onClick(TreeNode treeNode, RecyclerView.ViewHolder holder, String dirName, String dirCode) {
                if (!treeNode.isLeaf()) {
                    onToggle(treeNode.isExpand(), holder, dirName, dirCode);
                } else {
                    cls_id = dirCode;
                    no_page=HttpUrlApi.No_Page;
                    refuts.setNoMoreData(false);
                    cls_name = dirName;
                    // Selection is matched by dirName rather than by code. Each level-one and
                    // level-two node whose name equals the tapped name is marked, and every
                    // level-three node is cleared.
                    for (int j = 0; j < nodes.size(); j++) {
                        TreeNode<Dir> firstNodes = nodes.get(j);
                        if (((Dir) firstNodes.getContent()).dirName.equals(dirName)) {
                            firstNodes.setSel(true);
                            if (firstNodes.getChildList().size() > 0) {
                                for (int n = 0; n < firstNodes.getChildList().size(); n++) {
                                    TreeNode<Dir> twoNodes = firstNodes.getChildList().get(n);
                                    twoNodes.setSel(false);
                                    if (twoNodes.getChildList().size() > 0) {
                                        for (int k = 0; k < twoNodes.getChildList().size(); k++) {
                                            TreeNode<Dir> threeNodes = twoNodes.getChildList().get(k);
                                            threeNodes.setSel(false);
                                        }
                                    }
                                }
                            }
                        } else {
                            firstNodes.setSel(false);
                            if (firstNodes.getChildList().size() > 0) {
                                for (int n = 0; n < firstNodes.getChildList().size(); n++) {
                                    TreeNode<Dir> twoNodes = firstNodes.getChildList().get(n);
                                    if (((Dir) twoNodes.getContent()).dirName.equals(dirName)) {
                                        twoNodes.setSel(true);
                                        if (twoNodes.getChildList().size() > 0) {
                                            for (int k = 0; k < twoNodes.getChildList().size(); k++) {
                                                TreeNode<Dir> threeNodes = twoNodes.getChildList().get(k);
                                                threeNodes.setSel(false);
                                            }
                                        }
                                    } else {
                                        twoNodes.setSel(false);
                                        if (twoNodes.getChildList().size() > 0) {
                                            for (int k = 0; k < twoNodes.getChildList().size(); k++) {
                                                TreeNode<Dir> threeNodes = twoNodes.getChildList().get(k);
                                                threeNodes.setSel(false);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    edPm.setText("");
                    postData(0, true, false);
                    treeViewAdapter.notifyDataSetChanged();//刷新树状
                }
                // Always returns false, whichever branch ran.
                return false;
            }

            @Override
            public void onToggle(boolean isExpand, RecyclerView.ViewHolder holder, String dirName, String dirCode) {
                cls_id = dirCode;
                no_page=HttpUrlApi.No_Page;
                refuts.setNoMoreData(false);
                cls_name = dirName;
                for (int j = 0; j < nodes.size(); j++) {
                    TreeNode<Dir> firstNodes = nodes.get(j);
                    if (((Dir) firstNodes.getContent()).dirName.equals(dirName)) {
                        firstNodes.setSel(true);
                        if (firstNodes.getChildList().size() > 0) {
                            for (int n = 0; n < firstNodes.getChildList().size(); n++) {
                                TreeNode<Dir> twoNodes = firstNodes.getChildList().get(n);
                                twoNodes.setSel(false);
                                if (twoNodes.getChildList().size() > 0) {
                                    for (int k = 0; k < twoNodes.getChildList().size(); k++) {
                                        TreeNode<Dir> threeNodes = twoNodes.getChildList().get(k);
                                        threeNodes.setSel(false);
                                    }
                                }

                            }
                        }

                    } else {
                        firstNodes.setSel(false);
                        if (firstNodes.getChildList().size() > 0) {
                            for (int n = 0; n < firstNodes.getChildList().size(); n++) {
                                TreeNode<Dir> twoNodes = firstNodes.getChildList().get(n);
                                if (((Dir) twoNodes.getContent()).dirName.equals(dirName)) {
                                    twoNodes.setSel(true);
                                    if (twoNodes.getChildList().size() > 0) {
                                        for (int k = 0; k < twoNodes.getChildList().size(); k++) {
                                            TreeNode<Dir> threeNodes = twoNodes.getChildList().get(k);
                                            threeNodes.setSel(false);
                                        }
                                    }
                                } else {
                                    twoNodes.setSel(false);
                                    if (twoNodes.getChildList().size() > 0) {
                                        for (int k = 0; k < twoNodes.getChildList().size(); k++) {
                                            TreeNode<Dir> threeNodes = twoNodes.getChildList().get(k);
                                            threeNodes.setSel(false);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                treeViewAdapter.notifyDataSetChanged();//刷新树状
                edPm.setText("");
                postData(0, true, false);
            }

            @Override
            public void onSelDer(boolean isToggled, String dirName, String code) {
                //一级分类
                cls_id = code;
                no_page=HttpUrlApi.No_Page;
                refuts.setNoMoreData(false);
                cls_name = dirName;
                for (int j = 0; j < nodes.size(); j++) {
                    TreeNode<Dir> firstNodes = nodes.get(j);
                    if (((Dir) firstNodes.getContent()).dirName.equals(dirName)) {
                        firstNodes.setSel(true);
                        if (firstNodes.getChildList().size() > 0) {
                            for (int n = 0; n < firstNodes.getChildList().size(); n++) {
                                TreeNode<Dir> twoNodes = firstNodes.getChildList().get(n);
                                twoNodes.setSel(false);
                                if (twoNodes.getChildList().size() > 0) {
                                    for (int k = 0; k < twoNodes.getChildList().size(); k++) {
                                        TreeNode<Dir> threeNodes = twoNodes.getChildList().get(k);
                                        threeNodes.setSel(false);
                                    }
                                }

                            }
                        }

                    } else {
                        firstNodes.setSel(false);
                        if (firstNodes.getChildList().size() > 0) {
                            for (int n = 0; n < firstNodes.getChildList().size(); n++) {
                                TreeNode<Dir> twoNodes = firstNodes.getChildList().get(n);
                                if (((Dir) twoNodes.getContent()).dirName.equals(dirName)) {
                                    twoNodes.setSel(true);
                                    if (twoNodes.getChildList().size() > 0) {
                                        for (int k = 0; k < twoNodes.getChildList().size(); k++) {
                                            TreeNode<Dir> threeNodes = twoNodes.getChildList().get(k);
                                            threeNodes.setSel(false);
                                        }
                                    }
                                } else {
                                    twoNodes.setSel(false);
                                    if (twoNodes.getChildList().size() > 0) {
                                        for (int k = 0; k < twoNodes.getChildList().size(); k++) {
                                            TreeNode<Dir> threeNodes = twoNodes.getChildList().get(k);
                                            threeNodes.setSel(false);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                treeViewAdapter.notifyDataSetChanged();//刷新树状
                edPm.setText("");
                postData(0, true, false);
            }

            @Override
            public void onSelFile(boolean isSelect, String mathName, String code) {
                cls_id = code;
                no_page=HttpUrlApi.No_Page;
                refuts.setNoMoreData(false);
                cls_name = mathName;
                for (int j = 0; j < nodes.size(); j++) {
                    TreeNode<Dir> firstNodes = nodes.get(j);
                    firstNodes.setSel(false);
                    for (int n = 0; n < firstNodes.getChildList().size(); n++) {
                        TreeNode<Dir> twoNodes = firstNodes.getChildList().get(n);
                        twoNodes.setSel(false);
                        for (int k = 0; k < twoNodes.getChildList().size(); k++) {
                            TreeNode<File> threeNodes = twoNodes.getChildList().get(k);
                            if (((File) threeNodes.getContent()).fileName.equals(mathName)) {
                                threeNodes.setSel(true);
                            } else {
                                threeNodes.setSel(false);
                            }
                        }
                    }
                }

                treeViewAdapter.notifyDataSetChanged();//刷新树状
                edPm.setText("");
                postData(0, true, false);
            }
        });
        rcTreeList.setAdapter(treeViewAdapter);
    }

    //品名列表
    private void dataAdapter(ShopingBodyBean beanData,boolean isLoaderRes) {
        if (isLoaderRes){
            for (int i=0;i<beanData.data.size();i++){
                rightdataBean.add(beanData.data.get(i));
            }
        }else {
            rightdataBean = new ArrayList<>();
            rightdataBean = beanData.data;
        }
        adapter.setNewData(rightdataBean);
        adapter.notifyDataSetChanged();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped row is stored first, so onConnected can check it when the printer
                // socket opens later.
                bean = (ShopingBodyBean.DataBean) adapter.getData().get(position);
                postGysDeitalInfo(bean.pro_id,true);
            }
        });
        if (beanData.data.size() > 0) {
            // Footer shows the current page against tp from the first row; for example page 2 of 7
            // shows "当前页码:2/7页".
            txButomTx.setText("当前页码:"+no_page+"/"+beanData.data.get(0).tp+"页");
        }
    }


    /**
     * The filter dialog's checkboxes start from the current flags. Each change updates its flag,
     * resets to page one and reloads straight away while the dialog stays open. The close button
     * dismisses the dialog and drops its reference.
     */
    private void queryConDloag() {
        contentView = LayoutInflater.from(PrintBqActivity.this).inflate(R.layout.dloag_item_querysel, null, false);
        ImageView img_finishDloag = contentView.findViewById(R.id.img_finishDloag);
        CheckBox tx_mhcx = contentView.findViewById(R.id.tx_mhcx);
        CheckBox tx_fzc = contentView.findViewById(R.id.tx_fzc);
        dialog = showDolag(PrintBqActivity.this, contentView);
        tx_mhcx.setChecked(ck_mh);
        tx_fzc.setChecked(ck_fzc);
        tx_mhcx.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ck_mh = isChecked;
                no_page = HttpUrlApi.No_Page;
                postData(0, true, false);
            }
        });
        tx_fzc.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ck_fzc = isChecked;
                no_page = HttpUrlApi.No_Page;
                postData(0, true, false);
            }
        });
        img_finishDloag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                    dialog = null;
                }
            }
        });
    }

    @OnClick({R.id.img_sm, R.id.tx_addData,R.id.img_finish, R.id.tx_ss, R.id.tx_saixuan})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_sm://扫码
                ActivityCompat.requestPermissions(PrintBqActivity.this,
                        new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, BaseRequestCode.hwsmCode);
                break;
            case R.id.tx_addData://添加商品
                // The "" + prefix turns a null id or name into text before it goes in the bundle.
                // addOrUpData 0 opens the goods screen in add mode, and its result returns through
                // onActivityResult.
                String cls_ids = ""+cls_id;
                String cls_names = ""+cls_name;
                Bundle bundle = new Bundle();
                bundle.putString("cls_id",cls_ids);
                bundle.putString("cls_name",cls_names);
                bundle.putInt("addOrUpData",0);
                readyGoForResult(GoodsUpDataActivity.class, BaseRequestCode.KH2001,bundle);
                break;
            case R.id.img_finish:
                finish();
                break;
            case R.id.tx_ss:
                // A manual search always restarts from the first page with the current text,
                // category and flags.
                no_page = HttpUrlApi.No_Page;
                postData(0, true, false);
                break;
            case R.id.tx_saixuan:
                queryConDloag();
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The scan starts only when exactly the expected number of results came back and both
        // camera and storage were granted; any denial does nothing.
        if (requestCode == BaseRequestCode.hwsmCode && grantResults.length == BaseRequestCode.PERMISSIONS_LENGTH
                && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
            // The HMS scanner opens with result code hwsmCode9001 and is limited to the listed 2D
            // and 1D barcode formats.
            ScanUtil.startScan(PrintBqActivity.this, BaseRequestCode.hwsmCode9001,
                    new HmsScanAnalyzerOptions.Creator().setHmsScanTypes(HmsScan.QRCODE_SCAN_TYPE, HmsScan.DATAMATRIX_SCAN_TYPE
                            , HmsScan.CODE128_SCAN_TYPE, HmsScan.CODE39_SCAN_TYPE, HmsScan.CODE93_SCAN_TYPE, HmsScan.CODABAR_SCAN_TYPE
                            , HmsScan.EAN13_SCAN_TYPE, HmsScan.EAN8_SCAN_TYPE).create());
        }
    }

    /**
     * Pending file-chooser callback. onActivityResult answers it once with the picked Uri, or with
     * null on cancel, and then clears it.
     */
    private ValueCallback<Uri> uploadFile;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // GOODS2002 comes back from the goods screen. With no "del" extra the list reloads. With a
        // pro_id in "del", the matching rows are removed from the shown list and the adapter is
        // refreshed without a new request.
        if (resultCode == BaseRequestCode.GOODS2002) {
            edPm.setText("");
            String del = data.getStringExtra("del");
            if (TextUtils.isEmpty(del)){
                postData(0, true, false);
            }else {
                if (rightdataBean.size()>0){
                    for (int i=0;i<rightdataBean.size();i++){
                        if (rightdataBean.get(i).pro_id.equals(del)){
                            rightdataBean.remove(i);
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        }

        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 0 && this.uploadFile != null) {
                // resultCode is already RESULT_OK on this branch, so the Uri is null only when no
                // Intent came back.
                Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
                this.uploadFile.onReceiveValue(result);
                this.uploadFile = null;
            }
        } else if (resultCode == Activity.RESULT_CANCELED && this.uploadFile != null) {
            this.uploadFile.onReceiveValue(null);
            this.uploadFile = null;
        }
        //扫码调用返回值
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == BaseRequestCode.hwsmCode9001) {
                HmsScan hmsScan = data.getParcelableExtra("SCAN_RESULT");
                if (hmsScan != null) {
                    //展示扫码结果
                    String sm = "" + hmsScan.getOriginalValue();
                    edPm.setText("" + sm);
                    txSs.performClick();
                }
            }
        }
    }
    /***
     * 申请广播，获取扫码枪的条码
     */
    private void initBroadcastReceiver() {

        setOnReceive = new ScanCodeBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        //改成自己机器的广播
        filter.addAction("com.android.scancontext");//扫码枪广播
        filter.addAction("android.intent.action.SCANRESULT");
        filter.addAction("com.sunmi.scanner.ACTION_DATA_CODE_RECEIVED");//商米一体机扫码枪接收
        registerReceiver(setOnReceive, filter);
        setOnReceive.setOnReceive(PrintBqActivity.this);
    }

    @Override
    public void notifynThread(String mstring) {
        edPm.setText("" + mstring);
        txSs.performClick();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(setOnReceive);
    }



    //蓝牙
    private void connectDevice(int taskType) {
        // check selected device
        List<BluetoothDevice> devices = BluetoothUtil.getPairedDevices();
        if (!TextUtils.isEmpty(SPUtils.getString("lyBqname", ""))) {
            for (int i = 0; i < devices.size(); i++) {
                if (SPUtils.getString("lyBqname", "").equals(devices.get(i).getName())) {
                    BluetoothDevice mDevice = devices.get(i);
                    if (null != mDevice) {
                        super.connectDevice(mDevice, taskType);
                    }
                    return;
                }
            }
        }
        if (mSelectedPosition >= 0) {
            BluetoothDevice mDevice = adapter3.getItem(mSelectedPosition);
            if (null != mDevice) {
                super.connectDevice(mDevice, taskType);
            }
        } else {
            Toast.makeText(this, "还未选择打印设备", Toast.LENGTH_SHORT).show();
        }
    }
    //蓝牙弹框
    public void lyBq() {
        List<BluetoothDevice> printerDevices = BluetoothUtil.getPairedDevices();
        if (!TextUtils.isEmpty(SPUtils.getString("lyBqname", ""))) {
            for (int i = 0; i < printerDevices.size(); i++) {
                if (SPUtils.getString("lyBqname", "").equals(printerDevices.get(i).getName())) {
                    mSelectedPosition = i;
                    connectDevice(TASK_TYPE_PRINT_TICKET);
                    return;
                }
            }
        }
        show4 = new CircleDialog.Builder()
                .setBodyView(R.layout.dloag_selectbt, new OnCreateBodyViewListener() {
                    @Override
                    public void onCreateBodyView(View v) {
                        RecyclerView rec_views = v.findViewById(R.id.rec_views);
                        ImageView dlo_finsh = v.findViewById(R.id.dlo_finsh);
                        TextView title_hav = v.findViewById(R.id.title_hav);
                        RecyclerView rec_views2 = v.findViewById(R.id.rec_views2);
                        title_hav.setText("蓝牙");
                        Button but_queding = v.findViewById(R.id.but_queding);
                        dlo_finsh.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (show4 != null) {
                                    show4.dialogDismiss();
                                }
                            }
                        });

                        rec_views.setLayoutManager(new LinearLayoutManager(PrintBqActivity.this, LinearLayoutManager.VERTICAL, false));
                        adapter3 = new DloagAdapter(PrintBqActivity.this);
                        adapter3.setNewData(printerDevices);
                        rec_views.setAdapter(adapter3);
                        adapter3.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                mSelectedPosition = position;
                                BluetoothDevice item = (BluetoothDevice) adapter.getData().get(position);
                                //获取对象的地址
                                String Address = item.getAddress();
                                // Saving the picked address and name means the next print finds
                                // the printer by name in lyBq and skips the dialog.
                                SPUtils.setString("lyaBqddress", Address);
                                SPUtils.setString("lyBqname", item.getName());
                                connectDevice(TASK_TYPE_PRINT_TICKET);
                                adapter.notifyDataSetChanged();
                                if (show4 != null) {
                                    show4.dialogDismiss();
                                    show4 = null;
                                }
                            }
                        });
                        // The confirm button only closes the dialog; a connection starts only from
                        // tapping a device row.
                        but_queding.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (show4 != null) {
                                    show4.dialogDismiss();
                                }
                            }
                        });

                    }
                }).show(getSupportFragmentManager());

    }
}
