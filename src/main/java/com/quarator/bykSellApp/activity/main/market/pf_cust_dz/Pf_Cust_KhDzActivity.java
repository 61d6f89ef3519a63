/*
 * Shows the current mall's customers as a paged list. The list can be narrowed by a three-level
 * category tree, a search text and two yes/no flags, and each row opens a detail screen or a
 * settlement screen. On start, getData registers a scan-code broadcast receiver and sends two POST
 * requests: one fetches all categories, which inClassData turns into the tree, and the other
 * fetches one page of customers, which dataAdapter shows. The fields cls_id, no_page, ck_mh and
 * ck_fzc hold the current filter and page. Each trigger (tree tap, search, refresh, load more or
 * scan) updates some of them and then calls postData, which reads them all into a KH_LIST request.
 * Scanned codes, from the HMS scanner or from a broadcast, are written into the search field and
 * run as a search.
 */
package com.quarator.bykSellApp.activity.main.market.pf_cust_dz;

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

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.activity.main.market.pf_cust_dz.adapter.Pf_Cust_RightAdapter;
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
 * Implements OnReceiveCode so the receiver registered in initBroadcastReceiver can hand decoded
 * text to notifynThread.
 */
public class Pf_Cust_KhDzActivity  extends BaseActivity implements ScanCodeBroadcastReceiver.OnReceiveCode {
    private View contentView;
    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.tx_saixuan)
    ImageView txSaixuan;
    @BindView(R.id.refuts)
    SmartRefreshLayout refuts;
    @BindView(R.id.tx_butomTx)
    TextView txButomTx;
    @BindView(R.id.img_sm)
    ImageView imgSm;
    @BindView(R.id.ed_pm)
    EditText edPm;
    @BindView(R.id.tx_ss)
    TextView txSs;
    @BindView(R.id.rc_flDetial_list)
    RecyclerView rcFlDetialList;
    @BindView(R.id.rc_tree_list)
    RecyclerView rcTreeList;
    private TreeViewAdapter treeViewAdapter;
    private Pf_Cust_RightAdapter adapter;
    private Dialog dialog;
    /**
     * These three lists hold the category rows whose ids are 4, 6 and 8 characters long.
     * inClassData clears and refills them on each successful category response, so they always
     * hold the rows behind the current tree.
     */
    List<ClsDataBean> firstClass = new ArrayList<ClsDataBean>() {
    };
    List<ClsDataBean> twoClass = new ArrayList<ClsDataBean>() {
    };
    List<ClsDataBean> threeClass = new ArrayList<ClsDataBean>() {
    };
    /**
     * page_size is sent unchanged with each query. no_page is the page that the next postData call
     * asks for: new queries reset it to HttpUrlApi.No_Page, load more raises it by one, a failed
     * load more lowers it again, and the last page clamps it to the total page count.
     */
    int page_size = HttpUrlApi.Page_Size;
    int no_page = HttpUrlApi.No_Page;
    /**
     * postClsDataInfo turns these into request flags: ck_mh true sends mh_yn Y, ck_fzc true sends
     * zc_yn N, and ck_fzc false sends zc_yn Y.
     */
    boolean ck_mh = true;
    boolean ck_fzc = false;
    /**
     * This is the category filter for the customer list. "00" is the id of the all-categories root
     * that inClassData adds, and it is what the first list request sends.
     */
    private String cls_id = "00";
    private KhBodyBean khBodyBean;
    private ValueCallback<Uri> uploadFile;
    private BaseCircleDialog show;
    /**
     * These are the rows bound to adapter. Load more appends to this list, and any other
     * successful non-empty response replaces it with the response's own list.
     */
    private List<KhBodyBean.DataBean> rightdataBean = new ArrayList<>();
    /**
     * These are the root nodes of the category tree. Index 0 is always the all-categories root,
     * because inClassData adds that root before any server row.
     */
    private List<TreeNode> nodes;
    private String cls_name;
    /**
     * The field is kept so that onDestroy unregisters the same receiver instance that
     * initBroadcastReceiver registered.
     */
    private ScanCodeBroadcastReceiver setOnReceive;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pf__cust__kh_dz;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The scanner starts only when the request code matches and exactly PERMISSIONS_LENGTH
        // results came back with the first two granted. A denial does nothing. The result returns
        // through onActivityResult under BaseRequestCode.hwsmCode9001.
        if (requestCode == BaseRequestCode.hwsmCode && grantResults.length == BaseRequestCode.PERMISSIONS_LENGTH &&
                grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                grantResults[1] == PackageManager.PERMISSION_GRANTED) {
            // 用户同意使用该权限，开启扫码服务
            ScanUtil.startScan(this, BaseRequestCode.hwsmCode9001,
                    new HmsScanAnalyzerOptions.Creator().setHmsScanTypes(HmsScan.QRCODE_SCAN_TYPE,
                            HmsScan.DATAMATRIX_SCAN_TYPE, HmsScan.CODE128_SCAN_TYPE, HmsScan.CODE39_SCAN_TYPE,
                            HmsScan.CODE93_SCAN_TYPE, HmsScan.CODABAR_SCAN_TYPE, HmsScan.EAN13_SCAN_TYPE,
                            HmsScan.EAN8_SCAN_TYPE).create());
        }
    }

    /**
     * The order matters here: the list adapter must be attached before postData runs, because
     * dataAdapter writes into adapter when the response arrives. The category request and the
     * first customer request run side by side while cls_id is still "00", so the first page is not
     * filtered by category.
     */
    @Override
    protected void getData() {
        //rc_fl_detial_list
        rcFlDetialList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new Pf_Cust_RightAdapter(this);
        rcFlDetialList.setAdapter(adapter);
        //初始化广播
        initBroadcastReceiver();
        postGysClassInfo(cls_id, true);
        postData(0, true, false);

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
    protected void getViewsClick() {
        // Load more happens only on an explicit pull, because auto load more is switched off on
        // the next line.
        refuts.setEnableLoadMore(true);//设置支持加载更多
        refuts.setEnableAutoLoadMore(false);
        refuts.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request. If the request fails, postClsDataInfo's
                // error handlers subtract one again, so the next pull retries the same page. The
                // footer is closed at once as a success, and the no-more-data state is set later,
                // when the response arrives.
                no_page++;
                postData(0, false, true);
                refuts.finishLoadMore(true);

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull to refresh reloads the first page without a progress dialog. It also clears
                // the no-more-data flag, so load more works again on the new list.
                no_page = HttpUrlApi.No_Page;
                postData(0, false, false);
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
                // Only an empty field triggers a reload, starting from the first page, which
                // brings back the unsearched list. Typing text sends nothing until tx_ss is tapped
                // or a scan arrives.
                if (TextUtils.isEmpty(charSequence.toString())) {
                    no_page = HttpUrlApi.No_Page;
                    postData(0, true, false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Only flag 0 sends a request, and any other flag does nothing. The request carries the
     * current search text, cls_id, page size and no_page. isShow (show the progress dialog) and
     * isResLoad (append for load more) are passed through unchanged.
     */
    private void postData(int flag, boolean isShow, boolean isResLoad) {
        //type:0
        if (flag == 0) {
            postClsDataInfo(ck_mh, ck_fzc,
                    edPm.getText().toString() + "",
                    cls_id,
                    page_size + "",
                    no_page + "",
                    isShow,
                    isResLoad);
        }
    }

    /**
     * 获取 客户类别信息
     */
    private void postGysClassInfo(String cls_id, boolean isShow) {
        // Requests every customer category with oper ALL for the stored mall_id. BaseApp.setPost
        // wraps the JSON body together with the Get_Kh_Cls_Info code, and the body is posted to
        // the query endpoint built from the stored user_ip.
        GysInfoBean postBean = new GysInfoBean();
        postBean.oper = "ALL";
        postBean.mall_id = SPUtils.getString("mall_id", "");
        postBean.cls_id = cls_id;
        Gson gson = new Gson();
        String post = BaseApp.setPost(gson.toJson(postBean), HttpUrlApi.Get_Kh_Cls_Info);
        String ip = SPUtils.getString("user_ip", "");
        RetrofitUtils.setPost(HttpUrlApi.httpl + ip + HttpUrlApi.dk1800 + HttpUrlApi.bykSellQueryApi, post, Pf_Cust_KhDzActivity.this, isShow, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String body) {
                ClsBodyBean clsBodyBean = gson.fromJson(body, ClsBodyBean.class);
                // An empty category list leaves the tree as it was, so on a first load with no
                // categories no tree is built and cls_id stays "00".
                if (clsBodyBean.data.size() > 0) {
                    inClassData(clsBodyBean);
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

    private void postClsDataInfo(boolean ck_mh, boolean ck_fzc, String search_str, String
            cls_id, String page_size, String now_page, boolean isShow, boolean isResLoad) {
        // Sends a KH_LIST query for one page of customers, with every number sent as a string. For
        // example, ck_mh true and ck_fzc false give mh_yn Y and zc_yn Y.
        GysInfoBean postBean = new GysInfoBean();
        postBean.oper = "KH_LIST";
        postBean.mall_id = SPUtils.getString("mall_id", "");
        postBean.search_str = search_str;
        postBean.cls_id = cls_id;
        postBean.page_size = page_size;
        postBean.now_page = now_page;
        if (ck_mh) {
            postBean.mh_yn = "Y";
        } else {
            postBean.mh_yn = "N";
        }
        if (ck_fzc) {
            postBean.zc_yn = "N";
        } else {
            postBean.zc_yn = "Y";
        }
        Gson gson = new Gson();
        // Uses the same envelope and endpoint as postGysClassInfo, but with the Get_Kh_Info code.
        String post = BaseApp.setPost(gson.toJson(postBean), HttpUrlApi.Get_Kh_Info);
        String ip = SPUtils.getString("user_ip", "");
        RetrofitUtils.setPost(HttpUrlApi.httpl + ip + HttpUrlApi.dk1800 + HttpUrlApi.bykSellQueryApi, post, Pf_Cust_KhDzActivity.this, isShow, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String body) {
                // Each successful response replaces khBodyBean. Each row carries tp, the total
                // page count, and only the first row's value is read.
                khBodyBean = gson.fromJson(body, KhBodyBean.class);
                //分类是否存在数据
                if (khBodyBean.data.size() > 0) {
                    //适配数据
                    dataAdapter(khBodyBean, isResLoad);
                    // Only load-more checks for the last page. A refresh or first load clears the
                    // no-more-data state, so the new list can load more.
                    if (isResLoad) {
                        // Integer.parseInt throws if tp is not a number. Example: tp "3" after a
                        // load more that raised no_page to 3 gives 3 >= 3, so no_page stays 3 and
                        // the footer shows no more data. Had no_page reached 4, it would be
                        // clamped back to 3.
                        int totalpage = Integer.parseInt(khBodyBean.data.get(0).tp);
                        if (no_page >= totalpage) {
                            no_page = totalpage;
                            refuts.finishLoadMoreWithNoMoreData();
                        }
                    } else {
                        refuts.setNoMoreData(false);
                    }
                } else {
                    // An empty page during load more marks the end of the list, and the rows
                    // already shown stay in place.
                    if (isResLoad) {
                        refuts.finishLoadMoreWithNoMoreData();
                    } else {
                        // An empty first load or refresh swaps in a new, empty adapter that shows
                        // the this_no_gysfl message, so the old rows disappear. This new adapter
                        // has no click listeners until dataAdapter runs again on a later non-empty
                        // response.
                        View adp = AdapterCommon.adpnull(Pf_Cust_KhDzActivity.this, getString(R.string.this_no_gysfl));
                        adapter = new Pf_Cust_RightAdapter(Pf_Cust_KhDzActivity.this);
                        rcFlDetialList.setAdapter(adapter);
                        adapter.setEmptyView(adp);
                    }
                }

            }

            @Override
            public void Error(String msg) {
                if (isResLoad) {
                    // Undoes the increment made in onLoadMore, so a retry asks for the same page.
                    // Other requests never changed no_page, so they skip this step.
                    no_page--;
                }
                showTostView(msg);
            }

            @Override
            public void ErrorNoNetWork(String msg) {
                if (isResLoad) {
                    no_page--;
                }
                showTostView(msg);
            }
        });
    }

    /**
     * 适配数据
     */
    private void inClassData(ClsBodyBean clsBodyBean) {
        // The tree is rebuilt from scratch and the filter is reset to the all-categories root,
        // which matches the node marked as selected further down.
        cls_id = "00";
        nodes = new ArrayList<>();
        firstClass.clear();
        twoClass.clear();
        threeClass.clear();
        // This built-in root is added first, so nodes.get(0) below always exists, even when no
        // server row qualifies.
        ClsDataBean startbean = new ClsDataBean("00", "全部分类", "00", "全部门店");
        firstClass.add(startbean);
        if (clsBodyBean != null) {
            if (clsBodyBean.data.size() > 0) {
                for (int i = 0; i < clsBodyBean.data.size(); i++) {
                    //第一大类
                    if (clsBodyBean.data.get(i).cls_id.length() == 4) {
                        ClsDataBean clsDataBean = new ClsDataBean(
                                clsBodyBean.data.get(i).cls_id,
                                clsBodyBean.data.get(i).cls_name,
                                clsBodyBean.data.get(i).p_cls_id,
                                clsBodyBean.data.get(i).s_cls_name);
                        firstClass.add(clsDataBean);
                    }

                    //第二大类
                    else if (clsBodyBean.data.get(i).cls_id.length() == 6) {
                        ClsDataBean clsDataBean = new ClsDataBean(
                                clsBodyBean.data.get(i).cls_id,
                                clsBodyBean.data.get(i).cls_name,
                                clsBodyBean.data.get(i).p_cls_id,
                                clsBodyBean.data.get(i).s_cls_name);
                        twoClass.add(clsDataBean);
                    }
                    //第三大类
                    else if (clsBodyBean.data.get(i).cls_id.length() == 8) {
                        ClsDataBean clsDataBean = new ClsDataBean(
                                clsBodyBean.data.get(i).cls_id,
                                clsBodyBean.data.get(i).cls_name,
                                clsBodyBean.data.get(i).p_cls_id,
                                clsBodyBean.data.get(i).s_cls_name);
                        threeClass.add(clsDataBean);
                    }

                }

            }
        }
        //大类循环
        if (firstClass.size() > 0) {
            for (int i = 0; i < firstClass.size(); i++) {
                TreeNode<Dir> node = new TreeNode<>(new Dir("" + firstClass.get(i).cls_name, firstClass.get(i).cls_id));
                //大类中二类循环筛选
                if (twoClass.size() > 0) {
                    for (int j = 0; j < twoClass.size(); j++) {
                        //筛选二类所属
                        if (firstClass.get(i).cls_id.equals(twoClass.get(j).p_cls_id)) {
                            TreeNode<Dir> node1 = new TreeNode<>(new Dir("" + twoClass.get(j).cls_name, twoClass.get(j).cls_id));
                            //二大类中三类筛选所属
                            if (threeClass.size() > 0) {
                                for (int k = 0; k < threeClass.size(); k++) {
                                    if (twoClass.get(j).cls_id.equals(threeClass.get(k).p_cls_id)) {
                                        // Third-level rows become File nodes. Top-level and
                                        // second-level rows are always Dir nodes, even when they
                                        // have no children.
                                        TreeNode node2 = new TreeNode<>(new File("" + threeClass.get(k).cls_name, threeClass.get(k).cls_id));
                                        node1.addChild(node2);
                                    }
                                }
                            }
                            node.addChild(node1);
                        }
                    }
                }
                nodes.add(node);
            }
        }
        // The all-categories root is marked as the initial selection, in line with the cls_id "00"
        // set above.
        nodes.get(0).setSel(true);
        //初始化rc
        rcTreeList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        treeViewAdapter = new TreeViewAdapter(
                nodes, Arrays.asList(new FileNodeBinder(), new DirectoryNodeBinder()));
        // Each callback below sets cls_id to the tapped node's id, clears the search text and
        // reloads the list. Highlights are matched by display name, not by id, so nodes that share
        // a name are highlighted together.
        treeViewAdapter.setOnTreeNodeListener(new TreeViewAdapter.OnTreeNodeListener() {
            @Override
            public boolean onClick(TreeNode node, RecyclerView.ViewHolder holder, String name, String id) {
                // A tap on an inner node is handed to onToggle, which switches the category and
                // reloads.
                if (!node.isLeaf()) {
                    onToggle(node.isExpand(), holder, name, id);
                } else {
                    // A leaf tap switches to the leaf's id and restarts from the first page before
                    // reloading.
                    cls_id = id;
                    no_page = HttpUrlApi.No_Page;
                    cls_name = name;
                    for (int i = 0; i < nodes.size(); i++) {
                        TreeNode<Dir> node1 = nodes.get(i);
                        if (node1.getContent().dirName.equals(name)) {
                            node1.setSel(true);
                            if (node1.getChildList().size() > 0) {
                                for (int j = 0; j < node1.getChildList().size(); j++) {
                                    TreeNode<Dir> node2 = node1.getChildList().get(j);
                                    node2.setSel(false);
                                    if (node2.getChildList().size() > 0) {
                                        for (int k = 0; k < node2.getChildList().size(); k++) {
                                            TreeNode<File> node3 = node2.getChildList().get(k);
                                            node3.setSel(false);
                                        }
                                    }
                                }
                            }
                        } else {
                            node1.setSel(false);
                            if (node1.getChildList().size() > 0) {
                                for (int j = 0; j < node1.getChildList().size(); j++) {
                                    TreeNode<Dir> node2 = node1.getChildList().get(j);
                                    if (node2.getContent().dirName.equals(name)) {
                                        node2.setSel(true);
                                        if (node2.getChildList().size() > 0) {
                                            for (int k = 0; k < node2.getChildList().size(); k++) {
                                                TreeNode<File> node3 = node2.getChildList().get(k);
                                                node3.setSel(false);
                                            }
                                        }
                                    } else {
                                        node2.setSel(false);
                                        if (node2.getChildList().size() > 0) {
                                            for (int k = 0; k < node2.getChildList().size(); k++) {
                                                TreeNode<File> node3 = node2.getChildList().get(k);
                                                node3.setSel(false);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Setting the text to "" also fires the TextWatcher registered in
                    // getViewsClick, which itself calls postData whenever the field is empty.
                    edPm.setText("");
                    postData(0, true, false);
                    treeViewAdapter.notifyDataSetChanged();
                }
                return false;
            }

            @Override
            public void onToggle(boolean isExpand, RecyclerView.ViewHolder holder, String name, String id) {
                // onToggle is called by the tree adapter, and by onClick for inner nodes. It
                // highlights the matching top-level node, or else the matching second-level node
                // under a non-matching top level. It clears every third-level highlight, then
                // refreshes the tree and reloads the first page.
                cls_id = id;
                no_page = HttpUrlApi.No_Page;
                cls_name = name;
                for (int i = 0; i < nodes.size(); i++) {
                    TreeNode<Dir> node1 = nodes.get(i);
                    if (node1.getContent().dirName.equals(name)) {
                        node1.setSel(true);
                        if (node1.getChildList().size() > 0) {
                            for (int j = 0; j < node1.getChildList().size(); j++) {
                                TreeNode<Dir> node2 = node1.getChildList().get(j);
                                node2.setSel(false);
                                if (node2.getChildList().size() > 0) {
                                    for (int k = 0; k < node2.getChildList().size(); k++) {
                                        TreeNode<File> node3 = node2.getChildList().get(k);
                                        node3.setSel(false);
                                    }
                                }
                            }
                        }
                    } else {
                        node1.setSel(false);
                        if (node1.getChildList().size() > 0) {
                            for (int j = 0; j < node1.getChildList().size(); j++) {
                                TreeNode<Dir> node2 = node1.getChildList().get(j);
                                if (node2.getContent().dirName.equals(name)) {
                                    node2.setSel(true);
                                    if (node2.getChildList().size() > 0) {
                                        for (int k = 0; k < node2.getChildList().size(); k++) {
                                            TreeNode<File> node3 = node2.getChildList().get(k);
                                            node3.setSel(false);
                                        }
                                    }
                                } else {
                                    node2.setSel(false);
                                    if (node2.getChildList().size() > 0) {
                                        for (int k = 0; k < node2.getChildList().size(); k++) {
                                            TreeNode<File> node3 = node2.getChildList().get(k);
                                            node3.setSel(false);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                treeViewAdapter.notifyDataSetChanged();
                edPm.setText("");
                postData(0, true, false);
            }

            @Override
            public void onSelDer(boolean isExpand, String name, String id) {
                // Uses the same highlighting and reload as onToggle, run when a directory is
                // selected.
                cls_id = id;
                cls_name = name;
                for (int i = 0; i < nodes.size(); i++) {
                    TreeNode<Dir> node1 = nodes.get(i);
                    if (node1.getContent().dirName.equals(name)) {
                        node1.setSel(true);
                        if (node1.getChildList().size() > 0) {
                            for (int j = 0; j < node1.getChildList().size(); j++) {
                                TreeNode<Dir> node2 = node1.getChildList().get(j);
                                node2.setSel(false);
                                if (node2.getChildList().size() > 0) {
                                    for (int k = 0; k < node2.getChildList().size(); k++) {
                                        TreeNode<File> node3 = node2.getChildList().get(k);
                                        node3.setSel(false);
                                    }
                                }
                            }
                        }
                    } else {
                        node1.setSel(false);
                        if (node1.getChildList().size() > 0) {
                            for (int j = 0; j < node1.getChildList().size(); j++) {
                                TreeNode<Dir> node2 = node1.getChildList().get(j);
                                if (node2.getContent().dirName.equals(name)) {
                                    node2.setSel(true);
                                    if (node2.getChildList().size() > 0) {
                                        for (int k = 0; k < node2.getChildList().size(); k++) {
                                            TreeNode<File> node3 = node2.getChildList().get(k);
                                            node3.setSel(false);
                                        }
                                    }
                                } else {
                                    node2.setSel(false);
                                    if (node2.getChildList().size() > 0) {
                                        for (int k = 0; k < node2.getChildList().size(); k++) {
                                            TreeNode<File> node3 = node2.getChildList().get(k);
                                            node3.setSel(false);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                treeViewAdapter.notifyDataSetChanged();
                edPm.setText("");
                postData(0, true, false);
            }

            @Override
            public void onSelFile(boolean isExpand, String name, String id) {
                // Clears every top-level and second-level highlight and highlights each leaf whose
                // name equals the tapped one, then reloads using the leaf's id.
                cls_id = id;
                cls_name = name;
                for (int i = 0; i < nodes.size(); i++) {
                    TreeNode<Dir> node1 = nodes.get(i);
                    node1.setSel(false);
                    for (int j = 0; j < node1.getChildList().size(); j++) {
                        TreeNode<Dir> node2 = node1.getChildList().get(j);
                        node2.setSel(false);
                        for (int k = 0; k < node2.getChildList().size(); k++) {
                            TreeNode<File> node3 = node2.getChildList().get(k);
                            if (node3.getContent().fileName.equals(name)) {
                                node3.setSel(true);
                            } else {
                                node3.setSel(false);
                            }
                        }
                    }
                }
                treeViewAdapter.notifyDataSetChanged();
                edPm.setText("");
                postData(0, true, false);
            }
        });
        rcTreeList.setAdapter(treeViewAdapter);
    }

    /**
     * 滚动枚数据
     *
     * @param kkClsData
     */
    private void dataAdapter(KhBodyBean kkClsData, boolean isResLoad) {
        //是上拉加载
        if (isResLoad) {
            // 数据适配
            for (int i = 0; i < kkClsData.data.size(); i++) {
                // Load more appends the new page after the rows from earlier pages, keeping their
                // order.
                rightdataBean.add(kkClsData.data.get(i));
            }
        } else {
            // A first load or refresh replaces the rows with the response's own data list, so rows
            // from the previous query are dropped.
            rightdataBean = new ArrayList<>();
            rightdataBean = kkClsData.data;
        }
        // The full list is handed to the adapter again, for both appends and replacements.
        adapter.setNewData(rightdataBean);
        adapter.notifyDataSetChanged();

        // The listeners are set again on each call, and each call replaces the adapter's previous
        // listener. Both read the row from adapter.getData() at the tapped position, so they
        // follow the list currently bound.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                KhBodyBean.DataBean Bean = (KhBodyBean.DataBean) adapter.getData().get(position);
                switch (view.getId()) {
                    // The collect button opens the settlement screen for a result. When that
                    // screen returns under KhJS10004, onActivityResult reloads the first page.
                    case R.id.tx_soukuan:
                        Bundle bundle = new Bundle();
                        bundle.putString("kh_id", Bean.kh_id + "");
                        readyGoForResult(Pf_Cust_ZkJsActivity.class, BaseRequestCode.KhJS10004, bundle);
                        break;
                }
            }
        });


        // A row tap opens the detail screen with the row's id, name and wl_money as strings. A
        // null value becomes the text "null" through string concatenation.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                KhBodyBean.DataBean Bean = (KhBodyBean.DataBean) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("kh_id", Bean.kh_id + "");
                bundle.putString("kh_name", Bean.kh_name + "");
                bundle.putString("wl_money", Bean.wl_money + "");
                startAcitvity(Kh_ZkMxActivity.class, bundle);
            }
        });
        if (kkClsData.data.size() > 0) {
            // This is the footer page label. Example: no_page 2 and tp 5 give 当前页码:2/5页.
            txButomTx.setText("当前页码:" + no_page + "/" + kkClsData.data.get(0).tp + "页");
        }

    }

    @OnClick({R.id.img_finish, R.id.img_sm, R.id.tx_ss})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_finish:
                finish();
                break;
            case R.id.img_sm:
                // The scanner does not start here. onRequestPermissionsResult starts it after
                // checking both results, in the same order as this array.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, BaseRequestCode.hwsmCode);
                break;
            case R.id.tx_ss:
                //搜索, 从第一页开始
                no_page = HttpUrlApi.No_Page;
                postData(0, true, false);
                break;
        }
    }

    /**
     * 查询多条件筛选
     */
    private void queryConDloag() {
        contentView = LayoutInflater.from(this).inflate(R.layout.dloag_item_querysel, null, false);
        ImageView imgFinish = contentView.findViewById(R.id.img_finishDloag);
        CheckBox txMhcx = contentView.findViewById(R.id.tx_mhcx);
        CheckBox txFzc = contentView.findViewById(R.id.tx_fzc);
        dialog = showDolag(this, contentView);
        txMhcx.setChecked(ck_mh);
        txFzc.setChecked(ck_fzc);

        txMhcx.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ck_mh = isChecked;
                no_page = HttpUrlApi.No_Page;
                postData(0, true, false);
            }
        });
        txFzc.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ck_fzc = isChecked;
                no_page = HttpUrlApi.No_Page;
                postData(0, true, false);
            }
        });
        imgFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                    dialog = null;
                }
            }
        });


    }


    /**
     * 重写onActivityResult方法
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Uri uri = null;
        //收款/调整后余额变了, 重新加载
        if (requestCode == BaseRequestCode.KhJS10004) {
            // The settlement screen's return reloads the first page whatever its result code,
            // including a cancel.
            no_page = HttpUrlApi.No_Page;
            postData(0, true, false);
        }
        if (resultCode == RESULT_OK) {
            if (requestCode == 0) {
                if (null != uploadFile) {
                    uri = data == null || resultCode != RESULT_OK ? null : data.getData();
                    uploadFile.onReceiveValue(uri);
                    uploadFile = null;
                }
            }
        } else if (resultCode == RESULT_CANCELED) {
            // 取消选择时回传空的Uri
            if (null != uploadFile) {
                uploadFile.onReceiveValue(null);
                uploadFile = null;
            }
        }
        if (resultCode == RESULT_OK) {
            // 判断是否是华为扫码
            if (data != null && requestCode == BaseRequestCode.hwsmCode9001) {
                HmsScan hmsScan = data.getParcelableExtra(ScanUtil.RESULT);
                if (hmsScan != null) {
                    // 展示解码结果
                    edPm.setText("" + hmsScan.getOriginalValue());
                    // Clicking tx_ss reuses the search branch in onClick, so the scanned code is
                    // searched from the first page with the progress dialog.
                    txSs.performClick();
                }
            }

        }
    }

    //初始化广播
    private void initBroadcastReceiver() {
        //注册广播
        setOnReceive = new ScanCodeBroadcastReceiver();
        // Listens for three scan broadcast actions. A matching broadcast reaches the receiver,
        // which reports back through notifynThread because this activity is set as its callback
        // just after registration.
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.android.scancontext");
        filter.addAction("android.intent.action.SCANRESULT");
        filter.addAction("com.sunmi.scanner.ACTION_DATA_CODE_RECEIVED");
        registerReceiver(setOnReceive, filter);
        setOnReceive.setOnReceive(Pf_Cust_KhDzActivity.this);
    }

    @Override
    public void notifynThread(String code) {
        // Follows the same path as an HMS scan: the code replaces the search text, and tx_ss runs
        // the search from the first page. Non-empty text does not set off the TextWatcher reload.
        edPm.setText("" + code);
        txSs.performClick();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This call pairs with the registerReceiver call made from getData through
        // initBroadcastReceiver.
        unregisterReceiver(setOnReceive);
    }
}
