/*
 * Shows the list of recharge-bonus rules fetched from the server and sends add and edit actions to
 * UpDataAddCzFanActivity. getData sets up the RecyclerView with an empty adapter and starts the
 * first fetch with isShow true, and pull-to-refresh repeats the fetch with isShow false.
 * postVipCzFanInfo builds a JSON query from the stored mall_id, posts it to a URL built from the
 * stored user_ip, and on success hands the parsed list to dataAdapter or shows an empty view. When
 * the detail screen returns, the activity either reloads the whole list or removes one rule from
 * datalistBean by its rule_id and notifies the adapter.
 */
package com.quarator.bykSellApp.activity.main.basis.vip_czfan;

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
import com.quarator.bykSellApp.activity.main.basis.vip_czfan.adapter.Vip_CzFan_ListAdapter;
import com.quarator.bykSellApp.base.BaseActivity;
import com.quarator.bykSellApp.base.BaseApp;
import com.quarator.bykSellApp.base.BaseRequestCode;
import com.quarator.bykSellApp.bean.bodyBean.VipCzFanBodyBean;
import com.quarator.bykSellApp.bean.postBean.VipChongBean;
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

/**
 * @action 会员充值返
 */
public class Vip_CzFanActivity extends BaseActivity {
    /**
     * Opens the detail screen in add mode (addOrUpData 0); see onClick.
     */
    @BindView(R.id.tx_addData)
    TextView txAddData;
    @BindView(R.id.rec_dcOrTc)
    RecyclerView recDcOrTc;//列表
    @BindView(R.id.refuts)
    SmartRefreshLayout refuts;//刷新
    @BindView(R.id.img_finish)
    ImageView imgFinish;
    /**
     * Created in getData and replaced in the empty-result branch of postVipCzFanInfo; dataAdapter
     * and onActivityResult always work on whichever instance is current.
     */
    private Vip_CzFan_ListAdapter adapter;//数据适配器
    /**
     * Rules from the last successful fetch; onActivityResult removes deleted rules from this list
     * by rule_id.
     */
    private List<VipCzFanBodyBean.DataBean> datalistBean = new ArrayList<>();
    //-------------------- 数据初始化 --------------------

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip__cz_fan;
    }

    /**
     * Sets a vertical, non-reversed layout manager and attaches an adapter with no rows before the
     * first request, so the list exists before any data arrives.
     */
    @Override
    protected void getData() {
        recDcOrTc.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new Vip_CzFan_ListAdapter(this);
        recDcOrTc.setAdapter(adapter);
        postVipCzFanInfo(true);
    }

    /**
     * Of the two setEnableLoadMore calls the later one (false) is the one that takes effect, so
     * only pull-to-refresh is active and onLoadMore is never reached by a pull-up.
     */
    @Override
    protected void getViewsClick() {
        refuts.setEnableLoadMore(true);//启用上拉加载--- false禁用
        refuts.setEnableAutoLoadMore(false);
        refuts.setEnableLoadMore(false);
        refuts.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Starts a new fetch without isShow, resets the no-more-data flag and ends the
                // refresh animation at once; the rows change later, when the response arrives.
                postVipCzFanInfo(false);
                refuts.setNoMoreData(false);
                refuts.finishRefresh(true);//刷新
            }
        });
    }

    //刷新数据
    private void postVipCzFanInfo(boolean isShow) {
        // Builds the RULE_LIST query: mall_id comes from SPUtils (an empty string if it was never
        // saved), vip_id is blank, and use_fw and zc_yn are fixed filter values, all serialised
        // with Gson.
        Gson gson = new Gson();
        VipChongBean infoBean = new VipChongBean();
        infoBean.mall_id = SPUtils.getString("mall_id", "");
        infoBean.oper = "RULE_LIST";
        infoBean.vip_id = "";
        infoBean.use_fw = "全部";
        infoBean.zc_yn = "Y";
        String json = gson.toJson(infoBean);
        // BaseApp.setPost combines the JSON with the Get_Cz_Rule endpoint name into the request
        // body string.
        String post = BaseApp.setPost(json, HttpUrlApi.Get_Cz_Rule);
        String baseUrlHead = SPUtils.getString("user_ip", "");
        // The URL joins httpl, the stored user_ip, dk1800 and bykSellQueryApi; if user_ip was
        // never saved, the host part is empty.
        RetrofitUtils.setPost(HttpUrlApi.httpl + baseUrlHead + HttpUrlApi.dk1800 + HttpUrlApi.bykSellQueryApi, post, this, isShow, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String result) {
                VipCzFanBodyBean bodyBean = gson.fromJson(result, VipCzFanBodyBean.class);
                // A response that parses to null, or whose data list is empty, goes to the
                // empty-view branch.
                if (null != bodyBean && bodyBean.data.size() > 0) {
                    dataAdapter(bodyBean);
                } else {
                    // A new adapter carrying only the empty view replaces the old one, so rows
                    // from an earlier fetch disappear.
                    View view = AdapterCommon.adpnull(Vip_CzFanActivity.this, getString(R.string.this_no_gysfl));
                    adapter = new Vip_CzFan_ListAdapter(Vip_CzFanActivity.this);
                    recDcOrTc.setAdapter(adapter);
                    adapter.setEmptyView(view);
                }
            }

            @Override
            public void Error(String result) {
                // Both failure callbacks only show the message, and the list on screen stays as it
                // was.
                showTostView(result);
            }

            @Override
            public void ErrorNoNetWork(String result) {
                showTostView(result);
            }
        });

    }


    //数据适配
    private void dataAdapter(VipCzFanBodyBean bodyBean) {
        // After these lines datalistBean refers to bodyBean.data, the same list object that is
        // passed to setNewData.
        datalistBean = new ArrayList<>();
        datalistBean = bodyBean.data;
        adapter.setNewData(datalistBean);
        adapter.notifyDataSetChanged();
        // The listener is set again on each successful load. Only the img_beij icon, which the
        // adapter's convert registers, reaches it.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Takes the row from the adapter's own data by position, not from datalistBean.
                VipCzFanBodyBean.DataBean bean = (VipCzFanBodyBean.DataBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.img_beij:
                        Bundle bundle = new Bundle();
                        // addOrUpData 1 opens edit mode for this rule. Concatenating with "" turns
                        // a null rule_id into the text null.
                        bundle.putInt("addOrUpData", 1);
                        bundle.putString("rule_id", "" + bean.rule_id);
                        readyGoForResult(UpDataAddCzFanActivity.class, BaseRequestCode.CZFAN10005, bundle);//进入明细
                        break;
                }
            }
        });
    }

    //回调方法
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The detail screen answers with result code CZFAN10005. An empty or absent del extra
        // reloads everything with isShow true. Any other value is the rule_id of a deleted rule,
        // which is removed locally without a request.
        if (resultCode == BaseRequestCode.CZFAN10005) {
            String del = data.getStringExtra("del");
            if (TextUtils.isEmpty(del)) {
                postVipCzFanInfo(true);
            } else {
                if (datalistBean.size() > 0) {
                    // Removes entries whose rule_id equals del. For example, with rules A, B, C
                    // and del equal to B, the list becomes A, C and a single notifyDataSetChanged
                    // redraws it.
                    for (int i = 0; i < datalistBean.size(); i++) {
                        if (datalistBean.get(i).rule_id.equals(del)) {
                            datalistBean.remove(i);
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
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
     * The generated binding wires both views to this method. Add mode sends no rule_id but uses
     * the same request code as editing, so both paths come back through onActivityResult.
     */
    @OnClick({R.id.img_finish, R.id.tx_addData})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_finish:
                finish();
                break;
            case R.id.tx_addData:
                Bundle bundle = new Bundle();
                bundle.putInt("addOrUpData", 0);
                readyGoForResult(UpDataAddCzFanActivity.class, BaseRequestCode.CZFAN10005, bundle);//进入添加会员充值返
                break;
        }
    }
}
