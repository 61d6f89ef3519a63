/*
 * Shows a paged member sales report with a footer count and three summary figures. On setup, the
 * shop name, today's start and end times and the default filter labels are filled in and the first
 * page is requested. postListInfo builds a JSON query from the search box, time range, shop id,
 * page size and current page number, then posts it to a URL built from the stored user_ip. The
 * parsed reply goes to dataAdapter, which replaces or appends the adapter's rows and fills the
 * totals. The shared no_page counter goes back to the first page on refresh, search, filter-text
 * changes and shop selection; load-more increments it, and a failed load-more decrements it again.
 */
package com.quarator.bykSellApp.activity.main2.baobiao;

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
import com.quarator.bykSellApp.activity.main2.baobiao.adapter.Vip_SpPh_ListAdapter;
import com.quarator.bykSellApp.base.BaseActivity;
import com.quarator.bykSellApp.base.BaseApp;
import com.quarator.bykSellApp.base.BaseRequestCode;
import com.quarator.bykSellApp.bean.bodyBean.BaoBiaoVipShopHzBodyBean;
import com.quarator.bykSellApp.bean.postBean.BaoBiaoPostBean;
import com.quarator.bykSellApp.network.HttpUrlApi;
import com.quarator.bykSellApp.network.RetrofitUtils;
import com.quarator.bykSellApp.util.AdapterCommon;
import com.quarator.bykSellApp.util.DataUtils;
import com.quarator.bykSellApp.util.DoubleSel;
import com.quarator.bykSellApp.util.QxNameUtil;
import com.quarator.bykSellApp.util.SPUtils;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class VipSpPhActivity extends BaseActivity {
    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.tx_title)
    TextView txTitle;
    @BindView(R.id.ed_pm)
    EditText edPm;
    @BindView(R.id.tx_ss)
    TextView txSs;
    @BindView(R.id.tx_sx_tj1)
    TextView txSxTj1;
    @BindView(R.id.tx_type1)
    TextView txType1;
    @BindView(R.id.tx_type2)
    TextView txType2;
    @BindView(R.id.tx_sx_tj2)
    TextView txSxTj2;
    @BindView(R.id.tx_sx_tj3)
    TextView txSxTj3;
    @BindView(R.id.tx_kssj)
    TextView txKssj;
    @BindView(R.id.tx_jssj)
    TextView txJssj;
    @BindView(R.id.tx_top1)
    TextView txTop1;
    @BindView(R.id.tx_top2)
    TextView txTop2;
    @BindView(R.id.tx_top3)
    TextView txTop3;
    @BindView(R.id.rc_dj_list)
    RecyclerView rcDjList;
    @BindView(R.id.refuts)
    SmartRefreshLayout refuts;
    @BindView(R.id.tx_butomTx)
    TextView txButomTx;
    /**
     * Both values are sent as strings with every request; no_page is the only paging state and
     * several listeners change it.
     */
    int page_size = HttpUrlApi.Page_Size;
    int no_page = HttpUrlApi.No_Page;
    /**
     * Last parsed reply, replaced on every successful response.
     */
    private BaoBiaoVipShopHzBodyBean baoBiaoVipShopHzBodyBean;
    private String vip_id;
    private String vipName;
    private String vipprice;
    private String vipJf;
    /**
     * Shop filter: read first from SPUtils, then replaced by the shop returned to
     * onActivityResult.
     */
    private String mall_id;
    private String mall_name;
    private Vip_SpPh_ListAdapter adapter;

    @Override
    protected void getData() {
        // When no shop is stored, the empty string is kept and sent as mall_id.
        mall_id = SPUtils.getString("mall_id", "");
        mall_name = SPUtils.getString("mall_name", "");
        txSxTj1.setText(mall_name);
        // The current date from DataUtils plus fixed times, so the first request covers today from
        // 00:00:01 to 23:59:59, sent as start_time and over_time.
        txKssj.setText(DataUtils.getCurrentDate() + " 00:00:01");
        txJssj.setText(DataUtils.getCurrentDate() + " 23:59:59");
        txType1.setText("全部会员");
        txType2.setText("按余额付款");
        txSxTj2.setText("今日");
        rcDjList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new Vip_SpPh_ListAdapter(this);
        rcDjList.setAdapter(adapter);

        // The first flag is passed unchanged to RetrofitUtils.setPost; false for the second
        // selects replace mode rather than append.
        postListInfo(true, false);
    }

    @Override
    protected void getViewsClick() {
        refuts.setEnableLoadMore(true);//启用加载
        // With auto load-more off, the next page is requested only when the user pulls up.
        refuts.setEnableAutoLoadMore(false);//设置自动加载
        refuts.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is advanced before the request; the error callbacks undo this, so a
                // failed load of page 3 leaves no_page at 2.
                no_page++;
                postListInfo(false, true);
                refuts.finishLoadMore(true);//加载完成
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh returns to the first page and clears the no-more-data mark left by an
                // earlier empty load-more.
                no_page = HttpUrlApi.No_Page;
                postListInfo(false, false);
                refuts.setNoMoreData(false);//恢复没有更多数据的原始状态
                refuts.finishRefresh(true);
            }
        });

        // Any text change on the start time, end time or either type label restarts from the first
        // page in replace mode, so any code that rewrites these labels also reloads the list.
        txKssj.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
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
                no_page = HttpUrlApi.No_Page;
                postListInfo(true, false);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        txType1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                no_page = HttpUrlApi.No_Page;
                postListInfo(true, false);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        txType2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                no_page = HttpUrlApi.No_Page;
                postListInfo(true, false);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_sp_ph;
    }

    @OnClick({R.id.img_finish, R.id.tx_ss, R.id.tx_sx_tj1, R.id.tx_sx_tj2, R.id.tx_sx_tj3, R.id.tx_kssj, R.id.tx_jssj})
    public void onClick(View view) {
        // The search button reloads from page one using the current text of edPm, which
        // postListInfo reads at call time.
        switch (view.getId()) {
            case R.id.img_finish:
                finish();
                break;
            case R.id.tx_ss:
                no_page = HttpUrlApi.No_Page;
                postListInfo(true, false);
                break;
            case R.id.tx_sx_tj1:
                Bundle mall1 = new Bundle();
                mall1.putString("selMall", "选择门店");
                // The chosen shop comes back through onActivityResult, which reloads the list.
                readyGoForResult(MallGlActivity.class, BaseRequestCode.MDXZ1103, mall1);
                break;
            case R.id.tx_sx_tj2:
                // Both time labels are handed to popDataShow; if it rewrites them, their text
                // watchers reload the list.
                popDataShow(txSxTj2, txSxTj2, txKssj, txJssj, 400);
                break;
            case R.id.tx_sx_tj3:
                break;
            case R.id.tx_kssj:
                setDloagDateTime(txKssj);
                break;
            case R.id.tx_jssj:
                setDloagDateTime(txJssj);
                break;
        }
    }

    /**
     * b goes straight to RetrofitUtils.setPost; isResOrLoad true means a load-more page whose rows
     * are appended, false means the reply replaces the list. Every filter value is read from the
     * views at call time.
     */
    private void postListInfo(boolean b, boolean isResOrLoad) {
        Gson gson = new Gson();
        BaoBiaoPostBean baoBiaoPostBean = new BaoBiaoPostBean();
        baoBiaoPostBean.oper = "VIP_LIST";
        // All bean fields are filled as strings, page numbers included; state and dj_type are sent
        // empty.
        baoBiaoPostBean.search_str = edPm.getText().toString() + "";
        baoBiaoPostBean.page_size = page_size + "";
        baoBiaoPostBean.now_page = no_page + "";
        baoBiaoPostBean.start_time = txKssj.getText().toString() + "";
        baoBiaoPostBean.over_time = txJssj.getText().toString() + "";
        baoBiaoPostBean.mall_id = mall_id;
        baoBiaoPostBean.state = "";
        baoBiaoPostBean.dj_type = "";
        baoBiaoPostBean.mh_yn = "Y";
        baoBiaoPostBean.user_id = SPUtils.getString("user_id", "");
        String vipListPost = gson.toJson(baoBiaoPostBean);
        // The JSON is wrapped by BaseApp.setPost together with HttpUrlApi.Get_Vip_Sp_TOTAL, and
        // the host is assembled from httpl, the stored user_ip, dk1800 and bykSellQueryApi.
        String json = BaseApp.setPost(vipListPost, HttpUrlApi.Get_Vip_Sp_TOTAL);
        String user_ip = SPUtils.getString("user_ip", "");
        String gd_baseUrl = HttpUrlApi.httpl + user_ip + HttpUrlApi.dk1800 + HttpUrlApi.bykSellQueryApi;
        RetrofitUtils.setPost(gd_baseUrl, json, this, b, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String code) {
                baoBiaoVipShopHzBodyBean = gson.fromJson(code, BaoBiaoVipShopHzBodyBean.class);
                // The reply must contain a data list. A non-empty page first resets the footer and
                // figures to zero, and dataAdapter overwrites them when the reply carries a total
                // row.
                if (baoBiaoVipShopHzBodyBean.data.size() > 0) {
                    txButomTx.setText("共" + " " + "0" + " 条");
                    txTop1.setText("0");
                    txTop2.setText("0");
                    txTop3.setText("0");
                    dataAdapter(baoBiaoVipShopHzBodyBean, isResOrLoad);
                } else {
                    // An empty load-more page only marks the end of data and keeps the rows
                    // already shown; an empty first page clears the figures and installs a fresh
                    // adapter carrying the empty view.
                    if (isResOrLoad) {
                        refuts.finishLoadMoreWithNoMoreData();
                        refuts.finishLoadMore(true);
                    } else {
                        txButomTx.setText("共" + " " + "0" + " 条");
                        txTop1.setText("0");
                        txTop2.setText("0");
                        txTop3.setText("0");
                        View emptyView = AdapterCommon.adpnull(VipSpPhActivity.this, getString(R.string.this_no_gysfl));
                        // Later dataAdapter calls fill this new adapter instance, since the field
                        // now points to it.
                        adapter = new Vip_SpPh_ListAdapter(VipSpPhActivity.this);
                        adapter.setEmptyView(emptyView);
                        rcDjList.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void Error(String ex) {
                // Only a failed load-more rolls back the page counter and shows the message; other
                // failures leave the screen unchanged.
                if (isResOrLoad) {
                    no_page--;
                    showTostView(ex);
                }

            }

            @Override
            public void ErrorNoNetWork(String ex) {
                if (isResOrLoad) {
                    no_page--;
                    showTostView(ex);
                }

            }
        });
    }

    /**
     * Rows currently shown: append mode adds to this list, and replace mode points it at the
     * reply's own list.
     */
    private List<BaoBiaoVipShopHzBodyBean.DataBean> rightdataBean = new ArrayList<>();

    private void dataAdapter(BaoBiaoVipShopHzBodyBean listBodyBean, boolean isResOrLoad) {
        if (isResOrLoad) {
            for (int i = 0; i < listBodyBean.data.size(); i++) {
                rightdataBean.add(listBodyBean.data.get(i));
            }
        } else {//刷新
            rightdataBean = new ArrayList<>();
            // After a replace, this is the reply's data list itself, so a later load-more appends
            // into that same list.
            rightdataBean = listBodyBean.data;
        }
        adapter.setNewData(rightdataBean);
        adapter.notifyDataSetChanged();
        // Only the first total row is used: t_count goes to the footer, t_num to txTop1, and
        // t_money to txTop2 through DoubleSel.bolTwo.
        if (listBodyBean.total != null && listBodyBean.total.size() > 0) {
            BaoBiaoVipShopHzBodyBean.TotalBean totalBean = listBodyBean.total.get(0);
            txButomTx.setText("共:" + totalBean.t_count + "条");
            txTop1.setText("" + totalBean.t_num);
            txTop2.setText("" + DoubleSel.bolTwo(totalBean.t_money));
            // Without the ck_ml permission checked by BaseApp.queryQxGzt, the third figure is
            // shown as *.** in place of t_mlr_money.
            if (BaseApp.queryQxGzt(QxNameUtil.ck_ml)) {
                txTop3.setText("" + DoubleSel.bolTwo(totalBean.t_mlr_money));
            } else {
                txTop3.setText("*.**");
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The branch is chosen when resultCode equals MDXZ1103, and data is then expected to carry
        // mallId and mallName.
        switch (resultCode) {
            case BaseRequestCode.MDXZ1103:
                mall_id = data.getStringExtra("mallId");
                mall_name = data.getStringExtra("mallName");
                txSxTj1.setText(mall_name);
                // A new shop restarts paging from the first page in replace mode.
                no_page = HttpUrlApi.No_Page;
                postListInfo(true, false);
                break;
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
