/*
 * Lets the user pick a product category from a three-level tree, search for products or scan them,
 * and add, change or zero cart items for the in/out mark, staff id and kh_id passed in by the
 * launching intent. getData starts a category request, which inClassData turns into the tree, and
 * a first product page, which dataAdapter loads into rightdataBean behind the right-hand list.
 * Tree clicks, search, filters, refresh, load-more and scans set cls_id, no_page or the search
 * text and reload through postData with mFlag 0. Cart edits go through mFlag 1 to lsGwcPost, whose
 * response is merged into the same list and totals.
 */
package com.quarator.bykSellApp.activity.main.stockroom.stock_query;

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
 * 进货出货
 */
public class StockShopSelActivity extends BaseActivity implements ScanCodeBroadcastReceiver.OnReceiveCode {

    //分类级头布局
    @BindView(R.id.img_finish)//取消
            ImageView imgFinish;


    @BindView(R.id.tx_ss)//搜索
            TextView txSs;

    @BindView(R.id.img_sm)//扫码
            ImageView imgSm;


    @BindView(R.id.ed_pm)//输入信息
            EditText edPm;

    @BindView(R.id.tx_okShop)//完成
            TextView txOkShop;

    //底部统计信息
    @BindView(R.id.tx_pro_ztotal_num)//项数
            TextView txProZtotalNum;
    @BindView(R.id.tx_pro_ztotal_price)//预付
            TextView txProZtotalPrice;

    @BindView(R.id.rc_tree_list)//左侧树形列表
            RecyclerView rcTreeList;
    @BindView(R.id.rc_flDetial_list)//右侧商品列表
            RecyclerView rcFlDetialList;
    //刷新控件
    @BindView(R.id.refuts)
    SmartRefreshLayout refuts;


    //弹窗
    private BaseCircleDialog show;
    /**
     * Holds whichever pop-up was opened last: the filter from queryConDloag or the editor from
     * showDolagUpDataMoney. lsGwcPost's success handler dismisses it if it is showing, and each
     * close button sets it back to null.
     */
    private Dialog dialog;
    private ValueCallback<Uri> uploadFile;
    //适配器
    private GwcSel_ListAdapter adapter;
    /**
     * Built anew by inClassData each time the category list arrives. The tree handlers call
     * notifyDataSetChanged on it after changing selection flags.
     */
    private TreeViewAdapter treeViewAdapter;


  @BindView(R.id.tx_saixuan)//筛选
            ImageView txSaixuan;

    private View contentView;


    /**
     * Filled by inClassData from the flat category list by code length: 4 characters go to the
     * first level, 6 to the second and 8 to the third. firstClass also gets a synthetic "00" entry
     * at index 0.
     */
    List<ClsDataBean> firstClass=new ArrayList<ClsDataBean>(){};//一级分类
    List<ClsDataBean> twoClass=new ArrayList<ClsDataBean>(){};//二级分类
    List<ClsDataBean> threeClass=new ArrayList<ClsDataBean>(){};//三级分类


    /**
     * Rows per request, sent as a string in page_size.
     */
    int page_size= HttpUrlApi.Page_Size;//分页数量
    /**
     * Current page, sent in now_page. It is reset to HttpUrlApi.No_Page before each fresh query,
     * raised by load-more and put back by one when a load-more request fails.
     */
    int no_page= HttpUrlApi.No_Page;//第几页

    boolean ck_mh=true;//默认模糊查询;
    boolean ck_fzc=false;//默认非在产;

    //初始化设置一级目录id
    private String cls_id="00";//默认全部
    private String cls_name;//当前选中目录

    /**
     * Last product response parsed in postClsDataInfo; only its own callback reads it.
     */
    private GwcSelGoodsBodyBean gwcSelGoodsBodyBean;//右侧商品信息列表
    /**
     * Top-level tree nodes, with index 0 being the all-categories entry. The tree handlers walk it
     * up to three levels deep to set selection flags.
     */
    private List<TreeNode> nodes;//左侧树形列表信息列表
    /**
     * Registered in initBroadcastReceiver and released in onDestroy. It reports hardware scanner
     * codes to notifynThread.
     */
    private ScanCodeBroadcastReceiver setOnReceive;//广播接口

    /**
     * List behind the right-hand adapter. A fresh query clears it so that dataAdapter can take the
     * response wholesale, load-more appends to it, and cart responses update only matching rows.
     * dataAdapter may replace it with the response's own list, so other code should read the field
     * rather than keep a reference.
     */
    private List<GwcSelGoodsBodyBean.DataBean> rightdataBean = new ArrayList<>();


    //职员主键
    private String user_id="";
    //供应商主键
    private String kh_id="";

    /**
     * Default "1". getData overwrites it with the intent extra, and getStringExtra gives null when
     * that extra is absent. It is sent with every product query and cart operation.
     */
    private String in_out_mark = "1";//默认进货

    @Override
    protected int getLayoutId() {
        return R.layout.activity_stock_shop_sel;
    }

    @Override
    public boolean isBaseOnWidth() { return true; }

    @Override
    public float getSizeInDp() {
        return 0;
    }

    /**
     * Creates the product adapter before any request so that the callbacks find one. It then
     * registers the scanner receiver, reads the three intent extras and fires the category request
     * and the first product query, each with the loading dialog shown.
     */
    @Override
    protected void getData() {
        rcFlDetialList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter=new GwcSel_ListAdapter(this);
        rcFlDetialList.setAdapter(adapter);



        initBroadcastReceiver();

        in_out_mark = getIntent().getStringExtra("in_out_mark");
        user_id = getIntent().getStringExtra("user_id");
        kh_id =getIntent().getStringExtra("kh_id");


        // Asks for the categories under the "00" root; the response builds the tree.
        postGysClassInfo(cls_id,true);

        // First product page for the all-categories filter. isclean is false because the list is
        // still empty at this point.
        postData(0,false,true,null,false);

    }

    @Override
    protected void getViewsClick() {
        // Load-more must be triggered by a pull from the user, not by scrolling to the end.
        refuts.setEnableLoadMore(true);
        refuts.setEnableAutoLoadMore(false);
        refuts.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number moves forward before the request. The error callbacks in
                // postClsDataInfo step it back, so a failed load asks for the same page next time.
                no_page++;
                postData(0,false,false,null,true);
                // The footer is closed at once rather than when the response arrives.
                // finishLoadMoreWithNoMoreData in the callback marks the end later.
                refuts.finishLoadMore(true);
            }
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Goes back to the first page with the list cleared. The no-more-data state is
                // also cleared, so load-more works again after the end was reached earlier.
                no_page=HttpUrlApi.No_Page;
                postData(0,true,false,null,false);
                refuts.setNoMoreData(false);
                refuts.finishRefresh(true);
            }
        });

        /* 检测查询框输入状态 */
        edPm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only an emptied box triggers a query, so deleting the search text shows the
                // unfiltered first page of the current category at once. Typed text waits for the
                // search button or a scan.
                if (TextUtils.isEmpty(s.toString())) {
                    no_page=HttpUrlApi.No_Page;
                    postData(0,true,true,null,false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * Single entry point for network work. mFlag 0 queries products with the current filters,
     * mFlag 1 sends postBean as a cart change, and any other value does nothing. isclean clears
     * the list before the request is sent, so the list stays empty if that request fails. nowDloag
     * shows the loading dialog, and isNoPage marks a load-more whose rows are appended.
     */
    private void postData(int mFlag,boolean isclean, boolean nowDloag,LsGwcPostBean postBean,boolean isNoPage) {
        switch (mFlag){
            case 0://右侧列表 商品信息;
                if(isclean){
                    rightdataBean.clear();
                }
                // Every filter is read from fields at call time: the fuzzy and production flags,
                // the search box text, cls_id and both page counters converted to strings.
                postClsDataInfo(ck_mh,ck_fzc,edPm.getText().toString()+"",cls_id,page_size+"",no_page+"",nowDloag,isNoPage);
                break;
            case 1://修改商品信息;
                lsGwcPost(postBean,nowDloag);
                break;
        }
    }


    /**
     * 商品分类全部查询
     */
    private void postGysClassInfo(String cls_id_onece,boolean nowDloag) {


        // ALL request for the saved mall_id, asking for the categories under the parent id passed
        // in.
        GysInfoBean bodyBean=new GysInfoBean();
        bodyBean.oper="ALL";
        bodyBean.mall_id= SPUtils.getString("mall_id","");
        bodyBean.cls_id=cls_id_onece;//父ID
        //发起请求
        Gson gson = new Gson();
        // BaseApp.setPost is given the JSON body and Get_Pro_Cls_Info. The URL is built from
        // HttpUrlApi parts around the saved user_ip and uses bykSellQueryApi, while the product
        // and cart calls use bykSellMinApi.
        final String postJson = BaseApp.setPost(gson.toJson(bodyBean), HttpUrlApi.Get_Pro_Cls_Info);
        String ipUrl = SPUtils.getString("user_ip", "");
        String baseUrl = HttpUrlApi.httpl + ipUrl + HttpUrlApi.dk1800 + HttpUrlApi.bykSellQueryApi;
        RetrofitUtils.setPost(baseUrl, postJson, this, nowDloag, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String msg) {
                ClsBodyBean data = gson.fromJson(msg, ClsBodyBean.class);
                // An empty category list leaves the previous tree, or none, in place; inClassData
                // is called only with at least one entry.
                if (data.data.size() > 0) {
                    inClassData(data);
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


    /**
     * 根据条件分类ID进行查询商品info  并加入购物车于出入单
     */
    private void postClsDataInfo(boolean ck_mh, boolean ck_fzc, String pro_str, String cls_id_onece,String page_size,String now_page, boolean nowDloag,boolean isNO) {

        // Product query that also carries in_out_mark, kh_id and the staff id in chg_user_id along
        // with the search filters.
        AddGwcPostBean bodyBean=new AddGwcPostBean();
        bodyBean.oper="ASC_DESC";
        bodyBean.mall_id=SPUtils.getString("mall_id","");
        bodyBean.search_str=pro_str;//商品名称
        bodyBean.cls_id=cls_id_onece;//分类ID
        bodyBean.page_size=page_size;
        bodyBean.now_page=now_page;
        bodyBean.in_out_mark=in_out_mark;
        bodyBean.kh_id=kh_id;
        // The warehouse id is mall_id with "01" appended; for example, mall_id "1002" gives
        // "100201". The cart requests build ck_id the same way.
        bodyBean.ck_id=SPUtils.getString("mall_id","")+"01";
        bodyBean.chg_user_id = user_id;
        // The flags become Y/N strings. ck_mh true, the default, sends mh_yn "Y". ck_fzc is sent
        // inverted, so its default false sends zc_yn "Y" and ticking the non-production box sends
        // "N".
        if(ck_mh){
            bodyBean.mh_yn="Y";
        }else{
            bodyBean.mh_yn="N";
        }

        if(ck_fzc){
            bodyBean.zc_yn="N";
        }else{
            bodyBean.zc_yn="Y";
        }

        //发起请求
        Gson gson = new Gson();
        final String postJson = BaseApp.setPost(gson.toJson(bodyBean), HttpUrlApi.Bs_Pro_And_Cart);
        String ipUrl = SPUtils.getString("user_ip", "");
        String baseUrl = HttpUrlApi.httpl + ipUrl + HttpUrlApi.dk1800 + HttpUrlApi.bykSellMinApi;
        RetrofitUtils.setPost(baseUrl, postJson, this, nowDloag, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String msg) {
                // Kept in the field. The row count decides between showing data and the empty or
                // end-of-list state.
                gwcSelGoodsBodyBean = gson.fromJson(msg, GwcSelGoodsBodyBean.class);

                if (gwcSelGoodsBodyBean.data.size() > 0) {
                    dataAdapter(gwcSelGoodsBodyBean,isNO);

                    // For load-more, the first row's tp string is parsed as an int and compared
                    // with the page just asked for. For example, tp "3" with no_page 3 keeps
                    // no_page at 3 and shows the no-more-data footer, while no_page 2 leaves
                    // load-more open. A non-numeric tp throws here.
                    if(isNO){
                        int tp = Integer.parseInt(gwcSelGoodsBodyBean.data.get(0).tp);
                        if(no_page>=tp){
                            no_page=tp;
                            refuts.finishLoadMoreWithNoMoreData();
                        }
                    }
                } else {
                    //上滑无更多数据
                    if(isNO){
                        // An empty load-more page only ends the list; the rows already shown stay.
                        refuts.finishLoadMoreWithNoMoreData();
                    }else{
                        // An empty fresh query swaps in a new adapter carrying the empty view, so
                        // the old rows vanish from the screen. Later dataAdapter calls reach this
                        // new adapter through the field.
                        View view = AdapterCommon.adpnull(StockShopSelActivity.this,getString(R.string.this_no_gysfl));
                        adapter = new GwcSel_ListAdapter(StockShopSelActivity.this);
                        rcFlDetialList.setAdapter(adapter);
                        adapter.setEmptyView(view);

                    }

                }
            }

            @Override
            public void Error(String msg) {
                // Undoes the increment from onLoadMore so that the next load-more asks for the
                // same page; fresh queries leave no_page alone.
                if (isNO) no_page--;
                showTostView(msg);
            }

            @Override
            public void ErrorNoNetWork(String msg) {
                if (isNO) no_page--;
                showTostView(msg);
            }
        });
    }


    /**
     * do   生成树形列表 分成三级
     */

    private void inClassData(ClsBodyBean data) {

        // Resets the filter to the all-categories entry, since the new tree starts with that entry
        // selected.
        cls_id="00";
        nodes = new ArrayList<>();
        //进行归类
        firstClass.clear();
        twoClass.clear();
        threeClass.clear();
        // Synthetic first-level entry "00" placed at index 0, so nodes.get(0) below exists even
        // when the server sends no usable codes.
        ClsDataBean clsDataBean = new ClsDataBean("00", "全部分类", "00", "全部门店");
        firstClass.add(clsDataBean);
        if (data!=null && data.data.size() > 0) {
            for (int i = 0; i < data.data.size(); i++) {
                // Level is decided by code length alone, and codes of any other length are
                // dropped. For example, a 4-character code is first level, 6 is second and 8 is
                // third.
                if (data.data.get(i).cls_id.length() == 4) {//一级目录
                    ClsDataBean clsDataBean1 = new ClsDataBean(data.data.get(i).cls_id, data.data.get(i).cls_name, data.data.get(i).p_cls_id, data.data.get(i).s_cls_name);
                    firstClass.add(clsDataBean1);
                } else if (data.data.get(i).cls_id.length() == 6) {//二级目录
                    ClsDataBean clsDataBean1 = new ClsDataBean(data.data.get(i).cls_id, data.data.get(i).cls_name, data.data.get(i).p_cls_id, data.data.get(i).s_cls_name);
                    twoClass.add(clsDataBean1);
                } else if (data.data.get(i).cls_id.length() == 8) {//三级目录
                    //三级列表加入
                    ClsDataBean clsDataBean1 = new ClsDataBean(data.data.get(i).cls_id, data.data.get(i).cls_name, data.data.get(i).p_cls_id, data.data.get(i).s_cls_name);
                    threeClass.add(clsDataBean1);
                }
            }
        }


        //一级目录添加
        if (firstClass.size() > 0) {
            for (int i = 0; i < firstClass.size(); i++) {
                // Each first-level entry becomes a Dir node. Its children are found by scanning
                // the second-level list for a p_cls_id equal to its cls_id, and their children by
                // scanning the third level the same way. Entries whose parent is not in the list
                // are never attached.
                TreeNode<Dir> dirTreeNode = new TreeNode<>(new Dir(firstClass.get(i).cls_name + "",firstClass.get(i).cls_id));
                //二级目录选择性添加
                if (twoClass.size() > 0) {
                    for (int j = 0; j < twoClass.size(); j++) {
                        if (firstClass.get(i).cls_id.equals(twoClass.get(j).p_cls_id)) {//一级目录是二级目录的父目录
                            TreeNode<Dir> node1 = new TreeNode<>(new Dir(twoClass.get(j).cls_name + "",twoClass.get(j).cls_id));

                            //三级目录选着性添加
                            if (threeClass.size() > 0) {
                                for (int k = 0; k < threeClass.size(); k++) {
                                    // Third-level entries become File nodes, drawn by
                                    // FileNodeBinder; the upper levels use Dir with
                                    // DirectoryNodeBinder.
                                    if (twoClass.get(j).cls_id.equals(threeClass.get(k).p_cls_id)) {
                                        node1.addChild(new TreeNode<>(new File(threeClass.get(k).cls_name + "",threeClass.get(k).cls_id)));
                                    }
                                }
                            }
                            dirTreeNode.addChild(node1);
                        }
                    }
                }
                // Node order follows the server order, after the synthetic entry.
                nodes.add(dirTreeNode);

            }
        }


        //默认选中全部分类
        nodes.get(0).setSel(true);


        //当前树形列表
        rcTreeList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        //注册点击展开关闭事件;
        treeViewAdapter = new TreeViewAdapter(nodes, Arrays.asList(new FileNodeBinder(), new DirectoryNodeBinder()));
        // The four callbacks follow the same steps. Each stores cls_id and the name, rewrites the
        // sel flag of the nodes so that only matching ones are marked, refreshes the tree, empties
        // the search box and reloads the first product page. Matching is by display name, so nodes
        // sharing a name are marked together.
        treeViewAdapter.setOnTreeNodeListener(new TreeViewAdapter.OnTreeNodeListener() {
            @Override
            public boolean onClick(TreeNode treeNode, RecyclerView.ViewHolder holder, String name,String cls_id) {
                // Nodes with children go to onToggle with their current expand state; only leaf
                // clicks are handled in this method.
                if (!treeNode.isLeaf()) {
                    onToggle(treeNode.isExpand(), holder,name,cls_id);
                } else {//最后一级分类  右侧列表刷新 自动查询;
                    // This branch compares names only on the first two levels, so a first- or
                    // second-level leaf can be marked and every third-level node is cleared.
                    StockShopSelActivity.this.cls_id = cls_id;
                    no_page = HttpUrlApi.No_Page;
                    cls_name = name;
                    for (int i = 0; i < nodes.size(); i++) {
                        TreeNode<Dir> dirTreeNode = nodes.get(i);
                        if (((Dir) dirTreeNode.getContent()).dirName.equals(name)) {
                            dirTreeNode.setSel(true);
                            if (dirTreeNode.getChildList().size() > 0) {
                                for (int j = 0; j < dirTreeNode.getChildList().size(); j++) {
                                    TreeNode<Dir> dirTreeNode1 = dirTreeNode.getChildList().get(j);
                                    dirTreeNode1.setSel(false);
                                    if (dirTreeNode1.getChildList().size() > 0) {
                                        for (int k = 0; k < dirTreeNode1.getChildList().size(); k++) {
                                            TreeNode<File> fileTreeNode = dirTreeNode1.getChildList().get(k);
                                            fileTreeNode.setSel(false);
                                        }
                                    }
                                }
                            }
                        } else {
                            dirTreeNode.setSel(false);
                            if (dirTreeNode.getChildList().size() > 0) {
                                for (int j = 0; j < dirTreeNode.getChildList().size(); j++) {
                                    TreeNode<Dir> dirTreeNode1 = dirTreeNode.getChildList().get(j);
                                    if (((Dir) dirTreeNode1.getContent()).dirName.equals(name)) {
                                        dirTreeNode1.setSel(true);
                                        if (dirTreeNode1.getChildList().size() > 0) {
                                            for (int k = 0; k < dirTreeNode1.getChildList().size(); k++) {
                                                TreeNode<File> fileTreeNode = dirTreeNode1.getChildList().get(k);
                                                fileTreeNode.setSel(false);
                                            }
                                        }
                                    } else {
                                        dirTreeNode1.setSel(false);
                                        if (dirTreeNode1.getChildList().size() > 0) {
                                            for (int k = 0; k < dirTreeNode1.getChildList().size(); k++) {
                                                TreeNode<File> fileTreeNode = dirTreeNode1.getChildList().get(k);
                                                fileTreeNode.setSel(false);

                                            }
                                        }
                                    }

                                }
                            }
                        }
                    }


                    edPm.setText("");
                    // Fresh query for the chosen category with the loading dialog; no_page was
                    // reset above.
                    postData(0,true,true,null,false);
                    treeViewAdapter.notifyDataSetChanged();
                }
                // Returns false on every path.
                return false;
            }

            @Override
            public void onToggle(boolean isExpand, RecyclerView.ViewHolder holder,String name,String cls_id) {
                // Same selection walk as the leaf branch of onClick, run for a node with children.
                // Here the tree is refreshed before the query rather than after it.
                StockShopSelActivity.this.cls_id = cls_id;
                no_page = HttpUrlApi.No_Page;
                cls_name = name;
                for (int i = 0; i < nodes.size(); i++) {
                    TreeNode<Dir> dirTreeNode = nodes.get(i);
                    if (((Dir) dirTreeNode.getContent()).dirName.equals(name)) {
                        dirTreeNode.setSel(true);
                        if (dirTreeNode.getChildList().size() > 0) {
                            for (int j = 0; j < dirTreeNode.getChildList().size(); j++) {
                                TreeNode<Dir> dirTreeNode1 = dirTreeNode.getChildList().get(j);
                                dirTreeNode1.setSel(false);
                                if (dirTreeNode1.getChildList().size() > 0) {
                                    for (int k = 0; k < dirTreeNode1.getChildList().size(); k++) {
                                        TreeNode<File> fileTreeNode = dirTreeNode1.getChildList().get(k);
                                        fileTreeNode.setSel(false);
                                    }
                                }
                            }
                        }
                    } else {
                        dirTreeNode.setSel(false);
                        if (dirTreeNode.getChildList().size() > 0) {
                            for (int j = 0; j < dirTreeNode.getChildList().size(); j++) {
                                TreeNode<Dir> dirTreeNode1 = dirTreeNode.getChildList().get(j);
                                if (((Dir) dirTreeNode1.getContent()).dirName.equals(name)) {
                                    dirTreeNode1.setSel(true);
                                    if (dirTreeNode1.getChildList().size() > 0) {
                                        for (int k = 0; k < dirTreeNode1.getChildList().size(); k++) {
                                            TreeNode<File> fileTreeNode = dirTreeNode1.getChildList().get(k);
                                            fileTreeNode.setSel(false);
                                        }
                                    }
                                } else {
                                    dirTreeNode1.setSel(false);
                                    if (dirTreeNode1.getChildList().size() > 0) {
                                        for (int k = 0; k < dirTreeNode1.getChildList().size(); k++) {
                                            TreeNode<File> fileTreeNode = dirTreeNode1.getChildList().get(k);
                                            fileTreeNode.setSel(false);

                                        }
                                    }
                                }

                            }
                        }
                    }
                }
                treeViewAdapter.notifyDataSetChanged();
                edPm.setText("");
                postData(0,true,true,null,false);

            }

            // no_page is reset here and in onSelFile by the search box's watcher, which
            // edPm.setText("") fires, so the reload asks for the first page.
            @Override
            public void onSelDer(boolean isSel, String name,String cls_id) {//一级目录被点击 进行商品查询(部分)
                //二级目录切换重置
                StockShopSelActivity.this.cls_id = cls_id;
                // Marks the first- or second-level entry with this name and clears its children
                // and every other branch.
                cls_name = name;
                for (int i = 0; i < nodes.size(); i++) {
                    TreeNode<Dir> dirTreeNode = nodes.get(i);
                    if (((Dir) dirTreeNode.getContent()).dirName.equals(name)) {
                        dirTreeNode.setSel(true);
                        if (dirTreeNode.getChildList().size() > 0) {
                            for (int j = 0; j < dirTreeNode.getChildList().size(); j++) {
                                TreeNode<Dir> dirTreeNode1 = dirTreeNode.getChildList().get(j);
                                dirTreeNode1.setSel(false);
                                if (dirTreeNode1.getChildList().size() > 0) {
                                    for (int k = 0; k < dirTreeNode1.getChildList().size(); k++) {
                                        TreeNode<File> fileTreeNode = dirTreeNode1.getChildList().get(k);
                                        fileTreeNode.setSel(false);
                                    }
                                }
                            }
                        }
                    } else {
                        dirTreeNode.setSel(false);
                        if (dirTreeNode.getChildList().size() > 0) {
                            for (int j = 0; j < dirTreeNode.getChildList().size(); j++) {
                                TreeNode<Dir> dirTreeNode1 = dirTreeNode.getChildList().get(j);
                                if (((Dir) dirTreeNode1.getContent()).dirName.equals(name)) {
                                    dirTreeNode1.setSel(true);
                                    if (dirTreeNode1.getChildList().size() > 0) {
                                        for (int k = 0; k < dirTreeNode1.getChildList().size(); k++) {
                                            TreeNode<File> fileTreeNode = dirTreeNode1.getChildList().get(k);
                                            fileTreeNode.setSel(false);
                                        }
                                    }
                                } else {
                                    dirTreeNode1.setSel(false);
                                    if (dirTreeNode1.getChildList().size() > 0) {
                                        for (int k = 0; k < dirTreeNode1.getChildList().size(); k++) {
                                            TreeNode<File> fileTreeNode = dirTreeNode1.getChildList().get(k);
                                            fileTreeNode.setSel(false);

                                        }
                                    }
                                }

                            }
                        }
                    }
                }
                treeViewAdapter.notifyDataSetChanged();
                edPm.setText("");
                postData(0,true,true,null,false);
            }

            @Override
            public void onSelFile(boolean isSel, String name,String cls_id) {//最后一级 目录被点击 进行商品查询(根据分类Id)
                StockShopSelActivity.this.cls_id = cls_id;
                cls_name = name;
                // Every first- and second-level node is cleared and only third-level nodes with a
                // matching name are marked, so a leaf selection leaves no parent highlighted.
                for (int i = 0; i < nodes.size(); i++) {
                    TreeNode<Dir> dirTreeNode = nodes.get(i);
                    dirTreeNode.setSel(false);
                    for (int j = 0; j < dirTreeNode.getChildList().size(); j++) {
                        TreeNode<Dir> dirTreeNode1 = dirTreeNode.getChildList().get(j);
                        dirTreeNode1.setSel(false);
                        for (int k = 0; k < dirTreeNode1.getChildList().size(); k++) {
                            TreeNode<File> fileTreeNode = dirTreeNode1.getChildList().get(k);
                            if (((File) fileTreeNode.getContent()).fileName.equals(name)) {
                                fileTreeNode.setSel(true);
                            } else {
                                fileTreeNode.setSel(false);
                            }
                        }
                    }
                }
                treeViewAdapter.notifyDataSetChanged();
                edPm.setText("");
                postData(0,true,true,null,false);
            }
        });

        rcTreeList.setAdapter(treeViewAdapter);

    }

//---------------------------------右侧列表置入缓存-----------------------------------//


    /**
     * 将店内所有商品  加入缓存
     */
    private void dataAdapter(GwcSelGoodsBodyBean data,boolean isNO) {
        //避免重复加入数据;

        if(isNO){

            // Load-more: the response rows are appended after the current ones in the order they
            // arrive.
            for (int i = 0; i < data.data.size(); i++) {
                rightdataBean.add(data.data.get(i));
            }

        }else{

            // A non-empty list outside load-more, such as a cart response over the shown page. For
            // each response row, every shown row with the same pro_id takes the new prices,
            // quantities, cds_id, discount flag and colour-size count. Response rows not already
            // shown are not added, and other fields such as the name keep their values.
            if(rightdataBean.size()>0){//加载主布局列表  加入  *如果已存在替换当前数据 替换商品信息;

                for(int i=0;i<data.data.size();i++){
                    for(int j=0;j<rightdataBean.size();j++){
                        if(data.data.get(i).pro_id.equals(rightdataBean.get(j).pro_id)){
                            //拿新商品信息修改列表集合
                            rightdataBean.get(j).pro_price=data.data.get(i).pro_price;
                            rightdataBean.get(j).pro_num=data.data.get(i).pro_num;
                            rightdataBean.get(j).pf_price=data.data.get(i).pf_price;
                            rightdataBean.get(j).old_price=data.data.get(i).old_price;
                            rightdataBean.get(j).sale_price=data.data.get(i).sale_price;
                            rightdataBean.get(j).cds_id=data.data.get(i).cds_id;
                            rightdataBean.get(j).sale_zk_yn=data.data.get(i).sale_zk_yn;
                            rightdataBean.get(j).zs_num=data.data.get(i).zs_num;
                            rightdataBean.get(j).color_size_num=data.data.get(i).color_size_num;

                        }

                    }
                }

            }else{
                //不存在直接加;
                rightdataBean=data.data;
            }


        }

        // Rebinding to rightdataBean is needed because the empty-list branch may have replaced the
        // field with the response's list.
        adapter.setNewData(rightdataBean);
        adapter.notifyDataSetChanged();
        // The child-click listener is set again on each call. It reads the row from the adapter's
        // data at the clicked position, so it sees the current list.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                GwcSelGoodsBodyBean.DataBean myDataBena = (GwcSelGoodsBodyBean.DataBean) adapter.getData().get(position);

                LsGwcPostBean postBean =new LsGwcPostBean();
                //加入购物车/修改;
                switch (view.getId()) {
                    // The plus button, count, picture and price each add one unit with ADD_PRO and
                    // pro_num "1". Colour and size "001", cds_id "0" and tmc_qz_str "20" are fixed
                    // values, and pro_unit_id repeats pro_id.
                    case R.id.img_jia://数量+1;
                    case R.id.tx_num:
                    case R.id.img_goods:
                    case R.id.tx_lsj:
                        // The request is sent only when ButOnClick.isFastDoubleClick returns
                        // false.
                        if (!ButOnClick.isFastDoubleClick()) {//加入购物车;
                            postBean.oper="ADD_PRO";
                            postBean.yw_user_id=user_id;
                            postBean.yw_time=DataUtils.getCurrentTime()+"";
                            postBean.mall_id=SPUtils.getString("mall_id","");
                            postBean.chg_user_id=SPUtils.getString("user_id","");
                            postBean.user_memo="";
                            // Cleared here and filled with the row's pro_id a few lines down.
                            postBean.pro_id="";
                            postBean.ck_id=SPUtils.getString("mall_id","")+"01";
                            postBean.in_out_mark=in_out_mark+"";
                            postBean.kh_id=kh_id+"";
                            postBean.pro_id=myDataBena.pro_id+"";
                            postBean.pro_num="1";//加入数量;
                            postBean.pro_unit_id=myDataBena.pro_id+"";
                            postBean.color_id="001";
                            postBean.zs_num=myDataBena.zs_num+"";
                            postBean.size_id="001";
                            postBean.pro_memo="";
                            postBean.pro_price=myDataBena.pro_price+"";
                            postBean.cds_id="0";
                            postBean.tmc_qz_str="20";
                            //动态拿商品信息
                            postData(1,false,false,postBean,false);

                        }
                        break;
                    // The minus button and stock label send the same ADD_PRO request with pro_num
                    // "-1".
                    case R.id.img_jian://数量-1;
                    case R.id.tx_kc:
                        if (!ButOnClick.isFastDoubleClick()) {
                            //数量-1
                            postBean.oper="ADD_PRO";
                            postBean.yw_user_id=user_id;
                            postBean.mall_id=SPUtils.getString("mall_id","");
                            postBean.chg_user_id=SPUtils.getString("user_id","");
                            postBean.user_memo="";
                            postBean.pro_id="";
                            postBean.ck_id=SPUtils.getString("mall_id","")+"01";
                            postBean.in_out_mark=in_out_mark+"";
                            postBean.kh_id=kh_id+"";
                            postBean.yw_time=DataUtils.getCurrentTime()+"";
                            postBean.pro_id=myDataBena.pro_id+"";
                            postBean.pro_num="-1";
                            postBean.pro_unit_id=myDataBena.pro_id+"";
                            postBean.color_id="001";
                            postBean.zs_num=myDataBena.zs_num+"";
                            postBean.size_id="001";
                            postBean.pro_memo="";
                            postBean.pro_price=myDataBena.pro_price+"";
                            postBean.cds_id="0";
                            postBean.tmc_qz_str="20";
                            postData(1,false,false,postBean, false);
                        }
                        break;
                    // The edit icon, code and name open the keypad editor for this row.
                    case R.id.img_bianji:
                    case R.id.tx_bianm:
                    case R.id.tx_name:
                        showDolagUpDataMoney(myDataBena);
                        break;
                }
            }
        });

        // Totals come from the first cart_total entry. t_num is shown as sent, and yf_money goes
        // through Float.parseFloat, so "12.50" appears as "12.5"; a non-numeric yf_money throws.
        // An empty cart_total leaves the bar unchanged.
        if(data.cart_total.size()>0){
            txProZtotalNum.setText(data.cart_total.get(0).t_num);
            txProZtotalPrice.setText(Float.parseFloat(data.cart_total.get(0).yf_money)+"");
        }

    }


//--------------------------------------------------------------------//


    /**
     * 商品数量更新修改
     */
    private void lsGwcPost(LsGwcPostBean setPostShop, boolean nowDloag) {
        //发起请求
        Gson gson = new Gson();
        // Cart change request built from the LsGwcPostBean with the Bs_Cart_Oper operation and
        // sent to the same bykSellMinApi path as the product query.
        final String postJson = BaseApp.setPost(gson.toJson(setPostShop), HttpUrlApi.Bs_Cart_Oper);
        String ipUrl = SPUtils.getString("user_ip", "");
        String baseUrl = HttpUrlApi.httpl + ipUrl + HttpUrlApi.dk1800 + HttpUrlApi.bykSellMinApi;

        RetrofitUtils.setPost(baseUrl, postJson, this, nowDloag, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String msg) {

                // The response has the same shape as a product query: rows plus cart_total.
                GwcSelGoodsBodyBean data = gson.fromJson(msg, GwcSelGoodsBodyBean.class);

                /**
                 * 刷新列表信息:
                 *
                 * 商品数量改变   或 成本价格改变  置入缓存
                 */

                if(dialog!=null&&dialog.isShowing()){

                    // Closes whichever pop-up dialog holds, which is the editor when the change
                    // came from it.
                    showTostView("操作成功!");
                    dialog.dismiss();
                    dialog=null;
                }

                //商品数量为0  列表中数量置零;
                if(setPostShop.pro_num.equals("0")){
                    //置入商品缓存;
                    if(rightdataBean.size()>0){

                            // A zero quantity, as sent by the editor's delete button, sets pro_num
                            // "0" on every shown row with that pro_id before the merge below. The
                            // merge still overwrites those rows with whatever the response carries
                            // for them.
                            for(int i=0;i<rightdataBean.size();i++){
                                if(setPostShop.pro_id.equals(rightdataBean.get(i).pro_id)){
                                    rightdataBean.get(i).pro_num="0";
                                }
                            }

                    }
                    adapter.notifyDataSetChanged();




                    // Totals are set here and again inside dataAdapter when cart_total has
                    // entries.
                    if(data.cart_total.size()>0){
                        txProZtotalNum.setText(data.cart_total.get(0).t_num);
                        txProZtotalPrice.setText(Float.parseFloat(data.cart_total.get(0).yf_money)+"");
                    }

                }

                // Always merged with isNO false: rows already shown are updated in place, and an
                // empty list is replaced by the response rows.
                dataAdapter(data,false);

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




    /**
     * 加载筛选列表内容
     */
    private void queryConDloag(){

        // Filter dialog with two check boxes. Each change takes effect immediately, with no
        // confirm step.
        contentView = LayoutInflater.from(this).inflate(R.layout.dloag_item_querysel, null, false);
        ImageView imgFinishDloag = contentView.findViewById(R.id.img_finishDloag);//取消

        CheckBox tx_mhcx = contentView.findViewById(R.id.tx_mhcx);//模糊查询
        CheckBox tx_fzc = contentView.findViewById(R.id.tx_fzc);//非在产
        dialog = showDolag(this, contentView);

        // The checked states are set from the fields before the listeners are attached, so opening
        // the dialog does not start a query.
        tx_mhcx.setChecked(ck_mh);
        tx_fzc.setChecked(ck_fzc);

        tx_mhcx.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ck_mh=isChecked;
                // Changing the mode starts again from the first page with a cleared list.
                no_page=HttpUrlApi.No_Page;
                postData(0,true,true,null,false);
            }
        });
        tx_fzc.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ck_fzc=isChecked;
                no_page=HttpUrlApi.No_Page;
                postData(0,true,true,null,false);
            }
        });


        //取消;
        imgFinishDloag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dialog still points at this pop-up unless another one was opened since.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                    dialog = null;
                }
            }
        });
    }


    /**
     * 按钮点击事件;
     */
    @OnClick({R.id.img_finish, R.id.tx_okShop, R.id.img_sm, R.id.tx_ss,R.id.tx_saixuan})
    public void onClick(View view){
        // The launching intent is handed back unchanged as the result data.
        Intent intent = this.getIntent();
        switch (view.getId()) {
            case R.id.img_sm://扫码
                // Camera and storage access are requested with hwsmCode;
                // onRequestPermissionsResult opens the scan screen only if both are granted.
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE},
                        BaseRequestCode.hwsmCode);

                break;
            case R.id.img_finish://取消 ;
                // Cancel and done both return BS11002 and close the screen, so the caller cannot
                // tell them apart.
                setResult(BaseRequestCode.BS11002,intent);
                finish();
                break;
            case R.id.tx_okShop://完成
                setResult(BaseRequestCode.BS11002,intent);
                finish();
                break;


            case R.id.tx_saixuan:

                queryConDloag();

                break;
            case R.id.tx_ss:

                // The search uses the current box text and category and restarts at page 1.
                no_page=HttpUrlApi.No_Page;
                postData(0,true,true,null,false);

                break;
        }
    }


    /**
     * Set by the radio group, read by the confirm button, and reset to 0, quantity, each time the
     * editor opens.
     */
    private int ck_sel=0;///商品数量:0;商品价格:1,商品折扣2;赠送数量3;小计:4；
    /**
     * 单个商品编辑: 修改数量 价格 折扣 赠送数量 小计
     */
    private void showDolagUpDataMoney(GwcSelGoodsBodyBean.DataBean myDataBena) {

        ck_sel=0;

        // Keypad editor for one row. The user picks what to change with the radio buttons, types
        // into tx_srk with the on-screen digits, then confirms or deletes the item.
        View textEntryView = LayoutInflater.from(this).inflate(R.layout.dloag_item_skje, null, false);
        ImageView img_finishDloag = textEntryView.findViewById(R.id.img_finishDloag);//取消

        //单选
        RadioButton rad_but1 = textEntryView.findViewById(R.id.rad_but1);
        RadioButton rad_but2 = textEntryView.findViewById(R.id.rad_but2);
        RadioButton rad_but3 = textEntryView.findViewById(R.id.rad_but3);
        RadioButton rad_but4 = textEntryView.findViewById(R.id.rad_but4);
        RadioButton rad_but5 = textEntryView.findViewById(R.id.rad_but5);
        RadioGroup red_group = textEntryView.findViewById(R.id.red_group);

        TextView tx_goods_name = textEntryView.findViewById(R.id.tx_goods_name);//商品名称
        TextView tx_goods_bm = textEntryView.findViewById(R.id.tx_goods_bm);//商品编码

        TextView tx_caozuo = textEntryView.findViewById(R.id.tx_caozuo);//操作内容
        TextView tx_caozuoMin = textEntryView.findViewById(R.id.tx_caozuoMin);//操作内容

        TextView tx_srk = textEntryView.findViewById(R.id.tx_srk);//输入框内容
        //退出
        TextView tx_quxiao = textEntryView.findViewById(R.id.tx_quxiao);//取消
        //确认
        TextView tx_queren = textEntryView.findViewById(R.id.tx_queren);//确认
        //删除
        TextView tx_shanchu = textEntryView.findViewById(R.id.tx_shanchu);//删除
        //数字加载
        TextView one = (TextView) textEntryView.findViewById(R.id.one);
        TextView two = (TextView) textEntryView.findViewById(R.id.two);
        TextView three = (TextView) textEntryView.findViewById(R.id.three);
        TextView four = (TextView) textEntryView.findViewById(R.id.four);
        TextView five = (TextView) textEntryView.findViewById(R.id.five);
        TextView six = (TextView) textEntryView.findViewById(R.id.six);
        TextView seven = (TextView) textEntryView.findViewById(R.id.seven);
        TextView eight = (TextView) textEntryView.findViewById(R.id.eight);
        TextView nine = (TextView) textEntryView.findViewById(R.id.nine);
        TextView zero = (TextView) textEntryView.findViewById(R.id.zero);
        TextView point = (TextView) textEntryView.findViewById(R.id.point);
        TextView delete = (TextView) textEntryView.findViewById(R.id.clear);


        //默认商品名称
        tx_goods_name.setText(myDataBena.pro_name);
        tx_goods_bm.setText(myDataBena.pro_id);


        //设置单选
        red_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only the labels and ck_sel change; any text already typed in tx_srk stays when
                // the mode is switched.
                switch (checkedId) {
                    case R.id.rad_but1://数量
                        tx_caozuo.setText("2.请输入商品数量");
                        tx_caozuoMin.setText("商品数量:");
                        ck_sel=0;
                        break;
                    case R.id.rad_but2://价格
                        tx_caozuo.setText("2.请输入价格");
                        tx_caozuoMin.setText("商品单价:");
                        ck_sel=1;
                        break;
                    case R.id.rad_but3://折扣
                        tx_caozuo.setText("2.请输入折扣值1-100之间");
                        tx_caozuoMin.setText("商品折扣:");
                        ck_sel=2;
                        break;
                    case R.id.rad_but4://赠送
                        tx_caozuo.setText("2.请输入赠送数量");
                        tx_caozuoMin.setText("赠送数量:");
                        ck_sel=3;
                        break;
                    case R.id.rad_but5://小计
                        tx_caozuo.setText("2.请输入修改小计");
                        tx_caozuoMin.setText("小计金额:");
                        ck_sel=4;
                        break;
                }
            }
        });
        // ck_sel stays 0, quantity, until a radio button changes it.
        dialog = showDolag(this, textEntryView);


        tx_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                    dialog = null;
                }
            }
        });

        //删除 ;
        tx_shanchu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Delete sends quantity "0" with EDIT_PRO along with the row's current price, free
                // count and cds_id. lsGwcPost then zeroes the row locally and closes the dialog.
                LsGwcPostBean postBean=new LsGwcPostBean();
                //删除: 数量置0
                postBean.oper="EDIT_PRO";
                postBean.yw_user_id=user_id;
                postBean.mall_id=SPUtils.getString("mall_id","");
                postBean.chg_user_id=SPUtils.getString("user_id","");
                postBean.user_memo="";
                postBean.pro_id=myDataBena.pro_id+"";
                postBean.ck_id=SPUtils.getString("mall_id","")+"01";
                postBean.in_out_mark=in_out_mark+"";
                postBean.kh_id=kh_id+"";
                postBean.yw_time=DataUtils.getCurrentTime()+"";
                postBean.pro_unit_id=myDataBena.pro_id+"";
                postBean.color_id="001";
                postBean.size_id="001";
                postBean.pro_memo="";
                postBean.cds_id=myDataBena.cds_id+"";
                postBean.tmc_qz_str="20";

                postBean.pro_num="0";
                postBean.pro_price=myDataBena.pro_price+"";
                postBean.zs_num=myDataBena.zs_num+"";


                //动态拿商品信息
                postData(1,false,true,postBean,false);



            }

        });


        //完成 ;
        tx_queren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This blocks an empty entry, which would fail the float parsing below. In
                // discount and subtotal modes text that does not parse as a number is blocked too.
                if(TextUtils.isEmpty(tx_srk.getText().toString())){
                    showTostView("请输入值");
                    return;
                }
                if((ck_sel==2||ck_sel==4)&&!DoubleSel.isNumber(tx_srk.getText().toString())){
                    showTostView("请输入值");
                    return;
                }

                // Starts from the row's current quantity, price, free count and cds_id, then
                // overwrites only the field chosen by the mode.
                LsGwcPostBean postBean=new LsGwcPostBean();


                //已在购物车中则修改, 否则加入
                if(Float.parseFloat(myDataBena.pro_num)>0){
                    // A row whose pro_num parses above zero is changed with EDIT_PRO, and zero or
                    // less is added with ADD_PRO. pro_num must be numeric, or the parse throws.
                    postBean.oper="EDIT_PRO";
                }else{
                    postBean.oper="ADD_PRO";
                }
                postBean.yw_user_id=user_id;
                postBean.mall_id=SPUtils.getString("mall_id","");
                postBean.chg_user_id=SPUtils.getString("user_id","");
                postBean.user_memo="";
                postBean.pro_id=myDataBena.pro_id+"";
                postBean.ck_id=SPUtils.getString("mall_id","")+"01";
                postBean.in_out_mark=in_out_mark+"";
                postBean.kh_id=kh_id+"";

                postBean.pro_unit_id=myDataBena.pro_id+"";
                postBean.yw_time=DataUtils.getCurrentTime()+"";
                postBean.color_id="001";
                postBean.size_id="001";
                postBean.pro_memo="";
                postBean.cds_id=myDataBena.cds_id+"";
                postBean.tmc_qz_str="20";
                postBean.pro_num=myDataBena.pro_num+"";
                postBean.pro_price=myDataBena.pro_price+"";
                postBean.zs_num=myDataBena.zs_num+"";



                switch (ck_sel){
                    case 0://数量:
                        postBean.pro_num=tx_srk.getText().toString()+"";
                        break;
                    case 1://价格:
                        postBean.pro_price=tx_srk.getText().toString()+"";
                        // For example, a row with quantity 0 and an entry of 9.5 sends price "9.5"
                        // and pro_num "1.0", so the item enters the cart with one unit.
                        if(Float.parseFloat(myDataBena.pro_num)<=0){
                            postBean.pro_num=1.0f+"";
                        }
                        break;
                    case 2://商品折扣
                        // The new unit price is the old price times the entry divided by 100. For
                        // example, price "20" and entry "85" give 20 × 0.85, sent as "17.0", while
                        // entry "100" keeps the price.
                        postBean.pro_price=Float.parseFloat(myDataBena.pro_price)*(Float.parseFloat(tx_srk.getText().toString())/100)+"";
                        if( Float.parseFloat(myDataBena.pro_num)<=0){
                            postBean.pro_num=1.0f+"";
                        }
                        break;
                    case 3://商品赠送
                        postBean.zs_num=tx_srk.getText().toString()+"";
                        break;
                    case 4://商品小计修改:
                        // Subtotal mode turns the entered total into a unit price by dividing by
                        // the current quantity, or by 1 when the quantity is zero or less. For
                        // example, 50 for 4 units gives 12.5 before DoubleSel.bolTwo. Quantity 0
                        // gives price 50 with pro_num "1.0".
                        double sj = Double.parseDouble(tx_srk.getText().toString()+"");

                        float oldBs = Float.parseFloat(myDataBena.pro_num);//原数量;

                        if(oldBs<=0){
                            oldBs=1;
                            postBean.pro_num=1.0f+"";
                        }else{
                           postBean.pro_num=myDataBena.pro_num+"";
                        }

                        //切换单价就行赋值;

                     postBean.pro_price=sj/oldBs+"";

                        postBean.pro_price= DoubleSel.bolTwo(postBean.pro_price)+"";

                        break;
                }
              //动态拿商品信息
                postData(1,false,true,postBean,false);



            }
        });


        //取消;
        img_finishDloag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                    dialog = null;
                }
            }
        });


        //删除键点击;
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes the last character; an empty field stays empty.
                String content = tx_srk.getText().toString();
                int length = content.length();
                if(length>0){
                    if(length - 1<=0){
                        tx_srk.setText("");
                    }else{
                        tx_srk.setText(content.substring(0, length - 1));
                    }
                }

            }
        });
        // Each digit key and the point key append their own label text to tx_srk, so that label is
        // what gets typed.
        one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = one.getText().toString();
                tx_srk.setText( tx_srk.getText().toString()+ s + "");
            }
        });
        two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = two.getText().toString();
                tx_srk.setText( tx_srk.getText().toString() + s + "");
            }
        });

        three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = three.getText().toString();
                tx_srk.setText( tx_srk.getText().toString()+ s + "");
            }
        });

        four.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = four.getText().toString();
                tx_srk.setText( tx_srk.getText().toString()+ s + "");
            }
        });

        five.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = five.getText().toString();
                tx_srk.setText( tx_srk.getText().toString()+ s + "");
            }
        });
        six.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = six.getText().toString();
                tx_srk.setText( tx_srk.getText().toString()+ s + "");
            }
        });

        seven.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = seven.getText().toString();
                tx_srk.setText( tx_srk.getText().toString()+ s + "");
            }
        });
        eight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = eight.getText().toString();
                tx_srk.setText( tx_srk.getText().toString() + s + "");
            }
        });

        nine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = nine.getText().toString();
                tx_srk.setText( tx_srk.getText().toString() + s + "");
            }
        });

        zero.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = zero.getText().toString();
                tx_srk.setText( tx_srk.getText().toString() + s + "");
            }
        });

        point.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = point.getText().toString();
                tx_srk.setText( tx_srk.getText().toString() + s + "");
            }
        });
    }

    /**
     * Only the hwsmCode request is acted on; results for other request codes are ignored.
     */
    @Override
    /**
     * 权限申请后  返回 是否同意
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // The checks run left to right, so the length check comes before elements 0 and 1 are
        // read. PERMISSIONS_LENGTH must be 2 for both to exist. The scan below is launched with
        // request code BaseRequestCode.hwsmCode9001, the code onActivityResult matches against.
        if (requestCode == BaseRequestCode.hwsmCode
                && grantResults.length == BaseRequestCode.PERMISSIONS_LENGTH
                && grantResults[0] == PackageManager.PERMISSION_GRANTED
                && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
            //开启扫码页面
            ScanUtil.startScan(this, BaseRequestCode.hwsmCode9001, new HmsScanAnalyzerOptions.Creator()
                    .setHmsScanTypes(HmsScan.QRCODE_SCAN_TYPE, HmsScan.DATAMATRIX_SCAN_TYPE,
                            HmsScan.CODE128_SCAN_TYPE, HmsScan.CODE39_SCAN_TYPE, HmsScan.CODE93_SCAN_TYPE,
                            HmsScan.CODABAR_SCAN_TYPE, HmsScan.EAN13_SCAN_TYPE,
                            HmsScan.EAN8_SCAN_TYPE)
                    .create());
        }
    }

   /**
     * 录像  拍照 回调
     * 处理 结果返回
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {

        // Matched on resultCode alone, whichever screen returned it. The search box is emptied
        // first, and the intent must not be null because its del extra is read.
        if (resultCode == BaseRequestCode.GOODS2002) {
            edPm.setText("");

            String pro_id = intent.getStringExtra("del");

            // With no del extra, the first page of the current category is reloaded from the
            // server. With one, each shown row with that pro_id is dropped locally, with no
            // request sent.
            if(TextUtils.isEmpty(pro_id)){

                postData(0,true,true,null,false);

            }else{

                if(rightdataBean.size()>0){

                    for(int i=0;i<rightdataBean.size();i++){
                        if(rightdataBean.get(i).pro_id.equals(pro_id)){
                            rightdataBean.remove(i);
                            // Steps back after a removal so that the row moved into slot i is
                            // checked too. For example, matches at slots 3 and 4 are both removed.
                            i--;
                        }
                    }

                    adapter.notifyDataSetChanged();
                }
            }
        }

        //拍照上传
        if (resultCode == RESULT_OK) {
            if (requestCode == 0 && uploadFile != null) {
                Uri results = null;
                if (intent != null && resultCode == RESULT_OK) {
                    results = intent.getData();
                }
                uploadFile.onReceiveValue(results);
                uploadFile = null;
            }
        } else if (resultCode == RESULT_CANCELED) {
            if (uploadFile != null) {
                uploadFile.onReceiveValue(null);
                uploadFile = null;
            }
        }
        //扫码  回调
        if (resultCode == RESULT_OK && intent != null
                && requestCode == BaseRequestCode.hwsmCode9001) {
            // The scan screen returns an HmsScan under SCAN_RESULT. Its original value goes into
            // the box and the search button is clicked, which runs the same first-page query as a
            // manual search.
            HmsScan hmsScan = intent.getParcelableExtra("SCAN_RESULT");
            if (hmsScan != null) { //这里根据扫描的内容进行处理
              edPm.setText(hmsScan.getOriginalValue()+"");
                txSs.performClick();
            }
        }
    }


    /**
     * 添加扫码广播  注册
     */
    private void initBroadcastReceiver() {
        setOnReceive = new ScanCodeBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        // Three scanner broadcast actions are listened for; reading the code out of each is left
        // to ScanCodeBroadcastReceiver.
        filter.addAction("com.android.scancontext");
        filter.addAction("android.intent.action.SCANRESULT");
        filter.addAction("com.sunmi.scanner.ACTION_DATA_CODE_RECEIVED");
        // This registration is paired with the unregisterReceiver in onDestroy, and the listener
        // is attached right after it.
        registerReceiver(setOnReceive, filter);
        //广播监听
        setOnReceive.setOnReceive(this);
    }

    /**
     * 扫码返回
     */

    @Override
    public void notifynThread(String scanCode) {
        // Hardware scanner input takes the same path as the camera scan: it fills the box and then
        // runs the search.
        edPm.setText(scanCode+"");
        txSs.performClick();
    }



    @Override
    protected void onDestroy() {
        // Releases the receiver registered in getData, so scans stop reaching this screen once it
        // is destroyed.
        super.onDestroy();
        //注销广播
        unregisterReceiver(setOnReceive);
    }

}
