/*
 * Implements the DebugBridge hooks by reading switches from the shared DebugPreference that
 * DebugPreferenceHolder returns. These switches decide whether reporting is on, whether JS info is
 * shown, whether the thread is stalled to force an ANR, and which host a bundle comes from.
 * loadBundle hands the actual loading to BundleLoader. Each method offers its call to PatchProxy
 * first and runs its own body only when no patch handles it.
 */
package app.debug;

import android.app.Activity;
import android.net.Uri;
import android.os.SystemClock;
import android.widget.Toast;

import app.bundle4.BundleLoader;

import com.kwai.framework.activitycontext.ActivityContext;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.debug2.DebugPreference;
import app.debug2.DebugPreferenceHolder;

import tkdebug.DebugBridge;

import toast.impl.SelectObservableProvider;

public final class TkDebugBridge extends DebugBridge {

    @Override
    public boolean isDebugEnabled() {
        // PatchProxy.apply returns PatchProxyResult.class as a marker when no patch handles the
        // call; any other value is the patched result and is returned as is.
        Object apply = PatchProxy.apply(null, this, TkDebugBridge.class, "1");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        DebugPreference debugPreference = DebugPreferenceHolder.getInstance();
        return debugPreference.isReportEnabled();
    }

    @Override
    public void onJsInfo(String jsInfo) {
        if (PatchProxy.applyVoidOneRefs(jsInfo, this, TkDebugBridge.class, "4")) {
            return;
        }
        DebugPreference debugPreference = DebugPreferenceHolder.getInstance();
        if (debugPreference.isTracingEnabled()) {
            ActivityContext activityContext = ActivityContext.getInstance();
            Activity activity = activityContext.getCurrentActivity();
            if (activity != null) {
                SelectObservableProvider.show(activity, jsInfo, 1);
            }
        }
        // This check is independent of the tracing one, so both branches can run on the same call.
        DebugPreference debugPreference2 = DebugPreferenceHolder.getInstance();
        if (debugPreference2.isHttpsEnabled()) {
            ActivityContext activityContext2 = ActivityContext.getInstance();
            Activity activity2 = activityContext2.getCurrentActivity();
            // The toast needs a current activity, but the sleep below runs even when there is
            // none.
            if (activity2 != null) {
                Toast.makeText(activity2, "触摸屏幕后，即将出现ANR", 0).show();
            }
            // blocks the calling thread so that the next touch produces an ANR
            SystemClock.sleep(15000);
        }
    }

    @Override
    public String getBundleIp(String page) {
        Object apply = PatchProxy.applyOneRefs(page, this, TkDebugBridge.class, "3");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        // A non-empty bundleIp query value wins; a missing or empty one falls back to
        // getLocalSeverIP(). For example, page?bundleIp=abc yields abc, while page?bundleIp=
        // yields the stored value.
        try {
            Uri uri = Uri.parse(page);
            String queryParameters = uri.getQueryParameter("bundleIp");
            if (queryParameters != null) {
                if (!(queryParameters.length() > 0)) {
                    queryParameters = null;
                }
                if (queryParameters == null) {
                    DebugPreference debugPreference = DebugPreferenceHolder.getInstance();
                    queryParameters = debugPreference.getLocalSeverIP();
                }
            } else {
                DebugPreference debugPreference2 = DebugPreferenceHolder.getInstance();
                queryParameters = debugPreference2.getLocalSeverIP();
            }
            return queryParameters;
        } catch (Exception e) {
            DebugPreference debugPreference3 = DebugPreferenceHolder.getInstance();
            return debugPreference3.getLocalSeverIP();
        }
    }

    @Override
    public void loadBundle(String ip, String bundleId, DebugBridge.Callback callback) {
        if (PatchProxy.applyVoidThreeRefs(ip, bundleId, callback, this, TkDebugBridge.class, "2")) {
            return;
        }
        // Wrapping the callback turns BundleLoader's boolean result into callback.onFinish(),
        // which is called on success and failure alike.
        BundleLoader.add(ip, bundleId, new BundleIpCallback(callback));
    }
}
