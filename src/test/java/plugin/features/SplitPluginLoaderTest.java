/*
 * Fakes the application's split names and asks PluginConfigProvider directly for plugin configs.
 * Of the four splits, only "live" and "antispam" come back, in the order they were given.
 */
package plugin.features;

import static org.junit.Assert.assertEquals;

import com.kwai.plugin.dva.repository.model.PluginConfig;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplitPluginLoaderTest {

    @Test
    public void onlyFeatureSplitsAreFeaturePlugins() {
        RuntimeEnvironment.getApplication().getApplicationInfo().splitNames =
                new String[] {"config.arm64_v8a", "live", "config.xxhdpi", "antispam"};
        // Dva reads its configs through this source once, at the app's start, before a test can give splits.
        try {
            List<PluginConfig> configs = new PluginConfigProvider().loadPluginConfigs().blockingGet();
            assertEquals(2, configs.size());
            assertEquals("live", configs.get(0).name);
            assertEquals("antispam", configs.get(1).name);
        } finally {
            // Resetting splitNames in finally stops the faked list from leaking to later code that
            // reads the application info.
            RuntimeEnvironment.getApplication().getApplicationInfo().splitNames = null;
        }
    }
}
