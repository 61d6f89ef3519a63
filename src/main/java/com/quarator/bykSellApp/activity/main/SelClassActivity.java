/*
 * Shows the category tree for one of seven category kinds, chosen by the "clsName" extra, and lets
 * the user pick a node to return to the caller. Users who hold the matching permission can also
 * add, edit or delete categories through dialogs. getData sets clsIn and calls postQueryData, and
 * the response goes to inClassData, which sorts records into three levels by id length, builds
 * TreeNode lists and installs a new TreeViewAdapter. The selection callbacks store the chosen id
 * and name in cls_id and cls_name and update node selection flags; the confirm button returns
 * those two values through setResult. Dialog saves go through addOrUpDataMallFl, whose success
 * handler dismisses the shared dialog field and queries again, which rebuilds the tree.
 */
package com.quarator.bykSellApp.activity.main;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.base.BaseActivity;
import com.quarator.bykSellApp.base.BaseApp;
import com.quarator.bykSellApp.base.BaseRequestCode;
import com.quarator.bykSellApp.bean.bodyBean.ClsBodyBean;
import com.quarator.bykSellApp.bean.bodyBean.ClsDetialBodyBean;
import com.quarator.bykSellApp.bean.localBean.ClsDataBean;
import com.quarator.bykSellApp.bean.postBean.AddKqPostBean;
import com.quarator.bykSellApp.bean.postBean.AddOrUpDataFlPostBean;
import com.quarator.bykSellApp.bean.postBean.GysInfoBean;
import com.quarator.bykSellApp.network.HttpUrlApi;
import com.quarator.bykSellApp.network.RetrofitUtils;
import com.quarator.bykSellApp.util.DataUtils;
import com.quarator.bykSellApp.util.QxNameUtil;
import com.quarator.bykSellApp.util.SPUtils;
import com.quarator.bykSellApp.util.SelectDloagManager;
import com.quarator.bykSellApp.view.seltreeview.Dir;
import com.quarator.bykSellApp.view.seltreeview.DirectoryNodeBinder;
import com.quarator.bykSellApp.view.seltreeview.File;
import com.quarator.bykSellApp.view.seltreeview.FileNodeBinder;
import com.quarator.bykSellApp.view.seltreeview.TreeNode;
import com.quarator.bykSellApp.view.seltreeview.TreeViewAdapter;
import com.google.gson.Gson;
import com.mylhyl.circledialog.BaseCircleDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The tree callbacks, dialogs and network callbacks below all share the fields of this activity.
 * clsIn decides which endpoint code, permission key and result code each step uses.
 */
public class SelClassActivity extends BaseActivity {
    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.tx_ok)
    TextView txOk;
    @BindView(R.id.hav_buttom)
    LinearLayout havButtom;
    @BindView(R.id.rec_xzfl)
    RecyclerView recXzfl;
    @BindView(R.id.refuts)
    SmartRefreshLayout refuts;
    @BindView(R.id.tx_title)
    TextView txTitle;
    /**
     * inClassData fills these three lists by id length and clears them on every rebuild: exactly
     * "00" or 4 characters goes to firstClass, 6 characters to twoClass, and 8 characters to
     * threeClass.
     */
    List<ClsDataBean> firstClass = new ArrayList<ClsDataBean>();
    List<ClsDataBean> twoClass = new ArrayList<ClsDataBean>();
    List<ClsDataBean> threeClass = new ArrayList<ClsDataBean>();
    /**
     * Root nodes handed to the adapter. Selection flags live on these nodes and their children, so
     * every selection handler walks this list from the top.
     */
    private List<TreeNode> nodes;
    private TreeViewAdapter treeViewAdapter;
    /**
     * The chosen category id. It starts as "00" and every tree rebuild resets it to "00". Each
     * selection callback overwrites it. postQueryData sends it as the query filter, and the
     * confirm button returns it.
     */
    private String cls_id = "00";
    /**
     * Name of the chosen node. It stays null until a selection callback sets it, and inClassData
     * does not touch it.
     */
    private String cls_name;
    private String inclsName = null;//分类名称
    private int clsIn = 0;//分类索引，0.员工，1.会员，2.门店，3.供应商，4.客户，5.商品，6卡券
    int page_size = HttpUrlApi.Page_Size;
    int no_page = HttpUrlApi.No_Page;
    private int selectedIndex;
    private String selString = "";
    private String selectText;
    private PopupWindow popupWindow;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sel_class;
    }

    /**
     * Reads the launch extras and starts the first load. The "clsSel" extra only decides whether
     * the confirm button is shown; empty or absent means browse-only. The "clsName" extra must be
     * non-null, because a switch on a null String throws NullPointerException. A title outside the
     * seven cases leaves clsIn at 0 and sends no request.
     */
    @Override
    protected void getData() {
        Intent intent = getIntent();
        inclsName = intent.getStringExtra("clsName");
        String clsSel = intent.getStringExtra("clsSel");
        if (TextUtils.isEmpty(clsSel)) {
            txOk.setVisibility(View.GONE);
        } else {
            txOk.setVisibility(View.VISIBLE);

        }
        txTitle.setText(inclsName);
        // For example, "会员等级" sets clsIn to 1. The query then goes to Get_Vip_Cls_Info, the
        // permissions come from the vip_cls keys, and confirm returns result code VIP1007.
        switch (inclsName) {
            case "员工分组":
                clsIn = 0;
                postQueryData(true);
                break;
            case "会员等级":
                clsIn = 1;
                postQueryData(true);
                break;
            case "门店分类":
                clsIn = 2;
                postQueryData(true);
                break;
            case "供应商分类":
                clsIn = 3;
                postQueryData(true);
                break;
            case "客户分类":
                clsIn = 4;
                postQueryData(true);
                break;
            case "商品分类":
                clsIn = 5;
                postQueryData(true);
                break;
            case "卡券分类":
                clsIn = 6;
                postQueryData(true);
                break;
        }

        // Builds an empty tree and attaches an adapter right away, so the list has one before any
        // reply arrives. The query's success handler later calls inClassData again with the real
        // records.
        inClassData(null);
    }

    /**
     * Only pull-to-refresh is active. Load-more is switched off, so normal scrolling does not
     * reach onLoadMore.
     */
    @Override
    protected void getViewsClick() {
        refuts.setEnableLoadMore(false);//关闭上拉加载
        refuts.setEnableAutoLoadMore(false); //关闭自动加载下一页
        refuts.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                postQueryData(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh sends the query again with the current cls_id, so the id of a selected
                // node becomes the filter. finishRefresh runs straight after the request is
                // started, so the spinner stops whatever the request's result.
                no_page = HttpUrlApi.No_Page;
                postQueryData(true);
                refuts.finishRefresh(true);
            }
        });
    }

    /**
     * Confirm writes clsID and clsName into the launching Intent and returns it with a result code
     * that depends on clsIn. The caller tells the seven kinds apart by that code.
     */
    @OnClick({R.id.img_finish, R.id.tx_ok})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_finish:
                finish();
                break;
            case R.id.tx_ok:
                Intent intent = getIntent();
                switch (clsIn) {
                    case 1:
                        // The "" prefix turns a null cls_name into the text "null". That is what
                        // comes back when no node was tapped, even though the first root is drawn
                        // as selected.
                        intent.putExtra("clsID","" + cls_id);
                        intent.putExtra("clsName", "" + cls_name);
                        setResult(BaseRequestCode.VIP1007, intent);
                        finish();
                        break;
                    case 2:
                        intent.putExtra("clsID","" + cls_id);
                        intent.putExtra("clsName", "" + cls_name);
                        setResult(BaseRequestCode.MDFl1002, intent);
                        finish();
                        break;
                    case 3:
                        intent.putExtra("clsID","" + cls_id);
                        intent.putExtra("clsName", "" + cls_name);
                        setResult(BaseRequestCode.GYS1109, intent);
                        finish();
                        break;
                    case 4:
                        intent.putExtra("clsID","" + cls_id);
                        intent.putExtra("clsName", "" + cls_name);
                        setResult(BaseRequestCode.KH2101, intent);
                        finish();
                        break;
                    case 5:
                        intent.putExtra("clsID","" + cls_id);
                        intent.putExtra("clsName", "" + cls_name);
                        setResult(BaseRequestCode.GOODS2102, intent);
                        finish();
                        break;
                    case 6:
                        intent.putExtra("clsID","" + cls_id);
                        intent.putExtra("clsName", "" + cls_name);
                        setResult(BaseRequestCode.KQXZ10002, intent);
                        finish();
                        break;
                    case 0:
                        intent.putExtra("clsID","" + cls_id);
                        intent.putExtra("clsName", "" + cls_name);
                        setResult(BaseRequestCode.YGFZ1005, intent);
                        finish();
                        break;
                }

                break;


        }
    }

    /**
     * Rebuilds the whole tree from a query response, or builds an empty tree for null. The level
     * comes from id length, not from p_cls_id. Children attach only when their p_cls_id equals the
     * parent's cls_id. For example, "010203" with p_cls_id "0102" goes under root "0102", while a
     * record whose parent id is not among the level above is not added to the tree.
     */
    private void inClassData(ClsBodyBean clsBodyBean) {
        // Resets the chosen id to "00", so after any save or refresh the confirm button returns
        // "00" until the user picks again. cls_name is not changed here.
        cls_id = "00";
        nodes = new ArrayList<>();
        firstClass.clear();
        twoClass.clear();
        threeClass.clear();

//先判断有多少级分类

        if (clsBodyBean != null) {
            // When a body is passed, its data list must be non-null. An empty list gives an empty
            // tree.
            if (clsBodyBean.data.size() > 0) {
                for (int i = 0; i < clsBodyBean.data.size(); i++) {
                    // Exactly "00" counts as a root. It has 2 characters, so none of the length
                    // checks below match it, and it is added only once.
                    if (clsBodyBean.data.get(i).cls_id.equals("00")) {
                        // This branch prefixes each field with "", so null fields become the text
                        // "null". The length branches below pass fields through unchanged.
                        ClsDataBean clsDataBean = new ClsDataBean("" + clsBodyBean.data.get(i).cls_id, "" + clsBodyBean.data.get(i).cls_name, "" + clsBodyBean.data.get(i).p_cls_id, "" + clsBodyBean.data.get(i).s_cls_name);

                        firstClass.add(clsDataBean);
                    }
                    // Ids of any other length, such as 2 characters other than "00" or 10
                    // characters, match no branch and are dropped.
                    if (clsBodyBean.data.get(i).cls_id.length() == 4) {
                        ClsDataBean clsDataBean = new ClsDataBean(clsBodyBean.data.get(i).cls_id, clsBodyBean.data.get(i).cls_name, clsBodyBean.data.get(i).p_cls_id, clsBodyBean.data.get(i).s_cls_name);

                        firstClass.add(clsDataBean);
                    } else if (clsBodyBean.data.get(i).cls_id.length() == 6) {
                        ClsDataBean clsDataBean = new ClsDataBean(clsBodyBean.data.get(i).cls_id, clsBodyBean.data.get(i).cls_name, clsBodyBean.data.get(i).p_cls_id, clsBodyBean.data.get(i).s_cls_name);
                        twoClass.add(clsDataBean);
                    } else if (clsBodyBean.data.get(i).cls_id.length() == 8) {
                        ClsDataBean clsDataBean = new ClsDataBean(clsBodyBean.data.get(i).cls_id, clsBodyBean.data.get(i).cls_name, clsBodyBean.data.get(i).p_cls_id, clsBodyBean.data.get(i).s_cls_name);
                        threeClass.add(clsDataBean);

                    }
                }
            }
        }

        // Each root scans all of twoClass, and each matched second-level node scans all of
        // threeClass. Children therefore keep the order in which they appear in the response.
        if (firstClass.size() > 0) {
            for (int i = 0; i < firstClass.size(); i++) {
                TreeNode<Dir> dirTreeNode = new TreeNode<>(new Dir("" + firstClass.get(i).cls_name, firstClass.get(i).cls_id));
                if (twoClass.size() > 0) {
                    for (int i1 = 0; i1 < twoClass.size(); i1++) {
                        if (firstClass.get(i).cls_id.equals(twoClass.get(i1).p_cls_id)) {
                            TreeNode<Dir> dirTreeNode1 = new TreeNode<>(new Dir("" + twoClass.get(i1).cls_name, twoClass.get(i1).cls_id));
                            if (threeClass.size() > 0) {
                                for (int i2 = 0; i2 < threeClass.size(); i2++) {
                                    if (twoClass.get(i1).cls_id.equals(threeClass.get(i2).p_cls_id)) {
                                        // Third-level records become File nodes, which are leaves.
                                        // The first two levels are Dir nodes, and the selection
                                        // loops below rely on that depth when they cast children.
                                        TreeNode<File> dirTreeNode2 = new TreeNode<>(new File("" + threeClass.get(i2).cls_name, threeClass.get(i2).cls_id));
                                        dirTreeNode1.addChild(dirTreeNode2);
                                    }
                                }
                            }
                            // A second-level node is attached after its leaves are added, whether
                            // or not it found any.
                            dirTreeNode.addChild(dirTreeNode1);
                        }

                    }
                }
                nodes.add(dirTreeNode);
            }
        }

        if (nodes.size() > 0) {
            // Marks the first root as selected for display only. cls_id and cls_name are not set
            // by this step.
            nodes.get(0).setSel(true);
        }

        recXzfl.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Every rebuild creates a new adapter. FileNodeBinder draws File content and
        // DirectoryNodeBinder draws Dir content.
        treeViewAdapter = new TreeViewAdapter(nodes, Arrays.asList(new FileNodeBinder(), new DirectoryNodeBinder()));
        treeViewAdapter.setOnTreeNodeListener(new TreeViewAdapter.OnTreeNodeListener() {

            // A tap on a non-leaf toggles through onToggle, which also makes that node the chosen
            // one. A tap on a leaf records its id and name, then sets selection by comparing names
            // on the first two levels only. In this path every third-level node is cleared.
            @Override
            public boolean onClick(TreeNode node, RecyclerView.ViewHolder holder, String s, String cls_id) {
                if (!node.isLeaf()) {
                    //Update and toggle the node.
                    onToggle(node.isExpand(), holder, s, cls_id);
                } else {
                    SelClassActivity.this.cls_id = cls_id;
                    cls_name = s;
                    // Matching uses the display name, not the id. Every root or second-level node
                    // whose name equals s becomes selected, so two categories with the same name
                    // are highlighted together.
                    for (int i = 0; i < nodes.size(); i++) {
                        TreeNode<Dir> content = nodes.get(i);
                        if (content.getContent().dirName.equals(s)) {
                            content.setSel(true);
                            if (content.getChildList().size() > 0) {
                                for (int i1 = 0; i1 < content.getChildList().size(); i1++) {
                                    TreeNode<Dir> content1 = content.getChildList().get(i1);
                                    content1.setSel(false);
                                    if (content1.getChildList().size() > 0) {
                                        for (int i2 = 0; i2 < content1.getChildList().size(); i2++) {
                                            TreeNode<File> content2 = content1.getChildList().get(i2);
                                            content2.setSel(false);
                                        }
                                    }
                                }
                            }
                        } else {
                            content.setSel(false);
                            if (content.getChildList().size() > 0) {
                                for (int i1 = 0; i1 < content.getChildList().size(); i1++) {
                                    TreeNode<Dir> content1 = content.getChildList().get(i1);
                                    if (content1.getContent().dirName.equals(s)) {
                                        content1.setSel(true);
                                        if (content1.getChildList().size() > 0) {
                                            for (int i2 = 0; i2 < content1.getChildList().size(); i2++) {
                                                TreeNode<File> content2 = content1.getChildList().get(i2);
                                                content2.setSel(false);
                                            }
                                        }
                                    } else {
                                        content1.setSel(false);
                                        if (content1.getChildList().size() > 0) {
                                            for (int i2 = 0; i2 < content1.getChildList().size(); i2++) {
                                                TreeNode<File> content2 = content1.getChildList().get(i2);
                                                content2.setSel(false);
                                            }
                                        }
                                    }
                                }
                            }
                        }

                    }
                    // Redraws every row so the changed flags become visible.
                    treeViewAdapter.notifyDataSetChanged();
                }
                return false;
            }

            // The holder is cast to DirectoryNodeBinder.ViewHolder, so only directory rows may
            // reach this method. The rest repeats the name-based selection walk used for clicks,
            // so expanding a folder also makes it the chosen category.
            @Override
            public void onToggle(boolean isExpand, RecyclerView.ViewHolder holder, String dirName, String cls_id) {

                DirectoryNodeBinder.ViewHolder dirViewHolder = (DirectoryNodeBinder.ViewHolder) holder;
                final ImageView ivArrow = dirViewHolder.getIvArrow();
                // The arrow turns relative to its current angle: +90 degrees when isExpand is true
                // and -90 otherwise. For example, two toggles bring it back to where it started.
                int rotateDegree = isExpand ? 90 : -90;
                ivArrow.animate().rotationBy(rotateDegree).start();
                SelClassActivity.this.cls_id = cls_id;
                cls_name = dirName;
                for (int i = 0; i < nodes.size(); i++) {
                    TreeNode<Dir> content = nodes.get(i);
                    if (content.getContent().dirName.equals(dirName)) {
                        content.setSel(true);
                        if (content.getChildList().size() > 0) {
                            for (int i1 = 0; i1 < content.getChildList().size(); i1++) {
                                TreeNode<Dir> content1 = content.getChildList().get(i1);
                                content1.setSel(false);
                                if (content1.getChildList().size() > 0) {
                                    for (int i2 = 0; i2 < content1.getChildList().size(); i2++) {
                                        TreeNode<File> content2 = content1.getChildList().get(i2);
                                        content2.setSel(false);
                                    }
                                }
                            }
                        }
                    } else {
                        content.setSel(false);
                        if (content.getChildList().size() > 0) {
                            for (int i1 = 0; i1 < content.getChildList().size(); i1++) {
                                TreeNode<Dir> content1 = content.getChildList().get(i1);
                                if (content1.getContent().dirName.equals(dirName)) {
                                    content1.setSel(true);
                                    if (content1.getChildList().size() > 0) {
                                        for (int i2 = 0; i2 < content1.getChildList().size(); i2++) {
                                            TreeNode<File> content2 = content1.getChildList().get(i2);
                                            content2.setSel(false);
                                        }
                                    }
                                } else {
                                    content1.setSel(false);
                                    if (content1.getChildList().size() > 0) {
                                        for (int i2 = 0; i2 < content1.getChildList().size(); i2++) {
                                            TreeNode<File> content2 = content1.getChildList().get(i2);
                                            content2.setSel(false);
                                        }
                                    }
                                }
                            }
                        }
                    }

                }
                treeViewAdapter.notifyDataSetChanged();
            }

            // Runs the same selection walk as onToggle without the arrow animation. Roots and
            // second-level nodes named dirName are selected, and every other node, including all
            // leaves, is cleared.
            @Override
            public void onSelDer(boolean isExpand, String dirName, String cls_id) {
                SelClassActivity.this.cls_id = cls_id;
                cls_name = dirName;
                for (int i = 0; i < nodes.size(); i++) {
                    TreeNode<Dir> content = nodes.get(i);
                    if (content.getContent().dirName.equals(dirName)) {
                        content.setSel(true);
                        if (content.getChildList().size() > 0) {
                            for (int i1 = 0; i1 < content.getChildList().size(); i1++) {
                                TreeNode<Dir> content1 = content.getChildList().get(i1);
                                content1.setSel(false);
                                if (content1.getChildList().size() > 0) {
                                    for (int i2 = 0; i2 < content1.getChildList().size(); i2++) {
                                        TreeNode<File> content2 = content1.getChildList().get(i2);
                                        content2.setSel(false);
                                    }
                                }
                            }
                        }
                    } else {
                        content.setSel(false);
                        if (content.getChildList().size() > 0) {
                            for (int i1 = 0; i1 < content.getChildList().size(); i1++) {
                                TreeNode<Dir> content1 = content.getChildList().get(i1);
                                if (content1.getContent().dirName.equals(dirName)) {
                                    content1.setSel(true);
                                    if (content1.getChildList().size() > 0) {
                                        for (int i2 = 0; i2 < content1.getChildList().size(); i2++) {
                                            TreeNode<File> content2 = content1.getChildList().get(i2);
                                            content2.setSel(false);
                                        }
                                    }
                                } else {
                                    content1.setSel(false);
                                    if (content1.getChildList().size() > 0) {
                                        for (int i2 = 0; i2 < content1.getChildList().size(); i2++) {
                                            TreeNode<File> content2 = content1.getChildList().get(i2);
                                            content2.setSel(false);
                                        }
                                    }
                                }
                            }
                        }
                    }

                }
                treeViewAdapter.notifyDataSetChanged();
            }

            // Selects a leaf. All roots and second-level nodes are cleared, and every third-level
            // node whose fileName equals dirName is set, so equal leaf names under different
            // parents light up together.
            @Override
            public void onSelFile(boolean isExpand, String dirName, String cls_id) {
                SelClassActivity.this.cls_id = cls_id;
                cls_name = dirName;
                for (int i = 0; i < nodes.size(); i++) {
                    TreeNode<Dir> content = nodes.get(i);
                    content.setSel(false);
                    for (int i1 = 0; i1 < content.getChildList().size(); i1++) {
                        TreeNode<Dir> content1 = content.getChildList().get(i1);
                        content1.setSel(false);
                        for (int i2 = 0; i2 < content1.getChildList().size(); i2++) {
                            TreeNode<File> content2 = content1.getChildList().get(i2);
                            // These loops skip the size checks used in the other handlers, which
                            // makes no difference, since a loop over an empty child list does
                            // nothing.
                            if (content2.getContent().fileName.equals(dirName)) {
                                content2.setSel(true);
                            } else {
                                content2.setSel(false);
                            }

                        }
                    }
                }
                treeViewAdapter.notifyDataSetChanged();
            }

            // Opens an add dialog with the tapped node as the parent, but only if the add
            // permission for the current kind passes.
            @Override
            public void onClickAdd(String cls_id, String s) {
                if (!hasAddQx()) return;
                //显示添加分类
                if (clsIn == 6) {
                    // Card-coupon categories have one level. Only the node named "全部分类" accepts an
                    // add; any other node shows a toast.
                    if (s.equals("全部分类")) {
                        showDolagKqAddOrUpData(true, cls_id, s, null);
                    } else {
                        showTostView("卡券只有一级类哦!");
                    }

                } else {
                    showDolagAddOrUpData(true, cls_id, s, null);
                }
            }

            // Editing first fetches the record's details. postFlDeitalInfo opens the dialog from
            // the reply with isAddOrUpData false, which means edit mode. Each kind uses the same
            // endpoint code as its list query, but with oper "CLS_ID".
            @Override
            public void onClickUpData(String cls_id, String s) {
                if (!hasUpDataQx()) return;
                switch (clsIn) {
                    case 0:
                        postFlDeitalInfo(false, cls_id, true, HttpUrlApi.Get_User_Cls_Info);
                        break;
                    case 1:
                        postFlDeitalInfo(false, cls_id, true, HttpUrlApi.Get_Vip_Cls_Info);
                        break;
                    case 2:
                        postFlDeitalInfo(false, cls_id, true, HttpUrlApi.Get_Mall_Cls_Info);
                        //门店分类获取分类信息
                        break;
                    case 3://供应商分类
                        postFlDeitalInfo(false, cls_id, true, HttpUrlApi.Get_Gys_Cls_Info);
                        break;
                    case 4://客户分类
                        postFlDeitalInfo(false, cls_id, true, HttpUrlApi.Get_Kh_Cls_Info);
                        break;
                    case 5://商品分类
                        postFlDeitalInfo(false, cls_id, true, HttpUrlApi.Get_Pro_Cls_Info);
                        break;
                    case 6:
                        postFlDeitalInfo(false, cls_id, true, HttpUrlApi.Get_Kq_Cls_Info);
                        //卡券分类获取分类信息
                        break;
                }
            }
        });
        recXzfl.setAdapter(treeViewAdapter);

    }

    /*修改权限*/
    private void qxUpData() {
        hasUpDataQx();
    }

    /**
     * Returns the edit permission for the current kind by looking up its key in BaseApp.queryQx. A
     * clsIn outside 0 to 6 falls through to true.
     */
    private boolean hasUpDataQx() {
        switch (clsIn) {
            case 0://员工
                return BaseApp.queryQx(QxNameUtil.user_cls_update);
            case 1://会员
                return BaseApp.queryQx(QxNameUtil.vip_cls_update);
            case 2://门店
                return BaseApp.queryQx(QxNameUtil.mall_cls_update);
            case 3://供应商
                return BaseApp.queryQx(QxNameUtil.gys_cls_update);
            case 4://客户
                return BaseApp.queryQx(QxNameUtil.pf_kh_cls_update);
            case 5://商品
                return BaseApp.queryQx(QxNameUtil.goods_cls_update);
            case 6://卡券
                return BaseApp.queryQx(QxNameUtil.kq_cls_update);
        }
        return true;
    }

    /*删除权限*/
    private void qxDelete() {
        hasDeleteQx();
    }

    /**
     * Delete permission, looked up the same way and with the same fallback to true.
     */
    private boolean hasDeleteQx() {
        switch (clsIn) {
            case 0://员工
                return BaseApp.queryQx(QxNameUtil.user_cls_delete);
            case 1://会员
                return BaseApp.queryQx(QxNameUtil.vip_cls_delete);
            case 2://门店
                return BaseApp.queryQx(QxNameUtil.mall_cls_delete);
            case 3://供应商
                return BaseApp.queryQx(QxNameUtil.gys_cls_delete);
            case 4://客户
                return BaseApp.queryQx(QxNameUtil.pf_kh_cls_delete);
            case 5://商品
                return BaseApp.queryQx(QxNameUtil.goods_cls_delete);
            case 6://卡券
                return BaseApp.queryQx(QxNameUtil.kq_cls_delete);
        }
        return true;
    }

    /*新增权限*/
    private void qxADD() {
        hasAddQx();
    }

    /**
     * Add permission, looked up the same way and with the same fallback to true.
     */
    private boolean hasAddQx() {
        switch (clsIn) {
            case 0://员工
                return BaseApp.queryQx(QxNameUtil.user_cls_add);
            case 1://会员
                return BaseApp.queryQx(QxNameUtil.vip_cls_add);
            case 2://门店
                return BaseApp.queryQx(QxNameUtil.mall_cls_add);
            case 3://供应商
                return BaseApp.queryQx(QxNameUtil.gys_cls_add);
            case 4://客户
                return BaseApp.queryQx(QxNameUtil.pf_kh_cls_add);
            case 5://商品
                return BaseApp.queryQx(QxNameUtil.goods_cls_add);
            case 6://卡券
                return BaseApp.queryQx(QxNameUtil.kq_cls_add);
        }
        return true;
    }

    /**
     * Sends the tree query to the endpoint code of the current kind with the current cls_id as the
     * filter. Every branch passes true for showLoad, whatever argument was given.
     */
    private void postQueryData(boolean showLoad) {

        switch (clsIn) {
            case 0://员工分组
                postGysClassInfo(cls_id, true, HttpUrlApi.Get_User_Cls_Info);
                break;
            case 1://会员
                postGysClassInfo(cls_id, true, HttpUrlApi.Get_Vip_Cls_Info);
                break;
            case 2://门店
                postGysClassInfo(cls_id, true, HttpUrlApi.Get_Mall_Cls_Info);

                //门店分类获取分类信息
                break;
            case 3://供应商
                postGysClassInfo(cls_id, true, HttpUrlApi.Get_Gys_Cls_Info);
                break;
            case 4://客户
                postGysClassInfo(cls_id, true, HttpUrlApi.Get_Kh_Cls_Info);
                break;
            case 5://商品
                postGysClassInfo(cls_id, true, HttpUrlApi.Get_Pro_Cls_Info);
                break;
            case 6://卡券
                postGysClassInfo(cls_id, true, HttpUrlApi.Get_Kq_Cls_Info);
                break;

        }
    }

    //分类维护
    private void postAddOrUpData(boolean showLoad, AddOrUpDataFlPostBean addOrUpDataFlPostBean) {
        // Sends an ADD, EDIT or DEL body from showDolagAddOrUpData to the manager endpoint of the
        // current kind. clsIn 6 has no branch here, because card-coupon saves build an
        // AddKqPostBean and use the two-argument addOrUpDataMallFl instead.
        switch (clsIn) {
            case 0://员工分组
                addOrUpDataMallFl(true, addOrUpDataFlPostBean, HttpUrlApi.User_Cls_ManGer);
                break;
            case 1://会员
                addOrUpDataMallFl(true, addOrUpDataFlPostBean, HttpUrlApi.Vip_Cls_ManGer);
                break;
            case 2://门店
                addOrUpDataMallFl(true, addOrUpDataFlPostBean, HttpUrlApi.Mall_Cls_ManGer);
                break;
            case 3://供应商
                addOrUpDataMallFl(true, addOrUpDataFlPostBean, HttpUrlApi.Gys_Cls_Mancer);

                break;
            case 4://客户
                addOrUpDataMallFl(true, addOrUpDataFlPostBean, HttpUrlApi.Kh_Cls_Manager);
                break;
            case 5://商品
                addOrUpDataMallFl(true, addOrUpDataFlPostBean, HttpUrlApi.Pro_Cls_ManGer);

                break;

        }
    }


    //查询分类详情

    private void postFlDeitalInfo(boolean isAddOrUpData, String cls_id, boolean showLoad, String code) {
        // Fetches one category's details and opens the matching dialog. The body is the
        // GysInfoBean JSON wrapped by BaseApp.setPost with the endpoint code. The URL joins
        // HttpUrlApi.httpl, the stored user_ip, HttpUrlApi.dk1800 and the query API path. Errors
        // and the no-network case both show a toast.
        GysInfoBean gysInfoBean = new GysInfoBean();
        gysInfoBean.oper = "CLS_ID";
        gysInfoBean.mall_id = SPUtils.getString("mall_id", "");
        gysInfoBean.cls_id = cls_id;
        // The same Gson instance parses the reply inside the callback, so it must stay effectively
        // final.
        Gson gson = new Gson();
        String json = gson.toJson(gysInfoBean);
        String post = BaseApp.setPost(json, code);
        String userIp = SPUtils.getString("user_ip", "");
        RetrofitUtils.setPost(HttpUrlApi.httpl + userIp + HttpUrlApi.dk1800 + HttpUrlApi.bykSellQueryApi, post, this, showLoad, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String s) {
                ClsDetialBodyBean clsDetialBodyBean = gson.fromJson(s, ClsDetialBodyBean.class);
                // Only the first record is used, and its cls_name becomes the dialog name. An
                // empty data list opens nothing and shows no message.
                if (clsDetialBodyBean.data.size() > 0) {
                    if (clsIn == 6) {
                        showDolagKqAddOrUpData(isAddOrUpData, cls_id, clsDetialBodyBean.data.get(0).cls_name, clsDetialBodyBean);
                    } else {
                        showDolagAddOrUpData(isAddOrUpData, cls_id, clsDetialBodyBean.data.get(0).cls_name, clsDetialBodyBean);

                    }
                }
            }

            @Override
            public void Error(String e) {
                showTostView(e);
            }

            @Override
            public void ErrorNoNetWork(String b) {
                showTostView(b);
            }
        });


    }


    /**
     * Loads the full category list for the tree. zc_yn is always sent as "Y". The parsed reply
     * goes straight into inClassData, which replaces the whole tree and resets the selection.
     */
    private void postGysClassInfo(String cls_id, boolean showLoad, String code) {
        GysInfoBean gysInfoBean = new GysInfoBean();
        // Card coupons request oper "CLS_LIST"; every other kind requests "ALL".
        if (clsIn == 6) {
            gysInfoBean.oper = "CLS_LIST";
        } else {
            gysInfoBean.oper = "ALL";
        }
        gysInfoBean.mall_id = SPUtils.getString("mall_id", "");
        gysInfoBean.cls_id = cls_id;
        gysInfoBean.zc_yn = "Y";
        Gson gson = new Gson();
        String json = gson.toJson(gysInfoBean);

        String post = BaseApp.setPost(json, code);
        String userIp = SPUtils.getString("user_ip", "");
        RetrofitUtils.setPost(HttpUrlApi.httpl + userIp + HttpUrlApi.dk1800 + HttpUrlApi.bykSellQueryApi, post, this, showLoad, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String s) {
                // A reply that parses to null would reach inClassData as null and give an empty
                // tree.
                ClsBodyBean clsBodyBean = gson.fromJson(s, ClsBodyBean.class);
                inClassData(clsBodyBean);
            }

            @Override
            public void Error(String e) {
                showTostView(e);
            }

            @Override
            public void ErrorNoNetWork(String b) {
                showTostView(b);
            }
        });


    }

    /**
     * showCls, showCiDialog and dialogsel are not assigned in the code shown here.
     */
    private BaseCircleDialog showCls;
    private BaseCircleDialog showCiDialog;
    private Dialog dialog;
    private Dialog dialogsel;
    /**
     * Root view of the dialog inflated most recently. Each show method overwrites it.
     */
    private View contentView;

    /**
     * Builds the add/edit dialog for every kind except card coupons. When isAddOrUpData is true it
     * adds a child under cls_id; when false it edits the record in clsDetialBodyBean, whose first
     * data entry fills the form. Save sends ADD or EDIT. The second button cancels in add mode or
     * sends DEL in edit mode, and all requests go through postAddOrUpData.
     */
    private void showDolagAddOrUpData(boolean isAddOrUpData, String cls_id, String cls_name, ClsDetialBodyBean clsDetialBodyBean) {

        contentView = LayoutInflater.from(this)
                .inflate(R.layout.dloag_item_showcls, null, false);
        ImageView imgFinishDloag = contentView.findViewById(R.id.img_finishDloag);
        TextView tx_title = contentView.findViewById(R.id.tx_title);
        TextView tx_sxfl = contentView.findViewById(R.id.tx_sxfl);
        //状态选择
        RadioButton rad_sc = contentView.findViewById(R.id.rad_sc);
        RadioButton rad_zc = contentView.findViewById(R.id.rad_zc);
        CheckBox ck_lsxs = contentView.findViewById(R.id.ck_lsxs);
        CheckBox ck_xsxs = contentView.findViewById(R.id.ck_xsxs);

        //分类信息维护
        //编辑状态
        TextView txZc = contentView.findViewById(R.id.tx_zc);
        TextView txSc = contentView.findViewById(R.id.tx_sc);
        //陈列显示，网上显示
        TextView txLsxs = contentView.findViewById(R.id.tx_lsxs);
        TextView txXsxs = contentView.findViewById(R.id.tx_xsxs);
        //编辑
        EditText ed_bzxx = contentView.findViewById(R.id.ed_bzxx);
        EditText ed_xsmc = contentView.findViewById(R.id.ed_xsmc);
        EditText tx_flmc = contentView.findViewById(R.id.tx_flmc);
        EditText ed_xspx = contentView.findViewById(R.id.ed_xspx);

        //会员价格维护
        //会员价格选择
        LinearLayout lin_vip = contentView.findViewById(R.id.lin_vip);//会员价格维护
        LinearLayout lin_xsmc = contentView.findViewById(R.id.lin_xsmc);
        LinearLayout lin_lsxs = contentView.findViewById(R.id.lin_lsxs);

        TextView ed_vipPrice = contentView.findViewById(R.id.ed_vipPrice);
        EditText ed_vipZk = contentView.findViewById(R.id.ed_vipZk);
        EditText ed_vipJf = contentView.findViewById(R.id.ed_vipJf);
        EditText ed_vipJfFk = contentView.findViewById(R.id.ed_vipJfFk);

        // The prefill uses "" + value, so null response fields show as "null". State "正常" checks
        // the normal radio and any other value checks the other radio. pos_show_yn and
        // online_show_yn check their boxes only when the value is "是".
        if (!isAddOrUpData) {
            if (clsDetialBodyBean != null) {//修改或者删除
                ClsDetialBodyBean.DataBean dataBean = clsDetialBodyBean.data.get(0);
                tx_sxfl.setText("" + cls_name);
                if (("" + dataBean.state).equals("正常")) {
                    rad_zc.setChecked(true);
                    rad_sc.setChecked(false);
                } else {
                    rad_sc.setChecked(true);
                    rad_zc.setChecked(false);
                }
                if (("" + dataBean.pos_show_yn).equals("是")) {
                    ck_lsxs.setChecked(true);
                } else {
                    ck_lsxs.setChecked(false);
                }
                if (("" + dataBean.online_show_yn).equals("是")) {
                    ck_xsxs.setChecked(true);
                } else {
                    ck_xsxs.setChecked(false);
                }
                ed_xsmc.setText("" + dataBean.online_name);
                tx_flmc.setText("" + dataBean.cls_name);
                ed_xspx.setText("" + dataBean.asc_desc);
                ed_bzxx.setText("" + dataBean.user_memo);
                ed_vipPrice.setText("" + dataBean.price_way);
                ed_vipZk.setText("" + dataBean.zk_value);
                ed_vipJf.setText("" + dataBean.jf_way_money);
                ed_vipJfFk.setText("" + dataBean.jf_to_money_value);
            }
        }
        // Member-price fields are made visible only for member levels (clsIn 1), and the display
        // fields only for goods (clsIn 5). Other kinds keep the layout's visibility, yet the text
        // of these fields is still copied into every request.
        switch (clsIn){
            case 1://会员等级
                lin_vip.setVisibility(View.VISIBLE);
                break;
            case 5://商品分类
                lin_lsxs.setVisibility(View.VISIBLE);
                lin_xsmc.setVisibility(View.VISIBLE);

                break;
        }

        // Tapping the price-way field opens a pick list built from SelectDloagManager.VipJGList,
        // with ed_vipPrice as the target view.
        ed_vipPrice.setOnClickListener(view -> showDolagSelData(SelectDloagManager.VipJGList, ed_vipPrice));

        TextView txBaocun = contentView.findViewById(R.id.tx_baocun);
        TextView txDelete = contentView.findViewById(R.id.tx_delete);


        // When inclsName is empty, the title and second button keep their layout text. Otherwise
        // the title becomes "新增" or "修改" plus the kind name, and the second button reads "取消" in
        // add mode or "删除" in edit mode.
        if (!TextUtils.isEmpty(inclsName)) {  //新增的名字
            if (isAddOrUpData) {
                tx_title.setText("新增" + inclsName);
                txDelete.setText("取消");
            } else {
                tx_flmc.setText(cls_name);
                tx_title.setText("修改" + inclsName);
                txDelete.setText("删除");
            }
        }

        // In add mode this shows the parent's name, because onClickAdd passes the tapped node's
        // name as cls_name.
        tx_sxfl.setText(cls_name);
        txDelete.setOnClickListener(view -> {
            if (isAddOrUpData) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                    dialog = null;
                }
            } else {
                //点击删除
                if (!hasDeleteQx()) return;
                // The delete permission is checked again at tap time. The DEL body carries the
                // full form and the same fixed defaults as EDIT.
                AddOrUpDataFlPostBean addOrUpDataFlPostBean = new AddOrUpDataFlPostBean();
                addOrUpDataFlPostBean.oper = "DEL";
                // cls_id and pcls_id both receive the cls_id passed into this dialog. In add mode
                // that is the tapped parent's id, and in edit mode it is the record's own id.
                addOrUpDataFlPostBean.cls_id = cls_id;
                addOrUpDataFlPostBean.cls_name = tx_flmc.getText().toString();
                addOrUpDataFlPostBean.pcls_id = cls_id;
                addOrUpDataFlPostBean.asc_desc = ed_xspx.getText().toString();
                addOrUpDataFlPostBean.dr_price_zk_value = "0";
                addOrUpDataFlPostBean.dc_price_way = "0";
                addOrUpDataFlPostBean.zk_value = ed_vipZk.getText().toString();
                addOrUpDataFlPostBean.price_way = ed_vipPrice.getText().toString();
                addOrUpDataFlPostBean.user_memo = ed_bzxx.getText().toString();
                addOrUpDataFlPostBean.img_url = "";
                addOrUpDataFlPostBean.jf_way = "按总金额";
                addOrUpDataFlPostBean.jf_way_money = ed_vipJf.getText().toString();
                addOrUpDataFlPostBean.jf_to_money_value = ed_vipJfFk.getText().toString();
                addOrUpDataFlPostBean.tj_jf_yn = "是";
                addOrUpDataFlPostBean.jf_qz_yn = "是";
                addOrUpDataFlPostBean.auto_fk_yn = "是";
                addOrUpDataFlPostBean.cz_zkk_yn = "否";
                addOrUpDataFlPostBean.use_fw = "全部";
                if (rad_zc.isChecked()) {
                    addOrUpDataFlPostBean.state = "正常";
                } else {
                    addOrUpDataFlPostBean.state = "删除";
                }
                if (ck_lsxs.isChecked()) {
                    addOrUpDataFlPostBean.pos_show_yn = "是";
                } else {
                    addOrUpDataFlPostBean.pos_show_yn = "否";
                }
                if (ck_xsxs.isChecked()) {
                    addOrUpDataFlPostBean.online_show_yn = "是";
                } else {
                    addOrUpDataFlPostBean.online_show_yn = "否";
                }
                // An empty online name is filled with the category name before it is read.
                // online_name then falls back to the category name, and the form shows that value
                // too.
                if (TextUtils.isEmpty(ed_xsmc.getText().toString())) {
                    ed_xsmc.setText(tx_flmc.getText().toString());
                }
                addOrUpDataFlPostBean.online_name = "" + ed_xsmc.getText().toString();
                addOrUpDataFlPostBean.chg_user_id = SPUtils.getString("user_id", "");
                addOrUpDataFlPostBean.mall_id = SPUtils.getString("mall_id", "");
                postAddOrUpData(true, addOrUpDataFlPostBean);
            }
        });

        // ADD reads the form as it is, with no check for empty fields, so an empty category name
        // is sent unchanged.
        txBaocun.setOnClickListener(view -> {  //保存
            if (isAddOrUpData) {
                //新增分类


                AddOrUpDataFlPostBean addOrUpDataFlPostBean = new AddOrUpDataFlPostBean();
                addOrUpDataFlPostBean.oper = "ADD";
                addOrUpDataFlPostBean.cls_id = cls_id;
                addOrUpDataFlPostBean.cls_name = tx_flmc.getText().toString();
                addOrUpDataFlPostBean.pcls_id = cls_id;
                addOrUpDataFlPostBean.asc_desc = ed_xspx.getText().toString();
                // dr_price_zk_value and dc_price_way are always "0", and jf_way, the yes/no flags
                // and use_fw are fixed strings. Between requests only the form fields and the
                // state/display choices change.
                addOrUpDataFlPostBean.dr_price_zk_value = "0";
                addOrUpDataFlPostBean.dc_price_way = "0";
                addOrUpDataFlPostBean.zk_value = ed_vipZk.getText().toString();
                addOrUpDataFlPostBean.price_way = ed_vipPrice.getText().toString();
                addOrUpDataFlPostBean.user_memo = ed_bzxx.getText().toString();
                addOrUpDataFlPostBean.jf_way = "按总金额";
                addOrUpDataFlPostBean.jf_way_money = ed_vipJf.getText().toString();
                addOrUpDataFlPostBean.jf_to_money_value = ed_vipJfFk.getText().toString();
                addOrUpDataFlPostBean.tj_jf_yn = "是";
                addOrUpDataFlPostBean.jf_qz_yn = "是";
                addOrUpDataFlPostBean.auto_fk_yn = "是";
                addOrUpDataFlPostBean.cz_zkk_yn = "否";
                addOrUpDataFlPostBean.use_fw = "全部";
                addOrUpDataFlPostBean.img_url = "";
                if (rad_zc.isChecked()) {
                    addOrUpDataFlPostBean.state = "正常";
                } else {
                    addOrUpDataFlPostBean.state = "删除";
                }
                if (ck_lsxs.isChecked()) {
                    addOrUpDataFlPostBean.pos_show_yn = "是";
                } else {
                    addOrUpDataFlPostBean.pos_show_yn = "否";
                }
                if (ck_xsxs.isChecked()) {
                    addOrUpDataFlPostBean.online_show_yn = "是";
                } else {
                    addOrUpDataFlPostBean.online_show_yn = "否";
                }
                if (TextUtils.isEmpty(ed_xsmc.getText().toString())) {
                    ed_xsmc.setText(tx_flmc.getText().toString());
                }
                addOrUpDataFlPostBean.online_name = "" + ed_xsmc.getText().toString();
                addOrUpDataFlPostBean.chg_user_id = SPUtils.getString("user_id", "");
                addOrUpDataFlPostBean.mall_id = SPUtils.getString("mall_id", "");

                postAddOrUpData(true, addOrUpDataFlPostBean);
            } else {
                //修改
                AddOrUpDataFlPostBean addOrUpDataFlPostBean = new AddOrUpDataFlPostBean();
                addOrUpDataFlPostBean.oper = "EDIT";
                addOrUpDataFlPostBean.cls_id = cls_id;
                addOrUpDataFlPostBean.cls_name = tx_flmc.getText().toString();
                addOrUpDataFlPostBean.pcls_id = cls_id;
                addOrUpDataFlPostBean.asc_desc = ed_xspx.getText().toString();
                addOrUpDataFlPostBean.dr_price_zk_value = "0";
                addOrUpDataFlPostBean.dc_price_way = "0";

                addOrUpDataFlPostBean.user_memo = ed_bzxx.getText().toString();
                addOrUpDataFlPostBean.zk_value = ed_vipZk.getText().toString();
                addOrUpDataFlPostBean.price_way = ed_vipPrice.getText().toString();
                addOrUpDataFlPostBean.jf_way = "按总金额";
                addOrUpDataFlPostBean.jf_way_money = ed_vipJf.getText().toString();
                addOrUpDataFlPostBean.jf_to_money_value = ed_vipJfFk.getText().toString();
                addOrUpDataFlPostBean.tj_jf_yn = "是";
                addOrUpDataFlPostBean.jf_qz_yn = "是";
                addOrUpDataFlPostBean.auto_fk_yn = "是";
                addOrUpDataFlPostBean.cz_zkk_yn = "否";
                addOrUpDataFlPostBean.use_fw = "全部";
                addOrUpDataFlPostBean.img_url = "";
                if (rad_zc.isChecked()) {
                    addOrUpDataFlPostBean.state = "正常";
                } else {
                    addOrUpDataFlPostBean.state = "删除";
                }
                if (ck_lsxs.isChecked()) {
                    addOrUpDataFlPostBean.pos_show_yn = "是";
                } else {
                    addOrUpDataFlPostBean.pos_show_yn = "否";
                }
                if (ck_xsxs.isChecked()) {
                    addOrUpDataFlPostBean.online_show_yn = "是";
                } else {
                    addOrUpDataFlPostBean.online_show_yn = "否";
                }
                if (TextUtils.isEmpty(ed_xsmc.getText().toString())) {
                    ed_xsmc.setText(tx_flmc.getText().toString());
                }
                addOrUpDataFlPostBean.online_name = "" + ed_xsmc.getText().toString();
                addOrUpDataFlPostBean.chg_user_id = SPUtils.getString("user_id", "");
                addOrUpDataFlPostBean.mall_id = SPUtils.getString("mall_id", "");


                postAddOrUpData(true, addOrUpDataFlPostBean);
            }
        });

        // The dialog field is set here, after the listeners are attached but before any tap can
        // run them, so the handlers above find it set.
        dialog = showDolag(this, contentView);
        imgFinishDloag.setOnClickListener(view -> {
            if (dialog.isShowing()) {
                dialog.dismiss();
                dialog = null;
            }
        });

        // The labels next to the controls can be tapped. Each display label flips its checkbox,
        // and the state labels set both radios explicitly so exactly one stays checked.
        txXsxs.setOnClickListener(view -> ck_xsxs.setChecked(!ck_xsxs.isChecked()));
        txZc.setOnClickListener(view -> {
            rad_zc.setChecked(true);
            rad_sc.setChecked(false);
        });
        txSc.setOnClickListener(view -> {
            rad_zc.setChecked(false);
            rad_sc.setChecked(true);

        });
        txLsxs.setOnClickListener(view -> ck_lsxs.setChecked(!ck_lsxs.isChecked()));
    }


    //分类增加删除修改
    private void addOrUpDataMallFl(boolean showLoad, AddOrUpDataFlPostBean addOrUpDataFlPostBean, String code) {


        // Posts a category add, edit or delete body under the given endpoint code. The URL uses
        // the same prefix as the queries but ends in HttpUrlApi.bykSellMangerApi. Failures only
        // show a toast and leave the dialog open for another try.
        Gson gson = new Gson();
        String json = gson.toJson(addOrUpDataFlPostBean);
        String post = BaseApp.setPost(json, code);
        String userIp = SPUtils.getString("user_ip", "");
        RetrofitUtils.setPost(HttpUrlApi.httpl + userIp + HttpUrlApi.dk1800 + HttpUrlApi.bykSellMangerApi, post, this, showLoad, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String s) {

//成功之后


                showTostView("操作成功!");

                // The dialog is closed and the field cleared before the new query starts. The null
                // check covers a dialog the user already closed while the request was running.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                    dialog = null;
                }
                // Queries again so inClassData rebuilds the tree with the change. That rebuild
                // also resets cls_id to "00".
                postQueryData(true);

            }

            @Override
            public void Error(String e) {
                showTostView(e);
            }

            @Override
            public void ErrorNoNetWork(String b) {
                showTostView(b);
            }
        });


    }


    /**
     * Card-coupon version of the add/edit dialog, with its own layout and fields. Here the
     * category id sent comes from the editable tx_flbm field, not from the cls_id argument. Code,
     * name, amount and discount must all be non-empty before any request, delete included.
     */
    private void showDolagKqAddOrUpData(boolean isAddOrUpData, String cls_id, String cls_name, ClsDetialBodyBean clsDetialBodyBean) {

        //卡券显示
        contentView = LayoutInflater.from(this)
                .inflate(R.layout.dloag_item_showkqcls, null, false);
        ImageView imgFinishDloag = contentView.findViewById(R.id.img_finishDloag);
        TextView tx_title = contentView.findViewById(R.id.tx_title);

        //分类信息维护

        EditText tx_flbm = contentView.findViewById(R.id.tx_flbm);
        EditText tx_flmc = contentView.findViewById(R.id.tx_flmc);
        //编辑状态
        RadioButton radSc = contentView.findViewById(R.id.rad_sc);
        RadioButton radZc = contentView.findViewById(R.id.rad_zc);
        EditText ed_kqme = contentView.findViewById(R.id.ed_kqme);
        EditText ed_kqzk = contentView.findViewById(R.id.ed_kqzk);
        EditText ed_kqcs = contentView.findViewById(R.id.ed_kqcs);
        EditText ed_kqpx = contentView.findViewById(R.id.ed_kqpx);
        EditText ed_mdxf = contentView.findViewById(R.id.ed_mdxf);
        EditText ed_vipJfDh = contentView.findViewById(R.id.ed_vipJfDh);
        EditText ed_bzxx = contentView.findViewById(R.id.ed_bzxx);
        TextView ed_kyfw = contentView.findViewById(R.id.ed_kyfw);
        //开始时间，结束时间
        TextView ed_kssj = contentView.findViewById(R.id.ed_kssj);
        TextView ed_jssj = contentView.findViewById(R.id.ed_jssj);
        // Defaults for a new coupon: the start is DataUtils.getCurrentTime(), and the end is the
        // date from DataUtils.getOldDateDay(60) with " 23:59:59" appended. Edit mode overwrites
        // both with the stored start_time and over_time.
        ed_kssj.setText(DataUtils.getCurrentTime());
        ed_jssj.setText(DataUtils.getOldDateDay(60) + " 23:59:59");
        if (!isAddOrUpData) {
            if (clsDetialBodyBean != null) {
                ClsDetialBodyBean.DataBean dataBean = clsDetialBodyBean.data.get(0);
                tx_flbm.setText("" + dataBean.cls_id);
                tx_flmc.setText("" + dataBean.cls_name);
                ed_kqme.setText("" + dataBean.kq_money);
                ed_kqzk.setText("" + dataBean.zk_value);
                ed_kqcs.setText("" + dataBean.can_use_cs);
                ed_kqpx.setText("" + dataBean.asc_desc);
                ed_mdxf.setText("" + dataBean.rule_xf_money);
                ed_vipJfDh.setText("" + dataBean.jf_get_value);
                ed_bzxx.setText("" + dataBean.user_memo);
                ed_kyfw.setText("" + dataBean.use_fw);
                ed_kssj.setText("" + dataBean.start_time);
                ed_jssj.setText("" + dataBean.over_time);
                // The state is trimmed before the comparison here, so a stored value with spaces
                // around it still matches "正常".
                if (("" + dataBean.state).trim().equals("正常")) {
                    radZc.setChecked(true);
                    radSc.setChecked(false);
                } else {
                    radSc.setChecked(true);
                    radZc.setChecked(false);
                }
            }

        }
        // The usage scope is picked from SelectDloagManager.CXList with ed_kyfw as the target, and
        // its text is sent as use_fw.
        ed_kyfw.setOnClickListener(view -> {
            showDolagSelData(SelectDloagManager.CXList, ed_kyfw);
        });
        TextView txBaocun = contentView.findViewById(R.id.tx_baocun);
        TextView txDelete = contentView.findViewById(R.id.tx_delete);

        if (!TextUtils.isEmpty(inclsName)) {  //新增的名字
            if (isAddOrUpData) {
                tx_title.setText("新增" + inclsName);
                txDelete.setText("取消");
            } else {
                // In edit mode the name field shows the name passed in and overwrites the cls_name
                // prefilled above. Both come from the same reply in postFlDeitalInfo.
                tx_flmc.setText(cls_name);
                tx_title.setText("修改" + inclsName);
                txDelete.setText("删除");
            }
        }

        txDelete.setOnClickListener(view -> {
            if (isAddOrUpData) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                    dialog = null;
                }
            } else {
                //点击删除
                if (!hasDeleteQx()) return;
                // Checks stop at the first empty field and show its toast, in this order: code,
                // name, amount, discount.
                if (TextUtils.isEmpty(tx_flbm.getText().toString())) {
                    showTostView("请输入分类编码");
                    return;
                }
                if (TextUtils.isEmpty(tx_flmc.getText().toString())) {
                    showTostView("请输入分类名称");
                    return;
                }
                if (TextUtils.isEmpty(ed_kqme.getText().toString())) {
                    showTostView("请输入卡券面额");
                    return;
                }
                if (TextUtils.isEmpty(ed_kqzk.getText().toString())) {
                    showTostView("请输入卡券折扣");
                    return;
                }

                // DEL carries the whole form. The id sent is whatever the code field holds at tap
                // time.
                AddKqPostBean addKqPostBean = new AddKqPostBean();
                addKqPostBean.oper = "DEL";
                addKqPostBean.chg_user_id = SPUtils.getString("user_id", "");
                addKqPostBean.mall_id = SPUtils.getString("mall_id", "");
                if (radZc.isChecked()) {
                    addKqPostBean.state = "正常";
                } else {
                    addKqPostBean.state = "删除";
                }
                addKqPostBean.cls_id = tx_flbm.getText().toString();
                addKqPostBean.cls_name = tx_flmc.getText().toString();
                addKqPostBean.asc_desc = ed_kqpx.getText().toString();
                addKqPostBean.user_memo = ed_bzxx.getText().toString();
                addKqPostBean.img_url = "";
                addKqPostBean.kq_money = ed_kqme.getText().toString();
                addKqPostBean.zk_value = ed_kqzk.getText().toString();
                addKqPostBean.rule_xf_money = ed_mdxf.getText().toString();
                addKqPostBean.start_time = ed_kssj.getText().toString();
                addKqPostBean.over_time = ed_jssj.getText().toString();
                addKqPostBean.jf_get_value = ed_vipJfDh.getText().toString();
                addKqPostBean.can_use_cs = ed_kqcs.getText().toString();
                addKqPostBean.use_fw = ed_kyfw.getText().toString();

                // Card-coupon saves use the two-argument overload, which always sends endpoint
                // code Kq_Cls_Manger.
                addOrUpDataMallFl(true, addKqPostBean);

            }
        });

        txBaocun.setOnClickListener(view -> {  //保存
            if (isAddOrUpData) {
                //新增分类
                if (TextUtils.isEmpty(tx_flbm.getText().toString())) {
                    showTostView("请输入分类编码");
                    return;
                }
                if (TextUtils.isEmpty(tx_flmc.getText().toString())) {
                    showTostView("请输入分类名称");
                    return;
                }
                if (TextUtils.isEmpty(ed_kqme.getText().toString())) {
                    showTostView("请输入卡券面额");
                    return;
                }
                if (TextUtils.isEmpty(ed_kqzk.getText().toString())) {
                    showTostView("请输入卡券折扣");
                    return;
                }

                AddKqPostBean addKqPostBean = new AddKqPostBean();
                addKqPostBean.oper = "ADD";
                addKqPostBean.chg_user_id = SPUtils.getString("user_id", "");
                addKqPostBean.mall_id = SPUtils.getString("mall_id", "");
                if (radZc.isChecked()) {
                    addKqPostBean.state = "正常";
                } else {
                    addKqPostBean.state = "删除";
                }
                addKqPostBean.cls_id = tx_flbm.getText().toString();
                addKqPostBean.cls_name = tx_flmc.getText().toString();
                addKqPostBean.asc_desc = ed_kqpx.getText().toString();
                addKqPostBean.user_memo = ed_bzxx.getText().toString();
                addKqPostBean.img_url = "";
                addKqPostBean.kq_money = ed_kqme.getText().toString();
                addKqPostBean.zk_value = ed_kqzk.getText().toString();
                addKqPostBean.rule_xf_money = ed_mdxf.getText().toString();
                addKqPostBean.start_time = ed_kssj.getText().toString();
                addKqPostBean.over_time = ed_jssj.getText().toString();
                addKqPostBean.jf_get_value = ed_vipJfDh.getText().toString();
                addKqPostBean.can_use_cs = ed_kqcs.getText().toString();
                addKqPostBean.use_fw = ed_kyfw.getText().toString();

                addOrUpDataMallFl(true, addKqPostBean);
            } else {
                //修改
                if (TextUtils.isEmpty(tx_flbm.getText().toString())) {
                    showTostView("请输入分类编码");
                    return;
                }
                if (TextUtils.isEmpty(tx_flmc.getText().toString())) {
                    showTostView("请输入分类名称");
                    return;
                }
                if (TextUtils.isEmpty(ed_kqme.getText().toString())) {
                    showTostView("请输入卡券面额");
                    return;
                }
                if (TextUtils.isEmpty(ed_kqzk.getText().toString())) {
                    showTostView("请输入卡券折扣");
                    return;
                }
                AddKqPostBean addKqPostBean = new AddKqPostBean();
                addKqPostBean.oper = "EDIT";
                addKqPostBean.chg_user_id = SPUtils.getString("user_id", "");
                addKqPostBean.mall_id = SPUtils.getString("mall_id", "");
                if (radZc.isChecked()) {
                    addKqPostBean.state = "正常";
                } else {
                    addKqPostBean.state = "删除";
                }
                addKqPostBean.cls_id = tx_flbm.getText().toString();
                addKqPostBean.cls_name = tx_flmc.getText().toString();
                addKqPostBean.asc_desc = ed_kqpx.getText().toString();
                addKqPostBean.user_memo = ed_bzxx.getText().toString();
                addKqPostBean.img_url = "";
                addKqPostBean.kq_money = ed_kqme.getText().toString();
                addKqPostBean.zk_value = ed_kqzk.getText().toString();
                addKqPostBean.rule_xf_money = ed_mdxf.getText().toString();
                addKqPostBean.start_time = ed_kssj.getText().toString();
                addKqPostBean.over_time = ed_jssj.getText().toString();
                addKqPostBean.jf_get_value = ed_vipJfDh.getText().toString();
                addKqPostBean.can_use_cs = ed_kqcs.getText().toString();
                addKqPostBean.use_fw = ed_kyfw.getText().toString();

                addOrUpDataMallFl(true, addKqPostBean);

            }
        });

        // As in the generic dialog, the field is set before any handler can run, so cancel and
        // close find it set.
        dialog = showDolag(this, contentView);
        imgFinishDloag.setOnClickListener(view -> {
            if (dialog.isShowing()) {
                dialog.dismiss();
                dialog = null;
            }
        });

    }


    /**
     * Card-coupon version of the manager call, with the endpoint code fixed to
     * HttpUrlApi.Kq_Cls_Manger. On success it starts the new query before it dismisses the dialog,
     * the reverse of the order in the generic overload.
     */
    private void addOrUpDataMallFl(boolean showLoad, AddKqPostBean addKqPostBean) {
        Gson gson = new Gson();
        String json = gson.toJson(addKqPostBean);
        String post = BaseApp.setPost(json, HttpUrlApi.Kq_Cls_Manger);
        String userIp = SPUtils.getString("user_ip", "");
        RetrofitUtils.setPost(HttpUrlApi.httpl + userIp + HttpUrlApi.dk1800 + HttpUrlApi.bykSellMangerApi, post, this, showLoad, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String s) {

//成功之后


                showTostView("操作成功!");
                postQueryData(true);
                // Closing the dialog sets the field to null, so this check covers a dialog that
                // was closed while the request was still running.
                if (dialog != null)
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                        dialog = null;
                    }
            }

            @Override
            public void Error(String e) {
                showTostView(e);
            }

            @Override
            public void ErrorNoNetWork(String b) {
                showTostView(b);
            }
        });


    }
}
