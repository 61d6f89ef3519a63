/*
 * Shows a form for a store-wide discount record and fills it with today's date range and full-day
 * clock times. In edit mode it replaces those values with the record fetched by dh_id. The mode is
 * chosen once in getData from the cxTitle extra and kept in addorUp, which later decides whether a
 * save sends ADD or EDIT. Clicks arrive through onClick: the picker helpers each receive the
 * TextView they belong to, and the save branch validates the title and discount, copies every
 * field into a CxAddOrUpDataPostBean and hands it to postZSGCxInfo. That method and
 * postCxDetialInfo both serialize a bean with Gson and post it to a base URL built from the stored
 * user_ip; they differ only in the API path and in what the success callback does.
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

public class QcZkActivity extends BaseActivity {


    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.tx_title)
    TextView txTitle;
    @BindView(R.id.tx_xycs)
    EditText txXycs;
    @BindView(R.id.tx_qczk)
    EditText txQczk;
    @BindView(R.id.tx_cxfw)
    TextView txCxfw;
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
    @BindView(R.id.tx_dqzt)
    TextView txDqzt;
    @BindView(R.id.lin_dqzt)
    LinearLayout lin_dqzt;

    //判断 添加 还是修改（ 0  添加  1 修改）
    private int addorUp = 0;
    /**
     * Record id from the dh_id intent extra. It is used as search_str when loading details and as
     * dh_id on an EDIT save, while an ADD save sends an empty id instead.
     */
    private String dh_id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qc_zk;
    }

    @Override
    protected void getData() {
        // The default start and end cover the whole current day: whatever date string
        // DataUtils.getCurrentDate returns, say D, becomes "D 00:00:01" and "D 23:59:59".
        String daytime = DataUtils.getCurrentDate();
        String cur_timebegin = daytime + " 00:00:01";
        String cur_timeend = daytime + " 23:59:59";
        txKssj.setText(cur_timebegin);
        txJssj.setText(cur_timeend);

        // The daily time window defaults to the same full-day bounds, and these strings are what
        // the save sends as start_sub_time and over_sub_time unless they are changed.
        txKssd.setText("00:00:01");
        txJssd.setText("23:59:59");

        String cxTitle = getIntent().getStringExtra("cxTitle"); //促销类型标题
        dh_id = getIntent().getStringExtra("dh_id");  //单号

        txTitle.setText(cxTitle + "");

        // Edit mode depends on an exact match with this title. Any other title leaves addorUp at 0
        // and the state row hidden. The defaults set above stay on screen until the details
        // response overwrites them.
        if (cxTitle.equals("修改全场折扣促销")) {
            addorUp = 1; //修改
            lin_dqzt.setVisibility(View.VISIBLE);
            postCxDetialInfo(true);  //获取促销详情
        }
    }

    /**
     * 重置全场折扣促销信息
     */

    private void setQc() {
        // Restores the same date and time defaults as getData and clears the title and memo
        // inputs. The discount value, weekday boxes, VIP box, range and state keep whatever they
        // already hold.
        String daytime = DataUtils.getCurrentDate();
        String cur_timebegin = daytime + " 00:00:01";
        String cur_timeend = daytime + " 23:59:59";
        txKssj.setText(cur_timebegin);
        txJssj.setText(cur_timeend);

        txKssd.setText("00:00:01");
        txJssd.setText("23:59:59");

        txXycs.setText("");
        txBzxx.setText("");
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
     * One handler serves the nine views listed here, and the switch picks the action by view id.
     * Picker results are not returned to this method; the save branch later reads whatever text
     * those views hold at that moment.
     */
    @OnClick({R.id.img_finish, R.id.tx_kssj, R.id.tx_jssj, R.id.tx_kssd, R.id.tx_jssd, R.id.tx_cxfw, R.id.tx_dycs, R.id.tx_bcsz, R.id.tx_dqzt})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_finish:
                finish();
                break;
            case R.id.tx_kssj:
                //开始时间
                setDloagDateTime(txKssj);
                break;
            case R.id.tx_jssj:
                //结束时间
                setDloagDateTime(txJssj);
                break;
            case R.id.tx_kssd:
                //开始时段
                setDloagTime(txKssd);
                break;
            case R.id.tx_jssd:
                //结束时段
                setDloagTime(txJssd);
                break;
            case R.id.tx_cxfw:
                //促销范围
                showDolagSelData(SelectDloagManager.CXList, txCxfw);
                break;
            case R.id.tx_dqzt:
                //当前状态
                showDolagSelData(SelectDloagManager.CXZtList, txDqzt);
                break;
            case R.id.tx_dycs:
                //重置数据
                setQc();
                break;
            case R.id.tx_bcsz:
                //保存全场折扣促销数据
                if (TextUtils.isEmpty(txXycs.getText().toString())) {
                    showTostView("促销标题不能为空!");
                    return;
                }
                if (TextUtils.isEmpty(txQczk.getText().toString())) {
                    showTostView("折扣值不能为空!");
                    return;
                }

                float zkNum;
                // Parsing catches text such as "abc" or a lone "." so that a bad value produces a
                // toast rather than an uncaught exception.
                try {
                    zkNum = Float.parseFloat(txQczk.getText().toString());
                } catch (NumberFormatException e) {
                    showTostView("折扣值不正确!");
                    return;
                }
                // The accepted range is above 0 up to 100 inclusive: "0" and "120" are rejected,
                // while "85.5" and "100" pass. Only the range is checked here; zk_value later
                // sends the typed text, not zkNum.
                if (zkNum <= 0.0f || zkNum > 100.0f) {
                    showTostView("折扣值不正确!");
                    return;
                }

                CxAddOrUpDataPostBean zspBean = new CxAddOrUpDataPostBean();
                // addorUp, which is set once in getData, picks the operation. ADD sends an empty
                // dh_id, and EDIT sends the id taken from the intent.
                if (addorUp == 0) {
                    zspBean.oper = "ADD";
                    zspBean.dh_id = "";
                } else {
                    zspBean.oper = "EDIT";
                    zspBean.dh_id = dh_id + "";
                }
                // The shop and user ids come from stored preferences and default to empty strings
                // when nothing was saved.
                zspBean.mall_id = SPUtils.getString("mall_id", "");
                zspBean.chg_user_id = SPUtils.getString("user_id", "");

                // Each of the seven weekday boxes, and the VIP box, becomes the literal string 是
                // when checked and 否 otherwise. The details loader reads the same two strings
                // back.
                if (ckWeek1.isChecked()) {
                    zspBean.WK1_YN = "是";
                } else {
                    zspBean.WK1_YN = "否";
                }

                if (ckWeek2.isChecked()) {
                    zspBean.WK2_YN = "是";
                } else {
                    zspBean.WK2_YN = "否";
                }

                if (ckWeek3.isChecked()) {
                    zspBean.WK3_YN = "是";
                } else {
                    zspBean.WK3_YN = "否";
                }

                if (ckWeek4.isChecked()) {
                    zspBean.WK4_YN = "是";
                } else {
                    zspBean.WK4_YN = "否";
                }

                if (ckWeek5.isChecked()) {
                    zspBean.WK5_YN = "是";
                } else {
                    zspBean.WK5_YN = "否";
                }

                if (ckWeek6.isChecked()) {
                    zspBean.WK6_YN = "是";
                } else {
                    zspBean.WK6_YN = "否";
                }

                if (ckWeek7.isChecked()) {
                    zspBean.WK7_YN = "是";
                } else {
                    zspBean.WK7_YN = "否";
                }

                if (ckVipYx.isChecked()) {
                    zspBean.vip_only_yn = "是";
                } else {
                    zspBean.vip_only_yn = "否";
                }

                zspBean.img_url = "";   //图片
                // Text fields are sent as displayed, so a date or time chosen in a dialog goes out
                // in whatever format that dialog wrote. dh_time takes the same text as start_time.
                zspBean.use_fw = txCxfw.getText().toString() + "";   //设定范围
                zspBean.start_time = txKssj.getText().toString() + "";
                zspBean.dh_time = txKssj.getText().toString() + "";
                zspBean.over_time = txJssj.getText().toString() + "";
                zspBean.title = txXycs.getText().toString() + "";  //促销标题
                zspBean.zk_value = txQczk.getText().toString() + "";  //全场折扣值
                zspBean.user_memo = txBzxx.getText().toString() + "";   //规则及备注信息
                // In add mode the state row stays hidden, so this sends whatever text the layout
                // gave txDqzt.
                zspBean.state = "" + txDqzt.getText().toString();   //当前状态
                zspBean.start_sub_time = txKssd.getText().toString() + "";  //开始时段
                zspBean.over_sub_time = txJssd.getText().toString() + "";  //结束时段
                postZSGCxInfo(zspBean, HttpUrlApi.Cx_Qc_Zk, true,0);
                break;
        }
    }
    /**
     * 添加或者修改全场折扣促销数据
     *
     * @param bean
     * @param url
     * @param showDlog
     */
    private void postZSGCxInfo(CxAddOrUpDataPostBean bean, String url, boolean showDlog, int returnCode) {
        // Serializes the bean's fields with Gson and wraps the JSON together with the action url
        // through BaseApp.setPost. It then posts the result to a base URL assembled from the
        // stored user_ip between the httpl and dk1800 parts.
        Gson gson = new Gson();
        String bodyStr = gson.toJson(bean);
        String postData = BaseApp.setPost(bodyStr, url);

        String userIp = SPUtils.getString("user_ip", "");
        String baseUrl = HttpUrlApi.httpl + userIp + HttpUrlApi.dk1800 + HttpUrlApi.bykSellMangerApi;

        // On success this shows a toast and finishes the activity. Both error callbacks only show
        // the code text and leave the form open, so the user can correct it and save again.
        RetrofitUtils.setPost(baseUrl, postData, this, showDlog, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String data) {
                showTostView("操作成功!");
                finish();
            }

            @Override
            public void Error(String code) {
                showTostView(code);
            }

            @Override
            public void ErrorNoNetWork(String code) {
                showTostView(code);
            }
        });

    }

    /**
     * 获取促销详情信息
     * dh_id
     */

    private void postCxDetialInfo(boolean showDlog) {
        // Asks the query API for records matching dh_id, using the DH_ID search mode and the QC_ZK
        // type. The same gson instance is reused in the callback to parse the reply.
        QueryCxPostBean qbean = new QueryCxPostBean();
        qbean.oper = "DH_ID";
        qbean.search_str = dh_id;
        qbean.cx_type = "QC_ZK";
        Gson gson = new Gson();
        String bodyStr = gson.toJson(qbean);
        String postData = BaseApp.setPost(bodyStr, HttpUrlApi.Get_Cx_Data);

        String userIp = SPUtils.getString("user_ip", "");
        String baseUrl = HttpUrlApi.httpl + userIp + HttpUrlApi.dk1800 + HttpUrlApi.bykSellQueryApi;

        RetrofitUtils.setPost(baseUrl, postData, this, showDlog, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String data) {
                CxDetialBodyBean cxDetialBodyBean = gson.fromJson(data, CxDetialBodyBean.class);
                // Only the first record is used. A null or empty list leaves the defaults from
                // getData on screen.
                if (cxDetialBodyBean.data != null && cxDetialBodyBean.data.size() > 0) {
                    txKssj.setText(cxDetialBodyBean.data.get(0).start_time); //开始时间
                    txJssj.setText(cxDetialBodyBean.data.get(0).over_time);
                    txCxfw.setText(cxDetialBodyBean.data.get(0).use_fw);    //优惠范围

                    txQczk.setText(cxDetialBodyBean.data.get(0).zk_value);
                    txXycs.setText(cxDetialBodyBean.data.get(0).title);

                    txBzxx.setText(cxDetialBodyBean.data.get(0).user_memo);  //促销规则

                    txDqzt.setText(cxDetialBodyBean.data.get(0).state);   //当前状态

                    // The weekday and VIP boxes below are checked only when the stored value
                    // equals 是 exactly; any other text unchecks them, matching the 是/否 pair that
                    // the save builds.
                    String ksjbTime1 = DataUtils.getDaytime(cxDetialBodyBean.data.get(0).start_sub_time);
                    String ksjbTime2 = DataUtils.getDaytime(cxDetialBodyBean.data.get(0).over_sub_time);

                    // The sub-times are shown as DataUtils.getDaytime returns them, while
                    // start_time and over_time above were set exactly as received.
                    txKssd.setText(ksjbTime1);
                    txJssd.setText(ksjbTime2);

                    //星期设置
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
                    //是否VIP特享优惠
                    if (cxDetialBodyBean.data.get(0).vip_only_yn.equals("是")) {
                        ckVipYx.setChecked(true);
                    } else {
                        ckVipYx.setChecked(false);
                    }
                }
            }

            @Override
            public void Error(String code) {
                // A failed load leaves the defaults in place and addorUp at 1, so saving
                // afterwards sends EDIT with those default values.
                showTostView(code);
            }

            @Override
            public void ErrorNoNetWork(String code) {
                showTostView(code);
            }
        });

    }
}
