/*
 * Reads a magnetic stripe card for the app: searchCard gets IPBOC from the device service, starts
 * a card check limited to magnetic cards and turns the service's callbacks into OnSearchListener
 * results, while stopSearch cancels the check. The instance is a lazily created singleton holding
 * the application context.
 */
package com.torvarix.deviceservice.aidl;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import com.torvarix.deviceservice.aidl.magreader.OnSearchListener;
import com.torvarix.deviceservice.aidl.pboc.AidlCheckCardListener;
import com.torvarix.deviceservice.aidl.pboc.IPBOC;

/**
 * 磁条卡读卡：经整机服务的 PBOC 寻卡只找磁条卡，找到后把磁道数据（TRACK2 等）交给
 * OnSearchListener。每次调用都重新向整机服务取 IPBOC，不缓存。
 */
public class MagCardReaderStub {

    private static final String TAG = "MagCardReaderStub";
    /**
     * 刷卡失败
     */
    static final int ERROR_SEARCH = 90;
    /**
     * 设备服务异常
     */
    static final int ERROR_SERVICE = 99;
    /**
     * 刷卡请求异常
     */
    static final int ERROR_REQUEST = 100;

    /**
     * volatile so a thread that sees a non-null reference also sees the fully built object in the
     * double-checked getInstance.
     */
    private static volatile MagCardReaderStub magCardReaderStub;

    private Context mContext;

    private MagCardReaderStub(Context context) {
        // Keeps the application context, so the singleton never holds on to an Activity passed in.
        this.mContext = context.getApplicationContext();
    }

    /**
     * 只保留第一次传入的 Context
     */
    public static MagCardReaderStub getInstance(Context context) {
        if (magCardReaderStub == null) {
            synchronized (MagCardReaderStub.class) {
                // Checked again inside the lock because another thread may have created the
                // instance while this one waited.
                if (magCardReaderStub == null) {
                    magCardReaderStub = new MagCardReaderStub(context);
                }
            }
        }
        return magCardReaderStub;
    }

    /**
     * 服务未连接或获取失败时返回 null
     */
    private IPBOC getIPBOC() {
        IDeviceService deviceService = ServerHelpers.getInstance().IDeviceService();
        if (deviceService != null) {
            try {
                return deviceService.getPBOC();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * 开始刷卡
     *
     * @param bundle   timeout 超时秒数，isLRCEnabled、enableTrack1/2/3 磁道选项
     * @param listener 结果回调，在整机服务的线程上回调
     */
    public void searchCard(Bundle bundle, final OnSearchListener listener) throws RemoteException {
        IPBOC ipboc = getIPBOC();
        if (ipboc == null) {
            // Reported through the listener rather than thrown, and no card check is started.
            listener.onError(ERROR_SERVICE, "设备服务异常");
            return;
        }
        // Works on a copy, so the caller's Bundle keeps its own values and the card-type flags
        // never leak back into it.
        Bundle options = new Bundle(bundle);
        // 只找磁条卡
        options.putBoolean("supportMagCard", true);
        options.putBoolean("supportICCard", false);
        options.putBoolean("supportRFCard", false);
        try {
            ipboc.checkCard(options, new AidlCheckCardListener.Stub() {
                @Override
                public void onFindMagCard(Bundle trackData) throws RemoteException {
                    listener.onSuccess(trackData);
                }

                @Override
                public void onFindICCard() throws RemoteException {
                    // An IC or RF card can still be reported; it is treated as a failed swipe with
                    // ERROR_SEARCH.
                    listener.onError(ERROR_SEARCH, "请刷磁条卡");
                }

                @Override
                public void onFindRFCard() throws RemoteException {
                    listener.onError(ERROR_SEARCH, "请刷磁条卡");
                }

                @Override
                public void onTimeout() throws RemoteException {
                    listener.onTimeout();
                }

                @Override
                public void onCancel() throws RemoteException {
                    // 取消只由 stopSearch 发起，调用方已自行关掉刷卡界面，这里只记日志
                    Log.d(TAG, "刷卡已取消");
                }

                @Override
                public void onError(int errorCode, String msg) throws RemoteException {
                    // The service's errorCode is dropped; the listener always gets ERROR_SEARCH
                    // together with the service's message.
                    listener.onError(ERROR_SEARCH, msg);
                }
            });
        } catch (RemoteException e) {
            e.printStackTrace();
            // Raised when the request itself could not reach the service, unlike ERROR_SEARCH,
            // which comes from a running search.
            listener.onError(ERROR_REQUEST, "刷卡请求异常");
        }
    }

    /**
     * 停止刷卡，服务未连接时无事可做
     */
    public void stopSearch() {
        IPBOC ipboc = getIPBOC();
        if (ipboc == null) {
            Log.d(TAG, "stopSearch: 设备服务未连接");
            return;
        }
        try {
            ipboc.cancelCheckCard();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
