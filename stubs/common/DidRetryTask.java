/* Stand-in for the device-fingerprint (DFP) SDK's lifecycle retry: each resumed activity retries the id fetch
   (ways 1) or notes the environment retry (ways 2) until released. */
package common;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import dfp.retry.DfpRetryManager;

public class DidRetryTask implements Application.ActivityLifecycleCallbacks {
    private final Application application;
    private final int ways;

    public DidRetryTask(Application application, int ways) {
        this.application = application;
        this.ways = ways;
    }

    public void release() {
        application.unregisterActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (ways == 1 && !DfpRetryManager.getInstance(application).handleRetry(ways)) {
            release();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
