package app.plugin.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import diffmodel.DiffFile;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pluginmodel.FeaturesResponse;
import pluginmodel.UpdateInfo;
import server.ApiServer;

/** The plugin server's feature, dispatch, update, diff file and report calls through the app's plugin API provider. */
@RunWith(RobolectricTestRunner.class)
public class PluginApiTest {

    private static RequestBody diff(String oldMd5, String newMd5) {
        return RequestBody.create(MediaType.parse("application/json"),
                "{\"name\":\"apiTestPlugin\",\"oldMd5\":\"" + oldMd5 + "\",\"newMd5\":\"" + newMd5 + "\"}");
    }

    @Test
    public void pluginsAndDiffFilesComeFromThePublishedBuilds() {
        ApiServer.get().plugins.publish("apiTestPlugin", "md5-a");
        ApiServer.get().plugins.publish("apiTestPlugin", "md5-b");
        PluginApi api = new PluginApiProvider(RuntimeEnvironment.getApplication()).resolveApi();

        FeaturesResponse features = api.queryFeatures("apiTestPlugin,unknownPlugin").blockingGet();
        assertEquals(1, features.plugins.size());
        assertEquals(2, features.plugins.get(0).version);
        assertTrue(features.plugins.get(0).url.endsWith("md5-b.apk"));
        assertEquals(features.plugins.get(0).url, api.dispatchPlugins("apiTestPlugin").blockingGet().pluginUrls.get("apiTestPlugin"));
        UpdateInfo update = api.checkUpdate("1.0", "1.0", "apiTestPlugin:md5-a", "test", null).blockingGet();
        assertEquals("apiTestPlugin", update.plugins.get(0).name);
        assertEquals(0, api.checkUpdate("1.0", "1.0", "apiTestPlugin:md5-b", "test", null).blockingGet().plugins.size());

        DiffFile file = api.queryDiffFile(diff("md5-a", "md5-b")).blockingGet();
        assertEquals("md5-a", file.oldMd5);
        assertEquals("md5-b", file.newMd5);
        assertNull(api.tryQueryDiffFile(diff("md5-x", "md5-b")).blockingGet().url);
        assertNull(api.queryDiffFile(diff("md5-b", "md5-a")).blockingGet().url);

        api.loadReport("apiTestPlugin", "startup").blockingAwait();
        api.reportFeature(7, "apiTestPlugin", "install").blockingAwait();
        assertTrue(ApiServer.get().plugins.loadReports().contains("apiTestPlugin startup"));
        assertTrue(ApiServer.get().plugins.featureReports().contains("7 apiTestPlugin install"));
    }
}
