/*
 * Runs the retail checkout and refund payment screen. It loads cart totals, member data and server
 * payment methods, lets the cashier adjust the receivable, and applies tenders such as
 * scan-to-pay, member balance, points, coupons and other listed methods. Tender lines sit in
 * datazfList, while the running totals sit as numeric text in txYj, txYh, txYs, txYis and
 * txPriceMoney and are parsed back at each step. Covering the amount due, or a successful scan
 * payment, triggers gdOrCheck, which posts the checked lines. Pending scan payments are re-queried
 * every three seconds. After settlement the order is fetched and printed, then a result dialog
 * opens or the screen closes.
 */
package com.torvarix.deviceservice.aidl;

import android.Manifest;
import android.app.Dialog;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.ValueCallback;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.activity.main.market.retail.Vip_CzActivity;
import com.quarator.bykSellApp.activity.main.market.retail.Vip_JfCZActivity;
import com.quarator.bykSellApp.activity.main.market.retail.adapter.ZfFs_ListAdapter;
import com.quarator.bykSellApp.activity.main.statisticsData.market_busin.Order_DjXqActivity;
import com.quarator.bykSellApp.base.BaseApp;
import com.quarator.bykSellApp.base.BasePrintActivity;
import com.quarator.bykSellApp.base.BaseRequestCode;
import com.quarator.bykSellApp.bean.bodyBean.JzBodyBean;
import com.quarator.bykSellApp.bean.bodyBean.KQBodyBean;
import com.quarator.bykSellApp.bean.bodyBean.LsDataOrderBodyBean;
import com.quarator.bykSellApp.bean.bodyBean.PayingQueryBodyBean;
import com.quarator.bykSellApp.bean.bodyBean.SmSacnPayBodyBean;
import com.quarator.bykSellApp.bean.bodyBean.VipDataBodyBean;
import com.quarator.bykSellApp.bean.localBean.ZffsBean;
import com.quarator.bykSellApp.bean.postBean.GDListBean;
import com.quarator.bykSellApp.bean.postBean.GdOrJzPostBean;
import com.quarator.bykSellApp.bean.postBean.PayPostBean;
import com.quarator.bykSellApp.bean.postBean.SetPostShop;
import com.quarator.bykSellApp.bean.postBean.SmPostBean;
import com.quarator.bykSellApp.bean.postBean.VipChongBean;
import com.quarator.bykSellApp.network.HttpUrlApi;
import com.quarator.bykSellApp.network.RetrofitUtils;
import com.quarator.bykSellApp.util.DataUtils;
import com.quarator.bykSellApp.util.LogUtil;
import com.quarator.bykSellApp.util.QxNameUtil;
import com.quarator.bykSellApp.util.SPUtils;
import com.quarator.bykSellApp.util.myreceiver.ScanCodeBroadcastReceiver;
import com.quarator.bykSellApp.util.print.BluetoothUtil;
import com.quarator.bykSellApp.util.print.DloagAdapter;
import com.quarator.bykSellApp.util.print.PrintUtil;
import com.quarator.bykSellApp.util.yybb.VoicePlay;
import com.quarator.bykSellApp.util.yybb.ZCodeUtil;
import com.quarator.bykSellApp.view.ImageTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.torvarix.deviceservice.aidl.magreader.OnSearchListener;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.mylhyl.circledialog.BaseCircleDialog;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.view.listener.OnCreateBodyViewListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 结算收款页面
 */

public class Retail_SkActivity extends BasePrintActivity implements ScanCodeBroadcastReceiver.OnReceiveCode {
    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

    @BindView(R.id.tx_title)
    TextView txTitle;//收款
    @BindView(R.id.tx_fkje)
    TextView txFkje;//付款金额
    @BindView(R.id.tx_qk_fk)
    TextView txQkFk;//清空付款
    @BindView(R.id.tx_yins_text)
    TextView tx_yins_text;//应收/应退text
    @BindView(R.id.tx_ys_text)
    TextView txYsText;//已收/已退text
    /**
     * These member-picker views are assigned only when dloagSelVip builds its dialog body, so they
     * stay null until that dialog has been shown once. The code that writes to them first checks
     * that showSelVip is visible.
     */
    private LinearLayout lin_xzhy;//选择会员布局
    private LinearLayout lin_ssk;//所属卡
    private LinearLayout lin_zfsb;//支付失败布局
    private TextView tx_sm;//扫码
    private EditText ed_srk;//卡号/手机号
    private TextView tx_dqsj;//到期时间
    private TextView tx_hymc;//会员名称
    private TextView tx_vipPhone;//手机号
    private TextView tx_vipbm;  //会员编码
    private TextView tx_ckcs;//可用次数
    private TextView tx_vipPrice;//会员余额
    private TextView tx_vipJf;//会员积分
    private TextView tx_selvip;//选择会员
    /**
     * txYis, txYj, txYh, txYs and txPriceMoney hold the running totals as text. The payment
     * handlers read them back with Float.parseFloat, so they must hold plain numeric text such as
     * 72.0, or the parse throws.
     */
    @BindView(R.id.tx_yis)
    TextView txYis;//已收：
    @BindView(R.id.tx_yj)
    TextView txYj;//原价：
    @BindView(R.id.tx_yh)
    TextView txYh;//优惠：
    @BindView(R.id.tx_ys)
    TextView txYs;//应收：
    @BindView(R.id.tx_bzxx)
    EditText txBzxx;//备注信息
    @BindView(R.id.tx_vipCard)
    TextView txVipCard;//会员卡
    @BindView(R.id.tx_vipName)
    TextView txVipName;//会员名
    @BindView(R.id.tx_vipYue)
    TextView txVipYue;//会员余额
    @BindView(R.id.tx_vipJf)
    TextView txVipJf;//积分
    @BindView(R.id.tx_vipJfCz)
    TextView txVipJfCz;//积分充值
    @BindView(R.id.tx_vipCz)
    TextView txVipCz;//会员充值
    @BindView(R.id.tx_vip_sxje)
    TextView txVipSxje;//会员授信金额
    @BindView(R.id.tx_tjfy)
    ImageTextView txTjfy;//添加付款
    @BindView(R.id.rec_zffs)
    RecyclerView recZffs;//支付方式
    @BindView(R.id.rec_qtfk)
    RecyclerView recQtfk;//其他付款
    @BindView(R.id.img_finish)
    ImageView imgFinish;
    /**
     * edSrkPrice holds the amount the next tender will take. It is rewritten with the new amount
     * due after each tender. If the cashier empties it, the tender handlers copy txPriceMoney back
     * in before parsing.
     */
    @BindView(R.id.ed_srk_price)
    EditText edSrkPrice;
    /**
     * txPriceMoney is the amount still due, rewritten as txYs minus txYis after each tender. For
     * receivable 100.0 with 60.0 collected it reads 40.0, and it goes negative when a tender
     * overpays.
     */
    @BindView(R.id.tx_priceMoney)
    TextView txPriceMoney;
    //dloag
    private TextView tx_shibai_count;//支付失败原因
    private TextView tx_zffs;//支付方式
    private LinearLayout lin_jz_jiazai;//加载动画
    /**
     * start holds the pending-payment poll timer created in postScanpayJG, and start2 holds the
     * 20-second card-swipe countdown from edSuaKa. Both are cancelled and cleared in onDestroy so
     * no timer callback runs after the screen is gone.
     */
    private CountDownTimer start;
    private CountDownTimer start2;
    private ValueCallback<Uri> uploadFile;
    /**
     * Salesperson id from the intent. It is sent as yw_user_id in both the cart load and the
     * settlement post.
     */
    private String yw_yg_id = "";//业务员ID
    /**
     * The value "1" selects the sale opers and labels (pos_check), and any other value selects
     * refunds (pot_check). The value "-1" also blocks scan-to-pay.
     */
    private String in_out_mark = "1";//1收入-1支出
    private String vipId = "";//会员卡号
    private String vipName = "";//会员名称
    private String vipPrice = "";//会员余额
    private String vipJf = "";//会员积分
    /**
     * These vip strings only seed the header views in getData, and later steps read the views
     * instead. The exception is vipId: the cart load and the member picker reassign it, and the
     * tender lines copy it.
     */
    private String vipSxje = "0";//授信金额
    /**
     * Tender lines: two fixed entries first, then the server's payment names appended by
     * getOrCheckData. check marks a line as applied and pay_money holds its amount, and gdOrCheck
     * sends just the checked lines. Handlers match lines by trimmed pay_way text, so two entries
     * with the same name are set or cleared together.
     */
    private List<ZffsBean> datazfList = new ArrayList<ZffsBean>() {
        {
            add(new ZffsBean("扫码", 0.0f, false, R.mipmap.ic_jhfk_sm));
            add(new ZffsBean("会员卡", 0.0f, false, R.mipmap.ic_jhfk_hy));//会员
        }
    };
    /**
     * Shows datazfList in the three-column grid. Its item click listener, installed in
     * getOrCheckData, is where tenders are applied or undone.
     */
    private ZfFs_ListAdapter adapter;
    /**
     * showFkCg, showSelVip, showSaoMa and showSelKq hold the open dialogs. Each opener does
     * nothing while its dialog is visible, and the dismiss paths null the field so the next open
     * builds a fresh dialog.
     */
    private BaseCircleDialog showFkCg;
    //dloag
    private BaseCircleDialog showSelVip;
    private BaseCircleDialog showSaoMa;
    private BaseCircleDialog showSelKq;//选择卡券
    /**
     * Multiplier from money to points, set from the cart load's member info or from the picker's
     * lookup. needJf = ratio × amount, so with "10" a 5.0 payment needs 50 points. While it stays
     * "0", a points payment needs 0 points.
     */
    private String jf_to_money_value = "0";//积分兑换

    @Override
    protected int getLayoutId() {
        return R.layout.activity_retail__sk;
    }

    @Override
    protected void getData() {
        // The scanner receiver is registered first, so hardware scans reach notifynThread as soon
        // as the screen is set up. onDestroy unregisters it.
        initBroadcastReceiver();
        // The caller passes the salesperson, direction and member header values as string extras.
        // in_out_mark must be present, because equals is called on it below.
        yw_yg_id = getIntent().getStringExtra("yw_yg_id");
        in_out_mark = getIntent().getStringExtra("in_out_mark");
        vipId = getIntent().getStringExtra("vipId");
        vipName = getIntent().getStringExtra("vipName");
        vipPrice = getIntent().getStringExtra("vipprice");
        vipJf = getIntent().getStringExtra("vipJf");
        vipSxje = getIntent().getStringExtra("vipSxje");
        txVipCard.setText(vipId);
        txVipName.setText(vipName);
        txVipJf.setText(vipJf);
        txVipYue.setText(vipPrice);
        txVipSxje.setText(vipSxje);
        // The grid starts empty. The adapter gets datazfList through setNewData once the cart load
        // returns at least one payment method.
        recQtfk.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new ZfFs_ListAdapter(this);
        recQtfk.setAdapter(adapter);
        // The recharge shortcuts are shown only when the caller supplied a member id.
        if (TextUtils.isEmpty(vipId)) {
            txVipCz.setVisibility(View.GONE);
            txVipJfCz.setVisibility(View.GONE);
        } else {
            txVipCz.setVisibility(View.VISIBLE);
            txVipJfCz.setVisibility(View.VISIBLE);
        }
        // The direction picks the title, the two labels and the oper for the initial cart load:
        // pos_check for a sale, pot_check otherwise.
        if (in_out_mark.equals("1")) {
            txTitle.setText("零售结账");
            tx_yins_text.setText("应收:");
            txYsText.setText("已收:");
            getOrCheckData("pos_check");

        } else {
            txTitle.setText("零售退款");
            tx_yins_text.setText("应退:");
            txYsText.setText("已退:");
            getOrCheckData("pot_check");
        }

    }

    @Override
    protected void getViewsClick() {

    }

    /**
     * Task codes passed to connectDevice. onConnected switches on the same code to choose what to
     * print once the socket is open.
     */
    static final int TASK_TYPE_CONNECT = 1;
    static final int TASK_TYPE_PRINT = 2;
    static final int TASK_TYPE_PRINT_TICKET = 3;

    /**
     * TASK_TYPE_PRINT prints the receipt from dy_dataJson, which postGDListInfo fills, together
     * with zlmoney from the settlement response. If no order data has arrived yet, a toast is
     * shown instead of printing.
     */
    @Override
    public void onConnected(BluetoothSocket socket, int taskType) {
        switch (taskType) {
            case TASK_TYPE_CONNECT:
                PrintUtil.printTest(socket);
                break;
            case TASK_TYPE_PRINT:
                if (dy_dataJson == null || TextUtils.isEmpty(dy_dataJson)) {
                    showTostView("打印数据为空");
                } else {
                    PrintUtil.printData58(socket, dy_dataJson, zlmoney);
                }
                break;
            case TASK_TYPE_PRINT_TICKET:
                PrintUtil.printBqTest(socket);
                break;
        }
    }

    /**
     * One Bundle is built per click and filled only by the recharge branches. BaseApp.queryQx
     * gates recharge by permission name, and a false result ends the click with no navigation.
     */
    @OnClick({R.id.img_finish, R.id.tx_fkje, R.id.tx_qk_fk, R.id.tx_vipCz, R.id.tx_vipJfCz})
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.img_finish:
                finish();
                break;
            case R.id.tx_fkje:
                showDolagUpDataMoney();
                break;
            case R.id.tx_qk_fk:
                // Sets the next tender amount to 0.00 and selects the text, so the next typed
                // characters replace it instead of appending to it.
                edSrkPrice.setText("0.00");
                edSrkPrice.selectAll();
                break;
            case R.id.tx_vipCz:
                if (!BaseApp.queryQx(QxNameUtil.ls_vip_cz)) {
                    return;
                }
                // The recharge screens receive the header values as text. onActivityResult later
                // writes the new balance or points from the result extras back into the header.
                bundle.putString("vipId", "" + txVipCard.getText().toString());
                bundle.putString("vipName", "" + txVipName.getText().toString());
                bundle.putString("vipprice", "" + txVipYue.getText().toString());
                bundle.putString("vipJf", "" + txVipJf.getText().toString());
                bundle.putString("cz", "充值");
                // The balance recharge uses request code VIP1201, and the points recharge below
                // uses VIP1202.
                readyGoForResult(Vip_CzActivity.class, BaseRequestCode.VIP1201, bundle);
                break;
            case R.id.tx_vipJfCz:
                if (!BaseApp.queryQx(QxNameUtil.ls_jf_cj)) {
                    return;
                }
                bundle.putString("vipId", "" + txVipCard.getText().toString());
                bundle.putString("vipName", "" + txVipName.getText().toString());
                bundle.putString("vipprice", "" + txVipYue.getText().toString());
                bundle.putString("vipJf", "" + txVipJf.getText().toString());
                bundle.putString("cz", "充值");
                readyGoForResult(Vip_JfCZActivity.class, BaseRequestCode.VIP1202, bundle);
                break;
        }
    }

    /**
     * Adjustment mode of the keypad dialog: 0 sets the receivable directly, 1 applies a percentage
     * discount, and 2 subtracts a rounding amount.
     */
    private int ck_sel;
    /**
     * The open keypad dialog. Its cancel, close and confirm paths dismiss it and set this field to
     * null.
     */
    private Dialog dialog;

    /**
     * 付款
     */
    private void showDolagUpDataMoney() {
        // Opens a whole-bill adjustment dialog with its own keypad. ck_sel is reset to 0, so price
        // mode applies unless another radio button is picked. Key presses only edit tx_srk; the
        // main screen changes only on confirm.
        ck_sel = 0;
        // The layout is inflated without a parent, and every widget below comes from this one
        // view.
        View inflate = LayoutInflater.from(this).inflate(R.layout.dloag_item_lsjz, null, false);
        ImageView img_finishDloag = inflate.findViewById(R.id.img_finishDloag);
        RadioButton radBut1 = inflate.findViewById(R.id.rad_but1);
        RadioButton radBut2 = inflate.findViewById(R.id.rad_but2);
        RadioButton radBut3 = inflate.findViewById(R.id.rad_but3);
        RadioGroup redGroup = inflate.findViewById(R.id.red_group);
        TextView tx_caozuo = inflate.findViewById(R.id.tx_caozuo);
        TextView tx_caozuoMin = inflate.findViewById(R.id.tx_caozuoMin);
        TextView tx_srk = inflate.findViewById(R.id.tx_srk);
        TextView tx_quxiao = inflate.findViewById(R.id.tx_quxiao);
        TextView tx_queren = inflate.findViewById(R.id.tx_queren);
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
        // Switching mode only changes the prompt and ck_sel. The typed value is kept and read in
        // the new mode on confirm.
        redGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rad_but1:
                        tx_caozuo.setText("2.请输入价格");
                        tx_caozuoMin.setText("价格:");
                        ck_sel = 0;
                        break;
                    case R.id.rad_but2:
                        tx_caozuo.setText("2.请输入折扣值1-100之间");
                        tx_caozuoMin.setText("折扣:");
                        ck_sel = 1;
                        break;
                    case R.id.rad_but3:
                        tx_caozuo.setText("2.请输入金额");
                        tx_caozuoMin.setText("金额:");
                        ck_sel = 2;
                        break;
                }
            }
        });
        // showDolag builds and shows the dialog from the inflated view. The listeners below close
        // over this view's widgets and this dialog field.
        dialog = showDolag(this, inflate);
        tx_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                    dialog = null;
                }
            }
        });
        tx_queren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty keypad entry is refused before any state changes.
                if (TextUtils.isEmpty(tx_srk.getText().toString())) {
                    showTostView("请输入值");
                    return;
                }
                // Confirm first unchecks every tender line and reloads the server totals, so
                // tenders applied earlier drop out of the settlement and collected resets to 0.0.
                // Their pay_money values stay set, but gdOrCheck skips unchecked lines.
                for (int i = 0; i < datazfList.size(); i++) {
                    if (datazfList.get(i).check) {
                        datazfList.get(i).check = false;
                    }
                }
                // dataOrderBodyBean comes from the cart load's success callback, so confirm relies
                // on that load having finished. Reloading first also keeps adjustments from
                // stacking: a 90 discount on receivable 80.0 gives 72.0 however often it is
                // confirmed.
                if (!(dataOrderBodyBean.total_money == null) && dataOrderBodyBean.total_money.size() > 0) {
                    LsDataOrderBodyBean.TotalMoneyBean totalMoneyBean = dataOrderBodyBean.total_money.get(0);
                    txYj.setText("" + Float.parseFloat(totalMoneyBean.old_money));
                    txYh.setText("" + Float.parseFloat(totalMoneyBean.yh_money));
                    txYs.setText("" + Float.parseFloat(totalMoneyBean.yf_money));
                    txYis.setText("0.0");
                    edSrkPrice.setText("" + Float.parseFloat(totalMoneyBean.yf_money));
                    txPriceMoney.setText("" + Float.parseFloat(totalMoneyBean.yf_money));
                }
                adapter.notifyDataSetChanged();
                // All six values are parsed after the reset, so ysMoney here is the server's
                // yf_money and yisMoney is 0.0.
                float yfMoney = Float.parseFloat(tx_srk.getText().toString());
                float oldMoney = Float.parseFloat(txYj.getText().toString());
                float yhMoney = Float.parseFloat(txYh.getText().toString());
                float ysMoney = Float.parseFloat(txYs.getText().toString());
                float yisMoney = Float.parseFloat(txYis.getText().toString());
                float txPriceMoney1 = Float.parseFloat(txPriceMoney.getText().toString());
                switch (ck_sel) {
                    case 0:
                        // Price mode needs the ls_xg_ss permission. The typed value becomes the
                        // receivable, and the discount becomes original minus that value. For
                        // example, original 100 and typed 80 give discount 20.0, with receivable
                        // and amount due of 80.0. A value above the original is refused.
                        if (!BaseApp.queryQx(QxNameUtil.ls_xg_ss)) {
                            return;
                        }
                        if (yfMoney > oldMoney) {
                            showTostView("应收不能大于原价");
                            return;
                        } else {
                            txPriceMoney.setText("" + yfMoney);
                            txYh.setText("" + (oldMoney - yfMoney));
                            txYs.setText("" + yfMoney);
                            edSrkPrice.setText("" + yfMoney);
                        }
                        break;
                    case 1:
                        // Discount mode needs ls_zd_zk. It accepts values from 1 up to but not
                        // including 100, taken as a percentage of the receivable. For example, 80
                        // × 90 / 100 = 72.0, and with original 100 the discount shown becomes
                        // 28.0.
                        if (!BaseApp.queryQx(QxNameUtil.ls_zd_zk)) {
                            return;
                        }
                        if (yfMoney >= 1 && yfMoney < 100) {
                            float zkMoney = ysMoney * (yfMoney / 100);
                            txPriceMoney.setText("" + zkMoney);
                            txYh.setText("" + (oldMoney - zkMoney));
                            txYs.setText("" + zkMoney);
                            edSrkPrice.setText("" + zkMoney);
                        } else {
                            showTostView("输入折扣值必须在1-100之间");
                            return;
                        }
                        break;
                    case 2:
                        // Rounding mode needs ls_zd_ml. The typed value is removed from the
                        // receivable and added to the discount: receivable 80, discount 20 and
                        // typed 0.5 give 79.5 due and 20.5 discount. The refusal check compares
                        // the typed value with the original price.
                        if (!BaseApp.queryQx(QxNameUtil.ls_zd_ml)) {
                            return;
                        }
                        if (yfMoney > oldMoney) {
                            showTostView("应收不能大于原价");
                            return;
                        } else {
                            float mlMoney = ysMoney - yfMoney;
                            txPriceMoney.setText("" + mlMoney);
                            txYh.setText("" + (yhMoney + yfMoney));
                            edSrkPrice.setText("" + mlMoney);
                            txYs.setText("" + mlMoney);
                        }
                        break;
                }
                // Confirm closes the dialog only once the adjustment is applied. Refused input and
                // failed permission checks return earlier and leave it open.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                    dialog = null;
                }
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
        // Backspace removes the last character, and a one-character entry becomes empty. An empty
        // entry is left alone.
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = tx_srk.getText().toString();
                if (s.length() > 0) {
                    if (s.length() - 1 <= 0) {
                        tx_srk.setText("");
                    } else {
                        tx_srk.setText(s.substring(0, s.length() - 1));
                    }
                }
            }
        });
        // Each digit and point key appends its own label text, so the layout's labels decide what
        // is typed.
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
     * 结算完成展示
     */
    private void dloagUpDataFlShow(JzBodyBean jzBodyBean) {
        // Shows the settlement result unless that dialog is already visible. Amounts are copied
        // from the main screen when the body is built, and the change amount comes from the
        // response's zl_money.
        if (showFkCg != null && showFkCg.isVisible()) {
            return;
        } else {
            showFkCg = new CircleDialog.Builder()
                    .setCanceledOnTouchOutside(false) // 设置点击屏蔽框外
                    .setBodyView(R.layout.dloag_item_skcg, new OnCreateBodyViewListener() {
                        @Override
                        public void onCreateBodyView(View view) {
                            TextView tx_title = view.findViewById(R.id.tx_title);//收款完成
                            TextView tx_skPrice = view.findViewById(R.id.tx_skPrice);//收款金额
                            TextView tx_zlTopPrice = view.findViewById(R.id.tx_zlTopPrice);//找零金额
                            TextView tx_yjPrice = view.findViewById(R.id.tx_yjPrice);//原价
                            TextView tx_yhPrice = view.findViewById(R.id.tx_yhPrice);//优惠
                            TextView tx_ysPrice = view.findViewById(R.id.tx_ysPrice);//应收
                            TextView tx_sfPrice = view.findViewById(R.id.tx_sfPrice);//实付金额
                            TextView tx_zlPrice = view.findViewById(R.id.tx_zlPrice);//找零
                            TextView tx_dh = view.findViewById(R.id.tx_dh);//单号
                            TextView tx_dy = view.findViewById(R.id.tx_dy);//打印小票
                            TextView tx_jxxs = view.findViewById(R.id.tx_jxxs);//继续销售
                            // The title follows the direction: in_out_mark "1" means a sale.
                            if (in_out_mark.equals("1")) {
                                tx_title.setText("收款成功");
                            } else {
                                tx_title.setText("退款成功");
                            }
                            // The collected amount is shown twice, as the amount received and as
                            // the amount paid.
                            tx_skPrice.setText(txYis.getText().toString());
                            tx_zlTopPrice.setText("" + Float.parseFloat(jzBodyBean.zl_money));
                            tx_yjPrice.setText(txYj.getText().toString());
                            tx_yhPrice.setText(txYh.getText().toString());
                            tx_ysPrice.setText(txYs.getText().toString());
                            tx_sfPrice.setText(txYis.getText().toString());
                            tx_zlPrice.setText("" + Float.parseFloat(jzBodyBean.zl_money));
                            // The order number is shown as the settlement returned it, and the
                            // print and detail buttons below reuse it.
                            tx_dh.setText("" + jzBodyBean.dh_id);
                            tx_jxxs.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Continue selling returns JZFK3001 to the caller with this
                                    // screen's own intent, then closes the dialog and the screen.
                                    Intent intent = getIntent();
                                    setResult(BaseRequestCode.JZFK3001, intent);
                                    showFkCg.dialogDismiss();
                                    showFkCg = null;
                                    finish();
                                }
                            });
                            tx_dy.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Reprint fetches the order again by dh_id. That fetch's
                                    // success callback stores the data and starts printing through
                                    // lyLb.
                                    postGDListInfo(true, "" + jzBodyBean.dh_id);

                                }
                            });
                            view.findViewById(R.id.tx_ckdj).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Opens the order detail screen for this dh_id and leaves the
                                    // result dialog open.
                                    Bundle bundle = new Bundle();
                                    bundle.putString("dh_id", "" + jzBodyBean.dh_id);
                                    startAcitvity(Order_DjXqActivity.class, bundle);
                                }
                            });
                        }
                    })
                    .show(getSupportFragmentManager());
        }
    }

    /**
     * Cart load response. The keypad dialog reloads the totals from it on confirm.
     */
    private LsDataOrderBodyBean dataOrderBodyBean;

    //查询数据
    private void getOrCheckData(String oper) {
        // Loads the cart's totals, member info and payment methods for the given oper, then
        // installs the tender click handler. ck_id is the stored mall_id with "01" appended, so
        // mall "M5" gives "M501". Calling this again would append the server payment names to
        // datazfList a second time.
        GdOrJzPostBean gdOrJzPostBean = new GdOrJzPostBean();
        gdOrJzPostBean.oper = "" + oper;
        gdOrJzPostBean.ck_id = SPUtils.getString("mall_id", "") + "01";
        gdOrJzPostBean.user_id = SPUtils.getString("user_id", "");
        gdOrJzPostBean.yw_user_id = yw_yg_id;
        gdOrJzPostBean.in_out_mark = in_out_mark;
        gdOrJzPostBean.dhId = "";
        gdOrJzPostBean.vipId = "" + vipId;
        // BaseApp.setPost wraps the JSON together with the Ls_Cart_Js_Jm API name. The URL joins
        // the stored user_ip with the httpl, dk1800 and bykSellMinApi constants.
        String post = BaseApp.setPost(new Gson().toJson(gdOrJzPostBean), HttpUrlApi.Ls_Cart_Js_Jm);
        String user_ip = SPUtils.getString("user_ip", "");
        RetrofitUtils.setPost(HttpUrlApi.httpl + user_ip + HttpUrlApi.dk1800 + HttpUrlApi.bykSellMinApi, post, Retail_SkActivity.this, true, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String json) {
                // The totals are reset from the first total_money entry. Original, discount and
                // receivable are shown, collected is 0.0, and both the amount due and the next
                // tender amount equal the receivable.
                dataOrderBodyBean = new Gson().fromJson(json, LsDataOrderBodyBean.class);
                if (!(dataOrderBodyBean.total_money == null) && dataOrderBodyBean.total_money.size() > 0) {
                    LsDataOrderBodyBean.TotalMoneyBean totalMoneyBean = dataOrderBodyBean.total_money.get(0);
                    txYj.setText("" + Float.parseFloat(totalMoneyBean.old_money));
                    txYh.setText("" + Float.parseFloat(totalMoneyBean.yh_money));
                    txYs.setText("" + Float.parseFloat(totalMoneyBean.yf_money));
                    txYis.setText("0.0");
                    edSrkPrice.setText("" + Float.parseFloat(totalMoneyBean.yf_money));
                    txPriceMoney.setText("" + Float.parseFloat(totalMoneyBean.yf_money));
                }
                // Member data from the server replaces the intent values, including vipId and the
                // points ratio. The credit-limit view is not touched here.
                if (!(dataOrderBodyBean.vip_info == null) && dataOrderBodyBean.vip_info.size() > 0) {
                    LsDataOrderBodyBean.VipInfoBean vipInfoBean = dataOrderBodyBean.vip_info.get(0);
                    jf_to_money_value = vipInfoBean.jf_to_money_value;//积分兑换比例
                    txVipJf.setText("" + vipInfoBean.now_jf);
                    txVipYue.setText("" + vipInfoBean.yf_now_money);
                    vipId = vipInfoBean.vip_id;
                    txVipCard.setText("" + vipInfoBean.vip_id);
                    txVipName.setText("" + vipInfoBean.vip_name);
                }
                // Server payment methods are appended after the two fixed lines, with icon 0. The
                // grid receives the list only when at least one method arrives.
                if (!(dataOrderBodyBean.pay_way == null) && dataOrderBodyBean.pay_way.size() > 0) {
                    for (int i = 0; i < dataOrderBodyBean.pay_way.size(); i++) {
                        LsDataOrderBodyBean.PayWayBean payWayBean = dataOrderBodyBean.pay_way.get(i);
                        datazfList.add(new ZffsBean(payWayBean.zh_name, 0.0f, false, 0));
                    }
                    adapter.setNewData(datazfList);
                    adapter.notifyDataSetChanged();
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
        // The listener is set right after the request is sent, without waiting for the response.
        // Tapping an applied line undoes it. Tapping an unapplied line applies a tender of the
        // edSrkPrice amount, chosen by the line's trimmed name.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ZffsBean item = (ZffsBean) adapter.getData().get(position);
                // An emptied amount field falls back to the amount due.
                if (TextUtils.isEmpty(edSrkPrice.getText().toString())) {
                    edSrkPrice.setText(txPriceMoney.getText().toString());
                }
                // Every value is parsed from the views, so the handler works from whatever totals
                // the last step wrote.
                float yfMoney = Float.parseFloat(edSrkPrice.getText().toString());
                float oldMoney = Float.parseFloat(txYj.getText().toString());
                float yhMoney = Float.parseFloat(txYh.getText().toString());
                float ysMoney = Float.parseFloat(txYs.getText().toString());
                float yisMoney = Float.parseFloat(txYis.getText().toString());
                float txPriceMoney1 = Float.parseFloat(txPriceMoney.getText().toString());
                // Undo adds the line's amount back to the amount due and removes it from
                // collected: due 40.0 and a 60.0 line give due 100.0. The receivable and discount
                // stay as they are.
                if (item.check) {
                    //取消
                    float payMoney = item.pay_money;
                    float newPriceMoney = txPriceMoney1 + payMoney;
                    txYis.setText("" + (yisMoney - payMoney));
                    txPriceMoney.setText("" + newPriceMoney);
                    edSrkPrice.setText("" + newPriceMoney);
                    // Only a line whose trimmed name is exactly "会员卡" has its amount added back to
                    // the shown member balance. Lines with any other name leave txVipYue as it is.
                    switch (item.pay_way.trim()) {
                        case "会员卡":
                            float newVipYue = Float.parseFloat(txVipYue.getText().toString()) + item.pay_money;
                            txVipYue.setText("" + newVipYue);
                            break;
                    }
                    // Every line with the same trimmed name is zeroed and unchecked, and its
                    // snapshot fields are refreshed from the current totals.
                    for (int i = 0; i < datazfList.size(); i++) {
                        if (item.pay_way.trim().equals(datazfList.get(i).pay_way.trim())) {
                            datazfList.get(i).pay_money = 0;
                            datazfList.get(i).yj_money = oldMoney;
                            datazfList.get(i).yh_money = yhMoney;
                            datazfList.get(i).ys_money = ysMoney;
                            datazfList.get(i).vip_id = vipId;
                            datazfList.get(i).kq_id = "";
                            datazfList.get(i).user_memo = txBzxx.getText().toString();
                            datazfList.get(i).check = false;
                        }
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    // Apply, chosen by trimmed name. Both coupon names open the same dialog, and
                    // postKqSyongInfo fills only the 代金券 line.
                    switch (item.pay_way.trim()) {
                        case "卡券":
                            dloagSelKq();
                            break;
                        // Scan-to-pay is refused when in_out_mark is "-1" and when the amount is
                        // zero or negative. Otherwise the camera and storage permissions are
                        // requested, and onRequestPermissionsResult opens the scanner.
                        case "扫码":
                            if (in_out_mark.equals("-1")) {
                                showTostView("不支持扫码退款!");
                                return;
                            }
                            if (yfMoney <= 0) {
                                showTostView("支付金额为0无法扫码!");
                                return;
                            }
                            // The request code hwsmCode ties this call to
                            // onRequestPermissionsResult.
                            ActivityCompat.requestPermissions(Retail_SkActivity.this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, BaseRequestCode.hwsmCode);
                            break;
                        case "会员卡":
                            // With no member selected, the picker opens in money mode. It then
                            // charges this payment itself after the member is confirmed.
                            if (TextUtils.isEmpty(vipId.trim())) {
                                dloagSelVip(0);
                                return;
                            } else {
                                // The balance is checked first, then balance plus credit. For
                                // example, balance 30, credit 50 and amount 60 fail the first test
                                // but pass the second, and the shown balance becomes -30.0. An
                                // amount beyond both is refused with nothing changed.
                                float vipYueMoney = Float.parseFloat(txVipYue.getText().toString());//会员余额
                                float vipSxMoney = Float.parseFloat(txVipSxje.getText().toString());//会员授信额度
                                if (vipYueMoney >= yfMoney) {//支付金额小于会员余额
                                    for (int i = 0; i < datazfList.size(); i++) {
                                        if (item.pay_way.trim().equals(datazfList.get(i).pay_way.trim())) {
                                            datazfList.get(i).pay_money = yfMoney;
                                            datazfList.get(i).yj_money = oldMoney;
                                            datazfList.get(i).yh_money = yhMoney;
                                            datazfList.get(i).ys_money = ysMoney;
                                            datazfList.get(i).vip_id = vipId;
                                            datazfList.get(i).kq_id = "";
                                            datazfList.get(i).user_memo = txBzxx.getText().toString();
                                            datazfList.get(i).check = true;
                                        }
                                    }
                                } else {
                                    if ((vipSxMoney + vipYueMoney) >= yfMoney) {
                                        for (int i = 0; i < datazfList.size(); i++) {
                                            if (item.pay_way.trim().equals(datazfList.get(i).pay_way.trim())) {
                                                datazfList.get(i).pay_money = yfMoney;
                                                datazfList.get(i).yj_money = oldMoney;
                                                datazfList.get(i).yh_money = yhMoney;
                                                datazfList.get(i).ys_money = ysMoney;
                                                datazfList.get(i).vip_id = vipId;
                                                datazfList.get(i).kq_id = "";
                                                datazfList.get(i).user_memo = txBzxx.getText().toString();
                                                datazfList.get(i).check = true;
                                            }
                                        }
                                    } else {
                                        showTostView("会员余额不足!无法支付!");
                                        return;
                                    }
                                }
                                // The settlement is posted when this tender covers what was due
                                // before it. For example, with 100 due, paying 60 only updates the
                                // totals; paying 40 after that posts. datazfList is updated first
                                // because gdOrCheck builds pay_detail from the checked lines.
                                if (yfMoney >= txPriceMoney1) {
                                    if (in_out_mark.equals("1")) {
                                        gdOrCheck("pos_check");
                                    } else {
                                        gdOrCheck("pot_check");
                                    }
                                }
                                // New totals: collected plus this amount, and amount due as
                                // receivable minus collected. Receivable 100.0 with 60.0 collected
                                // leaves 40.0, and overpaying with 120.0 leaves -20.0.
                                float newYisMoney = yisMoney + yfMoney;
                                float newPriceMoney = ysMoney - newYisMoney;
                                float newVipYue = vipYueMoney - yfMoney;
                                txVipYue.setText("" + newVipYue);
                                txYis.setText("" + newYisMoney);
                                txPriceMoney.setText("" + newPriceMoney);
                                edSrkPrice.setText("" + newPriceMoney);
                            }
                            // The grid refresh also runs when the picker opened instead of
                            // charging.
                            adapter.notifyDataSetChanged();
                            break;
                        case "积分":
                            // A points payment also needs a member. Without one, the picker opens
                            // in mode 1 and charges the points after the member is confirmed.
                            if (TextUtils.isEmpty(vipId.trim())) {
                                dloagSelVip(1);
                            } else {
                                // Required points are ratio × amount. With ratio 10 and amount
                                // 5.0, a member with 50 or more points pays, and the shown points
                                // drop by 50.0. Only the line named exactly 积分 is filled.
                                float vipJfNum = Float.parseFloat(txVipJf.getText().toString());//会员积分
                                float needJf = Float.parseFloat(jf_to_money_value) * yfMoney;
                                if (vipJfNum >= needJf) {
                                    for (int i = 0; i < datazfList.size(); i++) {
                                        if (datazfList.get(i).pay_way.trim().equals("积分")) {
                                            datazfList.get(i).pay_money = yfMoney;
                                            datazfList.get(i).yj_money = oldMoney;
                                            datazfList.get(i).yh_money = yhMoney;
                                            datazfList.get(i).ys_money = ysMoney;
                                            datazfList.get(i).vip_id = vipId;
                                            datazfList.get(i).kq_id = "";
                                            datazfList.get(i).user_memo = txBzxx.getText().toString();
                                            datazfList.get(i).check = true;
                                        }
                                    }
                                } else {
                                    showTostView("积分不足!");
                                    return;
                                }
                                if (yfMoney >= txPriceMoney1) {
                                    if (in_out_mark.equals("1")) {
                                        gdOrCheck("pos_check");
                                    } else {
                                        gdOrCheck("pot_check");
                                    }
                                }
                                float newYisMoney = yisMoney + yfMoney;
                                float newPriceMoney = ysMoney - newYisMoney;
                                float newVipJf = vipJfNum - needJf;
                                txVipJf.setText("" + newVipJf);
                                txYis.setText("" + newYisMoney);
                                txPriceMoney.setText("" + newPriceMoney);
                                edSrkPrice.setText("" + newPriceMoney);
                            }
                            adapter.notifyDataSetChanged();
                            break;
                        case "代金券":
                            dloagSelKq();
                            break;
                        // Any other method, such as those the server listed, takes the full amount
                        // with no balance or limit check.
                        default:
                            for (int i = 0; i < datazfList.size(); i++) {
                                if (item.pay_way.trim().equals(datazfList.get(i).pay_way.trim())) {
                                    datazfList.get(i).pay_money = yfMoney;
                                    datazfList.get(i).yj_money = oldMoney;
                                    datazfList.get(i).yh_money = yhMoney;
                                    datazfList.get(i).ys_money = ysMoney;
                                    datazfList.get(i).vip_id = vipId;
                                    datazfList.get(i).kq_id = "";
                                    datazfList.get(i).user_memo = txBzxx.getText().toString();
                                    datazfList.get(i).check = true;
                                }
                            }
                            if (yfMoney >= txPriceMoney1) {
                                if (in_out_mark.equals("1")) {
                                    gdOrCheck("pos_check");
                                } else {
                                    gdOrCheck("pot_check");
                                }
                            }
                            // Same arithmetic as the member-card branch, with no balance change.
                            float newYisMoney = yisMoney + yfMoney;
                            float newPriceMoney = ysMoney - newYisMoney;
                            txYis.setText("" + newYisMoney);
                            txPriceMoney.setText("" + newPriceMoney);
                            edSrkPrice.setText("" + newPriceMoney);
                            adapter.notifyDataSetChanged();
                            break;
                    }
                }
            }
        });
    }

    /**
     * Raw order JSON fetched by postGDListInfo for printing. It stays null until the first fetch
     * succeeds.
     */
    private String dy_dataJson = null;
    /**
     * zlmoney and dh_id come from the settlement response and are reused when printing.
     */
    private String zlmoney = "0";
    private String dh_id = "";

    //结账,挂单
    private void gdOrCheck(String oper) {
        // Posts the settlement: pos_check for sales, pot_check for refunds. The coupon, other-fee
        // and PAY_WAY1 fields go out empty or as zero, so the tender amounts travel only in
        // pay_detail.
        GdOrJzPostBean gdOrJzPostBean = new GdOrJzPostBean();
        gdOrJzPostBean.oper = "" + oper;
        // ck_id is mall_id plus "01", the same value the cart load sends; it is repeated on each
        // pay line below.
        gdOrJzPostBean.ck_id = SPUtils.getString("mall_id", "") + "01";
        gdOrJzPostBean.user_id = SPUtils.getString("user_id", "");
        gdOrJzPostBean.yw_user_id = yw_yg_id;
        // dj_yf_money is the receivable shown on this screen (after whole-bill discount or rounding).
        gdOrJzPostBean.dj_yf_money = txYs.getText().toString();
        gdOrJzPostBean.gl_dh_type = "";
        gdOrJzPostBean.gl_dh_id = "";
        gdOrJzPostBean.dj_zkq_id = "";
        gdOrJzPostBean.dj_zkq_dk_money = "0";
        gdOrJzPostBean.qt_fy_money = "0";
        gdOrJzPostBean.vipId = "" + vipId;
        gdOrJzPostBean.PAY_WAY1 = "";
        gdOrJzPostBean.PAY_WAY1_MONEY = "0";
        List<PayPostBean> payPostBeans = new ArrayList<>();
        // Only checked lines are sent. Each carries the current vipId and its float amount as
        // text, such as "60.0".
        for (int i = 0; i < datazfList.size(); i++) {
            if (datazfList.get(i).check) {
                PayPostBean payPostBean = new PayPostBean();
                payPostBean.vip_id = "" + vipId;
                payPostBean.pay_money = "" + datazfList.get(i).pay_money;
                payPostBean.pay_way = "" + datazfList.get(i).pay_way;
                payPostBean.user_memo = "" + datazfList.get(i).user_memo;
                payPostBean.kq_id = "" + datazfList.get(i).kq_id;
                payPostBean.ck_id = SPUtils.getString("mall_id", "") + "01";
                payPostBean.user_id = SPUtils.getString("user_id", "");
                payPostBean.t_from = HttpUrlApi.TFrom;
                // Every pay line is tagged with cart_type web_ls, the TFrom constant and the
                // direction as inout_mark.
                payPostBean.cart_type = "web_ls";
                payPostBean.inout_mark = "" + in_out_mark;
                payPostBeans.add(payPostBean);
            }
        }
        // pay_detail is JSON text nested as a string inside the outer JSON body.
        gdOrJzPostBean.pay_detail = "" + new Gson().toJson(payPostBeans);
        String post = BaseApp.setPost(new Gson().toJson(gdOrJzPostBean), HttpUrlApi.Ls_Gd_Or_Check);
        String user_ip = SPUtils.getString("user_ip", "");
        RetrofitUtils.setPost(HttpUrlApi.httpl + user_ip + HttpUrlApi.dk1800 + HttpUrlApi.bykSellMinApi, post, Retail_SkActivity.this,
                true, new RetrofitUtils.onSussceeOrError() {
                    @Override
                    public void Success(String json) {
                        // For sales, when the jzYyPlayer setting is on (default true), the
                        // collected amount is spoken. If ZCodeUtil.zhenShu of that text parses to
                        // 0, the value is first rounded with Math.round, so 25.4 becomes 25.
                        // Otherwise the text is spoken as it is.
                        JzBodyBean jzBodyBean = new Gson().fromJson(json, JzBodyBean.class);
                        if (SPUtils.getBoolean("jzYyPlayer", true) && in_out_mark.equals("1")) {
                            String yisMoney = txYis.getText().toString();
                            if (!TextUtils.isEmpty(yisMoney)) {
                                //判断是否有小数点
                                if (Integer.parseInt(ZCodeUtil.zhenShu(yisMoney)) == 0) {
                                    int round = Math.round(Float.parseFloat(yisMoney));
                                    VoicePlay.with(Retail_SkActivity.this).play("" + round, false);
                                } else {
                                    VoicePlay.with(Retail_SkActivity.this).play("" + yisMoney, false);
                                }
                            }
                        }
                        // The change amount and the order number are kept for later prints.
                        zlmoney = jzBodyBean.zl_money;
                        dh_id = jzBodyBean.dh_id;
                        // Auto-print (hawk_kddy, default true) fetches the order and prints it.
                        if (SPUtils.getBoolean(PrintUtil.hawk_kddy, true)) {
                            postGDListInfo(true, "" + jzBodyBean.dh_id);
                        }
                        // With dloag_success on (default false), the screen returns JZFK3001 and
                        // closes at once. Otherwise the result dialog is shown.
                        if (SPUtils.getBoolean("dloag_success", false)) {
                            Intent intent = getIntent();
                            setResult(BaseRequestCode.JZFK3001, intent);
                            finish();
                        } else {
                            dloagUpDataFlShow(jzBodyBean);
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
     * 扫码广播
     */
    private ScanCodeBroadcastReceiver setOnReceive;

    /**
     * Registers the scanner receiver and routes decoded text to notifynThread through the
     * OnReceiveCode callback.
     */
    private void initBroadcastReceiver() {
        //初始化广播接收者
        setOnReceive = new ScanCodeBroadcastReceiver();
        //设置过滤   Action
        IntentFilter filter = new IntentFilter();
        // Any one of the three actions delivers scanned text to the same receiver.
        filter.addAction("com.android.scancontext");
        filter.addAction("android.intent.action.SCANRESULT"); //默认
        filter.addAction("com.sunmi.scanner.ACTION_DATA_CODE_RECEIVED");//商米
        registerReceiver(setOnReceive, filter);
        setOnReceive.setOnReceive(this);
    }

    /**
     * Scanner text goes to the member lookup when the picker is visible. Otherwise it is treated
     * as a payment code: refused when in_out_mark is "-1", and checked by mainSmjz before edSaoma
     * starts the charge.
     */
    @Override
    public void notifynThread(String msg) {
        if (showSelVip != null && showSelVip.isVisible()) {
            ed_srk.setText(msg);
            postDetialInfo(msg, true);
            return;
        } else {
            if (in_out_mark.equals("-1")) {
                showTostView("不支持扫码退款!");
                return;
            }
            if (mainSmjz(msg)) {
                edSaoma(msg);
            } else {
                showTostView("不正确的付款码!");
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering pairs with the registration in getData. Both timers are cancelled so a
        // pending poll cannot send another query after the screen is gone.
        super.onDestroy();
        //取消广播
        unregisterReceiver(setOnReceive);
        if (start != null) {
            start.cancel();
            start = null;
        }
        if (start2 != null) {
            start2.cancel();
            start2 = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A VIP1201 result code carries the new balance in the vipPrice extra, and VIP1202 carries
        // the new points in vipJf. Both only update the header views.
        if (resultCode == BaseRequestCode.VIP1201) {
            String vipPrice = data.getStringExtra("vipPrice");
            txVipYue.setText("" + vipPrice);
        }
        if (resultCode == BaseRequestCode.VIP1202) {
            String vipJf = data.getStringExtra("vipJf");
            txVipJf.setText("" + vipJf);
        }

        if (resultCode == RESULT_OK) {
            if (requestCode == 0) {
                if (null != uploadFile) {
                    Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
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
        //华为扫码
        // 处理扫描结果
        if (RESULT_OK == resultCode && null != data) {
            // ScanUtil.startScan is called with BaseRequestCode.hwsmCode9001, so scan results
            // land here. A scan while the member picker is visible counts as a
            // member lookup. Otherwise the scanned code must pass mainSmjz before a charge starts.
            if (requestCode == BaseRequestCode.hwsmCode9001) {
                // The scanner returns an HmsScan parcel under SCAN_RESULT, and its original value
                // is the raw decoded text used below.
                HmsScan hmsScan = data.getParcelableExtra("SCAN_RESULT");
                if (hmsScan != null) {
                    if (showSelVip != null && showSelVip.isVisible()) {
                        postDetialInfo(hmsScan.getOriginalValue(), true);
                        ed_srk.setText(hmsScan.getOriginalValue());
                        return;
                    } else {
                        if (mainSmjz(hmsScan.getOriginalValue())) {
                            edSaoma(hmsScan.getOriginalValue());
                        } else {
                            showTostView("不正确的付款码!");
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // The scanner opens only when exactly PERMISSIONS_LENGTH results come back and the first
        // two are granted. A denial does nothing further. The scan is limited to the listed
        // formats, and its result arrives in onActivityResult under hwsmCode9001.
        if (requestCode == BaseRequestCode.hwsmCode) {
            if (grantResults.length == BaseRequestCode.PERMISSIONS_LENGTH && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                // 调用定制化扫码接口。
                ScanUtil.startScan(this, BaseRequestCode.hwsmCode9001, new HmsScanAnalyzerOptions.Creator().setHmsScanTypes(
                        HmsScan.QRCODE_SCAN_TYPE, HmsScan.DATAMATRIX_SCAN_TYPE, HmsScan.CODE128_SCAN_TYPE, HmsScan.CODE39_SCAN_TYPE, HmsScan.CODE93_SCAN_TYPE, HmsScan.CODABAR_SCAN_TYPE, HmsScan.EAN13_SCAN_TYPE, HmsScan.EAN8_SCAN_TYPE
                ).create());
            }
        }
    }

    //验证是否是付款码
    private boolean mainSmjz(String s) {
        // Accepts a payment code by its first two characters and its total length. Prefixes 10 to
        // 15 need 10 to 24 characters, while 25 to 30 and 62 need 16 to 24. For example, "13"
        // followed by 16 digits (18 characters) passes, but a 7-character code starting with 25
        // fails.
        if (s.trim().length() > 1) {
            // The trimmed-length guard keeps substring(0, 2) in range, since the untrimmed text is
            // at least as long.
            String s_cut = s.substring(0, 2);
            //微信
            if (s_cut.equals("10") || s_cut.equals("11") || s_cut.equals("12") || s_cut.equals("13") || s_cut.equals("14") || s_cut.equals("15")) {
                if (s.length() >= 10 && s.length() <= 24) {
                    return true;
                } else {
                    return false;
                }
                //支付宝
            } else if (s_cut.equals("25") || s_cut.equals("26") || s_cut.equals("27") || s_cut.equals("28") || s_cut.equals("29") || s_cut.equals("30")) {
                if (s.length() >= 16 && s.length() <= 24) {
                    return true;
                } else {
                    return false;
                }
                //银联二维码
            } else if (s_cut.equals("62")) {
                if (s.length() >= 16 && s.length() <= 24) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    //查询会员信息
    private VipDataBodyBean dataBodyBean;

    /**
     * Looks up a member by card number or phone and keeps the reply in dataBodyBean for the
     * picker. The picker views and the main credit-limit view are filled only while the picker is
     * visible. An empty sx_money is shown as 0 so later parses succeed.
     */
    private void postDetialInfo(String phone, boolean isDg) {
        SetPostShop setPostShop = new SetPostShop();
        setPostShop.oper = "VIP_ID_OR_PHONE";
        setPostShop.mall_id = SPUtils.getString("mall_id", "");
        setPostShop.search_str = phone;
        setPostShop.cls_id = "00";
        setPostShop.zc_yn = "已发卡";
        setPostShop.mh_yn = "N";
        setPostShop.zc_yn = "Y";
        Gson gson = new Gson();
        String post = BaseApp.setPost(gson.toJson(setPostShop), HttpUrlApi.Get_Vip_Info);
        String user_ip = SPUtils.getString("user_ip", "");
        RetrofitUtils.setPost(HttpUrlApi.httpl + user_ip + HttpUrlApi.dk1800 + HttpUrlApi.bykSellQueryApi, post, this, isDg, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String json) {
                dataBodyBean = gson.fromJson(json, VipDataBodyBean.class);
                // An empty match list leaves the picker unchanged.
                if (dataBodyBean.data.size() > 0) {
                    if (showSelVip != null && showSelVip.isVisible()) {
                        tx_hymc.setText("" + dataBodyBean.data.get(0).vip_name);
                        tx_vipbm.setText("" + dataBodyBean.data.get(0).vip_id);
                        tx_vipPhone.setText("手机号:" + dataBodyBean.data.get(0).phone);
                        tx_ckcs.setText("" + dataBodyBean.data.get(0).can_used_cs);
                        tx_vipPrice.setText("" + dataBodyBean.data.get(0).yf_now_money);
                        tx_vipJf.setText("" + dataBodyBean.data.get(0).now_jf);
                        tx_dqsj.setText(dataBodyBean.data.get(0).stop_time + " 到期");
                        if (TextUtils.isEmpty(dataBodyBean.data.get(0).sx_money)) {
                            txVipSxje.setText("0");
                        } else {
                            txVipSxje.setText("" + dataBodyBean.data.get(0).sx_money);
                        }
                        // Switches the picker from the input row to the result card.
                        ed_srk.setVisibility(View.GONE);
                        lin_ssk.setVisibility(View.GONE);
                        tx_dqsj.setVisibility(View.VISIBLE);
                        lin_xzhy.setVisibility(View.VISIBLE);
                    }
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
     * Member picker. Mode 0 charges a balance payment and mode 1 a points payment right after the
     * member is confirmed. A lookup runs on the first confirm press, or on a scan or swipe. A
     * confirm with a member already shown copies that member to the main screen and charges the
     * pending amount.
     */
    private void dloagSelVip(int isJfOrMoney) {
        if (showSelVip != null && showSelVip.isVisible()) {
            return;
        } else {
            showSelVip = new CircleDialog.Builder()
                    .setCanceledOnTouchOutside(false) // 设置点击屏蔽框外
                    .setBodyView(R.layout.dloag_item_selvip, new OnCreateBodyViewListener() {
                        @Override
                        public void onCreateBodyView(View view) {
                            ImageView img_finishDloag = view.findViewById(R.id.img_finishDloag);
                            ed_srk = view.findViewById(R.id.ed_srk);
                            tx_dqsj = view.findViewById(R.id.tx_dqsj);
                            lin_xzhy = view.findViewById(R.id.lin_xzhy);
                            lin_ssk = view.findViewById(R.id.lin_ssk);
                            tx_sm = view.findViewById(R.id.tx_sm);
                            tx_hymc = view.findViewById(R.id.tx_hymc);
                            TextView tx_shuaKa = view.findViewById(R.id.tx_shuaKa);
                            // The card-swipe button appears only for one stored phoneType value;
                            // the default "手机" hides it.
                            if (SPUtils.getString("phoneType", "手机").equals("信雅达POS")) {
                                tx_shuaKa.setVisibility(View.VISIBLE);
                            } else {
                                tx_shuaKa.setVisibility(View.GONE);
                            }
                            tx_vipPhone = view.findViewById(R.id.tx_vipPhone);
                            tx_vipbm = view.findViewById(R.id.tx_vipbm);
                            tx_ckcs = view.findViewById(R.id.tx_ckcs);
                            tx_vipPrice = view.findViewById(R.id.tx_vipPrice);
                            tx_vipJf = view.findViewById(R.id.tx_vipJf);
                            tx_selvip = view.findViewById(R.id.tx_selvip);
                            TextView tx_queding = view.findViewById(R.id.tx_queding);
                            // Prefills the picker from the last lookup's zs_total_money and
                            // total_jf fields.
                            if (dataBodyBean != null) {
                                if (dataBodyBean.data.size() > 0) {
                                    tx_hymc.setText("" + dataBodyBean.data.get(0).vip_name);
                                    tx_vipbm.setText("" + dataBodyBean.data.get(0).vip_id);
                                    tx_vipPhone.setText("" + dataBodyBean.data.get(0).phone);
                                    tx_ckcs.setText("" + dataBodyBean.data.get(0).can_used_cs);
                                    tx_vipPrice.setText("" + dataBodyBean.data.get(0).zs_total_money);
                                    tx_vipJf.setText("" + dataBodyBean.data.get(0).total_jf);
                                }
                            }
                            tx_queding.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // An empty input is refused. With no member code shown yet,
                                    // confirm runs a lookup and leaves the dialog open, so picking
                                    // a member takes two presses.
                                    if (TextUtils.isEmpty(ed_srk.getText().toString())) {
                                        showTostView("请输入会员卡号或手机号!");
                                        return;
                                    }
                                    if (TextUtils.isEmpty(tx_vipbm.getText().toString())) {
                                        postDetialInfo("" + ed_srk.getText().toString(), true);
                                    } else {
                                        // The shown member becomes the screen's member: vipId and
                                        // the header views take the picker's values.
                                        vipId = tx_vipbm.getText().toString().trim();
                                        txVipCard.setText("" + vipId);
                                        txVipName.setText("" + tx_hymc.getText().toString().trim());
                                        txVipYue.setText("" + tx_vipPrice.getText().toString().trim());
                                        txVipJf.setText("" + tx_vipJf.getText().toString().trim());
                                        //判断付款金额
                                        if (TextUtils.isEmpty(edSrkPrice.getText().toString())) {
                                            edSrkPrice.setText(txPriceMoney.getText().toString());
                                        }
                                        // The amounts are parsed after the member is copied, so
                                        // the balance checked below is the picked member's.
                                        float yfMoney = Float.parseFloat(edSrkPrice.getText().toString());
                                        float oldMoney = Float.parseFloat(txYj.getText().toString());
                                        float yhMoney = Float.parseFloat(txYh.getText().toString());
                                        float ysMoney = Float.parseFloat(txYs.getText().toString());
                                        float yisMoney = Float.parseFloat(txYis.getText().toString());
                                        float txPriceMoney1 = Float.parseFloat(txPriceMoney.getText().toString());

                                        // Mode 0 repeats the member-card rules of the tender
                                        // click: balance first, then balance plus credit, with
                                        // settlement when the amount covers what is due.
                                        if (isJfOrMoney == 0) {
                                            float vipYueMoney = Float.parseFloat(txVipYue.getText().toString());//会员余额
                                            float vipSxMoney = Float.parseFloat(txVipSxje.getText().toString());//会员授信额度
                                            if (vipYueMoney >= yfMoney) {//支付金额小于会员余额
                                                for (int i = 0; i < datazfList.size(); i++) {
                                                    if (datazfList.get(i).pay_way.trim().equals("会员卡")) {
                                                        datazfList.get(i).pay_money = yfMoney;
                                                        datazfList.get(i).yj_money = oldMoney;
                                                        datazfList.get(i).yh_money = yhMoney;
                                                        datazfList.get(i).ys_money = ysMoney;
                                                        datazfList.get(i).vip_id = vipId;
                                                        datazfList.get(i).kq_id = "";
                                                        datazfList.get(i).user_memo = txBzxx.getText().toString();
                                                        datazfList.get(i).check = true;
                                                    }
                                                }
                                            } else {
                                                if ((vipSxMoney + vipYueMoney) >= yfMoney) {
                                                    for (int i = 0; i < datazfList.size(); i++) {
                                                        if (datazfList.get(i).pay_way.trim().equals("会员卡")) {
                                                            datazfList.get(i).pay_money = yfMoney;
                                                            datazfList.get(i).yj_money = oldMoney;
                                                            datazfList.get(i).yh_money = yhMoney;
                                                            datazfList.get(i).ys_money = ysMoney;
                                                            datazfList.get(i).vip_id = vipId;
                                                            datazfList.get(i).kq_id = "";
                                                            datazfList.get(i).user_memo = txBzxx.getText().toString();
                                                            datazfList.get(i).check = true;
                                                        }
                                                    }
                                                } else {
                                                    showTostView("会员余额不足!无法支付!");
                                                    return;
                                                }
                                            }
                                            if (yfMoney >= txPriceMoney1) {
                                                if (in_out_mark.equals("1")) {
                                                    gdOrCheck("pos_check");
                                                } else {
                                                    gdOrCheck("pot_check");
                                                }
                                            }
                                            float newYisMoney = yisMoney + yfMoney;
                                            float newPriceMoney = ysMoney - newYisMoney;
                                            float newVipYue = vipYueMoney - yfMoney;
                                            txVipYue.setText("" + newVipYue);
                                            txYis.setText("" + newYisMoney);
                                            txPriceMoney.setText("" + newPriceMoney);
                                            edSrkPrice.setText("" + newPriceMoney);
                                        } else {
                                            //积分
                                            if (dataBodyBean != null) {
                                                // Points mode needs a lookup result, and its ratio
                                                // replaces the one from the cart load. Without a
                                                // result nothing is charged, yet the dialog still
                                                // closes below.
                                                if (dataBodyBean.data.size() > 0) {
                                                    float vipJfNum = Float.parseFloat(txVipJf.getText().toString());//会员积分
                                                    jf_to_money_value = dataBodyBean.data.get(0).jf_to_money_value;//积分兑换比例
                                                    float needJf = Float.parseFloat(jf_to_money_value) * yfMoney;
                                                    if (vipJfNum >= needJf) {
                                                        for (int i = 0; i < datazfList.size(); i++) {
                                                            if (datazfList.get(i).pay_way.trim().equals("积分")) {
                                                                datazfList.get(i).pay_money = yfMoney;
                                                                datazfList.get(i).yj_money = oldMoney;
                                                                datazfList.get(i).yh_money = yhMoney;
                                                                datazfList.get(i).ys_money = ysMoney;
                                                                datazfList.get(i).vip_id = vipId;
                                                                datazfList.get(i).kq_id = "";
                                                                datazfList.get(i).user_memo = txBzxx.getText().toString();
                                                                datazfList.get(i).check = true;
                                                            }
                                                        }
                                                    } else {
                                                        showTostView("积分不足!");
                                                        return;
                                                    }
                                                    if (yfMoney >= txPriceMoney1) {
                                                        if (in_out_mark.equals("1")) {
                                                            gdOrCheck("pos_check");
                                                        } else {
                                                            gdOrCheck("pot_check");
                                                        }
                                                    }
                                                    float newYisMoney = yisMoney + yfMoney;
                                                    float newPriceMoney = ysMoney - newYisMoney;
                                                    float newVipJf = vipJfNum - needJf;
                                                    txVipJf.setText("" + newVipJf);
                                                    txYis.setText("" + newYisMoney);
                                                    txPriceMoney.setText("" + newPriceMoney);
                                                    edSrkPrice.setText("" + newPriceMoney);
                                                }
                                            }
                                        }
                                        // Reached after a charge, or in points mode when there is
                                        // no lookup result. Refused payments returned above and
                                        // leave the dialog open.
                                        adapter.notifyDataSetChanged();
                                        showSelVip.dialogDismiss();
                                        showSelVip = null;
                                    }
                                }
                            });
                            img_finishDloag.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    showSelVip.dialogDismiss();
                                    showSelVip = null;
                                }
                            });
                            // Scanning from the picker requests camera access. The result is
                            // routed to the member lookup because the picker is visible.
                            tx_sm.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ActivityCompat.requestPermissions(Retail_SkActivity.this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, BaseRequestCode.hwsmCode);
                                }
                            });
                            // Change member clears the input and the shown code, and clears vipId
                            // at once, so closing the dialog afterwards leaves no member selected.
                            tx_selvip.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ed_srk.setText("");
                                    vipId = "";
                                    tx_vipbm.setText("");
                                    lin_ssk.setVisibility(View.VISIBLE);
                                    ed_srk.setVisibility(View.VISIBLE);
                                    tx_dqsj.setVisibility(View.GONE);
                                    lin_xzhy.setVisibility(View.INVISIBLE);
                                }
                            });
                            // Opens the swipe dialog, which starts the card reader search.
                            tx_shuaKa.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    edSuaKa();
                                }
                            });
                        }
                    }).show(getSupportFragmentManager());
        }
    }

    /**
     * 选择卡券
     */
    private void dloagSelKq() {
        // Coupon entry dialog. Confirm looks the code up through postKqSyongInfo, which closes the
        // dialog once a coupon is applied. Opening it while it is visible does nothing.
        if (showSelKq != null && showSelKq.isVisible()) {

        } else {
            showSelKq = new CircleDialog.Builder()
                    .setCanceledOnTouchOutside(false) // 设置点击屏蔽框外
                    .setBodyView(R.layout.dloag_item_selkq, new OnCreateBodyViewListener() {
                        @Override
                        public void onCreateBodyView(View view) {
                            ImageView img_finish = view.findViewById(R.id.img_finishDloag);
                            EditText ed_kq_hm = view.findViewById(R.id.ed_kq_hm);
                            EditText ed_kq_mm = view.findViewById(R.id.ed_kq_mm);
                            TextView tx_quxiao = view.findViewById(R.id.tx_quxiao);
                            TextView tx_queding = view.findViewById(R.id.tx_queding);
                            tx_queding.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // A coupon number is required, and lookup refusals keep the
                                    // dialog open.
                                    if (TextUtils.isEmpty(ed_kq_hm.getText().toString())) {
                                        showTostView("请输入卡券号码!");
                                        return;
                                    }
                                    postKqSyongInfo(true, ed_kq_hm.getText().toString());
                                }
                            });
                            img_finish.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    showSelKq.dialogDismiss();
                                    showSelKq = null;
                                }
                            });
                            tx_quxiao.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    showSelKq.dialogDismiss();
                                    showSelKq = null;
                                }
                            });
                        }
                    }).show(getSupportFragmentManager());
        }
    }

    /**
     * Looks up a coupon by KQ_ID and applies its face value to the 代金券 line. A coupon with no
     * vip_id can be used by anyone; a coupon bound to a member needs that member to be the current
     * vipId.
     */
    private void postKqSyongInfo(boolean isDg, String kqHm) {
        Gson gson = new Gson();
        VipChongBean vipChongBean = new VipChongBean();
        vipChongBean.mall_id = SPUtils.getString("mall_id", "");
        vipChongBean.oper = "KQ_ID";
        vipChongBean.search_str = kqHm;
        String post = BaseApp.setPost(gson.toJson(vipChongBean), HttpUrlApi.Get_Kq_Info);
        String user_ip = SPUtils.getString("user_ip", "");
        RetrofitUtils.setPost(HttpUrlApi.httpl + user_ip + HttpUrlApi.dk1800 + HttpUrlApi.bykSellQueryApi, post, this, isDg,
                new RetrofitUtils.onSussceeOrError() {
                    @Override
                    public void Success(String json) {
                        KQBodyBean kqBodyBean = gson.fromJson(json, KQBodyBean.class);
                        if (kqBodyBean.data.size() > 0) {
                            //判断付款金额
                            float yfMoney = Float.parseFloat(edSrkPrice.getText().toString());
                            float oldMoney = Float.parseFloat(txYj.getText().toString());
                            float yhMoney = Float.parseFloat(txYh.getText().toString());
                            float ysMoney = Float.parseFloat(txYs.getText().toString());
                            float yisMoney = Float.parseFloat(txYis.getText().toString());
                            float txPriceMoney1 = Float.parseFloat(txPriceMoney.getText().toString());
                            if (TextUtils.isEmpty(kqBodyBean.data.get(0).vip_id)) {
                                float kqMoney = Float.parseFloat(kqBodyBean.data.get(0).kq_money);
                                // The use scope must be one of the two accepted texts, and the
                                // receivable must be at least the face value. Receivable 80 with a
                                // 20 coupon passes; a 100 coupon fails with the threshold toast.
                                if (!kqBodyBean.data.get(0).use_fw.equals("全部通用")
                                        && !kqBodyBean.data.get(0).use_fw.equals("线下使用")) {
                                    showTostView("卡券不符合使用范围");
                                } else if (ysMoney >= kqMoney) {
                                    float rule_xf_money = Float.parseFloat(kqBodyBean.data.get(0).rule_xf_money);
                                    if (rule_xf_money > txPriceMoney1) {
                                        for (int i = 0; i < datazfList.size(); i++) {
                                            if (datazfList.get(i).pay_way.trim().equals("代金券")) {
                                                datazfList.get(i).pay_money = kqMoney;
                                                datazfList.get(i).yj_money = oldMoney;
                                                datazfList.get(i).yh_money = yhMoney;
                                                datazfList.get(i).ys_money = ysMoney;
                                                datazfList.get(i).vip_id = vipId;
                                                datazfList.get(i).kq_id = "" + kqBodyBean.data.get(0).kq_id;
                                                datazfList.get(i).user_memo = txBzxx.getText().toString();
                                                datazfList.get(i).check = true;
                                            }
                                        }
                                        if (in_out_mark.equals("1")) {
                                            gdOrCheck("pos_check");
                                        } else {
                                            gdOrCheck("pot_check");
                                        }
                                        float newYisMoney = yisMoney + kqMoney;
                                        float newPriceMoney = ysMoney - newYisMoney;
                                        txYis.setText("" + newYisMoney);
                                        txPriceMoney.setText("" + newPriceMoney);
                                        edSrkPrice.setText("" + newPriceMoney);
                                        adapter.notifyDataSetChanged();
                                    } else {
                                        for (int i = 0; i < datazfList.size(); i++) {
                                            if (datazfList.get(i).pay_way.trim().equals("代金券")) {
                                                datazfList.get(i).pay_money = kqMoney;
                                                datazfList.get(i).yj_money = oldMoney;
                                                datazfList.get(i).yh_money = yhMoney;
                                                datazfList.get(i).ys_money = ysMoney;
                                                datazfList.get(i).vip_id = vipId;
                                                datazfList.get(i).kq_id = "" + kqBodyBean.data.get(0).kq_id;
                                                datazfList.get(i).user_memo = txBzxx.getText().toString();
                                                datazfList.get(i).check = true;
                                            }
                                        }
                                        float newYisMoney = yisMoney + kqMoney;
                                        float newPriceMoney = ysMoney - newYisMoney;
                                        txYis.setText("" + newYisMoney);
                                        txPriceMoney.setText("" + newPriceMoney);
                                        edSrkPrice.setText("" + newPriceMoney);
                                        adapter.notifyDataSetChanged();
                                    }
                                    // The coupon dialog closes once the coupon has been applied.
                                    if (showSelKq != null && showSelKq.isVisible()) {
                                        showSelKq.dialogDismiss();
                                        showSelKq = null;
                                    }
                                } else {
                                    showTostView("未达到满减金额" + kqMoney);
                                }
                            } else {
                                if (kqBodyBean.data.get(0).vip_id.equals(vipId)) {
                                    float kqMoney = Float.parseFloat(kqBodyBean.data.get(0).kq_money);
                                    if (!kqBodyBean.data.get(0).use_fw.equals("全部通用")
                                            && !kqBodyBean.data.get(0).use_fw.equals("线下使用")) {
                                        showTostView("卡券不符合使用范围");
                                    } else if (ysMoney >= kqMoney) {
                                        float rule_xf_money = Float.parseFloat(kqBodyBean.data.get(0).rule_xf_money);
                                        if (rule_xf_money > txPriceMoney1) {
                                            for (int i = 0; i < datazfList.size(); i++) {
                                                if (datazfList.get(i).pay_way.trim().equals("代金券")) {
                                                    datazfList.get(i).pay_money = kqMoney;
                                                    datazfList.get(i).yj_money = oldMoney;
                                                    datazfList.get(i).yh_money = yhMoney;
                                                    datazfList.get(i).ys_money = ysMoney;
                                                    datazfList.get(i).vip_id = vipId;
                                                    datazfList.get(i).kq_id = "" + kqBodyBean.data.get(0).kq_id;
                                                    datazfList.get(i).user_memo = txBzxx.getText().toString();
                                                    datazfList.get(i).check = true;
                                                }
                                            }
                                            if (in_out_mark.equals("1")) {
                                                gdOrCheck("pos_check");
                                            } else {
                                                gdOrCheck("pot_check");
                                            }
                                            float newYisMoney = yisMoney + kqMoney;
                                            float newPriceMoney = ysMoney - newYisMoney;
                                            txYis.setText("" + newYisMoney);
                                            txPriceMoney.setText("" + newPriceMoney);
                                            edSrkPrice.setText("" + newPriceMoney);
                                            adapter.notifyDataSetChanged();
                                        } else {
                                            for (int i = 0; i < datazfList.size(); i++) {
                                                if (datazfList.get(i).pay_way.trim().equals("代金券")) {
                                                    datazfList.get(i).pay_money = kqMoney;
                                                    datazfList.get(i).yj_money = oldMoney;
                                                    datazfList.get(i).yh_money = yhMoney;
                                                    datazfList.get(i).ys_money = ysMoney;
                                                    datazfList.get(i).vip_id = vipId;
                                                    datazfList.get(i).kq_id = "" + kqBodyBean.data.get(0).kq_id;
                                                    datazfList.get(i).user_memo = txBzxx.getText().toString();
                                                    datazfList.get(i).check = true;
                                                }
                                            }
                                            float newYisMoney = yisMoney + kqMoney;
                                            float newPriceMoney = ysMoney - newYisMoney;
                                            txYis.setText("" + newYisMoney);
                                            txPriceMoney.setText("" + newPriceMoney);
                                            edSrkPrice.setText("" + newPriceMoney);
                                            adapter.notifyDataSetChanged();
                                        }
                                        if (showSelKq != null && showSelKq.isVisible()) {
                                            showSelKq.dialogDismiss();
                                            showSelKq = null;
                                        }
                                    } else {
                                        showTostView("未达到满减金额" + kqMoney);
                                    }
                                } else {
                                    // A coupon bound to another member is refused, and the toast
                                    // names that member.
                                    showTostView("卡券被会员:" + kqBodyBean.data.get(0).vip_name + " 领取无法使用!");
                                }
                            }
                        } else {
                            // No match shows the server's message.
                            showTostView("" + kqBodyBean.msg);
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
     * 扫码支付
     *
     * @param code
     */
    private void edSaomaDataJson(String code) {
        // Builds the scan-pay request. The amount is the due text from txPriceMoney, such as
        // "40.0", not the edSrkPrice field. The stored account name picks pay_zh_type, and one
        // name also switches comp_name. A name outside the list leaves pay_zh_type unset.
        SmPostBean bybPayApiPostBean = new SmPostBean();
        bybPayApiPostBean.comp_name = "BYK";
        bybPayApiPostBean.mall_id = SPUtils.getString("mall_id", "");
        bybPayApiPostBean.dj_params = SPUtils.getString("mall_id", "");
        bybPayApiPostBean.pay_code = "" + code;
        bybPayApiPostBean.pay_money = "" + txPriceMoney.getText().toString();
        switch (SPUtils.getString("zh_name", "")) {
            case "中国银联":
                bybPayApiPostBean.pay_zh_type = "ZGYL";
                break;
            case "陕西信合":
                bybPayApiPostBean.pay_zh_type = "SXXH";
                break;
            case "付呗":
                bybPayApiPostBean.pay_zh_type = "FB";
                break;
            case "贝友Pay":
                bybPayApiPostBean.pay_zh_type = "BYP";
                break;
            case "乐刷":
                bybPayApiPostBean.pay_zh_type = "LS";
                break;
            case "随行付":
                bybPayApiPostBean.pay_zh_type = "SXF";
                bybPayApiPostBean.comp_name = "SMKJ";
                break;
        }
        bybPayApiPostBean.subject = SPUtils.getString("shop_name", "");
        bybPayApiPostBean.good_detail = "";
        bybPayApiPostBean.sh_server_ip = SPUtils.getString("user_ip", "");
        bybPayApiPostBean.dj_type = "bykSell_posSk";
        bybPayApiPostBean.t_from = "bykSell";
        postScanpay(bybPayApiPostBean, false);
    }

    /**
     * Starts a scan payment when a scan-pay account name is stored. It shows the waiting dialog
     * with the amount due, then sends the request. A call while that dialog is visible is ignored,
     * so one request goes out per dialog.
     */
    private void edSaoma(String code) {
        if (!TextUtils.isEmpty(SPUtils.getString("zh_name", ""))) {
            if (showSaoMa != null && showSaoMa.isVisible()) {
                return;
            } else {
                showSaoMa = new CircleDialog.Builder()
                        .setCanceledOnTouchOutside(false) // 设置点击屏蔽框外
                        .setBodyView(R.layout.dloag_saoma, new OnCreateBodyViewListener() {
                            @Override
                            public void onCreateBodyView(View view) {
                                // These views are kept in fields so postScanpay and postScanpayJG
                                // can switch the dialog to its failure panel.
                                tx_zffs = view.findViewById(R.id.tx_zffs);
                                TextView tx_zfje_price = view.findViewById(R.id.tx_zfje_price);//支付金额
                                tx_shibai_count = view.findViewById(R.id.tx_shibai_count);
                                lin_jz_jiazai = view.findViewById(R.id.lin_jz_jiazai);
                                // The dialog shows the amount due, the same text that is sent as
                                // pay_money.
                                tx_zfje_price.setText(txPriceMoney.getText().toString());
                                lin_zfsb = view.findViewById(R.id.lin_zfsb);
                                TextView but_zfz_quxiao = view.findViewById(R.id.but_zfz_quxiao);
                                TextView but_zfsb_quxiao = view.findViewById(R.id.but_zfsb_quxiao);
                                TextView but_zfsb_cxsm = view.findViewById(R.id.but_zfsb_cxsm);
                                // Cancel stops the polling timer and closes the dialog. No message
                                // is sent to the payment service.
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
                                // Rescan closes this dialog and asks for camera access again. The
                                // new scan opens a fresh dialog through edSaoma.
                                but_zfsb_cxsm.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (showSaoMa != null && showSaoMa.isVisible()) {
                                            showSaoMa.dialogDismiss();
                                            showSaoMa = null;
                                        }
                                        ActivityCompat.requestPermissions(Retail_SkActivity.this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, BaseRequestCode.hwsmCode);
                                    }
                                });
                            }
                        }).show(getSupportFragmentManager());
                // The request goes out after show, so the dialog's views exist for the failure
                // callbacks.
                edSaomaDataJson(code);
            }
        } else {
            showTostView("扫码支付未开通");
        }
    }

    //扫码支付
    private void postScanpay(SmPostBean bybPayApiPostBean, boolean isDg) {
        // Sends the scan payment. On "sucess", the 扫码 line takes the requested amount and its
        // pay_way is renamed to the server's method, so later matches by the name 扫码 no longer
        // find it. On "PAYING", polling takes over. Any other result shows the message on the
        // failure panel.
        Gson gson = new Gson();
        String json = gson.toJson(bybPayApiPostBean);
        String post = BaseApp.setPost(json, HttpUrlApi.Scan_Pay);
        String sh_ip = SPUtils.getString("user_ip", "");
        RetrofitUtils.setPostSm(HttpUrlApi.httpl + sh_ip + HttpUrlApi.dk1800 + HttpUrlApi.byPayApi, post, this, isDg, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String json) {
                SmSacnPayBodyBean smSacnPayBodyBean = gson.fromJson(json, SmSacnPayBodyBean.class);
                if (smSacnPayBodyBean.result.equals("sucess")) {
                    //判断付款金额
                    float yfMoney = Float.parseFloat(edSrkPrice.getText().toString());
                    float oldMoney = Float.parseFloat(txYj.getText().toString());
                    float yhMoney = Float.parseFloat(txYh.getText().toString());
                    float ysMoney = Float.parseFloat(txYs.getText().toString());
                    float yisMoney = Float.parseFloat(txYis.getText().toString());
                    float txPriceMoney1 = Float.parseFloat(txPriceMoney.getText().toString());

                    for (int i = 0; i < datazfList.size(); i++) {
                        if (datazfList.get(i).pay_way.trim().equals("扫码")) {
                            // The recorded amount is the one sent in the request, parsed back from
                            // its text.
                            datazfList.get(i).pay_money = Float.parseFloat(bybPayApiPostBean.pay_money);
                            datazfList.get(i).yj_money = oldMoney;
                            datazfList.get(i).yh_money = yhMoney;
                            datazfList.get(i).pay_way = "" + smSacnPayBodyBean.pay_way;
                            datazfList.get(i).ys_money = ysMoney;
                            datazfList.get(i).vip_id = vipId;
                            datazfList.get(i).kq_id = "";
                            datazfList.get(i).user_memo = txBzxx.getText().toString();
                            datazfList.get(i).check = true;
                        }
                    }
                    // Here the settlement is posted for a successful scan payment without
                    // comparing it to the amount due.
                    if (in_out_mark.equals("1")) {
                        gdOrCheck("pos_check");
                    } else {
                        gdOrCheck("pot_check");
                    }
                    float newYisMoney = yisMoney + yfMoney;
                    float newPriceMoney = ysMoney - newYisMoney;
                    txYis.setText("" + newYisMoney);
                    txPriceMoney.setText("" + newPriceMoney);
                    edSrkPrice.setText("" + newPriceMoney);
                    adapter.notifyDataSetChanged();
                    if (showSaoMa != null && showSaoMa.isVisible()) {
                        showSaoMa.dialogDismiss();
                        showSaoMa = null;
                    }
                } else if (smSacnPayBodyBean.result.equals("PAYING")) {
                    // The pending payment is queried straight away; the three-second delay applies
                    // only between later polls.
                    postScanpayJG(bybPayApiPostBean, smSacnPayBodyBean.pay_way, smSacnPayBodyBean.pay_dh_id, false);
                } else {
                    if (showSaoMa != null && showSaoMa.isVisible()) {
                        tx_shibai_count.setText("" + smSacnPayBodyBean.msg);
                        lin_jz_jiazai.setVisibility(View.GONE);
                        lin_zfsb.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void Error(String msg) {
                // Network and server errors appear on the failure panel while the dialog is
                // visible; otherwise nothing is shown.
                if (showSaoMa != null && showSaoMa.isVisible()) {
                    tx_shibai_count.setText("" + msg);
                    lin_jz_jiazai.setVisibility(View.GONE);
                    lin_zfsb.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void ErrorNoNetWork(String msg) {
                if (showSaoMa != null && showSaoMa.isVisible()) {
                    tx_shibai_count.setText("" + msg);
                    lin_jz_jiazai.setVisibility(View.GONE);
                    lin_zfsb.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Queries a pending scan payment by pay_dh_id and pay_way. On "sucess" it finishes like
     * postScanpay, recording the first request's amount. On "PAYING" a new three-second timer,
     * stored in start, queries again, and the chain continues until a final result, a cancel, or
     * onDestroy.
     */
    private void postScanpayJG(SmPostBean bybPayApiPostBean1, String pay_way, String dh_code, boolean isDg) {
        Gson gson = new Gson();
        SmPostBean bybPayApiPostBean = new SmPostBean();
        bybPayApiPostBean.comp_name = "BYK";
        bybPayApiPostBean.mall_id = SPUtils.getString("mall_id", "");
        bybPayApiPostBean.dj_params = SPUtils.getString("mall_id", "");
        switch (SPUtils.getString("zh_name", "")) {
            case "中国银联":
                bybPayApiPostBean.pay_zh_type = "ZGYL";
                break;
            case "陕西信合":
                bybPayApiPostBean.pay_zh_type = "SXXH";
                break;
            case "付呗":
                bybPayApiPostBean.pay_zh_type = "FB";
                break;
            case "贝友Pay":
                bybPayApiPostBean.pay_zh_type = "BYP";
                break;
            case "乐刷":
                bybPayApiPostBean.pay_zh_type = "LS";
                break;
            case "随行付":
                bybPayApiPostBean.pay_zh_type = "SXF";
                bybPayApiPostBean.comp_name = "SMKJ";
                break;
        }
        // The query carries the method and the order id from the pending reply.
        bybPayApiPostBean.pay_way = "" + pay_way;
        bybPayApiPostBean.pay_dh_id = "" + dh_code;
        bybPayApiPostBean.t_from = "bykSell";
        String post = BaseApp.setPost(gson.toJson(bybPayApiPostBean), HttpUrlApi.Pay_Query);
        String user_ip = SPUtils.getString("user_ip", "");
        RetrofitUtils.setPostSm(HttpUrlApi.httpl + user_ip + HttpUrlApi.dk1800 + HttpUrlApi.byPayApi, post, this, isDg, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String json) {
                PayingQueryBodyBean payingQueryBodyBean = gson.fromJson(json, PayingQueryBodyBean.class);
                if (payingQueryBodyBean.result.equals("sucess")) {
                    //判断付款金额
                    float yfMoney = Float.parseFloat(edSrkPrice.getText().toString());
                    float oldMoney = Float.parseFloat(txYj.getText().toString());
                    float yhMoney = Float.parseFloat(txYh.getText().toString());
                    float ysMoney = Float.parseFloat(txYs.getText().toString());
                    float yisMoney = Float.parseFloat(txYis.getText().toString());
                    float txPriceMoney1 = Float.parseFloat(txPriceMoney.getText().toString());

                    for (int i = 0; i < datazfList.size(); i++) {
                        // pay_way is null-checked before trim. Lines are matched by the name 扫码,
                        // as in postScanpay.
                        if (datazfList.get(i).pay_way != null) {
                            if (datazfList.get(i).pay_way.trim().equals("扫码")) {
                                datazfList.get(i).pay_money = Float.parseFloat(bybPayApiPostBean1.pay_money);
                                datazfList.get(i).pay_way = "" + payingQueryBodyBean.pay_way;
                                datazfList.get(i).yj_money = oldMoney;
                                datazfList.get(i).yh_money = yhMoney;
                                datazfList.get(i).ys_money = ysMoney;
                                datazfList.get(i).vip_id = vipId;
                                datazfList.get(i).kq_id = "";
                                datazfList.get(i).user_memo = txBzxx.getText().toString();
                                datazfList.get(i).check = true;
                            }
                        }
                    }
                    if (in_out_mark.equals("1")) {
                        gdOrCheck("pos_check");
                    } else {
                        gdOrCheck("pot_check");
                    }
                    float newYisMoney = yisMoney + yfMoney;
                    float newPriceMoney = ysMoney - newYisMoney;
                    txYis.setText("" + newYisMoney);
                    txPriceMoney.setText("" + newPriceMoney);
                    edSrkPrice.setText("" + newPriceMoney);
                    adapter.notifyDataSetChanged();
                    if (showSaoMa != null && showSaoMa.isVisible()) {
                        showSaoMa.dialogDismiss();
                        showSaoMa = null;
                    }
                } else if (payingQueryBodyBean.result.equals("PAYING")) {
                    // 支付中,3秒后再次查询
                    start = new CountDownTimer(3000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {

                        }

                        @Override
                        public void onFinish() {
                            // The next query uses the pay_way and pay_dh_id from this reply.
                            postScanpayJG(bybPayApiPostBean1, payingQueryBodyBean.pay_way, payingQueryBodyBean.pay_dh_id, false);
                        }
                    }.start();
                } else {
                    if (showSaoMa != null && showSaoMa.isVisible()) {
                        tx_shibai_count.setText("" + payingQueryBodyBean.msg);
                        lin_jz_jiazai.setVisibility(View.GONE);
                        lin_zfsb.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void Error(String msg) {
                if (showSaoMa != null && showSaoMa.isVisible()) {
                    tx_shibai_count.setText("" + msg);
                    lin_jz_jiazai.setVisibility(View.GONE);
                    lin_zfsb.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void ErrorNoNetWork(String msg) {
                if (showSaoMa != null && showSaoMa.isVisible()) {
                    tx_shibai_count.setText("" + msg);
                    lin_jz_jiazai.setVisibility(View.GONE);
                    lin_zfsb.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    //获取单据详情
    private void postGDListInfo(boolean isDg, String dhId) {
        // Fetches one order by dh_id, stores the raw reply in dy_dataJson and starts printing
        // through lyLb. Errors are ignored, so a failed fetch starts no print.
        Gson gson = new Gson();
        GDListBean gdListBean = new GDListBean();
        gdListBean.oper = "DH_ID";
        gdListBean.user_id = SPUtils.getString("user_id", "");
        gdListBean.search_str = "" + dhId;
        gdListBean.mall_id = "" + SPUtils.getString("mall_id", "");
        gdListBean.state = "全部";
        gdListBean.dj_type = "全部";
        // The range runs from 00:00:01 to 23:59:59 of DataUtils.getCurrentDate(), and with page
        // size 1 a single order of the current day comes back.
        gdListBean.start_time = DataUtils.getCurrentDate() + " 00:00:01";
        gdListBean.over_time = DataUtils.getCurrentDate() + " 23:59:59";
        gdListBean.page_size = "1";
        gdListBean.now_page = "1";
        gdListBean.mh_yn = "Y";
        String post = BaseApp.setPost(gson.toJson(gdListBean), HttpUrlApi.Get_Ls_Ttable_Data);
        String user_ip = SPUtils.getString("user_ip", "");
        RetrofitUtils.setPost(HttpUrlApi.httpl + user_ip + HttpUrlApi.dk1800 + HttpUrlApi.bykSellQueryApi, post, this, isDg, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String json) {
                dy_dataJson = json;
                lyLb();
            }

            @Override
            public void Error(String msg) {

            }

            @Override
            public void ErrorNoNetWork(String msg) {

            }
        });
    }

    /**
     * 使用蓝牙,判断是否已经配置过打印设备,如果有直接打印
     */
    private void connectDevice(int taskType) {
        // Picks the printer. A paired device whose name equals the saved name is used first, and
        // the method returns there. Otherwise the device at mSelectedPosition in the picker
        // adapter is used. super.connectDevice receives the device and taskType, and onConnected
        // above switches on that same code.
        List<BluetoothDevice> bluetoothDevices = BluetoothUtil.getPairedDevices();
        if (!TextUtils.isEmpty(SPUtils.getString("name", ""))) {
            for (int i = 0; i < bluetoothDevices.size(); i++) {
                if (SPUtils.getString("name", "").equals(bluetoothDevices.get(i).getName())) {
                    BluetoothDevice mDevice = bluetoothDevices.get(i);
                    if (mDevice != null) {
                        super.connectDevice(mDevice, taskType);
                    }
                    return;
                }
            }
        }
        // mSelectedPosition stays -1 until a device is picked, which leads to the toast.
        if (mSelectedPosition >= 0) {
            BluetoothDevice mDevice = adapter3.getItem(mSelectedPosition);
            if (mDevice != null) {
                super.connectDevice(mDevice, taskType);
            }
        } else {
            Toast.makeText(this, "还未选择打印设备", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Index chosen in the Bluetooth picker; lyLb also sets it to the saved device's index.
     */
    int mSelectedPosition = -1;
    private BaseCircleDialog show4;
    /**
     * adapter3 is built when the picker dialog body is created. connectDevice reads it only when
     * no saved name matches.
     */
    private DloagAdapter adapter3;

    /**
     * Prints the order in dy_dataJson. One stored printer type prints through
     * PrintUtil.btnPrintXyd. The default path looks for the saved Bluetooth name among the paired
     * devices and prints straight away, or else lists the paired devices for the cashier to pick.
     */
    public void lyLb() {
        if (SPUtils.getString(PrintUtil.hawk_dyLx, "经典蓝牙").equals("信雅达内置")) {
            PrintUtil.btnPrintXyd(this, dy_dataJson, zlmoney);
        } else {
            List<BluetoothDevice> bluetoothDevices = BluetoothUtil.getPairedDevices();
            if (!TextUtils.isEmpty(SPUtils.getString("name", ""))) {
                for (int i = 0; i < bluetoothDevices.size(); i++) {
                    if (SPUtils.getString("name", "").equals(bluetoothDevices.get(i).getName())) {
                        mSelectedPosition = i;
                        connectDevice(TASK_TYPE_PRINT);
                        return;
                    }
                }
            }
            // This dialog is shown only when no saved device matches. Closing it without a pick
            // prints nothing.
            show4 = new CircleDialog.Builder()
                    .setBodyView(R.layout.dloag_selectbt, new OnCreateBodyViewListener() {
                        @Override
                        public void onCreateBodyView(View view) {
                            RecyclerView rec_views = view.findViewById(R.id.rec_views);
                            ImageView img_dlo = view.findViewById(R.id.dlo_finsh);
                            TextView tx_title = view.findViewById(R.id.title_hav);
                            RecyclerView rec_views2 = view.findViewById(R.id.rec_views2);
                            Button but_tk = view.findViewById(R.id.but_queding);
                            tx_title.setText("蓝牙");
                            img_dlo.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (show4 != null) {
                                        show4.dialogDismiss();
                                    }
                                }
                            });
                            // The picker lists the paired devices found above.
                            rec_views.setLayoutManager(new LinearLayoutManager(Retail_SkActivity.this, RecyclerView.VERTICAL, false));
                            adapter3 = new DloagAdapter(Retail_SkActivity.this);
                            adapter3.setNewData(bluetoothDevices);
                            rec_views.setAdapter(adapter3);
                            adapter3.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapters, View view, int position) {
                                    // Picking a device saves its address and name, so the next
                                    // print finds it by name without this dialog.
                                    mSelectedPosition = position;
                                    BluetoothDevice bluetoothDevice = (BluetoothDevice) adapters.getData().get(position);
                                    SPUtils.setString("lyaddress", bluetoothDevice.getAddress());
                                    SPUtils.setString("name", bluetoothDevice.getName());
                                    connectDevice(TASK_TYPE_PRINT);
                                    adapters.notifyDataSetChanged();
                                    if (show4 != null) {
                                        show4.dialogDismiss();
                                        show4 = null;
                                    }
                                }
                            });
                            but_tk.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (show4 != null) {
                                        show4.dialogDismiss();
                                    }
                                }
                            });
                        }
                    }).show(getSupportFragmentManager());
        }
    }

    /**
     * 刷卡
     */
    public void searchcard() {
        // Starts a magnetic card search with a 20-second timeout, tracks 2 and 3 enabled and LRC
        // checking on. The callbacks come through an AIDL stub, so UI work is posted with
        // runOnUiThread.
        Bundle bundle = new Bundle();
        bundle.putInt("timeout", 20);
        bundle.putBoolean("isLRCEnabled", true);
        bundle.putBoolean("enableTrack1", false);
        bundle.putBoolean("enableTrack2", true);
        bundle.putBoolean("enableTrack3", true);
        try {
            MagCardReaderStub.getInstance(Retail_SkActivity.this).searchCard(bundle, new OnSearchListener.Stub() {
                                                                                 @Override
                                                                                 public void onSuccess(Bundle bundle) throws RemoteException {
                                                                                     runOnUiThread(() -> {
                                                                                         // Track 2 text is used as the member search string.
                                                                                         // An empty track shows a notice instead.
                                                                                         if (TextUtils.isEmpty(bundle.getString("TRACK2"))) {
                                                                                             showTostView("刷卡成功,未找到磁卡信息");
                                                                                         } else {
                                                                                             //刷卡成功
                                                                                             postDetialInfo(bundle.getString("TRACK2"), true);
                                                                                             showTostView("刷卡成功!" + bundle.getString("TRACK2"));
                                                                                         }
                                                                                         if (start != null) {
                                                                                             start.cancel();
                                                                                             start = null;
                                                                                         }
                                                                                         // The swipe dialog closes after a read, whether or
                                                                                         // not track data was found.
                                                                                         if (showSuaKa != null && showSuaKa.isVisible()) {
                                                                                             showSuaKa.dialogDismiss();
                                                                                             showSuaKa = null;
                                                                                         }
                                                                                     });
                                                                                 }

                                                                                 @Override
                                                                                 public void onError(int code, String msg) throws RemoteException {
                                                                                     runOnUiThread(() -> {
                                                                                         // Three error codes map to messages; other codes
                                                                                         // show nothing.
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
                                                                                     runOnUiThread(() -> showTostView("刷卡超时!"));
                                                                                 }
                                                                             }
            );
        } catch (Exception e) {
            // A failure to start the search is logged and reported on the UI thread.
            e.printStackTrace();
            LogUtil.e("刷卡结果:" + e.toString());
            runOnUiThread(() -> showTostView("刷卡失败!"));
        }
    }

    /**
     * The swipe dialog. The search callbacks close it when a card is read.
     */
    private BaseCircleDialog showSuaKa;

    /**
     * Opens the swipe dialog using the scan-pay layout, then starts the search and a 20-second
     * countdown shown in the amount text; 15400 ms left shows 15. When the countdown ends, the
     * dialog closes.
     */
    private void edSuaKa() {
        showSuaKa = new CircleDialog.Builder()
                .setCanceledOnTouchOutside(false) // 设置点击屏蔽框外
                .setBodyView(R.layout.dloag_saoma, new OnCreateBodyViewListener() {
                    @Override
                    public void onCreateBodyView(View view) {
                        TextView tx_zffs = view.findViewById(R.id.tx_zffs);
                        tx_zffs.setText("请刷磁条卡");
                        TextView tx_zfje_price = view.findViewById(R.id.tx_zfje_price);
                        TextView tx_shibai_count = view.findViewById(R.id.tx_shibai_count);
                        LinearLayout lin_jz_jiazai = view.findViewById(R.id.lin_jz_jiazai);
                        // The search starts before the countdown, and both use the 20-second
                        // limit.
                        searchcard();
                        //20秒刷卡
                        start2 = new CountDownTimer(20000, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                if (millisUntilFinished > 0) {
                                    tx_zfje_price.setText("" + millisUntilFinished / 1000);
                                }
                            }

                            @Override
                            public void onFinish() {
                                // Ending clears start2 and closes the dialog. The reader's own
                                // timeout reports through onTimeout.
                                if (start2 != null) {
                                    start2.cancel();
                                    start2 = null;
                                }
                                if (showSuaKa != null && showSuaKa.isVisible()) {
                                    showSuaKa.dialogDismiss();
                                    showSuaKa = null;
                                }
                            }
                        }.start();
                        LinearLayout lin_zfsb = view.findViewById(R.id.lin_zfsb);
                        TextView but_zfz_quxiao = view.findViewById(R.id.but_zfz_quxiao);
                        TextView but_zfsb_quxiao = view.findViewById(R.id.but_zfsb_quxiao);
                        TextView but_zfsb_cxsm = view.findViewById(R.id.but_zfsb_cxsm);
                        // Cancel stops the reader search and the countdown, then closes the
                        // dialog.
                        but_zfz_quxiao.setText("取消刷卡");
                        but_zfz_quxiao.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                MagCardReaderStub.getInstance(Retail_SkActivity.this).stopSearch();
                                if (start2 != null) {
                                    start2.cancel();
                                    start2 = null;
                                }
                                if (showSuaKa.isVisible()) {
                                    showSuaKa.dialogDismiss();
                                    showSuaKa = null;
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
                                    showSuaKa.dialogDismiss();
                                    showSuaKa = null;
                                }
                            }
                        });
                        but_zfsb_cxsm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        });
                    }
                }).show(getSupportFragmentManager());
    }
}
