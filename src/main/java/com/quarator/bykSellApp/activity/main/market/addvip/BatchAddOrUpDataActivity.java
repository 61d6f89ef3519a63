/*
 * Shows two tabs that switch between a batch-modify form and a batch-add form for member records,
 * and sends the chosen operation to the server. getData fills default field values and reads the
 * stored mall id and name. The tab listener sets addOrUpData and shows that mode's panel. The
 * action button checks the visible panel's inputs and opens a confirmation dialog, whose confirm
 * button builds a BatchVipBean and calls addVipPost, which serializes it with Gson and posts it to
 * the edit or add endpoint. The class and mall pickers return their picks through
 * onActivityResult, and a class must be picked before either operation can start.
 */
package com.quarator.bykSellApp.activity.main.market.addvip;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.activity.main.SelClassActivity;
import com.quarator.bykSellApp.activity.main.basis.mall.MallGlActivity;
import com.quarator.bykSellApp.base.BaseActivity;
import com.quarator.bykSellApp.base.BaseApp;
import com.quarator.bykSellApp.base.BaseRequestCode;
import com.quarator.bykSellApp.bean.postBean.BatchVipBean;
import com.quarator.bykSellApp.network.HttpUrlApi;
import com.quarator.bykSellApp.network.RetrofitUtils;
import com.quarator.bykSellApp.util.SPUtils;
import com.quarator.bykSellApp.util.SelectDloagManager;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.mylhyl.circledialog.BaseCircleDialog;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.callback.ConfigButton;
import com.mylhyl.circledialog.callback.ConfigText;
import com.mylhyl.circledialog.callback.ConfigTitle;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.TextParams;
import com.mylhyl.circledialog.params.TitleParams;

import me.jessyan.autosize.utils.LogUtils;

public class BatchAddOrUpDataActivity extends BaseActivity {
    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.tx_title)
    TextView txTitle;
    @BindView(R.id.tab_top)
    TabLayout tabTop;
    /**
     * Tab titles, in tab order: index 0 is modify and index 1 is add, matching the values that
     * addOrUpData takes for each tab position.
     */
    private String[] titles = {"批量修改", "批量新增"};
    @BindView(R.id.tx_hydj)
    TextView txHydj;
    @BindView(R.id.tx_xycs)
    EditText txXycs;
    @BindView(R.id.tx_yxqz)
    TextView txYxqz;
    @BindView(R.id.ed_yhje)
    EditText edYhje;
    @BindView(R.id.lin_plUpData)
    LinearLayout linPlUpData;
    @BindView(R.id.tx_ssmd)
    TextView txSsmd;
    @BindView(R.id.tx_dqzt)
    TextView txDqzt;
    @BindView(R.id.tx_dqsj)
    TextView txDqsj;
    @BindView(R.id.ed_kycs)
    EditText edKycs;
    @BindView(R.id.ed_csye)
    EditText edCsye;
    @BindView(R.id.ed_knjf)
    EditText edKnjf;
    @BindView(R.id.ed_bzxx)
    EditText edBzxx;
    @BindView(R.id.ed_khqz)
    EditText edKhqz;
    @BindView(R.id.ed_qskh)
    EditText edQskh;
    @BindView(R.id.ed_zjsl)
    EditText edZjsl;
    @BindView(R.id.lin_pladd)
    LinearLayout linPladd;
    @BindView(R.id.tx_addOrUpdata)
    TextView tx_addOrUpdata;
    /**
     * Holds the last modify confirmation dialog so that a second tap on the action button, while
     * the dialog is still visible, does not open another.
     */
    private BaseCircleDialog showDelete;

    /**
     * Mode flag: 0 means batch modify and 1 means batch add. It starts at 0 to match the first
     * tab, and it picks both the validation branch in onClick and the endpoint in addVipPost.
     */
    private int addOrUpData = 0;
    /**
     * Read from the stored mall_id in getData and only checked for emptiness before a batch add;
     * the mall picker does not change it.
     */
    private String mall_ids;
    /**
     * Set only from the class picker's result. While it is empty, both operations stop at the
     * first check in onClick.
     */
    private String vip_cls_id;
    private String vip_cls_name;
    private BaseCircleDialog showAdd;
    /**
     * Starts as the stored mall id and is replaced by the mall picker's result; it is sent as
     * vip_mall_id only by the batch-add request.
     */
    private String vip_mall_ids;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_batch;
    }

    @Override
    protected void getData() {
        // Tabs are added in titles order, so the positions 0 and 1 in onTabSelected line up with
        // modify and add.
        tabTop.addTab(tabTop.newTab().setText(titles[0]));
        tabTop.addTab(tabTop.newTab().setText(titles[1]));
        // Both date fields start with the same far-future date. setDloagDate can replace either
        // one, and txYxqz's text is sent as stop_time in the modify request.
        txDqsj.setText("2100-12-30");
        txYxqz.setText("2100-12-30");

        // Both mall ids start from the same stored value, so a batch add can go ahead without
        // opening the mall picker.
        mall_ids = SPUtils.getString("mall_id", "");
        vip_mall_ids = SPUtils.getString("mall_id", "");
        String mall_name = SPUtils.getString("mall_name", "");
        txSsmd.setText(mall_name);

        //默认值
        edKycs.setText("99999");
        edCsye.setText("0");
        edKnjf.setText("0");

        // Defaults for the add panel; the count of 10 already lies inside the 1–1000 range checked
        // on submit.
        edKhqz.setText("12");
        edQskh.setText("123456789");
        edZjsl.setText("10");


    }

    @Override
    protected void getViewsClick() {
        // Switching tabs changes both the visible panel and the mode that the action button reads
        // when it is pressed.
        tabTop.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Each tab shows only its own panel, and each mode's request reads the fields of
                // its own panel.
                int position = tab.getPosition();

                // Positions other than 0 and 1 leave the mode and the panels unchanged; only two
                // tabs are ever added.
                switch (position) {
                    case 0:
                        addOrUpData = 0;   //批量修改
                        linPlUpData.setVisibility(View.VISIBLE);
                        linPladd.setVisibility(View.GONE);
                        tx_addOrUpdata.setText("批量修改");
                        break;
                    case 1:
                        addOrUpData = 1;
                        tx_addOrUpdata.setText("批量添加");
                        linPlUpData.setVisibility(View.GONE);
                        linPladd.setVisibility(View.VISIBLE);
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @OnClick({R.id.img_finish, R.id.tx_hydj, R.id.tx_yxqz, R.id.tx_ssmd, R.id.tx_dqzt, R.id.tx_dqsj
            , R.id.tx_addOrUpdata})
    public void onClick(View view) {
        // Created on every click, but only the picker branches put anything in it.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.img_finish:
                finish();
                break;

            //操作
            case R.id.tx_addOrUpdata:
                LogUtils.e("进来了");
                // This check applies to both modes, so without a picked class nothing else is
                // validated.
                if (TextUtils.isEmpty(vip_cls_id)) {
                    showTostView("请选择会员等级");
                    return;
                }
                if (addOrUpData == 0) {
                    // Empty text is tested before parsing so that it gets its own message rather
                    // than the range message.
                    if (TextUtils.isEmpty(txXycs.getText().toString())) {
                        showTostView("请输入正确使用次数");
                        return;
                    }
                    if (!TextUtils.isEmpty(txXycs.getText().toString())) {
                        int i;
                        // Text that is not an integer becomes -1 and fails the range check instead
                        // of throwing. For example, "abc" gives -1 and is rejected, "100000" is
                        // over 99999 and rejected, and "5" passes.
                        try { i = Integer.parseInt(txXycs.getText().toString()); } catch (NumberFormatException e) { i = -1; }
                        if (i <= 0 || i > 99999) {
                            showTostView("请输入正确使用次数1-99999次之间");
                            return;
                        }
                    }
                    // edKnjf only has to be non-empty here; its value is not range-checked in this
                    // mode.
                    if (TextUtils.isEmpty(edKnjf.getText().toString())) {
                        showTostView("请输入正确的积分值");
                        return;
                    }
                    // edYhje is optional. Empty text skips the check and is sent as an empty
                    // card_jf; any other text must parse to a value from 1 to 99999.
                    if (!TextUtils.isEmpty(edYhje.getText().toString())) {
                        int i;
                        try { i = Integer.parseInt(edYhje.getText().toString()); } catch (NumberFormatException e) { i = -1; }
                        if (i <= 0 || i > 99999) {
                            showTostView("请输入正确积分1-99999分之间");
                            return;
                        }
                    }
                    dloagDelete();


                } else {
                    // mall_ids comes from the stored value, so this fails only when no mall id was
                    // stored.
                    if (TextUtils.isEmpty(mall_ids)) {
                        showTostView("请选择所属门店");
                        return;
                    }
                    if (TextUtils.isEmpty(mall_ids)) {
                        showTostView("请选择所属门店");
                        return;
                    }

                    // The start number is only required to be non-empty; it is sent as text
                    // without parsing.
                    if (TextUtils.isEmpty(edQskh.getText().toString())) {
                        showTostView("请输入起始卡号");
                        return;
                    }
                    if (TextUtils.isEmpty(edZjsl.getText().toString())) {
                        showTostView("请输入正确新增数量");
                        return;
                    }
                    // The count must parse to 1–1000. For example, "0" is rejected, "1000" passes
                    // and "1001" is rejected; a non-number becomes -1 and is rejected.
                    if (!TextUtils.isEmpty(edZjsl.getText().toString())) {
                        int i;
                        try { i = Integer.parseInt(edZjsl.getText().toString()); } catch (NumberFormatException e) { i = -1; }
                        if (i <= 0 || i > 1000) {
                            showTostView("请输入正确新增数量1-1000之间");
                            return;
                        }
                    }
                    dloagAdd();
                }

                break;
            //会员等级
            case R.id.tx_hydj:
                bundle.putString("clsName", "会员等级");
                bundle.putString("clsSel", "会员等级");
                // The picked class comes back through onActivityResult under the VIP1007 result
                // code.
                readyGoForResult(SelClassActivity.class, BaseRequestCode.VIP1007, bundle);
                break;

            //所属门店
            case R.id.tx_ssmd:
                bundle.putString("selMall", "选择门店");
                // The picked mall comes back through onActivityResult under the MDXZ1103 result
                // code.
                readyGoForResult(MallGlActivity.class, BaseRequestCode.MDXZ1103, bundle);
                break;
            //当前状态
            case R.id.tx_dqzt:
                // The state list and txDqzt are handed to showDolagSelData; txDqzt's text is later
                // sent as the state field of a batch add.
                showDolagSelData(SelectDloagManager.VipZTList, txDqzt);
                break;
            case R.id.tx_dqsj:
                setDloagDate(txDqsj);
                break;
            case R.id.tx_yxqz:
                setDloagDate(txYxqz);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Branches on resultCode, not requestCode, so each picker must return these codes as its
        // result code. The two tests are independent, and data is read without a null check once a
        // code matches.
        if (resultCode == BaseRequestCode.MDXZ1103) {   //所属门店
            String mallName = data.getStringExtra("mallName");
            vip_mall_ids = data.getStringExtra("mallId");
            // Prefixing "" turns a missing mallName extra into the text "null" instead of passing
            // null to setText.
            txSsmd.setText("" + mallName);
        }

        if (resultCode == BaseRequestCode.VIP1007) {    //会员等级
            vip_cls_id = data.getStringExtra("clsID");
            vip_cls_name = data.getStringExtra("clsName");
            txHydj.setText("" + vip_cls_name);
        }
    }

    /**
     * Sends one batch request; isShowDlog is passed on to RetrofitUtils.setPost, and both
     * confirmation dialogs pass true.
     */
    private void addVipPost(boolean isShowDlog, BatchVipBean batchVipBean) {
        Gson gson = new Gson();
        String toJson = gson.toJson(batchVipBean);
        BaseApp.setPost(toJson, HttpUrlApi.Vip_Pl_Edit);


        String baseEncode;

        // The endpoint is chosen from the mode that holds when confirm is pressed, not when the
        // dialog was opened.
        if (addOrUpData == 0)       //修改
        {
            baseEncode = BaseApp.setPost(toJson, HttpUrlApi.Vip_Pl_Edit);
        } else {                //新增
            baseEncode = BaseApp.setPost(toJson, HttpUrlApi.Vip_Pl_ADD);
        }

        // The server address is built from the stored user_ip placed between HttpUrlApi parts.
        String user_ip = SPUtils.getString("user_ip", "");

        // Every callback only shows a toast; the fields are not cleared on success, so confirming
        // again sends the same batch again.
        RetrofitUtils.setPost(HttpUrlApi.httpl + user_ip + HttpUrlApi.dk1800 + HttpUrlApi.bykSellMangerApi,
                baseEncode, this, isShowDlog, new RetrofitUtils.onSussceeOrError() {
                    @Override
                    public void Success(String successJsonStr) {
                        showTostView("操作成功!");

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
     * Opens the modify confirmation dialog; it returns early while a previous one is still
     * showing, so repeated taps create only one dialog.
     */
    private void dloagDelete() {
        LogUtils.e("进来了s");
        if (showDelete != null && showDelete.isVisible()) {
            return;
        }


        // Touching outside does not cancel the dialog, so the user must choose one of the two
        // buttons.
        showDelete = new CircleDialog.Builder()
                .setGravity(Gravity.CENTER)
                .setRadius(8)
                //设置 提示框标题
                .setTitle("确定要修改吗？")
                .setCanceledOnTouchOutside(false)
                //设置标题字体颜色
                .setTitleColor(Color.parseColor("#242424"))
                //配置title属性
                .configTitle(new ConfigTitle() {
                    @Override
                    public void onConfig(TitleParams params) {
                        params.textSize = 16;
                        params.styleText = 1;
                    }
                })
                .setText("确定将执行批量修改操作!")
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
                        // Built from the modify panel's fields at the moment confirm is pressed.
                        // Both mall fields use the stored mall_id, not the picker's vip_mall_ids,
                        // and fields not set here keep the bean's defaults.
                        BatchVipBean batchVipBean = new BatchVipBean();
                        batchVipBean.mall_id = SPUtils.getString("mall_id", "");
                        batchVipBean.vip_mall_id = SPUtils.getString("mall_id", "");
                        batchVipBean.cls_id = vip_cls_id;
                        batchVipBean.can_used_cs = txXycs.getText().toString();
                        batchVipBean.stop_time = txYxqz.getText().toString();
                        // edYhje may be empty here, because its range check in onClick runs only
                        // when it has text.
                        batchVipBean.card_jf = edYhje.getText().toString();
                        batchVipBean.chg_user_id = SPUtils.getString("user_id", "");
                        addVipPost(true, batchVipBean);
                    }
                })
                //配置按钮属性
                .configPositive(new ConfigButton() {
                    @Override
                    public void onConfig(ButtonParams params) {
                        params.textColor = Color.parseColor("#2E74EE");
                        params.textSize = 15;
                        params.height = 120;
                    }
                })
                .setNegative("取消", new View.OnClickListener() {
                    // Does nothing beyond the button's own handling by the dialog.
                    @Override
                    public void onClick(View v) {
                    }
                })
                //配置按钮属性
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

    /***
     * 添加新增
     */
    private void dloagAdd() {
        // Same guard as dloagDelete, using showAdd, so repeated taps do not stack add dialogs.
        if (showAdd != null && showAdd.isVisible()) {
            return;
        }
        showAdd = new CircleDialog.Builder()
                .setGravity(Gravity.CENTER)
                .setRadius(8)
                //设置 提示框标题
                .setTitle("确定要新增吗？")
                .setCanceledOnTouchOutside(false)
                //设置标题字体颜色
                .setTitleColor(Color.parseColor("#242424"))
                //配置title属性
                .configTitle(new ConfigTitle() {
                    @Override
                    public void onConfig(TitleParams params) {
                        params.textSize = 16;
                        params.styleText = 1;
                    }
                })
                .setText("确定将执行批量新增操作!")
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
                        // Built from the add panel at the moment confirm is pressed. vip_mall_id
                        // comes from the picker, while mall_id is always the stored value. All
                        // values are sent as raw text; edKycs, edCsye, edKnjf, edKhqz and edBzxx
                        // are not checked before sending.
                        BatchVipBean batchVipBean = new BatchVipBean();
                        batchVipBean.mall_id = SPUtils.getString("mall_id", "");
                        batchVipBean.cls_id = vip_cls_id;
                        batchVipBean.vip_mall_id = vip_mall_ids;
                        batchVipBean.state = txDqzt.getText().toString();
                        batchVipBean.can_used_cs = edKycs.getText().toString();
                        batchVipBean.now_money = edCsye.getText().toString();
                        batchVipBean.now_jf = edKnjf.getText().toString();
                        batchVipBean.user_memo = edBzxx.getText().toString();
                        batchVipBean.card_qz_str = edKhqz.getText().toString();
                        batchVipBean.start_no = edQskh.getText().toString();
                        batchVipBean.add_num = edZjsl.getText().toString();
                        batchVipBean.chg_user_id = SPUtils.getString("user_id", "");
                        addVipPost(true, batchVipBean);
                    }
                })
                //配置按钮属性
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
                //配置按钮属性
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
     * Tells the AutoSize screen-adaptation library to scale this screen by its width.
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
