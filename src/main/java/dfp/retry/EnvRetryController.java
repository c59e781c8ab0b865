/*
 * Answers integer-keyed value lookups for a StatusProvider caller and starts or stops an env retry
 * mode on status keys. getValue returns fixed values, ids from DidClient and OaidHelper, or the
 * cached dfp from DfpRetryManager with "KWE_N" when none exists. setStatus's start key registers
 * an env-mode connectivity receiver and a mode-2 lifecycle listener, guarded by the active flag so
 * repeated starts do nothing; the stop key unregisters them and clears the flag.
 */
package dfp.retry;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.text.TextUtils;
import android.util.Pair;

import com.kuaishou.dfp.receiver.NetworkChangeReceiver;
import com.kuaishou.romid.inlet.OaidHelper;
import com.kwai.performance.component.manager.receiver.UniversalReceiver;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.concurrent.atomic.AtomicBoolean;

import common.DebugLog2;
import common.DidRetryTask;
import common.SystemHelper;
import env.EnvState;
import security.bridge.StatusProvider;

public class EnvRetryController implements StatusProvider {

    public Context context;

    public DidRetryTask lifecycleListener;

    public NetworkChangeReceiver netReceiver;

    /**
     * True from a successful start until the next stop.
     */
    public AtomicBoolean active = new AtomicBoolean(false);

    public EnvRetryController(Context context) {
        this.context = context;
    }

    @Override
    public Object getValue(int key) {
        if (PatchProxy.isSupport(EnvRetryController.class)) {
            Object result = PatchProxy.applyOneRefs(key, this, EnvRetryController.class, "1");
            if (result != PatchProxyResult.class) {
                return result;
            }
        }
        switch (key) {
            case 1114122:
                return "6.8.1lite_merchant.545.b85f3347";
            case 1114126:
                return DidClient.getInstance().getAdid();
            case 1114125:
                return DidClient.getInstance().getAppId();
            case 1114128:
                return OaidHelper.getSingletonInstance().getOaidInner();
            case 1114121:
                return new Pair<>(1, "KWE_NS");
            case 1114120:
                // Uses the async path, so in a clone environment the lookup gives "" and this
                // returns "KWE_N".
                String dfp = DfpRetryManager.getInstance(context).getCachedDfp(DidClient.getInstance().getCauseId(), true);
                if (TextUtils.isEmpty(dfp)) {
                    dfp = "KWE_N";
                }
                return dfp;
        }
        return null;
    }

    @Override
    public void setStatus(int key) {
        if (PatchProxy.isSupport(EnvRetryController.class) &&
                PatchProxy.applyVoidOneRefs(key, this, EnvRetryController.class, "2")) {
            return;
        }
        switch (key) {
            // add the env retry ladder
            case 1114123:
                try {
                    // Only the first start after a stop does work; EnvState.retryCount is reported
                    // before it is incremented, so the first report carries 0.
                    if (active.compareAndSet(false, true)) {
                        if (netReceiver == null) {
                            DebugLog2.info("register Env net!");
                            netReceiver = new NetworkChangeReceiver();
                            netReceiver.setEnvMode(true);
                            final IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
                            UniversalReceiver.registerReceiver(context, netReceiver, filter);
                        }
                        // A reflection failure is caught, leaving active true and the receiver
                        // registered, with no listener and no report.
                        Class<?> activityThread = Class.forName("android.app.ActivityThread");
                        Object activityThreadObj = activityThread.getDeclaredMethod("currentActivityThread").invoke(null);
                        Object applicationObj = activityThread.getDeclaredMethod("currentApplication").invoke(activityThreadObj);
                        if (applicationObj != null) {
                            DebugLog2.info("env register listener");
                            lifecycleListener = new DidRetryTask((Application) applicationObj, 2);
                            ((Application) applicationObj).registerActivityLifecycleCallbacks(lifecycleListener);
                        }
                        SystemHelper.reportEnvRetry(context, EnvState.retryCount, false);
                        EnvState.retryCount += 1;
                    }
                } catch (Throwable ignore) {
                }
                break;
            // remove the env retry ladder
            case 1114124:
                try {
                    // Does nothing unless started; reports 0 with the flag true before clearing
                    // active.
                    if (active.get()) {
                        DebugLog2.info("removeEnvRetryLadder");
                        if (netReceiver != null) {
                            UniversalReceiver.unregisterReceiver(context, netReceiver);
                            netReceiver = null;
                        }
                        if (lifecycleListener != null) {
                            lifecycleListener.release();
                        }
                        SystemHelper.reportEnvRetry(context, 0, true);
                        active.set(false);
                    }
                } catch (Throwable ignore) {
                }
                break;
        }
    }
}
