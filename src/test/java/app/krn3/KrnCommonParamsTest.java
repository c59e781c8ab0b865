package app.krn3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import appenv.AppEnv;

import eo.KrnManager;

@RunWith(RobolectricTestRunner.class)
public class KrnCommonParamsTest {

    @Test
    public void theAppVersionComesFromTheManifest() {
        assertEquals("1.0.0", AppEnv.versionName);
        KrnCommonParams params = (KrnCommonParams) KrnManager.get().getKrnInitParams().getKrnHost().getCommonParams();
        assertTrue(params.isReleaseVersion());
        assertTrue(params.getUserAgent(), params.getUserAgent().endsWith(")  Kwai/1.0.0 ISLP/0"));
    }

    @Test
    public void userAgentCarriesTheAppVersionAndADevVersionIsNoRelease() {
        String saved = AppEnv.versionName;
        AppEnv.versionName = "11.2.99999";
        try {
            KrnCommonParams params = (KrnCommonParams) KrnManager.get().getKrnInitParams().getKrnHost().getCommonParams();
            String userAgent = params.getUserAgent();
            assertTrue(userAgent, userAgent.startsWith("Krn/"));
            assertTrue(userAgent, userAgent.endsWith(")  Kwai/11.2.99999 ISLP/0"));
            assertFalse(params.isReleaseVersion());
        } finally {
            AppEnv.versionName = saved;
        }
    }
}
