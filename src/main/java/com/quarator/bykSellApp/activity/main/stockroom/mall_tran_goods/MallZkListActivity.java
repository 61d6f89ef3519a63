/*
 * Shows a searchable, paged list of rows for the mall id kept in preferences, filtered by a class
 * tree on the left. On start, getData reads the optional selMall extra, requests the class list
 * that builds the tree, requests the first list page and sets up the list adapter. Searches, tree
 * selections, filter checkboxes, pull-to-refresh and load-more all go through postData, which
 * reads the shared fields cls_id, ck_mh, ck_fzc, no_page and the search box text when it is
 * called. A successful list reply either replaces or is appended to rightdataBean through
 * dataAdapter, and codes from the camera scanner or from scanner broadcasts are put in the search
 * box and then trigger the search button.
 */
package com.quarator.bykSellApp.activity.main.stockroom.mall_tran_goods;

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
import com.quarator.bykSellApp.activity.main.SelClassActivity;
import com.quarator.bykSellApp.activity.main.stockroom.mall_tran_goods.adapter.MallZk_RightAdapter;
import com.quarator.bykSellApp.base.BaseActivity;
import com.quarator.bykSellApp.base.BaseApp;
import com.quarator.bykSellApp.base.BaseRequestCode;
import com.quarator.bykSellApp.bean.bodyBean.ClsBodyBean;
import com.quarator.bykSellApp.bean.bodyBean.MallZkJsBean;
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
import com.quarator.bykSellApp.view.seltreeview.TreeViewBinder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Implements the scanner receiver callback so that this activity can be handed to the receiver
 * registered in initBroadcastReceiver and get notifynThread calls.
 */
public class MallZkListActivity extends BaseActivity implements ScanCodeBroadcastReceiver.OnReceiveCode {
    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.rc_tree_list)
    RecyclerView rcTreeList;
    /**
     * Class rows from the server are split into these three lists by the length of cls_id before
     * the tree is built; firstClass also gets the "00" root entry at its head.
     */
    List<ClsDataBean> firstClass = new ArrayList<ClsDataBean>() {
    };
    List<ClsDataBean> twoClass = new ArrayList<ClsDataBean>() {
    };
    List<ClsDataBean> threeClass = new ArrayList<ClsDataBean>() {
    };
    @BindView(R.id.rc_flDetial_list)
    RecyclerView rcFlDetialList;
    @BindView(R.id.ed_pm)
    EditText edPm;
    @BindView(R.id.tx_ss)
    TextView txSs;
    @BindView(R.id.img_sm)
    ImageView imgSm;
    @BindView(R.id.tx_saixuan)
    ImageView txSaixuan;
    @BindView(R.id.refuts)
    SmartRefreshLayout refuts;
    @BindView(R.id.tx_bjfl)
    TextView txBjfl;
    @BindView(R.id.tx_title)
    TextView txTitle;
    @BindView(R.id.tx_butomTx)
    TextView txButomTx;
    /**
     * Page size sent with every list request; nothing here changes it.
     */
    int page_size = HttpUrlApi
            .Page_Size;
    /**
     * Page number sent with every list request. It is reset to HttpUrlApi.No_Page whenever the
     * query changes, incremented by load-more and decremented again if that load fails.
     */
    int no_page = HttpUrlApi
            .No_Page;

    private MallZk_RightAdapter adapter;
    private TreeViewAdapter treeViewAdapter;
    private List<TreeNode> nodes;
    /**
     * Filter flags shown and changed in the query dialog; postData sends both of them with every
     * list request.
     */
    boolean ck_mh = true;
    boolean ck_fzc = false;
    /**
     * Currently selected class id sent with list requests; "00" matches the root entry that
     * inClassData puts first in the tree.
     */
    private String cls_id = "00";
    private String cls_name;
    private MallZkJsBean mallZkJsBean;
    /**
     * Rows shown in the right-hand list. A replace-mode reply makes this field the reply's own
     * list, and load-more appends to whatever list it then holds.
     */
    private List<MallZkJsBean.DataBean> rightdataBean = new ArrayList<>();
    private Dialog dialog;
    private View contentView;
    private ValueCallback<Uri> uploadFile;
    /**
     * 1 when the activity was opened with a non-empty selMall extra, otherwise 0; it is passed to
     * every MallZk_RightAdapter created here, so it must be set before inRightData runs.
     */
    private int selOrUpData = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mall_zk_list;
    }

    /**
     * Runs the startup sequence: register the scanner receiver, fix selOrUpData from the intent,
     * fire the class-tree and first-page requests, then build the list adapter and its listeners.
     */
    @Override
    protected void getData() {
        initBroadcastReceiver();
        Intent intent = getIntent();
        String selMall = intent.getStringExtra("selMall");
        if (!TextUtils.isEmpty(selMall)) {
            this.selOrUpData = 1;
            this.txTitle.setText(selMall);
        } else {
            this.selOrUpData = 0;
        }
        // Both requests are asynchronous; the tree and the list are filled in their Success
        // callbacks, not here.
        postGysClassInfo(cls_id, true);
        // First page with dloag true, in replace mode (isRefu false).
        postData(0, true, false);
        inRightData();
    }

    /**
     * Sets up the right-hand list, its pull-to-refresh and load-more handling, and the search box
     * watcher.
     */
    private void inRightData() {
        rcFlDetialList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new MallZk_RightAdapter(this, this.selOrUpData);
        rcFlDetialList.setAdapter(adapter);
        refuts.setEnableLoadMore(true);
        // Load-more runs only when the user pulls up, not automatically when the end of the list
        // is reached.
        refuts.setEnableAutoLoadMore(false);
        refuts.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is advanced before the request; postClsDataInfo steps it back in its
                // error callbacks and clamps it when the reply reaches the last page. Example: on
                // page 2 with tp 3, a pull asks for page 3, the rows are appended and 3 >= 3 marks
                // no more data.
                no_page += 1;
                postData(0, false, true);
                // The load-more animation is closed at once, without waiting for the asynchronous
                // reply.
                refuts.finishLoadMore(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A pull-down reloads from HttpUrlApi.No_Page in replace mode with dloag false,
                // where the other reloads pass true, and clears any earlier no-more-data state.
                no_page = HttpUrlApi.No_Page;
                postData(0, false, false);
                refuts.setNoMoreData(false);
                refuts.finishRefresh(true);
            }
        });
        // Only emptying the box triggers a reload here; typed text is not searched until the
        // search button is clicked or a scan arrives.
        edPm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the search box reloads the list with no search text, starting from
                // page 1.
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
    public float getSizeInDp() {
        return 0.0F;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    protected void getViewsClick() {

    }

    /**
     * Single entry point for list requests. Only state 0 does anything, and every call in this
     * class passes 0. When not appending it clears the no-more-data flag so load-more works again
     * on the new result. It reads cls_id, ck_mh, ck_fzc, page_size, no_page and the search text at
     * call time, so callers must set those fields first.
     */
    private void postData(int state, boolean dloag, boolean isRefu) {
        if (state == 0) {
            if (!isRefu) {
                refuts.setNoMoreData(false);
            }
            // Numbers are sent as strings, and an empty search box sends an empty search_str.
            postClsDataInfo(ck_mh, ck_fzc, "" + edPm.getText().toString(), cls_id, page_size + "", no_page + "", dloag, isRefu);
        }
    }


    /**
     * Requests every class for the stored mall_id with oper ALL and builds the tree on success; a
     * reply with an empty data list leaves the existing tree as it is. The cls_id parameter
     * shadows the field, so only the value passed in is sent.
     */
    private void postGysClassInfo(String cls_id, boolean dloag) {
        GysInfoBean gysInfoBean = new GysInfoBean();
        gysInfoBean.oper = "" + "ALL";
        gysInfoBean.mall_id = SPUtils.getString("mall_id", "");
        gysInfoBean.cls_id = cls_id;
        Gson gson = new Gson();
        String post = BaseApp.setPost(gson.toJson(gysInfoBean), HttpUrlApi.Get_Mall_Cls_Info);
        String user_ip = SPUtils.getString("user_ip", "");
        // The endpoint is built from the user_ip stored in preferences, placed between
        // HttpUrlApi.httpl and dk1800. Both requests in this class use the same URL and differ
        // only in the second argument given to BaseApp.setPost.
        String urls = HttpUrlApi.httpl + user_ip + HttpUrlApi.dk1800 + HttpUrlApi.bykSellQueryApi;
        RetrofitUtils.setPost(urls, post, this, dloag, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String json) {
                ClsBodyBean clsBodyInfo = gson.fromJson(json, ClsBodyBean.class);
                if (clsBodyInfo.data.size() > 0) {
                    inClassData(clsBodyInfo);
                }
            }

            @Override
            public void Error(String msg) {
                showTostView(msg);
            }

            @Override
            public void ErrorNoNetWork(String noNetWowrk) {
                showTostView(noNetWowrk);
            }
        });
    }

    /**
     * Sends an MD_LIST request for one page and applies the reply. With isRefu true the rows are
     * appended and the page limit is checked. With isRefu false they replace the list, and an
     * empty reply swaps in a fresh adapter that shows the empty view. On error the page counter is
     * rolled back only for appends, because replace-mode callers reset it themselves.
     */
    private void postClsDataInfo(boolean mh, boolean fzc, String search_str, String cls_id, String page_size, String now_page, boolean dloag, boolean isRefu) {
        GysInfoBean gysInfoBean = new GysInfoBean();
        gysInfoBean.oper = "" + "MD_LIST";
        gysInfoBean.dc_mall_id = SPUtils.getString("mall_id", "");
        gysInfoBean.search_str = search_str;
        gysInfoBean.cls_id = cls_id;
        gysInfoBean.page_size = page_size;
        gysInfoBean.now_page = now_page;
        // mh_yn follows mh directly: true sends Y and false sends N.
        if (mh) {
            gysInfoBean.mh_yn = "" + "Y";
        } else {
            gysInfoBean.mh_yn = "" + "N";
        }
        // zc_yn is the inverse of fzc: fzc true sends N and false sends Y.
        if (fzc) {
            gysInfoBean.zc_yn = "" + "N";
        } else {
            gysInfoBean.zc_yn = "" + "Y";
        }
        Gson gson = new Gson();
        String post = BaseApp.setPost(gson.toJson(gysInfoBean), HttpUrlApi.Get_Md_zk);
        String user_ip = SPUtils.getString("user_ip", "");
        String urls = HttpUrlApi.httpl + user_ip + HttpUrlApi.dk1800 + HttpUrlApi.bykSellQueryApi;
        RetrofitUtils.setPost(urls, post, this, dloag, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String json) {
                // The parsed reply is also kept in the mallZkJsBean field.
                mallZkJsBean = gson.fromJson(json, MallZkJsBean.class);
                if (mallZkJsBean.data.size() > 0) {
                    dataAdapter(mallZkJsBean, isRefu);
                    if (isRefu) {
                        // The limit is the first row's tp parsed as an integer. When no_page has
                        // reached it, no_page is set to it and load-more stays off until a refresh
                        // or a new query clears the flag.
                        int tp = Integer.parseInt(mallZkJsBean.data.get(0).tp);
                        if (no_page >= tp) {
                            no_page = tp;
                            refuts.finishLoadMoreWithNoMoreData();
                        }
                    }
                } else {
                    // An empty appended page only stops further load-more; the rows already shown
                    // stay in the list.
                    if (isRefu) {
                        refuts.finishLoadMoreWithNoMoreData();
                    } else {
                        // An empty replace-mode reply builds a new adapter so the old rows
                        // disappear and the empty view is shown. The adapter field then points at
                        // this new instance, and later replies and click listeners use it.
                        View noGysEmptyView = AdapterCommon.adpnull(MallZkListActivity.this, getString(R.string.this_no_gysfl));
                        adapter = new MallZk_RightAdapter(MallZkListActivity.this, selOrUpData);
                        rcFlDetialList.setAdapter(adapter);
                        adapter.setEmptyView(noGysEmptyView);
                    }
                }
            }

            @Override
            public void Error(String msg) {
                // Undoes the load-more increment so the next pull asks for the same page again.
                if (isRefu) no_page--;
                showTostView(msg);
            }

            @Override
            public void ErrorNoNetWork(String noNetWowrk) {
                if (isRefu) no_page--;
                showTostView(noNetWowrk);
            }
        });
    }

    /**
     * Rebuilds the class tree from a class reply. Rows are bucketed by level and each level is
     * linked to the one above it by p_cls_id. The result replaces the tree adapter, whose listener
     * turns any selection into a new first-page list query. Top and middle levels become Dir nodes
     * and the third level becomes File nodes. cls_id is reset to the root id so the list query
     * matches the root node that is selected below.
     */
    private void inClassData(ClsBodyBean clsBodyInfo) {
        cls_id = "00";
        nodes = new ArrayList<>();
        firstClass.clear();
        twoClass.clear();
        threeClass.clear();
        // The root entry is always added first, so nodes.get(0) further down exists even when the
        // reply has no usable rows.
        ClsDataBean clsDataBean = new ClsDataBean("00", "全部门店", "00", "全部门店");
        firstClass.add(clsDataBean);
        if (clsBodyInfo != null && clsBodyInfo.data.size() > 0) {
            for (int i = 0; i < clsBodyInfo.data.size(); i++) {
                // The level comes from the length of cls_id: 4 characters go to the first level, 6
                // to the second, 8 to the third, and any other length is skipped.
                if (clsBodyInfo.data.get(i).cls_id.length() == 4) {
                    ClsDataBean clsDataBean4 = new ClsDataBean(
                            clsBodyInfo.data.get(i).cls_id,
                            clsBodyInfo.data.get(i).cls_name,
                            clsBodyInfo.data.get(i).p_cls_id,
                            clsBodyInfo.data.get(i).s_cls_name);
                    firstClass.add(clsDataBean4);
                } else if (clsBodyInfo.data.get(i).cls_id.length() == 6) {
                    ClsDataBean clsDataBean6 = new ClsDataBean(
                            clsBodyInfo.data.get(i).cls_id,
                            clsBodyInfo.data.get(i).cls_name,
                            clsBodyInfo.data.get(i).p_cls_id,
                            clsBodyInfo.data.get(i).s_cls_name);
                    twoClass.add(clsDataBean6);
                } else if (clsBodyInfo.data.get(i).cls_id.length() == 8) {
                    ClsDataBean clsDataBean8 = new ClsDataBean(
                            clsBodyInfo.data.get(i).cls_id,
                            clsBodyInfo.data.get(i).cls_name,
                            clsBodyInfo.data.get(i).p_cls_id,
                            clsBodyInfo.data.get(i).s_cls_name);
                    threeClass.add(clsDataBean8);
                }
            }
        }
        if (firstClass.size() > 0) {
            for (int i = 0; i < firstClass.size(); i++) {
                // Each first-level entry, the root included, becomes a top node. For example, a
                // 6-character row with p_cls_id "0101" goes under the entry whose cls_id is
                // "0101", and 8-character rows pointing at that row go under it. Second-level rows
                // with p_cls_id "00" land under the root, and rows whose parent id matches nothing
                // are left out of the tree.
                TreeNode FirstTreeNode = new TreeNode<>(new Dir("" + firstClass.get(i).cls_name, firstClass.get(i).cls_id));
                if (twoClass.size() > 0) {
                    for (int x = 0; x < twoClass.size(); x++) {
                        if (firstClass.get(i).cls_id.equals(twoClass.get(x).p_cls_id)) {
                            TreeNode twoTreeNode = new TreeNode<>(new Dir("" + twoClass.get(x).cls_name, twoClass.get(x).cls_id));
                            if (threeClass.size() > 0) {
                                for (int y = 0; y < threeClass.size(); y++) {
                                    if (twoClass.get(x).cls_id.equals(threeClass.get(y).p_cls_id)) {
                                        twoTreeNode.addChild(new TreeNode<>(new File("" + threeClass.get(y)
                                                .cls_name,
                                                threeClass.get(y).cls_id)));
                                    }
                                }
                            }
                            FirstTreeNode.addChild(twoTreeNode);
                        }
                    }
                }
                nodes.add(FirstTreeNode);
            }
        }

        // Marks the root as selected to match cls_id "00".
        nodes.get(0).setSel(true);
        rcTreeList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        treeViewAdapter = new TreeViewAdapter(nodes, Arrays.asList(new TreeViewBinder[]{new FileNodeBinder(), new DirectoryNodeBinder()}));
        treeViewAdapter.setOnTreeNodeListener(new TreeViewAdapter.OnTreeNodeListener() {
            @Override
            public boolean onClick(TreeNode node, RecyclerView.ViewHolder holder, String cName, String clsId) {
                // A node with children is handled by onToggle, so expanding or collapsing it also
                // selects it and reloads the list. A leaf is handled inline with the same
                // selection walk.
                if (!node.isLeaf()) {
                    onToggle(node.isExpand(), holder, cName, clsId);
                } else {
                    cls_id = clsId;
                    no_page = HttpUrlApi.No_Page;
                    cls_name = cName;
                    // Selection is matched by display name, not by id. The top node whose dirName
                    // equals cName is selected and all its descendants are cleared. In the other
                    // top nodes, a second-level node with that name is selected and the rest are
                    // cleared, and every third-level node is cleared. Any node whose name repeats
                    // is marked along with the others that share it.
                    for (int i = 0; i < nodes.size(); i++) {
                        TreeNode treeNode = nodes.get(i);
                        Dir content2 = (Dir) treeNode.getContent();
                        if (content2.dirName.equals(cName)) {
                            treeNode.setSel(true);
                            if (treeNode.getChildList().size() > 0) {
                                for (int j = 0; j < treeNode.getChildList().size(); j++) {
                                    TreeNode node2 = (TreeNode) treeNode.getChildList().get(j);
                                    node2.setSel(false);
                                    if (node2.getChildList().size() > 0) {
                                        for (int x = 0; x < node2.getChildList().size(); x++) {
                                            TreeNode node3 = (TreeNode) node2.getChildList().get(x);
                                            node3.setSel(false);
                                        }
                                    }
                                }
                            }
                        } else {
                            treeNode.setSel(false);
                            if (treeNode.getChildList().size() > 0) {
                                for (int j = 0; j < treeNode.getChildList().size(); j++) {
                                    TreeNode node2 = (TreeNode) treeNode.getChildList().get(j);
                                    Dir conten3 = (Dir) node2.getContent();
                                    if (conten3.dirName.equals(cName)) {
                                        node2.setSel(true);
                                        if (node2.getChildList().size() > 0) {
                                            for (int x = 0; x < node2.getChildList().size(); x++) {
                                                TreeNode node3 = (TreeNode) node2.getChildList().get(x);
                                                node3.setSel(false);
                                            }
                                        }
                                    } else {
                                        node2.setSel(false);
                                        if (node2.getChildList().size() > 0) {
                                            for (int x = 0; x < node2.getChildList().size(); x++) {
                                                TreeNode node3 = (TreeNode) node2.getChildList().get(x);
                                                node3.setSel(false);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // cls_id and no_page are already updated at this point. If the box held text,
                    // the reload made by the text watcher when it empties also uses the new class.
                    edPm.setText("");
                    postData(0, true, false);
                    treeViewAdapter.notifyDataSetChanged();
                }
                return false;
            }

            @Override
            public void onToggle(boolean isExpand, RecyclerView.ViewHolder holder, String cName, String clsId) {
                // Makes the toggled Dir node the current class, runs the same name-based selection
                // walk as a leaf click, redraws the tree and reloads the list from the first page.
                cls_id = clsId;
                no_page = HttpUrlApi.No_Page;
                cls_name = cName;
                for (int i = 0; i < nodes.size(); i++) {
                    TreeNode treeNode = nodes.get(i);
                    Dir content2 = (Dir) treeNode.getContent();
                    if (content2.dirName.equals(cName)) {
                        treeNode.setSel(true);
                        if (treeNode.getChildList().size() > 0) {
                            for (int j = 0; j < treeNode.getChildList().size(); j++) {
                                TreeNode node2 = (TreeNode) treeNode.getChildList().get(j);
                                node2.setSel(false);
                                if (node2.getChildList().size() > 0) {
                                    for (int x = 0; x < node2.getChildList().size(); x++) {
                                        TreeNode node3 = (TreeNode) node2.getChildList().get(x);
                                        node3.setSel(false);
                                    }
                                }
                            }
                        }
                    } else {
                        treeNode.setSel(false);
                        if (treeNode.getChildList().size() > 0) {
                            for (int j = 0; j < treeNode.getChildList().size(); j++) {
                                TreeNode node2 = (TreeNode) treeNode.getChildList().get(j);
                                Dir conten3 = (Dir) node2.getContent();
                                if (conten3.dirName.equals(cName)) {
                                    node2.setSel(true);
                                    if (node2.getChildList().size() > 0) {
                                        for (int x = 0; x < node2.getChildList().size(); x++) {
                                            TreeNode node3 = (TreeNode) node2.getChildList().get(x);
                                            node3.setSel(false);
                                        }
                                    }
                                } else {
                                    node2.setSel(false);
                                    if (node2.getChildList().size() > 0) {
                                        for (int x = 0; x < node2.getChildList().size(); x++) {
                                            TreeNode node3 = (TreeNode) node2.getChildList().get(x);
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
            public void onSelDer(boolean isExpand, String cName, String clsId) {
                // Handles onSelDer events with the same steps as onToggle.
                cls_id = clsId;
                no_page = HttpUrlApi.No_Page;
                cls_name = cName;
                for (int i = 0; i < nodes.size(); i++) {
                    TreeNode treeNode = nodes.get(i);
                    Dir content2 = (Dir) treeNode.getContent();
                    // The same name-based selection again. This handler sets cls_id and cls_name
                    // and resets no_page to 1.
                    if (content2.dirName.equals(cName)) {
                        treeNode.setSel(true);
                        if (treeNode.getChildList().size() > 0) {
                            for (int j = 0; j < treeNode.getChildList().size(); j++) {
                                TreeNode node2 = (TreeNode) treeNode.getChildList().get(j);
                                node2.setSel(false);
                                if (node2.getChildList().size() > 0) {
                                    for (int x = 0; x < node2.getChildList().size(); x++) {
                                        TreeNode node3 = (TreeNode) node2.getChildList().get(x);
                                        node3.setSel(false);
                                    }
                                }
                            }
                        }
                    } else {
                        treeNode.setSel(false);
                        if (treeNode.getChildList().size() > 0) {
                            for (int j = 0; j < treeNode.getChildList().size(); j++) {
                                TreeNode node2 = (TreeNode) treeNode.getChildList().get(j);
                                Dir conten3 = (Dir) node2.getContent();
                                if (conten3.dirName.equals(cName)) {
                                    node2.setSel(true);
                                    if (node2.getChildList().size() > 0) {
                                        for (int x = 0; x < node2.getChildList().size(); x++) {
                                            TreeNode node3 = (TreeNode) node2.getChildList().get(x);
                                            node3.setSel(false);
                                        }
                                    }
                                } else {
                                    node2.setSel(false);
                                    if (node2.getChildList().size() > 0) {
                                        for (int x = 0; x < node2.getChildList().size(); x++) {
                                            TreeNode node3 = (TreeNode) node2.getChildList().get(x);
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
            public void onSelFile(boolean isExpand, String name, String clsId) {

                // For a File node, only third-level nodes are matched, by comparing fileName with
                // name. Every top-level and second-level node is cleared, so only the third-level
                // nodes with that name stay selected.
                cls_id = clsId;
                no_page = HttpUrlApi.No_Page;
                cls_name = name;
                for (int i = 0; i < nodes.size(); i++) {
                    TreeNode treeNode = nodes.get(i);
                    treeNode.setSel(false);
                    // No size checks are needed here; an empty child list just skips its loop.
                    for (int j = 0; j < treeNode.getChildList().size(); j++) {
                        TreeNode node2 = (TreeNode) treeNode.getChildList().get(j);
                        node2.setSel(false);
                        for (int x = 0; x < node2.getChildList().size(); x++) {
                            TreeNode node3 = (TreeNode) node2.getChildList().get(x);
                            File content1 = (File) node3.getContent();
                            if (content1.fileName.equals(name)) {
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
     * Puts a reply into the list. Appending adds each new row to rightdataBean, while replacing
     * makes rightdataBean the reply's own list, so later appends grow that list. The bottom label
     * is updated, and the item-child click listener is attached again to the current adapter on
     * every call.
     */
    private void dataAdapter(MallZkJsBean mallZkJsBean, boolean isRefu) {
        if (isRefu) {
            for (int i = 0; i < mallZkJsBean.data.size(); i++) {
                rightdataBean.add(mallZkJsBean.data.get(i));
            }
        } else {
            rightdataBean = new ArrayList<>();
            rightdataBean = mallZkJsBean.data;
        }
        // The adapter receives the same list object each time, and notifyDataSetChanged redraws
        // it.
        adapter.setNewData(rightdataBean);
        adapter.notifyDataSetChanged();

        if (mallZkJsBean.data.size() > 0) {
            // The label shows no_page over the first row's tp. Example: on page 2 of a reply whose
            // first row has tp "5", the label reads 2/5.
            txButomTx.setText("当前页码:" + no_page + "/" + mallZkJsBean.data.get(0).tp + "页");
        }
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is read by position from the adapter that raised the click.
                MallZkJsBean.DataBean dataBean = (MallZkJsBean.DataBean) adapter.getData().get(position);
                switch (view.getId()) {
                    // Only the tx_fukuan child is handled. It opens MallZkJSActivity with the
                    // row's dc and dr mall ids and names and its dc_money, each concatenated to a
                    // string, so a null field arrives as "null".
                    case R.id.tx_fukuan:
                        Bundle bundle = new Bundle();
                        bundle.putString("dc_mall_id", "" + dataBean.dc_mall_id);
                        bundle.putString("dc_mall_name", "" + dataBean.dc_mall_name);
                        bundle.putString("dr_mall_name", "" + dataBean.dr_mall_name);
                        bundle.putString("dr_mall_id", "" + dataBean.dr_mall_id);
                        bundle.putString("dc_money", "" + dataBean.dc_money);
                        startAcitvity(MallZkJSActivity.class, bundle);
                        break;
                }
            }
        });
    }

    /**
     * Builds and shows the filter dialog. Each checkbox starts from the current flag, and any
     * change stores the flag, resets the page and reloads the list at once while the dialog stays
     * open.
     */
    private void queryConDloag() {
        contentView = LayoutInflater.from(this).inflate(R.layout.dloag_item_querysel, null, false);
        ImageView img_finishDloag = contentView.findViewById(R.id.img_finishDloag);
        CheckBox tx_mhcx = contentView.findViewById(R.id.tx_mhcx);
        CheckBox tx_fzc = contentView.findViewById(R.id.tx_fzc);
        dialog = showDolag(this, contentView);
        // The checked state is set before the listeners are attached, so opening the dialog does
        // not itself trigger a reload.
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
                // The dialog field is cleared after dismissing; the next call to queryConDloag
                // builds a new one.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                    dialog = null;
                }
            }
        });
    }

    /**
     * Routes the header buttons: back, scan, the filter dialog, the class selection screen and
     * search.
     */
    @OnClick({R.id.img_finish, R.id.img_sm, R.id.tx_saixuan, R.id.tx_bjfl, R.id.tx_ss})
    public void onClick(View view) {
        Bundle bdl = new Bundle();
        switch (view.getId()) {
            case R.id.img_finish:
                finish();
                break;
            case R.id.img_sm:
                // Asks for camera and read-storage permissions together; scanning starts only in
                // onRequestPermissionsResult, once both are granted.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, BaseRequestCode.hwsmCode);
                break;
            case R.id.tx_saixuan:
                queryConDloag();
                break;
            case R.id.tx_bjfl:
                // Opens SelClassActivity with a fixed clsName and an empty clsSel.
                bdl.putString("clsName", "门店分类");
                bdl.putString("clsSel", "");
                startAcitvity(SelClassActivity.class, bdl);
                break;
            case R.id.tx_ss:
                // Search restarts from HttpUrlApi.No_Page in replace mode with whatever is in the
                // search box; scan results reach this branch through performClick.
                no_page = HttpUrlApi.No_Page;
                postData(0, true, false);
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        // Starts the scanner only if this is the scan request, the result array has
        // BaseRequestCode.PERMISSIONS_LENGTH entries and the first two permissions were granted;
        // otherwise nothing happens.
        if (requestCode == BaseRequestCode.hwsmCode && grantResults.length == BaseRequestCode.PERMISSIONS_LENGTH
                && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
            // The scan result comes back through onActivityResult under BaseRequestCode.hwsmCode9001.
            ScanUtil.startScan(this, BaseRequestCode.hwsmCode9001, new HmsScanAnalyzerOptions.Creator().setHmsScanTypes(HmsScan.QRCODE_SCAN_TYPE, HmsScan.DATAMATRIX_SCAN_TYPE,
                    HmsScan.CODE128_SCAN_TYPE, HmsScan.CODE39_SCAN_TYPE, HmsScan.CODE93_SCAN_TYPE, HmsScan.CODABAR_SCAN_TYPE,
                    HmsScan.EAN13_SCAN_TYPE, HmsScan.EAN8_SCAN_TYPE).create());
        }
    }

    /**
     * The checks here run one after another and do not exclude each other. Result code
     * BaseRequestCode.MDXG1003 reloads the list. An OK result for hwsmCode9001 that carries data
     * puts the scanned text in the search box and runs a search.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == BaseRequestCode.MDXG1003) {
            // no_page is not reset here, so the reload asks for the page currently held in
            // no_page, in replace mode.
            postData(0, true, false);
        }
        if (resultCode == RESULT_OK) {
            if (0 == requestCode && uploadFile != null) {
                Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
                uploadFile.onReceiveValue(result);
                uploadFile = null;
            }
        } else if (resultCode == RESULT_CANCELED) {
            if (uploadFile != null) {
                uploadFile.onReceiveValue(null);
                uploadFile = null;
            }
        }
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == BaseRequestCode.hwsmCode9001) {
                HmsScan hmsScan = data.getParcelableExtra(ScanUtil.RESULT);
                if (hmsScan != null) {
                    edPm.setText("" + hmsScan.getOriginalValue());
                    // performClick goes through onClick's tx_ss branch, which resets the page
                    // before searching.
                    txSs.performClick();
                }
            }
        }
    }

    /**
     * Receiver for scanner broadcasts; it is created and registered in getData and unregistered in
     * onDestroy.
     */
    private ScanCodeBroadcastReceiver setOnReceive;

    private void initBroadcastReceiver() {
        setOnReceive = new ScanCodeBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        // Three broadcast actions are accepted; setOnReceive(this) below lets the receiver hand
        // the received text to notifynThread.
        intentFilter.addAction("com.android.scancontext");
        intentFilter.addAction("android.intent.action.SCANRESULT");
        intentFilter.addAction("com.sunmi.scanner.ACTION_DATA_CODE_RECEIVED");
        registerReceiver(setOnReceive, intentFilter);
        setOnReceive.setOnReceive(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver added in initBroadcastReceiver so it does not stay registered
        // after the activity is destroyed.
        unregisterReceiver(setOnReceive);
    }

    /**
     * Puts broadcast scanner text in the search box and runs the same search as the button,
     * starting from HttpUrlApi.No_Page.
     */
    @Override
    public void notifynThread(String value) {
        edPm.setText("" + value);
        txSs.performClick();
    }
}
