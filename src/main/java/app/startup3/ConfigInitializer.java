/*
 * Singleton settings store that publishes a received config to FeatureFlags and starts enable work
 * on the background executor. Enabling runs ConfigEnableTask at once on every call. Disabling
 * schedules DelayedEnableTask 30 seconds later, and only while SettingsLoader.delayScheduled is
 * false.
 */
package app.startup3;

import android.content.Context;

import app.config.ConfigEnableTask;
import app.config.DelayedEnableTask;
import app.config.EventData;
import app.config.FeatureFlags;
import app.config.SettingsLoader;
import app.config.model.SettingsConfig;
import app.executor.BackgroundExecutor;
import app.media.config.ApiClientProvider;
import app.media.config.SettingsStore;

public final class ConfigInitializer implements SettingsStore {

    public static final ConfigInitializer INSTANCE = new ConfigInitializer();

    @Override
    public void applySettings(SettingsConfig config) {
        FeatureFlags.config = config;
        ApiClientProvider provider = config.apiClientProvider;
        // A null provider keeps whatever FeatureFlags.apiClientProvider already held, while
        // FeatureFlags.config is replaced on every call.
        if (provider != null) {
            FeatureFlags.apiClientProvider = provider;
        }
    }

    @Override
    public void setEnabled(Context context, boolean enabled) {
        // The same enabled value travels in EventData to whichever task runs.
        EventData eventData = new EventData(enabled);
        if (enabled) {
            BackgroundExecutor.execute(new ConfigEnableTask(context, eventData));
        } else if (!SettingsLoader.delayScheduled) {
            // The delayed task is scheduled only once.
            SettingsLoader.delayScheduled = true;
            // The delay is 30000 milliseconds, which is 30 seconds.
            BackgroundExecutor.executeDelayed(new DelayedEnableTask(context, eventData), 30000L);
        }
    }
}
