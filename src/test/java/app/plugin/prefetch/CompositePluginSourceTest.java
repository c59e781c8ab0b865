package app.plugin.prefetch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.plugin.api.PluginApiProvider;
import model.Plugin2;
import model.PluginModel;
import server.ApiServer;

/** A plugin diff comes from the server the first time and from memory after that; unknown builds give the empty plugin. */
@RunWith(RobolectricTestRunner.class)
public class CompositePluginSourceTest {

    @Test
    public void networkThenMemory() {
        ApiServer.get().plugins.publish("compositeTestPlugin", "md5-a");
        ApiServer.get().plugins.publish("compositeTestPlugin", "md5-b");
        CompositePluginSource source = new CompositePluginSource(new PluginApiProvider(RuntimeEnvironment.getApplication()));

        Plugin2 diff = source.getPlugin(new PluginModel("compositeTestPlugin", "md5-a", "md5-b")).blockingFirst();
        assertEquals("compositeTestPlugin", diff.name);
        assertEquals("md5-b", diff.md5);
        assertEquals(2, diff.version);
        assertEquals("md5-a", diff.diffFiles.get(0).oldMd5);

        assertSame(diff, source.getPlugin(new PluginModel("compositeTestPlugin", "md5-a", "md5-b")).blockingFirst());
        assertEquals(PluginUtils.getEmptyPlugin(),
                source.getPlugin(new PluginModel("compositeTestPlugin", "md5-x", "md5-b")).blockingFirst());
    }
}
