package com.kwai.video.hodor;

import static org.junit.Assert.assertEquals;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowStatFs;

/** The media cache limit: the requested size (256 MB by default) within half the free space, never under 10 MB. */
@RunWith(RobolectricTestRunner.class)
public class HodorConfigTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void cacheLimitIsClampedToAFloor() {
        String dir = folder.getRoot().getAbsolutePath();
        long mb = 1024 * 1024;
        ShadowStatFs.registerStats(dir, 100_000, 100_000, 100_000);
        assertEquals(20 * mb, HodorConfig.getReasonableMediaCacheBytesLimit(dir, 20 * mb));
        assertEquals(10 * mb, HodorConfig.getReasonableMediaCacheBytesLimit(dir, 2 * mb));
        // no request: the 256 MB default, capped at half of the 409.6 MB free
        assertEquals(204_800_000L, HodorConfig.getReasonableMediaCacheBytesLimit(dir, 0));
    }
}
