/*
 * A form screen that creates, edits or deletes one record keyed by xm_id for the mall saved in
 * SPUtils. getData reads the addOrUpData extra: 0 prepares an empty entry, and 1 loads the
 * existing record by xm_id and fills the form. Saving checks three required fields, builds a
 * CkAddOrUpDataBean with oper ADD or EDIT, and posts it. The delete dialog posts oper DEL through
 * the same method. On success the screen returns result code CKXM1008 and finishes.
 */
package com.quarator.bykSellApp.activity.main.basis.sc_card;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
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
import com.quarator.bykSellApp.bean.bodyBean.CkDcBodyBean;
import com.quarator.bykSellApp.bean.postBean.CkAddOrUpDataBean;
import com.quarator.bykSellApp.bean.postBean.SetPostShop;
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

public class AddXmActivity extends BaseActivity {

    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.tx_title)
    TextView txTitle;
    @BindView(R.id.tx_clear)
    TextView txClear;
    @BindView(R.id.ed_xmbm)
    EditText edXmbm;
    @BindView(R.id.ed_xmmc)
    EditText edXmmc;
    @BindView(R.id.ed_kssj)
    TextView edKssj;
    @BindView(R.id.ed_jssj)
    TextView edJssj;
    @BindView(R.id.ed_kyfw)
    EditText edKyfw;
    @BindView(R.id.ed_dqzt)
    EditText edDqzt;
    @BindView(R.id.ed_smjg)
    EditText edSmjg;
    @BindView(R.id.ed_bzxx)
    EditText edBzxx;
    @BindView(R.id.tx_baocun)
    TextView txBaocun;
    //判断新增or修改
    private int addOrUpData = 0;
    /**
     * Read from the intent only when the mode is 1; it is used for the detail query, the DEL
     * request and the del result extra.
     */
    private String xm_id;
    /**
     * Holds the last detail response; only its first data entry is used to fill the form.
     */
    private CkDcBodyBean dcBodyBean;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_xm;
    }

    @Override
    protected void getViewsClick() {

    }

    @Override
    protected void getData() {

        // A value other than 0 or 1 keeps the layout's title and button texts, but save and
        // tx_clear then behave as edit mode, because they test only for 0.
        addOrUpData = getIntent().getIntExtra("addOrUpData", 0);
        if (addOrUpData == 0) {
            txTitle.setText("新增项目");
            txClear.setText("清空");
        } else if (addOrUpData == 1) {
            txTitle.setText("修改项目");
            txClear.setText("删除");
            xm_id = getIntent().getStringExtra("xm_id");
            postDetialInfo(xm_id, true);
        }

        // These defaults are written right after the detail request is started, so in edit mode
        // the loaded dates replace them once the response fills the form.
        edKssj.setText("" + DataUtils.getCurrentDate());
        edJssj.setText("" + DataUtils.getOldDateDay(3650));

    }


    /**
     * Stops at the first empty field in the order edXmbm, edXmmc, edSmjg, so only one toast shows.
     * The remaining fields are sent as typed, even when they are empty. In edit mode, xm_id is
     * taken from the edXmbm box, so changing that box sends a different id from the one that was
     * loaded.
     */
    private void jsonData() {

        //没有 拒绝添加
        if (TextUtils.isEmpty(edXmbm.getText().toString())) {
            showTostView("请输入项目编码!");
            return;
        }
        if (TextUtils.isEmpty(edXmmc.getText().toString())) {
            showTostView("请输入项目名称!");
            return;
        }

        if (TextUtils.isEmpty(edSmjg.getText().toString())) {
            showTostView("请输入售卖价格!");
            return;
        }


        CkAddOrUpDataBean dataBean = new CkAddOrUpDataBean();
        //新增/修改/删除  标识
        if (addOrUpData == 0) {
            dataBean.oper = "ADD";
        } else {
            dataBean.oper = "EDIT";
        }
        //门店
        dataBean.mall_id = SPUtils.getString("mall_id", "");
        //操作员ID
        dataBean.chg_user_id = SPUtils.getString("user_id", "");
        //项目名称
        dataBean.xm_name = edXmmc.getText().toString();
        //项目ID
        dataBean.xm_id = edXmbm.getText().toString();
        //开始时间
        dataBean.start_time = edKssj.getText().toString();
        //结束时间
        dataBean.over_time = edJssj.getText().toString();
        //使用范围
        dataBean.use_fw = edKyfw.getText().toString();
        //当前状态
        dataBean.state = edDqzt.getText().toString();
        //卖出价格
        dataBean.sale_price = edSmjg.getText().toString();
        //备注信息
        dataBean.user_memo = edBzxx.getText().toString();

        //子项目列表
        dataBean.sub_xm_arr = "";

        //是否为套餐
        dataBean.tc_yn = "N";


        addOrUpData(true,dataBean);
    }

    /**
     * Serializes the bean with Gson, wraps it through BaseApp.setPost under the Ck_Xm_Manger code,
     * and posts it to the manage endpoint built from the saved user_ip. isxs is passed straight to
     * RetrofitUtils. Save and delete share this method, so the success path reads dataBean.oper to
     * tell them apart.
     */
    private void addOrUpData(boolean isxs, CkAddOrUpDataBean dataBean) {
        String json = new Gson().toJson(dataBean);
        String setPost = BaseApp.setPost(json, HttpUrlApi.Ck_Xm_Manger);
        String user_ip = SPUtils.getString("user_ip", "");

        RetrofitUtils.setPost(HttpUrlApi.httpl + user_ip + HttpUrlApi.dk1800 + HttpUrlApi.bykSellMangerApi, setPost, this, isxs, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String response) {

                showTostView("操作成功!");
                // Reuses the launching intent as the result data, so the caller gets back its own
                // extras, such as addOrUpData and xm_id, plus del after a delete.
                Intent dataIntent = getIntent();
                if (dataBean.oper.equals("DEL"))
                    dataIntent.putExtra("del", xm_id + "");
                // Add, edit and delete all return the same result code, so the caller can
                // recognise a delete only by the del extra.
                setResult(BaseRequestCode.CKXM1008, dataIntent);
                finish();

            }

            @Override
            public void Error(String error) {
                showTostView(error);
            }

            @Override
            public void ErrorNoNetWork(String error) {
                showTostView(error);
            }
        });
    }

    /**
     * One handler serves seven views. The two date fields pass their TextView to setDloagDate.
     * ed_kyfw and ed_dqzt are filled from the pick lists CXList and DqztList, each shown in a
     * selection dialog.
     */
    @OnClick({R.id.img_finish, R.id.ed_kssj, R.id.ed_jssj, R.id.ed_kyfw, R.id.ed_dqzt, R.id.tx_baocun, R.id.tx_clear})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_finish:
                finish();
                break;
            case R.id.ed_kssj:
                setDloagDate(edKssj);
                break;
            case R.id.ed_jssj:
                setDloagDate(edJssj);
                break;
            case R.id.ed_kyfw:
                showDolagSelData(SelectDloagManager.CXList, edKyfw);
                break;
            case R.id.ed_dqzt:
                showDolagSelData(SelectDloagManager.DqztList, edDqzt);
                break;
            case R.id.tx_baocun:
                jsonData();
                break;
            case R.id.tx_clear:
                // The button shares one id across modes: it clears the form when the mode is 0 and
                // asks to confirm a delete otherwise, matching the label getData gave it.
                if (addOrUpData == 0) {
                    clearData();
                } else {
                    dloagDelete();
                }
                break;
        }
    }

    /**
     * Posts oper CK_ID with the saved mall_id and the given id to the query endpoint. On success
     * it fills every form field from the first returned entry and ignores the rest. An empty data
     * list leaves the form unchanged.
     */
    private void postDetialInfo(String xm_id, boolean isxs) {
        SetPostShop setPostShop = new SetPostShop();
        setPostShop.oper = "CK_ID";
        setPostShop.mall_id = SPUtils.getString("mall_id", "");
        setPostShop.xm_id = xm_id;
        Gson gson = new Gson();
        String json = gson.toJson(setPostShop);
        String setPost = BaseApp.setPost(json, HttpUrlApi.Get_Ck_Xm_Info);
        String ip = SPUtils.getString("user_ip", "");
        RetrofitUtils.setPost(HttpUrlApi.httpl + ip + HttpUrlApi.dk1800 + HttpUrlApi.bykSellQueryApi, setPost, this, isxs, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String response) {

                dcBodyBean = gson.fromJson(response, CkDcBodyBean.class);
                if (dcBodyBean.data.size() > 0) {
                    CkDcBodyBean.DataBean dataBean = dcBodyBean.data.get(0);
                    edXmbm.setText(dataBean.xm_id + "");
                    edXmmc.setText("" + dataBean.xm_name);
                    edKssj.setText("" + dataBean.start_time);
                    edJssj.setText("" + dataBean.over_time);
                    edKyfw.setText("" + dataBean.use_fw);
                    edDqzt.setText("" + dataBean.state);
                    edSmjg.setText("" + dataBean.sale_price);
                    // Only user_memo is null-checked; the other fields use "" + and would show a
                    // null as the text null.
                    edBzxx.setText(dataBean.user_memo == null ? "" : dataBean.user_memo);

                }
            }

            @Override
            public void Error(String error) {
                showTostView(error);
            }

            @Override
            public void ErrorNoNetWork(String error) {
                showTostView(error);
            }
        });
    }

    /**
     * 删除确认对话框
     */
    private BaseCircleDialog showDelete;

    /**
     * Returns early while an earlier dialog is still visible, so repeated taps don't stack
     * dialogs. Confirming builds a DEL bean with only xm_id, the user id and mall_id set, then
     * posts it through addOrUpData. The cancel listener does nothing itself.
     */
    private void dloagDelete() {
        if (showDelete != null && showDelete.isVisible()) {
            return;
        }

        showDelete = new CircleDialog.Builder()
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
                        CkAddOrUpDataBean dataBean = new CkAddOrUpDataBean();
                        dataBean.oper = "DEL";
                        dataBean.xm_id = xm_id + "";
                        dataBean.chg_user_id = "" + SPUtils.getString("user_id", "");
                        dataBean.mall_id = "" + SPUtils.getString("mall_id", "");

                        addOrUpData(true, dataBean);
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
                }).configNegative(new ConfigButton() {
                    @Override
                    public void onConfig(ButtonParams params) {
                        params.textColor = Color.parseColor("#808080");
                        params.textSize = 15;
                        params.height = 120;
                    }
                }).show(getSupportFragmentManager());

    }

    /**
     * Resets the form to add-mode defaults. Code, name, price and notes become empty, the dates
     * are reset from DataUtils, and the scope and state fields get the fixed texts 全部通用 and 正常.
     */
    private void clearData() {

        edXmbm.setText("");
        edXmmc.setText("");
        edKssj.setText(DataUtils.getCurrentDate());
        edJssj.setText(DataUtils.getOldDate(3650));
        edKyfw.setText("全部通用");
        edDqzt.setText("正常");
        edSmjg.setText("");
        edBzxx.setText("");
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
