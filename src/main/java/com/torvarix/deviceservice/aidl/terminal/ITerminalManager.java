/*
 * Defines a binder interface with two calls, one setting the device date and one reading it, both
 * as strings, plus the code to make those calls across processes. A client passes an IBinder to
 * Stub.asInterface and gets back either the local object or a Proxy. The Proxy writes the
 * interface token and the arguments into a Parcel and transacts with a numbered code. On the
 * service side, Stub.onTransact checks the token, reads the fields in the same order, calls the
 * implementation, and writes back a no-exception marker and the result. A process-wide default
 * implementation can be registered once; the Proxy runs it when transact returns false.
 */
package com.torvarix.deviceservice.aidl.terminal;

import android.os.RemoteException;

public interface ITerminalManager extends android.os.IInterface {
  void setDeviceDate(String date) throws RemoteException;

  String getDeviceDate() throws RemoteException;

  /** Default implementation for ITerminalManager. */
  class Default implements com.torvarix.deviceservice.aidl.terminal.ITerminalManager {
    /**
     * Fallback implementation: setDeviceDate discards its argument, while getDeviceDate and
     * asBinder return null.
     */
    @Override public void setDeviceDate(String date) throws RemoteException {
    }

    @Override public String getDeviceDate() throws RemoteException {
      return null;
    }

    @Override
    public android.os.IBinder asBinder() {
      return null;
    }
  }

  /** Local-side IPC implementation stub class. */
  abstract class Stub extends android.os.Binder implements com.torvarix.deviceservice.aidl.terminal.ITerminalManager {
    /**
     * The Proxy writes this token and enforceInterface checks it, and it is also the key for
     * queryLocalInterface, so both sides must use the identical string.
     */
    private static final String DESCRIPTOR = "com.torvarix.deviceservice.aidl.terminal.ITerminalManager";

    /** Construct the stub and attach it to the interface. */
    public Stub() {
      // Registers this object under DESCRIPTOR, so asInterface in the same process finds it
      // through queryLocalInterface and skips the Proxy and all parceling.
      this.attachInterface(this, DESCRIPTOR);
    }

    /**
     * Cast an IBinder object into an com.torvarix.deviceservice.aidl.terminal.ITerminalManager interface,
     * generating a proxy if needed.
     */
    public static com.torvarix.deviceservice.aidl.terminal.ITerminalManager asInterface(
        android.os.IBinder obj) {
      // A null binder yields a null interface.
      if ((obj == null)) {
        return null;
      }
      android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      if (((iin != null) && (iin instanceof com.torvarix.deviceservice.aidl.terminal.ITerminalManager))) {
        // A local object is returned directly, so its calls run in-process without Parcels.
        return ((com.torvarix.deviceservice.aidl.terminal.ITerminalManager) iin);
      }
      // A remote binder is wrapped in a new Proxy on every call.
      return new com.torvarix.deviceservice.aidl.terminal.ITerminalManager.Stub.Proxy(obj);
    }

    @Override
    public android.os.IBinder asBinder() {
      return this;
    }

    /**
     * The first non-null impl is stored and the method returns true; null returns false and stores
     * nothing. Once an impl is stored, any later call throws, even one passing null.
     */
    public static boolean setDefaultImpl(com.torvarix.deviceservice.aidl.terminal.ITerminalManager impl) {
      // Only one user of this interface can use this function
      // at a time. This is a heuristic to detect if two different
      // users in the same process use this function.
      if (Proxy.sDefaultImpl != null) {
        throw new IllegalStateException("setDefaultImpl() called twice");
      }
      if (impl != null) {
        Proxy.sDefaultImpl = impl;
        return true;
      }
      return false;
    }

    public static com.torvarix.deviceservice.aidl.terminal.ITerminalManager getDefaultImpl() {
      return Proxy.sDefaultImpl;
    }

    @Override 
    public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
      String descriptor = DESCRIPTOR;
      switch (code) {
        // The interface-descriptor query is answered without enforceInterface, because no token
        // precedes it.
        case INTERFACE_TRANSACTION: {
          reply.writeString(descriptor);
          return true;
        }
        case TRANSACTION_setDeviceDate: {
          // Reads the token the Proxy wrote first; a mismatched descriptor makes enforceInterface
          // throw SecurityException.
          data.enforceInterface(descriptor);
          String _arg0;
          _arg0 = data.readString();
          this.setDeviceDate(_arg0);
          // The no-exception marker must precede any result, because the Proxy calls readException
          // before readString. If the implementation throws, these writes are skipped.
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_getDeviceDate: {
          data.enforceInterface(descriptor);
          String _result = this.getDeviceDate();
          reply.writeNoException();
          reply.writeString(_result);
          return true;
        }
        default: {
          // Unrecognised codes fall through to Binder's own handling.
          return super.onTransact(code, data, reply, flags);
        }
      }
    }

    /**
     * The Proxy and onTransact use these same constants, so both ends agree: setDeviceDate is
     * FIRST_CALL_TRANSACTION + 0 and getDeviceDate is + 1.
     */
    static final int TRANSACTION_setDeviceDate = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
    static final int TRANSACTION_getDeviceDate = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);

    private static class Proxy implements com.torvarix.deviceservice.aidl.terminal.ITerminalManager {
      private android.os.IBinder mRemote;

      Proxy(android.os.IBinder remote) {
        mRemote = remote;
      }

      @Override
      public android.os.IBinder asBinder() {
        return mRemote;
      }

      public String getInterfaceDescriptor() {
        return DESCRIPTOR;
      }

      @Override 
      public void setDeviceDate(String date) throws RemoteException {
          // Both Parcels come from the pool and are recycled in the finally block on every path,
          // including the default-impl return and thrown exceptions.
          android.os.Parcel _data = android.os.Parcel.obtain();
          android.os.Parcel _reply = android.os.Parcel.obtain();
          try {
              _data.writeInterfaceToken(DESCRIPTOR);
            _data.writeString(date);
            // Flags 0 make this a synchronous call that waits for the reply.
            boolean _status = mRemote.transact(Stub.TRANSACTION_setDeviceDate, _data, _reply, 0);
            if (!_status && getDefaultImpl() != null) {
              getDefaultImpl().setDeviceDate(date);
              return;
            }
            // Rethrows an exception the service wrote in place of the no-exception marker.
            _reply.readException();
          }
          finally {
            _reply.recycle();
            _data.recycle();
          }
      }
      @Override 
      public String getDeviceDate() throws RemoteException {
          android.os.Parcel _data = android.os.Parcel.obtain();
          android.os.Parcel _reply = android.os.Parcel.obtain();
          String _result;
          try {
              _data.writeInterfaceToken(DESCRIPTOR);
            boolean _status = mRemote.transact(Stub.TRANSACTION_getDeviceDate, _data, _reply, 0);
            if (!_status && getDefaultImpl() != null) {
              return getDefaultImpl().getDeviceDate();
            }
            _reply.readException();
            // Reads the string written after the marker; it may be null.
            _result = _reply.readString();
          }
          finally {
            _reply.recycle();
            _data.recycle();
          }
          return _result;
      }
      /**
       * Shared by every Proxy in the process and set only through Stub.setDefaultImpl.
       */
      public static com.torvarix.deviceservice.aidl.terminal.ITerminalManager sDefaultImpl;
    }
  }
}
