package bundle.check;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import com.kwai.kxb.PlatformType;
import com.kwai.kxb.update.log.KxbException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import appenv.AppEnv;
import bundleinfo.BundleInfo;

@RunWith(RobolectricTestRunner.class)
public class BundleCheckRunnerTest {

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        AppEnv.APP = app;
        app.getSharedPreferences("switch_config", 0).edit()
                .putString("KdsReactMinVersion", "{\"home\":3}").commit();
    }

    @Test
    public void aBundleAtTheRemoteMinimumPasses() {
        BundleInfo bundle = new BundleInfo("home", 3, "1.0.3");
        assertTrue(BundleCheckRunner.instance.check(bundle,
                Arrays.asList(new MinBundleVersionChecker(), new KswitchMinVersionChecker(PlatformType.KDS_REACT))));
    }

    @Test
    public void aBundleBelowTheRemoteMinimumIsRejectedByName() {
        BundleInfo bundle = new BundleInfo("home", 2, "1.0.2");
        try {
            BundleCheckRunner.instance.check(bundle,
                    Arrays.asList(new MinBundleVersionChecker(), new KswitchMinVersionChecker(PlatformType.KDS_REACT)));
            fail();
        } catch (KxbException e) {
            assertEquals("check kswitch min bundle version failed", e.getMessage());
        }
    }

    @Test
    public void otherPlatformsAndBundlesHaveNoRemoteMinimum() {
        assertTrue(new KswitchMinVersionChecker(PlatformType.KDS_VUE).check(new BundleInfo("home", 0, "0")));
        assertTrue(new KswitchMinVersionChecker(PlatformType.KDS_REACT).check(new BundleInfo("other", 0, "0")));
        assertTrue(BundleCheckRunner.instance.check(new BundleInfo("home", 0, "0"), null));
    }

    @Test
    public void aFixedMinimumRejectsOlderVersions() {
        assertTrue(new MinBundleVersionChecker(5).check(new BundleInfo("b", 5, "5")));
        assertEquals(false, new MinBundleVersionChecker(5).check(new BundleInfo("b", 4, "4")));
    }
}
