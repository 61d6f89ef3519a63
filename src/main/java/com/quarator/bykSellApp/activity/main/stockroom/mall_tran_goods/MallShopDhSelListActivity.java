/*
 * Shows a category tree and a paged product list, and lets the user change cart quantities, prices
 * and gift counts for a pair of malls passed in by the caller. getData reads the intent extras,
 * registers the scanner receiver and fires two requests: the category list and the first product
 * page. A category response rebuilds the tree in inClassData. Tapping a node sets cls_id, resets
 * no_page, clears the search text and reloads page one through postData. Product responses and
 * cart-operation responses both go through dataAdapter, which fills or merges rightdataBean and
 * re-binds the row click handlers. Camera scans and scanner broadcasts both write the code into
 * edPm and click txSs.
 */
package com.quarator.bykSellApp.activity.main.stockroom.mall_tran_goods;

import android.Manifest;
import android.app.Activity;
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.activity.main.stockroom.mall_tran_goods.adapter.MallShopHdSel_ListAdapter;
import com.quarator.bykSellApp.base.BaseActivity;
import com.quarator.bykSellApp.base.BaseApp;
import com.quarator.bykSellApp.base.BaseRequestCode;
import com.quarator.bykSellApp.bean.bodyBean.ClsBodyBean;
import com.quarator.bykSellApp.bean.bodyBean.GwcSelGoodsBodyBean;
import com.quarator.bykSellApp.bean.localBean.ClsDataBean;
import com.quarator.bykSellApp.bean.postBean.AddGwcPostBean;
import com.quarator.bykSellApp.bean.postBean.GysInfoBean;
import com.quarator.bykSellApp.bean.postBean.LsGwcPostBean;
import com.quarator.bykSellApp.network.HttpUrlApi;
import com.quarator.bykSellApp.network.RetrofitUtils;
import com.quarator.bykSellApp.util.AdapterCommon;
import com.quarator.bykSellApp.util.ButOnClick;
import com.quarator.bykSellApp.util.DataUtils;
import com.quarator.bykSellApp.util.DoubleSel;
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
 * Implements ScanCodeBroadcastReceiver.OnReceiveCode so codes from the receiver registered in
 * initBroadcastReceiver arrive in notifynThread.
 */
public class MallShopDhSelListActivity extends BaseActivity implements ScanCodeBroadcastReceiver.OnReceiveCode {
    @BindView(R.id.img_finish)
    ImageView imgFinish;
    /**
     * Search text box; its content is sent as search_str on every product query, so clearing it or
     * changing it changes what the next page request returns.
     */
    @BindView(R.id.ed_pm)
    EditText edPm;
    /**
     * Search button; clicking it resets paging and reloads. Scan handlers also click it in code
     * through performClick.
     */
    @BindView(R.id.tx_ss)
    TextView txSs;
    @BindView(R.id.img_sm)
    ImageView imgSm;
    @BindView(R.id.tx_saixuan)
    ImageView txSaixuan;
    /**
     * Holds the category tree built in inClassData; its adapter is replaced each time a category
     * response arrives.
     */
    @BindView(R.id.rc_tree_list)
    RecyclerView rcTreeList;
    /**
     * Product list; its adapter field may be swapped for a fresh instance when a fresh query
     * returns no rows.
     */
    @BindView(R.id.rc_flDetial_list)
    RecyclerView rcFlDetialList;
    /**
     * Cart totals, filled from the first cart_total entry of a product or cart response whenever
     * that list is non-empty.
     */
    @BindView(R.id.tx_pro_ztotal_num)
    TextView txProZtotalNum;
    @BindView(R.id.tx_pro_ztotal_price)
    TextView txProZtotalPrice;
    @BindView(R.id.tx_okShop)
    TextView txOkShop;

    /**
     * Pull-to-refresh layout; refresh restarts at the first page, and load more asks for the next
     * page.
     */
    @BindView(R.id.refuts)
    SmartRefreshLayout refuts;


    private BaseCircleDialog show;
    /**
     * Re-assigned in postClsDataInfo when a fresh query is empty, so code must read the field each
     * time rather than keep a reference.
     */
    private MallShopHdSel_ListAdapter adapter;
    /**
     * Top-level categories, holding entries whose cls_id has 4 characters, plus a synthetic first
     * entry with id "00". The {} makes an anonymous ArrayList subclass; the contents are cleared
     * and refilled on each category response.
     */
    List<ClsDataBean> firstClass = new ArrayList<ClsDataBean>() {
    };
    /**
     * Second-level categories (6-character ids), linked to a top-level entry through p_cls_id.
     */
    List<ClsDataBean> twoClass = new ArrayList<ClsDataBean>() {
    };
    /**
     * Third-level categories (8-character ids), linked to a second-level entry through p_cls_id
     * and shown as File leaves.
     */
    List<ClsDataBean> threeClass = new ArrayList<ClsDataBean>() {
    };
    /**
     * Rows per page, sent as a string on each product query.
     */
    int page_size = HttpUrlApi.Page_Size;
    /**
     * Current page number. It is reset to HttpUrlApi.No_Page before each fresh query, incremented
     * before a load more, and decremented again if that load-more request fails.
     */
    int no_page = HttpUrlApi.No_Page;
    /**
     * Toggled by one checkbox of the filter dialog; true sends mh_yn "Y", false sends "N".
     */
    boolean ck_mh = true;
    /**
     * Toggled by the other checkbox of the filter dialog; the mapping is inverted, so true sends
     * zc_yn "N" and false sends "Y".
     */
    boolean ck_fzc = false;

    /**
     * "00" is the id of the synthetic root category, so the first query asks for that id until a
     * node is tapped.
     */
    private String cls_id = "00";     //  分类id
    private String cls_name;     //  分类名称
    private GwcSelGoodsBodyBean gwcSelGoodsBodyBean;
    /**
     * Root tree nodes in the order of firstClass; index 0 is always the synthetic "00" node, so
     * nodes.get(0) is safe after a rebuild.
     */
    private List<TreeNode> nodes;
    private TreeViewAdapter treeViewAdapter;
    /**
     * Rows shown by the product adapter. dataAdapter can replace this field with the response's
     * own list, so it is not always the list created here.
     */
    private List<GwcSelGoodsBodyBean.DataBean> rightdataBean = new ArrayList<>();
    /**
     * Answered in onActivityResult with the picked Uri, or with null on cancel, and then set to
     * null, so it receives at most one value.
     */
    private ValueCallback<Uri> uploadFile;
    /**
     * Input mode of the edit dialog: 0 quantity, 1 unit price, 2 discount percent, 3 gift count, 4
     * subtotal. It is read when the confirm button is pressed.
     */
    private int ck_sel;
    private ScanCodeBroadcastReceiver setOnReceive;
    /**
     * Overwritten in getData by the "in_out_mark" extra and copied into every query and cart
     * request.
     */
    private String in_out_mark = "1";
    private String user_id = "";
    private String dr_mall_id = "";
    private String dc_mall_id = "";
    /**
     * Set to 1 when dr_mall_id equals the stored "mall_id", otherwise left at 0, and passed to
     * each product adapter that is created.
     */
    private int drOrDc = 0;


    /**
     * Must run before any request, because every query reads in_out_mark, user_id and the two mall
     * ids set here.
     */
    @Override
    protected void getData() {
        in_out_mark = getIntent().getStringExtra("in_out_mark");
        user_id = getIntent().getStringExtra("user_id");
        dr_mall_id = getIntent().getStringExtra("dr_mall_id");
        dc_mall_id = getIntent().getStringExtra("dc_mall_id");
        // Compares the caller's dr_mall_id with the logged-in mall id kept in SPUtils; the result
        // picks the adapter's drOrDc mode.
        if (dr_mall_id.equals(SPUtils.getString("mall_id", ""))) {
            drOrDc = 1;
        }

        LinearLayoutManager drTreeLinearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rcFlDetialList.setLayoutManager(drTreeLinearLayoutManager);
        adapter = new MallShopHdSel_ListAdapter(this, drOrDc);
        rcFlDetialList.setAdapter(adapter);
        // Registered here and unregistered in onDestroy, so scanner broadcasts reach this screen
        // only while it exists.
        initBroadcastReceiver();
        // Both requests go out at once. The tree and the first product page load independently,
        // and both use cls_id "00".
        postGysClassInfo(cls_id, true);
        // clear is false here because rightdataBean is still empty, so dataAdapter takes the whole
        // response list.
        postData(0, false, true, null, false);
    }


    @Override
    protected void getViewsClick() {
        // Load more only by pulling up; automatic loading at the bottom is turned off.
        refuts.setEnableLoadMore(true);
        refuts.setEnableAutoLoadMore(false);//是否启用列表惯性滑动到底部时自动加载更多
        refuts.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number is raised before the request; postClsDataInfo lowers it again on
                // failure so the same page is asked for on retry.
                no_page++;
                postData(0, false, false, null, true);
                // The spinner stops at once without waiting for the response; the no-more-data
                // state is set later by the response callback.
                refuts.finishLoadMore(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh goes back to the first page, clears rightdataBean inside postData, and
                // re-enables load more, which may have been turned off by an earlier last page.
                no_page = HttpUrlApi.No_Page;
                postData(0, true, false, null, false);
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
                // Only an emptied field triggers a reload. Non-empty typing waits for the search
                // button. The edPm.setText("") calls in the tree handlers also fire this when the
                // field held text.
                if (TextUtils.isEmpty(charSequence.toString())) {
                    no_page = HttpUrlApi.No_Page;
                    postData(0, true, true, null, false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * @param showLoading 是否加载动画
     */
    private void postData(int type, boolean clear, boolean showLoading, LsGwcPostBean setPostShop, boolean isLoadMore) {
        // type 0 queries a product page using the shared filter fields; type 1 sends the cart
        // operation in setPostShop; other values do nothing.
        switch (type) {
            case 0:
                // Clearing before the request empties rightdataBean, so dataAdapter will take the
                // new response list instead of merging into the old rows.
                if (clear) {
                    rightdataBean.clear();
                    refuts.setNoMoreData(false);
                }
                // Passes the current fields as strings, e.g. page_size 20 and no_page 1 become
                // "20" and "1".
                postClsDataInfo(ck_mh, ck_fzc, edPm.getText().toString() + "", cls_id, page_size + "", no_page + "", showLoading, isLoadMore);

                break;
            case 1:
                lsGwcPost(setPostShop, showLoading);
                break;
        }
    }


    /**
     * 商品分类查询接口
     *
     * @param showLoading 是否加载动画
     */
    private void postGysClassInfo(String finalCls_id, boolean showLoading) {
        // Asks with oper "ALL" for the categories under finalCls_id for the logged-in mall; the
        // JSON is wrapped by BaseApp.setPost together with the method constant.
        GysInfoBean setPostBean = new GysInfoBean();
        setPostBean.oper = "ALL";
        setPostBean.mall_id = SPUtils.getString("mall_id", "");
        setPostBean.cls_id = finalCls_id;
        Gson gson = new Gson();
        String json = gson.toJson(setPostBean);
        String post = BaseApp.setPost(json, HttpUrlApi.Get_Pro_Cls_Info);
        String user_ip = SPUtils.getString("user_ip", "");
        // The host is the stored user_ip with HttpUrlApi prefix, port and path pieces added. This
        // query endpoint differs from the bykSellMinApi path used for products and cart.
        final String httpUrl = HttpUrlApi.httpl + user_ip + HttpUrlApi.dk1800 + HttpUrlApi.bykSellQueryApi;
        RetrofitUtils.setPost(httpUrl, post, this, showLoading, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String Json) {
                ClsBodyBean gysFzInfoBody = gson.fromJson(Json, ClsBodyBean.class);
                // An empty category list leaves the current tree and cls_id unchanged; only a
                // non-empty response rebuilds them.
                if (gysFzInfoBody.data.size() > 0) {
                    inClassData(gysFzInfoBody);
                }

            }

            @Override
            public void Error(String Json) {
                // Server error text and no-network text are both shown as a toast; the tree is not
                // touched.
                showTostView(Json);
            }

            @Override
            public void ErrorNoNetWork(String Json) {
                showTostView(Json);
            }
        });

    }


    /**
     * 商品查询接口
     *
     * @param showLoading 是否加载动画
     */
    private void postClsDataInfo(boolean mh_sel, boolean zc_sel, String search_str_1, String cls_id, String page_size, String no_page, boolean showLoading, boolean isLoadMore) {


        // Product query with oper "ASC_DESC". It carries the search text, category, paging, both
        // mall warehouses and the user.
        AddGwcPostBean setPostclsSel = new AddGwcPostBean();
        setPostclsSel.oper = "ASC_DESC";
        setPostclsSel.search_str = search_str_1;
        setPostclsSel.cls_id = cls_id;
        setPostclsSel.page_size = page_size;
        setPostclsSel.now_page = no_page;
        setPostclsSel.in_out_mark = this.in_out_mark;
        // Warehouse ids are the mall id with "01" added, e.g. mall "1002" gives "100201". The cart
        // requests build ck_id, dr_ck_id and dc_ck_id the same way.
        setPostclsSel.dr_ck_id = dr_mall_id + "01";
        setPostclsSel.dc_ck_id = dc_mall_id + "01";
        setPostclsSel.chg_user_id = user_id;
        setPostclsSel.creat_mall_id = SPUtils.getString("mall_id", "");
        setPostclsSel.user_id = user_id;
        if (mh_sel) {
            setPostclsSel.mh_yn = "Y";
        } else {
            setPostclsSel.mh_yn = "N";
        }
        // The ck_fzc flag is inverted on the wire: checked sends "N", unchecked sends "Y".
        if (zc_sel) {
            setPostclsSel.zc_yn = "N";
        } else {
            setPostclsSel.zc_yn = "Y";
        }


        Gson gson = new Gson();
        String json = gson.toJson(setPostclsSel);
        String post = BaseApp.setPost(json, HttpUrlApi.Mddh_Pro_And_Cart);
        String user_ip = SPUtils.getString("user_ip", "");
        String url = HttpUrlApi.httpl + user_ip + HttpUrlApi.dk1800 + HttpUrlApi.bykSellMinApi;


        RetrofitUtils.setPost(url, post, this, showLoading, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String Json) {
                // Kept in a field, and also passed straight to dataAdapter below.
                gwcSelGoodsBodyBean = gson.fromJson(Json, GwcSelGoodsBodyBean.class);
                if (gwcSelGoodsBodyBean.data.size() > 0) {

                    dataAdapter(gwcSelGoodsBodyBean, isLoadMore);
                    if (isLoadMore) {
                        // tp is read from the first row and parsed as an int. With tp "3", a load
                        // more that reaches page 3 or higher sets no_page to 3 and marks the list
                        // as having no more data.
                        int tp = Integer.parseInt(gwcSelGoodsBodyBean.data.get(0).tp);
                        if (MallShopDhSelListActivity.this.no_page >= tp) {
                            MallShopDhSelListActivity.this.no_page = tp;
                            refuts.finishLoadMoreWithNoMoreData();
                        }
                    }
                } else {
                    // An empty page while loading more just ends paging. The shown rows stay, and
                    // the page number stays where it was raised to.
                    if (isLoadMore) {
                        refuts.finishLoadMoreWithNoMoreData();
                    } else {
                        // An empty fresh query swaps in a new adapter with an empty view. Its
                        // row-click listener is attached only when dataAdapter next runs on a
                        // non-empty response.
                        View view = AdapterCommon.adpnull(MallShopDhSelListActivity.this, getString(R.string.this_no_gysfl));
                        adapter = new MallShopHdSel_ListAdapter(MallShopDhSelListActivity.this, drOrDc);
                        rcFlDetialList.setAdapter(adapter);
                        adapter.setEmptyView(view);
                    }
                }

            }

            @Override
            public void Error(String Json) {
                // Undoes the increment made by onLoadMore, so the next pull asks for the same page
                // again.
                if (isLoadMore) MallShopDhSelListActivity.this.no_page--;
                showTostView(Json);
            }

            @Override
            public void ErrorNoNetWork(String Json) {
                if (isLoadMore) MallShopDhSelListActivity.this.no_page--;
                showTostView(Json);
            }
        });

    }

    /**
     * Holds whichever dialog is open, the filter dialog or the edit dialog. lsGwcPost closes it
     * after a successful cart call, and every close sets it to null.
     */
    private Dialog dialog;
    private View contentView;

    /**
     * 商品分类配置
     *
     * @param bodyBean
     */
    private void inClassData(ClsBodyBean bodyBean) {
        // Each rebuild moves the selection back to the synthetic root, matching
        // nodes.get(0).setSel(true) below.
        cls_id = "00";
        nodes = new ArrayList<>();
        firstClass.clear();
        twoClass.clear();
        threeClass.clear();
        // The synthetic "00" entry always comes first, so the tree has a root even when the
        // response holds no 4-character ids.
        ClsDataBean classDataBean = new ClsDataBean("00", "全部分类", "00", "全部门店");  //全部分类
        firstClass.add(classDataBean);
        if (bodyBean != null) {
            if (bodyBean.data.size() > 0) {
                for (int i = 0; i < bodyBean.data.size(); i++) {
                    // The level comes only from the id length: 4, 6 or 8 characters. Entries of
                    // any other length are left out of the tree.
                    if (bodyBean.data.get(i).cls_id.length() == 4) {
                        ClsDataBean classDataBean1 = new ClsDataBean(bodyBean.data.get(i).cls_id, bodyBean.data.get(i).cls_name, bodyBean.data.get(i).p_cls_id, bodyBean.data.get(i).s_cls_name);
                        firstClass.add(classDataBean1);
                    } else if (bodyBean.data.get(i).cls_id.length() == 6) {
                        ClsDataBean classDataBean1 = new ClsDataBean(bodyBean.data.get(i).cls_id, bodyBean.data.get(i).cls_name, bodyBean.data.get(i).p_cls_id, bodyBean.data.get(i).s_cls_name);
                        twoClass.add(classDataBean1);
                    } else if (bodyBean.data.get(i).cls_id.length() == 8) {
                        ClsDataBean classDataBean1 = new ClsDataBean(bodyBean.data.get(i).cls_id, bodyBean.data.get(i).cls_name, bodyBean.data.get(i).p_cls_id, bodyBean.data.get(i).s_cls_name);
                        threeClass.add(classDataBean1);
                    }
                }
            }
        }


        // Builds a three-level tree in response order. A second-level entry is attached under each
        // top entry whose cls_id equals its p_cls_id, and a third-level File under each matching
        // second-level Dir. Entries with no matching parent do not appear.
        if (firstClass.size() > 0) {
            for (int i = 0; i < firstClass.size(); i++) {
                TreeNode<Dir> firstNode = new TreeNode<>(new Dir("" + firstClass.get(i).cls_name, firstClass.get(i).cls_id));
                if (twoClass.size() > 0) {
                    for (int b = 0; b < twoClass.size(); b++) {
                        if (firstClass.get(i).cls_id.equals(twoClass.get(b).p_cls_id)) {

                            TreeNode<Dir> twoNode = new TreeNode<>(new Dir("" + twoClass.get(b).cls_name, twoClass.get(b).cls_id));

                            if (threeClass.size() > 0) {
                                for (int c = 0; c < threeClass.size(); c++) {
                                    if (twoClass.get(b).cls_id.equals(threeClass.get(c).p_cls_id)) {
                                        twoNode.addChild(new TreeNode<>(new File("" + threeClass.get(c).cls_name, threeClass.get(c).cls_id)));
                                    }
                                }
                            }
                            firstNode.addChild(twoNode);
                        }
                    }
                }


                nodes.add(firstNode);
            }
        }

        nodes.get(0).setSel(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rcTreeList.setLayoutManager(layoutManager);
        // Both binders are registered, so top and second levels draw as Dir nodes and the third
        // level as File nodes.
        treeViewAdapter = new TreeViewAdapter(nodes, Arrays.asList(new TreeViewBinder[]{new FileNodeBinder(), new DirectoryNodeBinder()}));
        treeViewAdapter.setOnTreeNodeListener(new TreeViewAdapter.OnTreeNodeListener() {
            @Override
            public boolean onClick(TreeNode node, RecyclerView.ViewHolder holder, String dirName, String c_s_id_1) {
                // Non-leaf nodes go to this listener's own onToggle; leaves select their category
                // and reload.
                if (!node.isLeaf()) {
                    //Update and toggle the node.
                    onToggle(node.isExpand(), holder, dirName, c_s_id_1);
                } else {
                    // Selecting a leaf sets the query category and restarts paging before the
                    // reload at the end of this branch.
                    cls_id = c_s_id_1;

                    no_page = HttpUrlApi.No_Page;
                    cls_name = dirName;
                    for (int i = 0; i < nodes.size(); i++) {
                        TreeNode treeNode = nodes.get(i);
                        // Selection matches display names on the top and second levels, not ids;
                        // every node whose name equals dirName is marked and all others are
                        // cleared. Third-level nodes are always cleared on this path.
                        if (((Dir) treeNode.getContent()).dirName.equals(dirName)) {

                            treeNode.setSel(true);
                            if (treeNode.getChildList().size() > 0) { //判断是否有子级
                                for (int j = 0; j < treeNode.getChildList().size(); j++) {
                                    TreeNode childList = (TreeNode) treeNode.getChildList().get(j);
                                    childList.setSel(false);

                                    if (childList.getChildList().size() > 0) {
                                        for (int a = 0; a < childList.getChildList().size(); a++) {
                                            TreeNode childList2 = (TreeNode) childList.getChildList().get(a);
                                            childList2.setSel(false);
                                        }

                                    }
                                }
                            }

                        } else {
                            treeNode.setSel(false);
                            if (treeNode.getChildList().size() > 0) { //判断是否有子级
                                for (int j = 0; j < treeNode.getChildList().size(); j++) {
                                    TreeNode childList = (TreeNode) treeNode.getChildList().get(j);
                                    if (((Dir) childList.getContent()).dirName.equals(dirName)) {
                                        childList.setSel(true);
                                        if (childList.getChildList().size() > 0) {
                                            for (int a = 0; a < childList.getChildList().size(); a++) {
                                                TreeNode childList2 = (TreeNode) childList.getChildList().get(a);
                                                childList2.setSel(false);
                                            }
                                        }
                                    } else {

                                        childList.setSel(false);
                                        if (childList.getChildList().size() > 0) {
                                            for (int a = 0; a < childList.getChildList().size(); a++) {
                                                TreeNode childList2 = (TreeNode) childList.getChildList().get(a);
                                                childList2.setSel(false);

                                            }

                                        }

                                    }

                                }
                            }
                        }


                    }
                    // The search text is cleared so the new category is queried without the old
                    // filter; this may also fire the text watcher.
                    edPm.setText("");
                    postData(0, true, true, null, false);
                    treeViewAdapter.notifyDataSetChanged();
                }

                return false;
            }

            @Override
            public void onToggle(boolean isExpand, RecyclerView.ViewHolder holder, String dirName, String c_s_id_1) {

                // Selection by a directory: the category becomes this node's id and the same
                // name-based marking as a leaf click runs, then the tree redraws and page one
                // reloads.
                cls_id = c_s_id_1;
                no_page = HttpUrlApi.No_Page;
                cls_name = dirName;
                for (int i = 0; i < nodes.size(); i++) {
                    TreeNode treeNode = nodes.get(i);
                    if (((Dir) treeNode.getContent()).dirName.equals(dirName)) {
                        treeNode.setSel(true);
                        if (treeNode.getChildList().size() > 0) { //判断是否有子级
                            for (int j = 0; j < treeNode.getChildList().size(); j++) {
                                TreeNode childList = (TreeNode) treeNode.getChildList().get(j);
                                childList.setSel(false);

                                if (childList.getChildList().size() > 0) {
                                    for (int a = 0; a < childList.getChildList().size(); a++) {
                                        TreeNode childList2 = (TreeNode) childList.getChildList().get(a);
                                        childList2.setSel(false);

                                    }

                                }
                            }
                        }

                    } else {
                        treeNode.setSel(false);
                        if (treeNode.getChildList().size() > 0) { //判断是否有子级
                            for (int j = 0; j < treeNode.getChildList().size(); j++) {
                                TreeNode childList = (TreeNode) treeNode.getChildList().get(j);
                                if (((Dir) childList.getContent()).dirName.equals(dirName)) {
                                    childList.setSel(true);
                                    if (childList.getChildList().size() > 0) {
                                        for (int a = 0; a < childList.getChildList().size(); a++) {
                                            TreeNode childList2 = (TreeNode) childList.getChildList().get(a);
                                            childList2.setSel(false);

                                        }
                                    }
                                } else {

                                    childList.setSel(false);
                                    if (childList.getChildList().size() > 0) {
                                        for (int a = 0; a < childList.getChildList().size(); a++) {
                                            TreeNode childList2 = (TreeNode) childList.getChildList().get(a);
                                            childList2.setSel(false);
                                        }
                                    }
                                }

                            }
                        }
                    }

                }
                treeViewAdapter.notifyDataSetChanged();
                edPm.setText("");
                postData(0, true, true, null, false);
            }

            @Override
            public void onSelDer(boolean isSel, String dirName, String c_s_id_1) {


                // Same steps as onToggle, reached when the adapter reports a directory selection
                // rather than a toggle.
                cls_id = c_s_id_1;
                no_page = HttpUrlApi.No_Page;
                cls_name = dirName;
                for (int i = 0; i < nodes.size(); i++) {
                    TreeNode treeNode = nodes.get(i);
                    if (((Dir) treeNode.getContent()).dirName.equals(dirName)) {
                        treeNode.setSel(true);
                        if (treeNode.getChildList().size() > 0) { //判断是否有子级
                            for (int j = 0; j < treeNode.getChildList().size(); j++) {
                                TreeNode childList = (TreeNode) treeNode.getChildList().get(j);
                                childList.setSel(false);

                                if (childList.getChildList().size() > 0) {
                                    for (int a = 0; a < childList.getChildList().size(); a++) {
                                        TreeNode childList2 = (TreeNode) childList.getChildList().get(a);
                                        childList2.setSel(false);

                                    }

                                }
                            }
                        }

                    } else {
                        treeNode.setSel(false);
                        if (treeNode.getChildList().size() > 0) { //判断是否有子级
                            for (int j = 0; j < treeNode.getChildList().size(); j++) {
                                TreeNode childList = (TreeNode) treeNode.getChildList().get(j);
                                if (((Dir) childList.getContent()).dirName.equals(dirName)) {
                                    childList.setSel(true);
                                    if (childList.getChildList().size() > 0) {
                                        for (int a = 0; a < childList.getChildList().size(); a++) {
                                            TreeNode childList2 = (TreeNode) childList.getChildList().get(a);
                                            childList2.setSel(false);

                                        }
                                    }
                                } else {

                                    childList.setSel(false);
                                    if (childList.getChildList().size() > 0) {
                                        for (int a = 0; a < childList.getChildList().size(); a++) {
                                            TreeNode childList2 = (TreeNode) childList.getChildList().get(a);
                                            childList2.setSel(false);
                                        }
                                    }
                                }

                            }
                        }
                    }

                }
                treeViewAdapter.notifyDataSetChanged();
                edPm.setText("");
                postData(0, true, true, null, false);

            }

            @Override
            public void onSelFile(boolean isSel, String fileName, String c_s_id_1) {
                // A third-level pick clears every top and second-level node, and marks only the
                // File nodes whose fileName equals the picked name.
                cls_id = c_s_id_1;
                no_page = HttpUrlApi.No_Page;
                cls_name = fileName;
                for (int i = 0; i < nodes.size(); i++) {
                    TreeNode treeNode = nodes.get(i);
                    treeNode.setSel(false);
                    if (treeNode.getChildList().size() > 0) { //判断是否有子级
                        for (int j = 0; j < treeNode.getChildList().size(); j++) {
                            TreeNode childList = (TreeNode) treeNode.getChildList().get(j);
                            childList.setSel(false);
                            if (childList.getChildList().size() > 0) { //判断是否有子级
                                for (int a = 0; a < childList.getChildList().size(); a++) {
                                    TreeNode childList2 = (TreeNode) childList.getChildList().get(a);
                                    if (((File) childList2.getContent()).fileName.equals(fileName)) {
                                        childList2.setSel(true);
                                    } else {
                                        childList2.setSel(false);
                                    }

                                }
                            }
                        }
                    }

                }
                // The tree is redrawn before the product reload, so the new marks show while the
                // request is running.
                treeViewAdapter.notifyDataSetChanged();
                edPm.setText("");
                postData(0, true, true, null, false);

            }
        });
        rcTreeList.setAdapter(treeViewAdapter);
    }

    /**
     * 商品list页页面数据适配器
     *
     * @param bodyBean
     */
    private void dataAdapter(GwcSelGoodsBodyBean bodyBean, boolean isLoadMore) {

        // Load more appends the page to the end of the current rows.
        if (isLoadMore) {
            for (int i = 0; i < bodyBean.data.size(); i++) {
                rightdataBean.add(bodyBean.data.get(i));
            }
        } else {
            // A non-paged response into a non-empty list merges by pro_id. Matching rows get their
            // price, quantity, gift count and related fields updated in place; rows missing from
            // the response stay, and new products are not added. E.g. rows A,B and a response B,C
            // update B and ignore C.
            if (rightdataBean.size() > 0) {
                for (int a = 0; a < bodyBean.data.size(); a++) {
                    for (int b = 0; b < rightdataBean.size(); b++) {
                        if (bodyBean.data.get(a).pro_id.equals(rightdataBean.get(b).pro_id)) {
                            rightdataBean.get(b).pro_price = bodyBean.data.get(a).pro_price;
                            rightdataBean.get(b).pro_num = bodyBean.data.get(a).pro_num;
                            rightdataBean.get(b).pf_price = bodyBean.data.get(a).pf_price;
                            rightdataBean.get(b).old_price = bodyBean.data.get(a).old_price;
                            rightdataBean.get(b).sale_price = bodyBean.data.get(a).sale_price;
                            rightdataBean.get(b).cds_id = bodyBean.data.get(a).cds_id;
                            rightdataBean.get(b).sale_zk_yn = bodyBean.data.get(a).sale_zk_yn;
                            rightdataBean.get(b).zs_num = bodyBean.data.get(a).zs_num;
                            rightdataBean.get(b).color_size_num = bodyBean.data.get(a).color_size_num;

                        }
                    }
                }
            } else {
                // An empty list takes the response list itself, so later appends and edits act on
                // that list.
                rightdataBean = bodyBean.data;
            }
        }


        // The adapter gets the current list even when merging changed only fields of existing
        // rows.
        adapter.setNewData(rightdataBean);
        adapter.notifyDataSetChanged();

        // The row-click listener is set again on every call, replacing the previous one, and reads
        // the row from the adapter's current data by position.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int i) {
                GwcSelGoodsBodyBean.DataBean dataBean = (GwcSelGoodsBodyBean.DataBean) adapter.getData().get(i);
                switch (view.getId()) {
                    // Tapping the edit icon, code or name opens the edit dialog for that row.
                    case R.id.img_bianji:
                    case R.id.tx_bianm:
                    case R.id.tx_name:
                        showDolagUpDataMoney(dataBean);

                        break;
                    // These views add one unit through an ADD_PRO request with pro_num "1".
                    // ButOnClick.isFastDoubleClick drops quick repeat taps.
                    case R.id.img_goods:
                    case R.id.img_jia:
                    case R.id.tx_lsj:
                    case R.id.tx_num:
                        if (!ButOnClick.isFastDoubleClick()) {
                            LsGwcPostBean setPostDataClsUpOne = new LsGwcPostBean();
                            setPostDataClsUpOne.oper = "ADD_PRO";
                            setPostDataClsUpOne.yw_user_id = user_id;
                            setPostDataClsUpOne.mall_id = SPUtils.getString("mall_id", "");
                            setPostDataClsUpOne.chg_user_id = SPUtils.getString("user_id", "");
                            setPostDataClsUpOne.user_memo = "";
                            setPostDataClsUpOne.pro_id = "";
                            // The cart warehouse is the logged-in mall id with "01" added, while
                            // dr_ck_id and dc_ck_id come from the caller's mall ids.
                            setPostDataClsUpOne.ck_id = SPUtils.getString("mall_id", "") + "01";
                            setPostDataClsUpOne.in_out_mark = in_out_mark + "";
                            setPostDataClsUpOne.pro_id = dataBean.pro_id + "";
                            setPostDataClsUpOne.dr_ck_id = dr_mall_id + "01";
                            setPostDataClsUpOne.dc_ck_id = dc_mall_id + "01";
                            setPostDataClsUpOne.pro_num = "1";
                            setPostDataClsUpOne.pro_unit = dataBean.unit + "";
                            setPostDataClsUpOne.creat_mall_id = SPUtils.getString("mall_id", "");
                            setPostDataClsUpOne.pro_unit_id = dataBean.pro_id + "";
                            setPostDataClsUpOne.color_id = "001";
                            setPostDataClsUpOne.yw_time = DataUtils.getCurrentTime();
                            setPostDataClsUpOne.zs_num = dataBean.zs_num + "";
                            setPostDataClsUpOne.size_id = "001";
                            setPostDataClsUpOne.pro_memo = "";
                            setPostDataClsUpOne.pro_price = dataBean.pro_price + "";
                            setPostDataClsUpOne.cds_id = "0";
                            setPostDataClsUpOne.tmc_qz_str = "20";
                            // No loading spinner is shown for plus/minus; the response flows back
                            // through lsGwcPost into dataAdapter.
                            postData(1, false, false, setPostDataClsUpOne, false);
                        }
                        break;
                    // These views remove one unit by sending ADD_PRO with pro_num "-1"; the server
                    // is left to apply the negative count.
                    case R.id.img_jian:
                    case R.id.tx_kc:

                        if (!ButOnClick.isFastDoubleClick()) {
                            LsGwcPostBean setPostDataClsDownOne = new LsGwcPostBean();
                            setPostDataClsDownOne.oper = "ADD_PRO";
                            setPostDataClsDownOne.yw_user_id = user_id;
                            setPostDataClsDownOne.mall_id = SPUtils.getString("mall_id", "");
                            setPostDataClsDownOne.chg_user_id = SPUtils.getString("user_id", "");
                            setPostDataClsDownOne.user_memo = "";
                            setPostDataClsDownOne.pro_id = "";
                            setPostDataClsDownOne.ck_id = SPUtils.getString("mall_id", "") + "01";
                            setPostDataClsDownOne.in_out_mark = in_out_mark + "";
                            setPostDataClsDownOne.pro_id = dataBean.pro_id + "";
                            setPostDataClsDownOne.pro_num = "-1";
                            setPostDataClsDownOne.creat_mall_id = SPUtils.getString("mall_id", "");
                            setPostDataClsDownOne.pro_unit = dataBean.unit + "";
                            setPostDataClsDownOne.color_id = "001";
                            setPostDataClsDownOne.dr_ck_id = dr_mall_id + "01";
                            setPostDataClsDownOne.dc_ck_id = dc_mall_id + "01";
                            setPostDataClsDownOne.yw_time = DataUtils.getCurrentTime();
                            setPostDataClsDownOne.pro_unit_id = dataBean.pro_id + "";
                            setPostDataClsDownOne.zs_num = dataBean.zs_num + "";
                            setPostDataClsDownOne.size_id = "001";
                            setPostDataClsDownOne.pro_memo = "";
                            setPostDataClsDownOne.pro_price = dataBean.pro_price + "";
                            setPostDataClsDownOne.cds_id = "0";
                            setPostDataClsDownOne.tmc_qz_str = "20";
                            postData(1, false, false, setPostDataClsDownOne, false);
                        }
                        break;
                }
            }
        });

        // t_num is shown as received, while yf_money is parsed as a float and printed back, e.g.
        // "12.50" shows as "12.5".
        if (bodyBean.cart_total.size() > 0) {
            txProZtotalNum.setText(bodyBean.cart_total.get(0).t_num);
            txProZtotalPrice.setText(Float.parseFloat(bodyBean.cart_total.get(0).yf_money) + "");
        }

    }

    /**
     * +- 按钮操作post接口
     *
     * @param setPostShop
     * @param showLoading 是否加载动画
     */
    private void lsGwcPost(LsGwcPostBean setPostShop, boolean showLoading) {
        // Sends one cart operation under Mddh_Cart_Oper to the same base URL as the product query.
        Gson gson = new Gson();
        String json = gson.toJson(setPostShop);
        String post = BaseApp.setPost(json, HttpUrlApi.Mddh_Cart_Oper);
        String user_ip = SPUtils.getString("user_ip", "");
        String url = HttpUrlApi.httpl + user_ip + HttpUrlApi.dk1800 + HttpUrlApi.bykSellMinApi;


        RetrofitUtils.setPost(url, post, this, showLoading, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String Json) {
                GwcSelGoodsBodyBean bodyBean = gson.fromJson(Json, GwcSelGoodsBodyBean.class);

                // Any open dialog is closed with a success toast; this covers the edit dialog's
                // confirm and delete buttons.
                if (dialog != null) {
                    if (dialog.isShowing()) {
                        showTostView("操作成功!");
                        dialog.dismiss();
                        dialog = null;
                    }
                }

                // A request with pro_num "0" (the delete button) sets the matching local rows to
                // "0" and refreshes the totals before the general merge below.
                if (setPostShop.pro_num.equals("0")) {

                    if (rightdataBean.size() > 0) {
                        for (int a = 0; a < rightdataBean.size(); a++) {
                            if (setPostShop.pro_id.equals(rightdataBean.get(a).pro_id)) {
                                rightdataBean.get(a).pro_num = "0";
                            }
                        }
                    }

                    adapter.notifyDataSetChanged();
                    if (bodyBean.cart_total.size() > 0) {
                        txProZtotalNum.setText(bodyBean.cart_total.get(0).t_num);
                        txProZtotalPrice.setText(Float.parseFloat(bodyBean.cart_total.get(0).yf_money) + "");
                    }
                }
                // The cart response is read as a product page and merged into the current rows by
                // pro_id, so quantities change without reloading the list.
                dataAdapter(bodyBean, false);


            }

            @Override
            public void Error(String Json) {
                showTostView(Json);
            }

            @Override
            public void ErrorNoNetWork(String Json) {
                showTostView(Json);
            }
        });

    }

    /**
     * 查询条件dloag
     */
    private void queryConDloag() {


        // The filter dialog view is inflated again each time the dialog opens.
        contentView = LayoutInflater.from(this).inflate(R.layout.dloag_item_querysel, null, false);
        ImageView img_finishDloag = contentView.findViewById(R.id.img_finishDloag);
        CheckBox tx_mhcx = contentView.findViewById(R.id.tx_mhcx);
        CheckBox tx_fzc = contentView.findViewById(R.id.tx_fzc);
        dialog = showDolag(MallShopDhSelListActivity.this, contentView);

        // The saved flags are set before the listeners are attached, so opening the dialog does
        // not fire a query.
        tx_mhcx.setChecked(ck_mh);
        tx_fzc.setChecked(ck_fzc);
        tx_mhcx.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                // Each checkbox change is saved and reloads page one at once, while the dialog
                // stays open.
                ck_mh = b;
                no_page = HttpUrlApi.No_Page;
                postData(0, true, true, null, false);

            }
        });


        tx_fzc.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ck_fzc = isChecked;
                no_page = HttpUrlApi.No_Page;
                postData(0, true, true, null, false);
            }
        });


        img_finishDloag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing also clears the shared dialog field, so a later cart success does not
                // try to dismiss it.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                    dialog = null;
                }
            }
        });
    }

    @OnClick({R.id.img_finish, R.id.tx_ss, R.id.img_sm, R.id.tx_saixuan, R.id.tx_okShop})
    public void onClick(View view) {
        switch (view.getId()) {
            // Back and confirm both return result code DH11004 with the original intent, so the
            // caller cannot tell them apart.
            case R.id.img_finish:
            case R.id.tx_okShop:
                Intent intent = getIntent();
                setResult(BaseRequestCode.DH11004, intent);
                finish();
                break;
            case R.id.tx_ss:
                // Searches from page one with the current text and clears the shown rows first.
                no_page = HttpUrlApi.No_Page;
                postData(0, true, true, null, false);
                break;
            case R.id.img_sm:

                // Only asks for camera and storage access; the scan starts in
                // onRequestPermissionsResult once both are granted.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, BaseRequestCode.hwsmCode);
                break;
            case R.id.tx_saixuan:
                queryConDloag();
                break;
        }
    }

    /**
     * 商品修改数量金额dloag
     */
    private void showDolagUpDataMoney(GwcSelGoodsBodyBean.DataBean dataBean) {

        // Each open starts in quantity mode, whatever mode the last dialog used.
        ck_sel = 0;
        View contentView = LayoutInflater.from(this).inflate(R.layout.dloag_item_skje, null, false);
        ImageView img_finishDloag = contentView.findViewById(R.id.img_finishDloag);
        RadioButton rad_but1 = contentView.findViewById(R.id.rad_but1);
        RadioButton rad_but2 = contentView.findViewById(R.id.rad_but2);
        RadioButton rad_but3 = contentView.findViewById(R.id.rad_but3);
        RadioButton rad_but4 = contentView.findViewById(R.id.rad_but4);
        RadioButton rad_but5 = contentView.findViewById(R.id.rad_but5);
        RadioGroup red_group = contentView.findViewById(R.id.red_group);
        TextView tx_goods_name = contentView.findViewById(R.id.tx_goods_name);
        TextView tx_goods_bm = contentView.findViewById(R.id.tx_goods_bm);
        TextView tx_caozuo = contentView.findViewById(R.id.tx_caozuo);
        TextView tx_caozuoMin = contentView.findViewById(R.id.tx_caozuoMin);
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

        tx_goods_name.setText(dataBean.pro_name);
        tx_goods_bm.setText(dataBean.pro_id);
        // Switching the radio changes the prompt labels and ck_sel. Any value already typed stays
        // and is read under the new mode.
        red_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                switch (i) {
                    case R.id.rad_but1:
                        tx_caozuo.setText("2.请输入商品数量");
                        tx_caozuoMin.setText("商品数量:");
                        ck_sel = 0;
                        break;
                    case R.id.rad_but2:
                        tx_caozuo.setText("2.请输入价格");
                        tx_caozuoMin.setText("商品单价:");
                        ck_sel = 1;
                        break;

                    case R.id.rad_but3:
                        tx_caozuo.setText("2.请输入折扣值1-100之间");
                        tx_caozuoMin.setText("商品折扣:");
                        ck_sel = 2;
                        break;
                    case R.id.rad_but4:
                        tx_caozuo.setText("2.请输入赠送数量");
                        tx_caozuoMin.setText("赠送数量:");
                        ck_sel = 3;
                        break;
                    case R.id.rad_but5:
                        tx_caozuo.setText("2.请输入修改小计");
                        tx_caozuoMin.setText("小计金额:");
                        ck_sel = 4;
                        break;

                }
            }
        });

        // Stored in the shared field, which the close buttons and lsGwcPost dismiss and set to
        // null.
        dialog = showDolag(this, contentView);
        tx_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                    dialog = null;
                }
            }
        });

        // Delete sends EDIT_PRO with pro_num "0". lsGwcPost spots that value and zeroes the row
        // locally.
        tx_shanchu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LsGwcPostBean setPostDateShop = new LsGwcPostBean();
                setPostDateShop.oper = "EDIT_PRO";
                setPostDateShop.yw_user_id = user_id;
                setPostDateShop.mall_id = SPUtils.getString("mall_id", "");
                setPostDateShop.chg_user_id = SPUtils.getString("user_id", "");
                setPostDateShop.user_memo = "";
                setPostDateShop.pro_id = dataBean.pro_id + "";
                setPostDateShop.ck_id = SPUtils.getString("mall_id", "") + "01";
                setPostDateShop.in_out_mark = in_out_mark + "";
                setPostDateShop.creat_mall_id = SPUtils.getString("mall_id", "");
                setPostDateShop.dr_ck_id = dr_mall_id + "01";
                setPostDateShop.dc_ck_id = dc_mall_id + "01";
                setPostDateShop.yw_time = DataUtils.getCurrentTime();
                setPostDateShop.pro_unit = dataBean.unit + "";
                setPostDateShop.color_id = "001";
                setPostDateShop.size_id = "001";
                setPostDateShop.pro_memo = "";
                setPostDateShop.cds_id = dataBean.cds_id + "";
                setPostDateShop.pro_unit_id = dataBean.pro_id + "";
                setPostDateShop.tmc_qz_str = "20";
                setPostDateShop.pro_num = "0";
                setPostDateShop.pro_price = dataBean.pro_price + "";
                setPostDateShop.zs_num = dataBean.zs_num + "";
                postData(1, false, true, setPostDateShop, false);
            }
        });
        tx_queren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Input that is empty or that DoubleSel.isNumber rejects (e.g. "1..2" built from
                // the point key) is refused with a toast, and nothing is sent.
                if (TextUtils.isEmpty(tx_srk.getText().toString())) {
                    showTostView("请输入值");
                    return;
                }
                if (!DoubleSel.isNumber(tx_srk.getText().toString())) {
                    showTostView("请输入值");
                    return;
                }

                LsGwcPostBean setPostDateShop = new LsGwcPostBean();

                // The row's current quantity picks the operation: above 0 edits the cart line with
                // EDIT_PRO, otherwise a new one is added with ADD_PRO.
                float proNum = Float.parseFloat(dataBean.pro_num);
                if (proNum > 0) {
                    setPostDateShop.oper = "EDIT_PRO";
                } else {
                    setPostDateShop.oper = "ADD_PRO";
                }
                setPostDateShop.yw_user_id = user_id;
                setPostDateShop.mall_id = SPUtils.getString("mall_id", "");
                setPostDateShop.chg_user_id = SPUtils.getString("user_id", "");
                setPostDateShop.user_memo = "";
                setPostDateShop.pro_id = dataBean.pro_id + "";
                setPostDateShop.ck_id = SPUtils.getString("mall_id", "") + "01";
                setPostDateShop.in_out_mark = in_out_mark + "";
                setPostDateShop.creat_mall_id = SPUtils.getString("mall_id", "");
                setPostDateShop.pro_unit = dataBean.unit + "";
                setPostDateShop.dr_ck_id = dr_mall_id + "01";
                setPostDateShop.dc_ck_id = dc_mall_id + "01";
                setPostDateShop.color_id = "001";
                setPostDateShop.pro_unit_id = dataBean.pro_id + "";
                setPostDateShop.size_id = "001";
                setPostDateShop.pro_memo = "";
                setPostDateShop.yw_time = DataUtils.getCurrentTime();
                setPostDateShop.cds_id = dataBean.cds_id + "";
                setPostDateShop.tmc_qz_str = "20";
                // The row's current quantity, price and gift count are the defaults; the switch
                // below replaces only the field for the chosen mode.
                setPostDateShop.pro_num = "" + dataBean.pro_num;
                setPostDateShop.pro_price = dataBean.pro_price + "";
                setPostDateShop.zs_num = dataBean.zs_num + "";
                switch (ck_sel) {
                    case 0:
                        setPostDateShop.pro_num = tx_srk.getText().toString() + "";
                        break;
                    case 1:
                        setPostDateShop.pro_price = tx_srk.getText().toString() + "";
                        // A price change on a row not yet in the cart also sets quantity "1.0", so
                        // the line exists with one unit.
                        if (proNum <= 0) {
                            setPostDateShop.pro_num = 1.0F + "";
                        } else {
                            setPostDateShop.pro_num = dataBean.pro_num + "";
                        }
                        break;
                    case 2:
                        // The discount mode sends price times input/100, e.g. price "20" with
                        // input "80" sends 16.0 as the new price.
                        setPostDateShop.pro_price = (Float.parseFloat(dataBean.pro_price) * (Float.parseFloat(tx_srk.getText().toString()) / 100)) + "";
                        if (proNum <= 0) {
                            setPostDateShop.pro_num = 1.0F + "";
                        } else {
                            setPostDateShop.pro_num = dataBean.pro_num + "";
                        }
                        break;
                    case 3:
                        // Gift-count mode changes only zs_num and keeps the current quantity and
                        // price.
                        setPostDateShop.zs_num = tx_srk.getText().toString() + "";
                        break;
                    case 4:
                        // Subtotal mode sets the unit price to subtotal divided by quantity, put
                        // through DoubleSel.bolTwo. E.g. 30 over 4 units gives 7.5. An empty row
                        // counts as 1 unit, so its price equals the subtotal.
                        double xiaoji = Double.parseDouble(tx_srk.getText().toString());
                        if (proNum <= 0) {
                            setPostDateShop.pro_num = 1.0F + "";
                            proNum = 1;
                        } else {
                            setPostDateShop.pro_num = dataBean.pro_num + "";
                        }
                        setPostDateShop.pro_price = DoubleSel.bolTwo("" + (xiaoji / proNum)) + "";
                        break;
                }
                // The spinner is shown; the dialog is closed only in the success callback, so a
                // failed request leaves it open for another try.
                postData(1, false, true, setPostDateShop, false);
            }
        });
        img_finishDloag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                    dialog = null;
                }
            }
        });

        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String strNumber = tx_srk.getText().toString();
                // This removes one character from the end. When one character is left, newLength
                // is 0 and the field is cleared.
                if (strNumber.length() > 0) {
                    int newLength = strNumber.length() - 1;
                    if (newLength <= 0) {
                        tx_srk.setText("");
                    } else {
                        String newStr = strNumber.substring(0, strNumber.length() - 1);
                        tx_srk.setText(newStr);
                    }
                }
            }
        });

        // Each keypad key adds its own label text to the input. The point key adds a point even if
        // one is there, and isNumber checks the result at confirm.
        one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tx_srk.setText(tx_srk.getText().toString() + one.getText().toString());
            }
        });

        two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tx_srk.setText(tx_srk.getText().toString() + two.getText().toString());
            }
        });

        three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tx_srk.setText(tx_srk.getText().toString() + three.getText().toString());
            }
        });

        four.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tx_srk.setText(tx_srk.getText().toString() + four.getText().toString());
            }
        });

        five.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tx_srk.setText(tx_srk.getText().toString() + five.getText().toString());
            }
        });

        six.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tx_srk.setText(tx_srk.getText().toString() + six.getText().toString());
            }
        });

        seven.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tx_srk.setText(tx_srk.getText().toString() + seven.getText().toString());
            }
        });

        eight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tx_srk.setText(tx_srk.getText().toString() + eight.getText().toString());
            }
        });

        nine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tx_srk.setText(tx_srk.getText().toString() + nine.getText().toString());
            }
        });

        zero.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tx_srk.setText(tx_srk.getText().toString() + zero.getText().toString());
            }
        });

        // Adding the point label without other checks allows input such as "." or "1.2.", which
        // the confirm button rejects.
        point.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tx_srk.setText(tx_srk.getText().toString() + point.getText().toString());
            }
        });

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Scanning starts only when the request code matches, the result array has
        // BaseRequestCode.PERMISSIONS_LENGTH entries, and both the first and second permissions
        // are granted. A denial does nothing.
        if (requestCode == BaseRequestCode.hwsmCode && grantResults.length == BaseRequestCode.PERMISSIONS_LENGTH
                && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
            // onActivityResult reads the scan under BaseRequestCode.hwsmCode9001, the same request
            // code passed here.
            ScanUtil.startScan(MallShopDhSelListActivity.this, BaseRequestCode.hwsmCode9001, new HmsScanAnalyzerOptions.Creator()
                    .setHmsScanTypes(HmsScan.QRCODE_SCAN_TYPE, HmsScan.DATAMATRIX_SCAN_TYPE, HmsScan.CODE128_SCAN_TYPE, HmsScan.CODE39_SCAN_TYPE, HmsScan.CODE93_SCAN_TYPE, HmsScan.CODABAR_SCAN_TYPE, HmsScan.EAN13_SCAN_TYPE, HmsScan.EAN8_SCAN_TYPE)
                    .create());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Checked for any request code. A GOODS2002 result with no "del" extra reloads page one;
        // otherwise rows whose pro_id equals that value are removed and the list redrawn.
        if (resultCode == BaseRequestCode.GOODS2002) {
            edPm.setText("");
            String del = data.getStringExtra("del");
            if (TextUtils.isEmpty(del)) {
                postData(0, true, true, null, false);
            } else {
                if (rightdataBean.size() > 0) {
                    for (int a = 0; a < rightdataBean.size(); a++) {
                        if (rightdataBean.get(a).pro_id.equals(del)) {
                            rightdataBean.remove(a);
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        }
        // Request code 0 gives the picked Uri to uploadFile. A cancel gives null. Both then set
        // the field to null so the callback is answered once.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 0) {
                if (null == uploadFile) {
                    return;
                }
                Uri dataUri = null;
                if (data != null && resultCode == Activity.RESULT_OK) {
                    dataUri = data.getData();
                }
                uploadFile.onReceiveValue(dataUri);
                uploadFile = null;
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            if (uploadFile != null) {
                uploadFile.onReceiveValue(null);
                uploadFile = null;
            }
        }

        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // A camera scan result puts the code's original value into the search box and
                // clicks search, the same path the hardware scanner takes.
                if (requestCode == BaseRequestCode.hwsmCode9001) {
                    HmsScan hmsScan = data.getParcelableExtra("SCAN_RESULT");
                    if (hmsScan != null) {
                        edPm.setText(hmsScan.getOriginalValue() + "");
                        txSs.performClick();
                    }
                }
            }
        }
    }

    /**
     * Listens for three scanner broadcast actions. The receiver passes each code to notifynThread
     * through the callback set here.
     */
    private void initBroadcastReceiver() {
        setOnReceive = new ScanCodeBroadcastReceiver();
        final IntentFilter filter = new IntentFilter();
        filter.addAction("com.android.scancontext");
        filter.addAction("android.intent.action.SCANRESULT");
        filter.addAction("com.sunmi.scanner.ACTION_DATA_CODE_RECEIVED");
        registerReceiver(setOnReceive, filter);
        setOnReceive.setOnReceive(this);
    }

    /**
     * A code from a scanner broadcast replaces the search text, then the search button click
     * resets paging and queries.
     */
    @Override
    public void notifynThread(String code) {
        edPm.setText(code + "");
        txSs.performClick();
    }

    @Override
    protected void onDestroy() {
        // Matches the registerReceiver call in getData; this screen must not be destroyed without
        // that call having run.
        super.onDestroy();
        //解绑广播
        unregisterReceiver(setOnReceive);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mall_shop_dh_sel_list;
    }

    /**
     * Screen-size settings required by the base activity: 0 here together with width-based sizing.
     */
    @Override
    public float getSizeInDp() {
        return 0;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }
}
