/*
 * When run, sets the process-wide FeatureFlags.enabled to the switch state its event carries; the
 * flag is volatile, so other threads read the new state.
 */
package app.config;

import android.content.Context;

/**
 * Applies a switch state to the feature flags.
 */
public class ConfigEnableTask implements Runnable {
    public final Context context;
    public final EventData eventData;

    public ConfigEnableTask(Context context, EventData eventData) {
        this.context = context;
        this.eventData = eventData;
    }

    @Override
    public void run() {
        FeatureFlags.enabled = eventData.enabled;
    }
}
