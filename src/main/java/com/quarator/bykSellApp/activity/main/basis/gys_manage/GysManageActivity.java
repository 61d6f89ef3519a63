/*
 * Shows a searchable, paged list of supplier records from the server next to a three-level class
 * tree that filters it, and can also act as a picker that hands one record back to its caller.
 * getData sets the mode, registers the scanner broadcast receiver and fires two requests: one for
 * the class tree (inClassData builds it) and one for the list (dataAdapter fills it). The class
 * id, page number, search text and the two query flags live in fields that every trigger reads.
 * These triggers are tree taps, the search button, the filter dialog, pull-to-refresh, load-more
 * and scan results. Each trigger sets those fields first and then calls postData, so the request
 * always reflects the latest selection. Results from the edit screen, from camera scans and from
 * hardware-scanner broadcasts all come back as either a reload or a search.
 */
package com.quarator.bykSellApp.activity.main.basis.gys_manage;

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
import com.quarator.bykSellApp.activity.main.basis.gys_manage.adapter.Gys_RightAdapter;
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
import com.quarator.bykSellApp.util.QxNameUtil;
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
 * 功能描述：供应商管理
 */

public class GysManageActivity extends BaseActivity implements ScanCodeBroadcastReceiver.OnReceiveCode {

    /**
     * ButterKnife binds each of these fields to the view with the matching id in the layout that
     * getLayoutId returns.
     */
    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.ed_pm)
    EditText edPm;
    @BindView(R.id.img_sm)
    ImageView imgSm;
    @BindView(R.id.tx_ss)
    TextView txSs;      //搜索
    @BindView(R.id.rc_tree_list)
    RecyclerView rcTreeList;
    @BindView(R.id.tx_bjfl)
    TextView txBjfl;
    @BindView(R.id.rc_flDetial_list)
    RecyclerView rcFlDetialList;
    @BindView(R.id.tx_butomTx)
    TextView txButomTx;
    @BindView(R.id.tx_addData)
    TextView txAddData;
    @BindView(R.id.tx_saixuan)
    ImageView txSaixuan;   //筛选
    @BindView(R.id.refuts)
    SmartRefreshLayout refuts;  //刷新
    @BindView(R.id.tx_title)
    TextView tx_title;

    private BaseCircleDialog show;
    /**
     * Registered in initBroadcastReceiver from getData and unregistered in onDestroy; it calls
     * back into notifynThread with each scanned code.
     */
    private ScanCodeBroadcastReceiver setOnReceive;
    /**
     * Only read in onActivityResult, where it is given a value or null and then cleared so it is
     * answered at most once.
     */
    private ValueCallback<Uri> uploadFile;
    /**
     * Replaced by a new instance when a fresh query returns no rows, so click listeners and data
     * must be attached to whatever instance this field holds at the time.
     */
    private Gys_RightAdapter adapter;                   //供应商列表
    /**
     * Rebuilt on every class load; the tree listeners read this field, not a captured copy, so
     * they always walk the current tree.
     */
    private List<TreeNode> nodes;
    private TreeViewAdapter treeViewAdapter;
    /**
     * Keeps the last list response; each successful list request overwrites it.
     */
    private GysInfoBodyBean gysBodyBean;

    /**
     * Filled by inClassData by id length: 4-character ids go here after the synthetic "00" root,
     * 6-character ids go in twoClass and 8-character ids go in threeClass.
     */
    List<ClsDataBean> firstClass = new ArrayList<>();  //第一级别
    List<ClsDataBean> twoClass = new ArrayList<>();    //第二级别
    List<ClsDataBean> threeClass = new ArrayList<>();  //第三级别

    /**
     * no_page starts at HttpUrlApi.No_Page and is reset to it for every new query, raised by one
     * on load-more, lowered back on a failed load-more, and capped at the server's page total.
     */
    int page_size = HttpUrlApi.Page_Size;   //每页条数
    int no_page = HttpUrlApi.No_Page;       //当前页

    private View contentView;
    private Dialog dialog;

    /**
     * Both flags are shown and changed in the filter dialog and passed to postClsDataInfo on every
     * list request. ck_mh maps to mh_yn "Y"/"N"; ck_fzc maps to zc_yn in reverse.
     */
    boolean ck_mh = true;           //模糊查询复选
    boolean ck_fzc = false;        //辅助查询

    //当前的分类
    private String cls_id = "00";
    /**
     * cls_id and cls_name always describe the tree node last chosen. They are sent with every list
     * request and handed to the add and edit screens.
     */
    private String cls_name = "全部分类";
    /**
     * Backs the list adapter: load-more appends to it, a fresh load replaces it with the
     * response's own list, and a delete result removes rows from it.
     */
    private List<GysInfoBodyBean.DataBean> rightdataBean = new ArrayList<>();
    //1 为选择供应商模式
    private int selOrUpData = 0;

    /**
     * Runs the startup order: list layout manager, mode, adapter, receiver, then the class request
     * and the first page request. The adapter must exist before postData, because the list
     * response is rendered into it.
     */
    @Override
    protected void getData() {
        rcFlDetialList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        String selMall = getIntent().getStringExtra("selMall");

        // A non-empty "selMall" extra switches to picker mode (1): its text becomes the title, and
        // tapping a row returns that record instead of opening the editor.
        if (!TextUtils.isEmpty(selMall)) {
            selOrUpData = 1;
            tx_title.setText(selMall);
        } else {
            selOrUpData = 0;
        }

        //创建目录
        adapter = new Gys_RightAdapter(this, selOrUpData);
        // The adapter is built with the mode so its rows can reflect picker versus edit mode;
        // dataAdapter reads the same field to decide what a tap does.
        rcFlDetialList.setAdapter(adapter);

        //广播监听器
        initBroadcastReceiver();

        //请求左边分类信息
        postGysClassInfo(cls_id, true);
        //请求数据
        postData(0, true, false);
    }

    /**
     * Wires pull-to-refresh, load-more and the search field. Every path resets or advances no_page
     * before calling postData, because postData sends whatever page the field holds.
     */
    @Override
    protected void getViewsClick() {
        // Load-more is allowed but not automatic, so the next page is fetched only when the user
        // pulls up past the end.
        refuts.setEnableLoadMore(true);
        refuts.setEnableAutoLoadMore(false);

        refuts.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request. If the request fails, the error callbacks
                // lower it again, so a retry asks for the same page.
                no_page++;
                //请求数据
                postData(0, false, true);
                //结束加载
                refuts.finishLoadMore(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh goes back to the first page, reloads both the list and the tree, and
                // clears the no-more-data state that a finished load-more may have left.
                no_page = HttpUrlApi.No_Page;    //查询当前页第一页
                // The class goes back to "00" first so this request matches the class reload
                // below.
                cls_id = "00";
                postData(0, false, false);
                //查询分类信息
                postGysClassInfo("00", true);
                //重置状态
                refuts.setNoMoreData(false);
                //结束刷新
                refuts.finishRefresh(true);
            }
        });

        //监听输入框的变化
        edPm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Only a cleared field reloads; typing alone does not search until the search button
            // is pressed. For example, deleting the last character requests page one of the
            // current class with an empty search string.
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                //输入框清空时重新请求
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
     * Reads the search text at call time and forwards the current flags, class and page to
     * postClsDataInfo. Only inx 0 does anything. waadd is passed through to RetrofitUtils.setPost
     * unchanged. isadd true means append this page to the list; false means replace the list.
     */
    private void postData(int inx, boolean waadd, boolean isadd) {
        String searchStr = "" + edPm.getText().toString();        //模糊输入框
        if (inx == 0) {
            if (!isadd) {
                // A fresh query resets the footer, so a list that had reached its last page can
                // load more again.
                refuts.setNoMoreData(false);
            }
            postClsDataInfo(ck_mh, ck_fzc, searchStr, cls_id, "" + page_size, "" + no_page, waadd, isadd);
        }
    }

    /**
     * Requests the class list with oper "ALL" for the stored mall_id. The parameter cls_id hides
     * the field, so the value sent is whatever the caller passed, which is always "00" in this
     * class.
     */
    private void postGysClassInfo(String cls_id, boolean waadd) {
        GysInfoBean gysInfoBean = new GysInfoBean();
        gysInfoBean.oper = "ALL";               //获取全部分类信息
        gysInfoBean.mall_id = SPUtils.getString("mall_id", "");
        gysInfoBean.cls_id = cls_id;

        Gson gson = new Gson();
        //请求body
        String json = BaseApp.setPost(gson.toJson(gysInfoBean), HttpUrlApi.Get_Gys_Cls_Info);

        String user_ip = SPUtils.getString("user_ip", "");

        // Both requests post to the same address, built from the stored user_ip between fixed
        // parts; the second argument to BaseApp.setPost (Get_Gys_Cls_Info here, Get_Gys_Info for
        // the list) tells them apart.
        RetrofitUtils.setPost(HttpUrlApi.httpl + user_ip + HttpUrlApi.dk1800 + HttpUrlApi.bykSellQueryApi,
                json, this, waadd, new RetrofitUtils.onSussceeOrError() {
                    @Override
                    public void Success(String body) {
                        ClsBodyBean clsdata = gson.fromJson(body, ClsBodyBean.class);

                        // An empty class list leaves the tree that is already shown untouched.
                        if (clsdata.data.size() > 0) {

                            inClassData(clsdata);
                        }
                    }

                    @Override
                    public void Error(String message) {
                        showTostView(message);
                    }

                    @Override
                    public void ErrorNoNetWork(String noNetWork) {
                        showTostView(noNetWork);
                    }
                });

    }

    /**
     * 供应商数据
     */

    private void postClsDataInfo(boolean isCheck, boolean isCheckAux, String searchStr, String cls_id, String page_size, String now_page, boolean waadd, boolean isadd) {

        // Builds the "GYS_LIST" request from the current search string, class, page size and page,
        // then renders the reply. It appends or replaces according to isadd, caps the page at the
        // server's total, or shows an empty view.
        GysInfoBean gysInfoBean = new GysInfoBean();
        gysInfoBean.oper = "GYS_LIST";               //获取供应商信息
        gysInfoBean.mall_id = SPUtils.getString("mall_id", "");
        gysInfoBean.search_str = searchStr;
        gysInfoBean.cls_id = cls_id;
        gysInfoBean.page_size = page_size;          //分页参数
        gysInfoBean.now_page = now_page;            //当前多少页

        // Fuzzy matching defaults to on (ck_mh true), so a fresh screen sends mh_yn "Y".
        if (isCheck) {
            gysInfoBean.mh_yn = "Y";        // 模糊查询
        } else {
            gysInfoBean.mh_yn = "N";
        }

        // The mapping is reversed here: ck_fzc true sends zc_yn "N" and the default false sends
        // "Y".
        if (isCheckAux) {
            gysInfoBean.zc_yn = "N";
        } else {
            gysInfoBean.zc_yn = "Y";
        }

        Gson gson = new Gson();
        //请求body
        String json = BaseApp.setPost(gson.toJson(gysInfoBean), HttpUrlApi.Get_Gys_Info);

        String user_ip = SPUtils.getString("user_ip", "");

        RetrofitUtils.setPost(HttpUrlApi.httpl + user_ip + HttpUrlApi.dk1800 + HttpUrlApi.bykSellQueryApi,
                json, this, waadd, new RetrofitUtils.onSussceeOrError() {
                    @Override
                    public void Success(String body) {

                        // Stored in the field so the last response stays available after the
                        // callback.
                        gysBodyBean = gson.fromJson(body, GysInfoBodyBean.class);

                        if (gysBodyBean.data.size() > 0) {

                            // Rows are rendered first. On load-more, tp of the first row is parsed
                            // as the last page number; for example, no_page 4 and tp "3" caps
                            // no_page at 3 and marks the footer as having no more data. A
                            // non-numeric tp makes Integer.parseInt throw NumberFormatException.
                            dataAdapter(gysBodyBean, isadd);

                            if (isadd) {

                                int pageTp = Integer.parseInt(gysBodyBean.data.get(0).tp);

                                if (no_page >= pageTp) {
                                    no_page = pageTp;
                                    refuts.finishLoadMoreWithNoMoreData();
                                }
                            }
                        } else {
                            // An empty page while appending just ends load-more. An empty fresh
                            // query installs a new adapter with the empty view, so rows from the
                            // previous query are no longer shown.
                            if (isadd) {
                                refuts.finishLoadMoreWithNoMoreData();
                            } else {
                                View nullViewDefult = AdapterCommon.adpnull(GysManageActivity.this, getString(R.string.this_no_gysfl));
                                //重建适配器并显示空视图
                                adapter = new Gys_RightAdapter(GysManageActivity.this, selOrUpData);
                                rcFlDetialList.setAdapter(adapter);
                                adapter.setEmptyView(nullViewDefult);
                            }

                        }
                    }

                    @Override
                    public void Error(String message) {
                        // Undoes the increment from onLoadMore so the failed page is requested
                        // again next time; fresh queries leave no_page as it was.
                        if (isadd) {
                            no_page--;
                        }
                        showTostView(message);
                    }

                    @Override
                    public void ErrorNoNetWork(String noNetWork) {
                        if (isadd) {
                            no_page--;
                        }
                        showTostView(noNetWork);
                    }
                });

    }

    /**
     * 分类信息处理左边菜单
     */
    private void inClassData(ClsBodyBean clsdata) {

        // Rebuilds the whole left tree from the server's class list and resets the selection to
        // the "00" root. It sorts the rows into three levels by id length, links each level to its
        // parent through p_cls_id, and installs a new TreeViewAdapter whose four callbacks turn a
        // tap into a new list query. The root is added before any server row, so nodes is never
        // empty and the first node can always be marked selected.
        cls_id = "00";          //全部分类信息
        //创建总目录
        nodes = new ArrayList<>();
        firstClass.clear();
        twoClass.clear();
        threeClass.clear();

        // The synthetic "全部分类" root uses id "00", the same id the list request uses for no class
        // filter.
        ClsDataBean clsDataBean = new ClsDataBean("00", "全部分类", "00", "全部门店");

        firstClass.add(clsDataBean);
        //先添加所有数据
        if (clsdata != null && clsdata.data.size() > 0) {
            for (int i = 0; i < clsdata.data.size(); i++) {

                // The level comes only from id length; ids of any other length are dropped. For
                // example, "0101" becomes a top node, and "010101" with p_cls_id "0101" becomes
                // its child.
                if (clsdata.data.get(i).cls_id.length() == 4) {

                    ClsDataBean clsOid = new ClsDataBean(clsdata.data.get(i).cls_id, clsdata.data.get(i).cls_name,
                            clsdata.data.get(i).p_cls_id, clsdata.data.get(i).s_cls_name);

                    firstClass.add(clsOid);

                } else if (clsdata.data.get(i).cls_id.length() == 6) {

                    ClsDataBean clsOid = new ClsDataBean(clsdata.data.get(i).cls_id, clsdata.data.get(i).cls_name,
                            clsdata.data.get(i).p_cls_id, clsdata.data.get(i).s_cls_name);

                    twoClass.add(clsOid);

                } else if (clsdata.data.get(i).cls_id.length() == 8) {

                    ClsDataBean clsOid = new ClsDataBean(clsdata.data.get(i).cls_id, clsdata.data.get(i).cls_name,
                            clsdata.data.get(i).p_cls_id, clsdata.data.get(i).s_cls_name);

                    threeClass.add(clsOid);

                }
            }
        }

        // Builds top-level Dir nodes, nests matching second-level Dir nodes under them and File
        // leaves under those. A second- or third-level row whose p_cls_id matches no parent does
        // not appear in the tree.
        if (firstClass.size() > 0) {

            for (int i = 0; i < firstClass.size(); i++) {
                //第一级目录
                Dir firstdir = new Dir("" + firstClass.get(i).cls_name, firstClass.get(i).cls_id);

                TreeNode<Dir> firsttreeNode = new TreeNode<>(firstdir);

                if (twoClass.size() > 0) {

                    for (int j = 0; j < twoClass.size(); j++) {

                        // A parent is found by comparing the child's p_cls_id with each top-level
                        // cls_id; a child that matches several parents is added under each one.
                        if (firstClass.get(i).cls_id.equals(twoClass.get(j).p_cls_id)) {
                            //第二级目录
                            Dir twodir = new Dir("" + twoClass.get(j).cls_name, twoClass.get(j).cls_id);
                            TreeNode<Dir> twotreeNode = new TreeNode<>(twodir);

                            if (threeClass.size() > 0) {
                                //第三级目录
                                for (int k = 0; k < threeClass.size(); k++) {

                                    if (twoClass.get(j).cls_id.equals(threeClass.get(k).p_cls_id)) {
                                        //第三级目录
                                        File twofile = new File("" + threeClass.get(k).cls_name, threeClass.get(k).cls_id);
                                        TreeNode<File> filetreeNode02 = new TreeNode<>(twofile);

                                        twotreeNode.addChild(filetreeNode02);
                                    }
                                }
                            }
                            firsttreeNode.addChild(twotreeNode);
                        }
                    }
                }
                //添加目录
                nodes.add(firsttreeNode);
            }
        }

        //默认第一个目录为选中
        nodes.get(0).setSel(true);

        // The layout manager and adapter are set again on every rebuild, so a refresh replaces the
        // tree and drops its expand state.
        rcTreeList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        //创建适配器
        treeViewAdapter = new TreeViewAdapter(nodes, Arrays.<TreeViewBinder>asList(
                new FileNodeBinder(), new DirectoryNodeBinder()));

        // All four callbacks do the same things: record the chosen id and name, return to page
        // one, clear the search field, mark exactly one node selected, redraw the tree and request
        // the list. They differ only in which tree levels they search for the tapped name.
        treeViewAdapter.setOnTreeNodeListener(new TreeViewAdapter.OnTreeNodeListener() {
            // Inner nodes are handed to onToggle. Leaves select their class here, searching the
            // first and second levels for a name equal to clsName. The method always returns
            // false.
            @Override
            public boolean onClick(TreeNode node, RecyclerView.ViewHolder holder, String clsName, String clsId) {
                //非叶子节点
                if (!node.isLeaf()) {
                    //点击则展开
                    onToggle(node.isExpand(), holder, clsName, clsId);
                } else {

                    // The id is taken from the callback, but the highlight below is matched by
                    // display name, so every node whose name equals clsName is marked selected.
                    cls_id = clsId;    //当前请求的分类信息的id
                    no_page = HttpUrlApi.No_Page;
                    cls_name = clsName;
                    //修改对应的显示状态
                    for (int i = 0; i < nodes.size(); i++) {

                        TreeNode<Dir> tmp = nodes.get(i);

                        Dir onedir = tmp.getContent();

                        String oneName = onedir.dirName;        //当前名称

                        // A match at the top level selects that node and clears every node below
                        // it. Otherwise the node is cleared and its second-level children are
                        // checked by name; third-level nodes are only ever cleared on this path.
                        if (oneName.equals(clsName)) {
                            tmp.setSel(true);
                            if (tmp.getChildList().size() > 0) {
                                for (int j = 0; j < tmp.getChildList().size(); j++) {

                                    TreeNode<Dir> tmptwo = tmp.getChildList().get(j);

                                    tmptwo.setSel(false);

                                    if (tmptwo.getChildList().size() > 0) {
                                        for (int k = 0; k < tmptwo.getChildList().size(); k++) {

                                            TreeNode<File> tmpthree = tmptwo.getChildList().get(k);

                                            tmpthree.setSel(false);
                                        }
                                    }
                                }
                            }
                        } else {
                            tmp.setSel(false);
                            if (tmp.getChildList().size() > 0) {
                                for (int j = 0; j < tmp.getChildList().size(); j++) {

                                    TreeNode<Dir> tmptwo = tmp.getChildList().get(j);

                                    Dir twodir = tmptwo.getContent();

                                    String twoName = twodir.dirName;

                                    if (twoName.equals(clsName)) {
                                        tmptwo.setSel(true);

                                        if (tmptwo.getChildList().size() > 0) {
                                            for (int k = 0; k < tmptwo.getChildList().size(); k++) {

                                                TreeNode<File> tmpthree = tmptwo.getChildList().get(k);
                                                tmpthree.setSel(false);
                                            }
                                        }
                                    } else {
                                        tmptwo.setSel(false);
                                        //修改子目录的状态
                                        if (tmptwo.getChildList().size() > 0) {
                                            for (int k = 0; k < tmptwo.getChildList().size(); k++) {

                                                TreeNode<File> tmpthree = tmptwo.getChildList().get(k);
                                                tmpthree.setSel(false);
                                            }
                                        }
                                    }
                                }
                            }

                        }
                    }
                    // If the field held text, clearing it also makes the TextWatcher send its own
                    // page-one request, in addition to the one below.
                    edPm.setText("");
                    //请求数据
                    postData(0, true, false);
                    treeViewAdapter.notifyDataSetChanged();
                }
                // Returns false in every case; what the tree adapter does with the return value is
                // decided in TreeViewAdapter.
                return false;
            }

            // Runs for inner nodes, either directly from the adapter or through onClick. It
            // applies the same name-based selection as the leaf path, then redraws, clears the
            // search text and requests page one of that class. Expanding and collapsing are left
            // to the tree adapter.
            @Override
            public void onToggle(boolean isExpand, RecyclerView.ViewHolder holder, String clsName, String clsId) {

                //组目录点击
                cls_id = clsId;    //当前请求的分类信息的id
                no_page = HttpUrlApi.No_Page;
                cls_name = clsName;
                //修改对应的显示状态
                for (int i = 0; i < nodes.size(); i++) {

                    TreeNode<Dir> tmp = nodes.get(i);

                    Dir onedir = tmp.getContent();

                    String oneName = onedir.dirName;        //当前名称

                    if (oneName.equals(clsName)) {
                        tmp.setSel(true);
                        if (tmp.getChildList().size() > 0) {
                            for (int j = 0; j < tmp.getChildList().size(); j++) {

                                TreeNode<Dir> tmptwo = tmp.getChildList().get(j);

                                tmptwo.setSel(false);

                                if (tmptwo.getChildList().size() > 0) {
                                    for (int k = 0; k < tmptwo.getChildList().size(); k++) {

                                        TreeNode<File> tmpthree = tmptwo.getChildList().get(k);

                                        tmpthree.setSel(false);
                                    }
                                }
                            }
                        }
                    } else {
                        tmp.setSel(false);
                        if (tmp.getChildList().size() > 0) {
                            for (int j = 0; j < tmp.getChildList().size(); j++) {

                                TreeNode<Dir> tmptwo = tmp.getChildList().get(j);

                                Dir twodir = tmptwo.getContent();

                                String twoName = twodir.dirName;

                                if (twoName.equals(clsName)) {
                                    tmptwo.setSel(true);

                                    if (tmptwo.getChildList().size() > 0) {
                                        for (int k = 0; k < tmptwo.getChildList().size(); k++) {

                                            TreeNode<File> tmpthree = tmptwo.getChildList().get(k);
                                            tmpthree.setSel(false);
                                        }
                                    }
                                } else {
                                    tmptwo.setSel(false);
                                    //修改子目录的状态
                                    if (tmptwo.getChildList().size() > 0) {
                                        for (int k = 0; k < tmptwo.getChildList().size(); k++) {

                                            TreeNode<File> tmpthree = tmptwo.getChildList().get(k);
                                            tmpthree.setSel(false);
                                        }
                                    }
                                }
                            }
                        }

                    }
                }
                //刷新列表
                treeViewAdapter.notifyDataSetChanged();
                edPm.setText("");   //清空数据
                //请求数据
                postData(0, true, false);
            }

            // Selecting an inner node without toggling it. The selection walk, redraw, text clear
            // and request are the same as in onToggle, so a change to the selection rule has to be
            // repeated in all four callbacks.
            @Override
            public void onSelDer(boolean isExpand, String clsName, String clsId) {
                //选中组目录
                cls_id = clsId;    //当前请求的分类信息的id
                no_page = HttpUrlApi.No_Page;
                cls_name = clsName;
                //修改对应的显示状态
                for (int i = 0; i < nodes.size(); i++) {

                    TreeNode<Dir> tmp = nodes.get(i);

                    Dir onedir = tmp.getContent();

                    String oneName = onedir.dirName;        //当前名称

                    if (oneName.equals(clsName)) {
                        tmp.setSel(true);
                        if (tmp.getChildList().size() > 0) {
                            for (int j = 0; j < tmp.getChildList().size(); j++) {

                                TreeNode<Dir> tmptwo = tmp.getChildList().get(j);

                                tmptwo.setSel(false);

                                if (tmptwo.getChildList().size() > 0) {
                                    for (int k = 0; k < tmptwo.getChildList().size(); k++) {

                                        TreeNode<File> tmpthree = tmptwo.getChildList().get(k);

                                        tmpthree.setSel(false);
                                    }
                                }
                            }
                        }
                    } else {
                        tmp.setSel(false);
                        if (tmp.getChildList().size() > 0) {
                            for (int j = 0; j < tmp.getChildList().size(); j++) {

                                TreeNode<Dir> tmptwo = tmp.getChildList().get(j);

                                Dir twodir = tmptwo.getContent();

                                String twoName = twodir.dirName;

                                if (twoName.equals(clsName)) {
                                    tmptwo.setSel(true);

                                    if (tmptwo.getChildList().size() > 0) {
                                        for (int k = 0; k < tmptwo.getChildList().size(); k++) {

                                            TreeNode<File> tmpthree = tmptwo.getChildList().get(k);
                                            tmpthree.setSel(false);
                                        }
                                    }
                                } else {
                                    tmptwo.setSel(false);
                                    //修改子目录的状态
                                    if (tmptwo.getChildList().size() > 0) {
                                        for (int k = 0; k < tmptwo.getChildList().size(); k++) {

                                            TreeNode<File> tmpthree = tmptwo.getChildList().get(k);
                                            tmpthree.setSel(false);
                                        }
                                    }
                                }
                            }
                        }

                    }
                }
                //刷新列表
                treeViewAdapter.notifyDataSetChanged();
                edPm.setText("");   //清空数据
                //请求数据
                postData(0, true, false);
            }

            // Used for third-level leaves: every first- and second-level node is cleared, and each
            // File whose fileName equals clsName is selected.
            @Override
            public void onSelFile(boolean isExpand, String clsName, String clsId) {
                //点击Item
                cls_id = clsId;    //当前请求的分类信息的id
                no_page = HttpUrlApi.No_Page;

                cls_name = clsName;
                //修改对应的显示状态
                for (int i = 0; i < nodes.size(); i++) {

                    TreeNode<Dir> tmp = nodes.get(i);
                    tmp.setSel(false);

                    for (int j = 0; j < tmp.getChildList().size(); j++) {

                        TreeNode<Dir> tmptwo = tmp.getChildList().get(j);

                        tmptwo.setSel(false);

                        for (int k = 0; k < tmptwo.getChildList().size(); k++) {

                            TreeNode<File> tmpthree = tmptwo.getChildList().get(k);

                            File onedir = tmpthree.getContent();

                            String oneName = onedir.fileName;        //当前名称

                            if (oneName.equals(clsName)) {
                                tmpthree.setSel(true);
                            } else {
                                tmpthree.setSel(false);
                            }

                        }

                    }

                }
                //刷新列表
                treeViewAdapter.notifyDataSetChanged();
                edPm.setText("");   //清空数据
                //请求数据
                postData(0, true, false);
            }
        });

        // Setting the adapter last means the callbacks are in place before any row can be tapped.
        rcTreeList.setAdapter(treeViewAdapter);
    }

    /**
     * Renders a list response into the shared adapter and rebinds the row-tap listener on each
     * call. On load-more it appends to rightdataBean; otherwise rightdataBean becomes the response
     * list itself, so later appends and deletes change that list. It then updates the page footer.
     */
    private void dataAdapter(GysInfoBodyBean infoBodyBean, boolean isadd) {

        //加载更多时追加，否则替换
        if (isadd) {

            for (int i = 0; i < infoBodyBean.data.size(); i++) {
                rightdataBean.add(infoBodyBean.data.get(i));
            }

        } else {
            rightdataBean = new ArrayList<>();
            rightdataBean = infoBodyBean.data;
        }

        // setNewData takes the list the field points to, so in-place removals in onActivityResult
        // show up after notifyDataSetChanged.
        adapter.setNewData(rightdataBean);
        adapter.notifyDataSetChanged();

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // The row is read from the adapter passed to the callback, which is the one
                // currently attached to the list.
                GysInfoBodyBean.DataBean dataBean = (GysInfoBodyBean.DataBean) adapter.getData().get(position);

                switch (view.getId()) {
                    // In edit mode (0) this opens the edit screen for the row with request code
                    // GYS1009, passing the current class so the editor starts in it. In picker
                    // mode (1) it returns the row's id, name and bg_address, using result code
                    // GYS1119, on the intent that started this screen.
                    case R.id.tx_updata:
                        //修改供应商
                        if (selOrUpData == 0) {
                            Bundle bundle2 = new Bundle();
                            bundle2.putString("cls_id", "" + cls_id);
                            bundle2.putString("cls_name", "" + cls_name);
                            bundle2.putString("gys_id", "" + dataBean.gys_id);
                            bundle2.putInt("addOrUpData", 1);    //修改
                            readyGoForResult(GysUpDataActivity.class, BaseRequestCode.GYS1009, bundle2);
                        } else if (selOrUpData == 1) {
                            //选择供应商并返回
                            Intent intent = getIntent();
                            intent.putExtra("gys_id", "" + dataBean.gys_id);
                            intent.putExtra("gys_name", "" + dataBean.gys_name);
                            intent.putExtra("gys_address", "" + dataBean.bg_address);
                            GysManageActivity.this.setResult(BaseRequestCode.GYS1119, intent);
                            finish();
                        }
                        break;
                }
            }
        });
        //分页信息
        if (infoBodyBean.data.size() > 0) {
            // Shows "current page / tp". For example, no_page 2 with tp "5" shows 当前页码:2/5页.
            txButomTx.setText("当前页码:" + no_page + "/" + infoBodyBean.data.get(0).tp + "页");
        }

    }

    /**
     * 点击筛选查询条件
     */

    private void queryConDloag() {
        // Builds the filter dialog from a fresh layout each time it opens, shows it with
        // showDolag, and ties its two check boxes to ck_mh and ck_fzc.
        contentView = LayoutInflater.from(this).inflate(R.layout.dloag_item_querysel, null, false);
        ImageView img_finishDloag = (ImageView) contentView.findViewById(R.id.img_finishDloag);
        CheckBox tx_mhcx = (CheckBox) contentView.findViewById(R.id.tx_mhcx);
        CheckBox tx_fzc = (CheckBox) contentView.findViewById(R.id.tx_fzc);
        dialog = showDolag(this, contentView);
        //设置状态
        tx_mhcx.setChecked(ck_mh);
        // The check boxes are set before their listeners are attached, so restoring the saved
        // state does not send a request.
        tx_fzc.setChecked(ck_fzc);
        //监听事件
        tx_mhcx.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each toggle updates its flag and immediately requests page one with the new
                // setting; the dialog stays open.
                ck_mh = isChecked;
                no_page = HttpUrlApi.No_Page;
                postData(0, true, false);   //请求数据
            }
        });

        tx_fzc.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ck_fzc = isChecked;
                no_page = HttpUrlApi.No_Page;
                postData(0, true, false);   //请求数据
            }
        });

        img_finishDloag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog field is cleared on close, and the next open builds a new one.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                    dialog = null;
                }
            }
        });
    }

    /**
     * Single handler for the toolbar and action views bound by ButterKnife. The shared bundle is
     * filled only by the branches that start another screen.
     */
    @OnClick({R.id.img_finish, R.id.tx_ss, R.id.tx_bjfl, R.id.tx_saixuan, R.id.tx_addData, R.id.img_sm})
    public void onClick(View view) {

        Bundle bundle = new Bundle();

        switch (view.getId()) {

            case R.id.img_finish:

                finish();

                break;
            // Scanning does not start here: it begins in onRequestPermissionsResult once both
            // requested permissions are granted.
            case R.id.img_sm:
                // 动态激活相机权限和读存储权限
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.CAMERA,Manifest.permission.READ_EXTERNAL_STORAGE},
                        BaseRequestCode.hwsmCode);
                break;

            // Also reached through performClick after a camera or broadcast scan puts the code
            // into the search field.
            case R.id.tx_ss:
                //模糊搜索, 新的查询从第一页开始
                no_page = HttpUrlApi.No_Page;
                postData(0, true, false);
                break;

            // Started without a request code, so returning from it does not pass through
            // onActivityResult, and nothing here reloads the tree on return.
            case R.id.tx_bjfl:
                //编辑分类信息
                bundle.putString("clsName", "供应商分类");
                bundle.putString("clsSel", "");
                startAcitvity(SelClassActivity.class, bundle);
                break;
            case R.id.tx_saixuan:
                //筛选条件信息
                queryConDloag();
                break;
            case R.id.tx_addData:
                //添加供应商
                if (!BaseApp.queryQx(QxNameUtil.gys_add)) {
                    return;
                }
                bundle.putString("cls_id", "" + cls_id);
                bundle.putString("cls_name", "" + cls_name);
                bundle.putInt("addOrUpData", 0);    //添加

                // The editor replies with result code GYS1009, which onActivityResult handles as
                // either a reload or a delete.
                readyGoForResult(GysUpDataActivity.class, BaseRequestCode.GYS1009, bundle);
                break;
        }
    }

    /**
     * 申请相机权限的回调方法
     *
     * @param requestCode  申请码
     * @param permissions  申请的权限
     * @param grantResults 结果
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Starts the scanner only when both grants are present. Index 0 is the camera and index 1
        // is storage, following the order of the request in onClick; a denial does nothing.
        if(requestCode == BaseRequestCode.hwsmCode && grantResults.length == BaseRequestCode.PERMISSIONS_LENGTH
                && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
            // The scan result is matched in onActivityResult against BaseRequestCode.hwsmCode9001,
            // the same constant this scan is started with.
            ScanUtil.startScan(this, BaseRequestCode.hwsmCode9001, new HmsScanAnalyzerOptions.Creator()
                    .setHmsScanTypes(HmsScan.QRCODE_SCAN_TYPE, HmsScan.DATAMATRIX_SCAN_TYPE,HmsScan.CODE128_SCAN_TYPE,HmsScan.CODE39_SCAN_TYPE,
                            HmsScan.CODE93_SCAN_TYPE,HmsScan.CODABAR_SCAN_TYPE,HmsScan.EAN13_SCAN_TYPE,HmsScan.EAN8_SCAN_TYPE)
                    .create());
        }
    }

    /**
     * Handles three independent cases in order: editor results (result code GYS1009), file-chooser
     * callbacks through uploadFile, and camera scan results (request code hwsmCode9001).
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // The editor's outcome is recognised by its result code, not the request code. An empty
        // "del" extra means a save, so page one is reloaded; a non-empty value is the id of a
        // deleted row, which is removed locally without a request.
        if (resultCode == BaseRequestCode.GYS1009) {
            String delId = data.getStringExtra("del");      //删除的Id
            if (TextUtils.isEmpty(delId)) {
                //重新请求数据
                no_page = HttpUrlApi.No_Page;
                postData(0, true, false);
            } else {
                //删除对应的数据
                if (rightdataBean.size() > 0) {
                    // Rows are removed from the shared list in place, so the adapter sees the
                    // change after notifyDataSetChanged.
                    for (int i = 0; i < rightdataBean.size(); i++) {
                        //判断Id
                        if (rightdataBean.get(i).gys_id.equals(delId)) {
                            rightdataBean.remove(i);
                        }
                    }
                    //更新数据
                    adapter.notifyDataSetChanged();
                }
            }
        }

        // Request code 0 delivers the chosen file's Uri to uploadFile; a cancel from any request
        // delivers null, so a waiting callback is always answered.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 0) {
                if (uploadFile != null) {
                    Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
                    uploadFile.onReceiveValue(result);
                    uploadFile = null;
                }
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            if (uploadFile != null) {
                uploadFile.onReceiveValue(null);
                uploadFile = null;
            }
        }
        // Everything below needs a successful result with data; scans that were cancelled or
        // returned nothing stop here.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        // The scanner's original value replaces the search text. Clicking the search view then
        // runs the same page-one search as a manual tap, in addition to the request the text
        // change itself may trigger.
        if (requestCode == BaseRequestCode.hwsmCode9001) {
            HmsScan hmsScan = data.getParcelableExtra("SCAN_RESULT");
            if (hmsScan != null) {
                edPm.setText(""+hmsScan.getOriginalValue());
                txSs.performClick();
            }
        }
    }

    /**
     * 动态注册监听广播
     */
    private void initBroadcastReceiver() {
        // Listens for three scanner broadcast actions and sends each decoded code to
        // notifynThread. Registration happens once in getData and is balanced in onDestroy.
        setOnReceive = new ScanCodeBroadcastReceiver();
        IntentFilter filter01 = new IntentFilter();
        filter01.addAction("com.android.scancontext");
        filter01.addAction("android.intent.action.SCANRESULT");
        filter01.addAction("com.sunmi.scanner.ACTION_DATA_CODE_RECEIVED");
        registerReceiver(setOnReceive, filter01);
        //自定义扫描监听
        setOnReceive.setOnReceive(this);
    }

    /**
     * 扫码扫描的结果
     */
    @Override
    public void notifynThread(String code) {
        //搜索带回来的数据
        edPm.setText("" + code);
        // Going through the search view's click keeps hardware scans on the same path as camera
        // scans and manual searches, which reset to page one.
        txSs.performClick();
    }

    /**
     * Unregistering the receiver stops later broadcasts from reaching this finished activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(setOnReceive);
    }

    /**
     * The base class inflates this layout.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_gys_manage;
    }

    /**
     * getSizeInDp and isBaseOnWidth only return fixed values (0 and true) to the base class, which
     * decides how they are used.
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
