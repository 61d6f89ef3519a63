/*
 * Shows the products of one store as a paged list beside a three-level category tree, and lets the
 * user filter, search, scan, add or pick a product. getData reads the mode and the store, wires
 * the list adapter and the scan receiver, then requests the category tree and the first product
 * page. inClassData turns the flat category reply into TreeNode objects and installs the tree
 * click handlers. Each filter change (category click, search button, scan, filter-dialog checkbox,
 * store pick) resets no_page and goes through postData to postClsDataInfo, whose reply dataAdapter
 * either appends to or replaces rightdataBean. The shared fields cls_id, no_page, mall_id, ck_mh
 * and ck_fzc are read at request time, so they must be set before postData runs; when the
 * launching intent carries "selShop", tapping a product returns its fields to the caller instead
 * of opening GoodsUpDataActivity.
 */
package com.quarator.bykSellApp.activity.main.basis.goods_manage;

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
import com.quarator.bykSellApp.activity.main.basis.goods_manage.adapter.Goods_RightAdapter;
import com.quarator.bykSellApp.activity.main.basis.mall.MallGlActivity;
import com.quarator.bykSellApp.base.BaseActivity;
import com.quarator.bykSellApp.base.BaseApp;
import com.quarator.bykSellApp.base.BaseRequestCode;
import com.quarator.bykSellApp.bean.bodyBean.ClsBodyBean;
import com.quarator.bykSellApp.bean.bodyBean.ShopingBodyBean;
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
 * Implementing OnReceiveCode lets the receiver registered in initBroadcastReceiver hand decoded
 * barcodes to notifynThread.
 */
public class GoodsManageActivity extends BaseActivity implements ScanCodeBroadcastReceiver.OnReceiveCode {

    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.tx_title)
    TextView tx_title;
    @BindView(R.id.tx_bjfl)
    TextView txBjfl;
    @BindView(R.id.tx_saixuan)
    ImageView txSaixuan;
    @BindView(R.id.tx_sx_tj1)
    TextView txSxTj1;
    @BindView(R.id.ed_pm)
    EditText edPm;
    @BindView(R.id.tx_ss)
    TextView txSs;
    @BindView(R.id.img_sm)
    ImageView imgSm;
    @BindView(R.id.tx_addData)
    TextView txAddData;
    @BindView(R.id.rc_tree_list)
    RecyclerView rcTreeList;            //分类目录
    @BindView(R.id.rc_flDetial_list)
    RecyclerView rcFlDetialList;        //分类详细
    @BindView(R.id.refuts)
    SmartRefreshLayout refuts;         //底部翻页
    @BindView(R.id.tx_butomTx)
    TextView txButomTx;
    /**
     * Replaced by a fresh instance in postClsDataInfo when a non-appending query returns no rows,
     * so no other code should keep a reference to an older instance.
     */
    private Goods_RightAdapter adapter;
    /**
     * Created anew, together with nodes, by every inClassData call.
     */
    private TreeViewAdapter treeViewAdapter;       //分类目录适配
    /**
     * Top-level tree nodes; index 0 is the synthetic "00" entry added in inClassData, and second-
     * and third-level nodes are reached only through getChildList.
     */
    private List<TreeNode> nodes;                 //目录数据
    private ValueCallback<Uri> uploadFile;
    /**
     * Flat buckets that inClassData fills by cls_id length: 4 characters go here after the
     * synthetic "00" row, 6 go into twoClass and 8 into threeClass.
     */
    List<ClsDataBean> firstClass = new ArrayList<ClsDataBean>() {
    };
    List<ClsDataBean> twoClass = new ArrayList<ClsDataBean>() {
    };
    List<ClsDataBean> threeClass = new ArrayList<ClsDataBean>() {
    };
    /**
     * Sent as page_size with every product query.
     */
    int page_size = HttpUrlApi.Page_Size;             //每页多少条数,
    /**
     * Number of the page last requested. onLoadMore increments it, a failed load-more decrements
     * it, a reply with tp total pages caps it at tp, and each new query resets it to
     * HttpUrlApi.No_Page.
     */
    int no_page = HttpUrlApi.No_Page;            //第几页

    /**
     * Mirrors the first checkbox of the filter dialog; true sends mh_yn "Y".
     */
    boolean ck_mh = true;    //默认
    /**
     * Mirrors the second checkbox, inverted in postClsDataInfo: true sends zc_yn "N" and false
     * sends "Y".
     */
    boolean ck_fzc = false;  //账册商品

    //遮罩
    private Dialog dialog;
    private BaseCircleDialog show;
    /**
     * Inflated anew each time the filter dialog opens; dialog is set to null when the close icon
     * dismisses it.
     */
    private View contentView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_manage;
    }

    /**
     * Runs the start-up sequence. The list adapter is created before any postData call because
     * dataAdapter and the empty-result branch both work on it.
     */
    @Override
    protected void getData() {
        //接收选择参数
        String stringExtra = getIntent().getStringExtra("selShop");
        // A non-empty "selShop" extra switches to selection mode (selOrUpData 1) and becomes the
        // title text; an absent or empty extra keeps edit mode.
        if (!TextUtils.isEmpty(stringExtra)) {
            selOrUpData = 1;
            tx_title.setText(stringExtra);
        } else {
            selOrUpData = 0;
        }
        // The store comes from shared preferences, defaulting to "" when none is saved; the store
        // picker can replace it later through onActivityResult.
        mall_id = SPUtils.getString("mall_id", "");
        mall_name = SPUtils.getString("mall_name", "");
        txSxTj1.setText(mall_name);
        rcFlDetialList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new Goods_RightAdapter(GoodsManageActivity.this);
        rcFlDetialList.setAdapter(adapter);

        // Registered once here and unregistered in onDestroy. The two requests that follow run
        // independently; cls_id still holds its initial "00", so the first product page covers all
        // categories.
        initBroadcastReceiver();
        //获取分类目录
        postGysClassInfo(cls_id, true);
        //筛选重新加载详细
        postData(0, true, false);
    }

    @Override
    protected void getViewsClick() {
        //选择门店
        txSxTj1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("selMall", "选择门店");
                // The picked store comes back through onActivityResult with result code MDXZ1103.
                readyGoForResult(MallGlActivity.class, BaseRequestCode.MDXZ1103, bundle);
            }
        });

        refuts.setEnableLoadMore(true);
        // Paging happens only when the user pulls up; with auto load-more, scrolling to the end of
        // the list would start requests by itself.
        refuts.setEnableAutoLoadMore(false);
        refuts.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request; postClsDataInfo rolls it back on failure
                // and caps it at the total page count on success.
                no_page++;
                postData(0, false, true);
                // The footer is closed at once rather than after the reply; the no-more-data state
                // is set later from the response callback.
                refuts.finishLoadMore(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //清空数据加载最新
                no_page = HttpUrlApi.No_Page;
                // Refresh resets the category to "00" and the page to the first, keeping the
                // search text, then reloads both the list and the tree; inClassData also sets
                // cls_id to "00" and selects the "All" node, so the two agree.
                cls_id = "00";
                postData(0, false, false);
                postGysClassInfo("00", true);
                // Re-enables load-more after an earlier finishLoadMoreWithNoMoreData.
                refuts.setNoMoreData(false);
                refuts.finishRefresh(true);
            }
        });

        //物料编码输入框监听
        edPm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only clearing the field reloads; typed text is sent only when the search button
                // is pressed or a scan arrives. Example: deleting the last character of "123"
                // requests page one with an empty search string.
                if (TextUtils.isEmpty(s.toString())) {
                    //加载全部
                    no_page = HttpUrlApi.No_Page;
                    postData(0, true, false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /*post重新加载数据*/
    private void postData(int type, boolean isRes, boolean isResLoad) {
        // Only type 0 sends a request; other values are ignored. isRes is passed through to
        // RetrofitUtils.setPost, and isResLoad chooses appending (load-more) over replacing. A
        // replacing query clears the no-more-data flag so paging can resume under the new filter.
        if (type == 0) {
            if (!isResLoad) {
                refuts.setNoMoreData(false);
            }
            //分类编码
            postClsDataInfo(ck_mh, ck_fzc, "" + edPm.getText().toString(), cls_id, page_size + "", no_page + "", isRes, isResLoad);
        }
    }

    /*获取分类信息*/
    private String cls_id = "00";
    private ClsBodyBean clsBodyBean;

    /**
     * Requests the whole category list of the current store (oper "ALL"). The cls_id parameter
     * shadows the field and only fills the request body; the reply goes to inClassData, which
     * rebuilds the tree.
     */
    private void postGysClassInfo(String cls_id, boolean isRes) {
        GysInfoBean gysInfoBean = new GysInfoBean();
        gysInfoBean.oper = "ALL";
        gysInfoBean.mall_id = mall_id;
        gysInfoBean.cls_id = cls_id;

        //分类信息
        Gson gson = new Gson();
        // BaseApp.setPost wraps the JSON body together with the Get_Pro_Cls_Info constant; the
        // product query uses the same wrapper with Get_Pro_Info.
        String post = BaseApp.setPost(gson.toJson(gysInfoBean), HttpUrlApi.Get_Pro_Cls_Info);
        String user_ip = SPUtils.getString("user_ip", "");
        // The endpoint is built from the server address saved under "user_ip" plus fixed parts
        // from HttpUrlApi.
        RetrofitUtils.setPost(HttpUrlApi.httpl + user_ip + HttpUrlApi.dk1800 + HttpUrlApi.bykSellQueryApi, post, this, isRes, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String result) {
                clsBodyBean = gson.fromJson(result, ClsBodyBean.class);
                // An empty category reply leaves the current tree in place.
                if (clsBodyBean.data.size() > 0) {
                    inClassData(clsBodyBean);
                }
            }

            @Override
            public void Error(String result) {
                // Errors are only shown as a toast, and the tree is left unchanged.
                showTostView(result);
            }

            @Override
            public void ErrorNoNetWork(String result) {
                showTostView(result);
            }
        });
    }


    /*请求分类数据信息*/
    private String mall_id;
    private String mall_name;
    /**
     * Last parsed product reply; each new reply overwrites it.
     */
    private ShopingBodyBean shopingBodyBean;           //数据信息
    /**
     * @param cls_id 请求的分类
     * @param isRes  是否对话框
     */
    private void postClsDataInfo(boolean ck_mh, boolean ck_fzc, String s_text, String cls_id, String pageSize, String nowPage, boolean isRes, boolean isResLoad) {
        // Builds a PRO_LIST request from the current store, search text, category and paging;
        // postData has already turned pageSize and nowPage into strings.
        GysInfoBean gysInfoBean = new GysInfoBean();
        gysInfoBean.oper = "PRO_LIST";
        gysInfoBean.mall_id = mall_id;           //门店编码
        gysInfoBean.search_str = s_text;         //查询条件
        gysInfoBean.cls_id = cls_id;            //分类编码
        gysInfoBean.page_size = pageSize;       //每页多少条数
        gysInfoBean.now_page = nowPage;        //现在第几页
        // Example: the default ck_mh true gives mh_yn "Y".
        if (ck_mh) {
            //默认勾选
            gysInfoBean.mh_yn = "Y";
        } else {
            gysInfoBean.mh_yn = "N";
        }
        // The meaning is inverted here: a checked box (ck_fzc true) sends zc_yn "N", and an
        // unchecked one sends "Y".
        if (ck_fzc) {
            //帐册商品排除
            gysInfoBean.zc_yn = "N";
        } else {
            gysInfoBean.zc_yn = "Y";
        }
        //商品信息
        Gson gson = new Gson();
        String post = BaseApp.setPost(gson.toJson(gysInfoBean), HttpUrlApi.Get_Pro_Info);
        String user_ip = SPUtils.getString("user_ip", "");
        RetrofitUtils.setPost(HttpUrlApi.httpl + user_ip + HttpUrlApi.dk1800 + HttpUrlApi.bykSellQueryApi, post, this, isRes, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String result) {
                shopingBodyBean = gson.fromJson(result, ShopingBodyBean.class);
                // When rows are present, they are shown, and a load-more also checks whether the
                // last page has been reached.
                if (shopingBodyBean.data.size() > 0) {
                    //数据填彩
                    dataAdapter(shopingBodyBean, isResLoad);
                    //如果点击底部总页数大于等于当前页就取消,刷新
                    if (isResLoad) {
                        // The total page count is read from the first row's tp field as a decimal
                        // string.
                        int tp = Integer.parseInt(shopingBodyBean.data.get(0).tp);
                        // Example: with tp "3", a load-more that asked for page 3 leaves no_page
                        // at 3 and switches the footer to no-more-data; if no_page were 4, it
                        // would be set back to 3.
                        if (no_page >= tp) {
                            //本页应小于等于总
                            no_page = tp;
                            refuts.finishLoadMoreWithNoMoreData();
                        }
                    }
                } else {
                    // An empty load-more page ends paging; an empty replacing query shows an
                    // empty-state view instead of the old rows.
                    if (isResLoad) {
                        //刷新解锁
                        refuts.finishLoadMoreWithNoMoreData();
                    } else {
                        //加载空数据
                        View adpnull = AdapterCommon.adpnull(GoodsManageActivity.this, getString(R.string.this_no_gysfl));
                        // A new adapter replaces the old one, so the previous rows disappear; the
                        // next dataAdapter call registers its item-click listener again.
                        adapter = new Goods_RightAdapter(GoodsManageActivity.this);
                        rcFlDetialList.setAdapter(adapter);
                        adapter.setEmptyView(adpnull);
                    }
                }
            }

            @Override
            public void Error(String result) {
                // Undoes the increment from onLoadMore so that the next pull asks for the same
                // page. Example: page 2 is shown, the pull raises no_page to 3, the request fails,
                // and no_page returns to 2.
                if (isResLoad) {
                    no_page--;
                }
                showTostView(result);
            }

            @Override
            public void ErrorNoNetWork(String result) {
                // Same rollback when there is no network.
                if (isResLoad) {
                    no_page--;
                }
                showTostView(result);
            }
        });
    }

    //记录单击的分类名称
    private String cls_name2;

    //初始化分类数据
    private void inClassData(ClsBodyBean clsBodyBean) {
        // Sorts the flat reply into levels by cls_id length, puts a synthetic "00" row at the head
        // of the top level, attaches each child where p_cls_id equals the parent's cls_id, and
        // installs a new TreeViewAdapter with click handlers. Setting cls_id to "00" here keeps
        // the selected "All" node and the next product query in agreement.
        cls_id = "00";
        nodes = new ArrayList();
        firstClass.clear();
        twoClass.clear();
        threeClass.clear();
        // Synthetic root whose id "00" equals the default cls_id, so selecting it queries all
        // categories.
        ClsDataBean clsDataBean = new ClsDataBean("00", "全部分类", "00", "全部门店");
        firstClass.add(clsDataBean);

        if (clsBodyBean != null && clsBodyBean.data.size() > 0) {
            for (int i = 0; i < clsBodyBean.data.size(); i++) {
                // Example: "0101" becomes a top-level row, "010101" a second-level row and
                // "01010101" a third-level row; ids of any other length are dropped.
                if (clsBodyBean.data.get(i).cls_id.length() == 4) {
                    ClsDataBean clsDataBean1 = new ClsDataBean(clsBodyBean.data.get(i).cls_id, clsBodyBean.data.get(i).cls_name
                            , clsBodyBean.data.get(i).p_cls_id, clsBodyBean.data.get(i).s_cls_name);
                    firstClass.add(clsDataBean1);
                } else if (clsBodyBean.data.get(i).cls_id.length() == 6) {
                    ClsDataBean clsDataBean2 = new ClsDataBean(clsBodyBean.data.get(i).cls_id, clsBodyBean.data.get(i).cls_name
                            , clsBodyBean.data.get(i).p_cls_id, clsBodyBean.data.get(i).s_cls_name);
                    twoClass.add(clsDataBean2);
                } else if (clsBodyBean.data.get(i).cls_id.length() == 8) {
                    ClsDataBean clsDataBean3 = new ClsDataBean(clsBodyBean.data.get(i).cls_id, clsBodyBean.data.get(i).cls_name
                            , clsBodyBean.data.get(i).p_cls_id, clsBodyBean.data.get(i).s_cls_name);
                    threeClass.add(clsDataBean3);
                }
            }
        }

        //顶级目录

        for (int i = 0; i < firstClass.size(); i++) {
            // The first two levels wrap Dir and the third level wraps File; the click handlers
            // cast node content to these same types, so a change on one side needs the other.
            TreeNode root = new TreeNode<>(new Dir(firstClass.get(i).cls_name + "", firstClass.get(i).cls_id));
            //二级目录
            if (twoClass.size() > 0) {
                for (int j = 0; j < twoClass.size(); j++) {
                    // A second-level row appears only under a top-level row whose cls_id equals
                    // its p_cls_id, and rows without such a parent are not shown. Every pair of
                    // rows is compared, so the cost grows with the product of the bucket sizes.
                    if (firstClass.get(i).cls_id.equals(twoClass.get(j).p_cls_id)) {
                        TreeNode root1 = new TreeNode<>(new Dir(twoClass.get(j).cls_name + "", twoClass.get(j).cls_id));
                        //三级目录
                        if (threeClass.size() > 0) {
                            for (int l = 0; l < threeClass.size(); l++) {
                                // Same parent rule one level down; third-level rows without a
                                // matching parent are dropped.
                                if (twoClass.get(j).cls_id.equals(threeClass.get(l).p_cls_id)) {
                                    TreeNode root1_1 = new TreeNode<>(new File(threeClass.get(l).cls_name + "", threeClass.get(l).cls_id));
                                    root1.addChild(root1_1);
                                }
                            }
                        }
                        root.addChild(root1);
                    }
                }
            }
            nodes.add(root);
        }

        // The "All" node starts selected, which matches the cls_id "00" set at the top of this
        // method.
        nodes.get(0).setSel(true);
        //分类目录
        rcTreeList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter receives both binders, one for each content type used above.
        treeViewAdapter = new TreeViewAdapter(
                nodes, Arrays.asList(new FileNodeBinder(), new DirectoryNodeBinder()));
        treeViewAdapter.setOnTreeNodeListener(new TreeViewAdapter.OnTreeNodeListener() {
            @Override
            public boolean onClick(TreeNode node, RecyclerView.ViewHolder holder, String cls_name, String cls_id) {
                // Non-leaf nodes go to onToggle with their current expand state; leaf nodes are
                // selected here under the same marking rules.
                if (!node.isLeaf()) {
                    //展开和祖父目录
                    onToggle(node.isExpand(), holder, cls_name, cls_id);
                } else {
                    //选中父类选中
                    GoodsManageActivity.this.cls_id = cls_id;
                    // A newly picked category starts from the first page.
                    no_page = HttpUrlApi.No_Page;
                    cls_name2 = cls_name;
                    //大循环
                    for (int j = 0; j < nodes.size(); j++) {
                        // Selection is matched by display name, not by cls_id, so two categories
                        // with the same name at level one or two would both be marked.
                        TreeNode tree = nodes.get(j);
                        // Top-level content is always a Dir, as built in inClassData.
                        Dir content_fl = (Dir) tree.getContent();
                        if (content_fl.dirName.equals(cls_name)) {
                            //一级
                            tree.setSel(true);
                            // All children of the matching top node are unmarked, so only that
                            // node stays highlighted in this branch.
                            if (tree.getChildList().size() > 0) {
                                //二级
                                for (int n = 0; n < tree.getChildList().size(); n++) {
                                    TreeNode level2Root = (TreeNode) tree.getChildList().get(n);
                                    //默认二级目录非选中状态
                                    level2Root.setSel(false);
                                    if (level2Root.getChildList().size() > 0) {
                                        //三级取消选中
                                        for (int i1 = 0; i1 < level2Root.getChildList().size(); i1++) {
                                            TreeNode level3 = (TreeNode) level2Root.getChildList().get(i1);
                                            level3.setSel(false);
                                        }

                                    }
                                }
                            }

                        } else {
                            // A non-matching top node is unmarked, but its second-level children
                            // are still searched for the clicked name.
                            tree.setSel(false);
                            if (tree.getChildList().size() > 0) {
                                for (int n = 0; n < tree.getChildList().size(); n++) {
                                    TreeNode level2Root = (TreeNode) tree.getChildList().get(n);
                                    // Second-level nodes also hold Dir content.
                                    Dir content_fl2 = (Dir) level2Root.getContent();

                                    if (content_fl2.dirName.equals(cls_name)) {
                                        //二级
                                        level2Root.setSel(true);
                                        if (level2Root.getChildList().size() > 0) {
                                            //三级取消选中
                                            for (int i1 = 0; i1 < level2Root.getChildList().size(); i1++) {
                                                TreeNode level3 = (TreeNode) level2Root.getChildList().get(i1);
                                                level3.setSel(false);
                                            }

                                        }
                                    } else {
                                        level2Root.setSel(false);
                                        if (level2Root.getChildList().size() > 0) {
                                            //三级取消选中
                                            for (int i1 = 0; i1 < level2Root.getChildList().size(); i1++) {
                                                TreeNode level3 = (TreeNode) level2Root.getChildList().get(i1);
                                                level3.setSel(false);
                                            }

                                        }

                                    }
                                    //小循环
                                }
                            }
                        }
                    }

                    // The search text is cleared before the request so the previous search does
                    // not filter the new category.
                    edPm.setText("");
                    postData(0, true, false);
                    treeViewAdapter.notifyDataSetChanged();
                }
                return false;
            }

            @Override
            public void onToggle(boolean isExpand, RecyclerView.ViewHolder holder, String cls_name, String cls_id) {
                // Handles expanding and collapsing a directory: it records the category, resets
                // paging and marks the clicked node by name under the same rules as a leaf click,
                // then queries its products.
                GoodsManageActivity.this.cls_id = cls_id;
                no_page = HttpUrlApi.No_Page;
                cls_name2 = cls_name;
                //大循环
                for (int j = 0; j < nodes.size(); j++) {
                    TreeNode tree = nodes.get(j);
                    Dir content_fl = (Dir) tree.getContent();
                    if (content_fl.dirName.equals(cls_name)) {
                        //一级
                        tree.setSel(true);
                        if (tree.getChildList().size() > 0) {
                            //二级
                            for (int n = 0; n < tree.getChildList().size(); n++) {
                                TreeNode level2Root = (TreeNode) tree.getChildList().get(n);
                                //默认二级目录非选中状态
                                level2Root.setSel(false);

                                if (level2Root.getChildList().size() > 0) {
                                    //三级取消选中
                                    for (int i1 = 0; i1 < level2Root.getChildList().size(); i1++) {
                                        TreeNode level3 = (TreeNode) level2Root.getChildList().get(i1);
                                        level3.setSel(false);
                                    }

                                }
                            }
                        }

                    } else {
                        tree.setSel(false);
                        if (tree.getChildList().size() > 0) {
                            for (int n = 0; n < tree.getChildList().size(); n++) {
                                TreeNode level2Root = (TreeNode) tree.getChildList().get(n);
                                Dir content_fl2 = (Dir) level2Root.getContent();

                                if (content_fl2.dirName.equals(cls_name)) {
                                    //二级
                                    level2Root.setSel(true);
                                    if (level2Root.getChildList().size() > 0) {
                                        //三级取消选中
                                        for (int i1 = 0; i1 < level2Root.getChildList().size(); i1++) {
                                            TreeNode level3 = (TreeNode) level2Root.getChildList().get(i1);
                                            level3.setSel(false);
                                        }

                                    }
                                } else {
                                    level2Root.setSel(false);
                                    if (level2Root.getChildList().size() > 0) {
                                        //三级取消选中
                                        for (int i1 = 0; i1 < level2Root.getChildList().size(); i1++) {
                                            TreeNode level3 = (TreeNode) level2Root.getChildList().get(i1);
                                            level3.setSel(false);
                                        }

                                    }

                                }
                                //小循环
                            }
                        }
                    }
                }
                // This path repaints the tree before the query; the leaf path repaints after it.
                treeViewAdapter.notifyDataSetChanged();
                edPm.setText("");
                postData(0, true, false);
            }

            @Override
            public void onSelDer(boolean isExpand, String cls_name, String cls_id) {
                // Directory-selection callback from TreeViewAdapter; it repeats the onToggle
                // marking and query for the given cls_id.
                GoodsManageActivity.this.cls_id = cls_id;
                no_page = HttpUrlApi.No_Page;
                cls_name2 = cls_name;
                //大循环
                for (int j = 0; j < nodes.size(); j++) {
                    TreeNode tree = nodes.get(j);
                    Dir content_fl = (Dir) tree.getContent();
                    if (content_fl.dirName.equals(cls_name)) {
                        //一级
                        tree.setSel(true);
                        if (tree.getChildList().size() > 0) {
                            //二级
                            for (int n = 0; n < tree.getChildList().size(); n++) {
                                TreeNode level2Root = (TreeNode) tree.getChildList().get(n);
                                //默认二级目录非选中状态
                                level2Root.setSel(false);

                                if (level2Root.getChildList().size() > 0) {
                                    //三级取消选中
                                    for (int i1 = 0; i1 < level2Root.getChildList().size(); i1++) {
                                        TreeNode level3 = (TreeNode) level2Root.getChildList().get(i1);
                                        level3.setSel(false);
                                    }

                                }
                            }
                        }

                    } else {
                        tree.setSel(false);
                        if (tree.getChildList().size() > 0) {
                            for (int n = 0; n < tree.getChildList().size(); n++) {
                                TreeNode level2Root = (TreeNode) tree.getChildList().get(n);
                                Dir content_fl2 = (Dir) level2Root.getContent();

                                if (content_fl2.dirName.equals(cls_name)) {
                                    //二级
                                    level2Root.setSel(true);
                                    if (level2Root.getChildList().size() > 0) {
                                        //三级取消选中
                                        for (int i1 = 0; i1 < level2Root.getChildList().size(); i1++) {
                                            TreeNode level3 = (TreeNode) level2Root.getChildList().get(i1);
                                            level3.setSel(false);
                                        }

                                    }
                                } else {
                                    level2Root.setSel(false);
                                    if (level2Root.getChildList().size() > 0) {
                                        //三级取消选中
                                        for (int i1 = 0; i1 < level2Root.getChildList().size(); i1++) {
                                            TreeNode level3 = (TreeNode) level2Root.getChildList().get(i1);
                                            level3.setSel(false);
                                        }

                                    }

                                }
                                //小循环
                            }
                        }
                    }
                }
                treeViewAdapter.notifyDataSetChanged();
                edPm.setText("");
                postData(0, true, false);
            }

            @Override
            public void onSelFile(boolean isExpand, String cls_name, String cls_id) {
                // Third-level selection clears every first- and second-level mark, then marks the
                // third-level node whose file name matches.
                GoodsManageActivity.this.cls_id = cls_id;
                no_page = HttpUrlApi.No_Page;
                cls_name2 = cls_name;

                //大循环
                for (int j = 0; j < nodes.size(); j++) {
                    TreeNode tree = nodes.get(j);
                    // Unlike the directory paths, this path leaves no first-level node marked.
                    tree.setSel(false);
                    for (int i = 0; i < tree.getChildList().size(); i++) {
                        TreeNode level2Root = (TreeNode) tree.getChildList().get(i);
                        level2Root.setSel(false);
                        for (int j1 = 0; j1 < level2Root.getChildList().size(); j1++) {
                            TreeNode level3_2 = (TreeNode) level2Root.getChildList().get(j1);
                            // Every third-level node was built with File content, so this cast
                            // matches inClassData.
                            File fileName = (File) level3_2.getContent();
                            //只有一个
                            if (fileName.fileName.equals(cls_name)) {
                                //三级
                                level3_2.setSel(true);
                            } else {
                                level3_2.setSel(false);
                            }
                        }

                    }
                    //小循环
                }
                // Repaints, clears the search text, then queries page one of the chosen category.
                treeViewAdapter.notifyDataSetChanged();
                edPm.setText("");
                postData(0, true, false);
            }
        });
        // Installed after the listener, so the first clicks already reach the handlers above.
        rcTreeList.setAdapter(treeViewAdapter);
    }

    /**
     * Rows currently shown; load-more appends to this list, and any other successful query
     * replaces it.
     */
    private List<ShopingBodyBean.DataBean> rightdataBean = new ArrayList<>();

    /**
     * Merges a non-empty product reply into rightdataBean, pushes it to the adapter, registers the
     * item click handler again and updates the page label. isResLoad true appends (load-more);
     * false replaces.
     */
    private void dataAdapter(ShopingBodyBean shopingBodyBean2, boolean isResLoad) {
        if (isResLoad) {
            //刷新加载数据
            for (int i = 0; i < shopingBodyBean2.data.size(); i++) {
                rightdataBean.add(shopingBodyBean2.data.get(i));
            }
        } else {
            //放入最新数据
            rightdataBean = new ArrayList<>();
            // After this assignment rightdataBean is the reply's own list object, so later appends
            // and removals change that object.
            rightdataBean = shopingBodyBean2.data;
        }
        adapter.setNewData(rightdataBean);
        adapter.notifyDataSetChanged();
        //单击
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Takes the row at the clicked position from the clicked adapter's data.
                List<Object> data = adapter.getData();
                ShopingBodyBean.DataBean dataBean = (ShopingBodyBean.DataBean) data.get(position);

                // Edit mode opens GoodsUpDataActivity for this product with addOrUpData 1; its
                // result arrives in onActivityResult.
                if (selOrUpData == 0) {
                    Bundle bundle_kh = new Bundle();
                    bundle_kh.putString("pro_id", "" + dataBean.pro_id);
                    bundle_kh.putInt("addOrUpData", 1);
                    bundle_kh.putString("mall_id", mall_id + "");
                    readyGoForResult(GoodsUpDataActivity.class, BaseRequestCode.KH2001, bundle_kh);
                } else {
                    // Selection mode sends the product's fields back on the launching intent with
                    // result code GOODS2112 and closes the activity.
                    Intent intent = getIntent();
                    intent.putExtra("pro_id", dataBean.pro_id + "");
                    intent.putExtra("pro_name", dataBean.pro_name + "");
                    intent.putExtra("pro_unit", dataBean.unit + "");
                    intent.putExtra("pro_sale_price", dataBean.sale_price + "");
                    intent.putExtra("pro_vipPrice", dataBean.vip_price + "");
                    setResult(BaseRequestCode.GOODS2112, intent);
                    finish();
                }
            }
        });
        // Example: no_page 2 and tp "5" show "当前页码:2/5页".
        if (shopingBodyBean2.data.size() > 0) {
            //第多少页
            txButomTx.setText("当前页码:" + no_page + "/" + shopingBodyBean2.data.get(0).tp + "页");
        }
    }

    /*帅选弹框*/
    private void queryConDloag() {
        // Builds the filter dialog: two checkboxes seeded from ck_mh and ck_fzc, and a close icon.
        contentView = LayoutInflater.from(this).inflate(R.layout.dloag_item_querysel, null, false);
        ImageView img_finishDloag = contentView.findViewById(R.id.img_finishDloag);
        CheckBox tx_mhcx_ck = contentView.findViewById(R.id.tx_mhcx);
        CheckBox tx_fzc_ck = contentView.findViewById(R.id.tx_fzc);
        dialog = showDolag(this, contentView);
        // The checkboxes are seeded before their listeners are attached, so these calls do not
        // start a query.
        tx_mhcx_ck.setChecked(ck_mh);
        tx_fzc_ck.setChecked(ck_fzc);
        tx_mhcx_ck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each toggle stores the flag and reruns the query from page one while the dialog
                // stays open.
                ck_mh = isChecked;
                no_page = HttpUrlApi.No_Page;
                postData(0, true, false);
            }
        });
        tx_fzc_ck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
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
                // The close icon dismisses the dialog and drops the reference; the next tap on the
                // filter icon inflates a new one.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                    dialog = null;
                }
            }
        });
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
     * 0 opens the tapped product for editing, and 1 returns it to the caller; getData sets it from
     * the "selShop" extra.
     */
    private int selOrUpData = 0; //0默认新增修改,1是选择
    /**
     * Handles the header and toolbar taps bound by ButterKnife; all cases share one Bundle.
     */
    @OnClick({R.id.img_finish, R.id.tx_bjfl, R.id.tx_saixuan, R.id.tx_ss, R.id.tx_addData, R.id.img_sm})
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.img_finish:
                finish();
                break;
            case R.id.tx_bjfl:
                //编辑分类
                bundle.putString("clsName", "商品分类");
                bundle.putString("clsSel", "");
                // Opened without a result request, so nothing here reloads the tree when it
                // returns.
                startAcitvity(SelClassActivity.class, bundle);
                break;
            case R.id.tx_saixuan:

                queryConDloag();
                break;
            case R.id.tx_ss:
                //新的查询从第一页开始
                no_page = HttpUrlApi.No_Page;
                // The search button sends the current text together with the current category and
                // filters.
                postData(0, true, false);
                //搜索
                break;
            case R.id.img_sm:
                // The camera scan starts only after both permissions are granted, in
                // onRequestPermissionsResult.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, BaseRequestCode.hwsmCode);
                break;
            case R.id.tx_addData:
                //新增商品
                boolean isQx = BaseApp.queryQx(QxNameUtil.goods_add);
                // Without the goods_add permission, nothing is opened.
                if (!isQx) {
                    return;
                }
                bundle.putString("cls_id", cls_id + "");
                // If no category has been picked yet, the name of the second row of the raw
                // category reply is sent when present, and cls_id may still be "00". Example: with
                // a three-row reply and no click, data.get(1).cls_name is sent.
                if (TextUtils.isEmpty(cls_name2)) {
                    if (clsBodyBean != null && clsBodyBean.data.size() > 1) {
                        if (!TextUtils.isEmpty(clsBodyBean.data.get(1).cls_name)) {

                            bundle.putString("cls_name", clsBodyBean.data.get(1).cls_name + "");
                        }
                    }
                } else {
                    bundle.putString("cls_name", cls_name2 + "");
                }
                // addOrUpData 0 opens GoodsUpDataActivity in add mode; dataAdapter sends 1 for
                // edit mode.
                bundle.putInt("addOrUpData", 0);
                bundle.putString("mall_id", mall_id + "");
                readyGoForResult(GoodsUpDataActivity.class, BaseRequestCode.KH2001, bundle);

                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the scan permission request is handled here; the result array must have exactly
        // PERMISSIONS_LENGTH entries, and the first two must be granted.
        if (requestCode == BaseRequestCode.hwsmCode) {
            //数组长度大于必要权限用数组长度来定义
            if (grantResults.length == BaseRequestCode.PERMISSIONS_LENGTH && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                // The scan is started with BaseRequestCode.hwsmCode9001, the same code by which
                // onActivityResult recognises its result.
                ScanUtil.startScan(GoodsManageActivity.this, BaseRequestCode.hwsmCode9001, new HmsScanAnalyzerOptions.Creator()
                        .setHmsScanTypes(HmsScan.QRCODE_SCAN_TYPE, HmsScan.DATAMATRIX_SCAN_TYPE, HmsScan.CODE128_SCAN_TYPE,
                                HmsScan.CODE39_SCAN_TYPE, HmsScan.CODE93_SCAN_TYPE, HmsScan.CODABAR_SCAN_TYPE,
                                HmsScan.EAN13_SCAN_TYPE, HmsScan.EAN8_SCAN_TYPE).create());

            }
        }
    }

    //回跳
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // GOODS2002 comes back from the product editor. An empty "del" extra reloads the list with
        // the current filters and page; otherwise rows with that pro_id are removed locally
        // without a network call.
        if (resultCode == BaseRequestCode.GOODS2002) {
            edPm.setText("");
            String del = data.getStringExtra("del");
            if (TextUtils.isEmpty(del)) {
                //del是空刷新全部
                postData(0, true, false);
            } else {
                //删除当前列表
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
        // MDXZ1103 carries the store picked in MallGlActivity; the product list is queried again
        // from page one, but the category tree is not reloaded.
        if (resultCode == BaseRequestCode.MDXZ1103) {
            //门店选择结果
            mall_id = data.getStringExtra("mallId");
            mall_name = data.getStringExtra("mallName");
            txSxTj1.setText(mall_name);
            no_page = HttpUrlApi.No_Page;
            postData(0, true, false);
        }

        //确定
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

        } //华为扫描返回
        // A camera scan result fills the search field and clicks the search button, so it follows
        // the same path as a manual search, starting from page one.
        if (resultCode == RESULT_OK && data != null && requestCode == BaseRequestCode.hwsmCode9001) {
            HmsScan hmsScan = data.getParcelableExtra(ScanUtil.RESULT);
            if (hmsScan != null) {
                edPm.setText(hmsScan.getOriginalValue() + "");
                txSs.performClick();
            }
        }
    }

    private ScanCodeBroadcastReceiver setOnReceive;
    /**
     * Registers for three scanner broadcast actions and routes their codes to notifynThread;
     * getData calls it once, and onDestroy unregisters the receiver.
     */
    private void initBroadcastReceiver() {
        setOnReceive = new ScanCodeBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.android.scancontext");
        filter.addAction("android.intent.action.SCANRESULT");
        filter.addAction("com.sunmi.scanner.ACTION_DATA_CODE_RECEIVED");
        registerReceiver(setOnReceive, filter);
        setOnReceive.setOnReceive(this);
    }

    @Override
    public void notifynThread(String result) {
        edPm.setText(result + "");
        txSs.performClick();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the registration in initBroadcastReceiver so the receiver does not outlive the
        // activity.
        unregisterReceiver(setOnReceive);
    }
}
