/*
 * Shows a paged member list beside a category tree and lets the user browse, search, filter, scan
 * codes to search, and add or edit members. The tree and the list come from two POST requests to a
 * query address built from the stored user_ip. Clicking a tree node stores its id in cls_id,
 * resets no_page, clears the search box and reloads page one. The shared fields cls_id, cls_name,
 * no_page, ck_mh and ck_fzc carry the current query between handlers. When the launching intent
 * has a "selVip" extra, tapping a row's action button returns that member to the caller instead of
 * opening the editor.
 */
package com.quarator.bykSellApp.activity.main.basis.vip_manage;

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
import com.quarator.bykSellApp.activity.main.basis.vip_manage.adapter.VipManage_RightAdapter;
import com.quarator.bykSellApp.activity.main.statisticsData.market_busin.Vip_DetialActivity;
import com.quarator.bykSellApp.base.BaseActivity;
import com.quarator.bykSellApp.base.BaseApp;
import com.quarator.bykSellApp.base.BaseRequestCode;
import com.quarator.bykSellApp.bean.bodyBean.ClsBodyBean;
import com.quarator.bykSellApp.bean.bodyBean.VipBodyBean;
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
 * Des:会员管理
 */
public class VipMangeActivity extends BaseActivity implements ScanCodeBroadcastReceiver.OnReceiveCode {
    /**
     * Views injected by ButterKnife from activity_vip_mange; they are usable once getData runs.
     */
    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.tx_title)
    TextView tx_title;
    @BindView(R.id.tx_addData)
    TextView txAddData;
    @BindView(R.id.ed_pm)
    EditText edPm;
    @BindView(R.id.tx_ss)
    TextView txSs;
    @BindView(R.id.img_sm)
    ImageView imgSm;
    @BindView(R.id.tx_saixuan)
    ImageView txSaixuan;
    @BindView(R.id.tx_bjfl)
    TextView txBjfl;
    @BindView(R.id.rc_tree_list)
    RecyclerView rcTreeList;
    @BindView(R.id.rc_flDetial_list)
    RecyclerView rcFlDetialList;
    @BindView(R.id.tx_butomTx)
    TextView txButomTx;
    @BindView(R.id.refuts)
    SmartRefreshLayout refuts;
    /**
     * The filter dialog and its inflated layout are rebuilt on every queryConDloag call.
     */
    private View contentView;
    private Dialog dialog;
    private BaseCircleDialog show;
    private VipManage_RightAdapter adapter;
    /**
     * Scanner broadcast receiver, registered in getData through initBroadcastReceiver and
     * unregistered in onDestroy; it hands codes back through notifynThread.
     */
    private ScanCodeBroadcastReceiver setOnReceive;
    /**
     * The three lists hold the categories of one tree response, sorted by cls_id length into top
     * (4), middle (6) and leaf (8) levels. The trailing braces make each list an anonymous
     * ArrayList subclass.
     */
    List<ClsDataBean> firstClass = new ArrayList<ClsDataBean>() {
    };
    List<ClsDataBean> twoClass = new ArrayList<ClsDataBean>() {
    };
    List<ClsDataBean> threeClass = new ArrayList<ClsDataBean>() {
    };
    //每页请求条数
    int page_size = HttpUrlApi.Page_Size;
    //当前请求页数
    int no_page = HttpUrlApi.No_Page;
    //是否模糊查询
    boolean ck_mh = true;
    /**
     * Filter flag from the dialog. When it is true the list request sends zc_yn "N"; when it is
     * false it sends "Y".
     */
    boolean ck_fzc = false;
    //当前分类的id
    private String cls_id = "00";
    //当前分类的名称
    private String cls_name = "全部分类";
    //树状数据
    private List<TreeNode> nodes;
    //右边列表数据
    private List<VipBodyBean.DataBean> rightdataBean = new ArrayList<>();
    /**
     * Last parsed list response. Its first row's tp field gives the total page count.
     */
    private VipBodyBean vipBodyBean;
    private int selOrUpData = 0;//0  打开修改页面    1打开选择页面
    /**
     * Rebuilt in inClassData with every tree response, and called by the tree click handlers to
     * redraw the selection marks.
     */
    private TreeViewAdapter treeViewAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_mange;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    /**
     * Order matters here. The list adapter is created before either request, because a fast
     * response reaches dataAdapter, which uses it.
     */
    @Override
    protected void getData() {
        //列表初始化
        rcFlDetialList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // An empty or missing "selVip" means edit mode (0). Any other value switches to pick mode
        // (1) and is shown as the title.
        String selVip = getIntent().getStringExtra("selVip");
        if (TextUtils.isEmpty(selVip)) {
            selOrUpData = 0;
        } else {
            selOrUpData = 1;
            tx_title.setText(selVip);
        }
        // The adapter receives the mode so it can render rows differently.
        adapter = new VipManage_RightAdapter(this, selOrUpData);
        rcFlDetialList.setAdapter(adapter);
        initBroadcastReceiver();
        // The tree request and page one of the list run in parallel with the default category
        // "00". The list request shows the loading dialog and replaces the list data.
        postGysClassInfo(cls_id, true);
        postData(0, true, false);
    }

    @Override
    protected void getViewsClick() {
        // Load-more runs only on the user's pull, never automatically near the end.
        refuts.setEnableLoadMore(true);
        refuts.setEnableAutoLoadMore(false);
        refuts.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number moves forward before the request. postClsDataInfo moves it back
                // if the request fails.
                ++no_page;
                postData(0, false, true);
                // The footer is closed right away without waiting for the response. The response
                // may still mark no more data.
                refuts.finishLoadMore(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh returns to page one of the all category and reloads both the list and
                // the tree. The tree reload sets cls_id to "00" again in inClassData.
                no_page = HttpUrlApi.No_Page;
                cls_id = "00";
                postData(0, false, false);
                postGysClassInfo("00", true);
                // This clears any no-more-data flag left by an earlier load-more.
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
                // Only clearing the box triggers a reload, which brings back page one for the
                // current category. Typing text does not search; that waits for tx_ss.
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
     * Only pd 0 sends anything, and every caller passes 0. The search text, cls_id, page_size and
     * no_page are read at call time, so callers set them first.
     */
    private void postData(int pd, boolean isDloag, boolean isAdapterAddData) {
        if (pd == 0) {
            postClsDataInfo(ck_mh, ck_fzc, "" + edPm.getText().toString(), cls_id, page_size + "", no_page + "", isDloag, isAdapterAddData);
        }
    }

    /**
     * post
     * 获取分类树状结构
     */
    private void postGysClassInfo(String yj_flid, boolean isDloag) {
        // oper "ALL" asks for the category list under cls_id for the mall_id stored in
        // preferences. An empty string is sent when no mall_id is stored.
        GysInfoBean gysInfoBean = new GysInfoBean();
        gysInfoBean.oper = "ALL";
        gysInfoBean.mall_id = SPUtils.getString("mall_id", "");
        gysInfoBean.cls_id = yj_flid;
        Gson gson = new Gson();
        String json = gson.toJson(gysInfoBean);

        // The JSON body and the Get_Vip_Cls_Info constant are combined by BaseApp.setPost into the
        // payload posted below.
        String dbJson = BaseApp.setPost(json, HttpUrlApi.Get_Vip_Cls_Info);
        String user_ip = SPUtils.getString("user_ip", "");
        // URL = httpl + stored user_ip + dk1800 + bykSellQueryApi. The list request uses the same
        // address.
        RetrofitUtils.setPost(HttpUrlApi.httpl + user_ip + HttpUrlApi.dk1800 + HttpUrlApi.bykSellQueryApi, dbJson, VipMangeActivity.this, isDloag, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String result) {
                ClsBodyBean clsBodyBean = gson.fromJson(result, ClsBodyBean.class);
                // An empty category list leaves the current tree as it is.
                if (clsBodyBean.data.size() > 0) {
                    inClassData(clsBodyBean);
                }
            }

            @Override
            public void Error(String error) {
                showTostView(error);
            }

            @Override
            public void ErrorNoNetWork(String errorNoNetWork) {
                showTostView(errorNoNetWork);
            }
        });
    }

    /**
     * 获取会员列表数据
     */
    private void postClsDataInfo(boolean isMh, boolean isFzc, String search_str, String cls_id, String page_size, String now_page, boolean isDloag, boolean isAdapterAddData) {
        // Builds a VIP_LIST request. page_size and now_page travel as strings.
        GysInfoBean gysInfoBean = new GysInfoBean();
        gysInfoBean.oper = "VIP_LIST";
        gysInfoBean.mall_id = SPUtils.getString("mall_id", "");
        gysInfoBean.search_str = search_str;
        gysInfoBean.cls_id = cls_id;
        gysInfoBean.page_size = page_size;
        gysInfoBean.now_page = now_page;
        // Booleans become the server's "Y"/"N" flags. Fuzzy search on gives mh_yn "Y". The second
        // flag maps the other way round: ck_fzc true sends zc_yn "N".
        if (isMh) {
            gysInfoBean.mh_yn = "Y";
        } else {
            gysInfoBean.mh_yn = "N";
        }
        if (isFzc) {
            gysInfoBean.zc_yn = "N";
        } else {
            gysInfoBean.zc_yn = "Y";
        }
        Gson gson = new Gson();
        String json = gson.toJson(gysInfoBean);
        String dbJson = BaseApp.setPost(json, HttpUrlApi.Get_Vip_Info);
        String user_ip = SPUtils.getString("user_ip", "");
        RetrofitUtils.setPost(HttpUrlApi.httpl + user_ip + HttpUrlApi.dk1800 + HttpUrlApi.bykSellQueryApi, dbJson, VipMangeActivity.this, isDloag, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String result) {
                vipBodyBean = gson.fromJson(result, VipBodyBean.class);
                if (vipBodyBean.data.size() > 0) {
                    // The rows are shown first. Only then, for a load-more, is the page count
                    // checked.
                    dataAdapter(vipBodyBean, isAdapterAddData);
                    if (isAdapterAddData) {
                        // tp is the total page count as a string in the first row. parseInt throws
                        // if it is not numeric. Example: tp "3" while no_page has just become 3
                        // clamps no_page to 3 and closes the footer for good.
                        int tp = Integer.parseInt(vipBodyBean.data.get(0).tp);
                        if (no_page >= tp) {
                            no_page = tp;
                            // 结束并显示没有更多数据
                            refuts.finishLoadMoreWithNoMoreData();
                        }
                    }
                } else {
                    // An empty load-more page ends paging. An empty first page swaps in a fresh
                    // adapter that shows the empty-state view.
                    if (isAdapterAddData) {
                        refuts.finishLoadMoreWithNoMoreData();
                    } else {
                        //显示空数据
                        View view = AdapterCommon.adpnull(VipMangeActivity.this, getString(R.string.this_no_gysfl));
                        // The field now points at the new adapter, so a later dataAdapter call
                        // fills this instance and sets its listeners.
                        adapter = new VipManage_RightAdapter(VipMangeActivity.this, selOrUpData);
                        rcFlDetialList.setAdapter(adapter);
                        adapter.setEmptyView(view);
                    }
                }
            }

            @Override
            public void Error(String error) {
                if (isAdapterAddData) {
                    // Undoes the increment from onLoadMore, so the next pull asks for the same
                    // page again.
                    no_page--;
                }
                showTostView(error);
            }

            @Override
            public void ErrorNoNetWork(String errorNoNetWork) {
                if (isAdapterAddData) {
                    no_page--;
                }
                showTostView(errorNoNetWork);
            }
        });
    }

    /**
     * 设置分类树状数据
     */
    private void inClassData(ClsBodyBean clsBodyBean) {
        // Each tree rebuild sets the query category back to "00", matching the root marked
        // selected below.
        cls_id = "00";
        nodes = new ArrayList<>();
        firstClass.clear();
        twoClass.clear();
        threeClass.clear();
        // The synthetic root is always added first, so firstClass is never empty and nodes.get(0)
        // below always exists.
        ClsDataBean oneCls = new ClsDataBean("00", "全部等级", "00", "全部门店");
        firstClass.add(oneCls);
        if (clsBodyBean != null && clsBodyBean.data.size() > 0) {
            for (int i = 0; i < clsBodyBean.data.size(); i++) {
                // The level comes only from id length. An id of any length other than 4, 6 or 8 is
                // dropped. Example: "0101" becomes a top node and "010101" a middle node.
                if (clsBodyBean.data.get(i).cls_id.length() == 4) {
                    ClsDataBean oneCls2 = new ClsDataBean(clsBodyBean.data.get(i).cls_id, clsBodyBean.data.get(i).cls_name, clsBodyBean.data.get(i).p_cls_id, clsBodyBean.data.get(i).s_cls_name);
                    firstClass.add(oneCls2);
                } else if (clsBodyBean.data.get(i).cls_id.length() == 6) {
                    ClsDataBean oneCls2 = new ClsDataBean(clsBodyBean.data.get(i).cls_id, clsBodyBean.data.get(i).cls_name, clsBodyBean.data.get(i).p_cls_id, clsBodyBean.data.get(i).s_cls_name);
                    twoClass.add(oneCls2);
                } else if (clsBodyBean.data.get(i).cls_id.length() == 8) {
                    ClsDataBean oneCls2 = new ClsDataBean(clsBodyBean.data.get(i).cls_id, clsBodyBean.data.get(i).cls_name, clsBodyBean.data.get(i).p_cls_id, clsBodyBean.data.get(i).s_cls_name);
                    threeClass.add(oneCls2);
                }
            }
        }
        if (firstClass.size() > 0) {
            for (int i = 0; i < firstClass.size(); i++) {
                TreeNode<Dir> root = new TreeNode<>(new Dir(firstClass.get(i).cls_name + "", firstClass.get(i).cls_id));
                if (twoClass.size() > 0) {
                    for (int a = 0; a < twoClass.size(); a++) {
                        // Children attach by p_cls_id. A middle node whose parent id matches no
                        // top node, or a leaf whose parent matches no middle node, never appears
                        // in the tree.
                        if (firstClass.get(i).cls_id.equals(twoClass.get(a).p_cls_id)) {
                            TreeNode<Dir> two = new TreeNode<>(new Dir(twoClass.get(a).cls_name + "", twoClass.get(a).cls_id));
                            if (threeClass.size() > 0) {
                                for (int b = 0; b < threeClass.size(); b++) {
                                    if (twoClass.get(a).cls_id.equals(threeClass.get(b).p_cls_id)) {
                                        // Leaves are File nodes and higher levels are Dir nodes.
                                        // This type picks FileNodeBinder or DirectoryNodeBinder
                                        // and is what the click handlers cast against.
                                        TreeNode<File> three = new TreeNode<>(new File(threeClass.get(b).cls_name + "", threeClass.get(b).cls_id));
                                        two.addChild(three);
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
        // The synthetic all-categories root starts selected, matching cls_id "00".
        nodes.get(0).setSel(true);//默认选中所有分类
        rcTreeList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        treeViewAdapter = new TreeViewAdapter(
                nodes, Arrays.asList(
                new FileNodeBinder(), new DirectoryNodeBinder()));
        // Every handler stores id and name as the query category, resets to page one, redraws the
        // selection marks, clears the search box and reloads the list.
        treeViewAdapter.setOnTreeNodeListener(new TreeViewAdapter.OnTreeNodeListener() {
            @Override
            public boolean onClick(TreeNode treeNode, RecyclerView.ViewHolder holder, String name, String id) {
                // A node with children goes through onToggle. A childless node, such as the "00"
                // root or an empty top category, takes the branch below.
                if (!treeNode.isLeaf()) {
                    onToggle(treeNode.isExpand(), holder, name, id);
                } else {
                    cls_id = id;
                    no_page = HttpUrlApi.No_Page;
                    refuts.setNoMoreData(false);
                    cls_name = name;
                    for (int i = 0; i < nodes.size(); i++) { //大类
                        TreeNode root = nodes.get(i);
                        Dir rootname = (Dir) root.getContent();
                        // The selection is matched by display name, not id. A top node with that
                        // name is marked and its subtree cleared. Otherwise any middle node with
                        // that name is marked. Nodes that share a name are all marked.
                        if (rootname.dirName.equals(name)) {
                            root.setSel(true);
                            if (root.getChildList().size() > 0) {
                                for (int s = 0; s < root.getChildList().size(); s++) { //中类
                                    TreeNode two = (TreeNode) root.getChildList().get(s);
                                    two.setSel(false);
                                    if (two.getChildList().size() > 0) {
                                        for (int x = 0; x < two.getChildList().size(); x++) { //小类
                                            TreeNode three = (TreeNode) two.getChildList().get(x);
                                            three.setSel(false);
                                        }
                                    }
                                }
                            }
                        } else {
                            root.setSel(false);
                            if (root.getChildList().size() > 0) {
                                for (int s = 0; s < root.getChildList().size(); s++) { //中类
                                    TreeNode two = (TreeNode) root.getChildList().get(s);
                                    Dir twoname = (Dir) two.getContent();
                                    if (twoname.dirName.equals(name)) {
                                        two.setSel(true);
                                        if (two.getChildList().size() > 0) {
                                            for (int x = 0; x < two.getChildList().size(); x++) { //小类
                                                TreeNode three = (TreeNode) two.getChildList().get(x);
                                                three.setSel(false);
                                            }
                                        }
                                    } else {
                                        two.setSel(false);
                                        if (two.getChildList().size() > 0) {
                                            for (int x = 0; x < two.getChildList().size(); x++) {//小类
                                                TreeNode three = (TreeNode) two.getChildList().get(x);
                                                three.setSel(false);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    edPm.setText("");
                    postData(0, true, false);
                    treeViewAdapter.notifyDataSetChanged();
                }
                // Returns false after handling the click.
                return false;
            }

            @Override
            public void onToggle(boolean isExpand, RecyclerView.ViewHolder holder, String name, String id) {
                cls_id = id;
                no_page = HttpUrlApi.No_Page;
                refuts.setNoMoreData(false);
                cls_name = name;
                for (int i = 0; i < nodes.size(); i++) { //大类
                    TreeNode root = nodes.get(i);
                    Dir rootname = (Dir) root.getContent();
                    if (rootname.dirName.equals(name)) {
                        root.setSel(true);
                        if (root.getChildList().size() > 0) {
                            for (int s = 0; s < root.getChildList().size(); s++) { //中类
                                TreeNode two = (TreeNode) root.getChildList().get(s);
                                two.setSel(false);
                                if (two.getChildList().size() > 0) {
                                    for (int x = 0; x < two.getChildList().size(); x++) { //小类
                                        TreeNode three = (TreeNode) two.getChildList().get(x);
                                        three.setSel(false);
                                    }
                                }
                            }
                        }
                    } else {
                        root.setSel(false);
                        if (root.getChildList().size() > 0) {
                            for (int s = 0; s < root.getChildList().size(); s++) { //中类
                                TreeNode two = (TreeNode) root.getChildList().get(s);
                                Dir twoname = (Dir) two.getContent();
                                if (twoname.dirName.equals(name)) {
                                    two.setSel(true);
                                    if (two.getChildList().size() > 0) {
                                        for (int x = 0; x < two.getChildList().size(); x++) { //小类
                                            TreeNode three = (TreeNode) two.getChildList().get(x);
                                            three.setSel(false);
                                        }
                                    }
                                } else {
                                    two.setSel(false);
                                    if (two.getChildList().size() > 0) {
                                        for (int x = 0; x < two.getChildList().size(); x++) {//小类
                                            TreeNode three = (TreeNode) two.getChildList().get(x);
                                            three.setSel(false);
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
            public void onSelDer(boolean selDr, String name, String id) {//中类请求
                cls_id = id;
                no_page = HttpUrlApi.No_Page;
                cls_name = name;
                for (int i = 0; i < nodes.size(); i++) { //大类
                    TreeNode root = nodes.get(i);
                    Dir rootname = (Dir) root.getContent();
                    if (rootname.dirName.equals(name)) {
                        root.setSel(true);
                        if (root.getChildList().size() > 0) {
                            for (int s = 0; s < root.getChildList().size(); s++) { //中类
                                TreeNode two = (TreeNode) root.getChildList().get(s);
                                two.setSel(false);
                                if (two.getChildList().size() > 0) {
                                    for (int x = 0; x < two.getChildList().size(); x++) { //小类
                                        TreeNode three = (TreeNode) two.getChildList().get(x);
                                        three.setSel(false);
                                    }
                                }
                            }
                        }
                    } else {
                        root.setSel(false);
                        if (root.getChildList().size() > 0) {
                            for (int s = 0; s < root.getChildList().size(); s++) { //中类
                                TreeNode two = (TreeNode) root.getChildList().get(s);
                                Dir twoname = (Dir) two.getContent();
                                if (twoname.dirName.equals(name)) {
                                    two.setSel(true);
                                    if (two.getChildList().size() > 0) {
                                        for (int x = 0; x < two.getChildList().size(); x++) { //小类
                                            TreeNode three = (TreeNode) two.getChildList().get(x);
                                            three.setSel(false);
                                        }
                                    }
                                } else {
                                    two.setSel(false);
                                    if (two.getChildList().size() > 0) {
                                        for (int x = 0; x < two.getChildList().size(); x++) {//小类
                                            TreeNode three = (TreeNode) two.getChildList().get(x);
                                            three.setSel(false);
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
            public void onSelFile(boolean selFile, String name, String id) {//小类请求
                cls_id = id;
                no_page = HttpUrlApi.No_Page;
                refuts.setNoMoreData(false);
                cls_name = name;
                for (int i = 0; i < nodes.size(); i++) { //大类
                    TreeNode root = nodes.get(i);
                    root.setSel(false);
                    for (int s = 0; s < root.getChildList().size(); s++) { //中类
                        TreeNode two = (TreeNode) root.getChildList().get(s);
                        two.setSel(false);
                        for (int x = 0; x < two.getChildList().size(); x++) { //小类
                            TreeNode three = (TreeNode) two.getChildList().get(x);
                            File threename = (File) three.getContent();
                            if (threename.fileName.equals(name)) {
                                three.setSel(true);
                            } else {
                                three.setSel(false);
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
     * 右边适配器
     */
    private void dataAdapter(VipBodyBean vipBodyBean, boolean isAdapterAddData) {
        //添加数据
        if (isAdapterAddData) {
            for (int i = 0; i < vipBodyBean.data.size(); i++) {
                rightdataBean.add(vipBodyBean.data.get(i));
            }
        } else {
            rightdataBean = new ArrayList<>();
            // The empty list made above is discarded at once. rightdataBean then refers to the
            // response's own list, so later appends and deletions change that list.
            rightdataBean = vipBodyBean.data;
        }
        adapter.setNewData(rightdataBean);
        adapter.notifyDataSetChanged();
        // The listeners are set again on every load. The clicked row is read from the adapter's
        // current data by position.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                VipBodyBean.DataBean item = (VipBodyBean.DataBean) baseQuickAdapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.tx_updata:
                        // Edit mode opens the editor for this member with addOrUpData 1 and waits
                        // for result VIP1107. Pick mode puts the member's id, name, balance,
                        // points and sx_money on the launching intent and returns it with result
                        // code VIP1117.
                        if (selOrUpData == 0) {
                            Bundle bundle = new Bundle();
                            bundle.putString("cls_id", cls_id + "");
                            bundle.putString("cls_name", cls_name + "");
                            bundle.putString("vip_id", item.vip_id + "");
                            bundle.putInt("addOrUpData", 1);
                            readyGoForResult(VipUpDataActivity.class, BaseRequestCode.VIP1107, bundle);
                        } else {
                            Intent intent = getIntent();
                            intent.putExtra("vipId", item.vip_id + "");
                            intent.putExtra("vipName", item.vip_name + "");
                            intent.putExtra("vipPrice", item.yf_now_money + "");
                            intent.putExtra("vipJf", item.now_jf + "");
                            intent.putExtra("vipSxje", item.sx_money + "");
                            setResult(BaseRequestCode.VIP1117, intent);
                            finish();
                        }
                        break;
                }
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Tapping the row itself opens the detail screen in either mode.
                VipBodyBean.DataBean item = (VipBodyBean.DataBean) baseQuickAdapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("vipId", item.vip_id + "");
                bundle.putString("vipName", item.vip_name + "");
                bundle.putString("vipPrice", item.yf_now_money + "");
                bundle.putString("vipJf", item.now_jf + "");
                startAcitvity(Vip_DetialActivity.class, bundle);
            }
        });
        if (vipBodyBean.data.size() > 0) {
            // The footer shows the current page over the server's total, for example "当前页码:2/5页".
            txButomTx.setText("当前页码:" + no_page + "/" + vipBodyBean.data.get(0).tp + "页");
        }
    }

    /**
     * Des:筛选条件Dloag
     */
    private void queryConDloag() {
        // The dialog layout is inflated again on each open, so its checkboxes always start from
        // the saved flags.
        contentView = LayoutInflater.from(this).inflate(R.layout.dloag_item_querysel, null, false);
        ImageView img_finishDloag = (ImageView) contentView.findViewById(R.id.img_finishDloag);
        CheckBox tx_mhcx = (CheckBox) contentView.findViewById(R.id.tx_mhcx);
        CheckBox tx_fzc = (CheckBox) contentView.findViewById(R.id.tx_fzc);
        dialog = showDolag(this, contentView);
        // The saved values are set before the listeners are attached, so opening the dialog sends
        // no request.
        tx_mhcx.setChecked(ck_mh);
        tx_fzc.setChecked(ck_fzc);
        tx_mhcx.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Each toggle stores the flag and reloads page one at once. The dialog stays open.
                ck_mh = b;
                no_page = HttpUrlApi.No_Page;
                postData(0, true, false);
            }
        });
        tx_fzc.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                ck_fzc = b;
                no_page = HttpUrlApi.No_Page;
                postData(0, true, false);
            }
        });
        img_finishDloag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed and its reference dropped. The next open creates a new
                // one.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                    dialog = null;
                }
            }
        });
    }

    @OnClick({R.id.img_finish, R.id.tx_addData, R.id.tx_ss, R.id.img_sm, R.id.tx_saixuan, R.id.tx_bjfl})
    public void onClick(View view) {
        // Each case that launches a screen fills this one bundle.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.img_finish:
                finish();
                break;
            case R.id.tx_addData:
                // Without the vip_add permission the tap is ignored and nothing is shown.
                if (!BaseApp.queryQx(QxNameUtil.vip_add)) {
                    return;
                }
                // Add mode (addOrUpData 0) takes the current category so the new member can
                // default to it.
                bundle.putString("cls_id", cls_id + "");
                bundle.putString("cls_name", cls_name + "");
                bundle.putInt("addOrUpData", 0);
                readyGoForResult(VipUpDataActivity.class, BaseRequestCode.VIP1107, bundle);
                break;
            case R.id.tx_ss:
                // 新的查询从第一页开始
                no_page = HttpUrlApi.No_Page;
                postData(0, true, false);
                break;
            case R.id.tx_bjfl:
                // Opens the category picker for the member-level category type with no preselected
                // entry.
                bundle.putString("clsName", "会员等级");
                bundle.putString("clsSel", "");
                startAcitvity(SelClassActivity.class, bundle);
                break;
            case R.id.img_sm:
                // Scanning starts only from onRequestPermissionsResult, after both permissions are
                // granted.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, BaseRequestCode.hwsmCode);
                break;
            case R.id.tx_saixuan:
                queryConDloag();
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Both the camera and storage grants are required. The result array's length must also
        // equal PERMISSIONS_LENGTH, or nothing happens.
        if (requestCode == BaseRequestCode.hwsmCode && grantResults.length == BaseRequestCode.PERMISSIONS_LENGTH) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                // Starts the HMS scan screen for the listed 2D and linear formats. Its result
                // comes back in onActivityResult under hwsmCode9001.
                ScanUtil.startScan(this,
                        BaseRequestCode.hwsmCode9001,
                        new HmsScanAnalyzerOptions.Creator().setHmsScanTypes(HmsScan.QRCODE_SCAN_TYPE,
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
        // The editor's outcome is matched on resultCode, not requestCode. A "del" extra holding a
        // vip_id removes that row locally. No extra means the member was saved, so the list is
        // reloaded.
        if (resultCode == BaseRequestCode.VIP1107) {
            String del = data.getStringExtra("del");
            if (TextUtils.isEmpty(del)) {
                postData(0, true, false);
            } else {
                if (rightdataBean.size() > 0) {
                    for (int i = 0; i < rightdataBean.size(); i++) {
                        if (rightdataBean.get(i).vip_id.equals(del)) {
                            rightdataBean.remove(i);
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        }
        // This handles a chooser answer for request 0 through the uploadFile callback. The
        // callback receives the picked Uri, or null on cancel, and is then cleared so it fires
        // only once.
        if (resultCode == RESULT_OK) {//选择图片之后的回调
            if (requestCode == 0) {
                Uri result = null;
                if (uploadFile != null) {
                    if (data != null && resultCode == RESULT_OK) {
                        result = data.getData();
                    }
                    uploadFile.onReceiveValue(result);
                    uploadFile = null;
                }
            }
        } else if (resultCode == RESULT_CANCELED) {
            if (uploadFile != null) {
                uploadFile.onReceiveValue(null);
                uploadFile = null;
            }
        }
        if (resultCode == RESULT_OK && data != null) {
            // A scanned code takes the same path as a typed search: it fills the box and clicks
            // the search button, which resets to page one.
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
     * 动态注册广播
     */
    private void initBroadcastReceiver() {
        // Listens for the scan broadcast actions of several handheld scanner types. The receiver
        // passes each decoded code to notifynThread.
        setOnReceive = new ScanCodeBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        /*扫码设备的广播动作*/
        filter.addAction("com.android.scancontext");
        filter.addAction("android.intent.action.SCANRESULT");
        filter.addAction("com.sunmi.scanner.ACTION_DATA_CODE_RECEIVED");
        registerReceiver(setOnReceive, filter);
        setOnReceive.setOnReceive(this);
    }

    @Override
    public void notifynThread(String code) {
        // A hardware scan fills the search box and runs the search in the same way as a camera
        // scan.
        edPm.setText("" + code);
        txSs.performClick();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in getData.
        unregisterReceiver(setOnReceive);
    }
}
