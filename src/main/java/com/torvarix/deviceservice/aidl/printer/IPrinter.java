/*
 * Defines the printer service contract and the binder plumbing that carries it between processes.
 * A client turns an IBinder into an IPrinter with Stub.asInterface. Each call on the returned
 * Proxy is packed into a Parcel in a fixed field order and sent under a numeric transaction code.
 * Stub.onTransact unpacks it on the service side, calls the implementation and packs any result
 * into the reply. The two sides share only DESCRIPTOR and the TRANSACTION_ codes, so both must
 * agree on those and on the order of every written field. Neither Stub nor Proxy keeps printing
 * state; Proxy holds only the remote binder.
 */
package com.torvarix.deviceservice.aidl.printer;

import android.graphics.Bitmap;
import android.os.Bundle;

/**
 * 打印机接口：init 清空待打印内容，add* 逐行添加，startPrinter 开始打印并通过
 * AidlPrinterListener 回调完成或出错。
 */
public interface IPrinter extends android.os.IInterface {

    /**
     * Service-side base: a service extends Stub, implements the IPrinter methods and hands the
     * Stub out as its IBinder. Stub itself only decodes incoming transactions and routes each one
     * to the matching abstract method.
     */
    public static abstract class Stub extends android.os.Binder implements IPrinter {
        /**
         * Token written first in every request and checked by enforceInterface on arrival. A
         * client and a service built with different strings here reject each other's calls.
         */
        private static final java.lang.String DESCRIPTOR = "com.torvarix.deviceservice.aidl.printer.IPrinter";

        public Stub() {
            // 以 DESCRIPTOR 登记本对象，同进程内 queryLocalInterface 直接返回它
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * 把 IBinder 转成 IPrinter，同进程直接返回本地对象，跨进程包一层 Proxy
         */
        public static IPrinter asInterface(android.os.IBinder obj) {
            // A null binder yields null rather than a Proxy, so callers must check the result
            // before use.
            if ((obj == null)) {
                return null;
            }
            // Returns the object registered by attachInterface only when obj is a Stub living in
            // this process under this descriptor; for a binder from another process it returns
            // null.
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // When both checks pass, calls go straight to the local object with no Parcel copying
            // at all.
            if (((iin != null) && (iin instanceof IPrinter))) {
                return ((IPrinter) iin);
            }
            // Any other case wraps the binder, so each method call becomes a transact round trip.
            return new IPrinter.Stub.Proxy(obj);
        }

        @Override
        public android.os.IBinder asBinder() {
            // On the service side the binder is the Stub itself, while Proxy.asBinder returns the
            // remote handle it wraps.
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            // Each case reads arguments in exactly the order the matching Proxy method wrote them,
            // calls the implementation, then writes the reply; returning true tells Binder the
            // code was handled.
            switch (code) {
                // Answers a descriptor query before any token check, since this request carries no
                // interface token.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_getStatus: {
                    // Throws SecurityException if the caller's leading token differs from
                    // DESCRIPTOR, before any argument is read.
                    data.enforceInterface(DESCRIPTOR);
                    String _result = this.getStatus();
                    // The no-exception marker must come before the result, because Proxy calls
                    // readException before it reads the string.
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_setGray: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    this.setGray(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_init: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = this.init();
                    reply.writeNoException();
                    // The boolean goes over the wire as an int, 1 for true and 0 for false;
                    // Proxy.init turns any nonzero value back into true.
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }
                case TRANSACTION_addText: {
                    data.enforceInterface(DESCRIPTOR);
                    Bundle _arg0;
                    // A leading int of 0 means the caller passed a null Bundle, so no Bundle data
                    // follows and the implementation receives null.
                    if ((0 != data.readInt())) {
                        _arg0 = Bundle.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    // The text string comes after the optional Bundle, matching the write order in
                    // Proxy.addText.
                    String _arg1 = data.readString();
                    this.addText(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_paperSkip: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    this.paperSkip(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_addPicture: {
                    data.enforceInterface(DESCRIPTOR);
                    Bundle _arg0;
                    if ((0 != data.readInt())) {
                        _arg0 = Bundle.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    Bitmap _arg1;
                    // Each nullable argument has its own presence flag. For addPicture the stream
                    // is flag, Bundle if present, flag, Bitmap if present, so a null config with a
                    // bitmap reads 0, then 1, then the bitmap data.
                    if ((0 != data.readInt())) {
                        _arg1 = Bitmap.CREATOR.createFromParcel(data);
                    } else {
                        _arg1 = null;
                    }
                    this.addPicture(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_addBarCode: {
                    data.enforceInterface(DESCRIPTOR);
                    Bundle _arg0;
                    if ((0 != data.readInt())) {
                        _arg0 = Bundle.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    String _arg1 = data.readString();
                    this.addBarCode(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_addQrCode: {
                    data.enforceInterface(DESCRIPTOR);
                    Bundle _arg0;
                    if ((0 != data.readInt())) {
                        _arg0 = Bundle.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    String _arg1 = data.readString();
                    this.addQrCode(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setSpace: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    this.setSpace(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_startPrinter: {
                    data.enforceInterface(DESCRIPTOR);
                    // The listener arrives as a binder handle rather than as copied data, which
                    // lets the implementation call back into the client's process after this call
                    // has returned.
                    AidlPrinterListener _arg0 = AidlPrinterListener.Stub.asInterface(data.readStrongBinder());
                    this.startPrinter(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_prtMultiText: {
                    data.enforceInterface(DESCRIPTOR);
                    // The three strings are read left, center, right, the same order
                    // Proxy.prtMultiText writes them; changing the order on one side only would
                    // put text in the wrong columns.
                    String _arg0 = data.readString();
                    String _arg1 = data.readString();
                    String _arg2 = data.readString();
                    this.prtMultiText(_arg0, _arg1, _arg2);
                    reply.writeNoException();
                    return true;
                }
                default: {
                    // Codes other than those above go to Binder.onTransact, which handles the
                    // framework's own codes and returns false for the rest.
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        /**
         * 事务码按声明顺序从 FIRST_CALL_TRANSACTION 起编号，两端必须一致
         */
        static final int TRANSACTION_getStatus = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_setGray = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
        /**
         * FIRST_CALL_TRANSACTION is 1, so init is sent as code 3. Inserting a method above it
         * would move init to 4, and a peer still using the old numbering would run a different
         * method.
         */
        static final int TRANSACTION_init = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);
        static final int TRANSACTION_addText = (android.os.IBinder.FIRST_CALL_TRANSACTION + 3);
        static final int TRANSACTION_paperSkip = (android.os.IBinder.FIRST_CALL_TRANSACTION + 4);
        static final int TRANSACTION_addPicture = (android.os.IBinder.FIRST_CALL_TRANSACTION + 5);
        static final int TRANSACTION_addBarCode = (android.os.IBinder.FIRST_CALL_TRANSACTION + 6);
        static final int TRANSACTION_addQrCode = (android.os.IBinder.FIRST_CALL_TRANSACTION + 7);
        static final int TRANSACTION_setSpace = (android.os.IBinder.FIRST_CALL_TRANSACTION + 8);
        static final int TRANSACTION_startPrinter = (android.os.IBinder.FIRST_CALL_TRANSACTION + 9);
        static final int TRANSACTION_prtMultiText = (android.os.IBinder.FIRST_CALL_TRANSACTION + 10);

        private static class Proxy implements IPrinter {
            /**
             * The remote binder that every call is sent through; it is set once, in the
             * constructor.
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
            public String getStatus() throws android.os.RemoteException {
                // Request and reply Parcels come from a shared pool and must be handed back with
                // recycle once the call is done.
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Flag 0 makes the call synchronous: this thread blocks until the service's
                    // onTransact finishes and fills the reply. transact throws RemoteException if
                    // the service process has died.
                    mRemote.transact(Stub.TRANSACTION_getStatus, _data, _reply, 0);
                    // Rethrows an exception the service side placed in the reply; otherwise it
                    // consumes the marker written by writeNoException, so the next read finds the
                    // result.
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void setGray(int gray) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The gray value is sent unchanged; this class applies no range check and
                    // leaves that to the implementation.
                    _data.writeInt(gray);
                    mRemote.transact(Stub.TRANSACTION_setGray, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean init() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_init, _data, _reply, 0);
                    _reply.readException();
                    // Any nonzero int becomes true, matching the 1 or 0 written by onTransact.
                    _result = (0 != _reply.readInt());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void addText(Bundle config, String text) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Writes 1 followed by the Bundle's contents, or a lone 0 for null, matching
                    // the flag check in onTransact.
                    if ((config != null)) {
                        _data.writeInt(1);
                        config.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    _data.writeString(text);
                    mRemote.transact(Stub.TRANSACTION_addText, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void paperSkip(int step) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // step is sent as given, zero and negative values included; this layer does
                    // not interpret it.
                    _data.writeInt(step);
                    mRemote.transact(Stub.TRANSACTION_paperSkip, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void addPicture(Bundle config, Bitmap bitmap) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((config != null)) {
                        _data.writeInt(1);
                        config.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // The Bitmap's pixels are copied into this one request, so their size counts
                    // against the binder transaction buffer along with the Bundle.
                    if ((bitmap != null)) {
                        _data.writeInt(1);
                        bitmap.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_addPicture, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void addBarCode(Bundle config, String code) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((config != null)) {
                        _data.writeInt(1);
                        config.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    _data.writeString(code);
                    mRemote.transact(Stub.TRANSACTION_addBarCode, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void addQrCode(Bundle config, String code) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((config != null)) {
                        _data.writeInt(1);
                        config.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    _data.writeString(code);
                    mRemote.transact(Stub.TRANSACTION_addQrCode, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setSpace(int margin) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(margin);
                    mRemote.transact(Stub.TRANSACTION_setSpace, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void startPrinter(AidlPrinterListener listener) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Sends the listener's binder, or a null binder when no listener is given. The
                    // listener object itself stays in this process and receives calls through that
                    // binder.
                    _data.writeStrongBinder((((listener != null)) ? (listener.asBinder()) : (null)));
                    mRemote.transact(Stub.TRANSACTION_startPrinter, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void prtMultiText(String left, String center, String right) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The order left, center, right here must match the three readString calls in
                    // onTransact.
                    _data.writeString(left);
                    _data.writeString(center);
                    _data.writeString(right);
                    mRemote.transact(Stub.TRANSACTION_prtMultiText, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }

    /**
     * 获取打印机状态
     */
    public String getStatus() throws android.os.RemoteException;

    /**
     * 设置打印浓度
     */
    public void setGray(int gray) throws android.os.RemoteException;

    /**
     * 打印初始化，清空之前添加的内容
     */
    public boolean init() throws android.os.RemoteException;

    /**
     * 添加一行文字，config 为字体配置
     */
    public void addText(Bundle config, String text) throws android.os.RemoteException;

    /**
     * 走纸 step 行
     */
    public void paperSkip(int step) throws android.os.RemoteException;

    /**
     * 添加一张图片
     */
    public void addPicture(Bundle config, Bitmap bitmap) throws android.os.RemoteException;

    /**
     * 添加条形码
     */
    public void addBarCode(Bundle config, String code) throws android.os.RemoteException;

    /**
     * 添加二维码
     */
    public void addQrCode(Bundle config, String code) throws android.os.RemoteException;

    /**
     * 设置行间距
     */
    public void setSpace(int margin) throws android.os.RemoteException;

    /**
     * 开始打印已添加的内容
     */
    public void startPrinter(AidlPrinterListener listener) throws android.os.RemoteException;

    /**
     * 添加一行左、中、右三栏文字
     */
    public void prtMultiText(String left, String center, String right) throws android.os.RemoteException;
}
