/*
 * Lets the user set a product's new stock level, its upper and lower stock limits, an adjustment
 * time and a memo, and submit them to the server. getData fills the screen from intent extras.
 * onClick handles close, cancel, date picking and confirm; confirm checks permission and input,
 * builds a KcTZPostBean and calls postKcTZFNInfo. On success the activity returns pro_id to its
 * caller with result code BaseRequestCode.KCTZ9001 and closes; on failure it stays open and shows
 * a toast.
 */
package com.quarator.bykSellApp.activity.main.stockroom.stock_query;

import android.content.Intent;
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
import com.quarator.bykSellApp.base.BaseRequestCode;
import com.quarator.bykSellApp.bean.postBean.KcTZPostBean;
import com.quarator.bykSellApp.network.HttpUrlApi;
import com.quarator.bykSellApp.network.RetrofitUtils;
import com.quarator.bykSellApp.util.DataUtils;
import com.quarator.bykSellApp.util.QxNameUtil;
import com.quarator.bykSellApp.util.SPUtils;
import com.google.gson.Gson;

/**
 * 库存调整
 */
public class GoodsStockTzActivity extends BaseActivity {
    @BindView(R.id.img_finish)
    ImageView imgFinish;

    @BindView(R.id.tx_tzsj)
    TextView txTzsj;
    @BindView(R.id.tx_spmc)
    TextView txSpmc;
    @BindView(R.id.tx_dqkc)
    TextView txDqkc;
    @BindView(R.id.tx_thkc)
    EditText txThkc;
    @BindView(R.id.tx_clear)
    TextView txClear;
    @BindView(R.id.tx_queding)
    TextView txQueding;

    @BindView(R.id.tx_sx)
    EditText txSx;
    @BindView(R.id.tx_sxUnit)
    TextView txSxUnit;
    @BindView(R.id.tx_xiax)
    EditText txXiax;
    @BindView(R.id.tx_xiaxUnit)
    TextView txXiaxUnit;

    @BindView(R.id.tx_thbz)
    EditText txThbz;
    /**
     * Taken from the intent and used both for the request and for the returned result.
     */
    private String pro_id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_stock_tz;
    }

    @Override
    protected void getData() {
        pro_id = getIntent().getStringExtra("pro_id");
        String pro_name = getIntent().getStringExtra("pro_name");
        String max_stock = getIntent().getStringExtra("max_stock");
        String low_stock = getIntent().getStringExtra("low_stock");
        String stock = getIntent().getStringExtra("stock");
        String pro_unit = getIntent().getStringExtra("pro_unit");
        String unit = getIntent().getStringExtra("unit");

        txSpmc.setText(pro_name + "");
        txDqkc.setText(stock + "");
        // The adjustment time defaults to now and can be changed with the date picker.
        txTzsj.setText(DataUtils.getCurrentTime() + "");

        // The current limits are prefilled, so a submit that leaves them unchanged resends them.
        txSx.setText(max_stock+"");
        txXiax.setText(low_stock+"");
        // The unit label is unit if non-empty, otherwise pro_unit, otherwise the fixed text 只. For
        // example, an empty unit with pro_unit set gives both labels the pro_unit text.
        if (!TextUtils.isEmpty(unit)){
            txSxUnit.setText(unit+"");
            txXiaxUnit.setText(unit+"");
        }else if (!TextUtils.isEmpty(pro_unit)){
            txSxUnit.setText(pro_unit+"");
            txXiaxUnit.setText(pro_unit+"");
        }else {
            txSxUnit.setText("只");
            txXiaxUnit.setText("只");
        }
    }

    @Override
    protected void getViewsClick() {

    }

    @OnClick({R.id.img_finish, R.id.tx_tzsj, R.id.tx_clear, R.id.tx_queding})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_finish:
                finish();
                break;
            case R.id.tx_tzsj:
                setDloagDateNoTime(txTzsj);
                break;
            // Cancel closes without calling setResult, so the caller gets the default canceled
            // result.
            case R.id.tx_clear:
                finish();
                break;
            case R.id.tx_queding:
                // Stops without sending a request when BaseApp.queryQx rejects the kc_tz
                // permission.
                if (!BaseApp.queryQx(QxNameUtil.kc_tz)) {
                    return;
                }
                // The adjusted stock is the only required input; the limits and memo may be sent
                // empty.
                if (TextUtils.isEmpty(txThkc.getText().toString())) {
                    showTostView("请输入调后库存!");
                    return;
                }

                KcTZPostBean bean = new KcTZPostBean();
                // The warehouse id is mall_id with 01 appended, so mall_id 12 gives 1201; colour
                // and size are fixed at 001.
                bean.ck_id = SPUtils.getString("mall_id", "") + "01";
                bean.pro_id = pro_id;
                bean.color_id = "001";
                bean.size_id = "001";
                bean.max_stock = "" + txSx.getText().toString();
                bean.low_stock = "" + txXiax.getText().toString();
                bean.now_stock = "" + txThkc.getText().toString();
                // chg_time is the text shown in txTzsj.
                bean.chg_time = "" + txTzsj.getText().toString();
                bean.user_memo = "" + txThbz.getText().toString();
                // The user id saved in SPUtils is sent as the one making the change.
                bean.chg_user_id = SPUtils.getString("user_id", "");

                // Shows a loading dialog while posting.
                postKcTZFNInfo(true,bean);
                break;
        }
    }

    /**
     * 库存调整
     */
    private void postKcTZFNInfo(boolean isDialog,KcTZPostBean kcTZPostBean) {
        final Gson gson = new Gson();
        // The body is the bean's JSON combined with the Pro_Stock_Chg name, posted to the manager
        // API instead of the query API used for listings.
        String setPost = BaseApp.setPost(gson.toJson(kcTZPostBean), HttpUrlApi.Pro_Stock_Chg);
        String user_ip = SPUtils.getString("user_ip", "");
        RetrofitUtils.setPost(HttpUrlApi.httpl + user_ip + HttpUrlApi.dk1800 + HttpUrlApi.bykSellMangerApi, setPost, this,isDialog, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String successData) {
                showTostView("操作成功");
                // Reuses the launching intent to carry pro_id back, so the caller can tell which
                // product was adjusted.
                Intent intent = getIntent();
                intent.putExtra("pro_id", pro_id + "");
                setResult(BaseRequestCode.KCTZ9001, intent);
                finish();
            }

            @Override
            public void Error(String error_msg) {
                // Errors only show a toast; the form stays filled so the user can submit again.
                showTostView("" + error_msg);
            }

            @Override
            public void ErrorNoNetWork(String errorNoNetWork) {
                showTostView("" + errorNoNetWork);
            }
        });
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }
}
