package cleaner.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DiskClearConfigTest {

    @Test
    public void remoteJsonOverridesOnlyTheKeysItGives() {
        DiskClearConfig config = new Gson().fromJson(
                "{\"enableLowDiskModeAlert\":true,\"lowDiskFreeSize\":1024,\"lowDiskModuleLimit\":{\"krn\":10}}",
                DiskClearConfig.class);
        assertTrue(config.enableLowDiskModeAlert);
        assertEquals(1024L, config.lowDiskFreeSizeLimit);
        assertEquals(Long.valueOf(10), config.moduleLimits.get("krn"));
        assertTrue(config.enableLowDiskModeAutoClear);
        assertEquals(24 * 60 * 60, config.diskClearInterval);
        assertFalse(config.autoClearMoreFiles);
        assertNull(config.normalmoduleLimits);
    }
}
