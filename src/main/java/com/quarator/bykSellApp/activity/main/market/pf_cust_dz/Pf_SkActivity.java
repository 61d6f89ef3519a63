/*
 * Drives a wholesale checkout screen for one order. On open it asks the server for the order's
 * customer, totals, fee items, payment methods and any saved payments, and shows them. A chain of
 * TextWatchers keeps the due, received and remaining amounts in step as the user picks a fee,
 * enters up to two payments or edits the due through a keypad dialog. The action buttons send the
 * whole screen state to the server as a draft or a posted order, and each reply's order id is kept
 * for the next call. After posting, print data is fetched by order id and sent to a built-in or
 * Bluetooth printer through the base class's connect callback. A summary dialog then offers to
 * print, view the order or leave.
 */
package com.quarator.bykSellApp.activity.main.market.pf_cust_dz;

import android.app.Dialog;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.activity.main.statisticsData.market_busin.Order_DjXqActivity;
import com.quarator.bykSellApp.base.BaseApp;
import com.quarator.bykSellApp.base.BasePrintActivity;
import com.quarator.bykSellApp.base.BaseRequestCode;
import com.quarator.bykSellApp.bean.bodyBean.JzBodyBean;
import com.quarator.bykSellApp.bean.bodyBean.LsDataOrderBodyBean;
import com.quarator.bykSellApp.bean.postBean.GDListBean;
import com.quarator.bykSellApp.bean.postBean.GdOrJzPostBean;
import com.quarator.bykSellApp.network.HttpUrlApi;
import com.quarator.bykSellApp.network.RetrofitUtils;
import com.quarator.bykSellApp.util.DataUtils;
import com.quarator.bykSellApp.util.DoubleSel;
import com.quarator.bykSellApp.util.QxNameUtil;
import com.quarator.bykSellApp.util.SPUtils;
import com.quarator.bykSellApp.util.myreceiver.ScanCodeBroadcastReceiver;
import com.quarator.bykSellApp.util.print.BluetoothUtil;
import com.quarator.bykSellApp.util.print.DloagAdapter;
import com.quarator.bykSellApp.util.print.PrintUtil;
import com.quarator.bykSellApp.view.ImageTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.mylhyl.circledialog.BaseCircleDialog;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.view.listener.OnCreateBodyViewListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 批发收款
 */
public class Pf_SkActivity extends BasePrintActivity implements ScanCodeBroadcastReceiver.OnReceiveCode {

    /**
     * Task codes passed to the base class's connectDevice and handed back in onConnected, where
     * they choose what to print once the socket is open.
     */
    static final int TASK_TYPE_CONNECT = 1;
    static final int TASK_TYPE_PRINT = 2;
    static final int TASK_TYPE_PRINT_TICKET = 3;

    @BindView(R.id.tx_title)
    TextView txTitle;
    @BindView(R.id.tx_gys)
    TextView txGys;
    @BindView(R.id.tx_yis_text)
    TextView txYisText;
    @BindView(R.id.tx_yis)
    TextView txYis;
    @BindView(R.id.tx_yj)
    TextView txYj;
    @BindView(R.id.tx_yh)
    TextView txYh;
    @BindView(R.id.tx_ys_text)
    TextView txYsText;
    @BindView(R.id.tx_ys)
    TextView txYs;
    @BindView(R.id.tx_zq)
    TextView txZq;
    @BindView(R.id.tx_zk)
    TextView txZk;
    @BindView(R.id.tx_sx)
    TextView txSx;
    @BindView(R.id.tx_fyxm)
    TextView txFyxm;
    @BindView(R.id.tx_tjfy)
    ImageTextView txTjfy;
    @BindView(R.id.tx_priceMoney)
    TextView txPriceMoney;
    @BindView(R.id.tx_zffs1)
    TextView txZffs1;
    /**
     * Shows the unpaid or unrefunded label set in getData; tapping it opens the edit-due dialog.
     */
    @BindView(R.id.tx_fkje)
    TextView txFkje;
    @BindView(R.id.tx_zffs2)
    TextView txZffs2;
    @BindView(R.id.tx_bzxx)
    EditText txBzxx;
    @BindView(R.id.tx_bukuan)
    TextView txBukuan;
    @BindView(R.id.tx_qefk)
    TextView txQefk;
    @BindView(R.id.tx_caogao)
    TextView txCaogao;
    @BindView(R.id.tx_dayin)
    TextView txDayin;
    @BindView(R.id.tx_souhuo)
    TextView txSouhuo;
    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.tx_zkjs)
    TextView txZkjs;

    /**
     * Rows shown or hidden by the watchers: the fee amount row, the second payment block, and the
     * amount rows of payment 1 and payment 2.
     */
    @BindView(R.id.lin_fyje)
    LinearLayout linFyje;
    @BindView(R.id.lin_fkfs2)
    LinearLayout linFkfs2;
    @BindView(R.id.lin_fkje1)
    LinearLayout linFkje1;
    @BindView(R.id.lin_fkje2)
    LinearLayout linFkje2;

    @BindView(R.id.img_tjOrQx)
    ImageView imgTjOrQx;

    @BindView(R.id.ed_fyXmMoney)
    EditText edFyXmMoney;
    @BindView(R.id.ed_payMoney1)
    EditText edPayMoney1;
    @BindView(R.id.ed_payMoney2)
    EditText edPayMoney2;

    /**
     * "1" means outbound collection and any other value inbound refund. It picks the labels, the
     * post and draft operation names and the summary title.
     */
    private String in_out_mark = "";
    private String yw_yg_id = "";
    private String kh_id = "";
    /**
     * Server reply from getOrCheckData and null until that request succeeds. Its first total_money
     * entry is the baseline that the edit-due dialog restores before every change.
     */
    private LsDataOrderBodyBean dataOrderBodyBean;
    /**
     * Choice lists for the fee and payment pickers. When filled from the server each starts with a
     * sentinel entry ("无费用" or "不支付"), which the matching watcher treats as clearing the choice.
     */
    private List<String> fyXmList = new ArrayList<>();
    private List<String> zfFsList = new ArrayList<>();
    private BaseCircleDialog show4;

    private int ck_pay = 2;
    /**
     * Order id from the intent. It is replaced by the id returned from each save or post, so the
     * next call updates the same order.
     */
    private String dh_id = "";
    private BaseCircleDialog showFkCg;
    /**
     * 0 while the second payment block is hidden and 1 while it shows. It is toggled by img_tjOrQx
     * and set to 1 when a saved second payment is restored.
     */
    private int tjOrQx = 0;
    private View contentView;
    /**
     * Edit mode of the due dialog: 0 sets a price, 1 applies a percentage, 2 subtracts an amount.
     */
    private int ck_sel;
    private Dialog dialog;
    private Dialog dialogTjFy;

    private DloagAdapter adapter3;
    /**
     * Index into adapter3 of the picked printer, or -1 while none has been picked.
     */
    int mSelectedPosition = -1;
    /**
     * Raw server reply used as print data. It stays null until postGDListInfo succeeds, and
     * onConnected refuses to print while it is null or empty.
     */
    private String dy_dataJson = null;

    @Override
    protected void getData() {
        // The intent must carry in_out_mark, because equals is called on it directly below.
        in_out_mark = getIntent().getStringExtra("in_out_mark");
        kh_id = getIntent().getStringExtra("kh_id");
        yw_yg_id = getIntent().getStringExtra("yw_yg_id");
        dh_id = getIntent().getStringExtra("dh_id");
        if (in_out_mark.equals("1")) {
            txTitle.setText("出库收款");
            txYsText.setText("应收:");
            txYisText.setText("已收:");
            txSouhuo.setText("出库");
            txFkje.setText("未付款");
        } else {
            txTitle.setText("入库退款");
            txYsText.setText("应退:");
            txYisText.setText("已退:");
            txSouhuo.setText("入库");
            txFkje.setText("未退款");
        }

        // Loads customer, totals and lists; the request's callback fills the rest of the screen.
        getOrCheckData("pos_check");
    }

    @Override
    protected void getViewsClick() {
        // Each setText made by these watchers can fire another watcher, so the amounts settle
        // through a cascade rather than one computation. Here, picking a real fee item shows the
        // amount row and resets the fee to 0.00, and the fee watcher then recomputes the due and
        // zeroes both payments.
        txFyxm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s.toString())) {
                    // The sentinel clears itself. Clearing txFyxm re-enters this watcher with
                    // empty text, which empties the fee and hides the row, so the due falls back
                    // to original minus discount.
                    if (s.toString().equals("无费用")) {
                        linFyje.setVisibility(View.GONE);
                        edFyXmMoney.setText("0.00");
                        txFyxm.setText("");
                    } else {

                        edFyXmMoney.setText("0.00");
                        linFyje.setVisibility(View.VISIBLE);
                    }
                } else {
                    edFyXmMoney.setText("");
                    linFyje.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Payment method 1: picking a method shows its amount row at 0.00. The sentinel "不支付"
        // clears the label, and the re-entry with empty text keeps the amount at 0.00 and hides
        // the row.
        txZffs1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s.toString())) {
                    if (s.toString().equals("不支付")) {

                        edPayMoney1.setText("0.00");
                        linFkje1.setVisibility(View.GONE);
                        txZffs1.setText("");

                    } else {
                        edPayMoney1.setText("0.00");
                        linFkje1.setVisibility(View.VISIBLE);
                    }
                } else {
                    edPayMoney1.setText("0.00");
                    linFkje1.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Same rules for payment method 2 and its amount field.
        txZffs2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s.toString())) {
                    if (s.toString().equals("不支付")) {
                        edPayMoney2.setText("0.00");
                        linFkje2.setVisibility(View.GONE);
                        txZffs2.setText("");
                    } else {
                        edPayMoney2.setText("0.00");
                        linFkje2.setVisibility(View.VISIBLE);
                    }
                } else {
                    edPayMoney2.setText("0.00");
                    linFkje2.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Fee amount watcher: due = original − discount + fee, e.g. original 120, discount 20 and
        // fee 5 give 105.0, and the remaining amount is reset to the full due.
        edFyXmMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString())) {
                    // An empty fee counts as no fee. The payments are emptied rather than zeroed,
                    // so the payment watchers treat them as absent.
                    float yf_money = Float.parseFloat(txYj.getText().toString().trim()) - Float.parseFloat(txYh.getText().toString().trim());
                    txYs.setText("" + yf_money);
                    txPriceMoney.setText("" + yf_money);
                    txYis.setText("0.00");
                    edPayMoney1.setText("");
                    edPayMoney2.setText("");
                } else {
                    float dataFl = Float.parseFloat(edFyXmMoney.getText().toString());
                    float yf_money = Float.parseFloat(txYj.getText().toString()) - Float.parseFloat(txYh.getText().toString()) + dataFl;
                    txYs.setText("" + yf_money);
                    txPriceMoney.setText("" + yf_money);
                    // Any fee change zeroes both payments, so payments must be entered again after
                    // the fee changes.
                    edPayMoney1.setText("0.00");
                    edPayMoney2.setText("0.00");
                    txYis.setText("0.00");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Payment 1 watcher: reads payment 2 (empty counts as 0) and recomputes received and
        // remaining from the due shown in txYs.
        edPayMoney1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                float pay2 = TextUtils.isEmpty(edPayMoney2.getText().toString()) ? 0 : Float.parseFloat(edPayMoney2.getText().toString());//支付方式2的金额
                // Emptied payment 1: received is payment 2 alone and remaining is due − payment 2,
                // e.g. due 105 and payment 2 of 30 give 30.0 and 75.0.
                if (TextUtils.isEmpty(s.toString())) {
                    float priceFl = Float.parseFloat(txYs.getText().toString());//应收金额
                    txPriceMoney.setText("" + (priceFl - pay2));
                    txYis.setText("" + pay2);
                } else {
                    float priceMoney = Float.parseFloat(edPayMoney1.getText().toString());//当前输入的金额
                    float priceFl = Float.parseFloat(txYs.getText().toString());//应收金额
                    // An amount above the due is replaced by the due itself. That setText
                    // re-enters this watcher, which then takes the else branch with the capped
                    // value.
                    if (priceMoney > priceFl) {
                        edPayMoney1.setText("" + priceFl);
                    } else {
                        // Both payments count: received = payment 1 + payment 2 and remaining =
                        // due − both.
                        txYis.setText("" + (priceMoney + pay2));
                        txPriceMoney.setText("" + (priceFl - priceMoney - pay2));
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Payment 2 watcher: recomputes received and remaining from both payments, capping payment
        // 2 at what payment 1 leaves open.
        edPayMoney2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Emptied payment 2: remaining = due − payment 1 and received = payment 1.
                if (TextUtils.isEmpty(s.toString())) {
                    float pay1 = 0;
                    if (!TextUtils.isEmpty(edPayMoney1.getText().toString())) {

                        pay1 = Float.parseFloat(edPayMoney1.getText().toString());//支付方式1的金额

                    }
                    float priceFl = Float.parseFloat(txYs.getText().toString());//应收金额
                    float yszfMoney = priceFl - pay1;// 付款金额

                    txPriceMoney.setText("" + yszfMoney);
                    txYis.setText("" + pay1);
                } else {
                    float pay2 = 0;
                    if (!TextUtils.isEmpty(edPayMoney2.getText().toString())) {
                        pay2 = Float.parseFloat(edPayMoney2.getText().toString());//支付方式2的金额
                    }
                    float pay1 = 0;
                    if (!TextUtils.isEmpty(edPayMoney1.getText().toString())) {
                        pay1 = Float.parseFloat(edPayMoney1.getText().toString());//支付方式1的金额
                    }
                    float priceFl = Float.parseFloat(txYs.getText().toString());//应收金额
                    float yishou = Float.parseFloat(txYis.getText().toString());//已收金额
                    float yszfMoney = priceFl - pay1;// 需要付款金额
                    // Over the cap, e.g. due 105, payment 1 of 60 and payment 2 entered as 50: the
                    // field becomes 45.0, received becomes the full due and remaining 0.0. The
                    // setText re-enters this watcher, which lands in the else branch with 45 and
                    // gives the same figures.
                    if (pay2 > yszfMoney) {
                        edPayMoney2.setText("" + yszfMoney);
                        txYis.setText("" + priceFl);
                        txPriceMoney.setText("" + (priceFl - priceFl));
                    } else {

                        // Remaining = due − (payment 1 + payment 2), e.g. 105 − (60 + 30) = 15.0, and
                        // received = payment 1 + payment 2.
                        txPriceMoney.setText("" + (priceFl - (pay2 + pay1)));
                        txYis.setText("" + (pay2 + pay1));
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    // 修改应收
    private void showDolagUpDataMoney() {
        // Each opening starts in mode 0 (set price) until the radio group reports another choice.
        ck_sel = 0;
        View view = LayoutInflater.from(this).inflate(R.layout.dloag_item_lsjz, null, false);
        ImageView imgFinishDloag = view.findViewById(R.id.img_finishDloag);
        RadioButton radBut1 = view.findViewById(R.id.rad_but1);
        RadioButton radBut2 = view.findViewById(R.id.rad_but2);
        RadioButton radBut3 = view.findViewById(R.id.rad_but3);
        RadioGroup radioGroup = view.findViewById(R.id.red_group);
        TextView tx_caozuo = view.findViewById(R.id.tx_caozuo);
        TextView tx_caozuoMin = view.findViewById(R.id.tx_caozuoMin);
        TextView tx_srk = view.findViewById(R.id.tx_srk);
        TextView txQuxiao = view.findViewById(R.id.tx_quxiao);
        TextView txQueren = view.findViewById(R.id.tx_queren);

        TextView one = view.findViewById(R.id.one);
        TextView two = view.findViewById(R.id.two);
        TextView three = view.findViewById(R.id.three);
        TextView four = view.findViewById(R.id.four);
        TextView five = view.findViewById(R.id.five);
        TextView sixButton = view.findViewById(R.id.six);
        TextView sevenButton = view.findViewById(R.id.seven);
        TextView eightButton = view.findViewById(R.id.eight);
        TextView nineButton = view.findViewById(R.id.nine);
        TextView pointButton = view.findViewById(R.id.point);
        TextView zeroButton = view.findViewById(R.id.zero);
        TextView clearButton = view.findViewById(R.id.clear);

        // Switching mode changes only the prompts and ck_sel; the value already typed into tx_srk
        // is kept.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rad_but1: {
                        tx_caozuo.setText("2.请输入价格");
                        tx_caozuoMin.setText("价格:");
                        ck_sel = 0;
                    }
                    break;
                    case R.id.rad_but2: {
                        tx_caozuo.setText("2.请输入折扣值1-100之间");
                        tx_caozuoMin.setText("折扣:");
                        ck_sel = 1;
                    }
                    break;
                    case R.id.rad_but3: {
                        tx_caozuo.setText("2.请输入金额");
                        tx_caozuoMin.setText("金额:");
                        ck_sel = 2;
                    }
                    break;
                }
            }
        });
        // showDolag comes from the base class and returns the Dialog kept in the field, so all
        // three close paths dismiss that same instance and clear the field.
        dialog = showDolag(Pf_SkActivity.this, view);
        tx_caozuoMin.setText("修改应收");
        txQuxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                    dialog = null;
                }
            }
        });
        txQueren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rejects empty or non-numeric keypad input before any amount is touched.
                if (TextUtils.isEmpty(tx_srk.getText().toString()) || !DoubleSel.isNumber(tx_srk.getText().toString())) {
                    showTostView("请输入值");
                    return;
                }
                // Restores original, discount, due, received and remaining from the server totals
                // first. Each edit therefore starts from the server figures, not from an earlier
                // edit or the fee.
                if (dataOrderBodyBean.total_money != null && dataOrderBodyBean.total_money.size() > 0) {

                    LsDataOrderBodyBean.TotalMoneyBean bean = dataOrderBodyBean.total_money.get(0);
                    //原价
                    txYj.setText("" + Float.parseFloat(bean.old_money));
                    //优惠
                    txYh.setText("" + Float.parseFloat(bean.yh_money));
                    //应收
                    txYs.setText("" + Float.parseFloat(bean.yf_money));
                    //已收
                    txYis.setText("0.0");
                    //收付
                    txPriceMoney.setText("" + Float.parseFloat(bean.yf_money));
                }
                // Parses the keypad value and the restored amounts that the modes below compute
                // from.
                float aFloat = Float.parseFloat(tx_srk.getText().toString());
                //原价
                float yj = Float.parseFloat(txYj.getText().toString());
                //优惠
                float yh = Float.parseFloat(txYh.getText().toString());
                //应收
                float ys = Float.parseFloat(txYs.getText().toString());
                //已收
                float yis = Float.parseFloat(txYis.getText().toString());
                //收付
                float sf = Float.parseFloat(txPriceMoney.getText().toString());
                switch (ck_sel) {
                    case 0://修改应收
                        // Mode 0 sets the due directly and books the difference as discount, e.g.
                        // original 120 and input 90 give due 90.0 and discount 30.0. An input
                        // above the original is refused.
                        if (aFloat > yj) {
                            showTostView("应收不能大于原价");
                            return;
                        }
                        txPriceMoney.setText("" + aFloat);
                        txYh.setText("" + (yj - aFloat));
                        txYs.setText("" + aFloat);
                        edPayMoney1.setText("0.00");
                        edPayMoney2.setText("0.00");
                        break;
                    case 1://修改折扣
                        // Mode 1 takes a percentage of the restored due and accepts 1 up to but
                        // not including 100, e.g. due 100 and input 85 give due 85.0 and discount
                        // = original − 85.
                        if (aFloat >= 1 && aFloat < 100) {

                            float zk = (aFloat / 100) * ys;
                            txPriceMoney.setText("" + zk);
                            txYh.setText("" + (yj - zk));
                            txYs.setText("" + zk);
                            edPayMoney1.setText("0.00");
                            edPayMoney2.setText("0.00");
                        } else {
                            showTostView("输入折扣值必须在1-100之间");
                            return;
                        }
                        break;
                    case 2: //修改金额
                        // Mode 2 refuses an input above the due. New due = due − input and
                        // discount = discount + input, e.g. due 100 and discount 20 with input 10
                        // give 90.0 and 30.0.
                        if (aFloat > ys) {
                            showTostView("金额不能大于应收");
                            return;
                        }

                        float zk = ys - aFloat;
                        txPriceMoney.setText("" + zk);
                        txYh.setText("" + (yh + aFloat));
                        edPayMoney1.setText("0.00");
                        edPayMoney2.setText("0.00");
                        txYs.setText("" + zk);
                        break;
                }
                // The restored totals leave out the fee, so a fee already entered is added back to
                // the new due, e.g. due set to 90 with a fee of 5 gives 95.0.
                if (!TextUtils.isEmpty(edFyXmMoney.getText().toString())) {
                    float dueFy = Float.parseFloat(txYs.getText().toString()) + Float.parseFloat(edFyXmMoney.getText().toString());
                    txYs.setText("" + dueFy);
                    txPriceMoney.setText("" + dueFy);
                }
                // Reached only after a valid edit. Each refused input returns earlier and leaves
                // the dialog open for another try.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                    dialog = null;
                }
            }
        });
        imgFinishDloag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                    dialog = null;
                }
            }
        });
        // Backspace: drops the last character, or empties the field when one character is left;
        // empty text is left alone.
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String data = tx_srk.getText().toString();
                if (data.length() > 0) {
                    int data3 = data.length() - 1;
                    if (data3 <= 0) {
                        tx_srk.setText("");
                    } else {
                        String data2 = data.substring(0, data.length() - 1);
                        tx_srk.setText(data2);
                    }
                }
            }
        });
        // Each key appends its own label text, so the character entered is whatever the layout
        // shows on that key.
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
        sixButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tx_srk.setText(tx_srk.getText().toString() + sixButton.getText().toString());
            }
        });
        sevenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tx_srk.setText(tx_srk.getText().toString() + sevenButton.getText().toString());
            }
        });
        eightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tx_srk.setText(tx_srk.getText().toString() + eightButton.getText().toString());
            }
        });
        nineButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tx_srk.setText(tx_srk.getText().toString() + nineButton.getText().toString());
            }
        });
        zeroButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tx_srk.setText(tx_srk.getText().toString() + zeroButton.getText().toString());
            }
        });
        pointButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tx_srk.setText(tx_srk.getText().toString() + pointButton.getText().toString());
            }
        });
    }

    /**
     * Opens the add-fee layout; only its close icon gets a listener here.
     */
    private void showDolagAddMoney() {
        View view = LayoutInflater.from(this).inflate(R.layout.dloag_item_xzfy, null, false);
        ImageView imgFinishDloag = view.findViewById(R.id.img_finishDloag);
        dialogTjFy = showDolag(Pf_SkActivity.this, view);
        imgFinishDloag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogTjFy.isShowing()) {
                    dialogTjFy.dismiss();
                    dialogTjFy = null;
                }
            }
        });
    }

    private void getOrCheckData(String oper) {
        // Request: the warehouse id is the stored mall_id with "01" appended, plus the user,
        // salesperson, direction, order and customer ids. BaseApp.setPost wraps the JSON with the
        // Pf_Cart_Js_Jm call name.
        GdOrJzPostBean bean = new GdOrJzPostBean();
        bean.ck_id = SPUtils.getString("mall_id", "") + "01";
        bean.chg_user_id = SPUtils.getString("user_id", "");
        bean.yw_user_id = yw_yg_id;
        bean.in_out_mark = in_out_mark;
        bean.dhId = "" + dh_id;
        bean.kh_id = "" + kh_id;
        String json = new Gson().toJson(bean);
        String post = BaseApp.setPost(json, HttpUrlApi.Pf_Cart_Js_Jm);
        String user_ip = SPUtils.getString("user_ip", "");
        // The URL is assembled from HttpUrlApi pieces around the server address saved under
        // user_ip; gdOrCheck builds its URL the same way.
        RetrofitUtils.setPost(HttpUrlApi.httpl + user_ip + HttpUrlApi.dk1800 + HttpUrlApi.bykSellMinApi, post, Pf_SkActivity.this, true, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String t) {
                dataOrderBodyBean = new Gson().fromJson(t, LsDataOrderBodyBean.class);
                // The server's customer id replaces the intent's. It is what later saves and the
                // discount screen receive.
                if (dataOrderBodyBean.kh_info != null && dataOrderBodyBean.kh_info.size() > 0) {
                    //客户信息
                    LsDataOrderBodyBean.KhInfoBean bean = dataOrderBodyBean.kh_info.get(0);
                    kh_id = bean.kh_id;
                    txGys.setText("" + bean.kh_name);
                    txZq.setText("" + bean.zq_day);
                    txZk.setText("" + bean.wl_money);
                    txSx.setText("" + bean.sx_money);

                }
                // The lists are rebuilt only when the server returns entries; otherwise the
                // pickers fall back to the sentinel that onClick adds.
                if (dataOrderBodyBean.fy_info != null && dataOrderBodyBean.fy_info.size() > 0) {
                    fyXmList.clear();
                    fyXmList.add("无费用");
                    for (int i = 0; i < dataOrderBodyBean.fy_info.size(); i++) {
                        LsDataOrderBodyBean.FyInfoBean fyInfoBean = dataOrderBodyBean.fy_info.get(i);
                        fyXmList.add(fyInfoBean.ex_name);
                    }
                }
                if (dataOrderBodyBean.pay_way != null && dataOrderBodyBean.pay_way.size() > 0) {
                    zfFsList.clear();
                    zfFsList.add("不支付");
                    for (int i = 0; i < dataOrderBodyBean.pay_way.size(); i++) {
                        LsDataOrderBodyBean.PayWayBean bean1 = dataOrderBodyBean.pay_way.get(i);
                        zfFsList.add(bean1.zh_name);
                    }
                }
                // Baseline figures: received 0.0 and remaining equal to the server's due.
                if (dataOrderBodyBean.total_money != null && dataOrderBodyBean.total_money.size() > 0) {

                    LsDataOrderBodyBean.TotalMoneyBean bean1 = dataOrderBodyBean.total_money.get(0);
                    //原价
                    txYj.setText("" + Float.parseFloat(bean1.old_money));
                    //优惠
                    txYh.setText("" + Float.parseFloat(bean1.yh_money));
                    //应收
                    txYs.setText("" + Float.parseFloat(bean1.yf_money));
                    //已收
                    txYis.setText("0.0");
                    //收付
                    txPriceMoney.setText("" + Float.parseFloat(bean1.yf_money));
                }
                // Running sums of the saved payments and the saved fee, used for the final figures
                // below.
                float yishoue = 0;
                float qtfymoney = 0;
                // Restores a saved fee and saved payments. The fee is set before the payments
                // because the fee watcher zeroes both payments. Each method label is set before
                // its amount because the method watcher resets the amount to 0.00.
                if (dataOrderBodyBean.payed_money != null && dataOrderBodyBean.payed_money.size() > 0) {
                    LsDataOrderBodyBean.PayedMoneyBean bean2 = dataOrderBodyBean.payed_money.get(0);
                    if (!TextUtils.isEmpty(bean2.qt_fy_name)) {
                        txFyxm.setText("" + bean2.qt_fy_name);
                    }
                    if (!TextUtils.isEmpty(bean2.qt_fy_money)) {
                        edFyXmMoney.setText(bean2.qt_fy_money);
                        qtfymoney = Float.parseFloat(bean2.qt_fy_money);
                    }
                    if (!TextUtils.isEmpty(bean2.pay_way)) {
                        txZffs1.setText(bean2.pay_way);
                        edPayMoney1.setText(bean2.pay_money);
                        yishoue += Float.parseFloat(bean2.pay_money);
                    }
                    if (!TextUtils.isEmpty(bean2.pay_way1)) {
                        linFkfs2.setVisibility(View.VISIBLE);
                        tjOrQx = 1;
                        imgTjOrQx.setImageResource(R.mipmap.ic_jz_qx);
                        txZffs2.setText(bean2.pay_way1);
                        edPayMoney2.setText(bean2.pay_way1_money);
                        yishoue += Float.parseFloat(bean2.pay_way1_money);
                    }
                }
                // The final figures overwrite whatever the watcher cascade left: due = server due
                // + saved fee, received = sum of the saved payments, remaining = due − received
                // formatted by DoubleSel.bolTwo. For example, due 100, fee 5 and payments of 60
                // and 30 give 105.0, 90.0 and a remaining amount from 105 − 90 = 15.
                float ysAlloney = Float.parseFloat(dataOrderBodyBean.total_money.get(0).yf_money) + qtfymoney;
                txYs.setText("" + ysAlloney);
                String sfMoney = DoubleSel.bolTwo("" + (ysAlloney - yishoue));
                txPriceMoney.setText("" + sfMoney);
                txYis.setText("" + yishoue);
            }

            @Override
            public void Error(String error) {
                // A failure shows only a toast; the screen keeps the labels set in getData and
                // empty amounts.
                showTostView(error);
            }

            @Override
            public void ErrorNoNetWork(String error) {
                showTostView(error);
            }
        });
    }

    private void gdOrCheck(String oper) {
        // Saves or posts the screen as an order. oper is pf_check or pt_check to post and pf_save
        // or pt_save to keep a draft, chosen in onClick from the direction.
        GdOrJzPostBean bean = new GdOrJzPostBean();
        bean.oper = "" + oper;
        bean.ck_id = SPUtils.getString("mall_id", "") + "01";
        bean.chg_user_id = SPUtils.getString("user_id", "");
        bean.yw_user_id = yw_yg_id;
        bean.dhId = "" + dh_id;
        bean.cart_type = "WEB_PF";
        // The due is sent as shown, so it includes the fee and any change made in the edit-due
        // dialog.
        bean.dj_yf_money = "" + txYs.getText().toString();
        bean.kh_id = "" + kh_id;
        bean.gl_dh_type = "";
        bean.gl_dh_id = "";
        bean.yw_time = "" + DataUtils.getCurrentTime();
        // Coupon fields are fixed at "0" and the linked-order fields are empty.
        bean.dj_zkq_id = "0";
        bean.dj_zkq_dk_money = "0";
        // Empty amount fields are sent as "0" rather than empty; empty method labels are sent as
        // empty strings.
        bean.qt_fy_money = "0";
        if (!TextUtils.isEmpty(edFyXmMoney.getText().toString())) {
            bean.qt_fy_money = "" + edFyXmMoney.getText().toString();
        }
        bean.qt_fy_name = "" + txFyxm.getText().toString();
        bean.PAY_WAY = "" + txZffs1.getText().toString();
        bean.pay_money = "0";
        if (!TextUtils.isEmpty(edPayMoney1.getText().toString())) {
            bean.pay_money = "" + edPayMoney1.getText().toString();
        }
        bean.PAY_WAY1 = "" + txZffs2.getText().toString();
        bean.PAY_WAY1_MONEY = "0";
        if (!TextUtils.isEmpty(edPayMoney2.getText().toString())) {
            bean.PAY_WAY1_MONEY = "" + edPayMoney2.getText().toString();
        }
        Gson gson = new Gson();
        bean.pay_detail = "";
        String json = gson.toJson(bean);
        String post = BaseApp.setPost(json, HttpUrlApi.Pf_Save_Or_Check);
        String user_ip = SPUtils.getString("user_ip", "");
        RetrofitUtils.setPost(HttpUrlApi.httpl + user_ip + HttpUrlApi.dk1800 + HttpUrlApi.bykSellMinApi, post, Pf_SkActivity.this, true, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String t) {
                JzBodyBean jzBodyBean = gson.fromJson(t, JzBodyBean.class);
                // Keeps the returned order id, so a later save or post from this screen targets
                // the same order.
                dh_id = jzBodyBean.dh_id;
                // After a post, print data is fetched only while the hawk_kddyPf setting is on,
                // which is the default. A draft gets a toast instead.
                if (oper.equals("pt_check") || oper.equals("pf_check")) {
                    if (SPUtils.getBoolean(PrintUtil.hawk_kddyPf, true)) {
                        postGDListInfo(true, "" + jzBodyBean.dh_id);
                    }
                } else {
                    showTostView("保存成功!");
                }
                // With the dloag_success setting on, the screen returns Pf11001 to its caller and
                // closes at once; otherwise the summary dialog shows.
                if (SPUtils.getBoolean("dloag_success", false)) {
                    Intent intent = getIntent();
                    setResult(BaseRequestCode.Pf11001, intent);
                    finish();
                } else {
                    dloagUpDataFlShow(jzBodyBean);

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

    /**
     * Click dispatch for the header, the action buttons and the pickers, bound through
     * ButterKnife.
     */
    @OnClick({R.id.img_finish, R.id.img_tjOrQx, R.id.tx_zkjs, R.id.tx_souhuo, R.id.tx_caogao, R.id.tx_fkje, R.id.tx_qefk, R.id.tx_dayin, R.id.tx_bukuan, R.id.tx_zffs1, R.id.tx_tjfy, R.id.tx_fyxm, R.id.tx_zffs2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_finish://返回
                finish();
                break;
            case R.id.img_tjOrQx://添加其他支付方式
                // Showing the second block only reveals it. Hiding it clears the amount, then the
                // method; the method watcher then sets the amount to 0.00, so payment 2 counts as
                // zero in received, remaining and the next save.
                if (tjOrQx == 0) {
                    tjOrQx = 1;
                    linFkfs2.setVisibility(View.VISIBLE);
                    imgTjOrQx.setImageResource(R.mipmap.ic_jz_qx);
                } else {
                    tjOrQx = 0;
                    edPayMoney2.setText("");
                    txZffs2.setText("");
                    linFkfs2.setVisibility(View.GONE);
                    imgTjOrQx.setImageResource(R.mipmap.ic_jz_tj);
                }
                break;
            case R.id.tx_zkjs:
                // Opens the customer discount screen with the current customer id, which may have
                // been replaced by the server's.
                Bundle zkBundle = new Bundle();
                zkBundle.putString("kh_id", "" + kh_id);
                startAcitvity(Pf_Cust_ZkJsActivity.class, zkBundle);
                break;
            case R.id.tx_souhuo: //出库/入库
                // An outbound post needs the pf_pf_ck permission checked by BaseApp.queryQx; an
                // inbound post is sent without that check.
                if (in_out_mark.equals("1")) {//出库收款
                    if (!BaseApp.queryQx(QxNameUtil.pf_pf_ck))
                        return;
                    gdOrCheck("pf_check");
                } else {
                    gdOrCheck("pt_check");

                }
                break;
            case R.id.tx_caogao://草稿
                // A draft needs the pf_bc_cg permission in both directions.
                if (!BaseApp.queryQx(QxNameUtil.pf_bc_cg))
                    return;
                if (in_out_mark.equals("1")) {//出库收款
                    gdOrCheck("pf_save");
                } else {
                    gdOrCheck("pt_save");
                }
                break;
            case R.id.tx_qefk: //清尾款按钮
                // Puts what payment 2 leaves open into payment 1, e.g. due 105, payment 2 30 → 75.0.
                // The payment-1 watcher then recomputes received and remaining.
                float yis = Float.parseFloat(txYs.getText().toString());//应收
                float ysMoney = TextUtils.isEmpty(edPayMoney2.getText().toString()) ? 0 : Float.parseFloat(edPayMoney2.getText().toString());//支付方式2的金额
                float qwkqrMoney = yis - ysMoney;
                txPriceMoney.setText("" + qwkqrMoney);
                edPayMoney1.setText("" + qwkqrMoney);
                break;
            case R.id.tx_bukuan: //补款按钮
                // Puts due − payment 1 into payment 2 and shows received as due, e.g. due 105,
                // payment 1 60 → payment 2 is 45.0.
                float yis2 = Float.parseFloat(txYs.getText().toString());//应收
                float ysMoney2 = TextUtils.isEmpty(edPayMoney1.getText().toString()) ? 0 : Float.parseFloat(edPayMoney1.getText().toString());//支付方式1的金额
                float bkMoney2 = yis2 - ysMoney2;
                txYis.setText("" + (ysMoney2 + bkMoney2));
                txPriceMoney.setText("" + bkMoney2);
                edPayMoney2.setText("" + bkMoney2);
                break;
            case R.id.tx_zffs1://支付方式1
                // With no payment methods from the server the list holds only the sentinel, so
                // picking can only clear the method. showDolagSelData writes the choice into the
                // label, which fires that label's watcher.
                if (zfFsList.size() <= 0) {
                    zfFsList.add("不支付");
                }
                showDolagSelData(zfFsList, txZffs1);
                break;
            case R.id.tx_zffs2://支付方式2
                if (zfFsList.size() <= 0) {
                    zfFsList.add("不支付");
                }
                showDolagSelData(zfFsList, txZffs2);
                break;
            case R.id.tx_tjfy://添加费用
                showDolagAddMoney();
                break;
            case R.id.tx_fyxm: //费用项目选择
                // Same fallback for fee items: only the no-fee sentinel is offered when the server
                // sent none.
                if (fyXmList.size() <= 0) {
                    fyXmList.add("无费用");
                }
                showDolagSelData(fyXmList, txFyxm);
                break;
            case R.id.tx_fkje: //修改应收
                showDolagUpDataMoney();
                break;
        }
    }

    @Override
    public void notifynThread(String msg) {

    }

    @Override
    public void onConnected(BluetoothSocket socket, int taskType) {
        // Called by the base class once a socket to the chosen printer is open; taskType is the
        // value that was given to connectDevice.
        switch (taskType) {
            case TASK_TYPE_CONNECT:
                PrintUtil.printTest(socket);
                break;
            case TASK_TYPE_PRINT:
                // Refuses to print before postGDListInfo has stored data.
                if (dy_dataJson == null || TextUtils.isEmpty(dy_dataJson)) {
                    showTostView("打印数据为空");
                    return;
                }
                PrintUtil.printData58Pf(socket, dy_dataJson, "批发销售单");
                break;
            case TASK_TYPE_PRINT_TICKET:
                PrintUtil.printBqTest(socket);
                break;
        }
    }

    //请求批发开单打印数据
    private void postGDListInfo(boolean isShow, String dh_id) {
        // Fetches print data for one order by searching trade data on its id, in a window from the
        // start to the end of the current day, with state and type set to all and one row per
        // page.
        Gson gson = new Gson();
        GDListBean bean = new GDListBean();
        bean.oper = "DH_ID";
        bean.user_id = SPUtils.getString("user_id", "");
        bean.search_str = "" + dh_id;
        bean.mall_id = "" + SPUtils.getString("mall_id", "");
        bean.state = "全部";
        bean.dj_type = "全部";
        bean.start_time = DataUtils.getCurrentDate() + " 00:00:01";
        bean.over_time = DataUtils.getCurrentDate() + " 23:59:59";
        bean.page_size = "1";
        bean.now_page = "1";
        bean.mh_yn = "Y";
        String json = gson.toJson(bean);
        String post = BaseApp.setPost(json, HttpUrlApi.Get_Pf_Trade_Data);
        String user_ip = SPUtils.getString("user_ip", "");
        RetrofitUtils.setPost(HttpUrlApi.httpl + user_ip + HttpUrlApi.dk1800 + HttpUrlApi.bykSellQueryApi,
                post, Pf_SkActivity.this, isShow, new RetrofitUtils.onSussceeOrError() {
                    @Override
                    public void Success(String t) {
                        // Any success stores the whole reply as print data and starts printing.
                        // Errors are dropped without a message.
                        dy_dataJson = t;
                        lyLb();
                    }

                    @Override
                    public void Error(String error) {

                    }

                    @Override
                    public void ErrorNoNetWork(String error) {

                    }
                });
    }

    /**
     * Picks the printer for a task. It first takes a paired device whose name equals the saved
     * "name" setting, then the device at mSelectedPosition in the picker adapter; with neither, a
     * toast asks for a device.
     */
    private void connectDevice(int tp) {
        BluetoothDevice device = null;
        List<BluetoothDevice> lists2 = BluetoothUtil.getPairedDevices();
        if (!TextUtils.isEmpty(SPUtils.getString("name", ""))) {
            for (int i = 0; i < lists2.size(); i++) {
                if (SPUtils.getString("name", "").equals(lists2.get(i).getName())) {
                    device = lists2.get(i);
                    if (device != null) {
                        super.connectDevice(device, tp);
                    }
                    return;
                }
            }
        }
        // Outside a name match, mSelectedPosition becomes set only by a tap in the picker dialog,
        // which is also where adapter3 is created.
        if (mSelectedPosition >= 0) {//拿到选择的item
            device = adapter3.getItem(mSelectedPosition);
            if (device != null) {
                super.connectDevice(device, tp);
            }
        } else {
            Toast.makeText(this, "还未选择打印设备", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Sends dy_dataJson to a printer. The stored print type, classic Bluetooth by default, selects
     * either PrintUtil's built-in printer path or a Bluetooth connection.
     */
    public void lyLb() {
        String spkDyLx = SPUtils.getString(PrintUtil.hawk_dyLx, "经典蓝牙");
        if (spkDyLx.equals("信雅达内置")) {
            PrintUtil.btnPrintPf(this, dy_dataJson, "批发销售单");
            return;
        }

        // A paired device matching the saved name is used without asking.
        List<BluetoothDevice> lists2 = BluetoothUtil.getPairedDevices();
        if (!TextUtils.isEmpty(SPUtils.getString("name", ""))) {
            for (int i = 0; i < lists2.size(); i++) {
                if (SPUtils.getString("name", "").equals(lists2.get(i).getName())) {
                    mSelectedPosition = i;
                    connectDevice(TASK_TYPE_PRINT);
                    return;
                }
            }
        }
        // Otherwise lists the paired devices in a dialog. A tap saves that device's address and
        // name so later prints skip this dialog, then connects and closes.
        show4 = new CircleDialog.Builder()
                .setBodyView(R.layout.dloag_selectbt, new OnCreateBodyViewListener() {
                    @Override
                    public void onCreateBodyView(View contentView) {
                        RecyclerView rec_views = contentView.findViewById(R.id.rec_views);
                        ImageView dloFinsh = contentView.findViewById(R.id.dlo_finsh);
                        TextView titleHav = contentView.findViewById(R.id.title_hav);
                        RecyclerView rec_views2 = contentView.findViewById(R.id.rec_views2);
                        Button but_queding = contentView.findViewById(R.id.but_queding);
                        titleHav.setText("蓝牙");
                        dloFinsh.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (show4 != null) {
                                    show4.dialogDismiss();
                                }
                            }
                        });
                        rec_views.setLayoutManager(new LinearLayoutManager(Pf_SkActivity.this, LinearLayoutManager.VERTICAL, false));
                        adapter3 = new DloagAdapter(Pf_SkActivity.this);
                        adapter3.setNewData(lists2);
                        rec_views.setAdapter(adapter3);
                        adapter3.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                mSelectedPosition = position;
                                BluetoothDevice blueDevice = (BluetoothDevice) adapter.getData().get(position);
                                SPUtils.setString("lyaddress", blueDevice.getAddress());
                                // Saving the name before connectDevice lets that method's name
                                // match find this device.
                                SPUtils.setString("name", blueDevice.getName());
                                connectDevice(TASK_TYPE_PRINT);
                                adapter.notifyDataSetChanged();
                                if (show4 != null) {
                                    show4.dialogDismiss();
                                    show4 = null;
                                }
                            }
                        });

                        but_queding.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (show4 != null) {
                                    show4.dialogDismiss();
                                }
                            }
                        });

                    }
                })

                .show(getSupportFragmentManager());

    }

    private void dloagUpDataFlShow(JzBodyBean jzBodyBean) {
        // Returns early while a summary is already visible, so repeated saves do not stack
        // dialogs; taps outside do not close it.
        if (showFkCg != null && showFkCg.isVisible()) {
            return;
        }
        //付款成功
        showFkCg = new CircleDialog.Builder().setCanceledOnTouchOutside(false)
                .setBodyView(R.layout.dloag_item_skcg, new OnCreateBodyViewListener() {
                    @Override
                    public void onCreateBodyView(View contentView) {
                        TextView tx_title = contentView.findViewById(R.id.tx_title);
                        TextView txSkPrice = contentView.findViewById(R.id.tx_skPrice);
                        TextView txZlText = contentView.findViewById(R.id.tx_zlText);
                        TextView txZlText2 = contentView.findViewById(R.id.tx_zlText2);
                        TextView txZlTopPrice = contentView.findViewById(R.id.tx_zlTopPrice);
                        TextView txYjPrice = contentView.findViewById(R.id.tx_yjPrice);//原价金额
                        TextView txYhPrice = contentView.findViewById(R.id.tx_yhPrice);//优惠金额
                        TextView txYsPrice = contentView.findViewById(R.id.tx_ysPrice);//应收金额
                        TextView txSfPrice = contentView.findViewById(R.id.tx_sfPrice);//已收金额

                        TextView txZlPrice = contentView.findViewById(R.id.tx_zlPrice);
                        TextView txdh = contentView.findViewById(R.id.tx_dh);
                        TextView txDy = contentView.findViewById(R.id.tx_dy);
                        TextView tx_jxxs = contentView.findViewById(R.id.tx_jxxs);
                        // A draft is titled as one; otherwise the title follows in_out_mark: "1" is
                        // outbound collection, anything else is inbound refund.
                        if (jzBodyBean.state.equals("草稿单")) {
                            tx_title.setText("草稿单据");

                        } else if (in_out_mark.equals("1")) {//出库收款
                            tx_title.setText("出库收款成功");
                        } else {
                            tx_title.setText("入库退款成功");
                        }

                        // With no fee item chosen, the fee caption falls back to a generic label
                        // and the fee amounts stay 0.0.
                        if (!TextUtils.isEmpty(txFyxm.getText().toString())) {
                            txZlText.setText(txFyxm.getText().toString());//费用项目
                            txZlText2.setText(txFyxm.getText().toString());
                        } else {
                            txZlText.setText("费用");
                            txZlText2.setText("费用");
                        }
                        // Both the amount of this payment and the received line show txYis, the
                        // sum of the two payments.
                        txSkPrice.setText(txYis.getText().toString());//本次收款金额
                        txZlTopPrice.setText("0.0");//费用金额
                        txZlPrice.setText("0.0");
                        if (!TextUtils.isEmpty(txFyxm.getText().toString())) {
                            txZlTopPrice.setText("" + DoubleSel.bolTwo(edFyXmMoney.getText().toString()));//费用金额
                            txZlPrice.setText("" + DoubleSel.bolTwo(edFyXmMoney.getText().toString()));
                        }

                        //原价
                        txYjPrice.setText(txYj.getText().toString());
                        //优惠
                        txYhPrice.setText(txYh.getText().toString());
                        //应收
                        txYsPrice.setText(txYs.getText().toString());
                        //已收
                        txSfPrice.setText(txYis.getText().toString());
                        //单号
                        txdh.setText("" + jzBodyBean.dh_id);
                        // Continue: returns Pf11001 to the caller, closes the dialog and finishes
                        // the screen.
                        tx_jxxs.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = getIntent();
                                setResult(BaseRequestCode.Pf11001, intent);
                                showFkCg.dialogDismiss();
                                showFkCg = null;
                                finish();
                            }
                        });
                        // Print fetches the data again by order id and runs the printer flow, so
                        // printing is available even when automatic printing after a post is off.
                        txDy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                postGDListInfo(true, "" + jzBodyBean.dh_id);
                            }
                        });
                        // Opens the order detail screen for the saved order id.
                        contentView.findViewById(R.id.tx_ckdj).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Bundle bundle = new Bundle();
                                bundle.putString("dh_id", "" + jzBodyBean.dh_id);
                                bundle.putString("selCg", "111");
                                startAcitvity(Order_DjXqActivity.class, bundle);

                            }
                        });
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

    /**
     * Layout id handed to the base class for this screen.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_pf__sk;
    }
}
