/*
 * Defines a Binder interface for starting and stopping a beeper, in the shape AIDL generates. Stub
 * receives transactions on the serving side and dispatches them to startBeep or stopBeep, while
 * Proxy packs the same calls into parcels on the calling side. Both ends tag each parcel with the
 * same descriptor and use the same numeric transaction codes, so changing either on one side alone
 * breaks dispatch. Proxy uses a process-wide fallback, set through setDefaultImpl, when the remote
 * side does not handle a code.
 */
package com.torvarix.deviceservice.aidl.beeper;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IBeeper extends IInterface {
    /**
     * No-op implementation whose asBinder returns null, usable as the fallback passed to
     * setDefaultImpl.
     */
    static class Default implements IBeeper {
        @Override
        public void startBeep(int milliseconds) throws RemoteException {

        }

        @Override
        public void stopBeep() throws RemoteException {

        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }

    public static abstract class Stub extends Binder implements IBeeper {
        private static final String DESCRIPTOR = "com.torvarix.deviceservice.aidl.beeper.IBeeper";
        /**
         * These codes are what Proxy sends and what onTransact switches on, so both ends must
         * agree on them.
         */
        static final int TRANSACTION_startBeep = 1;
        static final int TRANSACTION_stopBeep = 2;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns the local object directly when the binder lives in this process and implements
         * IBeeper; otherwise wraps it in a Proxy. A null binder gives null.
         */
        public static IBeeper asInterface(IBinder obj) {
            if (obj == null) return null;
            IInterface iInterface = obj.queryLocalInterface(DESCRIPTOR);
            if ((iInterface != null) && (iInterface instanceof IBeeper)) {
                return (IBeeper) iInterface;
            }
            return new Proxy(obj);
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_startBeep:
                    // Rejects a parcel whose interface token, written by Proxy's
                    // writeInterfaceToken, does not match DESCRIPTOR, before the int argument is
                    // read.
                    data.enforceInterface(DESCRIPTOR);
                    int milliseconds = data.readInt();
                    startBeep(milliseconds);
                    // Signals success so the caller's readException returns normally.
                    reply.writeNoException();
                    return true;
                case TRANSACTION_stopBeep:
                    data.enforceInterface(DESCRIPTOR);
                    stopBeep();
                    reply.writeNoException();
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Can succeed only once: a call after a non-null impl was stored throws, while a null impl
         * leaves the fallback unset and returns false.
         */
        public static boolean setDefaultImpl(IBeeper impl) {
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }

            if (impl != null) {
                Proxy.sDefaultImpl = impl;
                return true;
            }

            return false;
        }

        public static IBeeper getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        private static class Proxy implements IBeeper {
            public static IBeeper sDefaultImpl;
            private IBinder mRemote;

            Proxy(IBinder binder) {
                mRemote = binder;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void startBeep(int milliseconds) throws RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(milliseconds);
                    // transact returns false when the remote did not handle the code; only then,
                    // and only if a fallback is set, is the call rerouted locally.
                    boolean _status = mRemote.transact(Stub.TRANSACTION_startBeep, data, reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().startBeep(milliseconds);
                        return;
                    }
                    // Rethrows on this side any exception the remote wrote into the reply.
                    reply.readException();
                } finally {
                    // Both parcels go back to the pool on every path, including the fallback
                    // return.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void stopBeep() throws RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_stopBeep, data, reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().stopBeep();
                        return;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }
        }
    }

    void startBeep(int milliseconds) throws RemoteException;

    void stopBeep() throws RemoteException;
}
