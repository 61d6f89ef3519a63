/*
 * Screen that creates or edits a single-item discount promotion and sends it to the server.
 * getData fills default times and reads the title and dh_id extras; when the title equals the edit
 * title, it shows the state row and loads the saved record into the form. onClick handles the
 * pickers, a form reset, product selection through GoodsManageActivity and saving. The product
 * picked there comes back through onActivityResult. On save, the inputs are checked, the text
 * views and check boxes are copied into a CxAddOrUpDataPostBean, and it is posted to the manager
 * endpoint, with addorUp choosing between ADD and EDIT.
 */
package com.quarator.bykSellApp.activity.main.market.cuxiao;

import android.content.Intent;
import android.os.Bundle;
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
import com.quarator.bykSellApp.activity.main.basis.goods_manage.GoodsManageActivity;
import com.quarator.bykSellApp.base.BaseActivity;
import com.quarator.bykSellApp.base.BaseApp;
import com.quarator.bykSellApp.base.BaseRequestCode;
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
 * 单品折扣促销 新增/修改
 */
public class DpZkActivity extends BaseActivity {

    /**
     * Filled from these layout ids when the view is bound; the save path reads most of these views
     * as the values it sends, so their text is the form's real state.
     */
    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.tx_title)
    TextView txTitle;
    @BindView(R.id.tx_xycs)
    EditText txXycs;
    @BindView(R.id.tx_tjsp)
    TextView txTjsp;
    @BindView(R.id.tx_spmc)
    TextView txSpmc;
    @BindView(R.id.tx_spzk)
    EditText txSpzk;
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
     * 0 means add and 1 means edit; getData sets it only once, and it decides the request's oper
     * value and whether dh_id is sent.
     */
    private int addorUp =0;
    /**
     * Record id from the launching intent; it is used both for the detail query and for the EDIT
     * request.
     */
    private String dh_id;
    /**
     * Set from the goods result and cleared by setQc, while the save request takes the product id
     * from txTjsp's text instead.
     */
    private String pro_id="";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dp_zk;
    }

    @Override
    protected void getData() {
        // If getCurrentDate returns D, the default range is D 00:00:01 to D 23:59:59, and the
        // daily window runs from 00:00:01 to 23:59:59.
        String str_time = DataUtils.getCurrentDate();
        String kssj = str_time + " 00:00:01";
        String jssj = str_time + " 23:59:59";
        txKssj.setText(kssj);
        txJssj.setText(jssj);
        txKssd.setText("00:00:01");
        txJssd.setText("23:59:59");
        // The intent must carry cxTitle, because equals is called on it; only an exact match with
        // the edit title switches to edit mode.
        String cxTitle = getIntent().getStringExtra("cxTitle");
        dh_id = getIntent().getStringExtra("dh_id");
        txTitle.setText(""+cxTitle);
        if(cxTitle.equals("修改单品折扣促销")){
            addorUp = 1;
            linDqzt.setVisibility(View.VISIBLE);
            // The detail load runs after the defaults are set, so server values overwrite them
            // when a row comes back and the defaults remain when none does.
            postCxDetialInfo(true);
        }
    }

    @Override
    protected void getViewsClick() {

    }

    /**
     * Resets the same times as getData, clears the text fields and product, and sets the discount
     * to 100. It leaves the check boxes, use_fw, state and addorUp unchanged, so a reset in edit
     * mode still saves as EDIT.
     */
    private void setQc() {
        String str_time = DataUtils.getCurrentDate();
        String kssj = str_time + " 00:00:01";
        String jssj = str_time + " 23:59:59";
        txKssj.setText(kssj);
        txJssj.setText(jssj);
        txKssd.setText("00:00:01");
        txJssd.setText("23:59:59");
        txXycs.setText("");
        txBzxx.setText("");
        txSpmc.setText("");
        txTjsp.setText("");
        txSpzk.setText("100");
        pro_id = "";
    }

    @OnClick({R.id.img_finish, R.id.tx_bcsz, R.id.tx_cxfw, R.id.tx_dqzt, R.id.tx_dycs, R.id.tx_jssd, R.id.tx_jssj, R.id.tx_kssd, R.id.tx_kssj, R.id.tx_tjsp})
    public void onClick(View view) {
        // All ten bound ids arrive here; each case either opens a picker or dialog, or saves,
        // resets or finishes the screen.
        switch (view.getId()) {
            case R.id.img_finish:
                finish();
                break;
            case R.id.tx_bcsz:
                // Checks run in order: title, discount present, discount numeric, discount range,
                // product. The first failure shows a toast and returns before any request is
                // built.
                if (TextUtils.isEmpty(txXycs.getText().toString())){
                    showTostView("促销标题不能为空!");
                    return;
                }
                if (TextUtils.isEmpty(txSpzk.getText().toString())){
                    showTostView("折扣值不能为空!");
                    return;
                }
                float zkText;
                try {
                    zkText = Float.parseFloat(txSpzk.getText().toString());
                } catch (NumberFormatException e) {
                    showTostView("折扣值不正确!");
                    return;
                }
                // The discount must be above 0 and at most 100. For example, "85" and "100" pass,
                // while "0", "-5" and "100.5" show the same toast as non-numeric text such as
                // "abc".
                if (zkText <= 0 || zkText > 100){
                    showTostView("折扣值不正确!");
                    return;
                }
                if (TextUtils.isEmpty(txTjsp.getText().toString())){
                    showTostView("商品条码不能为空!");
                    return;
                }
                CxAddOrUpDataPostBean cxAddOrUpDataPostBean = new CxAddOrUpDataPostBean();
                // In add mode dh_id is sent as an empty string; in edit mode it is the intent's
                // dh_id, and the concatenation turns a missing one into "null".
                if (addorUp == 0){
                    cxAddOrUpDataPostBean.oper = "ADD";
                    cxAddOrUpDataPostBean.dh_id = "";
                }else {
                    cxAddOrUpDataPostBean.oper = "EDIT";
                    cxAddOrUpDataPostBean.dh_id = ""+dh_id;
                }
                // Both ids are read from SPUtils storage, with an empty string when the key is
                // absent.
                cxAddOrUpDataPostBean.mall_id =  SPUtils.getString("mall_id", "");
                cxAddOrUpDataPostBean.chg_user_id =  SPUtils.getString("user_id", "");
                // Each week flag and the VIP flag go to the server as "是" when checked and "否"
                // otherwise, the same values the detail loader checks for.
                if (ckWeek1.isChecked()){
                    cxAddOrUpDataPostBean.WK1_YN = "是";
                }else {
                    cxAddOrUpDataPostBean.WK1_YN = "否";
                }
                if (ckWeek2.isChecked()){
                    cxAddOrUpDataPostBean.WK2_YN = "是";
                }else {
                    cxAddOrUpDataPostBean.WK2_YN = "否";
                }
                if (ckWeek3.isChecked()){
                    cxAddOrUpDataPostBean.WK3_YN = "是";
                }else {
                    cxAddOrUpDataPostBean.WK3_YN = "否";
                }
                if (ckWeek4.isChecked()){
                    cxAddOrUpDataPostBean.WK4_YN = "是";
                }else {
                    cxAddOrUpDataPostBean.WK4_YN = "否";
                }
                if (ckWeek5.isChecked()){
                    cxAddOrUpDataPostBean.WK5_YN = "是";
                }else {
                    cxAddOrUpDataPostBean.WK5_YN = "否";
                }
                if (ckWeek6.isChecked()){
                    cxAddOrUpDataPostBean.WK6_YN = "是";
                }else {
                    cxAddOrUpDataPostBean.WK6_YN = "否";
                }
                if (ckWeek7.isChecked()){
                    cxAddOrUpDataPostBean.WK7_YN = "是";
                }else {
                    cxAddOrUpDataPostBean.WK7_YN = "否";
                }
                if (ckVipYx.isChecked()){
                    cxAddOrUpDataPostBean.vip_only_yn = "是";
                }else {
                    cxAddOrUpDataPostBean.vip_only_yn ="否" ;
                }
                // No image is sent for this promotion type.
                cxAddOrUpDataPostBean.img_url = "";
                cxAddOrUpDataPostBean.use_fw = txCxfw.getText().toString();
                cxAddOrUpDataPostBean.start_time = txKssj.getText().toString();
                // dh_time is given the start date-time text as well, so it always equals
                // start_time.
                cxAddOrUpDataPostBean.dh_time = txKssj.getText().toString();
                cxAddOrUpDataPostBean.over_time = txJssj.getText().toString();
                cxAddOrUpDataPostBean.title = txXycs.getText().toString();
                cxAddOrUpDataPostBean.pro_id = txTjsp.getText().toString();
                cxAddOrUpDataPostBean.zk_value = txSpzk.getText().toString();
                cxAddOrUpDataPostBean.user_memo = txBzxx.getText().toString();
                // The state is read from txDqzt even in add mode, where its row stays hidden, so
                // it sends whatever text the view holds.
                cxAddOrUpDataPostBean.state = "" + txDqzt.getText().toString();   //当前状态
                cxAddOrUpDataPostBean.start_sub_time = txKssd.getText().toString();
                cxAddOrUpDataPostBean.over_sub_time = txJssd.getText().toString();
                // Uses the discount endpoint constant with the loading indicator on; the final
                // argument is 0.
                postZSGCxInfo(cxAddOrUpDataPostBean,HttpUrlApi.Cx_Dp_Zk,true,0);
                break;
            case R.id.tx_cxfw:
                // Opens a choice from SelectDloagManager.CXList tied to txCxfw; save later reads
                // that view's text as use_fw.
                showDolagSelData(SelectDloagManager.CXList,txCxfw);
                break;
            case R.id.tx_dqzt:
                showDolagSelData(SelectDloagManager.CXZtList,txDqzt);
                break;
            case R.id.tx_dycs:
                // This id resets the form rather than opening a dialog.
                setQc();
                break;
            case R.id.tx_jssd:
                // The sub-time fields get time-only pickers, while the start and end fields below
                // get date-time pickers.
                setDloagTime(txJssd);
                break;
            case R.id.tx_jssj:
                setDloagDateTime(txJssj);
                break;
            case R.id.tx_kssd:
                setDloagTime(txKssd);
                break;
            case R.id.tx_kssj:
                setDloagDateTime(txKssj);
                break;
            case R.id.tx_tjsp:
                // Opens the goods list with request code GOODS2112 and a selShop extra; the chosen
                // product comes back through onActivityResult.
                Bundle bundle = new Bundle();
                bundle.putString("selShop","商品选择");
                readyGoForResult(GoodsManageActivity.class,BaseRequestCode.GOODS2112,bundle);
                break;
        }
    }

    /**
     * Turns the bean into JSON with Gson, wraps it through BaseApp.setPost with the endpoint name,
     * and posts it; requestCode is not read here.
     */
    private void postZSGCxInfo(CxAddOrUpDataPostBean cxAddOrUpDataPostBean, String httpurl, boolean isShowLoad, int requestCode) {
        String json = new Gson().toJson(cxAddOrUpDataPostBean);
        String post = BaseApp.setPost(json, httpurl);
        String user_ip = SPUtils.getString("user_ip","");
        // The address is built from HttpUrlApi.httpl, the stored user_ip, dk1800 and the manager
        // API path; a missing user_ip leaves that segment empty.
        RetrofitUtils.setPost(HttpUrlApi.httpl + user_ip + HttpUrlApi.dk1800 + HttpUrlApi.bykSellMangerApi, post, this, isShowLoad, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String t) {
                // On success the screen closes; on either kind of error only a toast is shown and
                // the form stays open, so the user can retry.
                showTostView("操作成功!");
                finish();
            }

            @Override
            public void Error(String Error) {
                showTostView(Error);
            }

            @Override
            public void ErrorNoNetWork(String ErrorNoNetWork) {
                showTostView(ErrorNoNetWork);
            }
        });
    }

    /**
     * Asks the query API for the promotion with oper DH_ID, this dh_id as search_str and type
     * DP_ZK, then copies the first returned row into the form.
     */
    private void postCxDetialInfo(boolean isHttpLoad) {
        QueryCxPostBean queryCxPostBean = new QueryCxPostBean();
        queryCxPostBean.oper = "DH_ID";
        queryCxPostBean.search_str = dh_id;
        queryCxPostBean.cx_type = "DP_ZK";
        Gson gson = new Gson();
        String post = BaseApp.setPost(gson.toJson(queryCxPostBean), HttpUrlApi.Get_Cx_Data);
        String user_ip = SPUtils.getString("user_ip","");
        RetrofitUtils.setPost(HttpUrlApi.httpl + user_ip + HttpUrlApi.dk1800 + HttpUrlApi.bykSellQueryApi, post, this, isHttpLoad, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String t) {
                // The gson local is shared with this callback, and a response with null or empty
                // data leaves the form as it was.
                CxDetialBodyBean cxDetialBodyBean = gson.fromJson(t, CxDetialBodyBean.class);
                if (cxDetialBodyBean.data!=null&&cxDetialBodyBean.data.size()>0){
                    txKssj.setText(cxDetialBodyBean.data.get(0).start_time);
                    txJssj.setText(cxDetialBodyBean.data.get(0).over_time);
                    txCxfw.setText(cxDetialBodyBean.data.get(0).use_fw);
                    txSpzk.setText(cxDetialBodyBean.data.get(0).zk_value);
                    txSpmc.setText(cxDetialBodyBean.data.get(0).pro_name);
                    txTjsp.setText(cxDetialBodyBean.data.get(0).pro_id);
                    txXycs.setText(cxDetialBodyBean.data.get(0).title);
                    txBzxx.setText(cxDetialBodyBean.data.get(0).user_memo);
                    txDqzt.setText(cxDetialBodyBean.data.get(0).state);

                    // Both sub-times pass through DataUtils.getDaytime before display, unlike
                    // start_time and over_time, which are shown as received.
                    String kssd = DataUtils.getDaytime(cxDetialBodyBean.data.get(0).start_sub_time);
                    String jssd = DataUtils.getDaytime(cxDetialBodyBean.data.get(0).over_sub_time);
                    txKssd.setText(kssd);
                    txJssd.setText(jssd);

                    // Any value other than exactly "是" unchecks the box, so an unexpected value
                    // reads as unchecked.
                    if (cxDetialBodyBean.data.get(0).wk1_yn.equals("是")){
                        ckWeek1.setChecked(true);
                    }else {
                        ckWeek1.setChecked(false);
                    }
                    if (cxDetialBodyBean.data.get(0).wk2_yn.equals("是")){
                        ckWeek2.setChecked(true);
                    }else {
                        ckWeek2.setChecked(false);
                    }
                    if (cxDetialBodyBean.data.get(0).wk3_yn.equals("是")){
                        ckWeek3.setChecked(true);
                    }else {
                        ckWeek3.setChecked(false);
                    }
                    if (cxDetialBodyBean.data.get(0).wk4_yn.equals("是")){
                        ckWeek4.setChecked(true);
                    }else {
                        ckWeek4.setChecked(false);
                    }
                    if (cxDetialBodyBean.data.get(0).wk5_yn.equals("是")){
                        ckWeek5.setChecked(true);
                    }else {
                        ckWeek5.setChecked(false);
                    }
                    if (cxDetialBodyBean.data.get(0).wk6_yn.equals("是")){
                        ckWeek6.setChecked(true);
                    }else {
                        ckWeek6.setChecked(false);
                    }
                    if (cxDetialBodyBean.data.get(0).wk7_yn.equals("是")){
                        ckWeek7.setChecked(true);
                    }else {
                        ckWeek7.setChecked(false);
                    }
                    if (cxDetialBodyBean.data.get(0).vip_only_yn.equals("是")){
                        ckVipYx.setChecked(true);
                    }else {
                        ckVipYx.setChecked(false);
                    }
                }
            }

            @Override
            public void Error(String Error) {
                showTostView(Error);
            }

            @Override
            public void ErrorNoNetWork(String ErrorNoNetWork) {
                showTostView(ErrorNoNetWork);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reacts when the result code equals GOODS2112 and then reads pro_id and pro_name from
        // data; txTjsp gets the id that save sends, and txSpmc gets the name.
        if (resultCode == BaseRequestCode.GOODS2112) {
            pro_id = data.getStringExtra("pro_id");
            String pro_name = data.getStringExtra("pro_name");
            txSpmc.setText(""+pro_name);
            txTjsp.setText(pro_id);
        }
    }

    /**
     * These two overrides return fixed values, true and 0, to hooks declared above this class;
     * nothing in this class reads them.
     */
    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }
}
