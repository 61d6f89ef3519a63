/*
 * Lets a user pick goods into a server-side cart for one customer. It builds a three-level
 * category tree, pages a goods list filtered by tab, category, search text and two filter flags,
 * and sends add, subtract, edit and delete cart operations whose replies refresh the list and the
 * cart totals. getData reads in_out_mark, user_id and kh_id from the launching intent before its
 * first requests, so every later post carries them. The fields cls_id, no_page, spflOrCy, ck_mh
 * and ck_fzc are shared state that postClsDataInfo reads on each reload; each trigger (tab, tree
 * node, filter box, search, refresh, scan) sets them before calling postData. Barcode text from
 * the HMS ScanUtil camera scan or from scanner broadcasts is written into the search box and
 * searched by clicking the search view.
 */
package com.quarator.bykSellApp.activity.main.market.pf_cust_dz;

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

public class Pf_ShopSelActivity extends BaseActivity implements ScanCodeBroadcastReceiver.OnReceiveCode {
    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.ed_pm)
    EditText edPm;
    @BindView(R.id.tx_saixuan)
    ImageView txSaixuan;
    @BindView(R.id.tx_ss)
    TextView txSs;
    @BindView(R.id.tx_okShop)
    TextView txOkShop;
    @BindView(R.id.rc_flDetial_list)
    RecyclerView rcFlDetialList;
    @BindView(R.id.refuts)
    SmartRefreshLayout refuts;
    @BindView(R.id.img_sm)
    ImageView imgSm;
    @BindView(R.id.rc_tree_list)
    RecyclerView rcTreeList;
    @BindView(R.id.tab_top)
    TabLayout tabTop;
    @BindView(R.id.tx_pro_ztotal_num)
    TextView txProZtotalNum;
    @BindView(R.id.tx_pro_ztotal_price)
    TextView txProZtotalPrice;
    /**
     * Tab captions, added in this order in getData; the tab position read in onTabSelected (0, 1,
     * 2) follows the same order.
     */
    private String[] titles = {"商品分类", "最近批发", "常用商品"};
    /**
     * Index of the selected tab, 0 to 2. postClsDataInfo turns it into oper ASC_DESC, KH_LAST_PRO
     * or QUICK_PRO, and tab 0 is the only tab that shows the category tree.
     */
    int spflOrCy = 0;
    private GwcSel_ListAdapter adapter;
    /**
     * Category rows split by level in inClassData: firstClass holds four-character ids plus the
     * synthetic 00 root, twoClass holds six-character ids and threeClass holds eight-character
     * ids. All three are cleared and refilled on each tree rebuild.
     */
    List<ClsDataBean> firstClass = new ArrayList<ClsDataBean>() {
    };
    List<ClsDataBean> twoClass = new ArrayList<ClsDataBean>() {
    };
    List<ClsDataBean> threeClass = new ArrayList<ClsDataBean>() {
    };
    /**
     * Rows per page, sent as page_size with each goods request.
     */
    int page_size = HttpUrlApi.Page_Size;

    /**
     * Page to request next. Every fresh load resets it to HttpUrlApi.No_Page, load-more increments
     * it, and a failed load-more steps it back.
     */
    int no_page = HttpUrlApi.No_Page;
    /**
     * Filter flags edited in the filter dialog. postClsDataInfo sends mh_yn Y when ck_mh is true
     * and zc_yn N when ck_fzc is true, so the defaults send mh_yn Y and zc_yn Y.
     */
    boolean ck_mh = true, ck_fzc = false;
    /**
     * Holds whichever dialog is open, the filter dialog or the edit dialog. Close buttons and a
     * successful cart operation dismiss it and set it back to null.
     */
    private Dialog dialog;
    private View contentView;
    /**
     * Category sent with goods requests. 00 is the id of the synthetic root that inClassData puts
     * first and selects, and inClassData resets this field to 00 on each rebuild.
     */
    private String cls_id = "00";
    private String cls_name;
    /**
     * Last parsed goods reply, replaced on each successful list request.
     */
    private GwcSelGoodsBodyBean gwcSelGoodsBodyBean;
    /**
     * Roots of the category tree, one per firstClass entry. The tree adapter and the selection
     * loops in the tree listener both use this list.
     */
    private List<TreeNode> nodes;
    private TreeViewAdapter treeViewAdapter;
    private BaseCircleDialog show;

    /**
     * Builds the tabs and the goods list before anything loads, then registers the scanner
     * receiver. The intent extras are read before the first two requests, so the goods request
     * already carries in_out_mark and kh_id. The category request and the goods request run
     * independently, and the first goods request uses cls_id 00.
     */
    @Override
    protected void getData() {

        tabTop.addTab(tabTop.newTab().setText(titles[0]));
        tabTop.addTab(tabTop.newTab().setText(titles[1]));
        tabTop.addTab(tabTop.newTab().setText(titles[2]));
        rcFlDetialList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new GwcSel_ListAdapter(Pf_ShopSelActivity.this);
        rcFlDetialList.setAdapter(adapter);

        initBroadcastReceiver();
        // getStringExtra returns null when the extra is absent, which replaces the field default.
        // Cart posts then append it to an empty string, giving the text null.
        in_out_mark = getIntent().getStringExtra("in_out_mark");
        user_id = getIntent().getStringExtra("user_id");
        kh_id = getIntent().getStringExtra("kh_id");
        postGysClassInfo(cls_id, true);
        postData(0, false, true, null,false);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_pf__shop_sel;
    }

    /**
     * Wires the tab, pull-to-refresh and search-box listeners. Each reload path resets or moves
     * no_page before calling postData, because postClsDataInfo reads the field at call time.
     */
    @Override
    protected void getViewsClick() {
        tabTop.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Each tab resets paging and empties the shown list at once, so old rows never mix
                // with the new tab's rows. It then shows or hides the tree pane and reloads page
                // one with the new spflOrCy. Reselecting the current tab does nothing.
                int position = tab.getPosition();
                switch (position) {
                    case 0:
                        spflOrCy=0;
                        no_page = HttpUrlApi.No_Page;
                        rightdataBean.clear();
                        adapter.notifyDataSetChanged();
                        rcTreeList.setVisibility(View.VISIBLE);
                        postData(0, false, true, null,false);
                        break;
                    case 1:
                        spflOrCy=1;
                        no_page = HttpUrlApi.No_Page;
                        rightdataBean.clear();
                        adapter.notifyDataSetChanged();
                        rcTreeList.setVisibility(View.GONE);
                        postData(0, false, true, null,false);
                        break;
                    case 2:
                        spflOrCy=2;
                        no_page = HttpUrlApi.No_Page;
                        rightdataBean.clear();
                        adapter.notifyDataSetChanged();
                        rcTreeList.setVisibility(View.GONE);
                        postData(0, false, true, null,false);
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
        // Load-more starts only from the user's pull, because auto load-more is turned off.
        refuts.setEnableLoadMore(true);//允许加载更多
        refuts.setEnableAutoLoadMore(false);//自动加载更多
        refuts.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The spinner is finished right away, before the reply arrives; the no-more-data
                // state is set later in postClsDataInfo's callback, once the total page count is
                // known. ckLoadMoreDloag true makes dataAdapter append the rows rather than merge
                // them.
                no_page++;
                postData(0,false, false, null,true);
                refuts.finishLoadMore(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh clears the list first (ckCleak) and starts from page one. Clearing the
                // no-more-data flag lets load-more work again after a list that had reached its
                // last page.
                no_page = HttpUrlApi.No_Page;

                postData(0,true, false, null,false);
                refuts.setNoMoreData(false);//覆盖之前的没有更多数据的状态
                refuts.finishRefresh(true);
            }
        });
        edPm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only a change to an empty box triggers a reload, so deleting the search text
                // shows the unfiltered page one again; typing does not search until the search
                // view is tapped. setText with an empty string from the tree listener also reaches
                // this code when the box held text.
                if (TextUtils.isEmpty(s.toString())) {
                    no_page = HttpUrlApi.No_Page;
                    postData(0,true, true, null,false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * Dispatches on type: 0 reloads goods with the current shared filters, 1 sends the given cart
     * operation, and any other value does nothing. ckCleak empties the shown list before a type 0
     * request and is ignored for type 1. ckLoadDloag is forwarded as the ck flag of
     * RetrofitUtils.setPost. ckLoadMoreDloag marks a load-more, so the reply is appended and
     * paging is bounded.
     */
    private void postData(int type, boolean ckCleak, boolean ckLoadDloag, LsGwcPostBean setPostShop, boolean ckLoadMoreDloag) {

        switch (type) {
            case 0://卡片商品
                if(ckCleak){
                  rightdataBean.clear();
                  adapter.notifyDataSetChanged();
                }
                // The text of edPm and the current cls_id, page_size and no_page are read at this
                // moment, so callers set those fields before calling.
                postClsDataInfo(ck_mh, ck_fzc, edPm.getText().toString() + "", cls_id, page_size + "", no_page + "", ckLoadDloag,ckLoadMoreDloag);
                break;
            // setPostShop is read only on this branch; every type 0 caller passes null.
            case 1://增加数量操作
                //setPostShop 操作商品购物车数量
                lsGwcPost(setPostShop, ckLoadDloag);

                break;
            default:
                break;
        }
    }

    //商品分类
    private void postGysClassInfo(String cls_id, boolean ck) {
        // Requests every category of the current mall (oper ALL, mall_id from SPUtils) and
        // rebuilds the tree from the reply. The JSON body goes through BaseApp.setPost with the
        // Get_Pro_Cls_Info key and is posted to an address built from the stored user_ip.
        GysInfoBean gysInfoBean = new GysInfoBean();
        gysInfoBean.oper = "ALL";
        gysInfoBean.mall_id = SPUtils.getString("mall_id", "");
        gysInfoBean.cls_id = cls_id;
        Gson gson = new Gson();
        String ciphertext = BaseApp.setPost(gson.toJson(gysInfoBean), HttpUrlApi.Get_Pro_Cls_Info);

        String userIp = SPUtils.getString("user_ip", "");
        RetrofitUtils.setPost(HttpUrlApi.httpl + userIp + HttpUrlApi.dk1800 + HttpUrlApi.bykSellQueryApi, ciphertext, Pf_ShopSelActivity.this, ck, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String result) {
                ClsBodyBean callBack = gson.fromJson(result, ClsBodyBean.class);
                // inClassData is called only when the reply has at least one row, so an empty
                // reply leaves the current tree unchanged. Errors show the message as a toast and
                // change nothing.
                if (callBack.data.size() > 0) {
                    inClassData(callBack);
                }
            }

            @Override
            public void Error(String result) {
                showTostView(result);
            }

            @Override
            public void ErrorNoNetWork(String result) {
                showTostView(result);
            }
        });
    }

    /**
     * Builds the goods-and-cart query from the arguments and the shared fields, posts it to the
     * bykSellMinApi address with the Pf_Pro_And_Cart key, and routes the reply into dataAdapter.
     * The request uses the no_page argument, while the callbacks read and change the field
     * Pf_ShopSelActivity.this.no_page.
     */
    private void postClsDataInfo(boolean ck_mh, boolean ck_fzc, String search_str, String cls_id, String page_size, String no_page, boolean ck, boolean ckLoadMoreDloag) {
        AddGwcPostBean addGwcPostBean = new AddGwcPostBean();
        // Tab 0 uses ASC_DESC, tab 1 uses KH_LAST_PRO, and any other value of spflOrCy uses
        // QUICK_PRO.
        if(spflOrCy==0){
            addGwcPostBean.oper="ASC_DESC";
        }else    if(spflOrCy==1){
            addGwcPostBean.oper="KH_LAST_PRO";
        }else {
            addGwcPostBean.oper="QUICK_PRO";
        }
        addGwcPostBean.mall_id = SPUtils.getString("mall_id", "");
        addGwcPostBean.search_str = search_str;
        addGwcPostBean.cls_id = cls_id;
        addGwcPostBean.page_size = page_size;
        addGwcPostBean.now_page = no_page;

        addGwcPostBean.in_out_mark = in_out_mark;
        addGwcPostBean.kh_id = kh_id;
        // ck_id is the mall id with 01 appended; for example, mall 1001 gives ck_id 100101. The
        // cart posts in this class build it the same way.
        addGwcPostBean.ck_id = SPUtils.getString("mall_id", "") + "01";
        addGwcPostBean.chg_user_id = SPUtils.getString("user_id", "");//购物车属于登录人 (user_id 是业务员)
        if (ck_mh) {
            addGwcPostBean.mh_yn = "Y";//是
        } else {
            addGwcPostBean.mh_yn = "N";
        }

        if (ck_fzc) {
            addGwcPostBean.zc_yn = "N"; //否
        } else {
            addGwcPostBean.zc_yn = "Y";
        }
        Gson gson = new Gson();
        String ciphertext = BaseApp.setPost(gson.toJson(addGwcPostBean), HttpUrlApi.Pf_Pro_And_Cart);
        String userIp = SPUtils.getString("user_ip", "");
        RetrofitUtils.setPost(HttpUrlApi.httpl + userIp + HttpUrlApi.dk1800 + HttpUrlApi.bykSellMinApi, ciphertext, this, ck, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String result) {

                gwcSelGoodsBodyBean = gson.fromJson(result, GwcSelGoodsBodyBean.class);
                // For a non-empty reply, dataAdapter appends the rows on load-more and otherwise
                // merges or adopts them.
                if (gwcSelGoodsBodyBean.data.size() > 0) {
                    dataAdapter(gwcSelGoodsBodyBean, ckLoadMoreDloag);
                    if(ckLoadMoreDloag){
                       // On load-more, the tp of the first row is read as the total page count;
                       // Integer.parseInt throws NumberFormatException if tp is not a whole
                       // number. With tp 3, reaching page 3 clamps no_page to 3 and shows no more
                       // data, so further pulls stop.
                       int am= Integer.parseInt(gwcSelGoodsBodyBean.data.get(0).tp);
                        if(Pf_ShopSelActivity.this.no_page>=am){
                          Pf_ShopSelActivity.this.no_page=am;
                            refuts.finishLoadMoreWithNoMoreData();
                        }
                    }
                } else {
                    // An empty reply on load-more only ends paging and keeps the rows already
                    // shown. On any other load the list is emptied and a fresh adapter with an
                    // empty-state view replaces the old one. Later, dataAdapter calls setNewData
                    // and sets the click listener on whichever adapter the field holds.
                    if (ckLoadMoreDloag) {
                        refuts.finishLoadMoreWithNoMoreData();
                    } else {
                        rightdataBean.clear();
                        View view = AdapterCommon.adpnull(Pf_ShopSelActivity.this, getString(R.string.this_no_gysfl));
                        adapter = new GwcSel_ListAdapter(Pf_ShopSelActivity.this);
                        rcFlDetialList.setAdapter(adapter);
                        adapter.setEmptyView(view);
                    }
                }

            }

            @Override
            public void Error(String result) {
                // A failed load-more undoes the increment from onLoadMore, so the next pull asks
                // for the same page again.
                if (ckLoadMoreDloag) {
                    Pf_ShopSelActivity.this.no_page--;
                }
                showTostView(result);
            }

            @Override
            public void ErrorNoNetWork(String result) {
                if (ckLoadMoreDloag) {
                    Pf_ShopSelActivity.this.no_page--;
                }
                showTostView(result);
            }
        });

    }

    //树形分类
    private void inClassData(ClsBodyBean callBack) {
        // Rebuilds the whole tree from a category reply and installs a new TreeViewAdapter. cls_id
        // goes back to 00 and the first root, the synthetic 00 node, is marked selected, so the
        // tree and the next request agree. Levels are told apart only by id length (4, 6 or 8
        // characters), and rows of any other length are dropped.
        cls_id = "00";
        nodes = new ArrayList<>();
        firstClass.clear();
        twoClass.clear();
        threeClass.clear();
        // This synthetic root is always inserted first, so nodes is never empty and nodes.get(0)
        // below cannot fail.
        ClsDataBean cls = new ClsDataBean("00", "全部分类", "00", "全部门店");
        firstClass.add(cls);
        if (callBack != null) {
            if (callBack.data.size() > 0) {
                // Example: ids 0101, 010102 and 01010203 land in firstClass, twoClass and
                // threeClass respectively.
                for (int i = 0; i < callBack.data.size(); i++) {
                    if (callBack.data.get(i).cls_id.length() == 4) {
                        //第一级
                        ClsDataBean cls1 = new ClsDataBean(callBack.data.get(i).cls_id, callBack.data.get(i).cls_name, callBack.data.get(i).p_cls_id, callBack.data.get(i).s_cls_name);
                        firstClass.add(cls1);
                    } else if (callBack.data.get(i).cls_id.length() == 6) {
                        //第2级
                        ClsDataBean cls2 = new ClsDataBean(callBack.data.get(i).cls_id, callBack.data.get(i).cls_name, callBack.data.get(i).p_cls_id, callBack.data.get(i).s_cls_name);
                        twoClass.add(cls2);
                    } else if (callBack.data.get(i).cls_id.length() == 8) {
                        //第3级
                        ClsDataBean cls3 = new ClsDataBean(callBack.data.get(i).cls_id, callBack.data.get(i).cls_name, callBack.data.get(i).p_cls_id, callBack.data.get(i).s_cls_name);
                        threeClass.add(cls3);
                    }
                }
            }
        }

        if (firstClass.size() > 0) {
            for (int i = 0; i < firstClass.size(); i++) {
                // Children are linked by matching p_cls_id to the parent's cls_id. A twoClass row
                // with p_cls_id 0101 goes under root 0101, and a threeClass row with p_cls_id
                // 010102 goes under that second-level node. A row whose parent id matches no node
                // in the level above never appears in the tree. Third-level nodes carry File
                // content; the other levels carry Dir content.
                TreeNode<Dir> root1 = new TreeNode<>(new Dir(firstClass.get(i).cls_name + "", firstClass.get(i).cls_id));
                if (twoClass.size() > 0) {
                    for (int j = 0; j < twoClass.size(); j++) {
                        if (firstClass.get(i).cls_id.equals(twoClass.get(j).p_cls_id)) {
                            //第2层目录
                            TreeNode<Dir> child2 = new TreeNode<Dir>(new Dir(twoClass.get(j).cls_name + "", twoClass.get(j).cls_id));
                            if (threeClass.size() > 0) {
                                for (int k = 0; k < threeClass.size(); k++) {
                                    if (twoClass.get(j).cls_id.equals(threeClass.get(k).p_cls_id)) {
                                        //第3层目录
                                        child2.addChild(new TreeNode<>(new File(threeClass.get(k).cls_name + "", threeClass.get(k).cls_id)));
                                    }
                                }
                            }
                            root1.addChild(child2);
                        }
                    }
                }
                nodes.add(root1);
            }
        }
        nodes.get(0).setSel(true);
        rcTreeList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Leaf rows are drawn by FileNodeBinder and directory rows by DirectoryNodeBinder.
        treeViewAdapter = new TreeViewAdapter(
                nodes,
                Arrays.asList(
                        new FileNodeBinder(),
                        new DirectoryNodeBinder()
                )
        );
        // Every selection handler sets cls_id and cls_name from the tapped node, marks the
        // matching node selected and clears the others. It then repaints the tree, empties the
        // search box and reloads the goods with the list cleared. Nodes are matched by displayed
        // name, not by id, so every node at a level with that name is marked.
        treeViewAdapter.setOnTreeNodeListener(new TreeViewAdapter.OnTreeNodeListener() {
            @Override
            public boolean onClick(TreeNode treeNode, RecyclerView.ViewHolder holder, String file, String file_id) {

                // A non-leaf tap is handled exactly like a toggle. A leaf tap marks only first-
                // and second-level nodes, because the loops below never set a third-level node to
                // selected.
                if (!treeNode.isLeaf()) {
                    onToggle(treeNode.isExpand(), holder, file, file_id);
                } else {
                    cls_id = file_id;
                    no_page = HttpUrlApi.No_Page;
                    cls_name = file;
                    for (int i = 0; i < nodes.size(); i++) {
                        TreeNode<Dir> toggledNode1 = nodes.get(i);
                        if (toggledNode1.getContent().dirName.equals(file)) {
                            toggledNode1.setSel(true);
                            if (toggledNode1.getChildList().size() > 0) {
                                for (int j = 0; j < toggledNode1.getChildList().size(); j++) {
                                    TreeNode<Dir> toggledNode2 = toggledNode1.getChildList().get(j);
                                    toggledNode2.setSel(false);
                                    if (toggledNode2.getChildList().size() > 0) {
                                        for (int k = 0; k < toggledNode2.getChildList().size(); k++) {
                                            TreeNode<Dir> toggledNode3 = toggledNode2.getChildList().get(k);
                                            toggledNode3.setSel(false);
                                        }
                                    }
                                }
                            }
                        } else {
                            toggledNode1.setSel(false);
                            if (toggledNode1.getChildList().size() > 0) {
                                for (int j = 0; j < toggledNode1.getChildList().size(); j++) {
                                    TreeNode<Dir> toggledNode2 = toggledNode1.getChildList().get(j);
                                    if (toggledNode2.getContent().dirName.equals(file)) {
                                        toggledNode2.setSel(true);
                                        if (toggledNode2.getChildList().size() > 0) {
                                            for (int k = 0; k < toggledNode2.getChildList().size(); k++) {
                                                TreeNode<Dir> toggledNode3 = toggledNode2.getChildList().get(k);
                                                toggledNode3.setSel(false);
                                            }
                                        }

                                    } else {
                                        toggledNode2.setSel(false);
                                        if (toggledNode2.getChildList().size() > 0) {
                                            for (int k = 0; k < toggledNode2.getChildList().size(); k++) {
                                                TreeNode<Dir> toggledNode3 = toggledNode2.getChildList().get(k);
                                                toggledNode3.setSel(false);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    edPm.setText("");

                    // 刷新
                    postData(0,true, true, null,false);
                    treeViewAdapter.notifyDataSetChanged();
                }

                return false;
            }

            @Override
            public void onToggle(boolean isExpand, RecyclerView.ViewHolder holder, String file, String file_id) {
                // Resets paging to page one before the reload, and the tree is repainted before
                // the request goes out.
                cls_id = file_id;
                no_page = HttpUrlApi.No_Page;
                cls_name = file;
                for (int i = 0; i < nodes.size(); i++) {
                    TreeNode<Dir> toggledNode1 = nodes.get(i);
                    if (toggledNode1.getContent().dirName.equals(file)) {
                        toggledNode1.setSel(true);
                        if (toggledNode1.getChildList().size() > 0) {
                            for (int j = 0; j < toggledNode1.getChildList().size(); j++) {
                                TreeNode<Dir> toggledNode2 = toggledNode1.getChildList().get(j);
                                toggledNode2.setSel(false);
                                if (toggledNode2.getChildList().size() > 0) {
                                    for (int k = 0; k < toggledNode2.getChildList().size(); k++) {
                                        TreeNode<Dir> toggledNode3 = toggledNode2.getChildList().get(k);
                                        toggledNode3.setSel(false);
                                    }
                                }
                            }
                        }
                    } else {
                        toggledNode1.setSel(false);
                        if (toggledNode1.getChildList().size() > 0) {
                            for (int j = 0; j < toggledNode1.getChildList().size(); j++) {
                                TreeNode<Dir> toggledNode2 = toggledNode1.getChildList().get(j);
                                if (toggledNode2.getContent().dirName.equals(file)) {
                                    toggledNode2.setSel(true);
                                    if (toggledNode2.getChildList().size() > 0) {
                                        for (int k = 0; k < toggledNode2.getChildList().size(); k++) {
                                            TreeNode<Dir> toggledNode3 = toggledNode2.getChildList().get(k);
                                            toggledNode3.setSel(false);
                                        }
                                    }

                                } else {
                                    toggledNode2.setSel(false);
                                    if (toggledNode2.getChildList().size() > 0) {
                                        for (int k = 0; k < toggledNode2.getChildList().size(); k++) {
                                            TreeNode<Dir> toggledNode3 = toggledNode2.getChildList().get(k);
                                            toggledNode3.setSel(false);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                treeViewAdapter.notifyDataSetChanged();
                edPm.setText("");
                postData(0,true, true, null,false);
            }

            @Override
            public void onSelDer(boolean ck, String file, String file_id) {
                // Uses the same selection marking as onToggle, but no_page keeps whatever value it
                // had, so the reload below asks for that page.
                cls_id = file_id;
                cls_name = file;
                for (int i = 0; i < nodes.size(); i++) {
                    TreeNode<Dir> toggledNode1 = nodes.get(i);
                    if (toggledNode1.getContent().dirName.equals(file)) {
                        toggledNode1.setSel(true);
                        if (toggledNode1.getChildList().size() > 0) {
                            for (int j = 0; j < toggledNode1.getChildList().size(); j++) {
                                TreeNode<Dir> toggledNode2 = toggledNode1.getChildList().get(j);
                                toggledNode2.setSel(false);
                                if (toggledNode2.getChildList().size() > 0) {
                                    for (int k = 0; k < toggledNode2.getChildList().size(); k++) {
                                        TreeNode<Dir> toggledNode3 = toggledNode2.getChildList().get(k);
                                        toggledNode3.setSel(false);
                                    }
                                }
                            }
                        }
                    } else {
                        toggledNode1.setSel(false);
                        if (toggledNode1.getChildList().size() > 0) {
                            for (int j = 0; j < toggledNode1.getChildList().size(); j++) {
                                TreeNode<Dir> toggledNode2 = toggledNode1.getChildList().get(j);
                                if (toggledNode2.getContent().dirName.equals(file)) {
                                    toggledNode2.setSel(true);
                                    if (toggledNode2.getChildList().size() > 0) {
                                        for (int k = 0; k < toggledNode2.getChildList().size(); k++) {
                                            TreeNode<Dir> toggledNode3 = toggledNode2.getChildList().get(k);
                                            toggledNode3.setSel(false);
                                        }
                                    }

                                } else {
                                    toggledNode2.setSel(false);
                                    if (toggledNode2.getChildList().size() > 0) {
                                        for (int k = 0; k < toggledNode2.getChildList().size(); k++) {
                                            TreeNode<Dir> toggledNode3 = toggledNode2.getChildList().get(k);
                                            toggledNode3.setSel(false);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                treeViewAdapter.notifyDataSetChanged();
                edPm.setText("");

                postData(0,true, true, null,false);
            }

            @Override
            public void onSelFile(boolean ck, String file, String file_id) {
                // Third-level selection: every first- and second-level node is cleared, and each
                // third-level node whose fileName equals the tapped name is marked. no_page is not
                // reset here.
                cls_id = file_id;
                cls_name = file;
                for (int i = 0; i < nodes.size(); i++) {
                    TreeNode<Dir> tn1 = nodes.get(i);
                    tn1.setSel(false);
                    for (int j = 0; j < tn1.getChildList().size(); j++) {
                        TreeNode<Dir> tn2 = tn1.getChildList().get(j);
                        tn2.setSel(false);
                        for (int k = 0; k < tn2.getChildList().size(); k++) {
                            TreeNode<File> tn3 = tn2.getChildList().get(k);
                            if (tn3.getContent().fileName.equals(file)) {
                                tn3.setSel(true);
                            } else {
                                tn3.setSel(false);
                            }
                        }
                    }

                }
                treeViewAdapter.notifyDataSetChanged();
                edPm.setText("");
                postData(0,true, true, null, false);
            }
        });
        rcTreeList.setAdapter(treeViewAdapter);
    }


    /**
     * Rows the goods adapter shows. dataAdapter fills it, tab changes and cleared reloads empty
     * it, and lsGwcPost and onActivityResult edit single rows in place.
     */
    private List<GwcSelGoodsBodyBean.DataBean> rightdataBean = new ArrayList<>();
    /**
     * in_out_mark, user_id and kh_id come from the launching intent in getData and are copied into
     * the goods queries and cart posts. user_id becomes yw_user_id, while chg_user_id comes from
     * the stored login user_id.
     */
    private String in_out_mark = "1";
    private String user_id = "";
    private String kh_id = "";

    /**
     * Puts a goods or cart reply into rightdataBean and refreshes the list and totals. With ck
     * true the rows are appended (load-more). With ck false and rows already shown, each reply row
     * that shares a pro_id with a shown row copies its price, quantity, gift and variant fields
     * onto that row; reply rows with no match are not added. With ck false and nothing shown, the
     * reply list is adopted.
     */
    private void dataAdapter(GwcSelGoodsBodyBean gwcSelGoodsBodyBean, boolean ck) {
        if (ck) {
            for (int i = 0; i < gwcSelGoodsBodyBean.data.size(); i++) {
                rightdataBean.add(gwcSelGoodsBodyBean.data.get(i));
            }
        } else {
            if (rightdataBean.size() > 0) {
                for (int i = 0; i < gwcSelGoodsBodyBean.data.size(); i++) {
                    // The nested scan costs reply size times shown size. Every shown row with a
                    // matching pro_id is updated, not just the first.
                    for (int j = 0; j < rightdataBean.size(); j++) {
                        if (gwcSelGoodsBodyBean.data.get(i).pro_id.equals(rightdataBean.get(j).pro_id)) {
                            rightdataBean.get(j).pro_price = gwcSelGoodsBodyBean.data.get(i).pro_price;
                            rightdataBean.get(j).pro_num = gwcSelGoodsBodyBean.data.get(i).pro_num;
                            rightdataBean.get(j).pf_price = gwcSelGoodsBodyBean.data.get(i).pf_price;
                            rightdataBean.get(j).old_price = gwcSelGoodsBodyBean.data.get(i).old_price;
                            rightdataBean.get(j).sale_price = gwcSelGoodsBodyBean.data.get(i).sale_price;
                            rightdataBean.get(j).cds_id = gwcSelGoodsBodyBean.data.get(i).cds_id;
                            rightdataBean.get(j).sale_zk_yn = gwcSelGoodsBodyBean.data.get(i).sale_zk_yn;
                            rightdataBean.get(j).zs_num = gwcSelGoodsBodyBean.data.get(i).zs_num;
                            rightdataBean.get(j).color_size_num = gwcSelGoodsBodyBean.data.get(i).color_size_num;
                        }
                    }
                }
            } else {
                // This is the same list object as gwcSelGoodsBodyBean.data, not a copy, so a later
                // rightdataBean.clear() also empties that response list.
                rightdataBean = gwcSelGoodsBodyBean.data;
            }

        }

        // setNewData hands rightdataBean to the adapter on every call, which keeps the adapter
        // pointed at the current list after adoption has replaced it.
        adapter.setNewData(rightdataBean);
        adapter.notifyDataSetChanged();
        // The child click listener is set again on each call. It reads the row from the adapter's
        // data at the clicked position, so it always acts on the currently shown list.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                GwcSelGoodsBodyBean.DataBean item = (GwcSelGoodsBodyBean.DataBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.img_jian:
                    case R.id.tx_kc:  //减号
                        // ButOnClick.isFastDoubleClick drops rapid repeat taps, so one tap sends
                        // one cart change.
                        if (!ButOnClick.isFastDoubleClick()){
                            LsGwcPostBean setPostShop = new LsGwcPostBean();
                            // A minus tap is also sent as ADD_PRO, with pro_num -1 where the plus
                            // keys send 1. pro_id is first set empty and then to the row's id, and
                            // the row id is also used as pro_unit_id. color_id and size_id are
                            // fixed at 001 and cds_id at 0.
                            setPostShop.oper = "ADD_PRO";//增加商品
                            setPostShop.yw_user_id = user_id;
                            setPostShop.mall_id = SPUtils.getString("mall_id", "");
                            setPostShop.chg_user_id = SPUtils.getString("user_id", "");
                            setPostShop.user_memo = "";
                            setPostShop.pro_id = "";
                            setPostShop.ck_id = SPUtils.getString("mall_id", "") + "01";
                            setPostShop.in_out_mark = in_out_mark+ "";
                            setPostShop.kh_id = kh_id+ "";
                            setPostShop.yw_time = DataUtils.getCurrentTime() + "";
                            setPostShop.pro_id = item.pro_id + "";

                            setPostShop.pro_num = -1 + ""; //-1
                            setPostShop.pro_unit_id = item.pro_id + "";
                            setPostShop.color_id = "001";
                            setPostShop.zs_num = item.zs_num + "";
                            setPostShop.size_id = "001";
                            setPostShop.pro_memo = "";
                            setPostShop.pro_price = item.pro_price + "";
                            setPostShop.cds_id ="0";
                            setPostShop.tmc_qz_str = "20";
                            // These list taps pass ckLoadDloag false, so RetrofitUtils.setPost
                            // receives ck false for them.
                            postData(1,false, false, setPostShop, false);
                        }
                        break;
                    case R.id.tx_lsj:
                    case R.id.tx_num: //数量
                    case R.id.img_goods:  //图片
                    case R.id.img_jia:  //加号
                        // Price, quantity, image and plus taps all add one unit through the same
                        // ADD_PRO post with pro_num 1.
                        if (!ButOnClick.isFastDoubleClick()){
                            LsGwcPostBean setPostShop = new LsGwcPostBean();
                            setPostShop.oper = "ADD_PRO";//增加商品
                            setPostShop.yw_user_id = user_id;
                            setPostShop.yw_time = DataUtils.getCurrentTime() + "";
                            setPostShop.mall_id = SPUtils.getString("mall_id", "");
                            setPostShop.chg_user_id = SPUtils.getString("user_id", "");
                            setPostShop.user_memo = "";
                            setPostShop.pro_id = "";
                            setPostShop.ck_id = SPUtils.getString("mall_id", "") + "01";
                            setPostShop.in_out_mark = in_out_mark+ "";
                            setPostShop.kh_id = kh_id+ "";

                            setPostShop.pro_id = item.pro_id + "";
                            setPostShop.pro_num = 1 + "";
                            setPostShop.pro_unit_id = item.pro_id + "";
                            setPostShop.color_id = "001";
                            setPostShop.zs_num = item.zs_num + "";
                            setPostShop.size_id = "001";
                            setPostShop.pro_memo = "";
                            setPostShop.pro_price =  item.pro_price + "";
                            setPostShop.cds_id = "0";
                            setPostShop.tmc_qz_str = "20";
                            postData(1,false, false, setPostShop, false);
                        }
                        break;
                    case R.id.img_bianji:  //编辑图标
                    case R.id.tx_name: //商品名称
                    case R.id.tx_bianm: //商品编码
                        // Edit taps open the dialog instead of posting. The post happens when the
                        // dialog confirms or deletes.
                        showDolagUpDataMoney(item);
                        break;
                    default:
                        break;
                }
            }
        });
        // Totals come from the first cart_total entry: t_num is shown as it is, and yf_money is
        // shown through DoubleSel.bolPlain. A reply with no cart_total leaves both labels
        // unchanged.
        if (gwcSelGoodsBodyBean.cart_total.size() > 0) {
            txProZtotalNum.setText(gwcSelGoodsBodyBean.cart_total.get(0).t_num);
            txProZtotalPrice.setText("" + DoubleSel.bolPlain(gwcSelGoodsBodyBean.cart_total.get(0).yf_money));
        }
    }

    //编辑弹窗
    private int ck_sel;

    /**
     * Sends one cart operation with the Pf_Cart_Oper key and applies the reply. On success, a
     * showing dialog is dismissed with a toast, and then the reply is merged through dataAdapter
     * with ck false. Errors only show a toast, and the dialog stays open.
     */
    private void lsGwcPost(LsGwcPostBean setPostShop, boolean ck) {
        Gson gson = new Gson();
        String ciphertext = BaseApp.setPost(gson.toJson(setPostShop), HttpUrlApi.Pf_Cart_Oper);
        String userIp = SPUtils.getString("user_ip", "");
        RetrofitUtils.setPost(HttpUrlApi.httpl + userIp + HttpUrlApi.dk1800 + HttpUrlApi.bykSellMinApi, ciphertext, this, ck, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String result) {
                GwcSelGoodsBodyBean callBack = gson.fromJson(result, GwcSelGoodsBodyBean.class);
                if (dialog != null) {
                    if (dialog.isShowing()) {
                        showTostView("操作成功!");
                        dialog.dismiss();
                        dialog = null;
                    }
                }
                 // The test is on the exact text 0, so the delete button and a quantity of 0 typed
                 // in the edit dialog take this path, while 0.0 does not. The shown row is zeroed
                 // and the totals are updated here first; if the reply also holds that pro_id, the
                 // merge right after overwrites the row with the reply's values.
                 if(setPostShop.pro_num.equals("0")){
                     if(rightdataBean.size()>0){
                         for(int i=0;i<rightdataBean.size();i++){
                             if(setPostShop.pro_id.equals(rightdataBean.get(i).pro_id)){
                                 rightdataBean.get(i).pro_num="0";
                             }
                         }
                     }
                     adapter.notifyDataSetChanged();
                     if (callBack.cart_total.size() > 0) {
                         txProZtotalNum.setText(callBack.cart_total.get(0).t_num);
                         txProZtotalPrice.setText("" + DoubleSel.bolPlain(callBack.cart_total.get(0).yf_money));
                     }
                 }
                dataAdapter(callBack,false);
            }

            @Override
            public void Error(String result) {
                showTostView(result);
            }

            @Override
            public void ErrorNoNetWork(String result) {
                showTostView(result);
            }
        });
    }

    /**
     * Opens the filter dialog with the checkboxes set from ck_mh and ck_fzc. Each checkbox change
     * writes its flag and reloads page one right away with the list cleared, so there is no
     * separate apply step. The close icon only dismisses the dialog.
     */
    private void queryConDloag() {

        contentView = LayoutInflater.from(this).inflate(R.layout.dloag_item_querysel, null, false);
        ImageView img_finishDloag = contentView.findViewById(R.id.img_finishDloag);
        CheckBox tx_mhcx = contentView.findViewById(R.id.tx_mhcx);
        CheckBox tx_fzc = contentView.findViewById(R.id.tx_fzc);
        dialog = showDolag(this, contentView);
        // The boxes are checked before their listeners are attached, so opening the dialog does
        // not trigger a reload.
        tx_mhcx.setChecked(ck_mh);
        tx_fzc.setChecked(ck_fzc);
        tx_mhcx.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ck_mh = isChecked;
                no_page = HttpUrlApi.No_Page;
                postData(0,true, true, null,false);
            }
        });
        tx_fzc.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ck_fzc = isChecked;
                no_page = HttpUrlApi.No_Page;
                postData(0,true, true, null,false);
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
    }

    /**
     * Top-bar actions. Search resets paging and reloads page one with the list cleared. Scanning
     * first asks for camera and storage permission and continues in onRequestPermissionsResult.
     */
    @OnClick({R.id.img_finish, R.id.tx_saixuan, R.id.tx_ss, R.id.img_sm, R.id.tx_okShop})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.img_finish:
                finish();
                break;
            case R.id.tx_saixuan:
                //多条件筛选
                queryConDloag();
                break;
            case R.id.tx_ss:
                //搜索
                no_page = HttpUrlApi.No_Page;
                postData(0,true, true, null,false);
                break;
            case R.id.img_sm:
                //扫码
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, BaseRequestCode.hwsmCode);
                break;
            case R.id.tx_okShop:
                //完成
                Intent intent = getIntent();
                // The launching intent goes back unchanged with result code PFSPSEL10008. No data
                // is added to it, because each pick was already posted as its own cart operation.
                setResult(BaseRequestCode.PFSPSEL10008, intent);
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Opens the edit dialog for one goods row. A radio group chooses the field, an on-screen
     * keypad builds the value in tx_srk, and confirm or delete posts a cart operation. The field
     * ck_sel records the choice: 0 quantity, 1 unit price, 2 discount, 3 gift quantity, 4
     * subtotal. It is reset to 0 here, so quantity is edited unless another option is picked.
     */
    private void showDolagUpDataMoney(GwcSelGoodsBodyBean.DataBean item) {
        ck_sel = 0;
        View view = LayoutInflater.from(this).inflate(R.layout.dloag_item_skje, null, false);

        ImageView img_finishDloag = view.findViewById(R.id.img_finishDloag);
        RadioButton rad_but1 = view.findViewById(R.id.rad_but1);
        RadioButton rad_but2 = view.findViewById(R.id.rad_but2);
        RadioButton rad_but3 = view.findViewById(R.id.rad_but3);
        RadioButton rad_but4 = view.findViewById(R.id.rad_but4);
        RadioButton rad_but5 = view.findViewById(R.id.rad_but5);
        RadioGroup red_group = view.findViewById(R.id.red_group);
        TextView tx_caozuo = view.findViewById(R.id.tx_caozuo);
        TextView tx_caozuoMin = view.findViewById(R.id.tx_caozuoMin);
        TextView tx_srk = view.findViewById(R.id.tx_srk);
        TextView tx_goods_name = view.findViewById(R.id.tx_goods_name);
        TextView tx_goods_bm = view.findViewById(R.id.tx_goods_bm);
        TextView tx_quxiao = view.findViewById(R.id.tx_quxiao);

        TextView tx_queren = view.findViewById(R.id.tx_queren);
        TextView tx_shanchu = view.findViewById(R.id.tx_shanchu);
        TextView one = view.findViewById(R.id.one);
        TextView two = view.findViewById(R.id.two);
        TextView three = view.findViewById(R.id.three);
        TextView four = view.findViewById(R.id.four);
        TextView five = view.findViewById(R.id.five);
        TextView six = view.findViewById(R.id.six);
        TextView seven = view.findViewById(R.id.seven);
        TextView eight = view.findViewById(R.id.eight);
        TextView nine = view.findViewById(R.id.nine);
        TextView point = view.findViewById(R.id.point);
        TextView zero = view.findViewById(R.id.zero);
        TextView clear = view.findViewById(R.id.clear);

        tx_goods_name.setText(item.pro_name);
        tx_goods_bm.setText(item.pro_id);
        // Each option changes the prompt texts and ck_sel. The typed value is kept when the user
        // switches options.
        red_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rad_but1: //数量
                        tx_caozuo.setText("2.请输入商品数量");
                        tx_caozuoMin.setText("商品数量:");
                        ck_sel = 0;
                        break;
                    case R.id.rad_but2: //单价
                        tx_caozuo.setText("2.请输入价格");
                        tx_caozuoMin.setText("商品单价:");
                        ck_sel = 1;
                        break;
                    case R.id.rad_but3: //折扣
                        tx_caozuo.setText("2.请输入折扣值1-100之间");
                        tx_caozuoMin.setText("商品折扣:");
                        ck_sel = 2;
                        break;
                        case R.id.rad_but4: //赠数量
                        tx_caozuo.setText("2.请输入赠送数量");
                        tx_caozuoMin.setText("赠送数量:");
                        ck_sel = 3;
                        break;
                    case R.id.rad_but5: //修改小计金额
                        tx_caozuo.setText("2.请输入修改小计");
                        tx_caozuoMin.setText("小计金额:");
                        ck_sel = 4;
                        break;
                    default:
                        break;
                }
            }
        });
        // The dialog is stored in the shared field so that lsGwcPost can dismiss it after a
        // successful post.
        dialog = showDolag(this, view);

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

                // Delete is an EDIT_PRO with pro_num 0 and the row's own price, gift quantity and
                // cds_id. lsGwcPost recognises the 0 and zeroes the shown row.
                LsGwcPostBean setPostShop = new LsGwcPostBean();
                setPostShop.oper = "EDIT_PRO";
                setPostShop.yw_user_id = user_id;
                setPostShop.mall_id = SPUtils.getString("mall_id", "");
                setPostShop.chg_user_id = SPUtils.getString("user_id", "");
                setPostShop.user_memo = "";
                setPostShop.pro_id = item.pro_id + "";
                setPostShop.ck_id = SPUtils.getString("mall_id", "") + "01";
                setPostShop.in_out_mark = in_out_mark+ "";
                setPostShop.kh_id =  kh_id+ "";
                setPostShop.yw_time = "" + DataUtils.getCurrentTime();
                setPostShop.pro_unit_id = item.pro_id + "";
                setPostShop.color_id = "001";
                setPostShop.size_id = "001";
                setPostShop.pro_memo = "";
                setPostShop.cds_id =  item.cds_id + "";
                setPostShop.tmc_qz_str = "20";
                setPostShop.pro_num = 0 + "";
                setPostShop.pro_price = item.pro_price + "";
                setPostShop.zs_num = item.zs_num + "";
                postData(1,false, true, setPostShop, false);
            }
        });
        tx_queren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty input is rejected for every option. Only discount and subtotal are checked
                // with DoubleSel.isNumber, because those two are parsed as numbers below;
                // quantity, price and gift values are sent as typed.
                if (TextUtils.isEmpty(tx_srk.getText().toString())) {
                    showTostView("请输入值");
                    return;
                }
                if ((ck_sel == 2 || ck_sel == 4) && !DoubleSel.isNumber(tx_srk.getText().toString())) {
                    showTostView("请输入值");
                    return;
                }
                LsGwcPostBean setPostShop = new LsGwcPostBean();
                // Float.parseFloat(item.pro_num) throws NumberFormatException if the row's
                // quantity is not numeric. A row already in the cart (quantity above 0) is changed
                // with EDIT_PRO; otherwise ADD_PRO adds it.
                float nu=Float.parseFloat(item.pro_num);
                if (nu>0) {
                    setPostShop.oper = "EDIT_PRO";
                }else {
                    setPostShop.oper = "ADD_PRO";//增加商品
                }
                setPostShop.yw_user_id = user_id;
                setPostShop.mall_id = SPUtils.getString("mall_id", "");
                setPostShop.chg_user_id = SPUtils.getString("user_id", "");
                setPostShop.user_memo = "";
                setPostShop.pro_id = item.pro_id + "";
                setPostShop.ck_id = SPUtils.getString("mall_id", "") + "01";
                setPostShop.in_out_mark = in_out_mark+ "";
                setPostShop.kh_id = kh_id+ "";
                setPostShop.pro_unit_id = item.pro_id + "";
                setPostShop.yw_time = "" + DataUtils.getCurrentTime();
                setPostShop.color_id = "001";
                setPostShop.size_id = "001";
                setPostShop.pro_memo = "";
                setPostShop.cds_id =  item.cds_id + "";
                setPostShop.tmc_qz_str = "20";
                // Every field starts from the row's current values, and the switch below replaces
                // only the fields the chosen option changes.
                setPostShop.pro_num = item.pro_num + "";

                setPostShop.pro_price =  item.pro_price + "";
                setPostShop.zs_num = item.zs_num + "";
                switch (ck_sel) {
                    case 0:
                        //数量
                        setPostShop.pro_num = tx_srk.getText().toString()+"";
                        break;
                    case 1:
                        //单价
                        setPostShop.pro_price =tx_srk.getText().toString()+"";
                        // Changing the price of a row not yet in the cart also sets its quantity
                        // to 1.0, because 1.0f concatenated with an empty string gives the text
                        // 1.0.
                        if (nu<=0) {
                            setPostShop.pro_num=1.0f+"";
                        } else {
                            setPostShop.pro_num =  item.pro_num + "";
                        }

                        break;
                    // Discount is a percentage of the current price: price 40 with input 50 gives
                    // 40 × 0.5 = 20.0. Quantity becomes 1.0 for a row not yet in the cart.
                    case 2:
                        //折扣
                        float pric=Float.parseFloat(item.pro_price)*(Float.parseFloat(tx_srk.getText().toString())/100.f);
                        if (nu<=0) {
                            setPostShop.pro_num=1.0f+"";
                        } else {
                            setPostShop.pro_num =  item.pro_num + "";
                        }
                        setPostShop.pro_price = pric+"";
                        break;
                    case 3:
                        //修改赠送数量
                        setPostShop.zs_num = tx_srk.getText().toString()+"";
                        break;
                    // The subtotal is turned into a unit price by dividing it by the quantity:
                    // input 100 with quantity 4 gives 25.0. With quantity 0 the divisor becomes 1,
                    // so the price is 100 and the quantity 1.0. The quotient goes through
                    // DoubleSel.bolTwo before it is sent.
                    case 4:
                        //修改
                        double sk=Double.parseDouble(tx_srk.getText().toString());
                        if (nu<=0) {
                            nu=1.f;
                            setPostShop.pro_num=1.0f+"";
                        } else {
                            setPostShop.pro_num =  item.pro_num + "";
                        }

                        double me=sk/nu;
                        setPostShop.pro_price =DoubleSel.bolTwo(me+"")+"";
                        break;
                }
                // Posted with ckLoadDloag true, unlike the list's plus and minus taps.
                postData(1,false, true, setPostShop, false);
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
        //清楚
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Backspace removes the last character, a one-character value becomes empty, and
                // an empty value is left alone.
                String con = tx_srk.getText().toString();

                if (con.length() > 0) {
                    if (con.length() - 1 <= 0) {
                        tx_srk.setText("");
                    } else {
                        String tx_substring = con.substring(0, con.length() - 1);
                        tx_srk.setText(tx_substring);
                    }

                }
            }
        });

//加入监听数字键和小数点
        one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each key appends its own label text, so the characters entered are whatever the
                // layout shows on the keys.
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
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == BaseRequestCode.hwsmCode) {
            // The length must equal PERMISSIONS_LENGTH and both grants must succeed; a denial does
            // nothing. onActivityResult checks BaseRequestCode.hwsmCode9001, the same code passed
            // here.
            if (grantResults.length == BaseRequestCode.PERMISSIONS_LENGTH && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                // The scan accepts only the eight listed formats: QR and Data Matrix plus six
                // linear barcode types. The result comes back through onActivityResult.
                ScanUtil.startScan(this, BaseRequestCode.hwsmCode9001,
                        new HmsScanAnalyzerOptions.Creator().setHmsScanTypes(HmsScan.QRCODE_SCAN_TYPE, HmsScan.DATAMATRIX_SCAN_TYPE, HmsScan.CODE128_SCAN_TYPE, HmsScan.CODE39_SCAN_TYPE,
                                HmsScan.CODE93_SCAN_TYPE, HmsScan.CODABAR_SCAN_TYPE, HmsScan.EAN13_SCAN_TYPE, HmsScan.EAN8_SCAN_TYPE).create());
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // GOODS2002 is checked on the result code alone, whatever the request code. An empty del
        // extra reloads page one with the list cleared; a del holding a pro_id removes that row
        // locally, without a request.
        if (resultCode == BaseRequestCode.GOODS2002) {
            edPm.setText("");
            String del = data.getStringExtra("del");
            if (TextUtils.isEmpty(del)) {
                postData(0,true, true, null,false);
            } else {
                if(rightdataBean.size()>0){
                    for(int i=0;i<rightdataBean.size();i++){
                        if(rightdataBean.get(i).pro_id.equals(del)){
                            rightdataBean.remove(i);
                        }
                    }
                }
                adapter.notifyDataSetChanged();

            }
        }
        // When an upload callback is pending, it receives the returned Uri on success for request
        // 0, or null on cancel. It is then cleared so that it is answered only once.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 0) {
                if (null != uploadFile) {
                    Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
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
        //华为扫码
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        // Scan results need RESULT_OK and non-null data; any other result stops above, after the
        // GOODS2002 and upload handling have already run.
        if (requestCode == BaseRequestCode.hwsmCode9001) {
            // The decoded text is written into the search box and the search view is clicked,
            // which resets paging and reloads page one filtered by that text.
            HmsScan hmsScan = data.getParcelableExtra("SCAN_RESULT");
            if (hmsScan != null) {
                //数据回显
                edPm.setText(hmsScan.getOriginalValue() + "");
                txSs.performClick();
            }
        }
    }

    /**
     * Receiver created and registered in initBroadcastReceiver. The field keeps that instance so
     * the same object is unregistered in onDestroy.
     */
    private ScanCodeBroadcastReceiver setOnReceive;
    /**
     * Callback waiting for a Uri; onActivityResult answers it once and then clears it.
     */
    private ValueCallback<Uri> uploadFile;

    //设置广播
    private void initBroadcastReceiver() {
        //实例化过滤器并设置要过滤的广播
        setOnReceive = new ScanCodeBroadcastReceiver();
        // Three scanner broadcast actions are accepted. ScanCodeBroadcastReceiver passes the
        // received text to notifynThread, because this activity is set as its listener below.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.android.scancontext");
        intentFilter.addAction("android.intent.action.SCANRESULT");
        intentFilter.addAction("com.sunmi.scanner.ACTION_DATA_CODE_RECEIVED");
        this.registerReceiver(setOnReceive, intentFilter);
        //广播数据回显
        setOnReceive.setOnReceive(this);
    }

    /**
     * Text from a scanner broadcast is handled like a camera scan: it fills the search box and
     * triggers the search click.
     */
    @Override
    public void notifynThread(String txt) {
        //数据回显
        edPm.setText(txt + "");
        txSs.performClick();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration made from getData, so the receiver stops getting broadcasts
        // once the activity is gone.
        unregisterReceiver(setOnReceive);
    }

    @Override
    public float getSizeInDp() {
        return 0.0f;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

}
