package plugin.features;

import static org.junit.Assert.assertEquals;

import com.kwai.plugin.dva.Dva;
import com.kwai.plugin.dva.repository.model.PluginConfig;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplitPluginLoaderTest {

    @Test
    public void onlyFeatureSplitsAreFeaturePlugins() throws Exception {
        RuntimeEnvironment.getApplication().getApplicationInfo().splitNames =
                new String[] {"config.arm64_v8a", "live", "config.xxhdpi", "antispam"};
        // The plugin framework reads its configs once: let it read them again from these splits.
        Dva.PluginInstallManager manager = Dva.instance().getPluginInstallManager();
        Field read = Dva.PluginInstallManager.class.getDeclaredField("pluginConfigs");
        read.setAccessible(true);
        Object kept = read.get(manager);
        read.set(manager, null);
        try {
            List<PluginConfig> configs = manager.getPluginConfigs();
            assertEquals(2, configs.size());
            assertEquals("live", configs.get(0).name);
            assertEquals("antispam", configs.get(1).name);
        } finally {
            read.set(manager, kept);
            RuntimeEnvironment.getApplication().getApplicationInfo().splitNames = null;
        }
    }
}
