/*
 * Carries magnetic-stripe swipe results across a Binder boundary. The service side holds a Proxy,
 * obtained through Stub.asInterface. Each of its three methods packs the arguments into a Parcel
 * and blocks in transact. In the listener's process, Stub.onTransact unpacks them in the same
 * order and calls the matching method on the app's Stub subclass. Both ends must agree on the
 * DESCRIPTOR token and the TRANSACTION_ codes, so any change to argument order, types or method
 * order has to be made on both sides at once.
 */
package com.torvarix.deviceservice.aidl.magreader;

import android.os.Bundle;

/**
 * 刷磁条卡回调：成功时带回磁道数据（TRACK2 等），出错或超时各回调一次。
 */
public interface OnSearchListener extends android.os.IInterface {

    public static abstract class Stub extends android.os.Binder implements OnSearchListener {
        /**
         * Interface token written at the front of every call and checked by enforceInterface; it
         * is also the key for attachInterface and queryLocalInterface, so changing it on one side
         * only gets every call rejected.
         */
        private static final java.lang.String DESCRIPTOR = "com.torvarix.deviceservice.aidl.magreader.OnSearchListener";

        public Stub() {
            // 以 DESCRIPTOR 登记本对象，同进程内 queryLocalInterface 直接返回它
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * 把 IBinder 转成 OnSearchListener，同进程直接返回本地对象，跨进程包一层 Proxy
         */
        public static OnSearchListener asInterface(android.os.IBinder obj) {
            // A null binder yields null rather than a Proxy, so callers must check the result.
            if ((obj == null)) {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof OnSearchListener))) {
                return ((OnSearchListener) iin);
            }
            // A binder from another process gets a new Proxy wrapper on each call; no wrapper is
            // cached.
            return new OnSearchListener.Stub.Proxy(obj);
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            switch (code) {
                // Framework descriptor query, answered without reading any arguments or checking
                // the token.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_onSuccess: {
                    data.enforceInterface(DESCRIPTOR);
                    Bundle _arg0;
                    // The Proxy writes 1 before a non-null Bundle and 0 for null, so a 0 here
                    // hands onSuccess a null trackData that implementations must accept.
                    if ((0 != data.readInt())) {
                        _arg0 = Bundle.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    this.onSuccess(_arg0);
                    // Marks the reply as successful so the caller's readException returns
                    // normally; it is reached only if onSuccess returned without throwing.
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onError: {
                    data.enforceInterface(DESCRIPTOR);
                    // The int is read before the String, matching the Proxy's writeInt(code) then
                    // writeString(msg).
                    int _arg0 = data.readInt();
                    String _arg1 = data.readString();
                    this.onError(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onTimeout: {
                    data.enforceInterface(DESCRIPTOR);
                    this.onTimeout();
                    reply.writeNoException();
                    return true;
                }
                default: {
                    // Unknown codes go to Binder.onTransact, which returns false for codes it does
                    // not handle.
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        /**
         * 事务码按声明顺序从 FIRST_CALL_TRANSACTION 起编号，两端必须一致
         */
        static final int TRANSACTION_onSuccess = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
        /**
         * FIRST_CALL_TRANSACTION is 1, so the three codes are 1, 2 and 3; inserting a method
         * shifts every later code.
         */
        static final int TRANSACTION_onError = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_onTimeout = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);

        private static class Proxy implements OnSearchListener {
            private android.os.IBinder mRemote;

            Proxy(android.os.IBinder remote) {
                mRemote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                return mRemote;
            }

            public java.lang.String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void onSuccess(Bundle trackData) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                // A reply Parcel is needed even without a return value, to carry back an exception
                // from the other side.
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((trackData != null)) {
                        _data.writeInt(1);
                        trackData.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // Flag 0 makes this a blocking two-way call: the calling thread waits until
                    // the listener's onSuccess has finished.
                    mRemote.transact(Stub.TRANSACTION_onSuccess, _data, _reply, 0);
                    // Rethrows an exception recorded in the reply by the remote side instead of
                    // returning silently.
                    _reply.readException();
                } finally {
                    // Both parcels go back to the pool in finally, even when transact throws
                    // RemoteException.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onError(int code, String msg) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(code);
                    _data.writeString(msg);
                    mRemote.transact(Stub.TRANSACTION_onError, _data, _reply, 0);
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
        }
    }

    /**
     * 刷卡成功
     */
    public void onSuccess(Bundle trackData) throws android.os.RemoteException;

    /**
     * 刷卡出错：90 刷卡失败，99 设备服务异常，100 刷卡请求异常
     */
    public void onError(int code, String msg) throws android.os.RemoteException;

    /**
     * 刷卡超时
     */
    public void onTimeout() throws android.os.RemoteException;
}
