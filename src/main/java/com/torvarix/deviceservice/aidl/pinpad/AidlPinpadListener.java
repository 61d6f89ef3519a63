/*
 * AIDL binder code for a PIN pad listener with three parts: an abstract Stub that a receiving
 * process subclasses to get key, PIN-confirm, error and cancel callbacks; a Proxy that the calling
 * side uses to send those calls across a binder; and a no-op Default. asInterface chooses between
 * the local object and a Proxy. Proxy writes the interface token and then the arguments in a fixed
 * order, and onTransact checks the token and reads them back in that same order, so both sides
 * must change together. Each call blocks until the reply arrives, and the reply carries any
 * exception the receiver raised.
 */
package com.torvarix.deviceservice.aidl.pinpad;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * 密码键盘监听
 */
public interface AidlPinpadListener extends IInterface {

    /**
     * 继承自Binder并实现AidlPinpadListener接口的抽象类Stub。
     */
    abstract class Stub extends Binder
            implements com.torvarix.deviceservice.aidl.pinpad.AidlPinpadListener {
        /**
         * Written first into every request and checked by enforceInterface on arrival, so it must
         * be identical on both sides; it is also the reply to INTERFACE_TRANSACTION.
         */
        private static final String DESCRIPTOR = "com.torvarix.deviceservice.aidl.pinpad.AidlPinpadListener";
        /**
         * Proxy and onTransact share these codes; renumbering one side without the other would
         * dispatch calls to the wrong method.
         */
        static final int TRANSACTION_onKeyDown = 1;
        static final int TRANSACTION_onPinConfirm = 2;
        static final int TRANSACTION_onError = 3;
        static final int TRANSACTION_onCancel = 4;

        public Stub() {
            // Registers this object under DESCRIPTOR so that queryLocalInterface in asInterface
            // finds it when caller and receiver share a process.
            this.attachInterface(this, DESCRIPTOR);
        }

        public static com.torvarix.deviceservice.aidl.pinpad.AidlPinpadListener asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // A binder from this process returns the object itself, so calls skip parcelling; a
            // binder from another process returns null here and is wrapped in a Proxy.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if ((iin != null) && (iin instanceof com.torvarix.deviceservice.aidl.pinpad.AidlPinpadListener))
                return (com.torvarix.deviceservice.aidl.pinpad.AidlPinpadListener) iin;
            else
                return new Proxy(obj);

        }

        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_onKeyDown: {
                    data.enforceInterface(DESCRIPTOR);
                    // Reads in the order Proxy.onKeyDown writes, pin length then key code; both
                    // are ints, so swapping the reads would swap the values without any error.
                    int _arg0 = data.readInt();
                    int _arg1 = data.readInt();
                    this.onKeyDown(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onPinConfirm: {
                    data.enforceInterface(DESCRIPTOR);
                    // When the sender wrote a null array, createByteArray returns null, so
                    // onPinConfirm must accept null.
                    byte[] _arg0 = data.createByteArray();
                    this.onPinConfirm(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onError: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    String _arg1 = data.readString();
                    this.onError(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onCancel: {
                    data.enforceInterface(DESCRIPTOR);
                    this.onCancel();
                    reply.writeNoException();
                    return true;
                }
                default: {
                    // Binder's own handling returns false for codes it does not recognise, and
                    // Proxy treats that false as the signal to use the default implementation.
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        private static class Proxy implements com.torvarix.deviceservice.aidl.pinpad.AidlPinpadListener {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            public IBinder asBinder() {
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            /**
             * 密码输入时按键监听
             *
             * @param PinLen 当前已输入的密码位数
             * @param keyCode  按键值
             */
            @Override
            public void onKeyDown(int PinLen, int keyCode) throws RemoteException {
                // Both parcels come from the shared pool and are recycled in finally, so they are
                // returned even when transact or readException throws.
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(PinLen);
                    _data.writeInt(keyCode);
                    // With flags 0 this is a two-way call, and the thread waits until the
                    // receiver's onTransact returns.
                    boolean _status = mRemote.transact(Stub.TRANSACTION_onKeyDown, _data, _reply, 0);
                    // False means the receiver did not handle the code; if a default
                    // implementation has been set, it handles the call locally and the reply is
                    // never read.
                    if (!_status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onKeyDown(PinLen, keyCode);
                        return;
                    }
                    // Rethrows here any exception the receiver recorded in the reply; after
                    // writeNoException it returns normally.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * 密码输入完成回调接口
             *
             * @param pinBlock  输入的密码pinBlock
             */
            @Override
            public void onPinConfirm(byte[] pinBlock) throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByteArray(pinBlock);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_onPinConfirm, _data, _reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onPinConfirm(pinBlock);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * @param errorcode 错误码
             * @param msg  错误消息
             */
            @Override
            public void onError(int errorcode, String msg) throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(errorcode);
                    _data.writeString(msg);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_onError, _data, _reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onError(errorcode, msg);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onCancel() throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_onCancel, _data, _reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onCancel();
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
            /**
             * Shared by every Proxy of this interface in the process; setDefaultImpl refuses to
             * replace it once it holds a value.
             */
            public static com.torvarix.deviceservice.aidl.pinpad.AidlPinpadListener sDefaultImpl;
        }
        /**
         * A second call after a non-null value was set throws IllegalStateException; passing null
         * leaves the field unset and returns false, so a later call can still set it.
         */
        public static boolean setDefaultImpl(com.torvarix.deviceservice.aidl.pinpad.AidlPinpadListener impl) {
            if (AidlPinpadListener.Stub.Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (impl != null) {
                AidlPinpadListener.Stub.Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        public static com.torvarix.deviceservice.aidl.pinpad.AidlPinpadListener getDefaultImpl() {
            return AidlPinpadListener.Stub.Proxy.sDefaultImpl;
        }
    }

    public void onKeyDown(int PinLen, int keyCode) throws RemoteException;

    public void onPinConfirm(byte[] pinBlock) throws RemoteException;

    public void onError(int errorcode, String msg) throws RemoteException;

    public void onCancel() throws RemoteException;

    /**
     * Does nothing and has no binder of its own, since asBinder returns null, so it suits a local
     * fallback such as setDefaultImpl.
     */
    class Default implements com.torvarix.deviceservice.aidl.pinpad.AidlPinpadListener {
        @Override
        public void onKeyDown(int PinLen, int keyCode) throws RemoteException {
        }

        @Override
        public void onPinConfirm(byte[] pinBlock) throws RemoteException {
        }

        @Override
        public void onError(int errorcode, String msg) throws RemoteException {
        }
        @Override
        public void onCancel() throws RemoteException {
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }
}
