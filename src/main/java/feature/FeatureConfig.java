package feature;

import android.app.Activity;
import android.os.Bundle;

/**
 * Launch tracking of the app's pages, looked up through ServiceLocator key -1343064608. Each page
 * reports its creation; the tracker knows whether this is a cold start and when the launch ends.
 */
public interface FeatureConfig {

    void onActivityCreate(Activity activity, Bundle savedInstanceState);

    /** Whether the launch-time feature of this key (e.g. "keyconfig", "feedstagflag") is on. */
    boolean isEnabled(String key);

    /** Elapsed-realtime ms at which the process started. */
    long getAppStartTime();

    boolean isColdStart();

    /** Whether the launch ended without its first page rendering. */
    boolean isLaunchAborted();

    RenderMonitor getRenderMonitor();
}
