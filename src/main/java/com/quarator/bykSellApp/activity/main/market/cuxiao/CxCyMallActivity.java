/*
 * Shows a paged, searchable list of mall items in which each row's check box adds that item to, or
 * removes it from, the promotion whose dh_id comes from the launching intent. getData wires up the
 * list and calls postClsDataInfo for a MALL_LIST page. On success, dataAdapter stores the rows in
 * rightdataBean, feeds them to the adapter and calls postCxMallInfo to mark items already in the
 * promotion. Ticking a row flips its check flag at once and sends ADD or DEL through
 * postAddMallListInfo, whose failure handlers restore the flag. no_page holds the paging state:
 * load-more raises it, search resets it and a failed load-more lowers it back.
 */
package com.quarator.bykSellApp.activity.main.market.cuxiao;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.activity.main.market.cuxiao.adpater.Cx_MallAdapter;
import com.quarator.bykSellApp.base.BaseActivity;
import com.quarator.bykSellApp.base.BaseApp;
import com.quarator.bykSellApp.bean.bodyBean.CyCxBodyBean;
import com.quarator.bykSellApp.bean.bodyBean.MallBodyBean;
import com.quarator.bykSellApp.bean.postBean.CxMallBean;
import com.quarator.bykSellApp.bean.postBean.GysInfoBean;
import com.quarator.bykSellApp.network.HttpUrlApi;
import com.quarator.bykSellApp.network.RetrofitUtils;
import com.quarator.bykSellApp.util.AdapterCommon;
import com.quarator.bykSellApp.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class CxCyMallActivity extends BaseActivity {

    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.tx_title)
    TextView txTitle;
    @BindView(R.id.ed_pm)
    EditText edPm;
    @BindView(R.id.tx_ss)
    TextView txSs;
    @BindView(R.id.rc_cymd_list)
    RecyclerView rcCymdList;
    @BindView(R.id.refuts)
    SmartRefreshLayout refuts;
    @BindView(R.id.ck_selvip)
    CheckBox ckSelvip;
    @BindView(R.id.tx_vipNum)
    TextView txVipNum;
    @BindView(R.id.tx_buttom)
    TextView txButtom;
    /**
     * Rows per request, sent as a string in page_size.
     */
    int page_size = HttpUrlApi.Page_Size;
    /**
     * Page number sent as now_page. It starts at HttpUrlApi.No_Page and changes only in the
     * load-more, search and failure paths.
     */
    int no_page = HttpUrlApi.No_Page;
    private Cx_MallAdapter adapter;
    /**
     * Rows shown by the list. Their check flags are the selection state that each tick reports to
     * the server.
     */
    private List<MallBodyBean.DataBean> rightdataBean = new ArrayList<>();
    /**
     * Last MALL_LIST reply, replaced on every successful page request.
     */
    private MallBodyBean mallBodyBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cx_cy_mall;
    }

    @Override
    public float getSizeInDp() {
        return 0.0F;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    protected void getViewsClick() {

    }

    @Override
    protected void getData() {
        rcCymdList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new Cx_MallAdapter(this);
        rcCymdList.setAdapter(adapter);
        // Pull-to-refresh only ends its animation and does not reload. New rows come from
        // load-more or the search button.
        refuts.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request so that it asks for the next page. Both
                // failure handlers lower it again.
                no_page++;
                postClsDataInfo(false, true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh(true);
            }
        });
        // First page: shown with the loading indicator, and it replaces the list rather than
        // appending to it.
        postClsDataInfo(true, false);

    }

    @OnClick({R.id.img_finish, R.id.tx_ss, R.id.tx_buttom})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_finish:
                finish();
                break;
            case R.id.tx_ss:
                // A new search starts from the first page and clears the no-more-data state left
                // by the previous query, so load-more works again.
                no_page = HttpUrlApi.No_Page;
                refuts.setNoMoreData(false);
                postClsDataInfo(true, false);
                break;
            case R.id.tx_buttom:
                // Each tick is already sent on its own, so this button only confirms and closes.
                showTostView("设置成功!");
                finish();
                break;
        }
    }


    /**
     * 获取促销数据接口
     *
     * @param dh_id
     * @param loaddinga
     */
    private void postCxMallInfo(String dh_id, boolean loaddinga) {
        // Asks with oper CX_MALL for the items already in promotion dh_id. The reply is used to
        // tick matching rows that are already loaded.
        Gson gson = new Gson();
        CxMallBean cxMallBean = new CxMallBean();
        cxMallBean.oper = "CX_MALL";
        cxMallBean.search_str = dh_id;
        // The JSON goes with the request constant to BaseApp.setPost, and the string it returns is
        // posted as the body.
        String bodybase64 = BaseApp.setPost(gson.toJson(cxMallBean), HttpUrlApi.Get_Cx_Data);


        String user_ip = SPUtils.getString("user_ip", "");

        // The address is built from the stored user_ip placed between HttpUrlApi constants. The
        // loading flag is passed through to RetrofitUtils.
        RetrofitUtils.setPost(HttpUrlApi.httpl + user_ip + HttpUrlApi.dk1800 + HttpUrlApi.bykSellQueryApi, bodybase64, this, loaddinga, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String response) {
                CyCxBodyBean cyCxBodyBean = gson.fromJson(response, CyCxBodyBean.class);
                // Marking only ever sets check to true; rows missing from the reply keep whatever
                // flag they had. Example: with rows A, B and C loaded and a reply of A and C, A
                // and C are ticked and B is unchanged. The nested loops make replies × rows
                // comparisons.
                if (cyCxBodyBean.data.size() > 0) {
                    if (rightdataBean.size() > 0) {
                        for (int i = 0; i < cyCxBodyBean.data.size(); i++) {
                            for (int j = 0; j < rightdataBean.size(); j++) {
                                if (cyCxBodyBean.data.get(i).mall_id.equals(rightdataBean.get(j).mall_id)) {
                                    rightdataBean.get(j).check = true;
                                }
                            }
                        }
                    }
                }
                adapter.notifyDataSetChanged();

            }

            @Override
            public void Error(String response) {
                showTostView(response);
            }

            @Override
            public void ErrorNoNetWork(String response) {
                showTostView(response);
            }
        });
    }


    /**
     * 获取品目信息
     *
     * @param isloadding
     * @param isLoadMore
     */
    private void postClsDataInfo(boolean isloadding, boolean isLoadMore) {

        // Requests one page of items for the stored mall_id, filtered by the search box text, with
        // fixed cls_id, mh_yn and zc_yn values.
        Gson gson = new Gson();
        GysInfoBean gysInfoBean = new GysInfoBean();
        gysInfoBean.oper = "MALL_LIST";
        gysInfoBean.mall_id = SPUtils.getString("mall_id", "");
        gysInfoBean.search_str = edPm.getText().toString();
        gysInfoBean.cls_id = "00";
        gysInfoBean.page_size = page_size + "";
        gysInfoBean.now_page = no_page + "";
        gysInfoBean.mh_yn = "Y";
        gysInfoBean.zc_yn = "Y";
        String bodybase64 = BaseApp.setPost(gson.toJson(gysInfoBean), HttpUrlApi.Get_Mall_Infos);

        String user_ip = SPUtils.getString("user_ip", "");

        RetrofitUtils.setPost(HttpUrlApi.httpl + user_ip + HttpUrlApi.dk1800 + HttpUrlApi.bykSellQueryApi, bodybase64, this, isloadding, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String response) {
                mallBodyBean = gson.fromJson(response, MallBodyBean.class);
                if (mallBodyBean.data.size() > 0) {
                    // Only a load-more reply checks the page count. tp is read from the first row,
                    // and once no_page reaches it, no_page is clamped and load-more is closed.
                    // Example: with tp "3", no_page 3 ends paging, and no_page 4 is set back to 3.
                    dataAdapter(mallBodyBean, isLoadMore);
                    if (isLoadMore) {
                        refuts.finishLoadMore(true);
                        int tp = Integer.parseInt(mallBodyBean.data.get(0).tp);
                        if (no_page >= tp) {
                            no_page = tp;
                            refuts.finishLoadMoreWithNoMoreData();
                        }
                    }
                } else {
                    // An empty load-more page ends paging. An empty first page or search instead
                    // installs a fresh adapter carrying an empty view.
                    if (isLoadMore) {
                        refuts.finishLoadMoreWithNoMoreData();
                    } else {
                        View emptnull = AdapterCommon.adpnull(CxCyMallActivity.this, getString(R.string.this_no_gysfl));
                        adapter = new Cx_MallAdapter(CxCyMallActivity.this);
                        rcCymdList.setAdapter(adapter);
                        adapter.setEmptyView(emptnull);
                    }
                }
            }

            @Override
            public void Error(String response) {
                // Undoes the increment from onLoadMore so that the next load-more asks for the
                // same page again; for example, 2 goes back to 1.
                if (isLoadMore) no_page--;
                showTostView(response);
            }

            @Override
            public void ErrorNoNetWork(String response) {
                if (isLoadMore) no_page--;
                showTostView(response);
            }
        });
    }


    /**
     * 品目数据列表
     *
     * @param mallBodyBean
     * @param isLoadMore
     */
    private void dataAdapter(MallBodyBean mallBodyBean, boolean isLoadMore) {
        // Load-more appends the page to rightdataBean, and any other load replaces it with the
        // reply's own list.
        if (isLoadMore) {
            for (int i = 0; i < mallBodyBean.data.size(); i++) {
                rightdataBean.add(mallBodyBean.data.get(i));
            }
        } else {
            rightdataBean = new ArrayList<>();
            rightdataBean = mallBodyBean.data;
        }
        // The listener is set again on every call and replaces the previous one. It reads
        // rightdataBean at click time, so it always sees the current list.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes both adapter.getData() and rightdataBean, so the two must hold
                // the same rows in the same order.
                MallBodyBean.DataBean dataBean = (MallBodyBean.DataBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.ck_selmall:
                        if (rightdataBean.size() > 0) {
                            for (int i = 0; i < rightdataBean.size(); i++) {
                                // Every row with the tapped mall_id is flipped, so duplicate rows
                                // toggle together.
                                if (rightdataBean.get(i).mall_id.equals(dataBean.mall_id)) {
                                    rightdataBean.get(i).check = !rightdataBean.get(i).check;
                                }
                            }
                        }
                        // The row is redrawn before the request is sent. A failed request is undone
                        // in postAddMallListInfo's error handlers.
                        adapter.notifyDataSetChanged();

                        CxMallBean cxMallBean = new CxMallBean();
                        // The promotion id comes from the launching intent.
                        cxMallBean.dh_id = getIntent().getStringExtra("dh_id");
                        // The new flag chooses the operation: checked now means ADD, and unchecked
                        // now means DEL.
                        if (rightdataBean.get(position).check) {
                            cxMallBean.oper = "ADD";
                        } else {
                            cxMallBean.oper = "DEL";
                        }
                        cxMallBean.mall_id = dataBean.mall_id + "";
                        postAddMallListInfo(cxMallBean, true);
                        break;
                }
            }
        });

        adapter.setNewData(rightdataBean);
        adapter.notifyDataSetChanged();

        // After each page is shown, the promotion's items are fetched again without the loading
        // indicator, so rows on the new page get their ticks.
        postCxMallInfo(getIntent().getStringExtra("dh_id"), false);

    }


    /**
     * 添加/删除 数据接口
     *
     * @param cxMallBean
     * @param isloadgin
     */
    private void postAddMallListInfo(CxMallBean cxMallBean, boolean isloadgin) {
        // Posts ADD or DEL for one mall_id to the manager endpoint. The caller has already flipped
        // the row's flag.
        Gson gson = new Gson();
        String bodybase64 = BaseApp.setPost(gson.toJson(cxMallBean), HttpUrlApi.Cx_Mall_Manger);


        String user_ip = SPUtils.getString("user_ip", "");

        // Success leaves the flipped flag as it is; only a failure changes the rows.
        RetrofitUtils.setPost(HttpUrlApi.httpl + user_ip + HttpUrlApi.dk1800 + HttpUrlApi.bykSellMangerApi, bodybase64, this, isloadgin, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String response) {


            }

            @Override
            public void Error(String response) {
                // A failed DEL is rolled back by re-checking the item, a failed ADD by
                // unchecking it.
                if (cxMallBean.oper.equals("DEL") || cxMallBean.oper.equals("ADD")) {
                    if (rightdataBean.size() > 0) {
                        for (int i = 0; i < rightdataBean.size(); i++) {
                            if (rightdataBean.get(i).mall_id.equals(cxMallBean.mall_id)) {
                                // Example: an unchecked row is tapped, becomes true and sends ADD;
                                // if that fails, "ADD".equals("DEL") sets it back to false.
                                rightdataBean.get(i).check = cxMallBean.oper.equals("DEL");
                            }
                        }
                    }
                    adapter.notifyDataSetChanged();
                    showTostView(response);
                }

            }

            @Override
            public void ErrorNoNetWork(String response) {
                // Same rollback as Error but without the oper check; the caller only ever sets ADD
                // or DEL.
                for (int i = 0; i < rightdataBean.size(); i++) {
                    if (rightdataBean.get(i).mall_id.equals(cxMallBean.mall_id)) {
                        rightdataBean.get(i).check = cxMallBean.oper.equals("DEL");
                    }
                }
                adapter.notifyDataSetChanged();
                showTostView(response);
            }
        });
    }

}
