/*
 * Declares a Binder interface with one call, sendBundle, and a client-side proxy that sends it to
 * a remote IBinder as transaction code 1. The proxy writes an interface token, then a presence
 * flag, then the bundle's contents, and reads any remote exception back from the reply.
 */
package app.aidl;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface McsSdkService extends IInterface {
    void sendBundle(Bundle bundle) throws RemoteException;

    public static abstract class Stub extends Binder implements McsSdkService {
        public static final int DEFAULT_FLAGS;

        static {
            DEFAULT_FLAGS = 0;
        }

        public static McsSdkService getDefaultImpl() {
            return Proxy2.sDefaultImpl;
        }

        public static class Proxy2 implements McsSdkService {
            /**
             * Static and shared by every proxy instance; it is null until something assigns it,
             * and Stub.getDefaultImpl reads it.
             */
            public static McsSdkService sDefaultImpl;
            public IBinder remote;

            public Proxy2(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.remote;
            }

            @Override // app.aidl.McsSdkService
            public void sendBundle(Bundle bundle) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.mcs.aidl.IMcsSdkService");
                    // A leading int of 1 or 0 tells the receiver whether bundle contents follow,
                    // so a null bundle is sent as just 0.
                    if (bundle != null) {
                        data.writeInt(1);
                        bundle.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // Falls back to the default implementation when the remote call is not handled
                    if (this.remote.transact(1, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        // readException rethrows any exception the remote side wrote into the
                        // reply; otherwise the call returns, since sendBundle has no result.
                        reply.readException();
                    } else {
                        Stub.getDefaultImpl().sendBundle(bundle);
                    }
                } finally {
                    // Both parcels are recycled in finally, so they go back to the pool even when
                    // transact or readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
