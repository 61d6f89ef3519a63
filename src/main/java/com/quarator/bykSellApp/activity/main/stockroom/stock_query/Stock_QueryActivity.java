/*
 * Implements a stock query screen: a category tree on one side and a paged, searchable product
 * stock list on the other. getData loads the category tree (postGysClassInfo → inClassData) and
 * the first page of stock (postData → postClsDataInfo → dataAdapter). Category taps, the search
 * button, the filter dialog, pull-to-refresh, clearing the search field, camera scans and
 * broadcast scanner codes all update the shared fields cls_id, no_page, ck_mh, ck_fzc and the
 * search text, then query again. After a stock adjustment returns, postDataInfo re-fetches one
 * product and swaps its row in place.
 */
package com.quarator.bykSellApp.activity.main.stockroom.stock_query;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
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
import com.quarator.bykSellApp.activity.main.stockroom.stock_query.adapter.Stock_GoodsList_ListAdapter;
import com.quarator.bykSellApp.base.BaseActivity;
import com.quarator.bykSellApp.base.BaseApp;
import com.quarator.bykSellApp.base.BaseRequestCode;
import com.quarator.bykSellApp.bean.bodyBean.ClsBodyBean;
import com.quarator.bykSellApp.bean.bodyBean.KcQueryBodyBean;
import com.quarator.bykSellApp.bean.localBean.ClsDataBean;
import com.quarator.bykSellApp.bean.postBean.GysInfoBean;
import com.quarator.bykSellApp.network.HttpUrlApi;
import com.quarator.bykSellApp.network.RetrofitUtils;
import com.quarator.bykSellApp.util.AdapterCommon;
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
 * Receives hardware scanner codes through ScanCodeBroadcastReceiver.OnReceiveCode, which calls
 * notifynThread. The receiver is registered in getData and unregistered in onDestroy.
 */
public class Stock_QueryActivity extends BaseActivity implements ScanCodeBroadcastReceiver.OnReceiveCode {

    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.ed_pm)
    EditText edPm;
    @BindView(R.id.tx_ss)
    TextView txSs;
    @BindView(R.id.img_sm)
    ImageView imgSm;
    @BindView(R.id.tx_saixuan)
    ImageView txSaixuan;
    @BindView(R.id.tx_butomTx)
    TextView txButomTx;
    @BindView(R.id.rc_tree_list)
    RecyclerView rcTreeList;
    @BindView(R.id.rc_flDetial_list)
    RecyclerView rcFlDetialList;
    @BindView(R.id.refuts)
    SmartRefreshLayout refuts;
    private View contentView;
    private TreeViewAdapter treeViewAdapter;
    private List<TreeNode> nodes;
    private BaseCircleDialog show;
    private Stock_GoodsList_ListAdapter adapter;
    private ValueCallback<Uri> uploadFile;
    private Dialog dialog;
    /**
     * Holds the most recent parsed response from postClsDataInfo. It is overwritten on every
     * successful stock query.
     */
    private KcQueryBodyBean kcQueryBodyBean;
    private String cls_name;
    /**
     * The three lists hold categories bucketed by cls_id length (4, 6 and 8 characters). They are
     * cleared and refilled each time inClassData runs, and firstClass always starts with the
     * synthetic "00" root.
     */
    List<ClsDataBean> firstClass = new ArrayList<ClsDataBean>() {
    };
    List<ClsDataBean> twoClass = new ArrayList<ClsDataBean>() {
    };
    List<ClsDataBean> threeClass = new ArrayList<ClsDataBean>() {
    };
    /**
     * page_size is sent with every stock query. no_page is the page currently loaded. It starts at
     * HttpUrlApi.No_Page, goes up by one per load-more, is reset on every new query, goes back
     * down when a load-more fails, and is clamped to the server's page count.
     */
    int page_size = HttpUrlApi.Page_Size;
    int no_page = HttpUrlApi.No_Page;
    /**
     * Filter flags edited in the filter dialog. With these defaults the first query sends mh_yn
     * "Y" and zc_yn "Y".
     */
    boolean ck_mh = true;
    boolean ck_fzc = false;
    /**
     * "00" is the same id given to the synthetic all-categories node in inClassData, so the first
     * query covers that node.
     */
    private String cls_id = "00";
    /**
     * Rows currently shown in the stock list. After a fresh query it is the response's own data
     * list, so postDataInfo can replace elements in it.
     */
    private List<KcQueryBodyBean.DataBean> rightdataBean = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_stock__query;
    }

    @Override
    protected void getData() {
        // The list adapter is created before any request goes out, because the success callbacks
        // in postClsDataInfo and postDataInfo use adapter.
        rcFlDetialList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new Stock_GoodsList_ListAdapter(this);
        rcFlDetialList.setAdapter(adapter);
        //初始化广播
        initBroadcastReceiver();
        // The tree request and the first stock request are fired back to back without waiting for
        // each other. Both use the initial cls_id "00".
        postGysClassInfo(cls_id, true);

        postData(0, true, false);
    }

    @Override
    protected void getViewsClick() {
        // Auto load-more is off, so the next page is requested only by an explicit pull-up
        // gesture.
        refuts.setEnableLoadMore(true);
        refuts.setEnableAutoLoadMore(false);
        refuts.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances to the next page and asks postClsDataInfo to append. The load-more
                // indicator is closed right away. Reaching the last page is signalled later from
                // the success callback, and a failure rolls no_page back.
                no_page++;
                postData(0, false, true);
                refuts.finishLoadMore(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh goes back to the first page and replaces the list. It also clears a
                // previous "no more data" state so load-more works again.
                no_page = HttpUrlApi.No_Page;
                postData(0, false, false);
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
                // Only a field that becomes empty triggers a reload. Typed text is searched only
                // through tx_ss or a scan. The reload starts again at page 1.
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

    /***********************************************************************
     * Describe：调用后台数据
     ***********************************************************************/
    private void postData(int type, boolean ResLoad, boolean isLoadMore) {
        // Only type 0 is handled. Any other value sends nothing. The current search text,
        // category, filters and page are read at call time.
        if (type == 0) {
            //查商品数据
            postClsDataInfo(ck_mh, ck_fzc, "" + edPm.getText().toString(), cls_id, "" + page_size, "" + no_page, ResLoad, isLoadMore);
        }
    }

    /***********************************************************************
     * Describe：请求供应商服务器数据
     ***********************************************************************/
    private void postGysClassInfo(String cls_id, boolean ResLoad) {
        // Asks for the category list of the stored mall_id under the given cls_id, using oper
        // "ALL". The JSON is wrapped by BaseApp.setPost together with the Get_Pro_Cls_Info key.
        final GysInfoBean bean = new GysInfoBean();
        bean.oper = "ALL";
        bean.mall_id = SPUtils.getString("mall_id", "");
        bean.cls_id = cls_id;

        final Gson gson = new Gson();

        String content = BaseApp.setPost(gson.toJson(bean), HttpUrlApi.Get_Pro_Cls_Info);
        String user_ip = SPUtils.getString("user_ip", "");
        // The endpoint URL is built from the stored user_ip between fixed prefix and suffix parts.
        // ResLoad is passed through to RetrofitUtils.setPost unchanged.
        RetrofitUtils.setPost(HttpUrlApi.httpl + user_ip + HttpUrlApi.dk1800 + HttpUrlApi.bykSellQueryApi, content, this, ResLoad, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String data) {
                ClsBodyBean clsBodyBean = gson.fromJson(data, ClsBodyBean.class);
                // An empty category list leaves the existing tree and cls_id untouched.
                if (clsBodyBean.data.size() > 0) {
                    inClassData(clsBodyBean);
                }
            }

            @Override
            public void Error(String data) {
                showTostView(data);
            }

            @Override
            public void ErrorNoNetWork(String data) {
                showTostView(data);
            }
        });
    }

    /*************************************************************************
     *  <b>scope：</b> post的提交形式
     * @param Search_Str 搜索内容
     * @param Cls_Id 分类id
     * @param Page_Size  页数Size
     * @param Page_No  页码
     *************************************************************************/
    private void postClsDataInfo(boolean mh_yn, boolean zc_yn, String Search_Str, String Cls_Id, String Page_Size, String Page_No, boolean ResLoad, boolean isLoadMore) {
        // Builds a PRO_STOCK query for the stored mall. The page size and page number are sent as
        // strings, and over_time is the current date from DataUtils.
        final GysInfoBean queryInfoBean = new GysInfoBean();
        queryInfoBean.oper = "PRO_STOCK";
        queryInfoBean.mall_id = SPUtils.getString("mall_id", "");
        queryInfoBean.search_str = Search_Str;
        queryInfoBean.cls_id = Cls_Id;
        queryInfoBean.page_size = Page_Size;
        queryInfoBean.now_page = Page_No;
        queryInfoBean.start_time = "1800-06-06";
        queryInfoBean.over_time = "" + DataUtils.getCurrentDate();
        // mh_yn follows the flag directly: true gives "Y", false gives "N".
        if (mh_yn) {
            queryInfoBean.mh_yn = "Y";
        } else {
            queryInfoBean.mh_yn = "N";
        }
        // zc_yn is the opposite of the flag. With the fzc box checked (zc_yn true) the request
        // carries "N", and unchecked it carries "Y".
        if (zc_yn) {
            queryInfoBean.zc_yn = "N";
        } else {
            queryInfoBean.zc_yn = "Y";
        }
        final Gson gson = new Gson();

        String uySubmit = BaseApp.setPost(gson.toJson(queryInfoBean), HttpUrlApi.Get_Pro_Info);
        String user_ip = SPUtils.getString("user_ip", "");
        RetrofitUtils.setPost(HttpUrlApi.httpl + user_ip + HttpUrlApi.dk1800 + HttpUrlApi.bykSellQueryApi, uySubmit, this, ResLoad, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String data) {
                // The parsed response is also kept in the kcQueryBodyBean field.
                kcQueryBodyBean = gson.fromJson(data, KcQueryBodyBean.class);
                if (kcQueryBodyBean.data.size() > 0) {
                    dataAdapter(kcQueryBodyBean, isLoadMore);
                    if (isLoadMore) {
                        // tp, the total page count, is read from the first row and must be a
                        // numeric string. For example, if tp is "3" and no_page is 3 or 4, no_page
                        // is set to 3 and load-more is closed with no more data.
                        int tp = Integer.parseInt(kcQueryBodyBean.data.get(0).tp);
                        if (no_page >= tp) {
                            no_page = tp;
                            refuts.finishLoadMoreWithNoMoreData();
                        }
                    }
                } else {
                    // An empty page during load-more only ends load-more. An empty first page
                    // swaps in a fresh adapter that shows an empty view. That new adapter has no
                    // click listeners until dataAdapter runs again.
                    if (isLoadMore) {
                        refuts.finishLoadMoreWithNoMoreData();
                    } else {
                        View view = AdapterCommon.adpnull(Stock_QueryActivity.this, getString(R.string.this_no_gysfl));
                        adapter = new Stock_GoodsList_ListAdapter(Stock_QueryActivity.this);
                        rcFlDetialList.setAdapter(adapter);
                        adapter.setEmptyView(view);
                    }
                }
            }

            @Override
            public void Error(String data) {
                // Undoes the increment from onLoadMore so the next pull asks for the same page
                // again.
                if (isLoadMore) no_page--;
                showTostView(data);
            }

            @Override
            public void ErrorNoNetWork(String data) {
                if (isLoadMore) no_page--;
                showTostView(data);
            }
        });
    }

    /*************************************************************************
     *  <b>scope：</b> 分类数据
     *************************************************************************/
    private void inClassData(ClsBodyBean clsBodyBean) {
        // Rebuilding the tree resets the selected category to the root id "00". The pending page
        // and search text are not changed here.
        cls_id = "00";
        nodes = new ArrayList<>();
        firstClass.clear();
        twoClass.clear();
        threeClass.clear();

        // The synthetic root is added first, so the tree always has at least one top-level node.
        // Its id "00" matches the default cls_id.
        ClsDataBean bean = new ClsDataBean("00", "全部分类", "00", "全部门店");
        firstClass.add(bean);

        //分3类
        if (clsBodyBean != null) {
            if (clsBodyBean.data.size() > 0) {
                for (int i = 0; i < clsBodyBean.data.size(); i++) {
                    // Levels are chosen by cls_id length alone: 4 characters is level one, 6 is
                    // level two, 8 is level three. Entries of any other length are dropped.
                    if (clsBodyBean.data.get(i).cls_id.length() == 4) {
                        ClsDataBean firstBean = new ClsDataBean(clsBodyBean.data.get(i).cls_id, clsBodyBean.data.get(i).cls_name, clsBodyBean.data.get(i).p_cls_id, clsBodyBean.data.get(i).s_cls_name);
                        firstClass.add(firstBean);
                    } else if (clsBodyBean.data.get(i).cls_id.length() == 6) {
                        ClsDataBean twoBean = new ClsDataBean(clsBodyBean.data.get(i).cls_id, clsBodyBean.data.get(i).cls_name, clsBodyBean.data.get(i).p_cls_id, clsBodyBean.data.get(i).s_cls_name);
                        twoClass.add(twoBean);
                    } else if (clsBodyBean.data.get(i).cls_id.length() == 8) {
                        ClsDataBean threeBean = new ClsDataBean(clsBodyBean.data.get(i).cls_id, clsBodyBean.data.get(i).cls_name, clsBodyBean.data.get(i).p_cls_id, clsBodyBean.data.get(i).s_cls_name);
                        threeClass.add(threeBean);
                    }
                }
            }
        }

        // Children are attached by matching each child's p_cls_id to a parent's cls_id. For
        // example, an entry "010101" with p_cls_id "0101" goes under the level-one node "0101".
        // Level two becomes a Dir node and level three a File node. A child whose parent id
        // matches nothing does not appear.
        if (firstClass.size() > 0) {
            for (int i = 0; i < firstClass.size(); i++) {
                Dir dir = new Dir("" + firstClass.get(i).cls_name, firstClass.get(i).cls_id);
                TreeNode<Dir> firstChild = new TreeNode<>(dir);
                if (twoClass.size() > 0) {
                    for (int j = 0; j < twoClass.size(); j++) {
                        if (firstClass.get(i).cls_id.equals(twoClass.get(j).p_cls_id)) {
                            Dir dir1 = new Dir("" + twoClass.get(j).cls_name, twoClass.get(j).cls_id);
                            TreeNode<Dir> twoChild = new TreeNode<>(dir1);
                            if (threeClass.size() > 0) {
                                for (int g = 0; g < threeClass.size(); g++) {
                                    if (twoClass.get(j).cls_id.equals(threeClass.get(g).p_cls_id)) {
                                        File file = new File("" + threeClass.get(g).cls_name, threeClass.get(g).cls_id);
                                        twoChild.addChild(new TreeNode<>(file));
                                    }
                                }
                            }
                            firstChild.addChild(twoChild);
                        }
                    }
                }
                nodes.add(firstChild);
            }
        }
        // Index 0 always exists because the root bean is added before any server entries.
        nodes.get(0).setSel(true);//默认全部分类选中

        rcTreeList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Both binders are given so the adapter can render File leaves and Dir branches.
        treeViewAdapter = new TreeViewAdapter(nodes, Arrays.asList(new TreeViewBinder[]{new FileNodeBinder(), new DirectoryNodeBinder()}));
        treeViewAdapter.setOnTreeNodeListener(new TreeViewAdapter.OnTreeNodeListener() {
            @Override
            public boolean onClick(TreeNode node, RecyclerView.ViewHolder holder, String dirName, String cls_id) {
                // A node the adapter does not report as a leaf is handled exactly like a toggle.
                // Otherwise its cls_id becomes the filter, and the query restarts at page 1.
                if (!node.isLeaf()) {
                    onToggle(node.isExpand(), holder, dirName, cls_id);
                } else {
                    Stock_QueryActivity.this.cls_id = cls_id;
                    no_page = HttpUrlApi.No_Page;

                    cls_name = dirName;
                    // Selection is matched by display name, not by cls_id. If a top-level name
                    // matches, that node is selected and everything below it is cleared.
                    // Otherwise, under each other top-level node, second-level names are compared
                    // and all third-level nodes are cleared.
                    for (int i = 0; i < nodes.size(); i++) {
                        TreeNode oneNode = nodes.get(i);
                        Dir oneName = (Dir) oneNode.getContent();
                        if (oneName.dirName.equals(dirName)) {
                            oneNode.setSel(true);
                            //清除下级选中
                            if (oneNode.getChildList().size() > 0) {
                                for (int j = 0; j < oneNode.getChildList().size(); j++) {
                                    TreeNode twoNode = (TreeNode) oneNode.getChildList().get(j);
                                    twoNode.setSel(false);
                                    if (twoNode.getChildList().size() > 0) {
                                        for (int g = 0; g < twoNode.getChildList().size(); g++) {
                                            ((TreeNode) twoNode.getChildList().get(g)).setSel(false);
                                        }
                                    }
                                }
                            }
                        } else {
                            //第一次遍历是否选中
                            oneNode.setSel(false);
                            if (oneNode.getChildList().size() > 0) {
                                for (int j = 0; j < oneNode.getChildList().size(); j++) {
                                    //第二次遍历是否选中
                                    TreeNode twoNode = (TreeNode) oneNode.getChildList().get(j);
                                    Dir twoName = (Dir) twoNode.getContent();
                                    if (twoName.dirName.equals(dirName)) {
                                        twoNode.setSel(true);
                                    } else {
                                        twoNode.setSel(false);
                                    }
                                    //第三级全部取消选中
                                    if (twoNode.getChildList().size() > 0) {
                                        for (int g = 0; g < twoNode.getChildList().size(); g++) {
                                            ((TreeNode) twoNode.getChildList().get(g)).setSel(false);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // The search text is cleared so the new category is listed without an old
                    // search term. The empty-field watcher set in getViewsClick also reacts to
                    // this change.
                    edPm.setText("");
                    postData(0, true, false);
                    treeViewAdapter.notifyDataSetChanged();
                }
                return false;
            }

            @Override
            public void onToggle(boolean isExpand, RecyclerView.ViewHolder holder, String dirName, String cls_id) {

                // Uses the same name-based marking as the leaf branch of onClick. The only
                // difference is that the tree is redrawn before the search field is cleared and
                // the query is sent.
                Stock_QueryActivity.this.cls_id = cls_id;
                no_page = HttpUrlApi.No_Page;

                cls_name = dirName;
                for (int i = 0; i < nodes.size(); i++) {
                    TreeNode oneNode = nodes.get(i);
                    Dir oneName = (Dir) oneNode.getContent();
                    if (oneName.dirName.equals(dirName)) {
                        oneNode.setSel(true);
                        //清除下级选中
                        if (oneNode.getChildList().size() > 0) {
                            for (int j = 0; j < oneNode.getChildList().size(); j++) {
                                TreeNode twoNode = (TreeNode) oneNode.getChildList().get(j);
                                twoNode.setSel(false);
                                if (twoNode.getChildList().size() > 0) {
                                    for (int g = 0; g < twoNode.getChildList().size(); g++) {
                                        ((TreeNode) twoNode.getChildList().get(g)).setSel(false);
                                    }
                                }
                            }
                        }
                    } else {
                        //第一次遍历是否选中
                        oneNode.setSel(false);
                        if (oneNode.getChildList().size() > 0) {
                            for (int j = 0; j < oneNode.getChildList().size(); j++) {
                                //第二次遍历是否选中
                                TreeNode twoNode = (TreeNode) oneNode.getChildList().get(j);
                                Dir twoName = (Dir) twoNode.getContent();
                                if (twoName.dirName.equals(dirName)) {
                                    twoNode.setSel(true);
                                } else {
                                    twoNode.setSel(false);
                                }
                                //第三级全部取消选中
                                if (twoNode.getChildList().size() > 0) {
                                    for (int g = 0; g < twoNode.getChildList().size(); g++) {
                                        ((TreeNode) twoNode.getChildList().get(g)).setSel(false);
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
            public void onSelDer(boolean isSelor, String DirName, String cls_Id) {

                // Selecting a directory marks nodes with the same name-based pass as onToggle,
                // then queries the new category. Here no_page is left as it is.
                Stock_QueryActivity.this.cls_id = cls_Id;

                cls_name = DirName;

                for (int i = 0; i < nodes.size(); i++) {
                    TreeNode oneNode = nodes.get(i);
                    Dir oneName = (Dir) oneNode.getContent();
                    if (oneName.dirName.equals(DirName)) {
                        oneNode.setSel(true);
                        //清除下级选中
                        if (oneNode.getChildList().size() > 0) {
                            for (int j = 0; j < oneNode.getChildList().size(); j++) {
                                TreeNode twoNode = (TreeNode) oneNode.getChildList().get(j);
                                twoNode.setSel(false);
                                if (twoNode.getChildList().size() > 0) {
                                    for (int g = 0; g < twoNode.getChildList().size(); g++) {
                                        ((TreeNode) twoNode.getChildList().get(g)).setSel(false);
                                    }
                                }
                            }
                        }
                    } else {
                        //第一次遍历是否选中
                        oneNode.setSel(false);
                        if (oneNode.getChildList().size() > 0) {
                            for (int j = 0; j < oneNode.getChildList().size(); j++) {
                                //第二次遍历是否选中
                                TreeNode twoNode = (TreeNode) oneNode.getChildList().get(j);
                                Dir twoName = (Dir) twoNode.getContent();
                                if (twoName.dirName.equals(DirName)) {
                                    twoNode.setSel(true);
                                } else {
                                    twoNode.setSel(false);
                                }
                                //第三级全部取消选中
                                if (twoNode.getChildList().size() > 0) {
                                    for (int g = 0; g < twoNode.getChildList().size(); g++) {
                                        ((TreeNode) twoNode.getChildList().get(g)).setSel(false);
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
            public void onSelFile(boolean isSelor, String FileName, String cls_Id) {

                // Selecting a file clears all first- and second-level marks. It then marks the
                // third-level nodes whose fileName equals FileName and queries with the file's
                // cls_id.
                Stock_QueryActivity.this.cls_id = cls_Id;
                cls_name = FileName;

                for (int i = 0; i < nodes.size(); i++) {
                    TreeNode oneNode = nodes.get(i);
                    oneNode.setSel(false);
                    for (int j = 0; j < oneNode.getChildList().size(); j++) {
                        //第二次遍历是否选中
                        TreeNode twoNode = (TreeNode) oneNode.getChildList().get(j);
                        twoNode.setSel(false);
                        for (int g = 0; g < twoNode.getChildList().size(); g++) {
                            //第三次遍历是否选中
                            TreeNode threeNode = (TreeNode) twoNode.getChildList().get(g);
                            File threeName = (File) threeNode.getContent();
                            if (threeName.fileName.equals(FileName)) {
                                threeNode.setSel(true);
                            } else {
                                threeNode.setSel(false);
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

    /***********************************************************************
     * Describe：商品查询的数据
     ***********************************************************************/
    private void dataAdapter(KcQueryBodyBean bean, boolean isLoadMore) {
        // Load-more appends the new page to the rows already shown. Any other load replaces them
        // with the response's list.
        if (isLoadMore) {
            for (int i = 0; i < bean.data.size(); i++) {
                rightdataBean.add(bean.data.get(i));
            }
        } else {
            rightdataBean = new ArrayList<>();
            rightdataBean = bean.data;
        }
        // The adapter is given rightdataBean itself, so later in-place edits to that list show up
        // after notifyDataSetChanged.
        adapter.setNewData(rightdataBean);
        adapter.notifyDataSetChanged();


        if (bean.data.size() > 0) {
            // The footer shows count, stock and total_in_money from the first entry of bean.total,
            // with the money passed through DoubleSel.bolTwo. It is only updated when the page has
            // rows.
            txButomTx.setText(Html.fromHtml("共" + "  <" + "font color='#242424'" + "><b>" + bean.total.get(0).count + "</b></font>" + " " + " 条" + " " + " 总库存" + " " + " <font color='#2E74EE'><b>" + bean.total.get(0).stock + "</b></font> " + "库存总额" + " <font color='#D51B1B'><b>" +
                    "" + DoubleSel.bolTwo(bean.total.get(0).total_in_money) + "</b></font>"));
        }

        // Both click listeners are attached again on every load. Each one reads the row from the
        // adapter's current data at the clicked position.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                final KcQueryBodyBean.DataBean dataBean = (KcQueryBodyBean.DataBean) adapter.getData().get(position);
                switch (view.getId()) {
                    // The adjust button opens GoodsStockTzActivity with the row's id, name, stock
                    // limits, stock and units as strings. It uses request code KCTZ9001 so
                    // onActivityResult can refresh the row.
                    case R.id.tx_tiaozeng:
                        Bundle bundle = new Bundle();
                        bundle.putString("pro_id", "" + dataBean.pro_id);
                        bundle.putString("pro_name", "" + dataBean.pro_name);
                        bundle.putString("max_stock", "" + dataBean.max_stock);
                        bundle.putString("low_stock", "" + dataBean.low_stock);
                        bundle.putString("stock", "" + dataBean.stock);
                        bundle.putString("pro_unit", "" + dataBean.pro_unit);
                        bundle.putString("unit", "" + dataBean.unit);
                        readyGoForResult(GoodsStockTzActivity.class, BaseRequestCode.KCTZ9001, bundle);
                        break;
                }
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the row itself opens GoodsOrderListActivity with the same bundle, and no
                // result is expected.
                final KcQueryBodyBean.DataBean dataBean = (KcQueryBodyBean.DataBean) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("pro_id", "" + dataBean.pro_id);
                bundle.putString("pro_name", "" + dataBean.pro_name);
                bundle.putString("max_stock", "" + dataBean.max_stock);
                bundle.putString("low_stock", "" + dataBean.low_stock);
                bundle.putString("stock", "" + dataBean.stock);
                bundle.putString("pro_unit", "" + dataBean.pro_unit);
                bundle.putString("unit", "" + dataBean.unit);
                startAcitvity(GoodsOrderListActivity.class, bundle);
            }
        });
    }

    /***********************************************************************
     * Describe：筛选的布局
     ***********************************************************************/
    private void queryConDloag() {
        // A new dialog view is inflated each time the filter button is pressed.
        contentView = LayoutInflater.from(this).inflate(R.layout.dloag_item_querysel, null, false);
        ImageView img_finishDloag = contentView.findViewById(R.id.img_finishDloag);

        CheckBox mhCheck = contentView.findViewById(R.id.tx_mhcx);
        CheckBox fzcCheck = contentView.findViewById(R.id.tx_fzc);

        dialog = showDolag(this, contentView);

        // The boxes are set from the current flags before their listeners are attached, so this
        // setup does not send a query.
        mhCheck.setChecked(ck_mh);
        fzcCheck.setChecked(ck_fzc);

        // Each toggle stores the flag, goes back to page 1 and queries at once while the dialog
        // stays open.
        mhCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ck_mh = isChecked;
                no_page = HttpUrlApi.No_Page;
                postData(0, true, false);
            }
        });

        fzcCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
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
                // The close icon dismisses the dialog and drops the reference.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                    dialog = null;
                }
            }
        });
    }

    @OnClick({R.id.img_finish, R.id.img_sm, R.id.tx_ss, R.id.tx_saixuan})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_finish:
                finish();
                break;
            case R.id.img_sm:
                // Scanning needs both camera and storage read permission. The scanner starts from
                // onRequestPermissionsResult once both are granted.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE},
                        BaseRequestCode.hwsmCode);
                break;
            case R.id.tx_ss:
                // The search button restarts at page 1 with whatever is in the search field.
                // Camera and broadcast scans also go through this path via performClick.
                no_page = HttpUrlApi.No_Page;
                postData(0, true, false);
                break;
            case R.id.tx_saixuan:
                queryConDloag();
                break;
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // grantResults follows the order of the request, so index 0 is the camera and index 1 is
        // storage. Both must be granted, and the result count must equal PERMISSIONS_LENGTH.
        if (requestCode == BaseRequestCode.hwsmCode && grantResults.length == BaseRequestCode.PERMISSIONS_LENGTH) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                // Opens the HMS scanner for QR, DataMatrix and the listed 1D formats. The result
                // comes back to onActivityResult under hwsmCode9001.
                ScanUtil.startScan(this, BaseRequestCode.hwsmCode9001,
                        new HmsScanAnalyzerOptions.Creator()
                                .setHmsScanTypes(HmsScan.QRCODE_SCAN_TYPE, HmsScan.DATAMATRIX_SCAN_TYPE, HmsScan.CODE128_SCAN_TYPE, HmsScan.CODE39_SCAN_TYPE, HmsScan.CODE93_SCAN_TYPE,
                                        HmsScan.CODABAR_SCAN_TYPE, HmsScan.EAN13_SCAN_TYPE, HmsScan.EAN8_SCAN_TYPE)
                                .create());
            }
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // This branch runs on the returned result code, not the request code. It reads pro_id from
        // data to re-fetch that product.
        if (resultCode == BaseRequestCode.KCTZ9001) {
            String pro_id = data.getStringExtra("pro_id");
            // Searches by the returned pro_id within the current category and page. postDataInfo
            // then only replaces matching rows and never resets the list.
            postDataInfo(ck_mh, ck_fzc, "" + pro_id, cls_id, "" + page_size, "" + no_page, true, false);
        }

        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 0) {
                if (null != uploadFile) {
                    Uri result = data == null || resultCode != Activity.RESULT_OK ? null : data.getData();
                    uploadFile.onReceiveValue(result);
                    uploadFile = null;
                }
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            if (null != uploadFile) {
                uploadFile.onReceiveValue(null);
                uploadFile = null;
            }
        }

        //处理扫描结果（在界面的onActivityResult方法中）
        if (resultCode == Activity.RESULT_OK && data != null && requestCode == BaseRequestCode.hwsmCode9001) {
            // The decoded text goes into the search field and a search click is simulated. The
            // query restarts at page 1 with the scanned value.
            HmsScan hmsScan = data.getParcelableExtra("SCAN_RESULT");
            if (hmsScan != null) {
                // 展示解码结果
                edPm.setText("" + hmsScan.getOriginalValue());
                txSs.performClick();
            }
        }
    }

    private ScanCodeBroadcastReceiver setOnReceive;

    //广播模块初始化扫码结果
    private void initBroadcastReceiver() {
        // Listens for three scanner broadcast actions. Each code received arrives in
        // notifynThread.
        setOnReceive = new ScanCodeBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        //扫描结果action
        intentFilter.addAction("com.android.scancontext");
        intentFilter.addAction("android.intent.action.SCANRESULT");
        intentFilter.addAction("com.sunmi.scanner.ACTION_DATA_CODE_RECEIVED");
        registerReceiver(setOnReceive, intentFilter);
        // The callback is set after registration. A broadcast that arrives in between would find
        // no listener on the receiver.
        setOnReceive.setOnReceive(this);
    }

    @Override
    public void notifynThread(String data) {
        // Handles a hardware scan the same way as a camera scan: fill the search field, then
        // simulate the search button.
        edPm.setText("" + data);
        txSs.performClick();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initBroadcastReceiver, which getData triggers.
        unregisterReceiver(setOnReceive);
    }

    /***********************************************************************
     * Describe：请求相对应的数据
     ***********************************************************************/
    private void postDataInfo(boolean mh_yn, boolean zc_yn, String Search_Str, String Cls_Id, String Page_Size, String Page_No, boolean ResLoad, boolean isLoadMore) {
        // Builds the same PRO_STOCK request as postClsDataInfo. The difference is in the success
        // handling: it updates existing rows instead of loading a page.
        final GysInfoBean queryInfoBean = new GysInfoBean();
        queryInfoBean.oper = "PRO_STOCK";
        queryInfoBean.mall_id = SPUtils.getString("mall_id", "");
        queryInfoBean.search_str = Search_Str;
        queryInfoBean.cls_id = Cls_Id;
        queryInfoBean.page_size = Page_Size;
        queryInfoBean.now_page = Page_No;
        queryInfoBean.start_time = "1800-06-06";
        queryInfoBean.over_time = "" + DataUtils.getCurrentDate();
        if (mh_yn) {
            queryInfoBean.mh_yn = "Y";
        } else {
            queryInfoBean.mh_yn = "N";
        }
        if (zc_yn) {
            queryInfoBean.zc_yn = "N";
        } else {
            queryInfoBean.zc_yn = "Y";
        }
        final Gson gson = new Gson();

        String uySubmit = BaseApp.setPost(gson.toJson(queryInfoBean), HttpUrlApi.Get_Pro_Info);
        String user_ip = SPUtils.getString("user_ip", "");
        RetrofitUtils.setPost(HttpUrlApi.httpl + user_ip + HttpUrlApi.dk1800 + HttpUrlApi.bykSellQueryApi, uySubmit, this, ResLoad, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String data) {
                // Only the first returned row is used. Every shown row with the same pro_id is
                // replaced by it. If nothing is shown, or the response is empty, the list stays as
                // it is.
                KcQueryBodyBean resbean = gson.fromJson(data, KcQueryBodyBean.class);
                if (resbean.data.size() > 0) {
                    KcQueryBodyBean.DataBean bean = resbean.data.get(0);
                    if (rightdataBean.size() > 0) {
                        for (int i = 0; i < rightdataBean.size(); i++) {
                            if (bean.pro_id.equals(rightdataBean.get(i).pro_id)) {
                                rightdataBean.set(i, bean);
                            }
                        }
                        // 调整后的库存显示出来
                        adapter.notifyDataSetChanged();
                    }

                }
            }

            @Override
            public void Error(String data) {
                showTostView(data);
            }

            @Override
            public void ErrorNoNetWork(String data) {
                showTostView(data);
            }
        });
    }

    @Override
    public boolean isBaseOnWidth() {
        // Both values are read by BaseActivity and take effect there.
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }
}
