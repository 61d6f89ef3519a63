/*
 * Lets the user raise or lower the balance of one fund account. getData fills the account name,
 * current balance and adjustment time from the launching intent, and the two action buttons call
 * gysAdd with 0 for ADD or 1 for DESC. gysAdd checks that an amount was typed, then packs the
 * screen fields and the stored mall and user ids into a TzZjZhPostBean. addOrUpDataPost serialises
 * that bean with Gson and posts it to a server address built from the stored user_ip. Success
 * shows a toast and closes the screen; any error shows a toast and leaves the screen open with the
 * input intact.
 */
package com.quarator.bykSellApp.activity.main.market.fund_detail;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.base.BaseActivity;
import com.quarator.bykSellApp.base.BaseApp;
import com.quarator.bykSellApp.bean.postBean.TzZjZhPostBean;
import com.quarator.bykSellApp.network.HttpUrlApi;
import com.quarator.bykSellApp.network.RetrofitUtils;
import com.quarator.bykSellApp.util.DataUtils;
import com.quarator.bykSellApp.util.SPUtils;
import com.google.gson.Gson;

public class FundZjSzTzActivity extends BaseActivity {
    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.tx_title)
    TextView txTitle;
    @BindView(R.id.tx_zhmc)
    TextView txZhmc;
    @BindView(R.id.tx_dqye)
    TextView txDqye;
    @BindView(R.id.tx_tzsj)
    TextView txTzsj;
    @BindView(R.id.tx_szje)
    EditText txSzje;
    @BindView(R.id.tx_szbz)
    EditText txSzbz;
    @BindView(R.id.tx_xiugai)
    TextView txXiugai;
    @BindView(R.id.tx_zhengjia)
    TextView txZhengjia;
    /**
     * Account name from the intent; it is copied into txZhmc, and the request later reads the name
     * from txZhmc.
     */
    private String zh_name;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fund_zj_sz_tz;
    }

    @Override
    protected void getViewsClick() {

    }

    @Override
    protected void getData() {
        zh_name = getIntent().getStringExtra("zh_name");
        // A missing extra comes back null and then shows as "null", since both values are
        // concatenated with "".
        String money = getIntent().getStringExtra("money");

        txDqye.setText("" + money);      //当前余额
        txZhmc.setText("" + zh_name);
        // Starts as the current time; tapping the field lets setDloagDateTime replace it, and
        // whatever text the field holds is sent as yw_time.
        txTzsj.setText("" + DataUtils.getCurrentTime());
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @OnClick({R.id.img_finish, R.id.tx_tzsj, R.id.tx_xiugai, R.id.tx_zhengjia})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_finish:
                finish();
                break;
            case R.id.tx_tzsj:
                setDloagDateTime(txTzsj);
                break;
            case R.id.tx_xiugai:
                //减少金额
                gysAdd(1);
                break;
            case R.id.tx_zhengjia:
                //增加金额
                gysAdd(0);
                break;
        }
    }

    //增加减少金额
    private void gysAdd(int type) {
        // Only emptiness is checked, so any non-empty text, including non-numeric text, is sent as
        // yw_money.
        if (TextUtils.isEmpty(txSzje.getText().toString())){
            showTostView("请输入金额");
            return;
        }
        TzZjZhPostBean tzZjZhPostBean = new TzZjZhPostBean();
        if (type == 0) {
            tzZjZhPostBean.oper = "ADD";                              //增加

        } else {
            tzZjZhPostBean.oper = "DESC";                             //减少
        }
        // Ids are read from SPUtils with "" as the default, so a missing stored value is sent as
        // an empty string.
        tzZjZhPostBean.mall_id = SPUtils.getString("mall_id", "");
        tzZjZhPostBean.chg_user_id = SPUtils.getString("user_id", "");
        tzZjZhPostBean.zh_name = ""+txZhmc.getText().toString();
        tzZjZhPostBean.yw_time = ""+txTzsj.getText().toString();
        tzZjZhPostBean.yw_money = ""+txSzje.getText().toString();
        tzZjZhPostBean.yw_memo = ""+txSzbz.getText().toString();
        addOrUpDataPost(true, tzZjZhPostBean);
    }

    //更改调整金额
    private void addOrUpDataPost(boolean isShow, TzZjZhPostBean tzZjZhPostBean) {
        String post = BaseApp.setPost(new Gson().toJson(tzZjZhPostBean), HttpUrlApi.Zj_Zh_Money_Chg);
        String user_ip = SPUtils.getString("user_ip", "");
        // The URL joins httpl, the stored user_ip, dk1800 and bykSellMangerApi in that order.
        RetrofitUtils.setPost(HttpUrlApi.httpl + user_ip + HttpUrlApi.dk1800 + HttpUrlApi.bykSellMangerApi, post, this, isShow, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String body) {
                showTostView("" + "操作成功!");
                // The screen closes only on success, so after an error the typed amount and memo
                // stay on screen and the request can be sent again.
                finish();
            }

            @Override
            public void Error(String msg) {
                showTostView(msg);
            }

            @Override
            public void ErrorNoNetWork(String msg) {
                showTostView(msg);
            }

        });
    }
}
