/*
 * Client side of the IDidService binder interface. Each call writes the interface descriptor into
 * a fresh Parcel and sends a transaction to the remote binder. It then rethrows any exception the
 * service reported and reads the reply. Transaction code 3 reads the getOaid string, and code 1
 * reads the isSupported int.
 */
package app.gardavel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

public class GardaVelProxy implements IDidService {
    public static IDidService sInstance;
    public IBinder remote;

    public GardaVelProxy(IBinder binder) {
        this.remote = binder;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    @Override
    public String getOaid() throws RemoteException {
        Object result = PatchProxy.apply(null, this, GardaVelProxy.class, "2");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.asus.msa.SupplementaryDID.IDidAidlInterface");
            // Flag 0 makes this a blocking two-way call that waits for the reply.
            this.remote.transact(3, data, reply, 0);
            reply.readException();
            return reply.readString();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public boolean isSupported() throws RemoteException {
        Object result = PatchProxy.apply(null, this, GardaVelProxy.class, "1");
        if (result != PatchProxyResult.class) {
            return ((Boolean) result).booleanValue();
        }
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.asus.msa.SupplementaryDID.IDidAidlInterface");
            boolean supported = true;
            this.remote.transact(1, data, reply, 0);
            reply.readException();
            // Only a reply int of 0 means unsupported. Any other value, such as 1 or -1, yields
            // true.
            if (reply.readInt() == 0) {
                supported = false;
            }
            return supported;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
