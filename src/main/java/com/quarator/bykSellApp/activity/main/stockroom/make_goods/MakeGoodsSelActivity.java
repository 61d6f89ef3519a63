/*
 * Lets the user browse products by category or from a quick-product list, change their cart
 * quantities and prices, and then return to the calling screen. getData reads in_out_mark, user_id
 * and gys_id from the starting intent. It then requests the category list, which inClassData turns
 * into a three-level tree, and the first page of products, which dataAdapter places in the
 * right-hand list. Category clicks, tab switches, the filter dialog, the search box, barcode scans
 * and pull gestures change shared fields such as cls_id, no_page, ck_mh, ck_fzc and spflOrCy, and
 * each ends in postData. postData sends either a product query or a cart operation, and cart
 * responses are passed back through dataAdapter to refresh the list and the totals bar.
 */
package com.quarator.bykSellApp.activity.main.stockroom.make_goods;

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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.activity.main.market.retail.adapter.GwcSel_ListAdapter;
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
import com.quarator.bykSellApp.util.DoubleSel;
import com.quarator.bykSellApp.util.SPUtils;
import com.quarator.bykSellApp.util.myreceiver.ScanCodeBroadcastReceiver;
import com.quarator.bykSellApp.view.seltreeview.Dir;
import com.quarator.bykSellApp.view.seltreeview.DirectoryNodeBinder;
import com.quarator.bykSellApp.view.seltreeview.File;
import com.quarator.bykSellApp.view.seltreeview.FileNodeBinder;
import com.quarator.bykSellApp.view.seltreeview.TreeNode;
import com.quarator.bykSellApp.view.seltreeview.TreeViewAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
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
 * Screen activity that also implements ScanCodeBroadcastReceiver.OnReceiveCode, so codes pushed by
 * the registered scanner broadcast arrive in notifynThread and are searched like a typed query.
 */
public class MakeGoodsSelActivity extends BaseActivity implements ScanCodeBroadcastReceiver.OnReceiveCode {

    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.tab_top)
    TabLayout tabTop;
    @BindView(R.id.ed_pm)
    EditText edPm;
    @BindView(R.id.tx_saixuan)
    ImageView txSaixuan;
    @BindView(R.id.tx_ss)
    TextView txSs;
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
    @BindView(R.id.tx_okShop)
    TextView txOkShop;
    @BindView(R.id.refuts)
    SmartRefreshLayout refuts;
    /**
     * Adapter for the product list. postClsDataInfo can replace it with a fresh instance when a
     * first-page query returns nothing, so code that touches the list goes through this field
     * rather than keeping its own reference.
     */
    private GwcSel_ListAdapter adapter;
    /**
     * Tab labels in tab order. Position 0 maps to spflOrCy 0 and position 1 to spflOrCy 1 in the
     * tab listener.
     */
    private String[] titles = {
            "商品分类", "常用商品"
    };
    /**
     * Root nodes of the category tree, rebuilt on each inClassData call. Index 0 is always the
     * synthetic "00" entry, because that entry is added to firstClass before any server data.
     */
    private List<TreeNode> nodes;
    private TreeViewAdapter treeViewAdapter;
    /**
     * Selects the product query mode. 0 sends oper "ASC_DESC" and keeps the category tree visible;
     * 1 sends oper "QUICK_PRO" and hides the tree.
     */
    int spflOrCy = 0;
    /**
     * firstClass, twoClass and threeClass hold the server categories sorted by cls_id length (4, 6
     * and 8 characters). They are cleared and refilled on every inClassData call and are only used
     * to link parents to children by p_cls_id.
     */
    List<ClsDataBean> firstClass = new ArrayList<ClsDataBean>() {
    };
    List<ClsDataBean> twoClass = new ArrayList<ClsDataBean>() {
    };
    List<ClsDataBean> threeClass = new ArrayList<ClsDataBean>() {
    };
    /**
     * no_page is the page number sent with each product query. Every new query resets it to
     * HttpUrlApi.No_Page, each load-more pull adds one, a failed load-more subtracts one again,
     * and a load-more response clamps it to the reported page count.
     */
    int page_size = HttpUrlApi.Page_Size, no_page = HttpUrlApi.No_Page;
    /**
     * Filter flags toggled in the filter dialog. ck_mh is sent as mh_yn "Y"/"N", and ck_fzc is
     * sent inverted as zc_yn.
     */
    boolean ck_mh = true;
    boolean ck_fzc = false;
    /**
     * Category filter sent with each product query. "00" is the id of the synthetic first tree
     * node, and inClassData resets it to that value whenever the tree is rebuilt.
     */
    private String cls_id = "00";
    private String cls_name;
    /**
     * Scanner receiver registered in initBroadcastReceiver from getData and unregistered in
     * onDestroy; the two calls must stay paired.
     */
    private ScanCodeBroadcastReceiver setOnReceive;
    /**
     * Backing list of the product adapter. dataAdapter either appends to it, merges prices and
     * counts into it, or points it at a response's own data list when it is empty.
     */
    private List<GwcSelGoodsBodyBean.DataBean> rightdataBean = new ArrayList<>();
    /**
     * Whichever dialog is currently open: the filter dialog or the edit dialog, whichever was
     * opened last. lsGwcPost dismisses and clears it after a successful cart operation, which
     * closes the edit dialog after a confirm or delete.
     */
    private Dialog dialog;
    private View contentView;
    /**
     * Sent with every product query and cart operation. The "1" default is overwritten in getData
     * by the intent extra, which becomes null if the caller did not supply one.
     */
    private String in_out_mark = "1";//传递过来出入库状态
    private String user_id = "";
    private BaseCircleDialog show;
    private String gys_id = "";
    /**
     * Pending file-chooser callback. onActivityResult hands it the picked Uri, or null on cancel,
     * and then clears it so it is answered only once.
     */
    private ValueCallback<Uri> uploadFile;
    /**
     * Edit mode chosen by the radio group in the edit dialog: 0 quantity, 1 unit price, 2
     * discount, 3 gift count, 4 subtotal. The confirm button switches on it.
     */
    private int ck_sel;
    /**
     * Last parsed product-query response, kept so the latest page count and data are available
     * after the callback returns.
     */
    private GwcSelGoodsBodyBean gwcSelGoodsBodyBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_make_goods_sel;
    }

    /**
     * Builds the tabs and the product list, registers the scanner receiver, then reads the intent
     * extras. The extras are read before the two requests because postClsDataInfo sends
     * in_out_mark, gys_id and user_id, and the requests start with cls_id "00" and page
     * HttpUrlApi.No_Page.
     */
    @Override
    protected void getData() {
        for (int i = 0; i < titles.length; i++) {
            tabTop.addTab(tabTop.newTab().setText(titles[i]));
        }
        // The adapter is created here and swapped later only by postClsDataInfo's empty-result
        // path.
        rcFlDetialList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new GwcSel_ListAdapter(this);
        rcFlDetialList.setAdapter(adapter);
        //注册扫码广播
        initBroadcastReceiver();
        // getStringExtra returns null for a missing key, and the values are copied into every
        // request body unchanged.
        in_out_mark = this.getIntent().getStringExtra("in_out_mark");
        user_id = this.getIntent().getStringExtra("user_id");
        gys_id = this.getIntent().getStringExtra("gys_id");
        //请求分类
        postGysClassInfo(cls_id, true);
        //请求商品
        postData(0, false, true, null, false);
    }

    /**
     * Wires the tab switch, the pull-to-refresh and load-more gestures, and the search box. Each
     * handler resets or advances no_page before calling postData, because postClsDataInfo reads
     * the field at call time.
     */
    @Override
    protected void getViewsClick() {
        tabTop.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Switching tabs clears the shown products and restarts at the first page. Both
                // branches make the same request; only spflOrCy differs, and it selects the query
                // oper inside postClsDataInfo.
                switch (tab.getPosition()) {
                    case 0:
                        spflOrCy = 0;
                        no_page = HttpUrlApi.No_Page;
                        rightdataBean.clear();
                        rcTreeList.setVisibility(View.VISIBLE);
                        postData(0, false, true, null, false);
                        break;
                    case 1:
                        spflOrCy = 1;
                        no_page = HttpUrlApi.No_Page;
                        rightdataBean.clear();
                        rcTreeList.setVisibility(View.GONE);
                        postData(0, false, true, null, false);
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Load-more fires only when the user pulls up at the end of the list, not automatically
        // when scrolling reaches the end.
        refuts.setEnableLoadMore(true);//打开加载更多
        refuts.setEnableAutoLoadMore(false);//关闭滚动加载更多
        refuts.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request and reverted in postClsDataInfo's error
                // callbacks, so a failed pull retries the same page next time. cloce=true makes
                // the response append instead of replace.
                no_page = no_page + 1;
                postData(0, false, false, null, true);
                // The load-more indicator is closed at once, before the response arrives. A later
                // response can still switch the layout to its no-more-data state.
                refuts.finishLoadMore(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at the first page with b=true, so the list is emptied and the
                // response replaces it. The no-more-data flag is cleared so load-more works again
                // after the end was reached.
                no_page = HttpUrlApi.No_Page;
                postData(0, true, false, null, false);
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
                // Only an emptied box triggers a reload, bringing back the unfiltered list for the
                // current category. Non-empty text is searched only when tx_ss is clicked or a
                // scan performs that click.
                if (TextUtils.isEmpty(s.toString())) {
                    no_page = HttpUrlApi.No_Page;
                    postData(0, true, true, null, false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Dispatches by j: 0 runs a product query built from the current fields, 1 sends the cart
     * operation in setPostShop. b=true empties rightdataBean first so the response replaces it.
     * cloce marks a load-more page that appends. dy is forwarded unchanged to
     * RetrofitUtils.setPost.
     */
    private void postData(int j, boolean b, boolean dy, LsGwcPostBean setPostShop, boolean cloce) {
        switch (j) {
            case 0:
                if (b) {
                    rightdataBean.clear();
                }
                // A new query re-enables load-more; a load-more call leaves the no-more-data flag
                // as the previous response set it.
                if (!cloce) {
                    refuts.setNoMoreData(false);
                }
                // All query inputs are read from the fields now and turned into strings, so
                // callers must set cls_id and no_page before calling; for example, no_page 3 is
                // sent as "3".
                postClsDataInfo(ck_mh, ck_fzc, "" + edPm.getText().toString(), cls_id, "" + page_size, "" + no_page, dy, cloce);
                break;
            case 1:
                lsGwcPost(setPostShop, dy);
                break;
        }

    }

    //请求分类列表
    private void postGysClassInfo(String cls_id, boolean class_yn) {
        GysInfoBean gysInfoBean = new GysInfoBean();
        gysInfoBean.oper = "ALL";
        gysInfoBean.mall_id = SPUtils.getString("mall_id", "");
        gysInfoBean.cls_id = cls_id;
        Gson gson = new Gson();
        // BaseApp.setPost wraps the JSON body together with the HttpUrlApi.Get_Pro_Cls_Info
        // operation name before sending.
        String post = BaseApp.setPost(gson.toJson(gysInfoBean), HttpUrlApi.Get_Pro_Cls_Info);
        String userIp = SPUtils.getString("user_ip", "");
        // class_yn is forwarded as the fourth argument of RetrofitUtils.setPost; getData passes
        // true.
        RetrofitUtils.setPost(HttpUrlApi.httpl + userIp + HttpUrlApi.dk1800 + HttpUrlApi.bykSellQueryApi, post, this, class_yn, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String json) {
                ClsBodyBean bodyBean = gson.fromJson(json, ClsBodyBean.class);
                if (bodyBean.data.size() > 0) {
                    inClassData(bodyBean);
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

    //请求商品数据
    private void postClsDataInfo(boolean mh_yn, boolean zc_yn, String search_str, String cls_id, String page_size, String no_page, boolean dy, boolean cloce) {
        AddGwcPostBean addGwcPostBean = new AddGwcPostBean();
        // The tab mode picks the query: category listing for tab 0, quick products for tab 1.
        if (spflOrCy == 0) {
            addGwcPostBean.oper = "ASC_DESC";
        } else {
            addGwcPostBean.oper = "QUICK_PRO";
        }
        addGwcPostBean.mall_id = SPUtils.getString("mall_id", "");
        addGwcPostBean.search_str = search_str;
        addGwcPostBean.cls_id = cls_id;
        addGwcPostBean.page_size = page_size;
        addGwcPostBean.now_page = no_page;
        addGwcPostBean.in_out_mark = in_out_mark;
        addGwcPostBean.gys_id = gys_id;
        // Stock location id is the stored mall id with "01" appended; for example, a mall id "M5"
        // gives "M501". Every cart request builds it the same way.
        addGwcPostBean.ck_id = "" + SPUtils.getString("mall_id", "") + "01";
        addGwcPostBean.user_id = user_id;
        if (mh_yn) {
            addGwcPostBean.mh_yn = "Y";
        } else {
            addGwcPostBean.mh_yn = "N";
        }
        // The mapping is inverted: with ck_fzc false (the default) zc_yn is "Y", and checking the
        // box sends "N".
        if (zc_yn) {
            addGwcPostBean.zc_yn = "N";
        } else {
            addGwcPostBean.zc_yn = "Y";
        }
        Gson gson = new Gson();
        // Sent to the main API with the HttpUrlApi.In_Pro_And_Cart operation name, at the same
        // base address as the category request.
        String post = BaseApp.setPost(gson.toJson(addGwcPostBean), HttpUrlApi.In_Pro_And_Cart);
        String userIp = SPUtils.getString("user_ip", "");
        RetrofitUtils.setPost(HttpUrlApi.httpl + userIp + HttpUrlApi.dk1800 + HttpUrlApi.bykSellMinApi, post, this, dy, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String json) {
                gwcSelGoodsBodyBean = gson.fromJson(json, GwcSelGoodsBodyBean.class);
                // A non-empty page is shown first. For a load-more page, the page count tp from
                // the first item then decides whether the end was reached.
                if (gwcSelGoodsBodyBean.data.size() > 0) {
                    dataAdapter(gwcSelGoodsBodyBean, cloce);
                    if (cloce) {
                        // Example: with tp "3", loading page 3 leaves no_page at 3, so 3 >= 3
                        // marks no more data. If no_page had gone past tp, it is pulled back to tp
                        // so the counter never exceeds the real page count.
                        int tp = Integer.parseInt(gwcSelGoodsBodyBean.data.get(0).tp);
                        if (MakeGoodsSelActivity.this.no_page >= tp) {
                            MakeGoodsSelActivity.this.no_page = tp;
                            refuts.finishLoadMoreWithNoMoreData();
                        }
                    }
                } else {
                    // An empty load-more page just means the end. An empty first page clears the
                    // list and installs a new adapter showing the empty-category view; that
                    // adapter gets its item-click listener only when dataAdapter runs again.
                    if (cloce) {
                        refuts.finishLoadMoreWithNoMoreData();
                    } else {
                        rightdataBean.clear();
                        View notData = AdapterCommon.adpnull(MakeGoodsSelActivity.this, getString(R.string.this_no_gysfl));
                        adapter = new GwcSel_ListAdapter(MakeGoodsSelActivity.this);
                        rcFlDetialList.setAdapter(adapter);
                        adapter.setEmptyView(notData);
                    }
                }

            }

            @Override
            public void Error(String msg) {
                // Undoes the increment made in onLoadMore so the failed page is requested again on
                // the next pull.
                if (cloce) {
                    MakeGoodsSelActivity.this.no_page = MakeGoodsSelActivity.this.no_page - 1;
                }
                showTostView(msg);
            }

            @Override
            public void ErrorNoNetWork(String msg) {
                if (cloce) {
                    MakeGoodsSelActivity.this.no_page = MakeGoodsSelActivity.this.no_page - 1;
                }
                showTostView(msg);
            }
        });
    }

    //展示分类数据
    private void inClassData(ClsBodyBean bodyBean) {
        // Rebuilding the tree returns the filter to the synthetic root node, so the selection
        // shown and the cls_id sent stay in step.
        cls_id = "00";
        nodes = new ArrayList<>();
        firstClass.clear();
        twoClass.clear();
        threeClass.clear();
        // Synthetic "all" entry, inserted first so nodes.get(0) below always exists even when the
        // server sends no first-level ids.
        ClsDataBean dataBean = new ClsDataBean("00", "全部分类", "00", "全部门店");
        firstClass.add(dataBean);
        if (bodyBean != null) {
            if (bodyBean.data.size() > 0) {
                for (int i = 0; i < bodyBean.data.size(); i++) {
                    // Level is decided only by id length. Ids of any other length fall through
                    // every branch and are ignored.
                    if (bodyBean.data.get(i).cls_id.length() == 4) {
                        ClsDataBean dataBean2 = new ClsDataBean(bodyBean.data.get(i).cls_id, bodyBean.data.get(i).cls_name, bodyBean.data.get(i).p_cls_id, bodyBean.data.get(i).s_cls_name);
                        firstClass.add(dataBean2);
                    } else if (bodyBean.data.get(i).cls_id.length() == 6) {
                        ClsDataBean dataBean2 = new ClsDataBean(bodyBean.data.get(i).cls_id, bodyBean.data.get(i).cls_name, bodyBean.data.get(i).p_cls_id, bodyBean.data.get(i).s_cls_name);
                        twoClass.add(dataBean2);
                    } else if (bodyBean.data.get(i).cls_id.length() == 8) {
                        ClsDataBean dataBean2 = new ClsDataBean(bodyBean.data.get(i).cls_id, bodyBean.data.get(i).cls_name, bodyBean.data.get(i).p_cls_id, bodyBean.data.get(i).s_cls_name);
                        threeClass.add(dataBean2);
                    }
                }
            }
        }
        //一级分类
        if (firstClass.size() > 0) {
            for (int i = 0; i < firstClass.size(); i++) {
                TreeNode<Dir> firstNode = new TreeNode<>(new Dir(firstClass.get(i).cls_name + "", firstClass.get(i).cls_id));
                if (twoClass.size() > 0) {
                    //二级分类
                    for (int j = 0; j < twoClass.size(); j++) {
                        if (firstClass.get(i).cls_id.equals(twoClass.get(j).p_cls_id)) {
                            TreeNode<Dir> twoNode = new TreeNode<>(new Dir(twoClass.get(j).cls_name + "", twoClass.get(j).cls_id));
                            if (threeClass.size() > 0) {
                                //三级分类
                                for (int j2 = 0; j2 < threeClass.size(); j2++) {
                                    if (twoClass.get(j).cls_id.equals(threeClass.get(j2).p_cls_id)) {
                                        TreeNode<File> threeNode = new TreeNode<>(new File(threeClass.get(j2).cls_name + "", threeClass.get(j2).cls_id));
                                        twoNode.addChild(threeNode);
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
        // Highlights the synthetic first node to match cls_id "00".
        nodes.get(0).setSel(true);
        rcTreeList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // 创建TreeViewAdapter
        treeViewAdapter = new TreeViewAdapter(
                nodes, Arrays.asList(new FileNodeBinder(), new DirectoryNodeBinder()));
        // 设置节点点击事件
        treeViewAdapter.setOnTreeNodeListener(new TreeViewAdapter.OnTreeNodeListener() {
            @Override
            public boolean onClick(TreeNode node, RecyclerView.ViewHolder holder, String dirname, String id) {
                // Non-leaf nodes go through onToggle with their expand state. Leaves repeat the
                // same selection logic inline: set cls_id, reset the page and reload the products.
                if (!node.isLeaf()) {
                    onToggle(node.isExpand(), holder, dirname, id);
                } else {
                    cls_id = id;
                    no_page = HttpUrlApi.No_Page;
                    cls_name = dirname;
                    // Selection is matched by display name, not id. A matching first-level node is
                    // selected and all of its descendants cleared. Otherwise its second-level
                    // children are checked by the same name, and every third-level node is
                    // cleared. The result is that one first- or second-level node ends up
                    // highlighted.
                    for (int i = 0; i < nodes.size(); i++) {
                        TreeNode nodes1 = nodes.get(i);
                        if (((Dir) nodes1.getContent()).dirName.equals(dirname)) {
                            nodes1.setSel(true);
                            if (nodes1.getChildList().size() > 0) {
                                for (int j = 0; j < nodes1.getChildList().size(); j++) {
                                    TreeNode nodes2 = (TreeNode) nodes1.getChildList().get(j);
                                    nodes2.setSel(false);
                                    if (nodes2.getChildList().size() > 0) {
                                        for (int k = 0; k < nodes2.getChildList().size(); k++) {
                                            TreeNode nodes3 = (TreeNode) nodes2.getChildList().get(k);
                                            nodes3.setSel(false);
                                        }
                                    }
                                }
                            }
                        } else {
                            nodes1.setSel(false);
                            if (nodes1.getChildList().size() > 0) {
                                for (int j = 0; j < nodes1.getChildList().size(); j++) {
                                    TreeNode nodes2 = (TreeNode) nodes1.getChildList().get(j);
                                    if (((Dir) nodes2.getContent()).dirName.equals(dirname)) {
                                        nodes2.setSel(true);
                                        if (nodes2.getChildList().size() > 0) {
                                            for (int k = 0; k < nodes2.getChildList().size(); k++) {
                                                TreeNode nodes3 = (TreeNode) nodes2.getChildList().get(k);
                                                nodes3.setSel(false);
                                            }
                                        }
                                    } else {
                                        nodes2.setSel(false);
                                        if (nodes2.getChildList().size() > 0) {
                                            for (int k = 0; k < nodes2.getChildList().size(); k++) {
                                                TreeNode nodes3 = (TreeNode) nodes2.getChildList().get(k);
                                                nodes3.setSel(false);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Clearing the search text makes the category query run with an empty
                    // search_str instead of any earlier search.
                    edPm.setText("");
                    postData(0, true, true, null, false);

                    // Redraws the tree so the new highlight becomes visible.
                    treeViewAdapter.notifyDataSetChanged();
                }
                return false;
            }

            @Override
            public void onToggle(boolean isExpand, RecyclerView.ViewHolder holder, String dirname, String id) {
                cls_id = id;
                no_page = HttpUrlApi.No_Page;
                cls_name = dirname;
                for (int i = 0; i < nodes.size(); i++) {
                    TreeNode nodes1 = nodes.get(i);
                    if (((Dir) nodes1.getContent()).dirName.equals(dirname)) {
                        nodes1.setSel(true);

                        if (nodes1.getChildList().size() > 0) {
                            for (int j = 0; j < nodes1.getChildList().size(); j++) {
                                TreeNode nodes2 = (TreeNode) nodes1.getChildList().get(j);
                                nodes2.setSel(false);
                                if (nodes2.getChildList().size() > 0) {
                                    for (int k = 0; k < nodes2.getChildList().size(); k++) {
                                        TreeNode nodes3 = (TreeNode) nodes2.getChildList().get(k);
                                        nodes3.setSel(false);
                                    }
                                }
                            }
                        }
                    } else {
                        nodes1.setSel(false);
                        if (nodes1.getChildList().size() > 0) {
                            for (int j = 0; j < nodes1.getChildList().size(); j++) {
                                TreeNode nodes2 = (TreeNode) nodes1.getChildList().get(j);
                                if (((Dir) nodes2.getContent()).dirName.equals(dirname)) {
                                    nodes2.setSel(true);
                                    if (nodes2.getChildList().size() > 0) {
                                        for (int k = 0; k < nodes2.getChildList().size(); k++) {
                                            TreeNode nodes3 = (TreeNode) nodes2.getChildList().get(k);
                                            nodes3.setSel(false);
                                        }
                                    }
                                } else {
                                    nodes2.setSel(false);
                                    if (nodes2.getChildList().size() > 0) {
                                        for (int k = 0; k < nodes2.getChildList().size(); k++) {
                                            TreeNode nodes3 = (TreeNode) nodes2.getChildList().get(k);
                                            nodes3.setSel(false);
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
            public void onSelDer(boolean isExpand, String dirname, String id) {
                // As in onToggle, no_page is reset here.
                cls_id = id;
                no_page = HttpUrlApi.No_Page;
                cls_name = dirname;
                for (int i = 0; i < nodes.size(); i++) {
                    TreeNode nodes0 = nodes.get(i);
                    if (((Dir) nodes0.getContent()).dirName.equals(dirname)) {
                        nodes0.setSel(true);
                        if (nodes0.getChildList().size() > 0) {
                            for (int j = 0; j < nodes0.getChildList().size(); j++) {
                                TreeNode nodes1 = (TreeNode) nodes0.getChildList().get(j);
                                nodes1.setSel(false);
                                if (nodes1.getChildList().size() > 0) {
                                    for (int k = 0; k < nodes1.getChildList().size(); k++) {
                                        TreeNode nodes2 = (TreeNode) nodes1.getChildList().get(k);
                                        nodes2.setSel(false);
                                    }
                                }
                            }
                        }
                    } else {
                        nodes0.setSel(false);
                        if (nodes0.getChildList().size() > 0) {
                            for (int j = 0; j < nodes0.getChildList().size(); j++) {
                                TreeNode nodes1 = (TreeNode) nodes0.getChildList().get(j);
                                if (((Dir) nodes1.getContent()).dirName.equals(dirname)) {
                                    nodes1.setSel(true);
                                    if (nodes1.getChildList().size() > 0) {
                                        for (int k = 0; k < nodes1.getChildList().size(); k++) {
                                            TreeNode nodes2 = (TreeNode) nodes1.getChildList().get(k);
                                            nodes2.setSel(false);
                                        }
                                    }
                                } else {
                                    nodes1.setSel(false);
                                    if (nodes1.getChildList().size() > 0) {
                                        for (int k = 0; k < nodes1.getChildList().size(); k++) {
                                            TreeNode nodes2 = (TreeNode) nodes1.getChildList().get(k);
                                            nodes2.setSel(false);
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
            public void onSelFile(boolean isExpand, String dirname, String id) {
                cls_id = id;
                no_page = HttpUrlApi.No_Page;
                cls_name = dirname;
                for (int i = 0; i < nodes.size(); i++) {
                    TreeNode nodes1 = nodes.get(i);
                    nodes1.setSel(false);
                    for (int j = 0; j < nodes1.getChildList().size(); j++) {
                        TreeNode nodes2 = (TreeNode) nodes1.getChildList().get(j);
                        nodes2.setSel(false);
                        for (int k = 0; k < nodes2.getChildList().size(); k++) {
                            TreeNode nodes3 = (TreeNode) nodes2.getChildList().get(k);
                            if (((File) nodes3.getContent()).fileName.equals(dirname)) {
                                nodes3.setSel(true);
                            } else {
                                nodes3.setSel(false);
                            }

                        }
                    }
                }
                treeViewAdapter.notifyDataSetChanged();
                edPm.setText("");
                postData(0, true, true, null, false);
            }
        });
        rcTreeList.setAdapter(treeViewAdapter);
    }

    //适配数据
    private void dataAdapter(GwcSelGoodsBodyBean bodyBean, boolean cloce) {
        if (cloce) {
            for (int i = 0; i < bodyBean.data.size(); i++) {
                rightdataBean.add(bodyBean.data.get(i));
            }
        } else {
            if (rightdataBean.size() > 0) {

                // Merge path, used mainly after cart operations. Example: the list holds products
                // A and B, and the response holds B with pro_num "2" and a new product C. B now
                // shows 2, and C is not added.
                for (int i = 0; i < bodyBean.data.size(); i++) {
                    for (int j = 0; j < rightdataBean.size(); j++) {
                        if (bodyBean.data.get(i).pro_id.equals(rightdataBean.get(j).pro_id)) {
                            rightdataBean.get(j).pro_price = bodyBean.data.get(i).pro_price;
                            rightdataBean.get(j).pro_num = bodyBean.data.get(i).pro_num;
                            rightdataBean.get(j).pf_price = bodyBean.data.get(i).pf_price;
                            rightdataBean.get(j).old_price = bodyBean.data.get(i).old_price;
                            rightdataBean.get(j).sale_price = bodyBean.data.get(i).sale_price;
                            rightdataBean.get(j).cds_id = bodyBean.data.get(i).cds_id;
                            rightdataBean.get(j).sale_zk_yn = bodyBean.data.get(i).sale_zk_yn;
                            rightdataBean.get(j).zs_num = bodyBean.data.get(i).zs_num;
                            rightdataBean.get(j).color_size_num = bodyBean.data.get(i).color_size_num;
                        }
                    }
                }
            } else {
                // The field now refers to the response's list object itself, so later appends and
                // merges change that list.
                rightdataBean = bodyBean.data;
            }
        }
        adapter.setNewData(rightdataBean);
        adapter.notifyDataSetChanged();
        // The listener is set again on every call because postClsDataInfo may have installed a
        // fresh adapter without one.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is looked up in the adapter's current data at the clicked position, so
                // the request always uses the values on screen.
                GwcSelGoodsBodyBean.DataBean dataBean = (GwcSelGoodsBodyBean.DataBean) adapter.getData().get(position);
                switch (view.getId()) {
                    // Image, count, price and plus buttons all add one unit through ADD_PRO. The
                    // double-click guard stops a fast second tap from sending a second request.
                    case R.id.img_goods:
                    case R.id.tx_num:
                    case R.id.tx_lsj:
                    case R.id.img_jia:
                        if (!ButOnClick.isFastDoubleClick()) {
                            LsGwcPostBean setPostShop = new LsGwcPostBean();
                            setPostShop.oper = "ADD_PRO";
                            setPostShop.yw_user_id = user_id;
                            setPostShop.mall_id = SPUtils.getString("mall_id", "");
                            setPostShop.user_id = SPUtils.getString("user_id", "");
                            setPostShop.user_memo = "";
                            setPostShop.pro_id = "";
                            setPostShop.ck_id = "" + SPUtils.getString("mall_id", "") + "01";
                            setPostShop.in_out_mark = "" + in_out_mark;
                            setPostShop.gys_id = "" + gys_id;
                            // pro_id is set to an empty string above and then overwritten here
                            // with the item's id; only this value is sent.
                            setPostShop.pro_id = "" + dataBean.pro_id;
                            setPostShop.pro_num = "" + 1;
                            setPostShop.pro_unit = "" + dataBean.unit;
                            setPostShop.color_id = "001";
                            setPostShop.zs_num = "" + dataBean.zs_num;
                            setPostShop.size_id = "001";
                            setPostShop.pro_memo = "";
                            setPostShop.pro_price = "" + dataBean.pro_price;
                            setPostShop.cds_id = "0";
                            setPostShop.tmc_qz_str = "20";
                            // j=1 sends the cart operation; its response goes through lsGwcPost
                            // into dataAdapter's merge path.
                            postData(1, false, false, setPostShop, false);
                        }
                        break;
                    // Tapping the edit icon, code or name opens the keypad dialog for this
                    // product.
                    case R.id.img_bianji:
                    case R.id.tx_bianm:
                    case R.id.tx_name:
                        showDolagUpDataMoney(dataBean);
                        break;
                    // The minus button and stock text also use ADD_PRO, but with pro_num "-1", so
                    // a decrement is sent as adding minus one.
                    case R.id.img_jian:
                    case R.id.tx_kc:
                        if (!ButOnClick.isFastDoubleClick()) {
                            LsGwcPostBean setPostShop = new LsGwcPostBean();
                            setPostShop.oper = "ADD_PRO";
                            setPostShop.yw_user_id = user_id;
                            setPostShop.mall_id = SPUtils.getString("mall_id", "");
                            setPostShop.user_id = SPUtils.getString("user_id", "");
                            setPostShop.user_memo = "";
                            setPostShop.pro_id = "";
                            setPostShop.ck_id = "" + SPUtils.getString("mall_id", "") + "01";
                            setPostShop.in_out_mark = "" + in_out_mark;
                            setPostShop.gys_id = "" + gys_id;
                            setPostShop.pro_id = "" + dataBean.pro_id;
                            setPostShop.pro_num = "" + -1;
                            setPostShop.pro_unit = "" + dataBean.unit;
                            setPostShop.color_id = "001";
                            setPostShop.zs_num = "" + dataBean.zs_num;
                            setPostShop.size_id = "001";
                            setPostShop.pro_memo = "";
                            setPostShop.pro_price = "" + dataBean.pro_price;
                            setPostShop.cds_id = "0";
                            setPostShop.tmc_qz_str = "20";
                            postData(1, false, false, setPostShop, false);
                        }
                        break;
                }
            }
        });
        // Totals come from the first cart_total entry. The amount goes through Float.parseFloat
        // before display, so "12.50" is shown as "12.5".
        if (bodyBean.cart_total.size() > 0) {
            txProZtotalNum.setText(bodyBean.cart_total.get(0).t_num);
            txProZtotalPrice.setText(Float.parseFloat(bodyBean.cart_total.get(0).yf_money) + "");
        }

    }

    //加减购物车
    private void lsGwcPost(LsGwcPostBean setPostShop, boolean dy) {
        Gson gson = new Gson();
        String post = BaseApp.setPost(gson.toJson(setPostShop), HttpUrlApi.In_Cart_Oper);
        String userIp = SPUtils.getString("user_ip", "");
        RetrofitUtils.setPost(HttpUrlApi.httpl + userIp + HttpUrlApi.dk1800 + HttpUrlApi.bykSellMinApi, post, this, dy, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String json) {
                GwcSelGoodsBodyBean bodyBean = gson.fromJson(json, GwcSelGoodsBodyBean.class);
                // A toast and dismissal happen only when a dialog is open, so plus and minus taps
                // without a dialog stay silent.
                if (dialog != null && dialog.isShowing()) {
                    showTostView("操作成功!");
                    dialog.dismiss();
                    dialog = null;
                }
                // Exactly "0" comes from the delete button or from typing "0" in quantity mode;
                // "0.0" does not match. The matching row is zeroed locally and the totals updated
                // before the merge runs.
                if (setPostShop.pro_num.equals("0")) {
                    if (rightdataBean.size() > 0) {
                        for (int i = 0; i < rightdataBean.size(); i++) {
                            if (setPostShop.pro_id.equals(rightdataBean.get(i).pro_id)) {
                                rightdataBean.get(i).pro_num = "0";
                            }
                        }
                    }
                    adapter.notifyDataSetChanged();
                    if (bodyBean.cart_total.size() > 0) {
                        txProZtotalNum.setText(bodyBean.cart_total.get(0).t_num);
                        txProZtotalPrice.setText(Float.parseFloat(bodyBean.cart_total.get(0).yf_money) + "");
                    }
                }
                dataAdapter(bodyBean, false);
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

    //筛选条件弹窗
    private void queryConDloag() {
        contentView = LayoutInflater.from(this).inflate(R.layout.dloag_item_querysel, null, false);
        ImageView finishDloag = contentView.findViewById(R.id.img_finishDloag);
        CheckBox tx_mhcx = contentView.findViewById(R.id.tx_mhcx);
        CheckBox tx_fzc = contentView.findViewById(R.id.tx_fzc);
        dialog = showDolag(this, contentView);
        // The current flags are applied before the listeners are attached, so opening the dialog
        // does not start a request.
        tx_mhcx.setChecked(ck_mh);
        tx_fzc.setChecked(ck_fzc);
        tx_mhcx.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ck_mh = isChecked;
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

        finishDloag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close button dismisses and clears the shared dialog field, so it assumes the
                // field still points at this dialog.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                    dialog = null;
                }
            }
        });
    }

    @OnClick({R.id.img_finish, R.id.tx_ss, R.id.tx_saixuan, R.id.img_sm,
            R.id.tx_okShop
    })
    public void onClick(View view) {
        switch (view.getId()) {
            // Confirming the selection returns the intent this screen was started with, under
            // result code GOODS2112, and closes the screen.
            case R.id.tx_okShop:
                Intent intent = getIntent();
                setResult(BaseRequestCode.GOODS2112, intent);
                finish();
                break;
            case R.id.img_finish:
                finish();
                break;
            case R.id.img_sm:
                // Only permissions are requested here; the scanner starts in
                // onRequestPermissionsResult after both are granted.
                ActivityCompat.requestPermissions(this,
                        new String[]{
                                Manifest.permission.CAMERA,
                                Manifest.permission.READ_EXTERNAL_STORAGE},
                        BaseRequestCode.hwsmCode);
                break;
            case R.id.tx_saixuan:
                //筛选数据
                queryConDloag();
                break;
            // Search runs the current box text from the first page on a cleared list. Scans reach
            // this path through performClick.
            case R.id.tx_ss:
                no_page = HttpUrlApi.No_Page;
                postData(0, true, true, null, false);
                break;
        }
    }

    //修改商品金额数量
    private void showDolagUpDataMoney(GwcSelGoodsBodyBean.DataBean bodyBean) {
        // Each opening starts in quantity mode, whatever mode the previous dialog used.
        ck_sel = 0;
        View contentView = LayoutInflater.from(this).inflate(R.layout.dloag_item_skje, null, false);
        ImageView finishDloag = contentView.findViewById(R.id.img_finishDloag);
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
        //取消
        TextView tx_quxiao = contentView.findViewById(R.id.tx_quxiao);
        //确认
        TextView tx_queren = contentView.findViewById(R.id.tx_queren);
        //删除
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
        //退格
        TextView clear = contentView.findViewById(R.id.clear);
        //商品名
        tx_goods_name.setText(bodyBean.pro_name);
        //编码
        tx_goods_bm.setText(bodyBean.pro_id);
        red_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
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

        // Stored in the shared field so a successful cart request in lsGwcPost can close this
        // dialog.
        dialog = showDolag(this, contentView);
        tx_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                    dialog = null;
                }
            }
        });
        tx_shanchu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //删除 0
                LsGwcPostBean setPostShop = new LsGwcPostBean();
                // Delete is an EDIT_PRO with quantity "0", which lsGwcPost recognizes to zero the
                // row locally.
                setPostShop.oper = "EDIT_PRO";
                setPostShop.yw_user_id = user_id;
                setPostShop.mall_id = SPUtils.getString("mall_id", "");
                setPostShop.user_id = SPUtils.getString("user_id", "");
                setPostShop.user_memo = "";
                setPostShop.pro_id = "" + bodyBean.pro_id;
                setPostShop.ck_id = "" + SPUtils.getString("mall_id", "") + "01";
                setPostShop.in_out_mark = "" + in_out_mark;
                setPostShop.gys_id = "" + gys_id;
                setPostShop.pro_unit = "" + bodyBean.unit;
                setPostShop.color_id = "001";
                setPostShop.size_id = "001";
                setPostShop.pro_memo = "";
                setPostShop.cds_id = "" + bodyBean.cds_id;
                setPostShop.tmc_qz_str = "20";
                setPostShop.pro_num = "0";
                setPostShop.pro_price = "" + bodyBean.pro_price;
                setPostShop.zs_num = "" + bodyBean.zs_num;
                postData(1, false, true, setPostShop, false);
            }
        });
        tx_queren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //确定
                if (TextUtils.isEmpty(tx_srk.getText().toString())) {
                    showTostView("请输入值");
                    return;
                }
                if (!DoubleSel.isNumber(tx_srk.getText().toString())) {
                    showTostView("请输入值");
                    return;
                }
                LsGwcPostBean setPostShop = new LsGwcPostBean();
                // The item's current cart quantity picks the operation: above zero edits the
                // existing line, otherwise the product is added. It also supplies the divisor for
                // subtotal mode.
                float pro_num = Float.parseFloat(bodyBean.pro_num);
                if (pro_num > 0) {
                    setPostShop.oper = "EDIT_PRO";
                } else {
                    setPostShop.oper = "ADD_PRO";
                }
                setPostShop.yw_user_id = user_id;
                setPostShop.mall_id = SPUtils.getString("mall_id", "");
                setPostShop.user_id = SPUtils.getString("user_id", "");
                setPostShop.user_memo = "";
                setPostShop.pro_id = "" + bodyBean.pro_id;
                setPostShop.ck_id = "" + SPUtils.getString("mall_id", "") + "01";
                setPostShop.in_out_mark = "" + in_out_mark;
                setPostShop.gys_id = "" + gys_id;
                setPostShop.pro_unit = "" + bodyBean.unit;
                setPostShop.color_id = "001";
                setPostShop.size_id = "001";
                setPostShop.pro_memo = "";
                setPostShop.cds_id = "" + bodyBean.cds_id;
                setPostShop.tmc_qz_str = "20";
                setPostShop.pro_num = "" + bodyBean.pro_num;
                setPostShop.pro_price = "" + bodyBean.pro_price;
                setPostShop.zs_num = "" + bodyBean.zs_num;
                switch (ck_sel) {
                    case 0://修改数量
                        setPostShop.pro_num = "" + tx_srk.getText().toString();
                        break;
                    case 1://修改单价
                        // Price mode replaces only the unit price. A product not yet in the cart
                        // is sent with quantity 1.0F, which becomes the string "1.0".
                        setPostShop.pro_price = "" + tx_srk.getText().toString();
                        if (pro_num <= 0) {
                            setPostShop.pro_num = "" + 1.0F;
                        } else {
                            setPostShop.pro_num = "" + bodyBean.pro_num;
                        }
                        break;
                    case 2://修改折扣
                        // Discount mode scales the current price by the entry over 100. Example:
                        // price "20" with entry "85" gives 20 × 0.85 = "17.0".
                        setPostShop.pro_price = Float.parseFloat(bodyBean.pro_price) * (Float.parseFloat(tx_srk.getText().toString()) / 100) + "";
                        if (pro_num <= 0) {
                            setPostShop.pro_num = "" + 1.0F;
                        } else {
                            setPostShop.pro_num = "" + bodyBean.pro_num;
                        }
                        break;
                    case 3://修改赠品数量
                        // Gift mode changes only zs_num; quantity and price stay as the item has
                        // them.
                        setPostShop.zs_num = "" + tx_srk.getText().toString();
                        break;
                    case 4://修改小计
                        // Subtotal mode turns the entered total into a unit price by dividing by
                        // the quantity, then passes it through DoubleSel.bolTwo. Example: 30 over
                        // quantity 4 gives 7.5. For a product not in the cart the quantity becomes
                        // 1, so the price equals the entered total.
                        double xiaoji = Double.parseDouble(tx_srk.getText().toString());
                        if (pro_num <= 0) {
                            setPostShop.pro_num = "" + 1.0F;
                            pro_num = 1;
                        } else {
                            setPostShop.pro_num = "" + bodyBean.pro_num;
                        }

                        setPostShop.pro_price = "" + DoubleSel.bolTwo(xiaoji / pro_num + "");
                        break;
                }
                // Sent with dy=true; a success closes the dialog in lsGwcPost and merges the new
                // values into the list.
                postData(1, false, true, setPostShop, false);
            }
        });
        finishDloag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                    dialog = null;
                }
            }
        });
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Backspace removes the last character; a one-character entry becomes empty, and
                // an empty entry is left unchanged.
                String strNum = tx_srk.getText().toString();
                if (strNum.length() > 0) {
                    if (strNum.length() - 1 <= 0) {
                        tx_srk.setText("");
                    } else {
                        strNum = strNum.substring(0, strNum.length() - 1);
                        tx_srk.setText(strNum);
                    }

                }

            }
        });
        // Each key appends its own label text to the entry. No per-key checks are made; whether
        // the result is a number is checked only on confirm by DoubleSel.isNumber.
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

    @Override
    public float getSizeInDp() {
        return 0;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The scanner starts only when the result count equals BaseRequestCode.PERMISSIONS_LENGTH
        // and both camera and storage are granted. A denial does nothing further. The scan result
        // returns to onActivityResult under hwsmCode9001.
        if (requestCode == BaseRequestCode.hwsmCode) {
            if (grantResults.length == BaseRequestCode.PERMISSIONS_LENGTH && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                HmsScanAnalyzerOptions options = new HmsScanAnalyzerOptions.Creator()
                        .setHmsScanTypes(HmsScan.QRCODE_SCAN_TYPE, HmsScan.DATAMATRIX_SCAN_TYPE,
                                HmsScan.CODE128_SCAN_TYPE, HmsScan.CODE39_SCAN_TYPE, HmsScan.CODE93_SCAN_TYPE,
                                HmsScan.CODABAR_SCAN_TYPE, HmsScan.EAN13_SCAN_TYPE, HmsScan.EAN8_SCAN_TYPE)
                        .create();
                ScanUtil.startScan(this, BaseRequestCode.hwsmCode9001, options);
            }
        }
    }

    /**
     * Handles three independent results: the GOODS2002 result from another screen, the
     * file-chooser callback, and the scanner result. They are checked one after another, so one
     * call can match more than one branch.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == BaseRequestCode.GOODS2002) {
            edPm.setText("");
            // An empty "del" extra means the list is reloaded from the first page; otherwise every
            // product with that pro_id is removed locally without a request.
            String del = data.getStringExtra("del");
            if (TextUtils.isEmpty(del)) {
                postData(0, true, true, null, false);
            } else {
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
        if (resultCode == RESULT_OK) {
            // The Uri is delivered only for request code 0. A cancel with any request code answers
            // a pending callback with null.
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
        // The decoded text is put into the search box and searched through the same click path as
        // a manual search.
        if (resultCode == RESULT_OK && data != null && requestCode == BaseRequestCode.hwsmCode9001) {
            HmsScan hmsScan = data.getParcelableExtra("SCAN_RESULT");
            if (hmsScan != null) {
                edPm.setText("" + hmsScan.getOriginalValue());
                txSs.performClick();

            }
        }
    }


    /**
     * Listens for the three scanner broadcast actions and routes their codes to notifynThread.
     * Called once from getData, and must stay paired with the unregister in onDestroy.
     */
    private void initBroadcastReceiver() {
        //动态注册广播
        setOnReceive = new ScanCodeBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.android.scancontext");
        intentFilter.addAction("android.intent.action.SCANRESULT");
        intentFilter.addAction("com.sunmi.scanner.ACTION_DATA_CODE_RECEIVED");
        registerReceiver(setOnReceive, intentFilter);
        setOnReceive.setOnReceive(this);
    }

    /**
     * A hardware scan replaces the search text and runs the search exactly like a camera scan.
     */
    @Override
    public void notifynThread(String code) {
        edPm.setText(code + "");
        txSs.performClick();
    }

    /**
     * Unregisters the receiver registered in getData so it does not outlive this activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(setOnReceive);
    }
}
