package app.plugin.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.kwai.plugin.dva.repository.model.PluginConfig;
import com.kwai.plugin.dva.repository.store.PluginStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/** Plugin configs are kept in the redirected "dva" preferences: a re-added name replaces its config, removal drops it. */
@RunWith(RobolectricTestRunner.class)
public class PluginConfigRepositoryTest {

    private static PluginConfig config(String name, int version) {
        PluginConfig config = new PluginConfig(name, Collections.emptyList());
        config.version = version;
        return config;
    }

    @Test
    public void addReplaceRemove() {
        Context context = RuntimeEnvironment.getApplication();
        PluginStore.instanceRef.set(null);
        PluginConfigRepository repository = new PluginConfigRepository(context,
                new PluginSharedPrefsProvider(new PluginStore(context, null)));

        repository.addPlugin(config("live", 1));
        repository.addPlugin(config("live", 2));
        repository.addPlugin(config("pay", 1));
        assertEquals(2, repository.getPluginConfigs().size());
        assertEquals(2, repository.findPluginConfig("live").version);

        repository.removePlugin("live");
        assertNull(repository.findPluginConfig("live"));
        assertEquals(1, context.getSharedPreferences("dva", 0).getAll().size());
        assertEquals("pay", repository.getPluginConfigs().get(0).name);
    }
}
