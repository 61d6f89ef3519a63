/*
 * Lets the user pick products for a retail cart on the server, browsing them through a three-level
 * category tree or a second tab, and searching by typed text or a scanned code. getData builds the
 * tabs and the product list, registers the scan receiver, then requests the category list
 * (postGysClassInfo → inClassData builds the tree) and the first product page (postData 0 →
 * postClsDataInfo → dataAdapter). Cart changes from list buttons or the edit dialog go through
 * postData 1 → lsGwcPost, whose response is fed back into dataAdapter to update quantities and
 * totals. Every product query is built from shared fields: cls_id, no_page, spflOrCy, ck_mh,
 * ck_fzc and the current edPm text. rightdataBean holds the rows the product adapter shows.
 */
package com.quarator.bykSellApp.activity.main.market.retail;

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
 * 添加订单商品
 */
public class GwcSelGoodsActivity extends BaseActivity implements ScanCodeBroadcastReceiver.OnReceiveCode {
    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.tx_saixuan)
    ImageView txSaixuan;
    @BindView(R.id.tab_top)
    TabLayout tabTop;
    @BindView(R.id.rc_tree_list)
    RecyclerView rcTreeList;
    /**
     * The product list driven by GwcSel_ListAdapter; its rows are the entries of rightdataBean.
     */
    @BindView(R.id.rc_flDetial_list)
    RecyclerView rcFlDetialList;
    /**
     * Wraps the product list; its refresh and load-more callbacks reset or advance no_page before
     * querying.
     */
    @BindView(R.id.refuts)
    SmartRefreshLayout refuts;
    /**
     * The search trigger; scan results click it programmatically so scanned codes take the same
     * page-one query path as a typed search.
     */
    @BindView(R.id.tx_ss)
    TextView txSs;
    @BindView(R.id.tx_okShop)
    TextView txOkShop;
    /**
     * Cart item count, taken as is from cart_total[0].t_num of a product query or cart response.
     */
    @BindView(R.id.tx_pro_ztotal_num)
    TextView txProZtotalNum;
    /**
     * Cart amount, cart_total[0].yf_money parsed as a float, so "12.50" is shown as "12.5".
     */
    @BindView(R.id.tx_pro_ztotal_price)
    TextView txProZtotalPrice;
    @BindView(R.id.img_sm)
    ImageView imgSm;
    /**
     * Search text; its current contents are sent as search_str on every product query, and
     * clearing it to empty reloads page one.
     */
    @BindView(R.id.ed_pm)
    EditText edPm;

    private BaseCircleDialog show;
    /**
     * Holds whichever dialog is open, the filter dialog or the edit dialog. showDolagUpDataMoney
     * reuses it while it is showing, and lsGwcPost dismisses and nulls it after a successful cart
     * operation.
     */
    private Dialog dialog;
    /**
     * View of the filter dialog built in queryConDloag.
     */
    private View contentView;            //获取浮窗视图
    /**
     * Answered in onActivityResult with the returned Uri, or with null on cancel, then set to null
     * so each callback is answered once.
     */
    private ValueCallback<Uri> uploadFile;
    /**
     * Tab labels; index 0 and 1 match the spflOrCy values 0 and 1 set in the tab listener, which
     * choose the query oper in postClsDataInfo.
     */
    private String[] titles = {"商品分类", "常用商品"};
    //标记商品分类与常用商品
    int spflOrCy = 0;

    // 一级分类数据
    List<ClsDataBean> firstClass = new ArrayList<ClsDataBean>() {
    };
    // 二级分类数据
    List<ClsDataBean> twoClass = new ArrayList<ClsDataBean>() {
    };
    // 三级分类数据
    List<ClsDataBean> threeClass = new ArrayList<ClsDataBean>() {
    };
    //树形集合
    private List<TreeNode> nodes;
    //树形适配器
    private TreeViewAdapter treeViewAdapter;

    // 分页数（每页多少条数据）
    int page_size = HttpUrlApi.Page_Size;
    //当前页数
    int no_page = HttpUrlApi.No_Page;
    //是否勾选了模糊查询 false=否  true=是
    boolean ck_mh = true;
    //是否勾选了根据非赠送查询 false=否  true=是
    boolean ck_fzc = false;
    //存储选择分类 大分类
    private String cls_id = "00";
    //根据分类信息查询出的集合
    private GwcSelGoodsBodyBean gwcSelGoodsBodyBean;
    //根据分类信息查询出的集合
    private List<GwcSelGoodsBodyBean.DataBean> rightdataBean = new ArrayList<>();
    /**
     * Replaced with a fresh instance when a first-page query returns no rows, so the empty view
     * sits on a new adapter; dataAdapter later calls setNewData and sets click listeners on
     * whichever instance is current.
     */
    private GwcSel_ListAdapter adapter;
    /**
     * Default "1" is overwritten in getData by the caller's in_out_mark extra; the value is sent
     * with product queries and with every cart operation.
     */
    private String in_out_mark = "1";
    //业务员id
    private String user_id = "";

    //当前选择的分类名称
    private String cls_name;

    //选择类型	0=改数量 1=改价 2=改折扣 3=改赠送 4=改小计
    private int ck_sel;


    /**
     * Layout resource handed to the base class; the ButterKnife-bound ids above come from it.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_gwc_sel_goods;
    }

    /**
     * Startup order matters: the intent extras are read before the first product query, because
     * postClsDataInfo sends in_out_mark and user_id with every request. The category request and
     * the product request are sent one after the other without waiting for each other, and both
     * show a loading dialog (isThings true).
     */
    @Override
    protected void getData() {
        tabTop.addTab(tabTop.newTab().setText(titles[0]));
        tabTop.addTab(tabTop.newTab().setText(titles[1]));
        // Vertical list with no reverse layout, so rows keep the server's order.
        rcFlDetialList.setLayoutManager(new LinearLayoutManager(GwcSelGoodsActivity.this, LinearLayoutManager.VERTICAL, false));
        adapter = new GwcSel_ListAdapter(this);
        rcFlDetialList.setAdapter(adapter);
        // Registers the scan broadcast receiver; onDestroy unregisters the same instance.
        initBroadcastReceiver();
        // Both extras are forwarded unchanged to the server in product queries and in cart
        // operations (yw_user_id there).
        in_out_mark = getIntent().getStringExtra("in_out_mark");
        user_id = getIntent().getStringExtra("user_id");
        //获取商品分类
        postGysClassInfo(cls_id, true);
        //获取商品信息  spflOrCy=0 商品分类
        postData(0, false, true, null, false);

    }


    /**
     * Wires the tab switch, pull-to-refresh and load-more, and the search-box watcher; each path
     * resets or advances no_page before calling postData.
     */
    @Override
    protected void getViewsClick() {

        //商品分类和常用商品
        tabTop.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Switching tab resets the page and empties rightdataBean before querying. An
                // empty list makes dataAdapter take its first-load branch and replace the rows,
                // rather than merging new values into the old tab's rows.
                switch (tab.getPosition()) {
                    case 0:
                        // spflOrCy 0 makes postClsDataInfo send oper "ASC_DESC"; 1 makes it send
                        // "QUICK_PRO".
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
                        // The tree is hidden on the second tab, but cls_id keeps its last value
                        // and is still sent with the query.
                        rcTreeList.setVisibility(View.GONE);
                        postData(0, false, true, null, false);
                        break;
                    default:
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


        //为商品列表设置刷新监听器
        refuts.setEnableLoadMore(true);
        // Auto load-more is off, so a new page is requested only when the user pulls up.
        refuts.setEnableAutoLoadMore(false);
        refuts.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number is advanced before the request; postClsDataInfo steps it back on
                // failure and clamps it to the total page count on success.
                no_page++;
                // isResLoad true makes dataAdapter append the returned rows to rightdataBean.
                postData(0, false, false, null, true);
                // The load-more spinner is closed at once, without waiting for the response; the
                // no-more-data state is set later from the response.
                refuts.finishLoadMore(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts from the first page. isFour true clears rightdataBean so the
                // response replaces the rows. isThings false means no loading dialog, since the
                // pull spinner is already shown.
                no_page = HttpUrlApi.No_Page;
                postData(0, true, false, null, false);
                // Re-enables load-more after an earlier finishLoadMoreWithNoMoreData from a
                // previous last page.
                refuts.setNoMoreData(false);
                refuts.finishRefresh(true);

            }
        });


        // Only the empty-text case acts; typing text does not search until txSs is clicked.
        edPm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reached whenever the box becomes empty, including through the setText("") calls
                // in the tree handlers when the box had text; the list is then reloaded from page
                // one with the category as the only filter.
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
     * 统一请求集合
     *
     * @param id
     * @param isFour    是否是刷新
     * @param isThings  是否显示加载框
     * @param shopLsBen
     * @param isResLoad 是否是加载更多
     */
    private void postData(int id, boolean isFour, boolean isThings, LsGwcPostBean shopLsBen, boolean isResLoad) {


        // id 0 runs a product query from the shared filter fields; id 1 sends the given cart
        // operation. Any other id does nothing. shopLsBen is used only for id 1 and isResLoad only
        // for id 0.
        switch (id) {
            case 0://
                // Clearing here makes dataAdapter treat the response as a first load and replace
                // the rows instead of merging by pro_id.
                if (isFour) {
                    rightdataBean.clear();
                }
                //获取对应分类下数据
                postClsDataInfo(ck_mh, ck_fzc, edPm.getText() + "", cls_id, page_size + "", no_page + "", isThings, isResLoad);
                break;
            case 1://零售商品操作
                // isThings decides whether the cart request shows a loading dialog; the list +/-
                // buttons pass false, the edit dialog passes true.
                lsGwcPost(shopLsBen, isThings);
                break;
            default:
                break;
        }


    }


    /**
     * ↓独立请求↓
     */


    /**
     * 获取商品分类信息
     *
     * @param cls_id
     */
    private void postGysClassInfo(String cls_id, boolean isThings) {
        // Requests the whole category list ("ALL") for the stored mall. A response with at least
        // one entry rebuilds the tree through inClassData; an empty one leaves the current tree in
        // place, and errors only show a toast.
        GysInfoBean gysInfoBean = new GysInfoBean();
        gysInfoBean.oper = "ALL";
        // mall_id comes from the stored preferences, with "" when it was never saved.
        gysInfoBean.mall_id = SPUtils.getString("mall_id", "");
        gysInfoBean.cls_id = cls_id;
        Gson gson = new Gson();
        // The JSON body and the Get_Pro_Cls_Info constant go through BaseApp.setPost, and its
        // result is the request body that is posted.
        String setPost = BaseApp.setPost(gson.toJson(gysInfoBean), HttpUrlApi.Get_Pro_Cls_Info);
        String user_ip = SPUtils.getString("user_ip", "");
        // The URL is httpl + stored user_ip + dk1800 + bykSellQueryApi. Product queries and cart
        // operations use bykSellMinApi instead.
        RetrofitUtils.setPost(HttpUrlApi.httpl + user_ip + HttpUrlApi.dk1800 + HttpUrlApi.bykSellQueryApi, setPost, this, isThings, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String responent) {
                // Reuses the Gson created above; the response has to match ClsBodyBean.
                ClsBodyBean clsCls = gson.fromJson(responent, ClsBodyBean.class);

                // Only a non-empty list rebuilds the tree, so an empty reply keeps the existing
                // categories and selection.
                if (clsCls.data.size() > 0) {
                    inClassData(clsCls);
                }
            }

            @Override
            public void Error(String responent) {
                showTostView(responent);
            }

            @Override
            public void ErrorNoNetWork(String responent) {
                showTostView(responent);
            }

        });

    }

    /**
     * 商品查询
     *
     * @param isOne     是否勾选模糊查询
     * @param isFzc     是否选择非赠送品
     * @param cls_id    所选中分类
     * @param page_size 页容量
     * @param now_page  当前页码
     * @param isThings  是否显示加载框
     * @param isResLoad 是否为加载更多
     */
    private void postClsDataInfo(boolean isOne, boolean isFzc, String search_str, String cls_id, String page_size, String now_page, boolean isThings, boolean isResLoad) {

        // Builds one product-page request from the filters passed in plus the fields in_out_mark,
        // user_id and spflOrCy.
        AddGwcPostBean addGwcPostBean = new AddGwcPostBean();

        // The first tab (spflOrCy 0) asks with "ASC_DESC"; the second tab asks with "QUICK_PRO".
        if (spflOrCy == 0) {
            addGwcPostBean.oper = "ASC_DESC";
        } else {
            addGwcPostBean.oper = "QUICK_PRO";
        }
        addGwcPostBean.mall_id = SPUtils.getString("mall_id", "");
        addGwcPostBean.search_str = search_str;
        addGwcPostBean.cls_id = cls_id;
        addGwcPostBean.page_size = page_size;
        addGwcPostBean.now_page = now_page;
        addGwcPostBean.in_out_mark = in_out_mark;
        // ck_id is the mall id with "01" appended, for example mall id "12" gives "1201"; the cart
        // operations derive it the same way.
        addGwcPostBean.ck_id = SPUtils.getString("mall_id", "") + "01";
        addGwcPostBean.user_id = user_id;

        // ck_mh true sends mh_yn "Y"; it starts true, so queries start in the "Y" mode.
        if (isOne) {//是否勾选模糊查询
            addGwcPostBean.mh_yn = "Y";
        } else {
            addGwcPostBean.mh_yn = "N";
        }

        // The flag is inverted on the wire: ck_fzc true sends zc_yn "N" and false (the default)
        // sends zc_yn "Y".
        if (isFzc) {
            addGwcPostBean.zc_yn = "N";
        } else {
            addGwcPostBean.zc_yn = "Y";
        }
        Gson gson = new Gson();
        // Uses the Ls_Pro_And_Cart constant, and the body goes to the bykSellMinApi endpoint
        // below.
        String setPost = BaseApp.setPost(gson.toJson(addGwcPostBean), HttpUrlApi.Ls_Pro_And_Cart);
        String user_ip = SPUtils.getString("user_ip", "");
        RetrofitUtils.setPost(HttpUrlApi.httpl + user_ip + HttpUrlApi.dk1800 + HttpUrlApi.bykSellMinApi, setPost, this, isThings, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String responent) {
                // The parsed response is also kept in the field gwcSelGoodsBodyBean.
                gwcSelGoodsBodyBean = gson.fromJson(responent, GwcSelGoodsBodyBean.class);

                // A non-empty page goes to dataAdapter, which appends, merges or replaces
                // according to isResLoad and whether rows are already shown.
                if (gwcSelGoodsBodyBean.data.size() > 0) {

                    dataAdapter(gwcSelGoodsBodyBean, isResLoad);

                    //计算是否到最后一页
                    if (isResLoad) {
                        //总页数
                        int zong = Integer.parseInt(gwcSelGoodsBodyBean.data.get(0).tp);
                        // The first row's tp is read as the total page count, and this check runs
                        // only on load-more. With tp "3" and no_page 4, no_page becomes 3 and
                        // load-more is shut off, so the next pull does not ask beyond the last
                        // page.
                        if (no_page >= zong) {
                            //修改显示当前页数
                            no_page = zong;
                            refuts.finishLoadMoreWithNoMoreData();
                        }
                    }

                } else {

                    // An empty reply on load-more means the previous page was the last one.
                    if (isResLoad) {
                        refuts.finishLoadMoreWithNoMoreData();

                    } else {
                        //清空集合
                        rightdataBean.clear();
                        // An empty first page shows the no-category placeholder. A fresh adapter
                        // is set so the placeholder replaces the old rows; rightdataBean was
                        // emptied just before, so the next response takes the first-load path of
                        // dataAdapter.
                        View adpnullv = AdapterCommon.adpnull(GwcSelGoodsActivity.this, getString(R.string.this_no_gysfl));
                        adapter = new GwcSel_ListAdapter(GwcSelGoodsActivity.this);
                        rcFlDetialList.setAdapter(adapter);
                        adapter.setEmptyView(adpnullv);
                    }

                }

            }

            @Override
            public void Error(String responent) {
                // Undoes the increment from onLoadMore so the next pull asks for the same page
                // again; for example, a failed request for page 3 leaves no_page at 2.
                if (isResLoad) no_page--;
                showTostView(responent);

            }

            @Override
            public void ErrorNoNetWork(String responent) {
                // Same page roll-back as in Error, for the no-network case.
                if (isResLoad) no_page--;
                showTostView(responent);

            }

        });
    }


    /**
     * 处理树形数据
     *
     * @param clsS
     */
    private void inClassData(ClsBodyBean clsS) {
        //存储选择分类 大分类
        cls_id = "00";
        // Rebuilds the tree from scratch: cls_id is reset to "00" just above, so the next query
        // targets the all-categories root, and the three level lists are emptied before they are
        // refilled.
        nodes = new ArrayList<>();
        //存储分类 1 2 3 级分类数据
        firstClass.clear();
        twoClass.clear();
        threeClass.clear();

        // A synthetic root with id "00" is always added first. It keeps firstClass non-empty, so
        // nodes.get(0) below always exists, and it matches the default cls_id.
        ClsDataBean clsDataBean = new ClsDataBean("00", "全部分类", "00", "全部门店");
        firstClass.add(clsDataBean);
        //遍历集合 分类元素
        if (clsS != null && clsS.data.size() > 0) {
            for (int i = 0; i < clsS.data.size(); i++) {
                //判断一级 二级 三级分类数据
                if (clsS.data.get(i).cls_id.length() == 4) {//一级分类
                    // The level comes from the id length alone: 4 characters is level one, 6 is
                    // level two and 8 is level three. For example "0101" is a root and "010102"
                    // with p_cls_id "0101" is its child; ids of any other length are skipped.
                    ClsDataBean firstClassBean = new ClsDataBean(clsS.data.get(i).cls_id, clsS.data.get(i).cls_name, clsS.data.get(i).p_cls_id, clsS.data.get(i).s_cls_name);
                    firstClass.add(firstClassBean);

                } else if (clsS.data.get(i).cls_id.length() == 6) {//二级分类
                    ClsDataBean twoClassBean = new ClsDataBean(clsS.data.get(i).cls_id, clsS.data.get(i).cls_name, clsS.data.get(i).p_cls_id, clsS.data.get(i).s_cls_name);
                    twoClass.add(twoClassBean);

                } else if (clsS.data.get(i).cls_id.length() == 8) {//三级分类
                    ClsDataBean threeClassBean = new ClsDataBean(clsS.data.get(i).cls_id, clsS.data.get(i).cls_name, clsS.data.get(i).p_cls_id, clsS.data.get(i).s_cls_name);
                    threeClass.add(threeClassBean);

                }
            }
        }


        // Children are attached by matching p_cls_id to the parent's cls_id. A level-two entry
        // whose parent is not a level-one id never appears, and likewise for level three. Every
        // root is compared with every level-two entry, and every matched level-two entry with
        // every level-three entry.
        if (firstClass.size() > 0) {

            //遍历一级分类集合
            for (int i = 0; i < firstClass.size(); i++) {
                //设置树形父级目录及名称
                TreeNode<Dir> dirTreeNodegroup = new TreeNode<>(new Dir("" + firstClass.get(i).cls_name,
                        firstClass.get(i).cls_id));
                //判断二级分类
                if (twoClass.size() > 0) {
                    for (int j = 0; j < twoClass.size(); j++) {
                        // Each level-two entry becomes a Dir node even when no level-three entry
                        // points to it.
                        if (firstClass.get(i).cls_id.equals(twoClass.get(j).p_cls_id)) {
                            //设置树形父级目录及名称
                            TreeNode<Dir> dirTreeNode = new TreeNode<>(new Dir("" +
                                    twoClass.get(j).cls_name,
                                    twoClass.get(j).cls_id));
                            //判断三级分类
                            if (threeClass.size() > 0) {
                                for (int k = 0; k < threeClass.size(); k++) {
                                    // Level-three entries become File nodes, the leaf type shown
                                    // by FileNodeBinder.
                                    if (twoClass.get(j).cls_id.equals(threeClass.get(k).p_cls_id)) {
                                        TreeNode<File> fileTreeNode = new TreeNode<>(new
                                                File("" + threeClass.get(k).cls_name,
                                                threeClass.get(k).cls_id));
                                        dirTreeNode.addChild(fileTreeNode);
                                    }
                                }
                            }
                            // The level-two node is attached after its own children are added, so
                            // the subtree is complete when it joins the root.
                            dirTreeNodegroup.addChild(dirTreeNode);
                        }
                    }
                }
                // Roots keep firstClass order, so index 0 is the all-categories entry that is
                // marked selected just below.
                nodes.add(dirTreeNodegroup);
            }
        }
        //默认第一个为选中状态
        nodes.get(0).setSel(true);

        // The adapter is rebuilt on each call, so the old tree's expand and selection state is
        // dropped.
        rcTreeList.setLayoutManager(new LinearLayoutManager(GwcSelGoodsActivity.this, LinearLayoutManager.VERTICAL, false));
        // FileNodeBinder renders the level-three leaves and DirectoryNodeBinder renders the
        // level-one and level-two nodes.
        treeViewAdapter = new TreeViewAdapter(
                nodes, Arrays.asList(new FileNodeBinder(), new DirectoryNodeBinder())
        );
        // All four callbacks set cls_id and cls_name, redraw the selection, clear the search box
        // and reload the product list from the chosen category.
        treeViewAdapter.setOnTreeNodeListener(new TreeViewAdapter.OnTreeNodeListener() {
            @Override
            public boolean onClick(TreeNode treeNode, RecyclerView.ViewHolder holder, String name, String cls_id) {
                // Clicking a directory is handed to onToggle, which selects the directory and
                // queries it just like clicking a leaf.
                if (!treeNode.isLeaf()) {
                    // 非叶子节点按展开折叠处理
                    onToggle(treeNode.isExpand(), holder, name, cls_id);
                } else {

                    // Page reset, so the new category starts at its first page.
                    GwcSelGoodsActivity.this.cls_id = cls_id;
                    GwcSelGoodsActivity.this.no_page = HttpUrlApi.No_Page;
                    GwcSelGoodsActivity.this.cls_name = name;
                    //设置选中样式
                    //遍历数组
                    for (int i = 0; i < nodes.size(); i++) {//一级分类
                        // Selection matches on the display name, not the id. A root with that name
                        // is selected and every descendant cleared. Under the other roots, a
                        // level-two node with that name is selected and its children cleared.
                        // Level-three nodes are never set to selected in this walk.
                        TreeNode treeNodeDz = nodes.get(i);
                        //点击选择判断名称
                        if (((Dir) treeNodeDz.getContent()).dirName.equals(name)) {
                            treeNodeDz.setSel(true);
                            //判断当前父级节点是否有子节点
                            if (treeNodeDz.getChildList().size() > 0) {

                                //子集
                                for (int zji = 0; zji < treeNodeDz.getChildList().size(); zji++) {
                                    TreeNode treeNodezj = (TreeNode) treeNodeDz.getChildList().get(zji);
                                    // Children of the selected root are cleared so only the root
                                    // shows as selected.
                                    treeNodezj.setSel(false);
                                    //判断当前节点是否有第二层级
                                    if (treeNodezj.getChildList().size() > 0) {
                                        //子集
                                        for (int erji = 0; erji < treeNodezj.getChildList().size(); erji++) {
                                            TreeNode treeNodeeri = (TreeNode) treeNodezj.getChildList().get(erji);
                                            treeNodeeri.setSel(false);
                                        }
                                    }
                                }

                            }
                        } else {
                            // Roots whose name differs are cleared, but their level-two children
                            // are still checked against the name.
                            treeNodeDz.setSel(false);

                            //判断当前父级节点是否有子节点
                            if (treeNodeDz.getChildList().size() > 0) {

                                //子集
                                for (int zji = 0; zji < treeNodeDz.getChildList().size(); zji++) {
                                    TreeNode treeNodezj = (TreeNode) treeNodeDz.getChildList().get(zji);
                                    //判断当前子节点的大分类是否跟点击一样
                                    if (((Dir) treeNodezj.getContent()).dirName.equals(name)) {
                                        // A level-two node named like the click is selected while
                                        // its root stays cleared.
                                        treeNodezj.setSel(true);
                                        //判断当前子集是否有第二层级
                                        if (treeNodezj.getChildList().size() > 0) {
                                            //子集
                                            for (int erji = 0; erji < treeNodezj.getChildList().size(); erji++) {
                                                TreeNode treeNodeeri = (TreeNode) treeNodezj.getChildList().get(erji);
                                                treeNodeeri.setSel(false);
                                            }
                                        }
                                    } else {
                                        treeNodezj.setSel(false);
                                        //判断当前节点是否有第二层级
                                        if (treeNodezj.getChildList().size() > 0) {
                                            //子集
                                            for (int erji = 0; erji < treeNodezj.getChildList().size(); erji++) {
                                                TreeNode treeNodeeri = (TreeNode) treeNodezj.getChildList().get(erji);
                                                treeNodeeri.setSel(false);
                                            }
                                        }
                                    }
                                }

                            }
                        }
                    }
                    // Clearing the search box keeps an old search term from narrowing the new
                    // category's results.
                    edPm.setText("");
                    //点击请求刷新数据
                    postData(0, true, true, null, false);
                    // Redraws the tree after the selection flags change; the request above runs
                    // asynchronously.
                    treeViewAdapter.notifyDataSetChanged();
                }

                // Returns false for both branches.
                return false;
            }

            @Override
            public void onToggle(boolean isExpand, RecyclerView.ViewHolder holder, String name, String cls_id) {
                // Same selection walk as the leaf branch of onClick, used for expand and collapse
                // clicks on directories; it also resets the page before querying.
                GwcSelGoodsActivity.this.cls_id = cls_id;
                GwcSelGoodsActivity.this.no_page = HttpUrlApi.No_Page;
                GwcSelGoodsActivity.this.cls_name = name;

                //设置选中样式
                //遍历数组
                for (int i = 0; i < nodes.size(); i++) {
                    TreeNode treeNodeDz = nodes.get(i);
                    //点击选择判断名称
                    if (((Dir) treeNodeDz.getContent()).dirName.equals(name)) {
                        treeNodeDz.setSel(true);
                        //判断当前父级节点是否有子节点
                        if (treeNodeDz.getChildList().size() > 0) {

                            //子集
                            for (int zji = 0; zji < treeNodeDz.getChildList().size(); zji++) {
                                TreeNode treeNodezj = (TreeNode) treeNodeDz.getChildList().get(zji);
                                treeNodezj.setSel(false);
                                //判断当前节点是否有第二层级
                                if (treeNodezj.getChildList().size() > 0) {
                                    //子集
                                    for (int erji = 0; erji < treeNodezj.getChildList().size(); erji++) {
                                        TreeNode treeNodeeri = (TreeNode) treeNodezj.getChildList().get(erji);
                                        treeNodeeri.setSel(false);
                                    }
                                }
                            }

                        }
                    } else {

                        treeNodeDz.setSel(false);

                        //判断当前父级节点是否有子节点
                        if (treeNodeDz.getChildList().size() > 0) {

                            //子集
                            for (int zji = 0; zji < treeNodeDz.getChildList().size(); zji++) {
                                TreeNode treeNodezj = (TreeNode) treeNodeDz.getChildList().get(zji);
                                //判断当前子节点的大分类是否跟点击一样
                                if (((Dir) treeNodezj.getContent()).dirName.equals(name)) {
                                    treeNodezj.setSel(true);
                                    //判断当前子集是否有第二层级
                                    if (treeNodezj.getChildList().size() > 0) {
                                        //子集
                                        for (int erji = 0; erji < treeNodezj.getChildList().size(); erji++) {
                                            TreeNode treeNodeeri = (TreeNode) treeNodezj.getChildList().get(erji);
                                            treeNodeeri.setSel(false);
                                        }
                                    }
                                } else {
                                    treeNodezj.setSel(false);
                                    //判断当前节点是否有第二层级
                                    if (treeNodezj.getChildList().size() > 0) {
                                        //子集
                                        for (int erji = 0; erji < treeNodezj.getChildList().size(); erji++) {
                                            TreeNode treeNodeeri = (TreeNode) treeNodezj.getChildList().get(erji);
                                            treeNodeeri.setSel(false);
                                        }
                                    }
                                }
                            }

                        }
                    }
                }

                // Here the tree is redrawn before the search box is cleared and the query is sent.
                treeViewAdapter.notifyDataSetChanged();
                edPm.setText("");
                //点击请求刷新数据
                postData(0, true, true, null, false);
            }

            @Override
            public void onSelDer(boolean isExpand, String name, String cls_id) {
                // Same selection walk and query as onToggle, called by the adapter's
                // directory-select callback; no_page is left as it is here.
                GwcSelGoodsActivity.this.cls_id = cls_id;
                GwcSelGoodsActivity.this.cls_name = name;

                //设置选中样式
                //遍历数组
                for (int i = 0; i < nodes.size(); i++) {
                    TreeNode treeNodeDz = nodes.get(i);
                    //点击选择判断名称
                    if (((Dir) treeNodeDz.getContent()).dirName.equals(name)) {
                        treeNodeDz.setSel(true);
                        //判断当前父级节点是否有子节点
                        if (treeNodeDz.getChildList().size() > 0) {

                            //子集
                            for (int zji = 0; zji < treeNodeDz.getChildList().size(); zji++) {
                                TreeNode treeNodezj = (TreeNode) treeNodeDz.getChildList().get(zji);
                                treeNodezj.setSel(false);
                                //判断当前节点是否有第二层级
                                if (treeNodezj.getChildList().size() > 0) {
                                    //子集
                                    for (int erji = 0; erji < treeNodezj.getChildList().size(); erji++) {
                                        TreeNode treeNodeeri = (TreeNode) treeNodezj.getChildList().get(erji);
                                        treeNodeeri.setSel(false);
                                    }
                                }
                            }

                        }
                    } else {

                        treeNodeDz.setSel(false);

                        //判断当前父级节点是否有子节点
                        if (treeNodeDz.getChildList().size() > 0) {

                            //子集
                            for (int zji = 0; zji < treeNodeDz.getChildList().size(); zji++) {
                                TreeNode treeNodezj = (TreeNode) treeNodeDz.getChildList().get(zji);
                                //判断当前子节点的大分类是否跟点击一样
                                if (((Dir) treeNodezj.getContent()).dirName.equals(name)) {
                                    treeNodezj.setSel(true);
                                    //判断当前子集是否有第二层级
                                    if (treeNodezj.getChildList().size() > 0) {
                                        //子集
                                        for (int erji = 0; erji < treeNodezj.getChildList().size(); erji++) {
                                            TreeNode treeNodeeri = (TreeNode) treeNodezj.getChildList().get(erji);
                                            treeNodeeri.setSel(false);
                                        }
                                    }
                                } else {
                                    treeNodezj.setSel(false);
                                    //判断当前节点是否有第二层级
                                    if (treeNodezj.getChildList().size() > 0) {
                                        //子集
                                        for (int erji = 0; erji < treeNodezj.getChildList().size(); erji++) {
                                            TreeNode treeNodeeri = (TreeNode) treeNodezj.getChildList().get(erji);
                                            treeNodeeri.setSel(false);
                                        }
                                    }
                                }
                            }

                        }
                    }
                }
                treeViewAdapter.notifyDataSetChanged();
                edPm.setText("");
                //点击请求刷新数据
                postData(0, true, true, null, false);
            }

            @Override
            public void onSelFile(boolean isExpand, String name, String cls_id) {
                // Selects a leaf: every root and level-two node is cleared, and only level-three
                // nodes whose fileName equals the clicked name are selected.
                GwcSelGoodsActivity.this.cls_id = cls_id;
                GwcSelGoodsActivity.this.cls_name = name;
                //设置选中样式
                //遍历数组
                for (int i = 0; i < nodes.size(); i++) {
                    TreeNode treeNodeDz = nodes.get(i);
                    //设置当前项为不选中
                    treeNodeDz.setSel(false);
                    //判断当前父级节点是否有子节点 二级
                    if (treeNodeDz.getChildList().size() > 0) {
                        //子集
                        for (int zji = 0; zji < treeNodeDz.getChildList().size(); zji++) {
                            TreeNode treeNodezj = (TreeNode) treeNodeDz.getChildList().get(zji);
                            treeNodezj.setSel(false);
                            //判断当前节点是否有第三层级
                            if (treeNodezj.getChildList().size() > 0) {
                                //子集
                                for (int erji = 0; erji < treeNodezj.getChildList().size(); erji++) {
                                    TreeNode treeNodeeri = (TreeNode) treeNodezj.getChildList().get(erji);
                                    // The match is again by name, so two leaves with the same name
                                    // under different parents would both be selected.
                                    if (((File) treeNodeeri.getContent()).fileName.equals(name)) {
                                        treeNodeeri.setSel(true);
                                    } else {
                                        treeNodeeri.setSel(false);
                                    }
                                }
                            }
                        }

                    }
                }
                // Redraws the tree, then clears the search box and reloads the product list for
                // the chosen leaf.
                treeViewAdapter.notifyDataSetChanged();
                edPm.setText("");
                //点击请求刷新数据
                postData(0, true, true, null, false);
            }
        });
        // Attached after the listener so the first click already has a handler.
        rcTreeList.setAdapter(treeViewAdapter);
    }


    /**
     * 根据分类查询出的结果
     *
     * @param bodyBean  商品集合
     * @param isResLoad 是否更多操作
     */
    private void dataAdapter(GwcSelGoodsBodyBean bodyBean, boolean isResLoad) {
        // Three paths. Load-more appends the rows. A non-load response with rows already shown is
        // merged into those rows by pro_id. A non-load response with no rows shown becomes the
        // shown list. Cart responses from lsGwcPost also arrive here with isResLoad false.
        if (isResLoad) {
            //添加加载返回的数据
            for (int i = 0; i < bodyBean.data.size(); i++) {
                // Rows are appended in server order, without checking for pro_ids already in the
                // list.
                GwcSelGoodsBodyBean.DataBean DataBean1 = bodyBean.data.get(i);
                rightdataBean.add(DataBean1);
            }
        } else {
            // The merge path keeps the current rows and scroll position after a cart change.
            // Response rows whose pro_id is not shown are ignored, and shown rows missing from the
            // response keep their old values.
            if (rightdataBean.size() > 0) {//重置数量
                //更新已有商品的数据
                if (bodyBean.data.size() > 0) {
                    for (int i = 0; i < bodyBean.data.size(); i++) {
                        GwcSelGoodsBodyBean.DataBean DataBean1 = bodyBean.data.get(i);
                        for (int j = 0; j < rightdataBean.size(); j++) {
                            GwcSelGoodsBodyBean.DataBean dataBean2 = rightdataBean.get(j);

                            // Matching is by pro_id only. For example, a shown row "A" with
                            // pro_num "2" and a response row "A" with pro_num "3" leaves row "A"
                            // at "3".
                            if (DataBean1.pro_id.equals(dataBean2.pro_id)) {

                                rightdataBean.get(j).pro_price = DataBean1.pro_price;
                                rightdataBean.get(j).pro_num = DataBean1.pro_num;
                                rightdataBean.get(j).pf_price = DataBean1.pf_price;
                                rightdataBean.get(j).old_price = DataBean1.old_price;
                                rightdataBean.get(j).sale_price = DataBean1.sale_price;
                                rightdataBean.get(j).sale_zk_yn = DataBean1.sale_zk_yn;
                                rightdataBean.get(j).zs_num = DataBean1.zs_num;
                                rightdataBean.get(j).cds_id = DataBean1.cds_id;
                                rightdataBean.get(j).color_size_num = DataBean1.color_size_num;
                            }

                        }
                    }
                }
            } else {//第一次把数据放进去
                // rightdataBean now refers to the response's data list, and that list is handed to
                // the adapter with setNewData.
                rightdataBean = bodyBean.data;
                adapter.setNewData(rightdataBean);
            }

        }
        // Redraws after any of the three paths.
        adapter.notifyDataSetChanged();
        // The child-click listener is replaced on every call, so it always belongs to the current
        // adapter instance.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is taken from the adapter that raised the click, so the position indexes
                // that adapter's current data.
                GwcSelGoodsBodyBean.DataBean objBen = (GwcSelGoodsBodyBean.DataBean) adapter.getData().get(position);


                switch (view.getId()) {

                    // Tapping the edit icon, code or name opens the numeric edit dialog for that
                    // row.
                    case R.id.img_bianji:
                    case R.id.tx_bianm:
                    case R.id.tx_name:
                        showDolagUpDataMoney(objBen);
                        break;
                    // These views add one unit of the product to the cart.
                    case R.id.tx_num:
                    case R.id.img_jia:
                    case R.id.tx_lsj:
                    case R.id.img_goods:
                        // Needs the ls_xg_sl permission from BaseApp.queryQx; without it the tap
                        // is ignored here.
                        if (!BaseApp.queryQx(QxNameUtil.ls_xg_sl)) {
                            return;
                        }
                        // Taps that ButOnClick.isFastDoubleClick flags are dropped, so a quick
                        // second tap does not send a second add.
                        if (ButOnClick.isFastDoubleClick()) {
                            return;
                        }
                        LsGwcPostBean gwcPostBean = new LsGwcPostBean();
                        // ADD_PRO with pro_num "1" adds one unit to the cart line.
                        gwcPostBean.oper = "ADD_PRO";//增加商品
                        gwcPostBean.yw_user_id = user_id;//业务员id
                        gwcPostBean.mall_id = SPUtils.getString("mall_id", "");
                        gwcPostBean.user_id = SPUtils.getString("user_id", "");
                        gwcPostBean.user_memo = "";
                        gwcPostBean.pro_id = "";
                        // Same mall id + "01" derivation as in postClsDataInfo.
                        gwcPostBean.ck_id = SPUtils.getString("mall_id", "") + "01";
                        gwcPostBean.in_out_mark = "" + in_out_mark;
                        gwcPostBean.vip_id = "";


                        // pro_id is set first to "" and then to the row's id; the second
                        // assignment is what gets sent.
                        gwcPostBean.pro_id = "" + objBen.pro_id;
                        gwcPostBean.pro_num = "1";
                        gwcPostBean.pro_unit = "" + objBen.unit;
                        // Color and size are always "001" in this screen.
                        gwcPostBean.color_id = "001";
                        gwcPostBean.zs_num = "" + objBen.zs_num;
                        gwcPostBean.size_id = "001";
                        gwcPostBean.pro_memo = "";
                        gwcPostBean.pro_price = "" + objBen.pro_price;
                        // The add path sends an empty cds_id, while the minus path below sends the
                        // row's own cds_id.
                        gwcPostBean.cds_id = "";
                        // Reads the stored tm_qz setting, with "20" when it is absent.
                        gwcPostBean.tmc_qz_str = "" + SPUtils.getString("tm_qz", "20");
                        // isThings false: quick +/- taps show no loading dialog.
                        postData(1, false, false, gwcPostBean, false);

                        break;

                    // These views take one unit away from the cart line.
                    case R.id.img_jian:
                    case R.id.tx_kc:
                        if (!BaseApp.queryQx(QxNameUtil.ls_xg_sl)) {
                            return;
                        }
                        if (ButOnClick.isFastDoubleClick()) {
                            return;
                        }
                        LsGwcPostBean gwcPostBean1 = new LsGwcPostBean();
                        gwcPostBean1.yw_user_id = user_id;
                        gwcPostBean1.mall_id = SPUtils.getString("mall_id", "");
                        gwcPostBean1.user_id = SPUtils.getString("user_id", "");
                        gwcPostBean1.user_memo = "";
                        gwcPostBean1.pro_id = "";
                        gwcPostBean1.ck_id = SPUtils.getString("mall_id", "") + "01";
                        gwcPostBean1.in_out_mark = "" + in_out_mark;
                        gwcPostBean1.vip_id = "";

                        gwcPostBean1.pro_id = "" + objBen.pro_id;
                        // A line at exactly 1 is removed with EDIT_PRO and quantity "0"; otherwise
                        // ADD_PRO with "-1" lowers it by one. For example "3" becomes 2, and "1"
                        // is deleted. pro_num must parse as a float.
                        if (Float.parseFloat(objBen.pro_num) == 1) {//删除告诉后台，从采购商品 删除该条数据
                            gwcPostBean1.oper = "EDIT_PRO";
                            gwcPostBean1.pro_num = "0";
                        } else {//减去1
                            gwcPostBean1.oper = "ADD_PRO";//增加商品
                            gwcPostBean1.pro_num = "-1";
                        }

                        gwcPostBean1.pro_unit = "" + objBen.unit;
                        gwcPostBean1.color_id = "001";
                        gwcPostBean1.zs_num = "" + objBen.zs_num;
                        gwcPostBean1.size_id = "001";
                        gwcPostBean1.pro_memo = "";
                        gwcPostBean1.pro_price = "" + objBen.pro_price;
                        gwcPostBean1.cds_id = "" + objBen.cds_id;
                        gwcPostBean1.tmc_qz_str = "" + SPUtils.getString("tm_qz", "20");
                        postData(1, false, false, gwcPostBean1, false);
                        break;
                    default:
                        break;
                }
            }
        });


        // Totals are updated only when the response carries at least one cart_total entry;
        // yf_money must parse as a float.
        if (bodyBean.cart_total.size() > 0) {
            //总共数量和种数
            txProZtotalNum.setText(bodyBean.cart_total.get(0).t_num);
            txProZtotalPrice.setText("" + Float.parseFloat(bodyBean.cart_total.get(0).yf_money));
        }
    }

    /**
     * 商品增加减少
     */
    private void lsGwcPost(LsGwcPostBean setPostShop, boolean mIsthings) {
        // Sends one cart operation. On success it closes any open dialog, zeroes the row locally
        // when the request set quantity "0", then merges the response through dataAdapter. Errors
        // only show a toast.
        Gson gson = new Gson();
        // Uses the Ls_Cart_Oper constant and posts to the same bykSellMinApi endpoint as product
        // queries.
        String setPost = BaseApp.setPost(gson.toJson(setPostShop), HttpUrlApi.Ls_Cart_Oper);
        String user_ip = SPUtils.getString("user_ip", "");
        RetrofitUtils.setPost(HttpUrlApi.httpl + user_ip + HttpUrlApi.dk1800 + HttpUrlApi.bykSellMinApi, setPost, this, mIsthings, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String responent) {
                // Parsed as the same shape as a product query, so dataAdapter can merge it
                // directly.
                GwcSelGoodsBodyBean bodyBean = gson.fromJson(responent, GwcSelGoodsBodyBean.class);

                // Closes the edit dialog (or the filter dialog, since both share the field) only
                // if it is showing, with a success toast.
                if (dialog != null && dialog.isShowing()) {
                    showTostView("操作成功!");
                    dialog.dismiss();
                    dialog = null;
                }
                // When the request set quantity "0", the matching row is zeroed right away and the
                // totals are set here. The dataAdapter call below then overwrites these values if
                // the response still contains that pro_id.
                if (setPostShop.pro_num.equals("0")) {
                    if (rightdataBean.size() > 0) {

                        for (int i = 0; i < rightdataBean.size(); i++) {
                            if (setPostShop.pro_id.equals(rightdataBean.get(i).pro_id)) {
                                rightdataBean.get(i).pro_num = "0";
                            }
                        }
                    }

                    adapter.notifyDataSetChanged();
                    //总共数量和种数
                    if (bodyBean.cart_total.size() > 0) {
                        txProZtotalNum.setText(bodyBean.cart_total.get(0).t_num);
                        txProZtotalPrice.setText("" + Float.parseFloat(bodyBean.cart_total.get(0).yf_money));
                    }
                }

                // isResLoad false: rows already shown are merged by pro_id; if none are shown, the
                // response rows become the list.
                dataAdapter(bodyBean, false);
            }

            @Override
            public void Error(String responent) {
                showTostView(responent);

            }

            @Override
            public void ErrorNoNetWork(String responent) {
                showTostView(responent);

            }

        });

    }

    /**
     * 查询条件dloag
     */
    private void queryConDloag() {
        // Inflated fresh each time the filter button is pressed; the dialog is kept in the shared
        // dialog field.
        contentView = LayoutInflater.from(this).inflate(R.layout.dloag_item_querysel, null, false);
        ImageView img_finishDloag = contentView.findViewById(R.id.img_finishDloag);
        CheckBox tx_mhcx = contentView.findViewById(R.id.tx_mhcx);
        CheckBox tx_fzc = contentView.findViewById(R.id.tx_fzc);

        // lsGwcPost's success also dismisses this dialog if it is still showing, because the field
        // is shared.
        dialog = showDolag(this, contentView);


        // The boxes are set before their listeners are attached, so restoring the saved state does
        // not send a request.
        tx_mhcx.setChecked(ck_mh);
        tx_fzc.setChecked(ck_fzc);
        tx_mhcx.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each toggle saves the flag and reloads from page one with the list cleared.
                ck_mh = isChecked;
                //刷新数据
                no_page = HttpUrlApi.No_Page;
                postData(0, true, true, null, false);
            }
        });

        tx_fzc.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Stores the flag that postClsDataInfo sends inverted as zc_yn, then reloads from
                // page one.
                ck_fzc = isChecked;
                no_page = HttpUrlApi.No_Page;
                postData(0, true, true, null, false);

            }
        });


        //关闭和返回
        img_finishDloag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses and forgets the dialog so showDolagUpDataMoney builds a new one on its
                // next call.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                    dialog = null;
                }
            }
        });


    }

    /**
     * 点击不同事件
     *
     * @param view
     */
    @OnClick({R.id.img_finish, R.id.img_sm, R.id.tx_okShop, R.id.tx_saixuan, R.id.tx_ss})
    public void onClick(View view) {
        // Dispatches the toolbar clicks bound through @OnClick.
        switch (view.getId()) {
            case R.id.img_finish://返回
                finish();
                break;
            case R.id.img_sm://扫码
                // Scanning starts only after the camera and storage permissions are granted, in
                // onRequestPermissionsResult.
                ActivityCompat.requestPermissions(GwcSelGoodsActivity.this,
                        new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE},
                        BaseRequestCode.hwsmCode);
                break;
            case R.id.tx_saixuan://筛选数据
                // Opens the filter dialog for the ck_mh and ck_fzc flags.
                queryConDloag();
                break;
            case R.id.tx_ss://搜索
                // Search always restarts at page one and replaces the list with the results for
                // the edPm text.
                no_page = HttpUrlApi.No_Page;
                postData(0, true, true, null, false);
                break;
            case R.id.tx_okShop://完成
                // Returns GOODS2112 as the result code with the same intent this screen was
                // started with.
                setResult(BaseRequestCode.GOODS2112, getIntent());
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 操作弹框
     *
     * @param objBen1
     */
    private void showDolagUpDataMoney(GwcSelGoodsBodyBean.DataBean objBen1) {
        // While a dialog is showing, another tap just re-shows it and returns, so a second edit
        // dialog is never stacked on top.
        if (dialog != null && dialog.isShowing()) {
            dialog.show();
            return;
        }
        // Every new dialog starts in quantity mode (0); the other modes are 1 price, 2 discount, 3
        // gift count and 4 subtotal.
        ck_sel = 0;//默认选择修改数量

        View mtxContentView = LayoutInflater.from(this).inflate(R.layout.dloag_item_skje, null, false);
        ImageView img_finishDloag = mtxContentView.findViewById(R.id.img_finishDloag);
        RadioButton rad_but1 = mtxContentView.findViewById(R.id.rad_but1);
        RadioButton rad_but2 = mtxContentView.findViewById(R.id.rad_but2);
        RadioButton rad_but3 = mtxContentView.findViewById(R.id.rad_but3);
        RadioButton rad_but4 = mtxContentView.findViewById(R.id.rad_but4);
        RadioButton rad_but5 = mtxContentView.findViewById(R.id.rad_but5);
        RadioGroup red_group = mtxContentView.findViewById(R.id.red_group);
        TextView tx_goods_name = mtxContentView.findViewById(R.id.tx_goods_name);
        TextView tx_goods_bm = mtxContentView.findViewById(R.id.tx_goods_bm);
        TextView tx_caozuo = mtxContentView.findViewById(R.id.tx_caozuo);
        TextView tx_caozuoMin = mtxContentView.findViewById(R.id.tx_caozuoMin);
        TextView tx_srk = mtxContentView.findViewById(R.id.tx_srk);
        TextView tx_quxiao = mtxContentView.findViewById(R.id.tx_quxiao);
        TextView tx_queren = mtxContentView.findViewById(R.id.tx_queren);
        TextView tx_shanchu = mtxContentView.findViewById(R.id.tx_shanchu);
        TextView one = mtxContentView.findViewById(R.id.one);
        TextView two = mtxContentView.findViewById(R.id.two);
        TextView three = mtxContentView.findViewById(R.id.three);
        TextView four = mtxContentView.findViewById(R.id.four);
        TextView five = mtxContentView.findViewById(R.id.five);
        TextView six = mtxContentView.findViewById(R.id.six);
        TextView seven = mtxContentView.findViewById(R.id.seven);
        TextView eight = mtxContentView.findViewById(R.id.eight);
        TextView nine = mtxContentView.findViewById(R.id.nine);
        TextView point = mtxContentView.findViewById(R.id.point);
        TextView zero = mtxContentView.findViewById(R.id.zero);
        TextView clear = mtxContentView.findViewById(R.id.clear);

        // Shows the row's name and code so the user can see which product is being edited.
        tx_goods_name.setText(objBen1.pro_name);
        tx_goods_bm.setText(objBen1.pro_id);

        // Each mode checks its own permission first; without it ck_sel and the prompt labels keep
        // their previous values.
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
                        if (!BaseApp.queryQx(QxNameUtil.ls_xg_dj)) {
                            return;
                        }
                        tx_caozuo.setText("2.请输入价格");
                        tx_caozuoMin.setText("商品单价:");
                        ck_sel = 1;
                        break;
                    case R.id.rad_but3:
                        if (!BaseApp.queryQx(QxNameUtil.ls_dp_zk)) {
                            return;
                        }
                        tx_caozuo.setText("2.请输入折扣值1-100之间");
                        tx_caozuoMin.setText("商品折扣:");
                        ck_sel = 2;
                        break;
                    case R.id.rad_but4:
                        if (!BaseApp.queryQx(QxNameUtil.ls_zs_sl)) {
                            return;
                        }
                        tx_caozuo.setText("2.请输入赠送数量");
                        tx_caozuoMin.setText("赠送数量:");
                        ck_sel = 3;
                        break;
                    case R.id.rad_but5:
                        if (!BaseApp.queryQx(QxNameUtil.ls_xg_xj)) {
                            return;
                        }
                        tx_caozuo.setText("2.请输入修改小计");
                        tx_caozuoMin.setText("小计金额:");
                        ck_sel = 4;
                        break;
                    default:
                        break;

                }
            }
        });

        // The dialog is stored before the button listeners, which dismiss it through the field.
        dialog = showDolag(GwcSelGoodsActivity.this, mtxContentView);

        //关闭和返回
        tx_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel dismisses and nulls the field so the next edit builds a new dialog.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                    dialog = null;
                }
            }
        });

        //删除
        tx_shanchu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deleting needs the ls_sc_sp permission; without it nothing is sent.
                if (!BaseApp.queryQx(QxNameUtil.ls_sc_sp)) {
                    return;
                }

                LsGwcPostBean gwcPostBean1 = new LsGwcPostBean();
                // Deletion is EDIT_PRO with quantity "0". lsGwcPost's success then zeroes the row
                // and closes this dialog.
                gwcPostBean1.oper = "EDIT_PRO";//修改商品
                gwcPostBean1.yw_user_id = user_id;
                gwcPostBean1.mall_id = SPUtils.getString("mall_id", "");
                gwcPostBean1.user_id = SPUtils.getString("user_id", "");
                gwcPostBean1.user_memo = "";

                gwcPostBean1.pro_id = "" + objBen1.pro_id;
                gwcPostBean1.ck_id = SPUtils.getString("mall_id", "") + "01";
                gwcPostBean1.in_out_mark = "" + in_out_mark;
                gwcPostBean1.vip_id = "";

                gwcPostBean1.pro_unit = "" + objBen1.unit;
                gwcPostBean1.color_id = "001";
                gwcPostBean1.size_id = "001";
                gwcPostBean1.pro_memo = "";
                gwcPostBean1.cds_id = "" + objBen1.cds_id;
                // This dialog always sends "20" here, while the list +/- buttons read the stored
                // tm_qz value.
                gwcPostBean1.tmc_qz_str = "20";

                gwcPostBean1.pro_num = "0";
                gwcPostBean1.pro_price = "" + objBen1.pro_price;
                gwcPostBean1.zs_num = "" + objBen1.zs_num;

                // Sent with a loading dialog (isThings true).
                postData(1, false, true, gwcPostBean1, false);
            }
        });


        //确定
        tx_queren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Empty input is rejected here. In discount and subtotal modes text that does not
                // parse as a number is rejected too.
                if (TextUtils.isEmpty(tx_srk.getText().toString())) {
                    showTostView("请输入值");
                    return;
                }
                // DoubleSel.isNumber is applied only in discount (2) and subtotal (4) mode, the
                // two modes that parse the input here.
                if ((ck_sel == 2 || ck_sel == 4) && !DoubleSel.isNumber(tx_srk.getText().toString())) {
                    showTostView("请输入值");
                    return;
                }

                LsGwcPostBean gwcPostBean1 = new LsGwcPostBean();

                //判断商品初始数量
                float pro_num = Float.parseFloat(objBen1.pro_num);
                // A product already in the cart (quantity above 0) is changed with EDIT_PRO; one
                // not yet in it is added with ADD_PRO.
                if (pro_num > 0) {
                    gwcPostBean1.oper = "EDIT_PRO";//修改商品
                } else {
                    gwcPostBean1.oper = "ADD_PRO";//增加商品
                }
                gwcPostBean1.yw_user_id = user_id;
                gwcPostBean1.mall_id = SPUtils.getString("mall_id", "");
                gwcPostBean1.user_id = SPUtils.getString("user_id", "");
                gwcPostBean1.user_memo = "";

                gwcPostBean1.pro_id = "" + objBen1.pro_id;
                gwcPostBean1.ck_id = SPUtils.getString("mall_id", "") + "01";
                gwcPostBean1.in_out_mark = "" + in_out_mark;
                gwcPostBean1.vip_id = "";
                gwcPostBean1.pro_unit = "" + objBen1.unit;
                gwcPostBean1.color_id = "001";
                gwcPostBean1.size_id = "001";
                gwcPostBean1.pro_memo = "";
                gwcPostBean1.cds_id = "" + objBen1.cds_id;
                gwcPostBean1.tmc_qz_str = "20";


                // Defaults copy the row's current quantity, price and gift count; each mode below
                // overwrites only the field it edits.
                gwcPostBean1.pro_num = "" + objBen1.pro_num;
                gwcPostBean1.pro_price = "" + objBen1.pro_price;
                gwcPostBean1.zs_num = "" + objBen1.zs_num;


                switch (ck_sel) {
                    case 0://修改数量
                        // The permission is checked again at confirm time, because the mode may
                        // have been kept from an earlier choice.
                        if (!BaseApp.queryQx(QxNameUtil.ls_xg_sl)) {
                            return;
                        }
                        // The typed text is sent as the new quantity, for example "5".
                        gwcPostBean1.pro_num = "" + tx_srk.getText().toString();
                        break;
                    case 1://修改单价
                        if (!BaseApp.queryQx(QxNameUtil.ls_xg_dj)) {
                            return;
                        }
                        // The typed price is sent as is. A product not yet in the cart is sent
                        // with quantity "1.0", the string form of 1f.
                        gwcPostBean1.pro_price = "" + tx_srk.getText().toString();
                        if (pro_num <= 0) {
                            gwcPostBean1.pro_num = "" + 1f;
                        } else {
                            gwcPostBean1.pro_num = "" + objBen1.pro_num;
                        }
                        break;
                    case 2://修改折扣
                        if (!BaseApp.queryQx(QxNameUtil.ls_dp_zk)) {
                            return;
                        }
                        // Discount is a percentage of the row's price: price "20" with input "85"
                        // gives 20 × 0.85 = 17.0, sent as float text.
                        float pro_price = Float.parseFloat(objBen1.pro_price) * (Float.parseFloat(tx_srk.getText().toString()) / 100);
                        gwcPostBean1.pro_price = "" + pro_price;

                        if (pro_num <= 0) {
                            gwcPostBean1.pro_num = "" + 1f;
                        } else {
                            gwcPostBean1.pro_num = "" + objBen1.pro_num;
                        }

                        break;
                    case 3://修改赠送
                        if (!BaseApp.queryQx(QxNameUtil.ls_zs_sl)) {
                            return;
                        }
                        // Only the gift count changes; quantity and price keep the row's values.
                        gwcPostBean1.zs_num = "" + tx_srk.getText().toString();

                        break;
                    case 4://修改小计
                        if (!BaseApp.queryQx(QxNameUtil.ls_xg_xj)) {
                            return;
                        }
                        // The subtotal is turned into a unit price by dividing by the quantity and
                        // passing the result through DoubleSel.bolTwo; for example 100 over
                        // quantity 4 gives 25.0.
                        double xjQues = Double.parseDouble(tx_srk.getText().toString());

                        // A product not yet in the cart is taken as quantity 1, so its unit price
                        // equals the typed subtotal and quantity is sent as "1.0".
                        if (pro_num <= 0) {//进行首次添加操作
                            pro_num = 1;
                            gwcPostBean1.pro_num = "" + pro_num;
                        } else {//进行修改小计操作
                            gwcPostBean1.pro_num = "" + objBen1.pro_num;
                        }
                        gwcPostBean1.pro_price = "" + DoubleSel.bolTwo("" + (xjQues / pro_num));
                        break;
                    default:
                        break;

                }


                // Sent with a loading dialog. On success lsGwcPost closes this dialog and merges
                // the new values into the list.
                postData(1, false, true, gwcPostBean1, false);

            }
        });


        //关闭和返回
        img_finishDloag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                    dialog = null;
                }
            }
        });


        // 退格
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Backspace drops the last character; a one-character entry becomes empty, and an
                // empty entry is left alone.
                String str = tx_srk.getText().toString();
                if (str.length() > 0) {
                    if (str.length() - 1 <= 0) {
                        tx_srk.setText("");
                    } else {
                        str = str.substring(0, str.length() - 1);
                        tx_srk.setText(str);
                    }
                }
            }
        });

        // Each key appends its own label text to tx_srk, so the layout's labels decide which
        // characters can be entered.
        one.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                tx_srk.setText(tx_srk.getText().toString() + one.getText().toString());
            }
        });

        two.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                tx_srk.setText(tx_srk.getText().toString() + two.getText().toString());
            }
        });

        three.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                tx_srk.setText(tx_srk.getText().toString() + three.getText().toString());
            }
        });

        four.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                tx_srk.setText(tx_srk.getText().toString() + four.getText().toString());
            }
        });

        five.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                tx_srk.setText(tx_srk.getText().toString() + five.getText().toString());
            }
        });

        six.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                tx_srk.setText(tx_srk.getText().toString() + six.getText().toString());
            }
        });
        seven.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                tx_srk.setText(tx_srk.getText().toString() + seven.getText().toString());
            }
        });
        eight.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                tx_srk.setText(tx_srk.getText().toString() + eight.getText().toString());
            }
        });
        nine.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                tx_srk.setText(tx_srk.getText().toString() + nine.getText().toString());
            }
        });
        zero.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                tx_srk.setText(tx_srk.getText().toString() + zero.getText().toString());
            }
        });
        // The point key appends its label the same way as the digit keys.
        point.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                tx_srk.setText(tx_srk.getText().toString() + point.getText().toString());
            }
        });

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Scanning starts only for this request code, when the result array has
        // BaseRequestCode.PERMISSIONS_LENGTH entries and the first two are granted; otherwise
        // nothing happens. The scanner is started with request code hwsmCode9001 and a fixed list
        // of supported symbologies, and its result comes back through onActivityResult.
        if (requestCode == BaseRequestCode.hwsmCode && grantResults.length == BaseRequestCode.PERMISSIONS_LENGTH &&
                grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
            //调用华为扫码
            ScanUtil.startScan(this, BaseRequestCode.hwsmCode9001, new HmsScanAnalyzerOptions.Creator()
                    //支持的码制
                    .setHmsScanTypes(HmsScan.QRCODE_SCAN_TYPE, HmsScan.DATAMATRIX_SCAN_TYPE, HmsScan.CODE128_SCAN_TYPE, HmsScan.CODE39_SCAN_TYPE, HmsScan.CODE93_SCAN_TYPE, HmsScan.CODABAR_SCAN_TYPE, HmsScan.EAN13_SCAN_TYPE, HmsScan.EAN8_SCAN_TYPE)
                    .create());
        }

    }

    /**
     * Three independent checks run in turn: the GOODS2002 result from another screen, the
     * uploadFile callback, and the scan result.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {

        // GOODS2002 carries an optional "del" extra. With none, the list reloads from page one;
        // with one, rows with that pro_id are taken out locally without a request.
        if (resultCode == BaseRequestCode.GOODS2002) {
            edPm.setText("");
            //删除数据
            String del = intent.getStringExtra("del");
            if (TextUtils.isEmpty(del)) {
                // Reloads with the list cleared so the response replaces the rows.
                postData(0, true, true, null, false);

            } else {
                if (rightdataBean.size() > 0) {

                    for (int j = 0; j < rightdataBean.size(); j++) {
                        if (rightdataBean.get(j).pro_id.equals(del)) {
                            // Rows are removed by index while the loop moves forward.
                            rightdataBean.remove(j);
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        }


        // With RESULT_OK and request code 0, uploadFile receives the returned Uri.
        if (resultCode == RESULT_OK) {
            if (requestCode == 0 && uploadFile != null) {
                Uri result = (intent == null || resultCode != RESULT_OK) ? null : intent.getData();
                uploadFile.onReceiveValue(result);
                uploadFile = null;

            }
        } else if (resultCode == RESULT_CANCELED) {
            // A cancel answers uploadFile with null whatever the request code was.
            if (uploadFile != null) {
                uploadFile.onReceiveValue(null);
                uploadFile = null;
            }
        }
        //扫描结果回调
        if (resultCode != RESULT_OK || intent == null) {
            // Only successful results that carry data go on to the scan check.
            return;
        }

        if (requestCode == BaseRequestCode.hwsmCode9001) {

            // The scan kit returns the decoded code as an HmsScan under "SCAN_RESULT".
            HmsScan hmsScan = intent.getParcelableExtra("SCAN_RESULT");

            if (hmsScan != null) {
                // The raw scanned value is put in the search box and txSs is clicked, so the scan
                // runs the same page-one search as a typed term.
                edPm.setText("" + hmsScan.getOriginalValue());
                txSs.performClick();
            }
        }


    }

    /**
     * Created and registered in initBroadcastReceiver and unregistered in onDestroy.
     */
    private ScanCodeBroadcastReceiver setOnReceive;

    /**
     * 动态广播接收
     */
    private void initBroadcastReceiver() {
        // The receiver reports codes back through OnReceiveCode, which this activity implements as
        // notifynThread.
        setOnReceive = new ScanCodeBroadcastReceiver();

        IntentFilter filter = new IntentFilter();
        //注册广播接收者接收的类型
        filter.addAction("com.android.scancontext");
        // The filter lists three broadcast actions that carry scanner results; the receiver
        // decides how to read each one.
        filter.addAction("android.intent.action.SCANRESULT");
        //商米
        filter.addAction("com.sunmi.scanner.ACTION_DATA_CODE_RECEIVED");

        //进行绑定
        this.registerReceiver(setOnReceive, filter);

        // The listener is set right after registration, so received codes reach notifynThread.
        setOnReceive.setOnReceive(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver registered in getData, so it does not outlive the activity.
        unregisterReceiver(setOnReceive);
    }

    @Override
    public void notifynThread(String thingsName) {
        //这里就是商品编码
        edPm.setText("" + thingsName);
        // A broadcast scan is handled like a camera scan: the code goes into edPm and the search
        // click reloads page one.
        txSs.performClick();
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

}
