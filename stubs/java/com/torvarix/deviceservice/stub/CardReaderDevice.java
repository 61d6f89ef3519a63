// Stand-in for the POS terminal's device service (a device that can't be had here): see the class comment.
package com.torvarix.deviceservice.stub;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;

import com.torvarix.deviceservice.aidl.pboc.AidlCheckCardListener;
import com.torvarix.deviceservice.aidl.pboc.AidlPBOCListener;
import com.torvarix.deviceservice.aidl.pboc.IPBOC;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * 替身：代替 POS 机的读卡器（整机服务的 IPBOC：磁条卡、IC 卡、非接卡）。读卡槽里永远没有卡：
 * 寻卡到 options 的 timeout 秒后回调 onTimeout，取消时回调 onCancel；开始 IC 卡交易立即以
 * “未检测到卡片”结束。内核数据、AID、公钥参数照常保存和读出。
 */
public class CardReaderDevice extends IPBOC.Stub {

    private static final String TAG = "CardReaderDevice";
    /**
     * 交易结果：未检测到卡片
     */
    static final int PBOC_NO_CARD = -1;
    /**
     * updateAID/updateCAPK 的操作：1 添加，2 删除，3 清空
     */
    static final int OP_ADD = 1;
    static final int OP_REMOVE = 2;
    static final int OP_CLEAR = 3;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<Integer, byte[]> emvData = new TreeMap<>();
    private final Set<String> aids = new HashSet<>();
    private final Set<String> capks = new HashSet<>();
    private AidlCheckCardListener searching;
    private Runnable searchTimeout;

    @Override
    public synchronized void checkCard(Bundle options, final AidlCheckCardListener listener) throws RemoteException {
        cancelCheckCard();
        int seconds = options == null ? 60 : options.getInt("timeout", 60);
        searching = listener;
        searchTimeout = new Runnable() {
            @Override
            public void run() {
                synchronized (CardReaderDevice.this) {
                    if (searching != listener) {
                        return;
                    }
                    searching = null;
                    searchTimeout = null;
                }
                try {
                    listener.onTimeout();
                } catch (RemoteException e) {
                    Log.e(TAG, "onTimeout: " + e.getMessage());
                }
            }
        };
        handler.postDelayed(searchTimeout, seconds * 1000L);
    }

    @Override
    public void cancelCheckCard() throws RemoteException {
        AidlCheckCardListener listener;
        synchronized (this) {
            listener = searching;
            if (listener == null) {
                return;
            }
            handler.removeCallbacks(searchTimeout);
            searching = null;
            searchTimeout = null;
        }
        listener.onCancel();
    }

    @Override
    public void startPBOC(int transType, Bundle options, AidlPBOCListener listener) throws RemoteException {
        Bundle result = new Bundle();
        result.putString("errorMsg", "未检测到卡片");
        listener.onPbocFinished(PBOC_NO_CARD, result);
    }

    @Override
    public void selectApplication(byte[] aid) {
        throw noTransaction("selectApplication");
    }

    @Override
    public void importAmount(long amount) {
        throw noTransaction("importAmount");
    }

    @Override
    public void confirmPin(int result, byte[] pinBlock) {
        throw noTransaction("confirmPin");
    }

    @Override
    public void confirmCardInfo(boolean ok) {
        throw noTransaction("confirmCardInfo");
    }

    @Override
    public void confirmCertInfo(boolean ok) {
        throw noTransaction("confirmCertInfo");
    }

    @Override
    public void importOnlineResult(Bundle onlineResult) {
        throw noTransaction("importOnlineResult");
    }

    @Override
    public void endPboc() {
        // 结束交易同时停止寻卡
        try {
            cancelCheckCard();
        } catch (RemoteException e) {
            Log.e(TAG, "endPboc: " + e.getMessage());
        }
    }

    @Override
    public synchronized void setEmvData(int tag, byte[] value) {
        if (value == null) {
            emvData.remove(tag);
        } else {
            emvData.put(tag, value.clone());
        }
    }

    @Override
    public synchronized String readKernelData(int[] tags) {
        StringBuilder sb = new StringBuilder();
        if (tags == null) {
            return "";
        }
        for (int tag : tags) {
            byte[] value = emvData.get(tag);
            if (value != null) {
                sb.append(Integer.toHexString(tag).toUpperCase());
                sb.append(String.format("%02X", value.length));
                sb.append(hex(value));
            }
        }
        return sb.toString();
    }

    @Override
    public synchronized String readTransData(int tag) {
        byte[] value = emvData.get(tag);
        return value == null ? "" : hex(value);
    }

    @Override
    public synchronized boolean updateAID(int operation, String aid) {
        return update(aids, operation, aid);
    }

    @Override
    public synchronized boolean updateCAPK(int operation, String capk) {
        return update(capks, operation, capk);
    }

    @Override
    public String TwiceAuthorResult(String response, String codeTag) {
        throw noTransaction("TwiceAuthorResult");
    }

    private static boolean update(Set<String> set, int operation, String value) {
        switch (operation) {
            case OP_ADD:
                return value != null && set.add(value);
            case OP_REMOVE:
                return set.remove(value);
            case OP_CLEAR:
                set.clear();
                return true;
            default:
                return false;
        }
    }

    /**
     * 没有卡就没有进行中的交易，作答无处可交
     */
    private static IllegalStateException noTransaction(String op) {
        return new IllegalStateException(op + ": 没有进行中的 IC 卡交易");
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02X", b & 0xFF));
        }
        return sb.toString();
    }
}
