/*
 * Runs an add-or-edit form for one employee record, in a mode picked by the intent extra
 * "addOrUpData": 0 adds a record, 1 edits one. In edit mode getData calls postDetialInfo, whose
 * async reply fills every field and checkbox. Saving runs inUpData, which validates the form and
 * builds an EmployPostBean with oper ADD or EDIT. Deleting builds a DEL bean in the confirm
 * dialog; both paths send through addOrUpDataMall, which on success returns YGXG1004 and finishes.
 * The group id cls_id and store id mall_ids are shared state: the intent, preferences, the detail
 * reply or picker results in onActivityResult set them, and the save and delete requests read
 * them.
 */
package com.quarator.bykSellApp.activity.main.basis.staff_manage;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.activity.main.SelClassActivity;
import com.quarator.bykSellApp.activity.main.basis.mall.MallGlActivity;
import com.quarator.bykSellApp.base.BaseActivity;
import com.quarator.bykSellApp.base.BaseApp;
import com.quarator.bykSellApp.base.BaseRequestCode;
import com.quarator.bykSellApp.bean.bodyBean.EmployDetialBodyBean;
import com.quarator.bykSellApp.bean.postBean.EmployPostBean;
import com.quarator.bykSellApp.bean.postBean.GysInfoBean;
import com.quarator.bykSellApp.network.HttpUrlApi;
import com.quarator.bykSellApp.network.RetrofitUtils;
import com.quarator.bykSellApp.util.DataUtils;
import com.quarator.bykSellApp.util.QxNameUtil;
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

import me.jessyan.autosize.utils.LogUtils;

/**
 * Layout sizing comes from getLayoutId and the AutoSize overrides; getData and getViewsClick are
 * inherited hooks that this class fills in.
 */
public class StaffUpDataActivity extends BaseActivity {
    /**
     * Form widgets bound by ButterKnife. The TextView entries are not typed into; pickers,
     * selection dialogs or the date dialog fill them through onClick.
     */
    @BindView(R.id.tx_yggh)
    EditText txYggh;
    @BindView(R.id.tx_ssmd)
    TextView txSsmd;
    @BindView(R.id.tx_dlmm)
    EditText txDlmm;
    @BindView(R.id.ed_zdzk)
    EditText edZdzk;
    @BindView(R.id.tx_mrxs)
    TextView txMrxs;
    @BindView(R.id.ed_dqzt)
    TextView edDqzt;
    @BindView(R.id.tx_sjhm)
    EditText txSjhm;
    @BindView(R.id.tx_sfzh)
    EditText txSfzh;
    @BindView(R.id.tx_ygxb)
    TextView txYgxb;
    @BindView(R.id.tx_ygsr)
    TextView txYgsr;
    @BindView(R.id.tx_xzdz)
    EditText txXzdz;
    @BindView(R.id.tx_hjdz)
    EditText txHjdz;
    @BindView(R.id.tx_zgxl)
    EditText txZgxl;
    @BindView(R.id.tx_bzxx)
    EditText txBzxx;
    @BindView(R.id.ck_byxtsdl)
    CheckBox ckByxtsdl;
    @BindView(R.id.ck_xtzdqhmd)
    CheckBox ckXtzdqhmd;
    @BindView(R.id.ck_ckgys)
    CheckBox ckCkgys;
    @BindView(R.id.ck_ckjj)
    CheckBox ckCkjj;
    @BindView(R.id.ck_jxdqmdgys)
    CheckBox ckJxdqmdgys;
    @BindView(R.id.ck_jxdqmdkh)
    CheckBox ckJxdqmdkh;
    @BindView(R.id.ck_ckqbmdsj)
    CheckBox ckCkqbmdsj;
    @BindView(R.id.tx_clear)
    TextView txClear;
    @BindView(R.id.tx_title)
    TextView txTitle;
    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.tx_baocun)
    TextView txBaocun;
    @BindView(R.id.tx_ygxm)
    EditText txYgxm;
    @BindView(R.id.tx_bmsc)
    TextView txBmsc;
    @BindView(R.id.tx_ygfz)
    TextView txYgfz;
    /**
     * Last parsed detail reply. It stays null until postDetialInfo succeeds, and clearData reads
     * it to decide what to restore.
     */
    private EmployDetialBodyBean employBodyBean;
    /**
     * Only 0 (add) and 1 (edit) are handled by getData, onClick and inUpData.
     */
    int addOrUpData = 0;
    /**
     * Group id. Save is refused while it is null or empty, even if the group text is shown.
     */
    private String cls_id = "";
    private String cls_name = "";
    /**
     * Starts as the store id saved in preferences; the detail reply or the store picker replaces
     * it, and it is sent as mall_id.
     */
    private String mall_ids;
    /**
     * Kept so a second delete dialog is not built while one is still visible.
     */
    private BaseCircleDialog showDelete;
    /**
     * Employee id passed in edit mode. The detail query, the DEL request and the "del" result
     * extra all use it.
     */
    private String userYgId = "";


    @Override
    protected void getData() {
        // A missing extra gives 0, so the screen opens in add mode.
        addOrUpData = getIntent().getIntExtra("addOrUpData", 0);
        mall_ids = SPUtils.getString("mall_id", "");
        String mall_name = SPUtils.getString("mall_name", "");
        // Prefills the store from preferences; in edit mode the detail reply overwrites it later.
        txSsmd.setText("" + mall_name);
        switch (addOrUpData) {
            case 0:
                // If the caller omits "cls_id" this is null, and TextUtils.isEmpty then blocks
                // saving until a group is picked.
                cls_id = getIntent().getStringExtra("cls_id");
                cls_name = getIntent().getStringExtra("cls_name");
                txYgfz.setText(cls_name);
                txTitle.setText("新增员工档案");
                txClear.setText("清空");
                break;
            case 1:
                userYgId = getIntent().getStringExtra("userYgId");
                // The request is asynchronous, so the title and button text below are set before
                // the fields are filled.
                postDetialInfo(userYgId, true);
                txTitle.setText("修改员工档案");
                txClear.setText("删除");
                break;

        }

    }

    @Override
    protected void getViewsClick() {
        try {
            // Keeps the maximum-discount field within 1 to 100 while the user types.
            edZdzk.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // An empty field is allowed, so the user can delete the value before typing a
                    // new one.
                    if (TextUtils.isEmpty(charSequence.toString())) {
                        return;
                    }
                    float zkj;
                    try {
                        // Text that does not parse, such as a lone ".", is left unchanged until
                        // more is typed.
                        zkj = Float.parseFloat(charSequence.toString());
                    } catch (NumberFormatException e) {
                        return;
                    }
                    // Example: typing "150" replaces the text with "100", and "0.5" becomes "1".
                    // The setText call fires this listener again, but the new value is in range,
                    // so it does not repeat.
                    if (zkj > 100) {
                        edZdzk.setText("100");
                    } else if (zkj < 1) {
                        edZdzk.setText("1");
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
        } catch (Exception e) {
            // Any failure while attaching the listener is only logged, and the screen stays usable
            // without the clamp.
            LogUtils.e(e.toString());
        }
    }


    @Override
    public float getSizeInDp() {
        // Returns 0 together with width-based scaling; this activity sets no design size of its
        // own.
        return 0;
    }


    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_staff_up_data;
    }

    /**
     * One handler for all clickable views. The Bundle is built for each click, but only the two
     * picker branches fill it.
     */
    @OnClick({R.id.img_finish, R.id.ed_dqzt, R.id.tx_baocun, R.id.tx_clear, R.id.tx_ygsr, R.id.tx_ssmd, R.id.tx_ygxb, R.id.tx_bmsc, R.id.tx_mrxs, R.id.tx_ygfz})
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.img_finish:
                finish();
                break;
            case R.id.ed_dqzt:
                showDolagSelData(SelectDloagManager.DqztList, edDqzt);
                break;
            case R.id.tx_baocun:
                inUpData();
                break;
            case R.id.tx_clear:
                // Delete exists only in edit mode and needs the user_delete permission; without it
                // the click just returns.
                if (addOrUpData == 1) {
                    if (!BaseApp.queryQx(QxNameUtil.user_delete)) {
                        return;
                    }
                    dloagDelete();
                } else {
                    // In add mode the same button resets the form instead.
                    clearData();
                }
                break;
            case R.id.tx_ygsr:
                setDloagDate(txYgsr);
                break;
            case R.id.tx_ygxb:
                showDolagSelData(SelectDloagManager.YgXbList, txYgxb);
                break;
            case R.id.tx_mrxs:
                showDolagSelData(SelectDloagManager.LssyList, txMrxs);
                break;
            case R.id.tx_ygfz:
                bundle.putString("clsName", "员工分组");
                bundle.putString("clsSel", "员工分组");
                // The chosen group comes back through onActivityResult under result code YGFZ1005.
                readyGoForResult(SelClassActivity.class, BaseRequestCode.YGFZ1005, bundle);
                break;
            case R.id.tx_ssmd:
                bundle.putString("selMall", "选择门店");
                // The chosen store comes back through onActivityResult under result code MDXZ1103.
                readyGoForResult(MallGlActivity.class, BaseRequestCode.MDXZ1103, bundle);
                break;
            case R.id.tx_bmsc:
                // Uses the inherited spTmPost with the "GET_USER_ID" operation, aimed at the
                // staff-number field.
                spTmPost(true, "GET_USER_ID", "00", txYggh);
                break;
        }
    }


    //查询员工详细信息
    private void postDetialInfo(String userId, boolean isLoading) {
        // Query by employee id with zc_yn "N". The JSON is wrapped by BaseApp.setPost for
        // Get_User_Info and posted to httpl + the stored user_ip + dk1800 + the query API path.
        GysInfoBean gysInfoBean = new GysInfoBean();
        gysInfoBean.oper = "USER_ID";
        gysInfoBean.search_str = userId;
        gysInfoBean.zc_yn = "N";
        Gson gson = new Gson();
        String json = gson.toJson(gysInfoBean);
        json = BaseApp.setPost(json, HttpUrlApi.Get_User_Info);
        String user_ip = SPUtils.getString("user_ip", "");
        RetrofitUtils.setPost(HttpUrlApi.httpl + user_ip + HttpUrlApi.dk1800 + HttpUrlApi.bykSellQueryApi, json, this, isLoading, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String result) {
                // Stored in the field rather than a local so clearData can read it later.
                employBodyBean = gson.fromJson(result, EmployDetialBodyBean.class);
                // An empty result leaves the form as it was, still showing the store taken from
                // preferences.
                if (employBodyBean.data.size() <= 0) {
                    return;
                }
                if (employBodyBean.data.size() > 0) {

                    // Only the first row of the reply is used to fill the form.
                    String employId = employBodyBean.data.get(0).user_id;
                    if (employId.equals("1001")) {
                        //当用户编号为1001时，员工分组，所属门店，不可修改员工工号。
                        txYggh.setTextColor(Color.parseColor("#999999"));
                        // Disabling the group and store fields also blocks their click handlers,
                        // so the pickers cannot open; their loaded values are still sent on save.
                        txYgfz.setTextColor(Color.parseColor("#999999"));
                        txSsmd.setTextColor(Color.parseColor("#999999"));
                        //不可修改
                        txYggh.setEnabled(false);
                        txYgfz.setEnabled(false);
                        txSsmd.setEnabled(false);
                    }
                    txYgxm.setText(employBodyBean.data.get(0).user_name);
                    txYgfz.setText(employBodyBean.data.get(0).cls_name);
                    cls_id = employBodyBean.data.get(0).cls_id;
                    txYggh.setText(employBodyBean.data.get(0).user_id);
                    txSsmd.setText(employBodyBean.data.get(0).mall_name);
                    // Joining with an empty string gives a String whatever type mall_id has.
                    mall_ids = employBodyBean.data.get(0).mall_id + "";
                    txDlmm.setText(employBodyBean.data.get(0).user_psw);
                    edZdzk.setText(employBodyBean.data.get(0).max_zk_value);
                    txMrxs.setText(employBodyBean.data.get(0).login_show_jm);
                    edDqzt.setText(employBodyBean.data.get(0).state);
                    txSjhm.setText(employBodyBean.data.get(0).phone);
                    txSfzh.setText(employBodyBean.data.get(0).sfz_id);
                    txYgxb.setText(employBodyBean.data.get(0).sex);
                    // The stored birth date is converted to milliseconds and formatted back by
                    // DataUtils.getDay, and that text is what a later save sends as bir.
                    long sr = DataUtils.Date2ms(employBodyBean.data.get(0).bir);
                    String ygsr = DataUtils.getDay(sr);
                    txYgsr.setText(ygsr);
                    txXzdz.setText(employBodyBean.data.get(0).now_address);
                    txHjdz.setText(employBodyBean.data.get(0).hj_address);
                    txZgxl.setText(employBodyBean.data.get(0).edu);
                    txBzxx.setText(employBodyBean.data.get(0).user_memo);

                    // Each flag is checked only when the server value equals "是"; any other value,
                    // "否" included, unchecks it. The next six blocks follow the same rule.
                    if (employBodyBean.data.get(0).only_one_login.equals("是")) {
                        ckByxtsdl.setChecked(true);
                    } else {
                        ckByxtsdl.setChecked(false);
                    }

                    if (employBodyBean.data.get(0).login_to_mall.equals("是")) {
                        ckXtzdqhmd.setChecked(true);
                    } else {
                        ckXtzdqhmd.setChecked(false);
                    }

                    if (employBodyBean.data.get(0).can_see_gys.equals("是")) {
                        ckCkgys.setChecked(true);
                    } else {
                        ckCkgys.setChecked(false);
                    }

                    if (employBodyBean.data.get(0).can_see_in_price.equals("是")) {
                        ckCkjj.setChecked(true);
                    } else {
                        ckCkjj.setChecked(false);
                    }

                    if (employBodyBean.data.get(0).only_gys.equals("是")) {
                        ckJxdqmdgys.setChecked(true);
                    } else {
                        ckJxdqmdgys.setChecked(false);
                    }

                    if (employBodyBean.data.get(0).only_kh.equals("是")) {
                        ckJxdqmdkh.setChecked(true);
                    } else {
                        ckJxdqmdkh.setChecked(false);
                    }
                    if (employBodyBean.data.get(0).can_see_all_mall.equals("是")) {
                        ckCkqbmdsj.setChecked(true);
                    } else {
                        ckCkqbmdsj.setChecked(false);
                    }
                }

            }

            @Override
            public void Error(String error) {
                // Server and network errors are only shown as a toast, and the form keeps its
                // current content.
                showTostView(error);
            }

            @Override
            public void ErrorNoNetWork(String netError) {
                showTostView(netError);
            }
        });
    }


    /**
     * Checks the required fields in order; the first empty one shows a toast and stops the save.
     * Example: with a name but no group, only the group prompt appears.
     */
    private void inUpData() {
        if (TextUtils.isEmpty(txYgxm.getText().toString())) {
            showTostView("请输入员工姓名");
            return;
        }
        if (TextUtils.isEmpty(txYgfz.getText().toString())) {
            showTostView("选择员工分组");
            return;
        }
        // Group text and group id are checked separately, because the text can be set while cls_id
        // is still empty.
        if (TextUtils.isEmpty(cls_id)) {
            showTostView("选择员工分组");
            return;
        }
        if (TextUtils.isEmpty(txYggh.getText().toString())) {
            showTostView("选择员工工号");
            return;
        }
        if (TextUtils.isEmpty(txSsmd.getText().toString())) {
            showTostView("选择所属门店");
            return;
        }
        // Clearing the form empties mall_ids, so a store must be picked again before saving.
        if (TextUtils.isEmpty(mall_ids)) {
            showTostView("选择所属门店");
            return;
        }
        if (TextUtils.isEmpty(txDlmm.getText().toString())) {
            showTostView("选输入登录密码");
            return;
        }
        if (TextUtils.isEmpty(edZdzk.getText().toString())) {
            showTostView("选输入最大折扣");
            return;
        }
        if (TextUtils.isEmpty(txMrxs.getText().toString())) {
            showTostView("选择默认显示");
            return;
        }
        if (TextUtils.isEmpty(edDqzt.getText().toString())) {
            showTostView("选择当前状态");
            return;
        }
        EmployPostBean employPostBean = new EmployPostBean();
        employPostBean.asc_desc = "99";//默认99
        switch (addOrUpData) {
            case 0:
                employPostBean.oper = "ADD";
                break;
            case 1:
                // Editing needs the user_update permission; adding is not checked here.
                if (!BaseApp.queryQx(QxNameUtil.user_update)) {
                    return;
                }
                employPostBean.oper = "EDIT";
                break;
        }
        // Fields are copied as shown text, so the birth date goes out in the display format
        // produced by getDay or the date dialog.
        employPostBean.user_id = txYggh.getText().toString();
        employPostBean.user_name = txYgxm.getText().toString();
        employPostBean.user_psw = txDlmm.getText().toString();
        // zw_id, ht_id, email and img_url are fixed values on every save from this screen.
        employPostBean.zw_id = "001";
        employPostBean.cls_id = cls_id;
        employPostBean.state = edDqzt.getText().toString();
        employPostBean.sex = txYgxb.getText().toString();
        employPostBean.phone = txSjhm.getText().toString();
        employPostBean.hj_address = txHjdz.getText().toString();
        employPostBean.sfz_id = txSfzh.getText().toString();
        employPostBean.ht_id = "0";
        employPostBean.bir = txYgsr.getText().toString();
        employPostBean.edu = txZgxl.getText().toString();
        employPostBean.email = "";
        employPostBean.now_address = txXzdz.getText().toString();
        employPostBean.chg_user_id = SPUtils.getString("user_id", "");
        employPostBean.mall_id = mall_ids;
        employPostBean.user_memo = txBzxx.getText().toString();
        employPostBean.img_url = "";
        employPostBean.max_zk_value = edZdzk.getText().toString();
        employPostBean.login_show_jm = txMrxs.getText().toString();
        // Each checkbox becomes "是" or "否", the same values postDetialInfo reads back.
        if (ckCkjj.isChecked()) {
            employPostBean.can_see_in_price = "是";
        } else {
            employPostBean.can_see_in_price = "否";
        }
        if (ckCkgys.isChecked()) {
            employPostBean.can_see_gys = "是";
        } else {
            employPostBean.can_see_gys = "否";
        }
        if (ckCkqbmdsj.isChecked()) {
            employPostBean.can_see_all_mall = "是";
        } else {
            employPostBean.can_see_all_mall = "否";
        }
        if (ckJxdqmdgys.isChecked()) {
            employPostBean.only_gys = "是";
        } else {
            employPostBean.only_gys = "否";
        }
        if (ckJxdqmdkh.isChecked()) {
            employPostBean.only_kh = "是";
        } else {
            employPostBean.only_kh = "否";
        }
        if (ckXtzdqhmd.isChecked()) {
            employPostBean.login_to_mall = "是";
        } else {
            employPostBean.login_to_mall = "否";
        }

        if (ckByxtsdl.isChecked()) {
            employPostBean.only_one_login = "是";
        } else {
            employPostBean.only_one_login = "否";
        }
        // pos_qx_yn is always sent as "是", with no control for it on the form.
        employPostBean.pos_qx_yn = "是";
        addOrUpDataMall(true, employPostBean);
    }

    /**
     * Shared sender for ADD, EDIT and DEL: the bean is wrapped by BaseApp.setPost for User_ManGer
     * and posted to the manager API at the same host and port as the query.
     */
    private void addOrUpDataMall(boolean isLoading, EmployPostBean employPostBean) {
        Gson gson = new Gson();
        String json = gson.toJson(employPostBean);
        json = BaseApp.setPost(json, HttpUrlApi.User_ManGer);
        String user_ip = SPUtils.getString("user_ip", "");
        RetrofitUtils.setPost(HttpUrlApi.httpl + user_ip + HttpUrlApi.dk1800 + HttpUrlApi.bykSellMangerApi, json, this, isLoading, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String result) {
                showTostView("操作成功!");
                // The launching intent is reused as the result data. After a DEL it also carries
                // the deleted employee id under "del".
                Intent intent = getIntent();
                if (employPostBean.oper.equals("DEL")) {
                    intent.putExtra("del", "" + userYgId);
                }
                // All three operations return the same result code, YGXG1004; only the "del" extra
                // tells a delete apart.
                setResult(BaseRequestCode.YGXG1004, intent);
                finish();
            }

            @Override
            public void Error(String error) {
                // On failure the screen stays open, so the user can correct the form and save
                // again.
                showTostView(error);
            }

            @Override
            public void ErrorNoNetWork(String netError) {
                showTostView(netError);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        //所属门店
        if (resultCode == BaseRequestCode.MDXZ1103) {
            String mallName = data.getStringExtra("mallName");
            mall_ids = data.getStringExtra("mallId");
            txSsmd.setText("" + mallName);
        }
        //员工分组
        if (resultCode == BaseRequestCode.YGFZ1005) {
            // Replaces the group id and name together, so the two validation checks in inUpData
            // agree.
            cls_id = data.getStringExtra("clsID");
            cls_name = data.getStringExtra("clsName");
            txYgfz.setText("" + cls_name);
        }
    }

    private void clearData() {
        // in add mode no employee detail has been loaded
        boolean hasDetail = employBodyBean != null && employBodyBean.data != null && employBodyBean.data.size() > 0;
        txYgxm.setText("");
        txYgfz.setText("");
        // Clearing the group and store ids makes save fail its checks until new values are picked.
        cls_id = "";
        txYggh.setText("");
        txSsmd.setText("");
        mall_ids = "";
        txDlmm.setText("");
        edZdzk.setText("");
        // Default display, status and sex are written back instead of blank text, so their
        // required checks still pass after a clear.
        txMrxs.setText("零售结账");
        edDqzt.setText("正常");
        txSjhm.setText("");
        txSfzh.setText("");
        txYgxb.setText("男");
        // The birth date and memo are restored from the loaded detail when there is one; otherwise
        // they are emptied.
        if (hasDetail) {
            long sr = DataUtils.Date2ms(employBodyBean.data.get(0).bir);
            String ygsr = DataUtils.getDay(sr);
            txYgsr.setText(ygsr);
        } else {
            txYgsr.setText("");
        }
        txXzdz.setText("");
        txHjdz.setText("");
        txZgxl.setText("");
        txBzxx.setText(hasDetail ? employBodyBean.data.get(0).user_memo : "");
        ckByxtsdl.setChecked(false);
        ckXtzdqhmd.setChecked(false);
        ckCkgys.setChecked(false);
        ckCkjj.setChecked(false);
        ckJxdqmdgys.setChecked(false);
        ckJxdqmdkh.setChecked(false);
        ckCkqbmdsj.setChecked(false);
    }

    private void dloagDelete() {
        // A new dialog is built only when there is none yet or the previous one is no longer
        // visible.
        if ((showDelete == null) || !showDelete.isVisible()) {
            // Centered confirmation dialog that cannot be dismissed by touching outside; the
            // title, body text and both buttons are styled through the config callbacks.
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
                            // The DEL request carries only the employee id, the store id, the
                            // acting user and the fixed fields; the form content is not sent.
                            EmployPostBean employPostBean = new EmployPostBean();
                            employPostBean.oper = "DEL";
                            employPostBean.user_id = userYgId;
                            employPostBean.zw_id = "001";
                            employPostBean.ht_id = "";
                            employPostBean.email = "";
                            employPostBean.chg_user_id = SPUtils.getString("user_id", "");
                            employPostBean.mall_id = mall_ids;
                            employPostBean.img_url = "";
                            // Goes through the same sender as save, so a successful delete also
                            // returns YGXG1004 with the "del" extra.
                            addOrUpDataMall(true, employPostBean);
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
                        // Cancel sends nothing and leaves the form unchanged.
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

}
