/*
 * Sells a single count-card item or a package to a chosen member and records the sale on the
 * server. getData reads the member from the intent, adds the two tabs, registers the scanner
 * broadcast receiver and loads the item list through postZjZhInfo and dataAdapter. Tapping a row
 * stores its price in edSrkPrice and its id in xm_id. Cash payment goes straight to postCkGmInfo.
 * A scan payment takes a code from the camera (permission request, then
 * onRequestPermissionsResult, then onActivityResult) or from a broadcast (notifynThread), checks
 * it with mainSmjz and passes it to edSaoma, which shows a dialog and posts to postScanpay. While
 * the server answers "PAYING", postScanpayJG polls every three seconds through the shared
 * CountDownTimer start, and a successful payment ends in postCkGmInfo and the dloagZxLoging
 * prompt.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.activity.main.basis.sc_card.UpDataAddTcActivity;
import com.quarator.bykSellApp.activity.main.basis.vip_manage.VipMangeActivity;
import com.quarator.bykSellApp.activity.main.market.retail.adapter.Table_VipCkXsAdapter;
import com.quarator.bykSellApp.activity.main.market.retail.adapter.ZfFs_ListAdapter;
import com.quarator.bykSellApp.base.BaseActivity;
import com.quarator.bykSellApp.base.BaseApp;
import com.quarator.bykSellApp.base.BaseRequestCode;
import com.quarator.bykSellApp.bean.bodyBean.CkDcBodyBean;
import com.quarator.bykSellApp.bean.bodyBean.PayingQueryBodyBean;
import com.quarator.bykSellApp.bean.bodyBean.SmSacnPayBodyBean;
import com.quarator.bykSellApp.bean.localBean.ZffsBean;
import com.quarator.bykSellApp.bean.postBean.GysInfoBean;
import com.quarator.bykSellApp.bean.postBean.SetPostShop;
import com.quarator.bykSellApp.bean.postBean.SmPostBean;
import com.quarator.bykSellApp.network.HttpUrlApi;
import com.quarator.bykSellApp.network.RetrofitUtils;
import com.quarator.bykSellApp.util.AdapterCommon;
import com.quarator.bykSellApp.util.DoubleSel;
import com.quarator.bykSellApp.util.SPUtils;
import com.quarator.bykSellApp.util.myreceiver.ScanCodeBroadcastReceiver;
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
 * Implements ScanCodeBroadcastReceiver.OnReceiveCode so that codes from a hardware scanner
 * broadcast reach notifynThread and go through the same scan-payment path as camera scans.
 */
public class CkPosActivity extends BaseActivity implements ScanCodeBroadcastReceiver.OnReceiveCode {
    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.tx_bm)
    TextView txBm;
    @BindView(R.id.tx_yue)
    TextView txYue;
    @BindView(R.id.tx_jf)
    TextView txJf;
    @BindView(R.id.tx_vipName)
    TextView txVipName;
    @BindView(R.id.rel_selVip)
    RelativeLayout relSelVip;
    @BindView(R.id.tab_top)
    TabLayout tabTop;
    @BindView(R.id.tx_vipSsOrStPrice)
    EditText txVipSsOrStPrice;
    @BindView(R.id.tx_scOrSt)
    TextView txScOrSt;
    @BindView(R.id.ed_srk_price)
    TextView edSrkPrice;
    @BindView(R.id.tx_title_czfn)
    TextView txTitleCzfn;
    @BindView(R.id.rec_czfan)
    RecyclerView recCzfan;
    @BindView(R.id.lin_czfa)
    LinearLayout linCzfa;
    @BindView(R.id.rec_qtfk)
    RecyclerView recQtfk;
    @BindView(R.id.ed_jsbz)
    EditText edJsbz;
    @BindView(R.id.nes_zkjs)
    NestedScrollView nesZkjs;

    /**
     * The payment options shown in the three-column grid. The item click handler switches on each
     * entry's trimmed pay_way label, so these labels must match the switch cases exactly. The
     * float and flag arguments are fixed here.
     */
    private List<ZffsBean> datazfList = new ArrayList<ZffsBean>() {
        {
            add(new ZffsBean("扫码", 0.00f, false, R.mipmap.ic_jhfk_sm));
            add(new ZffsBean("现金", 0.00f, false, R.mipmap.ic_jhfk_xj));
        }
    };
    private ZfFs_ListAdapter adapter;
    /**
     * Pending poll timer created by postScanpayJG while a payment is "PAYING". It is cancelled and
     * cleared by either dialog cancel button and by onDestroy, which stops further status queries.
     */
    private CountDownTimer start;
    private Table_VipCkXsAdapter ckadapter;
    private ValueCallback<Uri> uploadFile;
    private BaseCircleDialog show;
    private String vip_id;
    private String cz = "0";
    /**
     * A value of 1 makes both scan paths refuse with a refund message and switches the
     * empty-amount toast to refund wording. Any other value is the receiving case.
     */
    private int czOrTk = 0;
    private String vipName;
    private String vipprice;
    private String vipJf;
    private int no_page;
    private String[] titles = new String[]{"单次项目","套餐项目"};
    private List<CkDcBodyBean.DataBean> datalistBean = new ArrayList<>();
    /**
     * Last decoded list response for each tab: the first holds single items, the second holds
     * packages.
     */
    private CkDcBodyBean dcBodyBean,dcBodyBean1;
    /**
     * Tab mode: 0 requests CK_LIST (single items) and any other value requests CK_TC_LIST
     * (packages). The value is also handed to the adapter through setTcOrMx.
     */
    private int dcOrTc;
    private String vipPrice;
    /**
     * Views inside the scan-payment dialog body. They are assigned only when that body is created,
     * so the payment callbacks touch them only while showSaoMa is non-null and visible.
     */
    private TextView tx_zffs;
    private LinearLayout lin_jz_jiazai ,lin_zfsb;//支付加载
    private TextView tx_shibai_count;
    /**
     * Id of the selected item row, sent with the sale. It stays empty until a row is tapped and is
     * cleared again by "continue selling".
     */
    private String xm_id="";
    /**
     * The scan-payment dialog. While it is non-null and visible, edSaoma returns early, so a
     * second scan cannot start a second dialog or payment.
     */
    private BaseCircleDialog showSaoMa;
    private ScanCodeBroadcastReceiver setOnReceive;
    /**
     * Success prompt after a sale is recorded. It is guarded the same way so that repeated
     * successes open only one prompt.
     */
    private BaseCircleDialog showdrag;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_ck_pos;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    protected void getData() {
        // The tab order must match titles and the positions used in the tab listener: position 0
        // sets dcOrTc to 0 and position 1 sets it to 1.
        tabTop.addTab(tabTop.newTab().setText(titles[0]));
        tabTop.addTab(tabTop.newTab().setText(titles[1]));
        // Every member extra is optional. For id, balance and points an empty value leaves the
        // view with its layout text, and an empty name shows the select-member prompt instead.
        vip_id = getIntent().getStringExtra("vipId");
        vipName = getIntent().getStringExtra("vipName");
        vipprice = getIntent().getStringExtra("vipPrice");
        vipJf = getIntent().getStringExtra("vipJf");
        if (TextUtils.isEmpty(vip_id)){

        }else {
            txBm.setText(vip_id);
        }
        if (TextUtils.isEmpty(vipprice)){

        }else {
            txYue.setText("余额:"+vipprice);
        }

        if (TextUtils.isEmpty(vipJf)){

        }else {
            txJf.setText("积分:"+vipJf);
        }

        if (TextUtils.isEmpty(vipName)){
            txVipName.setText("点击选择会员");
        }else {
            txVipName.setText(vipName);
        }


        //初始化广播
        initBroadcastReceiver();
        // Horizontal list for item rows. dataAdapter later sets data on this same adapter and
        // re-attaches it.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        ckadapter = new Table_VipCkXsAdapter(CkPosActivity.this);
        recCzfan.setLayoutManager(manager);
        recCzfan.setAdapter(ckadapter);
        recQtfk.setLayoutManager(new GridLayoutManager(CkPosActivity.this, 3));
        adapter = new ZfFs_ListAdapter(this);
        adapter.setNewData(datazfList);
        recQtfk.setAdapter(adapter);
        // First load with dcOrTc still 0, so the single-item list is fetched and replaces any rows
        // (isup false).
        postZjZhInfo(true,false);

        //扫码图标监听点击
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
                // Dispatch on the tapped option's trimmed label. A label that matches neither case
                // does nothing.
                switch (((ZffsBean) adapter1.getData().get(position)).pay_way.trim()) {
                    case "扫码":
                        // txBm holds the member id, so empty text means no member has been chosen.
                        if (TextUtils.isEmpty(txBm.getText().toString())) {
                            showTostView("请选择会员");
                        }else {
                            if (TextUtils.isEmpty(edSrkPrice.getText().toString())) {
                                if (czOrTk == 0) {
                                    showTostView("实收不能为空");
                                } else {
                                    showTostView("实退不能为空");
                                }
                            } else {
                                if (!TextUtils.isEmpty(edSrkPrice.getText().toString()) ){
                                    // The amount comes from the selected row's price. For example
                                    // "12.50" passes, while "0" or "0.00" gives the zero-amount
                                    // toast and no scan.
                                    if (Float.parseFloat(edSrkPrice.getText().toString())<=0){
                                        showTostView("金额为0无法扫码!");
                                    }else {
                                        if (czOrTk==1){
                                            showTostView("不支持扫码退款!");
                                        }else {
                                            //拉扫码的相机
                                            ActivityCompat.requestPermissions(CkPosActivity.this, new String[]{ Manifest.permission.CAMERA,Manifest.permission.READ_EXTERNAL_STORAGE }, BaseRequestCode.hwsmCode);
                                        }
                                    }
                                }


                            }
                        }
                        break;
                    case "现金":
                        //支付并提交数据库
                        if (TextUtils.isEmpty(txBm.getText().toString())) {
                            showTostView("请选择会员");
                        }else {
                            // Cash checks the txVipSsOrStPrice field, whose text postCkGmInfo
                            // sends as xm_num, rather than the price field used by the scan
                            // branch.
                            if (TextUtils.isEmpty(txVipSsOrStPrice.getText().toString())) {
                                if (czOrTk == 0) {
                                    showTostView("实收不能为空");
                                } else {
                                    showTostView("实退不能为空");
                                }
                            } else {
                                // Cash needs no payment round trip: the sale is recorded
                                // immediately with this label as pay_way.
                                postCkGmInfo("现金",true);
                            }
                        }
                        break;
                }
            }
        });


    }

    /**
     * 获取单次项目和套餐部分数据
     */
    private void postZjZhInfo(boolean isShow,boolean isup) {
        GysInfoBean gysInfoBean = new GysInfoBean();
        // dcOrTc is read when the request is built, so callers must set it first, as the tab
        // listener does.
        if (dcOrTc==0){
            gysInfoBean.oper = "CK_LIST";
        }else {
            gysInfoBean.oper = "CK_TC_LIST";
        }

        gysInfoBean.mall_id = SPUtils.getString("mall_id","");
        // Always asks for page 1 with 20 rows, so a call with isup true would append that same
        // first page again.
        gysInfoBean.page_size = "20";
        gysInfoBean.now_page = "1";
        gysInfoBean.mh_yn = "Y";
        gysInfoBean.zc_yn = "N";
        Gson gson = new Gson();
        // BaseApp.setPost wraps the JSON with the endpoint name. The URL is assembled from the
        // stored user_ip between the httpl and dk1800 parts.
        String param = BaseApp.setPost(gson.toJson(gysInfoBean), HttpUrlApi.Get_Ck_Xm_Info);
        String user_ip = SPUtils.getString("user_ip","");
        RetrofitUtils.setPost(HttpUrlApi.httpl+user_ip+HttpUrlApi.dk1800+HttpUrlApi.bykSellQueryApi,param,CkPosActivity.this,isShow,new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String result) {
                // dcOrTc is checked again when the response arrives, and the result is stored in
                // the bean for that tab.
                if (dcOrTc==0){
                    dcBodyBean = gson.fromJson(result, CkDcBodyBean.class);
                    // An empty list installs a fresh adapter with an empty view, so rows from the
                    // previous tab do not stay on screen.
                    if (dcBodyBean.data.size()<=0){
                        View view = AdapterCommon.adpnull(CkPosActivity.this, getString(R.string.this_no_gysfl));
                        ckadapter = new Table_VipCkXsAdapter(CkPosActivity.this);
                        recCzfan.setAdapter(ckadapter);
                        ckadapter.setEmptyView(view);
                    }else {
                        dataAdapter(dcBodyBean,isup);
                    }
                }else {
                    dcBodyBean1 = gson.fromJson(result, CkDcBodyBean.class);
                    if (dcBodyBean1.data.size()<=0){
                        View view = AdapterCommon.adpnull(CkPosActivity.this, getString(R.string.this_no_gysfl));
                        ckadapter = new Table_VipCkXsAdapter(CkPosActivity.this);
                        recCzfan.setAdapter(ckadapter);
                        ckadapter.setEmptyView(view);
                    }else {
                        dataAdapter(dcBodyBean1,isup);
                    }
                }

            }

            @Override
            public void Error(String result) {
                showTostView(result);
            }

            @Override
            public void ErrorNoNetWork(String result) {
                showTostView(result);
            }
        });
    }


    /**
     * 适配器的更新
     * @param bean
     */
    private void dataAdapter(CkDcBodyBean bean ,boolean isup) {
        // With isup true the new rows are added to the existing list. Otherwise datalistBean ends
        // up referring to the response's own list, so later check-flag changes modify bean.data
        // directly.
        if (isup){//true
            for (int i=0;i<bean.data.size();i++){
                datalistBean.add(bean.data.get(i));
            }
        }else {//false
            datalistBean=new ArrayList<>();
            datalistBean = bean.data;

        }

        // The adapter is told which tab's data it shows before the rows are set, then re-attached.
        // Both click listeners are bound again on each call, replacing the previous ones.
        ckadapter.setTcOrMx(dcOrTc);
        ckadapter.setNewData(datalistBean);
        ckadapter.notifyDataSetChanged();
        recCzfan.setAdapter(ckadapter);
        ckadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
                // Selection is single choice by xm_id. Every row whose xm_id equals the tapped
                // row's is checked and all others are cleared. For example, tapping xm_id "A7" in
                // rows [A7, B2] checks A7, unchecks B2 and sets xm_id to "A7".
                CkDcBodyBean.DataBean dataBean = (CkDcBodyBean.DataBean) adapter1.getData().get(position);
                // DoubleSel.bolTwo formats the row's sale_price, and that text becomes the amount
                // used by both the scan checks and pay_money.
                edSrkPrice.setText(""+ DoubleSel.bolTwo(dataBean.sale_price));
                for (int i = 0; i < datalistBean.size(); i++) {
                    if (dataBean.xm_id.equals(datalistBean.get(i).xm_id)){
                        xm_id=datalistBean.get(i).xm_id;
                        datalistBean.get(i).check=true;
                    }else {
                        datalistBean.get(i).check=false;
                    }
                }
                ckadapter.notifyDataSetChanged();
            }
        });
        ckadapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter1, View view, int position) {
                // Only the child view tx_tx3 reacts. It opens UpDataAddTcActivity in mode 3 for
                // that row's xm_id.
                if (view.getId() == R.id.tx_tx3){
                    CkDcBodyBean.DataBean dataBean = (CkDcBodyBean.DataBean) adapter1.getData().get(position);
                    //编辑页面
                    Bundle bundle = new Bundle();
                    bundle.putInt("addOrUpData",3);
                    bundle.putString("xm_id",dataBean.xm_id);
                    startAcitvity(UpDataAddTcActivity.class,bundle);
                }
            }
        });
    }

    /**
     * The member row and the member name both open VipMangeActivity for a result with request code
     * VIP1117. The chosen member comes back in onActivityResult.
     */
    @OnClick({R.id.img_finish, R.id.rel_selVip, R.id.tx_vipName})
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.rel_selVip:
                bundle.putString("selVip", "选择会员");
                readyGoForResult(VipMangeActivity.class, BaseRequestCode.VIP1117, bundle);
                break;
            case R.id.tx_vipName:
                bundle.putString("selVip", "选择会员");
                readyGoForResult(VipMangeActivity.class, BaseRequestCode.VIP1117, bundle);
                break;
            case R.id.img_finish:
                finish();
                break;
        }
    }

    @Override
    protected void getViewsClick() {

        tabTop.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                List<String> sitesList = new ArrayList<>();
                sitesList.add("11");

                // Switching tabs sets the mode, clears the price and reloads the list in replace
                // mode (isup false), so the old tab's rows and amount are not carried over.
                switch (tab.getPosition()) {
                    case 0:
                        dcOrTc=0;
                        no_page=HttpUrlApi.No_Page;
                        edSrkPrice.setText("");
                        postZjZhInfo(true, false);
                        break;
                    case 1:
                        dcOrTc=1;
                        no_page=HttpUrlApi.No_Page;
                        edSrkPrice.setText("");
                        postZjZhInfo(true,false);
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
     * Listens for three scanner broadcast actions. Each decoded code reaches notifynThread through
     * the listener set on the receiver.
     */
    private void initBroadcastReceiver() {
        setOnReceive = new ScanCodeBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.android.scancontext");
        intentFilter.addAction("android.intent.action.SCANRESULT");
        intentFilter.addAction("com.sunmi.scanner.ACTION_DATA_CODE_RECEIVED");
        registerReceiver(setOnReceive, intentFilter);
        setOnReceive.setOnReceive(this);
    }


    /**
     * 扫码广播收到的条码
     *
     * @param code
     */
    @Override
    public void notifynThread(String code) {
        // Checks run in this order: refund mode, member chosen, amount present, amount above zero,
        // then code format. For example, with a member set and amount "20", the code
        // "1345678901234567" reaches edSaoma, while a 7-character code gets the wrong-code toast.
        if (czOrTk==1){
            showTostView("不支持扫码退款!");
        }else if (TextUtils.isEmpty(txBm.getText().toString())) {
            showTostView("请选择会员");
        }else if (TextUtils.isEmpty(edSrkPrice.getText().toString())) {
            showTostView("实收不能为空");
        }else if (Float.parseFloat(edSrkPrice.getText().toString())<=0) {
            showTostView("金额为0无法扫码!");
        }else {
            if (mainSmjz(code)) {
                //扫码支付
                edSaoma(code);
            } else {
                showTostView("不正确的付款码!");
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration made in getData. Cancelling the timer stops a pending
        // postScanpayJG poll from firing after the screen is gone.
        unregisterReceiver(setOnReceive);
        if (start != null) {
            start.cancel();
            start = null;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The member is matched on resultCode, not requestCode, so VipMangeActivity has to return
        // VIP1117 as its result code for the fields below to update.
        if (resultCode == BaseRequestCode.VIP1117) {
            vip_id = data.getStringExtra("vipId");
            vipName = data.getStringExtra("vipName");
            vipprice = data.getStringExtra("vipPrice");
            vipJf = data.getStringExtra("vipJf");
            txVipName.setText(vipName);
            txBm.setText(vip_id);
            txJf.setText("积分:"+vipJf);
            txYue.setText("余额:"+vipprice);
        }

        if (resultCode == RESULT_OK) {
            if (requestCode == 0) {
                if (uploadFile != null) {
                    Uri results = null;
                    //是否包含有数据
                    if (data != null && resultCode == RESULT_OK) {
                        results = data.getData();
                    }
                    uploadFile.onReceiveValue(results);
                    uploadFile = null;
                }
            }
        } else if (resultCode == RESULT_CANCELED) {
            if (uploadFile != null) {
                uploadFile.onReceiveValue(null);
                uploadFile = null;
            }
        }


        //扫码结果回调
        if ((resultCode == RESULT_OK) && (data != null)) {
            // The same BaseRequestCode.hwsmCode9001 is passed to ScanUtil.startScan in
            // onRequestPermissionsResult, so camera scans are read here.
            if (requestCode == BaseRequestCode.hwsmCode9001) {
                //取出扫码结果
                HmsScan  hmsScan = data.getParcelableExtra("SCAN_RESULT");
                // The scan result is read from the "SCAN_RESULT" extra. Its original value is
                // checked by mainSmjz before any payment request is made.
                if (hmsScan != null) {
                    //过滤掉不是支付二维码
                    if (mainSmjz(hmsScan.getOriginalValue())) {
                        //扫码支付
                        edSaoma(hmsScan.getOriginalValue());
                    } else {
                        showTostView("不正确的付款码!");
                    }

                }

            }
        }

    }

    /**
     * 相机/文件读写权限申请回调
     * @param requestCode
     * @param permissions
     * @param grantResults
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Both requested permissions must be granted and the result array length must equal
        // PERMISSIONS_LENGTH. Only then is the HMS camera scan started with request code
        // hwsmCode9001 and eight accepted barcode formats.
        if (requestCode==BaseRequestCode.hwsmCode){
            if ((grantResults.length == BaseRequestCode.PERMISSIONS_LENGTH) && (grantResults[0] == PackageManager.PERMISSION_GRANTED) &&(grantResults[1] == PackageManager.PERMISSION_GRANTED)){
                ScanUtil.startScan(this,BaseRequestCode.hwsmCode9001, new HmsScanAnalyzerOptions.Creator()
                        .setHmsScanTypes(HmsScan.QRCODE_SCAN_TYPE,
                                HmsScan.DATAMATRIX_SCAN_TYPE,
                                HmsScan.CODE128_SCAN_TYPE,
                                HmsScan.CODE39_SCAN_TYPE,
                                HmsScan.CODE93_SCAN_TYPE,
                                HmsScan.CODABAR_SCAN_TYPE,
                                HmsScan.EAN13_SCAN_TYPE,
                                HmsScan.EAN8_SCAN_TYPE)
                        .create());
            }
        }
    }


    /**
     * 验证扫码的
     * @param saoma
     * @return
     */
    private boolean mainSmjz(String saoma) {
        // Accepts a code by its first two characters plus its untrimmed length. Prefixes 10 to 15
        // allow 10 to 24 characters; prefixes 25 to 30 and 62 allow 16 to 24. For example, "28"
        // followed by 14 digits (16 characters) passes, "28" followed by 10 digits (12 characters)
        // fails, and any other prefix fails. Codes that are one character or shorter after
        // trimming return false.
        if (saoma.trim().length() > 1) {
            //微信支付
            String wx = saoma.substring(0, 2);
            if (wx.equals("10") || wx.equals("11") || wx.equals("12") || wx.equals("13") || wx.equals("14") || wx.equals("15")) {
                if ((saoma.length() >= 10) && (saoma.length() <= 24)) {
                    return true;
                } else {
                    return false;
                }
            } else if (wx.equals("25") || wx.equals("26") || wx.equals("27") || wx.equals("28") || wx.equals("29") || wx.equals("30")) {
                if ((saoma.length() >= 16) && (saoma.length() <= 24)) {
                    return true;
                } else {
                    return false;
                }
            } else if (wx.equals("62")) {
                if ((saoma.length() >= 16) && (saoma.length() <= 24)) {
                    return true;
                } else {
                    return false;
                }
            }
        }
        return false;
    }






    /**************************************扫码支付   start***************************************************************/
    private void edSaoma(String saoma) {
        // An empty stored zh_name means no payment account is configured, so nothing is sent.
        if (TextUtils.isEmpty(SPUtils.getString("zh_name",""))){
            showTostView("扫码支付未开通");
            return;
        }else {
            // A visible dialog means a payment is already in progress. This scan is dropped
            // without a second request.
            if (showSaoMa!=null&&showSaoMa.isVisible()){
                return;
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

                            // Both cancel buttons stop any pending status poll before closing the
                            // dialog. Without this the timer would keep querying and could record
                            // a sale after the user cancelled.
                            but_zfz_quxiao.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (start!=null){
                                        start.cancel();
                                        start=null;
                                    }
                                    if (showSaoMa.isVisible()){
                                        showSaoMa.dialogDismiss();
                                        showSaoMa = null;
                                    }
                                }
                            });
                            but_zfsb_quxiao.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (start!=null){
                                        start.cancel();
                                        start=null;
                                    }
                                    if (showSaoMa.isVisible()){
                                        showSaoMa.dialogDismiss();
                                        showSaoMa = null;
                                    }
                                }
                            });
                            // Closes the failure dialog and goes through the permission request
                            // again, which leads to a fresh camera scan.
                            but_zfsb_cxsm.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (showSaoMa!=null&&showSaoMa.isVisible()){
                                        showSaoMa.dialogDismiss();
                                        showSaoMa = null;
                                    }
                                    ActivityCompat.requestPermissions(CkPosActivity.this, new String[]{Manifest.permission.CAMERA,Manifest.permission.READ_EXTERNAL_STORAGE }, BaseRequestCode.hwsmCode);
                                }
                            });
                        }
                    })
                    .show(getSupportFragmentManager());
        }

        // The request is posted after the dialog is shown, because the callbacks only update the
        // loading and failure views while showSaoMa is visible.
        edSaomaDataJson(saoma);
    }

    private void edSaomaDataJson(String saoma) {
        // Builds the scan-pay request. The pay_money is the current amount text and dj_params
        // repeats mall_id.
        SmPostBean smPostBean = new SmPostBean();
        smPostBean.comp_name = "BYK";
        smPostBean.mall_id = SPUtils.getString("mall_id","");
        smPostBean.dj_params = SPUtils.getString("mall_id","");
        smPostBean.pay_code = ""+saoma;
        smPostBean.pay_money = edSrkPrice.getText().toString();
        String zh_name = SPUtils.getString("zh_name","").trim();
        // Maps the stored account name to a pay_zh_type code. One name also changes comp_name to
        // SMKJ, and a name that matches no case leaves pay_zh_type unassigned.
        switch (zh_name){
            case "贝友Pay":
                smPostBean.pay_zh_type = "BYP";
                break;
            case "付呗":
                smPostBean.pay_zh_type = "FB";
                break;
            case "乐刷":
                smPostBean.pay_zh_type = "LS";
                break;
            case "陕西信合":
                smPostBean.pay_zh_type = "SXXH";
                break;
            case "中国银联":
                smPostBean.pay_zh_type = "ZGYL";
                break;
            case "随行付":
                smPostBean.pay_zh_type = "SXF";
                smPostBean.comp_name="SMKJ";
                break;
        }
        smPostBean.subject = SPUtils.getString("shop_name","");
        smPostBean.good_detail = "";
        smPostBean.sh_server_ip = SPUtils.getString("user_ip","");
        smPostBean.dj_type = "bykSell_XsCk";
        smPostBean.t_from = "bykSell";

        // Posted with isShow false.
        postScanpay(smPostBean,false);
    }

    /**
     * 扫码支付
     * @param smPostBean
     * @param isShow
     */
    private void postScanpay(SmPostBean smPostBean, boolean isShow) {
        // Posts the scan-pay request to the byPayApi path and branches on result. An exact
        // "sucess" records the sale with the returned pay_way and closes the dialog. "PAYING"
        // starts status polling with pay_dh_id. Anything else shows msg in the failure panel.
        Gson gson = new Gson();
        String param = BaseApp.setPost(gson.toJson(smPostBean), HttpUrlApi.Scan_Pay);
        String user_ip = SPUtils.getString("user_ip","");
        RetrofitUtils.setPostSm(HttpUrlApi.httpl+user_ip+HttpUrlApi.dk1800+HttpUrlApi.byPayApi,param,CkPosActivity.this,isShow,new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String result) {
                SmSacnPayBodyBean smSacnPayBodyBean = gson.fromJson(result, SmSacnPayBodyBean.class);
                if (smSacnPayBodyBean.result.equals("sucess")){

                    postCkGmInfo(smSacnPayBodyBean.pay_way,true);//成功后提交
                    if (showSaoMa!=null&&showSaoMa.isVisible()){
                        showSaoMa.dialogDismiss();
                        showSaoMa=null;
                    }

                }else if (smSacnPayBodyBean.result.equals("PAYING")){
                    //查看订单//查询状态
                    postScanpayJG(smSacnPayBodyBean.pay_way,smSacnPayBodyBean.pay_dh_id,false);
                }else {
                    if (showSaoMa!=null&&showSaoMa.isVisible()){
                        // The failure panel replaces the loading panel inside the same dialog,
                        // which gives access to the rescan and cancel buttons.
                        tx_shibai_count.setText(""+ smSacnPayBodyBean.msg);
                        lin_jz_jiazai.setVisibility(View.GONE);
                        lin_zfsb.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void Error(String result) {
                if (showSaoMa!=null&&showSaoMa.isVisible()){
                    tx_shibai_count.setText(""+result);
                    lin_jz_jiazai.setVisibility(View.GONE);
                    lin_zfsb.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void ErrorNoNetWork(String result) {
                if (showSaoMa!=null&&showSaoMa.isVisible()){
                    tx_shibai_count.setText(""+result);
                    lin_jz_jiazai.setVisibility(View.GONE);
                    lin_zfsb.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Queries the status of a pending payment by pay_way and pay_dh_id, using the same account
     * mapping as edSaomaDataJson. "sucess" records the sale and "PAYING" schedules another query.
     * For example, PAYING answers at 0 s, ~3 s and ~6 s lead to queries at ~3 s, ~6 s and ~9 s,
     * until another result arrives or the timer is cancelled.
     */
    private void postScanpayJG(String pay_way, String pay_dh, boolean isShow) {
        Gson gson = new Gson();
        SmPostBean smPostBean = new SmPostBean();
        smPostBean.comp_name = "BYK";
        smPostBean.mall_id = SPUtils.getString("mall_id","");
        smPostBean.dj_params = SPUtils.getString("mall_id","");
        String zh_name = SPUtils.getString("zh_name","").trim();
        // As in edSaomaDataJson, zh_name is trimmed here, so a stored name with surrounding
        // spaces maps to the same pay_zh_type.
        switch (zh_name){
            case "贝友Pay":
                smPostBean.pay_zh_type = "BYP";
                break;
            case "付呗":
                smPostBean.pay_zh_type = "FB";
                break;
            case "乐刷":
                smPostBean.pay_zh_type = "LS";
                break;
            case "陕西信合":
                smPostBean.pay_zh_type = "SXXH";
                break;
            case "中国银联":
                smPostBean.pay_zh_type = "ZGYL";
                break;
            case "随行付":
                smPostBean.pay_zh_type = "SXF";
                smPostBean.comp_name="SMKJ";
                break;
        }
        smPostBean.pay_way = ""+pay_way;
        smPostBean.pay_dh_id = ""+pay_dh;
        smPostBean.t_from = "bykSell";
        String param = BaseApp.setPost(gson.toJson(smPostBean), HttpUrlApi.Pay_Query);
        String user_ip = SPUtils.getString("user_ip","");

        RetrofitUtils.setPostSm(HttpUrlApi.httpl+user_ip+HttpUrlApi.dk1800+HttpUrlApi.byPayApi,param,CkPosActivity.this,isShow,new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String result) {
                PayingQueryBodyBean payingQueryBodyBean = gson.fromJson(result, PayingQueryBodyBean.class);
                if (payingQueryBodyBean.result.equals("sucess")){
                    postCkGmInfo(payingQueryBodyBean.pay_way, true);//成功后提交
                    if (showSaoMa!=null&&showSaoMa.isVisible()){
                        showSaoMa.dialogDismiss();
                        showSaoMa=null;
                    }

                }else if (payingQueryBodyBean.result.equals("PAYING")){
                    //查看订单//查询状态
                    start = new CountDownTimer(3000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {}

                        @Override
                        public void onFinish() {
                            postScanpayJG(payingQueryBodyBean.pay_way, payingQueryBodyBean.pay_dh_id, false);
                        }
                    }.start();
                }else {
                    if (showSaoMa!=null&&showSaoMa.isVisible()){
                        tx_shibai_count.setText(""+payingQueryBodyBean.msg);
                        lin_jz_jiazai.setVisibility(View.GONE);
                        lin_zfsb.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void Error(String result) {
                if (showSaoMa!=null&&showSaoMa.isVisible()){
                    tx_shibai_count.setText(""+result);
                    lin_jz_jiazai.setVisibility(View.GONE);
                    lin_zfsb.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void ErrorNoNetWork(String result) {
                if (showSaoMa!=null&&showSaoMa.isVisible()){
                    tx_shibai_count.setText(""+result);
                    lin_jz_jiazai.setVisibility(View.GONE);
                    lin_zfsb.setVisibility(View.VISIBLE);
                }
            }
        });
    }



    /**
     * Records the sale with operation CK_XS on the bykSellMangerApi path. It reads the amount,
     * item id, xm_num, member id and stored user id at call time, so a cleared selection at this
     * point would send empty values. Success opens the continue-or-leave prompt, and errors only
     * show a toast.
     */
    private void postCkGmInfo(String payWay,boolean isShow) {
        SetPostShop setPostShop = new SetPostShop();
        setPostShop.oper = "CK_XS";
        setPostShop.mall_id = SPUtils.getString("mall_id", "");
        setPostShop.pay_way_no = "";
        setPostShop.pay_memo = "";
        setPostShop.pay_money = edSrkPrice.getText().toString();
        setPostShop.pay_way = "" + payWay;
        setPostShop.xm_id = ""+xm_id;
        setPostShop.xm_num = ""+txVipSsOrStPrice.getText().toString();
        setPostShop.vip_id = "" + vip_id;
        setPostShop.user_memo = "";
        setPostShop.chg_user_id = SPUtils.getString("user_id", "");
        String param = BaseApp.setPost(new Gson().toJson(setPostShop), HttpUrlApi.Ck_Xs_Oper);
        String user_ip = SPUtils.getString("user_ip", "");
        RetrofitUtils.setPost(HttpUrlApi.httpl + user_ip + HttpUrlApi.dk1800 + HttpUrlApi.bykSellMangerApi, param, CkPosActivity.this, isShow, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String result) {
                dloagZxLoging();

            }

            @Override
            public void Error(String result) {
                showTostView(result);
            }

            @Override
            public void ErrorNoNetWork(String result) {
                showTostView(result);
            }
        });
    }





    /**
     * Asks whether to continue selling after a recorded sale. Continue keeps the member but clears
     * the row selection, amount and xm_id for the next sale. Back dismisses the prompt and closes
     * the screen.
     */
    private void dloagZxLoging(){
        if (showdrag!=null&&showdrag.isVisible()){
            return;
        }
        showdrag = new CircleDialog.Builder()
                .setGravity(Gravity.CENTER)
                .setRadius(8)
                .setTitle("提示")
                .setCanceledOnTouchOutside(false)
                .setTitleColor(Color.parseColor("#242424"))
                .configTitle(new ConfigTitle() {
                    @Override
                    public void onConfig(TitleParams params) {
                        params.textSize = 16;
                        params.styleText = Typeface.BOLD;
                    }
                })
                .setText("销售次卡成功，是否继续销售!")
                .setTextColor(Color.parseColor("#656668"))
                .configText(new ConfigText() {
                    @Override
                    public void onConfig(TextParams params) {
                        params.textSize = 14;
                        params.height = 150;
                    }
                })
                .setPositive("继续销售", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The rows are cleared in place so that the adapter redraws without
                        // reloading from the server.
                        if (datalistBean!=null&&datalistBean.size()>0){
                            for (int i=0;i<datalistBean.size();i++){
                                datalistBean.get(i).check=false;
                            }
                            ckadapter.notifyDataSetChanged();
                        }
                        edSrkPrice.setText("");
                        xm_id="";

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
                        showdrag.dialogDismiss();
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
