/*
 * Client side of the OpenDeviceIdentifierService binder interface: each call writes the interface
 * token into a request parcel, transacts on the remote binder and reads the reply. getOaid
 * swallows every failure and returns an empty string, while isOaidTrackLimited lets exceptions
 * propagate; both recycle their parcels in finally.
 */
package oaid;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

public class OpenDeviceIdentifierServiceProxy implements OpenDeviceIdentifierService {
    public IBinder remote;

    public OpenDeviceIdentifierServiceProxy(IBinder obj) {
        remote = obj;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public String getOaid() {
        Object result = PatchProxy.apply(null, this, OpenDeviceIdentifierServiceProxy.class, "1");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        String oaid = "";
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            request.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
            // Transaction code 1 selects getOaid and code 2 selects isOaidTrackLimited; the remote
            // side must use the same numbering and the same token.
            remote.transact(0 + 1, request, reply, 0);
            // readException rethrows an exception the remote side wrote, before the result is
            // read.
            reply.readException();
            oaid = reply.readString();
        } catch (Throwable e) {
            // 读取失败时返回空字符串
        } finally {
            reply.recycle();
            request.recycle();
        }
        return oaid;
    }

    @Override
    public boolean isOaidTrackLimited() throws RemoteException {
        Object proxyResult = PatchProxy.apply(null, this, OpenDeviceIdentifierServiceProxy.class, "2");
        if (proxyResult != PatchProxyResult.class) {
            return (Boolean) proxyResult;
        }

        boolean result = false;
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            request.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
            remote.transact(0 + 2, request, reply, 0);
            reply.readException();
            result = reply.readInt() != 0;
        } finally {
            reply.recycle();
            request.recycle();
        }
        return result;
    }
}
