/*
 * Screen for creating or editing a periodic discount promotion, which it posts to the sell-manager
 * endpoint. getData writes default date and time ranges and, if the incoming title marks an edit,
 * switches to edit mode, shows the state row and loads the stored record through postCxDetialInfo.
 * onClick handles the pickers, the reset action and saving. Saving validates the title, day and
 * discount, builds a CxAddOrUpDataPostBean and sends it through postZSGCxInfo, which closes the
 * screen on success. addorUp and dh_id, both set in getData, decide whether a save is an add or an
 * edit.
 */
package com.quarator.bykSellApp.activity.main.market.cuxiao;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.base.BaseActivity;
import com.quarator.bykSellApp.base.BaseApp;
import com.quarator.bykSellApp.bean.bodyBean.CxDetialBodyBean;
import com.quarator.bykSellApp.bean.postBean.CxAddOrUpDataPostBean;
import com.quarator.bykSellApp.bean.postBean.QueryCxPostBean;
import com.quarator.bykSellApp.network.HttpUrlApi;
import com.quarator.bykSellApp.network.RetrofitUtils;
import com.quarator.bykSellApp.util.DataUtils;
import com.quarator.bykSellApp.util.SPUtils;
import com.quarator.bykSellApp.util.SelectDloagManager;
import com.google.gson.Gson;

//--------------------------周期折扣促销
public class DqZkActivity extends BaseActivity {
    /**
     * ButterKnife fills each annotated field from the view whose id is named in its annotation.
     */
    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.tx_title)
    TextView txTitle;

    @BindView(R.id.tx_xycs)
    EditText txXycs;
    @BindView(R.id.tx_cxfw)
    TextView txCxfw;
    @BindView(R.id.tx_kssj)
    TextView txKssj;
    @BindView(R.id.tx_jssj)
    TextView txJssj;
    @BindView(R.id.tx_kssd)
    TextView txKssd;
    @BindView(R.id.tx_jssd)
    TextView txJssd;
    @BindView(R.id.tx_bzxx)
    EditText txBzxx;
    @BindView(R.id.ck_vipYx)
    CheckBox ckVipYx;
    @BindView(R.id.tx_dycs)
    TextView txDycs;
    @BindView(R.id.tx_bcsz)
    TextView txBcsz;
    @BindView(R.id.tx_dqzt)
    TextView txDqzt;



    @BindView(R.id.lin_dqzt)
            LinearLayout linDqzt;

    /**
     * Promotion id from the intent extra "dh_id". It is sent with EDIT saves and used as the
     * search key when the record is loaded.
     */
    private String dh_id;
    private int addorUp=0;//0添加    1 修改
    /**
     * Day input. setQc resets it to "1", and saving requires it to parse as a float above 0, but
     * the text is sent exactly as typed.
     */
    @BindView(R.id.tx_dqzk)
    EditText txDqzk;
    /**
     * Discount input. Saving accepts only values in (0, 100]: 8.5 or 100 pass, while 0 or 150 are
     * rejected. The original text, not the parsed number, is sent as zk_value.
     */
    @BindView(R.id.tx_zk)
    TextView txZk;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dq_zk;
    }

    @Override
    protected void getViewsClick() {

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
     * Defaults are written first, so a new promotion starts with today's full-day range. For a
     * current date D, that range is D 00:00:01 to D 23:59:59. In edit mode, the later server reply
     * overwrites these values.
     */
    @Override
    protected void getData() {
        String currentDate = DataUtils.getCurrentDate();
        String zhoukai=currentDate+" 00:00:01";
        String zhoujs=currentDate+" 23:59:59";
        txKssj.setText(zhoukai);
        txJssj.setText(zhoujs);
        txKssd.setText("00:00:01");
        txJssd.setText("23:59:59");
        String cxTitle = getIntent().getStringExtra("cxTitle");
        dh_id = getIntent().getStringExtra("dh_id");
        // Prefixing "" means a missing extra is shown as the text null rather than passed as null.
        txTitle.setText(""+cxTitle);
       
        // Edit mode is chosen only by an exact match on the title extra. Any other title keeps
        // addorUp at 0, leaves the state row as the layout defines it and loads nothing.
        if (cxTitle.equals("修改定期折扣促销")){
            addorUp=1;
            linDqzt.setVisibility(View.VISIBLE);

            // The load runs after the defaults are set, so if the reply holds no record, the
            // default values stay on screen.
            postCxDetialInfo(true);
            
        }
        

    }

    /**
     * Reset for the tx_dycs action: restores the full-day times of day and a day value of 1, and
     * clears the title and note. The date range, scope, discount, VIP box and state are left
     * unchanged.
     */
    private void setQc() {
        txKssd.setText("00:00:01");
        txJssd.setText("23:59:59");
        txXycs.setText("");
        txBzxx.setText("");
        txDqzk.setText("1");
    }

    /**
     * Single handler for every clickable id. The picker cases pass the view to be filled to a
     * dialog helper, and saving reads every value back from the views rather than from any stored
     * state.
     */
    @OnClick({R.id.img_finish, R.id.tx_cxfw, R.id.tx_kssj, R.id.tx_jssj, R.id.tx_kssd, R.id.tx_jssd, R.id.tx_dycs, R.id.tx_bcsz, R.id.tx_dqzt})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_finish:
                finish();
                break;
            case R.id.tx_cxfw:
                showDolagSelData(SelectDloagManager.CXList, txCxfw);
                break;
            case R.id.tx_kssj:
                setDloagDateTime(txKssj);
                break;
            case R.id.tx_jssj:
                setDloagDateTime(txJssj);
                break;
            case R.id.tx_kssd:
                setDloagTime(txKssd);
                break;
            case R.id.tx_jssd:
                setDloagTime(txJssd);
                break;
            case R.id.tx_dycs:
                setQc();
                break;
            case R.id.tx_bcsz://---------------------------------------保存数据
                // Checks run in the order title, day, discount. The first failure shows a toast
                // and returns, so nothing is posted.
                if (TextUtils.isEmpty(txXycs.getText().toString())){
                    showTostView("促销标题不能为空!");
                    return;
                }
                if (TextUtils.isEmpty(txDqzk.getText().toString())){
                    showTostView("每月日期不能为空!");
                    return;
                } if (TextUtils.isEmpty(txZk.getText().toString())){
                    showTostView("折扣值不能为空!");
                    return;
                }
                // Both values are parsed only for validation. ri only has to be a positive number.
                float ri;
                float zk;
                try {
                    ri = Float.parseFloat(txDqzk.getText().toString());
                } catch (NumberFormatException e) {
                    showTostView("每月日期不正确!");
                    return;
                }
                try {
                    zk = Float.parseFloat(txZk.getText().toString());
                } catch (NumberFormatException e) {
                    showTostView("折扣值不正确!");
                    return;
                }
                // Both ends are checked because parsing alone accepts negatives and zero.
                if (zk<=0||zk>100){
                    showTostView("折扣值不正确!");
                    return;
                }
                if (ri<=0){
                    showTostView("每月日期不正确!");
                    return;
                }

                CxAddOrUpDataPostBean cxAddOrUpDataPostBean = new CxAddOrUpDataPostBean();
                // addorUp, set in getData, picks the operation: ADD sends an empty dh_id, while
                // EDIT sends the id received from the intent.
                if (addorUp == 0) {
                    cxAddOrUpDataPostBean.oper = "ADD";
                    cxAddOrUpDataPostBean.dh_id = "";
                } else {
                    cxAddOrUpDataPostBean.oper = "EDIT";
                    cxAddOrUpDataPostBean.dh_id = ""+dh_id;
                }

                cxAddOrUpDataPostBean.mall_id = SPUtils.getString("mall_id","");
                cxAddOrUpDataPostBean.chg_user_id = SPUtils.getString("user_id","");

                // All seven weekday flags are sent with the same fixed value, because this screen
                // binds no weekday boxes.
                cxAddOrUpDataPostBean.WK1_YN = "是";
                cxAddOrUpDataPostBean.WK2_YN = "是";
                cxAddOrUpDataPostBean.WK3_YN = "是";
                cxAddOrUpDataPostBean.WK4_YN = "是";
                cxAddOrUpDataPostBean.WK5_YN = "是";
                cxAddOrUpDataPostBean.WK6_YN = "是";
                cxAddOrUpDataPostBean.WK7_YN = "是";
                if (ckVipYx.isChecked()){
                    cxAddOrUpDataPostBean.vip_only_yn="是";
                }else {
                    cxAddOrUpDataPostBean.vip_only_yn="否";
                }
                cxAddOrUpDataPostBean.img_url = "";
                cxAddOrUpDataPostBean.use_fw = "" + txCxfw.getText().toString();
                cxAddOrUpDataPostBean.start_time = "" + txKssj.getText().toString();
                // dh_time is the device's current time at the moment of saving. The other times
                // are taken from the views as displayed.
                cxAddOrUpDataPostBean.dh_time = "" + DataUtils.getCurrentTime();
                cxAddOrUpDataPostBean.over_time = "" + txJssj.getText().toString();
                cxAddOrUpDataPostBean.title = "" + txXycs.getText().toString();
                cxAddOrUpDataPostBean.day = "" + txDqzk.getText().toString();
                cxAddOrUpDataPostBean.zk_value = ""+txZk.getText().toString();
                cxAddOrUpDataPostBean.user_memo = "" + txBzxx.getText().toString();
                cxAddOrUpDataPostBean.state = "" + txDqzt.getText().toString();   //当前状态
                cxAddOrUpDataPostBean.start_sub_time = "" + txKssd.getText().toString();
                cxAddOrUpDataPostBean.over_sub_time = "" + txJssd.getText().toString();
                // true makes the request show its loading dialog.
                postZSGCxInfo(cxAddOrUpDataPostBean, HttpUrlApi.Cx_Dq_Zk, true, 0);


                break;
            case R.id.tx_dqzt:
                showDolagSelData(SelectDloagManager.CXZtList, txDqzt);
                break;
        }
    }

    /**
     * Serialises the bean to JSON, wraps it with the action name through BaseApp.setPost and posts
     * it to the manager endpoint built from the stored user_ip. On success it shows a toast and
     * finishes. On either error it only shows the message and leaves the form open for another
     * try.
     */
    private void postZSGCxInfo(CxAddOrUpDataPostBean cxAddOrUpDataPostBean, String cx_Dq_Zk, boolean showDialog, int i) {
        String postBean = BaseApp.setPost(new Gson().toJson(cxAddOrUpDataPostBean), cx_Dq_Zk);
        String user_ip = SPUtils.getString("user_ip", "");
        RetrofitUtils.setPost(HttpUrlApi.httpl + user_ip + HttpUrlApi.dk1800 + HttpUrlApi.bykSellMangerApi, postBean, this, showDialog, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String result) {
                showTostView("操作成功!");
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

    /**
     * Queries one promotion by id, limited to type DQ_ZK, from the query endpoint. The same Gson
     * instance serialises the request and parses the reply.
     */
    private void postCxDetialInfo(boolean showDialog) {
        QueryCxPostBean queryCxPostBean = new QueryCxPostBean();
        queryCxPostBean.oper = "DH_ID";
        queryCxPostBean.search_str = dh_id;
        queryCxPostBean.cx_type = "DQ_ZK";
        Gson gson = new Gson();
        String postBean = BaseApp.setPost(gson.toJson(queryCxPostBean), HttpUrlApi.Get_Cx_Data);
        String user_ip = SPUtils.getString("user_ip", "");
        RetrofitUtils.setPost(HttpUrlApi.httpl + user_ip + HttpUrlApi.dk1800 + HttpUrlApi.bykSellQueryApi, postBean, this, showDialog, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String result) {
                CxDetialBodyBean cxDetialBodyBean = gson.fromJson(result, CxDetialBodyBean.class);
                // Only the first record is used. A missing or empty data list leaves the defaults
                // from getData in place.
                if (cxDetialBodyBean.data != null && cxDetialBodyBean.data.size() > 0) {
                    txCxfw.setText(cxDetialBodyBean.data.get(0).use_fw);
                    txXycs.setText(cxDetialBodyBean.data.get(0).title);
                    txZk.setText(cxDetialBodyBean.data.get(0).zk_value);
                    txDqzk.setText(cxDetialBodyBean.data.get(0).day);
                    txBzxx.setText(cxDetialBodyBean.data.get(0).user_memo);
                    txDqzt.setText(cxDetialBodyBean.data.get(0).state);
                    txKssj.setText(cxDetialBodyBean.data.get(0).start_time);
                    txJssj.setText(cxDetialBodyBean.data.get(0).over_time);



                    // Stored times of day pass through DataUtils.getDaytime before they are
                    // displayed, whereas start_time and over_time are shown as received.
                    String start_sub_time = cxDetialBodyBean.data.get(0).start_sub_time;
                    String kssd = DataUtils.getDaytime(start_sub_time);
                    String over_sub_time = cxDetialBodyBean.data.get(0).over_sub_time;
                    String jssd = DataUtils.getDaytime(over_sub_time);
                    txKssd.setText(kssd);
                    txJssd.setText(jssd);

                    // Any vip_only_yn value other than the yes string unchecks the box.
                    if (cxDetialBodyBean.data.get(0).vip_only_yn.equals("是")){
                        ckVipYx.setChecked(true);
                    }else{
                        ckVipYx.setChecked(false);
                    }

                }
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
