/*
 * Binder contract for reading device identity strings from the device service: serial numbers,
 * vendor, key serial number, system, kernel, ROM and firmware versions, model, SIM identifiers and
 * the service's own version. Stub.asInterface turns a binder, such as the one IDeviceService's
 * proxy reads from getDeviceInfo, into this interface. The Proxy sends one argument-free
 * transaction per getter and reads one string back; Stub.onTransact on the service side checks the
 * token, calls the getter and writes its string. Codes are fixed by position, 1 through 15, so
 * both sides must list the getters in the same order.
 */
package com.torvarix.deviceservice.aidl.deviceinfo;


/**
 * 设备信息接口：序列号、版本、型号及 SIM 卡等信息，查不到时为空字符串。
 */
public interface IDeviceInfo extends android.os.IInterface {

    /**
     * Base class for the service implementation; it supplies the transport and leaves all fifteen
     * getters abstract.
     */
    public static abstract class Stub extends android.os.Binder implements IDeviceInfo {
        /**
         * Token the Proxy writes before each call and onTransact enforces; it differs from
         * IDeviceService's, so a binder of one type fails the check when called as the other.
         */
        private static final java.lang.String DESCRIPTOR = "com.torvarix.deviceservice.aidl.deviceinfo.IDeviceInfo";

        public Stub() {
            // 以 DESCRIPTOR 登记本对象，同进程内 queryLocalInterface 直接返回它
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * 把 IBinder 转成 IDeviceInfo，同进程直接返回本地对象，跨进程包一层 Proxy
         */
        public static IDeviceInfo asInterface(android.os.IBinder obj) {
            // A null binder, such as the one IDeviceService writes when it has no device info
            // object, maps to a null interface.
            if ((obj == null)) {
                return null;
            }
            // Returns the registered Stub only when caller and service share a process; calls are
            // then plain Java method calls with no parceling.
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof IDeviceInfo))) {
                return ((IDeviceInfo) iin);
            }
            // Each call here creates a new Proxy; nothing is cached, so repeated calls give
            // separate wrappers around the same binder.
            return new IDeviceInfo.Stub.Proxy(obj);
        }

        @Override
        public android.os.IBinder asBinder() {
            // The Stub is its own Binder, so putting it in a parcel sends this object.
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            // No case reads anything after the token, since no getter takes arguments, and each
            // writes exactly one string.
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    // Answers the system's descriptor query without any token check.
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_getTUSN: {
                    // Rejects a call whose token is not DESCRIPTOR by throwing before getTUSN
                    // runs.
                    data.enforceInterface(DESCRIPTOR);
                    String _result = this.getTUSN();
                    // Header first, string second; the Proxy's readException and readString read
                    // them in that order.
                    reply.writeNoException();
                    // A null from the implementation is written as a null string and reaches the
                    // caller as null, not as an empty string.
                    reply.writeString(_result);
                    return true;
                }
                // Code 2, sent by Proxy.getSerialNo; the token check repeats in every case because
                // each transaction is verified on its own.
                case TRANSACTION_getSerialNo: {
                    data.enforceInterface(DESCRIPTOR);
                    String _result = this.getSerialNo();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                // Code 3; the implementation's getCSN runs on a Binder thread of the service
                // process, not on its main thread.
                case TRANSACTION_getCSN: {
                    data.enforceInterface(DESCRIPTOR);
                    String _result = this.getCSN();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                // Code 4; returning true tells Binder the code was handled and the reply is
                // complete.
                case TRANSACTION_getVID: {
                    data.enforceInterface(DESCRIPTOR);
                    String _result = this.getVID();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                // Code 5, one past getVID; swapping two cases' codes would hand back the wrong
                // string rather than fail.
                case TRANSACTION_getVName: {
                    data.enforceInterface(DESCRIPTOR);
                    String _result = this.getVName();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                // Code 6; the same string-only reply shape lets the Proxy decode it with
                // readString alone.
                case TRANSACTION_getKSN: {
                    data.enforceInterface(DESCRIPTOR);
                    String _result = this.getKSN();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                // Code 7, that is FIRST_CALL_TRANSACTION + 6 with FIRST_CALL_TRANSACTION being 1.
                case TRANSACTION_getAndroidOSVersion: {
                    data.enforceInterface(DESCRIPTOR);
                    String _result = this.getAndroidOSVersion();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                // Code 8; as in every case, a token mismatch throws before the kernel version is
                // fetched, so nothing is written to reply.
                case TRANSACTION_getAndroidKernelVersion: {
                    data.enforceInterface(DESCRIPTOR);
                    String _result = this.getAndroidKernelVersion();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                // Code 9; the reply holds the no-exception header and one string, the same
                // two-item layout as every getter.
                case TRANSACTION_getROMVersion: {
                    data.enforceInterface(DESCRIPTOR);
                    String _result = this.getROMVersion();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                // Code 10, FIRST_CALL_TRANSACTION + 9.
                case TRANSACTION_getFirmwareVersion: {
                    data.enforceInterface(DESCRIPTOR);
                    String _result = this.getFirmwareVersion();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                // Code 11, read back by Proxy.getDeviceModel.
                case TRANSACTION_getDeviceModel: {
                    data.enforceInterface(DESCRIPTOR);
                    String _result = this.getDeviceModel();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                // Code 12, read back by Proxy.getIMSI.
                case TRANSACTION_getIMSI: {
                    data.enforceInterface(DESCRIPTOR);
                    String _result = this.getIMSI();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                // Code 13, read back by Proxy.getIMEI.
                case TRANSACTION_getIMEI: {
                    data.enforceInterface(DESCRIPTOR);
                    String _result = this.getIMEI();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                // Code 14, read back by Proxy.getICCID.
                case TRANSACTION_getICCID: {
                    data.enforceInterface(DESCRIPTOR);
                    String _result = this.getICCID();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                // Code 15, the highest code this Stub accepts; 16 and above fall to the default
                // branch.
                case TRANSACTION_getServiceVersionName: {
                    data.enforceInterface(DESCRIPTOR);
                    String _result = this.getServiceVersionName();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                default: {
                    // Codes outside 1 to 15 that Binder does not handle itself make
                    // super.onTransact return false.
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        /**
         * 事务码按声明顺序从 FIRST_CALL_TRANSACTION 起编号，两端必须一致
         */
        static final int TRANSACTION_getTUSN = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
        /**
         * getSerialNo is 1 + 1 = 2, counting FIRST_CALL_TRANSACTION as 1; each later constant adds
         * one more.
         */
        static final int TRANSACTION_getSerialNo = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_getCSN = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);
        static final int TRANSACTION_getVID = (android.os.IBinder.FIRST_CALL_TRANSACTION + 3);
        static final int TRANSACTION_getVName = (android.os.IBinder.FIRST_CALL_TRANSACTION + 4);
        static final int TRANSACTION_getKSN = (android.os.IBinder.FIRST_CALL_TRANSACTION + 5);
        static final int TRANSACTION_getAndroidOSVersion = (android.os.IBinder.FIRST_CALL_TRANSACTION + 6);
        static final int TRANSACTION_getAndroidKernelVersion = (android.os.IBinder.FIRST_CALL_TRANSACTION + 7);
        static final int TRANSACTION_getROMVersion = (android.os.IBinder.FIRST_CALL_TRANSACTION + 8);
        static final int TRANSACTION_getFirmwareVersion = (android.os.IBinder.FIRST_CALL_TRANSACTION + 9);
        static final int TRANSACTION_getDeviceModel = (android.os.IBinder.FIRST_CALL_TRANSACTION + 10);
        static final int TRANSACTION_getIMSI = (android.os.IBinder.FIRST_CALL_TRANSACTION + 11);
        static final int TRANSACTION_getIMEI = (android.os.IBinder.FIRST_CALL_TRANSACTION + 12);
        static final int TRANSACTION_getICCID = (android.os.IBinder.FIRST_CALL_TRANSACTION + 13);
        /**
         * The last offset, 14, gives code 15; a new getter would take offset 15 here and a
         * matching case in onTransact.
         */
        static final int TRANSACTION_getServiceVersionName = (android.os.IBinder.FIRST_CALL_TRANSACTION + 14);

        /**
         * Caller-side implementation used across processes: every getter is one blocking
         * transaction with no arguments and one string in the reply.
         */
        private static class Proxy implements IDeviceInfo {
            /**
             * The service's binder; all fifteen getters send their transactions to it.
             */
            private android.os.IBinder mRemote;

            Proxy(android.os.IBinder remote) {
                mRemote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                // Returns the remote binder, not the proxy, so the proxy can be sent on in another
                // parcel.
                return mRemote;
            }

            public java.lang.String getInterfaceDescriptor() {
                // Same token the getters write; it can be compared with the remote's
                // INTERFACE_TRANSACTION reply.
                return DESCRIPTOR;
            }

            @Override
            public String getTUSN() throws android.os.RemoteException {
                // Parcels are pooled; the finally block recycles both even if transact or
                // readException throws, so none is lost from the pool.
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                String _result;
                try {
                    // Writes only the token; onTransact's enforceInterface reads it back before
                    // calling getTUSN.
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Code 1 with flags 0, a blocking call that returns once the service has
                    // written the reply.
                    mRemote.transact(Stub.TRANSACTION_getTUSN, _data, _reply, 0);
                    // Rethrows an exception the service recorded in place of the no-exception
                    // header; reading the string first would misread that header.
                    _reply.readException();
                    // Null if the service wrote a null string.
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public String getSerialNo() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Code 2; like every getter here it blocks the calling thread for the round
                    // trip, so a call from the UI thread waits on the service.
                    mRemote.transact(Stub.TRANSACTION_getSerialNo, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public String getCSN() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Code 3; a dead service process makes transact throw a RemoteException, which
                    // the caller gets after both parcels are recycled.
                    mRemote.transact(Stub.TRANSACTION_getCSN, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public String getVID() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Code 4 selects getVID in onTransact; the reply carries nothing after the
                    // string.
                    mRemote.transact(Stub.TRANSACTION_getVID, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public String getVName() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Code 5; _result is set only inside try and any throw skips the return, so a
                    // value is returned only after a full reply.
                    mRemote.transact(Stub.TRANSACTION_getVName, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public String getKSN() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Code 6 for the key serial number; the string is returned as read, without
                    // trimming or checks.
                    mRemote.transact(Stub.TRANSACTION_getKSN, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public String getAndroidOSVersion() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Code 7; the request parcel holds only the interface token, since the getter
                    // has no parameters.
                    mRemote.transact(Stub.TRANSACTION_getAndroidOSVersion, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public String getAndroidKernelVersion() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Code 8 selects getAndroidKernelVersion; if this constant and the service's
                    // table differ, another getter's string comes back.
                    mRemote.transact(Stub.TRANSACTION_getAndroidKernelVersion, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public String getROMVersion() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Code 9; readException runs before readString, so a service-side failure
                    // surfaces as an exception, not as a string.
                    mRemote.transact(Stub.TRANSACTION_getROMVersion, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public String getFirmwareVersion() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Code 10 selects getFirmwareVersion on the service side.
                    mRemote.transact(Stub.TRANSACTION_getFirmwareVersion, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public String getDeviceModel() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Code 11 selects getDeviceModel.
                    mRemote.transact(Stub.TRANSACTION_getDeviceModel, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public String getIMSI() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Code 12; each SIM value comes back as one string per call, so reading
                    // several values costs one round trip each.
                    mRemote.transact(Stub.TRANSACTION_getIMSI, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public String getIMEI() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Code 13 selects getIMEI.
                    mRemote.transact(Stub.TRANSACTION_getIMEI, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public String getICCID() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Code 14 selects getICCID.
                    mRemote.transact(Stub.TRANSACTION_getICCID, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public String getServiceVersionName() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Code 15, the highest, selects getServiceVersionName; the reply is read like
                    // every other getter's.
                    mRemote.transact(Stub.TRANSACTION_getServiceVersionName, _data, _reply, 0);
                    _reply.readException();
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
     * 终端唯一序列号
     */
    public String getTUSN() throws android.os.RemoteException;

    /**
     * 设备序列号
     */
    public String getSerialNo() throws android.os.RemoteException;

    /**
     * 安全芯片序列号
     */
    public String getCSN() throws android.os.RemoteException;

    /**
     * 厂商编号
     */
    public String getVID() throws android.os.RemoteException;

    /**
     * 厂商名称
     */
    public String getVName() throws android.os.RemoteException;

    /**
     * 密钥序列号
     */
    public String getKSN() throws android.os.RemoteException;

    /**
     * 安卓系统版本
     */
    public String getAndroidOSVersion() throws android.os.RemoteException;

    /**
     * 内核版本
     */
    public String getAndroidKernelVersion() throws android.os.RemoteException;

    /**
     * ROM 版本
     */
    public String getROMVersion() throws android.os.RemoteException;

    /**
     * 固件版本
     */
    public String getFirmwareVersion() throws android.os.RemoteException;

    /**
     * 设备型号
     */
    public String getDeviceModel() throws android.os.RemoteException;

    /**
     * SIM 卡 IMSI
     */
    public String getIMSI() throws android.os.RemoteException;

    /**
     * IMEI
     */
    public String getIMEI() throws android.os.RemoteException;

    /**
     * SIM 卡 ICCID
     */
    public String getICCID() throws android.os.RemoteException;

    /**
     * 整机服务版本名
     */
    public String getServiceVersionName() throws android.os.RemoteException;
}
