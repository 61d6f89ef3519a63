/*
 * Exposes system-level queries and UI switches of the device service across processes through the
 * same Stub and Proxy pattern used for the printer. A client turns an IBinder into an
 * ISystemManager with Stub.asInterface. Each Proxy call writes DESCRIPTOR and its arguments into a
 * Parcel, sends them under a fixed TRANSACTION_ code and waits for the reply. On the service side,
 * Stub.onTransact reads them back in the same order and calls the implementation. Booleans travel
 * as ints 1 and 0, the firmware address list as a string list, and every reply starts with an
 * exception marker.
 */
package com.torvarix.deviceservice.aidl.system;

import java.util.List;

/**
 * 系统管理接口：固件、存储路径及系统界面开关；is* 方法设置开关并返回是否成功。
 */
public interface ISystemManager extends android.os.IInterface {

    /**
     * Base class a service extends to publish ISystemManager: the service implements the fifteen
     * declared methods, and this class turns incoming transactions into calls on them.
     */
    public static abstract class Stub extends android.os.Binder implements ISystemManager {
        /**
         * Differs from the printer descriptor. If asInterface gets a local printer binder,
         * queryLocalInterface returns null and a Proxy is built, and that Proxy's calls then fail
         * enforceInterface on the printer side.
         */
        private static final java.lang.String DESCRIPTOR = "com.torvarix.deviceservice.aidl.system.ISystemManager";

        public Stub() {
            // 以 DESCRIPTOR 登记本对象，同进程内 queryLocalInterface 直接返回它
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * 把 IBinder 转成 ISystemManager，同进程直接返回本地对象，跨进程包一层 Proxy
         */
        public static ISystemManager asInterface(android.os.IBinder obj) {
            // null in, null out; no Proxy is created without a binder.
            if ((obj == null)) {
                return null;
            }
            // Finds the local object only if obj is a Stub registered in this process under this
            // same descriptor.
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // Same-process callers then invoke the implementation directly, with no Parcel
            // marshalling in between.
            if (((iin != null) && (iin instanceof ISystemManager))) {
                return ((ISystemManager) iin);
            }
            // Remote binders, and local binders registered under another descriptor, get wrapped.
            // The wrapper does not check the descriptor until the first call reaches the other
            // side.
            return new ISystemManager.Stub.Proxy(obj);
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            // Dispatches on the code the Proxy sent. Each case checks the token, reads arguments
            // in the order the Proxy wrote them, calls the implementation and writes the
            // no-exception marker before any result.
            switch (code) {
                // Descriptor query from the framework; it carries no token, so it is answered
                // without enforceInterface.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_getFirmwareAddr: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    // The returned list may be null. writeStringList then writes a length of -1,
                    // which createStringArrayList on the client turns back into null rather than
                    // into an empty list.
                    List<String> _result = this.getFirmwareAddr(_arg0);
                    reply.writeNoException();
                    reply.writeStringList(_result);
                    return true;
                }
                case TRANSACTION_updateOSService: {
                    data.enforceInterface(DESCRIPTOR);
                    // The int type is read and passed on without any range check at this layer.
                    int _arg0 = data.readInt();
                    this.updateOSService(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getStoragePath: {
                    data.enforceInterface(DESCRIPTOR);
                    String _result = this.getStoragePath();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_backToDesktop: {
                    data.enforceInterface(DESCRIPTOR);
                    // No arguments and no return value. The reply holds only the exception marker,
                    // yet the Proxy call still waits until backToDesktop has returned here.
                    this.backToDesktop();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getFirmwareVer: {
                    data.enforceInterface(DESCRIPTOR);
                    String _result = this.getFirmwareVer();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_getSecureAppVer: {
                    data.enforceInterface(DESCRIPTOR);
                    String _result = this.getSecureAppVer();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_isAllSignVerfy: {
                    data.enforceInterface(DESCRIPTOR);
                    // The requested setting arrives as an int and any nonzero value means true, so
                    // a client that wrote 1 and one that wrote 2 would both pass true.
                    boolean _arg0 = (0 != data.readInt());
                    boolean _result = this.isAllSignVerfy(_arg0);
                    reply.writeNoException();
                    // What goes back is the implementation's own boolean, not an echo of the
                    // argument.
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }
                case TRANSACTION_isShowAppOption: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _arg0 = (0 != data.readInt());
                    boolean _result = this.isShowAppOption(_arg0);
                    reply.writeNoException();
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }
                case TRANSACTION_isShowHomeScreen: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _arg0 = (0 != data.readInt());
                    boolean _result = this.isShowHomeScreen(_arg0);
                    reply.writeNoException();
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }
                case TRANSACTION_isShowBackupAndReset: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _arg0 = (0 != data.readInt());
                    boolean _result = this.isShowBackupAndReset(_arg0);
                    reply.writeNoException();
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }
                case TRANSACTION_isTaskButtonValid: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _arg0 = (0 != data.readInt());
                    boolean _result = this.isTaskButtonValid(_arg0);
                    reply.writeNoException();
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }
                case TRANSACTION_isShowStatusBar: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _arg0 = (0 != data.readInt());
                    boolean _result = this.isShowStatusBar(_arg0);
                    reply.writeNoException();
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }
                case TRANSACTION_getCertOID: {
                    data.enforceInterface(DESCRIPTOR);
                    String _result = this.getCertOID();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_isProductionDevice: {
                    data.enforceInterface(DESCRIPTOR);
                    // Read-only query: no argument is read, and only the boolean result is
                    // written, as 1 or 0.
                    boolean _result = this.isProductionDevice();
                    reply.writeNoException();
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }
                case TRANSACTION_getHardWareID: {
                    data.enforceInterface(DESCRIPTOR);
                    String _result = this.getHardWareID();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                default: {
                    // Codes other than those above go to Binder.onTransact, which handles
                    // framework codes and returns false for the rest.
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        /**
         * 事务码按声明顺序从 FIRST_CALL_TRANSACTION 起编号，两端必须一致
         */
        static final int TRANSACTION_getFirmwareAddr = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_updateOSService = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_getStoragePath = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);
        static final int TRANSACTION_backToDesktop = (android.os.IBinder.FIRST_CALL_TRANSACTION + 3);
        static final int TRANSACTION_getFirmwareVer = (android.os.IBinder.FIRST_CALL_TRANSACTION + 4);
        static final int TRANSACTION_getSecureAppVer = (android.os.IBinder.FIRST_CALL_TRANSACTION + 5);
        static final int TRANSACTION_isAllSignVerfy = (android.os.IBinder.FIRST_CALL_TRANSACTION + 6);
        static final int TRANSACTION_isShowAppOption = (android.os.IBinder.FIRST_CALL_TRANSACTION + 7);
        static final int TRANSACTION_isShowHomeScreen = (android.os.IBinder.FIRST_CALL_TRANSACTION + 8);
        static final int TRANSACTION_isShowBackupAndReset = (android.os.IBinder.FIRST_CALL_TRANSACTION + 9);
        static final int TRANSACTION_isTaskButtonValid = (android.os.IBinder.FIRST_CALL_TRANSACTION + 10);
        static final int TRANSACTION_isShowStatusBar = (android.os.IBinder.FIRST_CALL_TRANSACTION + 11);
        static final int TRANSACTION_getCertOID = (android.os.IBinder.FIRST_CALL_TRANSACTION + 12);
        static final int TRANSACTION_isProductionDevice = (android.os.IBinder.FIRST_CALL_TRANSACTION + 13);
        /**
         * FIRST_CALL_TRANSACTION is 1, so getFirmwareAddr is code 1 and getHardWareID, at offset
         * 14, is code 15. These numbers, not the method names, are what cross the process
         * boundary.
         */
        static final int TRANSACTION_getHardWareID = (android.os.IBinder.FIRST_CALL_TRANSACTION + 14);

        /**
         * Client-side implementation used when the binder is remote or registered under another
         * descriptor. It keeps no state besides the binder, and each call uses fresh Parcels from
         * the pool.
         */
        private static class Proxy implements ISystemManager {
            /**
             * Binder handle to the service; every method transacts through it.
             */
            private android.os.IBinder mRemote;

            Proxy(android.os.IBinder remote) {
                mRemote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                return mRemote;
            }

            /**
             * Returns the token this Proxy writes at the start of each request.
             */
            public java.lang.String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public List<String> getFirmwareAddr(String type) throws android.os.RemoteException {
                // Both Parcels are taken from the pool for each call and recycled in finally, so
                // none outlives the call.
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                List<String> _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A null type is sent as a null string and arrives as null in the
                    // implementation.
                    _data.writeString(type);
                    // Blocking round trip with flag 0: the thread waits for the service's reply.
                    // If the service process has died, transact throws RemoteException.
                    mRemote.transact(Stub.TRANSACTION_getFirmwareAddr, _data, _reply, 0);
                    // Rethrows any exception the service side recorded. It must run before the
                    // list is read, because the marker comes before the list in the reply.
                    _reply.readException();
                    // Builds a new ArrayList from the reply data, so the caller gets its own list,
                    // apart from any list held by the service.
                    _result = _reply.createStringArrayList();
                } finally {
                    // recycle runs even when transact or readException throws. _result has already
                    // been read out, so recycling the reply does not affect it.
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void updateOSService(int type) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The type int travels as is; its meaning is decided by the implementation.
                    _data.writeInt(type);
                    mRemote.transact(Stub.TRANSACTION_updateOSService, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public String getStoragePath() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getStoragePath, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void backToDesktop() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_backToDesktop, _data, _reply, 0);
                    // An exception thrown by the service's backToDesktop reaches this caller here,
                    // through readException.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public String getFirmwareVer() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getFirmwareVer, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public String getSecureAppVer() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getSecureAppVer, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public boolean isAllSignVerfy(boolean enable) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The requested state is encoded as 1 or 0. The method's result is a separate
                    // int in the reply, so the value sent and the value returned may differ.
                    _data.writeInt(((enable) ? (1) : (0)));
                    mRemote.transact(Stub.TRANSACTION_isAllSignVerfy, _data, _reply, 0);
                    _reply.readException();
                    // Any nonzero reply int reads as true; the Stub only ever writes 1 or 0.
                    _result = (0 != _reply.readInt());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public boolean isShowAppOption(boolean show) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(((show) ? (1) : (0)));
                    mRemote.transact(Stub.TRANSACTION_isShowAppOption, _data, _reply, 0);
                    _reply.readException();
                    _result = (0 != _reply.readInt());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public boolean isShowHomeScreen(boolean show) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(((show) ? (1) : (0)));
                    mRemote.transact(Stub.TRANSACTION_isShowHomeScreen, _data, _reply, 0);
                    _reply.readException();
                    _result = (0 != _reply.readInt());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public boolean isShowBackupAndReset(boolean show) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(((show) ? (1) : (0)));
                    mRemote.transact(Stub.TRANSACTION_isShowBackupAndReset, _data, _reply, 0);
                    _reply.readException();
                    _result = (0 != _reply.readInt());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public boolean isTaskButtonValid(boolean valid) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Same encoding as the other switches: valid becomes 1 or 0, and the reply int
                    // is decoded on its own, independent of it.
                    _data.writeInt(((valid) ? (1) : (0)));
                    mRemote.transact(Stub.TRANSACTION_isTaskButtonValid, _data, _reply, 0);
                    _reply.readException();
                    _result = (0 != _reply.readInt());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public boolean isShowStatusBar(boolean show) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(((show) ? (1) : (0)));
                    mRemote.transact(Stub.TRANSACTION_isShowStatusBar, _data, _reply, 0);
                    _reply.readException();
                    _result = (0 != _reply.readInt());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public String getCertOID() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getCertOID, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public boolean isProductionDevice() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_isProductionDevice, _data, _reply, 0);
                    _reply.readException();
                    // No argument is written; the reply carries only the marker and the boolean as
                    // an int.
                    _result = (0 != _reply.readInt());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public String getHardWareID() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getHardWareID, _data, _reply, 0);
                    _reply.readException();
                    // A null string from the service comes back as null here, so callers must
                    // handle a missing value.
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }
        }
    }

    /**
     * 获取某类固件的下载地址
     */
    public List<String> getFirmwareAddr(String type) throws android.os.RemoteException;

    /**
     * 升级整机服务
     */
    public void updateOSService(int type) throws android.os.RemoteException;

    /**
     * 获取外部存储路径
     */
    public String getStoragePath() throws android.os.RemoteException;

    /**
     * 回到桌面
     */
    public void backToDesktop() throws android.os.RemoteException;

    /**
     * 固件版本
     */
    public String getFirmwareVer() throws android.os.RemoteException;

    /**
     * 安全应用版本
     */
    public String getSecureAppVer() throws android.os.RemoteException;

    /**
     * 是否校验所有应用签名
     */
    public boolean isAllSignVerfy(boolean enable) throws android.os.RemoteException;

    /**
     * 是否显示应用选项
     */
    public boolean isShowAppOption(boolean show) throws android.os.RemoteException;

    /**
     * 是否显示桌面
     */
    public boolean isShowHomeScreen(boolean show) throws android.os.RemoteException;

    /**
     * 是否显示备份和重置
     */
    public boolean isShowBackupAndReset(boolean show) throws android.os.RemoteException;

    /**
     * 多任务键是否可用
     */
    public boolean isTaskButtonValid(boolean valid) throws android.os.RemoteException;

    /**
     * 是否显示状态栏
     */
    public boolean isShowStatusBar(boolean show) throws android.os.RemoteException;

    /**
     * 证书 OID
     */
    public String getCertOID() throws android.os.RemoteException;

    /**
     * 是否为生产版设备
     */
    public boolean isProductionDevice() throws android.os.RemoteException;

    /**
     * 硬件编号
     */
    public String getHardWareID() throws android.os.RemoteException;
}
