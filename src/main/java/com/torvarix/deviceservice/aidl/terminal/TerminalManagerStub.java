/*
 * Serves ITerminalManager from a process-wide singleton. Each date call looks up the current
 * terminal manager through the ServerHelpers device service and forwards the call to it. The
 * lookup runs again on every call, so no remote manager is cached. If either the device service or
 * its terminal manager cannot be obtained, the call fails with a RemoteException.
 */
package com.torvarix.deviceservice.aidl.terminal;

import android.content.Context;
import android.os.RemoteException;

import com.torvarix.deviceservice.aidl.IDeviceService;
import com.torvarix.deviceservice.aidl.ServerHelpers;
import com.torvarix.deviceservice.aidl.system.SystemManagerStub;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class TerminalManagerStub extends ITerminalManager.Stub {
    private Context mContext;
    private static volatile TerminalManagerStub terminalManagerStub;
    private TerminalManagerStub(Context context) {
        super();
        this.mContext = context.getApplicationContext();
    }

    private TerminalManagerStub() {
        super();
    }

    /**
     * Double-checked creation where only the first call's context is used. The lock is
     * SystemManagerStub.class, the same monitor SystemManagerStub.getInstance takes, so creation
     * of either singleton serialises on it.
     */
    public static TerminalManagerStub getInstance(Context context) {
        if (terminalManagerStub == null) {
            synchronized (SystemManagerStub.class) {
                if (terminalManagerStub == null) {
                    terminalManagerStub = new TerminalManagerStub(context);
                }
            }
        }
        return terminalManagerStub;
    }


    /**
     * Returns null when ServerHelpers has no device service. It also returns null when
     * getTerminalManager throws RemoteException, which is printed and not rethrown.
     */
    private ITerminalManager getTerminalManager() {
        IDeviceService sdkManager = ServerHelpers.getInstance().IDeviceService();
        if (sdkManager != null) {
            try {
                return sdkManager.getTerminalManager();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    @Override
    public void setDeviceDate(String dateTime) throws RemoteException {
        // The fresh lookup means a restarted or newly bound device service is picked up on the
        // next call.
        ITerminalManager manager = getTerminalManager();
        if (manager == null) {
            // Reporting the missing manager as a RemoteException means callers handle it the same
            // way as any other failed remote call.
            throw new RemoteException("Terminal manager unavailable");
        }
        manager.setDeviceDate(dateTime);
    }

    @Override
    public String getDeviceDate() throws RemoteException {
        ITerminalManager manager = getTerminalManager();
        if (manager == null) {
            throw new RemoteException("Terminal manager unavailable");
        }
        return manager.getDeviceDate();
    }


    /**
     * Same reflective dump as SystemManagerStub.toString, skipping getInstance.
     * getTerminalManager also starts with "get", so the dump performs a service lookup and appends
     * "TerminalManager=...".
     */
    public String toString(TerminalManagerStub b) {
        Method[] declaredMethods = this.getClass().getDeclaredMethods();
        StringBuilder sb=new StringBuilder();
        for (Method method : declaredMethods) {
                if(method.getName().contains("getInstance")){
                    continue;
                }
                // Unlike SystemManagerStub.toString, this has no parameter-count check. Entries
                // look like "DeviceDate=<value>&". If getDeviceDate throws, for example with no
                // manager available, the exception is printed and the entry reads "=null".
                if(method.getName().startsWith("get")) {
                    Object invoke=null;
                    try {
                        // b must be non-null, because the invoked methods are instance methods.
                        invoke = method.invoke(b);
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    } catch (InvocationTargetException e) {
                        e.printStackTrace();
                    }
                    sb.append(method.getName().replace("get","")).append("=").append(invoke).append("&");
                }
        }
        return sb.toString();
    }
}
