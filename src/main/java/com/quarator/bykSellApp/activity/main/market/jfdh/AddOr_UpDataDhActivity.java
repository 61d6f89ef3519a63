/*
 * Form screen that creates, edits or deletes one points-exchange product entry and posts it to the
 * server. getData reads the mode flag addOrUpData from the launching intent. In add mode it
 * prefills defaults; in edit mode it fills the form from intent extras and locks the product
 * fields. onClick routes each tapped view: the product field opens GoodsManageActivity and
 * onActivityResult writes back the chosen product, save validates the numbers, and clear either
 * empties the form or asks to delete. spPost sends ADD, EDIT or DEL. On success an add offers to
 * continue, while edit and delete return result GOODS2002 and close.
 */
package com.quarator.bykSellApp.activity.main.market.jfdh;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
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
import com.quarator.bykSellApp.activity.main.basis.goods_manage.GoodsManageActivity;
import com.quarator.bykSellApp.base.BaseActivity;
import com.quarator.bykSellApp.base.BaseApp;
import com.quarator.bykSellApp.base.BaseRequestCode;
import com.quarator.bykSellApp.bean.postBean.BatchVipBean;
import com.quarator.bykSellApp.network.HttpUrlApi;
import com.quarator.bykSellApp.network.RetrofitUtils;
import com.quarator.bykSellApp.util.DataUtils;
import com.quarator.bykSellApp.util.SPUtils;
import com.quarator.bykSellApp.util.SelectDloagManager;
import com.google.gson.Gson;
import com.mylhyl.circledialog.BaseCircleDialog;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.callback.ConfigButton;
import com.mylhyl.circledialog.callback.ConfigText;
import com.mylhyl.circledialog.callback.ConfigTitle;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.TextParams;
import com.mylhyl.circledialog.params.TitleParams;

public class AddOr_UpDataDhActivity extends BaseActivity {

    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.tx_title)
    TextView txTitle;
    @BindView(R.id.tx_sptm)
    TextView txSptm;
    @BindView(R.id.ed_spmc)
    EditText edSpmc;
    @BindView(R.id.tx_kssj)
    TextView txKssj;
    @BindView(R.id.tx_jssj)
    TextView txJssj;
    @BindView(R.id.tx_kyfw)
    TextView txKyfw;
    @BindView(R.id.ed_sxjf)
    EditText edSxjf;
    @BindView(R.id.ed_sysl)
    EditText edSysl;
    @BindView(R.id.ed_bzxx)
    EditText edBzxx;
    @BindView(R.id.ck_yxdx)
    CheckBox ckYxdx;
    @BindView(R.id.tx_clear)
    TextView txClear;
    @BindView(R.id.tx_baocun)
    TextView txBaocun;
    /**
     * Kept so that the continue-adding dialog and the delete dialog are not opened a second time
     * while already visible.
     */
    private BaseCircleDialog showAdd;
    private BaseCircleDialog showDelete;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_or__up_data_dh;
    }
    /**
     * Product id and name, either picked in GoodsManageActivity or passed in for edit. The request
     * body takes the id from txSptm's text, while pro_id is returned as the "del" extra after a
     * delete.
     */
    private String pro_id,pro_name;
    /**
     *  0 新增    1修改
     */
    private int addOrUpData = 0;
    @Override
    protected void getData() {
        // A missing extra falls back to 0, so the screen opens in add mode. Clear and save treat
        // only 0 as add, so any other value takes their edit path.
        addOrUpData = getIntent().getIntExtra("addOrUpData",0);
        // The name field is never typed into; it is filled only from the product picker or the
        // intent.
        edSpmc.setEnabled(false);
        if (addOrUpData==0){
            txTitle.setText("新增兑换商品");
            txClear.setText("清空");
        }else if (addOrUpData==1){
            // Disabling txSptm also stops its click from reaching onClick, so the product cannot
            // be changed while editing.
            txSptm.setEnabled(false);
            txSptm.setTextColor(Color.parseColor("#808080"));
            edSpmc.setEnabled(false);
            edSpmc.setTextColor(Color.parseColor("#808080"));
            txTitle.setText("修改兑换商品");
            txClear.setText("删除");
            pro_id = getIntent().getStringExtra("pro_id");
            txSptm.setText(""+pro_id);
            edSpmc.setText(""+getIntent().getStringExtra("pro_name"));
            txKssj.setText(""+getIntent().getStringExtra("start_time"));
            txJssj.setText(""+getIntent().getStringExtra("over_time"));
            txKyfw.setText(""+getIntent().getStringExtra("use_fw"));
            edSxjf.setText(""+getIntent().getStringExtra("jf_value"));
            edSysl.setText(""+getIntent().getStringExtra("total_count"));
            edBzxx.setText(""+getIntent().getStringExtra("user_memo"));
            // Only "Y" ticks the checkbox, which matches the "Y"/"N" value spPost sends as
            // gl_kc_yn.
            if (getIntent().getStringExtra("glkcYn").equals("Y")){
                ckYxdx.setChecked(true);
            }else {
                ckYxdx.setChecked(false);
            }
        }

        // Add mode starts valid from now until a far-off end time, with the full-use range.
        // qkAllShop does not touch these three fields, so they carry over when the user continues
        // adding.
        if (addOrUpData == 0) {
            txKssj.setText(DataUtils.getCurrentTime());
            txJssj.setText("2100-12-30 23:59:59");
            txKyfw.setText("全部通用");
        }


    }

    @Override
    protected void getViewsClick() {

    }

    @OnClick({R.id.img_finish, R.id.tx_sptm, R.id.tx_kssj, R.id.tx_jssj, R.id.tx_kyfw, R.id.tx_clear, R.id.tx_baocun})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_finish:
                finish();
                break;
            case R.id.tx_sptm:{
                // The picker's result comes back in onActivityResult as pro_id and pro_name.
                Bundle bundle2 = new Bundle();
                bundle2.putString("selShop","点击选择商品");
                readyGoForResult(GoodsManageActivity.class,BaseRequestCode.GOODS2112,bundle2);
                break;
            }
            case R.id.tx_kssj:

                setDloagDateTime(txKssj);
                break;
            case R.id.tx_jssj:

                setDloagDateTime(txJssj);
                break;
            case R.id.tx_kyfw:

                showDolagSelData(SelectDloagManager.CXList, txKyfw);
                break;
            case R.id.tx_clear:

                // Add mode empties the form, while any other mode asks for confirmation and then
                // deletes.
                if (addOrUpData==0){
                    qkAllShop();
                }else {
                    dloagDelete();
                }
                break;
            case R.id.tx_baocun:

                // Each empty check runs before the matching value check. Empty or non-numeric text
                // stays at -1, so it is refused like 0.
                float sxjf = -1;
                float sysl = -1;
                try {
                    // If the points text fails to parse, the count is never parsed and both stay
                    // -1. The count check is still never reached, because the points check refuses
                    // first.
                    sxjf = Float.parseFloat(edSxjf.getText().toString());
                    sysl = Float.parseFloat(edSysl.getText().toString());
                } catch (NumberFormatException e) {
                }
                // Example: points "50" with an empty count parses 50, then the count parse fails
                // and leaves sysl at -1. The empty-count check comes first, so the user is asked
                // for a count.
                if (TextUtils.isEmpty(txSptm.getText().toString())){
                    showTostView("请选择商品");
                }else if (TextUtils.isEmpty(edSxjf.getText().toString())){
                    showTostView("请输入兑换积分");
                }else if (sxjf<=0){
                    showTostView("兑换积分不正确必须大于0");
                }else if (TextUtils.isEmpty(edSysl.getText().toString())){
                    showTostView("请输入剩余数量");
                }else if (sysl<=0){
                    showTostView("剩余数量不正确必须大于0");
                }else {
                    // Mode decides the operation: 0 sends ADD, and anything else sends EDIT.
                    if (addOrUpData == 0) {
                        spPost(true,"ADD");
                    }else {
                        spPost(true,"EDIT");
                    }
                }
                break;
        }
    }

    /** 清空内容*/
    private void qkAllShop() {
        // Resets the product and the typed values. With txSptm empty, save is refused until a
        // product is picked again.
        pro_id="";
        pro_name = "";
        edSpmc.setText("");
        txSptm.setText("");
        edSxjf.setText("");
        edSysl.setText("");
        edBzxx.setText("");
        ckYxdx.setChecked(false);

    }

    /**
     * oper is ADD, EDIT or DEL. Every field is read from the form at call time, so a DEL from the
     * delete dialog also carries the current values. The store and user ids come from SPUtils with
     * empty-string defaults.
     */
    private void spPost(boolean showDloag, String oper){  //ADD 、DEL、EDIT

        BatchVipBean batchVipBean = new BatchVipBean();
        batchVipBean.oper = ""+oper;
        batchVipBean.pro_id = txSptm.getText().toString();
        batchVipBean.mall_id = SPUtils.getString("mall_id","");
        batchVipBean.start_time = txKssj.getText().toString();
        batchVipBean.over_time = txJssj.getText().toString();
        batchVipBean.use_fw = txKyfw.getText().toString();
        batchVipBean.jf_value = edSxjf.getText().toString();
        batchVipBean.total_count = edSysl.getText().toString();
        batchVipBean.chg_user_id = SPUtils.getString("user_id","");
        batchVipBean.user_memo = edBzxx.getText().toString();
        if (ckYxdx.isChecked()){
            batchVipBean.gl_kc_yn = "Y";
        }else {
            batchVipBean.gl_kc_yn = "N";
        }

        // The bean is serialized with Gson and passed with the Get_Jf_Pro_Manger constant through
        // BaseApp.setPost. The result is posted to an address that puts the stored user_ip between
        // HttpUrlApi constants.
        final String json = new Gson().toJson(batchVipBean);

        final String ret = BaseApp.setPost(json, HttpUrlApi.Get_Jf_Pro_Manger);

        String userIp = SPUtils.getString("user_ip", "");

        // showDloag is forwarded to RetrofitUtils together with this activity. Each callback
        // reports its outcome through a toast.
        RetrofitUtils.setPost(HttpUrlApi.httpl + userIp + HttpUrlApi.dk1800 + HttpUrlApi.bykSellMangerApi, ret, AddOr_UpDataDhActivity.this, showDloag, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String string) {
                showTostView("操作成功!");
                Intent intent = getIntent();
                // A delete puts the removed id as the "del" extra on the launching intent before
                // that intent is returned as the result.
                if (batchVipBean.oper.equals("DEL")){

                    intent.putExtra("del",""+pro_id);
                }
                // After an add the screen stays open and asks whether to continue. Edit and delete
                // return GOODS2002 with the intent and close.
                if (batchVipBean.oper.trim().equals("ADD")){

                    dloagXz();
                }else {

                    setResult(BaseRequestCode.GOODS2002, intent);
                    finish();
                }
            }

            @Override
            public void Error(String error) {

                showTostView(error);
            }

            @Override
            public void ErrorNoNetWork(String emgs) {

                showTostView(emgs);
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The picked product is applied only when the result code equals GOODS2112. Its id goes
        // into txSptm, which spPost later sends as pro_id.
        if (resultCode == BaseRequestCode.GOODS2112){
            pro_id = data.getStringExtra("pro_id");
            pro_name = data.getStringExtra("pro_name");
            txSptm.setText(""+pro_id);
            edSpmc.setText(""+pro_name);
        }
    }

    /**
     * 继续添加
     */
    private void dloagXz() {
        // Returns early if this dialog is already showing, so repeated successes do not stack
        // dialogs.
        if (showAdd != null && showAdd.isVisible()) {
            return;
        }
        // Outside taps cannot dismiss the dialog, so the user must choose. Confirm clears the form
        // for another entry, and cancel returns GOODS2002 and closes.
        showAdd =  new CircleDialog.Builder()
                .setGravity(Gravity.CENTER)
                .setRadius(8)
                .setTitle("是否继续添加")
                .setCanceledOnTouchOutside(false)
                .setTitleColor(Color.parseColor("#242424"))
                .configTitle(new ConfigTitle() {
                    @Override
                    public void onConfig(TitleParams params) {
                        params.textSize = 16;
                        params.styleText = 1;
                    }
                })
                .setText("继续添加商品")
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
                        qkAllShop();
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
                        Intent intent = getIntent();
                        setResult(BaseRequestCode.GOODS2002, intent);
                        finish();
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
     * 确认删除框
     */
    private void dloagDelete() {
        // Same guard as dloagXz, here against a second delete dialog.
        if (showDelete != null && showDelete.isVisible()) {
            return;
        }
        showDelete =  new CircleDialog.Builder()
                .setGravity(Gravity.CENTER)
                .setRadius(8)
                .setTitle("是否确认删除")
                .setCanceledOnTouchOutside(false)
                .setTitleColor(Color.parseColor("#242424"))
                .configTitle(new ConfigTitle() {
                    @Override
                    public void onConfig(TitleParams params) {
                        params.textSize = 16;
                        params.styleText = 1;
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
                        spPost(true,"DEL");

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

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }
}
