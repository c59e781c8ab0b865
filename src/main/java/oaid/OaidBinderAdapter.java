/*
 * Bridges the binder from the service connection to the OAID query: readOaid wraps it with
 * OpenDeviceIdentifierServiceStub.asInterface and calls getOaid.
 */
package oaid;

import android.os.IBinder;
import android.os.RemoteException;

import com.kuaishou.romid.inlet.BinderOaidParser;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

/**
 * @brief Binder oaid获取兼容层
 */
public class OaidBinderAdapter implements BinderOaidParser {
    public final HuaweiOaidProvider provider;

    public OaidBinderAdapter(HuaweiOaidProvider source) {
        provider = source;
    }

    @Override
    public String readOaid(IBinder binder) throws IllegalStateException, RemoteException {
        Object result = PatchProxy.applyOneRefs(binder, this, OaidBinderAdapter.class, "1");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        // For a null binder asInterface returns null, so this call then throws
        // NullPointerException.
        return OpenDeviceIdentifierServiceStub.asInterface(binder).getOaid();
    }
}
