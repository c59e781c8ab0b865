package app.patch.compat;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Build;

import appenv.AppEnv;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeviceCompatCheckerTest {

    @After
    public void restore() {
        AppEnv.buildId = Build.ID;
        AppEnv.model = Build.MODEL;
    }

    @Test
    public void legacyListsNeedABuildIdSubstringTheSdkAndAModel() {
        AppEnv.buildId = "AXK_391";
        AppEnv.model = "Lenovo L38041";
        // Robolectric runs SDK 35, not 27, so the SDK list misses.
        assertFalse(new LegacyDeviceCompatChecker().checkCompatible());
    }

    private static DeviceCompatChecker noSdkList() {
        return new LegacyDeviceCompatChecker() {
            @Override
            public int[] getSdkVersions() {
                return null;
            }
        };
    }

    @Test
    public void onlyTheNonNullListsCountAndAllOfThemMustHit() {
        AppEnv.buildId = "AXK_391";
        AppEnv.model = "MI 9";
        DeviceCompatChecker noSdkList = noSdkList();
        assertTrue(noSdkList.checkCompatible());
        AppEnv.model = "Pixel";
        // A passed check is remembered; a new checker looks again.
        assertTrue(noSdkList.checkCompatible());
        assertFalse(noSdkList().checkCompatible());

        DeviceCompatChecker noLists = new LegacyDeviceCompatChecker() {
            @Override
            public String[] getBuildIds() {
                return null;
            }

            @Override
            public int[] getSdkVersions() {
                return null;
            }

            @Override
            public String[] getModels() {
                return null;
            }
        };
        assertFalse(noLists.checkCompatible());
    }
}
