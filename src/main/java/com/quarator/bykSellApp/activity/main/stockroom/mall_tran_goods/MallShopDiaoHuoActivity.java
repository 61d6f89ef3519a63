/*
 * Keeps a server-side stock-transfer cart between an out-store (dc_mall_id) and an in-store
 * (dr_mall_id), filled by picking products, scanning barcodes or editing rows with a keypad
 * dialog. Every cart change is posted to the Mddh_Cart_Oper endpoint through one of two lsGwcPost
 * overloads. The string form (GET_CART, SCAN, CLEAR_ALL) also reads order header fields back from
 * the first returned row. The bean form (ADD_PRO, EDIT_PRO) only updates rows and totals. Requests
 * turn each store id into a warehouse id by appending "01", and responses drop the last two
 * characters to get it back. Adding, scanning, saving and checking are refused until dr_mall_id is
 * set, and store choice is locked once the cart shows a document id in txShdj.
 */
package com.quarator.bykSellApp.activity.main.stockroom.mall_tran_goods;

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

import java.util.ArrayList;
import java.util.List;

/**
 * Implements OnReceiveCode so the scanner broadcast receiver registered in initBroadcastReceiver
 * can hand decoded text to notifynThread, which feeds the same SCAN request as the camera scan.
 */
public class MallShopDiaoHuoActivity extends BaseActivity implements ScanCodeBroadcastReceiver.OnReceiveCode {
    @BindView(R.id.img_finish)
    ImageView imgFinish;

    @BindView(R.id.lin_cg)
    LinearLayout linCg;
    @BindView(R.id.lin_none)
    LinearLayout linNone;
    @BindView(R.id.lin_sh)
    LinearLayout linSh;
    @BindView(R.id.lin_sm)
    LinearLayout linSm;

    @BindView(R.id.lin_sp)
    LinearLayout linSp;
    @BindView(R.id.lin_zk)
    LinearLayout linZk;
    @BindView(R.id.rec_cgjh)
    RecyclerView recCgjh;

    /**
     * Memo text typed here is sent as user_memo only by the string form of lsGwcPost; every bean
     * request built in this class sends an empty memo.
     */
    @BindView(R.id.tx_bzxx)
    EditText txBzxx;
    @BindView(R.id.tx_cgd)
    TextView txCgd;

    @BindView(R.id.tx_dcmd)
    TextView txDcmd;
    @BindView(R.id.tx_drmd)
    TextView txDrmd;
    @BindView(R.id.tx_pro_ztotal_num)
    TextView txProZtotalNum;

    @BindView(R.id.tx_pro_ztotal_price)
    TextView txProZtotalPrice;
    @BindView(R.id.tx_pro_zl_total_num)
    TextView txProZlTotalNum;
    /**
     * This label is read as well as written: onClick passes its text to MallDh_SkActivity as
     * dhOrYh. It is set to 收货 (purchase mode or an order whose state is 已出库), 退货 (return mode), 调货
     * or 要货 (set by the store choice).
     */
    @BindView(R.id.tx_sh_th)
    TextView txShTh;
    /**
     * Shows the document id from the first cart row. When its text is non-empty, both store
     * pickers refuse to open, so the stores of a bound order cannot change. An empty cart response
     * clears it again.
     */
    @BindView(R.id.tx_shdj)
    TextView txShdj;
    /**
     * Status of the current cart; set to 未保存 when the server sends no state or an empty cart.
     */
    @BindView(R.id.tx_sxqk)
    TextView txSxqk;
    @BindView(R.id.tx_title)
    TextView txTitle;

    @BindView(R.id.tx_ywTime)
    TextView txYwTime;
    @BindView(R.id.tx_ywyg)
    TextView txYwyg;
    @BindView(R.id.tx_QueryData)
    TextView txQueryData;
    /**
     * Checked means the purchase labels are shown; unchecking switches to the return labels only
     * when the user holds the return permission.
     */
    @BindView(R.id.ch_jhOrTh)
    CheckBox chJhOrTh;
    /**
     * Toggles visibility of linNone; ck_zk and lin_zk clicks both keep the two in step.
     */
    @BindView(R.id.ck_zk)
    CheckBox ckZk;
    /**
     * Salesperson sent as yw_user_id in every request; starts as the logged-in user and is
     * replaced by the staff picker result.
     */
    private String yw_yg_id = "";//业务员id
    /**
     * dataAdapter replaces this with the response list and hands the same list to the adapter, so
     * removing rows here and calling notifyDataSetChanged changes what is shown. Several guards
     * use its size to decide whether the cart has goods.
     */
    private List<GwcLsBodyBean.DataBean> dataGwcList = new ArrayList<>();
    /**
     * Kept as a field so dataAdapter can start a smooth scroll on the list after each refresh.
     */
    private LinearLayoutManager linearLayoutManager;
    /**
     * Replaced by a new, empty adapter with an empty view whenever the cart becomes empty.
     * dataAdapter always works on whichever instance this field holds.
     */
    private GwcLs_ListAdapter adapter;
    private View view;
    private PopupWindow popupWindow;
    /**
     * Last response from the string form of lsGwcPost; the bean form parses into its own local
     * instead.
     */
    private GwcLsBodyBean gwcLsBodyBean;
    private ScanCodeBroadcastReceiver setOnReceive;
    private VipDataBodyBean dataBodyBean;
    /**
     * Shared by the row edit dialog and the scan picker dialog. Every close path sets it back to
     * null, and the scan picker will not open while this one is showing.
     */
    private Dialog dialog;
    /**
     * Input mode of the edit dialog: 0 quantity, 1 unit price, 2 discount percent, 3 gift
     * quantity, 4 subtotal. Reset to 0 each time a dialog opens, so confirming without touching
     * the radio group edits the quantity.
     */
    private int ck_sel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mall_shop_diao_huo;
    }

    @Override
    protected void getData() {
        initBroadcastReceiver();
        // Session values come from SPUtils. The out-store defaults to the logged-in store and the
        // in-store starts empty, which blocks adding goods until one is chosen.
        String user_name = SPUtils.getString("user_name", "");
        String user_id = SPUtils.getString("user_id", "");
        //调出门店
        dc_mall_id = SPUtils.getString("mall_id", "");
        String mall_name = SPUtils.getString("mall_name", "");
        txYwyg.setText(user_name);
        txDcmd.setText(mall_name);
        txDrmd.setText("");
        yw_yg_id = user_id;
        // The time shown here is what gdOrCheck later sends as yw_time; cart requests instead send
        // a fresh DataUtils.getCurrentTime() value.
        txYwTime.setText(DataUtils.getCurrentTime() + "");
        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recCgjh.setLayoutManager(linearLayoutManager);
        adapter = new GwcLs_ListAdapter(this);
        recCgjh.setAdapter(adapter);
        // Loads any cart the server already holds; the first returned row can restore both stores
        // and the document id.
        lsGwcPost("GET_CART", "", true);

    }

    /**
     * An empty string means no in-store is chosen; add, scan, save and check guards all test this.
     */
    private String dr_mall_id = "";//调入门店id
    /**
     * Starts as the logged-in store in getData and is replaced by the store picker, by a DH11005
     * result, or by dc_ck_id from a cart response.
     */
    private String dc_mall_id = "";//调出门店id

    @Override
    protected void getViewsClick() {
        // Both branches drop the local rows, clear the in-store and reload the cart, so switching
        // mode never keeps rows from the other mode on screen.
        chJhOrTh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isSelCheck) {
                if (isSelCheck) {
                    dataGwcList.clear();
                    dr_mall_id = "";//调入门店id
                    txCgd.setText("采购开单");
                    txTitle.setText("采购开单");
                    txShTh.setText("收货");
                    lsGwcPost("GET_CART", "", true);
                } else {
                    // Return mode needs the cgth_tui_huo permission. Without it the box is forced
                    // back to checked.
                    if (BaseApp.queryQx(QxNameUtil.cgth_tui_huo)) {//采购退货
                        dataGwcList.clear();
                        dr_mall_id = "";//调入门店id
                        txShTh.setText("退货");
                        txCgd.setText("采购退货");
                        txTitle.setText("采购退货");
                          lsGwcPost("GET_CART", "", true);
                    }else {
                        // setChecked(true) fires this listener again with isSelCheck true, so the
                        // purchase labels are restored and the cart is reloaded a second time.
                        chJhOrTh.setChecked(true);
                        return;
                    }
                }
            }
        });
    }


    /**
     * Tells onActivityResult which store the shared MallGlActivity result fills: 1 for the
     * out-store, 2 for the in-store. It must be set before the picker starts because both pickers
     * use the same request code.
     */
    int selMall = 1;

    @OnClick({R.id.ck_zk, R.id.img_finish, R.id.lin_cg, R.id.lin_sh, R.id.lin_sm, R.id.lin_sp,
            R.id.lin_zk, R.id.tx_QueryData, R.id.tx_dcmd, R.id.tx_drmd, R.id.tx_ywyg, R.id.tx_ywTime})
    public void onClick(View view) {
        // A fresh bundle per click; only the branches that start another screen fill it.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.ck_zk:
                // On a checkbox click the state has already toggled, so visibility follows the new
                // state.
                linNone.setVisibility(ckZk.isChecked() ? View.VISIBLE : View.GONE);
                break;
            case R.id.img_finish:
                finish();
                break;
            case R.id.lin_cg:
                // Saving needs both a chosen in-store and at least one row; gdOrCheck then posts
                // the whole cart with oper save.
                if (TextUtils.isEmpty(dr_mall_id)) {
                    showTostView("请选择调入门店");
                    return;
                }
                //暂存
                if (dataGwcList.size() > 0) {
                    gdOrCheck("save");
                } else {
                    showTostView("请选择商品!");
                }
                break;
            case R.id.lin_sh:
                //核对
                if (TextUtils.isEmpty(dr_mall_id)) {
                    showTostView("请选择调入门店");
                    return;
                }
                if (dataGwcList.size() > 0) {
                    // The check screen gets the salesperson, the current action label, the
                    // document id text and both store ids. Its DH11005 or DH11006 result is
                    // handled in onActivityResult.
                    bundle.putString("yw_yg_id", yw_yg_id + "");
                    bundle.putString("dhOrYh", txShTh.getText().toString() + "");
                    bundle.putString("dh_id", txShdj.getText().toString() + "");
                    bundle.putString("dc_mall_id", dc_mall_id + "");//调出门店id
                    bundle.putString("dr_mall_id", dr_mall_id + "");//调入门店id
                    readyGoForResult(MallDh_SkActivity.class, BaseRequestCode.DH11005, bundle);
                } else {
                    showTostView("请选择商品!");
                }
                break;
            case R.id.lin_sm:
                //扫码
                if (TextUtils.isEmpty(dr_mall_id)) {
                    showTostView("请选择调入门店");
                    return;
                }
                // Scanning starts only after both permissions come back granted in
                // onRequestPermissionsResult; this click only asks for them.
                String ee[] = new String[2];
                ee[0] = Manifest.permission.CAMERA;
                ee[1] = Manifest.permission.READ_EXTERNAL_STORAGE;
                ActivityCompat.requestPermissions(this, ee, BaseRequestCode.hwsmCode);
                break;
            case R.id.lin_sp:
                //添加商品
                if (TextUtils.isEmpty(dr_mall_id)) {
                    showTostView("请选择调入门店");
                    return;
                }
                // The product list screen adds goods on its own side; a DH11004 result makes
                // onActivityResult reload the whole cart.
                bundle.putString("selShop", "商品选择");
                bundle.putString("user_id", yw_yg_id + "");
                bundle.putString("dr_mall_id", dr_mall_id + "");//调入门店id
                bundle.putString("dc_mall_id", dc_mall_id + "");//调出门店id
                readyGoForResult(MallShopDhSelListActivity.class, BaseRequestCode.DH11004, bundle);
                break;
            // The row flips the checkbox itself; both keep linNone visibility in step with the
            // checkbox state.
            case R.id.lin_zk:
                if (ckZk.isChecked()) {
                    ckZk.setChecked(false);
                    linNone.setVisibility(View.GONE);
                } else {
                    ckZk.setChecked(true);
                    linNone.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tx_QueryData:
                //查单
                popRightShow(txQueryData);
                break;
            case R.id.tx_dcmd:
                //调出门店
                // 如果门店已被绑定，则无法选择其他
                if (!TextUtils.isEmpty(txShdj.getText().toString())) {
                    showTostView("门店已经绑定此单，无法选择");
                    return;
                }
                // For example, picking store A here sets dc_mall_id to A and, unless the in-store
                // was already the logged-in store, also sets the in-store to the logged-in store.
                selMall = 1;
                bundle.putString("selMall", "选择门店");
                readyGoForResult(MallGlActivity.class, BaseRequestCode.MDXZ1103, bundle);
                break;
            case R.id.tx_drmd:
                //调入门店
                if (!TextUtils.isEmpty(txShdj.getText().toString())) {
                    showTostView("门店已经绑定此单，无法选择");
                    return;
                }
                selMall = 2;
                bundle.putString("selMall", "选择门店");
                readyGoForResult(MallGlActivity.class, BaseRequestCode.MDXZ1103, bundle);
                break;
            case R.id.tx_ywyg:
                //业务员
                bundle.putString("selUser", "选择员工");
                // The chosen staff id and name come back with result code YGFZ1115.
                readyGoForResult(Staff_ManageActivity.class, BaseRequestCode.YGFZ1115, bundle);
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Branches are chosen by resultCode rather than requestCode, so each started screen must
        // return its own code as the result. Several independent if blocks run in sequence, so
        // only the one whose code matches does anything.
        super.onActivityResult(requestCode, resultCode, data);

        // The product list screen edited the cart on the server, so local rows are dropped and
        // GET_CART reloads them with their totals.
        if (resultCode == BaseRequestCode.DH11004) {
            //重新刷新数据
            dataGwcList.clear();
            lsGwcPost("GET_CART", "", true);
        }
        // Sent back by the order list and the check screen. Both store ids are taken from the
        // extras; appending "" turns a missing extra into the text "null". GET_CART then reloads,
        // and its first row can overwrite both ids again.
        if (resultCode == BaseRequestCode.DH11005) {
            dataGwcList.clear();
            dc_mall_id = data.getStringExtra("dc_mall_id") + "";//调出门店id
            dr_mall_id = data.getStringExtra("dr_mall_id") + "";//调入门店id
            lsGwcPost("GET_CART", "", true);
        }
        // Resets to a blank order: the in-store and totals are cleared before GET_CART runs, so an
        // empty response leaves nothing stale on screen.
        if (resultCode == BaseRequestCode.DH11006) {
            dataGwcList.clear();
            dr_mall_id = "";//调入门店id
            txDrmd.setText("");
            txProZtotalNum.setText("0");
            txProZtotalPrice.setText("0.00");
            txProZlTotalNum.setText("0");
            lsGwcPost("GET_CART", "", true);
        }


        // Only the staff picker sets yw_yg_id after getData; later requests send the new id.
        if (resultCode == BaseRequestCode.YGFZ1115) {
            //业务员id
            yw_yg_id = data.getStringExtra("ygId");
            String ygName = data.getStringExtra("ygName");
            txYwyg.setText(ygName + "");
        }
        //门店选择
        if (resultCode == BaseRequestCode.MDXZ1103) {
            // Out-store chosen. The in-store is re-enabled first and then adjusted against the
            // logged-in store.
            if (selMall == 1) {
                //调出门店
                dc_mall_id = data.getStringExtra("mallId");
                String mallName = data.getStringExtra("mallName");
                txDcmd.setText(mallName + "");
                txDrmd.setEnabled(true);
                txShTh.setText("调货");
                txDrmd.setTextColor(Color.parseColor("#242424"));

                // Toggle against the logged-in store: an empty or other in-store becomes the
                // logged-in store, locked and labelled 要货. For example, with dr_mall_id empty and
                // logged-in store "S1", dr_mall_id becomes "S1". If it already was "S1", it is
                // cleared, unlocked and labelled 调货.
                if (!dr_mall_id.equals(SPUtils.getString("mall_id", ""))) {
                    dr_mall_id = SPUtils.getString("mall_id", "");//调入门店id默认当前门店
                    txDrmd.setText(SPUtils.getString("mall_name", "") + "");
                    txDrmd.setEnabled(false);
                    txDrmd.setTextColor(Color.parseColor("#808080"));
                    txShTh.setText("要货");
                } else {
                    dr_mall_id = "";
                    txDrmd.setText("");
                    txDrmd.setEnabled(true);
                    txShTh.setText("调货");

                }

            } else {
                //调入门店
                dr_mall_id = data.getStringExtra("mallId");
                String mallName = data.getStringExtra("mallName");
                txDrmd.setText(mallName + "");
                txDrmd.setEnabled(true);
                txShTh.setText("调货");
                txDrmd.setTextColor(Color.parseColor("#242424"));
                // The in-store is compared with the logged-in store from prefs and with
                // dc_mall_id. Picking either clears the choice again.
                if (dr_mall_id.equals(SPUtils.getString("mall_id", "")) || dr_mall_id.equals(dc_mall_id)) {
                    txDrmd.setText("");
                    dr_mall_id = "";
                    showTostView("调入门店不能为调出门店，请重新选择!");
                }


            }
        }

        // uploadFile receives one value: the returned Uri for request code 0 on success, or null
        // on cancel. It is then set to null so the callback is not fired twice.
        if (resultCode == RESULT_OK) {
            if (requestCode == 0 && uploadFile != null) {
                Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
                uploadFile.onReceiveValue(result);
                uploadFile = null;
            }
        } else if (resultCode == RESULT_CANCELED) {
            if (uploadFile != null) {
                uploadFile.onReceiveValue(null);
                uploadFile = null;
            }
        }
        // Camera scan result from the ScanUtil.startScan call below. The decoded text is sent as a
        // SCAN request for one unit.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == BaseRequestCode.hwsmCode9001) {
                Object obj = data.getParcelableExtra("SCAN_RESULT");
                if (obj != null) {
                    HmsScan hmsScan = (HmsScan) obj;
                    //扫码
                    lsGwcPost("SCAN", hmsScan.getOriginalValue() + "", true);
                }
            }

        }
    }

    /*
     * 权限回调，授权后启动扫码
     * */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Both permissions must be granted, and the result array length must equal
        // BaseRequestCode.PERMISSIONS_LENGTH; otherwise nothing happens and no message is shown.
        if (requestCode == BaseRequestCode.hwsmCode) {
            if (grantResults.length == BaseRequestCode.PERMISSIONS_LENGTH && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                // Only the listed barcode formats are decoded. The request code passed here must
                // be BaseRequestCode.hwsmCode9001 for the result to be handled.
                ScanUtil.startScan(MallShopDiaoHuoActivity.this, BaseRequestCode.hwsmCode9001, new HmsScanAnalyzerOptions.Creator().setHmsScanTypes(
                        HmsScan.QRCODE_SCAN_TYPE, HmsScan.DATAMATRIX_SCAN_TYPE, HmsScan.CODE128_SCAN_TYPE, HmsScan.CODE39_SCAN_TYPE,
                        HmsScan.CODE93_SCAN_TYPE, HmsScan.CODABAR_SCAN_TYPE, HmsScan.EAN13_SCAN_TYPE,
                        HmsScan.EAN8_SCAN_TYPE).create());
            }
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

    /*
     * 购物车请求 查询
     * */
    private void lsGwcPost(String oper, String pro_id, boolean isDislog) {
        // Handles the operations that refresh the whole cart: GET_CART, SCAN (pro_id holds the
        // scanned code) and CLEAR_ALL. On success, header fields come from the first row and
        // dataAdapter redraws the list. On error, the message body is parsed as scan candidates
        // and shown in a picker.
        LsGwcPostBean setPostShop = new LsGwcPostBean();
        // A scan always adds one unit; the other operations send an empty quantity.
        if (oper.equals("SCAN")) {
            setPostShop.pro_num = "1";
        } else {
            setPostShop.pro_num = "";
        }
        setPostShop.oper = oper;
        setPostShop.yw_user_id = yw_yg_id;//业务员
        setPostShop.chg_user_id = SPUtils.getString("user_id", "");
        setPostShop.user_memo = txBzxx.getText().toString() + "";
        setPostShop.pro_id = "";
        setPostShop.pro_id = pro_id + "";
        // Warehouse ids are store ids plus "01", for example store "S1" gives "S101". With no
        // in-store chosen, dr_ck_id is sent empty rather than as "01" alone.
        setPostShop.dc_ck_id = dc_mall_id + "01";
        setPostShop.dr_ck_id = dr_mall_id + "01";
        setPostShop.creat_mall_id = SPUtils.getString("mall_id", "");
        if (TextUtils.isEmpty(dr_mall_id)) {
            setPostShop.dr_ck_id = "";
        }
        setPostShop.creat_mall_id = SPUtils.getString("mall_id", "");
        setPostShop.pro_unit = "";
        setPostShop.color_id = "001";
        setPostShop.size_id = "001";
        setPostShop.pro_memo = "";
        setPostShop.pro_price = "";
        setPostShop.cds_id = "0";
        setPostShop.yw_time = DataUtils.getCurrentTime();
        setPostShop.zs_num = "0";
        // Barcode prefix comes from the tm_qz preference, default "20"; qz_lz switches
        // tmc_weight_code between Y and N.
        setPostShop.tmc_qz_str = SPUtils.getString("tm_qz", "20") + "";
        if (SPUtils.getBoolean("qz_lz", false)) {
            setPostShop.tmc_weight_code = "Y";
        } else {
            setPostShop.tmc_weight_code = "N";
        }

        String json = new Gson().toJson(setPostShop);
        // BaseApp.setPost wraps the JSON for the Mddh_Cart_Oper endpoint. The URL is built from
        // the saved user_ip between HttpUrlApi parts.
        String post = BaseApp.setPost(json, HttpUrlApi.Mddh_Cart_Oper);
        String user_ip = SPUtils.getString("user_ip", "");
        RetrofitUtils.setPostShop(HttpUrlApi.httpl + user_ip + HttpUrlApi.dk1800 + HttpUrlApi.bykSellMinApi, post, this, isDislog, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String response) {
                // Order level fields are read only from the first row; an empty data list goes to
                // the else branch, which resets the header.
                gwcLsBodyBean = new Gson().fromJson(response, GwcLsBodyBean.class);
                if (gwcLsBodyBean.data != null && gwcLsBodyBean.data.size() > 0) {
                    // 当返回状态为已出库时，操作变为收货
                    if (TextUtils.isEmpty(gwcLsBodyBean.data.get(0).state)) {
                        txSxqk.setText("未保存");
                    } else {
                        txSxqk.setText(gwcLsBodyBean.data.get(0).state);
                    }
                    if ("已出库".equals(gwcLsBodyBean.data.get(0).state)) {
                        txShTh.setText("收货");
                    }

                    // A document id makes txShdj visible and non-empty, which locks both store
                    // pickers in onClick.
                    if (TextUtils.isEmpty(gwcLsBodyBean.data.get(0).dh_id)) {
                        txShdj.setVisibility(View.GONE);
                    } else {
                        txShdj.setVisibility(View.VISIBLE);
                        txShdj.setText(gwcLsBodyBean.data.get(0).dh_id);
                    }

                    // The in-store is rebuilt by dropping the last two characters of dr_ck_id,
                    // undoing the "01" suffix: "S201" gives "S2". dr_ck_id must have at least two
                    // characters whenever dr_mall_name is set, or substring throws.
                    if (!TextUtils.isEmpty(gwcLsBodyBean.data.get(0).dr_mall_name)) {
                        String dr_ck_id = gwcLsBodyBean.data.get(0).dr_ck_id;
                        String ack_id = dr_ck_id.substring(0, dr_ck_id.length() - 2);
                        dr_mall_id = ack_id;
                        txDrmd.setText(gwcLsBodyBean.data.get(0).dr_mall_name);
                    }

                    if (!TextUtils.isEmpty(gwcLsBodyBean.data.get(0).dc_mall_name)) {
                        String dc_ck_id = gwcLsBodyBean.data.get(0).dc_ck_id;
                        String ack_id = dc_ck_id.substring(0, dc_ck_id.length() - 2);
                        dc_mall_id = ack_id;
                        txDcmd.setText(gwcLsBodyBean.data.get(0).dc_mall_name);
                    }
                    // Both branches call dataAdapter; only the second argument differs.
                    if (oper.equals("SCAN")) {
                        dataAdapter(gwcLsBodyBean, 1);
                    } else {
                        dataAdapter(gwcLsBodyBean, 0);
                    }

                } else {
                    // CLEAR_ALL comes from the new-order popup item; a successful empty reply also
                    // clears the in-store and zeroes the three totals.
                    if (oper.equals("CLEAR_ALL")) {
                        dataGwcList.clear();
                        txDrmd.setText("");
                        dr_mall_id = "";
                        showTostView("开新单成功!");
                        txProZlTotalNum.setText("0");
                        txProZtotalNum.setText("0");
                        txProZtotalPrice.setText("0.0");
                    }
                    // Any empty reply unbinds the document, so the store pickers open again.
                    txShdj.setVisibility(View.GONE);
                    txShdj.setText("");
                    txSxqk.setText("未保存");
                    // A new adapter replaces the old one so the list shows the empty view;
                    // dataAdapter later uses this new instance.
                    View view = AdapterCommon.adpnull(MallShopDiaoHuoActivity.this, getString(R.string.this_no_gysfl));
                    adapter = new GwcLs_ListAdapter(MallShopDiaoHuoActivity.this);
                    recCgjh.setAdapter(adapter);
                    adapter.setEmptyView(view);
                }
            }

            @Override
            public void Error(String msg) {
                // Scan failures come back through this path: the body is parsed as SmShopBodyBean
                // and shown as a picker of candidate products. Gson returns null for an empty
                // body, which the picker turns into a 未找到商品 message.
                SmShopBodyBean smShopBodyBean = new Gson().fromJson(msg, SmShopBodyBean.class);
                showDolagUpDataMoney(smShopBodyBean);
            }

            @Override
            public void ErrorNoNetWork(String msg) {
                showTostView(msg);
            }
        });
    }

    /**
     * Filled by a file chooser callback and consumed once in onActivityResult.
     */
    private ValueCallback<Uri> uploadFile;

    /*
     * 数据添加
     * */
    private void dataAdapter(GwcLsBodyBean gwcLsBodyBean, int size) {
        // The response list becomes both dataGwcList and the adapter data, so later in-place
        // removals affect both.
        dataGwcList = gwcLsBodyBean.data;
        adapter.setNewData(dataGwcList);
        // Scrolls toward position 80 with the base class TopSmoothScroller after every refresh.
        BaseActivity.TopSmoothScroller topSmoothScroller = new BaseActivity.TopSmoothScroller(this);
        topSmoothScroller.setTargetPosition(80);
        linearLayoutManager.startSmoothScroll(topSmoothScroller);
        adapter.notifyDataSetChanged();
        // The child click listener is set again on each call, so it always lands on the adapter
        // instance currently held in the field.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row comes from the adapter's data at the clicked position, so it matches
                // what is on screen even after rows are removed.
                GwcLsBodyBean.DataBean dataBean = (GwcLsBodyBean.DataBean) adapter.getData().get(position);
                switch (view.getId()) {
                    // Name, code and edit icon all open the keypad dialog for this row.
                    case R.id.img_bianji:
                    case R.id.tx_name:
                    case R.id.tx_pro_bm:
                        showDolagUpDataMoney(dataBean);
                        break;
                    case R.id.img_jia:
                    case R.id.tx_num:
                    case R.id.tx_pro_total_price:
                        //点击增加
                        if (!ButOnClick.isFastDoubleClick()) {
                            // Plus sends ADD_PRO with pro_num 1, keeping the row's price, unit and
                            // gift count. ButOnClick.isFastDoubleClick drops rapid repeat taps,
                            // and no loading dialog is shown.
                            LsGwcPostBean lsGwcPostBean = new LsGwcPostBean();
                            lsGwcPostBean.oper = "ADD_PRO";
                            lsGwcPostBean.yw_user_id = yw_yg_id;//业务员
                            lsGwcPostBean.mall_id = SPUtils.getString("mall_id", "");//门店id
                            lsGwcPostBean.chg_user_id = SPUtils.getString("user_id", "");
                            lsGwcPostBean.dr_ck_id = dr_mall_id + "01";
                            lsGwcPostBean.dc_ck_id = dc_mall_id + "01";
                            lsGwcPostBean.yw_time = DataUtils.getCurrentTime();
                            lsGwcPostBean.pro_unit_id = dataBean.pro_id + "";
                            lsGwcPostBean.user_memo = "";
                            lsGwcPostBean.pro_id = "";
                            lsGwcPostBean.ck_id = SPUtils.getString("mall_id", "") + "01";
                            lsGwcPostBean.pro_id = dataBean.pro_id + "";
                            lsGwcPostBean.pro_num = "1";
                            lsGwcPostBean.pro_unit = dataBean.pro_unit + "";
                            lsGwcPostBean.color_id = "001";
                            lsGwcPostBean.zs_num = dataBean.zs_num + "";
                            lsGwcPostBean.size_id = "001";
                            lsGwcPostBean.pro_memo = "";
                            lsGwcPostBean.pro_price = dataBean.pro_price + "";
                            lsGwcPostBean.cds_id = "0";
                            lsGwcPostBean.creat_mall_id = SPUtils.getString("mall_id", "");
                            lsGwcPostBean.tmc_qz_str = "20";
                            lsGwcPost(lsGwcPostBean, false);
                        }
                        break;
                    case R.id.img_jian:
                    case R.id.tx_numOrUnit:
                        //点击减少
                        if (!ButOnClick.isFastDoubleClick()) {
                            // Minus ends as EDIT_PRO with the new absolute quantity; the starting
                            // ADD_PRO is always overwritten below. cds_id comes from the row here,
                            // while plus sends "0".
                            LsGwcPostBean lsGwcPostBean = new LsGwcPostBean();
                            lsGwcPostBean.oper = "ADD_PRO";
                            lsGwcPostBean.yw_user_id = yw_yg_id;//业务员
                            lsGwcPostBean.mall_id = SPUtils.getString("mall_id", "");//门店id
                            lsGwcPostBean.chg_user_id = SPUtils.getString("user_id", "");
                            lsGwcPostBean.dr_ck_id = dr_mall_id + "01";
                            lsGwcPostBean.dc_ck_id = dc_mall_id + "01";
                            lsGwcPostBean.yw_time = DataUtils.getCurrentTime();
                            lsGwcPostBean.pro_unit_id = dataBean.pro_id + "";
                            lsGwcPostBean.user_memo = "";
                            lsGwcPostBean.pro_id = "";
                            lsGwcPostBean.creat_mall_id = SPUtils.getString("mall_id", "");
                            lsGwcPostBean.ck_id = SPUtils.getString("mall_id", "") + "01";
                            lsGwcPostBean.pro_id = dataBean.pro_id + "";
                            // For example, pro_num "3" gives 2.0 and sends "2.0"; "1" or "0.5"
                            // falls to zero or below and sends "0". pro_num must parse as a float,
                            // or parseFloat throws.
                            float pro_nun = Float.parseFloat(dataBean.pro_num) - 1;
                            if (pro_nun <= 0) {
                                lsGwcPostBean.oper = "EDIT_PRO";
                                lsGwcPostBean.pro_num = "0";
                            } else {
                                lsGwcPostBean.oper = "EDIT_PRO";
                                lsGwcPostBean.pro_num = pro_nun + "";
                            }
                            lsGwcPostBean.pro_unit = dataBean.pro_unit + "";
                            lsGwcPostBean.color_id = "001";
                            lsGwcPostBean.zs_num = dataBean.zs_num + "";
                            lsGwcPostBean.size_id = "001";
                            lsGwcPostBean.pro_memo = "";
                            lsGwcPostBean.pro_price = dataBean.pro_price + "";
                            lsGwcPostBean.cds_id = dataBean.cds_id + "";
                            lsGwcPostBean.tmc_qz_str = "20";
                            lsGwcPost(lsGwcPostBean, false);
                        }
                        break;
                }
            }
        });
        // Footer totals come from the first cart_total entry: row count, total quantity and
        // payable money.
        if (gwcLsBodyBean.cart_total.size() > 0) {
            //底部数据
            txProZlTotalNum.setText(gwcLsBodyBean.cart_total.get(0).t_count);
            txProZtotalNum.setText(gwcLsBodyBean.cart_total.get(0).t_num);
            // The money passes through Float to drop trailing zeros, for example "12.50" shows as
            // "12.5".
            txProZtotalPrice.setText(Float.parseFloat(gwcLsBodyBean.cart_total.get(0).yf_money) + "");
        }
    }


    /*
     * 弹窗显示---修改价格
     * */
    private void showDolagUpDataMoney(GwcLsBodyBean.DataBean dataBean) {
        // Opens the keypad dialog for one cart row. Confirm, delete and close all act on this row
        // and on the shared dialog field.
        ck_sel = 0;
        View dloagView = LayoutInflater.from(this).inflate(R.layout.dloag_item_skje, null, false);
        ImageView img_finishDloag = dloagView.findViewById(R.id.img_finishDloag);
        RadioButton rad_but1 = dloagView.findViewById(R.id.rad_but1);
        RadioButton rad_but2 = dloagView.findViewById(R.id.rad_but2);
        RadioButton rad_but3 = dloagView.findViewById(R.id.rad_but3);
        RadioButton rad_but4 = dloagView.findViewById(R.id.rad_but4);
        RadioButton rad_but5 = dloagView.findViewById(R.id.rad_but5);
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
        tx_goods_name.setText(dataBean.pro_name);
        tx_goods_bm.setText(dataBean.pro_id);
        // Each radio button sets ck_sel and changes the prompt and field label; the keypad input
        // itself is not cleared when the mode changes.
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
                        ck_sel = 1;
                        tx_caozuo.setText("2.请输入价格");
                        tx_caozuoMin.setText("商品单价:");
                        break;
                    case R.id.rad_but3:
                        ck_sel = 2;
                        tx_caozuo.setText("2.请输入折扣值1-100之间");
                        tx_caozuoMin.setText("商品折扣:");
                        break;
                    case R.id.rad_but4:
                        ck_sel = 3;
                        tx_caozuo.setText("2.请输入赠送数量");
                        tx_caozuoMin.setText("赠送数量:");
                        break;
                    case R.id.rad_but5:
                        ck_sel = 4;
                        tx_caozuo.setText("2.请输入修改小计");
                        tx_caozuoMin.setText("小计金额:");
                        break;
                }
            }
        });
        // showDolag belongs to BaseActivity; the returned Dialog is kept in the field so lsGwcPost
        // can close it after a successful change.
        dialog = showDolag(this, dloagView);

        // Closes without sending anything; setting the field to null lets the scan picker open
        // later.
        tx_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                    dialog = null;
                }
            }
        });
        /*
        * 删除
        * */
        tx_shanchu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Delete is EDIT_PRO with pro_num 0 for this product; the bean form of lsGwcPost
                // removes the matching row when the reply has no data.
                LsGwcPostBean lsGwcPostBean = new LsGwcPostBean();
                lsGwcPostBean.oper = "EDIT_PRO";
                lsGwcPostBean.yw_user_id = yw_yg_id;//业务员
                lsGwcPostBean.mall_id = SPUtils.getString("mall_id", "");//门店id
                lsGwcPostBean.user_id = SPUtils.getString("user_id", "");
                lsGwcPostBean.user_memo = "";
                lsGwcPostBean.pro_id = dataBean.pro_id + "";
                lsGwcPostBean.ck_id = SPUtils.getString("mall_id", "") + "01";
                lsGwcPostBean.dc_ck_id = dc_mall_id + "01";
                lsGwcPostBean.dr_ck_id = dr_mall_id + "01";
                lsGwcPostBean.pro_unit = dataBean.pro_unit + "";
                lsGwcPostBean.color_id = "001";
                lsGwcPostBean.size_id = "001";
                lsGwcPostBean.pro_memo = "";
                lsGwcPostBean.cds_id = dataBean.cds_id + "";
                lsGwcPostBean.tmc_qz_str = "20";
                lsGwcPostBean.pro_num = 0 + "";
                lsGwcPostBean.pro_price = dataBean.pro_price + "";
                lsGwcPostBean.zs_num = dataBean.zs_num + "";
                lsGwcPost(lsGwcPostBean, false);
            }
        });
        /*
        * 确认
        * */
        tx_queren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty input is rejected here. In discount and subtotal modes text that does not
                // parse as a number, like ".", is rejected too.
                if (TextUtils.isEmpty(tx_srk.getText().toString())) {
                    showTostView("请输入值");
                    return;
                }
                if ((ck_sel == 2 || ck_sel == 4) && !DoubleSel.isNumber(tx_srk.getText().toString())) {
                    showTostView("请输入值");
                    return;
                }
                LsGwcPostBean lsGwcPostBean = new LsGwcPostBean();
                // The current quantity decides the operation: above zero the row is edited,
                // otherwise it is added. The price and discount modes also use it to send at least
                // one unit.
                float num = Float.parseFloat(dataBean.pro_num);
                if (num > 0) {
                    lsGwcPostBean.oper = "EDIT_PRO";
                } else {
                    lsGwcPostBean.oper = "ADD_PRO";
                }
                lsGwcPostBean.yw_user_id = yw_yg_id;//业务员
                lsGwcPostBean.mall_id = SPUtils.getString("mall_id", "");//门店id
                lsGwcPostBean.chg_user_id = SPUtils.getString("user_id", "");
                lsGwcPostBean.dr_ck_id = dr_mall_id + "01";
                lsGwcPostBean.dc_ck_id = dc_mall_id + "01";
                lsGwcPostBean.yw_time = DataUtils.getCurrentTime();
                lsGwcPostBean.pro_unit_id = dataBean.pro_id + "";
                lsGwcPostBean.user_memo = "";
                lsGwcPostBean.pro_id = dataBean.pro_id + "";
                lsGwcPostBean.creat_mall_id = SPUtils.getString("mall_id", "");
                lsGwcPostBean.ck_id = SPUtils.getString("mall_id", "") + "01";
                lsGwcPostBean.pro_unit = dataBean.pro_unit + "";
                lsGwcPostBean.color_id = "001";
                lsGwcPostBean.size_id = "001";
                lsGwcPostBean.pro_memo = "";
                lsGwcPostBean.cds_id = dataBean.cds_id + "";
                lsGwcPostBean.tmc_qz_str = "20";
                lsGwcPostBean.pro_num = dataBean.pro_num + "";
                lsGwcPostBean.pro_price = dataBean.pro_price + "";
                lsGwcPostBean.zs_num = dataBean.zs_num + "";
                // Defaults copied from the row are overwritten only for the field the chosen mode
                // edits.
                switch (ck_sel) {
                    case 0:
                        //数量
                        lsGwcPostBean.pro_num = tx_srk.getText().toString() + "";
                        break;
                    case 1:
                        //单价
                        lsGwcPostBean.pro_price = tx_srk.getText().toString() + "";
                        // A row with no quantity is sent as one unit at the new price, for example
                        // input 8 with pro_num "0" sends pro_num "1.0" and pro_price "8".
                        if (num <= 0) {
                            lsGwcPostBean.pro_num = 1.0f + "";
                        } else {
                            lsGwcPostBean.pro_num = dataBean.pro_num + "";
                        }
                        break;
                    // Discount scales the row's current price by input/100, for example price "20"
                    // with input 85 sends "17.0". Input is not bounded here, so 150 raises the
                    // price by half.
                    case 2:
                        //折扣
                        lsGwcPostBean.pro_price = Float.parseFloat(dataBean.pro_price)
                                * (Float.parseFloat(tx_srk.getText().toString()) / 100) + "";
                        if (num <= 0) {
                            lsGwcPostBean.pro_num = 1.0f + "";
                        } else {
                            lsGwcPostBean.pro_num = dataBean.pro_num + "";
                        }
                        break;
                    case 3:
                        //赠送
                        lsGwcPostBean.zs_num = tx_srk.getText().toString() + "";
                        break;
                    case 4:
                        //小计金额
                        double zjje = Double.parseDouble(tx_srk.getText().toString());
                        float pro_num1 = 0;
                        if (num <= 0) {
                            pro_num1 = 1;
                            lsGwcPostBean.pro_num = 1.0f + "";
                        } else {
                            pro_num1 = Float.parseFloat(dataBean.pro_num);
                            lsGwcPostBean.pro_num = dataBean.pro_num + "";
                        }
                        lsGwcPostBean.pro_price = DoubleSel.bolTwo(zjje / pro_num1 + "") + "";
                        break;
                }
                // Unlike the plus and minus taps, a confirm shows the loading dialog; the edit
                // dialog closes only when the request succeeds.
                lsGwcPost(lsGwcPostBean, true);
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
        // Backspace removes the last character; a one-character input becomes empty.
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String string = tx_srk.getText().toString();
                if (string.length() > 0) {
                    int newLength = string.length() - 1;
                    if (newLength <= 0) {
                        tx_srk.setText("");
                    } else {
                        String substring = string.substring(0, string.length() - 1);
                        tx_srk.setText(substring);
                    }
                }
            }
        });
        // Each key appends its own label text from the layout to the input, so the digit typed is
        // whatever that button shows.
        one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String string = tx_srk.getText().toString();
                tx_srk.setText(string + one.getText().toString() + "");
            }
        });
        two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String string = tx_srk.getText().toString();
                tx_srk.setText(string + two.getText().toString() + "");
            }
        });
        three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String string = tx_srk.getText().toString();
                tx_srk.setText(string + three.getText().toString() + "");
            }
        });
        four.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String string = tx_srk.getText().toString();
                tx_srk.setText(string + four.getText().toString() + "");
            }
        });
        five.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String string = tx_srk.getText().toString();
                tx_srk.setText(string + five.getText().toString() + "");
            }
        });
        six.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String string = tx_srk.getText().toString();
                tx_srk.setText(string + six.getText().toString() + "");
            }
        });

        seven.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String string = tx_srk.getText().toString();
                tx_srk.setText(string + seven.getText().toString() + "");
            }
        });
        eight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String string = tx_srk.getText().toString();
                tx_srk.setText(string + eight.getText().toString() + "");
            }
        });
        nine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String string = tx_srk.getText().toString();
                tx_srk.setText(string + nine.getText().toString() + "");
            }
        });
        zero.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String string = tx_srk.getText().toString();
                tx_srk.setText(string + zero.getText().toString() + "");
            }
        });
        // The point key appends without checking for an earlier point; only discount and subtotal
        // modes test the result with DoubleSel.isNumber before sending.
        point.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String string = tx_srk.getText().toString();
                tx_srk.setText(string + point.getText().toString() + "");
            }
        });

    }

    /*
     * 购物车请求 添加
     * */
    private void lsGwcPost(LsGwcPostBean setPostShop, boolean isDislog) {
        // Sends a single-row change (ADD_PRO or EDIT_PRO) built by the row taps, the edit dialog
        // or the scan picker. On success it closes the shared dialog, then either reloads the
        // cart, redraws from the reply, or removes the product locally when the reply has no rows.
        String json = new Gson().toJson(setPostShop);
        String post = BaseApp.setPost(json, HttpUrlApi.Mddh_Cart_Oper);
        String user_ip = SPUtils.getString("user_ip", "");
        RetrofitUtils.setPost(HttpUrlApi.httpl + user_ip + HttpUrlApi.dk1800 + HttpUrlApi.bykSellMinApi, post, this, isDislog, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String response) {
                GwcLsBodyBean gwcLsBodyBean = new Gson().fromJson(response, GwcLsBodyBean.class);
                // Only a showing dialog triggers the success message, so plus and minus taps with
                // no dialog open change the list silently.
                if (dialog != null) {
                    if (dialog.isShowing()) {
                        showTostView("操作成功!");
                        dialog.dismiss();
                        dialog = null;
                    }
                }
                // smpc is set only by the scan picker; such an add reloads the whole cart with
                // GET_CART so header fields are refreshed, and returns before the totals below.
                if (setPostShop.smpc == 1) {
                    //扫码选择商品后重新获取购物车
                    dataGwcList.clear();
                    lsGwcPost("GET_CART", "", true);
                    return;
                } else {
                    if (gwcLsBodyBean != null && gwcLsBodyBean.data.size() > 0) {
                        dataAdapter(gwcLsBodyBean, 0);
                    } else {
                        // 返回的商品数据为空时，从列表中移除对应商品
                        if (dataGwcList != null && dataGwcList.size() > 0) {
                            // Rows are matched on pro_id against the product just sent, so a
                            // zero-quantity edit or delete disappears from the list without a
                            // reload.
                            for (int i = 0; i < dataGwcList.size(); i++) {
                                if (dataGwcList.get(i).pro_id.equals(setPostShop.pro_id)) {
                                    dataGwcList.remove(i);
                                }
                            }
                            adapter.notifyDataSetChanged();
                        }
                        // When the last row goes, the adapter is replaced by an empty one with the
                        // empty view, as in the other empty paths.
                        if (dataGwcList.size() <= 0) {
                            View view = AdapterCommon.adpnull(MallShopDiaoHuoActivity.this, getString(R.string.this_no_gysfl));
                            adapter = new GwcLs_ListAdapter(MallShopDiaoHuoActivity.this);
                            recCgjh.setAdapter(adapter);
                            adapter.setEmptyView(view);
                        }
                    }
                }
                // Footer totals follow the reply even when the row list came from local removal.
                if (gwcLsBodyBean.cart_total.size() > 0) {
                    //底部数据
                    txProZlTotalNum.setText(gwcLsBodyBean.cart_total.get(0).t_count);
                    txProZtotalNum.setText(gwcLsBodyBean.cart_total.get(0).t_num);
                    txProZtotalPrice.setText(Float.parseFloat(gwcLsBodyBean.cart_total.get(0).yf_money) + "");
                }

            }

            @Override
            public void Error(String msg) {
                // The bean form shows the error text directly; only the string form turns errors
                // into the scan picker.
                showTostView(msg);
            }

            @Override
            public void ErrorNoNetWork(String msg) {
                showTostView(msg);
            }
        });

    }

    /*
     * 查单开新单 view
     * */
    private void popRightShow(View view_) {
        // 1.填充视图
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        // Builds the query popup each time it is shown; the view and window are kept in fields so
        // the item listeners can dismiss it.
        view = inflater.inflate(R.layout.item_pop_gd, null);
        TextView tv_kaixd = (TextView) view.findViewById(R.id.tv_kaixd);
        TextView tv_ckdj = (TextView) view.findViewById(R.id.tv_ckdj);
        popupWindow = new PopupWindow();

        popupWindow.setContentView(view);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
        // 0x000000 has zero alpha, so the background is fully transparent; setting a background
        // together with focusable and outside touchable lets a tap outside close the popup.
        ColorDrawable dw = new ColorDrawable(0x000000);
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.showAsDropDown(view_);
        tv_kaixd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (popupWindow != null) {
                    if (popupWindow.isShowing()) {
                        popupWindow.dismiss();
                        popupWindow = null;
                    }
                }
                // New order: CLEAR_ALL empties the server cart, and the empty reply resets the
                // in-store, totals and document id.
                lsGwcPost("CLEAR_ALL", "", true);
            }
        });

        tv_ckdj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("selDj", "");
                // The order list returns through DH11005, which restores both stores and reloads
                // the cart.
                readyGoForResult(MallShopDjActivity.class, BaseRequestCode.DH11005, bundle);
                if (popupWindow != null) {
                    if (popupWindow.isShowing()) {
                        popupWindow.dismiss();
                        popupWindow = null;
                    }
                }
            }
        });

    }

    /*
     * 购物车 暂存
     * */
    private void gdOrCheck(String save) {
        // Saves the cart as a draft document of cart type WEB_MDDH. The only call in this class
        // passes "save", after checking the in-store and row count.
        GdOrJzPostBean gdOrJzPostBean = new GdOrJzPostBean();
        gdOrJzPostBean.oper = save + "";
        gdOrJzPostBean.cart_type = "WEB_MDDH";
        gdOrJzPostBean.ck_id = SPUtils.getString("mall_id", "") + "01";//仓库id
        gdOrJzPostBean.chg_user_id = SPUtils.getString("user_id", "");//添加人id
        gdOrJzPostBean.yw_user_id = yw_yg_id;//业务员id
        // Business time is the text shown in txYwTime, fixed in getData, not the time of saving.
        gdOrJzPostBean.yw_time = txYwTime.getText().toString();//业务时间
        gdOrJzPostBean.dc_ck_id = dc_mall_id + "01";//调出仓库id
        gdOrJzPostBean.dr_ck_id = dr_mall_id + "01";//调入仓库id
        if (TextUtils.isEmpty(dr_mall_id)) {
            gdOrJzPostBean.dr_ck_id = "";
        }
        // The payable total is read back from the footer label, so it matches the last cart_total
        // the screen received.
        gdOrJzPostBean.dj_yf_money = txProZtotalPrice.getText().toString();
        gdOrJzPostBean.gl_dh_type = "";
        gdOrJzPostBean.gl_dh_id = "";
        gdOrJzPostBean.creat_mall_id = SPUtils.getString("mall_id", "");
        // Payment and discount fields are sent as zero or empty; a transfer carries no payment.
        gdOrJzPostBean.pay_money = "0";
        gdOrJzPostBean.dj_zkq_id = "0";
        gdOrJzPostBean.dj_zkq_dk_money = "0";
        gdOrJzPostBean.qt_fy_money = "0";
        gdOrJzPostBean.PAY_WAY1 = "";
        gdOrJzPostBean.PAY_WAY1_MONEY = "0";
        gdOrJzPostBean.PAY_WAY = "";
        gdOrJzPostBean.PAY_WAY_MONEY = "0";
        gdOrJzPostBean.pay_detail = "";
        String json = new Gson().toJson(gdOrJzPostBean);
        String post = BaseApp.setPost(json, HttpUrlApi.Mddh_Save_Or_Check);
        String user_ip = SPUtils.getString("user_ip", "");
        RetrofitUtils.setPost(HttpUrlApi.httpl + user_ip + HttpUrlApi.dk1800 + HttpUrlApi.bykSellMinApi, post, this, true, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String response) {
                // After a save the server cart is treated as empty: local rows, in-store and
                // totals are cleared and an empty adapter is shown.
                dataGwcList.clear();
                if (save.equals("save")) {
                    showTostView("操作成功!");
                    dr_mall_id = "";
                    txDrmd.setText("");
                    txProZtotalPrice.setText("0.00");
                    txProZtotalNum.setText("0");
                    txProZlTotalNum.setText("0");
                    //换成新的空adapter
                    View view = AdapterCommon.adpnull(MallShopDiaoHuoActivity.this, getString(R.string.this_no_gysfl));
                    adapter = new GwcLs_ListAdapter(MallShopDiaoHuoActivity.this);
                    recCgjh.setAdapter(adapter);
                    adapter.setEmptyView(view);
                }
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
    }

    /*
     *
     * 广播事件
     * */
    private void initBroadcastReceiver() {
        // Listens for scanner broadcasts on three actions; the receiver passes decoded text to
        // notifynThread through setOnReceive.
        setOnReceive = new ScanCodeBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.android.scancontext");
        filter.addAction("android.intent.action.SCANRESULT");
        filter.addAction("com.sunmi.scanner.ACTION_DATA_CODE_RECEIVED");//商米扫码
        registerReceiver(setOnReceive, filter);
        setOnReceive.setOnReceive(this);
    }

    @Override
    public void notifynThread(String str) {
        // Hardware scans follow the same rule as the camera: nothing is sent until an in-store is
        // chosen.
        if (TextUtils.isEmpty(dr_mall_id)) {
            showTostView("请选择调入门店");
            return;
        }
        // 调用扫码接口
        lsGwcPost("SCAN", str + "", true);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerReceiver in initBroadcastReceiver; unregistering a receiver that was
        // never registered throws IllegalArgumentException.
        unregisterReceiver(setOnReceive);//注销扫码监听
    }

    /*
     * 扫码结果弹窗
     * */
    private void showDolagUpDataMoney(SmShopBodyBean smShopBodyBean) {
        // Shows the candidates from a failed SCAN so the user can pick the product. A null bean
        // shows 未找到商品; a bean without data shows its msg.
        if (smShopBodyBean == null) {
            showTostView("未找到商品");
            return;
        }
        if (smShopBodyBean.data == null) {
            showTostView(smShopBodyBean.msg + "");
            return;
        }
        ck_sel = 0;
        View dloagView = LayoutInflater.from(this).inflate(R.layout.dloag_item_lsshop, null, false);
        ImageView img_finishDloag = dloagView.findViewById(R.id.img_finishDloag);
        RecyclerView rec_sm_shop = dloagView.findViewById(R.id.rec_sm_shop);
        rec_sm_shop.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        GwcSmShopAdapter adapter = new GwcSmShopAdapter(this);
        // The picker gets its own local GwcSmShopAdapter; the cart adapter field is not touched.
        if (smShopBodyBean.data != null && smShopBodyBean.data.size() > 0) {
            adapter.setNewData(smShopBodyBean.data);
        }
        rec_sm_shop.setAdapter(adapter);
        // If another dialog is already showing, the picker is dropped after being built, so
        // repeated scans cannot stack dialogs.
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        dialog = showDolag(this, dloagView);
        img_finishDloag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                    dialog = null;
                }
            }
        });

        // Picking a candidate adds one unit at its sale_price. smpc is 1 so the reply reloads the
        // cart, and the picker closes on success because it is the shared dialog.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SmShopBodyBean.DataBean dataBean = (SmShopBodyBean.DataBean) adapter.getData().get(position);
                if (!ButOnClick.isFastDoubleClick()) {
                    LsGwcPostBean lsGwcPostBean = new LsGwcPostBean();
                    lsGwcPostBean.oper = "ADD_PRO";
                    lsGwcPostBean.smpc = 1;
                    lsGwcPostBean.dc_ck_id = dc_mall_id + "01";
                    lsGwcPostBean.dr_ck_id = dr_mall_id + "01";

                    lsGwcPostBean.yw_user_id = yw_yg_id;//业务员
                    lsGwcPostBean.mall_id = SPUtils.getString("mall_id", "");//门店id
                    lsGwcPostBean.chg_user_id = SPUtils.getString("user_id", "");
                    lsGwcPostBean.dr_ck_id = dr_mall_id + "01";
                    lsGwcPostBean.dc_ck_id = dc_mall_id + "01";
                    lsGwcPostBean.yw_time = DataUtils.getCurrentTime();
                    lsGwcPostBean.pro_unit_id = dataBean.pro_id + "";
                    lsGwcPostBean.user_memo = "";
                    lsGwcPostBean.pro_id = "";
                    lsGwcPostBean.vip_id = "";
                    lsGwcPostBean.pro_id = dataBean.pro_id + "";
                    lsGwcPostBean.pro_num = "1";
                    lsGwcPostBean.pro_unit = dataBean.unit + "";
                    lsGwcPostBean.color_id = "001";
                    lsGwcPostBean.zs_num = 0 + "";
                    lsGwcPostBean.size_id = "001";
                    lsGwcPostBean.pro_memo = "";
                    lsGwcPostBean.pro_price = dataBean.sale_price + "";
                    lsGwcPostBean.cds_id = 0 + "";
                    // Uses the tm_qz preference like the scan request, while the row edit requests
                    // send a fixed "20".
                    lsGwcPostBean.tmc_qz_str = SPUtils.getString("tm_qz", "20") + "";
                    lsGwcPost(lsGwcPostBean, false);

                }
            }
        });
    }
}
