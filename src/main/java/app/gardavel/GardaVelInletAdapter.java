/*
 * Turns the binder from a bound service into an IDidService and returns that service's getOaid
 * value. A local implementation in the same process is used directly; any other binder is wrapped
 * in a GardaVelProxy.
 */
package app.gardavel;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import com.kuaishou.romid.inlet.BinderOaidParser;

public class GardaVelInletAdapter implements BinderOaidParser {
    public final GardaVelProvider provider;

    public GardaVelInletAdapter(GardaVelProvider provider) {
        this.provider = provider;
    }

    @Override
    public String readOaid(IBinder binder) throws IllegalStateException, RemoteException {
        IDidService didService;
        // When PatchProxy returns anything other than the PatchProxyResult.class marker, that
        // value replaces the whole method.
        Object result = PatchProxy.applyOneRefs(binder, this, GardaVelInletAdapter.class, "1");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        Object stubResult = PatchProxy.applyOneRefs(binder, null, GardaVelStub.class, "1");
        if (stubResult != PatchProxyResult.class) {
            didService = (IDidService) stubResult;
        } else if (binder == null) {
            didService = null;
        } else {
            IInterface localInterface = binder.queryLocalInterface("com.asus.msa.SupplementaryDID.IDidAidlInterface");
            // queryLocalInterface returns the attached object only when the service lives in this
            // process.
            didService = (localInterface == null || !(localInterface instanceof IDidService)) ? new GardaVelProxy(binder) : (IDidService) localInterface;
        }
        if (didService != null) {
            return didService.getOaid();
        }
        throw new IllegalStateException("IDidAidlInterface is null");
    }
}
