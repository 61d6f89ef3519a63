/*
 * Shows a paged, filterable list of a mall's promotions and opens the screens that add or edit
 * them. Filter state lives only in the text of the bound views. The text watchers set up in
 * getViewsClick, the search button and onResume reset no_page and call postCxListInfo, which reads
 * those texts into a CX_LIST query and posts it. The reply goes to dataAdapter, which either
 * replaces or extends rightdataBean and attaches the row click handlers again. Load-more
 * increments no_page before its request and the error callbacks step it back, so no_page keeps
 * pointing at the last page actually loaded.
 */
package com.quarator.bykSellApp.activity.main.market.cuxiao;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.activity.main.market.cuxiao.adpater.All_CuXiao_ListAdapter;
import com.quarator.bykSellApp.activity.main.market.cuxiao.adpater.Cx_XzAdapter;
import com.quarator.bykSellApp.base.BaseActivity;
import com.quarator.bykSellApp.base.BaseApp;
import com.quarator.bykSellApp.base.BaseRequestCode;
import com.quarator.bykSellApp.bean.bodyBean.CxListBodyBean;
import com.quarator.bykSellApp.bean.localBean.YgQxSelBean;
import com.quarator.bykSellApp.bean.postBean.QueryCxPostBean;
import com.quarator.bykSellApp.network.HttpUrlApi;
import com.quarator.bykSellApp.network.RetrofitUtils;
import com.quarator.bykSellApp.util.AdapterCommon;
import com.quarator.bykSellApp.util.DataUtils;
import com.quarator.bykSellApp.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.mylhyl.circledialog.BaseCircleDialog;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.view.listener.OnCreateBodyViewListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class All_CuXiaoActivity extends BaseActivity {

    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.tx_title)
    TextView txTitle;
    @BindView(R.id.tx_addCx)
    TextView txAddCx;
    @BindView(R.id.ed_pm)
    EditText edPm;
    /**
     * txSxTj1 normally shows the chosen promotion type label; after onActivityResult it shows the
     * mall name. Any change to its text reloads the list from the first page.
     */
    @BindView(R.id.tx_sx_tj1)
    TextView txSxTj1;
    @BindView(R.id.tx_sx_tj2)
    TextView txSxTj2;
    @BindView(R.id.tx_sx_tj3)
    TextView txSxTj3;
    /**
     * Start and end of the queried time window. postCxListInfo sends their text unchanged as
     * start_time and over_time.
     */
    @BindView(R.id.tx_kssj)
    TextView txKssj;
    @BindView(R.id.tx_jssj)
    TextView txJssj;
    @BindView(R.id.tx_ss)
    TextView txSs;
    /**
     * txType1 holds the status label (for example 全部 or 促销中), sent unchanged as state. txType2
     * holds the type label that postCxListInfo maps to a cx_type code.
     */
    @BindView(R.id.tx_type1)
    TextView txType1;
    @BindView(R.id.tx_type2)
    TextView txType2;
    @BindView(R.id.rc_dj_list)
    RecyclerView rcDjList;
    /**
     * Hosts both pull-to-refresh and the manual load-more footer configured in getViewsClick.
     */
    @BindView(R.id.refuts)
    SmartRefreshLayout refuts;

    private All_CuXiao_ListAdapter adapter;
    /**
     * Rows currently bound to adapter. dataAdapter replaces this list on a first-page load and
     * appends to it on load-more.
     */
    private List<CxListBodyBean.DataBean> rightdataBean = new ArrayList<>();
    /**
     * Page size and current page number sent with each query. no_page returns to
     * HttpUrlApi.No_Page whenever a filter changes or the list is refreshed.
     */
    int page_size = HttpUrlApi.Page_Size;
    int no_page = HttpUrlApi.No_Page;
    private CxListBodyBean cxListBodyBean;
    private String mall_id, mall_name;
    private String mallName, query;
    private int queryOrQt = 0;
    /**
     * The open add-promotion dialog, or null once one of its buttons has closed it. It is checked
     * before showing, so a second copy is not opened.
     */
    private BaseCircleDialog showFlAddtck;
    /**
     * Name of the promotion type last tapped in the add dialog. It is compared against the
     * 促销-suffixed labels in cxList. Until a tap it matches no case, so confirm shows a toast
     * instead of opening a screen.
     */
    private String xzCx = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_all__cu_xiao;
    }

    @Override
    protected void getData() {
        mall_id = SPUtils.getString("mall_id", "");
        mall_name = SPUtils.getString("mall_name", "");
        // Defaults are all statuses, all types and today's range. The two time strings bracket the
        // day: for a date D from DataUtils.getCurrentDate they give D 00:00:01 and D 23:59:59.
        txType1.setText("全部");
        txType2.setText("全部");
        txSxTj1.setText("全部促销");
        txSxTj2.setText("今日");
        txKssj.setText(DataUtils.getCurrentDate() + " 00:00:01");
        txJssj.setText(DataUtils.getCurrentDate() + " 23:59:59");

        rcDjList.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false));
        // The adapter starts with no rows; dataAdapter fills it from each successful reply.
        adapter = new All_CuXiao_ListAdapter(this);
        rcDjList.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to the foreground, so changes saved in the add or edit screens
        // show up here. It restarts at page 1, like a refresh.
        no_page = HttpUrlApi.No_Page;
        // Home is true here, as in onActivityResult, and is handed to RetrofitUtils.setPost
        // unchanged.
        postCxListInfo(true, false);
        // Clears any earlier no-more-data state so the footer can load again after the page reset.
        refuts.setNoMoreData(false);
    }

    @Override
    protected void getViewsClick() {
        // Load-more is enabled but not automatic, so the user must pull the footer to fetch the
        // next page.
        refuts.setEnableLoadMore(true);
        refuts.setEnableAutoLoadMore(false);
        refuts.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances the page before requesting it. The Error and ErrorNoNetWork callbacks
                // undo this when isRes is true, so a failed page is asked for again on the next
                // pull.
                no_page++;
                postCxListInfo(false, true);
                // The footer is closed at once, before the asynchronous reply arrives. A later
                // reply may still switch it to no-more-data.
                refuts.finishLoadMore(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh passes Home as false, unlike onResume, and replaces the rows rather than
                // appending to them.
                no_page = HttpUrlApi.No_Page;
                postCxListInfo(false, false);
                refuts.setNoMoreData(false);
                refuts.finishRefresh(true);
            }
        });
        // This watcher and the ones on txJssj and txType1 fire on every text change, including
        // changes made by the date pickers and filter dialogs. Each one restarts the query at the
        // first page.
        txKssj.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                no_page = HttpUrlApi.No_Page;
                refuts.setNoMoreData(false);
                postCxListInfo(false, false);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        txJssj.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                no_page = HttpUrlApi.No_Page;
                refuts.setNoMoreData(false);
                postCxListInfo(false, false);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        txType1.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                no_page = HttpUrlApi.No_Page;
                refuts.setNoMoreData(false);
                postCxListInfo(false, false);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Unlike the other watchers, this one sends no request itself. It copies a non-empty type
        // label into txSxTj1, and the watcher on txSxTj1 then reloads. Clearing txType2 copies
        // nothing and triggers no reload.
        txType2.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                no_page = HttpUrlApi.No_Page;
                if (!TextUtils.isEmpty(s.toString())) {
                    txSxTj1.setText("" + s.toString());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // This watcher is the reload trigger for type changes, whether the text arrives through
        // txType2's watcher or is set on txSxTj1 directly.
        txSxTj1.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                no_page = HttpUrlApi.No_Page;
                refuts.setNoMoreData(false);
                postCxListInfo(false, false);

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * @param isRes 是否上拉加载
     */
    private void postCxListInfo(boolean Home, boolean isRes) {
        // Builds the query from the view texts as they are at call time, so callers must update
        // those views first. isRes chooses append or replace when the reply is handled.
        Gson gson = new Gson();
        QueryCxPostBean queryCxPostBean = new QueryCxPostBean();
        queryCxPostBean.oper = "CX_LIST";
        queryCxPostBean.mall_id = mall_id;
        queryCxPostBean.search_str = "" + edPm.getText().toString();
        queryCxPostBean.state = "" + txType1.getText().toString();
        queryCxPostBean.mh_yn = "" + "Y";
        queryCxPostBean.start_time = "" + txKssj.getText().toString();
        queryCxPostBean.over_time = "" + txJssj.getText().toString();
        queryCxPostBean.page_size = "" + page_size;
        queryCxPostBean.now_page = "" + no_page;

        // Maps the Chinese type label to the server code. For example, 单品满减 becomes DP_MJ. Any
        // other text, including 全部 and 全部促销, falls through to ALL.
        switch (txType2.getText().toString()) {
            case "全场折扣":
                queryCxPostBean.cx_type = "QC_ZK";
                break;
            case "全场满减":
                queryCxPostBean.cx_type = "QC_MJ";
                break;
            case "定期折扣":
                queryCxPostBean.cx_type = "DQ_ZK";
                break;
            case "限时特价":
                queryCxPostBean.cx_type = "XS_TJ";
                break;
            case "单品折扣":
                queryCxPostBean.cx_type = "DP_ZK";
                break;
            case "单品满减":
                queryCxPostBean.cx_type = "DP_MJ";
                break;
            case "固定套餐":
                queryCxPostBean.cx_type = "GD_TC";
                break;
            default:
                queryCxPostBean.cx_type = "ALL";
                break;
        }
        // BaseApp.setPost wraps the JSON body together with the Get_Cx_Data operation. The result
        // is posted to a URL joined from HttpUrlApi.httpl, the stored user_ip, dk1800 and
        // bykSellQueryApi, in that order.
        String cx_list_json = BaseApp.setPost(gson.toJson(queryCxPostBean), HttpUrlApi.Get_Cx_Data);
        String user_ip = SPUtils.getString("user_ip", "");
        RetrofitUtils.setPost(HttpUrlApi.httpl + user_ip + HttpUrlApi.dk1800 + HttpUrlApi.bykSellQueryApi, cx_list_json, this, Home, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String body) {
                CxListBodyBean cxListBean = gson.fromJson(body, CxListBodyBean.class);
                // A non-empty page goes to dataAdapter before the page-count check, so the rows of
                // the last page are still shown.
                if (cxListBean.data.size() > 0) {
                    dataAdapter(cxListBean, isRes);
                    // The page count tp is read only from the first row, and parseInt throws on
                    // non-numeric text. Example: with tp "3", no_page 3 marks the end; a no_page
                    // of 5 is clamped back to 3 and also marks the end.
                    int tp = Integer.parseInt(cxListBean.data.get(0).tp);
                    if (no_page >= tp) {
                        no_page = tp;
                        refuts.finishLoadMoreWithNoMoreData();
                    }
                } else {
                    // An empty load-more page just ends paging and keeps the rows already shown.
                    if (isRes) {
                        refuts.finishLoadMoreWithNoMoreData();
                    } else {
                        // An empty first page swaps in a fresh adapter that carries only the empty
                        // view. The next dataAdapter call attaches its click listeners, because
                        // that method always works on the current adapter field.
                        View adpnull = AdapterCommon.adpnull(All_CuXiaoActivity.this, getString(R.string.this_no_gysfl));
                        adapter = new All_CuXiao_ListAdapter(All_CuXiaoActivity.this);
                        adapter.setEmptyView(adpnull);
                        rcDjList.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void Error(String body) {
                // Steps back the page advanced in onLoadMore so the next pull requests it again.
                // Refresh and filter requests leave no_page unchanged on failure.
                if (isRes) no_page--;
                showTostView(body);
            }

            @Override
            public void ErrorNoNetWork(String body) {
                // The same page rollback and toast apply when there is no network.
                if (isRes) no_page--;
                showTostView(body);
            }
        });
    }

    /**
     * With isRes true the page is appended to rightdataBean. Otherwise rightdataBean becomes the
     * server's list itself, and later appends add to that same list.
     */
    private void dataAdapter(CxListBodyBean body, boolean isRes) {
        if (isRes) {
            for (int i = 0; i < body.data.size(); i++) {
                rightdataBean.add(body.data.get(i));
            }
        } else {
            rightdataBean = new ArrayList<>();
            rightdataBean = body.data;
        }
        // Listeners are attached again on every reply, to whichever adapter the field holds at the
        // time. This covers the adapter created by the empty-page branch.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the row at the clicked position from the adapter's own data, then picks
                // the edit screen from t_type. Each screen receives dh_id and a 修改 title. A t_type
                // outside the seven labels only shows a toast.
                CxListBodyBean.DataBean data = (CxListBodyBean.DataBean) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("dh_id", "" + data.dh_id);
                switch (data.t_type) {
                    case "全场折扣":
                        bundle.putString("cxTitle", "修改全场折扣促销");
                        startAcitvity(QcZkActivity.class, bundle);
                        break;
                    case "限时特价":
                        bundle.putString("cxTitle", "修改限时特价促销");
                        startAcitvity(XsTjActivity.class, bundle);
                        break;
                    case "全场满减":
                        bundle.putString("cxTitle", "修改全场满减促销");
                        startAcitvity(QcMjActivity.class, bundle);
                        break;
                    case "定期折扣":
                        bundle.putString("cxTitle", "修改定期折扣促销");
                        startAcitvity(DqZkActivity.class, bundle);
                        break;
                    case "单品折扣":
                        bundle.putString("cxTitle", "修改单品折扣促销");
                        startAcitvity(DpZkActivity.class, bundle);
                        break;
                    case "单品满减":
                        bundle.putString("cxTitle", "修改单品满减促销");
                        startAcitvity(DpMjActivity.class, bundle);
                        break;
                    case "固定套餐":
                        bundle.putString("cxTitle", "修改固定套餐促销");
                        startAcitvity(GdTcActivity.class, bundle);
                        break;

                    default:
                        showTostView("请选择促销方式");
                        break;
                }
            }
        });

        // Only the tx_cymd child view is handled. It opens CxCyMallActivity for that row's dh_id.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CxListBodyBean.DataBean data = (CxListBodyBean.DataBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.tx_cymd:
                        Bundle bundle = new Bundle();
                        bundle.putString("dh_id", "" + data.dh_id);
                        startAcitvity(CxCyMallActivity.class, bundle);
                        break;
                }
            }
        });

        // Binding the whole list serves both the append path and the replace path.
        adapter.setNewData(rightdataBean);
        adapter.notifyDataSetChanged();
    }

    @OnClick({R.id.img_finish, R.id.tx_addCx, R.id.tx_ss, R.id.tx_sx_tj1, R.id.tx_sx_tj2, R.id.tx_sx_tj3, R.id.tx_kssj, R.id.tx_jssj})
    public void onClick(View view) {
        // Routes header and filter taps. The search button (tx_ss) is the only thing that sends
        // edPm's text on demand, because edPm has no watcher.
        switch (view.getId()) {
            case R.id.img_finish:
                finish();
                break;
            case R.id.tx_addCx:
                dloagAddQcZKCxShow();
                break;
            case R.id.tx_ss:
                no_page = HttpUrlApi.No_Page;
                refuts.setNoMoreData(false);
                postCxListInfo(false, false);
                break;
            case R.id.tx_sx_tj1:
                // Passes cxSelList, whose labels are the same ones postCxListInfo maps to cx_type
                // codes.
                popRightShow(txSxTj1, txType2, cxSelList);
                break;
            case R.id.tx_sx_tj2:
                popDataShow(txSxTj2, txSxTj2, txKssj, txJssj, 280);
                break;
            case R.id.tx_jssj:
                // The start and end times are picked separately. Any text that ends up in either
                // view reloads the list through that view's watcher.
                setDloagDateTime(txJssj);
                break;
            case R.id.tx_kssj:
                setDloagDateTime(txKssj);
                break;
            case R.id.tx_sx_tj3:
                //设置筛选弹窗
                setSxHome();
                break;
        }
    }

    //添加促销时可选的促销类型
    List<YgQxSelBean> cxList = new ArrayList<YgQxSelBean>() {
        {
            // These labels carry the 促销 suffix that the confirm switch in dloagAddQcZKCxShow
            // expects. Because the list is a field, its checks flags and xzCx outlive the dialog.
            // A reopened dialog therefore still shows, and will confirm, the last choice.
            add(new YgQxSelBean("全场折扣促销", false));
            add(new YgQxSelBean("全场满减促销", false));
            add(new YgQxSelBean("定期折扣促销", false));
            add(new YgQxSelBean("限时特价促销", false));
            add(new YgQxSelBean("单品折扣促销", false));
            add(new YgQxSelBean("单品满减促销", false));
            add(new YgQxSelBean("固定套餐促销", false));
        }
    };
    //筛选类型
    List<String> cxSelList = new ArrayList<String>() {
        {
            // 全部促销 has no case in postCxListInfo, so choosing it queries type ALL. The other seven
            // labels map one-to-one to codes.
            add("全部促销");
            add("全场折扣");
            add("全场满减");
            add("定期折扣");
            add("限时特价");
            add("单品折扣");
            add("单品满减");
            add("固定套餐");
        }
    };

    //促销类型选择框
    private void dloagAddQcZKCxShow() {
        // Returns early while a dialog is still visible, so repeated taps do not stack dialogs.
        if (showFlAddtck != null && showFlAddtck.isVisible()) {
            return;
        }
        // Touching outside does not cancel the dialog. It closes only through its two buttons,
        // which also clear showFlAddtck.
        showFlAddtck = new CircleDialog.Builder()
                .setCanceledOnTouchOutside(false)
                .setBodyView(R.layout.dloag_qczk, new OnCreateBodyViewListener() {
                    @Override
                    public void onCreateBodyView(View view) {
                        RecyclerView rec_cxfs = (RecyclerView) view.findViewById(R.id.rec_cxfs);
                        TextView tx_quxiao = (TextView) view.findViewById(R.id.tx_quxiao);
                        TextView tx_queding = (TextView) view.findViewById(R.id.tx_queding);
                        // Lays out the seven types from cxList in a two-column grid.
                        rec_cxfs.setLayoutManager(new GridLayoutManager(All_CuXiaoActivity.this, 2));
                        Cx_XzAdapter cxAdapter = new Cx_XzAdapter(All_CuXiaoActivity.this);
                        rec_cxfs.setAdapter(cxAdapter);
                        cxAdapter.setNewData(cxList);
                        cxAdapter.notifyDataSetChanged();

                        cxAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                YgQxSelBean data = (YgQxSelBean) adapter.getData().get(position);
                                // Single selection, matched by name: the tapped entry is checked
                                // and every other entry is unchecked.
                                for (int j = 0; j < cxList.size(); j++) {
                                    if (data.qx_name.equals(cxList.get(j).qx_name)) {
                                        cxList.get(j).checks = true;
                                    } else {
                                        cxList.get(j).checks = false;
                                    }
                                }
                                // xzCx is read from cxList at the tapped position. That lines up
                                // with the dialog rows because the adapter was filled from cxList.
                                xzCx = cxList.get(position).qx_name;
                                cxAdapter.notifyDataSetChanged();
                            }
                        });
                        tx_quxiao.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (showFlAddtck != null && showFlAddtck.isVisible()) {
                                    showFlAddtck.dialogDismiss();
                                    showFlAddtck = null;
                                }
                            }
                        });
                        tx_queding.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Bundle bundle = new Bundle();
                                // The default branch returns before the dismiss below. With no
                                // valid choice, the dialog stays open after the toast.
                                switch (xzCx) {
                                    case "全场折扣促销":
                                        bundle.putString("cxTitle", "添加全场折扣促销");
                                        startAcitvity(QcZkActivity.class, bundle);
                                        break;
                                    case "限时特价促销":
                                        bundle.putString("cxTitle", "添加限时特价促销");
                                        startAcitvity(XsTjActivity.class, bundle);
                                        break;
                                    case "全场满减促销":
                                        bundle.putString("cxTitle", "添加全场满减促销");
                                        startAcitvity(QcMjActivity.class, bundle);
                                        break;
                                    case "定期折扣促销":
                                        bundle.putString("cxTitle", "添加定期折扣促销");
                                        startAcitvity(DqZkActivity.class, bundle);
                                        break;
                                    case "单品折扣促销":
                                        bundle.putString("cxTitle", "添加单品折扣促销");
                                        startAcitvity(DpZkActivity.class, bundle);
                                        break;
                                    case "单品满减促销":
                                        bundle.putString("cxTitle", "添加单品满减促销");
                                        startAcitvity(DpMjActivity.class, bundle);
                                        break;
                                    case "固定套餐促销":
                                        bundle.putString("cxTitle", "添加固定套餐促销");
                                        startAcitvity(GdTcActivity.class, bundle);
                                        break;
                                    default:
                                        showTostView("请选择促销方式");
                                        return;
                                }
                                // The dialog is dismissed only after a screen has been started.
                                // Clearing the handle lets the next tap build a new dialog.
                                if (showFlAddtck != null && showFlAddtck.isVisible()) {
                                    showFlAddtck.dialogDismiss();
                                    showFlAddtck = null;
                                }
                            }
                        });
                    }
                })
                .show(getSupportFragmentManager());
    }

    //列表筛选
    private void setSxHome() {
        // Fresh lists are built on every call, so only the current text of txType1 and txType2
        // decides which entries start checked.
        List<YgQxSelBean> zt = new ArrayList<YgQxSelBean>() {
            {
                add(new YgQxSelBean("全部", false));
                add(new YgQxSelBean("促销中", false));
                add(new YgQxSelBean("未开始", false));
                add(new YgQxSelBean("已结束", false));
                add(new YgQxSelBean("已作废", false));
            }
        };
        List<YgQxSelBean> sx_lx = new ArrayList<YgQxSelBean>() {
            {
                add(new YgQxSelBean("全部", false));
                add(new YgQxSelBean("全场折扣", false));
                add(new YgQxSelBean("全场满减", false));
                add(new YgQxSelBean("定期折扣", false));
                add(new YgQxSelBean("限时特价", false));
                add(new YgQxSelBean("单品折扣", false));
                add(new YgQxSelBean("单品满减", false));
                add(new YgQxSelBean("固定套餐", false));
            }
        };
        /**
         * 状态筛选列表
         */
        for (int i = 0; i < zt.size(); i++) {
            // The text is trimmed before comparing. Text that matches no name leaves every entry
            // unchecked.
            if (txType1.getText().toString().trim().equals(zt.get(i).qx_name)) {
                zt.get(i).checks = true;
            }
        }
        /**
         * 类型筛选列表
         */
        for (int i = 0; i < sx_lx.size(); i++) {
            if (txType2.getText().toString().trim().equals(sx_lx.get(i).qx_name)) {
                sx_lx.get(i).checks = true;
            }
        }
        // Hands both lists and the two target views to queryConDloag, with the titles 状态 and 类型.
        queryConDloag("状态", "类型", zt, sx_lx, txType1, txType2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode is checked, not requestCode. On MDXZ1103 the chosen mall replaces
        // mall_id and mall_name, and that mall_id is sent with the following requests.
        if (resultCode == BaseRequestCode.MDXZ1103) {
            mall_id = data.getStringExtra("mallId");
            mall_name = data.getStringExtra("mallName");
            // Setting txSxTj1 fires its watcher, which already posts a first-page request before
            // the explicit call below.
            txSxTj1.setText(mall_name);
            postCxListInfo(true, false);
        }
    }

    @Override
    public float getSizeInDp() {
        return 0.0F;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }
}
