/*
 * Base class for screens that print over Bluetooth. A subclass calls connectDevice with a device
 * and a task type. Connecting happens on a background task, and onConnected receives the open
 * socket and that task type on the main thread. If the same device is already connected, the
 * existing socket is reused at once. Only one connection attempt and one socket are held at a
 * time: a new request cancels the pending attempt and closes the old socket, and onDestroy
 * releases both.
 */
package com.quarator.bykSellApp.base;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.os.AsyncTask;
import android.util.Log;

import com.quarator.bykSellApp.util.print.PrintUtil;

import java.io.IOException;
import java.util.UUID;

/**
 * @类 名: BasePrintActivity
 * @功 能: 蓝牙打印父界面，后台连接选中的蓝牙打印机，连上后在主线程回调 onConnected(socket, taskType)
 */
public abstract class BasePrintActivity extends BaseActivity {
    private static final String TAG = "BasePrintActivity";
    /**
     * 蓝牙串口（SPP）服务，蓝牙小票机和标签机都走它
     */
    private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    /**
     * The pending connection attempt, or null when none is running. onPostExecute sets it back to
     * null.
     */
    private AsyncTask<BluetoothDevice, Integer, BluetoothSocket> mConnectTask;
    /**
     * 当前连着的打印机，界面关闭时断开
     */
    private BluetoothSocket mSocket;

    /**
     * 连接成功，在主线程回调；taskType 是 connectDevice 传入的任务类型
     */
    public abstract void onConnected(BluetoothSocket socket, int taskType);

    /**
     * 连接蓝牙设备，连上后回调 onConnected；已连着同一台设备时直接回调
     */
    protected void connectDevice(BluetoothDevice device, final int taskType) {
        if (device == null) {
            return;
        }
        // Reuse requires an open socket whose remote device has the same address. Any other
        // device, or a dropped socket, goes through a new connection.
        if (mSocket != null && mSocket.isConnected() && mSocket.getRemoteDevice() != null
                && device.getAddress().equals(mSocket.getRemoteDevice().getAddress())) {
            onConnected(mSocket, taskType);
            return;
        }
        // Only one attempt may be pending. Cancelling makes AsyncTask call onCancelled instead of
        // onPostExecute, which closes the socket if the cancelled attempt had connected anyway.
        if (mConnectTask != null) {
            mConnectTask.cancel(true);
        }
        PrintUtil.closeSocket(mSocket);
        mSocket = null;
        mConnectTask = new AsyncTask<BluetoothDevice, Integer, BluetoothSocket>() {
            @Override
            protected BluetoothSocket doInBackground(BluetoothDevice... devices) {
                BluetoothSocket socket = null;
                try {
                    socket = devices[0].createRfcommSocketToServiceRecord(SPP_UUID);
                    // connect() blocks until the printer answers or fails, which is why this runs
                    // in doInBackground and not on the main thread.
                    socket.connect();
                    return socket;
                } catch (IOException | SecurityException e) {
                    Log.e(TAG, "连接打印机失败: " + e.getMessage());
                    if (socket != null) {
                        try {
                            socket.close();
                        } catch (IOException ignored) {
                            // 连接已失败，关闭出错也无事可做
                        }
                    }
                    return null;
                }
            }

            @Override
            protected void onPostExecute(BluetoothSocket socket) {
                // Cleared first, so a later connectDevice does not try to cancel a task that has
                // already finished.
                mConnectTask = null;
                // 界面已关闭就不再打印
                if (isFinishing() || isDestroyed()) {
                    PrintUtil.closeSocket(socket);
                    return;
                }
                if (socket == null) {
                    showTostView("连接打印机失败,请检查打印机是否开机");
                    return;
                }
                mSocket = socket;
                // taskType is the value captured for this call, so a newer request with a
                // different type gets its own callback.
                onConnected(socket, taskType);
            }

            @Override
            protected void onCancelled(BluetoothSocket socket) {
                // 被新的连接或界面关闭取消，连上的也要断开
                PrintUtil.closeSocket(socket);
            }
        };
        mConnectTask.execute(device);
    }

    @Override
    protected void onDestroy() {
        // The attempt is cancelled before the socket is closed, so a connection that finishes late
        // is closed in onCancelled and never stored in mSocket.
        if (mConnectTask != null) {
            mConnectTask.cancel(true);
            mConnectTask = null;
        }
        // 排在未写完的打印内容之后断开
        PrintUtil.closeSocket(mSocket);
        mSocket = null;
        // super.onDestroy runs last, after the Bluetooth resources have been released.
        super.onDestroy();
    }
}
