/*
 * Server-side base for the OpenDeviceIdentifierService binder interface, plus asInterface for
 * turning any binder into that interface.
 */
package oaid;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

public abstract class OpenDeviceIdentifierServiceStub extends Binder implements OpenDeviceIdentifierService {
    public static final int interfaceVersion = 0;

    public static OpenDeviceIdentifierService asInterface(IBinder obj) {
        Object result = PatchProxy.applyOneRefs(obj, null, OpenDeviceIdentifierServiceStub.class, "1");
        if (result != PatchProxyResult.class) {
            return (OpenDeviceIdentifierService) result;
        }
        if (obj == null) {
            return null;
        } else {
            // A same-process binder registered under this descriptor is returned as is; otherwise,
            // including when that local object is not an OpenDeviceIdentifierService, a new proxy
            // wraps the binder for remote calls.
            IInterface local = obj.queryLocalInterface("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
            return local != null && (local instanceof OpenDeviceIdentifierService) ? (OpenDeviceIdentifierService) local : new OpenDeviceIdentifierServiceProxy(obj);
        }
    }

    public OpenDeviceIdentifierServiceStub() {
        attachInterface(this, "com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
    }
}
