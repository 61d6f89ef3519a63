/*
 * Edits and stores the layout of a printed label: the label size, gap and direction, and for each
 * printable element (name, prices, unit, warehouse, grade, date, merchant name, shelf life, three
 * custom texts, barcode) an on/off switch, an x/y position and a width and height. getData turns
 * the JSON kept under "bqStringJson" in SPUtils into view contents. The save click does the
 * reverse: bqCs first fills any blank field with the PrintDataBean defaults, then the views are
 * read into a new bean and written back under the same key. The test-print click runs lyBq, which
 * looks for the printer named under "lyBqname" among the paired Bluetooth devices or else offers a
 * pick list. connectDevice then hands the device to the base class, and onConnected prints the
 * test label when the task is TASK_TYPE_PRINT_TICKET; mSelectedPosition, adapter3 and show4 carry
 * the pick-list state between these steps.
 */
package com.quarator.bykSellApp.activity.main.my.print_setting;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.base.BasePrintActivity;
import com.quarator.bykSellApp.bean.localBean.PrintDataBean;
import com.quarator.bykSellApp.util.SPUtils;
import com.quarator.bykSellApp.util.SelectDloagManager;
import com.quarator.bykSellApp.util.print.BluetoothUtil;
import com.quarator.bykSellApp.util.print.DloagAdapter;
import com.quarator.bykSellApp.util.print.PrintUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.mylhyl.circledialog.BaseCircleDialog;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.view.listener.OnCreateBodyViewListener;

import java.util.List;

/**
 * 标签详情打印设置
 */
public class Bq_Detail_SettingActivity extends BasePrintActivity {

    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.tx_title)
    TextView txTitle;
    /**
     * txBcsz acts as the save button and txDycs as the test-print button; both are routed through
     * onClick.
     */
    @BindView(R.id.tx_bcsz)
    TextView txBcsz;
    @BindView(R.id.tx_dycs)
    TextView txDycs;
    @BindView(R.id.lin_setting)
    LinearLayout linSetting;
    /**
     * Label width, height and gap are typed in freely; the save branch reads them with
     * Integer.parseInt, so text that is not a whole number aborts the whole save.
     */
    @BindView(R.id.tx_kuan)
    EditText txKuan;
    @BindView(R.id.tx_gao)
    EditText txGao;
    @BindView(R.id.tx_bqjx)
    EditText txBqjx;
    /**
     * The print direction is not typed: it is filled through the DYFX chooser and stored as a
     * string, never parsed.
     */
    @BindView(R.id.tx_dyfx)
    TextView txDyfx;
    /**
     * Each element follows one pattern: a checkbox whose listener shows or hides the matching lin_
     * row, an x and y EditText parsed as int on save, and width and height TextViews set through
     * the DYBS chooser.
     */
    @BindView(R.id.ck_pro_name)
    CheckBox ckProName;
    @BindView(R.id.tx_pm_x)
    EditText txPmX;
    @BindView(R.id.tx_pm_y)
    EditText txPmY;
    /**
     * Name width and height are TextViews, not EditTexts, so only the chooser or the stored data
     * changes them; both are still parsed as int on save.
     */
    @BindView(R.id.tx_pro_pm_width)
    TextView txProPmWidth;
    @BindView(R.id.tx_pro_pm_height)
    TextView txProPmHeight;
    @BindView(R.id.ck_pro_price)
    CheckBox ckProPrice;
    @BindView(R.id.tx_pro_price_x)
    EditText txProPriceX;
    @BindView(R.id.tx_pro_price_y)
    EditText txProPriceY;
    @BindView(R.id.ck_pro_vip_price)
    CheckBox ckProVipPrice;
    @BindView(R.id.tx_pro_vip_price_x)
    EditText txProVipPriceX;
    @BindView(R.id.tx_pro_vip_price_y)
    EditText txProVipPriceY;
    @BindView(R.id.ck_pro_unit)
    CheckBox ckProUnit;
    @BindView(R.id.tx_pro_unit_x)
    EditText txProUnitX;
    @BindView(R.id.tx_pro_unit_y)
    EditText txProUnitY;
    @BindView(R.id.ck_pro_address)
    CheckBox ckProAddress;
    @BindView(R.id.tx_pro_address_x)
    EditText txProAddressX;
    @BindView(R.id.tx_pro_address_y)
    EditText txProAddressY;
    @BindView(R.id.ck_pro_grade)
    CheckBox ckProGrade;
    @BindView(R.id.tx_pro_grade_x)
    EditText txProGradeX;
    @BindView(R.id.tx_pro_grade_y)
    EditText txProGradeY;
    @BindView(R.id.ck_pro_date)
    CheckBox ckProDate;
    @BindView(R.id.tx_pro_date_x)
    EditText txProDateX;
    @BindView(R.id.tx_pro_date_y)
    EditText txProDateY;
    @BindView(R.id.ck_pro_mallName)
    CheckBox ckProMallName;
    @BindView(R.id.tx_pro_mallName_x)
    EditText txProMallNameX;
    @BindView(R.id.tx_pro_mallName_y)
    EditText txProMallNameY;
    @BindView(R.id.ck_pro_bzq)
    CheckBox ckProBzq;
    @BindView(R.id.tx_pro_bzq_x)
    EditText txProBzqX;
    @BindView(R.id.tx_pro_bzq_y)
    EditText txProBzqY;
    /**
     * Barcode x and y; no listener in this class ties the barcode row's visibility to ckProTm.
     */
    @BindView(R.id.tx_tm_x)
    EditText txTmX;
    @BindView(R.id.tx_tm_y)
    EditText txTmY;
    /**
     * The lin_ rows are what the checkbox listeners hide with GONE, which removes a row from the
     * layout rather than just leaving blank space.
     */
    @BindView(R.id.lin_pro_name)
    LinearLayout linProName;
    @BindView(R.id.lin_pro_price)
    LinearLayout linProPrice;
    @BindView(R.id.lin_pro_vip_price)
    LinearLayout linProVipPrice;
    @BindView(R.id.lin_pro_unit)
    LinearLayout linProUnit;
    @BindView(R.id.lin_pro_address)
    LinearLayout linProAddress;
    @BindView(R.id.lin_pro_grade)
    LinearLayout linProGrade;
    @BindView(R.id.lin_pro_date)
    LinearLayout linProDate;
    @BindView(R.id.lin_pro_mallName)
    LinearLayout linProMallName;
    @BindView(R.id.lin_pro_bzq)
    LinearLayout linProBzq;
    /**
     * Code type for the barcode, chosen through the DYBM chooser and saved as the pro_bm_type
     * text.
     */
    @BindView(R.id.tx_ewm_bt)
    TextView txEwmBt;

    @BindView(R.id.tx_pro_price_width)
    TextView txProPriceWidth;
    @BindView(R.id.tx_pro_price_height)
    TextView txProPriceHeight;
    @BindView(R.id.tx_pro_vip_price_height)
    TextView txProVipPriceHeight;
    @BindView(R.id.tx_pro_vip_price_width)
    TextView txProVipPriceWidth;
    @BindView(R.id.tx_pro_unit_width)
    TextView txProUnitWidth;
    @BindView(R.id.tx_pro_unit_height)
    TextView txProUnitHeight;
    @BindView(R.id.tx_pro_address_width)
    TextView txProAddressWidth;
    @BindView(R.id.tx_pro_address_height)
    TextView txProAddressHeight;
    @BindView(R.id.tx_pro_grade_width)
    TextView txProGradeWidth;
    @BindView(R.id.tx_pro_grade_height)
    TextView txProGradeHeight;
    @BindView(R.id.tx_pro_date_width)
    TextView txProDateWidth;
    @BindView(R.id.tx_pro_date_height)
    TextView txProDateHeight;
    @BindView(R.id.tx_pro_mallName_width)
    TextView txProMallNameWidth;
    @BindView(R.id.tx_pro_mallName_height)
    TextView txProMallNameHeight;
    @BindView(R.id.tx_pro_bzq_width)
    TextView txProBzqWidth;
    @BindView(R.id.tx_pro_bzq_height)
    TextView txProBzqHeight;
    /**
     * Barcode width comes from the DYBS chooser, while the barcode height below is typed freely;
     * both are parsed as int on save.
     */
    @BindView(R.id.tx_with_bm)
    TextView txWithBm;
    @BindView(R.id.tx_height_bm)
    EditText txHeightBm;
    /**
     * Adapter of the Bluetooth pick list; it is assigned only when lyBq builds the dialog, and
     * connectDevice reads it only when the saved-name lookup finds nothing.
     */
    private DloagAdapter adapter3;
    /**
     * Dialog currently shown by lyBq; an item click dismisses it and sets it to null, while the
     * close and confirm buttons only dismiss it.
     */
    private BaseCircleDialog show4;
    /**
     * Index into the paired-device list of the chosen printer; -1 means none chosen, and with no
     * saved-name match connectDevice then shows a toast instead of connecting.
     */
    int mSelectedPosition = -1;
    @BindView(R.id.ck_pro_tm)
    CheckBox ckProTm;
    @BindView(R.id.lin_tm)
    LinearLayout linTm;

    /**
     * Task kinds passed to the base class's connectDevice and handed back to onConnected; only
     * TASK_TYPE_PRINT_TICKET makes this screen print anything.
     */
    static final int TASK_TYPE_CONNECT = 1;
    static final int TASK_TYPE_PRINT = 2;
    static final int TASK_TYPE_PRINT_TICKET = 3;
    /**
     * The ...Count EditTexts hold the free text of each custom element, saved as a string in
     * pro_zdyText1 to pro_zdyText3 rather than parsed as a number.
     */
    @BindView(R.id.tx_pro_zdyText1_count)
    EditText txProZdyText1Count;
    @BindView(R.id.ck_pro_zdy_Text1)
    CheckBox ckProZdyText1;
    @BindView(R.id.tx_pro_zdyText1_x)
    EditText txProZdyText1X;
    @BindView(R.id.tx_pro_zdyText1_y)
    EditText txProZdyText1Y;
    @BindView(R.id.lin_pro_zdyText1)
    LinearLayout linProZdyText1;
    @BindView(R.id.tx_pro_zdyText2_count)
    EditText txProZdyText2Count;
    @BindView(R.id.ck_pro_zdy_Text2)
    CheckBox ckProZdyText2;
    @BindView(R.id.tx_pro_zdyText2_x)
    EditText txProZdyText2X;
    @BindView(R.id.tx_pro_zdyText2_y)
    EditText txProZdyText2Y;
    @BindView(R.id.lin_pro_zdyText2)
    LinearLayout linProZdyText2;
    @BindView(R.id.tx_pro_zdyText3_count)
    EditText txProZdyText3Count;
    @BindView(R.id.ck_pro_zdy_Text3)
    CheckBox ckProZdyText3;
    @BindView(R.id.tx_pro_zdyText3_x)
    EditText txProZdyText3X;
    @BindView(R.id.tx_pro_zdyText3_y)
    EditText txProZdyText3Y;
    @BindView(R.id.lin_pro_zdyText3)
    LinearLayout linProZdyText3;
    /**
     * These ...Text checkboxes are saved to the matching _TextYn flags; unlike the main element
     * checkboxes, no listener ties them to row visibility.
     */
    @BindView(R.id.ck_pro_address_Text)
    CheckBox ckProAddressText;
    @BindView(R.id.ck_pro_grade_Text)
    CheckBox ckProGradeText;
    @BindView(R.id.ck_pro_date_Text)
    CheckBox ckProDateText;
    @BindView(R.id.ck_pro_mallName_Text)
    CheckBox ckProMallNameText;
    @BindView(R.id.ck_pro_bzq_Text)
    CheckBox ckProBzqText;
    /**
     * Custom-text widths and heights are chooser-filled TextViews, handled the same way as the
     * other elements' sizes.
     */
    @BindView(R.id.tx_pro_zdyText1_width)
    TextView txProZdyText1Width;
    @BindView(R.id.tx_pro_zdyText1_height)
    TextView txProZdyText1Height;
    @BindView(R.id.tx_pro_zdyText2_width)
    TextView txProZdyText2Width;
    @BindView(R.id.tx_pro_zdyText2_height)
    TextView txProZdyText2Height;
    @BindView(R.id.tx_pro_zdyText3_width)
    TextView txProZdyText3Width;
    @BindView(R.id.tx_pro_zdyText3_height)
    TextView txProZdyText3Height;
    /**
     * Price, VIP price and unit have the same kind of extra flag checkbox, saved to their own
     * _TextYn fields.
     */
    @BindView(R.id.ck_pro_vip_priceText)
    CheckBox ckProVipPriceText;
    @BindView(R.id.ck_pro_priceText)
    CheckBox ckProPriceText;
    @BindView(R.id.ck_pro_unit_Text)
    CheckBox ckProUnitText;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bq__detail__setting;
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
     * Fills the views from the stored JSON; each number is joined to "" so setText receives a
     * CharSequence, because setText with a bare int would treat it as a string resource id.
     */
    @Override
    protected void getData() {
        Gson gson = new Gson();
        String goodJson = SPUtils.getString("bqStringJson", "");
        // With nothing stored, a default bean is written for later visits, but goodJson is still
        // empty here and Gson returns null for empty input, so the null check below skips filling
        // the views on this pass.
        if (TextUtils.isEmpty(goodJson)) {
            SPUtils.setString("bqStringJson", gson.toJson(new PrintDataBean()));
        }
        PrintDataBean sjkdBean = gson.fromJson(goodJson, PrintDataBean.class);
        // setChecked calls a checkbox listener only when the state actually changes and a listener
        // is already attached, so row visibility follows these values only under those two
        // conditions.
        if (sjkdBean != null) {
            txKuan.setText("" + sjkdBean.bq_width);
            txGao.setText("" + sjkdBean.bq_height); // 设置标签高度
            txBqjx.setText("" + sjkdBean.bq_jx); // 设置打印间隙
            txDyfx.setText("" + sjkdBean.bq_dyfx); // 设置打印反向
            ckProName.setChecked(sjkdBean.pro_nameYn); // 设置名称
            ckProTm.setChecked(sjkdBean.pro_bmYn); // 设置条码
            ckProPrice.setChecked(sjkdBean.pro_priceYn); // 设置价格
            ckProPriceText.setChecked(sjkdBean.pro_priceTextYn); // 设置价格前项
            ckProVipPrice.setChecked(sjkdBean.pro_vip_priceYn); // 设置vip价格
            ckProVipPriceText.setChecked(sjkdBean.pro_vip_priceTextYn); // 设置vip价格前项
            ckProUnit.setChecked(sjkdBean.pro_unit_Yn); // 设置单位
            ckProUnitText.setChecked(sjkdBean.pro_unit_TextYn); // 设置单位前项
            ckProAddress.setChecked(sjkdBean.pro_address_Yn); // 设置仓库
            ckProAddressText.setChecked(sjkdBean.pro_address_TextYn); // 设置仓库前项
            ckProGrade.setChecked(sjkdBean.pro_grade_Yn); // 设置等级
            ckProGradeText.setChecked(sjkdBean.pro_grade_TextYn); // 设置等级前项
            ckProDate.setChecked(sjkdBean.pro_date_Yn); // 设置日期
            ckProDateText.setChecked(sjkdBean.pro_date_TextYn); // 设置日期前项
            ckProMallName.setChecked(sjkdBean.pro_mallName_Yn); // 设置多商户名称
            ckProMallNameText.setChecked(sjkdBean.pro_mallName_TextYn); //设置多商户名称前项
            ckProBzq.setChecked(sjkdBean.pro_bzq_Yn); //设置保质期
            ckProBzqText.setChecked(sjkdBean.pro_bzq_TextYn); //设置保质期前项
            ckProZdyText1.setChecked(sjkdBean.pro_zdyText1_Yn); // 设置文本1
            ckProZdyText2.setChecked(sjkdBean.pro_zdyText2_Yn); //设置文本2
            ckProZdyText3.setChecked(sjkdBean.pro_zdyText3_Yn); //设置文本3
            // Each element's x, y, width and height go into the same views that the save branch
            // later reads them back from.
            txPmX.setText("" + sjkdBean.pro_namex);
            txPmY.setText("" + sjkdBean.pro_namey);
            txProPmWidth.setText("" + sjkdBean.pro_name_width);
            txProPmHeight.setText("" + sjkdBean.pro_name_height);
            txProPriceX.setText("" + sjkdBean.pro_pricex);
            txProPriceY.setText("" + sjkdBean.pro_pricey);
            txProPriceWidth.setText("" + sjkdBean.pro_price_width);
            txProPriceHeight.setText("" + sjkdBean.pro_price_height);
            txProVipPriceX.setText("" + sjkdBean.pro_vip_pricex);
            txProVipPriceY.setText("" + sjkdBean.pro_vip_pricey);
            txProVipPriceWidth.setText("" + sjkdBean.pro_vip_price_width);
            txProVipPriceHeight.setText("" + sjkdBean.pro_vip_price_height);
            txProUnitX.setText("" + sjkdBean.pro_unit_x);
            txProUnitY.setText("" + sjkdBean.pro_unit_y);
            txProUnitWidth.setText("" + sjkdBean.pro_unit_width);
            txProUnitHeight.setText("" + sjkdBean.pro_unit_height);
            txProAddressX.setText("" + sjkdBean.pro_address_x);
            txProAddressY.setText("" + sjkdBean.pro_address_y);
            txProAddressWidth.setText("" + sjkdBean.pro_address_width);
            txProAddressHeight.setText("" + sjkdBean.pro_address_height);
            txProGradeX.setText("" + sjkdBean.pro_grade_x);
            txProGradeY.setText("" + sjkdBean.pro_grade_y);
            txProGradeWidth.setText("" + sjkdBean.pro_grade_width);
            txProGradeHeight.setText("" + sjkdBean.pro_grade_height);
            txProDateX.setText("" + sjkdBean.pro_date_x);
            txProDateY.setText("" + sjkdBean.pro_date_y);
            txProDateWidth.setText("" + sjkdBean.pro_date_width);
            txProDateHeight.setText("" + sjkdBean.pro_date_height);
            txProMallNameX.setText("" + sjkdBean.pro_mallName_x);
            txProMallNameY.setText("" + sjkdBean.pro_mallName_y);
            txProMallNameWidth.setText("" + sjkdBean.pro_mallName_width);
            txProMallNameHeight.setText("" + sjkdBean.pro_mallName_height);
            txProBzqX.setText("" + sjkdBean.pro_bzq_x);
            txProBzqY.setText("" + sjkdBean.pro_bzq_y);
            txProBzqWidth.setText("" + sjkdBean.pro_bzq_width);
            txProBzqHeight.setText("" + sjkdBean.pro_bzq_height);
            // The custom-text content is a string field; joined to "", a null value would show as
            // the word null in the view.
            txProZdyText1Count.setText("" + sjkdBean.pro_zdyText1);
            txProZdyText1X.setText("" + sjkdBean.pro_zdyText1_x);
            txProZdyText1Y.setText("" + sjkdBean.pro_zdyText1_y);
            txProZdyText1Width.setText("" + sjkdBean.pro_zdyText1_width);
            txProZdyText1Height.setText("" + sjkdBean.pro_zdyText1_height);
            txProZdyText2Count.setText("" + sjkdBean.pro_zdyText2);
            txProZdyText2X.setText("" + sjkdBean.pro_zdyText2_x);
            txProZdyText2Y.setText("" + sjkdBean.pro_zdyText2_y);
            txProZdyText2Width.setText("" + sjkdBean.pro_zdyText2_width);
            txProZdyText2Height.setText("" + sjkdBean.pro_zdyText2_height);
            txProZdyText3Count.setText("" + sjkdBean.pro_zdyText3);
            txProZdyText3X.setText("" + sjkdBean.pro_zdyText3_x);
            txProZdyText3Y.setText("" + sjkdBean.pro_zdyText3_y);
            txProZdyText3Width.setText("" + sjkdBean.pro_zdyText3_width);
            txProZdyText3Height.setText("" + sjkdBean.pro_zdyText3_height);

            txTmX.setText("" + sjkdBean.pro_bmx); // 设置条码x
            txTmY.setText("" + sjkdBean.pro_bmy); // 设置条码y
            txWithBm.setText("" + sjkdBean.pro_bm_width); // 设置条码宽度
            txHeightBm.setText("" + sjkdBean.pro_bm_height);// 设置条码高度
            txEwmBt.setText("" + sjkdBean.pro_bm_type); // 设置条码编码类型
        }
    }

    @Override
    protected void getViewsClick() {
        // Each element checkbox shows its lin_ row when checked and removes it with GONE when
        // cleared; the extra _Text checkboxes and the barcode checkbox get no listener here.
        ckProName.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    linProName.setVisibility(View.VISIBLE);
                } else {
                    linProName.setVisibility(View.GONE);
                }
            }
        });
        ckProPrice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    linProPrice.setVisibility(View.VISIBLE);
                } else {
                    linProPrice.setVisibility(View.GONE);
                }
            }
        });
        ckProVipPrice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    linProVipPrice.setVisibility(View.VISIBLE);
                } else {
                    linProVipPrice.setVisibility(View.GONE);
                }
            }
        });
        ckProUnit.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    linProUnit.setVisibility(View.VISIBLE);
                } else {
                    linProUnit.setVisibility(View.GONE);
                }
            }
        });
        ckProAddress.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    linProAddress.setVisibility(View.VISIBLE);
                } else {
                    linProAddress.setVisibility(View.GONE);
                }
            }
        });
        ckProGrade.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    linProGrade.setVisibility(View.VISIBLE);
                } else {
                    linProGrade.setVisibility(View.GONE);
                }
            }
        });
        ckProDate.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    linProDate.setVisibility(View.VISIBLE);
                } else {
                    linProDate.setVisibility(View.GONE);
                }
            }
        });
        ckProMallName.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    linProMallName.setVisibility(View.VISIBLE);
                } else {
                    linProMallName.setVisibility(View.GONE);
                }
            }
        });
        ckProBzq.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    linProBzq.setVisibility(View.VISIBLE);
                } else {
                    linProBzq.setVisibility(View.GONE);
                }
            }
        });
        // The three custom-text rows follow the same show and hide rule as the fixed elements.
        ckProZdyText1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    linProZdyText1.setVisibility(View.VISIBLE);
                } else {
                    linProZdyText1.setVisibility(View.GONE);
                }
            }
        });
        ckProZdyText2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    linProZdyText2.setVisibility(View.VISIBLE);
                } else {
                    linProZdyText2.setVisibility(View.GONE);
                }
            }
        });
        ckProZdyText3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    linProZdyText3.setVisibility(View.VISIBLE);
                } else {
                    linProZdyText3.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * ButterKnife routes clicks from every id listed here to this method; views whose ids are not
     * listed, such as the typed fields and the barcode height, never reach it.
     */
    @OnClick({R.id.img_finish, R.id.tx_bcsz, R.id.tx_dycs, R.id.tx_dyfx, R.id.tx_pro_pm_width,
            R.id.tx_pro_pm_height, R.id.tx_pro_price_width, R.id.tx_pro_price_height, R.id.tx_pro_vip_price_width, R.id.tx_pro_vip_price_height, R.id.tx_pro_unit_width, R.id.tx_pro_unit_height, R.id.tx_pro_address_width, R.id.tx_pro_address_height, R.id.tx_pro_grade_width, R.id.tx_pro_grade_height, R.id.tx_pro_date_height, R.id.tx_pro_date_width, R.id.tx_pro_mallName_width, R.id.tx_pro_mallName_height, R.id.tx_pro_bzq_width, R.id.tx_pro_bzq_height, R.id.tx_ewm_bt, R.id.tx_with_bm, R.id.tx_pro_zdyText1_height, R.id.tx_pro_zdyText1_width, R.id.tx_pro_zdyText2_height, R.id.tx_pro_zdyText2_width, R.id.tx_pro_zdyText3_height, R.id.tx_pro_zdyText3_width})
    public void onClick(View view) {
        switch (view.getId()) {
            // Closing writes nothing, so edits not stored with the save button are lost.
            case R.id.img_finish:
                finish();
                break;
            case R.id.tx_bcsz: //保存设置
                // Any exception thrown while reading the views, typically a NumberFormatException
                // from a non-integer field, lands in the catch, which skips the write and leaves
                // the stored settings as they were.
                try {
                    // bqCs runs first so that blank fields get default text; without it an empty
                    // field would make Integer.parseInt throw and block the save. For example,
                    // clearing the label width and pressing save puts the PrintDataBean default
                    // width back into the field and saves that value.
                    bqCs();
                    // A fresh bean is filled from the views, so any bean field that no view sets
                    // keeps its default rather than a previously stored value.
                    PrintDataBean sjkdBean = new PrintDataBean();
                    sjkdBean.bq_width = Integer.parseInt(txKuan.getText().toString());
                    sjkdBean.bq_height = Integer.parseInt(txGao.getText().toString());
                    sjkdBean.bq_jx = Integer.parseInt(txBqjx.getText().toString());
                    // Direction is copied as text, so whatever the chooser put in the view is
                    // saved without any check.
                    sjkdBean.bq_dyfx = txDyfx.getText().toString();
                    sjkdBean.pro_nameYn = ckProName.isChecked(); //名称
                    sjkdBean.pro_namex = Integer.parseInt(txPmX.getText().toString());
                    sjkdBean.pro_namey = Integer.parseInt(txPmY.getText().toString());
                    sjkdBean.pro_name_width = Integer.parseInt(txProPmWidth.getText().toString());
                    sjkdBean.pro_name_height = Integer.parseInt(txProPmHeight.getText().toString());
                    sjkdBean.pro_priceYn = ckProPrice.isChecked(); //消费价
                    sjkdBean.pro_priceTextYn = ckProPriceText.isChecked(); //消费前项
                    sjkdBean.pro_pricex = Integer.parseInt(txProPriceX.getText().toString());
                    sjkdBean.pro_pricey = Integer.parseInt(txProPriceY.getText().toString());
                    sjkdBean.pro_price_width = Integer.parseInt(txProPriceWidth.getText().toString());
                    sjkdBean.pro_price_height = Integer.parseInt(txProPriceHeight.getText().toString());
                    sjkdBean.pro_vip_priceYn = ckProVipPrice.isChecked(); // vip价
                    sjkdBean.pro_vip_priceTextYn = ckProVipPriceText.isChecked(); // VIP前项
                    sjkdBean.pro_vip_pricex = Integer.parseInt(txProVipPriceX.getText().toString());
                    sjkdBean.pro_vip_pricey = Integer.parseInt(txProVipPriceY.getText().toString());
                    sjkdBean.pro_vip_price_width = Integer.parseInt(txProVipPriceWidth.getText().toString());
                    sjkdBean.pro_vip_price_height = Integer.parseInt(txProVipPriceHeight.getText().toString());
                    sjkdBean.pro_unit_Yn = ckProUnit.isChecked(); //单位
                    sjkdBean.pro_unit_TextYn = ckProUnitText.isChecked(); // 单位前项
                    sjkdBean.pro_unit_x = Integer.parseInt(txProUnitX.getText().toString());
                    sjkdBean.pro_unit_y = Integer.parseInt(txProUnitY.getText().toString());
                    sjkdBean.pro_unit_width = Integer.parseInt(txProUnitWidth.getText().toString());
                    sjkdBean.pro_unit_height = Integer.parseInt(txProUnitHeight.getText().toString());
                    sjkdBean.pro_address_Yn = ckProAddress.isChecked(); // 仓库
                    sjkdBean.pro_address_TextYn = ckProAddressText.isChecked(); // 仓库前项
                    sjkdBean.pro_address_x = Integer.parseInt(txProAddressX.getText().toString());
                    sjkdBean.pro_address_y = Integer.parseInt(txProAddressY.getText().toString());
                    sjkdBean.pro_address_width = Integer.parseInt(txProAddressWidth.getText().toString());
                    sjkdBean.pro_address_height = Integer.parseInt(txProAddressHeight.getText().toString());
                    sjkdBean.pro_grade_Yn = ckProGrade.isChecked(); // 等级
                    sjkdBean.pro_grade_TextYn = ckProGradeText.isChecked(); // 等级前项
                    sjkdBean.pro_grade_x = Integer.parseInt(txProGradeX.getText().toString());
                    sjkdBean.pro_grade_y = Integer.parseInt(txProGradeY.getText().toString());
                    sjkdBean.pro_grade_width = Integer.parseInt(txProGradeWidth.getText().toString());
                    sjkdBean.pro_grade_height = Integer.parseInt(txProGradeHeight.getText().toString());
                    sjkdBean.pro_date_Yn = ckProDate.isChecked(); //日期
                    sjkdBean.pro_date_TextYn = ckProDateText.isChecked(); //日期前项
                    sjkdBean.pro_date_x = Integer.parseInt(txProDateX.getText().toString());
                    sjkdBean.pro_date_y = Integer.parseInt(txProDateY.getText().toString());
                    sjkdBean.pro_date_width = Integer.parseInt(txProDateWidth.getText().toString());
                    sjkdBean.pro_date_height = Integer.parseInt(txProDateHeight.getText().toString());
                    sjkdBean.pro_mallName_Yn = ckProMallName.isChecked(); //多商户
                    sjkdBean.pro_mallName_TextYn = ckProMallNameText.isChecked(); //多商户前项
                    sjkdBean.pro_mallName_x = Integer.parseInt(txProMallNameX.getText().toString());
                    sjkdBean.pro_mallName_y = Integer.parseInt(txProMallNameY.getText().toString());
                    sjkdBean.pro_mallName_width = Integer.parseInt(txProMallNameWidth.getText().toString());
                    sjkdBean.pro_mallName_height = Integer.parseInt(txProMallNameHeight.getText().toString());
                    sjkdBean.pro_bzq_Yn = ckProBzq.isChecked(); //保质期
                    sjkdBean.pro_bzq_TextYn = ckProBzqText.isChecked(); //保质期前项
                    sjkdBean.pro_bzq_x = Integer.parseInt(txProBzqX.getText().toString());
                    sjkdBean.pro_bzq_y = Integer.parseInt(txProBzqY.getText().toString());
                    sjkdBean.pro_bzq_width = Integer.parseInt(txProBzqWidth.getText().toString());
                    sjkdBean.pro_bzq_height = Integer.parseInt(txProBzqHeight.getText().toString());
                    sjkdBean.pro_zdyText1_Yn = ckProZdyText1.isChecked(); // 自定义文本1
                    // Custom text is copied verbatim rather than parsed, so any characters are
                    // accepted here.
                    sjkdBean.pro_zdyText1 = txProZdyText1Count.getText().toString(); //文本内容
                    sjkdBean.pro_zdyText1_x = Integer.parseInt(txProZdyText1X.getText().toString());
                    sjkdBean.pro_zdyText1_y = Integer.parseInt(txProZdyText1Y.getText().toString());
                    sjkdBean.pro_zdyText1_width = Integer.parseInt(txProZdyText1Width.getText().toString());
                    sjkdBean.pro_zdyText1_height = Integer.parseInt(txProZdyText1Height.getText().toString());
                    sjkdBean.pro_zdyText2_Yn = ckProZdyText2.isChecked(); // 自定义文本2
                    sjkdBean.pro_zdyText2 = txProZdyText2Count.getText().toString(); //文本内容
                    sjkdBean.pro_zdyText2_x = Integer.parseInt(txProZdyText2X.getText().toString());
                    sjkdBean.pro_zdyText2_y = Integer.parseInt(txProZdyText2Y.getText().toString());
                    sjkdBean.pro_zdyText2_width = Integer.parseInt(txProZdyText2Width.getText().toString());
                    sjkdBean.pro_zdyText2_height = Integer.parseInt(txProZdyText2Height.getText().toString());
                    sjkdBean.pro_zdyText3_Yn = ckProZdyText3.isChecked(); // 自定义文本3
                    sjkdBean.pro_zdyText3 = txProZdyText3Count.getText().toString(); //文本内容
                    sjkdBean.pro_zdyText3_x = Integer.parseInt(txProZdyText3X.getText().toString());
                    sjkdBean.pro_zdyText3_y = Integer.parseInt(txProZdyText3Y.getText().toString());
                    sjkdBean.pro_zdyText3_width = Integer.parseInt(txProZdyText3Width.getText().toString());
                    sjkdBean.pro_zdyText3_height = Integer.parseInt(txProZdyText3Height.getText().toString());
                    sjkdBean.pro_bmYn = ckProTm.isChecked(); // 设置条码
                    sjkdBean.pro_bm_type = txEwmBt.getText().toString(); // 设置二维码编码

                    sjkdBean.pro_bmx = Integer.parseInt(txTmX.getText().toString());
                    sjkdBean.pro_bmy = Integer.parseInt(txTmY.getText().toString());
                    // Width is read from a chooser-filled TextView and height from a typed
                    // EditText; both must parse as int or the catch below takes over.
                    sjkdBean.pro_bm_width = Integer.parseInt(txWithBm.getText().toString());
                    sjkdBean.pro_bm_height = Integer.parseInt(txHeightBm.getText().toString());
                    // The whole bean overwrites the JSON under bqStringJson, the same key getData
                    // reads on the next visit.
                    SPUtils.setString("bqStringJson", new Gson().toJson(sjkdBean));
                    showTostView("保存成功");
                } catch (Exception e) {
                    // The toast shows the exception's own text, e.g. a NumberFormatException
                    // message quoting the input string that failed to parse.
                    showTostView("错误:" + e);
                }

                break;
            case R.id.tx_dycs: // 标签打印测试
                // Test print goes through lyBq, which connects at once when the saved printer is
                // among the paired devices and otherwise shows the pick list.
                lyBq();
                break;
            case R.id.tx_dyfx:
                // Each chooser call passes the kind of list and the view that should show the
                // picked value; the save branch later reads the value back from that view.
                showDolagSelData(SelectDloagManager.DYFX, txDyfx);
                break;
            case R.id.tx_ewm_bt: // 二维码编码
                showDolagSelData(SelectDloagManager.DYBM, txEwmBt);
                break;
            case R.id.tx_pro_pm_width: //名称宽度
                // All element width and height views share the DYBS list; only the target view
                // differs between the cases that follow.
                showDolagSelData(SelectDloagManager.DYBS, txProPmWidth);
                break;
            case R.id.tx_pro_pm_height: //名称高度
                showDolagSelData(SelectDloagManager.DYBS, txProPmHeight);
                break;
            case R.id.tx_pro_price_width: //消费价格宽度
                showDolagSelData(SelectDloagManager.DYBS, txProPriceWidth);
                break;
            case R.id.tx_pro_price_height: // 消费价格高度
                showDolagSelData(SelectDloagManager.DYBS, txProPriceHeight);
                break;
            case R.id.tx_pro_vip_price_width: // vip价格宽度
                showDolagSelData(SelectDloagManager.DYBS, txProVipPriceWidth);
                break;
            case R.id.tx_pro_vip_price_height: // vip价格高度
                showDolagSelData(SelectDloagManager.DYBS, txProVipPriceHeight);
                break;
            case R.id.tx_pro_unit_width: // 单位宽度
                showDolagSelData(SelectDloagManager.DYBS, txProUnitWidth);
                break;
            case R.id.tx_pro_unit_height: // 单位高度
                showDolagSelData(SelectDloagManager.DYBS, txProUnitHeight);
                break;
            case R.id.tx_pro_address_width: // 仓库宽度
                showDolagSelData(SelectDloagManager.DYBS, txProAddressWidth);
                break;
            case R.id.tx_pro_address_height: // 仓库高度
                showDolagSelData(SelectDloagManager.DYBS, txProAddressHeight);
                break;
            case R.id.tx_pro_grade_width: // 等级宽度
                showDolagSelData(SelectDloagManager.DYBS, txProGradeWidth);
                break;
            case R.id.tx_pro_grade_height: // 等级高度
                showDolagSelData(SelectDloagManager.DYBS, txProGradeHeight);
                break;
            case R.id.tx_pro_date_width: //日期宽度
                showDolagSelData(SelectDloagManager.DYBS, txProDateWidth);
                break;
            case R.id.tx_pro_date_height: // 日期高度
                showDolagSelData(SelectDloagManager.DYBS, txProDateHeight);
                break;
            case R.id.tx_pro_mallName_width: // 商户宽度
                showDolagSelData(SelectDloagManager.DYBS, txProMallNameWidth);
                break;
            case R.id.tx_pro_mallName_height: // 商户高度
                showDolagSelData(SelectDloagManager.DYBS, txProMallNameHeight);
                break;
            case R.id.tx_pro_bzq_width: // 保质期宽度
                showDolagSelData(SelectDloagManager.DYBS, txProBzqWidth);
                break;
            case R.id.tx_pro_bzq_height: // 保质期高度
                showDolagSelData(SelectDloagManager.DYBS, txProBzqHeight);
                break;
            case R.id.tx_with_bm: // 条码宽度
                // The barcode width uses the same DYBS list; the barcode height is an EditText and
                // has no case here.
                showDolagSelData(SelectDloagManager.DYBS, txWithBm);
                break;
            case R.id.tx_pro_zdyText1_height: // 扩展1高度
                showDolagSelData(SelectDloagManager.DYBS, txProZdyText1Height);
                break;
            case R.id.tx_pro_zdyText1_width: // 扩展1宽度
                showDolagSelData(SelectDloagManager.DYBS, txProZdyText1Width);
                break;
            case R.id.tx_pro_zdyText2_height: // 扩展2高度
                showDolagSelData(SelectDloagManager.DYBS, txProZdyText2Height);
                break;
            case R.id.tx_pro_zdyText2_width: // 扩展2宽度
                showDolagSelData(SelectDloagManager.DYBS, txProZdyText2Width);
                break;
            case R.id.tx_pro_zdyText3_height: // 扩展3高度
                showDolagSelData(SelectDloagManager.DYBS, txProZdyText3Height);
                break;
            case R.id.tx_pro_zdyText3_width: // 扩展3宽度
                showDolagSelData(SelectDloagManager.DYBS, txProZdyText3Width);
                break;
        }
    }

    /**
     * 初始化设置标签设置
     */
    private void bqCs() {
        // A new bean supplies the defaults; each blank view gets its default as text, while
        // non-blank views, even ones holding non-numbers, are left for the parse in the save
        // branch to reject.
        PrintDataBean sjkdBean = new PrintDataBean();
        // TextUtils.isEmpty treats only null or a zero-length string as empty, so a field holding
        // spaces is left alone and later fails to parse.
        if (TextUtils.isEmpty(txKuan.getText().toString())) {
            txKuan.setText("" + sjkdBean.bq_width);
        }
        if (TextUtils.isEmpty(txGao.getText().toString())) {
            txGao.setText("" + sjkdBean.bq_height); // 设置标签高度
        }
        if (TextUtils.isEmpty(txBqjx.getText().toString())) {
            txBqjx.setText("" + sjkdBean.bq_jx); // 设置打印间隙
        }
        // The chooser-filled direction view is covered the same way as the typed fields, so it is
        // filled with the default if it was ever left blank.
        if (TextUtils.isEmpty(txDyfx.getText().toString())) {
            txDyfx.setText("" + sjkdBean.bq_dyfx); // 设置打印反向
        }
        //名称
        if (TextUtils.isEmpty(txPmX.getText().toString())) {
            txPmX.setText("" + sjkdBean.pro_namex);
        }
        if (TextUtils.isEmpty(txPmY.getText().toString())) {
            txPmY.setText("" + sjkdBean.pro_namey);
        }
        if (TextUtils.isEmpty(txProPmWidth.getText().toString())) {
            txProPmWidth.setText("" + sjkdBean.pro_name_width);
        }
        if (TextUtils.isEmpty(txProPmHeight.getText().toString())) {
            txProPmHeight.setText("" + sjkdBean.pro_name_height);
        }
        //消费价
        if (TextUtils.isEmpty(txProPriceX.getText().toString())) {
            txProPriceX.setText("" + sjkdBean.pro_pricex);
        }
        if (TextUtils.isEmpty(txProPriceY.getText().toString())) {
            txProPriceY.setText("" + sjkdBean.pro_pricey);
        }
        if (TextUtils.isEmpty(txProPriceWidth.getText().toString())) {
            txProPriceWidth.setText("" + sjkdBean.pro_price_width);
        }
        if (TextUtils.isEmpty(txProPriceHeight.getText().toString())) {
            txProPriceHeight.setText("" + sjkdBean.pro_price_height);
        }
        //vip价
        if (TextUtils.isEmpty(txProVipPriceX.getText().toString())) {
            txProVipPriceX.setText("" + sjkdBean.pro_vip_pricex);
        }
        if (TextUtils.isEmpty(txProVipPriceY.getText().toString())) {
            txProVipPriceY.setText("" + sjkdBean.pro_vip_pricey);
        }
        if (TextUtils.isEmpty(txProVipPriceWidth.getText().toString())) {
            txProVipPriceWidth.setText("" + sjkdBean.pro_vip_price_width);
        }
        if (TextUtils.isEmpty(txProVipPriceHeight.getText().toString())) {
            txProVipPriceHeight.setText("" + sjkdBean.pro_vip_price_height);
        }
        //单位
        if (TextUtils.isEmpty(txProUnitX.getText().toString())) {
            txProUnitX.setText("" + sjkdBean.pro_unit_x);
        }
        if (TextUtils.isEmpty(txProUnitY.getText().toString())) {
            txProUnitY.setText("" + sjkdBean.pro_unit_y);
        }
        if (TextUtils.isEmpty(txProUnitWidth.getText().toString())) {
            txProUnitWidth.setText("" + sjkdBean.pro_unit_width);
        }
        if (TextUtils.isEmpty(txProUnitHeight.getText().toString())) {
            txProUnitHeight.setText("" + sjkdBean.pro_unit_height);
        }
        //仓库
        if (TextUtils.isEmpty(txProAddressX.getText().toString())) {
            txProAddressX.setText("" + sjkdBean.pro_address_x);
        }
        if (TextUtils.isEmpty(txProAddressY.getText().toString())) {
            txProAddressY.setText("" + sjkdBean.pro_address_y);
        }
        if (TextUtils.isEmpty(txProAddressWidth.getText().toString())) {
            txProAddressWidth.setText("" + sjkdBean.pro_address_width);
        }
        if (TextUtils.isEmpty(txProAddressHeight.getText().toString())) {
            txProAddressHeight.setText("" + sjkdBean.pro_address_height);
        }
        //等级
        if (TextUtils.isEmpty(txProGradeX.getText().toString())) {
            txProGradeX.setText("" + sjkdBean.pro_grade_x);
        }
        if (TextUtils.isEmpty(txProGradeY.getText().toString())) {
            txProGradeY.setText("" + sjkdBean.pro_grade_y);
        }
        if (TextUtils.isEmpty(txProGradeWidth.getText().toString())) {
            txProGradeWidth.setText("" + sjkdBean.pro_grade_width);
        }
        if (TextUtils.isEmpty(txProGradeHeight.getText().toString())) {
            txProGradeHeight.setText("" + sjkdBean.pro_grade_height);
        }
        //日期
        if (TextUtils.isEmpty(txProDateX.getText().toString())) {
            txProDateX.setText("" + sjkdBean.pro_date_x);
        }
        if (TextUtils.isEmpty(txProDateY.getText().toString())) {
            txProDateY.setText("" + sjkdBean.pro_date_y);
        }
        if (TextUtils.isEmpty(txProDateWidth.getText().toString())) {
            txProDateWidth.setText("" + sjkdBean.pro_date_width);
        }
        if (TextUtils.isEmpty(txProDateHeight.getText().toString())) {
            txProDateHeight.setText("" + sjkdBean.pro_date_height);
        }
        //多商户
        if (TextUtils.isEmpty(txProMallNameX.getText().toString())) {
            txProMallNameX.setText("" + sjkdBean.pro_mallName_x);
        }
        if (TextUtils.isEmpty(txProMallNameY.getText().toString())) {
            txProMallNameY.setText("" + sjkdBean.pro_mallName_y);
        }
        if (TextUtils.isEmpty(txProMallNameWidth.getText().toString())) {
            txProMallNameWidth.setText("" + sjkdBean.pro_mallName_width);
        }
        if (TextUtils.isEmpty(txProMallNameHeight.getText().toString())) {
            txProMallNameHeight.setText("" + sjkdBean.pro_mallName_height);
        }
        // 保质期
        if (TextUtils.isEmpty(txProBzqX.getText().toString())) { //保质期
            txProBzqX.setText("" + sjkdBean.pro_bzq_x);
        }
        if (TextUtils.isEmpty(txProBzqY.getText().toString())) { //保质期
            txProBzqY.setText("" + sjkdBean.pro_bzq_y);
        }
        if (TextUtils.isEmpty(txProBzqWidth.getText().toString())) {
            txProBzqWidth.setText("" + sjkdBean.pro_bzq_width);
        }
        if (TextUtils.isEmpty(txProBzqHeight.getText().toString())) {
            txProBzqHeight.setText("" + sjkdBean.pro_bzq_height);
        }
        //文本1
        if (TextUtils.isEmpty(txProZdyText1Count.getText().toString())) {
            // The custom texts are covered too, so clearing one and saving restores its default
            // instead of storing an empty text.
            txProZdyText1Count.setText("" + sjkdBean.pro_zdyText1);
        }
        if (TextUtils.isEmpty(txProZdyText1X.getText().toString())) {
            txProZdyText1X.setText("" + sjkdBean.pro_zdyText1_x);
        }
        if (TextUtils.isEmpty(txProZdyText1Y.getText().toString())) {
            txProZdyText1Y.setText("" + sjkdBean.pro_zdyText1_y);
        }
        if (TextUtils.isEmpty(txProZdyText1Width.getText().toString())) {
            txProZdyText1Width.setText("" + sjkdBean.pro_zdyText1_width);
        }
        if (TextUtils.isEmpty(txProZdyText1Height.getText().toString())) {
            txProZdyText1Height.setText("" + sjkdBean.pro_zdyText1_height);
        }
        //文本2
        if (TextUtils.isEmpty(txProZdyText2Count.getText().toString())) {
            txProZdyText2Count.setText("" + sjkdBean.pro_zdyText2);
        }
        if (TextUtils.isEmpty(txProZdyText2X.getText().toString())) {
            txProZdyText2X.setText("" + sjkdBean.pro_zdyText2_x);
        }
        if (TextUtils.isEmpty(txProZdyText2Y.getText().toString())) {
            txProZdyText2Y.setText("" + sjkdBean.pro_zdyText2_y);
        }
        if (TextUtils.isEmpty(txProZdyText2Width.getText().toString())) {
            txProZdyText2Width.setText("" + sjkdBean.pro_zdyText2_width);
        }
        if (TextUtils.isEmpty(txProZdyText2Height.getText().toString())) {
            txProZdyText2Height.setText("" + sjkdBean.pro_zdyText2_height);
        }
        //文本3
        if (TextUtils.isEmpty(txProZdyText3Count.getText().toString())) {
            txProZdyText3Count.setText("" + sjkdBean.pro_zdyText3);
        }
        if (TextUtils.isEmpty(txProZdyText3X.getText().toString())) {
            txProZdyText3X.setText("" + sjkdBean.pro_zdyText3_x);
        }
        if (TextUtils.isEmpty(txProZdyText3Y.getText().toString())) {
            txProZdyText3Y.setText("" + sjkdBean.pro_zdyText3_y);
        }
        if (TextUtils.isEmpty(txProZdyText3Width.getText().toString())) {
            txProZdyText3Width.setText("" + sjkdBean.pro_zdyText3_width);
        }
        if (TextUtils.isEmpty(txProZdyText3Height.getText().toString())) {
            txProZdyText3Height.setText("" + sjkdBean.pro_zdyText3_height);
        }
        //条码
        if (TextUtils.isEmpty(txTmX.getText().toString())) {
            txTmX.setText("" + sjkdBean.pro_bmx);
        }
        if (TextUtils.isEmpty(txTmY.getText().toString())) {
            txTmY.setText("" + sjkdBean.pro_bmy);
        }
        if (TextUtils.isEmpty(txWithBm.getText().toString())) {
            txWithBm.setText("" + sjkdBean.pro_bm_width);
        }
        if (TextUtils.isEmpty(txHeightBm.getText().toString())) {
            txHeightBm.setText("" + sjkdBean.pro_bm_height);
        }
        // Checkboxes need no default because isChecked always yields a boolean, which is why only
        // text views appear in this method.
        if (TextUtils.isEmpty(txEwmBt.getText().toString())) {
            txEwmBt.setText("" + sjkdBean.pro_bm_type); // 设置条码编码类型
        }
    }

    /**
     * Receives the open socket together with the task kind that was given when connecting; the
     * other task kinds connect and do nothing further here.
     */
    @Override
    public void onConnected(BluetoothSocket socket, int taskType) {
        //显示打印二维码
        if (taskType == TASK_TYPE_PRINT_TICKET) {
            // The test print receives only the socket, so edits still unsaved on this screen are
            // not passed to it.
            PrintUtil.printBqDetialTest(socket);
        }
    }

    /**
     * 链接设备
     *
     * @param taskType
     */
    private void connectDevice(int taskType) {
        // Resolves which printer to use: a paired device whose name equals the saved lyBqname
        // wins, and the pick-list selection is only a fallback.
        List<BluetoothDevice> mPrinterDevices = BluetoothUtil.getPairedDevices();
        // An empty saved name skips the name search entirely, e.g. on the first test print before
        // any device has been picked.
        if (!TextUtils.isEmpty(SPUtils.getString("lyBqname", ""))) {
            for (int i = 0; i < mPrinterDevices.size(); i++) {
                // The saved name is on the left of equals, so a paired device with a null name
                // simply does not match; when several devices share the name, the first in the
                // paired list is used.
                if (SPUtils.getString("lyBqname", "").equals(mPrinterDevices.get(i).getName())) {
                    BluetoothDevice device = mPrinterDevices.get(i);
                    if (device != null)
                        super.connectDevice(device, taskType);
                    // Returns after the first name match even when the device is null, so the
                    // fallback below never runs once a name has matched.
                    return;
                }
            }
        }
        // Fallback for when the saved name is absent or that printer is no longer paired;
        // mSelectedPosition indexes the data of adapter3.
        if (mSelectedPosition >= 0) {
            BluetoothDevice device = adapter3.getItem(mSelectedPosition);
            if (device != null)
                super.connectDevice(device, taskType);
        } else {
            Toast.makeText(this, "还未选择打印设备", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 连接标签打印机
     */
    public void lyBq() {
        //获取蓝牙列表
        List<BluetoothDevice> mPrinterDevices = BluetoothUtil.getPairedDevices();
        // Same name lookup as connectDevice: on a match the index is recorded and printing starts
        // at once without the dialog, and connectDevice then finds the same device again by name.
        if (!TextUtils.isEmpty(SPUtils.getString("lyBqname", ""))) {
            for (int i = 0; i < mPrinterDevices.size(); i++) {
                if (SPUtils.getString("lyBqname", "").equals(mPrinterDevices.get(i).getName())) {
                    mSelectedPosition = i;
                    connectDevice(TASK_TYPE_PRINT_TICKET);
                    return;
                }
            }
        }
        // No saved printer is paired, so a dialog lists every paired device; mPrinterDevices is
        // captured by the body listener and becomes the adapter data.
        show4 = new CircleDialog.Builder().setBodyView(R.layout.dloag_selectbt,
                new OnCreateBodyViewListener() {
                    @Override
                    public void onCreateBodyView(View view) {
                        RecyclerView rec_views = (RecyclerView) view.findViewById(R.id.rec_views);
                        ImageView dlo_finsh = (ImageView) view.findViewById(R.id.dlo_finsh);
                        TextView title_hav = (TextView) view.findViewById(R.id.title_hav);
                        RecyclerView rec_views2 = (RecyclerView) view.findViewById(R.id.rec_views2);
                        Button but_queding = (Button) view.findViewById(R.id.but_queding);


                        // The click handlers set up here run later, after show has returned and
                        // show4 holds the dialog, which is why they can dismiss it through the
                        // field.
                        title_hav.setText("蓝牙");
                        // The close icon dismisses without connecting and leaves show4 set.
                        dlo_finsh.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (show4 != null) {
                                    show4.dialogDismiss();
                                }
                            }
                        });

                        rec_views.setLayoutManager(new LinearLayoutManager(Bq_Detail_SettingActivity.this, LinearLayoutManager.VERTICAL, false));
                        // adapter3 is replaced each time the dialog is built, so the fallback in
                        // connectDevice indexes the list shown most recently.
                        adapter3 = new DloagAdapter(Bq_Detail_SettingActivity.this);
                        adapter3.setNewData(mPrinterDevices);
                        rec_views.setAdapter(adapter3);
                        adapter3.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                // Picking a device stores its address and name; this class reads
                                // only the name back, so the next lyBq call connects to this
                                // printer directly without the dialog.
                                mSelectedPosition = position;
                                BluetoothDevice device = (BluetoothDevice) adapter.getData().get(position);
                                SPUtils.setString("lyaBqddress", device.getAddress());
                                SPUtils.setString("lyBqname", device.getName()); // 打印机名称
                                // Because the name was saved just before, connectDevice normally
                                // resolves this device through the name lookup rather than through
                                // mSelectedPosition.
                                connectDevice(TASK_TYPE_PRINT_TICKET);
                                adapter.notifyDataSetChanged();
                                if (show4 != null) {
                                    show4.dialogDismiss();
                                    // show4 is cleared only on this path; the other dismiss paths
                                    // keep the reference until the next dialog replaces it.
                                    show4 = null;
                                }
                            }
                        });


                        // The confirm button closes the dialog; choosing a device happens on item
                        // click, and with none chosen connectDevice says so.
                        but_queding.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Runs the same lookup as an item click, so a name saved by an
                                // earlier pick can still lead to a connection here.
                                connectDevice(TASK_TYPE_PRINT_TICKET);
                                if (show4 != null) {
                                    show4.dialogDismiss();
                                }
                            }
                        });

                    }
                }).show(getSupportFragmentManager());
    }

    /**
     * Adds nothing beyond the base class's own teardown.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

    }


}
