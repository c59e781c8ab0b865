/*
 * Defines a Binder interface with no methods of its own, used as the callback handle that
 * ServiceConnectContract passes between sides. ServiceNotifyCallbackStub is the local binder and
 * turns incoming binders back into callbacks through asInterface. ServiceNotifyCallbackProxy only
 * holds a remote binder and returns it from asBinder.
 */
package app.plugin.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

public interface ServiceNotifyCallback extends IInterface {
    public static abstract class ServiceNotifyCallbackStub extends Binder
            implements ServiceNotifyCallback {
        /**
         * This string must match on both ends: asInterface looks up local objects by it, and the
         * stub returns it when asked for its descriptor.
         */
        private static final String DESCRIPTOR =
                "com.kwai.plugin.dva.component.service.ServiceNotifyCallback";

        public ServiceNotifyCallbackStub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static ServiceNotifyCallback asInterface(IBinder obj) {
            Object result = PatchProxy.applyOneRefs(obj, null, ServiceNotifyCallbackStub.class, "1");
            if (result != PatchProxyResult.class)
                return (ServiceNotifyCallback) result;

            if (obj == null) {
                return null;
            }
            // A local object registered under the descriptor is returned directly only if it is a
            // ServiceNotifyCallback. A binder with no local object, or one of another type, is
            // wrapped in a proxy instead.
            IInterface queryLocalInterface = obj.queryLocalInterface(DESCRIPTOR);
            if (queryLocalInterface == null || !(queryLocalInterface instanceof ServiceNotifyCallback)) {
                return new ServiceNotifyCallbackProxy(obj);
            }
            return (ServiceNotifyCallback) queryLocalInterface;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            if (PatchProxy.isSupport(ServiceNotifyCallbackStub.class)) {
                Object result = PatchProxy.applyFourRefs(code, data, reply, flags, this, ServiceNotifyCallbackStub.class, "2");
                if (result != PatchProxyResult.class) return (Boolean) result;
            }

            // With no callback methods declared, the only code handled here is 1598968902,
            // answered with the descriptor; every other code goes to Binder.onTransact.
            if (code != 1598968902) {
                return super.onTransact(code, data, reply, flags);
            }
            reply.writeString(DESCRIPTOR);
            return true;
        }

        public static class ServiceNotifyCallbackProxy implements ServiceNotifyCallback {
            /**
             * The binder the proxy was built from. asBinder returns it, so sending the proxy on
             * passes the same binder.
             */
            public IBinder remote;
            public static ServiceNotifyCallback defaultImpl;

            public ServiceNotifyCallbackProxy(IBinder remote2) {
                this.remote = remote2;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }
        }
    }
}
