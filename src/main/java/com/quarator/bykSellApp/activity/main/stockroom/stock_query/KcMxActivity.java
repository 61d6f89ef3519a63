/*
 * Shows a paged list of stock detail rows for one mall and a time range, with totals above and a
 * row count below. getData sets today's range and the stored mall, then runs the first load.
 * getViewsClick wires pull-to-refresh, load-more and reloads on time-text changes, and onClick
 * handles the filter and search taps. Every path ends in postListInfo, which posts a STOCK_DETAIL
 * query. On a non-empty reply, dataAdapter appends the rows or replaces the list. no_page and
 * rightdataBean are shared by all these paths: a new query resets the page, and load-more advances
 * it.
 */
package com.quarator.bykSellApp.activity.main.stockroom.stock_query;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.activity.main.basis.mall.MallGlActivity;
import com.quarator.bykSellApp.activity.main.stockroom.stock_query.adapter.Kc_Mx_ListAdapter;
import com.quarator.bykSellApp.base.BaseActivity;
import com.quarator.bykSellApp.base.BaseApp;
import com.quarator.bykSellApp.base.BaseRequestCode;
import com.quarator.bykSellApp.bean.bodyBean.AscDescBodyBean;
import com.quarator.bykSellApp.bean.bodyBean.KcQueryBodyBean;
import com.quarator.bykSellApp.bean.postBean.BaoBiaoPostBean;
import com.quarator.bykSellApp.network.HttpUrlApi;
import com.quarator.bykSellApp.network.RetrofitUtils;
import com.quarator.bykSellApp.util.AdapterCommon;
import com.quarator.bykSellApp.util.DataUtils;
import com.quarator.bykSellApp.util.DoubleSel;
import com.quarator.bykSellApp.util.SPUtils;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class KcMxActivity extends BaseActivity {
    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.tx_title)
    TextView txTitle;
    @BindView(R.id.tx_kssj)
    TextView txKssj;
    @BindView(R.id.tx_jssj)
    TextView txJssj;
    @BindView(R.id.ed_pm)
    EditText edPm;
    @BindView(R.id.tx_ss)
    TextView txSs;
    @BindView(R.id.rc_dj_list)
    RecyclerView rcDjList;
    @BindView(R.id.refuts)
    SmartRefreshLayout refuts;
    @BindView(R.id.tx_butomTx)
    TextView txButomTx;
    private AscDescBodyBean ascDescBodyBean;
    /**
     * A reload that returns no rows replaces this with a new instance, so read it from this field
     * rather than keeping your own reference.
     */
    private Kc_Mx_ListAdapter adapter;
    private String mall_id;
    private String mall_name;
    /**
     * Holds the rows on screen; load-more appends to it and a reload replaces it.
     */
    private List<KcQueryBodyBean.DataBean> rightdataBean = new ArrayList<>();
    /**
     * page_size is sent as page_size and no_page as now_page; no_page goes back to
     * HttpUrlApi.No_Page for every new query and rises by one on each load-more.
     */
    int page_size = HttpUrlApi.Page_Size;
    int no_page = HttpUrlApi.No_Page;
    /**
     * Holds the last parsed reply and is overwritten on each successful call.
     */
    private KcQueryBodyBean kcQueryBodyBean;
    @BindView(R.id.tx_type1)
    TextView txType1;
    @BindView(R.id.tx_type2)
    TextView txType2;
    @BindView(R.id.tx_sx_tj2)
    TextView txSxTj2;
    @BindView(R.id.tx_sx_tj1)
    TextView txSxTj1;
    @BindView(R.id.tx_sx_tj3)
    TextView txSxTj3;
    @BindView(R.id.tx_top1)
    TextView txTop1;
    @BindView(R.id.tx_top2)
    TextView txTop2;
    @BindView(R.id.tx_top3)
    TextView txTop3;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_kc_mx;
    }

    @Override
    protected void getData() {
        // Starts from the mall stored in preferences; a choice from the mall picker replaces it
        // for this screen without writing it back.
        mall_id = SPUtils.getString("mall_id", "");
        mall_name = SPUtils.getString("mall_name", "");
        mall_id = SPUtils.getString("mall_id", "");
        mall_name = SPUtils.getString("mall_name", "");
        txSxTj1.setText(mall_name);
        txType1.setText("全部");
        txType2.setText("全部");
        txSxTj2.setText("今日");
        // The default range is all of today, 00:00:01 to 23:59:59, built from
        // DataUtils.getCurrentDate().
        txKssj.setText(DataUtils.getCurrentDate() + " 00:00:01");
        txJssj.setText(DataUtils.getCurrentDate() + " 23:59:59");
        rcDjList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new Kc_Mx_ListAdapter(KcMxActivity.this);
        rcDjList.setAdapter(adapter);
        // The first load replaces the list (isResOrLoad false).
        postListInfo(true, false);
    }

    @Override
    protected void getViewsClick() {
        // Load-more runs only when the user pulls, not automatically at the end of the list.
        refuts.setEnableLoadMore(true);
        refuts.setEnableAutoLoadMore(false);
        refuts.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is advanced before the request, and Error or ErrorNoNetWork steps it
                // back. For example, from page 2 this asks for page 3; if that fails, no_page
                // returns to 2 and the next pull asks for page 3 again.
                no_page = no_page + 1;
                postListInfo(false, true);
                refuts.finishLoadMore(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh restarts at the first page and clears any earlier no-more-data state so
                // that load-more works again.
                no_page = HttpUrlApi.No_Page;
                postListInfo(false, false);
                refuts.setNoMoreData(false);
                refuts.finishRefresh(true);

            }
        });
        txKssj.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any change to the start-time text, whatever writes it, starts over at the first
                // page and reloads with a dialog.
                no_page = HttpUrlApi.No_Page;
                postListInfo(true, false);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        txJssj.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The end time works the same way as the start time: any change to the text resets
                // the page and reloads.
                no_page = HttpUrlApi.No_Page;
                postListInfo(true, false);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick({R.id.img_finish, R.id.tx_sx_tj1, R.id.tx_kssj, R.id.tx_jssj, R.id.tx_sx_tj2, R.id.tx_ss})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_finish:
                finish();
                break;
            case R.id.tx_sx_tj1:
                // Opens the mall picker, whose answer arrives in onActivityResult.
                Bundle bundle = new Bundle();
                bundle.putString("selMall", "选择门店");
                readyGoForResult(MallGlActivity.class, BaseRequestCode.MDXZ1103, bundle);
                break;
            case R.id.tx_kssj:
                setDloagDateTime(txKssj);
                break;
            case R.id.tx_jssj:
                setDloagDateTime(txJssj);
                break;
            case R.id.tx_sx_tj2:
                popDataShow(txSxTj2, txSxTj2, txKssj, txJssj, 430);
                break;
            case R.id.tx_ss:
                // The search text in edPm is read when the request is built, so the search tap
                // only needs to reset the page and reload.
                no_page = HttpUrlApi.No_Page;
                postListInfo(true, false);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The check is on the result code, not the request code, so the picker must finish with
        // MDXZ1103 for the new mall to take effect.
        if (resultCode == BaseRequestCode.MDXZ1103) {
            mall_id = data.getStringExtra("mallId");
            mall_name = data.getStringExtra("mallName");
            txSxTj1.setText(mall_name);
            no_page = HttpUrlApi.No_Page;
            postListInfo(true, false);
        }
    }

    /**
     * Builds the STOCK_DETAIL query from the current filters and page, then posts it. isShopDilog
     * goes unchanged to RetrofitUtils.setPost. If isResOrLoad is true, the reply is a further page
     * to append; if false, it replaces the list.
     */
    private void postListInfo(boolean isShopDilog, boolean isResOrLoad) {
        Gson gson = new Gson();
        BaoBiaoPostBean baoBiaoPostBean = new BaoBiaoPostBean();
        baoBiaoPostBean.oper = "STOCK_DETAIL";
        baoBiaoPostBean.search_str = edPm.getText().toString() + "";
        baoBiaoPostBean.page_size = page_size + "";
        baoBiaoPostBean.now_page = no_page + "";
        baoBiaoPostBean.start_time = txKssj.getText().toString() + "";
        baoBiaoPostBean.over_time = txJssj.getText().toString() + "";
        baoBiaoPostBean.mall_id = mall_id;
        // State and document type are always sent as the same fixed text; txType1 and txType2 only
        // display that text.
        baoBiaoPostBean.state = "全部";
        baoBiaoPostBean.dj_type = "全部";
        baoBiaoPostBean.mh_yn = "Y";
        baoBiaoPostBean.user_id = SPUtils.getString("user_id", "");
        // BaseApp.setPost combines the JSON body with HttpUrlApi.Get_Sp_Stock to make the posted
        // string; the URL's host part comes from the stored user_ip.
        String baoP = BaseApp.setPost(gson.toJson(baoBiaoPostBean), HttpUrlApi.Get_Sp_Stock);
        String userIp = SPUtils.getString("user_ip", "");
        String url = HttpUrlApi.httpl + userIp + HttpUrlApi.dk1800 + HttpUrlApi.bykSellQueryApi;
        RetrofitUtils.setPost(url, baoP, KcMxActivity.this, isShopDilog, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String result) {
                // The counters are set to zero before parsing, so a reply without totals leaves no
                // old figures from the previous query.
                txButomTx.setText("共 0 条");
                txTop1.setText("0");
                txTop2.setText("0");
                txTop3.setText("0");
                kcQueryBodyBean = gson.fromJson(result, KcQueryBodyBean.class);
                if (kcQueryBodyBean.data.size() > 0) {
                    dataAdapter(kcQueryBodyBean, isResOrLoad);
                } else {
                    // An empty load-more page marks the end of the data; an empty reload puts in a
                    // new adapter that shows only the empty view.
                    if (isResOrLoad) {
                        //无更多数据
                        refuts.finishLoadMoreWithNoMoreData();
                        //不显示footer
                        refuts.finishLoadMore(true);
                    } else {
                        //适配器 展示空
                        View view = AdapterCommon.adpnull(KcMxActivity.this, getString(R.string.this_no_gysfl));
                        adapter = new Kc_Mx_ListAdapter(KcMxActivity.this);
                        adapter.setEmptyView(view);
                        rcDjList.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void Error(String msg) {
                // Only a load-more advanced the page before sending, so only a load-more is rolled
                // back.
                if (isResOrLoad) no_page = no_page - 1;

            }

            @Override
            public void ErrorNoNetWork(String trans) {
                if (isResOrLoad) no_page = no_page - 1;

            }
        });

    }

    /**
     * Adds one reply's rows to the list, then refreshes the counters from the first entry of total
     * when that list is present and non-empty.
     */
    private void dataAdapter(KcQueryBodyBean kcQueryBodyBean, boolean isResOrLoad) {
        //加载更多
        if (isResOrLoad) {
            for (int i = 0; i < kcQueryBodyBean.data.size(); i++) {
                rightdataBean.add(kcQueryBodyBean.data.get(i));
            }
        } else {
            // On a reload, the reply's own list becomes the backing list, so later pages are
            // appended to that same object.
            rightdataBean = new ArrayList<>();
            rightdataBean = kcQueryBodyBean.data;
        }
        adapter.setNewData(rightdataBean);
        adapter.notifyDataSetChanged();
        if (kcQueryBodyBean.total != null && kcQueryBodyBean.total.size() > 0) {
            KcQueryBodyBean.TotalBean totalBean = kcQueryBodyBean.total.get(0);
            // The count comes from the reply's totals, not from the size of rightdataBean.
            txButomTx.setText("共:" + totalBean.t_count + "条");
            txTop1.setText(totalBean.stock + "");
            txTop2.setText(DoubleSel.bolTwo(totalBean.total_in_money) + "");
            txTop3.setText(DoubleSel.bolTwo(totalBean.total_sale_money) + "");
        }
    }

    /**
     * Only the base class reads these two values; nothing in this activity calls them.
     */
    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }
}
