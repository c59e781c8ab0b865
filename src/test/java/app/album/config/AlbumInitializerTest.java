package app.album.config;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import org.robolectric.RuntimeEnvironment;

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
        Application app = RuntimeEnvironment.getApplication();
        assertSame(AlbumConfigHolder.getConfig(), AlbumSdk.mConfiguration);
        assertTrue(AlbumSdk.mConfiguration.imageLoader instanceof FrescoImageLoader);
        SharedPreferences sp = AlbumSdk.mConfiguration.preferenceAccessor.openPreferences(app, "album_test", Context.MODE_PRIVATE);
        sp.edit().putBoolean("seen_tip", true).commit();
        assertTrue(AlbumSdk.mConfiguration.preferenceAccessor.getPreferenceKeys(sp).contains("seen_tip"));
    }
}
