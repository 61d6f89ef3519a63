/*
 * Runs a PBOC card transaction from the service into the app across Binder. There are eleven
 * callbacks: input requests, a fallback notice, the finish call, and delivery of an
 * electronic-cash balance or log lists. The service holds a Proxy from Stub.asInterface. Its
 * methods marshal the arguments into a Parcel and block in transact until the app's Stub subclass
 * has run the matching method through onTransact. A callback that waits for user input before
 * returning therefore holds up the calling thread. Argument order, the nullable-object markers and
 * the eleven TRANSACTION_ codes form the wire contract both sides must share.
 */
package com.torvarix.deviceservice.aidl.pboc;

import android.os.Bundle;
import java.util.List;

/**
 * PBOC 交易流程回调：每一步需要应用作答时回调（选应用、输金额、确认卡号、输密码、联机），
 * 流程结束回调 onPbocFinished。
 */
public interface AidlPBOCListener extends android.os.IInterface {

    public static abstract class Stub extends android.os.Binder implements AidlPBOCListener {
        /**
         * Checked by enforceInterface at the start of every non-query transaction; a Parcel
         * written with another listener's token is rejected there.
         */
        private static final java.lang.String DESCRIPTOR = "com.torvarix.deviceservice.aidl.pboc.AidlPBOCListener";

        public Stub() {
            // 以 DESCRIPTOR 登记本对象，同进程内 queryLocalInterface 直接返回它
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * 把 IBinder 转成 AidlPBOCListener，同进程直接返回本地对象，跨进程包一层 Proxy
         */
        public static AidlPBOCListener asInterface(android.os.IBinder obj) {
            // A null binder gives null, so a service storing the result must check it before
            // calling back.
            if ((obj == null)) {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof AidlPBOCListener))) {
                return ((AidlPBOCListener) iin);
            }
            // Binders from another process are wrapped afresh on each call; two wrappers of one
            // binder share the same mRemote.
            return new AidlPBOCListener.Stub.Proxy(obj);
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        /**
         * Dispatches by transaction code; every case reads its arguments in exactly the order the
         * matching Proxy method wrote them, then writes an empty success reply.
         */
        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_onSelectApplication: {
                    data.enforceInterface(DESCRIPTOR);
                    // Rebuilds the AidEntry array with AidEntry.CREATOR; a -1 length from a null
                    // array gives null, and an entry written with a 0 marker stays a null slot.
                    AidEntry[] _arg0 = data.createTypedArray(AidEntry.CREATOR);
                    this.onSelectApplication(_arg0);
                    // Reached only if onSelectApplication returned normally; the caller's
                    // readException then returns without throwing.
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onRequestAmount: {
                    data.enforceInterface(DESCRIPTOR);
                    // No arguments follow the token for the amount request.
                    this.onRequestAmount();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onConfirmCertInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    // certType is read before certNo, the order in which the Proxy's
                    // onConfirmCertInfo writes them.
                    String _arg0 = data.readString();
                    String _arg1 = data.readString();
                    this.onConfirmCertInfo(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onConfirmCardInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    this.onConfirmCardInfo(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onRequestPinEntry: {
                    data.enforceInterface(DESCRIPTOR);
                    // Booleans travel as ints: the Proxy writes 1 for true and 0 for false, and
                    // any nonzero value reads as true; retryTimes follows unchanged.
                    boolean _arg0 = (0 != data.readInt());
                    int _arg1 = data.readInt();
                    this.onRequestPinEntry(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onRequestOnline: {
                    data.enforceInterface(DESCRIPTOR);
                    Bundle _arg0;
                    // Same presence-marker scheme as the other Bundle arguments: a 0 delivers a
                    // null Bundle to onRequestOnline.
                    if ((0 != data.readInt())) {
                        _arg0 = Bundle.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    this.onRequestOnline(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onFallback: {
                    data.enforceInterface(DESCRIPTOR);
                    this.onFallback();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onPbocFinished: {
                    data.enforceInterface(DESCRIPTOR);
                    // result precedes the marker and Bundle; for example, onPbocFinished(r, null)
                    // on the Proxy writes r then 0, and arrives here as result r with data null.
                    int _arg0 = data.readInt();
                    Bundle _arg1;
                    if ((0 != data.readInt())) {
                        _arg1 = Bundle.CREATOR.createFromParcel(data);
                    } else {
                        _arg1 = null;
                    }
                    this.onPbocFinished(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onReadECBalance: {
                    data.enforceInterface(DESCRIPTOR);
                    CardInfo _arg0;
                    if ((0 != data.readInt())) {
                        // CardInfo is rebuilt by its own CREATOR, so its field order is defined in
                        // that class and must match on both ends.
                        _arg0 = CardInfo.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    // A null CardInfo reaches onReadECBalance when the Proxy sent the 0 marker.
                    this.onReadECBalance(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onReadPBOCLog: {
                    data.enforceInterface(DESCRIPTOR);
                    // Typed lists come back as ArrayLists built by TransferLog.CREATOR; a null
                    // list sent by the Proxy arrives as null, not empty.
                    List<TransferLog> _arg0 = data.createTypedArrayList(TransferLog.CREATOR);
                    this.onReadPBOCLog(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onReadECLog: {
                    data.enforceInterface(DESCRIPTOR);
                    // Same list decoding for EcLog entries; an empty list arrives as an empty
                    // list.
                    List<EcLog> _arg0 = data.createTypedArrayList(EcLog.CREATOR);
                    this.onReadECLog(_arg0);
                    reply.writeNoException();
                    return true;
                }
                default: {
                    // Codes outside the eleven handled above go to Binder.onTransact, which
                    // returns false for codes it does not know.
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        /**
         * 事务码按声明顺序从 FIRST_CALL_TRANSACTION 起编号，两端必须一致
         */
        static final int TRANSACTION_onSelectApplication = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
        /**
         * With FIRST_CALL_TRANSACTION equal to 1, onSelectApplication is 1 and onReadECLog is 11;
         * adding a method anywhere but the end shifts the later codes.
         */
        static final int TRANSACTION_onRequestAmount = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_onConfirmCertInfo = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);
        static final int TRANSACTION_onConfirmCardInfo = (android.os.IBinder.FIRST_CALL_TRANSACTION + 3);
        static final int TRANSACTION_onRequestPinEntry = (android.os.IBinder.FIRST_CALL_TRANSACTION + 4);
        static final int TRANSACTION_onRequestOnline = (android.os.IBinder.FIRST_CALL_TRANSACTION + 5);
        static final int TRANSACTION_onFallback = (android.os.IBinder.FIRST_CALL_TRANSACTION + 6);
        static final int TRANSACTION_onPbocFinished = (android.os.IBinder.FIRST_CALL_TRANSACTION + 7);
        static final int TRANSACTION_onReadECBalance = (android.os.IBinder.FIRST_CALL_TRANSACTION + 8);
        static final int TRANSACTION_onReadPBOCLog = (android.os.IBinder.FIRST_CALL_TRANSACTION + 9);
        static final int TRANSACTION_onReadECLog = (android.os.IBinder.FIRST_CALL_TRANSACTION + 10);

        private static class Proxy implements AidlPBOCListener {
            /**
             * Remote binder of the app's listener; the Proxy keeps no other state, and each call
             * obtains its own Parcels.
             */
            private android.os.IBinder mRemote;

            /**
             * No check is made on remote here; asInterface only builds a Proxy for a non-null
             * binder.
             */
            Proxy(android.os.IBinder remote) {
                mRemote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                // Returns the app's binder, not this wrapper, so it can be passed on or linked to
                // for death notices.
                return mRemote;
            }

            public java.lang.String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void onSelectApplication(AidEntry[] aidEntries) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                // A reply Parcel is used even for void callbacks, to carry back success or an
                // exception.
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Writes the length, then each entry behind a presence marker through
                    // AidEntry.writeToParcel with flags 0.
                    _data.writeTypedArray(aidEntries, 0);
                    mRemote.transact(Stub.TRANSACTION_onSelectApplication, _data, _reply, 0);
                    // Rethrows any exception the app's Stub wrote into the reply; success leaves
                    // nothing to read.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onRequestAmount() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Only the interface token is sent; the request is identified by the
                    // transaction code alone.
                    mRemote.transact(Stub.TRANSACTION_onRequestAmount, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onConfirmCertInfo(String certType, String certNo) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Both strings may be null; writeString records the null and readString on the
                    // Stub side returns null.
                    _data.writeString(certType);
                    _data.writeString(certNo);
                    mRemote.transact(Stub.TRANSACTION_onConfirmCertInfo, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onConfirmCardInfo(String cardNo) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(cardNo);
                    mRemote.transact(Stub.TRANSACTION_onConfirmCardInfo, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onRequestPinEntry(boolean isOnlinePin, int retryTimes) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // true becomes 1 and false 0; for example, onRequestPinEntry(true, 3) writes 1
                    // then 3.
                    _data.writeInt(((isOnlinePin) ? (1) : (0)));
                    _data.writeInt(retryTimes);
                    // The calling thread waits here until the app's onRequestPinEntry handler
                    // returns.
                    mRemote.transact(Stub.TRANSACTION_onRequestPinEntry, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onRequestOnline(Bundle data) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Writes 1 and then the Bundle for online data, or just 0 when data is null.
                    if ((data != null)) {
                        _data.writeInt(1);
                        data.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_onRequestOnline, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onFallback() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Fallback sends only the token, so the transaction code alone carries the
                    // signal.
                    mRemote.transact(Stub.TRANSACTION_onFallback, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onPbocFinished(int result, Bundle data) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // result goes first so the Stub can read it before the nullable Bundle; for
                    // result 0 and a non-null Bundle, the Parcel holds the token, 0, 1, then the
                    // Bundle.
                    _data.writeInt(result);
                    if ((data != null)) {
                        _data.writeInt(1);
                        data.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_onPbocFinished, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onReadECBalance(CardInfo cardInfo) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((cardInfo != null)) {
                        _data.writeInt(1);
                        // CardInfo writes its own fields after the 1 marker; the Stub reads them
                        // back with CardInfo.CREATOR.
                        cardInfo.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_onReadECBalance, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onReadPBOCLog(List<TransferLog> logs) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // writeTypedList writes -1 for a null list; otherwise it writes the size and
                    // then each TransferLog behind a presence marker.
                    _data.writeTypedList(logs);
                    mRemote.transact(Stub.TRANSACTION_onReadPBOCLog, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onReadECLog(List<EcLog> logs) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeTypedList(logs);
                    // Blocks until the app's onReadECLog returns; an exception it wrote into the
                    // reply is rethrown by readException below.
                    mRemote.transact(Stub.TRANSACTION_onReadECLog, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    // Recycled in finally, so the pooled Parcels return even when transact throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }

    /**
     * 请选择应用，作答 selectApplication
     */
    public void onSelectApplication(AidEntry[] aidEntries) throws android.os.RemoteException;

    /**
     * 请输入金额，作答 importAmount
     */
    public void onRequestAmount() throws android.os.RemoteException;

    /**
     * 请确认持卡人证件，作答 confirmCertInfo
     */
    public void onConfirmCertInfo(String certType, String certNo) throws android.os.RemoteException;

    /**
     * 请确认卡号，作答 confirmCardInfo
     */
    public void onConfirmCardInfo(String cardNo) throws android.os.RemoteException;

    /**
     * 请输入密码，作答 confirmPin
     */
    public void onRequestPinEntry(boolean isOnlinePin, int retryTimes) throws android.os.RemoteException;

    /**
     * 请联机，作答 importOnlineResult
     */
    public void onRequestOnline(Bundle data) throws android.os.RemoteException;

    /**
     * IC 卡读不出，降级为刷磁条
     */
    public void onFallback() throws android.os.RemoteException;

    /**
     * 交易流程结束
     */
    public void onPbocFinished(int result, Bundle data) throws android.os.RemoteException;

    /**
     * 读到电子现金余额
     */
    public void onReadECBalance(CardInfo cardInfo) throws android.os.RemoteException;

    /**
     * 读到交易日志
     */
    public void onReadPBOCLog(List<TransferLog> logs) throws android.os.RemoteException;

    /**
     * 读到电子现金圈存日志
     */
    public void onReadECLog(List<EcLog> logs) throws android.os.RemoteException;
}
