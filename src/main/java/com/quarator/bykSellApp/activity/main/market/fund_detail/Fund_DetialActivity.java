/*
 * Shows the store's fund accounts and their total balance, and routes each row's buttons to the
 * detail, adjustment and transfer screens. getData sets up the list and adapter and fetches the
 * accounts with a loading indicator. getViewsClick then attaches the row handler to that adapter,
 * so it depends on getData having run first. postZjZhInfo posts one query built from saved
 * preferences and fills the total text and the adapter from the reply; onRestart repeats it
 * without the indicator so balances refresh after returning from another screen.
 */
package com.quarator.bykSellApp.activity.main.market.fund_detail;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.activity.main.basis.fund_accout.FundZjUpDataActivity;
import com.quarator.bykSellApp.activity.main.market.fund_detail.adapter.FundZjDetial_ListAdapter;
import com.quarator.bykSellApp.base.BaseActivity;
import com.quarator.bykSellApp.base.BaseApp;
import com.quarator.bykSellApp.base.BaseRequestCode;
import com.quarator.bykSellApp.bean.bodyBean.ZjzhBodyBean;
import com.quarator.bykSellApp.bean.postBean.GysInfoBean;
import com.quarator.bykSellApp.network.HttpUrlApi;
import com.quarator.bykSellApp.network.RetrofitUtils;
import com.quarator.bykSellApp.util.AdapterCommon;
import com.quarator.bykSellApp.util.DoubleSel;
import com.quarator.bykSellApp.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;

/**
 * 资金管理:本门店的资金账户及余额,可进入收支调整(FundZjSzTzActivity)、资金划转(Fund_ZjHzActivity)和账户详情
 */
public class Fund_DetialActivity extends BaseActivity {
    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.tx_title)
    TextView txTitle;
    @BindView(R.id.tx_zje)
    TextView txZje;
    @BindView(R.id.rec_zjzh)
    RecyclerView recZjzh;
    /**
     * Created in getData and reused by every later refresh; getViewsClick and the network callback
     * both assume it is non-null.
     */
    private FundZjDetial_ListAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fund_detial;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    protected void getData() {
        recZjzh.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new FundZjDetial_ListAdapter(this);
        recZjzh.setAdapter(adapter);
        postZjZhInfo(true);
    }

    @Override
    protected void getViewsClick() {
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseAdapter, View view, int position) {
                // The row is taken from the adapter's current data at click time, so it reflects
                // the latest refresh; the cast relies on setNewData in postZjZhInfo only ever
                // supplying ZjzhBodyBean.DataBean items.
                ZjzhBodyBean.DataBean dataBean = (ZjzhBodyBean.DataBean) baseAdapter.getData().get(position);
                Bundle bundle = new Bundle();
                switch (view.getId()) {
                    case R.id.tx_mx://账户详情
                        // The account name is sent under the key zhId, not zh_name as in the other
                        // two cases, together with addOrUpData 1.
                        bundle.putString("zhId", dataBean.zh_name + "");
                        bundle.putInt("addOrUpData", 1);
                        readyGoForResult(FundZjUpDataActivity.class, BaseRequestCode.ZjZh1006, bundle);
                        break;
                    case R.id.tx_sz://收支调整
                        bundle.putString("zh_name", dataBean.zh_name + "");
                        bundle.putString("money", dataBean.zh_now_money + "");
                        // Started without a request code, unlike the other two; the balance still
                        // refreshes through onRestart when the user comes back.
                        startAcitvity(FundZjSzTzActivity.class, bundle);
                        break;
                    case R.id.tx_hz://资金划转
                        bundle.putString("zh_name", dataBean.zh_name + "");
                        bundle.putString("money", dataBean.zh_now_money + "");
                        readyGoForResult(Fund_ZjHzActivity.class, BaseRequestCode.ZjZh1006, bundle);
                        break;
                }
            }
        });
    }

    /**
     * 从调整、划转、详情界面返回后重新查询余额
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        // false refreshes without the loading indicator; onRestart also fires when the app returns
        // from the background, so the list reloads then as well.
        postZjZhInfo(false);
    }

    @OnClick({R.id.img_finish})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_finish:
                finish();
                break;
        }
    }

    /**
     * 查询资金账户及余额
     */
    private void postZjZhInfo(boolean showLoading) {
        GysInfoBean gysInfoBean = new GysInfoBean();
        gysInfoBean.oper = "ZJZH_LIST";
        gysInfoBean.mall_id = SPUtils.getString("mall_id", "");
        gysInfoBean.search_str = "";
        // Requests only the first page of up to 100 accounts; accounts beyond that are not listed.
        gysInfoBean.page_size = "100";
        gysInfoBean.now_page = "1";
        gysInfoBean.ex_type = "资金账户";
        gysInfoBean.mh_yn = "Y";
        gysInfoBean.zc_yn = "Y";
        Gson gson = new Gson();
        // The JSON body is wrapped by BaseApp.setPost with the query name, and the URL places the
        // saved user_ip between fixed parts from HttpUrlApi.
        String postJson = BaseApp.setPost(gson.toJson(gysInfoBean), HttpUrlApi.Get_Zjzh_Info);
        String user_ip = SPUtils.getString("user_ip", "");
        RetrofitUtils.setPost(HttpUrlApi.httpl + user_ip + HttpUrlApi.dk1800 + HttpUrlApi.bykSellQueryApi,
                postJson, this, showLoading, new RetrofitUtils.onSussceeOrError() {
                    @Override
                    public void Success(String data) {
                        ZjzhBodyBean zjzhBodyBean = gson.fromJson(data, ZjzhBodyBean.class);
                        // The total comes from the first entry of the total list only; an absent
                        // or empty list shows 0.00 instead.
                        if (zjzhBodyBean.total != null && zjzhBodyBean.total.size() > 0) {
                            txZje.setText("总余额:￥ " + DoubleSel.bolTwo(zjzhBodyBean.total.get(0).zh_now_money));
                        } else {
                            txZje.setText("总余额:￥ 0.00");
                        }
                        if (zjzhBodyBean.data != null && zjzhBodyBean.data.size() > 0) {
                            adapter.setNewData(zjzhBodyBean.data);
                        } else {
                            // Clearing with null before setting the empty view shows the empty
                            // message instead of stale rows from the previous load.
                            adapter.setNewData(null);
                            adapter.setEmptyView(AdapterCommon.adpnull(Fund_DetialActivity.this, "暂无资金账户"));
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void Error(String error) {
                        // Errors only show a toast; the previous total and rows stay on screen.
                        showTostView(error);
                    }

                    @Override
                    public void ErrorNoNetWork(String msg) {
                        showTostView(msg);
                    }
                });
    }
}
