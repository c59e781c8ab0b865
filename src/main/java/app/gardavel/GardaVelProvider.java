/*
 * Fetches a getOaid value from a service in another package. isReady checks that the service's
 * package is installed. requestOaid binds to the service with an explicit intent, and
 * OaidServiceConnection delivers the result to the callback through a GardaVelInletAdapter. A null
 * context or null callback ends the request with no callback at all.
 */
package app.gardavel;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import com.kwai.sdk.privacy.interceptors.PackageInfoInterceptor;

import oaid2.OaidCallback;
import oaid2.OaidServiceConnection;
import oaid2.OaidSource;

public class GardaVelProvider implements OaidSource {
    public final Context context;

    public GardaVelProvider(Context context) {
        this.context = context;
    }

    @Override
    public void requestOaid(OaidCallback oaidCallback) {
        if (PatchProxy.applyVoidOneRefs(oaidCallback, this, GardaVelProvider.class, "2") || this.context == null || oaidCallback == null) {
            return;
        }
        // When isReady is false, the callback gets onFailure with "not support" and nothing is
        // bound.
        if (!isReady()) {
            oaidCallback.onFailure("not support");
            return;
        }
        Intent intent = new Intent("com.asus.msa.action.ACCESS_DID");
        // Setting the component makes the intent explicit, so it names the exact service class in
        // that package.
        intent.setComponent(new ComponentName("com.asus.msa.SupplementaryDID", "com.asus.msa.SupplementaryDID.SupplementaryDIDService"));
        OaidServiceConnection.bindService(this.context, intent, oaidCallback, new GardaVelInletAdapter(this));
    }

    @Override
    public boolean isReady() {
        Object result = PatchProxy.apply(null, this, GardaVelProvider.class, "1");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        try {
            Context context = this.context;
            if (context == null) {
                return false;
            }
            if (PackageInfoInterceptor.getPackageInfo(context.getPackageManager(), "com.asus.msa.SupplementaryDID", 0) != null) {
                return true;
            }
            return false;
        } catch (Throwable e) {
            return false;
        }
    }
}
