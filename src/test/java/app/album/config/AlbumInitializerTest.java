/*
 * Checks that the Robolectric app start alone hands the album SDK the host configuration object
 * held by AlbumConfigHolder, with the Fresco image loader in it.
 */
package app.album.config;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import album.AlbumSdk;
import app.albumpreview.AlbumConfigHolder;
import app.albumpreview.FrescoImageLoader;

/** The app's start hands the album SDK its host configuration. */
@RunWith(RobolectricTestRunner.class)
public class AlbumInitializerTest {

    @Test
    public void theAppStartGivesTheAlbumItsHostConfig() {
        // assertSame checks identity, so a separate configuration with equal settings would fail.
        assertSame(AlbumConfigHolder.getConfig(), AlbumSdk.mConfiguration);
        assertTrue(AlbumSdk.mConfiguration.imageLoader instanceof FrescoImageLoader);
    }
}
