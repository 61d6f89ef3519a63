/*
 * Runs the payment and check-out screen for a purchase stock-in or a purchase return, chosen by
 * the "in_out_mark" intent extra ("1" means stock-in). getData loads the order's totals, supplier,
 * fee items, payment methods and earlier payments from the server. Text watchers on the fee and
 * the two payment fields then keep the payable (txYs), paid (txYis) and remaining (txPriceMoney)
 * labels in step with each other. gdOrCheck saves a draft or checks the order. After a check it
 * may fetch the saved document and print it over Bluetooth through the connectDevice and
 * onConnected hooks of BasePrintActivity. A result dialog then offers print, view and continue.
 */
package com.quarator.bykSellApp.activity.main.stockroom.make_goods;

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
import com.quarator.bykSellApp.activity.main.market.retail.adapter.ZfFs_ListAdapter;
import com.quarator.bykSellApp.activity.main.statisticsData.market_busin.Order_DjXqActivity;
import com.quarator.bykSellApp.activity.main.stockroom.gys_account.GysAccountActivity;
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
 * Keeps all money figures as text in views and re-parses them with Float.parseFloat on each
 * change, so every numeric label must hold float-parsable text whenever a watcher or button reads
 * it.
 */
public class TakeGoodsActivity extends BasePrintActivity {

    /**
     * Task codes handed to super.connectDevice and matched again in onConnected: 1 prints a test
     * page, 2 prints the fetched purchase document, 3 prints a label test.
     */
    static final int TASK_TYPE_CONNECT = 1;
    static final int TASK_TYPE_PRINT = 2;
    static final int TASK_TYPE_PRINT_TICKET = 3;
    /**
     * Last server response from getOrCheckData; the amount dialog's confirm button restores the
     * totals from it before each adjustment.
     */
    private LsDataOrderBodyBean dataOrderBodyBean;
    /**
     * "1" selects the stock-in wording and the "in_*" operations; any other value selects return
     * wording and the "it_*" operations.
     */
    private String in_out_mark = "";
    private String yw_yg_id = "";
    /**
     * Sent with every request; overwritten with the supplier id from the server's gys_info when
     * present.
     */
    private String gys_id = "";
    /**
     * Choices for the fee picker; index 0 is always the "无费用" (no fee) entry once the server has
     * sent fee items.
     */
    private List<String> fyXmList = new ArrayList();
    /**
     * Choices for both payment-method pickers; index 0 is the "不支付" (no payment) entry once the
     * server has sent payment ways.
     */
    private List<String> zfFsList = new ArrayList();

    @BindView(R.id.tx_fyxm)
    TextView txFyxm;
    @BindView(R.id.lin_fyje)
    LinearLayout linFyje;
    @BindView(R.id.ed_fyXmMoney)
    EditText edFyXmMoney;
    @BindView(R.id.tx_zffs1)
    TextView txZffs1;
    @BindView(R.id.ed_payMoney1)
    EditText edPayMoney1;
    @BindView(R.id.lin_fkje1)
    LinearLayout linFkje1;
    @BindView(R.id.tx_zffs2)
    TextView txZffs2;
    @BindView(R.id.ed_payMoney2)
    EditText edPayMoney2;
    @BindView(R.id.lin_fkje2)
    LinearLayout linFkje2;
    @BindView(R.id.tx_yj)
    TextView txYj;
    @BindView(R.id.tx_yh)
    TextView txYh;
    @BindView(R.id.tx_ys)
    TextView txYs;
    @BindView(R.id.tx_yis)
    TextView txYis;
    @BindView(R.id.tx_yis_text)
    TextView txYisText;
    @BindView(R.id.tx_ys_text)
    TextView txYsText;
    @BindView(R.id.tx_souhuo)
    TextView txSouhuo;
    @BindView(R.id.tx_priceMoney)
    TextView txPriceMoney;
    @BindView(R.id.tx_gys)
    TextView txGys;
    @BindView(R.id.tx_zq)
    TextView txZq;
    @BindView(R.id.tx_zk)
    TextView txZk;
    @BindView(R.id.tx_sx)
    TextView txSx;
    @BindView(R.id.tx_zkjs)
    TextView txZkjs;
    @BindView(R.id.tx_caogao)
    TextView txCaogao;
    @BindView(R.id.tx_tjfy)
    ImageTextView txTjfy;
    @BindView(R.id.tx_title)
    TextView txTitle;
    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.tx_fkje)
    TextView txFkje;
    @BindView(R.id.tx_bukuan)
    TextView txBukuan;
    @BindView(R.id.tx_qefk)
    TextView txQefk;
    @BindView(R.id.img_tjOrQx)
    ImageView imgTjOrQx;
    @BindView(R.id.lin_fkfs2)
    LinearLayout linFkfs2;
    @BindView(R.id.tx_bzxx)
    EditText txBzxx;
    @BindView(R.id.tx_dayin) TextView txDayin;
    /**
     * Not read or written by any method in this class.
     */
    private int ck_pay = 2;
    /**
     * Document number; starts from the intent and is replaced by the dh_id each successful save or
     * check returns, so a later save or check sends that number back.
     */
    private String dh_id = "";
    /**
     * 0 while the second payment row is hidden, 1 while it is shown; flipped by img_tjOrQx and set
     * to 1 when loaded data holds a second payment.
     */
    private int tjOrQx = 0;
    private View contentView;
    private ZfFs_ListAdapter adapter;
    private Dialog dialog;//修改金额
    private Dialog dialogTjFy;//添加费用
    /**
     * Mode of the amount dialog: 0 sets a new payable price, 1 applies a percentage discount, 2
     * subtracts a fixed amount.
     */
    private int ck_sel;
    private BaseCircleDialog show4; //选择打印机
    private DloagAdapter adapter3;
    private BaseCircleDialog showFkCg;//入库/出库成功
    /**
     * Raw JSON of the fetched document, kept for the TASK_TYPE_PRINT branch of onConnected; stays
     * null until postGDListInfo succeeds.
     */
    private String dy_dataJson = null;

    @Override
    protected void getData() {
        // getStringExtra returns null for a missing extra, and in_out_mark.equals below needs a
        // value, so callers must always pass "in_out_mark".
        in_out_mark = getIntent().getStringExtra("in_out_mark");
        gys_id = getIntent().getStringExtra("gys_id");
        yw_yg_id = getIntent().getStringExtra("yw_yg_id");
        dh_id = getIntent().getStringExtra("dh_id");

        if (in_out_mark.equals("1")) {
            txTitle.setText("进货付款");
            txYsText.setText("应付:");
            txYisText.setText("已付:");
            txSouhuo.setText("入库");
        } else {
            txTitle.setText("退货退款");
            txYsText.setText("应退:");
            txYisText.setText("已退:");
            txSouhuo.setText("出库");
        }

        // The string argument is not copied into the request; the load depends only on the ids
        // read above.
        getOrCheckData("pos_check");
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_take_goods;
    }

    @Override
    protected void getViewsClick() {
        // Picking "无费用" sets the amount to "0.00" and then clears this label; that setText
        // re-enters the watcher, and the empty branch empties the amount field and hides its row.
        // Any other fee name shows the row with "0.00", and clearing the label hides it.
        txFyxm.addTextChangedListener(new TextWatcher() {//费用项目
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s.toString())) {
                    if(s.toString().equals("无费用")){
                        linFyje.setVisibility(View.GONE);
                        edFyXmMoney.setText("0.00");
                        txFyxm.setText("");
                    }else {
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
        // Same pattern as the fee watcher: "不支付" clears the label, which re-enters this watcher
        // and hides the first amount row. Every branch writes "0.00" to the first amount, which in
        // turn re-runs its own watcher.
        txZffs1.addTextChangedListener(new TextWatcher() {//支付方式
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s.toString())) {
                    if(s.toString().equals("不支付")){
                        edPayMoney1.setText("0.00");
                        linFkje1.setVisibility(View.GONE);
                        txZffs1.setText("");
                    }else {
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
        // Mirrors the first payment-method watcher for the second row and its amount field.
        txZffs2.addTextChangedListener(new TextWatcher() {//支付方式
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s.toString())) {
                    if(s.toString().equals("不支付")){
                        edPayMoney2.setText("0.00");
                        linFkje2.setVisibility(View.GONE);
                        txZffs2.setText("");
                    }else {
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
        // Rebuilds the payable from list price minus discount plus fee, then resets both payments
        // so their watchers recompute paid and remaining from the new payable. Example: txYj
        // 100.0, txYh 5.0 and a fee of 10 give txYs 105.0.
        edFyXmMoney.addTextChangedListener(new TextWatcher() {//费用项目金额
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty fee counts as no fee: the payable falls back to list price minus
                // discount, and the payments are emptied instead of zeroed.
                if (TextUtils.isEmpty(s.toString())) {
                    float yjs = Float.parseFloat(txYj.getText().toString().trim());
                    float yhs = Float.parseFloat(txYh.getText().toString().trim());
                    float ysm = yjs - yhs;
                    txYs.setText(ysm + "");
                    txPriceMoney.setText(ysm + "");
                    //加减费用
                    txYis.setText("0.00");
                    // These setText calls run after txYs is updated, so the payment watchers they
                    // trigger read the new payable.
                    edPayMoney1.setText("");
                    edPayMoney2.setText("");
                } else {
                    float fyMoney = Float.parseFloat(edFyXmMoney.getText().toString());
                    float yjs = Float.parseFloat(txYj.getText().toString());
                    float yhs = Float.parseFloat(txYh.getText().toString());
                    float ysm = (yjs - yhs) + fyMoney;
                    txYs.setText(ysm + "");
                    txPriceMoney.setText(ysm + "");
                    //加减费用
                    edPayMoney1.setText("0.00");
                    edPayMoney2.setText("0.00");
                    txYis.setText("0.00");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Recomputes paid and remaining whenever the first payment changes, always counting the
        // current second payment as well.
        edPayMoney1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty second payment counts as 0, so clearing one row never stops the other
                // from being totalled.
                float fkm2 = TextUtils.isEmpty(edPayMoney2.getText().toString()) ? 0 : Float.parseFloat(edPayMoney2.getText().toString());
                // With the first payment cleared, only the second payment counts: remaining is the
                // payable minus it, and paid equals it.
                if (TextUtils.isEmpty(s.toString())) {
                    float fkms = Float.parseFloat(txYs.getText().toString());
                    txPriceMoney.setText("" + (fkms - fkm2));
                    txYis.setText(fkm2 + "");
                } else {
                    float fkms = Float.parseFloat(edPayMoney1.getText().toString());
                    float fkjes = Float.parseFloat(txYs.getText().toString());
                    // An amount above the payable is rewritten to the payable itself; that setText
                    // re-enters this watcher and takes the else branch. Example: with txYs 95.0,
                    // typing 120 leaves 95.0 in the field, txYis 95.0 and a remainder of 0.0. Both
                    // payments are counted in txYis and the remainder.
                    if (fkms > fkjes) {
                        edPayMoney1.setText("" + fkjes);
                    } else {
                        txYis.setText((fkms + fkm2) + "");
                        float fkms1 = fkjes - fkms - fkm2;
                        txPriceMoney.setText("" + fkms1);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Recomputes paid and remaining whenever the second payment changes; the cap on this field
        // is what the first payment leaves open.
        edPayMoney2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Cleared second payment: paid becomes the first payment alone (0 if empty) and
                // remaining is the payable minus it.
                if (TextUtils.isEmpty(s.toString())){
                    float fkm = 0;
                    if (!TextUtils.isEmpty(edPayMoney1.getText().toString())) {
                        fkm = Float.parseFloat(edPayMoney1.getText().toString());
                    }
                    float fkms = Float.parseFloat(txYs.getText().toString());
                    float ssm = fkms - fkm;
                    txPriceMoney.setText("" + ssm);
                    txYis.setText(fkm + "");
                }else {
                    float fkm2 = 0;
                    if (!TextUtils.isEmpty(edPayMoney2.getText().toString())) {
                        fkm2 = Float.parseFloat(edPayMoney2.getText().toString());
                    }
                    float fkm = 0;
                    if (!TextUtils.isEmpty(edPayMoney1.getText().toString())) {
                        fkm = Float.parseFloat(edPayMoney1.getText().toString());
                    }
                    float fkms = Float.parseFloat(txYs.getText().toString());
                    float ssm = Float.parseFloat(txYis.getText().toString());//原来有的实收
                    float sss = fkms - fkm;
                    // Over the cap the field is rewritten to the cap, which re-enters this watcher
                    // below the cap. Paid becomes the full payable and remaining 0.0. Example:
                    // payable 95 and first payment 75 give a cap of 20; typing 30 leaves 20.0,
                    // paid 95.0, remaining 0.0.
                    if(fkm2 > sss){
                        edPayMoney2.setText(""+sss);
                        txYis.setText(""+fkms);
                        txPriceMoney.setText("" + (fkms - fkms));
                    }else {
                        // Within the cap, paid is the sum of both payments and remaining is the
                        // payable minus that sum.
                        txPriceMoney.setText("" + (fkms-(fkm+fkm2)));
                        txYis.setText("" + (fkm + fkm2));
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Handles every clickable control of the screen via ButterKnife; each case either opens a
     * dialog, starts a request or changes the payment fields, whose watchers then redo the totals.
     */
    @OnClick({R.id.img_finish, R.id.tx_bukuan, R.id.tx_qefk, R.id.tx_tjfy, R.id.img_tjOrQx, R.id.tx_caogao, R.id.tx_souhuo, 2131297443, R.id.tx_fkje, R.id.tx_zkjs, R.id.tx_fyxm, R.id.tx_zffs1, R.id.tx_zffs2})
    public void onClick(View view) {
        switch (view.getId()) {
            // Opens the supplier account screen for the current supplier id, which the load may
            // have replaced with the server's value.
            case R.id.tx_zkjs:
                Bundle bundle = new Bundle();
                bundle.putString("gys_id", "" + gys_id);
                startAcitvity(GysAccountActivity.class, bundle);
                break;
            case R.id.tx_fkje:
                showDolagUpDataMoney();
                break;
            case R.id.tx_fyxm://费用项目
                // Seeds the no-fee entry when the server sent no fee items, so the picker always
                // has at least one choice.
                if (fyXmList.size() <= 0) {
                    fyXmList.add("无费用");
                }
                showDolagSelData(fyXmList, txFyxm);
                break;
            // Checking needs the stock-in or return permission that matches in_out_mark; without
            // it the click does nothing. The chosen operation is "in_check" or "it_check".
            case R.id.tx_souhuo://入库或出库
                if (in_out_mark.equals("1")) {
                    if (!BaseApp.queryQx(QxNameUtil.cg_sou_huo_ru_ku)) {
                        return;
                    }
                    gdOrCheck("in_check");
                } else {
                    if (!BaseApp.queryQx(QxNameUtil.cgth_tui_huo_chu_ku)) {
                        return;
                    }
                    gdOrCheck("it_check");
                }
                break;
            case R.id.tx_caogao://草稿
                // Saving a draft needs its own permission, independent of direction, and sends
                // "in_save" or "it_save".
                if (!BaseApp.queryQx(QxNameUtil.cg_baoc_cao_gao)) {
                    return;
                }
                if (in_out_mark.equals("1")) {
                    gdOrCheck("in_save");
                } else {
                    gdOrCheck("it_save");
                }
                break;
            case R.id.tx_tjfy://添加费用
                showDolagAddMoney();
                break;
            case R.id.img_finish:
                finish();
                break;
            case R.id.tx_zffs1:
                // Same lazy seeding as the fee picker; both payment pickers share zfFsList.
                if (zfFsList.size() <= 0) {
                    zfFsList.add("不支付");
                }
                showDolagSelData(zfFsList, txZffs1);
                break;
            case R.id.tx_zffs2:
                if (zfFsList.size() <= 0) {
                    zfFsList.add("不支付");
                }
                showDolagSelData(zfFsList, txZffs2);
                break;
            case R.id.img_tjOrQx://添加支付方式2
                // Toggles the second payment row. Hiding it also empties the second amount and
                // method, so its watcher drops that amount from paid and remaining before the row
                // disappears.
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
            case R.id.tx_qefk://全额付款
                // Puts what the second payment leaves open (txYs minus the second payment) into
                // the first payment. Example: txYs 95 and a second payment of 20 give 75.0; the
                // first payment's watcher then recomputes txYis and the remainder from that amount.
                float ysm = Float.parseFloat(txYs.getText().toString());
                float yism = TextUtils.isEmpty(edPayMoney2.getText().toString()) ? 0 : Float.parseFloat(edPayMoney2.getText().toString());
                float psjem = ysm - yism;
                txPriceMoney.setText("" + psjem);
                edPayMoney1.setText("" + psjem);
                break;
            case R.id.tx_bukuan://补款
                // Puts what the first payment leaves open into the second payment and sets txYis
                // to txYs. That field's watcher then caps it against txYs minus the first payment
                // and resets the remainder.
                float ysms = Float.parseFloat(txYs.getText().toString());
                float yisms = TextUtils.isEmpty(edPayMoney1.getText().toString()) ? 0 : Float.parseFloat(edPayMoney1.getText().toString());
                float psjems = ysms - yisms;
                txYis.setText("" + (yisms + psjems));
                txPriceMoney.setText("" + psjems);
                edPayMoney2.setText("" + psjems);
                break;
        }
    }

    /**
     * 修改或选择金额
     */
    private void showDolagUpDataMoney() {
        // Each opening starts in price mode to match the layout's default choice, whatever mode
        // was used last time.
        ck_sel = 0;
        View layout = LayoutInflater.from(this).inflate(R.layout.dloag_item_lsjz, null, false);
        ImageView imgFinishDloag = layout.findViewById(R.id.img_finishDloag);
        RadioButton radButE = layout.findViewById(R.id.rad_but1);
        RadioButton radButE2 = layout.findViewById(R.id.rad_but2);
        RadioButton radButE3 = layout.findViewById(R.id.rad_but3);
        RadioGroup radGpE = layout.findViewById(R.id.red_group);
        final TextView tx_caozuo = layout.findViewById(R.id.tx_caozuo);
        final TextView tx_caozuoMin = layout.findViewById(R.id.tx_caozuoMin);
        final TextView tx_srk = layout.findViewById(R.id.tx_srk);
        TextView txQuxiao = layout.findViewById(R.id.tx_quxiao);
        TextView txQueren = layout.findViewById(R.id.tx_queren);
        TextView one = layout.findViewById(R.id.one);
        TextView two = layout.findViewById(R.id.two);
        TextView three = layout.findViewById(R.id.three);
        TextView four = layout.findViewById(R.id.four);
        TextView five = layout.findViewById(R.id.five);
        TextView six = layout.findViewById(R.id.six);
        TextView seven = layout.findViewById(R.id.seven);
        TextView eight = layout.findViewById(R.id.eight);
        TextView nine = layout.findViewById(R.id.nine);
        TextView pointView = layout.findViewById(R.id.point);
        TextView zero = layout.findViewById(R.id.zero);
        TextView clear = layout.findViewById(R.id.clear);

        // Switching the radio button changes only the prompt text and ck_sel; the typed input is
        // kept.
        radGpE.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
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
        // The dialog is kept in a field so the cancel, close and confirm listeners can dismiss it
        // and drop the reference.
        dialog = showDolag(this, layout);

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

        // Validates the typed value for the current mode, writes the new payable and discount, and
        // resets both payments to "0.00" so their watchers recompute paid and remaining.
        txQueren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(tx_srk.getText().toString())) {
                    showTostView("请输入值");
                    return;
                }
                // Restores list price, discount, payable, paid and remaining from the last server
                // response first, so every adjustment starts from the server figures and repeated
                // confirms do not stack.
                if (dataOrderBodyBean != null && !(dataOrderBodyBean.total_money == null || dataOrderBodyBean.total_money.size() <= 0)) {
                    LsDataOrderBodyBean.TotalMoneyBean totalMoneyBean = dataOrderBodyBean.total_money.get(0);
                    txYj.setText("" + Float.parseFloat(totalMoneyBean.old_money));
                    txYh.setText("" + Float.parseFloat(totalMoneyBean.yh_money));
                    txYs.setText("" + Float.parseFloat(totalMoneyBean.yf_money));
                    txYis.setText("0.0");
                    txPriceMoney.setText("" + Float.parseFloat(totalMoneyBean.yf_money));
                }
                // The typed text comes only from the keypad below; parsing happens only here,
                // after the empty check.
                float inputNum = Float.parseFloat(tx_srk.getText().toString());
                float yjs = Float.parseFloat(txYj.getText().toString());
                float yhs = Float.parseFloat(txYh.getText().toString());
                float ysm = Float.parseFloat(txYs.getText().toString());
                float ssm = Float.parseFloat(txYis.getText().toString());
                float psjem = Float.parseFloat(txPriceMoney.getText().toString());

                switch (ck_sel) {
                    case 0:
                        // Price mode: the input becomes the payable and the discount becomes list
                        // price minus it. Example: txYj 100, input 80 give txYh 20.0 and txYs
                        // 80.0; inputs above the list price are refused.
                        if (inputNum > yjs) {
                            showTostView("应收不能大于原价");
                            return;
                        }
                        // txYs is written before both payments are reset, so the payment watchers
                        // use the new payable.
                        txPriceMoney.setText("" + inputNum);
                        txYh.setText("" + (yjs - inputNum));
                        txYs.setText("" + inputNum);
                        edPayMoney1.setText("0.00");
                        edPayMoney2.setText("0.00");
                        break;
                    case 1:
                        // Discount mode accepts 1 up to but excluding 100 and applies the value as
                        // a percentage of the payable. Example: payable 80, input 90 give 72.0,
                        // and the discount becomes list price minus 72.0.
                        if (!(inputNum >= 1) || !(inputNum < 100)) {
                            showTostView("输入折扣值必须在1-100之间");
                            return;
                        }
                        float zkjg = ysm * (inputNum / 100);
                        txPriceMoney.setText("" + zkjg);
                        txYh.setText("" + (yjs - zkjg));
                        txYs.setText("" + zkjg);
                        edPayMoney1.setText("0.00");
                        edPayMoney2.setText("0.00");
                        break;
                    case 2:
                        // The limit is checked against the payable. Example: a
                        // payable of 80 and input 5 give 75.0, and 5 is added to txYh.
                        if (inputNum > ysm) {
                            showTostView("应收不能大于原价");
                            return;
                        }
                        float hkje = ysm - inputNum;
                        txPriceMoney.setText("" + hkje);
                        txYh.setText("" + (yhs + inputNum));
                        edPayMoney1.setText("0.00");
                        edPayMoney2.setText("0.00");
                        txYs.setText("" + hkje);
                        break;
                }

                // Reached only when the input passed the mode's check; a refused input returns
                // earlier and leaves the dialog open.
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
        // Removes the last typed character; on a one-character string the result is the empty
        // string, and an empty string is left alone.
        clear.setOnClickListener(new View.OnClickListener() {//删除最后一位
            @Override
            public void onClick(View v) {
                String trim = tx_srk.getText().toString();
                if (trim.length() > 0) {
                    if ((trim.length() - 1) <= 0) {
                        tx_srk.setText("");
                    } else {
                        String substring = trim.substring(0, trim.length() - 1);
                        tx_srk.setText(substring);
                    }
                }
            }
        });

        // Each digit key appends its own label text to the input, so the label text defines what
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
        // Appends the decimal point key's label like any digit.
        pointView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tx_srk.setText(tx_srk.getText().toString() + pointView.getText().toString());
            }
        });
    }

    /*
     * 增加费用
     * */
    private void showDolagAddMoney() {
        // Only the close icon of this dialog gets a listener here; closing dismisses it and clears
        // dialogTjFy.
        View layout = LayoutInflater.from(this).inflate(R.layout.dloag_item_xzfy, null, false);
        ImageView imgFinishDloag = layout.findViewById(R.id.img_finishDloag);
        dialogTjFy = showDolag(this, layout);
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

    /**
     * Requests the order's totals and setup data and fills the screen. Fields must be set in this
     * order, because writing a method label or a fee amount fires watchers that zero the payment
     * fields.
     */
    private void getOrCheckData(String oper) {
        GdOrJzPostBean bean = new GdOrJzPostBean();
        // The stockroom id is the stored mall id with "01" appended, the same rule gdOrCheck uses.
        bean.ck_id = SPUtils.getString("mall_id", "") + "01";
        bean.user_id = SPUtils.getString("user_id", "");
        bean.yw_user_id = yw_yg_id;
        bean.in_out_mark = in_out_mark;
        bean.dhId = "" + dh_id;
        bean.gys_id = "" + gys_id;

        String json = new Gson().toJson(bean);
        // BaseApp.setPost wraps the JSON for the given API name; the URL is joined from the stored
        // server address and fixed parts of HttpUrlApi.
        String post = BaseApp.setPost(json, HttpUrlApi.In_Cart_Js_Jm);

        String user_ip = SPUtils.getString("user_ip", "");
        RetrofitUtils.setPost(HttpUrlApi.httpl + user_ip + HttpUrlApi.dk1800 + HttpUrlApi.bykSellMinApi, post, this, true, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String result) {
                // Kept in a field so the amount dialog can restore the server totals later.
                dataOrderBodyBean = new Gson().fromJson(result, LsDataOrderBodyBean.class);
                if (!(dataOrderBodyBean.total_money == null || dataOrderBodyBean.total_money.size() <= 0)) {
                    LsDataOrderBodyBean.TotalMoneyBean totalMoneyBean = dataOrderBodyBean.total_money.get(0);
                    txYj.setText("" + Float.parseFloat(totalMoneyBean.old_money));
                    txYh.setText("" + Float.parseFloat(totalMoneyBean.yh_money));
                    txYs.setText("" + Float.parseFloat(totalMoneyBean.yf_money));
                    txYis.setText("0.0");
                    txPriceMoney.setText("" + Float.parseFloat(totalMoneyBean.yf_money));
                }

                float pay1Money = 0, pay2Money = 0, yisPayM = 0;
                float fyMonye = 0;
                // Takes the supplier from the first gys_info entry and adopts its id for later
                // requests.
                if (!(dataOrderBodyBean.gys_info == null || dataOrderBodyBean.gys_info.size() <= 0)) {
                    LsDataOrderBodyBean.GysInfoBean gysInfoBean = dataOrderBodyBean.gys_info.get(0);
                    gys_id = gysInfoBean.gys_id;
                    txGys.setText("" + gysInfoBean.gys_name);
                    txZq.setText("" + gysInfoBean.zq_day);
                    txZk.setText("" + gysInfoBean.wl_money);
                    txSx.setText("" + gysInfoBean.sx_money);
                }
                if (!(dataOrderBodyBean.fy_info == null || dataOrderBodyBean.fy_info.size() <= 0)) {
                    // Rebuilt only when the server sends fee items; the no-fee entry is always
                    // re-added first.
                    fyXmList.clear();
                    fyXmList.add("无费用");
                    for (int i = 0; i < dataOrderBodyBean.fy_info.size(); i++) {
                        fyXmList.add(dataOrderBodyBean.fy_info.get(i).ex_name);
                    }
                }
                if (!(dataOrderBodyBean.pay_way == null || dataOrderBodyBean.pay_way.size() <= 0)) {
                    // Rebuilt only when the server sends payment ways, with "不支付" first.
                    zfFsList.clear();
                    zfFsList.add("不支付");
                    for (int i = 0; i < dataOrderBodyBean.pay_way.size(); i++) {
                        zfFsList.add(dataOrderBodyBean.pay_way.get(i).zh_name);
                    }
                }
                // Writes the server totals a second time; the payable set here is what the fee
                // watcher uses when the saved fee amount is written next.
                if (!(dataOrderBodyBean.total_money == null || dataOrderBodyBean.total_money.size() <= 0)) {
                    LsDataOrderBodyBean.TotalMoneyBean totalMoneyBean = dataOrderBodyBean.total_money.get(0);
                    txYj.setText("" + Float.parseFloat(totalMoneyBean.old_money));
                    txYh.setText("" + Float.parseFloat(totalMoneyBean.yh_money));
                    txYs.setText("" + Float.parseFloat(totalMoneyBean.yf_money));
                    txYis.setText("0.0");
                    txPriceMoney.setText("" + Float.parseFloat(totalMoneyBean.yf_money));
                }
                if (!(dataOrderBodyBean.payed_money == null || dataOrderBodyBean.payed_money.size() <= 0)) {
                    LsDataOrderBodyBean.PayedMoneyBean payedMoneyBean = dataOrderBodyBean.payed_money.get(0);
                    // Setting the fee name fires its watcher, which writes "0.00" to the fee
                    // amount, so the saved amount must be written after it.
                    if (!TextUtils.isEmpty(payedMoneyBean.qt_fy_name)) {
                        txFyxm.setText("" + payedMoneyBean.qt_fy_name);
                    }
                    if (!TextUtils.isEmpty(payedMoneyBean.qt_fy_money)) {
                        // This write fires the fee watcher, which adds the fee to the payable and
                        // zeroes both payments, so the saved payments must come after it.
                        edFyXmMoney.setText(payedMoneyBean.qt_fy_money);
                        fyMonye = Float.parseFloat(payedMoneyBean.qt_fy_money);
                    }
                    if (!TextUtils.isEmpty(payedMoneyBean.pay_way)) {
                        // Setting the method fires its watcher, which writes "0.00" to the amount;
                        // the saved amount overwrites that on the next line.
                        txZffs1.setText(payedMoneyBean.pay_way);
                        edPayMoney1.setText(payedMoneyBean.pay_money);
                        pay1Money = Float.parseFloat(payedMoneyBean.pay_money);
                        yisPayM += pay1Money;
                    }
                    // A saved second payment reopens the second row and marks it shown so the
                    // toggle button hides it next.
                    if (!TextUtils.isEmpty(payedMoneyBean.pay_way1)) {
                        linFkfs2.setVisibility(View.VISIBLE);
                        tjOrQx = 1;
                        imgTjOrQx.setImageResource(R.mipmap.ic_jz_qx);
                        txZffs2.setText(payedMoneyBean.pay_way1);
                        edPayMoney2.setText(payedMoneyBean.pay_way1_money);
                        pay2Money = Float.parseFloat(payedMoneyBean.pay_way1_money);
                        yisPayM += pay2Money;
                    }
                }
                // Settles the labels that the watchers left mid-way: payable is server payable
                // plus fee, paid is the saved payments. Example: yf_money 100, fee 10, payments 60
                // and 20 give txYs 110.0, txYis 80.0 and a remaining of 30 passed through
                // DoubleSel.bolTwo.
                float mYs = Float.parseFloat(dataOrderBodyBean.total_money.get(0).yf_money) + fyMonye;
                txYs.setText("" + mYs);
                String s = DoubleSel.bolTwo("" + (mYs - yisPayM));
                txPriceMoney.setText("" + s);
                txYis.setText("" + yisPayM);
            }

            @Override
            public void Error(String result) {
                showTostView(result);
            }

            @Override
            public void ErrorNoNetWork(String msg) {
                showTostView(msg);
            }
        });
    }

    /**
     * Sends the current screen state to save a draft or check the order; oper is "in_save",
     * "it_save", "in_check" or "it_check".
     */
    private void gdOrCheck(final String oper) {
        GdOrJzPostBean bean = new GdOrJzPostBean();
        bean.oper = "" + oper;
        bean.ck_id = SPUtils.getString("mall_id", "") + "01";
        bean.user_id = SPUtils.getString("user_id", "");
        bean.yw_user_id = yw_yg_id;
        bean.dhId = "" + dh_id;
        bean.cart_type = "WEB_IN";
        // The payable is sent as shown on screen, so any fee and amount-dialog adjustment are
        // included.
        bean.dj_yf_money = "" + txYs.getText().toString();//应付金额
        bean.gys_id = "" + gys_id;
        bean.gl_dh_type = "";//关联单号类型
        bean.gl_dh_id = "";//关联单号
        bean.dj_zkq_id = "0";//折扣券id
        bean.dj_zkq_dk_money = "0";//折扣券抵扣金额
        // The fee amount is left unset when its field is empty; the fee name is always sent,
        // possibly empty.
        if (!TextUtils.isEmpty(edFyXmMoney.getText().toString())) {
            bean.qt_fy_money = "" + edFyXmMoney.getText().toString();
        }
        bean.qt_fy_name = "" + txFyxm.getText().toString();
        bean.PAY_WAY = "" + txZffs1.getText().toString();//支付方式
        // Payment amounts default to "0" when their fields are empty, so the server never receives
        // an empty amount.
        bean.pay_money = "0";
        if (!TextUtils.isEmpty(edPayMoney1.getText().toString())) {
            bean.pay_money = "" + edPayMoney1.getText().toString();
        }

        bean.PAY_WAY1 = "" + txZffs2.getText().toString();//支付方式
        bean.PAY_WAY1_MONEY = "0";
        if (!TextUtils.isEmpty(edPayMoney2.getText().toString())) {
            bean.PAY_WAY1_MONEY = "" + edPayMoney2.getText().toString();
        }

        Gson gson = new Gson();

        bean.pay_detail = "";
        String post = BaseApp.setPost(gson.toJson(bean), HttpUrlApi.In_Save_Or_Check);
        String user_ip = SPUtils.getString("user_ip", "");
        RetrofitUtils.setPost(HttpUrlApi.httpl + user_ip + HttpUrlApi.dk1800 + HttpUrlApi.bykSellMinApi, post, this, true, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String result) {
                JzBodyBean jzBodyBean = gson.fromJson(result, JzBodyBean.class);
                // Stores the returned number so a later save or check from this screen sends it as
                // dhId.
                dh_id = jzBodyBean.dh_id;
                if (oper.equals("in_check") || oper.equals("it_check")) {


                    // After a check, the document is fetched for printing unless the "hawk_kddyCg"
                    // preference is off; it defaults to on. Saving a draft only shows a toast.
                    if (SPUtils.getBoolean(PrintUtil.hawk_kddyCg,true)) {
                        postGDListInfo(true, "" + jzBodyBean.dh_id);
                    }
                } else {
                    showTostView("保存成功!");
                }
                // With the "dloag_success" preference on, the screen returns CGFk5001 to its
                // caller and closes; otherwise the result dialog is shown. A print started above
                // still runs in both cases.
                if(SPUtils.getBoolean("dloag_success", false)){
                    Intent intent = getIntent();
                    setResult(BaseRequestCode.CGFk5001, intent);
                    finish();
                }else {
                    dloagUpDataFlShow(jzBodyBean);
                }
            }

            @Override
            public void Error(String result) {
                showTostView(result);
            }

            @Override
            public void ErrorNoNetWork(String msg) {
                showTostView(msg);
            }
        });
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
     * Dispatches on the task type passed with the device; TASK_TYPE_PRINT prints the fetched
     * document JSON as a purchase document, and refuses when none is stored.
     */
    @Override
    public void onConnected(BluetoothSocket socket, int tasktype) {
        switch (tasktype) {
            case TASK_TYPE_CONNECT:
                PrintUtil.printTest(socket);
                break;
            case TASK_TYPE_PRINT_TICKET:
                PrintUtil.printBqTest(socket);
                break;
            case TASK_TYPE_PRINT:
                if (dy_dataJson != null && !TextUtils.isEmpty(dy_dataJson)) {
                    PrintUtil.printData58Cg(socket, dy_dataJson, "采购单据");
                } else {
                    showTostView("打印数据为空");
                }
                break;
        }
    }

    /**
     * Fetches a single document by number, searching today from 00:00:01 to 23:59:59 over all
     * states and types. The raw response is kept for printing and printing starts at once.
     */
    private void postGDListInfo(boolean dloag, String dhId) {
        Gson gson = new Gson();
        GDListBean bean = new GDListBean();
        bean.oper = "DH_ID";
        bean.user_id = SPUtils.getString("user_id", "");
        bean.search_str = "" + dhId;
        bean.mall_id = "" + SPUtils.getString("mall_id", "");
        bean.state = "全部";
        bean.dj_type = "全部";
        bean.start_time = DataUtils.getCurrentDate() + " 00:00:01";
        bean.over_time = DataUtils.getCurrentDate() + " 23:59:59";
        bean.page_size = "1";
        bean.now_page = "1";
        bean.mh_yn = "Y";
        String json = gson.toJson(bean);
        String post = BaseApp.setPost(json, HttpUrlApi.Get_In_Table_Data);
        String user_ip = SPUtils.getString("user_ip", "");
        RetrofitUtils.setPost(HttpUrlApi.httpl + user_ip + HttpUrlApi.dk1800 + HttpUrlApi.bykSellQueryApi, post, this, dloag, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String result) {
                dy_dataJson = result;
                lyLb();
            }

            @Override
            public void Error(String result) {
                showTostView(result);
            }

            @Override
            public void ErrorNoNetWork(String msg) {
                showTostView(msg);
            }
        });
    }

    //连接到设备
    private void connectDevice(int taskType) {
        List<BluetoothDevice> printerDevices = BluetoothUtil.getPairedDevices();

        if (!TextUtils.isEmpty(SPUtils.getString("name", ""))) {//如果第一次选择了打印机，下次默认是这个打印机
            for (int i = 0; i < printerDevices.size(); i++) {
                if (SPUtils.getString("name", "").equals(printerDevices.get(i).getName())) {
                    BluetoothDevice device = printerDevices.get(i);
                    if (device != null) {
                        super.connectDevice(device, taskType);
                    }
                    // Returns once the saved name matches, even when that device entry is null, so
                    // the dialog selection is not tried then.
                    return;
                }
            }
        }
        // mSelectedPosition indexes adapter3, the list built by lyLb's selection dialog; -1 means
        // nothing has been picked yet.
        if (mSelectedPosition >= 0) {
            BluetoothDevice device = adapter3.getItem(mSelectedPosition);
            if (device != null) {
                super.connectDevice(device, taskType);
            }
        } else {
            Toast.makeText(this, "还未选择打印设备", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Position of the chosen printer in the paired-device list; -1 until lyLb or the dialog sets
     * it.
     */
    int mSelectedPosition = -1;

    /**
     * 布局蓝牙列表
     */
    public void lyLb() {
        // The "hawk_dyLx" preference picks the printer type, defaulting to "经典蓝牙"; the built-in
        // type string prints directly through PrintUtil without Bluetooth pairing.
        if (SPUtils.getString(PrintUtil.hawk_dyLx,"经典蓝牙").equals("信雅达内置")){
            PrintUtil.btnPrintCg(this, dy_dataJson,"采购单据");
        }else {
            final List<BluetoothDevice> printerDevices = BluetoothUtil.getPairedDevices();

            // With a saved printer name that is still paired, printing connects straight away and
            // the selection dialog is skipped.
            if (!TextUtils.isEmpty(SPUtils.getString("name", ""))) {//如果第一次选择了打印机，下次默认是这个打印机
                for (int i = 0; i < printerDevices.size(); i++) {
                    if (SPUtils.getString("name", "").equals(printerDevices.get(i).getName())) {
                        mSelectedPosition = i;
                        connectDevice(TASK_TYPE_PRINT);
                        return;
                    }
                }
            }

            // Otherwise a dialog lists the paired devices; adapter3 is created here, so
            // connectDevice's fallback needs this dialog to have been built.
            show4 = new CircleDialog.Builder()
                    .setBodyView(R.layout.dloag_selectbt, new OnCreateBodyViewListener() {
                        @Override
                        public void onCreateBodyView(View view) {
                            RecyclerView rec_views = view.findViewById(R.id.rec_views);
                            ImageView dlo_finsh = view.findViewById(R.id.dlo_finsh);
                            TextView title_hav = view.findViewById(R.id.title_hav);
                            RecyclerView rec_views2 = view.findViewById(R.id.rec_views2);
                            Button but_queding = view.findViewById(R.id.but_queding);
                            title_hav.setText("蓝牙");
                            dlo_finsh.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (show4 != null) {
                                        show4.dialogDismiss();
                                    }
                                }
                            });
                            rec_views.setLayoutManager(new LinearLayoutManager(TakeGoodsActivity.this, LinearLayoutManager.VERTICAL, false));
                            adapter3 = new DloagAdapter(TakeGoodsActivity.this);
                            adapter3.setNewData(printerDevices);
                            rec_views.setAdapter(adapter3);
                            adapter3.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    // Tapping a device saves its address and name, so later prints
                                    // pick it without the dialog, and then connects for printing.
                                    mSelectedPosition = position;
                                    BluetoothDevice device = (BluetoothDevice) adapter.getData().get(position);
                                    SPUtils.setString("lyaddress", device.getAddress());
                                    SPUtils.setString("name", device.getName());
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
    }

    /**
     * 交易成功弹出框
     */
    private void dloagUpDataFlShow(final JzBodyBean jzBodyBean) {
        // Shows the result dialog once; a call while it is visible does nothing.
        if (showFkCg != null && showFkCg.isVisible()) {
            return;
        }
        showFkCg = new CircleDialog.Builder()
                .setCanceledOnTouchOutside(false)
                .setBodyView(R.layout.dloag_item_skcg, new OnCreateBodyViewListener() {
                    @Override
                    public void onCreateBodyView(View view) {
                        TextView tx_title = view.findViewById(R.id.tx_title);
                        TextView tx_skPrice = view.findViewById(R.id.tx_skPrice);
                        TextView tx_zlText = view.findViewById(R.id.tx_zlText);
                        TextView tx_zlText2 = view.findViewById(R.id.tx_zlText2);
                        TextView tx_zlTopPrice = view.findViewById(R.id.tx_zlTopPrice);
                        TextView tx_yjPrice = view.findViewById(R.id.tx_yjPrice);
                        TextView tx_yhPrice = view.findViewById(R.id.tx_yhPrice);
                        TextView tx_ysPrice = view.findViewById(R.id.tx_ysPrice);
                        TextView tx_sfPrice = view.findViewById(R.id.tx_sfPrice);
                        TextView tx_zlPrice = view.findViewById(R.id.tx_zlPrice);
                        TextView tx_dh = view.findViewById(R.id.tx_dh);
                        TextView tx_dy = view.findViewById(R.id.tx_dy);
                        TextView tx_jxxs = view.findViewById(R.id.tx_jxxs);


                        // A "草稿单" state marks a draft; other states get the stock-in or return
                        // success title from in_out_mark.
                        if (jzBodyBean.state.equals("草稿单")) {
                            tx_title.setText("草稿单据");
                        } else if(in_out_mark.equals("1")){//1进货
                            tx_title.setText("入库成功");
                        }else {
                            tx_title.setText("出库成功");
                        }

                        // The fee labels show the chosen fee name, or "费用" when none is chosen;
                        // their amounts show "0.0" unless a fee name is set.
                        if (!TextUtils.isEmpty(txFyxm.getText().toString())) {
                            tx_zlText.setText(txFyxm.getText().toString());
                            tx_zlText2.setText(txFyxm.getText().toString());
                        } else {
                            tx_zlText.setText("费用");
                            tx_zlText2.setText("费用");
                        }
                        // Received, payable, discount and list price are copied from the screen
                        // labels as they stand after the request.
                        tx_skPrice.setText(txYis.getText().toString());
                        tx_zlTopPrice.setText("0.0");
                        tx_zlPrice.setText("0.0");
                        if (!TextUtils.isEmpty(txFyxm.getText().toString())) {
                            tx_zlTopPrice.setText(""  + DoubleSel.bolTwo(edFyXmMoney.getText().toString()));
                            tx_zlPrice.setText("" + DoubleSel.bolTwo(edFyXmMoney.getText().toString()));
                        }
                        tx_yjPrice.setText(txYj.getText().toString());
                        tx_yhPrice.setText(txYh.getText().toString());
                        tx_ysPrice.setText(txYs.getText().toString());
                        tx_sfPrice.setText(txYis.getText().toString());
                        tx_dh.setText("" + jzBodyBean.dh_id);
                        // Continue returns CGFk5001 to the caller, closes the dialog and finishes
                        // the screen.
                        tx_jxxs.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = getIntent();
                                setResult(BaseRequestCode.CGFk5001, intent);
                                showFkCg.dialogDismiss();
                                showFkCg = null;
                                finish();
                            }
                        });
                        tx_dy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Print fetches the document again and goes through printer
                                // selection, even when it was already printed after the check.
                                postGDListInfo(true, "" + jzBodyBean.dh_id);
                            }
                        });

                        // Opens the document detail screen for this document number, passing
                        // "selCgDz" as "111".
                        view.findViewById(R.id.tx_ckdj).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Bundle bundle = new Bundle();
                                bundle.putString("dh_id", "" + jzBodyBean.dh_id);
                                bundle.putString("selCgDz", "111");
                                startAcitvity(Order_DjXqActivity.class, bundle);
                            }
                        });
                    }
                })
                .show(getSupportFragmentManager());
    }
}
