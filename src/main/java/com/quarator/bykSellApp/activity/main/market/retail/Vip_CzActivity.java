/*
 * Runs a cashier screen that adds to or deducts from a member's stored balance, paid in cash or by
 * scanning a customer's payment code. On start it reads the member from the launching intent,
 * fetches recharge plans and extra payment ways from the server, and fills two grids. Tapping a
 * payment way checks the member and amount, then either posts the balance change at once (cash) or
 * starts a camera scan. Codes from the camera result or from scanner broadcasts pass a prefix and
 * length check, open a progress dialog and post a scan-pay request; a PAYING reply is re-queried
 * until it settles. Success on either path posts the same balance change, built from czOrTk,
 * cz_rule_id and the current view texts, then offers to continue or leave.
 */
package com.quarator.bykSellApp.activity.main.market.retail;

import android.Manifest;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.webkit.ValueCallback;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.activity.main.basis.vip_manage.VipMangeActivity;
import com.quarator.bykSellApp.activity.main.market.retail.adapter.Table_VipCzFanAdapter;
import com.quarator.bykSellApp.activity.main.market.retail.adapter.ZfFs_ListAdapter;
import com.quarator.bykSellApp.base.BaseActivity;
import com.quarator.bykSellApp.base.BaseApp;
import com.quarator.bykSellApp.base.BaseRequestCode;
import com.quarator.bykSellApp.bean.bodyBean.PayingQueryBodyBean;
import com.quarator.bykSellApp.bean.bodyBean.SmSacnPayBodyBean;
import com.quarator.bykSellApp.bean.bodyBean.VipCzBodyBean;
import com.quarator.bykSellApp.bean.bodyBean.VipCzFanBodyBean;
import com.quarator.bykSellApp.bean.localBean.ZffsBean;
import com.quarator.bykSellApp.bean.postBean.SmPostBean;
import com.quarator.bykSellApp.bean.postBean.VipChongBean;
import com.quarator.bykSellApp.network.HttpUrlApi;
import com.quarator.bykSellApp.network.RetrofitUtils;
import com.quarator.bykSellApp.util.SPUtils;
import com.quarator.bykSellApp.util.myreceiver.ScanCodeBroadcastReceiver;
import com.quarator.bykSellApp.util.yybb.VoicePlay;
import com.quarator.bykSellApp.util.yybb.ZCodeUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.mylhyl.circledialog.BaseCircleDialog;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.callback.ConfigButton;
import com.mylhyl.circledialog.callback.ConfigText;
import com.mylhyl.circledialog.callback.ConfigTitle;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.TextParams;
import com.mylhyl.circledialog.params.TitleParams;
import com.mylhyl.circledialog.view.listener.OnCreateBodyViewListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements OnReceiveCode so the receiver registered in initBroadcastReceiver can hand decoded
 * scanner text to notifynThread, which feeds the same scan-pay flow as the camera.
 */
public class Vip_CzActivity extends BaseActivity implements ScanCodeBroadcastReceiver.OnReceiveCode {

    /**
     * Tab labels in index order; index 0 and 1 match the czOrTk values the tab listener stores.
     */
    private String[] titles = {"充值", "退款"};

    @BindView(R.id.tab_top)
    TabLayout tabTop;
    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.tx_title_czfn)
    TextView tx_title_czfn;
    @BindView(R.id.rec_czfan)
    RecyclerView recCzfan;
    @BindView(R.id.tx_vipName)
    TextView txVipName;
    @BindView(R.id.tx_bm)
    TextView txBm;
    @BindView(R.id.tx_yue)
    TextView txYue;
    @BindView(R.id.tx_jf)
    TextView txJf;
    @BindView(R.id.tx_tkts)
    TextView txTkts;
    @BindView(R.id.tx_vipSsOrStPrice)
    EditText txVipSsOrStPrice;
    @BindView(R.id.tx_zsje)
    EditText txZsje;
    @BindView(R.id.tx_scOrSt)
    TextView txScOrSt;
    @BindView(R.id.rec_fkfs)
    RecyclerView recFkfs;
    @BindView(R.id.tx_clear)
    TextView txClear;
    @BindView(R.id.rel_selVip)
    RelativeLayout relSelVip;
    @BindView(R.id.nes_zkjs)
    NestedScrollView nesZkjs;
    @BindView(R.id.ed_jsbz)
    TextView edJsbz;
    @BindView(R.id.tx_jiesuan)
    TextView txJiesuan;
    /**
     * Scan-pay progress dialog; it is set back to null whenever it is dismissed, so edSaoma can
     * tell whether a payment dialog is still on screen and refuse to open a second one.
     */
    private BaseCircleDialog showSaoMa;
    /**
     * Registered in getData through initBroadcastReceiver and unregistered in onDestroy; the two
     * calls must stay paired.
     */
    private ScanCodeBroadcastReceiver setOnReceive;
    private ValueCallback<Uri> uploadFile;
    @BindView(R.id.lin_czfa)
    LinearLayout lin_czfa;
    /**
     * Views inside the scan dialog body, assigned in onCreateBodyView; they are null until the
     * first dialog is built, which is why every callback that touches them first checks that
     * showSaoMa is non-null and visible.
     */
    private LinearLayout lin_jz_jiazai, lin_zfsb;
    private TextView tx_shibai_count, tx_zffs;
    /**
     * Success dialog, kept so dloagCzSuccess can skip building a second copy while one is visible.
     */
    private BaseCircleDialog show;
    /**
     * Written only by the tab listener; the scan paths refuse to run when it is 1, while the cash
     * path sends DESC instead of ADD.
     */
    int czOrTk = 0;//0表示充值,1表示退款
    /**
     * Member fields start from the intent extras, are replaced on a VIP1117 result and are blanked
     * by clearData.
     */
    private String vipName, vipJf, vipprice, vip_id, vipPrice;
    private ZfFs_ListAdapter adapter;
    private Table_VipCzFanAdapter table_vipCzFanAdapter;
    /**
     * Last plans response; it is null until the first Success, but the plan grid is empty before
     * then, so the plan click handler only runs after it is set.
     */
    private VipCzFanBodyBean vczfanBean;
    /**
     * Rule id of the tapped plan, empty until a plan is chosen; it is sent with every balance
     * change and is not reset by clearData or by editing the amounts.
     */
    private String cz_rule_id = "";
    /**
     * The scan entry is always first; postVipChongFNInfo appends the server's payment ways after
     * it, so the list grows on each call of that method.
     */
    private List<ZffsBean> datazfList = new ArrayList<ZffsBean>() {{
        add(new ZffsBean("扫码", 0.00f, false, R.mipmap.ic_jhfk_sm));
    }};
    /**
     * Pending poll timer from postScanpayJG; the dialog cancel buttons and onDestroy cancel it so
     * no query fires after the user gives up or the screen closes.
     */
    private CountDownTimer start;
    /**
     * "1" when the activity was started with a non-empty "cz" extra, otherwise "0";
     * postVipChongInfo uses it to decide whether to return the new balance to the caller and
     * finish.
     */
    private String cz = "0";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip__cz2;
    }

    /**
     * Reads the member from the intent, registers the scanner receiver, sets up the plan and
     * payment-way grids, starts the plans request and wires the payment-way clicks.
     */
    @Override
    protected void getData() {
        tabTop.addTab(tabTop.newTab().setText(titles[0]));
        tabTop.addTab(tabTop.newTab().setText(titles[1]));
        vip_id = getIntent().getStringExtra("vipId");
        vipName = getIntent().getStringExtra("vipName");
        vipprice = getIntent().getStringExtra("vipprice");
        vipJf = getIntent().getStringExtra("vipJf");
        cz = getIntent().getStringExtra("cz");
        // Any non-empty "cz" extra normalises cz to "1" and disables both member pickers, so the
        // member handed in cannot be swapped; disabled views also stop the @OnClick handler from
        // firing for them.
        if (!TextUtils.isEmpty(cz)) {
            cz = "1";
            relSelVip.setEnabled(false);
            txVipName.setEnabled(false);
        } else {
            cz = "0";
            relSelVip.setEnabled(true);
            txVipName.setEnabled(true);
        }
        // Each label is only written when its extra is present, leaving the layout's default text
        // otherwise.
        if (!TextUtils.isEmpty(vip_id)) {
            txBm.setText(vip_id);
        }
        if (!TextUtils.isEmpty(vipprice)) {
            txYue.setText("余额:" + vipprice);
        }
        if (!TextUtils.isEmpty(vipJf)) {
            txJf.setText("积分:" + vipJf);
        }
        if (TextUtils.isEmpty(vipName)) {
            txVipName.setText("点击选择会员");
        } else {
            txVipName.setText(vipName);
        }
        initBroadcastReceiver();
        //table_plan控件展示开始
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        table_vipCzFanAdapter = new Table_VipCzFanAdapter(this);
        recCzfan.setLayoutManager(layoutManager);
        recCzfan.setAdapter(table_vipCzFanAdapter);
        //table_plan控件展示结束
        GridLayoutManager adapterLayoutManager = new GridLayoutManager(this, 3);
        recFkfs.setLayoutManager(adapterLayoutManager);
        adapter = new ZfFs_ListAdapter(this);
        recFkfs.setAdapter(adapter);
        // Passes true as showDialog for this first load.
        postVipChongFNInfo(true);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ZffsBean zffsBean = (ZffsBean) adapter.getData().get(position);
                // Only the scan and cash names are handled; any other payment-way name from the
                // server falls through the switch with no action.
                switch (zffsBean.pay_way.trim()) {
                    case "扫码":
                        if (TextUtils.isEmpty(txBm.getText().toString())) {
                            showTostView("请选择会员");
                        } else {
                            // Checks run in order: member code, amount present, amount above zero,
                            // not a refund. For example an amount of "0" stops at the zero-amount
                            // toast before the refund check is reached.
                            if (TextUtils.isEmpty(txVipSsOrStPrice.getText().toString())) {
                                if (czOrTk == 0) {
                                    showTostView("实收不能为空");
                                } else {
                                    showTostView("实退不能为空");
                                }

                            } else {
                                if (!TextUtils.isEmpty(txVipSsOrStPrice.getText().toString())) {
                                    if (Float.parseFloat(txVipSsOrStPrice.getText().toString()) <= 0) {
                                        showTostView("金额为0无法扫码!");
                                        return;
                                    }
                                }
                                if (czOrTk == 1) {
                                    showTostView("不支持扫码退款!");
                                    return;
                                }
                                // The request code ties this to onRequestPermissionsResult, which
                                // launches the camera scanner; the scanned code then comes back
                                // through onActivityResult.
                                ActivityCompat.requestPermissions(Vip_CzActivity.this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, BaseRequestCode.hwsmCode);
                            }
                        }
                        break;
                    case "现金":
                        if (TextUtils.isEmpty(txBm.getText().toString())) {
                            showTostView("请选择会员");
                        } else {
                            if (TextUtils.isEmpty(txVipSsOrStPrice.getText().toString())) {
                                if (czOrTk == 0) {
                                    showTostView("实收不能为空");
                                } else {
                                    showTostView("实退不能为空");
                                }
                            } else {
                                // Cash needs no payment round trip, so the balance change is
                                // posted straight away; unlike scanning, a refund is allowed here
                                // and is sent with oper DESC.
                                VipChongBean vipChongBean = new VipChongBean();
                                if (czOrTk == 0) {
                                    vipChongBean.oper = ("ADD");
                                } else {
                                    vipChongBean.oper = ("DESC");
                                }
                                // The member id is read from the txBm label, not the vip_id field,
                                // so whatever is shown there is what gets charged.
                                vipChongBean.vip_id = ("" + txBm.getText().toString());
                                vipChongBean.mall_id = (SPUtils.getString("mall_id", ""));
                                vipChongBean.dh_id = ("");
                                vipChongBean.chg_user_id = (SPUtils.getString("user_id", ""));
                                vipChongBean.pay_way = ("" + zffsBean.pay_way);
                                vipChongBean.cz_money = ("" + txVipSsOrStPrice.getText().toString());
                                // The gift amount may be an empty string when no plan was chosen
                                // and nothing was typed.
                                vipChongBean.zs_money = ("" + txZsje.getText().toString());
                                vipChongBean.user_memo = ("" + edJsbz.getText().toString());
                                vipChongBean.pay_way_no = ("");
                                vipChongBean.pay_way_memo = ("");
                                vipChongBean.cz_rule_id = (cz_rule_id);
                                postVipChongInfo(vipChongBean, true);
                            }
                        }
                        break;
                }
            }
        });

    }

    /**
     * Blanks only the member fields and labels; the amounts, plan selection and cz_rule_id keep
     * their values, so the next recharge reuses them unless edited. Called from the success
     * dialog's continue button.
     */
    public void clearData() {
        vip_id = "";
        vipName = "";
        vipprice = "";
        vipJf = "";
        txVipName.setText("点击选择会员");
        txBm.setText("");
        txJf.setText("积分:");
        txYue.setText("余额:");
    }

    @Override
    protected void getViewsClick() {
        // Only selection is handled; switching tabs changes czOrTk, the amount label text and
        // colour, and the visibility of txTkts, but leaves the entered amounts in place.
        tabTop.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // 获取选中tab的position
                int position = tab.getPosition();
                switch (position) {
                    case 0:
                        czOrTk = 0;
                        txTkts.setVisibility(View.GONE);
                        txScOrSt.setText("实收");
                        txScOrSt.setTextColor(Color.parseColor("#242424"));
                        break;
                    case 1:
                        czOrTk = 1;
                        txScOrSt.setText("实退");
                        txTkts.setVisibility(View.VISIBLE);
                        txScOrSt.setTextColor(Color.parseColor("#D51B1B"));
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

    /**
     * Fetches recharge plans and payment ways for the stored mall_id, sending an empty vip_id. The
     * request JSON is built by BaseApp.setPost from the bean and the Get_Min_Page_Vip_Cz method
     * name, and the URL from the stored user_ip between fixed parts. It also installs the plan
     * click listener, which only has items to react to once Success has filled the adapter.
     */
    private void postVipChongFNInfo(boolean showDialog) {
        Gson gson = new Gson();
        VipChongBean bean = new VipChongBean();
        bean.mall_id = SPUtils.getString("mall_id", "");
        bean.vip_id = "";
        String json = BaseApp.setPost(gson.toJson(bean), HttpUrlApi.Get_Min_Page_Vip_Cz);
        String userIp = SPUtils.getString("user_ip", "");
        RetrofitUtils.setPost(HttpUrlApi.httpl + userIp + HttpUrlApi.dk1800 + HttpUrlApi.bykSellQueryApi, json, Vip_CzActivity.this, showDialog, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String result) {
                vczfanBean = gson.fromJson(result, VipCzFanBodyBean.class);
                // With an empty plan list both the plan title and its container are hidden,
                // leaving only the payment grid.
                if (vczfanBean.cz_fa.size() > 0) {
                    tx_title_czfn.setVisibility(View.VISIBLE);
                    lin_czfa.setVisibility(View.VISIBLE);
                } else {
                    tx_title_czfn.setVisibility(View.GONE);
                    lin_czfa.setVisibility(View.GONE);
                }
                if (vczfanBean.pay_way != null && vczfanBean.pay_way.size() > 0) {
                    for (int i = 0; i < vczfanBean.pay_way.size(); i++) {
                        // Each server payment way becomes an entry with amount 0, unchecked and
                        // icon 0; its zh_name is what the click switch compares against.
                        datazfList.add(new ZffsBean("" + vczfanBean.pay_way.get(i).zh_name, 0.00f, false, 0));
                    }
                }
                table_vipCzFanAdapter.setNewData(vczfanBean.cz_fa);
                table_vipCzFanAdapter.notifyDataSetChanged();
                adapter.setNewData(datazfList);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void Error(String msg) {
                showTostView(msg);
            }

            @Override
            public void ErrorNoNetWork(String msg) {
                showTostView(msg);
            }
        });
        // Single selection by rule_id: with plans A, B and C, tapping B sets B.check true, A and C
        // false, and stores B's rule_id. The plan's gift and paid amounts then overwrite both edit
        // fields.
        table_vipCzFanAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                VipCzFanBodyBean.CzFaBean data = (VipCzFanBodyBean.CzFaBean) adapter.getData().get(position);
                if (vczfanBean.cz_fa.size() > 0) {
                    for (int i = 0; i < vczfanBean.cz_fa.size(); i++) {
                        if (data.rule_id.equals(vczfanBean.cz_fa.get(i).rule_id)) {
                            vczfanBean.cz_fa.get(i).check = true;
                            cz_rule_id = vczfanBean.cz_fa.get(i).rule_id;
                        } else {
                            vczfanBean.cz_fa.get(i).check = false;
                        }
                    }
                }
                txZsje.setText(data.zs_money);
                txVipSsOrStPrice.setText(data.cz_money);
                // Redraws the grid so the check flags changed in vczfanBean.cz_fa show up.
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Only the close and member-picker ids have branches; the member picker opens VipMangeActivity
     * with a "selVip" extra and request code VIP1117.
     */
    @OnClick({R.id.img_finish, R.id.rel_selVip, R.id.tx_vipName, R.id.tx_jiesuan, R.id.tx_clear})
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.img_finish:
                finish();
                break;
            case R.id.rel_selVip:
            case R.id.tx_vipName:
                bundle.putString("selVip", "选择会员");
                readyGoForResult(VipMangeActivity.class, BaseRequestCode.VIP1117, bundle);
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == BaseRequestCode.VIP1117) {
            vip_id = intent.getStringExtra("vipId");
            vipName = intent.getStringExtra("vipName");
            vipprice = intent.getStringExtra("vipPrice");
            vipJf = intent.getStringExtra("vipJf");
            txVipName.setText(vipName);
            txBm.setText(vip_id);
            txJf.setText("积分:" + vipJf);
            txYue.setText("余额:" + vipprice);
        }
        //H5上传文件
        if (resultCode == RESULT_OK) {
            if (requestCode == 0) {
                if (null != uploadFile) {
                    Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
                    uploadFile.onReceiveValue(result);
                    uploadFile = null;
                }
            }
        } else if (resultCode == RESULT_CANCELED) {
            if (null != uploadFile) {
                uploadFile.onReceiveValue(null);
                uploadFile = null;
            }
        }

        //扫码回调方法
        if (resultCode == RESULT_OK && intent != null && requestCode == BaseRequestCode.hwsmCode9001) {
            HmsScan hmsScan = intent.getParcelableExtra("SCAN_RESULT");
            if (hmsScan != null) {
                if (mainSmjz(hmsScan.getOriginalValue())) {
                    edSaoma(hmsScan.getOriginalValue());
                } else {
                    showTostView("不正确的付款码!");
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == BaseRequestCode.hwsmCode) {
            boolean isHasPermission = grantResults.length == BaseRequestCode.PERMISSIONS_LENGTH
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED;
            if (isHasPermission) {
                // Limits decoding to QR, Data Matrix, Code 128, Code 39, Code 93, Codabar, EAN-13
                // and EAN-8; the result returns under hwsmCode9001.
                HmsScanAnalyzerOptions options = new HmsScanAnalyzerOptions.Creator()
                        .setHmsScanTypes(HmsScan.QRCODE_SCAN_TYPE, HmsScan.DATAMATRIX_SCAN_TYPE,
                                HmsScan.CODE128_SCAN_TYPE, HmsScan.CODE39_SCAN_TYPE, HmsScan.CODE93_SCAN_TYPE,
                                HmsScan.CODABAR_SCAN_TYPE, HmsScan.EAN13_SCAN_TYPE, HmsScan.EAN8_SCAN_TYPE)
                        .create();
                ScanUtil.startScan(Vip_CzActivity.this, BaseRequestCode.hwsmCode9001, options);
            }
        }
    }

    /**
     * Posts a balance change to the manager API. A reply counts as success only when yf_now_money
     * is non-empty; otherwise nothing is shown. The same method serves the cash path (showDialog
     * true) and both scan paths (false, since the scan dialog shows progress).
     */
    private void postVipChongInfo(VipChongBean vipChongBean, boolean showDialog) {
        Gson gson = new Gson();
        String json = BaseApp.setPost(gson.toJson(vipChongBean), HttpUrlApi.Vip_Cz_Manger);
        String userIp = SPUtils.getString("user_ip", "");
        RetrofitUtils.setPost(HttpUrlApi.httpl + userIp + HttpUrlApi.dk1800 + HttpUrlApi.bykSellMangerApi, json, Vip_CzActivity.this, showDialog, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String result) {
                VipCzBodyBean vipCzBodyBean = gson.fromJson(result, VipCzBodyBean.class);
                if (!TextUtils.isEmpty(vipCzBodyBean.yf_now_money)) {
                    showTostView("操作成功");
                    // When opened with a fixed member, the new balance goes back to the caller as
                    // "vipPrice" with result code VIP1201 before finish; dloagCzSuccess still runs
                    // after this branch.
                    if (cz.equals("1")) {
                        Intent intent = getIntent();
                        intent.putExtra("vipPrice", "" + vipCzBodyBean.yf_now_money);
                        setResult(BaseRequestCode.VIP1201, intent);
                        finish();
                    } else {
                        if (!TextUtils.isEmpty(vipChongBean.cz_money)) {
                            // The amount is spoken through VoicePlay. When the zhenShu result
                            // parses to 0, the amount is rounded with Math.round, so "12.6" is
                            // spoken as 13; otherwise cz_money is spoken exactly as entered.
                            if (Integer.parseInt(ZCodeUtil.zhenShu(vipChongBean.cz_money)) == 0) {
                                int money = Math.round(Float.parseFloat(vipChongBean.cz_money));
                                VoicePlay.with(Vip_CzActivity.this).play("" + money, false);
                            } else {
                                VoicePlay.with(Vip_CzActivity.this).play("" + vipChongBean.cz_money, false);
                            }
                        }
                        // Shows the balance returned by the server, not one computed locally.
                        txYue.setText("余额: " + vipCzBodyBean.yf_now_money);
                    }
                    dloagCzSuccess();
                }
            }

            @Override
            public void Error(String msg) {
                showTostView(msg);
            }

            @Override
            public void ErrorNoNetWork(String msg) {
                showTostView(msg);
            }
        });
    }

    /**
     * Builds the scan-pay request: the scanned text as pay_code, the amount field as pay_money and
     * a provider code mapped from the stored zh_name. A name with no case leaves pay_zh_type
     * unset; one case also changes comp_name. Sent without the network dialog because the scan
     * dialog already shows progress.
     */
    private void edSaomaDataJson(String saoMaVla) {
        SmPostBean bean = new SmPostBean();
        bean.comp_name = ("BYK");
        bean.mall_id = (SPUtils.getString("mall_id", ""));
        bean.dj_params = (SPUtils.getString("mall_id", ""));
        bean.pay_code = (saoMaVla + "");
        bean.pay_money = ("" + txVipSsOrStPrice.getText().toString());
        switch (SPUtils.getString("zh_name", "").trim()) {
            case "贝友Pay":
                bean.pay_zh_type = ("BYP");
                break;
            case "乐刷":
                bean.pay_zh_type = ("LS");
                break;
            case "付呗":
                bean.pay_zh_type = ("FB");
                break;
            case "随行付":
                bean.pay_zh_type = ("SXF");
                bean.comp_name = ("SMKJ");
                break;
            case "中国银联":
                bean.pay_zh_type = ("ZGYL");
                break;
            case "陕西信合":
                bean.pay_zh_type = ("SXXH");
                break;
        }
        bean.subject = (SPUtils.getString("shop_name", ""));
        bean.good_detail = ("");
        bean.sh_server_ip = (SPUtils.getString("user_ip", ""));
        bean.dj_type = ("bykSell_vipCz");
        bean.t_from = ("bykSell");
        postScanpay(bean, false);
    }

    /**
     * Accepts a code by its first two characters and total length. Prefixes 10 to 15 need 10 to 24
     * characters; 25 to 30 and 62 need 16 to 24; any other prefix fails. For example an
     * 18-character code starting "13" passes, while "62123" fails at length 5. The trim guard
     * makes substring(0, 2) safe, but the length bounds use the untrimmed string.
     */
    private boolean mainSmjz(String saoMaVla) {
        String substring;
        if (saoMaVla.trim().length() > 1) {
            substring = saoMaVla.substring(0, 2);
            if (substring.equals("10") || substring.equals("11") || substring.equals("12") || substring.equals("13") || substring.equals("14") || substring.equals("15")) {
                if (saoMaVla.length() >= 10 && saoMaVla.length() <= 24) {
                    return true;
                }
            } else if (substring.equals("25") || substring.equals("26") || substring.equals("27") || substring.equals("28") || substring.equals("29") || substring.equals("30")) {
                if (saoMaVla.length() >= 16 && saoMaVla.length() <= 24) {
                    return true;
                }

            } else if (substring.equals("62")) {
                if (saoMaVla.length() >= 16 && saoMaVla.length() <= 24) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Refuses when no provider name is stored, and returns early while a scan dialog is already
     * visible so a second payment request is not sent for the same screen. The dialog is shown
     * before the request is posted so its body views are bound for the callbacks to update.
     */
    private void edSaoma(String saoMaVla) {
        if (TextUtils.isEmpty(SPUtils.getString("zh_name", ""))) {
            showTostView("扫码支付未开通");
        } else {
            if (showSaoMa != null) {
                if (showSaoMa.isVisible()) {
                    return;
                }
            }
            showSaoMa = new CircleDialog.Builder()
                    .setCanceledOnTouchOutside(false)
                    .setBodyView(R.layout.dloag_saoma, new OnCreateBodyViewListener() {
                        @Override
                        public void onCreateBodyView(View view) {
                            tx_zffs = view.findViewById(R.id.tx_zffs);
                            TextView tx_zfje_price = view.findViewById(R.id.tx_zfje_price);
                            tx_shibai_count = view.findViewById(R.id.tx_shibai_count);
                            lin_jz_jiazai = view.findViewById(R.id.lin_jz_jiazai);
                            lin_zfsb = view.findViewById(R.id.lin_zfsb);
                            TextView but_zfz_quxiao = view.findViewById(R.id.but_zfz_quxiao);
                            TextView but_zfsb_quxiao = view.findViewById(R.id.but_zfsb_quxiao);
                            TextView but_zfsb_cxsm = view.findViewById(R.id.but_zfsb_cxsm);
                            // Cancelling stops any pending poll timer first, then dismisses and
                            // clears showSaoMa so later callbacks skip the dialog views.
                            but_zfz_quxiao.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (start != null) {
                                        start.cancel();
                                        start = null;
                                    }
                                    if (showSaoMa.isVisible()) {
                                        showSaoMa.dialogDismiss();
                                        showSaoMa = null;
                                    }

                                }
                            });
                            but_zfsb_quxiao.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (start != null) {
                                        start.cancel();
                                        start = null;
                                    }
                                    if (showSaoMa.isVisible()) {
                                        showSaoMa.dialogDismiss();
                                        showSaoMa = null;
                                    }
                                }
                            });
                            // Retry dismisses the failure dialog and re-enters the permission and
                            // camera flow, so the new code goes through mainSmjz and edSaoma
                            // again.
                            but_zfsb_cxsm.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (showSaoMa != null && showSaoMa.isVisible()) {
                                        showSaoMa.dialogDismiss();
                                        showSaoMa = null;
                                    }
                                    ActivityCompat.requestPermissions(Vip_CzActivity.this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, BaseRequestCode.hwsmCode);
                                }
                            });
                        }
                    })
                    .show(getSupportFragmentManager());
            edSaomaDataJson(saoMaVla);
        }
    }

    /**
     * Posts the scan payment. "sucess" posts the balance change with the pay_way from the reply
     * and closes the dialog; "PAYING" hands the reply's pay_way and pay_dh_id to postScanpayJG;
     * anything else, or a network error, shows the message in the dialog's failure section, but
     * only while the dialog is visible.
     */
    private void postScanpay(SmPostBean bean, boolean showDialog) {
        Gson gson = new Gson();
        String json = BaseApp.setPost(gson.toJson(bean), HttpUrlApi.Scan_Pay);
        String userIp = SPUtils.getString("user_ip", "");
        RetrofitUtils.setPostSm(HttpUrlApi.httpl + userIp + HttpUrlApi.dk1800 + HttpUrlApi.byPayApi, json, Vip_CzActivity.this, showDialog, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String result) {
                SmSacnPayBodyBean sacnPayBodyBean = gson.fromJson(result, SmSacnPayBodyBean.class);
                if (sacnPayBodyBean.result.equals("sucess")) {
                    VipChongBean vipChongBean = new VipChongBean();
                    if (czOrTk == 0) {
                        vipChongBean.oper = ("ADD");
                    } else {
                        vipChongBean.oper = ("DESC");
                    }
                    // The member, amount, gift amount and note are read from the views when the
                    // reply arrives, not when the code was scanned.
                    vipChongBean.vip_id = ("" + txBm.getText().toString());
                    vipChongBean.mall_id = (SPUtils.getString("mall_id", ""));
                    vipChongBean.dh_id = ("");
                    vipChongBean.chg_user_id = (SPUtils.getString("user_id", ""));
                    vipChongBean.pay_way = ("" + sacnPayBodyBean.pay_way);
                    vipChongBean.cz_money = ("" + txVipSsOrStPrice.getText().toString());
                    vipChongBean.zs_money = ("" + txZsje.getText().toString());
                    vipChongBean.user_memo = ("" + edJsbz.getText().toString());
                    vipChongBean.pay_way_no = ("");
                    vipChongBean.pay_way_memo = ("");
                    vipChongBean.cz_rule_id = (cz_rule_id);
                    postVipChongInfo(vipChongBean, false);
                    if (showSaoMa != null && showSaoMa.isVisible()) {
                        showSaoMa.dialogDismiss();
                        showSaoMa = null;
                    }
                } else if (sacnPayBodyBean.result.equals("PAYING")) {
                    postScanpayJG(sacnPayBodyBean.pay_way, sacnPayBodyBean.pay_dh_id, false);
                } else {
                    if (showSaoMa != null && showSaoMa.isVisible()) {
                        tx_shibai_count.setText("" + sacnPayBodyBean.msg + "");
                        lin_jz_jiazai.setVisibility(View.GONE);
                        lin_zfsb.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void Error(String msg) {
                if (showSaoMa != null && showSaoMa.isVisible()) {
                    tx_shibai_count.setText("" + msg + "");
                    lin_jz_jiazai.setVisibility(View.GONE);
                    lin_zfsb.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void ErrorNoNetWork(String msg) {
                if (showSaoMa != null && showSaoMa.isVisible()) {
                    tx_shibai_count.setText("" + msg + "");
                    lin_jz_jiazai.setVisibility(View.GONE);
                    lin_zfsb.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Queries a pending payment by the pay_way and pay_dh_id from the previous reply, using the
     * same provider mapping as edSaomaDataJson. A PAYING reply schedules another query, so the
     * loop runs until the result is final or the timer is cancelled.
     */
    private void postScanpayJG(String pay_way, String pay_dh_id, boolean showDialog) {
        Gson gson = new Gson();
        SmPostBean bean = new SmPostBean();
        bean.comp_name = ("BYK");
        bean.mall_id = (SPUtils.getString("mall_id", ""));
        bean.dj_params = (SPUtils.getString("mall_id", ""));
        switch (SPUtils.getString("zh_name", "").trim()) {
            case "贝友Pay":
                bean.pay_zh_type = ("BYP");
                break;
            case "乐刷":
                bean.pay_zh_type = ("LS");
                break;
            case "付呗":
                bean.pay_zh_type = ("FB");
                break;
            case "随行付":
                bean.pay_zh_type = ("SXF");
                bean.comp_name = ("SMKJ");
                break;
            case "中国银联":
                bean.pay_zh_type = ("ZGYL");
                break;
            case "陕西信合":
                bean.pay_zh_type = ("SXXH");
                break;
        }
        bean.pay_way = ("" + pay_way);
        bean.pay_dh_id = ("" + pay_dh_id);
        bean.t_from = ("bykSell");
        String json = BaseApp.setPost(gson.toJson(bean), HttpUrlApi.Pay_Query);
        String userIp = SPUtils.getString("user_ip", "");
        RetrofitUtils.setPostSm(HttpUrlApi.httpl + userIp + HttpUrlApi.dk1800 + HttpUrlApi.byPayApi, json, Vip_CzActivity.this, showDialog, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String result) {
                PayingQueryBodyBean payingQueryBodyBean = gson.fromJson(result, PayingQueryBodyBean.class);
                if (payingQueryBodyBean.result.equals("sucess")) {
                    VipChongBean vipChongBean = new VipChongBean();
                    if (czOrTk == 0) {
                        vipChongBean.oper = ("ADD");
                    } else {
                        vipChongBean.oper = ("DESC");
                    }
                    vipChongBean.vip_id = ("" + txBm.getText().toString());
                    vipChongBean.mall_id = (SPUtils.getString("mall_id", ""));
                    vipChongBean.dh_id = ("");
                    vipChongBean.chg_user_id = (SPUtils.getString("user_id", ""));
                    vipChongBean.pay_way = ("" + payingQueryBodyBean.pay_way);
                    vipChongBean.cz_money = ("" + txVipSsOrStPrice.getText().toString());
                    vipChongBean.zs_money = ("" + txZsje.getText().toString());
                    vipChongBean.user_memo = ("" + edJsbz.getText().toString());
                    vipChongBean.pay_way_no = ("");
                    vipChongBean.pay_way_memo = ("");
                    vipChongBean.cz_rule_id = (cz_rule_id);
                    postVipChongInfo(vipChongBean, false);
                    if (showSaoMa != null && showSaoMa.isVisible()) {
                        showSaoMa.dialogDismiss();
                        showSaoMa = null;
                    }
                } else if (payingQueryBodyBean.result.equals("PAYING")) {
                    // Only onFinish matters: after 3000 ms it repeats the query with ids from this
                    // reply. For replies PAYING, PAYING, sucess, the first query runs right after
                    // the scan-pay reply, the second about three seconds later, and the third
                    // about three seconds after that posts the balance change.
                    start = new CountDownTimer(3000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                        }

                        @Override
                        public void onFinish() {
                            postScanpayJG(payingQueryBodyBean.pay_way, payingQueryBodyBean.pay_dh_id, false);
                        }
                    }.start();
                } else {
                    if (showSaoMa != null && showSaoMa.isVisible()) {
                        tx_shibai_count.setText("" + payingQueryBodyBean.msg + "");
                        lin_jz_jiazai.setVisibility(View.GONE);
                        lin_zfsb.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void Error(String msg) {
                if (showSaoMa != null && showSaoMa.isVisible()) {
                    tx_shibai_count.setText("" + msg + "");
                    lin_jz_jiazai.setVisibility(View.GONE);
                    lin_zfsb.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void ErrorNoNetWork(String msg) {
                if (showSaoMa != null && showSaoMa.isVisible()) {
                    tx_shibai_count.setText("" + msg + "");
                    lin_jz_jiazai.setVisibility(View.GONE);
                    lin_zfsb.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 初始化广播接收者
     */
    private void initBroadcastReceiver() {
        // Listens for three scanner broadcast actions; decoded text reaches notifynThread through
        // the callback set just after registration.
        setOnReceive = new ScanCodeBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.android.scancontext");
        filter.addAction("android.intent.action.SCANRESULT");
        filter.addAction("com.sunmi.scanner.ACTION_DATA_CODE_RECEIVED");
        registerReceiver(setOnReceive, filter);
        setOnReceive.setOnReceive(this);
    }

    /**
     * Runs the same guards as the scan payment way, but the refund check comes first and no
     * permission step is needed; the stored provider name is checked later in edSaoma.
     */
    @Override
    public void notifynThread(String qrcode) {
        if (czOrTk == 1) {
            showTostView("不支持扫码退款!");
            return;
        }
        if (TextUtils.isEmpty(txBm.getText().toString())) {
            showTostView("请选择会员");
            return;
        }
        if (TextUtils.isEmpty(txVipSsOrStPrice.getText().toString())) {
            showTostView("实收不能为空");
            return;
        }
        if (Float.parseFloat(txVipSsOrStPrice.getText().toString()) <= 0) {
            showTostView("金额为0无法扫码!");
            return;
        }
        if (mainSmjz(qrcode)) {
            edSaoma(qrcode);
        } else {
            showTostView("不正确的付款码!");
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
     * Unregisters the receiver added in getData and cancels any pending poll timer so no payment
     * query fires for a destroyed screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(setOnReceive);
        if (start != null) {
            start.cancel();
            start = null;
        }
    }

    /**
     * Skips building when a success dialog is already visible. The continue button clears only the
     * member, so the next recharge needs a new member; the back button dismisses and finishes.
     * Touches outside the dialog do not close it.
     */
    private void dloagCzSuccess() {
        if (show != null) {
            if (show.isVisible()) {
                return;
            }
        }
        show = new CircleDialog.Builder()
                .setGravity(Gravity.CENTER)
                .setRadius(8)
                .setTitle("温馨提示")
                .setCanceledOnTouchOutside(false)
                .setTitleColor(Color.parseColor("#242424"))
                .configTitle(new ConfigTitle() {
                    @Override
                    public void onConfig(TitleParams params) {
                        params.textSize = 16;
                        params.styleText = Typeface.BOLD;
                    }
                })
                .setText("充值成功!是否继续充值")
                .setTextColor(Color.parseColor("#656668"))
                .configText(new ConfigText() {
                    @Override
                    public void onConfig(TextParams params) {
                        params.textSize = 14;
                        params.height = 150;
                    }
                })
                .setPositive("继续充值", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clearData();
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
                .setNegative("返回", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        show.dialogDismiss();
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
}
