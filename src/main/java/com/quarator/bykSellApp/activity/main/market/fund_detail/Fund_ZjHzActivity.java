/*
 * Moves money between two store fund accounts, a source side (zc) and a destination side (zr),
 * each with a store, an account name and a balance. getData fills both sides with the logged-in
 * store from SPUtils, and fills the source account name and balance from the Intent. Tapping a
 * store opens MallGlActivity for a result. Tapping an account name fetches that store's account
 * list and shows a picker, and text watchers copy the matching balance from the last fetched list.
 * The submit button validates the form and opens a confirm dialog whose positive button posts the
 * transfer; on success the screen returns ZjZh1006 and finishes.
 */
package com.quarator.bykSellApp.activity.main.market.fund_detail;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.activity.main.basis.mall.MallGlActivity;
import com.quarator.bykSellApp.base.BaseActivity;
import com.quarator.bykSellApp.base.BaseApp;
import com.quarator.bykSellApp.base.BaseRequestCode;
import com.quarator.bykSellApp.bean.bodyBean.ZjzhBodyBean;
import com.quarator.bykSellApp.bean.postBean.GysInfoBean;
import com.quarator.bykSellApp.bean.postBean.ZjZhHzPostBean;
import com.quarator.bykSellApp.network.HttpUrlApi;
import com.quarator.bykSellApp.network.RetrofitUtils;
import com.quarator.bykSellApp.util.DataUtils;
import com.quarator.bykSellApp.util.SPUtils;
import com.google.gson.Gson;
import com.mylhyl.circledialog.BaseCircleDialog;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.callback.ConfigButton;
import com.mylhyl.circledialog.callback.ConfigText;
import com.mylhyl.circledialog.callback.ConfigTitle;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.TextParams;
import com.mylhyl.circledialog.params.TitleParams;

import java.util.ArrayList;

//门店间资金划转
public class Fund_ZjHzActivity extends BaseActivity {
    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.tx_title)
    TextView txTitle;
    @BindView(R.id.tx_zcmd)
    TextView txZcmd;
    @BindView(R.id.tx_zhmc1)
    TextView txZhmc1;
    @BindView(R.id.tx_dqye1)
    TextView txDqye1;
    @BindView(R.id.tx_zrmd)
    TextView txZrmd;
    @BindView(R.id.tx_zhmc2)
    TextView txZhmc2;
    @BindView(R.id.tx_dqye2)
    TextView txDqye2;
    @BindView(R.id.tx_tzsj)
    TextView txTzsj;
    @BindView(R.id.tx_zzje)
    EditText txZzje;
    @BindView(R.id.tx_szbz)
    EditText txSzbz;
    @BindView(R.id.tx_xiugai)
    TextView txXiugai;
    @BindView(R.id.tx_zhengjia)
    TextView txZhengjia;
    /**
     * Account names per side: the source one comes from the Intent, and each is cleared when that
     * side's store changes; the transfer request reads names from the text views instead.
     */
    private String zc_zh_name = "";
    private String zr_zh_name = "";
    /**
     * Store ids per side, used both in the account-list query and in the transfer request; both
     * start as the logged-in store, so by default the transfer is within one store.
     */
    private String zc_mall_id = "";
    private String zr_mall_id = "";
    /**
     * Side that the pending store-picker result belongs to: 0 means source, any other value means
     * destination; it is set just before MallGlActivity is launched and read in onActivityResult.
     */
    private int zcOrZr = 0;
    /**
     * Last account list fetched by postZjZhInfo for either side; both text watchers search it, so
     * it reflects whichever side was queried most recently.
     */
    private ZjzhBodyBean zjzhBodyBean;
    /**
     * Kept so that dloagD can refuse to stack a second confirm dialog while one is visible.
     */
    private BaseCircleDialog showHz;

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
        return R.layout.activity_fund__zj_hz;
    }

    @Override
    protected void getData() {
        // The "" + value form shows the text "null" when an extra is missing, because Java string
        // concatenation renders a null reference that way.
        zc_zh_name = getIntent().getStringExtra("zh_name");
        String dqye = getIntent().getStringExtra("money");
        txDqye1.setText("" + dqye);
        txZhmc1.setText("" + zc_zh_name);
        String mall_name = SPUtils.getString("mall_name", "");
        zc_mall_id = SPUtils.getString("mall_id", "");
        zr_mall_id = SPUtils.getString("mall_id", "");
        txZcmd.setText(mall_name);
        txZrmd.setText(mall_name);
        // The transaction time defaults to now; tapping the field lets the user change it through
        // setDloagDateTime.
        txTzsj.setText(DataUtils.getCurrentTime());
    }

    @Override
    protected void getViewsClick() {
        // When the source account name becomes non-empty, scans zjzhBodyBean for entries whose
        // zh_name equals it and shows that entry's zh_now_money; if names repeat, the last match
        // wins, and if nothing matches, the old balance stays.
        txZhmc1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Clearing the name (as onActivityResult does after a store change) returns here,
                // so the previous balance stays on screen until a new account is picked.
                if (TextUtils.isEmpty(charSequence.toString())) {
                    return;
                }
                if (zjzhBodyBean != null && zjzhBodyBean.data != null && zjzhBodyBean.data.size() > 0) {
                    for (int index = 0; index < zjzhBodyBean.data.size(); index++) {
                        if (txZhmc1.getText().toString().equals(zjzhBodyBean.data.get(index).zh_name)) {
                            txDqye1.setText(zjzhBodyBean.data.get(index).zh_now_money);
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Same lookup for the destination side, writing the balance into txDqye2.
        txZhmc2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (TextUtils.isEmpty(charSequence.toString())) {
                    return;
                }
                if (zjzhBodyBean != null && zjzhBodyBean.data != null && zjzhBodyBean.data.size() > 0) {
                    for (int index = 0; index < zjzhBodyBean.data.size(); index++) {
                        if (txZhmc2.getText().toString().equals(zjzhBodyBean.data.get(index).zh_name)) {
                            txDqye2.setText(zjzhBodyBean.data.get(index).zh_now_money);
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @OnClick({R.id.tx_zcmd, R.id.img_finish, R.id.tx_xiugai, R.id.tx_zhmc1, R.id.tx_tzsj, R.id.tx_zrmd, R.id.tx_zhmc2, R.id.tx_zhengjia})
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            // Both store fields launch the same picker with request code MDXZ1103; only zcOrZr
            // tells the result handler which side to update.
            case R.id.tx_zcmd:
                zcOrZr = 0;
                bundle.putString("selMall", "选择门店");
                readyGoForResult(MallGlActivity.class, BaseRequestCode.MDXZ1103, bundle);
                break;
            // Closing and tx_xiugai both finish without setting a result.
            case R.id.img_finish:
            case R.id.tx_xiugai:
                finish();//关闭
                break;
            case R.id.tx_zhmc1:
                // Passes true so the request shows its loading dialog; 0 selects the source store
                // id.
                postZjZhInfo(true, 0);
                break;
            case R.id.tx_tzsj:
                setDloagDateTime(txTzsj);
                break;
            case R.id.tx_zrmd:
                zcOrZr = 1;
                bundle.putString("selMall", "选择门店");
                readyGoForResult(MallGlActivity.class, BaseRequestCode.MDXZ1103, bundle);
                break;
            case R.id.tx_zhmc2:
                postZjZhInfo(true, 1);
                break;
            // Checks run in order: source account, destination account, amount, then the
            // same-store-same-account rule, and the first failure shows a toast and stops.
            case R.id.tx_zhengjia:
                if (TextUtils.isEmpty(txZhmc1.getText().toString())) {
                    showTostView("转出账户不能为空!");
                    return;
                }
                if (TextUtils.isEmpty(txZhmc2.getText().toString())) {
                    showTostView("转入账户不能为空!");
                    return;
                }
                // The amount is parsed only for validation; for example "abc" fails to parse and
                // becomes 0, and "-5" is negative, so both are rejected by the check below.
                float zyy = 0;
                if (!TextUtils.isEmpty(txZzje.getText().toString())) {
                    try {
                        zyy = Float.parseFloat(txZzje.getText().toString());
                    } catch (NumberFormatException e) {
                        zyy = 0;
                    }
                }
                if (zyy <= 0) {
                    showTostView("转账金额不能小于等于零");
                    return;
                }
                // Rejects a transfer only when both the store ids and the account names are equal;
                // the same account name in two different stores is allowed.
                if (zc_mall_id.equals(zr_mall_id) && txZhmc1.getText().toString().equals(txZhmc2.getText().toString())) {
                    showTostView("相同门店转出/转入账户不能相同!");
                    return;
                }
                dloagD();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Matches on resultCode rather than requestCode, and reads data without a null check, so
        // it relies on MallGlActivity returning MDXZ1103 together with an Intent.
        if (resultCode == BaseRequestCode.MDXZ1103) {
            String mallName = data.getStringExtra("mallName");
            if (zcOrZr == 0) {
                zc_mall_id = data.getStringExtra("mallId");
                txZcmd.setText("" + mallName);
                // Changing a side's store clears its account name, because accounts belong to a
                // store and the old choice may not exist in the new one.
                txZhmc1.setText("");
                zc_zh_name = "";
            } else {
                zr_mall_id = data.getStringExtra("mallId");
                txZrmd.setText("" + mallName);
                txZhmc2.setText("");
                zr_zh_name = "";
            }
        }
    }

    /**
     * Builds a ZJZH_LIST query for the chosen side's store, asking for the first page of up to 100
     * fund accounts. It serialises the query with Gson, wraps it through BaseApp.setPost with
     * Get_Zjzh_Info, and posts it to the query API. On success it stores the list in zjzhBodyBean
     * and opens a name picker for that side; an empty or missing list opens nothing.
     */
    private void postZjZhInfo(boolean isDloag, int isZrOrZc) {
        GysInfoBean gysInfoBean = new GysInfoBean();
        gysInfoBean.oper = "ZJZH_LIST";
        if (isZrOrZc == 0) {
            gysInfoBean.mall_id = zc_mall_id;
        } else {
            gysInfoBean.mall_id = zr_mall_id;
        }
        gysInfoBean.search_str = "";
        gysInfoBean.page_size = "100";
        gysInfoBean.now_page = "1";
        gysInfoBean.ex_type = "资金账户";
        gysInfoBean.mh_yn = "Y";
        gysInfoBean.zc_yn = "Y";
        Gson gson = new Gson();
        String json = gson.toJson(gysInfoBean);
        String newJson1 = BaseApp.setPost(json, HttpUrlApi.Get_Zjzh_Info);
        String user_ip = SPUtils.getString("user_ip", "");
        // The server address is assembled from the stored user_ip between the httpl prefix and the
        // dk1800 part.
        String url = HttpUrlApi.httpl + user_ip + HttpUrlApi.dk1800 + HttpUrlApi.bykSellQueryApi;
        RetrofitUtils.setPost(url, newJson1, Fund_ZjHzActivity.this, isDloag, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String success) {
                // Overwrites the list shared by both watchers, so a later balance lookup on either
                // side searches only this store's accounts.
                zjzhBodyBean = gson.fromJson(success, ZjzhBodyBean.class);
                if (zjzhBodyBean.data != null && zjzhBodyBean.data.size() > 0) {
                    ArrayList<String> list = new ArrayList<>();
                    for (int index = 0; index < zjzhBodyBean.data.size(); index++) {
                        list.add("" + zjzhBodyBean.data.get(index).zh_name);
                    }
                    // The same side flag that chose the store id also chooses which text view the
                    // picker targets.
                    if (isZrOrZc == 0) {
                        showDolagSelData(list, txZhmc1);
                    } else {
                        showDolagSelData(list, txZhmc2);
                    }
                }
            }

            @Override
            public void Error(String error) {
                showTostView(error);
            }

            @Override
            public void ErrorNoNetWork(String ErrorNoNetWork) {
                showTostView(ErrorNoNetWork);
            }
        });
    }

    private void dloagD() {
        // Guards against repeat taps on the submit button stacking several confirm dialogs.
        if (showHz != null && showHz.isVisible()) {
            return;
        }
        // Centered dialog that a touch outside cannot dismiss, so the transfer happens only
        // through an explicit button choice.
        showHz = new CircleDialog.Builder()
                .setGravity(Gravity.CENTER)
                .setRadius(8)
                .setTitle("是否确认转账")
                .setCanceledOnTouchOutside(false)
                .setTitleColor(Color.parseColor("#242424"))
                .configTitle(new ConfigTitle() {
                    @Override
                    public void onConfig(TitleParams params) {
                        params.textSize = 16;
                        params.styleText = 1;
                    }
                })
                .setText("请仔细核对门店账户信息及转账金额，确认转账？")
                .setTextColor(Color.parseColor("#656668"))
                .configText(new ConfigText() {
                    @Override
                    public void onConfig(TextParams params) {
                        params.textSize = 14;
                        params.height = 150;
                    }
                })
                .setPositive("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads every field at confirm time, so edits made while the dialog was
                        // open are included; yw_money is the amount text exactly as typed, not the
                        // float parsed during validation.
                        ZjZhHzPostBean zjZhHzPostBean = new ZjZhHzPostBean();
                        zjZhHzPostBean.chg_user_id = SPUtils.getString("user_id", "");
                        zjZhHzPostBean.yw_time = txTzsj.getText().toString();
                        zjZhHzPostBean.yw_memo = txSzbz.getText().toString();
                        zjZhHzPostBean.zc_mall_id = zc_mall_id;
                        zjZhHzPostBean.zr_mall_id = zr_mall_id;
                        zjZhHzPostBean.zc_zh_name = txZhmc1.getText().toString();
                        zjZhHzPostBean.zr_zh_name = txZhmc2.getText().toString();
                        zjZhHzPostBean.yw_money = txZzje.getText().toString();
                        // true makes the transfer request show its loading dialog.
                        addPost(true, zjZhHzPostBean);
                    }
                })
                .configPositive(new ConfigButton() {
                    @Override
                    public void onConfig(ButtonParams params) {
                        params.textColor = Color.parseColor("#2E74EE");
                        params.textSize = 15;
                        params.height = 120;
                    }
                })
                .setNegative("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .configNegative(new ConfigButton() {
                    @Override
                    public void onConfig(ButtonParams params) {
                        params.textColor = Color.parseColor("#808080");
                        params.textSize = 15;
                        params.height = 120;
                    }
                })
                .show(getSupportFragmentManager());
    }

    /**
     * 门店间转账
     */
    private void addPost(boolean isDloag, ZjZhHzPostBean zjZhHzPostBean) {
        // Serialises the transfer request, wraps it through BaseApp.setPost with Zj_Zh_To_Zh, and
        // posts it to the manager API rather than the query API used for account lists.
        Gson gson = new Gson();
        String json = gson.toJson(zjZhHzPostBean);
        String newJson1 = BaseApp.setPost(json, HttpUrlApi.Zj_Zh_To_Zh);
        String user_ip = SPUtils.getString("user_ip", "");
        String url = HttpUrlApi.httpl + user_ip + HttpUrlApi.dk1800 + HttpUrlApi.bykSellMangerApi;
        RetrofitUtils.setPost(url, newJson1, Fund_ZjHzActivity.this, isDloag, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String success) {
                showTostView("操作成功!");
                Intent intent = getIntent();
                // Returns the original Intent with ZjZh1006 so the caller can tell that a transfer
                // went through and refresh itself.
                Fund_ZjHzActivity.this.setResult(BaseRequestCode.ZjZh1006, intent);
                finish();
            }

            @Override
            public void Error(String error) {
                // On failure the screen stays open with all inputs intact, so the user can correct
                // them and submit again.
                showTostView(error);
            }

            @Override
            public void ErrorNoNetWork(String ErrorNoNetWork) {
                showTostView(ErrorNoNetWork);
            }
        });
    }
}
