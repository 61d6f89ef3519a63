/*
 * Edits and test-prints the layout settings for label printing. Each bound EditText maps to one
 * PrintUtil key stored through SPUtils: getData fills the fields from stored values or fixed
 * defaults, and the save button writes every field back after checking that all numeric ones parse
 * as int. The test-print button picks a paired Bluetooth device and asks the base class to
 * connect. That device is the one whose name matches the stored "lyBqname", or else one chosen in
 * a dialog. Connecting is asynchronous, so a task type travels with the request and onConnected
 * decides from it whether to print the test label.
 */
package com.quarator.bykSellApp.activity.main.my.print_setting;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.base.BasePrintActivity;
import com.quarator.bykSellApp.util.SPUtils;
import com.quarator.bykSellApp.util.SelectDloagManager;
import com.quarator.bykSellApp.util.print.BluetoothUtil;
import com.quarator.bykSellApp.util.print.DloagAdapter;
import com.quarator.bykSellApp.util.print.PrintUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mylhyl.circledialog.BaseCircleDialog;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.view.listener.OnCreateBodyViewListener;

import java.util.List;

public class Bq_PrintSettingActivity extends BasePrintActivity {

    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.tx_title)
    TextView txTitle;
    @BindView(R.id.tx_kuan)
    EditText txKuan;
    @BindView(R.id.tx_gao)
    EditText txGao;
    @BindView(R.id.tx_bqjx)
    EditText txBqjx;
    @BindView(R.id.tx_dyfx)
    TextView txDyfx;
    @BindView(R.id.tx_pm_x)
    EditText txPmX;
    @BindView(R.id.tx_pm_y)
    EditText txPmY;
    @BindView(R.id.tx_cd_x)
    EditText txCdX;
    @BindView(R.id.tx_cd_y)
    EditText txCdY;
    @BindView(R.id.tx_dw_x)
    EditText txDwX;
    @BindView(R.id.tx_dw_y)
    EditText txDwY;
    @BindView(R.id.tx_gg_x)
    EditText txGgX;
    @BindView(R.id.tx_gg_y)
    EditText txGgY;
    @BindView(R.id.tx_dj_x)
    EditText txDjX;
    @BindView(R.id.tx_dj_y)
    EditText txDjY;
    @BindView(R.id.tx_lsj_x)
    EditText txLsjX;
    @BindView(R.id.tx_lsj_y)
    EditText txLsjY;
    @BindView(R.id.tx_height_bm)
    EditText tx_height_bm;
    @BindView(R.id.tx_ewm_bt)
    TextView txEwmBt;
    @BindView(R.id.tx_dycs)
    TextView txDycs;
    @BindView(R.id.tx_bcsz)
    TextView txBcsz;
    @BindView(R.id.tx_tm_x)
    EditText txTmX;
    @BindView(R.id.tx_tm_y)
    EditText txTmY;
    @BindView(R.id.tx_with_bm)
    EditText tx_with_bm;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bq__print_setting;
    }

    @Override
    protected void getData() {
        // Each field shows the stored int, or the default given here when the key has never been
        // saved; appending "" turns the int into text. For example, on a first run txKuan shows
        // 80, txGao 45 and txLsjY 130.
        txKuan.setText(SPUtils.getInt(PrintUtil.Bq_with, 80) + "");
        txGao.setText(SPUtils.getInt(PrintUtil.Bq_height, 45) + "");
        txBqjx.setText(SPUtils.getInt(PrintUtil.Bq_jx, 2) + "");
        // This value and the one in txEwmBt are stored as strings, not ints. Clicking either view
        // opens showDolagSelData for it, so onClick saves their text without parsing.
        txDyfx.setText(SPUtils.getString(PrintUtil.Bq_fx, "正向") + "");
        txPmX.setText(SPUtils.getInt(PrintUtil.Bq_pmX, 80) + "");
        txPmY.setText(SPUtils.getInt(PrintUtil.Bq_pmY, 0) + "");
        txCdX.setText(SPUtils.getInt(PrintUtil.Bq_cdX, 40) + "");
        txCdY.setText(SPUtils.getInt(PrintUtil.Bq_cdY, 40) + "");
        txDwX.setText(SPUtils.getInt(PrintUtil.Bq_dwX, 200) + "");
        txDwY.setText(SPUtils.getInt(PrintUtil.Bq_dwY, 40) + "");
        txGgX.setText(SPUtils.getInt(PrintUtil.Bq_ggX, 40) + "");
        txGgY.setText(SPUtils.getInt(PrintUtil.Bq_ggY, 80) + "");
        txDjX.setText(SPUtils.getInt(PrintUtil.Bq_djX, 200) + "");
        txDjY.setText(SPUtils.getInt(PrintUtil.Bq_djY, 80) + "");
        txLsjX.setText(SPUtils.getInt(PrintUtil.Bq_lsjX, 290) + "");
        txLsjY.setText(SPUtils.getInt(PrintUtil.Bq_lsjY, 130) + "");
        tx_height_bm.setText(SPUtils.getInt(PrintUtil.Bq_tmHeight, 30) + "");
        tx_with_bm.setText(SPUtils.getInt(PrintUtil.Bq_tmWith, 1) + "");
        txEwmBt.setText(SPUtils.getString(PrintUtil.Bq_tmType, "EAN128") + "");
        txTmX.setText(SPUtils.getInt(PrintUtil.Bq_tmX, 40) + "");
        txTmY.setText(SPUtils.getInt(PrintUtil.Bq_tmY, 160) + "");

    }

    @Override
    protected void getViewsClick() {

    }

    /**
     * The binding class forwards clicks on all five listed views to this one method, and the view
     * id chooses the action.
     */
    @OnClick({R.id.img_finish, R.id.tx_bcsz, R.id.tx_dycs, R.id.tx_dyfx, R.id.tx_ewm_bt})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_finish:
                finish();
                break;
            case R.id.tx_bcsz:
                // Every numeric field must hold an integer. If any field holds empty or
                // non-numeric text, nothing is saved, all keys keep their old values, and no
                // success toast is shown.
                if (!allIntegers(txKuan, txGao, txBqjx, txPmX, txPmY, txCdX, txCdY, txDwX, txDwY,
                        txGgX, txGgY, txDjX, txDjY, txLsjX, txLsjY, tx_height_bm, tx_with_bm, txTmX, txTmY)) {
                    showTostView("请输入正确的数字");
                    break;
                }
                // Parsing here cannot throw, because allIntegers has just accepted the same
                // trimmed text of these fields. A new numeric field must be added both to that
                // check and to the writes below, or a bad value would throw here.
                SPUtils.setInt(PrintUtil.Bq_with, Integer.parseInt(txKuan.getText().toString().trim()));
                SPUtils.setInt(PrintUtil.Bq_height, Integer.parseInt(txGao.getText().toString().trim()));
                SPUtils.setInt(PrintUtil.Bq_jx, Integer.parseInt(txBqjx.getText().toString().trim()));
                // Saved as plain text with no check, so whatever text txDyfx holds when save is
                // pressed is stored as is.
                SPUtils.setString(PrintUtil.Bq_fx, txDyfx.getText().toString().trim());
                SPUtils.setInt(PrintUtil.Bq_pmX, Integer.parseInt(txPmX.getText().toString().trim()));
                SPUtils.setInt(PrintUtil.Bq_pmY, Integer.parseInt(txPmY.getText().toString().trim()));
                SPUtils.setInt(PrintUtil.Bq_cdX, Integer.parseInt(txCdX.getText().toString().trim()));
                SPUtils.setInt(PrintUtil.Bq_cdY, Integer.parseInt(txCdY.getText().toString().trim()));
                SPUtils.setInt(PrintUtil.Bq_dwX, Integer.parseInt(txDwX.getText().toString().trim()));
                SPUtils.setInt(PrintUtil.Bq_dwY, Integer.parseInt(txDwY.getText().toString().trim()));
                SPUtils.setInt(PrintUtil.Bq_ggX, Integer.parseInt(txGgX.getText().toString().trim()));
                SPUtils.setInt(PrintUtil.Bq_ggY, Integer.parseInt(txGgY.getText().toString().trim()));

                SPUtils.setInt(PrintUtil.Bq_djX, Integer.parseInt(txDjX.getText().toString().trim()));
                SPUtils.setInt(PrintUtil.Bq_djY, Integer.parseInt(txDjY.getText().toString().trim()));
                SPUtils.setInt(PrintUtil.Bq_lsjX, Integer.parseInt(txLsjX.getText().toString().trim()));
                SPUtils.setInt(PrintUtil.Bq_lsjY, Integer.parseInt(txLsjY.getText().toString().trim()));
                SPUtils.setInt(PrintUtil.Bq_tmHeight, Integer.parseInt(tx_height_bm.getText().toString().trim()));

                SPUtils.setInt(PrintUtil.Bq_tmWith, Integer.parseInt(tx_with_bm.getText().toString().trim()));
                // The trailing "" has no effect on a String; the code type is stored exactly as
                // shown in txEwmBt.
                SPUtils.setString(PrintUtil.Bq_tmType, txEwmBt.getText().toString().trim() + "");

                SPUtils.setInt(PrintUtil.Bq_tmX, Integer.parseInt(txTmX.getText().toString().trim()));
                SPUtils.setInt(PrintUtil.Bq_tmY, Integer.parseInt(txTmY.getText().toString().trim()));


                // Reached only after every key above has been written.
                showTostView("保存成功!");
                break;
            case R.id.tx_dycs:
                // Starts a test print through the stored or chosen Bluetooth printer.
                lyBq();
                break;
            case R.id.tx_dyfx:
                // The save button stores whatever text txDyfx holds at that moment.
                showDolagSelData(SelectDloagManager.DYFX, txDyfx);
                break;
            case R.id.tx_ewm_bt:
                showDolagSelData(SelectDloagManager.DYBM, txEwmBt);
                break;
        }
    }

    /**
     * Returns false at the first field whose trimmed text Integer.parseInt rejects: empty text,
     * letters, decimals such as "1.5", or values beyond int range such as "3000000000". A sign is
     * accepted, so "-10" passes as -10. Called with no fields, it returns true.
     */
    private boolean allIntegers(EditText... fields) {
        for (EditText field : fields) {
            try {
                Integer.parseInt(field.getText().toString().trim());
            } catch (NumberFormatException e) {
                return false;
            }
        }
        return true;
    }

    /**
     * Index into adapter3's device list for the printer picked in the dialog. -1 means nothing has
     * been picked, and connectDevice then shows a toast instead of connecting.
     */
    int mSelectedPosition = -1;

    /**
     * Resolves which paired device to use and passes it to the base class with the task type that
     * onConnected switches on. A stored name that matches a paired device wins, and the search
     * stops at the first match. With two paired devices of the same name, the earlier one in the
     * list is used. If the stored name is empty or matches nothing, the dialog selection in
     * mSelectedPosition is used instead.
     */
    private void connectDevice(int type) {
        List<BluetoothDevice> printerDevices = BluetoothUtil.getPairedDevices();
        if (!TextUtils.isEmpty(SPUtils.getString("lyBqname", ""))) {
            for (int i = 0; i < printerDevices.size(); i++) {
                if (SPUtils.getString("lyBqname", "").equals(printerDevices.get(i).getName())) {
                    BluetoothDevice bluetoothDevice = printerDevices.get(i);
                    if (bluetoothDevice != null) {
                        super.connectDevice(bluetoothDevice, type);
                    }
                    return;
                }
            }

        }

        if (mSelectedPosition >= 0) {
            BluetoothDevice bluetoothDevice = adapter3.getItem(mSelectedPosition);
            if (bluetoothDevice != null) {
                super.connectDevice(bluetoothDevice, type);
            }
        } else {
            Toast.makeText(this, "还未选择打印设备", Toast.LENGTH_SHORT).show();
        }
    }

    /*
     * 重载连接成功的回调方法
     *
     * @see
     * com.quarator.bykSellApp.base.BasePrintActivity#onConnected(android.
     * bluetooth.BluetoothSocket, int)
     */
    @Override
    public void onConnected(BluetoothSocket socket, int sendType) {
        // TASK_TYPE_CONNECT only establishes the link and sends nothing. TASK_TYPE_PRINT_TICKET
        // writes the test label to the connected socket. Any other type falls through the switch,
        // and nothing is sent.
        switch (sendType) {
            case TASK_TYPE_CONNECT: {
                break;
            }
            case TASK_TYPE_PRINT_TICKET: {
                PrintUtil.printBqTest(socket);
                break;
            }
        }
    }

    // 打印任务类型：因为蓝牙连接为异步过程，所以需要设置连接后将要做的事情
    /**
     * 蓝牙连接任务
     */
    static final int TASK_TYPE_CONNECT = 1;
    static final int TASK_TYPE_PRINT = 2;
    /**
     * 蓝牙标签打印测试
     */
    static final int TASK_TYPE_PRINT_TICKET = 3;


    /**
     * If the stored printer name matches a paired device, this connects at once and shows no
     * dialog. Otherwise it opens a dialog that lists every paired device. Once a choice is stored
     * and that device stays paired, later test prints skip the dialog.
     */
    public void lyBq() {
        List<BluetoothDevice> printerDevices = BluetoothUtil.getPairedDevices();
        if (!TextUtils.isEmpty(SPUtils.getString("lyBqname", ""))) {
            for (int i = 0; i < printerDevices.size(); i++) {
                if (SPUtils.getString("lyBqname", "").equals(printerDevices.get(i).getName())) {
                    // connectDevice matches the same stored name before it reads this index, so
                    // the index only serves as a fallback.
                    mSelectedPosition = i;
                    connectDevice(TASK_TYPE_PRINT_TICKET);
                    return;
                }
            }

        }
        // The dialog is built again on each call, with a new adapter over the paired-device list
        // fetched above. Devices paired in the meantime therefore appear the next time it opens.
        show4 = new CircleDialog.Builder().
                setBodyView(R.layout.dloag_selectbt, new OnCreateBodyViewListener() {
                    @Override
                    public void onCreateBodyView(View view) {
                        RecyclerView recyclerView = view.findViewById(R.id.rec_views);
                        ImageView dlo_finsh = view.findViewById(R.id.dlo_finsh);
                        TextView title_hav = view.findViewById(R.id.title_hav);
                        RecyclerView rec_views2 = view.findViewById(R.id.rec_views2);
                        Button dlo_queding = view.findViewById(R.id.but_queding);
                        title_hav.setText("蓝牙");
                        dlo_finsh.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (show4 != null) {
                                    show4.dialogDismiss();
                                }
                            }
                        });
                        // 1、创建LinearLayoutManager
                        // 创建线性布局
                        LinearLayoutManager mLayoutManager = new LinearLayoutManager(Bq_PrintSettingActivity.this, LinearLayoutManager.VERTICAL, false);
                        // 设置Recyclerview的布局方式
                        recyclerView.setLayoutManager(mLayoutManager);
                        // 2、设置适配
                        adapter3 = new DloagAdapter(Bq_PrintSettingActivity.this);
                        // Adapter positions equal indexes in printerDevices, which is what lets
                        // mSelectedPosition be passed to adapter3.getItem.
                        adapter3.setNewData(printerDevices);
                        recyclerView.setAdapter(adapter3);
                        adapter3.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                // Picking a row stores the device's address and name, so later
                                // test prints go straight to this printer. It then connects for a
                                // test print and closes the dialog.
                                mSelectedPosition = position;
                                BluetoothDevice device = (BluetoothDevice) adapter.getData().get(position);
                                SPUtils.setString("lyaBqddress", device.getAddress());
                                SPUtils.setString("lyBqname", device.getName());
                                connectDevice(TASK_TYPE_PRINT_TICKET);
                                adapter.notifyDataSetChanged();
                                if (show4 != null) {
                                    show4.dialogDismiss();
                                    show4 = null;
                                }
                            }
                        });
                        // Confirm uses whatever is already stored or picked and does not store a
                        // new choice.
                        dlo_queding.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // 未选打印机时 connectDevice 提示 "还未选择打印设备"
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
     * The open device dialog, read by its own close, item and confirm handlers. Only the item
     * handler resets it to null after dismissing.
     */
    private BaseCircleDialog show4;
    /**
     * Created in the dialog body on each lyBq call that shows the dialog, and read by
     * connectDevice through mSelectedPosition. It stays null until the dialog has been shown once.
     */
    private DloagAdapter adapter3;

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }
}
