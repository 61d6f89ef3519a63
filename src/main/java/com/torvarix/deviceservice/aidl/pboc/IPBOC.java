package com.torvarix.deviceservice.aidl.pboc;

import android.os.Bundle;

/**
 * PBOC 接口：寻卡（磁条卡、IC 卡、非接卡）和 IC 卡交易流程。
 */
public interface IPBOC extends android.os.IInterface {

    /**
     * Service-side base: a concrete service extends it and implements the IPBOC methods, and
     * Binder delivers incoming calls to onTransact.
     */
    public static abstract class Stub extends android.os.Binder implements IPBOC {
        /**
         * Every Proxy call writes this string first and each Stub case checks it with
         * enforceInterface, so both processes must use the identical value or the call is
         * rejected.
         */
        private static final java.lang.String DESCRIPTOR = "com.torvarix.deviceservice.aidl.pboc.IPBOC";

        public Stub() {
            // 以 DESCRIPTOR 登记本对象，同进程内 queryLocalInterface 直接返回它
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * 把 IBinder 转成 IPBOC，同进程直接返回本地对象，跨进程包一层 Proxy
         */
        public static IPBOC asInterface(android.os.IBinder obj) {
            // A null binder gives a null interface, so callers must check the result before using
            // it.
            if ((obj == null)) {
                return null;
            }
            // queryLocalInterface returns the object that the Stub constructor attached only when
            // obj is a Stub in this process; for a binder from another process it returns null.
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof IPBOC))) {
                return ((IPBOC) iin);
            }
            // A new Proxy is made on every call in the cross-process case; it keeps only the
            // binder reference.
            return new IPBOC.Stub.Proxy(obj);
        }

        @Override
        public android.os.IBinder asBinder() {
            // The Stub is itself the Binder, so the service hands out this object directly.
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            // Each case below reads its arguments in exactly the order the matching Proxy method
            // wrote them, because a Parcel is read strictly in sequence.
            switch (code) {
                // The framework sends this code to ask a binder for its descriptor, so no token
                // check is done here.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_checkCard: {
                    // The token sits at the front of the parcel, so it has to be read before any
                    // argument; a mismatched token throws SecurityException and the method never
                    // runs.
                    data.enforceInterface(DESCRIPTOR);
                    Bundle _arg0;
                    // This is a presence flag. For example, a null options Bundle makes the Proxy
                    // write 0, so here _arg0 becomes null and no Bundle bytes are consumed; a 1
                    // means a Bundle follows.
                    if ((0 != data.readInt())) {
                        _arg0 = Bundle.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    // The listener arrives as a raw binder, and asInterface wraps it so that
                    // callbacks travel back to the client. If the client passed null, the listener
                    // here is null too.
                    AidlCheckCardListener _arg1 = AidlCheckCardListener.Stub.asInterface(data.readStrongBinder());
                    this.checkCard(_arg0, _arg1);
                    // The no-exception header comes before any result, because the Proxy calls
                    // readException first and only then reads a result.
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_cancelCheckCard: {
                    data.enforceInterface(DESCRIPTOR);
                    this.cancelCheckCard();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_startPBOC: {
                    data.enforceInterface(DESCRIPTOR);
                    // transType comes first because startPBOC on the Proxy writes it before the
                    // options flag.
                    int _arg0 = data.readInt();
                    Bundle _arg1;
                    if ((0 != data.readInt())) {
                        _arg1 = Bundle.CREATOR.createFromParcel(data);
                    } else {
                        _arg1 = null;
                    }
                    AidlPBOCListener _arg2 = AidlPBOCListener.Stub.asInterface(data.readStrongBinder());
                    this.startPBOC(_arg0, _arg1, _arg2);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_selectApplication: {
                    data.enforceInterface(DESCRIPTOR);
                    // If the client passed null, the Proxy wrote a null array, and createByteArray
                    // returns null here rather than an empty array.
                    byte[] _arg0 = data.createByteArray();
                    this.selectApplication(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_importAmount: {
                    data.enforceInterface(DESCRIPTOR);
                    // A 64-bit read that matches the Proxy's writeLong.
                    long _arg0 = data.readLong();
                    this.importAmount(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_confirmPin: {
                    data.enforceInterface(DESCRIPTOR);
                    // The int result comes before the PIN block, following the Proxy's write
                    // order.
                    int _arg0 = data.readInt();
                    byte[] _arg1 = data.createByteArray();
                    this.confirmPin(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_confirmCardInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    // Booleans travel as ints, and any non-zero value counts as true.
                    boolean _arg0 = (0 != data.readInt());
                    this.confirmCardInfo(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_confirmCertInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    // Same boolean encoding as confirmCardInfo.
                    boolean _arg0 = (0 != data.readInt());
                    this.confirmCertInfo(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_importOnlineResult: {
                    data.enforceInterface(DESCRIPTOR);
                    Bundle _arg0;
                    // The same presence-flag handling as in checkCard, so a null online result
                    // arrives as null.
                    if ((0 != data.readInt())) {
                        _arg0 = Bundle.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    this.importOnlineResult(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_endPboc: {
                    data.enforceInterface(DESCRIPTOR);
                    // No arguments follow the token.
                    this.endPboc();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setEmvData: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    // tag is read before the value bytes, and a null value arrives as null.
                    byte[] _arg1 = data.createByteArray();
                    this.setEmvData(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_readKernelData: {
                    data.enforceInterface(DESCRIPTOR);
                    // A null tag array from the client arrives as null.
                    int[] _arg0 = data.createIntArray();
                    String _result = this.readKernelData(_arg0);
                    reply.writeNoException();
                    // The result goes after the no-exception header, and the Proxy reads it only
                    // after readException succeeds.
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_readTransData: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    // Only one int tag is read, in contrast to the array that readKernelData
                    // takes.
                    String _result = this.readTransData(_arg0);
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_updateAID: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    // operation comes before the string, matching updateAID on the Proxy.
                    String _arg1 = data.readString();
                    boolean _result = this.updateAID(_arg0, _arg1);
                    reply.writeNoException();
                    // The boolean result is sent as 1 or 0, and the Proxy turns any non-zero value
                    // back into true.
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }
                case TRANSACTION_updateCAPK: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    // Same layout as updateAID: an int operation, then a string.
                    String _arg1 = data.readString();
                    boolean _result = this.updateCAPK(_arg0, _arg1);
                    reply.writeNoException();
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }
                case TRANSACTION_TwiceAuthorResult: {
                    data.enforceInterface(DESCRIPTOR);
                    // response is read before codeTag; swapping the two reads would silently
                    // exchange the arguments.
                    String _arg0 = data.readString();
                    String _arg1 = data.readString();
                    String _result = this.TwiceAuthorResult(_arg0, _arg1);
                    reply.writeNoException();
                    // The String result may be null; writeString encodes null, so it survives the
                    // round trip.
                    reply.writeString(_result);
                    return true;
                }
                default: {
                    // Binder.onTransact handles its own system codes and returns false for any
                    // code it does not know.
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        /**
         * 事务码按声明顺序从 FIRST_CALL_TRANSACTION 起编号，两端必须一致
         */
        static final int TRANSACTION_checkCard = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
        /**
         * Each offset is part of the wire contract, so reordering these would send calls to the
         * wrong method.
         */
        static final int TRANSACTION_cancelCheckCard = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_startPBOC = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);
        static final int TRANSACTION_selectApplication = (android.os.IBinder.FIRST_CALL_TRANSACTION + 3);
        static final int TRANSACTION_importAmount = (android.os.IBinder.FIRST_CALL_TRANSACTION + 4);
        static final int TRANSACTION_confirmPin = (android.os.IBinder.FIRST_CALL_TRANSACTION + 5);
        static final int TRANSACTION_confirmCardInfo = (android.os.IBinder.FIRST_CALL_TRANSACTION + 6);
        static final int TRANSACTION_confirmCertInfo = (android.os.IBinder.FIRST_CALL_TRANSACTION + 7);
        static final int TRANSACTION_importOnlineResult = (android.os.IBinder.FIRST_CALL_TRANSACTION + 8);
        static final int TRANSACTION_endPboc = (android.os.IBinder.FIRST_CALL_TRANSACTION + 9);
        static final int TRANSACTION_setEmvData = (android.os.IBinder.FIRST_CALL_TRANSACTION + 10);
        static final int TRANSACTION_readKernelData = (android.os.IBinder.FIRST_CALL_TRANSACTION + 11);
        static final int TRANSACTION_readTransData = (android.os.IBinder.FIRST_CALL_TRANSACTION + 12);
        static final int TRANSACTION_updateAID = (android.os.IBinder.FIRST_CALL_TRANSACTION + 13);
        static final int TRANSACTION_updateCAPK = (android.os.IBinder.FIRST_CALL_TRANSACTION + 14);
        /**
         * This is the highest offset; a new method must take a new offset after it so that
         * existing codes keep their values.
         */
        static final int TRANSACTION_TwiceAuthorResult = (android.os.IBinder.FIRST_CALL_TRANSACTION + 15);

        /**
         * Client-side implementation: each method marshals its arguments into a Parcel and sends
         * them over mRemote.
         */
        private static class Proxy implements IPBOC {
            /**
             * The remote service's binder, which receives every transaction made by this Proxy.
             */
            private android.os.IBinder mRemote;

            Proxy(android.os.IBinder remote) {
                mRemote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                // Returns the remote binder, not this Proxy, so the object can be passed on
                // through other Binder calls.
                return mRemote;
            }

            public java.lang.String getInterfaceDescriptor() {
                // Answered locally from the constant, with no transaction to the service.
                return DESCRIPTOR;
            }

            @Override
            public void checkCard(Bundle options, AidlCheckCardListener listener) throws android.os.RemoteException {
                // Both parcels come from the Parcel pool, and the finally block returns them even
                // when transact or readException throws.
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    // The token is written first so that enforceInterface on the Stub side finds
                    // it at the front.
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The presence flag lets the Stub tell a null Bundle apart from an empty one.
                    if ((options != null)) {
                        _data.writeInt(1);
                        options.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // The listener is sent as its binder, or as null, and the Stub turns it back
                    // into a listener with asInterface.
                    _data.writeStrongBinder((((listener != null)) ? (listener.asBinder()) : (null)));
                    // Flags 0 make this a blocking call, and a dead service process surfaces here
                    // as RemoteException.
                    mRemote.transact(Stub.TRANSACTION_checkCard, _data, _reply, 0);
                    // This rethrows any exception the service wrote into the reply; otherwise it
                    // just consumes the header.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void cancelCheckCard() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Only the token is sent, because the method takes no arguments.
                    mRemote.transact(Stub.TRANSACTION_cancelCheckCard, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void startPBOC(int transType, Bundle options, AidlPBOCListener listener) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The write order is transType, flag, Bundle, binder, which must match the
                    // reads in onTransact.
                    _data.writeInt(transType);
                    if ((options != null)) {
                        _data.writeInt(1);
                        options.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // A null listener sends a null binder, so the service gets no callback target.
                    _data.writeStrongBinder((((listener != null)) ? (listener.asBinder()) : (null)));
                    mRemote.transact(Stub.TRANSACTION_startPBOC, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void selectApplication(byte[] aid) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A null aid is written as a null array and arrives as null on the service
                    // side.
                    _data.writeByteArray(aid);
                    mRemote.transact(Stub.TRANSACTION_selectApplication, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void importAmount(long amount) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The amount is sent as a full 64-bit long, so no range is lost.
                    _data.writeLong(amount);
                    mRemote.transact(Stub.TRANSACTION_importAmount, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void confirmPin(int result, byte[] pinBlock) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(result);
                    // pinBlock may be null, and the Stub then passes null to the implementation.
                    _data.writeByteArray(pinBlock);
                    mRemote.transact(Stub.TRANSACTION_confirmPin, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void confirmCardInfo(boolean ok) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // true is sent as 1 and false as 0.
                    _data.writeInt(((ok) ? (1) : (0)));
                    mRemote.transact(Stub.TRANSACTION_confirmCardInfo, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void confirmCertInfo(boolean ok) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Same 1 or 0 encoding as confirmCardInfo.
                    _data.writeInt(((ok) ? (1) : (0)));
                    mRemote.transact(Stub.TRANSACTION_confirmCertInfo, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void importOnlineResult(Bundle onlineResult) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Same presence flag as the other Bundle arguments.
                    if ((onlineResult != null)) {
                        _data.writeInt(1);
                        onlineResult.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_importOnlineResult, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void endPboc() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // No arguments follow the token.
                    mRemote.transact(Stub.TRANSACTION_endPboc, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setEmvData(int tag, byte[] value) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(tag);
                    // A null value travels as null.
                    _data.writeByteArray(value);
                    mRemote.transact(Stub.TRANSACTION_setEmvData, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public String readKernelData(int[] tags) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A null tags array travels as null and comes out as null from createIntArray.
                    _data.writeIntArray(tags);
                    mRemote.transact(Stub.TRANSACTION_readKernelData, _data, _reply, 0);
                    _reply.readException();
                    // This runs only if readException did not throw; otherwise the exception
                    // propagates and finally still recycles both parcels.
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                // The String was already read out of the reply, so returning it after recycle is
                // fine.
                return _result;
            }

            @Override
            public String readTransData(int tag) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(tag);
                    mRemote.transact(Stub.TRANSACTION_readTransData, _data, _reply, 0);
                    _reply.readException();
                    // Same reply layout as readKernelData: the status header, then one string.
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public boolean updateAID(int operation, String aid) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(operation);
                    // The int operation goes before the string, as the Stub reads them.
                    _data.writeString(aid);
                    mRemote.transact(Stub.TRANSACTION_updateAID, _data, _reply, 0);
                    _reply.readException();
                    // Any non-zero int counts as true, matching the 1 or 0 the Stub writes.
                    _result = (0 != _reply.readInt());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public boolean updateCAPK(int operation, String capk) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(operation);
                    // Same argument layout as updateAID.
                    _data.writeString(capk);
                    mRemote.transact(Stub.TRANSACTION_updateCAPK, _data, _reply, 0);
                    _reply.readException();
                    // Decoded the same way as the updateAID result.
                    _result = (0 != _reply.readInt());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public String TwiceAuthorResult(String response, String codeTag) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(response);
                    // codeTag goes second, and onTransact reads the two strings in this same
                    // order.
                    _data.writeString(codeTag);
                    mRemote.transact(Stub.TRANSACTION_TwiceAuthorResult, _data, _reply, 0);
                    _reply.readException();
                    // The reply string may be null if the service returned null.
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
     * 寻卡，options 里 timeout 为超时秒数
     */
    public void checkCard(Bundle options, AidlCheckCardListener listener) throws android.os.RemoteException;

    /**
     * 取消寻卡
     */
    public void cancelCheckCard() throws android.os.RemoteException;

    /**
     * 开始 PBOC 交易流程
     */
    public void startPBOC(int transType, Bundle options, AidlPBOCListener listener) throws android.os.RemoteException;

    /**
     * 作答选择的应用
     */
    public void selectApplication(byte[] aid) throws android.os.RemoteException;

    /**
     * 作答交易金额（分）
     */
    public void importAmount(long amount) throws android.os.RemoteException;

    /**
     * 作答密码输入结果
     */
    public void confirmPin(int result, byte[] pinBlock) throws android.os.RemoteException;

    /**
     * 作答卡号是否确认
     */
    public void confirmCardInfo(boolean ok) throws android.os.RemoteException;

    /**
     * 作答证件是否确认
     */
    public void confirmCertInfo(boolean ok) throws android.os.RemoteException;

    /**
     * 作答联机结果
     */
    public void importOnlineResult(Bundle onlineResult) throws android.os.RemoteException;

    /**
     * 结束交易流程
     */
    public void endPboc() throws android.os.RemoteException;

    /**
     * 设置内核数据
     */
    public void setEmvData(int tag, byte[] value) throws android.os.RemoteException;

    /**
     * 按标签读内核数据，返回 TLV 十六进制串
     */
    public String readKernelData(int[] tags) throws android.os.RemoteException;

    /**
     * 读一项交易数据
     */
    public String readTransData(int tag) throws android.os.RemoteException;

    /**
     * 增删 AID 参数
     */
    public boolean updateAID(int operation, String aid) throws android.os.RemoteException;

    /**
     * 增删公钥参数
     */
    public boolean updateCAPK(int operation, String capk) throws android.os.RemoteException;

    /**
     * 二次授权结果
     */
    public String TwiceAuthorResult(String response, String codeTag) throws android.os.RemoteException;
}
