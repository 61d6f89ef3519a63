/*
 * Screen for adding, editing or deleting one card-coupon record and posting the change to the
 * server. getData reads a mode flag from the launching Intent. With 0 the form starts empty; with
 * 1 it is filled from Intent extras and the number and category fields are locked. onClick handles
 * four views. The category label opens SelClassActivity, and onActivityResult writes the pick back
 * into cls_id and cls_name. Save builds an AddKqBean with oper ADD or EDIT. The clear button
 * either closes an add form or, through dloagDelete, confirms and sends DEL. Every operation goes
 * through addOrUpData, which on success returns KQXG10001 to the caller and finishes.
 */
package com.quarator.bykSellApp.activity.main.market.retail;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.activity.main.SelClassActivity;
import com.quarator.bykSellApp.base.BaseActivity;
import com.quarator.bykSellApp.base.BaseApp;
import com.quarator.bykSellApp.base.BaseRequestCode;
import com.quarator.bykSellApp.bean.postBean.AddKqBean;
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

/**
 * 新增或修改，卡券信息
 */
public class AddOrUpdata_Card_CouponActivity extends BaseActivity {
    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.tx_title)
    TextView txTitle;
    @BindView(R.id.ed_kqhm)
    EditText edKqhm;
    @BindView(R.id.ed_bzxx)
    EditText edBzxx;
    @BindView(R.id.tx_clear)
    TextView txClear;
    @BindView(R.id.tx_baocun)
    TextView txBaocun;
    @BindView(R.id.tx_ssfl)
    TextView txSsfl;
    @BindView(R.id.ed_kqmm)
    EditText edKqmm;
    @BindView(R.id.ed_pxxh)
    EditText ed_pxxh;
    /**
     * Mode flag: 0 means add. getData only fills the form and titles when the flag is exactly 1,
     * while onClick treats any non-zero value as edit or delete.
     */
    int addOrUpData = 0;
    /**
     * Category of the record, first taken from the Intent and replaced by each pick in
     * onActivityResult. Save refuses id "00" and the name "全部分类", so both values must hold a real
     * category before a request is sent.
     */
    private String cls_id="";
    private String cls_name = "";
    /**
     * Kept so dloagDelete can see that a confirmation dialog is already showing and not open a
     * second one.
     */
    private BaseCircleDialog showDelete;
    /**
     * Record number and password passed in for editing. kq_id, not the text field, is what the
     * success handler puts back into the result Intent.
     */
    private String kq_id="";
    private String kq_mm="";
    @Override
    protected void getData() {
        addOrUpData = getIntent().getIntExtra("addOrUpData", 0);//默认为新增时传递为0
         cls_id = getIntent().getStringExtra("cls_id");//分类id
         cls_name = getIntent().getStringExtra("cls_name");//分类名称
       // The all-categories name is not shown as the current category, so the label stays empty
       // and the user has to pick a concrete one.
       if(!cls_name.equals("全部分类")){
           txSsfl.setText(cls_name+"");
       }


        if (addOrUpData != 0){
            //修改卡券
            if (addOrUpData == 1){
                 kq_id = getIntent().getStringExtra("kq_id");//卡券id
                  kq_mm = getIntent().getStringExtra("kq_mm");//卡券密码

                // In edit mode the number and the category picker are disabled, so the record key
                // and its category go back to the server unchanged. Only password, memo and sort
                // value can be edited.
                edKqhm.setEnabled(false);
                edKqhm.setTextColor(Color.parseColor("#808080"));
                txSsfl.setEnabled(false);

                edKqhm.setText(kq_id + "");
                edKqmm.setText(kq_mm + "");
                edBzxx.setText(getIntent().getStringExtra("user_memo"));
                ed_pxxh.setText(getIntent().getStringExtra("asc_desc"));

                txTitle.setText("修改卡券");
                txClear.setText("删除");
            }

        } else {
            txTitle.setText("新增卡券");
            txClear.setText("清空");
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_add__card__coupon;
    }

    @Override
    protected void getViewsClick() {

    }
    @OnClick({R.id.tx_ssfl, R.id.img_finish, R.id.tx_baocun, R.id.tx_clear})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tx_ssfl:
                // The picker's answer is read in onActivityResult, which matches on result code
                // KQXZ10002 rather than on this request code.
                Bundle bundle3 =new Bundle();
                bundle3.putString("clsName","卡券分类");
                bundle3.putString("clsSel","卡券分类");
                readyGoForResult(SelClassActivity.class,BaseRequestCode.KQXZ10002,bundle3);
                break;
            case R.id.img_finish:
                finish();
                break;
            case R.id.tx_baocun://保存

                // Two separate guards are needed because cls_id and cls_name can each come
                // unchecked from the Intent or from a rejected pick. An id of "00" fails the first
                // guard, and the all-categories name fails the second.
                if (cls_id.equals("00")){
                    showTostView("请选择分类");
                }else {
                    //保存
                    if (cls_name.equals("全部分类")) {
                        showTostView("所属分类不能为全部分类");
                    } else {
                        // The add and edit branches copy the same form fields and differ only in
                        // oper, ADD or EDIT. img_url is always sent empty.
                        if (addOrUpData==0){
                            AddKqBean addKqBean = new AddKqBean();
                            addKqBean.oper="ADD";
                            addKqBean.chg_user_id= SPUtils.getString("user_id","");
                            addKqBean.mall_id= SPUtils.getString("mall_id","");
                            addKqBean.cls_id=cls_id;
                            addKqBean.asc_desc=ed_pxxh.getText().toString();
                            addKqBean.kq_id=edKqhm.getText().toString();
                            addKqBean.psw=edKqmm.getText().toString();
                            addKqBean.user_memo=edBzxx.getText().toString();
                            addKqBean.img_url="";
                            addOrUpData(true,addKqBean);
                        }
                        else {
                            AddKqBean addKqBean = new AddKqBean();
                            addKqBean.oper="EDIT";
                            addKqBean.chg_user_id= SPUtils.getString("user_id","");
                            addKqBean.mall_id= SPUtils.getString("mall_id","");
                            addKqBean.cls_id=cls_id;
                            addKqBean.asc_desc= ed_pxxh.getText().toString();
                            addKqBean.kq_id=edKqhm.getText().toString();
                            addKqBean.psw=edKqmm.getText().toString();
                            addKqBean.user_memo=edBzxx.getText().toString();
                            addKqBean.img_url="";
                            addOrUpData(true,addKqBean);
                        }
                    }
                }

                break;
            case R.id.tx_clear://清空或删除
                // On the add form this button closes the screen without sending anything. On edit
                // it asks before deleting.
                if (addOrUpData == 0) {
                    finish();//结束当前页面
                } else {
                    dloagDelete();
                }
                break;
        }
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
     * value	说明
     * ADD	新增
     * DEL	删除
     * EDIT	修改
     *
     * @param isShow
     * @param addKqBean
     */
    private void addOrUpData(boolean isShow, AddKqBean addKqBean) {

        // The target URL is httpl, then the user_ip saved in SPUtils, then dk1800, then
        // bykSellMangerApi. The body is the bean's JSON wrapped by BaseApp.setPost together with
        // the Kq_Info_Manger key, so ADD, EDIT and DEL share one endpoint and differ only in oper.
        String url = HttpUrlApi.bykSellMangerApi;
        String newsMassage = BaseApp.setPost(new Gson().toJson(addKqBean), HttpUrlApi.Kq_Info_Manger);//封装结构类型

        String uriApi = SPUtils.getString("user_ip", "");
        RetrofitUtils.setPost(HttpUrlApi.httpl + uriApi + HttpUrlApi.dk1800 + url, newsMassage, this, isShow,new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String Secc) {
                showTostView("操作成功!");

                // The launching Intent is reused as the result, so its original extras go back
                // with it. A "del" or "edit" key holding kq_id is added, and ADD adds neither. The
                // caller tells the three cases apart by these keys, since the result code is the
                // same.
                Intent intent = getIntent();

                if (addKqBean.oper.equals("DEL")){
                    intent.putExtra("del", kq_id+"" );
                }
                else if (addKqBean.oper.equals("EDIT")) {
                    intent.putExtra("edit", kq_id+"" );
                }
                setResult(BaseRequestCode.KQXG10001, intent);
                finish();
            }

            @Override
            public void Error(String Error) {
                // On either failure the screen stays open with the form intact, so the user can
                // retry.
                showTostView(Error);
            }

            @Override
            public void ErrorNoNetWork(String NoNetWork) {
                showTostView(NoNetWork);
            }
        });
    }

    /**
     * 删除当前信息
     */
    private void dloagDelete() {
        // Repeated taps on delete while the dialog is visible do nothing.
        if (showDelete != null && showDelete.isVisible()) {

        } else {
            showDelete = new CircleDialog.Builder().setGravity(Gravity.CENTER)
                    .setRadius(8)
                    .setTitle("是否确认删除")//标题
                    .setCanceledOnTouchOutside(false)//点击对话框之外是否关闭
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
                            params.textSize = 14;//字体大小
                            params.height = 150;
                        }
                    })
                    .setPositive("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //发送包装
                            AddKqBean addKqBean = new AddKqBean();
                            addKqBean.oper="DEL";
                            addKqBean.chg_user_id= SPUtils.getString("user_id","");
                            addKqBean.mall_id= SPUtils.getString("mall_id","");
                            addKqBean.cls_id=cls_id;
                            addKqBean.asc_desc=ed_pxxh.getText().toString();
                            addKqBean.kq_id=edKqhm.getText().toString();
                            addKqBean.psw=edKqmm.getText().toString();
                            addKqBean.user_memo=edBzxx.getText().toString();
                            addKqBean.img_url="";
                            addOrUpData(true,addKqBean);
                        }
                    })

                    .configPositive(new ConfigButton() {
                        @Override
                        public void onConfig(ButtonParams params) {
                            //按钮自定义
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
                            //按钮自定义
                            params.textColor = Color.parseColor("#808080");
                            params.textSize = 15;
                            params.height = 120;
                        }
                    })
                    .show(getSupportFragmentManager());
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Matching on resultCode means the picker must return KQXZ10002 as its result code. A
        // rejected pick clears the label but keeps the values. For example, clsID "00" leaves
        // cls_id as "00", and saving then shows "请选择分类" instead of sending.
        if (resultCode == BaseRequestCode.KQXZ10002) {
         cls_id = data.getStringExtra("clsID");//分类id
         cls_name = data.getStringExtra("clsName");//分类名称
            txSsfl.setText(cls_name+"");
            if (cls_id.equals("00")){
                showTostView("所属分类不能为全部分类");
                txSsfl.setText("");
            }
            else {
                if (cls_name.equals("全部分类")){
                    showTostView("所属分类不能为全部分类");
                    txSsfl.setText("");
                }
            }

        }
    }
}
