/*
 * Screen for creating or editing a single-product promotion that takes a fixed amount off once
 * spending reaches a threshold, with a date range, daily hours, allowed weekdays and a
 * members-only flag. getData fills default times and, when the title extra marks edit mode, loads
 * the saved promotion by dh_id from the query API into the form. onClick opens the pickers and, on
 * save, checks the inputs and builds a CxAddOrUpDataPostBean. postZSGCxInfo sends that bean to the
 * manager API and closes the screen when the server accepts it. The product comes back from
 * GoodsManageActivity through onActivityResult.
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
 * The ButterKnife-bound views hold the form state, so the save step reads every value straight
 * from them. addorUp, dh_id and pro_id carry the mode and ids between getData, the picker result
 * and the save.
 */
public class DpMjActivity extends BaseActivity {

    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.tx_bcsz)
    TextView txBcsz;
    @BindView(R.id.tx_bzxx)
    EditText txBzxx;
    @BindView(R.id.tx_jssd)
    TextView txJssd;
    @BindView(R.id.tx_jssj)
    TextView txJssj;
    @BindView(R.id.tx_kssd)
    TextView txKssd;
    @BindView(R.id.tx_kssj)
    TextView txKssj;
    @BindView(R.id.tx_lijan)
    EditText txLijan;
    @BindView(R.id.tx_mjje)
    EditText txMjje;
    @BindView(R.id.tx_dycs)
    TextView txDycs;
    @BindView(R.id.tx_spmc)
    TextView txSpmc;
    @BindView(R.id.tx_tjsp)
    TextView txTjsp;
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
    @BindView(R.id.ck_vipYx)
    CheckBox ckVipYx;
    @BindView(R.id.tx_xycs)
    EditText txXycs;
    @BindView(R.id.tx_dqzt)
    TextView txDqzt;
    @BindView(R.id.tx_cxfw)
    TextView txCxfw;
    @BindView(R.id.tx_title)
    TextView txTitle;
    @BindView(R.id.lin_dqzt)
    LinearLayout linDqzt;
    /**
     * Only getData sets this to 1, after an exact title match. The save step uses it to choose
     * "ADD" with an empty dh_id or "EDIT" with the dh_id from the intent.
     */
    private int addorUp=0;//0为添加，1为更新
    /**
     * Read from the intent in getData. It is the search_str of the detail query and is sent back
     * as dh_id on EDIT posts.
     */
    private String dh_id;
    /**
     * The save step takes the product code from txTjsp, which onActivityResult fills with this
     * same value.
     */
    private String pro_id="";



    /**
     * Every id listed here must have a case below, or its click does nothing. The time boxes get
     * date-time or time-only pickers, and scope and status get the lists held by
     * SelectDloagManager.
     */
    @OnClick({R.id.img_finish, R.id.tx_cxfw,R.id.tx_kssj, R.id.tx_jssj, R.id.tx_kssd, R.id.tx_jssd,R.id.tx_tjsp, R.id.tx_dqzt, R.id.tx_dycs,R.id.tx_bcsz})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_finish:
                finish();
                break;
            case R.id.tx_cxfw:
                showDolagSelData(SelectDloagManager.CXList,txCxfw);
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
            case R.id.tx_tjsp:
                // This bundle goes to GoodsManageActivity under request code GOODS2112, and the
                // chosen product returns through onActivityResult.
                Bundle bundle=new Bundle();
                bundle.putString("selShop","商品选择");
                readyGoForResult(GoodsManageActivity.class,BaseRequestCode.GOODS2112,bundle);
                break;
            case R.id.tx_dqzt:
                showDolagSelData(SelectDloagManager.CXZtList,txDqzt);
                break;
            case R.id.tx_dycs:
                setQc();
                break;
            case R.id.tx_bcsz:
                // Save checks run in order: title, threshold, reduction, numeric parse, then
                // product code. The first failure shows its toast and returns before any request
                // is built.
                if (TextUtils.isEmpty(txXycs.getText().toString())){
                    showTostView("促销标题不能为空!");
                    return;
                }
                if (TextUtils.isEmpty(txMjje.getText().toString())){
                    showTostView("消费满额不能为空!");
                    return;
                }
                if (TextUtils.isEmpty(txLijan.getText().toString())){
                    showTostView("立减金额不能为空!");
                    return;
                }
                // -1 marks a missing amount. Both values are parsed in one try, so if the
                // threshold fails to parse, the reduction is never parsed and also stays -1. "0"
                // passes because only negative values are rejected, for example threshold "100"
                // with reduction "0".
                float sxje1 = -1;
                float sxje2 = -1;
                try {
                    sxje1 = Float.parseFloat((txMjje.getText().toString()));
                    sxje2 = Float.parseFloat((txLijan.getText().toString()));
                } catch (NumberFormatException e) {
                    // An unparsable amount stays at -1 and is rejected by the checks below.
                }
                if (sxje1 <0){
                    showTostView("满减金额不正确!");
                    return;
                }
                if (sxje2 <0){
                    showTostView("立减金额不正确!");
                    return;
                }
                if (TextUtils.isEmpty(txTjsp.getText().toString())){
                    showTostView("商品条码不能为空!");
                    return;
                }
                //0为添加，1为更新
                CxAddOrUpDataPostBean cxAddOrUpDataPostBean=new CxAddOrUpDataPostBean();
                // A new promotion sends an empty dh_id. An edit sends the id it was opened with,
                // so the server can tell which record to change.
                if (addorUp==0){//添加
                    cxAddOrUpDataPostBean.oper="ADD";
                    cxAddOrUpDataPostBean.dh_id="";
                }else {//修改
                    cxAddOrUpDataPostBean.oper="EDIT";
                    cxAddOrUpDataPostBean.dh_id=""+dh_id;
                }
                // Store and user ids come from SPUtils with "" as the default, so a missing login
                // value is sent as an empty string.
                cxAddOrUpDataPostBean.mall_id= SPUtils.getString("mall_id","");
                cxAddOrUpDataPostBean.chg_user_id= SPUtils.getString("user_id","");
                // Each checkbox becomes "是" when checked and "否" otherwise. postCxDetialInfo
                // compares against the same "是" when loading, so both sides must keep these
                // strings.
                if (ckWeek1.isChecked()){
                    cxAddOrUpDataPostBean.WK1_YN="是";
                }else {
                    cxAddOrUpDataPostBean.WK1_YN="否";
                }
                if (ckWeek2.isChecked()){
                    cxAddOrUpDataPostBean.WK2_YN="是";
                }else {
                    cxAddOrUpDataPostBean.WK2_YN="否";
                }
                if (ckWeek3.isChecked()){
                    cxAddOrUpDataPostBean.WK3_YN="是";
                }else {
                    cxAddOrUpDataPostBean.WK3_YN="否";
                }
                if (ckWeek4.isChecked()){
                    cxAddOrUpDataPostBean.WK4_YN="是";
                }else {
                    cxAddOrUpDataPostBean.WK4_YN="否";
                }
                if (ckWeek5.isChecked()){
                    cxAddOrUpDataPostBean.WK5_YN="是";
                }else {
                    cxAddOrUpDataPostBean.WK5_YN="否";
                }
                if (ckWeek6.isChecked()){
                    cxAddOrUpDataPostBean.WK6_YN="是";
                }else {
                    cxAddOrUpDataPostBean.WK6_YN="否";
                }
                if (ckWeek7.isChecked()){
                    cxAddOrUpDataPostBean.WK7_YN="是";
                }else {
                    cxAddOrUpDataPostBean.WK7_YN="否";
                }
                if (ckVipYx.isChecked()){
                    cxAddOrUpDataPostBean.vip_only_yn="是";
                }else {
                    cxAddOrUpDataPostBean.vip_only_yn="否";
                }

                cxAddOrUpDataPostBean.img_url="";
                // Box text is sent exactly as shown. start_time and dh_time both get the start
                // date-time, and the daily window comes from the two time-only boxes.
                cxAddOrUpDataPostBean.use_fw=""+txCxfw.getText().toString();
                cxAddOrUpDataPostBean.start_time=""+txKssj.getText().toString();
                cxAddOrUpDataPostBean.dh_time=""+txKssj.getText().toString();
                cxAddOrUpDataPostBean.over_time=""+txJssj.getText().toString();
                cxAddOrUpDataPostBean.title=""+txXycs.getText().toString();
                cxAddOrUpDataPostBean.pro_id=""+txTjsp.getText().toString();
                cxAddOrUpDataPostBean.me_money=""+txMjje.getText().toString();
                cxAddOrUpDataPostBean.de_money=""+txLijan.getText().toString();
                cxAddOrUpDataPostBean.user_memo=""+txBzxx.getText().toString();
                cxAddOrUpDataPostBean.state = "" + txDqzt.getText().toString();   //当前状态
                cxAddOrUpDataPostBean.start_sub_time=""+txKssd.getText().toString();
                cxAddOrUpDataPostBean.over_sub_time=""+txJssd.getText().toString();
                // show=true is passed through to RetrofitUtils.setPost. The trailing 0 fills the
                // method's int parameter, which its body does not read.
                postZSGCxInfo(cxAddOrUpDataPostBean,HttpUrlApi.Cx_Dp_Mj,true,0);
                break;
        }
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


    @Override
    protected void getData() {
        // Defaults cover the whole current day. If getCurrentDate returns D, the start box shows
        // "D 00:00:01", the end box shows "D 23:59:59", and the daily hours run from 00:00:01 to
        // 23:59:59.
        String currentDate= DataUtils.getCurrentDate();
        String currentDateS1=currentDate+" 00:00:01";
        String currentDateS2=currentDate+" 23:59:59";
        txKssj.setText(currentDateS1);
        txJssj.setText(currentDateS2);
        txKssd.setText("00:00:01");
        txJssd.setText("23:59:59");
        String cxTitle=getIntent().getStringExtra("cxTitle");
        dh_id=getIntent().getStringExtra("dh_id");
        txTitle.setText(""+cxTitle);
        // Edit mode depends only on this exact title text. It shows the status row and starts the
        // detail query, whose response later overwrites the defaults set above.
        if (cxTitle.equals("修改单品满减促销")){
            addorUp=1;
            linDqzt.setVisibility(View.VISIBLE);
            postCxDetialInfo(true);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dp_mj;
    }
    /**
     * Puts the dates and daily times back to the same defaults getData uses, and sets both amounts
     * to "0" rather than empty. The checkboxes are left as they are.
     */
    private void setQc(){
        String currentDate= DataUtils.getCurrentDate();
        String currentDateS1=currentDate+" 00:00:01";
        String currentDateS2=currentDate+" 23:59:59";
        txKssj.setText(currentDateS1);
        txJssj.setText(currentDateS2);
        txKssd.setText("00:00:01");
        txJssd.setText("23:59:59");
        // Scope, status, the weekday boxes and addorUp are kept. After a reset in edit mode,
        // saving still sends "EDIT" with the same dh_id.
        txXycs.setText("");
        txBzxx.setText("");
        txSpmc.setText("");
        txTjsp.setText("");
        txMjje.setText("0");
        txLijan.setText("0");
        // The selected product id is cleared here, along with the product code box that the save
        // step reads.
        pro_id="";
    }
    //发布单品满减促销
    private void postZSGCxInfo(CxAddOrUpDataPostBean cxAddOrUpDataPostBean,String oper,boolean show,int postisqx){
        // The bean is turned into JSON and wrapped by BaseApp.setPost together with the operation
        // name. The caller therefore picks the server action through the oper argument.
        String body=new Gson().toJson(cxAddOrUpDataPostBean);
        String bodyS=  BaseApp.setPost(body,oper);
        String user_ip= SPUtils.getString("user_ip","");
        // The URL is built as httpl + the stored user_ip + dk1800 + the manager API path, so an
        // empty user_ip leaves no host between the prefix and the port part.
        RetrofitUtils.setPost(HttpUrlApi.httpl+user_ip+HttpUrlApi.dk1800+HttpUrlApi.bykSellMangerApi, bodyS, this, show, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String response) {
                // The screen closes only after the server accepts the request. On error the toast
                // shows, and the form stays open with its values intact.
                showTostView("操作成功!");
                finish();
            }

            @Override
            public void Error(String error) {
                showTostView(error);
            }

            @Override
            public void ErrorNoNetWork(String msg) {
                showTostView(msg);
            }
        });
    }
    //查询促销活动详情
    private void postCxDetialInfo(boolean show){
        // The query searches by DH_ID within promotion type DP_MJ and posts to the query API path
        // rather than the manager path used for saving.
        QueryCxPostBean queryCxPostBean=new QueryCxPostBean();
        queryCxPostBean.oper="DH_ID";
        queryCxPostBean.search_str=dh_id;
        queryCxPostBean.cx_type="DP_MJ";
        Gson gson=new Gson();
        String body=gson.toJson(queryCxPostBean);
        String bodyS=  BaseApp.setPost(body, HttpUrlApi.Get_Cx_Data);
        String user_ip= SPUtils.getString("user_ip","");
        RetrofitUtils.setPost(HttpUrlApi.httpl+user_ip+HttpUrlApi.dk1800+HttpUrlApi.bykSellQueryApi, bodyS, this, show, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String response) {
                // The gson instance from the enclosing method is reused here. Only the first row
                // is read, and a null or empty data list leaves the form at the defaults set in
                // getData.
                CxDetialBodyBean cxDetialBodyBean=gson.fromJson(response,CxDetialBodyBean.class);
                if (cxDetialBodyBean.data!=null&&cxDetialBodyBean.data.size()>0){
                    txKssj.setText(cxDetialBodyBean.data.get(0).start_time);
                    txJssj.setText(cxDetialBodyBean.data.get(0).over_time);
                    txCxfw.setText(cxDetialBodyBean.data.get(0).use_fw);
                    txMjje.setText(cxDetialBodyBean.data.get(0).me_money);
                    txLijan.setText(cxDetialBodyBean.data.get(0).de_money);
                    txSpmc.setText(cxDetialBodyBean.data.get(0).pro_name);
                    txTjsp.setText(cxDetialBodyBean.data.get(0).pro_id);
                    txXycs.setText(cxDetialBodyBean.data.get(0).title);
                    txBzxx.setText(cxDetialBodyBean.data.get(0).user_memo);
                    txDqzt.setText(cxDetialBodyBean.data.get(0).state);
                    // The daily start and end times pass through DataUtils.getDaytime before
                    // display, while the date-time boxes and other fields are shown exactly as the
                    // server returns them.
                    String current_time1= DataUtils.getDaytime(cxDetialBodyBean.data.get(0).start_sub_time);
                    String over_time1=DataUtils.getDaytime(cxDetialBodyBean.data.get(0).over_sub_time);
                    txKssd.setText(current_time1);
                    txJssd.setText(over_time1);

                    // Only the exact value "是" checks a box. Any other text, such as "否", unchecks
                    // it, so the form always mirrors the loaded record rather than earlier clicks.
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
            public void Error(String error) {
                showTostView(error);
            }

            @Override
            public void ErrorNoNetWork(String msg) {
                showTostView(msg);
            }
        });
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker's result code, not the request code, is matched against GOODS2112. The picker
        // must return that code for its selection to be applied, and any other result leaves the
        // product fields unchanged.
        if (resultCode== BaseRequestCode.GOODS2112){
            // The product id goes both into pro_id and into txTjsp, and the save step sends the
            // txTjsp value. The name is only shown, in txSpmc.
            pro_id=data.getStringExtra("pro_id");
            String pro_name=data.getStringExtra("pro_name");
            txSpmc.setText(""+pro_name);
            txTjsp.setText(pro_id);
        }
    }
}
