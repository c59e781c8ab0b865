package app.startup3;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.config.FeatureFlags;
import app.config.SettingsLoader;
import app.config.model.SettingsConfig;
import app.executor.BackgroundExecutor;
import app.media.config.ApiClientProvider;
import okhttp3.OkHttpClient;

/** The settings store keeps the last settings and applies switch states in the background. */
@RunWith(RobolectricTestRunner.class)
public class ConfigInitializerTest {

    private static void drainBackground() throws InterruptedException {
        CountDownLatch latch = new CountDownLatch(1);
        BackgroundExecutor.execute(latch::countDown);
        assertTrue(latch.await(5, TimeUnit.SECONDS));
    }

    @Test
    public void settingsWithoutClientKeepTheEarlierClient() {
        ApiClientProvider provider = new ApiClientProvider() {
            @Override
            public OkHttpClient getHttpClient() {
                return null;
            }

            @Override
            public String getApiHost() {
                return "localhost";
            }
        };
        SettingsConfig first = new SettingsConfig();
        first.apiClientProvider = provider;
        SettingsConfig second = new SettingsConfig();

        ConfigInitializer.INSTANCE.applySettings(first);
        ConfigInitializer.INSTANCE.applySettings(second);

        assertSame(second, FeatureFlags.config);
        assertSame(provider, FeatureFlags.apiClientProvider);
    }

    @Test
    public void enablingRunsAtOnceAndDisablingIsScheduledOnce() throws Exception {
        ConfigInitializer.INSTANCE.setEnabled(RuntimeEnvironment.getApplication(), true);
        drainBackground();
        assertTrue(FeatureFlags.enabled);

        SettingsLoader.delayScheduled = false;
        ConfigInitializer.INSTANCE.setEnabled(RuntimeEnvironment.getApplication(), false);
        drainBackground();
        // The switch-off waits for its delay, so the flags still read enabled.
        assertTrue(SettingsLoader.delayScheduled);
        assertTrue(FeatureFlags.enabled);
    }
}
