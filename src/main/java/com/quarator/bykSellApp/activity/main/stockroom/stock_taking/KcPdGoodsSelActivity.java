/*
 * Lets the user pick goods for the stock-taking document named by dh_id and record a counted
 * quantity for each. On start it loads the category list into a three-level tree on the left and
 * the first page of goods on the right. Picking a leaf category, searching, scanning or changing a
 * filter checkbox reloads the goods through kcAddProPostData, whose results reach rightdataBean
 * through dataAdapter. Tapping a goods row opens a keypad dialog whose buttons send ADD, EDIT or
 * DEL through kcQueryProPostData, which then updates that row's pro_num and the running totals.
 * Every reload reads the shared query state: cls_id, no_page, ck_mh, ck_fzc and the search box
 * text.
 */
package com.quarator.bykSellApp.activity.main.stockroom.stock_taking;

import android.Manifest;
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
import com.quarator.bykSellApp.activity.main.stockroom.stock_taking.adapter.PdSel_ListAdapter;
import com.quarator.bykSellApp.base.BaseActivity;
import com.quarator.bykSellApp.base.BaseApp;
import com.quarator.bykSellApp.base.BaseRequestCode;
import com.quarator.bykSellApp.bean.bodyBean.ClsBodyBean;
import com.quarator.bykSellApp.bean.bodyBean.GwcSelGoodsBodyBean;
import com.quarator.bykSellApp.bean.bodyBean.PdCzBodyBean;
import com.quarator.bykSellApp.bean.bodyBean.PdGoodsBodyBean;
import com.quarator.bykSellApp.bean.localBean.ClsDataBean;
import com.quarator.bykSellApp.bean.postBean.GysInfoBean;
import com.quarator.bykSellApp.bean.postBean.KcPdPostBean;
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
 * Implements OnReceiveCode so the broadcast receiver registered in initBroadcastReceiver can hand
 * scanned codes to notifynThread.
 */
public class KcPdGoodsSelActivity extends BaseActivity implements ScanCodeBroadcastReceiver.OnReceiveCode{

    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.ed_pm)
    EditText edPm;
    @BindView(R.id.img_sm)
    ImageView imgSm;
    @BindView(R.id.rc_tree_list)
    RecyclerView rcTreeList;
    @BindView(R.id.rc_flDetial_list)
    RecyclerView rcFlDetialList;
    @BindView(R.id.tx_pro_ztotal_num)
    TextView txProZtotalNum;
    @BindView(R.id.tx_pro_ztotal_price)
    TextView txProZtotalPrice;
    @BindView(R.id.tx_ss)
    TextView txSs;
    @BindView(R.id.tx_okShop)
    TextView txOkShop;
    @BindView(R.id.refuts)
    SmartRefreshLayout refuts;
    @BindView(R.id.tx_saixuan)
    ImageView txSaixuan;
    /**
     * firstClass, twoClass and threeClass hold the category rows split by id length in
     * inClassData. They are cleared and refilled on every load, and firstClass always starts with
     * the fixed entry whose id is 00.
     */
    List<ClsDataBean> firstClass = new ArrayList<ClsDataBean>() {{
    }};
    List<ClsDataBean> twoClass = new ArrayList<ClsDataBean>() {{
    }};
    List<ClsDataBean> threeClass = new ArrayList<ClsDataBean>() {{
    }};
    //返回多个节点
    private List<TreeNode> nodes;
    /**
     * Built anew by each inClassData call and attached to rcTreeList; every selection handler
     * calls notifyDataSetChanged on it after changing the node marks.
     */
    private TreeViewAdapter treeViewAdapter;

    /**
     * page_size is sent unchanged with every goods query.
     */
    int page_size = HttpUrlApi.Page_Size;
    /**
     * no_page is sent as now_page. Each fresh query resets it to HttpUrlApi.No_Page, load-more
     * raises it by one before asking, and a failed load-more lowers it again.
     */
    int no_page = HttpUrlApi.No_Page;

    private PdSel_ListAdapter adapter;
    private int ck_sel;
    private GwcSelGoodsBodyBean gwcSelGoodsBodyBean;
    private BaseCircleDialog show;

    //商品分類id
    private String cls_id = "00";
    /**
     * Backing list of the goods adapter. A first-page load replaces it with the response list, and
     * load-more appends to it. Count requests edit the pro_num of its rows in place, so the
     * adapter shows the change after a notify.
     */
    private List<PdGoodsBodyBean.DataBean> rightdataBean = new ArrayList<>();


    private String in_out_mark = "1";
    private String user_id = "";
    /**
     * Registered in initBroadcastReceiver during getData and unregistered in onDestroy, so those
     * two calls stay paired.
     */
    private ScanCodeBroadcastReceiver setOnReceive;
    /**
     * Id of the stock-taking document, sent with every goods query and count request; it is
     * replaced by the intent extra in getData.
     */
    private String dh_id = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_kc_pd_goods_sel;
    }

    /**
     * The goods adapter is created and attached before kcAddProPostData runs, because that
     * request's success handler writes into adapter. The category load and the goods load start
     * together and each one fills only its own list, so they may finish in either order.
     */
    @Override
    protected void getData() {
        // getStringExtra gives null when the extra is absent, and the "" + dh_id concatenations
        // later would then send the text null.
        dh_id = getIntent().getStringExtra("dh_id");

        rcFlDetialList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new PdSel_ListAdapter(this);
        rcFlDetialList.setAdapter(adapter);
        initBroadcastReceiver();

        in_out_mark = getIntent().getStringExtra("in_out_mark");
        user_id = getIntent().getStringExtra("user_id");
        // Loads the categories under the id 00 with a progress dialog; inClassData sets cls_id
        // back to 00 so the goods query matches the preselected root.
        postGysClassInfo(cls_id, true);
        // First page of goods, shown with a progress dialog and treated as a fresh list rather
        // than an append.
        kcAddProPostData(true, false);


    }

    @Override
    protected void getViewsClick() {

        refuts.setEnableLoadMore(true);//是否启用上拉加载功能
        refuts.setEnableAutoLoadMore(false);//是否在列表不满一页时候开启上拉加载功能

        // Load-more raises no_page before the request so it asks for the next page. finishLoadMore
        // is called at once, not when the response arrives. Refresh resets the page, reloads
        // without a dialog, and calls setNoMoreData(false) so an earlier no-more-data state does
        // not block later load-more.
        refuts.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                no_page++;
                kcAddProPostData(false, true);
                refuts.finishLoadMore(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                no_page = HttpUrlApi.No_Page;
                kcAddProPostData(false, false);

                refuts.setNoMoreData(false);
                refuts.finishRefresh(true);
            }
        });
        // Typing never searches by itself; the search runs on the tx_ss click. Only when the box
        // becomes empty does this watcher reset the page and reload, so clearing the text brings
        // back the unfiltered list. The edPm.setText("") calls made elsewhere in this class also
        // reach it.
        edPm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString())) {
                    no_page = HttpUrlApi.No_Page;
                    kcAddProPostData(true, false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * Builds a GysInfoBean with oper ALL, the stored mall_id and the given category id. It wraps
     * the bean with BaseApp.setPost and the Get_Pro_Cls_Info code and posts it to the address
     * built from httpl, the stored user_ip, dk1800 and bykSellQueryApi. The cls_id parameter hides
     * the field of the same name. Failures only show a toast.
     */
    private void postGysClassInfo(String cls_id, boolean isDialog) {
        GysInfoBean bean = new GysInfoBean();
        bean.oper = "ALL";
        bean.mall_id = SPUtils.getString("mall_id", "");
        bean.cls_id = cls_id;

        final Gson gson = new Gson();
        String json = BaseApp.setPost(gson.toJson(bean), HttpUrlApi.Get_Pro_Cls_Info);
        String shopIP = SPUtils.getString("user_ip", "");

        RetrofitUtils.setPost(HttpUrlApi.httpl
                        + shopIP
                        + HttpUrlApi.dk1800
                        + HttpUrlApi.bykSellQueryApi, json, KcPdGoodsSelActivity.this, isDialog,
                new RetrofitUtils.onSussceeOrError() {
                    @Override
                    public void Success(String result) {
                        ClsBodyBean bodyBean = gson.fromJson(result, ClsBodyBean.class);

                        // An empty category list leaves the previous tree and cls_id untouched;
                        // inClassData runs only when rows arrive.
                        if (bodyBean.data.size() > 0) {

                            inClassData(bodyBean);
                        }

                    }

                    @Override
                    public void Error(String message) {
                        showTostView(message);
                    }

                    @Override
                    public void ErrorNoNetWork(String message) {
                        showTostView(message);
                    }
                }
        );
    }

    /**
     * Rebuilds the whole tree from the response. It resets cls_id to 00, refills the three level
     * lists, links the levels by parent id, marks the first node as selected and attaches a new
     * TreeViewAdapter with its click handlers.
     */
    private void inClassData(ClsBodyBean bodyBean) {
        cls_id = "00";
        nodes = new ArrayList<>();
        firstClass.clear();
        twoClass.clear();
        threeClass.clear();
        // The fixed entry is added first so it becomes nodes.get(0), the node that gets selected
        // further down.
        ClsDataBean clsDataBean = new ClsDataBean("00", "全部分类", "00", "全部门店");
        firstClass.add(clsDataBean);
        if (bodyBean != null && bodyBean.data.size() > 0) {
            for (int i = 0; i < bodyBean.data.size(); i++) {
                // The level comes from the id length alone: 4 characters go to the first level, 6
                // to the second and 8 to the third. A row of any other length is dropped. For
                // example, a row with a 6-character cls_id goes into twoClass.
                if (bodyBean.data.get(i).cls_id.length() == 4) {
                    ClsDataBean firstBean = new ClsDataBean(
                            bodyBean.data.get(i).cls_id,
                            bodyBean.data.get(i).cls_name,
                            bodyBean.data.get(i).p_cls_id,
                            bodyBean.data.get(i).s_cls_name);
                    firstClass.add(firstBean);
                } else if (bodyBean.data.get(i).cls_id.length() == 6) {
                    ClsDataBean twoBean = new ClsDataBean(bodyBean.data.get(i).cls_id,
                            bodyBean.data.get(i).cls_name,
                            bodyBean.data.get(i).p_cls_id,
                            bodyBean.data.get(i).s_cls_name);
                    twoClass.add(twoBean);
                } else if (bodyBean.data.get(i).cls_id.length() == 8) {
                    ClsDataBean threeBean = new ClsDataBean(
                            bodyBean.data.get(i).cls_id,
                            bodyBean.data.get(i).cls_name,
                            bodyBean.data.get(i).p_cls_id,
                            bodyBean.data.get(i).s_cls_name);
                    threeClass.add(threeBean);
                }
            }
        }

        //第一大分类
        if (firstClass.size() > 0) {
            // For each first-level entry, every second-level entry whose p_cls_id equals its
            // cls_id becomes a Dir child. Each of those children in turn takes every third-level
            // entry whose p_cls_id equals its id, as a File child. An entry whose parent id
            // matches nothing at the level above never appears in the tree. Second-level nodes are
            // Dir nodes even when they have no children.
            for (int i = 0; i < firstClass.size(); i++) {
                //节点——————大标题
                TreeNode rootNode = new TreeNode<>(new Dir(firstClass.get(i).cls_name + "", firstClass.get(i).cls_id));
                //第二大分类
                if (twoClass.size() > 0) {
                    for (int k = 0; k < twoClass.size(); k++) {
                        //第一大分类名称   第二个和第一个父ID相同
                        if (firstClass.get(i).cls_id.equals(twoClass.get(k).p_cls_id)) {
                            //子节点——————小标题
                            TreeNode nodeA = new TreeNode<>(new Dir(twoClass.get(k).cls_name + "", twoClass.get(k).cls_id));
                            //第三大分类名称
                            if (threeClass.size() > 0) {
                                for (int z = 0; z < threeClass.size(); z++) {
                                    if (twoClass.get(k).cls_id.equals(threeClass.get(z).p_cls_id)) {
                                        //File——具体的分类
                                        TreeNode treeNode = new TreeNode<>(new File(threeClass.get(z).cls_name + "", threeClass.get(z).cls_id));
                                        nodeA.addChild(treeNode);
                                    }
                                }
                            }
                            rootNode.addChild(nodeA);
                        }
                    }
                }
                nodes.add(rootNode);
            }
        }
        // nodes always holds at least the fixed entry, so index 0 exists here.
        nodes.get(0).setSel(true);

        rcTreeList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // FileNodeBinder draws the File nodes of the third level and DirectoryNodeBinder draws the
        // Dir nodes of the two upper levels.
        treeViewAdapter = new TreeViewAdapter(
                nodes, Arrays.asList(new TreeViewBinder[]{new FileNodeBinder(), new DirectoryNodeBinder()}));
        // onClick sends a non-leaf node to onToggle, which changes the marks but does not fetch
        // goods. A leaf sets cls_id, resets the page, redoes the marks, empties the goods list and
        // reloads it. The handler always returns false.
        treeViewAdapter.setOnTreeNodeListener(new TreeViewAdapter.OnTreeNodeListener() {
            @Override
            public boolean onClick(final TreeNode node, RecyclerView.ViewHolder viewHolder,
                                   String content, String cls_id) {
                if (!node.isLeaf()) {
                    onToggle(node.isExpand(), viewHolder, content, cls_id);
                } else {
                    KcPdGoodsSelActivity.this.cls_id = cls_id;
                    no_page = HttpUrlApi.No_Page;
                    cls_name = content;

                    // Marking walks the first and second levels and compares each Dir name with
                    // content, the displayed name. A matching node is marked and every one of its
                    // descendants is cleared; every other node is cleared. Third-level File nodes
                    // are always cleared here. Two categories that share a name would both be
                    // marked.
                    for (int i = 0; i < nodes.size(); i++) {
                        TreeNode treeNode = nodes.get(i);
                        if (((Dir) treeNode.getContent()).dirName.equals(content)) {
                            treeNode.setSel(true);
                            if (treeNode.getChildList().size() > 0) {
                                for (int j = 0; j < treeNode.getChildList().size(); j++) {
                                    TreeNode treeNodes = (TreeNode) treeNode.getChildList().get(j);
                                    treeNodes.setSel(false);
                                    if (treeNodes.getChildList().size() > 0) {
                                        for (int k = 0; k < treeNodes.getChildList().size(); k++) {
                                            TreeNode treeNode1 = (TreeNode) treeNodes.getChildList().get(k);
                                            treeNode1.setSel(false);
                                        }
                                    }
                                }
                            }
                        } else {
                            treeNode.setSel(false);

                            if (treeNode.getChildList().size() > 0) {
                                for (int j = 0; j < treeNode.getChildList().size(); j++) {
                                    TreeNode treeNodes = (TreeNode) treeNode.getChildList().get(j);
                                    if (((Dir) treeNodes.getContent()).dirName.equals(content)) {
                                        treeNodes.setSel(true);
                                        if (treeNodes.getChildList().size() > 0) {
                                            for (int k = 0; k < treeNodes.getChildList().size(); k++) {
                                                TreeNode treeNode1 = (TreeNode) treeNodes.getChildList().get(k);
                                                treeNode1.setSel(false);
                                            }
                                        }
                                    } else {
                                        treeNodes.setSel(false);

                                        if (treeNodes.getChildList().size() > 0) {
                                            for (int k = 0; k < treeNodes.getChildList().size(); k++) {
                                                TreeNode treeNode1 = (TreeNode) treeNodes.getChildList().get(k);
                                                treeNode1.setSel(false);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // The search box is cleared before the reload so search_str goes out empty and
                    // the category alone decides the result.
                    edPm.setText("");
                    // The old goods are dropped before the new category's goods arrive.
                    rightdataBean.clear();
                    adapter.notifyDataSetChanged();
                    kcAddProPostData(true, false);
                    treeViewAdapter.notifyDataSetChanged();
                }
                return false;
            }

            // Sets cls_id, resets no_page and updates the marks like the leaf path, but fetches
            // nothing. The goods on the right stay those of the previous category until a search,
            // refresh or filter change reloads with the new cls_id.
            @Override
            public void onToggle(boolean isExpand, RecyclerView.ViewHolder viewHolder, String content, String cls_id) {
                KcPdGoodsSelActivity.this.cls_id = cls_id;
                no_page = HttpUrlApi.No_Page;
                cls_name = content;
                for (int i = 0; i < nodes.size(); i++) {
                    TreeNode treeNode = nodes.get(i);
                    if (((Dir) treeNode.getContent()).dirName.equals(content)) {
                        treeNode.setSel(true);
                        if (treeNode.getChildList().size() > 0) {
                            for (int j = 0; j < treeNode.getChildList().size(); j++) {
                                TreeNode treeNodes = (TreeNode) treeNode.getChildList().get(j);
                                treeNodes.setSel(false);
                                if (treeNodes.getChildList().size() > 0) {
                                    for (int k = 0; k < treeNodes.getChildList().size(); k++) {
                                        TreeNode treeNode1 = (TreeNode) treeNodes.getChildList().get(k);
                                        treeNode1.setSel(false);
                                    }
                                }
                            }
                        }
                    } else {
                        treeNode.setSel(false);

                        if (treeNode.getChildList().size() > 0) {
                            for (int j = 0; j < treeNode.getChildList().size(); j++) {
                                TreeNode treeNodes = (TreeNode) treeNode.getChildList().get(j);
                                if (((Dir) treeNodes.getContent()).dirName.equals(content)) {
                                    treeNodes.setSel(true);
                                    if (treeNodes.getChildList().size() > 0) {
                                        for (int k = 0; k < treeNodes.getChildList().size(); k++) {
                                            TreeNode treeNode1 = (TreeNode) treeNodes.getChildList().get(k);
                                            treeNode1.setSel(false);
                                        }
                                    }
                                } else {
                                    treeNodes.setSel(false);

                                    if (treeNodes.getChildList().size() > 0) {
                                        for (int k = 0; k < treeNodes.getChildList().size(); k++) {
                                            TreeNode treeNode1 = (TreeNode) treeNodes.getChildList().get(k);
                                            treeNode1.setSel(false);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                treeViewAdapter.notifyDataSetChanged();
                edPm.setText("");
            }

            // Marks by name in the same way and stores cls_id and cls_name without fetching goods.
            // The next reload uses the stored cls_id.
            @Override
            public void onSelDer(boolean isExpand, String content, String cls_id) {
                KcPdGoodsSelActivity.this.cls_id = cls_id;
                cls_name = content;
                for (int i = 0; i < nodes.size(); i++) {
                    TreeNode treeNode = nodes.get(i);
                    if (((Dir) treeNode.getContent()).dirName.equals(content)) {
                        treeNode.setSel(true);
                        if (treeNode.getChildList().size() > 0) {
                            for (int j = 0; j < treeNode.getChildList().size(); j++) {
                                TreeNode treeNodes = (TreeNode) treeNode.getChildList().get(j);
                                treeNodes.setSel(false);
                                if (treeNodes.getChildList().size() > 0) {
                                    for (int k = 0; k < treeNodes.getChildList().size(); k++) {
                                        TreeNode treeNode1 = (TreeNode) treeNodes.getChildList().get(k);
                                        treeNode1.setSel(false);
                                    }
                                }
                            }
                        }
                    } else {
                        treeNode.setSel(false);
                        if (treeNode.getChildList().size() > 0) {
                            for (int j = 0; j < treeNode.getChildList().size(); j++) {
                                TreeNode treeNodes = (TreeNode) treeNode.getChildList().get(j);
                                if (((Dir) treeNodes.getContent()).dirName.equals(content)) {
                                    treeNodes.setSel(true);
                                    if (treeNodes.getChildList().size() > 0) {
                                        for (int k = 0; k < treeNodes.getChildList().size(); k++) {
                                            TreeNode treeNode1 = (TreeNode) treeNodes.getChildList().get(k);
                                            treeNode1.setSel(false);
                                        }
                                    }
                                } else {
                                    treeNodes.setSel(false);

                                    if (treeNodes.getChildList().size() > 0) {
                                        for (int k = 0; k < treeNodes.getChildList().size(); k++) {
                                            TreeNode treeNode1 = (TreeNode) treeNodes.getChildList().get(k);
                                            treeNode1.setSel(false);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                treeViewAdapter.notifyDataSetChanged();
                edPm.setText("");
            }

            // First clears every first- and second-level mark. It then marks each third-level File
            // node whose fileName equals content, casting every grandchild to File as inClassData
            // built them. Finally it clears the search box, empties the goods list and reloads for
            // the chosen cls_id.
            @Override
            public void onSelFile(boolean isExpand, String content, String cls_id) {
                KcPdGoodsSelActivity.this.cls_id = cls_id;
                cls_name = content;
                for (int i = 0; i < nodes.size(); i++) {
                    TreeNode treeNode = nodes.get(i);
                    treeNode.setSel(false);
                    for (int j = 0; j < treeNode.getChildList().size(); j++) {
                        TreeNode treeNodes = (TreeNode) treeNode.getChildList().get(j);
                        treeNodes.setSel(false);
                        for (int z = 0; z < treeNodes.getChildList().size(); z++) {
                            TreeNode treeNodes1 = (TreeNode) treeNodes.getChildList().get(z);
                            if (((File) treeNodes1.getContent()).fileName.equals(content)) {
                                treeNodes1.setSel(true);
                            } else {
                                treeNodes1.setSel(false);
                            }
                        }
                    }
                }

                treeViewAdapter.notifyDataSetChanged();
                edPm.setText("");
                // The old goods are dropped before the new category's goods arrive.
                rightdataBean.clear();
                adapter.notifyDataSetChanged();
                kcAddProPostData(true, false);
            }
        });


        rcTreeList.setAdapter(treeViewAdapter);


    }

    /**
     * contentView and dialog are shared by the filter dialog and the count dialog.
     * kcQueryProPostData closes whatever dialog holds, and the close buttons set it to null so the
     * next count dialog is built fresh.
     */
    private View contentView;
    private Dialog dialog;
    private String cls_name;

    /**
     * Shows the filter dialog with two checkboxes that mirror ck_mh and ck_fzc. Every change
     * stores the new value, resets the page and reloads the goods at once, while the dialog stays
     * open.
     */
    private void queryConDloag() {
        contentView = LayoutInflater.from(this).inflate(R.layout.dloag_item_querysel, null, false);
        ImageView img_finishDloag = contentView.findViewById(R.id.img_finishDloag);
        CheckBox tx_mhcx = contentView.findViewById(R.id.tx_mhcx);
        CheckBox tx_fzc = contentView.findViewById(R.id.tx_fzc);

        dialog = showDolag(KcPdGoodsSelActivity.this, contentView);

        // The checked states are set before the listeners are attached, so setting the current
        // values does not trigger a reload.
        tx_mhcx.setChecked(ck_mh);
        tx_fzc.setChecked(ck_fzc);
        tx_mhcx.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ck_mh = isChecked;
                no_page = HttpUrlApi.No_Page;
                kcAddProPostData(true,false);
            }
        });
        tx_fzc.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ck_fzc = isChecked;
                no_page = HttpUrlApi.No_Page;
                kcAddProPostData(true,false);

            }
        });
        // Setting dialog to null after dismissing lets showDolagUpDataMoney take the path that
        // builds a new dialog.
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

    /**
     * img_sm only asks for camera and storage permission; the scan starts in
     * onRequestPermissionsResult. tx_ss runs a search from the first page with the current box
     * text. tx_okShop passes the intent it was started with back to the caller under the code
     * KCPD9101.
     */
    @OnClick({R.id.img_finish, R.id.img_sm, R.id.tx_ss, R.id.tx_okShop,R.id.tx_saixuan})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_finish:
                finish();
                break;
            case R.id.img_sm:
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE}, BaseRequestCode.hwsmCode);
                break;
            case R.id.tx_ss:
                no_page = HttpUrlApi.No_Page;
                kcAddProPostData(true, false);
                break;
            case R.id.tx_okShop:
                Intent intent = getIntent();
                setResult(BaseRequestCode.KCPD9101, intent);
                finish();
                break;
            case R.id.tx_saixuan:
                queryConDloag();
                break;
            default:
                break;
        }
    }

    /**
     * Keypad dialog for one goods row. When no dialog is showing, a new one is built and every
     * button is wired. The three action buttons build a KcPdPostBean from bean and the typed
     * amount and differ only in oper. Each of them sends through kcQueryProPostData with a
     * progress dialog.
     */
    private void showDolagUpDataMoney(PdGoodsBodyBean.DataBean bean) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.dloag_item_kcpd, null, false);
        ImageView img_finishDloag = contentView.findViewById(R.id.img_finishDloag);
        TextView tx_goods_name = contentView.findViewById(R.id.tx_goods_name);
        TextView tx_goods_bm = contentView.findViewById(R.id.tx_goods_bm);
        TextView tx_goods_stock = contentView.findViewById(R.id.tx_goods_stock);
        TextView tx_srk = contentView.findViewById(R.id.tx_srk);
        TextView tx_quxiao = contentView.findViewById(R.id.tx_quxiao);
        TextView tx_queren = contentView.findViewById(R.id.tx_queren);
        TextView tx_shanchu = contentView.findViewById(R.id.tx_shanchu);
        TextView one = contentView.findViewById(R.id.one);
        TextView two = contentView.findViewById(R.id.two);
        TextView three = contentView.findViewById(R.id.three);
        TextView four = contentView.findViewById(R.id.four);
        TextView five = contentView.findViewById(R.id.five);
        TextView six = contentView.findViewById(R.id.six);
        TextView seven = contentView.findViewById(R.id.seven);
        TextView eight = contentView.findViewById(R.id.eight);
        TextView nine = contentView.findViewById(R.id.nine);
        TextView point = contentView.findViewById(R.id.point);
        TextView zero = contentView.findViewById(R.id.zero);
        TextView clear = contentView.findViewById(R.id.clear);

        tx_goods_name.setText(bean.pro_name);
        tx_goods_bm.setText("商品编码:" + "\t" + bean.pro_id);
        tx_goods_stock.setText("商品库存:" + "\t" + bean.stock);
        if (dialog != null && dialog.isShowing()) {

            tx_goods_name.setText(bean.pro_name);
            tx_goods_bm.setText("商品编码:" + bean.pro_id);
            tx_goods_stock.setText("商品库存:" + bean.stock);

        } else {
            dialog = showDolag(this, contentView);

            // tx_quxiao sends DEL for this goods item. Unlike the other two action buttons it has
            // no empty-amount check, so it also fires with an empty amount.
            tx_quxiao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    KcPdPostBean kcPdPostBean = new KcPdPostBean();

                    kcPdPostBean.oper = "DEL";
                    kcPdPostBean.dh_id = "" + dh_id;
                    kcPdPostBean.pro_id = "" + bean.pro_id;
                    // ck_id is built the same way here as in the other count requests and in
                    // kcAddProPostData: the stored mall_id followed by 01.
                    kcPdPostBean.ck_id = "" + SPUtils.getString("mall_id", "") + "01";
                    kcPdPostBean.chg_user_id = "" + SPUtils.getString("user_id", "");
                    kcPdPostBean.color_id = "001";
                    kcPdPostBean.size_id = "001";
                    kcPdPostBean.more_unit_pro_id = "";
                    kcPdPostBean.lr_num = "" + tx_srk.getText().toString();
                    kcQueryProPostData(kcPdPostBean, true);
                }
            });
            // tx_shanchu sends EDIT, but only when the amount field is not empty; otherwise it
            // shows a toast and returns.
            tx_shanchu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TextUtils.isEmpty(tx_srk.getText().toString())) {
                        showTostView("请输入数量");
                        return;
                    }
                    KcPdPostBean kcPdPostBean = new KcPdPostBean();

                    kcPdPostBean.oper = "EDIT";
                    kcPdPostBean.dh_id = "" + dh_id;
                    kcPdPostBean.pro_id = "" + bean.pro_id;
                    kcPdPostBean.ck_id = "" + SPUtils.getString("mall_id", "") + "01";
                    kcPdPostBean.chg_user_id = "" + SPUtils.getString("user_id", "");
                    kcPdPostBean.color_id = "001";
                    kcPdPostBean.size_id = "001";
                    kcPdPostBean.more_unit_pro_id = "";
                    kcPdPostBean.lr_num = "" + tx_srk.getText().toString();
                    kcQueryProPostData(kcPdPostBean, true);
                }
            });
            // tx_queren sends ADD with the same empty-amount check as EDIT.
            tx_queren.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TextUtils.isEmpty(tx_srk.getText().toString())) {
                        showTostView("请输入数量");
                        return;
                    }

                    KcPdPostBean kcPdPostBean = new KcPdPostBean();

                    kcPdPostBean.oper = "ADD";
                    kcPdPostBean.dh_id = "" + dh_id;
                    kcPdPostBean.pro_id = "" + bean.pro_id;
                    kcPdPostBean.ck_id = "" + SPUtils.getString("mall_id", "") + "01";
                    kcPdPostBean.chg_user_id = "" + SPUtils.getString("user_id", "");
                    kcPdPostBean.color_id = "001";
                    kcPdPostBean.size_id = "001";
                    kcPdPostBean.more_unit_pro_id = "";
                    kcPdPostBean.lr_num = "" + tx_srk.getText().toString();
                    kcQueryProPostData(kcPdPostBean, true);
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
            // Backspace: it removes the last character. For example "12" becomes "1" and "1"
            // becomes "". On an empty field it does nothing.
            clear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String s = tx_srk.getText().toString();
                    if (s.length() > 0) {
                        if (s.length() - 1 <= 0) {
                            tx_srk.setText("");
                        } else {
                            tx_srk.setText(s.substring(0, s.length() - 1));
                        }
                    }

                }
            });
            // Each digit key appends its own label to the amount, and so does the point key.
            // Nothing limits the length or the number of points, so the lr_num sent is exactly the
            // text shown.
            one.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tx_srk.setText(tx_srk.getText().toString() + one.getText().toString());
                }
            });
            two.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tx_srk.setText(tx_srk.getText().toString() + two.getText().toString());
                }
            });
            three.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tx_srk.setText(tx_srk.getText().toString() + three.getText().toString());
                }
            });
            four.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tx_srk.setText(tx_srk.getText().toString() + four.getText().toString());
                }
            });
            five.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tx_srk.setText(tx_srk.getText().toString() + five.getText().toString());
                }
            });
            six.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tx_srk.setText(tx_srk.getText().toString() + six.getText().toString());
                }
            });
            seven.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tx_srk.setText(tx_srk.getText().toString() + seven.getText().toString());
                }
            });
            eight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tx_srk.setText(tx_srk.getText().toString() + eight.getText().toString());
                }
            });
            nine.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tx_srk.setText(tx_srk.getText().toString() + nine.getText().toString());
                }
            });
            zero.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tx_srk.setText(tx_srk.getText().toString() + zero.getText().toString());
                }
            });
            point.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tx_srk.setText(tx_srk.getText().toString() + point.getText().toString());
                }
            });
        }


    }

    /**
     * Posts a count change (ADD, EDIT or DEL) wrapped with the Ck_Pd_Mx_Lr code to the
     * bykSellMangerApi address. On success it refreshes the totals and updates the pro_num of
     * every row with that pro_id, then closes the dialog. Failures only show a toast.
     */
    private void kcQueryProPostData(KcPdPostBean kcPdPostBean, boolean isDialog) {
        final Gson gson = new Gson();
        String json = BaseApp.setPost(gson.toJson(kcPdPostBean), HttpUrlApi.Ck_Pd_Mx_Lr);
        String shopIP = SPUtils.getString("user_ip", "");

        RetrofitUtils.setPost(HttpUrlApi.httpl
                        + shopIP
                        + HttpUrlApi.dk1800
                        + HttpUrlApi.bykSellMangerApi, json, KcPdGoodsSelActivity.this, isDialog,
                new RetrofitUtils.onSussceeOrError() {
                    @Override
                    public void Success(String result) {
                        PdCzBodyBean bodyBean = gson.fromJson(result, PdCzBodyBean.class);
                        // Empty totals from the server are shown as 0 rather than left blank.
                        if (TextUtils.isEmpty(bodyBean.t_lr_num)) {
                            txProZtotalNum.setText("0");
                        } else {
                            txProZtotalNum.setText("" + bodyBean.t_lr_num);
                        }
                        if (TextUtils.isEmpty(bodyBean.t_cy_sale_money)) {
                            txProZtotalPrice.setText("0");
                        } else {
                            txProZtotalPrice.setText("" + bodyBean.t_cy_sale_money);
                        }

                        // DEL blanks pro_num on every row whose pro_id matches, then notifies the
                        // adapter.
                        if (kcPdPostBean.oper.equals("DEL")) {
                            if (rightdataBean.size() > 0) {
                                for (int i = 0; i < rightdataBean.size(); i++) {
                                    if (rightdataBean.get(i).pro_id.equals("" + kcPdPostBean.pro_id)) {
                                        rightdataBean.get(i).pro_num = "";
                                    }
                                }

                            }
                            adapter.notifyDataSetChanged();
                        }

                        // ADD and EDIT copy lr_num from the first entry of pded_data into every
                        // matching row. The row therefore shows the server's figure, not the typed
                        // text. With an empty pded_data no row changes.
                        if ((kcPdPostBean.oper.equals("ADD") || kcPdPostBean.oper.equals("EDIT"))
                                && bodyBean.pded_data.size() > 0) {
                            if (rightdataBean.size() > 0) {
                                for (int i = 0; i < rightdataBean.size(); i++) {
                                    if (rightdataBean.get(i).pro_id.equals("" + kcPdPostBean.pro_id)) {
                                        rightdataBean.get(i).pro_num = bodyBean.pded_data.get(0).lr_num;
                                    }
                                }

                            }
                            adapter.notifyDataSetChanged();

                        }
                        // The count dialog closes only on success; Error and ErrorNoNetWork leave
                        // it open and show the message.
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                            dialog = null;
                        }
                    }

                    @Override
                    public void Error(String message) {
                        showTostView(message);
                    }

                    @Override
                    public void ErrorNoNetWork(String message) {
                        showTostView(message);
                    }
                }
        );
    }

    /**
     * Requests page no_page of goods for the current search text (fuzzy while ck_mh is set, sealed
     * goods left out while ck_fzc is set), cls_id and dh_id. isLoadMore true appends the result to
     * the list; false treats it as a first page.
     */
    private void kcAddProPostData(boolean isDialog, boolean isLoadMore) {
        KcPdPostBean kcPdPostBean = new KcPdPostBean();
        // Every goods query uses oper ASC_DESC and differs only in the filter fields below.
        kcPdPostBean.oper = "ASC_DESC";
        kcPdPostBean.ck_id = "" + SPUtils.getString("mall_id", "") + "01";
        kcPdPostBean.search_str = "" + edPm.getText().toString();
        kcPdPostBean.cls_id = "" + cls_id;
        kcPdPostBean.page_size = page_size + "";
        // The page number comes from no_page, so callers set or reset it before calling.
        kcPdPostBean.now_page = no_page + "";
        kcPdPostBean.dh_id = "" + dh_id;
        // With the defaults ck_mh true and ck_fzc false, mh_yn is Y and zc_yn is Y. Ticking ck_fzc
        // turns zc_yn to N.
        kcPdPostBean.mh_yn = ck_mh ? "Y" : "N";
        kcPdPostBean.zc_yn = ck_fzc ? "N" : "Y";

        Gson gson = new Gson();
        // The bean is wrapped with the Pd_Pro_And_Cart code and posted to the bykSellMinApi
        // address built from the stored user_ip.
        String json = BaseApp.setPost(gson.toJson(kcPdPostBean), HttpUrlApi.Pd_Pro_And_Cart);
        String shopIP = SPUtils.getString("user_ip", "");

        RetrofitUtils.setPost(
                HttpUrlApi.httpl
                        + shopIP
                        + HttpUrlApi.dk1800
                        + HttpUrlApi.bykSellMinApi, json, KcPdGoodsSelActivity.this, isDialog,
                new RetrofitUtils.onSussceeOrError() {
                    @Override
                    public void Success(String result) {
                        PdGoodsBodyBean bodyBean = gson.fromJson(result, PdGoodsBodyBean.class);
                        // A non-empty page goes to dataAdapter. An empty result on load-more shows
                        // the no-more-data footer. An empty first page replaces the adapter with a
                        // new empty one that shows an empty view, so the previous rows disappear
                        // from the screen.
                        if (bodyBean.data != null && bodyBean.data.size() > 0) {
                            dataAdapter(bodyBean, isLoadMore);
                        } else {
                            if (isLoadMore) {
                                refuts.finishLoadMoreWithNoMoreData();
                            } else {
                                View adpnull = AdapterCommon.adpnull(KcPdGoodsSelActivity.this, getString(R.string.this_no_gysfl));
                                adapter = new PdSel_ListAdapter(KcPdGoodsSelActivity.this);
                                rcFlDetialList.setAdapter(adapter);
                                adapter.setEmptyView(adpnull);
                            }
                        }

                    }

                    @Override
                    public void Error(String message) {
                        // A failed load-more undoes its page increase. For example, with no_page
                        // at 3, onLoadMore raises it to 4, the failure brings it back to 3, and
                        // the next pull asks for page 4 again.
                        if (isLoadMore) {
                            no_page--;
                        }
                        showTostView(message);
                    }

                    @Override
                    public void ErrorNoNetWork(String message) {
                        if (isLoadMore) {
                            no_page--;
                        }
                        showTostView(message);
                    }
                }
        );
    }

    /**
     * With isLoadMore true the fetched page is appended to rightdataBean. Otherwise the fetched
     * list becomes rightdataBean (a search, a cleared search box or a refresh shows what was
     * fetched).
     */
    private void dataAdapter(PdGoodsBodyBean bodyBean, boolean isLoadMore) {
        if (isLoadMore) {
            for (int i = 0; i < bodyBean.data.size(); i++) {
                rightdataBean.add(bodyBean.data.get(i));
            }

        } else {
            // rightdataBean becomes the response list itself, so later appends and pro_num edits
            // act on that same list.
            rightdataBean = bodyBean.data;
        }
        // setNewData gives the list to the adapter, and notifyDataSetChanged redraws the rows.
        adapter.setNewData(rightdataBean);
        adapter.notifyDataSetChanged();
        // The child-click listener is set again on every load. Tapping the code, the name, the
        // edit icon or the picture of a row opens the count dialog for the bean at that position
        // in the adapter's data.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                PdGoodsBodyBean.DataBean managerBean = (PdGoodsBodyBean.DataBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.tx_bianm://商品编码
                    case R.id.tx_name://商品名称
                    case R.id.img_bianji: //编辑
                    case R.id.img_goods://商品图标

                        showDolagUpDataMoney(managerBean);

                        break;

                }

            }
        });


        // The totals change only when cart_total has an entry; otherwise the figures already shown
        // stay.
        if (bodyBean.cart_total.size() > 0) {
            txProZtotalNum.setText(bodyBean.cart_total.get(0).t_lr_num);
            txProZtotalPrice.setText(bodyBean.cart_total.get(0).t_cy_sale_money + "");
        }


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Scanning starts only when the result has the expected length and both camera and storage
        // are granted. A denial ends here with no message.
        if (requestCode == BaseRequestCode.hwsmCode) {
            if (grantResults.length == BaseRequestCode.PERMISSIONS_LENGTH && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                // BaseRequestCode.hwsmCode9001 is the request code that onActivityResult compares
                // with; scan results under any other code are ignored.
                ScanUtil.startScan(this, BaseRequestCode.hwsmCode9001, new HmsScanAnalyzerOptions.Creator().setHmsScanTypes(
                        HmsScan.QRCODE_SCAN_TYPE, HmsScan.DATAMATRIX_SCAN_TYPE, HmsScan.CODE128_SCAN_TYPE,
                        HmsScan.CODE39_SCAN_TYPE, HmsScan.CODE93_SCAN_TYPE, HmsScan.CODABAR_SCAN_TYPE,
                        HmsScan.EAN13_SCAN_TYPE, HmsScan.EAN8_SCAN_TYPE).create());
            }
        }
    }

    private ValueCallback<Uri> uploadFile;
    /**
     * Default filters: fuzzy search on and the ck_fzc filter off; queryConDloag changes them and
     * kcAddProPostData reads them.
     */
    boolean ck_mh=true;
    boolean ck_fzc=false;

    /**
     * Three independent checks run on every result: the GOODS2002 result code, the RESULT_OK and
     * RESULT_CANCELED handling of uploadFile, and the scan result. More than one of them can apply
     * to the same call.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // For the GOODS2002 result the search box is cleared. Without a del extra the first page
        // is reloaded. With one, each row whose pro_id equals del is removed from rightdataBean
        // and the adapter is notified.
        if (resultCode == BaseRequestCode.GOODS2002) {
            edPm.setText("");
            String del = data.getStringExtra("del");
            if (TextUtils.isEmpty(del)) {
                kcAddProPostData(true, false);
            } else {
                //移除数据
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

        switch (resultCode) {
            case RESULT_OK:
                if (requestCode == 0 && null != this.uploadFile) {
                    Uri result = null;
                    if (null != data && resultCode == RESULT_OK) {
                        result = data.getData();
                    }
                    this.uploadFile.onReceiveValue(result);
                    this.uploadFile = null;
                }
                break;
            case RESULT_CANCELED:
                if (null != this.uploadFile) {
                    this.uploadFile.onReceiveValue(null);
                    this.uploadFile = null;
                }
                break;
            default:
                break;
        }

        // ScanKit returns the decoded HmsScan under SCAN_RESULT. Its original value is put into
        // the search box, and performClick on txSs runs the same search as a manual tap, starting
        // from the first page.
        if (resultCode == RESULT_OK && null != data && requestCode == BaseRequestCode.hwsmCode9001) {
            HmsScan hmsScan = data.getParcelableExtra("SCAN_RESULT");
            if (hmsScan != null) {
                edPm.setText("" + hmsScan.getOriginalValue());
                txSs.performClick();
            }
        }
    }

    /**
     * Listens for scan broadcasts under three action names. setOnReceive(this) sends each decoded
     * code on to notifynThread.
     */
    private void initBroadcastReceiver() {
        setOnReceive = new ScanCodeBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        //扫描结果
        filter.addAction("com.android.scancontext");
        filter.addAction("android.intent.action.SCANRESULT");
        filter.addAction("com.sunmi.scanner.ACTION_DATA_CODE_RECEIVED");
        registerReceiver(setOnReceive, filter);
        setOnReceive.setOnReceive(this);
    }


    /**
     * Codes from the broadcast receiver take the same path as camera scans: they fill the search
     * box and trigger the tx_ss search.
     */
    @Override
    public void notifynThread(String scanCode) {
        edPm.setText("" + scanCode);
        txSs.performClick();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the receiver registered in getData so it does not outlive the activity.
        unregisterReceiver(setOnReceive);
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }


}
