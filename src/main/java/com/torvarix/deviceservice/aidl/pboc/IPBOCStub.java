/*
 * Process-wide singleton that implements the PBOC AIDL interface by forwarding each call to the
 * IPBOC object that the device service returns through ServerHelpers. No remote reference is
 * cached: every method calls getIPBOC again, so a missing service shows up as a RemoteException on
 * that call. The two listener-taking flows, checkCard and startPBOC, give the service a new local
 * listener stub that passes each callback unchanged to the caller's listener. Return values are
 * handed back exactly as the service gives them.
 */
package com.torvarix.deviceservice.aidl.pboc;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import com.torvarix.deviceservice.aidl.IDeviceService;
import com.torvarix.deviceservice.aidl.ServerHelpers;
import com.torvarix.deviceservice.aidl.print.PrinterStub;

import java.util.List;

public class IPBOCStub extends IPBOC.Stub{
    private Context mContext;
    /**
     * Volatile, so a thread that skips the lock in getInstance still sees a fully constructed
     * object once another thread has published it.
     */
    private static volatile IPBOCStub iPBOCStub;

    private IPBOCStub(){

    }

    private IPBOCStub(Context context){
        // Holds the application context rather than the caller's, so the long-lived singleton
        // keeps no reference to a shorter-lived component.
        this.mContext = context.getApplicationContext();
    }

    /**
     * Double-checked locking: the unlocked null test keeps later calls lock-free, and the second
     * test inside the lock stops two threads that both saw null from building two instances. Only
     * the first call's context is used, and it must be non-null; later calls get the same instance
     * whatever they pass.
     */
    public static IPBOCStub getInstance(Context context) {
        if (iPBOCStub == null) {
            synchronized (PrinterStub.class) {
                if (iPBOCStub == null) {
                    iPBOCStub = new IPBOCStub(context);

                }
            }
        }
        return iPBOCStub;
    }
    /**
     * Throws RemoteException when the device service is not available or getPBOC fails, as
     * BeeperStub and TerminalManagerStub do for an absent service. A RemoteException from getPBOC
     * is printed first.
     */
    private com.torvarix.deviceservice.aidl.pboc.IPBOC getIPBOC() throws RemoteException {
        // When this lookup yields null, control skips the try block and reaches the throw below.
        IDeviceService deviceService = ServerHelpers.getInstance().IDeviceService();
        if(deviceService !=null){
            try {
                return deviceService.getPBOC();
            } catch (RemoteException e) {
                // The exception is swallowed so that both failure paths end in the same
                // RemoteException; its cause is not attached to that exception.
                e.printStackTrace();
            }
        }
        throw new RemoteException("PBOC not available");
    }

    @Override
    public void checkCard(Bundle bundle, AidlCheckCardListener listener) throws RemoteException {
        // The service receives this wrapper, not the caller's listener; each of its six callbacks
        // calls the same method on the captured listener with the same arguments, so a null
        // listener fails only when the first callback arrives.
        getIPBOC().checkCard(bundle, new AidlCheckCardListener.Stub() {

            @Override
            public void onFindMagCard(Bundle bundle) throws RemoteException {
                listener.onFindMagCard(bundle);
            }

            @Override
            public void onFindICCard() throws RemoteException {
                listener.onFindICCard();
            }

            @Override
            public void onFindRFCard() throws RemoteException {
                listener.onFindRFCard();
            }

            @Override
            public void onTimeout() throws RemoteException {
                listener.onTimeout();
            }

            @Override
            public void onCancel() throws RemoteException {
                listener.onCancel();
            }

            @Override
            public void onError(int i, String s) throws RemoteException {
                listener.onError(i, s);
            }
        });
    }

    @Override
    public void cancelCheckCard() throws RemoteException {
        // Like each single-call method below, this fetches the service again, so it throws
        // RemoteException if the service has become unavailable since checkCard.
        getIPBOC().cancelCheckCard();
    }

    @Override
    public void startPBOC(int i, Bundle bundle, AidlPBOCListener listener) throws RemoteException {
        // Same relaying scheme as checkCard, covering eleven callbacks; the int and Bundle are
        // passed to the service unread.
        getIPBOC().startPBOC(i, bundle, new AidlPBOCListener.Stub() {
            @Override
            public void onSelectApplication(AidEntry[] aidEntry) throws RemoteException {
                listener.onSelectApplication(aidEntry);
            }

            @Override
            public void onRequestAmount() throws RemoteException {
                listener.onRequestAmount();
            }

            @Override
            public void onConfirmCertInfo(String s, String s1) throws RemoteException {
                listener.onConfirmCertInfo(s, s1);
            }

            @Override
            public void onConfirmCardInfo(String s) throws RemoteException {
                listener.onConfirmCardInfo(s);
            }

            @Override
            public void onRequestPinEntry(boolean b, int i) throws RemoteException {
                listener.onRequestPinEntry(b, i);
            }

            @Override
            public void onRequestOnline(Bundle bundle) throws RemoteException {
                listener.onRequestOnline(bundle);
            }

            @Override
            public void onFallback() throws RemoteException {
                listener.onFallback();
            }

            @Override
            public void onPbocFinished(int i, Bundle bundle) throws RemoteException {
                listener.onPbocFinished(i, bundle);
            }

            @Override
            public void onReadECBalance(CardInfo cardInfo) throws RemoteException {
                listener.onReadECBalance(cardInfo);
            }

            @Override
            public void onReadPBOCLog(List<TransferLog> list) throws RemoteException {
                listener.onReadPBOCLog(list);
            }

            @Override
            public void onReadECLog(List<EcLog> list) throws RemoteException {
                listener.onReadECLog(list);
            }
        });
    }

    @Override
    public void selectApplication(byte[] aid) throws RemoteException {
        getIPBOC().selectApplication(aid);
    }

    @Override
    public void importAmount(long l) throws RemoteException {
        getIPBOC().importAmount(l);
    }

    @Override
    public void confirmPin(int i, byte[] bytes) throws RemoteException {
        getIPBOC().confirmPin(i, bytes);
    }

    @Override
    public void confirmCardInfo(boolean ok) throws RemoteException {
        getIPBOC().confirmCardInfo(ok);

    }

    @Override
    public void confirmCertInfo(boolean b) throws RemoteException {
        getIPBOC().confirmCertInfo(b);
    }

    @Override
    public void importOnlineResult(Bundle bundle) throws RemoteException {
        getIPBOC().importOnlineResult(bundle);
    }

    @Override
    public void endPboc() throws RemoteException {
        getIPBOC().endPboc();
    }

    @Override
    public void setEmvData(int i, byte[] bytes) throws RemoteException {
        getIPBOC().setEmvData(i, bytes);
    }

    @Override
    public String readKernelData(int[] ints) throws RemoteException {
        return getIPBOC().readKernelData(ints);
    }

    @Override
    public String readTransData(int i) throws RemoteException {
        return getIPBOC().readTransData(i);

    }

    @Override
    public boolean updateAID(int i, String s) throws RemoteException {
        // A false result comes from the service itself, while an unavailable service shows up as
        // RemoteException, not false.
        return getIPBOC().updateAID(i,s);

    }

    @Override
    public boolean updateCAPK(int i, String s) throws RemoteException {
        return getIPBOC().updateCAPK(i,s);
    }

    @Override
    public String TwiceAuthorResult(String s,String codetag) throws RemoteException {
        return getIPBOC().TwiceAuthorResult(s,codetag);
    }
}
