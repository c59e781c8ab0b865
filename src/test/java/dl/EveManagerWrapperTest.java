/*
 * Waits until the app start has readied the engine, then checks that its feature centre reports
 * Build.MODEL as the APP section's device feature.
 */
package dl;

import static org.junit.Assert.assertEquals;

import android.os.Build;

import com.kwai.sdk.eve.EveManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EveManagerWrapperTest {
    @Test
    public void theStartReadiesTheEngineWithTheAppsFeatures() throws Exception {
        EveTestSupport.ensureReady();

        assertEquals(Build.MODEL, EveManager.INSTANCE.getFeatureCenter().getFeature("APP", "device").value());
    }
}
