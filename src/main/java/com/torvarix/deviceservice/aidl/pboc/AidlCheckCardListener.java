/*
 * Delivers card-search outcomes across a Binder boundary: a magnetic card with its track Bundle,
 * an IC card, a contactless card, a timeout, a cancel, or an error code with a message. The
 * service calls a Proxy obtained from Stub.asInterface, which marshals the arguments into a Parcel
 * and blocks in transact. In the app's process, Stub.onTransact checks the interface token,
 * unmarshals the arguments in the same order and dispatches to the app's Stub subclass. The six
 * TRANSACTION_ codes and the argument order form the wire contract, so both ends must be built
 * from the same definition.
 */
package com.torvarix.deviceservice.aidl.pboc;

import android.os.Bundle;

/**
 * 寻卡回调：找到磁条卡时带回磁道数据（TRACK1/TRACK2/TRACK3），找到 IC 卡或非接卡、
 * 超时、取消、出错时各回调一次，一次寻卡只回调其中之一。
 */
public interface AidlCheckCardListener extends android.os.IInterface {

    public static abstract class Stub extends android.os.Binder implements AidlCheckCardListener {
        /**
         * Token written by every Proxy call and checked by enforceInterface before each dispatch;
         * a Parcel carrying the magreader listener's token is rejected there.
         */
        private static final java.lang.String DESCRIPTOR = "com.torvarix.deviceservice.aidl.pboc.AidlCheckCardListener";

        public Stub() {
            // 以 DESCRIPTOR 登记本对象，同进程内 queryLocalInterface 直接返回它
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * 把 IBinder 转成 AidlCheckCardListener，同进程直接返回本地对象，跨进程包一层 Proxy
         */
        public static AidlCheckCardListener asInterface(android.os.IBinder obj) {
            // Null in, null out; no Proxy is made for a missing binder.
            if ((obj == null)) {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // Callers in the same process get the Stub itself, so callbacks run as direct Java
            // calls without any Parcel copying.
            if (((iin != null) && (iin instanceof AidlCheckCardListener))) {
                return ((AidlCheckCardListener) iin);
            }
            return new AidlCheckCardListener.Stub.Proxy(obj);
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            switch (code) {
                // Framework query for the interface name; no token check is done for this code.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_onFindMagCard: {
                    data.enforceInterface(DESCRIPTOR);
                    Bundle _arg0;
                    // A nonzero marker means a Bundle follows; 0 means the Proxy was given a null
                    // trackData, and onFindMagCard receives null.
                    if ((0 != data.readInt())) {
                        _arg0 = Bundle.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    this.onFindMagCard(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onFindICCard: {
                    data.enforceInterface(DESCRIPTOR);
                    // No-argument callbacks still call enforceInterface, which reads the token,
                    // before dispatching.
                    this.onFindICCard();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onFindRFCard: {
                    data.enforceInterface(DESCRIPTOR);
                    this.onFindRFCard();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onTimeout: {
                    data.enforceInterface(DESCRIPTOR);
                    this.onTimeout();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onCancel: {
                    data.enforceInterface(DESCRIPTOR);
                    this.onCancel();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onError: {
                    data.enforceInterface(DESCRIPTOR);
                    // errorCode is read before msg, matching the Proxy's write order; swapping
                    // them would misread the Parcel.
                    int _arg0 = data.readInt();
                    String _arg1 = data.readString();
                    this.onError(_arg0, _arg1);
                    // Written only after onError returns, so the caller's readException sees
                    // success; an exception thrown by onError skips this line.
                    reply.writeNoException();
                    return true;
                }
                default: {
                    // Codes outside the six above fall back to Binder.onTransact, which returns
                    // false for codes it does not handle.
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        /**
         * 事务码按声明顺序从 FIRST_CALL_TRANSACTION 起编号，两端必须一致
         */
        static final int TRANSACTION_onFindMagCard = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
        /**
         * With FIRST_CALL_TRANSACTION equal to 1, onFindMagCard is 1 and onError is 6; reordering
         * the interface methods renumbers them.
         */
        static final int TRANSACTION_onFindICCard = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_onFindRFCard = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);
        static final int TRANSACTION_onTimeout = (android.os.IBinder.FIRST_CALL_TRANSACTION + 3);
        static final int TRANSACTION_onCancel = (android.os.IBinder.FIRST_CALL_TRANSACTION + 4);
        static final int TRANSACTION_onError = (android.os.IBinder.FIRST_CALL_TRANSACTION + 5);

        private static class Proxy implements AidlCheckCardListener {
            /**
             * Binder of the listener's process; every call below goes through it, and the Proxy
             * keeps no other state.
             */
            private android.os.IBinder mRemote;

            Proxy(android.os.IBinder remote) {
                mRemote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                // Returns the remote binder, not this wrapper, so the listener can be handed on or
                // compared by its binder.
                return mRemote;
            }

            public java.lang.String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void onFindMagCard(Bundle trackData) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((trackData != null)) {
                        _data.writeInt(1);
                        // The Bundle's contents follow the presence marker 1, which tells the Stub
                        // a Bundle comes next.
                        trackData.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // Blocking call: the calling thread waits until the listener has handled the
                    // magnetic-card result in its own process.
                    mRemote.transact(Stub.TRANSACTION_onFindMagCard, _data, _reply, 0);
                    // Turns an exception the listener wrote into its reply into one thrown here; a
                    // dead listener process shows up instead as a RemoteException from transact.
                    _reply.readException();
                } finally {
                    // Parcels come from a pool and are returned in finally, so a failed transact
                    // does not leak them.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onFindICCard() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Only the token is sent; the card type is carried by the transaction code
                    // alone.
                    mRemote.transact(Stub.TRANSACTION_onFindICCard, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onFindRFCard() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_onFindRFCard, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onTimeout() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_onTimeout, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onCancel() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_onCancel, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onError(int errorCode, String msg) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // errorCode is written before msg; a null msg is written as a null string and
                    // read back as null.
                    _data.writeInt(errorCode);
                    _data.writeString(msg);
                    mRemote.transact(Stub.TRANSACTION_onError, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }

    /**
     * 找到磁条卡
     */
    public void onFindMagCard(Bundle trackData) throws android.os.RemoteException;

    /**
     * 找到 IC 卡
     */
    public void onFindICCard() throws android.os.RemoteException;

    /**
     * 找到非接卡
     */
    public void onFindRFCard() throws android.os.RemoteException;

    /**
     * 寻卡超时
     */
    public void onTimeout() throws android.os.RemoteException;

    /**
     * 寻卡被取消
     */
    public void onCancel() throws android.os.RemoteException;

    /**
     * 寻卡出错
     */
    public void onError(int errorCode, String msg) throws android.os.RemoteException;
}
