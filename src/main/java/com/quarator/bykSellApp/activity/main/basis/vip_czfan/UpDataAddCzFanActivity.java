/*
 * Screen for adding, editing or deleting one member top-up plan. getData reads the mode from the
 * "addOrUpData" intent extra. In edit mode it also reads "rule_id" and calls postVipCzFanInfo,
 * which fetches the plan and fills the form. All bound clicks go through onClick: save checks the
 * required fields and builds a VipCZFanPostBean with oper ADD or EDIT, while delete opens a
 * confirmation dialog that builds the same bean with oper DEL. Both send it through
 * addOrUpDataPost, which on success returns result code CZFAN10005 and closes the screen. The
 * cls_id field is shared by the coupon-class picker result, the loaded plan, the clear action and
 * every request body built here.
 */
package com.quarator.bykSellApp.activity.main.basis.vip_czfan;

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
import com.quarator.bykSellApp.base.BaseActivity;
import com.quarator.bykSellApp.base.BaseApp;
import com.quarator.bykSellApp.base.BaseRequestCode;
import com.quarator.bykSellApp.bean.bodyBean.VipCzFanBodyBean;
import com.quarator.bykSellApp.bean.postBean.VipCZFanPostBean;
import com.quarator.bykSellApp.bean.postBean.VipChongBean;
import com.quarator.bykSellApp.network.HttpUrlApi;
import com.quarator.bykSellApp.network.RetrofitUtils;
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

public class UpDataAddCzFanActivity extends BaseActivity {

    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.tx_title)
    TextView txTitle;
    @BindView(R.id.tx_fabm)
    EditText txFabm;
    @BindView(R.id.ed_famc)
    EditText edFamc;
    @BindView(R.id.ed_czje)
    EditText edCzje;
    @BindView(R.id.ed_zsje)
    EditText edZsje;
    @BindView(R.id.ed_zsjf)
    EditText edZsjf;
    @BindView(R.id.ed_zskq)
    TextView edZskq;
    @BindView(R.id.ed_kssj)
    TextView edKssj;
    @BindView(R.id.ed_jssj)
    TextView edJssj;
    @BindView(R.id.ed_kyfw)
    TextView edKyfw;
    @BindView(R.id.ed_dqzt)
    TextView edDqzt;
    @BindView(R.id.ed_bzxx)
    EditText edBzxx;
    @BindView(R.id.tx_delete)
    TextView txDelete;
    @BindView(R.id.tx_baocun)
    TextView txBaocun;
    @BindView(R.id.lin_xq_none)
    LinearLayout linXqNone;
    /**
     * Mode from the intent: 0 is add and 1 is edit. Any other value leaves the title and button
     * labels as the layout set them, and save then sends EDIT, because only 0 selects ADD.
     */
    private int addOrUpData = 0;

    /**
     * Most recent confirmation dialog, kept so dloagDelete can refuse to open a second one while
     * this one is still visible.
     */
    private BaseCircleDialog showDelete;
    /**
     * Id of the plan being edited, read only in edit mode, so it stays null when adding. It keys
     * the detail lookup and is returned as the "del" extra after a delete.
     */
    private String rule_id;
    /**
     * Display name of the coupon class last chosen in the picker; it is only shown in edZskq and
     * is never put into a request.
     */
    private String cls_name="";
    /**
     * Set by the coupon-class picker result, or from the loaded plan in edit mode.
     */
    private String cls_id="";


    /**
     * Sets the title text and the delete button's label to match the mode. In edit mode it then
     * starts the detail lookup, passing true as the loag flag.
     */
    @Override
    protected void getData() {
        //addOrUpData  0 增加 1 修改
        addOrUpData = getIntent().getIntExtra("addOrUpData", 0);
        if (addOrUpData == 0) {
            txTitle.setText("新增方案");
            txDelete.setText("清空");
        } else if (addOrUpData == 1) {
            rule_id = getIntent().getStringExtra("rule_id");
            txTitle.setText("修改方案");
            txDelete.setText("删除");
            postVipCzFanInfo(true);
        }
    }

    /**
     * Serialises the bean with Gson and wraps the JSON through BaseApp.setPost with the
     * rule-management endpoint name. It then posts to a URL built from the stored "user_ip"
     * preference and fixed HttpUrlApi pieces, against the manager API rather than the query API
     * used for loading.
     */
    private void addOrUpDataPost(boolean loag, VipCZFanPostBean czFanPostBean) {
        Gson gson = new Gson();
        String json = gson.toJson(czFanPostBean);
        String post = BaseApp.setPost(json, HttpUrlApi.Vip_Cz_Rule_Manger);
        String userIp = SPUtils.getString("user_ip", "");
        RetrofitUtils.setPost(HttpUrlApi.httpl + userIp + HttpUrlApi.dk1800 + HttpUrlApi.bykSellMangerApi, post, UpDataAddCzFanActivity.this, loag, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String result) {
                // The launching intent is reused as the result intent, so any extras the caller
                // sent come back with it.
                showTostView("操作成功!");
                Intent intent = getIntent();
                // Every caller sets oper to "ADD", "EDIT" or "DEL" before posting, so equals is
                // called on a non-null value here.
                if (czFanPostBean.oper.equals("DEL")) {
                    intent.putExtra("del", "" + rule_id);
                }
                // The caller receives this custom result code, not RESULT_OK, and the same code is
                // used for add, edit and delete; only the "del" extra tells a delete apart.
                setResult(BaseRequestCode.CZFAN10005, intent);
                finish();
            }

            @Override
            public void Error(String ErrorMsg) {
                // Failures only show a toast and keep the screen open with the form intact, so the
                // user can retry.
                showTostView(ErrorMsg);
            }

            @Override
            public void ErrorNoNetWork(String ErrorMsg) {
                showTostView(ErrorMsg);
            }
        });
    }

    //获取充值方案详细信息
    private void postVipCzFanInfo(boolean loag) {
        // The rule id is sent both as search_str and as rule_id with oper "RULE_ID", scoped to the
        // stored mall_id. Scope "全部" and zc_yn "Y" are fixed.
        VipChongBean infoBean = new VipChongBean();
        infoBean.mall_id = SPUtils.getString("mall_id", "");
        infoBean.oper = "RULE_ID";
        infoBean.search_str = rule_id + "";
        infoBean.vip_id = "";
        infoBean.rule_id = rule_id + "";
        infoBean.use_fw = "全部";
        infoBean.zc_yn = "Y";

        Gson gson = new Gson();
        String json = gson.toJson(infoBean);
        String post = BaseApp.setPost(json, HttpUrlApi.Get_Cz_Rule);
        String userIp = SPUtils.getString("user_ip", "");
        RetrofitUtils.setPost(HttpUrlApi.httpl + userIp + HttpUrlApi.dk1800 + HttpUrlApi.bykSellQueryApi,
                post, UpDataAddCzFanActivity.this, loag, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String result) {
                // A null body is skipped, and only the first row of data is used. An empty list
                // leaves the form exactly as it was.
                VipCzFanBodyBean bodyBean = gson.fromJson(result, VipCzFanBodyBean.class);
                if (bodyBean != null) {
                    if (bodyBean.data.size() > 0) {
                        VipCzFanBodyBean.DataBean dataBean = bodyBean.data.get(0);
                        // Values joined with "" show the text "null" when the server leaves a
                        // field out. The coupon class name, cls_id and memo are mapped to empty
                        // strings instead.
                        txFabm.setText("" + dataBean.rule_id);
                        edFamc.setText("" + dataBean.rule_name);
                        edCzje.setText("" + dataBean.cz_money);
                        edZsje.setText("" + dataBean.zs_money);
                        edZsjf.setText("" + dataBean.zs_jf_value);
                        edZskq.setText(dataBean.zs_kq_cls_name == null ? "" : dataBean.zs_kq_cls_name);
                        // Restoring cls_id here means that saving an edited plan without reopening
                        // the picker keeps its current coupon class.
                        cls_id = dataBean.zs_kq_cls_id == null ? "" : dataBean.zs_kq_cls_id;
                        edKyfw.setText("" + dataBean.use_fw);
                        edDqzt.setText("" + dataBean.state);
                        edKssj.setText("" + dataBean.start_time);
                        edJssj.setText("" + dataBean.over_time);
                        edBzxx.setText(dataBean.user_memo == null ? "" : dataBean.user_memo);
                    }
                }
            }

            @Override
            public void Error(String ErrorMsg) {
                showTostView(ErrorMsg);
            }

            @Override
            public void ErrorNoNetWork(String ErrorMsg) {
                showTostView(ErrorMsg);
            }
        });
    }

    private void dloagDelete() {
        // Guards against repeated taps stacking several confirmation dialogs on top of each other.
        if (showDelete != null && showDelete.isVisible()) {
            return;
        }
        // The dialog cannot be dismissed by touching outside it, so the user must choose confirm
        // or cancel.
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
                    public void onClick(View view) {

                        // The delete body is built from the current form contents, like the save
                        // body, and differs only in oper. Its rule_id comes from the txFabm text,
                        // while the "del" extra returned on success uses the rule_id field read
                        // from the intent.
                        VipCZFanPostBean delBean = new VipCZFanPostBean();
                        delBean.oper = "DEL";
                        delBean.rule_id = txFabm.getText().toString();
                        delBean.rule_name = edFamc.getText().toString();
                        delBean.cz_money = edCzje.getText().toString();
                        delBean.zs_money = edZsje.getText().toString();
                        delBean.zs_jf_value = edZsjf.getText().toString();
                        delBean.zs_kq_cls_id = cls_id;
                        delBean.use_fw = edKyfw.getText().toString();
                        delBean.rule_type = "会员充值";
                        delBean.state = edDqzt.getText().toString();
                        delBean.start_time = edKssj.getText().toString();
                        delBean.over_time = edJssj.getText().toString();
                        delBean.user_memo = edBzxx.getText().toString();
                        delBean.asc_desc = "99";
                        delBean.creat_mall_id = SPUtils.getString("mall_id", "");
                        delBean.chg_user_id = SPUtils.getString("user_id", "");
                        addOrUpDataPost(true, delBean);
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
                    public void onClick(View view) {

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


    @OnClick({R.id.img_finish, R.id.tx_baocun, R.id.tx_delete, R.id.ed_jssj, R.id.ed_kssj, R.id.ed_kyfw, R.id.ed_zskq, R.id.ed_dqzt})
    public void onClick(View view) {

        // Only the coupon-class branch fills this bundle; the other branches ignore it.
        Bundle bundle=new Bundle();
        switch (view.getId()) {


            case R.id.img_finish:   //finish
                finish();
                break;
            case R.id.tx_baocun:   //保存
                //必填验证

                if (TextUtils.isEmpty(txFabm.getText().toString())) {
                    showTostView("方案编码不能为空");
                    return;
                }
                if (TextUtils.isEmpty(edFamc.getText().toString())) {
                    showTostView("方案名不能为空");
                    return;
                }
                if (TextUtils.isEmpty(edCzje.getText().toString())) {
                    showTostView("充值金额不正确");
                    return;
                }
                // A blank bonus amount or bonus points value is written back as "0" into the field
                // before the bean reads it, so the request and the visible form agree.
                if (TextUtils.isEmpty(edZsje.getText().toString())) {
                    edZsje.setText("0");
                }
                if (TextUtils.isEmpty(edZsjf.getText().toString())) {
                    edZsjf.setText("0");
                }

                VipCZFanPostBean czFanPostBean = new VipCZFanPostBean();


                // Any mode other than 0 sends EDIT, including the default case where the extra was
                // missing but set to a nonzero value.
                if (addOrUpData == 0) {
                    czFanPostBean.oper = "ADD";
                } else {
                    czFanPostBean.oper = "EDIT";
                }
                czFanPostBean.rule_id = txFabm.getText().toString();
                czFanPostBean.rule_name = edFamc.getText().toString();
                czFanPostBean.cz_money = edCzje.getText().toString();
                czFanPostBean.zs_money = edZsje.getText().toString();
                czFanPostBean.zs_jf_value = edZsjf.getText().toString();
                // Empty unless a coupon class was picked or loaded on this screen.
                czFanPostBean.zs_kq_cls_id = cls_id;
                czFanPostBean.use_fw = edKyfw.getText().toString();
                // rule_type and asc_desc are fixed constants here and in the delete body.
                // creat_mall_id and chg_user_id come from the stored "mall_id" and "user_id"
                // preferences.
                czFanPostBean.rule_type = "会员充值";
                czFanPostBean.state = edDqzt.getText().toString();
                czFanPostBean.start_time = edKssj.getText().toString();
                czFanPostBean.over_time = edJssj.getText().toString();
                czFanPostBean.user_memo = edBzxx.getText().toString();
                czFanPostBean.asc_desc = "99";
                czFanPostBean.creat_mall_id = SPUtils.getString("mall_id", "");
                czFanPostBean.chg_user_id = SPUtils.getString("user_id", "");

                addOrUpDataPost(true, czFanPostBean);

                break;
            case R.id.tx_delete:   //清空 / 删除
                // Clearing in add mode leaves the start and end times, the scope and the state
                // untouched.
                if (addOrUpData == 0) {
                    txFabm.setText("");
                    edFamc.setText("");
                    edCzje.setText("");
                    edZsje.setText("");
                    edZsjf.setText("");
                    edZskq.setText("");
                    cls_id = "";
                    edBzxx.setText("");
                } else {
                    // In edit mode the same button deletes instead, and only after the user
                    // confirms in the dialog.
                    dloagDelete();
                }
                break;
            case R.id.ed_dqzt:   //当前状态
                // State and scope are chosen from fixed SelectDloagManager lists. The target
                // TextView is passed along so showDolagSelData receives the field to update.
                showDolagSelData(SelectDloagManager.DqztList, edDqzt);
                break;
            case R.id.ed_jssj:   //结束时间
                // The end and start fields use different picker helpers, setDloagDateNoTime and
                // setDloagDateTime respectively.
                setDloagDateNoTime(edJssj);
                break;
            case R.id.ed_kssj:   //开始时间
                setDloagDateTime(edKssj);
                break;
            case R.id.ed_kyfw:   //可用范围
                showDolagSelData(SelectDloagManager.CXList, edKyfw);
                break;
            case R.id.ed_zskq:   //赠送卡券
                // Opens SelClassActivity with "clsSel" and "clsName" both set to the coupon-class
                // label, and waits for a result under request code KQXZ10002.
                bundle.putString("clsSel","卡券分类");
                bundle.putString("clsName","卡券分类");
                readyGoForResult(SelClassActivity.class,BaseRequestCode.KQXZ10002,bundle);
                break;

        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Matching is on resultCode, not requestCode, so only a picker that finishes with
        // KQXZ10002 as its result code updates the coupon class. The "clsID" and "clsName" extras
        // replace cls_id and the shown name.
        if (resultCode == BaseRequestCode.KQXZ10002) {
            cls_id = data.getStringExtra("clsID");
            cls_name = data.getStringExtra("clsName");
            edZskq.setText("" + cls_name);
        }
    }


    @Override
    protected int getLayoutId() {
        // This layout must contain every id bound in UpDataAddCzFanActivity_ViewBinding, or
        // binding fails when the screen opens.
        return R.layout.activity_up_data_add_cz_fan;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

    @Override
    protected void getViewsClick() {

    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

}
