/*
 * Shows one customer's account balance in three tabs: settle a payment, adjust the balance, and
 * open the details screen Kh_ZkMxActivity. The customer id arrives in the "kh_id" intent extra,
 * and getData fetches the name, code and balance through postKhDeitalInfo. The tab listener
 * records the active tab in jsOrTz and switches which panel and bottom button are visible.
 * Pressing the bottom button builds a ZkJsPostBean from the visible panel and sends it with
 * postGysZkJsInfo. On success the customer is fetched again with type 1, which hands the new
 * balance to the details screen and closes this one; account names picked in FundZjActivity come
 * back through onActivityResult.
 */
package com.quarator.bykSellApp.activity.main.market.pf_cust_dz;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.activity.main.basis.fund_accout.FundZjActivity;
import com.quarator.bykSellApp.base.BaseActivity;
import com.quarator.bykSellApp.base.BaseApp;
import com.quarator.bykSellApp.base.BaseRequestCode;
import com.quarator.bykSellApp.bean.bodyBean.KhDetialBodyBean;
import com.quarator.bykSellApp.bean.postBean.GysInfoBean;
import com.quarator.bykSellApp.bean.postBean.ZkJsPostBean;
import com.quarator.bykSellApp.network.HttpUrlApi;
import com.quarator.bykSellApp.network.RetrofitUtils;
import com.quarator.bykSellApp.util.DataUtils;
import com.quarator.bykSellApp.util.DoubleSel;
import com.quarator.bykSellApp.util.SPUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

public class Pf_Cust_ZkJsActivity extends BaseActivity {

    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.tab_top)
    TabLayout tabTop;
    @BindView(R.id.tx_khmc)
    TextView txKhmc;
    @BindView(R.id.tx_khbm)
    TextView txKhbm;
    @BindView(R.id.tx_wjzk)
    TextView txWjzk;
    @BindView(R.id.tx_wjzk_money)
    TextView txWjzkMoney;
    @BindView(R.id.tx_jssj)
    TextView txJssj;
    @BindView(R.id.tx_tzjszh)
    TextView txTzjszh;
    @BindView(R.id.tx_jszh)
    TextView txJszh;
    @BindView(R.id.ed_bcjs)
    EditText edBcjs;
    @BindView(R.id.ed_yhje)
    EditText edYhje;
    @BindView(R.id.ed_jsbz)
    TextView edJsbz;
    @BindView(R.id.nes_zkjs)
    NestedScrollView nesZkjs;
    @BindView(R.id.tx_tzsj)
    TextView txTzsj;
    @BindView(R.id.ed_thje)
    EditText edThje;
    @BindView(R.id.ed_tzbz)
    TextView ed_tzbz;
    @BindView(R.id.nes_tzzk)
    NestedScrollView nesTzzk;
    @BindView(R.id.tx_jiesuan)
    TextView txJiesuan;
    @BindView(R.id.lin_khmx)
    LinearLayout lin_khmx;






    /**
     * Tab titles; an index here equals the tab position and the jsOrTz value set when that tab is
     * selected.
     */
    private String[] titles = {"账款结算","调整账款","账款明细"};
    /**
     * Active panel: 0 for settlement, 1 for adjustment, 2 for details. Only onTabSelected changes
     * it, so it starts at 0 to match the first tab. onClick and onActivityResult read it to decide
     * which inputs to use.
     */
    int jsOrTz = 0;//结算和调账

    /**
     * Customer id from the intent, used for the first lookup and for the bundles sent to the
     * details screen; postings instead use the code shown in txKhbm.
     */
    private String kh_id ="";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pf__cust__zk_js;
    }
    @Override
    protected void getData() {
        // Tabs are added in the same order as titles, so positions 0 to 2 line up with the cases
        // in the tab listener.
        tabTop.addTab(tabTop.newTab().setText(titles[0]));
        tabTop.addTab(tabTop.newTab().setText(titles[1]));
        tabTop.addTab(tabTop.newTab().setText(titles[2]));

        // If the extra is absent this is null, and the concatenation below sends the text "null"
        // as the search string.
        kh_id = getIntent().getStringExtra("kh_id");

        // Type 0 only fills the header fields, and the loading indicator is shown.
        postKhDeitalInfo("" + kh_id, 0,true);
        
        // Both panels start from the same timestamp, and each can then be changed on its own
        // through its date field.
        String currentTime = DataUtils.getCurrentTime();

        txJssj.setText(currentTime);
        txTzsj.setText(currentTime);
    }

    @Override
    protected void getViewsClick() {
        tabTop.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Each case sets jsOrTz before changing visibility. The details tab hides the
                // bottom button, so a settlement or adjustment can only be submitted from tab 0 or
                // 1.
                switch (tab.getPosition()) {
                    case 0:
                        jsOrTz = 0;
                        nesZkjs.setVisibility(View.VISIBLE);
                        nesTzzk.setVisibility(View.GONE);
                        lin_khmx.setVisibility(View.GONE);
                        txJiesuan.setVisibility(View.VISIBLE);

                        txJiesuan.setText("结算");
                        break;
                    case 1:
                        jsOrTz = 1;
                        txJiesuan.setText("确定调整");

                        txJiesuan.setVisibility(View.VISIBLE);
                        nesZkjs.setVisibility(View.GONE);
                        nesTzzk.setVisibility(View.VISIBLE);
                        lin_khmx.setVisibility(View.GONE);

                        break;
                    case 2:
                        jsOrTz = 2;
                        txJiesuan.setText("确定调整");
                        txJiesuan.setVisibility(View.GONE);
                        nesZkjs.setVisibility(View.GONE);
                        nesTzzk.setVisibility(View.GONE);
                        lin_khmx.setVisibility(View.VISIBLE);

                        break;
                    case 3:
                        jsOrTz = 3;
                        txJiesuan.setText("确定调整");
                        txJiesuan.setVisibility(View.GONE);
                        nesZkjs.setVisibility(View.GONE);
                        nesTzzk.setVisibility(View.GONE);
                        lin_khmx.setVisibility(View.GONE);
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

    /**
     * Serializes the bean, wraps it under the Kh_Money_Oper operation and posts it with a loading
     * indicator to the manager endpoint on the host stored as "user_ip". Settlement and adjustment
     * both go through here and differ only in the bean's oper field.
     */
    private void postGysZkJsInfo(ZkJsPostBean bean){
        String data = new Gson().toJson(bean);
        String post = BaseApp.setPost(data, HttpUrlApi.Kh_Money_Oper);
        String user_ip = SPUtils.getString("user_ip", "");
        RetrofitUtils.setPost(HttpUrlApi.httpl + user_ip + HttpUrlApi.dk1800 + HttpUrlApi.bykSellMangerApi, post, this,true, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String success) {
                showTostView("操作成功");
                // Refetches by the code shown in txKhbm, without a loading indicator; type 1 then
                // switches to the details screen with the new balance.
                postKhDeitalInfo(""+txKhbm.getText().toString(),1,false);
            }

            @Override
            public void Error(String error) {
                showTostView(error);
            }

            @Override
            public void ErrorNoNetWork(String noNetWork) {
                showTostView(noNetWork);
            }
        });
    }


    /**
     * The parameter kh_id shadows the field of the same name. Type 0 only fills the header; type 1
     * also opens the details screen and finishes this activity. An empty result list leaves the
     * views unchanged, and with type 1 no navigation happens.
     */
    private void postKhDeitalInfo(String kh_id,int type, boolean isHaveLoading) {

        //发请求看能不能查询到
        GysInfoBean pur_info_bean = new GysInfoBean();
        pur_info_bean.oper = "kH_ID";
        pur_info_bean.mall_id = SPUtils.getString("mall_id", "");
        pur_info_bean.search_str = kh_id;

        Gson gson = new Gson();
        String data = gson.toJson(pur_info_bean);


        String post = BaseApp.setPost(data, HttpUrlApi.Get_Kh_Info);
        String user_ip = SPUtils.getString("user_ip", "");
        RetrofitUtils.setPost(HttpUrlApi.httpl + user_ip + HttpUrlApi.dk1800 + HttpUrlApi.bykSellQueryApi, post, this,isHaveLoading, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String success) {
                KhDetialBodyBean fromJson = gson.fromJson(success, KhDetialBodyBean.class);


                if (fromJson.data.size() > 0) {

                    // Only the first record is used. wl_money is shown without trailing zeros and
                    // never in exponent form, so "12.50" is shown as "12.5". A non-numeric value
                    // throws NumberFormatException and a null value throws NullPointerException.
                    KhDetialBodyBean.DataBean dataBean = fromJson.data.get(0);
                    txKhmc.setText(dataBean.kh_name);
                    txKhbm.setText(dataBean.kh_id);

                    //原始金额
                    txWjzkMoney.setText(""+DoubleSel.bolPlain(dataBean.wl_money));
                    // Only a post-submit refresh passes type 1, so the first load never leaves
                    // this screen.
                    if(type==1){
                        //传递客户相关属性过去

                        Bundle bundle = new Bundle();
                        // Qualified with the outer class to read the intent id field rather than
                        // the shadowing parameter.
                        bundle.putString("kh_id",""+Pf_Cust_ZkJsActivity.this.kh_id);
                        bundle.putString("kh_name",""+txKhmc.getText().toString());
                        // Read after the setText above, so the bundle carries the balance just
                        // returned by the server.
                        bundle.putString("wl_money",""+txWjzkMoney.getText().toString());

                        startAcitvity(Kh_ZkMxActivity.class,bundle);
                        // Finishing removes this screen from the back stack, so leaving the
                        // details screen does not come back to this form.
                        Pf_Cust_ZkJsActivity.this.finish();
                    }
                }
            }

            @Override
            public void Error(String error) {
                showTostView(error);
            }

            @Override
            public void ErrorNoNetWork(String noNetWork) {
                showTostView(noNetWork);
            }
        });
    }


    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

    @OnClick({R.id.img_finish, R.id.tx_jssj, R.id.tx_jszh, R.id.tx_tzsj, R.id.tx_jiesuan,R.id.tx_tzjszh,R.id.lin_khmx,R.id.tx_zkmx})
    public void onClick(View view) {
        // One bundle per click, filled only by the branches that open another screen.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.img_finish:
                this.finish();
                break;
            case R.id.tx_jssj:
                setDloagDateNoTime(txJssj);
                break;
            // The row and tx_zkmx both open the details screen with the name and balance currently
            // displayed, without refetching; this activity stays open.
            case R.id.lin_khmx:
            case R.id.tx_zkmx:
                bundle.putString("kh_id",""+kh_id);
                bundle.putString("kh_name",""+txKhmc.getText().toString());
                bundle.putString("wl_money",""+txWjzkMoney.getText().toString());

                startAcitvity(Kh_ZkMxActivity.class,bundle);
                break;
            case R.id.tx_tzsj:
                setDloagDateNoTime(txTzsj);
                break;
            case R.id.tx_jiesuan:

                //如果是结算
                if(jsOrTz==0){
                    if(TextUtils.isEmpty(edBcjs.getText().toString())){
                        showTostView("结算金额不正确");
                        return;
                    }
                    if(TextUtils.isEmpty(txJszh.getText().toString())){
                        showTostView("请选择结算账户");
                        return;
                    }

                    ZkJsPostBean postBean = new ZkJsPostBean();

                    postBean.oper = "JS";
                    postBean.kh_id = ""+txKhbm.getText().toString(); //客户编码

                    postBean.pay_way = ""+txJszh.getText().toString(); //结算账户
                    postBean.pay_time = ""+txJssj.getText().toString(); //结算时间
                    postBean.pay_money = ""+edBcjs.getText().toString(); //结算金额

                    // The discount is optional and may be sent as an empty string.
                    postBean.yh_money = ""+edYhje.getText().toString(); //优惠金额
                    postBean.pay_way_no = ""; //支付凭证
                    postBean.pay_memo = ""+edJsbz.getText().toString(); //结算备注

                    postBean.mall_id = SPUtils.getString("mall_id","");
                    postBean.chg_user_id = SPUtils.getString("user_id","");

                    postGysZkJsInfo(postBean);

                }else{ //调账
                    // An adjustment needs only an amount; its account may be empty and is sent as
                    // an empty string.
                    if(TextUtils.isEmpty(edThje.getText().toString())){
                        showTostView("调整金额不正确");
                        return;
                    }

                    ZkJsPostBean postBean = new ZkJsPostBean();

                    postBean.oper = "ADD_MONEY";
                    postBean.kh_id = ""+txKhbm.getText().toString(); //客户编码

                    postBean.pay_way = ""+txTzjszh.getText().toString(); //结算账户
                    postBean.pay_time = ""+txTzsj.getText().toString();  //结算时间
                    postBean.pay_money = ""+edThje.getText().toString(); //结算金额

                    postBean.pay_way_no = ""; //支付凭证
                    // Adjustments carry no discount, so this is fixed at "0.00".
                    postBean.yh_money = "0.00"; //优惠金额
                    postBean.pay_memo = ""+ed_tzbz.getText().toString(); //调整备注

                    postBean.mall_id = SPUtils.getString("mall_id","");
                    postBean.chg_user_id = SPUtils.getString("user_id","");

                    postGysZkJsInfo(postBean);


                }
                break;
            // Both account fields open the same picker with the same request code. The returned
            // name goes to the label chosen by jsOrTz in onActivityResult.
            case R.id.tx_tzjszh://调账结算账户
                bundle.putString("sel", "选择结算账户");
                readyGoForResult(FundZjActivity.class, BaseRequestCode.ZJZH8001, bundle);

                break;
            case R.id.tx_jszh:
                bundle.putString("sel", "选择结算账户");
                readyGoForResult(FundZjActivity.class, BaseRequestCode.ZJZH8001, bundle);
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code, not the request code, is compared, so a name is taken only when the
        // picker finishes with ZJZH8001.
        if (resultCode == BaseRequestCode.ZJZH8001) {
            String zh_name = data.getStringExtra("zh_name");

            // The account field of the adjustment panel is the only other one that opens the
            // picker, so any nonzero value writes there.
            if(jsOrTz==0){
                txJszh.setText(zh_name);
            }else{
                txTzjszh.setText(zh_name);
            }
        }
    }

}
