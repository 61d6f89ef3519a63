/*
 * Runs a stock-taking screen. It opens, cancels, saves and reconciles one count sheet on the
 * server, and it lets the user add, edit, delete or clear counted items. The int fqpd and the
 * string dh_id record whether a sheet is open and what its number is. kcQueryPostData reloads both
 * from the server at start and after most operations, and the scan, search, save and
 * reconciliation actions refuse to run while fqpd is 0. Codes from the camera or a hardware
 * scanner broadcast go through kcAddProPostData to a keypad dialog. Its buttons post ADD, EDIT or
 * DEL through kcQueryProPostData, which updates the totals and the local list in place or triggers
 * a reload.
 */
package com.quarator.bykSellApp.activity.main.stockroom.stock_taking;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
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
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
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
import com.quarator.bykSellApp.activity.main.market.retail.adapter.GwcSmShopAdapter;
import com.quarator.bykSellApp.activity.main.stockroom.stock_taking.adapter.PdLs_ListAdapter;
import com.quarator.bykSellApp.base.BaseActivity;
import com.quarator.bykSellApp.base.BaseApp;
import com.quarator.bykSellApp.base.BaseRequestCode;
import com.quarator.bykSellApp.bean.bodyBean.KcPdBodyBean;
import com.quarator.bykSellApp.bean.bodyBean.PdCzBodyBean;
import com.quarator.bykSellApp.bean.bodyBean.PdGoodsBodyBean;
import com.quarator.bykSellApp.bean.bodyBean.PdZDjBodyBean;
import com.quarator.bykSellApp.bean.bodyBean.SmShopBodyBean;
import com.quarator.bykSellApp.bean.postBean.KcPdPostBean;
import com.quarator.bykSellApp.network.HttpUrlApi;
import com.quarator.bykSellApp.network.RetrofitUtils;
import com.quarator.bykSellApp.util.AdapterCommon;
import com.quarator.bykSellApp.util.DataUtils;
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
import com.mylhyl.circledialog.view.listener.OnCreateBodyViewListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the scanner broadcast callback so that codes from a hardware scanner reach
 * notifynThread once initBroadcastReceiver has registered this activity as the listener.
 */
public class StockTakingActivity extends BaseActivity implements ScanCodeBroadcastReceiver.OnReceiveCode{
    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.lin_zk)
    LinearLayout linZk;
    @BindView(R.id.ck_zk)
    CheckBox ckZk;
    @BindView(R.id.lin_none)
    LinearLayout linNone;
    @BindView(R.id.tx_title)
    TextView txTitle;
    @BindView(R.id.tx_cgd)
    TextView txCgd;
    @BindView(R.id.tx_QueryData)
    TextView txQueryData;
    @BindView(R.id.tx_shdj)
    TextView txShdj;
    @BindView(R.id.tx_pdz)
    TextView txPdz;
    @BindView(R.id.tx_pdmd)
    TextView txPdmd;
    @BindView(R.id.tx_jdyg)
    TextView txJdyg;
    @BindView(R.id.tx_jdsj)
    TextView txJdsj;
    @BindView(R.id.ed_pdbz)
    EditText edPdbz;
    @BindView(R.id.lin_sm)
    LinearLayout linSm;
    @BindView(R.id.lin_sp)
    LinearLayout linSp;
    @BindView(R.id.lin_cg)
    LinearLayout linCg;
    @BindView(R.id.lin_cysl)
    LinearLayout lin_cysl;
    @BindView(R.id.tx_click_fqpd)
    TextView txClickFqpd;
    @BindView(R.id.rec_cgjh)
    RecyclerView recCgjh;
    @BindView(R.id.tx_ps)
    TextView txPs;
    @BindView(R.id.tx_lrs)
    TextView txLrs;
    @BindView(R.id.tx_cyje)
    TextView txCyje;
    /**
     * Dropdown shown under the more-options button. It is rebuilt on each show and set to null
     * once one of its entries dismisses it.
     */
    private PopupWindow popupWindow;
    private View view;
    private LinearLayoutManager linearLayoutManager;
    private PdLs_ListAdapter adapter;
    private ScanCodeBroadcastReceiver setOnReceive;
    private ValueCallback<Uri> uploadFile;
    /**
     * yw_yg_id and mall_id start from the stored preferences. They are overwritten by the staff
     * and mall pickers and by each reloaded sheet header.
     */
    private String user_id, yw_yg_id, mall_id;
    /**
     * Number of the current sheet, empty when none is known. It is sent as dh_id in every request
     * and replaced from CREAT and PDING replies.
     */
    private String dh_id = "";
    @Override
    public float getSizeInDp() {
        return 0;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_stock_taking;
    }

    @Override
    protected void getData() {
        // Registers the scan receiver that onDestroy unregisters, so scans arrive for as long as
        // this activity lives.
        initBroadcastReceiver();
        // The header starts with the stored user, mall and the current time. kcQueryPostData later
        // replaces the number, mall, state and staff with the open sheet's values if the server
        // reports one.
        String user_name = SPUtils.getString("user_name", "");
        yw_yg_id = SPUtils.getString("user_id", "");
        mall_id = SPUtils.getString("mall_id", "");
        String mall_name = SPUtils.getString("mall_name", "");
        txPdmd.setText(mall_name);
        txJdyg.setText(user_name);
        txJdsj.setText(DataUtils.getCurrentTime());
        //购物车集合
        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recCgjh.setLayoutManager(linearLayoutManager);
        // This adapter instance may later be replaced by kcQueryPostData when the sheet has no
        // items.
        adapter = new PdLs_ListAdapter(this);
        recCgjh.setAdapter(adapter);
        // Loads any sheet the server already reports for this warehouse, which sets fqpd, dh_id,
        // the header and the item list.
        kcQueryPostData(true);
    }

    @Override
    protected void getViewsClick() {

    }
    /**
     * Item-related actions check fqpd before doing anything. Actions tied to a permission check
     * BaseApp.queryQx first and return silently when it is refused.
     */
    @OnClick({R.id.img_finish, R.id.lin_zk, R.id.tx_QueryData, R.id.tx_click_fqpd,R.id.tx_jdsj, R.id.tx_jdyg, R.id.tx_pdmd,R.id.lin_cysl,R.id.lin_cg,R.id.lin_sm,R.id.lin_sp,R.id.ck_zk})
    public void onClick(View v){
        // Shared by the picker branches, which put a mode key into it for the next screen.
        Bundle bundle=new Bundle();
        switch (v.getId()) {
            case R.id.img_finish://返回
                finish();
                break;
            // There is no break here. Tapping the row flips the checkbox and then falls into the
            // ck_zk case, so the zero-stock panel follows the new checked state.
            case R.id.lin_zk:
                ckZk.setChecked(!ckZk.isChecked());
            case R.id.ck_zk://显示0库存
                if (ckZk.isChecked()){
                    linNone.setVisibility(View.VISIBLE);
                }else {
                    linNone.setVisibility(View.GONE);
                }
                break;
                case R.id.tx_click_fqpd://发起盘点
                    // Without the start-stocktake permission the tap does nothing and shows
                    // nothing.
                    if (!BaseApp.queryQx(QxNameUtil.kc_pd_fq))return;
                    // fqpd and the labels switch to "in progress" once the CREAT reply arrives,
                    // together with the sheet number and state text from the reply.
                    if (fqpd==0){
                        postPdJson("CREAT",null);
                    }else {
                        // While a sheet is open, the same button asks for confirmation and then
                        // cancels the sheet.
                        dloagZxLoging();
                    }
                break;
                case R.id.tx_QueryData://更多选项
                    // Shows the dropdown with the clear entry and the sheet-list entry.
                    popRightShow(txQueryData);
                break;
            case R.id.tx_jdsj://选择时间
                // Lets the user pick a date without a time into the date label. Nothing in the
                // requests reads this label back.
                setDloagDateNoTime(txJdsj);
                break;
            case R.id.tx_jdyg://经单员工选择
                // The selUser extra is passed to the staff screen. Its reply is read in
                // onActivityResult under YGFZ1115.
                bundle.putString("selUser","选择员工");
                readyGoForResult(Staff_ManageActivity.class, BaseRequestCode.YGFZ1115, bundle);
                break;
            case R.id.tx_pdmd://经单门店
                // The selMall extra is passed to the mall screen. Its reply is read in
                // onActivityResult under MDXZ1103.
                bundle.putString("selMall","选择门店");
                readyGoForResult(MallGlActivity.class, BaseRequestCode.MDXZ1103, bundle);
                break;
            case R.id.lin_cysl://差异数量处理
                // Reconciliation needs its own permission and an open sheet. The dialog it opens
                // sends CHECK.
                if (!BaseApp.queryQx(QxNameUtil.kc_pd_cy_cl))return;
                if (fqpd==0){
                    showTostView("请先发起盘点!");
                    return;
                }
                showDolagCycl();
                break;
            case R.id.lin_cg://盘点商品保存
                // SAVE carries no item data. The items were already sent one at a time through
                // kcQueryProPostData.
                if (!BaseApp.queryQx(QxNameUtil.kc_pd_bc_cg))return;
                if (fqpd==0){
                    showTostView("请先发起盘点!");
                    return;
                }
                postPdJson("SAVE",null);
                break;
            case R.id.lin_sm://扫描条码
                if (fqpd==0){
                    showTostView("请先发起盘点!");
                    return;
                }
                // Camera and storage access are requested first. Scanning starts in
                // onRequestPermissionsResult only after both are granted.
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE},
                        BaseRequestCode.hwsmCode);
                break;
                case R.id.lin_sp://商品搜索
                    if (fqpd==0){
                        showTostView("请先发起盘点!");
                        return;
                    }
                // Passes the sheet number shown on screen to the search screen. An empty label
                // gives an empty string.
                bundle.putString("dh_id",""+txShdj.getText().toString());
                // When the search screen returns with result code KCPD9101, onActivityResult
                // reloads the sheet.
                readyGoForResult(KcPdGoodsSelActivity.class, BaseRequestCode.KCPD9101, bundle);
                break;
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return whose result code equals KCPD9101, from the search screen or the sheet list,
        // reloads the current sheet and its items without a loading indicator suppressed.
        if (resultCode == BaseRequestCode.KCPD9101) {
            kcQueryPostData(true);
        }
        if (resultCode == BaseRequestCode.YGFZ1115) {//选择员工
            // Reads the ygId and ygName extras. The id becomes yw_yg_id and the name goes into the
            // staff label.
            yw_yg_id = data.getStringExtra("ygId");
            String yg_name = data.getStringExtra("ygName");
            txJdyg.setText(""+yg_name);
        }
        if (resultCode == BaseRequestCode.MDXZ1103) {//门店
            // Reads the mallId and mallName extras into mall_id and the mall label. ck_id in the
            // requests is still built from the stored preference.
            mall_id = data.getStringExtra("mallId");
            String mallName = data.getStringExtra("mallName");
            txPdmd.setText(""+mallName);
        }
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
        //华为扫码
        //  接收Scan Kit扫码回调结果
        if (resultCode == RESULT_OK && data != null && requestCode==BaseRequestCode.hwsmCode9001) {
            HmsScan hmsScan = data.getParcelableExtra("SCAN_RESULT");
            // The raw decoded text is searched with fuzzy matching Y, the same as codes from the
            // broadcast scanner.
            if (hmsScan != null) {
                //   查询扫码商品
                kcAddProPostData(""+hmsScan.getOriginalValue(),true,"Y");
            }
        }
    }
    /**
     * 1 while a sheet is open, 0 otherwise. It is set by CREAT and CANCEL replies and by every
     * PDING reload or PDING error, and it is checked before scanning, searching, saving and
     * reconciling.
     */
    private int fqpd=0;
    /**
     * The single quantity or pick-list dialog. Each opener returns early while it is showing, and
     * every close path sets it to null so the next opener creates a fresh one.
     */
    private Dialog dialog;
    /**
     * Cancel-confirmation dialog, kept so that a second tap on the button does not stack a second
     * dialog.
     */
    private BaseCircleDialog show;
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Both camera and storage must be granted, and grantResults must have exactly
        // PERMISSIONS_LENGTH entries. If either check fails, nothing happens and no message is
        // shown.
        if (requestCode == BaseRequestCode.hwsmCode && grantResults.length == BaseRequestCode.PERMISSIONS_LENGTH && grantResults[0] == PackageManager.PERMISSION_GRANTED
                && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
            // Limits scanning to the listed QR, DataMatrix and linear barcode formats. The result
            // comes back through onActivityResult.
            ScanUtil.startScan(this, BaseRequestCode.hwsmCode9001, new HmsScanAnalyzerOptions.Creator().setHmsScanTypes(
                    HmsScan.QRCODE_SCAN_TYPE,HmsScan.DATAMATRIX_SCAN_TYPE,HmsScan.CODE128_SCAN_TYPE,HmsScan.CODE39_SCAN_TYPE,HmsScan.CODE93_SCAN_TYPE,
                    HmsScan.CODABAR_SCAN_TYPE,HmsScan.EAN13_SCAN_TYPE,HmsScan.EAN8_SCAN_TYPE).create());
        }
    }
    //注册扫码广播
    private void initBroadcastReceiver() {
        setOnReceive = new ScanCodeBroadcastReceiver();
        // Listens on three scanner actions, so a code sent under any of them reaches the receiver
        // and then notifynThread.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.android.scancontext");
        intentFilter.addAction("android.intent.action.SCANRESULT");
        intentFilter.addAction("com.sunmi.scanner.ACTION_DATA_CODE_RECEIVED");
        registerReceiver(setOnReceive, intentFilter);
        // 调用接口
        setOnReceive.setOnReceive(this);
    }
    //扫码广播回调
    @Override
    public void notifynThread(String barCode) {
        // Hardware scans are looked up with fuzzy search "Y", only while a sheet is open.
        if (fqpd==0){
            showTostView("请先发起盘点!");
            return;
        }
        kcAddProPostData(""+barCode,true,"Y");
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //反注冊广播
        unregisterReceiver(setOnReceive);
    }
    /**
     * CHECK posts the bean built by the reconciliation dialog unchanged. Every other operation
     * gets a fresh bean with the current dh_id, empty memos, zero_yn Y and no image.
     */
    private void postPdJson(String str_oper, KcPdPostBean kcPdPostBean) {
        if (str_oper.equals("CHECK")){
            kcPdPostData(kcPdPostBean,true);
        }else {
            KcPdPostBean kcPdPostBean1 = new KcPdPostBean();
            kcPdPostBean1.oper = str_oper;
            kcPdPostBean1.dh_id=""+dh_id ;
            // ck_id is the stored mall id with 01 appended; for example, mall 12 gives 1201. It
            // reads the preference, not the mall_id field that the pickers set.
            kcPdPostBean1.ck_id=SPUtils.getString("mall_id","")+"01" ;
            kcPdPostBean1.chg_user_id=SPUtils.getString("user_id","");
            kcPdPostBean1.cancel_memo="" ;
            kcPdPostBean1.cycl_memo="" ;
            kcPdPostBean1.creat_memo="";
            kcPdPostBean1.zero_yn="Y";
            kcPdPostBean1.img_url="";
            kcPdPostData(kcPdPostBean1,true);
        }
    }
    /**********
     * 盘点单操作（发起、取消、保存、差异处理）
     *
     * @param setPostShop 盘点操作的数据
     */
    private void kcPdPostData(KcPdPostBean setPostShop, boolean isShowLoading) {
        // The operation bean is serialised to JSON and wrapped by BaseApp.setPost with the
        // Ck_Pd_Manger action before it is posted.
        Gson gson = new Gson();
        String Json_sale = BaseApp.setPost(gson.toJson(setPostShop), HttpUrlApi.Ck_Pd_Manger);
        String str_userIp = SPUtils.getString("user_ip", "");
        StringBuilder urlIP = new StringBuilder(str_userIp);
        // The URL is concatenated in this order: httpl, the stored user_ip, dk1800, then the
        // manager API path.
        RetrofitUtils.setPost(HttpUrlApi.httpl + urlIP + HttpUrlApi.dk1800 + HttpUrlApi.bykSellMangerApi, Json_sale, this, isShowLoading, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String body) {
                KcPdBodyBean kcPdBodyBean = gson.fromJson(body, KcPdBodyBean.class);
                // The reply is dispatched by the operation that was sent, not by any field of the
                // reply. Operations not listed here have no effect on success.
                if (setPostShop.oper.equals("CREAT")){
                    fqpd=1;
                    txClickFqpd.setText("取消盘点");
                    txPdz.setText("盘点中");
                    // The sheet number and state are taken only when they are non-empty, so a
                    // sparse reply leaves dh_id unchanged and keeps the in-progress state text.
                    if (!TextUtils.isEmpty(kcPdBodyBean.dh_id)){
                        txShdj.setText(kcPdBodyBean.dh_id);
                        dh_id=kcPdBodyBean.dh_id;
                    }
                    if (!TextUtils.isEmpty(kcPdBodyBean.state)){
                        txPdz.setText(kcPdBodyBean.state);
                    }
                }else if (setPostShop.oper.equals("CANCEL")){
                    // Cancel clears the local sheet number before the reload, so the PDING request
                    // that follows is sent with an empty dh_id.
                    fqpd=0;
                    txClickFqpd.setText("发起盘点");
                    txPdz.setText("");
                    txShdj.setText("");
                    dh_id="";
                    kcQueryPostData(false);
                }else if (setPostShop.oper.equals("SAVE")){
                    // SAVE leaves fqpd as it is. The reload that follows decides whether the
                    // screen still shows an open sheet.
                    showTostView("操作成功!");
                    kcQueryPostData(false);
                }else if (setPostShop.oper.equals("CHECK")){
                    // After reconciliation, the reload refreshes the sheet. The reconciliation
                    // dialog closes only on this success path.
                    kcQueryPostData(false);
                    if (showCycl != null && showCycl.isVisible()) {
                        showCycl.dialogDismiss();
                        showCycl = null;
                    }
                }
            }

            @Override
            public void Error(String error) {
                // Failures only show the message. fqpd, dh_id and any open dialog stay unchanged.
                showTostView(error);
            }

            @Override
            public void ErrorNoNetWork(String error) {
                showTostView(error);
            }
        });
    }
    //弹出开单更多的下拉选项
    private void popRightShow(View view) {
        // Builds a new popup and content view on every call. The passed view is only the anchor.
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.view = inflater.inflate(R.layout.item_pop_gd, null);
        TextView tv_kaixd = this.view.findViewById(R.id.tv_kaixd);
        TextView tv_ckdj = this.view.findViewById(R.id.tv_ckdj);
        popupWindow = new PopupWindow();
        popupWindow.setContentView(this.view);
        popupWindow.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // Being focusable and touchable outside, together with the background drawable, lets a tap
        // outside the popup close it.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.showAsDropDown(view);
        // The first entry is relabelled as clear. It sends CLEAR for the whole sheet through the
        // item endpoint, with empty pro_id and lr_num.
        tv_kaixd.setText("清空");
        tv_kaixd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    popupWindow = null;
                }
                KcPdPostBean kcPdPostBean=new KcPdPostBean();
                kcPdPostBean.oper = "CLEAR";
                kcPdPostBean.dh_id=""+dh_id ;
                kcPdPostBean.pro_id ="" ;
                kcPdPostBean.ck_id=SPUtils.getString("mall_id","")+"01" ;
                kcPdPostBean.chg_user_id=SPUtils.getString("user_id","");
                // Colour and size are fixed at 001 in every item request on this screen.
                kcPdPostBean.color_id="001" ;
                kcPdPostBean.size_id="001" ;
                kcPdPostBean.more_unit_pro_id="";
                kcPdPostBean.lr_num="";
                kcQueryProPostData(kcPdPostBean,true);
            }
        });
        tv_ckdj.setOnClickListener(new View.OnClickListener()//单据
        {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("selDj","");
                // The sheet list uses the same request code as the search screen, so a return with
                // KCPD9101 also reloads the sheet.
                readyGoForResult(StockDjActivity.class, BaseRequestCode.KCPD9101, bundle);
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    popupWindow = null;
                }
            }
        });
    }
    private void dloagZxLoging() {
        // Returns if a confirmation is already visible, so repeated taps show only one dialog.
        if (show != null && show.isVisible()) {
            return;
        }
        show = new CircleDialog.Builder().setGravity(Gravity.CENTER)
                .setRadius(8)
                .setTitle("是否取消盘点")
                .setCanceledOnTouchOutside(false)
                .setTitleColor(Color.parseColor("#242424"))
                .configTitle(new ConfigTitle() {
                    @Override
                    public void onConfig(TitleParams params) {
                        params.textSize = 16;
                        params.styleText = Typeface.BOLD;

                    }
                })
                .setText("是否取消本次盘点?取消后将不改变系统库存!")
                .setTextColor(Color.parseColor("#808080"))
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
                        // Cancel is sent first and the dialog closes at once, before the reply.
                        // fqpd changes only when the reply succeeds.
                        postPdJson("CANCEL",null);
                        show.dialogDismiss();
                        show=null;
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
    /**********
     *  查询当前盘点单及盘点商品
     *
     */
    private void kcQueryPostData(boolean isShowLoading) {
        // PDING asks for the current sheet header and its items for this warehouse and dh_id. On
        // the first load dh_id is still the initial empty value.
        KcPdPostBean kcPdPostBean1 = new KcPdPostBean();
        kcPdPostBean1.oper = "PDING";
        kcPdPostBean1.dh_id=""+dh_id ;
        kcPdPostBean1.ck_id=SPUtils.getString("mall_id","")+"01" ;
        kcPdPostBean1.chg_user_id=SPUtils.getString("user_id","");
        kcPdPostBean1.cancel_memo="" ;
        kcPdPostBean1.cycl_memo="" ;
        kcPdPostBean1.creat_memo="";
        kcPdPostBean1.zero_yn="Y";
        kcPdPostBean1.img_url="";
        Gson gson = new Gson();
        // Uses the Get_Pdimg_Data action on the min API, unlike the sheet operations, which use
        // the manager API.
        String Json_sale = BaseApp.setPost(gson.toJson(kcPdPostBean1), HttpUrlApi.Get_Pdimg_Data);
        String str_userIp = SPUtils.getString("user_ip", "");
        StringBuilder urlIP = new StringBuilder(str_userIp);
        RetrofitUtils.setPost(HttpUrlApi.httpl + urlIP + HttpUrlApi.dk1800 + HttpUrlApi.bykSellMinApi, Json_sale, this, isShowLoading, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String body) {
                PdZDjBodyBean pdZDjBodyBean = gson.fromJson(body, PdZDjBodyBean.class);
                // The first master row, if any, becomes the current sheet. Its number, mall, state
                // and staff overwrite the fields and labels, and fqpd becomes 1.
                if (pdZDjBodyBean.master!=null&&pdZDjBodyBean.master.size()>0){
                    PdZDjBodyBean.MasterBean masterBean=pdZDjBodyBean.master.get(0);
                    dh_id=masterBean.dh_id;
                    txShdj.setText(dh_id);
                    mall_id=masterBean.mall_id;
                    txPdmd.setText(masterBean.mall_name);
                    txPdz.setText(masterBean.state);
                    yw_yg_id=masterBean.chg_user_id;
                    txJdyg.setText(masterBean.chg_user_name);
                    fqpd=1;
                    txClickFqpd.setText("取消盘点");
                }else {
                    txShdj.setText("");
                    txPdz.setText("");
                    fqpd=0;
                    txClickFqpd.setText("发起盘点");
                }
                // With items, the current adapter is refilled. Without items, a new adapter with
                // an empty view replaces it and all three totals show 0.
                if (pdZDjBodyBean.data != null && pdZDjBodyBean.data.size() > 0) {
                    dataAdapter(pdZDjBodyBean, 1);
                } else {
                    txPs.setText("0");
                    txLrs.setText("0");
                    txCyje.setText("0");
                    View view = AdapterCommon.adpnull(StockTakingActivity.this, getString(R.string.this_no_gysfl));
                    // A fresh adapter has no row click listener. dataAdapter attaches one again on
                    // the next fill that has items.
                    adapter = new PdLs_ListAdapter(StockTakingActivity.this);
                    recCgjh.setAdapter(adapter);
                    adapter.setEmptyView(view);
                }
            }

            @Override
            public void Error(String error) {
                // A request error shows the screen as having no sheet and an empty list. dh_id
                // itself is not cleared here.
                txShdj.setText("");
                txPdz.setText("");
                fqpd=0;
                txPs.setText("0");
                txLrs.setText("0");
                txCyje.setText("0");
                txClickFqpd.setText("发起盘点");
                View view = AdapterCommon.adpnull(StockTakingActivity.this, getString(R.string.this_no_gysfl));
                adapter = new PdLs_ListAdapter(StockTakingActivity.this);
                recCgjh.setAdapter(adapter);
                adapter.setEmptyView(view);

            }

            @Override
            public void ErrorNoNetWork(String error) {

            }
        });
    }
    /**********
     * 商品list赋值
     *
     * @param pdZDjBodyBean 商品的字段
     */
    private List<PdZDjBodyBean.DataBean> dataGwcList=new ArrayList<>();
    /**
     * dataGwcList holds the reply's item list. kcQueryProPostData later edits it directly and
     * calls notifyDataSetChanged to redraw.
     */
    private void dataAdapter(PdZDjBodyBean pdZDjBodyBean, int s) {
        dataGwcList=new ArrayList<>();
        dataGwcList = pdZDjBodyBean.data;
        adapter.setNewData(dataGwcList);
        adapter.notifyDataSetChanged();
        // The listener is set again on every fill. Tapping the edit icon, the name or the id of a
        // row opens the quantity dialog for that row.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                PdZDjBodyBean.DataBean dataBeanPd=(PdZDjBodyBean.DataBean) adapter.getData().get(position);
                switch (view.getId()){
                    case R.id.img_bianji://编辑
                    case R.id.tx_name://名字
                    case R.id.tx_name_id://id
                        showDolagUpDataMoney(dataBeanPd);
                        break;
                }
            }
        });
        // Totals come from the first cart_total row. With no rows, the previous totals stay on
        // screen.
        if (pdZDjBodyBean.cart_total.size() > 0) {
            txPs.setText(pdZDjBodyBean.cart_total.get(0).t_count);
            txLrs.setText(pdZDjBodyBean.cart_total.get(0).t_lr_num);
            txCyje.setText(""+pdZDjBodyBean.cart_total.get(0).t_cy_sale_money);
        }
    }

    /**********
     *  添加 修改 删除 盘点商品 清空购物车
     * oper,dh_id,pro_id,ck_id,chg_user_id,color_id,size_id,more_unit_pro_id,lr_num
     *
     */
    private void kcQueryProPostData(KcPdPostBean kcPdPostBean1, boolean isShowLoading) {
         // Sends one item operation (ADD, EDIT, DEL or CLEAR) under the Ck_Pd_Mx_Lr action. The
         // reply carries new totals and, for ADD and EDIT, the item's counted and difference
         // values.
         Gson gson = new Gson();
        String Json_sale = BaseApp.setPost(gson.toJson(kcPdPostBean1), HttpUrlApi.Ck_Pd_Mx_Lr);
        String str_userIp = SPUtils.getString("user_ip", "");
        StringBuilder urlIP = new StringBuilder(str_userIp);
        RetrofitUtils.setPost(HttpUrlApi.httpl + urlIP + HttpUrlApi.dk1800 + HttpUrlApi.bykSellMangerApi, Json_sale, this, isShowLoading, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String body) {
                PdCzBodyBean pdCzBodyBean = gson.fromJson(body, PdCzBodyBean.class);
                // Each total falls back to 0 when the reply leaves it empty, so the labels never
                // show blank.
                if (TextUtils.isEmpty(pdCzBodyBean.t_count)) {
                    txPs.setText("0");
                } else {
                    txPs.setText("" + pdCzBodyBean.t_count);
                }
                if (TextUtils.isEmpty(pdCzBodyBean.t_lr_num)) {
                    txLrs.setText("0");
                } else {
                    txLrs.setText("" + pdCzBodyBean.t_lr_num);
                }
                if (TextUtils.isEmpty(pdCzBodyBean.t_cy_sale_money)) {
                    txCyje.setText("0");
                } else {
                    txCyje.setText("" + pdCzBodyBean.t_cy_sale_money);
                }
                // DEL removes the locally held rows whose pro_id matches instead of reloading the
                // sheet.
                if (kcPdPostBean1.oper.equals("DEL")) {
                    if (dataGwcList.size() > 0) {
                        for (int i = 0; i < dataGwcList.size(); i++) {
                            if (dataGwcList.get(i).pro_id.equals(""+kcPdPostBean1.pro_id)) {
                                dataGwcList.remove(i);
                            }
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
                // ADD or EDIT copies lr_num, cy_num and cy_sale_money from the first pded_data row
                // into every list row with the same pro_id. If no row matched, the list is
                // reloaded so the new item appears.
                if ((kcPdPostBean1.oper.equals("ADD")||kcPdPostBean1.oper.equals("EDIT")) && pdCzBodyBean.pded_data.size() > 0) {
                    //判断是否有在购物车里面
                    boolean isUpdata = false;
                    if (dataGwcList.size() > 0) {
                        for (int i = 0; i < dataGwcList.size(); i++) {
                            if (dataGwcList.get(i).pro_id.equals(""+kcPdPostBean1.pro_id)) {
                                isUpdata = true;
                                dataGwcList.get(i).lr_num=pdCzBodyBean.pded_data.get(0).lr_num;
                                dataGwcList.get(i).cy_num=pdCzBodyBean.pded_data.get(0).cy_num;
                                dataGwcList.get(i).cy_sale_money=pdCzBodyBean.pded_data.get(0).cy_sale_money;
                            }
                        }
                    }
                    adapter.notifyDataSetChanged();
                    if (!isUpdata){
                        kcQueryPostData(false);
                    }
                }

                // CLEAR empties the local list without a reload. The totals above already come
                // from the reply.
                if (kcPdPostBean1.oper.equals("CLEAR")) {
                    dataGwcList.clear();
                    adapter.notifyDataSetChanged();
                }
                // Any successful item operation closes the quantity dialog. On error the dialog
                // stays open and the error is shown.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                    dialog = null;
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
    /**********
     * 数量弹出
     *
     * @param dataBean 需要修改的对象
     */
    private void showDolagUpDataMoney(PdZDjBodyBean.DataBean dataBean) {
        // Quantity dialog for a row that is already on the sheet. The typed count goes as lr_num
        // into an ADD, EDIT or DEL request for this row's pro_id.
        View view = LayoutInflater.from(this).inflate(R.layout.dloag_item_kcpd, null, false);
        ImageView img_finishDloag = view.findViewById(R.id.img_finishDloag);
        TextView tx_goods_name = view.findViewById(R.id.tx_goods_name);
        TextView tx_goods_bm = view.findViewById(R.id.tx_goods_bm);
        TextView tx_goods_stock = view.findViewById(R.id.tx_goods_stock);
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
        //赋值
        tx_goods_name.setText(dataBean.pro_name);
        tx_goods_bm.setText("商品编码:\t" + dataBean.pro_id);
        tx_goods_stock.setText("商品库存:\t" + dataBean.stock);
        // While another dialog is showing, this returns without opening a second one. The labels
        // set here belong only to the unshown view.
        if (dialog != null && dialog.isShowing()) {
            tx_goods_name.setText(dataBean.pro_name);
            tx_goods_bm.setText("商品编码:" + dataBean.pro_id);
            tx_goods_stock.setText("商品库存:" + dataBean.stock);
            return;
        }
        // The buttons are wired only after the dialog is shown, and each one captures this row's
        // pro_id.
        dialog = showDolag(this, view);
        tx_quxiao.setOnClickListener(new View.OnClickListener()//取消
        {
            @Override
            public void onClick(View v) {
                // This button sends DEL for the row's product. The typed count goes along as well
                // but is not required.
                KcPdPostBean kcPdPostBean=new KcPdPostBean();
                kcPdPostBean.oper = "DEL";
                kcPdPostBean.dh_id=""+dh_id ;
                kcPdPostBean.pro_id =""+dataBean.pro_id ;
                kcPdPostBean.ck_id=SPUtils.getString("mall_id","")+"01" ;
                kcPdPostBean.chg_user_id=SPUtils.getString("user_id","");
                kcPdPostBean.color_id="001" ;
                kcPdPostBean.size_id="001" ;
                kcPdPostBean.more_unit_pro_id="";
                kcPdPostBean.lr_num=""+tx_srk.getText().toString();
                kcQueryProPostData(kcPdPostBean,true);
            }
        });
        tx_shanchu.setOnClickListener(new View.OnClickListener()//修改
        {
            @Override
            public void onClick(View v) {
                // EDIT needs a typed count. An empty entry is refused with a prompt and nothing is
                // sent.
                if (TextUtils.isEmpty(tx_srk.getText().toString())) {
                    showTostView("请输入数量");
                    return;
                }
                KcPdPostBean kcPdPostBean=new KcPdPostBean();
                kcPdPostBean.oper = "EDIT";
                kcPdPostBean.dh_id=""+dh_id ;
                kcPdPostBean.pro_id =""+dataBean.pro_id ;
                kcPdPostBean.ck_id=SPUtils.getString("mall_id","")+"01" ;
                kcPdPostBean.chg_user_id=SPUtils.getString("user_id","");
                kcPdPostBean.color_id="001" ;
                kcPdPostBean.size_id="001" ;
                kcPdPostBean.more_unit_pro_id="";
                kcPdPostBean.lr_num=""+tx_srk.getText().toString();
                kcQueryProPostData(kcPdPostBean,true);
            }
        });
        tx_queren.setOnClickListener(new View.OnClickListener()//确认
        {
            @Override
            public void onClick(View v) {
                // ADD needs a typed count, the same as EDIT. The reply handling in
                // kcQueryProPostData treats ADD and EDIT alike.
                if (TextUtils.isEmpty(tx_srk.getText().toString())) {
                    showTostView("请输入数量");
                    return;
                }
                KcPdPostBean kcPdPostBean=new KcPdPostBean();
                kcPdPostBean.oper = "ADD";
                kcPdPostBean.dh_id=""+dh_id ;
                kcPdPostBean.pro_id =""+dataBean.pro_id ;
                kcPdPostBean.ck_id=SPUtils.getString("mall_id","")+"01" ;
                kcPdPostBean.chg_user_id=SPUtils.getString("user_id","");
                kcPdPostBean.color_id="001" ;
                kcPdPostBean.size_id="001" ;
                kcPdPostBean.more_unit_pro_id="";
                kcPdPostBean.lr_num=""+tx_srk.getText().toString();
                kcQueryProPostData(kcPdPostBean,true);
            }
        });
        img_finishDloag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses the dialog and clears the field so the next opener is not blocked by
                // the single-dialog guard.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                    dialog = null;
                }
            }
        });
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acts as backspace: it drops the last character, so "12." becomes "12" and a
                // single digit becomes empty. An empty entry is left alone.
                String text_de = tx_srk.getText().toString();
                if (text_de.length() > 0) {
                    if (text_de.length() - 1 <= 0) {
                        tx_srk.setText("");
                    } else {
                        text_de = text_de.substring(0, text_de.length() - 1);
                        tx_srk.setText(text_de);
                    }
                }
            }
        });
        // Each key appends its own label text to the entry. The count is kept and sent as text;
        // for example, the keys 1, 2, point, 5 give "12.5".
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
    /**********
     *开单数量弹出
     *
     * @param dataBean 需要修改的对象
     */
    private void showDolagSmUpDataMoney(PdGoodsBodyBean.DataBean dataBean) {
        // Same keypad dialog and requests as the row version, but fed from a search or scan result
        // instead of a sheet row.
        View view = LayoutInflater.from(this).inflate(R.layout.dloag_item_kcpd, null, false);
        ImageView img_finishDloag = view.findViewById(R.id.img_finishDloag);
        TextView tx_goods_name = view.findViewById(R.id.tx_goods_name);
        TextView tx_goods_bm = view.findViewById(R.id.tx_goods_bm);
        TextView tx_goods_stock = view.findViewById(R.id.tx_goods_stock);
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
        //赋值
        tx_goods_name.setText(dataBean.pro_name);
        tx_goods_bm.setText("商品编码:\t" + dataBean.pro_id);
        tx_goods_stock.setText("商品库存:\t" + dataBean.stock);
        // The same single-dialog guard applies. A scan that arrives while a dialog is open does
        // not open a new one.
        if (dialog != null && dialog.isShowing()) {
            tx_goods_name.setText(dataBean.pro_name);
            tx_goods_bm.setText("商品编码:" + dataBean.pro_id);
            tx_goods_stock.setText("商品库存:" + dataBean.stock);
            return;
        }
        dialog = showDolag(this, view);
        tx_quxiao.setOnClickListener(new View.OnClickListener()//取消
        {
            @Override
            public void onClick(View v) {
                // The requests below match the row dialog, keyed by the scanned or picked
                // product's pro_id and the current dh_id.
                KcPdPostBean kcPdPostBean=new KcPdPostBean();
                kcPdPostBean.oper = "DEL";
                kcPdPostBean.dh_id=""+dh_id ;
                kcPdPostBean.pro_id =""+dataBean.pro_id ;
                kcPdPostBean.ck_id=SPUtils.getString("mall_id","")+"01" ;
                kcPdPostBean.chg_user_id=SPUtils.getString("user_id","");
                kcPdPostBean.color_id="001" ;
                kcPdPostBean.size_id="001" ;
                kcPdPostBean.more_unit_pro_id="";
                kcPdPostBean.lr_num=""+tx_srk.getText().toString();
                kcQueryProPostData(kcPdPostBean,true);
            }
        });
        tx_shanchu.setOnClickListener(new View.OnClickListener()//修改
        {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(tx_srk.getText().toString())) {
                    showTostView("请输入数量");
                    return;
                }
                KcPdPostBean kcPdPostBean=new KcPdPostBean();
                kcPdPostBean.oper = "EDIT";
                kcPdPostBean.dh_id=""+dh_id ;
                kcPdPostBean.pro_id =""+dataBean.pro_id ;
                kcPdPostBean.ck_id=SPUtils.getString("mall_id","")+"01" ;
                kcPdPostBean.chg_user_id=SPUtils.getString("user_id","");
                kcPdPostBean.color_id="001" ;
                kcPdPostBean.size_id="001" ;
                kcPdPostBean.more_unit_pro_id="";
                kcPdPostBean.lr_num=""+tx_srk.getText().toString();
                kcQueryProPostData(kcPdPostBean,true);
            }
        });
        tx_queren.setOnClickListener(new View.OnClickListener()//确认
        {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(tx_srk.getText().toString())) {
                    showTostView("请输入数量");
                    return;
                }
                KcPdPostBean kcPdPostBean=new KcPdPostBean();
                kcPdPostBean.oper = "ADD";
                kcPdPostBean.dh_id=""+dh_id ;
                kcPdPostBean.pro_id =""+dataBean.pro_id ;
                kcPdPostBean.ck_id=SPUtils.getString("mall_id","")+"01" ;
                kcPdPostBean.chg_user_id=SPUtils.getString("user_id","");
                kcPdPostBean.color_id="001" ;
                kcPdPostBean.size_id="001" ;
                kcPdPostBean.more_unit_pro_id="";
                kcPdPostBean.lr_num=""+tx_srk.getText().toString();
                kcQueryProPostData(kcPdPostBean,true);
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
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same backspace rule as the row dialog: the last character is dropped, and a
                // single character leaves the entry empty.
                String text_de = tx_srk.getText().toString();
                if (text_de.length() > 0) {
                    if (text_de.length() - 1 <= 0) {
                        tx_srk.setText("");
                    } else {
                        text_de = text_de.substring(0, text_de.length() - 1);
                        tx_srk.setText(text_de);
                    }
                }
            }
        });
        one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keypad keys append their labels exactly as in the row dialog.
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
    /*************
     * @param smBarcode 扫码 或商品名称
     * @param isShowLodag 是否显示loding
     * @param mh_yn 是否模糊搜索 //返回商品盘点数据表
     */
    private void kcAddProPostData(String smBarcode, boolean isShowLodag, String mh_yn) {
        // ASC_DESC searches products for this warehouse and sheet, asking for the first page of 10
        // in class 00. mh_yn chooses fuzzy matching. The request is posted with setPostShop
        // instead of setPost.
        KcPdPostBean kcPdPostBean = new KcPdPostBean();
        kcPdPostBean.oper = "ASC_DESC";
        kcPdPostBean.ck_id = SPUtils.getString("mall_id", "")+"01";
        kcPdPostBean.search_str = ""+smBarcode;
        kcPdPostBean.cls_id="00";
        kcPdPostBean.page_size="10";
        kcPdPostBean.now_page="1";
        kcPdPostBean.mh_yn=mh_yn;
        kcPdPostBean.dh_id=""+dh_id;
         Gson gson = new Gson();
        String Json_sale = BaseApp.setPost(gson.toJson(kcPdPostBean), HttpUrlApi.Pd_Pro_And_Cart);
        String str_userIp = SPUtils.getString("user_ip", "");
        StringBuilder urlIP = new StringBuilder(str_userIp);
        RetrofitUtils.setPostShop(HttpUrlApi.httpl + urlIP + HttpUrlApi.dk1800 + HttpUrlApi.bykSellMinApi, Json_sale, this, isShowLodag, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String body) {
                PdGoodsBodyBean pdGoodsBodyBean=gson.fromJson(body, PdGoodsBodyBean.class);
                // Only the first hit opens the quantity dialog. An empty or missing data list
                // shows nothing.
                if (pdGoodsBodyBean.data!=null&&pdGoodsBodyBean.data.size()>0){
                    showDolagSmUpDataMoney(pdGoodsBodyBean.data.get(0));
                }
            }
            @Override
            public void Error(String error) {
                // On error, the error text is parsed as a product search reply.
                // showDolagUpDataMoney then shows its msg, or a list of candidates to choose from.
                SmShopBodyBean smShopBodyBean = new Gson().fromJson(error, SmShopBodyBean.class);
                showDolagUpDataMoney(smShopBodyBean);
            }
            @Override
            public void ErrorNoNetWork(String error) {

            }
        });
    }
    //差异处理弹窗
    private BaseCircleDialog showCycl;
    /**
     * The reconciliation dialog is kept in showCycl. kcPdPostData closes it after a successful
     * CHECK, and the close and cancel buttons close it directly.
     */
    private void showDolagCycl() {
        if (showCycl != null && showCycl.isVisible()) {
            return;
        }
        showCycl = new CircleDialog.Builder()
                .setCanceledOnTouchOutside(false)
                .setBodyView(R.layout.dloag_item_cycl, new OnCreateBodyViewListener() {
                    @Override
                    public void onCreateBodyView(View view) {
                        ImageView img_finishDloag = view.findViewById(R.id.img_finishDloag);
                        TextView tx_chuli = view.findViewById(R.id.tx_chuli);
                        TextView tx_quxiao = view.findViewById(R.id.tx_quxiao);
                        // ed_srk holds the reconciliation memo. ck_qbql sets zero_yn to Y when
                        // checked and N otherwise.
                        EditText ed_srk = view.findViewById(R.id.ed_srk);
                        CheckBox ck_qbql = view.findViewById(R.id.ck_qbql);
                        img_finishDloag.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showCycl.dialogDismiss();
                                showCycl = null;
                            }
                        });
                        tx_quxiao.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showCycl.dialogDismiss();
                                showCycl = null;
                            }
                        });
                        tx_chuli.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The CHECK bean is built here in full because postPdJson passes
                                // CHECK beans through unchanged.
                                KcPdPostBean kcPdPostBean=new KcPdPostBean();
                                kcPdPostBean.oper = "CHECK";
                                kcPdPostBean.dh_id=""+dh_id ;
                                kcPdPostBean.ck_id=SPUtils.getString("mall_id","")+"01" ;
                                kcPdPostBean.chg_user_id=SPUtils.getString("user_id","");
                                kcPdPostBean.cancel_memo="" ;
                                kcPdPostBean.cycl_memo="" +ed_srk.getText().toString();
                                kcPdPostBean.creat_memo="";
                                if (ck_qbql.isChecked()){
                                    kcPdPostBean.zero_yn="Y";
                                }else {
                                    kcPdPostBean.zero_yn="N";
                                }

                                kcPdPostBean.img_url="";
                                // The dialog stays open until the reply arrives. On error it
                                // remains open and the message is shown.
                                postPdJson("CHECK",kcPdPostBean);
                            }
                        });
                    }
                })
                .show(getSupportFragmentManager());
    }
    /**********
     * 未找到的商品 自己输入数量
     *
     * @param smShopBodyBean 需要修改的对象
     */
    private void showDolagUpDataMoney(SmShopBodyBean smShopBodyBean) {
        // A null reply shows a not-found message. A reply without data shows its msg. Otherwise a
        // list dialog offers the matches.
        if (smShopBodyBean==null){
            showTostView("未找到商品");
            return;
        }
        if (smShopBodyBean.data==null){
            showTostView(""+smShopBodyBean.msg);
            return;
        }
        View view = LayoutInflater.from(this).inflate(R.layout.dloag_item_lsshop, null, false);
        ImageView img_finishDloag = view.findViewById(R.id.img_finishDloag);
        RecyclerView rec_sm_shop = view.findViewById(R.id.rec_sm_shop);
        rec_sm_shop.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        GwcSmShopAdapter gwcSmShopAdapter = new GwcSmShopAdapter(this);
        if (smShopBodyBean.data != null && smShopBodyBean.data.size() > 0) {
            gwcSmShopAdapter.setNewData(smShopBodyBean.data);
        }
        rec_sm_shop.setAdapter(gwcSmShopAdapter);
        // If another dialog is already showing, the list is built but never shown.
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        dialog = showDolag(this, view);
        img_finishDloag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                    dialog = null;
                }
            }
        });
        // Picking a match copies id, name, unit, stock and price into a search-result bean, closes
        // this list, then opens the quantity dialog. The dismissal must come first, or that
        // dialog's guard would stop it from opening.
        gwcSmShopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //传递进来到的对象
                SmShopBodyBean.DataBean dataBean = (SmShopBodyBean.DataBean) adapter.getData().get(position);
                PdGoodsBodyBean.DataBean dataBean1=new PdGoodsBodyBean.DataBean();
                dataBean1.pro_id=dataBean.pro_id;
                dataBean1.pro_name=dataBean.pro_name;
                dataBean1.unit=dataBean.unit;
                dataBean1.stock=dataBean.stock;
                dataBean1.sale_price=dataBean.sale_price;
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                    dialog = null;
                }
                showDolagSmUpDataMoney(dataBean1);
            }
        });
    }
}
