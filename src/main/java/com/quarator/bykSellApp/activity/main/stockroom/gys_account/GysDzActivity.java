/*
 * Shows a category tree next to a paged list of entries, and loads both through POST queries made
 * with RetrofitUtils. getData sets up the list adapter and the scanner receiver, then requests the
 * categories and the first page. The tree callbacks store the chosen cls_id and cls_name, clear
 * the search box and run a fresh list query. Search text can also come from a camera scan or a
 * hardware scanner broadcast; both fill edPm and then click the search button. The filter dialog
 * changes ck_mh and ck_fzc, which postClsDataInfo sends as Y/N flags, and tapping a row opens
 * another screen for a result.
 */
package com.quarator.bykSellApp.activity.main.stockroom.gys_account;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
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
import com.quarator.bykSellApp.base.BaseActivity;
import com.quarator.bykSellApp.base.BaseApp;
import com.quarator.bykSellApp.base.BaseRequestCode;
import com.quarator.bykSellApp.bean.bodyBean.ClsBodyBean;
import com.quarator.bykSellApp.bean.bodyBean.GysInfoBodyBean;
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Implements OnReceiveCode so the ScanCodeBroadcastReceiver registered in initBroadcastReceiver
 * can pass decoded text to notifynThread.
 */
public class GysDzActivity extends BaseActivity implements ScanCodeBroadcastReceiver.OnReceiveCode {

    /**
     * Working buckets for inClassData. Category rows are sorted into these by cls_id length, and
     * all three are cleared on every rebuild, so they hold only the latest response.
     */
    List<ClsDataBean> firstClass = new ArrayList<ClsDataBean>() {
    };
    List<ClsDataBean> twoClass = new ArrayList<ClsDataBean>() {
    };
    List<ClsDataBean> threeClass = new ArrayList<ClsDataBean>() {
    };
    /**
     * Both are sent as strings with every list query. no_page goes back to HttpUrlApi.No_Page when
     * the category or a filter changes, and it is capped at the total page count tp when appended
     * rows arrive.
     */
    int page_size = HttpUrlApi.Page_Size;
    int no_page = HttpUrlApi.No_Page;

    /**
     * Filter flags changed by the filter dialog. ck_mh true sends mh_yn=Y. ck_fzc is inverted in
     * the request: true sends zc_yn=N, and false, the default, sends zc_yn=Y.
     */
    boolean ck_mh = true;
    boolean ck_fzc = false;
    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.img_sm)
    ImageView imgSm;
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
    @BindView(R.id.refuts)
    SmartRefreshLayout refuts;
    @BindView(R.id.tx_butomTx)
    TextView txButomTx;

    /**
     * Roots of the category tree. inClassData rebuilds them, and every tree click callback walks
     * them to move the selection mark.
     */
    private List<TreeNode> nodes;
    private TreeViewAdapter treeViewAdapter;
    /**
     * "00" matches the id of the fixed first tree entry, so the first category and list queries go
     * out for that entry.
     */
    private String cls_id = "00"; //分类id
    private String cls_name;
    private GysInfoBodyBean gysInfoBodyBean;
    /**
     * Rows shown in the list. dataAdapter replaces them on a fresh query and appends to them when
     * a page is loaded with isResLoad true.
     */
    private List<GysInfoBodyBean.DataBean> rightdataBean = new ArrayList<>();
    private GysDz_RightAdapter adapter;
    //扫描枪
    private ScanCodeBroadcastReceiver setOnReceive;
    /**
     * onActivityResult delivers a Uri or null to this callback once and then sets it to null.
     */
    private ValueCallback<Uri> uploadFile;
    private BaseCircleDialog show;

    /**
     * Hold the filter dialog built by queryConDloag. dialog is set to null after the close icon
     * dismisses it.
     */
    private View contentView;
    private Dialog dialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gys_dz;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

    @Override
    protected void getData() {
        rcFlDetialList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new GysDz_RightAdapter(this);
        rcFlDetialList.setAdapter(adapter);

        initBroadcastReceiver();

        //获取类别信息
        postGysClassInfo(cls_id, true);
        //获取分页数据
        postData(0, true, false);
    }

    @Override
    protected void getViewsClick() {

    }

    //获取请求的数据
    private void postData(int type, boolean isShowDloag, boolean isResLoad) {
        // Only type 0 sends anything. It uses the filter flags, the search box text, cls_id and
        // the paging values. isShowDloag is passed on to RetrofitUtils, and isResLoad tells the
        // success handler whether to append rows or replace them.
        switch (type) {
            case 0:
                //供应商分页列表信息
                postClsDataInfo(ck_mh, ck_fzc, "" + edPm.getText().toString(), cls_id, page_size + "", no_page + "", isShowDloag, isResLoad);
                break;
            default:

                break;
        }
    }

    //获取供应商分类信息
    private void postGysClassInfo(String cls_id, boolean isShowDloag) {
        // Asks for every category (oper ALL) for the stored mall_id. BaseApp.setPost wraps the
        // JSON body together with the Get_Gys_Cls_Info code before it is posted.
        GysInfoBean bean = new GysInfoBean();
        bean.oper = "ALL";
        bean.mall_id = SPUtils.getString("mall_id", "");
        bean.cls_id = cls_id;

        Gson gson = new Gson();
        String data = gson.toJson(bean);

        String json = BaseApp.setPost(data, HttpUrlApi.Get_Gys_Cls_Info);
        String user_ip = SPUtils.getString("user_ip", "");
        // The address is built from the stored user_ip. isShowDloag controls whether a loading
        // dialog is shown.
        RetrofitUtils.setPost(HttpUrlApi.httpl + user_ip + HttpUrlApi.dk1800 + HttpUrlApi.bykSellQueryApi, json, this, isShowDloag, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String text) {
                ClsBodyBean clsBean = gson.fromJson(text, ClsBodyBean.class);
                // An empty category list leaves the current tree and cls_id as they were, because
                // inClassData is not called.
                if (clsBean.data.size() > 0) {
                    inClassData(clsBean);
                }
            }

            @Override
            public void Error(String text) {
                // Failures only show a toast; the tree and the list stay unchanged.
                showTostView(text);
            }

            @Override
            public void ErrorNoNetWork(String nonetwork) {
                showTostView(nonetwork);
            }
        });
    }

    //获取供应商分页信息
    private void postClsDataInfo(boolean isMh, boolean isFtZc, String search_str, String cls_id, String pagesize, String nowpage, boolean isShowDloag, boolean isResLoad) {
        // Builds one page request (oper GYS_LIST) from the search text, category and paging
        // strings. The response is parsed into GysInfoBodyBean, and its first row carries the
        // total page count tp.
        GysInfoBean bean = new GysInfoBean();
        bean.oper = "GYS_LIST";
        bean.mall_id = SPUtils.getString("mall_id", "");
        bean.search_str = search_str;
        bean.cls_id = cls_id;
        bean.page_size = pagesize;
        bean.now_page = nowpage;
        if (isMh) {
            bean.mh_yn = "Y";
        } else {
            bean.mh_yn = "N";
        }
        if (isFtZc) {
            bean.zc_yn = "N";
        } else {
            bean.zc_yn = "Y";
        }

        Gson gson = new Gson();
        String data = gson.toJson(bean);

        String json = BaseApp.setPost(data, HttpUrlApi.Get_Gys_Info);
        String user_ip = SPUtils.getString("user_ip", "");
        RetrofitUtils.setPost(HttpUrlApi.httpl + user_ip + HttpUrlApi.dk1800 + HttpUrlApi.bykSellQueryApi, json, this, isShowDloag, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String text) {
                gysInfoBodyBean = gson.fromJson(text, GysInfoBodyBean.class);
                // There are three outcomes. Rows go to dataAdapter. An empty page while appending
                // tells the refresh layout there is no more data. An empty fresh query installs a
                // new adapter with an empty view, so the old rows disappear.
                if (gysInfoBodyBean.data.size() > 0) {
                    dataAdapter(gysInfoBodyBean, isResLoad);
                    // When appending, no_page is clamped to tp. For example, no_page 3 with tp "2"
                    // sets no_page to 2 and ends load-more. Integer.parseInt throws if tp is not a
                    // decimal integer.
                    if (isResLoad) {
                        int tp = Integer.parseInt(gysInfoBodyBean.data.get(0).tp);
                        if (no_page >= tp) {
                            no_page = tp;
                            refuts.finishLoadMoreWithNoMoreData();
                        }
                    }
                } else {
                    if (isResLoad) {
                        refuts.finishLoadMoreWithNoMoreData();
                    } else {
                        View adapnull = AdapterCommon.adpnull(GysDzActivity.this, getString(R.string.this_no_gysfl));
                        // A new adapter is set instead of clearing the old one. The row listeners
                        // that dataAdapter adds are not on it until the next non-empty response.
                        adapter = new GysDz_RightAdapter(GysDzActivity.this);
                        rcFlDetialList.setAdapter(adapter);
                        adapter.setEmptyView(adapnull);
                    }
                }
            }

            @Override
            public void Error(String text) {
                showTostView(text);
            }

            @Override
            public void ErrorNoNetWork(String nonetwork) {
                showTostView(nonetwork);
            }
        });
    }

    //树型分类
    private void inClassData(ClsBodyBean bean) {
        // Rebuilding the tree resets the current category to the fixed first entry, which matches
        // the selection mark set below.
        cls_id = "00";
        //第一级
        nodes = new ArrayList<>();
        firstClass.clear();
        twoClass.clear();
        threeClass.clear();

        // Fixed first entry with id "00". It is added before any row, so it always becomes
        // nodes[0], and so the nodes.get(0) call below cannot fail. It gets children only if some
        // row gives "00" as its p_cls_id.
        ClsDataBean daBean = new ClsDataBean("00", "全部分类", "00", "全部门店");
        firstClass.add(daBean);

        if (bean != null && bean.data.size() > 0) {
            for (int i = 0; i < bean.data.size(); i++) {
                // Rows are sorted by cls_id length: 4 characters go to level one, 6 to level two
                // and 8 to level three. Rows of any other length are dropped.
                if (bean.data.get(i).cls_id.length() == 04) {
                    firstClass.add(new ClsDataBean(bean.data.get(i).cls_id,
                            bean.data.get(i).cls_name,
                            bean.data.get(i).p_cls_id,
                            bean.data.get(i).s_cls_name));
                } else if (bean.data.get(i).cls_id.length() == 06) {
                    twoClass.add(new ClsDataBean(bean.data.get(i).cls_id,
                            bean.data.get(i).cls_name,
                            bean.data.get(i).p_cls_id,
                            bean.data.get(i).s_cls_name));
                } else if (bean.data.get(i).cls_id.length() == 8) {
                    threeClass.add(new ClsDataBean(bean.data.get(i).cls_id,
                            bean.data.get(i).cls_name,
                            bean.data.get(i).p_cls_id,
                            bean.data.get(i).s_cls_name));
                }
            }
        }
        if (firstClass.size() > 0) {
            for (int i = 0; i < firstClass.size(); i++) {
                // A child is attached where its p_cls_id equals the parent's cls_id, so rows
                // without a matching parent never show. For example, rows 0101, 010101 (parent
                // 0101) and 01010101 (parent 010101) give Dir 0101 > Dir 010101 > File 01010101.
                // Levels one and two become Dir nodes and level three becomes File nodes.
                TreeNode<Dir> root = new TreeNode<>(new Dir(firstClass.get(i).cls_name + "", firstClass.get(i).cls_id));
                if (twoClass.size() > 0) {
                    for (int j = 0; j < twoClass.size(); j++) {
                        if (firstClass.get(i).cls_id.equals(twoClass.get(j).p_cls_id)) {
                            TreeNode<Dir> child = new TreeNode<>(new Dir(twoClass.get(j).cls_name + "", twoClass.get(j).cls_id));
                            if (threeClass.size() > 0) {
                                for (int k = 0; k < threeClass.size(); k++) {
                                    if (twoClass.get(j).cls_id.equals(threeClass.get(k).p_cls_id)) {
                                        child.addChild(new TreeNode<>(new File(threeClass.get(k).cls_name + "", threeClass.get(k).cls_id)));
                                    }
                                }
                            }
                            root.addChild(child);
                        }
                    }
                }
                nodes.add(root);
            }
        }
        //第一项选中
        nodes.get(0).setSel(true);
        rcTreeList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // One binder for each node kind, so File and Dir contents each get their own row layout.
        treeViewAdapter = new TreeViewAdapter(nodes, Arrays.asList(new FileNodeBinder(), new DirectoryNodeBinder()));
        treeViewAdapter.setOnTreeNodeListener(new TreeViewAdapter.OnTreeNodeListener() {
            @Override
            public boolean onClick(TreeNode node, RecyclerView.ViewHolder holder, String name, String id) {
                // Non-leaf clicks go to onToggle. Leaf clicks store the id and name, restart
                // paging and then move the selection mark themselves.
                if (!node.isLeaf()) {
                    //Update and toggle the node.
                    onToggle(node.isExpand(), holder, name, id);
                } else {
                    cls_id = id;
                    no_page = HttpUrlApi.No_Page;
                    cls_name = name;
                    //一级
                    for (int i = 0; i < nodes.size(); i++) {
                        TreeNode root = nodes.get(i);
                        if (((Dir) root.getContent()).dirName.equals(name)) {
                            root.setSel(true);
                            if (root.getChildList().size() > 0) {
                                for (int j = 0; j < root.getChildList().size(); j++) {
                                    TreeNode child = (TreeNode) root.getChildList().get(j);
                                    child.setSel(false);
                                    if (child.getChildList().size() > 0) {
                                        for (int k = 0; k < child.getChildList().size(); k++) {
                                            TreeNode second = (TreeNode) child.getChildList().get(k);
                                            second.setSel(false);
                                        }
                                    }
                                }
                            }
                        } else {
                            root.setSel(false);
                            if (root.getChildList().size() > 0) {
                                for (int j = 0; j < root.getChildList().size(); j++) {
                                    TreeNode child = (TreeNode) root.getChildList().get(j);

                                    if (((Dir) child.getContent()).dirName.equals(name)) {
                                        child.setSel(true);
                                        if (child.getChildList().size() > 0) {
                                            for (int k = 0; k < child.getChildList().size(); k++) {
                                                TreeNode second = (TreeNode) child.getChildList().get(k);
                                                second.setSel(false);
                                            }
                                        }
                                    } else {
                                        child.setSel(false);
                                        if (child.getChildList().size() > 0) {
                                            for (int k = 0; k < child.getChildList().size(); k++) {
                                                TreeNode second = (TreeNode) child.getChildList().get(k);
                                                second.setSel(false);
                                            }
                                        }
                                    }

                                }
                            }
                        }
                    }
                    // The search text is cleared before the query, so picking a category lists the
                    // whole category and not the old search.
                    edPm.setText("");
                    postData(0, true, false);
                    treeViewAdapter.notifyDataSetChanged();
                }

                return false;
            }

            @Override
            public void onToggle(boolean isExpand, RecyclerView.ViewHolder holder, String name, String id) {
                // Expanding or collapsing also selects the node. It does the same id, name and
                // page reset and the same name-matched marking as a leaf click, then sends a fresh
                // query.
                cls_id = id;
                no_page = HttpUrlApi.No_Page;
                cls_name = name;
                //一级
                for (int i = 0; i < nodes.size(); i++) {
                    TreeNode root = nodes.get(i);
                    if (((Dir) root.getContent()).dirName.equals(name)) {
                        root.setSel(true);
                        if (root.getChildList().size() > 0) {
                            for (int j = 0; j < root.getChildList().size(); j++) {
                                TreeNode child = (TreeNode) root.getChildList().get(j);
                                child.setSel(false);
                                if (child.getChildList().size() > 0) {
                                    for (int k = 0; k < child.getChildList().size(); k++) {
                                        TreeNode second = (TreeNode) child.getChildList().get(k);
                                        second.setSel(false);
                                    }
                                }
                            }
                        }
                    } else {
                        root.setSel(false);
                        if (root.getChildList().size() > 0) {
                            for (int j = 0; j < root.getChildList().size(); j++) {
                                TreeNode child = (TreeNode) root.getChildList().get(j);

                                if (((Dir) child.getContent()).dirName.equals(name)) {
                                    child.setSel(true);
                                    if (child.getChildList().size() > 0) {
                                        for (int k = 0; k < child.getChildList().size(); k++) {
                                            TreeNode second = (TreeNode) child.getChildList().get(k);
                                            second.setSel(false);
                                        }
                                    }
                                } else {
                                    child.setSel(false);
                                    if (child.getChildList().size() > 0) {
                                        for (int k = 0; k < child.getChildList().size(); k++) {
                                            TreeNode second = (TreeNode) child.getChildList().get(k);
                                            second.setSel(false);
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
            public void onSelDer(boolean isSelDer, String name, String id) {
                cls_id = id;
                cls_name = name;
                //二级
                for (int i = 0; i < nodes.size(); i++) {
                    TreeNode root = nodes.get(i);
                    if (((Dir) root.getContent()).dirName.equals(name)) {
                        root.setSel(true);
                        if (root.getChildList().size() > 0) {
                            for (int j = 0; j < root.getChildList().size(); j++) {
                                TreeNode child = (TreeNode) root.getChildList().get(j);
                                child.setSel(false);
                                if (child.getChildList().size() > 0) {
                                    for (int k = 0; k < child.getChildList().size(); k++) {
                                        TreeNode second = (TreeNode) child.getChildList().get(k);
                                        second.setSel(false);
                                    }
                                }
                            }
                        }
                    } else {
                        root.setSel(false);
                        if (root.getChildList().size() > 0) {
                            for (int j = 0; j < root.getChildList().size(); j++) {
                                TreeNode child = (TreeNode) root.getChildList().get(j);

                                if (((Dir) child.getContent()).dirName.equals(name)) {
                                    child.setSel(true);
                                    if (child.getChildList().size() > 0) {
                                        for (int k = 0; k < child.getChildList().size(); k++) {
                                            TreeNode second = (TreeNode) child.getChildList().get(k);
                                            second.setSel(false);
                                        }
                                    }
                                } else {
                                    child.setSel(false);
                                    if (child.getChildList().size() > 0) {
                                        for (int k = 0; k < child.getChildList().size(); k++) {
                                            TreeNode second = (TreeNode) child.getChildList().get(k);
                                            second.setSel(false);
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
            public void onSelFile(boolean isSelFile, String name, String id) {
                cls_id = id;
                cls_name = name;
                //三级
                for (int i = 0; i < nodes.size(); i++) {
                    TreeNode root = nodes.get(i);
                    root.setSel(false);
                    for (int j = 0; j < root.getChildList().size(); j++) {
                        TreeNode child = (TreeNode) root.getChildList().get(j);
                        child.setSel(false);
                        for (int k = 0; k < child.getChildList().size(); k++) {
                            TreeNode second = (TreeNode) child.getChildList().get(k);
                            File fil = (File) second.getContent();
                            if (fil.fileName.equals(name)) {
                                second.setSel(true);
                            } else {
                                second.setSel(false);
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

    //填充供应商列表
    private void dataAdapter(GysInfoBodyBean bean, boolean isRef) {
        if (isRef) {
            for (int i = 0; i < bean.data.size(); i++) {
                rightdataBean.add(bean.data.get(i));
            }
        } else {
            rightdataBean = new ArrayList<>();
            rightdataBean = bean.data;
        }
        adapter.setNewData(rightdataBean);
        adapter.notifyDataSetChanged();

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                GysInfoBodyBean.DataBean dataBean = (GysInfoBodyBean.DataBean) adapter.getData().get(position);
                switch (view.getId()) {
                    // The row's action view opens GysAccountActivity with gys_id. The request code
                    // GYSJS7001 sends the result back to onActivityResult.
                    case R.id.tx_fukuan:
                        Bundle bundle = new Bundle();
                        bundle.putString("gys_id",dataBean.gys_id+"");
                        readyGoForResult(GysAccountActivity.class,BaseRequestCode.GYSJS7001,bundle);
                        break;
                }
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A row tap sends gys_id, wl_money and gys_name as strings. The + "" concatenation
                // turns a null field into the text "null" instead of throwing.
                GysInfoBodyBean.DataBean dataBean = (GysInfoBodyBean.DataBean) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("gys_id",dataBean.gys_id+"");
                bundle.putString("wl_money",dataBean.wl_money+"");
                bundle.putString("gys_name",dataBean.gys_name+"");
                readyGoForResult(Gys_ZkDetialActivity.class,BaseRequestCode.GYSJS7001,bundle);
            }
        });

        // Footer shows no_page over tp from the first row; for example, no_page 1 and tp "5" show
        // 1/5.
        if (bean.data.size() > 0) {
            txButomTx.setText("当前页码:" + no_page + "/" + bean.data.get(0).tp + "页");
        }
    }

    //查询条件
    private void queryConDloag() {
        // Builds the filter dialog each time it opens, with the checkboxes starting from ck_mh and
        // ck_fzc. setChecked runs before the listeners are attached, so opening the dialog does
        // not fire a query. Each later toggle stores the flag, restarts paging and queries again
        // at once.
        contentView = LayoutInflater.from(this).inflate(R.layout.dloag_item_querysel, null, false);
        ImageView img_finishDloag = contentView.findViewById(R.id.img_finishDloag);
        CheckBox cbox_gm = contentView.findViewById(R.id.tx_mhcx);
        CheckBox cbox_fzc = contentView.findViewById(R.id.tx_fzc);

        dialog = showDolag(GysDzActivity.this, contentView);

        cbox_gm.setChecked(ck_mh);
        cbox_fzc.setChecked(ck_fzc);
        cbox_gm.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ck_mh = isChecked;
                no_page = HttpUrlApi.No_Page;
                postData(0, true, false);
            }
        });

        cbox_fzc.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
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
                // The isShowing check avoids dismissing twice. dialog is set to null so the next
                // open builds a fresh one.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                    dialog = null;
                }
            }
        });
    }

    @OnClick({R.id.img_finish, R.id.img_sm, R.id.tx_saixuan, R.id.tx_ss})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.img_finish: //返回
                finish();
                break;
            case R.id.img_sm: //扫码
                // 申请相机权限
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, BaseRequestCode.hwsmCode);
                break;
            case R.id.tx_saixuan: //筛选
                //查询条件
                queryConDloag();
                break;
            case R.id.tx_ss: //搜索
                postData(0, true, false);
                break;
        }
    }

    // 申请存储、相机权限后回调
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Scanning starts only when the request code matches, the result count equals
        // PERMISSIONS_LENGTH, and the entries at index 0 and 1 are both granted. A denial does
        // nothing visible. Scanning accepts QR and Data Matrix codes as well as several
        // one-dimensional barcode formats.
        if (requestCode == BaseRequestCode.hwsmCode && grantResults.length == BaseRequestCode.PERMISSIONS_LENGTH
                && grantResults[0] == PackageManager.PERMISSION_GRANTED
                && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
            // 当权限被授予时，调用相应的function
            ScanUtil.startScan(this, BaseRequestCode.hwsmCode9001, new HmsScanAnalyzerOptions.Creator().setHmsScanTypes(
                    HmsScan.QRCODE_SCAN_TYPE, HmsScan.DATAMATRIX_SCAN_TYPE, HmsScan.CODE128_SCAN_TYPE
                    , HmsScan.CODE39_SCAN_TYPE, HmsScan.CODE93_SCAN_TYPE, HmsScan.CODABAR_SCAN_TYPE
                    , HmsScan.EAN13_SCAN_TYPE, HmsScan.EAN8_SCAN_TYPE).create());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any return whose resultCode equals GYSJS7001 runs the list query again with the current
        // settings.
        if (resultCode == BaseRequestCode.GYSJS7001) {
            postData(0, true, false);
        }
        // The uploadFile callback gets one value, a Uri on success or null on cancel, and is then
        // set to null so it is used only once.
        if (resultCode == RESULT_OK) {
            if (requestCode == 0 && uploadFile != null) {
                Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
                uploadFile.onReceiveValue(result);
                uploadFile = null;
            }
        } else if (resultCode == RESULT_CANCELED && uploadFile != null) {
            uploadFile.onReceiveValue(null);
            uploadFile = null;
        }

        // 接收扫描结果
        if (resultCode == RESULT_OK && data != null && requestCode == BaseRequestCode.hwsmCode9001) {
            HmsScan hmsScan = data.getParcelableExtra("SCAN_RESULT");
            if (hmsScan != null) {
                // 展示解码结果
                edPm.setText(hmsScan.getOriginalValue() + "");

                txSs.performClick();
            }
        }
    }

    //硬扫描枪广播
    private void initBroadcastReceiver() {
        // Listens for three scanner broadcast actions. setOnReceive(this) routes each decoded code
        // to notifynThread, and onDestroy undoes the registration.
        setOnReceive = new ScanCodeBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.android.scancontext");
        filter.addAction("android.intent.action.SCANRESULT");
        filter.addAction("com.sunmi.scanner.ACTION_DATA_CODE_RECEIVED");
        registerReceiver(setOnReceive, filter);
        setOnReceive.setOnReceive(this);
    }

    @Override
    public void notifynThread(String code) {
        edPm.setText(code + "");

        txSs.performClick();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(setOnReceive);
    }
}
