package com.quarator.bykSellApp.util.print;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * @类 名: BluetoothUtil
 * @功 能: 蓝牙工具，列出已配对的蓝牙设备（打印机要先在系统蓝牙设置里配对）
 */
public class BluetoothUtil {

    private static final String TAG = "BluetoothUtil";

    /**
     * 已配对的蓝牙设备；设备没有蓝牙、蓝牙未打开或没有权限时为空列表
     */
    public static List<BluetoothDevice> getPairedDevices() {
        List<BluetoothDevice> devices = new ArrayList<>();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null || !adapter.isEnabled()) {
            return devices;
        }
        try {
            Set<BluetoothDevice> bonded = adapter.getBondedDevices();
            if (bonded != null) {
                devices.addAll(bonded);
            }
        } catch (SecurityException e) {
            // Android 12 起读取已配对设备需要 BLUETOOTH_CONNECT 权限
            Log.e(TAG, "getPairedDevices: " + e.getMessage());
        }
        return devices;
    }
}
