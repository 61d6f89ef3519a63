/*
 * Binder interface for print-job callbacks, onError and onFinish. Stub is the receiving side: it
 * unpacks incoming transactions and dispatches them to the two methods. Proxy is the sending side:
 * it packs the arguments into a Parcel and transacts. asInterface picks a Stub in the same process
 * and a Proxy otherwise. Both sides must agree on the descriptor, the transaction codes and the
 * argument order.
 */
package com.torvarix.deviceservice.aidl.printer;

import android.os.IBinder;
import android.os.RemoteException;

public interface AidlPrinterListener extends android.os.IInterface {
    abstract public static class Stub extends android.os.Binder implements AidlPrinterListener {
        private static final java.lang.String DESCRIPTOR = "com.torvarix.deviceservice.aidl.printer.AidlPrinterListener";

        /** Construct the stub at attach it to the interface. */
        public Stub() {
            // Registering under DESCRIPTOR lets queryLocalInterface return this object directly in
            // the same process, so no parceling happens.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an AidlPrinterListener interface,
         * generating a proxy if needed.
         */
        public static AidlPrinterListener asInterface(android.os.IBinder obj) {
            // A null binder gives a null interface, not a Proxy.
            if ((obj == null)) {
                return null;
            }
            // A non-null result means the binder lives in this process and can be called directly.
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof AidlPrinterListener))) {
                return ((AidlPrinterListener) iin);
            }
            // Any other binder is remote and is wrapped so that calls become transactions.
            return new AidlPrinterListener.Stub.Proxy(obj);
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            switch (code) {
                // Answers descriptor queries from the framework with this interface's name.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_onError: {
                    // The call is rejected unless the caller wrote the same interface token, as
                    // Proxy does with writeInterfaceToken.
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0;
                    // The read order, int then String, must mirror the write order in
                    // Proxy.onError.
                    _arg0 = data.readInt();
                    java.lang.String _arg1;
                    _arg1 = data.readString();
                    this.onError(_arg0, _arg1);
                    // Writing no exception lets the Proxy's readException return normally.
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onFinish: {
                    data.enforceInterface(DESCRIPTOR);
                    this.onFinish();
                    reply.writeNoException();
                    return true;
                }
                default: {
                    // Unknown codes fall to Binder's default handling.
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        /**
         * Codes are numbered from FIRST_CALL_TRANSACTION in method order, so reordering them
         * breaks callers built against the old numbering.
         */
        static final int TRANSACTION_onError = (IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_onFinish = (IBinder.FIRST_CALL_TRANSACTION + 1);
        /**
         * The fallback can be set once: any later call throws, even with null. A null impl returns
         * false and leaves the fallback unset.
         */
        public static boolean setDefaultImpl(AidlPrinterListener impl) {
            if (AidlPrinterListener.Stub.Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (impl != null) {
                AidlPrinterListener.Stub.Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        public static AidlPrinterListener getDefaultImpl() {
            return AidlPrinterListener.Stub.Proxy.sDefaultImpl;
        }
        private static class Proxy implements AidlPrinterListener {
            private final IBinder mRemote;

            Proxy(android.os.IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            public java.lang.String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            /**
             * This is used only when transact reports that the remote side did not handle the
             * call.
             */
            public static AidlPrinterListener sDefaultImpl;

            @Override
            public void onError(int error, java.lang.String msg) throws RemoteException {
                // Both Parcels are taken from the pool and recycled in finally, even when the
                // transaction throws.
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(error);
                    _data.writeString(msg);
                    // Flags of 0 make this a synchronous call that waits for the reply.
                    boolean _status = mRemote.transact(Stub.TRANSACTION_onError, _data, _reply, 0);
                    // A false status means the code was not handled remotely; the call is then
                    // replayed on the default implementation, if one is set.
                    if (!_status && AidlPrinterListener.Stub.getDefaultImpl() != null) {
                        AidlPrinterListener.Stub.getDefaultImpl().onError(error, msg);
                        return;
                    }
                    // This rethrows any exception the remote side recorded in the reply.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onFinish() throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_onFinish, _data, _reply, 0);
                    if (!_status && AidlPrinterListener.Stub.getDefaultImpl() != null) {
                        AidlPrinterListener.Stub.getDefaultImpl().onFinish();
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }

    public void onError(int error, java.lang.String msg) throws RemoteException;

    public void onFinish() throws RemoteException;

    /**
     * A no-op implementation whose asBinder returns null, so it has no binder to transact through.
     */
    class Default implements AidlPrinterListener {

        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override
        public void onError(int error, String msg) throws RemoteException {

        }

        @Override
        public void onFinish() throws RemoteException {

        }
    }
}
