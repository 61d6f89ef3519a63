/*
 * Runs a stock write-off screen around a cart that the server keeps: each change goes to the
 * Bs_Cart_Oper operation, and the cart that comes back replaces the row list and the totals.
 * Products enter the cart from scanner broadcasts, the camera scanner, a product picker screen, or
 * a pick list. The pick list appears when a scan comes back as an error that carries candidate
 * products. Rows change through plus and minus buttons, or through a keypad dialog that edits the
 * quantity, price, discount, gift quantity or subtotal. gdOrCheck then posts to Bs_Save_Or_Check,
 * either as a draft ("bs_save") or as the confirmed operation ("bs_check") that the prompt says
 * changes stock. The callbacks share dataGwcList, adapter, dialog, show and ck_sel, and the
 * broadcast receiver registered in getData is released in onDestroy.
 */
package com.quarator.bykSellApp.activity.main.stockroom.stock_query;

import android.Manifest;
import android.app.Dialog;
import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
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

public class StockBaoSunActivity extends BaseActivity implements ScanCodeBroadcastReceiver.OnReceiveCode {
    @BindView(R.id.tx_QueryData)
    TextView txQueryData;
    @BindView(R.id.lin_sh)
    LinearLayout linSh;
    @BindView(R.id.tx_sxqk)
    TextView txSxqk;
    @BindView(R.id.tx_shdj)
    TextView txShdj;
    @BindView(R.id.tx_sh_th)
    TextView txShTh;
    @BindView(R.id.lin_cg)
    LinearLayout linCg;
    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.tx_title)
    TextView txTitle;
    @BindView(R.id.tx_pro_ztotal_num)
    TextView txProZtotalNum;
    @BindView(R.id.tx_pro_zl_total_num)
    TextView txProZlTotalNum;
    @BindView(R.id.tx_cgd)
    TextView txCgd;
    @BindView(R.id.rec_cgjh)
    RecyclerView recCgjh;
    @BindView(R.id.lin_none)
    LinearLayout linNone;
    @BindView(R.id.tx_bzxx)
    EditText txBzxx;
    @BindView(R.id.lin_sp)
    LinearLayout linSp;
    @BindView(R.id.lin_sm)
    LinearLayout linSm;
    @BindView(R.id.ch_jhOrTh)
    CheckBox chJhOrTh;
    @BindView(R.id.tx_pro_ztotal_price)
    TextView txProZtotalPrice;
    @BindView(R.id.tx_ywyg)
    TextView txYwyg;
    @BindView(R.id.tx_ckmd)
    TextView txCkmd;
    /**
     * Drop-down menu built by popRightShow. It is set to null after dismissal, so each tap on
     * tx_QueryData builds a fresh one.
     */
    private PopupWindow popupWindow;
    private View view;
    private LinearLayoutManager linearLayoutManager;
    private GwcLs_ListAdapter adapter;
    /**
     * Last cart reply parsed by the String-based lsGwcPost. Its first row supplies the status and
     * document number labels.
     */
    private GwcLsBodyBean gwcLsBodyBean;
    private ValueCallback<Uri> uploadFile;

    /**
     * Sent as kh_id with every row edit and pick-list add. Reset to empty when a CLEAR_ALL reply
     * comes back with no rows.
     */
    private String kh_id = "";
    // yw_user_id	业务员ID
    private String yw_yg_id = "";
    //门店id
    private String mall_id = "";
    /**
     * The one keypad or pick-list dialog currently open. It is set to null whenever it is
     * dismissed, and the bean-based lsGwcPost closes it after a successful reply. The pick-list
     * builder will not open a second dialog while this one is showing.
     */
    private Dialog dialog;

    List<PfShopSelBean.TableBean.TPfDetialTmpBean> tmpBeans=new ArrayList<>();
    /**
     * Registered in initBroadcastReceiver during getData and unregistered in onDestroy, so those
     * two calls must stay paired.
     */
    private ScanCodeBroadcastReceiver setOnReceive;
    /**
     * Holds whichever CircleDialog was shown last, the confirmation or the success notice. Both
     * builders check isVisible on it so that only one of them is up at a time.
     */
    private BaseCircleDialog show;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_stock_bao_sun;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }


    /**
     * Sets up the screen, then loads the cart. The receiver is registered first, so scans work
     * straight away. The staff and store come from SPUtils and fill the two labels plus yw_yg_id
     * and mall_id. The adapter must be attached before the GET_CART call, because that call's
     * success path calls adapter.setNewData through dataAdapter.
     */
    @Override
    protected void getData() {
        initBroadcastReceiver();
        String userName = SPUtils.getString("user_name", "");
        String userId = SPUtils.getString("user_id", "");
        mall_id = SPUtils.getString("mall_id", "");
        String mallName = SPUtils.getString("mall_name", "");
        txYwyg.setText(userName);
        txCkmd.setText(mallName);
        yw_yg_id = userId;

        // Kept in a field because dataAdapter starts a smooth scroll on this manager after each
        // refresh.
        linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recCgjh.setLayoutManager(linearLayoutManager);
        adapter = new GwcLs_ListAdapter(this);
        recCgjh.setAdapter(adapter);
        // GET_CART with an empty product id asks the server for the cart it holds under the stored
        // store and user, and shows a progress indicator while it waits.
        lsGwcPost("GET_CART", "", true);
    }

    /**
     * Listens for three scanner broadcast actions. Registering this activity as the callback
     * routes each decoded code to notifynThread, which posts it as a SCAN.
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

    @Override
    protected void getViewsClick() {

    }

    /**
     * One handler covers every bound view, and a single Bundle is filled per case as needed.
     * Results from the screens opened here come back through onActivityResult. Camera scanning
     * goes through permissions first, then onRequestPermissionsResult, then onActivityResult.
     */
    @OnClick({R.id.img_finish, R.id.tx_QueryData, R.id.tx_cgd, R.id.tx_sxqk, R.id.tx_shdj, R.id.tx_ywyg, R.id.tx_ckmd, R.id.lin_sp,
            R.id.lin_sm, R.id.lin_cg, R.id.lin_sh})
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.img_finish:
                finish();
                break;
            case R.id.tx_QueryData:
                popRightShow(txQueryData);
                break;
            case R.id.lin_sh:
                dloagZxLoging();
                break;
            case R.id.lin_cg:
                // dataGwcList mirrors the last cart reply. An empty list means there is nothing to
                // save, so no request is sent.
                if (dataGwcList.size() > 0) {
                    gdOrCheck("bs_save");
                } else {
                    showTostView("请选择商品!");
                }
                break;
            case R.id.lin_sp:
                bundle.putString("user_id", "" + yw_yg_id);
                bundle.putString("mall_id", "" + mall_id);
                // The picker gets the selected staff id and the mall_id field. Whatever result
                // comes back under BS11002, onActivityResult clears the local list and reloads the
                // cart.
                readyGoForResult(StockShopSelActivity.class, BaseRequestCode.BS11002, bundle);
                break;
            case R.id.tx_ywyg:
                bundle.putString("selUser", "选择员工");
                // Staff_ManageActivity answers with result code YGFZ1115 and the extras ygId and
                // ygName. onActivityResult matches that result code, not a request code.
                readyGoForResult(Staff_ManageActivity.class, BaseRequestCode.YGFZ1115, bundle);
                break;
            case R.id.tx_ckmd:
                bundle.putString("selMall", "选择门店");
                // The chosen store updates the mall_id field and its label. Cart and save requests
                // still read mall_id from SPUtils, so only the picker in lin_sp receives the
                // chosen value.
                readyGoForResult(MallGlActivity.class, BaseRequestCode.MDXZ1103, bundle);
                break;
            case R.id.lin_sm:
                // Asks for camera and storage together. Scanning starts only when both are
                // granted, in onRequestPermissionsResult under the same hwsmCode.
                ActivityCompat.requestPermissions(this,
                        new String[]{
                                Manifest.permission.CAMERA,
                                Manifest.permission.READ_EXTERNAL_STORAGE},
                        BaseRequestCode.hwsmCode);
                break;
        }
    }

    /**
     * Shows a two-entry menu anchored under v: one entry starts a new document, the other opens
     * the document list. Being focusable and touchable outside, with a transparent background set,
     * lets a tap outside the menu close it.
     */
    private void popRightShow(View v) {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Service.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.item_pop_gd, null);
        TextView tv_kaixd = view.findViewById(R.id.tv_kaixd);
        TextView tv_ckdj = view.findViewById(R.id.tv_ckdj);
        popupWindow = new PopupWindow();
        popupWindow.setContentView(view);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.showAsDropDown(v);

        tv_kaixd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    popupWindow = null;
                }
                // CLEAR_ALL empties the server cart. When its reply carries no rows, lsGwcPost
                // resets kh_id and the three totals and shows the new-document toast.
                lsGwcPost("CLEAR_ALL", "", true);
            }
        });
        tv_ckdj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without the pf_bao_biao permission the handler returns before doing anything, so
                // the menu stays open.
                if (!BaseApp.queryQx(QxNameUtil.pf_bao_biao)) return;
                Bundle bundle = new Bundle();
                bundle.putString("selDj", "");
                // The document list reports back with result code BS11003, which makes
                // onActivityResult clear the local rows and fetch the cart again.
                readyGoForResult(StockKcBaoBiaoActivity.class, BaseRequestCode.BS11003, bundle);

                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    popupWindow = null;
                }
            }
        });
    }

    /**
     * The checks are independent ifs, and one call can match more than one of them. Picker-style
     * screens are matched on their custom result codes, while the product picker and the camera
     * scan are matched on request codes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Clears the local rows before the reload, so a reply with no rows still leaves nothing
        // behind.
        if (resultCode == BaseRequestCode.BS11003) {
            dataGwcList.clear();
            data.getStringExtra("dh_id");
            data.getStringExtra("in_out_mark");
            lsGwcPost("GET_CART", "", true);
        }
        // Reloads after every return from the product picker, including a cancel.
        if (requestCode == BaseRequestCode.BS11002) {
            dataGwcList.clear();
            lsGwcPost("GET_CART", "", true);
        }
        if (resultCode == BaseRequestCode.YGFZ1115) {
            // Assumes data is non-null whenever YGFZ1115 comes back as the result code.
            yw_yg_id = data.getStringExtra("ygId");
            String ygName = data.getStringExtra("ygName");
            txYwyg.setText("" + ygName);
        }
        if (resultCode == BaseRequestCode.MDXZ1103) {
            // Updates the field and label only. SPUtils keeps the stored store, which cart
            // requests use.
            mall_id = data.getStringExtra("mallId");
            String mallName = data.getStringExtra("mallName");
            txCkmd.setText("" + mallName);
        }
        // When uploadFile is set, it receives the picked Uri on RESULT_OK with request code 0, or
        // null on cancel, and is cleared after each delivery.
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
        // Camera scans come back under hwsmCode9001 with an HmsScan in the SCAN_RESULT extra. Its
        // original text is posted as a SCAN, which lsGwcPost sends with quantity 1.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == BaseRequestCode.hwsmCode9001) {
                HmsScan hmsScan = data.getParcelableExtra("SCAN_RESULT");
                if (hmsScan != null) {
                    lsGwcPost("SCAN", "" + hmsScan.getOriginalValue(), true);
                }
            }
        }
    }

    /**
     * 扫码管理
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The result array must have exactly PERMISSIONS_LENGTH entries, and both camera and
        // storage must be granted. Otherwise nothing happens and no message is shown.
        if (requestCode == BaseRequestCode.hwsmCode) {
            if (grantResults.length == BaseRequestCode.PERMISSIONS_LENGTH &&
                    grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                // Starts the scanner activity for the listed 2D and 1D formats. Its result comes
                // back to onActivityResult under hwsmCode9001.
                ScanUtil.startScan(this, BaseRequestCode.hwsmCode9001, new HmsScanAnalyzerOptions.Creator()
                        .setHmsScanTypes(HmsScan.QRCODE_SCAN_TYPE, HmsScan.DATAMATRIX_SCAN_TYPE, HmsScan.CODE128_SCAN_TYPE, HmsScan.CODE39_SCAN_TYPE, HmsScan.CODE93_SCAN_TYPE, HmsScan.CODABAR_SCAN_TYPE,
                                HmsScan.EAN13_SCAN_TYPE, HmsScan.EAN8_SCAN_TYPE)
                        .create());
            }
        }
    }

    /**
     * Called by ScanCodeBroadcastReceiver for each hardware scan. The code is posted like a camera
     * scan and shows progress.
     */
    @Override
    public void notifynThread(String barCode) {
        //扫码广播结果加入购物车
        lsGwcPost("SCAN", "" + barCode, true);
    }

    /**************************************************************************购物车扫码和数据展现*************************************************************************/
    private void lsGwcPost(String oper, String proId, boolean showProgress) {
        LsGwcPostBean setPostShop = new LsGwcPostBean();
        // Only a scan adds a quantity, one unit per code. Listing and clearing send an empty
        // quantity.
        if (oper.equals("SCAN")) {
            setPostShop.pro_num = "1";
        } else {
            setPostShop.pro_num = "";
        }
        setPostShop.oper = oper;
        setPostShop.yw_user_id = yw_yg_id;
        // The store and operator come from SPUtils, not from the mall_id field. yw_user_id is the
        // staff member picked on screen.
        setPostShop.mall_id = SPUtils.getString("mall_id", "");
        setPostShop.chg_user_id = SPUtils.getString("user_id", "");
        // The current remark text goes with every cart call, not only with a save.
        setPostShop.user_memo = "" + txBzxx.getText().toString();
        //指定门店仓库操作
        setPostShop.ck_id = SPUtils.getString("mall_id","") + "01";
        setPostShop.pro_id = "" + proId;
        setPostShop.yw_time = DataUtils.getCurrentTime();
        setPostShop.pro_unit = "";
        setPostShop.color_id = "001";
        setPostShop.size_id = "001";
        setPostShop.pro_memo = "";
        setPostShop.pro_price = "";
        setPostShop.cds_id = "0";
        setPostShop.zs_num = "0";
        // tm_qz defaults to "20", and the qz_lz switch becomes "Y" or "N" for tmc_weight_code. Row
        // edits send "20" here instead of the stored value.
        setPostShop.tmc_qz_str = "" + SPUtils.getString("tm_qz", "20");
        boolean qz_lz = SPUtils.getBoolean("qz_lz", false);
        if (qz_lz) {
            setPostShop.tmc_weight_code = "Y";
        } else {
            setPostShop.tmc_weight_code = "N";
        }
        // BaseApp.setPost wraps the JSON with the Bs_Cart_Oper operation. The address is built
        // from the stored user_ip between the fixed HttpUrlApi parts.
        String setPost = BaseApp.setPost(new Gson().toJson(setPostShop, LsGwcPostBean.class), HttpUrlApi.Bs_Cart_Oper);
        String user_ip = SPUtils.getString("user_ip", "");
        RetrofitUtils.setPostShop(HttpUrlApi.httpl + user_ip + HttpUrlApi.dk1800 + HttpUrlApi.bykSellMinApi,
                setPost, this, showProgress, new RetrofitUtils.onSussceeOrError() {
                    @Override
                    public void Success(String body) {
                        gwcLsBodyBean = new Gson().fromJson(body, GwcLsBodyBean.class);
                        // Document state and number are taken from the first row only. An empty
                        // state displays as 未保存.
                        if (gwcLsBodyBean.data != null && gwcLsBodyBean.data.size() > 0) {
                            if (TextUtils.isEmpty(gwcLsBodyBean.data.get(0).state)) {
                                txSxqk.setText("未保存");
                            } else {
                                txSxqk.setText(gwcLsBodyBean.data.get(0).state);
                            }
                            // The document number label is hidden until the server returns a
                            // dh_id.
                            if (TextUtils.isEmpty(gwcLsBodyBean.data.get(0).dh_id)) {
                                txShdj.setVisibility(View.GONE);
                            } else {
                                txShdj.setVisibility(View.VISIBLE);
                                txShdj.setText("" + gwcLsBodyBean.data.get(0).dh_id);
                            }
                            if (oper.equals("SCAN")) {
                                // The second argument differs for scans, but dataAdapter treats
                                // both replies the same way.
                                dataAdapter(gwcLsBodyBean, 1);
                            } else {
                                dataAdapter(gwcLsBodyBean, 0);
                            }
                        } else {
                            // An empty reply to CLEAR_ALL is the success case, so the toast and
                            // the zeroed totals belong to that case alone. Other empty replies
                            // only reset the labels and the list.
                            if (oper.equals("CLEAR_ALL")) {
                                dataGwcList.clear();
                                kh_id = "";
                                showTostView("开新单成功!");
                                txProZlTotalNum.setText("0");
                                txProZtotalNum.setText("0");
                                txProZtotalPrice.setText("0.0");
                            }
                            txSxqk.setText("未保存");
                            txShdj.setVisibility(View.GONE);
                            txShdj.setText("");
                            txSxqk.setText("");
                            // A new adapter with an empty view replaces the old one. It has no
                            // row-click listener until dataAdapter runs again.
                            View viewNull = AdapterCommon.adpnull(StockBaoSunActivity.this, getString(R.string.this_no_gysfl));
                            adapter = new GwcLs_ListAdapter(StockBaoSunActivity.this);
                            recCgjh.setAdapter(adapter);
                            adapter.setEmptyView(viewNull);
                        }
                    }

                    @Override
                    public void Error(String msg) {
                        // Any error reply is parsed as a product search result.
                        // showDolagUpDataMoney shows 未找到商品 for a null parse, the server msg when
                        // data is null, and otherwise a pick list.
                        SmShopBodyBean smShopBodyBean = new Gson().fromJson(msg, SmShopBodyBean.class);
                        showDolagUpDataMoney(smShopBodyBean);
                    }

                    @Override
                    public void ErrorNoNetWork(String msg) {
                        showTostView(msg);
                    }
                });
    }

    /**************************************************************************保存单据或报损单据*************************************************************************/
    private void gdOrCheck(String oper) {
        GdOrJzPostBean theInspection = new GdOrJzPostBean();
        theInspection.oper = "" + oper;
        theInspection.cart_type = "WEB_BS";
        //单据仓库ID
        theInspection.ck_id = SPUtils.getString("mall_id", "") + "01" ;
        //操作员ID
        theInspection.chg_user_id = SPUtils.getString("user_id", "");
        // yw_user_id	业务员ID
        theInspection.yw_user_id = yw_yg_id;
        // dj_yf_money	优化后总价格
        theInspection.dj_yf_money = txProZtotalPrice.getText().toString();
        // gl_dh_type	关联类型
        theInspection.gl_dh_type = "" ;
        // gl_dh_id	关联单号
        theInspection.gl_dh_id = "";
        // pay_money	支付总金额
        theInspection.pay_money = "0";
        // yw_time	业务时间
        theInspection.yw_time =  DataUtils.getCurrentTime() + "";
        // dj_zkq_id	抵扣券ID
        theInspection.dj_zkq_id = "0" ;
        // dj_zkq_dk_money	抵扣券抵扣金额
        theInspection.dj_zkq_dk_money = "0";
        // qt_fy_money	其他费用
        theInspection.qt_fy_money = "0";
        // PAY_WAY	支付方式
        theInspection.PAY_WAY1 = "" ;
        //付款金额
        theInspection.PAY_WAY1_MONEY = "0";
        theInspection.PAY_WAY = "" ;
        theInspection.PAY_WAY_MONEY = "0";
        theInspection.pay_detail = "";
        String setPost = BaseApp.setPost(new Gson().toJson(theInspection, GdOrJzPostBean.class), HttpUrlApi.Bs_Save_Or_Check);
        String user_ip = SPUtils.getString("user_ip", "");
        // Shows progress. An error or a network failure only toasts its message and leaves the
        // list untouched.
        RetrofitUtils.setPost(HttpUrlApi.httpl + user_ip + HttpUrlApi.dk1800 + HttpUrlApi.bykSellMinApi,
                setPost, this, true, new RetrofitUtils.onSussceeOrError() {
                    @Override
                    public void Success(String body) {
                        // The local rows are cleared after either kind of success.
                        dataGwcList.clear();
                        // A draft save resets the totals and swaps in an empty adapter. A bs_check
                        // only opens the success notice and leaves the totals labels as they were.
                        if (oper.equals("bs_save")) {
                            txProZtotalPrice.setText("0.00");
                            txProZtotalNum.setText("0");
                            txProZlTotalNum.setText("0");
                            View viewNull = AdapterCommon.adpnull(StockBaoSunActivity.this, getString(R.string.this_no_gysfl));
                            adapter = new GwcLs_ListAdapter(StockBaoSunActivity.this);
                            recCgjh.setAdapter(adapter);
                            adapter.setEmptyView(viewNull);
                            showTostView("保存草稿成功!");
                        } else if (oper.equals("bs_check")) {
                            dloagBsLoging();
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

    /**
     * Rows from the last cart reply. dataAdapter replaces the reference, and emptiness here blocks
     * both save and confirm.
     */
    private List<GwcLsBodyBean.DataBean> dataGwcList = new ArrayList<>();

    /**
     * Loads a cart reply into the list, scrolls and refreshes, then installs a fresh child-click
     * listener each time, replacing the previous one. Minus, plus and name taps all go through the
     * bean-based lsGwcPost, whose reply calls back into this method.
     */
    private void dataAdapter(GwcLsBodyBean listOrderInformartionBody, int list) {
        dataGwcList = listOrderInformartionBody.data;
        adapter.setNewData(dataGwcList);
        //更新布局
        TopSmoothScroller topSmoothScroller = new TopSmoothScroller(this);
        topSmoothScroller.setTargetPosition(80);
        linearLayoutManager.startSmoothScroll(topSmoothScroller);
        adapter.notifyDataSetChanged();
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                // The row is read from the adapter at the clicked position, so it matches what is
                // on screen.
                GwcLsBodyBean.DataBean item = (GwcLsBodyBean.DataBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.img_jian:
                    // Both the minus icon and the quantity text step down by one. The request
                    // always leaves as EDIT_PRO with an absolute new quantity. For example, "3"
                    // becomes 2.0 and is sent as "2.0", while "1" or "0.5" reaches zero or less
                    // and is sent as "0".
                    case R.id.tx_numOrUnit:
                        //减数数据传递回去计算最终价格,改变单个价格
                        if (!ButOnClick.isFastDoubleClick()) {
                            //数量减到0时清除本条数据
                            LsGwcPostBean setPostShop = new LsGwcPostBean();
                            setPostShop.oper = "ADD_PRO";
                            //业务员ID
                            setPostShop.yw_user_id = yw_yg_id;
                            //当前门店
                            setPostShop.mall_id = SPUtils.getString("mall_id", "");
                            //当前门店用户的ID
                            setPostShop.chg_user_id = SPUtils.getString("user_id", "");
                            //用户备注
                            setPostShop.user_memo = "";
                            setPostShop.pro_id = "";
                            setPostShop.ck_id = SPUtils.getString("mall_id", "") + "01";
                            // The checkbox chooses the in_out_mark direction: checked sends "1",
                            // unchecked "-1". Every row edit and pick-list add repeats this rule.
                            if (chJhOrTh.isChecked()) {
                                setPostShop.in_out_mark = "1";
                            } else {
                                setPostShop.in_out_mark = "-1";
                            }
                            //客户ID
                            setPostShop.kh_id = "" + kh_id;
                            //单个规格商品ID
                            setPostShop.pro_id = "" + item.pro_id;
                            //商品数量减一
                            float reducedNum = Float.parseFloat(item.pro_num) - 1.0F;
                            if (reducedNum <= 0.0F) {
                                setPostShop.oper = "EDIT_PRO";
                                setPostShop.pro_num = "0";
                            } else {
                                setPostShop.oper = "EDIT_PRO";
                                setPostShop.pro_num = "" + reducedNum;
                            }
                            setPostShop.yw_time = "" + DataUtils.getCurrentTime();
                            //规格编号
                            setPostShop.pro_unit_id = "" + item.pro_id;
                            setPostShop.color_id = "001";
                            //赠送数量
                            setPostShop.zs_num = "" + item.zs_num;
                            setPostShop.size_id = "001";
                            //商品备注
                            setPostShop.pro_memo = "";
                            //当前商品价格
                            setPostShop.pro_price = "" + item.pro_price;
                            //促销优惠
                            setPostShop.cds_id = "" + item.cds_id;
                            //商品权重值
                            setPostShop.tmc_qz_str = "20";
                            // No progress indicator for quick steps. The reply redraws the list
                            // and totals.
                            lsGwcPost(setPostShop, false);
                        }
                        break;
                    case R.id.img_jia:
                    // Plus sends ADD_PRO with quantity "1" rather than an absolute count. Unlike
                    // minus, it sends cds_id "0" instead of the row's cds_id.
                    case R.id.tx_num:
                    case R.id.tx_pro_total_price:
                        //加数数据传递回去计算最终价格,改变单个价格
                        if (!ButOnClick.isFastDoubleClick()) {
                            LsGwcPostBean setPostShop = new LsGwcPostBean();
                            setPostShop.oper = "ADD_PRO";
                            //业务员ID
                            setPostShop.yw_user_id = yw_yg_id;
                            //当前门店
                            setPostShop.mall_id = SPUtils.getString("mall_id", "");
                            //当前门店用户的ID
                            setPostShop.chg_user_id = SPUtils.getString("user_id", "");
                            //用户备注
                            setPostShop.user_memo = "";
                            setPostShop.pro_id = "";
                            setPostShop.ck_id = SPUtils.getString("mall_id", "") + "01";
                            if (chJhOrTh.isChecked()) {
                                setPostShop.in_out_mark = "1";
                            } else {
                                setPostShop.in_out_mark = "-1";
                            }
                            //客户ID
                            setPostShop.kh_id = "" + kh_id;
                            //单个规格商品ID
                            setPostShop.pro_id = "" + item.pro_id;
                            //商品数量
                            setPostShop.pro_num = "1";
                            setPostShop.yw_time = "" + DataUtils.getCurrentTime();
                            //商品单位id
                            setPostShop.pro_unit_id = "" + item.pro_id;
                            setPostShop.color_id = "001";
                            //赠送数量
                            setPostShop.zs_num = "" + item.zs_num;
                            setPostShop.size_id = "001";
                            //商品备注
                            setPostShop.pro_memo = "";
                            //当前商品价格
                            setPostShop.pro_price = "" + item.pro_price;
                            //促销优惠
                            setPostShop.cds_id = "0";
                            //商品权重值
                            setPostShop.tmc_qz_str = "20";
                            lsGwcPost(setPostShop, false);
                        }
                        break;

                    case R.id.tx_pro_bm:
                    case R.id.img_bianji:
                    case R.id.tx_name:
                        //点击进行内容修改
                        showDolagUpDataMoney(item);
                        break;
                }
            }
        });
        // Totals come from the first cart_total entry. yf_money passes through Float, so "12.50"
        // is shown as "12.5".
        if (listOrderInformartionBody.cart_total.size() > 0) {
            //商品总数量
            txProZlTotalNum.setText(listOrderInformartionBody.cart_total.get(0).t_count);
            txProZtotalNum.setText(listOrderInformartionBody.cart_total.get(0).t_num);
            //总优惠价格
            txProZtotalPrice.setText("" + Float.parseFloat(listOrderInformartionBody.cart_total.get(0).yf_money));
        }
    }

    /**
     * Mode chosen in the edit dialog: 0 quantity, 1 unit price, 2 discount percent, 3 gift
     * quantity, 4 subtotal. Each dialog resets it to 0 when it opens.
     */
    private int ck_sel = 0;

    /**
     * Builds the keypad dialog for one cart row. The radio group picks the mode, the keypad fills
     * tx_srk, delete sends quantity 0, and confirm sends one field changed according to ck_sel.
     * The bean-based lsGwcPost closes the dialog after a successful reply.
     */
    private void showDolagUpDataMoney(GwcLsBodyBean.DataBean listOrderInformartionBody) {
        //修改购物车商品
        ck_sel = 0;
        View inflate = LayoutInflater.from(StockBaoSunActivity.this).inflate(R.layout.dloag_item_skje,
                null, false);
        ImageView img_finishDloag = inflate.findViewById(R.id.img_finishDloag);
        RadioButton rad_but1 = inflate.findViewById(R.id.rad_but1);
        RadioButton rad_but2 = inflate.findViewById(R.id.rad_but2);
        RadioButton rad_but3 = inflate.findViewById(R.id.rad_but3);
        RadioButton rad_but4 = inflate.findViewById(R.id.rad_but4);
        RadioButton rad_but5 = inflate.findViewById(R.id.rad_but5);

        RadioGroup red_group = inflate.findViewById(R.id.red_group);

        TextView tx_goods_name = inflate.findViewById(R.id.tx_goods_name);
        TextView tx_goods_bm = inflate.findViewById(R.id.tx_goods_bm);
        final TextView tx_caozuo = inflate.findViewById(R.id.tx_caozuo);
        final TextView tx_caozuoMin = inflate.findViewById(R.id.tx_caozuoMin);
        final TextView tx_srk = inflate.findViewById(R.id.tx_srk);
        TextView tx_quxiao = inflate.findViewById(R.id.tx_quxiao);
        TextView tx_queren = inflate.findViewById(R.id.tx_queren);
        TextView tx_shanchu = inflate.findViewById(R.id.tx_shanchu);

        TextView one = inflate.findViewById(R.id.one);
        TextView two = inflate.findViewById(R.id.two);
        TextView three = inflate.findViewById(R.id.three);
        TextView four = inflate.findViewById(R.id.four);
        TextView five = inflate.findViewById(R.id.five);
        TextView six = inflate.findViewById(R.id.six);
        TextView seven = inflate.findViewById(R.id.seven);
        TextView eight = inflate.findViewById(R.id.eight);
        TextView nine = inflate.findViewById(R.id.nine);
        TextView point = inflate.findViewById(R.id.point);
        TextView zero = inflate.findViewById(R.id.zero);
        TextView clear = inflate.findViewById(R.id.clear);

        tx_goods_name.setText(listOrderInformartionBody.pro_name);
        tx_goods_bm.setText(listOrderInformartionBody.pro_id);

        // Only changes the prompt texts and ck_sel. The row values are read when confirm is
        // pressed.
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

        // Stored in the shared field so that a successful edit reply can dismiss it with the 操作成功
        // toast.
        dialog = showDolag(StockBaoSunActivity.this, inflate);
        tx_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                    dialog = null;
                }
            }
        });
        // Delete is an EDIT_PRO with quantity "0". The reply has the row removed, either by the
        // returned list or by the pro_id match in lsGwcPost.
        tx_shanchu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //数量置0删除该商品
                LsGwcPostBean setPostShop = new LsGwcPostBean();
                setPostShop.oper = "EDIT_PRO";
                //业务员ID
                setPostShop.yw_user_id = yw_yg_id;
                //当前门店
                setPostShop.mall_id = SPUtils.getString("mall_id", "");
                //当前门店用户的ID
                setPostShop.chg_user_id = SPUtils.getString("user_id", "");
                //用户备注
                setPostShop.user_memo = "";
                setPostShop.yw_time = "" + DataUtils.getCurrentTime();
                //单个规格商品ID
                setPostShop.pro_id = "" + listOrderInformartionBody.pro_id;
                setPostShop.ck_id = SPUtils.getString("mall_id", "") + "01";
                if (chJhOrTh.isChecked()) {
                    setPostShop.in_out_mark = "1";
                } else {
                    setPostShop.in_out_mark = "-1";
                }
                //客户ID
                setPostShop.kh_id = "" + kh_id;
                setPostShop.pro_unit_id = "" + listOrderInformartionBody.pro_id;
                setPostShop.color_id = "001";
                setPostShop.size_id = "001";
                //商品备注
                setPostShop.pro_memo = "";
                setPostShop.cds_id = "" + listOrderInformartionBody.cds_id;
                setPostShop.tmc_qz_str = "20";
                setPostShop.pro_num = "0";
                setPostShop.pro_price = "" + listOrderInformartionBody.pro_price;
                setPostShop.zs_num = "" + listOrderInformartionBody.zs_num;
                lsGwcPost(setPostShop, false);
            }
        });
        tx_queren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty input is rejected before any mode runs. The keypad is the only way to fill
                // tx_srk in this dialog. In discount and subtotal modes text that does not parse as
                // a number is rejected too.
                String trim = tx_srk.getText().toString();
                if (TextUtils.isEmpty(trim)) {
                    showTostView("请输入值");
                    return;
                }
                if ((ck_sel == 2 || ck_sel == 4) && !DoubleSel.isNumber(trim)) {
                    showTostView("请输入值");
                    return;
                }
                LsGwcPostBean setPostShop = new LsGwcPostBean();
                //当前数量大于0走编辑命令, 否则走加数命令
                float cplNumOrUpdataNum = Float.parseFloat(listOrderInformartionBody.pro_num);
                if (cplNumOrUpdataNum > 0) {
                    setPostShop.oper = "EDIT_PRO";
                } else {
                    setPostShop.oper = "ADD_PRO";
                }
                //业务员ID
                setPostShop.yw_user_id = yw_yg_id;
                //当前门店
                setPostShop.mall_id = SPUtils.getString("mall_id", "");
                //当前门店用户的ID
                setPostShop.chg_user_id = SPUtils.getString("user_id", "");
                //用户备注
                setPostShop.user_memo = "";
                setPostShop.yw_time = "" + DataUtils.getCurrentTime();
                //单个规格商品ID
                setPostShop.pro_id = "" + listOrderInformartionBody.pro_id;
                setPostShop.ck_id = SPUtils.getString("mall_id", "") + "01";
                if (chJhOrTh.isChecked()) {
                    setPostShop.in_out_mark = "1";
                } else {
                    setPostShop.in_out_mark = "-1";
                }
                //客户ID
                setPostShop.kh_id = "" + kh_id;
                setPostShop.pro_unit_id = "" + listOrderInformartionBody.pro_id;
                setPostShop.color_id = "001";
                setPostShop.size_id = "001";
                //商品备注
                setPostShop.pro_memo = "";
                setPostShop.cds_id = "" + listOrderInformartionBody.cds_id;
                setPostShop.tmc_qz_str = "20";
                // Starts from the row's own quantity, price and gift count. The switch below
                // overrides only the field for the chosen mode.
                setPostShop.pro_num = "" + listOrderInformartionBody.pro_num;
                setPostShop.pro_price = "" + listOrderInformartionBody.pro_price;
                setPostShop.zs_num = "" + listOrderInformartionBody.zs_num;
                switch (ck_sel) {
                    case 0://商品数量
                        setPostShop.pro_num = "" + tx_srk.getText().toString();
                        break;
                    case 1://商品单价
                        setPostShop.pro_price = "" + tx_srk.getText().toString();
                        // Setting a price on a row with no quantity also sets the quantity to 1,
                        // so the price applies to one unit.
                        if (cplNumOrUpdataNum <= 0) {
                            setPostShop.pro_num = "" + 1f;
                        } else {
                            setPostShop.pro_num = "" + listOrderInformartionBody.pro_num;
                        }
                        break;
                    case 2://商品折扣
                        //修改商品单价
                        float price_three = Float.parseFloat(listOrderInformartionBody.pro_price) * (Float.parseFloat(tx_srk.getText().toString()) / 100);
                        setPostShop.pro_price = "" + price_three;
                        if (cplNumOrUpdataNum <= 0) {
                            setPostShop.pro_num = "" + 1f;
                        } else {
                            setPostShop.pro_num = "" + listOrderInformartionBody.pro_num;
                        }
                        break;
                    case 3://赠送数量
                        // Gift mode changes only zs_num and keeps the row's quantity.
                        setPostShop.zs_num = "" + tx_srk.getText().toString();
                        break;
                    case 4://修改小计金额
                        double toShuXiuGAiXiaoJi = Double.parseDouble(tx_srk.getText().toString());
                        if (cplNumOrUpdataNum <= 0) {
                            setPostShop.pro_num = "" + 1f;
                            // Forcing the divisor to 1 on an empty row keeps the division below
                            // finite. Input 90 with quantity 4 gives 22.5 before DoubleSel.bolTwo
                            // sets two decimals.
                            cplNumOrUpdataNum = 1f;
                        } else {
                            setPostShop.pro_num = "" + listOrderInformartionBody.pro_num;
                        }
                        //新小计金额除以数量得到单价, 精确至两位小数
                        setPostShop.pro_price = "" + DoubleSel.bolTwo("" + toShuXiuGAiXiaoJi / cplNumOrUpdataNum);
                        break;
                }
                // Shows progress. The dialog stays open on an error, so the value can be
                // corrected.
                lsGwcPost(setPostShop, true);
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
        // Backspace removes the last character. One character left clears the field, and an empty
        // field is left alone.
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String trim = tx_srk.getText().toString();
                if (trim.length() > 0) {
                    if ((trim.length() - 1) <= 0) {
                        tx_srk.setText("");
                    } else {
                        tx_srk.setText(trim.substring(0, trim.length() - 1));
                    }
                }
            }
        });
        one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each key appends its own label text to tx_srk. Keys only append, apart from
                // clear.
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


    /**************************************************************************购物车商品增减、编辑**************************************************************************/
    private void lsGwcPost(LsGwcPostBean setPostShop, boolean isShow) {
        String setPost = BaseApp.setPost(new Gson().toJson(setPostShop, LsGwcPostBean.class), HttpUrlApi.Bs_Cart_Oper);
        String user_ip = SPUtils.getString("user_ip", "");
        RetrofitUtils.setPost(HttpUrlApi.httpl + user_ip + HttpUrlApi.dk1800 + HttpUrlApi.bykSellMinApi,
                setPost, this, isShow, new RetrofitUtils.onSussceeOrError() {
                    @Override
                    public void Success(String body) {
                        GwcLsBodyBean lsBodyBean = new Gson().fromJson(body, GwcLsBodyBean.class);
                        if (dialog != null && dialog.isShowing()) {
                            showTostView("操作成功!");
                            dialog.dismiss();
                            dialog = null;
                        }
                        // smpc 1 marks an add from the scan pick list. The reply is ignored in
                        // that case, and a full GET_CART reload rebuilds the list and totals.
                        if (setPostShop.smpc == 1) {
                            dataGwcList.clear();
                            lsGwcPost("GET_CART", "", true);
                            return;
                        } else {
                            // A reply with rows is redrawn through dataAdapter. An empty reply
                            // removes the edited pro_id from the local rows instead.
                            if (lsBodyBean != null && lsBodyBean.data.size() > 0) {
                                dataAdapter(lsBodyBean, 0);
                            } else {
                                if (dataGwcList != null && dataGwcList.size() > 0) {
                                    for (int i = 0; i < dataGwcList.size(); i++) {
                                        if (dataGwcList.get(i).pro_id.equals(setPostShop.pro_id)) {
                                            dataGwcList.remove(i);
                                        }
                                    }
                                    adapter.notifyDataSetChanged();
                                }
                                // Once no rows remain, a new adapter with the empty view is
                                // attached.
                                if (dataGwcList.size() <= 0) {
                                    View viewNull = AdapterCommon.adpnull(StockBaoSunActivity.this, getString(R.string.this_no_gysfl));
                                    adapter = new GwcLs_ListAdapter(StockBaoSunActivity.this);
                                    recCgjh.setAdapter(adapter);
                                    adapter.setEmptyView(viewNull);
                                }
                            }
                        }
                        // Totals follow the same rule as dataAdapter: the first cart_total entry,
                        // with yf_money passed through Float.
                        if (lsBodyBean.cart_total.size() > 0) {
                            //商品总数量
                            txProZlTotalNum.setText(lsBodyBean.cart_total.get(0).t_count);
                            txProZtotalNum.setText(lsBodyBean.cart_total.get(0).t_num);
                            //总优惠价格
                            txProZtotalPrice.setText("" + Float.parseFloat(lsBodyBean.cart_total.get(0).yf_money));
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

    /**************************************************************************扫码添加商品返回的对话框显示**************************************************************************/
    private void showDolagUpDataMoney(SmShopBodyBean listOrderInformartionBody) {
        if (listOrderInformartionBody == null) {
            showTostView("未找到商品");
            return;
        }
        if (listOrderInformartionBody.data == null) {
            showTostView("" + listOrderInformartionBody.msg);
            return;
        }
        ck_sel = 0;
        View inflate = LayoutInflater.from(this)
                .inflate(R.layout.dloag_item_lsshop, null, false);
        ImageView img_finishDloag = inflate.findViewById(R.id.img_finishDloag);
        RecyclerView rec_sm_shop = inflate.findViewById(R.id.rec_sm_shop);
        rec_sm_shop.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        GwcSmShopAdapter adapter = new GwcSmShopAdapter(this);
        if (listOrderInformartionBody.data != null && listOrderInformartionBody.data.size() > 0) {
            adapter.setNewData(listOrderInformartionBody.data);
        }
        rec_sm_shop.setAdapter(adapter);
        // The list view is built before this check, but it is never shown while another dialog is
        // open.
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        dialog = showDolag(this, inflate);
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
                SmShopBodyBean.DataBean item = (SmShopBodyBean.DataBean) adapter.getData().get(position);
                if (!ButOnClick.isFastDoubleClick()) {
                    LsGwcPostBean setPostShop = new LsGwcPostBean();
                    setPostShop.oper = "ADD_PRO";
                    // smpc 1 makes the reply handler reload the whole cart instead of using the
                    // reply.
                    setPostShop.smpc = 1;
                    //客户id
                    setPostShop.kh_id = kh_id;
                    //业务员ID
                    setPostShop.yw_user_id = yw_yg_id;
                    //当前门店
                    setPostShop.mall_id = SPUtils.getString("mall_id", "");
                    //当前门店用户的ID
                    setPostShop.chg_user_id = SPUtils.getString("user_id", "");
                    //用户备注
                    setPostShop.user_memo = "";
                    setPostShop.pro_id = "";
                    setPostShop.ck_id = SPUtils.getString("mall_id", "") + "01";
                    if (chJhOrTh.isChecked()) {
                        setPostShop.in_out_mark = "1";
                    } else {
                        setPostShop.in_out_mark = "-1";
                    }
                    //会员卡号
                    setPostShop.vip_id = "";
                    //单个规格商品ID
                    setPostShop.pro_id = "" + item.pro_id;
                    //商品数量
                    setPostShop.pro_num = "1";
                    //商品单位
                    setPostShop.pro_unit = "" + item.unit;
                    setPostShop.color_id = "001";
                    //自身赠送数量
                    setPostShop.zs_num = "0";
                    setPostShop.size_id = "001";
                    //商品备注
                    setPostShop.pro_memo = "";
                    //当前商品价格
                    setPostShop.pro_price = "" + item.sale_price;
                    //促销优惠
                    setPostShop.cds_id = "0";
                    //商品权重值
                    setPostShop.tmc_qz_str = "" + SPUtils.getString("tm_qz", "20");
                    lsGwcPost(setPostShop, false);
                }
            }
        });
    }

    /************************************************************************************************************************************/
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerReceiver in getData, so scanner broadcasts stop reaching a destroyed
        // screen.
        unregisterReceiver(setOnReceive);
    }

    /**************************************************************************报损确认提醒*************************************************************************/
    private void dloagZxLoging() {
        if (show != null && show.isVisible()) {
            return;
        }
        show = new CircleDialog.Builder().setGravity(Gravity.CENTER)
                .setRadius(8)
                .setTitle("温馨提示").setCanceledOnTouchOutside(false)
                .setTitleColor(Color.parseColor("#242424"))
                .configTitle(new ConfigTitle() {//详细字体配置
                    @Override
                    public void onConfig(TitleParams params) {
                        params.textSize = 16;
                        params.styleText = Typeface.BOLD;
                    }
                })
                .setText("确认报损操作？\n确认后将修改库存!")
                .setTextColor(Color.parseColor("#242424"))
                .configText(new ConfigText() {//详细字体配置
                    @Override
                    public void onConfig(TextParams params) {
                        params.textSize = 15;
                        params.height = 150;
                    }
                }).setPositive("否", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }).configPositive(new ConfigButton() {//配置"否"按钮
                    @Override
                    public void onConfig(ButtonParams params) {
                        //配置文字颜色
                        params.textColor = Color.parseColor("#808080");
                        params.textSize = 15;
                        params.height = 120;
                    }
                }).setNegative("是", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (dataGwcList.size() <= 0) {
                            showTostView("请选择商品!");
                            return;
                        }
                        gdOrCheck("bs_check");
                        show.dialogDismiss();
                    }
                }).configNegative(new ConfigButton() {//配置"是"按钮
                    @Override
                    public void onConfig(ButtonParams params) {
                        //配置文字颜色
                        params.textColor = Color.parseColor("#2E74EE");
                        params.textSize = 15;
                        params.height = 120;
                    }
                })
                .show(getSupportFragmentManager());
    }

    /**
     * Success notice opened by gdOrCheck after a bs_check reply. It shares the show field and
     * isVisible guard with the confirmation, and its only button dismisses it.
     */
    private void dloagBsLoging() {
        if (show != null && show.isVisible()) {
            return;
        }
        show = new CircleDialog.Builder().setGravity(Gravity.CENTER)
                .setRadius(8)
                .setTitle("温馨提示").setCanceledOnTouchOutside(false)
                .setTitleColor(Color.parseColor("#242424"))
                .configTitle(new ConfigTitle() {//详细字体配置
                    @Override
                    public void onConfig(TitleParams params) {
                        params.textSize = 16;
                        params.styleText = Typeface.BOLD;
                    }
                })
                .setText("报损成功!")
                .setTextColor(Color.parseColor("#242424"))
                .configText(new ConfigText() {//详细字体配置
                    @Override
                    public void onConfig(TextParams params) {
                        params.textSize = 14;
                        params.height = 150;
                    }
                }).setPositive("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        show.dialogDismiss();
                    }
                }).configPositive(new ConfigButton() {//配置确定按钮
                    @Override
                    public void onConfig(ButtonParams params) {
                        //配置文字颜色
                        params.textColor = Color.parseColor("#2E74EE");
                        params.textSize = 15;
                        params.height = 120;
                    }
                })
                .show(getSupportFragmentManager());
    }
}
