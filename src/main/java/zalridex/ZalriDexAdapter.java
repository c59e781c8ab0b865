/*
 * Turns the binder handed back by the bound service into a string result: it converts the binder
 * with ZalriDexStub.asInterface, checks isSupported, then calls getOaid, throwing
 * IllegalStateException when either check fails.
 */
package zalridex;

import android.os.IBinder;
import android.os.RemoteException;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import com.kuaishou.romid.inlet.BinderOaidParser;

public class ZalriDexAdapter implements BinderOaidParser {
    public final MsaServiceConnector connector;

    public ZalriDexAdapter(MsaServiceConnector connector) {
        this.connector = connector;
    }

    @Override
    public String readOaid(IBinder service) throws IllegalStateException, RemoteException {
        Object result = PatchProxy.applyOneRefs(service, this, ZalriDexAdapter.class, "1");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        // 3. obtain oaidInterface
        ZalriDexInterface zalriDexInterface = ZalriDexStub.asInterface(service);
        // Null here comes from a null binder, or from a patched asInterface.
        if (zalriDexInterface == null) {
            throw new IllegalStateException("ZalriDexInterface is null");
        }
        // Support is checked before reading, so getOaid is not sent to a service that reports no
        // support.
        if (!zalriDexInterface.isSupported()) {
            throw new IllegalStateException("ZalriDexInterface#isSupported return false");
        }
        return zalriDexInterface.getOaid();
    }
}
