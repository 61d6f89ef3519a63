/*
 * Defines the binder contract a client uses to ask a device service to manage pinpad keys, compute
 * MACs, run encryption, SM2 and SM4 operations, set the keypad layout, drive PIN entry, and fetch
 * random data and TusnData. A client wraps the service's IBinder with Stub.asInterface. In the
 * same process it gets the service object itself; otherwise it gets a Proxy that writes each
 * call's arguments into a Parcel, sends it under a numbered transaction code, and reads back the
 * exception status and the result. On the service side, Stub.onTransact reads the same fields in
 * the same order, calls the abstract method and writes the reply. Both sides must agree, call by
 * call, on the transaction number and on the type and order of every field. When the remote side
 * reports a code as unhandled, a Proxy falls back to the single implementation registered through
 * setDefaultImpl, and Default is a ready-made no-op candidate for that.
 */
package com.torvarix.deviceservice.aidl.pinpad;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * 密码键盘的功能接口
 */
public interface IPinpad extends IInterface
{
    /**
     * Local-side IPC implementation stub class.
     */
    public static abstract class Stub extends Binder implements IPinpad
    {

         /**
          * Returns the stub itself, because the local service object is the binder that gets
          * handed to clients; the Proxy's version returns the remote handle instead.
          */
         @Override
        public IBinder asBinder() {
            return this;
        }
        
        /**
         * Construct the stub and attach it to the interface.
         */
        public Stub()
        {
            // Attaching this object under DESCRIPTOR is what lets queryLocalInterface in
            // asInterface find it when client and service share a process, so those calls go
            // straight to the object with no parceling at all.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an IPinpad interface,
         * generating a proxy if needed.
         */
        public static IPinpad asInterface(IBinder obj)
        {
            // A null binder yields a null interface rather than a Proxy with nothing to transact
            // on, so callers must null-check the result.
            if (obj == null)
            {
                return null;
            }
            // queryLocalInterface hands back the attached object only when the binder lives in
            // this process and was attached under the same descriptor; for a binder from another
            // process it returns null and control falls through to the Proxy.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);

            // The instanceof test keeps a local object that was attached under this descriptor but
            // does not implement IPinpad from being cast; such an object is also wrapped in a
            // Proxy.
            if (((iin != null)) && ((iin instanceof IPinpad)))
                return ((IPinpad) iin);

            // A new Proxy is built on every call; it holds nothing but the binder, so several
            // proxies over one binder all send to the same service.
            return new Proxy(obj);
        }

        /**
         * Every case follows one pattern. It checks the interface token the Proxy wrote first,
         * reads the arguments in exactly the order they were written, calls the implementation,
         * then writes writeNoException followed by the result. Returning true tells the binder
         * layer the code was handled. The Parcel carries no field names, so a read out of order
         * would silently hand the wrong value to a parameter.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException
        {
            switch (code)
            {
                // Codes this switch does not know go to Binder's own handling, which returns false
                // for unknown codes; the Proxy sees that false as "not handled" and may route the
                // call to the default implementation.
                default:
                    return super.onTransact(code, data, reply, flags);
                // INTERFACE_TRANSACTION is the framework's descriptor query; answering it with
                // DESCRIPTOR lets a holder of the binder learn which interface it serves.
                case INTERFACE_TRANSACTION:
                {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }

                case TRANSACTION_isKeyExist:
                {
                    // enforceInterface throws SecurityException when the first field is not this
                    // descriptor, so a Parcel built for another interface never reaches the
                    // implementation.
                    data.enforceInterface(DESCRIPTOR);
                    int keyType = data.readInt();
                    int keyIndex = data.readInt();
                    boolean result = this.isKeyExist(keyType, keyIndex);
                    reply.writeNoException();
                    // Booleans travel as ints: the service writes 1 or 0, and the Proxy treats any
                    // nonzero value as true.
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                // The wire order here is key index, key bytes, key type, KCV length, KCV bytes,
                // matching the Proxy's writes one for one; swapping the two middle ints on only
                // one side would pass the KCV length as the key type with no error raised.
                case TRANSACTION_loadMainKeyByPlaintext:
                {
                    data.enforceInterface(DESCRIPTOR);
                    int keyIndex = data.readInt();
                    byte[] keyData = data.createByteArray();
                    int keyType = data.readInt();
                    int keyLen = data.readInt();
                    byte[] kcv = data.createByteArray();
                    boolean result = loadMainKeyByPlaintext(keyIndex, keyData, keyType, keyLen, kcv);
                    reply.writeNoException();
                    reply.writeInt((result ? 1 : 0));
                    return true;
                }
                case TRANSACTION_loadMainKey:
                {
                    data.enforceInterface(DESCRIPTOR);
                    int keyIndex = data.readInt();
                    // keyAlg is sent with writeByte and must be read with readByte; every other
                    // scalar in this call is an int.
                    byte keyAlg = data.readByte();
                    byte[] keyData = data.createByteArray();
                    int checkMode = data.readInt();
                    int keyLen = data.readInt();
                    byte[] kcv = data.createByteArray();

                    boolean result =  loadMainKey(keyIndex, keyAlg, keyData, checkMode, keyLen, kcv);
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                // The first type/index pair names the main key and the second names the work key
                // slot being loaded, as the interface docs describe; both pairs are ints in that
                // order.
                case TRANSACTION_loadWorkKey:
                {
                    data.enforceInterface(DESCRIPTOR);
                    int keyType = data.readInt();
                    int keyIndex = data.readInt();
                    int workKeyType = data.readInt();
                    int workKeyIndex = data.readInt();
                    byte[] keyData = data.createByteArray();
                    byte[] kcv = data.createByteArray();
                    boolean result = loadWorkKey(keyType, keyIndex, workKeyType, workKeyIndex, keyData, kcv);
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_calcMAC:
                {
                    data.enforceInterface(DESCRIPTOR);
                    int keyType = data.readInt();
                    int keyIndex = data.readInt();
                    byte[] inData = data.createByteArray();
                    // The byte array read second is passed into the implementation's third
                    // parameter, which the interface documents as MAC key data; only the position
                    // on the wire decides which parameter receives it.
                    byte[] orgMac = data.createByteArray();
                    byte macMode = data.readByte();
                    byte[] macIV = data.createByteArray();
                    byte macPad = data.readByte();
                    // The MAC comes back as a String, and a null String from the implementation is
                    // written and read back as null.
                    String result = calcMAC(keyType, keyIndex, inData, orgMac, macMode, macIV, macPad);
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                case TRANSACTION_encryptData:
                {
                    data.enforceInterface(DESCRIPTOR);
                    int alg = data.readInt();
                    int padding = data.readInt();
                    int method = data.readInt();
                    int keyIndex = data.readInt();
                    byte[] key = data.createByteArray();
                    byte[] iv = data.createByteArray();
                    // createByteArray returns a fresh array, or null when the writer sent null
                    // with writeByteArray, so implementations may receive null for any of the
                    // three arrays.
                    byte[] inData = data.createByteArray();
                    byte[] result = encryptData(alg, padding, method, keyIndex, key, iv, inData);
                    reply.writeNoException();
                    reply.writeByteArray(result);
                    return true;
                }
                // SM2's method and key index are single bytes and go to the interface's key type
                // and key index parameters by position.
                case TRANSACTION_SM2:
                {
                    data.enforceInterface(DESCRIPTOR);
                    byte method = data.readByte();
                    byte keyIndex = data.readByte();
                    byte[] key = data.createByteArray();
                    byte[] inData = data.createByteArray();
                    byte[] result = SM2(method, keyIndex, key, inData);
                    reply.writeNoException();
                    reply.writeByteArray(result);
                    return true;
                }
                // The three arrays go into the implementation's key data, input data and iv
                // parameters by position, regardless of the local names they are read into. The
                // wire order of those arrays matches the Proxy's keyData, inData, iv writes, so
                // each value reaches the parameter the caller filled.
                case TRANSACTION_SM4:
                {
                    data.enforceInterface(DESCRIPTOR);
                    byte alg = data.readByte();
                    byte padding = data.readByte();
                    byte[] iv = data.createByteArray();
                    byte[] key = data.createByteArray();
                    byte[] inData = data.createByteArray();
                    byte[] result = SM4(alg,padding,iv,key,inData);
                    reply.writeNoException();
                    reply.writeByteArray(result);
                    return true;
                }
                // Mirrors encryptData with the same seven fields in the same order; the only
                // difference is its own transaction code.
                case TRANSACTION_decryptData:
                {
                    data.enforceInterface(DESCRIPTOR);
                    int alg = data.readInt();
                    int padding = data.readInt();
                    int method = data.readInt();
                    int keyIndex = data.readInt();
                    byte[] key = data.createByteArray();
                    byte[] iv = data.createByteArray();
                    byte[] inData = data.createByteArray();
                    byte[] result = decryptData(alg, padding, method, keyIndex,key, iv, inData);
                    reply.writeNoException();
                    reply.writeByteArray(result);
                    return true;
                }
                // Layout bytes go in and a byte array comes back, which the interface doc
                // describes as the result of checking the layout.
                case TRANSACTION_setPinpadLayout:
                {
                    data.enforceInterface(DESCRIPTOR);
                    byte[] inData = data.createByteArray();
                    byte[] result = setPinpadLayout(inData);
                    reply.writeNoException();
                    reply.writeByteArray(result);
                    return true;
                }
                case TRANSACTION_startPininput:
                {
                    data.enforceInterface(DESCRIPTOR);
                    Bundle styleBundle = null;
                    // A leading int of 0 or 1 records whether a Bundle follows, which is how a
                    // null style Bundle survives the trip.
                    if (0 != data.readInt()){
                        styleBundle = Bundle.CREATOR.createFromParcel(data);
                    }
                    int timeout = data.readInt();
                    // The listener arrives as a strong binder, and
                    // AidlPinpadListener.Stub.asInterface rebuilds it. The reply carries no
                    // result, so whatever the PIN entry produces can only reach the client later,
                    // through this listener.
                    AidlPinpadListener listener = AidlPinpadListener.Stub.asInterface(data.readStrongBinder());
                    this.startPininput(styleBundle, timeout, listener);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getRandom:
                {
                    data.enforceInterface(DESCRIPTOR);
                    // getRandom sends nothing but the token and gets a String back.
                    String random = getRandom();
                    reply.writeNoException();
                    reply.writeString(random);
                    return true;
                }
                case TRANSACTION_cancelPininput:
                {
                    data.enforceInterface(DESCRIPTOR);
                    this.cancelPininput();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getTusnInfo:
                {
                    data.enforceInterface(DESCRIPTOR);
                    String tName = data.readString();
                    TusnData result = getTusnInfo(tName);
                    reply.writeNoException();
                    // The reply writes a presence marker of 1 or 0 before TusnData, so a null
                    // result, which the interface doc reads as "not supported", can be told apart
                    // from an empty object.
                    if(result != null) {
                        reply.writeInt(1);
                        // Flag 1 is Parcelable.PARCELABLE_WRITE_RETURN_VALUE, marking the object
                        // as a return value rather than an argument.
                        result.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }

                    return true;
                }
                case TRANSACTION_setKeyAlgorithm:
                {
                    data.enforceInterface(DESCRIPTOR);
                    // The algorithm value is a single int handed to the implementation unchanged;
                    // this layer gives it no meaning.
                    int keyAlg = data.readInt();
                    this.setKeyAlgorithm(keyAlg);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_isSM4Enabled:{
                    data.enforceInterface(DESCRIPTOR);
                    // Like the other boolean calls, the result goes back as 1 or 0 with no input
                    // arguments.
                    boolean result = isSM4Enabled();
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
            }
        }

        private static class Proxy implements IPinpad
        {
            /**
             * The default implementation used when the remote side does not handle a call.
             */
            public static IPinpad sDefaultImpl;
            /**
             * The only per-proxy state: the remote binder every call transacts on, also returned
             * by asBinder so the interface can be passed on.
             */
            private IBinder mRemote;

            Proxy(IBinder remote)
            {
                mRemote = remote;
            }

            public IBinder asBinder()
            {
                return mRemote;
            }

            @Override
            public boolean isKeyExist(int keyType, int keyIndex) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean __result;
                try{
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(keyType);
                    _data.writeInt(keyIndex);

                    // Flag 0 makes this a two-way call, so the calling thread blocks until the
                    // service writes its reply.
                    boolean _status = mRemote.transact(Stub.TRANSACTION_isKeyExist,_data,_reply,0);
                    // transact returns false when the service did not handle the code. Only then,
                    // and only if a default implementation is registered, is the call answered
                    // locally with the original arguments.
                    if(!_status && Stub.getDefaultImpl() != null){
                        return Stub.getDefaultImpl().isKeyExist(keyType, keyIndex);
                    }
                    // readException rethrows any exception the service reported instead of
                    // writeNoException, so it has to run before the result is read.
                    _reply.readException();
                    __result = (_reply.readInt() != 0);

                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return __result;
            }

            @Override
            public boolean loadMainKeyByPlaintext(int keyIndex, byte[] keyData, int keyType, int keyLen, byte[] kcv) throws RemoteException {

                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean __result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(keyIndex);
                    _data.writeByteArray(keyData);
                    _data.writeInt(keyType);
                    _data.writeInt(keyLen);
                    _data.writeByteArray(kcv);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_loadMainKeyByPlaintext,_data,_reply,0);
                    if(!_status && Stub.getDefaultImpl() != null){
                        return Stub.getDefaultImpl().loadMainKeyByPlaintext(keyIndex, keyData, keyType, keyLen, kcv);
                    }
                    _reply.readException();
                    // Any nonzero int counts as true, so a reply of 1 gives true and 0 gives
                    // false.
                    __result = (_reply.readInt() != 0 ? true : false);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return __result;
            }

            @Override
            public boolean loadMainKey(int keyIndex, byte keyAlg, byte[] keyData, int checkMod, int keyLen, byte[] kcv) throws RemoteException {

                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean __result;

                try{
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(keyIndex);
                    _data.writeByte(keyAlg);
                    _data.writeByteArray(keyData);
                    _data.writeInt(checkMod);
                    _data.writeInt(keyLen);
                    _data.writeByteArray(kcv);
                    // keyAlg is written with writeByte to match the Stub's readByte; the ints
                    // around it keep their int form.
                    boolean _status = mRemote.transact(Stub.TRANSACTION_loadMainKey, _data, _reply,0);
                    if(!_status && Stub.getDefaultImpl() != null){
                        return Stub.getDefaultImpl().loadMainKey(keyIndex, keyAlg, keyData, checkMod, keyLen, kcv);
                    }
                    _reply.readException();
                    __result = (_reply.readInt() != 0 ? true : false);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return __result;
            }

            @Override
            public boolean loadWorkKey(int keyType, int mKeyIndex, int workKeyType, int workKeyIndex, byte[] keyData, byte[] kcv) throws RemoteException {

                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean __result;

                try{
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(keyType);
                    _data.writeInt(mKeyIndex);
                    _data.writeInt(workKeyType);
                    _data.writeInt(workKeyIndex);
                    _data.writeByteArray(keyData);
                    _data.writeByteArray(kcv);
                    // Parameter names differ from the interface's, but the write order of four
                    // ints and then two arrays is what the Stub decodes.
                    boolean _status = mRemote.transact(Stub.TRANSACTION_loadWorkKey, _data, _reply,0);
                    if(!_status && Stub.getDefaultImpl() != null){
                        return Stub.getDefaultImpl().loadWorkKey(keyType, mKeyIndex, workKeyType, workKeyIndex, keyData, kcv);
                    }

                    _reply.readException();
                    __result = (_reply.readInt() != 0);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return __result;
            }

            /**
             * The local parameter names do not match the interface's. Values are written in call
             * position, so the caller's third argument is the first array sent and reaches the
             * service's third parameter; names never travel.
             */
            @Override
            public String calcMAC(int keyType, int mKeyIndex, byte[] inData, byte[] keyData, byte macMode, byte[] origMac, byte reserved) throws RemoteException{

                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String __result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(keyType);
                    _data.writeInt(mKeyIndex);
                    _data.writeByteArray(inData);
                    _data.writeByteArray(keyData);
                    _data.writeByte(macMode);
                    _data.writeByteArray(origMac);
                    _data.writeByte(reserved);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_calcMAC, _data, _reply,0);
                    if(!_status && Stub.getDefaultImpl() != null){
                        return Stub.getDefaultImpl().calcMAC(keyType, mKeyIndex, inData, keyData, macMode, origMac, reserved);

                    }
                    _reply.readException();
                    __result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return __result;
            }

            @Override
            public byte[] encryptData(int alg, int padding, int encryptMthd, int mkeyIndex, byte[] keyData, byte[] inData, byte[] origData) throws RemoteException{
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                byte[] __result;
                try {

                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(alg);
                    _data.writeInt(padding);
                    _data.writeInt(encryptMthd);
                    _data.writeInt(mkeyIndex);
                    _data.writeByteArray(keyData);
                    _data.writeByteArray(inData);
                    _data.writeByteArray(origData);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_encryptData, _data, _reply, 0);
                    if(!_status && Stub.getDefaultImpl() != null){
                        return Stub.getDefaultImpl().encryptData(alg, padding, encryptMthd, mkeyIndex, keyData, inData, origData);
                    }
                    _reply.readException();
                    // The ciphertext comes back through createByteArray, so a null array from the
                    // service arrives as null here.
                    __result = _reply.createByteArray();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return __result;
            }

            @Override
            public byte[] SM2(byte keyType, byte mkeyIndex, byte[] keyData, byte[] inData) throws RemoteException{
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                byte[] __result;
                try {

                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByte(keyType);
                    _data.writeByte(mkeyIndex);
                    _data.writeByteArray(keyData);
                    _data.writeByteArray(inData);
                    // SM2 writes two single bytes and then two arrays; the Stub reads them back
                    // with readByte and createByteArray in that order.
                    boolean _status = mRemote.transact(Stub.TRANSACTION_SM2, _data, _reply, 0);
                    if(!_status && Stub.getDefaultImpl() != null){
                        return Stub.getDefaultImpl().SM2(keyType, mkeyIndex, keyData, inData);
                    }
                    _reply.readException();
                    __result = _reply.createByteArray();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return __result;
            }

            @Override
            public byte[] SM4(byte mode, byte mkeyIndex, byte[] keyData, byte[] inData,byte[] iv) throws RemoteException{
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                byte[] __result;
                try {

                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByte(mode);
                    _data.writeByte(mkeyIndex);
                    _data.writeByteArray(keyData);
                    _data.writeByteArray(inData);
                    _data.writeByteArray(iv);
                    // The three arrays are written in call position (key data, input data, iv),
                    // which is the order the Stub passes them on to the implementation.
                    boolean _status = mRemote.transact(Stub.TRANSACTION_SM4, _data, _reply, 0);
                    if(!_status && Stub.getDefaultImpl() != null){
                        return Stub.getDefaultImpl().SM4(mode, mkeyIndex, keyData, inData,iv);
                    }
                    _reply.readException();
                    __result = _reply.createByteArray();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return __result;
            }

            @Override
            public byte[] decryptData(int alg, int padding, int decryptMthd, int mkeyIndex, byte[] keyData, byte[] inData, byte[] origData) throws RemoteException{

                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                byte[] __result;
                try {

                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(alg);
                    _data.writeInt(padding);
                    _data.writeInt(decryptMthd);
                    _data.writeInt(mkeyIndex);
                    _data.writeByteArray(keyData);
                    _data.writeByteArray(inData);
                    _data.writeByteArray(origData);
                    // Shares encryptData's layout of four ints and three arrays; only the
                    // transaction code decides which operation the service runs.
                    boolean _status = mRemote.transact(Stub.TRANSACTION_decryptData, _data, _reply, 0);
                    if(!_status && Stub.getDefaultImpl() != null){
                        return Stub.getDefaultImpl().decryptData(alg, padding, decryptMthd, mkeyIndex, keyData, inData, origData);
                    }
                    _reply.readException();
                    __result = _reply.createByteArray();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return __result;
            }

            @Override
            public byte[] setPinpadLayout(byte[] inData) throws RemoteException{
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                byte[] __result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The layout array is the only argument, and the Stub's reply array is
                    // returned as is.
                    _data.writeByteArray(inData);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_setPinpadLayout, _data, _reply, 0);
                    if(!_status && Stub.getDefaultImpl() != null){
                        return Stub.getDefaultImpl().setPinpadLayout(inData);
                    }
                    _reply.readException();
                    __result = _reply.createByteArray();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return __result;
            }

            @Override
            public void startPininput(Bundle styleData, int timeout, AidlPinpadListener listener) throws RemoteException{
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The 0/1 marker lets the Stub tell a null Bundle from a present one before it
                    // tries to read Bundle contents.
                    if((styleData != null)){
                        _data.writeInt(1);
                        styleData.writeToParcel(_data, 0);
                    }else{
                        _data.writeInt(0);
                    }
                    _data.writeInt(timeout);
                    // A null listener is sent as a null binder; otherwise its binder is passed as
                    // a strong reference the service can call back on.
                    _data.writeStrongBinder(((listener != null)) ? (listener.asBinder()) : (null));
                    boolean _status = mRemote.transact(Stub.TRANSACTION_startPininput, _data, _reply, 0);
                    if(!_status && Stub.getDefaultImpl() != null){
                        // Void calls also delegate when the code is unhandled, then return at once
                        // without touching the empty reply.
                        Stub.getDefaultImpl().startPininput(styleData, timeout, listener);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public String getRandom() throws RemoteException{
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String __result;

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getRandom, _data, _reply, 0);
                    if(!_status && Stub.getDefaultImpl() != null){
                        return Stub.getDefaultImpl().getRandom();
                    }
                    _reply.readException();
                    // The random value arrives as a String; its format is set by the service
                    // implementation.
                    __result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return __result;
            }

            @Override
            public void cancelPininput() throws RemoteException{
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_cancelPininput, _data, _reply, 0);
                    if(!_status && Stub.getDefaultImpl() != null){
                        Stub.getDefaultImpl().cancelPininput();
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public TusnData getTusnInfo(String secretId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                TusnData __result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(secretId);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getTusnInfo, _data, _reply, 0);
                    if(!_status && Stub.getDefaultImpl() != null){
                        return Stub.getDefaultImpl().getTusnInfo(secretId);
                    }
                    _reply.readException();

                    // Reads the presence marker the Stub wrote: 0 gives null; anything else has
                    // TusnData.CREATOR rebuild the object from the rest of the reply.
                    if(0 != _reply.readInt()){
                        __result = TusnData.CREATOR.createFromParcel(_reply);
                    } else {
                        __result = null;
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return __result;
            }

            @Override
            public void setKeyAlgorithm(int keyAlg) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Sends the algorithm value as one int; no reply value follows the exception
                    // status.
                    _data.writeInt(keyAlg);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_setKeyAlgorithm, _data, _reply, 0);
                    if(!_status && Stub.getDefaultImpl() != null){
                        Stub.getDefaultImpl().setKeyAlgorithm(keyAlg);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean isSM4Enabled()  throws RemoteException{
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean __result;
                try{
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_isSM4Enabled, _data, _reply, 0);
                    if(!_status && Stub.getDefaultImpl() != null){
                        return Stub.getDefaultImpl().isSM4Enabled();
                    }
                    _reply.readException();
                    // The flag comes back as an int, read as true for any nonzero value.
                    __result = (_reply.readInt() != 0);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return __result;
            }

            /**
             * Returns the same descriptor that every call writes as its token.
             */
            public String getInterfaceDescriptor()
            {
                return DESCRIPTOR;
            }
        }

        /**
         * DESCRIPTOR is both the token stamped on every call and the key used by attachInterface
         * and queryLocalInterface. If it differs between client and service, every
         * enforceInterface throws, and in-process lookups return a Proxy instead of the object.
         */
        private static final String DESCRIPTOR = "com.torvarix.deviceservice.aidl.pinpad.IPinpad";
        /**
         * Codes are offsets from IBinder.FIRST_CALL_TRANSACTION, which is 1, so isKeyExist is 1
         * and isSM4Enabled, at offset 15, is 16. Client and service must be built with the same
         * numbering; inserting a method in the middle shifts every later code and sends calls to
         * the wrong case.
         */
        static final int TRANSACTION_isKeyExist = (IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_loadMainKeyByPlaintext = (IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_loadMainKey = (IBinder.FIRST_CALL_TRANSACTION + 2);
        static final int TRANSACTION_loadWorkKey = (IBinder.FIRST_CALL_TRANSACTION + 3);
        static final int TRANSACTION_calcMAC = (IBinder.FIRST_CALL_TRANSACTION + 4);
        static final int TRANSACTION_encryptData = (IBinder.FIRST_CALL_TRANSACTION + 5);
        static final int TRANSACTION_SM2 = (IBinder.FIRST_CALL_TRANSACTION + 6);
        static final int TRANSACTION_SM4 = (IBinder.FIRST_CALL_TRANSACTION + 7);
        static final int TRANSACTION_decryptData = (IBinder.FIRST_CALL_TRANSACTION + 8);
        static final int TRANSACTION_setPinpadLayout = (IBinder.FIRST_CALL_TRANSACTION + 9);
        static final int TRANSACTION_startPininput = (IBinder.FIRST_CALL_TRANSACTION + 10);
        static final int TRANSACTION_getRandom = (IBinder.FIRST_CALL_TRANSACTION + 11);
        static final int TRANSACTION_cancelPininput = (IBinder.FIRST_CALL_TRANSACTION + 12);
        static final int TRANSACTION_getTusnInfo = (IBinder.FIRST_CALL_TRANSACTION + 13);
        static final int TRANSACTION_setKeyAlgorithm = (IBinder.FIRST_CALL_TRANSACTION + 14);
        static final int TRANSACTION_isSM4Enabled = (IBinder.FIRST_CALL_TRANSACTION + 15);

        /**
         * Registers the one fallback that every Proxy uses. Once a non-null implementation is
         * stored, any later call throws IllegalStateException. A null argument stores nothing and
         * returns false. For example, setDefaultImpl(null) returns false and leaves the slot
         * empty; setDefaultImpl(new Default()) then returns true; a third call throws.
         */
        public static boolean setDefaultImpl(IPinpad impl) {
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (impl != null) {
                Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        /**
         * Returns the default implementation of this AIDL interface
         */
        public static IPinpad getDefaultImpl() {
            // Proxy methods read this only after a transact returns false; while it is null, they
            // go on to read the reply as usual.
            return Proxy.sDefaultImpl;
        }
   }

    /**
     * Default implementation of IPinpad that does nothing and returns empty results.
     */
    public static class Default implements IPinpad
    {
        /**
         * Every method here returns null or false or does nothing, and asBinder returns null.
         * Registered as the default implementation, it answers unhandled calls with empty results
         * and never throws RemoteException.
         */
        @Override
        public byte[] SM2(byte mMainKeyType, byte mMainKeyIndex, byte[] mKeyData, byte[] inData) throws RemoteException {
            return null;
        }

        @Override
        public byte[] SM4(byte mMainKeyType, byte mMainKeyIndex, byte[] mKeyData, byte[] inData, byte[] iv) throws RemoteException {
            return null;
        }

        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override
        public String calcMAC(int mMainKeyType, int mMainKeyIndex, byte[] mMacKeyData, byte[] inMacData,
                              byte mMacProcess, byte[] mMacIV, byte reserved) throws RemoteException {
            return null;
        }

        @Override
        public void cancelPininput() throws RemoteException {
        }

        @Override
        public byte[] decryptData(int mode, int algtype, int ksindex, int keyindex,
                                  byte[] mkeyData, byte[] ivData, byte[] inData) throws RemoteException {
            return null;
        }

        @Override
        public byte[] encryptData(int mode, int algtype, int ksindex, int keyindex,
                                  byte[] mkeyData, byte[] ivData, byte[] inData) throws RemoteException {
            return null;
        }

        @Override
        public String getRandom() throws RemoteException {
            return null;
        }

        @Override
        public TusnData getTusnInfo(String type) throws RemoteException {
            return null;
        }

        @Override
        public boolean isKeyExist(int mKeyType, int mKeyIndex) throws RemoteException {
            return false;
        }

        @Override
        public boolean isSM4Enabled() throws RemoteException {
            return false;
        }

        @Override
        public boolean loadMainKey(int mKeyIndex, byte mKeyAlg, byte[] mKeyData, int mKcvMode, int mKcvLen, byte[] mKcvData) throws RemoteException {
            return false;
        }

        @Override
        public boolean loadMainKeyByPlaintext(int mKeyIndex, byte[] mKeyData, int mKeyAlg, int mKcvLen, byte[] mKcvData) throws RemoteException {
            return false;
        }

        @Override
        public boolean loadWorkKey(int mMainKeyType, int mMainKeyIndex, int mKeyType, int mKeyIndex, byte[] mKeyData, byte[] kcv) throws RemoteException {
            return false;
        }

        @Override
        public void setKeyAlgorithm(int algorithm) throws RemoteException {
        }

        @Override
        public byte[] setPinpadLayout(byte[] layoutData) throws RemoteException {
            return null;
        }

        @Override
        public void startPininput(Bundle userStyle, int pinTimeout, AidlPinpadListener mListener) throws RemoteException {
        }
    }

    /**
     * 判断指定密钥是否存在
     * @param mKeyType 密钥类型
     * @param mKeyIndex 密钥索引
     * @return true or false
     */
    boolean isKeyExist(int mKeyType, int mKeyIndex) throws RemoteException;

    /**
     * 以明文方式导入主密钥
     * @param mKeyIndex 密钥索引
     * @param mKeyData 密钥数据
     * @param mKeyAlg 密钥类型【 如果带 DES 的密钥，长度应该是 8 的倍数】
     * @param mKcvLen kcv 检验长度
     * @param mKcvData kcv 检验数据
     * @return true or false
     */
    boolean loadMainKeyByPlaintext(int mKeyIndex, byte[] mKeyData, int mKeyAlg, int mKcvLen, byte[] mKcvData) throws RemoteException;

    /**
     * 导入主密钥
     * @param mKeyIndex  下载密钥索引
     * @param mKeyAlg 密钥类型
     * @param mKeyData 密钥密文
     * @param mKcvMode  kcv 校验的模式
     * @param mKcvLen kcv 校验的长度
     * @param mKcvData  kcv 数据
     * @return true or false
     */
    boolean loadMainKey(int mKeyIndex, byte mKeyAlg, byte[] mKeyData, int mKcvMode, int mKcvLen, byte[] mKcvData) throws RemoteException;

    /**
     * 导入工作密钥
     * @param mMainKeyType 密钥类型
     * @param mMainKeyIndex 密钥索引
     * @param mKeyType 密钥种类
     * @param mKeyIndex 密钥索引
     * @param mKeyData 密钥数据
     * @param kcv kcv 数据
     * @return true or false
     */
    boolean loadWorkKey(int mMainKeyType, int mMainKeyIndex, int mKeyType, int mKeyIndex, byte[] mKeyData, byte[] kcv) throws RemoteException;

    /**
     * 计算 mac
     * @param mMainKeyType 主密钥类型
     * @param mMainKeyIndex 主密钥索引
     * @param mMacKeyData 密钥的加密数据
     * @param inMacData 数据明文
     * @param mMacProcess mac 过程算法
     * @param mMacIV 初始向量
     * @param reserved 保留参数
     * @return 返回 mac 算法运算后的结果
     */
    String calcMAC(int mMainKeyType, int mMainKeyIndex, byte[] mMacKeyData, byte[] inMacData,
                          byte mMacProcess, byte[] mMacIV, byte reserved) throws RemoteException;

    /**
     * 加密数据
     * @param mode 算法模式
     * @param algtype 加密类型
     * @param ksindex 密钥类型
     * @param keyindex 密钥索引
     * @param mkeyData 主密钥密文
     * @param ivData 【可选参数】 初始向量
     * @param inData 输入的数据明文
     * @return 数据密文字节数据
     * @throws RemoteException
     */
    byte[] encryptData(int mode, int algtype, int ksindex, int keyindex,
                              byte[] mkeyData, byte[] ivData, byte[] inData) throws RemoteException;

    /**
     * SM2 算法接口
     * @param mMainKeyType 密钥类型
     * @param mMainKeyIndex 密钥索引
     * @param mKeyData 密钥数据
     * @param inData 数据
     * @return byte[]
     * @throws RemoteException
     */
    byte[] SM2 (byte mMainKeyType, byte mMainKeyIndex, byte[] mKeyData, byte[] inData) throws RemoteException;

    /**
     * SM4 算法加解密
     * @param mMainKeyType 密钥类型
     * @param mMainKeyIndex 密钥索引
     * @param mKeyData 密钥数据
     * @param inData 数据
     * @param iv 初始向量
     * @return byte[]
     * @throws RemoteException
     */
    byte[] SM4 (byte mMainKeyType, byte mMainKeyIndex, byte[] mKeyData, byte[] inData,byte[] iv) throws RemoteException;

    /**
     * 解密数据
     * @param mode 算法模式
     * @param algtype 加密类型
     * @param ksindex 密钥类型
     * @param keyindex 密钥索引
     * @param mkeyData 主密钥密文
     * @param ivData 初向量(可选参数），算法需要初始向量的时候传入
     * @param inData 输入的数据密文
     * @return 数据明文字节数据
     * @throws RemoteException
     */
    byte[] decryptData(int mode, int algtype, int ksindex, int keyindex,
                              byte[] mkeyData, byte[] ivData, byte[] inData) throws RemoteException;

    /**
     * 设置密码键盘排布
     * @param layoutData      密码键盘排布数据
     * @return 返回安全环境校验排布数据的结果
     */
    byte[] setPinpadLayout(byte[] layoutData) throws RemoteException;

    /**
     * 输入密码
     * @param userStyle 自定义密码键盘样式
     * @param pinTimeout 密码输入超时时间 单位秒
     * @param mListener 密码键盘监听
     */
    void startPininput(Bundle userStyle, int pinTimeout, AidlPinpadListener mListener) throws RemoteException;

    /**
     * 获取随机数
     */
    String getRandom() throws RemoteException;

    /**
     * 关闭键盘，取消本次密码输入
     */
    void cancelPininput() throws RemoteException;

    /**
     * 获取 TUSN 信息
     * @param type 需要获取信息的类型
     * @return TUSN 信息，如果返回为 null，则表示不支持
     */
    TusnData getTusnInfo (String type) throws RemoteException;


    /**
     * Takes a single int that the Proxy forwards unchanged and the Stub hands to the
     * implementation; it produces no result.
     */
    void setKeyAlgorithm (int algorithm) throws RemoteException;

    /**
     * Reports its answer as a boolean that crosses the binder as 1 or 0.
     */
    boolean isSM4Enabled() throws RemoteException;
}
