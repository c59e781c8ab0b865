package feature;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.kwai.framework.init.LaunchEvents;
import com.kwai.sdk.switchconfig.SwitchConfig;

/**
 * Default launch tracker. The first page created in the process makes this a cold start (unless
 * it is being restored from saved state) and records its time; the launch finishes on the main
 * thread's next turn after the launch message of that page (its creation, start and resume) has
 * run, which LaunchEvents then reports.
 */
public class LaunchFeatureConfig implements FeatureConfig {

    private boolean firstPageSeen;
    private boolean coldStart;
    private long firstPageCreateTime;

    @Override
    public synchronized void onActivityCreate(Activity activity, Bundle savedInstanceState) {
        if (firstPageSeen || activity == null) {
            return;
        }
        firstPageSeen = true;
        coldStart = savedInstanceState == null;
        firstPageCreateTime = SystemClock.elapsedRealtime();
        // Not a post on the decor view: touching the decor this early would keep the page from
        // requesting window features afterwards.
        new Handler(Looper.getMainLooper()).post(LaunchEvents::finishLaunch);
    }

    /** Launch features are remote switches of the same key, off until the switch config says so. */
    @Override
    public boolean isEnabled(String key) {
        return SwitchConfig.getInstance().getBooleanValue(key, false);
    }

    private final RenderMonitor renderMonitor = new RenderMonitor();

    @Override
    public long getAppStartTime() {
        return android.os.Process.getStartElapsedRealtime();
    }

    @Override
    public boolean isLaunchAborted() {
        return renderMonitor.isFirstRenderFailed();
    }

    @Override
    public RenderMonitor getRenderMonitor() {
        return renderMonitor;
    }

    public synchronized boolean isColdStart() {
        return coldStart;
    }
}
