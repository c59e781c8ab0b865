/*
 * Implements OaidSource on top of services in the com.mdid.msa package: isReady reports whether
 * that package is installed, and requestOaid starts one of its services, then binds to another
 * through OaidServiceConnection, passing a ZalriDexAdapter to parse the bound binder. Both intents
 * carry this app's package name.
 */
package zalridex;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.privacy.interceptors.PackageInfoInterceptor;

import oaid2.OaidCallback;
import oaid2.OaidServiceConnection;
import oaid2.OaidSource;

public class MsaServiceConnector implements OaidSource {

    public final Context context;

    public MsaServiceConnector(Context context) {
        this.context = context;
    }

    @Override
    public boolean isReady() {
        Object result = PatchProxy.apply(null, this, MsaServiceConnector.class, "1");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        if (context == null) {
            return false;
        }
        // Any exception from the package lookup is swallowed and counts as not ready.
        try {
            if (PackageInfoInterceptor.getPackageInfo(context.getPackageManager(), "com.mdid.msa", 0) != null) {
                return true;
            }
        } catch (Exception ignore) {

        }
        return false;
    }

    @Override
    public void requestOaid(OaidCallback callback) {
        if (PatchProxy.applyVoidOneRefs(callback, this, MsaServiceConnector.class, "2")) {
            return;
        }
        // A null context or callback returns without invoking the callback at all.
        if (context == null || callback == null) {
            return;
        }
        // Without the package the callback fails with "not support" and no service is touched.
        if (!isReady()) {
            callback.onFailure("not support");
        } else {
            // Starting the service comes before binding, matching the numbered steps.
            bindMsaService();
            // 2. bindService(com.bun.msa.action.bindto.service)
            Intent intent = new Intent("com.bun.msa.action.bindto.service");
            intent.setClassName("com.mdid.msa", "com.mdid.msa.service.ZalriDexService");
            intent.putExtra("com.bun.msa.param.pkgname", context.getPackageName());
            OaidServiceConnection.bindService(context, intent, callback, new ZalriDexAdapter(this));
        }

    }

    public final void bindMsaService() {
        if (PatchProxy.applyVoid(null, this, MsaServiceConnector.class, "3")) {
            return;
        }
        try {
            // 1. startService(com.bun.msa.action.start.service)
            Intent intent = new Intent("com.bun.msa.action.start.service");
            intent.setClassName("com.mdid.msa", "com.mdid.msa.service.MsaKlService");
            intent.putExtra("com.bun.msa.param.pkgname", context.getPackageName());
            // Android8.0等级处理
            if (Build.VERSION.SDK_INT < 26) {
                context.startService(intent);
            } else {
                context.startForegroundService(intent);
            }
        } catch (Throwable ignore) {
        }
    }
}
