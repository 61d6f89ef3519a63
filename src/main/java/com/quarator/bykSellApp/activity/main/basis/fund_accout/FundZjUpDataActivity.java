/*
 * A form that creates, edits or deletes one fund account through the management API and reports
 * back to the list screen. The "addOrUpData" extra picks the mode in getData: 0 shows a blank
 * form, 1 loads the account named by "zhId" through postZjlbDialtInfo. Save and delete both build
 * a GeneralPostBean and send it through addOrUpDataMall. On success it sets result code ZjZh1006
 * and adds a "del" extra with the account name after a delete, then finishes. The clear button
 * asks to delete in edit mode and empties the form in add mode.
 */
package com.quarator.bykSellApp.activity.main.basis.fund_accout;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.base.BaseActivity;
import com.quarator.bykSellApp.base.BaseApp;
import com.quarator.bykSellApp.base.BaseRequestCode;
import com.quarator.bykSellApp.bean.bodyBean.ZjZhDetialBodyBean;
import com.quarator.bykSellApp.bean.postBean.GeneralPostBean;
import com.quarator.bykSellApp.bean.postBean.GysInfoBean;
import com.quarator.bykSellApp.network.HttpUrlApi;
import com.quarator.bykSellApp.network.RetrofitUtils;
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

public class FundZjUpDataActivity extends BaseActivity {
    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.tx_clear)
    TextView txClear;
    @BindView(R.id.tx_title)
    TextView txTitle;
    @BindView(R.id.tx_baocun)
    TextView txBaocun;
    @BindView(R.id.tx_zhmc)
    EditText txZhmc;
    @BindView(R.id.tx_zhxx)
    EditText txZhxx;
    @BindView(R.id.tx_zhhm)
    EditText txZhhm;
    @BindView(R.id.tx_cyr)
    EditText txCyr;
    @BindView(R.id.tx_kjj)
    EditText txKjj;
    @BindView(R.id.tx_zhzt)
    TextView txZhzt;
    @BindView(R.id.tx_pxh)
    EditText txPxh;
    @BindView(R.id.tx_bzxx)
    EditText txBzxx;
    @BindView(R.id.ck_lsjy)
    CheckBox ckLsjy;
    @BindView(R.id.ck_htjy)
    CheckBox ckHtjy;

    //0为新增 1为更新
    int addOrUpData = 0;
    /**
     * Holds the account name from the list screen; it is both the key for the detail request and
     * the name sent when deleting.
     */
    private String zhId = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fund_zj_up_data;
    }

    @Override
    public float getSizeInDp() {
        return 0f;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    protected void getData() {
        addOrUpData = getIntent().getIntExtra("addOrUpData", 0);
        // A missing extra counts as 0; any value other than 0 or 1 sets no titles and loads
        // nothing.
        switch (addOrUpData) {
            case 0:
                txTitle.setText("新增账户");
                txClear.setText("清空");
                break;
            case 1:
                zhId = getIntent().getStringExtra("zhId");
                // The detail request goes out before the titles are set; the fields fill in when
                // its reply arrives.
                postZjlbDialtInfo(zhId, true);
                txTitle.setText("修改账户");
                txClear.setText("删除");
                break;
        }
    }

    @Override
    protected void getViewsClick() {

    }

    @OnClick({R.id.img_finish,R.id.tx_clear,R.id.tx_baocun})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.img_finish:
                finish();
                break;
            case R.id.tx_baocun:
                addOrUpdataXm();
                break;
            case R.id.tx_clear:
                // In edit mode this button deletes after confirmation; in add mode it only resets
                // the form.
                if(addOrUpData==1){
                    dloagDelete();
                }else{
                    qcDataS();
                }
                break;
        }

    }

    private void addOrUpdataXm(){
        // Only the account name is required; every other field is sent as typed, empty strings
        // included.
        if(TextUtils.isEmpty(txZhmc.getText().toString())){
            showTostView("账户名称不能为空");
            return;
        }
        GeneralPostBean generalPostBean = new GeneralPostBean();
        // Mode 0 sends ADD and any other mode sends EDIT.
        if(addOrUpData==0){
            generalPostBean.oper = "ADD";
        }else{
            generalPostBean.oper = "EDIT";
        }
        // other_use_yn and ex_type are fixed; the delete request in dloagDelete sets the same two
        // values.
        generalPostBean.other_use_yn = "否";
        generalPostBean.mall_id = SPUtils.getString("mall_id", "");
        generalPostBean.ex_type = "资金账户";
        generalPostBean.zh_name = txZhmc.getText().toString();
        generalPostBean.zh_memo = txZhxx.getText().toString();
        generalPostBean.zh_no = txZhhm.getText().toString();
        generalPostBean.kjj = txKjj.getText().toString();
        generalPostBean.user_name = txCyr.getText().toString();
        generalPostBean.user_memo = txBzxx.getText().toString();
        generalPostBean.asc_desc = txPxh.getText().toString();
        generalPostBean.state = txZhzt.getText().toString();
        generalPostBean.chg_user_id = SPUtils.getString("user_id", "");

        // Checkboxes are sent as 是 or 否, the same values the detail load reads back to tick them.
        if(ckHtjy.isChecked()){
            generalPostBean.ht_use_yn="是";
        }else{
            generalPostBean.ht_use_yn="否";
        }

        if(ckLsjy.isChecked()){
            generalPostBean.pos_use_yn="是";
        }else{
            generalPostBean.pos_use_yn="否";
        }
        addOrUpDataMall(true, generalPostBean);
    }

    /**
     * 添加、修改或删除
     *
     * @param showLoading
     * @param generalPostBean
     */
    private void addOrUpDataMall(boolean showLoading, GeneralPostBean generalPostBean) {
        // Serialized and wrapped with the Sk_Zh_Manger code, then posted to the management
        // endpoint rather than the query endpoint used for reads.
        Gson gson = new Gson();
        String json = gson.toJson(generalPostBean);
        String postJson = BaseApp.setPost(json, HttpUrlApi.Sk_Zh_Manger);
        String user_ip = SPUtils.getString("user_ip", "");
        RetrofitUtils.setPost(HttpUrlApi.httpl + user_ip + HttpUrlApi.dk1800 + HttpUrlApi.bykSellMangerApi,
                postJson, this, showLoading, new RetrofitUtils.onSussceeOrError() {
                    @Override
                    public void Success(String data) {
                        showTostView("操作成功!");
                        // The launching intent is reused as the result, so any extras it came with
                        // travel back as well.
                        Intent intent = getIntent();
                        // Only a delete adds "del"; without it the list screen treats the result
                        // as an add or edit and reloads.
                        if (generalPostBean.oper.equals("DEL")) {
                            intent.putExtra("del", zhId + "");
                        }
                        setResult(BaseRequestCode.ZjZh1006, intent);
                        finish();
                    }

                    @Override
                    public void Error(String error) {
                        // Failures only show the message and keep the screen open, so no result is
                        // set and the user can try again.
                        showTostView(error);
                    }

                    @Override
                    public void ErrorNoNetWork(String msg) {
                        showTostView(msg);
                    }
                });

    }

    /**
     * 清空数据
     */
    private void qcDataS(){
        // Resets to add-mode values: status 正常, sort number 99, every other field empty and both
        // boxes unchecked.
        txZhmc.setText("");
        txCyr.setText("");
        txZhhm.setText("");
        txKjj.setText("");
        txZhxx.setText("");
        txZhzt.setText("正常");
        txPxh.setText("99");
        txBzxx.setText("");
        ckHtjy.setChecked(false);
        ckLsjy.setChecked(false);
    }

    /**
     * 获取资金账户详情
     * @param zhmc
     */
    private void postZjlbDialtInfo(String zhmc, boolean showLoading) {
        GysInfoBean gysInfoBean = new GysInfoBean();
        // ZJZH_NAME looks up one account by the name in search_str, with no paging fields set.
        gysInfoBean.oper = "ZJZH_NAME";
        gysInfoBean.mall_id = SPUtils.getString("mall_id", "");
        gysInfoBean.search_str =zhmc;
        Gson gson = new Gson();
        String json = gson.toJson(gysInfoBean);
        String postJson = BaseApp.setPost(json, HttpUrlApi.Get_Zjzh_Info);
        String user_ip = SPUtils.getString("user_ip", "");
        RetrofitUtils.setPost(HttpUrlApi.httpl + user_ip + HttpUrlApi.dk1800 + HttpUrlApi.bykSellQueryApi,
                postJson, this, showLoading, new RetrofitUtils.onSussceeOrError() {
                    @Override
                    public void Success(String data) {
                        ZjZhDetialBodyBean zjZhDetialBodyBean = gson.fromJson(data, ZjZhDetialBodyBean.class);
                        // An empty reply leaves the form untouched; when several records come back
                        // only the first is shown.
                        if(zjZhDetialBodyBean.data.size()>0){
                            txZhmc.setText(zjZhDetialBodyBean.data.get(0).zh_name);
                            txCyr.setText(zjZhDetialBodyBean.data.get(0).user_name);
                            txZhhm.setText(zjZhDetialBodyBean.data.get(0).zh_no);
                            txKjj.setText(zjZhDetialBodyBean.data.get(0).kjj);
                            txZhxx.setText(zjZhDetialBodyBean.data.get(0).zh_memo);
                            txZhzt.setText(zjZhDetialBodyBean.data.get(0).state);
                            txPxh.setText(zjZhDetialBodyBean.data.get(0).asc_desc);
                            txBzxx.setText(zjZhDetialBodyBean.data.get(0).user_memo);

                            // Any value other than 是 leaves the box unchecked.
                            if(zjZhDetialBodyBean.data.get(0).ht_use_yn.equals("是")){
                                ckHtjy.setChecked(true);
                            }else{
                                ckHtjy.setChecked(false);
                            }
                            if(zjZhDetialBodyBean.data.get(0).pos_use_yn.equals("是")){
                                ckLsjy.setChecked(true);
                            }else{
                                ckLsjy.setChecked(false);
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

    private BaseCircleDialog showDelete;
    /**
     * 是否确认删除
     */
    private void dloagDelete() {
        // Stops a second tap from opening another dialog while one is already showing.
        if(showDelete!=null&&showDelete.isVisible()){
            return ;
        }
        // Touching outside does not close the dialog, so the user has to choose a button.
        showDelete = new CircleDialog.Builder().setGravity(Gravity.CENTER).setRadius(8)
                .setTitle("是否确认删除")
                .setCanceledOnTouchOutside(false)
                .setTitleColor(Color.parseColor("#242424"))
                .configTitle(new ConfigTitle() {
                    @Override
                    public void onConfig(TitleParams params) {
                        params.textSize = 16;
                        params.styleText = Typeface.BOLD;
                    }
                })
                .setText("删除本条数据")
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
                        // Delete sends only the name, mall, fixed flags and user id; the form
                        // fields are not read.
                        GeneralPostBean generalPostBean = new GeneralPostBean();
                        generalPostBean.oper = "DEL";
                        generalPostBean.zh_name = zhId;
                        generalPostBean.mall_id = SPUtils.getString("mall_id", "");
                        generalPostBean.other_use_yn = "否";
                        generalPostBean.ex_type = "资金账户";
                        generalPostBean.chg_user_id = SPUtils.getString("user_id", "");
                        addOrUpDataMall(true,generalPostBean);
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
                    // Cancel runs no action of its own.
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
}
