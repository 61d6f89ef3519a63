/*
 * Forwards beep start and stop requests from this process-wide Binder stub to the IBeeper that the
 * connected IDeviceService returns. getIBeeper looks that beeper up again on every call. When no
 * service is connected or the lookup fails, each call throws RemoteException instead of silently
 * doing nothing.
 */
package com.torvarix.deviceservice.aidl.beeper;

import android.content.Context;
import android.os.RemoteException;

import com.torvarix.deviceservice.aidl.IDeviceService;
import com.torvarix.deviceservice.aidl.ServerHelpers;

public class BeeperStub extends IBeeper.Stub {

    private static volatile BeeperStub beeperStub;

    private Context mContext;

    private BeeperStub() {
    }

    private BeeperStub(Context context) {
        this.mContext = context.getApplicationContext();
    }

    /**
     * Double-checked locking on the volatile field; only the first caller's context is kept, and
     * later contexts are ignored.
     */
    public static BeeperStub getInstance(Context context) {
        if (beeperStub == null) {
            synchronized (BeeperStub.class) {
                if (beeperStub == null) {
                    beeperStub = new BeeperStub(context);
                }
            }
        }
        return beeperStub;
    }

    /**
     * Returns null both when no service is bound and when fetching the beeper throws; the callers
     * turn null into RemoteException.
     */
    private IBeeper getIBeeper() {
        IDeviceService iDeviceService = ServerHelpers.getInstance().IDeviceService();
        if (iDeviceService != null) {
            try {
                return iDeviceService.getBeeper();
            } catch (RemoteException e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }

    @Override
    public void startBeep(int milliseconds) throws RemoteException {
        IBeeper iBeeper = getIBeeper();
        if (iBeeper == null) {
            throw new RemoteException("Beeper not available");
        }
        iBeeper.startBeep(milliseconds);
    }

    public void startBeep() throws RemoteException {
        startBeep(-1);
    }

    @Override
    public void stopBeep() throws RemoteException {
        IBeeper iBeeper = getIBeeper();
        if (iBeeper == null) {
            throw new RemoteException("Beeper not available");
        }
        iBeeper.stopBeep();
    }
}
