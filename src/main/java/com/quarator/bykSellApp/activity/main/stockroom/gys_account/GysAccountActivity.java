/*
 * Lets the user settle or adjust the account of one record chosen by the gys_id intent extra, with
 * two tabs deciding which form is shown and submitted. On start it loads that record and shows its
 * name, id and money. The jsOrTz flag, set by the tab listener, decides which form the submit
 * button validates and which account field a picked account fills. A submit posts a JSON request
 * built from the visible form; on success the record is reloaded with js set to 1, which, when the
 * record is found, opens Gys_ZkDetialActivity and closes this screen.
 */
package com.quarator.bykSellApp.activity.main.stockroom.gys_account;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.activity.main.basis.fund_accout.FundZjActivity;
import com.quarator.bykSellApp.base.BaseActivity;
import com.quarator.bykSellApp.base.BaseApp;
import com.quarator.bykSellApp.base.BaseRequestCode;
import com.quarator.bykSellApp.bean.bodyBean.GysDetailBodyBean;
import com.quarator.bykSellApp.bean.postBean.GysInfoBean;
import com.quarator.bykSellApp.bean.postBean.ZkJsPostBean;
import com.quarator.bykSellApp.network.HttpUrlApi;
import com.quarator.bykSellApp.network.RetrofitUtils;
import com.quarator.bykSellApp.util.DataUtils;
import com.quarator.bykSellApp.util.SPUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

public class GysAccountActivity extends BaseActivity {

    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.tab_top)
    TabLayout tabTop;
    @BindView(R.id.tx_gysmc)
    TextView txGysmc;
    @BindView(R.id.tx_gysbm)
    TextView txGysbm;
    @BindView(R.id.tx_wjzk)
    TextView txWjzk;
    @BindView(R.id.tx_wjzk_money)
    TextView txWjzkMoney;
    @BindView(R.id.tx_jssj)
    TextView txJssj;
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
    TextView edTzbz;
    @BindView(R.id.nes_tzzk)
    NestedScrollView nesTzzk;
    @BindView(R.id.tx_jiesuan)
    TextView txJiesuan;
    @BindView(R.id.tx_tzjszh)
    TextView txTzjszh;
    /**
     * Order matters: entries 0 and 1 become tab positions 0 and 1, which the tab listener maps to
     * jsOrTz 0 and 1.
     */
    private String[] titles = {"账款结算", "调整账款"};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gys_account;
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
        // TabLayout selects the first tab added, so the first tab's form starts active, matching
        // the initial jsOrTz of 0.
        tabTop.addTab(tabTop.newTab().setText(titles[0]));
        tabTop.addTab(tabTop.newTab().setText(titles[1]));

        // js 0 only fills the header views, and the progress flag is true for this first load. If
        // the extra is missing, the concatenation turns null into the text "null", which is then
        // sent as search_str.
        postGysDeitalInfo(getIntent().getStringExtra("gys_id") + "", 0, true);

        // Both date fields start from one reading of the current time so the two forms agree;
        // either can then be changed through the date dialog.
        String currentTime = DataUtils.getCurrentTime();

        txJssj.setText(currentTime);
        txTzsj.setText(currentTime);

    }

    @Override
    protected void getViewsClick() {
        tabTop.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Besides swapping which scroll view is visible and relabelling the submit button,
                // each case records the tab in jsOrTz, which onClick and onActivityResult read
                // later.
                switch (tab.getPosition()) {
                    case 0:
                        jsOrTz = 0;
                        nesZkjs.setVisibility(View.VISIBLE);
                        nesTzzk.setVisibility(View.GONE);
                        txJiesuan.setText("结算");
                        break;
                    case 1:
                        jsOrTz = 1;
                        txJiesuan.setText("确定调整");
                        nesZkjs.setVisibility(View.GONE);
                        nesTzzk.setVisibility(View.VISIBLE);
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
     * 0 while the first tab is selected, 1 for the second; written only by the tab listener.
     */
    int jsOrTz = 0;

    @OnClick({R.id.img_finish, R.id.tx_jssj, R.id.tx_jszh, R.id.tx_tzsj, R.id.tx_jiesuan, R.id.tx_tzjszh})
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.img_finish:
                finish();
                break;
            case R.id.tx_jssj:
                setDloagDateNoTime(txJssj);
                break;
            // Both account fields open the same picker with the same request code, so the returned
            // name goes to the field of whichever tab is active when the result arrives, not to
            // the view that was tapped.
            case R.id.tx_jszh:
                bundle.putString("sel", "选择结算账户");
                readyGoForResult(FundZjActivity.class, BaseRequestCode.ZJZH8001, bundle);
                break;
            case R.id.tx_tzsj:
                setDloagDateNoTime(txTzsj);
                break;
            case R.id.tx_jiesuan:
                if (jsOrTz == 0) {
                    // Only an empty field is rejected; any other text, such as "0" or "abc", is
                    // sent as typed.
                    if (TextUtils.isEmpty(edBcjs.getText().toString())) {
                        showTostView("结算金额不正确");
                        return;
                    }


                    // Settlement also requires an account, unlike the adjustment branch below.
                    if (TextUtils.isEmpty(txJszh.getText().toString())) {
                        showTostView("请选择结算账户");
                        return;
                    }


                    ZkJsPostBean zkJsPostBean = new ZkJsPostBean();
                    zkJsPostBean.oper = "JS";
                    // The id is read from txGysbm, which the detail response fills; a submit
                    // before that response arrives sends whatever the view shows at the time.
                    zkJsPostBean.gys_id = txGysbm.getText().toString() + "";
                    zkJsPostBean.pay_way = txJszh.getText().toString() + "";
                    zkJsPostBean.pay_time = txJssj.getText().toString() + "";
                    zkJsPostBean.pay_money = edBcjs.getText().toString() + "";
                    zkJsPostBean.yh_money = edYhje.getText().toString() + "";
                    // pay_way_no is sent empty in both branches, and the account travels by its
                    // displayed name in pay_way.
                    zkJsPostBean.pay_way_no = "";
                    zkJsPostBean.pay_memo = edJsbz.getText().toString() + "";
                    // mall_id and user_id come from shared preferences and default to empty text
                    // when absent.
                    zkJsPostBean.mall_id = SPUtils.getString("mall_id", "");
                    zkJsPostBean.chg_user_id = SPUtils.getString("user_id", "");

                    postGysZkJsInfo(zkJsPostBean);

                } else {


                    if (TextUtils.isEmpty(edThje.getText().toString())) {
                        showTostView("调整金额不正确");
                        return;
                    }


                    ZkJsPostBean zkJsPostBean = new ZkJsPostBean();
                    zkJsPostBean.oper = "ADD_MONEY";
                    zkJsPostBean.gys_id = txGysbm.getText().toString() + "";
                    // No check requires an adjustment account, so pay_way may go out empty.
                    zkJsPostBean.pay_way = txTzjszh.getText().toString() + "";
                    zkJsPostBean.pay_time = txTzsj.getText().toString() + "";
                    zkJsPostBean.pay_money = edThje.getText().toString() + "";
                    zkJsPostBean.pay_way_no = "";
                    // The adjustment sends a fixed "0.00" here instead of reading edYhje, which
                    // belongs to the first form.
                    zkJsPostBean.yh_money = "0.00";
                    zkJsPostBean.pay_memo = edTzbz.getText().toString() + "";
                    zkJsPostBean.mall_id = SPUtils.getString("mall_id", "");
                    zkJsPostBean.chg_user_id = SPUtils.getString("user_id", "");

                    postGysZkJsInfo(zkJsPostBean);

                }
                break;
            case R.id.tx_tzjszh:
                bundle.putString("sel", "选择结算账户");
                readyGoForResult(FundZjActivity.class, BaseRequestCode.ZJZH8001, bundle);
                break;

        }
    }

    /**
     * 供应商账款结算、调整账户
     *
     * @param zkJsPostBean
     */
    private void postGysZkJsInfo(ZkJsPostBean zkJsPostBean) {

        Gson gson = new Gson();

        String jsdata = gson.toJson(zkJsPostBean);

        // The JSON is handed to BaseApp.setPost with the Gys_Money_Oper constant, and the returned
        // string becomes the request body.
        String data = BaseApp.setPost(jsdata, HttpUrlApi.Gys_Money_Oper);

        String user_ip = SPUtils.getString("user_ip", "");

        // The host part comes from the stored user_ip; this call posts to the manager API path
        // with the progress flag on, while the detail query uses the query API path.
        RetrofitUtils.setPost(HttpUrlApi.httpl + user_ip + HttpUrlApi.dk1800 + HttpUrlApi.bykSellMangerApi, data, GysAccountActivity.this, true, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String succeess_json) {
                GysAccountActivity.this.showTostView("操作成功");
                // The reload passes js 1 and no progress flag, so its success handler navigates
                // away; the id is read again from txGysbm.
                postGysDeitalInfo(txGysbm.getText().toString() + "", 1, false);
            }

            @Override
            public void Error(String error_json) {
                GysAccountActivity.this.showTostView(error_json);
            }

            @Override
            public void ErrorNoNetWork(String error_msg) {
                showTostView(error_msg);
            }
        });
    }

    /**
     * Queries one record by id with oper "GYS_ID" and writes the first result into the header
     * views; js 1 also opens Gys_ZkDetialActivity with that record's id, money and name.
     */
    private void postGysDeitalInfo(String gys_id, int js, boolean showProgress) {
        GysInfoBean gysInfoBean = new GysInfoBean();
        gysInfoBean.oper = "GYS_ID";
        gysInfoBean.mall_id = SPUtils.getString("mall_id", "");
        gysInfoBean.search_str = gys_id;
        Gson gson = new Gson();
        String jsdata = gson.toJson(gysInfoBean);
        String data = BaseApp.setPost(jsdata, HttpUrlApi.Get_Gys_Info);
        String user_ip = SPUtils.getString("user_ip", "");
        RetrofitUtils.setPost(HttpUrlApi.httpl + user_ip + HttpUrlApi.dk1800 + HttpUrlApi.bykSellQueryApi, data, GysAccountActivity.this, showProgress, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String succeess_json) {
                // Reuses the Gson built in the enclosing call to parse the response.
                GysDetailBodyBean gysDetailBodyBean = gson.fromJson(succeess_json, GysDetailBodyBean.class);
                // An empty data list leaves the header unchanged and, on a reload with js 1, skips
                // the navigation, so this screen stays open.
                if (gysDetailBodyBean.data.size() > 0) {
                    GysDetailBodyBean.DataBean dataBean = gysDetailBodyBean.data.get(0);

                    txGysmc.setText(dataBean.gys_name);
                    txGysbm.setText(dataBean.gys_id);
                    txWjzkMoney.setText(dataBean.wl_money);

                    if (js == 1) {

                        Bundle bundle = new Bundle();
                        bundle.putString("gys_id", dataBean.gys_id + "");
                        bundle.putString("wl_money",dataBean.wl_money + "");
                        bundle.putString("gys_name",dataBean.gys_name + "");
                        readyGoForResult(Gys_ZkDetialActivity.class, BaseRequestCode.GYSJS7001, bundle);
                        // Finishing right after the launch keeps this screen off the back stack
                        // behind the detail screen; the result makes the supplier list reload.
                        setResult(BaseRequestCode.GYSJS7001, getIntent());
                        finish();
                    }

                }
            }

            @Override
            public void Error(String error_json) {
                showTostView(error_json);
            }

            @Override
            public void ErrorNoNetWork(String error_msg) {
                showTostView(error_msg);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches on the result code rather than the request code; a result of ZJZH8001 carries
        // the chosen account name in the "zh_name" extra.
        if (resultCode == BaseRequestCode.ZJZH8001) {
            String zhName = data.getStringExtra("zh_name");
            if (jsOrTz == 0) {
                txJszh.setText(zhName);
            } else {
                txTzjszh.setText(zhName);
            }
        }
    }

}
