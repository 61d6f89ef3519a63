/*
 * Binder contract for the whole-device service: a bound IBinder becomes an IDeviceService through
 * Stub.asInterface, and each getter returns another Binder-backed interface for one device. Across
 * processes the Proxy writes the interface token, sends a fixed transaction code and reads back a
 * strong binder. On the service side, Stub.onTransact checks the token, calls the matching
 * abstract getter and writes its result. Both sides must agree on DESCRIPTOR and on the code
 * numbering, because the code alone selects the method.
 */
package com.torvarix.deviceservice.aidl;

import com.torvarix.deviceservice.aidl.beeper.IBeeper;
import com.torvarix.deviceservice.aidl.deviceinfo.IDeviceInfo;
import com.torvarix.deviceservice.aidl.pboc.IPBOC;
import com.torvarix.deviceservice.aidl.printer.IPrinter;
import com.torvarix.deviceservice.aidl.terminal.ITerminalManager;

/**
 * 整机服务入口：绑定 com.torvarix.device_service 后拿到的 Binder 就是它，
 * 再由它取打印机、IC 卡/磁条卡、设备信息、蜂鸣器、终端管理各个设备接口。
 */
public interface IDeviceService extends android.os.IInterface {

    /**
     * Extended by the service side, which implements the five getters; incoming calls reach it
     * through onTransact.
     */
    public static abstract class Stub extends android.os.Binder implements IDeviceService {
        /**
         * Token written by Proxy and enforced by onTransact; if the two sides disagree on it,
         * every call fails the check.
         */
        private static final java.lang.String DESCRIPTOR = "com.torvarix.deviceservice.aidl.IDeviceService";

        public Stub() {
            // 以 DESCRIPTOR 登记本对象，同进程内 queryLocalInterface 直接返回它
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * 把 IBinder 转成 IDeviceService，同进程直接返回本地对象，跨进程包一层 Proxy
         */
        public static IDeviceService asInterface(android.os.IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            // Finds a local object only when this binder is a Stub in the same process, which
            // registered itself under DESCRIPTOR in its constructor.
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof IDeviceService))) {
                return ((IDeviceService) iin);
            }
            // A binder from another process is wrapped as is; the descriptor is first verified on
            // the far side when a call arrives.
            return new IDeviceService.Stub.Proxy(obj);
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            switch (code) {
                // System query for the descriptor; it carries no token, so the reply holds only
                // the string.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_getPrinter: {
                    // Throws if the caller's token is not DESCRIPTOR, before getPrinter runs.
                    data.enforceInterface(DESCRIPTOR);
                    IPrinter _result = this.getPrinter();
                    // Must precede the result: Proxy reads the exception header first and the
                    // binder second, in this same order.
                    reply.writeNoException();
                    // A null result is sent as a null binder rather than failing the transaction.
                    reply.writeStrongBinder((((_result != null)) ? (_result.asBinder()) : (null)));
                    return true;
                }
                case TRANSACTION_getPBOC: {
                    data.enforceInterface(DESCRIPTOR);
                    IPBOC _result = this.getPBOC();
                    reply.writeNoException();
                    reply.writeStrongBinder((((_result != null)) ? (_result.asBinder()) : (null)));
                    return true;
                }
                case TRANSACTION_getDeviceInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    IDeviceInfo _result = this.getDeviceInfo();
                    reply.writeNoException();
                    reply.writeStrongBinder((((_result != null)) ? (_result.asBinder()) : (null)));
                    return true;
                }
                case TRANSACTION_getBeeper: {
                    data.enforceInterface(DESCRIPTOR);
                    IBeeper _result = this.getBeeper();
                    reply.writeNoException();
                    reply.writeStrongBinder((((_result != null)) ? (_result.asBinder()) : (null)));
                    return true;
                }
                case TRANSACTION_getTerminalManager: {
                    data.enforceInterface(DESCRIPTOR);
                    ITerminalManager _result = this.getTerminalManager();
                    reply.writeNoException();
                    reply.writeStrongBinder((((_result != null)) ? (_result.asBinder()) : (null)));
                    return true;
                }
                // Other codes go to Binder, which handles its own system codes and returns false
                // for the rest.
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        /**
         * 事务码按声明顺序从 FIRST_CALL_TRANSACTION 起编号，两端必须一致
         */
        static final int TRANSACTION_getPrinter = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
        /**
         * With FIRST_CALL_TRANSACTION being 1, getPrinter is code 1 and getPBOC code 2; the rest
         * follow up to getTerminalManager at 5.
         */
        static final int TRANSACTION_getPBOC = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_getDeviceInfo = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);
        static final int TRANSACTION_getBeeper = (android.os.IBinder.FIRST_CALL_TRANSACTION + 3);
        static final int TRANSACTION_getTerminalManager = (android.os.IBinder.FIRST_CALL_TRANSACTION + 4);

        /**
         * Runs in the caller's process and turns each getter into one synchronous transaction on
         * the remote binder.
         */
        private static class Proxy implements IDeviceService {
            /**
             * The service's binder; asBinder hands it back, so passing the proxy in another call
             * sends the original binder.
             */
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
            public IPrinter getPrinter() throws android.os.RemoteException {
                // Both parcels come from Android's pool and are recycled in the finally block,
                // even when transact or readException throws.
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                IPrinter _result;
                try {
                    // Token first, so the service's enforceInterface accepts the call; no
                    // arguments follow it.
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Flag 0 makes this a blocking call that waits for the service's reply.
                    mRemote.transact(Stub.TRANSACTION_getPrinter, _data, _reply, 0);
                    // Rethrows an exception the service wrote in place of the no-exception header,
                    // before any binder is read.
                    _reply.readException();
                    // The printer comes back as a binder and is turned into an IPrinter by that
                    // interface's own Stub.
                    _result = IPrinter.Stub.asInterface(_reply.readStrongBinder());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public IPBOC getPBOC() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                IPBOC _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Same steps with code FIRST_CALL_TRANSACTION + 1; the service must map that
                    // code to getPBOC or the reply type will not match.
                    mRemote.transact(Stub.TRANSACTION_getPBOC, _data, _reply, 0);
                    _reply.readException();
                    _result = IPBOC.Stub.asInterface(_reply.readStrongBinder());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public IDeviceInfo getDeviceInfo() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                IDeviceInfo _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Code 3 selects getDeviceInfo; the reply binder becomes an IDeviceInfo whose
                    // proxy getters each cost another transaction.
                    mRemote.transact(Stub.TRANSACTION_getDeviceInfo, _data, _reply, 0);
                    _reply.readException();
                    _result = IDeviceInfo.Stub.asInterface(_reply.readStrongBinder());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public IBeeper getBeeper() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                IBeeper _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Code 4 selects getBeeper; a RemoteException from a dead service reaches the
                    // caller after the parcels are recycled.
                    mRemote.transact(Stub.TRANSACTION_getBeeper, _data, _reply, 0);
                    _reply.readException();
                    _result = IBeeper.Stub.asInterface(_reply.readStrongBinder());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public ITerminalManager getTerminalManager() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                ITerminalManager _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Code 5, the last, selects getTerminalManager; a new method needs the next
                    // code on both sides.
                    mRemote.transact(Stub.TRANSACTION_getTerminalManager, _data, _reply, 0);
                    _reply.readException();
                    _result = ITerminalManager.Stub.asInterface(_reply.readStrongBinder());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }
        }
    }

    /**
     * 获取打印机接口
     */
    public IPrinter getPrinter() throws android.os.RemoteException;

    /**
     * 获取 PBOC（寻卡、IC 卡交易）接口
     */
    public IPBOC getPBOC() throws android.os.RemoteException;

    /**
     * 获取设备信息接口
     */
    public IDeviceInfo getDeviceInfo() throws android.os.RemoteException;

    /**
     * 获取蜂鸣器接口
     */
    public IBeeper getBeeper() throws android.os.RemoteException;

    /**
     * 获取终端管理接口（设备时间）
     */
    public ITerminalManager getTerminalManager() throws android.os.RemoteException;
}
