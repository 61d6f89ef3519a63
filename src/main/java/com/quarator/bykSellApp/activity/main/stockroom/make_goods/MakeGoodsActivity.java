/*
 * Builds a purchase receipt, or a purchase return when the mode checkbox is cleared, as a cart
 * kept on the server. The string overload of lsGwcPost sends GET_CART, SCAN and CLEAR_ALL, and the
 * bean overload sends the per-row ADD_PRO and EDIT_PRO edits made from the list and the edit
 * dialog. Both post to the same cart endpoint. Responses go through dataAdapter, which refills
 * dataGwcList, the adapter and the three total labels; an empty cart instead gets a fresh adapter
 * with an empty view. Supplier, staff, store and saved documents are picked in other screens, and
 * onActivityResult dispatches on the result code they return; the product picker, camera scan,
 * save and receive actions do nothing until gys_id is set.
 */
package com.quarator.bykSellApp.activity.main.stockroom.make_goods;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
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

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.activity.main.basis.goods_manage.GoodsUpDataActivity;
import com.quarator.bykSellApp.activity.main.basis.gys_manage.GysManageActivity;
import com.quarator.bykSellApp.activity.main.basis.mall.MallGlActivity;
import com.quarator.bykSellApp.activity.main.basis.staff_manage.Staff_ManageActivity;
import com.quarator.bykSellApp.activity.main.market.retail.adapter.GwcLs_ListAdapter;
import com.quarator.bykSellApp.activity.main.market.retail.adapter.GwcSmShopAdapter;
import com.quarator.bykSellApp.base.BaseActivity;
import com.quarator.bykSellApp.base.BaseApp;
import com.quarator.bykSellApp.base.BaseRequestCode;
import com.quarator.bykSellApp.bean.bodyBean.GwcLsBodyBean;
import com.quarator.bykSellApp.bean.bodyBean.SmShopBodyBean;
import com.quarator.bykSellApp.bean.bodyBean.VipDataBodyBean;
import com.quarator.bykSellApp.bean.postBean.GdOrJzPostBean;
import com.quarator.bykSellApp.bean.postBean.LsGwcPostBean;
import com.quarator.bykSellApp.network.HttpUrlApi;
import com.quarator.bykSellApp.network.RetrofitUtils;
import com.quarator.bykSellApp.util.AdapterCommon;
import com.quarator.bykSellApp.util.ButOnClick;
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
 * Implements the scanner receiver callback, so codes that arrive through the broadcast registered
 * in initBroadcastReceiver reach notifynThread and become SCAN requests.
 */
public class MakeGoodsActivity extends BaseActivity implements ScanCodeBroadcastReceiver.OnReceiveCode {
    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.tx_QueryData)
    TextView txQueryData;
    /**
     * Mode switch read each time a request is built: checked sends in_out_mark "1" (purchase
     * receipt), unchecked sends "-1" (purchase return).
     */
    @BindView(R.id.ch_jhOrTh)
    CheckBox chJhOrTh;
    @BindView(R.id.rec_cgjh)
    RecyclerView recCgjh;
    @BindView(R.id.tx_gysm)
    TextView txGysm;
    @BindView(R.id.tx_rkmd)
    TextView txRkmd;
    @BindView(R.id.ed_bgdz)
    EditText edBgdz;
    @BindView(R.id.tx_bzxx)
    EditText txBzxx;
    @BindView(R.id.tx_cgd)
    TextView txCgd;
    /**
     * Shows dh_id from the first cart row and is hidden when that is empty; its text goes to the
     * receive screen as dh_id, so it is "" after an empty cart response.
     */
    @BindView(R.id.tx_shdj)
    TextView txShdj;
    /**
     * Shows the state field of the first cart row, and is blanked when the cart comes back empty.
     */
    @BindView(R.id.tx_sxqk)
    TextView txSxqk;
    @BindView(R.id.tx_title)
    TextView txTitle;
    /**
     * The three total labels are filled from cart_total's first entry (t_count, t_num, yf_money)
     * and reset to zero after a save, a receive or a new order.
     */
    @BindView(R.id.tx_pro_zl_total_num)
    TextView txProZlTotalNum;
    @BindView(R.id.tx_pro_ztotal_num)
    TextView txProZtotalNum;
    /**
     * gdOrCheck sends this label's text as dj_yf_money, so the saved amount is whatever the last
     * cart response displayed.
     */
    @BindView(R.id.tx_pro_ztotal_price)
    TextView txProZtotalPrice;
    @BindView(R.id.tx_ywyg)
    TextView txYwyg;
    @BindView(R.id.lin_cg)
    LinearLayout linCg;
    @BindView(R.id.lin_sh)
    LinearLayout linSh;
    @BindView(R.id.lin_sm)
    LinearLayout linSm;
    @BindView(R.id.lin_sp)
    LinearLayout linSp;
    /**
     * Caption of the receive button; it switches between receive and return wording with the mode
     * checkbox.
     */
    @BindView(R.id.tx_sh_th)
    TextView txShTh;
    @BindView(R.id.ck_zk)
    CheckBox ckZk;
    @BindView(R.id.lin_zk)
    LinearLayout linZk;
    /**
     * Collapsible section shown while ckZk is checked; the ck_zk and lin_zk clicks keep the two in
     * step.
     */
    @BindView(R.id.lin_none)
    LinearLayout linNone;

    /**
     * yw_yg_id goes out as yw_user_id and comes from the staff picker or the logged-in user.
     * mall_id is set by the store picker, but the requests read mall_id from preferences instead.
     * gys_id is the chosen supplier and is "" when none is chosen.
     */
    private String yw_yg_id = "", mall_id = "", gys_id = "";
    /**
     * Reassigned whenever the cart comes back empty, so any code holding the old adapter loses its
     * click listener; dataAdapter attaches the listener again.
     */
    private GwcLs_ListAdapter adapter;

    /**
     * The last response parsed by the string overload of lsGwcPost.
     */
    private GwcLsBodyBean gwcLsBodyBean;
    private PopupWindow popupWindow;
    private View view;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Shared by the row edit dialog and the scan-choice dialog; it is set to null on dismiss, and
     * a successful row edit closes it.
     */
    private Dialog dialog;
    private VipDataBodyBean dataBodyBean;
    /**
     * Mode of the row edit dialog: 0 quantity, 1 unit price, 2 discount percent, 3 gift quantity,
     * 4 subtotal.
     */
    private int ck_sel;
    /**
     * Hardware-scanner receiver; it is registered in getData and unregistered in onDestroy, so
     * each registration has one unregistration.
     */
    private ScanCodeBroadcastReceiver setOnReceive;
    /**
     * Pending file-chooser callback; onActivityResult answers it once and then clears it.
     */
    private ValueCallback<Uri> uploadFile;
    /**
     * Current cart rows. dataAdapter replaces it with the response's own list, which the adapter
     * also holds, and an empty list blocks save and receive.
     */
    private List<GwcLsBodyBean.DataBean> dataGwcList = new ArrayList<>();
    /**
     * Held so a second not-found prompt is not opened while one is visible.
     */
    private BaseCircleDialog showAdd;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_make_goods;
    }

    @Override
    protected void getData() {
        // A missing extra defaults to 0, which opens the screen in purchase mode.
        int cgJhOrTh = getIntent().getIntExtra("cgJhOrTh", 0);
        if (cgJhOrTh == 0) {
            chJhOrTh.setChecked(true);
            txCgd.setText("采购开单");
            txTitle.setText("采购开单");
            txShTh.setText("收货");
        } else {
            chJhOrTh.setChecked(false);
            txShTh.setText("退货");
            txCgd.setText("采购退货");
            txTitle.setText("采购退货");
        }
        // Registering here means the receiver exists before the first scan broadcast can reach
        // notifynThread.
        initBroadcastReceiver();

        // The logged-in user and store from preferences seed the staff and store labels until the
        // user picks others.
        String user_name = SPUtils.getString("user_name", "");
        String user_id = SPUtils.getString("user_id", "");
        mall_id = SPUtils.getString("mall_id", "");
        String mall_name = SPUtils.getString("mall_name", "");

        txYwyg.setText(user_name);
        txRkmd.setText(mall_name);
        yw_yg_id = user_id;

        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recCgjh.setLayoutManager(linearLayoutManager);

        adapter = new GwcLs_ListAdapter(this);
        recCgjh.setAdapter(adapter);
        // Loads any cart already held on the server for this user, so a half-built document
        // survives leaving the screen.
        lsGwcPost("GET_CART", "", true);

    }

    @Override
    protected void getViewsClick() {
        // Switching mode drops the supplier and local rows, then reloads the cart, because the
        // cart must be fetched again for the other in_out_mark.
        chJhOrTh.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    dataGwcList.clear();
                    gys_id = "";
                    txGysm.setText("");
                    txCgd.setText("采购开单");
                    txTitle.setText("采购开单");
                    txShTh.setText("收货");
                    lsGwcPost("GET_CART", "", true);
                } else {
                    // Without the return permission the box is checked again, which calls this
                    // listener with isChecked true: purchase mode is restored and the cart
                    // reloads.
                    if (!BaseApp.queryQx(QxNameUtil.cgth_tui_huo)) {
                        chJhOrTh.setChecked(true);
                        return;
                    }
                    dataGwcList.clear();
                    gys_id = "";
                    txGysm.setText("");

                    txShTh.setText("退货");
                    txCgd.setText("采购退货");
                    txTitle.setText("采购退货");
                    lsGwcPost("GET_CART", "", true);
                }
            }


        });
    }

    @OnClick({R.id.img_finish, R.id.ck_zk, R.id.tx_gysm, R.id.tx_QueryData, R.id.lin_sp, R.id.lin_cg, R.id.tx_ywyg, R.id.tx_rkmd, R.id.lin_sh, R.id.lin_sm, R.id.lin_zk})
    public void onClick(View view) {
        // A fresh bundle for each click carries the extras for whichever screen this branch opens.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.img_finish:
                finish();
                break;
            case R.id.tx_gysm:
                bundle.putString("selMall", "选择供应商");
                // The supplier picker answers with result code GYS1119 and extras gys_id, gys_name
                // and gys_address.
                readyGoForResult(GysManageActivity.class, BaseRequestCode.GYS1119, bundle);

                break;
            case R.id.tx_QueryData:
                popRightShow(txQueryData);
                break;
            case R.id.lin_sp:
                // The product picker needs a supplier, because gys_id is passed to it and stamped
                // on each cart line.
                if (TextUtils.isEmpty(gys_id)) {
                    showTostView("请选择供应商");
                    return;
                }

                bundle.putString("selShop", "商品选择");
                if (chJhOrTh.isChecked()) {
                    // Tells the picker which direction the lines it adds will have: "1" for
                    // receipt, "-1" for return.
                    bundle.putString("in_out_mark", "1");
                } else {
                    bundle.putString("in_out_mark", "-1");
                }
                bundle.putString("user_id", "" + yw_yg_id);
                bundle.putString("gys_id", "" + gys_id);
                // On return with GOODS2112, onActivityResult clears the local rows and reloads the
                // cart.
                readyGoForResult(MakeGoodsSelActivity.class, BaseRequestCode.GOODS2112, bundle);

                break;
            case R.id.tx_ywyg:
                bundle.putString("selUser", "选择员工");
                readyGoForResult(Staff_ManageActivity.class, BaseRequestCode.YGFZ1115, bundle);
                break;
            case R.id.tx_rkmd:
                bundle.putString("selMall", "选择门店");
                readyGoForResult(MallGlActivity.class, BaseRequestCode.MDXZ1103, bundle);
                break;
            case R.id.lin_sh:
                // The receive action needs its own permission, then a supplier and at least one
                // cart row.
                if (!BaseApp.queryQx(QxNameUtil.cg_sou_huo_ru_ku)) {
                    return;
                }
                if (TextUtils.isEmpty(gys_id)) {
                    showTostView("请选择供应商");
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
                bundle.putString("gys_id", "" + gys_id);
                bundle.putString("yw_yg_id", "" + yw_yg_id);
                // Passes the document number currently shown, which is "" when the cart has none.
                bundle.putString("dh_id", "" + txShdj.getText().toString());
                // TakeGoodsActivity finishes the document; a CGFk5001 result resets supplier,
                // totals and rows.
                readyGoForResult(TakeGoodsActivity.class, BaseRequestCode.CGFk5001, bundle);
                break;
            case R.id.lin_sm:
                if (TextUtils.isEmpty(gys_id)) {
                    showTostView("请选择供应商");
                    return;
                }
                // Both camera and storage are requested; the scanner starts only in
                // onRequestPermissionsResult, and only if both are granted.
                ActivityCompat.requestPermissions(MakeGoodsActivity.this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE},
                        BaseRequestCode.hwsmCode);
                break;
            case R.id.lin_cg:
                if (!BaseApp.queryQx(QxNameUtil.cg_baoc_cao_gao)) {
                    return;
                }
                if (TextUtils.isEmpty(gys_id)) {
                    showTostView("请选择供应商");
                    return;
                }
                // Saves the cart as a draft: "in_save" in purchase mode, "it_save" in return mode.
                if (dataGwcList.size() > 0) {
                    if (chJhOrTh.isChecked()) {
                        gdOrCheck("in_save");
                    } else {
                        gdOrCheck("it_save");
                    }
                } else {
                    showTostView("请选择商品!");
                }
                break;
            case R.id.ck_zk:
                // The checkbox has already toggled itself on click, so the section only needs to
                // mirror the new state.
                linNone.setVisibility(ckZk.isChecked() ? View.VISIBLE : View.GONE);
                break;
            case R.id.lin_zk:
                // A tap on the row toggles both the checkbox and the section, because clicking the
                // row does not change the box.
                if (ckZk.isChecked()) {
                    ckZk.setChecked(false);
                    linNone.setVisibility(View.GONE);
                } else {
                    ckZk.setChecked(true);
                    linNone.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each branch tests resultCode, not requestCode, because the picker screens return their
        // request constant as the result code, e.g. GYS1119 from the supplier picker.
        if (resultCode == BaseRequestCode.GYS1119) {
            // An empty or missing gys_id keeps the previous supplier and address.
            if (data.getStringExtra("gys_id") != null && !TextUtils.isEmpty(data.getStringExtra("gys_id"))) {
                gys_id = data.getStringExtra("gys_id");
                String gys_name = data.getStringExtra("gys_name");
                String gys_address = data.getStringExtra("gys_address");

                txGysm.setText(gys_name);
                edBgdz.setText(gys_address);
            }
        }

        if (resultCode == BaseRequestCode.DJDQ6001) {
            // Clears local rows before loading a saved document, so leftover rows are never shown
            // alongside it.
            dataGwcList.clear();

            String dh_id = data.getStringExtra("dh_id");
            String inOutMark = data.getStringExtra("in_out_mark");
            // Changing the box runs the checkbox listener, which does its own queryQx check,
            // clears gys_id and requests the cart. The GET_CART below is then a second request. If
            // the box already matched the document's mode, no listener runs.
            if (inOutMark.equals("-1")) {
                chJhOrTh.setChecked(false);
            } else {
                chJhOrTh.setChecked(true);
            }
            lsGwcPost("GET_CART", "", true);

        }
        // After the product picker the server cart has changed, so the rows are fetched again
        // rather than merged locally.
        if (resultCode == BaseRequestCode.GOODS2112) {
            dataGwcList.clear();
            lsGwcPost("GET_CART", "", true);
        }
        // A completed receive starts a new document: supplier, the three totals and the rows are
        // reset before the empty cart is fetched.
        if (resultCode == BaseRequestCode.CGFk5001) {
            dataGwcList.clear();
            gys_id = "";
            txGysm.setText("");
            txProZtotalNum.setText("0");
            txProZtotalPrice.setText("0.00");
            txProZlTotalNum.setText("0");
            lsGwcPost("GET_CART", "", true);
        }

        // Replaces the staff id used as yw_user_id in every later request.
        if (resultCode == BaseRequestCode.YGFZ1115) {
            yw_yg_id = data.getStringExtra("ygId");
            String ygName = data.getStringExtra("ygName");
            txYwyg.setText("" + ygName);
        }
        // Only the field and label change; the cart requests still take mall_id and ck_id from
        // preferences.
        if (resultCode == BaseRequestCode.MDXZ1103) {
            mall_id = data.getStringExtra("mallId");
            String mall_name = data.getStringExtra("mallName");
            txRkmd.setText("" + mall_name);
        }


        // The file-chooser callback gets the picked Uri on OK with request 0, or null on cancel,
        // then is cleared so it is answered only once.
        Uri result = null;
        if (resultCode == RESULT_OK) {
            if (requestCode == 0 && null != uploadFile) {
                if (data != null) {
                    result = data.getData();
                }
                uploadFile.onReceiveValue(result);
                uploadFile = null;
            }
        } else if (resultCode == RESULT_CANCELED) {
            if (null != uploadFile) {
                uploadFile.onReceiveValue(null);
                uploadFile = null;
            }
        }

        // The camera scanner returns its HmsScan under SCAN_RESULT; the raw text is sent as a SCAN
        // with quantity 1.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == BaseRequestCode.hwsmCode9001) {
                HmsScan hmsScan = data.getParcelableExtra("SCAN_RESULT");
                if (hmsScan != null) {
                    lsGwcPost("SCAN", "" + hmsScan.getOriginalValue(), true);
                }
            }
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Both grants must be present: the array length must equal PERMISSIONS_LENGTH, and indices
        // 0 and 1 match the camera and storage order requested in onClick.
        if (requestCode == BaseRequestCode.hwsmCode && grantResults.length == BaseRequestCode.PERMISSIONS_LENGTH
                && grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                grantResults[1] == PackageManager.PERMISSION_GRANTED) {
            // BaseRequestCode.hwsmCode9001 is the request code of the scan screen; onActivityResult
            // matches the result against it. Only the listed formats are decoded.
            ScanUtil.startScan(MakeGoodsActivity.this, BaseRequestCode.hwsmCode9001, new HmsScanAnalyzerOptions.Creator().setHmsScanTypes(HmsScan.QRCODE_SCAN_TYPE, HmsScan.DATAMATRIX_SCAN_TYPE
                    , HmsScan.CODE128_SCAN_TYPE, HmsScan.CODE39_SCAN_TYPE, HmsScan.CODE93_SCAN_TYPE
                    , HmsScan.CODABAR_SCAN_TYPE, HmsScan.EAN13_SCAN_TYPE, HmsScan.EAN8_SCAN_TYPE).create());
        }
    }

    /**
     * Sends a cart operation by name (GET_CART, SCAN, CLEAR_ALL) with pro_id holding the scanned
     * code or "". If the permission check fails, it returns before anything is sent, and neither
     * the list nor the totals change.
     */
    private void lsGwcPost(String oper, String pro_id, boolean showIndictor) {
        LsGwcPostBean lsGwcPostBean = new LsGwcPostBean();
        // Only a scan adds a fixed quantity of 1; other operations leave pro_num blank.
        if (oper.equals("SCAN")) {
            lsGwcPostBean.pro_num = "1";
        } else {
            lsGwcPostBean.pro_num = "";
        }
        lsGwcPostBean.oper = oper;
        lsGwcPostBean.yw_user_id = yw_yg_id;
        // mall_id, user_id and the warehouse come from preferences at send time, not from the
        // fields set by the pickers.
        lsGwcPostBean.mall_id = SPUtils.getString("mall_id", "");
        lsGwcPostBean.user_id = SPUtils.getString("user_id", "");
        lsGwcPostBean.user_memo = "" + txBzxx.getText().toString();
        lsGwcPostBean.pro_id = "";
        // The warehouse id is the store id with "01" appended, e.g. mall_id "S5" gives ck_id
        // "S501".
        lsGwcPostBean.ck_id = SPUtils.getString("mall_id", "") + "01";
        // Creating a purchase cart and creating a return cart are gated by different permissions.
        if (chJhOrTh.isChecked()) {
            if (!BaseApp.queryQx(QxNameUtil.cg_new_dan)) {
                return;
            }
            lsGwcPostBean.in_out_mark = "1";
        } else {
            if (!BaseApp.queryQx(QxNameUtil.cgth_new_dan)) {
                return;
            }
            lsGwcPostBean.in_out_mark = "-1";
        }

        lsGwcPostBean.pro_id = "" + pro_id;
        lsGwcPostBean.gys_id = "" + gys_id;
        lsGwcPostBean.pro_unit = "";
        // Color and size are always "001" in this screen; lines carry no variant.
        lsGwcPostBean.color_id = "001";
        lsGwcPostBean.size_id = "001";
        lsGwcPostBean.pro_memo = "";
        lsGwcPostBean.pro_price = "";
        lsGwcPostBean.cds_id = "0";
        lsGwcPostBean.zs_num = "0";
        // The barcode prefix falls back to "20" when no "tm_qz" preference is stored, and the
        // qz_lz preference is sent as "Y" or "N".
        lsGwcPostBean.tmc_qz_str = "" + SPUtils.getString("tm_qz", "20");
        boolean qz_lz = SPUtils.getBoolean("qz_lz", false);
        if (qz_lz) {
            lsGwcPostBean.tmc_weight_code = "Y";
        } else {
            lsGwcPostBean.tmc_weight_code = "N";
        }

        // This overload posts through setPostShop; on an error the response is read as a product
        // list for the scan-choice dialog.
        String post = BaseApp.setPost(new Gson().toJson(lsGwcPostBean), HttpUrlApi.In_Cart_Oper);
        String user_ip = SPUtils.getString("user_ip", "");
        RetrofitUtils.setPostShop(HttpUrlApi.httpl + user_ip + HttpUrlApi.dk1800 + HttpUrlApi.bykSellMinApi, post,
                MakeGoodsActivity.this, showIndictor, new RetrofitUtils.onSussceeOrError() {
                    @Override
                    public void Success(String postRequet) {
                        // A non-empty data list is read as the current cart; its first row holds
                        // the document-level values.
                        gwcLsBodyBean = new Gson().fromJson(postRequet, GwcLsBodyBean.class);
                        if (gwcLsBodyBean.data != null && gwcLsBodyBean.data.size() > 0) {
                            txSxqk.setText(gwcLsBodyBean.data.get(0).state);
                            if (TextUtils.isEmpty(gwcLsBodyBean.data.get(0).dh_id)) {
                                txShdj.setVisibility(View.GONE);
                            } else {
                                txShdj.setVisibility(View.VISIBLE);
                                txShdj.setText(gwcLsBodyBean.data.get(0).dh_id);
                            }
                            // If no supplier is chosen yet, the cart's own supplier is adopted, so
                            // a cart saved with a supplier does not need it chosen again.
                            if (TextUtils.isEmpty(gys_id)) {
                                gys_id = gwcLsBodyBean.data.get(0).gys_id;
                                txGysm.setText(gwcLsBodyBean.data.get(0).gys_name);
                            }
                            if (oper.equals("SCAN")) {
                                dataAdapter(gwcLsBodyBean, 1);
                            } else {
                                dataAdapter(gwcLsBodyBean, 0);
                            }
                        } else {

                            // An empty response to CLEAR_ALL means the new order was created, so
                            // supplier and totals are reset here as well.
                            if (oper.equals("CLEAR_ALL")) {
                                dataGwcList.clear();
                                gys_id = "";
                                txGysm.setText("");
                                showTostView("开新单成功!");

                                txProZlTotalNum.setText("0");
                                txProZtotalNum.setText("0");
                                txProZtotalPrice.setText("0.0");

                            }
                            txShdj.setVisibility(View.GONE);
                            txShdj.setText("");
                            txSxqk.setText("");
                            // The old adapter is dropped for a new one with the empty view, which
                            // also removes the row click listener until dataAdapter runs again.
                            View noView = AdapterCommon.adpnull(MakeGoodsActivity.this, getString(R.string.this_no_gysfl));
                            adapter = new GwcLs_ListAdapter(MakeGoodsActivity.this);
                            recCgjh.setAdapter(adapter);
                            adapter.setEmptyView(noView);


                        }


                    }

                    @Override
                    public void Error(String postRequet) {
                        // The error body is parsed as product candidates: null data leads to the
                        // add-product prompt, and a list leads to a chooser dialog.
                        SmShopBodyBean bodyBean = new Gson().fromJson(postRequet, SmShopBodyBean.class);
                        showDolagUpDataMoney(bodyBean, "" + lsGwcPostBean.pro_id);

                    }

                    @Override
                    public void ErrorNoNetWork(String postRequet) {
                        showTostView(postRequet);
                    }
                });
    }

    /**
     * Shows a cart response: stores its rows, scrolls, attaches the row button listener and
     * updates the totals from cart_total. The listener is attached again on every call, so the
     * newest closure, which reads the current mode and gys_id, handles clicks.
     */
    private void dataAdapter(GwcLsBodyBean gwcLsBodyBean, int aa) {

        // The list is shared with the adapter by reference, so later removals in dataGwcList show
        // up once notifyDataSetChanged runs.
        dataGwcList = gwcLsBodyBean.data;
        adapter.setNewData(dataGwcList);
        // Smoothly scrolls toward position 80 with the scroller BaseActivity provides.
        BaseActivity.TopSmoothScroller topSmoothScroller = new BaseActivity.TopSmoothScroller(this);
        topSmoothScroller.setTargetPosition(80);
        linearLayoutManager.startSmoothScroll(topSmoothScroller);

        adapter.notifyDataSetChanged();
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                GwcLsBodyBean.DataBean item = (GwcLsBodyBean.DataBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.tx_pro_bm:
                    case R.id.tx_name:
                    case R.id.img_bianji:
                        // Tapping the code, the name or the edit icon opens the row edit dialog
                        // for that item.
                        showDolagUpDataMoney(item);
                        break;
                    case R.id.tx_num:
                    case R.id.img_jia:
                    case R.id.tx_pro_total_price:
                        // isFastDoubleClick drops quick repeat taps, so one tap adds one unit and
                        // not several.
                        if (!ButOnClick.isFastDoubleClick()) {
                            LsGwcPostBean lsGwcPostBean = new LsGwcPostBean();
                            lsGwcPostBean.oper = "ADD_PRO";
                            lsGwcPostBean.yw_user_id = yw_yg_id;
                            lsGwcPostBean.mall_id = SPUtils.getString("mall_id", "");
                            lsGwcPostBean.user_id = SPUtils.getString("user_id", "");
                            lsGwcPostBean.user_memo = "";
                            lsGwcPostBean.pro_id = "";
                            lsGwcPostBean.ck_id = SPUtils.getString("mall_id", "") + "01";
                            if (chJhOrTh.isChecked()) {
                                lsGwcPostBean.in_out_mark = "1";
                            } else {
                                lsGwcPostBean.in_out_mark = "-1";
                            }
                            lsGwcPostBean.gys_id = "" + gys_id;
                            // ADD_PRO with pro_num "1" adds one unit of this product at its
                            // current price and gift quantity.
                            lsGwcPostBean.pro_id = "" + item.pro_id;
                            lsGwcPostBean.pro_num = "1";
                            lsGwcPostBean.pro_unit = "" + item.pro_unit;
                            lsGwcPostBean.color_id = "001";
                            lsGwcPostBean.zs_num = "" + item.zs_num;
                            lsGwcPostBean.size_id = "001";
                            lsGwcPostBean.pro_memo = "";
                            lsGwcPostBean.pro_price = "" + item.pro_price;
                            lsGwcPostBean.cds_id = "0";
                            // Row edits send the prefix "20" directly and do not read the "tm_qz"
                            // preference.
                            lsGwcPostBean.tmc_qz_str = "20";
                            lsGwcPost(lsGwcPostBean, false);
                        }
                        break;

                    case R.id.img_jian:
                    case R.id.tx_numOrUnit:
                        if (!ButOnClick.isFastDoubleClick()) {
                            LsGwcPostBean lsGwcPostBean = new LsGwcPostBean();
                            lsGwcPostBean.oper = "ADD_PRO";
                            lsGwcPostBean.yw_user_id = yw_yg_id;
                            lsGwcPostBean.mall_id = SPUtils.getString("mall_id", "");
                            lsGwcPostBean.user_id = SPUtils.getString("user_id", "");
                            lsGwcPostBean.user_memo = "";
                            lsGwcPostBean.pro_id = "";
                            lsGwcPostBean.ck_id = SPUtils.getString("mall_id", "") + "01";
                            if (chJhOrTh.isChecked()) {
                                lsGwcPostBean.in_out_mark = "1";
                            } else {
                                lsGwcPostBean.in_out_mark = "-1";
                            }
                            lsGwcPostBean.gys_id = "" + gys_id;
                            lsGwcPostBean.pro_id = "" + item.pro_id;
                            // item.pro_num must parse as a float. The decrement is sent as
                            // EDIT_PRO with a floor of 0: "3" becomes "2.0", and "1" or "0.5"
                            // becomes "0".
                            float pro_num = Float.parseFloat(item.pro_num);
                            pro_num--;
                            if (pro_num <= 0) {
                                lsGwcPostBean.oper = "EDIT_PRO";
                                lsGwcPostBean.pro_num = "0";

                            } else {
                                lsGwcPostBean.oper = "EDIT_PRO";
                                lsGwcPostBean.pro_num = "" + pro_num;

                            }
                            lsGwcPostBean.pro_unit = "" + item.pro_unit;
                            lsGwcPostBean.color_id = "001";
                            lsGwcPostBean.zs_num = "" + item.zs_num;
                            lsGwcPostBean.size_id = "001";
                            lsGwcPostBean.pro_memo = "";
                            lsGwcPostBean.pro_price = "" + item.pro_price;
                            // The minus path sends the row's cds_id, while the plus path sends
                            // "0".
                            lsGwcPostBean.cds_id = "" + item.cds_id;
                            lsGwcPostBean.tmc_qz_str = "20";
                            lsGwcPost(lsGwcPostBean, false);

                        }


                        break;
                }
            }
        });
        // yf_money goes through Float, so "12.50" shows as "12.5"; an empty cart_total leaves the
        // labels as they were.
        if (gwcLsBodyBean.cart_total.size() > 0) {
            txProZlTotalNum.setText(gwcLsBodyBean.cart_total.get(0).t_count);
            txProZtotalNum.setText(gwcLsBodyBean.cart_total.get(0).t_num);
            txProZtotalPrice.setText(Float.parseFloat(gwcLsBodyBean.cart_total.get(0).yf_money) + "");
        }

    }


    /**
     * Opens the keypad dialog for one cart row. A radio group picks what the typed value changes,
     * Delete sends quantity 0, and Confirm builds an EDIT_PRO or ADD_PRO from the row plus the
     * typed value, then sends it through the bean overload of lsGwcPost.
     */
    private void showDolagUpDataMoney(GwcLsBodyBean.DataBean gwcItemData) {

        // Reset to quantity mode on each open, until a radio button changes it.
        ck_sel = 0;
        View dloagView = LayoutInflater.from(this).inflate(R.layout.dloag_item_skje, null, false);
        ImageView img_finishDloag = dloagView.findViewById(R.id.img_finishDloag);
        RadioButton radBut1 = dloagView.findViewById(R.id.rad_but1);
        RadioButton radBut2 = dloagView.findViewById(R.id.rad_but2);
        RadioButton radBut3 = dloagView.findViewById(R.id.rad_but3);
        RadioButton radBut4 = dloagView.findViewById(R.id.rad_but4);
        RadioButton radBut5 = dloagView.findViewById(R.id.rad_but5);
        RadioGroup red_group = dloagView.findViewById(R.id.red_group);

        TextView tx_goods_name = dloagView.findViewById(R.id.tx_goods_name);
        TextView tx_goods_bm = dloagView.findViewById(R.id.tx_goods_bm);
        TextView tx_caozuo = dloagView.findViewById(R.id.tx_caozuo);
        TextView tx_caozuoMin = dloagView.findViewById(R.id.tx_caozuoMin);
        TextView tx_srk = dloagView.findViewById(R.id.tx_srk);
        TextView tx_quxiao = dloagView.findViewById(R.id.tx_quxiao);
        TextView tx_queren = dloagView.findViewById(R.id.tx_queren);
        TextView tx_shanchu = dloagView.findViewById(R.id.tx_shanchu);

        TextView one = dloagView.findViewById(R.id.one);
        TextView two = dloagView.findViewById(R.id.two);
        TextView three = dloagView.findViewById(R.id.three);
        TextView four = dloagView.findViewById(R.id.four);
        TextView five = dloagView.findViewById(R.id.five);
        TextView six = dloagView.findViewById(R.id.six);
        TextView seven = dloagView.findViewById(R.id.seven);
        TextView eight = dloagView.findViewById(R.id.eight);
        TextView nine = dloagView.findViewById(R.id.nine);
        TextView point = dloagView.findViewById(R.id.point);
        TextView zero = dloagView.findViewById(R.id.zero);
        TextView clear = dloagView.findViewById(R.id.clear);

        tx_goods_name.setText(gwcItemData.pro_name);
        tx_goods_bm.setText(gwcItemData.pro_id);

        // Only the prompt text and ck_sel change here; the value is read when Confirm is pressed.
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
        // Stored in the shared field so the bean overload's success handler can dismiss it.
        dialog = showDolag(MakeGoodsActivity.this, dloagView);
        tx_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (dialog.isShowing()) {
                    dialog.dismiss();
                    dialog = null;
                }

            }
        });
        // Delete sends EDIT_PRO with quantity 0 and keeps the row's price and gift quantity.
        tx_shanchu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LsGwcPostBean lsGwcPostBean = new LsGwcPostBean();
                lsGwcPostBean.oper = "EDIT_PRO";
                lsGwcPostBean.yw_user_id = yw_yg_id;
                lsGwcPostBean.mall_id = SPUtils.getString("mall_id", "");
                lsGwcPostBean.user_id = SPUtils.getString("user_id", "");
                lsGwcPostBean.user_memo = "";
                lsGwcPostBean.pro_id = "" + gwcItemData.pro_id;
                lsGwcPostBean.ck_id = SPUtils.getString("mall_id", "") + "01";
                if (chJhOrTh.isChecked()) {
                    lsGwcPostBean.in_out_mark = "1";
                } else {
                    lsGwcPostBean.in_out_mark = "-1";
                }
                lsGwcPostBean.gys_id = "" + gys_id;
                lsGwcPostBean.pro_unit = "" + gwcItemData.pro_unit;
                lsGwcPostBean.color_id = "001";
                lsGwcPostBean.size_id = "001";
                lsGwcPostBean.pro_memo = "";
                lsGwcPostBean.cds_id = "" + gwcItemData.cds_id;
                lsGwcPostBean.tmc_qz_str = "20";
                lsGwcPostBean.pro_num = "0";
                lsGwcPostBean.pro_price = "" + gwcItemData.pro_price;
                lsGwcPostBean.zs_num = "" + gwcItemData.zs_num;


                lsGwcPost(lsGwcPostBean, false);


            }
        });
        tx_queren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty entry is refused in every mode; modes 2 and 4 must also pass
                // DoubleSel.isNumber, because they do arithmetic with it.
                if (TextUtils.isEmpty(tx_srk.getText().toString())) {
                    showTostView("请输入值");
                    return;
                }
                if ((ck_sel == 2 || ck_sel == 4) && !DoubleSel.isNumber(tx_srk.getText().toString())) {
                    showTostView("请输入值");
                    return;
                }
                LsGwcPostBean lsGwcPostBean = new LsGwcPostBean();
                // The row's pro_num is parsed outside the try block, so it must be numeric. A row
                // with no quantity gets ADD_PRO and one with quantity gets EDIT_PRO.
                float pro_num = Float.parseFloat(gwcItemData.pro_num);
                if (pro_num > 0) {
                    lsGwcPostBean.oper = "EDIT_PRO";
                } else {
                    lsGwcPostBean.oper = "ADD_PRO";
                }
                lsGwcPostBean.yw_user_id = yw_yg_id;
                lsGwcPostBean.mall_id = SPUtils.getString("mall_id", "");
                lsGwcPostBean.user_id = SPUtils.getString("user_id", "");
                lsGwcPostBean.user_memo = "";
                lsGwcPostBean.pro_id = "" + gwcItemData.pro_id;
                lsGwcPostBean.ck_id = SPUtils.getString("mall_id", "") + "01";
                if (chJhOrTh.isChecked()) {
                    lsGwcPostBean.in_out_mark = "1";
                } else {
                    lsGwcPostBean.in_out_mark = "-1";
                }
                lsGwcPostBean.gys_id = "" + gys_id;
                lsGwcPostBean.pro_unit = "" + gwcItemData.pro_unit;
                lsGwcPostBean.color_id = "001";
                lsGwcPostBean.size_id = "001";
                lsGwcPostBean.pro_memo = "";
                lsGwcPostBean.cds_id = "" + gwcItemData.cds_id;
                lsGwcPostBean.tmc_qz_str = "20";
                lsGwcPostBean.pro_num = "" + gwcItemData.pro_num;
                lsGwcPostBean.pro_price = "" + gwcItemData.pro_price;
                lsGwcPostBean.zs_num = "" + gwcItemData.zs_num;
                try {
                // Each mode overwrites one field of the otherwise unchanged row copy; quantity and
                // gift modes send the typed text as it is.
                switch (ck_sel) {
                    case 0:
                        lsGwcPostBean.pro_num = "" + tx_srk.getText().toString();
                        break;
                    case 1:

                        lsGwcPostBean.pro_price = "" + tx_srk.getText().toString();
                        if (pro_num <= 0) {
                            // Setting a price on a row with no quantity also sets the quantity to
                            // 1, sent as "1.0".
                            lsGwcPostBean.pro_num = "" + 1.0F;
                        } else {
                            lsGwcPostBean.pro_num = "" + gwcItemData.pro_num;
                        }
                        break;
                    case 2:
                        // The discount is a percentage of the row price: price "20" with input
                        // "85" gives 20 × 0.85 = 17.0.
                        float yuanjia = Float.parseFloat(gwcItemData.pro_price);
                        float zhejia = Float.parseFloat(tx_srk.getText().toString());
                        lsGwcPostBean.pro_price = "" + (yuanjia * (zhejia / 100));

                        if (pro_num <= 0) {
                            lsGwcPostBean.pro_num = "" + 1.0F;
                        } else {
                            lsGwcPostBean.pro_num = "" + gwcItemData.pro_num;
                        }
                        break;
                    case 3:
                        lsGwcPostBean.zs_num = "" + tx_srk.getText().toString();
                        break;
                    case 4:
                        // A subtotal becomes a unit price by dividing by the quantity, treated as
                        // 1 when it is 0 or less. Subtotal 50 with quantity 4 gives 12.5, which is
                        // then passed through DoubleSel.bolTwo.
                        double xiaoji = Double.parseDouble(tx_srk.getText().toString());
                        if (pro_num <= 0) {
                            pro_num = 1;
                            lsGwcPostBean.pro_num = "" + pro_num;
                        } else {
                            lsGwcPostBean.pro_num = "" + gwcItemData.pro_num;
                        }
                        lsGwcPostBean.pro_price = "" + DoubleSel.bolTwo("" + (xiaoji / pro_num));
                        break;
                }
                } catch (NumberFormatException e) {
                    showTostView("请输入值");
                    return;
                }

                // Confirm shows the progress indicator, unlike the plus, minus and delete paths,
                // which send quietly.
                lsGwcPost(lsGwcPostBean, true);


            }
        });
        img_finishDloag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                    dialog = null;
                }
            }
        });
        // Backspace: removes the last character, and removes the only character when one is left.
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String trim = tx_srk.getText().toString();
                if (trim.length() > 0) {
                    String subString = "";
                    if (trim.length() - 1 <= 0) {
                        tx_srk.setText(subString);
                    } else {
                        subString = trim.substring(0, trim.length() - 1);
                        tx_srk.setText(subString);
                    }

                }
            }
        });
        // Each keypad key appends its own label text, so the keys' captions set what they enter,
        // including the decimal point.
        one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tx_srk.setText(tx_srk.getText().toString() + one.getText().toString());
            }
        });
        two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tx_srk.setText(tx_srk.getText().toString() + two.getText().toString());
            }
        });
        three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tx_srk.setText(tx_srk.getText().toString() + three.getText().toString());
            }
        });
        four.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tx_srk.setText(tx_srk.getText().toString() + four.getText().toString());
            }
        });
        five.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tx_srk.setText(tx_srk.getText().toString() + five.getText().toString());
            }
        });
        six.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tx_srk.setText(tx_srk.getText().toString() + six.getText().toString());
            }
        });
        seven.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tx_srk.setText(tx_srk.getText().toString() + seven.getText().toString());
            }
        });
        eight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tx_srk.setText(tx_srk.getText().toString() + eight.getText().toString());
            }
        });
        nine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tx_srk.setText(tx_srk.getText().toString() + nine.getText().toString());
            }
        });
        zero.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tx_srk.setText(tx_srk.getText().toString() + zero.getText().toString());
            }
        });
        point.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tx_srk.setText(tx_srk.getText().toString() + point.getText().toString());
            }
        });
    }

    /**
     * Sends a prebuilt cart line from the list, the edit dialog or the scan chooser, and shows the
     * response. It dismisses any open dialog, reloads the whole cart for scan-chooser adds, and
     * otherwise refreshes rows and totals.
     */
    private void lsGwcPost(LsGwcPostBean lsGwcPostBean, boolean showIndictor) {
        String post = BaseApp.setPost(new Gson().toJson(lsGwcPostBean), HttpUrlApi.In_Cart_Oper);
        String user_ip = SPUtils.getString("user_ip", "");
        RetrofitUtils.setPost(HttpUrlApi.httpl + user_ip + HttpUrlApi.dk1800 + HttpUrlApi.bykSellMinApi, post,
                MakeGoodsActivity.this, showIndictor, new RetrofitUtils.onSussceeOrError() {
                    @Override
                    public void Success(String postRequet) {

                        // On success an open dialog is closed with a toast; a dialog that is not
                        // showing is left alone.
                        GwcLsBodyBean bodyBean = new Gson().fromJson(postRequet, GwcLsBodyBean.class);
                        if (dialog != null && dialog.isShowing()) {
                            showTostView("操作成功!");
                            dialog.dismiss();
                            dialog = null;
                        }
                        // smpc is 1 only for lines from the scan chooser; the cart is then fetched
                        // again, and the totals below are skipped.
                        if (lsGwcPostBean.smpc == 1) {
                            dataGwcList.clear();
                            lsGwcPost("GET_CART", "", true);
                            return;
                        }
                        // A non-empty reply is the whole cart and replaces the list. An empty
                        // reply means the line is gone, so matching local rows are removed
                        // instead.
                        if (bodyBean != null && bodyBean.data.size() > 0) {

                            dataAdapter(bodyBean, 0);
                        } else {

                            if (dataGwcList != null && dataGwcList.size() > 0) {
                                for (int size = 0; size < dataGwcList.size(); size++) {
                                    if (dataGwcList.get(size).pro_id.equals(lsGwcPostBean.pro_id)) {
                                        dataGwcList.remove(size);
                                    }
                                }
                                adapter.notifyDataSetChanged();

                            }
                            // Once no rows remain, a new adapter with the empty view is swapped
                            // in, as in the string overload.
                            if (dataGwcList.size() <= 0) {
                                View noView = AdapterCommon.adpnull(MakeGoodsActivity.this, getString(R.string.this_no_gysfl));
                                adapter = new GwcLs_ListAdapter(MakeGoodsActivity.this);
                                recCgjh.setAdapter(adapter);
                                adapter.setEmptyView(noView);

                            }
                        }
                        // The totals come from this reply's cart_total, even when the rows were
                        // updated locally.
                        if (bodyBean.cart_total.size() > 0) {
                            txProZlTotalNum.setText(bodyBean.cart_total.get(0).t_count);
                            txProZtotalNum.setText(bodyBean.cart_total.get(0).t_num);
                            txProZtotalPrice.setText(Float.parseFloat(bodyBean.cart_total.get(0).yf_money) + "");
                        }

                    }

                    @Override
                    public void Error(String postRequet) {

                        showTostView(postRequet);

                    }

                    @Override
                    public void ErrorNoNetWork(String postRequet) {
                        showTostView(postRequet);
                    }
                });

    }

    /**
     * Drops a menu below the anchor with two actions: start a new order (CLEAR_ALL) or open the
     * saved documents list.
     */
    private void popRightShow(View v) {

        view = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_pop_gd, null);
        TextView tv_cksj = view.findViewById(R.id.tv_kaixd);
        TextView tv_qdfk = view.findViewById(R.id.tv_ckdj);
        popupWindow = new PopupWindow();
        popupWindow.setContentView(view);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
        // A transparent background plus outside-touchable lets a tap outside the menu dismiss it.
        ColorDrawable dw = new ColorDrawable(0x00000000);
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.showAsDropDown(v);
        // The menu closes before the request; the empty CLEAR_ALL reply resets the screen in
        // lsGwcPost.
        tv_cksj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    popupWindow = null;
                }
                lsGwcPost("CLEAR_ALL", "", true);
            }
        });
        tv_qdfk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening saved documents needs the report permission. The chosen document comes
                // back as DJDQ6001 with dh_id and in_out_mark.
                if(!BaseApp.queryQx(QxNameUtil.cg_bao_biao)){
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("selDj", "");
                readyGoForResult(Order_Cg_ListActivity.class, BaseRequestCode.DJDQ6001, bundle);
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    popupWindow = null;
                }
            }
        });
    }

    /**
     * Saves the server cart as a document through the save-or-check endpoint. Here it is always
     * called with "in_save" or "it_save", so a successful save always resets supplier, totals and
     * rows.
     */
    private void gdOrCheck(String oper) {
        GdOrJzPostBean gdOrJzPostBean = new GdOrJzPostBean();
        gdOrJzPostBean.oper = "" + oper;
        // cart_type "WEB_IN" and the store-based ck_id identify which server cart is saved.
        gdOrJzPostBean.cart_type = "WEB_IN";
        gdOrJzPostBean.ck_id = SPUtils.getString("mall_id", "") + "01";
        gdOrJzPostBean.user_id = SPUtils.getString("user_id", "");
        gdOrJzPostBean.yw_user_id = yw_yg_id;
        // The amount is taken from the label text, so it must hold the latest cart total.
        gdOrJzPostBean.dj_yf_money = txProZtotalPrice.getText().toString();
        gdOrJzPostBean.gl_dh_type = "";
        gdOrJzPostBean.gl_dh_id = "";
        // A draft records no payment: pay, discount and other-fee amounts are "0", and
        // payment-method fields are blank.
        gdOrJzPostBean.pay_money = "0";
        gdOrJzPostBean.gys_adr = "" + edBgdz.getText().toString();
        gdOrJzPostBean.gys_id = "" + gys_id;
        gdOrJzPostBean.dj_zkq_id = "0";
        gdOrJzPostBean.dj_zkq_dk_money = "0";
        gdOrJzPostBean.qt_fy_money = "0";
        gdOrJzPostBean.PAY_WAY1 = "";
        gdOrJzPostBean.PAY_WAY1_MONEY = "0";
        gdOrJzPostBean.PAY_WAY = "";
        gdOrJzPostBean.PAY_WAY_MONEY = "0";
        gdOrJzPostBean.pay_detail = "";

        String post = BaseApp.setPost(new Gson().toJson(gdOrJzPostBean), HttpUrlApi.In_Save_Or_Check);
        String user_ip = SPUtils.getString("user_ip", "");
        RetrofitUtils.setPost(HttpUrlApi.httpl + user_ip + HttpUrlApi.dk1800 + HttpUrlApi.bykSellMinApi, post,
                MakeGoodsActivity.this, true, new RetrofitUtils.onSussceeOrError() {
                    @Override
                    public void Success(String postRequet) {
                        // Local rows are cleared before the empty adapter is swapped in, so a
                        // later save or receive is refused until items are added again.
                        dataGwcList.clear();
                        if (oper.equals("in_save") || oper.equals("it_save")) {
                            showTostView("操作成功!");
                            gys_id = "";
                            txGysm.setText("");


                            txProZtotalPrice.setText("0.00");
                            txProZtotalNum.setText("0");
                            txProZlTotalNum.setText("0");
                            View noView = AdapterCommon.adpnull(MakeGoodsActivity.this, getString(R.string.this_no_gysfl));
                            adapter = new GwcLs_ListAdapter(MakeGoodsActivity.this);
                            recCgjh.setAdapter(adapter);
                            adapter.setEmptyView(noView);

                        }
                        adapter.notifyDataSetChanged();

                    }

                    @Override
                    public void Error(String postRequet) {

                        showTostView(postRequet);

                    }

                    @Override
                    public void ErrorNoNetWork(String postRequet) {
                        showTostView(postRequet);
                    }
                });

    }

    /**
     * Listens for three scan-result broadcast actions. The receiver calls back notifynThread
     * through the setOnReceive hook set after registration.
     */
    private void initBroadcastReceiver() {
        setOnReceive = new ScanCodeBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.android.scancontext");
        filter.addAction("android.intent.action.SCANRESULT");
        filter.addAction("com.sunmi.scanner.ACTION_DATA_CODE_RECEIVED");
        registerReceiver(setOnReceive, filter);
        setOnReceive.setOnReceive(this);
    }


    /**
     * A hardware scan follows the same SCAN path as a camera scan; unlike the camera button, no
     * supplier is required first.
     */
    @Override
    public void notifynThread(String code) {
        lsGwcPost("SCAN", "" + code, true);
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

    //广播注销
    @Override
    protected void onDestroy() {
        // Undoes the registration made in initBroadcastReceiver.
        super.onDestroy();
        unregisterReceiver(setOnReceive);
    }


    /**
     * Handles a failed scan. With no candidate data it offers to create the product; otherwise it
     * lists the candidates, and picking one adds it with quantity 1 at its sale price.
     */
    private void showDolagUpDataMoney(SmShopBodyBean bodyBean, String pro_id) {
        if (bodyBean == null) {
            dloagXz(pro_id);
            return;
        }
        // A non-null but empty data list still opens the chooser, showing no rows.
        if (bodyBean.data == null) {
            dloagXz(pro_id);
            return;
        }
        ck_sel = 0;
        View dloagView = LayoutInflater.from(this).inflate(R.layout.dloag_item_lsshop, null, false);
        ImageView img_finishDloag = dloagView.findViewById(R.id.img_finishDloag);
        RecyclerView rec_sm_shop = dloagView.findViewById(R.id.rec_sm_shop);
        rec_sm_shop.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        GwcSmShopAdapter adapter = new GwcSmShopAdapter(this);
        if (bodyBean.data != null && bodyBean.data.size() > 0) {
            adapter.setNewData(bodyBean.data);
        }
        rec_sm_shop.setAdapter(adapter);
        // If a dialog is already open, no second one is stacked; the adapter built above is then
        // discarded.
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        dialog = showDolag(MakeGoodsActivity.this, dloagView);
        img_finishDloag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                    dialog = null;
                }
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SmShopBodyBean.DataBean dataBean = (SmShopBodyBean.DataBean) adapter.getData().get(position);
                if (!ButOnClick.isFastDoubleClick()) {
                    LsGwcPostBean lsGwcPostBean = new LsGwcPostBean();
                    lsGwcPostBean.oper = "ADD_PRO";
                    // smpc 1 makes the success handler reload the full cart instead of reading the
                    // reply as rows.
                    lsGwcPostBean.smpc = 1;
                    lsGwcPostBean.gys_id = gys_id;
                    lsGwcPostBean.yw_user_id = yw_yg_id;
                    lsGwcPostBean.mall_id = SPUtils.getString("mall_id", "");
                    lsGwcPostBean.user_id = SPUtils.getString("user_id", "");
                    lsGwcPostBean.user_memo = "";
                    lsGwcPostBean.pro_id = "";
                    lsGwcPostBean.ck_id = SPUtils.getString("mall_id", "") + "01";
                    if (chJhOrTh.isChecked()) {
                        lsGwcPostBean.in_out_mark = "1";
                    } else {
                        lsGwcPostBean.in_out_mark = "-1";
                    }
                    lsGwcPostBean.vip_id = "";
                    lsGwcPostBean.pro_id = "" + dataBean.pro_id;
                    lsGwcPostBean.pro_num = "1";
                    lsGwcPostBean.pro_unit = "" + dataBean.unit;
                    lsGwcPostBean.color_id = "001";
                    lsGwcPostBean.zs_num = "0";
                    lsGwcPostBean.size_id = "001";
                    lsGwcPostBean.pro_memo = "";
                    // The candidate's sale_price becomes the line price, and its unit becomes
                    // pro_unit.
                    lsGwcPostBean.pro_price = "" + dataBean.sale_price;
                    lsGwcPostBean.cds_id = "0";
                    lsGwcPostBean.tmc_qz_str = "" + SPUtils.getString("tm_qz", "20");
                    lsGwcPost(lsGwcPostBean, false);
                }
            }
        });

    }

    /**
     * Offers to create a product for a code that was not found. The positive button opens the
     * product editor with pro_id filled in.
     */
    private void dloagXz(String pro_id) {

        // While a prompt is visible, further failed scans do not open another one.
        if (showAdd != null && showAdd.isVisible()) {
            return;
        }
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
                        Bundle bundle = new Bundle();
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
                }).show(getSupportFragmentManager());
    }


}
