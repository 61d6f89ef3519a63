/*
 * Drives a form for adding or editing a full-reduction promotion: a spend threshold, a deduction
 * amount, a scope, a status, a date range, a daily time window, weekday flags and a members-only
 * flag. getData first fills default times. When the screen is launched with the edit title,
 * getData switches addorUp to edit mode and calls postCxDetialInfo, which loads the saved record
 * and overwrites the form when the response arrives. The save branch of onClick validates the
 * inputs, copies every field into a CxAddOrUpDataPostBean and hands it to postZSGCxInfo, which
 * posts it and closes the screen on success. Both request URLs are built from a server address
 * stored in SPUtils under user_ip.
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

/**
 * @Describe 满减促销
 */


public class QcMjActivity extends BaseActivity {
    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.tx_title)
    TextView txTitle;
    @BindView(R.id.tx_xycs)
    EditText txXycs;
    @BindView(R.id.tx_mjje)
    EditText txMjje;
    @BindView(R.id.tx_lijan)
    EditText txLijan;
    @BindView(R.id.tx_cxfw)
    TextView txCxfw;
    @BindView(R.id.tx_dqzt)
    TextView txDqzt;
    @BindView(R.id.lin_dqzt)
    LinearLayout linDqzt;
    @BindView(R.id.tx_kssj)
    TextView txKssj;
    @BindView(R.id.tx_jssj)
    TextView txJssj;
    @BindView(R.id.ck_week1)
    CheckBox ckWeek1;
    @BindView(R.id.ck_week2)
    CheckBox ckWeek2;
    @BindView(R.id.ck_week3)
    CheckBox ckWeek3;
    @BindView(R.id.ck_week4)
    CheckBox ckWeek4;
    @BindView(R.id.ck_week5)
    CheckBox ckWeek5;
    @BindView(R.id.ck_week6)
    CheckBox ckWeek6;
    @BindView(R.id.ck_week7)
    CheckBox ckWeek7;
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
    /**
     * Set to 1 only in getData, when the edit title arrives. It decides whether a save sends ADD
     * or EDIT, and whether dh_id goes out.
     */
    private int addorUp = 0;//0添加 1修改
    /**
     * Record id taken from the launching intent. It is the search key when loading, and the target
     * id on an EDIT save; on ADD an empty id is sent instead.
     */
    private String dh_id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qc_mj;
    }

    @Override
    protected void getViewsClick() {


    }

    /**
     * Defaults are written before the edit check. A new promotion therefore starts as a whole-day
     * window on the current date, and in edit mode these defaults show until the detail response
     * replaces them. The title must match the edit string exactly; any other title leaves addorUp
     * at 0 and does not make the status row visible.
     */
    @Override
    protected void getData() {
        String mTime = DataUtils.getCurrentDate();
        String startTime = mTime + " 00:00:01";
        String endTime = mTime + " 23:59:59";
        txKssj.setText(startTime);
        txJssj.setText(endTime);
        txKssd.setText("00:00:01");
        txJssd.setText("23:59:59");

        String cxTitle = getIntent().getStringExtra("cxTitle");
        dh_id = getIntent().getStringExtra("dh_id");
        // Concatenating with "" turns a missing extra into the text "null" rather than passing
        // null to setText.
        txTitle.setText("" + cxTitle);
        if (cxTitle.equals("修改全场满减促销")) {
            addorUp = 1;
            linDqzt.setVisibility(View.VISIBLE);
            postCxDetialInfo(true);
        }
    }

    /**
     * Restores the date range and daily window to the same defaults getData writes, and clears the
     * title and memo. Amounts, scope, status, the weekday boxes and the member box keep their
     * current values.
     */
    private void setQc() {
        String mTime = DataUtils.getCurrentDate();
        String startTime = mTime + " 00:00:01";
        String endTime = mTime + " 23:59:59";
        txKssj.setText(startTime);
        txJssj.setText(endTime);
        txKssd.setText("00:00:01");
        txJssd.setText("23:59:59");
        txXycs.setText("");
        txBzxx.setText("");
    }


    @Override
    public float getSizeInDp() {
        return 0.0f;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }


    /**
     * One handler serves the nine clickable views, and only ids listed in this annotation receive
     * a listener. The picker cases pass the BaseActivity helpers the TextView whose value is being
     * chosen.
     */
    @OnClick({R.id.img_finish, R.id.tx_cxfw, R.id.tx_dqzt, R.id.tx_kssj, R.id.tx_jssj, R.id.tx_kssd, R.id.tx_jssd, R.id.tx_dycs, R.id.tx_bcsz})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_finish:
                finish();
                break;
            case R.id.tx_cxfw:
                showDolagSelData(SelectDloagManager.CXList, txCxfw);
                break;
            case R.id.tx_dqzt:
                showDolagSelData(SelectDloagManager.CXZtList, txDqzt);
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
                // The reset view restores defaults through setQc; it neither saves nor closes the
                // screen.
                setQc();
                break;

            // The checks run in order, and the first failure shows a toast and returns. Nothing is
            // sent until the title, threshold and deduction are all non-empty and parse to
            // non-negative numbers.
            case R.id.tx_bcsz:
                if (TextUtils.isEmpty(txXycs.getText().toString())) {
                    showTostView("促销标题不能为空!");
                    return;
                }
                if (TextUtils.isEmpty(txMjje.getText().toString())) {
                    showTostView("消费满额不能为空!");
                    return;
                }
                if (TextUtils.isEmpty(txLijan.getText().toString())) {
                    showTostView("立减金额不能为空!");
                    return;
                }
                // -1 marks a value that was not parsed. If the threshold fails, the deduction
                // parse is skipped too. So "abc" as threshold reports the threshold message, while
                // threshold "100" with deduction "x" passes the first check and fails the second.
                // Zero is accepted, because only values below 0 are rejected.
                float mjMoney = -1;
                float lijanMoney = -1;
                try {
                    mjMoney = Float.parseFloat(txMjje.getText().toString());
                    lijanMoney = Float.parseFloat(txLijan.getText().toString());
                } catch (NumberFormatException e) {
                    // An unparsable amount stays at -1 and is rejected by the checks below.
                }
                if (mjMoney < 0) {
                    showTostView("满减金额不正确!");
                    return;
                }
                if (lijanMoney < 0) {
                    showTostView("立减金额不正确!");
                    return;
                }
                // addorUp picks the mode: ADD with an empty id, or EDIT with the id from the
                // intent.
                CxAddOrUpDataPostBean cxAddOrUpDataPostBean = new CxAddOrUpDataPostBean();
                if (addorUp == 0) {
                    cxAddOrUpDataPostBean.oper = "ADD";
                    cxAddOrUpDataPostBean.dh_id = "";

                } else {
                    cxAddOrUpDataPostBean.oper = "EDIT";
                    cxAddOrUpDataPostBean.dh_id = "" + dh_id;
                }
                // Mall and operator ids come from SPUtils, and a missing key gives an empty
                // string.
                cxAddOrUpDataPostBean.mall_id = SPUtils.getString("mall_id", "");//商场号
                cxAddOrUpDataPostBean.chg_user_id = SPUtils.getString("user_id", "");//操作员号

                // Each weekday box becomes the string "是" or "否". postCxDetialInfo reads the same
                // strings back, so a saved record reloads with the same boxes ticked.
                if (ckWeek1.isChecked()) {
                    cxAddOrUpDataPostBean.WK1_YN = "是";
                } else {
                    cxAddOrUpDataPostBean.WK1_YN = "否";
                }
                if (ckWeek2.isChecked()) {
                    cxAddOrUpDataPostBean.WK2_YN = "是";
                } else {
                    cxAddOrUpDataPostBean.WK2_YN = "否";
                }
                if (ckWeek3.isChecked()) {
                    cxAddOrUpDataPostBean.WK3_YN = "是";
                } else {
                    cxAddOrUpDataPostBean.WK3_YN = "否";
                }
                if (ckWeek4.isChecked()) {
                    cxAddOrUpDataPostBean.WK4_YN = "是";
                } else {
                    cxAddOrUpDataPostBean.WK4_YN = "否";
                }
                if (ckWeek5.isChecked()) {
                    cxAddOrUpDataPostBean.WK5_YN = "是";
                } else {
                    cxAddOrUpDataPostBean.WK5_YN = "否";
                }
                if (ckWeek6.isChecked()) {
                    cxAddOrUpDataPostBean.WK6_YN = "是";
                } else {
                    cxAddOrUpDataPostBean.WK6_YN = "否";
                }
                if (ckWeek7.isChecked()) {
                    cxAddOrUpDataPostBean.WK7_YN = "是";
                } else {
                    cxAddOrUpDataPostBean.WK7_YN = "否";
                }
                if (ckVipYx.isChecked()) {
                    cxAddOrUpDataPostBean.vip_only_yn = "是";
                } else {
                    cxAddOrUpDataPostBean.vip_only_yn = "否";
                }
                cxAddOrUpDataPostBean.img_url = "";

                // Amounts are sent as the typed text, not as the parsed floats; "100.50" goes out
                // unchanged, and the floats serve only the range checks. Times are sent as
                // displayed, including the defaults if no picker was opened.
                cxAddOrUpDataPostBean.use_fw = "" + txCxfw.getText().toString();
                cxAddOrUpDataPostBean.start_time = "" + txKssj.getText().toString();
                cxAddOrUpDataPostBean.dh_time = "" + txKssj.getText().toString();
                cxAddOrUpDataPostBean.over_time = "" + txJssj.getText().toString();
                cxAddOrUpDataPostBean.title = "" + txXycs.getText().toString();
                cxAddOrUpDataPostBean.me_money = "" + txMjje.getText().toString();
                cxAddOrUpDataPostBean.de_money = "" + txLijan.getText().toString();
                cxAddOrUpDataPostBean.user_memo = "" + txBzxx.getText().toString();
                cxAddOrUpDataPostBean.state = "" + txDqzt.getText().toString();   //当前状态
                cxAddOrUpDataPostBean.start_sub_time = "" + txKssd.getText().toString();
                cxAddOrUpDataPostBean.over_sub_time = "" + txJssd.getText().toString();
                // The save goes to the Cx_Qc_Mj function through postZSGCxInfo.
                postZSGCxInfo(cxAddOrUpDataPostBean, HttpUrlApi.Cx_Qc_Mj, true, 0);
                break;
        }
    }


    /**
     * @Describe 新增，修改，删除
     */

    private void postZSGCxInfo(CxAddOrUpDataPostBean cxAddOrUpDataPostBean, String gnName, boolean dismbody, int postType) {
        // Serialises the bean with Gson and wraps it with the function name through
        // BaseApp.setPost. It then posts it to the manager endpoint, whose address is httpl plus
        // the stored user_ip plus dk1800 plus bykSellMangerApi.
        Gson gson = new Gson();
        String json = gson.toJson(cxAddOrUpDataPostBean);
        String postBean = BaseApp.setPost(json, gnName);
        String user_ip = SPUtils.getString("user_ip", "");
        RetrofitUtils.setPost(HttpUrlApi.httpl + user_ip + HttpUrlApi.dk1800 + HttpUrlApi.bykSellMangerApi, postBean, this, dismbody, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String messge) {
                // Success shows a toast and finishes the activity. Both error paths only show a
                // toast, leaving the form filled so the user can try again.
                showTostView("操作成功!");
                finish();
            }

            @Override
            public void Error(String messge) {
                showTostView(messge);
            }

            @Override
            public void ErrorNoNetWork(String messge) {
                showTostView(messge);
            }
        });
    }


    /**
     * Fetches one promotion by id: oper DH_ID, with dh_id as the search string and type QC_MJ. It
     * goes to the query endpoint, not the manager endpoint used for saving, and getData calls it
     * only in edit mode.
     */
    private void postCxDetialInfo(boolean dismbody) {
        QueryCxPostBean queryCxPostBean = new QueryCxPostBean();
        queryCxPostBean.oper = "DH_ID";
        queryCxPostBean.search_str = dh_id;
        queryCxPostBean.cx_type = "QC_MJ";
        Gson gson = new Gson();
        String json = gson.toJson(queryCxPostBean);
        String postBean = BaseApp.setPost(json, HttpUrlApi.Get_Cx_Data);
        String user_ip = SPUtils.getString("user_ip", "");
        RetrofitUtils.setPost(HttpUrlApi.httpl + user_ip + HttpUrlApi.dk1800 + HttpUrlApi.bykSellQueryApi, postBean, this, dismbody, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String messge) {
                // Only the first row is used, and a null or empty data list leaves getData's
                // defaults on screen. The callback reuses the gson instance built above.
                CxDetialBodyBean cxDetialBodyBean = gson.fromJson(messge, CxDetialBodyBean.class);
                if (cxDetialBodyBean.data != null && cxDetialBodyBean.data.size() > 0) {
                    txKssj.setText(cxDetialBodyBean.data.get(0).start_time);
                    txJssj.setText(cxDetialBodyBean.data.get(0).over_time);
                    txCxfw.setText(cxDetialBodyBean.data.get(0).use_fw);
                    txMjje.setText(cxDetialBodyBean.data.get(0).me_money);
                    txLijan.setText(cxDetialBodyBean.data.get(0).de_money);
                    txXycs.setText(cxDetialBodyBean.data.get(0).title);
                    txBzxx.setText(cxDetialBodyBean.data.get(0).user_memo);
                    txDqzt.setText(cxDetialBodyBean.data.get(0).state);
                    // The daily window values pass through DataUtils.getDaytime before display,
                    // while the date-range fields are shown as received.
                    String start_sub_time = DataUtils.getDaytime(cxDetialBodyBean.data.get(0).start_sub_time);
                    String over_sub_time = DataUtils.getDaytime(cxDetialBodyBean.data.get(0).over_sub_time);
                    txKssd.setText(start_sub_time);
                    txJssd.setText(over_sub_time);
                    // A box is ticked only for an exact "是"; any other value unticks it. This
                    // mirrors the strings written on save.
                    if (cxDetialBodyBean.data.get(0).wk1_yn.equals("是")) {
                        ckWeek1.setChecked(true);
                    } else {
                        ckWeek1.setChecked(false);
                    }
                    if (cxDetialBodyBean.data.get(0).wk2_yn.equals("是")) {
                        ckWeek2.setChecked(true);
                    } else {
                        ckWeek2.setChecked(false);
                    }
                    if (cxDetialBodyBean.data.get(0).wk3_yn.equals("是")) {
                        ckWeek3.setChecked(true);
                    } else {
                        ckWeek3.setChecked(false);
                    }

                    if (cxDetialBodyBean.data.get(0).wk4_yn.equals("是")) {
                        ckWeek4.setChecked(true);
                    } else {
                        ckWeek4.setChecked(false);
                    }
                    if (cxDetialBodyBean.data.get(0).wk5_yn.equals("是")) {
                        ckWeek5.setChecked(true);
                    } else {
                        ckWeek5.setChecked(false);
                    }
                    if (cxDetialBodyBean.data.get(0).wk6_yn.equals("是")) {
                        ckWeek6.setChecked(true);
                    } else {
                        ckWeek6.setChecked(false);
                    }
                    if (cxDetialBodyBean.data.get(0).wk7_yn.equals("是")) {
                        ckWeek7.setChecked(true);
                    } else {
                        ckWeek7.setChecked(false);
                    }
                    if (cxDetialBodyBean.data.get(0).vip_only_yn.equals("是")) {
                        ckVipYx.setChecked(true);
                    } else {
                        ckVipYx.setChecked(false);
                    }

                }
            }

            @Override
            public void Error(String messge) {
                showTostView(messge);
            }

            @Override
            public void ErrorNoNetWork(String messge) {
                showTostView(messge);
            }
        });
    }


}
