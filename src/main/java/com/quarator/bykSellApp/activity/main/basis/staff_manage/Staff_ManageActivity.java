/*
 * Shows a paged staff list beside a three-level category tree, and lets the user search, filter
 * and scan codes into the search box. A tapped staff member is either opened for editing or
 * returned to the caller as the pick. Categories and users both come from the same query endpoint
 * through RetrofitUtils; the oper field ("ALL" or "USER_LIST") tells the requests apart. The
 * fields cls_id, no_page, ck_mh and ck_fzc hold the current query: the tree, search, filter and
 * refresh handlers change them and then call postData, which reads them all. Leaf and toggle
 * clicks in the tree, refresh, search, filter toggles and scan results restart paging at
 * HttpUrlApi.No_Page, while load-more advances it and rolls it back on failure. The scan broadcast
 * receiver is registered in getData and unregistered in onDestroy.
 */
package com.quarator.bykSellApp.activity.main.basis.staff_manage;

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
import com.quarator.bykSellApp.activity.main.basis.staffAuth.StaffAuthActivity;
import com.quarator.bykSellApp.activity.main.basis.staff_manage.adapter.Staff_RightAdapter;
import com.quarator.bykSellApp.base.BaseActivity;
import com.quarator.bykSellApp.base.BaseApp;
import com.quarator.bykSellApp.base.BaseRequestCode;
import com.quarator.bykSellApp.bean.bodyBean.ClsBodyBean;
import com.quarator.bykSellApp.bean.bodyBean.EmployBodyBean;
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
 * Implements OnReceiveCode so that codes from the scan broadcast receiver arrive in notifynThread
 * and are run as searches.
 */
public class Staff_ManageActivity extends BaseActivity implements ScanCodeBroadcastReceiver.OnReceiveCode {

    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.tx_bjfl)
    TextView txBjfl;
    @BindView(R.id.img_sm)
    ImageView imgSm;
    @BindView(R.id.ed_pm)
    EditText edPm;
    @BindView(R.id.tx_ss)
    TextView txSs;
    @BindView(R.id.tx_addData)
    TextView txAddData;
    @BindView(R.id.rc_flDetial_list)
    RecyclerView rcFlDetialList;
    @BindView(R.id.tx_butomTx)
    TextView txButomTx;
    @BindView(R.id.refuts)
    SmartRefreshLayout refuts;
    @BindView(R.id.tx_title)
    TextView tx_title;
    @BindView(R.id.tx_saixuan)
    ImageView txSaixuan;
    @BindView(R.id.rc_tree_list)
    RecyclerView rcTreeList;

    //分类
    List<ClsDataBean> firstClass = new ArrayList<ClsDataBean>() {
    };
    /**
     * Together with firstClass, these buckets hold category records sorted by cls_id length in
     * inClassData; all three are cleared at each rebuild, so repeated loads don't duplicate
     * entries.
     */
    List<ClsDataBean> twoClass = new ArrayList<ClsDataBean>() {
    };
    List<ClsDataBean> threeClass = new ArrayList<ClsDataBean>() {
    };

    //页码
    int page_size = HttpUrlApi.Page_Size;
    /**
     * Current page, starting at HttpUrlApi.No_Page. Load-more increments it, a changed query
     * resets it, a failed load-more decrements it, and it is clamped to the total page count
     * reported by the server.
     */
    int no_page = HttpUrlApi.No_Page;

    //信息
    boolean ck_mh = true;
    /**
     * Filter flags edited in the query dialog; postClsDataInfo turns them into the mh_yn and zc_yn
     * request fields on each user query.
     */
    boolean ck_fzc = false;
    private TreeViewAdapter treeViewAdapter;
    private View contentView;
    private Dialog dialog;
    /**
     * Category used for user queries and pre-filled when adding a staff member; "00" is the
     * synthetic all-categories root. The tree handlers match cls_name against node names to set
     * highlights.
     */
    private String cls_id = "00";
    private String cls_name = "全部分类";
    private EmployBodyBean employBodyBean;
    /**
     * List backing the staff adapter: appended to on load-more, replaced on a fresh query, and
     * pruned in onActivityResult after a delete.
     */
    private List<EmployBodyBean.DataBean> rightdataBean = new ArrayList<>();
    private Staff_RightAdapter adapter;
    /**
     * Set once in getData from the "selUser" extra and passed to every Staff_RightAdapter created
     * here.
     */
    private int selOrUpData = 0;//0为修改，1为单选

    @Override
    protected int getLayoutId() {
        return R.layout.activity_staff__manage;
    }

    /**
     * Sets up the staff list and the mode, registers the scan receiver, then asks for the whole
     * category tree and the first page of users, both with the loading indicator shown.
     */
    @Override
    protected void getData() {
        rcFlDetialList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        // A non-empty "selUser" extra switches to pick mode (1) and doubles as the screen title;
        // an absent or empty extra keeps edit mode (0).
        String selUser = getIntent().getStringExtra("selUser");
        if (!TextUtils.isEmpty(selUser)) {
            selOrUpData = 1;
            tx_title.setText(selUser);
        } else {
            selOrUpData = 0;
        }

        // The adapter is given the mode; dataAdapter also reads selOrUpData to decide what a tap
        // on tx_updata does.
        adapter = new Staff_RightAdapter(this, selOrUpData);
        rcFlDetialList.setAdapter(adapter);

        //扫码广播接收
        initBroadcastReceiver();

        // Categories are requested from root "00", and the users request replaces the list rather
        // than appending (isResLoad false).
        postGysClassInfo(cls_id, true);
        postData(0, true, false);
    }

    @Override
    protected void getViewsClick() {

        // Load-more has to be triggered by a pull; reaching the end of the list does not start it
        // automatically.
        refuts.setEnableLoadMore(true);
        refuts.setEnableAutoLoadMore(false);
        refuts.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {       //上拉加载
                // The page is advanced before the request. If the request fails, the error
                // handlers in postClsDataInfo subtract one again, so the next pull retries the
                // same page. finishLoadMore runs at once and does not wait for the response.
                no_page = no_page + 1;
                postData(0, false, true);
                refuts.finishLoadMore(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {        //下拉刷新
                // Refresh returns to the starting page of the root category, reloads both users
                // and the category tree, and clears any earlier no-more-data state so that
                // load-more works again.
                no_page = HttpUrlApi.No_Page;
                cls_id = "00";
                cls_name = "全部分类";
                postData(0, false, false);
                postGysClassInfo("00", true);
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
                // Clearing the search box refetches with an empty search string, starting again
                // from page 1.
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
     * Only type 0 sends a request; any other type does nothing. Search text, category, filters and
     * paging are read at call time, so callers must update those fields first.
     */
    private void postData(int type, boolean isShow, boolean isResLoad) {
        if (type == 0) {
            postClsDataInfo(ck_mh, ck_fzc, "" + edPm.getText().toString(), cls_id, page_size + "", no_page + "", isShow, isResLoad);
        }
    }

    /***
     * 获取所有分类信息
     * @param clsId
     */
    private void postGysClassInfo(String clsId, boolean isShow) {
        // The JSON body is wrapped by BaseApp.setPost with the Get_User_Cls_Info method id. The
        // endpoint is built from the saved "user_ip" placed between fixed host, port and path
        // constants.
        GysInfoBean gysInfoBean = new GysInfoBean();
        gysInfoBean.oper = "ALL";                            //区别  ALL 查询所有的分类信息 USER_LIST 查询所有用户信息
        gysInfoBean.mall_id = SPUtils.getString("mall_id", "");
        gysInfoBean.cls_id = clsId;

        Gson gosn = new Gson();
        String strGoods = gosn.toJson(gysInfoBean);
        String body = BaseApp.setPost(strGoods, HttpUrlApi.Get_User_Cls_Info);
        String ipadr = SPUtils.getString("user_ip", "");
        RetrofitUtils.setPost(HttpUrlApi.httpl + ipadr+HttpUrlApi.dk1800 + HttpUrlApi.bykSellQueryApi,
                body, Staff_ManageActivity.this, isShow, new RetrofitUtils.onSussceeOrError() {
                    @Override
                    public void Success(String result) {
                        ClsBodyBean clsBodyBean = gosn.fromJson(result, ClsBodyBean.class);
                        // An empty category list leaves the existing tree as it is instead of
                        // clearing it.
                        if (clsBodyBean.data.size() > 0) {
                            inClassData(clsBodyBean);
                        }
                    }

                    @Override
                    public void Error(String erresult) {
                        showTostView(erresult);
                    }

                    @Override
                    public void ErrorNoNetWork(String nowork) {
                        showTostView(nowork);
                    }
                });
    }

    /***
     * 查询用户信息
     * @param mh_yn
     * @param zc_yn
     * @param search_str
     * @param cls_id
     */
    private void postClsDataInfo(boolean mh_yn, boolean zc_yn, String search_str, String cls_id,
                                 String page_size, String now_pade, boolean isShow, boolean isResLoad) {
        // Page size and page number are passed as strings because they go into string fields of
        // the JSON body.
        GysInfoBean gysInfoBean = new GysInfoBean();
        gysInfoBean.oper = "USER_LIST";                            //区别  ALL 查询所有的分类信息 USER_LIST 查询所有用户信息
        gysInfoBean.mall_id = SPUtils.getString("mall_id", "");
        gysInfoBean.search_str = search_str;
        gysInfoBean.cls_id = cls_id;
        gysInfoBean.page_size = page_size;
        gysInfoBean.now_page = now_pade;

        // mh_yn follows ck_mh directly. zc_yn is inverted: with ck_fzc true (tx_fzc checked) the
        // request carries zc_yn "N", and with it unchecked it carries "Y".
        if (mh_yn) {
            gysInfoBean.mh_yn = "Y";
        } else {
            gysInfoBean.mh_yn = "N";
        }
        if (zc_yn) {
            gysInfoBean.zc_yn = "N";
        } else {
            gysInfoBean.zc_yn = "Y";
        }

        Gson gosn = new Gson();
        String strGoods = gosn.toJson(gysInfoBean);
        String body = BaseApp.setPost(strGoods, HttpUrlApi.Get_User_Info);
        String ipadr = SPUtils.getString("user_ip", "");
        RetrofitUtils.setPost(HttpUrlApi.httpl + ipadr+HttpUrlApi.dk1800 + HttpUrlApi.bykSellQueryApi,
                body, Staff_ManageActivity.this, isShow, new RetrofitUtils.onSussceeOrError() {
                    @Override
                    public void Success(String result) {
                        employBodyBean = gosn.fromJson(result, EmployBodyBean.class);
                        if (employBodyBean.data.size() > 0) {

                            //是否是总账号
                            String user_id = SPUtils.getString("user_id", "");
                            if (!user_id.equals("1001")) {
                                for (int i = 0; i < employBodyBean.data.size(); i++) {
                                    if (employBodyBean.data.get(i).user_id.equals("1001")) {
                                        employBodyBean.data.remove(i);
                                    }
                                }
                            }

                            dataAdapter(employBodyBean, isResLoad);

                            // tp on the first record is read as the total page count. Example:
                            // no_page 3 with tp "3" keeps no_page at 3 and marks the footer as
                            // having no more data; no_page 2 with tp "3" leaves load-more enabled.
                            if (isResLoad) {//加载更多判断
                                int tp = Integer.parseInt(employBodyBean.data.get(0).tp);
                                if (no_page >= tp) {
                                    no_page = tp;
                                    refuts.finishLoadMoreWithNoMoreData();
                                }
                            }
                        } else {//无数据
                            // An empty page during load-more only ends paging. An empty result for
                            // a fresh query installs a new adapter showing the this_no_gysfl empty
                            // view; the field now points to it, so a later dataAdapter call
                            // attaches its listener there.
                            if (isResLoad) {
                                refuts.finishLoadMoreWithNoMoreData();
                            } else {
                                View hView = AdapterCommon.adpnull(Staff_ManageActivity.this, getString(R.string.this_no_gysfl));
                                adapter = new Staff_RightAdapter(Staff_ManageActivity.this, selOrUpData);
                                rcFlDetialList.setAdapter(adapter);
                                adapter.setEmptyView(hView);
                            }
                        }
                    }

                    @Override
                    public void Error(String erresult) {
                        // Undoes the increment from onLoadMore so that the failed page is
                        // requested again on the next pull.
                        if (isResLoad) {
                            no_page = no_page - 1;
                        }
                        showTostView(erresult);
                    }

                    @Override
                    public void ErrorNoNetWork(String nowork) {
                        if (isResLoad) {
                            no_page = no_page - 1;
                        }
                        showTostView(nowork);
                    }
                });
    }

    /***
     * 分类信息获取组装
     * @param clsBodyBean
     */
    private void inClassData(ClsBodyBean clsBodyBean) {
        // Rebuilding the tree resets the current category to "00". On a pull-to-refresh the user
        // list is requested with "00" as well.
        cls_id = "00";
        // nodes is rebuilt from scratch. The synthetic root "00" is added first, so nodes.get(0)
        // below exists even when no server record fits a level.
        nodes = new ArrayList<>();
        firstClass.clear();
        twoClass.clear();
        threeClass.clear();
        ClsDataBean clsDataBean = new ClsDataBean("00", "全部分类", "00", "全部门店");
        firstClass.add(clsDataBean);
        if (clsBodyBean != null) {
            if (clsBodyBean.data.size() > 0) {
                for (int i = 0; i < clsBodyBean.data.size(); i++) {
                    // The level comes only from cls_id length: 4 characters for top, 6 for second
                    // and 8 for third; ids of any other length are ignored. Example: "0101",
                    // "010101" and "01010101" go into firstClass, twoClass and threeClass.
                    if (clsBodyBean.data.get(i).cls_id.length() == 4) {
                        ClsDataBean clsData = new ClsDataBean(clsBodyBean.data.get(i).cls_id,
                                clsBodyBean.data.get(i).cls_name, clsBodyBean.data.get(i).p_cls_id,
                                clsBodyBean.data.get(i).s_cls_name);
                        firstClass.add(clsData);
                    } else if (clsBodyBean.data.get(i).cls_id.length() == 6) {
                        ClsDataBean clsData = new ClsDataBean(clsBodyBean.data.get(i).cls_id,
                                clsBodyBean.data.get(i).cls_name, clsBodyBean.data.get(i).p_cls_id,
                                clsBodyBean.data.get(i).s_cls_name);
                        twoClass.add(clsData);
                    } else if (clsBodyBean.data.get(i).cls_id.length() == 8) {
                        ClsDataBean clsData = new ClsDataBean(clsBodyBean.data.get(i).cls_id,
                                clsBodyBean.data.get(i).cls_name, clsBodyBean.data.get(i).p_cls_id,
                                clsBodyBean.data.get(i).s_cls_name);
                        threeClass.add(clsData);
                    }
                }
            }
        }

        if (firstClass.size() > 0) {
            for (int i = 0; i < firstClass.size(); i++) {
                // Children are linked by p_cls_id. A second-level entry becomes a Dir under the
                // top entry whose cls_id equals its p_cls_id, and a third-level entry becomes a
                // File leaf under the matching second-level Dir. Example: "010101" with p_cls_id
                // "0101" goes under "0101". An entry whose parent is absent is not shown.
                TreeNode<Dir> dir = new TreeNode<>(new Dir("" + firstClass.get(i).cls_name, firstClass.get(i).cls_id));
                if (twoClass.size() > 0) {
                    for (int j = 0; j < twoClass.size(); j++) {
                        if (firstClass.get(i).cls_id.equals(twoClass.get(j).p_cls_id)) {
                            TreeNode<Dir> dir0 = new TreeNode<>(new Dir("" + twoClass.get(j).cls_name, twoClass.get(j).cls_id));
                            if (threeClass.size() > 0) {
                                for (int k = 0; k < threeClass.size(); k++) {
                                    //三级分类
                                    if (twoClass.get(j).cls_id.equals(threeClass.get(k).p_cls_id)) {
                                        TreeNode<File> file = new TreeNode<>(new File("" + threeClass.get(k).cls_name, threeClass.get(k).cls_id));
                                        dir0.addChild(file);
                                    }
                                }
                            }
                            dir.addChild(dir0);
                        }
                    }
                }
                nodes.add(dir);
            }
        }

        // The synthetic root starts out highlighted, which matches cls_id "00" set above.
        nodes.get(0).setSel(true);
        rcTreeList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // One binder is given for each content type the tree holds: File leaves and Dir nodes.
        treeViewAdapter = new TreeViewAdapter(
                nodes, Arrays.<TreeViewBinder>asList(new FileNodeBinder(), new DirectoryNodeBinder()));
        //点击事件
        treeViewAdapter.setOnTreeNodeListener(new TreeViewAdapter.OnTreeNodeListener() {
            @Override
            public boolean onClick(TreeNode node, RecyclerView.ViewHolder holder, String cls_name,
                                   String cls_id) {
                // Non-leaf clicks go through onToggle; leaf clicks make that node the current
                // category, restart paging and reload users.
                if (!node.isLeaf()) {
                    onToggle(node.isExpand(), holder, cls_name, cls_id);
                } else {
                    //分类选择
                    Staff_ManageActivity.this.cls_id = cls_id;
                    no_page = HttpUrlApi.No_Page;
                    refuts.setNoMoreData(false);
                    Staff_ManageActivity.this.cls_name = cls_name;
                    // Highlights are matched by display name, not id. A top node is highlighted
                    // when its name equals cls_name. A second-level node is highlighted when its
                    // name matches and its parent's name did not. All third-level nodes are
                    // cleared. Two categories sharing a name would both be highlighted.
                    for (int k = 0; k < nodes.size(); k++) {//一级
                        TreeNode dirOne = nodes.get(k);
                        if (((Dir) dirOne.getContent()).dirName.equals(cls_name)) {
                            dirOne.setSel(true);
                            if (dirOne.getChildList().size() > 0) {
                                for (int k0 = 0; k0 < dirOne.getChildList().size(); k0++) {
                                    TreeNode dirTwo = (TreeNode) dirOne.getChildList().get(k0);
                                    dirTwo.setSel(false);
                                    if (dirTwo.getChildList().size() > 0) {
                                        for (int k1 = 0; k1 < dirTwo.getChildList().size(); k1++) {
                                            TreeNode dirThre = (TreeNode) dirTwo.getChildList().get(k1);
                                            dirThre.setSel(false);
                                        }
                                    }
                                }
                            }
                        } else {
                            dirOne.setSel(false);
                            if (dirOne.getChildList().size() > 0) {
                                for (int k0 = 0; k0 < dirOne.getChildList().size(); k0++) {
                                    TreeNode dirTwo = (TreeNode) dirOne.getChildList().get(k0);
                                    if (((Dir) dirTwo.getContent()).dirName.equals(cls_name)) {
                                        dirTwo.setSel(true);
                                        if (dirTwo.getChildList().size() > 0) {
                                            for (int k1 = 0; k1 < dirTwo.getChildList().size(); k1++) {
                                                TreeNode dirThre = (TreeNode) dirTwo.getChildList().get(k1);
                                                dirThre.setSel(false);
                                            }
                                        }
                                    } else {
                                        dirTwo.setSel(false);
                                        if (dirTwo.getChildList().size() > 0) {
                                            for (int k1 = 0; k1 < dirTwo.getChildList().size(); k1++) {
                                                TreeNode dirThre = (TreeNode) dirTwo.getChildList().get(k1);
                                                dirThre.setSel(false);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // The box is cleared so the new category is queried without a search string;
                    // the TextWatcher also reacts to the now-empty box by calling postData.
                    edPm.setText("");
                    postData(0, true, false);
                    treeViewAdapter.notifyDataSetChanged();
                }
                return false;
            }

            @Override
            public void onToggle(boolean toggle, RecyclerView.ViewHolder holder, String cls_name, String cls_id) {
                // Expanding or collapsing a directory also makes it the current category. It
                // restarts paging, applies the same name-based highlight as a leaf click, and
                // reloads users for it.
                Staff_ManageActivity.this.cls_id = cls_id;
                no_page = HttpUrlApi.No_Page;
                refuts.setNoMoreData(false);
                Staff_ManageActivity.this.cls_name = cls_name;
                for (int k = 0; k < nodes.size(); k++) {//一级
                    TreeNode dirOne = nodes.get(k);
                    if (((Dir) dirOne.getContent()).dirName.equals(cls_name)) {
                        dirOne.setSel(true);
                        if (dirOne.getChildList().size() > 0) {
                            for (int k0 = 0; k0 < dirOne.getChildList().size(); k0++) {
                                TreeNode dirTwo = (TreeNode) dirOne.getChildList().get(k0);
                                dirTwo.setSel(false);
                                if (dirTwo.getChildList().size() > 0) {
                                    for (int k1 = 0; k1 < dirTwo.getChildList().size(); k1++) {
                                        ((TreeNode) dirTwo.getChildList().get(k1)).setSel(false);
                                    }
                                }
                            }
                        }
                    } else {
                        dirOne.setSel(false);
                        if (dirOne.getChildList().size() > 0) {
                            for (int k0 = 0; k0 < dirOne.getChildList().size(); k0++) {
                                TreeNode dirTwo = (TreeNode) dirOne.getChildList().get(k0);
                                if (((Dir) dirTwo.getContent()).dirName.equals(cls_name)) {
                                    dirTwo.setSel(true);
                                    if (dirTwo.getChildList().size() > 0) {
                                        for (int k1 = 0; k1 < dirTwo.getChildList().size(); k1++) {
                                            ((TreeNode) dirTwo.getChildList().get(k1)).setSel(false);
                                        }
                                    }
                                } else {
                                    dirTwo.setSel(false);
                                    if (dirTwo.getChildList().size() > 0) {
                                        for (int k1 = 0; k1 < dirTwo.getChildList().size(); k1++) {
                                            ((TreeNode) dirTwo.getChildList().get(k1)).setSel(false);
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
            public void onSelDer(boolean toggle, String cls_name, String cls_id) {
                // Same name-based highlight and reload as onToggle, except that no_page and the
                // no-more-data flag are left unchanged.
                Staff_ManageActivity.this.cls_id = cls_id;
                Staff_ManageActivity.this.cls_name = cls_name;
                for (int k = 0; k < nodes.size(); k++) {//一级
                    TreeNode dirOne = nodes.get(k);
                    if (((Dir) dirOne.getContent()).dirName.equals(cls_name)) {
                        dirOne.setSel(true);
                        if (dirOne.getChildList().size() > 0) {
                            for (int k0 = 0; k0 < dirOne.getChildList().size(); k0++) {
                                TreeNode dirTwo = (TreeNode) dirOne.getChildList().get(k0);
                                dirTwo.setSel(false);
                                if (dirTwo.getChildList().size() > 0) {
                                    for (int k1 = 0; k1 < dirTwo.getChildList().size(); k1++) {
                                        ((TreeNode) dirTwo.getChildList().get(k1)).setSel(false);
                                    }
                                }
                            }
                        }
                    } else {
                        dirOne.setSel(false);
                        if (dirOne.getChildList().size() > 0) {
                            for (int k0 = 0; k0 < dirOne.getChildList().size(); k0++) {
                                TreeNode dirTwo = (TreeNode) dirOne.getChildList().get(k0);
                                if (((Dir) dirTwo.getContent()).dirName.equals(cls_name)) {
                                    dirTwo.setSel(true);
                                    if (dirTwo.getChildList().size() > 0) {
                                        for (int k1 = 0; k1 < dirTwo.getChildList().size(); k1++) {
                                            ((TreeNode) dirTwo.getChildList().get(k1)).setSel(false);
                                        }
                                    }
                                } else {
                                    dirTwo.setSel(false);
                                    if (dirTwo.getChildList().size() > 0) {
                                        for (int k1 = 0; k1 < dirTwo.getChildList().size(); k1++) {
                                            ((TreeNode) dirTwo.getChildList().get(k1)).setSel(false);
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
            public void onSelFile(boolean toggle, String cls_name, String cls_id) {
                // Selecting a third-level File clears every top and second-level highlight and
                // highlights the File whose fileName equals cls_name, again matched by name. The
                // cast to File holds because inClassData puts only File nodes at this depth.
                Staff_ManageActivity.this.cls_id = cls_id;
                no_page = HttpUrlApi.No_Page;
                refuts.setNoMoreData(false);
                Staff_ManageActivity.this.cls_name = cls_name;
                for (int k = 0; k < nodes.size(); k++) {//一级
                    TreeNode dirOne = nodes.get(k);
                    dirOne.setSel(false);
                    for (int k0 = 0; k0 < dirOne.getChildList().size(); k0++) {
                        TreeNode dirTwo = (TreeNode) dirOne.getChildList().get(k0);
                        dirTwo.setSel(false);
                        for (int k1 = 0; k1 < dirTwo.getChildList().size(); k1++) {
                            TreeNode dirThr = (TreeNode) dirTwo.getChildList().get(k1);
                            File file = (File) dirThr.getContent();
                            if (file.fileName.equals(cls_name))
                                dirThr.setSel(true);
                            else
                                dirThr.setSel(false);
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
     * Top-level tree nodes, with index 0 as the synthetic root; replaced wholesale by inClassData
     * and walked by the tree click handlers.
     */
    private List<TreeNode> nodes;

    /**
     * 右侧数据、赋值
     *
     * @param employBodyBean
     * @param isResLoad
     */
    private void dataAdapter(EmployBodyBean employBodyBean, boolean isResLoad) {

        // Load-more appends to the list already shown. A fresh query makes rightdataBean the very
        // list from the parsed response, so later removals in onActivityResult change that same
        // list.
        if (isResLoad) {
            for (int i = 0; i < employBodyBean.data.size(); i++) {
                rightdataBean.add(employBodyBean.data.get(i));
            }
        } else {
            rightdataBean = new ArrayList<>();
            rightdataBean = employBodyBean.data;
        }

        adapter.setNewData(rightdataBean);
        adapter.notifyDataSetChanged();

        //更新员工信息
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                EmployBodyBean.DataBean bean = (EmployBodyBean.DataBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.tx_updata://更新信息
                        // Edit mode opens StaffUpDataActivity for this user with addOrUpData 1;
                        // onActivityResult handles its answer.
                        if (selOrUpData == 0) {
                            Bundle bundle = new Bundle();
                            bundle.putString("userYgId", "" + bean.user_id);
                            bundle.putInt("addOrUpData", 1);
                            readyGoForResult(StaffUpDataActivity.class, BaseRequestCode.YGXG1004, bundle);
                        } else {

                            // Pick mode answers on the intent this activity was started with. "" +
                            // getStringExtra turns a missing "selYg" into "null", which is not
                            // "2", so YGFZ1115 is used. Both branches send the same ygId and
                            // ygName; only the result code differs.
                            Intent intent = getIntent();
                            String selYg = "" + intent.getStringExtra("selYg");

                            if (selYg.equals("2")) {
                                intent.putExtra("ygId", "" + bean.user_id);
                                intent.putExtra("ygName", "" + bean.user_name);
                                setResult(BaseRequestCode.YGFZ1116, intent);
                            } else {
                                intent.putExtra("ygId", "" + bean.user_id);
                                intent.putExtra("ygName", "" + bean.user_name);
                                setResult(BaseRequestCode.YGFZ1115, intent);
                            }
                            finish();
                        }
                        break;
                }
            }
        });
        // Footer shows the current page over tp from the first record, for example "当前页码:2/5页" for
        // page 2 of 5.
        if (employBodyBean.data.size() > 0) {
            txButomTx.setText("当前页码:" + no_page + "/" + employBodyBean.data.get(0).tp + "页");
        }
    }

    /***
     * 查询dloag
     */
    private void queryConDloag() {
        // Builds a new filter dialog on each open; the checkboxes start from ck_mh and ck_fzc, so
        // choices carry over between openings.
        contentView = LayoutInflater.from(this).inflate(R.layout.dloag_item_querysel, null, false);

        ImageView img_finish = contentView.findViewById(R.id.img_finishDloag);
        CheckBox tx_mhcx = contentView.findViewById(R.id.tx_mhcx);
        CheckBox tx_fzc = contentView.findViewById(R.id.tx_fzc);

        dialog = showDolag(this, contentView);

        // Checked states are set before the listeners are attached, so initializing the boxes
        // doesn't start a query.
        tx_mhcx.setChecked(ck_mh);
        tx_fzc.setChecked(ck_fzc);

        // Each toggle applies at once: it updates the flag, restarts at the first page and reloads
        // without waiting for the dialog to close.
        tx_mhcx.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ck_mh = isChecked;
                no_page = HttpUrlApi.No_Page;
                postData(0, true, false);
            }
        });
        tx_fzc.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ck_fzc = isChecked;
                no_page = HttpUrlApi.No_Page;
                postData(0, true, false);
            }
        });

        img_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog field is nulled only when it is closed through this button;
                // queryConDloag creates a new dialog on the next open in any case.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                    dialog = null;
                }
            }
        });
    }

    private BaseCircleDialog show;
    private ScanCodeBroadcastReceiver setOnReceive;

    @OnClick({R.id.tx_bjfl, R.id.tx_ss, R.id.tx_addData, R.id.img_sm, R.id.tx_saixuan, R.id.img_finish})
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tx_bjfl://员工组授权
                bundle.putString("clsName", "员工分组");
                bundle.putString("clsSel", "");
                startAcitvity(StaffAuthActivity.class, bundle);
                break;
            // Search restarts at the first page using whatever edPm holds; scan results reach this
            // case through performClick.
            case R.id.tx_ss:
                no_page = HttpUrlApi.No_Page;
                postData(0, true, false);
                break;
            case R.id.img_sm://扫码
                // Scanning first asks for camera and storage access; the scanner itself starts in
                // onRequestPermissionsResult.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, BaseRequestCode.hwsmCode);
                break;
            case R.id.tx_addData://添加
                // Without the user_add right, as reported by BaseApp.queryQx, the add screen is
                // not opened.
                if (!BaseApp.queryQx(QxNameUtil.user_add))
                    break;
                // The new staff member is pre-filled with the currently selected category;
                // addOrUpData 0 asks for an add rather than an edit.
                bundle.putString("cls_id", "" + cls_id);
                bundle.putString("cls_name", "" + cls_name);
                bundle.putInt("addOrUpData", 0);
                readyGoForResult(StaffUpDataActivity.class, BaseRequestCode.YGXG1004, bundle);
                break;
            case R.id.tx_saixuan://筛选
                queryConDloag();
                break;
            case R.id.img_finish://返回
                finish();
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Proceeds only for the scan request, when the result array has the expected length and
        // both requested permissions were granted; a denial leaves the screen unchanged.
        if (requestCode == BaseRequestCode.hwsmCode && grantResults.length == BaseRequestCode.PERMISSIONS_LENGTH
                && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
            // Recognition is limited to QR, Data Matrix and the listed one-dimensional formats;
            // the result comes back to onActivityResult under hwsmCode9001.
            HmsScanAnalyzerOptions options = new HmsScanAnalyzerOptions.Creator().setHmsScanTypes(HmsScan.QRCODE_SCAN_TYPE,
                    HmsScan.DATAMATRIX_SCAN_TYPE, HmsScan.CODE128_SCAN_TYPE, HmsScan.CODE39_SCAN_TYPE,
                    HmsScan.CODE93_SCAN_TYPE, HmsScan.CODABAR_SCAN_TYPE, HmsScan.EAN13_SCAN_TYPE,
                    HmsScan.EAN8_SCAN_TYPE).create();
            ScanUtil.startScan(this, BaseRequestCode.hwsmCode9001, options);
        }
    }

    /**
     * Receives a file Uri chosen in another activity; set to null after each delivery so that it
     * is answered only once.
     */
    private ValueCallback<Uri> uploadFile;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // This checks the result code, not the request code, so the edit screen has to finish with
        // YGXG1004. A "del" extra names a deleted user, who is removed from the shown list without
        // refetching; otherwise the current query is reloaded.
        if (resultCode == BaseRequestCode.YGXG1004) {
            String ygId = data.getStringExtra("del");
            if (TextUtils.isEmpty(ygId)) {
                postData(0, true, false);
            } else {
                if (rightdataBean.size() > 0) {
                    for (int i = 0; i < rightdataBean.size(); i++) {
                        if (rightdataBean.get(i).user_id.equals(ygId)) {
                            rightdataBean.remove(i);
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        }

        // For request code 0, the picked Uri goes to uploadFile, or null when no data came back. A
        // cancel from any request also delivers null.
        if (resultCode == RESULT_OK) {//相册回调
            if (requestCode == 0) {
                if (uploadFile != null) {
                    Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
                    uploadFile.onReceiveValue(result);
                    uploadFile = null;
                }
            }
        } else if (resultCode == RESULT_CANCELED) {//取消选择
            if (uploadFile != null) {
                uploadFile.onReceiveValue(null);
                uploadFile = null;
            }
        }

        // The decoded text is written into the search box and the search button is clicked in
        // code, which resets paging and runs the query.
        if (resultCode == RESULT_OK && data != null && requestCode == BaseRequestCode.hwsmCode9001) {//扫码回调
            HmsScan hmsScan = data.getParcelableExtra("SCAN_RESULT");
            if (hmsScan != null) {
                edPm.setText("" + hmsScan.getOriginalValue());
                txSs.performClick();
            }
        }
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
     * Registers for three scan actions and hands this activity to the receiver as its
     * OnReceiveCode callback. The receiver is kept in a field so that onDestroy can unregister the
     * same instance.
     */
    private void initBroadcastReceiver() {
        setOnReceive = new ScanCodeBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.android.scancontext");
        intentFilter.addAction("android.intent.action.SCANRESULT");
        intentFilter.addAction("com.sunmi.scanner.ACTION_DATA_CODE_RECEIVED");
        registerReceiver(setOnReceive, intentFilter);
        setOnReceive.setOnReceive(Staff_ManageActivity.this);
    }

    /**
     * 扫码结果
     *
     * @param code
     */
    @Override
    public void notifynThread(String code) {
        // Same path as a camera scan: fill the search box, then trigger the search button so the
        // query restarts at the first page.
        edPm.setText("" + code);
        txSs.performClick();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration done in initBroadcastReceiver, which getData calls.
        unregisterReceiver(setOnReceive);
    }
}
