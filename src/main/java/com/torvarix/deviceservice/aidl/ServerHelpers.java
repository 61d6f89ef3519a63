/*
 * Keeps one process-wide connection to a device service in another package. bindServerService
 * sends an explicit bind intent, and the connection callback stores the AIDL proxy for callers. On
 * disconnect the proxy is cleared and a fresh bind is issued on the application context.
 * unbindService takes the binding context and also unbinds the application context if a rebind
 * happened there.
 */
package com.torvarix.deviceservice.aidl;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

import com.quarator.bykSellApp.base.BaseApp;

public class ServerHelpers {

  private static final String TAG = "ServerHelpers";
  public static ServerHelpers sServerHelpers;

  public IDeviceService mIDeviceService;

  private boolean mReboundOnAppContext;

  /**
   * The null check and the creation share one class lock, so concurrent first calls create a
   * single instance.
   */
  public static ServerHelpers getInstance() {
    synchronized (ServerHelpers.class) {
      if (sServerHelpers == null) {
        sServerHelpers = new ServerHelpers();
      }
    }
    return sServerHelpers;
  }

  /**
   * Returns null until onServiceConnected has run, and null again after a disconnect.
   */
  public IDeviceService IDeviceService() {
    if (mIDeviceService != null) {
      return mIDeviceService;
    }
    return null;
  }

  /**
   * 绑定整机服务
   */
  public static final String SERVICE_ACTION = "com.torvarix.device_service";
  public static final String SERVICE_PACKAGE_NAME = "com.torvarix.deviceservice";

  public boolean bindServerService(Context context) {

    Log.d(TAG, "bindServerService:  ============ " );
    Intent intent = new Intent(SERVICE_ACTION);
    // setPackage makes the intent explicit, which Android requires for bindService since API 21.
    intent.setPackage(SERVICE_PACKAGE_NAME);

    return context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
  }

  ServiceConnection connection = new ServiceConnection() {

    public void onServiceConnected(ComponentName name, IBinder service) {
    Log.e(TAG, "onServiceConnected: 绑定服务");
      mIDeviceService = IDeviceService.Stub.asInterface(service);

    }

    public void onServiceDisconnected(ComponentName name) {
      Log.e(TAG, "onServiceDisconnected: 服务断掉  重新连接");
      mIDeviceService = null;
      // Rebinds on the application context rather than the original caller's context, and the flag
      // tells unbindService to release that binding too.
      bindServerService(BaseApp.getContext());
      mReboundOnAppContext = true;
    }
  };

  public void unbindService(Context context) {

    if (connection != null) {

      context.unbindService(connection);
      Context appContext = BaseApp.getContext();
      // Skipped when the caller passed the application context itself, so the same context is not
      // unbound twice.
      if (mReboundOnAppContext && appContext != context) {
        appContext.unbindService(connection);
      }
      mReboundOnAppContext = false;
    } else {
      Log.e(TAG, "unbindService: 服务未绑定，无需解绑！");
    }
  }
}
