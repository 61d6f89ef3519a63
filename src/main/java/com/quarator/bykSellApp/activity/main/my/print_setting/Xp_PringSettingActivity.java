/*
 * Lets the user edit receipt-printer settings, store them with SPUtils under PrintUtil keys, and
 * run a test print. getData fills every field from storage, using a default for any missing key.
 * The save click writes the current screen values back. A watcher on the printer-type text resets
 * the column position fields to one of two presets. The test print either calls PrintUtil.btnPrint
 * directly or picks a paired Bluetooth device, first by the saved name and otherwise through a
 * selection dialog. It then asks the base class to connect, and onConnected runs the test that
 * matches the task type. mSelectedPosition, adapter3 and show4 carry the device choice between the
 * dialog callbacks and connectDevice.
 */
package com.quarator.bykSellApp.activity.main.my.print_setting;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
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

public class Xp_PringSettingActivity extends BasePrintActivity {

  /**
   * Task codes given to super.connectDevice and returned in onConnected. CONNECT and PRINT both
   * print the receipt test, and PRINT_TICKET prints the label test.
   */
  static final int TASK_TYPE_CONNECT = 1;
  static final int TASK_TYPE_PRINT = 2;
  static final int TASK_TYPE_PRINT_TICKET = 3;


  /**
   * Fields below are filled by ButterKnife from the layout returned by getLayoutId; the ids must
   * exist in that layout.
   */
  @BindView(R.id.img_finish)
  ImageView imgFinish;
  @BindView(R.id.tx_zzkd)
  TextView txZzkd;
  @BindView(R.id.tx_jgxcd)
  EditText txJgxcd;
  @BindView(R.id.tx_pwkh)
  EditText txPwkh;
  @BindView(R.id.tx_pt)
  EditText txPt;
  @BindView(R.id.tx_pw1)
  EditText txPw1;
  @BindView(R.id.tx_pw2)
  EditText txPw2;
  @BindView(R.id.tx_pw3)
  EditText txPw3;
  @BindView(R.id.tx_pw4)
  EditText txPw4;
  @BindView(R.id.tx_pw5)
  EditText txPw5;
  @BindView(R.id.tx_pw6)
  EditText txPw6;
  @BindView(R.id.tx_bcsz)
  TextView txBcsz;
  @BindView(R.id.tx_dycs)
  TextView txDycs;
  @BindView(R.id.tx_pm_twz)
  EditText txPmTwz;
  @BindView(R.id.tx_dj_twz)
  EditText txDjTwz;
  @BindView(R.id.tx_sl_twz)
  EditText txSlTwz;
  @BindView(R.id.tx_xj_twz)
  EditText txXjTwz;
  @BindView(R.id.tx_pm_wz)
  EditText txPmWz;
  @BindView(R.id.tx_dj_wz)
  EditText txDjWz;
  @BindView(R.id.tx_sl_wz)
  EditText txSlWz;
  @BindView(R.id.tx_xj_wz)
  EditText txXjWz;
  @BindView(R.id.tx_dyjlx)
  TextView txDyjlx;
  @BindView(R.id.tx_ewm_bt)
  EditText txEwmBt;
  @BindView(R.id.tx_ewm_sc)
  EditText txEwmSc;
  @BindView(R.id.ck_vipName)
  CheckBox ckVipName;
  @BindView(R.id.ck_vipId)
  CheckBox ckVipId;
  @BindView(R.id.ck_vipPrice)
  CheckBox ckVipPrice;
  @BindView(R.id.ck_vipJf)
  CheckBox ckVipJf;
  @BindView(R.id.ck_lsjz_dy)
  CheckBox ckLsjzDy;
  @BindView(R.id.ck_pfjz_dy)
  CheckBox ckPFjzDy;
  @BindView(R.id.ck_cgjz_dy)
  CheckBox ckCgjzDy;
  @BindView(R.id.tx_title)
  TextView txTitle;
  @BindView(R.id.tx_xpZf)
  EditText tx_xpZf;
  @BindView(R.id.ed_lsjz_dyfs)
  EditText edLsjzDyfs;
  @BindView(R.id.lin_titlepm)
  LinearLayout lin_titlepm;

  @BindView(R.id.lin_zhkg)
  LinearLayout lin_zhkg;
  @BindView(R.id.tx_erweim)
  LinearLayout txErweim;
  /**
   * Loads each stored setting into its view; the "" + prefix just makes every argument a String.
   */
  @Override
  protected void getData() {

    if (SPUtils.getString(PrintUtil.hawk_dyLx, "经典蓝牙").equals("信雅达内置")) {
      lin_zhkg.setVisibility(View.GONE);

    } else {
      lin_zhkg.setVisibility(View.GONE);
    }

    // The printer type is set before the column fields. Even if the type watcher is already
    // registered and applies a preset here, the stored values written below replace it.
    txDyjlx.setText("" + SPUtils.getString(PrintUtil.hawk_dyLx, "经典蓝牙"));
    txZzkd.setText("" + SPUtils.getString(PrintUtil.hawk_zzcc, "58mm"));
    txJgxcd.setText("" + SPUtils.getString(PrintUtil.hawk_dimLin, "32"));
    txPwkh.setText("" + SPUtils.getString(PrintUtil.hawk_wbkh, "5"));
    txPt.setText("" + SPUtils.getString(PrintUtil.hawk_top, "销售单据"));
    txPw1.setText("" + SPUtils.getString(PrintUtil.hawk_buttom1, "欢迎下次光临!"));
    txPw2.setText("" + SPUtils.getString(PrintUtil.hawk_buttom2, ""));
    txPw3.setText("" + SPUtils.getString(PrintUtil.hawk_buttom3, ""));
    txPw4.setText("" + SPUtils.getString(PrintUtil.hawk_buttom4, ""));
    txPw5.setText("" + SPUtils.getString(PrintUtil.hawk_buttom5, ""));
    txPw6.setText("" + SPUtils.getString(PrintUtil.hawk_buttom6, ""));

    // Header-row and detail-row column values. With nothing stored they default to 0, 90, 200 and
    // an empty fourth value.
    txPmTwz.setText("" + SPUtils.getString(PrintUtil.hawk_detailTitle, "0"));
    txDjTwz.setText("" + SPUtils.getString(PrintUtil.hawk_detailTitle2, "90"));
    txSlTwz.setText("" + SPUtils.getString(PrintUtil.hawk_detailTitle3, "200"));
    txXjTwz.setText("" + SPUtils.getString(PrintUtil.hawk_detailTitle4, ""));
    txPmWz.setText("" + SPUtils.getString(PrintUtil.hawk_detail, "0"));
    txDjWz.setText("" + SPUtils.getString(PrintUtil.hawk_detail1, "90"));
    txSlWz.setText("" + SPUtils.getString(PrintUtil.hawk_detail2, "200"));
    txXjWz.setText("" + SPUtils.getString(PrintUtil.hawk_detail3, ""));

    txEwmBt.setText("" + SPUtils.getString(PrintUtil.hawk_ewmName, ""));
    txEwmSc.setText("" + SPUtils.getString(PrintUtil.hawk_ewm, ""));

    // Every checkbox defaults to checked when its key has never been saved.
    ckVipName.setChecked(SPUtils.getBoolean(PrintUtil.hawk_vipName, true));
    ckVipId.setChecked(SPUtils.getBoolean(PrintUtil.hawk_vipId, true));
    ckVipPrice.setChecked(SPUtils.getBoolean(PrintUtil.hawk_vipPrice, true));
    ckVipJf.setChecked(SPUtils.getBoolean(PrintUtil.hawk_vipJf, true));
    ckLsjzDy.setChecked(SPUtils.getBoolean(PrintUtil.hawk_kddy,true));
    ckPFjzDy.setChecked(SPUtils.getBoolean(PrintUtil.hawk_kddyPf,true));
    ckCgjzDy.setChecked(SPUtils.getBoolean(PrintUtil.hawk_kddyCg,true));
    // The print count defaults to "1".
    edLsjzDyfs.setText("" + SPUtils.getString(PrintUtil.hawk_dycs, "1"));
    Intent intent = new Intent();
    intent.setPackage("com.torvarix.deviceservice");
    intent.setAction("com.torvarix.device_service");
  }


  @Override
  protected int getLayoutId() {

    return R.layout.activity_xp__pring_setting;
  }

  /**
   * Installs the only logic tied to the printer-type text, which runs on every change to that
   * text.
   */
  @Override
  protected void getViewsClick() {
    txDyjlx.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {


        // Empty text leaves the column fields untouched. The special built-in type string gives
        // header 0/9/5/8 and detail 0/16/5/10. Any other non-empty type gives 0/90/200/"" on both
        // rows. These presets are only written to storage on save.
        if (!TextUtils.isEmpty(charSequence.toString())) {
          if (charSequence.toString().equals("信雅达内置")) {

            txPmTwz.setText("0");
            txDjTwz.setText("9");
            txSlTwz.setText("5");
            txXjTwz.setText("8");
            txPmWz.setText("0");
            txDjWz.setText("16");
            txSlWz.setText("5");
            txXjWz.setText("10");
            lin_zhkg.setVisibility(View.GONE);

          } else {
            txPmTwz.setText("0");
            txDjTwz.setText("90");
            txSlTwz.setText("200");
            txXjTwz.setText("");
            txPmWz.setText("0");
            txDjWz.setText("90");
            txSlWz.setText("200");
            txXjWz.setText("");
            lin_zhkg.setVisibility(View.GONE);
          }

        }


      }

      @Override
      public void afterTextChanged(Editable editable) {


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
   * 连接
   *
   * @param socket
   */
  @Override
  public void onConnected(BluetoothSocket socket, int taskType) {
    switch (taskType) {
      case TASK_TYPE_CONNECT:
        PrintUtil.printTest(socket);
        break;
      case TASK_TYPE_PRINT:
        PrintUtil.printTest(socket);

        break;
      case TASK_TYPE_PRINT_TICKET:
        PrintUtil.printBqTest(socket);
        break;
    }
  }

  /**
   * Single handler for the five clickable views, dispatched by view id.
   */
  @OnClick({R.id.img_finish, R.id.tx_zzkd, R.id.tx_dyjlx, R.id.tx_dycs, R.id.tx_bcsz})
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.img_finish:
        finish();
        break;
      case R.id.tx_zzkd:
        showDolagSelData(SelectDloagManager.ZZkd, txZzkd);
        break;
      case R.id.tx_dyjlx:
        showDolagSelData(SelectDloagManager.DyjLx, txDyjlx);
        break;
      case R.id.tx_dycs:
        lyLbCs();
        break;
      case R.id.tx_bcsz:
        // An empty copies field is reset to "1" on screen and in storage; otherwise the trimmed
        // text is saved. Nothing checks that it is a number.
        if (TextUtils.isEmpty(edLsjzDyfs.getText().toString())) {
          edLsjzDyfs.setText("1");
          SPUtils.setString("" + PrintUtil.hawk_dycs, "1");
        } else {
          SPUtils.setString("" + PrintUtil.hawk_dycs, "" + edLsjzDyfs.getText().toString().trim());
        }
        // Every field is saved as shown, trimmed, so an emptied text field is stored as "" and
        // getData will show it rather than its default.
        SPUtils.setBoolean(PrintUtil.hawk_kddy,ckLsjzDy.isChecked());
        SPUtils.setBoolean(PrintUtil.hawk_kddyPf,ckPFjzDy.isChecked());
        SPUtils.setBoolean(PrintUtil.hawk_kddyCg,ckCgjzDy.isChecked());


        SPUtils.setString(PrintUtil.hawk_dyLx, txDyjlx.getText().toString().trim());
        SPUtils.setString(PrintUtil.hawk_zzcc, txZzkd.getText().toString().trim());
        SPUtils.setString(PrintUtil.hawk_dimLin, txJgxcd.getText().toString().trim());
        SPUtils.setString(PrintUtil.hawk_wbkh, txPwkh.getText().toString().trim());
        SPUtils.setString(PrintUtil.hawk_top, txPt.getText().toString().trim());
        SPUtils.setString(PrintUtil.hawk_buttom1, txPw1.getText().toString().trim());
        SPUtils.setString(PrintUtil.hawk_buttom2, txPw2.getText().toString().trim());
        SPUtils.setString(PrintUtil.hawk_buttom3, txPw3.getText().toString().trim());
        SPUtils.setString(PrintUtil.hawk_buttom4, txPw4.getText().toString().trim());
        SPUtils.setString(PrintUtil.hawk_buttom5, txPw5.getText().toString().trim());
        SPUtils.setString(PrintUtil.hawk_buttom6, txPw6.getText().toString().trim());

        SPUtils.setString(PrintUtil.hawk_detailTitle, txPmTwz.getText().toString().trim());
        SPUtils.setString(PrintUtil.hawk_detailTitle2, txDjTwz.getText().toString().trim());
        SPUtils.setString(PrintUtil.hawk_detailTitle3, txSlTwz.getText().toString().trim());
        SPUtils.setString(PrintUtil.hawk_detailTitle4, txXjTwz.getText().toString().trim());
        SPUtils.setString(PrintUtil.hawk_detail, txPmWz.getText().toString().trim());
        SPUtils.setString(PrintUtil.hawk_detail1, txDjWz.getText().toString().trim());
        SPUtils.setString(PrintUtil.hawk_detail2, txSlWz.getText().toString().trim());
        SPUtils.setString(PrintUtil.hawk_detail3, txXjWz.getText().toString().trim());


        SPUtils.setString(PrintUtil.hawk_ewmName, txEwmBt.getText().toString().trim());
        SPUtils.setString(PrintUtil.hawk_ewm, txEwmSc.getText().toString().trim());

        SPUtils.setBoolean(PrintUtil.hawk_vipName, ckVipName.isChecked());
        SPUtils.setBoolean(PrintUtil.hawk_vipId, ckVipId.isChecked());
        SPUtils.setBoolean(PrintUtil.hawk_vipPrice, ckVipPrice.isChecked());
        SPUtils.setBoolean(PrintUtil.hawk_vipJf, ckVipJf.isChecked());
        // The toast is shown only after all keys have been written.
        showTostView("保存成功!");
        break;
    }
  }

  /**
   * Created only when the device dialog builds its body, so it stays null until that dialog has
   * been opened at least once.
   */
  private DloagAdapter adapter3;

  private String dy_dataJson = null;
  /**
   * Index of the chosen paired device, -1 until one is chosen. It is set by a saved-name match in
   * lyLbCs or by a click in the dialog list.
   */
  int mSelectedPosition = -1;

  /**
   * 连接蓝牙设备
   */
  private void connectDevice(int taskType) {
    final List<BluetoothDevice> pairedDevices = BluetoothUtil.getPairedDevices();
    if (!TextUtils.isEmpty(SPUtils.getString("name", ""))) {
      for (int i = 0; i < pairedDevices.size(); i++) {
        if (SPUtils.getString("name", "").equals(pairedDevices.get(i).getName())) {
          final BluetoothDevice device = pairedDevices.get(i);
          if (device != null) {
            super.connectDevice(device, taskType);
          }
          // Returns after the first name match even when that device is null, so the adapter
          // fallback is not tried.
          return;
        }
      }
    }
    // Reached when no name is saved or no paired device has that name.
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
   * Open device dialog, set to null after a list pick so the other dismiss handlers skip it.
   */
  private BaseCircleDialog show4;

  /**
   * 蓝牙打印测试
   */
  public void lyLbCs() {
    // The built-in printer type prints through PrintUtil.btnPrint without any Bluetooth lookup.
    if (txDyjlx.getText().toString().equals("信雅达内置")) {

       PrintUtil.btnPrint(this);

    } else {
      // If a paired device matches the saved name, the test prints straight away and no dialog is
      // shown.
      final List<BluetoothDevice> printerDevices = BluetoothUtil.getPairedDevices();
      if (!TextUtils.isEmpty(SPUtils.getString("name", ""))) {
        for (int i = 0; i < printerDevices.size(); i++) {
          if (SPUtils.getString("name", "").equals(printerDevices.get(i).getName())) {
            mSelectedPosition = i;
            connectDevice(TASK_TYPE_PRINT);
            return;
          }
        }
      }

      // Otherwise lists all paired devices in a dialog. Picking one saves it, so the next test
      // print skips this dialog.
      show4 = new CircleDialog.Builder()
          .setBodyView(R.layout.dloag_selectbt, new OnCreateBodyViewListener() {
            @Override
            public void onCreateBodyView(View holder) {
              RecyclerView reView = (RecyclerView) holder.findViewById(R.id.rec_views);
              ImageView imgClose = (ImageView) holder.findViewById(R.id.dlo_finsh);
              TextView titleTx = (TextView) holder.findViewById(R.id.title_hav);
              RecyclerView reView2 = (RecyclerView) holder.findViewById(R.id.rec_views2);
              Button button = (Button) holder.findViewById(R.id.but_queding);
              titleTx.setText("蓝牙");
              imgClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                  if (show4 != null) {
                    show4.dialogDismiss();
                  }
                }
              });
              reView.setLayoutManager(new LinearLayoutManager(Xp_PringSettingActivity.this, LinearLayoutManager.VERTICAL, false));
              adapter3 = new DloagAdapter(Xp_PringSettingActivity.this);
              adapter3.setNewData(printerDevices);
              reView.setAdapter(adapter3);
              adapter3.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                  // The saved address and name let later calls to connectDevice find this device
                  // by name. The connection uses TASK_TYPE_CONNECT, which also prints the receipt
                  // test.
                  mSelectedPosition = position; // 记录点击的，后续直接连接
                  BluetoothDevice device = (BluetoothDevice) adapter.getData().get(position);
                  SPUtils.setString("lyaddress", device.getAddress());
                  SPUtils.setString("name", device.getName());
                  connectDevice(TASK_TYPE_CONNECT);
                  adapter.notifyDataSetChanged();
                  if (show4 != null) {
                    show4.dialogDismiss();
                    show4 = null;
                  }
                }
              });
              // Uses whatever mSelectedPosition already holds, which may be an earlier pick, and
              // dismisses the dialog whether or not a connection started.
              button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                  // 未选打印机时 connectDevice 提示 "还未选择打印设备"
                  connectDevice(TASK_TYPE_PRINT);
                  if (show4 != null) {
                    show4.dialogDismiss();
                  }
                }
              });
            }
          }).show(getSupportFragmentManager());

    }


  }


}
