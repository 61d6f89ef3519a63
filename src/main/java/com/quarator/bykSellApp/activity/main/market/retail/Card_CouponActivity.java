/*
 * Shows a coupon catalogue screen with a category tree on the left and a paged coupon list on the
 * right. Both are loaded by POST requests to a server address built from saved settings. On start
 * the tree is requested for category "00" and page one of the list follows. Tree clicks, the
 * search box, the filter dialog, pull-to-refresh, camera scans and scanner broadcasts all lead
 * into postData, which reads the shared fields cls_id, no_page, ck_mh and ck_fzc and the search
 * text. Every tree rebuild moves the selection back to the "00" root and reloads the list if
 * another category was active, and results from the edit screen either reload the list or drop a
 * deleted coupon locally.
 */
package com.quarator.bykSellApp.activity.main.market.retail;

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
import com.quarator.bykSellApp.activity.main.SelClassActivity;
import com.quarator.bykSellApp.activity.main.market.retail.adapter.Card_CoupData_RightAdapter;
import com.quarator.bykSellApp.base.BaseActivity;
import com.quarator.bykSellApp.base.BaseApp;
import com.quarator.bykSellApp.base.BaseRequestCode;
import com.quarator.bykSellApp.bean.bodyBean.ClsBodyBean;
import com.quarator.bykSellApp.bean.bodyBean.KQBodyBean;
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
import com.mylhyl.circledialog.BaseCircleDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 卡券主页面
 */
public class Card_CouponActivity extends BaseActivity implements ScanCodeBroadcastReceiver.OnReceiveCode {
    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.ed_pm)
    EditText edPm;
    @BindView(R.id.img_sm)
    ImageView imgSm;
    @BindView(R.id.tx_ss)
    TextView txSs;
    @BindView(R.id.rc_tree_list)
    RecyclerView rcTreeList;
    @BindView(R.id.rc_flDetial_list)
    RecyclerView rcFlDetialList;
    @BindView(R.id.tx_saixuan)
    ImageView txSaixuan;
    @BindView(R.id.refuts)
    SmartRefreshLayout refuts;
    @BindView(R.id.tx_bjfl)
    TextView txBjfl;
    @BindView(R.id.tx_addData)
    TextView txAddData;
    @BindView(R.id.tx_butomTx)
    TextView txButomTx;
    /**
     * File chooser callback that onActivityResult answers with the picked Uri on RESULT_OK with
     * request code 0, or with null on cancel, and then clears so it is answered only once.
     */
    private ValueCallback<Uri> uploadFile;
    private BaseCircleDialog show;
    /**
     * Filter dialog built by queryConDloag; it is set to null when its close button dismisses it.
     */
    private Dialog dialog;
    /**
     * Layout inflated for that dialog, replaced on every queryConDloag call.
     */
    private View contentView;

    /**
     * Last parsed list response, overwritten by every successful KQ_LIST request.
     */
    private KQBodyBean kqBodyBean;
    /**
     * Receiver for scanner broadcasts, registered from getData through initBroadcastReceiver and
     * unregistered in onDestroy.
     */
    private ScanCodeBroadcastReceiver setOnReceive;

    //分类数据
    List<ClsDataBean> firstClass = new ArrayList<ClsDataBean>() {
    };
    /**
     * Second-level categories, whose cls_id has six characters; each goes under the first-level
     * entry whose cls_id equals its p_cls_id.
     */
    List<ClsDataBean> twoClass = new ArrayList<ClsDataBean>() {
    };

    //3级分类
    List<ClsDataBean> threeClass = new ArrayList<ClsDataBean>() {
    };
    /**
     * Root nodes of the category tree, one per firstClass entry and in the same order, so index 0
     * is always the "00" all-categories entry. inClassData rebuilds them and the selection
     * handlers walk them.
     */
    private List<TreeNode> nodes;
    /**
     * Rebuilt together with nodes each time tree data arrives.
     */
    private TreeViewAdapter treeViewAdapter;
    /**
     * Adapter for the coupon list. postClsDataInfo swaps in a new instance to show the empty view,
     * so code reaches the current one through this field.
     */
    private Card_CoupData_RightAdapter adapter;
    /**
     * Page size and current page, both sent as strings. no_page is reset to HttpUrlApi.No_Page by
     * every new query, raised by load-more, and lowered again when that request fails.
     */
    int page_size = HttpUrlApi.Page_Size;
    int no_page = HttpUrlApi.No_Page;
    /**
     * Filter flags from the dialog. ck_mh true sends mh_yn Y, and ck_fzc is inverted into zc_yn,
     * so checking it sends N.
     */
    boolean ck_mh = true;
    boolean ck_fzc = false;
    /**
     * Category that filters the list. "00" is the all-categories root, which inClassData restores
     * every time the tree is rebuilt.
     */
    private String cls_id = "00";
    /**
     * Display name of the chosen category, passed to the add screen.
     */
    private String cls_name = "";
    /**
     * Coupon rows on screen. A fresh query replaces them, load-more appends to them, and a delete
     * result trims them locally.
     */
    private List<KQBodyBean.DataBean> rightdataBean = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_card__coupon;
    }

    /**
     * The list layout and adapter are set up before the two requests below, because their success
     * paths use the adapter field. The tree for "00" and page one of the list are then requested,
     * both with a progress dialog.
     */
    @Override
    protected void getData() {
        rcFlDetialList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new Card_CoupData_RightAdapter(this);
        rcFlDetialList.setAdapter(adapter);
        initBroadcastReceiver();

        postGysClassInfo(cls_id, true);
        postData(0, true, false);

    }

    @Override
    protected void getViewsClick() {
        // Load-more is enabled but not automatic, so the user has to pull up to get the next page.
        refuts.setEnableLoadMore(true);
        refuts.setEnableAutoLoadMore(false);
        refuts.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request, and postClsDataInfo steps it back on
                // failure so the same page is asked for again. The spinner is closed right away
                // instead of when the response arrives.
                no_page++;
                postData(0, false, true);
                refuts.finishLoadMore(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh goes back to the first page, reloads the list without a dialog, reloads
                // the tree, and turns load-more back on after an earlier last page switched it
                // off.
                no_page = HttpUrlApi.No_Page;
                postData(0, false, false);
                postGysClassInfo(cls_id, true);
                refuts.setNoMoreData(false);
                refuts.finishRefresh(true);
            }
        });

        edPm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only emptying the box reloads, starting at page one. Typed text waits for the
                // search button.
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

    /**
     * 获取卡券数据
     */
    private void postData(int type, boolean isShowDloag, boolean isResLoad) {

        // Only type 0 sends a request; any other type does nothing. The search text, category and
        // page are read from the fields at call time, so callers set cls_id and no_page first.
        if (type == 0) {
            postClsDataInfo(ck_mh, ck_fzc, edPm.getText().toString()+ "", cls_id, page_size + "", no_page + "", isShowDloag, isResLoad);
        }

    }

    /**
     * 获取卡券分类数据
     */
    private void postGysClassInfo(String clsId, boolean isShow) {
        // Builds a CLS_LIST request for the stored mall_id and the given category. zc_yn is fixed
        // to Y whatever the filter dialog says.
        GysInfoBean gysInfoBean = new GysInfoBean();

        gysInfoBean.oper = "CLS_LIST";
        gysInfoBean.mall_id = SPUtils.getString("mall_id", "");
        gysInfoBean.cls_id = clsId;
        gysInfoBean.zc_yn = "Y";
        Gson gson = new Gson();
        // BaseApp.setPost wraps the JSON body with the Get_Kq_Cls_Info identifier. The URL is
        // assembled from HttpUrlApi pieces around the saved user_ip and is the same endpoint the
        // list request uses.
        String post = BaseApp.setPost(gson.toJson(gysInfoBean, GysInfoBean.class), HttpUrlApi.Get_Kq_Cls_Info);
            String userIpBase = SPUtils.getString("user_ip", "");
            String urlIp = "" + HttpUrlApi.httpl + userIpBase + HttpUrlApi.dk1800 + HttpUrlApi.bykSellQueryApi;
        RetrofitUtils.setPost(urlIp, post, this, isShow, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String result) {
                // The parsed response goes straight into inClassData, which rebuilds the tree view
                // and may also reload the list.
                ClsBodyBean clsBodyBean = gson.fromJson(result, ClsBodyBean.class);
                inClassData(clsBodyBean);

            }

            @Override
            public void Error(String msg) {
                // A failure only shows a toast, and the tree already on screen stays as it is.
                showTostView(msg);
            }

            @Override
            public void ErrorNoNetWork(String msg) {
                showTostView(msg);
            }
        });
    }


    /**
     * 获取卡券列表数据
     */
    private void postClsDataInfo(boolean ck_mh, boolean ck_fzc, String search_str, String clsId, String page_size, String now_page, boolean isShow, boolean isResLoad) {
        // The request is built from the arguments rather than the fields, so it carries the values
        // postData read when it was called.
        GysInfoBean gysInfoBean = new GysInfoBean();

        gysInfoBean.oper = "KQ_LIST";
        gysInfoBean.mall_id = SPUtils.getString("mall_id", "");

        gysInfoBean.search_str = search_str;
        gysInfoBean.cls_id = clsId;
        gysInfoBean.page_size = page_size;
        gysInfoBean.now_page = now_page;
        // Example: ck_mh true and ck_fzc false send mh_yn Y and zc_yn Y. Checking the second box
        // in the dialog sends zc_yn N.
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
        String post = BaseApp.setPost(gson.toJson(gysInfoBean, GysInfoBean.class), HttpUrlApi.Get_Kq_Info);
            String userIpBase = SPUtils.getString("user_ip", "");
            String urlIp = "" + HttpUrlApi.httpl + userIpBase + HttpUrlApi.dk1800 + HttpUrlApi.bykSellQueryApi;
        RetrofitUtils.setPost(urlIp, post, this, isShow, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String result) {
                kqBodyBean = gson.fromJson(result, KQBodyBean.class);
                // For a page with rows, the rows are shown first. On load-more, the total page
                // count tp from the first row then caps no_page. Example: with tp "3", reaching
                // page 3 marks the list finished, and a page number above 3 is pulled back to 3.
                if (kqBodyBean.data.size() > 0) {
                    dataAdapter(kqBodyBean, isResLoad);
                    if (isResLoad) {
                        int tp = Integer.parseInt(kqBodyBean.data.get(0).tp);
                        if (no_page >= tp) {
                            no_page = tp;
                            refuts.finishLoadMoreWithNoMoreData();
                        }
                    } else {
                        // A fresh query turns load-more back on.
                        refuts.setNoMoreData(false);
                    }

                } else {
                    // An empty load-more page only ends paging and keeps the rows already loaded.
                    // An empty fresh query puts a new adapter on the list to show the no-data
                    // view, and the field now points at that instance.
                    if (isResLoad) {
                        refuts.finishLoadMoreWithNoMoreData();
                    } else {
                        View view = AdapterCommon.adpnull(Card_CouponActivity.this, getString(R.string.this_no_gysfl));
                        adapter = new Card_CoupData_RightAdapter(Card_CouponActivity.this);
                        rcFlDetialList.setAdapter(adapter);
                        adapter.setEmptyView(view);
                    }

                }

            }

            @Override
            public void Error(String msg) {
                // Undoes the increment from onLoadMore so the next pull asks for the same page
                // again.
                if (isResLoad) no_page--;
                showTostView(msg);
            }

            @Override
            public void ErrorNoNetWork(String msg) {
                if (isResLoad) no_page--;
                showTostView(msg);
            }
        });
    }


    /**
     * 构建分类树
     */
    private void inClassData(ClsBodyBean clsBodyBean) {
        // Rebuilding the tree resets the selection to the "00" root. If another category was
        // active, the list is reset to page one without a dialog to match. Example: cls_id "0101"
        // makes clsChanged true and sends one extra list request, while cls_id "00" sends none.
        boolean clsChanged = !"00".equals(cls_id);
        cls_id = "00";
        if (clsChanged) {
            no_page = HttpUrlApi.No_Page;
            postData(0, false, false);
        }
        // The lists are cleared before sorting so repeated loads do not duplicate nodes, and the
        // all-categories entry is put first.
        nodes = new ArrayList<>();
        firstClass.clear();
        twoClass.clear();
        threeClass.clear();

        ClsDataBean clsDataBean = new ClsDataBean("00", "全部分类", "00", "全部门店");
        firstClass.add(clsDataBean);


        if (clsBodyBean != null && clsBodyBean.data.size() > 0) {
            for (int i = 0; i < clsBodyBean.data.size(); i++) {
                // The level comes from the length of cls_id: 4 characters for the first level, 6
                // for the second and 8 for the third, as in "0101", "010102" and "01010203". Ids
                // of any other length are dropped.
                if (clsBodyBean.data.get(i).cls_id.length() == 4) {
                    firstClass.add(new ClsDataBean(clsBodyBean.data.get(i).cls_id, clsBodyBean.data.get(i).cls_name, clsBodyBean.data.get(i).p_cls_id, clsBodyBean.data.get(i).s_cls_name));
                } else if (clsBodyBean.data.get(i).cls_id.length() == 6) {
                    twoClass.add(new ClsDataBean(clsBodyBean.data.get(i).cls_id, clsBodyBean.data.get(i).cls_name, clsBodyBean.data.get(i).p_cls_id, clsBodyBean.data.get(i).s_cls_name));
                } else {
                    if (clsBodyBean.data.get(i).cls_id.length() == 8) {
                        threeClass.add(new ClsDataBean(clsBodyBean.data.get(i).cls_id, clsBodyBean.data.get(i).cls_name, clsBodyBean.data.get(i).p_cls_id, clsBodyBean.data.get(i).s_cls_name));
                    }

                }

            }

        }


        // Entries are nested by p_cls_id. A second-level entry goes under the root whose cls_id
        // equals its p_cls_id, and a third-level entry goes under that second-level node as a File
        // leaf. A child whose parent is not in the response is left out. The scan is nested, so
        // its cost grows with the product of the three list sizes.
        if (firstClass.size() > 0) {
            for (int i = 0; i < firstClass.size(); i++) {
                TreeNode<Dir> rootDir = new TreeNode<>(new Dir(firstClass.get(i).cls_name + "", firstClass.get(i).cls_id));
                if (twoClass.size() > 0) {
                    for (int j = 0; j < twoClass.size(); j++) {
                        if (firstClass.get(i).cls_id.equals(twoClass.get(j).p_cls_id)) {
                            TreeNode<Dir> dir = new TreeNode<>(new Dir(twoClass.get(j).cls_name + "", twoClass.get(j).cls_id));
                            if (threeClass.size() > 0) {
                                for (int k = 0; k < threeClass.size(); k++) {
                                    if (twoClass.get(j).cls_id.equals(threeClass.get(k).p_cls_id)) {
                                        TreeNode<File> indexHtml = new TreeNode<>(new File(threeClass.get(k).cls_name + "", threeClass.get(k).cls_id));
                                        dir.addChild(indexHtml);

                                    }

                                }
                            }


                            rootDir.addChild(dir);

                        }

                    }

                }
                nodes.add(rootDir);
            }

        }


        // Index 0 is the "00" root, which firstClass always holds. The tree therefore opens with
        // all categories selected, matching the reset of cls_id above.
        nodes.get(0).setSel(true);

        rcTreeList.setLayoutManager(new LinearLayoutManager(this));
        // A new adapter is made on every rebuild, with one binder for File leaves and one for Dir
        // nodes.
        treeViewAdapter = new TreeViewAdapter(
                nodes, Arrays.asList(new TreeViewBinder[]{
                new FileNodeBinder(), new DirectoryNodeBinder()}));
        treeViewAdapter.setOnTreeNodeListener(new TreeViewAdapter.OnTreeNodeListener() {
            @Override
            public boolean onClick(TreeNode treeNode, RecyclerView.ViewHolder holder, String dirName, String clsId) {
                // Clicks on a non-leaf node are passed to onToggle. Clicks on a leaf run the same
                // selection and reload here.
                if (!treeNode.isLeaf()) {
                    onToggle(treeNode.isExpand(), holder, dirName, clsId);
                } else {


                    // A new category starts at page one, and cls_name is kept for the add screen.
                    cls_id = clsId;
                    no_page = HttpUrlApi.No_Page;

                    cls_name = dirName;

                    // Nodes are matched by display name, not by id. A root with that name is
                    // selected and its whole subtree cleared. Otherwise the root is cleared, any
                    // second-level child with that name is selected, and the others are cleared.
                    // Third-level nodes are always cleared here, and two nodes with the same name
                    // would both be selected.
                    for (int i = 0; i < nodes.size(); i++) {
                        TreeNode<Dir> rootDir = nodes.get(i);
                        if (rootDir.getContent().dirName.equals(dirName)) {
                            rootDir.setSel(true);
                            if (rootDir.getChildList().size() > 0) {
                                for (int j = 0; j < rootDir.getChildList().size(); j++) {
                                    TreeNode<Dir> dirTreeNode = rootDir.getChildList().get(j);
                                    dirTreeNode.setSel(false);
                                    if (dirTreeNode.getChildList().size() > 0) {
                                        for (int k = 0; k < dirTreeNode.getChildList().size(); k++) {
                                            TreeNode<File> fileTreeNode = dirTreeNode.getChildList().get(k);
                                            fileTreeNode.setSel(false);
                                        }
                                    }
                                }
                            }

                        } else {
                            rootDir.setSel(false);
                            if (rootDir.getChildList().size() > 0) {
                                for (int j = 0; j < rootDir.getChildList().size(); j++) {
                                    TreeNode<Dir> dirTreeNode = rootDir.getChildList().get(j);
                                    if (dirTreeNode.getContent().dirName.equals(dirName)) {
                                        dirTreeNode.setSel(true);
                                        if (dirTreeNode.getChildList().size() > 0) {
                                            for (int k = 0; k < dirTreeNode.getChildList().size(); k++) {
                                                TreeNode<File> fileTreeNode = dirTreeNode.getChildList().get(k);
                                                fileTreeNode.setSel(false);
                                            }
                                        }
                                    } else {
                                        dirTreeNode.setSel(false);
                                        if (dirTreeNode.getChildList().size() > 0) {
                                            for (int k = 0; k < dirTreeNode.getChildList().size(); k++) {
                                                TreeNode<File> fileTreeNode = dirTreeNode.getChildList().get(k);
                                                fileTreeNode.setSel(false);
                                            }
                                        }
                                    }

                                }
                            }
                        }

                    }
                    // Clearing a box that held text also goes through the TextWatcher, which
                    // requests page one as well. The postData call below then sends the category
                    // query with a progress dialog.
                    edPm.setText("");
                    postData(0, true, false);
                    treeViewAdapter.notifyDataSetChanged();
                }
                return false;
            }

            @Override
            public void onToggle(boolean isExpand, RecyclerView.ViewHolder holder, String dirName, String clsId) {
                // Same selection rule and reload as a leaf click. isExpand is not read, so
                // expanding or collapsing a directory also filters the list by it.
                cls_id = clsId;
                no_page = HttpUrlApi.No_Page;
                cls_name = dirName;
                for (int i = 0; i < nodes.size(); i++) {
                    TreeNode<Dir> rootDir = nodes.get(i);
                    if (rootDir.getContent().dirName.equals(dirName)) {
                        rootDir.setSel(true);
                        if (rootDir.getChildList().size() > 0) {
                            for (int j = 0; j < rootDir.getChildList().size(); j++) {
                                TreeNode<Dir> dirTreeNode = rootDir.getChildList().get(j);
                                dirTreeNode.setSel(false);
                                if (dirTreeNode.getChildList().size() > 0) {
                                    for (int k = 0; k < dirTreeNode.getChildList().size(); k++) {
                                        TreeNode<File> fileTreeNode = dirTreeNode.getChildList().get(k);
                                        fileTreeNode.setSel(false);
                                    }
                                }
                            }
                        }

                    } else {
                        rootDir.setSel(false);
                        if (rootDir.getChildList().size() > 0) {
                            for (int j = 0; j < rootDir.getChildList().size(); j++) {
                                TreeNode<Dir> dirTreeNode = rootDir.getChildList().get(j);
                                if (dirTreeNode.getContent().dirName.equals(dirName)) {
                                    dirTreeNode.setSel(true);
                                    if (dirTreeNode.getChildList().size() > 0) {
                                        for (int k = 0; k < dirTreeNode.getChildList().size(); k++) {
                                            TreeNode<File> fileTreeNode = dirTreeNode.getChildList().get(k);
                                            fileTreeNode.setSel(false);
                                        }
                                    }
                                } else {
                                    dirTreeNode.setSel(false);
                                    if (dirTreeNode.getChildList().size() > 0) {
                                        for (int k = 0; k < dirTreeNode.getChildList().size(); k++) {
                                            TreeNode<File> fileTreeNode = dirTreeNode.getChildList().get(k);
                                            fileTreeNode.setSel(false);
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
            public void onSelDer(boolean isExpand, String dirName, String clsId) {
                // Does the same as onToggle: chooses the directory by name, resets the page,
                // clears the search and reloads.
                cls_id = clsId;
                no_page = HttpUrlApi.No_Page;
                cls_name = dirName;
                for (int i = 0; i < nodes.size(); i++) {
                    TreeNode<Dir> rootDir = nodes.get(i);
                    if (rootDir.getContent().dirName.equals(dirName)) {
                        rootDir.setSel(true);
                        if (rootDir.getChildList().size() > 0) {
                            for (int j = 0; j < rootDir.getChildList().size(); j++) {
                                TreeNode<Dir> dirTreeNode = rootDir.getChildList().get(j);
                                dirTreeNode.setSel(false);
                                if (dirTreeNode.getChildList().size() > 0) {
                                    for (int k = 0; k < dirTreeNode.getChildList().size(); k++) {
                                        TreeNode<File> fileTreeNode = dirTreeNode.getChildList().get(k);
                                        fileTreeNode.setSel(false);
                                    }
                                }
                            }
                        }

                    } else {
                        rootDir.setSel(false);
                        if (rootDir.getChildList().size() > 0) {
                            for (int j = 0; j < rootDir.getChildList().size(); j++) {
                                TreeNode<Dir> dirTreeNode = rootDir.getChildList().get(j);
                                if (dirTreeNode.getContent().dirName.equals(dirName)) {
                                    dirTreeNode.setSel(true);
                                    if (dirTreeNode.getChildList().size() > 0) {
                                        for (int k = 0; k < dirTreeNode.getChildList().size(); k++) {
                                            TreeNode<File> fileTreeNode = dirTreeNode.getChildList().get(k);
                                            fileTreeNode.setSel(false);
                                        }
                                    }
                                } else {
                                    dirTreeNode.setSel(false);
                                    if (dirTreeNode.getChildList().size() > 0) {
                                        for (int k = 0; k < dirTreeNode.getChildList().size(); k++) {
                                            TreeNode<File> fileTreeNode = dirTreeNode.getChildList().get(k);
                                            fileTreeNode.setSel(false);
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
            public void onSelFile(boolean isSelected, String dirName, String clsId) {
                // Picking a file clears the flags on every root and second-level node and selects
                // only the file leaves whose fileName equals the given name. The list then reloads
                // for that category.
                cls_id = clsId;
                no_page = HttpUrlApi.No_Page;
                cls_name = dirName;
                for (int i = 0; i < nodes.size(); i++) {
                    TreeNode<Dir> rootDir = nodes.get(i);
                    rootDir.setSel(false);
                    for (int j = 0; j < rootDir.getChildList().size(); j++) {

                        TreeNode<Dir> dirTreeNode = rootDir.getChildList().get(j);
                        dirTreeNode.setSel(false);
                        for (int k = 0; k < dirTreeNode.getChildList().size(); k++) {

                            TreeNode<File> fileTreeNode = dirTreeNode.getChildList().get(k);


                            if (fileTreeNode.getContent().fileName.equals(dirName)) {
                                fileTreeNode.setSel(true);
                            } else {
                                fileTreeNode.setSel(false);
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
     * adapter 赋值
     */
    private void dataAdapter(KQBodyBean bodyBean, boolean isResLoad) {
        //加载更多时追加，否则替换
        if (isResLoad) {
            // On load-more the new rows are appended. On a fresh query rightdataBean becomes the
            // response's own list. In both cases the whole list is then handed to setNewData.
            for (int i = 0; i < bodyBean.data.size(); i++) {
                rightdataBean.add(bodyBean.data.get(i));
            }
        } else {
            rightdataBean = new ArrayList<>();
            rightdataBean = bodyBean.data;
        }
        adapter.setNewData(rightdataBean);
        adapter.notifyDataSetChanged();
        // The click listener is set again on every call. It opens the edit screen with addOrUpData
        // 1 and the row's category, coupon id, psw as kq_mm, memo and sort field, and expects
        // result code KQXG10001 back.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                KQBodyBean.DataBean dataBean = (KQBodyBean.DataBean) adapter.getData().get(position);

                Bundle bundle = new Bundle();
                bundle.putString("cls_id", dataBean.cls_id + "");
                bundle.putInt("addOrUpData", 1);
                bundle.putString("cls_name", dataBean.cls_name + "");
                bundle.putString("kq_id", dataBean.kq_id + "");
                bundle.putString("kq_mm", dataBean.psw + "");
                bundle.putString("user_memo", dataBean.user_memo);
                bundle.putString("asc_desc", dataBean.asc_desc);

                readyGoForResult(AddOrUpdata_Card_CouponActivity.class, BaseRequestCode.KQXG10001, bundle);
            }
        });

        // The footer shows the current page over the total pages taken from the first row's tp.
        // Example: no_page 2 and tp "5" give 当前页码:2/5页.
        if (bodyBean.data.size() > 0) {
            txButomTx.setText("当前页码:" + no_page + "/" + bodyBean.data.get(0).tp + "页");
        }
    }

    /**
     * dloag 查询条件
     */
    private void queryConDloag() {
        // Every call inflates a new dialog view. The check boxes are set from the flags before
        // their listeners are attached, so setting them sends no request.
        contentView = LayoutInflater.from(this).inflate(R.layout.dloag_item_querysel, null, false);
        ImageView img_finish = contentView.findViewById(R.id.img_finishDloag);
        CheckBox tx_mhcx = contentView.findViewById(R.id.tx_mhcx);
        CheckBox tx_fzc = contentView.findViewById(R.id.tx_fzc);
        dialog = showDolag(this, contentView);
        tx_mhcx.setChecked(ck_mh);
        tx_fzc.setChecked(ck_fzc);
        tx_mhcx.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // Each toggle takes effect at once: the flag changes, paging restarts and the list
                // reloads while the dialog stays open.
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

        img_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Close dismisses the dialog only if it is showing and then drops the reference.
                // The flags keep their values for the next time it opens.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                    dialog = null;
                }

            }
        });

    }

    @OnClick({R.id.img_finish, R.id.img_sm, R.id.tx_ss, R.id.tx_saixuan, R.id.tx_bjfl, R.id.tx_addData})
    public void onClick(View view) {
        // One bundle serves both branches that open a screen; the other branches ignore it.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.img_finish:
                //返回
                finish();
                break;
            // Scanning first asks for camera and storage permission. The scanner is started from
            // onRequestPermissionsResult only when both are granted.
            case R.id.img_sm:
                //扫描
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, BaseRequestCode.hwsmCode);
                break;
            // Search starts again at page one with the current box text. Scan handlers click this
            // button so they use the same path.
            case R.id.tx_ss:
                //搜索
                no_page = HttpUrlApi.No_Page;
                postData(0, true, false);
                break;
            case R.id.tx_saixuan:
                //筛选条件
                queryConDloag();
                break;

            // Opens the category editor with the coupon category title and an empty preselection.
            case R.id.tx_bjfl:
                //编辑分类
                bundle.putString("clsName", "卡券分类");
                bundle.putString("clsSel", "");
                startAcitvity(SelClassActivity.class, bundle);
                break;

            // Adding opens the same edit screen with addOrUpData 0 and the current category filled
            // in, under request code KQXG10001.
            case R.id.tx_addData:
                //添加
                bundle.putString("cls_id", cls_id + "");
                bundle.putInt("addOrUpData", 0);
                bundle.putString("cls_name", cls_name + "");
                readyGoForResult(AddOrUpdata_Card_CouponActivity.class, BaseRequestCode.KQXG10001, bundle);
                break;
        }
    }


    /**
     * 动态权限申请结果
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {


        // The scanner starts only for the scan request, only when the number of results equals
        // PERMISSIONS_LENGTH, and only when the first two results are granted; a denial does
        // nothing. It reads QR, Data Matrix, Code 128, Code 39, Code 93, Codabar, EAN-13 and
        // EAN-8, and its result comes back to onActivityResult under hwsmCode9001.
        if (requestCode == BaseRequestCode.hwsmCode && grantResults.length == BaseRequestCode.PERMISSIONS_LENGTH && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
            //Start ScankitActivity for scanning barcode  华为扫码
            ScanUtil.startScan(Card_CouponActivity.this, BaseRequestCode.hwsmCode9001, new HmsScanAnalyzerOptions.Creator().setHmsScanTypes(HmsScan.QRCODE_SCAN_TYPE, HmsScan.DATAMATRIX_SCAN_TYPE
                    , HmsScan.CODE128_SCAN_TYPE, HmsScan.CODE39_SCAN_TYPE, HmsScan.CODE93_SCAN_TYPE
                    , HmsScan.CODABAR_SCAN_TYPE
                    , HmsScan.EAN13_SCAN_TYPE, HmsScan.EAN8_SCAN_TYPE).create());
        }

    }


    /**
     * 页面返回结果
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The edit screen reports back through the result code KQXG10001, not RESULT_OK, so this
        // branch checks resultCode. The tree is reloaded first, which also resets the category to
        // "00" and reloads the list if another category was active.
        if (resultCode == BaseRequestCode.KQXG10001) {
            postGysClassInfo(cls_id, true);

            // An empty del means an add or an update, so page one is fetched again. A kq_id in del
            // removes the matching rows locally without a request.
            String del = data.getStringExtra("del");

            if (TextUtils.isEmpty(del)) {
                no_page = HttpUrlApi.No_Page;
                postData(0, true, false);
            } else {
                if (rightdataBean.size() > 0) {
                    for (int i = 0; i < rightdataBean.size(); i++) {
                        if (rightdataBean.get(i).kq_id.equals(del)) {
                            rightdataBean.remove(i);
                        }
                    }

                    adapter.notifyDataSetChanged();
                }

            }

        }

        // This check is separate from the branches above. The file callback gets the Uri for
        // request 0 or null on cancel, and is then cleared so it fires only once.
        if (resultCode == RESULT_OK) {

            if (requestCode == 0 && uploadFile != null) {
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

        //扫描结果
        if (resultCode == Activity.RESULT_OK && data != null && requestCode == BaseRequestCode.hwsmCode9001) {
            // The decoded value goes into the search box, and the search button is clicked so the
            // search restarts at page one with it. Non-empty text does not set off the TextWatcher
            // reload.
            HmsScan hmsScan = data.getParcelableExtra("SCAN_RESULT");
            if (hmsScan != null) {
                edPm.setText(hmsScan.getOriginalValue() + "");
                txSs.performClick();
            }
        }

    }

    /**
     * 启动广播
     */
    private void initBroadcastReceiver() {
        // Listens for three scanner broadcast actions and sends decoded codes to notifynThread.
        // The matching unregister is in onDestroy.
        setOnReceive = new ScanCodeBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.android.scancontext");
        intentFilter.addAction("android.intent.action.SCANRESULT");
        intentFilter.addAction("com.sunmi.scanner.ACTION_DATA_CODE_RECEIVED");
        registerReceiver(setOnReceive, intentFilter);
        setOnReceive.setOnReceive(this);
    }


    /**
     * 广播回调
     */
    @Override
    public void notifynThread(String code) {

        // Follows the same path as a camera scan: the code becomes the search text and a page-one
        // search is started.
        edPm.setText(code + "");
        txSs.performClick();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration made in initBroadcastReceiver.
        unregisterReceiver(setOnReceive);
    }

    /**
     * Size hook that returns 0.0 dp; isBaseOnWidth below picks width as the basis.
     */
    @Override
    public float getSizeInDp() {
        return 0.0F;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }
}
