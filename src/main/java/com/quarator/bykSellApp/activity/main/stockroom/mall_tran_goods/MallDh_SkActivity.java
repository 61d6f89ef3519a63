/*
 * Runs the payment screen for a store-to-store stock bill in one of three modes, set by the
 * "dhOrYh" extra: request (要货), receive (收货), or transfer (any other value). Only transfer mode
 * shows the fee and payment rows. After reading the extras, getData posts the bill to the server,
 * and the reply fills the store names, totals, fee and account choices, and any fee and payments
 * saved before. Text watchers on the fee field and the two payment fields keep the shown figures
 * in step: original price txYj, discount txYh, receivable txYs, paid txYis and remaining
 * txPriceMoney. Every calculation and submit reads these values back from the views rather than
 * from fields. Submitting posts the values with the operation save, dr or dc, then opens a receipt
 * dialog; a shipped transfer also fetches the bill's print data for the built-in printer or a
 * paired Bluetooth printer.
 */
package com.quarator.bykSellApp.activity.main.stockroom.mall_tran_goods;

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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.activity.main.market.pf_cust_dz.Pf_Cust_ZkJsActivity;
import com.quarator.bykSellApp.activity.main.statisticsData.market_busin.Order_DjXqActivity;
import com.quarator.bykSellApp.base.BasePrintActivity;
import com.quarator.bykSellApp.base.BaseApp;
import com.quarator.bykSellApp.base.BaseRequestCode;
import com.quarator.bykSellApp.bean.bodyBean.JzBodyBean;
import com.quarator.bykSellApp.bean.bodyBean.LsDataOrderBodyBean;
import com.quarator.bykSellApp.bean.postBean.GDListBean;
import com.quarator.bykSellApp.bean.postBean.GdOrJzPostBean;
import com.quarator.bykSellApp.network.HttpUrlApi;
import com.quarator.bykSellApp.network.RetrofitUtils;
import com.quarator.bykSellApp.util.DataUtils;
import com.quarator.bykSellApp.util.DoubleSel;
import com.quarator.bykSellApp.util.SPUtils;
import com.quarator.bykSellApp.util.myreceiver.ScanCodeBroadcastReceiver;
import com.quarator.bykSellApp.util.print.BluetoothUtil;
import com.quarator.bykSellApp.util.print.DloagAdapter;
import com.quarator.bykSellApp.util.print.PrintUtil;
import com.quarator.bykSellApp.view.ImageTextView;
import com.google.gson.Gson;
import com.mylhyl.circledialog.BaseCircleDialog;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.view.listener.OnCreateBodyViewListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 门店调货、要货、收货的付款页面
 */
public class MallDh_SkActivity extends BasePrintActivity implements ScanCodeBroadcastReceiver.OnReceiveCode {

    //要货、收货还是调货
    private String in_out_mark = "";
    //业务员
    private String yw_yg_id = "";
    //客户id
    private  String kh_id = "";
    //其他费用数据集合
    private List<String> fyXmList=new ArrayList<>();
    //支付方式数据集合
    private List<String> zfFsList=new ArrayList<>();

    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.tx_qefk)
    TextView txQefk;

    @BindView(R.id.img_tjOrQx)
    ImageView imgTjOrQx;
    @BindView(R.id.ed_payMoney1)
    EditText edPayMoney1;
    @BindView(R.id.ed_payMoney2)
    EditText edPayMoney2;

    @BindView(R.id.lin_fkfs2)
    LinearLayout linFkfs2;
    @BindView(R.id.lin_fkje1)
    LinearLayout linFkje1;
    @BindView(R.id.lin_fkje2)
    LinearLayout linFkje2;
    @BindView(R.id.tx_bzxx)
    EditText txBzxx;
    @BindView(R.id.tx_tjfy)
    ImageTextView txTjfy;
    private int ck_pay=2;

    /**
     * Bill id from the "dh_id" extra. After a successful save the server's dh_id replaces it, so
     * later saves, the receipt and printing all refer to the same bill.
     */
    private String dh_id="";
    //收款成功提示框
    private BaseCircleDialog showFkCg;
    private BaseCircleDialog show4;
    /**
     * 0 while the second payment row is hidden and 1 while it is shown. The toggle button flips
     * it, and restoring a saved second payment sets it to 1.
     */
    private int tjOrQx=0;
    @BindView(R.id.tx_caogao)
    TextView txCaogao;

    @BindView(R.id.lin_fyje)
    LinearLayout linFyje;
    @BindView(R.id.ed_fyXmMoney)
    EditText edFyXmMoney;

    //调出方、调入方 id
    private  String dc_mall_id,dr_mall_id;

    //供应商
    @BindView(R.id.tx_gys)
    TextView txGys;
    @BindView(R.id.tx_zq)
    TextView txZq;
    //账期
    @BindView(R.id.tx_zhangq)
    TextView tx_zhangq;
    //赠款
    @BindView(R.id.tx_zk)
    TextView txZk;
    //手续费
    @BindView(R.id.tx_sx)
    TextView txSx;

    @BindView(R.id.tx_title)
    TextView txTitle;
    //其他费用
    @BindView(R.id.tx_fyxm)
    TextView txFyxm;
    @BindView(R.id.tx_zffs1)
    TextView txZffs1;
    @BindView(R.id.tx_zffs2)
    TextView txZffs2;

    @BindView(R.id.tx_dayin)
    TextView txDayin;

    @BindView(R.id.lin_fymc)
    LinearLayout lin_fymc;
    //零售开单数据
    private LsDataOrderBodyBean dataOrderBodyBean;

    @BindView(R.id.tx_souhuo)
    TextView txSouhuo;
    @BindView(R.id.lin_zffs1)
    LinearLayout lin_zffs1;

    //补款
    @BindView(R.id.tx_bukuan)
    TextView txBukuan;
    //应收
    @BindView(R.id.tx_ys)
    TextView txYs;
    /**
     * Paid total, which the watchers write as the sum of both payment amounts. The 补款 button
     * subtracts payment 2 from it to find what payment 1 covers, which is why every change to the
     * receivable resets it to zero.
     */
    @BindView(R.id.tx_yis)
    TextView txYis;
    @BindView(R.id.tx_ys_text)
    TextView txYsText;
    @BindView(R.id.tx_yis_text)
    TextView txYisText;

    @BindView(R.id.tx_fkje)
    TextView txFkje;
    @BindView(R.id.tx_zkjs)
    TextView txZkjs;

    private View contentView;
    private DloagAdapter adapter3;
    private Dialog dialog;
    /**
     * Remaining unpaid amount, shown as receivable minus both payments. Every watcher and dialog
     * that changes txYs or a payment rewrites it.
     */
    @BindView(R.id.tx_priceMoney)
    TextView txPriceMoney;
    /**
     * Original price, shown as a float string such as "100.0" and set from the server's old_money.
     * txYs is derived from it minus txYh, so both must hold parseable numbers before any fee or
     * payment watcher runs.
     */
    @BindView(R.id.tx_yj)
    TextView txYj;
    /**
     * Discount, taken from yh_money and then rewritten by the receivable dialog, where each mode
     * recomputes it from the input.
     */
    @BindView(R.id.tx_yh)
    TextView txYh;

    //0价格 1折扣 2 金额
    private int ck_sel;
    //打印数据
    private String dy_dataJson = null;
    int mSelectedPosition = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mall_dh__sk;
    }

    @Override
    protected void getData() {
        // The mode extra "dhOrYh" must be present, because the branches below call equals on it.
        in_out_mark = getIntent().getStringExtra("dhOrYh");
        kh_id = getIntent().getStringExtra("kh_id");
        yw_yg_id = getIntent().getStringExtra("yw_yg_id");
        dh_id = getIntent().getStringExtra("dh_id");

        dc_mall_id= getIntent().getStringExtra("dc_mall_id");
        dr_mall_id= getIntent().getStringExtra("dr_mall_id");

        // Request and receive modes hide the fee, payment and add-payment controls, leaving only
        // the totals and the submit button. The two branches differ only in their titles.
        if(in_out_mark.equals("要货")){
            txTitle.setText("要货付款");
            txSouhuo.setText("要货");
            linFyje.setVisibility(View.GONE);
            lin_zffs1.setVisibility(View.GONE);
            lin_fymc.setVisibility(View.GONE);
            linFkje1.setVisibility(View.GONE);
            linFkje2.setVisibility(View.GONE);
            imgTjOrQx.setVisibility(View.GONE);
            txDayin.setVisibility(View.GONE);



        }else if(in_out_mark.equals("收货")){
            txTitle.setText("收货");
            txSouhuo.setText("收货");
            linFyje.setVisibility(View.GONE);
            lin_zffs1.setVisibility(View.GONE);
            lin_fymc.setVisibility(View.GONE);
            linFkje1.setVisibility(View.GONE);
            linFkje2.setVisibility(View.GONE);
            imgTjOrQx.setVisibility(View.GONE);
            txDayin.setVisibility(View.GONE);

        }else {
            // Any mark other than 要货 and 收货 is treated as a transfer and shows the fee and payment
            // rows.
            txTitle.setText("调货付款");
            txSouhuo.setText("调货");
            linFyje.setVisibility(View.VISIBLE);
            lin_zffs1.setVisibility(View.VISIBLE);
            lin_fymc.setVisibility(View.VISIBLE);
            linFkje1.setVisibility(View.VISIBLE);
            linFkje2.setVisibility(View.VISIBLE);
            imgTjOrQx.setVisibility(View.VISIBLE);
            // The print button stays hidden in every mode. Printing happens after a transfer is
            // submitted, or from the receipt dialog.
            txDayin.setVisibility(View.GONE);

        }
        // The bill is loaded only after the rows are laid out, because the response handler writes
        // into these views and may open the second payment row.
        getOrCheckData("dh_check");
    }

    @Override
    protected void getViewsClick() {
        //二级其他费用
        txFyxm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // Choosing a fee name resets the fee amount to "0.00". The fee amount's own
                // watcher then recomputes the receivable and zeroes both payments. An empty name
                // clears the amount and hides its row.
                if(!TextUtils.isEmpty(charSequence.toString())){
                    if(charSequence.toString().equals("无费用")){
                        linFyje.setVisibility(View.GONE);
                        edFyXmMoney.setText("0.00");
                        // Clearing the name re-enters this watcher with empty text. The 无费用 choice
                        // therefore ends with an empty fee amount and a hidden row, not the "0.00"
                        // written just above.
                        txFyxm.setText("");
                    }else{
                        edFyXmMoney.setText("0.00");
                        linFyje.setVisibility(View.VISIBLE);
                    }
                }else{
                    edFyXmMoney.setText("");
                    linFyje.setVisibility(View.GONE);
                }


            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        //二级账户1
        txZffs1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // Same scheme as the fee name. Choosing an account shows its amount row and resets
                // the amount to "0.00", which reruns the payment 1 watcher; 不支付 or an empty name
                // hides the row.
                if(!TextUtils.isEmpty(charSequence.toString())){
                    if(charSequence.toString().equals("不支付")){
                        edPayMoney1.setText("0.00");
                        linFkje1.setVisibility(View.GONE);
                        // Re-enters this watcher with empty text, which writes "0.00" again and
                        // keeps the row hidden. After 不支付, no account name is left to submit.
                        txZffs1.setText("");
                    }else{
                        edPayMoney1.setText("0.00");
                        linFkje1.setVisibility(View.VISIBLE);
                    }
                }else{
                    edPayMoney1.setText("0.00");
                    linFkje1.setVisibility(View.GONE);
                }



            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        //二级账户2
        txZffs2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Mirrors the payment 1 name watcher for the second account. Every path writes
                // "0.00" to payment 2, which reruns its watcher and recomputes the remaining
                // amount.
                if(!TextUtils.isEmpty(charSequence.toString())){
                    if(charSequence.toString().equals("不支付")){
                        edPayMoney2.setText("0.00");
                        linFkje2.setVisibility(View.GONE);
                        txZffs2.setText("");
                    }else{
                        edPayMoney2.setText("0.00");
                        linFkje2.setVisibility(View.VISIBLE);
                    }
                }else{
                    edPayMoney2.setText("0.00");
                    linFkje2.setVisibility(View.GONE);
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        //其他费用
        edFyXmMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // An empty fee falls back to original price minus discount. Emptying both payments
                // then runs their watchers, which leave txYis at zero and the remaining amount
                // equal to the receivable.
                if(TextUtils.isEmpty(charSequence.toString())){
                    // Example: txYj 100.0 and txYh 5.0 give txYs and remaining 95.0.
                    float yf =Float.parseFloat(txYj.getText().toString().trim())-Float.parseFloat(txYh.getText().toString().trim());
                    txYs.setText(yf+"");
                    txPriceMoney.setText(yf+"");

                    //修改其他费用后付款方式归零(这里必须要等于0,影响补款按钮)
                    txYis.setText("0.00");

                    edPayMoney1.setText("");
                    edPayMoney2.setText("");
                }else{
                    //其他费用金额
                    float payToOne=parseOrZero(edFyXmMoney.getText().toString());

                    //原钱
                    float yjMoney=Float.parseFloat(txYj.getText().toString())-Float.parseFloat(txYh.getText().toString());
                    //加上费用后的原钱
                    float yfMoney=yjMoney+payToOne;

                    // Example: txYj 100.0, txYh 5.0 and a fee of 10 give txYs and remaining 105.0.
                    // A fee that does not parse, such as a lone ".", counts as 0.
                    txYs.setText(yfMoney+"");
                    txPriceMoney.setText(yfMoney+"");

                    //修改其他费用后付款方式归零
                    edPayMoney1.setText("0.00");
                    // The payment 1 write just above runs its watcher against the old payment 2.
                    // This write then recomputes with both payments at zero, so the remaining
                    // amount ends equal to the new receivable.
                    edPayMoney2.setText("0.00");
                    txYis.setText("0.00");

                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        //付款一监听
        edPayMoney1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // An empty payment 1 shows the whole receivable as remaining and zero paid,
                // without looking at payment 2.
                if(TextUtils.isEmpty(charSequence.toString())){
                    //原钱
                    float yfMoney=Float.parseFloat(txYs.getText().toString());
                    txPriceMoney.setText(yfMoney+"");
                    //txYis实收 ==主要用于补款
                    txYis.setText(0+".0");
                }else{
                    //付款方式1
                    float payToOne=parseOrZero(edPayMoney1.getText().toString());
                    //付款方式2
                    float payToTwo=parseOrZero(edPayMoney2.getText().toString());

                    //原钱
                    float yfMoney=Float.parseFloat(txYs.getText().toString());
                    // A payment above what payment 2 leaves of the receivable (not below 0) is rewritten to that amount. setText
                    // re-enters this watcher with the capped value, and that pass records it, so
                    // this pass returns without writing. Example: txYs 95.0 and a typed 120 give
                    // 95.0 in the field, txYis 95.0 and remaining 0.0.
                    float payMax=Math.max(yfMoney-payToTwo,0);
                    if(payToOne>payMax){
                        edPayMoney1.setText(payMax+"");
                        return;
                    }
                    //txYis实收 ==主要用于补款
                    txYis.setText((payToOne+payToTwo)+"");
                    // Here txYis counts both payments.
                    txPriceMoney.setText((yfMoney-payToOne-payToTwo)+"");
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        //付款二监听
        edPayMoney2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // An empty payment 2 leaves payment 1 as the only payment. Example: txYs 95.0 and
                // payment 1 of 30 give remaining 65.0 and txYis 30.0.
                if(TextUtils.isEmpty(charSequence.toString())){
                    //为空时只按付款方式1计算

                    //付款方式1
                    float payToFirst=0;
                    if(!TextUtils.isEmpty(edPayMoney1.getText().toString())){
                        payToFirst=Float.parseFloat(edPayMoney1.getText().toString());
                    }

                    //原钱
                    float yfMoney=Float.parseFloat(txYs.getText().toString());
                    float priceMiun=yfMoney-payToFirst;
                    txPriceMoney.setText(priceMiun+"");
                    //txYis 实收 == （这里主要用于补款取值）
                    txYis.setText(payToFirst+"");
                }else{
                    //付款方式2
                    float payToTwo=0;
                    if(!TextUtils.isEmpty(edPayMoney2.getText().toString())){
                        payToTwo=Float.parseFloat(edPayMoney2.getText().toString());
                    }
                    //付款方式1
                    float payToOne=0;
                    if(!TextUtils.isEmpty(edPayMoney1.getText().toString())){
                        payToOne=Float.parseFloat(edPayMoney1.getText().toString());
                    }

                    //原钱
                    float yfMoney=Float.parseFloat(txYs.getText().toString());
                    //txYis 实收 == （这里主要用于补款取值）
                    float  zt=Float.parseFloat(txYis.getText().toString());

                    // Payment 2 is capped at what payment 1 leaves of the receivable. Example:
                    // txYs 95.0, payment 1 of 30 and a typed 80 rewrite the field to 65.0, and the
                    // nested pass records 95.0 paid. This pass does not return, so it then writes
                    // txYis 95.0 and remaining 0.0 again.
                    float yfDou=yfMoney-payToOne;
                    if(payToTwo>yfDou){
                        edPayMoney2.setText((yfMoney-payToOne)+"");
                        txYis.setText(yfMoney+"");
                        txPriceMoney.setText((yfMoney-yfMoney)+"");
                    }else{
                        txPriceMoney.setText((yfMoney-(payToTwo+payToOne))+"");
                        txYis.setText((payToTwo+payToOne)+"");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Reads a float for the watchers and dialogs. Text that is not a number, such as "" or ".",
     * becomes 0 instead of throwing NumberFormatException.
     */
    private float parseOrZero(String text) {
        try {
            return Float.parseFloat(text);
        } catch (NumberFormatException e) {
            return 0f;
        }
    }

    //弹出，输入价格数据框
    private void showDolagUpDataMoney() {
        //0价格 1折扣 2 金额
        ck_sel=0;
        // Builds a keypad dialog that rewrites the receivable in one of three modes. ck_sel starts
        // at 0 on every open and the radio buttons change it, while tx_srk collects the typed
        // characters.
        View iphoneView = LayoutInflater.from(MallDh_SkActivity.this).inflate(R.layout.dloag_item_lsjz, null, false);
        ImageView imgFinishDloag =  iphoneView.findViewById(R.id.img_finishDloag);
        RadioButton radBut1 = iphoneView.findViewById(R.id.rad_but1);
        RadioButton radBut2 = iphoneView.findViewById(R.id.rad_but2);
        RadioButton radBut3 = iphoneView.findViewById(R.id.rad_but3);
        RadioGroup redGroup = iphoneView.findViewById(R.id.red_group);
        TextView tx_caozuo = iphoneView.findViewById(R.id.tx_caozuo);
        TextView tx_caozuoMin = iphoneView.findViewById(R.id.tx_caozuoMin);
        TextView tx_srk = iphoneView.findViewById(R.id.tx_srk);
        TextView tx_qx = iphoneView.findViewById(R.id.tx_quxiao);
        TextView tx_qr = iphoneView.findViewById(R.id.tx_queren);
        TextView one = iphoneView.findViewById(R.id.one);
        TextView two = iphoneView.findViewById(R.id.two);
        TextView three = iphoneView.findViewById(R.id.three);
        TextView four = iphoneView.findViewById(R.id.four);
        TextView five = iphoneView.findViewById(R.id.five);
        TextView six = iphoneView.findViewById(R.id.six);
        TextView seven = iphoneView.findViewById(R.id.seven);
        TextView eight = iphoneView.findViewById(R.id.eight);
        TextView nine = iphoneView.findViewById(R.id.nine);
        TextView point = iphoneView.findViewById(R.id.point);
        TextView zero = iphoneView.findViewById(R.id.zero);
        TextView clear = iphoneView.findViewById(R.id.clear);
        // Each radio choice sets ck_sel and the prompt: 0 for price, 1 for percentage, 2 for an
        // amount to deduct.
        redGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int index) {
                switch (index) {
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
                    default:
                        break;

                }
            }
        });

        // The dialog is kept in the shared dialog field, so the cancel, confirm and close handlers
        // can dismiss it and drop the reference.
        dialog = showDolag(MallDh_SkActivity.this, iphoneView);
        // Initial label, shown until a radio button is chosen; the radio handler then replaces it.
        tx_caozuoMin.setText("修改应收");

        //取消按钮监听
        tx_qx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses without touching the totals, so a cancelled edit leaves the page as it
                // was.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                    dialog = null;
                }
            }
        });
        //确定按钮监听
       tx_qr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Empty input stops here with a toast and keeps the dialog open.
                if (TextUtils.isEmpty(tx_srk.getText().toString())) {
                    showTostView("请输入值");
                    return;
                }
                // Before the input is applied, the totals are reset from the server's first
                // total_money entry. Every edit therefore starts from the loaded price and
                // discount, not from an earlier edit. The fee is left out here and added back at
                // the end.
                if (dataOrderBodyBean.total_money != null && dataOrderBodyBean.total_money.size() > 0) {
                    LsDataOrderBodyBean.TotalMoneyBean bean=dataOrderBodyBean.total_money.get(0);
                    txYj.setText((Float.parseFloat(bean.old_money))+"");
                    txYh.setText((Float.parseFloat(bean.yh_money))+"");
                    txYs.setText((Float.parseFloat(bean.yf_money))+"");

                    //txYis实收 ==（这里主要用于补款取值）
                    txYis.setText("0"+".0");
                    txPriceMoney.setText((Float.parseFloat(bean.yf_money))+"");
                }
                float srJg;
                try {
                    // Keypad input can be malformed, for example "1..5" from two presses of the
                    // point key. Such input shows the same toast and keeps the dialog open.
                    srJg = Float.parseFloat(tx_srk.getText().toString());
                } catch (NumberFormatException e) {
                    showTostView("请输入值");
                    return;
                }
                //原价
                float yj =Float.parseFloat(txYj.getText().toString());
                // yj, yh and yfMoney are read after the reset above, so they hold the server's
                // figures.
                float yh =Float.parseFloat(txYh.getText().toString());
                //应收
                float yfMoney =Float.parseFloat(txYs.getText().toString());

                //txYis实收 ==（这里主要用于补款取值）
                float  zt=Float.parseFloat(txYis.getText().toString());
                float diffMoney=Float.parseFloat(txPriceMoney.getText().toString());
                switch (ck_sel) {
                    case 0:
                        // Price mode: the input becomes the receivable, and the gap to the
                        // original price becomes the discount. Example: yj 100 and an input of 80
                        // give txYh 20.0 and txYs 80.0.
                        if(srJg>yj){
                            showTostView("应收不能大于原价");
                            return;
                        }
                        float yhM = yj - srJg;
                        txPriceMoney.setText(srJg+"");
                        txYh.setText(yhM+"");
                        txYs.setText(srJg+"");
                        edPayMoney1.setText("0.00");
                        edPayMoney2.setText("0.00");

                        break;
                    case 1:

                        // Percentage mode accepts values from 1 up to, but not including, 100 and
                        // scales the server receivable by that percentage. The discount is then
                        // original price minus the result. Example: yf_money 90, yj 100 and an
                        // input of 80 give txYs 72.0 and txYh 28.0.
                        if(!(srJg>=1&&srJg<100)){
                            showTostView("输入折扣值必须在1-100之间");
                            return;
                        }
                        float yfMin=(yfMoney*(srJg/100));
                        txPriceMoney.setText(yfMin+"");
                        txYh.setText(yj-yfMin+"");
                        txYs.setText(yfMin+"");
                        edPayMoney1.setText("0.00");
                        edPayMoney2.setText("0.00");
                        break;
                    case 2:

                        // Amount mode deducts the input from the receivable and adds it to the
                        // discount. The check compares it with the receivable. Example:
                        // yf_money 90, txYh 10 and an input of 5 give txYs 85.0 and txYh 15.0.
                        if(srJg>yfMoney){
                            showTostView("金额不能大于应收");
                            return;
                        }
                        float yhJ=yfMoney-srJg;
                        txPriceMoney.setText(yhJ+"");
                        txYh.setText((yh+srJg)+"");
                        edPayMoney1.setText("0.00");
                        edPayMoney2.setText("0.00");
                        txYs.setText(yhJ+"");
                        break;
                }
                //其他费用
                float fyMoney=Float.parseFloat(txYs.getText().toString())+parseOrZero(edFyXmMoney.getText().toString());
                // The fee is added back after every mode, so the receivable and remaining amount
                // include it. Example: price mode with 80 and a fee of 10 gives 90.0, and txYis
                // stays at the zero left by the payment watchers.
                txYs.setText(fyMoney+"");
                txPriceMoney.setText(fyMoney+"");
                // Only a successful edit reaches this point; every failed check above returns with
                // the dialog still open.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                    dialog = null;
                }

            }
        });
        //关闭按钮监听
        imgFinishDloag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                    dialog = null;
                }
            }
        });
        //清除按钮监听
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes the last typed character; on empty input it does nothing.
                String content = tx_srk.getText().toString();
                if (content.length() > 0) {
                    if ((content.length() - 1) <= 0) {
                        tx_srk.setText("");
                    } else {
                        String s = content.substring(0, content.length() - 1);
                        tx_srk.setText(s);
                    }
                }
            }
        });
        //1按钮点击
        one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each digit key appends its own label to tx_srk, so each key's label must be the
                // digit it enters.
                tx_srk.setText(tx_srk.getText().toString() + one.getText().toString());
            }
        });
        //2按钮点击
        two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tx_srk.setText(tx_srk.getText().toString() + two.getText().toString());
            }
        });
        //3按钮点击
        three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tx_srk.setText(tx_srk.getText().toString() + three.getText().toString());
            }
        });
        //4按钮点击
        four.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tx_srk.setText(tx_srk.getText().toString() + four.getText().toString());
            }
        });
        //5按钮点击
        five.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tx_srk.setText(tx_srk.getText().toString() + five.getText().toString());
            }
        });
        //6按钮点击
        six.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tx_srk.setText(tx_srk.getText().toString() + six.getText().toString());
            }
        });
        //7按钮点击
        seven.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tx_srk.setText(tx_srk.getText().toString() + seven.getText().toString());
            }
        });
        //8按钮点击
        eight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tx_srk.setText(tx_srk.getText().toString() + eight.getText().toString());
            }
        });
        //9按钮点击
        nine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tx_srk.setText(tx_srk.getText().toString() + nine.getText().toString());
            }
        });
        //0按钮点击
        zero.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tx_srk.setText(tx_srk.getText().toString() + zero.getText().toString());
            }
        });
        //.按钮点击
        point.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Repeated presses append repeated points. The confirm handler's parse turns such
                // input into the 请输入值 toast.
                tx_srk.setText(tx_srk.getText().toString() + point.getText().toString());
            }
        });
    }

    //弹出,新增其他费用框
    private Dialog dialogTjFy;

    private void showDolagAddMoney() {
        // Shows the add-fee dialog. Only its close icon is wired here; it dismisses the dialog and
        // drops the dialogTjFy reference.
        View iphoneView = LayoutInflater.from(MallDh_SkActivity.this).inflate(R.layout.dloag_item_xzfy, null, false);
        ImageView imgFinishDloag = iphoneView.findViewById(R.id.img_finishDloag);
        dialogTjFy = showDolag(MallDh_SkActivity.this, iphoneView);
        imgFinishDloag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialogTjFy.isShowing()) {
                    dialogTjFy.dismiss();
                    dialogTjFy = null;
                }
            }
        });
    }

    //打印任务类型：连接、打印、打印小票
    static final int TASK_TYPE_CONNECT = 1;
    /**
     * printBill passes this type to connectDevice. onConnected here prints whatever task type it
     * receives.
     */
    static final int TASK_TYPE_PRINT = 2;
    static final int TASK_TYPE_PRINT_TICKET = 3;
    //获取调货结算数据
    private void getOrCheckData(String choType) {
        // Loads the bill's totals, store info, fee and account choices, and any saved payments.
        // The ids sent here come from the intent extras and the saved preferences.
        GdOrJzPostBean bean = new GdOrJzPostBean();
        // Warehouse ids are store ids with "01" appended. Example: a stored mall_id of "1001"
        // gives ck_id "100101".
        bean.ck_id = SPUtils.getString("mall_id", "") + "01";
        bean.chg_user_id = SPUtils.getString("user_id", "");
        bean.yw_user_id = yw_yg_id;
        bean.in_out_mark = in_out_mark;
        bean.dhId = dh_id+"";
        bean.kh_id =  kh_id+"";

        // The same suffix is applied to both stores of the transfer.
        bean.dc_ck_id=dc_mall_id+"01";
        bean.dr_ck_id=dr_mall_id+"01";

        // BaseApp.setPost wraps the JSON together with the method name Mddh_Cart_Js_Jm. The URL
        // joins the server IP saved under "user_ip" with the HttpUrlApi parts around it.
        String json = BaseApp.setPost(new Gson().toJson(bean), HttpUrlApi.Mddh_Cart_Js_Jm);
        String ip = SPUtils.getString("user_ip", "");

        RetrofitUtils.setPost(HttpUrlApi.httpl + ip + HttpUrlApi.dk1800 + HttpUrlApi.bykSellMinApi, json, MallDh_SkActivity.this, true, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String json) {

                // The response fills the screen from top to bottom. Store info, wl_info,
                // total_money and payed_money are read only from their first entries, while the
                // fee and account lists use every entry.
                dataOrderBodyBean = new Gson().fromJson(json, LsDataOrderBodyBean.class);

                //调出方
                if (dataOrderBodyBean.dc_mall_info != null && dataOrderBodyBean.dc_mall_info.size() > 0) {
                    LsDataOrderBodyBean.DcMallInfoBean info = dataOrderBodyBean.dc_mall_info.get(0);
                    // The server's store ids replace the ones from the intent, so the submit in
                    // gdOrCheck sends the server's ids.
                    dc_mall_id=info.mall_id;

                    txGys.setText(info.mall_name + "");
                }
                //调入方
                if (dataOrderBodyBean.dr_mall_info != null && dataOrderBodyBean.dr_mall_info.size() > 0) {
                    LsDataOrderBodyBean.DrMallInfoBean info = dataOrderBodyBean.dr_mall_info.get(0);
                    dr_mall_id=info.mall_id;
                    txZq.setText(info.mall_name + "");

                }

                // txZk, tx_zhangq and txSx show wl_money, zq_day and sx_money as received, without
                // formatting.
                if (dataOrderBodyBean.wl_info != null && dataOrderBodyBean.wl_info.size() > 0) {
                    LsDataOrderBodyBean.WlInfoBean info = dataOrderBodyBean.wl_info.get(0);
                    //赠款
                    txZk.setText(info.wl_money + "");
                    //账期
                    tx_zhangq.setText(info.zq_day + "");
                    //手续费
                    txSx.setText(info.sx_money+"");


                }


                //其他费用
                if (dataOrderBodyBean.fy_info != null && dataOrderBodyBean.fy_info.size() > 0) {
                    //清空
                    fyXmList.clear();

                    //重新添加-默认第一项
                    fyXmList.add("无费用");

                    // The list is rebuilt only when the server sends fee items, with 无费用 first.
                    // That entry makes the fee name watcher hide and clear the fee.
                    for (int i = 0; i < dataOrderBodyBean.fy_info.size(); i++) {
                        fyXmList.add(dataOrderBodyBean.fy_info.get(i).ex_name);
                    }
                }
                //二级列表数据
                if (dataOrderBodyBean.pay_way != null && dataOrderBodyBean.pay_way.size() > 0) {
                    //清空
                    zfFsList.clear();

                    //重新添加-默认第一项
                    zfFsList.add("不支付");

                    // Same rebuild for accounts, with 不支付 first. Both payment pickers share this
                    // list.
                    for (int i = 0; i < dataOrderBodyBean.pay_way.size(); i++) {
                        zfFsList.add(dataOrderBodyBean.pay_way.get(i).zh_name);
                    }
                }

                //商品总金额
               if (dataOrderBodyBean.total_money != null && dataOrderBodyBean.total_money.size() > 0) {
                   // Totals are parsed as floats and shown as float strings, so "90" becomes
                   // "90.0", which the watchers later parse back.
                   LsDataOrderBodyBean.TotalMoneyBean info = dataOrderBodyBean.total_money.get(0);
                   txYj.setText((Float.parseFloat(info.old_money)) + "");
                   txYh.setText((Float.parseFloat(info.yh_money)) + "");
                   txYs.setText((Float.parseFloat(info.yf_money)) + "");
                   //txYis实收 ==（这里主要用于补款取值）
                   txYis.setText("0"+".0");
                   txPriceMoney.setText((Float.parseFloat(info.yf_money)) + "");
                }
                //已付款合计
                float confirmToNew=0;
                //其他费用
                float qt_fy_money=0;


                //已付款（其他费用、付款方式1、付款方式2）
                if (dataOrderBodyBean.payed_money != null && dataOrderBodyBean.payed_money.size() > 0) {

                    // Restores a saved fee and payments. Each name is set before its amount,
                    // because the name watchers reset the amount to "0.00". Setting the fee amount
                    // recomputes the receivable and zeroes the payments, so the fee is restored
                    // before the payments.
                    LsDataOrderBodyBean.PayedMoneyBean info = dataOrderBodyBean.payed_money.get(0);

                    if(!TextUtils.isEmpty(info.qt_fy_name)){
                        txFyxm.setText(""+info.qt_fy_name);
                    }

                    if(!TextUtils.isEmpty(info.qt_fy_money)){
                        edFyXmMoney.setText(info.qt_fy_money);
                        qt_fy_money=Float.parseFloat(info.qt_fy_money);
                    }

                    //付款方式/金额1
                    if(!TextUtils.isEmpty(info.pay_way)){
                        // Payment 1 is restored only together with its account name, and its
                        // amount adds to the paid total.
                        txZffs1.setText(info.pay_way);
                        edPayMoney1.setText(info.pay_money);
                        confirmToNew +=Float.parseFloat(info.pay_money);
                    }
                    //付款方式/金额2
                    if(!TextUtils.isEmpty(info.pay_way1)){
                        // A saved second account opens the second payment row and switches the
                        // toggle to its shown state.
                        linFkfs2.setVisibility(View.VISIBLE);
                        tjOrQx=1;
                        imgTjOrQx.setImageResource(R.mipmap.ic_jz_qx);
                        txZffs2.setText(info.pay_way1);
                        edPayMoney2.setText(info.pay_way1_money);

                        //付款方式
                        confirmToNew +=Float.parseFloat(info.pay_way1_money);

                    }

                }

                // The final figures are computed from the response and override what the watchers
                // wrote during the restore. Example: yf_money 100, a fee of 10 and payments of 30
                // and 20 give txYs 110.0, remaining 60 and txYis 50.0.
                float dfPrice=qt_fy_money;

                //应收+其他费用
                dfPrice +=Float.parseFloat(dataOrderBodyBean.total_money.get(0).yf_money);
                txYs.setText((dfPrice)+"");

                //剩余未付
                float diffMonmey=dfPrice-confirmToNew;

                // The remaining amount is the only figure here passed through DoubleSel.bolTwo
                // before it is shown.
                txPriceMoney.setText(""+DoubleSel.bolTwo(diffMonmey+""));

                //txYis 实收 == （这里主要用于补款取值）
                txYis.setText(confirmToNew+"");

            }

            @Override
            public void Error(String errorStr) {
                showTostView(errorStr);
            }

            @Override
            public void ErrorNoNetWork(String errorStr) {
                showTostView(errorStr);
            }
        });
    }

    //保存草稿、要货、收货、调货提交
    private void gdOrCheck(String csSave) {
        // Posts the current screen values with the given operation. Everything is read from the
        // views, so the totals sent are whatever the watchers last wrote.
        GdOrJzPostBean bean = new GdOrJzPostBean();
        //操作类型：save 保存，dr 收货，dc 调货
       bean.oper = "" + csSave;

        bean.ck_id = SPUtils.getString("mall_id", "") + "01";
        bean.chg_user_id = SPUtils.getString("user_id", "");
        bean.yw_user_id = yw_yg_id;
        bean.dhId = dh_id + "";
        // The cart type, the empty link fields and a zero coupon id and amount are the same on
        // every save.
        bean.cart_type="WEB_MDDH";

        //应收
        bean.dj_yf_money = ""+txYs.getText().toString();

        bean.kh_id = kh_id + "";

        bean.gl_dh_type="";

        bean.gl_dh_id ="";

        bean.dc_ck_id=dc_mall_id+"01";
        bean.dr_ck_id=dr_mall_id+"01";

        bean.creat_mall_id = SPUtils.getString("mall_id", "");
        bean.yw_time = "" + DataUtils.getCurrentTime();
        bean.dj_zkq_id = "0";
        bean.dj_zkq_dk_money = "0";

        //其他费用
        bean.qt_fy_money = "0";
        // An empty amount is sent as "0"; a filled field is sent exactly as typed, such as "0.00"
        // or "12.5".
        if(!TextUtils.isEmpty(edFyXmMoney.getText().toString())){
            bean.qt_fy_money = "" + edFyXmMoney.getText().toString();
        }
        bean.qt_fy_name="" + txFyxm.getText().toString();

        // Account names are sent as shown, so a hidden or cleared account is sent as empty text.
        bean.PAY_WAY="" + txZffs1.getText().toString();
        //付款方式的钱
        bean.pay_money="0";
        if (!TextUtils.isEmpty(edPayMoney1.getText().toString())) {
            bean.pay_money = "" + edPayMoney1.getText().toString();
        }
        bean.PAY_WAY1=""+txZffs2.getText().toString();
        bean.PAY_WAY1_MONEY="0";
        if (!TextUtils.isEmpty(edPayMoney2.getText().toString())) {
            bean.PAY_WAY1_MONEY = "" + edPayMoney2.getText().toString();

        }

        Gson gson = new Gson();
        bean.pay_detail="";
        String json = BaseApp.setPost(new Gson().toJson(bean), HttpUrlApi.Mddh_Save_Or_Check);

        String ip = SPUtils.getString("user_ip", "");

        RetrofitUtils.setPost(HttpUrlApi.httpl + ip + HttpUrlApi.dk1800 + HttpUrlApi.bykSellMinApi, json, MallDh_SkActivity.this, true, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String json) {

                JzBodyBean jzBodyBean = gson.fromJson(json, JzBodyBean.class);
                // The returned dh_id replaces the current one, so a later save updates the same
                // bill, and the receipt and printing use this id.
                dh_id = jzBodyBean.dh_id;
                // The bill is fetched and printed only when a transfer is shipped ("dc"), and only
                // when hawk_kddyPf allows it (default true). Other operations show a toast. The
                // success dialog follows in every case.
                if (csSave.equals("dc")) {
                    //是否允许开单打印
                    if (SPUtils.getBoolean(PrintUtil.hawk_kddyPf, true)) {
                        postGDListInfo(true, jzBodyBean.dh_id + "");
                    }
                } else {
                    showTostView("保存成功!");
                }
                // The receipt dialog opens after both branches and reads the figures still shown
                // on the page.
                dloagUpDataFlShow(jzBodyBean);

            }


            @Override
            public void Error(String errorStr) {
                showTostView(errorStr);
            }

            @Override
            public void ErrorNoNetWork(String errorStr) {
                showTostView(errorStr);
            }
        });
    }


    //点击事件
    @OnClick({R.id.img_finish, R.id.img_tjOrQx, R.id.tx_bukuan, R.id.tx_caogao, R.id.tx_fkje, R.id.tx_fyxm, R.id.tx_qefk, R.id.tx_souhuo, R.id.tx_tjfy, R.id.tx_zffs1, R.id.tx_zffs2, R.id.tx_zkjs, R.id.tx_dayin})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_finish:
                finish();
                break;
            case R.id.img_tjOrQx:
                // Shows or hides the second payment row; tjOrQx records which.
                if(tjOrQx==0){
                    tjOrQx=1;

                    //显示
                    linFkfs2.setVisibility(View.VISIBLE);
                    imgTjOrQx.setImageResource(R.mipmap.ic_jz_qx);
                }
                else{

                    tjOrQx=0;
                    // Hiding clears the amount before the name. The empty amount recomputes the
                    // totals from payment 1 alone; the empty name then writes "0.00", which reruns
                    // the payment 2 watcher with a zero amount.
                    edPayMoney2.setText("");
                    txZffs2.setText("");

                    //隐藏
                    linFkfs2.setVisibility(View.GONE);
                    imgTjOrQx.setImageResource(R.mipmap.ic_jz_tj);
                }
                break;

            case R.id.tx_zkjs:
                // Opens the customer account page for the same kh_id.
                Bundle bundle=new Bundle();
                bundle.putString("kh_id",kh_id+"");
                startAcitvity(Pf_Cust_ZkJsActivity.class,bundle);
                break;
            case R.id.tx_qefk:
                //全额付款：应收-实收
                float yingshou=Float.parseFloat(txYs.getText().toString());
                //txYis实收 ==（这里主要用于补款取值）
                float  zt=Float.parseFloat(txYis.getText().toString());
                // What payment 2 leaves unpaid goes into payment 1, whose watcher then updates txYis and the
                // remaining amount. Example: txYs 95 and txYis 0 give payment 1 of 95.0.
                float shishou=yingshou-parseOrZero(edPayMoney2.getText().toString());



                // The payment 1 watcher overwrites this remaining amount right after, so the final
                // value shown comes from that watcher.
                txPriceMoney.setText(shishou+"");
                edPayMoney1.setText(shishou+"");

                break;
            case R.id.tx_bukuan:
                //补款
                float bukuanys =Float.parseFloat(txYs.getText().toString());
                // Payment 1's share is the paid total minus payment 2, and payment 2 is then set
                // to whatever that share leaves of the receivable. Example: txYs 110.0 with
                // payments 30 and 20 gives txYis 50.0, so payment 2 becomes 80.0 and its watcher
                // shows remaining 0.0 and txYis 110.0.
                float bukuanyis=Float.parseFloat(txYis.getText().toString())-parseOrZero(edPayMoney2.getText().toString());
                float bukuanHj=bukuanys-bukuanyis;
                txYis.setText((bukuanHj+bukuanyis)+"");
                txPriceMoney.setText((bukuanHj)+"");
                edPayMoney2.setText((bukuanHj)+"");
                break;
            case R.id.tx_fkje:
                //收款金额
                showDolagUpDataMoney();
                break;
            case R.id.tx_fyxm:
                //其他费用
                if(fyXmList.size()<=0){
                    // The picker always gets at least the 无费用 entry, even when the server sent no
                    // fee items.
                    fyXmList.add("无费用");
                }
                showDolagSelData(fyXmList, txFyxm);
                break;
            case R.id.tx_souhuo:
                // Submit maps the mode to an operation: request sends save, receive sends dr and
                // transfer sends dc. Only dc leads to printing.
                if(in_out_mark.equals("要货")){
                    //要货
                    gdOrCheck("save");
                }else if(in_out_mark.equals("收货")){

                    //收货
                    gdOrCheck("dr");
                }else {

                    //调货
                    gdOrCheck("dc");
                }
                break;
            case R.id.tx_zffs1:
                //付款方式1
                if(zfFsList.size()<=0){
                    // Both payment pickers fall back to a list holding only 不支付.
                    zfFsList.add("不支付");
                }

                showDolagSelData(zfFsList, txZffs1);
                break;
            case R.id.tx_zffs2:
                //付款方式2
                if(zfFsList.size()<=0){
                    zfFsList.add("不支付");
                }

                showDolagSelData(zfFsList, txZffs2);
                break;
            case R.id.tx_tjfy:
                //弹出新增其他费用
                showDolagAddMoney();
                break;
            // The draft save uses the same save operation as the request submit, so both post the
            // same request.
            case R.id.tx_caogao:
                //保存草稿
                gdOrCheck("save");
                break;
        }
    }


    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

    @Override
    public void notifynThread(String data) {

    }

    //获取单据打印数据
    private void postGDListInfo(boolean isCheck, String dhId) {

        // Queries the bill's print data by id: oper DH_ID searches for dhId among the current
        // day's bills of any state and type, one result per page.
        Gson gson = new Gson();
        GDListBean gdListBean = new GDListBean();
        gdListBean.oper = "DH_ID";
        gdListBean.user_id = SPUtils.getString("user_id", "");
        gdListBean.search_str = dhId + "";
        gdListBean.mall_id = "" + SPUtils.getString("mall_id", "");
        gdListBean.state = "" + "全部";
        gdListBean.dj_type = "全部";
        gdListBean.start_time = "" + DataUtils.getCurrentDate() + " 00:00:01";
        gdListBean.over_time = "" + DataUtils.getCurrentDate() + " 23:59:59";
        gdListBean.page_size = "1";
        gdListBean.now_page = "1";
        gdListBean.mh_yn = "Y";

        String json = BaseApp.setPost(gson.toJson(gdListBean), HttpUrlApi.Get_Pf_Trade_Data);

        String ip = SPUtils.getString("user_ip", "");

        // Uses the query API path, unlike the two other posts, which use the main one. isCheck is
        // passed through to RetrofitUtils.
        RetrofitUtils.setPost(HttpUrlApi.httpl + ip + HttpUrlApi.dk1800 + HttpUrlApi.bykSellQueryApi, json, this, isCheck, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String json) {
                // The raw response is kept for printBill and for onConnected, which runs once the
                // Bluetooth connection is made.
                dy_dataJson = json;
                printBill();
            }

            @Override
            public void Error(String errorStr) {
                showTostView(errorStr);
            }

            @Override
            public void ErrorNoNetWork(String errorStr) {
                showTostView(errorStr);
            }
        });

    }


    /**
     * 打印调货单: 内置打印机直接打印; 蓝牙打印机连已配对的、打印设置里选过的那台 (只配对了一台时就用它)
     */
    private void printBill() {
        // The printer type preference defaults to 经典蓝牙. Only the built-in printer type takes this
        // direct path, which prints at once without Bluetooth.
        if (SPUtils.getString(PrintUtil.hawk_dyLx, "经典蓝牙").equals("信雅达内置")) {
            PrintUtil.btnPrintPf(this, dy_dataJson, "门店调货单");
            return;
        }
        List<BluetoothDevice> devices = BluetoothUtil.getPairedDevices();
        for (BluetoothDevice device : devices) {
            // With exactly one paired device, that device is used whatever its name. Otherwise the
            // device whose name matches the one saved under "name" is used, and the first match
            // ends the search.
            if (devices.size() == 1 || SPUtils.getString("name", "").equals(device.getName())) {
                connectDevice(device, TASK_TYPE_PRINT);
                return;
            }
        }
        // Reached when no paired device matches, including when no device is paired.
        showTostView("还未选择打印设备");
    }

    @Override
    public void onConnected(BluetoothSocket socket, int taskType) {
        // Prints the stored print data on the connected socket, whatever task type was requested.
        PrintUtil.printData58Pf(socket, dy_dataJson, "门店调货单");
    }

    //付款成功凭证
    private void dloagUpDataFlShow(JzBodyBean jzBodyBean) {

        // A receipt already on screen blocks a second one, so a double save does not stack
        // dialogs.
        if (showFkCg != null && showFkCg.isVisible()) {
            return;
        }
        showFkCg = new CircleDialog.Builder().setCanceledOnTouchOutside(false)
                .setBodyView(R.layout.dloag_item_skcg, new OnCreateBodyViewListener() {
                    @Override
                    public void onCreateBodyView(View view) {
                        TextView txTitle = view.findViewById(R.id.tx_title);
                        TextView txSkPrice = view.findViewById(R.id.tx_skPrice);
                        TextView txZlText = view.findViewById(R.id.tx_zlText);
                        TextView txZlText2 = view.findViewById(R.id.tx_zlText2);
                        TextView txZlTopPrice = view.findViewById(R.id.tx_zlTopPrice);
                        TextView txYjPrice = view.findViewById(R.id.tx_yjPrice);
                        TextView txYhPrice = view.findViewById(R.id.tx_yhPrice);
                        TextView txYsPrice = view.findViewById(R.id.tx_ysPrice);
                        TextView txSfPrice = view.findViewById(R.id.tx_sfPrice);
                        TextView txZlPrice = view.findViewById(R.id.tx_zlPrice);
                        TextView txDh = view.findViewById(R.id.tx_dh);
                        TextView txDy = view.findViewById(R.id.tx_dy);
                        TextView txJxxs = view.findViewById(R.id.tx_jxxs);

                        // A draft state from the server takes priority over the mode. Otherwise
                        // only an exact 调货 or 收货 mark selects those titles, and any other mark
                        // gets the request title.
                        if (jzBodyBean.state.equals("草稿单")) {
                            txTitle.setText("草稿单据");
                        }else if(in_out_mark.equals("调货")){
                            txTitle.setText("调货收款成功" );

                        }else if(in_out_mark.equals("收货")){
                            txTitle.setText("收货成功" );

                        }else{

                            txTitle.setText("要货付款成功" );

                        }

                        //其他费用名称
                        if(!TextUtils.isEmpty( txFyxm.getText().toString())){
                            // Both fee labels fall back to 费用 when no fee name is chosen.
                            txZlText.setText(""+txFyxm.getText().toString());
                            txZlText2.setText(""+txFyxm.getText().toString());
                        }else{
                            txZlText.setText("费用");
                            txZlText2.setText("费用");
                        }
                        // Both the received line and the paid line show txYis, the sum of the two
                        // payments.
                        txSkPrice.setText(txYis.getText().toString());

                        // Both fee amounts show 0.0 unless a fee name is set; then they show the
                        // fee field formatted by DoubleSel.bolTwo.
                        txZlTopPrice.setText("0.0");
                        txZlPrice.setText("0.0");
                        if(!TextUtils.isEmpty(txFyxm.getText().toString())){
                            txZlTopPrice.setText(""+DoubleSel.bolTwo(edFyXmMoney.getText().toString()));

                            txZlPrice.setText(""+DoubleSel.bolTwo(edFyXmMoney.getText().toString()));
                        }
                        txYjPrice.setText("" + txYj.getText().toString());
                        txYhPrice.setText("" + txYh.getText().toString());
                        txYsPrice.setText("" + txYs.getText().toString());


                        //实付（付款一二相加）
                        txSfPrice.setText("" + txYis.getText().toString());
                        txDh.setText("" + jzBodyBean.dh_id);

                        txJxxs.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                Intent itent = MallDh_SkActivity.this.getIntent();
                                // Sets result DH11006 with the launching intent before finishing,
                                // so the starting activity receives that code.
                                MallDh_SkActivity.this.setResult(BaseRequestCode.DH11006, itent);
                                showFkCg.dialogDismiss();
                                showFkCg = null;
                                finish();
                            }
                        });
                        txDy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Reprints by fetching the print data again for the same bill,
                                // whatever the mode.
                                postGDListInfo(true, jzBodyBean.dh_id + "");
                            }
                        });

                        view.findViewById(R.id.tx_ckdj).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                // Opens the bill detail page for this dh_id, with selDhDz set to
                                // "5".
                                Bundle bundle = new Bundle();
                                bundle.putString("selDhDz", "5");
                                bundle.putString("dh_id", jzBodyBean.dh_id + "");
                                startAcitvity(Order_DjXqActivity.class, bundle);
                            }
                        });

                    }
                })
                .show(getSupportFragmentManager());

    }
}
