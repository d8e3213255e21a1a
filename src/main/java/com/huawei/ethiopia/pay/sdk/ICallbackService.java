/*
 * Defines a one-method binder callback carrying an integer code and a message string between
 * processes. Stub is the receiving side: asInterface hands a caller either the local object or a
 * Proxy, and onTransact unpacks incoming parcels into onResult. Proxy is the sending side: it
 * writes the interface token, the code and then the message into a parcel and transacts it. Both
 * sides must agree on the descriptor, the transaction number and the int-then-string field order.
 */
package com.huawei.ethiopia.pay.sdk;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ICallbackService extends IInterface {
    void onResult(int code, String message);

    abstract class Stub extends Binder implements ICallbackService {
        /**
         * Written as the interface token by Proxy and checked by enforceInterface in onTransact,
         * so both ends must use the same string.
         */
        private static final String DESCRIPTOR = "com.huawei.ethiopia.pay.sdk.ICallbackService";
        static final int TRANSACTION_onResult = 1;
        public static ICallbackService getDefaultImpl() {
            return Proxy.defaultImpl;
        }
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }
        /**
         * Allowed only once: a second call throws even if the first passed null? No, a null impl
         * returns false and leaves the field unset, so only a successful set blocks later calls.
         */
        public static boolean setDefaultImpl(ICallbackService impl) {
            if (Proxy.defaultImpl != null)
                throw new IllegalStateException("setDefaultImpl() called twice");
            if (impl != null) {
                Proxy.defaultImpl = impl;
                return true;
            }
            return false;
        }
        public static ICallbackService asInterface(IBinder binder) {
            if (binder == null)
                return null;
            // A binder from the same process returns the Stub itself, so calls skip parceling; a
            // remote binder yields null here and is wrapped in a Proxy.
            IInterface im = binder.queryLocalInterface(DESCRIPTOR);
            if (im != null && im instanceof ICallbackService)
                return (ICallbackService) im;
            else
                return new Proxy(binder);

        }
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case TRANSACTION_onResult: {
                    // Rejects parcels whose token differs from DESCRIPTOR before any field is
                    // read.
                    data.enforceInterface(DESCRIPTOR);
                    // Reads the int before the string, the same order Proxy.onResult writes them;
                    // swapping either side would misread the data.
                    onResult(data.readInt(), data.readString());
                    reply.writeNoException();
                    return true;
                }case 1598968902:
                    reply.writeString(DESCRIPTOR);
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }
        @Override
        public IBinder asBinder() {
            return this;
        }
        public static class Proxy implements ICallbackService {
            public IBinder remote;
            public static ICallbackService defaultImpl;
            public Proxy(IBinder remote) {
                this.remote = remote;
            }
            @Override
            public IBinder asBinder() {
                return remote;
            }
            // Sends the call to the remote binder
            @Override
            public void onResult(int code, String message) {
                // Both parcels come from the shared pool and are recycled in finally, even when
                // transact fails. readException rethrows an exception the receiving side wrote
                // into the reply, and a RemoteException from transact reaches the caller as an
                // unchecked RuntimeException.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(code);
                    data.writeString(message);
                    remote.transact(TRANSACTION_onResult, data, reply, 0);
                    reply.readException();
                } catch (RemoteException e) {
                    throw new RuntimeException(e);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
