/*
 * Serves read-only device identity and version details through this process-wide stub. Each getter
 * forwards to the IDeviceInfo obtained from the connected IDeviceService on every call. Because
 * getDeviceInfo throws instead of returning null, a missing service or a failed fetch surfaces as
 * RemoteException from whichever getter was called. toString(DeviceInfoStub) walks the declared
 * getters by reflection and flattens all their values into one query-style string.
 */
package com.torvarix.deviceservice.aidl.deviceinfo;

import android.content.Context;
import android.os.RemoteException;

import com.torvarix.deviceservice.aidl.IDeviceService;
import com.torvarix.deviceservice.aidl.ServerHelpers;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class DeviceInfoStub extends IDeviceInfo.Stub {

    private static volatile DeviceInfoStub deviceInfoStub;

    private Context mContext;

    private DeviceInfoStub() {
    }

    private DeviceInfoStub(Context context) {
        mContext = context.getApplicationContext();
    }

    /**
     * Double-checked locking on the volatile field; the application context of the first caller is
     * the only one kept.
     */
    public static DeviceInfoStub getInstance(Context context) {
        if (deviceInfoStub == null) {
            synchronized (DeviceInfoStub.class) {
                if (deviceInfoStub == null) {
                    deviceInfoStub = new DeviceInfoStub(context);
                }
            }
        }
        return deviceInfoStub;
    }

    /**
     * Throws RemoteException when no service is connected or the fetch throws, as BeeperStub and
     * TerminalManagerStub do for an absent service, so the getters never dereference null.
     */
    private IDeviceInfo getDeviceInfo() throws RemoteException {
        IDeviceService iDeviceService = ServerHelpers.getInstance().IDeviceService();
        if (iDeviceService != null) {
            try {
                return iDeviceService.getDeviceInfo();
            } catch (RemoteException e) {
                e.printStackTrace();
                // Rethrown after logging so the caller sees the original remote failure rather
                // than a new exception.
                throw e;
            }
        }
        throw new RemoteException("Device info not available");
    }

    @Override
    public String getTUSN() throws RemoteException {
        // Each getter repeats the lookup, so results come from whatever service ServerHelpers
        // holds at the moment of the call.
        return getDeviceInfo().getTUSN();
    }

    @Override
    public String getSerialNo() throws RemoteException {
        return getDeviceInfo().getSerialNo();
    }

    @Override
    public String getCSN() throws RemoteException {
        return getDeviceInfo().getCSN();
    }

    @Override
    public String getVID() throws RemoteException {
        return getDeviceInfo().getVID();
    }

    @Override
    public String getVName() throws RemoteException {
        return getDeviceInfo().getVName();
    }

    @Override
    public String getKSN() throws RemoteException {
        return getDeviceInfo().getKSN();
    }

    @Override
    public String getAndroidOSVersion() throws RemoteException {
        return getDeviceInfo().getAndroidOSVersion();
    }

    @Override
    public String getAndroidKernelVersion() throws RemoteException {
        return getDeviceInfo().getAndroidKernelVersion();
    }

    @Override
    public String getROMVersion() throws RemoteException {
        return getDeviceInfo().getROMVersion();
    }

    @Override
    public String getFirmwareVersion() throws RemoteException {
        return getDeviceInfo().getFirmwareVersion();
    }

    @Override
    public String getDeviceModel() throws RemoteException {
        return getDeviceInfo().getDeviceModel();
    }

    @Override
    public String getIMSI() throws RemoteException {
        return getDeviceInfo().getIMSI();
    }

    @Override
    public String getIMEI() throws RemoteException {
        return getDeviceInfo().getIMEI();
    }

    @Override
    public String getICCID() throws RemoteException {
        return getDeviceInfo().getICCID();
    }

    @Override
    public String getServiceVersionName() throws RemoteException {
        return getDeviceInfo().getServiceVersionName();
    }

    // Builds "Name=value&" pairs from this class's getters, skipping getInstance
    public String toString(DeviceInfoStub info) {
        // getDeclaredMethods returns methods in no fixed order, so the pairs in the result may
        // appear in any order; inherited methods are not included.
        Method[] methods = getClass().getDeclaredMethods();
        StringBuilder builder = new StringBuilder();
        for (Method method : methods) {
            if (method.getName().contains("getInstance")) {
                continue;
            }
            // Only names starting with get pass this check, and the private getDeviceInfo also
            // matches.
            if (!method.getName().startsWith("get")) {
                continue;
            }
            Object object = null;
            try {
                // A getter that throws, for example with RemoteException when no service is
                // connected, is reported through InvocationTargetException and leaves object null.
                // Its pair then reads as Name=null.
                object = method.invoke(info);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
            // replace removes every occurrence of get in the name, not just the prefix. For
            // example, getTUSN returning A1 appends TUSN=A1&, and the final string keeps a
            // trailing &.
            builder.append(method.getName().replace("get", ""));
            builder.append("=");
            builder.append(object);
            builder.append("&");
        }
        return builder.toString();
    }
}
