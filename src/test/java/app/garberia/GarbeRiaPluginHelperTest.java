package app.garberia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import analyseresult.ResultProvider;

import com.kwai.sdk.eve.internal.featurecenter.AppFeatureProvider;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import plugin.PluginManager;

@RunWith(RobolectricTestRunner.class)
public class GarbeRiaPluginHelperTest {

    @Test
    public void analyseResultComesFromThePluginOnlyOnceTheFeatureIsEnabled() {
        Map<String, List<String>> result = Collections.singletonMap("scene", Arrays.asList("food", "pet"));
        GarbeRiaApi plugin = () -> result;
        GarbeRiaPluginHelper helper = GarbeRiaPluginHelper.INSTANCE;
        assertTrue(helper.getAnalyseResult().isEmpty());

        // Installed but off by default: still empty.
        PluginManager.register(-1529531231, plugin);
        helper.refreshInitState();
        assertTrue(helper.getAnalyseResult().isEmpty());

        helper.enableFeature();
        assertEquals(result, helper.getAnalyseResult());
        AppFeatureProvider provider = (AppFeatureProvider) GarbeRiaPluginHelper.lazyHelper.getValue();
        assertEquals("media_analyse_result", provider.key);
        assertEquals(result, ((ResultProvider) provider.getValue()).result);
    }
}
