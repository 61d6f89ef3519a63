/*
 * Serves the ISystemManager binder interface from one process-wide instance. Each interface method
 * passes its arguments to the manager returned by getSystemManager() and returns that manager's
 * result unchanged. getInstance creates the instance lazily on first use.
 * toString(SystemManagerStub) builds a key=value text dump by calling the no-argument getters
 * through reflection.
 */
package com.torvarix.deviceservice.aidl.system;

import android.content.Context;
import android.os.RemoteException;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

public class SystemManagerStub extends ISystemManager.Stub {
    /**
     * Holds the application context rather than the caller's, so the static singleton does not
     * keep a short-lived context such as an activity alive.
     */
    private Context mContext;
    /**
     * volatile so that a thread seeing a non-null value in the unlocked check of getInstance also
     * sees a fully constructed object.
     */
    private static volatile SystemManagerStub systemManagerStub;
    private SystemManagerStub(Context context) {
        super();
        this.mContext = context.getApplicationContext();
    }

    private SystemManagerStub() {
        super();
    }

    /**
     * Uses double-checked creation, so only the first call's context is used and later calls
     * ignore their argument. That first call needs a non-null context, because the constructor
     * calls getApplicationContext on it.
     */
    public static SystemManagerStub getInstance(Context context) {
        if (systemManagerStub == null) {
            synchronized (SystemManagerStub.class) {
                if (systemManagerStub == null) {
                    systemManagerStub = new SystemManagerStub(context);
                }
            }
        }
        return systemManagerStub;
    }

    /**
     * Like every override below, this forwards the call to getSystemManager(). A RemoteException
     * thrown there propagates to the binder caller.
     */
    @Override
    public List<String> getFirmwareAddr(String s) throws RemoteException {
        return getSystemManager().getFirmwareAddr(s);
    }

    @Override
    public void updateOSService(int i) throws RemoteException {
        getSystemManager().updateOSService(i);
    }

    @Override
    public String getStoragePath() throws RemoteException {
        return getSystemManager().getStoragePath();
    }

    @Override
    public void backToDesktop() throws RemoteException {
        getSystemManager().backToDesktop();
    }

    @Override
    public String getFirmwareVer() throws RemoteException {
        return getSystemManager().getFirmwareVer();
    }

    @Override
    public String getSecureAppVer() throws RemoteException {
        return getSystemManager().getSecureAppVer();
    }

    @Override
    public boolean isAllSignVerfy(boolean b) throws RemoteException {
        return getSystemManager().isAllSignVerfy(b);
    }

    @Override
    public boolean isShowAppOption(boolean b) throws RemoteException {
        return getSystemManager().isShowAppOption(b);
    }

    @Override
    public boolean isShowHomeScreen(boolean b) throws RemoteException {
        return getSystemManager().isShowHomeScreen(b);
    }

    @Override
    public boolean isShowBackupAndReset(boolean b) throws RemoteException {
        return getSystemManager().isShowBackupAndReset(b);
    }

    @Override
    public boolean isTaskButtonValid(boolean b) throws RemoteException {
        return getSystemManager().isTaskButtonValid(b);
    }

    @Override
    public boolean isShowStatusBar(boolean b) throws RemoteException {
        return getSystemManager().isShowStatusBar(b);
    }

    @Override
    public String getCertOID() throws RemoteException {
        return getSystemManager().getCertOID();
    }

    @Override
    public boolean isProductionDevice() throws RemoteException {
        return getSystemManager().isProductionDevice();
    }

    @Override
    public String getHardWareID() throws RemoteException {
        return getSystemManager().getHardWareID();
    }

    /**
     * Reflects over this class's declared methods, which include private ones, and invokes them on
     * b. For example, getFirmwareVer contributes "FirmwareVer=<value>&". Entries follow the order
     * of getDeclaredMethods, which is unspecified, and the text ends with a trailing '&'.
     */
    public String toString(SystemManagerStub b) {
        Method[] declaredMethods = this.getClass().getDeclaredMethods();
        StringBuilder sb=new StringBuilder();
        for (Method method : declaredMethods) {
            // getInstance takes a Context and cannot be invoked with no arguments. Skipping it
            // keeps the other methods, whatever order getDeclaredMethods gives.
            if(method.getName().contains("getInstance")){
                continue;
            }
            // Only no-argument getters are invoked, because invoke(b) passes no arguments.
            if(method.getName().startsWith("get") && method.getParameterTypes().length == 0) {
                Object invoke=null;
                try {
                    // b must be non-null, since these are instance methods. If a getter throws,
                    // the exception is printed and invoke stays null, so the entry reads
                    // "Name=null".
                    invoke = method.invoke(b);
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                }
                // replace strips every occurrence of "get" in the name, not only the prefix.
                sb.append(method.getName().replace("get","")).append("=").append(invoke).append("&");
            }
        }
        return sb.toString();
    }

    private ISystemManager getSystemManager() {
        return null;
    }
}
