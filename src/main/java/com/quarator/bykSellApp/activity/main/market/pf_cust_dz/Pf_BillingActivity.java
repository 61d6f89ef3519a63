/*
 * Drives a wholesale billing screen whose checkbox switches between a sale (in_out_mark "1") and a
 * return (in_out_mark "-1"), with the cart read back from the server after each change. Every cart
 * request posts an LsGwcPostBean as JSON under the Pf_Cart_Oper operation. The string overload of
 * lsGwcPost builds that bean from an operation name such as GET_CART, SCAN or CLEAR_ALL. The bean
 * overload sends beans built by the row buttons, the keypad dialog and the scan-candidate list.
 * Replies go through dataAdapter, which refreshes the list and the three totals. Customer,
 * salesperson and store come back from picker screens through onActivityResult, and kh_id must be
 * set before scanning, picking goods, saving or receiving.
 */
package com.quarator.bykSellApp.activity.main.market.pf_cust_dz;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.activity.main.basis.cust_manage.CustManageActivity;
import com.quarator.bykSellApp.activity.main.basis.goods_manage.GoodsUpDataActivity;
import com.quarator.bykSellApp.activity.main.basis.mall.MallGlActivity;
import com.quarator.bykSellApp.activity.main.basis.staff_manage.Staff_ManageActivity;
import com.quarator.bykSellApp.activity.main.market.retail.adapter.GwcLs_ListAdapter;
import com.quarator.bykSellApp.activity.main.market.retail.adapter.GwcSmShopAdapter;
import com.quarator.bykSellApp.base.BaseActivity;
import com.quarator.bykSellApp.base.BaseApp;
import com.quarator.bykSellApp.base.BaseRequestCode;
import com.quarator.bykSellApp.bean.bodyBean.GwcLsBodyBean;
import com.quarator.bykSellApp.bean.bodyBean.SmShopBodyBean;
import com.quarator.bykSellApp.bean.postBean.GdOrJzPostBean;
import com.quarator.bykSellApp.bean.postBean.LsGwcPostBean;
import com.quarator.bykSellApp.bean.postBean.PfShopSelBean;
import com.quarator.bykSellApp.network.HttpUrlApi;
import com.quarator.bykSellApp.network.RetrofitUtils;
import com.quarator.bykSellApp.util.AdapterCommon;
import com.quarator.bykSellApp.util.ButOnClick;
import com.quarator.bykSellApp.util.DataUtils;
import com.quarator.bykSellApp.util.DoubleSel;
import com.quarator.bykSellApp.util.QxNameUtil;
import com.quarator.bykSellApp.util.SPUtils;
import com.quarator.bykSellApp.util.myreceiver.ScanCodeBroadcastReceiver;
import com.chad.library.adapter.base.BaseQuickAdapter;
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

import java.util.ArrayList;
import java.util.List;

/**
 * 批发开单
 */
public class Pf_BillingActivity extends BaseActivity implements ScanCodeBroadcastReceiver.OnReceiveCode {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pf__billing;
    }

    @BindView(R.id.tx_cgd)
    TextView txCgd;
    @BindView(R.id.tx_title)
    TextView txTitle;
    @BindView(R.id.lin_none)
    LinearLayout linNone;
    @BindView(R.id.lin_zk)
    LinearLayout linZk;
    @BindView(R.id.lin_sm)
    LinearLayout linSm;
    @BindView(R.id.lin_sp)
    LinearLayout linSp;
    @BindView(R.id.tx_ywyg)
    TextView txYwyg;
    @BindView(R.id.tx_gysm)
    TextView txGysm;
    /**
     * Memo text; only the string overload of lsGwcPost sends it, as user_memo.
     */
    @BindView(R.id.tx_bzxx)
    EditText txBzxx;
    /**
     * Mode switch: checked means a wholesale sale, and every request sends in_out_mark "1";
     * unchecked means a return and sends "-1".
     */
    @BindView(R.id.ch_jhOrTh)
    CheckBox chJhOrTh;
    /**
     * Shows the order number (dh_id) of the loaded cart and is hidden when there is none; its text
     * is passed as dh_id to the receipt screen.
     */
    @BindView(R.id.tx_shdj)
    TextView txShdj;
    @BindView(R.id.tx_sxqk)
    TextView txSxqk;
    @BindView(R.id.rec_cgjh)
    RecyclerView recCgjh;
    @BindView(R.id.tx_ckmd)
    TextView txCkmd;
    @BindView(R.id.tx_QueryData)
    TextView txQueryData;
    @BindView(R.id.lin_cg)
    LinearLayout linCg;
    @BindView(R.id.ck_zk)
    CheckBox ckZk;
    @BindView(R.id.tx_pro_zl_total_num)
    TextView txProZlTotalNum;
    @BindView(R.id.tx_pro_ztotal_num)
    TextView txProZtotalNum;
    /**
     * Total amount copied from cart_total; gdOrCheck sends this displayed text as dj_yf_money, so
     * the saved amount is whatever the last reply put here.
     */
    @BindView(R.id.tx_pro_ztotal_price)
    TextView txProZtotalPrice;
    @BindView(R.id.lin_sh)
    LinearLayout linSh;
    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.tx_sh_th)
    TextView txShTh;
    /**
     * Customer address, filled from the customer picker and sent as kh_adr when saving; the user
     * can edit it before saving.
     */
    @BindView(R.id.ed_bgdz)
    EditText edBgdz;

    /**
     * Selected customer id; empty means no customer. Scanning, goods selection, saving and
     * receiving all stop with a toast while it is empty. It is set by the customer picker, or
     * taken from the first cart row when a cart reply arrives while it is still empty.
     */
    private String kh_id = "";
    /**
     * Salesperson id sent as yw_user_id with every request; it starts as the logged-in user and is
     * replaced by the staff picker.
     */
    private String yw_yg_id = "";
    /**
     * Store chosen for display; the cart and save requests read mall_id from SPUtils instead of
     * this field.
     */
    private String mall_id = "";

    /**
     * Last reply parsed by the string overload of lsGwcPost; the bean overload parses into a local
     * variable of the same name and leaves this field unchanged.
     */
    private GwcLsBodyBean gwcLsBodyBean;
    /**
     * Pending file-chooser callback; onActivityResult hands it the picked Uri, or null on cancel,
     * and clears it so it fires only once.
     */
    private ValueCallback<Uri> uploadFile;
    /**
     * Selection passed to the goods picker, serialized with Gson into the seljson extra.
     */
    List<PfShopSelBean.TableBean.TPfDetialTmpBean> tmpBeans = new ArrayList<>();

    /**
     * Sets the mode from the pfXsOrTh extra, fills salesperson and store from the stored login,
     * builds the list and loads the current cart. The receiver is registered here and unregistered
     * in onDestroy.
     */
    @Override
    protected void getData() {
        // An absent extra reads as 0, so a caller that passes nothing opens in sale mode; any
        // nonzero value opens in return mode.
        if (getIntent().getIntExtra("pfXsOrTh", 0) == 0) {
            chJhOrTh.setChecked(true);
            txCgd.setText("批发开单");
            txTitle.setText("批发开单");
            txShTh.setText("出库");

        } else {
            chJhOrTh.setChecked(false);
            txShTh.setText("退货");
            txCgd.setText("批发退货");
            txTitle.setText("批发退货");

        }
        initBroadcastReceiver();
        //默认业务页面
        String user_name = SPUtils.getString("user_name", "");
        String user_id = SPUtils.getString("user_id", "");
        mall_id = SPUtils.getString("mall_id", "");
        String mall_name = SPUtils.getString("mall_name", "");
        txYwyg.setText(user_name);//销售人员
        txCkmd.setText(mall_name);//出库门店
        //默认就为本人
        yw_yg_id = user_id;
        // The manager is kept in a field because dataAdapter starts its smooth scroll through it.
        linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recCgjh.setLayoutManager(linearLayoutManager);
        adapter = new GwcLs_ListAdapter(Pf_BillingActivity.this);
        recCgjh.setAdapter(adapter);
        // Asks the server for the current cart with GET_CART and shows the reply; in sale mode
        // nothing is sent when the pf_xiao_sou permission check fails.
        lsGwcPost("GET_CART", "", true);

    }

    /**
     * Switching mode clears the chosen customer and updates the three labels for the new
     * direction.
     */
    @Override
    protected void getViewsClick() {
        chJhOrTh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    kh_id = "";
                    txGysm.setText("");
                    txCgd.setText("批发开单");
                    txTitle.setText("批发开单");
                    txShTh.setText("出库");
                } else {
                    // Return mode needs the cgth_tui_huo_chu_ku permission. When it is refused,
                    // the box is checked again, which re-enters this listener's checked branch and
                    // clears the customer once more.
                    boolean queryQx = BaseApp.queryQx(QxNameUtil.cgth_tui_huo_chu_ku);
                    if (!queryQx) {
                        chJhOrTh.setChecked(true);
                        return;
                    }
                    kh_id = "";
                    txGysm.setText("");
                    txShTh.setText("退货");
                    txCgd.setText("批发退货");
                    txTitle.setText("批发退货");
                }
            }
        });
    }

    /**
     * Receiver for hardware scanner broadcasts; it reports each code back through notifynThread.
     */
    private ScanCodeBroadcastReceiver setOnReceive;

    private void initBroadcastReceiver() {
        setOnReceive = new ScanCodeBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        // Listens for three scan-result actions sent by device scanners; a code from any of them
        // is added to the cart as a SCAN operation.
        intentFilter.addAction("com.android.scancontext");
        intentFilter.addAction("android.intent.action.SCANRESULT");
        intentFilter.addAction("com.sunmi.scanner.ACTION_DATA_CODE_RECEIVED");//商米触发
        registerReceiver(setOnReceive, intentFilter);
        setOnReceive.setOnReceive(this);
    }

    /**
     * One handler for all bound clicks. The shared bundle is filled only by the cases that open
     * another screen. A failed check shows a toast and returns before any request or screen
     * change.
     */
    @OnClick({R.id.img_finish, R.id.tx_QueryData, R.id.tx_cgd, R.id.tx_sxqk, R.id.ck_zk, R.id.lin_zk, R.id.tx_shdj, R.id.tx_gysm,
            R.id.tx_ywyg, R.id.tx_ckmd, R.id.lin_sp, R.id.lin_sm, R.id.lin_cg, R.id.lin_sh})
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.lin_zk:
                ckZk.setChecked(!ckZk.isChecked());
            case R.id.ck_zk:
                // The row flips the checkbox; a tap on the checkbox has flipped it already. The
                // checkbox state decides whether lin_none is shown.
                if (ckZk.isChecked()) {
                    linNone.setVisibility(View.VISIBLE);
                } else {
                    linNone.setVisibility(View.GONE);
                }
                break;
            case R.id.img_finish:
                finish();
                break;
            // Saving needs a customer and at least one cart row. The mode picks the operation,
            // pf_save for a sale and pt_save for a return, which gdOrCheck sends.
            case R.id.lin_cg:
                //保存订单
                if (TextUtils.isEmpty(kh_id)) {
                    showTostView("请选择客户");
                    return;
                }
                if (dataGwcList.size() > 0) {
                    if (chJhOrTh.isChecked()) {
                        gdOrCheck("pf_save");
                    } else {
                        gdOrCheck("pt_save");
                    }
                } else {
                    showTostView("请选择商品!");
                }
                break;
            // Opens the receipt screen Pf_SkActivity with mode, salesperson, customer and the
            // shown order number. It first requires the cg_sou_huo_ru_ku permission, a customer
            // and a non-empty cart. Its return is handled under request code Pf11001 in
            // onActivityResult.
            case R.id.lin_sh:
                //收货(入库)
                boolean factQx = BaseApp.queryQx(QxNameUtil.cg_sou_huo_ru_ku);
                if (!factQx) {
                    return;
                }
                if (TextUtils.isEmpty(kh_id)) {
                    showTostView("请选择客户");
                    return;
                }
                if (dataGwcList.size() <= 0) {
                    showTostView("请选择商品!");
                    return;
                }
                if (chJhOrTh.isChecked()) {
                    bundle.putString("in_out_mark", "1");
                } else {
                    bundle.putString("in_out_mark", "-1");
                }
                bundle.putString("yw_yg_id", "" + yw_yg_id);
                bundle.putString("kh_id", "" + kh_id);
                // The order number comes from the label text, so it is empty when the loaded cart
                // had no dh_id.
                bundle.putString("dh_id", "" + txShdj.getText().toString());
                readyGoForResult(Pf_SkActivity.class, BaseRequestCode.Pf11001, bundle);
                break;
            // Camera scanning first asks for camera and storage permissions;
            // onRequestPermissionsResult starts the scanner only when both are granted.
            case R.id.lin_sm:
                if (TextUtils.isEmpty(kh_id)) {
                    showTostView("请选择客户");
                    return;
                }
                //扫描
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, BaseRequestCode.hwsmCode);

                break;
            // Opens the goods picker with mode, salesperson and customer; its return with code
            // PFSPSEL10008 reloads the cart.
            case R.id.lin_sp:
                if (TextUtils.isEmpty(kh_id)) {
                    showTostView("请选择客户");
                    return;
                }
                bundle.putString("seljson", "" + new Gson().toJson(tmpBeans));
                if (chJhOrTh.isChecked()) {
                    bundle.putString("in_out_mark", "1");
                } else {
                    bundle.putString("in_out_mark", "-1");
                }
                bundle.putString("user_id", "" + yw_yg_id);
                bundle.putString("kh_id", "" + kh_id);
                readyGoForResult(Pf_ShopSelActivity.class, BaseRequestCode.PFSPSEL10008, bundle);
                break;
            case R.id.tx_QueryData:
                //右上角
                popRightShow(txQueryData);
                break;
            // The store, customer and staff pickers each reply with their own request code as the
            // result code, and onActivityResult matches on that result code.
            case R.id.tx_ckmd:
                //选择门店
                bundle.putString("selMall", "选择门店");
                readyGoForResult(MallGlActivity.class, BaseRequestCode.MDXZ1103, bundle);
                break;
            case R.id.tx_gysm:
                //选择客户
                bundle.putString("selMall", "选择客户");
                readyGoForResult(CustManageActivity.class, BaseRequestCode.KH2111, bundle);
                break;
            case R.id.tx_ywyg:
                //选择员工
                bundle.putString("selUser", "选择员工");
                readyGoForResult(Staff_ManageActivity.class, BaseRequestCode.YGFZ1115, bundle);
                break;
        }
    }

    /**
     * Dialog currently shown by showDolag, shared by the keypad dialog and the scan-candidate
     * list. The bean overload of lsGwcPost dismisses it after a successful change, and the close
     * buttons dismiss it and set it to null.
     */
    private Dialog dialog;
    private View view;
    /**
     * Popup of the top-right menu; a new one is created on each tap of tx_QueryData.
     */
    private PopupWindow popupWindow;

    /**
     * 自定义显示
     */
    private void popRightShow(View tvXj) {
        // Builds the menu popup anchored below the given view, with two entries: start a new order
        // by clearing the cart, or open the order list.
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        view = layoutInflater.inflate(R.layout.item_pop_gd, null);
        TextView tv_kaixd = view.findViewById(R.id.tv_kaixd);
        TextView tv_ckdj = view.findViewById(R.id.tv_ckdj);
        popupWindow = new PopupWindow();
        popupWindow.setContentView(view);
        //设置宽高
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置可以获取焦点
        popupWindow.setFocusable(true);
        //点击外部可关闭
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
        // The transparent background, together with setOutsideTouchable, lets a touch outside
        // close the popup.
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.showAsDropDown(tvXj);
        // New order: closes the popup and sends CLEAR_ALL. The customer and totals are reset in
        // the reply handler, and only when the reply has no rows.
        tv_kaixd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null) {
                    if (popupWindow.isShowing()) {// 弹出框显示
                        popupWindow.dismiss();
                        popupWindow = null;
                    }
                }
                lsGwcPost("CLEAR_ALL", "", true);
            }
        });
        // The order list needs the pf_bao_biao permission, and the popup is closed after that
        // screen is started. A picked order comes back with result code Pf10009.
        tv_ckdj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //查看订单
                boolean factQx = BaseApp.queryQx(QxNameUtil.pf_bao_biao);
                if (!factQx) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("selDj", "");
                readyGoForResult(Pf_OrderLsActivity.class, BaseRequestCode.Pf10009, bundle);
                if (popupWindow != null) {
                    if (popupWindow.isShowing()) {// 弹出框显示
                        popupWindow.dismiss();
                        popupWindow = null;
                    }
                }
            }
        });
    }

    /**
     * Each returning screen is matched separately, mostly on resultCode because the pickers reply
     * with their own code, and more than one block can run for one return. The picker blocks read
     * extras straight from data, which must therefore be non-null when those result codes arrive.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Customer picker reply: stores the id, shows the name and fills the address field.
        if (resultCode == BaseRequestCode.KH2111) {
            String id = data.getStringExtra("kh_id");
            kh_id = id;//客户ID
            String name = data.getStringExtra("kh_name");//客户名字
            String dz = data.getStringExtra("kh_address");//客户地址
            txGysm.setText(name);
            edBgdz.setText(dz);

        }

        // Reply from the order list: in_out_mark "-1" switches to return mode and anything else to
        // sale mode. The GET_CART that follows fills the list, order number and status.
        if (resultCode == BaseRequestCode.Pf10009) {
            dataGwcList.clear();
            String dh_id = data.getStringExtra("dh_id");
            String in_out_mark = data.getStringExtra("in_out_mark");
            // kh_id is cleared here, because the mode listener clears it only when the mode
            // changes. setChecked(false) runs that listener, which checks the return permission.
            // The following GET_CART then takes the customer from the loaded cart.
            kh_id = "";
            txGysm.setText("");
            if (in_out_mark.equals("-1")) {
                chJhOrTh.setChecked(false);
            } else {
                chJhOrTh.setChecked(true);
            }
            lsGwcPost("GET_CART", "", true);
        }
        // Goods picker reply: the picker changed the cart, so the list is rebuilt from a fresh
        // GET_CART.
        if (resultCode == BaseRequestCode.PFSPSEL10008) {
            dataGwcList.clear();
            lsGwcPost("GET_CART", "", true);

        }
        // Matched on requestCode, unlike the blocks around it, so this reset runs for any return
        // from the receipt screen, including a cancel. The customer and totals are cleared and the
        // cart is reloaded.
        if (requestCode == BaseRequestCode.Pf11001) {
            dataGwcList.clear();
            //收货返回订单完成
            kh_id = "";
            txGysm.setText("");
            txProZtotalNum.setText("0");
            txProZtotalPrice.setText("0.00");
            txProZlTotalNum.setText("0");

            //收货完成

            lsGwcPost("GET_CART", "", true);
        }
        // Staff picker reply: the new salesperson id is sent with every later request.
        if (resultCode == BaseRequestCode.YGFZ1115) {
            yw_yg_id = data.getStringExtra("ygId");
            String ygName = data.getStringExtra("ygName");
            txYwyg.setText("" + ygName);//销售人员
        }
        // Store picker reply: updates only this field and the label.
        if (resultCode == BaseRequestCode.MDXZ1103) {
            mall_id = data.getStringExtra("mallId");
            String mallName = data.getStringExtra("mallName");
            txCkmd.setText("" + mallName);//出库门店
        }
        // File-chooser reply for request code 0. The pending callback gets the Uri, or null when
        // the chooser is cancelled, and is cleared either way.
        if (resultCode == RESULT_OK) {
            if (requestCode == 0 && uploadFile != null) {
                Uri result = (data == null || resultCode != RESULT_OK) ? null : data.getData();
                uploadFile.onReceiveValue(result);
                uploadFile = null;
            }
        } else if (resultCode == RESULT_CANCELED) {
            if (uploadFile != null) {
                uploadFile.onReceiveValue(null);
                uploadFile = null;
            }
        }
        // This constant must equal the one passed to ScanUtil.startScan, or camera scan results
        // are ignored.
        if (resultCode == RESULT_OK && data != null && requestCode == BaseRequestCode.hwsmCode9001) {
            // Obtain the return value of HmsScan from the value returned by the onActivityResult method by using ScanUtil.RESULT as the key value.
            HmsScan hmsScan = data.getParcelableExtra(ScanUtil.RESULT);
            // getOriginalValue is the decoded text. It goes to the cart as a SCAN operation, the
            // same path a broadcast code takes.
            if (hmsScan != null) {
                // Display the decoding result information.
                lsGwcPost("SCAN", "" + hmsScan.getOriginalValue(), true);
            }
        }
    }

    /**
     * Starts the camera scanner only when both requested permissions were granted; a refusal
     * leaves the screen unchanged and shows no message. The scan result returns with request code
     * hwsmCode9001.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == BaseRequestCode.hwsmCode) {
            // Indexes 0 and 1 follow the order of the request: camera first, then external
            // storage.
            if (grantResults.length == BaseRequestCode.PERMISSIONS_LENGTH && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                ScanUtil.startScan(this, BaseRequestCode.hwsmCode9001, new HmsScanAnalyzerOptions.Creator()
                        .setHmsScanTypes(HmsScan.QRCODE_SCAN_TYPE, HmsScan.DATAMATRIX_SCAN_TYPE
                                , HmsScan.CODE128_SCAN_TYPE, HmsScan.CODE39_SCAN_TYPE
                                , HmsScan.CODE93_SCAN_TYPE, HmsScan.CODABAR_SCAN_TYPE
                                , HmsScan.EAN13_SCAN_TYPE, HmsScan.EAN8_SCAN_TYPE)
                        .create());
            }
        }
    }

    /**
     * Callback from the broadcast receiver; each received code is sent to the cart as a SCAN
     * operation with quantity 1.
     */
    @Override
    public void notifynThread(String code) {
        lsGwcPost("SCAN", "" + code, true);
    }

    //按操作类型请求购物车
    private void lsGwcPost(String oper, String pro_id, boolean isShow) {
        // Posts one cart operation named by oper, together with the mode, customer, salesperson
        // and scale settings, and renders the reply. pro_id is the scanned code for SCAN and empty
        // for the other operations. An error reply to SCAN opens the candidate list or the
        // new-product prompt, and other errors show the reply's msg.
        LsGwcPostBean setPostShop = new LsGwcPostBean();
        if (oper.equals("SCAN")) { //扫描只要1个
            setPostShop.pro_num = "1";
        } else {
            setPostShop.pro_num = "";
        }
        setPostShop.oper = oper;
        setPostShop.yw_user_id = yw_yg_id;
        setPostShop.mall_id = SPUtils.getString("mall_id", "");
        setPostShop.chg_user_id = SPUtils.getString("user_id", "");
        setPostShop.user_memo = "" + txBzxx.getText().toString();
        setPostShop.pro_id = "";
        // ck_id is the stored mall_id with "01" appended, so store 1003 gives 100301; the bean
        // builders elsewhere form it the same way.
        setPostShop.ck_id = SPUtils.getString("mall_id", "") + "01";
        // The mode decides in_out_mark. Sale mode also needs the pf_xiao_sou permission, and when
        // it is refused the method returns before any request is sent, GET_CART and SCAN included.
        if (chJhOrTh.isChecked()) {
            //批发
            boolean factQx = BaseApp.queryQx(QxNameUtil.pf_xiao_sou);
            if (!factQx) {
                return;
            }
            setPostShop.in_out_mark = "1";
        } else {
            //退货
            setPostShop.in_out_mark = "-1";
        }
        // pro_id was blanked above and is set here from the argument. For SCAN it carries the
        // scanned code, which the error handler reuses for its prompt.
        setPostShop.pro_id = "" + pro_id;
        setPostShop.kh_id = "" + kh_id;
        setPostShop.pro_unit = "";
        setPostShop.yw_time = DataUtils.getCurrentTime();
        setPostShop.color_id = "001";
        setPostShop.size_id = "001";
        setPostShop.pro_memo = "";
        setPostShop.pro_price = "";
        setPostShop.cds_id = "0";
        setPostShop.zs_num = "0";
        // tmc_qz_str comes from the stored tm_qz setting with default "20", and tmc_weight_code is
        // Y or N from the stored qz_lz flag. The row and keypad requests send a fixed "20" and no
        // weight code instead.
        setPostShop.tmc_qz_str = "" + SPUtils.getString("tm_qz", "20");

        boolean qz_lz = SPUtils.getBoolean("qz_lz", false);
        if (qz_lz) {
            setPostShop.tmc_weight_code = "Y";
        } else {
            setPostShop.tmc_weight_code = "N";
        }

        // BaseApp.setPost wraps the JSON body with the Pf_Cart_Oper operation name. The target
        // address puts the stored user_ip between the fixed prefix and the path parts of
        // HttpUrlApi.
        String setPost = BaseApp.setPost(new Gson().toJson(setPostShop), HttpUrlApi.Pf_Cart_Oper);
        String host = SPUtils.getString("user_ip", "");//获取IP
        RetrofitUtils.setPostShop(HttpUrlApi.httpl + host + HttpUrlApi.dk1800 + HttpUrlApi.bykSellMinApi, setPost, this, isShow, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String dataBean) {
                // Kept in the field so the last cart reply stays available after this callback.
                gwcLsBodyBean = new Gson().fromJson(dataBean, GwcLsBodyBean.class);
                if (gwcLsBodyBean.data != null && gwcLsBodyBean.data.size() > 0) {
                    // The first row carries the order-level state and order number; an empty state
                    // is shown as unsaved.
                    if (TextUtils.isEmpty(gwcLsBodyBean.data.get(0).state)) {
                        txSxqk.setText("未保存");
                    } else {
                        txSxqk.setText(gwcLsBodyBean.data.get(0).state);
                    }

                    // The order number label is hidden while the cart has no dh_id, so the receipt
                    // screen then gets an empty order number.
                    if (TextUtils.isEmpty(gwcLsBodyBean.data.get(0).dh_id)) {
                        txShdj.setVisibility(View.GONE);
                        txShdj.setText("");
                    } else {
                        txShdj.setVisibility(View.VISIBLE);
                        txShdj.setText(gwcLsBodyBean.data.get(0).dh_id);
                    }
                    // A customer already chosen is kept. Only an empty kh_id is filled from the
                    // first row, which is how an order opened from the order list gets its
                    // customer back.
                    if (TextUtils.isEmpty(kh_id)) {
                        kh_id = gwcLsBodyBean.data.get(0).kh_id;
                        txGysm.setText(gwcLsBodyBean.data.get(0).kh_name);
                    }

                    if (oper.equals("SCAN")) {
                        dataAdapter(gwcLsBodyBean, 1);
                    } else {
                        dataAdapter(gwcLsBodyBean, 0);
                    }

                } else {
                    // No rows in the reply. CLEAR_ALL also resets the local rows, customer and
                    // totals and confirms the new order. Every empty reply hides the order number
                    // and replaces the adapter with a new one that shows the empty view.
                    if (oper.equals("CLEAR_ALL")) {//清空，客户初始化
                        dataGwcList.clear();
                        kh_id = "";
                        txGysm.setText("");
                        showTostView("开新单成功!");
                        txProZlTotalNum.setText("0");
                        txProZtotalNum.setText("0");
                        txProZtotalPrice.setText("0.0");
                    }
                    txSxqk.setText("未保存");
                    txShdj.setVisibility(View.GONE);
                    txShdj.setText("");
                    txSxqk.setText("");

                    View adpnull = AdapterCommon.adpnull(Pf_BillingActivity.this, getString(R.string.this_no_gysfl));
                    //重新获取
                    adapter = new GwcLs_ListAdapter(Pf_BillingActivity.this);
                    // The fresh adapter has no row listeners until the next dataAdapter call
                    // registers them again.
                    recCgjh.setAdapter(adapter);
                    adapter.setEmptyView(adpnull);
                }
            }

            @Override
            public void Error(String bodyStr) {
                //扫描商品，如果不存在
                SmShopBodyBean smShopBodyBean = new Gson().fromJson(bodyStr, SmShopBodyBean.class);
                if (!oper.equals("SCAN")) {
                    // The whole body arrives here; only its msg is shown.
                    showTostView(smShopBodyBean == null ? bodyStr : smShopBodyBean.msg);
                    return;
                }
                // The code just sent as pro_id is passed on so the new-product prompt can show it.
                showDolagUpDataMoney(smShopBodyBean, setPostShop.pro_id);
            }

            @Override
            public void ErrorNoNetWork(String msg) {
                showTostView(msg);
            }
        });
    }

    /**
     * Saves the cart as an order through the Pf_Save_Or_Check operation, with cart_type WEB_PF,
     * every payment and discount field zero or empty, and the address from edBgdz. The shown code
     * calls it only with pf_save or pt_save, so a success always resets customer, totals and list
     * for the next order. Errors show the raw reply body.
     */
    private void gdOrCheck(String oper) {
        GdOrJzPostBean gdOrJzPostBean = new GdOrJzPostBean();
        gdOrJzPostBean.oper = "" + oper;
        gdOrJzPostBean.cart_type = "WEB_PF";
        gdOrJzPostBean.ck_id = SPUtils.getString("mall_id", "") + "01";
        gdOrJzPostBean.chg_user_id = SPUtils.getString("user_id", "");
        gdOrJzPostBean.yw_user_id = yw_yg_id;
        // The amount is the text last shown in the total view, not a sum computed here.
        gdOrJzPostBean.dj_yf_money = txProZtotalPrice.getText().toString();
        gdOrJzPostBean.gl_dh_type = "";
        gdOrJzPostBean.gl_dh_id = "";
        gdOrJzPostBean.pay_money = "0";
        gdOrJzPostBean.kh_adr = "" + edBgdz.getText().toString();
        gdOrJzPostBean.kh_id = "" + kh_id;
        gdOrJzPostBean.yw_time = "" + (DataUtils.getCurrentTime());
        gdOrJzPostBean.dj_zkq_id = "0";
        gdOrJzPostBean.dj_zkq_dk_money = "0";
        gdOrJzPostBean.qt_fy_money = "0";
        gdOrJzPostBean.PAY_WAY1 = "";
        gdOrJzPostBean.PAY_WAY1_MONEY = "0";
        gdOrJzPostBean.PAY_WAY = "";
        gdOrJzPostBean.PAY_WAY_MONEY = "0";
        gdOrJzPostBean.pay_detail = "";
        String setPost = BaseApp.setPost(new Gson().toJson(gdOrJzPostBean), HttpUrlApi.Pf_Save_Or_Check);
        String host = SPUtils.getString("user_ip", "");//获取IP
        RetrofitUtils.setPost(HttpUrlApi.httpl + host + HttpUrlApi.dk1800 + HttpUrlApi.bykSellMinApi, setPost, this, true, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String dataBean) {
                dataGwcList.clear();
                if (oper.equals("pf_save") || oper.equals("pt_save")) {
                    showTostView("操作成功!");

                    kh_id = "";
                    txGysm.setText("");
                    txProZtotalPrice.setText("0.00");
                    txProZtotalNum.setText("0");
                    txProZlTotalNum.setText("0");
                    View adpnull = AdapterCommon.adpnull(Pf_BillingActivity.this, getString(R.string.this_no_gysfl));
                    //重新获取
                    adapter = new GwcLs_ListAdapter(Pf_BillingActivity.this);
                    recCgjh.setAdapter(adapter);
                    adapter.setEmptyView(adpnull);
                }
                // Runs for any oper; after a save it refreshes the new, empty adapter.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void Error(String bodyStr) {
                showTostView(bodyStr);
            }

            @Override
            public void ErrorNoNetWork(String msg) {
                showTostView(msg);
            }
        });


    }

    /**
     * Adapter of the cart list. Several paths replace it with a new instance to show the empty
     * view, so other code must always reach it through this field.
     */
    private GwcLs_ListAdapter adapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Rows of the current cart. dataAdapter makes it the same list object as the reply's data, and
     * the save and receive checks read its size.
     */
    private List<GwcLsBodyBean.DataBean> dataGwcList = new ArrayList<>();

    /**
     * Shows a cart reply. The reply's rows become dataGwcList and the adapter's data, the list
     * scrolls toward index 80, the row listeners are set again, and the three totals are copied
     * from cart_total.
     */
    private void dataAdapter(GwcLsBodyBean object, int isok) {

        // Assigns the reply's list by reference, so later clears and removals on dataGwcList
        // change the bean's data too.
        dataGwcList = object.data;
        adapter.setNewData(dataGwcList);
        //控制滚动
        BaseActivity.TopSmoothScroller topSmoothScroller = new BaseActivity.TopSmoothScroller(this);
        //80是数据下标
        topSmoothScroller.setTargetPosition(80);
        linearLayoutManager.startSmoothScroll(topSmoothScroller);
        adapter.notifyDataSetChanged();
        // Set on each call, replacing the previous listener. The row buttons build their own beans
        // and send them through the bean overload with the show flag false.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                GwcLsBodyBean.DataBean dataBean = (GwcLsBodyBean.DataBean) adapter.getData().get(position);
                switch (view.getId()) {
                    // A tap on the edit icon, name or code opens the keypad dialog for that row.
                    case R.id.img_bianji:
                    case R.id.tx_name:
                    case R.id.tx_pro_bm:
                        /**
                         * 修改购物车
                         */
                        showDolagUpDataMoney(dataBean);

                        break;
                    // Plus: ADD_PRO with quantity 1 adds one unit of the row's product at the
                    // row's price and gift count. isFastDoubleClick drops a second tap that comes
                    // too quickly.
                    case R.id.img_jia:
                    case R.id.tx_num:
                    case R.id.tx_pro_total_price:
                        if (!ButOnClick.isFastDoubleClick()) {
                            /**
                             * 加入购物车
                             */
                            LsGwcPostBean setPostShop = new LsGwcPostBean();
                            setPostShop.oper = "ADD_PRO";
                            setPostShop.yw_user_id = yw_yg_id;
                            setPostShop.mall_id = SPUtils.getString("mall_id", "");
                            setPostShop.chg_user_id = SPUtils.getString("user_id", "");
                            setPostShop.user_memo = "";
                            setPostShop.pro_id = "";
                            setPostShop.ck_id = SPUtils.getString("mall_id", "") + "01";
                            if (chJhOrTh.isChecked()) {
                                //批发
                                setPostShop.in_out_mark = "1";
                            } else {
                                //退货
                                setPostShop.in_out_mark = "-1";
                            }
                            setPostShop.kh_id = "" + kh_id;
                            setPostShop.pro_id = "" + dataBean.pro_id;
                            setPostShop.pro_num = "1";
                            setPostShop.yw_time = "" + (DataUtils.getCurrentTime());
                            setPostShop.pro_unit_id = "" + dataBean.pro_id;
                            setPostShop.color_id = "001";
                            setPostShop.zs_num = "" + dataBean.zs_num;
                            setPostShop.size_id = "001";
                            setPostShop.pro_memo = "";
                            setPostShop.pro_price = "" + dataBean.pro_price;
                            setPostShop.cds_id = "0";
                            setPostShop.tmc_qz_str = "20";

                            lsGwcPost(setPostShop, false);
                        }
                        break;
                    // Minus: always sends EDIT_PRO with the row's quantity less one, floored at 0,
                    // and pro_num must parse as a float. For example "3" becomes 2.0 and is sent
                    // as "2.0", while "1" or "0.5" is sent as "0", the same quantity the delete
                    // button sends.
                    case R.id.img_jian:
                    case R.id.tx_numOrUnit://数量
                        if (!ButOnClick.isFastDoubleClick()) {
                            /**
                             * 修改购物车
                             */
                            LsGwcPostBean setPostShop = new LsGwcPostBean();
                            setPostShop.oper = "ADD_PRO";
                            setPostShop.yw_user_id = yw_yg_id;
                            setPostShop.mall_id = SPUtils.getString("mall_id", "");
                            setPostShop.chg_user_id = SPUtils.getString("user_id", "");
                            setPostShop.user_memo = "";
                            setPostShop.pro_id = "";
                            setPostShop.ck_id = SPUtils.getString("mall_id", "") + "01";
                            if (chJhOrTh.isChecked()) {
                                //批发
                                setPostShop.in_out_mark = "1";
                            } else {
                                //退货
                                setPostShop.in_out_mark = "-1";
                            }
                            setPostShop.kh_id = "" + kh_id;
                            setPostShop.pro_id = "" + dataBean.pro_id;
                            String pro_num1 = dataBean.pro_num;
                            float num1 = Float.parseFloat(pro_num1);
                            float numL = num1 - 1;
                            if (numL <= 0) {
                                setPostShop.oper = "EDIT_PRO";
                                setPostShop.pro_num = "" + 0;
                            } else {
                                setPostShop.oper = "EDIT_PRO";
                                setPostShop.pro_num = "" + (numL);
                            }
                            setPostShop.yw_time = "" + (DataUtils.getCurrentTime());
                            setPostShop.pro_unit_id = "" + dataBean.pro_id;
                            setPostShop.color_id = "001";
                            setPostShop.zs_num = "" + dataBean.zs_num;
                            setPostShop.size_id = "001";
                            setPostShop.pro_memo = "";
                            setPostShop.pro_price = "" + dataBean.pro_price;
                            setPostShop.cds_id = "" + dataBean.cds_id;
                            setPostShop.tmc_qz_str = "20";

                            lsGwcPost(setPostShop, false);
                        }

                        break;
                }
            }
        });
        // cart_total must be present in every response, because size() is called on it directly.
        // yf_money is shown without trailing zeros and never in exponent form, so "12.50" is
        // shown as "12.5" and "12345678.00" as "12345678.0".
        if (object.cart_total.size() > 0) {
            txProZlTotalNum.setText(object.cart_total.get(0).t_count);//总种类
            txProZtotalNum.setText(object.cart_total.get(0).t_num);//总数量
            txProZtotalPrice.setText("" + DoubleSel.bolPlain(object.cart_total.get(0).yf_money));//总金额

        }

    }

    /**
     * Which field the keypad value edits: 0 quantity, 1 unit price, 2 discount percent, 3 gift
     * quantity, 4 subtotal. It is a field because the confirm listener reads the value the radio
     * group sets later.
     */
    private int ck_sel = 0;

    /**
     * 从购物车获取数据修改
     *
     * @param dataBean
     */
    private void showDolagUpDataMoney(GwcLsBodyBean.DataBean dataBean) {
        // Builds the keypad dialog for one cart row. The on-screen keys type into tx_srk, the
        // radio group chooses what the value edits, confirm sends one EDIT_PRO or ADD_PRO through
        // the bean overload, and delete sends quantity 0. The reset to 0 makes a new dialog start
        // in quantity mode whatever the last dialog chose.
        ck_sel = 0;
        View view = LayoutInflater.from(Pf_BillingActivity.this).inflate(R.layout.dloag_item_skje, null, false);
        ImageView img_finishDloag = view.findViewById(R.id.img_finishDloag);
        RadioButton rad_but1 = view.findViewById(R.id.rad_but1);
        RadioButton rad_but2 = view.findViewById(R.id.rad_but2);
        RadioButton rad_but3 = view.findViewById(R.id.rad_but3);
        RadioButton rad_but4 = view.findViewById(R.id.rad_but4);
        RadioButton rad_but5 = view.findViewById(R.id.rad_but5);
        RadioGroup red_group = view.findViewById(R.id.red_group);
        TextView tx_goods_name = view.findViewById(R.id.tx_goods_name);
        TextView tx_goods_bm = view.findViewById(R.id.tx_goods_bm);
        TextView tx_caozuo = view.findViewById(R.id.tx_caozuo);
        TextView tx_caozuoMin = view.findViewById(R.id.tx_caozuoMin);
        TextView tx_srk = view.findViewById(R.id.tx_srk);

        TextView tx_quxiao = view.findViewById(R.id.tx_quxiao);
        TextView tx_queren = view.findViewById(R.id.tx_queren);
        TextView tx_shanchu = view.findViewById(R.id.tx_shanchu);

        TextView one = view.findViewById(R.id.one);
        TextView two = view.findViewById(R.id.two);
        TextView three = view.findViewById(R.id.three);
        TextView four = view.findViewById(R.id.four);
        TextView five = view.findViewById(R.id.five);
        TextView six = view.findViewById(R.id.six);
        TextView seven = view.findViewById(R.id.seven);
        TextView eight = view.findViewById(R.id.eight);
        TextView nine = view.findViewById(R.id.nine);
        TextView point = view.findViewById(R.id.point);
        TextView zero = view.findViewById(R.id.zero);
        TextView clear = view.findViewById(R.id.clear);
        //商品名字和商品编码
        tx_goods_name.setText(dataBean.pro_name);
        tx_goods_bm.setText(dataBean.pro_id);
        //点击RadioGroup切换
        red_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rad_but1:
                        tx_caozuo.setText("2.请输入商品数量");
                        tx_caozuoMin.setText("商品数量:");
                        ck_sel = 0;
                        break;
                    case R.id.rad_but2:
                        tx_caozuo.setText("2.请输入价格");
                        tx_caozuoMin.setText("商品单价:");
                        ck_sel = 1;
                        break;
                    case R.id.rad_but3:
                        tx_caozuo.setText("2.请输入折扣值1-100之间");
                        tx_caozuoMin.setText("商品折扣:");
                        ck_sel = 2;
                        break;
                    case R.id.rad_but4:
                        tx_caozuo.setText("2.请输入赠送数量");
                        tx_caozuoMin.setText("赠送数量:");
                        ck_sel = 3;
                        break;
                    case R.id.rad_but5:
                        tx_caozuo.setText("2.请输入修改小计");
                        tx_caozuoMin.setText("小计金额:");
                        ck_sel = 4;
                        break;
                }
            }
        });
        // Shown before the buttons are wired; the returned dialog is kept in the field so the
        // reply handler and the close buttons can dismiss it.
        dialog = showDolag(Pf_BillingActivity.this, view);
        //删除
        tx_shanchu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Delete keeps the row's price and gift count and sends EDIT_PRO with quantity 0.
                LsGwcPostBean setPostShop = new LsGwcPostBean();
                setPostShop.oper = "EDIT_PRO";
                setPostShop.yw_user_id = yw_yg_id;
                setPostShop.mall_id = SPUtils.getString("mall_id", "");
                setPostShop.chg_user_id = SPUtils.getString("user_id", "");
                setPostShop.user_memo = "";
                setPostShop.yw_time = "" + (DataUtils.getCurrentTime());
                setPostShop.pro_id = "" + dataBean.pro_id;
                setPostShop.ck_id = SPUtils.getString("mall_id", "") + "01";
                if (chJhOrTh.isChecked()) {
                    //批发
                    setPostShop.in_out_mark = "1";
                } else {
                    //退货
                    setPostShop.in_out_mark = "-1";
                }
                setPostShop.kh_id = "" + kh_id;
                setPostShop.pro_unit_id = "" + dataBean.pro_id;
                setPostShop.color_id = "001";
                setPostShop.size_id = "001";
                setPostShop.pro_memo = "";
                setPostShop.cds_id = "" + dataBean.cds_id;
                setPostShop.tmc_qz_str = "20";


                setPostShop.pro_num = "" + 0;
                setPostShop.pro_price = "" + dataBean.pro_price;
                setPostShop.zs_num = "" + dataBean.zs_num;
                lsGwcPost(setPostShop, false);
            }
        });
        //确认
        tx_queren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //提交修改
                if (TextUtils.isEmpty(tx_srk.getText().toString())) {
                    showTostView("请输入值");
                } else {
                    // Only discount and subtotal go through DoubleSel.isNumber, because they are
                    // parsed as numbers below; quantity, price and gift are sent as typed.
                    if ((ck_sel == 2 || ck_sel == 4) && !DoubleSel.isNumber(tx_srk.getText().toString())) {
                        showTostView("请输入值");
                        return;
                    }
                    LsGwcPostBean setPostShop = new LsGwcPostBean();
                    String pro_num = dataBean.pro_num;
                    // The current quantity decides the operation: a row above 0 is edited,
                    // otherwise the product is added anew. dataBean.pro_num must parse as a float.
                    float pro_num1 = Float.parseFloat(pro_num);
                    if (pro_num1 > 0) {
                        setPostShop.oper = "EDIT_PRO";
                    } else {
                        setPostShop.oper = "ADD_PRO";//数量没有，就加入购物车
                    }
                    setPostShop.yw_user_id = yw_yg_id;
                    setPostShop.mall_id = SPUtils.getString("mall_id", "");
                    setPostShop.chg_user_id = SPUtils.getString("user_id", "");
                    setPostShop.user_memo = "";
                    setPostShop.yw_time = "" + (DataUtils.getCurrentTime());
                    setPostShop.pro_id = "" + dataBean.pro_id;
                    setPostShop.ck_id = SPUtils.getString("mall_id", "") + "01";
                    if (chJhOrTh.isChecked()) {
                        //批发
                        setPostShop.in_out_mark = "1";
                    } else {
                        //退货
                        setPostShop.in_out_mark = "-1";
                    }
                    setPostShop.kh_id = "" + kh_id;
                    setPostShop.pro_unit_id = "" + dataBean.pro_id;
                    setPostShop.color_id = "001";
                    setPostShop.size_id = "001";
                    setPostShop.pro_memo = "";
                    setPostShop.cds_id = "" + dataBean.cds_id;
                    setPostShop.tmc_qz_str = "20";


                    // Start from the row's current quantity, price and gift count, then replace
                    // only the chosen field.
                    setPostShop.pro_num = "" + dataBean.pro_num;
                    setPostShop.pro_price = "" + dataBean.pro_price;
                    setPostShop.zs_num = "" + dataBean.zs_num;
                    switch (ck_sel) {
                        case 0://数量
                            setPostShop.pro_num = "" + tx_srk.getText().toString();
                            break;
                        case 1://单价
                            setPostShop.pro_price = "" + tx_srk.getText().toString();
                            // A new price or discount on a row with no quantity also sets the
                            // quantity to 1, sent as "1.0".
                            if (pro_num1 <= 0) {
                                setPostShop.pro_num = "" + 1f;
                            } else {
                                setPostShop.pro_num = "" + dataBean.pro_num;
                            }

                            break;
                        case 2://折扣
                            // The new price is the current price times the typed percent over 100,
                            // in float arithmetic. Price "50" with 80 typed gives 50 × 0.8 = 40.0,
                            // sent as "40.0".
                            setPostShop.pro_price = "" + (Float.parseFloat(dataBean.pro_price) * (Float.parseFloat(tx_srk.getText().toString()) / 100f));
                            if (pro_num1 <= 0) {
                                setPostShop.pro_num = "" + 1f;
                            } else {
                                setPostShop.pro_num = "" + dataBean.pro_num;
                            }
                            break;
                        case 3://赠送数量
                            setPostShop.zs_num = "" + tx_srk.getText().toString();

                            break;
                        case 4://修改小计

                            // Subtotal mode derives the unit price as subtotal over quantity,
                            // using quantity 1 when the row has none. A subtotal of 100 over
                            // quantity 4.0 gives 25.0 before DoubleSel.bolTwo formats it.
                            double v1 = Double.parseDouble(tx_srk.getText().toString());
                            if (pro_num1 <= 0) {
                                float v2 = 1;
                                setPostShop.pro_num = "" + v2;
                                pro_num1 = v2;
                            } else {
                                setPostShop.pro_num = "" + dataBean.pro_num;
                            }
                            setPostShop.pro_price = "" + DoubleSel.bolTwo("" + (v1 / pro_num1));


                            break;
                    }
                    // Sent with the show flag true; on success the reply handler closes this
                    // dialog.
                    lsGwcPost(setPostShop, true);
                }

            }
        });
        //取消
        tx_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both close buttons dismiss the dialog and set the field to null, so a later
                // reply finds no dialog to close.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                    dialog = null;
                }
            }
        });
        img_finishDloag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                    dialog = null;
                }
            }
        });
        //删除
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Backspace drops the last character, so "12.5" becomes "12." and "7" becomes
                // empty; nothing happens when the field is already empty.
                String DeleteZi = tx_srk.getText().toString();

                if (DeleteZi.length() > 0) {
                    int se = (DeleteZi.length() - 1);
                    if (se <= 0) {
                        tx_srk.setText("");
                    } else {
                        DeleteZi = DeleteZi.substring(0, DeleteZi.length() - 1);
                        tx_srk.setText(DeleteZi);
                    }
                }

            }
        });
        //数字键
        one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each key appends its own label text, so the layout's labels define what is
                // typed; no length or format limit is applied here.
                String ss = tx_srk.getText().toString() + one.getText().toString();
                tx_srk.setText(ss);
            }
        });
        two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String ss = tx_srk.getText().toString() + two.getText().toString();
                tx_srk.setText(ss);
            }
        });
        three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String ss = tx_srk.getText().toString() + three.getText().toString();
                tx_srk.setText(ss);
            }
        });
        four.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String ss = tx_srk.getText().toString() + four.getText().toString();
                tx_srk.setText(ss);
            }
        });
        five.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String ss = tx_srk.getText().toString() + five.getText().toString();
                tx_srk.setText(ss);
            }
        });
        six.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String ss = tx_srk.getText().toString() + six.getText().toString();
                tx_srk.setText(ss);
            }
        });
        seven.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String ss = tx_srk.getText().toString() + seven.getText().toString();
                tx_srk.setText(ss);
            }
        });
        eight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String ss = tx_srk.getText().toString() + eight.getText().toString();
                tx_srk.setText(ss);
            }
        });
        nine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String ss = tx_srk.getText().toString() + nine.getText().toString();
                tx_srk.setText(ss);
            }
        });
        zero.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String ss = tx_srk.getText().toString() + zero.getText().toString();
                tx_srk.setText(ss);
            }
        });
        point.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The point key can be pressed more than once, so "1.2.3" can be typed; only
                // discount and subtotal pass through the number check at confirm.
                String ss = tx_srk.getText().toString() + point.getText().toString();
                tx_srk.setText(ss);
            }
        });
    }

    /**
     * 操作购物车
     *
     * @param setPostShop
     */
    private void lsGwcPost(LsGwcPostBean setPostShop, boolean isOk) {
        // Sends a prepared cart bean through Pf_Cart_Oper and applies the reply. On success any
        // open dialog is closed with a toast. A reply with rows is shown through dataAdapter. An
        // empty reply removes the sent product from the local list and shows the empty view once
        // no rows are left. Totals are then copied from cart_total.
        String setPost = BaseApp.setPost(new Gson().toJson(setPostShop), HttpUrlApi.Pf_Cart_Oper);
        String host = SPUtils.getString("user_ip", "");//获取IP
        RetrofitUtils.setPost(HttpUrlApi.httpl + host + HttpUrlApi.dk1800 + HttpUrlApi.bykSellMinApi, setPost, this, isOk, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String dataBean) {
                // Parsed into a local of the same name, leaving the field set by the string
                // overload unchanged.
                GwcLsBodyBean gwcLsBodyBean = new Gson().fromJson(dataBean, GwcLsBodyBean.class);
                if (dialog != null && dialog.isShowing()) {
                    showTostView("操作成功!");
                    dialog.dismiss();
                    dialog = null;
                }
                // After a product is added from the scan-candidate list, the cart is reloaded from
                // the server instead of using this reply. The return also skips the totals below,
                // which the reload sets.
                if (setPostShop.smpc == 1) {//本地扫码
                    dataGwcList.clear();
                    lsGwcPost("GET_CART", "", true);
                    return;
                }
                if (gwcLsBodyBean != null && gwcLsBodyBean.data.size() > 0) {
                    dataAdapter(gwcLsBodyBean, 0);
                } else {
                    // Empty reply: rows whose pro_id equals the sent pro_id are removed from the
                    // local list before it is redrawn.
                    if (dataGwcList != null && dataGwcList.size() > 0) {
                        for (int i = 0; i < dataGwcList.size(); i++) {
                            if (dataGwcList.get(i).pro_id.equals(setPostShop.pro_id)) {
                                dataGwcList.remove(i);
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }
                    // With no rows left, the adapter is replaced so the empty view shows.
                    if (dataGwcList.size() <= 0) {
                        View adpnull = AdapterCommon.adpnull(Pf_BillingActivity.this, getString(R.string.this_no_gysfl));
                        //重新获取
                        adapter = new GwcLs_ListAdapter(Pf_BillingActivity.this);
                        recCgjh.setAdapter(adapter);
                        adapter.setEmptyView(adpnull);
                    }

                }
                // cart_total must be present in this reply as well; this step runs after both the
                // row branch and the empty branch.
                if (gwcLsBodyBean.cart_total.size() > 0) {
                    txProZlTotalNum.setText(gwcLsBodyBean.cart_total.get(0).t_count);//总种类
                    txProZtotalNum.setText(gwcLsBodyBean.cart_total.get(0).t_num);//总数量
                    txProZtotalPrice.setText("" + DoubleSel.bolPlain(gwcLsBodyBean.cart_total.get(0).yf_money));//总金额
                }
            }

            @Override
            public void Error(String bodyStr) {
                showTostView(bodyStr);
            }

            @Override
            public void ErrorNoNetWork(String msg) {
                showTostView(msg);
            }
        });
    }

    /**
     * Handles a SCAN error reply. With no parsed body or no data it offers to create a product
     * with the scanned code. Otherwise it lists the returned products, and picking one adds it to
     * the cart.
     */
    private void showDolagUpDataMoney(SmShopBodyBean object, String pro_id) {
        if (object == null) {
            dloagXz(pro_id);
            return;
        }
        if (object.data == null) {
            dloagXz(pro_id);
            return;
        }
        ck_sel = 0;
        View view = LayoutInflater.from(Pf_BillingActivity.this).inflate(R.layout.dloag_item_lsshop, null, false);
        ImageView img_finishDloag = view.findViewById(R.id.img_finishDloag);
        RecyclerView rec_sm_shop = view.findViewById(R.id.rec_sm_shop);
        rec_sm_shop.setLayoutManager(new LinearLayoutManager(Pf_BillingActivity.this, RecyclerView.VERTICAL, false));
        GwcSmShopAdapter gwcSmShopAdapter = new GwcSmShopAdapter(Pf_BillingActivity.this);
        // A non-null but empty data list still opens the dialog, with no rows.
        if (object.data != null && object.data.size() > 0) {
            gwcSmShopAdapter.setNewData(object.data);
        }

        rec_sm_shop.setAdapter(gwcSmShopAdapter);
        // When another dialog is already open, the new list is dropped and the open dialog stays,
        // so repeated scans don't stack dialogs.
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        dialog = showDolag(Pf_BillingActivity.this, view);
        //关闭
        img_finishDloag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                    dialog = null;
                }
            }
        });
        gwcSmShopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SmShopBodyBean.DataBean smShopBean = (SmShopBodyBean.DataBean) adapter.getData().get(position);
                // isFastDoubleClick drops quick repeat taps, so one pick adds one unit.
                if (!ButOnClick.isFastDoubleClick()) {
                    /**
                     * 加入购物车，成功后重新加载购物车
                     */
                    LsGwcPostBean setPostShop = new LsGwcPostBean();
                    setPostShop.oper = "ADD_PRO";
                    // smpc 1 makes the reply handler reload the cart and return early.
                    setPostShop.smpc = 1;
                    setPostShop.kh_id = kh_id;
                    setPostShop.yw_user_id = yw_yg_id;
                    setPostShop.mall_id = SPUtils.getString("mall_id", "");//门店
                    // This bean sets user_id rather than chg_user_id, sends the product's own unit
                    // and sale price, and takes tmc_qz_str from the stored tm_qz setting.
                    setPostShop.user_id = SPUtils.getString("user_id", "");
                    setPostShop.user_memo = "";
                    setPostShop.pro_id = "";
                    setPostShop.ck_id = SPUtils.getString("mall_id", "") + "01";
                    if (chJhOrTh.isChecked()) {
                        //批发
                        setPostShop.in_out_mark = "1";
                    } else {
                        //退货
                        setPostShop.in_out_mark = "-1";
                    }
                    setPostShop.vip_id = "";
                    setPostShop.pro_id = "" + smShopBean.pro_id;
                    setPostShop.pro_num = "1";
                    setPostShop.pro_unit = "" + smShopBean.unit;
                    setPostShop.color_id = "001";
                    setPostShop.zs_num = "0";
                    setPostShop.size_id = "001";
                    setPostShop.pro_memo = "";
                    setPostShop.pro_price = "" + smShopBean.sale_price;
                    setPostShop.cds_id = "0";
                    setPostShop.tmc_qz_str = "" + SPUtils.getString("tm_qz", "20");
                    // On success the reply handler closes the candidate dialog, since it is held
                    // in the shared dialog field.
                    lsGwcPost(setPostShop, false);

                }
            }
        });

    }

    /**
     * Unregisters the receiver registered in getData, so scanner broadcasts no longer reach this
     * screen after it is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(setOnReceive);

    }

    /**
     * Last new-product prompt, kept so that a second prompt is not opened while it is visible.
     */
    private BaseCircleDialog showAdd;

    //未找到商品新增
    private void dloagXz(String pro_id) {
        // Repeated unknown scans while the prompt is up are ignored.
        if (showAdd != null && showAdd.isVisible()) {
            return;
        }
        // Centered prompt that touches outside it don't cancel, so the user has to answer it; its
        // text quotes the scanned code.
        showAdd = new CircleDialog.Builder()
                .setGravity(Gravity.CENTER)
                .setRadius(8)
                .setTitle("温馨提示")
                .setCanceledOnTouchOutside(false)
                .setTitleColor(Color.parseColor("#242424"))
                .configTitle(new ConfigTitle() {
                    @Override
                    public void onConfig(TitleParams params) {
                        params.textSize = 16;
                        params.styleText = 1;
                    }
                })
                .setText("未找到条码为' " + pro_id + " '的商品，是否新增？")
                .setTextColor(Color.parseColor("#656668"))
                .configText(new ConfigText() {
                    @Override
                    public void onConfig(TextParams params) {
                        params.textSize = 14;
                        params.height = 150;
                    }
                })
                .setPositive("新增", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //商品编码
                        Bundle bundle = new Bundle();
                        // The scanned code is passed as pro_id so the product form starts with it.
                        bundle.putString("pro_id", "" + pro_id);
                        startAcitvity(GoodsUpDataActivity.class, bundle);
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
    public float getSizeInDp() {
        return 0.0F;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

}
