package com.kwai.kds.player;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.KrnPackages;

/** A page's React instance gets the player view from the app's player package. */
@RunWith(RobolectricTestRunner.class)
public class KwaiPlayerViewManagerTest {
    @Test
    public void pagesGetThePlayerView() {
        assertTrue(KrnPackages.viewManager("KwaiPlayerView") instanceof KwaiPlayerViewManager);
    }
}
