/*
 * Runs a retail sale or return screen whose cart is kept on the server: each cart operation is
 * posted as an oper code, and the reply is drawn into the RecyclerView and the totals bar by
 * dataAdapter. Barcodes arrive either from a registered broadcast receiver or from the HMS camera
 * scanner, which starts after the permission result, and are posted as "SCAN"; a magnetic-card
 * swipe instead triggers a VIP lookup. The chJhOrTh checkbox chooses sale ("1") or return ("-1"),
 * and every post reads it as in_out_mark. vip_id and yw_yg_id are shared fields that posts, reply
 * handlers and onActivityResult all read and overwrite. Returning from the goods picker, the
 * payment screen or the order list reloads the cart with GET_CART.
 */
package com.torvarix.deviceservice.aidl;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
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
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.activity.main.basis.goods_manage.GoodsUpDataActivity;
import com.quarator.bykSellApp.activity.main.basis.staff_manage.Staff_ManageActivity;
import com.quarator.bykSellApp.activity.main.basis.vip_manage.VipMangeActivity;
import com.quarator.bykSellApp.activity.main.market.retail.GwcSelGoodsActivity;
import com.quarator.bykSellApp.activity.main.market.retail.Order_Ls_ListActivity;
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
import com.quarator.bykSellApp.bean.postBean.SetPostShop;
import com.quarator.bykSellApp.network.HttpUrlApi;
import com.quarator.bykSellApp.network.RetrofitUtils;
import com.quarator.bykSellApp.util.AdapterCommon;
import com.quarator.bykSellApp.util.ButOnClick;
import com.quarator.bykSellApp.util.DoubleSel;
import com.quarator.bykSellApp.util.LogUtil;
import com.quarator.bykSellApp.util.QxNameUtil;
import com.quarator.bykSellApp.util.SPUtils;
import com.quarator.bykSellApp.util.myreceiver.ScanCodeBroadcastReceiver;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.torvarix.deviceservice.aidl.magreader.OnSearchListener;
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

//零售开单
public class Retail_BillingActivity extends BaseActivity implements ScanCodeBroadcastReceiver.OnReceiveCode {

    @BindView(R.id.img_finish)
    ImageView imgFinish;
    /**
     * Checked means a sale and unchecked means a return. Every request built in this class copies
     * the current state into in_out_mark, and the listener set in getViewsClick reloads the cart
     * whenever the state flips.
     */
    @BindView(R.id.ch_jhOrTh)
    CheckBox chJhOrTh;
    @BindView(R.id.tx_cgd)
    TextView txCgd;
    @BindView(R.id.tx_title)
    TextView txTitle;
    @BindView(R.id.lin_none)
    LinearLayout linNone;
    /**
     * Tapping this row toggles ckZk and the linNone section together, so the checkbox and the
     * section's visibility stay in step.
     */
    @BindView(R.id.lin_zk)
    LinearLayout linZk;
    @BindView(R.id.ck_zk)
    CheckBox ckZk;
    @BindView(R.id.tx_QueryData)
    TextView txQueryData;
    /**
     * Shows the state field of the first cart row. It is hidden whenever that field is empty or
     * the cart reply has no rows.
     */
    @BindView(R.id.tx_sxqk)
    TextView txSxqk;
    /**
     * Shows the dh_id of the first cart row, and is hidden under the same rules as txSxqk.
     */
    @BindView(R.id.tx_shdj)
    TextView txShdj;
    @BindView(R.id.tx_vipName)
    TextView tx_vipName;
    @BindView(R.id.tx_qkvip)
    TextView txQkvip;
    @BindView(R.id.tx_selvip)
    TextView txSelvip;
    @BindView(R.id.lin_sp)
    LinearLayout linSp;
    @BindView(R.id.lin_sm)
    LinearLayout linSm;
    @BindView(R.id.rec_cgjh)
    RecyclerView recCgjh;
    /**
     * Shows only the salesperson's name. The id that is actually posted lives in yw_yg_id, so the
     * two must be updated together, as the YGFZ1115 result branch does.
     */
    @BindView(R.id.ed_yyyg)
    TextView edYyyg;
    /**
     * This field and the next two show t_count, t_num and yf_money from cart_total[0]. Resets
     * write "0", "0" and "0.00" directly into them.
     */
    @BindView(R.id.tx_pro_zl_total_num)
    TextView txProZlTotalNum;
    @BindView(R.id.tx_pro_ztotal_num)
    TextView txProZtotalNum;
    /**
     * Its text is reused as the payable amount: yf_price for the payment screen and dj_yf_money
     * for the hold request. Those values therefore depend on the last render succeeding.
     */
    @BindView(R.id.tx_pro_ztotal_price)
    TextView txProZtotalPrice;
    /**
     * Sent as user_memo only by the string-based lsGwcPost. Requests built from prebuilt beans
     * send an empty memo.
     */
    @BindView(R.id.tx_bzxx)
    EditText txBzxx;
    @BindView(R.id.lin_gd)
    LinearLayout linGd;
    @BindView(R.id.lin_sk)
    LinearLayout linSk;
    @BindView(R.id.tx_skOrtk)
    TextView tx_skOrtk;
    /**
     * Visible only when the stored phoneType preference equals one exact value. See getData.
     */
    @BindView(R.id.tx_suaKa)
    TextView tx_suaKa;


    private View view;
    /**
     * dialog holds the line-edit keypad dialog and dialogDsp holds the scan-match list. Each is
     * set to null after it is dismissed so that its show method's isShowing guard lets a new one
     * open.
     */
    private Dialog dialog, dialogDsp;
    private PopupWindow popupWindow;
    private LinearLayoutManager linearLayoutManager;

    /**
     * Last reply parsed by the string-based lsGwcPost. The bean-based overload parses into a local
     * variable instead of this field.
     */
    private GwcLsBodyBean gwcLsBodyBean;//购物车信息
    /**
     * An empty string means no member is attached. A successful cart reply copies the cart's own
     * vip_id into this field only while it is empty, so clearing it before a GET_CART lets the
     * server's member come back.
     */
    private String vip_id = "";
    /**
     * Starts as the logged-in user's id, read in getData. It is replaced by the staff picker
     * result and is sent as yw_user_id in every cart and hold request.
     */
    private String yw_yg_id = "";

    /**
     * Input mode of the edit dialog: 0 quantity, 1 unit price, 2 discount percent, 3 gift
     * quantity, 4 line subtotal. It is reset to 0 each time the dialog opens, to match the default
     * radio button.
     */
    private int ck_sel;
    private GwcLs_ListAdapter adapter;
    /**
     * dataAdapter replaces this with the reply's list object, which is also the list passed to the
     * adapter. It is cleared before reloads, and its size decides what lin_gd and lin_sk do.
     */
    private List<GwcLsBodyBean.DataBean> dataGwcList = new ArrayList<>();

    /**
     * The 20-second countdown of the card-swipe dialog. Each stop path, and onDestroy, cancels it
     * and sets it to null so onTick cannot touch views afterwards.
     */
    private CountDownTimer start;
    /**
     * These member fields are passed unchanged to the payment screen. Within this class only the
     * VIP1117 result sets them, except jf_to_money_value, which keeps its initial "0".
     */
    private  String vipName    = "";
    private  String vipprice   = "";
    private  String vipJf      = "";
    private  String jf_to_money_value = "0";
    private  String vipSxje   = "0";
    /**
     * Last member lookup reply from postDetialInfo.
     */
    private VipDataBodyBean dataBodyBean;
    private TextView tx_sm, tx_hymc, tx_vipbm, tx_vipPhone, tx_ckcs, tx_vipPrice, tx_vipJf, tx_selvip;

    /**
     * Each dialog reference is non-null while its dialog is up. The isVisible guards check it to
     * stop a second copy from opening.
     */
    private BaseCircleDialog showAdd;
    private BaseCircleDialog showSaoMa;
    private BaseCircleDialog showSelVip;
    /**
     * Registered in getData and unregistered in onDestroy. Decoded barcodes come back through
     * notifynThread.
     */
    private ScanCodeBroadcastReceiver setOnReceive;
    private ValueCallback<Uri> uploadFile;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_retail__billing;
    }

    /**
     * Registers the scan receiver, shows or hides the card button, and fills the salesperson from
     * preferences. The adapter must be attached before the first GET_CART, because the reply
     * handler calls adapter.setNewData and would otherwise find adapter null.
     */
    @Override
    protected void getData() {
            /* =====================扫码广播===================== */
        initBroadcastReceiver();
        String users       = SPUtils.getString("user_name", "");
        String yw_yg_user  = SPUtils.getString("user_id", "");
        String posKh       = SPUtils.getString("phoneType", "手机");
        // Only an exact phoneType match shows the card-swipe entry. The default "手机" and any other
        // value hide it.
        if(posKh.equals("信雅达POS")){
            tx_suaKa.setVisibility(View.VISIBLE);
        }else{
            tx_suaKa.setVisibility(View.GONE);
        }
        edYyyg.setText(users);
        // Until the staff picker returns, the logged-in user counts as the salesperson.
        yw_yg_id = yw_yg_user;
        linearLayoutManager = new LinearLayoutManager(this, OrientationHelper.VERTICAL, false);
        recCgjh.setLayoutManager(linearLayoutManager);
        adapter = new GwcLs_ListAdapter(this);
        recCgjh.setAdapter(adapter);
        lsGwcPost("GET_CART", "",true);

    }

    @Override
    protected void getViewsClick() {
        // Both branches reset the list, member and labels the same way and differ only in wording.
        // in_out_mark is read again inside lsGwcPost, so the GET_CART loads the cart for the new
        // direction. A setChecked call elsewhere that changes the state also runs this listener.
        chJhOrTh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    dataGwcList.clear();
                    vip_id = "";
                    tx_vipName.setText("");
                    txCgd.setText("零售开单");
                    txTitle.setText("零售开单");
                    tx_skOrtk.setText("收款");
                    lsGwcPost("GET_CART", "",true);
                } else {
                    dataGwcList.clear();
                    vip_id = "";
                    tx_vipName.setText("");
                    txCgd.setText("零售退货");
                    txTitle.setText("零售退货");
                    tx_skOrtk.setText("退款");
                    lsGwcPost("GET_CART", "",true);
                }
            }
        });

    }


    /**
     * Every click gets a fresh Bundle of extras for the target screen. Screens opened with
     * readyGoForResult report back through onActivityResult, which branches on the result code
     * they return.
     */
    @OnClick({R.id.img_finish, R.id.lin_sp, R.id.lin_sm,R.id.tx_selvip,R.id.tx_suaKa, R.id.ck_zk, R.id.ed_yyyg, R.id.tx_QueryData, R.id.lin_zk, R.id.lin_gd, R.id.lin_sk,R.id.tx_qkvip})
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.img_finish:
                finish();
                break;
            case R.id.tx_selvip://                                                                               选择会员
                bundle.putString("selVip", "选择会员");
                readyGoForResult(VipMangeActivity.class, BaseRequestCode.VIP1117, bundle);
                break;
            case R.id.tx_QueryData://                                                                            其它信息
                popRightShow(txQueryData);
                break;
            case R.id.tx_qkvip://                                                                                清空vip会员
                tx_vipName.setText("");
                vip_id = "";
                // The local member is cleared first. The VIP_CLEAR reply can then refill vip_id
                // from the cart's first row, because the reply handler fills it only when it is
                // empty.
                lsGwcPost("VIP_CLEAR","", true);
                break;
            case R.id.lin_sm://                                                                                 扫码
                // Asks for camera and storage access. onRequestPermissionsResult starts the camera
                // scanner only if both are granted.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, BaseRequestCode.hwsmCode);
                break;
            case R.id.lin_sp://                                                                                  选择商品处
                bundle.putString("selShop", "商品选择");
                // Tells the goods picker which direction the cart is in, using the same "1"/"-1"
                // marks as the cart requests.
                if (chJhOrTh.isChecked()) {
                    bundle.putString("in_out_mark", "1");
                } else {
                    bundle.putString("in_out_mark", "-1");
                }
                bundle.putString("user_id", yw_yg_id + "");
                readyGoForResult(GwcSelGoodsActivity.class, BaseRequestCode.GOODS2112, bundle);
                break;

            case R.id.ck_zk://                                                                                   整单折扣
                // By the time this click arrives the checkbox has already toggled itself, so its
                // new state decides whether linNone is shown.
                linNone.setVisibility(ckZk.isChecked() ? View.VISIBLE : View.GONE);
                break;
            case R.id.ed_yyyg://                                                                                 业务员工
                bundle.putString("selUser", "选择员工");
                readyGoForResult(Staff_ManageActivity.class, BaseRequestCode.YGFZ1115, bundle);
                break;
            case R.id.lin_zk://                                                                                  整单折扣页面
                if (ckZk.isChecked()) {
                    ckZk.setChecked(false);
                    linNone.setVisibility(View.GONE);
                } else {
                    ckZk.setChecked(true);
                    linNone.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.lin_gd://                                                                                  挂单&反单
                // Leaves without doing anything when BaseApp.queryQx denies the hold permission.
                if (!BaseApp.queryQx(QxNameUtil.ls_gua_dan)) {
                    return;
                }
                // A non-empty cart is held with "pos_save". An empty cart opens the order list,
                // and a held order picked there comes back as DJDQ4001 and reloads the cart.
                if (dataGwcList.size() > 0) {
                    gdOrCheck("pos_save");
                } else {
                    bundle.putString("selDj", "");
                    readyGoForResult(Order_Ls_ListActivity.class, BaseRequestCode.DJDQ4001, bundle);
                }

                break;
            case R.id.lin_sk://                                                                                  收款页面
                // Refuses to open payment for an empty cart; the toast asks for goods to be added.
                if (dataGwcList.size() <= 0) {
                    showTostView("请添加商品!");
                    return;
                }
                if (chJhOrTh.isChecked()) {
                    bundle.putString("in_out_mark", "1");
                } else {
                    bundle.putString("in_out_mark", "-1");
                }
                bundle.putString("vipId", vip_id + "");
                bundle.putString("vipName", vipName + "");
                bundle.putString("vipprice", vipprice + "");
                bundle.putString("vipJf", vipJf + "");
                bundle.putString("vipSxje",vipSxje+"");
                bundle.putString("jf_to_money_value",jf_to_money_value+"");
                bundle.putString("yw_yg_id", yw_yg_id + "");
                // The payable amount is the text currently shown. For example, after a cart reply
                // with yf_money "25.50", the text is "25.5" and that string is sent.
                bundle.putString("yf_price", txProZtotalPrice.getText().toString() + "");
                readyGoForResult(Retail_SkActivity.class, BaseRequestCode.JZFK3001, bundle);
                break;
            case R.id.tx_suaKa://                                                                                会员卡
                edSuaKa();
                break;
        }

    }


    //选择 VIP 会员
    private void dloagSelVip() {
        if (showSelVip != null && showSelVip.isVisible()) {
            return;
        }
        showSelVip = new CircleDialog.Builder()
                .setCanceledOnTouchOutside(false)
                .setBodyView(R.layout.dloag_item_selvip, new OnCreateBodyViewListener() {
                    @Override
                    public void onCreateBodyView(View view) {
                        ImageView imgFinishDialog = view.findViewById(R.id.img_finishDloag);
                        tx_sm = view.findViewById(R.id.tx_sm);
                        tx_hymc = view.findViewById(R.id.tx_hymc);
                        tx_vipPhone = view.findViewById(R.id.tx_vipPhone);
                        tx_vipbm = view.findViewById(R.id.tx_vipbm);
                        tx_ckcs = view.findViewById(R.id.tx_ckcs);
                        tx_vipPrice = view.findViewById(R.id.tx_vipPrice);
                        tx_vipJf = view.findViewById(R.id.tx_vipJf);
                        tx_selvip = view.findViewById(R.id.tx_selvip);
                        TextView tx_queding = view.findViewById(R.id.tx_queding);

                        if(dataBodyBean != null && dataBodyBean.data.size()>0){
                            tx_hymc.setText(""+dataBodyBean.data.get(0).vip_name);             //会员名称
                            tx_vipbm.setText(""+dataBodyBean.data.get(0).vip_id);               //会员编码
                            tx_vipPhone.setText(""+dataBodyBean.data.get(0).phone);            //会员电话
                            tx_ckcs.setText(""+dataBodyBean.data.get(0).can_used_cs);
                            tx_vipPrice.setText(""+dataBodyBean.data.get(0).zs_total_money);
                            tx_vipJf.setText(""+dataBodyBean.data.get(0).total_jf);            //现有积分
                        }
                        //确定
                        tx_queding.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                vip_id = tx_vipbm.getText().toString().trim();
                                tx_vipName.setText(tx_hymc.getText().toString().trim());
                                showSelVip.dialogDismiss();
                                showSelVip = null;
                            }
                        });
                        //点击关闭弹出框
                        imgFinishDialog.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                showSelVip.dialogDismiss();
                                showSelVip = null;
                            }
                        });
                        //扫一扫
                        tx_sm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ActivityCompat.requestPermissions(Retail_BillingActivity.this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, BaseRequestCode.hwsmCode);
                            }
                        });

                        //跳转到选择会员界面
                        tx_selvip.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Bundle bundle = new Bundle();
                                bundle.putString("selVip", "选择会员");
                                readyGoForResult(VipMangeActivity.class, BaseRequestCode.VIP1117, bundle);
                            }
                        });

                    }
                })
                .show(getSupportFragmentManager());
    }


    /**
     * Listens for three scan-result actions. The callback target is set right after registering;
     * notifynThread receives the decoded code.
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
     * Codes that mainSmjz accepts are dropped. Every other code is posted as a "SCAN" cart
     * operation with a loading dialog. Exceptions are swallowed, so a bad scan leaves the screen
     * unchanged.
     */
    @Override
    public void notifynThread(String barCode) {
        try {
            if (!mainSmjz(barCode)) {
                lsGwcPost("SCAN", barCode+"",true);
            }
        } catch (Exception ex) {
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in initBroadcastReceiver. The countdown is then
        // cancelled so its callbacks stop after the activity is gone.
        unregisterReceiver(setOnReceive);
        if (start != null) {
            start.cancel();
            start = null;
        }
    }

    /**
     * Returns true when the first two characters and the length fall into the listed ranges:
     * prefixes 10 to 15 with 10 to 24 characters, or 25 to 30 or 62 with 16 to 24. For example,
     * "131234567890" (prefix 13, 12 characters) returns true and is dropped, while "6901234567892"
     * (prefix 69) returns false and is posted.
     */
    private boolean mainSmjz(String strSm) {
        boolean isCodeJz = false;
        try {
            // Blank input skips the check. A one-character code makes substring throw, and a null
            // code throws too; the catch turns both into false, so such codes are still posted as
            // scans.
            if (strSm.trim().length() > 0) {
                String strSubSm = strSm.substring(0, 2);
                if (strSubSm.equals("10") || strSubSm.equals("11") || strSubSm.equals("12") || strSubSm.equals("13") || strSubSm.equals("14") || strSubSm.equals("15")) {
                    if (strSm.length() >= 10 && strSm.length() <= 24) {
                        isCodeJz = true;
                    }
                } else if (strSubSm.equals("25") || strSubSm.equals("26") || strSubSm.equals("27") || strSubSm.equals("28") || strSubSm.equals("29") || strSubSm.equals("30")) {
                    if (strSm.length() >= 16 && strSm.length() <= 24) {
                        isCodeJz = true;
                    }
                } else if (strSubSm.equals("62")) {
                    if (strSm.length() >= 16 && strSm.length() <= 24) {
                        isCodeJz = true;
                    }
                }
            }
        } catch (Exception e) {

        }
        return isCodeJz;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The branches test resultCode against BaseRequestCode constants, so each called screen
        // must return exactly these codes. Here the held order's in_out_mark sets the direction;
        // flipping the checkbox also fires its listener, which posts another GET_CART.
        if (resultCode == BaseRequestCode.DJDQ4001) {
            dataGwcList.clear();
            String dh_id = data.getStringExtra("dh_id");
            String in_out_mark = data.getStringExtra("in_out_mark");
            if (in_out_mark.equals("-1")) {
                chJhOrTh.setChecked(false);
            } else {
                chJhOrTh.setChecked(true);
            }
            lsGwcPost("GET_CART", "",true);

        }
        if (resultCode == BaseRequestCode.GOODS2112) {
            dataGwcList.clear();
            lsGwcPost("GET_CART", "",true);
        }
        // Payment finished: the screen goes back to an empty sale with a cleared member, and the
        // GET_CART then loads whatever cart the server holds.
        if (resultCode == BaseRequestCode.JZFK3001) {
            dataGwcList.clear();
            vip_id = "";
            tx_vipName.setText("");
            txProZtotalNum.setText("0");
            txProZtotalPrice.setText("0.00");
            txProZlTotalNum.setText("0");
            chJhOrTh.setChecked(true);
            txTitle.setText("零售开单");
            txTitle.setText("零售开单");
            tx_skOrtk.setText("收款");
            lsGwcPost("GET_CART", "",true);
        }
        if (resultCode == BaseRequestCode.YGFZ1115) {//选择员工
            yw_yg_id   = data.getStringExtra("ygId");
            edYyyg.setText(data.getStringExtra("ygName") + "");
        }
        // The member chosen in the picker fills the fields later passed to payment. VIP_SEl posts
        // the id through lsGwcPost's second argument, which that method places into vip_id for
        // this oper.
        if (resultCode == BaseRequestCode.VIP1117) {               //选择会员信息处理
            vip_id     = data.getStringExtra("vipId");
            vipName    = data.getStringExtra("vipName");
            vipprice   = data.getStringExtra("vipPrice");
            vipJf      = data.getStringExtra("vipJf");
            vipSxje   = data.getStringExtra("vipSxje");
            tx_vipName.setText(vipName);
            lsGwcPost("VIP_SEl", vip_id+"",true);
        }
        /*==============文件选择回调=============*/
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
        //开始解析
        if (resultCode == RESULT_OK && data != null && requestCode == BaseRequestCode.hwsmCode9001) {
            // 扫码返回
            HmsScan hmsScan = data.getParcelableExtra("SCAN_RESULT");
            if (hmsScan != null) {
                lsGwcPost("SCAN", hmsScan.getOriginalValue() + "",true);
            }
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The scan starts only if the result has exactly PERMISSIONS_LENGTH entries and both
        // camera and storage are granted; a partial grant does nothing.
        if (requestCode == BaseRequestCode.hwsmCode && grantResults.length == BaseRequestCode.PERMISSIONS_LENGTH && grantResults[0] == PackageManager.PERMISSION_GRANTED
                && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
            //start HmsScanKit
            ScanUtil.startScan(Retail_BillingActivity.this, BaseRequestCode.hwsmCode9001, new HmsScanAnalyzerOptions.Creator()
                    .setHmsScanTypes(HmsScan.QRCODE_SCAN_TYPE, HmsScan.DATAMATRIX_SCAN_TYPE, HmsScan.CODE128_SCAN_TYPE, HmsScan.CODE39_SCAN_TYPE, HmsScan.CODE93_SCAN_TYPE, HmsScan.CODABAR_SCAN_TYPE, HmsScan.EAN13_SCAN_TYPE, HmsScan.EAN8_SCAN_TYPE).create());
        }
    }

    /**
     * Looks up a member by searChStr, which for a card swipe is the track-2 text. The request goes
     * to the query API path rather than the cart path. On success the first record's id and name
     * are attached to the cart screen.
     */
    private void postDetialInfo(String searChStr, boolean isDolag) {
        final SetPostShop setPostShop = new SetPostShop();
        setPostShop.oper = "VIP_ID";
        setPostShop.mall_id = SPUtils.getString("mall_id", "");
        setPostShop.search_str = searChStr;
        setPostShop.cls_id = "00";
        setPostShop.zc_yn = "已发卡";
        setPostShop.mh_yn = "N";
        setPostShop.zc_yn = "Y";
        Gson gson = new Gson();

        // The JSON body and the Get_Vip_Info constant are handed to BaseApp.setPost, which
        // produces the string that is actually posted.
        String json = BaseApp.setPost(gson.toJson(setPostShop), HttpUrlApi.Get_Vip_Info);
        String url = SPUtils.getString("user_ip", "");
        // Each request URL is httpl, the stored user_ip, dk1800 and an API path joined together.
        // An empty user_ip preference leaves the host part blank.
        String httpBaseUrl = HttpUrlApi.httpl + url + HttpUrlApi.dk1800 + HttpUrlApi.bykSellQueryApi;
        RetrofitUtils.setPost(httpBaseUrl, json, this, isDolag, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String data) {
                dataBodyBean = gson.fromJson(data, VipDataBodyBean.class);
                if (dataBodyBean.data != null && dataBodyBean.data.size() > 0) {
                    vip_id   = dataBodyBean.data.get(0).vip_id+"";
                    tx_vipName.setText(dataBodyBean.data.get(0).vip_name+"");
                }
            }

            @Override
            public void Error(String error) {
                showTostView(error);

            }

            @Override
            public void ErrorNoNetWork(String msg) {
                showTostView(msg);
            }
        });
    }


    /**
     * Posts one cart operation named by Oper and remembers the reply. The second argument means
     * different things for different opers: for VIP_SEl it becomes vip_id, and for other opers it
     * becomes pro_id. For example, ("SCAN", "6901234567892", true) sends pro_id as the barcode,
     * pro_num "1" and vip_id "". ("VIP_SEl", "V001", true) sends vip_id "V001" and pro_id "".
     */
    private void lsGwcPost(String Oper, String pro_num, boolean isDolage) {
        try{
            LsGwcPostBean setPostShop = new LsGwcPostBean();
            // Only a scan adds a quantity of 1. Other opers send an empty pro_num and leave the
            // quantities unchanged.
            if (Oper.equals("SCAN")) {
                setPostShop.pro_num = "1";
            } else {
                setPostShop.pro_num = "";
            }
            setPostShop.oper = Oper;
            setPostShop.yw_user_id = yw_yg_id;
            setPostShop.mall_id = SPUtils.getString("mall_id", "");
            setPostShop.user_id = SPUtils.getString("user_id", "");
            setPostShop.user_memo = txBzxx.getText().toString() + "";
            setPostShop.pro_id = "";
            setPostShop.ck_id = SPUtils.getString("mall_id", "") + "01";
            if (chJhOrTh.isChecked()) {
                setPostShop.in_out_mark = "1";
            } else {
                setPostShop.in_out_mark = "-1";
            }
            if(Oper.equals("VIP_SEl")){
                setPostShop.vip_id = pro_num + "";
                setPostShop.pro_id = "";
            }else if(Oper.equals("VIP_CLEAR")){
                setPostShop.vip_id = "";
                setPostShop.pro_id = "";
            }else{
                setPostShop.pro_id = pro_num + "";
                setPostShop.vip_id = "";
            }
            setPostShop.pro_unit = "";
            setPostShop.color_id = "001";
            setPostShop.size_id = "001";
            setPostShop.pro_memo = "";
            setPostShop.pro_price = "";
            setPostShop.cds_id = "0";
            setPostShop.zs_num = "0";
            // Both values come from preferences: tm_qz defaults to "20", and the qz_lz flag is
            // sent as "Y" or "N".
            setPostShop.tmc_qz_str = SPUtils.getString("tm_qz","20") + "";
            boolean qz_lz = SPUtils.getBoolean("qz_lz", false);
            if (qz_lz) {
                setPostShop.tmc_weight_code = "Y";
            } else {
                setPostShop.tmc_weight_code = "N";
            }
            Gson gson = new Gson();
            String json = BaseApp.setPost(gson.toJson(setPostShop), HttpUrlApi.Ls_Cart_Oper);
            String url = SPUtils.getString("user_ip", "");
            String httpBaseUrl = HttpUrlApi.httpl + url + HttpUrlApi.dk1800 + HttpUrlApi.bykSellMinApi;
            // This path uses RetrofitUtils.setPostShop, while the other requests use setPost. Its
            // Error callback is treated as JSON that lists possible goods matches.
            RetrofitUtils.setPostShop(httpBaseUrl, json, this, isDolage, new RetrofitUtils.onSussceeOrError() {
                @Override
                public void Success(String data) {
                    gwcLsBodyBean = gson.fromJson(data, GwcLsBodyBean.class);
                    // A non-empty reply shows the state and dh_id labels from row 0. It fills the
                    // member only when none is attached, then renders the rows and totals through
                    // dataAdapter.
                    if (gwcLsBodyBean.data != null && gwcLsBodyBean.data.size() > 0) {
                        if (TextUtils.isEmpty(gwcLsBodyBean.data.get(0).state)) {
                            txSxqk.setVisibility(View.GONE);
                        } else {
                            txSxqk.setVisibility(View.VISIBLE);
                            txSxqk.setText(gwcLsBodyBean.data.get(0).state + "");
                        }
                        if (TextUtils.isEmpty(gwcLsBodyBean.data.get(0).dh_id)) {
                            txShdj.setVisibility(View.GONE);
                        } else {
                            txShdj.setVisibility(View.VISIBLE);
                            txShdj.setText(gwcLsBodyBean.data.get(0).dh_id + "");
                        }
                        if(TextUtils.isEmpty(vip_id)){
                            vip_id = gwcLsBodyBean.data.get(0).vip_id;
                            tx_vipName.setText(gwcLsBodyBean.data.get(0).vip_name);
                        }
                        if (Oper.equals("SCAN")) {
                            dataAdapter(gwcLsBodyBean, 1);
                        } else {
                            dataAdapter(gwcLsBodyBean, 0);
                        }
                    } else {
                        if (Oper.equals("CLEAR_ALL")) {
                            vip_id = "";
                            tx_vipName.setText("");
                            chJhOrTh.setChecked(true);
                            showTostView("开新单成功!");
                        }
                        txSxqk.setVisibility(View.GONE);
                        txShdj.setVisibility(View.GONE);
                        txShdj.setText("");
                        txSxqk.setText("");
                        txProZlTotalNum.setText("0");
                        txProZtotalNum.setText("0");
                        txProZtotalPrice.setText("0.00");
                        View view = AdapterCommon.adpnull(Retail_BillingActivity.this, getString(R.string.this_no_gysfl));
                        adapter = new GwcLs_ListAdapter(Retail_BillingActivity.this);
                        recCgjh.setAdapter(adapter);
                        adapter.setEmptyView(view);
                    }
                }

                @Override
                public void Error(String error) {
                    // A scan with no single match comes back through Error. The body is parsed as
                    // candidate goods, and setPostShop.pro_id, which holds the scanned barcode, is
                    // passed on so the add-goods prompt can show it.
                    SmShopBodyBean smShopBodyBean = gson.fromJson(error, SmShopBodyBean.class);
                    showDolagUpDataMoney(smShopBodyBean, setPostShop.pro_id);
                }

                @Override
                public void ErrorNoNetWork(String msg) {
                    showTostView(msg);
                }
            });
        }catch (Exception ex){
            showTostView("扫码出错:"+ex);
        }

    }

    /**
     * Makes the reply's row list the shared cart list and hands it to the adapter. It then
     * scrolls, reinstalls the row-button listener and copies cart_total[0] into the totals bar.
     * The whole body is inside try, so a parse failure leaves the earlier totals on screen.
     */
    private void dataAdapter(GwcLsBodyBean gwcLsBodyBean, int intSl) {
        try {
            dataGwcList = gwcLsBodyBean.data;
            adapter.setNewData(dataGwcList);
            TopSmoothScroller topSmoothScroller = new TopSmoothScroller(this);
            topSmoothScroller.setTargetPosition(80);
            linearLayoutManager.startSmoothScroll(topSmoothScroller);
            adapter.notifyDataSetChanged();

            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // The row is read from the adapter's current data at the tapped position, so
                    // it always matches what is on screen.
                    GwcLsBodyBean.DataBean dataBean = (GwcLsBodyBean.DataBean) adapter.getData().get(position);
                    switch (view.getId()) {
                        case R.id.img_jian://     -
                        case R.id.tx_numOrUnit:
                            // Taps that isFastDoubleClick reports as repeats are ignored, so one
                            // tap never posts twice.
                            if (ButOnClick.isFastDoubleClick()) {
                            } else {
                                float yl_num = Float.parseFloat(dataBean.pro_num);
                                LsGwcPostBean setPostShop = new LsGwcPostBean();
                                setPostShop.yw_user_id = yw_yg_id;
                                setPostShop.mall_id = SPUtils.getString("mall_id", "");
                                setPostShop.user_id = SPUtils.getString("user_id", "");
                                setPostShop.user_memo = "";
                                setPostShop.pro_id = "";
                                setPostShop.ck_id = SPUtils.getString("mall_id", "") + "01";
                                if (chJhOrTh.isChecked()) {
                                    setPostShop.in_out_mark = "1";
                                } else {
                                    setPostShop.in_out_mark = "-1";
                                }
                                setPostShop.vip_id = "";
                                setPostShop.pro_id = dataBean.pro_id + "";
                                // Decreasing a quantity of 1 or less sends EDIT_PRO with "0",
                                // which the bean-based lsGwcPost treats as a removal. A larger
                                // quantity sends ADD_PRO with "-1" as a relative change. For
                                // example, pro_num "3" goes to ADD_PRO -1, and "1" goes to
                                // EDIT_PRO 0, which removes the row.
                                if (yl_num <= 1) {
                                    setPostShop.oper = "EDIT_PRO";
                                    setPostShop.pro_num = "0";
                                } else {
                                    setPostShop.oper = "ADD_PRO";
                                    setPostShop.pro_num = "-1";
                                }
                                setPostShop.pro_unit = dataBean.pro_unit + "";
                                setPostShop.color_id = "001";
                                setPostShop.zs_num = dataBean.zs_num + "";
                                setPostShop.size_id = "001";
                                setPostShop.pro_memo = "";
                                setPostShop.pro_price = dataBean.pro_price + "";
                                setPostShop.cds_id = dataBean.cds_id + "";
                                setPostShop.tmc_qz_str = SPUtils.getString("tm_qz","20") + "";
                                lsGwcPost(setPostShop, false);
                            }
                            break;
                        case R.id.img_jia://      +
                        case R.id.tx_num:
                        case R.id.tx_pro_total_price:
                            if (ButOnClick.isFastDoubleClick()) {
                            } else {
                                LsGwcPostBean setPostShop = new LsGwcPostBean();
                                // The plus button always sends ADD_PRO with pro_num "1" for this
                                // row's pro_id, unit and price. No loading dialog is shown.
                                setPostShop.oper = "ADD_PRO";
                                setPostShop.yw_user_id = yw_yg_id;
                                setPostShop.mall_id = SPUtils.getString("mall_id", "");
                                setPostShop.user_id = SPUtils.getString("user_id", "");
                                setPostShop.user_memo = "";
                                setPostShop.pro_id = "";
                                setPostShop.ck_id = SPUtils.getString("mall_id", "") + "01";
                                if (chJhOrTh.isChecked()) {
                                    setPostShop.in_out_mark = "1";
                                } else {
                                    setPostShop.in_out_mark = "-1";
                                }
                                setPostShop.vip_id = "";
                                setPostShop.pro_id = dataBean.pro_id + "";
                                setPostShop.pro_num = "1";
                                setPostShop.pro_unit = dataBean.pro_unit + "";
                                setPostShop.color_id = "001";
                                setPostShop.zs_num = dataBean.zs_num + "";
                                setPostShop.size_id = "001";
                                setPostShop.pro_memo = "";
                                setPostShop.pro_price = dataBean.pro_price + "";
                                setPostShop.cds_id = "0";
                                setPostShop.tmc_qz_str = SPUtils.getString("tm_qz","20") + "";
                                lsGwcPost(setPostShop, false);
                            }
                            break;
                        case R.id.img_bianji://    编辑
                        case R.id.tx_name:
                        case R.id.tx_pro_bm:
                            showDolagUpDataMoney(dataBean);
                            break;
                    }
                }
            });


            // yf_money is parsed as a float and printed back, so "12.50" shows as "12.5" and "0"
            // shows as "0.0".
            if (gwcLsBodyBean.cart_total.size() > 0) {
                txProZlTotalNum.setText(gwcLsBodyBean.cart_total.get(0).t_count);
                txProZtotalNum.setText(gwcLsBodyBean.cart_total.get(0).t_num);
                txProZtotalPrice.setText("" + Float.parseFloat(gwcLsBodyBean.cart_total.get(0).yf_money));
            }
        } catch (Exception ex) {

        }

    }

    /**
     * Opens a keypad dialog for one cart row. The radio group sets ck_sel, the digit keys build
     * the text in tx_srk, and confirm turns that text into a single EDIT_PRO or ADD_PRO request
     * for this row. Delete sends the row with quantity "0".
     */
    private void showDolagUpDataMoney(GwcLsBodyBean.DataBean dataBean) {
        try {
            // If the dialog is already showing, it is shown again and no second copy is built.
            if (dialog != null && dialog.isShowing()) {
                dialog.show();
                return;
            }
            ck_sel = 0;
            View view = LayoutInflater.from(this).inflate(R.layout.dloag_item_skje, null, false);
            ImageView imgFinishDialog = view.findViewById(R.id.img_finishDloag);
            RadioButton rad_but1 = (RadioButton) view.findViewById(R.id.rad_but1);//修改数量
            RadioButton rad_but2 = (RadioButton) view.findViewById(R.id.rad_but2);//商品单价
            RadioButton rad_but3 = (RadioButton) view.findViewById(R.id.rad_but3);//商品折扣
            RadioButton rad_but4 = (RadioButton) view.findViewById(R.id.rad_but4);//赠送数量
            RadioButton rad_but5 = (RadioButton) view.findViewById(R.id.rad_but5);//修改小计
            RadioGroup red_group = (RadioGroup) view.findViewById(R.id.red_group);
            TextView tx_goods_name = (TextView) view.findViewById(R.id.tx_goods_name);
            TextView tx_goods_bm = (TextView) view.findViewById(R.id.tx_goods_bm);
            TextView tx_caozuo = (TextView) view.findViewById(R.id.tx_caozuo);
            TextView tx_caozuoMin = (TextView) view.findViewById(R.id.tx_caozuoMin);
            TextView tx_srk = (TextView) view.findViewById(R.id.tx_srk);


            TextView tx_quxiao = (TextView) view.findViewById(R.id.tx_quxiao);
            TextView tx_queren = (TextView) view.findViewById(R.id.tx_queren);
            TextView tx_shanchu = (TextView) view.findViewById(R.id.tx_shanchu);


            TextView one = (TextView) view.findViewById(R.id.one);
            TextView two = (TextView) view.findViewById(R.id.two);
            TextView three = (TextView) view.findViewById(R.id.three);
            TextView four = (TextView) view.findViewById(R.id.four);
            TextView five = (TextView) view.findViewById(R.id.five);
            TextView six = (TextView) view.findViewById(R.id.six);
            TextView seven = (TextView) view.findViewById(R.id.seven);
            TextView eight = (TextView) view.findViewById(R.id.eight);
            TextView nine = (TextView) view.findViewById(R.id.nine);
            TextView point = (TextView) view.findViewById(R.id.point);
            TextView zero = (TextView) view.findViewById(R.id.zero);
            TextView clear = (TextView) view.findViewById(R.id.clear);


            tx_goods_name.setText(dataBean.pro_name);
            tx_goods_bm.setText(dataBean.pro_id);

            // Each mode except quantity is checked with BaseApp.queryQx first. A denied check
            // returns before ck_sel or the labels change, and confirm checks the permission for
            // ck_sel once more before posting.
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
                            if (!BaseApp.queryQx(QxNameUtil.ls_xg_dj)) {
                                return;
                            }
                            tx_caozuo.setText("2.请输入价格");
                            tx_caozuoMin.setText("商品单价:");
                            ck_sel = 1;
                            break;
                        case R.id.rad_but3:
                            if (!BaseApp.queryQx(QxNameUtil.ls_dp_zk)) {
                                return;
                            }
                            tx_caozuo.setText("2.请输入折扣值1-100之间");
                            tx_caozuoMin.setText("商品折扣:");
                            ck_sel = 2;
                            break;
                        case R.id.rad_but4:
                            if (!BaseApp.queryQx(QxNameUtil.ls_zs_sl)) {
                                return;
                            }
                            tx_caozuo.setText("2.请输入赠送数量");
                            tx_caozuoMin.setText("赠送数量:");
                            ck_sel = 3;
                            break;
                        case R.id.rad_but5:
                            if (!BaseApp.queryQx(QxNameUtil.ls_xg_xj)) {
                                return;
                            }
                            tx_caozuo.setText("2.请输入修改小计");
                            tx_caozuoMin.setText("小计金额:");
                            ck_sel = 4;
                            break;
                    }
                }
            });
            //创建显示弹出框
            dialog = showDolag(this, view);
            //取消按钮
            tx_quxiao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                        dialog = null;
                    }
                }
            });
            //删除商品
            tx_shanchu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Removes the whole row by posting EDIT_PRO with pro_num "0". The reply
                    // handler then drops every local row with this pro_id.
                    if (!BaseApp.queryQx(QxNameUtil.ls_sc_sp)) {
                        return;
                    }
                    LsGwcPostBean setPostShop = new LsGwcPostBean();
                    setPostShop.oper = "EDIT_PRO";
                    setPostShop.yw_user_id = yw_yg_id;
                    setPostShop.mall_id = SPUtils.getString("mall_id", "");
                    setPostShop.user_id = SPUtils.getString("user_id", "");
                    setPostShop.user_memo = "";
                    setPostShop.pro_id = dataBean.pro_id + "";
                    setPostShop.ck_id = SPUtils.getString("mall_id", "") + "01";
                    if (chJhOrTh.isChecked()) {
                        setPostShop.in_out_mark = "1";
                    } else {
                        setPostShop.in_out_mark = "-1";
                    }
                    setPostShop.vip_id = "";
                    setPostShop.pro_unit = dataBean.pro_unit + "";
                    setPostShop.color_id = "001";
                    setPostShop.size_id = "001";
                    setPostShop.pro_memo = "";
                    setPostShop.cds_id = dataBean.cds_id + "";
                    setPostShop.tmc_qz_str = SPUtils.getString("tm_qz","20") + "";
                    setPostShop.pro_num = "0";
                    setPostShop.pro_price = dataBean.pro_price + "";
                    setPostShop.zs_num = dataBean.zs_num + "";
                    lsGwcPost(setPostShop, false);
                }
            });
            //确定按钮
            tx_queren.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Nothing is posted while the keypad text is empty.
                    if (TextUtils.isEmpty(tx_srk.getText().toString())) {
                        showTostView("请输入值");
                        return;
                    }
                    LsGwcPostBean setPostShop = new LsGwcPostBean();
                    // A row whose quantity is above 0 is edited; a zero or negative quantity is
                    // re-added with ADD_PRO instead. Quantity, price and gift count start from the
                    // row's current values, and only the field for the chosen mode is replaced.
                    float pro_num_float = Float.parseFloat(dataBean.pro_num);
                    if (pro_num_float > 0) {
                        setPostShop.oper = "EDIT_PRO";
                    } else {
                        setPostShop.oper = "ADD_PRO";
                    }
                    setPostShop.yw_user_id = yw_yg_id;
                    setPostShop.mall_id = SPUtils.getString("mall_id", "");
                    setPostShop.user_id = SPUtils.getString("user_id", "");
                    setPostShop.user_memo = "";
                    setPostShop.pro_id = dataBean.pro_id + "";
                    setPostShop.ck_id = SPUtils.getString("mall_id", "") + "01";
                    if (chJhOrTh.isChecked()) {
                        setPostShop.in_out_mark = "1";
                    } else {
                        setPostShop.in_out_mark = "-1";
                    }
                    setPostShop.vip_id = "";
                    setPostShop.pro_unit = dataBean.pro_unit + "";
                    setPostShop.color_id = "001";
                    setPostShop.size_id = "001";
                    setPostShop.pro_memo = "";
                    setPostShop.cds_id = dataBean.cds_id + "";
                    setPostShop.tmc_qz_str = "20";
                    setPostShop.pro_num = dataBean.pro_num + "";
                    setPostShop.pro_price = dataBean.pro_price + "";
                    setPostShop.zs_num = dataBean.zs_num + "";
                    switch (ck_sel) {
                        case 0:
                            if (!BaseApp.queryQx(QxNameUtil.ls_xg_sl)) {
                                return;
                            }
                            setPostShop.pro_num = tx_srk.getText().toString() + "";
                            break;
                        case 1:
                            if (!BaseApp.queryQx(QxNameUtil.ls_xg_dj)) {
                                return;
                            }
                            setPostShop.pro_price = tx_srk.getText().toString() + "";
                            // A price entered on a row with no positive quantity also sets
                            // quantity to 1.0, so the row is not left at zero.
                            if (pro_num_float <= 0) {
                                setPostShop.pro_num = 1.0F + "";
                            } else {
                                setPostShop.pro_num = dataBean.pro_num + "";
                            }
                            break;
                        case 2:
                            if (!BaseApp.queryQx(QxNameUtil.ls_dp_zk)) {
                                return;
                            }
                            float pro_price_flost = Float.parseFloat(dataBean.pro_price);
                            float pro_price_srk = Float.parseFloat(tx_srk.getText().toString());
                            // The percentage scales the row's current price. For example, price
                            // "50" with input "80" gives 50 × 0.8 = 40.0, sent as "40.0".
                            setPostShop.pro_price = (pro_price_flost * (pro_price_srk / 100)) + "";
                            if (pro_num_float <= 0) {
                                setPostShop.pro_num = 1.0F + "";
                            } else {
                                setPostShop.pro_num = dataBean.pro_num + "";
                            }
                            break;
                        case 3:
                            if (!BaseApp.queryQx(QxNameUtil.ls_zs_sl)) {
                                return;
                            }
                            setPostShop.zs_num = tx_srk.getText().toString() + "";
                            break;
                        case 4:
                            if (!BaseApp.queryQx(QxNameUtil.ls_xg_xj)) {
                                return;
                            }
                            // The unit price is worked out from the entered subtotal. For example,
                            // subtotal 100 on quantity 3 gives 33.333…, which is passed through
                            // DoubleSel.bolTwo before sending. A quantity of 0 or less counts as
                            // 1, which also avoids dividing by zero.
                            double xgxj = Double.parseDouble(tx_srk.getText().toString());
                            if (pro_num_float <= 0) {
                                setPostShop.pro_num = 1.0F + "";
                                pro_num_float = 1;
                            } else {
                                setPostShop.pro_num = dataBean.pro_num + "";
                            }
                            double pro_d = xgxj / pro_num_float;//用修改后的小计金额 除 修改后的数量
                            setPostShop.pro_price = DoubleSel.bolTwo(pro_d + "") + "";
                            break;
                    }
                    // Unlike the plus and minus buttons, this post shows a loading dialog. A
                    // successful reply closes the dialog with a success toast.
                    lsGwcPost(setPostShop, true);
                }
            });
            //关闭按钮
            imgFinishDialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                        dialog = null;
                    }
                }
            });

            //删除按钮事件
            clear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Acts as backspace: removes the last character, and a single character
                    // becomes "".
                    String intV = tx_srk.getText().toString();
                    if (intV.length() > 0) {
                        if (intV.length() - 1 <= 0) {
                            tx_srk.setText("");
                        } else {
                            tx_srk.setText(intV.substring(0, intV.length() - 1));
                        }
                    }
                }
            });
            // Each digit key appends its own label to tx_srk, so the labels in the layout decide
            // what is typed. Confirm later parses the whole text as a number.
            one.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    tx_srk.setText(tx_srk.getText().toString() + one.getText().toString());
                }
            });
            two.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    tx_srk.setText(tx_srk.getText().toString() + two.getText().toString());
                }
            });
            three.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    tx_srk.setText(tx_srk.getText().toString() + three.getText().toString());
                }
            });
            four.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    tx_srk.setText(tx_srk.getText().toString() + four.getText().toString());
                }
            });
            five.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    tx_srk.setText(tx_srk.getText().toString() + five.getText().toString());
                }
            });
            six.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    tx_srk.setText(tx_srk.getText().toString() + six.getText().toString());
                }
            });
            seven.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    tx_srk.setText(tx_srk.getText().toString() + seven.getText().toString());
                }
            });
            eight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    tx_srk.setText(tx_srk.getText().toString() + eight.getText().toString());
                }
            });
            nine.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    tx_srk.setText(tx_srk.getText().toString() + nine.getText().toString());
                }
            });
            zero.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    tx_srk.setText(tx_srk.getText().toString() + zero.getText().toString());
                }
            });
            point.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    tx_srk.setText(tx_srk.getText().toString() + point.getText().toString());
                }
            });

        } catch (Exception ex) {

        }

    }

    /**
     * Posts a prebuilt cart bean. On success it closes any edit or match dialog. A post from the
     * match list (smpc 1) reloads the whole cart. A quantity of "0" first removes the matching
     * local rows and refreshes the totals. After that the reply's rows are rendered, or an empty
     * view is shown if there are none.
     */
    private void lsGwcPost(LsGwcPostBean setPostShop, boolean isDolage) {
        try{
            Gson gson = new Gson();
            String json = BaseApp.setPost(gson.toJson(setPostShop), HttpUrlApi.Ls_Cart_Oper);
            String url = SPUtils.getString("user_ip", "");
            String httpBaseUrl = HttpUrlApi.httpl + url + HttpUrlApi.dk1800 + HttpUrlApi.bykSellMinApi;
            RetrofitUtils.setPost(httpBaseUrl, json, this, isDolage, new RetrofitUtils.onSussceeOrError() {
                @Override
                public void Success(String data) {
                    GwcLsBodyBean gwcLsBodyBean = new Gson().fromJson(data, GwcLsBodyBean.class);
                    if (dialog != null && dialog.isShowing()) {
                        showTostView("操作成功!");
                        dialog.dismiss();
                        dialog = null;
                    }
                    if (dialogDsp != null && dialogDsp.isShowing()) {
                        dialogDsp.dismiss();
                        dialogDsp = null;
                    }
                    // smpc is 1 only for items picked from the scan-match list. Those trigger a
                    // full GET_CART, and the return skips the quantity handling below.
                    if (setPostShop.smpc == 1) {
                        dataGwcList.clear();
                        lsGwcPost("GET_CART", "",true);
                        return;
                    }
                    float pro_numFloat = Float.parseFloat(setPostShop.pro_num);
                    // Only an exact zero quantity, as sent by delete and by minus on a single
                    // item, enters the local removal branch. For example, "-1" or "1" skip it.
                    if (pro_numFloat == 0) {
                        if (dataGwcList.size() > 0) {
                            for (int i = 0; i < dataGwcList.size(); i++) {
                                if (dataGwcList.get(i).pro_id.equals(setPostShop.pro_id)) {
                                    dataGwcList.remove(i);
                                }
                            }
                            adapter.notifyDataSetChanged();
                        }
                        if (dataGwcList.size() <= 0) {
                            View view = AdapterCommon.adpnull(Retail_BillingActivity.this, getString(R.string.this_no_gysfl));
                            adapter = new GwcLs_ListAdapter(Retail_BillingActivity.this);
                            recCgjh.setAdapter(adapter);
                            adapter.setEmptyView(view);
                        }
                        if (gwcLsBodyBean.cart_total.size() > 0) {
                            txProZlTotalNum.setText(gwcLsBodyBean.cart_total.get(0).t_count);
                            txProZtotalNum.setText(gwcLsBodyBean.cart_total.get(0).t_num);
                            txProZtotalPrice.setText("" + Float.parseFloat(gwcLsBodyBean.cart_total.get(0).yf_money));
                        }

                    }
                    // Even after a local removal the server reply is rendered when it has rows, so
                    // the server's list replaces the local one.
                    if (gwcLsBodyBean != null && gwcLsBodyBean.data.size() > 0) {
                        dataAdapter(gwcLsBodyBean, 0);
                    } else {
                        View view = AdapterCommon.adpnull(Retail_BillingActivity.this, getString(R.string.this_no_gysfl));
                        adapter = new GwcLs_ListAdapter(Retail_BillingActivity.this);
                        recCgjh.setAdapter(adapter);
                        adapter.setEmptyView(view);
                    }
                }

                @Override
                public void Error(String error) {
                    showTostView(error);
                }

                @Override
                public void ErrorNoNetWork(String msg) {
                    showTostView(msg);
                }
            });
        }catch (Exception ex){
        }

    }

    /**
     * Builds a new popup below v each time it is called. Focus, outside touch and a transparent
     * background let a tap outside close it. The buttons below start a new order or open the order
     * list.
     */
    private void popRightShow(View v) {
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        view = layoutInflater.inflate(R.layout.item_pop_gd, null);
        TextView tv_kaixd = (TextView) view.findViewById(R.id.tv_kaixd);
        TextView tv_ckdj = (TextView) view.findViewById(R.id.tv_ckdj);
        TextView tv_sctk = (TextView) view.findViewById(R.id.tv_sctk);
        popupWindow = new PopupWindow();
        popupWindow.setContentView(view);//设置主体布局
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);//设置宽度
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);//设置高度
        popupWindow.setFocusable(true);//获取焦点
        popupWindow.setOutsideTouchable(true);//设置可以触屏
        popupWindow.update();//更新状态
        //设置背景颜色
        ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
        popupWindow.setBackgroundDrawable(colorDrawable);
        //设置位置
        popupWindow.showAsDropDown(v);
        tv_kaixd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!BaseApp.queryQx(QxNameUtil.ls_clear)) {
                    return;
                }
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    popupWindow = null;
                }
                // CLEAR_ALL comes back with an empty cart, and the empty-reply branch of lsGwcPost
                // shows the new-order toast and resets the member and direction.
                lsGwcPost("CLEAR_ALL", "",true);
            }
        });
        tv_ckdj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!BaseApp.queryQx(QxNameUtil.ls_bao_biao)) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("selDj", "");
                readyGoForResult(Order_Ls_ListActivity.class, BaseRequestCode.DJDQ4001, bundle);
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    popupWindow = null;
                }
            }
        });
    }

    //挂单或反单
    private void gdOrCheck(String oper) {
        final GdOrJzPostBean gdOrJzPostBean = new GdOrJzPostBean();
        gdOrJzPostBean.oper = "" + oper;
        gdOrJzPostBean.ck_id = SPUtils.getString("mall_id", "") + "01";
        gdOrJzPostBean.user_id = SPUtils.getString("user_id", "");
        gdOrJzPostBean.yw_user_id = yw_yg_id;
        gdOrJzPostBean.dj_yf_money = txProZtotalPrice.getText().toString();
        gdOrJzPostBean.gl_dh_type = "";
        gdOrJzPostBean.gl_dh_id = "";
        gdOrJzPostBean.dj_zkq_id = "0";
        gdOrJzPostBean.dj_zkq_dk_money = "0";
        gdOrJzPostBean.qt_fy_money = "0";
        gdOrJzPostBean.PAY_WAY1 = "";
        gdOrJzPostBean.PAY_WAY1_MONEY = "0";
        gdOrJzPostBean.pay_detail = "";
        Gson gson = new Gson();
        String json = BaseApp.setPost(gson.toJson(gdOrJzPostBean), HttpUrlApi.Ls_Gd_Or_Check);
        String url = SPUtils.getString("user_ip", "");
        String httpBaseUrl = HttpUrlApi.httpl + url + HttpUrlApi.dk1800 + HttpUrlApi.bykSellMinApi;
        RetrofitUtils.setPost(httpBaseUrl, json, this, true, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String data) {
                dataGwcList.clear();
                if (oper.equals("pos_save")) {
                    showTostView("操作成功!");
                    vip_id = "";
                    tx_vipName.setText("");
                    txProZtotalPrice.setText("0.00");
                    txProZtotalNum.setText("0");
                    txProZlTotalNum.setText("0");
                    View view = AdapterCommon.adpnull(Retail_BillingActivity.this, getString(R.string.this_no_gysfl));
                    adapter = new GwcLs_ListAdapter(Retail_BillingActivity.this);
                    recCgjh.setAdapter(adapter);
                    adapter.setEmptyView(view);
                }
                // Runs on whichever adapter is current, which after "pos_save" is the new empty
                // one.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void Error(String error) {
                showTostView(error);

            }

            @Override
            public void ErrorNoNetWork(String msg) {
                showTostView(msg);
            }
        });


    }
    //选择扫码匹配到的商品,未匹配到时提示新增
    private void showDolagUpDataMoney(SmShopBodyBean smShopBodyBean, String pro_id) {
        try {
            if (smShopBodyBean == null) {
                dloagXz(pro_id);
                return;
            }
            if (smShopBodyBean.data == null) {
                dloagXz(pro_id);
                return;
            }
            if (dialogDsp != null && dialogDsp.isShowing()) {
                return;
            }
            ck_sel = 0;
            View view = LayoutInflater.from(this).inflate(R.layout.dloag_item_lsshop, null, false);
            ImageView imgFinishDialog = view.findViewById(R.id.img_finishDloag);
            RecyclerView rec_sm_shop = view.findViewById(R.id.rec_sm_shop);
            rec_sm_shop.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.VERTICAL, false));
            GwcSmShopAdapter gwcSmShopAdapter = new GwcSmShopAdapter(this);
            if (smShopBodyBean.data != null && smShopBodyBean.data.size() > 0) {
                gwcSmShopAdapter.setNewData(smShopBodyBean.data);
            }
            rec_sm_shop.setAdapter(gwcSmShopAdapter);

            //创建显示弹出框
            dialogDsp = showDolag(this, view);
            //关闭
            imgFinishDialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (dialogDsp.isShowing()) {
                        dialogDsp.dismiss();
                        dialogDsp = null;
                    }
                }
            });
            //点击条目增加商品
            gwcSmShopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    SmShopBodyBean.DataBean dataBean = (SmShopBodyBean.DataBean) adapter.getData().get(position);
                    if (ButOnClick.isFastDoubleClick()) {
                    } else {
                        LsGwcPostBean setPostShop = new LsGwcPostBean();
                        setPostShop.oper = "ADD_PRO";
                        setPostShop.smpc = 1;
                        setPostShop.yw_user_id = yw_yg_id;
                        setPostShop.mall_id = SPUtils.getString("mall_id", "");
                        setPostShop.user_id = SPUtils.getString("user_id", "");
                        setPostShop.user_memo = "";
                        setPostShop.pro_id = "";
                        setPostShop.ck_id = SPUtils.getString("mall_id", "") + "01";
                        if (chJhOrTh.isChecked()) {
                            setPostShop.in_out_mark = "1";
                        } else {
                            setPostShop.in_out_mark = "-1";
                        }
                        setPostShop.vip_id = "";
                        setPostShop.pro_id = dataBean.pro_id + "";
                        setPostShop.pro_num = "1";
                        setPostShop.pro_unit = dataBean.unit + "";
                        setPostShop.color_id = "001";
                        setPostShop.zs_num = 0 + "";
                        setPostShop.size_id = "001";
                        setPostShop.pro_memo = "";
                        setPostShop.pro_price = dataBean.sale_price + "";
                        setPostShop.cds_id = "0";
                        setPostShop.tmc_qz_str = SPUtils.getString("tm_qz","20") + "";
                        lsGwcPost(setPostShop, false);
                    }


                }
            });
        } catch (Exception ex) {

        }

    }

/*===============会员卡设置============================*/

    public void searchcard() {
        Bundle bundle = new Bundle();
        // 超时,单位为秒
        bundle.putInt("timeout", 20);
        // LRC校验
        bundle.putBoolean("isLRCEnabled", true);
        // 一磁道
        bundle.putBoolean("enableTrack1", false);
        // 二磁道
        bundle.putBoolean("enableTrack2", true);

        // 三磁道
        bundle.putBoolean("enableTrack3", true);

        try {
            MagCardReaderStub.getInstance(this).searchCard(bundle, new OnSearchListener.Stub() {
                @Override
                public void onSuccess(Bundle bundle) throws RemoteException {
                    Log.e("", "onSuccess");
                    runOnUiThread(() -> {
                        // An empty TRACK2 only shows a toast. Otherwise the track-2 text becomes
                        // the member search string. Either way the countdown stops and the swipe
                        // dialog closes.
                        if (TextUtils.isEmpty(bundle.getString("TRACK2"))) {
                            showTostView("刷卡成功,未找到磁卡信息");
                        } else {
                            postDetialInfo(bundle.getString("TRACK2"),true);
                            showTostView("刷卡成功!" + bundle.getString("TRACK2"));
                        }
                        if (start != null) {
                            start.cancel();
                            start = null;
                        }
                        if (showSaoMa != null && showSaoMa.isVisible()) {
                            showSaoMa.dialogDismiss();
                            showSaoMa = null;
                        }
                    });
                }

                @Override
                public void onError(int code, String msg) throws RemoteException {
                    runOnUiThread(() -> {
                        // Only these three error codes produce a message; any other code is
                        // ignored.
                        if (code == MagCardReaderStub.ERROR_SEARCH) {
                            showTostView("刷卡失败!");
                        } else if (code == MagCardReaderStub.ERROR_SERVICE) {
                            showTostView("设备服务异常!");
                        } else if (code == MagCardReaderStub.ERROR_REQUEST) {
                            showTostView("刷卡请求异常!");
                        }
                    });
                }

                @Override
                public void onTimeout() throws RemoteException {
                    runOnUiThread(() -> {
                        showTostView("刷卡超时!");
                    });

                }
            });

        } catch (Exception e) {
            // If starting the search throws, the error is logged and a failure toast is shown. The
            // dialog and countdown keep running until they time out.
            e.printStackTrace();
            LogUtil.e("刷卡结果:" + e.toString());
            runOnUiThread(() -> showTostView("刷卡失败!"));
        }
    }

    /**
     * Shows the swipe dialog. Building its body starts the card search and a countdown that shows
     * the seconds left and closes the dialog when it ends. The cancel-swipe button also stops the
     * reader search, while the other cancel button only stops the timer and the dialog.
     */
    private void edSuaKa() {
        try {
            showSaoMa = new CircleDialog.Builder()
                    .setCanceledOnTouchOutside(false)
                    .setBodyView(R.layout.dloag_saoma, new OnCreateBodyViewListener() {
                        @Override
                        public void onCreateBodyView(View view) {
                            TextView tx_zffs = (TextView) view.findViewById(R.id.tx_zffs);
                            tx_zffs.setText("请刷磁条卡");
                            TextView tx_zfje_price = (TextView) view.findViewById(R.id.tx_zfje_price);
                            TextView tx_shibai_count = (TextView) view.findViewById(R.id.tx_shibai_count);
                            LinearLayout lin_jz_jiazai = (LinearLayout) view.findViewById(R.id.lin_jz_jiazai);
                            searchcard();
                            start = new CountDownTimer(20000, 1000) {
                                @Override
                                public void onTick(long millisUntilFinished) {
                                    if (millisUntilFinished > 0) {
                                        // Shows whole seconds by integer division. For example,
                                        // 14999 ms remaining displays "14".
                                        tx_zfje_price.setText(millisUntilFinished / 1000 + "");
                                    }
                                }

                                @Override
                                public void onFinish() {
                                    // On timeout the timer and dialog are cleared. The reader's
                                    // own 20-second timeout reports separately through onTimeout.
                                    if (start != null) {
                                        start.cancel();
                                        start = null;
                                    }
                                    if (showSaoMa != null && showSaoMa.isVisible()) {
                                        showSaoMa.dialogDismiss();
                                        showSaoMa = null;
                                    }
                                }
                            };
                            start.start();
                            LinearLayout lin_zfsb = (LinearLayout) view.findViewById(R.id.lin_zfsb);
                            TextView but_zfz_quxiao = (TextView) view.findViewById(R.id.but_zfz_quxiao);
                            TextView but_zfsb_quxiao = (TextView) view.findViewById(R.id.but_zfsb_quxiao);
                            TextView but_zfsb_cxsm = (TextView) view.findViewById(R.id.but_zfsb_cxsm);
                            but_zfz_quxiao.setText("取消刷卡");
                            /*
                             * 取消刷卡
                             */
                            but_zfz_quxiao.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Stops the pending reader search before tearing down the
                                    // timer and dialog, so a late swipe has no dialog to close.
                                    MagCardReaderStub.getInstance(Retail_BillingActivity.this).stopSearch();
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
                            /*
                             * 取消支付
                             */
                            but_zfsb_quxiao.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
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
                            /*=======点击重新扫描======*/
                            but_zfsb_cxsm.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                }
                            });

                        }
                    })
                    .show(getSupportFragmentManager());
        } catch (Exception ex) {

        }

    }

    //是否新增商品上传到数据库
    private void dloagXz(String strBarCodpro_id) {
        // Returns early while a prompt is already visible, so repeated failed scans produce only
        // one prompt.
        if (showAdd != null && showAdd.isVisible()) {
            return;
        }
        showAdd = new CircleDialog.Builder()
                .setGravity(Gravity.CENTER)
                .setRadius(8)
                .setTitle("温馨提示")
                .setCanceledOnTouchOutside(false)
                .setTitleColor(Color.parseColor("#242424"))//设置字体颜色
                .configTitle(new ConfigTitle() {
                    @Override
                    public void onConfig(TitleParams params) {
                        params.textSize = 16;
                        params.styleText = 1;
                    }
                })
                .setText("未找到条码为' " + strBarCodpro_id + " '的商品，是否新增？")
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
                        // Opens the goods editor with the unmatched barcode as pro_id. It is not
                        // started for a result, so the cart is not reloaded when the editor
                        // closes.
                        Bundle bundle = new Bundle();
                        bundle.putString("pro_id", "" + strBarCodpro_id);
                        startAcitvity(GoodsUpDataActivity.class, bundle);
                    }
                })
                .configPositive(new ConfigButton() {
                    @Override
                    public void onConfig(ButtonParams params) {
                        params.textColor = Color.parseColor("#2E74EE");//设置字体颜色
                        params.textSize = 15;//设置字体大小
                        params.height = 120; //设置按钮高度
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
                        params.textColor = Color.parseColor("#808080");//设置字体颜色
                        params.textSize = 15;//设置字体大小
                        params.height = 120; //设置按钮高度
                    }
                })
                .show(getSupportFragmentManager());
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

}
