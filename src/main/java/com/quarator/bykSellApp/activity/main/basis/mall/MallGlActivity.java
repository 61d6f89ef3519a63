/*
 * Shows a mall's stores: a category tree on the left and a paged store list on the right, both
 * fetched by POST requests through RetrofitUtils, with mall_id read from SPUtils. getData
 * registers the scan receiver and picks edit or select mode from the selMall extra. It then
 * requests the categories and the first list page: inClassData turns the category response into
 * TreeNode rows, and dataAdapter fills or extends the list. postData reads the shared fields
 * cls_id, no_page, the search text and the two filter flags at call time, so tree clicks, search,
 * scans, filter toggles, refresh and load more each adjust those fields before calling it. In
 * select mode a row's tx_updata button hands the store id and name back to the caller; in edit
 * mode it opens MallUpDataActivity.
 */
package com.quarator.bykSellApp.activity.main.basis.mall;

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

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.activity.main.SelClassActivity;
import com.quarator.bykSellApp.activity.main.basis.mall.adapter.Mall_RightAdapter;
import com.quarator.bykSellApp.base.BaseActivity;
import com.quarator.bykSellApp.base.BaseApp;
import com.quarator.bykSellApp.base.BaseRequestCode;
import com.quarator.bykSellApp.bean.bodyBean.ClsBodyBean;
import com.quarator.bykSellApp.bean.bodyBean.MallBodyBean;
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

/*
 * 门店管理
 * */
public class MallGlActivity extends BaseActivity implements ScanCodeBroadcastReceiver.OnReceiveCode {

    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.tx_title)
    TextView txTitle;
    @BindView(R.id.tx_saixuan)
    ImageView txSaixuan;
    @BindView(R.id.ed_pm)
    EditText edPm;
    @BindView(R.id.tx_ss)
    TextView txSs;
    @BindView(R.id.rc_tree_list)
    RecyclerView rcTreeList;
    @BindView(R.id.tx_bjfl)
    TextView txBjfl;
    @BindView(R.id.rc_flDetial_list)
    RecyclerView rcFlDetialList;
    @BindView(R.id.refuts)
    SmartRefreshLayout refuts;
    @BindView(R.id.tx_butomTx)
    TextView txButomTx;
    @BindView(R.id.img_sm)
    ImageView imgSm;
    /**
     * Top-level tree rows, rebuilt from scratch by inClassData; after a build index 0 is always
     * the synthetic "00" root, and the click handlers walk this list to set the selection.
     */
    private List<TreeNode> nodes;
    private TreeViewAdapter treeViewAdapter;
    /**
     * Scratch buckets for one category response, split by cls_id length (4, 6 and 8 characters);
     * all three are cleared at the start of each inClassData, and firstClass is then seeded with
     * the root entry.
     */
    List<ClsDataBean> firstClass = new ArrayList<ClsDataBean>() {
    };
    List<ClsDataBean> twoClass = new ArrayList<ClsDataBean>() {
    };
    List<ClsDataBean> threeClass = new ArrayList<ClsDataBean>() {
    };
    /**
     * no_page is the page sent to the server: it is reset to HttpUrlApi.No_Page for each new
     * query, incremented by load more, decremented again when that load fails, and clamped to the
     * first row's tp once the last page is reached.
     */
    int page_size = HttpUrlApi.Page_Size;
    int no_page = HttpUrlApi.No_Page;    //查询条件
    /*
     * ck_mh:是否模糊查询
     * */
    boolean ck_mh = true;
    /**
     * Sent as zc_yn with the sense reversed: true sends "N" and false sends "Y"; it starts false
     * and is changed only in the query dialog.
     */
    boolean ck_fzc = false;
    private Dialog dialog;
    private View contentView;
    /**
     * Category the store list is filtered by; "00" is the id of the synthetic root row, and
     * inClassData and pull-to-refresh both set it back to "00".
     */
    private String cls_id = "00";
    private String cls_name;
    /**
     * Replaced with a fresh instance when a non-paging request returns no rows, so any code
     * holding the old adapter stops seeing updates.
     */
    private Mall_RightAdapter adapter;
    /**
     * In replace mode without the selMallAll extra this becomes the response's own data list, so
     * later load-more pages are appended into that list.
     */
    private List<MallBodyBean.DataBean> rightdataBean = new ArrayList<>();
    /**
     * Registered in getData through initBroadcastReceiver and unregistered in onDestroy; the pair
     * must stay balanced.
     */
    private ScanCodeBroadcastReceiver setOnReceive;
    private int selOrUpData = 0;   //selOrUpData =0默认是修改门店  =1选择门店
    /**
     * Last parsed list response; overwritten by every successful postClsDataInfo, including
     * load-more pages.
     */
    private MallBodyBean mallBodyBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mall_gl;
    }

    /**
     * Order matters: the mode must be known before inRightData builds the adapter with
     * selOrUpData, and adapter must exist before any list response is handled, because dataAdapter
     * and the empty-result branch call it.
     */
    @Override
    protected void getData() {
        // Done first, so codes from a hardware scanner reach notifynThread while the screen is
        // showing.
        initBroadcastReceiver();

        // A non-empty selMall extra switches to select mode and also becomes the title text;
        // without it the screen stays in edit mode and keeps the layout's title.
        String selZsName = getIntent().getStringExtra("selMall");
        if (!TextUtils.isEmpty(selZsName)) {
            selOrUpData = 1;
            txTitle.setText(selZsName);
        } else {
            selOrUpData = 0;
        }

        //获取分类数据
        postGysClassInfo(cls_id, true);

        //获取门店列表
        postData(0, true, false);
        //绑定右侧数据
        inRightData();

    }

    @Override
    protected void getViewsClick() {


    }


    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

    /**
     * 绑定右侧数据
     */
    private void inRightData() {
        // Sets up the store list, its refresh and load-more handlers, and the search-box watcher
        // that reloads when the box is emptied.
        rcFlDetialList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The mode is handed to the adapter, which is why getData sets selOrUpData before calling
        // this method.
        adapter = new Mall_RightAdapter(this, selOrUpData);
        rcFlDetialList.setAdapter(adapter);


        // With auto load disabled, the next page is requested only when the user pulls up, never
        // just by scrolling to the end.
        refuts.setEnableLoadMore(true);   //启用上拉加载更多
        refuts.setEnableAutoLoadMore(false);  //关闭滑动自动加载更多
        refuts.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number is advanced before the request is sent. postClsDataInfo
                // decrements it on failure and clamps it to tp when it runs past the end.
                // finishLoadMore is called at once, without waiting for the response.
                ++no_page;
                postData(0, false, true);
                refuts.finishLoadMore(true);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The list request goes out for the "00" root, the same root the class reload
                // selects when its response arrives and has data.
                no_page = HttpUrlApi.No_Page;
                cls_id = "00";
                postData(0, false, false);
                postGysClassInfo("00", true);   //初始化分类数据
                // Clears a previous finishLoadMoreWithNoMoreData, so pulling up works again after
                // a refresh.
                refuts.setNoMoreData(false);
                refuts.finishRefresh(true);
            }
        });

        // Only the change to empty text triggers a request; typed text is sent only when tx_ss is
        // clicked or a scan arrives.
        edPm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Emptying the search box reloads the list unfiltered for the current cls_id.
                // The reload starts again from page 1.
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
     * postData  右侧门店列表
     */
    private void postData(int page, boolean isLoad, boolean isResLoad) {
        // Only page 0 sends anything, and every call in this class passes 0. isLoad is handed to
        // RetrofitUtils.setPost as its flag, and isResLoad chooses between appending a page and
        // replacing the list. The search text, cls_id and no_page are read from the fields at call
        // time.
        if (page == 0) {
            //获取表格数据
            postClsDataInfo(ck_mh, ck_fzc, "" + edPm.getText().toString(), cls_id, page_size + "", no_page + "", isLoad, isResLoad);
        }
    }

    /**
     * postGysClassInfo左侧分类请求jsonObject
     * cls_id:分类id
     */
    private void postGysClassInfo(String cls_id, boolean Loag) {
        // The request body is a GysInfoBean with oper "ALL", the stored mall_id and the category
        // id given; the parameter hides the field of the same name.
        GysInfoBean gysInfoBean = new GysInfoBean();
        gysInfoBean.oper = "ALL";
        gysInfoBean.mall_id = SPUtils.getString("mall_id", "");
        gysInfoBean.cls_id = cls_id;
        Gson gson = new Gson();
        String getMcsList = gson.toJson(gysInfoBean);
        // BaseApp.setPost wraps the JSON together with the endpoint name. The URL is httpl, then
        // the stored user_ip, then dk1800 and bykSellQueryApi, the same address the list request
        // uses.
        String newcaData = BaseApp.setPost(getMcsList, HttpUrlApi.Get_Mall_Cls_Info);
        String netIp = SPUtils.getString("user_ip", "");
        RetrofitUtils.setPost(HttpUrlApi.httpl + netIp + HttpUrlApi.dk1800 + HttpUrlApi.bykSellQueryApi, newcaData, MallGlActivity.this, Loag, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String data) {
                ClsBodyBean inforBean = gson.fromJson(data, ClsBodyBean.class);
                // Only a non-empty response rebuilds the tree; an empty one leaves the old tree,
                // its selection and cls_id untouched.
                if (inforBean.data.size() > 0) {
                    inClassData(inforBean);
                }

            }

            @Override
            public void Error(String info) {
                showTostView(info);
            }

            @Override
            public void ErrorNoNetWork(String info) {
                showTostView(info);
            }
        });

    }

    /**
     * postClsDataInfo分类门店列表
     */
    private void postClsDataInfo(boolean mh_yn, boolean zc_yn, String search_str, String cls_id, String page_size, String now_page, boolean isLoag, boolean isResLoag) {

        // Builds the MALL_LIST request from the search text, category, page size and page number,
        // plus the two flags turned into "Y"/"N" strings.
        GysInfoBean gysInfoBean = new GysInfoBean();
        gysInfoBean.oper = "MALL_LIST";
        gysInfoBean.mall_id = SPUtils.getString("mall_id", "");
        gysInfoBean.search_str = search_str;     //筛选
        gysInfoBean.cls_id = cls_id;
        gysInfoBean.page_size = page_size;
        gysInfoBean.now_page = now_page;
        // Fuzzy search on (ck_mh true) sends mh_yn "Y", off sends "N".
        if (mh_yn) {
            gysInfoBean.mh_yn = "Y";
        } else {
            gysInfoBean.mh_yn = "N";
        }
        // Reversed mapping: ck_fzc true gives zc_yn "N", false gives "Y".
        if (zc_yn) {
            gysInfoBean.zc_yn = "N";
        } else {
            gysInfoBean.zc_yn = "Y";
        }
        Gson gson = new Gson();
        String getMcsList = gson.toJson(gysInfoBean);
        String newcaData = BaseApp.setPost(getMcsList, HttpUrlApi.Get_Mall_Infos);
        String netIp = SPUtils.getString("user_ip", "");
        RetrofitUtils.setPost(HttpUrlApi.httpl + netIp + HttpUrlApi.dk1800 + HttpUrlApi.bykSellQueryApi, newcaData, MallGlActivity.this, isLoag, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String data) {
                // A reply whose data list is non-empty goes to dataAdapter; an empty one either
                // ends paging or shows the empty view.
                mallBodyBean = gson.fromJson(data, MallBodyBean.class);
                if (mallBodyBean.data.size() > 0) {
                    dataAdapter(mallBodyBean, isResLoag);
                    if (isResLoag) {
                        // Example: tp is "3" and load more moves no_page from 3 to 4. Since 4 >=
                        // 3, no_page is set back to 3 and load more is disabled. Loading page 2 of
                        // 3 leaves paging open.
                        if (no_page >= Integer.parseInt(mallBodyBean.data.get(0).tp)) {
                            no_page = Integer.parseInt(mallBodyBean.data.get(0).tp);
                            refuts.finishLoadMoreWithNoMoreData();
                        }
                    }

                } else {
                    // An empty page during load more only ends paging, leaving the rows already
                    // shown in place; it does not undo the increment of no_page.
                    if (isResLoag) {
                        refuts.finishLoadMoreWithNoMoreData();
                    } else {
                        // For a new query with no rows, a fresh adapter with an empty-state view
                        // replaces the list. rightdataBean is not cleared here; the next non-empty
                        // reply replaces or extends it.
                        View viemAll = AdapterCommon.adpnull(MallGlActivity.this, getString(R.string.this_no_gysfl));
                        adapter = new Mall_RightAdapter(MallGlActivity.this,selOrUpData);
                        rcFlDetialList.setAdapter(adapter);
                        adapter.setEmptyView(viemAll);
                    }
                }
            }

            @Override
            public void Error(String info) {
                // Only a failed load-more steps the page back, so the next pull-up asks for the
                // same page again.
                if (isResLoag) {
                    no_page--;
                }
                showTostView(info);

            }

            @Override
            public void ErrorNoNetWork(String info) {
                if (isResLoag) {
                    no_page--;
                }
                showTostView(info);
            }
        });

    }

    /**
     * inClassData  左侧分类数据
     */
    private void inClassData(ClsBodyBean clsBodyBean) {
        // Building the tree resets the list's category to the root, but no list request is sent
        // from here.
        cls_id = "00";  //初始时
        nodes = new ArrayList<>();

        firstClass.clear();
        twoClass.clear();
        threeClass.clear();
        // The root row is always first, so nodes.get(0) below exists even when the response has no
        // usable categories.
        ClsDataBean clsDataBean0 = new ClsDataBean("00", "全部门店", "00", "全部门店");
        firstClass.add(clsDataBean0);
        if (clsBodyBean != null && clsBodyBean.data.size() > 0) {
            for (int a = 0; a < clsBodyBean.data.size(); a++) {
                // cls_id length decides the level: 4 is first level, 6 second and 8 third. Rows of
                // any other length are dropped.
                if (clsBodyBean.data.get(a).cls_id.length() == 4) {
                    //一级分类
                    ClsDataBean clsDataBean = new ClsDataBean(clsBodyBean.data.get(a).cls_id, clsBodyBean.data.get(a).cls_name, clsBodyBean.data.get(a).p_cls_id, clsBodyBean.data.get(a).s_cls_name);
                    firstClass.add(clsDataBean);
                } else if (clsBodyBean.data.get(a).cls_id.length() == 6) {
                    //二级分类
                    ClsDataBean clsDataBean = new ClsDataBean(clsBodyBean.data.get(a).cls_id, clsBodyBean.data.get(a).cls_name, clsBodyBean.data.get(a).p_cls_id, clsBodyBean.data.get(a).s_cls_name);
                    twoClass.add(clsDataBean);
                } else if (clsBodyBean.data.get(a).cls_id.length() == 8) {
                    //三级分类
                    ClsDataBean clsDataBean = new ClsDataBean(clsBodyBean.data.get(a).cls_id, clsBodyBean.data.get(a).cls_name, clsBodyBean.data.get(a).p_cls_id, clsBodyBean.data.get(a).s_cls_name);
                    threeClass.add(clsDataBean);
                }
            }
        }

        // Children are attached when their p_cls_id equals the parent's cls_id. For example, a
        // 6-character row whose p_cls_id matches a first-level cls_id becomes that node's child.
        // Rows with no matching parent never appear in the tree.
        if (firstClass.size() > 0) {
            for (int a = 0; a < firstClass.size(); a++) {
                TreeNode firstNode = new TreeNode<>(new Dir("" + firstClass.get(a).cls_name, firstClass.get(a).cls_id));
                if (twoClass.size() > 0) {
                    for (int b = 0; b < twoClass.size(); b++) {
                        if (firstClass.get(a).cls_id.equals(twoClass.get(b).p_cls_id)) {
                            TreeNode twoNode = new TreeNode<>(new Dir("" + twoClass.get(b).cls_name, twoClass.get(b).cls_id));
                            if (threeClass.size() > 0) {
                                for (int c = 0; c < threeClass.size(); c++) {
                                    if (twoClass.get(b).cls_id.equals(threeClass.get(c).p_cls_id)) {
                                        // Third-level rows become File leaves, while first- and
                                        // second-level rows are Dir nodes; the casts in the click
                                        // handlers rely on this layout.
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
        // The root starts out selected, matching cls_id "00" set above.
        nodes.get(0).setSel(true);
        rcTreeList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Both binders are passed so the adapter can draw File and Dir content.
        treeViewAdapter = new TreeViewAdapter(nodes, Arrays.asList(
                new TreeViewBinder[]{new FileNodeBinder(), new DirectoryNodeBinder()})
        );

        // The listener is attached before the adapter is set on rcTreeList, so no click reaches an
        // adapter without it.
        treeViewAdapter.setOnTreeNodeListener(new TreeViewAdapter.OnTreeNodeListener() {

            @Override
            public boolean onClick(TreeNode treeNode, RecyclerView.ViewHolder nodeViewHolder, String clsName, String clsId) {
                // Non-leaf nodes go through onToggle. Leaf nodes run the same selection and reload
                // inline, with the only difference that the list reload comes before
                // notifyDataSetChanged.
                if (!treeNode.isLeaf()) {
                    onToggle(treeNode.isExpand(), nodeViewHolder, clsName, clsId);
                } else {
                    cls_id = clsId;
                    no_page = HttpUrlApi.No_Page;
                    refuts.setNoMoreData(false);
                    cls_name = clsName;
                    // The selection is matched by display name, not by id, so rows with the same
                    // name are all marked selected. A matching top-level row clears the selection
                    // of everything below it.
                    for (int s = 0; s < nodes.size(); s++) {
                        TreeNode treeNode1 = nodes.get(s);
                        if (((Dir) treeNode1.getContent()).dirName.equals(clsName)) {
                            //0级
                            treeNode1.setSel(true);
                            if (treeNode1.getChildList().size() > 0) {
                                for (int b = 0; b < treeNode1.getChildList().size(); b++) {
                                    TreeNode twoTreeNode = (TreeNode) treeNode1.getChildList().get(b);
                                    twoTreeNode.setSel(false);
                                    if (twoTreeNode.getChildList().size() > 0) {
                                        for (int c = 0; c < twoTreeNode.getChildList().size(); c++) {
                                            ((TreeNode) twoTreeNode.getChildList().get(c)).setSel(false);
                                        }
                                    }
                                }
                            }
                        } else {
                            treeNode1.setSel(false);
                            if (treeNode1.getChildList().size() > 0) {
                                for (int b = 0; b < treeNode1.getChildList().size(); b++) {
                                    TreeNode twoTreeNode = (TreeNode) treeNode1.getChildList().get(b);
                                    // A second-level row whose name matches is selected and its
                                    // third-level children are cleared; all other rows at that
                                    // level are cleared.
                                    if (((Dir) twoTreeNode.getContent()).dirName.equals(clsName)) {
                                        //一级
                                        twoTreeNode.setSel(true);
                                        if (twoTreeNode.getChildList().size() > 0) {
                                            for (int c = 0; c < twoTreeNode.getChildList().size(); c++) {
                                                ((TreeNode) twoTreeNode.getChildList().get(c)).setSel(false);
                                            }
                                        }

                                    } else {
                                        twoTreeNode.setSel(false);
                                        if (twoTreeNode.getChildList().size() > 0) {
                                            for (int c = 0; c < twoTreeNode.getChildList().size(); c++) {
                                                ((TreeNode) twoTreeNode.getChildList().get(c)).setSel(false);
                                            }
                                        }
                                    }

                                }
                            }
                        }

                    }
                    // The search box is cleared so the new category is listed unfiltered; postData
                    // reads edPm when the request is built.
                    edPm.setText("");
                    postData(0, true, false);
                    treeViewAdapter.notifyDataSetChanged();

                }
                return false;
            }

            @Override
            public void onToggle(boolean isExpand, RecyclerView.ViewHolder nodeViewHolder, String clsName, String clsId) {
                // Switches the list to the tapped node's category from page 1, marks it selected
                // by name, clears the other first- and second-level rows, redraws the tree and
                // reloads.
                cls_id = clsId;
                no_page = HttpUrlApi.No_Page;
                refuts.setNoMoreData(false);
                cls_name = clsName;
                for (int s = 0; s < nodes.size(); s++) {
                    TreeNode treeNode1 = nodes.get(s);
                    if (((Dir) treeNode1.getContent()).dirName.equals(clsName)) {
                        treeNode1.setSel(true);
                        //0级
                        if (treeNode1.getChildList().size() > 0) {
                            for (int b = 0; b < treeNode1.getChildList().size(); b++) {
                                TreeNode twoTreeNode = (TreeNode) treeNode1.getChildList().get(b);
                                twoTreeNode.setSel(false);
                                if (twoTreeNode.getChildList().size() > 0) {
                                    for (int c = 0; c < twoTreeNode.getChildList().size(); c++) {
                                        ((TreeNode) twoTreeNode.getChildList().get(c)).setSel(false);
                                    }
                                }
                            }
                        }
                    } else {
                        treeNode1.setSel(false);
                        if (treeNode1.getChildList().size() > 0) {
                            for (int b = 0; b < treeNode1.getChildList().size(); b++) {
                                TreeNode twoTreeNode = (TreeNode) treeNode1.getChildList().get(b);
                                if (((Dir) twoTreeNode.getContent()).dirName.equals(clsName)) {
                                    //点击的一级 其它级取消
                                    twoTreeNode.setSel(true);
                                    if (twoTreeNode.getChildList().size() > 0) {
                                        for (int c = 0; c < twoTreeNode.getChildList().size(); c++) {
                                            ((TreeNode) twoTreeNode.getChildList().get(c)).setSel(false);
                                        }
                                    }

                                } else {
                                    twoTreeNode.setSel(false);
                                    if (twoTreeNode.getChildList().size() > 0) {
                                        for (int c = 0; c < twoTreeNode.getChildList().size(); c++) {
                                            ((TreeNode) twoTreeNode.getChildList().get(c)).setSel(false);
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

            //点击二级分类时
            @Override
            public void onSelDer(boolean selected, String clsName, String clsId) {

                // Same name-based selection and reload as onToggle, for the second-level callback.
                cls_id = clsId;
                no_page = HttpUrlApi.No_Page;
                cls_name = clsName;
                for (int s = 0; s < nodes.size(); s++) {
                    TreeNode treeNode1 = nodes.get(s);
                    if (((Dir) treeNode1.getContent()).dirName.equals(clsName)) {
                        //点击的是0级
                        treeNode1.setSel(true);
                        if (treeNode1.getChildList().size() > 0) {
                            for (int b = 0; b < treeNode1.getChildList().size(); b++) {
                                TreeNode twoTreeNode = (TreeNode) treeNode1.getChildList().get(b);
                                twoTreeNode.setSel(false);
                                if (twoTreeNode.getChildList().size() > 0) {
                                    for (int c = 0; c < twoTreeNode.getChildList().size(); c++) {
                                        ((TreeNode) twoTreeNode.getChildList().get(c)).setSel(false);
                                    }
                                }
                            }
                        }
                    } else {
                        treeNode1.setSel(false);
                        if (treeNode1.getChildList().size() > 0) {
                            for (int b = 0; b < treeNode1.getChildList().size(); b++) {
                                TreeNode twoTreeNode = (TreeNode) treeNode1.getChildList().get(b);
                                if (((Dir) twoTreeNode.getContent()).dirName.equals(clsName)) {
                                    twoTreeNode.setSel(true);
                                    if (twoTreeNode.getChildList().size() > 0) {
                                        for (int c = 0; c < twoTreeNode.getChildList().size(); c++) {
                                            ((TreeNode) twoTreeNode.getChildList().get(c)).setSel(false);
                                        }
                                    }

                                } else {

                                    twoTreeNode.setSel(false);
                                    if (twoTreeNode.getChildList().size() > 0) {
                                        for (int c = 0; c < twoTreeNode.getChildList().size(); c++) {
                                            ((TreeNode) twoTreeNode.getChildList().get(c)).setSel(false);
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
            public void onSelFile(boolean selected, String clsName, String clsId) {
                // A third-level pick clears every first- and second-level row and selects
                // third-level rows whose fileName equals the tapped name.
                cls_id = clsId;
                no_page = HttpUrlApi.No_Page;
                refuts.setNoMoreData(false);
                cls_name = clsName;

                for (int s = 0; s < nodes.size(); s++) {
                    TreeNode treeNode1 = nodes.get(s);
                    treeNode1.setSel(false);
                    if (treeNode1.getChildList().size() > 0) {
                        for (int b = 0; b < treeNode1.getChildList().size(); b++) {
                            TreeNode twoTreeNode = (TreeNode) treeNode1.getChildList().get(b);
                            twoTreeNode.setSel(false);

                            if (twoTreeNode.getChildList().size() > 0) {
                                for (int c = 0; c < twoTreeNode.getChildList().size(); c++) {
                                    TreeNode threeTreeNode = (TreeNode) twoTreeNode.getChildList().get(c);
                                    // The cast to File holds because inClassData adds only File
                                    // content at this depth.
                                    if (((File) threeTreeNode.getContent()).fileName.equals(clsName)) {
                                        //点击的三级
                                        threeTreeNode.setSel(true);
                                    } else {
                                        threeTreeNode.setSel(false);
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
        });
        // Replacing the adapter discards any expanded state of the previous tree.
        rcTreeList.setAdapter(treeViewAdapter);

    }

    /*
     * 右侧列表数据绑定
     * */
    private void dataAdapter(MallBodyBean mallBodyBean, boolean isResLoag) {
        // Append mode adds the page's rows to rightdataBean. Replace mode builds the list again
        // and, when the selMallAll extra is set, puts a synthetic "全部门店" row first.
        if (isResLoag) {
            for (int s = 0; s < mallBodyBean.data.size(); s++) {
                rightdataBean.add(mallBodyBean.data.get(s));
            }
        } else {
            String selZsName = getIntent().getStringExtra("selMallAll");
            rightdataBean = new ArrayList<>();
            if (!TextUtils.isEmpty(selZsName)) {
                MallBodyBean.DataBean dataBean = new MallBodyBean.DataBean();
                dataBean.mall_name = "全部门店";
                dataBean.user1_name = "";
                dataBean.user1_id = "";
                dataBean.user1_phone = "";
                dataBean.address = "";
                // The synthetic row's mall_id comes from the area_id preference, so picking it in
                // select mode returns that id.
                dataBean.mall_id = SPUtils.getString("area_id", "") + "";
                rightdataBean.add(dataBean);
                for (int a = 0; a < mallBodyBean.data.size(); a++) {
                    rightdataBean.add(mallBodyBean.data.get(a));
                }
            } else {
                // Without the extra the list is the response's own list, not a copy.
                rightdataBean = mallBodyBean.data;
            }

        }
        adapter.setNewData(rightdataBean);
        adapter.notifyDataSetChanged();
        // Example: no_page 2 and tp "5" give the label "当前页码:2/5页".
        if (mallBodyBean.data.size() > 0) {
            txButomTx.setText("当前页码:" + no_page + "/" + mallBodyBean.data.get(0).tp + "页");
        }

        // The listener is set again on every call, which also covers a fresh adapter created by
        // the empty-result branch. Only the tx_updata child is handled.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                MallBodyBean.DataBean data = (MallBodyBean.DataBean) adapter.getData().get(i);
                if (view.getId() == R.id.tx_updata) {
                    // In edit mode the store id is passed to MallUpDataActivity, which is started
                    // for a result.
                    if (selOrUpData == 0) {
                        //修改
                        Bundle bundle = new Bundle();
                        bundle.putString("mallId", "" + data.mall_id);
                        readyGoForResult(MallUpDataActivity.class, BaseRequestCode.MDXG1003, bundle);
                    } else {
                        // In select mode the id and name are put on the launching intent and
                        // returned with result code MDXZ1103 before the screen closes.
                        Intent intent =getIntent();
                        intent.putExtra("mallId", data.mall_id + "");
                        intent.putExtra("mallName", data.mall_name + "");
                        setResult(BaseRequestCode.MDXZ1103, intent);
                        finish();
                    }
                }
            }
        });


    }


    @OnClick({R.id.img_finish, R.id.tx_bjfl, R.id.tx_ss, R.id.tx_saixuan, R.id.img_sm})
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.img_finish:
                finish();
                break;
            case R.id.tx_bjfl:
                bundle.putString("clsName", "门店分类");
                bundle.putString("clsSel", "");
                // Started without asking for a result, so the tree is not rebuilt when
                // SelClassActivity returns; a pull-to-refresh reloads it.
                startAcitvity(SelClassActivity.class, bundle);
                break;
            case R.id.tx_ss:
                //新的查询从第一页开始
                no_page = HttpUrlApi.No_Page;
                postData(0, true, false);
                break;
            case R.id.tx_saixuan:
                //查询条件
                queryConDloag();
                break;
            case R.id.img_sm:
                // Both camera and storage are requested; the scan starts only from
                // onRequestPermissionsResult.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, BaseRequestCode.hwsmCode);
                break;

        }

    }

    /**
     * 扫码控制
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        //判断是否获得相机权限,有则进入扫描页面
        if (requestCode == BaseRequestCode.hwsmCode) {//校验是否有相机权限
            // The scanner opens only when the result array has PERMISSIONS_LENGTH entries and both
            // permissions are granted; a denial does nothing.
            if (grantResults.length == BaseRequestCode.PERMISSIONS_LENGTH && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                //拉起扫码页面
                ScanUtil.startScan(this, BaseRequestCode.hwsmCode9001, new HmsScanAnalyzerOptions.Creator()
                        .setHmsScanTypes(HmsScan.QRCODE_SCAN_TYPE, HmsScan.DATAMATRIX_SCAN_TYPE, HmsScan.CODE128_SCAN_TYPE, HmsScan.CODE39_SCAN_TYPE, HmsScan.CODE93_SCAN_TYPE, HmsScan.CODABAR_SCAN_TYPE, HmsScan.EAN13_SCAN_TYPE, HmsScan.EAN8_SCAN_TYPE).create());


            }
        }
    }

    /*
     *activityResult
     * */
    private ValueCallback<Uri> uploadFile;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // This checks the result code, not the request code; any result equal to MDXG1003 reloads
        // the current page without resetting no_page.
        if (resultCode == BaseRequestCode.MDXG1003) {
            postData(0, true, false);
        }

        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 0) {
                if (null != uploadFile) {
                    if (null == data || resultCode != Activity.RESULT_OK) {
                        uploadFile.onReceiveValue(null);
                    } else {
                        Uri result = data.getData();
                        uploadFile.onReceiveValue(result);
                    }
                    uploadFile = null;
                }
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            if (null != uploadFile) {
                uploadFile.onReceiveValue(null);
                uploadFile = null;
            }
        }
        // The scan is started in onRequestPermissionsResult with BaseRequestCode.hwsmCode9001 and
        // is recognised here through the same constant.
        if (resultCode == Activity.RESULT_OK && data != null && requestCode == BaseRequestCode.hwsmCode9001) {
            // The scanned text replaces the search text and tx_ss is clicked. That click resets
            // no_page and searches, and because the text is non-empty the watcher sends no second
            // request.
            HmsScan hmsScan = data.getParcelableExtra("SCAN_RESULT");
            if (hmsScan != null) {
                edPm.setText(hmsScan.getOriginalValue() + "");
                txSs.performClick();
            }
        }
    }

    /*
     * Dialog
     * queryConDloag:查询条件
     * */
    private void queryConDloag() {
        // A new view and dialog are built on each open, and the check boxes start from the current
        // ck_mh and ck_fzc.
        contentView = LayoutInflater.from(this).inflate(R.layout.dloag_item_querysel, null, false);
        ImageView setDloag_finish = contentView.findViewById(R.id.img_finishDloag);
        CheckBox setModelCk = contentView.findViewById(R.id.tx_mhcx);
        CheckBox setZcCk = contentView.findViewById(R.id.tx_fzc);

        dialog = showDolag(this, contentView);

        // The saved states are applied before the listeners are attached, so opening the dialog
        // does not send a request.
        setModelCk.setChecked(ck_mh);
        setZcCk.setChecked(ck_fzc);
        setModelCk.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each toggle reloads page 1 at once, while the dialog stays open.
                ck_mh = isChecked;
                no_page = HttpUrlApi.No_Page;
                postData(0, true, false);
            }
        });
        setZcCk.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ck_fzc = isChecked;
                no_page = HttpUrlApi.No_Page;
                postData(0, true, false);
            }
        });

        //点击事件
        setDloag_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reference is cleared so a closed dialog is not reused; queryConDloag always
                // builds a new one.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                    dialog = null;
                }
            }
        });

    }


    /**
     * setOnReceive广播
     */
    private void initBroadcastReceiver() {
        // Listens for three scanner broadcast actions; decoded codes arrive through notifynThread.
        setOnReceive = new ScanCodeBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.android.scancontext");      //扫码广播
        filter.addAction("android.intent.action.SCANRESULT");
        filter.addAction("com.sunmi.scanner.ACTION_DATA_CODE_RECEIVED");
        registerReceiver(setOnReceive, filter);
        // The callback is attached after registration, so a broadcast handled in between has no
        // callback set.
        setOnReceive.setOnReceive(this);
    }

    @Override
    public void notifynThread(String code) {
        // Follows the same path as a camera scan: the code becomes the search text and tx_ss runs
        // a page-1 search.
        edPm.setText("" + code);
        txSs.performClick();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in getData; a second unregister of the same receiver would
        // throw.
        unregisterReceiver(setOnReceive);
    }
}
