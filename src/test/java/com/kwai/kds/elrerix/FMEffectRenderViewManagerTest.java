package com.kwai.kds.elrerix;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.KrnPackages;

/** A page's React instance gets the effect view from the app's image package. */
@RunWith(RobolectricTestRunner.class)
public class FMEffectRenderViewManagerTest {
    @Test
    public void pagesGetTheEffectView() {
        assertTrue(KrnPackages.viewManager("ElreRixView") instanceof FMEffectRenderViewManager);
    }
}
