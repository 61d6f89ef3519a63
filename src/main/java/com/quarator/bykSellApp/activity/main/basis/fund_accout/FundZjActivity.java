/*
 * Shows a paged fund-account list with pull-to-refresh and pull-up paging, all fetched from the
 * query API. A tap either opens the account for editing or returns its name to the caller. getData
 * attaches the list and loads the first page. The refresh listeners move the shared no_page
 * counter and call postData, which builds the request in postZjZhInfo. A non-empty reply goes to
 * dataZjzhAdapter, which replaces or extends datalistBean. Results from the edit screen return
 * through onActivityResult, which reloads from the first page or drops a deleted account locally.
 */
package com.quarator.bykSellApp.activity.main.basis.fund_accout;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.activity.main.basis.fund_accout.adapter.FundZj_ListAdapter;
import com.quarator.bykSellApp.base.BaseActivity;
import com.quarator.bykSellApp.base.BaseApp;
import com.quarator.bykSellApp.base.BaseRequestCode;
import com.quarator.bykSellApp.bean.bodyBean.ZjzhBodyBean;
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

public class FundZjActivity extends BaseActivity {
    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.tx_addData)
    TextView txAddData;
    @BindView(R.id.rec_zjzh)
    RecyclerView recZjzh;
    @BindView(R.id.refuts)
    SmartRefreshLayout refuts;

    private FundZj_ListAdapter adapter;
    private List<ZjzhBodyBean.DataBean> datalistBean = new ArrayList<>();
    private ZjzhBodyBean zjzhBodyBean;

    /**
     * Sent on every list request, ck_mh as mh_yn and ck_fzc inverted as zc_yn; nothing in this
     * class changes them, so each request carries mh_yn "Y" and zc_yn "Y".
     */
    boolean ck_mh = true;
    boolean ck_fzc = false;

    /**
     * no_page starts at HttpUrlApi.No_Page and is reset to it on refresh and after an add or edit;
     * load more raises it by one.
     */
    int page_size = HttpUrlApi.Page_Size;
    int no_page = HttpUrlApi.No_Page;
    //0为查看详情 1为选择详情
    private int selOrXq = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fund_zj;
    }

    @Override
    public float getSizeInDp() {
        return 0f;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    protected void getData() {
        recZjzh.setLayoutManager(new LinearLayoutManager(FundZjActivity.this, RecyclerView.VERTICAL, false));
        // The adapter is attached empty before the first request so the list is ready when the
        // reply comes.
        adapter = new FundZj_ListAdapter(this);
        recZjzh.setAdapter(adapter);
        // A missing or empty "sel" extra means taps open the edit screen; any non-empty value
        // turns on selection mode for the life of the screen.
        if (TextUtils.isEmpty(getIntent().getStringExtra("sel"))) {
            selOrXq = 0;
        } else {
            selOrXq = 1;
        }
        // The first load shows the loading indicator and replaces the list instead of appending.
        postData(0, true, false);
    }

    @Override
    protected void getViewsClick() {
        // Load more runs only when the user pulls up at the bottom, never by itself on reaching
        // the end.
        refuts.setEnableLoadMore(true);
        refuts.setEnableAutoLoadMore(false);
        refuts.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page moves before the request, and Error and ErrorNoNetWork step it back; so
                // from page n a pull asks for n+1, and if that fails the counter returns to n and
                // the next pull asks for n+1 again.
                no_page++;
                postData(0, false, true);
                // The spinner is closed right after the request is sent, not in the reply
                // callbacks.
                refuts.finishLoadMore(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh goes back to the first page and replaces the list without the loading
                // indicator.
                no_page = HttpUrlApi.No_Page;
                postData(0, false, false);
                refuts.finishRefresh(true);
            }
        });
    }

    /**
     * 请求数据
     *
     * @param num
     * @param showLoading
     */
    private void postData(int num, boolean showLoading, boolean isLoadMore) {
        // Only num 0 sends a request; every caller in this class passes 0.
        if (num == 0) {
            // The search string is always empty here, so the request is not narrowed by a search.
            postZjZhInfo(ck_mh, ck_fzc, "", page_size + "", no_page + "", showLoading, isLoadMore);
        }
    }

    @OnClick({R.id.img_finish, R.id.tx_addData})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_finish:
                finish();
                break;
            case R.id.tx_addData:
                // Opens the edit screen in add mode; it reports back with ZjZh1006 as the result
                // code, handled in onActivityResult.
                Bundle bundle = new Bundle();
                bundle.putInt("addOrUpData", 0);
                readyGoForResult(FundZjUpDataActivity.class, BaseRequestCode.ZjZh1006, bundle);
                break;
        }
    }


    /**
     * 获取资金账户信息
     */
    private void postZjZhInfo(boolean ck_mh, boolean ck_fzc, String serch_str, String page_size, String now_page, boolean showLoading, boolean isLoadMore) {
        // The request reuses GysInfoBean with oper ZJZH_LIST, and the page values go as strings.
        GysInfoBean gysInfoBean = new GysInfoBean();
        gysInfoBean.oper = "ZJZH_LIST";
        gysInfoBean.mall_id = SPUtils.getString("mall_id", "");
        gysInfoBean.search_str = serch_str;
        gysInfoBean.page_size = page_size;
        gysInfoBean.now_page = now_page;
        gysInfoBean.ex_type = "费用项目";
        if (ck_mh) {
            gysInfoBean.mh_yn = "Y";
        } else {
            gysInfoBean.mh_yn = "N";
        }
        // zc_yn is the inverse of the flag: ck_fzc false sends "Y", true sends "N".
        if (ck_fzc) {
            gysInfoBean.zc_yn = "N";
        } else {
            gysInfoBean.zc_yn = "Y";
        }
        Gson gson = new Gson();
        String json = gson.toJson(gysInfoBean);
        // The JSON is wrapped by BaseApp.setPost with the Get_Zjzh_Info code, then posted to the
        // query endpoint built from the user IP stored in SPUtils.
        String postJson = BaseApp.setPost(json, HttpUrlApi.Get_Zjzh_Info);
        String user_ip = SPUtils.getString("user_ip", "");
        RetrofitUtils.setPost(HttpUrlApi.httpl + user_ip + HttpUrlApi.dk1800 + HttpUrlApi.bykSellQueryApi,
                postJson, this, showLoading, new RetrofitUtils.onSussceeOrError() {
                    @Override
                    public void Success(String data) {
                        // The parsed reply is kept in zjzhBodyBean and its data list is handed to
                        // dataZjzhAdapter.
                        zjzhBodyBean = gson.fromJson(data, ZjzhBodyBean.class);
                        // An empty page, except one from load more, swaps in a fresh adapter that
                        // shows only the empty view. The next fill uses that new adapter.
                        if (zjzhBodyBean.data.size() > 0) {
                            dataZjzhAdapter(zjzhBodyBean, isLoadMore);
                        } else if (!isLoadMore) {
                            View itemZfbnull = AdapterCommon.adpnull(FundZjActivity.this, getString(R.string.this_no_gysfl));
                            adapter = new FundZj_ListAdapter(FundZjActivity.this);
                            recZjzh.setAdapter(adapter);
                            adapter.setEmptyView(itemZfbnull);
                        }
                    }

                    @Override
                    public void Error(String error) {
                        // Undoes the page step taken in onLoadMore so the failed page is asked for
                        // again on the next pull.
                        if (isLoadMore) {
                            no_page--;
                        }
                        showTostView(error);
                    }

                    @Override
                    public void ErrorNoNetWork(String msg) {
                        if (isLoadMore) {
                            no_page--;
                        }
                        showTostView(msg);
                    }
                });
    }


    /**
     * 填充资金账户列表
     */
    private void dataZjzhAdapter(ZjzhBodyBean zjzhBodyBean, boolean isLoadMore) {
        // Load more appends in place to the list the adapter already shows.
        if (isLoadMore) {
            for (int i = 0; i < zjzhBodyBean.data.size(); i++) {
                datalistBean.add(zjzhBodyBean.data.get(i));
            }
        } else {
            // A first load or refresh makes datalistBean the reply's own list, so later appends
            // and deletions change that list.
            datalistBean = new ArrayList<>();
            datalistBean = zjzhBodyBean.data;
        }
        // onActivityResult removes from datalistBean and then only calls notifyDataSetChanged, so
        // it relies on the adapter holding this same list.
        adapter.setNewData(datalistBean);
        adapter.notifyDataSetChanged();
        // The listener is set again on every fill, each time replacing the one before.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Reads the tapped row from the adapter's current data, so the position matches
                // what is on screen.
                ZjzhBodyBean.DataBean dataBean = (ZjzhBodyBean.DataBean) adapter.getData().get(position);

                if (selOrXq == 0) {
                    //跳转到编辑界面
                    Bundle bundle = new Bundle();
                    // The account name is the key the edit screen uses to load the account and,
                    // after a delete, to report which one went.
                    bundle.putString("zhId", dataBean.zh_name + "");
                    bundle.putInt("addOrUpData", 1);
                    readyGoForResult(FundZjUpDataActivity.class, BaseRequestCode.ZjZh1006, bundle);

                } else {
                    // Selection mode returns the name inside the launching intent with result code
                    // ZJZH8001 and closes.
                    Intent intent = getIntent();
                    intent.putExtra("zh_name", dataBean.zh_name + "");
                    setResult(BaseRequestCode.ZJZH8001, intent);
                    finish();
                }

            }
        });
    }

    /**
     * 修改或添加数据返回数据
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Matches on the result code rather than the request code, because the edit screen sets
        // ZjZh1006 as its result.
        if (resultCode == BaseRequestCode.ZjZh1006) {
            String del = data.getStringExtra("del");

            // No "del" extra means an add or edit, so the first page is reloaded with loading
            // shown; a "del" value is the name of the deleted account, removed here without a
            // request.
            if (TextUtils.isEmpty(del)) {
                no_page = HttpUrlApi.No_Page;
                postData(0, true, false);
            } else {
                if (datalistBean.size() > 0) {
                    for (int i = 0; i < datalistBean.size(); i++) {
                        if (datalistBean.get(i).zh_name.equals(del)) {
                            datalistBean.remove(i);
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }
}
