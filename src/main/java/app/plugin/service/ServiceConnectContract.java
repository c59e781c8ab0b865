/*
 * Defines a Binder interface that lets one side ask another to bind a service, check whether it
 * can handle an intent, and register or unregister notification callbacks, each call carrying an
 * int pid. ServiceConnectStub is the receiving side: it unpacks each incoming Parcel by
 * transaction code and calls the abstract methods a subclass implements. ServiceConnectProxy is
 * the calling side: it packs the arguments in the same order, sends them through the remote
 * IBinder and reads the reply. Codes 1 to 4 map to bindService, canHandle, registerCallback and
 * unregisterCallback, and both sides must write and read fields in identical order.
 */
package app.plugin.service;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

public interface ServiceConnectContract extends IInterface {

    /**
     * Transaction 1. The intent travels as a presence flag followed by the intent, so null is
     * allowed and arrives as null.
     */
    IBinder bindService(int pid, Intent serviceIntent) throws RemoteException;

    /**
     * Transaction 2. The reply carries the answer as an int, 1 for true and 0 for false.
     */
    boolean canHandle(int pid, Intent targetIntent) throws RemoteException;

    /**
     * Transaction 3. The callback crosses as its binder and is turned back into a
     * ServiceNotifyCallback by ServiceNotifyCallbackStub.asInterface on the receiving side.
     */
    void registerCallback(int pid, ServiceNotifyCallback callback) throws RemoteException;

    /**
     * Transaction 4, encoded exactly like registerCallback.
     */
    void unregisterCallback(int pid, ServiceNotifyCallback callback) throws RemoteException;

    public static abstract class ServiceConnectStub extends Binder implements
            ServiceConnectContract {
        public static final int DEFAULT_TRANSACTION = 0;
        /**
         * This interface token is written first in every request and checked by enforceInterface
         * on receipt, so both ends must use the same string.
         */
        private static final String DESCRIPTOR =
                "com.kwai.plugin.dva.component.service.ServiceConnectContract";

        /**
         * Returns the static fallback that proxies call when transact returns false. It stays null
         * unless something assigns ServiceConnectProxy.defaultImpl.
         */
        public static ServiceConnectContract getDefaultImpl() {
            return ServiceConnectProxy.defaultImpl;
        }

        /**
         * Registering this object under the descriptor lets queryLocalInterface on this binder
         * return the object itself to callers in the same process.
         */
        public ServiceConnectStub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // When the hook class is supported and returns a real result, that result answers the
            // transaction and none of the dispatch below runs.
            if (PatchProxy.isSupport(ServiceConnectStub.class)) {
                Object result = PatchProxy.applyFourRefs(code, data, reply, flags, this, ServiceConnectStub.class, "2");
                if (result != PatchProxyResult.class) return (Boolean) result;
            }

            // The nested checks dispatch on code. Codes 1, 2, 3 and 4 go to bindService,
            // canHandle, registerCallback and unregisterCallback, code 1598968902 is answered with
            // the descriptor string, and any other code goes to Binder.onTransact.
            if (code != 1) {
                if (code != 2) {
                    if (code != 3) {
                        if (code != 4) {
                            if (code != 1598968902) {
                                return super.onTransact(code, data, reply, flags);
                            }
                            reply.writeString(DESCRIPTOR);
                            return true;
                        }
                        // Each branch checks the interface token before reading, then reads pid
                        // and its argument in the order the proxy wrote them.
                        data.enforceInterface(DESCRIPTOR);
                        int pid2 = data.readInt();
                        // asInterface turns a null binder from the parcel into a null callback.
                        unregisterCallback(pid2, ServiceNotifyCallback.ServiceNotifyCallbackStub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    }
                    data.enforceInterface(DESCRIPTOR);
                    int pid3 = data.readInt();
                    registerCallback(pid3, ServiceNotifyCallback.ServiceNotifyCallbackStub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                data.enforceInterface(DESCRIPTOR);
                int pid4 = data.readInt();
                // The leading int is the presence flag: 0 means the caller sent a null intent, and
                // any other value means an Intent follows.
                Intent intent = data.readInt() != 0 ? Intent.CREATOR.createFromParcel(data) : null;
                boolean canHandle = canHandle(pid4, intent);
                reply.writeNoException();
                // writeNoException goes before the result so that the proxy's readException finds
                // the status header first.
                reply.writeInt(canHandle ? 1 : 0);
                return true;
            }
            data.enforceInterface(DESCRIPTOR);
            int pid = data.readInt();
            Intent serviceIntent = data.readInt() != 0 ? Intent.CREATOR.createFromParcel(data) : null;
            IBinder bindService = bindService(pid, serviceIntent);
            reply.writeNoException();
            reply.writeStrongBinder(bindService);
            return true;
        }

        /**
         * The calling-side implementation wraps a remote IBinder. Each method waits on transact
         * with flags 0 and recycles both parcels in finally, whether the call returns or throws.
         */
        public static class ServiceConnectProxy implements ServiceConnectContract {
            public IBinder remote;
            /**
             * The static fallback used when transact returns false, shared by every proxy
             * instance.
             */
            public static ServiceConnectContract defaultImpl;

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            public ServiceConnectProxy(IBinder remote2) {
                this.remote = remote2;
            }

            @Override
            public void registerCallback(int pid, ServiceNotifyCallback callback) throws RemoteException {
                // Hook support is checked first, and nothing is sent when the hook handles the
                // call.
                if (PatchProxy.isSupport(ServiceConnectProxy.class)
                        && PatchProxy.applyVoidTwoRefs(pid, callback, this, ServiceConnectProxy.class, "3")) {
                    return;
                }

                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(ServiceConnectStub.DESCRIPTOR);
                    _data.writeInt(pid);
                    // A null callback is sent as a null binder, which the stub reads back as a
                    // null callback.
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    // When transact returns false, the remote did not handle code 3, and the call
                    // goes to the default implementation if one is set.
                    if (!this.remote.transact(3, _data, _reply, 0)) {
                        if (ServiceConnectStub.getDefaultImpl() != null) {
                            ServiceConnectStub.getDefaultImpl().registerCallback(pid, callback);
                            return;
                        }
                    }
                    // Rethrows any exception the remote side wrote into the reply; otherwise it
                    // consumes the no-exception header.
                    _reply.readException();
                } finally {
                    // Both parcels came from obtain, so they are recycled here on every exit path,
                    // including exceptions.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public IBinder bindService(int pid, Intent serviceIntent) throws RemoteException {
                if (PatchProxy.isSupport(ServiceConnectProxy.class)) {
                    Object result = PatchProxy.applyTwoRefs(pid, serviceIntent, this, ServiceConnectProxy.class, "1");
                    if (result != PatchProxyResult.class) return (IBinder) result;
                }

                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(ServiceConnectStub.DESCRIPTOR);
                    _data.writeInt(pid);
                    // Mirrors the stub's read: it writes 1 and then the intent, or only 0 for
                    // null. A null serviceIntent therefore sends just the token, pid and 0.
                    if (serviceIntent != null) {
                        _data.writeInt(1);
                        serviceIntent.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    if (!this.remote.transact(1, _data, _reply, 0)) {
                        if (ServiceConnectStub.getDefaultImpl() != null) {
                            return ServiceConnectStub.getDefaultImpl().bindService(pid, serviceIntent);
                        }
                    }
                    // The status header is read before the binder because the stub wrote it first.
                    _reply.readException();
                    return _reply.readStrongBinder();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void unregisterCallback(int pid, ServiceNotifyCallback callback) throws RemoteException {
                if (PatchProxy.isSupport(ServiceConnectProxy.class)
                        && PatchProxy.applyVoidTwoRefs(pid, callback, this, ServiceConnectProxy.class, "4")) {
                    return;
                }

                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(ServiceConnectStub.DESCRIPTOR);
                    _data.writeInt(pid);
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    if (!this.remote.transact(4, _data, _reply, 0)) {
                        if (ServiceConnectStub.getDefaultImpl() != null) {
                            ServiceConnectStub.getDefaultImpl().unregisterCallback(pid, callback);
                            return;
                        }
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean canHandle(int pid, Intent targetIntent) throws RemoteException {
                if (PatchProxy.isSupport(ServiceConnectProxy.class)) {
                    Object result = PatchProxy.applyTwoRefs(pid, targetIntent, this, ServiceConnectProxy.class, "2");
                    if (result != PatchProxyResult.class) return (Boolean) result;
                }
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(ServiceConnectStub.DESCRIPTOR);
                    _data.writeInt(pid);
                    if (targetIntent != null) {
                        _data.writeInt(1);
                        targetIntent.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // This uses the same fallback rule as the other methods: on a false status,
                    // the default implementation answers if one is set.
                    boolean _status = remote.transact(2, _data, _reply, 0);
                    if (!_status) {
                        if (ServiceConnectStub.getDefaultImpl() != null) {
                            return ServiceConnectStub.getDefaultImpl().canHandle(pid, targetIntent);
                        }
                    }
                    _reply.readException();
                    // Any non-zero int reads as true, which matches the 1 or 0 the stub writes.
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
