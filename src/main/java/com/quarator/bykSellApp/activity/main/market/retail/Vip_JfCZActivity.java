/*
 * Lets the user pick a member and submit an add or deduct adjustment of that member's 积分 value to
 * the server, then show or return the new value. getData fills the header from intent extras, the
 * tab listener sets the direction, and onActivityResult refreshes the member after selection.
 * onClick validates the input and builds a VipChongBean, which postVipJFChongInfo posts. The cz
 * field, fixed in getData, decides whether a successful post returns the new value to the caller
 * or only updates the label.
 */
package com.quarator.bykSellApp.activity.main.market.retail;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.activity.main.basis.vip_manage.VipMangeActivity;
import com.quarator.bykSellApp.base.BaseActivity;
import com.quarator.bykSellApp.base.BaseApp;
import com.quarator.bykSellApp.base.BaseRequestCode;
import com.quarator.bykSellApp.bean.bodyBean.VipCzBodyBean;
import com.quarator.bykSellApp.bean.postBean.VipChongBean;
import com.quarator.bykSellApp.network.HttpUrlApi;
import com.quarator.bykSellApp.network.RetrofitUtils;
import com.quarator.bykSellApp.util.SPUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

public class Vip_JfCZActivity extends BaseActivity {
    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.tab_top)
    TabLayout tabTop;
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
    @BindView(R.id.tx_scOrSt)
    TextView txScOrSt;
    @BindView(R.id.tx_vipSsOrStPrice)
    EditText txVipSsOrStPrice;
    @BindView(R.id.ed_jsbz)
    EditText edJsbz;
    @BindView(R.id.rec_dhsp)
    RecyclerView recDhsp;
    @BindView(R.id.nes_zkjs)
    NestedScrollView nesZkjs;
    @BindView(R.id.tx_jiesuan)
    TextView txJiesuan;
    /**
     * Tab labels in display order: index 0 sets czOrjs to 0 (ADD) and index 1 sets it to 1 (DESC)
     * in the tab listener.
     */
    private String[] titles = new String[]{"增加", "减少"};
    //扣减或者充值
    int czOrjs = 0;
    //会员编码，名称
    private String vip_id, vipName, vipprice,vipJf;
    /**
     * getData sets this to exactly "1" or "0", so once it has run, the equals check in the success
     * callback never sees null.
     */
    private String cz = "0";//是否是充值申请

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip__jf_c_z;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }


    /**
     * Adds the two tabs, then fills each header label only for extras that are present. For
     * example, an intent with vipId "A1" and no vipJf sets txBm to A1 and leaves txJf as the
     * layout has it.
     */
    @Override
    protected void getData() {
        tabTop.addTab(tabTop.newTab().setText(titles[0]));
        tabTop.addTab(tabTop.newTab().setText(titles[1]));
        vip_id = getIntent().getStringExtra("vipId");
        vipName = getIntent().getStringExtra("vipName");
        vipprice = getIntent().getStringExtra("vipprice");
        vipJf = getIntent().getStringExtra("vipJf");
        cz = getIntent().getStringExtra("cz");
        // Any non-empty cz extra, whatever its value, puts the screen in return mode: the member
        // is fixed, so both views that open the selector are disabled.
        if (!TextUtils.isEmpty(cz)){
            cz = "1";
            relSelVip.setEnabled(false);
            txVipName.setEnabled(false);
        }else {
            cz = "0";
            relSelVip.setEnabled(true);
            txVipName.setEnabled(true);
        }
        if (!TextUtils.isEmpty(vip_id)){
            txBm.setText(vip_id);
        }
        if (!TextUtils.isEmpty(vipprice)){
            txYue.setText("余额:"+vipprice);
        }
        if (!TextUtils.isEmpty(vipJf)){
            txJf.setText("积分:"+vipJf);
        }
        if (TextUtils.isEmpty(vipName)){
            txVipName.setText("点击选择会员");
        }else {
            txVipName.setText(vipName);
        }
    }

    @Override
    protected void getViewsClick() {
        tabTop.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // onTabSelected fires only when the tab changes, so czOrjs keeps its initial 0
                // until the second tab is chosen; the label text and color follow it.
                int position = tab.getPosition();
                switch (position) {
                    case 0:
                        czOrjs = 0;
                        txScOrSt.setText("增加");
                        txScOrSt.setTextColor(Color.parseColor("#242424"));
                        break;
                    case 1:
                        czOrjs = 1;
                        txScOrSt.setText("扣减");
                        txScOrSt.setTextColor(Color.parseColor("#D51B1B"));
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
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Matches on the result code, so a screen answering with VIP1117 and the four extras
        // replaces the member fields and all four labels.
        if (resultCode == BaseRequestCode.VIP1117) {
            vip_id = data.getStringExtra("vipId");
            vipName = data.getStringExtra("vipName");
            vipprice = data.getStringExtra("vipPrice");
            vipJf = data.getStringExtra("vipJf");
            txVipName.setText(vipName);
            txBm.setText(vip_id);
            txJf.setText("积分:"+vipJf);
            txYue.setText("余额:"+vipprice);
        }
    }

    /**
     * Both selector views open VipMangeActivity with the same bundle and request code, so the
     * choice always comes back through onActivityResult.
     */
    @OnClick({R.id.img_finish, R.id.rel_selVip, R.id.tx_vipName,R.id.tx_jiesuan})
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.img_finish:
                finish();
                break;
            case R.id.rel_selVip:
                bundle.putString("selVip", "选择会员");
                readyGoForResult(VipMangeActivity.class, BaseRequestCode.VIP1117, bundle);
                break;
            case R.id.tx_vipName:
                bundle.putString("selVip", "选择会员");
                readyGoForResult(VipMangeActivity.class, BaseRequestCode.VIP1117, bundle);
                break;
            case R.id.tx_jiesuan:
                // txBm is the source of vip_id for the request, so an empty txBm means no member
                // is chosen yet. Both checks run before any request is built.
                if (TextUtils.isEmpty(txBm.getText().toString())){
                    showTostView("请选择会员");
                    return;
                }
                if (TextUtils.isEmpty(txVipSsOrStPrice.getText().toString())){
                    showTostView("输入金额不能为空");
                    return;
                }
                // Both branches build the same bean and differ only in oper: czOrjs 0 sends ADD
                // and any other value sends DESC. For example, with the second tab selected and 50
                // typed, oper is DESC and cz_jf is the raw text "50", not parsed here.
                if (czOrjs == 0){
                    VipChongBean vipChongBean = new VipChongBean();
                    vipChongBean.oper = "ADD";
                    vipChongBean.vip_id = txBm.getText().toString();
                    vipChongBean.mall_id = SPUtils.getString("mall_id","");
                    vipChongBean.chg_user_id = SPUtils.getString("user_id","");
                    vipChongBean.cz_jf = txVipSsOrStPrice.getText().toString();
                    vipChongBean.user_memo = edJsbz.getText().toString();
                    postVipJFChongInfo(vipChongBean,true);
                }else {
                    VipChongBean vipChongBean = new VipChongBean();
                    vipChongBean.oper = "DESC";
                    vipChongBean.vip_id = txBm.getText().toString();
                    vipChongBean.mall_id = SPUtils.getString("mall_id","");
                    vipChongBean.chg_user_id = SPUtils.getString("user_id","");
                    vipChongBean.cz_jf = txVipSsOrStPrice.getText().toString();
                    vipChongBean.user_memo = edJsbz.getText().toString();
                    postVipJFChongInfo(vipChongBean,true);
                }
                break;
        }
    }

    private void postVipJFChongInfo(VipChongBean vipChongBean, boolean isShowDialog) {
        Gson gson = new Gson();
        // The bean is serialized to JSON and passed to BaseApp.setPost with the Vip_Jf_Manger
        // constant to form the request body.
        String post = BaseApp.setPost(gson.toJson(vipChongBean), HttpUrlApi.Vip_Jf_Manger);
        String urlkey = SPUtils.getString("user_ip","");
        // The URL is rebuilt on each call from the stored user_ip, so a changed setting applies on
        // the next submit.
        String url = HttpUrlApi.httpl+urlkey+HttpUrlApi.dk1800+HttpUrlApi.bykSellMangerApi;
        RetrofitUtils.setPost(url, post, this, isShowDialog, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String response) {
                VipCzBodyBean vipCzBean = gson.fromJson(response, VipCzBodyBean.class);
                // Success is recognized only by a non-empty now_jf in the parsed reply; a reply
                // without it shows nothing and leaves the screen unchanged.
                if (!TextUtils.isEmpty(vipCzBean.now_jf)){
                    showTostView("操作成功");
                    // In return mode the new value goes back under vipJf with result code VIP1202
                    // and the screen closes. Otherwise the screen stays open for further
                    // adjustments and only the label is refreshed.
                    if (cz.equals("1")){
                        Intent intent = getIntent();
                        intent.putExtra("vipJf", ""+vipCzBean.now_jf );
                        setResult(BaseRequestCode.VIP1202,intent);
                        finish();
                    }else {
                        txJf.setText("积分:"+vipCzBean.now_jf);
                    }
                }
            }

            @Override
            public void Error(String error) {
                // Both failure paths show the text RetrofitUtils passes in and change no state, so
                // the user can submit again.
                showTostView(error);
            }

            @Override
            public void ErrorNoNetWork(String ErrorNoNetWork) {
                showTostView(ErrorNoNetWork);
            }
        });
    }
}
