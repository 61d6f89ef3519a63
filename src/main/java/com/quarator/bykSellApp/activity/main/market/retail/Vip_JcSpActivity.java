/*
 * Shows a chosen member's stored goods and lets the user take some out early. Tapping the member
 * row opens a picker. Its result sets vip_id, fills the header and loads the list, and onResume
 * reloads the list whenever vip_id is set. vip_id also gates the add and history buttons and goes
 * into every request. A row's tx_viptq child opens a quantity dialog whose save button posts a
 * "TQ" request. On success the matching row's count is updated or the row is removed, and the
 * dialog closes.
 */
package com.quarator.bykSellApp.activity.main.market.retail;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.activity.main.basis.vip_manage.VipMangeActivity;
import com.quarator.bykSellApp.activity.main.market.retail.adapter.VipJcSp_ListAdapter;
import com.quarator.bykSellApp.activity.main.statisticsData.market_busin.vip.VipLsJcSpActivity;
import com.quarator.bykSellApp.base.BaseActivity;
import com.quarator.bykSellApp.base.BaseApp;
import com.quarator.bykSellApp.base.BaseRequestCode;
import com.quarator.bykSellApp.bean.bodyBean.VipJCShopBodyBean;
import com.quarator.bykSellApp.bean.postBean.VipChongBean;
import com.quarator.bykSellApp.network.HttpUrlApi;
import com.quarator.bykSellApp.network.RetrofitUtils;
import com.quarator.bykSellApp.util.AdapterCommon;
import com.quarator.bykSellApp.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.mylhyl.circledialog.BaseCircleDialog;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.view.listener.OnCreateBodyViewListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员积存商品
 */
public class Vip_JcSpActivity extends BaseActivity {
    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.tx_vipName)
    TextView txVipName;
    @BindView(R.id.tx_bm)
    TextView txBm;
    @BindView(R.id.tx_yue)
    TextView txYue;
    @BindView(R.id.tx_jf)
    TextView txJf;
    @BindView(R.id.rel_selVip)
    RelativeLayout relSelVip;
    @BindView(R.id.rec_jcsp)
    RecyclerView recJcsp;
    @BindView(R.id.tx_addjc)
    TextView txAddjc;
    @BindView(R.id.tx_QueryData)
    TextView txQueryData;
    /**
     * Last parsed response, written by both the list request and the take-out request, so its
     * meaning depends on which call filled it last.
     */
    private VipJCShopBodyBean shopBodyBean;
    private String vipprice;
    private String vipJf;
    private String vipName;
    /**
     * Open take-out dialog, or null when none is showing; it blocks a second dialog and lets a
     * successful take-out close this one.
     */
    private BaseCircleDialog showQcsp;
    /**
     * Rows backing the adapter: replaced on each list load or failure, and edited in place after a
     * take-out.
     */
    List<VipJCShopBodyBean.DataBean> dataBeans = new ArrayList<>();
    private VipJcSp_ListAdapter adapter;
    /**
     * Empty until a member is picked; the query and add buttons refuse to act while it is empty.
     */
    private String vip_id = "";

    @Override
    public float getSizeInDp() {
        return 0;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip__jc_sp;
    }

    @Override
    protected void getViewsClick() {

    }

    @Override
    protected void getData() {
        // Vertical list with an empty-state view, so a member with no stored goods shows the
        // placeholder instead of a blank area.
        recJcsp.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new VipJcSp_ListAdapter(this);
        View view = AdapterCommon.adpnull2(this, getString(R.string.this_no_gysfl));
        adapter.setEmptyView(view);
        //设置适配器别忘了
        recJcsp.setAdapter(adapter);
    }

    @OnClick({R.id.img_finish, R.id.rel_selVip, R.id.tx_QueryData, R.id.tx_addjc})
    public void onClick(View view) {
        // A fresh bundle per click; only the branches that open another screen fill it.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.img_finish:
                finish();
                break;
            case R.id.rel_selVip:
                bundle.putString("selVip", "选择会员");
                // The picked member comes back through onActivityResult.
                readyGoForResult(VipMangeActivity.class, BaseRequestCode.VIP1117, bundle);
                break;
            case R.id.tx_QueryData:
                if (TextUtils.isEmpty(vip_id)) {
                    showTostView("请选择会员");
                    return;
                }
                // Header texts are passed as displayed, so balance and points carry the label
                // prefixes added in onActivityResult.
                bundle.putString("vip_id", vip_id + "");
                bundle.putString("vip_name", txVipName.getText().toString() + "");
                bundle.putString("vip_yue", txYue.getText().toString() + "");
                bundle.putString("vip_jf", "" + txJf.getText().toString());
                startAcitvity(VipLsJcSpActivity.class, bundle);
                break;
            case R.id.tx_addjc:
                if (TextUtils.isEmpty(vip_id)) {
                    showTostView("请选择会员");
                    return;
                }
                bundle.putString("vip_id", vip_id + "");
                // No list refresh is needed here: returning from the add screen triggers onResume,
                // which reloads because vip_id is set.
                readyGoForResult(AddJcSpActivity.class, BaseRequestCode.JCSP10003, bundle);
                break;
        }
    }


    /**
     * 请求会员积存商品 数据
     */
    private void postVipJcShopInfo(boolean isShow) {
        // Builds a PRO_LIST request from the stored mall_id and the current vip_id, wraps it with
        // BaseApp.setPost for Get_Vip_Jc_Pro, and posts it to httpl + stored user_ip + dk1800 +
        // the query API; isShow is handed to RetrofitUtils unchanged.
        Gson gson = new Gson();
        VipChongBean vipChongBean = new VipChongBean();
        vipChongBean.oper = "PRO_LIST";
        vipChongBean.mall_id = SPUtils.getString("mall_id", "");
        vipChongBean.vip_id = vip_id + "";
        String json = BaseApp.setPost(gson.toJson(vipChongBean), HttpUrlApi.Get_Vip_Jc_Pro);
        String user_ip = SPUtils.getString("user_ip", "");
        RetrofitUtils.setPost(HttpUrlApi.httpl + user_ip + HttpUrlApi.dk1800 + HttpUrlApi.bykSellQueryApi, json, this, isShow, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String pointResult) {
                shopBodyBean = gson.fromJson(pointResult, VipJCShopBodyBean.class);
                // A non-empty result replaces the rows; an empty one installs a new adapter with
                // the empty view so the placeholder appears.
                if (shopBodyBean.data.size() > 0) {
                    dataBeans = shopBodyBean.data;
                    adapter.setNewData(dataBeans);
                    adapter.notifyDataSetChanged();
                } else {
                    View view = AdapterCommon.adpnull2(Vip_JcSpActivity.this, getString(R.string.this_no_gysfl));
                    adapter = new VipJcSp_ListAdapter(Vip_JcSpActivity.this);
                    adapter.setEmptyView(view);
                    recJcsp.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void Error(String msg) {
                showTostView("" + msg);
                // On failure the list is cleared so rows from a previously chosen member do not
                // stay on screen.
                dataBeans = new ArrayList<>();
                adapter.setNewData(dataBeans);
            }

            @Override
            public void ErrorNoNetWork(String ex) {
                showTostView("" + ex);
                dataBeans = new ArrayList<>();
                adapter.setNewData(dataBeans);
            }
        });
        // Bound to whichever adapter the field holds when this runs; only the tx_viptq child is
        // handled, opening the take-out dialog for that row.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                VipJCShopBodyBean.DataBean dataBean = (VipJCShopBodyBean.DataBean) baseQuickAdapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.tx_viptq:
                        dloagQcsp(dataBean);
                        break;
                }
            }
        });

    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Android delivers onActivityResult before onResume, so right after a member pick this
        // reload also runs, without the progress display.
        if (!TextUtils.isEmpty(vip_id)) {
            postVipJcShopInfo(false);
        }

    }

    /**
     * 会员 积存商品提前
     */
    private void postVipJcShopTqInfo(boolean isShow, VipChongBean vipChongBean) {
        Gson gson = new Gson();
        // Posts the caller-built bean, wrapped for Vip_Store, to the same host and port as the
        // list request but on bykSellMinApi.
        String json = BaseApp.setPost(gson.toJson(vipChongBean), HttpUrlApi.Vip_Store);
        String user_ip = SPUtils.getString("user_ip", "");
        RetrofitUtils.setPost(HttpUrlApi.httpl + user_ip + HttpUrlApi.dk1800 + HttpUrlApi.bykSellMinApi, json, this, isShow, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String pointResult) {
                shopBodyBean = gson.fromJson(pointResult, VipJCShopBodyBean.class);
                // The response carries the pro_id and its remaining jc_num: with "5" stored and 2
                // taken, the row becomes "3"; with 5 taken, the response gives 0 and the row is
                // removed.
                for (int i = 0; i < dataBeans.size(); i++) {
                    if (dataBeans.get(i).pro_id.equals(shopBodyBean.pro_id)) {
                        if (shopBodyBean.jc_num > 0) {
                            dataBeans.get(i).jc_num = shopBodyBean.jc_num + "";
                        } else {
                            dataBeans.remove(i);
                        }
                    }
                }

                adapter.notifyDataSetChanged();
                // The dialog closes only on success; on an error it stays open with its input so
                // the user can retry.
                if (showQcsp != null && showQcsp.isVisible()) {
                    showQcsp.dialogDismiss();
                    showQcsp = null;
                }
            }

            @Override
            public void Error(String msg) {
                showTostView("" + msg);
            }

            @Override
            public void ErrorNoNetWork(String ex) {
                showTostView("" + ex);
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Matches the result code rather than the request code, so the picker must return VIP1117
        // as its result code for the member to be applied.
        if (resultCode == BaseRequestCode.VIP1117) {
            vip_id = data.getStringExtra("vipId");
            vipName = data.getStringExtra("vipName");
            vipprice = data.getStringExtra("vipPrice");
            vipJf = data.getStringExtra("vipJf");
            txVipName.setText(vipName);
            txBm.setText(vip_id);
            // Labels are prefixed here, so these views never hold the bare numbers.
            txJf.setText("积分:" + vipJf);
            txYue.setText("余额:" + vipprice);
            // Unlike the onResume reload, this request shows progress.
            postVipJcShopInfo(true);
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
    }


    /**
     * 积存商品 提前
     *
     * @param proValue
     */
    private void dloagQcsp(VipJCShopBodyBean.DataBean proValue) {
        // Ignores further row clicks while a dialog is already visible.
        if (showQcsp != null && showQcsp.isVisible()) {
            return;
        }
        // Inflates dloag_qcsp, wires its close and save buttons to the row passed in, and shows it
        // through the support fragment manager; tapping outside cancels it.
        showQcsp = new CircleDialog.Builder()
                .setCanceledOnTouchOutside(true)
                .setBodyView(R.layout.dloag_qcsp, new OnCreateBodyViewListener() {
                    @Override
                    public void onCreateBodyView(View view) {
                        ImageView finisDloadSz = (ImageView) view.findViewById(R.id.finis_dload_sz);
                        TextView txGoodsName = view.findViewById(R.id.tx_goodsName);
                        TextView butBaocun = view.findViewById(R.id.but_baocun);
                        final TextView txGoodsNum = view.findViewById(R.id.tx_goodsNum);
                        final TextView txBzxx = view.findViewById(R.id.tx_bzxx);
                        txGoodsName.setText(proValue.pro_name + "");
                        finisDloadSz.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (showQcsp != null && showQcsp.isVisible()) {
                                    showQcsp.dialogDismiss();
                                    showQcsp = null;
                                }
                            }
                        });

                        butBaocun.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Only emptiness is checked; the text goes out unchanged as
                                // chg_num.
                                if (TextUtils.isEmpty(txGoodsNum.getText().toString())) {
                                    showTostView("请输入数量!");
                                    return;
                                }
                                // The take-out request combines the entered quantity and memo, the
                                // stored user_id and mall_id, the row's pro_id and the current
                                // vip_id.
                                VipChongBean vipChongBean = new VipChongBean();
                                vipChongBean.oper = "TQ";
                                vipChongBean.chg_num = "" + txGoodsNum.getText().toString();
                                vipChongBean.chg_memo = "" +txBzxx.getText().toString();
                                vipChongBean.chg_user_id = "" + SPUtils.getString("user_id", "");
                                vipChongBean.pro_id = proValue.pro_id + "";
                                vipChongBean.mall_id = SPUtils.getString("mall_id", "");
                                vipChongBean.vip_id = vip_id+"";
                                postVipJcShopTqInfo(true, vipChongBean);
                            }
                        });
                    }
                })
                .show(getSupportFragmentManager());
    }
}
