package app.social.redundancy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.gson.JsonParser;
import com.velbeno.gifshow.pymk.net.RecommendUserResponseV2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.recommend.RecommendUserApi;
import service.ServiceLocator;

/** The social client's redundant-field scan: which answer keys no model field reads, and when it runs. */
@RunWith(RobolectricTestRunner.class)
public class RedundantFieldScannerTest {

    @Test
    public void keysWithoutAFieldAreRedundantExceptResultAndHostName() throws Exception {
        ScanCounter counter = new ScanCounter(0);
        String json = "{\"result\":1,\"host-name\":\"h\",\"pcursor\":\"1\",\"extra\":2}";
        assertEquals(java.util.Collections.singleton("extra"), new java.util.HashSet<>(RedundantFieldScanner.INSTANCE
                .collectFields(null, new RecommendUserResponseV2(), JsonParser.parseString(json).getAsJsonObject(), counter)));
        assertEquals(1, counter.count);
    }

    @Test
    public void scanningStartsOnceTheConfigIsLoaded() throws Exception {
        RedundantFieldScanner.collectEnabled = false;
        RedundantFieldScanner.config = null;
        RedundantFieldScanner.collectedPaths.clear();
        RuntimeEnvironment.getApplication().getSharedPreferences("switch_config", Context.MODE_PRIVATE).edit()
                .putString("collectApiRedundancyFieldConfig", "{\"enable\":true,\"maxPathNum\":5,\"threshold\":0}")
                .commit();
        RecommendUserApi api = ServiceLocator.get(-1302358859);
        api.reportRecommendStat("first").blockingFirst();
        for (int i = 0; i < 100 && RedundantFieldScanner.config == null; i++) {
            Thread.sleep(50);
        }
        assertFalse(RedundantFieldScanner.collectedPaths.contains("/n/user/recommend/stat"));

        api.reportRecommendStat("second").blockingFirst();
        for (int i = 0; i < 100 && RedundantFieldScanner.collectedPaths.isEmpty(); i++) {
            Thread.sleep(50);
        }
        assertTrue(RedundantFieldScanner.collectedPaths.contains("/n/user/recommend/stat"));
    }
}
